/*
 * Defines the integer codes for UPS and host events and the default text for each message. Codes 0
 * to 16 cover communication, power, battery, shutdown, general, timeout and bypass events. Codes
 * 12 to 46 cover detailed UPS conditions. The DEF_ strings are templates that hold tokens between
 * # signs, such as #UPS#, #TIME# and #HOST#. Names pair a code with a string by suffix, but the
 * class holds no table that links them. Adding an event therefore needs both a code and a string,
 * plus whatever lookup reads them.
 */
package sclass;

public class SMessagesClass {

    /**
     * Event codes start at 0 and run in steps of one until SHUTDOWN, which is 6.
     */
    public static final int COMMUNICATION_LOST = 0;
    public static final int COMMUNICATION_RESTORE = 1;
    public static final int POWER_FAILURE = 2;
    public static final int POWER_RESTORE = 3;
    public static final int BATTERY_LOW = 4;
    /**
     * No code here has the value 5 or 8, so a switch or an array indexed by these codes must not
     * assume the range 0 to 9 is fully named.
     */
    public static final int SHUTDOWN = 6;
    public static final int GENERAL_MESSAGE1 = 7;
    public static final int GENERAL_MESSAGE3 = 9;

    /**
     * Codes 10 and 11 continue straight on from GENERAL_MESSAGE3 (9). The detailed UPS block then
     * starts at 12, so the range 9 to 46 has no gaps.
     */
    public static final int KEEPTIMEOUT = 10;
    public static final int BYPASS = 11;
    //more UPS message
    public static final int UPS_ONMANUALBYPASS = 12;
    /**
     * The UPS_ codes run from 12 to 46 with no gaps, which is 35 codes. A table for them can use
     * the index code minus 12. For example, UPS_OVERLOAD is 46 and maps to slot 34.
     */
    public static final int UPS_BATTERYDISCONNECT = 13;
    public static final int UPS_SHUTDOWNIMMINENT = 14;
    public static final int UPS_BATTERYTESTFAILED = 15;
    public static final int UPS_SERVICEBATTERY = 16;
    public static final int UPS_UTILITYNOTPRESENT = 17;
    public static final int UPS_BYPASSNOTAVAILABLE = 18;
    public static final int UPS_ACOVERVOLTAGE = 19;
    public static final int UPS_ACUNDERVOLTAGE = 20;
    public static final int UPS_OVERUNDERFREAUENCY = 21;
    public static final int UPS_SITEWIRING = 22;
    public static final int UPS_REMOTEEPO = 23;
    public static final int UPS_OVERLOADL2 = 24;
    public static final int UPS_OVERLOADL3 = 25;
    public static final int UPS_BATTERYOVERVOLTAGE = 26;
    public static final int UPS_CHARGERFAILURE = 27;
    public static final int UPS_INVERTEROVERVOLTAGE = 28;
    public static final int UPS_INVERTERUNDERVOLTAGE = 29;
    public static final int UPS_RECTIFIEROVERCURRENT = 30;
    public static final int UPS_INVERTEROVERCURRENT = 31;
    public static final int UPS_DCLINKOVERVOLTAGE = 32;
    public static final int UPS_DCLINKUNDERVOLTAGE = 33;
    public static final int UPS_INVERTERFAULT = 34;
    public static final int UPS_RECTIFIERFAULT = 35;
    public static final int UPS_SHORTCIRCUIT = 36;
    public static final int UPS_HEATSINKOVERTEMP = 37;
    public static final int UPS_EEPROMFAULT = 38;
    public static final int UPS_FANFAILURE = 39;
    public static final int UPS_DCLINKIMBALANCE = 40;
    public static final int UPS_BYPASSOVERVOLTAGE = 41;
    public static final int UPS_BYPASSUNDERVOLTAGE = 42;
    public static final int UPS_BYPASSOVERUNDERFREQ = 43;
    public static final int UPS_OUTPUTOFF = 44;
    public static final int UPS_OUTPUTNORMAL = 45;
    public static final int UPS_OVERLOAD = 46;


