/*
 * Gives the simulated UPS a model, inverter voltage and load, lets the port search find it, then
 * reads the polled values through a second RMI client of the data server.
 */
package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jalnono.SimpleRMIInterface;
import jalnono.rmiUtil;

/**
 * The monitoring service: what the simulated UPS reports reaches the data server, where
 * another RMI client reads it.
 */
public class SerialPollTest {

	private SerialFixture f = new SerialFixture();

	@Before
	public void setUp() throws Exception {
		f.start();
	}

	@After
	public void tearDown() throws Exception {
		f.stop();
	}

	@Test
	public void clientSeesTheValuesOfTheUps() throws Exception {
		f.ups.control("model LAB-UPS");
		f.ups.control("inv 221.5");
		f.ups.control("load 42");
		assertEquals(1, f.autoSearch());
		SimpleRMIInterface client = rmiUtil.connectRMIServer(0, 1);
		// Polling runs apart from this thread, so the client waits up to 5 s for load and model to
		// reach the server before the other values are read.
		assertTrue(SerialFixture.waitFor(5000, () -> client.getUPSInfoInt(0, 1004, 0, 0, -1, 0) == 42
				&& "LAB-UPS".equals(client.getUPSInfoString(0, 502, 0, 0, -1, 0))));
		// The 221.5 given to the simulator reads back as the whole number 222.
		assertEquals(222, client.getUPSInfoInt(0, 902, 0, 0, -1, 0));
		assertEquals(500, client.getUPSInfoInt(0, 901, 0, 0, -1, 0));
		assertEquals(230, client.getUPSInfoInt(0, 1003, 0, 0, -1, 0));
		assertEquals(260, client.getUPSInfoInt(0, 802, 0, 0, -1, 0));
		assertEquals(240, client.getUPSInfoInt(0, 808, 0, 0, -1, 0));
		// Status word 0: no bit set, so no overload, fault or mains loss.
		assertEquals(0, client.getUPSInfoInt(0, 701, 0, 0, -1, 0));
	}
}
