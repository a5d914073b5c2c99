package manager2;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import sclass.SSNMPProt1Class2;

import privozo.ErrorLog;
import privozo.sutil;

public class replySNMPMgr implements SnmpClient, Runnable {
	int[] Brasanex_3A3_Send = new int[] { 15, 81, 87, 90, 91, 92,
			93, 94, 95, 96, 112, 104, 113, 4, 20, 34, 72, 100, 9, 23, 25, 26,
			106, 105, 136, 43, 24, 89, 142, 143, 144, 145, 152, 187 };
	static int Brasanex_3A3_Send_No = 34;
	int[] Brasanex_ARRAY_Send = new int[] { 15, 81, 87, 89, 90,
			91, 92, 93, 94, 95, 96, 107, 108, 109, 110, 111, 112, 104, 113, 4,
			20, 34, 72, 67, 100, 9, 23, 24, 25, 26, 106, 105, 43, 142, 143,
			144, 145, 152 };
	static int Brasanex_ARRAY_Send_No = 38;
	int[] Brasanex_Send = new int[] { 15, 81, 87, 89, 90, 91,
			92, 93, 94, 95, 96, 107, 108, 109, 110, 111, 112, 104, 113, 4, 20,
			34, 72, 67, 100, 9, 25, 26, 105, 106, 132, 43, 142, 143, 144, 145,
			152, 154, 155, 156, 157, 158, 164, 165, 167, 24, 136, 80, 186, 187 };
	static int Brasanex_Send_No = 50;
	int[] MiniARRAY_SYS_Send = new int[] { 15, 81, 87, 89, 90,
			91, 92, 93, 94, 95, 96, 112, 104, 113, 4, 20, 34, 72, 67, 100, 9,
			23, 24, 25, 26, 106, 105, 43, 142, 143, 158, 154, 136, 167, 187 };
	static int MiniARRAY_SYS_Send_No = 35;
	int[] MiniARRAY_Module_Send = new int[] { 15, 81,
			87, 90, 91, 92,
			93, 94, 95, 96,
			110, 111, 112, 104,
			113, 4, 20, 72, 9,
			23, 24, 25, 26, 106, 105, 43, 136, 177,
			178, 179, 187 };
	static int MiniARRAY_Module_Send_No = 31;
	int[] SHUT_Send = new int[] { 4, 9, 15,
			20, 25, 26, 34, 43,
			72, 81, 87, 89, 90,
			91, 92, 93, 94,
			95, 96, 100, 104,
			212, 105, 107, 110,
			111, 112, 113, 167, 196, 199,
			200, 201, 202, 203, 204, 205, 206, 207, 219, 208, 222 };
	static int Send_Count = 0;
	/* s--snmp timeout system */
	static int snmpTimerFlag = 0;
	int tmpProtocol = -1;
	static int snmpSendFlag = 0;
	/* e--snmp timeout system */
	/* s--snmp trap */
	static int snmpCallBack = 0;
	/* e--snmp trap */
	static String sCurrentIP = "";
	/* s-- multiple thread control */
	static replySNMPMgr snmpSmart = null;

	private int Count5Sec = 0;

	public static void start() {
		SNMPMgr.replySession = new SnmpSession(SNMPMgr.api);
		SNMPMgr.replySession.addSnmpClient(new replySNMPMgr());

		SNMPMgr.replySession.setLocalPort(2198);

		SNMPMgr.replySession.setCommunity("public");
		SNMPMgr.replySession.setTimeout(60000); // 1 minute
		try {
			SNMPMgr.replySession.open();
		} catch (SnmpException e) {
		}

		snmpSmart = new replySNMPMgr();
		new Thread(snmpSmart).start();
	}

	public static void stop() {
		if (snmpSmart != null) {
			new Thread(snmpSmart).stop();
			snmpSmart = null;
		}
	}

	public boolean authenticate(SnmpPDU incomePdu, String community) {
		return true;

	}

