/*
 * Device stand-in: a simulated GSM/Hayes modem on a serial line, reached through the javax.comm
 * stand-in (stubs/java/javax/comm) over loopback TCP. It answers the AT commands the monitor
 * sends for SMS (monitor1.ModemCom: AT, AT+CMGF=0, AT+CMGS=n, the PDU ended by Ctrl-Z) and for
 * the pager (monitor1.DialModem through the Serialio stand-in: ATZ, ATE0V1, ATDT...;, ATH), and
 * keeps what it was asked to send: the decoded SMS (number and text) and the dialled numbers.
 *
 * Start:   java sim.modem.GsmModem [--port 9602] [--control 9702] [--quiet]
 * Control (stdin or the control port): "received" prints and clears the SMS and dials kept;
 *          "fail on|off" makes AT+CMGS answer ERROR; "quit".
 */
package sim.modem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import sim.Control;
import java.util.ArrayList;
import java.util.List;

public class GsmModem implements Control.Device {

	List received = new ArrayList();
	boolean fail = false;
	boolean quiet = false;
	int reference = 0;

	/**
	 * Decodes an SMS-SUBMIT PDU without SMSC ("0011 00 len type number 00 08 vp udl ucs2"), as
	 * "number: text"; the PDU itself when it cannot be read.
	 */
	static String decodePdu(String pdu) {
		try {
			int i = 0;
			i += 2; // SMSC length 00
			i += 2; // first octet 11
			i += 2; // message reference 00
			int digits = Integer.parseInt(pdu.substring(i, i + 2), 16);
			i += 2;
			String type = pdu.substring(i, i + 2);
			i += 2;
			int octets = (digits + 1) / 2 * 2;
			StringBuffer number = new StringBuffer(type.equals("91") ? "+" : "");
			String semi = pdu.substring(i, i + octets);
			for (int k = 0; k < semi.length(); k += 2) {
				number.append(semi.charAt(k + 1)).append(semi.charAt(k));
			}
			if (number.charAt(number.length() - 1) == 'F') {
				number.setLength(number.length() - 1);
			}
			i += octets;
			i += 2; // protocol id
			String dcs = pdu.substring(i, i + 2);
			i += 2;
			i += 2; // validity period
			int udl = Integer.parseInt(pdu.substring(i, i + 2), 16);
			i += 2;
			StringBuffer text = new StringBuffer();
			if (dcs.equals("08")) {
				for (int k = 0; k < udl * 2; k += 4) {
					text.append((char) Integer.parseInt(pdu.substring(i + k, i + k + 4), 16));
				}
			} else {
				text.append(pdu.substring(i));
			}
			return number + ": " + text;
		} catch (RuntimeException e) {
			return pdu;
		}
	}

	/**
	 * Serves one serial connection until it drops.
	 */
	void serve(Socket s) {
		try {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			StringBuffer line = new StringBuffer();
			boolean pdu = false;
			int b;
			while ((b = in.read()) >= 0) {
				if (pdu) {
					if (b == 26) {
						String sms = decodePdu(line.toString().trim());
						line.setLength(0);
						pdu = false;
						synchronized (this) {
							if (fail) {
								send(out, "\r\nERROR\r\n");
								continue;
							}
							received.add("SMS " + sms);
							// The reference keeps counting past 255 here, whereas a modem's +CMGS
							// reference is one octet, from 0 to 255, and wraps.
							reference++;
							send(out, "\r\n+CMGS: " + reference + "\r\n\r\nOK\r\n");
						}
						log("SMS " + sms);
					} else if (b != '\r' && b != '\n') {
						line.append((char) b);
					}
					continue;
				}
				if (b == '\r') {
					String cmd = line.toString().trim();
					line.setLength(0);
					if (cmd.length() == 0) {
						continue;
					}
					log("< " + cmd);
					String up = cmd.toUpperCase();
					if (up.startsWith("AT+CMGS=")) {
						pdu = true;
						send(out, "\r\n> ");
					} else if (up.startsWith("ATD")) {
						synchronized (this) {
							received.add("DIAL " + cmd.substring(4));
						}
						send(out, "\r\nOK\r\n");
					} else if (up.startsWith("AT")) {
						send(out, "\r\nOK\r\n");
					} else {
						send(out, "\r\nERROR\r\n");
					}
				} else if (b != '\n') {
					line.append((char) b);
				}
			}
		} catch (IOException e) {
		} finally {
			try {
				s.close();
			} catch (IOException e) {
			}
		}
	}

	private static void send(OutputStream out, String text) throws IOException {
		out.write(text.getBytes("ISO-8859-1"));
		out.flush();
	}

	private void log(String text) {
		if (!quiet) {
			System.out.println(text);
		}
	}

	/**
	 * Runs one control line; null for quit.
	 */
	public synchronized String control(String line) {
		String[] w = line.trim().split("\\s+");
		if (w[0].equals("received")) {
			String r = "received " + received;
			received.clear();
			return r;
		} else if (w[0].equals("fail")) {
			fail = w.length > 1 && w[1].equals("on");
			return "ok " + line.trim();
		} else if (w[0].equals("quit")) {
			return null;
		}
		return w[0].length() == 0 ? "" : "error unknown command: " + w[0];
	}

	/**
	 * Starts answering on 127.0.0.1:port (0 picks a free port) and returns the port.
	 */
	public int listen(int port) throws IOException {
		final ServerSocket server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
		Control.daemon(new Runnable() {
			public void run() {
				while (true) {
					try {
						final Socket s = server.accept();
						Control.daemon(new Runnable() {
							public void run() {
								serve(s);
							}
						}, "modem");
					} catch (IOException e) {
						return;
					}
				}
			}
		}, "modem-accept");
		return server.getLocalPort();
	}

	public static void main(String[] args) throws Exception {
		final GsmModem modem = new GsmModem();
		int port = 9602;
		int controlPort = -1;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--port")) {
				port = Integer.parseInt(args[++i]);
			} else if (args[i].equals("--control")) {
				controlPort = Integer.parseInt(args[++i]);
			} else if (args[i].equals("--quiet")) {
				modem.quiet = true;
			}
		}
		modem.listen(port);
		Control.listen(modem, controlPort);
		System.out.println("GSM modem simulator on 127.0.0.1:" + port
				+ (controlPort > 0 ? ", control on 127.0.0.1:" + controlPort : ""));
		Control.serveInput(modem);
	}
}
