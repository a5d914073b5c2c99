package brasanex.serial.xcp;

/**
 * Codes of the XCP calls: i_Get, i_IS, i_Set and i_Control. Where option1 is named, it selects the
 * item: a phase (1 to 3), an outlet (1 to 4), an alarm number or a setting number.
 */
public interface XCPConst_I {

	//i_Get
	/** option1: alarm number (ALARM_*); boolean */
	public static final int I_GET_ALARM = 1;
	/** option1: outlet; seconds until it switches off, -1 none */
	public static final int I_GET_OUTLET_OFF_DELAY = 2;
	/** option1: outlet; seconds until it switches on, -1 none */
	public static final int I_GET_OUTLET_ON_DELAY = 3;
	/** option1: outlet; boolean */
	public static final int I_GET_OUTLET_SWITCHABLE = 5;
	/** option1: outlet; seconds from a shutdown command to the switch-off (its shutdown timer) */
	public static final int I_GET_OUTLET_SHUTDOWN_TIMER = 6;
	/** option1: outlet; seconds from a startup command to the switch-on (its startup timer) */
	public static final int I_GET_OUTLET_STARTUP_TIMER = 7;
	/** option1: outlet; percent of battery at which it switches off */
	public static final int I_GET_OUTLET_LOW_BATTERY = 8;
	/**
	 * Get codes are listed by topic, not by number: I_GET_BATTERY_PERCENT (4) comes after 9 and
	 * 10, and numbers such as 15 and 18 have no constant.
	 */
	public static final int I_GET_CAPACITY_MODE = 9;
	public static final int I_GET_CHARGER_TYPE = 10;
	/** percent */
	public static final int I_GET_BATTERY_PERCENT = 4;
	/** seconds */
	public static final int I_GET_BATTERY_TIME = 11;
	/** string */
	public static final int I_GET_MODEL = 12;
	public static final int I_GET_ABM_STATUS = 13;
	public static final int I_GET_CONVERTER_TYPE = 14;
	/** 0.1 V */
	public static final int I_GET_BATTERY_VOLTAGE = 16;
	/** option1: phase; V */
	public static final int I_GET_OUTPUT_VOLTS = 17;
	/** 0.1 Hz */
	public static final int I_GET_OUTPUT_FREQUENCY = 19;
	/** option1: NOM_* */
	public static final int I_GET_NOMINAL = 22;
	/** option1: SET_* */
	public static final int I_GET_SETTING = 23;
	/** option1: phase; V */
	public static final int I_GET_INPUT_VOLTS = 29;
	/** 0.1 Hz */
	public static final int I_GET_INPUT_FREQUENCY = 30;
	/** option1: outlet; boolean, true = on */
	public static final int I_GET_OUTLET_STATE = 31;
	/** option1: phase; percent */
	public static final int I_GET_OUTPUT_LOAD = 32;
	/** W */
	public static final int I_GET_OUTPUT_WATTS = 33;
	/** option1: phase; 0.1 A */
	public static final int I_GET_OUTPUT_CURRENT = 34;
	/** option1: phase */
	public static final int I_GET_INPUT_CURRENT = 35;
	/** option1: phase */
	public static final int I_GET_BYPASS_VOLTS = 36;
	/** option1: phase */
	public static final int I_GET_INVERTER_VOLTS = 37;
	/** option1: phase */
	public static final int I_GET_OUTPUT_PHASE_WATTS = 38;
	/** option1: phase */
	public static final int I_GET_CREST_FACTOR = 39;
	/** option1: phase */
	public static final int I_GET_BYPASS_CURRENT = 40;
	/** option1: 1 AB, 2 BC, 3 CA */
	public static final int I_GET_OUTPUT_LINE_VOLTS = 41;
	/**
	 * Read by its own get code, not through I_GET_NOMINAL and a NOM_* option.
	 */
	public static final int I_GET_NOMINAL_VA = 42;
	/** option1: 1 AB, 2 BC, 3 CA */
	public static final int I_GET_INPUT_LINE_VOLTS = 43;
	public static final int I_GET_NOMINAL_WATTS = 44;
	/** option1: 1 AB, 2 BC, 3 CA */
	public static final int I_GET_BYPASS_LINE_VOLTS = 45;
	public static final int I_GET_OUTPUT_VA = 46;
	public static final int I_GET_POWER_FACTOR = 47;
	/** K */
	public static final int I_GET_AMBIENT_TEMPERATURE = 48;
	/**
	 * No unit is given here, unlike the input and output frequencies in 0.1 Hz (500 is 50.0 Hz),
	 * so check before scaling.
	 */
	public static final int I_GET_BYPASS_FREQUENCY = 49;
	public static final int I_GET_INVERTER_FREQUENCY = 50;
	public static final int I_GET_BATTERY_CURRENT = 51;
	/** K */
	public static final int I_GET_BATTERY_TEMPERATURE = 52;
	/** option1: 1 positive rail, 2 negative rail */
	public static final int I_GET_DC_LINK_VOLTS = 53;
	public static final int I_GET_HEADROOM_WATTS = 54;
	/** option1: 1 kWh, 2 interval kWh, 3 peak W, 4 minimum headroom W */
	public static final int I_GET_ENERGY = 56;
	/** option1 as I_GET_ENERGY (2 has none): when it was recorded */
	public static final int I_GET_ENERGY_TIME = 57;
	public static final int I_GET_TIME = 58;
	/** string */
	public static final int I_GET_PART_NUMBER = 68;
	/** from the name plate: outlets found in the descriptor */
	public static final int I_GET_OUTLET_COUNT = 69;
	/** option1: TIMER_*; seconds */
	public static final int I_GET_TIMER = 70;
	/** string */
	public static final int I_GET_FIRMWARE_VERSION = 92;
	/** string */
	public static final int I_GET_SERIAL_NUMBER = 93;
	/** string */
	public static final int I_GET_MANUFACTURER = 94;
	/** last battery test: 1 passed, 2 warning, 3 error, 4 aborted, 5 in progress, 6 none */
	public static final int I_GET_TEST_RESULT = 95;

