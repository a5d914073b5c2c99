/*
 * Builds a fixed table of UPS event definitions once, when the class loads, and indexes each entry
 * two ways: by its log id and by its xcp id. Entries come in three groups, marked type 0, 1 and 3.
 * A counter numbers the entries within each group, and it is reset before each group, so every
 * group's positions start at 0. WarningProcessor later reads these positions as bit numbers in the
 * warning and status hex fields. Lookups return null for ids that are not in the table.
 */
package monitor1.fuji;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EventMessage implements ConstFujiEvent 
{
  public static final int EVENT_NO=-1;
  
  /**
   * Both maps hold the same EventItem objects and are keyed by boxed ids. An entry whose id
   * repeats an earlier one replaces the earlier entry in that map only.
   */
  private static Map logMap=new HashMap();
  private static Map xcpMap=new HashMap();
  /**
   * The position the next added entry will get within its group.
   */
  private static int count=0;
  
  static {
    // Runs before any lookup, so the getters never see a partly built table.
    init();
  }
  
  /**
   * Only static access is intended, so no instances can be made.
   */
  private EventMessage() {
    
  }
  
  public static EventItem getByLogId(int logId) {
    return (EventItem)logMap.get(new Integer(logId));
  }
  
  public static EventItem getByXcpId(int xcpId) {
    return (EventItem)xcpMap.get(new Integer(xcpId));
  }
  
  public static Collection getAllItem() {
    // Returns the live values view of logMap, so the items come in HashMap order. Only entries
    // whose log ids are distinct all appear here.
    return logMap.values();
  }
  
  /**
   * Type 0 marks a warning entry. Its position is the bit number tested in the warning hex field.
   */
  private static void addWarn(int trapId,int logId,int alarmId,int lastId,String capId,long statusId,int broadcastId) {
    EventItem item=new EventItem(trapId,logId,alarmId,lastId,capId,statusId,broadcastId);
    item.setType(0);
    item.setQ1Index(count++);
    putItem(item);
  }
  
  /**
   * Type 1 marks a status entry. Its position is the bit number tested in the status hex field.
   */
  private static void addStatus(int trapId,int logId,int alarmId,int lastId,String capId,long statusId,int broadcastId) {
    EventItem item=new EventItem(trapId,logId,alarmId,lastId,capId,statusId,broadcastId);
    item.setType(1);
    item.setQ1Index(count++);
    putItem(item);
  }
  
  /**
   * Type 3 marks entries that WarningProcessor.processWarning does not test against either field.
   */
  private static void addOther(int trapId,int logId,int alarmId,int lastId,String capId,long statusId,int broadcastId) {
    EventItem item=new EventItem(trapId,logId,alarmId,lastId,capId,statusId,broadcastId);
    item.setType(3);
    item.setQ1Index(count++);
    putItem(item);
  }
  
  private static void putItem(EventItem item) {
    logMap.put(new Integer(item.getLogId()),item);
    xcpMap.put(new Integer(item.getXcpId()),item);
  }
  
  
  private static void init() {
    count=0;
    //  trapId,logId,alarmId,lastId,capId,statusId,broadcastId
    addWarn(199,62,13,77,
            "MSG_BATTERYDISCONNECT",16384L,13);
    
    addWarn(56,1,0,13,
            "EVENT_BATTERY_LOW",2L,4);
    
    addWarn(191,64,8,17,
            "MSG_BATTERYTESTFAILED",65536L,15);
    
    addWarn(194,71,11,45,
            "MSG_SITEWIRING",8388608L,22);

    addWarn(12,72,68,-1,
        "MSG_REMOTEEPO",16777216L,23);

    
    addWarn(25,6,3,7,
            "EP_OutputOverload",4L,46);

    addWarn(193,88,24,61,
            "MSG_FANFAILURE",1099511627776L,39);
    
    addWarn(6,68,64,83,
            "MSG_ACOVERVOLTAGE",1048576L,19);
    
    addWarn(7,69,65,84,
            "MSG_ACUNDERVOLTAGE",2097152L,20);
    
    addWarn(8,70,66,85,
            "MSG_OVERUNDERFREAUENCY",4194304L,21);
    
    addWarn(68,75,71,90,
            "MSG_BATTERYOVERVOLTAGE",134217728L,26);
    
    addWarn(58,85,81,100,
        "MSG_SHORTCIRCUIT",137438953472L,36);
    
    addWarn(73,86,82,101,
        "MSG_HEATSINKOVERTEMP",274877906944L,37);

    addWarn(59,0,62,81,
            "MSG_UTILITYNOTPRESENT",32L,2);
    
    addWarn(149,65,28,66,
            "MSG_SERVICEBATTERY",131072L,16);
    
    addWarn(53,87,83,102,
            "MSG_EEPROMFAULT",549755813888L,38);

    addWarn(55,63,59,78,
            "MSG_SHUTDOWNIMMINENT",32768L,14);
    
    addWarn(0,77,73,92,
            "MSG_INVERTEROVERVOLTAGE",536870912L,28);
    
    addWarn(1,78,74,93,
        "MSG_INVERTERUNDERVOLTAGE",1073741824L,29);

   //========status====================
    count=0;
    // The counter is reset here, so status bits start again at 0. This entry is status bit 0 and
    // the last status entry is bit 11.
    addStatus(237,101,-1,-1,
       "MainLayout5UPSStatus1SMS",0L,-1);
    
    //on battery 
    addStatus(168,11,-1,6,
        "EVENT_ON_BATTERY",-1L,-1);
     
    addStatus(170,93,89,27,
        "MSG_OUTPUTOFF",8L,44);
    
    addStatus(196,102,-1,-1,
           "MSG_ONBUCK",8L,-1);
    
    addStatus(197,103,-1,-1,
           "MSG_ONBOOST",16L,-1);
    
    addStatus(1600,104,-1,-1,
        "MSG_ABMCHARGING",32L,-1);
    
    addStatus(1601,105,-1,-1,
            "MSG_ABMFLOATING",64L,-1);
    
    addStatus(1602,106,-1,-1,
            "MSG_ABMRESTING",128L,-1);
    addStatus(1603,107,-1,-1,
            "MSG_ABMOFF",256L,-1);
    addStatus(1999,108,-1,-1,
            "MSG_CLOCKSETDONE",512L,-1);
    addStatus(172,109,-1,-1,
            "MSG_ONCOMMAND",4096L,-1);
    addStatus(173,110,-1,-1,
            "MSG_OFFCOMMAND",8192L,-1);
    
    //===================================
    count=0;
    // The counter is reset again, so these entries get positions 0 to 2.
    addOther(31,83,79,98,
        "MSG_INVERTERFAULT",34359738368L,34);
    
    addOther(34,76,-1,91,
        "MSG_CHARGERFAILURE",268435456L,27);
    
    addOther(181,111,-1,-1,
        "MSG_CONTROLPOWERON",1L,-1);
    
  }
  
}
