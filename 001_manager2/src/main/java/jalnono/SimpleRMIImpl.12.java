package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

//可以通过 RMI 方式从外部改变 UB中 SNMP 的各项SNMP关联变量的值，主要用于显示
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

    public int setData9(int platform, int index, int i1, String s1, long L1, int bIndex) //写UB数据（按参数传递）
    {

        int Ret = 1;
        switch (index) {
            case 4001 -> {
                if (UB.SNMP.SNMPConfig.iAreaNo != i1) {
                    UB.SNMP.SNMPConfig.iAreaNo = i1;
                }
            }
            case 4002 -> UB.SNMP.SNMPConfig.sAreaName[(int) L1] = s1;
            case 4004 -> {
                if (UB.SNMP.SNMPConfig.iDeviceNo != i1) {
                    UB.SNMP.SNMPConfig.iDeviceNo = i1;
                }
            }
            case 4005 -> UB.SNMP.SNMPConfig.sDeviceName[(int) L1] = s1;
            case 4006 -> UB.SNMP.SNMPConfig.sDeviceIP[(int) L1] = s1;
            case 4007 -> {
                if (UB.SNMP.SNMPConfig.iDeviceInAreaIndex[(int) L1] != i1) {
                    UB.SNMP.SNMPConfig.iDeviceInAreaIndex[(int) L1] = i1;
                }
            }
            case 4008 -> UB.SNMP.SNMPConfig.iDeviceType[(int) L1] = i1;
            case 4055 -> UB.SNMP.SNMPConfig.sCommunity[(int) L1] = s1;
            case 4056 -> {
                if (UB.SNMP.SNMPConfig.freeBufNum != i1) {
                    UB.SNMP.SNMPConfig.freeBufNum = i1;
                }
            }
            case 4057 -> UB.SNMP.SNMPConfig.iEventLogLength = i1;

            case 4101 -> UB.SNMP.SNMPData.iDeviceIndex[(int) L1] = i1;
            case 4102 -> {
                if (UB.SNMP.SNMPData.upsModel[(int) L1] == null || !UB.SNMP.SNMPData.upsModel[(int) L1].equals(s1)) {
                    UB.SNMP.SNMPData.upsModel[(int) L1] = s1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4103 -> {
                if (UB.SNMP.SNMPData.iInputVolt[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVolt[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4104 -> {
                if (UB.SNMP.SNMPData.iInputFreq[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputFreq[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4105 -> {
                if (UB.SNMP.SNMPData.iOutputFreq[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputFreq[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4106 -> {
                if (UB.SNMP.SNMPData.iOutputVolt[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVolt[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4107 -> {
                if (UB.SNMP.SNMPData.iOutputLoad[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputLoad[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                    UB.Local.Working.iUpdate_TreeSNMP = 1;
                }
            }
            case 4108 -> UB.SNMP.SNMPData.iOutputSource[(int) L1] = i1;
            case 4109 -> {
                if (UB.SNMP.SNMPData.iBatteryVolt[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iBatteryVolt[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4110 -> {
                if (UB.SNMP.SNMPData.iBatteryTemperature[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iBatteryTemperature[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4111 -> {
                if (UB.SNMP.SNMPData.iSecsOnBattery[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iSecsOnBattery[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4112 -> {
                if (UB.SNMP.SNMPData.iEstMinsRemaining[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iEstMinsRemaining[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4113 -> {
                if (UB.SNMP.SNMPData.iEstChargeRemaining[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iEstChargeRemaining[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4114 -> UB.SNMP.SNMPData.upsBatteryStatus[(int) L1] = i1;
            case 4115 -> {
                if (UB.SNMP.SNMPData.iTestResultsSummary[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iTestResultsSummary[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                    UB.Local.Working.iUpdate_TreeSNMP = 1;
                }

            }
            case 4116 -> {
                if (UB.SNMP.SNMPData.iUPSStatus[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iUPSStatus[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                    UB.Local.Working.iUpdate_TreeSNMP = 1;
                }
            }
            case 4120 ->//要求刷新低速
            UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
            case 4121 ->//要求刷新高速
            UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
            case 4122 -> {
                if (UB.SNMP.SNMPData.iInputLines[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputLines[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4123 -> {
                if (UB.SNMP.SNMPData.iOutputLines[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputLines[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4124 -> {
                if (UB.SNMP.SNMPData.iInputVoltS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVoltS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4125 -> {
                if (UB.SNMP.SNMPData.iInputVoltT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVoltT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4126 -> {
                if (UB.SNMP.SNMPData.iOutputVoltS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVoltS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4127 -> {
                if (UB.SNMP.SNMPData.iOutputVoltT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVoltT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4128 -> {
                if (UB.SNMP.SNMPData.iOutputCurrentR[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputCurrentR[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }

            }
            case 4129 -> {
                if (UB.SNMP.SNMPData.iOutputCurrentS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputCurrentS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4130 -> {
                if (UB.SNMP.SNMPData.iOutputCurrentT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputCurrentT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4131 -> {
                if (UB.SNMP.SNMPData.iOutputPowerR[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputPowerR[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4132 -> {
                if (UB.SNMP.SNMPData.iOutputPowerS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputPowerS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4133 -> {
                if (UB.SNMP.SNMPData.iOutputPowerT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputPowerT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4136 -> {
                if (UB.SNMP.SNMPData.iInputCurrentR[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputCurrentR[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4137 -> {
                if (UB.SNMP.SNMPData.iInputCurrentS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputCurrentS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4138 -> {
                if (UB.SNMP.SNMPData.iInputCurrentT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputCurrentT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4139 -> {
                if (UB.SNMP.SNMPData.iOutputLoadS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputLoadS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4140 -> {
                if (UB.SNMP.SNMPData.iOutputLoadT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputLoadT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4141 -> {
                if (UB.SNMP.SNMPData.iInputVoltBpsR[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVoltBpsR[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4142 -> {
                if (UB.SNMP.SNMPData.iInputVoltBpsS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVoltBpsS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4143 -> {
                if (UB.SNMP.SNMPData.iInputVoltBpsT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVoltBpsT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4144 -> {
                if (UB.SNMP.SNMPData.iInputBpsFreq[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputBpsFreq[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4179 -> UB.SNMP.SNMPData.freeBuf[(int) L1] = i1;
            case 4180 -> {
                if (UB.SNMP.SNMPData.vendor[(int) L1] == null || !UB.SNMP.SNMPData.vendor[(int) L1].equals(s1)) {
                    UB.SNMP.SNMPData.vendor[(int) L1] = s1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4181 -> {
                if (UB.SNMP.SNMPData.version[(int) L1] == null || !UB.SNMP.SNMPData.version[(int) L1].equals(s1)) {
                    UB.SNMP.SNMPData.version[(int) L1] = s1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4182 -> {
                if (UB.SNMP.SNMPData.type[(int) L1] != i1) {
                    UB.SNMP.SNMPData.type[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4183 -> {
                if (UB.SNMP.SNMPData.serialNo[(int) L1] == null || !UB.SNMP.SNMPData.serialNo[(int) L1].equals(s1)) {
                    UB.SNMP.SNMPData.serialNo[(int) L1] = s1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4185 -> {
                if (UB.SNMP.SNMPData.pBusVolt[(int) L1] != i1) {
                    UB.SNMP.SNMPData.pBusVolt[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4186 -> {
                if (UB.SNMP.SNMPData.nBusVolt[(int) L1] != i1) {
                    UB.SNMP.SNMPData.nBusVolt[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            // long-valued entries: i1 is the device index, L1 the value
            case 4187 -> {
                if (UB.SNMP.SNMPData.upsRTC[i1] != L1) {
                    UB.SNMP.SNMPData.upsRTC[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4188 -> {
                if (UB.SNMP.SNMPData.iOutputVAR[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVAR[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4189 -> {
                if (UB.SNMP.SNMPData.iOutputVAS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVAS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4190 -> {
                if (UB.SNMP.SNMPData.iOutputVAT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVAT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }

            case 4191 -> {
                if (UB.SNMP.SNMPData.presentHeadroomWatts[(int) L1] != i1) {
                    UB.SNMP.SNMPData.presentHeadroomWatts[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4192 -> {
                if (UB.SNMP.SNMPData.peakHeadroomWatts[(int) L1] != i1) {
                    UB.SNMP.SNMPData.peakHeadroomWatts[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4193 -> {
                if (UB.SNMP.SNMPData.peakConsumptionWatts[(int) L1] != i1) {
                    UB.SNMP.SNMPData.peakConsumptionWatts[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4194 -> {
                if (UB.SNMP.SNMPData.peakConsumptionWattsTimestamp[i1] != L1) {
                    UB.SNMP.SNMPData.peakConsumptionWattsTimestamp[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4195 -> {
                if (UB.SNMP.SNMPData.presentConsumptionKWH[(int) L1] != i1) {
                    UB.SNMP.SNMPData.presentConsumptionKWH[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4196 -> {
                if (UB.SNMP.SNMPData.cumulativeKWH[(int) L1] != i1) {
                    UB.SNMP.SNMPData.cumulativeKWH[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4197 -> {
                if (UB.SNMP.SNMPData.cumulativeKWHTimestamp[i1] != L1) {
                    UB.SNMP.SNMPData.cumulativeKWHTimestamp[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4198 -> {
                if (UB.SNMP.SNMPData.lUPSStatusLong[i1] != L1) {
                    UB.SNMP.SNMPData.lUPSStatusLong[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                    UB.SNMP.SNMPData.iLayout_Low[i1] = 1;
                    UB.Local.Working.iUpdate_TreeSNMP = 1;
                }
            }
            case 4199 -> {
                if (UB.SNMP.SNMPData.peakHeadroomWattsTimestamp[i1] != L1) {
                    UB.SNMP.SNMPData.peakHeadroomWattsTimestamp[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4300 -> {
                if (UB.SNMP.SNMPData.lastEventId1[(int) L1] != i1) {
                    UB.SNMP.SNMPData.lastEventId1[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4301 -> {
                if (UB.SNMP.SNMPData.lastEventId2[(int) L1] != i1) {
                    UB.SNMP.SNMPData.lastEventId2[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4302 -> {
                if (UB.SNMP.SNMPData.lastEventTime1[i1] != L1) {
                    UB.SNMP.SNMPData.lastEventTime1[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4303 -> {
                if (UB.SNMP.SNMPData.lastEventTime2[i1] != L1) {
                    UB.SNMP.SNMPData.lastEventTime2[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4304 -> {
                if (UB.SNMP.SNMPData.shutdownRemainSecT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.shutdownRemainSecT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4305 -> {
                if (UB.SNMP.SNMPData.shutdownRemainSec1[(int) L1] != i1) {
                    UB.SNMP.SNMPData.shutdownRemainSec1[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4306 -> {
                if (UB.SNMP.SNMPData.shutdownRemainSec2[(int) L1] != i1) {
                    UB.SNMP.SNMPData.shutdownRemainSec2[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4307 -> {
                if (UB.SNMP.SNMPData.upsOffDelay[(int) L1] != i1) {
                    UB.SNMP.SNMPData.upsOffDelay[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }

            default -> Ret = 0;
        }
        return Ret;
    }

}
