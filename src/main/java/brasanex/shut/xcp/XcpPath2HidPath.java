/*
 * Keeps a class-wide table that maps each XCP path key string to an ordered array of candidate HID
 * path strings, and resolves a key against parsed HID data. The static initializer fills the table
 * once through addPathItem when the class is first initialized, so every lookup sees the complete
 * table. getParsedHidData walks a key's candidates in the order they were added and returns the
 * first HIDData that the given HIDPathData holds and marks as parsed. getHidPaths hands back the
 * candidate array itself. The order inside each array is therefore a priority order, and the same
 * HID path can serve more than one key.
 */
package brasanex.shut.xcp;

import java.util.HashMap;
import java.util.Map;

import brasanex.shut.parser.ConstHidPath;
import brasanex.shut.parser.HIDData;
import brasanex.shut.parser.HIDPathData;

/**
 * Utility class holding the mapping table between XCP path keys like
 * "XCPHID_INPUTFREQUENCY" and HID paths like "PowerConverter.Input.Frequency".
 */
public class XcpPath2HidPath implements ConstXcpPath, ConstHidPath
{
	/**
	 * Raw map from key String to String[]. Both readers cast the value back to String[], so
	 * anything else stored here would fail with ClassCastException on lookup. It is written only
	 * by addPathItem, which the static block calls during class initialization.
	 */
	private static Map pathData = new HashMap();

static {
// The nominal VA and watts keys each list the plain Flow path before the indexed Flow[4] path with
// the suffixed name. A device that supplies both yields the plain Flow value.
addPathItem( "XCPHID_NOM_VA"          , new String[]{ "Flow.ConfigApparentPower"
                                                  , "Flow[4].ConfigApparentPower_MGE"});
addPathItem( "XCPHID_NOM_WATTS"       , new String[]{ "Flow.ConfigActivePower"
                                                  , "Flow[4].ConfigActivePower_MGE"});
// Configured battery voltage is tried under Battery, then BatterySystem.Battery, then
// PowerSummary. The first of these that is present and parsed wins.
addPathItem( "XCPHID_NOM_BATT_VOLTAGE1" , new String[]{ "Battery.ConfigVoltage"
                                                   , "BatterySystem.Battery.ConfigVoltage"
                                                   , "PowerSummary.ConfigVoltage"});
// This key tries BatterySystem.Battery.Voltage before Battery.Voltage. XCPHID_BATTERYVOLTAGE lists
// the same two paths after PowerSummary.Voltage and in the opposite order, so the two keys can
// resolve to different entries for one device.
addPathItem( "XCPHID_NOM_BATT_VOLTAGE2" , new String[]{ "BatterySystem.Battery.Voltage"
                                                    , "Battery.Voltage"});
// Input voltage ratings are split over two keys. The second holds only the indexed Flow paths,
// with Flow[1] tried before Flow[4].
addPathItem( "XCPHID_NOM_INPUT_VOLTAGE1", new String[]{ "PowerSummary.Input.ConfigVoltage"
                                                    , "Flow.ConfigVoltage" } );
addPathItem( "XCPHID_NOM_INPUT_VOLTAGE2", new String[]{ "Flow[1].ConfigVoltage_MGE"
                                                    , "Flow[4].ConfigVoltage_MGE"});
// There are three candidates here. If Flow.ConfigFrequency is absent or not parsed, Flow[1] is
// tried, and Flow[4] is tried only when neither of the first two qualifies.
addPathItem( "XCPHID_NOM_FREQUENCY"   , new String[]{ "Flow.ConfigFrequency"
                                                  , "Flow[1].ConfigFrequency_MGE"
                                                  , "Flow[4].ConfigFrequency_MGE" });
addPathItem( "XCPHID_BATT_CAPACITY_MODE", new String[]{ "PowerSummary.CapacityMode" });
// Boost and buck status each run from the unindexed converter input, through the indexed Input[1]
// with the suffixed name, to the PowerSummary flag and finally the top-level PresentStatus flag.
// The most specific source that is present and parsed is the one returned.
addPathItem( "XCPHID_BOOST_MODE"      , new String[]{ "PowerConverter.Input.PresentStatus.Boost"
                                                  , "PowerConverter.Input[1].PresentStatus.Boost_MGE"
                                                  , "PowerSummary.PresentStatus.Boost"
                                                  , "PresentStatus.Boost"}  );
addPathItem( "XCPHID_BUCK_MODE"       , new String[]{ "PowerConverter.Input.PresentStatus.Buck"
                                                  , "PowerConverter.Input[1].PresentStatus.Buck_MGE"
                                                  , "PowerSummary.PresentStatus.Buck"
                                                  , "PresentStatus.Buck" });
// PowerConverter.Input[2].PresentStatus.Used_MGE is also the sole path of
// XCPHID_BYPASS_MANUAL_TURN_ON further down. When the device reports it parsed, both keys resolve
// to the same HID path.
addPathItem( "XCPHID_BYPASS_MODE"     , new String[]{ "PowerConverter.Input[2].PresentStatus.Used_MGE"
                                                  , "PowerConverter.Input.PresentStatus.Used" });
// The table only picks which HIDData to read. How the Good flags are interpreted for
// XCPHID_UPS_OFF is left to the caller.
addPathItem( "XCPHID_UPS_OFF"   		, new String[]{ "PowerSummary.PresentStatus.Good"
                                                  , "PresentStatus.Good"});
addPathItem( "XCPHID_AC_PRESENT"   	, new String[]{ "PowerSummary.PresentStatus.Batt.ACPresent"
                                                  , "Battery.PresentStatus.ACPresent"});
// The identity keys for model, version, part number, serial number, product and manufacturer each
// have one PowerSummary path. When that path is missing or unparsed, the lookup yields null.
addPathItem( "XCPHID_IMODEL_MGE" 	 	, new String[]{ "PowerSummary.iModel_MGE" });
addPathItem( "XCPHID_IVERSION_MGE" 	, new String[]{ "PowerSummary.iVersion_MGE" });
addPathItem( "XCPHID_IPARTNUMBER_MGE"	, new String[]{ "PowerSummary.iPartNumber_MGE" });
addPathItem( "XCPHID_ISERIALNUMBER"  	, new String[]{ "PowerSummary.iSerialNumber" });
addPathItem( "XCPHID_IPRODUCT"   	 	, new String[]{ "PowerSummary.iProduct" });
addPathItem( "XCPHID_CHARGER_TYPE" 	, new String[]{ "BatterySystem.Charger.ChargerType_MGE" });
// The charging state has only the PowerSummary battery flag. It has no Battery.PresentStatus
// fallback, unlike the other battery status keys.
addPathItem( "XCPHID_CHARGING" 		, new String[]{ "PowerSummary.PresentStatus.Batt.Charging" });
addPathItem( "XCPHID_CHARGER_FLOATING_MGE", new String[]{ "BatterySystem.Charger.PresentStatus.Floating_MGE" });
addPathItem( "XCPHID_CONVERTERTYPE_MGE", new String[]{ "PowerConverter.ConverterType_MGE" });
addPathItem( "XCPHID_ABMSTATUS_MGE"  	, new String[]{ "BatterySystem.Charger.ABMStatus_MGE" });
addPathItem( "XCPHID_IMANUFACTURER"  	, new String[]{ "PowerSummary.iManufacturer" });
// Line-to-line voltages use two-digit phase indexes: Phase[12], Phase[23] and Phase[31] for the
// AB, BC and CA pairs. The output set sits under Output, the input set under Input[1] and the
// bypass set under Input[2].
addPathItem( "XCPHID_AB_OUTPUTVOLTS"	, new String[]{ "PowerConverter.Output.Phase[12].Voltage_MGE" });
addPathItem( "XCPHID_BC_OUTPUTVOLTS" 	, new String[]{ "PowerConverter.Output.Phase[23].Voltage_MGE" });
addPathItem( "XCPHID_CA_OUTPUTVOLTS"	, new String[]{ "PowerConverter.Output.Phase[31].Voltage_MGE" });
addPathItem( "XCPHID_AB_INPUTVOLTS" 	, new String[]{ "PowerConverter.Input[1].Phase[12].Voltage_MGE" });
addPathItem( "XCPHID_BC_INPUTVOLTS" 	, new String[]{ "PowerConverter.Input[1].Phase[23].Voltage_MGE" });
addPathItem( "XCPHID_CA_INPUTVOLTS" 	, new String[]{ "PowerConverter.Input[1].Phase[31].Voltage_MGE" });
addPathItem( "XCPHID_AB_BYPASSVOLTS"  , new String[]{ "PowerConverter.Input[2].Phase[12].Voltage_MGE" });
addPathItem( "XCPHID_BC_BYPASSVOLTS" 	, new String[]{ "PowerConverter.Input[2].Phase[23].Voltage_MGE" });
addPathItem( "XCPHID_CA_BYPASSVOLTS"	, new String[]{ "PowerConverter.Input[2].Phase[31].Voltage_MGE" });
// Per-phase input currents use the single-digit indexes Phase[1] to Phase[3] for phases A to C
// under Input[1].
addPathItem( "XCPHID_PHASEA_INPUTCURRENT" , new String[]{ "PowerConverter.Input[1].Phase[1].Current_MGE" });
addPathItem( "XCPHID_PHASEB_INPUTCURRENT" , new String[]{ "PowerConverter.Input[1].Phase[2].Current_MGE" });
addPathItem( "XCPHID_PHASEC_INPUTCURRENT" , new String[]{ "PowerConverter.Input[1].Phase[3].Current_MGE" });
// Output watts fall back from the converter output to the top-level Output collection and then to
// OutletSystem.Outlet.
addPathItem( "XCPHID_OUTPUTWATTS"    , new String[]{ "PowerConverter.Output.ActivePower"
                                                 , "Output.ActivePower"
                                                 , "OutletSystem.Outlet.ActivePower"  } );
addPathItem( "XCPHID_OUTPUTVA"   		, new String[]{ "PowerConverter.Output.ApparentPower"
                                                  , "Output.ApparentPower"});
addPathItem( "XCPHID_OUTPUTPOWERFACTOR" , new String[]{ "PowerConverter.Output.PowerFactor_MGE" });
addPathItem( "XCPHID_OUTPUTFREQUENCY"	  , new String[]{ "PowerConverter.Output.Frequency" });
// The third candidate, Input[2].Frequency_MGE, is also the only candidate of
// XCPHID_BYPASSFREQUENCY. When the first two candidates are missing or unparsed, the input and
// bypass frequency keys therefore return data from the same path.
addPathItem( "XCPHID_INPUTFREQUENCY" , new String[]{ "PowerConverter.Input.Frequency"
                                                 , "PowerConverter.Input[1].Frequency_MGE"
                                                 , "PowerConverter.Input[2].Frequency_MGE"
                                                 });
addPathItem( "XCPHID_INVERTERFREQUENCY"  , new String[]{ "PowerConverter.Inverter.Frequency_MGE" });
addPathItem( "XCPHID_BYPASSFREQUENCY"    , new String[]{ "PowerConverter.Input[2].Frequency_MGE" });
// Battery current has only the PowerSummary source.
addPathItem( "XCPHID_BATTERYCURRENT"  , new String[]{ "PowerSummary.Current" });
addPathItem( "XCPHID_BATTERYVOLTAGE"  , new String[]{"PowerSummary.Voltage","Battery.Voltage","BatterySystem.Battery.Voltage"});
// Remaining capacity and run time to empty both prefer PowerSummary, then BatterySystem.Battery,
// then Battery.
addPathItem( "XCPHID_PERCENTBATTERYLEFT", new String[]{"PowerSummary.RemainingCapacity",
                                                  "BatterySystem.Battery.RemainingCapacity","Battery.RemainingCapacity" });
addPathItem( "XCPHID_BATTTIMEREMAINING", new String[]{"PowerSummary.RunTimeToEmpty",
                                              "BatterySystem.Battery.RunTimeToEmpty",
                                              "Battery.RunTimeToEmpty" });
// Only phase A has fallbacks to the single-phase paths under PowerSummary, Output and
// OutletSystem.Outlet. Phases B and C resolve solely from their phase-indexed path. A device
// without per-phase data therefore gets a value for A and null for B and C.
addPathItem( "XCPHID_PHASEA_PERCENTLOAD", new String[]{"PowerConverter.Output.Phase[1].PercentLoad_MGE"
                                                   , "PowerSummary.PercentLoad"
                                                   ,"Output.PercentLoad"
                                                   ,"OutletSystem.Outlet.PercentLoad"});
// Phase B, like phase C below, has no fallback path.
addPathItem( "XCPHID_PHASEB_PERCENTLOAD", new String[]{"PowerConverter.Output.Phase[2].PercentLoad_MGE"});
addPathItem( "XCPHID_PHASEC_PERCENTLOAD", new String[]{"PowerConverter.Output.Phase[3].PercentLoad_MGE"});
// This follows the same pattern as the load percentages: phase A may fall back to
// Input[2].Voltage_MGE, while phases B and C may not.
addPathItem( "XCPHID_PHASEA_BYPASSVOLTS", new String[]{"PowerConverter.Input[2].Phase[1].Voltage_MGE",
	                                             "PowerConverter.Input[2].Voltage_MGE"});
addPathItem( "XCPHID_PHASEB_BYPASSVOLTS", new String[]{"PowerConverter.Input[2].Phase[2].Voltage_MGE"});
addPathItem( "XCPHID_PHASEC_BYPASSVOLTS", new String[]{"PowerConverter.Input[2].Phase[3].Voltage_MGE"});
// Phase A input voltage has four candidates. The phase-indexed path comes first, then the plain
// PowerConverter.Input.Voltage and Input.Voltage, and the indexed Input[1].Voltage_MGE last.
addPathItem( "XCPHID_PHASEA_INPUTVOLTS", new String[]{"PowerConverter.Input[1].Phase[1].Voltage_MGE"
		                                          ,"PowerConverter.Input.Voltage"
		                                          , "Input.Voltage"
		                                          , "PowerConverter.Input[1].Voltage_MGE"});
addPathItem( "XCPHID_PHASEB_INPUTVOLTS", new String[]{"PowerConverter.Input[1].Phase[2].Voltage_MGE"});
addPathItem( "XCPHID_PHASEC_INPUTVOLTS", new String[]{"PowerConverter.Input[1].Phase[3].Voltage_MGE"});
// Phase A inverter voltage may fall back to the unphased inverter voltage. Phases B and C again
// have a single path each.
addPathItem( "XCPHID_PHASEA_INVERTERVOLTS", new String[]{"PowerConverter.Inverter.Phase[1].Voltage_MGE"
                                                     , "PowerConverter.Inverter.Voltage_MGE"});
addPathItem( "XCPHID_PHASEB_INVERTERVOLTS", new String[]{"PowerConverter.Inverter.Phase[2].Voltage_MGE"});
addPathItem( "XCPHID_PHASEC_INVERTERVOLTS", new String[]{"PowerConverter.Inverter.Phase[3].Voltage_MGE"});
addPathItem( "XCPHID_AMBIENTTEMPERATURE", new String[]{"PowerSummary.Temperature"});
// Phase A load current may fall back to the plain PowerConverter.Output.Current. Phases B and C
// may not.
addPathItem( "XCPHID_PHASEA_LOADCURRENT", new String[]{"PowerConverter.Output.Phase[1].Current_MGE"
	                                               ,"PowerConverter.Output.Current"});
addPathItem( "XCPHID_PHASEB_LOADCURRENT", new String[]{"PowerConverter.Output.Phase[2].Current_MGE"});
addPathItem( "XCPHID_PHASEC_LOADCURRENT", new String[]{"PowerConverter.Output.Phase[3].Current_MGE"});
// The positive and negative DC link rail voltages map to Rectifier Phase[1] and Phase[2]
// respectively.
addPathItem( "XCPHID_POSITIVEDCLINKRAILVOLTAGE", new String[]{"PowerConverter.Rectifier.Phase[1].Voltage" });
addPathItem( "XCPHID_NEGATIVEDCLINKRAILVOLTAGE", new String[]{"PowerConverter.Rectifier.Phase[2].Voltage" });

// Battery temperature prefers BatterySystem over Battery.
addPathItem( "XCPHID_BATTERYTEMPERATURE", new String[]{"BatterySystem.Temperature"
	                                               ,"Battery.Temperature"});

// Phase A output voltage falls back from the phase path to the converter output and then to the
// top-level Output. Phases B and C have only their phase path.
addPathItem( "XCPHID_PHASEA_OUTPUTVOLTS", new String[]{"PowerConverter.Output.Phase[1].Voltage_MGE"
                                                   , "PowerConverter.Output.Voltage"
                                                   , "Output.Voltage" });
addPathItem( "XCPHID_PHASEB_OUTPUTVOLTS", new String[]{"PowerConverter.Output.Phase[2].Voltage_MGE"});
addPathItem( "XCPHID_PHASEC_OUTPUTVOLTS", new String[]{"PowerConverter.Output.Phase[3].Voltage_MGE"});
// Per-phase output watts and peak factors have no fallback for any phase.
addPathItem( "XCPHID_PHASEA_OUTPUTWATTS", new String[]{"PowerConverter.Output.Phase[1].ActivePower_MGE" });
addPathItem( "XCPHID_PHASEB_OUTPUTWATTS", new String[]{"PowerConverter.Output.Phase[2].ActivePower_MGE" });
addPathItem( "XCPHID_PHASEC_OUTPUTWATTS", new String[]{"PowerConverter.Output.Phase[3].ActivePower_MGE" });
addPathItem( "XCPHID_PHASEA_CF_OUT", new String[]{"PowerConverter.Output.Phase[1].PeakFactor_MGE"});
addPathItem( "XCPHID_PHASEB_CF_OUT", new String[]{"PowerConverter.Output.Phase[2].PeakFactor_MGE"});
addPathItem( "XCPHID_PHASEC_CF_OUT", new String[]{"PowerConverter.Output.Phase[3].PeakFactor_MGE"});
addPathItem( "XCPHID_PHASEA_BYPASSCURRENT", new String[]{"PowerConverter.Input[2].Phase[1].Current_MGE"
                                                     });
addPathItem( "XCPHID_PHASEB_BYPASSCURRENT", new String[]{"PowerConverter.Input[2].Phase[2].Current_MGE"});
addPathItem( "XCPHID_PHASEC_BYPASSCURRENT", new String[]{"PowerConverter.Input[2].Phase[3].Current_MGE"});

// Statistic indexes pair up across this table. Statistic[4] holds the Time_MGE read here and the
// Energy_MGE read by XCPHID_OUTPUT_KWHOUR. Statistic[3] pairs time with ActivePower for peak
// watts, and Statistic[2] pairs time with RemainingActivePower for minimum headroom. Statistic[1]
// holds the interval energy plus the Interval_MGE of XCPHID_CONSUMPTIONPERIOD_MGE.
addPathItem( "XCPHID_TIME_OUTPUT_KWHOUR"   , new String[]{"StatisticSystem.Output.Statistic[4].Time_MGE"   });
addPathItem( "XCPHID_OUTPUT_INTERVAL_KWH", new String[]{"StatisticSystem.Output.Statistic[1].Energy_MGE"});
addPathItem( "XCPHID_TIME_OUTPUT_PEAK_WATTS", new String[]{"StatisticSystem.Output.Statistic[3].Time_MGE"});
addPathItem( "XCPHID_HEADROOM_WATTS", new String[]{"PowerConverter.Output.RemainingActivePower_MGE"});
addPathItem( "XCPHID_TIME_MINIMUM_HEADROOM_WATTS", new String[]{"StatisticSystem.Output.Statistic[2].Time_MGE"});
// The inverter and Input[1] over- and under-voltage keys each read one suffixed status flag, with
// no summary fallback.
addPathItem( "XCPHID_INVERTER_ACOVERVOLTAGE", new String[]{"PowerConverter.Inverter.PresentStatus.VoltageTooHigh_MGE"});
addPathItem( "XCPHID_INVERTER_ACUNDERVOLTAGE", new String[]{"PowerConverter.Inverter.PresentStatus.VoltageTooLow_MGE"});
addPathItem( "XCPHID_BYPASS_UNDEROROVERFREQUENCY", new String[]{"PowerConverter.Input[2].PresentStatus.FrequencyOutOfRange_MGE"});
addPathItem( "XCPHID_INPUT_ACOVERVOLTAGE", new String[]{"PowerConverter.Input[1].PresentStatus.VoltageTooHigh_MGE"});
addPathItem( "XCPHID_INPUT_ACUNDERVOLTAGE", new String[]{"PowerConverter.Input[1].PresentStatus.VoltageTooLow_MGE"});
// Frequency out of range tries four levels: the unindexed converter input, then Input[1], then
// PowerSummary, then top-level PresentStatus.
addPathItem( "XCPHID_INPUT_UNDEROROVERFREQ", new String[]{"PowerConverter.Input.PresentStatus.FrequencyOutOfRange"
                                                      , "PowerConverter.Input[1].PresentStatus.FrequencyOutOfRange_MGE"
                                                      , "PowerSummary.PresentStatus.FrequencyOutOfRange"
                                                      , "PresentStatus.FrequencyOutOfRange"
                                                      });
// Emergency stop has a single PowerSummary path.
addPathItem( "XCPHID_REMOTE_EMERGENCYPOWEROFF", new String[]{"PowerSummary.PresentStatus.EmergencyStop_MGE"});
addPathItem( "XCPHID_STATICSWITCH_OVERTEMPERATURE", new String[]{"PowerConverter.Input[2].PresentStatus.OverTemperature_MGE"});
addPathItem( "XCPHID_CHARGER_OVERTEMPERATURE", new String[]{"BatterySystem.Charger.PresentStatus.OverTemperature"});
// Battery-side status keys like this one list the PowerSummary.PresentStatus.Batt flag before the
// Battery.PresentStatus flag of the same name.
addPathItem( "XCPHID_CHARGER_OVRVOLTORCURR", new String[]{"PowerSummary.PresentStatus.Batt.CurrentNotRegulated",
		                                              "Battery.PresentStatus.CurrentNotRegulated"});
addPathItem( "XCPHID_INV_OVERTEMPERATURE", new String[]{"PowerConverter.Inverter.PresentStatus.OverTemperature_MGE"});
// PowerSummary.PresentStatus.Overload, the last candidate here, is also the only path of
// XCPHID_L1_OVERLOAD_EXTREME_LEVEL.
addPathItem( "XCPHID_OUTPUT_OVERLOAD", new String[]{"PowerConverter.Output.PresentStatus.Overload"
                                                ,"Output.PresentStatus.Overload"
                                                ,"PowerSummary.PresentStatus.Overload"
                                                 });
addPathItem( "XCPHID_RECT_INPUTOVERCURRENT", new String[]{"PowerConverter.Rectifier.PresentStatus.Overload_MGE"});
addPathItem( "XCPHID_INV_OUTPUTOVERCURRENT", new String[]{"PowerConverter.Inverter.PresentStatus.Overload_MGE"});
// Two candidates under one key means only the first that is present and parsed is returned. When
// both the positive and the negative bus flags are parsed, getParsedHidData reads the positive one
// and never consults the negative one. The same holds for the under-voltage key below.
addPathItem( "XCPHID_DC_LINKOVERVOLTAGE", new String[]{"PowerConverter.Rectifier.PresentStatus.HighPosCBusVoltage_MGE"
	                                               , "PowerConverter.Rectifier.PresentStatus.HighNegDCBusVoltage_MGE" });
addPathItem( "XCPHID_DC_LINKUNDERVOLTAGE", new String[]{"PowerConverter.Rectifier.PresentStatus.LowPosDCBusVoltage_MGE"
		                                            , "PowerConverter.Rectifier.PresentStatus.LowNegDCBusVoltage_MGE" });
addPathItem( "XCPHID_CHECK_RECTIFIER", new String[]{"PowerConverter.Rectifier.PresentStatus.InternalFailure_MGE" });
addPathItem( "XCPHID_INVERTER_FAULT", new String[]{"PowerConverter.Inverter.PresentStatus.InternalFailure_MGE" });
// Charger failure tries the charger's own InternalFailure flag before the two battery
// VoltageNotRegulated flags.
addPathItem( "XCPHID_CHARGER_FAILURE", new String[]{"BatterySystem.Charger.PresentStatus.InternalFailure"
	                                            ,"PowerSummary.PresentStatus.Batt.VoltageNotRegulated"
	                                            ,"Battery.PresentStatus.VoltageNotRegulated" });
addPathItem( "XCPHID_CHECK_STATICSWITCH", new String[]{"PowerConverter.Input[2].PresentStatus.InternalFailure_MGE"});
addPathItem( "XCPHID_BATTERY_CURRENTLIMIT", new String[]{"PowerSummary.PresentStatus.Batt.CurrentOutOfRange",
	                                                 "Battery.PresentStatus.CurrentOutOfRange"});
// This key uses the XCPSHUT_ prefix rather than XCPHID_. Lookups must pass the key string exactly
// as written here.
addPathItem( "XCPSHUT_NONVOLATILE_MEMORY_FAILURE", new String[]{"PowerSummary.PresentStatus.ConfigurationFailure_MGE"});
// Shutdown imminent follows the converter input, then PowerSummary, then top-level PresentStatus
// order. The over-charged, awaiting-power and communication-lost keys use the same order, with
// PowerModule in place of the input for communication.
addPathItem( "XCPHID_SHUTDOWN_IMMINENT", new String[]{"PowerConverter.Input.PresentStatus.ShutdownImminent",
		                                          "PowerSummary.PresentStatus.ShutdownImminent",
		                                          "PresentStatus.ShutdownImminent"});
addPathItem( "XCPHID_AID_BATTERY_LOW1", new String[]{"Battery.PresentStatus.BelowRemainingCapLimit"});
// Input[1].PresentStatus.VoltageOutOfRange_MGE is the first candidate of both XCPHID_UTILITY_FAIL
// and XCPHID_UTILITY_NOTPRESENT. On a device that reports it parsed, both keys resolve to it.
addPathItem( "XCPHID_UTILITY_FAIL"  , new String[]{"PowerConverter.Input[1].PresentStatus.VoltageOutOfRange_MGE"
                                               , "PowerConverter.Input.PresentStatus.VoltageOutOfRange"
                                               , "PowerSummary.PresentStatus.VoltageOutOfRange"
                                               , "PresentStatus.VoltageOutOfRange" });
addPathItem( "XCPHID_OUTPUT_SHORTCIRCUIT", new String[]{"PowerConverter.Output.PresentStatus.ShortCircuit_MGE"});
// The PowerSummary.PresentStatus.Batt.PowerFail and Battery.PresentStatus.PowerFail paths are also
// the full candidate list of XCPHID_UPS_ON_BATTERY2, in the same order.
addPathItem( "XCPHID_UTILITY_NOTPRESENT"  , new String[]{"PowerConverter.Input[1].PresentStatus.VoltageOutOfRange_MGE"
                                                     , "PowerSummary.PresentStatus.Batt.PowerFail"
                                                     , "Battery.PresentStatus.PowerFail" });
addPathItem( "XCPHID_FULLTIMECHARGING"  , new String[]{"PowerConverter.Input.PresentStatus.OverCharged"
                                                   , "PowerSummary.PresentStatus.OverCharged"
                                                   , "PresentStatus.OverCharged" });
addPathItem( "XCPHID_INTERNAL_COMM_FAILURE"  , new String[]{"PowerModule.PresentStatus.CommunicationLost_MGE"
                                                   , "PowerSummary.PresentStatus.CommunicationLost"
                                                   , "PresentStatus.CommunicationLost" });
// Battery overvoltage tries the suffixed BatterySystem flag before the PowerSummary and Battery
// VoltageOutOfRange flags.
addPathItem( "XCPHID_BATTERY_DCOVERVOLTAGE"  , new String[]{"BatterySystem.Battery.PresentStatus.VoltageTooHigh_MGE"
		                                                 , "PowerSummary.PresentStatus.Batt.VoltageOutOfRange"
		                                                 , "Battery.PresentStatus.VoltageOutOfRange" });
// The second candidate is also the sole path of XCPHID_STATICSWITCH_OVERTEMPERATURE.
addPathItem( "XCPHID_HEATSINK_OVERTEMP"  , new String[]{"PowerConverter.Input.PresentStatus.OverTemperature"
		                                            , "PowerConverter.Input[2].PresentStatus.OverTemperature_MGE"
                                                    , "PowerSummary.PresentStatus.OverTemperature"
		                                            });
// The to- and from-bypass commands point at the switch-on and switch-off controls of Input[2].
// This is the same input that the bypass voltage, current and frequency keys read.
addPathItem( "XCPHID_TO_BYPASS_COMMAND"  , new String[]{"PowerConverter.Input[2].SwitchOnControl_MGE" });
addPathItem( "XCPHID_FROM_BYPASS_COMMAND"  , new String[]{"PowerConverter.Input[2].SwitchOffControl_MGE"  });
addPathItem( "XCPHID_INV_L1_CURRENT_LIMIT"  , new String[]{"PowerConverter.Inverter.PresentStatus.CurrentLimitation_MGE" });
addPathItem( "XCPHID_BYPASS_SOURCE_OUTOF_TOLERANCE"  , new String[]{"PowerConverter.Input[2].PresentStatus.Good_MGE" });
// Three trip causes share one key, and getParsedHidData stops at the first parsed one.
// ShortCircuit is therefore reported ahead of CircuitBreaker and FuseFault when more than one is
// available.
addPathItem( "XCPHID_INVERTER_TRIPPED"  , new String[]{"PowerConverter.Inverter.PresentStatus.ShortCircuit_MGE"
	                                               , "PowerConverter.Inverter.PresentStatus.CircuitBreaker_MGE"
	                                               , "PowerConverter.Inverter.PresentStatus.FuseFault_MGE"
	                                               });
addPathItem( "XCPHID_INVERTER_OVER_TEMPERATURE_TRIP"  , new String[]{"PowerConverter.Inverter.PresentStatus.ThermalOverload_MGE" });
addPathItem( "XCPHID_DCDC_CONVERTER_TRIPPED"  , new String[]{"PowerConverter.Chopper.PresentStatus.InternalFailure_MGE" });
addPathItem( "XCPHID_DC_UNDER_VOLTAGE_WHILE_CHARGER_IS_FULL_ON", new String[]{"BatterySystem.Charger.PresentStatus.VoltageTooLow_MGE" });
// Fully discharged reads the PowerSummary battery flag first and the Battery flag second.
addPathItem( "XCPHID_BATT_TOT_DISCHARGED", new String[]{"PowerSummary.PresentStatus.Batt.FullyDischarged"
                                                    , "Battery.PresentStatus.FullyDischarged" });
addPathItem( "XCPHID_LOSS_OF_REDUNDANCY"  , new String[]{"PowerModule.PresentStatus.RedundancyLost_MGE" });
addPathItem( "XCPHID_BYPASS_MANUAL_TURN_ON", new String[]{"PowerConverter.Input[2].PresentStatus.Used_MGE" });
addPathItem( "XCPHID_BATTERY_NEEDS_SERVICE", new String[]{"BatterySystem.Charger.PresentStatus.Used" });

// Overload[1] and Overload[2] supply the first two overload levels, while the extreme level reuses
// the PowerSummary overload flag. Overload[1] also carries the Threshold_MGE read by
// XCPHID_OVERLOADTHRESHOLD_MGE.
addPathItem( "XCPHID_L1_OVERLOAD", new String[]{"PowerConverter.Output.Overload[1].PresentStatus.OverThreshold_MGE" });
addPathItem( "XCPHID_L1_OVERLOAD_HIGH_LEVEL" , new String[]{"PowerConverter.Output.Overload[2].PresentStatus.OverThreshold_MGE" });
addPathItem( "XCPHID_L1_OVERLOAD_EXTREME_LEVEL", new String[]{"PowerSummary.PresentStatus.Overload" });
// There are two on-battery keys. The first reads the Discharging flags, and the second reads the
// PowerFail flags shared with XCPHID_UTILITY_NOTPRESENT.
addPathItem( "XCPHID_UPS_ON_BATTERY1", new String[]{"PowerSummary.PresentStatus.Batt.Discharging"
	                                             , "Battery.PresentStatus.Discharging" });
addPathItem( "XCPHID_UPS_ON_BATTERY2", new String[]{"PowerSummary.PresentStatus.Batt.PowerFail"
	                                             , "Battery.PresentStatus.PowerFail" });

addPathItem( "XCPHID_WAIT_FOR_UTIL_INPUT", new String[]{"PowerConverter.Input.PresentStatus.AwaitingPower"
                                                     	, "PowerSummary.PresentStatus.AwaitingPower"
                                                     	, "PresentStatus.AwaitingPower"  } );

// Battery test failure reads the NeedReplacement flags, PowerSummary before Battery.
addPathItem( "XCPHID_BATTERY_TEST_FAILED", new String[]{
		"PowerSummary.PresentStatus.Batt.NeedReplacement"
		, "Battery.PresentStatus.NeedReplacement"} );

addPathItem( "XCPHID_CHECK_FUSE" , new String[]{"BatterySystem.Battery.PresentStatus.FuseFault_MGE"} );
addPathItem( "XCPHID_CHECK_FAN" , new String[]{"PowerSummary.PresentStatus.FanFailure_MGE"} );
addPathItem( "XCPHID_SITE_WIRING_FAULT" , new String[]{"PowerConverter.Input[1].PresentStatus.WiringFault_MGE"} );
// The table does not invert or transform the Present flag for this key. It only selects the
// HIDData.
addPathItem( "XCPHID_BATTERIES_DISCONNECTED" , new String[]{"BatterySystem.Battery.PresentStatus.Present"} );
// Input[5] appears under two keys: its PresentStatus.Used_MGE here and its Switchable_MGE under
// XCPHID_ECONOMY_MODE.
addPathItem( "XCPHID_HIEFFICIENCY_MODE" , new String[]{"PowerConverter.Input[5].PresentStatus.Used_MGE"} );
// System alarm has four candidates. The top-level Output.PresentStatus.InternalFailure is tried
// last, after the unprefixed PresentStatus flag.
addPathItem( "XCPHID_SYSTEM_ALARM_ACTIVE"  , new String[]{"PowerConverter.Output.PresentStatus.InternalFailure"
                                                       , "PowerSummary.PresentStatus.InternalFailure"
                                                       , "PresentStatus.InternalFailure"
                                                       , "Output.PresentStatus.InternalFailure" } );
addPathItem( "XCPHID_CURRENT_BALANCE_FAILURE" , new String[]{"PowerConverter.Rectifier.PresentStatus.DCBusUnbalanced_MGE"} );
addPathItem( "XCPHID_BATTERY_OVERTEMPERATURE" , new String[]{"BatterySystem.Battery.PresentStatus.OverTemperature"} );
addPathItem( "XCPHID_BYPASS_OVERLOAD", new String[]{"PowerConverter.Input[2].PresentStatus.Overload_MGE"} );
addPathItem( "XCPHID_BYPASS_PHASEOUTOFRANGE", new String[]{"PowerConverter.Input[2].PresentStatus.PhaseOutOfRange_MGE"} );
addPathItem( "XCPHID_BYPASS_VOLTAGEOUTOFRANGE", new String[]{"PowerConverter.Input[2].PresentStatus.VoltageOutOfRange_MGE"} );
addPathItem( "XCPHID_BYPASS_THERMALOVERLOAD", new String[]{"PowerConverter.Input[2].PresentStatus.ThermalOverload_MGE"} );
// Battery test tries BatterySystem.Test, then Battery.Test, then BatterySystem.Battery.Test.
addPathItem( "XCPHID_BATTERY_TEST", new String[]{"BatterySystem.Test",
                                               "Battery.Test",
                                               "BatterySystem.Battery.Test"   });
// Low-battery minutes prefer Battery.RemainingTimeLimit over the PowerSummary value, the reverse
// of the PowerSummary-first order of the capacity keys.
addPathItem( "XCPHID_LOWBATTERYMINUTES", new String[]{"Battery.RemainingTimeLimit"
                                                   , "PowerSummary.RemainingTimeLimit"});
// Horn mode prefers the PowerSummary control over the BatterySystem.Battery one.
addPathItem( "XCPHID_HORN_MODE"        , new String[]{"PowerSummary.AudibleAlarmControl"
                                                   ,"BatterySystem.Battery.AudibleAlarmControl"
                                                   });
// The minimum and maximum input voltage keys read the Output transfer thresholds, converter first
// and top-level Output second. The boost and buck voltage keys have just one suffixed path each.
addPathItem( "XCPHID_MINIMUMINPUTVOLTAGE"   , new String[]{"PowerConverter.Output.LowVoltageTransfer"
                                                       , "Output.LowVoltageTransfer"});
addPathItem( "XCPHID_MAXIMUMINPUTVOLTAGE"    , new String[]{"PowerConverter.Output.HighVoltageTransfer"
                                                       , "Output.HighVoltageTransfer"});
addPathItem( "XCPHID_BOOSTVOLTAGE"  , new String[]{"PowerConverter.Output.LowVoltageBoostTransfer_MGE"
                                                });
addPathItem( "XCPHID_BUCKVOLTAGE"   , new String[]{"PowerConverter.Output.HighVoltageBuckTransfer_MGE"
		                                            });
// From here through the enable flags, each setting key has one candidate and resolves only from
// that path.
addPathItem( "XCPHID_RESTARTLEVEL_MGE", new String[]{"PowerSummary.RestartLevel_MGE"});
addPathItem( "XCPHID_BATTERYCOUNT_MGE", new String[]{"BatterySystem.Battery.Count_MGE"});
addPathItem( "XCPHID_CONSUMPTIONPERIOD_MGE", new String[]{"StatisticSystem.Output.Statistic[1].Interval_MGE"});
addPathItem( "XCPHID_OVERLOADTHRESHOLD_MGE", new String[]{"PowerConverter.Output.Overload[1].Threshold_MGE"});
addPathItem( "XCPHID_BATTERYTESTPERIOD_MGE", new String[]{"BatterySystem.Battery.TestPeriod"});
addPathItem( "XCPHID_REMAININGCAPACITYLIMIT_MGE"
           , new String[]{"PowerSummary.RemainingCapacityLimit"});
addPathItem( "XCPHID_WIRINGFAULTDETECTION"
           , new String[]{"PowerConverter.Input[1].WiringFaultDetection_MGE"});
addPathItem( "XCPHID_FREQCONVERTERMODE"
           , new String[]{"PowerConverter.FrequencyConverterModeSetting_MGE"});
// PowerConverter.Input[3].StartOnBattery_MGE is also the only path of XCPMGE_STARTONBATTERY, so
// the two keys resolve alike.
addPathItem( "XCPHID_STARTONBATTERYENABLE"
           , new String[]{"PowerConverter.Input[3].StartOnBattery_MGE"});
addPathItem( "XCPHID_FORCEDXFERENABLE"
           , new String[]{"PowerConverter.Input[2].ForcedTransferEnable_MGE"});
addPathItem( "XCPHID_OUTOFTOLERANCEXFERENABLE"
           , new String[]{"PowerConverter.Input[2].OutOfToleranceTransferEnable_MGE"});
addPathItem( "XCPHID_OVERLOADXFERENABLE"
           , new String[]{"PowerConverter.Input[2].OverloadTransferEnable_MGE"});
addPathItem( "XCPHID_XFERONBYPASSENABLE"
           , new String[]{"PowerConverter.Input[2].Switchable_MGE"});
addPathItem( "XCPHID_ENERGYSAVING"
           , new String[]{"PowerConverter.Input[3].EnergySaving_MGE"});

// Device time comes from a single PowerSummary path.
addPathItem( "XCPHID_TIME"
           , new String[]{"PowerSummary.Time_MGE"});
addPathItem( "XCPHID_OUTPUT_KWHOUR",
             new String[]{"StatisticSystem.Output.Statistic[4].Energy_MGE"});
addPathItem( "XCPHID_OUTPUT_PEAK_WATTS",
             new String[]{"StatisticSystem.Output.Statistic[3].ActivePower_MGE"});
addPathItem( "XCPHID_MINIMUM_HEADROOM_WATTS",
             new String[]{"StatisticSystem.Output.Statistic[2].RemainingActivePower_MGE"});
addPathItem( "XCPHID_ECONOMY_MODE",
             new String[]{"PowerConverter.Input[5].Switchable_MGE"});

// The delay keys try PowerSummary, then OutletSystem.Outlet, then Output.
addPathItem( "XCPHID_DELAYBEFORESHUTDOWN", new String[]{ "PowerSummary.DelayBeforeShutdown"
                                                     , "OutletSystem.Outlet.DelayBeforeShutdown"
                                                     , "Output.DelayBeforeShutdown"});
addPathItem( "XCPHID_DELAYBEFORESTARTUP", new String[]{ "PowerSummary.DelayBeforeStartup"
                                                    , "OutletSystem.Outlet.DelayBeforeStartup"
                                                    , "Output.DelayBeforeStartup"  });
addPathItem( "XCPHID_DELAYBEFOREREBOOT", new String[]{ "PowerSummary.DelayBeforeReboot"
                                                   , "OutletSystem.Outlet.DelayBeforeReboot"
                                                   , "Output.DelayBeforeReboot"});
// Keys from here on use the XCPMGE_ prefix. Lookups match the full key string, so the prefix is
// part of the key.
addPathItem( "XCPMGE_SWITCHABLE", new String[]{"PowerSummary.PresentStatus.Switchable"
	                                       ,"OutletSystem.Outlet.PresentStatus.Switchable"
	                                       ,"PresentStatus.Switchable"});
addPathItem( "XCPMGE_AUTOMATICRESTART", new String[]{"PowerConverter.Input[1].AutomaticRestart_MGE"});
addPathItem( "XCPMGE_STARTONBATTERY", new String[]{"PowerConverter.Input[3].StartOnBattery_MGE"});
addPathItem( "XCPMGE_FORCEDREBOOT", new String[]{"PowerConverter.Output.ForcedReboot_MGE"});
addPathItem( "XCPMGE_SCHEDULE", new String[]{"PowerConverter.Output.Schedule_MGE",
	                                      "PowerSummary.Schedule_MGE"});
// Shutdown and startup timers fall back from the suffixed PowerSummary path to the unsuffixed
// OutletSystem.Outlet path.
addPathItem( "XCPMGE_SHUTDOWNTIMER", new String[]{"PowerSummary.ShutdownTimer_MGE" ,
	                                          "OutletSystem.Outlet.ShutdownTimer"});
addPathItem( "XCPMGE_STARTUPTIMER", new String[]{"PowerSummary.StartupTimer_MGE",
                                               "OutletSystem.Outlet.StartupTimer"});
// Outlet numbering in the keys is offset by one from the HID index: OUTLET1 maps to Outlet[2],
// OUTLET2 to Outlet[3], OUTLET3 to Outlet[4] and OUTLET4 to Outlet[5]. Each outlet has the same
// seven entries, each with a single candidate.
addPathItem( "XCPMGE_OUTLET1_SWITCHABLE", new String[]{"OutletSystem.Outlet[2].PresentStatus.Switchable_MGE"});
addPathItem( "XCPMGE_OUTLET1_SWITCHONOFF", new String[]{"OutletSystem.Outlet[2].PresentStatus.SwitchOnOff_MGE"});
addPathItem( "XCPMGE_OUTLET1_DLYBFSHUTDOWN", new String[]{"OutletSystem.Outlet[2].DelayBeforeShutdown_MGE"});
addPathItem( "XCPMGE_OUTLET1_DLYBFSTARTUP", new String[]{"OutletSystem.Outlet[2].DelayBeforeStartup_MGE"});
addPathItem( "XCPMGE_OUTLET1_SHUTDOWNTIMER", new String[]{"OutletSystem.Outlet[2].ShutdownTimer_MGE"});
addPathItem( "XCPMGE_OUTLET1_STARTUPTIMER", new String[]{"OutletSystem.Outlet[2].StartupTimer_MGE"});
addPathItem( "XCPMGE_OUTLET1_REMAININGCAPLIM", new String[]{"OutletSystem.Outlet[2].RemainingCapacityLimit_MGE"});
addPathItem( "XCPMGE_OUTLET2_SWITCHABLE", new String[]{"OutletSystem.Outlet[3].PresentStatus.Switchable_MGE"});
addPathItem( "XCPMGE_OUTLET2_SWITCHONOFF", new String[]{"OutletSystem.Outlet[3].PresentStatus.SwitchOnOff_MGE"});
addPathItem( "XCPMGE_OUTLET2_DLYBFSHUTDOWN", new String[]{"OutletSystem.Outlet[3].DelayBeforeShutdown_MGE"});
addPathItem( "XCPMGE_OUTLET2_DLYBFSTARTUP", new String[]{"OutletSystem.Outlet[3].DelayBeforeStartup_MGE"});
addPathItem( "XCPMGE_OUTLET2_SHUTDOWNTIMER", new String[]{"OutletSystem.Outlet[3].ShutdownTimer_MGE"});
addPathItem( "XCPMGE_OUTLET2_STARTUPTIMER", new String[]{"OutletSystem.Outlet[3].StartupTimer_MGE"});
addPathItem( "XCPMGE_OUTLET2_REMAININGCAPLIM", new String[]{"OutletSystem.Outlet[3].RemainingCapacityLimit_MGE"});
addPathItem( "XCPMGE_OUTLET3_SWITCHABLE", new String[]{"OutletSystem.Outlet[4].PresentStatus.Switchable_MGE"});
addPathItem( "XCPMGE_OUTLET3_SWITCHONOFF", new String[]{"OutletSystem.Outlet[4].PresentStatus.SwitchOnOff_MGE"});
addPathItem( "XCPMGE_OUTLET3_DLYBFSHUTDOWN", new String[]{"OutletSystem.Outlet[4].DelayBeforeShutdown_MGE"});
addPathItem( "XCPMGE_OUTLET3_DLYBFSTARTUP", new String[]{"OutletSystem.Outlet[4].DelayBeforeStartup_MGE"});
addPathItem( "XCPMGE_OUTLET3_SHUTDOWNTIMER", new String[]{"OutletSystem.Outlet[4].ShutdownTimer_MGE"});
addPathItem( "XCPMGE_OUTLET3_STARTUPTIMER", new String[]{"OutletSystem.Outlet[4].StartupTimer_MGE"});
addPathItem( "XCPMGE_OUTLET3_REMAININGCAPLIM", new String[]{"OutletSystem.Outlet[4].RemainingCapacityLimit_MGE"});
addPathItem( "XCPMGE_OUTLET4_SWITCHABLE", new String[]{"OutletSystem.Outlet[5].PresentStatus.Switchable_MGE"});
addPathItem( "XCPMGE_OUTLET4_SWITCHONOFF", new String[]{"OutletSystem.Outlet[5].PresentStatus.SwitchOnOff_MGE"});
addPathItem( "XCPMGE_OUTLET4_DLYBFSHUTDOWN", new String[]{"OutletSystem.Outlet[5].DelayBeforeShutdown_MGE"});
addPathItem( "XCPMGE_OUTLET4_DLYBFSTARTUP", new String[]{"OutletSystem.Outlet[5].DelayBeforeStartup_MGE"});
addPathItem( "XCPMGE_OUTLET4_SHUTDOWNTIMER", new String[]{"OutletSystem.Outlet[5].ShutdownTimer_MGE"});
addPathItem( "XCPMGE_OUTLET4_STARTUPTIMER", new String[]{"OutletSystem.Outlet[5].StartupTimer_MGE"});
addPathItem( "XCPMGE_OUTLET4_REMAININGCAPLIM", new String[]{"OutletSystem.Outlet[5].RemainingCapacityLimit_MGE"});

// The last five keys each map to one path under a separate top-level collection. They resolve to
// null when the device has no parsed data there.
addPathItem( "XCPAPC_BATTCAPBEFORESTARTUP", new String[]{"APC.BattCapBeforeStartup" });
addPathItem( "XCPAPC_SHUTDOWNAFTERDELAY"  , new String[]{"APC.ShutdownAfterDelay" });
addPathItem( "XCPAPC_FORCEDSHUTDOWN"      , new String[]{"APC.ForcedShutdown" });
addPathItem( "XCPAPC_DELAYBEFORESHUTDOWN" , new String[]{"APC.DelayBeforeShutdown" });
addPathItem( "XCPAPC_DELAYBEFORESTARTUP"  , new String[]{"APC.DelayBeforeStartup" });


}

// Returns the first already parsed HID data among the candidate paths of the key, in table order.
public static HIDData getParsedHidData(HIDPathData hidPathData, String xcpPathKey ) {
	// An unknown key, including null, which no addPathItem call stores, gives a null array here
	// and ends the lookup at once.
	String[] paths = (String[]) pathData.get(xcpPathKey);
	if( paths == null )
		return null;
	// Candidates are tried in table order. For XCPHID_INPUTFREQUENCY, if
	// PowerConverter.Input.Frequency is absent and Input[1].Frequency_MGE is present but not
	// parsed, the loop goes on and returns Input[2].Frequency_MGE if that one is parsed.
	for( int i=0; i<paths.length; i++ ) {
		// hidPathData is dereferenced only once the key is found, so a null hidPathData raises
		// NullPointerException only for keys in the table.
		HIDData hdata = hidPathData.getHIDData( paths[i] );
		// A path the device data lacks gives null and is skipped. A present but unparsed entry is
		// skipped too, so it never hides a later parsed candidate.
		if( hdata != null ) {
			if( hdata.getParsed() )
				return hdata;
		}
	}
	// This is reached when no candidate is both present and parsed. Callers get the same null as
	// for an unknown key and cannot tell the two cases apart from the result.
	return null;
}

/**
 * Returns the candidate array held in the table, or null for an unknown key. It is the stored
 * array itself, so writing into its elements changes what later lookups of the same key see.
 */
public static String[] getHidPaths(String xcpPathKey ) {
	return (String[]) pathData.get(xcpPathKey);
}

/**
 * Stores the array under the key with HashMap.put. A second call with the same key replaces the
 * first array rather than merging the candidates.
 */
private static void addPathItem( String key, String[] paths ) {
	pathData.put(key, paths);
}


}
