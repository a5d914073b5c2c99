package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

/**
 * An agent put on the monitor's list of agents to shut down (sDownAgents, as
 * util.updateRemoteDownAgents fills it) gets the remote shutdown trap on its port 2199. The agent
 * listed is this machine at 127.0.0.2, so the trap reaches both a test receiver on port 2199 and
 * this monitor's own agent, which obeys it as the listed agent would (it accepts 127.0.0.1).
 */
public class SnmpDownAgentsTest {

	private AgentFixture fixture = new AgentFixture();

	@After
	public void tearDown() throws Exception {
		ThreadTimer.remoteShutdownFlag = 0;
		fixture.stop();
	}

	@Test
	public void sendsTheShutdownTrapToTheListedAgent() throws Exception {
		fixture.startServer();
		util.cclsetData(Monitor1.osName, 263, 1, "", -1, 0);
		// List entries end with a space, like the entry appended to sDownAgents below.
		util.cclsetData(Monitor1.osName, 299, -1, "127.0.0.1 ", -1, 0);
		fixture.startAgent();

		final BlockingQueue<SnmpPDU> got = new ArrayBlockingQueue<SnmpPDU>(10);
		SnmpSession receiver = new SnmpSession(SNMPAgent.api);
		// The receiver shares port 2199 with the agent, and both get the trap sent to 127.0.0.2.
		receiver.setLocalPort(AgentFixture.AGENT_PORT);
		receiver.addSnmpClient(new SnmpClient() {
			public boolean authenticate(SnmpPDU pdu, String community) {
				return true;
			}

			public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID) {
				// 0xA4 is the SNMPv1 Trap-PDU tag. Other PDUs arriving on the port are ignored.
				if (pdu.getCommand() == (byte) 0xA4) {
					got.offer(pdu);
				}
				return true;
			}

			public void debugPrint(String debugOutput) {
			}
		});
		receiver.open();

		// Appending to the list is all that starts the send. The monitor picks up the new entry on
		// its own.
		replySNMPAgent.sDownAgents.append("127.0.0.2 ");
		SnmpPDU trap = got.poll(5, TimeUnit.SECONDS);
		assertNotNull("the shutdown trap arrived", trap);
		assertEquals(".1.3.6.1.2.1.33.1.6.3.25.0", trap.getObjectID(0).toString());
		// The agent sets remoteShutdownFlag on its own thread, so poll it for up to 2 s.
		long end = System.currentTimeMillis() + 2000;
		while (ThreadTimer.remoteShutdownFlag != 1 && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals("the listed agent starts its shutdown", 1, ThreadTimer.remoteShutdownFlag);
		receiver.close();
	}
}
