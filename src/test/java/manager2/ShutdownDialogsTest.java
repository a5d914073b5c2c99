/*
 * Drives the shutdown, wake-on-LAN and UPS time dialogs through DialogFixture against one
 * simulated local UPS, then checks both the data server and the text of UPSPILOT.CFG. A dialog
 * opened by a button is handled with press, window and waitFor, in that order. Every message pane
 * shown is collected in fx.panes and counted at the end of each test.
 */
package manager2;

import static manager2.DialogFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The shutdown settings of a UPS with the agents it shuts down and the agents
 * allowed to shut this one down, the redundant UPS, the wake-on-LAN list and the UPS purchase
 * dates are saved in the data server and UPSPILOT.CFG and read back when the dialogs open again;
 * malformed entries are refused.
 */
public class ShutdownDialogsTest {

	private DialogFixture fx = new DialogFixture();

	@Before
	public void setUp() throws Exception {
		fx.start();
		// Registers the UPS on COM9, which the settings dialog must then show as its first port.
		fx.session.addLocalUps("COM9", "SIM-1000");
	}

	@After
	public void tearDown() throws Exception {
		fx.stop();
	}

	@Test
	public void settingsSavedAndReadBack() throws Exception {
		Dialog_Settings d = new Dialog_Settings(Manager2.f);
		assertEquals("COM9", d.jComboBoxPort1.getSelectedItem());
		// doClick toggles the box, so it is clicked only when the box is clear; clicking a box
		// that is already set would clear it.
		if (!d.checkBoxBackupTime.isSelected())
			d.checkBoxBackupTime.doClick();
		d.jTextFieldShutdownTime.setText("5");
		d.jTextFieldShutdownTime2.setText("30");
		d.jTextFieldUPSOffDelay.setText("3");
		if (!d.jCheckBoxShutdownByOther.isSelected())
			d.jCheckBoxShutdownByOther.doClick();
		// press hands back a flag for the button's run, window finds the dialog that the button
		// opened, and waitFor holds the test until that run ends before the next button is
		// pressed.
		AtomicBoolean done = press(d.jButtonAgentShutdownAdd);
		Dialog_AddAgentIP allowed = window(Dialog_AddAgentIP.class);
		allowed.jTextFieldIP.setText("127.0.0.3");
		click(allowed.jButtonOK);
		waitFor(done);
		done = press(d.jButtonAdd);
		Dialog_AddShutdownAgent agent = window(Dialog_AddShutdownAgent.class);
		agent.jTextFieldAddShutdownIp.setText("127.0.0.4");
		click(agent.jButtonAdd);
		click(agent.jButtonOK);
		waitFor(done);
		done = press(d.buttonRedundantSet);
		Dialog_SetRedundantUPS redundant = window(Dialog_SetRedundantUPS.class);
		// Picks the first row of the UPS table as the redundant UPS.
		clickCell((JTable) redundant.scrollPaneUPS.getViewport().getView(), 0, 0);
		click(redundant.buttonOK);
		waitFor(done);
		click(d.jButtonOK);

		assertEquals(330, mautil.magetUPSInfoInt(809, 0, 0, -1, 0));	// 5 min 30 s on battery
		// The test expects 180 for the 3 entered, the same sixty-fold scale as the 330 above.
		assertEquals(180, mautil.magetUPSInfoInt(810, 0, 0, -1, 0));
		// The stored list of agents ends each address with a space.
		assertEquals("127.0.0.4 ", getString(223, 0));
		String cfg = fx.file("UPSPILOT.CFG");
		assertTrue(cfg.contains("Settings.sShutdownBeAgent = 127.0.0.3"));
		assertTrue(cfg.contains("Settings.sRemoteDownAgentIPs0 = 127.0.0.4"));
		assertTrue(cfg.contains("Battery.isRedundant0,0 = 1"));
		Dialog_Settings again = new Dialog_Settings(Manager2.f);
		assertEquals("5", again.jTextFieldShutdownTime.getText());
		assertEquals("30", again.jTextFieldShutdownTime2.getText());
		assertEquals("127.0.0.3", again.sAllowShutdownAgentList[0]);
		// One shutdown agent was added, so the table has one row.
		assertEquals(1, again.data1.length);

		Dialog_LANWakeUp wol = new Dialog_LANWakeUp(Manager2.f);
		((JTextField) field(wol, "jTextField1")).setText("001122334455");
		click(field(wol, "buttonAdd"));
		click(field(wol, "buttonOk"));
		assertTrue(fx.file("UPSPILOT.CFG").contains("Customer.sWakeUpMAC0 = 001122334455"));
		assertEquals(1, new Dialog_LANWakeUp(Manager2.f).data2.length);

		Dialog_UPSTimeSetting time = new Dialog_UPSTimeSetting(Manager2.f);
		time.jComboBoxUPSUseTimeYear.setSelectedItem("2020");
		time.jComboBoxUPSUseTimeMonth.setSelectedItem("3");
		time.jComboBoxUPSUseTimeDay.setSelectedItem("7");
		time.jComboBoxKeepTime.setSelectedItem("5");
		click(time.jButtonOK);
		assertTrue(fx.file("UPSPILOT.CFG").contains("UPSConfig.sUPSusetime0,0 = 2020-03-07"));
		Dialog_UPSTimeSetting timeAgain = new Dialog_UPSTimeSetting(Manager2.f);
		assertEquals("2020", timeAgain.jComboBoxUPSUseTimeYear.getSelectedItem());
		assertEquals("5", timeAgain.jComboBoxKeepTime.getSelectedItem());
		// An empty list means no message pane appeared during the whole run.
		assertEquals("[]", fx.panes.take().toString());
	}