	//option1 of I_GET_NOMINAL
	public static final int NOM_INPUT_VOLTS = 34;
	/**
	 * NOM_* numbers are only option1 of I_GET_NOMINAL and overlap the get codes: 34 used as a get
	 * code is I_GET_OUTPUT_CURRENT.
	 */
	public static final int NOM_FREQUENCY = 35;
	public static final int NOM_BATTERY_VOLTS = 36;
	public static final int NOM_INPUT_VOLTS2 = 37;
	public static final int NOM_BATTERY_VOLTS2 = 38;

	//option1 of I_GET_SETTING and S_SET_SETTING
	public static final int SET_LOW_BATTERY_MINUTES = 75;
	/** 1 disabled, 2 enabled, 3 muted */
	public static final int SET_HORN = 76;
	/** percent */
	public static final int SET_LOW_BATTERY_LIMIT = 109;
	/**
	 * Read with I_GET_SETTING and written with S_SET_SETTING, the number in option1 and the value
	 * in option2. A device without the setting answers XCP_ERR_CONFIG_NOT_SUPPORTED.
	 */
	public static final int SET_MIN_INPUT_VOLTS = 136;
	public static final int SET_MAX_INPUT_VOLTS = 137;
	public static final int SET_BOOST_VOLTS = 139;
	public static final int SET_BUCK_VOLTS = 140;
	public static final int SET_RESTART_LEVEL = 150;
	public static final int SET_BATTERY_COUNT = 151;
	public static final int SET_CONSUMPTION_PERIOD = 152;
	public static final int SET_OVERLOAD_THRESHOLD = 153;
	public static final int SET_BATTERY_TEST_PERIOD = 154;
	public static final int SET_WIRING_FAULT_DETECTION = 155;
	public static final int SET_FREQUENCY_CONVERTER = 156;
	public static final int SET_START_ON_BATTERY = 157;
	public static final int SET_FORCED_TRANSFER = 158;
	public static final int SET_OUT_OF_TOLERANCE_TRANSFER = 159;
	public static final int SET_OVERLOAD_TRANSFER = 160;
	public static final int SET_TRANSFER_ON_BYPASS = 161;
	public static final int SET_ENERGY_SAVING = 162;
	public static final int SET_ECONOMY_MODE = 163;
	public static final int SET_AUTOMATIC_RESTART = 164;
	public static final int SET_FORCED_REBOOT = 165;
	public static final int SET_SCHEDULE = 166;
	public static final int SET_CAPACITY_BEFORE_STARTUP = 167;

