/*
 * Builds the RMI URL of the local server from portConfig.rmi and looks up a stub with a bounded
 * number of retries. The status and exit tools, and the server's own poll loop, get their stubs
 * through connectRMIServer.
 */
package jalnono;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;

import privozo.sutil;

public class rmiUtil {

	public static String getServerURL() {

		String filePath = "";

		String port = "2099";
		int first = 0;
		int second = 0;

		filePath = sutil.getPath() + "portConfig.rmi";

		try {
			FileInputStream fis = new FileInputStream(filePath);
			InputStreamReader isr = new InputStreamReader(fis);
			LineNumberReader lnr = new LineNumberReader(isr);
			try {
				String oneLine = lnr.readLine();
				// The port is the text between the first '=' and the first '.', with a default of
				// 2099. It is not checked to be numeric, and only the first line of the file is
				// read.
				first = oneLine.indexOf("=");
				second = oneLine.indexOf(".");
				if ( (first != -1) && (second != -1)) {
					first = first + 1;
					try {
						port = oneLine.substring(first, second);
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

		String ret = "rmi://";
		ret = ret + "127.0.0.1";

		ret = ret + ":";
		ret = ret + port;
		ret = ret + "/SimpleRMIImpl";



		return ret;
	}


	public static SimpleRMIInterface connectRMIServer(final int delay, final int tryTimes) {


		int i;
		SimpleRMIInterface serverObject = null;

		String url = getServerURL();

		// Makes up to tryTimes lookups and sleeps delay ms after each failure, including the last.
		// It returns null if all fail or if tryTimes is 0 or less; for example, (1000, 3) gives up
		// after about 3 seconds.
		for (i = 0; i < tryTimes; i++) {
			try {
				serverObject = (SimpleRMIInterface) Naming.lookup(url);
			} catch (Exception ee) {
					try {
						Thread.sleep(delay);
					} catch (Exception e) {
					}

			}
			if (serverObject != null) {
				break;
			}
		}

		return serverObject;
	}

}
