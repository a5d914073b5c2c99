/*
 * Part of the device stand-ins: the control side the simulated serial devices (sim.ups.SerialUps,
 * sim.modem.GsmModem) share. Their state is changed by control lines, read from standard input
 * and, where a control port is given, from connections to 127.0.0.1:<control port>; each line is
 * answered by the device's control(line): "" prints nothing, null means quit.
 */
package sim;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class Control {

	/** A simulated device that takes control lines. */
	public interface Device {
		/** Runs one control line; "" for nothing to answer, null for quit. */
		String control(String line);
	}

	public static Thread daemon(Runnable r, String name) {
		Thread t = new Thread(r, name);
		t.setDaemon(true);
		t.start();
		return t;
	}

	/**
	 * Runs control lines from one reader until it ends or says quit; false after quit.
	 */
	public static boolean serve(Device device, BufferedReader in, PrintStream out) throws IOException {
		String line;
		while ((line = in.readLine()) != null) {
			String r = device.control(line);
			if (r == null) {
				out.println("bye");
				out.flush();
				return false;
			}
			if (r.length() > 0) {
				out.println(r);
				out.flush();
			}
		}
		return true;
	}

	/**
	 * Takes control connections on 127.0.0.1:controlPort (none when it is 0 or less), one after
	 * the other; quit on one ends the program.
	 */
	public static void listen(final Device device, int controlPort) throws IOException {
		if (controlPort <= 0) {
			return;
		}
		final ServerSocket control = new ServerSocket(controlPort, 10, InetAddress.getByName("127.0.0.1"));
		daemon(new Runnable() {
			public void run() {
				while (true) {
					try {
						Socket s = control.accept();
						boolean go = serve(device, new BufferedReader(new InputStreamReader(s.getInputStream())),
								new PrintStream(s.getOutputStream(), true));
						s.close();
						if (!go) {
							System.exit(0);
						}
					} catch (IOException e) {
					}
				}
			}
		}, "control-accept");
	}

	/**
	 * Runs control lines from standard input; quit ends the program, and when the input closes
	 * the device goes on answering until it is killed.
	 */
	public static void serveInput(Device device) throws IOException, InterruptedException {
		if (!serve(device, new BufferedReader(new InputStreamReader(System.in)), System.out)) {
			System.exit(0);
		}
		while (true) {
			Thread.sleep(60000);
		}
	}
}
