/*
 * Stand-in for the SNMP library the code imports (package com.adventnet.snmp.snmp2), written from
 * its callers: only the members the project calls. BER encoding and UDP are done by SNMP4J.
 */
package com.adventnet.snmp.snmp2;

import java.nio.charset.Charset;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Opaque;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

/**
 * A value of a variable binding. The type is its BER tag, as the SnmpAPI constants give it
 * (INTEGER 2, STRING 4, NULL 5, OID 6, IPADDRESS 64, COUNTER 65, GAUGE 66, TIMETICKS 67, OPAQUE
 * 68). toString() is the text the callers parse: the characters of a string (in the encoding set
 * on SnmpAPI), the decimal number of the numeric types, the dotted form of an address or object
 * identifier, and "NULL" for the null value.
 */
public class SnmpVar {

	private Variable variable;

	SnmpVar(Variable variable) {
		this.variable = variable;
	}

	/**
	 * Builds a value of the given type from its text; a text the type cannot take (a non-number for
	 * INTEGER, a bad address) or a type not listed above throws SnmpException.
	 */
	public static SnmpVar createVariable(String value, byte type) throws SnmpException {
		if (value == null) {
			throw new SnmpException("no value");
		}
		try {
			switch (type) {
			case SnmpAPI.INTEGER:
				return new SnmpVar(new Integer32(Integer.parseInt(value.trim())));
			case SnmpAPI.STRING:
				return new SnmpVar(new OctetString(value.getBytes(SnmpAPI.getEncoding())));
			case SnmpAPI.NULL:
				return new SnmpVar(new Null());
			case SnmpAPI.OID: {
				SnmpOID oid = new SnmpOID(value);
				if (oid.toValue() == null) {
					throw new SnmpException("invalid object identifier: " + value);
				}
				return new SnmpVar(oid.toOID());
			}
			case SnmpAPI.IPADDRESS: {
				IpAddress ip = new IpAddress();
				if (!ip.parseAddress(value.trim())) {
					throw new SnmpException("invalid address: " + value);
				}
				return new SnmpVar(ip);
			}
			case SnmpAPI.COUNTER:
				return new SnmpVar(new Counter32(unsigned32(value)));
			case SnmpAPI.GAUGE:
				return new SnmpVar(new Gauge32(unsigned32(value)));
			case SnmpAPI.TIMETICKS:
				return new SnmpVar(new TimeTicks(unsigned32(value)));
			case SnmpAPI.OPAQUE:
				return new SnmpVar(new Opaque(value.getBytes(SnmpAPI.getEncoding())));
			default:
				throw new SnmpException("unsupported type " + type);
			}
		} catch (NumberFormatException e) {
			throw new SnmpException("invalid number: " + value);
		}
	}

	private static long unsigned32(String value) {
		long l = Long.parseLong(value.trim());
		if (l < 0 || l > 0xFFFFFFFFL) {
			throw new NumberFormatException(value);
		}
		return l;
	}

	public byte getType() {
		return (byte) variable.getSyntax();
	}

	public String toString() {
		Charset cs = SnmpAPI.getEncoding();
		if (variable instanceof OctetString) {
			// Opaque is an OctetString too
			return new String(((OctetString) variable).getValue(), cs);
		}
		if (variable instanceof OID) {
			return new SnmpOID((OID) variable).toString();
		}
		if (variable instanceof Null && variable.getSyntax() == SnmpAPI.NULL) {
			return "NULL";
		}
		if (variable instanceof TimeTicks) {
			return String.valueOf(((TimeTicks) variable).getValue());
		}
		return variable.toString();
	}

	Variable toVariable() {
		return variable;
	}
}
