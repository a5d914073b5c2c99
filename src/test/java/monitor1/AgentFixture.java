package monitor1;

import java.net.InetAddress;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import jalnono.ServerProcess;
import jalnono.rmiUtil;
import privozo.sutil;

/**
 * Test support: the data server started from the install folder, the monitor's RMI client set up
 * as Monitor1 sets it, and the monitor's SNMP agent (SNMPAgent, port 2199) started in this JVM;
 * plus an SNMP4J client to ask the agent.
 */
public class AgentFixture {

	public static final int AGENT_PORT = 2199;

	private ServerProcess server = new ServerProcess();

	/**
	 * The data server with its memory set up as Monitor1 sets it without a CFG file, its log files
	 * in a temporary folder, and the monitor's messages loaded.
	 */
	public void startServer() throws Exception {
		Monitor1.osName = sutil.getosName();
		Monitor1.myServerObject = server.start();
		String url = rmiUtil.getServerURL();
		Monitor1.rmiPath = url.substring(0, url.lastIndexOf('/'));
		java.io.File dir = java.nio.file.Files.createTempDirectory("snmptest").toFile();
		String path = dir.getAbsolutePath() + java.io.File.separator;
		int os = Monitor1.osName;
		util.cclsetData(os, 102, -1, path + "PELRENEX.CSV", -1, 0);
		util.cclsetData(os, 103, -1, path + "UPSEVENT.CSV", -1, 0);
		util.cclsetData(os, 104, -1, path + "UPSPILOT.CFG", -1, 0);
		util.cclsetData(os, 105, -1, path + "UPSPILOT.TMP", -1, 0);
		util.cclsetData(os, 106, -1, path + "UPSPILOT.ERR", -1, 0);
		util.cclsetData(os, 108, -1, path + "UPSPILOT.TRA", -1, 0);
		util.cclsetData(os, 107, os, "", -1, 0);
		util.cclsetData(os, 124, -1, path, -1, 0);
		util.cclsetData(os, 109, -1, path + "SNMPCFG.CSV", -1, 0);
		util.cclsetData(os, 147, -1, path + "SNMPEVENT.CSV", -1, 0);
		new util().mInitMemoryWithoutCFG(os);
		new util().cclInitPelreNex();
		// the messages, as ThreadMonitorAction loads them
		Monitor1.resMonitor = java.util.ResourceBundle.getBundle("pelrenex.ExMessage", java.util.Locale.ENGLISH);
	}

	public void startAgent() {
		new SNMPAgent();
	}

	public void stop() throws Exception {
		if (SNMPAgent.api != null) {
			new SNMPAgent().apiStop();
		}
		server.stop();
	}

	/**
	 * One request of the given type to the agent on host, version 1 or 2c; the response or null.
	 */
	public static PDU request(String host, int version, int type, OID oid, Variable value) throws Exception {
		return request(host, version, "public", type, oid, value);
	}

	/**
	 * The same, with the given community.
	 */
	public static PDU request(String host, int version, String community, int type, OID oid, Variable value)
			throws Exception {
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(
					new UdpAddress(InetAddress.getByName(host), AGENT_PORT), new OctetString(community));
			target.setVersion(version == 1 ? SnmpConstants.version1 : SnmpConstants.version2c);
			target.setTimeout(3000);
			target.setRetries(1);
			PDU pdu = version == 1 ? new PDUv1() : new PDU();
			pdu.setType(type);
			pdu.add(value == null ? new VariableBinding(oid) : new VariableBinding(oid, value));
			ResponseEvent<UdpAddress> ev = snmp.send(pdu, target);
			return ev.getResponse();
		} finally {
			snmp.close();
		}
	}
}
