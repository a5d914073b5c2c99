package manager2;

import static manager2.DialogFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Issue 9, job 6: the shutdown settings with the agents they shut down and allow, the redundant
 * UPS, the wake-on-LAN list and the UPS time setting are saved for the UPS the monitor found and
 * read back when the dialogs open again; malformed entries are refused.
 */
public class ShutdownDialogsTest {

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
	public void settingsAreSavedAndReadBack() throws Exception {
		Dialog_Settings d = new Dialog_Settings(Manager2.f);
		assertEquals("/dev/ttyS0", d.jComboBoxPort1.getSelectedItem());
		if (!d.checkBoxBackupTime.isSelected())
			d.checkBoxBackupTime.doClick();
		d.jTextFieldShutdownTime.setText("5");
		d.jTextFieldShutdownTime2.setText("30");
		d.jTextFieldUPSOffDelay.setText("3");
		if (!d.jCheckBoxShutdownByOther.isSelected())
			d.jCheckBoxShutdownByOther.doClick();
		press(d.jButtonAgentShutdownAdd);
		Dialog_AddAgentIP allowed = window(Dialog_AddAgentIP.class);
		allowed.jTextFieldIP.setText("127.0.0.3");
		click(allowed.jButtonOK);
		press(d.jButtonAdd);
		Dialog_AddShutdownAgent agent = window(Dialog_AddShutdownAgent.class);
		agent.jTextFieldAddShutdownIp.setText("127.0.0.4");
		click(agent.jButtonAdd);
		click(agent.jButtonOK);
		press(d.buttonRedundantSet);
		Dialog_SetRedundantUPS redundant = window(Dialog_SetRedundantUPS.class);
		clickCell((JTable) redundant.scrollPaneUPS.getViewport().getView(), 0, 0);
		click(redundant.buttonOK);
		click(d.jButtonOK);

		assertEquals(330, mautil.magetUPSInfoInt(809, 0, 0, -1, 0));	// 5 min 30 s on battery
		assertEquals(180, mautil.magetUPSInfoInt(810, 0, 0, -1, 0));
		assertEquals("127.0.0.4 ", getString(223, 0));
		String cfg = fx.cfg();
		assertTrue(cfg.contains("Settings.sShutdownBeAgent = 127.0.0.3"));
		assertTrue(cfg.contains("Settings.sRemoteDownAgentIPs0 = 127.0.0.4"));
		assertTrue(cfg.contains("Battery.isRedundant0,0 = 1"));
		Dialog_Settings again = new Dialog_Settings(Manager2.f);
		assertEquals("5", again.jTextFieldShutdownTime.getText());
		assertEquals("30", again.jTextFieldShutdownTime2.getText());
		assertEquals("127.0.0.3", again.sAllowShutdownAgentList[0]);
		assertEquals(1, again.data1.length);

		Dialog_LANWakeUp wol = new Dialog_LANWakeUp(Manager2.f);
		((JTextField) field(wol, "jTextField1")).setText("001122334455");
		click(field(wol, "buttonAdd"));
		click(field(wol, "buttonOk"));
		assertTrue(fx.cfg().contains("Customer.sWakeUpMAC0 = 001122334455"));
		assertEquals(1, new Dialog_LANWakeUp(Manager2.f).data2.length);

		Dialog_UPSTimeSetting time = new Dialog_UPSTimeSetting(Manager2.f);
		time.jComboBoxUPSUseTimeYear.setSelectedItem("2020");
		time.jComboBoxUPSUseTimeMonth.setSelectedItem("3");
		time.jComboBoxUPSUseTimeDay.setSelectedItem("7");
		time.jComboBoxKeepTime.setSelectedItem("5");
		click(time.jButtonOK);
		assertTrue(fx.cfg().contains("UPSConfig.sUPSusetime0,0 = 2020-03-07"));
		Dialog_UPSTimeSetting timeAgain = new Dialog_UPSTimeSetting(Manager2.f);
		assertEquals("2020", timeAgain.jComboBoxUPSUseTimeYear.getSelectedItem());
		assertEquals("5", timeAgain.jComboBoxKeepTime.getSelectedItem());
	}

	@Test
	public void malformedEntriesAreRefused() throws Exception {
		Dialog_Settings d = new Dialog_Settings(Manager2.f);
		d.jCheckBoxShutdownByOther.doClick();
		press(d.jButtonAgentShutdownAdd);
		Dialog_AddAgentIP allowed = window(Dialog_AddAgentIP.class);
		allowed.jTextFieldIP.setText("300.1.1.1");
		press(allowed.jButtonOK);
		answer(JOptionPane.OK_OPTION);
		click(allowed.jButtonCancel);
		assertEquals(0, d.sAllowShutdownAgentList.length);

		press(d.jButtonAdd);
		Dialog_AddShutdownAgent agent = window(Dialog_AddShutdownAgent.class);
		press(agent.jButtonOK);
		answer(JOptionPane.OK_OPTION);			// no agent to shut down
		agent.jTextFieldAddShutdownIp.setText("abc");
		press(agent.jButtonAdd);
		answer(JOptionPane.OK_OPTION);
		agent.jTextFieldAddShutdownIp.setText("127.0.0.4");
		click(agent.jButtonAdd);
		agent.jRadioButtonOnBattery.doClick();
		agent.jTextFieldAgentOffDelay.setText("9999");
		press(agent.jButtonOK);
		answer(JOptionPane.OK_OPTION);			// over 4320 minutes
		click(agent.jButtonCancel);
		assertEquals(0, d.data1.length);

		Dialog_LANWakeUp wol = new Dialog_LANWakeUp(Manager2.f);
		for (String mac : new String[] {"00112233", "001122334455", "001122334455"}) {
			((JTextField) field(wol, "jTextField1")).setText(mac);
			if (wol.data2.length == 0 && mac.length() == 12) {
				click(field(wol, "buttonAdd"));
				continue;
			}
			press(field(wol, "buttonAdd"));
			answer(JOptionPane.OK_OPTION);		// wrong length, already listed
		}
		assertEquals(1, getInt(2111, -1));

		Dialog_UPSTimeSetting time = new Dialog_UPSTimeSetting(Manager2.f);
		time.jTextFieldDay.setText("35");
		press(time.jButtonOK);
		answer(JOptionPane.OK_OPTION);
		time.jTextFieldDay.setText("10");
		time.jTextFieldTime.setText("25:61:00");
		press(time.jButtonOK);
		answer(JOptionPane.OK_OPTION);
		assertFalse(getInt(2215, -1) == 35);
		assertTrue(time.isDisplayable());
	}
}
