package manager2;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.URL;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;
import javax.comm.CommPortIdentifier;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import monitor1.Monitor1;
import monitor1.util;
import monitor1.snmpm.RmiTool;
import sclass.SPreferenceClass;
import sclass.SSettingsClass;
import sclass.SVersionClass;

import privozo.ErrorLog;
import privozo.SutilIpv6;
import privozo.sutil;

import jalnono.SimpleRMIInterface;

/**
 * The managers' common helpers, the twin of monitor1.util: RMI server start/exit, RMI client
 * connect and data access through Manager2.myServerObject, resource messages, status and event
 * strings, log parsing for the log dialogs, network information and SNMP node bookkeeping.
 */
public class mautil {
	/**
	 * This is the shared instance that lets static methods use instance helpers such as
	 * splitString.
	 */
	public static mautil tool = new mautil();

	// one data-log record, filled by magetDataLogData
	public static String UPSNAME = "", PORTNAME = "";
	public static int PROTOCOL;
	public static int IN_VR, IN_VS, IN_VT, OUT_VR, OUT_VS, OUT_VT;
	public static float IN_F, OUT_F, BATT_V, BATT2_V;
	public static float BPS_VR, BPS_VS, BPS_VT, BPS_F;

	// one event-log record (magetEventLogData); the data log also uses the date parts, schWeek for
	// the load and schFreq for the temperature
	public static int schYear, schMonth, schDay, schHour, schMin, schSec;
	public static int schWeek, schFreq;
	public static String schType = "";
	public static String timeString = "";

	// countdowns answered by a remote agent (replySNMPMgr); Integer.MAX_VALUE means none runs
	public static int loadSegmentCountDown = Integer.MAX_VALUE;
	public static int redundantCountDown = Integer.MAX_VALUE;

	// last status seen by checkLayout5GroupStatus
	private static int lastGroupStatus = -1;

	/**
	 * Resource key of each warning id (index 0..96, the event setting tables 320..327 and the
	 * value of 138), as the monitor's SNMP warnings name them; null where no warning uses the id.
	 */
	static final String[] EP_KEYS = new String[97];
	static {
		String[][] ep = {
			{"0", "EVENT_BATTERY_LOW"}, {"1", "EVENT_BATTERY_EXHAUST"}, {"2", "UPS_FAIL"},
			{"3", "EP_OutputOverload"}, {"4", "EVENT_COMM_LOST"}, {"5", "EVENT_POWER_FAILURE"},
			{"6", "EVENT_BYPASS"}, {"7", "EVENT_BYPASS_NO_OUTPUT"}, {"8", "MSG_BATTERYTESTFAILED"},
			{"10", "Warning_LinePhaseErr"}, {"11", "MSG_SITEWIRING"}, {"12", "Warning_IPNLoss"},
			{"13", "MSG_BATTERYDISCONNECT"}, {"14", "Warning_OverChg"}, {"15", "Warning_BatReverse"},
			{"16", "MSG_CHARGERFAILURE"}, {"17", "EVENT_INTERNALWARN"}, {"18", "EVENT_LOADUNBANLANCE"},
			{"19", "EVENT_LOADHIGH"}, {"20", "EVENT_COVER_OPEN"}, {"21", "MSG_BYPASSNOTAVAILABLE"},
			{"22", "Warning_EpoActive"}, {"23", "Warning_ModuleUnLock"}, {"24", "MSG_FANFAILURE"},
			{"25", "Warning_ErrorLocation"}, {"26", "Warning_TurnOnAbnormal"},
			{"27", "Warning_ModuleHotSwapActive"}, {"28", "MSG_SERVICEBATTERY"},
			{"29", "Warning_InspectionInform"}, {"30", "Warning_TempLow"}, {"31", "Warning_TempHigh"},
			{"32", "Warning_BatOverTemp"}, {"33", "Warning_BusCapMainInform"},
			{"34", "Warning_SysOverCapacity"}, {"35", "Warning_RedundantLoss"},
			{"36", "Warning_GuaranteeInform"}, {"37", "Warning_FanMaintInform"},
			{"38", "EVENT_POWER_RESTORE"}, {"39", "EVENT_COMM_NORMAL"}, {"40", "EVENT_MONITOR_BOOT"},
			{"41", "EVENT_MONITOR_STOP"}, {"42", "EP_SystemBeShutdown"},
			{"43", "EP_SystemBeShutdownByOtherAgent"}, {"44", "EP_DayClose"}, {"45", "EP_WeekClose"},
			{"46", "EP_SelfTestStart"}, {"47", "EP_SelfTestCancel"}, {"48", "EP_SelfTestEnd"},
			{"49", "EP_DayTestStart"}, {"50", "EP_DayTestCancel"}, {"51", "EP_DayTestEnd"},
			{"52", "EP_MonthTestStart"}, {"53", "EP_MonthTestCancel"}, {"54", "EP_MonthTestEnd"},
			{"55", "Event_Broadcast_KeepTimeOut"}, {"56", "Event_Broadcast_KeepTimeNearOut"},
			{"57", "MSG_ONMANUALBYPASS"}, {"59", "MSG_SHUTDOWNIMMINENT"}, {"62", "MSG_UTILITYNOTPRESENT"},
			{"64", "MSG_ACOVERVOLTAGE"}, {"65", "MSG_ACUNDERVOLTAGE"}, {"66", "MSG_OVERUNDERFREAUENCY"},
			{"68", "MSG_REMOTEEPO"}, {"69", "MSG_OVERLOADL2"}, {"70", "MSG_OVERLOADL3"},
			{"71", "MSG_BATTERYOVERVOLTAGE"}, {"73", "MSG_INVERTEROVERVOLTAGE"},
			{"74", "MSG_INVERTERUNDERVOLTAGE"}, {"75", "MSG_RECTIFIEROVERCURRENT"},
			{"76", "MSG_INVERTEROVERCURRENT"}, {"77", "MSG_DCLINKOVERVOLTAGE"},
			{"78", "MSG_DCLINKUNDERVOLTAGE"}, {"79", "MSG_INVERTERFAULT"}, {"80", "MSG_RECTIFIERFAULT"},
			{"81", "MSG_SHORTCIRCUIT"}, {"82", "MSG_HEATSINKOVERTEMP"}, {"83", "MSG_EEPROMFAULT"},
			{"85", "MSG_DCLINKIMBALANCE"}, {"86", "MSG_BYPASSOVERVOLTAGE"},
			{"87", "MSG_BYPASSUNDERVOLTAGE"}, {"88", "MSG_BYPASSOVERUNDERFREQ"}, {"89", "MSG_OUTPUTOFF"},
			{"90", "StatusOutputNormal"}, {"91", "MSG_OUTLET1_OFF"}, {"92", "MSG_OUTLET1_ON"},
			{"93", "MSG_OUTLET2_OFF"}, {"94", "MSG_OUTLET2_ON"}, {"95", "EVENT_TEST_ABORTED"},
			{"96", "TestResultScheduled"}};
		// The id text is the array index. An id of 97 or more would make the class fail to
		// initialize. Ids not listed, such as 9 or 58, stay null.
		for (int i = 0; i < ep.length; i++)
			EP_KEYS[Integer.parseInt(ep[i][0])] = ep[i][1];
	}

	/**
	 * Resource key of each last-event id (the values the monitor stores under 705/706 and the SNMP
	 * agents under 4300/4301), read from where the monitor writes them.
	 */
	static final Map LAST_EVENT_KEYS = new HashMap();
	static {
		Object[][] le = {
			{1, "EVENT_POWER_FAILURE"}, {2, "EVENT_POWER_RESTORE"}, {3, "EVENT_COMM_LOST"},
			{4, "EVENT_COMM_NORMAL"}, {5, "EVENT_OUTPUT_NORMAL"}, {6, "EVENT_ON_BATTERY"},
			{7, "EVENT_OVERLOAD"}, {8, "EVENT_LOAD_NORMAL"}, {11, "EVENT_BATTERY_EXHAUST"},
			{13, "EVENT_BATTERY_LOW"}, {15, "EVENT_TEST_PASSED"}, {17, "EVENT_TEST_FAILED"},
			{18, "EVENT_TESTCANCEL"}, {19, "EVENT_TESTING"}, {20, "EVENT_BYPASS"},
			{21, "EVENT_MONITOR_BOOT"}, {26, "EVENT_MONITOR_STOP"}, {27, "EVENT_OUTPUT_OFF"},
			{28, "UPS_FAIL"}, {29, "EVENT_PHASEWRONG"}, {30, "EVENT_LOADHIGH"},
			{31, "EVENT_BATNOTENGAGED"}, {32, "EVENT_INTERNALWARN"}, {33, "EVENT_LOADUNBANLANCE"},
			{34, "EVENT_COVER_OPEN"}, {44, "EVENT_BYPASS_ABNORMAL"}, {45, "EVENT_SITEFAULT"},
			{55, "Warning_EpoActive"}, {56, "Warning_ModuleUnLock"}, {57, "Warning_IPNLoss"},
			{58, "Warning_LinePhaseErr"}, {59, "Warning_OverChg"}, {60, "Warning_BatReverse"},
			{61, "Warning_FanLock"}, {62, "Warning_ChgFail"}, {63, "Warning_ErrorLocation"},
			{64, "Warning_TurnOnAbnormal"}, {65, "Warning_ModuleHotSwapActive"},
			{66, "Warning_BatteryInform"}, {67, "Warning_InspectionInform"}, {68, "Warning_TempLow"},
			{69, "Warning_TempHigh"}, {70, "Warning_BatOverTemp"}, {71, "Warning_BusCapMainInform"},
			{72, "Warning_SysOverCapacity"}, {73, "Warning_RedundantLoss"},
			{74, "Warning_GuaranteeInform"}, {75, "Warning_FanMaintInform"},
			{76, "MSG_ONMANUALBYPASS"}, {77, "MSG_BATTERYDISCONNECT"}, {78, "MSG_SHUTDOWNIMMINENT"},
			{79, "MSG_BATTERYTESTFAILED"}, {80, "MSG_SERVICEBATTERY"}, {81, "MSG_UTILITYNOTPRESENT"},
			{82, "MSG_BYPASSNOTAVAILABLE"}, {83, "MSG_ACOVERVOLTAGE"}, {84, "MSG_ACUNDERVOLTAGE"},
			{85, "MSG_OVERUNDERFREAUENCY"}, {86, "MSG_SITEWIRING"}, {87, "MSG_REMOTEEPO"},
			{88, "MSG_OVERLOADL2"}, {89, "MSG_OVERLOADL3"}, {90, "MSG_BATTERYOVERVOLTAGE"},
			{91, "MSG_CHARGERFAILURE"}, {92, "MSG_INVERTEROVERVOLTAGE"}, {93, "MSG_INVERTERUNDERVOLTAGE"},
			{94, "MSG_RECTIFIEROVERCURRENT"}, {95, "MSG_INVERTEROVERCURRENT"},
			{96, "MSG_DCLINKOVERVOLTAGE"}, {97, "MSG_DCLINKUNDERVOLTAGE"}, {98, "MSG_INVERTERFAULT"},
			{99, "MSG_RECTIFIERFAULT"}, {100, "MSG_SHORTCIRCUIT"}, {101, "MSG_HEATSINKOVERTEMP"},
			{102, "MSG_EEPROMFAULT"}, {103, "MSG_FANFAILURE"}, {104, "MSG_DCLINKIMBALANCE"},
			{105, "MSG_BYPASSOVERVOLTAGE"}, {106, "MSG_BYPASSUNDERVOLTAGE"},
			{107, "MSG_BYPASSOVERUNDERFREQ"}};
		// A repeated id would keep only the key put last.
		for (int i = 0; i < le.length; i++)
			LAST_EVENT_KEYS.put(le[i][0], le[i][1]);
	}

	// status word (701, 4116) bits and their texts, in the order they are shown
	static final int[] STATUS_BITS = {1, 2, 0x20, 0x80000, 0x40, 4, 8, 0x10000, 0x200, 0x80, 0x400,
		0x800, 0x1000, 0x2000, 0x4000, 0x100000, 0x200000, 0x400000, 0x800000, 0x1000000, 0x2000000,
		0x4000000, 0x8000000, 0x10000000, 0x20000000, 0x40000000};
	/**
	 * STATUS_KEYS[i] is the text of STATUS_BITS[i], and both arrays hold 26 entries. Bit 16
	 * (communication lost) is not in the list, because addStatus handles it first.
	 */
	static final String[] STATUS_KEYS = {"Dialog_Status_UPSFail", "Dialog_Status_BatLow",
		"Dialog_Status_ACFail", "Dialog_Status_ACFail", "Dialog_Status_Bypass", "Dialog_Status_Overload",
		"StatusUpsOutputOff", "Dialog_Status_BypassAbnormal", "MainLayout5UPSStatus5", "EP_RC_COVER_OPEN",
		"EP_PhaseWrong", "EP_BatNotEngaged", "EP_LoadTooHigh", "EP_LoadUnbalance", "EP_InternalWarn",
		"EP_Contrary", "Warning_EpoActive", "Warning_ModuleUnLock", "Warning_IPNLoss",
		"Warning_LinePhaseErr", "Warning_OverChg", "Warning_BatReverse", "MSG_FANFAILURE",
		"Warning_ChgFail", "Warning_ErrorLocation", "Warning_TurnOnAbnormal"};
	// the diagram's own texts for the main status bits
	static final String[] LAYOUT5_KEYS = {"MainLayout5UPSStatus4", "StatusBatteryLow",
		"MainLayout5UPSStatus2", "MainLayout5UPSStatus2", "MainLayout5UPSStatus3", "StatusOutputOverload",
		"StatusUpsOutputOff", "StatusUpsAbnormal", "MainLayout5UPSStatus5"};
	// bits that make a status red in the device table; any other set bit makes it orange
	static final int ALARM_BITS = 1 | 2 | 4 | 8 | 0x20 | 0x80000;

