/*
 * Holds the string keys by which the parser names data items, each a dot-separated path such as
 * "PowerSummary.RemainingCapacity". A path runs from a root segment down to a leaf, and a segment
 * may carry a bracketed index such as "Outlet[3]". The constants are grouped by root segment.
 * Several leaf names recur under different roots as separate keys that never equal one another.
 * The interface holds only constants, so there is no state to share and no call order to keep;
 * code reads the keys by qualified name or by implementing the interface.
 */
package brasanex.shut.parser;

/**
 * Every field of an interface is implicitly public, static and final, so the written modifiers
 * change nothing. Each value is a compile-time constant string, and the compiler copies it into
 * every class that refers to it. Editing a value here therefore does not reach those classes until
 * they are recompiled too; until then they keep the old text. The values are interned, but strings
 * read or built at run time need not be the same instance, so compare them with equals rather than
 * ==.
 */
public interface ConstHidPath {

    /**
     * Twenty-two status flags under the "Battery.PresentStatus." prefix. For plain names like
     * these, the value is the constant name with each underscore turned into a dot:
     * Battery_PresentStatus_Charging gives "Battery.PresentStatus.Charging". The same twenty-two
     * leaf names appear again under "PowerSummary.PresentStatus.Batt.", but those keys are
     * different strings and never match these.
     */
    public static final String Battery_PresentStatus_TerminateCharge = "Battery.PresentStatus.TerminateCharge";
    public static final String Battery_PresentStatus_TerminateDischarge = "Battery.PresentStatus.TerminateDischarge";
    public static final String Battery_PresentStatus_BelowRemainingCapLimit = "Battery.PresentStatus.BelowRemainingCapLimit";
    public static final String Battery_PresentStatus_RemainingTimeLmtExpired = "Battery.PresentStatus.RemainingTimeLmtExpired";
    public static final String Battery_PresentStatus_Charging = "Battery.PresentStatus.Charging";
    public static final String Battery_PresentStatus_Discharging = "Battery.PresentStatus.Discharging";
    public static final String Battery_PresentStatus_FullyCharged = "Battery.PresentStatus.FullyCharged";
    public static final String Battery_PresentStatus_FullyDischarged = "Battery.PresentStatus.FullyDischarged";
    public static final String Battery_PresentStatus_ConditioningFlag = "Battery.PresentStatus.ConditioningFlag";
    public static final String Battery_PresentStatus_NeedReplacement = "Battery.PresentStatus.NeedReplacement";
    public static final String Battery_PresentStatus_ACPresent = "Battery.PresentStatus.ACPresent";
    public static final String Battery_PresentStatus_BatteryPresent = "Battery.PresentStatus.BatteryPresent";
    public static final String Battery_PresentStatus_PowerFail = "Battery.PresentStatus.PowerFail";
    public static final String Battery_PresentStatus_AlarmInhibited = "Battery.PresentStatus.AlarmInhibited";
    public static final String Battery_PresentStatus_ThermistorUnderRange = "Battery.PresentStatus.ThermistorUnderRange";
    public static final String Battery_PresentStatus_ThermistorHot = "Battery.PresentStatus.ThermistorHot";
    public static final String Battery_PresentStatus_ThermistorCold = "Battery.PresentStatus.ThermistorCold";
    public static final String Battery_PresentStatus_ThermistorOverRange = "Battery.PresentStatus.ThermistorOverRange";
    public static final String Battery_PresentStatus_VoltageOutOfRange = "Battery.PresentStatus.VoltageOutOfRange";
    public static final String Battery_PresentStatus_CurrentOutOfRange = "Battery.PresentStatus.CurrentOutOfRange";
    public static final String Battery_PresentStatus_CurrentNotRegulated = "Battery.PresentStatus.CurrentNotRegulated";
    public static final String Battery_PresentStatus_VoltageNotRegulated = "Battery.PresentStatus.VoltageNotRegulated";

    /**
     * Several measurements come in pairs: one key under "BatterySystem.Battery." and one directly
     * under "Battery.". ConfigVoltage here and Voltage just below are examples. The two strings
     * differ, so a table filled under one path returns nothing when asked for the other. Code that
     * accepts either form has to check both keys itself.
     */
    public static final String BatterySystem_Battery_ConfigVoltage = "BatterySystem.Battery.ConfigVoltage";
    public static final String Battery_ConfigVoltage = "Battery.ConfigVoltage";
    public static final String BatterySystem_Battery_Voltage = "BatterySystem.Battery.Voltage";
    public static final String Battery_Voltage = "Battery.Voltage";
    /**
     * Temperature hangs directly off the BatterySystem root, one level shallower than the Voltage
     * and ConfigVoltage keys above, which pass through a Battery segment. Path depth varies from
     * key to key. Code that splits a path on dots cannot assume a fixed number of parts.
     */
    public static final String BatterySystem_Temperature = "BatterySystem.Temperature";
    public static final String Battery_Temperature = "Battery.Temperature";
    /**
     * Three separate keys carry the Test leaf: "BatterySystem.Test", "Battery.Test" and, further
     * down, "BatterySystem.Battery.Test". None is a prefix-stripped alias of another as far as
     * string comparison goes. A lookup must use the exact path the data was stored under.
     */
    public static final String BatterySystem_Test = "BatterySystem.Test";
    public static final String Battery_Test = "Battery.Test";
    public static final String BatterySystem_Battery_DesignCapacity = "BatterySystem.Battery.DesignCapacity";
    public static final String BatterySystem_Battery_RemainingCapacity = "BatterySystem.Battery.RemainingCapacity";
    public static final String Battery_RemainingCapacity = "Battery.RemainingCapacity";
    /**
     * "Battery.RemainingTimeLimit" and "PowerSummary.RemainingTimeLimit" share a leaf but differ
     * in root, so they are independent keys. The run-time keys follow the same three-way split:
     * one under BatterySystem.Battery, one under Battery, and one under PowerSummary further down.
     */
    public static final String Battery_RemainingTimeLimit = "Battery.RemainingTimeLimit";
    public static final String BatterySystem_Battery_RunTimeToEmpty = "BatterySystem.Battery.RunTimeToEmpty";
    public static final String Battery_RunTimeToEmpty = "Battery.RunTimeToEmpty";

    /**
     * This block brings in leaves whose last segment ends in "_MGE". That underscore is part of
     * the leaf text and is not turned into a dot. BatterySystem_Battery_Count_MGE gives
     * "BatterySystem.Battery.Count_MGE": the first two underscores become dots and the last one
     * stays. Code that rebuilds a path from a constant name by replacing every underscore would
     * produce a wrong key for these.
     */
    public static final String BatterySystem_Battery_AudibleAlarmControl = "BatterySystem.Battery.AudibleAlarmControl";
    public static final String BatterySystem_Battery_Count_MGE = "BatterySystem.Battery.Count_MGE";
    public static final String BatterySystem_Battery_DeepDischargeProtection_MGE = "BatterySystem.Battery.DeepDischargeProtection_MGE";
    /**
     * These status flags sit four segments deep, with PresentStatus nested under
     * BatterySystem.Battery rather than directly under a root. The suffix attaches to the final
     * leaf only, as in "BatterySystem.Battery.PresentStatus.FuseFault_MGE".
     */
    public static final String BatterySystem_Battery_PresentStatus_Compensation_MGE = "BatterySystem.Battery.PresentStatus.Compensation_MGE";
    public static final String BatterySystem_Battery_PresentStatus_CurrentLimitation_MGE = "BatterySystem.Battery.PresentStatus.CurrentLimitation_MGE";
    public static final String BatterySystem_Battery_PresentStatus_FuseFault_MGE = "BatterySystem.Battery.PresentStatus.FuseFault_MGE";
    public static final String BatterySystem_Battery_PresentStatus_VoltageTooHigh_MGE = "BatterySystem.Battery.PresentStatus.VoltageTooHigh_MGE";
    /**
     * The suffix is decided leaf by leaf, not by parent. Good, OverTemperature and Present have no
     * suffix, yet they sit beside suffixed siblings under the same
     * "BatterySystem.Battery.PresentStatus." prefix. Matching on the parent path alone does not
     * tell whether the leaf carries the suffix.
     */
    public static final String BatterySystem_Battery_PresentStatus_Good = "BatterySystem.Battery.PresentStatus.Good";
    public static final String BatterySystem_Battery_PresentStatus_OverTemperature = "BatterySystem.Battery.PresentStatus.OverTemperature";
    public static final String BatterySystem_Battery_PresentStatus_Present = "BatterySystem.Battery.PresentStatus.Present";
    public static final String BatterySystem_Battery_TestPeriod = "BatterySystem.Battery.TestPeriod";
    public static final String BatterySystem_Battery_Test = "BatterySystem.Battery.Test";
    public static final String BatterySystem_Battery_AverageTimeToFull = "BatterySystem.Battery.AverageTimeToFull";
    /**
     * Charger keys form a branch beside Battery under the BatterySystem root. Like the battery
     * block, they mix suffixed and plain leaves under one "BatterySystem.Charger.PresentStatus."
     * prefix.
     */
    public static final String BatterySystem_Charger_ABMStatus_MGE = "BatterySystem.Charger.ABMStatus_MGE";
    public static final String BatterySystem_Charger_ChargerType_MGE = "BatterySystem.Charger.ChargerType_MGE";
    public static final String BatterySystem_Charger_PresentStatus_CurrentLimitation_MGE = "BatterySystem.Charger.PresentStatus.CurrentLimitation_MGE";
    public static final String BatterySystem_Charger_PresentStatus_Floating_MGE = "BatterySystem.Charger.PresentStatus.Floating_MGE";
    public static final String BatterySystem_Charger_PresentStatus_ThermalOverload_MGE = "BatterySystem.Charger.PresentStatus.ThermalOverload_MGE";
    public static final String BatterySystem_Charger_PresentStatus_VoltageTooHigh_MGE = "BatterySystem.Charger.PresentStatus.VoltageTooHigh_MGE";
    public static final String BatterySystem_Charger_PresentStatus_VoltageTooLow_MGE = "BatterySystem.Charger.PresentStatus.VoltageTooLow_MGE";
    public static final String BatterySystem_Charger_PresentStatus_Good = "BatterySystem.Charger.PresentStatus.Good";
    public static final String BatterySystem_Charger_PresentStatus_InternalFailure = "BatterySystem.Charger.PresentStatus.InternalFailure";
    public static final String BatterySystem_Charger_PresentStatus_OverTemperature = "BatterySystem.Charger.PresentStatus.OverTemperature";
    public static final String BatterySystem_Charger_PresentStatus_Used = "BatterySystem.Charger.PresentStatus.Used";
    /**
     * This CircuitBreaker flag sits under BatterySystem.Input. It is distinct from the per-index
     * "PowerConverter.Input[n].PresentStatus.CircuitBreaker_MGE" keys further down, even though
     * the leaf text is the same.
     */
    public static final String BatterySystem_Input_PresentStatus_CircuitBreaker_MGE = "BatterySystem.Input.PresentStatus.CircuitBreaker_MGE";

