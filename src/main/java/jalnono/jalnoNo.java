package jalnono;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.rmi.Naming;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import sclass.SPreferenceClass;

import sun.rmi.registry.RegistryImpl;

import pelrenex.UB;
import pelrenex.UpsTools;

import privozo.sutil;

public class jalnoNo {
	/**
	 * testInt counts consecutive failed polls; testExit set to 2 ends the main loop.
	 */
	static int testInt = 0;
	static int testExit = 0;
	/**
	 * Stub obtained by looking up this process's own server; main and checkManagerRunning share
	 * it.
	 */
	static SimpleRMIInterface myServerObject;
	static int osName = 0;
	/**
	 * Time of the last checkManagerRunning pass. It starts at 0, so the first call always runs.
	 */
	private static long oldTime = 0;

	static SimpleRMIImpl implementation ;

	public static void main(final String[] argv) {

		String filePath = "";
		String cclReturn = "";
		String port = "2099";
		int portInt = 2099;

		filePath = sutil.getPath() + "portConfig.rmi";

		try {
			FileInputStream fis = new FileInputStream(filePath);
			InputStreamReader isr = new InputStreamReader(fis);
			LineNumberReader lnr = new LineNumberReader(isr);
			try {
				cclReturn = lnr.readLine();
				int first = cclReturn.indexOf("=");
				int second = cclReturn.indexOf(".");
				// portInt follows the parsed text only if it is numeric. Otherwise port keeps the
				// text while portInt stays 2099.
				if ( (first != -1) && (second != -1)) {
					first = first + 1;
					try {
						port = cclReturn.substring(first, second);
					} catch (Exception e) {}
					try {
						portInt = Integer.parseInt(port);
					} catch (NumberFormatException nfe) {}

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
		String noticeString = "";
		osName = sutil.getosName();
		// Each failed registry creation moves to the next port number, until creation succeeds.
		while (true) {
			try {
				new RegistryImpl( portInt );
			} catch (Exception e) {
				portInt++;
				continue;
			}

			// If the configured port was used, startup continues. If config says 2099, 2099 is
			// busy and 2100 is free, "port=2100." is written back and the process exits. A
			// non-numeric configured port also lands here, because its text never equals portInt.
			if (port.equals(Integer.toString(portInt))) {
				break;
			} else {
				// configured port was busy: tell the user, store the free port and quit
				try {
					UpsTools upsTools = new UpsTools();
					upsTools.uReadCFG(osName);
					Locale currentLocale = SPreferenceClass.locales[
										   UB.Local.Preference.iLanguageIndex];
					ResourceBundle resBundle = ResourceBundle.getBundle(
						"pelrenex.ExMessage", currentLocale);
					String tmpString = resBundle.getString("PortInUse");
					// "#PORT#" in the localized text is replaced by the configured port; 6 is the
					// marker's length. Without the marker, noticeString stays empty.
					int index = tmpString.indexOf("#PORT#");
					if (index != -1) {
						noticeString = tmpString.substring(0, index);
						noticeString += port;
						noticeString += tmpString.substring(index + 6,
							tmpString.length());
					}
				} catch (Exception e) {
					noticeString = "Port " + port;
					noticeString +=
						" is already in use. Please stop and restart the application to switch network ports.";
				}
				if ((osName != 29) ){
				JOptionPane.showMessageDialog(null,
											  noticeString,
											  sclass.SVersionClass.getProductName(),
											  JOptionPane.ERROR_MESSAGE);
				}
				port = Integer.toString(portInt);
				noticeString = "port=" + port;
				noticeString += ".";
				try {
					FileOutputStream fos = new FileOutputStream(filePath,
						false);
					PrintWriter pw = new PrintWriter(fos);
					pw.println( noticeString );
					pw.flush();
					pw.close();
					fos.close();
				} catch (Exception ee) {
				}
				System.exit(0);
			}

		}
		String serverName = "127.0.0.1";
		String tmpStr = new String("//");
		tmpStr = tmpStr + serverName;
		tmpStr = tmpStr + ":";
		tmpStr = tmpStr + port;
		tmpStr = tmpStr + "/SimpleRMIImpl";

		try {

          // A failure here is only logged. Startup continues, and the lookups below decide whether
          // a stub is obtained.
          implementation = new SimpleRMIImpl(tmpStr);

		} catch (Exception e) {
				privozo.ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP",
					10000,
					"Exception occurred: " + e);
		}
		jalnoNo tmp = new jalnoNo();
		// Three lookups 5 seconds apart. If all fail, myServerObject stays null and the poll loop
		// retries through connectRMIServer.
		try {
			myServerObject =
				(SimpleRMIInterface) Naming.lookup(tmpStr);
		} catch (Exception ee) {
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {}
			try {
				myServerObject =
					(SimpleRMIInterface) Naming.lookup(tmpStr);
			} catch (Exception eee) {
				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {}
				try {
					myServerObject =
						(SimpleRMIInterface) Naming.lookup(tmpStr);
				} catch (Exception e) {}
			}

		}
		osName = sutil.getosName();
		while (testExit != 2) {
			try {
				Thread.sleep(100);
			} catch (java.lang.InterruptedException ei) {}
			if (myServerObject != null) {
				try {
					// The value read from item 201 is ignored; a successful call is the liveness
					// test and resets the failure count.
					myServerObject.getDataInt(0, 201, -1, 0);
					testInt = 0;

					checkManagerRunning();

					// on exit request, wait up to 30 seconds for the running parts to stop
					if (myServerObject.getDataInt(0, 149, -1, 0) == 2) {
						long nowTime = System.currentTimeMillis();

						// Item 101 is the flag AgentStatus reports as running. The loop rechecks
						// all three flags every 100 ms.
						while (myServerObject.getDataInt(0, 131, -1, 0) == 1
							   || myServerObject.getDataInt(0, 101, -1, 0) == 1
							   || myServerObject.getDataInt(0, 150, -1, 0) == 1) {
							if (System.currentTimeMillis() - nowTime >=
								30000) {
								break;
							}
							try {
								Thread.sleep(100);
							} catch (java.lang.InterruptedException ei) {}
						}
					}
				} catch (Exception e) {
					privozo.ErrorLog.WriteErrorLog("UPSPILOT.ERR",
						"UPSPILOT.TMP",
						10000,
						"read 201 error: " + e.toString()+" testInt="+testInt);
					testInt++;
				}
				// More than 20 failures in a row, about 2 seconds plus remote call time, end the
				// loop after a one-second pause.
				if (testInt > 20) {
					try {

						privozo.ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000,
							"rmi network error");
						try {
							Thread.sleep(1000);

						} catch (Exception e) {}


						testExit = 2;
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			} else {
				// Without a stub, each pass tries three lookups 3 seconds apart. testInt is not
				// counted in this branch, so it never ends the loop.
				myServerObject = rmiUtil.connectRMIServer(3000, 3);
			}
		}
		System.exit(0);

}






/**
 * Runs at most once per 10 seconds. If item 133 reads 2, it does nothing. Otherwise it clears item
 * 131 when 133 reads 0 and 131 reads 1, and then resets 133 to 0. So 131 is cleared only when
 * nothing set 133 to a nonzero value since the previous pass. Remote errors are swallowed.
 */
private static void checkManagerRunning()
{
	long nowTime = System.currentTimeMillis();
	if( nowTime-oldTime< 10000 ) {
						return;
				}
				// oldTime is updated before any remote call, so a pass that fails still waits the
				// full 10 seconds before the next one.
				oldTime = nowTime;
	try{
	if ( myServerObject.getDataInt( 0, 133, -1, 0 ) == 2)
	{
	 return;	
	}
	
        if( (myServerObject.getDataInt( 0, 133, -1, 0 ) == 0 ) &&
            (myServerObject.getDataInt( 0, 131, -1, 0 ) == 1 ) )
	    	myServerObject.setData( 0, 131, 0, "", -1,0);
	   
		    myServerObject.setData( 0, 133, 0, "", -1,0);
	    
		 
		   
	}catch(Exception e)
	{
		
	}

}

}
