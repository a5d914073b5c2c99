package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jalnono.SimpleRMIInterface;
import jalnono.rmiUtil;

/**
 * Jobs 5 and 6 of the monitor's actions: a test started by a client through 112/119 reaches the
 * UPS; the OS shutdown runs the power command of this OS (under ../shared/isolated it only goes
 * to its log); the UPS is turned off with S..R.. and the cancel sends C.
 */
public class UpsControlTest {

	private SerialFixture f = new SerialFixture();

	@Before
	public void setUp() throws Exception {
		f.start();
		assertEquals(1, f.autoSearch());
		assertTrue(SerialFixture.waitFor(5000, () -> SerialFixture.value(902) == 230));
		f.ups.control("received");
	}

	@After
	public void tearDown() throws Exception {
		f.stop();
	}

	@Test
	public void clientStartsATest() throws Exception {
		SimpleRMIInterface client = rmiUtil.connectRMIServer(0, 1);
		client.setData(1, 112, 8, "", 0, 0);
		client.setData(1, 119, -1, "T", 0, 0);
		client.setUPSInfoData(1, 604, 1, "", -1L, 0, 0, -1, 0);
		// 601 turns to 5 once the job has reached the UPS.
		assertTrue(SerialFixture.waitFor(5000, () -> SerialFixture.value(601) == 5));
		assertTrue(f.ups.control("received").contains("T,"));
	}

	@Test
	public void shutdownOsThenTurnTheUpsOffAndCancel() throws Exception {
		File log = new File(System.getenv().getOrDefault("ISOLATED_LOG", "/tmp/isolated-power.log"));
		// Only log text written after this length counts, as the log is shared between runs.
		long before = log.exists() ? log.length() : 0;
		ThreadTimer timer = new ThreadTimer(124);
		// ShutdownOS runs the power command before it returns, so the log is checked without
		// waiting.
		timer.ShutdownOS("", 0);
		assertTrue(log.exists() && log.length() > before);
		assertTrue(new String(Files.readAllBytes(log.toPath())).substring((int) before).contains("poweroff"));

		// An 810 of 30 seconds goes out as half a minute, the "S.5" checked at the end.
		util.cclsetUPSInfoData(Monitor1.osName, 810, 30, "", -1L, 0, 0, -1, 0);
		timer.ShutdownUPS(0, 0, 0);
		// Bit 8 of 701 stays set while the UPS shutdown is pending, and the cancel clears it.
		assertTrue(SerialFixture.waitFor(5000, () -> (SerialFixture.value(701) & 8) == 8));
		timer.CancelShutdownUPS(0, 0);
		assertTrue(SerialFixture.waitFor(5000, () -> (SerialFixture.value(701) & 8) == 0));
		String received = f.ups.control("received");
		assertTrue(received, received.contains("S.5") && received.contains("C"));
	}
}
