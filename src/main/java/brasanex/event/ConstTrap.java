/*
 * Gives every SNMP trap a fixed int in three ranges: 1 to 56 for the UPS card traps, 201 to 256
 * for the vendor MIB traps and 401 to 407 for the UPS MIB traps. Inside each range the numbers
 * rise by one in the order the names are listed, which is alphabetical, so a raised condition and
 * its cleared partner are neighbours only where their names sort together. The interface holds
 * nothing but constants.
 */
package brasanex.event;

/**
 * The trap ids an SNMP UPS card's events are known by (brasanex.snmpm.mib.EventItem.getTrapid),
 * one per condition raised or cleared. They are map keys (monitor1.snmpm.event.Trapid2Epid,
 * Trapid2Evid, Trapid2Alarmid) and are compared with == to an Integer trap id, which unboxes it, so
 * they are plain int constants. The test-over key there is trap id + 1000 + status, so the ids stay
 * below 1000 and distinct.
 */
public interface ConstTrap {

	// traps of the UPS cards (usha*)
	public static final int ID_ushaBypassOn = 1;
	/**
	 * Numbers here count up from 1 in listing order, so putting a new name at its alphabetical
	 * place would shift every id below it; 57 is the first unused value of this group.
	 */
	public static final int ID_ushaCommunicationEstablished = 2;
	public static final int ID_ushaCommunicationLost = 3;
	public static final int ID_ushaLowBattery = 4;
	public static final int ID_ushaPowerFail = 5;
	public static final int ID_ushaPowerRestored = 6;
	public static final int ID_ushaReturnFromLowBattery = 7;
	/**
	 * Test start is 8 and test end is 9, neighbours only because their names sort next to each
	 * other.
	 */
	public static final int ID_ushaTestInProgress = 8;
	/**
	 * The test-over key is this id + 1000 + status: status 0 gives 1009, and status 1 gives 1010.
	 */
	public static final int ID_ushaTestOver = 9;
	/**
	 * This condition is 10 while its return-from partner is 40, because the return-from names all
	 * sort into one block.
	 */
	public static final int ID_ushaUpsBatteryInform = 10;
	public static final int ID_ushaUpsBatteryOpen = 11;
	public static final int ID_ushaUpsBatteryOverCharge = 12;
	public static final int ID_ushaUpsBatteryOverTemperature = 13;
	public static final int ID_ushaUpsBatteryReverse = 14;
	public static final int ID_ushaUpsBusCapacitanceMaintainInform = 15;
	public static final int ID_ushaUpsBypassAbnormal = 16;
	public static final int ID_ushaUpsBypassPhaseError = 17;
	public static final int ID_ushaUpsChargerfault = 18;
	public static final int ID_ushaUpsEPOActive = 19;
	public static final int ID_ushaUpsFailed = 20;
	public static final int ID_ushaUpsFanLock = 21;
	public static final int ID_ushaUpsFanMaintainInform = 22;
	public static final int ID_ushaUpsGuaranteeInform = 23;
	public static final int ID_ushaUpsHotSwapActived = 24;
	public static final int ID_ushaUpsInspectionInform = 25;
	public static final int ID_ushaUpsInternalwarning = 26;
	public static final int ID_ushaUpsMain1Neutralloss = 27;
	public static final int ID_ushaUpsMain1phaseerror = 28;
	public static final int ID_ushaUpsMaintaincoverisopen = 29;
	public static final int ID_ushaUpsModuleUnlock = 30;
	public static final int ID_ushaUpsModulelocationerror = 31;
	/**
	 * Not-overload is 32 and overload is 36; they sit apart because other names sort between them.
	 */
	public static final int ID_ushaUpsNotOverLoad = 32;
	public static final int ID_ushaUpsOk = 33;
	public static final int ID_ushaUpsOnBattery = 34;
	public static final int ID_ushaUpsOnline = 35;
	public static final int ID_ushaUpsOverLoad = 36;
	public static final int ID_ushaUpsOverloadWarning = 37;
	public static final int ID_ushaUpsOverloadforewarning = 38;
	public static final int ID_ushaUpsRedundancyloss = 39;
	/**
	 * Ids 40 to 51 form the return-from block; for example 41 clears 11, 45 clears 18 and 51
	 * clears 52.
	 */
	public static final int ID_ushaUpsReturnFromBatteryInform = 40;
	public static final int ID_ushaUpsReturnFromBatteryOpen = 41;
	public static final int ID_ushaUpsReturnFromBatteryOverCharge = 42;
	public static final int ID_ushaUpsReturnFromBypassAbnormal = 43;
	public static final int ID_ushaUpsReturnFromBypassPhaseError = 44;
	public static final int ID_ushaUpsReturnFromChargerfault = 45;
	public static final int ID_ushaUpsReturnFromFanLock = 46;
	public static final int ID_ushaUpsReturnFromInternalwarning = 47;
	public static final int ID_ushaUpsReturnFromMaintaincoverisopen = 48;
	public static final int ID_ushaUpsReturnFromOverloadWarning = 49;
	public static final int ID_ushaUpsReturnFromOverloadforewarning = 50;
	public static final int ID_ushaUpsReturnFromSitefault = 51;
	public static final int ID_ushaUpsSitefault = 52;
	public static final int ID_ushaUpsSystemOverCapacity = 53;
	public static final int ID_ushaUpsTemperatureHigh = 54;
	public static final int ID_ushaUpsTemperatureLow = 55;
	/**
	 * Last id of the first group; 57 to 200 stay unused, which leaves room to grow before the
	 * vendor MIB group.
	 */
	public static final int ID_ushaUpsTurnonabnormal = 56;