    /**
     * Six configuration leaves under an unindexed Flow segment. Further down, the same six leaf
     * names recur under "Flow[4]" with the suffix added. "Flow.ConfigVoltage" and
     * "Flow[4].ConfigVoltage_MGE" differ both in the index and in the leaf text.
     */
    public static final String Flow_ConfigActivePower = "Flow.ConfigActivePower";
    public static final String Flow_ConfigApparentPower = "Flow.ConfigApparentPower";
    public static final String Flow_ConfigCurrent = "Flow.ConfigCurrent";
    public static final String Flow_ConfigFrequency = "Flow.ConfigFrequency";
    public static final String Flow_ConfigPercentLoad = "Flow.ConfigPercentLoad";
    public static final String Flow_ConfigVoltage = "Flow.ConfigVoltage";
    /**
     * A bracketed index is written in the constant name by gluing its digits onto the segment:
     * Flow1_ConfigFrequency_MGE stands for "Flow[1].ConfigFrequency_MGE". The brackets exist only
     * in the value. A trailing digit in a name is not always an index, though:
     * PowerSummary_CapacityGranularity1 keeps its "1" as plain segment text.
     */
    public static final String Flow1_ConfigFrequency_MGE = "Flow[1].ConfigFrequency_MGE";
    public static final String Flow1_ConfigVoltage_MGE = "Flow[1].ConfigVoltage_MGE";
    /**
     * Flow[4] carries the same six configuration leaves as the unindexed Flow block, each with the
     * suffix appended. ConfigPercentLoad, for example, becomes "Flow[4].ConfigPercentLoad_MGE".
     */
    public static final String Flow4_ConfigActivePower_MGE = "Flow[4].ConfigActivePower_MGE";
    public static final String Flow4_ConfigApparentPower_MGE = "Flow[4].ConfigApparentPower_MGE";
    public static final String Flow4_ConfigCurrent_MGE = "Flow[4].ConfigCurrent_MGE";
    public static final String Flow4_ConfigFrequency_MGE = "Flow[4].ConfigFrequency_MGE";
    public static final String Flow4_ConfigPercentLoad_MGE = "Flow[4].ConfigPercentLoad_MGE";
    public static final String Flow4_ConfigVoltage_MGE = "Flow[4].ConfigVoltage_MGE";

    /**
     * Nine leaves under the unindexed "OutletSystem.Outlet." path. These cover power, load, the
     * three DelayBefore values, the two PresentStatus flags and two timers. These keys have no
     * bracket and no suffix, so they never equal the indexed outlet keys that follow.
     */
    public static final String OutletSystem_Outlet_ActivePower = "OutletSystem.Outlet.ActivePower";
    public static final String OutletSystem_Outlet_DelayBeforeShutdown = "OutletSystem.Outlet.DelayBeforeShutdown";
    public static final String OutletSystem_Outlet_DelayBeforeStartup = "OutletSystem.Outlet.DelayBeforeStartup";
    public static final String OutletSystem_Outlet_DelayBeforeReboot = "OutletSystem.Outlet.DelayBeforeReboot";
    public static final String OutletSystem_Outlet_PercentLoad = "OutletSystem.Outlet.PercentLoad";
    public static final String OutletSystem_Outlet_PresentStatus_Switchable = "OutletSystem.Outlet.PresentStatus.Switchable";
    public static final String OutletSystem_Outlet_PresentStatus_SwitchOnOff = "OutletSystem.Outlet.PresentStatus.SwitchOnOff";
    public static final String OutletSystem_Outlet_ShutdownTimer = "OutletSystem.Outlet.ShutdownTimer";
    public static final String OutletSystem_Outlet_StartupTimer = "OutletSystem.Outlet.StartupTimer";
    /**
     * Outlet[1] has a single key here, its Switchable_MGE flag. Outlets [2] through [5] each carry
     * seven leaves.
     */
    public static final String OutletSystem_Outlet1_PresentStatus_Switchable_MGE = "OutletSystem.Outlet[1].PresentStatus.Switchable_MGE";
    /**
     * Outlets [2], [3], [4] and [5] each carry the same seven suffixed leaves, in the same order:
     * DelayBeforeShutdown, DelayBeforeStartup, Switchable, SwitchOnOff, RemainingCapacityLimit,
     * ShutdownTimer and StartupTimer. Only the index changes, so
     * OutletSystem_Outlet3_ShutdownTimer_MGE is "OutletSystem.Outlet[3].ShutdownTimer_MGE". An
     * added outlet index would follow the same pattern.
     */
    public static final String OutletSystem_Outlet2_DelayBeforeShutdown_MGE = "OutletSystem.Outlet[2].DelayBeforeShutdown_MGE";
    public static final String OutletSystem_Outlet2_DelayBeforeStartup_MGE = "OutletSystem.Outlet[2].DelayBeforeStartup_MGE";
    public static final String OutletSystem_Outlet2_PresentStatus_Switchable_MGE = "OutletSystem.Outlet[2].PresentStatus.Switchable_MGE";
    public static final String OutletSystem_Outlet2_PresentStatus_SwitchOnOff_MGE = "OutletSystem.Outlet[2].PresentStatus.SwitchOnOff_MGE";
    /**
     * RemainingCapacityLimit appears per outlet here and again unindexed as
     * "PowerSummary.RemainingCapacityLimit". The per-outlet form also carries the suffix. These
     * are separate keys, and a value stored under one is not visible under the others.
     */
    public static final String OutletSystem_Outlet2_RemainingCapacityLimit_MGE = "OutletSystem.Outlet[2].RemainingCapacityLimit_MGE";
    public static final String OutletSystem_Outlet2_ShutdownTimer_MGE = "OutletSystem.Outlet[2].ShutdownTimer_MGE";
    public static final String OutletSystem_Outlet2_StartupTimer_MGE = "OutletSystem.Outlet[2].StartupTimer_MGE";
    public static final String OutletSystem_Outlet3_DelayBeforeShutdown_MGE = "OutletSystem.Outlet[3].DelayBeforeShutdown_MGE";
    public static final String OutletSystem_Outlet3_DelayBeforeStartup_MGE = "OutletSystem.Outlet[3].DelayBeforeStartup_MGE";
    public static final String OutletSystem_Outlet3_PresentStatus_Switchable_MGE = "OutletSystem.Outlet[3].PresentStatus.Switchable_MGE";
    public static final String OutletSystem_Outlet3_PresentStatus_SwitchOnOff_MGE = "OutletSystem.Outlet[3].PresentStatus.SwitchOnOff_MGE";
    public static final String OutletSystem_Outlet3_RemainingCapacityLimit_MGE = "OutletSystem.Outlet[3].RemainingCapacityLimit_MGE";
    public static final String OutletSystem_Outlet3_ShutdownTimer_MGE = "OutletSystem.Outlet[3].ShutdownTimer_MGE";
    public static final String OutletSystem_Outlet3_StartupTimer_MGE = "OutletSystem.Outlet[3].StartupTimer_MGE";
    public static final String OutletSystem_Outlet4_DelayBeforeShutdown_MGE = "OutletSystem.Outlet[4].DelayBeforeShutdown_MGE";
    public static final String OutletSystem_Outlet4_DelayBeforeStartup_MGE = "OutletSystem.Outlet[4].DelayBeforeStartup_MGE";
    public static final String OutletSystem_Outlet4_PresentStatus_Switchable_MGE = "OutletSystem.Outlet[4].PresentStatus.Switchable_MGE";
    public static final String OutletSystem_Outlet4_PresentStatus_SwitchOnOff_MGE = "OutletSystem.Outlet[4].PresentStatus.SwitchOnOff_MGE";
    public static final String OutletSystem_Outlet4_RemainingCapacityLimit_MGE = "OutletSystem.Outlet[4].RemainingCapacityLimit_MGE";
    public static final String OutletSystem_Outlet4_ShutdownTimer_MGE = "OutletSystem.Outlet[4].ShutdownTimer_MGE";
    public static final String OutletSystem_Outlet4_StartupTimer_MGE = "OutletSystem.Outlet[4].StartupTimer_MGE";
    public static final String OutletSystem_Outlet5_DelayBeforeShutdown_MGE = "OutletSystem.Outlet[5].DelayBeforeShutdown_MGE";
    public static final String OutletSystem_Outlet5_DelayBeforeStartup_MGE = "OutletSystem.Outlet[5].DelayBeforeStartup_MGE";
    public static final String OutletSystem_Outlet5_PresentStatus_Switchable_MGE = "OutletSystem.Outlet[5].PresentStatus.Switchable_MGE";
    public static final String OutletSystem_Outlet5_PresentStatus_SwitchOnOff_MGE = "OutletSystem.Outlet[5].PresentStatus.SwitchOnOff_MGE";
    public static final String OutletSystem_Outlet5_RemainingCapacityLimit_MGE = "OutletSystem.Outlet[5].RemainingCapacityLimit_MGE";
    public static final String OutletSystem_Outlet5_ShutdownTimer_MGE = "OutletSystem.Outlet[5].ShutdownTimer_MGE";
    public static final String OutletSystem_Outlet5_StartupTimer_MGE = "OutletSystem.Outlet[5].StartupTimer_MGE";

