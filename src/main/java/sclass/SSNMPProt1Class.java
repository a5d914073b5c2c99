/*
 * Maps integer identifiers for UPS agent settings and readings to SNMP object identifier strings,
 * so a single int can stand for an OID and be turned into its dotted form with one array lookup.
 * The int constants and OID_ARRAY share one positional contract: each constant's value is the
 * index of its OID in the array, so OID_ARRAY[susAgentInfo] yields the third string. The constants
 * run from 0 to 227 with no gaps, and the array holds exactly 228 strings, so every constant has a
 * slot and every slot has a constant. Everything here is static final data, so nothing changes at
 * run time and no call order is needed.
 */
package sclass;

/**
 * Holds only static members and declares no constructor, so it is used through the class name. The
 * lookup is plain array indexing, so a value outside 0 to 227 throws
 * ArrayIndexOutOfBoundsException rather than returning null or a default.
 */
public class SSNMPProt1Class {
	
	/**
	 * Index 0 selects ".1.3.6.1.4.1.1437.1.1.1.0". Constants 0 to 15 walk arc .1437.1.1 from .1.0
	 * to .16.0 in order, so their final non-zero arc is the value plus one.
	 */
	public static final int susBroadcastAllUser = 0;
	public static final int susBroadcastDomainUser = 1;
	public static final int susAgentInfo = 2;
	public static final int susCountdownSetting = 3;
	public static final int susCountdownTimer = 4;
	public static final int susEventActionID = 5;
	public static final int susOffDelayTime = 6;
	public static final int susAlarmDelay = 7;
	public static final int susAlarmInterval = 8;
	public static final int susFaultCode = 9;
	public static final int susShutdownFile = 10;
	public static final int susAppOffDelay = 11;
	public static final int susDownAgentList = 12;
	public static final int susRemoteDownDelay = 13;
	public static final int susEnableBatlowShutdown = 14;
	public static final int susOsName = 15;
	/**
	 * At 16 the table moves to arc .1437.1.2 and counts again from .1.0, so constants 16 to 35 map
	 * to .1.2.1.0 through .1.2.20.0. For example, susAdministratorPasswrod at 20 reads
	 * ".1.3.6.1.4.1.1437.1.2.5.0".
	 */
	public static final int susInternetAgentInfo = 16;
	public static final int susInternetPelreNex1 = 17;
	public static final int susInternetUPSAddress = 18;
	public static final int susInternetUPSProtocol = 19;
	public static final int susAdministratorPasswrod = 20;
	public static final int susInternetUPSStatus = 21;
	public static final int susInternetUPSModel = 22;
	public static final int susAUPSModuleInfo = 23;
	public static final int susConfigPowerVA = 24;
	public static final int susOutputTotalPowerW = 25;
	public static final int susOutputTotalPowerVA = 26;
	public static final int susPagerContentCFG = 27;
	public static final int susTestPager = 28;
	public static final int susTestEMail = 29;
	public static final int susEnableEMailAuth = 30;
	public static final int sussEMailPassword = 31;
	public static final int susEMailAddress = 32;
	public static final int susEMailToCnt = 33;
	public static final int susLastEvent2 = 34;
	public static final int susEMailSMTPServer = 35;
	/**
	 * Constants 36 to 46 sit under .1437.1.3, and their depth varies between neighbours.
	 * susEventNumRecords at 37 is .1.3.2.0, while susEMailToAddress at 38 is .1.3.3.1.1.0, so code
	 * that splits these strings cannot assume a fixed arc count.
	 */
	public static final int susMaxEventFileLength = 36;
	public static final int susEventNumRecords = 37;
	public static final int susEMailToAddress = 38;
	public static final int susEventRecord = 39;
	public static final int susDataRecordInterval = 40;
	public static final int susMaxDataFileLength = 41;
	public static final int susDataNumRecords = 42;
	public static final int susEnableShutdownSystem = 43;
	public static final int susDataRecord = 44;
	public static final int susBroadcastEPRC = 45;
	public static final int susEMailEPRC = 46;
	/**
	 * Constants 47 to 54 repeat one shape in arcs .1437.1.4 and .1437.1.5: two scalars followed by
	 * a pair under .3.1. For instance, 49 is ".1.3.6.1.4.1.1437.1.4.3.1.1.0".
	 */
	public static final int susNoTestEntry = 47;
	public static final int susSchTestOperator = 48;
	public static final int susRemoteDownTaskNumber = 49;
	public static final int susSchTestSetting = 50;
	public static final int susNoOnOffEntry = 51;
	public static final int susSchOnOffOperator = 52;
	public static final int susRemoteDownTaskData = 53;
	public static final int susSchOnOffSetting = 54;
	/**
	 * Constants 55 to 66 fill arc .1437.1.6 in three rounds of two scalars and a .N.1.1.0/.N.1.2.0
	 * pair, ending with susSMSBaudrate at 66 on .1.6.9.1.2.0.
	 */
	public static final int susPelreNex1 = 55;
	public static final int susPelreNexAddress = 56;
	public static final int susPelreNexProtocol = 57;
	public static final int susPelreNexStatus = 58;
	public static final int susPelreNexModel = 59;
	public static final int susSMSSendWay = 60;
	public static final int susSMSURL = 61;
	public static final int susSMSSendPhone = 62;
	public static final int susSMSRecvPhone = 63;
	public static final int susSMSPassword = 64;
	public static final int susSMSPort = 65;
	public static final int susSMSBaudrate = 66;
	/**
	 * Constants 67 and 68 take arc .1437.1.7, and 69 and 70 take arc .1437.1.8. Constants 71 to 78
	 * take .1437.1.9.1.0 to .9.8.0, and susPagerPort at 79 jumps to .1437.1.128.1.0, so arc
	 * numbers do not track the index.
	 */
	public static final int susConfigBatteryVoltage = 67;
	public static final int susSMSContentCFG = 68;
	public static final int susSMSTest = 69;
	public static final int susPagerDialOutWay = 70;
	public static final int susPagerExteriorWait = 71;
	public static final int susProtocol = 72;
	public static final int susPagerAccessWait = 73;
	public static final int susPagerMsgBeforeWait = 74;
	public static final int susPagerExteriorCode = 75;
	public static final int susPagerAccessNumber = 76;
	public static final int susPagerNumber = 77;
	public static final int susPagerMsgEndCode = 78;
	public static final int susPagerPort = 79;
	/**
	 * From 80 the entries leave the enterprise subtree for .1.3.6.1.2.1.33. upsIdentCellNo at 80
	 * is .33.1.1.7.0, and the next five go back to .1.1.2.0 through .1.1.6.0. The array is
	 * therefore not in OID order and cannot be binary-searched by string.
	 */
	public static final int upsIdentCellNo = 80;
	public static final int upsIdentModel = 81;
	public static final int upsIdentAutoDetect = 82;
	public static final int upsIdentRename = 83;
	public static final int upsLANLoadPercent = 84;
	public static final int upsIdentEnableRename = 85;
	public static final int upsBatteryStatus = 86;
	public static final int upsSecondsOnBattery = 87;
	/**
	 * Index 88 maps to .33.1.4.4.1.10.0, under the same .4.4.1 arc as 95 and 96, yet it ends in .0
	 * while they end in .1.
	 */
	public static final int upsNETLoadPercent = 88;
	public static final int upsEstimatedChargeRemaining = 89;
	public static final int upsBatteryVoltage = 90;
	public static final int upsBatteryTemperature = 91;
	/**
	 * upsInputFrequency at 92 maps to ".1.3.6.1.2.1.33.1.3.3.1.2.1", which ends in .1 instead of
	 * .0 and so names instance 1 of a table column. The entries at 93, 95 and 96 do the same, so
	 * the trailing arc is part of each stored string and cannot be assumed to be .0.
	 */
	public static final int upsInputFrequency = 92;
	public static final int upsInputVoltage = 93;
	public static final int upsOutputFrequency = 94;
	public static final int upsOutputVoltage = 95;
	public static final int upsOutputPercentLoad = 96;
	/**
	 * upsRemoteShutdown at 97 is .33.1.6.3.25.0, and 98 to 100 take .33.1.7.1.0 to .7.3.0.
	 */
	public static final int upsRemoteShutdown = 97;
	public static final int upsTestId = 98;
	public static final int upsTestSpinLock = 99;
	public static final int upsTestResultsSummary = 100;
	/**
	 * At 101 the table returns to the enterprise subtree with .1437.1.20.1.0. Constants 102 to 113
	 * take .1437.1.21.1.0, then .21.6.0, then .21.15.0 to .21.24.0, with nothing stored for .21.2
	 * to .21.5 or .21.7 to .21.14.
	 */
	public static final int susAutoSearchComPort = 101;
	public static final int susMailFrom = 102;
	public static final int susChgBatAlarm = 103;
	public static final int susupsStatus = 104;
	public static final int susOutputPhaseType = 105;
	public static final int susPhaseType = 106;
	public static final int susLineType = 107;
	public static final int susMaxVolt = 108;
	public static final int susMinVolt = 109;
	public static final int susPositiveBUSVolt = 110;
	public static final int susNegativeBUSVolt = 111;
	public static final int susOutputCurrent = 112;
	public static final int susRemoteCtl = 113;
	/**
	 * Constants 114 to 116 continue arc .1437.1.1 at .17.0, .18.0 and .19.0, right after the .16.0
	 * used by index 15, so one arc is spread over separate index ranges.
	 */
	public static final int susEnableShutdownFile = 114;
	public static final int susAcceptRemoteDown = 115;
	public static final int susRemoteDownAgentIP = 116;
	/**
	 * Constants 117 to 126 map to .1437.1.25.1.0 through .25.10.0. The same arc continues at 159
	 * to 163 with .25.11.0 to .25.15.0, and at 175 and 176 with .25.16.0 and .25.17.0.
	 */
	public static final int susFreqLowLimit = 117;
	public static final int susFreqHighLimit = 118;
	public static final int susVoltLowLimit = 119;
	public static final int susVoltHighLimit = 120;
	public static final int susKeyOff = 121;
	public static final int susKeyOn = 122;
	public static final int susBypassAlarm = 123;
	public static final int susBatAlarm = 124;
	public static final int susEnableBypass = 125;
	public static final int susEnableReboot = 126;
	/**
	 * Index 127 uses .1437.1.26.1.0, and 128 to 130 use .1437.1.27.1.1.1.0 to .27.1.1.3.0.
	 */
	public static final int susUPSCtlPara = 127;
	public static final int susEPRC = 128;
	public static final int susCustomerCnt = 129;
	public static final int susCustomer = 130;
	/**
	 * Constants 131 to 141 fill .1437.1.28.1.0 to .28.11.0. Further .28 entries appear at 164 to
	 * 166, 174, 225 and 226.
	 */
	public static final int susBypVoltType = 131;
	public static final int susenableUPSCtlPara = 132;
	public static final int susSystemDownType = 133;
	public static final int susLANModuleInfo = 134;
	public static final int susNETModuleInfo = 135;
	public static final int susBatteryVoltNeg = 136;
	public static final int susLanPCPort = 137;
	public static final int susNetPCPort = 138;
	public static final int susUSPPortInfo = 139;
	public static final int susPCPortInfo = 140;
	public static final int susAcceptRemoteDownIP = 141;
	/**
	 * Constants 142 to 153 fill .1437.1.29.1.0 to .29.12.0, and 168 to 173 carry on with .29.13.0
	 * to .29.18.0.
	 */
	public static final int susUPSUseTime = 142;
	public static final int susUPSBatUseTime = 143;
	public static final int susKeepTime = 144;
	public static final int susUPSAddressBak = 145;
	public static final int susInternetUPSUseTime = 146;
	public static final int susInternetUPSBatUseTime = 147;
	public static final int susInternetKeepTime = 148;
	public static final int susEmailSenderName = 149;
	public static final int susEmailSenderPhone = 150;
	public static final int susKeepTimeCheckRemindSetting = 151;
	public static final int susBatKeepTime = 152;
	public static final int susInternetBatKeepTime = 153;
	/**
	 * Constants 154 to 158 return to the .33 subtree with instance-1 column OIDs.
	 * upsInputBpsVoltage at 158 is ".1.3.6.1.2.1.33.1.3.3.1.4.1", which falls between the OIDs of
	 * 93 and 154 in OID order but sits apart from both in the array.
	 */
	public static final int upsInputBpsFrequency = 154;
	public static final int upsInputBpsFlag = 155;
	public static final int upsInputVoltFlag = 156;
	public static final int upsOutputVoltFlag = 157;
	public static final int upsInputBpsVoltage = 158;
	public static final int susEnableBypass2 = 159;
	public static final int susOutFreqLowLimit = 160;
	public static final int susOutFreqHighLimit = 161;
	public static final int susEnableSITEAlarm = 162;
	public static final int susEnableOPBreak = 163;
	public static final int susConfigFreq = 164;
	public static final int susConfigVolt = 165;
	public static final int susConfigPower = 166;
	/**
	 * upsEstimatedMinsRemaining at 167 is the scalar ".1.3.6.1.2.1.33.1.2.3.0", placed among
	 * enterprise entries.
	 */
	public static final int upsEstimatedMinsRemaining = 167;
	public static final int susBatGroup = 168;
	public static final int susDischargeCyc = 169;
	public static final int susBatAlarmVolt = 170;
	public static final int susBatAlarmCapacity = 171;
	public static final int susBatAlarmTime = 172;
	public static final int susBatAlarmMode = 173;
	public static final int susQueryModule = 174;
	public static final int susRebootDelay = 175;
	public static final int susLongCommand = 176;
	/**
	 * Constants 177 and 178 take .33.1.2.8.0 and .33.1.2.9.0, and 179 takes the column instance
	 * .33.1.3.3.1.8.1.
	 */
	public static final int upsPositiveChargeCurrent = 177;
	public static final int upsNegativeChargeCurrent = 178;
	public static final int upsInputCurrent = 179;
	/**
	 * susMacCnt at 180 is ".1.3.6.1.4.1.1437.1.2.21.1", and susMacAddress at 181 is
	 * .1437.1.3.3.1.3.1. These are the two enterprise entries ending in .1 rather than .0.
	 */
	public static final int susMacCnt = 180;
	public static final int susMacAddress = 181;
	/**
	 * Constants 182 to 189 mix parents: .1437.1.6 at 182, 184 and 188; .1437.1.2 at 183, 185 and
	 * 189; .1437.1.21.25.0 at 187; and .33.1.2.10.0 at 186.
	 */
	public static final int susPelreNexStatus2 = 182;
	public static final int susInternetUPSStatus2 = 183;
	public static final int susSMSLocale = 184;
	public static final int susAllEnable = 185;
	public static final int upsBatteryTemperature2 = 186;
	public static final int susupsStatus2 = 187;
	public static final int susupsWarnDate = 188;
	public static final int susInternetUPSWarn = 189;
	/**
	 * Constants 190 to 196 are all under .33, with upsManufacture at 196 on .33.1.1.1.0.
	 */
	public static final int upsOutputSource = 190;
	public static final int upsInputNumLines = 191;
	public static final int upsOutputNumLines = 192;
	public static final int upsOutputCurrent = 193;
	public static final int upsOutputPower = 194;
	/**
	 * upsWellKnownAlarms at 195 stores ".1.3.6.1.2.1.33.1.6.3.1" with no trailing .0, one arc
	 * shorter than the .33.1.6.3.25.0 held at 97.
	 */
	public static final int upsWellKnownAlarms = 195;
	public static final int upsManufacture = 196;
	/**
	 * sysObjectID at 197 and sysDescr at 198 leave the .33 subtree for the MIB-II system group:
	 * .1.3.6.1.2.1.1.2.0 and .1.3.6.1.2.1.1.1.0.
	 */
	public static final int sysObjectID = 197;
	public static final int sysDescr = 198;
	/**
	 * Constants 199 to 208 use .33.1.7.4.0 to .7.7.0 and then .7.9.0 to .7.14.0. The skipped
	 * .33.1.7.8.0 belongs to 219, and .7.15.0 and .7.16.0 go to 222 and 223.
	 */
	public static final int susUPSVersion = 199;
	public static final int susUPSSerialNumber = 200;
	public static final int susPresentHeadroom = 201;
	public static final int susPeakHeadroom = 202;
	public static final int susPeakConsumption = 203;
	public static final int susPeakTimestamp = 204;
	public static final int susPresentConsumption = 205;
	public static final int susCumulativeConsumption = 206;
	public static final int susCumulativeTimestamp = 207;
	public static final int susRTC = 208;
	/**
	 * Constants 209 and 210 take .1437.1.9.10.0 and .9.11.0, resuming the arc that 71 to 78 left
	 * at .9.8.0. Index 211 jumps to .1437.1.1.20.0, and 212 to 216 continue with .9.12.0 to
	 * .9.16.0.
	 */
	public static final int susLANDataForDELL = 209;
	public static final int susInternetDataForDELL = 210;
	public static final int susShutdownRemainingTime = 211;
	public static final int susExtendStatus = 212;
	public static final int susTimerEmailEnable = 213;
	public static final int susTimerEmailTime = 214;
	public static final int upsOutletControl = 215;
	public static final int setOutletControl = 216;
	/**
	 * Constants 217, 218, 220 and 221 extend .1437.1.1 with .21.0 through .24.0, interleaved with
	 * the .33.1.7 entries at 219, 222 and 223.
	 */
	public static final int susRedundantList = 217;
	public static final int susRedundantCountdown = 218;
	public static final int susPeakHeadroomTimestamp = 219;
	public static final int susSegmentCountdown = 220;
	public static final int susLoadSegment = 221;
	public static final int susEnableUPSSetting = 222;
	public static final int susEnableUPSSettingAgent = 223;
	/**
	 * Index 224 is .1437.1.3.10.0, the next .1.3 scalar after the .3.9.0 held at 46.
	 */
	public static final int susEmailConfig = 224;
	public static final int susEnableNoLoadSd = 225;
	public static final int upsConfigInputVoltage = 226;
	/**
	 * susWriteCFG at 227 is the last slot, ".1.3.6.1.4.1.1437.1.20.2.0", so OID_ARRAY.length is
	 * 228. A new constant must take 228, and its OID must be appended as the final element.
	 * Inserting an OID anywhere else shifts every later index, so each following constant would
	 * resolve to its neighbour's OID.
	 */
	public static final int susWriteCFG = 227;
	// OIDs indexed by the constants above
	public static final String[] OID_ARRAY = new String[] {
			".1.3.6.1.4.1.1437.1.1.1.0",
			".1.3.6.1.4.1.1437.1.1.2.0",
			".1.3.6.1.4.1.1437.1.1.3.0",
			".1.3.6.1.4.1.1437.1.1.4.0",
			".1.3.6.1.4.1.1437.1.1.5.0",
			".1.3.6.1.4.1.1437.1.1.6.0",
			".1.3.6.1.4.1.1437.1.1.7.0",
			".1.3.6.1.4.1.1437.1.1.8.0",
			".1.3.6.1.4.1.1437.1.1.9.0",
			".1.3.6.1.4.1.1437.1.1.10.0",
			".1.3.6.1.4.1.1437.1.1.11.0",
			".1.3.6.1.4.1.1437.1.1.12.0",
			".1.3.6.1.4.1.1437.1.1.13.0",
			".1.3.6.1.4.1.1437.1.1.14.0",
			".1.3.6.1.4.1.1437.1.1.15.0",
			".1.3.6.1.4.1.1437.1.1.16.0",
			".1.3.6.1.4.1.1437.1.2.1.0",
			".1.3.6.1.4.1.1437.1.2.2.0",
			".1.3.6.1.4.1.1437.1.2.3.0",
			".1.3.6.1.4.1.1437.1.2.4.0",
			".1.3.6.1.4.1.1437.1.2.5.0",
			".1.3.6.1.4.1.1437.1.2.6.0",
			".1.3.6.1.4.1.1437.1.2.7.0",
			".1.3.6.1.4.1.1437.1.2.8.0",
			".1.3.6.1.4.1.1437.1.2.9.0",
			".1.3.6.1.4.1.1437.1.2.10.0",
			".1.3.6.1.4.1.1437.1.2.11.0",
			".1.3.6.1.4.1.1437.1.2.12.0",
			".1.3.6.1.4.1.1437.1.2.13.0",
			".1.3.6.1.4.1.1437.1.2.14.0",
			".1.3.6.1.4.1.1437.1.2.15.0",
			".1.3.6.1.4.1.1437.1.2.16.0",
			".1.3.6.1.4.1.1437.1.2.17.0",
			".1.3.6.1.4.1.1437.1.2.18.0",
			".1.3.6.1.4.1.1437.1.2.19.0",
			".1.3.6.1.4.1.1437.1.2.20.0",
			".1.3.6.1.4.1.1437.1.3.1.0",
			".1.3.6.1.4.1.1437.1.3.2.0",
			".1.3.6.1.4.1.1437.1.3.3.1.1.0",
			".1.3.6.1.4.1.1437.1.3.3.1.2.0",
			".1.3.6.1.4.1.1437.1.3.4.0",
			".1.3.6.1.4.1.1437.1.3.5.0",
			".1.3.6.1.4.1.1437.1.3.6.0",
			".1.3.6.1.4.1.1437.1.3.7.1.1.0",
			".1.3.6.1.4.1.1437.1.3.7.1.2.0",
			".1.3.6.1.4.1.1437.1.3.8.0",
			".1.3.6.1.4.1.1437.1.3.9.0",
			".1.3.6.1.4.1.1437.1.4.1.0",
			".1.3.6.1.4.1.1437.1.4.2.0",
			".1.3.6.1.4.1.1437.1.4.3.1.1.0",
			".1.3.6.1.4.1.1437.1.4.3.1.2.0",
			".1.3.6.1.4.1.1437.1.5.1.0",
			".1.3.6.1.4.1.1437.1.5.2.0",
			".1.3.6.1.4.1.1437.1.5.3.1.1.0",
			".1.3.6.1.4.1.1437.1.5.3.1.2.0",
			".1.3.6.1.4.1.1437.1.6.1.0",
			".1.3.6.1.4.1.1437.1.6.2.0",
			".1.3.6.1.4.1.1437.1.6.3.1.1.0",
			".1.3.6.1.4.1.1437.1.6.3.1.2.0",
			".1.3.6.1.4.1.1437.1.6.4.0",
			".1.3.6.1.4.1.1437.1.6.5.0",
			".1.3.6.1.4.1.1437.1.6.6.1.1.0",
			".1.3.6.1.4.1.1437.1.6.6.1.2.0",
			".1.3.6.1.4.1.1437.1.6.7.0",
			".1.3.6.1.4.1.1437.1.6.8.0",
			".1.3.6.1.4.1.1437.1.6.9.1.1.0",
			".1.3.6.1.4.1.1437.1.6.9.1.2.0",
			".1.3.6.1.4.1.1437.1.7.1.0",
			".1.3.6.1.4.1.1437.1.7.2.0",
			".1.3.6.1.4.1.1437.1.8.1.0",
			".1.3.6.1.4.1.1437.1.8.2.0",
			".1.3.6.1.4.1.1437.1.9.1.0",
			".1.3.6.1.4.1.1437.1.9.2.0",
			".1.3.6.1.4.1.1437.1.9.3.0",
			".1.3.6.1.4.1.1437.1.9.4.0",
			".1.3.6.1.4.1.1437.1.9.5.0",
			".1.3.6.1.4.1.1437.1.9.6.0",
			".1.3.6.1.4.1.1437.1.9.7.0",
			".1.3.6.1.4.1.1437.1.9.8.0",
			".1.3.6.1.4.1.1437.1.128.1.0",
			".1.3.6.1.2.1.33.1.1.7.0",
			".1.3.6.1.2.1.33.1.1.2.0",
			".1.3.6.1.2.1.33.1.1.3.0",
			".1.3.6.1.2.1.33.1.1.4.0",
			".1.3.6.1.2.1.33.1.1.5.0",
			".1.3.6.1.2.1.33.1.1.6.0",
			".1.3.6.1.2.1.33.1.2.1.0",
			".1.3.6.1.2.1.33.1.2.2.0",
			".1.3.6.1.2.1.33.1.4.4.1.10.0",
			".1.3.6.1.2.1.33.1.2.4.0",
			".1.3.6.1.2.1.33.1.2.5.0",
			".1.3.6.1.2.1.33.1.2.7.0",
			".1.3.6.1.2.1.33.1.3.3.1.2.1",
			".1.3.6.1.2.1.33.1.3.3.1.3.1",
			".1.3.6.1.2.1.33.1.4.2.0",
			".1.3.6.1.2.1.33.1.4.4.1.2.1",
			".1.3.6.1.2.1.33.1.4.4.1.5.1",
			".1.3.6.1.2.1.33.1.6.3.25.0",
			".1.3.6.1.2.1.33.1.7.1.0",
			".1.3.6.1.2.1.33.1.7.2.0",
			".1.3.6.1.2.1.33.1.7.3.0",
			".1.3.6.1.4.1.1437.1.20.1.0",
			".1.3.6.1.4.1.1437.1.21.1.0",
			".1.3.6.1.4.1.1437.1.21.6.0",
			".1.3.6.1.4.1.1437.1.21.15.0",
			".1.3.6.1.4.1.1437.1.21.16.0",
			".1.3.6.1.4.1.1437.1.21.17.0",
			".1.3.6.1.4.1.1437.1.21.18.0",
			".1.3.6.1.4.1.1437.1.21.19.0",
			".1.3.6.1.4.1.1437.1.21.20.0",
			".1.3.6.1.4.1.1437.1.21.21.0",
			".1.3.6.1.4.1.1437.1.21.22.0",
			".1.3.6.1.4.1.1437.1.21.23.0",
			".1.3.6.1.4.1.1437.1.21.24.0",
			".1.3.6.1.4.1.1437.1.1.17.0",
			".1.3.6.1.4.1.1437.1.1.18.0",
			".1.3.6.1.4.1.1437.1.1.19.0",
			".1.3.6.1.4.1.1437.1.25.1.0",
			".1.3.6.1.4.1.1437.1.25.2.0",
			".1.3.6.1.4.1.1437.1.25.3.0",
			".1.3.6.1.4.1.1437.1.25.4.0",
			".1.3.6.1.4.1.1437.1.25.5.0",
			".1.3.6.1.4.1.1437.1.25.6.0",
			".1.3.6.1.4.1.1437.1.25.7.0",
			".1.3.6.1.4.1.1437.1.25.8.0",
			".1.3.6.1.4.1.1437.1.25.9.0",
			".1.3.6.1.4.1.1437.1.25.10.0",
			".1.3.6.1.4.1.1437.1.26.1.0",
			".1.3.6.1.4.1.1437.1.27.1.1.1.0",
			".1.3.6.1.4.1.1437.1.27.1.1.2.0",
			".1.3.6.1.4.1.1437.1.27.1.1.3.0",
			".1.3.6.1.4.1.1437.1.28.1.0",
			".1.3.6.1.4.1.1437.1.28.2.0",
			".1.3.6.1.4.1.1437.1.28.3.0",
			".1.3.6.1.4.1.1437.1.28.4.0",
			".1.3.6.1.4.1.1437.1.28.5.0",
			".1.3.6.1.4.1.1437.1.28.6.0",
			".1.3.6.1.4.1.1437.1.28.7.0",
			".1.3.6.1.4.1.1437.1.28.8.0",
			".1.3.6.1.4.1.1437.1.28.9.0",
			".1.3.6.1.4.1.1437.1.28.10.0",
			".1.3.6.1.4.1.1437.1.28.11.0",
			".1.3.6.1.4.1.1437.1.29.1.0",
			".1.3.6.1.4.1.1437.1.29.2.0",
			".1.3.6.1.4.1.1437.1.29.3.0",
			".1.3.6.1.4.1.1437.1.29.4.0",
			".1.3.6.1.4.1.1437.1.29.5.0",
			".1.3.6.1.4.1.1437.1.29.6.0",
			".1.3.6.1.4.1.1437.1.29.7.0",
			".1.3.6.1.4.1.1437.1.29.8.0",
			".1.3.6.1.4.1.1437.1.29.9.0",
			".1.3.6.1.4.1.1437.1.29.10.0",
			".1.3.6.1.4.1.1437.1.29.11.0",
			".1.3.6.1.4.1.1437.1.29.12.0",
			".1.3.6.1.2.1.33.1.3.3.1.5.1",
			".1.3.6.1.2.1.33.1.3.3.1.6.1",
			".1.3.6.1.2.1.33.1.3.3.1.7.1",
			".1.3.6.1.2.1.33.1.4.4.1.6.1",
			".1.3.6.1.2.1.33.1.3.3.1.4.1",
			".1.3.6.1.4.1.1437.1.25.11.0",
			".1.3.6.1.4.1.1437.1.25.12.0",
			".1.3.6.1.4.1.1437.1.25.13.0",
			".1.3.6.1.4.1.1437.1.25.14.0",
			".1.3.6.1.4.1.1437.1.25.15.0",
			".1.3.6.1.4.1.1437.1.28.12.0",
			".1.3.6.1.4.1.1437.1.28.13.0",
			".1.3.6.1.4.1.1437.1.28.14.0",
			".1.3.6.1.2.1.33.1.2.3.0",
			".1.3.6.1.4.1.1437.1.29.13.0",
			".1.3.6.1.4.1.1437.1.29.14.0",
			".1.3.6.1.4.1.1437.1.29.15.0",
			".1.3.6.1.4.1.1437.1.29.16.0",
			".1.3.6.1.4.1.1437.1.29.17.0",
			".1.3.6.1.4.1.1437.1.29.18.0",
			".1.3.6.1.4.1.1437.1.28.15.0",
			".1.3.6.1.4.1.1437.1.25.16.0",
			".1.3.6.1.4.1.1437.1.25.17.0",
			".1.3.6.1.2.1.33.1.2.8.0",
			".1.3.6.1.2.1.33.1.2.9.0",
			".1.3.6.1.2.1.33.1.3.3.1.8.1",
			".1.3.6.1.4.1.1437.1.2.21.1",
			".1.3.6.1.4.1.1437.1.3.3.1.3.1",
			".1.3.6.1.4.1.1437.1.6.3.1.3.0",
			".1.3.6.1.4.1.1437.1.2.22.0",
			".1.3.6.1.4.1.1437.1.6.10.0",
			".1.3.6.1.4.1.1437.1.2.23.0",
			".1.3.6.1.2.1.33.1.2.10.0",
			".1.3.6.1.4.1.1437.1.21.25.0",
			".1.3.6.1.4.1.1437.1.6.3.1.4.0",
			".1.3.6.1.4.1.1437.1.2.24.0",
			".1.3.6.1.2.1.33.1.4.1.0",
			".1.3.6.1.2.1.33.1.3.2.0",
			".1.3.6.1.2.1.33.1.4.3.0",
			".1.3.6.1.2.1.33.1.4.4.1.3.1",
			".1.3.6.1.2.1.33.1.4.4.1.4.1",
			".1.3.6.1.2.1.33.1.6.3.1",
			".1.3.6.1.2.1.33.1.1.1.0",
			".1.3.6.1.2.1.1.2.0",
			".1.3.6.1.2.1.1.1.0",
			".1.3.6.1.2.1.33.1.7.4.0",
			".1.3.6.1.2.1.33.1.7.5.0",
			".1.3.6.1.2.1.33.1.7.6.0",
			".1.3.6.1.2.1.33.1.7.7.0",
			".1.3.6.1.2.1.33.1.7.9.0",
			".1.3.6.1.2.1.33.1.7.10.0",
			".1.3.6.1.2.1.33.1.7.11.0",
			".1.3.6.1.2.1.33.1.7.12.0",
			".1.3.6.1.2.1.33.1.7.13.0",
			".1.3.6.1.2.1.33.1.7.14.0",
			".1.3.6.1.4.1.1437.1.9.10.0",
			".1.3.6.1.4.1.1437.1.9.11.0",
			".1.3.6.1.4.1.1437.1.1.20.0",
			".1.3.6.1.4.1.1437.1.9.12.0",
			".1.3.6.1.4.1.1437.1.9.13.0",
			".1.3.6.1.4.1.1437.1.9.14.0",
			".1.3.6.1.4.1.1437.1.9.15.0",
			".1.3.6.1.4.1.1437.1.9.16.0",
			".1.3.6.1.4.1.1437.1.1.21.0",
			".1.3.6.1.4.1.1437.1.1.22.0",
			".1.3.6.1.2.1.33.1.7.8.0",
			".1.3.6.1.4.1.1437.1.1.23.0",
			".1.3.6.1.4.1.1437.1.1.24.0",
			".1.3.6.1.2.1.33.1.7.15.0",
			".1.3.6.1.2.1.33.1.7.16.0",
			".1.3.6.1.4.1.1437.1.3.10.0",
			".1.3.6.1.4.1.1437.1.28.16.0",
			".1.3.6.1.4.1.1437.1.28.17.0",
			".1.3.6.1.4.1.1437.1.20.2.0"
	};
}