	@Test
	public void malformedEntriesRefused() throws Exception {
		Dialog_Settings d = new Dialog_Settings(Manager2.f);
		d.jCheckBoxShutdownByOther.doClick();
		AtomicBoolean done = press(d.jButtonAgentShutdownAdd);
		Dialog_AddAgentIP allowed = window(Dialog_AddAgentIP.class);
		allowed.jTextFieldIP.setText("300.1.1.1");
		click(allowed.jButtonOK);
		click(allowed.jButtonCancel);
		waitFor(done);
		// 300 is over 255, so the address is refused, and Cancel leaves the allowed list empty.
		assertEquals(0, d.sAllowShutdownAgentList.length);

		done = press(d.jButtonAdd);
		Dialog_AddShutdownAgent agent = window(Dialog_AddShutdownAgent.class);
		// Pressing OK while the agent list is still empty raises a message.
		click(agent.jButtonOK);				// no agent to shut down
		agent.jTextFieldAddShutdownIp.setText("abc");
		click(agent.jButtonAdd);
		agent.jTextFieldAddShutdownIp.setText("127.0.0.4");
		click(agent.jButtonAdd);
		agent.jRadioButtonOnBattery.doClick();
		agent.jTextFieldAgentOffDelay.setText("9999");	// over 4320 minutes
		click(agent.jButtonOK);
		click(agent.jButtonCancel);
		waitFor(done);
		assertEquals(0, d.data1.length);

		Dialog_LANWakeUp wol = new Dialog_LANWakeUp(Manager2.f);
		// Eight hex digits are too short; twelve are accepted the first time and refused as a
		// repeat the second time.
		for (String mac : new String[] {"00112233", "001122334455", "001122334455"}) {
			((JTextField) field(wol, "jTextField1")).setText(mac);
			click(field(wol, "buttonAdd"));		// wrong length, added, listed already
		}
		// Of the three attempts, only the one accepted address is expected to count.
		assertEquals(1, getInt(2111, -1));

		Dialog_UPSTimeSetting time = new Dialog_UPSTimeSetting(Manager2.f);
		time.jTextFieldDay.setText("35");
		click(time.jButtonOK);
		// The dialog stays open after refusing day 35.
		assertTrue(time.isDisplayable());
		List<String> shown = fx.panes.take();
		// The seven messages, in order, are: bad address, no agent, abc, delay 9999, short MAC,
		// repeated MAC and day 35, so index 5 is the repeated MAC.
		assertEquals(shown.toString(), 7, shown.size());
		assertEquals(mautil.magetResourceMsg("Dialog_MAC_Exist"), shown.get(5));
	}
}
