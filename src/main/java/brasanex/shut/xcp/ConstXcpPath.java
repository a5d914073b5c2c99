/*
 * Defines String constants used as identifiers. Each value spells out its own field name, with one
 * exception noted below, so a string read from text or from a map can be matched back to its field
 * with equals. There is no behaviour or state here: other code shares the identifiers by referring
 * to the fields. Because each field is a compile-time constant, the compiler copies the literal
 * into every class that uses it, so a changed value only takes effect in callers after they are
 * recompiled. The fields fall into three prefix families, XCPHID_, XCPMGE_ and XCPAPC_, and the
 * XCPMGE_ outlet blocks repeat one seven-key pattern for outlets 1 through 4.
 */
package brasanex.shut.xcp;

/**
 * Every field in an interface is implicitly public, static and final, so the explicit modifiers
 * below change nothing. An implementing class can use the names unqualified, and any other class
 * writes ConstXcpPath.NAME.
 */
public interface ConstXcpPath {

	/**
	 * Nominal-rating keys. The battery-voltage and input-voltage keys come in numbered pairs whose
	 * values differ only in the trailing 1 or 2, so a lookup must use the exact numbered key and
	 * neither one stands in for the other.
	 */
	public static final String XCPHID_NOM_VA = "XCPHID_NOM_VA";
	public static final String XCPHID_NOM_WATTS = "XCPHID_NOM_WATTS";
	public static final String XCPHID_NOM_BATT_VOLTAGE1 = "XCPHID_NOM_BATT_VOLTAGE1";
	public static final String XCPHID_NOM_BATT_VOLTAGE2 = "XCPHID_NOM_BATT_VOLTAGE2";
	public static final String XCPHID_NOM_INPUT_VOLTAGE1 = "XCPHID_NOM_INPUT_VOLTAGE1";
	public static final String XCPHID_NOM_INPUT_VOLTAGE2 = "XCPHID_NOM_INPUT_VOLTAGE2";
	public static final String XCPHID_NOM_FREQUENCY = "XCPHID_NOM_FREQUENCY";
	
	/**
	 * Mode and presence keys. Like every value here they are plain text, so nothing in this
	 * interface says whether the data stored under a key is a flag, a number or a string.
	 */
	public static final String XCPHID_BATT_CAPACITY_MODE = "XCPHID_BATT_CAPACITY_MODE";
	public static final String XCPHID_BOOST_MODE = "XCPHID_BOOST_MODE";
	public static final String XCPHID_BUCK_MODE = "XCPHID_BUCK_MODE";
	public static final String XCPHID_BYPASS_MODE = "XCPHID_BYPASS_MODE";
	public static final String XCPHID_UPS_OFF = "XCPHID_UPS_OFF";
	public static final String XCPHID_AC_PRESENT = "XCPHID_AC_PRESENT";
	
	/**
	 * Identity keys. Some carry a trailing _MGE and some do not, and that suffix is part of the
	 * string value, so a match against "XCPHID_IMODEL_MGE" needs the suffix spelled out in full.
	 */
	public static final String XCPHID_IMODEL_MGE = "XCPHID_IMODEL_MGE";
	public static final String XCPHID_IVERSION_MGE = "XCPHID_IVERSION_MGE";
	public static final String XCPHID_IPARTNUMBER_MGE = "XCPHID_IPARTNUMBER_MGE";
	public static final String XCPHID_ISERIALNUMBER = "XCPHID_ISERIALNUMBER";
	public static final String XCPHID_IPRODUCT = "XCPHID_IPRODUCT";

	/**
	 * Charger and converter keys, following the same name-equals-value rule as the rest of the
	 * XCPHID_ family.
	 */
	public static final String XCPHID_CHARGER_TYPE = "XCPHID_CHARGER_TYPE";
	public static final String XCPHID_CHARGING = "XCPHID_CHARGING";
	public static final String XCPHID_CHARGER_FLOATING_MGE = "XCPHID_CHARGER_FLOATING_MGE";
	public static final String XCPHID_CONVERTERTYPE_MGE = "XCPHID_CONVERTERTYPE_MGE";
	
