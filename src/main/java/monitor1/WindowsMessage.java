package monitor1;

/**
 * Windows network message (the popup of "net send") to one computer, a domain or "*" for all.
 */
public class WindowsMessage {

	/**
	 * Sends content from "from" to the user or computer "to"; with "to" "*" and a computer other
	 * than "*", to every name of the domain computer names. The net command runs at most 30 s.
	 */
	public static void sendMessage(String computer, String from, String to, String content) throws Exception {
		String[] cmd = {"net", "send", to, "[" + from + "] " + content};
		if (computer != null && !computer.equals("") && to.equals("*") && !computer.equals("*")) {
			cmd = new String[] {"net", "send", "/DOMAIN:" + computer, "[" + from + "] " + content};
		}
		Process p = Runtime.getRuntime().exec(cmd);
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			try {
				p.exitValue();
				return;
			} catch (IllegalThreadStateException e) {
				Thread.sleep(200);
			}
		}
		p.destroy();
	}
}
