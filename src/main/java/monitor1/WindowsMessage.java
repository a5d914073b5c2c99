package monitor1;

/**
 * Windows network message (the popup of "net send") to one computer, a domain or "*" for all.
 */
public class WindowsMessage {

	/**
	 * Sends content from "from" to the user or computer "to" through the messenger of computer;
	 * the net command runs at most 30 s.
	 */
	public static void sendMessage(String computer, String from, String to, String content) throws Exception {
		String[] cmd = {"net", "send", to, "[" + from + "] " + content};
		// A computer that differs from to and is not "*" sends the message to /DOMAIN:computer
		// instead of to the recipient.
		if (computer != null && !computer.equals("") && !computer.equals(to) && !computer.equals("*")) {
			cmd = new String[] {"net", "send", "/DOMAIN:" + computer, "[" + from + "] " + content};
		}
		Process p = Runtime.getRuntime().exec(cmd);
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			try {
				// exitValue throws IllegalThreadStateException while the process runs, so a return
				// here means it finished. The check repeats every 200 ms.
				p.exitValue();
				return;
			} catch (IllegalThreadStateException e) {
				Thread.sleep(200);
			}
		}
		p.destroy();
	}
}
