package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The shutdown timing the OS shutdown job rests on: on battery, the backup time of the
 * UPS (809) counts down once a second and at its end the monitor runs the shutdown file and the
 * power command of this OS and turns the UPS off; with a protocol 25 UPS the shutdown comes as
 * soon as its remaining runtime (QBAT) is at or below the limit (848).
 */
public class ShutdownTimingTest {

	private SerialFixture f = new SerialFixture();
	private ThreadTimer timer;
	private int os;
	/**
	 * ISOLATED_LOG overrides the path of the log the power commands are written to.
	 */
	private File log = new File(System.getenv().getOrDefault("ISOLATED_LOG", "/tmp/isolated-power.log"));

	@Before
	public void setUp() throws Exception {
		// the power commands must only reach the log of ../shared/isolated
		assumeTrue(System.getenv("PATH").contains("shared/power"));
		f.start();
		os = Monitor1.osName;
		// These flags are static and outlive earlier tests, so each test starts from 0.
		ThreadTimer.shutdownNowFlag = 0;
		ThreadTimer.cclredraw = 0;
	}

	@After
	public void tearDown() throws Exception {
		if (timer != null) {
			timer.stop();
		}
		f.stop();
	}

	private String powerLogSince(long before) throws Exception {
		// Only text written after the length taken before the test counts, so older power-offs in
		// the shared log do not pass the check.
		return log.exists() ? new String(Files.readAllBytes(log.toPath())).substring((int) before) : "";
	}

	@Test
	public void batteryBackupTimeEndsInShutdown() throws Exception {
		assertEquals(1, f.autoSearch());
		assertTrue(SerialFixture.waitFor(5000, () -> SerialFixture.value(902) == 230));
		File ran = new File(f.dir, "shutdown-file-ran");
		File script = new File(f.dir, "shutdownfile.sh");
		Files.write(script.toPath(), ("#!/bin/sh\ntouch " + ran.getAbsolutePath() + "\n").getBytes());
		script.setExecutable(true);
		util.cclsetData(os, 235, -1, script.getAbsolutePath(), -1, 0);
		util.cclsetData(os, 262, 1, "", -1, 0);
		util.cclsetData(os, 236, 5, "", -1, 0);
		util.cclsetUPSInfoData(os, 847, 1, "", -1L, 0, 0, -1, 0);
		// A backup time of 2 seconds, so the shutdown is expected no sooner than 1.5 s after the
		// UPS goes on battery (one tick of slack) and well inside the wait below.
		util.cclsetUPSInfoData(os, 809, 2, "", -1L, 0, 0, -1, 0);
		util.cclsetUPSInfoData(os, 811, 0, "", -1L, 0, 0, -1, 0);
		long before = log.exists() ? log.length() : 0;
		f.ups.control("received");
		timer = new ThreadTimer(124);
		timer.start();

		f.ups.control("mains off");
		// Bit 32 of 701 is set once the UPS reports it is on battery.
		assertTrue(SerialFixture.waitFor(5000, () -> (SerialFixture.value(701) & 32) == 32));
		long onBattery = System.currentTimeMillis();
		// A 702 between 1 and 2 shows the countdown started from 809. A shutdownNowFlag still at 0
		// shows that the end of the countdown, and not an immediate shutdown, leads to the
		// power-off.
		assertTrue(SerialFixture.waitFor(3000, () -> SerialFixture.value(702) > 0 && SerialFixture.value(702) <= 2));
		assertEquals(0, ThreadTimer.shutdownNowFlag);
		assertTrue(SerialFixture.waitFor(10000, () -> powerLogSince(before).contains("poweroff")));
		long elapsed = System.currentTimeMillis() - onBattery;
		// Lower bound: the 2 s countdown minus one tick. Upper bound: room for the shutdown file
		// and the power command.
		assertTrue("shutdown after " + elapsed + " ms", elapsed >= 1500 && elapsed < 12000);
		assertTrue(ran.exists());
		// After the shutdown, 702 holds -100 and no longer counts down.
		assertEquals(-100, SerialFixture.value(702));
		// 810 (120 s) as whole minutes
		assertTrue(SerialFixture.waitFor(5000, () -> f.ups.control("received").contains("S02")));
	}

	@Test
	public void remainingRuntimeAtTheLimitShutsDown() throws Exception {
		f.ups.control("protocol 25");
		f.ups.control("drain 0");
		f.ups.control("charge 0");
		f.ups.control("battery 50");
		assertEquals(1, f.autoSearch());
		// The limit is taken from a real runtime reading, so wait until 805 and the protocol 25
		// reading of 902 have both arrived.
		assertTrue(SerialFixture.waitFor(15000, () -> SerialFixture.value(805) > 0 && SerialFixture.value(902) == 2300));
		int runtime = SerialFixture.value(805);
		util.cclsetUPSInfoData(os, 847, 0, "", -1L, 0, 0, -1, 0);
		util.cclsetUPSInfoData(os, 811, 0, "", -1L, 0, 0, -1, 0);
		util.cclsetUPSInfoData(os, 849, 1, "", -1L, 0, 0, -1, 0);
		// The limit equals the runtime just read, so the runtime is at the limit at once. This
		// relies on "at or below" and not on "below".
		util.cclsetUPSInfoData(os, 848, runtime, "", -1L, 0, 0, -1, 0);
		long before = log.exists() ? log.length() : 0;
		timer = new ThreadTimer(124);
		timer.start();
		// on mains the runtime limit does not count
		Thread.sleep(1500);
		assertEquals(0, ThreadTimer.shutdownNowFlag);

		f.ups.control("mains off");
		// Either sign counts: the flag may be followed by the power command before this check sees
		// it.
		assertTrue(SerialFixture.waitFor(20000, () -> ThreadTimer.shutdownNowFlag == 1 || powerLogSince(before).contains("poweroff")));
		assertEquals(-100, SerialFixture.value(702));
		assertTrue(SerialFixture.waitFor(10000, () -> powerLogSince(before).contains("poweroff")));
	}
}