    /**
     * The PowerConverter root starts with a few top-level and Chopper keys. Its Input, Inverter,
     * Output and Rectifier branches follow below, each with its own indexing.
     */
    public static final String PowerConverter_Chopper_PresentStatus_InternalFailure_MGE = "PowerConverter.Chopper.PresentStatus.InternalFailure_MGE";
    public static final String PowerConverter_ConverterType_MGE = "PowerConverter.ConverterType_MGE";
    public static final String PowerConverter_FrequencyConverterMode_MGE = "PowerConverter.FrequencyConverterMode_MGE";
    public static final String PowerConverter_FrequencyConverterModeSetting_MGE = "PowerConverter.FrequencyConverterModeSetting_MGE";

    /**
     * Two Input keys that sit under PowerSummary rather than PowerConverter. Their leaf names
     * match unindexed PowerConverter.Input keys below, but the root differs.
     */
    public static final String PowerSummary_Input_ConfigVoltage = "PowerSummary.Input.ConfigVoltage";
    public static final String PowerSummary_Input_Voltage = "PowerSummary.Input.Voltage";
    public static final String PowerConverter_Input_Frequency = "PowerConverter.Input.Frequency";
    public static final String PowerConverter_Input_Voltage = "PowerConverter.Input.Voltage";
    /**
     * A bare root-level "Input.Voltage". Together with "PowerSummary.Input.Voltage",
     * "PowerConverter.Input.Voltage" and the indexed "PowerConverter.Input[n].Voltage_MGE" forms,
     * several distinct keys carry an input voltage leaf. Each must be looked up by its own path.
     */
    public static final String Input_Voltage = "Input.Voltage";
    /**
     * Fourteen status flags under the unindexed "PowerConverter.Input.PresentStatus." path. The
     * set includes Present. It holds no Switchable, SwitchOnOff, Initialized, Tested or
     * CommunicationLost flag, unlike the PowerSummary status set, so these two groups do not line
     * up name for name.
     */
    public static final String PowerConverter_Input_PresentStatus_Present = "PowerConverter.Input.PresentStatus.Present";
    public static final String PowerConverter_Input_PresentStatus_Good = "PowerConverter.Input.PresentStatus.Good";
    public static final String PowerConverter_Input_PresentStatus_InternalFailure = "PowerConverter.Input.PresentStatus.InternalFailure";
    public static final String PowerConverter_Input_PresentStatus_VoltageOutOfRange = "PowerConverter.Input.PresentStatus.VoltageOutOfRange";
    public static final String PowerConverter_Input_PresentStatus_FrequencyOutOfRange = "PowerConverter.Input.PresentStatus.FrequencyOutOfRange";
    public static final String PowerConverter_Input_PresentStatus_Overload = "PowerConverter.Input.PresentStatus.Overload";
    public static final String PowerConverter_Input_PresentStatus_OverCharged = "PowerConverter.Input.PresentStatus.OverCharged";
    public static final String PowerConverter_Input_PresentStatus_OverTemperature = "PowerConverter.Input.PresentStatus.OverTemperature";
    public static final String PowerConverter_Input_PresentStatus_ShutdownRequested = "PowerConverter.Input.PresentStatus.ShutdownRequested";
    public static final String PowerConverter_Input_PresentStatus_ShutdownImminent = "PowerConverter.Input.PresentStatus.ShutdownImminent";
    public static final String PowerConverter_Input_PresentStatus_Used = "PowerConverter.Input.PresentStatus.Used";
    public static final String PowerConverter_Input_PresentStatus_Boost = "PowerConverter.Input.PresentStatus.Boost";
    public static final String PowerConverter_Input_PresentStatus_Buck = "PowerConverter.Input.PresentStatus.Buck";
    public static final String PowerConverter_Input_PresentStatus_AwaitingPower = "PowerConverter.Input.PresentStatus.AwaitingPower";

