package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.snmp4j.PDU;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;

/**
 * The monitor's agent answers get, get-next and set on port 2199, over IPv4 and
 * IPv6, SNMPv1 and v2c, for the UPS MIB (values of the UPS the monitor polls, here written to the
 * data server as the polling writes them) and its private MIB.
 */
public class SnmpAgentTest {

	private AgentFixture fixture = new AgentFixture();

	@After
	public void tearDown() throws Exception {
		fixture.stop();
	}

	@Test
	public void answersGetGetNextAndSet() throws Exception {
		fixture.startServer();
		// the UPS on port 0, unit 0: model (502) and battery charge (806)
		util.cclsetUPSInfoData(Monitor1.osName, 502, 0, "SIM-1000", -1, 0, 0, -1, 0);
		util.cclsetUPSInfoData(Monitor1.osName, 806, 87, "", -1, 0, 0, -1, 0);
		fixture.startAgent();

		PDU r = AgentFixture.request("127.0.0.1", 1, PDU.GET, new OID("1.3.6.1.2.1.33.1.1.2.0"), null);
		assertNotNull("get answered", r);
		assertEquals("SIM-1000", r.get(0).getVariable().toString());
		r = AgentFixture.request("::1", 2, PDU.GET, new OID("1.3.6.1.2.1.33.1.2.4.0"), null);
		assertNotNull("get over IPv6 answered", r);
		assertEquals(87, r.get(0).getVariable().toInt());

		// set upsAcceptRemoteDown (key 263) and read it back
		r = AgentFixture.request("127.0.0.1", 1, PDU.SET, new OID("1.3.6.1.4.1.1437.1.1.18.0"), new Integer32(1));
		assertNotNull("set answered", r);
		assertEquals(1, util.cclgetDataInt(Monitor1.osName, 263, -1, 0));
		r = AgentFixture.request("127.0.0.1", 2, PDU.GET, new OID("1.3.6.1.4.1.1437.1.1.18.0"), null);
		assertEquals(1, r.get(0).getVariable().toInt());

		// get-next walks the private MIB in the order of its table
		r = AgentFixture.request("127.0.0.1", 1, PDU.GETNEXT, new OID("1.3.6.1.4.1.1437.1.1.17.0"), null);
		assertNotNull("get-next answered", r);
		assertEquals("1.3.6.1.4.1.1437.1.1.18", r.get(0).getOid().trim().toDottedString());
	}

	@Test
	public void takesASetOnlyWithTheAgentsCommunity() throws Exception {
		fixture.startServer();
		util.cclsetData(Monitor1.osName, 263, 0, "", -1, 0);
		fixture.startAgent();

		OID acceptRemoteDown = new OID("1.3.6.1.4.1.1437.1.1.18.0");
		AgentFixture.request("127.0.0.1", 2, "private", PDU.SET, acceptRemoteDown, new Integer32(1));
		assertEquals("a set with another community changes nothing", 0, util.cclgetDataInt(Monitor1.osName, 263, -1, 0));
		PDU r = AgentFixture.request("127.0.0.1", 2, PDU.SET, acceptRemoteDown, new Integer32(1));
		assertNotNull("set with the agent's community answered", r);
		assertEquals(1, util.cclgetDataInt(Monitor1.osName, 263, -1, 0));
	}

	@Test
	public void answersTheAdministratorPasswordEmpty() throws Exception {
		fixture.startServer();
		util.cclsetData(Monitor1.osName, 1304, -1, "secret1", -1, 0);
		fixture.startAgent();

		PDU r = AgentFixture.request("127.0.0.1", 2, PDU.GET, new OID("1.3.6.1.4.1.1437.1.2.5.0"), null);
		assertNotNull("get answered", r);
		assertEquals("", r.get(0).getVariable().toString());
		assertEquals("secret1", util.cclgetDataString(Monitor1.osName, 1304, -1, 0));
	}

	@Test
	public void getNextOnTheUpsMibGivesTheFollowingObject() throws Exception {
		fixture.startServer();
		util.cclsetUPSInfoData(Monitor1.osName, 502, 0, "SIM-1000", -1, 0, 0, -1, 0);
		fixture.startAgent();

		// after the battery charge (1.2.4) comes the battery voltage (1.2.5)
		PDU r = AgentFixture.request("127.0.0.1", 2, PDU.GETNEXT, new OID("1.3.6.1.2.1.33.1.2.4.0"), null);
		assertNotNull("get-next answered", r);
		assertEquals("1.3.6.1.2.1.33.1.2.5.0", r.get(0).getOid().toDottedString());
		// after the manufacturer (1.1.1) comes the model
		r = AgentFixture.request("127.0.0.1", 2, PDU.GETNEXT, new OID("1.3.6.1.2.1.33.1.1.1.0"), null);
		assertEquals("1.3.6.1.2.1.33.1.1.2.0", r.get(0).getOid().toDottedString());
		assertEquals("SIM-1000", r.get(0).getVariable().toString());
	}
}
