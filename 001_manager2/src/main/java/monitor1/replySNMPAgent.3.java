package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

public class replySNMPAgent implements SnmpClient, Runnable {

    public int setCommandNoData(int commandIndex, String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        int returnInt = 1;
        switch (commandIndex) {
            case 107:
                setsusAlarmDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 108:
                setsusAlarmInterval(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 111:
                setsusAppOffDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 112:
                setsusDownAgentList(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 204:
                setsusAdministratorPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 216:
                setsusEMailAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 217:
                setsusEMailToCnt(setDataString, remoteProtocol, remoteBuffer);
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
            case 228:
                setsusALLEnable(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 302:
                setsusEMailToAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 304:
                setsusDataRecordInterval(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 306:
                setsusDataNumRecords(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 309:
                setsusBroadcastEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 310:
                setsusEMailEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 312:
                setsusEMailConfig(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 606:
                setsusSMSURL(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 609:
                setsusSMSPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 611:
                setsusSMSBaudrate(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 613:
                setsusSMSLocale(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 701:
                setsusSMSContentCFG(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 801:
                setsusPagerDialOutWay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 903:
                setsusPagerMsgBeforeWait(setDataString, remoteProtocol, remoteBuffer);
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
            case 2000:
                setupsIdentCellNo(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5000:
                setsusAutoSearchComPort(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5100:
                setsusMailFrom(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5700:
                setsusEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5902:
                setsusSystemDownType(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5909:
                setsusPCPortInfo(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 6013:
                setsusTimerEmailEnable(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 6014:
                setsusTimerEmailTime(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 6016:
                setOutletControl(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 100:
                setsusBroadcastAllUser(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 101:
                setsusBroadcastDomainUser(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 103:
                setsusCountdownSetting(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 105:
                setsusEventActionID(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 106:
                setsusOffDelayTime(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 110:
                setsusShutdownFile(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 113:
                setsusRemoteDownDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 114:
                setsusEnableBatlowShutdown(setDataString, remoteProtocol, remoteBuffer, portIndex);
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
            case 131:
                setsusBatAlarmMode(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 211:
                setsusPagerContentCFG(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 212:
                setsusTestPager(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 213:
                setsusTestEMail(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 214:
                setsusEnableEMailAuth(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 215:
                setsussEMailPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 218:
                setsusLastEvent2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 226:
                setsusMACCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 300:
                setsusMaxEventFileLength(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 301:
                setsusEventNumRecords(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 305:
                setsusMaxDataFileLength(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 307:
                setsusEnableShutdownSystem(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 311:
                setsusMACAddress(setDataString, remoteProtocol, remoteBuffer);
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
            case 503:
                setsusSchOnOffSetting(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 605:
                setsusSMSSendWay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 607:
                setsusSMSSendPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 608:
                setsusSMSRecvPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 610:
                setsusSMSPort(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 700:
                setsusConfigBatteryVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 800:
                setsusSMSTest(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 900:
                setsusPagerExteriorWait(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 902:
                setsusPagerAccessWait(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 904:
                setsusPagerExteriorCode(setDataString, remoteProtocol, remoteBuffer);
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
            case 1104:
                setsusLoadSegment(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2001:
                setupsIdentModel(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2003:
                setupsIdentRename(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2005:
                setupsIdentEnableRename(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2600:
                setupsTestId(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2601:
                setupsTestSpinLock(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2705:
                setsusRemoteCtl(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5105:
                setsusChgBatAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex);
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
                this.setsusEnableSITEAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5514:
                setsusEnableOPBreak(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5516:
                this.setsusLongCommand(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5519:
                setsusWriteCFG(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5600:
                setsusUPSCtlPara(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5800:
                setsusCustomerCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5801:
                setsusCustomer(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5913:
                setsusQueryModule(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            default:
                returnInt = -1;
        }
        return returnInt;
    }

    public void funsusUPSUseTime(int portIndex, int upsNo) {
        int i = 0;
        String tmpString = "";
        for (i = 0; i < upsNo; i++) {
            tmpString += util.cclgetUPSInfoString(Monitor1.osName, 2210, portIndex, i, -1, 0);
            tmpString += ",";
        }
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusUPSBatUseTime(int portIndex, int upsNo) {
        String tmpString = "";
        for (int i = 0; i < upsNo; i++) {
            tmpString += util.cclgetUPSInfoString(Monitor1.osName, 2211, portIndex, i, -1, 0);
            tmpString += ",";
        }
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusKeepTime(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 2212, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = tmpBuffer.toString();
        SNMPAgent.dataType = "STRING";
    }

    public void funsusBatKeepTime(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 2220, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = tmpBuffer.toString();
        SNMPAgent.dataType = "STRING";
    }

    public void funsusUPSAddressBak(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2213, portIndex, 0, i);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = tmpBuffer.toString();
        SNMPAgent.dataType = "STRING";
    }

    public void funsusFaultCode(int portIndex, int upsIndex) {
        String tmpString = "";
        tmpString = util.cclgetUPSInfoString(Monitor1.osName, 725, portIndex, upsIndex, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusBroadcastAllUser() {
        int tmpInt = 0;
        tmpInt = util.cclgetDataInt(Monitor1.osName, 2101, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusBroadcastDomainUser() {
        int tmpInt = 0;
        tmpInt = util.cclgetDataInt(Monitor1.osName, 2102, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusCountdownSetting(int portIndex, int upsIndex) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsIndex; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 847, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 809, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING";
    }

    public void funsusCountdownTimer(int portIndex, int upsIndex) {
        int tmpInt = 0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusOffDelayTime(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 810, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING";
    }

    public void funsusRemoteDownDelay() {
        int tmpInt = 0;
        tmpInt = util.cclgetDataInt(Monitor1.osName, 210, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusAlarmDelay() {
        int tmpInt = 0;
        tmpInt = util.cclgetDataInt(Monitor1.osName, 212, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusAlarmInterval() {
        int cclLookTimeout = 0;
        cclLookTimeout = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
        SNMPAgent.dataString = String.valueOf(cclLookTimeout);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusShutdownFile() {
        String tmpString = "";
        tmpString = util.cclgetDataString(Monitor1.osName, 235, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusAppOffDelay() {
        int tmpInt = 0;
        tmpInt = util.cclgetDataInt(Monitor1.osName, 236, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusOsName() {
        int tmpInt = 0;
        tmpInt = util.cclgetDataInt(Monitor1.osName, 107, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableBatlowShutdown(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 811, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING";
    }

    public void funsusEnableShutdownSystem(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING";
    }

    public void funsusAdministratorPassword() {
        String tmpString = "";
        tmpString = util.cclgetDataString(Monitor1.osName, 1304, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusEMailAddress() {
        String tmpString = "";
        tmpString = util.cclgetDataString(Monitor1.osName, 215, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusLastEvent2(int portIndex, int upsIndex) {
        // joins two event codes, each followed by its time
        int tmpInt = 0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 705, portIndex, upsIndex, -1, 0);
        String tmpString = String.valueOf(tmpInt) + ",";
        long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName, 709, portIndex, upsIndex, 0);
        tmpString += String.valueOf(tmpLong);
        tmpString += ",";
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 706, portIndex, upsIndex, -1, 0);
        tmpString += String.valueOf(tmpInt);
        tmpString += ",";
        tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName, 710, portIndex, upsIndex, 0);
        tmpString += String.valueOf(tmpLong);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusEMailSenderName() {
        String tmpString = "";
        tmpString = util.cclgetDataString(Monitor1.osName, 208, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

}
