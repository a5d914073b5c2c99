package jalnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.rmi.Naming;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.rmi.SearchUps;
import brasanex.snmpm.rmi.SearchUpsImp;

/**
 * The data server started from the install folder binds SimpleRMIImpl and the SNMP search
 * object in its registry at the port of portConfig.rmi.
 */
public class JalnoNoTest {

	private ServerProcess server = new ServerProcess();

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	@Test
	public void startsAndBindsBothObjects() throws Exception {
		SimpleRMIInterface rmi = server.start();
		String url = rmiUtil.getServerURL();
		// The server must be reached on the local host. The port follows.
		assertTrue(url, url.startsWith("rmi://127.0.0.1:"));
		assertEquals("ping", 1, rmi.getDataInt(0, 201, -1, 0));

		String base = url.substring(0, url.lastIndexOf('/'));
		List<String> names = Arrays.asList(Naming.list(base + "/"));
		// Naming.list gives names as //host:port/name, without the rmi: scheme, so the scheme is
		// cut before comparing.
		String bound = base.substring("rmi:".length()) + "/";
		assertTrue(names.toString(), names.contains(bound + "SimpleRMIImpl"));
		assertTrue(names.toString(), names.contains(bound + SearchUpsImp.getRmiName()));

		SearchUps search = (SearchUps) Naming.lookup(base + "/" + SearchUpsImp.getRmiName());
		SearchData data = search.readSearchData();
		assertNotNull(data);
		assertTrue("a fresh server runs no search", !data.getRunning());
	}
}
