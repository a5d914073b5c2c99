package belteno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import jalnono.ServerProcess;
import jalnono.SimpleRMIInterface;
import jalnono.rmiUtil;

/**
 * Job 4: ExitAll sets the exit-all word (149) to 2 and the data server then exits, once the
 * monitor (101), the manager (131) and the tray (150) report stopped.
 */
public class ExitAllTest {

	private ServerProcess server = new ServerProcess();

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	@Test
	public void serverExits() throws Exception {
		server.start();
		ExitAll.main(new String[0]);
		assertTrue(server.exited(5));
		assertNull(rmiUtil.connectRMIServer(0, 1));
	}

	@Test
	public void serverWaitsForRunningMonitor() throws Exception {
		SimpleRMIInterface rmi = server.start();
		rmi.setData(0, 101, 1, "", -1, 0);
		rmi.setData(1, 149, 2, "", -1, 0);
		assertFalse(server.exited(2));
		assertEquals(2, rmi.getDataInt(0, 149, -1, 0));
		rmi.setData(0, 101, 0, "", -1, 0);
		assertTrue(server.exited(5));
	}
}
