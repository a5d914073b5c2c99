package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Job 7 of the monitor's actions: a scheduled battery test and a scheduled UPS off/on, a few
 * seconds ahead, reach the simulated UPS at their time; and the rule that picks the next
 * shutdown schedule.
 */
public class ScheduleTest {

	private SerialFixture f = new SerialFixture();
	private ThreadTimer timer;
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
		f.stop();
	}

	/** Sets the date of schedule entry i (first code of the date: 1503 or 1603). */
	private void setTime(int firstCode, int i, Calendar c) {
		util.cclsetData(os, firstCode, c.get(Calendar.YEAR), "", i, 0);
		util.cclsetData(os, firstCode + 1, c.get(Calendar.MONTH) + 1, "", i, 0);
		util.cclsetData(os, firstCode + 2, c.get(Calendar.DAY_OF_MONTH), "", i, 0);
		util.cclsetData(os, firstCode + 3, c.get(Calendar.HOUR_OF_DAY), "", i, 0);
		util.cclsetData(os, firstCode + 4, c.get(Calendar.MINUTE), "", i, 0);
		util.cclsetData(os, firstCode + 5, c.get(Calendar.SECOND), "", i, 0);
	}

	private static Calendar in(int seconds) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.SECOND, seconds);
		return c;
	}

	/** Lets ThreadMonitorAction take the queued actions (116), as its thread does once a second. */
	private void runActions() {
		ThreadMonitorAction action = new ThreadMonitorAction(124);
		for (int i = 0; i < 5; i++) {
			action.reDraw();
		}
	}

	@Test
	public void scheduledTestAndUpsOffRunAtTheirTime() throws Exception {
		assertEquals(1, f.autoSearch());
		assertTrue(SerialFixture.waitFor(5000, () -> SerialFixture.value(902) == 230));
		util.cclsetUPSInfoData(os, 812, 0, "", -1L, 0, 0, -1, 0);
		f.ups.control("minute 2");
		f.ups.control("received");
		Calendar test = in(3);
		util.cclsetData(os, 1601, 1, "", -1, 0);
		util.cclsetData(os, 1602, 1, "", 0, 0);
		setTime(1603, 0, test);
		util.cclsetData(os, 1610, 1, "", 0, 0);
		util.cclsetData(os, 1613, -1, "SIM-1000,/dev/ttyS0;", 0, 0);
		Calendar off = in(6);
		util.cclsetData(os, 1501, 1, "", -1, 0);
		util.cclsetData(os, 1502, 1, "", 0, 0);
		setTime(1503, 0, off);
		util.cclsetData(os, 1510, 1, "", 0, 0);
		util.cclsetData(os, 1511, 3, "", 0, 0);
		util.cclsetData(os, 1512, -1, "SIM-1000,/dev/ttyS0;", 0, 0);
		util.cclsetData(os, 116, 5, "", -1, 0);
		util.cclsetData(os, 116, 3, "", -1, 0);
		runActions();
		assertEquals(0, ThreadTimer.testNumber);
		assertEquals(0, ThreadTimer.offNumber);
		timer = new ThreadTimer(124);
		timer.start();

		StringBuffer got = new StringBuffer();
		assertTrue(got.toString(), SerialFixture.waitFor(8000, () -> got.append(f.ups.control("received")).toString().matches("(?s).*[ \\[]T[,\\]].*")));
		assertTrue(System.currentTimeMillis() >= test.getTimeInMillis());
		// one-time entries are removed once they ran
		assertTrue(SerialFixture.waitFor(3000, () -> ThreadTimer.testNumber == -1 && util.cclgetDataInt(os, 1601, -1, 0) == 0));
		// off: the off delay (810, 120 s) as "02", back on 3 minutes after the off time: 1 minute after the UPS went off
		assertTrue(SerialFixture.waitFor(8000, () -> got.append(f.ups.control("received")).indexOf("S02R0001") >= 0));
		assertTrue(System.currentTimeMillis() >= off.getTimeInMillis());
		assertTrue(SerialFixture.waitFor(3000, () -> ThreadTimer.offNumber == -1 && util.cclgetDataInt(os, 1501, -1, 0) == 0));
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
