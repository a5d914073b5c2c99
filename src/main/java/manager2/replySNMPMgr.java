/*
 * Polls the UPS currently on view over SNMP and stores the values that come back. start opens the
 * shared reply session on local port 2198 with a replySNMPMgr as its SnmpClient, then starts a
 * thread whose run loop calls reDraw about once a second. reDraw builds GET requests whose OIDs
 * end in '.999.port.ups', walking a static cursor through a per-protocol command list, and hands
 * them to SNMPSend, which targets port 2199 of Manager2.ViewBufferIP. callback accepts GetResponse
 * PDUs only from that address, turns each OID back into a command number and port/UPS indexes, and
 * routes the value through setCommandNoData to a setter that parses the text and stores it through
 * mautil. Static int flags make callbacks, sends and polls wait up to three seconds for one
 * another, and SNMPMgr.dataOID and SNMPMgr.dataIndex carry a table row from getCommandNo to the
 * table setters within the same callback.
 */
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
import sclass.SSNMPProt1Class;
import sclass.SSNMPMibClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import pelrenex.SNMPSettingClass;

/**
 * Two separate instances are in play: the one added to the session as SnmpClient receives
 * callback, and snmpSmart runs the poll loop, so instance fields such as Count5Sec and the command
 * arrays belong to whichever object uses them, while the static flags and Send_Count are shared by
 * both.
 */
public class replySNMPMgr implements SnmpClient, Runnable {
	/**
	 * Command numbers polled when Manager2.Protocol is 8 or 17; each is an index into
	 * SSNMPProt1Class.OID_ARRAY. In reDraw, entries 24, 25, 26 and 112, entries 104 and 187, and
	 * entries 4, 43, 106, 105, 23, 81 and 87 get their own index suffixes; all others use the
	 * selected UPS.
	 */
	int[] Brasanex_3A3_Send = new int[] { 15, 81, 87, 90, 91, 92,
			93, 94, 95, 96, 112, 104, 113, 4, 20, 34, 72, 100, 9, 23, 25, 26,
			106, 105, 136, 43, 24, 89, 142, 143, 144, 145, 152, 187 };
	/**
	 * Must equal the length of Brasanex_3A3_Send (34 entries); reDraw wraps Send_Count to 0 once
	 * it reaches this bound, so it has to change whenever the array does.
	 */
	static int Brasanex_3A3_Send_No = 34;
	/**
	 * Command numbers polled for Protocol 6. In reDraw, entries 9, 24, 25, 26, 89, 90, 91, 92, 93,
	 * 95, 96, 104, 112 and 187 each expand into seven OIDs, for UPS indexes 0 to 6; the rest
	 * produce one OID for the selected UPS.
	 */
	int[] Brasanex_ARRAY_Send = new int[] { 15, 81, 87, 89, 90,
			91, 92, 93, 94, 95, 96, 107, 108, 109, 110, 111, 112, 104, 113, 4,
			20, 34, 72, 67, 100, 9, 23, 24, 25, 26, 106, 105, 43, 142, 143,
			144, 145, 152 };
	/**
	 * Must equal the length of Brasanex_ARRAY_Send (38 entries); it is the wrap bound for
	 * Send_Count in the Protocol 6 branch.
	 */
	static int Brasanex_ARRAY_Send_No = 38;
	/**
	 * Command numbers polled for every protocol that has no dedicated branch in reDraw and is
	 * neither 255 nor 25; each entry yields a single OID for the selected port and UPS.
	 */
	int[] Brasanex_Send = new int[] { 15, 81, 87, 89, 90, 91,
			92, 93, 94, 95, 96, 107, 108, 109, 110, 111, 112, 104, 113, 4, 20,
			34, 72, 67, 100, 9, 25, 26, 105, 106, 132, 43, 142, 143, 144, 145,
			152, 154, 155, 156, 157, 158, 164, 165, 167, 24, 136, 80, 186, 187 };
	/**
	 * Must equal the length of Brasanex_Send (50 entries); it is the wrap bound for the fallback
	 * branch.
	 */
	static int Brasanex_Send_No = 50;
	/**
	 * Command numbers polled for Protocol 11 when Variables.Layout_Page_Index is not 1. Entries 9,
	 * 104 and 187 expand into ten OIDs each; all others use the selected UPS.
	 */
	int[] MiniARRAY_SYS_Send = new int[] { 15, 81, 87, 89, 90,
			91, 92, 93, 94, 95, 96, 112, 104, 113, 4, 20, 34, 72, 67, 100, 9,
			23, 24, 25, 26, 106, 105, 43, 142, 143, 158, 154, 136, 167, 187 };
	/**
	 * Must equal the length of MiniARRAY_SYS_Send (35 entries).
	 */
	static int MiniARRAY_SYS_Send_No = 35;
	/**
	 * Command numbers polled for Protocol 11 when Variables.Layout_Page_Index is 1. A group of
	 * entries expands into indexes 1 to 8, entries 9, 104 and 187 into ten OIDs, and the rest into
	 * one.
	 */
	int[] MiniARRAY_Module_Send = new int[] { 15, 81,
			87, 90, 91, 92,
			93, 94, 95, 96,
			110, 111, 112, 104,
			113, 4, 20, 72, 9,
			23, 24, 25, 26, 106, 105, 43, 136, 177,
			178, 179, 187 };
	/**
	 * Must equal the length of MiniARRAY_Module_Send (31 entries).
	 */
	static int MiniARRAY_Module_Send_No = 31;
	/**
	 * Command numbers polled for Protocol 255 and 25. Its wrap bound is taken from
	 * SHUT_Send.length, so no separate count field has to be kept in step with it.
	 */
	int[] SHUT_Send = new int[] { 4, 9, 15,
			20, 25, 26, 34, 43,
			72, 81, 87, 89, 90,
			91, 92, 93, 94,
			95, 96, 100, 104,
			212, 105, 107, 110,
			111, 112, 113, 167, 196, 199,
			200, 201, 202, 203, 204, 205, 206, 207, 219, 208, 222 };
	/**
	 * Static cursor into the command list of the current protocol. It persists between reDraw
	 * calls, so each request continues where the previous one stopped. Each branch resets it to 0
	 * when it is negative or past its own list's end, so a protocol change can restart polling: 40
	 * left over from Brasanex_Send, followed by Protocol 6 with 38 entries, begins again at entry
	 * 0.
	 */
	static int Send_Count = 0;
	/* s--snmp timeout system */
	static int snmpTimerFlag = 0;
	int tmpProtocol = -1;
	/**
	 * SNMPSend sets this to 1 while it drives the shared reply session. Another SNMPSend call
	 * waits up to 3 seconds for it to return to 0 and then goes ahead regardless.
	 */
	static int snmpSendFlag = 0;
	/* e--snmp timeout system */
	/* s--snmp trap */
	static int snmpCallBack = 0;
	/* e--snmp trap */
	static String sCurrentIP = "";
	/* s-- multiple thread control */
	static replySNMPMgr snmpSmart = null;
	/**
	 * Holds the thread that runs snmpSmart.run; start creates both, and stop stops the thread and
	 * clears both references.
	 */
	static Thread snmpThread = null;

	//////////////////////////////////////////////////////////////////
	//////////////Special for 5 seconds to Check Status////////////////
	//////////////When UPS Critical Status, shutdown it///////////////
	private int Count5Sec = 0;

	/**
	 * Builds the reply session with a fresh replySNMPMgr as its client, so callbacks land on an
	 * instance separate from snmpSmart, which only polls. If open throws, the exception is
	 * swallowed and the poll thread is started anyway, so reDraw will try to send on a session
	 * that was never opened.
	 */
	public static void start() {
		SNMPMgr.replySession = new SnmpSession(SNMPMgr.api);
		SNMPMgr.replySession.addSnmpClient(new replySNMPMgr());

		// The session listens on local port 2198, while SNMPSend always addresses the peer's port
		// 2199; openSession binds the same local port when it rebuilds the session.
		SNMPMgr.replySession.setLocalPort(2198);

		SNMPMgr.replySession.setCommunity("public");
		SNMPMgr.replySession.setTimeout(60000); // 1 minute
		try {
			SNMPMgr.replySession.open();
		} catch (SnmpException e) {
		}

		// The second instance drives the poll loop; its Count5Sec counter is independent of the
		// callback instance's.
		snmpSmart = new replySNMPMgr();
		snmpThread = new Thread(snmpSmart);
		snmpThread.start();
	}

	/**
	 * Stops the poll thread with Thread.stop and clears both static references, but leaves
	 * SNMPMgr.replySession open; closeSession is the separate call that closes it. A second call
	 * does nothing, because both references are checked for null.
	 */
	public static void stop() {
		if (snmpSmart != null) {
			if (snmpThread != null) {
				snmpThread.stop();
				snmpThread = null;
			}
			snmpSmart = null;
		}
	}

	/**
	 * Accepts every incoming PDU whatever its community string; callback filters instead by source
	 * address against Manager2.ViewBufferIP.
	 */
	public boolean authenticate(SnmpPDU incomePdu, String community) {
		return true;

	}

	/**
	 * Called by the SNMP library for every PDU that arrives on the reply session. Returns false
	 * for a null PDU or a sender other than the viewed address. Returns true otherwise, including
	 * for PDUs that are not GetResponse, which are left unprocessed.
	 */
	public boolean callback(SnmpSession session, SnmpPDU incomePdu,
			int requestID) {
		int i = 0;
		String tmpString = null;
		int tmpInt = 0;
		int tmpInt2 = 0;
		// Stays -1 for the whole call; it is what every setter receives in its second parameter
		// through setCommandNoData.
		int remoteProtocol = -1;
		// Declared outside the varbind loop, so a varbind whose OID lacks the .999. suffix reuses
		// the port and UPS indexes parsed for an earlier varbind, or 0 if none had a suffix.
		int portIndex = 0;
		int upsIndex = 0;
		String tmpString2 = "";

		// Stays -1 until the sender check passes and then holds Manager2.ViewBuffer. Every setter
		// receives it as its buffer argument, whether that parameter is named privateInfo,
		// nPortID, remoteBuffer or replyID.
		int remoteBuffer = -1;
		// -1 when the PDU is not a GetResponse, 1 when it is, 0 once a recognized OID comes back
		// with the text NULL; only 1 lets the port bookkeeping after the loop run.
		int dataOK = -1;

		if (incomePdu == null)
			return false;

		/* s-- multiple thread control */
		if (snmpCallBack == 1) {
			// If another callback is marked busy, waits in 100 ms steps for at most 3000 ms for
			// snmpCallBack to return to 0; after the timeout it sets the flag itself and proceeds
			// regardless.
			long ddd = System.currentTimeMillis();
			while (System.currentTimeMillis() - ddd < 3000
					&& snmpCallBack != 0) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException errException) {
				}
			}
		}
		// Every return from here on must reset snmpCallBack to 0; a new early return that skipped
		// the reset would make each later callback wait the full 3 seconds first.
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
			// A rejected sender releases the flag before returning, so foreign traffic never holds
			// up later callbacks.
			snmpCallBack = 0;
			return false;
		}
		// only GetResponse PDUs (0xA2) carry data to store
		if (incomePdu.getCommand() == -94) {
			// Assumed good; only a NULL value for a recognized command clears this in the loop
			// below.
			dataOK = 1;
			i = 0;
			// Walks the varbinds by position until getObjectID returns null. i is incremented
			// right after the OID is read, so i - 1 is the position of the matching value in the
			// lines that follow.
			while (incomePdu.getObjectID(i) != null) {
				tmpString = incomePdu.getObjectID(i).toString();
				i++;
				// SSNMPProt1Class2.processManagerGet_RSP gets the first chance at each OID and
				// value; when it returns true the varbind is treated as handled and none of the
				// suffix parsing or dispatch below runs for it.
				if (SSNMPProt1Class2.processManagerGet_RSP(tmpString,
						incomePdu.getVariable(i - 1).toString())) {
				} else {
					// Example of the suffix parse: for 'X.999.2.5', tmpInt points at '.999.',
					// tmpInt + 5 is the start of '2', and tmpInt2 is the dot before '5'. portIndex
					// becomes 2, upsIndex 5, and tmpString is cut back to 'X' for the table
					// lookup.
					tmpInt = tmpString.indexOf(".999.", 0);
					if (tmpInt != -1) {
						tmpInt2 = tmpString.indexOf(".", tmpInt + 5);
						// With only one number after .999., no further dot is found: portIndex and
						// upsIndex keep their previous values, but the suffix is still cut off
						// below.
						if (tmpInt2 != -1 && tmpInt2 < tmpString.length()) {
							tmpString2 = tmpString.substring(tmpInt + 5,
									tmpInt2);
							try {
								// A non-numeric port or UPS part becomes 0 instead of dropping the
								// varbind.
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
					// Besides returning the command number, getCommandNo sets SNMPMgr.dataOID and
					// SNMPMgr.dataIndex for rows with indexed entries; the table setters read
					// dataIndex during this same dispatch.
					tmpInt = getCommandNo(tmpString);
					if (tmpInt != -1) {
						tmpString2 = incomePdu.getVariable(i - 1).toString();
						// A NULL value still goes to setCommandNoData below; it only clears
						// dataOK, which skips the port bookkeeping after the loop.
						if (tmpString == null)
							dataOK = 0;
						else if (tmpString2.equals("NULL"))
							dataOK = 0;
						// The result (1 for a known command, -1 otherwise) is stored, but nothing
						// after this depends on it.
						tmpInt2 = setCommandNoData(tmpInt, tmpString2,
								remoteProtocol, remoteBuffer, portIndex,
								upsIndex);
					}
				}
			}
		}

		// After a good GetResponse for a non-zero buffer, GET_REQ_COUNT is reset to 0, and if it
		// had risen above 30 first, the reply's source port is recorded as SNMPMgr.SNMPUsePort.
		// Example: at 31, SNMPUsePort takes the reply's port and the count drops to 0; at 5, only
		// the reset happens.
		if (dataOK == 1 && remoteBuffer != 0) {
			if (SNMPMgr.GET_REQ_COUNT > 30)
				SNMPMgr.SNMPUsePort = incomePdu.getRemotePort();
			SNMPMgr.GET_REQ_COUNT = 0;
		}

		snmpCallBack = 0;
		return true;
	}

	/**
	 * Implements the SnmpClient debug hook with an empty body, so any debug text the session
	 * reports is dropped.
	 */
	public void debugPrint(String debugInput) {
	}

	// attach the variable binding to pdu following the oid and type
	static void addvarbind(SnmpPDU pdu, SnmpOID oid, String inType,
			String value, byte sflag) {
		byte type;
		SnmpVar snmpvar;
		SnmpVarBind varbind;
		// sflag 0xFF means the type is chosen from the inType name; any other byte is used
		// directly as the SnmpAPI type code. Example: sflag 0xFF with 'BITS' yields
		// SnmpAPI.STRING, while a name not listed returns without adding a varbind.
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

		// If the value text cannot be converted to the chosen type, createVariable throws and the
		// varbind is skipped, leaving the PDU unchanged.
		try {
			snmpvar = SnmpVar.createVariable(value, type);
		} catch (SnmpException e) {
			return;
		}
		varbind = new SnmpVarBind(oid, snmpvar);
		pdu.addVariableBinding(varbind);
	}

	/**
	 * Poll loop for the snmpSmart thread: it sleeps one second, then calls reDraw, so both the
	 * request batches and the five-call status check are paced by this sleep. The loop never ends
	 * on its own; stop ends it with Thread.stop.
	 */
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
				// Any exception from reDraw is logged to the error file, and the loop carries on
				// at the next second.
				ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000,
						"replySNMPMgr error:" + e.toString());
				/* e--snmp timeout system */
			}
		}
	}

