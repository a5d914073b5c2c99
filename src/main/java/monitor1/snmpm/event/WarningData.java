/*
 * Builds one fixed table that maps integer event ids to Warning objects, each carrying a caption
 * id, an optional Shutdown handler and a pager action number. The single instance is created while
 * the class initializes, its constructor fills the map through the add overloads, and afterwards
 * only getWarning reads it. Ids without an entry, such as 9 or 58, make getWarning return null, so
 * callers must check the result.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

public class WarningData {

    /**
     * Keyed by boxed epId; this field initializer runs before the constructor body, so the map
     * already exists when the constructor's add calls use it.
     */
    private Map map = new HashMap();
    /**
     * Created eagerly during class initialization, so instance() does no lazy creation and returns
     * this same object on every call.
     */
    private static WarningData instance = new WarningData();

    public static WarningData instance() {
        return instance;
    }

    private WarningData() {
        // Only ids 0, 5 and 38 get a ShutdownDell handler; ids 0, 2, 3 and 5 get pager action
        // values 1, 2, 4 and 3, and every other entry gets -1.
        add(0, "EVENT_BATTERY_LOW", new ShutdownDell(), 1);
        add(1, "EVENT_BATTERY_EXHAUST");
        add(2, "UPS_FAIL", null, 2);
        add(3, "EP_OutputOverload", null, 4);
        add(19, "EVENT_LOADHIGH");
        add(18, "EVENT_LOADUNBANLANCE");
        add(17, "EVENT_INTERNALWARN");
        add(4, "EVENT_COMM_LOST");
        add(5, "EVENT_POWER_FAILURE", new ShutdownDell(),
                3);
        add(6, "EVENT_BYPASS");
        add(7, "EVENT_BYPASS_NO_OUTPUT");
        add(20, "EVENT_COVER_OPEN");
        add(38, "EVENT_POWER_RESTORE", new ShutdownDell());

        add(39, "EVENT_COMM_NORMAL");
        add(40, "EVENT_MONITOR_BOOT");
        add(41, "EVENT_MONITOR_STOP");
        add(42, "EP_SystemBeShutdown");
        add(43, "EP_SystemBeShutdownByOtherAgent");
        add(44, "EP_DayClose");
        add(45, "EP_WeekClose");
        add(46, "EP_SelfTestStart");
        add(47, "EP_SelfTestCancel");
        add(48, "EP_SelfTestEnd");
        add(49, "EP_DayTestStart");
        add(50, "EP_DayTestCancel");
        add(51, "EP_DayTestEnd");
        add(52, "EP_MonthTestStart");
        add(53, "EP_MonthTestCancel");
        add(54, "EP_MonthTestEnd");
        add(55, "Event_Broadcast_KeepTimeOut");
        add(56, "Event_Broadcast_KeepTimeNearOut");

        add(23, "Warning_ModuleUnLock");
        add(22, "Warning_EpoActive");
        add(12, "Warning_IPNLoss");
        add(10, "Warning_LinePhaseErr");
        add(14, "Warning_OverChg");
        add(15, "Warning_BatReverse");
        add(25, "Warning_ErrorLocation");
        add(26, "Warning_TurnOnAbnormal");
        add(27, "Warning_ModuleHotSwapActive");
        add(29, "Warning_InspectionInform");
        add(30, "Warning_TempLow");
        add(31, "Warning_TempHigh");
        add(32, "Warning_BatOverTemp");
        add(33, "Warning_BusCapMainInform");
        add(34, "Warning_SysOverCapacity");
        add(35, "Warning_RedundantLoss");
        add(36, "Warning_GuaranteeInform");
        add(37, "Warning_FanMaintInform");
        add(57, "MSG_ONMANUALBYPASS");
        add(13, "MSG_BATTERYDISCONNECT");
        add(59, "MSG_SHUTDOWNIMMINENT");
        add(8, "MSG_BATTERYTESTFAILED");
        add(28, "MSG_SERVICEBATTERY");

        add(62, "MSG_UTILITYNOTPRESENT");
        add(21, "MSG_BYPASSNOTAVAILABLE");
        add(64, "MSG_ACOVERVOLTAGE");
        add(65, "MSG_ACUNDERVOLTAGE");
        add(66, "MSG_OVERUNDERFREAUENCY");
        add(11, "MSG_SITEWIRING");
        add(68, "MSG_REMOTEEPO");
        add(69, "MSG_OVERLOADL2");
        add(70, "MSG_OVERLOADL3");
        add(71, "MSG_BATTERYOVERVOLTAGE");
        add(16, "MSG_CHARGERFAILURE");
        add(73, "MSG_INVERTEROVERVOLTAGE");
        add(74, "MSG_INVERTERUNDERVOLTAGE");
        add(75, "MSG_RECTIFIEROVERCURRENT");
        add(76, "MSG_INVERTEROVERCURRENT");
        add(77, "MSG_DCLINKOVERVOLTAGE");
        add(78, "MSG_DCLINKUNDERVOLTAGE");
        add(79, "MSG_INVERTERFAULT");
        add(80, "MSG_RECTIFIERFAULT");
        add(81, "MSG_SHORTCIRCUIT");
        add(82, "MSG_HEATSINKOVERTEMP");
        add(83, "MSG_EEPROMFAULT");
        add(24, "MSG_FANFAILURE");
        add(85, "MSG_DCLINKIMBALANCE");
        add(86, "MSG_BYPASSOVERVOLTAGE");
        add(87, "MSG_BYPASSUNDERVOLTAGE");
        add(88, "MSG_BYPASSOVERUNDERFREQ");
        add(89, "MSG_OUTPUTOFF");

        add(90, "StatusOutputNormal");
        add(91, "MSG_OUTLET1_OFF");
        add(92, "MSG_OUTLET1_ON");
        add(93, "MSG_OUTLET2_OFF");
        add(94, "MSG_OUTLET2_ON");
        add(95, "EVENT_TEST_ABORTED");
        add(96, "TestResultScheduled");
    }

    /**
     * Shorthand for an entry with no Shutdown and pager action -1.
     */
    private void add(int epId, String capid) {
        add(epId, capid, null, -1);
    }

    /**
     * Adds a Shutdown but keeps the pager action at -1; the constructor uses it only for id 38.
     */
    private void add(int epId, String capid, Shutdown shutdown) {
        add(epId, capid, shutdown, -1);
    }

    /**
     * All overloads end here; because map.put replaces by key, registering the same epId twice
     * would keep only the later Warning.
     */
    private void add(int epId, String capid, Shutdown shutdown, int pagerAct) {
        Warning warning = new Warning(epId, capid, shutdown, pagerAct);
        map.put(new Integer(epId), warning);
    }

    /**
     * A fresh Integer works as the lookup key because HashMap compares keys with equals, not
     * identity; for example getWarning(5) finds the entry added for EVENT_POWER_FAILURE.
     */
    public Warning getWarning(int epId) {
        return (Warning) map.get(new Integer(epId));
    }
}
