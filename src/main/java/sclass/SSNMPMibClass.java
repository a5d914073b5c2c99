package sclass;

/**
 * The MIB tables the agent (monitor1.replySNMPAgent) and the manager (manager2.replySNMPMgr,
 * trap*SNMPMgr) share to turn an OID into a command number. Each row is { object OID, command
 * number, "1" when the object is a table column (the last arc of a request is then the row index),
 * "0" for a scalar }. The OIDs are those of SSNMPProt1Class.OID_ARRAY without the instance arc,
 * and the comment of each row names its SSNMPProt1Class constant. A request matches the first row
 * whose OID followed by "." starts it, and get-next walks the rows in the order of that text, so
 * the rows stand in ascending string order of "OID.". Each table ends with a row whose OID starts
 * with "mibEnd".
 *
 * The command numbers are those the agent's getCommandNoData/setCommandNoData and the manager's
 * setCommandNoData and trap handlers switch on, found there by the handler names: the private
 * groups .1.3.6.1.4.1.1437.1.n mostly count from n*100 (1.1.1 = 100, 1.2.1 = 200 ...), the UPS-MIB
 * groups .1.3.6.1.2.1.33.1.n from 2000+(n-1)*100, and the later additions from 5000 and 6000.
 * sysDescr, sysObjectID and upsWellKnownAlarms have no handler and no row (a row for the alarm
 * node .1.3.6.1.2.1.33.1.6.3 would also catch upsRemoteShutdown below it).
 */
public class SSNMPMibClass {

