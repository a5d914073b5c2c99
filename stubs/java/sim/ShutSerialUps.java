/*
 * Device stand-in: the simulated HID UPS (HidUps) on a serial line, reached through the javax.comm
 * stand-in over loopback TCP (map the port name to this TCP port, e.g. JAVAX_COMM_PORTS=COM1=9611).
 * It answers the framed USB control requests of brasanex.shut.imp.CommPortShut: SYN with SYN;
 * SOH + bmRequestType, bRequest, wValue, wIndex, wLength [+ data] + checksum with
 * STX + length + data + checksum, or NAK. Its state is HidUps's (control file HIDUPS_CONTROL).
 *
 * Start: java sim.ShutSerialUps [--port 9611]
 */
package sim;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class ShutSerialUps {

	public static void main(String[] args) throws IOException {
		int port = 9611;
		for (int i = 0; i + 1 < args.length; i++) {
			if ("--port".equals(args[i])) {
				port = Integer.parseInt(args[++i]);
			}
		}
		ServerSocket server = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
		System.out.println("ShutSerialUps on 127.0.0.1:" + port);
		while (true) {
			final Socket socket = server.accept();
			new Thread(new Runnable() {
				public void run() {
					try {
						serve(socket.getInputStream(), socket.getOutputStream());
					} catch (IOException e) {
					}
					try {
						socket.close();
					} catch (IOException e) {
					}
				}
			}).start();
		}
	}

	static void serve(InputStream in, OutputStream out) throws IOException {
		int b;
		while ((b = in.read()) >= 0) {
			if (b == 0x16) {
				out.write(0x16);
			} else if (b == 0x01) {
				byte[] setup = new byte[8];
				readFully(in, setup);
				int type = setup[0] & 0xff;
				int length = word(setup, 6);
				byte[] data = new byte[(type & 0x80) == 0 ? length : 0];
				readFully(in, data);
				int sum = 0;
				for (int i = 0; i < 8; i++) {
					sum += setup[i] & 0xff;
				}
				for (int i = 0; i < data.length; i++) {
					sum += data[i] & 0xff;
				}
				byte[] answer = (in.read() == (sum & 0xff)) ? answer(setup, data) : null;
				if (answer == null) {
					out.write(0x15);
				} else {
					byte[] frame = new byte[answer.length + 4];
					frame[0] = 0x02;
					frame[1] = (byte) answer.length;
					frame[2] = (byte) (answer.length >> 8);
					System.arraycopy(answer, 0, frame, 3, answer.length);
					sum = 0;
					for (int i = 1; i < frame.length - 1; i++) {
						sum += frame[i] & 0xff;
					}
					frame[frame.length - 1] = (byte) sum;
					out.write(frame);
				}
			}
			out.flush();
		}
	}

	/**
	 * The answer's data, or null to refuse.
	 */
	static byte[] answer(byte[] setup, byte[] data) throws IOException {
		int request = setup[1] & 0xff;
		int value = word(setup, 2);
		int length = word(setup, 6);
		byte[] answer;
		// Of the standard descriptor types only strings are answered; device and configuration
		// descriptor requests get NAK, which a real USB device must answer, and the language ID in
		// wIndex is ignored.
		if (request == 6) { // GET_DESCRIPTOR
			switch (value >> 8) {
				case 0x21:
					answer = HidUps.hidDescriptor();
					break;
				case 0x22:
					answer = HidUps.reportDescriptor();
					break;
				case 3:
					String s = HidUps.string(value & 0xff);
					if (s == null) {
						return null;
					}
					byte[] text = s.getBytes("UTF-16LE");
					answer = new byte[2 + text.length];
					answer[0] = (byte) answer.length;
					answer[1] = 3;
					System.arraycopy(text, 0, answer, 2, text.length);
					break;
				default:
					return null;
			}
			if (!HidUps.present()) {
				return null;
			}
		} else if (request == 1 && (value >> 8) == 3) { // GET_REPORT, feature
			answer = new byte[length];
			int n = HidUps.getFeature(value & 0xff, answer, length);
			if (n < 0) {
				return null;
			}
			answer = java.util.Arrays.copyOf(answer, n);
		} else if (request == 9 && (value >> 8) == 3) { // SET_REPORT, feature
			return HidUps.setFeature(value & 0xff, data, data.length) < 0 ? null : new byte[0];
		} else {
			return null;
		}
		return answer.length > length ? java.util.Arrays.copyOf(answer, length) : answer;
	}

	private static int word(byte[] b, int i) {
		return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8;
	}

	private static void readFully(InputStream in, byte[] buf) throws IOException {
		int n = 0;
		while (n < buf.length) {
			int r = in.read(buf, n, buf.length - n);
			if (r < 0) {
				throw new IOException("closed");
			}
			n += r;
		}
	}
}
