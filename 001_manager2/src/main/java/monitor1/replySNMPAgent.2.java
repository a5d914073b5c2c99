package monitor1;
import com.adventnet.snmp.snmp2.SnmpClient;

import sclass.SSNMPMibClass;

/**
 * Maps a requested OID string to a command number from the shared MIB tables, then dispatches that
 * number to the matching handler.
 */
public class replySNMPAgent implements SnmpClient, Runnable {
	/**
	根據不同的廠商，共用mib定義檔
	*/
	public int getCommandNo(String mibData){
		int 		returnInt = -1;
		int			i = 0;
		String		tmpString = "";
		String		tmpString2 = "";
		int 		tmpInt = 0;
		int			cclFound = 0;
		// 私有定義
		if(mibData.indexOf("1437") != -1) {
			i=0;
			tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString = tmpString + ".";
			// Linear scan that stops at the first row whose OID plus "." is a prefix of mibData.
			// The trailing "." stops "1.2" from matching "1.20". The table must end with a row
			// whose OID starts with "mibEnd", or indexing runs past the array.
			while(!tmpString.startsWith("mibEnd")){
				if(! mibData.startsWith(tmpString)){	
					i++;
					tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
					tmpString = tmpString + ".";
				} else {
					try {
						returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
					} catch(NumberFormatException ee) {
						returnInt = -1;
					}
					// If no row matches, i stays on the "mibEnd" row and returnInt stays -1. The
					// column-2 test below then reads that terminator row.
					break;
				}
			}
			// Column 2 equal to "1" marks a table column. For those rows, the OID and the instance
			// index are published through SNMPAgent's static fields for the handler to read.
			if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")){
				SNMPAgent.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
				if(mibData.startsWith(tmpString)){
					// The instance index is the last dotted arc. For "x.y.7" the index is 7.
					// Unparseable or negative values become 0.
					tmpString2 = mibData.substring(mibData.lastIndexOf(".")+1,mibData.length());
					try{
						tmpInt = Integer.parseInt(tmpString2);
					} catch(NumberFormatException ee){
						tmpInt = 0;
					}
					if(tmpInt < 0){	tmpInt = 0;	}
					SNMPAgent.dataIndex = tmpInt;
				} else {
					SNMPAgent.dataIndex = 0;
				}
			}
		// RFC1628定義
		} else if(mibData.indexOf("33") != -1) {
			i=0;
			tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString = tmpString + ".";
			while(!tmpString.startsWith("mibEnd")){
				if(! mibData.startsWith(tmpString)){	
					i++;
					tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
					tmpString = tmpString + ".";
				} else {
					try {
						returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
					} catch(NumberFormatException ee) {
						returnInt = -1;
					}
					cclFound = 1;
					break;
				}
			}
			// Second pass for scalar OIDs sent without their ".0" suffix. Appending ".0" lets a
			// bare object OID match its row. From this point on, mibData keeps the appended
			// suffix.
			if(cclFound == 0){
				i=0;
				tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString = tmpString + ".";
				mibData = mibData + ".0";
				while(!tmpString.startsWith("mibEnd")){
					if(mibData.startsWith(tmpString)){	
						try {
							returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
						} catch(NumberFormatException ee) {
							returnInt = -1;
						}
						cclFound = 1;
						break;
					} else {
						i++;
						tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
						tmpString = tmpString + ".";
					}
				}
			}
			if(cclFound == 1){
				if(SSNMPMibClass.RFC1628Mibs[i][2].equals("1")){
					SNMPAgent.dataOID = (String)SSNMPMibClass.RFC1628Mibs[i][0];
					// After the ".0" retry, a scalar whose table row has column 2 equal to "1"
					// gets dataIndex 0 from the appended arc.
					if(mibData.startsWith(tmpString)){
						tmpString2 = mibData.substring(mibData.lastIndexOf(".")+1,mibData.length());
						try{
							tmpInt = Integer.parseInt(tmpString2);
						} catch(NumberFormatException ee){
							tmpInt = 0;
						}
						if(tmpInt < 0){	tmpInt = 0;	}
						SNMPAgent.dataIndex = tmpInt;
					} else {
						SNMPAgent.dataIndex = 0;
					}
				}
			} else {
				SNMPAgent.dataOID = "";
				SNMPAgent.dataIndex = 0;
			}
		}
		return returnInt;	
	}
	/**
	根據不同的廠商，共用mib定義檔
	*/
	public int getNextCommandNo(String mibData){
		int 		returnInt = -1;
		int			i = 0;
		String		tmpString = "";
		String		tmpString2 = "";
		int 		tmpInt = 0;
		// 私有定義
		i=0;
		tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
		tmpString = tmpString + ".";
		// Table rows are assumed to be in ascending string order. The loop advances past every row
		// that sorts before mibData and keeps the command number of the last row passed. The
		// comparison is on strings, not numeric OID arcs, so "1.10" sorts before "1.2".
		while((!tmpString.startsWith("mibEnd"))&&(mibData.compareTo(tmpString) > 0)){
			try {
				returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			} catch(NumberFormatException ee) {
				returnInt = -1;
			}
			i++;
			tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString = tmpString + ".";
		}
		// Steps back to the last row that sorted below mibData, which is the row mibData falls
		// under. If even the first row did not sort below it, i stays 0.
		if(i > 0) i--;
		// Unlike the loop above, no "." is appended here. The startsWith test below therefore also
		// matches a sibling OID that merely shares this text as a prefix.
		tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
		if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")){
			SNMPAgent.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			if(mibData.startsWith(tmpString)){
				tmpString2 = mibData.substring(mibData.lastIndexOf(".")+1,mibData.length());
				try{
					tmpInt = Integer.parseInt(tmpString2);
				} catch(NumberFormatException ee){
					tmpInt = 0;
				}
				// Values outside 0..100000 restart the walk at index 0. In range, the index is
				// advanced by one, so a request ending in ".5" sets dataIndex to 6 for the next
				// instance.
				if( (tmpInt < 0)||(tmpInt > 100000) ){
					SNMPAgent.dataIndex = 0;
				} else {
					SNMPAgent.dataIndex = tmpInt + 1;
				}
			} else {
				SNMPAgent.dataIndex = 0;
			}
		} else {
			// For a scalar row (column 2 not "1"), the next object is the following table row. If
			// the current row is the last real one, this picks the "mibEnd" terminator row.
			i++;
			SNMPAgent.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			try {
				returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			} catch(NumberFormatException ee) {
				returnInt = -1;
			}
			// A command number of 0 is mapped to -1. This makes the RFC1628 fallback below run, as
			// if no private entry existed.
			if(returnInt == 0){
				returnInt = -1; // disable next value
			}
		}
		// RFC1628定義
		if(returnInt == -1){
			i=0;
			tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString = tmpString + ".";
			// This uses <=, the opposite of the private-table loop above. It keeps advancing while
			// mibData sorts at or before each row. If mibData sorts after the first row, the loop
			// body never runs and returnInt stays -1.
			while((!tmpString.startsWith("mibEnd"))&&(mibData.compareTo(tmpString) <= 0)){
				try {
					returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
				} catch(NumberFormatException ee) {
					returnInt = -1;
				}
				i++;
				tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString = tmpString + ".";
			}
		}
		return returnInt;
	}
	/**
	依 mib 編號呼叫對應的處理函式
	*/	
	public void getCommandNoData(int mibNo, int snmpValueType, int isNumberInt){
		// The numbers must match column 1 of the SSNMPMibClass tables. A number with no case,
		// including -1 from a failed lookup, falls to default and does nothing.
		switch(mibNo) {
			case	100: // "1.1	Enable User Name	OctetString	rw	S"
					funsusBroadcastAllUser(); break;
			case	101: // "1.2	Domain User Name	OctetString	rw	S"
					funsusBroadcastDomainUser(); break;
			case	103: // "2.1	Countdown Setting	Integer	rw	Y"
					funsusCountdownSetting(snmpValueType, isNumberInt); break;
			case	104: // "2.2	Countdown Timer	Integer	r		"
					funsusCountdownTimer(snmpValueType, isNumberInt); break;
			case	106: // "2.4	Power Off Delay Time	Integer32	rw		"
					funsusOffDelayTime(snmpValueType, isNumberInt); break;
			case	107: // "2.5	Alarm Delay	Integer32	rw		"
					funsusAlarmDelay(); break;
			case	108: // "2.6	Alarm Interval	Integer32	rw		"
					funsusAlarmInterval(); break;
			case	109: // "2.6	Fault Code	Integer	r		"
					funsusFaultCode(snmpValueType, isNumberInt); break;
			case	110: // "3.1	Shutdown File	DisplayString	rw	Y"
					funsusShutdownFile(); break;
			case	111: // "3.2	Application Offline Delay	Integer	rw	Y"
					funsusAppOffDelay(); break;
			case	113: // "3.3	Remote Down Delay	Integer	rw	Y"
					funsusRemoteDownDelay(); break;
			case	114: // "3.3	Enable Batlow Shutdown	Integer	rw	Y"
					funsusEnableBatlowShutdown(snmpValueType, isNumberInt); break;
			case	115: // "3.4	OS Name	Integer	rw	Y"
					funsusOsName(); break;
			case	116: // "3.5  Enable Shutdown File	Integer	rw		"
					funsusEnableShutdownFile(); break;
			case	117: // "3.6  Accept Remote Down	Integer	rw		"
					funsusAcceptRemoteDown(); break;
			case	118: // "3.7  Remote Down Agent IP	IpAddress	rw		"
					funsusRemoteDownAgentIP(); break;
			case	119: // "3.8  Accept Remote Down IP	IpAddress	rw		"
					funsusAcceptRemoteDownIP(); break;
			case	120: // "4.1.1	UPS Add Time	Integer	rw	Y"
					funsusUPSUseTime(snmpValueType, isNumberInt); break;
			case	121: // "4.1.2	Battery Add Time	Integer	rw	Y"
					funsusUPSBatUseTime(snmpValueType, isNumberInt); break;
			case	122: // "4.1.3	Keep Time	Integer	rw	Y"
					funsusKeepTime(snmpValueType, isNumberInt); break;
			case	123: // "4.1.4	UPS Address	Integer	rw	Y"
					funsusUPSAddressBak(snmpValueType, isNumberInt); break;
			case	124: // "4.2.1	Battery Keep Time Check Remind	Integer	rw	Y"
					funsusKeepTimeCheckRemindSetting(); break;
			case	125: // "4.2.1	Battery Keep Time Setting	Integer	rw	Y"
					funsusBatKeepTime(snmpValueType, isNumberInt); break;
			case	126: // "4.2.2	Battery Group Setting	Integer	rw	Y"
					funsusBatGroup(snmpValueType, isNumberInt); break;
			case	127: // "4.2.3	Suggest Discharge Cycle Setting	Integer	rw	Y"
					funsusDischargeCyc(snmpValueType, isNumberInt); break;
			case	128: // "4.2.4	Enable Battery Alarm Voltage Setting	Integer	rw	Y"
					funsusBatAlarmVolt(snmpValueType, isNumberInt); break;
			case	129: // "4.2.5	Enable Battery Alarm Capacity Setting	Integer	rw	Y"
					funsusBatAlarmCapacity(snmpValueType, isNumberInt); break;
			case	130: // "4.2.6	Enable Battery Alarm Remind Time Setting	Integer	rw	Y"
					funsusBatAlarmTime(snmpValueType, isNumberInt); break;
			case	131: // "4.2.7	Enable Battery Fail Alarm	Integer	rw	Y"
					funsusBatAlarmMode(snmpValueType, isNumberInt); break;
			case	204: // "5.4	Administrator Password	OctetString	rw	S"
					funsusAdministratorPassword(); break;
			case	207: // "5.7	AUPS Module Info	OctetString	ro	Y"
					funsusAUPSModuleInfo(snmpValueType); break;
			case	208: // "	Configuration Power VA	Integer32	ro	B"
					funsusConfigPowerVA(snmpValueType, isNumberInt); break;
			case	209: // "5.18	Output Total Power W	Integer32	ro	B"
					funsusOutputTotalPowerW(snmpValueType, isNumberInt); break;
			case	210: // "5.19	Output Total Power VA	Integer32	ro	B"
					funsusOutputTotalPowerVA(snmpValueType, isNumberInt); break;
			case	211: // "6	MessagerSetting	DisplayString	rw	Y"
					funsusPagerContentCFG(); break;
			case	214: // "7.7	Enable AUTH	Integer	ro	D"
					funsusEnableEMailAuth(); break;
			case	215: // "7.8	E-Mail Password	OctetString	rw	S"
					funsusEMailPassword(); break; 
			case	216: // "7.9	E-Mail Address	OctetString	rw	D"
					funsusEMailAddress(); break;
			case	217: // "7.10	E-Mail To Count	Integer	rw	D"
					funsusEMailToCnt(); break;
			case	218: // "8.1.3	Last Event Time	DisplayString	ro		"
					funsusLastEvent2(snmpValueType, isNumberInt); break;
			case	219: // "Email Server IP"
					funsusEMailSMTPServer(); break;
			case	223: // "Email Sender Name"
					funsusEMailSenderName(); break;
			case	224: // "Email Sender Phone"
					funsusEMailSenderPhone(); break;
			case	226: // "MAC Count"
					funsusMACCnt(); break;
			case	228: // "7.1	Enable E-mail, SMS and Pager"
					funsusALLEnable(); break;
			case	300: // 8.2.1	Maximum Event File Length	Integer	rw		
					funsusMaxEventFileLength(); break;
			case	301: // 8.2.2	Event Number Records	Integer	rw		
					funsusEventNumRecords(); break;
			case	302: // 8.2.3	EmailFile To Address
					funsusEMailToAddress(); break;
			case	303: // 8.2.4	Event Records	DisplayString	r	D	
					funsusEventRecord(); break;
			case	304: // 8.3.1	Data Record Interval Time	Integer	rw		
					funsusDataRecordInterval(); break;
			case	305: // 8.3.2	Maximum Data File Length	Integer	rw		
					funsusMaxDataFileLength(); break;
			case	306: // 8.3.3	Data Number Records	Integer	rw		
					funsusDataNumRecords(); break;
			case	307: // 2.3	Enable Shutdown System	int	rw	Y	
					funsusEnableShutdownSystem(snmpValueType, isNumberInt); break;
			case	308: // 8.3.4	Data Records	DisplayString	r	D	
					funsusDataRecord(); break;
			// This case has no comment in the row label's usual form but dispatches the same way
			// as the others; the break on the next line ends it.
			case	309: // "8.4	Broadcast Event Records	DisplayString	r	D"
					funsusBroadcastEPRC();
				break;
			case	310: // "8.5	E-MailFile To Address	OctetString	r	D	"
					funsusEMailEPRC(); break;
			case	311: // "8.6	Broadcast Mac Address Count"
					funsusMACAddress(); break;
			case	312: // "8.7	MacFile To Address"
					funsusEMailConfig(snmpValueType, isNumberInt); break;
			case	400: // 9.1	No test Entry	Integer	r			
					funsusNoTestEntry(); break;
			case	401:
					funsusSchTestOperator(); break;
			case	402: // 9.2.1 	Remote Down Task Number	int	r		
					funsusRemoteDownTaskNumber(); break;
			case	403: // 9.2.2 	Scheduled Test Setting	OctetString	rw	D	
					funsusSchTestSetting(); break;
			case	500: // 9.3.1	No On Off Entry	Integer	r		
					funsusNoOnOffEntry(); break;
			case	502: // 9.3.2	Remote Down Task Data	OctetString	r	D	
					funsusRemoteDownTaskData(); break;
			case	503: // 9.3.3	Schedule On Off Setting	OctetString	r	D	
					funsusSchOnOffSetting(); break;
			case	605: // "10	SMS Setting	DisplayString	rw	Y	"
					funsusSMSSendWay(); break;
			case	606:
					funsusSMSURL(); break;
			case	607:
					funsusSMSSendPhone(); break;
			case	608:
					funsusSMSRecvPhone(); break;
			case	609:
					funsusSMSPassword(); break;
			case	610:
					funsusSMSPort(); break;
			case	611:
					funsusSMSBaudrate(); break;
			case	613:
					funsusSMSLocale(); break;
			case	700: // "6	Config Battery Voltage	Integer32	ro	B"
					funsusConfigBatteryVoltage(snmpValueType, isNumberInt); break;
			case	701: // "13	Sms Content Setting	DisplayString	rw	Y		"
					funsusSMSContentCFG(); break;
			case	801: // "SSNMPMibClass.pagerCFG.addPhoneDialModeChar	0	rw	D		"
					funsusPagerDialOutWay(); break;
			case	900: // "SSNMPMibClass.pagerCFG.addPhoneDialExtWaitSec	3	rw	D "
					funsusPagerExteriorWait(); break;
			case	901: // "SMS Protocol"
					funsusProtocol(snmpValueType, isNumberInt); break;
			case	902: // "SSNMPMibClass.pagerCFG.addPhoneRecWaitSec"
					funsusPagerAccessWait(); break;
			case	903: // "SSNMPMibClass.pagerCFG.preMessageWaitSec"
					funsusPagerMsgBeforeWait(); break;
			case	904: // "SSNMPMibClass.pagerCFG.DialExtNumber"
					funsusPagerExteriorCode(); break;
			case	905: // "SSNMPMibClass.pagerCFG.addPhone	0	rw	S	"
					funsusPagerAccessNumber(); break;
			case	906: // "SSNMPMibClass.pagerCFG.senddPhone	0	rw	S	"
					funsusPagerNumber(); break;
			case	907: // "SSNMPMibClass.pagerCFG.messageEndChar	0	rw	D	"
					funsusPagerMsgEndCode(); break;
			case	1000: // "SSNMPMibClass.pagerCFG.comPort	0	rw	D		"
					funsusPagerPort(); break;
			case	1100: // "2.2	Shutdown Remaining Time	Integer	r	Y	
					funsusShutdownRemainingTime(snmpValueType, isNumberInt); break;
			case	1101:
					funsusRedundantList(); break;
			case	1102:
					funsusRedundantCountdown(); break;
			case	1103:
					funsusSegmentCountdown(snmpValueType, isNumberInt); break;
			case	1104:
					funsusLoadSegment(snmpValueType, isNumberInt); break;
			case	2000: // "1.2	UPS Cell Num	Integer32	ro	Y	
					funupsIdentCellNo(snmpValueType, isNumberInt); break;
			case	2001: // "1.3	UPS Model Name	DisplayString	ro		"
					funupsIdentModel(snmpValueType, isNumberInt); break;
			case	2002: // "2.2	Enable Auto Detect	Integer	rw	S	
					funupsIdentAutoDetect(snmpValueType, isNumberInt); break;
			case	2003: // "2.3	PORT Device Name	DisplayString	rw		"
					funupsIdentRename(snmpValueType, isNumberInt); break;
			case	2005: // "2.5	Enable Rename Feature	Integer	rw	D	
					funupsIdentEnableRename(snmpValueType, isNumberInt); break;
			case	2006: // "2.6	UPS Manufacture	DisplayString	rw	S	"
					funupsManufacture(snmpValueType, isNumberInt); break;
			case	2101: // "3.1.2	Battery Last On Battery Time (Sec)	Integer	ro	B	
					funupsSecondsOnBattery(snmpValueType, isNumberInt); break;
			case	2103: // "3.1.4	Battery Remaining Charge Rate (%)	Integer	ro	B	
					funupsEstimatedChargeRemaining(snmpValueType, isNumberInt); break;
			case	2104: // "3.4.1	Battery Voltage	Integer	ro	B	
					funupsBatteryVoltage(snmpValueType, isNumberInt); break;
			case	2105: // "	Battery Temperature	Integer	ro	B	
					funupsBatteryTemperature(snmpValueType, isNumberInt); break;
			case	2106: // "3.1.5	Battery Estimated Remaining Time (Min)	Integer	ro	B	
					funupsEstimatedMinsRemaining(snmpValueType, isNumberInt); break;
			case	2107: // "	Battery Positive Charge Current	Integer	ro	B	"
					funupsPositiveChargeCurrent(snmpValueType, isNumberInt); break;
			case	2108: // "	Battery Negative Charge Current	Integer	ro	B	"
					funupsNegativeChargeCurrent(snmpValueType, isNumberInt); break;
			case	2109: // "	Battery Temperature	Integer32	ro	B	"
					funupsBatteryTemperature2(snmpValueType, isNumberInt); break;
			case	2203: // "4.2.1	Input Current Frequency (HZ)	Integer	ro	B	
					funupsInputFrequency(snmpValueType, isNumberInt); break;
			case	2204: // "4.2.2	Input Current Voltage (V)	Integer	ro	B	
					funupsInputVoltage(snmpValueType, isNumberInt); break;
			case	2205: // "4.2.8	Input Bypass Voltage	Integer	ro	B	
					funupsInputBpsVoltage(snmpValueType, isNumberInt); break;
			case	2206: // "4.2.9	Input Bypass Frequency	Integer	ro	B	
					funupsInputBpsFrequency(snmpValueType, isNumberInt); break;
			case	2207: // "4.2.3	Input Bypass Line Mode Flag	Integer	ro	B	
					funupsInputBpsFlag(snmpValueType, isNumberInt); break;
			case	2208: // "4.2.7	Input Current Voltage Flag	Integer	ro	B	
					funupsInputVoltFlag(snmpValueType, isNumberInt); break;
			case	2209: // "	Input Current Line	Integer	ro	B	"
					funupsInputCurrent(snmpValueType, isNumberInt); break;
			case	2301: // "5.1.1	Output Current Frequency (HZ)	Integer	ro	B	
					funupsOutputFrequency(snmpValueType, isNumberInt); break;
			case	2304: // "5.1.2	Output Current Status	Integer	ro	B	
					funupsOutputVoltage(snmpValueType, isNumberInt); break;
			case	2307: // "5.2.3	Output Percent Load (%)	Integer	ro	B	
					funupsOutputPercentLoad(snmpValueType, isNumberInt); break;
			case	2308: // "5.1.3	Output Current Voltage Flag	Integer	ro	B	"
					funupsOutputVoltFlag(snmpValueType, isNumberInt); break;
			case	2600: // "7.1	Operation Test ID	Integer	rw	Y	"
					funupsTestId(); break;
			case	2602: // "7.2	Battery Test Results Summary	Integer	ro	Y	"
					funupsTestResultsSummary(snmpValueType, isNumberInt); break;
			case	2705: // "tSMSReceived	12	rw	D	OL RS232 only
					funsusRemoteCtl(); break;
			case	5000:
					funsusAutoSearchComPort(); break;
			case	5100:
					funsusMailFrom(); break;
			case	5114: // "扩展E04
					funupsStatus(snmpValueType, isNumberInt); break;
			case	5115: // "扩展E04
					funsusOutputPhaseType(snmpValueType, isNumberInt); break;
			case	5116: // "扩展E04
					funsusPhaseType(snmpValueType, isNumberInt); break;
			case	5117: // "扩展E04
					funsusLineType(snmpValueType, isNumberInt); break;
			case	5118: // "扩展E04
					funsusMaxVolt(snmpValueType, isNumberInt); break;
			case	5119: // "扩展E04
					funsusMinVolt(snmpValueType, isNumberInt); break;
			case	5120: // "扩展E04
					funsusPositiveBUSVolt(snmpValueType, isNumberInt); break;
			case	5121: // "扩展E04
					funsusNegativeBUSVolt(snmpValueType, isNumberInt); break;
			case	5122: // "扩展E04
					funsusOutputCurrent(snmpValueType, isNumberInt); break;
			case	5123: // "扩展E04
					funupsStatus2(snmpValueType, isNumberInt); break;
			case	5500: // "4.2.4	Input Freq Down Limit	Integer	ro"
					funsusFreqLowLimit(snmpValueType, isNumberInt); break;
			case	5501: // "4.2.5	Input Freq Up Limit	Integer	ro"
					funsusFreqHighLimit(snmpValueType, isNumberInt); break;
			case	5502: // "4.2.6	Input Voltage Down Limit	Integer	ro"
					funsusVoltLowLimit(snmpValueType, isNumberInt); break;
			case	5503: // "4.2.7	Input Voltage Up Limit	Integer	ro"
					funsusVoltHighLimit(snmpValueType, isNumberInt); break;
			case	5504: // "No.1 Enable Inverter RS-232 ( low / high )"
					funsusKeyOff(snmpValueType, isNumberInt); break;
			case	5505: // "No.3 Enable Inverter RS-232 ( low / high )"
					funsusKeyOn(snmpValueType, isNumberInt); break;
			case	5506: // "No.2 Enable Inverter RS-232 ( low / high )"
					funsusBypassAlarm(snmpValueType, isNumberInt); break;
			case	5507: // "No.4 Enable Inverter RS-232 ( low / high )"
					funsusBatAlarm(snmpValueType, isNumberInt); break;
			case	5508: // "Enable Power Off Period Setting"
					funsusEnableBypass(snmpValueType, isNumberInt); break;
			case	5509: // "Enable Power On Delay"
					funsusEnableReboot(snmpValueType, isNumberInt); break;
			case	5510: // "Enable bypass to Battery Feature"
					funsusEnableBypass2(snmpValueType, isNumberInt); break;
			case	5511: // "Output Frequency Down Limit"
					funsusOutFreqLowLimit(snmpValueType, isNumberInt); break;
			case	5512: // "Output Frequency Up Limit"
					funsusOutFreqHighLimit(snmpValueType, isNumberInt); break;
			case	5513: // "Enable Bat-OK Service Mass"
					funsusEnableSITEAlarm(snmpValueType, isNumberInt); break;
			case	5514: // "Enable Overloaded Warning/ Open"
					funsusEnableOPBreak(snmpValueType, isNumberInt); break;
			case	5515: // "Power On Delay Timer"
					funsusRebootDelay(snmpValueType, isNumberInt); break;
			case	5517: // "Enable No-Load Shutdown"
					funsusEnableNoLoadSd(snmpValueType, isNumberInt); break;
			case	5518: // "Configuration Voltage"
					funupsConfigInputVoltage(snmpValueType, isNumberInt); break;
			case	5700: // "Event Public Records"
					funsusEPRC(); break;
			case	5800: // "Broadcast Customer Count"
					funsusCustomerCnt(); break;
			case	5801: // "Broadcast Customer"
					funsusCustomer(); break;
			case	5900: // "Config Bypass Voltage Type"
					funsusBypVoltType(snmpValueType, isNumberInt); break;
			case	5901: // "Enable UPS Control Parameter"
					funsusenableUPSCtlPara(snmpValueType, isNumberInt); break;
			case	5902: // "System Down Type"
					funsusSystemDownType(); break;
			case	5905: // "Battery Voltage Negtive"
					funsusBatteryVoltNeg(snmpValueType, isNumberInt); break;
			case	5908: // "System UPS Install Port"
					funsusUPSPortInfo(); break;
			case	5909: // "System PC Install Port"
					funsusPCPortInfo(); break;
			case	5910: // "Config Freq"
					funsusConfigFreq(snmpValueType, isNumberInt); break;
			case	5911: // "Config Volt"
					funsusConfigVolt(snmpValueType, isNumberInt); break;
			case	6000: // "	Version"
					funsusUPSVersion(snmpValueType, isNumberInt); break;
			case	6001:
					funsusUPSSerialNumber(snmpValueType, isNumberInt); break;
			case	6002: // "	status - presentHeadroom"
					funsusPresentHeadroom(snmpValueType, isNumberInt); break;
			case	6003: // "	status - peakHeadroom"
					funsusPeakHeadroom(snmpValueType, isNumberInt); break;
			case	6004: // "	status - peakConsumption"
					funsusPeakConsumption(snmpValueType, isNumberInt); break;
			case	6005: // "	status - peakTimestamp"
					funsusPeakTimestamp(snmpValueType, isNumberInt); break;
			case	6006: // "	status - presentConsumption"
					funsusPresentConsumption(snmpValueType, isNumberInt); break;
			case	6007: // "	status - cumulativeConsumption"
					funsusCumulativeConsumption(snmpValueType, isNumberInt); break;
			case	6008: // "	status - cumulativeTimestamp"
					funsusCumulativeTimestamp(snmpValueType, isNumberInt); break;
			case	6009: // "	status - RTC"
					funsusRTC(snmpValueType, isNumberInt); break;
			case	6012: // "	status - extendStatus"
					funsusExtendStatus(snmpValueType, isNumberInt); break;
			case	6013: // "	Timer Email Enable"
					funsusTimerEmailEnable(); break;
			case	6014: // "	Timer Email Time"
					funsusTimerEmailTime(); break;
			case	6015: // "	status - ups outlet Output Control"
					funupsOutletControl(snmpValueType, isNumberInt); break;
			case	6017: // "	status - peakHeadroomTimestamp"
					funsusPeakHeadroomTimestamp(snmpValueType, isNumberInt); break;
			case	6018: // "	Enable UPS Control Setting"
					funsusEnableUPSSetting(snmpValueType, isNumberInt); break;
			case	6019: // "	Enable UPS Control Setting Agent"
					funsusEnableUPSSettingAgent(); break;
			default:
				break;
		}
	}
}
