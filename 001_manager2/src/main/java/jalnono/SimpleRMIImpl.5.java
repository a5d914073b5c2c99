package jalnono;

import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

    // Returns the string value for the given data index; a bIndex of 1..20 selects the remote UPS data, otherwise the local data.
    public String getDataString(int platform, int index, int arrayIndex, int bIndex){
        String Ret = "";
        switch (index) {
            case 102 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sDataLogFile;
                else
                    Ret = UB.Local.Working.sDataLogFile;
                break;
                } 
            case 103 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sEventLogFile;
                else
                    Ret = UB.Local.Working.sEventLogFile;
                break;
                } 
            case 104 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sCfgFile;
                else
                    Ret = UB.Local.Working.sCfgFile;
                break;
                } 
            case 105 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sTempFile;
                else
                    Ret = UB.Local.Working.sTempFile;
                break;
                } 
            case 106 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sErrorFile;
                else
                    Ret = UB.Local.Working.sErrorFile;
                break;
                } 
            case 108 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sTrapFile;
                else
                    Ret = UB.Local.Working.sTrapFile;
                break;
                } 
            case 109 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sSNMPFile;
                else
                    Ret = UB.Local.Working.sSNMPFile;
                break;
                } 
            case 117 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sGeneralMessage;
                else
                    Ret = UB.Local.Working.sGeneralMessage;
                break;
                } 
            case 119 : 
                {
                // Reads the next entry from the 128-slot ring buffer; null when it is empty
                if (bIndex >= 1 && bIndex <= 20){
                    if (UB.UpsRemote.Working.iLongCommandRead[arrayIndex] != UB.UpsRemote.Working.iLongCommandWrite[arrayIndex]){
                        UB.UpsRemote.Working.iLongCommandRead[arrayIndex]++;
                        if (UB.UpsRemote.Working.iLongCommandRead[arrayIndex] >= 128)
                            UB.UpsRemote.Working.iLongCommandRead[arrayIndex] = 0;
                        Ret = UB.UpsRemote.Working.sLongCommandBuffer[arrayIndex][UB.UpsRemote.Working.iLongCommandRead[arrayIndex]];
                    } else {
                        Ret = null; 
                    }
                } else {
                    if (UB.Local.Working.iLongCommandRead[arrayIndex] != UB.Local.Working.iLongCommandWrite[arrayIndex]){
                        UB.Local.Working.iLongCommandRead[arrayIndex]++;
                        if (UB.Local.Working.iLongCommandRead[arrayIndex] >= 128)
                            UB.Local.Working.iLongCommandRead[arrayIndex] = 0;
                        Ret = UB.Local.Working.sLongCommandBuffer[arrayIndex][UB.Local.Working.iLongCommandRead[arrayIndex]];
                    } else {
                        Ret = null; 
                    }
                }
                break;
                } 
            case 124 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sFilePath;
                else
                    Ret = UB.Local.Working.sFilePath;
                break;
                } 
            case 138 : 
                {
                if (bIndex >= 1 && bIndex <= 20){
                    if (UB.UpsRemote.Working.iEventActionRead != UB.UpsRemote.Working.iEventActionWrite){
                        UB.UpsRemote.Working.iEventActionRead++;
                        if (UB.UpsRemote.Working.iEventActionRead >= 128)
                            UB.UpsRemote.Working.iEventActionRead = 0;
                        Ret = UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionRead];
                    } else {
                        Ret = "-1"; 
                    }
                } else {
                    if (UB.Local.Working.iEventActionRead != UB.Local.Working.iEventActionWrite){
                        UB.Local.Working.iEventActionRead++;
                        if (UB.Local.Working.iEventActionRead >= 128)
                            UB.Local.Working.iEventActionRead = 0;
                        Ret = UB.Local.Working.sEventActionBuffer[UB.Local.Working.iEventActionRead];
                    } else {
                        Ret = "-1"; 
                    }
                }
                break;
                } 
            case 139 :
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sUpsTimeFile;
                else
                    Ret = UB.Local.Working.sUpsTimeFile;
                break;
                } 
            case 141 : 
                {
                if (bIndex >= 1 && bIndex <= 20){
                    if (UB.UpsRemote.Working.iPopMessageRead != UB.UpsRemote.Working.iPopMessageWrite){
                        UB.UpsRemote.Working.iPopMessageRead++;
                        if (UB.UpsRemote.Working.iPopMessageRead >= 128)
                            UB.UpsRemote.Working.iPopMessageRead = 0;
                        Ret = UB.UpsRemote.Working.sPopMessageBuffer[UB.UpsRemote.Working.iPopMessageRead];
                    } else {
                        Ret = "-1"; 
                    }
                } else {
                    if (UB.Local.Working.iPopMessageRead != UB.Local.Working.iPopMessageWrite){
                        UB.Local.Working.iPopMessageRead++;
                        if (UB.Local.Working.iPopMessageRead >= 128)
                            UB.Local.Working.iPopMessageRead = 0;
                        Ret = UB.Local.Working.sPopMessageBuffer[UB.Local.Working.iPopMessageRead];
                    } else {
                        Ret = "-1"; 
                    }
                }
                break;
                } 
            case 145 :
                {
                    Ret = ReadTreeUpdateInfo();
                    break;
                } 
            case 147 :
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.SNMPEventLog;
                else
                    Ret = UB.Local.Working.SNMPEventLog;
                break;
                } 
            case 201 :
                {
                    Ret = UB.Local.Settings.exportFilePath;
                    break;
                }
            case 205 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEmailConfig;
                    else
                        Ret = UB.Local.Settings.sEmailConfig;
                    break;
                } 
            case 208 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEmailSenderName;
                    else
                        Ret = UB.Local.Settings.sEmailSenderName;
                    break;
                } 
            case 209 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEmailSenderPhone;
                    else
                        Ret = UB.Local.Settings.sEmailSenderPhone;
                    break;
                } 
            case 213 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sRemoteDownAgents;
                    else
                        Ret = UB.Local.Settings.sRemoteDownAgents;
                    break;
                } 
            case 214 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEMailFrom;
                    else
                        Ret = UB.Local.Settings.sEMailFrom;
                    break;
                } 
            case 215 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEMailTo;
                    else
                        Ret = UB.Local.Settings.sEMailTo;
                    break;
                } 
            case 216 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEMailSMTPServer;
                    else
                        Ret = UB.Local.Settings.sEMailSMTPServer;
                    break;
                } 
            case 218 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEMAILPassword;
                    else
                        Ret = UB.Local.Settings.sEMAILPassword;
                    break;    
                } 
            case 222 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sRemoteDownByUPS[arrayIndex];
                    else
                        Ret = UB.Local.Settings.sRemoteDownByUPS[arrayIndex];
                    break;
                } 
            case 223 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sRemoteDownAgentIPs[arrayIndex];
                    else
                        Ret = UB.Local.Settings.sRemoteDownAgentIPs[arrayIndex];
                    break;
                } 
            case 224 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sSoundPowerRestore;
                    else
                        Ret = UB.Local.Settings.sSoundPowerRestore;
                    break;
                } 
            case 225 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sSoundBatteryLow;
                    else
                        Ret = UB.Local.Settings.sSoundBatteryLow;
                    break;
                } 
            case 226 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sSoundAlarm;
                    else
                        Ret = UB.Local.Settings.sSoundAlarm;
                    break;
                } 
            case 227 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sSoundShutdown;
                    else
                        Ret = UB.Local.Settings.sSoundShutdown;
                    break;
                } 
            case 235 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sShutdownFile;
                    else
                        Ret = UB.Local.Settings.sShutdownFile;
                    break;
                } 
            case 241 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.ProxyIP;
                    else
                        Ret = UB.Local.Settings.ProxyIP;
                    break;
                } 
            case 244 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.ProxyUser;
                    else
                        Ret = UB.Local.Settings.ProxyUser;
                    break;
                } 
            case 245 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.ProxyPassword;
                    else
                        Ret = UB.Local.Settings.ProxyPassword;
                    break;
                } 
            case 246 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.ProxyRealm;
                    else
                        Ret = UB.Local.Settings.ProxyRealm;
                    break;
                } 
            case 256 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sFontName;
                    else
                        Ret = UB.Local.Settings.sFontName;
                    break;
                } 
            case 264 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sRemoteDownAgentIP;
                    else
                        Ret = UB.Local.Settings.sRemoteDownAgentIP;
                    break;
                } 
            case 267 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sendPhone;
                    else
                        Ret = UB.Local.Settings.sendPhone;
                    break;
                } 
            case 268 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.receivePhone;
                    else
                        Ret = UB.Local.Settings.receivePhone;
                    break;
                } 
            case 269 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsPassword;
                    else
                        Ret = UB.Local.Settings.smsPassword;
                    break;
                } 
            case 270 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsPort;
                    else
                        Ret = UB.Local.Settings.smsPort;
                    break;
                } 
            case 274 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsTestSendPhone;
                    else
                        Ret = UB.Local.Settings.smsTestSendPhone;
                    break;
                } 
            case 275 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsTestReceivePhone;
                    else
                        Ret = UB.Local.Settings.smsTestReceivePhone;
                    break;
                } 
            case 276 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsTestPassword;
                    else
                        Ret = UB.Local.Settings.smsTestPassword;
                    break;
                } 
            case 277 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsTestPort;
                    else
                        Ret = UB.Local.Settings.smsTestPort;
                    break;
                } 
            case 287 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sPagerBeforeDialing;
                    else
                        Ret = UB.Local.Settings.sPagerBeforeDialing;
                    break;
                } 
            case 288 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.CallbackNumber;
                    else
                        Ret = UB.Local.Settings.CallbackNumber;
                    break;
                } 
            case 289 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.AccessNumber;
                    else
                        Ret = UB.Local.Settings.AccessNumber;
                    break;
                } 
            case 290 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.PagerNumber;
                    else
                        Ret = UB.Local.Settings.PagerNumber;
                    break;
                } 
            case 292 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sCodeACFail;
                    else
                        Ret = UB.Local.Settings.sCodeACFail;
                    break;
                } 
            case 293 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sCodeBatLow;
                    else
                        Ret = UB.Local.Settings.sCodeBatLow;
                    break;
                } 
            case 294 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sCodeUPSFail;
                    else
                        Ret = UB.Local.Settings.sCodeUPSFail;
                    break;
                } 
            case 295 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sCodeOverload;
                    else
                        Ret = UB.Local.Settings.sCodeOverload;
                    break;
                } 
            case 296 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sPagerPort;
                    else
                        Ret = UB.Local.Settings.sPagerPort;
                    break;
                } 
            case 297 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sTestPort;
                    else
                        Ret = UB.Local.Settings.sTestPort;
                    break;
                } 
            case 298 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sPagerTestCfg;
                    else
                        Ret = UB.Local.Settings.sPagerTestCfg;
                    break;
                } 
            case 299 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sShutdownBeAgent;
                    else
                        Ret = UB.Local.Settings.sShutdownBeAgent;
                    break;
                }
            case 427:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Run.sBottomImageTextString;
                    else
                        Ret = UB.Local.Run.sBottomImageTextString;
                    break;
                }
            case 438:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Run.sBottomImagePictureName;
                    else
                        Ret = UB.Local.Run.sBottomImagePictureName;
                    break;
                }
            default :
                Ret = getDataString2(platform, index, arrayIndex, bIndex);
        }
        return Ret;
    }
    
    public String getDataString2(int platform, int index, int arrayIndex, int bIndex){
        String Ret = "";
        switch (index) {
            case 1304:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Control.sAdministratorPassword;
                    else
                        Ret = UB.Local.Control.sAdministratorPassword;
                    break;
                }    
            case 1512:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.SchOnOff.sUPSList[arrayIndex];
                    else
                        Ret = UB.Local.SchOnOff.sUPSList[arrayIndex];
                    break;
                }    
            case 1613:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.SchTest.sUPSList[arrayIndex];
                    else
                        Ret = UB.Local.SchTest.sUPSList[arrayIndex];
                    break;
                }                    
            case 1925:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sLocalIP[arrayIndex];
                    else
                        Ret = UB.Local.Network.sLocalIP[arrayIndex];
                    break;
                }    
            case 1927:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sBcastIP[arrayIndex];
                    else
                        Ret = UB.Local.Network.sBcastIP[arrayIndex];
                    break;
                }
            case 1929:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sRemoteHostName[arrayIndex];
                    else
                        Ret = UB.Local.Network.sRemoteHostName[arrayIndex];
                    break;
                }    
            case 1930:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sRemoteIpAddress[arrayIndex];
                    else
                        Ret = UB.Local.Network.sRemoteIpAddress[arrayIndex];
                    break;
                }    
            case 1938:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sRemoteSrcIpAddress[arrayIndex];
                    else
                        Ret = UB.Local.Network.sRemoteSrcIpAddress[arrayIndex];
                    break;
                }    
            case 1960:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sLocalScopeID[arrayIndex];
                    else
                        Ret = UB.Local.Network.sLocalScopeID[arrayIndex];
                    break;
                }    
            case 1961:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sAllRemoteIpAddress[arrayIndex];
                    else
                        Ret = UB.Local.Network.sAllRemoteIpAddress[arrayIndex];
                    break;
                }    
            case 2104:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Customer.sBroadcastUserName[arrayIndex];
                    else
                        Ret = UB.Local.Customer.sBroadcastUserName[arrayIndex];
                    break;
                }    
            case 2107:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Customer.sEMailTo[arrayIndex];
                    else
                        Ret = UB.Local.Customer.sEMailTo[arrayIndex];
                    break;
                }    
            case 2110:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Customer.sWakeUpMAC[arrayIndex];
                    else
                        Ret = UB.Local.Customer.sWakeUpMAC[arrayIndex];
                    break;
                }    
            case 2114:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Customer.sWANIP[arrayIndex];
                    else
                        Ret = UB.Local.Customer.sWANIP[arrayIndex];
                    break;
                }    
            case 2115:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Customer.sWANMAC[arrayIndex];
                    else
                        Ret = UB.Local.Customer.sWANMAC[arrayIndex];
                    break;
                }    
            case 2202:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.UPSConfig.sComPort[arrayIndex];
                    else
                        Ret = UB.Local.UPSConfig.sComPort[arrayIndex];
                    break;
                }                  
            case 2208:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.UPSConfig.sPCPortList[arrayIndex];
                    else
                        Ret = UB.Local.UPSConfig.sPCPortList[arrayIndex];
                    break;
                }                    
            default :
                Ret = getDataString3(platform, index, arrayIndex, bIndex);
        }
        return Ret;    
    }    
        
    public String getDataString3(int platform, int index, int arrayIndex, int bIndex){
        String Ret = "";
        switch (index) {
            case 4002:
                {
                    Ret = UB.SNMP.SNMPConfig.sAreaName[arrayIndex];
                    break;
                }                
            case 4005:
                {
                    Ret = UB.SNMP.SNMPConfig.sDeviceName[arrayIndex];
                    break;
                }    
            case 4006:
                {
                    Ret = UB.SNMP.SNMPConfig.sDeviceIP[arrayIndex];
                    break;
                }
            case 4055:
                {
                   Ret = UB.SNMP.SNMPConfig.sCommunity[arrayIndex];
                   break;
                }      
            case 4058:
                {
                   Ret = UB.SNMP.SNMPConfig.sEvent;
                   break;
                }     
            case 4102:
                {
                    Ret = UB.SNMP.SNMPData.upsModel[arrayIndex];
                    break;
                }    
            case 4180:
                {
                    Ret = UB.SNMP.SNMPData.vendor[arrayIndex];
                    break;
                }    
            case 4181:
                {
                    Ret = UB.SNMP.SNMPData.version[arrayIndex];
                    break;
                }    
            case 4183:
                {
                    Ret = UB.SNMP.SNMPData.serialNo[arrayIndex];
                    break;
                }       
           default:
               Ret = null;
        }
        return Ret;    
    }  
}
