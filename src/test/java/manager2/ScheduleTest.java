package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import jalnono.SimpleRMIInterface;
import monitor1.SerialFixture;

/**
 * The schedule dialog (Dialog_Calendar2) adds, modifies and deletes scheduled self-tests
 * and UPS off/on entries through Dialog_TestAdd and Dialog_OnOffAdd, and the data server holds
 * what it saved (1601-1613, 1501-1512); the add dialogs refuse a conflict and a power-on time
 * before the power-off time; what they saved reaches the UPS through the monitor's timer.
 */
public class ScheduleTest {

	/**
	 * The session is the data server this class drives; session.os is the OS index every setData
	 * and getData call below passes.
	 */
	private ManagerSession session = new ManagerSession();
	private SimpleRMIInterface rmi;
	private OptionPanes panes;
	private SerialFixture monitor;

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		rmi = session.start();
		session.addLocalUps("COM9", "SIM-1000");
		// Empties the stored self-test (1601) and off/on (1501) lists, so the counts asserted
		// below start from zero.
		rmi.setData(session.os, 1601, 0, "", -1, 0);
		rmi.setData(session.os, 1501, 0, "", -1, 0);
		// Records every option pane shown from here on; take() returns their messages, so "[]"
		// means no message appeared.
		panes = OptionPanes.answer();
	}

	@After
	public void tearDown() throws Exception {
		// panes and monitor stay null when the display assumption ends setUp early, or when a test
		// never starts a monitor.
		if (panes != null)
			panes.finish();
		if (monitor != null)
			monitor.stop();
		session.stop();
	}

	@Test
	public void addsModifiesAndDeletesSelfTest() throws Exception {
		Dialog_Calendar2 calendar = new Dialog_Calendar2(Manager2.f, 0);
		Dialog_TestAdd add = calendar.openTest(-1);
		// Ticks the first UPS row (COM9); the saved entry names only the ticked UPSs.
		add.data1[0][0] = Boolean.TRUE;
		add.jButtonOK_actionPerformed(null);
		// Index -1 appends a new entry; a row index such as 0 rewrites that stored row.
		calendar.storeTest(add, -1);
		assertEquals(1, rmi.getDataInt(session.os, 1601, -1, 0));
		assertTrue(rmi.getDataString(session.os, 1613, 0, 0).contains("COM9"));
		// 1602 holds the test type: 0 with the default radio button, 1 after jRadioButtonType2 is
		// selected.
		assertEquals(0, rmi.getDataInt(session.os, 1602, 0, 0));

		Dialog_TestAdd edit = calendar.openTest(0);
		edit.jRadioButtonType2.setSelected(true);
		edit.jButtonOK_actionPerformed(null);
		calendar.storeTest(edit, 0);
		assertEquals(1, rmi.getDataInt(session.os, 1601, -1, 0));
		assertEquals(1, rmi.getDataInt(session.os, 1602, 0, 0));

		calendar.tableList.setRowSelectionInterval(0, 0);
		calendar.deleteSelected();
		assertEquals(0, rmi.getDataInt(session.os, 1601, -1, 0));
		// The add, edit and delete together showed no message.
		assertEquals("[]", panes.take().toString());
	}

	@Test
	public void refusesSecondTestAtSameTime() throws Exception {
		Dialog_Calendar2 calendar = new Dialog_Calendar2(Manager2.f, 0);
		// Both passes keep the dialog's default date and time, so the second entry lands on the
		// first one.
		for (int i = 0; i < 2; i++) {
			Dialog_TestAdd add = calendar.openTest(-1);
			add.data1[0][0] = Boolean.TRUE;
			add.jButtonOK_actionPerformed(null);
			calendar.storeTest(add, -1);
		}
		assertEquals(1, rmi.getDataInt(session.os, 1601, -1, 0));
		List<String> shown = panes.take();
		// The first add shows nothing and the second shows only the conflict warning; the stored
		// count above stays 1.
		assertEquals(shown.toString(), "[" + mautil.magetResourceMsg("Warn_Conflict") + "]", shown.toString());
	}

	@Test
	public void addsOnOffAndRefusesOnBeforeOff() throws Exception {
		Dialog_Calendar2 calendar = new Dialog_Calendar2(Manager2.f, 1);
		Dialog_OnOffAdd add = calendar.openOnOff(-1);
		add.data1[0][0] = Boolean.TRUE;
		add.jButtonOK_actionPerformed(null);
		calendar.storeOnOff(add, -1);
		assertEquals(1, rmi.getDataInt(session.os, 1501, -1, 0));
		assertEquals(1, rmi.getDataInt(session.os, 1502, 0, 0));
		assertEquals(60, rmi.getDataInt(session.os, 1511, 0, 0));

		Dialog_OnOffAdd edit = calendar.openOnOff(0);
		// on at the off time: date too, since an off time at 23:00 has its on time the next day
		edit.jComboBoxYear2.setSelectedItem(edit.jComboBoxYear1.getSelectedItem());
		edit.jComboBoxMonth2.setSelectedItem(edit.jComboBoxMonth1.getSelectedItem());
		edit.jComboBoxDay2.setSelectedItem(edit.jComboBoxDay1.getSelectedItem());
		edit.jTextFieldTime2.setText(edit.jTextFieldTime1.getText());
		edit.jButtonOK_actionPerformed(null);
		calendar.storeOnOff(edit, 0);
		// The refused edit leaves the stored row as it was.
		assertEquals(60, rmi.getDataInt(session.os, 1511, 0, 0));
		assertEquals("[" + mautil.magetResourceMsg("Warn_ONOFF_OUTRANGE") + "]", panes.take().toString());

		calendar.tableList.setRowSelectionInterval(0, 0);
		calendar.deleteSelected();
		assertEquals(0, rmi.getDataInt(session.os, 1501, -1, 0));
	}

	/**
	 * With a UPS on COM9 and one on COM90, an entry made for COM90 alone still names COM90 alone
	 * after it is opened again and saved, for an off/on entry and a test alike.
	 */
	@Test
	public void reopenedEntryKeepsOnlyTheChosenUps() throws Exception {
		// Sets up a second UPS at index 1 on COM90, with the same model as the first, before the
		// calendar opens, so the dialogs list two rows.
		rmi.setData(session.os, 2202, -1, "COM90", 1, 0);
		rmi.setData(session.os, 2209, 1, "", 1, 0);
		rmi.setData(session.os, 2203, 1, "", 1, 0);
		rmi.setDataIntExt(session.os, 2205, 1, 1, 0, 0);
		rmi.setUPSInfoData(session.os, 502, -1, "SIM-1000", -1, 1, 0, -1, 0);
		rmi.setData(session.os, 2201, 2, "", -1, 0);
		Dialog_Calendar2 calendar = new Dialog_Calendar2(Manager2.f, 1);
		Dialog_OnOffAdd onoff = calendar.openOnOff(-1);
		// Ticks only the second row (COM90).
		onoff.data1[1][0] = Boolean.TRUE;
		onoff.jButtonOK_actionPerformed(null);
		calendar.storeOnOff(onoff, -1);
		String chosen = rmi.getDataString(session.os, 1512, 0, 0);
		assertTrue(chosen, chosen.endsWith(",COM90;"));
		onoff = calendar.openOnOff(0);
		// The reopened entry must show COM9 unticked; otherwise saving it would add COM9 to the
		// stored list.
		assertEquals(Boolean.FALSE, onoff.data1[0][0]);
		onoff.jButtonOK_actionPerformed(null);
		calendar.storeOnOff(onoff, 0);
		assertEquals(chosen, rmi.getDataString(session.os, 1512, 0, 0));

		Dialog_TestAdd test = calendar.openTest(-1);
		Calendar later = Calendar.getInstance();
		// The test goes three hours ahead, and the final take() must stay empty, so this time must
		// not draw a warning.
		later.add(Calendar.HOUR_OF_DAY, 3);
		at(test.jComboBoxYear, test.jComboBoxMonth, test.jComboBoxDay, test.jTextFieldTime, later);
		test.data1[1][0] = Boolean.TRUE;
		test.jButtonOK_actionPerformed(null);
		calendar.storeTest(test, -1);
		chosen = rmi.getDataString(session.os, 1613, 0, 0);
		test = calendar.openTest(0);
		assertEquals(Boolean.FALSE, test.data1[0][0]);
		test.jButtonOK_actionPerformed(null);
		calendar.storeTest(test, 0);
		assertEquals(chosen, rmi.getDataString(session.os, 1613, 0, 0));
		assertEquals("[]", panes.take().toString());
	}

	/**
	 * A weekly off/on entry is checked against every stored entry with its own weekday: after a
	 * one-time entry two days later, one on its weekday inside its hour is still a conflict.
	 */
	@Test
	public void weeklyEntryConflictFoundAfterOtherRows() throws Exception {
		Calendar c = Calendar.getInstance();
		// Worked example: c is 14 days ahead at 10:00:00. The rows stored are off at c+2 days
		// 10:00 (on at 11:00), then off at c 10:30 (on at 11:30).
		c.add(Calendar.DATE, 14);
		c.set(Calendar.HOUR_OF_DAY, 10);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		Dialog_Calendar2 calendar = new Dialog_Calendar2(Manager2.f, 1);
		// The row two days later is stored first, so the clashing row is found only after a row on
		// another weekday has been checked.
		for (int[] at : new int[][] {{2, 0}, {0, 30}}) {
			Calendar off = (Calendar) c.clone(), on = (Calendar) c.clone();
			off.add(Calendar.DATE, at[0]);
			off.add(Calendar.MINUTE, at[1]);
			on.setTime(off.getTime());
			on.add(Calendar.HOUR_OF_DAY, 1);
			Dialog_OnOffAdd once = calendar.openOnOff(-1);
			at(once.jComboBoxYear1, once.jComboBoxMonth1, once.jComboBoxDay1, once.jTextFieldTime1, off);
			at(once.jComboBoxYear2, once.jComboBoxMonth2, once.jComboBoxDay2, once.jTextFieldTime2, on);
			once.data1[0][0] = Boolean.TRUE;
			once.jButtonOK_actionPerformed(null);
			calendar.storeOnOff(once, -1);
		}
		assertEquals(2, rmi.getDataInt(session.os, 1501, -1, 0));
		assertEquals("[]", panes.take().toString());

		Dialog_OnOffAdd weekly = calendar.openOnOff(-1);
		weekly.jComboBoxFreq.setSelectedIndex(1);
		// Calendar.DAY_OF_WEEK runs 1 to 7, so minus 1 gives the 0-based combo index. The weekly
		// 10:00-11:00 on that weekday overlaps the stored 10:30-11:30.
		weekly.jComboBoxWeek1.setSelectedIndex(c.get(Calendar.DAY_OF_WEEK) - 1);
		weekly.jComboBoxWeek2.setSelectedIndex(c.get(Calendar.DAY_OF_WEEK) - 1);
		weekly.jTextFieldTime1.setText("10:00:00");
		weekly.jTextFieldTime2.setText("11:00:00");
		weekly.data1[0][0] = Boolean.TRUE;
		weekly.jButtonOK_actionPerformed(null);
		calendar.storeOnOff(weekly, -1);
		assertEquals(2, rmi.getDataInt(session.os, 1501, -1, 0));
		assertEquals("[" + mautil.magetResourceMsg("Warn_Conflict") + "]", panes.take().toString());
	}

	/** Sets a date and time field group of an add dialog to c. */
	private static void at(JComboBox year, JComboBox month, JComboBox day, JTextField time, Calendar c) {
		// Items are unpadded strings: month is 0-based in Calendar, so March becomes "3", and day
		// 7 becomes "7". An item missing from a non-editable box leaves the selection unchanged.
		year.setSelectedItem(String.valueOf(c.get(Calendar.YEAR)));
		month.setSelectedItem(String.valueOf(c.get(Calendar.MONTH) + 1));
		day.setSelectedItem(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
		// Zero-padded whole seconds, e.g. "08:05:00"; milliseconds are dropped.
		time.setText(String.format("%02d:%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)));
	}

	/**
	 * A 10-second self-test and a UPS off with a power-on 3 minutes later, as the dialogs store
	 * them, reach the simulated UPS through the monitor's timer at their times: T, then S02R0001
	 * (off after the 2-minute delay, on again a minute later, in the simulated UPS's 2-second
	 * minutes); the UPS goes off and comes back on.
	 */
	@Test
	public void storedSchedulesReachTheUps() throws Exception {
		monitor = new SerialFixture();
		monitor.start();
		assertEquals(1, monitor.autoSearch());
		assertTrue(SerialFixture.waitFor(5000, () -> "SIM-1000".equals(mautil.magetUPSInfoString(session.os, 502, 0, 0, -1, 0))));
		rmi.setUPSInfoData(session.os, 812, 0, "", -1L, 0, 0, -1, 0);
		// Per the class comment, the simulated UPS counts a minute as 2 s. S02R0001 then turns the
		// UPS off after 4 s and on again 2 s later, within each 8 s wait below.
		monitor.ups.control("minute 2");
		monitor.startThreads();
		Calendar test = Calendar.getInstance(), off = Calendar.getInstance();
		test.add(Calendar.SECOND, 5);
		off.add(Calendar.SECOND, 20);
		// The time field holds whole seconds, so the stored off time is c with its milliseconds
		// dropped: 12:00:20.700 becomes 12:00:20.000.
		long offTime = off.getTimeInMillis() - off.get(Calendar.MILLISECOND);

		Dialog_Calendar2 calendar = new Dialog_Calendar2(Manager2.f, 0);
		Dialog_TestAdd add = calendar.openTest(-1);
		at(add.jComboBoxYear, add.jComboBoxMonth, add.jComboBoxDay, add.jTextFieldTime, test);
		add.data1[0][0] = Boolean.TRUE;
		add.jButtonOK_actionPerformed(null);
		calendar.storeTest(add, -1);
		calendar = new Dialog_Calendar2(Manager2.f, 1);
		Dialog_OnOffAdd onoff = calendar.openOnOff(-1);
		at(onoff.jComboBoxYear1, onoff.jComboBoxMonth1, onoff.jComboBoxDay1, onoff.jTextFieldTime1, off);
		// off is moved only after being written into the off fields; offTime already holds the off
		// time, and off now gives the power-on time 3 minutes later.
		off.add(Calendar.MINUTE, 3);
		at(onoff.jComboBoxYear2, onoff.jComboBoxMonth2, onoff.jComboBoxDay2, onoff.jTextFieldTime2, off);
		onoff.data1[0][0] = Boolean.TRUE;
		onoff.jButtonOK_actionPerformed(null);
		calendar.storeOnOff(onoff, -1);
		assertEquals("[]", panes.take().toString());

		StringBuffer got = new StringBuffer();
		// got keeps every poll's output, so a command seen in an earlier poll still counts. T must
		// stand alone, after a space or '[' and before ',' or ']'.
		assertTrue(got.toString(), SerialFixture.waitFor(10000, () -> got.append(monitor.ups.control("received")).toString().matches("(?s).*[ \\[]T[,\\]].*")));
		// 1 s of slack, because the stored test time lost its milliseconds.
		assertTrue(System.currentTimeMillis() >= test.getTimeInMillis() - 1000);
		assertTrue(got.toString(), SerialFixture.waitFor(20000, () -> got.append(monitor.ups.control("received")).indexOf("S02R0001") >= 0));
		// The off command must not be sent before its stored time.
		assertTrue(System.currentTimeMillis() >= offTime);
		assertTrue(SerialFixture.waitFor(8000, () -> monitor.ups.control("state").contains("output=off")));
		assertTrue(SerialFixture.waitFor(8000, () -> monitor.ups.control("state").contains("output=on")));
	}
}
