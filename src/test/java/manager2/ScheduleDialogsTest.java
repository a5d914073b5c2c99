package manager2;

import static manager2.DialogFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Issue 9, job 7: the calendar adds, modifies and deletes a scheduled test and an off/on entry
 * through Dialog_TestAdd and Dialog_OnOffAdd, writing them to jalnoNo and UPSPILOT.CFG; entries
 * without a UPS, with a bad time or in conflict are refused.
 */
public class ScheduleDialogsTest {

	private DialogFixture fx = new DialogFixture();

	@Before
	public void setUp() throws Exception {
		fx.startWithUps();
	}

	@After
	public void tearDown() throws Exception {
		fx.stop();
	}

	@Test
	public void testsAndOnOffEntriesAreAddedModifiedAndDeleted() throws Exception {
		Dialog_Calendar2 c = new Dialog_Calendar2(Manager2.f, 2);
		AtomicBoolean stored = press(c.jButtonAddTest);
		Dialog_TestAdd test = window(Dialog_TestAdd.class);
		click(test.jButtonSelect);			// the simulated UPS
		click(test.jButtonOK);
		waitFor(stored);
		assertEquals(1, getInt(1601, -1));
		assertEquals("SIM-1000,/dev/ttyS0;", getString(1613, 0));
		int hour = getInt(1606, 0);

		SwingUtilities.invokeAndWait(() -> c.tableList.setRowSelectionInterval(0, 0));
		stored = press(c.jButtonModify);
		Dialog_TestAdd modify = window(Dialog_TestAdd.class);
		modify.jRadioButtonType3.setSelected(true);
		modify.jTextFieldTime2.setText("5");
		click(modify.jButtonOK);
		waitFor(stored);
		assertEquals(2, getInt(1602, 0));		// a test of Delay minutes
		assertEquals(5, getInt(1611, 0));

		stored = press(c.jButtonAddOnOff);
		Dialog_OnOffAdd onoff = window(Dialog_OnOffAdd.class);
		click(onoff.jButtonSelect);
		onoff.jTextFieldTime1.setText(hour + ":20:00");	// after the 5 minute test
		onoff.jTextFieldTime2.setText(hour + ":50:00");
		click(onoff.jButtonOK);
		waitFor(stored);
		assertEquals(1, getInt(1501, -1));
		assertEquals(30, getInt(1511, 0));		// on again 30 minutes after off
		assertEquals(2, c.tableList.getRowCount());
		assertTrue(fx.cfg().contains("SchOnOff.sUPSList0 = SIM-1000,/dev/ttyS0;"));

		SwingUtilities.invokeAndWait(() -> c.tableList.setRowSelectionInterval(0, 0));
		click(c.jButtonDelete);
		assertEquals(0, getInt(1601, -1));
		assertEquals(1, new Dialog_Calendar2(Manager2.f, 1).tableList.getRowCount());
		assertEquals(0, new Dialog_Calendar2(Manager2.f, 0).tableList.getRowCount());
	}

	@Test
	public void malformedOrConflictingEntriesAreRefused() throws Exception {
		Dialog_Calendar2 c = new Dialog_Calendar2(Manager2.f, 2);
		AtomicBoolean stored = press(c.jButtonAddTest);
		Dialog_TestAdd test = window(Dialog_TestAdd.class);
		press(test.jButtonOK);
		answer(JOptionPane.OK_OPTION);			// no UPS selected
		click(test.jButtonSelect);
		String time = test.jTextFieldTime.getText();
		test.jTextFieldTime.setText("99:00:00");
		press(test.jButtonOK);
		answer(JOptionPane.OK_OPTION);
		test.jTextFieldTime.setText(time);
		click(test.jButtonOK);
		waitFor(stored);
		assertEquals(1, getInt(1601, -1));

		press(c.jButtonAddTest);
		test = window(Dialog_TestAdd.class);
		click(test.jButtonSelect);
		press(test.jButtonOK);
		answer(JOptionPane.OK_OPTION);			// at the time of the first test
		press(c.jButtonAddOnOff);
		Dialog_OnOffAdd onoff = window(Dialog_OnOffAdd.class);
		click(onoff.jButtonSelect);
		onoff.jTextFieldTime2.setText(onoff.jTextFieldTime1.getText());
		press(onoff.jButtonOK);
		answer(JOptionPane.OK_OPTION);			// on at the off time
		click(onoff.jButtonCancel);
		assertEquals(1, getInt(1601, -1));
		assertEquals(0, getInt(1501, -1));
	}
}
