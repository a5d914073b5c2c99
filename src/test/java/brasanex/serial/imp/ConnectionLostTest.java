package brasanex.serial.imp;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import javax.comm.CommPortIdentifier;

import org.junit.Test;

import brasanex.serial.CommPort;
import brasanex.serial.IofileData;
import sim.ups.SerialUps;

/**
 * A found device counts as not connected after three unanswered commands, and as connected again
 * with the next reply.
 */
public class ConnectionLostTest {

	@Test
	public void silentUpsIsNotConnectedUntilItAnswers() throws Exception {
		SerialUps ups = new SerialUps();
		System.setProperty(CommPortIdentifier.PORTS_PROPERTY, "COM1=" + ups.listen(0));
		CommPortIdentifier.initAgain();
		System.setProperty("user.dir", Files.createTempDirectory("lost").toFile().getAbsolutePath());
		CommPort port = CCommEnumerator.getInstance().getCommPort("COM1");
		assertTrue(port.search(1, 2400));
		IofileData data = port.getDeviceManager().getDevices()[0].getGenData();
		assertTrue(data.getConnected());

		ups.control("silent on");
		assertTrue(waitFor(5000, data, false));
		ups.control("silent off");
		assertTrue(waitFor(3000, data, true));
		port.close();
		ups.close();
	}

	private static boolean waitFor(long ms, IofileData data, boolean connected) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (data.getConnected() != connected && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		return data.getConnected() == connected;
	}
}
