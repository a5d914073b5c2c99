package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import jalnono.SimpleRMIInterface;

/**
 * Job 7: the schedule dialog (Dialog_Calendar2) adds, modifies and deletes scheduled self-tests
 * and UPS off/on entries through Dialog_TestAdd and Dialog_OnOffAdd, and the data server holds
 * what it saved (1601-1613, 1501-1512); the add dialogs refuse a conflict and a power-on time
 * before the power-off time.
 */
public class ScheduleTest {

	private ManagerSession session = new ManagerSession();
	private SimpleRMIInterface rmi;
	private OptionPanes panes;

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		rmi = session.start();
		session.addLocalUps("COM9", "SIM-1000");
		rmi.setData(session.os, 1601, 0, "", -1, 0);
		rmi.setData(session.os, 1501, 0, "", -1, 0);
		panes = OptionPanes.answer();
	}

	@After
	public void tearDown() throws Exception {
		if (panes != null)
			panes.finish();
		session.stop();
	}

	@Test
	public void addsModifiesAndDeletesSelfTest() throws Exception {
		Dialog_Calendar2 calendar = new Dialog_Calendar2(Manager2.f, 0);
		Dialog_TestAdd add = calendar.openTest(-1);
		add.data1[0][0] = Boolean.TRUE;
		add.jButtonOK_actionPerformed(null);
		calendar.storeTest(add, -1);
		assertEquals(1, rmi.getDataInt(session.os, 1601, -1, 0));
		assertTrue(rmi.getDataString(session.os, 1613, 0, 0).contains("COM9"));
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
		assertEquals("[]", panes.take().toString());
	}

	@Test
	public void refusesSecondTestAtSameTime() throws Exception {
		Dialog_Calendar2 calendar = new Dialog_Calendar2(Manager2.f, 0);
		for (int i = 0; i < 2; i++) {
			Dialog_TestAdd add = calendar.openTest(-1);
			add.data1[0][0] = Boolean.TRUE;
			add.jButtonOK_actionPerformed(null);
			calendar.storeTest(add, -1);
		}
		assertEquals(1, rmi.getDataInt(session.os, 1601, -1, 0));
		List<String> shown = panes.take();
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
		edit.jTextFieldTime2.setText(edit.jTextFieldTime1.getText());
		edit.jButtonOK_actionPerformed(null);
		calendar.storeOnOff(edit, 0);
		assertEquals(60, rmi.getDataInt(session.os, 1511, 0, 0));
		assertEquals("[" + mautil.magetResourceMsg("Warn_ONOFF_OUTRANGE") + "]", panes.take().toString());

		calendar.tableList.setRowSelectionInterval(0, 0);
		calendar.deleteSelected();
		assertEquals(0, rmi.getDataInt(session.os, 1501, -1, 0));
	}
}
