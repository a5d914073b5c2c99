package manager2;
import com.adventnet.snmp.snmp2.SnmpClient;

public class replySNMPMgr implements SnmpClient,Runnable{

    
    
    
        // Routes a set request, by its index, to the matching setter; returns -1 for an unknown index.
        public int setCommandNoData(int index, String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {

        // Starts at 1 and is only changed by the default branch, so any listed index reports 1
        // whether or not its setter did anything.
        int returnInt = 1;
        // Indexes fall into numbered bands (100s, 200s, 300s and so on up to 6000s) and are not
        // contiguous: 102, 105, 200 to 203, 205, 206 and others have no case and fall to the
        // default.
        switch (index) {
            case 100:
                // Setters in this switch take one of three argument shapes: data string, protocol
                // and buffer only, plus portIndex, or plus portIndex and upsIndex; portIndex and
                // upsIndex are ignored for the shorter shapes.
                setsusBroadcastAllUser(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 101:
                setsusBroadcastDomainUser(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 103:
                // Passes both portIndex and upsIndex, so the setter can pick one UPS behind one
                // port.
                setsusCountdownSetting(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 104:
                setsusCountdownTimer(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 106:
                // Gets portIndex but not upsIndex, so this setting is chosen per port rather than
                // per UPS.
                setsusOffDelayTime(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 107:
                setsusAlarmDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 108:
                setsusAlarmInterval(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 109:
                setsusFaultCode(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 110:
                setsusShutdownFile(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 111:
                setsusAppOffDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 112:
                setsusDownAgentList(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 113:
                setsusRemoteDownDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 114:
                // Gets portIndex but not upsIndex, like the off-delay case above.
                setsusEnableBatlowShutdown(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 115:
                setsusOsName(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 116:
                setsusEnableShutdownFile(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 117:
                setsusAcceptRemoteDown(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 118:
                setsusRemoteDownAgentIP(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 119:
                setsusAcceptRemoteDownIP(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 120:
                setsusUPSUseTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 121:
                setsusUPSBatUseTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 122:
                setsusKeepTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 123:
                setsusUPSAddressBak(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 124:
                setsusKeepTimeCheckRemindSetting(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 125:
                setsusBatKeepTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 126:
                setsusBatGroup(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 127:
                setsusDischargeCyc(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 128:
                setsusBatAlarmVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 129:
                setsusBatAlarmCapacity(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 130:
                setsusBatAlarmTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 131:
                setsusBatAlarmMode(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;

            case 204:
                // Gets no port or UPS index, so this applies to the agent as a whole.
                setsusAdministratorPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 207:
                // Gets portIndex only, so module info is chosen per port.
                setsusAUPSModuleInfo(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 208:
                setsusConfigPowerVA(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 209:
                setsusOutputTotalPowerW(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 210:
                setsusOutputTotalPowerVA(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 211:
                setsusPagerContentCFG(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 214:
                setsusEnableEMailAuth(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 215:
                // The method name has a doubled "s" (setsussEMailPassword), unlike the other
                // setsus setters; keep the spelling as it stands when renaming or searching.
                setsussEMailPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 216:
                setsusEMailAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 217:
                setsusEMailToCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 218:
                setsusLastEvent2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 219:
                setsusEMailSMTPServer(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 223:
                setsusEMailSenderName(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 224:
                setsusEMailSenderPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 226:
                setsusMACCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 228:
                setsusALLEnable(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 300:
                setsusMaxEventFileLength(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 301:
                setsusEventNumRecords(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 302:
                setsusEMailToAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 303:
                setsusEventRecord(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 304:
                setsusDataRecordInterval(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 305:
                setsusMaxDataFileLength(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 306:
                setsusDataNumRecords(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 307:
                // Gets portIndex only, so the system shutdown switch is chosen per port.
                setsusEnableShutdownSystem(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 308:
                setsusDataRecord(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 309:
                setsusBroadcastEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 310:
                setsusEMailEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 311:
                setsusMACAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 312:
                setsusEmailConfig(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 400:
                setsusNoTestEntry(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 401:
                setsusSchTestOperator(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 402:
                setsusRemoteDownTaskNumber(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 403:
                setsusSchTestSetting(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 500:
                setsusNoOnOffEntry(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 501:
                setsusSchOnOffOperator(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 502:
                setsusRemoteDownTaskData(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 503:
                setsusSchOnOffSetting(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 605:
                setsusSMSSendWay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 606:
                setsusSMSURL(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 607:
                setsusSMSSendPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 608:
                setsusSMSRecvPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 609:
                setsusSMSPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 610:
                setsusSMSPort(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 611:
                setsusSMSBaudrate(setDataString, remoteProtocol, remoteBuffer);
                break;
           
            // There is no case 612; that index falls to the default and returns -1.
            case 613:
                setsusSMSLocale(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 700:
                setsusConfigBatteryVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 701:
                setsusSMSContentCFG(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 801:
                setsusPagerDialOutWay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 900:
                setsusPagerExteriorWait(setDataString, remoteProtocol, remoteBuffer);
                break;
           
            // There is no case 901; that index falls to the default and returns -1.
            case 902:
                setsusPagerAccessWait(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 903:
                setsusPagerMsgBeforeWait(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 904:
                setsusPagerExteriorCode(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 905:
                setsusPagerAccessNumber(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 906:
                setsusPagerNumber(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 907:
                setsusPagerMsgEndCode(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1000:
                setsusPagerPort(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1100:
                setsusShutdownRemainingTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 1101:
                setsusRedundantList(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1102:
                setsusRedundantCountdown(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1103:
                setsusSegmentCountdown(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 1104:
                setsusLoadSegment(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2000:
                // From 2000 up, most setters begin with setups rather than setsus, and nearly all
                // of them take both portIndex and upsIndex.
                setupsIdentCellNo(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2001:
                setupsIdentModel(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2002:
                setupsIdentAutoDetect(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2003:
                setupsIdentRename(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2005:
                setupsIdentEnableRename(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2006:
                setupsManufacture(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2101:
                setupsSecondsOnBattery(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2103:
                setupsEstimatedChargeRemaining(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2104:
                setupsBatteryVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2105:
                setupsBatteryTemperature(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2106:
                setupsEstimatedMinsRemaining(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2107:
                setupsPositiveChargeCurrent(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2108:
                setupsNegativeChargeCurrent(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2109:
                setupsBatteryTemperature2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2203:
                setupsInputFrequency(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2204:
                setupsInputVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2205:
                setupsInputBpsVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2206:
                setupsInputBpsFrequency(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2207:
                setupsInputBpsFlag(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2208:
                setupsInputVoltFlag(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2209:
                setupsInputCurrent(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2301:
                setupsOutputFrequency(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2304:
                setupsOutputVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2307:
                setupsOutputPercentLoad(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2308:
                setupsOutputVoltFlag(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2602:
                setupsTestResultsSummary(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2705:
                // Although it sits among the 2000 setups indexes, this setter takes no port or UPS
                // index.
                setsusRemoteCtl(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5100:
               // Takes no port or UPS index, unlike the per-UPS setters around it.
               setsusMailFrom(setDataString, remoteProtocol, remoteBuffer);
                break;

            case 5114:
                // 5114 and 5123 both route to UPS status setters (setupsStatus and setupsStatus2);
                // do not merge them, since they are separate indexes.
                setupsStatus(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5115:
                setsusOutputPhaseType(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5116:
                setsusPhaseType(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5117:
                setsusLineType(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5118:
                setsusMaxVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5119:
                setsusMinVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5120:
                setsusPositiveBUSVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5121:
                setsusNegativeBUSVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5122:
                setsusOutputCurrent(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5123:
                setupsStatus2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5500:
                setsusFreqLowLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5501:
                setsusFreqHighLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5502:
                setsusVoltLowLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5503:
                setsusVoltHighLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5504:
                setsusKeyOff(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5505:
                setsusKeyOn(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5506:
                setsusBypassAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;

            case 5507:
                setsusBatAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5508:
                // 5508 and 5510 route to two separate bypass setters (setsusEnableBypass and
                // setsusEnableBypass2) and must stay distinct.
                setsusEnableBypass(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5509:
                setsusEnableReboot(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5510:
                setsusEnableBypass2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5511:
                setsusOutFreqLowLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5512:
                setsusOutFreqHighLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5513:
                setsusEnableSITEAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5514:
                setsusEnableOPBreak(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5515:
                setsusRebootDelay(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            // There is no case 5516; that index falls to the default and returns -1.
            case 5517:
                setsusEnableNoLoadSd(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5518:
                setupsConfigInputVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5700:
                setsusEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5800:
                setsusCustomerCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5801:
                setsusCustomer(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5900:
                setsusBypVoltType(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5901:
                setsusenableUPSCtlPara(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5902:
                // Takes no port or UPS index, although the cases on either side take both.
                setsusSystemDownType(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5905:
                setsusBatteryVoltNeg(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5908:
                // Port info setters 5908 and 5909 take no port or UPS index.
                setsusUPSPortInfo(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5909:
                setsusPCPortInfo(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5910:
                setsusConfigFreq(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5911:
                setsusConfigVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6000:
                setsusUPSVersion(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6001:
                setsusUPSSerialNumber(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6002:
                setsusPresentHeadroom(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6003:
                setsusPeakHeadroom(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6004:
                setsusPeakConsumption(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6005:
                setsusPeakTimestamp(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6006:
                setsusPresentConsumption(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6007:
                setsusCumulativeConsumption(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6008:
                setsusCumulativeTimestamp(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6009:
                setsusRTC(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6012:
                // From here on the calls are written with this.; that makes no difference to
                // dispatch.
                this.setsusExtendStatus(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6013:
                // The timer email setters take no port or UPS index.
                this.setsusTimerEmailEnable(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 6014:
                this.setsusTimerEmailTime(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 6015:
                this.setupsOutletControl(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6017:
                this.setsusPeakHeadroomTimestamp(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6018:
                this.setsusEnableUPSSetting(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 6019:
                // 6018 takes port and UPS indexes, while the agent variant 6019 takes none.
                this.setsusEnableUPSSettingAgent(setDataString, remoteProtocol, remoteBuffer);
                break;
            default:
                // Only an index with no case gets -1; a caller can use this to spot an unknown
                // index, but not to tell whether a known setter succeeded.
                returnInt = -1;
                break;
        }
        // Returns 1 for any matched index and -1 otherwise; no other value comes out of this
        // method.
        return returnInt;
    }
}