	//option1 of I_GET_TIMER and S_SET_TIMER
	public static final int TIMER_SHUTDOWN_DELAY = 74;
	/**
	 * Timer numbers share a range with the SET_* numbers but equal none of them: 74 comes just
	 * before SET_LOW_BATTERY_MINUTES (75), and 141 to 146 fall between 140 and 150.
	 */
	public static final int TIMER_SHUTDOWN = 133;
	public static final int TIMER_STARTUP = 138;
	public static final int TIMER_STARTUP_DELAY = 141;
	public static final int TIMER_REBOOT_DELAY = 142;
	public static final int TIMER_SHUTDOWN_DELAY_APC = 143;
	public static final int TIMER_STARTUP_DELAY_APC = 144;
	public static final int TIMER_SHUTDOWN_AFTER_DELAY_APC = 145;
	public static final int TIMER_FORCED_SHUTDOWN_APC = 146;

	//alarm numbers of I_GET_ALARM
	public static final int ALARM_INVERTER_AC_OVERVOLTAGE = 0;
	/**
	 * Read one at a time: I_GET_ALARM with the number as option1. An alarm the device does not
	 * report gives XCP_ERR_ALARM_NOT_SUPPORTED.
	 */
	public static final int ALARM_INVERTER_AC_UNDERVOLTAGE = 1;
	public static final int ALARM_BYPASS_FREQUENCY = 3;
	public static final int ALARM_INPUT_AC_OVERVOLTAGE = 4;
	public static final int ALARM_INPUT_AC_UNDERVOLTAGE = 5;
	public static final int ALARM_INPUT_FREQUENCY = 6;
	public static final int ALARM_REMOTE_EMERGENCY_POWER_OFF = 7;
	public static final int ALARM_STATIC_SWITCH_OVERTEMPERATURE = 8;
	public static final int ALARM_CHARGER_OVERTEMPERATURE = 12;
	public static final int ALARM_CHARGER_OVERVOLTAGE_OR_CURRENT = 26;
	public static final int ALARM_INVERTER_OVERTEMPERATURE = 27;
	public static final int ALARM_OUTPUT_OVERLOAD = 28;
	public static final int ALARM_RECTIFIER_INPUT_OVERCURRENT = 29;
	public static final int ALARM_INVERTER_OUTPUT_OVERCURRENT = 30;
	public static final int ALARM_DC_LINK_OVERVOLTAGE = 31;
	public static final int ALARM_DC_LINK_UNDERVOLTAGE = 34;
	public static final int ALARM_CHECK_RECTIFIER = 53;
	public static final int ALARM_INVERTER_FAULT = 55;
	public static final int ALARM_CHARGER_FAILURE = 58;
	public static final int ALARM_CHECK_STATIC_SWITCH = 59;
	public static final int ALARM_BATTERY_CURRENT_LIMIT = 68;
	public static final int ALARM_NONVOLATILE_MEMORY_FAILURE = 73;
	public static final int ALARM_SHUTDOWN_IMMINENT = 94;
	public static final int ALARM_BATTERY_LOW = 95;
	/** worked out from the remaining capacity and its limit */
	public static final int ALARM_BATTERY_LOW_LIMIT = 105;
	public static final int ALARM_UTILITY_FAIL = 138;
	public static final int ALARM_OUTPUT_SHORT_CIRCUIT = 143;
	public static final int ALARM_UTILITY_NOT_PRESENT = 149;
	public static final int ALARM_FULL_TIME_CHARGING = 159;
	public static final int ALARM_INTERNAL_COMM_FAILURE = 162;
	public static final int ALARM_BATTERY_DC_OVERVOLTAGE = 172;
	public static final int ALARM_HEATSINK_OVERTEMPERATURE = 173;
	public static final int ALARM_TO_BYPASS_COMMAND = 193;
	public static final int ALARM_FROM_BYPASS_COMMAND = 194;
	public static final int ALARM_INVERTER_CURRENT_LIMIT = 196;
	public static final int ALARM_BYPASS_OUT_OF_TOLERANCE = 197;
	public static final int ALARM_INVERTER_TRIPPED = 199;
	public static final int ALARM_INVERTER_OVERTEMPERATURE_TRIP = 227;
	public static final int ALARM_DCDC_CONVERTER_TRIPPED = 231;
	public static final int ALARM_DC_UNDERVOLTAGE_CHARGER_FULL_ON = 232;
	public static final int ALARM_BATTERY_DISCHARGED = 233;
	public static final int ALARM_LOSS_OF_REDUNDANCY = 234;
	public static final int ALARM_BYPASS_MANUAL_ON = 235;
	public static final int ALARM_BATTERY_NEEDS_SERVICE = 236;
	public static final int ALARM_OVERLOAD_L1 = 237;
	public static final int ALARM_OVERLOAD_L2 = 238;
	public static final int ALARM_OVERLOAD_L3 = 239;
	public static final int ALARM_ON_BATTERY = 240;
	public static final int ALARM_ON_BATTERY_POWER_FAIL = 241;
	public static final int ALARM_WAIT_FOR_UTILITY = 242;
	public static final int ALARM_BATTERY_TEST_FAILED = 243;
	public static final int ALARM_CHECK_FUSE = 244;
	public static final int ALARM_CHECK_FAN = 245;
	public static final int ALARM_SITE_WIRING_FAULT = 246;
	public static final int ALARM_BATTERIES_DISCONNECTED = 247;
	public static final int ALARM_HIGH_EFFICIENCY_MODE = 248;
	public static final int ALARM_SYSTEM_ALARM = 249;
	public static final int ALARM_CURRENT_BALANCE_FAILURE = 250;
	public static final int ALARM_BATTERY_OVERTEMPERATURE = 251;
	public static final int ALARM_BYPASS_OVERLOAD = 252;
	public static final int ALARM_BYPASS_PHASE_OUT_OF_RANGE = 253;
	public static final int ALARM_BYPASS_VOLTAGE_OUT_OF_RANGE = 254;
	public static final int ALARM_BYPASS_THERMAL_OVERLOAD = 255;
	/**
	 * Alarm numbers go past 255, so they do not fit in one byte.
	 */
	public static final int ALARM_OUTPUT_OFF = 256;
	public static final int ALARM_ON_BYPASS = 257;

