package monitor1;

import java.util.Map;
import monitor1.snmpm.RmiTool;
import pelrenex.bean.ShutdownParameter;
import privozo.sutil;

public class util {
    /**
     * Shared instance used by formatUPS to reach mgetResourceMsg.
     */
    public static util tool = new util();

    /**
     * 处理模块事件
     * @param nID int        DefineCode            事件定义值
     * @param sPort String    UPS端口
     * @param sUPS String    UPS名字
     * @param sFaultCode 故障码
     * @param moduleIndex int    模块Id
     * @param protocol int RS485 协议
     * @return String 事件描述
     */
    public static String getEventLogText(int nID, String sPort, String sUPS, String sFaultCode,
            int moduleIndex,int protocol) {
        String strReturn = "";
        String s1 = "";
        String tmpString;
        // An empty port or UPS name falls back to the plain word "UPS". A null sPort or sUPS
        // throws here instead.
        if(sPort.equals("")||sUPS.equals("")){
            tmpString = "UPS";
        }else if(protocol == 11 && nID == 16){
            tmpString = sUPS;
            if(sUPS.indexOf("STS")== -1 && moduleIndex != -1){
                tmpString +=String.valueOf(moduleIndex);
            }
            tmpString += mgetResourceMsg("EVENT_UPSINPORT");
            tmpString += sPort;
        }else if(nID == 16 && moduleIndex>0 && moduleIndex<=16 ){
            tmpString = sUPS+mgetResourceMsg("ModuleName");
            tmpString += String.valueOf(moduleIndex);
            tmpString += mgetResourceMsg("EVENT_UPSINPORT");
            tmpString += sPort;
        }else if(nID == 16 && moduleIndex>100 ){
            // Indexes above 100 encode cabinet and module, with 16 modules per cabinet. For
            // example, 120 gives tmpInt 20, so cabinet (19/16)+1 = 2 and module (19%16)+1 = 4. 116
            // gives cabinet 1, module 16, and 117 gives cabinet 2, module 1.
            int tmpInt = moduleIndex - 100;
            int tmpInt1 = (tmpInt-1)/16+1;
            int tmpInt2 = (tmpInt-1)%16+1;
            tmpString = sUPS+mgetResourceMsg("CabinetName");
            tmpString += String.valueOf(tmpInt1);
            tmpString += mgetResourceMsg("ModuleName");
            tmpString += String.valueOf(tmpInt2);
            tmpString += mgetResourceMsg("EVENT_UPSINPORT");
            tmpString += sPort;
        }else{
            tmpString = sUPS;
            tmpString += mgetResourceMsg("EVENT_UPSINPORT");
            tmpString += sPort;
        }
        // Events whose text starts with this prefix get the device description substituted below.
        // The others keep their resource text as is.
        String UPS = mgetResourceMsg("Dialog_cd2_OperateUPS") + " ";
        // An nID with no case leaves s1 empty, so the method returns "".
        switch (nID) {
            case 0:
                s1 = UPS+ mgetResourceMsg("EVENT_POWER_FAILURE");
                break;

            case 1:
                s1 = mgetResourceMsg("EVENT_BATTERY_LOW");
                break;

            case 2:
                s1 = mgetResourceMsg("EVENT_SHUTDOWN");
                break;

            case 3:
                s1 = UPS + mgetResourceMsg("EVENT_POWER_RESTORE");
                break;

            case 4:
                s1 = mgetResourceMsg("EVENT_COMM_LOST");
                break;

            case 5:
                s1 = mgetResourceMsg("EVENT_COMM_NORMAL");
                break;

            case 6:
                s1 = mgetResourceMsg("EVENT_OVERLOAD");
                break;

            case 7:
                s1 = UPS+ mgetResourceMsg("StatusOutputNormal");
                break;

            case 8:
                s1 = mgetResourceMsg("EVENT_BATTERY_EXHAUST");
                break;

            case 9:
                s1 = mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
                break;

            case 10:
                s1 = mgetResourceMsg("EVENT_BYPASS");
                break;

            case 11:
                s1 = mgetResourceMsg("EVENT_ON_BATTERY");
                break;

            case 12:
                s1 = mgetResourceMsg("EVENT_TEST_PASSED");
                break;

            case 13:
                s1 = mgetResourceMsg("EVENT_TEST_FAILED");
                break;

            case 14:
                s1 = mgetResourceMsg("EVENT_TEST_ABORTED");
                break;

            case 15:
                s1 = mgetResourceMsg("EVENT_MONITOR_BOOT");
                break;

            case 16:
                s1 = mgetResourceMsg("EP_UPSFail");
                // The fault code is appended only when it is non-null and non-empty, as "(label
                // code)".
                if (sFaultCode!=null && !sFaultCode.equals("")) {
                    s1=s1+"(";
                    s1=s1+mgetResourceMsg("Warning_faultcode");
                    s1=s1+sFaultCode;
                    s1=s1+")";
                }
                break;

            case 17:
                s1 = mgetResourceMsg("EVENT_AGENTSTOP");
                break;

            case 18:
                s1 = mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
                break;

            case 19:
                s1 = mgetResourceMsg("EVENT_DAYCLOSE");
                break;

            case 20:
                s1 = mgetResourceMsg("EVENT_WEEKCLOSE");
                break;

            case 21:
                s1 = mgetResourceMsg("EVENT_TESTSTART");
                break;

            case 22:
                s1 = mgetResourceMsg("EVENT_TESTCANCEL");
                break;

            case 23:
                s1 = mgetResourceMsg("EVENT_DAYTESTSTART");
                break;

            case 24:
                s1 = mgetResourceMsg("EVENT_DAYTESTCANCEL");
                break;

            case 25:
                s1 = mgetResourceMsg("EVENT_DAYTESTEND");
                break;

            case 26:
                s1 = mgetResourceMsg("EVENT_MONTHTESTBEGIN");
                break;

            case 27:
                s1 = mgetResourceMsg("EVENT_MONTHTESTCANCEL");
                break;

            case 28:
                s1 = mgetResourceMsg("EVENT_MONTHTESTEND");
                break;

            case 29:
                s1 = mgetResourceMsg("EVENT_LOADHIGH");
                break;

            case 30:
                s1 = mgetResourceMsg("EVENT_LOADUNBANLANCE");
                break;

            case 31:
                s1 = mgetResourceMsg("EVENT_PHASEWRONG");
                break;

            case 32:
                s1 = mgetResourceMsg("EVENT_BATNOTENGAGED");
                break;

            case 33:
                s1 = mgetResourceMsg("EVENT_INTERNALWARN");
                break;

            case 34:
                s1 = mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
                break;

            case 35:
                s1 = mgetResourceMsg("EVENT_COVER_OPEN");
                break;

            case 36:
                s1 = mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
                break;

            case 37:
                s1 = mgetResourceMsg("Event_KeepTimeOut");
                break;

            case 38:
                s1 = mgetResourceMsg("Event_KeepTimeNearOut");
                break;

            case 39:
                s1 = mgetResourceMsg("EVENT_SITEFAULT");
                break;

            case 40:
                s1 = UPS + mgetResourceMsg("Warning_EpoActive");
                break;

            case 41:
                s1 = UPS + mgetResourceMsg("Warning_ModuleUnLock");
                break;

            case 42:
                s1 = UPS + mgetResourceMsg("Warning_IPNLoss");
                break;

            case 43:
                s1 = UPS + mgetResourceMsg("Warning_LinePhaseErr");
                break;

            case 44:
                s1 = UPS + mgetResourceMsg("Warning_OverChg");
                break;

            case 45:
                s1 = UPS + mgetResourceMsg("Warning_BatReverse");
                break;

            case 46:
                s1 = UPS + mgetResourceMsg("Warning_FanLock");
                break;

            case 47:
                s1 = UPS + mgetResourceMsg("Warning_ChgFail");
                break;

            case 48:
                s1 = UPS + mgetResourceMsg("Warning_ErrorLocation");
                break;

            case 49:
                s1 = UPS + mgetResourceMsg("Warning_TurnOnAbnormal");
                break;

            case 50:
                s1 = UPS + mgetResourceMsg("Warning_ModuleHotSwapActive");
                break;

            case 51:
                s1 = UPS + mgetResourceMsg("Warning_BatteryInform");
                break;

            case 52:
                s1 = UPS + mgetResourceMsg("Warning_InspectionInform");
                break;

            case 53:
                s1 = UPS + mgetResourceMsg("Warning_TempLow");
                break;

            case 54:
                s1 = UPS + mgetResourceMsg("Warning_TempHigh");
                break;

            case 55:
                s1 = UPS + mgetResourceMsg("Warning_BatOverTemp");
                break;

            case 56:
                s1 = UPS + mgetResourceMsg("Warning_BusCapMainInform");
                break;

            case 57:
                s1 = UPS + mgetResourceMsg("Warning_SysOverCapacity");
                break;

            case 58:
                s1 = UPS + mgetResourceMsg("Warning_RedundantLoss");
                break;

            case 59:
                s1 = UPS + mgetResourceMsg("Warning_GuaranteeInform");
                break;

            case 60:
                s1 = UPS + mgetResourceMsg("Warning_FanMaintInform");
                break;

            case 61:
                s1 = UPS + mgetResourceMsg("MSG_ONMANUALBYPASS");
                break;

            case 62:
                s1 = UPS + mgetResourceMsg("MSG_BATTERYDISCONNECT");
                break;

            case 63:
                s1 = UPS + mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
                break;

            case 64:
                s1 = UPS + mgetResourceMsg("MSG_BATTERYTESTFAILED");
                break;

            case 65:
                s1 = UPS + mgetResourceMsg("MSG_SERVICEBATTERY");
                break;

            case 66:
                s1 = UPS + mgetResourceMsg("MSG_UTILITYNOTPRESENT");
                break;

            case 67:
                s1 = UPS + mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");
                break;

            case 68:
                s1 = UPS + mgetResourceMsg("MSG_ACOVERVOLTAGE");
                break;

            case 69:
                s1 = UPS + mgetResourceMsg("MSG_ACUNDERVOLTAGE");
                break;

            case 70:
                s1 = UPS + mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
                break;

            case 71:
                s1 = UPS + mgetResourceMsg("MSG_SITEWIRING");
                break;

            case 72:
                s1 = UPS + mgetResourceMsg("MSG_REMOTEEPO");
                break;

            case 73:
                s1 = UPS + mgetResourceMsg("MSG_OVERLOADL2");
                break;

            case 74:
                s1 = UPS + mgetResourceMsg("MSG_OVERLOADL3");
                break;

            case 75:
                s1 = UPS + mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
                break;

            case 76:
                s1 = UPS + mgetResourceMsg("MSG_CHARGERFAILURE");
                break;

            case 77:
                s1 = UPS + mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
                break;

            case 78:
                s1 = UPS + mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
                break;

            case 79:
                s1 = UPS + mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
                break;

            case 80:
                s1 = UPS + mgetResourceMsg("MSG_INVERTEROVERCURRENT");
                break;

            case 81:
                s1 = UPS + mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
                break;

            case 82:
                s1 = UPS + mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
                break;

            case 83:
                s1 = UPS + mgetResourceMsg("MSG_INVERTERFAULT");
                break;

            case 84:
                s1 = UPS + mgetResourceMsg("MSG_RECTIFIERFAULT");
                break;

            case 85:
                s1 = UPS + mgetResourceMsg("MSG_SHORTCIRCUIT");
                break;

            case 86:
                s1 = UPS + mgetResourceMsg("MSG_HEATSINKOVERTEMP");
                break;

            case 87:
                s1 = UPS + mgetResourceMsg("MSG_EEPROMFAULT");
                break;

            case 88:
                s1 = UPS + mgetResourceMsg("MSG_FANFAILURE");
                break;

            case 89:
                s1 = UPS + mgetResourceMsg("MSG_DCLINKIMBALANCE");
                break;

            case 90:
                s1 = UPS + mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
                break;

            case 91:
                s1 = UPS + mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
                break;

            case 92:
                s1 = UPS + mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
                break;

            case 93:
                s1 = UPS + mgetResourceMsg("MSG_OUTPUTOFF");
                break;

            case 94:
                s1 = UPS + mgetResourceMsg("MSG_OUTLET1_ON");
                break;

            case 95:
                s1 = UPS + mgetResourceMsg("MSG_OUTLET1_OFF");
                break;

            case 96:
                s1 = UPS + mgetResourceMsg("MSG_OUTLET2_ON");
                break;

            case 97:
                s1 = UPS + mgetResourceMsg("MSG_OUTLET2_OFF");
                break;

            case 98:
                s1 = mgetResourceMsg("SendTestCommand");
                break;

            case 99:
                s1 = mgetResourceMsg("EVENT_TEST_ABORTED");
                break;

            case 100:
                s1 = UPS + mgetResourceMsg("TestResultScheduled");
                break;
        }
        if (!s1.equals("")) {

            cclgetDataInt(Monitor1.osName, 1101, -1, 0);

            // 用设备描述替换事件文本中的 UPS 字样
            int i =  s1.indexOf(mgetResourceMsg("Dialog_cd2_OperateUPS"),0);
            // Only the first occurrence of the Dialog_cd2_OperateUPS text is replaced. Three
            // characters are cut, starting at the match, and the device description in tmpString
            // goes in their place. If the text is absent, s1 is returned unchanged and tmpString
            // is never used.
            if (i!= -1) {
                strReturn = s1.substring(0, i) + tmpString;
                strReturn += s1.substring(i + 3, s1.length());
            } else {
                strReturn = s1;
            }
        }
        return strReturn;
    }

