/*
 * The test sends SNMPv1 shutdown traps with SNMP4J from chosen source addresses and watches the
 * static ThreadTimer.remoteShutdownFlag. The accepted list (299) is written before the agent
 * starts. The accept switch (263) is changed while the agent runs.
 */
package monitor1;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;

import org.junit.After;
import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * A remote shutdown trap (upsRemoteShutdown, .1.3.6.1.2.1.33.1.6.3.25.0) from an
 * address listed in the accepted list (key 299) makes the monitor start its shutdown; the same
 * trap from another address, or while remote shutdown is not accepted (key 263), is ignored.
 */
public class SnmpRemoteShutdownTest {

	private AgentFixture fixture = new AgentFixture();

	@After
	public void tearDown() throws Exception {
		// The flag is static and stays set after a test, so it is reset here.
		ThreadTimer.remoteShutdownFlag = 0;
		fixture.stop();
	}

	private static void sendShutdownTrap(String from) throws Exception {
		// Binding to the given local address makes it the source address the agent sees.
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName(from), 0)));
		try {
			CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(
					new UdpAddress(InetAddress.getByName("127.0.0.1"), AgentFixture.AGENT_PORT), new OctetString("public"));
			// Version 1 goes with the PDUv1 trap.
			target.setVersion(SnmpConstants.version1);
			PDUv1 trap = new PDUv1();
			trap.setType(PDU.V1TRAP);
			OID oid = new OID("1.3.6.1.2.1.33.1.6.3.25.0");
			// The shutdown OID serves both as the enterprise and as the one binding, whose value
			// is an empty string.
			trap.setEnterprise(oid);
			trap.add(new VariableBinding(oid, new OctetString("")));
			snmp.send(trap, target);
		} finally {
			snmp.close();
		}
	}

	/**
	 * This returns as soon as the flag reads 1. Otherwise it waits the full time and returns the
	 * last value. For example, flagAfter(1000) with the flag never set sleeps about 20 times 50 ms
	 * and returns 0.
	 */
	private static int flagAfter(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (ThreadTimer.remoteShutdownFlag != 1 && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		return ThreadTimer.remoteShutdownFlag;
	}

	@Test
	public void obeysOnlyTheAllowedAddress() throws Exception {
		fixture.startServer();
		int os = Monitor1.osName;
		util.cclsetData(os, 299, -1, "127.0.0.1 ", -1, 0);
		fixture.startAgent();

		util.cclsetData(os, 263, 0, "", -1, 0);
		// The refused cases come first because once the flag is 1 it stays 1 until tearDown.
		sendShutdownTrap("127.0.0.1");
		assertEquals("not accepted while remote shutdown is off", 0, flagAfter(1000));

		util.cclsetData(os, 263, 1, "", -1, 0);
		sendShutdownTrap("127.0.0.2");
		assertEquals("ignored from an address not listed", 0, flagAfter(1000));

		sendShutdownTrap("127.0.0.1");
		assertEquals("obeyed from the listed address", 1, flagAfter(3000));
		// The monitor records which sender it obeyed.
		assertEquals("127.0.0.1", ThreadTimer.sRemoteDownIP);
	}
}
