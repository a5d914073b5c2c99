package brasanex.serial.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

import brasanex.serial.CommMessage;
import brasanex.serial.CommPort;
import brasanex.serial.imp.CDataBuffer;
import brasanex.serial.imp.CCommEnumerator;

/**
 * How a reply is framed: it ends with CR, possibly followed by one more byte, may arrive in
 * pieces, and one space before the CR is dropped. The device is reached over a TCP port, as
 * behind a TCP-serial converter.
 */
public class ReplyFramingTest {

	/**
	 * Answers PI with "(0D" CR LF, Q6 in two pieces ending in a space and CR, the rest "(1" CR.
	 */
	private static void serve(Socket s) throws Exception {
		InputStream in = s.getInputStream();
		OutputStream out = s.getOutputStream();
		StringBuilder line = new StringBuilder();
		int b;
		while ((b = in.read()) >= 0) {
			if (b != '\r') {
				line.append((char) b);
				continue;
			}
			String cmd = line.toString();
			line.setLength(0);
			if (cmd.equals("PI")) {
				out.write("(0D\r\n".getBytes());
			} else if (cmd.equals("Q6")) {
				out.write("(230.0 50.0 229.0 ".getBytes());
				out.flush();
				Thread.sleep(50);
				out.write("50.0 001.2 030 026.0 100 25.0 00000000 \r".getBytes());
			} else {
				out.write("(1\r".getBytes());
			}
			out.flush();
		}
	}

	@Test
	public void repliesAreFramedByTheCarriageReturn() throws Exception {
		System.setProperty("user.dir", Files.createTempDirectory("framing").toFile().getAbsolutePath());
		final ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(() -> {
			try {
				serve(server.accept());
			} catch (Exception e) {
			}
		});
		t.setDaemon(true);
		t.start();

		CommMessage commMes = new CommMessage("127.0.0.1");
		commMes.setBaudrate(server.getLocalPort());
		commMes.setCommtype(4);
		CommPort port = CCommEnumerator.getInstance().addCommPort(commMes);
		assertTrue(port.search(1, 2400));
		final CDataBuffer data = (CDataBuffer) port.getDeviceManager().getDevices()[0].getGenData();
		assertTrue(waitFor(3000, data));
		assertEquals(2290, data.getOutVoltR());
		assertEquals(12, data.getOutCurR());
		assertEquals(250, data.getInnerTemp());
		port.close();
		server.close();
	}

	private static boolean waitFor(long ms, CDataBuffer data) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (data.getInVoltR() != 2300 && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		return data.getInVoltR() == 2300;
	}
}
