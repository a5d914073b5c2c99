package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

    /**
     * 服务端函数
     * bIndex 在 1~20 时设置远程UPS的设置，否则设置本地设置；未处理的 index 交给 setData3
     */
    public  int setData2(int platform, int index, int intValue, String strValue, long longValue, int bIndex) {
        int Ret = 1;
        switch(index){
            case 201:
            {
                UB.Local.Settings.exportFilePath =strValue;
            }
            break;
            case 204:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iSystemDownType = intValue;
                }
                else{
                    UB.Local.Settings.iSystemDownType = intValue;
                }
            }
            break;
            case 205:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEmailConfig = strValue;
                }
                else{
                    UB.Local.Settings.sEmailConfig = strValue;
                }
            }
            break;
            case 208:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEmailSenderName = strValue;
                }
                else{
                    UB.Local.Settings.sEmailSenderName = strValue;
                }
            }
            break;
            case 209:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEmailSenderPhone = strValue;
                }
                else{
                    UB.Local.Settings.sEmailSenderPhone = strValue;
                }
            }
            break;

            case 210:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iRemoteDownDelay= intValue;
                }
                else{
                    UB.Local.Settings.iRemoteDownDelay = intValue;
                }
            }
            break;

            case 211:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iAlarmInterval = intValue;
                }
                else{
                    UB.Local.Settings.iAlarmInterval = intValue;
                }
            }
            break;

            case 212:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iAlarmDelay= intValue;
                }
                else{
                    UB.Local.Settings.iAlarmDelay = intValue;
                }
            }
            break;

            case 213:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sRemoteDownAgents = strValue;
                }
                else{
                    UB.Local.Settings.sRemoteDownAgents = strValue;
                }
            }
            break;

            case 214:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEMailFrom = strValue;
                }
                else{
                    UB.Local.Settings.sEMailFrom = strValue;
                }
            }
            break;

            case 215:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEMailTo = strValue;
                }
                else{
                    UB.Local.Settings.sEMailTo = strValue;
                }
            }
            break;

            case 216:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEMailSMTPServer = strValue;
                }
                else{
                    UB.Local.Settings.sEMailSMTPServer = strValue;
                }
            }
            break;

            case 217:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iEnableEMailAuth = intValue;
                }
                else{
                    UB.Local.Settings.iEnableEMailAuth = intValue;
                }
            }
            break;

            case 218:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEMAILPassword = strValue;
                }
                else{
                    UB.Local.Settings.sEMAILPassword = strValue;
                }
            }
            break;

            case 219:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iRemoteDownTaskCount= intValue;
                }
                else{
                    UB.Local.Settings.iRemoteDownTaskCount = intValue;
                }
            }
            break;

            case 220:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iRemoteDownConditionType[(int)longValue] = intValue;
                }
                else{
                    UB.Local.Settings.iRemoteDownConditionType[(int)longValue] = intValue;
                }
            }
            break;

            case 221:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iRemoteDownBatteryTime[(int)longValue] = intValue;
                }
                else{
                    UB.Local.Settings.iRemoteDownBatteryTime[(int)longValue] = intValue;
                }
            }
            break;

            case 222:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sRemoteDownByUPS[(int)longValue] = strValue;
                }
                else{
                    UB.Local.Settings.sRemoteDownByUPS[(int)longValue] = strValue;
                }
            }
            break;

            case 223:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sRemoteDownAgentIPs[(int)longValue] = strValue;
                }
                else{
                    UB.Local.Settings.sRemoteDownAgentIPs[(int)longValue] = strValue;
                }
            }
            break;

            case 224:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sSoundPowerRestore = strValue;
                }
                else{
                    UB.Local.Settings.sSoundPowerRestore = strValue;
                }
            }
            break;

            case 225:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sSoundBatteryLow = strValue;
                }
                else{
                    UB.Local.Settings.sSoundBatteryLow = strValue;
                }
            }
            break;

            case 226:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sSoundAlarm= strValue;
                }
                else{
                    UB.Local.Settings.sSoundAlarm = strValue;
                }
            }
            break;

            case 227:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sSoundShutdown = strValue;
                }
                else{
                    UB.Local.Settings.sSoundShutdown = strValue;
                }
            }
            break;

            case 229:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iLostCheckNumbers= intValue;
                }
                else{
                    UB.Local.Settings.iLostCheckNumbers= intValue;
                }
            }
            break;

            case 234:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iSendCommandTime= intValue;
                }
                else{
                    UB.Local.Settings.iSendCommandTime= intValue;
                }
            }
            break;

            case 235:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sShutdownFile= strValue;
                }
                else{
                    UB.Local.Settings.sShutdownFile= strValue;
                }
            }
            break;

            case 236:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iAppOffDelay= intValue;
                }
                else{
                    UB.Local.Settings.iAppOffDelay= intValue;
                }
            }
            break;

            case 238:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iSendCheckAlarm= intValue;
                }
                else{
                    UB.Local.Settings.iSendCheckAlarm= intValue;
                }
            }
            break;

            case 239:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iRecordErrorLog= intValue;
                }
                else{
                    UB.Local.Settings.iRecordErrorLog= intValue;
                }
            }
            break;

            case 240:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iUseProxy= intValue;
                }
                else{
                    UB.Local.Settings.iUseProxy= intValue;
                }
            }
            break;

            case 241:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.ProxyIP= strValue;
                }
                else{
                    UB.Local.Settings.ProxyIP= strValue;
                }
            }
            break;

            case 242:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.ProxyPort= intValue;
                }
                else{
                    UB.Local.Settings.ProxyPort= intValue;
                }
            }
            break;

            case 243:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iNeedProxyAuth= intValue;
                }
                else{
                    UB.Local.Settings.iNeedProxyAuth= intValue;
                }
            }
            break;

            case 244:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.ProxyUser= strValue;
                }
                else{
                    UB.Local.Settings.ProxyUser= strValue;
                }
            }
            break;

            case 245:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.ProxyPassword= strValue;
                }
                else{
                    UB.Local.Settings.ProxyPassword= strValue;
                }
            }
            break;

            case 246:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.ProxyRealm= strValue;
                }
                else{
                    UB.Local.Settings.ProxyRealm= strValue;
                }
            }
            break;



            default:
                Ret =  setData3(platform,index,intValue,strValue,longValue,bIndex);
                break;

        }
        return  Ret;
    }

}