//for Shutdown power
	void reDraw() {
		
		// Each call does two jobs: when the view buffer is neither 0 nor 3 it sends one GET
		// request with the next batch of polled OIDs, and on every fifth call it checks the UPS
		// status and may send a further request.
		SnmpPDU pdu = null;
		SnmpPDU pdu2 = null;
		SnmpOID	oid = null;

		String	tmpString = "",tmpString2 =""; 
		int	tmpInt;
	// Buffers 0 and 3 get no poll request; the five-call status check further down still runs for
	// them.
	if((Manager2.ViewBuffer!=0)&&(Manager2.ViewBuffer!=3)){
		pdu2 = null;
		// All OIDs of the batch go into one GET request with null values, so the agent answers
		// them in one GetResponse that callback walks varbind by varbind.
		pdu2 = new SnmpPDU();
		pdu2.setCommand(SnmpAPI.GET_REQ_MSG);
		//the loop counter counts the oids added, about 20 per request
		for(int i=0;i<20;i++){
		if(Manager2.Protocol==6){
				// Each branch wraps Send_Count against its own list before reading from it, so the
				// array index is always in range even right after a protocol change.
				if(Send_Count<0||Send_Count>=Brasanex_ARRAY_Send_No)Send_Count=0;
				// Protocol 6 entries in this group are requested for UPS indexes 0 to 6 under the
				// selected port, whatever UPS is selected; entries outside the group use the
				// selected UPS only.
				switch(Brasanex_ARRAY_Send[Send_Count]){
					case 9:
					case 89:
					case 90:
					case 91:
					case 112:
					case 24:
					case 95:
					case 92:
					case 93:
					case 96:
					case 104:
					case 25:
					case 26:
					case 187:
					// The OID text is the command's base OID from SSNMPProt1Class.OID_ARRAY
					// followed by '.999.' and the port number, the layout callback splits back
					// into portIndex and upsIndex.
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_ARRAY_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					// The inner loop adds one to i per OID and the outer loop adds one more, so a
					// seven-OID entry uses eight of the twenty steps. One taken at i = 19 still
					// adds all seven OIDs, so a request can hold more than twenty.
					for(int j=0;j<7;j++){
						tmpString2 = tmpString+".";
						tmpString2 += String.valueOf(j);
						oid = new SnmpOID(tmpString2);
						pdu2.addNull(oid);
						i++;
					}
					Send_Count++;		
					break;
				default:
					// Single OID per entry: base + '.999.' + port + '.' + UPS. For port 1 and UPS
					// 2 this gives 'X.999.1.2', which callback parses back into portIndex 1 and
					// upsIndex 2.
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_ARRAY_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString += ".";
					tmpString += String.valueOf(Manager2.selUPSIndex);
					oid = new SnmpOID(tmpString);
					pdu2.addNull(oid);
					Send_Count++;
					break;
				}
			}else if((Manager2.Protocol==8)	||	(Manager2.Protocol==17)){
				// Protocol 8 and 17 share one list and one set of suffix rules.
				if(Send_Count<0||Send_Count>=Brasanex_3A3_Send_No)Send_Count=0;
				// Entries 24, 25, 26 and 112 take the cabinet index as their last component when
				// Manager2.selCabinetSelect is 1, and the selected UPS index otherwise.
				switch(Brasanex_3A3_Send[Send_Count]){
				case 24:
				case 25:
				case 26:
				case 112:
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString2 = tmpString+".";
					if(Manager2.selCabinetSelect==1){
						tmpString2 += String.valueOf(Manager2.selCabinetIndex);
					}else{
						tmpString2 += String.valueOf(Manager2.selUPSIndex);
					}
					oid = new SnmpOID(tmpString2);
					pdu2.addNull(oid);
					Send_Count++;
					break;
				// Entries 104 and 187 ask for two OIDs, index 0 and the selected UPS; the i++
				// between them counts the first one against the batch.
				case 104:
				case 187:
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString += ".";
					tmpString2 = tmpString;
					tmpString2 += String.valueOf(0);
					oid = new SnmpOID(tmpString2);
					pdu2.addNull(oid);
					i++;
					tmpString2 = tmpString;
					tmpString2 += String.valueOf(Manager2.selUPSIndex);
					oid = new SnmpOID(tmpString2);
					pdu2.addNull(oid);
					Send_Count++;
					break;		
					// These entries are always requested at index 0, whatever UPS or cabinet is
					// selected.
					case 4:
					case 43:
					case 106:
					case 105:
					case 23:
					case 81:
					case 87:
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString2 = tmpString+".";
					tmpString2 += String.valueOf(0);
					oid = new SnmpOID(tmpString2);
					pdu2.addNull(oid);
					Send_Count++;		
					break;
				default:
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString += ".";
					tmpString += String.valueOf(Manager2.selUPSIndex);
					oid = new SnmpOID(tmpString);
					pdu2.addNull(oid);
					Send_Count++;
					break;
				}
			}else if(Manager2.Protocol==11){
				// Protocol 11 picks a list by Variables.Layout_Page_Index: page 1 polls
				// MiniARRAY_Module_Send, and any other page polls MiniARRAY_SYS_Send. Both share
				// Send_Count, so a page switch continues from the same cursor, wrapped to 0 if it
				// is out of range for the new list.
				if(Variables.Layout_Page_Index!=1){
					if(Send_Count<0||Send_Count>=MiniARRAY_SYS_Send_No)Send_Count=0;
						switch(MiniARRAY_SYS_Send[Send_Count]){
						// Entries 9, 104 and 187 request indexes 0 through 8 and then one more OID
						// at Variables.stsModuleAddress, ten OIDs in all, each counted against the
						// batch.
						case 9:
						case 104:
						case 187:
							tmpString = SSNMPProt1Class.OID_ARRAY[MiniARRAY_SYS_Send[Send_Count]];
							tmpString += ".999.";
							tmpString += String.valueOf(Manager2.selPortIndex);
							for(int j=0;j<=8;j++){
								tmpString2 = tmpString+".";
								tmpString2 += String.valueOf(j);
								oid = new SnmpOID(tmpString2);
								pdu2.addNull(oid);
								i++;
							}
							tmpString2 = tmpString+".";
							tmpString2 += String.valueOf(Variables.stsModuleAddress);
							oid = new SnmpOID(tmpString2);
							pdu2.addNull(oid);
							i++;
							Send_Count++;		
						break;
						default:
						tmpString = SSNMPProt1Class.OID_ARRAY[MiniARRAY_SYS_Send[Send_Count]];
						tmpString += ".999.";
						tmpString += String.valueOf(Manager2.selPortIndex);
						tmpString += ".";
						tmpString += String.valueOf(Manager2.selUPSIndex);
						oid = new SnmpOID(tmpString);
						pdu2.addNull(oid);
						Send_Count++;
						break;
				}
				}else{//Module Status
					if(Send_Count<0||Send_Count>=MiniARRAY_Module_Send_No)Send_Count=0;
					switch(MiniARRAY_Module_Send[Send_Count]){
							// Module entries in this group request indexes 1 through 8, eight OIDs
							// with no index 0, whatever UPS is selected.
							case 25:
							case 26:
							case 136:
							case 177:
							case 178:
							case 179:							
							case 90:
							case 91:
							case 92:
							case 93:
							case 94:
							case 95:
							case 96:
							case 110:
							case 111:
							case 112:
								tmpString = SSNMPProt1Class.OID_ARRAY[MiniARRAY_Module_Send[Send_Count]];
								tmpString += ".999.";
								tmpString += String.valueOf(Manager2.selPortIndex);
								for(int j=1;j<=8;j++){
									tmpString2 = tmpString+".";
									tmpString2 += String.valueOf(j);
									oid = new SnmpOID(tmpString2);
									pdu2.addNull(oid);
									i++;
								}
								Send_Count++;		
							break;
							case 9:
							case 104:
							case 187:
								tmpString = SSNMPProt1Class.OID_ARRAY[MiniARRAY_Module_Send[Send_Count]];
								tmpString += ".999.";
								tmpString += String.valueOf(Manager2.selPortIndex);
								for(int j=0;j<=8;j++){
									tmpString2 = tmpString+".";
									tmpString2 += String.valueOf(j);
									oid = new SnmpOID(tmpString2);
									pdu2.addNull(oid);
									i++;
								}
								tmpString2 = tmpString+".";
								tmpString2 += String.valueOf(Variables.stsModuleAddress);
								oid = new SnmpOID(tmpString2);
								pdu2.addNull(oid);
								i++;
								Send_Count++;		
							break;
							default:
							tmpString = SSNMPProt1Class.OID_ARRAY[MiniARRAY_Module_Send[Send_Count]];
							tmpString += ".999.";
							tmpString += String.valueOf(Manager2.selPortIndex);
							tmpString += ".";
							tmpString += String.valueOf(Manager2.selUPSIndex);
							oid = new SnmpOID(tmpString);
							pdu2.addNull(oid);
							Send_Count++;
							break;
					}
				}			

			}else if(!((Manager2.Protocol==255)||(Manager2.Protocol==25))){
				if(Send_Count<0||Send_Count>=Brasanex_Send_No)Send_Count=0;
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString += ".";
					tmpString += String.valueOf(Manager2.selUPSIndex);
					oid = new SnmpOID(tmpString);
					pdu2.addNull(oid);
					Send_Count++;				
			}else{
				// For 255 and 25 the list wraps on SHUT_Send.length. Under Protocol 25 each wrap
				// also adds one extra OID, built from a fixed prefix plus the suffix
				// SSNMPProt1Class2.getSuffixOid returns for the selected port and UPS.
				if((Send_Count<0)||(Send_Count>=SHUT_Send.length)){
					Send_Count=0;
					if(Manager2.Protocol==25){
						tmpString = ".1.3.6.1.4.1.1437.2.1.1.0"+SSNMPProt1Class2.getSuffixOid(Manager2.selPortIndex, Manager2.selUPSIndex);
						oid = new SnmpOID(tmpString);
						pdu2.addNull(oid);
					}
				}
				tmpString = SSNMPProt1Class.OID_ARRAY[SHUT_Send[Send_Count]];
				tmpString += ".999.";
				tmpString += String.valueOf(Manager2.selPortIndex);
				tmpString += ".";
				tmpString += String.valueOf(Manager2.selUPSIndex);
				oid = new SnmpOID(tmpString);
				pdu2.addNull(oid);
				Send_Count++;
			}
		}
		// The batch always holds OIDs by this point. When Manager2.ViewBufferIP is null the
		// request is dropped, though Send_Count has already moved past its entries, so those are
		// not asked for again until the list wraps.
		if(Manager2.ViewBufferIP != null){
			SNMPSend(Manager2.ViewBufferIP, pdu2);
		}
	}

		// Count5Sec rises on every call but is only reset when a view address exists, so while
		// ViewBufferIP is null it keeps growing, and the check runs on the first call after an
		// address appears.
		Count5Sec++;
		if(Count5Sec>=5){
			if(Manager2.ViewBufferIP!=null){
				Count5Sec=0;
				pdu = null;
				//check the UPS status every fifth call
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
				// Item 701 is the status value setupsStatus stores from replies. When
				// sutil.sCheckUPSStatus reports 1 for it with flag value 32, the request starts
				// from masnmputil.getShutdownParaPDU.
				if(sutil.sCheckUPSStatus(tmpInt, 32)==1){
					pdu = masnmputil.getShutdownParaPDU();
					if(mautil.isRedundantAgentUPS()){
						masnmputil.addPDU(pdu, 0, 0, 218);// for Redundant Agent UPS, status should be sent too.
					}
				}
				// Only Protocol 255 also reads the extended status at item 744, which
				// setsusExtendStatus stores from replies. If either check reports 1, command 220
				// for the selected port and UPS is added, and a plain GET request is created first
				// when the status check above produced none.
				if(Manager2.Protocol==255){
					long extendStatus = mautil.magetUPSInfoLong(744, Manager2.selPortIndex, Manager2.selUPSIndex, Manager2.ViewBuffer);
					//8192: extended status flag for control regulation
					if(sutil.sCheckUPSStatus(tmpInt, 32)==1||sutil.sCheckUPSStatus(extendStatus, 8192L)==1){
						if(pdu==null){
							pdu = new SnmpPDU();
							pdu.setCommand(SnmpAPI.GET_REQ_MSG);
						}
						masnmputil.addPDU(pdu, Manager2.selPortIndex, Manager2.selUPSIndex, 220);
					}else{
						// When neither check holds, and for every protocol other than 255,
						// mautil.loadSegmentCountDown is parked at Integer.MAX_VALUE;
						// setsusSegmentCountdown is the path that writes a reply's value into it.
						mautil.loadSegmentCountDown = Integer.MAX_VALUE;
					}
				}else{
					mautil.loadSegmentCountDown = Integer.MAX_VALUE;
				}
				// Nothing is sent on this path unless one of the checks above produced a PDU.
				if(pdu != null){
					SNMPSend(Manager2.ViewBufferIP, pdu);
				}
			}
		}
	}

	/* Function calls to process a command passed to it 
	or Process a request which was passed to it */
	
	 // finds the command corresponding to the oid and sets the global variables
    // SNMPMgr.dataOID, SNMPMgr.dataIndex to the oid and to the index
    // for a command with row oids
    public int getCommandNo(String oid)
    {
	// The table is chosen by a plain substring test on the OID text: an OID containing '1437' is
	// looked up in SSNMPMibClass.Sinetec1Mibs, otherwise one containing '33' in RFC1628Mibs. Any
	// other OID returns -1 without touching SNMPMgr.dataOID or dataIndex.
	int i=0;
	int returnInt=-1;
	String tmpString="", tmpString2 ="";
	int tmpInt=0;
	// Each table row holds the OID text in column 0, the command number in column 1, and '1' in
	// column 2 for rows with indexed entries; a row whose OID starts with 'mibEnd' ends the table.
	if (oid.indexOf("1437")!=-1)
	    {
		i = 0;	// during search always start from first command and go down until you find first command 
		tmpString=(String) SSNMPMibClass.Sinetec1Mibs[i][0];
		tmpString = tmpString + ".";
		// A row matches when the incoming OID starts with the row's OID plus a dot, and the first
		// match wins. A row whose OID is a prefix of a later row's OID must come after it in the
		// table, or the longer row is never reached.
		while (!tmpString.startsWith("mibEnd"))
		    {
			if (oid.startsWith(tmpString))
			    {
				try {
				    // A matched row whose command column is not a number yields -1.
				    returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
				}
				catch (NumberFormatException e){
				    returnInt=-1;
				}
				break;  // we've found the first command 
			    }
			i++;
			tmpString=(String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString = tmpString + ".";
		       
		    }
		// With no match, i stops on the end-marker row, and its column 2 is read here as well.
		if ((SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")))
		    {
			// in case a command with row oids or a branch command
			SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			// For a matched row this prefix test passes, and the last OID component becomes
			// dataIndex. Example: row 'A.B' with OID 'A.B.4' gives dataIndex 4, while 'A.B.-2' or
			// 'A.B.x' give 0.
			if (oid.startsWith(tmpString))
			    {
				// check for a proper number following the last '.'  it could be -ve or +ve
				tmpString2 = oid.substring(oid.lastIndexOf(".")+1,oid.length());
				try {
				    tmpInt = Integer.parseInt(tmpString2);
				}
				catch (NumberFormatException e){
				    tmpInt = 0;
				}
				if (tmpInt < 0)
				    tmpInt = 0;
				// is proper index number
				SNMPMgr.dataIndex = tmpInt;
			    }
			else  // need not check for invalid numbers for branch case since it will not have an index
			    {
				SNMPMgr.dataIndex=0;
			    }
		    }
	    }
	else
	    {
		// The '1437' test runs first, so an OID containing both strings is only ever looked up in
		// Sinetec1Mibs.
		if (oid.indexOf("33")!=-1)
		    {
			i = 0;	// during search always start from first command and go down until you find first command 
			tmpString=(String) SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString = tmpString + ".";
			while (!tmpString.startsWith("mibEnd"))
			    {
				if (oid.startsWith(tmpString))
				    {
					try {
					    returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
					}
					catch (NumberFormatException e){
					    returnInt=-1;
					}
					break;  // we've found the first command 
				    }
				i++;
				tmpString=(String) SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString = tmpString + ".";
		       
			    }
			// Same indexed-row handling as above, applied to the RFC1628Mibs row found by the
			// search.
			if ((SSNMPMibClass.RFC1628Mibs[i][2].equals("1")))
			    {
				// in case a command with row oids or a branch command
				SNMPMgr.dataOID = (String) SSNMPMibClass.RFC1628Mibs[i][0];
				if (oid.startsWith(tmpString))
				    {
					// check for a proper number following the last '.'  it could be -ve or +ve
					tmpString2 = oid.substring(oid.lastIndexOf(".")+1,oid.length());
					try {
					    tmpInt = Integer.parseInt(tmpString2);
					}
					catch (NumberFormatException e){
					    tmpInt = 0;
					}
					if (tmpInt < 0)
					    tmpInt = 0;
					// is proper index number
					SNMPMgr.dataIndex = tmpInt;
				    }
				else  // need not check for invalid numbers for branch case since it will not have an index
				    {
					SNMPMgr.dataIndex=0;
				    }
			    }
		    }
	    }
	return returnInt;
	
    }

    // finds the command following the given oid and sets SNMPMgr.dataOID and SNMPMgr.dataIndex
    public int getNextCommandNo(String oid)
    {
	// Finds the command that follows oid, for a walk. Rows are compared with String.compareTo,
	// which orders OIDs as text, so '1.10.' sorts before '1.9.'. The scan stops at the first row
	// that does not sort below oid.
	int i=0;
	int returnInt=-1;
	String tmpString="", tmpString2 ="";
	int tmpInt=0;
	
	// start searching from first entry in table and then move down looking for
	// one which is greater than ours
	i = 0;	// during search always start from first command and go down until you find first command 
	tmpString=(String) SSNMPMibClass.Sinetec1Mibs[i][0];
	tmpString = tmpString + ".";
	while (!tmpString.startsWith("mibEnd"))
	    {
		// returnInt keeps the command of the last row that sorts below oid as the scan moves on.
		if (oid.compareTo(tmpString) > 0)
		    {
			// have not yet reached our oid yet 
			// keep track of last one as you go down looking for one equal to your oid
			try {
			    returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			}
			catch (NumberFormatException e){
			    returnInt=-1;
			}			
			i++;
			tmpString=(String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString = tmpString + ".";
		    }
		else 
		    {
			break; 
		    }
	    }
	// i is incremented in last iteration , so go back 1
	i--;
        // i now indexes the last row below oid. If even the first row is not below oid, i is -1:
        // Math.max keeps this read in bounds, and the i >= 0 test below sends that case to the
        // else branch, which steps to row 0.
        tmpString=(String) SSNMPMibClass.Sinetec1Mibs[Math.max(i, 0)][0];
	// For an indexed row whose OID prefixes oid, the next target is the same row at the next
	// index. Index 4 gives dataIndex 5 and index 30 gives 31; an index above 30 or a negative one
	// gives 0, and a non-numeric index parses as 0 and so gives 1.
	if ((i >= 0) && (SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")))
	    {
		// in case a command with row oids or a branch command
		SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
		if (oid.startsWith(tmpString)) // have a table value -- could be last value  so check with startsWith
		{
		    tmpString2 = oid.substring(oid.lastIndexOf(".")+1,oid.length());

		    // check for a proper number following the last '.'  it could be -ve or +ve
		    try {
			tmpInt = Integer.parseInt(tmpString2);
		    }
		    catch (NumberFormatException e)
		    {
			tmpInt = 0;
		    }
		    // the next index is used for indexes from 0 to 30, otherwise the index is reset
		    if ((tmpInt >= 0) && (tmpInt <= 30))
		    {
			SNMPMgr.dataIndex = tmpInt + 1;
		    }
		    else 
		    {
			SNMPMgr.dataIndex = 0;
		    }


		}
		else  // need not check for invalid numbers for branch case since it will not have an index
		{
		    // When oid sorts past the row without starting with its text, for example row 'A.B'
		    // with oid 'A.C', the next target is that row at index 0.
		    SNMPMgr.dataIndex=0;
		}
	    }
	else
	    {
		// is a common command
		i++;
		// A plain row is followed by the next table row: i + 1 is the first row not sorting below
		// oid, and its OID and command are returned.
		SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
		try {
		    returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
		}
		catch (NumberFormatException e){
		    returnInt=-1;
		}			
		// A command number of 0, or a non-numeric one, counts as no command and sends the search
		// on to RFC1628Mibs.
		if (returnInt == 0)
		    returnInt = -1;   // a zero command number is treated as no command
	    }
	// Reached when the Sinetec1Mibs walk produced no command. The RFC1628Mibs pass only sets the
	// return value; SNMPMgr.dataOID and dataIndex keep what the first pass set.
	if (returnInt == -1)    // gone beyond last entry in table so go back to regular commands
	    {
		i = 0;	// during search always start from first command and go down
		tmpString=(String) SSNMPMibClass.RFC1628Mibs[i][0];
		tmpString = tmpString + ".";
		while (!tmpString.startsWith("mibEnd"))
		    {
			// Like the first walk, this keeps going while oid is above the row, and takes the
			// command of the first row that does not sort below oid.
			if (oid.compareTo(tmpString) > 0)
			    {
				i++;
				tmpString=(String) SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString = tmpString + ".";
			    }
			else 
			    {
				try {
				    returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
				}
				catch (NumberFormatException e){
				    returnInt=-1;
				}			
				break; 
			    }
		    }
	    }
	
	return returnInt;
	
    }

        // Routes a set request, by its index, to the matching setter; returns -1 for an unknown index.
        public int setCommandNoData(int index, String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {

        // Setters receive remoteBuffer and, where their signature has them, portIndex and
        // upsIndex. Several name these parameters differently (privateInfo, nPortID, replyID,
        // rtcChannelIndex, actualUPSNum) but get the same values by position.
        int returnInt = 1;
        // Numbers without a case, such as 102, 105, 612 or 901, fall to the default and return -1
        // without storing anything.
        switch (index) {
            case 100:
                setsusBroadcastAllUser(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 101:
                setsusBroadcastDomainUser(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 103:
                setsusCountdownSetting(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 104:
                setsusCountdownTimer(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 106:
                setsusOffDelayTime(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 107:
                setsusAlarmDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 108:
                setsusAlarmInterval(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 109:
                setsusFaultCode(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 110:
                setsusShutdownFile(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 111:
                setsusAppOffDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 112:
                setsusDownAgentList(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 113:
                setsusRemoteDownDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 114:
                setsusEnableBatlowShutdown(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 115:
                setsusOsName(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 116:
                setsusEnableShutdownFile(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 117:
                setsusAcceptRemoteDown(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 118:
                setsusRemoteDownAgentIP(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 119:
                setsusAcceptRemoteDownIP(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 120:
                setsusUPSUseTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 121:
                setsusUPSBatUseTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 122:
                setsusKeepTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 123:
                setsusUPSAddressBak(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 124:
                setsusKeepTimeCheckRemindSetting(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 125:
                setsusBatKeepTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 126:
                setsusBatGroup(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 127:
                setsusDischargeCyc(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 128:
                setsusBatAlarmVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 129:
                setsusBatAlarmCapacity(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 130:
                setsusBatAlarmTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 131:
                setsusBatAlarmMode(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;

            case 204:
                setsusAdministratorPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 207:
                setsusAUPSModuleInfo(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 208:
                setsusConfigPowerVA(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 209:
                setsusOutputTotalPowerW(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 210:
                setsusOutputTotalPowerVA(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 211:
                setsusPagerContentCFG(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 214:
                setsusEnableEMailAuth(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 215:
                setsussEMailPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 216:
                setsusEMailAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 217:
                setsusEMailToCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 218:
                setsusLastEvent2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 219:
                setsusEMailSMTPServer(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 223:
                setsusEMailSenderName(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 224:
                setsusEMailSenderPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 226:
                setsusMACCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 228:
                setsusALLEnable(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 300:
                setsusMaxEventFileLength(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 301:
                setsusEventNumRecords(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 302:
                setsusEMailToAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 303:
                setsusEventRecord(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 304:
                setsusDataRecordInterval(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 305:
                setsusMaxDataFileLength(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 306:
                setsusDataNumRecords(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 307:
                setsusEnableShutdownSystem(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 308:
                setsusDataRecord(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 309:
                setsusBroadcastEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 310:
                setsusEMailEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 311:
                setsusMACAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 312:
                setsusEmailConfig(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 400:
                setsusNoTestEntry(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 401:
                setsusSchTestOperator(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 402:
                setsusRemoteDownTaskNumber(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 403:
                setsusSchTestSetting(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 500:
                setsusNoOnOffEntry(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 501:
                setsusSchOnOffOperator(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 502:
                setsusRemoteDownTaskData(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 503:
                setsusSchOnOffSetting(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 605:
                setsusSMSSendWay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 606:
                setsusSMSURL(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 607:
                setsusSMSSendPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 608:
                setsusSMSRecvPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 609:
                setsusSMSPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 610:
                setsusSMSPort(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 611:
                setsusSMSBaudrate(setDataString, remoteProtocol, remoteBuffer);
                break;
           
            case 613:
                setsusSMSLocale(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 700:
                setsusConfigBatteryVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 701:
                setsusSMSContentCFG(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 801:
                setsusPagerDialOutWay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 900:
                setsusPagerExteriorWait(setDataString, remoteProtocol, remoteBuffer);
                break;
           
            case 902:
                setsusPagerAccessWait(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 903:
                setsusPagerMsgBeforeWait(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 904:
                setsusPagerExteriorCode(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 905:
                setsusPagerAccessNumber(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 906:
                setsusPagerNumber(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 907:
                setsusPagerMsgEndCode(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1000:
                setsusPagerPort(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1100:
                setsusShutdownRemainingTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 1101:
                setsusRedundantList(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1102:
                setsusRedundantCountdown(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1103:
                setsusSegmentCountdown(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 1104:
                setsusLoadSegment(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2000:
                setupsIdentCellNo(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2001:
                setupsIdentModel(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2002:
                setupsIdentAutoDetect(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2003:
                setupsIdentRename(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2005:
                setupsIdentEnableRename(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2006:
                setupsManufacture(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2101:
                setupsSecondsOnBattery(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2103:
                setupsEstimatedChargeRemaining(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2104:
                setupsBatteryVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2105:
                setupsBatteryTemperature(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2106:
                setupsEstimatedMinsRemaining(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2107:
                setupsPositiveChargeCurrent(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2108:
                setupsNegativeChargeCurrent(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2109:
                setupsBatteryTemperature2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2203:
                setupsInputFrequency(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2204:
                setupsInputVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2205:
                setupsInputBpsVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2206:
                setupsInputBpsFrequency(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2207:
                setupsInputBpsFlag(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2208:
                setupsInputVoltFlag(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2209:
                setupsInputCurrent(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2301:
                setupsOutputFrequency(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2304:
                setupsOutputVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2307:
                setupsOutputPercentLoad(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2308:
                setupsOutputVoltFlag(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2602:
                setupsTestResultsSummary(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2705:
                setsusRemoteCtl(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5100:
               setsusMailFrom(setDataString, remoteProtocol, remoteBuffer);
                break;

            case 5114:
                setupsStatus(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5115:
                setsusOutputPhaseType(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5116:
                setsusPhaseType(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5117:
                setsusLineType(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5118:
                setsusMaxVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5119:
                setsusMinVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5120:
                setsusPositiveBUSVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5121:
                setsusNegativeBUSVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5122:
                setsusOutputCurrent(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5123:
                setupsStatus2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5500:
                setsusFreqLowLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5501:
                setsusFreqHighLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5502:
                setsusVoltLowLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5503:
                setsusVoltHighLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5504:
                setsusKeyOff(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5505:
                setsusKeyOn(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5506:
                setsusBypassAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;

            case 5507:
                setsusBatAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5508:
                setsusEnableBypass(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5509:
                setsusEnableReboot(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5510:
                setsusEnableBypass2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5511:
                setsusOutFreqLowLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5512:
                setsusOutFreqHighLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5513:
                setsusEnableSITEAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5514:
                setsusEnableOPBreak(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5515:
                setsusRebootDelay(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5517:
                setsusEnableNoLoadSd(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5518:
                setupsConfigInputVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5700:
                setsusEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5800:
                setsusCustomerCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5801:
                setsusCustomer(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5900:
                setsusBypVoltType(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5901:
                setsusenableUPSCtlPara(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5902:
                setsusSystemDownType(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5905:
                setsusBatteryVoltNeg(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5908:
                setsusUPSPortInfo(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5909:
                setsusPCPortInfo(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5910:
                setsusConfigFreq(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5911:
                setsusConfigVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6000:
                setsusUPSVersion(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6001:
                setsusUPSSerialNumber(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6002:
                setsusPresentHeadroom(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6003:
                setsusPeakHeadroom(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6004:
                setsusPeakConsumption(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6005:
                setsusPeakTimestamp(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6006:
                setsusPresentConsumption(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6007:
                setsusCumulativeConsumption(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6008:
                setsusCumulativeTimestamp(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6009:
                setsusRTC(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6012:
                this.setsusExtendStatus(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6013:
                this.setsusTimerEmailEnable(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 6014:
                this.setsusTimerEmailTime(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 6015:
                this.setupsOutletControl(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6017:
                this.setsusPeakHeadroomTimestamp(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6018:
                this.setsusEnableUPSSetting(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6019:
                this.setsusEnableUPSSettingAgent(setDataString, remoteProtocol, remoteBuffer);
                break;
            default:
                returnInt = -1;
                break;
        }
        return returnInt;
    }

    /*
     * SNMP 요청에 대해 응답해주는 클래스.
     */

    // set 함수들
    public void setsusFaultCode(String setDataString, int setDataLength, int privateInfo, int fromPort, int upsNo) {
        // In this group the second parameter, named setDataLength, receives remoteProtocol (-1
        // from callback), and privateInfo receives the remote buffer. The raw text is stored as
        // string item 725 for the port and UPS from the OID suffix.
        mautil.masetUPSInfoData(Manager2.osName, 725, -1, setDataString, -1L, fromPort, upsNo, -1,
                privateInfo);
    }

    /**
     * Parses one integer and stores it as item 2101 of the buffer; non-numeric text returns before
     * storing, so the previous value stays.
     */
    public void setsusBroadcastAllUser(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        // masetData takes the OS name, an item number, an integer value, a string value, a long
        // argument and the buffer. Integer items pass an empty string; the long slot carries a row
        // index in the table setters and -1L here.
        mautil.masetData(Manager2.osName, 2101, tmpInt, "", -1L, privateInfo);
    }

    /**
     * Same as setsusBroadcastAllUser but for item 2102; non-numeric text changes nothing.
     */
    public void setsusBroadcastDomainUser(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData(Manager2.osName, 2102, tmpInt, "", -1L, privateInfo);
    }

    /**
     * Per-UPS pairs: the first value of each pair is stored as item 847 and the second as 809, UPS
     * numbers counting from 0 in list order. upsNo is not used.
     */
    public void setsusCountdownSetting(String setDataString, int setDataLength, int privateInfo, int fromPort,
            int upsNo) {
        int tmpInt = 0;
        int i = 0;
        int start = 0;
        int end = setDataString.indexOf(',', start);
        // end2 looks for the comma that closes the pair, so a last pair without a trailing comma
        // is ignored.
        int end2 = setDataString.indexOf(',', end + 1);

        // Each UPS takes two comma-terminated values
        while (end != -1 && end2 != -1) {
            String string = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                // A non-numeric field stops the whole list; pairs stored for earlier UPSes stay.
                return;
            }

            mautil.masetUPSInfoData(Manager2.osName, 847, tmpInt, "", -1L,
                    fromPort, i, -1, privateInfo);

            string = setDataString.substring(end + 1, end2);

            try {
                tmpInt = Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                return;
            }

            // Values outside 0..259200 are replaced by 600. Example: '5,300,7,999999,' stores
            // 847=5 and 809=300 for UPS 0, then 847=7 and 809=600 for UPS 1.
            if (tmpInt < 0 || tmpInt > 259200)
                tmpInt = 600;

            mautil.masetUPSInfoData(Manager2.osName, 809, tmpInt, "", -1L, fromPort, i, -1,
                    privateInfo);
            i++;
            start = end2 + 1;
            end = setDataString.indexOf(',', start);
            end2 = setDataString.indexOf(',', end + 1);
        }
    }

    /**
     * Stores one integer as item 702 for the port and UPS from the OID suffix; non-numeric text
     * changes nothing.
     */
    public void setsusCountdownTimer(String setDataString, int setDataLength, int privateInfo, int fromPort, int upsNo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 702, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);
    }

    /**
     * One comma-terminated value per UPS, counting from 0, stored as item 810; text after the last
     * comma is ignored and a non-numeric field stops the list.
     */
    public void setsusOffDelayTime(String setDataString, int setDataLength, int privateInfo, int fromPort) {
        int tmpInt = 0;
        int i = 0;
        int start = 0;
        int end = setDataString.indexOf(',', start);

        while (end != -1) {
            String string = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                return;
            }

            // Values outside 60..5940 become 120. Example: '30,300,' stores 120 for UPS 0 and 300
            // for UPS 1.
            if (tmpInt < 60 || tmpInt > 5940)
                tmpInt = 120;

            mautil.masetUPSInfoData(Manager2.osName, 810, tmpInt, "", -1L, fromPort, i,
                    -1, privateInfo);
            i++;
            start = end + 1;
            end = setDataString.indexOf(',', start);
        }
    }

    /**
     * Item 210; values outside 0..259200 are stored as 0.
     */
    public void setsusRemoteDownDelay(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt < 0 || tmpInt > 259200)
            tmpInt = 0;

        mautil.masetData(Manager2.osName, 210, tmpInt, "", -1L, privateInfo);
    }

    /**
     * Item 212; values outside 60..3600 are stored as 600.
     */
    public void setsusAlarmDelay(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt < 60 || tmpInt > 3600)
            tmpInt = 600;

        mautil.masetData(Manager2.osName, 212, tmpInt, "", -1L, privateInfo);
    }

    /**
     * Item 211; values outside 60..3600 are stored as 60.
     */
    public void setsusAlarmInterval(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt < 60 || tmpInt > 3600)
            tmpInt = 60;

        mautil.masetData(Manager2.osName, 211, tmpInt, "", -1L, privateInfo);
    }

    /**
     * Stores the text unchanged as string item 235.
     */
    public void setsusShutdownFile(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 235, -1, setDataString, -1L, privateInfo);
    }

    /**
     * Item 236; values outside 60..3600 are stored as 60.
     */
    public void setsusAppOffDelay(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt < 60 || tmpInt > 3600)
            tmpInt = 60;

        mautil.masetData(Manager2.osName, 236, tmpInt, "", -1L, privateInfo);
    }

    /**
     * Stores the whole text unchanged as string item 213, without splitting it.
     */
    public void setsusDownAgentList(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 213, -1, setDataString, -1L, privateInfo);
    }

    /**
     * Stores one integer as item 107; non-numeric text changes nothing.
     */
    public void setsusOsName(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData(Manager2.osName, 107, tmpInt, "", -1L, privateInfo);
    }

    /**
     * One comma-terminated flag per UPS, counting from 0, stored as item 811; any value other than
     * 1 is stored as 0, so '1,5,0,' stores 1, 0, 0.
     */
    public void setsusEnableBatlowShutdown(String setDataString, int setDataLength, int privateInfo, int fromPort) {
        int tmpInt = 0;
        int i = 0;
        int start = 0;
        int end = setDataString.indexOf(',', start);

        while (end != -1) {
            String string = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                return;
            }

            if (tmpInt != 1)
                tmpInt = 0;

            mautil.masetUPSInfoData(Manager2.osName, 811, tmpInt, "", -1L,
                    fromPort, i, -1, privateInfo);
            i++;
            start = end + 1;
            end = setDataString.indexOf(',', start);
        }
    }

    /**
     * Same per-UPS flag layout as setsusEnableBatlowShutdown, stored as item 812: a value other
     * than 1 becomes 0, and a non-numeric field stops the list.
     */
    public void setsusEnableShutdownSystem(String setDataString, int setDataLength, int privateInfo, int fromPort) {
        int tmpInt = 0;
        int i = 0;
        int start = 0;
        int end = setDataString.indexOf(',', start);

        while (end != -1) {
            String string = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                return;
            }

            if (tmpInt != 1)
                tmpInt = 0;

            mautil.masetUPSInfoData(Manager2.osName, 812, tmpInt, "", -1L, fromPort,
                    i, -1, privateInfo);
            i++;
            start = end + 1;
            end = setDataString.indexOf(',', start);
        }
    }

    /**
     * Stores the text unchanged as string item 1304.
     */
    public void setsusAdministratorPassword(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 1304, -1, setDataString, -1L, privateInfo);
    }

    /**
     * Stores the text unchanged as string item 215.
     */
    public void setsusEMailAddress(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 215, -1, setDataString, -1L, privateInfo);
    }

    /**
     * Expects four fields 'a,b,c,d': a as integer item 705, b as long item 709 (passed in the long
     * slot), c as integer item 706, and d, the text after the third comma, as long item 710. A
     * missing comma or a parse failure stops at that field, and the fields already stored stay.
     */
    public void setsusLastEvent2(String setDataString, int setDataLength, int privateInfo, int fromPort, int upsNo) {
        int tmpInt = 0;
        String tmpString = "";

        int start = 0;
        int end = setDataString.indexOf(',', 0);

        if (end == -1)
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 705, tmpInt, "", -1L, fromPort, upsNo, -1,
                privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1)
            return;

        tmpString = setDataString.substring(start, end);

        long tmpLong;

        try {
            tmpLong = Long.parseLong(tmpString);
        } catch (Exception e) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 709, -1, "", tmpLong, fromPort, upsNo,
                -1, privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1)
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 706, tmpInt, "", -1L, fromPort, upsNo,
                -1, privateInfo);

        // The fourth field is everything after the third comma; an empty tail fails
        // Long.parseLong, so 710 is only stored when a value follows.
        if (end >= setDataString.length())
            return;

        tmpString = setDataString.substring((end + 1), setDataString.length());

        try {
            tmpLong = Long.parseLong(tmpString);
        } catch (Exception e) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 710, -1, "", tmpLong, fromPort, upsNo, -1,
                privateInfo);

    }

    /**
     * Stores the text unchanged as string item 208.
     */
    public void setsusEMailSenderName(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 208, -1, setDataString, -1L, privateInfo);
    }

    /**
     * Stores the text unchanged as string item 209.
     */
    public void setsusEMailSenderPhone(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 209, -1, setDataString, -1L, privateInfo);
    }

    /**
     * Stores the text unchanged as string item 216.
     */
    public void setsusEMailSMTPServer(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 216, -1, setDataString, -1L, privateInfo);
    }

    /**
     * Stores one integer as item 217; non-numeric text changes nothing.
     */
    public void setsusEnableEMailAuth(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData(Manager2.osName, 217, tmpInt, "", -1L, privateInfo);
    }

    /**
     * Stores the text unchanged as string item 218.
     */
    public void setsussEMailPassword(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 218, -1, setDataString, -1L, privateInfo);
    }

    /**
     * The first field is a type code that selects the layout of the rest, and the second is stored
     * as item 726 with fromPort in the long slot, where most masetData calls pass -1L.
     */
    public void setsusAUPSModuleInfo(String setDataString, int setDataLength, int privateInfo, int fromPort) {
        int tmpInt = 0;
        int i = 0;
        int start = 0;

        int end = setDataString.indexOf(",", start);
        if (end == -1)
            return;

        String tmpString = setDataString.substring(start, end);

        int upsType = 0;

        try {
            upsType = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        start = end + 1;
        end = setDataString.indexOf(",", start);

        if (end == -1)
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData(Manager2.osName, 726, tmpInt, "", fromPort, privateInfo);

        // Types 8 and 17 carry one comma-terminated value per module index from 0, stored as item
        // 727. Example: '8,3,1,0,1,' stores 726=3, then 727 = 1, 0 and 1 for indexes 0, 1 and 2.
        if (upsType == 8 || upsType == 17) {
            start = end + 1;
            end = setDataString.indexOf(",", start);
            while (end != -1) {
                tmpString = setDataString.substring(start, end);

                try {
                    tmpInt = Integer.parseInt(tmpString);
                } catch (NumberFormatException nfe) {
                    return;
                }

                mautil.masetUPSInfoData(Manager2.osName, 727, tmpInt, "", -1L, fromPort, i, -1,
                        privateInfo);

                i++;
                start = end + 1;
                end = setDataString.indexOf(",", start);
            }
        } else if (upsType == 11) {
            // Type 11 carries two more values, items 740 and 741 (again with fromPort in the long
            // slot), then groups of three: a bus address, then the values stored as 730 and 731
            // under that address. Example: '11,2,5,6,3,10,20,' stores 726=2, 740=5, 741=6, then
            // 730=10 and 731=20 for address 3.
            start = end + 1;

            end = setDataString.indexOf(",", start);
            if (end == -1)
                return;
            tmpString = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(tmpString);
            } catch (NumberFormatException nfe) {
                return;
            }

            mautil.masetData(Manager2.osName, 740, tmpInt, "", fromPort, privateInfo);

            start = end + 1;
            end = setDataString.indexOf(",", start);
            if (end == -1)
                return;
            tmpString = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(tmpString);
            } catch (NumberFormatException nfe) {
                return;
            }

            mautil.masetData(Manager2.osName, 741, tmpInt, "", fromPort, privateInfo);

            // Remaining values come in groups of three: address and two values for it
            int busAddress = 0;
            // This loop only ends through the returns inside, when a field or its comma is missing
            // or not a number; a partial last group keeps whatever it stored before the gap. Other
            // type codes store only item 726.
            while (end != -1) {
                start = end + 1;

                end = setDataString.indexOf(",", start);
                if (end == -1)
                    return;
                tmpString = setDataString.substring(start, end);

                try {
                    busAddress = Integer.parseInt(tmpString);
                } catch (NumberFormatException nfe) {
                    return;
                }

                start = end + 1;

                end = setDataString.indexOf(",", start);
                if (end == -1)
                    return;
                tmpString = setDataString.substring(start, end);

                try {
                    tmpInt = Integer.parseInt(tmpString);
                } catch (NumberFormatException nfe) {
                    return;
                }

                mautil.masetUPSInfoData(Manager2.osName, 730, tmpInt, "", -1L, fromPort,
                        busAddress, -1, privateInfo);

                start = end + 1;

                end = setDataString.indexOf(",", start);
                if (end == -1)
                    return;
                tmpString = setDataString.substring(start, end);

                try {
                    tmpInt = Integer.parseInt(tmpString);
                } catch (NumberFormatException nfe) {
                    return;
                }

                mautil.masetUPSInfoData(Manager2.osName, 731, tmpInt, "", -1L,
                        fromPort, busAddress, -1, privateInfo);
            }
        }
    }

    /**
     * Stores one integer as item 507 for the port and UPS from the OID suffix.
     */
    public void setsusConfigPowerVA(String setDataString, int setDataLength, int privateInfo, int fromPort, int upsNo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 507, tmpInt, "", -1L, fromPort, upsNo,
                -1, privateInfo);
    }

    /**
     * Four values: the first is stored as 1018 and the next three as 1012, 1013 and 1014. The
     * first three need a following comma; the fourth is the remaining text, so '900,300,300,300'
     * stores all four.
     */
    public void setsusOutputTotalPowerW(String setDataString, int setDataLength, int privateInfo, int fromPort,
            int upsNo) {
        int tmpInt = 0;

        int start = 0;
        int end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        String tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1018, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1012, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1013, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        if (end >= setDataString.length())
            return;

        tmpString = setDataString.substring((end + 1), setDataString.length());

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1014, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);
    }

    /**
     * Same four-value layout as setsusOutputTotalPowerW, stored as items 1019, 1015, 1016 and
     * 1017; a parse failure stops at that field.
     */
    public void setsusOutputTotalPowerVA(String setDataString, int setDataLength, int privateInfo, int fromPort,
            int upsNo) {
        int tmpInt = 0;

        int start = 0;
        int end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        String tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1019, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1015, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1016, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        if (end >= setDataString.length())
            return;

        tmpString = setDataString.substring((end + 1), setDataString.length());

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1017, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);
    }

    /**
     * Item 304; values outside 20..10000 are stored as 600.
     */
    public void setsusMaxEventFileLength(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt < 20 || tmpInt > 10000)
            tmpInt = 600;

        mautil.masetData(Manager2.osName, 304, tmpInt, "", -1L, privateInfo);
    }

	/**
	 * From here the setters name their parameters cmdID and nPortID, but setCommandNoData passes
	 * remoteProtocol (-1) and the remote buffer in those positions, so nPortID holds the buffer,
	 * not a port.
	 */
	public void setsusEventNumRecords(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		// Negative counts are stored as 0; there is no upper bound.
		if (int1 < 0) {
			int1 = 0;
		}
		mautil.masetData(Manager2.osName, 309, int1, "", -1L, nPortID);
	}

	/**
	 * Writes the text into Dialog_EventLog.EventData at SNMPMgr.dataIndex - 1, the row
	 * getCommandNo took from the OID's last component, so an OID ending in 1 fills element 0.
	 * dataIndex must be at least 1 for the index to be valid.
	 */
	public void setsusEventRecord(String string, int cmdID, int nPortID) {
		Dialog_EventLog.EventData[SNMPMgr.dataIndex - 1] = string;
	}

	/**
	 * Item 302; values outside 1..3600 are stored as 60.
	 */
	public void setsusDataRecordInterval(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		if ((int1 < 1) || (int1 > 3600)) {
			int1 = 60; /* default to 60 */
		}
		mautil.masetData(Manager2.osName, 302, int1, "", -1L, nPortID);
	}

	/**
	 * Item 303; values outside 20..10000 are stored as 10000, the upper limit itself, where the
	 * event file setter uses 600.
	 */
	public void setsusMaxDataFileLength(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		if ((int1 < 20) || (int1 > 10000)) {
			int1 = 10000; /* default to 10000 */
		}
		mautil.masetData(Manager2.osName, 303, int1, "", -1L, nPortID);
	}

	/**
	 * Item 310; negative counts are stored as 0.
	 */
	public void setsusDataNumRecords(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		if (int1 < 0) {
			int1 = 0;
		}
		mautil.masetData(Manager2.osName, 310, int1, "", -1L, nPortID);
	}

	/**
	 * Item 219; values are clamped into 0..200, so 250 is stored as 200 and -3 as 0.
	 */
	public void setsusRemoteDownTaskNumber(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		if (int1 < 0) {
			int1 = 0;
		} else if (int1 > 200) {
			int1 = 200;
		}
		mautil.masetData(Manager2.osName, 219, int1, "", -1L, nPortID);
	}

	/**
	 * Same row rule as setsusEventRecord, writing into Dialog_DataLog.DataLog at SNMPMgr.dataIndex
	 * - 1.
	 */
	public void setsusDataRecord(String string, int cmdID, int nPortID) {
		Dialog_DataLog.DataLog[SNMPMgr.dataIndex - 1] = string;
	}

	/**
	 * Stores the test entry count as item 1601, the counter setsusSchTestOperator reads as the
	 * next free row and increments.
	 */
	public void setsusNoTestEntry(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		mautil.masetData(Manager2.osName, 1601, int1, "", -1L, nPortID);
	}

	public void setsusSchTestOperator(String string, int cmdID, int nPortID) {
		String str = "";
		String tmpString = "";
		// The prefix test needs more than three characters, so the bare text 'ADD' is ignored; the
		// schedule text itself starts at offset 5.
		if (string.length() > 3)
			str = string.substring(0, 3);
		else
			str = "";
		if (str.equals("ADD")) {
			tmpString = string.substring(5, string.length());
			// On a result of 1 from sutil.SNMPSchDownTestStringtoData, the sutil static schedule
			// fields are copied into row int1, the current entry count from item 1601, which is
			// then raised by one. Example: with 1601 at 2, the new entry fills row 2 and 1601
			// becomes 3.
			if (new sutil().SNMPSchDownTestStringtoData(1, tmpString) == 1) {
				int int1 = mautil.magetDataInt(Manager2.osName, 1601, -1, nPortID);
				mautil.masetData(Manager2.osName, 1602, sutil.sutilFirst, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1603, sutil.sutilYear, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1604, sutil.sutilMonth, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1605, sutil.sutilDay, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1606, sutil.sutilHour, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1607, sutil.sutilMin, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1608, sutil.sutilSec, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1609, sutil.sutilWeek, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1610, sutil.sutilSecond, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1611, sutil.sutilDelay, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1612, sutil.sutilDays, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1613, -1, sutil.sutilUPSList, int1, nPortID);

				mautil.masetData(Manager2.osName, 1601, int1 + 1, "", -1L, nPortID);
				// Item 116 is set to 5 after an added test entry; the on/off operator sets 3
				// instead.
				mautil.masetData(Manager2.osName, 116, 5, "", -1L, nPortID);
			}
		} else {
			// Any other text is checked for a DELETE prefix, which also needs more than six
			// characters. DELETE resets the entry count at 1601 to 0 rather than removing a single
			// row.
			if (string.length() > 6)
				tmpString = string.substring(0, 6);
			else
				tmpString = "";
			if (tmpString.equals("DELETE"))
				mautil.masetData(Manager2.osName, 1601, 0, "", -1L, nPortID);
		}
	}

	/**
	 * Overwrites the existing test row SNMPMgr.dataIndex - 1 instead of appending, and leaves the
	 * entry count at 1601 unchanged; text that fails to parse changes nothing.
	 */
	public void setsusSchTestSetting(String string, int cmdID, int nPortID) {
		String str = "";
		if (new sutil().SNMPSchDownTestStringtoData(1, string) == 1) {
			int int1 = SNMPMgr.dataIndex - 1;
			mautil.masetData(Manager2.osName, 1602, sutil.sutilFirst, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1603, sutil.sutilYear, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1604, sutil.sutilMonth, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1605, sutil.sutilDay, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1606, sutil.sutilHour, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1607, sutil.sutilMin, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1608, sutil.sutilSec, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1609, sutil.sutilWeek, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1610, sutil.sutilSecond, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1611, sutil.sutilDelay, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1612, sutil.sutilDays, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1613, -1, sutil.sutilUPSList, int1, nPortID);
		}
	}

	/**
	 * Stores the on/off entry count as item 1501, the counter setsusSchOnOffOperator appends at.
	 */
	public void setsusNoOnOffEntry(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		mautil.masetData(Manager2.osName, 1501, int1, "", -1L, nPortID);
	}

	/**
	 * Same ADD/DELETE handling as setsusSchTestOperator, but writing items 1502 to 1511 and the
	 * UPS list as 1512 with no days field, counting entries in 1501 and setting item 116 to 3.
	 */
	public void setsusSchOnOffOperator(String string, int cmdID, int nPortID) {
		String str = "";
		String tmpString = "";
		if (string.length() > 3)
			str = string.substring(0, 3);
		else
			str = "";
		if (str.equals("ADD")) {
			tmpString = string.substring(5, string.length());
			if (new sutil().SNMPSchDownTestStringtoData(1, tmpString) == 1) {
				int int1 = mautil.magetDataInt(Manager2.osName, 1501, -1, nPortID);
				mautil.masetData(Manager2.osName, 1502, sutil.sutilFirst, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1503, sutil.sutilYear, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1504, sutil.sutilMonth, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1505, sutil.sutilDay, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1506, sutil.sutilHour, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1507, sutil.sutilMin, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1508, sutil.sutilSec, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1509, sutil.sutilWeek, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1510, sutil.sutilSecond, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1511, sutil.sutilDelay, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1512, -1, sutil.sutilUPSList, int1, nPortID);

				mautil.masetData(Manager2.osName, 1501, int1 + 1, "", -1L, nPortID);
				mautil.masetData(Manager2.osName, 116, 3, "", -1L, nPortID);
			}
		} else {
			if (string.length() > 6)
				tmpString = string.substring(0, 6);
			else
				tmpString = "";
			if (tmpString.equals("DELETE"))
				mautil.masetData(Manager2.osName, 1501, 0, "", -1L, nPortID);
		}
	}

	/**
	 * Expects four comma-terminated fields for row SNMPMgr.dataIndex - 1: an enable flag as item
	 * 220, an integer as 221, then two strings as 222 and 223; text after the fourth comma is
	 * ignored.
	 */
	public void setsusRemoteDownTaskData(String string, int cmdID, int nPortID) {
		int int1 = 0;
		String tmpString = "";
		int f1 = string.indexOf(',', 0);
		int f2 = string.indexOf(',', f1 + 1);
		int f3 = string.indexOf(',', f2 + 1);
		int f4 = string.indexOf(',', f3 + 1);
		int ri = SNMPMgr.dataIndex - 1;
		// All four commas must be present before anything is stored. Example: '1,30,x,y,' stores
		// 220=1, 221=30, 222='x' and 223='y'.
		if ((f1 == -1) || (f2 == -1) || (f3 == -1) || (f4 == -1))
			return;
		tmpString = string.substring(0, f1);
		try {
			int1 = Integer.parseInt(tmpString);
		} catch (Exception e) {
			return;
		}
		// Any enable value other than 1 is stored as 0, as in the other flag setters.
		if (int1 != 1)
			int1 = 0;
		mautil.masetData(Manager2.osName, 220, int1, "", ri, nPortID);

		tmpString = string.substring(f1 + 1, f2);
		try {
			int1 = Integer.parseInt(tmpString);
		} catch (Exception e) {
			return;
		}
		mautil.masetData(Manager2.osName, 221, int1, "", ri, nPortID);

		tmpString = string.substring(f2 + 1, f3);
		mautil.masetData(Manager2.osName, 222, -1, tmpString, ri, nPortID);
		tmpString = string.substring(f3 + 1, f4);
		mautil.masetData(Manager2.osName, 223, -1, tmpString, ri, nPortID);
	}

	/**
	 * Overwrites on/off row SNMPMgr.dataIndex - 1 with the parsed schedule, leaving the count at
	 * 1501 unchanged.
	 */
	public void setsusSchOnOffSetting(String string, int cmdID, int nPortID) {
		String str = "";
		if (new sutil().SNMPSchDownTestStringtoData(1, string) == 1) {
			int int1 = SNMPMgr.dataIndex - 1;
			mautil.masetData(Manager2.osName, 1502, sutil.sutilFirst, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1503, sutil.sutilYear, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1504, sutil.sutilMonth, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1505, sutil.sutilDay, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1506, sutil.sutilHour, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1507, sutil.sutilMin, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1508, sutil.sutilSec, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1509, sutil.sutilWeek, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1510, sutil.sutilSecond, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1511, sutil.sutilDelay, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1512, -1, sutil.sutilUPSList, int1, nPortID);
		}
	}

	/**
	 * Up to eight comma-terminated fields for row SNMPMgr.dataIndex - 1, stored in order as items
	 * 312, 315, 316, 319, 320, 321, 323 and 324. A non-numeric field is stored as a default rather
	 * than skipped: 1 for the first, 0 for the last, 2 for the others.
	 */
	public void setsusEPRC(String string, int cmdID, int nPortID) {
		int f1 = 0, f2 = 0;
		int int1 = 0;

		f1 = string.indexOf(",", 0);
		if (f1 != -1) {
			String tmpString = string.substring(0, f1);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 1;
			}
			mautil.masetData(Manager2.osName, 312, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		// Each later field is searched for from just past the previous comma.
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 315, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 316, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 319, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 320, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 321, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 323, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 0;
			}
			mautil.masetData(Manager2.osName, 324, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
	}

	/**
	 * Unlike most setters, an unparsable value is not ignored: int1 stays 0, and 0 is stored as
	 * item 2103.
	 */
	public void setsusCustomerCnt(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (Exception e) {
		}
		mautil.masetData(Manager2.osName, 2103, int1, "", -1L, nPortID);
	}

	/**
	 * The text before the first comma is stored as string item 2104 and the rest as integer item
	 * 2105 (0 if not a number), both at row dataIndex - 1; without a comma nothing is stored.
	 */
	public void setsusCustomer(String string, int cmdID, int nPortID) {
		int int1 = 0;
		String tmpString = "";
		int f1 = string.indexOf(",");

		if (f1 == -1)
			return;
		tmpString = string.substring(0, f1);
		mautil.masetData(Manager2.osName, 2104, -1, tmpString, SNMPMgr.dataIndex - 1, nPortID);

		tmpString = string.substring(f1 + 1, string.length());
		try {
			int1 = Integer.parseInt(tmpString);
		} catch (Exception e) {
			int1 = 0;
		}
		mautil.masetData(Manager2.osName, 2105, int1, "", SNMPMgr.dataIndex - 1, nPortID);
	}

	/**
	 * Item 2106; an unparsable value is stored as 0 rather than ignored.
	 */
	public void setsusEMailToCnt(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (Exception e) {
		}
		mautil.masetData(Manager2.osName, 2106, int1, "", -1L, nPortID);
	}

	/**
	 * Item 2111; an unparsable value is stored as 0 rather than ignored.
	 */
	public void setsusMACCnt(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (Exception e) {
		}
		mautil.masetData(Manager2.osName, 2111, int1, "", -1L, nPortID);
	}

	/**
	 * Stores up to 97 comma-terminated values as item 315 at rows 0 to 96, with 0 for non-numeric
	 * fields. setsusEPRC writes the same item for a single row as its second field. Text after the
	 * last comma is ignored.
	 */
	public void setsusBroadcastEPRC(String string, int cmdID, int nPortID) {
		int f1 = 0, f2 = 0;
		int int1 = 0;
		String tmpString = "";

		f1 = 0;
		for (int i = 0; i < 97; i++) {
			f2 = string.indexOf(",", f1);
			if (f2 == -1)
				break;
			tmpString = string.substring(f1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 0;
			}
			mautil.masetData(Manager2.osName, 315, int1, "", i, nPortID);
			f1 = f2 + 1;
		}
	}

	// Setter handlers that parse incoming text values (comma-separated lists or single numbers) and pass them on
	// to the UPS and mail data store through mautil, for the mail, MAC address, and UPS information fields.
	
	public void setsusEMailEPRC(String setDataString, int remoteProtocol, int remoteBuffer) {

		String string = setDataString;
		int first = 0;

		// Same layout as setsusBroadcastEPRC, filling item 316 at rows 0 to 96; the value slot
		// passed on is remoteBuffer, the buffer from setCommandNoData.
		for (int i = 0; i < 97; i++) {
			int second = string.indexOf(",", first);
			if (second == -1) {
				break;
			}
			String tmpString = string.substring(first, second);
			int tmpInt;
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 0;
			}
			mautil.masetData(Manager2.osName, 316, tmpInt, "", i, remoteBuffer);
			first = second + 1;
		}
	}

	/**
	 * The text before the first comma is stored as string item 2107 and the rest as integer item
	 * 2108 (0 if unparsable), both at row dataIndex - 1; without a comma nothing is stored.
	 */
	public void setsusEMailToAddress(String setDataString, int remoteProtocol, int remoteBuffer) {

		String string = setDataString;
		int first = string.indexOf(",");
		if (first == -1)
			return;

		String tmpString = string.substring(0, first);
		mautil.masetData(Manager2.osName, 2107, -1, tmpString, SNMPMgr.dataIndex - 1, remoteBuffer);

		tmpString = string.substring(first + 1, string.length());
		int tmpInt;
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (Exception e) {
			tmpInt = 0;
		}
		mautil.masetData(Manager2.osName, 2108, tmpInt, "", SNMPMgr.dataIndex - 1, remoteBuffer);
	}


    /**
     * Same split as setsusEMailToAddress, but the string goes to item 2110 and the integer to
     * 2109.
     */
    public void setsusMACAddress(String setDataString, int remoteProtocol, int remoteBuffer) {
        String string = setDataString;
        int first = string.indexOf(",");
        
        if (first == -1) return;
        
        String tmpString = string.substring(0, first);
        mautil.masetData(Manager2.osName, 2110, -1, tmpString, SNMPMgr.dataIndex - 1, remoteBuffer);

        tmpString = string.substring(first + 1, string.length());
        int tmpInt;
        try
        {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 0;
        }
            
        mautil.masetData(Manager2.osName, 2109, tmpInt, "", SNMPMgr.dataIndex - 1, remoteBuffer);
    } 
  
	/**
	 * Stores one integer as item 808 for the port and UPS from the OID suffix; non-numeric text
	 * changes nothing.
	 */
	public void setsusConfigBatteryVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 808, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	/**
	 * Stores the text unchanged as string item 214.
	 */
	public void setsusMailFrom(String setDataString, int remoteProtocol, int remoteBuffer) {
		mautil.masetData(Manager2.osName, 214, -1, setDataString, -1, remoteBuffer);
	}
	
	/**
	 * Stores one integer as item 712 for the port and UPS.
	 */
	public void setsusLineType(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 712, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}

	/**
	 * Stores one integer as item 911 for the port and UPS.
	 */
	public void setsusPhaseType(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 911, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	/**
	 * Stores one integer as item 1020 for the port and UPS.
	 */
	public void setsusOutputPhaseType(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1020, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	/**
	 * Stores one integer as item 904; the minimum setter below uses 905 with the same rules.
	 */
	public void setsusMaxVolt(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 904, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	public void setsusMinVolt(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 905, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	/**
	 * Items 906 and 907 for the two bus values below follow the same single-integer rule.
	 */
	public void setsusPositiveBUSVolt(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 906, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	public void setsusNegativeBUSVolt(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 907, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	/**
	 * Four values stored as items 1005, 1009, 1010 and 1011. The first three need a following
	 * comma and the fourth is the remaining text; a parse failure stops at that field.
	 */
	public void setsusOutputCurrent(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		String tmpString;

		int first = 0;
		int second = setDataString.indexOf((int)',',first);

		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1005, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		first = second+1;
		second = setDataString.indexOf((int)',',first);
		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1009, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		first = second+1;
		second = setDataString.indexOf((int)',',first);
		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1010, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		if(second >= setDataString.length())
			return;

		tmpString = setDataString.substring(second+1,setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		
		mautil.masetUPSInfoData(Manager2.osName, 1011, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}

	/**
	 * Stores one integer as item 807 for the port and UPS.
	 */
	public void setupsIdentCellNo(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 807, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	
	public void setupsIdentAutoDetect(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 501, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
    	// Besides storing item 501, every auto-detect value sets SNMPMgr.GROUP_READ_END_FLAG to 1,
    	// whatever the value was.
    	SNMPMgr.GROUP_READ_END_FLAG = 1;
    }    
    
    
	/**
	 * Stores the text unchanged as string item 502 for the port and UPS.
	 */
	public void setupsIdentModel(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		mautil.masetUPSInfoData(Manager2.osName, 502, -1, setDataString, -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	
	public void setupsIdentRename(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {	
		
		int tmpAddress; // box address
		
		// The name is stored under the box address that item 2204 holds for this port and UPS, not
		// under upsIndex itself, and a stored 999 or 0 maps to 0. It uses Manager2.ViewBuffer, the
		// same value callback passed as remoteBuffer.
		tmpAddress = mautil.magetDataIntExt(Manager2.osName, 2204, portIndex, remoteBuffer, upsIndex);
	
		if (tmpAddress == 999 || tmpAddress == 0) {
			tmpAddress = 0;
		}

		mautil.masetUPSInfoData(Manager2.osName, 509, -1, setDataString, -1, portIndex, tmpAddress, -1, Manager2.ViewBuffer);		
	}
	
	
	/**
	 * One comma-terminated string per UPS, stored as item 2210 at UPS 0, 1, 2 and so on; upsNo is
	 * not used, nothing is parsed, and text after the last comma is dropped.
	 */
	public void setsusUPSUseTime(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsNo) {
		int tmpInt = 0;
		String string;
		
		int first = 0;
		int upsIndex = 0;
		int second = setDataString.indexOf((int)',', first);
		while (second != -1) {
			string = setDataString.substring(first, second);

			mautil.masetUPSInfoData(Manager2.osName, 2210, -1, string, -1, portIndex, upsIndex, -1, remoteBuffer);

			upsIndex++;
			first = second + 1;
			second = setDataString.indexOf((int)',', first);
		}
	}
	
	
	/**
	 * Same layout as setsusUPSUseTime, stored as string item 2211 per UPS.
	 */
	public void setsusUPSBatUseTime(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsNo) {
		int tmpInt = 0;
		String string;
		
		int first = 0;
		int upsIndex = 0;
		int second = setDataString.indexOf((int)',', first);
		while (second != -1) {
			string = setDataString.substring(first, second);

			mautil.masetUPSInfoData(Manager2.osName, 2211, -1, string, -1, portIndex, upsIndex, -1, remoteBuffer);

			upsIndex++;
			first = second + 1;
			second = setDataString.indexOf((int)',', first);
		}
	}
	
	
	/**
	 * One comma-terminated integer per UPS from 0, stored as item 2212; a non-numeric field stops
	 * the list, keeping earlier UPSes.
	 */
	public void setsusKeepTime(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsNo) {
		int tmpInt = 0;
		String string;
		
		int first = 0;
		int upsIndex = 0;
		int second = setDataString.indexOf((int)',', first);
		while (second != -1) {
			string = setDataString.substring(first, second);
			
			try
			{
				tmpInt = Integer.parseInt(string);
			}
			catch(NumberFormatException nfe)
			{
				return;
			}
			mautil.masetUPSInfoData(Manager2.osName, 2212, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
			
			upsIndex++;
			first = second + 1;
			second = setDataString.indexOf((int)',', first);
		}		
	}
	
	
	/**
	 * Same layout as setsusKeepTime, stored as item 2220 per UPS.
	 */
	public void setsusBatKeepTime(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsNo) {
		int tmpInt = 0;
		String string;
		
		int first = 0;
		int upsIndex = 0;
		int second = setDataString.indexOf((int)',', first);
		while (second != -1) {
			string = setDataString.substring(first, second);
			
			try
			{
				tmpInt = Integer.parseInt(string);
			}
			catch(NumberFormatException nfe)
			{
				return;
			}
			mautil.masetUPSInfoData(Manager2.osName, 2220, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
			
			upsIndex++;
			first = second + 1;
			second = setDataString.indexOf((int)',', first);
		}		
	}
	

	/**
	 * An unparsable value is stored as 0. masetDataIntExt takes its arguments in the order port,
	 * value, UPS, buffer, unlike masetUPSInfoData.
	 */
	public void setsusUPSAddressBak(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {

		int tmpInt;

		try
		{
			tmpInt = Integer.parseInt(setDataString);
		} catch (Exception e) {
			tmpInt = 0;
		}
		
		mautil.masetDataIntExt(Manager2.osName, 2213, portIndex, tmpInt, upsIndex , remoteBuffer);
			
	}
	
	
	/**
	 * Stored as item 508 under the box address from item 2204, as in setupsIdentRename, but with
	 * remoteBuffer as the buffer; an unparsable value is stored as 0.
	 */
	public void setupsIdentEnableRename(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {

			int tmpInt;
	
			try
			{
				tmpInt = Integer.parseInt(setDataString);
			} catch (Exception e) {
				tmpInt = 0;
			}
			
			int tmpAddress; // box address
			
			tmpAddress = mautil.magetDataIntExt(Manager2.osName, 2204, portIndex, remoteBuffer, upsIndex);

			if (tmpAddress == 999 || tmpAddress == 0) {
				tmpAddress = 0;
			}
						
			mautil.masetUPSInfoData(Manager2.osName, 508, tmpInt, "", -1, portIndex, tmpAddress, -1, remoteBuffer);

	}
	
	
	/**
	 * Stores one integer as item 804 for the port and UPS; non-numeric text changes nothing.
	 */
	public void setupsSecondsOnBattery(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 804, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}

	/**
	 * Stores one integer as item 806 for the port and UPS.
	 */
	public void setupsEstimatedChargeRemaining(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 806, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	/**
	 * Stores one integer as item 805 for the port and UPS.
	 */
	public void setupsEstimatedMinsRemaining(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 805, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	/**
	 * Stores one integer as item 802; the negative counterpart below uses 801.
	 */
	public void setupsBatteryVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 802, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	public void setsusBatteryVoltNeg(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 801, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	/**
	 * Stores one integer as item 803; the second reading below uses 821.
	 */
	public void setupsBatteryTemperature(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 803, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	public void setupsBatteryTemperature2(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 821, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	/**
	 * Stores one integer as item 901 for the port and UPS.
	 */
	public void setupsInputFrequency(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 901, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	
	/**
	 * Four values stored as items 902, 908, 909 and 910; the first three need a following comma
	 * and the fourth is the remaining text.
	 */
	public void setupsInputVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		String tmpString;

		int first = 0;
		int second = setDataString.indexOf((int)',',first);

		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 902, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		first = second+1;
		second = setDataString.indexOf((int)',',first);
		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 908, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		first = second+1;
		second = setDataString.indexOf((int)',',first);
		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 909, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		if(second >= setDataString.length())
			return;

		tmpString = setDataString.substring(second+1,setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		
		mautil.masetUPSInfoData(Manager2.osName, 910, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	/**
	 * Stores one integer as item 1002 for the port and UPS.
	 */
	public void setupsOutputFrequency(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1002, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}

	/*
	 * Setter handlers that parse a string value from an SNMP set request and
	 * pass it on to the mautil store methods for UPS information and remote
	 * control settings.
	 */

	/*
	*设置输出电压
	*/
	public void setupsOutputVoltage(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Four fields stored as items 1003, 1006, 1007 and 1008. Example: '1,2,3,4' stores all
		// four, while '1,2,3,' stops before 1008 because nothing follows the third comma.
		int tmpInt=0;
		String szTemp;

		int i,j;

		j=0;
		i=setDataString.indexOf(',',j);
		if(i==-1 || i>=setDataString.length()) return;
		szTemp=setDataString.substring(j,i);
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,1003,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);

		j=i+1;
		i=setDataString.indexOf(',',j);
		if(i==-1 || i>=setDataString.length() ) return;
		szTemp=setDataString.substring(j,i);
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,1006,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);

		j=i+1;
		i=setDataString.indexOf(',',j);
		if(i==-1 || i>=setDataString.length() ) return;
		szTemp=setDataString.substring(j,i);
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,1007,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);

		j=i+1;
		if(j>=setDataString.length()) return;
		szTemp=setDataString.substring(j,setDataString.length());
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,1008,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}


	/**
	 * Stores one integer as item 1004 for the port and UPS.
	 */
	public void setupsOutputPercentLoad(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;

		tmpInt=0;
		try {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,1004,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}


	/**
	 * Stores one integer as item 601 for the port and UPS.
	 */
	public void setupsTestResultsSummary(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;

		tmpInt=0;
		try {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,601,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	*设置UPS状态信息
	*/
	public void setupsStatus(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Accepts either a bare integer, stored as item 701, or 'protocol,status,extra'. Example:
		// '40' stores 701=40; '15,40,2' stores 701=40 and 731=2; '8,40,2' stores nothing.
		int tmpInt=0,i=0,j;
		String szTemp;

		i=0;
		szTemp="";
		i=setDataString.indexOf(",",i);

		if(i==-1) 
		{
			try {
				tmpInt=Integer.parseInt(setDataString);
			} catch(NumberFormatException nfe) {  return;}
			mautil.masetUPSInfoData(Manager2.osName,701,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
			return;
		}

		szTemp=setDataString.substring(0,i);

		// first field is the protocol; only these protocols carry the status values
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}

		
		// Only protocol codes 13, 15, 17 and 18 carry status fields in the comma form; any other
		// code is ignored entirely.
		if(!(tmpInt==13||tmpInt==15||tmpInt==18||tmpInt==17)) return;

		j=i;
		i=setDataString.indexOf(",",i+1);
		if(i==-1) return;
		szTemp=setDataString.substring(j+1,i);
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}

		mautil.masetUPSInfoData(Manager2.osName,701,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);

		j=i+1;
		i=setDataString.length();
		// j equals the length when the text ends in a comma, which gives an empty tail; that fails
		// to parse, so 731 is left alone.
		if(j>i) return;
		szTemp=setDataString.substring(j,i);
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,731,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}


	/**
	 * Stores one integer as item 771 for the port and UPS.
	 */
	public void setupsStatus2(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,771,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     *远程控制开关机
     */
	public void setsusRemoteCtl(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		// Stores the value as item 261 whatever its number.
		int tmpInt=0;
		String szTemp;

		szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetData(Manager2.osName,261,tmpInt,"",-1L,remoteBuffer);

		// Writing 0 for the buffer on view while Manager2.administrator is set clears that flag
		// and refreshes the window title with the view's name; other values or buffers only store
		// item 261.
		if(remoteBuffer==Manager2.ViewBuffer && tmpInt==0 && Manager2.administrator==true)
		{
			Manager2.administrator=false;
			new mautil().maSetTitle(Manager2.ViewBufferName);
		}
	}
    /**
     * Stores one integer as item 262; non-numeric text changes nothing.
     */
    public void setsusEnableShutdownFile(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		int tmpInt=0;
		String szTemp;

		szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetData(Manager2.osName,262,tmpInt,"",-1L,remoteBuffer);
	}
	/*
	*接受远程关机设置
	*/
    public void setsusAcceptRemoteDown(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		// Stores one integer as item 263.
		int tmpInt=0;
		String szTemp;

		szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetData(Manager2.osName,263,tmpInt,"",-1L,remoteBuffer);
	}
	/*
	*远程关机代理IP
	*/
    public void setsusRemoteDownAgentIP(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		// Stores the text unchanged as string item 264.
		mautil.masetData(Manager2.osName,264,-1,setDataString,-1L,remoteBuffer);
	}
	/*
	*接受远程关机IP
	*/ 
    public void setsusAcceptRemoteDownIP(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		// Stores the text unchanged as string item 299.
		mautil.masetData(Manager2.osName,299,-1,setDataString,-1L,remoteBuffer);
	}
	/*
	*频率下限
	*/
    public void setsusFreqLowLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 713; the upper limit below uses 714.
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,713,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	*频率上限
	*/
    public void setsusFreqHighLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,714,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	*电压下限
	*/
    public void setsusVoltLowLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 715; the upper limit below uses 716.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,715,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	* 电压上限
	*/
    public void setsusVoltHighLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,716,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	* 输出频率下限
	*/
    public void setsusOutFreqLowLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 733; the upper limit below uses 734.
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,733,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	* 输出频率上限 
	*/
    public void setsusOutFreqHighLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,734,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	*  设置旁路电压类型
	*/
    public void setsusBypVoltType(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 510 for the port and UPS.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,510,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	*UPS控制参数使能设置
	*/
    public void setsusenableUPSCtlPara(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 511 for the port and UPS.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,511,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     *关机方式设置
     */
    public void setsusSystemDownType(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		// Stores one integer as buffer-wide item 204, with no port or UPS.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetData(Manager2.osName,204,tmpInt,"",-1L,remoteBuffer);
	}
	public void setsusKeyOff(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 717; the on counterpart below uses 718.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,717,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	public void setsusKeyOn(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,718,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 旁路报警设置
     */
	public void setsusBypassAlarm(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 719 for the port and UPS.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,719,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/**
     *电池模式报警设置
     */
	public void setsusBatAlarm(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 720 for the port and UPS.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,720,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 旁路使能设置
     */
	public void setsusEnableBypass(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
	// Stores one integer as item 721; the second enable setter below uses 738.
	int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,721,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	public void setsusEnableBypass2(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
	int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,738,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 频率配置
     */
	public void setsusConfigFreq(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 512; the voltage counterpart below uses 513.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,512,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 电压配置
     */
	public void setsusConfigVolt(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,513,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     *掉电重启使能设置
	 */
	public void setsusEnableReboot(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 722 for the port and UPS.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,722,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 短信发送方式设置
     */
    public void setsusSMSSendWay(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		// Stores one integer as buffer-wide item 265.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetData(Manager2.osName,265,tmpInt,"",-1L,remoteBuffer);
	}
	/**
     *短信地区选择设置
     */
    public void setsusSMSLocale(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		// Stores one integer as buffer-wide item 2124.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetData(Manager2.osName,2124,tmpInt,"",-1L,remoteBuffer);
	}
	/*
     * 短信接口设置
     */
    public void setsusSMSURL(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		// The value is parsed as an integer and stored in the integer slot of item 266;
		// non-numeric text changes nothing.
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetData(Manager2.osName,266,tmpInt,"",-1L,remoteBuffer);
	}
	/*
	 * 配置电池组数
     */
	public void setsusBatGroup(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 813 for the port and UPS.
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,813,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 设置放电周期，两个值以逗号分隔
     */
	public void setsusDischargeCyc(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int i,tmpInt;
		String tempString;

		 
		// Expects 'a,b': a is stored as item 820 and the remainder as 822. The remainder must be
		// one integer, so any extra comma makes the second parse fail after 820 is already stored.
		i=setDataString.indexOf(",");
		if(i==-1) return;
		tempString=setDataString.substring(0,i);
		try {
			tmpInt=Integer.parseInt(tempString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,820,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);

		tempString=setDataString.substring(i+1,setDataString.length());
		try {
			tmpInt=Integer.parseInt(tempString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,822,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 设置电池报警电压
     */
	public void setsusBatAlarmVolt(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 817 for the port and UPS.
		int tmpInt;

		try {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,817,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * SITE报警使能设置
     */
	public void setsusEnableSITEAlarm(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		// Stores one integer as item 735; the next setter uses 736.
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,735,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	public void setsusEnableOPBreak(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,736,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}

    /*
     * Setter methods that parse incoming text values (SMS, pager, UPS port and battery settings)
     * and pass them on to mautil.masetData or mautil.masetUPSInfoData.
     */


    public void setsusSMSBaudrate(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // Stores one integer as buffer-wide item 271.
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 271, tmpInt, "", -1, remoteBuffer);
    }

    public void setsusSMSSendPhone(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // Stores the text unchanged as string item 267; the receive phone, password and port
        // setters below use 268, 269 and 270.
        mautil.masetData (Manager2.osName, 267, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusSMSRecvPhone(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 268, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusSMSPassword(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 269, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusSMSPort(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 270, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusSMSContentCFG(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // Same 97-row layout as setsusBroadcastEPRC, filling item 319 at rows 0 to 96, with 0 for
        // non-numeric fields.
        String content = setDataString;
        int first = 0, second = 0, i;
        int tmpInt = 0;
        String tmpString;

        for(i = 0; i < 97; i++)
        {
            second = content.indexOf(",", first);
            if(second == -1)
                break;
            tmpString = content.substring(first, second);
            try {
                tmpInt = Integer.parseInt(tmpString);
            } catch (Exception e) {
                tmpInt = 0;
            }

            mautil.masetData (Manager2.osName, 319, tmpInt, "", i, remoteBuffer);
            first = second + 1;
        }
    }

    public void setsusPagerDialOutWay(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // Stores one integer as item 281; the wait setters below use 282, 283 and 284.
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 281, tmpInt, "", -1, remoteBuffer);
    }

    public void setsusPagerExteriorWait(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 282, tmpInt, "", -1, remoteBuffer);
    }

    public void setsusPagerAccessWait(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 283, tmpInt, "", -1, remoteBuffer);
    }

    public void setsusPagerMsgBeforeWait(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 284, tmpInt, "", -1, remoteBuffer);
    }

    public void setsusPagerExteriorCode(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // Stores the text unchanged as string item 287; the access and pager numbers below use 289
        // and 290.
        mautil.masetData (Manager2.osName, 287, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusPagerAccessNumber(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 289, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusPagerNumber(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 290, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusPagerMsgEndCode(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // Stores one integer as item 291; non-numeric text changes nothing.
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 291, tmpInt, "", -1, remoteBuffer);
    }

    public void setsusPagerPort(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // Stores the text unchanged as string item 296.
        mautil.masetData (Manager2.osName, 296, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusPagerContentCFG(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // Four comma-terminated values written to item 320 at rows 0, 2, 3 and 5; rows 1 and 4 are
        // not touched. All four commas must be present before anything is stored.
        int first = 0, second = 0, third = 0, forth = 0;
        int tmpInt = 0;
        String tmpString;

        first = setDataString.indexOf(",", 0);
        second = setDataString.indexOf(",", first + 1);
        third = setDataString.indexOf(",", second + 1);
        forth = setDataString.indexOf(",", third + 1);

        if(first == -1 || second == -1 || third == -1 || forth == -1)
            return;

        tmpString = setDataString.substring(0, first);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 320, tmpInt, "", 0, remoteBuffer);

        tmpString = setDataString.substring(first + 1, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 320, tmpInt, "", 2, remoteBuffer);

        tmpString = setDataString.substring(second + 1, third);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 320, tmpInt, "", 3, remoteBuffer);

        tmpString = setDataString.substring(third + 1, forth);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 320, tmpInt, "", 5, remoteBuffer);
    }

    public void setsusUPSPortInfo(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // The first field is stored as integer item 2201, then each following comma-terminated
        // string as item 2202 at rows 0, 1, 2 and so on; text after the last comma is dropped.
        int first = 0, second = 0, len = 0;
        int tmpInt = 0;
        String tmpString;

        first = setDataString.indexOf(",", 0);
        if(first == -1)
            return;

        tmpString = setDataString.substring(0, first);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 2201, tmpInt, "", -1, remoteBuffer);


        first += 1;
        second = setDataString.indexOf(",", first);
        len = 0;
        while(second != -1)
        {
            tmpString = setDataString.substring(first, second);
            mautil.masetData (Manager2.osName, 2202, -1, tmpString, len, remoteBuffer);
            len++;
            first = second + 1;
            second = setDataString.indexOf(",", first);
        }
    }

    public void setsusPCPortInfo(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // Same layout as setsusUPSPortInfo, with the count in item 2207 and the strings in item
        // 2208.
        int first = 0, second = 0, len = 0;
        int tmpInt = 0;
        String tmpString;

        first = setDataString.indexOf(",", 0);
        if(first == -1)
            return;

        tmpString = setDataString.substring(0, first);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 2207, tmpInt, "", -1, remoteBuffer);


        first += 1;
        second = setDataString.indexOf(",", first);
        len = 0;
        while(second != -1)
        {
            tmpString = setDataString.substring(first, second);
            mautil.masetData (Manager2.osName, 2208, -1, tmpString, len, remoteBuffer);
            len++;
            first = second + 1;
            second = setDataString.indexOf(",", first);
        }
    }

    public void setsusKeepTimeCheckRemindSetting(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // Needs six fields, five commas and a tail, before anything is stored; they go to items
        // 2214 to 2219 in order, and a non-numeric field is stored as 1.
        int tmpInt = 0, first = 0, second = 0, third = 0, forth = 0, fifth = 0;
        String tmpString;

        first = setDataString.indexOf(",", 0);
        if(first == -1)
            return;
        second = setDataString.indexOf(",", first + 1);
        if(second == -1)
            return;
        third = setDataString.indexOf(",", second + 1);
        if(third == -1)
            return;
        forth = setDataString.indexOf(",", third + 1);
        if(forth == -1)
            return;
        fifth = setDataString.indexOf(",", forth + 1);
        if(fifth == -1)
            return;

        tmpString = setDataString.substring(0, first);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2214, tmpInt, "", -1, remoteBuffer);

        tmpString = setDataString.substring(first + 1, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2215, tmpInt, "", -1, remoteBuffer);

        tmpString = setDataString.substring(second + 1, third);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2216, tmpInt, "", -1, remoteBuffer);

        tmpString = setDataString.substring(third + 1, forth);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2217, tmpInt, "", -1, remoteBuffer);

        tmpString = setDataString.substring(forth + 1, fifth);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2218, tmpInt, "", -1, remoteBuffer);

        tmpString = setDataString.substring(fifth + 1, setDataString.length());
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2219, tmpInt, "", -1, remoteBuffer);
    }

    public void setupsInputBpsVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        // Three values stored as items 912, 913 and 914. The first two need a following comma and
        // the third is the remaining text, so '220,221,219' stores all three.
        String temp, tmpString;
        int tmpInt = 0, first = 0, second = 0;

        temp = setDataString;

        first = 0;
        second = temp.indexOf(',', first);
        if((second == -1) || (second >= temp.length())) 
        {
            return;
        }

        //get Input Voltage A
        tmpString = temp.substring(first, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Input Voltage A
        mautil.masetUPSInfoData (Manager2.osName, 912, tmpInt, "", -1, port, ups, -1, remoteBuffer);

        //get Input Voltage B
        first = second + 1;
        second = temp.indexOf(',', first);
        if((second == -1) || (second >= temp.length())) 
        {
            return;
        }
        tmpString = temp.substring(first, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }
        //set Input Voltage B
        mautil.masetUPSInfoData (Manager2.osName, 913, tmpInt, "", -1, port, ups, -1, remoteBuffer);

        //get Input Voltage C
        if((second >= temp.length())) 
        {
            return;
        }
        tmpString = temp.substring(second + 1, temp.length());
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }
        //set Input Voltage C
        mautil.masetUPSInfoData (Manager2.osName, 914, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    public void setupsInputBpsFrequency(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        // Stores one integer as item 915; the flag setters below use 916, 917 and 1021.
        String temp;
        int tmpInt = 0;

        temp = setDataString;

        //get Input Frequency
        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Input Frequency
        mautil.masetUPSInfoData (Manager2.osName, 915, tmpInt, "", -1, port, ups, -1, remoteBuffer);

    }

    public void setupsInputBpsFlag(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        String temp;
        int tmpInt = 0;

        temp = setDataString;

        //get Input BPS Flag
        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Input BPS Flag
        mautil.masetUPSInfoData (Manager2.osName, 916, tmpInt, "", -1, port, ups, -1, remoteBuffer);

    }

    public void setupsInputVoltFlag(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        String temp;
        int tmpInt = 0;

        temp = setDataString;

        //get Input Volt Flag
        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Input Volt Flag
        mautil.masetUPSInfoData (Manager2.osName, 917, tmpInt, "", -1, port, ups, -1, remoteBuffer);

    }

    public void setupsOutputVoltFlag(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        String temp;
        int tmpInt = 0;

        temp = setDataString;

        //get Output Volt Flag
        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Output Volt Flag
        mautil.masetUPSInfoData (Manager2.osName, 1021, tmpInt, "", -1, port, ups, -1, remoteBuffer);

    }

    public void setsusRebootDelay(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        // Stores one integer as item 732 for the port and UPS.
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 732, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }


    public void setsusBatAlarmCapacity(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        // Stores one integer as item 818; the time and mode setters below use 819 and 816.
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 818, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    public void setsusBatAlarmTime(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 819, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    public void setsusBatAlarmMode(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 816, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    public void setupsPositiveChargeCurrent(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        // Stores one integer as item 814; the negative counterpart below uses 815.
        int tmpInt = 0;

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 814, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    public void setupsNegativeChargeCurrent(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        int tmpInt = 0;

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 815, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    public void setupsInputCurrent(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        // Three values stored as items 918, 919 and 920, each needing a following comma, unlike
        // setupsInputBpsVoltage: '10,11,12,' stores all three, while '10,11,12' stops after 919.
        String temp, tmpString;
        int tmpInt = 0, first = 0, second = 0;

        temp = setDataString;

        first = 0;
        second = temp.indexOf(',', first);
        if((second == -1) || (second >= temp.length())) 
        {
            return;
        }

        //get Input Current A
        tmpString = temp.substring(first, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Input Current A
        mautil.masetUPSInfoData (Manager2.osName, 918, tmpInt, "", -1, port, ups, -1, remoteBuffer);

        //get Input Current B
        first = second + 1;
        second = temp.indexOf(',', first);
        if((second == -1) || (second >= temp.length())) 
        {
            return;
        }
        tmpString = temp.substring(first, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }
        //set Input Current B
        mautil.masetUPSInfoData (Manager2.osName, 919, tmpInt, "", -1, port, ups, -1, remoteBuffer);

        //get Input Current C
        first = second + 1;
        second = temp.indexOf(',', first);
        if((second == -1) || (second >= temp.length())) 
        {
            return;
        }
        tmpString = temp.substring(first, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }
        //set Input Current C
        mautil.masetUPSInfoData (Manager2.osName, 920, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    public void setsusALLEnable(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        // An unparsable value is stored as 0 in item 2112 rather than ignored.
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (Exception e) {
        }

        mautil.masetData(Manager2.osName, 2112, tmpInt, "", -1, remoteBuffer);
    }

    public void setupsManufacture(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        // Stores the text unchanged as string item 503; the version and serial number setters
        // below use 515 and 516.
        mautil.masetUPSInfoData (Manager2.osName, 503, -1, setDataString, -1, port, ups, -1, remoteBuffer);
    }

    public void setsusUPSVersion(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        mautil.masetUPSInfoData (Manager2.osName, 515, -1, setDataString, -1, port, ups, -1, remoteBuffer);
    }

    public void setsusUPSSerialNumber(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        mautil.masetUPSInfoData (Manager2.osName, 516, -1, setDataString, -1, port, ups, -1, remoteBuffer);
    }

  /**
   * set sus headroom
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPresentHeadroom(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    // In this group replyID receives the remote buffer, rtcChannelIndex the port and actualUPSNum
    // the UPS, by position in setCommandNoData's call. The value is stored as item 1022.
    int tmpInt = 0;
    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1022,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus peak headroom
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPeakHeadroom(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;
    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    // Peak headroom is stored as item 1023; the consumption setters below use 1024, 1026 and 1027.
    mautil.masetUPSInfoData(Manager2.osName, 1023,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);


  }

  /**
   * set sus peak consumption
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPeakConsumption(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1024,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus present consumption
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPresentConsumption(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1026,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus cumulative consumption
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusCumulativeConsumption(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1027,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus peak time stamp
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPeakTimestamp(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    long tmpLong = 0;

    try
    {
      // Timestamps are parsed as long and passed in the long slot with -1 as the integer, item
      // 1025 here, and 1035, 1028 and 518 in the next three setters.
      tmpLong = Long.parseLong(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1025,-1,"",tmpLong,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus peak headroom time stamp
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPeakHeadroomTimestamp(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    long tmpLong = 0;

    try
    {
      tmpLong = Long.parseLong(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1035,-1,"",tmpLong,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus cumulative time stamp
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusCumulativeTimestamp(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    long tmpLong = 0;

    try
    {
      tmpLong = Long.parseLong(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1028,-1,"",tmpLong,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus RTC
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusRTC(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    long tmpLong = 0;

    try
    {
      tmpLong = Long.parseLong(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 518,-1,"",tmpLong,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus extend status
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusExtendStatus(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    long tmpLong = 0;

    try
    {
      tmpLong = Long.parseLong(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    // Item 744 is the extended status reDraw reads back for Protocol 255 when deciding whether to
    // add command 220.
    mautil.masetUPSInfoData(Manager2.osName, 744,-1,"",tmpLong,rtcChannelIndex,actualUPSNum,-1,replyID);

  }


  /**
   * set sus shutdown timer
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusShutdownRemainingTime(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    // Pairs of comma-terminated values, one pair per UPS counting from 0: the first is stored as
    // item 849 and the second as 848. Example: '10,20,30,40,' fills UPS 0 and UPS 1, while
    // '10,20,30' fills only UPS 0.
    int tmpInt = 0;
    int iPos1 = 0,iPos2 = 0,iPos3 = 0;
    int upsTotalNum = 0 ;
    String tmpStr ;
    upsTotalNum = 0 ;
    iPos1 = 0;

    // one pair of comma separated values per UPS, counted from UPS 0
    iPos2 = setDataString.indexOf(',',iPos1);
    iPos3 = setDataString.indexOf(',',iPos2+1);

    while(iPos2!=-1 && iPos3!=-1)
    {
      tmpStr= setDataString.substring(iPos1,iPos2);

      try
      {
         tmpInt =  Integer.parseInt(tmpStr);
      }catch (NumberFormatException nfe)
      {
          return ;
      }

      mautil.masetUPSInfoData(Manager2.osName, 849,tmpInt,"",-1L,rtcChannelIndex,upsTotalNum,-1,replyID);

      tmpStr= setDataString.substring(iPos2+1,iPos3);

      try
      {
         tmpInt =  Integer.parseInt(tmpStr);
      }catch (NumberFormatException nfe)
      {
          return ;
      }

      mautil.masetUPSInfoData(Manager2.osName, 848,tmpInt,"",-1L,rtcChannelIndex,upsTotalNum,-1,replyID);

      upsTotalNum++;

      iPos1 = iPos3+1;

      iPos2 = setDataString.indexOf(',',iPos1);
      iPos3 = setDataString.indexOf(',',iPos2+1);

    }


  }


  /**
   * set sus email enable
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusTimerEmailEnable(String setDataString,int remoteProtocol,int replyID)
  {
    // Stores one integer as item 2127; the timer setter below uses 2128.
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData(Manager2.osName, 2127,tmpInt,"",-1L,replyID);

  }


  /**
   * set sus email timer
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusTimerEmailTime(String setDataString,int remoteProtocol,int replyID)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData(Manager2.osName, 2128,tmpInt,"",-1L,replyID);

  }

  /**
   * set sus ups outlet control setting
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setupsOutletControl(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    // Layout 'total;x;' followed by one group 'a,b,c,d;' per outlet. Example:
    // '2;7;1,2,3,4;5,6,7,8;' stores 1029=2 and 1030=7, then for outlet 1 items 1033=1, 1031=2,
    // 1032=3 and 1034=4, and for outlet 2 the values 5 to 8.
    int tmpInt = 0;
    int iPos1 = 0,iPos2 = 0,iPos3 = 0;
    int totalNum ;
    String tmpStr ;

    try
    {
      iPos1 = 0;
      iPos2 = setDataString.indexOf(';',iPos1);
      iPos3 = setDataString.indexOf(';',iPos2+1);

      if(iPos2 == -1 || iPos3 == -1)
      {
        return ;
      }

      tmpStr= setDataString.substring(0,iPos2);
      tmpInt =  Integer.parseInt(tmpStr);
      // This masetUPSInfoData overload takes no osName argument.
      mautil.masetUPSInfoData(1029,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

      totalNum = tmpInt;

      // With a total of 0, item 1030 and the outlet groups are skipped even if present in the
      // text.
      if(totalNum != 0)
      {
        tmpStr= setDataString.substring(iPos2+1,iPos3);
        tmpInt =  Integer.parseInt(tmpStr);
        mautil.masetUPSInfoData(1030,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

        // four values per outlet: three ended by ',', the last one ended by ';'
        for(int i = 1;i<= totalNum;i++)
        {
          iPos1 = iPos3 + 1;
          iPos3 = setDataString.indexOf(',',iPos1);
          tmpStr= setDataString.substring(iPos1,iPos3);
          tmpInt =  Integer.parseInt(tmpStr);
          // Outlet values pass the UPS first, then the outlet number counting from 1, then the
          // port, unlike the port-first order used for 1029 and 1030.
          mautil.masetUPSInfoData(1033,tmpInt,"",-1L,actualUPSNum,i,rtcChannelIndex,replyID);

          iPos1 = iPos3 + 1;
          iPos3 = setDataString.indexOf(',',iPos1);
          tmpStr= setDataString.substring(iPos1,iPos3);
          tmpInt =  Integer.parseInt(tmpStr);
          mautil.masetUPSInfoData(1031,tmpInt,"",-1L,actualUPSNum,i,rtcChannelIndex,replyID);

          iPos1 = iPos3 + 1;
          iPos3 = setDataString.indexOf(',',iPos1);
          tmpStr= setDataString.substring(iPos1,iPos3);
          tmpInt =  Integer.parseInt(tmpStr);
          mautil.masetUPSInfoData(1032,tmpInt,"",-1L,actualUPSNum,i,rtcChannelIndex,replyID);

          iPos1 = iPos3 + 1;
          iPos3 = setDataString.indexOf(';',iPos1);
          tmpStr= setDataString.substring(iPos1,iPos3);
          tmpInt =  Integer.parseInt(tmpStr);
          mautil.masetUPSInfoData(1034,tmpInt,"",-1L,actualUPSNum,i,rtcChannelIndex,replyID);

        }//for(int i...)
      }//if(totalNum ..)


    }
    catch (Exception e)
    {
      // A parse error, or a missing separator that makes substring throw, lands here and stops
      // processing; values already stored stay.
      return ;
    }

  }


  /**
   * set sus redundant list
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusRedundantList(String setDataString,int remoteProtocol,int replyID)
  {

    // SNMPSettingClass.stringToMap with selector 1 parses the text; a null result stores nothing,
    // otherwise mautil.setMapData stores the map for this buffer.
    Map redundantMap = SNMPSettingClass.stringToMap( 1, setDataString  );

    if(redundantMap != null)
    {
        mautil.setMapData(redundantMap,1,replyID);
    }

  }

  /**
   * set sus redundant count down
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusRedundantCountdown(String setDataString,int remoteProtocol,int replyID)
  {
    try
    {
     // Writes mautil.redundantCountDown directly; non-numeric text leaves the previous value.
     mautil.redundantCountDown = Integer.parseInt(setDataString);
    }
    catch (Exception e)
    {
    }

  }


  /**
   * set sus load segment count down
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusSegmentCountdown(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    try
    {
     // Writes mautil.loadSegmentCountDown directly; reDraw parks the same field at
     // Integer.MAX_VALUE when its status checks do not hold.
     mautil.loadSegmentCountDown = Integer.parseInt(setDataString);
    }
    catch (Exception e)
    {
    }

  }


  /**
   * set sus serial loadsegment
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusLoadSegment(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    // A one-element parameter list, so unpackParameters stores each comma-terminated value as item
    // 852 for UPS 0, 1, 2 and so on under port rtcChannelIndex; actualUPSNum is not used.
    List paraList = new ArrayList();

    paraList.add(new Integer(852));

    unpackParameters(setDataString,rtcChannelIndex,paraList,replyID);

  }

  /**
   * set sus enable UPS setting
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusEnableUPSSetting(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;

    try
    {
      tmpInt =  Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return ;
    }

    // Stores one integer as item 519 for the port and UPS from the OID suffix.
    mautil.masetUPSInfoData(519,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }


  /**
   * set sus enable redundant ups setting
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusEnableUPSSettingAgent(String setDataString,int remoteProtocol,int replyID)
  {
    // Example: '1;0:2,1,0,;' has one port section, for port 0 with two UPSes, and stores item 519
    // = 1 for UPS 0 and 0 for UPS 1.
    int iPos1 = 0,iPos2 = 0;
    int tmpPos1 = 0,tmpPos2 = 0;
    int totalPortNum = 0 ;
    String tmpStr = "";
    int portIndex=0;
    int upsTotalNum=0;
    int upsEnable=0;

    // format: portCount;portIndex:upsCount,enable,...,enable,;...
    try
    {
      iPos2 = setDataString.indexOf(";",iPos1);

      if(iPos2 == -1)
      {
        return;
      }

      // A port count larger than the sections present ends at the first missing ';'; values stored
      // for earlier ports stay.
      totalPortNum = Integer.parseInt(setDataString.substring(iPos1,iPos2));

      for(int i = 0; i< totalPortNum;i++)
      {
        iPos1 = iPos2 + 1;

        iPos2 = setDataString.indexOf(";",iPos1);

        if(iPos2 == -1)
        {
          return;
        }

        tmpStr = setDataString.substring(iPos1,iPos2);

        tmpPos1 = 0;

        tmpPos2 = tmpStr.indexOf(':');

        if(tmpPos2 == -1)
        {
          return;
        }

        portIndex =  Integer.parseInt(tmpStr.substring(tmpPos1,tmpPos2));

        tmpPos1 = tmpPos2 + 1;

        tmpPos2 = tmpStr.indexOf(',',tmpPos1);

        if(tmpPos2 == -1)
        {
          return;
        }

        upsTotalNum =  Integer.parseInt(tmpStr.substring(tmpPos1,tmpPos2));

        tmpPos1 = tmpPos2 + 1;

        for(int j = 0;j< upsTotalNum;j++)
        {
          tmpPos2 = tmpStr.indexOf(',',tmpPos1);

          if(tmpPos2 == -1)
          {
            return;
          }

          // Each enable value is stored for the port named in its section and UPS j counting from
          // 0, so the port comes from the text, not from the OID suffix.
          upsEnable =  Integer.parseInt(tmpStr.substring(tmpPos1,tmpPos2));

          mautil.masetUPSInfoData(519,upsEnable,"",-1L,portIndex,j,-1,replyID);

          tmpPos1 = tmpPos2 + 1;
        }

      }//for(int i=0;i<totalPortNum;i++)
    }
    catch (Exception nfe)
    {
      return ;
    }

  }

  /**
   * set sus Email config
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusEmailConfig(String setDataString,int remoteProtocol,int replyID)
  {
    // Stores the text unchanged as string item 205.
    mautil.masetData(Manager2.osName, 205,-1,setDataString,-1L,replyID);
  }

  /**
   * set sus enable No Load Sd
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusEnableNoLoadSd(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    // Stores one integer as item 745 for the port and UPS.
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName,745,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }
  /**
   * set ups config input voltage
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setupsConfigInputVoltage(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    // Stores one integer as item 504 for the port and UPS.
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 504,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }


  /**
   * unpack parameters in setData
   * @param value comma separated values, one group of all parameters per UPS
   * @param UPSIndex int
   * @param para List represent the parameter order of each group
   * @param replyID int
   */
  static public void unpackParameters(String value,int UPSIndex,List para,int replyID)
  {
    // Each comma-terminated value goes to the next parameter in para; example: para [a, b] and
    // '1,2,3,4,' store a=1 and b=2 for UPS 0, then a=3 and b=4 for UPS 1.
    int iPos1 = 0,iPos2 = 0;
    int upsTotalNum = 0 ;
    String tmpStr ;

  	int tmpInt = 0 ;
    upsTotalNum = 0 ;
    iPos1 = 0;
  	iPos2 = value.indexOf(',',iPos1);
  	int paraNum=0;

  	while(iPos2!=-1)
  	{
    	tmpStr= value.substring(iPos1,iPos2);

    	try
     	{
       Integer InTmpStr= Integer.valueOf(tmpStr);
       tmpInt =  InTmpStr.intValue();
      	}
    	catch (NumberFormatException nfe)
    	{
      	return ;
    	}

    	mautil.masetUPSInfoData(((Integer)para.get( paraNum )).intValue(),tmpInt,"",-1L,UPSIndex,upsTotalNum,-1,replyID);

    	paraNum++;
    	// After each full group the parameter position wraps to 0 and the UPS number advances; a
    	// trailing partial group still stores its values for the next UPS. Text after the last
    	// comma is ignored, and a non-numeric field stops everything.
    	if(paraNum>=para.size())
    	{
      	paraNum = 0;
     	upsTotalNum++;
    	}
    	iPos1 = iPos2+1;
    	iPos2 = value.indexOf(',',iPos1);
  	}

  }

  /**
   * pack parameters in setdata
   * @param UPSIndex int
   * @param upsTotalNum int
   * @param para List represent the parameter order of each group
   * @param replyID int
   * @return comma separated values, one group of all parameters per UPS
   */
  static public String packParameters(int UPSIndex,int upsTotalNum,List para,int replyID)
  {
    // Produces exactly the layout unpackParameters reads: every value followed by a comma,
    // para.size() values per UPS for UPS 0 to upsTotalNum - 1. Example: para [852] with two UPSes
    // reading 5 and 7 gives '5,7,', and upsTotalNum 0 gives an empty string.
    int tmpInt = 0;
    StringBuffer tmpBuffer = new StringBuffer("");

    for(int i = 0;i < upsTotalNum ;i++ )
    {
      for(int j = 0;j<para.size();j++)
      {
        tmpInt = mautil.magetUPSInfoInt(((Integer)para.get( j )).intValue(),UPSIndex,i,-1,replyID);
        tmpBuffer.append(String.valueOf(tmpInt) + ",");
      }
    }

    return tmpBuffer.toString();
  }

  /**
   * Sends a PDU on the shared reply session to port 2199 of IP; returns 1, or -1 for a null PDU or
   * a send that threw. The peer and port are set on the session for every call, which is why
   * concurrent sends wait on snmpSendFlag, for at most 3 seconds.
   */
  public static int SNMPSend( String IP, SnmpPDU sendPDU )
  {
    int cclReturn = 1;
    // wait up to 3 seconds for a send in progress to finish
    if (snmpSendFlag == 1) {
		long ddd = System.currentTimeMillis();
		while (	(System.currentTimeMillis() - ddd) < 3000L) {
			if (snmpSendFlag == 0) {
				break;
			}

			final int snmpSendSleep = 100;
			try {
				Thread.sleep(snmpSendSleep);
			} catch (InterruptedException ex) {
			}
		}
  	}
   	snmpSendFlag = 1;

    if( sendPDU == null )
    {
      snmpSendFlag = 0;
      return -1;
    }
    // Community comes from getGeneralCommunity, which returns 'public' for any address.
    sendPDU.setCommunity( getGeneralCommunity(IP, 0) );
    String scopeIDString = "";

    // mautil.getSendScopeID supplies a list of ';'-terminated scope IDs for IP; it only matters on
    // the IPv6 branch below.
    scopeIDString = mautil.getSendScopeID(IP);

    // The scope path applies only when Manager2.osName is neither 8 nor 24, the address text
    // starts with FE80 or FEC0 in all-upper or all-lower case, and the scope list is not empty.
    // Example: 'fe80::1' with list '4;7;' is sent as 'fe80::1%4', and as 'fe80::1%7' if that send
    // throws.
    if( (Manager2.osName != 8)
       && (Manager2.osName != 24)
       && (IP.startsWith("FE80") || IP.startsWith("fe80")
         || IP.startsWith("FEC0") || IP.startsWith("fec0"))
       && !scopeIDString.equals("") )
    {
        // try each ';' terminated scope ID until a send succeeds
        int scopeIndex = -1;

        scopeIndex = scopeIDString.indexOf(';');

        boolean needScopeID = true;

        while(scopeIndex != -1 && needScopeID)
        {
          String destinationIP = IP;

          destinationIP += "%";
          destinationIP += scopeIDString.substring(0, scopeIndex);

          SNMPMgr.replySession.setPeername( destinationIP );
          SNMPMgr.replySession.setRemotePort(2199);
          try
          {
            SNMPMgr.replySession.send( sendPDU );
            needScopeID = false;

            break;
          }
          catch(SnmpException ex)
          {
            cclReturn = -1;
            needScopeID = true;
            scopeIDString = scopeIDString.substring(scopeIndex + 1, scopeIDString.length());
            scopeIndex = scopeIDString.indexOf(';');
            // Failures are logged only when sutil.sCheckUPSStatus reports 1 for
            // Manager2.debugOutput and flag value 1.
            if( sutil.sCheckUPSStatus( Manager2.debugOutput, 1) == 1 )
            {
          	  ErrorLog.WriteErrorLog("ManagerDebugOutput","UPSPILOT.TMP",30000,"replySNMPMgr send pdu to:"+ destinationIP +" error:" + ex.toString());
            }
          }
        }
    }
    else
    {
      // Every other address goes to the session unchanged.
      SNMPMgr.replySession.setPeername( IP );
      SNMPMgr.replySession.setRemotePort(2199);
      try
      {
        SNMPMgr.replySession.send( sendPDU );
      }
      catch(SnmpException ex)
      {
        cclReturn = -1;
      }
    }

    // Released on every path after the null check, since send exceptions are caught above.
    snmpSendFlag = 0;

    return cclReturn;
  }


  /**
   * Returns 'public' whatever the address or reply ID.
   */
  public static String getGeneralCommunity(String ipString ,int replyID )
  {
    String cclReturn = "public";

    return cclReturn;

  }

  /**
   * open the reply session on local port 2198
   * @param bindIP String
   */
  public void openSession(String bindIP)
  {
    // Replaces the reply session: an existing one is closed first, then a new session with a fresh
    // replySNMPMgr client opens on local port 2198 with community 'public'. Unlike start, no
    // timeout is set and no poll thread is started, and exceptions are swallowed.
    if(SNMPMgr.replySession != null)
    {
      closeSession();
    }

    String[] sSrcIP =  {""};

    sSrcIP[0] = bindIP;

    try
    {
        SNMPMgr.replySession = new SnmpSession( SNMPMgr.api );

        SNMPMgr.replySession.addSnmpClient(new replySNMPMgr());
        SNMPMgr.replySession.setLocalPort(2198);
        SNMPMgr.replySession.setCommunity("public");

        SNMPMgr.replySession.open();
    }
    catch (Exception ex)
    {
    }
  }

  /**
   * Closes SNMPMgr.replySession and then clears it; with no session it does nothing. If close
   * throws, the exception is swallowed before the reference is cleared, so the closed session
   * object stays referenced.
   */
  public void closeSession()
  {
    try
    {
      if (SNMPMgr.replySession != null)
      {
        SNMPMgr.replySession.close();
        SNMPMgr.replySession = null;
      }
    }
    catch (Exception ex)
    {
    }
  }
}
