package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.rmi.Naming;

import org.junit.Test;

import privozo.sutil;

/**
 * The manager finds no data server, starts ./jalnoNo with startRMIServer, connects
 * with startRMIClient at the port of portConfig.rmi, and exitRMIServer, called by the running
 * manager as it stops, ends the server again.
 */
public class MautilConnectTest {

	@Test
	public void startsConnectsAndEndsTheServer() throws Exception {
		Manager2.osName = sutil.getosName();
		Manager2.myServerObject = null;
		mautil.startRMIClient();
		// No server runs yet, so the client stays unconnected.
		assertNull(Manager2.myServerObject);

		new mautil().startRMIServer(Manager2.osName);
		// The new server needs time to bind its registry, so the client tries up to 10 times.
		for (int i = 0; i < 10 && Manager2.myServerObject == null; i++)
			mautil.startRMIClient();
		assertNotNull(Manager2.myServerObject);
		assertTrue(Manager2.rmiPath.startsWith("rmi://127.0.0.1:"));
		assertEquals(1, mautil.magetDataInt(Manager2.osName, 201, -1, 0));

		// marked running, as Manager2.main does; stopManager then asks the server to end
		mautil.masetData(Manager2.osName, 131, 1, "", -1L, 0);
		new mautil().exitRMIServer(Manager2.osName);
		boolean gone = false;
		// This polls up to 40 times at 250 ms, about 10 s, until the registry lookup fails.
		for (int i = 0; i < 40 && !gone; i++) {
			Thread.sleep(250);
			try {
				Naming.lookup(Manager2.rmiPath + "/SimpleRMIImpl");
			} catch (Exception e) {
				gone = true;
			}
		}
		assertTrue(gone);
	}
}
