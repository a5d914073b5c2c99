/*
 * Stand-in for the SNMP library the code imports (package com.adventnet.snmp.snmp2), written from
 * its callers: only the members the project calls. BER encoding and UDP are done by SNMP4J.
 */
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.asn1.BER;
import org.snmp4j.asn1.BERInputStream;
import org.snmp4j.asn1.BEROutputStream;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;

/**
 * One SNMP message: the command (the PDU's BER tag as a signed byte: -96 get, -95 get-next, -94
 * response, -93 set, -92 SNMPv1 trap, -89 SNMPv2 trap, -88 report), the request id, the community,
 * the variable bindings and, for a received message, the address and port it came from. A v1 trap
 * also carries the enterprise. Messages go out as SNMPv1, but a v2-only command (trap, report) as
 * SNMPv2c and a response in the version of the request it answers.
 */
public class SnmpPDU {

	static final int VERSION_UNSET = -1;

	private byte command = SnmpAPI.GETREQ_MSG;
	private int reqid = 0;
	private String community = null;
	private InetAddress address = null;
	private int remotePort = -1;
	private SnmpOID enterprise = null;
	private int version = VERSION_UNSET;
	private List<SnmpVarBind> varbinds = new ArrayList<SnmpVarBind>();

	public SnmpPDU() {
	}

	public byte getCommand() {
		return command;
	}

	public void setCommand(byte command) {
		this.command = command;
	}

	public int getReqid() {
		return reqid;
	}

	public void setReqid(int reqid) {
		this.reqid = reqid;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	String getCommunity() {
		return community;
	}

	public InetAddress getAddress() {
		return address;
	}

	public void setAddress(InetAddress address) {
		this.address = address;
	}

	public int getRemotePort() {
		return remotePort;
	}

	public void setRemotePort(int remotePort) {
		this.remotePort = remotePort;
	}

	public void setEnterprise(SnmpOID enterprise) {
		this.enterprise = enterprise;
	}

	public void addVariableBinding(SnmpVarBind varbind) {
		varbinds.add(varbind);
	}

	/**
	 * Adds the identifier with a null value, as a get request asks for it.
	 */
	public void addNull(SnmpOID oid) {
		varbinds.add(new SnmpVarBind(oid, new SnmpVar(new org.snmp4j.smi.Null())));
	}

	/**
	 * The identifier of binding i, or null past the last one (callers loop until null).
	 */
	public SnmpOID getObjectID(int i) {
		if (i < 0 || i >= varbinds.size()) {
			return null;
		}
		return varbinds.get(i).getObjectID();
	}

	/**
	 * The value of binding i, or null past the last one.
	 */
	public SnmpVar getVariable(int i) {
		if (i < 0 || i >= varbinds.size()) {
			return null;
		}
		return varbinds.get(i).getVariable();
	}

	int getVersion() {
		return version;
	}

	void setVersion(int version) {
		this.version = version;
	}

	boolean isRequest() {
		return command == SnmpAPI.GETREQ_MSG || command == SnmpAPI.GETNEXTREQ_MSG
				|| command == SnmpAPI.SETREQ_MSG || command == (byte) PDU.GETBULK;
	}

	boolean isResponse() {
		return command == (byte) PDU.RESPONSE;
	}

	/**
	 * The whole message: SEQUENCE { version, community, pdu }.
	 */
	byte[] encode(int msgVersion, String msgCommunity, long uptimeTicks) throws IOException {
		PDU pdu;
		if (command == (byte) PDU.V1TRAP) {
			PDUv1 trap = new PDUv1();
			trap.setType(PDU.V1TRAP);
			trap.setEnterprise(enterprise != null && enterprise.toValue() != null ? enterprise.toOID()
					: new org.snmp4j.smi.OID(new int[] { 0, 0 }));
			trap.setAgentAddress(new IpAddress("0.0.0.0"));
			trap.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
			trap.setSpecificTrap(0);
			trap.setTimestamp(uptimeTicks);
			pdu = trap;
		} else {
			pdu = new PDU();
			pdu.setType(command);
			pdu.setRequestID(new Integer32(reqid));
		}
		for (SnmpVarBind vb : varbinds) {
			if (vb.getObjectID() == null || vb.getObjectID().toValue() == null || vb.getVariable() == null) {
				continue;
			}
			pdu.add(new VariableBinding(vb.getObjectID().toOID(), vb.getVariable().toVariable()));
		}
		Integer32 ver = new Integer32(msgVersion);
		OctetString comm = new OctetString(msgCommunity == null ? "" : msgCommunity);
		int length = ver.getBERLength() + comm.getBERLength() + pdu.getBERLength();
		ByteBuffer buf = ByteBuffer.allocate(length + BER.getBERLengthOfLength(length) + 1);
		BEROutputStream out = new BEROutputStream(buf);
		BER.encodeHeader(out, BER.SEQUENCE, length);
		ver.encodeBER(out);
		comm.encodeBER(out);
		pdu.encodeBER(out);
		return buf.array();
	}

	/**
	 * Reads one SNMPv1/v2c message; the PDU type decides how the PDU part is read.
	 */
	static SnmpPDU decode(ByteBuffer message, String[] communityOut) throws IOException {
		BERInputStream in = new BERInputStream(message);
		BER.MutableByte type = new BER.MutableByte();
		BER.decodeHeader(in, type);
		if (type.getValue() != BER.SEQUENCE) {
			throw new IOException("not an SNMP message");
		}
		Integer32 ver = new Integer32();
		ver.decodeBER(in);
		if (ver.getValue() != 0 && ver.getValue() != 1) {
			throw new IOException("SNMP version " + ver.getValue() + " is not served");
		}
		OctetString comm = new OctetString();
		comm.decodeBER(in);
		byte pduTag = in.getBuffer().get((int) in.getPosition());
		PDU pdu = (pduTag == (byte) PDU.V1TRAP) ? new PDUv1() : new PDU();
		pdu.decodeBER(in);

		SnmpPDU p = new SnmpPDU();
		p.version = ver.getValue();
		p.command = (byte) pdu.getType();
		if (pdu instanceof PDUv1) {
			p.enterprise = new SnmpOID(((PDUv1) pdu).getEnterprise());
		} else {
			p.reqid = pdu.getRequestID().getValue();
		}
		communityOut[0] = new String(comm.getValue(), SnmpAPI.getEncoding());
		p.community = communityOut[0];
		for (VariableBinding vb : pdu.getVariableBindings()) {
			p.varbinds.add(new SnmpVarBind(new SnmpOID(vb.getOid()), new SnmpVar(vb.getVariable())));
		}
		return p;
	}
}
