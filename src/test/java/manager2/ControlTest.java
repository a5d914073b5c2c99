package manager2;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import jalnono.SimpleRMIInterface;

/**
 * "test now" (Dialog_TestNow) queues the 10-second self-test (action 8, text T) for the
 * port of the selected UPS, each time it is pressed, where the monitor's port thread picks it up.
 */
public class ControlTest {

	private ManagerSession session = new ManagerSession();

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		session.start();
		session.addLocalUps("COM9", "SIM-1000");
		Manager2.selPortIndex = 0;
		Manager2.selUPSIndex = 0;
		Manager2.Protocol = 1;
	}

	@After
	public void tearDown() throws Exception {
		session.stop();
	}

	@Test
	public void testNowQueued() throws Exception {
		SimpleRMIInterface rmi = session.rmi;
		// Each of the two presses uses a new dialog and queues one entry.
		for (int i = 0; i < 2; i++) {
			Dialog_TestNow dlg = new Dialog_TestNow(Manager2.f);
			dlg.jRadioButtonType1.setSelected(true);
			dlg.jButtonOK_actionPerformed(null);
		}
		// each press queues the command with its text, so the two queues stay in step
		for (int i = 0; i < 2; i++) {
			// Each action is read before its text, which keeps the two queues paired.
			assertEquals(8, rmi.getDataInt(session.os, 112, 0, 0));
			assertEquals("T", rmi.getDataString(session.os, 119, 0, 0));
		}
		// -1 once both entries have been taken.
		assertEquals(-1, rmi.getDataInt(session.os, 112, 0, 0));
	}
}
