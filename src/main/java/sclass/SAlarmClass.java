/*
 * Plain int code tables with no behavior: summary status codes, normal-state values, module
 * charger and inverter mode codes, and one event numbering that also carries the Modbus state and
 * warning codes. Values mean something only within their own group, because groups reuse numbers;
 * for example 2 is both STATUS_COMM_LOST and LAST_EVENT_POWER_RESTORE. Nothing here checks a
 * value, so a comparison must use the constant from the matching group.
 */
package sclass;

public class SAlarmClass {

    //Used to log the alarm state

    //ups SUMMARY status
    public final static int STATUS_COMM_LOST = 2;
    /**
     * Summary status codes run from 2 to 17 with no constant at 5, 10 or 11.
     */
    public final static int STATUS_INPUT_NORMAL = 3;
    public final static int STATUS_INPUT_BAD = 4;
    public final static int STATUS_BATTERY_LOW = 6;
    public final static int STATUS_BATTERY_NOTENGATED = 7;
    public final static int STATUS_OUTPUT_ON_BATTERY = 8;
    public final static int STATUS_OUTPUT_OVERLOAD = 9;
    public final static int STATUS_LOAD_UNBALANCE = 12;
    public final static int STATUS_OUTPUT_BYPASS = 13;
    public final static int STATUS_OUTPUT_OFF = 14;
    public final static int STATUS_UPS_FAIL = 15;
    public final static int STATUS_BYPASS_NO_OUTPUT = 16;
    public final static int STATUS_BYPASS_ABNORMAL = 17;

    /**
     * All four normal values are 0, so a zero reading does not tell which subsystem it refers to;
     * the bypass, UPS, battery and output normal states compare equal to one another.
     */
    public final static int STATUS_BYPASS_NORMAL = 0x00;
    public final static int STATUS_UPS_NORMAL = 0X00;
    public final static int STATUS_BATTERY_NORMAL = 0x00;
    public final static int STATUS_OUTPUT_NORMAL = 0x00;

    //ups module summary
    public final static int STATUS_MODULE_NOTEXIST=-1;

    //ups module event code
    //module charger type test
    public final static int MODE_CHG_POWERON = 0x00;
    /**
     * Charger mode codes skip 2 to 5, 7 and 8; RUNNING is 0xa (10) and SUICIDE 0xb (11). POWERON,
     * STANDBY, FAULT and SHUTDOWN share their numbers with the inverter modes below, so the module
     * type must be known before a mode value can be named.
     */
    public final static int MODE_CHG_STANDBY = 0x01;
    public final static int MODE_CHG_FAULT = 0x06;
    public final static int MODE_CHG_SHUTDOWN = 0x09;
    public final static int MODE_CHG_RUNNING = 0xa;
    public final static int MODE_CHG_SUICIDE = 0xb;

    //module inverter type test
    public final static int MODE_UPS_POWERON = 0x00;
    /**
     * Inverter mode codes run without gaps from 0x00 to 0x09, so a value above 9 has no inverter
     * constant here.
     */
    public final static int MODE_UPS_STANDBY = 0x01;
    public final static int MODE_UPS_BYPASS = 0x02;
    public final static int MODE_UPS_LINE = 0x03;
    public final static int MODE_UPS_BAT = 0x04;
    public final static int MODE_UPS_BATTEST = 0x05;
    public final static int MODE_UPS_FAULT = 0x06;
    public final static int MODE_UPS_CONVERTER = 0x07;
    public final static int MODE_UPS_ECO = 0x08;
    public final static int MODE_UPS_SHUTDOWN = 0x09;

