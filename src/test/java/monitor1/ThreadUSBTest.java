package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import brasanex.serial.xcp.XCPConst_I;
import privozo.sutil;

/**
 * The monitor's USB thread on the simulated USB HID UPS and the data server: the UPS is found and
 * recorded on port 4, its values and status reach the server, a mains failure and its return are
 * events, the output current and power follow the load, a lost UPS is the communication-lost
 * event, and the clients' shutdown command becomes the UPS's delays.
 */
public class ThreadUSBTest implements XCPConst_I {

	private static final int PORT = 4;
	/**
	 * Static and set up once for the class: the tests share one UPS and one thread, so each test
	 * writes the full state it needs before polling.
	 */
	private static AgentFixture fixture = new AgentFixture();
	private static UsbFixture usb = new UsbFixture();

	@BeforeClass
	public static void start() throws Exception {
		fixture.startServer();
		usb.start("mains=1\ncapacity=100\n");
	}

	@AfterClass
	public static void stop() throws Exception {
		usb.stop();
		fixture.stop();
	}

	private static int info(int key) {
		return util.cclgetUPSInfoInt(Monitor1.osName, key, PORT, 0, -1, 0);
	}

	/**
	 * Whether the event is one of the last two of the UPS (705, 706).
	 */
	private static boolean recentEvent(int event) {
		return info(706) == event || info(705) == event;
	}

	@Test
	public void pollsTheUsbUpsAndMainsFailureIsAnEvent() throws Exception {
		assertEquals(1, ThreadUSB.foundUPS);
		// The fixture sets autoSearch to 1; once the UPS is found it is back at 0.
		assertEquals(0, usb.usb.autoSearch);
		assertEquals(1, util.cclgetDataInt(Monitor1.osName, 2203, PORT, 0));
		assertEquals(255, util.cclgetDataIntExt(Monitor1.osName, 2205, PORT, 0, 0));
		assertEquals("SIM UPS 1000", util.cclgetUPSInfoString(Monitor1.osName, 502, PORT, 0, -1, 0));

		// the UPS's own capacity, not one worked out from its battery volts
		usb.write("mains=1\ncapacity=90\n");
		// A written state takes effect only after a poll, one round of the thread.
		usb.poll();
		assertEquals(230, info(902));
		assertEquals(90, info(806));
		assertEquals(0, sutil.sCheckUPSStatus(info(701), 32));

		usb.write("mains=0\n");
		usb.poll();
		assertEquals(0, info(902));
		assertEquals(1, sutil.sCheckUPSStatus(info(701), 32));
		// The last two events (705, 706) are checked because one poll may record another event
		// after this one.
		assertTrue(recentEvent(6));

		usb.write("mains=1\n");
		usb.poll();
		assertEquals(0, sutil.sCheckUPSStatus(info(701), 32));
		assertTrue(recentEvent(2));
	}

	@Test
	public void outputCurrentAndPowerFollowTheLoad() throws Exception {
		usb.write("mains=1\ncapacity=90\nload=35\n");
		usb.poll();
		// 600 W at full load, 230 V: the current in tenths of an ampere, the power in watts
		assertEquals(9, info(1005));
		assertEquals(210, info(1012));

		usb.write("mains=1\ncapacity=90\nload=60\n");
		usb.poll();
		assertEquals(15, info(1005));
		assertEquals(360, info(1012));
	}

	@Test
	public void shutdownCommandSetsTheDelaysAndCancelClearsThem() throws Exception {
		usb.write("mains=1\ncapacity=90\n");
		usb.poll();
		// 119 holds the command text and 112 the job. "S.5R0002" gives a startup delay of 2
		// minutes (120 s) and a shutdown delay of .5 minute (30 s), which is already counting down
		// when read.
		util.cclsetData(Monitor1.osName, 119, -1, "S.5R0002", PORT, 0);
		util.cclsetData(Monitor1.osName, 112, 11, "", PORT, 0);
		usb.poll();
		int startup = sim.HidUps.value("delayBeforeStartup");
		int shutdown = sim.HidUps.value("delayBeforeShutdown");
		assertEquals(120, startup);
		assertTrue(String.valueOf(shutdown), shutdown > 25 && shutdown <= 30);

		// Cancel, job 13 with "C": both delays go back to -1.
		util.cclsetData(Monitor1.osName, 119, -1, "C", PORT, 0);
		util.cclsetData(Monitor1.osName, 112, 13, "", PORT, 0);
		usb.poll();
		assertEquals(-1, sim.HidUps.value("delayBeforeShutdown"));
		assertEquals(-1, sim.HidUps.value("delayBeforeStartup"));
	}

	@Test
	public void anUnpluggedUpsIsLostAfterItsRoundsAndComesBack() throws Exception {
		usb.write("mains=1\ncapacity=100\npresent=0\n");
		int limit = util.cclgetDataInt(Monitor1.osName, 229, -1, 0);
		// If 229 is not set, a limit of 3 rounds is assumed.
		if (limit <= 0) {
			limit = 3;
		}
		// For limit - 1 rounds the missing UPS is not yet lost. The round at the limit sets bit 16
		// and event 3, and its return gives event 4.
		for (int i = 0; i < limit - 1; i++) {
			usb.poll();
			assertEquals(0, sutil.sCheckUPSStatus(info(701), 16));
		}
		usb.poll();
		assertEquals(1, sutil.sCheckUPSStatus(info(701), 16));
		assertTrue(recentEvent(3));

		usb.write("mains=1\ncapacity=100\n");
		usb.poll();
		assertEquals(0, sutil.sCheckUPSStatus(info(701), 16));
		assertTrue(recentEvent(4));
		assertEquals(230, info(902));
	}
}
