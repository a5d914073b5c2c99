package manager2;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

import sclass.SNetwork;

/**
 * The manager's SNMP, twin of monitor1.SNMPAgent: one static SnmpAPI shared by every instance;
 * only the first construction starts it, the reply listener (replySNMPMgr, local port 2198, the
 * answers of the agent being viewed) and the trap listener (trapSNMPMgr, local port 2200, agent
 * discovery and agent traps).
 *
 * The GROUP_*_ARRAY tables list, for each settings group masnmputil.magetRemoteGroupData reads
 * from an agent, the SSNMPProt1Class.OID_ARRAY indexes asked for; each ends with
 * upsIdentAutoDetect (82), whose answer sets GROUP_READ_END_FLAG and so ends the wait. The table
 * columns of a group (event, data and schedule records, broadcast users, mail addresses) are read
 * row by row with get-next (masnmputil.magetRemoteGroupDataNext) and are not listed.
 */
public class SNMPMgr {

	public static SnmpAPI api = null;
	static SnmpSession replySession = null;
	static SnmpSession trapSession = null;
	static SnmpSession trap2Session = null;
	static SnmpSession trap3Session = null;
	static SnmpSession trap4Session = null;
	static replySNMPMgr replysnmp = null;
	static String replyBindIP = "";

	// agent port asked: 2199, or the provided port (slot 254) when slot 255 is 1
	static int SNMPUsePort = SNetwork.DEF_SNMP_PORT;
	static int SNMPProvidePort = SNetwork.DEF_SNMP_PORT;
	/**
	 * With 0, SNMPUsePort is asked and SNMPProvidePort is ignored.
	 */
	static int SNMPAlwaysUseProvide = 0;

	static String dataOID = "";
	static int dataIndex = 0;

	// seconds since each LAN agent / Internet gateway last answered
	static int[] INFORM_REQ_COUNT = new int[SNetwork.MAX_NETWORK_ENTRY];
	/**
	 * Each array is indexed by entry number, so its size must follow the matching SNetwork
	 * maximum.
	 */
	static int[] INFORM_INTERNET_COUNT = new int[SNetwork.MAX_INTERNET_ENTRY];
	static int GET_REQ_COUNT = 0;
	static int GROUP_READ_END_FLAG = 0;

	// 2 identification
	static int[] GROUP_IDENT_ARRAY = { 81, 80, 67, 83, 85, 196, 199, 200, 82 };
	/**
	 * Each count equals the length of its table, the closing 82 included; for example, 9 OIDs
	 * here.
	 */
	static int GROUP_IDENT_NO = GROUP_IDENT_ARRAY.length;
	// 3 shutdown settings
	static int[] GROUP_SETTINGS_ARRAY = { 3, 6, 7, 8, 10, 11, 12, 13, 14, 15, 43, 49, 114, 115, 116, 133,
			141, 211, 82 };
	static int GROUP_SETTINGS_NO = GROUP_SETTINGS_ARRAY.length;
	// 5 scheduled on/off
	static int[] GROUP_SCHONOFF_ARRAY = { 51, 52, 82 };
	static int GROUP_SCHONOFF_NO = GROUP_SCHONOFF_ARRAY.length;
	// 6 scheduled test
	static int[] GROUP_SCHTEST_ARRAY = { 47, 48, 82 };
	static int GROUP_SCHTEST_NO = GROUP_SCHTEST_ARRAY.length;
	// 7 log recording
	static int[] GROUP_HISTORY_ARRAY = { 36, 37, 40, 41, 42, 82 };
	static int GROUP_HISTORY_NO = GROUP_HISTORY_ARRAY.length;
	// 11 e-mail (read to its length)
	static int[] GROUP_EMAIL_ARRAY = { 102, 35, 30, 31, 32, 33, 46, 149, 150, 213, 214, 224, 82 };
	// 12 event log
	static int[] GROUP_EVENTLOG_ARRAY = { 36, 37, 82 };
	static int GROUP_EVENTLOG_NO = GROUP_EVENTLOG_ARRAY.length;
	// 13 data log
	static int[] GROUP_DATALOG_ARRAY = { 40, 41, 42, 82 };
	static int GROUP_DATALOG_NO = GROUP_DATALOG_ARRAY.length;
	// 18 COM ports
	static int[] GROUP_COMPORTS_ARRAY = { 139, 140, 82 };
	static int GROUP_COMPORTS_NO = GROUP_COMPORTS_ARRAY.length;
	// 20 pager
	static int[] GROUP_PAGER_ARRAY = { 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 27, 82 };
	static int GROUP_PAGER_NO = GROUP_PAGER_ARRAY.length;
	// 21 SMS
	static int[] GROUP_SMS_ARRAY = { 60, 61, 62, 63, 64, 65, 66, 68, 184, 82 };
	static int GROUP_SMS_NO = GROUP_SMS_ARRAY.length;
	// 23 UPS control parameters
	static int[] GROUP_UPSCONTROL_ARRAY = { 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 131, 82 };
	static int GROUP_UPSCONTROL_NO = GROUP_UPSCONTROL_ARRAY.length;
	// 24 broadcast users
	static int[] GROUP_SPECIAL_USER_ARRAY = { 0, 1, 129, 45, 82 };
	static int GROUP_SPECIAL_USER_NO = GROUP_SPECIAL_USER_ARRAY.length;
	// 25 UPS and battery dates
	static int[] GROUP_UPSTIME = { 142, 143, 144, 145, 151, 152, 82 };
	static int GROUP_UPSTIME_NO = GROUP_UPSTIME.length;
	// 26 battery control
	static int[] GROUP_BATTERYCTL_ARRAY = { 168, 169, 80, 82 };
	static int GROUP_BATTERYCTL_NO = GROUP_BATTERYCTL_ARRAY.length;
	// 27 UPS control parameters, extended
	static int[] GROUP_UPSCONTROL2_ARRAY = { 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 131, 159, 160,
			161, 162, 163, 164, 165, 166, 175, 225, 226, 82 };
	static int GROUP_UPSCONTROL2_NO = GROUP_UPSCONTROL2_ARRAY.length;
	// 28 battery alarm
	static int[] GROUP_BATTERYALARM_ARRAY = { 170, 171, 172, 173, 174, 82 };
	static int GROUP_BATTERYALARM_NO = GROUP_BATTERYALARM_ARRAY.length;
	// 29 wake on LAN
	static int[] GROUP_WAKE_ARRAY = { 180, 185, 82 };
	static int GROUP_WAKE_NO = GROUP_WAKE_ARRAY.length;

	public SNMPMgr() {
		// Only the first construction gets past this check; later instances reuse the static api
		// and start no second set of listeners.
		if (api == null) {
			api = new SnmpAPI();
			// The encoding is set before start(), so every session opened on this api uses UTF-8.
			api.setCharacterEncoding("UTF-8");
			api.start();
			// The listeners are started only after the api has started.
			replysnmp = new replySNMPMgr();
			replysnmp.start();
			trapSNMPMgr.start();
		}
	}
}