	// warning word (771) bits
	static final String[] WARN_KEYS = {"Warning_ModuleHotSwapActive", "Warning_BatteryInform",
		"Warning_InspectionInform", "Warning_TempLow", "Warning_TempHigh", "Warning_BatOverTemp",
		"Warning_BusCapMainInform", "Warning_SysOverCapacity", "Warning_RedundantLoss",
		"Warning_GuaranteeInform", "Warning_FanMaintInform"};

	// extended status word (744, 4198) bits, as the monitor sets them
	static final long[] EXT_BITS = {2L, 4L, 8L, 16L, 1024L, 2048L, 4096L, 8192L, 16384L, 32768L,
		65536L, 131072L, 262144L, 524288L, 1048576L, 2097152L, 4194304L, 8388608L, 16777216L,
		33554432L, 67108864L, 134217728L, 268435456L, 536870912L, 1073741824L, 2147483648L,
		4294967296L, 8589934592L, 17179869184L, 34359738368L, 68719476736L, 137438953472L,
		274877906944L, 549755813888L, 1099511627776L, 2199023255552L, 4398046511104L,
		8796093022208L, 17592186044416L};
	static final String[] EXT_KEYS = {"MSG_ONMANUALBYPASS", "MSG_HIGHEFFICIENCY", "MSG_ONBUCK",
		"MSG_ONBOOST", "MSG_TOBYPASSCOMMAND", "MSG_FROMBYPASSCOMMAND", "MSG_ONCOMMAND", "MSG_OFFCOMMAND",
		"MSG_BATTERYDISCONNECT", "MSG_SHUTDOWNIMMINENT", "MSG_BATTERYTESTFAILED", "MSG_SERVICEBATTERY",
		"MSG_UTILITYNOTPRESENT", "MSG_BYPASSNOTAVAILABLE", "MSG_ACOVERVOLTAGE", "MSG_ACUNDERVOLTAGE",
		"MSG_OVERUNDERFREAUENCY", "MSG_SITEWIRING", "MSG_REMOTEEPO", "MSG_OVERLOADL2", "MSG_OVERLOADL3",
		"MSG_BATTERYOVERVOLTAGE", "MSG_CHARGERFAILURE", "MSG_INVERTEROVERVOLTAGE",
		"MSG_INVERTERUNDERVOLTAGE", "MSG_RECTIFIEROVERCURRENT", "MSG_INVERTEROVERCURRENT",
		"MSG_DCLINKOVERVOLTAGE", "MSG_DCLINKUNDERVOLTAGE", "MSG_INVERTERFAULT", "MSG_RECTIFIERFAULT",
		"MSG_SHORTCIRCUIT", "MSG_HEATSINKOVERTEMP", "MSG_EEPROMFAULT", "MSG_FANFAILURE",
		"MSG_DCLINKIMBALANCE", "MSG_BYPASSOVERVOLTAGE", "MSG_BYPASSUNDERVOLTAGE",
		"MSG_BYPASSOVERUNDERFREQ"};
	// extended bits that only inform (modes, pending commands, ABM states): the UPS counts as normal
	static final long EXT_INFO_BITS = 4L | 8L | 16L | 32L | 64L | 128L | 256L | 1024L | 2048L | 4096L
		| 8192L | 35184372088832L;

	// working mode (731) of a UPS or module and its text
	static final String[] MODE_KEYS = {"MainLayout6PowerOn", "MainLayout6Standby", "MainLayout5UPSStatus3",
		"MainLayout6Line", "StatusOutputOnBattery", "MainLayout5UPSStatus5", "MainLayout6Fault",
		"MainLayout6Converter", "MainLayout6ECO", "MainLayout6Shutdown"};