    /**
     * Templates keep their tokens between # signs. This class only holds the text, so any
     * replacement of #UPS#, #TIME# or #HOST# happens in code that reads these fields.
     */
    public final static String DEF_COMMUNICATION_LOST_MESSAGE = "Communication Lost with #UPS#: Check connection and port setting.";
    public final static String DEF_COMMUNICATION_RESTORE_MESSAGE = "Communication with #UPS# Restored.";
    /**
     * Three power-failure variants exist. The first two carry #TIME# and differ in their subject
     * wording. The third has no #TIME# token and only reports the failure.
     */
    public final static String DEF_POWER_FAILURE_MESSAGE = "#UPS# input power failed, it will be shutdown in #TIME#!";
    public final static String DEF_POWER_FAILURE_MESSAGE2 = "#UPS# input power failed, System will be shutdown in #TIME#!";
    public final static String DEF_POWER_FAILURE_MESSAGE3 = "#UPS# input power failed!";
    public final static String DEF_POWER_RESTORE_MESSAGE = "#UPS# input power restored.";
    public final static String DEF_BATTERY_LOW_MESSAGE = "#UPS# Battery low!";
    /**
     * This template uses #HOST# rather than #UPS#, so it names the host and the remaining time. It
     * does not name the UPS.
     */
    public final static String DEF_ALARM_MESSAGE = "ALARM, HOST #HOST# will be down in #TIME#!";
    public final static String DEF_SHUTDOWN_MESSAGE = "HOST #HOST# is being shut down.";
    public final static String DEF_KEEPTIMEOUT_MESSAGE = "#UPS# warranty period is expired.";
    public final static String DEF_BYPASS_MESSAGE = "#UPS#  Output: Bypass mode.";
    //other UPS message
    public final static String DEF_ONMANUALBYPASS_MESSAGE = "#UPS# On Manual Bypass";
    public final static String DEF_BATTERYDISCONNECT_MESSAGE = "#UPS# Battery Disconnected "; 
    public final static String DEF_SHUTDOWNIMMINENT_MESSAGE = "#UPS# Shutdown Imminent";
    public final static String DEF_BATTERYTESTFAILED_MESSAGE = "#UPS# Battery Test Failed";
    public final static String DEF_SERVICEBATTERY_MESSAGE = "#UPS# Service Battery";
    public final static String DEF_UTILITYNOTPRESENT_MESSAGE = "#UPS# Utility Not Present";
    public final static String DEF_BYPASSNOTAVAILABLE_MESSAGE = "#UPS# Bypass Not Available ";
    public final static String DEF_ACOVERVOLTAGE_MESSAGE = "#UPS# Input AC Over Voltage";
    public final static String DEF_ACUNDERVOLTAGE_MESSAGE = "#UPS# Input AC Under Voltage";
    public final static String DEF_OVERUNDERFREAUENCY_MESSAGE = "#UPS# Input Under/Over Frequency";
    public final static String DEF_SITEWIRING_MESSAGE = "#UPS# Site Wiring Problem";
    public final static String DEF_REMOTEEPO_MESSAGE = "#UPS# Remote Emergency Power Off";
    public final static String DEF_OVERLOADL2_MESSAGE = "#UPS# Overload L2";
    public final static String DEF_OVERLOADL3_MESSAGE = "#UPS# Overload L3";
    public final static String DEF_BATTERYOVERVOLTAGE_MESSAGE = "#UPS# Battery DC Over Voltage ";
    public final static String DEF_CHARGERFAILURE_MESSAGE = "#UPS# Charger Failure ";
    public final static String DEF_INVERTEROVERVOLTAGE_MESSAGE = "#UPS# Inverter AC Over Voltage";
    public final static String DEF_INVERTERUNDERVOLTAGE_MESSAGE = "#UPS# Inverter AC Under Voltage";
    public final static String DEF_RECTIFIEROVERCURRENT_MESSAGE = "#UPS# Rectifier Input Over Current";
    public final static String DEF_INVERTEROVERCURRENT_MESSAGE = "#UPS# Inverter Output Over Current";
    public final static String DEF_DCLINKOVERVOLTAGE_MESSAGE = "#UPS# DC Link Over Voltage";
    public final static String DEF_DCLINKUNDERVOLTAGE_MESSAGE = "#UPS# DC Link Under Voltage";
    public final static String DEF_INVERTERFAULT_MESSAGE = "#UPS# Inverter Fault";
    public final static String DEF_RECTIFIERFAULT_MESSAGE = "#UPS# Rectifier Fault";
    public final static String DEF_SHORTCIRCUIT_MESSAGE = "Output Short Circuit";
    public final static String DEF_HEATSINKOVERTEMP_MESSAGE = "#UPS# Heatsink Over Temperature";
    public final static String DEF_EEPROMFAULT_MESSAGE = "#UPS# Fatal EEPROM Fault";
    public final static String DEF_FANFAILURE_MESSAGE = "#UPS# Fan Failure";
    public final static String DEF_DCLINKIMBALANCE_MESSAGE = "#UPS# DC link imbalance";
    public final static String DEF_BYPASSOVERVOLTAGE_MESSAGE = "#UPS# Bypass AC Over Voltage";
    public final static String DEF_BYPASSUNDERVOLTAGE_MESSAGE = "#UPS# Bypass AC Under Voltage";
    public final static String DEF_BYPASSOVERUNDERFREQ_MESSAGE = "#UPS# Bypass Under Over Frequency";
    public final static String DEF_OUTPUTOFF_MESSAGE = "#UPS# Output Off";
    public final static String DEF_OUTPUTNORMAL_MESSAGE = "#UPS# Output Normal";
    public final static String DEF_OVERLOAD_MESSAGE = "#UPS# Overload";
    /**
     * This variant of the communication-lost text has no #UPS# token, so nothing in it needs to be
     * filled in.
     */
    public final static String DEF_COMMUNICATION_LOST_MESSAGE_NOUPS = "Communication Lost : Check connection and port setting.";

    /**
     * This text holds no # tokens and can be shown as it stands.
     */
    public final static String DEF_SCHEDULE_CANCEL = "Shutdown schedule has been canceled.";
}