    /*
     * 功能说明： 为DellBios主板特别处理
     * 传入：CSV的一行数据
     * 返回：截取后的一行数据
     */
    public static String filterDataForDELL(String oneDataRecord) {
        //当前数据行为空，返回空串
        if (oneDataRecord == null || oneDataRecord.equals("")) {
            return "";
        }
        //数据行不为空，按","处理后返回

        String resultString = "";
        // Fields are located by counting commas, and each later piece keeps its leading comma.
        // With fields f0..f16, the result is "f0,f1,f2,f3,f5,f8,f9,f12,f13,f15". Fields 4, 6, 7,
        // 10, 11, 14 and anything after the sixteenth comma are dropped.
        try {
            int index1 = oneDataRecord.indexOf(',', 0); //当前行获取','的位置
            index1 = oneDataRecord.indexOf(',', index1 + 1); //当前行继续按','分段
            index1 = oneDataRecord.indexOf(',', index1 + 1);
            index1 = oneDataRecord.indexOf(',', index1 + 1);
            resultString = oneDataRecord.substring(0, index1); //获得前四个字段

            int index2 = oneDataRecord.indexOf(',', index1 + 1); //当前行继续按','分段
            index1 = oneDataRecord.indexOf(',', index2 + 1);
            resultString += oneDataRecord.substring(index2, index1);

            index1 = oneDataRecord.indexOf(',', index1 + 1); //当前行继续按','分段
            index2 = oneDataRecord.indexOf(',', index1 + 1);
            index1 = oneDataRecord.indexOf(',', index2 + 1);
            index1 = oneDataRecord.indexOf(',', index1 + 1);
            resultString += oneDataRecord.substring(index2, index1);

            index1 = oneDataRecord.indexOf(',', index1 + 1);
            index2 = oneDataRecord.indexOf(',', index1 + 1);
            index1 = oneDataRecord.indexOf(',', index2 + 1);
            index1 = oneDataRecord.indexOf(',', index1 + 1);
            resultString += oneDataRecord.substring(index2, index1);

            index2 = oneDataRecord.indexOf(',', index1 + 1);
            index1 = oneDataRecord.indexOf(',', index2 + 1);
            resultString += oneDataRecord.substring(index2, index1);
        } catch (Exception e) {
            return resultString;
        }
        return resultString;
    }

