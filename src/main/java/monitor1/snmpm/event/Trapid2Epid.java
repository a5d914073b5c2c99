/*
 * Maps SNMP trap ids from ConstTrap to event-point ids (epid) with the same layout as the alarm-id
 * table: one static HashMap loaded once in the class initializer, ordinary traps keyed by their
 * own Integer, and the test-over trap keyed by trapid + 1000 + status. getEpId serves ordinary
 * traps and getTestEpId the test-over case, each returning -1 on a miss. The epid values matter
 * elsewhere: Warning.run only logs epids 91 to 94, and ShutdownDell acts only on epid 5. The main
 * method prints the three test-over lookups as a quick check.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;

/**
 * 由得到的trapid得到epid.
 */
public class Trapid2Epid implements ConstTrap{

    //当testStatus是完成的时候，会有多个epid.
    //key为testover，加上status,得到epid
   private static final int TESTSTATUS_ADDED = 1000; 

    private Trapid2Epid(){
    }

    /**
     * Raw map from Integer trapid to Integer epid. Repeated add calls overwrite earlier ones, so
     * ID_ushaUpsEPOActive ends at 68 and ID_ushaUpsBatteryOverCharge at 71; other repeats here
     * store the same value again.
     */
    private static Map map  = new HashMap(); //<trapid,Integer>

    static{

        add( ID_ushaLowBattery ,0 );
        add( ID_eventBatteryDepleted ,1 );
        add( ID_ushaUpsFailed ,2 );
        add( ID_ushaUpsOverloadforewarning ,3 );
        add( ID_eventLoadUnbalance ,18 );
        add( ID_ushaUpsInternalwarning ,17 );
        add( ID_ushaCommunicationLost ,4 );

        // ID_ushaPowerFail maps to epid 5, the one value ShutdownDell responds to.
        add( ID_ushaPowerFail ,5 );
        add( ID_ushaBypassOn ,6 );
        add( ID_ushaUpsBypassAbnormal ,21 );
        add( ID_ushaUpsMaintaincoverisopen ,20 );
        // Status 3 of the test-over trap gives epid 8; any other status finds no entry.
        addTestStatus( ID_ushaTestOver , 3 ,8 );
        add( ID_ushaPowerRestored ,38 );
        add( ID_ushaCommunicationEstablished ,39 );
        add( ID_ushaTestInProgress ,46 );
        add( ID_ushaUpsSitefault ,11 );
        add( ID_ushaUpsModuleUnlock ,23 );
        add( ID_ushaUpsEPOActive ,22 );
        add( ID_ushaUpsMain1Neutralloss ,12 );
        add( ID_ushaUpsMain1phaseerror ,10 );
        add( ID_ushaUpsBatteryOverCharge ,14 );
        add( ID_ushaUpsBatteryReverse ,15 );
        add( ID_ushaUpsFanLock ,24 );
        add( ID_ushaUpsChargerfault ,16 );
        add( ID_ushaUpsModulelocationerror ,25 );
        add( ID_ushaUpsTurnonabnormal ,26 );
        add( ID_ushaUpsHotSwapActived ,27 );
        add( ID_ushaUpsBatteryInform ,28 );
        add( ID_ushaUpsInspectionInform ,29 );
        add( ID_ushaUpsTemperatureLow ,30 );
        add( ID_ushaUpsTemperatureHigh ,31 );
        add( ID_ushaUpsBatteryOverTemperature ,32 );
        add( ID_ushaUpsBusCapacitanceMaintainInform ,33 );
        add( ID_ushaUpsSystemOverCapacity ,34 );
        add( ID_ushaUpsRedundancyloss ,35 );

        add( ID_ushaUpsGuaranteeInform ,36 );
        add( ID_ushaUpsFanMaintainInform ,37 );
        add( ID_dellOnManualBypass ,57 );
        add( ID_ushaUpsBatteryOpen ,13 );
        add( ID_dellShutdownImminent ,59 );
        add( ID_ushaUpsBatteryInform ,28 );
        add( ID_dellUtilityNotPresent ,62 );
        add( ID_dellBypassNotAvailable ,21 );
        add( ID_dellInputOverVoltage ,64 );
        add( ID_dellInputUnderVoltage ,65 );
        add( ID_dellInputFrequencyOutOfRange ,66 );
        add( ID_ushaUpsSitefault ,11 );
        add( ID_ushaUpsEPOActive ,68 );
        add( ID_ushaUpsOverloadWarning ,69 );
        add( ID_ushaUpsOverLoad ,70 );
        add( ID_ushaUpsBatteryOverCharge ,71 );
        add( ID_ushaUpsChargerfault ,16 );
        add( ID_dellInverterOverVoltage ,73 );
        add( ID_dellInverterUnderVoltage ,74 );
        add( ID_dellRectifierOverCurrent ,75 );
        add( ID_dellInverterOverCurrent ,76 );
        add( ID_dellDClinkOverVoltage ,77 );
        add( ID_dellDClinkUnderVoltage ,78 );
        add( ID_dellInverterFault ,79 );
        add( ID_dellRectifierFault ,80 );
        add( ID_dellOutputShortCircuit ,81 );
        add( ID_dellHeatSinkOverTemperature ,82 );
        add( ID_eventEpromFail ,83 );
        add( ID_ushaUpsFanLock ,24 );
        add( ID_dellDClinkImbalance ,85 );
        add( ID_dellBypassFrequencyOutOfRange ,88 );
        add( ID_upsOutputOff ,89 );
        add( ID_upsOutputRestore ,90 );
        // Epids 91 to 94 are the load-segment events that Warning.run writes to the log without
        // sending email, SMS or other notices.
        add( ID_dellLoadSegment1Off ,91 );
        add( ID_dellLoadSegment1On ,92 );
        add( ID_dellLoadSegment2Off ,93 );
        add( ID_dellLoadSegment2On ,94 );

    }

