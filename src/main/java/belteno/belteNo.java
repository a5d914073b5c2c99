/*
 * Connects to the local RMI server, waits for group 1 item 122 to read 0, and then writes an exit
 * mode to group 1 item 115 chosen by the platform code from sutil. The port comes from the first
 * line of portConfig.rmi and defaults to 2099. If every lookup fails, the process exits without
 * writing anything.
 */
package belteno;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;

import privozo.sutil;

import jalnono.SimpleRMIInterface;

public class belteNo {
	public static void main(String[] argv) {


		SimpleRMIInterface beltenoServerObject = null;

		String serverName = new String("");
int tmpInt=0;
		int osName = sutil.getosName();

		serverName = "127.0.0.1";
		String filePath = "";
		String cclReturn = "";

		String port = "2099";
		int first = 0;
		int second = 0;
		filePath = sutil.getPath() + "portConfig.rmi";

		try {
			FileInputStream fis = new FileInputStream(filePath);
			InputStreamReader isr = new InputStreamReader(fis);
			LineNumberReader lnr = new LineNumberReader(isr);
			try {
				cclReturn = lnr.readLine();
				// The port is the text between the first '=' and the first '.'; the line
				// "port=2100." gives "2100". If '.' comes before '=', substring throws and the
				// default 2099 stays. The text is not checked to be numeric.
				first = cclReturn.indexOf("=");
				second = cclReturn.indexOf(".");
				if ( (first != -1) && (second != -1)) {
					first = first + 1;
					try {
						port = cclReturn.substring(first, second);
					} catch (Exception e) {}
				}
			}
			catch (IOException io) {}
			lnr.close();
			isr.close();
			fis.close();
		}
		catch (FileNotFoundException f) {

		}
		catch (IOException io) {
		}

		String tmpStr = new String("rmi://");
		tmpStr = tmpStr + serverName;

		tmpStr = tmpStr + ":";
		tmpStr = tmpStr + port;
		tmpStr = tmpStr + "/SimpleRMIImpl";
		// Six lookups in all, with 5-second sleeps before the second to fifth and none before the
		// sixth, which gives a late server about 20 seconds. Only the sixth failure exits.
		try {
			beltenoServerObject =
				(SimpleRMIInterface) Naming.lookup(tmpStr);
		} catch (Exception ee){
			try {
				Thread.sleep(5000);
			} catch (Exception e) {}
			try {
				beltenoServerObject =
					(SimpleRMIInterface) Naming.lookup(tmpStr);
			} catch (Exception eee){
				try {
					Thread.sleep(5000);
				} catch (Exception e) {}
				try {
					beltenoServerObject =
						(SimpleRMIInterface) Naming.lookup(tmpStr);
				} catch (Exception eeee){
					try {
						Thread.sleep(5000);
					} catch (Exception e) {}
					try {
						beltenoServerObject =
							(SimpleRMIInterface) Naming.lookup(tmpStr);
					} catch (Exception eeeee){
						try {
							Thread.sleep(5000);
						} catch (Exception e) {}
						try {
							beltenoServerObject =
								(SimpleRMIInterface) Naming.lookup(tmpStr);
						} catch (Exception eeeeee){
							try{
							beltenoServerObject =
								(SimpleRMIInterface) Naming.lookup(tmpStr);
      } catch (Exception eeeeeee){
		  	System.exit(0);
      }
						}
					}
				}
			}

		}

		// tmpInt starts at 1 so the loop runs. It polls item 122 once a second and stops on 0 or
		// after 10 seconds. A remote error leaves tmpInt unchanged, so polling goes on.
		tmpInt = 1;
  long nowTime = System.currentTimeMillis( );
	while ((System.currentTimeMillis( ) - nowTime < 10000) &&
							(tmpInt==1)) {
	try {
			tmpInt = beltenoServerObject.getDataInt(1, 122, -1, 0);
	} catch (Exception e) {
			}
			if (tmpInt == 0) {
			break;
			}
    try {
    Thread.sleep( 1000 );
    } catch ( Exception e ) {}

	}


    // A remote error on this final write is ignored, and main returns either way.
    try {
							// these platforms get exit mode 1, all others mode 2
							if( ( osName == 11) ||
								( osName == 23) ||
								( osName == 1) ||
								( osName == 12) ||
								( osName == 29) ||
								( osName == 2) ||
								( osName == 10)
							  )
	  {
	                	beltenoServerObject.setData( 1, 115, 1, "", -1, 0 );

						} else {
							beltenoServerObject.setData( 1, 115, 2, "", -1, 0 );
						}


    } catch ( Exception e ) {

			        }
    }


}