	// 私有定義 .1.3.6.1.4.1.1437
	public static final Object[][] Sinetec1Mibs = {
			{ ".1.3.6.1.4.1.1437.1.1.1",      "100", "0" },	// susBroadcastAllUser
			{ ".1.3.6.1.4.1.1437.1.1.10",     "109", "0" },	// susFaultCode
			{ ".1.3.6.1.4.1.1437.1.1.11",     "110", "0" },	// susShutdownFile
			{ ".1.3.6.1.4.1.1437.1.1.12",     "111", "0" },	// susAppOffDelay
			{ ".1.3.6.1.4.1.1437.1.1.13",     "112", "0" },	// susDownAgentList
			{ ".1.3.6.1.4.1.1437.1.1.14",     "113", "0" },	// susRemoteDownDelay
			{ ".1.3.6.1.4.1.1437.1.1.15",     "114", "0" },	// susEnableBatlowShutdown
			{ ".1.3.6.1.4.1.1437.1.1.16",     "115", "0" },	// susOsName
			{ ".1.3.6.1.4.1.1437.1.1.17",     "116", "0" },	// susEnableShutdownFile
			{ ".1.3.6.1.4.1.1437.1.1.18",     "117", "0" },	// susAcceptRemoteDown
			{ ".1.3.6.1.4.1.1437.1.1.19",     "118", "0" },	// susRemoteDownAgentIP
			{ ".1.3.6.1.4.1.1437.1.1.2",      "101", "0" },	// susBroadcastDomainUser
			{ ".1.3.6.1.4.1.1437.1.1.20",     "1100", "0" },	// susShutdownRemainingTime
			{ ".1.3.6.1.4.1.1437.1.1.21",     "1101", "0" },	// susRedundantList
			{ ".1.3.6.1.4.1.1437.1.1.22",     "1102", "0" },	// susRedundantCountdown
			{ ".1.3.6.1.4.1.1437.1.1.23",     "1103", "0" },	// susSegmentCountdown
			{ ".1.3.6.1.4.1.1437.1.1.24",     "1104", "0" },	// susLoadSegment
			{ ".1.3.6.1.4.1.1437.1.1.3",      "102", "0" },	// susAgentInfo
			{ ".1.3.6.1.4.1.1437.1.1.4",      "103", "0" },	// susCountdownSetting
			{ ".1.3.6.1.4.1.1437.1.1.5",      "104", "0" },	// susCountdownTimer
			{ ".1.3.6.1.4.1.1437.1.1.6",      "105", "0" },	// susEventActionID
			{ ".1.3.6.1.4.1.1437.1.1.7",      "106", "0" },	// susOffDelayTime
			{ ".1.3.6.1.4.1.1437.1.1.8",      "107", "0" },	// susAlarmDelay
			{ ".1.3.6.1.4.1.1437.1.1.9",      "108", "0" },	// susAlarmInterval
			{ ".1.3.6.1.4.1.1437.1.128.1",    "1000", "0" },	// susPagerPort
			{ ".1.3.6.1.4.1.1437.1.2.1",      "200", "0" },	// susInternetAgentInfo
			{ ".1.3.6.1.4.1.1437.1.2.10",     "209", "0" },	// susOutputTotalPowerW
			{ ".1.3.6.1.4.1.1437.1.2.11",     "210", "0" },	// susOutputTotalPowerVA
			{ ".1.3.6.1.4.1.1437.1.2.12",     "211", "0" },	// susPagerContentCFG
			{ ".1.3.6.1.4.1.1437.1.2.13",     "212", "0" },	// susTestPager
			{ ".1.3.6.1.4.1.1437.1.2.14",     "213", "0" },	// susTestEMail
			{ ".1.3.6.1.4.1.1437.1.2.15",     "214", "0" },	// susEnableEMailAuth
			{ ".1.3.6.1.4.1.1437.1.2.16",     "215", "0" },	// sussEMailPassword
			{ ".1.3.6.1.4.1.1437.1.2.17",     "216", "0" },	// susEMailAddress
			{ ".1.3.6.1.4.1.1437.1.2.18",     "217", "0" },	// susEMailToCnt
			{ ".1.3.6.1.4.1.1437.1.2.19",     "218", "0" },	// susLastEvent2
			{ ".1.3.6.1.4.1.1437.1.2.2",      "201", "0" },	// susInternetPelreNex1
			{ ".1.3.6.1.4.1.1437.1.2.20",     "219", "0" },	// susEMailSMTPServer
			{ ".1.3.6.1.4.1.1437.1.2.21",     "226", "0" },	// susMacCnt
			{ ".1.3.6.1.4.1.1437.1.2.22",     "227", "0" },	// susInternetUPSStatus2
			{ ".1.3.6.1.4.1.1437.1.2.23",     "228", "0" },	// susAllEnable
			{ ".1.3.6.1.4.1.1437.1.2.24",     "229", "0" },	// susInternetUPSWarn
			{ ".1.3.6.1.4.1.1437.1.2.3",      "202", "0" },	// susInternetUPSAddress
			{ ".1.3.6.1.4.1.1437.1.2.4",      "203", "0" },	// susInternetUPSProtocol
			{ ".1.3.6.1.4.1.1437.1.2.5",      "204", "0" },	// susAdministratorPasswrod
			{ ".1.3.6.1.4.1.1437.1.2.6",      "205", "0" },	// susInternetUPSStatus
			{ ".1.3.6.1.4.1.1437.1.2.7",      "206", "0" },	// susInternetUPSModel
			{ ".1.3.6.1.4.1.1437.1.2.8",      "207", "0" },	// susAUPSModuleInfo
			{ ".1.3.6.1.4.1.1437.1.2.9",      "208", "0" },	// susConfigPowerVA
			{ ".1.3.6.1.4.1.1437.1.20.1",     "5000", "0" },	// susAutoSearchComPort
			{ ".1.3.6.1.4.1.1437.1.20.2",     "5519", "0" },	// susWriteCFG
			{ ".1.3.6.1.4.1.1437.1.21.1",     "5100", "0" },	// susMailFrom
			{ ".1.3.6.1.4.1.1437.1.21.15",    "5114", "0" },	// susupsStatus
			{ ".1.3.6.1.4.1.1437.1.21.16",    "5115", "0" },	// susOutputPhaseType
			{ ".1.3.6.1.4.1.1437.1.21.17",    "5116", "0" },	// susPhaseType
			{ ".1.3.6.1.4.1.1437.1.21.18",    "5117", "0" },	// susLineType
			{ ".1.3.6.1.4.1.1437.1.21.19",    "5118", "0" },	// susMaxVolt
			{ ".1.3.6.1.4.1.1437.1.21.20",    "5119", "0" },	// susMinVolt
			{ ".1.3.6.1.4.1.1437.1.21.21",    "5120", "0" },	// susPositiveBUSVolt
			{ ".1.3.6.1.4.1.1437.1.21.22",    "5121", "0" },	// susNegativeBUSVolt
			{ ".1.3.6.1.4.1.1437.1.21.23",    "5122", "0" },	// susOutputCurrent
			{ ".1.3.6.1.4.1.1437.1.21.24",    "2705", "0" },	// susRemoteCtl
			{ ".1.3.6.1.4.1.1437.1.21.25",    "5123", "0" },	// susupsStatus2
			{ ".1.3.6.1.4.1.1437.1.21.6",     "5105", "0" },	// susChgBatAlarm
			{ ".1.3.6.1.4.1.1437.1.25.1",     "5500", "0" },	// susFreqLowLimit
			{ ".1.3.6.1.4.1.1437.1.25.10",    "5509", "0" },	// susEnableReboot
			{ ".1.3.6.1.4.1.1437.1.25.11",    "5510", "0" },	// susEnableBypass2
			{ ".1.3.6.1.4.1.1437.1.25.12",    "5511", "0" },	// susOutFreqLowLimit
			{ ".1.3.6.1.4.1.1437.1.25.13",    "5512", "0" },	// susOutFreqHighLimit
			{ ".1.3.6.1.4.1.1437.1.25.14",    "5513", "0" },	// susEnableSITEAlarm
			{ ".1.3.6.1.4.1.1437.1.25.15",    "5514", "0" },	// susEnableOPBreak
			{ ".1.3.6.1.4.1.1437.1.25.16",    "5515", "0" },	// susRebootDelay
			{ ".1.3.6.1.4.1.1437.1.25.17",    "5516", "0" },	// susLongCommand
			{ ".1.3.6.1.4.1.1437.1.25.2",     "5501", "0" },	// susFreqHighLimit
			{ ".1.3.6.1.4.1.1437.1.25.3",     "5502", "0" },	// susVoltLowLimit
			{ ".1.3.6.1.4.1.1437.1.25.4",     "5503", "0" },	// susVoltHighLimit
			{ ".1.3.6.1.4.1.1437.1.25.5",     "5504", "0" },	// susKeyOff
			{ ".1.3.6.1.4.1.1437.1.25.6",     "5505", "0" },	// susKeyOn
			{ ".1.3.6.1.4.1.1437.1.25.7",     "5506", "0" },	// susBypassAlarm
			{ ".1.3.6.1.4.1.1437.1.25.8",     "5507", "0" },	// susBatAlarm
			{ ".1.3.6.1.4.1.1437.1.25.9",     "5508", "0" },	// susEnableBypass
			{ ".1.3.6.1.4.1.1437.1.26.1",     "5600", "0" },	// susUPSCtlPara
			{ ".1.3.6.1.4.1.1437.1.27.1.1.1", "5700", "1" },	// susEPRC
			{ ".1.3.6.1.4.1.1437.1.27.1.1.2", "5800", "0" },	// susCustomerCnt
			{ ".1.3.6.1.4.1.1437.1.27.1.1.3", "5801", "1" },	// susCustomer
			{ ".1.3.6.1.4.1.1437.1.28.1",     "5900", "0" },	// susBypVoltType
			{ ".1.3.6.1.4.1.1437.1.28.10",    "5909", "0" },	// susPCPortInfo
			{ ".1.3.6.1.4.1.1437.1.28.11",    "119", "0" },	// susAcceptRemoteDownIP
			{ ".1.3.6.1.4.1.1437.1.28.12",    "5910", "0" },	// susConfigFreq
			{ ".1.3.6.1.4.1.1437.1.28.13",    "5911", "0" },	// susConfigVolt
			{ ".1.3.6.1.4.1.1437.1.28.14",    "5912", "0" },	// susConfigPower
			{ ".1.3.6.1.4.1.1437.1.28.15",    "5913", "0" },	// susQueryModule
			{ ".1.3.6.1.4.1.1437.1.28.16",    "5517", "0" },	// susEnableNoLoadSd
			{ ".1.3.6.1.4.1.1437.1.28.17",    "5518", "0" },	// upsConfigInputVoltage
			{ ".1.3.6.1.4.1.1437.1.28.2",     "5901", "0" },	// susenableUPSCtlPara
			{ ".1.3.6.1.4.1.1437.1.28.3",     "5902", "0" },	// susSystemDownType
			{ ".1.3.6.1.4.1.1437.1.28.4",     "5903", "0" },	// susLANModuleInfo
			{ ".1.3.6.1.4.1.1437.1.28.5",     "5904", "0" },	// susNETModuleInfo
			{ ".1.3.6.1.4.1.1437.1.28.6",     "5905", "0" },	// susBatteryVoltNeg
			{ ".1.3.6.1.4.1.1437.1.28.7",     "5906", "0" },	// susLanPCPort
			{ ".1.3.6.1.4.1.1437.1.28.8",     "5907", "0" },	// susNetPCPort
			{ ".1.3.6.1.4.1.1437.1.28.9",     "5908", "0" },	// susUSPPortInfo
			{ ".1.3.6.1.4.1.1437.1.29.1",     "120", "0" },	// susUPSUseTime
			{ ".1.3.6.1.4.1.1437.1.29.10",    "124", "0" },	// susKeepTimeCheckRemindSetting
			{ ".1.3.6.1.4.1.1437.1.29.11",    "125", "0" },	// susBatKeepTime
			{ ".1.3.6.1.4.1.1437.1.29.12",    "225", "0" },	// susInternetBatKeepTime
			{ ".1.3.6.1.4.1.1437.1.29.13",    "126", "0" },	// susBatGroup
			{ ".1.3.6.1.4.1.1437.1.29.14",    "127", "0" },	// susDischargeCyc
			{ ".1.3.6.1.4.1.1437.1.29.15",    "128", "0" },	// susBatAlarmVolt
			{ ".1.3.6.1.4.1.1437.1.29.16",    "129", "0" },	// susBatAlarmCapacity
			{ ".1.3.6.1.4.1.1437.1.29.17",    "130", "0" },	// susBatAlarmTime
			{ ".1.3.6.1.4.1.1437.1.29.18",    "131", "0" },	// susBatAlarmMode
			{ ".1.3.6.1.4.1.1437.1.29.2",     "121", "0" },	// susUPSBatUseTime
			{ ".1.3.6.1.4.1.1437.1.29.3",     "122", "0" },	// susKeepTime
			{ ".1.3.6.1.4.1.1437.1.29.4",     "123", "0" },	// susUPSAddressBak
			{ ".1.3.6.1.4.1.1437.1.29.5",     "220", "0" },	// susInternetUPSUseTime
			{ ".1.3.6.1.4.1.1437.1.29.6",     "221", "0" },	// susInternetUPSBatUseTime
			{ ".1.3.6.1.4.1.1437.1.29.7",     "222", "0" },	// susInternetKeepTime
			{ ".1.3.6.1.4.1.1437.1.29.8",     "223", "0" },	// susEmailSenderName
			{ ".1.3.6.1.4.1.1437.1.29.9",     "224", "0" },	// susEmailSenderPhone
			{ ".1.3.6.1.4.1.1437.1.3.1",      "300", "0" },	// susMaxEventFileLength
			{ ".1.3.6.1.4.1.1437.1.3.10",     "312", "0" },	// susEmailConfig
			{ ".1.3.6.1.4.1.1437.1.3.2",      "301", "0" },	// susEventNumRecords
			{ ".1.3.6.1.4.1.1437.1.3.3.1.1",  "302", "1" },	// susEMailToAddress
			{ ".1.3.6.1.4.1.1437.1.3.3.1.2",  "303", "1" },	// susEventRecord
			{ ".1.3.6.1.4.1.1437.1.3.3.1.3",  "311", "1" },	// susMacAddress
			{ ".1.3.6.1.4.1.1437.1.3.4",      "304", "0" },	// susDataRecordInterval
			{ ".1.3.6.1.4.1.1437.1.3.5",      "305", "0" },	// susMaxDataFileLength
			{ ".1.3.6.1.4.1.1437.1.3.6",      "306", "0" },	// susDataNumRecords
			{ ".1.3.6.1.4.1.1437.1.3.7.1.1",  "307", "0" },	// susEnableShutdownSystem
			{ ".1.3.6.1.4.1.1437.1.3.7.1.2",  "308", "1" },	// susDataRecord
			{ ".1.3.6.1.4.1.1437.1.3.8",      "309", "0" },	// susBroadcastEPRC
			{ ".1.3.6.1.4.1.1437.1.3.9",      "310", "0" },	// susEMailEPRC
			{ ".1.3.6.1.4.1.1437.1.4.1",      "400", "0" },	// susNoTestEntry
			{ ".1.3.6.1.4.1.1437.1.4.2",      "401", "0" },	// susSchTestOperator
			{ ".1.3.6.1.4.1.1437.1.4.3.1.1",  "402", "0" },	// susRemoteDownTaskNumber
			{ ".1.3.6.1.4.1.1437.1.4.3.1.2",  "403", "1" },	// susSchTestSetting
			{ ".1.3.6.1.4.1.1437.1.5.1",      "500", "0" },	// susNoOnOffEntry
			{ ".1.3.6.1.4.1.1437.1.5.2",      "501", "0" },	// susSchOnOffOperator
			{ ".1.3.6.1.4.1.1437.1.5.3.1.1",  "502", "1" },	// susRemoteDownTaskData
			{ ".1.3.6.1.4.1.1437.1.5.3.1.2",  "503", "1" },	// susSchOnOffSetting
			{ ".1.3.6.1.4.1.1437.1.6.1",      "600", "0" },	// susPelreNex1
			{ ".1.3.6.1.4.1.1437.1.6.10",     "613", "0" },	// susSMSLocale
			{ ".1.3.6.1.4.1.1437.1.6.2",      "601", "0" },	// susPelreNexAddress
			{ ".1.3.6.1.4.1.1437.1.6.3.1.1",  "602", "0" },	// susPelreNexProtocol
			{ ".1.3.6.1.4.1.1437.1.6.3.1.2",  "603", "0" },	// susPelreNexStatus
			{ ".1.3.6.1.4.1.1437.1.6.3.1.3",  "612", "0" },	// susPelreNexStatus2
			{ ".1.3.6.1.4.1.1437.1.6.3.1.4",  "614", "0" },	// susupsWarnDate
			{ ".1.3.6.1.4.1.1437.1.6.4",      "604", "0" },	// susPelreNexModel
			{ ".1.3.6.1.4.1.1437.1.6.5",      "605", "0" },	// susSMSSendWay
			{ ".1.3.6.1.4.1.1437.1.6.6.1.1",  "606", "0" },	// susSMSURL
			{ ".1.3.6.1.4.1.1437.1.6.6.1.2",  "607", "0" },	// susSMSSendPhone
			{ ".1.3.6.1.4.1.1437.1.6.7",      "608", "0" },	// susSMSRecvPhone
			{ ".1.3.6.1.4.1.1437.1.6.8",      "609", "0" },	// susSMSPassword
			{ ".1.3.6.1.4.1.1437.1.6.9.1.1",  "610", "0" },	// susSMSPort
			{ ".1.3.6.1.4.1.1437.1.6.9.1.2",  "611", "0" },	// susSMSBaudrate
			{ ".1.3.6.1.4.1.1437.1.7.1",      "700", "0" },	// susConfigBatteryVoltage
			{ ".1.3.6.1.4.1.1437.1.7.2",      "701", "0" },	// susSMSContentCFG
			{ ".1.3.6.1.4.1.1437.1.8.1",      "800", "0" },	// susSMSTest
			{ ".1.3.6.1.4.1.1437.1.8.2",      "801", "0" },	// susPagerDialOutWay
			{ ".1.3.6.1.4.1.1437.1.9.1",      "900", "0" },	// susPagerExteriorWait
			{ ".1.3.6.1.4.1.1437.1.9.10",     "6010", "0" },	// susLANDataForDELL
			{ ".1.3.6.1.4.1.1437.1.9.11",     "6011", "0" },	// susInternetDataForDELL
			{ ".1.3.6.1.4.1.1437.1.9.12",     "6012", "0" },	// susExtendStatus
			{ ".1.3.6.1.4.1.1437.1.9.13",     "6013", "0" },	// susTimerEmailEnable
			{ ".1.3.6.1.4.1.1437.1.9.14",     "6014", "0" },	// susTimerEmailTime
			{ ".1.3.6.1.4.1.1437.1.9.15",     "6015", "0" },	// upsOutletControl
			{ ".1.3.6.1.4.1.1437.1.9.16",     "6016", "0" },	// setOutletControl
			{ ".1.3.6.1.4.1.1437.1.9.2",      "901", "0" },	// susProtocol
			{ ".1.3.6.1.4.1.1437.1.9.3",      "902", "0" },	// susPagerAccessWait
			{ ".1.3.6.1.4.1.1437.1.9.4",      "903", "0" },	// susPagerMsgBeforeWait
			{ ".1.3.6.1.4.1.1437.1.9.5",      "904", "0" },	// susPagerExteriorCode
			{ ".1.3.6.1.4.1.1437.1.9.6",      "905", "0" },	// susPagerAccessNumber
			{ ".1.3.6.1.4.1.1437.1.9.7",      "906", "0" },	// susPagerNumber
			{ ".1.3.6.1.4.1.1437.1.9.8",      "907", "0" },	// susPagerMsgEndCode
			{ "mibEnd", "0", "0" }
	};