    /**
     * Boxes the epid; a later call for the same trapid replaces the earlier one.
     */
    private static void add( Integer trapid , int epid ){
        map.put( trapid , new Integer( epid ) );
    }

    /**
     * Stores under the derived key only, so getEpId(ID_ushaTestOver) returns -1 with these
     * entries.
     */
    private static void addTestStatus( Integer trapid , int status , int epid ){
   
       map.put( getTestStatusKey(trapid,status) , new Integer( epid ) ); 
    
    }

    /**
     * Shared by addTestStatus and getTestEpId so both compute the same key, for example trapid 50
     * with status 3 gives 1053.
     */
    private static Integer getTestStatusKey( Integer trapid , int status ){
        int key = trapid.intValue() + TESTSTATUS_ADDED + status; 
        return new Integer(key);
    }

    /**
     * 返回该trapid对应的epid.
     * 如果没有查到，返回-1.
     */
    public static int getEpId( Integer trapid ){

        // Epid 0 is a real mapping (ID_ushaLowBattery); only -1 signals a miss.
        Integer value = (Integer)map.get(trapid);
        if( value != null ){
           return value.intValue();
        }
           return -1;
   
    }

    /**
     * 当trapid == ID_ushaTestOver时, 返回相应的epid.
     */
    public static int getTestEpId( Integer trapid, int status ){

        // A null trapid throws NullPointerException in getTestStatusKey rather than returning -1.
        Integer value = (Integer)map.get(getTestStatusKey(trapid,status));
        if( value != null ){
            return value.intValue();
        }
        return -1;            
    }

    /**
     * Looks up status 3 of the test-over trap in all three tables; with the entries shown it
     * prints 17, 8 and 64, each line labelled the same way.
     */
    public static void main(String args[]){

        int alarmid = Trapid2Alarmid.getTestAlarmId(ID_ushaTestOver,3);
        System.out.println("epid="+alarmid);

        int epid = getTestEpId( ID_ushaTestOver , 3 );
        System.out.println("epid="+epid);
        
        int evid = Trapid2Evid.getTestEvId( ID_ushaTestOver , 3 );
        System.out.println("epid="+evid);
    }
}
