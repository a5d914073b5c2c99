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
 * The control dialogs queue their commands for the monitor's port thread (action 112,
 * command text 119) and keep their values in jalnoNo; out-of-range entries are held to the
 * UPS's limits and a malformed outlet timer is refused.
 */
public class ControlCommandTest {

	private ManagerSession session = new ManagerSession();
	private SimpleRMIInterface rmi;
	private int os;

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		rmi = session.start();
		os = session.os;
		session.addLocalUps("COM9", "SIM-1000");
		// The static selection picks the first port and UPS added above. Protocol decides which
		// command the dialogs build.
		Manager2.selPortIndex = 0;
		Manager2.selUPSIndex = 0;
		Manager2.Protocol = 1;
	}

	@After
	public void tearDown() throws Exception {
		session.stop();
	}

	/** Protocol 1: frequencies and bypass voltages beyond the UPS's ranges are sent at the limits. */
	@Test
	public void upsControlParametersHeldToTheirRanges() throws Exception {
		Dialog_UPSCtlSetting dlg = new Dialog_UPSCtlSetting(Manager2.f);
		dlg.jTextFieldLowFreq.setText("30");
		dlg.jTextFieldHighFreq.setText("x");
		dlg.jTextFieldLowVolt.setText("10");
		dlg.jTextFieldHighVolt.setText("300");
		dlg.jRadioButtonRebootOff.setSelected(true);
		dlg.jButtonOK_actionPerformed(null);
		// Each read takes the next queued entry: action 112, then its text 119, read in step.
		assertEquals(6, rmi.getDataInt(os, 112, 0, 0));
		// Worked: a low of 30 Hz is sent as 40.0, the unreadable high "x" as 54.0, 10 V as L080
		// and 300 V as H286.
		assertEquals("PS40.0G54.0L080H286EPBKCDRO", rmi.getDataString(os, 119, 0, 0));
		// The stored value is the clamped 80, not the 10 entered.
		assertEquals(80, rmi.getUPSInfoInt(os, 715, 0, 0, -1, 0));
		assertEquals(0, rmi.getUPSInfoInt(os, 722, 0, 0, -1, 0));
	}

	/** A frequency with a tenths digit is kept in tenths as it is sent: 46.3 Hz as 463. */
	@Test
	public void frequencyKeptAsSent() throws Exception {
		Dialog_UPSCtlSetting dlg = new Dialog_UPSCtlSetting(Manager2.f);
		dlg.jTextFieldLowFreq.setText("46.3");
		dlg.jTextFieldHighFreq.setText("53.3");
		dlg.jButtonOK_actionPerformed(null);
		assertEquals(6, rmi.getDataInt(os, 112, 0, 0));
		assertEquals("PS46.3G53.3", rmi.getDataString(os, 119, 0, 0).substring(0, 11));
		// 46.3 Hz is kept in tenths as 463, matching the 46.3 in the command.
		assertEquals(463, rmi.getUPSInfoInt(os, 713, 0, 0, -1, 0));
		assertEquals(533, rmi.getUPSInfoInt(os, 714, 0, 0, -1, 0));
	}

	/** Protocol 9: Default then OK sends its own default bypass voltages, inside its range. */
	@Test
	public void protocol9DefaultVoltagesSent() throws Exception {
		Manager2.Protocol = 9;
		Dialog_UPSCtlSetting dlg = new Dialog_UPSCtlSetting(Manager2.f);
		dlg.jButtonDefault_actionPerformed(null);
		dlg.jButtonOK_actionPerformed(null);
		assertEquals(6, rmi.getDataInt(os, 112, 0, 0));
		// With protocol 9 the defaults give L200H240, inside its own range.
		assertEquals("PS46.0G54.0L200H240", rmi.getDataString(os, 119, 0, 0).substring(0, 19));
		assertEquals(200, rmi.getUPSInfoInt(os, 715, 0, 0, -1, 0));
	}

	@Test
	public void batterySettingsClampedAndSent() throws Exception {
		Dialog_BatteryCtlSetting dlg = new Dialog_BatteryCtlSetting(Manager2.f);
		dlg.jTextFieldBatteryGroupNo.setText("3");
		dlg.jTextFieldAutoDischangeCYC.setText("");
		dlg.jButtonOK_actionPerformed(null);
		// Two commands are queued in order: group 3 as EB03, then the empty discharge cycle as
		// TD00.
		assertEquals(33, rmi.getDataInt(os, 112, 0, 0));
		assertEquals("EB03", rmi.getDataString(os, 119, 0, 0));
		assertEquals(35, rmi.getDataInt(os, 112, 0, 0));
		assertEquals("TD00", rmi.getDataString(os, 119, 0, 0));
		assertEquals(3, rmi.getUPSInfoInt(os, 813, 0, 0, -1, 0));
		// An empty cycle is stored as 0.
		assertEquals(0, rmi.getUPSInfoInt(os, 820, 0, 0, -1, 0));
	}

	/** Protocols 11 and 18: a low-battery voltage of 10.7 V is kept and sent as 10.7, not 10.6. */
	@Test
	public void lowBatteryVoltageKeptToTheTenth() throws Exception {
		Dialog_BatteryCtlSetting2 dlg = new Dialog_BatteryCtlSetting2(Manager2.f);
		dlg.jTextFieldLowBatVolt.setText("10.7");
		dlg.jButtonOK_actionPerformed(null);
		// Kept in tenths as 107. The command carries 10.7, not a rounded-down 10.6.
		assertEquals(107, rmi.getUPSInfoInt(os, 817, 0, 0, -1, 0));
		assertEquals(56, rmi.getDataInt(os, 112, 0, 0));
		String command = rmi.getDataString(os, 119, 0, 0);
		assertTrue(command, command.startsWith("BA2 10.7 "));
	}

	/** Cancel test (Control menu) sends CT with the UPS's address as two hex digits. */
	@Test
	public void cancelTestCarriesTheUpsAddress() throws Exception {
		// Address 5 is sent as the two hex digits "05".
		rmi.setDataIntExt(os, 2204, 0, 5, 0, 0);
		new Manager2().menuControlCancelTest_actionPerformed(null);
		assertEquals(14, rmi.getDataInt(os, 112, 0, 0));
		assertEquals("CT,05", rmi.getDataString(os, 119, 0, 0));
	}

	/** Outlet control (protocols 25 and 255): a timer that is no number is refused, a good one sent. */
	@Test
	public void outletTimerMustBeANumber() throws Exception {
		Manager2.Protocol = 25;
		rmi.setUPSInfoData(os, 1029, 4, "", -1, 0, 0, -1, 0);
		Manager2.administrator = true;
		Dialog_OutletControl dlg = new Dialog_OutletControl(Manager2.f);
		dlg.jCheckBoxOffDelay.setSelected(true);
		dlg.jTextFieldOffDelay.setText("2x");
		OptionPanes panes = OptionPanes.answer();
		dlg.jButtonOK_actionPerformed(null);
		panes.finish();
		List<String> shown = panes.take();
		assertEquals(1, shown.size());
		assertEquals(mautil.getResourceMsg("WrongTimeFormat"), shown.get(0));
		// 'p' widens to 112 and 'w' to 119, the action and text items read elsewhere. -1 means the
		// queue is empty.
		assertEquals(-1, rmi.getDataInt(os, 'p', 0, 0));		// nothing queued

		dlg.jTextFieldOffDelay.setText("120");
		dlg.jButtonOK_actionPerformed(null);
		// 'M' is action 77.
		assertEquals('M', rmi.getDataInt(os, 'p', 0, 0));		// shutdown delay of outlet 1
		assertEquals("1,120;", rmi.getDataString(os, 'w', 0, 0));
	}
}
