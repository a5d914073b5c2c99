package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import monitor1.AgentFixture;
import monitor1.SerialFixture;
import monitor1.UsbFixture;
import sim.HidUps;

/**
 * Load Segment Control on the USB UPS: the dialog (Dialog_OutletControl) shows the simulated
 * outlet's timers and state as the monitor's USB thread reads them, and the commands it queues
 * (76-80) reach the outlet through that thread.
 */
public class OutletControlTest {

	private ManagerSession session = new ManagerSession();
	private AgentFixture monitor = new AgentFixture();
	private UsbFixture usb = new UsbFixture();

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		session.start();
		monitor.startServer();
		usb.start("mains=1\ncapacity=100\n");
		// The dialog acts on the selected port and UPS.
		Manager2.selPortIndex = UsbFixture.PORT;
		Manager2.selUPSIndex = 0;
		Manager2.Protocol = 255;
		Manager2.administrator = true;
	}

	@After
	public void tearDown() throws Exception {
		usb.stop();
		monitor.stop();
		session.stop();
	}

	/**
	 * New timers and level, with Manual Shutdown, reach the outlet, which goes off after its
	 * shutdown timer; the reopened dialog shows them, and Manual Startup turns the outlet on again.
	 */
	@Test
	public void dialogCommandsReachTheUsbOutlet() throws Exception {
		HidUps.setValue("outletShutdownTimer", 4);
		HidUps.setValue("outletStartupTimer", 6);
		// One poll lets the monitor read the new timers before the dialog opens.
		usb.poll();
		Dialog_OutletControl dlg = new Dialog_OutletControl(Manager2.f);
		assertEquals("4", dlg.jTextFieldOffDelay.getText());
		assertEquals("6", dlg.jTextFieldOnDelay.getText());
		assertTrue(dlg.jCheckBoxManualOff.isEnabled());
		// While the outlet is on, only Manual Off can be chosen.
		assertFalse(dlg.jCheckBoxManualOn.isEnabled());
		dlg.jCheckBoxOffLevel.setSelected(true);
		dlg.jTextFieldOffLevel.setText("50");
		dlg.jCheckBoxOffDelay.setSelected(true);
		dlg.jTextFieldOffDelay.setText("2");
		dlg.jCheckBoxOnDelay.setSelected(true);
		dlg.jTextFieldOnDelay.setText("3");
		dlg.jCheckBoxManualOff.setSelected(true);
		dlg.jButtonOK_actionPerformed(null);
		// Enough polls to carry the level, both timers and Manual Shutdown to the outlet.
		for (int i = 0; i < 4; i++) {
			usb.poll();
		}
		assertEquals(50, HidUps.value("outletCapacityLimit"));
		assertEquals(2, HidUps.value("outletShutdownTimer"));
		assertEquals(3, HidUps.value("outletStartupTimer"));
		// The outlet goes off after its 2 s shutdown timer; the wait allows up to 5 s.
		assertTrue(SerialFixture.waitFor(5000, () -> HidUps.value("outletSwitchOnOff") == 0));

		// The new state is polled before the dialog reopens.
		usb.poll();
		dlg = new Dialog_OutletControl(Manager2.f);
		assertEquals("50", dlg.jTextFieldOffLevel.getText());
		assertEquals("2", dlg.jTextFieldOffDelay.getText());
		assertEquals("3", dlg.jTextFieldOnDelay.getText());
		// Once the outlet is off, the enabled checkbox is swapped.
		assertFalse(dlg.jCheckBoxManualOff.isEnabled());
		assertTrue(dlg.jCheckBoxManualOn.isEnabled());
		dlg.jCheckBoxManualOn.setSelected(true);
		dlg.jButtonOK_actionPerformed(null);
		usb.poll();
		// The outlet comes back after its 3 s startup timer; the wait allows up to 6 s.
		assertTrue(SerialFixture.waitFor(6000, () -> HidUps.value("outletSwitchOnOff") == 1));
	}
}