	//i_IS, boolean answers
	public static final int IS_UPS_OFF = 1;
	/**
	 * These numbers restart at 1 and mean something only as the isCode of i_IS: IS_UPS_OFF is 1,
	 * and so are I_GET_ALARM and S_SET_SETTING. XCPData.getLongValue turns the boolean answer into
	 * 1 or 0.
	 */
	public static final int IS_AC_PRESENT = 2;
	public static final int IS_CHARGING = 3;
	public static final int IS_BOOST = 4;
	public static final int IS_BUCK = 5;
	public static final int IS_BYPASS = 6;
	public static final int IS_FLOATING = 7;
	public static final int IS_TEST_IN_PROGRESS = 8;
	public static final int IS_ON_BATTERY = 9;
	public static final int IS_SWITCHABLE = 10;

	//i_Set; for S_SET_SETTING, S_SET_OUTLET_OFF_DELAY, S_SET_TIMER, S_SET_OUTLET_ON_DELAY,
	//S_SET_OUTLET_LOW_BATTERY and the outlet timers option1 selects the item and option2 is the
	//value, for the others option1 is the value
	public static final int S_SET_SETTING = 1;
	/**
	 * Codes 2 and 103 to 106 take an outlet (1 to 4) as option1 and the value as option2, e.g.
	 * i_Set(S_SET_OUTLET_OFF_DELAY, 3, 60) sets 60 for outlet 3.
	 */
	public static final int S_SET_OUTLET_OFF_DELAY = 2;
	public static final int S_SET_TIMER = 18;
	public static final int S_SET_OUTLET_ON_DELAY = 103;
	public static final int S_SET_OUTLET_LOW_BATTERY = 104;
	public static final int S_SET_OUTLET_SHUTDOWN_TIMER = 105;
	public static final int S_SET_OUTLET_STARTUP_TIMER = 106;
	/** 1 quick test, 2 deep test, 3 abort */
	public static final int S_SET_BATTERY_TEST = 20;
	/**
	 * These take their value in option1; option2 is not used.
	 */
	public static final int S_SET_TO_BYPASS = 21;
	public static final int S_SET_FROM_BYPASS = 22;

	//i_Control; loadSeg 0 is the whole UPS, 1 to 4 an outlet; delays in seconds
	/** off after powerOffDelay, on again powerOnDelay later */
	public static final int C_SHUTDOWN_RESTART = 1;
	/** off after powerOffDelay and stays off */
	public static final int C_SHUTDOWN = 2;
	/**
	 * Example: i_Control(C_SHUTDOWN_RESTART, 2, 30, 120) switches outlet 2 off 30 s after the call
	 * and on again 120 s later, 150 s after the call.
	 */
	public static final int C_CANCEL_SHUTDOWN = 3;
	/** on after powerOnDelay */
	public static final int C_STARTUP = 4;
	public static final int C_CANCEL_TEST = 11;
	/** the battery test, ^L as the serial XCP link sends it */
	public static final int C_BATTERY_TEST = 12;
	public static final int C_DEEP_BATTERY_TEST = 13;
}
