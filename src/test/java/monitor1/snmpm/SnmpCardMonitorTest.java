package monitor1.snmpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import monitor1.AgentFixture;
import monitor1.Monitor1;
import monitor1.util;
import privozo.sutil;
import sim.snmp.SnmpCard;

/**
 * An SNMP UPS card kept in the device table (the card stand-in on 127.0.0.2:161)
 * is polled by the monitor's device monitor (SnmpMonitor): its values go to the card's data
 * buffer, and the card going on battery and then to a low battery become events (status bits
 * 32 and 2 of 4116, lines of the SNMP event log).
 */
public class SnmpCardMonitorTest {

	private AgentFixture fixture = new AgentFixture();
	private SnmpCard card = new SnmpCard();

	@After
	public void tearDown() throws Exception {
		card.close();
		fixture.stop();
	}

	/**
	 * Polls the key's value in data buffer 0 every 200 ms until the status bit is set (set true)
	 * or cleared (set false). It returns false once ms have passed. It checks before the first
	 * sleep, so a state already reached returns at once.
	 */
	private static boolean waitFor(int key, int bit, boolean set, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			if ((sutil.sCheckUPSStatus(RmiTool.getDataInt(key, 0), bit) == 1) == set) {
				return true;
			}
			Thread.sleep(200);
		}
		return false;
	}

	@Test
	public void pollsTheCardAndTurnsChangesIntoEvents() throws Exception {
		card.open(new String[] { "127.0.0.2" }, 161);
		card.control("drain 0");
		fixture.startServer();
		RmiTool.setMonitor(true);
		// the card in the device table, as a search or the manager keeps it
		RmiDevice.setDeviceIp(0, "127.0.0.2");
		RmiDevice.setDeviceName(0, "card1");
		RmiDevice.setDeviceType(0, 0);
		// Slot 0's data buffer is 0, which is why every read here uses buffer index 0.
		RmiTool.setDataInt(4101, 0, 0);
		RmiDevice.setDeviceNo(1);
		RmiDevice.setDeviceAuthpassword(0, "public");
		// The table and the monitor flag are filled before the monitor starts, so card1 is already
		// in slot 0 when it begins.
		SnmpMonitor.startMonitor();

		// Waits up to 12 s for the first poll. If it times out, the assertion below fails and
		// shows the last value read.
		long end = System.currentTimeMillis() + 12000;
		while (RmiTool.getDataInt(4113, 0) != 100 && System.currentTimeMillis() < end) {
			Thread.sleep(200);
		}
		assertEquals("battery charge", 100, RmiTool.getDataInt(4113, 0));
		assertEquals("input volts, in tenths", 2300, RmiTool.getDataInt(4103, 0));
		assertEquals("SIM-SNMP-UPS 3000", RmiTool.getDataString(4102, 0));

		card.control("mains off");
		card.control("battery 10");
		assertTrue("on battery: power failure", waitFor(4116, 32, true, 8000));
		// Both changes are made before the first wait, so 1 s is enough for low battery once power
		// failure shows.
		assertTrue("battery low", waitFor(4116, 2, true, 1000));
		card.control("mains on");
		card.control("battery 90");
		assertTrue("power restored", waitFor(4116, 32, false, 8000));
		assertTrue("battery no longer low", waitFor(4116, 2, false, 1000));

		String log = util.cclgetDataString(Monitor1.osName, 147, -1, 0);
		String text = "";
		// The log can be written after the status bits change. The file is read again up to 20
		// times, 100 ms apart, until the last event, Power Restored, is in it.
		for (int i = 0; i < 20 && !text.contains("Power Restored"); i++) {
			Thread.sleep(100);
			text = new String(Files.readAllBytes(new File(log).toPath()), StandardCharsets.UTF_8);
		}
		// The device name from the table, card1, follows the group in each event line.
		assertTrue(text, text.contains("AC Power Failure][All Devices,card1,"));
		assertTrue(text, text.contains("UPS Battery Low][All Devices,card1,"));
		assertTrue(text, text.contains("AC Power Restored][All Devices,card1,"));
	}
}