    /**
     * Keys for Input[1]. Each is suffixed and indexed, so they never match the unindexed
     * "PowerConverter.Input." keys above, even where the leaf names agree.
     */
    public static final String PowerConverter_Input1_AutomaticRestart_MGE = "PowerConverter.Input[1].AutomaticRestart_MGE";
    public static final String PowerConverter_Input1_Current_MGE = "PowerConverter.Input[1].Current_MGE";
    public static final String PowerConverter_Input1_Frequency_MGE = "PowerConverter.Input[1].Frequency_MGE";
    /**
     * A path may hold more than one index. Input1_Phase1_Current_MGE stands for
     * "PowerConverter.Input[1].Phase[1].Current_MGE". Each index folds into its own segment of the
     * name, and each gets its own brackets in the value.
     */
    public static final String PowerConverter_Input1_Phase1_Current_MGE = "PowerConverter.Input[1].Phase[1].Current_MGE";
    public static final String PowerConverter_Input1_Phase1_Voltage_MGE = "PowerConverter.Input[1].Phase[1].Voltage_MGE";
    /**
     * A multi-digit index sits whole inside one pair of brackets. Phase12 in the name means
     * "Phase[12]", not Phase[1] followed by a 2. The same holds for Phase23 and Phase31. Code that
     * splits an indexed segment has to take every digit between the brackets as one index.
     */
    public static final String PowerConverter_Input1_Phase12_Voltage_MGE = "PowerConverter.Input[1].Phase[12].Voltage_MGE";
    public static final String PowerConverter_Input1_Phase2_Current_MGE = "PowerConverter.Input[1].Phase[2].Current_MGE";
    public static final String PowerConverter_Input1_Phase2_Voltage_MGE = "PowerConverter.Input[1].Phase[2].Voltage_MGE";
    public static final String PowerConverter_Input1_Phase23_Voltage_MGE = "PowerConverter.Input[1].Phase[23].Voltage_MGE";
    public static final String PowerConverter_Input1_Phase3_Current_MGE = "PowerConverter.Input[1].Phase[3].Current_MGE";
    public static final String PowerConverter_Input1_Phase3_Voltage_MGE = "PowerConverter.Input[1].Phase[3].Voltage_MGE";
    public static final String PowerConverter_Input1_Phase31_Voltage_MGE = "PowerConverter.Input[1].Phase[31].Voltage_MGE";
    /**
     * Status flags for Input[1]. "PowerConverter.Input[1].PresentStatus.Boost_MGE" and the
     * unindexed "PowerConverter.Input.PresentStatus.Boost" differ in index and suffix alike, so
     * they are separate keys.
     */
    public static final String PowerConverter_Input1_PresentStatus_Boost_MGE = "PowerConverter.Input[1].PresentStatus.Boost_MGE";
    public static final String PowerConverter_Input1_PresentStatus_Buck_MGE = "PowerConverter.Input[1].PresentStatus.Buck_MGE";
    public static final String PowerConverter_Input1_PresentStatus_CircuitBreaker_MGE = "PowerConverter.Input[1].PresentStatus.CircuitBreaker_MGE";
    public static final String PowerConverter_Input1_PresentStatus_FrequencyOutOfRange_MGE = "PowerConverter.Input[1].PresentStatus.FrequencyOutOfRange_MGE";
    public static final String PowerConverter_Input1_PresentStatus_FuseFault_MGE = "PowerConverter.Input[1].PresentStatus.FuseFault_MGE";
    public static final String PowerConverter_Input1_PresentStatus_InternalFailure_MGE = "PowerConverter.Input[1].PresentStatus.InternalFailure_MGE";
    public static final String PowerConverter_Input1_PresentStatus_Good_MGE = "PowerConverter.Input[1].PresentStatus.Good_MGE";
    public static final String PowerConverter_Input1_PresentStatus_Used_MGE = "PowerConverter.Input[1].PresentStatus.Used_MGE";
    public static final String PowerConverter_Input1_PresentStatus_VoltageOutOfRange_MGE = "PowerConverter.Input[1].PresentStatus.VoltageOutOfRange_MGE";
    public static final String PowerConverter_Input1_PresentStatus_VoltageTooHigh_MGE = "PowerConverter.Input[1].PresentStatus.VoltageTooHigh_MGE";
    public static final String PowerConverter_Input1_PresentStatus_VoltageTooLow_MGE = "PowerConverter.Input[1].PresentStatus.VoltageTooLow_MGE";
    public static final String PowerConverter_Input1_PresentStatus_WiringFault_MGE = "PowerConverter.Input[1].PresentStatus.WiringFault_MGE";
    public static final String PowerConverter_Input1_Voltage_MGE = "PowerConverter.Input[1].Voltage_MGE";
    public static final String PowerConverter_Input1_WiringFaultDetection_MGE = "PowerConverter.Input[1].WiringFaultDetection_MGE";
    /**
     * Input[2] repeats the per-phase current and voltage layout of Input[1]. It adds
     * transfer-enable settings, switch on and off controls, and extra status flags such as
     * Overload, ThermalOverload and PhaseOutOfRange.
     */
    public static final String PowerConverter_Input2_Current_MGE = "PowerConverter.Input[2].Current_MGE";
    public static final String PowerConverter_Input2_ForcedTransferEnable_MGE = "PowerConverter.Input[2].ForcedTransferEnable_MGE";
    public static final String PowerConverter_Input2_Frequency_MGE = "PowerConverter.Input[2].Frequency_MGE";
    public static final String PowerConverter_Input2_OutOfToleranceTransferEnable_MGE = "PowerConverter.Input[2].OutOfToleranceTransferEnable_MGE";
    public static final String PowerConverter_Input2_OverloadTransferEnable_MGE = "PowerConverter.Input[2].OverloadTransferEnable_MGE";
    public static final String PowerConverter_Input2_Phase1_Current_MGE = "PowerConverter.Input[2].Phase[1].Current_MGE";
    public static final String PowerConverter_Input2_Phase1_Voltage_MGE = "PowerConverter.Input[2].Phase[1].Voltage_MGE";
    public static final String PowerConverter_Input2_Phase12_Voltage_MGE = "PowerConverter.Input[2].Phase[12].Voltage_MGE";
    public static final String PowerConverter_Input2_Phase2_Current_MGE = "PowerConverter.Input[2].Phase[2].Current_MGE";
    public static final String PowerConverter_Input2_Phase2_Voltage_MGE = "PowerConverter.Input[2].Phase[2].Voltage_MGE";
    public static final String PowerConverter_Input2_Phase23_Voltage_MGE = "PowerConverter.Input[2].Phase[23].Voltage_MGE";
    public static final String PowerConverter_Input2_Phase3_Current_MGE = "PowerConverter.Input[2].Phase[3].Current_MGE";
    public static final String PowerConverter_Input2_Phase3_Voltage_MGE = "PowerConverter.Input[2].Phase[3].Voltage_MGE";
    public static final String PowerConverter_Input2_Phase31_Voltage_MGE = "PowerConverter.Input[2].Phase[31].Voltage_MGE";
    public static final String PowerConverter_Input2_PresentStatus_CircuitBreaker_MGE = "PowerConverter.Input[2].PresentStatus.CircuitBreaker_MGE";
    public static final String PowerConverter_Input2_PresentStatus_FrequencyOutOfRange_MGE = "PowerConverter.Input[2].PresentStatus.FrequencyOutOfRange_MGE";
    public static final String PowerConverter_Input2_PresentStatus_Good_MGE = "PowerConverter.Input[2].PresentStatus.Good_MGE";
    public static final String PowerConverter_Input2_PresentStatus_InternalFailure_MGE = "PowerConverter.Input[2].PresentStatus.InternalFailure_MGE";
    public static final String PowerConverter_Input2_PresentStatus_Overload_MGE = "PowerConverter.Input[2].PresentStatus.Overload_MGE";
    public static final String PowerConverter_Input2_PresentStatus_OverTemperature_MGE = "PowerConverter.Input[2].PresentStatus.OverTemperature_MGE";
    public static final String PowerConverter_Input2_PresentStatus_PhaseOutOfRange_MGE = "PowerConverter.Input[2].PresentStatus.PhaseOutOfRange_MGE";
    public static final String PowerConverter_Input2_PresentStatus_ThermalOverload_MGE = "PowerConverter.Input[2].PresentStatus.ThermalOverload_MGE";
    public static final String PowerConverter_Input2_PresentStatus_Used_MGE = "PowerConverter.Input[2].PresentStatus.Used_MGE";
    public static final String PowerConverter_Input2_PresentStatus_VoltageOutOfRange_MGE = "PowerConverter.Input[2].PresentStatus.VoltageOutOfRange_MGE";
    public static final String PowerConverter_Input2_Switchable_MGE = "PowerConverter.Input[2].Switchable_MGE";
    public static final String PowerConverter_Input2_SwitchOffControl_MGE = "PowerConverter.Input[2].SwitchOffControl_MGE";
    public static final String PowerConverter_Input2_SwitchOnControl_MGE = "PowerConverter.Input[2].SwitchOnControl_MGE";
    public static final String PowerConverter_Input2_Voltage_MGE = "PowerConverter.Input[2].Voltage_MGE";
    /**
     * Input[3] has no per-phase keys. Its six leaves are settings and status flags directly under
     * the indexed segment.
     */
    public static final String PowerConverter_Input3_ControlStandby_MGE = "PowerConverter.Input[3].ControlStandby_MGE";
    public static final String PowerConverter_Input3_EnergySaving_MGE = "PowerConverter.Input[3].EnergySaving_MGE";
    public static final String PowerConverter_Input3_PresentStatus_CircuitBreaker_MGE = "PowerConverter.Input[3].PresentStatus.CircuitBreaker_MGE";
    public static final String PowerConverter_Input3_PresentStatus_Good_MGE = "PowerConverter.Input[3].PresentStatus.Good_MGE";
    public static final String PowerConverter_Input3_PresentStatus_Used_MGE = "PowerConverter.Input[3].PresentStatus.Used_MGE";
    public static final String PowerConverter_Input3_StartOnBattery_MGE = "PowerConverter.Input[3].StartOnBattery_MGE";
    /**
     * Inputs [4] and [5] carry only a few leaves each. They are mostly status flags, plus
     * SwitchType for [4] and Switchable for [5].
     */
    public static final String PowerConverter_Input4_PresentStatus_CircuitBreaker_MGE = "PowerConverter.Input[4].PresentStatus.CircuitBreaker_MGE";
    public static final String PowerConverter_Input4_PresentStatus_FrequencyOutOfRange_MGE = "PowerConverter.Input[4].PresentStatus.FrequencyOutOfRange_MGE";
    public static final String PowerConverter_Input4_PresentStatus_Good_MGE = "PowerConverter.Input[4].PresentStatus.Good_MGE";
    public static final String PowerConverter_Input4_PresentStatus_PhaseOutOfRange_MGE = "PowerConverter.Input[4].PresentStatus.PhaseOutOfRange_MGE";
    public static final String PowerConverter_Input4_PresentStatus_Used_MGE = "PowerConverter.Input[4].PresentStatus.Used_MGE";
    public static final String PowerConverter_Input4_PresentStatus_VoltageOutOfRange_MGE = "PowerConverter.Input[4].PresentStatus.VoltageOutOfRange_MGE";
    public static final String PowerConverter_Input4_SwitchType_MGE = "PowerConverter.Input[4].SwitchType_MGE";
    public static final String PowerConverter_Input5_PresentStatus_Used_MGE = "PowerConverter.Input[5].PresentStatus.Used_MGE";
    public static final String PowerConverter_Input5_Switchable_MGE = "PowerConverter.Input[5].Switchable_MGE";
    /**
     * The Inverter segment takes no index of its own. Its per-phase keys use the same Phase[1..3]
     * and Phase[12], [23], [31] pattern as the inputs, and every leaf here carries the suffix.
     */
    public static final String PowerConverter_Inverter_Current_MGE = "PowerConverter.Inverter.Current_MGE";
    public static final String PowerConverter_Inverter_Frequency_MGE = "PowerConverter.Inverter.Frequency_MGE";
    public static final String PowerConverter_Inverter_InverterID_MGE = "PowerConverter.Inverter.InverterID_MGE";
    public static final String PowerConverter_Inverter_Phase1_Current_MGE = "PowerConverter.Inverter.Phase[1].Current_MGE";
    public static final String PowerConverter_Inverter_Phase1_Voltage_MGE = "PowerConverter.Inverter.Phase[1].Voltage_MGE";
    public static final String PowerConverter_Inverter_Phase12_Voltage_MGE = "PowerConverter.Inverter.Phase[12].Voltage_MGE";
    public static final String PowerConverter_Inverter_Phase2_Current_MGE = "PowerConverter.Inverter.Phase[2].Current_MGE";
    public static final String PowerConverter_Inverter_Phase2_Voltage_MGE = "PowerConverter.Inverter.Phase[2].Voltage_MGE";
    public static final String PowerConverter_Inverter_Phase23_Voltage_MGE = "PowerConverter.Inverter.Phase[23].Voltage_MGE";
    public static final String PowerConverter_Inverter_Phase3_Current_MGE = "PowerConverter.Inverter.Phase[3].Current_MGE";
    public static final String PowerConverter_Inverter_Phase3_Voltage_MGE = "PowerConverter.Inverter.Phase[3].Voltage_MGE";
    public static final String PowerConverter_Inverter_Phase31_Voltage_MGE = "PowerConverter.Inverter.Phase[31].Voltage_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_CircuitBreaker_MGE = "PowerConverter.Inverter.PresentStatus.CircuitBreaker_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_CurrentLimitation_MGE = "PowerConverter.Inverter.PresentStatus.CurrentLimitation_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_FuseFault_MGE = "PowerConverter.Inverter.PresentStatus.FuseFault_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_InternalFailure_MGE = "PowerConverter.Inverter.PresentStatus.InternalFailure_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_Overload_MGE = "PowerConverter.Inverter.PresentStatus.Overload_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_OverTemperature_MGE = "PowerConverter.Inverter.PresentStatus.OverTemperature_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_ShortCircuit_MGE = "PowerConverter.Inverter.PresentStatus.ShortCircuit_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_ThermalOverload_MGE = "PowerConverter.Inverter.PresentStatus.ThermalOverload_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_Used_MGE = "PowerConverter.Inverter.PresentStatus.Used_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_VoltageTooHigh_MGE = "PowerConverter.Inverter.PresentStatus.VoltageTooHigh_MGE";
    public static final String PowerConverter_Inverter_PresentStatus_VoltageTooLow_MGE = "PowerConverter.Inverter.PresentStatus.VoltageTooLow_MGE";
    /**
     * SwitchOffControl_MGE and SwitchOnControl_MGE exist both here and under Input[2]. Both leaf
     * names recur under the two parents, and each parent path makes a separate key.
     */
    public static final String PowerConverter_Inverter_SwitchOffControl_MGE = "PowerConverter.Inverter.SwitchOffControl_MGE";
    public static final String PowerConverter_Inverter_SwitchOnControl_MGE = "PowerConverter.Inverter.SwitchOnControl_MGE";
    public static final String PowerConverter_Inverter_SynchroSource_MGE = "PowerConverter.Inverter.SynchroSource_MGE";
    public static final String PowerConverter_Inverter_Voltage_MGE = "PowerConverter.Inverter.Voltage_MGE";

