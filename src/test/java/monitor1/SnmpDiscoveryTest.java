/*
 * The test starts the monitor's data server and agent through AgentFixture, opens an SNMP end
 * point that queues every request it receives, makes the agent answer, and checks the first queued
 * PDU within a time limit. The listener field is shared between listen() and tearDown, which
 * closes it before stopping the fixture. The server is started before the agent. Any setting the
 * agent needs is written between the two calls.
 */
package monitor1;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import sclass.SNetwork;

/**
 * A manager's discovery request (an SNMPv2 trap naming susAgentInfo) gets the
 * agent's information back (replyAgentInfo, a set request to the asking port), and the IPv6
 * greeting sent to port 4567 gets the same answer on port 2200.
 */
public class SnmpDiscoveryTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh fixture.
	 */
	private AgentFixture fixture = new AgentFixture();
	/**
	 * This stays null if a test fails before listen() runs.
	 */
	private Snmp listener;

	@After
	public void tearDown() throws Exception {
		if (listener != null) {
			listener.close();
		}
		fixture.stop();
	}

	/** An SNMP end point on address:port that queues the requests it receives. */
	private BlockingQueue<PDU> listen(String address, int port) throws Exception {
		// offer() drops PDUs past the tenth instead of blocking the transport thread.
		final BlockingQueue<PDU> got = new ArrayBlockingQueue<PDU>(10);
		MessageDispatcherImpl md = new MessageDispatcherImpl();
		// Both v1 and v2c models are registered so the listener can decode requests in either
		// version.
		md.addMessageProcessingModel(new MPv1());
		md.addMessageProcessingModel(new MPv2c());
		// With port 0 the system picks a free port. The agent replies to the port that asked, so
		// no fixed port is needed there.
		listener = new Snmp(md, new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName(address), port)));
		listener.addCommandResponder(new CommandResponder() {
			public <A extends org.snmp4j.smi.Address> void processPdu(CommandResponderEvent<A> e) {
				// Every PDU is queued whatever its type. assertAgentInfo checks the type.
				got.offer(e.getPDU());
			}
		});
		// This must run before anything is sent, or the reply arrives with nobody listening.
		listener.listen();
		return got;
	}

	/**
	 * A poll that timed out gives null, which fails the first check. The later checks pass the
	 * whole PDU text as the message so that a failure shows it.
	 */
	private static void assertAgentInfo(PDU info) {
		assertNotNull("agent information received", info);
		assertTrue(info.toString(), info.getType() == PDU.SET);
		assertTrue(info.toString(), info.get(0).getOid().equals(new OID("1.3.6.1.4.1.1437.1.6.1.0")));
		assertTrue(info.toString(), info.get(0).getVariable().toString().startsWith(Monitor1.localHostName + ","));
	}

	@Test
	public void answersTheDiscoveryRequest() throws Exception {
		fixture.startServer();
		fixture.startAgent();
		BlockingQueue<PDU> got = listen("127.0.0.1", 0);
		CommunityTarget<UdpAddress> agent = new CommunityTarget<UdpAddress>(
				new UdpAddress(InetAddress.getByName("127.0.0.1"), AgentFixture.AGENT_PORT), new OctetString("public"));
		agent.setVersion(SnmpConstants.version2c);
		PDU hello = new PDU();
		hello.setType(PDU.TRAP);
		// The binding carries only the OID, with no value.
		hello.add(new VariableBinding(new OID("1.3.6.1.4.1.1437.1.1.3.0")));
		listener.send(hello, agent);
		// poll() gives null if nothing arrives within 5 seconds.
		assertAgentInfo(got.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void answersTheIpv6Greeting() throws Exception {
		fixture.startServer();
		// IPv6 and IPv4 (3): the agent then also listens for the greeting
		util.cclsetData(Monitor1.osName, 1959, SNetwork.IP_MIXED, "", -1, 0);
		fixture.startAgent();
		// The answer goes to the fixed trap port on ::1, so that port is bound here instead of a
		// free one.
		BlockingQueue<PDU> got = listen("::1", SNetwork.DEF_SNMP_TRAP_PORT);
		byte[] greeting = SNetwork.mutilcastContent.getBytes();
		// The greeting is raw bytes rather than an SNMP message, so a plain UDP socket sends it.
		DatagramSocket s = new DatagramSocket();
		try {
			PDU info = null;
			// The greeting is sent again up to 10 times, one second apart, because a datagram sent
			// before the agent's socket is bound is lost.
			for (int i = 0; i < 10 && info == null; i++) {
				s.send(new DatagramPacket(greeting, greeting.length, InetAddress.getByName("::1"),
						SNetwork.mutilcastRecvPort));
				info = got.poll(1, TimeUnit.SECONDS);
			}
			assertAgentInfo(info);
		} finally {
			s.close();
		}
	}
}
