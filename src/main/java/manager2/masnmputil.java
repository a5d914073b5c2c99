/*
 * Builds SNMP GET and SET PDUs for one remote agent and hands each one to replySNMPMgr.SNMPSend,
 * addressed to Manager2.ViewBufferIP. OIDs come from SSNMPProt1Class.OID_ARRAY, usually extended
 * with ".999.<port>.<ups>". Values come through mautil from the store selected by Manager2.osName
 * and Manager2.ViewBuffer. Read methods either return at once or send a closing request and then
 * poll the shared SNMPMgr.GROUP_READ_END_FLAG for up to ten seconds, clearing it before and after.
 * Write methods send one PDU per value or list, and masetRemoteGroupData routes a group number to
 * the matching writer.
 */
package manager2;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sclass.Products;
import sclass.SSNMPProt1Class;
import sclass.SSNMPProt1Class2;

import pelrenex.SNMPSettingClass;

import privozo.sutil;

/**
 * Keeps no per-instance data; every method works on static state in Manager2, SNMPMgr and mautil,
 * so the shared instance and any new instance behave the same.
 */
public class masnmputil {
	/**
	 * Shared instance through which setremoteGroupDataEPRC calls getEventActionString.
	 */
	public static masnmputil tool = new masnmputil();

	public masnmputil() {

	}

	/**
	 * Sends GET requests for the OID list of one group, then blocks for up to ten seconds until
	 * GROUP_READ_END_FLAG becomes 1. A group number without a case sends nothing but still waits.
	 * This class only ever writes 0 to the flag, so the wait ends early only if another thread
	 * sets it to 1.
	 */
	public void magetRemoteGroupData(int groupIndex, int portIndex, int upsIndex) {
		// Cleared before sending so that a 1 left over from an earlier read cannot end the wait
		// below at once.
		SNMPMgr.GROUP_READ_END_FLAG = 0;

		switch (groupIndex) {
		case 2:
			sendGroup(SNMPMgr.GROUP_IDENT_NO, SNMPMgr.GROUP_IDENT_ARRAY,
					portIndex, upsIndex);
			break;
		case 3:
			sendGroup(SNMPMgr.GROUP_SETTINGS_NO, SNMPMgr.GROUP_SETTINGS_ARRAY,
					portIndex, upsIndex);
			break;
		case 5:
			sendGroup(SNMPMgr.GROUP_SCHONOFF_NO, SNMPMgr.GROUP_SCHONOFF_ARRAY,
					portIndex, upsIndex);
			break;
		case 6:
			sendGroup(SNMPMgr.GROUP_SCHTEST_NO, SNMPMgr.GROUP_SCHTEST_ARRAY,
					portIndex, upsIndex);
			break;
		case 7:
			sendGroup(SNMPMgr.GROUP_HISTORY_NO, SNMPMgr.GROUP_HISTORY_ARRAY,
					portIndex, upsIndex);
			break;
		case 11:
			// This group passes its array length as the count, while the others pass a separate
			// count constant. sendGroup reads exactly that many entries, so each count must not
			// exceed the length of its array.
			sendGroup(SNMPMgr.GROUP_EMAIL_ARRAY.length,
					SNMPMgr.GROUP_EMAIL_ARRAY, portIndex, upsIndex);
			break;
		case 12:
			sendGroup(SNMPMgr.GROUP_EVENTLOG_NO, SNMPMgr.GROUP_EVENTLOG_ARRAY,
					portIndex, upsIndex);
			break;
		case 13:
			sendGroup(SNMPMgr.GROUP_DATALOG_NO, SNMPMgr.GROUP_DATALOG_ARRAY,
					portIndex, upsIndex);
			break;
		case 18:
			sendGroup(SNMPMgr.GROUP_COMPORTS_NO, SNMPMgr.GROUP_COMPORTS_ARRAY,
					portIndex, upsIndex);
			break;
		case 20:
			sendGroup(SNMPMgr.GROUP_PAGER_NO, SNMPMgr.GROUP_PAGER_ARRAY,
					portIndex, upsIndex);
			break;
		case 21:
			sendGroup(SNMPMgr.GROUP_SMS_NO, SNMPMgr.GROUP_SMS_ARRAY, portIndex,
					upsIndex);
			break;
		case 23:
			sendGroup(SNMPMgr.GROUP_UPSCONTROL_NO,
					SNMPMgr.GROUP_UPSCONTROL_ARRAY, portIndex, upsIndex);
			break;
		case 24:
			sendGroup(SNMPMgr.GROUP_SPECIAL_USER_NO,
					SNMPMgr.GROUP_SPECIAL_USER_ARRAY, portIndex, upsIndex);
			break;
		case 25:
			sendGroup(SNMPMgr.GROUP_UPSTIME_NO, SNMPMgr.GROUP_UPSTIME,
					portIndex, upsIndex);
			break;
		case 26:
			sendGroup(SNMPMgr.GROUP_BATTERYCTL_NO,
					SNMPMgr.GROUP_BATTERYCTL_ARRAY, portIndex, upsIndex);
			break;
		case 27:
			sendGroup(SNMPMgr.GROUP_UPSCONTROL2_NO,
					SNMPMgr.GROUP_UPSCONTROL2_ARRAY, portIndex, upsIndex);
			break;
		case 28:
			sendGroup(SNMPMgr.GROUP_BATTERYALARM_NO,
					SNMPMgr.GROUP_BATTERYALARM_ARRAY, portIndex, upsIndex);
			break;
		case 29:
			sendGroup(SNMPMgr.GROUP_WAKE_NO, SNMPMgr.GROUP_WAKE_ARRAY,
					portIndex, upsIndex);
			break;
		}

		// Polls every 500 ms. If the flag never turns to 1, the loop gives up after about 10000
		// ms, which is about twenty sleeps.
		long ddd = System.currentTimeMillis();
		while (System.currentTimeMillis() - ddd < 10000
				&& SNMPMgr.GROUP_READ_END_FLAG != 1) {
			try {
				Thread.sleep(500);
			} catch (java.lang.InterruptedException eee) {
			}
		}

		// Reset whether the wait ended by the flag or by timeout, so the next waiting method
		// starts from 0.
		SNMPMgr.GROUP_READ_END_FLAG = 0;
	}

	/**
	 * Sends a single-binding GET whose suffix comes from SSNMPProt1Class2.getSuffixOid, not from
	 * the ".999.<port>.<ups>" form that sendGroup builds. It does not wait for a reply and always
	 * returns 1.
	 */
	public static int sendGetPDU(String sOid, int portIndex, int upsIndex) {
		int cclReturn = 1;
		SnmpPDU pdu = new SnmpPDU();
		byte command = SnmpAPI.GETREQ_MSG;
		pdu.setCommand(command);
		sOid += SSNMPProt1Class2.getSuffixOid(portIndex, upsIndex);
		SnmpOID oid = new SnmpOID(sOid);
		pdu.addNull(oid);
		// Send

		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		return cclReturn;
	}

