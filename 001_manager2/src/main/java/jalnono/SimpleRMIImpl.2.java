package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

/**
 * Remote lookup of integer values by numeric code. Each code maps to one field, read from the
 * UB.UpsRemote copy when bIndex is in 1..20 and from the UB.Local copy for any other bIndex,
 * including 0 and negatives. Codes are split across getDataInt2, getDataInt3 and getDataInt4, each
 * handing unknown codes to the next.
 */
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface
{

    /**
     * Returns the value for codes 234 to 404, and passes every other code to getDataInt3. The
     * platform argument is not read here, only forwarded. arrayIndex is used only by the codes
     * that read array fields. For example, index 242 with bIndex 5 returns
     * UB.UpsRemote.Settings.ProxyPort, and with bIndex 0 or 21 it returns
     * UB.Local.Settings.ProxyPort.
     */
    public int getDataInt2(int platform, int index, int arrayIndex, int bIndex)
    {
     // A matched case always overwrites this 1, and the default replaces it with the next method's
     // result. So 1 is returned only if the chain of methods itself returns 1.
     int Ret = 1;
        // Codes are not contiguous; gaps such as 235, 237 or 241 are not matched here and fall
        // through to the default, so they are looked up by getDataInt3 and then getDataInt4.
        switch(index)
        {

            case 234:
                // bIndex from 1 to 20 inclusive selects the UpsRemote copy; every other value
                // selects Local. The same bounds are repeated in every case, so a change to the
                // range must be made in each one.
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iSendCommandTime;
                else Ret = UB.Local.Settings.iSendCommandTime;
                break;

            case 236:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iAppOffDelay;
                else Ret = UB.Local.Settings.iAppOffDelay;
                break;
            case 238:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iSendCheckAlarm;
                else Ret = UB.Local.Settings.iSendCheckAlarm;
                break;
            case 239:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iRecordErrorLog;
                else Ret = UB.Local.Settings.iRecordErrorLog;
                break;
            case 240:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iUseProxy;
                else Ret = UB.Local.Settings.iUseProxy;
                break;

            case 242:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.ProxyPort;
                else Ret = UB.Local.Settings.ProxyPort;
                break;
            case 243:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iNeedProxyAuth;
                else Ret = UB.Local.Settings.iNeedProxyAuth;
                break;
            case 249:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iOneByteOnce;
                else Ret = UB.Local.Settings.iOneByteOnce;
                break;
            case 250:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iDTR;
                else Ret = UB.Local.Settings.iDTR;
                break;
            case 251:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iRTS;
                else Ret = UB.Local.Settings.iRTS;
                break;
            case 252:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iMonitorProvideSNMPPort;
                else Ret = UB.Local.Settings.iMonitorProvideSNMPPort;
                break;
            case 253:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iMonitorSNMPAlwaysUseProvide;
                else Ret = UB.Local.Settings.iMonitorSNMPAlwaysUseProvide;
                break;
            case 254:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iManagerProvideSNMPPort;
                else Ret = UB.Local.Settings.iManagerProvideSNMPPort;
                break;
            case 255:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iManagerSNMPAlwaysUseProvide;
                else Ret = UB.Local.Settings.iManagerSNMPAlwaysUseProvide;
                break;
            case 257:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iFontSize;
                else Ret = UB.Local.Settings.iFontSize;
                break;
            case 258:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iFontUse;
                else Ret = UB.Local.Settings.iFontUse;
                break;
            case 261:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iEnableRemoteCtl;
                else Ret = UB.Local.Settings.iEnableRemoteCtl;
                break;
            case 262:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iEnableShutdownFile;
                else Ret = UB.Local.Settings.iEnableShutdownFile;
                break;
            case 263:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iAcceptRemoteDown;
                else Ret = UB.Local.Settings.iAcceptRemoteDown;
                break;
            case 265:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsSendWay;
                else Ret = UB.Local.Settings.smsSendWay;
                break;
            case 266:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsURL;
                else Ret = UB.Local.Settings.smsURL;
                break;
            case 271:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsBaudrate;
                else Ret = UB.Local.Settings.smsBaudrate;
                break;
            case 272:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsTestSendWay;
                else Ret = UB.Local.Settings.smsTestSendWay;
                break;
            case 273:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsTestURL;
                else Ret = UB.Local.Settings.smsTestURL;
                break;
            case 278:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsTestBaudrate;
                else Ret = UB.Local.Settings.smsTestBaudrate;
                break;
            case 281:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerDialDirectly;
                else Ret = UB.Local.Settings.iPagerDialDirectly;
                break;
            case 282:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerExteriorWait;
                else Ret = UB.Local.Settings.iPagerExteriorWait;
                break;
            case 283:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerAccessWait;
                else Ret = UB.Local.Settings.iPagerAccessWait;
                break;
            case 284:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerNumberWait;
                else Ret = UB.Local.Settings.iPagerNumberWait;
                break;
            case 285:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerMsgWait;
                else Ret = UB.Local.Settings.iPagerMsgWait;
                break;
            case 286:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerBeforeMsg;
                else Ret = UB.Local.Settings.iPagerBeforeMsg;
                break;
            case 291:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerAfterMsg;
                else Ret = UB.Local.Settings.iPagerAfterMsg;
                break;
            // Codes 301 to 310 read from the History group rather than Settings, using the same
            // bIndex rule.
            case 301:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iMaxErrorFileLength;
                else Ret = UB.Local.History.iMaxErrorFileLength;
                break;
            case 302:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iDataRecordInterval;
                else Ret = UB.Local.History.iDataRecordInterval;
                break;
            case 303:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iMaxDataFileLength;
                else Ret = UB.Local.History.iMaxDataFileLength;
                break;
            case 304:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iMaxEventFileLength;
                else Ret = UB.Local.History.iMaxEventFileLength;
                break;
            case 309:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEventFileNumbers;
                else Ret = UB.Local.History.iEventFileNumbers;
                break;
            case 310:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iDataFileNumbers;
                else Ret = UB.Local.History.iDataFileNumbers;
                break;
            // From here to code 324, arrayIndex indexes an array field. An arrayIndex outside that
            // array's bounds throws ArrayIndexOutOfBoundsException rather than returning a default
            // value.
            case 312:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_Record[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_Record[arrayIndex];
                break;
            case 315:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_Broadcast[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_Broadcast[arrayIndex];
                break;
            case 316:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_EMail[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_EMail[arrayIndex];
                break;
            case 319:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_SMS[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_SMS[arrayIndex];
                break;
            case 320:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_Pager[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_Pager[arrayIndex];
                break;
            case 321:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_Beep[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_Beep[arrayIndex];
                break;
            case 323:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_Popup[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_Popup[arrayIndex];
                break;
            case 324:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_SystemLog[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_SystemLog[arrayIndex];
                break;

            // Code 404 is the only Run field handled in this method; the other Run codes, from 417
            // upward, are handled in getDataInt3.
            case 404:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImage;
                else Ret = UB.Local.Run.iBottomImage;
                break;

            // Any code not listed above, including codes below 234, goes to getDataInt3. The same
            // arguments are passed through unchanged.
            default:
                Ret = getDataInt3(platform, index, arrayIndex, bIndex);
        }


        return Ret;


    }

    /**
     * Returns the value for codes 417 to 447, which read the Run group, and for codes 726 to 743,
     * which read UPSWorking arrays. Every other code goes to getDataInt4. It uses the same bIndex
     * rule as getDataInt2, where 1..20 means UpsRemote and anything else means Local.
     */
    public int getDataInt3(int platform, int index, int arrayIndex, int bIndex)

    {
     // A matched case or the default always overwrites this 1.
     int Ret = 1;
        switch(index)
        {

            // Codes 417 to 422 and 424 to 426 each select one colour channel, R, G or B, as a
            // separate code. The code for a given channel is fixed by its position, so renumbering
            // cases changes what callers receive.
            case 417:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageColorR;
                else Ret = UB.Local.Run.iBottomImageColorR;
                break;
            case 418:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageColorG;
                else Ret = UB.Local.Run.iBottomImageColorG;
                break;
            case 419:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageColorB;
                else Ret = UB.Local.Run.iBottomImageColorB;
                break;
            case 420:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGradientR;
                else Ret = UB.Local.Run.iBottomImageGradientR;
                break;
            case 421:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGradientG;
                else Ret = UB.Local.Run.iBottomImageGradientG;
                break;
            case 422:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGradientB;
                else Ret = UB.Local.Run.iBottomImageGradientB;
                break;
            // Code 423 sits between the colour codes but reads a single scalar, not one element of
            // an array. arrayIndex is ignored here.
            case 423:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGradientArray;
                else Ret = UB.Local.Run.iBottomImageGradientArray;
                break;
            case 424:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextR;
                else Ret = UB.Local.Run.iBottomImageTextR;
                break;
            case 425:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextG;
                else Ret = UB.Local.Run.iBottomImageTextG;
                break;
            case 426:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextB;
                else Ret = UB.Local.Run.iBottomImageTextB;
                break;

             // Code 427 and code 438 are not matched and are passed to getDataInt4.
             case 428:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextSize;
                else Ret = UB.Local.Run.iBottomImageTextSize;
                break;
            case 429:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextBackground;
                else Ret = UB.Local.Run.iBottomImageTextBackground;
                break;
            case 430:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridR;
                else Ret = UB.Local.Run.iBottomImageGridR;
                break;
            case 431:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridG;
                else Ret = UB.Local.Run.iBottomImageGridG;
                break;
            case 432:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridB;
                else Ret = UB.Local.Run.iBottomImageGridB;
                break;


            case 433:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridOffset;
                else Ret = UB.Local.Run.iBottomImageGridOffset;
                break;
            case 434:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridSize;
                else Ret = UB.Local.Run.iBottomImageGridSize;
                break;
            case 435:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridBackground;
                else Ret = UB.Local.Run.iBottomImageGridBackground;
                break;
            case 436:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextGlassy;
                else Ret = UB.Local.Run.iBottomImageTextGlassy;
                break;
            case 437:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridGlassy;
                else Ret = UB.Local.Run.iBottomImageGridGlassy;
                break;

            case 439:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iGeneralTextR;
                else Ret = UB.Local.Run.iGeneralTextR;
                break;
             case 440:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iGeneralTextG;
                else Ret = UB.Local.Run.iGeneralTextG;
                break;
            case 441:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iGeneralTextB;
                else Ret = UB.Local.Run.iGeneralTextB;
                break;
            case 442:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iDataTextR;
                else Ret = UB.Local.Run.iDataTextR;
                break;
            case 443:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iDataTextG;
                else Ret = UB.Local.Run.iDataTextG;
                break;
            case 444:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iDataTextB;
                else Ret = UB.Local.Run.iDataTextB;
                break;
             case 445:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iWarnTextR;
                else Ret = UB.Local.Run.iWarnTextR;
                break;
            case 446:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iWarnTextG;
                else Ret = UB.Local.Run.iWarnTextG;
                break;
            case 447:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iWarnTextB;
                else Ret = UB.Local.Run.iWarnTextB;
                break;

            // From here to code 743, the fields are arrays indexed by arrayIndex. An arrayIndex
            // outside an array's bounds throws ArrayIndexOutOfBoundsException. Code 726 reads
            // bModuleStatus, so the value of each element is widened into the int result.
            case 726:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.bModuleStatus[arrayIndex];
                else Ret = UB.Local.UPSWorking.bModuleStatus[arrayIndex];
                break;

            case 728:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.iCabinetShow[arrayIndex];
                else Ret = UB.Local.UPSWorking.iCabinetShow[arrayIndex];
                break;
            case 740:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.iMaxUPSNumber[arrayIndex];
                else Ret = UB.Local.UPSWorking.iMaxUPSNumber[arrayIndex];
                break;
            case 741:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.iRedundantNum[arrayIndex];
                else Ret = UB.Local.UPSWorking.iRedundantNum[arrayIndex];
                break;
            case 742:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.iMaxModuleNum[arrayIndex];
                else Ret = UB.Local.UPSWorking.iMaxModuleNum[arrayIndex];
                break;
            case 743:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.iEnableQueryModule[arrayIndex];
                else Ret = UB.Local.UPSWorking.iEnableQueryModule[arrayIndex];
                break;

            // Any code this method does not match goes to getDataInt4 with the same arguments.
            default:
                Ret = getDataInt4(platform, index, arrayIndex, bIndex);
        }
        return Ret;
    }



}
