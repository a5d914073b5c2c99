/*
 * Defines the fixed settings and lookup tables for an event history: bounds and defaults for the
 * recording interval and the log lengths, two independent event numberings (EVENT_ID_ and EP_RC_),
 * and three tables indexed by EP_RC_ code. For one EP_RC_ code, allMessage gives a resource key,
 * allMessageLevel gives a severity bit and getMessageSupport() gives an on/off flag. The flag
 * table is chosen at call time by Products.useDellId(). All members are static and no shown method
 * writes to the arrays. The arrays are the only shared state, and their positions must stay
 * aligned with the EP_RC_ values.
 */
package sclass;

/**
 * Only static members are declared, so callers use the class name. No instance and no set-up call
 * is needed before the tables are read.
 */
public class SHistoryClass
{
    /**
     * Recording interval bounds; DEF_RECORD_TIME must lie between MIN_RECORD_TIME and
     * MAX_RECORD_TIME.
     */
    public static final int MIN_RECORD_TIME = 1;
    /**
     * 3600 is 3600 times the minimum of 1. This class holds the numbers only and never checks a
     * value against them, so callers must reject or clamp input themselves.
     */
    public static final int MAX_RECORD_TIME = 3600;
    /**
     * 60 satisfies 1 <= 60 <= 3600, so it fits the bounds as they stand. Raising MIN_RECORD_TIME
     * above 60 or lowering MAX_RECORD_TIME below it would put the default out of range.
     */
    public static final int DEF_RECORD_TIME = 60;

    /**
     * Log length bounds; both default lengths lie within MIN_LOG_FILE_LENGTH and
     * MAX_LOG_FILE_LENGTH, and DEF_DATALOG_FILE_LENGTH sits at the maximum.
     */
    public static final int MAX_LOG_FILE_LENGTH = 10000;
    /**
     * Declared after the maximum; the order does not matter because each is a compile-time
     * constant. A valid length therefore lies from 20 up to 10000, and neither end is enforced
     * here.
     */
    public static final int MIN_LOG_FILE_LENGTH = 20;
    /**
     * 600 leaves room to change the event log length in both directions: it is 580 above the
     * minimum and 9400 below the maximum.
     */
    public static final int DEF_EVENTLOG_FILE_LENGTH = 600;
    /**
     * Equal to MAX_LOG_FILE_LENGTH, so the data log default cannot be raised without also raising
     * the maximum. Lowering the maximum below 10000 would put this default out of range.
     */
    public static final int DEF_DATALOG_FILE_LENGTH = 10000;

