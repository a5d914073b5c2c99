/*
 * Stand-in for the SNMP library the code imports (package com.adventnet.snmp.snmp2), written from
 * its callers: only the members the project calls. BER encoding and UDP are done by SNMP4J.
 */
package com.adventnet.snmp.snmp2;

/**
 * Receives the PDUs that arrive on an open session: authenticate is asked first with the community
 * of the message, and only when it answers true is callback called.
 */
public interface SnmpClient {

	public boolean authenticate(SnmpPDU pdu, String community);

	public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID);

	public void debugPrint(String debugOutput);
}
