package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

    // Device numbers 1..20 address the remote UPS data, anything else the local data.
    public int setData7(int bSocket, int nIndex, int nValue, String sValue, long lArrIndex, int nDevNo) {
        int iRet = 1;
        switch (nIndex) {
            case 1501:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iNumber = nValue;
                } else {
                    UB.Local.SchOnOff.iNumber = nValue;
                }

                break;
            case 1502:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iAction[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iAction[(int) lArrIndex] = nValue;
                }

                break;
            case 1503:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iYear[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iYear[(int) lArrIndex] = nValue;
                }

                break;
            case 1504:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iMonth[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iMonth[(int) lArrIndex] = nValue;
                }

                break;
            case 1505:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iDay[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iDay[(int) lArrIndex] = nValue;
                }

                break;
            case 1506:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iHour[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iHour[(int) lArrIndex] = nValue;
                }

                break;
            case 1507:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iMin[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iMin[(int) lArrIndex] = nValue;
                }

                break;
            case 1508:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iSec[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iSec[(int) lArrIndex] = nValue;
                }

                break;
            case 1509:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iWeek[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iWeek[(int) lArrIndex] = nValue;
                }

                break;
            case 1510:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iFrequency[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iFrequency[(int) lArrIndex] = nValue;
                }

                break;
            case 1511:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iDelay[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iDelay[(int) lArrIndex] = nValue;
                }

                break;
            case 1512:
                if (nDevNo == 0) {
                    UB.Local.SchOnOff.sUPSList[(int) lArrIndex] = sValue;
                } else {
                    UB.UpsRemote.SchOnOff.sUPSList[(int) lArrIndex] = sValue;
                }

                break;
            case 1601:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iNumber = nValue;
                } else {
                    UB.Local.SchTest.iNumber = nValue;
                }

                break;
            case 1602:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iAction[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iAction[(int) lArrIndex] = nValue;
                }

                break;
            case 1603:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iYear[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iYear[(int) lArrIndex] = nValue;
                }

                break;
            case 1604:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iMonth[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iMonth[(int) lArrIndex] = nValue;
                }

                break;
            case 1605:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iDay[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iDay[(int) lArrIndex] = nValue;
                }

                break;
            case 1606:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iHour[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iHour[(int) lArrIndex] = nValue;
                }

                break;
            case 1607:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iMin[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iMin[(int) lArrIndex] = nValue;
                }

                break;
            case 1608:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iSec[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iSec[(int) lArrIndex] = nValue;
                }

                break;
            case 1609:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iWeek[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iWeek[(int) lArrIndex] = nValue;
                }

                break;
            case 1610:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iFrequency[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iFrequency[(int) lArrIndex] = nValue;
                }

                break;
            case 1611:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iDelay[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iDelay[(int) lArrIndex] = nValue;
                }

                break;
            case 1612:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iDays[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iDays[(int) lArrIndex] = nValue;
                }

                break;
            case 1613:
                if (nDevNo == 0) {
                    UB.Local.SchTest.sUPSList[(int) lArrIndex] = sValue;
                } else {
                    UB.UpsRemote.SchTest.sUPSList[(int) lArrIndex] = sValue;
                }

                break;
            case 1925:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sLocalIP[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sLocalIP[(int) lArrIndex] = sValue;
                }

                break;
            case 1926:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.iBcastNo = nValue;
                } else {
                    UB.Local.Network.iBcastNo = nValue;
                }

                break;
            case 1927:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sBcastIP[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sBcastIP[(int) lArrIndex] = sValue;
                }

                break;
            case 1928:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.iInternetEntry = nValue;
                } else {
                    if (UB.Local.Network.iInternetEntry != nValue) {
                        UB.Local.Network.iInternetEntry = nValue;
                        UB.Local.Working.iLayout_Tree = 1;
                    }
                }

                break;
            case 1929:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sRemoteHostName[(int) lArrIndex] = sValue;
                } else {
                    String sOldHostName = UB.Local.Network.sRemoteHostName[(int) lArrIndex];
                    if (sOldHostName == null ? sValue != null : !sOldHostName.equals(sValue)) {
                        UB.Local.Network.sRemoteHostName[(int) lArrIndex] = sValue;
                        UB.Local.Working.iLayout_Tree = 1;
                    }
                }

                break;
            case 1930:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sRemoteIpAddress[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sRemoteIpAddress[(int) lArrIndex] = sValue;
                }

                break;
            case 1931:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.iRemotePortNo[(int) lArrIndex] = nValue;
                } else {
                    if (UB.Local.Network.iRemotePortNo[(int) lArrIndex] != nValue) {
                        UB.Local.Network.iRemotePortNo[(int) lArrIndex] = nValue;
                        UB.Local.Working.iLayout_Tree = 1;
                    }
                }

                break;
            case 1932:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sRemoteComPort[nValue][(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sRemoteComPort[nValue][(int) lArrIndex] = sValue;
                }

                break;
            case 1938:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sRemoteSrcIpAddress[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sRemoteSrcIpAddress[(int) lArrIndex] = sValue;
                }

                break;
            case 1952:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.iRemoteAgentNetworkLost[(int) lArrIndex] = nValue;
                } else {
                    if (UB.Local.Network.iRemoteAgentNetworkLost[(int) lArrIndex] != nValue) {
                        UB.Local.Network.iRemoteAgentNetworkLost[(int) lArrIndex] = nValue;
                        UB.Local.Working.iLayout_Tree = 1;
                    }
                }

                break;
            case 1959:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.iLocalIPType = nValue;
                } else {
                    UB.Local.Network.iLocalIPType = nValue;
                }

                break;
            case 1960:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sLocalScopeID[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sLocalScopeID[(int) lArrIndex] = sValue;
                }

                break;
            case 1961:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sAllRemoteIpAddress[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sAllRemoteIpAddress[(int) lArrIndex] = sValue;
                }

                break;
            default:
                iRet = setData8(bSocket, nIndex, nValue, sValue, lArrIndex, nDevNo);
                break;
        }
        return iRet;
    }

    public int setData8(int bSocket, int nIndex, int nValue, String sValue, long lArrIndex, int nDevNo) {
        int iRet = 1;
        switch (nIndex) {
            case 2101:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iBroadcastAllUser = nValue;
                } else {
                    UB.Local.Customer.iBroadcastAllUser = nValue;
                }

                break;
            case 2102:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iBroadcastDomainUser = nValue;
                } else {
                    UB.Local.Customer.iBroadcastDomainUser = nValue;
                }

                break;
            case 2103:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iBroadcastUserNo = nValue;
                } else {
                    UB.Local.Customer.iBroadcastUserNo = nValue;
                }

                break;
            case 2104:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.sBroadcastUserName[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Customer.sBroadcastUserName[(int) lArrIndex] = sValue;
                }

                break;
            case 2105:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iBroadcastEnable[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.Customer.iBroadcastEnable[(int) lArrIndex] = nValue;
                }

                break;
            case 2106:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iEmailToNumber = nValue;
                } else {
                    UB.Local.Customer.iEmailToNumber = nValue;
                }

                break;
            case 2107:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.sEMailTo[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Customer.sEMailTo[(int) lArrIndex] = sValue;
                }

                break;
            case 2108:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iEMailToEnable[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.Customer.iEMailToEnable[(int) lArrIndex] = nValue;
                }

                break;
            case 2109:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWakeUpOnLANEnable[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.Customer.iWakeUpOnLANEnable[(int) lArrIndex] = nValue;
                }

                break;
            case 2110:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.sWakeUpMAC[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Customer.sWakeUpMAC[(int) lArrIndex] = sValue;
                }

                break;
            case 2111:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWakeUpNumber = nValue;
                } else {
                    UB.Local.Customer.iWakeUpNumber = nValue;
                }

                break;
            case 2112:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWakeAllEnable = nValue;
                } else {
                    UB.Local.Customer.iWakeAllEnable = nValue;
                }

                break;
            case 2113:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iAcfailShutDown = nValue;
                } else {
                    UB.Local.Customer.iAcfailShutDown = nValue;
                }

                break;
            case 2114:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.sWANIP[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Customer.sWANIP[(int) lArrIndex] = sValue;
                }

                break;
            case 2115:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.sWANMAC[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Customer.sWANMAC[(int) lArrIndex] = sValue;
                }

                break;
            case 2116:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWANWakable[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.Customer.iWANWakable[(int) lArrIndex] = nValue;
                }

                break;
            case 2117:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWANWakeAllEnable = nValue;
                } else {
                    UB.Local.Customer.iWANWakeAllEnable = nValue;
                }

                break;
            case 2118:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWANWakeNum = nValue;
                } else {
                    UB.Local.Customer.iWANWakeNum = nValue;
                }

                break;
            case 2124:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iSMSLocale = nValue;
                } else {
                    UB.Local.Customer.iSMSLocale = nValue;
                }

                break;
            case 2126:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iTestLocale = nValue;
                } else {
                    UB.Local.Customer.iTestLocale = nValue;
                }

                break;
            case 2127:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.isTimerEmail = nValue;
                } else {
                    UB.Local.Customer.isTimerEmail = nValue;
                }

                break;
            case 2128:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.dataSendTime = nValue;
                } else {
                    UB.Local.Customer.dataSendTime = nValue;
                }

                break;
            case 2129:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.lastSendTime = nValue;
                } else {
                    UB.Local.Customer.lastSendTime = nValue;
                }

                break;
            case 2201:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iPortNo = nValue;
                } else {
                    UB.Local.UPSConfig.iPortNo = nValue;
                    String sDataTree = "";
                    sDataTree = String.valueOf(3) + ",";
                    sDataTree = sDataTree + String.valueOf(0);
                    sDataTree = sDataTree + ",127.0.0.1";
                    this.WriteTreeUpdateInfo(sDataTree);
                }

                break;
            case 2202:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.sComPort[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.UPSConfig.sComPort[(int) lArrIndex] = sValue;
                    String sDataTree = "";
                    sDataTree = String.valueOf(3) + ",";
                    sDataTree = sDataTree + String.valueOf(0);
                    sDataTree = sDataTree + ",127.0.0.1";
                    this.WriteTreeUpdateInfo(sDataTree);
                }

                break;
            case 2203:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.UPSNumber[(int) lArrIndex] = nValue;
                } else {
                    if (UB.Local.UPSConfig.UPSNumber[(int) lArrIndex] != nValue) {
                        UB.Local.UPSConfig.UPSNumber[(int) lArrIndex] = nValue;
                        String sDataTree = "";
                        sDataTree = String.valueOf(3) + ",";
                        sDataTree = sDataTree + String.valueOf(0);
                        sDataTree = sDataTree + ",127.0.0.1";
                        this.WriteTreeUpdateInfo(sDataTree);
                    }
                }

                break;
            case 2206:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iBaudRate[(int) lArrIndex] = nValue;
                } else {
                    if (UB.Local.UPSConfig.iBaudRate[(int) lArrIndex] != nValue) {
                        UB.Local.UPSConfig.iBaudRate[(int) lArrIndex] = nValue;
                        UB.Local.Working.iLayout_Tree = 1;
                    }
                }

                break;
            case 2207:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iPCPortNo = nValue;
                } else {
                    UB.Local.UPSConfig.iPCPortNo = nValue;
                }

                break;
            case 2208:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.sPCPortList[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.UPSConfig.sPCPortList[(int) lArrIndex] = sValue;
                }

                break;
            case 2209:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iPortIndex[(int) lArrIndex] = nValue;
                } else {
                    if (UB.Local.UPSConfig.iPortIndex[(int) lArrIndex] != nValue) {
                        UB.Local.UPSConfig.iPortIndex[(int) lArrIndex] = nValue;
                    }
                }

                break;
            case 2214:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iCheckKeepTimeOutRemind = nValue;
                } else {
                    UB.Local.UPSConfig.iCheckKeepTimeOutRemind = nValue;
                }

                break;
            case 2215:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iKeepTimeOutDays = nValue;
                } else {
                    UB.Local.UPSConfig.iKeepTimeOutDays = nValue;
                }

                break;
            case 2216:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iKeepTimeOutHour = nValue;
                } else {
                    UB.Local.UPSConfig.iKeepTimeOutHour = nValue;
                }

                break;
            case 2217:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iKeepTimeOutMin = nValue;
                } else {
                    UB.Local.UPSConfig.iKeepTimeOutMin = nValue;
                }

                break;
            case 2218:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iKeepTimeOutSec = nValue;
                } else {
                    UB.Local.UPSConfig.iKeepTimeOutSec = nValue;
                }

                break;
            case 2219:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iEnableKeepTime = nValue;
                } else {
                    UB.Local.UPSConfig.iEnableKeepTime = nValue;
                }

                break;
            default:
                iRet = setData9(bSocket, nIndex, nValue, sValue, lArrIndex, nDevNo);
                break;
        }
        return iRet;
    }

}
