package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;
import pelrenex.UpsTools;

//=====================================================================================
//=====================================================================================
public class SimpleRMIImpl extends UnicastRemoteObject
    implements SimpleRMIInterface
{
    //=====================================================================================
    // remoteid 1..20 selects the remote UPS buffer, anything else the local one
    public String getUPSInfoString(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int remoteid)
    {
        String Ret = "";
        switch(index)
        {
             case 502 : //Ups_Model
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Ident.sModel[portIndex][UPSIndex];
                 else Ret = UB.Local.Ident.sModel[portIndex][UPSIndex];
                 break;
             case 503 : //Ups_Manufacturer
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Ident.sManufacturer[portIndex][UPSIndex];
                 else Ret = UB.Local.Ident.sManufacturer[portIndex][UPSIndex];
                 break;
             case 509 : //Ups_Rename
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Ident.sRename[portIndex][UPSIndex];
                 else Ret = UB.Local.Ident.sRename[portIndex][UPSIndex];
                 break;
             case 515 : // Ups_Version
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Ident.sVersion[portIndex][UPSIndex];
                 else Ret = UB.Local.Ident.sVersion[portIndex][UPSIndex];
                 break;
             case 516 : //Ups_Series_Number
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Ident.sSerialNumber[portIndex][UPSIndex];
                 else
                     Ret = UB.Local.Ident.sSerialNumber[portIndex][UPSIndex];
                 break;
             case 725  :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.UPSWorking.sFaultCode[portIndex][UPSIndex];
                 else Ret = UB.Local.UPSWorking.sFaultCode[portIndex][UPSIndex];
                 break;
             case 1937 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.sRemoteUPSModel[arrayIndex][portIndex][UPSIndex];
                 else Ret = UB.Local.Network.sRemoteUPSModel[arrayIndex][portIndex][UPSIndex];
                 break;
              case 1940 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.sRemoteUPSRename[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.sRemoteUPSRename[arrayIndex][portIndex][UPSIndex];
                 break;
               case 1947 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.sRemoteUPSusetime[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.sRemoteUPSusetime[arrayIndex][portIndex][UPSIndex];
                 break;
                case 1948 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.sRemoteUPSBatUsetime[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.sRemoteUPSBatUsetime[arrayIndex][portIndex][UPSIndex];
                 break;
                case 1955 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.version[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.version[arrayIndex][portIndex][UPSIndex];
                 break;
                case 1956 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.serialNo[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.serialNo[arrayIndex][portIndex][UPSIndex];
                 break;
                case 1957 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.vendor[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.vendor[arrayIndex][portIndex][UPSIndex];
                 break;
               case 2210 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.UPSConfig.sUPSusetime[portIndex][UPSIndex];
                   else Ret = UB.Local.UPSConfig.sUPSusetime[portIndex][UPSIndex];
                 break;
               case 2211 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.UPSConfig.sUPSBatUsetime[portIndex][UPSIndex];
                   else Ret = UB.Local.UPSConfig.sUPSBatUsetime[portIndex][UPSIndex];
                 break;
        }
        return Ret;
    }
    //=====================================================================================
    public int setData(int platform ,int index, int i1, String s, long L1, int remoteid)
    {
        int Ret = 1;
        switch(index)
        {
            case 101 : // Monitor running state
                 if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iMonitorRunning = i1;
                else
                {
                    if(UB.Local.Working.iMonitorRunning != i1)
                    {
                        UB.Local.Working.iMonitorRunning = i1;
                        String treeActInfo = "";
                        if(i1==0 || i1==2)
                        {
                            treeActInfo = treeActInfo + String.valueOf(2) + ",";
                        }
                        else if(i1==1)
                        {
                            treeActInfo = treeActInfo + String.valueOf(1) + ",";
                        }
                        treeActInfo = treeActInfo + String.valueOf(0);
                        treeActInfo = treeActInfo +  ",127.0.0.1";
                        WriteTreeUpdateInfo(treeActInfo);
                    }
                }
                break;
            case 102 : // Data log file
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sDataLogFile = s;
                else
                    UB.Local.Working.sDataLogFile = s;
                break;
            case 103 : // Ups_Event_Log
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sEventLogFile = s;
                else
                    UB.Local.Working.sEventLogFile = s;
                break;
            case 104 :  // Ups_config
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sCfgFile = s;
                else
                    UB.Local.Working.sCfgFile = s;
                break;
            case 105 : // Temp File Name
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sTempFile = s;
                else
                    UB.Local.Working.sTempFile = s;
                break;
            case 106 : // Error File Name
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sErrorFile = s;
                else
                    UB.Local.Working.sErrorFile = s;
                break;
            case 107 :  // iOSName
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iOSName = i1;
                else
                    UB.Local.Working.iOSName = i1;
                break;
            case 108 : // Trap  File
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sTrapFile = s;
                else
                    UB.Local.Working.sTrapFile = s;
                break;
            case 109 : // SNMP File
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sSNMPFile = s;
                else
                    UB.Local.Working.sSNMPFile = s;
                break;

            case 112:      // Immediate action ring buffer (L1 = UPS, i1 = action)
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iImmediateWrite[(int)L1] ++;
                    if(UB.UpsRemote.Working.iImmediateWrite[(int)L1] >= 128) UB.UpsRemote.Working.iImmediateWrite[(int)L1] = 0;
                    UB.UpsRemote.Working.iImmediateBuffer[(int)L1][UB.UpsRemote.Working.iImmediateWrite[(int)L1]] = i1;
                }
                else
                {
                    UB.Local.Working.iImmediateWrite[(int)L1] ++;
                    if(UB.Local.Working.iImmediateWrite[(int)L1] >= 128) UB.Local.Working.iImmediateWrite[(int)L1] = 0;
                    UB.Local.Working.iImmediateBuffer[(int)L1][UB.Local.Working.iImmediateWrite[(int)L1]] = i1;
                }
                break;
            case 113 :
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iSearchComPort = i1;
                else
                    UB.Local.Working.iSearchComPort = i1;
                break;

            case 114 :
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iSearchingComPort = i1;
                else
                    UB.Local.Working.iSearchingComPort = i1;
                break;
            case 115 :
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iStopMonitor = i1;
                else
                    UB.Local.Working.iStopMonitor = i1;
                break;
            case 116 :
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iMonitorActionWrite ++;
                    if(UB.UpsRemote.Working.iMonitorActionWrite >=32 )
                        UB.UpsRemote.Working.iMonitorActionWrite = 0;
                    UB.UpsRemote.Working.iMonitorActionBuffer[UB.UpsRemote.Working.iMonitorActionWrite] = i1;
                }
                else
                {
                    UB.Local.Working.iMonitorActionWrite ++;
                    if(UB.Local.Working.iMonitorActionWrite >=32)
                        UB.Local.Working.iMonitorActionWrite = 0;
                    UB.Local.Working.iMonitorActionBuffer[UB.Local.Working.iMonitorActionWrite] = i1;
                }
                break;
                case 117:
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sGeneralMessage = s;
                else
                    UB.Local.Working.sGeneralMessage = s;
                break;
                case 118 :
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iSettingLanguage = i1;
                }
                else
                {
                    UB.Local.Working.iSettingLanguage = i1;
                }
                break;
                case 119:     // Long command ring buffer (L1 = UPS, s = command)
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iLongCommandWrite[(int)L1]++;
                    if(UB.UpsRemote.Working.iLongCommandWrite[(int)L1]>=128)
                        UB.UpsRemote.Working.iLongCommandWrite[(int)L1] = 0;
                    UB.UpsRemote.Working.sLongCommandBuffer[(int)L1][UB.UpsRemote.Working.iLongCommandWrite[(int)L1]] = s;
                }
                else
                {
                    UB.Local.Working.iLongCommandWrite[(int)L1]++;
                    if(UB.Local.Working.iLongCommandWrite[(int)L1]>=128)
                        UB.Local.Working.iLongCommandWrite[(int)L1] = 0;
                    UB.Local.Working.sLongCommandBuffer[(int)L1][UB.Local.Working.iLongCommandWrite[(int)L1]] = s;
                }
                break;
                case 120:
                    if(remoteid>=1 && remoteid<=20)
                    {
                        UB.UpsRemote.Working.iRunningInitCFGFile = i1;
                    }
                    else
                    {
                        UB.Local.Working.iRunningInitCFGFile = i1;
                    }
                    break;
                case 121:
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iInitedCFGFile = i1;
                else
                    UB.Local.Working.iInitedCFGFile = i1;
                break;
                case 122:
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iMonitorIniting = i1;
                else
                    UB.Local.Working.iMonitorIniting = i1;
                break;
                case 124:
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.sFilePath = s;
                }
                else
                {
                    UB.Local.Working.sFilePath = s;
                }
                break;
                case 129: //uBufferCopy
                new UpsTools().uBufferCopy(platform,i1,(int)L1);
                break;
                case 130 :  //uInitRemoteBuffer
                new UpsTools().uInitRemoteBuffer(platform,i1);
                break;
                case 131 : //Manager Running
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iManagerRunning = i1;
                }
                else
                {
                    UB.Local.Working.iManagerRunning = i1;
                }
                break;
                case 132 :
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iMonitorRunTest = i1;
                }
                else
                {
                    UB.Local.Working.iMonitorRunTest = i1;
                }
                break;
                case 133 :
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iManagerRunTest = i1;
                }
                else UB.Local.Working.iManagerRunTest = i1;
                break;
                case 134 :
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iGeneralMessageTime = i1;
                }
                else
                {
                    UB.Local.Working.iGeneralMessageTime = i1;
                }
                break;
                case 135:
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iLayout_Tree = i1;
                }
                else
                {
                    UB.Local.Working.iLayout_Tree = i1;
                }
                break;
                case 139 : //setUpsTimeFile
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sUpsTimeFile = s;
                else
                    UB.Local.Working.sUpsTimeFile = s;
                break;
                case 145: // WriteTreeUpdateInfo
                WriteTreeUpdateInfo(s);
                break;
                case 146:
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iUpdate_TreeSNMP = i1;
                }
                else
                {
                    UB.Local.Working.iUpdate_TreeSNMP = i1;
                }
                break;
                case 147:
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.SNMPEventLog = s;
                else
                    UB.Local.Working.SNMPEventLog = s;
                break;
                case 148:  //setRedundantCountdown
                if(remoteid>=1 && remoteid<=2)
                    UB.UpsRemote.Working.redundantCountdown = i1;
                else
                    UB.Local.Working.redundantCountdown = i1;
                break;
                case 149:  //setisExitAll
                    UB.Local.Working.isExitAll = i1;
                    break;
                case 150:  //setIsTrayIconRunning
                    UB.Local.Working.trayIconRunning = i1;
                    break;
                case 151:  //setRefreshManager
                    UB.Local.Working.iRefreshManager = i1;
                    break;
                default:
                    Ret =  setData2(platform, index, i1, s, L1, remoteid);
        }
        return Ret;
    }
    //=====================================================================================
}
//=====================================================================================
//=====================================================================================