    /*
     * 功能说明： 生成24小时的事件数据
     * 传入：null
     * 返回：true为成功，false为失败
     */
    public static boolean generateOneDayEvent() {
        // Events and data share one helper. The flag is true here and false in generateOneDayData,
        // and the file names differ.
        String eventFilePath = cclgetDataString(Monitor1.osName, 103, -1, 0);
        return generateOneDayFile(eventFilePath, "TodayEvent.CSV", true);
    }

    /*
     * 功能说明： 生成24小时的采集数据
     * 传入：null
     * 返回：true为成功，false为失败
     */
    public static boolean generateOneDayData() {
         String dataFilePath = cclgetDataString(Monitor1.osName, 102, -1, 0);
        return generateOneDayFile(dataFilePath, "TodayData.CSV", false);

    }

    /*
     * 功能说明： 获取DELL bios主板的界面提示信息
     * 传入：当前UPS端口、UPSID号
     * 返回：界面提示字符串
     */
    public static String getDELLUPSPopString(int userPortNum, int userUPSId) {
        // The result looks like "A(B,C)" when the dual flag is 1, and "A(C)" otherwise.
        String result = "";

        result = cclgetUPSInfoString(Monitor1.osName, 502, userPortNum, userUPSId, -1, 0);
        result += "(";

        int dellDualFlag = cclgetUPSInfoInt(Monitor1.osName, 508, userPortNum, userUPSId, -1, 0);
        if (dellDualFlag == 1) {
            result += cclgetUPSInfoString(Monitor1.osName, 509, userPortNum, userUPSId, -1, 0);
            result += ",";
        }
        result += cclgetUPSInfoString(Monitor1.osName, 516, userPortNum, userUPSId, -1, 0);
        result += ")";
        return result;
    }

