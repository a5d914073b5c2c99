/*
 * Stand-in for the SNMP library the code imports (package com.adventnet.snmp.snmp2), written from
 * its callers: only the members the project calls. BER encoding and UDP are done by SNMP4J.
 */
package com.adventnet.snmp.snmp2;

/**
 * A failure to build a value, open a session or send a PDU.
 */
public class SnmpException extends Exception {

	private static final long serialVersionUID = 1L;

	public SnmpException(String message) {
		super(message);
	}
}