    // event code
    //common case
    public final static int LAST_EVENT_NONE = 0;
    /**
     * Event codes are unique across the LAST_EVENT_ and UPS_ constants from 0 to 109, with no
     * constant at 10, 16 or 22 to 25.
     */
    public final static int LAST_EVENT_POWER_FAILURE = 1;
    public final static int LAST_EVENT_POWER_RESTORE = 2;
    public final static int LAST_EVENT_COMM_LOST = 3;
    public final static int LAST_EVENT_COMM_RESTORE = 4;
    public final static int LAST_EVENT_OUTPUT_NORMAL = 5;
    public final static int LAST_EVENT_ON_BATTERY = 6;
    public final static int LAST_EVENT_OVERLOAD = 7;
    public final static int LAST_EVENT_LOAD_NORMAL = 8;
    public final static int LAST_EVENT_AVR = 9;
    public final static int LAST_EVENT_BATTERY_EXHAUST = 11;
    public final static int LAST_EVENT_BATTERY_RETURN_NORMAL = 12;
    public final static int LAST_EVENT_BATTERY_LOW = 13;
    public final static int LAST_EVENT_SHUTDOWN = 14;
    public final static int LAST_EVENT_TEST_PASSED = 15;
    public final static int LAST_EVENT_TEST_FAILED = 17;
    public final static int LAST_EVENT_TEST_ABORTED = 18;
    public final static int LAST_EVENT_TESTING = 19;
    public final static int LAST_EVENT_BYPASS = 20;
    public final static int LAST_EVENT_MONITOR_START = 21;
    public final static int LAST_EVENT_MONITOR_STOP = 26;
    public final static int LAST_EVENT_OUTPUT_OFF = 27;
    public final static int LAST_EVENT_UPSFAULT = 28;
    public final static int LAST_EVENT_PHASEWRONG = 29;
    public final static int LAST_EVENT_LOADHIGH = 30;
    public final static int LAST_EVENT_BATNOTENGAGED = 31;
    public final static int LAST_EVENT_INTERNALWARN = 32;
    public final static int LAST_EVENT_LOADUNBANLANCE = 33;
    public final static int LAST_EVENT_COVER_OPEN = 34;
    public final static int LAST_EVENT_BYPASS_NOOUTPUT = 35;
    
    /**
     * The eight UPS fault codes are consecutive, so fault n (1 to 8) is LAST_EVENT_UPSFAULT1 + n -
     * 1; for example fault 5 gives 36 + 4 = 40, matching LAST_EVENT_UPSFAULT5.
     */
    public final static int LAST_EVENT_UPSFAULT1 = 36;
    public final static int LAST_EVENT_UPSFAULT2 = 37;
    public final static int LAST_EVENT_UPSFAULT3 = 38;
    public final static int LAST_EVENT_UPSFAULT4 = 39;
    public final static int LAST_EVENT_UPSFAULT5 = 40;
    public final static int LAST_EVENT_UPSFAULT6 = 41;
    public final static int LAST_EVENT_UPSFAULT7 = 42;
    public final static int LAST_EVENT_UPSFAULT8 = 43;
    
    public final static int LAST_EVENT_BYPASS_ABNORMAL= 44;
    public final static int LAST_EVENT_SITEFAULT=45;
    
    /**
     * Charger fault codes follow the same pattern from 46: charger n is LAST_EVENT_CHG1FAULT + n -
     * 1, so charger 8 is 53.
     */
    public final static int LAST_EVENT_CHG1FAULT = 46;
    public final static int LAST_EVENT_CHG2FAULT = 47;
    public final static int LAST_EVENT_CHG3FAULT = 48;
    public final static int LAST_EVENT_CHG4FAULT = 49;
    public final static int LAST_EVENT_CHG5FAULT = 50;
    public final static int LAST_EVENT_CHG6FAULT = 51;
    public final static int LAST_EVENT_CHG7FAULT = 52;
    public final static int LAST_EVENT_CHG8FAULT = 53;
    
    public final static int LAST_EVENT_STSFAULT=54;