    /**
     * Fourteen keys under a bare Output root. Several of their leaf names, such as ActivePower,
     * Frequency, Voltage and the transfer values, recur under "PowerConverter.Output." as distinct
     * keys.
     */
    public static final String Output_ActivePower = "Output.ActivePower";
    public static final String Output_ApparentPower = "Output.ApparentPower";
    /**
     * DelayBeforeShutdown recurs as separate keys under Output, under "OutletSystem.Outlet", under
     * each of Outlet[2] to [5] with the suffix, under PowerSummary, and in the closing five-key
     * group. DelayBeforeStartup and DelayBeforeReboot are spread in a similar way.
     */
    public static final String Output_DelayBeforeShutdown = "Output.DelayBeforeShutdown";
    public static final String Output_DelayBeforeStartup = "Output.DelayBeforeStartup";
    public static final String Output_DelayBeforeReboot = "Output.DelayBeforeReboot";
    public static final String Output_Frequency = "Output.Frequency";
    public static final String Output_HighVoltageTransfer = "Output.HighVoltageTransfer";
    public static final String Output_LowVoltageTransfer = "Output.LowVoltageTransfer";
    public static final String Output_PercentLoad = "Output.PercentLoad";
    public static final String Output_Voltage = "Output.Voltage";
    public static final String Output_PresentStatus_Good = "Output.PresentStatus.Good";
    public static final String Output_PresentStatus_InternalFailure = "Output.PresentStatus.InternalFailure";
    public static final String Output_PresentStatus_Overload = "Output.PresentStatus.Overload";
    public static final String Output_PresentStatus_Used = "Output.PresentStatus.Used";