    // event ID
    public static final int EVENT_MAX_MSG_NO = 101;
    /**
     * EVENT_ID_ values form a separate numbering from the EP_RC_ codes and are not positions in
     * the message tables. For example EVENT_ID_BATTERY_LOW is 1 while EP_RC_BatteryLow is 0.
     */
    public static final int EVENT_ID_POWER_FAILED = 0;
    public static final int EVENT_ID_BATTERY_LOW = 1;
    public static final int EVENT_ID_SHUT_DOWN = 2;
    public static final int EVENT_ID_POWER_RESTORED = 3;
    /**
     * A few values agree with the EP_RC_ code of the same event only by chance, as here:
     * EVENT_ID_COMM_LOST and EP_RC_CommLost are both 4. This does not hold in general;
     * EVENT_ID_BATTERY_LOW is 1 but EP_RC_BatteryLow is 0.
     */
    public static final int EVENT_ID_COMM_LOST = 4;
    public static final int EVENT_ID_COMM_NORMAL = 5;
    public static final int EVENT_ID_OUTPUT_OVERLOAD = 6;
    public static final int EVENT_ID_OUTPUT_NORMAL = 7;
    public static final int EVENT_ID_BATTERY_EXHAUST = 8;
    public static final int EVENT_ID_BATTERY_NORMAL = 9;
    public static final int EVENT_ID_UPS_ON_BYPASS = 10;
    public static final int EVENT_ID_UPS_ON_BATTERY = 11;
    public static final int EVENT_ID_UPS_TEST_PASS = 12;
    public static final int EVENT_ID_UPS_TEST_ERROR = 13;
    public static final int EVENT_ID_UPS_TEST_ABORT = 14;
    public static final int EVENT_ID_MONITOR_BOOT = 15;
    public static final int EVENT_ID_UPS_FAIL = 16;
    public static final int EVENT_ID_AGENT_STOP = 17;
    public static final int EVENT_ID_SYSTEMDOWN_BYOTHER = 18;
    public static final int EVENT_ID_SHUTDOWN_DAYLY = 19;
    public static final int EVENT_ID_SHUTDOWN_WEEKLY = 20;
    public static final int EVENT_ID_UPS_TEST_START = 21;
    public static final int EVENT_ID_UPS_TEST_CANCEL = 22;
    public static final int EVENT_ID_DAYLY_TEST_START = 23;
    public static final int EVENT_ID_DAYLY_TEST_CANCEL = 24;
    public static final int EVENT_ID_DAYLY_TEST_END = 25;
    public static final int EVENT_ID_MONTHLY_TEST_START = 26;
    public static final int EVENT_ID_MONTHLY_TEST_CANCEL = 27;
    public static final int EVENT_ID_MONTHLY_TEST_END = 28;
	/**
	 * From 29 to 38 each value is one above the last, with no gaps. A similar name in the EP_RC_
	 * block is a separate code: EVENT_ID_LOAD_HIGH is 29, while EP_RC_LoadHigh is 19.
	 */
	public static final int EVENT_ID_LOAD_HIGH = 29;
	public static final int EVENT_ID_LOAD_UNBALANCE = 30;
	public static final int EVENT_ID_PHASE_WRONG = 31;
	public static final int EVENT_ID_BATTERY_NOTENGAGED = 32;
	public static final int EVENT_ID_INTERNAL_WARN = 33;
	public static final int EVENT_ID_UPS_BYPASS_NO_OUTPUT = 34;
	public static final int EVENT_ID_UPS_COVER_OPEN = 35;
	public static final int EVENT_ID_UPS_BYPASS_ABNORMAL = 36;
	public static final int EVENT_ID_UPS_KEEPOUT = 37;
	public static final int EVENT_ID_UPS_KEEPNEAROUT = 38;
    public static final int EVENT_ID_SITEFAULT = 39;
    public static final int EVENT_ID_EPOACTIVE = 40;
    public static final int EVENT_ID_MODULEUNLOCK = 41;
    public static final int EVENT_ID_IPNLOSS = 42;
    public static final int EVENT_ID_LINEPHASEERR = 43;
    public static final int EVENT_ID_OVERCHARGE = 44;
    public static final int EVENT_ID_BATREVERSE = 45;
    public static final int EVENT_ID_FANLOCK = 46;
    public static final int EVENT_ID_CHGFAIL = 47;
    public static final int EVENT_ID_ERRLOCATION = 48;
    public static final int EVENT_ID_TURNONABNORMAL = 49;
    public static final int EVENT_ID_ModuleHotSwapActive = 50;
    public static final int EVENT_ID_BatteryInform = 51;
    public static final int EVENT_ID_InspectionInform = 52;
    public static final int EVENT_ID_TempLow = 53;
    public static final int EVENT_ID_TempHigh = 54;
    public static final int EVENT_ID_BatOverTemp = 55;
    public static final int EVENT_ID_BusCapMainInform = 56;
    public static final int EVENT_ID_SysOverCapacity = 57;
    public static final int EVENT_ID_RedundantLoss = 58;
    public static final int EVENT_ID_GuaranteeInform = 59;
    public static final int EVENT_ID_FanMaintInform = 60;
    public static final int EVENT_ID_ONMANUALBYPASS = 61;
    public static final int EVENT_ID_BATTERYDISCONNECT = 62;
    public static final int EVENT_ID_SHUTDOWNIMMINENT = 63;
    public static final int EVENT_ID_BATTERYTESTFAILED = 64;
    public static final int EVENT_ID_SERVICEBATTERY = 65;
    public static final int EVENT_ID_UTILITYNOTPRESENT = 66;
    public static final int EVENT_ID_BYPASSNOTAVAILABLE = 67;
    /**
     * EVENT_ID_ACOVERVOLTAGE is 68 while EP_RC_ACOVERVOLTAGE is 64. Passing 68 to getMsgResId
     * returns "MSG_REMOTEEPO", the key for EP_RC_REMOTEEPO, so an EVENT_ID_ value must never be
     * used as a table position.
     */
    public static final int EVENT_ID_ACOVERVOLTAGE = 68;
    public static final int EVENT_ID_ACUNDERVOLTAGE = 69;
    public static final int EVENT_ID_OVERUNDERFREAUENCY = 70;
    public static final int EVENT_ID_SITEWIRING = 71;
    public static final int EVENT_ID_REMOTEEPO = 72;
    public static final int EVENT_ID_OVERLOADL2 = 73;
    public static final int EVENT_ID_OVERLOADL3 = 74;
    public static final int EVENT_ID_BATTERYOVERVOLTAGE = 75;
    public static final int EVENT_ID_CHARGERFAILURE = 76;
    public static final int EVENT_ID_INVERTEROVERVOLTAGE = 77;
    public static final int EVENT_ID_INVERTERUNDERVOLTAGE = 78;
    public static final int EVENT_ID_RECTIFIEROVERCURRENT = 79;
    public static final int EVENT_ID_INVERTEROVERCURRENT = 80;
    public static final int EVENT_ID_DCLINKOVERVOLTAGE = 81;
    public static final int EVENT_ID_DCLINKUNDERVOLTAGE = 82;
    public static final int EVENT_ID_INVERTERFAULT = 83;
    public static final int EVENT_ID_RECTIFIERFAULT = 84;
    public static final int EVENT_ID_SHORTCIRCUIT = 85;
    public static final int EVENT_ID_HEATSINKOVERTEMP = 86;
    public static final int EVENT_ID_EEPROMFAULT = 87;
    public static final int EVENT_ID_FANFAILURE = 88;
    public static final int EVENT_ID_DCLINKIMBALANCE = 89;
    public static final int EVENT_ID_BYPASSOVERVOLTAGE = 90;
    public static final int EVENT_ID_BYPASSUNDERVOLTAGE = 91;
    public static final int EVENT_ID_BYPASSOVERUNDERFREQ = 92;
    public static final int EVENT_ID_OUTPUTOFF = 93;
    /**
     * Outlet events list ON before OFF (94, then 95). The EP_RC_ codes list OFF before ON
     * (EP_RC_OUTLET1_OFF is 91, EP_RC_OUTLET1_ON is 92), so a mapping between the two schemes
     * cannot add one fixed offset.
     */
    public static final int EVENT_ID_OUTLET1_ON = 94;
    public static final int EVENT_ID_OUTLET1_OFF = 95;
    public static final int EVENT_ID_OUTLET2_ON = 96;
    public static final int EVENT_ID_OUTLET2_OFF = 97;
    public static final int EVENT_ID_SEND_TEST_COMMAND = 98;
    public static final int EVENT_ID_TEST_ABORTED = 99;
    public static final int EVENT_ID_TEST_SCHEDULED = 100;
    public static final int EVENT_ID_SYSTEM_NORMAL = 101;
    public static final int EVENT_ID_ONBUCK = 102;
    public static final int EVENT_ID_ONBOOST = 103;
    public static final int EVENT_ID_ABMCHARGING = 104;
    public static final int EVENT_ID_ABMFLOATING = 105;
    public static final int EVENT_ID_ABMRESTING = 106;
    public static final int EVENT_ID_ABMOF = 107;
    public static final int EVENT_ID_CLOCKSETDONE = 108;
    public static final int EVENT_ID_ONCOMMAND = 109;
    public static final int EVENT_ID_OFCOMMAND = 110;
    /**
     * 111 is the highest EVENT_ID_ value. The values run without gaps from 0 to here, 112 in all.
     */
    public static final int EVENT_ID_CONTROLPOWERON = 111;
    