	public static final String XCPHID_ABMSTATUS_MGE = "XCPHID_ABMSTATUS_MGE";
	
	public static final String XCPHID_IMANUFACTURER = "XCPHID_IMANUFACTURER";

	
	/**
	 * Line-pair keys come as AB, BC and CA for each of output, input and bypass volts, giving nine
	 * keys. The per-phase keys further down use PHASEA, PHASEB and PHASEC instead, so, for
	 * example, "XCPHID_AB_INPUTVOLTS" and "XCPHID_PHASEA_INPUTVOLTS" are unrelated strings.
	 */
	public static final String XCPHID_AB_OUTPUTVOLTS = "XCPHID_AB_OUTPUTVOLTS";
	public static final String XCPHID_BC_OUTPUTVOLTS = "XCPHID_BC_OUTPUTVOLTS";
	public static final String XCPHID_CA_OUTPUTVOLTS = "XCPHID_CA_OUTPUTVOLTS";
	public static final String XCPHID_AB_INPUTVOLTS = "XCPHID_AB_INPUTVOLTS";
	public static final String XCPHID_BC_INPUTVOLTS = "XCPHID_BC_INPUTVOLTS";
	public static final String XCPHID_CA_INPUTVOLTS = "XCPHID_CA_INPUTVOLTS";
	public static final String XCPHID_AB_BYPASSVOLTS = "XCPHID_AB_BYPASSVOLTS";
	public static final String XCPHID_BC_BYPASSVOLTS = "XCPHID_BC_BYPASSVOLTS";
	public static final String XCPHID_CA_BYPASSVOLTS = "XCPHID_CA_BYPASSVOLTS";
	/**
	 * Per-phase input current. The three values differ only in the letter after PHASE, so code
	 * that builds a key from a phase letter produces exactly these strings.
	 */
	public static final String XCPHID_PHASEA_INPUTCURRENT = "XCPHID_PHASEA_INPUTCURRENT";
	public static final String XCPHID_PHASEB_INPUTCURRENT = "XCPHID_PHASEB_INPUTCURRENT";
	public static final String XCPHID_PHASEC_INPUTCURRENT = "XCPHID_PHASEC_INPUTCURRENT";
	/**
	 * Whole-output keys with no phase letter, for watts, VA, power factor and frequency, followed
	 * by the input, inverter and bypass frequency keys.
	 */
	public static final String XCPHID_OUTPUTWATTS = "XCPHID_OUTPUTWATTS";
	public static final String XCPHID_OUTPUTVA = "XCPHID_OUTPUTVA";
	public static final String XCPHID_OUTPUTPOWERFACTOR = "XCPHID_OUTPUTPOWERFACTOR";
	public static final String XCPHID_OUTPUTFREQUENCY = "XCPHID_OUTPUTFREQUENCY";
	public static final String XCPHID_INPUTFREQUENCY = "XCPHID_INPUTFREQUENCY";
	public static final String XCPHID_INVERTERFREQUENCY = "XCPHID_INVERTERFREQUENCY";
	public static final String XCPHID_BYPASSFREQUENCY = "XCPHID_BYPASSFREQUENCY";
	public static final String XCPHID_BATTERYCURRENT = "XCPHID_BATTERYCURRENT";
	public static final String XCPHID_BATTERYVOLTAGE = "XCPHID_BATTERYVOLTAGE";
	public static final String XCPHID_PERCENTBATTERYLEFT = "XCPHID_PERCENTBATTERYLEFT";
	public static final String XCPHID_BATTTIMEREMAINING = "XCPHID_BATTTIMEREMAINING";
	/**
	 * Per-phase percent load. The same PHASEA/PHASEB/PHASEC triple pattern repeats below for
	 * bypass volts, input volts, inverter volts, load current, output volts, output watts, CF_OUT
	 * and bypass current.
	 */
	public static final String XCPHID_PHASEA_PERCENTLOAD = "XCPHID_PHASEA_PERCENTLOAD";
	public static final String XCPHID_PHASEB_PERCENTLOAD = "XCPHID_PHASEB_PERCENTLOAD";
	public static final String XCPHID_PHASEC_PERCENTLOAD = "XCPHID_PHASEC_PERCENTLOAD";
	public static final String XCPHID_PHASEA_BYPASSVOLTS = "XCPHID_PHASEA_BYPASSVOLTS";
	public static final String XCPHID_PHASEB_BYPASSVOLTS = "XCPHID_PHASEB_BYPASSVOLTS";
	public static final String XCPHID_PHASEC_BYPASSVOLTS = "XCPHID_PHASEC_BYPASSVOLTS";
	public static final String XCPHID_PHASEA_INPUTVOLTS = "XCPHID_PHASEA_INPUTVOLTS";
	public static final String XCPHID_PHASEB_INPUTVOLTS = "XCPHID_PHASEB_INPUTVOLTS";
	public static final String XCPHID_PHASEC_INPUTVOLTS = "XCPHID_PHASEC_INPUTVOLTS";
	public static final String XCPHID_PHASEA_INVERTERVOLTS = "XCPHID_PHASEA_INVERTERVOLTS";
	public static final String XCPHID_PHASEB_INVERTERVOLTS = "XCPHID_PHASEB_INVERTERVOLTS";
	public static final String XCPHID_PHASEC_INVERTERVOLTS = "XCPHID_PHASEC_INVERTERVOLTS";
	/**
	 * This key has no phase letter even though it sits between per-phase blocks; its placement
	 * here changes nothing.
	 */
	public static final String XCPHID_AMBIENTTEMPERATURE = "XCPHID_AMBIENTTEMPERATURE";
	public static final String XCPHID_PHASEA_LOADCURRENT = "XCPHID_PHASEA_LOADCURRENT";
	public static final String XCPHID_PHASEB_LOADCURRENT = "XCPHID_PHASEB_LOADCURRENT";
	public static final String XCPHID_PHASEC_LOADCURRENT = "XCPHID_PHASEC_LOADCURRENT";
	/**
	 * The positive and negative keys differ only in their leading word, so each must be requested
	 * separately.
	 */
	public static final String XCPHID_POSITIVEDCLINKRAILVOLTAGE = "XCPHID_POSITIVEDCLINKRAILVOLTAGE";
	public static final String XCPHID_NEGATIVEDCLINKRAILVOLTAGE = "XCPHID_NEGATIVEDCLINKRAILVOLTAGE";
	public static final String XCPHID_BATTERYTEMPERATURE = "XCPHID_BATTERYTEMPERATURE";
	public static final String XCPHID_PHASEA_OUTPUTVOLTS = "XCPHID_PHASEA_OUTPUTVOLTS";
	public static final String XCPHID_PHASEB_OUTPUTVOLTS = "XCPHID_PHASEB_OUTPUTVOLTS";
	public static final String XCPHID_PHASEC_OUTPUTVOLTS = "XCPHID_PHASEC_OUTPUTVOLTS";
	public static final String XCPHID_PHASEA_OUTPUTWATTS = "XCPHID_PHASEA_OUTPUTWATTS";
	public static final String XCPHID_PHASEB_OUTPUTWATTS = "XCPHID_PHASEB_OUTPUTWATTS";
	public static final String XCPHID_PHASEC_OUTPUTWATTS = "XCPHID_PHASEC_OUTPUTWATTS";
	/**
	 * A single counter key with no phase or numbered variant.
	 */
	public static final String XCPHID_LINE_EVENTCOUNTER = "XCPHID_LINE_EVENTCOUNTER";
	public static final String XCPHID_PHASEA_CF_OUT = "XCPHID_PHASEA_CF_OUT";
	public static final String XCPHID_PHASEB_CF_OUT = "XCPHID_PHASEB_CF_OUT";
	public static final String XCPHID_PHASEC_CF_OUT = "XCPHID_PHASEC_CF_OUT";
	public static final String XCPHID_PHASEA_BYPASSCURRENT = "XCPHID_PHASEA_BYPASSCURRENT";
	public static final String XCPHID_PHASEB_BYPASSCURRENT = "XCPHID_PHASEB_BYPASSCURRENT";
	public static final String XCPHID_PHASEC_BYPASSCURRENT = "XCPHID_PHASEC_BYPASSCURRENT";
	public static final String XCPHID_TIME_OUTPUT_KWHOUR = "XCPHID_TIME_OUTPUT_KWHOUR";
	/**
	 * This interval key has no plain counterpart among the fields.
	 */
	public static final String XCPHID_OUTPUT_INTERVAL_KWH = "XCPHID_OUTPUT_INTERVAL_KWH";
	public static final String XCPHID_TIME_OUTPUT_PEAK_WATTS = "XCPHID_TIME_OUTPUT_PEAK_WATTS";
	public static final String XCPHID_HEADROOM_WATTS = "XCPHID_HEADROOM_WATTS";
	public static final String XCPHID_TIME_MINIMUM_HEADROOM_WATTS = "XCPHID_TIME_MINIMUM_HEADROOM_WATTS";
	public static final String XCPHID_INVERTER_ACOVERVOLTAGE = "XCPHID_INVERTER_ACOVERVOLTAGE";
	public static final String XCPHID_INVERTER_ACUNDERVOLTAGE = "XCPHID_INVERTER_ACUNDERVOLTAGE";
	public static final String XCPHID_BYPASS_UNDEROROVERFREQUENCY = "XCPHID_BYPASS_UNDEROROVERFREQUENCY";
	public static final String XCPHID_INPUT_ACOVERVOLTAGE = "XCPHID_INPUT_ACOVERVOLTAGE";
	public static final String XCPHID_INPUT_ACUNDERVOLTAGE = "XCPHID_INPUT_ACUNDERVOLTAGE";
	public static final String XCPHID_INPUT_UNDEROROVERFREQ = "XCPHID_INPUT_UNDEROROVERFREQ";
	public static final String XCPHID_REMOTE_EMERGENCYPOWEROFF = "XCPHID_REMOTE_EMERGENCYPOWEROFF";
	public static final String XCPHID_STATICSWITCH_OVERTEMPERATURE = "XCPHID_STATICSWITCH_OVERTEMPERATURE";
	public static final String XCPHID_CHARGER_OVERTEMPERATURE = "XCPHID_CHARGER_OVERTEMPERATURE";
	public static final String XCPHID_CHARGER_OVRVOLTORCURR = "XCPHID_CHARGER_OVRVOLTORCURR";
	public static final String XCPHID_INV_OVERTEMPERATURE = "XCPHID_INV_OVERTEMPERATURE";
	public static final String XCPHID_OUTPUT_OVERLOAD = "XCPHID_OUTPUT_OVERLOAD";
	public static final String XCPHID_RECT_INPUTOVERCURRENT = "XCPHID_RECT_INPUTOVERCURRENT";
	public static final String XCPHID_INV_OUTPUTOVERCURRENT = "XCPHID_INV_OUTPUTOVERCURRENT";
	public static final String XCPHID_DC_LINKOVERVOLTAGE = "XCPHID_DC_LINKOVERVOLTAGE";
	public static final String XCPHID_DC_LINKUNDERVOLTAGE = "XCPHID_DC_LINKUNDERVOLTAGE";
	public static final String XCPHID_CHECK_RECTIFIER = "XCPHID_CHECK_RECTIFIER";
	public static final String XCPHID_INVERTER_FAULT = "XCPHID_INVERTER_FAULT";
	public static final String XCPHID_CHARGER_FAILURE = "XCPHID_CHARGER_FAILURE";
	public static final String XCPHID_CHECK_STATICSWITCH = "XCPHID_CHECK_STATICSWITCH";
	public static final String XCPHID_BATTERY_CURRENTLIMIT = "XCPHID_BATTERY_CURRENTLIMIT";
	/**
	 * Unlike every other XCPHID_ field, its value starts with "XCPSHUT_" instead of repeating the
	 * field name. Code that matches incoming text must compare against that spelling, and text
	 * that reads "XCPHID_NONVOLATILE_MEMORY_FAILURE" will not equal this constant.
	 */
	public static final String XCPHID_NONVOLATILE_MEMORY_FAILURE = "XCPSHUT_NONVOLATILE_MEMORY_FAILURE";
	public static final String XCPHID_SHUTDOWN_IMMINENT = "XCPHID_SHUTDOWN_IMMINENT";
	/**
	 * Numbered pair, like the nominal-voltage keys: LOW1 and LOW2 are separate strings.
	 */
	public static final String XCPHID_AID_BATTERY_LOW1 = "XCPHID_AID_BATTERY_LOW1";
	public static final String XCPHID_AID_BATTERY_LOW2 = "XCPHID_AID_BATTERY_LOW2";
	public static final String XCPHID_UTILITY_FAIL = "XCPHID_UTILITY_FAIL";
	public static final String XCPHID_OUTPUT_SHORTCIRCUIT = "XCPHID_OUTPUT_SHORTCIRCUIT";
	public static final String XCPHID_UTILITY_NOTPRESENT = "XCPHID_UTILITY_NOTPRESENT";
	public static final String XCPHID_FULLTIMECHARGING = "XCPHID_FULLTIMECHARGING";
	public static final String XCPHID_INTERNAL_COMM_FAILURE = "XCPHID_INTERNAL_COMM_FAILURE";
	public static final String XCPHID_BATTERY_DCOVERVOLTAGE = "XCPHID_BATTERY_DCOVERVOLTAGE";
	public static final String XCPHID_HEATSINK_OVERTEMP = "XCPHID_HEATSINK_OVERTEMP";
	/**
	 * The TO_ and FROM_ bypass keys differ only in their first word.
	 */
	public static final String XCPHID_TO_BYPASS_COMMAND = "XCPHID_TO_BYPASS_COMMAND";
	public static final String XCPHID_FROM_BYPASS_COMMAND = "XCPHID_FROM_BYPASS_COMMAND";
	public static final String XCPHID_INV_L1_CURRENT_LIMIT = "XCPHID_INV_L1_CURRENT_LIMIT";
	public static final String XCPHID_BYPASS_SOURCE_OUTOF_TOLERANCE = "XCPHID_BYPASS_SOURCE_OUTOF_TOLERANCE";
	public static final String XCPHID_INVERTER_TRIPPED = "XCPHID_INVERTER_TRIPPED";
	public static final String XCPHID_INVERTER_OVER_TEMPERATURE_TRIP = "XCPHID_INVERTER_OVER_TEMPERATURE_TRIP";
	public static final String XCPHID_DCDC_CONVERTER_TRIPPED = "XCPHID_DCDC_CONVERTER_TRIPPED";
	public static final String XCPHID_DC_UNDER_VOLTAGE_WHILE_CHARGER_IS_FULL_ON = "XCPHID_DC_UNDER_VOLTAGE_WHILE_CHARGER_IS_FULL_ON";
	public static final String XCPHID_BATT_TOT_DISCHARGED = "XCPHID_BATT_TOT_DISCHARGED";
	public static final String XCPHID_LOSS_OF_REDUNDANCY = "XCPHID_LOSS_OF_REDUNDANCY";
	public static final String XCPHID_BYPASS_MANUAL_TURN_ON = "XCPHID_BYPASS_MANUAL_TURN_ON";
	public static final String XCPHID_BATTERY_NEEDS_SERVICE = "XCPHID_BATTERY_NEEDS_SERVICE";
	/**
	 * Three levels of L1 overload, each a separate key. The plain L1_OVERLOAD value is a prefix of
	 * the other two, so any code that matched by startsWith instead of equals would hit all three.
	 */
	public static final String XCPHID_L1_OVERLOAD = "XCPHID_L1_OVERLOAD";
	public static final String XCPHID_L1_OVERLOAD_HIGH_LEVEL = "XCPHID_L1_OVERLOAD_HIGH_LEVEL";
	public static final String XCPHID_L1_OVERLOAD_EXTREME_LEVEL = "XCPHID_L1_OVERLOAD_EXTREME_LEVEL";
	public static final String XCPHID_UPS_ON_BATTERY1 = "XCPHID_UPS_ON_BATTERY1";
	public static final String XCPHID_UPS_ON_BATTERY2 = "XCPHID_UPS_ON_BATTERY2";
	public static final String XCPHID_WAIT_FOR_UTIL_INPUT = "XCPHID_WAIT_FOR_UTIL_INPUT";
	public static final String XCPHID_BATTERY_TEST_FAILED = "XCPHID_BATTERY_TEST_FAILED";
	public static final String XCPHID_CHECK_FUSE = "XCPHID_CHECK_FUSE";
	public static final String XCPHID_CHECK_FAN = "XCPHID_CHECK_FAN";
	public static final String XCPHID_SITE_WIRING_FAULT = "XCPHID_SITE_WIRING_FAULT";
	public static final String XCPHID_BATTERIES_DISCONNECTED = "XCPHID_BATTERIES_DISCONNECTED";
	public static final String XCPHID_HIEFFICIENCY_MODE = "XCPHID_HIEFFICIENCY_MODE";
	public static final String XCPHID_SYSTEM_ALARM_ACTIVE = "XCPHID_SYSTEM_ALARM_ACTIVE";
	public static final String XCPHID_CURRENT_BALANCE_FAILURE = "XCPHID_CURRENT_BALANCE_FAILURE";
	public static final String XCPHID_BATTERY_OVERTEMPERATURE = "XCPHID_BATTERY_OVERTEMPERATURE";
	public static final String XCPHID_BYPASS_OVERLOAD = "XCPHID_BYPASS_OVERLOAD";
	public static final String XCPHID_BYPASS_PHASEOUTOFRANGE = "XCPHID_BYPASS_PHASEOUTOFRANGE";
	public static final String XCPHID_BYPASS_VOLTAGEOUTOFRANGE = "XCPHID_BYPASS_VOLTAGEOUTOFRANGE";
	public static final String XCPHID_BYPASS_THERMALOVERLOAD = "XCPHID_BYPASS_THERMALOVERLOAD";
	public static final String XCPHID_BATTERY_TEST = "XCPHID_BATTERY_TEST";
	public static final String XCPHID_LOWBATTERYMINUTES = "XCPHID_LOWBATTERYMINUTES";
	public static final String XCPHID_HORN_MODE = "XCPHID_HORN_MODE";
	public static final String XCPHID_MINIMUMINPUTVOLTAGE = "XCPHID_MINIMUMINPUTVOLTAGE";
	public static final String XCPHID_MAXIMUMINPUTVOLTAGE = "XCPHID_MAXIMUMINPUTVOLTAGE";
	public static final String XCPHID_BOOSTVOLTAGE = "XCPHID_BOOSTVOLTAGE";
	public static final String XCPHID_BUCKVOLTAGE = "XCPHID_BUCKVOLTAGE";
	/**
	 * The _MGE suffix is part of each value here, so "XCPHID_RESTARTLEVEL_MGE" is the only
	 * spelling that matches this field.
	 */
	public static final String XCPHID_RESTARTLEVEL_MGE = "XCPHID_RESTARTLEVEL_MGE";
	public static final String XCPHID_BATTERYCOUNT_MGE = "XCPHID_BATTERYCOUNT_MGE";
	public static final String XCPHID_CONSUMPTIONPERIOD_MGE = "XCPHID_CONSUMPTIONPERIOD_MGE";
	public static final String XCPHID_OVERLOADTHRESHOLD_MGE = "XCPHID_OVERLOADTHRESHOLD_MGE";
	public static final String XCPHID_BATTERYTESTPERIOD_MGE = "XCPHID_BATTERYTESTPERIOD_MGE";
	public static final String XCPHID_REMAININGCAPACITYLIMIT_MGE = "XCPHID_REMAININGCAPACITYLIMIT_MGE";
	/**
	 * The ENABLE keys and the mode keys that follow are plain text like the rest, so the interface
	 * fixes no type for their settings.
	 */
	public static final String XCPHID_WIRINGFAULTDETECTION = "XCPHID_WIRINGFAULTDETECTION";
	public static final String XCPHID_FREQCONVERTERMODE = "XCPHID_FREQCONVERTERMODE";
	public static final String XCPHID_STARTONBATTERYENABLE = "XCPHID_STARTONBATTERYENABLE";
	public static final String XCPHID_FORCEDXFERENABLE = "XCPHID_FORCEDXFERENABLE";
	public static final String XCPHID_OUTOFTOLERANCEXFERENABLE = "XCPHID_OUTOFTOLERANCEXFERENABLE";
	public static final String XCPHID_OVERLOADXFERENABLE = "XCPHID_OVERLOADXFERENABLE";
	public static final String XCPHID_XFERONBYPASSENABLE = "XCPHID_XFERONBYPASSENABLE";
	public static final String XCPHID_ENERGYSAVING = "XCPHID_ENERGYSAVING";
	public static final String XCPHID_TIME = "XCPHID_TIME";
	public static final String XCPHID_OUTPUT_KWHOUR = "XCPHID_OUTPUT_KWHOUR";
	public static final String XCPHID_OUTPUT_PEAK_WATTS = "XCPHID_OUTPUT_PEAK_WATTS";
	public static final String XCPHID_MINIMUM_HEADROOM_WATTS = "XCPHID_MINIMUM_HEADROOM_WATTS";
	public static final String XCPHID_ECONOMY_MODE = "XCPHID_ECONOMY_MODE";
	public static final String XCPHID_DELAYBEFORESHUTDOWN = "XCPHID_DELAYBEFORESHUTDOWN";
	public static final String XCPHID_DELAYBEFORESTARTUP = "XCPHID_DELAYBEFORESTARTUP";
	public static final String XCPHID_DELAYBEFOREREBOOT = "XCPHID_DELAYBEFOREREBOOT";


