package belteno;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.rmi.registry.LocateRegistry;

import org.junit.Test;

import jalnono.SimpleRMIImpl;
import jalnono.SimpleRMIInterface;
import jalnono.rmiUtil;

/**
 * belteNo sets the stop word (115) the monitor obeys: 2 on this (non-Windows) system.
 */
public class BelteNoTest {

	@Test
	public void setsStopWord() throws Exception {
		String url = rmiUtil.getServerURL();
		LocateRegistry.createRegistry(new URI(url).getPort());
		new SimpleRMIImpl(url);
		SimpleRMIInterface client = rmiUtil.connectRMIServer(1000, 3);
		assertEquals(0, client.getDataInt(0, 115, -1, 0));

		belteNo.main(new String[0]);
		assertEquals(2, client.getDataInt(0, 115, -1, 0));
	}
}
