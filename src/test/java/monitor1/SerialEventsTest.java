package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import privozo.sutil;

/**
 * The monitoring service: an overload, a UPS fault, mains lost, battery low, mains back,
 * the UPS lost and back each become an event in UPSEVENT.CSV and (but the fault) a message in the
 * queue (141) the manager and the tray read.
 */
public class SerialEventsTest {

	private SerialFixture f = new SerialFixture();
	private ThreadTimer timer;
	private int eventLines = 0;

	@Before
	public void setUp() throws Exception {
		f.start();
		int os = Monitor1.osName;
		// lost after 2 failed replies; messages for comm lost/back, AC fail/back, battery low, overload
		util.cclsetData(os, 229, 2, "", -1, 0);
		int[] popups = {0, 3, 4, 5, 38, 39};
		for (int i = 0; i < popups.length; i++) {
			util.cclsetData(os, 323, 1, "", popups[i], 0);
		}
		assertEquals(1, f.autoSearch());
		// no shutdown on battery low here: only the events are looked at
		util.cclsetUPSInfoData(os, 811, 0, "", -1L, 0, 0, -1, 0);
		timer = new ThreadTimer(124);
	}

	@After
	public void tearDown() throws Exception {
		f.stop();
	}

	@Test
	public void statusChangesBecomeEventsAndMessages() throws Exception {
		f.ups.control("load 125");
		assertStatus(4, true);
		assertEvent("Load: Overload]", "Overload");

		f.ups.control("fault 14");
		assertStatus(0x4000, true);
		assertEvent("Internal Warning]", "");

		f.ups.control("mains off");
		assertStatus(32, true);
		assertEvent("[AC Power Failure]", "SIM-1000");

		f.ups.control("battery 20");
		assertStatus(2, true);
		assertEvent("Battery Low]", "SIM-1000");

		f.ups.control("mains on");
		assertStatus(32, false);
		assertEvent("[AC Power Restored]", "input power restored");

		f.ups.close();
		assertStatus(16, true);
		assertEvent("/dev/ttyS0 lost]", "Communication Lost with");

		f.restartUps();
		assertStatus(16, false);
		assertEvent("/dev/ttyS0 normal]", "Restored.");
	}

	private void assertStatus(int bit, boolean set) throws Exception {
		assertTrue("status bit " + bit, SerialFixture.waitFor(10000,
				() -> (sutil.sCheckUPSStatus(SerialFixture.value(701), bit) == 1) == set));
	}

	/**
	 * Runs the timer's event and message handling and checks the event lines and the messages
	 * added since the last call.
	 */
	private void assertEvent(String event, String message) throws Exception {
		for (int i = 0; i < 10; i++) {
			timer.MessagesHandle();
			timer.EventHandle();
		}
		List<String> lines = Files.readAllLines(new File(f.dir, "UPSEVENT.CSV").toPath());
		String added = lines.subList(eventLines, lines.size()).toString();
		eventLines = lines.size();
		assertTrue(added, added.contains(event));
		List<String> messages = new ArrayList<String>();
		String m;
		while (!(m = util.cclgetDataString(Monitor1.osName, 141, -1, 0)).equals("-1")) {
			messages.add(m);
		}
		assertTrue(messages.toString(), messages.toString().contains(message));
	}

	@Test
	public void loadAndInternalWarningCodesHaveTheirOwnMessages() {
		assertEquals("EP_InternalWarn", sclass.SHistoryClass.getMsgResId(sclass.SHistoryClass.EP_RC_InternalWarn));
		assertEquals("EP_LoadUnbalance", sclass.SHistoryClass.getMsgResId(sclass.SHistoryClass.EP_RC_LoadUnbalance));
		assertEquals("EP_LoadTooHigh", sclass.SHistoryClass.getMsgResId(sclass.SHistoryClass.EP_RC_LoadHigh));
	}
}
