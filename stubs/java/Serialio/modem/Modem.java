/*
 * Stand-in for the Serialio serial/modem library (not served by any registry): a Hayes (AT)
 * modem driven over the streams of a SerialPortLocal.
 */
package Serialio.modem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Runs the modem requests: 1 initialize, 2 answer, 3 dial, 5 release, 6 wait for the running
 * request, 7 hang up. Requests 1, 2 and 3 run in the background and end with a ModemEvent of
 * type COMPLETE or FAILED; the others run at once.
 */
public class Modem {

	public static final int REQ_INIT = 1;
	public static final int REQ_ANSWER = 2;
	public static final int REQ_DIAL = 3;
	public static final int REQ_RELEASE = 5;
	public static final int REQ_WAIT = 6;
	public static final int REQ_HANGUP = 7;

	private static final long ANSWER_TIMEOUT = 60000;

	private ModemInterfaceProvider provider;
	private OutputStream out;
	private InputStream in;
	private Locale locale = Locale.getDefault();
	private ModemStatusAcceptor acceptor;
	private boolean showExpert = false;
	private boolean notifyBefore = false;
	private String phoneNumber = "";
	private String connectMsg = "";
	private Thread running;

	public Modem(ModemInterfaceProvider provider, OutputStream out, InputStream in) {
		this.provider = provider;
		this.out = out;
		this.in = in;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public void setModemStatusAcceptor(ModemStatusAcceptor acceptor) {
		this.acceptor = acceptor;
	}

	public void setShowModemStatusExpert(boolean show) {
		this.showExpert = show;
	}

	public void setNotifyBeforeModemEvent(boolean notify) {
		this.notifyBefore = notify;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getConnectMsg() {
		return connectMsg;
	}

	public void request(final int req) throws IOException {
		switch (req) {
		case REQ_INIT:
			start(req, new String[] {"ATZ", "ATE0V1"});
			break;
		case REQ_ANSWER:
			start(req, new String[] {"ATA"});
			break;
		case REQ_DIAL:
			// a pager call returns to command mode (";") once the digits are dialled
			start(req, new String[] {"ATDT" + phoneNumber + ";"});
			break;
		case REQ_WAIT:
			Thread t = running;
			if (t != null) {
				try {
					t.join(ANSWER_TIMEOUT * 2);
				} catch (InterruptedException e) {
				}
			}
			break;
		case REQ_HANGUP:
			waitRunning();
			command("ATH");
			break;
		case REQ_RELEASE:
			waitRunning();
			provider.setDTR(false);
			break;
		default:
			throw new IOException("unknown modem request " + req);
		}
	}

	private void waitRunning() {
		Thread t = running;
		if (t != null) {
			try {
				t.join(ANSWER_TIMEOUT * 2);
			} catch (InterruptedException e) {
			}
		}
	}

	private void start(final int req, final String[] commands) {
		waitRunning();
		running = new Thread(new Runnable() {
			public void run() {
				String last = "";
				boolean ok = true;
				try {
					for (int i = 0; i < commands.length && ok; i++) {
						last = command(commands[i]);
						ok = last.indexOf("OK") >= 0 || last.indexOf("CONNECT") >= 0;
					}
				} catch (IOException e) {
					last = e.toString();
					ok = false;
				}
				if (req == REQ_DIAL) {
					connectMsg = last.trim();
				}
				event(req, ok ? ModemEvent.COMPLETE : ModemEvent.FAILED, last.trim());
			}
		}, "Modem request " + req);
		running.start();
	}

	/**
	 * Sends one AT command and reads the answer up to a final result code or the timeout.
	 */
	private synchronized String command(String cmd) throws IOException {
		status("> " + cmd);
		while (in.available() > 0) {
			in.read();
		}
		out.write((cmd + "\r").getBytes("ISO-8859-1"));
		out.flush();
		StringBuffer answer = new StringBuffer();
		long end = System.currentTimeMillis() + ANSWER_TIMEOUT;
		while (System.currentTimeMillis() < end) {
			if (in.available() > 0) {
				answer.append((char) (in.read() & 0xFF));
				String a = answer.toString();
				if (a.endsWith("\r\n") && finalResult(a)) {
					break;
				}
			} else {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					break;
				}
			}
		}
		status("< " + answer.toString().trim());
		return answer.toString();
	}

	private static boolean finalResult(String a) {
		String[] codes = {"OK", "ERROR", "CONNECT", "NO CARRIER", "BUSY", "NO DIALTONE", "NO ANSWER"};
		for (int i = 0; i < codes.length; i++) {
			if (a.indexOf(codes[i]) >= 0) {
				return true;
			}
		}
		return false;
	}

	private void status(String msg) {
		if (showExpert && acceptor != null) {
			acceptor.statusMsgEvent(msg);
		}
	}

	private void event(int req, int type, String msg) {
		provider.modemEvent(new ModemEvent(req, type, msg));
	}
}