    /**
     * The PowerConverter.Output branch. Plain leaves such as ActivePower and Voltage sit beside
     * many suffixed ones under the same parent.
     */
    public static final String PowerConverter_Output_ActivePower = "PowerConverter.Output.ActivePower";
    public static final String PowerConverter_Output_ApparentPower = "PowerConverter.Output.ApparentPower";
    public static final String PowerConverter_Output_Current = "PowerConverter.Output.Current";
    public static final String PowerConverter_Output_ExtendedFrequencyMode_MGE = "PowerConverter.Output.ExtendedFrequencyMode_MGE";
    public static final String PowerConverter_Output_ExtendedVoltageMode_MGE = "PowerConverter.Output.ExtendedVoltageMode_MGE";
    public static final String PowerConverter_Output_ForcedReboot_MGE = "PowerConverter.Output.ForcedReboot_MGE";
    public static final String PowerConverter_Output_Frequency = "PowerConverter.Output.Frequency";
    public static final String PowerConverter_Output_FrequencyRangeBypassTransfer_MGE = "PowerConverter.Output.FrequencyRangeBypassTransfer_MGE";
    public static final String PowerConverter_Output_FrequencyRangeEcoTransfer_MGE = "PowerConverter.Output.FrequencyRangeEcoTransfer_MGE";
    public static final String PowerConverter_Output_FrequencyRangeTransfer_MGE = "PowerConverter.Output.FrequencyRangeTransfer_MGE";
    /**
     * Voltage transfer thresholds. There are four suffixed High variants (Boost, Buck, Bypass,
     * Eco) plus a plain HighVoltageTransfer, and a matching Low set, for ten keys in all. The
     * plain two differ from "Output.HighVoltageTransfer" and "Output.LowVoltageTransfer" only by
     * the PowerConverter root.
     */
    public static final String PowerConverter_Output_HighVoltageBoostTransfer_MGE = "PowerConverter.Output.HighVoltageBoostTransfer_MGE";
    public static final String PowerConverter_Output_HighVoltageBuckTransfer_MGE = "PowerConverter.Output.HighVoltageBuckTransfer_MGE";
    public static final String PowerConverter_Output_HighVoltageBypassTransfer_MGE = "PowerConverter.Output.HighVoltageBypassTransfer_MGE";
    public static final String PowerConverter_Output_HighVoltageEcoTransfer_MGE = "PowerConverter.Output.HighVoltageEcoTransfer_MGE";
    public static final String PowerConverter_Output_HighVoltageTransfer = "PowerConverter.Output.HighVoltageTransfer";
    public static final String PowerConverter_Output_LowVoltageBoostTransfer_MGE = "PowerConverter.Output.LowVoltageBoostTransfer_MGE";
    public static final String PowerConverter_Output_LowVoltageBuckTransfer_MGE = "PowerConverter.Output.LowVoltageBuckTransfer_MGE";
    public static final String PowerConverter_Output_LowVoltageBypassTransfer_MGE = "PowerConverter.Output.LowVoltageBypassTransfer_MGE";
    public static final String PowerConverter_Output_LowVoltageEcoTransfer_MGE = "PowerConverter.Output.LowVoltageEcoTransfer_MGE";
    public static final String PowerConverter_Output_LowVoltageTransfer = "PowerConverter.Output.LowVoltageTransfer";
    public static final String PowerConverter_Output_Mode_MGE = "PowerConverter.Output.Mode_MGE";
    /**
     * Here the index sits on a middle segment rather than on a top one.
     * PowerConverter_Output_Overload2_Threshold_MGE is
     * "PowerConverter.Output.Overload[2].Threshold_MGE". Each Threshold key is paired with a
     * PresentStatus.OverThreshold flag under the same index.
     */
    public static final String PowerConverter_Output_OverCurrent1_Threshold_MGE = "PowerConverter.Output.OverCurrent[1].Threshold_MGE";
    public static final String PowerConverter_Output_OverCurrent1_PresentStatus_OverThreshold_MGE = "PowerConverter.Output.OverCurrent[1].PresentStatus.OverThreshold_MGE";
    public static final String PowerConverter_Output_Overload1_Threshold_MGE = "PowerConverter.Output.Overload[1].Threshold_MGE";
    public static final String PowerConverter_Output_Overload1_PresentStatus_OverThreshold_MGE = "PowerConverter.Output.Overload[1].PresentStatus.OverThreshold_MGE";
    public static final String PowerConverter_Output_Overload2_Threshold_MGE = "PowerConverter.Output.Overload[2].Threshold_MGE";
    public static final String PowerConverter_Output_Overload2_PresentStatus_OverThreshold_MGE = "PowerConverter.Output.Overload[2].PresentStatus.OverThreshold_MGE";
    /**
     * The output-wide PeakFactor has no suffix. The per-phase PeakFactor keys below carry it:
     * "PowerConverter.Output.Phase[1].PeakFactor_MGE".
     */
    public static final String PowerConverter_Output_PeakFactor = "PowerConverter.Output.PeakFactor";
    /**
     * Output phases [1], [2] and [3] each carry six suffixed leaves: ActivePower, ApparentPower,
     * Current, PeakFactor, PercentLoad and Voltage. Voltage also appears for Phase[12], [23] and
     * [31].
     */
    public static final String PowerConverter_Output_Phase1_ActivePower_MGE = "PowerConverter.Output.Phase[1].ActivePower_MGE";
    public static final String PowerConverter_Output_Phase1_ApparentPower_MGE = "PowerConverter.Output.Phase[1].ApparentPower_MGE";
    public static final String PowerConverter_Output_Phase1_Current_MGE = "PowerConverter.Output.Phase[1].Current_MGE";
    public static final String PowerConverter_Output_Phase1_PeakFactor_MGE = "PowerConverter.Output.Phase[1].PeakFactor_MGE";
    public static final String PowerConverter_Output_Phase1_PercentLoad_MGE = "PowerConverter.Output.Phase[1].PercentLoad_MGE";
    public static final String PowerConverter_Output_Phase1_Voltage_MGE = "PowerConverter.Output.Phase[1].Voltage_MGE";
    public static final String PowerConverter_Output_Phase12_Voltage_MGE = "PowerConverter.Output.Phase[12].Voltage_MGE";
    public static final String PowerConverter_Output_Phase2_ActivePower_MGE = "PowerConverter.Output.Phase[2].ActivePower_MGE";
    public static final String PowerConverter_Output_Phase2_ApparentPower_MGE = "PowerConverter.Output.Phase[2].ApparentPower_MGE";
    public static final String PowerConverter_Output_Phase2_Current_MGE = "PowerConverter.Output.Phase[2].Current_MGE";
    public static final String PowerConverter_Output_Phase2_PeakFactor_MGE = "PowerConverter.Output.Phase[2].PeakFactor_MGE";
    public static final String PowerConverter_Output_Phase2_PercentLoad_MGE = "PowerConverter.Output.Phase[2].PercentLoad_MGE";
    public static final String PowerConverter_Output_Phase2_Voltage_MGE = "PowerConverter.Output.Phase[2].Voltage_MGE";
    public static final String PowerConverter_Output_Phase23_Voltage_MGE = "PowerConverter.Output.Phase[23].Voltage_MGE";
    public static final String PowerConverter_Output_Phase3_ActivePower_MGE = "PowerConverter.Output.Phase[3].ActivePower_MGE";
    public static final String PowerConverter_Output_Phase3_ApparentPower_MGE = "PowerConverter.Output.Phase[3].ApparentPower_MGE";
    public static final String PowerConverter_Output_Phase3_Current_MGE = "PowerConverter.Output.Phase[3].Current_MGE";
    public static final String PowerConverter_Output_Phase3_PeakFactor_MGE = "PowerConverter.Output.Phase[3].PeakFactor_MGE";
    public static final String PowerConverter_Output_Phase3_PercentLoad_MGE = "PowerConverter.Output.Phase[3].PercentLoad_MGE";
    public static final String PowerConverter_Output_Phase3_Voltage_MGE = "PowerConverter.Output.Phase[3].Voltage_MGE";
    public static final String PowerConverter_Output_Phase31_Voltage_MGE = "PowerConverter.Output.Phase[31].Voltage_MGE";
    public static final String PowerConverter_Output_PowerFactor_MGE = "PowerConverter.Output.PowerFactor_MGE";
    public static final String PowerConverter_Output_PresentStatus_CircuitBreaker_MGE = "PowerConverter.Output.PresentStatus.CircuitBreaker_MGE";
    public static final String PowerConverter_Output_PresentStatus_Good = "PowerConverter.Output.PresentStatus.Good";
    public static final String PowerConverter_Output_PresentStatus_InternalFailure = "PowerConverter.Output.PresentStatus.InternalFailure";
    public static final String PowerConverter_Output_PresentStatus_Overload = "PowerConverter.Output.PresentStatus.Overload";
    public static final String PowerConverter_Output_PresentStatus_ShortCircuit_MGE = "PowerConverter.Output.PresentStatus.ShortCircuit_MGE";
    public static final String PowerConverter_Output_PresentStatus_ThermalOverload_MGE = "PowerConverter.Output.PresentStatus.ThermalOverload_MGE";
    public static final String PowerConverter_Output_PresentStatus_Used = "PowerConverter.Output.PresentStatus.Used";
    public static final String PowerConverter_Output_RemainingActivePower_MGE = "PowerConverter.Output.RemainingActivePower_MGE";
    public static final String PowerConverter_Output_Schedule_MGE = "PowerConverter.Output.Schedule_MGE";
    public static final String PowerConverter_Output_SensitivityMode_MGE = "PowerConverter.Output.SensitivityMode_MGE";
    public static final String PowerConverter_Output_ShortCircuitTolerance_MGE = "PowerConverter.Output.ShortCircuitTolerance_MGE";
    public static final String PowerConverter_Output_Voltage = "PowerConverter.Output.Voltage";

    /**
     * The Rectifier phase voltages are indexed but carry no suffix. The indexed phase keys of the
     * inputs, inverter and output all do, so indexing and suffix vary independently.
     */
    public static final String PowerConverter_Rectifier_Phase1_Voltage = "PowerConverter.Rectifier.Phase[1].Voltage";
    public static final String PowerConverter_Rectifier_Phase2_Voltage = "PowerConverter.Rectifier.Phase[2].Voltage";
    /**
     * Eight suffixed status flags and an ID leaf under "PowerConverter.Rectifier.". The leaf text
     * must be matched exactly, letter for letter.
     */
    public static final String PowerConverter_Rectifier_PresentStatus_DCBusUnbalanced_MGE = "PowerConverter.Rectifier.PresentStatus.DCBusUnbalanced_MGE";
    public static final String PowerConverter_Rectifier_PresentStatus_FuseFault_MGE = "PowerConverter.Rectifier.PresentStatus.FuseFault_MGE";
    public static final String PowerConverter_Rectifier_PresentStatus_HighNegDCBusVoltage_MGE = "PowerConverter.Rectifier.PresentStatus.HighNegDCBusVoltage_MGE";
    public static final String PowerConverter_Rectifier_PresentStatus_HighPosCBusVoltage_MGE = "PowerConverter.Rectifier.PresentStatus.HighPosCBusVoltage_MGE";
    public static final String PowerConverter_Rectifier_PresentStatus_InternalFailure_MGE = "PowerConverter.Rectifier.PresentStatus.InternalFailure_MGE";
    public static final String PowerConverter_Rectifier_PresentStatus_LowNegDCBusVoltage_MGE = "PowerConverter.Rectifier.PresentStatus.LowNegDCBusVoltage_MGE";
    public static final String PowerConverter_Rectifier_PresentStatus_LowPosDCBusVoltage_MGE = "PowerConverter.Rectifier.PresentStatus.LowPosDCBusVoltage_MGE";
    public static final String PowerConverter_Rectifier_PresentStatus_Overload_MGE = "PowerConverter.Rectifier.PresentStatus.Overload_MGE";
    public static final String PowerConverter_Rectifier_RectifierID_MGE = "PowerConverter.Rectifier.RectifierID_MGE";