	/**
	 * The XCPMGE_ family begins here. Its first seven keys have no outlet number and are separate
	 * from the per-outlet keys that follow.
	 */
	public static final String XCPMGE_SWITCHABLE = "XCPMGE_SWITCHABLE";
	public static final String XCPMGE_AUTOMATICRESTART = "XCPMGE_AUTOMATICRESTART";
	public static final String XCPMGE_STARTONBATTERY = "XCPMGE_STARTONBATTERY";
	public static final String XCPMGE_FORCEDREBOOT = "XCPMGE_FORCEDREBOOT";
	public static final String XCPMGE_SCHEDULE = "XCPMGE_SCHEDULE";
	/**
	 * These timer keys share their suffixes with the OUTLETn_SHUTDOWNTIMER and
	 * OUTLETn_STARTUPTIMER keys below, but the outlet segment makes each one a distinct string.
	 */
	public static final String XCPMGE_SHUTDOWNTIMER = "XCPMGE_SHUTDOWNTIMER";
	public static final String XCPMGE_STARTUPTIMER = "XCPMGE_STARTUPTIMER";
	
	public static final String XCPMGE_OUTLET1_SWITCHABLE = "XCPMGE_OUTLET1_SWITCHABLE";
	public static final String XCPMGE_OUTLET1_SWITCHONOFF = "XCPMGE_OUTLET1_SWITCHONOFF";
	public static final String XCPMGE_OUTLET1_DLYBFSHUTDOWN = "XCPMGE_OUTLET1_DLYBFSHUTDOWN";
	public static final String XCPMGE_OUTLET1_DLYBFSTARTUP = "XCPMGE_OUTLET1_DLYBFSTARTUP";
	public static final String XCPMGE_OUTLET1_SHUTDOWNTIMER = "XCPMGE_OUTLET1_SHUTDOWNTIMER";
	public static final String XCPMGE_OUTLET1_STARTUPTIMER = "XCPMGE_OUTLET1_STARTUPTIMER";
	public static final String XCPMGE_OUTLET1_REMAININGCAPLIM = "XCPMGE_OUTLET1_REMAININGCAPLIM";