    /**
     * Length of the per-code tables allMessageLevel, messageSupportBySTK and messageSupportByDELL.
     * It is one more than the highest EP_RC_ code, EP_RC_SelfTestScheduled (96).
     */
    public static final int EP_RC_MAX_MSG_NO = 97;

    public static final int EP_RC_MAX_MAIL = 5;

    /**
     * Selection states for a message code; these are values a code can take, not indexes into the
     * tables below.
     */
    public static final int EP_RC_NOSELECT = 0;
    public static final int EP_RC_SELECT = 1;
    public static final int EP_RC_DISABLE = 2;

    /**
     * EP_RC_ codes are positions in allMessage, allMessageLevel and the support tables, so a code
     * must not be renumbered unless every table is reordered with it. Codes 0 to 37 are faults and
     * warnings; 38 and up are mostly informational.
     */
    public static final int EP_RC_BatteryLow = 0;
    /**
     * The two support tables differ at this code: the DELL table holds false at index 1 and the
     * STK table holds true. getMessageSupport()[EP_RC_BatteryExhaust] therefore depends on
     * Products.useDellId().
     */
    public static final int EP_RC_BatteryExhaust = 1;
    public static final int EP_RC_UPSFail = 2;
    public static final int EP_RC_OutputOverload = 3;
    public static final int EP_RC_CommLost = 4;
    public static final int EP_RC_ACFail = 5;
    public static final int EP_RC_OnBypass = 6;
    public static final int EP_RC_BypassNoOutput = 7;
    /**
     * The resource key at index 8 is "MSG_BATTERYTESTFAILED", a name not built from this constant.
     * Keys in allMessage follow no single naming pattern, so each one must be matched by position.
     */
    public static final int EP_RC_SelfTestFail = 8;
    public static final int EP_RC_PhaseWrong = 9;
    public static final int EP_RC_LinePhaseErr = 10;
    public static final int EP_RC_SITEFAULT = 11;
    public static final int EP_RC_IPNLoss = 12;
    public static final int EP_RC_BatNotEngaged = 13;
    public static final int EP_RC_OverCharge = 14;
    public static final int EP_RC_BatReverse = 15;
    public static final int EP_RC_ChgFail = 16;
    public static final int EP_RC_InternalWarn = 17;
    public static final int EP_RC_LoadUnbalance = 18;
    public static final int EP_RC_LoadHigh = 19;
    public static final int EP_RC_CoverOpen = 20;
    public static final int EP_RC_BypassAbnormal = 21;
    public static final int EP_RC_EpoActive = 22;
    public static final int EP_RC_ModuleUnlock = 23;
    public static final int EP_RC_FanLock = 24;
    public static final int EP_RC_ErrLocation = 25;
    public static final int EP_RC_TurnOnAbnormal = 26;
    public static final int EP_RC_ModuleHotSwapActive = 27;
    public static final int EP_RC_BatteryInform = 28;
    public static final int EP_RC_InspectionInform = 29;
    public static final int EP_RC_TempLow = 30;
    public static final int EP_RC_TempHigh = 31;
    public static final int EP_RC_BatOverTemp = 32;
    public static final int EP_RC_BusCapMainInform = 33;
    public static final int EP_RC_SysOverCapacity = 34;
    public static final int EP_RC_RedundantLoss = 35;
    public static final int EP_RC_GuaranteeInform = 36;
    /**
     * Last code of the first block. The DELL table is false for every code from 29 to 37, and
     * allMessageLevel marks every code from 3 to 37 as a warning.
     */
    public static final int EP_RC_FanMaintInform = 37;

