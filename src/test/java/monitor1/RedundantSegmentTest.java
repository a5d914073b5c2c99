package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.util.HashMap;
import java.util.Map;

import javax.comm.CommPortIdentifier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pelrenex.bean.RedundantUPS;
import sim.ups.SerialUps;

/**
 * A monitor action: with two UPSes set as a redundant pair, the end of one UPS's
 * battery time turns that UPS off but does not shut the system down; only when the other one's
 * battery time ends too is the system shut down. And the rule of the outlet (load segment)
 * shutdown: on battery, a segment counts as shut down once the capacity is below its off level
 * plus 20 %; the timer turns an outlet of the USB UPS off once the capacity is below its off level.
 */
public class RedundantSegmentTest {

	private SerialFixture f = new SerialFixture();
	private SerialUps ups2 = new SerialUps();
	private ThreadTimer timer;
	private UsbFixture usb;
	private int os;

	@Before
	public void setUp() throws Exception {
		f.start();
		os = Monitor1.osName;
	}

	@After
	public void tearDown() throws Exception {
		if (timer != null) {
			timer.stop();
		}
		util tool = new util();
		tool.closeBBPort2();
		tool.closeBBPort3();
		ups2.close();
		if (usb != null) {
			usb.stop();
		}
		f.stop();
	}

	private static RedundantUPS redundant(String port, String model) {
		RedundantUPS r = new RedundantUPS();
		r.setProtocol(1);
		r.setComPort(port);
		r.setModel(model);
		return r;
	}

	@Test
	public void systemGoesDownOnlyWhenBothRedundantUpsesAreOut() throws Exception {
		// the power commands of ShutdownOS must only reach the log of ../shared/isolated
		assumeTrue(System.getenv("PATH").contains("shared/power"));
		ups2.control("model SIM-2000");
		// Appends to the port list the fixture set, so this must come after f.start().
		System.setProperty(CommPortIdentifier.PORTS_PROPERTY,
				System.getProperty(CommPortIdentifier.PORTS_PROPERTY) + ",/dev/ttyS2=" + ups2.listen(0));
		// the ports the monitor searches on Linux are the ones listed in the settings (2207/2208)
		int listed = util.cclgetDataInt(os, 2207, -1, 0);
		// The new entry goes at index listed, the old count, and only then does the count grow by
		// one.
		util.cclsetData(os, 2208, -1, "/dev/ttyS2", listed, 0);
		util.cclsetData(os, 2207, listed + 1, "", -1, 0);
		assertEquals(1, f.autoSearch());
		int second = -1;
		for (int i = 0; i < util.cclgetDataInt(os, 2201, -1, 0); i++) {
			if ("/dev/ttyS2".equals(util.cclgetDataString(os, 2202, i, 0))) {
				second = util.cclgetDataInt(os, 2209, i, 0);
			}
		}
		final int port2 = second;
		// Port 0 is the first UPS, so the second must be above it. The loop below also needs port2
		// > 0 to end.
		assertTrue(port2 > 0);
		assertTrue(SerialFixture.waitFor(8000, () -> "SIM-2000".equals(util.cclgetUPSInfoString(os, 502, port2, 0, -1, 0))));
		Map pair = new HashMap();
		RedundantUPS a = redundant("/dev/ttyS0", "SIM-1000");
		RedundantUPS b = redundant("/dev/ttyS2", "SIM-2000");
		pair.put(a.getKey(), a);
		pair.put(b.getKey(), b);
		util.setMapData(pair, 1);
		assertTrue(util.isRedundantUPS(0, 0) && util.isRedundantUPS(port2, 0));
		// Visits port 0, then port2, then stops: stepping by port2 jumps straight from one to the
		// other.
		for (int port = 0; port <= port2; port += port2) {
			util.cclsetUPSInfoData(os, 847, 1, "", -1L, port, 0, -1, 0);
			util.cclsetUPSInfoData(os, 809, 2, "", -1L, port, 0, -1, 0);
			util.cclsetUPSInfoData(os, 811, 0, "", -1L, port, 0, -1, 0);
		}
		f.ups.control("received");
		ups2.control("received");
		timer = new ThreadTimer(124);
		timer.start();

		f.ups.control("mains off");
		// The first UPS's turn-off command arrives while the second UPS is still on mains.
		assertTrue(SerialFixture.waitFor(10000, () -> f.ups.control("received").contains("S02")));
		Thread.sleep(1500);
		// That turn-off must not shut the system down.
		assertEquals(0, ThreadTimer.shutdownNowFlag);
		assertFalse(util.isRedundantShutdown());

		ups2.control("mains off");
		// Only the second UPS running out as well brings the system down.
		assertTrue(SerialFixture.waitFor(10000, () -> ThreadTimer.shutdownNowFlag == 1));
		assertTrue(SerialFixture.waitFor(5000, () -> ups2.control("received").contains("S02")));
	}