	public boolean callback(SnmpSession session, SnmpPDU incomePdu,
			int requestID) {
		int i = 0;
		String tmpString = null;
		int tmpInt = 0;
		int tmpInt2 = 0;
		int remoteProtocol = -1;
		int portIndex = 0;
		int upsIndex = 0;
		String tmpString2 = "";

		int remoteBuffer = -1;
		int dataOK = -1;

		if (incomePdu == null)
			return false;

		/* s-- multiple thread control */
		if (snmpCallBack == 1) {
			long ddd = System.currentTimeMillis();
			while (System.currentTimeMillis() - ddd < 3000
					&& snmpCallBack != 0) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException errException) {
				}
			}
		}
		snmpCallBack = 1;
		/* e-- multiple thread control */
		/* s-- check the session IP */
		tmpString = incomePdu.getAddress().getHostAddress();

		// accept only the viewed IP, or an equal IPv6 address
		if (sutil.sutilCheckIPAddress(tmpString) == 1
				&& ((tmpString.equals(Manager2.ViewBufferIP))
						|| (!new sutil().isIPv4Address(Manager2.ViewBufferIP)
								&& !new sutil().isIPv4Address(tmpString)
								&& new sutil().isIPV6AddressEqual(tmpString,
										Manager2.ViewBufferIP)))) {
			remoteBuffer = Manager2.ViewBuffer;
		} else {
			snmpCallBack = 0;
			return false;
		}
		// only GetResponse PDUs (0xA2) carry data to store
		if (incomePdu.getCommand() == -94) {
			dataOK = 1;
			i = 0;
			while (incomePdu.getObjectID(i) != null) {
				tmpString = incomePdu.getObjectID(i).toString();
				i++;
				if (SSNMPProt1Class2.processManagerGet_RSP(tmpString,
						incomePdu.getVariable(i - 1).toString())) {
				} else {
					tmpInt = tmpString.indexOf(".999.", 0);
					if (tmpInt != -1) {
						tmpInt2 = tmpString.indexOf(".", tmpInt + 5);
						if (tmpInt2 != -1 && tmpInt2 < tmpString.length()) {
							tmpString2 = tmpString.substring(tmpInt + 5,
									tmpInt2);
							try {
								portIndex = Integer.parseInt(tmpString2);
							} catch (Exception err) {
								portIndex = 0;
							}
							tmpString2 = tmpString.substring(tmpInt2 + 1,
									tmpString.length());
							try {
								upsIndex = Integer.parseInt(tmpString2);
							} catch (Exception err) {
								upsIndex = 0;
							}
						}
						tmpString = tmpString.substring(0, tmpInt);
					}
					tmpInt = getCommandNo(tmpString);
					if (tmpInt != -1) {
						tmpString2 = incomePdu.getVariable(i - 1).toString();
						if (tmpString == null)
							dataOK = 0;
						else if (tmpString2.equals("NULL"))
							dataOK = 0;
						tmpInt2 = setCommandNoData(tmpInt, tmpString2,
								remoteProtocol, remoteBuffer, portIndex,
								upsIndex);
					}
				}
			}
		}

		if (dataOK == 1 && remoteBuffer != 0) {
			if (SNMPMgr.GET_REQ_COUNT > 30)
				SNMPMgr.SNMPUsePort = incomePdu.getRemotePort();
			SNMPMgr.GET_REQ_COUNT = 0;
		}

		snmpCallBack = 0;
		return true;
	}

	public void debugPrint(String debugInput) {
	}

	// attach the variable binding to pdu following the oid and type
	static void addvarbind(SnmpPDU pdu, SnmpOID oid, String inType,
			String value, byte sflag) {
		byte type;
		SnmpVar snmpvar;
		SnmpVarBind varbind;
		if (sflag == (byte) 0xFF) {
			if (inType.equals("INTEGER"))
				type = SnmpAPI.INTEGER;
			else if (inType.equals("STRING"))
				type = SnmpAPI.STRING;
			else if (inType.equals("GAUGE"))
				type = SnmpAPI.GAUGE;
			else if (inType.equals("TIMETICKS"))
				type = SnmpAPI.TIMETICKS;
			else if (inType.equals("OPAQUE"))
				type = SnmpAPI.OPAQUE;
			else if (inType.equals("IPADDRESS"))
				type = SnmpAPI.IPADDRESS;
			else if (inType.equals("COUNTER"))
				type = SnmpAPI.COUNTER;
			else if (inType.equals("OID"))
				type = SnmpAPI.OID;
			else if (inType.equals("BITS"))
				type = SnmpAPI.STRING;
			else if (inType.equals("NULL"))
				type = SnmpAPI.NULL;
			else
				return;
		} else
			type = sflag;

		try {
			snmpvar = SnmpVar.createVariable(value, type);
		} catch (SnmpException e) {
			return;
		}
		varbind = new SnmpVarBind(oid, snmpvar);
		pdu.addVariableBinding(varbind);
	}

	public void run() {
		while (true) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException ex) {
			}

			try {
				/* s--snmp timeout system */
				if (snmpTimerFlag == 0) {
					snmpTimerFlag = 1;
					reDraw();
					snmpTimerFlag = 0;
				}
				/* e--snmp timeout system */
			} catch (Exception e) {
				/* s--snmp timeout system */
				snmpTimerFlag = 0;
				ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000,
						"replySNMPMgr error:" + e.toString());
				/* e--snmp timeout system */
			}
		}
	}

}