    /**
     *
     * @param deviceName String
     * @param locus String
     * @return String
     */
    public static String formatUPS(String deviceName, String locus){
        // This produces the same layout as the default branch of getEventLogText: device, port
        // label, then port.
        return deviceName + tool.mgetResourceMsg("EVENT_UPSINPORT")+locus;
    }

    /**
     * 获取SNMP条件关机的倒计时
     * @param nUserUPSId 设备序号
     * @return 倒计时
     */
    public static int getSNMPShutdownCountdown(int nUserUPSId){
        // Integer.MAX_VALUE means no countdown applies. It is returned when no SNMP shutdown
        // parameters exist for this device's IP, or when shutdownSystem is not 1.
        int countdown = Integer.MAX_VALUE;

        String ip = cclgetDataString(Monitor1.osName, 4006, nUserUPSId, 0);
        Map snmpSdParas = getMapData(2);
         if(snmpSdParas == null ||snmpSdParas.isEmpty()){
            return countdown;
        }
        ShutdownParameter sdPara = (ShutdownParameter) snmpSdParas.get(ip);
        if(sdPara == null || sdPara.getShutdownSystem()!=1){
            return countdown;
        }

        int UPSIndex = cclgetDataInt(Monitor1.osName, 4101, nUserUPSId, 0);
        int status = cclgetDataInt(Monitor1.osName, 4116, UPSIndex, 0);
        long extendStatus = cclgetDataLong(4198, UPSIndex);

        boolean acFail = false;
        // The AC-fail path is taken only when status bit 32 is set and bit 64 is not.
        if(sutil.sCheckUPSStatus(status, 32) == 1 && sutil.sCheckUPSStatus(status, 64) != 1){
            acFail = true;
        } else {
            // Outside AC fail, bit 16 or bit 8 returns Integer.MIN_VALUE at once. This takes
            // precedence over the extended status check.
            if(sutil.sCheckUPSStatus(status, 16) == 1 || sutil.sCheckUPSStatus(status, 8) == 1){
                return Integer.MIN_VALUE;
            }
            // Outside AC fail, extended bit 8192 must be set to go on. Then countdown is still
            // MAX_VALUE, so only the segment countdown decides the result.
            if(sutil.sCheckUPSStatus(extendStatus, 8192L) != 1L){
                return Integer.MAX_VALUE;
            }
        }

        if(acFail){
            // The countdown is remaining runtime minus the configured threshold. For example, 600
            // remaining with 300 set gives 300. It goes negative once the threshold is passed.
            if(sdPara.getEnableRemaingTimeShutdown()==1){
                int setValue = sdPara.getShutdownRemainingTime();
                int remainingTime = RmiTool.getDataInt(4112,UPSIndex);
                countdown  = remainingTime - setValue;
            }

            // The backup-time limit is the setting minus time already on battery. For example, 900
            // set and 200 elapsed gives 700, and min with 300 keeps 300. If the remaining-time
            // rule is off, countdown is still MAX_VALUE, so this value alone applies.
            if(sdPara.getEnableBackupTime()==1){
                int setValue = sdPara.getBatteryBackupTime();
                int onBatteryTime = RmiTool.getDataInt(4111,UPSIndex);
                countdown = Math.min(countdown,setValue-onBatteryTime);
            }
        }

        // The segment countdown always caps the result, including on the non-AC-fail path that
        // reaches here.
        int segmentCountdown = cclgetDataInt(Monitor1.osName, 4211, nUserUPSId, 0);
        countdown = Math.min(countdown,segmentCountdown);
        return countdown;
    }

}