    /**
     * First code of the second block. From 38 on, both support tables hold the same flags, and
     * allMessageLevel marks 38 to 54 as information.
     */
    public static final int EP_RC_ACRestore = 38;
    public static final int EP_RC_CommCreate = 39;
    public static final int EP_RC_AgentStart = 40;
    public static final int EP_RC_AgentStop = 41;
    public static final int EP_RC_SystemBeShutdown = 42;
    public static final int EP_RC_SystemBeShutdownByOtherAgent = 43;
    public static final int EP_RC_DayClose = 44;
    public static final int EP_RC_WeekClose = 45;
    public static final int EP_RC_SelfTestStart = 46;
    public static final int EP_RC_SelfTestCancel = 47;
    public static final int EP_RC_SelfTestEnd = 48;
    public static final int EP_RC_DayTestStart = 49;
    public static final int EP_RC_DayTestCancel = 50;
    public static final int EP_RC_DayTestEnd = 51;
    public static final int EP_RC_MonthTestStart = 52;
    public static final int EP_RC_MonthTestCancel = 53;
    /**
     * Last code of the informational run 38 to 54. From 55 on, allMessageLevel returns to
     * warnings.
     */
    public static final int EP_RC_MonthTestEnd = 54;
    /**
     * Numbering skips 58, 60, 61, 63, 67, 72 and 84. allMessage still holds strings at those
     * positions, repeating keys used in the first block (for example 58 repeats index 13,
     * "MSG_BATTERYDISCONNECT"), and both support tables mark them false.
     */
    public static final int EP_RC_KEEPOUT = 55;
    public static final int EP_RC_KEEPNEAROUT = 56;
    public static final int EP_RC_ONMANUALBYPASS = 57;
    /**
     * Each key at an index with no constant repeats a first-block key that the DELL table turns
     * on: 58 with 13, 60 with 8, 61 with 28, 63 with 21, 67 with 11, 72 with 16, and 84 with 24.
     * The second copy is off in both tables.
     */
    public static final int EP_RC_SHUTDOWNIMMINENT = 59;
    public static final int EP_RC_UTILITYNOTPRESENT = 62;
    public static final int EP_RC_ACOVERVOLTAGE = 64;
    public static final int EP_RC_ACUNDERVOLTAGE = 65;
    public static final int EP_RC_OVERUNDERFREAUENCY = 66;
    /**
     * Its allMessageLevel entry is EVENTLOG_ERROR_TYPE. It is the only error level after index 2;
     * the codes around it are warnings.
     */
    public static final int EP_RC_REMOTEEPO = 68;
    public static final int EP_RC_OVERLOADL2 = 69;
    public static final int EP_RC_OVERLOADL3 = 70;
    public static final int EP_RC_BATTERYOVERVOLTAGE = 71;
    public static final int EP_RC_INVERTEROVERVOLTAGE = 73;
    public static final int EP_RC_INVERTERUNDERVOLTAGE = 74;
    public static final int EP_RC_RECTIFIEROVERCURRENT = 75;
    public static final int EP_RC_INVERTEROVERCURRENT = 76;
    public static final int EP_RC_DCLINKOVERVOLTAGE = 77;
    public static final int EP_RC_DCLINKUNDERVOLTAGE = 78;
    public static final int EP_RC_INVERTERFAULT = 79;
    public static final int EP_RC_RECTIFIERFAULT = 80;
    public static final int EP_RC_SHORTCIRCUIT = 81;
    public static final int EP_RC_HEATSINKOVERTEMP = 82;
    public static final int EP_RC_EEPROMFAULT = 83;
    /**
     * 85 follows 83 because index 84, which holds "MSG_FANFAILURE" again, has no constant. Both
     * support tables are true here and false at 86 and 87.
     */
    public static final int EP_RC_DCLINKIMBALANCE = 85;
    public static final int EP_RC_BYPASSOVERVOLTAGE = 86;
    public static final int EP_RC_BYPASSUNDERVOLTAGE = 87;
    public static final int EP_RC_BYPASSOVERUNDERFREQ = 88;
    public static final int EP_RC_OUTPUTOFF = 89;
    /**
     * The key here is "StatusOutputNormal". allMessageLevel gives EVENTLOG_INFORMATION_TYPE, the
     * only information level after index 54, and both support tables are true.
     */
    public static final int EP_RC_OUTPUTNORMAL = 90;
    /**
     * From 91 to 96 both support tables are false, so getMessageSupport() reports these outlet and
     * self-test codes as off under either setting.
     */
    public static final int EP_RC_OUTLET1_OFF = 91;
    public static final int EP_RC_OUTLET1_ON = 92;
    public static final int EP_RC_OUTLET2_OFF = 93;
    public static final int EP_RC_OUTLET2_ON = 94;
    public static final int EP_RC_SelfTestAborted = 95;
    /**
     * 96 is EP_RC_MAX_MSG_NO minus one. Adding a code 97 would mean raising EP_RC_MAX_MSG_NO to 98
     * and appending one entry to allMessageLevel and to both support tables, so their lengths stay
     * equal to it.
     */
    public static final int EP_RC_SelfTestScheduled = 96;
    /**
     * Negative on purpose, so it can never be a table index; any lookup by position must handle it
     * separately.
     */
    public static final int EP_RC_TIMEREMAIL = -1;