	// traps of the vendor MIB (dell*)
	public static final int ID_dellABMOff = 201;
	public static final int ID_dellABMOn = 202;
	public static final int ID_dellBypassAvailable = 203;
	/**
	 * Each name ending in OK takes the number right after its fault name, e.g. 204 raised and 205
	 * cleared, because the OK name sorts right behind it.
	 */
	public static final int ID_dellBypassFrequencyOutOfRange = 204;
	public static final int ID_dellBypassFrequencyOutOfRangeOK = 205;
	public static final int ID_dellBypassNotAvailable = 206;
	/**
	 * The bypass clear commands are 207 and 208, while the commands they clear are 215 and 254,
	 * kept apart by the alphabetical order.
	 */
	public static final int ID_dellClearFromBypassCommand = 207;
	public static final int ID_dellClearToBypassCommand = 208;
	public static final int ID_dellDClinkImbalance = 209;
	public static final int ID_dellDClinkImbalanceOK = 210;
	public static final int ID_dellDClinkOverVoltage = 211;
	public static final int ID_dellDClinkOverVoltageOK = 212;
	public static final int ID_dellDClinkUnderVoltage = 213;
	public static final int ID_dellDClinkUnderVoltageOK = 214;
	public static final int ID_dellFromBypassCommand = 215;
	public static final int ID_dellHeatSinkOverTemperature = 216;
	public static final int ID_dellHeatSinkOverTemperatureOK = 217;
	public static final int ID_dellInHighEfficiencyMode = 218;
	public static final int ID_dellInputFrequencyOutOfRange = 219;
	public static final int ID_dellInputFrequencyOutOfRangeOK = 220;
	public static final int ID_dellInputOverVoltage = 221;
	public static final int ID_dellInputOverVoltageOK = 222;
	public static final int ID_dellInputUnderVoltage = 223;
	public static final int ID_dellInputUnderVoltageOK = 224;
	public static final int ID_dellInverterFault = 225;
	public static final int ID_dellInverterOK = 226;
	public static final int ID_dellInverterOverCurrent = 227;
	public static final int ID_dellInverterOverCurrentOK = 228;
	public static final int ID_dellInverterOverVoltage = 229;
	public static final int ID_dellInverterOverVoltageOK = 230;
	public static final int ID_dellInverterUnderVoltage = 231;
	public static final int ID_dellInverterUnderVoltageOK = 232;
	/**
	 * Two load segments take 233 to 236, with off before on for each, so each off id is the odd
	 * number.
	 */
	public static final int ID_dellLoadSegment1Off = 233;
	public static final int ID_dellLoadSegment1On = 234;
	public static final int ID_dellLoadSegment2Off = 235;
	public static final int ID_dellLoadSegment2On = 236;
	public static final int ID_dellOnBoost = 237;
	public static final int ID_dellOnBuck = 238;
	public static final int ID_dellOnManualBypass = 239;
	public static final int ID_dellOutputShortCircuit = 240;
	public static final int ID_dellOutputShortCircuitOK = 241;
	public static final int ID_dellRectifierFault = 242;
	public static final int ID_dellRectifierOK = 243;
	public static final int ID_dellRectifierOverCurrent = 244;
	public static final int ID_dellRectifierOverCurrentOK = 245;
	public static final int ID_dellRemoteEmergencyPoweroff = 246;
	public static final int ID_dellRemoteEmergencyPoweroffOK = 247;
	public static final int ID_dellReturnFromBoost = 248;
	public static final int ID_dellReturnFromBuck = 249;
	public static final int ID_dellReturnFromHighEfficiencyMode = 250;
	public static final int ID_dellReturnFromManualBypass = 251;
	public static final int ID_dellShutdownImminent = 252;
	public static final int ID_dellShutdownImminentOK = 253;
	public static final int ID_dellToBypassCommand = 254;
	public static final int ID_dellUtilityNotPresent = 255;
	/**
	 * Last id of the vendor MIB group; 257 to 400 stay unused.
	 */
	public static final int ID_dellUtilityPresent = 256;

	// traps of the UPS MIB and the event/clear pairs
	public static final int ID_clearEpromFail = 401;
	/**
	 * An event and its clear differ by three here: EpromFail is 401 and 404, LoadUnbalance is 402
	 * and 405.
	 */
	public static final int ID_clearLoadUnbalance = 402;
	/**
	 * Battery depleted has no clear id in this group.
	 */
	public static final int ID_eventBatteryDepleted = 403;
	public static final int ID_eventEpromFail = 404;
	public static final int ID_eventLoadUnbalance = 405;
	public static final int ID_upsOutputOff = 406;
	/**
	 * 407 is the highest id of the interface, so 408 is the next free number of this group.
	 */
	public static final int ID_upsOutputRestore = 407;
}
