package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import manager2.replySNMPMgr;
import manager2.trapSNMPMgr;
import sclass.SSNMPProt1Class;

/**
 * The OID table lookups the agent and the manager rest on (sclass.SSNMPMibClass through their
 * getCommandNo/getNextCommandNo): every object the manager asks for (SSNMPProt1Class.OID_ARRAY)
 * gives one command number of its own, the same at the agent and at the manager, and a table
 * column gives its row index.
 */
public class SnmpMibTableTest {

	@Test
	public void everyObjectHasOneNumberAgentAndManagerAgreeOn() {
		replySNMPAgent agent = new replySNMPAgent();
		replySNMPMgr reply = new replySNMPMgr();
		trapSNMPMgr trap = new trapSNMPMgr();
		Map<Integer, String> seen = new HashMap<Integer, String>();
		for (int i = 0; i < SSNMPProt1Class.OID_ARRAY.length; i++) {
			if (i == SSNMPProt1Class.sysObjectID || i == SSNMPProt1Class.sysDescr
					|| i == SSNMPProt1Class.upsWellKnownAlarms) {
				continue; // asked for by nobody, served by neither
			}
			String oid = SSNMPProt1Class.OID_ARRAY[i];
			int no = agent.getCommandNo(oid);
			assertTrue(oid + " has a number", no != -1);
			assertEquals(oid, no, reply.getCommandNo(oid));
			assertEquals(oid, no, trap.getCommandNo(oid));
			String before = seen.put(Integer.valueOf(no), oid);
			assertTrue(oid + " and " + before + " share " + no, before == null);
		}
		assertEquals(2527, agent.getCommandNo(SSNMPProt1Class.OID_ARRAY[SSNMPProt1Class.upsRemoteShutdown]));
		assertEquals(102, agent.getCommandNo(SSNMPProt1Class.OID_ARRAY[SSNMPProt1Class.susAgentInfo]));
		assertEquals(600, agent.getCommandNo(SSNMPProt1Class.OID_ARRAY[SSNMPProt1Class.susPelreNex1]));
	}

	@Test
	public void tableColumnsGiveTheRowIndex() {
		replySNMPAgent agent = new replySNMPAgent();
		// event records, row 7
		assertEquals(303, agent.getCommandNo(".1.3.6.1.4.1.1437.1.3.3.1.2.7"));
		assertEquals(7, SNMPAgent.dataIndex);
		// get-next from row 4 gives row 5 of the same column
		assertEquals(303, agent.getNextCommandNo(".1.3.6.1.4.1.1437.1.3.3.1.2.4"));
		assertEquals(".1.3.6.1.4.1.1437.1.3.3.1.2", SNMPAgent.dataOID);
		assertEquals(5, SNMPAgent.dataIndex);
		// a UPS-MIB scalar asked without its instance
		assertEquals(2103, agent.getCommandNo(".1.3.6.1.2.1.33.1.2.4"));
	}

	@Test
	public void getNextOnTheUpsMibGivesTheFollowingObject() {
		replySNMPAgent agent = new replySNMPAgent();
		// a scalar: the next scalar, instance 0, though a table read left another row index
		assertEquals(303, agent.getCommandNo(".1.3.6.1.4.1.1437.1.3.3.1.2.7"));
		assertEquals(2104, agent.getNextCommandNo(".1.3.6.1.2.1.33.1.2.4.0"));
		assertEquals(".1.3.6.1.2.1.33.1.2.5", SNMPAgent.dataOID);
		assertEquals(0, SNMPAgent.dataIndex);
		// a table column: its next row
		assertEquals(2204, agent.getNextCommandNo(".1.3.6.1.2.1.33.1.3.3.1.3.1"));
		assertEquals(".1.3.6.1.2.1.33.1.3.3.1.3", SNMPAgent.dataOID);
		assertEquals(2, SNMPAgent.dataIndex);
		// the group itself: its first object
		assertEquals(2006, agent.getNextCommandNo(".1.3.6.1.2.1.33"));
		assertEquals(".1.3.6.1.2.1.33.1.1.1", SNMPAgent.dataOID);
		assertEquals(0, SNMPAgent.dataIndex);
		// the private group likewise begins with its first object
		assertEquals(100, agent.getNextCommandNo(".1.3.6.1.4.1.1437.1"));
		assertEquals(".1.3.6.1.4.1.1437.1.1.1", SNMPAgent.dataOID);
		// a private scalar after a table read: instance 0
		assertEquals(303, agent.getCommandNo(".1.3.6.1.4.1.1437.1.3.3.1.2.7"));
		assertEquals(117, agent.getNextCommandNo(".1.3.6.1.4.1.1437.1.1.17.0"));
		assertEquals(0, SNMPAgent.dataIndex);
	}
}
