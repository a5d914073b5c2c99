package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

import monitor1.AgentFixture;
import monitor1.Monitor1;
import monitor1.util;

/**
 * The manager's SNMP (SNMPMgr, masnmputil, replySNMPMgr, trapSNMPMgr) reads the
 * settings group of an agent (the monitor's agent, in this JVM) into the agent's remote buffer,
 * writes a changed setting back to it, and its discovery reaches the agent whose answer comes back
 * on the manager's trap port (where an agent of this machine is then left out of the LAN list).
 */
public class SnmpMgrTest {

	/**
	 * Index of the manager's buffer for a remote agent's data; index 0 is the agent's own data.
	 */
	private static final int REMOTE = 1;

	private AgentFixture fixture = new AgentFixture();

	@After
	public void tearDown() throws Exception {
		fixture.stop();
	}

	@Test
	public void readsAndWritesAnAgentsSettings() throws Exception {
		fixture.startServer();
		int os = Monitor1.osName;
		util.cclsetData(os, 212, 120, "", -1, 0);		// alarm delay (60..3600 s)
		util.cclsetData(os, 263, 1, "", -1, 0);				// accept remote shutdown
		util.cclsetData(os, 299, -1, "127.0.0.9 ", -1, 0);	// from these addresses
		// the manager's discovery goes to the broadcast addresses of slot 1927
		util.cclsetData(os, 1927, -1, "127.0.0.1", 0, 0);
		util.cclsetData(os, 1926, 1, "", -1, 0);
		fixture.startAgent();

		Manager2.osName = os;
		mautil.startRMIClient();
		Manager2.ViewBufferIP = "127.0.0.1";
		Manager2.ViewBuffer = REMOTE;
		Manager2.iNetworkEntry = 1;
		Manager2.sIpAddress[0] = "127.0.0.1";
		Manager2.agentPortNo[0] = 0;
		new SNMPMgr();
		// offer() drops a PDU once the 10-slot queue is full instead of blocking the SNMP
		// callback.
		final BlockingQueue<SnmpPDU> agentInfo = new ArrayBlockingQueue<SnmpPDU>(10);
		SNMPMgr.trapSession.addSnmpClient(new SnmpClient() {
			public boolean authenticate(SnmpPDU pdu, String community) {
				// Any community is accepted, so every PDU on the trap port reaches the queue.
				return true;
			}

			public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID) {
				agentInfo.offer(pdu);
				return true;
			}

			public void debugPrint(String debugOutput) {
			}
		});

		// Group 3 carries slots 212, 263 and 299, read into the REMOTE buffer.
		masnmputil.tool.magetRemoteGroupData(3, 0, 0);
		assertEquals(120, mautil.magetDataInt(os, 212, -1, REMOTE));
		assertEquals(1, mautil.magetDataInt(os, 263, -1, REMOTE));
		assertEquals("127.0.0.9 ", mautil.magetDataString(os, 299, -1, REMOTE));

		// The change goes into the remote copy, and masetRemoteGroupData pushes the whole group to
		// the agent.
		mautil.masetData(os, 212, 300, "", -1L, REMOTE);
		masnmputil.tool.masetRemoteGroupData(3, 0);
		// The agent applies the set on its own thread, so its value is polled for up to 5 s in 100
		// ms steps.
		long end = System.currentTimeMillis() + 5000;
		while (util.cclgetDataInt(os, 212, -1, 0) != 300 && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		assertEquals("the agent took the setting", 300, util.cclgetDataInt(os, 212, -1, 0));

		SnmpPDU info = agentInfo.poll(5, TimeUnit.SECONDS);
		assertNotNull("the agent's answer to the discovery reached the trap port", info);
		assertEquals(".1.3.6.1.4.1.1437.1.6.1.0", info.getObjectID(0).toString());
		// The answer came from this machine, the case left out of the LAN list.
		assertTrue(mautil.isLocalHostSelf(info.getAddress().getHostAddress()));
	}
}
