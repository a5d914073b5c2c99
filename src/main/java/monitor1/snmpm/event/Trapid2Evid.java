/*
 * Maps SNMP trap ids from ConstTrap to event ids (evid) used when writing the event log. A single
 * static HashMap is filled once in the class initializer: ordinary traps under their own Integer
 * key, the test-over trap under trapid + 1000 + status. getEvId handles ordinary traps and
 * getTestEvId the test-over case; both return -1 when no entry exists.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;

/**
 * 由得到的trapid得到evid.
 */
public class Trapid2Evid implements ConstTrap{

    //当testStatus是完成的时候，会有多个Evid.
    //key为testover，加上status,得到Evid
   private static final int TESTSTATUS_ADDED = 1000; 

    private Trapid2Evid(){
    }

    /**
     * Raw map from Integer trapid to Integer evid. Repeated trapids keep their last value, so
     * ID_ushaUpsFanLock ends at 88 and ID_ushaUpsBatteryInform at 65.
     */
    private static Map map  = new HashMap(); //<trapid,Integer>

    static{

        add( ID_ushaLowBattery ,1 );
        add( ID_eventBatteryDepleted ,8 );
        add( ID_ushaUpsFailed ,16 );
        add( ID_ushaUpsOverloadforewarning ,6 );
        add( ID_eventLoadUnbalance ,30 );
        add( ID_ushaUpsInternalwarning ,33 );
        add( ID_ushaCommunicationLost ,4 );
        // Evid 0 is a valid result here, so callers must test for -1, not 0, to detect a miss.
        add( ID_ushaPowerFail ,0 );
        add( ID_ushaBypassOn ,10 );
        add( ID_ushaUpsBypassAbnormal ,36 );
        add( ID_ushaUpsMaintaincoverisopen ,35 );
        // Status 3 of the test-over trap gives evid 64; other statuses have no entry.
        addTestStatus( ID_ushaTestOver , 3 ,64 );
        add( ID_ushaPowerRestored ,3 );
        add( ID_ushaCommunicationEstablished ,5 );
        add( ID_ushaTestInProgress ,21 );
        add( ID_ushaUpsSitefault ,39 );
        add( ID_ushaUpsModuleUnlock ,41 );
        add( ID_ushaUpsEPOActive ,40 );
        add( ID_ushaUpsMain1Neutralloss ,42 );
        add( ID_ushaUpsMain1phaseerror ,43 );
        add( ID_ushaUpsBatteryOverCharge ,44 );
        add( ID_ushaUpsBatteryReverse ,45 );
        add( ID_ushaUpsFanLock ,46 );
        add( ID_ushaUpsChargerfault ,47 );
        add( ID_ushaUpsModulelocationerror ,48 );
        add( ID_ushaUpsTurnonabnormal ,49 );
        add( ID_ushaUpsHotSwapActived ,50 );
        add( ID_ushaUpsBatteryInform ,51 );
        add( ID_ushaUpsInspectionInform ,52 );
        add( ID_ushaUpsTemperatureLow ,53 );
        add( ID_ushaUpsTemperatureHigh ,54 );
        add( ID_ushaUpsBatteryOverTemperature ,55 );
        add( ID_ushaUpsBusCapacitanceMaintainInform ,56 );
        add( ID_ushaUpsSystemOverCapacity ,57 );
        add( ID_ushaUpsRedundancyloss ,58 );
        add( ID_ushaUpsGuaranteeInform ,59 );
        add( ID_ushaUpsFanMaintainInform ,60 );
        add( ID_dellOnManualBypass ,61);
        add( ID_ushaUpsBatteryOpen ,62);
        add( ID_dellShutdownImminent ,63);
        add( ID_ushaUpsBatteryInform ,65);
        add( ID_dellUtilityNotPresent ,66);
        add( ID_dellBypassNotAvailable ,67);
        add( ID_dellInputOverVoltage ,68);
        add( ID_dellInputUnderVoltage ,69);
        add( ID_dellInputFrequencyOutOfRange ,70);
        add( ID_ushaUpsSitefault ,71);
        add( ID_ushaUpsEPOActive ,72);
        add( ID_ushaUpsOverloadWarning ,73);
        add( ID_ushaUpsOverLoad ,74);
        add( ID_ushaUpsBatteryOverCharge ,75);
        add( ID_ushaUpsChargerfault ,76);
        add( ID_dellInverterOverVoltage ,77);
        add( ID_dellInverterUnderVoltage ,78);
        add( ID_dellRectifierOverCurrent ,79);
        add( ID_dellInverterOverCurrent ,80);
        add( ID_dellDClinkOverVoltage ,81);
        add( ID_dellDClinkUnderVoltage ,82);
        add( ID_dellInverterFault ,83);
        add( ID_dellRectifierFault ,84);
        add( ID_dellOutputShortCircuit ,85);
        add( ID_dellHeatSinkOverTemperature ,86);
        add( ID_eventEpromFail ,87);
        add( ID_ushaUpsFanLock ,88);
        add( ID_dellDClinkImbalance ,89);
        add( ID_dellBypassFrequencyOutOfRange ,92);
        add( ID_upsOutputOff ,93);
        add( ID_upsOutputRestore ,7);
        // In each load-segment pair the Off event gets the higher number: segment 1 is 95 off and
        // 94 on, segment 2 is 97 off and 96 on.
        add( ID_dellLoadSegment1Off ,95);
        add( ID_dellLoadSegment1On ,94);
        add( ID_dellLoadSegment2Off ,97);
        add( ID_dellLoadSegment2On ,96);
    }

    /**
     * Boxes the evid; a later call for the same trapid replaces the earlier one.
     */
    private static void add( Integer trapid , int evid ){
        map.put( trapid , new Integer( evid ) );
    }

    /**
     * Stores only under the derived key, so getEvId(ID_ushaTestOver) returns -1 with these
     * entries.
     */
    private static void addTestStatus( Integer trapid , int status , int evid ){
   
       map.put( getTestStatusKey(trapid,status) , new Integer( evid ) ); 
    
    }

    /**
     * Used on both the write and read side, for example trapid 50 with status 3 gives 50 + 1000 +
     * 3 = 1053.
     */
    private static Integer getTestStatusKey( Integer trapid , int status ){
        int key = trapid.intValue() + TESTSTATUS_ADDED + status; 
        return new Integer(key);
    }

    /**
     * 返回该trapid对应的evid.
     * 如果没有查到，返回-1.
     */
    public static int getEvId( Integer trapid ){

        Integer value = (Integer)map.get(trapid);
        if( value != null ){
           return value.intValue();
        }
           return -1;
   
    }

    /**
     * 当trapid == ID_ushaTestOver时, 返回相应的evid.
     */
    public static int getTestEvId( Integer trapid, int status ){

        // A null trapid throws NullPointerException in getTestStatusKey instead of returning -1.
        Integer value = (Integer)map.get(getTestStatusKey(trapid,status));
        if( value != null ){
            return value.intValue();
        }
        return -1;            
    }

}
