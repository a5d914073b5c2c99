/*
 * Integer codes for UPS events, exposed as constants to implementing classes such as EventItem,
 * which compares its xcpId against them. Interface fields are implicitly public, static and final.
 */
package monitor1.fuji;

public interface ConstFujiEvent {
    int BatDisconnected = 199;
    int LowBattery = 56;
    int BatTestFailed = 191;
    int SiteWiring = 194;
    int RemoteEPO = 12;
    int OutOverload = 25;
    int FanFailure = 193;
    int AcOverVoltage = 6;
    int AcUnderVoltage = 7;
    int InputOverRangeFreq = 8;
    int BatDCOverVoltage = 68;
    int OutShortCircuit = 58;
    int HeatsinkOverTemperature = 73;
    int UtilityNotPresent = 59;
    int ServiceBattery = 149;

    int FatalEpromFault = 53;
    int ShutdownImminent = 55;

    int InverterAcOverVolt = 0;
    int InverterAcUnderVolt = 1;
    /**
     * UpsSystemNormal, UpsOnBattery, InverterFault, ChargerFailure and UpsControlPowerOn are the
     * five codes for which EventItem.isIgnoreStatus returns true, so their events change no status
     * bits.
     */
    int UpsSystemNormal=237;
    int UpsOnBattery = 168;

    int UpsOff = 170;
    int OnBuck=196;
    int OnBoost=197;

    int AbmCharging   =1600;
    int AbmFloating   =1601;
    int AbmResting    =1602;
    int AbmOf         =1603;

    int ClockSetDone = 1999;

    int UpsOnCommand = 172;
    int UpsOffCommand = 173;

    int InverterFault = 31;
    int ChargerFailure = 34;
    int UpsControlPowerOn = 181;

}