	/**
	 * Sends GETs for the first numbers entries of arraydata, packing up to ten bindings per PDU.
	 * With numbers = 23 it sends PDUs of 10, 10 and 3 bindings. Always returns 1.
	 */
	public int sendGroup(int numbers, int[] arraydata, int portIndex,
			int upsIndex) {
		int cclReturn = 1;

		SnmpPDU pdu = new SnmpPDU();
		byte command = SnmpAPI.GETREQ_MSG;
		pdu.setCommand(command);
		int j = 0;
		for (int i = 0; i < numbers; i++) {
			// arraydata holds indexes into OID_ARRAY, not OIDs. For port 2 and UPS 1, index k
			// becomes OID_ARRAY[k] + ".999.2.1".
			String tmpString = SSNMPProt1Class.OID_ARRAY[arraydata[i]];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsIndex);
			SnmpOID oid = new SnmpOID(tmpString);
			pdu.addNull(oid);

			// send in batches of ten variable bindings
			j++;
			// After the tenth binding the full PDU is sent and replaced by a fresh GET PDU, so no
			// single request carries more than ten bindings.
			if (j >= 10) {
				j = 0;
				replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
				pdu = null;
				pdu = new SnmpPDU();
				command = SnmpAPI.GETREQ_MSG;
				pdu.setCommand(command);
			}
		}

