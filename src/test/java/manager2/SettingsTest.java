/*
 * Drives the UPS time dialog against a live session with one simulated local UPS: a time out of
 * range must raise exactly one warning, and a valid one must reach the data server and reappear in
 * a freshly opened dialog.
 */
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
 * The UPS time setting (Dialog_UPSTimeSetting) saves its day and time in the data server
 * and shows them again when opened; a time that is no time is refused.
 */
public class SettingsTest {

	private ManagerSession session = new ManagerSession();
	private OptionPanes panes;

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		session.start();
		session.addLocalUps("COM9", "SIM-1000");
		panes = OptionPanes.answer();
	}

	@After
	public void tearDown() throws Exception {
		// panes stays null when the display assumption skips setUp, and tearDown still runs in
		// that case.
		if (panes != null)
			panes.finish();
		session.stop();
	}

	@Test
	public void upsTimeSavedAndReadBack() throws Exception {
		SimpleRMIInterface rmi = session.rmi;
		Dialog_UPSTimeSetting dlg = new Dialog_UPSTimeSetting(Manager2.f);
		dlg.jTextFieldDay.setText("15");
		// Hour 25 and minute 99 are both out of range, yet exactly one warning is expected.
		dlg.jTextFieldTime.setText("25:99:00");
		// The handler is called directly, so it gets a null event.
		dlg.jButtonOK_actionPerformed(null);
		List<String> shown = panes.take();
		assertEquals(shown.toString(), 1, shown.size());
		assertTrue(shown.get(0).contains(mautil.magetResourceMsg("Warn_OutRange1")));

		dlg.jTextFieldTime.setText("08:30:00");
		dlg.jButtonOK_actionPerformed(null);
		// The day field still holds 15 from before; 08:30:00 is stored as hour 8 and minute 30,
		// and the seconds are not checked.
		assertEquals(15, rmi.getDataInt(session.os, 2215, -1, 0));
		assertEquals(8, rmi.getDataInt(session.os, 2216, -1, 0));
		assertEquals(30, rmi.getDataInt(session.os, 2217, -1, 0));
		assertEquals("15", new Dialog_UPSTimeSetting(Manager2.f).jTextFieldDay.getText());
	}
}
