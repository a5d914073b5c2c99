/*
 * Ranks event ids so events can be shown in priority order. sortEvents lists ids from highest
 * priority (position 0) to lowest, and getEventSortedIndex turns an id into that position, so
 * callers can order events by comparing plain integers. statusID maps message and status key
 * strings to the same numeric ids, which lets a text key be ranked through the same list. Both
 * collections are filled once, by the static initializers, when the class loads, and the constants
 * below supply the ids 1093 to 1103 that both tables use.
 */
package manager2.table.model;

import java.util.ArrayList;
import java.util.HashMap;

// 根据事件的优先级确定事件的排列方式
public class EventidToSortid
{
  /**
   * Ids 1093 to 1103 lie far above the 0 to 100 range of the other event ids, so they cannot
   * collide with them. Their rank comes only from where they sit in sortEvents, not from their
   * numeric value.
   */
  public static final int STATUS_ID_ECO_MODE         = 1093;
  public static final int STATUS_ID_CONVERTER_MODE   = 1094;
  public static final int STATUS_ID_UPS_TESTING      = 1095;
  public static final int STATUS_ID_AVR_MODE         = 1096;
  public static final int STATUS_ID_ONBUCK           = 1097;
  public static final int STATUS_ID_ONBOOST          = 1098;
  public static final int STATUS_ID_CONTROLPOWERON   = 1099;
  public static final int STATUS_ID_TOBYPASSCOMMAND  = 1100;
  public static final int STATUS_ID_FROMBYPASSCOMMAND= 1101;
  public static final int STATUS_ID_ONCOMMAND        = 1102;
  public static final int STATUS_ID_OFFCOMMAND       = 1103;

  /**
   * Priority order of event ids: an id's index is its rank, and a lower index means a higher
   * priority. It holds each id from 0 to 100 and from 1093 to 1103 exactly once, 112 entries in
   * all, so each of them gets a distinct rank from 0 to 111.
   */
  public static final ArrayList<Integer> sortEvents  = new ArrayList<Integer>();