    /**
     * Codes 55 to 75 run without gaps and close this LAST_EVENT_ block just before the Modbus
     * codes start at 76.
     */
    public final static int LAST_EVENT_EpoActive = 55;
    public final static int LAST_EVENT_ModuleUnlock = 56;
    public final static int LAST_EVENT_IPNLoss = 57;
    public final static int LAST_EVENT_LinePhaseErr = 58;
    public final static int LAST_EVENT_OverCharge = 59;
    public final static int LAST_EVENT_BatReverse = 60;
    public final static int LAST_EVENT_FanLock = 61;
    public final static int LAST_EVENT_ChgFail = 62;
    public final static int LAST_EVENT_ErrLocation = 63;
    public final static int LAST_EVENT_TurnOnAbnormal = 64;
    public final static int LAST_EVENT_ModuleHotSwapActive = 65;
    public final static int LAST_EVENT_BatteryInform = 66;
    public final static int LAST_EVENT_InspectionInform = 67;
    public final static int LAST_EVENT_TempLow = 68;
    public final static int LAST_EVENT_TempHigh = 69;
    public final static int LAST_EVENT_BatOverTemp = 70;
    public final static int LAST_EVENT_BusCapMainInform = 71;
    public final static int LAST_EVENT_SysOverCapacity = 72;
    public final static int LAST_EVENT_RedundantLoss = 73;
    public final static int LAST_EVENT_GuaranteeInform = 74;
    public final static int LAST_EVENT_FanMaintInform = 75;

    // for modbus
    //state
    public final static int UPS_ONMANUALBYPASS = 76;
    /**
     * Modbus state codes continue the event numbering from 76 to 87, so they never collide with a
     * LAST_EVENT_ value.
     */
    public final static int UPS_BATTERYDISCONNECT = 77;
    public final static int UPS_SHUTDOWNIMMINENT = 78;
    public final static int UPS_BATTERYTESTFAILED = 79;
    public final static int UPS_SERVICEBATTERY = 80;
    public final static int UPS_UTILITYNOTPRESENT = 81;
    public final static int UPS_BYPASSNOTAVAILABLE = 82;
    public final static int UPS_ACOVERVOLTAGE = 83;
    public final static int UPS_ACUNDERVOLTAGE = 84;
    public final static int UPS_OVERUNDERFREAUENCY = 85;
    public final static int UPS_SITEWIRING = 86;
    public final static int UPS_REMOTEEPO = 87;
    //warning
    public final static int UPS_OVERLOADL2 = 88;
    /**
     * Modbus warning codes run from 88 to 107 without gaps, directly after the state codes.
     */
    public final static int UPS_OVERLOADL3 = 89;
    public final static int UPS_BATTERYOVERVOLTAGE = 90;
    public final static int UPS_CHARGERFAILURE = 91;
    public final static int UPS_INVERTEROVERVOLTAGE = 92;
    public final static int UPS_INVERTERUNDERVOLTAGE = 93;
    public final static int UPS_RECTIFIEROVERCURRENT = 94;
    public final static int UPS_INVERTEROVERCURRENT = 95;
    public final static int UPS_DCLINKOVERVOLTAGE = 96;
    public final static int UPS_DCLINKUNDERVOLTAGE = 97;
    public final static int UPS_INVERTERFAULT = 98;
    public final static int UPS_RECTIFIERFAULT = 99;
    public final static int UPS_SHORTCIRCUIT = 100;
    public final static int UPS_HEATSINKOVERTEMP = 101;
    public final static int UPS_EEPROMFAULT = 102;
    public final static int UPS_FANFAILURE = 103;
    public final static int UPS_DCLINKIMBALANCE = 104;
    public final static int UPS_BYPASSOVERVOLTAGE = 105;
    public final static int UPS_BYPASSUNDERVOLTAGE = 106;
    public final static int UPS_BYPASSOVERUNDERFREQ = 107;

    /**
     * ECO and CONVERTER take 108 and 109, after the Modbus block, making 109 the highest event
     * code defined.
     */
    public final static int LAST_EVENT_ECO = 108;
    public final static int LAST_EVENT_CONVERTER = 109;

}