    /**
     * Flag table indexed by EP_RC_ code, not by EVENT_ID_; its length must stay EP_RC_MAX_MSG_NO
     * (97) to match allMessageLevel. Entries are false at 58, 60, 61, 63, 67, 72 and 84, which are
     * the indexes with no EP_RC_ constant, and at 86, 87 and 91 to 96.
     */
    public static final boolean[] messageSupportBySTK = new boolean[]
    {
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            false,
            true,
            false,
            false,
            true,
            false,
            true,
            true,
            true,
            false,
            true,
            true,
            true,
            true,
            false,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            false,
            true,
            false,
            false,
            true,
            true,
            true,
            false,
            false,
            false,
            false,
            false,
            false
    };

    /**
     * Same indexing and length as messageSupportBySTK. It differs only in the first block (indexes
     * 0 to 37), where many codes are turned off. From index 38 on, the two tables hold the same
     * values.
     */
    public static final boolean[] messageSupportByDELL = new boolean[]
    {
            true,
            false,
            false,
            true,
            true,
            true,
            true,
            false,
            true,
            false,
            false,
            true,
            false,
            true,
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            true,
            false,
            false,
            true,
            false,
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            false,
            true,
            false,
            false,
            true,
            false,
            true,
            true,
            true,
            false,
            true,
            true,
            true,
            true,
            false,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            false,
            true,
            false,
            false,
            true,
            true,
            true,
            false,
            false,
            false,
            false,
            false,
            false
    };

