/*
 * Stand-in for the SNMP library the code imports (package com.adventnet.snmp.snmp2), written from
 * its callers: only the members the project calls. BER encoding and UDP are done by SNMP4J.
 */
package com.adventnet.snmp.snmp2;

/**
 * One object identifier with its value, as added to a PDU.
 */
public class SnmpVarBind {

	private SnmpOID oid;
	private SnmpVar variable;

	public SnmpVarBind(SnmpOID oid, SnmpVar variable) {
		this.oid = oid;
		this.variable = variable;
	}

	SnmpOID getObjectID() {
		return oid;
	}

	SnmpVar getVariable() {
		return variable;
	}
}
