package monitor1;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A monitor action: the rule that picks the next shutdown schedule. (A scheduled
 * battery test and UPS off/on, as the manager's dialogs store them, reaching the simulated UPS at
 * their time: manager2.ScheduleTest.)
 */
public class ScheduleTest {

	private SerialFixture f = new SerialFixture();
	private int os;

	@Before
	public void setUp() throws Exception {
		f.start();
		os = Monitor1.osName;
	}

	@After
	public void tearDown() throws Exception {
		f.stop();
	}

	/** Sets the date of schedule entry i (first code of the date: 1503 or 1603). */
	private void setTime(int firstCode, int i, Calendar c) {
		util.cclsetData(os, firstCode, c.get(Calendar.YEAR), "", i, 0);
		// Calendar.MONTH counts from 0; the setting holds 1 to 12.
		util.cclsetData(os, firstCode + 1, c.get(Calendar.MONTH) + 1, "", i, 0);
		util.cclsetData(os, firstCode + 2, c.get(Calendar.DAY_OF_MONTH), "", i, 0);
		util.cclsetData(os, firstCode + 3, c.get(Calendar.HOUR_OF_DAY), "", i, 0);
		util.cclsetData(os, firstCode + 4, c.get(Calendar.MINUTE), "", i, 0);
		util.cclsetData(os, firstCode + 5, c.get(Calendar.SECOND), "", i, 0);
	}

	private static Calendar in(int seconds) {
		Calendar c = Calendar.getInstance();
		// Stored times have whole seconds; the 2000 ms tolerance below covers the rest.
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.SECOND, seconds);
		return c;
	}

	/** Lets ThreadMonitorAction take the queued actions (116), as its thread does once a second. */
	private void runActions() {
		ThreadMonitorAction action = new ThreadMonitorAction(124);
		for (int i = 0; i < 5; i++) {
			// Five rounds back to back, without the second's pause between them.
			action.reDraw();
		}
	}

	@Test
	public void nextShutdownScheduleIsTheEarliestEnabledOneAhead() throws Exception {
		// 0: disabled, in one hour; 1: daily, started a day ago two hours from now's time;
		// 2: once, an hour ago; 3: weekly, started a week ago three hours from now's time
		int[][] entries = {{0, 1, 3600}, {1, 2, 2 * 3600 - 86400}, {1, 1, -3600}, {1, 3, 3 * 3600 - 7 * 86400}};
		util.cclsetData(os, 1501, entries.length, "", -1, 0);
		for (int i = 0; i < entries.length; i++) {
			util.cclsetData(os, 1502, entries[i][0], "", i, 0);
			setTime(1503, i, in(entries[i][2]));
			util.cclsetData(os, 1510, entries[i][1], "", i, 0);
			// Entry 1 gets 11, and the on time below must then be 11 minutes after the off time.
			util.cclsetData(os, 1511, 10 + i, "", i, 0);
			util.cclsetData(os, 1512, -1, "UPS" + i + ",/dev/ttyS0;", i, 0);
		}
		util.cclsetData(os, 116, 3, "", -1, 0);
		runActions();
		assertEquals(1, ThreadTimer.offNumber);
		assertEquals(in(2 * 3600).getTimeInMillis(), ThreadTimer.schOffTime, 2000);
		assertEquals(ThreadTimer.schOffTime + 11 * 60000L, ThreadTimer.schOnTime);
		assertEquals("UPS1,/dev/ttyS0;", ThreadTimer.schOffUPSList);
	}
}