    /**
     * PowerModule keys take no index. They mix power-source and redundancy values with three
     * suffixed status flags.
     */
    public static final String PowerModule_AvailablePowerSource_MGE = "PowerModule.AvailablePowerSource_MGE";
    public static final String PowerModule_CurrentPowerSource_MGE = "PowerModule.CurrentPowerSource_MGE";
    public static final String PowerModule_PowerRate_MGE = "PowerModule.PowerRate_MGE";
    public static final String PowerModule_PowerSource_MGE = "PowerModule.PowerSource_MGE";
    public static final String PowerModule_PresentStatus_CommunicationLost_MGE = "PowerModule.PresentStatus.CommunicationLost_MGE";
    public static final String PowerModule_PresentStatus_ProtectionLost_MGE = "PowerModule.PresentStatus.ProtectionLost_MGE";
    public static final String PowerModule_PresentStatus_RedundancyLost_MGE = "PowerModule.PresentStatus.RedundancyLost_MGE";
    public static final String PowerModule_RedundancyLevel_MGE = "PowerModule.RedundancyLevel_MGE";

    /**
     * The PowerSummary root holds the largest group of keys. Several of its leaves, including the
     * three DelayBefore values, RemainingCapacity and RunTimeToEmpty, also appear under other
     * roots as separate keys.
     */
    public static final String PowerSummary_DelayBeforeReboot = "PowerSummary.DelayBeforeReboot";
    public static final String PowerSummary_RemainingTimeLimit = "PowerSummary.RemainingTimeLimit";
    public static final String PowerSummary_WarningCapacityLimit = "PowerSummary.WarningCapacityLimit";
    public static final String PowerSummary_AudibleAlarmControl = "PowerSummary.AudibleAlarmControl";
    /**
     * The trailing "1" here is ordinary text in the leaf, and the value has no brackets. The
     * constant name looks like the indexed form Flow1, yet it does not follow that pattern.
     */
    public static final String PowerSummary_CapacityGranularity1 = "PowerSummary.CapacityGranularity1";
    public static final String PowerSummary_CapacityMode = "PowerSummary.CapacityMode";
    public static final String PowerSummary_ConfigVoltage = "PowerSummary.ConfigVoltage";
    public static final String PowerSummary_Country_MGE = "PowerSummary.Country_MGE";
    public static final String PowerSummary_Current = "PowerSummary.Current";
    public static final String PowerSummary_DelayBeforeShutdown = "PowerSummary.DelayBeforeShutdown";
    public static final String PowerSummary_DelayBeforeStartup = "PowerSummary.DelayBeforeStartup";
    public static final String PowerSummary_DesignCapacity = "PowerSummary.DesignCapacity";
    public static final String PowerSummary_FullChargeCapacity = "PowerSummary.FullChargeCapacity";
    /**
     * These leaves begin with a lowercase "i", and the value keeps that exact casing.
     * String.equals is case-sensitive, so "PowerSummary.iName" does not match
     * "PowerSummary.IName". Keys must be copied character for character, including spellings such
     * as "iDeviceChemistery".
     */
    public static final String PowerSummary_iDeviceChemistery = "PowerSummary.iDeviceChemistery";
    public static final String PowerSummary_iManufacturer = "PowerSummary.iManufacturer";
    public static final String PowerSummary_iModel_MGE = "PowerSummary.iModel_MGE";
    public static final String PowerSummary_iName = "PowerSummary.iName";
    public static final String PowerSummary_iOEMInformation = "PowerSummary.iOEMInformation";
    public static final String PowerSummary_iProduct = "PowerSummary.iProduct";
    public static final String PowerSummary_iSerialNumber = "PowerSummary.iSerialNumber";
    public static final String PowerSummary_iVersion_MGE = "PowerSummary.iVersion_MGE";
    public static final String PowerSummary_iTechnicalLevel_MGE = "PowerSummary.iTechnicalLevel_MGE";
    public static final String PowerSummary_iPartNumber_MGE = "PowerSummary.iPartNumber_MGE";
    public static final String PowerSummary_PercentLoad = "PowerSummary.PercentLoad";
    /**
     * Eighteen status flags directly under "PowerSummary.PresentStatus.". They exclude
     * NeedReplacement, which this root only has in its Batt form, and which the bare PresentStatus
     * group further down does include.
     */
    public static final String PowerSummary_PresentStatus_Good = "PowerSummary.PresentStatus.Good";
    public static final String PowerSummary_PresentStatus_InternalFailure = "PowerSummary.PresentStatus.InternalFailure";
    public static final String PowerSummary_PresentStatus_VoltageOutOfRange = "PowerSummary.PresentStatus.VoltageOutOfRange";
    public static final String PowerSummary_PresentStatus_FrequencyOutOfRange = "PowerSummary.PresentStatus.FrequencyOutOfRange";
    public static final String PowerSummary_PresentStatus_Overload = "PowerSummary.PresentStatus.Overload";
    public static final String PowerSummary_PresentStatus_OverCharged = "PowerSummary.PresentStatus.OverCharged";
    public static final String PowerSummary_PresentStatus_OverTemperature = "PowerSummary.PresentStatus.OverTemperature";
    public static final String PowerSummary_PresentStatus_ShutdownRequested = "PowerSummary.PresentStatus.ShutdownRequested";
    public static final String PowerSummary_PresentStatus_ShutdownImminent = "PowerSummary.PresentStatus.ShutdownImminent";
    public static final String PowerSummary_PresentStatus_SwitchOnOff = "PowerSummary.PresentStatus.SwitchOnOff";
    public static final String PowerSummary_PresentStatus_Switchable = "PowerSummary.PresentStatus.Switchable";
    public static final String PowerSummary_PresentStatus_Used = "PowerSummary.PresentStatus.Used";
    public static final String PowerSummary_PresentStatus_Boost = "PowerSummary.PresentStatus.Boost";
    public static final String PowerSummary_PresentStatus_Buck = "PowerSummary.PresentStatus.Buck";
    public static final String PowerSummary_PresentStatus_Initialized = "PowerSummary.PresentStatus.Initialized";
    public static final String PowerSummary_PresentStatus_Tested = "PowerSummary.PresentStatus.Tested";
    public static final String PowerSummary_PresentStatus_AwaitingPower = "PowerSummary.PresentStatus.AwaitingPower";
    public static final String PowerSummary_PresentStatus_CommunicationLost = "PowerSummary.PresentStatus.CommunicationLost";
    /**
     * An extra Batt segment carries the same twenty-two flags as the "Battery.PresentStatus."
     * block at the top, in the same order. Battery_PresentStatus_Charging is
     * "Battery.PresentStatus.Charging", while PowerSummary_PresentStatus_Batt_Charging is
     * "PowerSummary.PresentStatus.Batt.Charging". A twenty-third flag, Rechargeable, has no
     * counterpart under the Battery root.
     */
    public static final String PowerSummary_PresentStatus_Batt_TerminateCharge = "PowerSummary.PresentStatus.Batt.TerminateCharge";
    public static final String PowerSummary_PresentStatus_Batt_TerminateDischarge = "PowerSummary.PresentStatus.Batt.TerminateDischarge";
    public static final String PowerSummary_PresentStatus_Batt_BelowRemainingCapLimit = "PowerSummary.PresentStatus.Batt.BelowRemainingCapLimit";
    public static final String PowerSummary_PresentStatus_Batt_RemainingTimeLmtExpired = "PowerSummary.PresentStatus.Batt.RemainingTimeLmtExpired";
    public static final String PowerSummary_PresentStatus_Batt_Charging = "PowerSummary.PresentStatus.Batt.Charging";
    public static final String PowerSummary_PresentStatus_Batt_Discharging = "PowerSummary.PresentStatus.Batt.Discharging";
    public static final String PowerSummary_PresentStatus_Batt_FullyCharged = "PowerSummary.PresentStatus.Batt.FullyCharged";
    public static final String PowerSummary_PresentStatus_Batt_FullyDischarged = "PowerSummary.PresentStatus.Batt.FullyDischarged";
    public static final String PowerSummary_PresentStatus_Batt_ConditioningFlag = "PowerSummary.PresentStatus.Batt.ConditioningFlag";
    public static final String PowerSummary_PresentStatus_Batt_NeedReplacement = "PowerSummary.PresentStatus.Batt.NeedReplacement";
    public static final String PowerSummary_PresentStatus_Batt_ACPresent = "PowerSummary.PresentStatus.Batt.ACPresent";
    public static final String PowerSummary_PresentStatus_Batt_BatteryPresent = "PowerSummary.PresentStatus.Batt.BatteryPresent";
    public static final String PowerSummary_PresentStatus_Batt_PowerFail = "PowerSummary.PresentStatus.Batt.PowerFail";
    public static final String PowerSummary_PresentStatus_Batt_AlarmInhibited = "PowerSummary.PresentStatus.Batt.AlarmInhibited";
    public static final String PowerSummary_PresentStatus_Batt_ThermistorUnderRange = "PowerSummary.PresentStatus.Batt.ThermistorUnderRange";
    public static final String PowerSummary_PresentStatus_Batt_ThermistorHot = "PowerSummary.PresentStatus.Batt.ThermistorHot";
    public static final String PowerSummary_PresentStatus_Batt_ThermistorCold = "PowerSummary.PresentStatus.Batt.ThermistorCold";
    public static final String PowerSummary_PresentStatus_Batt_ThermistorOverRange = "PowerSummary.PresentStatus.Batt.ThermistorOverRange";
    public static final String PowerSummary_PresentStatus_Batt_VoltageOutOfRange = "PowerSummary.PresentStatus.Batt.VoltageOutOfRange";
    public static final String PowerSummary_PresentStatus_Batt_CurrentOutOfRange = "PowerSummary.PresentStatus.Batt.CurrentOutOfRange";
    public static final String PowerSummary_PresentStatus_Batt_CurrentNotRegulated = "PowerSummary.PresentStatus.Batt.CurrentNotRegulated";
    public static final String PowerSummary_PresentStatus_Batt_VoltageNotRegulated = "PowerSummary.PresentStatus.Batt.VoltageNotRegulated";
    public static final String PowerSummary_PresentStatus_Batt_Rechargeable = "PowerSummary.PresentStatus.Batt.Rechargeable";
    /**
     * Four suffixed status flags under "PowerSummary.PresentStatus.". They sit beside the plain
     * flags under the same parent and must be matched with their suffix.
     */
    public static final String PowerSummary_PresentStatus_ConfigurationFailure_MGE = "PowerSummary.PresentStatus.ConfigurationFailure_MGE";
    public static final String PowerSummary_PresentStatus_DataValid_MGE = "PowerSummary.PresentStatus.DataValid_MGE";
    public static final String PowerSummary_PresentStatus_EmergencyStop_MGE = "PowerSummary.PresentStatus.EmergencyStop_MGE";
    public static final String PowerSummary_PresentStatus_FanFailure_MGE = "PowerSummary.PresentStatus.FanFailure_MGE";
    /**
     * "PowerSummary.Rechargeable" sits directly under the root. It is a separate key from
     * "PowerSummary.PresentStatus.Batt.Rechargeable".
     */
    public static final String PowerSummary_Rechargeable = "PowerSummary.Rechargeable";
    public static final String PowerSummary_RemainingCapacity = "PowerSummary.RemainingCapacity";
    public static final String PowerSummary_RemainingCapacityLimit = "PowerSummary.RemainingCapacityLimit";
    public static final String PowerSummary_RemainingCapacityLimitSetting_MGE = "PowerSummary.RemainingCapacityLimitSetting_MGE";
    public static final String PowerSummary_RestartLevel_MGE = "PowerSummary.RestartLevel_MGE";
    /**
     * RunTimeToEmpty exists under three roots: "PowerSummary.RunTimeToEmpty",
     * "Battery.RunTimeToEmpty" and "BatterySystem.Battery.RunTimeToEmpty". Each must be looked up
     * by its own path.
     */
    public static final String PowerSummary_RunTimeToEmpty = "PowerSummary.RunTimeToEmpty";
    public static final String PowerSummary_Schedule_MGE = "PowerSummary.Schedule_MGE";
    public static final String PowerSummary_ShutdownTimer_MGE = "PowerSummary.ShutdownTimer_MGE";
    public static final String PowerSummary_StartupTimer_MGE = "PowerSummary.StartupTimer_MGE";
    public static final String PowerSummary_Temperature = "PowerSummary.Temperature";
    public static final String PowerSummary_Time_MGE = "PowerSummary.Time_MGE";
    public static final String PowerSummary_Voltage = "PowerSummary.Voltage";