    /**
     * Picks the flag table by Products.useDellId() on every call, so the result follows that
     * setting at the moment of the call. The shared array itself is returned, so a caller that
     * writes into it changes the flags for every later caller.
     */
    public static boolean[] getMessageSupport() {
    	// Because the check runs inside the call, a caller that stores the returned array keeps
    	// the table chosen at that moment, even if the setting changes later.
    	if (Products.useDellId()) {
    		// Under this table only 12 of the first 38 codes are on: 0, 3, 4, 5, 6, 8, 11, 13, 16,
    		// 21, 24 and 28.
    		return messageSupportByDELL;
    	} else
    		return messageSupportBySTK;
    }
    
    // all message resource ID for message list dialog
    private static final String[] allMessage =
    {
            "EP_BatteryLow",
            "EP_BatteryExhaust",
            "EP_UPSFail",
            "EP_OutputOverload",
            "EP_CommLost",
            "EP_ACFail",
            "EP_OnBypass",
            "EP_RC_BYPASS_NO_OUTPUT",
            "MSG_BATTERYTESTFAILED",
            "EP_PhaseWrong",
            "Warning_LinePhaseErr",
            "MSG_SITEWIRING",
            "Warning_IPNLoss",
            "MSG_BATTERYDISCONNECT",
            "Warning_OverChg",
            "Warning_BatReverse",
            "MSG_CHARGERFAILURE",
            "EP_InternalWarn",
            "EP_LoadUnbalance",
            "EP_LoadTooHigh",
            "EP_RC_COVER_OPEN",
            "MSG_BYPASSNOTAVAILABLE",
            "Warning_EpoActive",
            "Warning_ModuleUnLock",
            "MSG_FANFAILURE",
            "Warning_ErrorLocation",
            "Warning_TurnOnAbnormal",
            "Warning_ModuleHotSwapActive",
            "MSG_SERVICEBATTERY",
            "Warning_InspectionInform",
            "Warning_TempLow",
            "Warning_TempHigh",
            "Warning_BatOverTemp",
            "Warning_BusCapMainInform",
            "Warning_SysOverCapacity",
            "Warning_RedundantLoss",
            "Warning_GuaranteeInform",
            "Warning_FanMaintInform",

            "EP_ACRestore",
            "EP_CommCreate",
            "EP_AgentStart",
            "EP_AgentStop",
            "EP_SystemBeShutdown",
            "EP_SystemBeShutdownByOtherAgent",
            "EP_DayClose",
            "EP_WeekClose",
            "EP_SelfTestStart",
            "EP_SelfTestCancel",
            "EP_SelfTestEnd",
            "EP_DayTestStart",
            "EP_DayTestCancel",
            "EP_DayTestEnd",
            "EP_MonthTestStart",
            "EP_MonthTestCancel",
            "EP_MonthTestEnd",
            "KeepTimeOut",
            "KeepTimeNearOut",
            "MSG_ONMANUALBYPASS",
            "MSG_BATTERYDISCONNECT",
            "MSG_SHUTDOWNIMMINENT",
            "MSG_BATTERYTESTFAILED",
            "MSG_SERVICEBATTERY",
            "MSG_UTILITYNOTPRESENT",
            "MSG_BYPASSNOTAVAILABLE",
            "MSG_ACOVERVOLTAGE",
            "MSG_ACUNDERVOLTAGE",
            "MSG_OVERUNDERFREAUENCY",
            "MSG_SITEWIRING",
            "MSG_REMOTEEPO",
            "MSG_OVERLOADL2",
            "MSG_OVERLOADL3",
            "MSG_BATTERYOVERVOLTAGE",
            "MSG_CHARGERFAILURE",
            "MSG_INVERTEROVERVOLTAGE",
            "MSG_INVERTERUNDERVOLTAGE",
            "MSG_RECTIFIEROVERCURRENT",
            "MSG_INVERTEROVERCURRENT",
            "MSG_DCLINKOVERVOLTAGE",
            "MSG_DCLINKUNDERVOLTAGE",
            "MSG_INVERTERFAULT",
            "MSG_RECTIFIERFAULT",
            "MSG_SHORTCIRCUIT",
            "MSG_HEATSINKOVERTEMP",
            "MSG_EEPROMFAULT",
            "MSG_FANFAILURE",
            "MSG_DCLINKIMBALANCE",
            "MSG_BYPASSOVERVOLTAGE",
            "MSG_BYPASSUNDERVOLTAGE",
            "MSG_BYPASSOVERUNDERFREQ",
            "MSG_OUTPUTOFF",
            "StatusOutputNormal",
            "MSG_OUTLET1_OFF",
            "MSG_OUTLET1_ON",
            "MSG_OUTLET2_OFF",
            "MSG_OUTLET2_ON",
    };