	// RFC1628定義 .1.3.6.1.2.1.33
	public static final Object[][] RFC1628Mibs = {
			{ ".1.3.6.1.2.1.33.1.1.1",      "2006", "0" },	// upsManufacture
			{ ".1.3.6.1.2.1.33.1.1.2",      "2001", "0" },	// upsIdentModel
			{ ".1.3.6.1.2.1.33.1.1.3",      "2002", "0" },	// upsIdentAutoDetect
			{ ".1.3.6.1.2.1.33.1.1.4",      "2003", "0" },	// upsIdentRename
			{ ".1.3.6.1.2.1.33.1.1.5",      "2004", "0" },	// upsLANLoadPercent
			{ ".1.3.6.1.2.1.33.1.1.6",      "2005", "0" },	// upsIdentEnableRename
			{ ".1.3.6.1.2.1.33.1.1.7",      "2000", "0" },	// upsIdentCellNo
			{ ".1.3.6.1.2.1.33.1.2.1",      "2100", "0" },	// upsBatteryStatus
			{ ".1.3.6.1.2.1.33.1.2.10",     "2109", "0" },	// upsBatteryTemperature2
			{ ".1.3.6.1.2.1.33.1.2.2",      "2101", "0" },	// upsSecondsOnBattery
			{ ".1.3.6.1.2.1.33.1.2.3",      "2106", "0" },	// upsEstimatedMinsRemaining
			{ ".1.3.6.1.2.1.33.1.2.4",      "2103", "0" },	// upsEstimatedChargeRemaining
			{ ".1.3.6.1.2.1.33.1.2.5",      "2104", "0" },	// upsBatteryVoltage
			{ ".1.3.6.1.2.1.33.1.2.7",      "2105", "0" },	// upsBatteryTemperature
			{ ".1.3.6.1.2.1.33.1.2.8",      "2107", "0" },	// upsPositiveChargeCurrent
			{ ".1.3.6.1.2.1.33.1.2.9",      "2108", "0" },	// upsNegativeChargeCurrent
			{ ".1.3.6.1.2.1.33.1.3.2",      "2201", "0" },	// upsInputNumLines
			{ ".1.3.6.1.2.1.33.1.3.3.1.2",  "2203", "1" },	// upsInputFrequency
			{ ".1.3.6.1.2.1.33.1.3.3.1.3",  "2204", "1" },	// upsInputVoltage
			{ ".1.3.6.1.2.1.33.1.3.3.1.4",  "2205", "1" },	// upsInputBpsVoltage
			{ ".1.3.6.1.2.1.33.1.3.3.1.5",  "2206", "1" },	// upsInputBpsFrequency
			{ ".1.3.6.1.2.1.33.1.3.3.1.6",  "2207", "1" },	// upsInputBpsFlag
			{ ".1.3.6.1.2.1.33.1.3.3.1.7",  "2208", "1" },	// upsInputVoltFlag
			{ ".1.3.6.1.2.1.33.1.3.3.1.8",  "2209", "1" },	// upsInputCurrent
			{ ".1.3.6.1.2.1.33.1.4.1",      "2300", "0" },	// upsOutputSource
			{ ".1.3.6.1.2.1.33.1.4.2",      "2301", "0" },	// upsOutputFrequency
			{ ".1.3.6.1.2.1.33.1.4.3",      "2302", "0" },	// upsOutputNumLines
			{ ".1.3.6.1.2.1.33.1.4.4.1.10", "2102", "0" },	// upsNETLoadPercent
			{ ".1.3.6.1.2.1.33.1.4.4.1.2",  "2304", "1" },	// upsOutputVoltage
			{ ".1.3.6.1.2.1.33.1.4.4.1.3",  "2305", "1" },	// upsOutputCurrent
			{ ".1.3.6.1.2.1.33.1.4.4.1.4",  "2306", "1" },	// upsOutputPower
			{ ".1.3.6.1.2.1.33.1.4.4.1.5",  "2307", "1" },	// upsOutputPercentLoad
			{ ".1.3.6.1.2.1.33.1.4.4.1.6",  "2308", "1" },	// upsOutputVoltFlag
			{ ".1.3.6.1.2.1.33.1.6.3.25",   "2527", "0" },	// upsRemoteShutdown
			{ ".1.3.6.1.2.1.33.1.7.1",      "2600", "0" },	// upsTestId
			{ ".1.3.6.1.2.1.33.1.7.10",     "6005", "0" },	// susPeakTimestamp
			{ ".1.3.6.1.2.1.33.1.7.11",     "6006", "0" },	// susPresentConsumption
			{ ".1.3.6.1.2.1.33.1.7.12",     "6007", "0" },	// susCumulativeConsumption
			{ ".1.3.6.1.2.1.33.1.7.13",     "6008", "0" },	// susCumulativeTimestamp
			{ ".1.3.6.1.2.1.33.1.7.14",     "6009", "0" },	// susRTC
			{ ".1.3.6.1.2.1.33.1.7.15",     "6018", "0" },	// susEnableUPSSetting
			{ ".1.3.6.1.2.1.33.1.7.16",     "6019", "0" },	// susEnableUPSSettingAgent
			{ ".1.3.6.1.2.1.33.1.7.2",      "2601", "0" },	// upsTestSpinLock
			{ ".1.3.6.1.2.1.33.1.7.3",      "2602", "0" },	// upsTestResultsSummary
			{ ".1.3.6.1.2.1.33.1.7.4",      "6000", "0" },	// susUPSVersion
			{ ".1.3.6.1.2.1.33.1.7.5",      "6001", "0" },	// susUPSSerialNumber
			{ ".1.3.6.1.2.1.33.1.7.6",      "6002", "0" },	// susPresentHeadroom
			{ ".1.3.6.1.2.1.33.1.7.7",      "6003", "0" },	// susPeakHeadroom
			{ ".1.3.6.1.2.1.33.1.7.8",      "6017", "0" },	// susPeakHeadroomTimestamp
			{ ".1.3.6.1.2.1.33.1.7.9",      "6004", "0" },	// susPeakConsumption
			{ "mibEnd", "0", "0" }
	};
}
