package jalnono;
import java.rmi.server.UnicastRemoteObject;

import sclass.Products;

import pelrenex.UB;
import pelrenex.bean.ShutdownParameter;

// This file is one section of the SimpleRMIImpl class. It holds the remote getters that
// read integer and string values by index, plus the helpers that compute shutdown and
// countdown times from the UPS, segment and SNMP data.
 public class SimpleRMIImpl extends UnicastRemoteObject
                                 implements SimpleRMIInterface {

    public int getDataInt6(int lPlatform, int lItem, int lSubItem, int bIndex )
    {
        // lSubItem indexes straight into the per-device arrays with no bounds check. An
        // out-of-range index throws ArrayIndexOutOfBoundsException instead of returning -1.
        int Ret = 1;

        switch (lItem)
        {
            case 4001:
                Ret = UB.SNMP.SNMPConfig.iAreaNo;
                break;
            case 4004:
                Ret = UB.SNMP.SNMPConfig.iDeviceNo;
                break;
            case 4007:
                Ret = UB.SNMP.SNMPConfig.iDeviceInAreaIndex[lSubItem];
                break;
            case 4008:
                Ret = UB.SNMP.SNMPConfig.iDeviceType[lSubItem];
                break;
            case 4056:
                Ret = UB.SNMP.SNMPConfig.freeBufNum;
                break;
            case 4057:
                Ret = UB.SNMP.SNMPConfig.iEventLogLength;
                break;
            case 4101:
                Ret = UB.SNMP.SNMPData.iDeviceIndex[lSubItem];
                break;
            case 4103:
                Ret = UB.SNMP.SNMPData.iInputVolt[lSubItem];
                break;
            case 4104:
                Ret = UB.SNMP.SNMPData.iInputFreq[lSubItem];
                break;
            case 4105:
                Ret = UB.SNMP.SNMPData.iOutputFreq[lSubItem];
                break;
            case 4106:
                Ret = UB.SNMP.SNMPData.iOutputVolt[lSubItem];
                break;
            case 4107:
                Ret = UB.SNMP.SNMPData.iOutputLoad[lSubItem];
                break;
            case 4108:
                Ret = UB.SNMP.SNMPData.iOutputSource[lSubItem];
                break;
            case 4109:
                Ret = UB.SNMP.SNMPData.iBatteryVolt[lSubItem];
                break;
            case 4110:
                Ret = UB.SNMP.SNMPData.iBatteryTemperature[lSubItem];
                break;
            case 4111:
                // seconds on battery
                Ret = UB.SNMP.SNMPData.iSecsOnBattery[lSubItem];
                break;
            case 4112:
                // minutes remaining on battery
                Ret = UB.SNMP.SNMPData.iEstMinsRemaining[lSubItem];
                break;
            case 4113:
                // % charge remaining on battery
                Ret = UB.SNMP.SNMPData.iEstChargeRemaining[lSubItem];
                break;
             case 4114:
                Ret = UB.SNMP.SNMPData.upsBatteryStatus[lSubItem];
                break;
             case 4115:
                Ret = UB.SNMP.SNMPData.iTestResultsSummary[lSubItem];
                break;
           case 4116:
                Ret = UB.SNMP.SNMPData.iUPSStatus[lSubItem];
                break;
            case 4120:
                Ret = UB.SNMP.SNMPData.iLayout_Low[lSubItem];
                break;
            case 4121:
                Ret = UB.SNMP.SNMPData.iLayout_High[lSubItem];
                break;
            case 4122:
                Ret = UB.SNMP.SNMPData.iInputLines[lSubItem];
                break;
            case 4123:
                Ret = UB.SNMP.SNMPData.iOutputLines[lSubItem];
                break;
            case 4124:
                Ret = UB.SNMP.SNMPData.iInputVoltS[lSubItem];
                break;
            case 4125:
                Ret = UB.SNMP.SNMPData.iInputVoltT[lSubItem];
                break;
            case 4126:
                Ret = UB.SNMP.SNMPData.iOutputVoltS[lSubItem];
                break;
            case 4127:
                Ret = UB.SNMP.SNMPData.iOutputVoltT[lSubItem];
                break;
            case 4128:
                Ret = UB.SNMP.SNMPData.iOutputCurrentR[lSubItem];
                break;
            case 4129:
                Ret = UB.SNMP.SNMPData.iOutputCurrentS[lSubItem];
                break;
            case 4130:
                Ret = UB.SNMP.SNMPData.iOutputCurrentT[lSubItem];
                break;
            case 4131:
                Ret = UB.SNMP.SNMPData.iOutputPowerR[lSubItem];
                break;
            case 4132:
                Ret = UB.SNMP.SNMPData.iOutputPowerS[lSubItem];
                break;
            case 4133:
                Ret = UB.SNMP.SNMPData.iOutputPowerT[lSubItem];
                break;
            case 4136:
                Ret = UB.SNMP.SNMPData.iInputCurrentR[lSubItem];
                break;
            case 4137:
                Ret = UB.SNMP.SNMPData.iInputCurrentS[lSubItem];
                break;
            case 4138:
                Ret = UB.SNMP.SNMPData.iInputCurrentT[lSubItem];
                break;
            case 4139:
                Ret = UB.SNMP.SNMPData.iOutputLoadS[lSubItem];
                break;
            case 4140:
                Ret = UB.SNMP.SNMPData.iOutputLoadT[lSubItem];
                break;
            case 4141:
                Ret = UB.SNMP.SNMPData.iInputVoltBpsR[lSubItem];
                break;
            case 4142:
                Ret = UB.SNMP.SNMPData.iInputVoltBpsS[lSubItem];
                break;
            case 4143:
                Ret = UB.SNMP.SNMPData.iInputVoltBpsT[lSubItem];
                break;
            case 4144:
                Ret = UB.SNMP.SNMPData.iInputBpsFreq[lSubItem];
                break;
            case 4179:
                Ret = UB.SNMP.SNMPData.freeBuf[lSubItem];
                break;
            case 4182:
                Ret = UB.SNMP.SNMPData.type[lSubItem];
                break;
            case 4185:
                Ret = UB.SNMP.SNMPData.pBusVolt[lSubItem];
                break;

            case 4186:
                Ret = UB.SNMP.SNMPData.nBusVolt[lSubItem];
                break;
            case 4188:
                Ret = UB.SNMP.SNMPData.iOutputVAR[lSubItem];
                break;
            case 4189:
                Ret = UB.SNMP.SNMPData.iOutputVAS[lSubItem];
                break;
            case 4190:
                Ret = UB.SNMP.SNMPData.iOutputVAT[lSubItem];
                break;
            case 4191:
                Ret = UB.SNMP.SNMPData.presentHeadroomWatts[lSubItem];
                break;
            case 4192:
                Ret = UB.SNMP.SNMPData.peakHeadroomWatts[lSubItem];
                break;
            case 4193:
                Ret = UB.SNMP.SNMPData.peakConsumptionWatts[lSubItem];
                break;
            case 4195:
                Ret = UB.SNMP.SNMPData.presentConsumptionKWH[lSubItem];
                break;
            case 4196:
                Ret = UB.SNMP.SNMPData.cumulativeKWH[lSubItem];
                break;
            // The minimum of the whole-UPS time and segment 1's own time, both -1 meaning unset.
            // MAX_VALUE means neither is set.
            case 4209: {
                // shutdown time of segment 1
                Ret = getSegmentShutdownTime(UB.SNMP.SNMPData.shutdownRemainSecT[lSubItem],
                        UB.SNMP.SNMPData.shutdownRemainSec1[lSubItem]);
                // The UPS off delay, less the local shutdown need time, can pull the segment time
                // earlier still. Here all arrays are indexed by lSubItem, while
                // getSnmpSegmentCountdown goes through iDeviceIndex.
                Ret = getSnmpSegmentShutdownTime(UB.SNMP.SNMPData.upsOffDelay[lSubItem],
                        UB.Local.SNMPShutdown.systemShutdownNeedTime[lSubItem], Ret);
            }
                break;
            case 4210: {
                // shutdown time of segment 2
                Ret = getSegmentShutdownTime(UB.SNMP.SNMPData.shutdownRemainSecT[lSubItem],
                        UB.SNMP.SNMPData.shutdownRemainSec2[lSubItem]);
                Ret = getSnmpSegmentShutdownTime(UB.SNMP.SNMPData.upsOffDelay[lSubItem],
                        UB.Local.SNMPShutdown.systemShutdownNeedTime[lSubItem], Ret);
            }
                break;
            case 4211: {
                // Countdown for the segment chosen in the device's stored shutdown parameters.
                // MAX_VALUE means no countdown applies.
                Ret = getSnmpSegmentCountdown(lSubItem);
            }
                break;
            case 4300:
                Ret = UB.SNMP.SNMPData.lastEventId1[lSubItem];
                break;
            case 4301:
                Ret = UB.SNMP.SNMPData.lastEventId2[lSubItem];
                break;
            case 4304:
                Ret = UB.SNMP.SNMPData.shutdownRemainSecT[lSubItem];
                break;
            case 4305:
                Ret = UB.SNMP.SNMPData.shutdownRemainSec1[lSubItem];
                break;
            case 4306:
                Ret = UB.SNMP.SNMPData.shutdownRemainSec2[lSubItem];
                break;
            case 4307:
                Ret = UB.SNMP.SNMPData.upsOffDelay[lSubItem];
                break;
            default:
                // Unknown item codes return -1. That value can also be a real reading or an
                // "unset" time, so callers cannot tell the two apart by value.
                Ret = -1;
                break;
        }
        return Ret;
    }

    private int getSegmentShutdownTime(int upsRuntimeToShutdown, int segmentRuntimeToShutdown) {
        // -1 means no value; when both are set the earlier time wins.
        if (upsRuntimeToShutdown == -1) {
            if (segmentRuntimeToShutdown == -1) {
                // MAX_VALUE stands for "no shutdown pending", so callers taking a minimum with it
                // keep the other value.
                return Integer.MAX_VALUE;
            } else {
                return segmentRuntimeToShutdown;
            }
        } else if (segmentRuntimeToShutdown == -1) {
            return upsRuntimeToShutdown;
        } else {
            // Both times are set, so the shutdown that comes first decides the segment's time.
            return Math.min(upsRuntimeToShutdown, segmentRuntimeToShutdown);
        }
    }

    private int getSnmpSegmentShutdownTime(int upsOffDelay, int systemShutdownNeedTime, int segmentShutdownTime) {
        // -1 means no UPS off delay is set.
        if (upsOffDelay == -1) {
            return segmentShutdownTime;
        } else {
            // Delay the UPS off point by the time the OS shutdown needs, clamped at 0. Example:
            // upsOffDelay 120 and need time 180 give 0, and 300 and 180 give 120. Either way the
            // result never goes above segmentShutdownTime.
            int offTime = Math.max(0, upsOffDelay - systemShutdownNeedTime);
            return Math.min(offTime, segmentShutdownTime);
        }
    }

    public int getSegmentCountdown(int lPortIndex, int upsIndex) {
        int lRet = Integer.MAX_VALUE;
        // Like the SNMP version, this returns MAX_VALUE unless the Dell ID product setting is on.
        if(!Products.useDellId()){
            return lRet;
        }
        // Only a UPS that is set to shut down by UPS gets a countdown.
        if(UB.Local.Battery.iShutdownByUPS[lPortIndex][upsIndex] == 1) {
            int segment = UB.Local.Battery.loadSegment[lPortIndex][upsIndex];
            // any segment other than 2 counts as segment 1
            if (segment != 2){
                segment = 1;
            }
            lRet = getAgentSegmentRemainTime(lPortIndex, upsIndex, segment);
        }
        return lRet;
    }

    private int getAgentSegmentRemainTime(int portIndex, int upsIndex, int segment) {
        int iStatus = UB.Local.Output.iOutletStaus[portIndex][upsIndex][segment];
        // The segment countdown is computed only for outlet status codes other than 2, 4 and 8.
        if (iStatus != 2 && iStatus != 4 && iStatus != 8) {
            // Index 0 of iTimeUntilPowerOff holds the whole-UPS time, and the segment index picks
            // that segment's own time.
            int segmentRemainTime = getSegmentShutdownTime(UB.Local.Output.iTimeUntilPowerOff[portIndex][upsIndex][0],
                    UB.Local.Output.iTimeUntilPowerOff[portIndex][upsIndex][segment]);
            int systemShutdownNeedTime = UB.Local.Battery.iUPSOffDelayTime[portIndex][upsIndex];
            // MAX_VALUE means neither time is set. Keep it unchanged so the need-time subtraction
            // cannot turn "no countdown" into a finite value.
            if (segmentRemainTime == Integer.MAX_VALUE) {
                systemShutdownNeedTime = 0;
            }
            // Example: remain 300 and off delay 60 give 60 - the difference is 240. A negative
            // difference is clamped to 0 below.
            int dValue = segmentRemainTime - systemShutdownNeedTime;
            return Math.max(dValue, 0);
        }
        // MIN_VALUE is returned when the outlet status is 2, 4 or 8. It is distinct from MAX_VALUE
        // ("no countdown") and from 0 (due now).
        return Integer.MIN_VALUE ;
    }

    public int getSnmpSegmentCountdown(int lSubItem) {
        int lRet = Integer.MAX_VALUE;
        // Without the Dell ID product setting, segment countdowns are never computed and MAX_VALUE
        // is returned.
        if(!Products.useDellId()){
            return lRet;
        }
        String sIPAddress = UB.SNMP.SNMPConfig.sDeviceIP[lSubItem];
        ShutdownParameter sdPara = UB.SNMP.SNMPSetting.getShutdownParameter(sIPAddress);
        // No shutdown parameters are stored for this device IP, so report no countdown.
        if (sdPara==null) {
            return lRet;
        }
        // Only devices set to shut the system down get a countdown. All others report MAX_VALUE.
        if (sdPara.getShutdownSystem() == 1) {
            // The SNMP data arrays are read at the device's buffer index, not at lSubItem. The
            // remote getter cases instead index by lSubItem directly.
            int bufferIndex = UB.SNMP.SNMPData.iDeviceIndex[lSubItem];
            int segment = sdPara.getLoadSegment();
            int segmentRemainTime;
            // Any load segment other than 2 falls back to segment 1's remaining time, the same as
            // the local path.
            if (segment == 2) {
                segmentRemainTime = getSegmentShutdownTime(UB.SNMP.SNMPData.shutdownRemainSecT[bufferIndex],
                        UB.SNMP.SNMPData.shutdownRemainSec2[bufferIndex]);
            } else {
                segmentRemainTime = getSegmentShutdownTime(UB.SNMP.SNMPData.shutdownRemainSecT[bufferIndex],
                        UB.SNMP.SNMPData.shutdownRemainSec1[bufferIndex]);
            }
            // Negative times other than -1 have already passed through the min. Clamp them to 0 so
            // the SNMP helper's min never yields a negative countdown.
            segmentRemainTime = Math.max(segmentRemainTime, 0);
            return getSnmpSegmentShutdownTime(UB.SNMP.SNMPData.upsOffDelay[bufferIndex],
                    UB.Local.SNMPShutdown.systemShutdownNeedTime[bufferIndex], segmentRemainTime);
        }
        return lRet;
    }

    public int getDataIntExt(int platform,int index, int extra, int extra1, int extra2)
    {
        int Ret = -1;

        switch (index)
        {
            case 1933:
                // An extra1 value from 1 to 20 selects the remote UPS tables, and any other value
                // reads the local ones. The same rule holds for every case in this method and in
                // getDataStringExt.
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.Network.RemoteUPSNumber[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.Network.RemoteUPSNumber[extra][extra2];
                }
                break;
            case 1942:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.Network.RemoteCabinetStatus[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.Network.RemoteCabinetStatus[extra][extra2];
                }
                break;
            case 1944:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.Network.RemoteCabinetShow[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.Network.RemoteCabinetShow[extra][extra2];
                }
                break;
            case 1946:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.Network.RemotePortIndex[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.Network.RemotePortIndex[extra][extra2];
                }
                break;
            case 2204:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.UPSConfig.UPSAddress[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.UPSConfig.UPSAddress[extra][extra2];
                }
                break;
            case 2205:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.UPSConfig.Protocol[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.UPSConfig.Protocol[extra][extra2];
                }
                break;
            case 2213:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.UPSConfig.UPSAddressBak[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.UPSConfig.UPSAddressBak[extra][extra2];
                }
                break;
            case 2221:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.UPSConfig.UPSProtocolFlag[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.UPSConfig.UPSProtocolFlag[extra][extra2];
                }
                break;
            // An unknown index returns -1. The message string is built but never logged or
            // returned.
            default:
                String tmpString = String.valueOf(index);
                tmpString = "getDataIntExt index error " + tmpString;
                Ret = -1;
                break;
        }

        return Ret;
    }

    public String getDataStringExt(int platform,int index, int extra, int extra1, int extra2)

    {
        String Ret = "";

        switch (index)
        {
            case 1932:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.Network.sRemoteComPort[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.Network.sRemoteComPort[extra][extra2];
                }
                break;
            // An unknown index returns null rather than the initial "", so callers must check for
            // null.
            default:
                String tmpString = String.valueOf(index);
                tmpString = "getDataStringExt index error " + tmpString;
                Ret = null;
                break;

        }
        return Ret;
    }

}
