package belteno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jalnono.ServerProcess;
import jalnono.SimpleRMIInterface;
import jalnono.rmiUtil;

/**
 * ExitAll sets the exit-all word (149) to 2; the data server stays while the monitor, having
 * cleared its running word (101), still saves the settings, and ends when it asks to
 * (RMIServerExit).
 */
public class ExitAllTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private ServerProcess server = new ServerProcess();

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	@Test
	public void serverOutlastsTheMonitorsLastSave() throws Exception {
		SimpleRMIInterface rmi = server.start();
		rmi.setData(0, 104, -1, new File(tmp.getRoot(), "UPSPILOT.CFG").getPath(), -1, 0);
		rmi.setData(0, 101, 1, "", -1, 0);
		rmi.setData(1, 149, 2, "", -1, 0);
		assertFalse(server.exited(2));
		assertEquals(2, rmi.getDataInt(0, 149, -1, 0));
		// the monitor's exit: running word cleared, settings saved, then the server asked to end
		rmi.setData(0, 101, 0, "", -1, 0);
		assertFalse(server.exited(2));
		assertEquals(1, rmi.WriteCFG(0));
		rmi.RMIServerExit(0);
		assertTrue(server.exited(5));
		assertNull(rmiUtil.connectRMIServer(0, 1));
	}
}