	/**
	 * Starts the RMI server (jalnoNo), as monitor1.util does.
	 */
	public void startRMIServer(int osName) {
		// As in monitor1.util, "&" reaches the program as a literal argument, since exec uses no shell.
		String[] cmdArray = { SVersionClass.getRMIAppName() + ".exe", "  " };
		// Windows platforms keep the plain ".exe" name. Of them, only 2 and 10 run it directly,
		// because the others start the service below.
		switch (osName) {
		case 1:
		case 2:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			break;
		case 6:
			// The relative "./" path is resolved against the manager's working directory.
			cmdArray[0] = "./" + SVersionClass.getRMIAppName() + ".app/Contents/MacOS/" + SVersionClass.getRMIAppName();
			cmdArray[1] = "&";
			break;
		default:
			cmdArray[0] = "./" + SVersionClass.getRMIAppName();
			cmdArray[1] = "&";
			break;
		}

		try {
			Runtime rt = Runtime.getRuntime();
			// on these platforms the RMI server is started as a service
			if (osName == 11 || osName == 23 || osName == 1 || osName == 29 || osName == 12)
				rt.exec("Net Start " + SVersionClass.getRMIServerName());
			else {
				rt.exec(cmdArray);
			}
		} catch (Exception e) {
			// A failed start is only logged, and the manager continues without a server.
			ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "manager start RMI Server error: " + e.toString());
			System.out.println(e);
		}
	}

	/**
	 * Marks this manager stopped (131) and asks the RMI server to exit; it ends only when the
	 * monitor does not run either.
	 */
	public void exitRMIServer(int platform) {
		try {
			// 131 is written first, while the server still answers. After RMIServerExit, the call
			// could no longer reach it.
			Manager2.myServerObject.setData(platform, 131, 0, "", -1, 0);
			Manager2.myServerObject.RMIServerExit(platform);
		} catch (Exception ee) {
			ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "Manager2.myServerObject.RMIServerExit error:" + ee.toString());
		}
	}

	/**
	 * Connects the RMI client at the port in portConfig.rmi, with at most three lookups one second
	 * apart; on failure Manager2.myServerObject keeps its value. Also hands the connection to
	 * monitor1.util, whose event texts the log dialogs use.
	 */
	public static void startRMIClient() {
		String serverName = "127.0.0.1";
		String cclReturn = "";
		String port = "2099";
		String filePath = sutil.getPath() + "portConfig.rmi";
		try {
			// A missing file, a line without '=' or '.', or a '.' before the '=' all leave the
			// port at 2099.
			FileInputStream fis = new FileInputStream(filePath);
			InputStreamReader isr = new InputStreamReader(fis);
			LineNumberReader lnr = new LineNumberReader(isr);
			try {
				cclReturn = lnr.readLine();
				if (cclReturn == null)
					cclReturn = "";
				// port is the text between the first '=' and the first '.', e.g. "port=2099."
				int first = cclReturn.indexOf("=");
				int second = cclReturn.indexOf(".");
				if (first != -1 && second != -1) {
					first = first + 1;
					try {
						port = cclReturn.substring(first, second);
					} catch (Exception e) {
					}
				}
			} catch (IOException io) {
			}
			lnr.close();
			isr.close();
			fis.close();
		} catch (FileNotFoundException f) {
		} catch (IOException io) {
		}

		String tmpString = "rmi://" + serverName + ":" + port;
		// rmiPath holds the address without the object name.
		Manager2.rmiPath = tmpString;
		tmpString = tmpString + "/SimpleRMIImpl";
		for (int i = 0; i < 3; i++) {
			try {
				Manager2.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
				break;
			} catch (Exception ee) {
				// The pause falls only between tries, so a server that never answers costs two
				// seconds of waiting.
				if (i < 2) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					}
				}
			}
		}
		// Monitor1 gets the object only once one exists.
		if (Manager2.myServerObject != null)
			Monitor1.myServerObject = Manager2.myServerObject;
	}

	/**
	 * This is general method of setting data by Java RMI; 1 also means the call failed.
	 */
	public static int masetData(int platform, int index, int dataInt, String dataString, long dataLong, int bufferIndex) {
		int cclReturn = 1;
		try {
			// Before any connection, myServerObject is null and the call throws, so every reader
			// in this class returns its default value instead.
			cclReturn = Manager2.myServerObject.setData(platform, index, dataInt, dataString, dataLong, bufferIndex);
		} catch (Exception ee) {
			System.err.println(index + " masetData error=" + ee.toString());
		}
		return cclReturn;
	}

	public static int masetDataIntExt(int platform, int index, int dataInt, int d1, long dataLong, int bufferIndex) {
		int cclReturn = 1;
		try {
			cclReturn = Manager2.myServerObject.setDataIntExt(platform, index, dataInt, d1, dataLong, bufferIndex);
		} catch (Exception ee) {
			System.err.println("maset IntExt error=" + ee.toString());
		}
		return cclReturn;
	}

	public static long magetDataLong(int platform, int index, int bufferIndex) {
		long cclReturn = 1;
		try {
			cclReturn = Manager2.myServerObject.getDataLong(platform, index, bufferIndex);
		} catch (Exception ee) {
			System.err.println("magetDataLong error=" + ee.toString());
		}
		return cclReturn;
	}

	public static long magetDataLong(int index, int bufferIndex) {
		return magetDataLong(0, index, bufferIndex);
	}

	/**
	 * Failed reads return 1, except for index 115, which returns -1.
	 */
	public static int magetDataInt(int platform, int index, int arrayIndex, int bufferIndex) {
		int cclReturn = 1;
		try {
			cclReturn = Manager2.myServerObject.getDataInt(platform, index, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			if (Manager2.osName != 6)
				System.err.println("magetDataInt error=" + ee.toString());
			if (index == 115)
				return -1;
		}
		return cclReturn;
	}

	public static int magetDataInt(int index, int arrayIndex, int bufferIndex) {
		return magetDataInt(0, index, arrayIndex, bufferIndex);
	}

	/**
	 * Never returns null; a failed call gives "".
	 */
	public static String magetDataString(int platform, int index, int arrayIndex, int bufferIndex) {
		String cclReturn = "";
		try {
			cclReturn = Manager2.myServerObject.getDataString(platform, index, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			System.err.println("magetDataString error=" + ee.toString());
		}
		if (cclReturn == null)
			cclReturn = "";
		return cclReturn;
	}

	public static String magetDataString(int index, int arrayIndex, int bufferIndex) {
		return magetDataString(0, index, arrayIndex, bufferIndex);
	}

	public static String magetDataStringExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
		String cclReturn = "";
		try {
			cclReturn = Manager2.myServerObject.getDataStringExt(platform, index, arrayIndex, bufferIndex, ext);
		} catch (Exception ee) {
			System.err.println("magetDataStringExt error=" + ee.toString());
		}
		// A null answer is also turned into "".
		return (cclReturn == null) ? "" : cclReturn;
	}

	public static String magetDataStringExt(int index, int arrayIndex, int bufferIndex, int ext) {
		return magetDataStringExt(0, index, arrayIndex, bufferIndex, ext);
	}

	/**
	 * Unlike magetDataInt, a failed call returns -1.
	 */
	public static int magetDataIntExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
		// -1 tells a failed call apart from the 1 that magetDataInt returns on failure.
		int cclReturn = -1;
		try {
			cclReturn = Manager2.myServerObject.getDataIntExt(platform, index, arrayIndex, bufferIndex, ext);
		} catch (Exception ee) {
			System.err.println("magetDataIntExt error=" + ee.toString());
		}
		return cclReturn;
	}

	public static int magetDataIntExt(int index, int arrayIndex, int bufferIndex, int ext) {
		return magetDataIntExt(0, index, arrayIndex, bufferIndex, ext);
	}

	public static int magetUPSInfoInt(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
		int cclReturn = -1;
		try {
			cclReturn = Manager2.myServerObject.getUPSInfoInt(platform, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			System.err.println("magetUPSInfoInt error=" + ee.toString());
		}
		return cclReturn;
	}

	public static int magetUPSInfoInt(int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
		return magetUPSInfoInt(0, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
	}

	public static long magetUPSLong(int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
		long cclReturn = 1;
		try {
			// This variant always reads platform 0 and reports no error.
			cclReturn = Manager2.myServerObject.getUPSLong(0, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	public static long magetUPSInfoLong(int platform, int index, int portIndex, int UPSIndex, int bufferIndex) {
		long cclReturn = 1;
		try {
			cclReturn = Manager2.myServerObject.getUPSInfoLong(platform, index, portIndex, UPSIndex, bufferIndex);
		} catch (Exception ee) {
			System.err.println("magetUPSInfoLong error=" + ee.toString());
		}
		return cclReturn;
	}

	public static long magetUPSInfoLong(int index, int portIndex, int UPSIndex, int bufferIndex) {
		return magetUPSInfoLong(0, index, portIndex, UPSIndex, bufferIndex);
	}

	public static String magetUPSInfoString(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
		String cclReturn = "";
		try {
			cclReturn = Manager2.myServerObject.getUPSInfoString(platform, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			System.err.println("magetUPSInfoString error=" + ee.toString());
		}
		return (cclReturn == null) ? "" : cclReturn;
	}

	public static String magetUPSInfoString(int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
		return magetUPSInfoString(0, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
	}

	/**
	 * The value goes in d1, s1 or L1 depending on index.
	 */
	public static int masetUPSInfoData(int platform, int index, int d1, String s1, long L1, int portIndex, int UPSIndex, int i1, int bufferIndex) {
		int cclReturn = 1;
		try {
			cclReturn = Manager2.myServerObject.setUPSInfoData(platform, index, d1, s1, L1, portIndex, UPSIndex, i1, bufferIndex);
		} catch (Exception ee) {
			System.err.println(index + " masetUPSInfoData error=" + ee.toString());
		}
		return cclReturn;
	}

	public static int masetUPSInfoData(int index, int d1, String s1, long L1, int portIndex, int UPSIndex, int i1, int bufferIndex) {
		return masetUPSInfoData(0, index, d1, s1, L1, portIndex, UPSIndex, i1, bufferIndex);
	}

	/**
	 * Any remote failure yields an empty map.
	 */
	public static Map getMapData(int type, int bufferIndex) {
		try {
			// The caller gets a new empty map on failure, so isEmpty() can be called without a
			// null check for that case.
			return Manager2.myServerObject.getMap(type, bufferIndex);
		} catch (Exception ee) {
			return new HashMap();
		}
	}

	public static void setMapData(Map map, int type, int bufferIndex) {
		try {
			Manager2.myServerObject.setMap(map, type, bufferIndex);
		} catch (Exception ee) {
		}
	}

	/**
	 * Returns 0 when the server call throws.
	 */
	public int maWriteCFG(int platform) {
		// 0 on failure cannot be told apart from a 0 answered by the server.
		int cclReturn = 0;
		try {
			cclReturn = Manager2.myServerObject.WriteCFG(platform);
		} catch (Exception ee) {
			System.err.println("maWriteCFG error=" + ee.toString());
		}
		return cclReturn;
	}

	public int maReadCFG(int platform) {
		int cclReturn = 0;
		try {
			cclReturn = Manager2.myServerObject.ReadCFG(platform);
		} catch (Exception ee) {
			System.err.println("maReadCFG error=" + ee.toString());
		}
		return cclReturn;
	}

	public int maInitMemoryWithCFG(int platform) {
		int cclReturn = 0;
		try {
			cclReturn = Manager2.myServerObject.InitMemoryWithCFG(platform);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	public int maInitMemoryWithoutCFG(int platform) {
		int cclReturn = 0;
		try {
			cclReturn = Manager2.myServerObject.InitMemoryWithoutCFG(platform);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	/**
	 * Stays -1 when the import call throws.
	 */
	public static int maImportCFG(String filePath) {
		int ret = -1;
		try {
			ret = Manager2.myServerObject.ImportCFG(filePath);
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		return ret;
	}

	public static int maExportCFG(String filePath) {
		int ret = -1;
		try {
			ret = Manager2.myServerObject.ExportCFG(filePath);
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		return ret;
	}

	public static int readSNMPCFG(int platform) {
		int cclReturn = 0;
		try {
			cclReturn = Manager2.myServerObject.ReadSNMPCFG(platform);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	public static int writeSNMPCFG(int platform) {
		int cclReturn = 0;
		try {
			cclReturn = Manager2.myServerObject.WriteSNMPCFG(platform);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	/**
	 * Replaces the data log with the temp file the dialog wrote.
	 */
	public int maWriteDataLog(int platform) {
		int cclReturn = 0;
		try {
			cclReturn = Manager2.myServerObject.WriteDataLog(platform);
		} catch (Exception ee) {
			System.err.println("maWriteDataLog error=" + ee.toString());
		}
		return cclReturn;
	}

	public int maWriteEventLog(int platform, String fileName) {
		int cclReturn = 0;
		try {
			cclReturn = Manager2.myServerObject.WriteEventLog(platform, fileName);
		} catch (Exception ee) {
			System.err.println("maWriteEventLog error=" + ee.toString());
		}
		return cclReturn;
	}

	/**
	 * Stores the serial port names in 2208 and their count in 2207; without any, the configured
	 * names are registered with the comm library.
	 */
	public void InitComPort(int osName) {
		if (osName == 6) {
			// On platform 6 with an i386 JVM, the comm library is not touched at all.
			if (System.getProperty("os.arch").equalsIgnoreCase("i386")) {
				return;
			}
		}
		CommPortIdentifier.initAgain();
		Enumeration ports = CommPortIdentifier.getPortIdentifiers();
		int i = 0;
		while (ports != null && ports.hasMoreElements()) {
			CommPortIdentifier portId = (CommPortIdentifier) ports.nextElement();
			switch (osName) {
			case 2:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
			case 6:
			case 1:
				// Each name is stored at its position i, which is passed in dataLong.
				masetData(Manager2.osName, 2208, -1, portId.getName(), i, 0);
				i++;
				break;
			}
		}
		switch (osName) {
		case 2:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
		case 6:
		case 1:
			masetData(Manager2.osName, 2207, i, "", -1, 0);
			break;
		}
		if (i == 0) {
			int portNo = magetDataInt(Manager2.osName, 2207, -1, 0);
			// A stored count outside 0..4 registers nothing.
			if (portNo < 0 || portNo > 4)
				portNo = 0;
			for (int j = 0; j < portNo; j++)
				CommPortIdentifier.addPortName(magetDataString(Manager2.osName, 2208, j, 0), CommPortIdentifier.PORT_SERIAL, null);
		}
	}

	/**
	 * Current language bundle, loaded on first use from the stored language (English when no
	 * server answers).
	 */
	private static ResourceBundle res() {
		// in the monitor (SNMP captions) the monitor's own bundle
		if (RmiTool.getMonitor() && Monitor1.resMonitor != null)
			return Monitor1.resMonitor;
		// A null bundle after loading makes callers fall back to "" through their catch.
		if (Manager2.resManager == null)
			masetLanguage(Manager2.myServerObject == null ? 0 : magetDataInt(Manager2.osName, 1101, -1, 0));
		return Manager2.resManager;
	}

	/**
	 * Loads the pelrenex.ExMessage bundle of the language; if it is missing, the old one is kept.
	 * In the manager monitor1.util gets the same bundle, as the tray program does, for the event
	 * texts it builds.
	 */
	public static void masetLanguage(int language) {
		// Out-of-range languages use the first locale.
		if (language < 0 || language >= SPreferenceClass.locales.length)
			language = 0;
		Manager2.currentLocale = SPreferenceClass.locales[language];
		try {
			Manager2.resManager = ResourceBundle.getBundle("pelrenex.ExMessage", Manager2.currentLocale);
		} catch (MissingResourceException mre) {
		}
		// The first locale is tried only when no bundle was ever loaded.
		if (Manager2.resManager == null) {
			try {
				Manager2.resManager = ResourceBundle.getBundle("pelrenex.ExMessage", SPreferenceClass.locales[0]);
			} catch (MissingResourceException mre) {
			}
		}
		if (!RmiTool.getMonitor())
			Monitor1.resMonitor = Manager2.resManager;
	}

	/**
	 * The console manager's language; it has no window to update.
	 */
	public static void masetLanguageCui(int language) {
		masetLanguage(language);
	}

	/**
	 * A null key, a missing key or a missing bundle all give "".
	 */
	public static String magetResourceMsg(String string) {
		String cclReturn = "";
		// ResourceBundle.getString throws on a null key and on a missing one. Both cases end as
		// "".
		if (string == null)
			string = "";
		try {
			cclReturn = res().getString(string);
			if (cclReturn == null)
				cclReturn = "";
		} catch (Exception mre) {
			cclReturn = "";
		}
		return cclReturn;
	}

	public static String getResourceMsg(String string) {
		return magetResourceMsg(string);
	}

	/**
	 * Removes a one-letter mnemonic in the last parentheses: "Open(O)" gives "Open".
	 */
	public static String filterMenuMnemonic(String menuName) {
		return util.filterMenuMnemonic(menuName);
	}

	/**
	 * The name without its mnemonic; other languages than English get the mnemonic back as "(m)".
	 */
	public static String setMenuMnemonic(String name, char m) {
		String returnString = filterMenuMnemonic(name);
		// Language 0 (English) shows the name without a mnemonic.
		if (Manager2.Language != 0) {
			returnString += "(" + m + ")";
		}
		return returnString;
	}

	/**
	 * "#NUM#" in the message becomes the number.
	 */
	public String maReplaceNumber(String message, int number) {
		return new sutil().replaceAll(message, "#NUM#", String.valueOf(number));
	}

	/**
	 * The window title: the manager's name, the viewed computer and, without administrator
	 * rights, the read-only mark.
	 */
	public void maSetTitle(String viewName) {
		String title = sutil.replaceProductName(magetResourceMsg("MainLayout_Manager_Title"));
		if (viewName != null && !viewName.equals(""))
			title += " - " + viewName;
		if (!Manager2.administrator)
			title += " (" + magetResourceMsg("MainLayout_ReadOnly") + ")";
		if (Manager2.f != null)
			Manager2.f.setTitle(title);
	}

	// font name 256; the stored default when none is set
	private static String fontName() {
		String name = magetDataString(Manager2.osName, 256, -1, 0);
		if (name.equals(""))
			name = SSettingsClass.DEF_FONT_NAME;
		return name;
	}

	/**
	 * The font of the chosen name (256); style2 applies when the user font is in use (258 == 1).
	 */
	public static Font cclSetFont(int style, int style2, int size) {
		int useStyle = (magetDataInt(Manager2.osName, 258, -1, 0) == 1) ? style2 : style;
		return new Font(fontName(), useStyle, size);
	}

	/**
	 * Applies the stored font (name 256; size 257 when 258 is 1) to the manager's components.
	 */
	public static void updateFont() {
		int size = SSettingsClass.DEF_FONT_SIZE;
		if (magetDataInt(Manager2.osName, 258, -1, 0) == 1)
			size = magetDataInt(Manager2.osName, 257, -1, 0);
		Font font = new Font(fontName(), Font.PLAIN, size);
		Manager2.cclFont = font;
		FontUIResource uiFont = new FontUIResource(font);
		String[] keys = {"Label.font", "Button.font", "TextField.font", "TextArea.font", "Menu.font",
			"MenuItem.font", "RadioButtonMenuItem.font", "CheckBoxMenuItem.font", "Tree.font", "Table.font",
			"TableHeader.font", "ComboBox.font", "CheckBox.font", "RadioButton.font", "List.font"};
		for (int i = 0; i < keys.length; i++)
			UIManager.put(keys[i], uiFont);
		if (Manager2.f != null)
			SwingUtilities.updateComponentTreeUI(Manager2.f);
	}

	private static void select(AbstractButton item) {
		if (item != null)
			item.setSelected(true);
	}

	/**
	 * Selects the preference menu items for the settings in use. With reload the settings are read
	 * back from the buffer first (after an import), and a changed language is applied.
	 */
	public static void updateMenuItemSelection(boolean reload) {
		if (reload) {
			Manager2.BottomImage = magetDataInt(Manager2.osName, 404, -1, 0);
			Variables.BatteryCFData = magetDataInt(Manager2.osName, 1103, -1, 0);
			Manager2.DateFormat = magetDataInt(Manager2.osName, 1102, -1, 0);
			// Color throws for a component outside 0..255, which would stop the rest of this
			// update. A failed read gives 1, which stays within that range.
			Manager2.color_general = new Color(magetDataInt(Manager2.osName, 439, -1, 0),
				magetDataInt(Manager2.osName, 440, -1, 0), magetDataInt(Manager2.osName, 441, -1, 0));
			Manager2.color_data = new Color(magetDataInt(Manager2.osName, 442, -1, 0),
				magetDataInt(Manager2.osName, 443, -1, 0), magetDataInt(Manager2.osName, 444, -1, 0));
			Manager2.color_warn = new Color(magetDataInt(Manager2.osName, 445, -1, 0),
				magetDataInt(Manager2.osName, 446, -1, 0), magetDataInt(Manager2.osName, 447, -1, 0));
			int language = magetDataInt(Manager2.osName, 1101, -1, 0);
			// With a window, updateLanguage updates the texts. Without one, only the bundle
			// changes.
			if (language != Manager2.Language) {
				Manager2.Language = language;
				if (Manager2.f != null)
					Manager2.instance.updateLanguage();
				else
					masetLanguage(language);
			}
			// This requests a redraw of the diagram, as checkLayout5GroupStatus does on a status
			// change.
			DemoSurface.Layout_Low = 1;
		}
		switch (Manager2.BottomImage) {
		case 0: select(Manager2.menuBottomImage1); break;
		case 1: select(Manager2.menuBottomImage2); break;
		case 2: select(Manager2.menuBottomImage3); break;
		case 3: select(Manager2.menuBottomImage4); break;
		case 4: select(Manager2.menuBottomImage5); break;
		case 5: select(Manager2.menuBottomImage6); break;
		}
		if (Variables.BatteryCFData == 0)
			select(Manager2.menuTempC);
		else if (Variables.BatteryCFData == 1)
			select(Manager2.menuTempF);
		switch (Manager2.DateFormat) {
		case 0: select(Manager2.menuDateFormat1); break;
		case 1: select(Manager2.menuDateFormat2); break;
		case 2: select(Manager2.menuDateFormat3); break;
		}
		switch (Manager2.Language) {
		case 0: select(Manager2.menuLanguageEnglish); break;
		case 1: select(Manager2.menuLanguageChineseTW); break;
		case 2: select(Manager2.menuLanguageJapanese); break;
		case 3: select(Manager2.menuLanguageChineseCN); break;
		case 4: select(Manager2.menuLanguageGerman); break;
		case 5: select(Manager2.menuLanguageFrench); break;
		case 6: select(Manager2.menuLanguageItalian); break;
		case 7: select(Manager2.menuLanguageSpanish); break;
		case 8: select(Manager2.menuLanguagePolish); break;
		case 9: select(Manager2.menuLanguageTurkish); break;
		case 10: select(Manager2.menuLanguagePortuguese); break;
		case 11: select(Manager2.menuLanguageRussian); break;
		case 12: select(Manager2.menuLanguageKorean); break;
		}
	}

	/**
	 * The monitor imported a configuration (151): the tree, menus and font follow the new values.
	 */
	public static void refreshManager() {
		// 135 is written before the settings are read back.
		masetData(Manager2.osName, 135, 1, "", -1L, 0);
		updateMenuItemSelection(true);
		updateFont();
	}

	/**
	 * Width in pixels of the text in the component's font.
	 */
	public static int getDisplayWidth(Component component, String text) {
		if (text == null)
			return 0;
		// A null text gives 0, while a null component throws.
		return component.getFontMetrics(component.getFont()).stringWidth(text);
	}

	public static ImageIcon loadIcon(String path) {
		URL url = Manager2.class.getResource(path);
		// A missing resource gives an empty icon, never null.
		return (url == null) ? new ImageIcon() : new ImageIcon(url);
	}

	/**
	 * The help set of the language in use, help/<locale>/help.hs under the install folder, or the
	 * English one when that language has none.
	 */
	public static String getHelpURL() {
		String base = sutil.getPath() + "help" + File.separator;
		int language = Manager2.Language;
		if (language < 0 || language >= SPreferenceClass.locales.length)
			language = 0;
		File hs = new File(base + SPreferenceClass.locales[language].toString() + File.separator + "help.hs");
		// Falls back to the first locale's help when the chosen language has no help set.
		if (!hs.exists())
			hs = new File(base + SPreferenceClass.locales[0].toString() + File.separator + "help.hs");
		try {
			// toURI escapes characters such as spaces, unlike the plain "file:" form used when
			// that fails.
			return hs.toURI().toURL().toString();
		} catch (Exception e) {
			return "file:" + hs.getPath();
		}
	}

	public static boolean isWin() {
		switch (Manager2.osName) {
		case 1:
		case 2:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			return true;
		}
		return false;
	}

	public static boolean isLinux() {
		return Manager2.osName == 8 || Manager2.osName == 24;
	}

	/**
	 * Whether the user runs the manager with the system's administrator rights (root on Unix).
	 */
	public static boolean isLocalAdministrator() {
		if (isWin())
			return true;
		// Windows always counts as administrator.
		return "root".equals(System.getProperty("user.name"));
	}

	public static boolean isLocalAgentRunning() {
		return magetDataInt(Manager2.osName, 101, -1, 0) == 1;
	}

	/**
	 * Splits at every occurrence of the separator, which is taken literally.
	 */
	public String[] splitString(String string, String separator) {
		List list = new ArrayList();
		// Unlike String.split, the separator is literal, so "." splits on dots. Empty pieces are
		// kept: "a,,b" gives "a", "", "b", and "" gives one empty piece.
		if (string == null)
			return new String[0];
		int first = 0;
		int second = string.indexOf(separator, first);
		// The separator must not be empty, because with "" the search position never advances.
		while (second != -1) {
			list.add(string.substring(first, second));
			first = second + separator.length();
			second = string.indexOf(separator, first);
		}
		list.add(string.substring(first));
		return (String[]) list.toArray(new String[list.size()]);
	}

	/**
	 * Removes carriage returns and line feeds.
	 */
	public String cutRN(String string) {
		if (string == null)
			return null;
		return string.replace("\r", "").replace("\n", "");
	}

	/**
	 * "model(XX)" with the address in two hex digits; addresses outside 0..255 add nothing.
	 */
	public static String formatModelString(String model, int address) {
		return sutil.formatUPSModel(model, address);
	}

	/**
	 * "45%"; a value of 999 or more, or below 0, means no value and gives "--".
	 */
	public static String formatPercentString(int value) {
		if (value < 0 || value >= 999)
			return "--";
		return String.valueOf(value) + "%";
	}

	/**
	 * Seconds as hh:mm:ss.
	 */
	public static String convertSecondsToString(int seconds) {
		return sutil.formatTime(seconds);
	}

	/**
	 * A UPS clock counts its local time as if it were GMT; this turns it into true epoch time, so
	 * that formatting in the local zone shows the UPS's own reading.
	 */
	public static long convertToStandGMT(long time) {
		// Zero and negative times mean no value and are returned unchanged.
		if (time <= 0)
			return time;
		// Example: a UPS showing 12:00 is stored as 12:00 GMT. In a zone eight hours ahead of GMT,
		// subtracting 28,800,000 ms makes local formatting show 12:00 again. The offset is the one
		// in force at that instant, so it includes daylight saving time.
		return time - TimeZone.getDefault().getOffset(time);
	}

	// Bit (address - 1) of existStatus tells whether the module at that address exists
	public boolean checkModuleExist(int existStatus, int address) {
		if ((address >= 1) && (address <= 32)) {
			int tmpInt2 = 1 << (address - 1);
			// Example: address 3 tests mask 4. Address 32 uses bit 31, which is the int sign bit.
			return sutil.sCheckUPSStatus(existStatus, tmpInt2) == 1;
		}
		return false;
	}

	// ---------------------------------------------------------------- status texts

	private static void addKey(List list, String key) {
		String s = magetResourceMsg(key);
		// Texts are deduplicated by the resulting text, not by the key. So bits 0x20 and 0x80000,
		// which share "Dialog_Status_ACFail", show it once. A key the bundle lacks gives "" and
		// adds nothing.
		if (!s.equals("") && !list.contains(s))
			list.add(s);
	}

	private static String join(List list) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			if (i > 0)
				sb.append(",");
			sb.append((String) list.get(i));
		}
		return sb.toString();
	}

	// status word texts; communication lost hides all others
	private static void addStatus(List list, int status, String[] mainKeys) {
		if (sutil.sCheckUPSStatus(status, 16) == 1) {
			// The reference comparison with LAYOUT5_KEYS chooses the diagram's own text for lost
			// communication.
			addKey(list, mainKeys == LAYOUT5_KEYS ? "StatusCommLost" : "Dialog_Status_CommLost");
			return;
		}
		for (int i = 0; i < STATUS_BITS.length; i++) {
			// The diagram texts replace only the first entries, as far as mainKeys reaches. Later
			// bits always use STATUS_KEYS.
			if ((status & STATUS_BITS[i]) != 0)
				addKey(list, (mainKeys != null && i < mainKeys.length) ? mainKeys[i] : STATUS_KEYS[i]);
		}
	}

	private static void addWarn(List list, int warnStatus) {
		for (int i = 0; i < WARN_KEYS.length; i++) {
			// Bit i of the warning word selects WARN_KEYS[i], so only bits 0 to 10 have texts.
			if ((warnStatus & (1 << i)) != 0)
				addKey(list, WARN_KEYS[i]);
		}
	}

	private static void addExtend(List list, long extendStatus) {
		for (int i = 0; i < EXT_BITS.length; i++) {
			// EXT_BITS and EXT_KEYS are parallel arrays and must keep the same length and order.
			if ((extendStatus & EXT_BITS[i]) != 0)
				addKey(list, EXT_KEYS[i]);
		}
	}

	/**
	 * Status of a UPS for the device table: the texts of the set bits, comma separated, or
	 * "Normal".
	 */
	public String magetStatusString(int status) {
		List list = new ArrayList();
		addStatus(list, status, null);
		if (list.isEmpty())
			addKey(list, "Dialog_Status_Normal");
		return join(list);
	}

	/**
	 * The same for the multi-module protocols, with the warning word and the working mode
	 * (status2) when nothing else is wrong.
	 */
	public String magetStatusString(int status, int status2, int warnStatus, int portIndex, int upsIndex, int protocol) {
		List list = new ArrayList();
		addStatus(list, status, null);
		addWarn(list, warnStatus);
		if (list.isEmpty()) {
			// Mode 6 and modes outside MODE_KEYS fall back to the normal text.
			// magetColorIndex(int, int) is what marks mode 6.
			if (status2 >= 0 && status2 < MODE_KEYS.length && status2 != 6)
				addKey(list, MODE_KEYS[status2]);
			else
				addKey(list, "Dialog_Status_Normal");
		}
		return join(list);
	}

	/**
	 * Status word texts followed by the extended word's (protocol 255 and SNMP devices).
	 */
	public String magetStatusAndExtendString(int status, long extendStatus) {
		List list = new ArrayList();
		addStatus(list, status, null);
		if (sutil.sCheckUPSStatus(status, 16) != 1)
			addExtend(list, extendStatus);
		if (list.isEmpty())
			addKey(list, "Dialog_Status_Normal");
		return join(list);
	}

	/**
	 * Table colour: 0 normal, 1 alarm (red), 2 warning (orange).
	 */
	public int magetColorIndex(int status) {
		// Example: status 0x80000 gives 1 (red), 0x200 gives 2 (orange), and 0 gives 0.
		if (sutil.sCheckUPSStatus(status, 16) == 1 || (status & ALARM_BITS) != 0)
			return 1;
		if (status != 0)
			return 2;
		return 0;
	}

	/**
	 * With the working mode of the multi-module protocols: fault mode is an alarm.
	 */
	public int magetColorIndex(int status, int status2) {
		int color = magetColorIndex(status);
		if (color == 0 && status2 == 6)
			color = 1;
		return color;
	}

	/**
	 * With the extended word: its informational bits (modes, commands, ABM) keep the UPS normal.
	 */
	public int magetColorIndex(int status, long extendStatus) {
		int color = magetColorIndex(status);
		// Example: an extended word of 8 | 1024 keeps the colour at 0, while bit 2 (manual bypass)
		// makes it 2.
		if (color == 0 && (extendStatus & ~EXT_INFO_BITS) != 0)
			color = 2;
		return color;
	}

	/**
	 * True when the UPS has no alarm and the extended word holds only information, so that its
	 * status text is drawn in the normal colour.
	 */
	public static boolean checkNormalWithInfo(int status, long extendStatus, int protocol) {
		// Status bit 0x200 alone still counts as normal here, although magetColorIndex gives it 2.
		if ((status & ~0x200) != 0)
			return false;
		return (extendStatus & ~EXT_INFO_BITS) == 0;
	}

	/**
	 * Status line of the diagram for protocols 13, 15 and 18: read for the selected UPS.
	 */
	public String maGetLayout5StatusString() {
		int status = magetUPSInfoInt(Manager2.osName, 701, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
		int warnStatus = magetUPSInfoInt(Manager2.osName, 771, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
		int mode = magetUPSInfoInt(Manager2.osName, 731, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
		List list = new ArrayList();
		addStatus(list, status, LAYOUT5_KEYS);
		addWarn(list, warnStatus);
		if (list.isEmpty()) {
			if (mode >= 0 && mode < MODE_KEYS.length && mode != 6)
				addKey(list, MODE_KEYS[mode]);
			else
				addKey(list, "MainLayout5UPSStatus1");
		}
		return join(list);
	}

	/**
	 * Status line of the diagram from the status and extended words (protocol 255 and SNMP).
	 */
	public String maGetLayout5StatusString(int status, long extendStatus) {
		List list = new ArrayList();
		addStatus(list, status, LAYOUT5_KEYS);
		if (sutil.sCheckUPSStatus(status, 16) != 1)
			addExtend(list, extendStatus);
		if (list.isEmpty())
			addKey(list, "MainLayout5UPSStatus1");
		return join(list);
	}

	/**
	 * Status line of the diagram from the status and warning words.
	 */
	public String maGetLayout5StatusString(int status, int warnStatus, int protocol) {
		List list = new ArrayList();
		addStatus(list, status, LAYOUT5_KEYS);
		if (sutil.sCheckUPSStatus(status, 16) != 1)
			addWarn(list, warnStatus);
		if (list.isEmpty())
			addKey(list, "MainLayout5UPSStatus1");
		return join(list);
	}

	/**
	 * Splits Variables.UpsStatusData into upsStatusArray/upsStatusCount for the rotating status
	 * line.
	 */
	public void maGetStatusArrayString() {
		String[] s = splitString(Variables.UpsStatusData, ",");
		int count = 0;
		// Blank pieces are skipped. Texts beyond the array's length are dropped.
		for (int i = 0; i < s.length && count < Variables.upsStatusArray.length; i++) {
			if (!s[i].trim().equals(""))
				Variables.upsStatusArray[count++] = s[i].trim();
		}
		Variables.upsStatusCount = count;
	}

	/**
	 * Status texts and LED colour of module i (1..8) for the module table: the working mode, the
	 * fault code of a failed module, and the warning and status texts. LED: 3 gray (no module),
	 * 2 red, 1 yellow, 0 green, as the diagram blinks them.
	 */
	public String maGetModulWarningeString(int type, int warnStatus, int status, int moduleStatus, int portIndex, int i) {
		int slot = i - 1;
		// A module number outside 1 to the table size gives "" and changes nothing.
		if (slot < 0 || slot >= Variables.ModuleStatusArray.length)
			return "";
		List list = new ArrayList();
		int color = 0;
		if (moduleStatus == -1) {
			addKey(list, "MainLayoutNotExist");
			color = 3;
		} else {
			if (moduleStatus >= 0 && moduleStatus < MODE_KEYS.length)
				addKey(list, MODE_KEYS[moduleStatus]);
			// A failed module shows its fault code from 725 instead of the general fail text, so
			// bit 1 is removed from the status below. When no code is stored, no fail text
			// appears.
			if (sutil.sCheckUPSStatus(status, 1) == 1) {
				String code = magetUPSInfoString(Manager2.osName, 725, portIndex, i, -1, Manager2.ViewBuffer);
				if (!code.equals(""))
					list.add(magetResourceMsg("MainLayoutFault") + " " + magetResourceMsg("MainLayoutCode") + code);
			}
			addWarn(list, warnStatus);
			addStatus(list, status & ~1, null);
			// Type 2 marks modes 6 and 11 red, and modes 0, 1 and 9 yellow. Other types mark mode
			// 6 red, and modes 0, 1, 2, 4 and 9 yellow.
			if (type == 2) {
				if (moduleStatus == 6 || moduleStatus == 11)
					color = 2;
				else if (moduleStatus == 0 || moduleStatus == 1 || moduleStatus == 9)
					color = 1;
			} else {
				if (moduleStatus == 6)
					color = 2;
				else if (moduleStatus == 4 || moduleStatus == 2 || moduleStatus == 0 || moduleStatus == 9 || moduleStatus == 1)
					color = 1;
			}
		}
		int count = 0;
		// Only as many texts are stored as the slot's row holds. The returned string still joins
		// all of them.
		for (int j = 0; j < list.size() && count < Variables.ModuleStatusArray[slot].length; j++)
			Variables.ModuleStatusArray[slot][count++] = (String) list.get(j);
		Variables.ModuleStatusCount[slot] = count;
		Variables.ModuleLedColor[slot] = color;
		return join(list);
	}

	/**
	 * ABM battery state from the extended word.
	 */
	public String magetABMStatus(long extendStatus) {
		// Only the first matching ABM bit is shown, in this order: charging, discharging,
		// floating, resting, off.
		if ((extendStatus & 32L) != 0)
			return magetResourceMsg("MSG_ABMCHARGING");
		if ((extendStatus & 35184372088832L) != 0)
			return magetResourceMsg("MSG_ABMDISCHARGING");
		if ((extendStatus & 64L) != 0)
			return magetResourceMsg("MSG_ABMFLOATING");
		if ((extendStatus & 128L) != 0)
			return magetResourceMsg("MSG_ABMRESTING");
		if ((extendStatus & 256L) != 0)
			return magetResourceMsg("MSG_ABMOFF");
		return "";
	}

	/**
	 * A change of an SNMP device's status redraws the diagram's groups.
	 */
	public void checkLayout5GroupStatus(int status) {
		// lastGroupStatus starts at -1, so the first call always requests a redraw.
		if (status != lastGroupStatus) {
			lastGroupStatus = status;
			DemoSurface.Layout_Low = 1;
		}
	}

	/**
	 * Text of a last-event id (705/706, 4300/4301); "" for none.
	 */
	public static String getLastEventString(int eventId) {
		// The map keys are Integer values boxed from int literals, so the lookup must use an
		// Integer too.
		String key = (String) LAST_EVENT_KEYS.get(Integer.valueOf(eventId));
		return (key == null) ? "" : magetResourceMsg(key);
	}

	/**
	 * Warning colour of a last-event id: normal events in the general colour, others in the warning
	 * colour.
	 */
	public static Color getEventColor(int eventId) {
		switch (eventId) {
		// Id 0 has no last-event text but is drawn in the general colour.
		case 0:
		case 2:
		case 4:
		case 5:
		case 8:
		case 15:
		case 18:
		case 19:
		case 21:
		case 26:
			return Manager2.color_general;
		}
		return Manager2.color_warn;
	}

	/**
	 * Level of a warning id, as the event log shows it: 2 error, 1 warning, 0 information.
	 */
	public static int getEventLevel(int epId) {
		switch (epId) {
		case 0:
		case 1:
		case 2:
		case 70:
			return 2;
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 90:
		case 92:
		case 94:
		case 96:
			return 0;
		}
		return 1;
	}

	/**
	 * The warning ids the event settings offer, errors first, then warnings, then information.
	 */
	public static int[] getSortedEpId() {
		List list = new ArrayList();
		// The three passes put errors first, then warnings, then information. Within each level,
		// ids ascend. Ids without a key are skipped.
		for (int level = 2; level >= 0; level--) {
			for (int i = 0; i < EP_KEYS.length; i++) {
				if (EP_KEYS[i] != null && getEventLevel(i) == level)
					list.add(Integer.valueOf(i));
			}
		}
		int[] ret = new int[list.size()];
		for (int i = 0; i < ret.length; i++)
			ret[i] = ((Integer) list.get(i)).intValue();
		return ret;
	}

	public static String[] getMessageStrings(int[] epIds) {
		String[] ret = new String[epIds.length];
		for (int i = 0; i < epIds.length; i++) {
			// Ids outside 0..96, or without a key, give "".
			String key = (epIds[i] >= 0 && epIds[i] < EP_KEYS.length) ? EP_KEYS[epIds[i]] : null;
			ret[i] = (key == null) ? "" : magetResourceMsg(key);
		}
		return ret;
	}

	// ---------------------------------------------------------------- shutdown warnings

	// seconds until the UPS shuts down, computed as the monitor does (Integer.MAX_VALUE: none)
	private static int getShutdownCountdown(int portIndex, int upsIndex) {
		int buffer = Manager2.ViewBuffer;
		int ret = Integer.MAX_VALUE;
		int enableBackupTimeShutdown = magetUPSInfoInt(Manager2.osName, 847, portIndex, upsIndex, -1, buffer);
		int enableRemainingTimeShutdown = magetUPSInfoInt(Manager2.osName, 849, portIndex, upsIndex, -1, buffer);
		int backupTimeCountdown = Math.max(0, magetUPSInfoInt(Manager2.osName, 702, portIndex, upsIndex, -1, buffer));
		// The remaining-time countdown is 805 minus the 848 threshold, and never less than 0.
		// Example: 805 = 600 and 848 = 120 give 480. If 702 = 300 and both checks are enabled, the
		// result is 300.
		int remainingTimeCountdown = Math.max(0, magetUPSInfoInt(Manager2.osName, 805, portIndex, upsIndex, -1, buffer)
			- magetUPSInfoInt(Manager2.osName, 848, portIndex, upsIndex, -1, buffer));
		int status = magetUPSInfoInt(Manager2.osName, 701, portIndex, upsIndex, -1, buffer);
		// A countdown runs only when bit 32 is set and bit 64 is clear in the status word.
		if (sutil.sCheckUPSStatus(status, 32) == 1 && sutil.sCheckUPSStatus(status, 64) != 1) {
			if (enableBackupTimeShutdown == 1 && enableRemainingTimeShutdown == 1)
				ret = Math.min(backupTimeCountdown, remainingTimeCountdown);
			else if (enableBackupTimeShutdown == 1)
				ret = backupTimeCountdown;
			else if (enableRemainingTimeShutdown == 1)
				ret = remainingTimeCountdown;
		}
		// The load segment countdown also applies when the UPS is not on battery.
		// Integer.MAX_VALUE from both sides still means that no countdown runs.
		return Math.min(ret, getSegmentCountdown(portIndex, upsIndex));
	}

	// load segment countdown: the service's own value locally, the agent's answer remotely
	private static int getSegmentCountdown(int portIndex, int upsIndex) {
		// View buffer 0 is the local service, which holds its own countdown in 1039. Other views
		// use the value last answered by the agent.
		if (Manager2.ViewBuffer == 0)
			return magetUPSInfoInt(Manager2.osName, 1039, portIndex, upsIndex, -1, 0);
		return loadSegmentCountDown;
	}

	private static String formatWarning(String key, int seconds) {
		return new sutil().sutilTransferTIME(magetResourceMsg(key), seconds);
	}

	/**
	 * On input power failure: "System will be shut down in ..." when the system shuts down with the
	 * UPS (812), else "UPS will be shut down in ..."; a redundant UPS counts down with its group.
	 * " " when no countdown runs.
	 */
	public static String getShutdownWarningString(int portIndex, int upsIndex) {
		int countdown = getShutdownCountdown(portIndex, upsIndex);
		if (countdown == Integer.MAX_VALUE)
			return " ";
		if (magetUPSInfoInt(Manager2.osName, 812, portIndex, upsIndex, -1, Manager2.ViewBuffer) == 1) {
			// A redundant UPS reports the system shutdown only once its group counts down. Until
			// then it shows the UPS-only text with its own countdown.
			if (isRedundantAgentUPS()) {
				if (redundantCountDown == Integer.MAX_VALUE)
					return formatWarning("MainLayout5Warning2", countdown);
				countdown = redundantCountDown;
			}
			return formatWarning("MainLayout5Warning", countdown);
		}
		return formatWarning("MainLayout5Warning2", countdown);
	}

	/**
	 * While a UPS-off command counts down (extended bit 8192), "UPS will be shut down in ...";
	 * else " ".
	 */
	public String getOffCommandDownWarnString(int portIndex, int upsIndex) {
		long extendStatus = magetUPSInfoLong(Manager2.osName, 744, portIndex, upsIndex, Manager2.ViewBuffer);
		if (sutil.sCheckUPSStatus(extendStatus, 8192L) == 1) {
			int countdown = getSegmentCountdown(portIndex, upsIndex);
			if (countdown >= 0 && countdown < Integer.MAX_VALUE)
				return formatWarning("MainLayout5Warning2", countdown);
		}
		return " ";
	}

	/**
	 * The system shutdown countdown of an SNMP device, computed as the monitor does from its
	 * shutdown parameters; " " when none runs.
	 */
	public static String getSNMPShutdownWarningString(String ip) {
		int deviceIndex = magetSNMPDeviceIndex(ip);
		if (deviceIndex == -1)
			return " ";
		Map snmpSdParas = getMapData(2, 0);
		if (snmpSdParas == null || snmpSdParas.isEmpty())
			return " ";
		pelrenex.bean.ShutdownParameter sdPara = (pelrenex.bean.ShutdownParameter) snmpSdParas.get(ip);
		if (sdPara == null || sdPara.getShutdownSystem() != 1)
			return " ";
		int bufIndex = magetDataInt(Manager2.osName, 4101, deviceIndex, 0);
		int status = magetDataInt(Manager2.osName, 4116, bufIndex, 0);
		long extendStatus = magetDataLong(4198, bufIndex);
		int countdown = Integer.MAX_VALUE;
		if (sutil.sCheckUPSStatus(status, 32) == 1 && sutil.sCheckUPSStatus(status, 64) != 1) {
			// The remaining-time countdown is 4112 minus the configured threshold. The backup-time
			// countdown is the configured time minus 4111. When both are enabled, the smaller one
			// applies.
			if (sdPara.getEnableRemaingTimeShutdown() == 1)
				countdown = magetDataInt(Manager2.osName, 4112, bufIndex, 0) - sdPara.getShutdownRemainingTime();
			if (sdPara.getEnableBackupTime() == 1)
				countdown = Math.min(countdown, sdPara.getBatteryBackupTime() - magetDataInt(Manager2.osName, 4111, bufIndex, 0));
		} else if (sutil.sCheckUPSStatus(status, 16) == 1 || sutil.sCheckUPSStatus(status, 8) == 1
			|| sutil.sCheckUPSStatus(extendStatus, 8192L) != 1) {
			return " ";
		}
		// 4211 is indexed by the device position, unlike 4112, 4111 and 4116, which use the data
		// buffer.
		countdown = Math.min(countdown, magetDataInt(Manager2.osName, 4211, deviceIndex, 0));
		// Zero, a negative value or the Integer.MAX_VALUE marker all give no warning.
		if (countdown <= 0 || countdown == Integer.MAX_VALUE)
			return " ";
		return formatWarning("MainLayout5Warning", countdown);
	}

	/**
	 * Whether the viewed UPS belongs to its agent's redundant set (map 1), keyed as the monitor
	 * keys it: protocol, port name, model(address).
	 */
	public static boolean isRedundantAgentUPS() {
		Map redUPS = getMapData(1, Manager2.ViewBuffer);
		if (redUPS == null || redUPS.isEmpty())
			return false;
		int portIndex = Manager2.selPortIndex, upsIndex = Manager2.selUPSIndex;
		int protocol = magetDataIntExt(Manager2.osName, 2205, portIndex, Manager2.ViewBuffer, upsIndex);
		int upsAddress = magetDataIntExt(Manager2.osName, 2204, portIndex, Manager2.ViewBuffer, upsIndex);
		String portName = "";
		int portNo = magetDataInt(Manager2.osName, 2201, -1, Manager2.ViewBuffer);
		for (int i = 0; i < portNo; i++) {
			// The port list position i differs from the port index. 2209 maps the position to the
			// index, and the name is read at the position.
			if (magetDataInt(Manager2.osName, 2209, i, Manager2.ViewBuffer) == portIndex) {
				portName = magetDataString(Manager2.osName, 2202, i, Manager2.ViewBuffer);
				break;
			}
		}
		String model = magetUPSInfoString(Manager2.osName, 502, portIndex, upsIndex, -1, Manager2.ViewBuffer);
		// The key is built as the monitor builds it. Example: protocol 13, port name "COM1", model
		// "ABC" at address 1 gives "13,COM1,ABC(01)".
		return redUPS.containsKey(protocol + "," + portName + "," + sutil.formatUPSModel(model, upsAddress));
	}

	// ---------------------------------------------------------------- logs

	/**
	 * The current and previous last event of a UPS (706/710 move to 705/709), as the monitor
	 * writes them.
	 */
	public void mawriteLastEvent(int nEventID, int portIndex, int upsIndex) {
		// The current event moves to the previous slot before it is overwritten. In the reverse
		// order, the previous event would be lost. These writes always use buffer 0.
		int tmpInt = magetUPSInfoInt(Manager2.osName, 706, portIndex, upsIndex, -1, 0);
		masetUPSInfoData(Manager2.osName, 705, tmpInt, "", -1, portIndex, upsIndex, -1, 0);
		long tmpLong = magetUPSInfoLong(Manager2.osName, 710, portIndex, upsIndex, 0);
		masetUPSInfoData(Manager2.osName, 709, -1, "", tmpLong, portIndex, upsIndex, -1, 0);
		masetUPSInfoData(Manager2.osName, 706, nEventID, "", -1, portIndex, upsIndex, -1, 0);
		masetUPSInfoData(Manager2.osName, 710, -1, "", System.currentTimeMillis(), portIndex, upsIndex, -1, 0);
	}

	/**
	 * The event log reads its own file in the local and SNMP views (0); other views read the
	 * remote agent's buffer.
	 */
	public static int snmpBufferToLocalBuffer() {
		// The SNMP view (3) reads the local file, like view 0.
		if (Manager2.ViewBuffer == 3)
			return 0;
		return Manager2.ViewBuffer;
	}

	// a number of the data log; "---" and the like mean no value (999)
	private static float parseFloatField(String s) {
		try {
			return Float.parseFloat(s.trim());
		} catch (Exception e) {
			// 999 is the "no value" mark, the same one that formatPercentString shows as "--". A
			// null field also gives 999.
			return 999;
		}
	}

	private static int parseIntField(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			// Decimal text is truncated toward zero: "12.7" gives 12, and "---" gives 999.
			float f = parseFloatField(s);
			return (f == 999) ? 999 : (int) f;
		}
	}

	/**
	 * Parses one data-log line "MM/DD/YYYY,hh:mm:ss,port,model,protocol,in-V R,S,T,in-F,out-V
	 * R,S,T,out-F,batt+V,batt-V,load,temp,bps-V R,S,T,bps-F" into the static fields (and sutil's
	 * date parts). Returns 1, or -1 for a line that is not a record.
	 */
	public static int magetDataLogData(String string) {
		if (string == null)
			return -1;
		String[] f = tool.splitString(string, ",");
		// The first 17 fields are required. The four bypass fields are optional and default to 999
		// (no value).
		if (f.length < 17)
			return -1;
		sutil su = new sutil();
		if (su.getDateData(1, f[0]) != 1)
			return -1;
		// The date parts are stored before the time is checked. A line with a valid date and a bad
		// time returns -1 but has already changed schYear, schMonth and schDay.
		schYear = sutil.sutilYear;
		schMonth = sutil.sutilMonth;
		schDay = sutil.sutilDay;
		if (su.getTimeData(f[1]) != 1)
			return -1;
		schHour = sutil.sutilHour;
		schMin = sutil.sutilMin;
		schSec = sutil.sutilSec;
		timeString = f[1].trim();
		// Port and model are kept as written, without trimming, unlike the numeric fields.
		PORTNAME = f[2];
		UPSNAME = f[3];
		PROTOCOL = parseIntField(f[4]);
		IN_VR = parseIntField(f[5]);
		IN_VS = parseIntField(f[6]);
		IN_VT = parseIntField(f[7]);
		IN_F = parseFloatField(f[8]);
		OUT_VR = parseIntField(f[9]);
		OUT_VS = parseIntField(f[10]);
		OUT_VT = parseIntField(f[11]);
		OUT_F = parseFloatField(f[12]);
		BATT_V = parseFloatField(f[13]);
		BATT2_V = parseFloatField(f[14]);
		schWeek = parseIntField(f[15]);
		schFreq = parseIntField(f[16]);
		BPS_VR = (f.length > 17) ? parseFloatField(f[17]) : 999;
		BPS_VS = (f.length > 18) ? parseFloatField(f[18]) : 999;
		BPS_VT = (f.length > 19) ? parseFloatField(f[19]) : 999;
		BPS_F = (f.length > 20) ? parseFloatField(f[20]) : 999;
		return 1;
	}

	/**
	 * Parses one event-log line "id  MM/DD/YYYY  hh:mm:ss  [text][port,UPS,module,fault][protocol]"
	 * as monitor1.util.getEventLogData does, into schWeek (the event id), the date parts,
	 * timeString and schType (the event text in the language in use). Returns 1, or -1.
	 */
	public static int magetEventLogData(String string) {
		if (string == null || string.equals(""))
			return -1;
		// Fields are separated by two spaces. Each following search starts two characters after
		// the last space, which skips the second space of the gap. Example: "7  MM/DD/YYYY
		// hh:mm:ss  [text]..." gives the id "7".
		int first = string.indexOf(" ");
		int second = string.indexOf(" ", first + 2);
		int three = string.indexOf(" ", second + 2);
		if (first == -1 || second == -1 || three == -1)
			return -1;
		String strID = string.substring(0, first);
		String strDate = string.substring(first + 2, second);
		String strTime = string.substring(second + 2, three);
		String strText = string.substring(three + 2, string.length());
		int id;
		try {
			id = Integer.parseInt(strID);
		} catch (NumberFormatException nfe) {
			return -1;
		}
		// event codes run from 0 to 100
		if (id < 0 || id >= 101)
			return -1;
		sutil su = new sutil();
		if (su.getDateData(1, strDate) != 1)
			return -1;
		if (su.getTimeData(strTime) != 1)
			return -1;
		// strText starts with "[", so the search for "]" starts at 1. tempLogString keeps the
		// leading "[" and ends before the "]".
		int tmpInt = strText.indexOf("]", 1);
		if (tmpInt == -1)
			return -1;
		String tempLogString = strText.substring(0, tmpInt);
		first = strText.indexOf("[", tmpInt + 1);
		// The second bracket must contain at least three commas, as in [port,UPS,module,fault].
		// With fewer, the line is rejected.
		second = strText.indexOf(",", first + 1);
		three = strText.indexOf(",", second + 1);
		int four = strText.indexOf(",", three + 1);
		int five = strText.indexOf("]", four + 1);
		if (first == -1 || second == -1 || three == -1 || four == -1 || five == -1)
			return -1;
		String strPort = strText.substring(first + 1, second);
		String strUPS = strText.substring(second + 1, three);
		try {
			tmpInt = Integer.parseInt(strText.substring(three + 1, four));
		} catch (Exception e) {
			// A module field that is not a number becomes -1. That turns off the protocol 11
			// module naming below.
			tmpInt = -1;
		}
		String strFaultCode = strText.substring(four + 1, five);
		first = strText.indexOf("[", five + 1);
		second = strText.indexOf("]", first + 1);
		// Without a third bracket, or with a non-numeric one, the protocol counts as 6.
		int logProtocol = 6;
		if (first != -1 && second != -1) {
			try {
				logProtocol = Integer.parseInt(strText.substring(first + 1, second));
			} catch (Exception e) {
			}
		}
		// protocol 11 names the module in the text of event 16
		if (logProtocol == 11 && id == 16 && tmpInt != -1) {
			int tempIndex = tempLogString.indexOf(" ");
			// strUPS becomes the text from after "[" up to three characters past the first space
			// in the event text.
			strUPS = tempLogString.substring(1, tempIndex + 4);
		}
		// res() loads the bundle before monitor1.util builds the texts. Outside the monitor,
		// masetLanguage also hands that bundle to monitor1.util.
		res();
		if (util.tool.getEnglishResourceMsg("SNMP_AllDevice").endsWith(strPort))
			strPort = magetResourceMsg("SNMP_AllDevice");
		// The date and time parts are stored only after every check has passed. A rejected line
		// leaves the previous record unchanged.
		schWeek = id;
		schYear = sutil.sutilYear;
		schMonth = sutil.sutilMonth;
		schDay = sutil.sutilDay;
		schHour = sutil.sutilHour;
		schMin = sutil.sutilMin;
		schSec = sutil.sutilSec;
		timeString = strTime;
		schType = util.getEventLogText(id, strPort, strUPS, strFaultCode, tmpInt, logProtocol);
		return 1;
	}

	// ---------------------------------------------------------------- network

	/**
	 * Publishes the local network interfaces into 1925 (address), 1960 (IPv6 scope) and 1927
	 * (broadcast), their count into 1926 and the address type into 1959, as the monitor does.
	 */
	public void masetNetInfo() {
		String netInfo = SutilIpv6.getAllNetInfoLocal();
		// The count and type are zeroed first. Any early return or parse failure below then leaves
		// an empty list, not a partial one.
		masetData(Manager2.osName, 1926, 0, "", -1, 0);
		masetData(Manager2.osName, 1959, 0, "", -1, 0);
		if (null == netInfo || netInfo.equals(""))
			return;
		try {
			// netInfo is "count;type;address;address;..."
			int index = netInfo.indexOf(';', 0);
			if (-1 == index)
				return;
			int netNumInLocal = Integer.parseInt(netInfo.substring(0, index));
			if (0 == netNumInLocal)
				return;
			int iEntries = netInfo.indexOf(';', index + 1);
			if (-1 == iEntries)
				return;
			int ipType = Integer.parseInt(netInfo.substring(index + 1, iEntries));
			if (0 == ipType)
				return;
			iEntries++;
			for (int i = 0; i < netNumInLocal; i++) {
				int nextEntry = netInfo.indexOf(';', iEntries);
				String strNetNameInLocal = netInfo.substring(iEntries, nextEntry);
				// a '%' marks an IPv6 scope ID
				int iAndSign = strNetNameInLocal.indexOf('%');
				if (-1 != iAndSign) {
					masetData(Manager2.osName, 1925, -1, strNetNameInLocal.substring(0, iAndSign), i, 0);
					masetData(Manager2.osName, 1960, -1, strNetNameInLocal.substring(iAndSign + 1), i, 0);
					masetData(Manager2.osName, 1927, -1, "", i, 0);
				} else {
					masetData(Manager2.osName, 1925, -1, strNetNameInLocal, i, 0);
					masetData(Manager2.osName, 1960, -1, "", i, 0);
					// Only IPv4 entries, which contain no ':', get a broadcast address. Linux (8
					// and 24) computes it from the subnet, and other systems use the limited
					// broadcast.
					if (strNetNameInLocal.indexOf(':') == -1) {
						String strBroadCast;
						if ((8 == Manager2.osName) || (24 == Manager2.osName))
							strBroadCast = new sutil().cclGetOneSubnetLinux(strNetNameInLocal);
						else
							strBroadCast = "255.255.255.255";
						masetData(Manager2.osName, 1927, -1, strBroadCast, i, 0);
					} else {
						masetData(Manager2.osName, 1927, -1, "", i, 0);
					}
				}
				// Entries are stored at positions 0 to count - 1, the same positions that 1926
				// later bounds.
				iEntries = nextEntry + 1;
			}
			// type and count last, so readers never see more entries than stored
			masetData(Manager2.osName, 1959, ipType, "", -1, 0);
			masetData(Manager2.osName, 1926, netNumInLocal, "", -1, 0);
		} catch (Exception ex) {
		}
	}

	/**
	 * The broadcast address of an IPv4 address and its mask; 255.255.255.255 when either is bad.
	 */
	public String getBcastIP(String sIP, String sNetMask) {
		StringBuffer sBcastIP = new StringBuffer("");
		if ((sutil.sutilCheckIPAddress(sIP) == 1) && (sutil.sutilCheckIPAddress(sNetMask) == 1)) {
			String[] ip = splitString(sIP, ".");
			String[] mask = splitString(sNetMask, ".");
			if (ip.length != 4 || mask.length != 4)
				return "255.255.255.255";
			for (int i = 0; i < 4; i++) {
				int k1, k2;
				try {
					k1 = Integer.parseInt(ip[i]);
					k2 = Integer.parseInt(mask[i]);
				} catch (Exception e) {
					return "255.255.255.255";
				}
				// a mask octet of 255 keeps the address octet, one of 0 gives 255
				sBcastIP.append(String.valueOf(k1 | (0x000000ff & (~k2))));
				if (i < 3)
					sBcastIP.append(".");
			}
		}
		if (sutil.sutilCheckIPAddress(sBcastIP.toString()) == 1)
			return sBcastIP.toString();
		return "255.255.255.255";
	}

	/**
	 * Reads "ifconfig" output lines with "inet " and "broadcast " fields into 1925/1927 and the
	 * count into 1926; end is true when the broadcast runs to the end of its line.
	 */
	private int readBCastIP(String[] cmdArray, int bcastNo, boolean toLineEnd) {
		int c;
		String ccltmp = "";
		try {
			Process child = Runtime.getRuntime().exec(cmdArray);
			InputStream is = child.getInputStream();
			// The output is read one byte at a time, and each line is checked on its own at the
			// line feed (10). "inet " and "broadcast " are expected on the same line.
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet ", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 5);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 5, second);
							if (sutil.sutilCheckIPAddress(strtmp) == 1)
								masetData(Manager2.osName, 1925, -1, strtmp, bcastNo, 0);
						}
					}
					first = ccltmp.indexOf("broadcast ", 0);
					if (first != -1) {
						int second = toLineEnd ? -1 : ccltmp.indexOf(" ", first + 10);
						if (second == -1)
							second = ccltmp.length() - 1;
						String strtmp = ccltmp.substring(first + 10, second);
						if (sutil.sutilCheckIPAddress(strtmp) == 1) {
							masetData(Manager2.osName, 1927, -1, strtmp, bcastNo, 0);
							bcastNo++;
							// At most 100 entries are stored. The count is still written after the
							// loop stops early.
							if (bcastNo >= 100)
								break;
						}
					}
					ccltmp = "";
				}
			}
			// The count is the total so far, including any starting bcastNo. For HP-UX, lan1's
			// call writes the count again and replaces lan0's count.
			masetData(Manager2.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}
		return bcastNo;
	}

	public void masetAIXBCastIP() {
		readBCastIP(new String[] { "ifconfig", "-a" }, 0, true);
	}

	public void masetTRU64BCastIP() {
		readBCastIP(new String[] { "ifconfig", "-a" }, 0, false);
	}

	/**
	 * lan0, then lan1 continuing after lan0's entries.
	 */
	public void masetHpUxBCastIP() {
		int bcastNo = readBCastIP(new String[] { "ifconfig", "lan0" }, 0, true);
		// lan1's entries continue at the number lan0 ended at, so lan0's entries are kept.
		readBCastIP(new String[] { "ifconfig", "lan1" }, bcastNo, true);
	}

	/**
	 * Scope IDs (1960) of the local link-local or site-local addresses for an IPv6 address, each
	 * followed by ';'.
	 */
	public static String getSendScopeID(String IP) {
		String scopeIDString = "";
		// Linux (8 and 24) gets no scope IDs.
		if ((Manager2.osName == 8) || (Manager2.osName == 24))
			return scopeIDString;
		if (sutil.sutilCheckIPAddress(IP) == 1 && !(new sutil().isIPv4Address(IP))) {
			boolean isLinkLocalAddress = IP.toLowerCase().startsWith("fe80");
			if (isLinkLocalAddress || IP.toLowerCase().startsWith("fec0")) {
				int bcastNo = magetDataInt(Manager2.osName, 1926, -1, 0);
				for (int j = 0; j < bcastNo; j++) {
					String sIP = magetDataString(Manager2.osName, 1925, j, 0).toLowerCase();
					// Link-local addresses take the scopes of local link-local addresses only, and
					// site-local addresses those of site-local ones. A scope "0" is skipped.
					// Example: two link-local entries with scopes 4 and 7 give "4;7;".
					if (sIP.startsWith(isLinkLocalAddress ? "fe80" : "fec0")) {
						String tmpString = magetDataString(Manager2.osName, 1960, j, 0);
						if (!(tmpString.equals("0"))) {
							scopeIDString += tmpString;
							scopeIDString += ";";
						}
					}
				}
			}
		}
		return scopeIDString;
	}

	public static String getLocalHostNameFromBuffer() {
		return Manager2.localHostName;
	}

	public static String getLocalHostAddressFromBuffer() {
		return Manager2.localHostAddress;
	}

	public static String getLocalHostNameUpdated() {
		String hostName = "";
		try {
			hostName = InetAddress.getLocalHost().getHostName();
		} catch (Exception ee) {
			hostName = "localhost";
		}
		Manager2.localHostName = hostName;
		return hostName;
	}

	public static String getLocalHostAddressUpdated() {
		String ipAddress = "";
		try {
			ipAddress = InetAddress.getLocalHost().getHostAddress();
		} catch (Exception ee) {
			ipAddress = "127.0.0.1";
		}
		Manager2.localHostAddress = ipAddress;
		return ipAddress;
	}

	private static boolean isLoopback(String ip) {
		// null counts as loopback, so getRealLocalHostAddress(null) still searches the list. Both
		// the short and the full form of the IPv6 loopback are matched.
		return ip == null || ip.startsWith("127.") || ip.equals("::1") || ip.equals("0:0:0:0:0:0:0:1");
	}

	/**
	 * A loopback address (as the host name may resolve to) is replaced by the first other local
	 * IPv4 address of the network list (1925).
	 */
	public static String getRealLocalHostAddress(String address) {
		if (!isLoopback(address))
			return address;
		int no = magetDataInt(Manager2.osName, 1926, -1, 0);
		for (int i = 0; i < no; i++) {
			String sIP = magetDataString(Manager2.osName, 1925, i, 0);
			// Only IPv4 addresses can replace a loopback. If the list holds no such address, the
			// loopback is returned unchanged.
			if (!isLoopback(sIP) && !sIP.equals("") && new sutil().isIPv4Address(sIP))
				return sIP;
		}
		return address;
	}

	/**
	 * Whether the address is one of this computer's own.
	 */
	public static boolean isLocalHostSelf(String ip) {
		if (ip == null)
			return false;
		if (isLoopback(ip) || ip.equals(Manager2.localHostAddress))
			return true;
		int no = magetDataInt(Manager2.osName, 1926, -1, 0);
		for (int i = 0; i < no; i++) {
			if (sameIP(ip, magetDataString(Manager2.osName, 1925, i, 0)))
				return true;
		}
		return false;
	}

	private static boolean sameIP(String ip1, String ip2) {
		if (ip1.equalsIgnoreCase(ip2))
			return true;
		// Only when both addresses contain ':' are differently written IPv6 forms compared as
		// addresses. Otherwise the text must match, ignoring case.
		if (ip1.indexOf(':') != -1 && ip2.indexOf(':') != -1)
			return new sutil().isIPV6AddressEqual(ip1, ip2);
		return false;
	}

	/**
	 * Whether the ip is one of the comma-separated addresses.
	 */
	public static boolean isContainThisIP(String ipList, String ip) {
		if (ipList == null || ip == null || ip.equals(""))
			return false;
		String[] ips = tool.splitString(ipList, ",");
		for (int i = 0; i < ips.length; i++) {
			if (!ips[i].trim().equals("") && sameIP(ips[i].trim(), ip))
				return true;
		}
		return false;
	}

	/**
	 * Index of an agent by address: type 1 the LAN agents (Manager2's tables), type 2 the WAN agents
	 * (1928/1930/1961); -1 if none.
	 */
	public static int magetAgentEntryIndex(int type, String ip) {
		if (type == 1) {
			for (int i = 0; i < Manager2.iNetworkEntry && i < Manager2.sIpAddress.length; i++) {
				// ip must not be null. The loop is bounded by the entry count and by the table
				// length.
				if (ip.equals(Manager2.sIpAddress[i]) || isContainThisIP(Manager2.sAllIpAddresses[i], ip))
					return i;
			}
		} else if (type == 2) {
			int no = magetDataInt(Manager2.osName, 1928, -1, 0);
			for (int i = 0; i < no; i++) {
				if (ip.equals(magetDataString(Manager2.osName, 1930, i, 0))
					|| isContainThisIP(magetDataString(Manager2.osName, 1961, i, 0), ip))
					return i;
			}
		}
		return -1;
	}

	/**
	 * Index of the viewed agent in its table (view 1 LAN, 2 WAN); 0 for other views or an unknown
	 * agent, so that it can index the tables.
	 */
	public static int magetNetEntryIndex(int viewBuffer, String ip) {
		int index = -1;
		if (viewBuffer == 1 || viewBuffer == 2)
			index = magetAgentEntryIndex(viewBuffer, ip);
		// 0 rather than -1 is returned, so the result can always index the tables, even though it
		// then points at agent 0.
		return (index == -1) ? 0 : index;
	}

	/**
	 * Makes room in Manager2's LAN agent tables for one more agent (entry iNetworkEntry).
	 */
	public void maAddOneNetworkItem() {
		int n = Manager2.iNetworkEntry + 1;
		// The tables only ever grow here. When they already have room for entry iNetworkEntry,
		// nothing changes and the existing rows keep their values.
		if (Manager2.sHostName.length >= n)
			return;
		Manager2.sHostName = (String[]) grow(Manager2.sHostName, n);
		Manager2.sIpAddress = (String[]) grow(Manager2.sIpAddress, n);
		Manager2.sAllIpAddresses = (String[]) grow(Manager2.sAllIpAddresses, n);
		Manager2.sLocalIpAddress = (String[]) grow(Manager2.sLocalIpAddress, n);
		Manager2.agentPortNo = (int[]) grow(Manager2.agentPortNo, n);
		Manager2.sComPort = (String[][]) grow(Manager2.sComPort, n);
		Manager2.lanPortIndex = (int[][]) grow(Manager2.lanPortIndex, n);
		Manager2.UPSNumber = (int[][]) grow(Manager2.UPSNumber, n);
		Manager2.cabinetStatus = (int[][]) grow(Manager2.cabinetStatus, n);
		Manager2.cabinetShow = (int[][]) grow(Manager2.cabinetShow, n);
		Manager2.UPSAddress = (int[][][]) grow(Manager2.UPSAddress, n);
		Manager2.upsProtocol = (int[][][]) grow(Manager2.upsProtocol, n);
		Manager2.upsStatus = (int[][][]) grow(Manager2.upsStatus, n);
		Manager2.upsStatus2 = (int[][][]) grow(Manager2.upsStatus2, n);
		Manager2.upsWarn = (int[][][]) grow(Manager2.upsWarn, n);
		Manager2.sUPSModel = (String[][][]) grow(Manager2.sUPSModel, n);
		Manager2.enableRename = (int[][][]) grow(Manager2.enableRename, n);
		Manager2.sRename = (String[][][]) grow(Manager2.sRename, n);
		Manager2.upsLoadPercent = (int[][][]) grow(Manager2.upsLoadPercent, n);
		Manager2.moduleStatus = (int[][][]) grow(Manager2.moduleStatus, n);
		Manager2.sUPSUseTime = (String[][][]) grow(Manager2.sUPSUseTime, n);
		Manager2.sUPSBatUseTime = (String[][][]) grow(Manager2.sUPSBatUseTime, n);
		Manager2.iUPSKeepTime = (int[][][]) grow(Manager2.iUPSKeepTime, n);
		Manager2.iUPSBatKeepTime = (int[][][]) grow(Manager2.iUPSBatKeepTime, n);
		Manager2.upsType = (int[][][]) grow(Manager2.upsType, n);
		Manager2.upsSerialNo = (String[][][]) grow(Manager2.upsSerialNo, n);
		Manager2.upsFirmwareVersion = (String[][][]) grow(Manager2.upsFirmwareVersion, n);
		Manager2.upsVendor = (String[][][]) grow(Manager2.upsVendor, n);
		Manager2.lExtendStatus = (long[][][]) grow(Manager2.lExtendStatus, n);
	}

	/**
	 * Removes LAN agent index from Manager2's tables, moving the later agents down; the caller
	 * lowers iNetworkEntry.
	 */
	public void maDeleteOneNetworkItem(int index) {
		// The tables are gathered once, and each one is shifted the same way. Every per-agent
		// table of Manager2 must be in this list. A table left out would keep the deleted agent's
		// row, and its rows would no longer line up with the other tables.
		Object[] tables = {Manager2.sHostName, Manager2.sIpAddress, Manager2.sAllIpAddresses,
			Manager2.sLocalIpAddress, Manager2.agentPortNo, Manager2.sComPort, Manager2.lanPortIndex,
			Manager2.UPSNumber, Manager2.cabinetStatus, Manager2.cabinetShow, Manager2.UPSAddress,
			Manager2.upsProtocol, Manager2.upsStatus, Manager2.upsStatus2, Manager2.upsWarn,
			Manager2.sUPSModel, Manager2.enableRename, Manager2.sRename, Manager2.upsLoadPercent,
			Manager2.moduleStatus, Manager2.sUPSUseTime, Manager2.sUPSBatUseTime, Manager2.iUPSKeepTime,
			Manager2.iUPSBatKeepTime, Manager2.upsType, Manager2.upsSerialNo, Manager2.upsFirmwareVersion,
			Manager2.upsVendor, Manager2.lExtendStatus};
		for (int t = 0; t < tables.length; t++) {
			int len = java.lang.reflect.Array.getLength(tables[t]);
			if (index < 0 || index >= len)
				continue;
			// The removed row is kept so that its storage can be cleared and put in the last slot.
			// Each table keeps its length, and every agent after index moves one place down.
			// Example: with 4 rows and index 1, rows 2 and 3 become 1 and 2, and the old row 1
			// becomes row 3, emptied. Anyone still holding the old row's arrays sees them cleared.
			Object last = java.lang.reflect.Array.get(tables[t], index);
			System.arraycopy(tables[t], index + 1, tables[t], index, len - index - 1);
			// the removed entry's storage is reused, cleared, as the free last one
			Class type = tables[t].getClass().getComponentType();
			if (type.isArray()) {
				clear(last);
				java.lang.reflect.Array.set(tables[t], len - 1, last);
			} else if (type == String.class) {
				// Top-level String tables get null in the freed slot, whereas grow fills new
				// top-level String entries with "".
				java.lang.reflect.Array.set(tables[t], len - 1, null);
			} else {
				// setInt also stores into a long[] by widening. It covers every one-dimensional
				// primitive table here.
				java.lang.reflect.Array.setInt(tables[t], len - 1, 0);
			}
		}
	}

	// a copy of the table with n entries; new entries shaped like the first one
	private static Object grow(Object table, int n) {
		int len = java.lang.reflect.Array.getLength(table);
		Class type = table.getClass().getComponentType();
		// newInstance fills a fresh array with null or 0. Entries from the old length up to n are
		// filled in by the loop below.
		Object ret = java.lang.reflect.Array.newInstance(type, n);
		System.arraycopy(table, 0, ret, 0, Math.min(len, n));
		for (int i = len; i < n; i++) {
			// Each new row copies the dimensions of row 0 but none of its values. So a table must
			// already have at least one row, or Array.get(table, 0) throws.
			if (type.isArray())
				java.lang.reflect.Array.set(ret, i, shapeOf(java.lang.reflect.Array.get(table, 0)));
			else if (type == String.class)
				java.lang.reflect.Array.set(ret, i, "");
		}
		return ret;
	}

	private static Object shapeOf(Object table) {
		int len = java.lang.reflect.Array.getLength(table);
		Class type = table.getClass().getComponentType();
		// The result has the same nested lengths as the given array, with all leaves 0 or null.
		// Nested String leaves start as null, not "".
		Object ret = java.lang.reflect.Array.newInstance(type, len);
		for (int i = 0; i < len; i++) {
			if (type.isArray())
				java.lang.reflect.Array.set(ret, i, shapeOf(java.lang.reflect.Array.get(table, i)));
		}
		return ret;
	}

	/**
	 * Clears a row in place, down to its leaves, so the storage can be reused as the free last
	 * row. Non-array values are left unchanged.
	 */
	private static void clear(Object entry) {
		if (entry == null || !entry.getClass().isArray())
			return;
		int len = java.lang.reflect.Array.getLength(entry);
		Class type = entry.getClass().getComponentType();
		for (int i = 0; i < len; i++) {
			if (type.isArray())
				clear(java.lang.reflect.Array.get(entry, i));
			else if (type == String.class)
				java.lang.reflect.Array.set(entry, i, null);
			else if (type == long.class)
				java.lang.reflect.Array.setLong(entry, i, 0L);
			else
				java.lang.reflect.Array.setInt(entry, i, 0);
		}
	}

	/**
	 * Removes WAN agent i of j from the stored table (names, addresses, ports) by moving the later
	 * agents down; the caller lowers the count 1928.
	 */
	public void deleteWanAgent(int i, int j) {
		// Each agent k from i up to j - 2 takes the values of agent k + 1. The slot j - 1 keeps
		// its old values until the caller lowers the count.
		for (int k = i; k < j - 1; k++) {
			masetData(Manager2.osName, 1929, -1, magetDataString(Manager2.osName, 1929, k + 1, 0), k, 0);
			masetData(Manager2.osName, 1930, -1, magetDataString(Manager2.osName, 1930, k + 1, 0), k, 0);
			masetData(Manager2.osName, 1938, -1, magetDataString(Manager2.osName, 1938, k + 1, 0), k, 0);
			masetData(Manager2.osName, 1961, -1, magetDataString(Manager2.osName, 1961, k + 1, 0), k, 0);
			masetData(Manager2.osName, 1952, magetDataInt(Manager2.osName, 1952, k + 1, 0), "", k, 0);
			int portNo = magetDataInt(Manager2.osName, 1931, k + 1, 0);
			masetData(Manager2.osName, 1931, portNo, "", k, 0);
			for (int p = 0; p < 5; p++) {
				// For WAN ports, the agent goes in dataInt and ext, and the port number 0..4 goes
				// in dataLong and arrayIndex. This is not the usual placement of the index in
				// dataLong.
				masetData(Manager2.osName, 1932, k, magetDataStringExt(Manager2.osName, 1932, k + 1, 0, p), p, 0);
				masetDataIntExt(Manager2.osName, 1933, k, magetDataIntExt(Manager2.osName, 1933, k + 1, 0, p), p, 0);
			}
		}
	}

	/**
	 * The port index of a local port name (2202 -> 2209), or -1.
	 */
	public static int getLocalPortIndex(String sPortName) {
		int portNo = magetDataInt(Manager2.osName, 2201, -1, 0);
		for (int i = 0; i < portNo; i++) {
			if (magetDataString(Manager2.osName, 2202, i, 0).equals(sPortName))
				return magetDataInt(Manager2.osName, 2209, i, 0);
		}
		return -1;
	}

	/**
	 * Whether a UPS is configured on this port.
	 */
	public boolean portIsUsing(String sPortName) {
		return getLocalPortIndex(sPortName) != -1;
	}

	/**
	 * Address of the selected UPS (2204).
	 */
	public int magetUPSAddress() {
		// The argument order of magetDataIntExt is arrayIndex, then bufferIndex, then ext. So the
		// view buffer comes before the UPS index here.
		return magetDataIntExt(Manager2.osName, 2204, Manager2.selPortIndex, Manager2.ViewBuffer, Manager2.selUPSIndex);
	}

	/**
	 * Whether the selected UPS shows its alias (508), and the alias (509).
	 */
	public int magetRenameFlag() {
		return magetUPSInfoInt(Manager2.osName, 508, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
	}

	public String magetRename() {
		return magetUPSInfoString(Manager2.osName, 509, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
	}

	// ---------------------------------------------------------------- SNMP devices and tree nodes

	/**
	 * Returns the position of the SNMP device whose address matches exactly, or -1.
	 */
	public static int magetSNMPDeviceIndex(String sDeviceIP) {
		int deviceNo = magetDataInt(Manager2.osName, 4004, -1, 0);
		for (int i = 0; i < deviceNo; i++) {
			if (magetDataString(Manager2.osName, 4006, i, 0).equals(sDeviceIP))
				return i;
		}
		return -1;
	}

	/**
	 * Returns the data buffer index of the device with this address, or -1.
	 */
	public static int getWebBuffer(String sIP) {
		int index = magetSNMPDeviceIndex(sIP);
		if (index == -1)
			return -1;
		return magetDataInt(Manager2.osName, 4101, index, 0);
	}

	/**
	 * Each device's buffer index is reset to its own position, and the free buffer count to 0.
	 */
	public static void initSNMPDataBufIndex() {
		int deviceNo = magetDataInt(Manager2.osName, 4004, -1, 0);
		// After this call, device i uses buffer i, and no buffer is on the free stack.
		for (int i = 0; i < deviceNo; i++)
			masetData(Manager2.osName, 4101, i, "", i, 0);
		masetData(Manager2.osName, 4056, 0, "", -1, 0);
	}

	/**
	 * A recycled free data buffer first, else the next one after the devices.
	 */
	public int magetFreeSNMPDataBufIndex() {
		int deviceNo = magetDataInt(Manager2.osName, 4004, -1, 0);
		int freeBufNum = magetDataInt(Manager2.osName, 4056, -1, 0);
		// When the free stack is empty, the next buffer is the one numbered after the devices.
		// Example: with 3 devices and no free buffers, the result is 3.
		if (freeBufNum <= 0)
			return deviceNo;
		// The free list is a stack: the buffer pushed last is taken first, and the count is
		// lowered at once. Example: a count of 2 with 4179 = {5, 3} returns 3 and leaves the count
		// at 1. The caller now owns that buffer.
		int freeBufIndex = magetDataInt(Manager2.osName, 4179, freeBufNum - 1, 0);
		masetData(Manager2.osName, 4056, freeBufNum - 1, "", -1, 0);
		return freeBufIndex;
	}

	/**
	 * Resets the readings of a data buffer to 0, as monitor1.util does.
	 */
	public void maClearSNMPUPSData(int bufIndex) {
		// The status word 4116 is not in this list. DeleteSNMPDevice clears it separately.
		int[] items = {4103, 4104, 4105, 4106, 4107, 4109, 4110, 4111, 4112, 4113, 4114, 4115, 4124,
			4125, 4126, 4127, 4128, 4129, 4130, 4131, 4132, 4133, 4136, 4137, 4138, 4139, 4140, 4141,
			4142, 4143, 4144};
		for (int i = 0; i < items.length; i++)
			masetData(Manager2.osName, items[i], 0, "", bufIndex, 0);
	}

	/**
	 * Deletes SNMP device deviceIndex: its data buffer goes back to the free list and the later
	 * devices move down one place.
	 */
	public void DeleteSNMPDevice(int deviceIndex) {
		int deviceNo = magetDataInt(Manager2.osName, 4004, -1, 0);
		if (deviceIndex < 0 || deviceIndex >= deviceNo)
			return;
		int bufIndex = magetDataInt(Manager2.osName, 4101, deviceIndex, 0);
		int freeBufNum = magetDataInt(Manager2.osName, 4056, -1, 0);
		// The freed buffer is pushed onto the free stack (4179, with its count in 4056) before the
		// device list is shifted. bufIndex was read before the shift, so it is the deleted
		// device's buffer.
		masetData(Manager2.osName, 4179, bufIndex, "", freeBufNum, 0);
		masetData(Manager2.osName, 4056, freeBufNum + 1, "", -1, 0);
		masetData(Manager2.osName, 4116, 0, "", bufIndex, 0);
		maClearSNMPUPSData(bufIndex);
		// Names, addresses, 4055, 4007, 4008 and the buffer index all move down together. Each
		// remaining device therefore keeps its own data buffer, even though its position changes.
		for (int i = deviceIndex; i < deviceNo - 1; i++) {
			masetData(Manager2.osName, 4005, -1, magetDataString(Manager2.osName, 4005, i + 1, 0), i, 0);
			masetData(Manager2.osName, 4006, -1, magetDataString(Manager2.osName, 4006, i + 1, 0), i, 0);
			masetData(Manager2.osName, 4055, -1, magetDataString(Manager2.osName, 4055, i + 1, 0), i, 0);
			masetData(Manager2.osName, 4007, magetDataInt(Manager2.osName, 4007, i + 1, 0), "", i, 0);
			masetData(Manager2.osName, 4008, magetDataInt(Manager2.osName, 4008, i + 1, 0), "", i, 0);
			masetData(Manager2.osName, 4101, magetDataInt(Manager2.osName, 4101, i + 1, 0), "", i, 0);
		}
		// The count is lowered last. The old last slot keeps a duplicate of the device now one
		// place below it, but it lies beyond the count.
		masetData(Manager2.osName, 4004, deviceNo - 1, "", -1, 0);
	}

	/**
	 * Deletes the SNMP device of a tree node: the node, its path entry, its shutdown parameters and
	 * the device itself; the selection moves to the parent.
	 */
	public void maDelSNMPDeviceNode(TreePath selectionPath, String ip) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) selectionPath.getLastPathComponent();
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
		if (parent != null) {
			node.removeFromParent();
			Manager2.treeModel.nodeStructureChanged(parent);
		}
		DeleteSNMPNodePath(ip);
		try {
			Manager2.myServerObject.removeSNMPShutdownParameter(ip);
		} catch (Exception ee) {
			System.err.println("removeSNMPShutdownParameter error=" + ee.toString());
		}
		// The device index is looked up by address only after the node path is gone. An address
		// with no device gives -1, and DeleteSNMPDevice then does nothing.
		DeleteSNMPDevice(magetSNMPDeviceIndex(ip));
		if (parent != null && Manager2.jTree1 != null)
			Manager2.jTree1.setSelectionPath(new TreePath(parent.getPath()));
	}

	/**
	 * Index of a node path ("[SNMP,area,device]" or "[SNMP,device]"), or -1.
	 */
	public int getSnmpNodeIndex(String path) {
		if (Manager2.snmpNodePath == null)
			return -1;
		for (int i = 0; i < Manager2.snmpNodePath.length; i++) {
			if (Manager2.snmpNodePath[i].equals(path))
				return i;
		}
		return -1;
	}

	/**
	 * Adds one SNMP node: its path, address, type (0 in the root, 1 in an area), warn state and data
	 * buffer.
	 */
	public void AddSNMPNodePath(String path, String ip, int type, int isWarn, int bufIndex) {
		int len = (Manager2.snmpNodePath == null) ? 0 : Manager2.snmpNodePath.length;
		String[] paths = new String[len + 1];
		String[] ips = new String[len + 1];
		int[] types = new int[len + 1];
		int[] warns = new int[len + 1];
		int[] bufs = new int[len + 1];
		if (len > 0) {
			System.arraycopy(Manager2.snmpNodePath, 0, paths, 0, len);
			System.arraycopy(Manager2.snmpNodeIP, 0, ips, 0, len);
			System.arraycopy(Manager2.snmpNodeType, 0, types, 0, len);
			System.arraycopy(Manager2.snmpNodeWarn, 0, warns, 0, len);
			System.arraycopy(Manager2.snmpIPBufIndex, 0, bufs, 0, len);
		}
		paths[len] = path;
		ips[len] = ip;
		types[len] = type;
		warns[len] = isWarn;
		bufs[len] = bufIndex;
		// snmpNodePath is assigned last. A reader that indexes the other node arrays up to
		// snmpNodePath.length never sees them shorter than the path table while the arrays are
		// swapped.
		Manager2.snmpNodeType = types;
		Manager2.snmpNodeWarn = warns;
		Manager2.snmpIPBufIndex = bufs;
		Manager2.snmpNodeIP = ips;
		Manager2.snmpNodePath = paths;
	}

	/**
	 * Removes the SNMP node of this address.
	 */
	public void DeleteSNMPNodePath(String ip) {
		int len = (Manager2.snmpNodePath == null) ? 0 : Manager2.snmpNodePath.length;
		int index = -1;
		// Only the first node with this address is removed. Node addresses must be non-null,
		// because equals is called on each of them.
		for (int i = 0; i < len; i++) {
			if (Manager2.snmpNodeIP[i].equals(ip)) {
				index = i;
				break;
			}
		}
		if (index == -1)
			return;
		String[] paths = new String[len - 1];
		String[] ips = new String[len - 1];
		int[] types = new int[len - 1];
		int[] warns = new int[len - 1];
		int[] bufs = new int[len - 1];
		for (int i = 0, j = 0; i < len; i++) {
			if (i == index)
				continue;
			paths[j] = Manager2.snmpNodePath[i];
			ips[j] = Manager2.snmpNodeIP[i];
			types[j] = Manager2.snmpNodeType[i];
			warns[j] = Manager2.snmpNodeWarn[i];
			bufs[j] = Manager2.snmpIPBufIndex[i];
			j++;
		}
		// Here the path table shrinks first, which keeps the same rule as in AddSNMPNodePath: the
		// other node arrays are never shorter than snmpNodePath.
		Manager2.snmpNodePath = paths;
		Manager2.snmpNodeIP = ips;
		Manager2.snmpNodeType = types;
		Manager2.snmpNodeWarn = warns;
		Manager2.snmpIPBufIndex = bufs;
	}

	/**
	 * A renamed area: the paths of its devices follow.
	 */
	public void updateAreaOfSNMPNodePath(String oldArea, String newArea) {
		if (Manager2.snmpNodePath == null)
			return;
		String oldPrefix = "[SNMP," + oldArea + ",";
		for (int i = 0; i < Manager2.snmpNodePath.length; i++) {
			// The old prefix includes the trailing comma, so renaming area "A" leaves
			// "[SNMP,AB,x]" unchanged. Example: "[SNMP,Old,dev]" becomes "[SNMP,New,dev]".
			if (Manager2.snmpNodePath[i].startsWith(oldPrefix))
				Manager2.snmpNodePath[i] = "[SNMP," + newArea + "," + Manager2.snmpNodePath[i].substring(oldPrefix.length());
		}
	}

	/**
	 * Warn state of the SNMP node of this address; 0 if none.
	 */
	public int magetSNMPDeviceWarn(String ip) {
		if (Manager2.snmpNodeIP == null || Manager2.snmpNodeWarn == null)
			return 0;
		for (int i = 0; i < Manager2.snmpNodeIP.length && i < Manager2.snmpNodeWarn.length; i++) {
			if (Manager2.snmpNodeIP[i].equals(ip))
				return Manager2.snmpNodeWarn[i];
		}
		return 0;
	}
}