	@Test
	public void networkUpsWithoutShutdownSettingsIsIgnored() throws Exception {
		// an SNMP UPS of the device table, in the redundant set, with no shutdown parameters stored
		util.cclsetData(os, 4004, 1, "", -1, 0);
		util.cclsetData(os, 4006, -1, "127.0.0.2", 0, 0);
		util.cclsetData(os, 4101, 0, "", 0, 0);
		util.cclsetData(os, 4116, 0, "", 0, 0);
		RedundantUPS r = new RedundantUPS();
		r.setProtocol(99);
		r.setIp("127.0.0.2");
		Map set = new HashMap();
		set.put(r.getKey(), r);
		util.setMapData(set, 1);
		// The other set is emptied, so only the network UPS above is judged.
		util.setMapData(new HashMap(), 2);
		// A device with no stored shutdown settings is passed over, not counted as out.
		assertFalse(util.isRedundantShutdown());
	}

	@Test
	public void segmentIsDownBelowItsOffLevelOnBattery() throws Exception {
		util tool = new util();
		// Status bit 32: on battery.
		util.cclsetUPSInfoData(os, 701, 32, "", -1L, 0, 0, -1, 0);
		// off level of segment 1 (iOffLevel[port][ups][segment])
		util.cclsetUPSInfoData(os, 1033, 15, "", -1L, 0, 1, 0, 0);
		// Off level 15 plus 20 gives 35. Capacity 34 is below that and counts as shut down; 35 is
		// not below and does not.
		util.cclsetUPSInfoData(os, 806, 34, "", -1L, 0, 0, -1, 0);
		assertTrue(tool.isSegmentShutdown(0, 0, 1));
		util.cclsetUPSInfoData(os, 806, 35, "", -1L, 0, 0, -1, 0);
		assertFalse(tool.isSegmentShutdown(0, 0, 1));
		// on mains a low capacity does not count
		util.cclsetUPSInfoData(os, 806, 10, "", -1L, 0, 0, -1, 0);
		// The same low capacity with bit 32 clear does not count.
		util.cclsetUPSInfoData(os, 701, 0, "", -1L, 0, 0, -1, 0);
		assertFalse(tool.isSegmentShutdown(0, 0, 1));
	}

	@Test
	public void timerTurnsOutletOffBelowItsOffLevel() throws Exception {
		// the simulated USB UPS, the only port listed, on battery at 40 %; its outlet's off level 30
		usb = new UsbFixture();
		usb.start("mains=0\ncapacity=40\ndrain=0\n");
		util.cclsetData(os, 2201, 1, "", -1, 0);
		util.cclsetData(os, 2209, UsbFixture.PORT, "", 0, 0);
		// Capacity 40 is above the off level of 30, so no command may be queued for the port (112
		// stays -1).
		sim.HidUps.setValue("outletCapacityLimit", 30);
		usb.poll();
		Thread.sleep(1000);
		new ThreadTimer(124).reDraw();
		assertEquals(-1, util.cclgetDataInt(os, 112, UsbFixture.PORT, 0));

		// below it, the timer repeats its command each second, as its thread does, until the
		// outlet is off after its 3-second shutdown timer
		sim.HidUps.setValue("outletShutdownTimer", 3);
		usb.write("mains=0\ncapacity=20\ndrain=0\n");
		// The timer is driven by hand through reDraw, never started as a thread.
		ThreadTimer t = new ThreadTimer(124);
		assertTrue(SerialFixture.waitFor(15000, () -> {
			usb.poll();
			Thread.sleep(1000);
			t.reDraw();
			return sim.HidUps.value("outletSwitchOnOff") == 0;
		}));
		usb.poll();
		// After a fresh poll, slot 1 of 1034 must read 2 once the outlet is off.
		assertEquals(2, util.cclgetUPSInfoInt(1034, 0, 1, UsbFixture.PORT, 0));
	}
}
