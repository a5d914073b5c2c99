/*
 * Stand-in for the SNMP library the code imports (package com.adventnet.snmp.snmp2), written from
 * its callers: only the members the project calls. BER encoding and UDP are done by SNMP4J.
 */
package com.adventnet.snmp.snmp2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * The SNMP stack a program starts once: it owns the sessions opened on it (stop closes them) and
 * the character encoding of string values. The constants are BER tags as signed bytes: the
 * commands callers put in setCommand, and the value types callers give createVariable.
 */
public class SnmpAPI {

	public static final byte GETREQ_MSG = (byte) 0xA0;
	public static final byte GET_REQ_MSG = GETREQ_MSG;
	public static final byte GETNEXTREQ_MSG = (byte) 0xA1;
	public static final byte SETREQ_MSG = (byte) 0xA3;
	public static final byte TRP2_REQ_MSG = (byte) 0xA7;

	public static final byte INTEGER = 2;
	public static final byte STRING = 4;
	public static final byte NULL = 5;
	public static final byte OID = 6;
	public static final byte IPADDRESS = 64;
	public static final byte COUNTER = 65;
	public static final byte GAUGE = 66;
	public static final byte TIMETICKS = 67;
	public static final byte OPAQUE = 68;

	/**
	 * String values are read and written in this encoding. It is shared by every API in the
	 * program, since values are built (SnmpVar.createVariable) without one; the programs here all
	 * set UTF-8.
	 */
	private static Charset encoding = Charset.forName("UTF-8");

	private final List<SnmpSession> sessions = new ArrayList<SnmpSession>();
	private long startTime = System.currentTimeMillis();

	public SnmpAPI() {
	}

	public void setCharacterEncoding(String charsetName) {
		encoding = Charset.forName(charsetName);
	}

	static Charset getEncoding() {
		return encoding;
	}

	public void start() {
		startTime = System.currentTimeMillis();
	}

	/**
	 * Closes every session still open on this API.
	 */
	public void stop() {
		List<SnmpSession> open;
		synchronized (sessions) {
			open = new ArrayList<SnmpSession>(sessions);
		}
		for (SnmpSession s : open) {
			s.close();
		}
	}

	void opened(SnmpSession session) {
		synchronized (sessions) {
			sessions.add(session);
		}
	}

	void closed(SnmpSession session) {
		synchronized (sessions) {
			sessions.remove(session);
		}
	}

	/**
	 * Hundredths of a second since start, the time stamp of a v1 trap.
	 */
	long getUptimeTicks() {
		return ((System.currentTimeMillis() - startTime) / 10) & 0xFFFFFFFFL;
	}
}