  /**
   * Insertion order is the whole contract here. Moving a line changes the rank of that event and
   * of every event after it, and inserting a new id pushes every later rank up by one.
   */
  static
  {
    // Index 0, the highest rank, so an event with id 16 sorts ahead of all others.
    sortEvents.add( new Integer(16));           // Dialog_Status_UPSFail
    sortEvents.add( new Integer(74));           // MSG_OVERLOADL3
    sortEvents.add( new Integer(8));
    sortEvents.add( new Integer(1));            // Dialog_Status_BatLow
    sortEvents.add( new Integer(93));           // MSG_OUTPUTOFF
    sortEvents.add( new Integer(95));           // MSG_OUTLET1_OFF
    sortEvents.add( new Integer(97));           // MSG_OUTLET2_OFF
    sortEvents.add( new Integer(4));            // Dialog_Status_CommLost
    sortEvents.add( new Integer(85));           // MSG_SHORTCIRCUIT
    sortEvents.add( new Integer(83));           // MSG_INVERTERFAULT
    sortEvents.add( new Integer(84));           // MSG_RECTIFIERFAULT
    sortEvents.add( new Integer(88));           // MSG_FANFAILURE
    sortEvents.add( new Integer(46));
    sortEvents.add( new Integer(87));           // MSG_EEPROMFAULT
    sortEvents.add( new Integer(32));           // EP_BatNotEngaged
    sortEvents.add( new Integer(62));           // MSG_BATTERYDISCONNECT
    sortEvents.add( new Integer(11));           // StatusOutputOnBattery
    // Index 17: seventeen ids are added before this one, so id 0 ranks after all of them. A low
    // numeric id does not mean a high rank.
    sortEvents.add( new Integer(0));            // Dialog_Status_ACFail
    sortEvents.add( new Integer(66));           // MSG_UTILITYNOTPRESENT
    sortEvents.add( new Integer(68));           // MSG_ACOVERVOLTAGE
    sortEvents.add( new Integer(69));           // MSG_ACUNDERVOLTAGE
    sortEvents.add( new Integer(70));           // MSG_OVERUNDERFREAUENCY
    sortEvents.add( new Integer(75));           // MSG_BATTERYOVERVOLTAGE
    sortEvents.add( new Integer(77));           // MSG_INVERTEROVERVOLTAGE
    sortEvents.add( new Integer(78));           // MSG_INVERTERUNDERVOLTAGE
    sortEvents.add( new Integer(79));           // MSG_RECTIFIEROVERCURRENT
    sortEvents.add( new Integer(80));
    sortEvents.add( new Integer(81));           // MSG_DCLINKOVERVOLTAGE
    sortEvents.add( new Integer(82));           // MSG_DCLINKUNDERVOLTAGE
    sortEvents.add( new Integer(86));           // MSG_HEATSINKOVERTEMP
    sortEvents.add( new Integer(90));           // MSG_BYPASSOVERVOLTAGE
    sortEvents.add( new Integer(91));           // MSG_BYPASSUNDERVOLTAGE
    sortEvents.add( new Integer(92));           // MSG_BYPASSOVERUNDERFREQ
    sortEvents.add( new Integer(53));           // Warning_TempLow
    sortEvents.add( new Integer(54));           // Warning_TempHigh
    sortEvents.add( new Integer(55));           // Warning_BatOverTemp
    sortEvents.add( new Integer(89));           // MSG_DCLINKIMBALANCE
    sortEvents.add( new Integer(76));           // MSG_CHARGERFAILURE
    sortEvents.add( new Integer(44));           // Warning_OverChg
    sortEvents.add( new Integer(47));           // Warning_ChgFail
    sortEvents.add( new Integer(45));           // Warning_BatReverse
    sortEvents.add( new Integer(13));
    sortEvents.add( new Integer(64));           // MSG_BATTERYTESTFAILED
    sortEvents.add( new Integer(40));           // Warning_EpoActive
    sortEvents.add( new Integer(72));           // MSG_REMOTEEPO
    sortEvents.add( new Integer(34));           // StatusUpsOutputOff
    sortEvents.add( new Integer(36));           // Dialog_Status_BypassAbnormal
    sortEvents.add( new Integer(67));           // MSG_BYPASSNOTAVAILABLE
    sortEvents.add( new Integer(63));           // MSG_SHUTDOWNIMMINENT
    sortEvents.add( new Integer(10));           // Dialog_Status_Bypass
    sortEvents.add( new Integer(61));           // MSG_ONMANUALBYPASS
    sortEvents.add( new Integer(29));           // EP_LoadTooHigh
    sortEvents.add( new Integer(73));           // MSG_OVERLOADL2
    sortEvents.add( new Integer(6));            // Dialog_Status_Overload
    sortEvents.add( new Integer(30));           // EP_LoadUnbalance
    sortEvents.add( new Integer(31));
    sortEvents.add( new Integer(39));           // EP_Contrary
    sortEvents.add( new Integer(71));           // MSG_SITEWIRING
    sortEvents.add( new Integer(33));           // EP_InternalWarn
    sortEvents.add( new Integer(35));           // EP_RC_COVER_OPEN
    sortEvents.add( new Integer(41));           // Warning_ModuleUnLock
    sortEvents.add( new Integer(42));           // Warning_IPNLoss
    sortEvents.add( new Integer(43));           // Warning_LinePhaseErr, EP_PhaseWrong
    sortEvents.add( new Integer(48));           // Warning_ErrorLocation
    sortEvents.add( new Integer(49));           // Warning_TurnOnAbnormal
    sortEvents.add( new Integer(50));           // Warning_ModuleHotSwapActive
    sortEvents.add( new Integer(57));           // Warning_SysOverCapacity
    sortEvents.add( new Integer(58));           // Warning_RedundantLoss
    sortEvents.add( new Integer(51));           // Warning_BatteryInform
    sortEvents.add( new Integer(65));           // MSG_SERVICEBATTERY
    sortEvents.add( new Integer(56));           // Warning_BusCapMainInform
    sortEvents.add( new Integer(59));           // Warning_GuaranteeInform
    sortEvents.add( new Integer(52));           // Warning_InspectionInform
    sortEvents.add( new Integer(60));           // Warning_FanMaintInform
    sortEvents.add( new Integer(37));           // KeepTimeOut
    sortEvents.add( new Integer(38));           // KeepTimeNearOut
    sortEvents.add( new Integer(99));           // EVENT_TEST_ABORTED
    sortEvents.add( new Integer(2));
    sortEvents.add( new Integer(18));
    sortEvents.add( new Integer(19));
    sortEvents.add( new Integer(20));
    sortEvents.add( new Integer(3));
    sortEvents.add( new Integer(5));
    // These status ids are added as literal values rather than through the constants above.
    // Changing one of those constants without changing the matching literal here would leave that
    // status with no rank.
    sortEvents.add( new Integer(1095));         // STATUS_ID_UPS_TESTING
    sortEvents.add( new Integer(1096));         // STATUS_ID_AVR_MODE
    sortEvents.add( new Integer(1097));         // STATUS_ID_ONBUCK
    sortEvents.add( new Integer(1098));         // STATUS_ID_ONBOOST
    sortEvents.add( new Integer(1093));         // STATUS_ID_ECO_MODE
    sortEvents.add( new Integer(1094));         // STATUS_ID_CONVERTER_MODE
    sortEvents.add( new Integer(1099));         // STATUS_ID_CONTROLPOWERON
    sortEvents.add( new Integer(1100));         // STATUS_ID_TOBYPASSCOMMAND
    sortEvents.add( new Integer(1101));         // STATUS_ID_FROMBYPASSCOMMAND
    sortEvents.add( new Integer(1102));         // STATUS_ID_ONCOMMAND
    sortEvents.add( new Integer(1103));         // STATUS_ID_OFFCOMMAND
    // Ranks after every status id added just above, even though its numeric id is far smaller.
    sortEvents.add( new Integer(7));            // StatusOutputNormal
    sortEvents.add( new Integer(9));
    sortEvents.add( new Integer(12));
    sortEvents.add( new Integer(14));
    sortEvents.add( new Integer(21));
    sortEvents.add( new Integer(22));
    sortEvents.add( new Integer(23));
    sortEvents.add( new Integer(24));
    sortEvents.add( new Integer(25));
    sortEvents.add( new Integer(26));
    sortEvents.add( new Integer(27));
    sortEvents.add( new Integer(28));
    sortEvents.add( new Integer(15));
    sortEvents.add( new Integer(17));
    sortEvents.add( new Integer(94));           // MSG_OUTLET1_ON
    sortEvents.add( new Integer(96));           // MSG_OUTLET2_ON
    sortEvents.add( new Integer(98));           // SendTestCommand
    // The last entry, at index 111. Any id not in the list ranks after it, because
    // getEventSortedIndex returns Integer.MAX_VALUE for it.
    sortEvents.add( new Integer(100));          // TestResultScheduled
  }