    /**
     * Nineteen status flags with PresentStatus as the root itself, so there is no leading device
     * segment. This set holds the eighteen flags found directly under PowerSummary.PresentStatus,
     * plus NeedReplacement.
     */
    public static final String PresentStatus_Good = "PresentStatus.Good";
    public static final String PresentStatus_InternalFailure = "PresentStatus.InternalFailure";
    public static final String PresentStatus_NeedReplacement = "PresentStatus.NeedReplacement";
    public static final String PresentStatus_VoltageOutOfRange = "PresentStatus.VoltageOutOfRange";
    public static final String PresentStatus_FrequencyOutOfRange = "PresentStatus.FrequencyOutOfRange";
    public static final String PresentStatus_Overload = "PresentStatus.Overload";
    public static final String PresentStatus_OverCharged = "PresentStatus.OverCharged";
    public static final String PresentStatus_OverTemperature = "PresentStatus.OverTemperature";
    public static final String PresentStatus_ShutdownRequested = "PresentStatus.ShutdownRequested";
    public static final String PresentStatus_ShutdownImminent = "PresentStatus.ShutdownImminent";
    public static final String PresentStatus_SwitchOnOff = "PresentStatus.SwitchOnOff";
    public static final String PresentStatus_Switchable = "PresentStatus.Switchable";
    public static final String PresentStatus_Used = "PresentStatus.Used";
    public static final String PresentStatus_Boost = "PresentStatus.Boost";
    public static final String PresentStatus_Buck = "PresentStatus.Buck";
    public static final String PresentStatus_Initialized = "PresentStatus.Initialized";
    public static final String PresentStatus_Tested = "PresentStatus.Tested";
    public static final String PresentStatus_AwaitingPower = "PresentStatus.AwaitingPower";
    public static final String PresentStatus_CommunicationLost = "PresentStatus.CommunicationLost";

    /**
     * Statistic[1] through [4] each carry two leaves, but the pairings differ. [1] pairs Energy
     * with Interval, [2] pairs RemainingActivePower with Time, [3] pairs ActivePower with Time,
     * and [4] pairs Energy with Time. Code cannot assume one leaf layout per index.
     */
    public static final String StatisticSystem_Output_Statistic1_Energy_MGE = "StatisticSystem.Output.Statistic[1].Energy_MGE";
    public static final String StatisticSystem_Output_Statistic1_Interval_MGE = "StatisticSystem.Output.Statistic[1].Interval_MGE";
    public static final String StatisticSystem_Output_Statistic2_RemainingActivePower_MGE = "StatisticSystem.Output.Statistic[2].RemainingActivePower_MGE";
    public static final String StatisticSystem_Output_Statistic2_Time_MGE = "StatisticSystem.Output.Statistic[2].Time_MGE";
    public static final String StatisticSystem_Output_Statistic3_ActivePower_MGE = "StatisticSystem.Output.Statistic[3].ActivePower_MGE";
    public static final String StatisticSystem_Output_Statistic3_Time_MGE = "StatisticSystem.Output.Statistic[3].Time_MGE";
    public static final String StatisticSystem_Output_Statistic4_Energy_MGE = "StatisticSystem.Output.Statistic[4].Energy_MGE";
    public static final String StatisticSystem_Output_Statistic4_Time_MGE = "StatisticSystem.Output.Statistic[4].Time_MGE";

    /**
     * A closing group of five keys under their own root segment. Its DelayBeforeShutdown and
     * DelayBeforeStartup leaves repeat names used elsewhere but are distinct strings, so they
     * never match the Output, Outlet or PowerSummary keys.
     */
    public static final String APC_BattCapBeforeStartup = "APC.BattCapBeforeStartup";
    public static final String APC_ShutdownAfterDelay = "APC.ShutdownAfterDelay";
    public static final String APC_ForcedShutdown = "APC.ForcedShutdown";
    public static final String APC_DelayBeforeShutdown = "APC.DelayBeforeShutdown";
    public static final String APC_DelayBeforeStartup = "APC.DelayBeforeStartup";

    /**
     * The Reserved segment appears twice in a row in the value. The leaf keeps both of its inner
     * underscores: Reserved_Reserved_DSP_Upgrade_MGE is "Reserved.Reserved.DSP_Upgrade_MGE". Only
     * the first two underscores of the name stand for dots.
     */
    public static final String Reserved_Reserved_DSP_Upgrade_MGE = "Reserved.Reserved.DSP_Upgrade_MGE";
}