    /**
     * Returns the shared array itself, not a copy, so writes by a caller are seen by all users of
     * this class.
     */
    public static String[] getAllMsgResId()
    {
        // This array holds 95 keys while the support and level tables hold 97. Code that walks
        // this array by its length visits codes 0 to 94 only.
        return allMessage;
    }

    /**
     * The argument is used as an index into allMessage, whose order follows the EP_RC_ codes (for
     * example EP_RC_ACRestore = 38 gives "EP_ACRestore"), not the EVENT_ID_ numbers. The array has
     * 95 entries (indexes 0 to 94). EP_RC_SelfTestAborted (95), EP_RC_SelfTestScheduled (96) and
     * the negative EP_RC_TIMEREMAIL therefore have no entry, and passing them throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getMsgResId( int eventID )
    {
        // The returned key alone does not always identify the code; positions 11 and 67, for
        // example, both give "MSG_SITEWIRING". getMsgResId(EP_RC_KEEPOUT), that is 55, returns
        // "KeepTimeOut".
        return allMessage[eventID];
    }

    /**
     * Bit values, so types can be combined as masks: 1, 2 and 4 do not overlap.
     */
    public static final int EVENTLOG_ERROR_TYPE = 0x0001;
    /**
     * Codes 3 to 37 all carry this level; in the first block only codes 0, 1 and 2 are errors.
     */
    public static final int EVENTLOG_WARNING_TYPE = 0x0002;
    /**
     * Each entry of allMessageLevel, which follows, is exactly one of these three bits. With a
     * combined mask such as ERROR | WARNING (3), an information level gives 4 & 3 = 0 and falls
     * outside the mask, while a warning gives 2 & 3 = 2 and falls inside it.
     */
    public static final int EVENTLOG_INFORMATION_TYPE = 0x0004;

    // all message type for event log
    public static final int[] allMessageLevel =
    {
            EVENTLOG_ERROR_TYPE,
            EVENTLOG_ERROR_TYPE,
            EVENTLOG_ERROR_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,

            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_ERROR_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_INFORMATION_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
            EVENTLOG_WARNING_TYPE,
    };
}