  /**
   * Maps message and status key strings to event ids. It is a raw HashMap, so values come back as
   * Object and must be cast to Integer. Several keys share one id, so the map cannot be inverted:
   * 16, 10, 43 and the ECO id each have two keys, and 34 has four. Every value it holds is in
   * sortEvents, so each mapped id has a real rank.
   */
  public static final HashMap statusID = new HashMap();

  /**
   * HashMap.put replaces the value of a key that is already present, so when a key appears twice
   * the later line decides its id. Entries here refer only to constants and literals, not to
   * sortEvents.
   */
  static
  {
    statusID.put("Dialog_Status_CommLost",         new Integer( 4));
    statusID.put("Dialog_Status_UPSFail",          new Integer(16));
    statusID.put("MainLayout5UPSStatus4",          new Integer(16));
    statusID.put("MSG_INVERTERFAULT",              new Integer(83));
    statusID.put("MSG_RECTIFIERFAULT",             new Integer(84));
    statusID.put("MSG_SHORTCIRCUIT",               new Integer(85));
    statusID.put("MSG_OVERLOADL3",                 new Integer(74));
    statusID.put("MSG_OVERLOADL2",                 new Integer(73));
    statusID.put("Dialog_Status_Overload",         new Integer(6));
    statusID.put("EP_LoadTooHigh",                 new Integer(29));
    statusID.put("EP_LoadUnbalance",               new Integer(30));
    statusID.put("Warning_SysOverCapacity",        new Integer(57));
    statusID.put("Warning_RedundantLoss",          new Integer(58));
    statusID.put("Dialog_Status_BatLow",           new Integer(1));
    statusID.put("EP_BatNotEngaged",               new Integer(32));
    statusID.put("MSG_BATTERYDISCONNECT",          new Integer(62));
    statusID.put("Warning_BatReverse",             new Integer(45));
    statusID.put("MSG_BATTERYTESTFAILED",          new Integer(64));
    statusID.put("Dialog_Status_ACFail",           new Integer(0));
    statusID.put("MSG_ACOVERVOLTAGE",              new Integer(68));
    statusID.put("MSG_ACUNDERVOLTAGE",             new Integer(69));
    statusID.put("MSG_OVERUNDERFREAUENCY",         new Integer(70));
    statusID.put("StatusOutputOnBattery",          new Integer(11));
    statusID.put("MSG_UTILITYNOTPRESENT",          new Integer(66));
    statusID.put("Warning_ChgFail",                new Integer(47));
    statusID.put("MSG_CHARGERFAILURE",             new Integer(76));
    statusID.put("Warning_OverChg",                new Integer(44));
    statusID.put("MSG_BATTERYOVERVOLTAGE",         new Integer(75));
    statusID.put("MSG_REMOTEEPO",                  new Integer(72));
    statusID.put("Warning_EpoActive",              new Integer(40));
    statusID.put("Warning_TurnOnAbnormal",         new Integer(49));
    statusID.put("Warning_TempLow",                new Integer(53));
    statusID.put("Warning_TempHigh",               new Integer(54));
    statusID.put("Warning_BatOverTemp",            new Integer(55));
    statusID.put("StatusUpsOutputOff",             new Integer(34));
    // A second key for 34, so this name ranks exactly like StatusUpsOutputOff.
    statusID.put("EP_RC_BYPASS_NO_OUTPUT",         new Integer(34));
    statusID.put("MSG_SHUTDOWNIMMINENT",           new Integer(63));
    statusID.put("MSG_EEPROMFAULT",                new Integer(87));
    statusID.put("MSG_FANFAILURE",                 new Integer(88));
    statusID.put("MSG_DCLINKIMBALANCE",            new Integer(89));
    statusID.put("MSG_INVERTEROVERVOLTAGE",        new Integer(77));
    statusID.put("MSG_INVERTERUNDERVOLTAGE",       new Integer(78));
    statusID.put("MSG_RECTIFIEROVERCURRENT",       new Integer(79));
    statusID.put("MSG_DCLINKOVERVOLTAGE",          new Integer(81));
    statusID.put("MSG_DCLINKOVERVOLTAGE",          new Integer(81));
    statusID.put("MSG_DCLINKUNDERVOLTAGE",         new Integer(82));
    statusID.put("MSG_HEATSINKOVERTEMP",           new Integer(86));
    statusID.put("MainLayout6Standby",             new Integer(34));
    statusID.put("MainLayout6Shutdown",            new Integer(34));
    statusID.put("Dialog_Status_BypassAbnormal",   new Integer(36));
    statusID.put("MSG_BYPASSNOTAVAILABLE",         new Integer(67));
    statusID.put("MSG_BYPASSOVERVOLTAGE",          new Integer(90));
    statusID.put("MSG_BYPASSUNDERVOLTAGE",         new Integer(91));
    statusID.put("MSG_BYPASSOVERUNDERFREQ",        new Integer(92));
    statusID.put("MSG_ONMANUALBYPASS",             new Integer(61));
    statusID.put("Dialog_Status_Bypass",           new Integer(10));
    statusID.put("MainLayout5UPSStatus3",          new Integer(10));
    statusID.put("EP_PhaseWrong",                  new Integer(43));
    statusID.put("EP_RC_COVER_OPEN",               new Integer(35));
    statusID.put("Warning_ModuleHotSwapActive",    new Integer(50));
    statusID.put("Warning_ErrorLocation",          new Integer(48));
    statusID.put("Warning_LinePhaseErr",           new Integer(43));
    statusID.put("EP_Contrary",                    new Integer(39));
    statusID.put("MSG_SITEWIRING",                 new Integer(71));
    statusID.put("Warning_IPNLoss",                new Integer(42));
    statusID.put("EP_InternalWarn",                new Integer(33));
    statusID.put("Warning_ModuleUnLock",           new Integer(41));
    statusID.put("MSG_SERVICEBATTERY",             new Integer(65));
    statusID.put("Warning_BatteryInform",          new Integer(51));
    statusID.put("Warning_InspectionInform",       new Integer(52));
    statusID.put("Warning_BusCapMainInform",       new Integer(56));
    statusID.put("Warning_GuaranteeInform",        new Integer(59));
    statusID.put("Warning_FanMaintInform",         new Integer(60));
    statusID.put("KeepTimeOut",                    new Integer(37));
    statusID.put("KeepTimeNearOut",                new Integer(38));
    statusID.put("MSG_OUTPUTOFF",                  new Integer(93));

    statusID.put("StatusOutputNormal",             new Integer( 7));
    // From here the ids come through the named constants, so these keys follow any change to a
    // constant, unlike the literals in sortEvents.
    statusID.put("MainLayout6ECO",                 new Integer(STATUS_ID_ECO_MODE));
    statusID.put("MSG_HIGHEFFICIENCY",             new Integer(STATUS_ID_ECO_MODE));
    statusID.put("MainLayout6Converter",           new Integer(STATUS_ID_CONVERTER_MODE));
    statusID.put("MainLayout5UPSStatus5",          new Integer(STATUS_ID_UPS_TESTING));
    statusID.put("MainLayout2AVRMode",             new Integer(STATUS_ID_AVR_MODE));
    statusID.put("MSG_ONBUCK",                     new Integer(STATUS_ID_ONBUCK));
    statusID.put("MSG_ONBOOST",                    new Integer(STATUS_ID_ONBOOST));
    statusID.put("MSG_CONTROLPOWERON",             new Integer(STATUS_ID_CONTROLPOWERON));
    statusID.put("MSG_TOBYPASSCOMMAND",            new Integer(STATUS_ID_TOBYPASSCOMMAND));
    statusID.put("MSG_FROMBYPASSCOMMAND",          new Integer(STATUS_ID_FROMBYPASSCOMMAND));
    statusID.put("MSG_ONCOMMAND",                  new Integer(STATUS_ID_ONCOMMAND));
    statusID.put("MSG_OFFCOMMAND",                 new Integer(STATUS_ID_OFFCOMMAND));

    statusID.put("MSG_OUTLET1_OFF",                new Integer(95));
    statusID.put("MSG_OUTLET2_OFF",                new Integer(97));
    statusID.put("MSG_OUTLET1_ON",                 new Integer(94));
    statusID.put("MSG_OUTLET2_ON",                 new Integer(96));

    statusID.put("SendTestCommand",                new Integer(98));
    statusID.put("EVENT_TEST_ABORTED",             new Integer(99));
    statusID.put("TestResultScheduled",            new Integer(100));
  }


  /**
   * Returns the rank of an event id, which is its index in sortEvents. It is found by a linear
   * scan over the 112 entries. For example, 16 gives 0, 74 gives 1 and 100 gives 111. An id with
   * no entry gets Integer.MAX_VALUE, which sorts after every ranked id, and two such ids tie.
   */
  public static int getEventSortedIndex(int id)
  {
    // indexOf compares with equals, so a newly created Integer still matches the stored entry that
    // has the same value.
    int ret=sortEvents.indexOf(new Integer(id));
    if(ret==-1)
    {
      // This prints to standard output on every lookup of an unranked id, not only the first.
      System.out.println("Hasn't define the level of event "+id);
      return Integer.MAX_VALUE;
    }
    return ret;
  }

}