	/**
	 * Outlet 2 block, the outlet 1 pattern with the digit 2.
	 */
	public static final String XCPMGE_OUTLET2_SWITCHABLE = "XCPMGE_OUTLET2_SWITCHABLE";
	public static final String XCPMGE_OUTLET2_SWITCHONOFF = "XCPMGE_OUTLET2_SWITCHONOFF";
	public static final String XCPMGE_OUTLET2_DLYBFSHUTDOWN = "XCPMGE_OUTLET2_DLYBFSHUTDOWN";
	public static final String XCPMGE_OUTLET2_DLYBFSTARTUP = "XCPMGE_OUTLET2_DLYBFSTARTUP";
	public static final String XCPMGE_OUTLET2_SHUTDOWNTIMER = "XCPMGE_OUTLET2_SHUTDOWNTIMER";
	public static final String XCPMGE_OUTLET2_STARTUPTIMER = "XCPMGE_OUTLET2_STARTUPTIMER";
	public static final String XCPMGE_OUTLET2_REMAININGCAPLIM = "XCPMGE_OUTLET2_REMAININGCAPLIM";

	/**
	 * Outlet 3 block, the outlet 1 pattern with the digit 3.
	 */
	public static final String XCPMGE_OUTLET3_SWITCHABLE = "XCPMGE_OUTLET3_SWITCHABLE";
	public static final String XCPMGE_OUTLET3_SWITCHONOFF = "XCPMGE_OUTLET3_SWITCHONOFF";
	public static final String XCPMGE_OUTLET3_DLYBFSHUTDOWN = "XCPMGE_OUTLET3_DLYBFSHUTDOWN";
	public static final String XCPMGE_OUTLET3_DLYBFSTARTUP = "XCPMGE_OUTLET3_DLYBFSTARTUP";
	public static final String XCPMGE_OUTLET3_SHUTDOWNTIMER = "XCPMGE_OUTLET3_SHUTDOWNTIMER";
	public static final String XCPMGE_OUTLET3_STARTUPTIMER = "XCPMGE_OUTLET3_STARTUPTIMER";
	public static final String XCPMGE_OUTLET3_REMAININGCAPLIM = "XCPMGE_OUTLET3_REMAININGCAPLIM";

