/*
 * Maps SNMP trap ids from ConstTrap to numeric alarm ids through one static HashMap filled once in
 * the class initializer. Ordinary traps are stored under their own Integer key through add, while
 * the test-over trap is stored under a derived key so its alarm id also depends on a status value.
 * Callers use getAlarmId for ordinary traps and getTestAlarmId for the test-over case; both return
 * -1 when nothing matches. The class cannot be instantiated, and the map is only written from the
 * static block.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;

/**
 * 由得到的trapid得到alarmid.
 */
public class Trapid2Alarmid implements ConstTrap{

   /**
    * Offset used by getTestStatusKey; with status 3 a test key is trapid + 1003.
    */
   private static final int TESTSTATUS_ADDED = 1000; 

    private Trapid2Alarmid(){
    }

    /**
     * Raw map from Integer trapid to Integer alarm id. When a trapid is added twice below,
     * HashMap.put keeps only the later value, so for example ID_ushaUpsMain1phaseerror ends at 58,
     * ID_ushaUpsOverLoad at 89 and ID_ushaUpsBatteryInform at 80.
     */
    private static Map map  = new HashMap(); //<trapid,Integer>

    static{

        add( ID_ushaPowerFail ,1 );
        add( ID_ushaPowerRestored ,2 );
        add( ID_ushaCommunicationLost ,3 );
        add( ID_ushaCommunicationEstablished ,4 );
        add( ID_ushaUpsOnBattery ,6 );
        add( ID_ushaUpsOverLoad ,7 );
        add( ID_ushaUpsNotOverLoad ,8 );
        add( ID_eventBatteryDepleted ,11 );
        add( ID_ushaLowBattery ,13 );
        // Only status 3 of the test-over trap has an alarm id here, so getTestAlarmId with any
        // other status returns -1.
        addTestStatus( ID_ushaTestOver , 3 ,17 );
        add( ID_ushaTestInProgress ,19 );
        add( ID_ushaBypassOn ,20 );
        add( ID_upsOutputOff ,27 );
        add( ID_upsOutputRestore , 5 );
        add( ID_ushaUpsFailed ,28 );
        add( ID_ushaUpsMain1phaseerror ,29 );
        add( ID_ushaUpsInternalwarning ,32 );
        add( ID_eventLoadUnbalance ,33 );
        add( ID_ushaUpsMaintaincoverisopen ,34 );
        add( ID_ushaUpsBypassAbnormal ,44 );
        add( ID_ushaUpsSitefault ,45 );
        add( ID_ushaUpsEPOActive ,55 );
        add( ID_ushaUpsModuleUnlock ,56 );
        add( ID_ushaUpsMain1Neutralloss ,57 );
        add( ID_ushaUpsMain1phaseerror ,58 );
        add( ID_ushaUpsBatteryOverCharge ,59 );
        add( ID_ushaUpsBatteryReverse ,60 );
        add( ID_ushaUpsFanLock ,61 );
        add( ID_ushaUpsChargerfault ,62 );
        add( ID_ushaUpsModulelocationerror ,63 );

        add( ID_ushaUpsTurnonabnormal ,64 );
        add( ID_ushaUpsHotSwapActived ,65 );
        add( ID_ushaUpsBatteryInform ,66 );
        add( ID_ushaUpsInspectionInform ,67 );
        add( ID_ushaUpsTemperatureLow ,68 );
        add( ID_ushaUpsTemperatureHigh ,69 );
        add( ID_ushaUpsBatteryOverTemperature ,70 );
        add( ID_ushaUpsBusCapacitanceMaintainInform ,71 );
        add( ID_ushaUpsSystemOverCapacity ,72 );
        add( ID_ushaUpsRedundancyloss ,73 );
        add( ID_ushaUpsGuaranteeInform ,74 );
        add( ID_ushaUpsFanMaintainInform ,75 );
        add( ID_dellOnManualBypass, 76 );
        add( ID_ushaUpsBatteryOpen, 77 );	
        add( ID_dellShutdownImminent, 78 );	
        add( ID_ushaUpsBatteryInform, 80 );	
        add( ID_dellUtilityNotPresent, 81 );
        add( ID_dellBypassNotAvailable, 82 );
        add( ID_dellInputOverVoltage, 83 );
        add( ID_dellInputUnderVoltage, 84 );
        add( ID_dellInputFrequencyOutOfRange, 85 );
        add( ID_ushaUpsSitefault, 86 );
        add( ID_ushaUpsEPOActive, 87 );
        add( ID_ushaUpsOverloadWarning, 88 );
        add( ID_ushaUpsOverLoad, 89 );
        add( ID_ushaUpsBatteryOverCharge, 90 );
        add( ID_ushaUpsChargerfault, 91 );
        add( ID_dellInverterOverVoltage, 92 );
        add( ID_dellInverterUnderVoltage, 93 );
        add( ID_dellRectifierOverCurrent, 94 );
        add( ID_dellInverterOverCurrent, 95 );
        add( ID_dellDClinkOverVoltage, 96 );
        add( ID_dellDClinkUnderVoltage, 97 );
        add( ID_dellInverterFault, 98 );
        add( ID_dellRectifierFault, 99 );
        add( ID_dellOutputShortCircuit, 100 );
        add( ID_dellHeatSinkOverTemperature, 101 );
        add( ID_eventEpromFail, 102 );
        add( ID_ushaUpsFanLock, 103 );
        add( ID_dellDClinkImbalance, 104 );
        add( ID_dellBypassFrequencyOutOfRange, 107 );

    }

    /**
     * Boxes the alarm id; a later call for the same trapid replaces the earlier mapping.
     */
    private static void add( Integer trapid , int alarmid ){
        map.put( trapid , new Integer( alarmid ) );
    }

    /**
     * Stores under the derived test key, not the trapid itself, so getAlarmId(ID_ushaTestOver)
     * returns -1 with the entries loaded above.
     */
    private static void addTestStatus( Integer trapid , int status , int alarmid ){
   
       map.put( getTestStatusKey(trapid,status) , new Integer( alarmid ) ); 
    
    }

    /**
     * Derives the key by plain addition, for example a trapid of 50 with status 3 gives 50 + 1000
     * + 3 = 1053; addTestStatus and getTestAlarmId both call it, so they always agree on the key.
     */
    private static Integer getTestStatusKey( Integer trapid , int status ){
        int key = trapid.intValue() + TESTSTATUS_ADDED + status; 
        return new Integer(key);
    }

    /**
     * 返回该trapid对应的alarmid.
     * 如果没有查到，返回-1.
     */
    public static int getAlarmId( Integer trapid ){

        // A null trapid simply misses in the HashMap and yields -1.
        Integer value = (Integer)map.get(trapid);
        if( value != null ){
           return value.intValue();
        }
           return -1;
   
    }

    /**
     * 当trapid == ID_ushaTestOver时, 返回相应的alarmid.
     */
    public static int getTestAlarmId( Integer trapid, int status ){

        // Unboxes trapid inside getTestStatusKey, so a null trapid throws NullPointerException
        // here instead of returning -1.
        Integer value = (Integer)map.get(getTestStatusKey(trapid,status));
        if( value != null ){
            return value.intValue();
        }
        return -1;            
    }

}
