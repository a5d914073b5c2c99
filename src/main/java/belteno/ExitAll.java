/*
 * Asks the local RMI server to shut down by writing 2 to group 1 item 149. It then checks once a
 * second until a lookup fails or 30 seconds pass.
 */
package belteno;

import jalnono.SimpleRMIInterface;
import jalnono.rmiUtil;

public class ExitAll {


	public final static int EXIT = 2;

	public static void main(final String[] argv) {
		SimpleRMIInterface serverObject = null;

		serverObject = rmiUtil.connectRMIServer(1000, 3);

		if (serverObject == null) {
			// With no server reachable there is nothing to stop, so the tool exits at once.
			System.exit(0);

		}
		try {
			serverObject.setData(1, 149, 2, "", -1, 0);
			// Lookup failures end the loop; only the elapsed-time check bounds a server that keeps
			// answering.
			long nowTime = System.currentTimeMillis();
			// wait up to 30 seconds for the RMI server to go away
			while (rmiUtil.connectRMIServer(1000, 1) != null) {
				if (System.currentTimeMillis() - nowTime >= 30000) {
					break;
				}
				try {
					Thread.sleep(1000);
				} catch (Exception ee) {}
			}
		} catch (Exception e) {

			return;
		}

	}

}
