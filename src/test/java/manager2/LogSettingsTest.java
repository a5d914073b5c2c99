package manager2;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import jalnono.SimpleRMIInterface;

/**
 * The log recording settings (Dialog_History) save the event log length, the data log
 * length and the recording interval in the data server, held to their ranges.
 */
public class LogSettingsTest {

	private ManagerSession session = new ManagerSession();

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		session.start();
	}

	@After
	public void tearDown() throws Exception {
		session.stop();
	}

	@Test
	public void recordSettingsSaved() throws Exception {
		SimpleRMIInterface rmi = session.rmi;
		Dialog_History dlg = new Dialog_History(Manager2.f);
		dlg.jTextFieldEventMax.setText("500");
		dlg.jTextFieldDataMax.setText("5");
		dlg.jTextFieldRecordInterval.setText("30");
		// Called directly with a null event, as pressing OK would, without showing the dialog.
		dlg.jButtonOK_actionPerformed(null);
		// Item 304 holds the event log length, 303 the data log length and 302 the interval, as
		// the values read back show.
		assertEquals(500, rmi.getDataInt(session.os, 304, -1, 0));
		// A data log length of 5 lies below its range and is saved as 20.
		assertEquals(20, rmi.getDataInt(session.os, 303, -1, 0));
		assertEquals(30, rmi.getDataInt(session.os, 302, -1, 0));
	}
}