		// j is always below 10 after the loop, so this send always runs. When numbers is zero or a
		// multiple of ten, the PDU it sends has no bindings.
		if (j < 10) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}

		return cclReturn;
	}

	/**
	 * Walks a table by sending one GETNEXT per row index from 0 to numbers-1. It then sends a GET
	 * for OID_ARRAY[82], the end-of-sync marker, and waits up to ten seconds for
	 * GROUP_READ_END_FLAG. A count of zero or less returns before the flag is touched or anything
	 * is sent.
	 */
	void magetRemoteGroupDataNext(int oidNo, int numbers) {
		SnmpPDU pdu = new SnmpPDU();
		String tmpString = "";
		if (numbers <= 0) {
			return;
		}

		SNMPMgr.GROUP_READ_END_FLAG = 0;
		byte command = SnmpAPI.GETNEXTREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[oidNo];
		// Drops the last two characters of the stored OID before appending "." and the row index.
		// The entry at oidNo must therefore end in two characters that the index replaces; row 5
		// yields the shortened string + ".5".
		tmpString = tmpString.substring(0, tmpString.length() - 2);
		String tmpStr;
		int j = 0;
		for (int i = 0; i < numbers; i++) {
			tmpStr = tmpString + ".";
			tmpStr += String.valueOf(i);
			SnmpOID oid = new SnmpOID(tmpStr);
			pdu.addNull(oid);
			// Send
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
			j++;
			// j reaches 21 on the 21st send, which triggers a 3 s pause and a reset. Pauses
			// therefore follow sends 21, 42, 63 and so on, spacing out the burst of single-binding
			// requests.
			if (j > 20) {
				try {
					Thread.sleep(3000);
				} catch (java.lang.InterruptedException eeeeeeee) {
				}
				j = 0;
			}

			// Each row request goes out in its own PDU, so a fresh GETNEXT PDU is built after
			// every send.
			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.GETNEXTREQ_MSG;
			pdu.setCommand(command);
		}

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.GETREQ_MSG;
		pdu.setCommand(command);
		// The closing GET is sent only after every row request has gone out, and only then does
		// the wait for the flag begin.
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[82]); // end of sync
		pdu.addNull(oid);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		long ddd = System.currentTimeMillis();
		while ((System.currentTimeMillis() - ddd) < 10000) {
			if (SNMPMgr.GROUP_READ_END_FLAG == 1) {
				break;
			} else {
				try {
					Thread.sleep(500);
				} catch (java.lang.InterruptedException eeeeeeee) {
				}
			}
		}

		SNMPMgr.GROUP_READ_END_FLAG = 0;
	}

	/**
	 * Same walk as magetRemoteGroupDataNext, but over the 1-based inclusive range data1 to data2,
	 * each mapped to a 0-based row suffix. With data1 = 1 and data2 = 3 it requests rows .0, .1
	 * and .2. If data1 exceeds data2, no row is requested, but the closing GET is still sent and
	 * the wait still runs.
	 */
	void magetRemoteGroupDataNextRange(int oidNo, int data1, int data2) {
		SnmpPDU pdu = new SnmpPDU();
		String tmpString = "";
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		byte command = SnmpAPI.GETNEXTREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[oidNo];
		tmpString = tmpString.substring(0, tmpString.length() - 2);
		String tmpStr;
		int j = 0;
		for (int i = data1; i <= data2; i++) {
			tmpStr = tmpString + ".";
			// Subtracting one maps the 1-based range onto 0-based suffixes, so data1 = 1 becomes
			// row .0.
			tmpStr += String.valueOf(i - 1);
			SnmpOID oid = new SnmpOID(tmpStr);
			pdu.addNull(oid);
			// Send
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
			j++;
			if (j > 20) {
				try {
					Thread.sleep(3000);
				} catch (java.lang.InterruptedException eeeeeeee) {
				}
				j = 0;
			}

			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.GETNEXTREQ_MSG;
			pdu.setCommand(command);
		}

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.GETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[82]); // end of sync
		pdu.addNull(oid);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		long ddd = System.currentTimeMillis();
		while ((System.currentTimeMillis() - ddd) < 10000) {
			if (SNMPMgr.GROUP_READ_END_FLAG == 1) {
				break;
			} else {
				try {
					Thread.sleep(500);
				} catch (java.lang.InterruptedException eeeeeeee) {
				}
			}
		}

		SNMPMgr.GROUP_READ_END_FLAG = 0;
	}

	/**
	 * Sends one GET for OID_ARRAY[223] with no port suffix, then waits up to ten seconds for
	 * GROUP_READ_END_FLAG, clearing it before and after.
	 */
	void magetEnableUPSSettingAgent() {
		SnmpPDU pdu = new SnmpPDU();
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		byte command = SnmpAPI.GETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[223]);
		pdu.addNull(oid);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		long ddd = System.currentTimeMillis();
		while ((System.currentTimeMillis() - ddd) < 10000) {
			if (SNMPMgr.GROUP_READ_END_FLAG == 1) {
				break;
			} else {
				try {
					Thread.sleep(500);
				} catch (java.lang.InterruptedException eeeeeeee) {
				}
			}
		}

		SNMPMgr.GROUP_READ_END_FLAG = 0;
	}

	/**
	 * Maps a type name to an SNMP BER type tag, builds the value with SnmpVar.createVariable,
	 * appends the binding to pdu and returns that same pdu. The tags follow the SMI: INTEGER 2,
	 * OCTET STRING 4, OBJECT IDENTIFIER 6, IpAddress 64, Counter 65, Gauge 66, TimeTicks 67,
	 * Opaque 68. An unknown type name, or a value the library rejects, returns null without
	 * touching pdu.
	 */
	static SnmpPDU addvarbind(SnmpPDU pdu, SnmpOID oid, String type,
			String value) {
		byte dataType;
		if (type.equals("INTEGER")) {
			dataType = 2;
		} else if (type.equals("STRING")) {
			dataType = 4;
		} else if (type.equals("GAUGE")) {
			dataType = 66;
		} else if (type.equals("TIMETICKS")) {
			dataType = 67;
		} else if (type.equals("OPAQUE")) {
			dataType = 68;
		} else if (type.equals("IPADDRESS")) {
			dataType = 64;
		} else if (type.equals("COUNTER")) {
			dataType = 65;
		} else if (type.equals("OID")) {
			dataType = 6;
		} else if (type.equals("BITS")) {
			// BITS is carried as an octet string, so it shares tag 4 with STRING.
			dataType = 4;
		} else {
			return null;
		}
		SnmpVar var = null;
		try {
			var = SnmpVar.createVariable(value, dataType);
		} catch (SnmpException e) {
			return null;
		}
		SnmpVarBind varbind = new SnmpVarBind(oid, var);
		pdu.addVariableBinding(varbind);
		return pdu;
	}

	/**
	 * Routes a group number to its writer. Only groups 5 and 6 use data1, which they place after
	 * "DELETE:1, " when it is positive. Numbers without a case, such as 2, 12, 13, 23 and 24, send
	 * nothing.
	 */
	void masetRemoteGroupData(int groupIndex, int data1) {
		switch (groupIndex) {

		case 3:
			setremoteGroupDataSettings();
			break;
		case 5:
			setremoteGroupDataSchOnOff(data1);
			break;
		case 6:
			setremoteGroupDataSchTest(data1);
			break;
		case 7:
			setremoteGroupDataHistory();
			break;
		case 11:
		// Group 29 reads its own list in magetRemoteGroupData but writes through the same method
		// as group 11.
		case 29:
			setremoteGroupDataEMail();
			break;
		case 18:
			setremoteGroupDataCOMPort();
			break;
		case 20:
			setremoteGroupDataPager();
			break;
		case 21:
			setremoteGroupDataSMS();
			break;
		case 25:
			setremoteGroupDataUpsTime();
			break;
		case 26:
			setremoteGroupDataBatCtl();
			break;
		case 27:
			setremoteGroupDataUPSCtl();
			break;
		case 28:
			setremoteGroupDataBatAlarm();
			break;
		default:
			break;
		}

	}

	/**
	 * For each port of the current agent entry, sends four SET strings, each listing one value per
	 * UPS, then one SET with six system-wide values. Ports come from Manager2 arrays when
	 * ViewBuffer is 1 and from mautil items 1931, 1946 and 1933 when it is 2. Any other ViewBuffer
	 * leaves the port count at 0, so only the final SET goes out. magetUPSTimePara reads back OIDs
	 * 142, 143, 144 and 152 written here.
	 */
	void setremoteGroupDataUpsTime() {
		String tmpString = "";
		String tmpString2 = "";
		int tmpInt = 0;
		int j = 0;
		// entry locates the agent for ViewBufferIP and indexes both the Manager2 arrays and the
		// mautil lookups below.
		int entry = mautil.magetNetEntryIndex(Manager2.ViewBuffer,
				Manager2.ViewBufferIP);
		if (Manager2.ViewBuffer == 1) {
			j = Manager2.agentPortNo[entry];
		} else if (Manager2.ViewBuffer == 2) {
			j = mautil.magetDataInt(Manager2.osName, 1931, entry, 0);
		}
		for (int i = 0; i < j; i++) {
			int portIndex;
			if (Manager2.ViewBuffer == 1) {
				portIndex = Manager2.lanPortIndex[entry][i];
			} else {
				portIndex = mautil.magetDataIntExt(Manager2.osName, 1946,
						entry, 0, i);
			}
			int upsNo;
			if (Manager2.ViewBuffer == 1) {
				upsNo = Manager2.UPSNumber[entry][i];
			} else {
				upsNo = mautil.magetDataIntExt(Manager2.osName, 1933, entry,
						0, i);
			}

			SnmpPDU pdu = null;
			pdu = new SnmpPDU();
			byte command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[142];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsNo);
			// The OID suffix carries upsNo, the number of units on the port, while the values
			// inside are taken per unit p from 0 to upsNo-1.
			SnmpOID oid = new SnmpOID(tmpString);
			StringBuffer tmpBuffer = new StringBuffer("");
			// Each value is followed by a comma, so units returning "a" and "b" give "a,b,". A
			// port with zero units sends an empty string.
			for (int p = 0; p < upsNo; p++) {
				tmpString2 = mautil.magetUPSInfoString(Manager2.osName, 2210,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(tmpString2 + ",");
			}
			pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[143];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsNo);
			oid = new SnmpOID(tmpString);
			tmpBuffer = new StringBuffer("");
			for (int p = 0; p < upsNo; p++) {
				tmpString2 = mautil.magetUPSInfoString(Manager2.osName, 2211,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(tmpString2 + ",");
			}
			pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[144];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsNo);
			oid = new SnmpOID(tmpString);
			tmpBuffer = new StringBuffer("");
			for (int p = 0; p < upsNo; p++) {
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 2212,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[152];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsNo);
			oid = new SnmpOID(tmpString);
			tmpBuffer = new StringBuffer("");
			for (int p = 0; p < upsNo; p++) {
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 2220,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		}

		// The system-wide values go to OID_ARRAY[151] with no port suffix and are joined without a
		// trailing comma; six values 1 to 6 give "1,2,3,4,5,6".
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[151]);

		tmpInt = mautil.magetDataInt(Manager2.osName, 2214, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 2215, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 2216, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 2217, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 2218, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 2219, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);

		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Writes per-port settings for every port of the current agent entry, then system-wide
	 * settings, one SET PDU per value or list. The per-UPS objects written here (OIDs 3, 6, 14,
	 * 43, 211 and 221) are the ones getShutdownParaPDU requests, so magetShutdownPara reads them
	 * back. Port lookup follows the same ViewBuffer rules as setremoteGroupDataUpsTime.
	 */
	void setremoteGroupDataSettings() {
		String tmpString = "";
		int tmpInt = 0;
		int j = 0;
		int entry = mautil.magetNetEntryIndex(Manager2.ViewBuffer,
				Manager2.ViewBufferIP);
		if (Manager2.ViewBuffer == 1) {
			j = Manager2.agentPortNo[entry];
		} else if (Manager2.ViewBuffer == 2) {
			j = mautil.magetDataInt(Manager2.osName, 1931, entry, 0);
		}

		for (int i = 0; i < j; i++) {
			int portIndex;
			if (Manager2.ViewBuffer == 1) {
				portIndex = Manager2.lanPortIndex[entry][i];
			} else {
				portIndex = mautil.magetDataIntExt(Manager2.osName, 1946,
						entry, 0, i);
			}
			int upsNo;
			if (Manager2.ViewBuffer == 1) {
				upsNo = Manager2.UPSNumber[entry][i];
			} else {
				upsNo = mautil.magetDataIntExt(Manager2.osName, 1933, entry,
						0, i);
			}
			SnmpPDU pdu = null;
			pdu = new SnmpPDU();
			byte command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);

			tmpString = SSNMPProt1Class.OID_ARRAY[3];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsNo);
			SnmpOID oid = new SnmpOID(tmpString);
			StringBuffer tmpBuffer = new StringBuffer("");
			// OIDs 3 and 211 carry two values per unit, so two units give four comma-terminated
			// fields, in the form "a1,b1,a2,b2,".
			for (int p = 0; p < upsNo; p++) {
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 847,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 809,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[6];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsNo);
			oid = new SnmpOID(tmpString);
			tmpBuffer = new StringBuffer("");
			for (int p = 0; p < upsNo; p++) {
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 810,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[14];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsNo);
			oid = new SnmpOID(tmpString);
			tmpBuffer = new StringBuffer("");
			for (int p = 0; p < upsNo; p++) {
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 811,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[43];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsNo);
			oid = new SnmpOID(tmpString);
			tmpBuffer = new StringBuffer("");
			for (int p = 0; p < upsNo; p++) {
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 812,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[211];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsNo);
			oid = new SnmpOID(tmpString);
			tmpBuffer = new StringBuffer("");
			for (int p = 0; p < upsNo; p++) {
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 849,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 848,
						portIndex, p, -1, Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			// This per-port value is packed by replySNMPMgr.packParameters from item 852 rather
			// than by an inline loop. getOIDString yields the same ".999.<port>.<unit count>" form
			// used above.
			tmpString = getOIDString(221, portIndex, upsNo);
			oid = new SnmpOID(tmpString);
			List list = new ArrayList();
			list.add(new Integer(852));
			tmpString = replySNMPMgr.packParameters(portIndex, upsNo, list,
					Manager2.ViewBuffer);
			pdu = addvarbind(pdu, oid, "STRING", tmpString);
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}

		// send system setting data

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[7]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 212, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[8]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 211, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[10]);
		tmpString = mautil.magetDataString(Manager2.osName, 235, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[11]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 236, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[114]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 262, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[115]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 263, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[116]);
		tmpString = mautil.magetDataString(Manager2.osName, 264, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[141]);
		tmpString = mautil.magetDataString(Manager2.osName, 299, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[12]);
		// A DELETE string goes to OID_ARRAY[12] first. The loop below then sends one ADD: string
		// per locally stored entry, counted by item 219, to the same OID, always after this
		// DELETE.
		tmpString = "DELETE";
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		int totalNo = mautil.magetDataInt(Manager2.osName, 219, -1,
				Manager2.ViewBuffer);
		for (int i = 0; i < totalNo; i++) {
			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[12]);
			// Each entry becomes "ADD:" plus four comma-terminated fields, two integers then two
			// strings, for example "ADD:1,2,x,y,".
			tmpString = "ADD:";
			tmpInt = mautil.magetDataInt(Manager2.osName, 220, i,
					Manager2.ViewBuffer);
			tmpString += String.valueOf(tmpInt);
			tmpString += ",";
			tmpInt = mautil.magetDataInt(Manager2.osName, 221, i,
					Manager2.ViewBuffer);
			tmpString += String.valueOf(tmpInt);
			tmpString += ",";
			tmpString += mautil.magetDataString(Manager2.osName, 222, i,
					Manager2.ViewBuffer);
			tmpString += ",";
			tmpString += mautil.magetDataString(Manager2.osName, 223, i,
					Manager2.ViewBuffer);
			tmpString += ",";
			pdu = addvarbind(pdu, oid, "STRING", tmpString);
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[13]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 210, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[133]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 204, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Serializes the map from mautil.getMapData(1, ...) with SNMPSettingClass.mapToString and
	 * sends it in one SET to OID_ARRAY[217], with no port suffix. No case in masetRemoteGroupData
	 * calls it.
	 */
	void setremoteGroupRedundants() {
		String tmpString = "";
		// send redundants setting data

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[217];
		SnmpOID oid = new SnmpOID(tmpString);

		Map map = mautil.getMapData(1, Manager2.ViewBuffer);

		pdu = addvarbind(pdu, oid, "STRING", SNMPSettingClass.mapToString(
				1, map));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
	}

	/**
	 * Writes three integers, then one indexed row for each entry counted by the third integer
	 * (item 2103), then a 97-field list from item 315. The count is sent to OID_ARRAY[129] before
	 * the rows it bounds. No case in masetRemoteGroupData calls it.
	 */
	void setremoteGroupDataBroadcast() {
		String tmpString = "";
		int tmpInt = 0;
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[0]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 2101, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[1]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 2102, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[129]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 2103, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		// A count of zero or less skips the rows. Each row is "<string>,<int>", written through
		// setremoteGroupDataNext at row suffix index, so row 2 lands on the trimmed OID_ARRAY[130]
		// + ".2".
		int j = tmpInt;
		for (int index = 0; index < j; index++) {
			tmpString = mautil.magetDataString(Manager2.osName, 2104, index,
					Manager2.ViewBuffer);
			tmpString += ",";
			tmpString += String.valueOf(mautil.magetDataInt(Manager2.osName,
					2105, index, Manager2.ViewBuffer));
			setremoteGroupDataNext(130, index, tmpString);
		}

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[45]);
		StringBuffer tmpBuffer = new StringBuffer("");
		// The 97 fields match the 97 rows that setremoteGroupDataEPRC sends. Item 315 is also the
		// second field of each getEventActionString row, so this list carries that one column for
		// all rows.
		for (int index = 0; index < 97; index++) {
			tmpBuffer.append(String.valueOf(mautil.magetDataInt(
					Manager2.osName, 315, index, Manager2.ViewBuffer))
					+ ",");
		}
		pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Writes the values reached by groups 11 and 29: single values, then two counted row tables
	 * through setremoteGroupDataNext. The tables sit on OIDs 38 and 181, with their counts sent
	 * first to 33 and 180. A 97-field list from item 316 and more single values follow. The
	 * counted tables use the same count-then-rows pattern as setremoteGroupDataBroadcast.
	 */
	void setremoteGroupDataEMail() {
		String tmpString = "";
		int tmpInt = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[102]);

		tmpString = mautil.magetDataString(Manager2.osName, 214, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[35]);
		tmpString = mautil.magetDataString(Manager2.osName, 216, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[30]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 217, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[31]);
		tmpString = mautil.magetDataString(Manager2.osName, 218, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[33]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 2106, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		int j = tmpInt;
		for (int index = 0; index < j; index++) {
			tmpString = mautil.magetDataString(Manager2.osName, 2107, index,
					Manager2.ViewBuffer);
			tmpString += ",";
			tmpString += String.valueOf(mautil.magetDataInt(Manager2.osName,
					2108, index, Manager2.ViewBuffer));
			setremoteGroupDataNext(38, index, tmpString);
		}

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[180]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 2111, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		j = tmpInt;
		// Rows for OID 181 put the string from item 2110 before the integer from item 2109, giving
		// the form "x,7".
		for (int index = 0; index < j; index++) {
			tmpString = mautil.magetDataString(Manager2.osName, 2110, index,
					Manager2.ViewBuffer);
			tmpString += ",";
			tmpString += String.valueOf(mautil.magetDataInt(Manager2.osName,
					2109, index, Manager2.ViewBuffer));
			setremoteGroupDataNext(181, index, tmpString);
		}

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[185]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 2112, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[46]);
		StringBuffer tmpBuffer = new StringBuffer("");
		// Item 316 is the third field of each getEventActionString row, sent here as one 97-value
		// column.
		for (int index = 0; index < 97; index++) {
			tmpBuffer.append(String.valueOf(mautil.magetDataInt(
					Manager2.osName, 316, index, Manager2.ViewBuffer))
					+ ",");
		}
		pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[149]);
		tmpString = mautil.magetDataString(Manager2.osName, 208, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[150]);
		tmpString = mautil.magetDataString(Manager2.osName, 209, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[213]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 2127, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[214]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 2128, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[224]);
		tmpString = mautil.magetDataString(Manager2.osName, 205, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Sends eight single values for group 21, one SET each, then the 97-value list from item 319.
	 * Item 319 is the fourth field of each getEventActionString row.
	 */
	void setremoteGroupDataSMS() {
		String tmpString = "";
		int tmpInt = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[60]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 265, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[61]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 266, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[62]);
		tmpString = mautil.magetDataString(Manager2.osName, 267, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[63]);
		tmpString = mautil.magetDataString(Manager2.osName, 268, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[184]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 2124, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[64]);
		tmpString = mautil.magetDataString(Manager2.osName, 269, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[65]);
		tmpString = mautil.magetDataString(Manager2.osName, 270, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[66]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 271, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[68]);
		StringBuffer tmpBuffer = new StringBuffer("");
		for (int index = 0; index < 97; index++) {
			tmpBuffer.append(String.valueOf(mautil.magetDataInt(
					Manager2.osName, 319, index, Manager2.ViewBuffer))
					+ ",");
		}
		pdu = addvarbind(pdu, oid, "STRING", tmpBuffer.toString());
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Writes three objects for the UPS chosen by Manager2.selPortIndex and selUPSIndex, without
	 * looping over ports. They are an integer, a pair "<820>,<822>" with no trailing comma, and an
	 * integer to OID_ARRAY[80], which setremoteGroupDataModel also writes with the cell count.
	 */
	void setremoteGroupDataBatCtl() {
		String tmpString = "";
		int tmpInt = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[168];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 813,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[169];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 820,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 822,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		tmpString += ",";
		tmpString += String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[80];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 807,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Writes five integers for the selected port and UPS, one SET PDU each: item 738 to OID 159,
	 * then items 733 to 736 to OIDs 160 to 163.
	 */
	void setremoteGroupDataUPSCtl() {
		String tmpString = "";
		int tmpInt = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[159];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 738,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[160];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 733,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[161];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 734,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[162];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 735,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[163];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 736,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Sends nine single values for group 20, then one string to OID_ARRAY[27] built from item 320.
	 */
	void setremoteGroupDataPager() {
		String tmpString = "";
		int tmpInt = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[70]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 281, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[71]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 282, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[73]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 283, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[74]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 284, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[75]);
		tmpString = mautil.magetDataString(Manager2.osName, 287, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[76]);
		tmpString = mautil.magetDataString(Manager2.osName, 289, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[77]);
		tmpString = mautil.magetDataString(Manager2.osName, 290, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[78]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 291, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "INTEGER", String.valueOf(tmpInt));
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[79]);
		tmpString = mautil.magetDataString(Manager2.osName, 296, -1,
				Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		// Only slots 0, 2, 3 and 5 of item 320 are included, each comma-terminated, so values 1,
		// 0, 1, 0 give "1,0,1,0,". Slots 1 and 4 are not part of this string.
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[27]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 320, 0,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 320, 2,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 320, 3,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 320, 5,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * When data1 is positive, first sends a DELETE string to OID_ARRAY[52]. It then sends one
	 * "ADD: " string per stored entry, with totalNo read from item 1501. With totalNo 0, only the
	 * DELETE (if any) goes out.
	 */
	void setremoteGroupDataSchOnOff(int data1) {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;

		totalNo = mautil.magetDataInt(Manager2.osName, 1501, -1,
				Manager2.ViewBuffer);
		if (data1 > 0) {
			SnmpPDU pdu = null;
			pdu = new SnmpPDU();
			byte command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[52]);
			// The space after the comma is part of the sent text: data1 = 3 gives "DELETE:1, 3".
			tmpString = "DELETE:1, " + String.valueOf(data1);
			pdu = addvarbind(pdu, oid, "STRING", tmpString);
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}

		for (int i = 0; i < totalNo; i++) {
			SnmpPDU pdu = null;
			pdu = new SnmpPDU();
			byte command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[52]);

			// Arguments reach sutil.toSNMPSchTestString in this order: 1, items 1502, 1509, 1503
			// to 1508, 1510, 1511, a fixed 0, and string item 1512. setremoteGroupDataSchTest
			// passes its item 1612 where this passes 0, so argument positions must stay aligned
			// with that method.
			tmpString = "ADD: "
					+ new sutil()
							.toSNMPSchTestString(
									1,
									mautil.magetDataInt(Manager2.osName,
											1502, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1509, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1503, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1504, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1505, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1506, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1507, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1508, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1510, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1511, i, Manager2.ViewBuffer), 0,
									mautil.magetDataString(Manager2.osName,
											1512, i, Manager2.ViewBuffer));

			pdu = addvarbind(pdu, oid, "STRING", tmpString);
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * Same DELETE-then-ADD sequence as setremoteGroupDataSchOnOff, on OID_ARRAY[48] with items
	 * 1601 to 1613. The twelfth argument here is item 1612 rather than a fixed 0.
	 */
	void setremoteGroupDataSchTest(int data1) {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		totalNo = mautil.magetDataInt(Manager2.osName, 1601, -1,
				Manager2.ViewBuffer);
		if (data1 > 0) {
			SnmpPDU pdu = null;
			pdu = new SnmpPDU();
			byte command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[48]);
			tmpString = "DELETE:1, " + String.valueOf(data1);
			pdu = addvarbind(pdu, oid, "STRING", tmpString);
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}

		for (int i = 0; i < totalNo; i++) {
			SnmpPDU pdu = null;
			pdu = new SnmpPDU();
			byte command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[48]);

			tmpString = "ADD: "
					+ new sutil()
							.toSNMPSchTestString(
									1,
									mautil.magetDataInt(Manager2.osName,
											1602, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1609, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1603, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1604, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1605, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1606, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1607, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1608, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1610, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1611, i, Manager2.ViewBuffer),
									mautil.magetDataInt(Manager2.osName,
											1612, i, Manager2.ViewBuffer),
									mautil.magetDataString(Manager2.osName,
											1613, i, Manager2.ViewBuffer));

			pdu = addvarbind(pdu, oid, "STRING", tmpString);
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * Sends sParaString as a string to OID_ARRAY[216] for the given port and UPS. When
	 * Manager2.ViewBufferIP is null the PDU is built but not sent. magetOutletControlPara reads
	 * the adjacent OID_ARRAY[215].
	 */
	void masetRemoteOutletControl(String sParaString, int portIndex, int upsIndex) {
		String tmpString = "";
		int tmpInt = 0;
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[216];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(upsIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		pdu = addvarbind(pdu, oid, "STRING", sParaString);
		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * testType 2 sends sTestSpin as a string to OID_ARRAY[99]. Every other value sends testType
	 * itself as an integer to OID_ARRAY[98]; 3 is the value masetRemoteCancelTest uses. Nothing is
	 * sent when ViewBufferIP is null.
	 */
	void masetRemoteTestNow(int testType, String sTestSpin, int portIndex,
			int upsIndex) {

		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);

		if (testType == 2) {
			tmpString = SSNMPProt1Class.OID_ARRAY[99];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsIndex);
			SnmpOID oid = new SnmpOID(tmpString);
			pdu = addvarbind(pdu, oid, "STRING", sTestSpin);
		} else {
			tmpString = SSNMPProt1Class.OID_ARRAY[98];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsIndex);
			SnmpOID oid = new SnmpOID(tmpString);
			tmpString = String.valueOf(testType);
			pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		}

		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * Same OID and integer form as the non-2 branch of masetRemoteTestNow, with value 3. Calling
	 * masetRemoteTestNow with testType 3 sends an identical PDU.
	 */
	void masetRemoteCancelTest(int portIndex, int upsIndex) {
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);

		String tmpString = SSNMPProt1Class.OID_ARRAY[98];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(upsIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		tmpString = "3"; // cancel test
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);

		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * Sends toAddress unchanged to OID_ARRAY[29], with no port suffix. Skipped when ViewBufferIP
	 * is null.
	 */
	void masetRemoteMailTest(String toAddress) {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[29]);

		tmpString = toAddress;
		pdu = addvarbind(pdu, oid, "STRING", tmpString);

		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * Joins eight stored values, items 272 to 278 then 2126, with commas and no trailing comma, in
	 * the form "1,2,a,b,c,d,3,4". The result goes to OID_ARRAY[69].
	 */
	void masetRemoteSMSTest() {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;

		tmpInt = mautil.magetDataInt(Manager2.osName, 272, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 273, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpString += mautil.magetDataString(Manager2.osName, 274, -1,
				Manager2.ViewBuffer);
		tmpString += ",";
		tmpString += mautil.magetDataString(Manager2.osName, 275, -1,
				Manager2.ViewBuffer);
		tmpString += ",";
		tmpString += mautil.magetDataString(Manager2.osName, 276, -1,
				Manager2.ViewBuffer);
		tmpString += ",";
		tmpString += mautil.magetDataString(Manager2.osName, 277, -1,
				Manager2.ViewBuffer);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 278, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 2126, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[69]);

		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * Sends items 297 and 298, each followed by a semicolon, to OID_ARRAY[28]; values "a" and "b"
	 * give "a;b;".
	 */
	void masetRemotePagerTest() {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;

		tmpString = mautil.magetDataString(Manager2.osName, 297, -1,
				Manager2.ViewBuffer)
				+ ";";
		tmpString += mautil.magetDataString(Manager2.osName, 298, -1,
				Manager2.ViewBuffer);
		tmpString += ";";

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[28]);

		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * SET counterpart of sendGetPDU. The caller supplies the base OID, the suffix comes from
	 * SSNMPProt1Class2.getSuffixOid, and the value is always sent as a string. Nothing is sent
	 * when ViewBufferIP is null.
	 */
	public void sendSetPDU(String sOid, String commandString, int portIndex,
			int upsIndex) {
		SnmpPDU pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		sOid += SSNMPProt1Class2.getSuffixOid(portIndex, upsIndex);
		SnmpOID oid = new SnmpOID(sOid);
		pdu = addvarbind(pdu, oid, "STRING", commandString);

		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * Sends commandString as a string to OID_ARRAY[127] with the ".999.<port>.<ups>" suffix.
	 * Skipped when ViewBufferIP is null.
	 */
	public void masetRemoteLongCommand(String commandString, int portIndex,
			int upsIndex) {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[127];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(upsIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		pdu = addvarbind(pdu, oid, "STRING", commandString);

		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * The last suffix component is commandIndex rather than a UPS index, so port 1 and command 4
	 * give OID_ARRAY[176] + ".999.1.4".
	 */
	void masetRemoteLongCommand2(String commandString, int commandIndex,
			int portIndex) {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[176];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(commandIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		pdu = addvarbind(pdu, oid, "STRING", commandString);

		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * Sends commandIndex as an integer to OID_ARRAY[103] for the given port and UPS. Skipped when
	 * ViewBufferIP is null.
	 */
	void masetRemoteCTLAlarm(int commandIndex, int portIndex, int upsIndex) {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[103];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(upsIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		tmpString = String.valueOf(commandIndex);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);

		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * Reached through group 7. Writes items 304, 302 and 303 as integers to OIDs 36, 40 and 41, in
	 * that order and with no port suffix.
	 */
	void setremoteGroupDataHistory() {
		String tmpString = "";
		int tmpInt = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[36]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 304, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[40]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 302, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[41]);
		tmpInt = mautil.magetDataInt(Manager2.osName, 303, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Generic integer SET. index picks the OID_ARRAY entry, used as stored with no port suffix,
	 * and value is the integer sent. An index outside OID_ARRAY throws
	 * ArrayIndexOutOfBoundsException before anything is sent.
	 */
	void setremoteDataInt(int index, int value) {
		String tmpString = "";
		int tmpInt = index;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[tmpInt]);
		tmpInt = value;
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
	}

	/**
	 * Sends the integer 1 to OID_ARRAY[101], with no suffix.
	 */
	void masetRemoteAutoSearchComPort() {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[101]);
		tmpString = "1";
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Static, so it can be called without an instance. Sends the integer 1 to OID_ARRAY[227], with
	 * no suffix.
	 */
	static void masetsusWriteCFG() {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[227]);
		tmpString = "1";
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Sends 97 rows, indices 0 to 96, each holding the eight-field string from
	 * getEventActionString. Each row goes to the OID_ARRAY[128] column with the row index as
	 * suffix, one PDU per row and with no pause between them.
	 */
	void setremoteGroupDataEPRC() {
		String tmpString = "";

		for (int i = 0; i < 97; i++) {
			String dataString = tool.getEventActionString(i);
			SnmpPDU pdu = null;
			pdu = new SnmpPDU();
			// Uses the raw command byte -88 instead of SnmpAPI.SETREQ_MSG, the same byte
			// setremoteGroupDataNext uses.
			byte command = (byte) -88;
			pdu.setCommand(command);

			tmpString = SSNMPProt1Class.OID_ARRAY[128];
			// Same two-character trim as setremoteGroupDataNext, so row 5 becomes the trimmed
			// entry + ".5".
			tmpString = tmpString.substring(0, tmpString.length() - 2);
			tmpString = tmpString + "." + String.valueOf(i);
			SnmpOID oid = new SnmpOID(tmpString);
			pdu = addvarbind(pdu, oid, "STRING", dataString);
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		}

	}

	/**
	 * Builds one row from eight integer items (312, 315, 316, 319, 320, 321, 323, 324) at
	 * msgIndex, each followed by a comma, in the form "1,0,0,1,0,0,0,0,". Items 315, 316 and 319
	 * are also sent as whole columns by setremoteGroupDataBroadcast, setremoteGroupDataEMail and
	 * setremoteGroupDataSMS.
	 */
	String getEventActionString(int msgIndex) {
		String tmpString = "";
		int tmpInt;

		tmpInt = mautil.magetDataInt(Manager2.osName, 312, msgIndex,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 315, msgIndex,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 316, msgIndex,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 319, msgIndex,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 320, msgIndex,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 321, msgIndex,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 323, msgIndex,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetDataInt(Manager2.osName, 324, msgIndex,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		return tmpString;

	}

	/**
	 * Writes dataString to row arrayIndex of the column at OID_ARRAY[oidNum]. It drops the last
	 * two characters of the stored OID and appends "." and the index, so index 0 gives the trimmed
	 * entry + ".0". The PDU uses the raw command byte -88, not SnmpAPI.SETREQ_MSG.
	 */
	void setremoteGroupDataNext(int oidNum, int arrayIndex, String dataString) {
		String tmpStr;
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = (byte) -88;
		pdu.setCommand(command);

		String tmpString = SSNMPProt1Class.OID_ARRAY[oidNum];
		tmpString = tmpString.substring(0, tmpString.length() - 2);
		tmpStr = tmpString + ".";
		tmpStr += String.valueOf(arrayIndex);
		SnmpOID oid = new SnmpOID(tmpStr);
		pdu = addvarbind(pdu, oid, "STRING", dataString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
	}

	/**
	 * When bModelChg is true, first writes the model string, the cell count and a value derived
	 * from the cell count. In every case it then writes two values read for a unit address looked
	 * up from the selected port and UPS. The OID suffixes use the portIndex and upsIndex
	 * parameters.
	 */
	void setremoteGroupDataModel(String sModel, int iCellNo, int portIndex,
			int upsIndex, boolean bModelChg) {
		String tmpString = "";
		if (bModelChg) {

			SnmpPDU pdu = null;
			pdu = new SnmpPDU();
			byte command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[81];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsIndex);
			SnmpOID oid = new SnmpOID(tmpString);
			pdu = addvarbind(pdu, oid, "STRING", sModel);
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

			// cell number
			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[80];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsIndex);
			oid = new SnmpOID(tmpString);
			tmpString = String.valueOf(iCellNo);

			pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

			pdu = null;
			pdu = new SnmpPDU();
			command = SnmpAPI.SETREQ_MSG;
			pdu.setCommand(command);
			tmpString = SSNMPProt1Class.OID_ARRAY[67];
			tmpString += ".999.";
			tmpString += String.valueOf(portIndex);
			tmpString += ".";
			tmpString += String.valueOf(upsIndex);
			oid = new SnmpOID(tmpString);
			// Derived rather than read from storage: the cell count times 120, so 3 cells send 360
			// and 12 cells send 1440.
			int nominalVoltage = iCellNo * 120;
			tmpString = String.valueOf(nominalVoltage);

			pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[85];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(upsIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		// The address lookup uses Manager2.selPortIndex and selUPSIndex, not the parameters, which
		// only shape the OID suffix and the port passed to the reads below.
		int tmpAddress = mautil.magetDataIntExt(Manager2.osName, 2204,
				Manager2.selPortIndex, Manager2.ViewBuffer,
				Manager2.selUPSIndex);
		// 999 is mapped to 0, and a value already 0 stays 0, so both cases read unit 0 below.
		if (tmpAddress == 999 || tmpAddress == 0) {
			tmpAddress = 0;
		}

		int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 508, portIndex,
				tmpAddress, -1, Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		pdu = null;
		pdu = new SnmpPDU();
		command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[83];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(upsIndex);
		oid = new SnmpOID(tmpString);
		tmpString = mautil.magetUPSInfoString(Manager2.osName, 509,
				portIndex, tmpAddress, -1, Manager2.ViewBuffer);
		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Sends item 261 as an integer to OID_ARRAY[113] for the selected port and UPS.
	 */
	void setAcceptRemoteCtl() {
		String tmpString = "";

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[113];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);

		int tmpInt = mautil.magetDataInt(Manager2.osName, 261, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Requests OIDs 142, 143, 144, 152 and 145 for every port of the current entry, then appends
	 * the end-of-sync OID_ARRAY[82]. It waits up to ten seconds for GROUP_READ_END_FLAG and always
	 * returns 1. When ViewBuffer is 1, all bindings travel in the single final PDU; when it is 2,
	 * a send also follows each port.
	 */
	public int magetUPSTimePara() {
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		int cclReturn = 1;
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.GETREQ_MSG;
		pdu.setCommand(command);
		String tmpString;

		int entry = mautil.magetNetEntryIndex(Manager2.ViewBuffer,
				Manager2.ViewBufferIP);
		if (Manager2.ViewBuffer == 1) {
			int j = Manager2.agentPortNo[entry];
			for (int i = 0; i < j; i++) {
				String comport = Manager2.sComPort[entry][i];
				int portIndex = Manager2.lanPortIndex[entry][i];
				int upsNo = Manager2.UPSNumber[entry][i];

				tmpString = SSNMPProt1Class.OID_ARRAY[142];
				tmpString += ".999.";
				tmpString += String.valueOf(portIndex);
				tmpString += ".";
				tmpString += String.valueOf(upsNo);
				SnmpOID oid = new SnmpOID(tmpString);
				pdu.addNull(oid);

				tmpString = SSNMPProt1Class.OID_ARRAY[143];
				tmpString += ".999.";
				tmpString += String.valueOf(portIndex);
				tmpString += ".";
				tmpString += String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);
				pdu.addNull(oid);

				tmpString = SSNMPProt1Class.OID_ARRAY[144];
				tmpString += ".999.";
				tmpString += String.valueOf(portIndex);
				tmpString += ".";
				tmpString += String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);
				pdu.addNull(oid);

				tmpString = SSNMPProt1Class.OID_ARRAY[152];
				tmpString += ".999.";
				tmpString += String.valueOf(portIndex);
				tmpString += ".";
				tmpString += String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);
				pdu.addNull(oid);

				tmpString = SSNMPProt1Class.OID_ARRAY[145];
				tmpString += ".999.";
				tmpString += String.valueOf(portIndex);
				tmpString += ".";
				tmpString += String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);
				pdu.addNull(oid);

			}

		} else if (Manager2.ViewBuffer == 2) {
			int j = mautil.magetDataInt(Manager2.osName, 1931, entry, 0);

			for (int i = 0; i < j; i++) {
				String comport = mautil.magetDataStringExt(Manager2.osName,
						1932, entry, 0, i);
				int portIndex = mautil.magetDataIntExt(Manager2.osName, 1946,
						entry, 0, i);
				int upsNo = mautil.magetDataIntExt(Manager2.osName, 1933,
						entry, 0, i);

				tmpString = SSNMPProt1Class.OID_ARRAY[142];
				tmpString += ".999.";
				tmpString += String.valueOf(portIndex);
				tmpString += ".";
				tmpString += String.valueOf(upsNo);
				SnmpOID oid = new SnmpOID(tmpString);
				pdu.addNull(oid);

				tmpString = SSNMPProt1Class.OID_ARRAY[143];
				tmpString += ".999.";
				tmpString += String.valueOf(portIndex);
				tmpString += ".";
				tmpString += String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);
				pdu.addNull(oid);

				tmpString = SSNMPProt1Class.OID_ARRAY[144];
				tmpString += ".999.";
				tmpString += String.valueOf(portIndex);
				tmpString += ".";
				tmpString += String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);
				pdu.addNull(oid);

				tmpString = SSNMPProt1Class.OID_ARRAY[152];
				tmpString += ".999.";
				tmpString += String.valueOf(portIndex);
				tmpString += ".";
				tmpString += String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);
				pdu.addNull(oid);

				tmpString = SSNMPProt1Class.OID_ARRAY[145];
				tmpString += ".999.";
				tmpString += String.valueOf(portIndex);
				tmpString += ".";
				tmpString += String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);
				pdu.addNull(oid);

				// pdu is not replaced between ports, so each send repeats the bindings already
				// added. With two ports the sends carry 5, then 10 bindings, and the final send
				// carries 11 including the end-of-sync OID. The 1 s sleep spaces these sends.
				replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
				try {
					Thread.sleep(1000);
				} catch (java.lang.InterruptedException e) {
				}
			}
		}
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[82]); // end of sync
		pdu.addNull(oid);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

		long ddd = System.currentTimeMillis();
		while ((System.currentTimeMillis() - ddd) < 10000) {
			if (SNMPMgr.GROUP_READ_END_FLAG == 1) {
				break;
			} else {
				try {
					Thread.sleep(500);
				} catch (java.lang.InterruptedException e) {
				}
			}
		}
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		return cclReturn;
	}

	/**
	 * Sends one GET for OID_ARRAY[215], then sleeps a fixed five seconds. Unlike the other readers
	 * it neither clears nor checks GROUP_READ_END_FLAG, so it never returns early. Always returns
	 * 1.
	 */
	public int magetOutletControlPara(int portIndex, int upsIndex) {
		int cclReturn = 1;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.GETREQ_MSG;
		pdu.setCommand(command);

		String tmpString = SSNMPProt1Class.OID_ARRAY[215];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(upsIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		pdu.addNull(oid);

		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		long ddd = System.currentTimeMillis();
		while ((System.currentTimeMillis() - ddd) < 5000) {
			try {
				Thread.sleep(500);
			} catch (java.lang.InterruptedException e) {
			}
		}
		return cclReturn;
	}

	/**
	 * Sends the bindings from getShutdownParaPDU plus the end-of-sync OID in one request, then
	 * waits up to ten seconds for GROUP_READ_END_FLAG. Always returns 1.
	 */
	public int magetShutdownPara() {
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		int cclReturn = 1;
		SnmpPDU pdu = getShutdownParaPDU();
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[82]); // end of sync
		pdu.addNull(oid);

		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		long ddd = System.currentTimeMillis();
		while ((System.currentTimeMillis() - ddd) < 10000) {
			if (SNMPMgr.GROUP_READ_END_FLAG == 1) {
				break;
			} else {
				try {
					Thread.sleep(500);
				} catch (java.lang.InterruptedException e) {
				}
			}
		}
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		return cclReturn;
	}

	/**
	 * Builds, without sending, one GET PDU holding the bindings from addShutdownPDU for every port
	 * in the current entry. Ports come from Manager2 arrays when ViewBuffer is 1 and from mautil
	 * items 1931, 1946 and 1933 when it is 2. Any other ViewBuffer returns a GET PDU with no
	 * bindings. Callers may add bindings before sending, as magetShutdownPara does.
	 */
	public static SnmpPDU getShutdownParaPDU() {
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.GETREQ_MSG;
		pdu.setCommand(command);
		int entry;
		entry = mautil.magetNetEntryIndex(Manager2.ViewBuffer,
				Manager2.ViewBufferIP);
		if (Manager2.ViewBuffer == 1) {
			int j = Manager2.agentPortNo[entry];

			for (int i = 0; i < j; i++) {
				String comport = Manager2.sComPort[entry][i];
				int portIndex = Manager2.lanPortIndex[entry][i];
				int upsNo = Manager2.UPSNumber[entry][i];
				addShutdownPDU(pdu, portIndex, upsNo);
			}
		} else if (Manager2.ViewBuffer == 2) {
			int j = mautil.magetDataInt(Manager2.osName, 1931, entry, 0);

			for (int i = 0; i < j; i++) {
				String comport = mautil.magetDataStringExt(Manager2.osName,
						1932, entry, 0, i);
				int portIndex = mautil.magetDataIntExt(Manager2.osName, 1946,
						entry, 0, i);
				int upsNo = mautil.magetDataIntExt(Manager2.osName, 1933,
						entry, 0, i);
				addShutdownPDU(pdu, portIndex, upsNo);
			}
		}
		return pdu;
	}

	/**
	 * Adds OIDs 3, 6, 14 and 43 for the port, plus OID 217 with suffix ".999.0.0" on every call,
	 * so an entry with three ports carries three identical 217 bindings. OIDs 211 and 221 are
	 * added only when the Products check called here returns true.
	 */
	private static void addShutdownPDU(SnmpPDU pdu, int portIndex, int upsNo) {
		addPDU(pdu, portIndex, upsNo, 3);
		addPDU(pdu, portIndex, upsNo, 6);
		addPDU(pdu, portIndex, upsNo, 14);
		addPDU(pdu, portIndex, upsNo, 43);
		addPDU(pdu, 0, 0, 217);
		if (Products.useDellId()) {
			addPDU(pdu, portIndex, upsNo, 211);
			addPDU(pdu, portIndex, upsNo, 221);
		}
	}

	/**
	 * Appends one null-valued GET binding for OID_ARRAY[oidIndex] + ".999.<port>.<upsNo>"; port 0
	 * and upsNo 0 give ".999.0.0".
	 */
	public static void addPDU(SnmpPDU pdu, int portIndex, int upsNo, int oidIndex) {
		String tmpString = SSNMPProt1Class.OID_ARRAY[oidIndex];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(upsNo);
		SnmpOID oid = new SnmpOID(tmpString);
		pdu.addNull(oid);
	}

	/**
	 * Returns the same OID string that addPDU builds, without adding it to a PDU. Used by
	 * setremoteGroupDataSettings for its packed value.
	 */
	private String getOIDString(int oidIndex, int portIndex, int upsNo) {
		String tmpString = SSNMPProt1Class.OID_ARRAY[oidIndex];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(upsNo);
		return tmpString;
	}

	/**
	 * Sends "<count>," followed by count stored strings, each comma-terminated, to OID_ARRAY[140]
	 * for the selected port and UPS. Count 2 gives "2,A,B,"; count 0 sends "0,".
	 */
	void setremoteGroupDataCOMPort() {
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[140];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		tmpInt = mautil.magetDataInt(Manager2.osName, 2207, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt) + ",";
		for (int i = 0; i < tmpInt; i++) {
			tmpString += mautil.magetDataString(Manager2.osName, 2208, i,
					Manager2.ViewBuffer);
			tmpString += ",";
		}

		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

	/**
	 * Sends the integer 1 to OID_ARRAY[174] with the UPS component fixed at 0.
	 * setremoteGroupDataBatAlarm writes a string to the same base OID for the selected UPS.
	 * Skipped when ViewBufferIP is null.
	 */
	void masetQueryModule(int portIndex) {
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);

		String tmpString = SSNMPProt1Class.OID_ARRAY[174];
		tmpString += ".999.";
		tmpString += String.valueOf(portIndex);
		tmpString += ".";
		tmpString += String.valueOf(0);
		SnmpOID oid = new SnmpOID(tmpString);
		tmpString = "1";
		pdu = addvarbind(pdu, oid, "INTEGER", tmpString);

		if (Manager2.ViewBufferIP != null) {
			replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
		}
	}

	/**
	 * Sends items 816 to 819 of the selected UPS as one comma-terminated string, in the form
	 * "1,2,3,4,", to OID_ARRAY[174] with the selected port and UPS suffix.
	 */
	void setremoteGroupDataBatAlarm() {
		String tmpString = "";
		int tmpInt = 0;

		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		byte command = SnmpAPI.SETREQ_MSG;
		pdu.setCommand(command);
		tmpString = SSNMPProt1Class.OID_ARRAY[174];
		tmpString += ".999.";
		tmpString += String.valueOf(Manager2.selPortIndex);
		tmpString += ".";
		tmpString += String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		int alarmMode = mautil.magetUPSInfoInt(Manager2.osName, 816,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		tmpString = String.valueOf(alarmMode) + ",";
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 817,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 818,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 819,
				Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		tmpString += String.valueOf(tmpInt);
		tmpString += ",";

		pdu = addvarbind(pdu, oid, "STRING", tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);

	}

};