	/**
	 * Outlet 4 block, the last numbered outlet defined here.
	 */
	public static final String XCPMGE_OUTLET4_SWITCHABLE = "XCPMGE_OUTLET4_SWITCHABLE";
	public static final String XCPMGE_OUTLET4_SWITCHONOFF = "XCPMGE_OUTLET4_SWITCHONOFF";
	public static final String XCPMGE_OUTLET4_DLYBFSHUTDOWN = "XCPMGE_OUTLET4_DLYBFSHUTDOWN";
	public static final String XCPMGE_OUTLET4_DLYBFSTARTUP = "XCPMGE_OUTLET4_DLYBFSTARTUP";
	public static final String XCPMGE_OUTLET4_SHUTDOWNTIMER = "XCPMGE_OUTLET4_SHUTDOWNTIMER";
	public static final String XCPMGE_OUTLET4_STARTUPTIMER = "XCPMGE_OUTLET4_STARTUPTIMER";
	public static final String XCPMGE_OUTLET4_REMAININGCAPLIM = "XCPMGE_OUTLET4_REMAININGCAPLIM";
	
	
	/**
	 * The XCPAPC_ family has five keys, and their values follow the name-equals-value rule.
	 */
	public static final String XCPAPC_BATTCAPBEFORESTARTUP = "XCPAPC_BATTCAPBEFORESTARTUP";
	public static final String XCPAPC_SHUTDOWNAFTERDELAY = "XCPAPC_SHUTDOWNAFTERDELAY";
	public static final String XCPAPC_FORCEDSHUTDOWN = "XCPAPC_FORCEDSHUTDOWN";
	
	public static final String XCPAPC_DELAYBEFORESHUTDOWN = "XCPAPC_DELAYBEFORESHUTDOWN";
	public static final String XCPAPC_DELAYBEFORESTARTUP = "XCPAPC_DELAYBEFORESTARTUP";

}
