/*
 * Stand-in for the SNMP library the code imports (package com.adventnet.snmp.snmp2), written from
 * its callers: only the members the project calls. BER encoding and UDP are done by SNMP4J.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OID;

/**
 * An object identifier given in dotted form, with or without the leading dot. The callers compare
 * toString() with strings such as ".1.3.6.1.4.1.1437.1.1.3.0", so it is always given with the
 * leading dot; toValue() is null when the text is not a valid identifier.
 */
public class SnmpOID {

	private String text;
	private int[] value;

	public SnmpOID(String oid) {
		text = oid;
		value = parse(oid);
	}

	SnmpOID(OID oid) {
		value = oid.getValue();
		text = format(value);
	}

	/**
	 * The sub-identifiers, or null when the text given was not an object identifier (empty, a
	 * non-numeric or negative arc, an arc above 2^32-1, or fewer than two arcs).
	 */
	public int[] toValue() {
		return value == null ? null : value.clone();
	}

	public String toString() {
		return value == null ? text : format(value);
	}

	OID toOID() {
		return new OID(value);
	}

	private static int[] parse(String oid) {
		if (oid == null) {
			return null;
		}
		String s = oid.trim();
		if (s.startsWith(".")) {
			s = s.substring(1);
		}
		if (s.length() == 0) {
			return null;
		}
		String[] arcs = s.split("\\.", -1);
		if (arcs.length < 2) {
			return null;
		}
		int[] v = new int[arcs.length];
		for (int i = 0; i < arcs.length; i++) {
			if (arcs[i].length() == 0 || arcs[i].length() > 10) {
				return null;
			}
			for (int j = 0; j < arcs[i].length(); j++) {
				if (!Character.isDigit(arcs[i].charAt(j))) {
					return null;
				}
			}
			long arc = Long.parseLong(arcs[i]);
			if (arc > 0xFFFFFFFFL) {
				return null;
			}
			v[i] = (int) arc;
		}
		return v;
	}

	private static String format(int[] v) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < v.length; i++) {
			sb.append('.').append(v[i] & 0xFFFFFFFFL);
		}
		return sb.toString();
	}
}
