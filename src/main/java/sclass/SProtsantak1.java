/*
 * Defines the integer codes for GET_, SET_ and other commands, along with a few short command
 * strings. The integer codes run from 0 to 98 with no gaps, so a table indexed by them needs 99
 * entries. The command strings are separate constants, and nothing in this class links a code to
 * its string.
 */
package sclass;

public class SProtsantak1 {

    /**
     * Values are assigned one after another in declaration order. Adding a command in the middle
     * shifts nothing only if it takes the next unused number, which is 99.
     */
    public static final int GET_DATA0 = 0;
    public static final int GET_DATA1 = 1;
    /**
     * Numeric suffixes in names do not match the values. GET_DATA4 is 2, while GET_DATA2 is 21 and
     * GET_DATA3 is 24. Callers must use the names and never derive a code from a suffix.
     */
    public static final int GET_DATA4 = 2;
    public static final int GET_DATA_FAULT = 3;
    public static final int GET_MODEL = 4;
    public static final int GET_CONTROL_PARAMETER = 5;
    public static final int SET_CONTROL_PARAMETER = 6;
    public static final int SET_CONTROL_DEFAULT = 7;
    public static final int SET_TEST_10SECS = 8;
    public static final int SET_TEST_BATTERYLOW = 9;
    public static final int SET_TEST_MINS = 10;
    public static final int SET_SHUTDOWN = 11;
    public static final int SET_SHUTDOWN_RESTART = 12;
    public static final int SET_CANCEL_SHUTDOWN = 13;
    public static final int SET_CANCEL_TEST = 14;
    public static final int SET_BAUD_RATE = 15;
    public static final int SET_ENABLE = 16;
    public static final int SET_DISABLE = 17;
    public static final int GET_MANUFACTORY = 18;
    public static final int GET_RATING = 19;
    public static final int GET_MODEL2 = 20;
    public static final int GET_DATA2 = 21;
    public static final int GET_WA = 22;
    public static final int GET_MODEL3 = 23;
    public static final int GET_DATA3 = 24;
    public static final int GET_DATA_FAULT2 = 25;
    public static final int GET_DATA_FAULT3 = 26;
    public static final int GET_QS = 27;
    public static final int GET_BPS_INPUT = 28;
    public static final int GET_PROTOCOL_ID = 29;
    public static final int GET_COMMAND_LIST = 30;
    public static final int GET_DATA6 = 31;
    public static final int GET_BATTERY_PILENO = 32;
    /**
     * From here on many GET_ and SET_ pairs sit side by side, such as GET_BATTERY_PILENO at 32 and
     * SET_BATTERY_PILENO at 33.
     */
    public static final int SET_BATTERY_PILENO = 33;
    public static final int GET_AUTODISCHANGE_CYC = 34;
    public static final int SET_AUTODISCHANGE_CYC = 35;
    public static final int GET_OUTPRIORITY_CUT = 36;
    public static final int SET_OUTPRIORITY_CUT = 37;
    public static final int GET_SITE_FAULT = 38;
    public static final int SET_SITE_FAULT = 39;
    public static final int GET_OUTFRE_FOLLOW = 40;
    public static final int SET_OUTFRE_FOLLOW = 41;
    public static final int GET_BPS = 42;
    public static final int SET_BPS = 43;
    public static final int GET_BPS_ELECTRIFY = 44;
    public static final int SET_BPS_ELECTRIFY = 45;
    public static final int GET_UPSMODEL = 46;
    public static final int GET_MODULEINFO = 47;
    public static final int GET_UPSMODULE = 48;
    public static final int GET_UPSLOAD = 49;
    public static final int GET_CHGMODULE = 50;
    public static final int GET_BPSFREQRANGE = 51;
    public static final int SET_BPSFREQRANGE = 52;
    public static final int GET_BPSVOLTRANGE = 53;
    public static final int SET_BPSVOLTRANGE = 54;
    public static final int GET_BATTALARM = 55;
    public static final int SET_BATTALARM = 56;
    public static final int GET_BUZZERSILENCE = 57;
    public static final int SET_BUZZERSILENCE = 58;
    public static final int GET_AUTOBOOT = 59;
    public static final int SET_AUTOBOOT = 60;
    public static final int GET_BOOTDELAY = 61;
    public static final int SET_BOOTDELAY = 62;
    public static final int GET_STSMODULE = 63;
    public static final int SET_TIMEOUT_OFF = 64;
    public static final int GET_BATTERYTEMP = 65;
    /**
     * This pair is reversed, with SET_FREINT at 66 and GET_FREINT at 67. Parity cannot tell a GET
     * code from a SET code.
     */
    public static final int SET_FREINT = 66;
    public static final int GET_FREINT = 67;
    public static final int GET_POWER = 68;
    public static final int GET_BATTERY_CELLNO = 69;
    public static final int SET_BATTERY_CELLNO = 70;
    public static final int GET_AUTODISCHARGE = 71;
    public static final int SET_AUTODISCHARGE = 72;
    public static final int RESET_PEAKCONSUMPTION = 73;
    public static final int RESET_CUMULATIVECONSUMPTION = 74;
    public static final int RESET_PEAKHEADROOM = 75;
    public static final int SET_AUTOONDELAY = 76;
    public static final int SET_AUTOOFFDELAY = 77;
    public static final int UPS_ON_WITHDEALY = 78;
    public static final int UPS_OFF_WITHDEALY = 79;
    public static final int SET_BATTERYLEVEL_LIMIT = 80;

    /**
     * This block continues the numbering from 81 with no gap after SET_BATTERYLEVEL_LIMIT (80).
     */
    public static final int GET_WASYS = 81;
    public static final int GET_V = 82;
    public static final int SET_V = 83;
    public static final int GET_CF = 84;
    public static final int SET_CF = 85;
    public static final int GET_GR = 86;
    public static final int SET_GR = 87;
    public static final int GET_AT = 88;
    public static final int SET_AT = 89;
    public static final int GET_SOB = 90;
    public static final int SET_SOB = 91;
    public static final int GET_WFD = 92;
    public static final int SET_WFD = 93;
    public static final int GET_RTC = 94;
    public static final int SET_RTC = 95;
    public static final int GET_FR = 96;
    public static final int SET_FR = 97;
    /**
     * GET_LT is the highest code, at 98.
     */
    public static final int GET_LT = 98;
    //parameters
    static public final String COMMAND_SET_BAUD_RATE = "CB";
    /**
     * This string and the code SET_SHUTDOWN (11) are independent constants. Changing one does not
     * change the other.
     */
    static public final String COMMAND_SET_SHUTDOWN = "S";
    static public final String COMMAND_SET_SHUTDOWN_RESTART = "R";
    static public final String COMMAND_SET_ENABLE = "PE";
    static public final String COMMAND_SET_DISABLE = "PD";
    static public final String COMMAND_SET_CANCEL_SHUTDOWN = "C";

}
