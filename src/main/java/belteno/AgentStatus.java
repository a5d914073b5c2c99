/*
 * Prints whether the agent is running by asking the local RMI server for group 0 item 101. A
 * failed lookup, any value other than 1, or a remote error each print the stopped message.
 */
package belteno;

import jalnono.SimpleRMIInterface;
import jalnono.rmiUtil;

public class AgentStatus {


	public final static int EXIT = 2;

	public static void main(final String[] argv) {

		SimpleRMIInterface serverObject = null;

		serverObject = rmiUtil.connectRMIServer(1000, 3);

		if (serverObject == null) {
			agentIsStop();

			System.exit(0);

		}

		try {
			// Index -1 and tmpID 0 are the arguments every caller here passes for flag reads.
			int run = serverObject.getDataInt(0, 101, -1, 0);
			if (run == 1) {
				agentIsRunning();
			} else {
				agentIsStop();
			}
		} catch (Exception e) {

				agentIsStop();
		}

	}
	private static void agentIsStop() {
		System.out.println("Agent is stopped");
	}

	private static void agentIsRunning() {
		System.out.println("Agent is running...");
	}

}
