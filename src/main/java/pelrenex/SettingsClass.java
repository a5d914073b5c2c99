/*
 * Holds application settings as public fields with no behavior, so callers read and assign them
 * directly, and the whole set is Serializable as one object. Strings default to null and ints to 0
 * unless initialized: iFontSize starts at 12 and exportFilePath at an empty string. The four
 * remote-down arrays share a size of 200 entries.
 */
package pelrenex;

import java.io.Serializable;

public class SettingsClass implements Serializable
{
    /**
     * INDEX_EXPORTFILEPATH (201) and RMI_sEmailConfig (205) are static final constants, so a
     * reflection scan like SantConfig's skips them.
     */
    public final static int INDEX_EXPORTFILEPATH = 201;
    public String exportFilePath = "";

    public int iSystemDownType;
    
    public final static int RMI_sEmailConfig = 205;
    public String sEmailConfig;
    public String sEmailSenderName;
    
    public String sEmailSenderPhone;
    
    public int iRemoteDownDelay = 0;

    public int iAlarmInterval;

    public int iAlarmDelay;

    public String sRemoteDownAgents;

    public String sEMailFrom = null;

    public String sEMailTo = null;

    public String sEMailSMTPServer = null;

    public int iEnableEMailAuth;

    /**
     * When persisted through SantConfig, a String field whose name contains password is encrypted
     * on write and decrypted on read; this also covers ProxyPassword, smsPassword and
     * smsTestPassword.
     */
    public String sEMAILPassword = null;

    public int iRemoteDownTaskCount;

    /**
     * The arrays start filled with 0 or null; SantConfig saves int[] and String[] fields element
     * by element, appending each index to the key.
     */
    public int[] iRemoteDownConditionType = new int[ 200];

    public int[] iRemoteDownBatteryTime = new int[ 200];

    public String[] sRemoteDownByUPS = new String[ 200];

    public String[] sRemoteDownAgentIPs = new String[ 200];

    public String sSoundPowerRestore = null;

    public String sSoundBatteryLow = null;

    public String sSoundAlarm = null;

    public String sSoundShutdown = null;

    public int iLostCheckNumbers;

    public int iSendCommandTime;

    public String sShutdownFile = null;

    public int iAppOffDelay;

    public int iSendCheckAlarm;

    public int iRecordErrorLog;

    public int iUseProxy;

    public String ProxyIP;

    public int ProxyPort;

    public int iNeedProxyAuth;

    public String ProxyUser;

    public String ProxyPassword;

    public String ProxyRealm;

    /**
     * Under a Settings key prefix, SantConfig's ignoreInt list skips iOneByteOnce, iDTR and iRTS,
     * so these three are not saved to its file.
     */
    public int iOneByteOnce;

    public int iDTR;

    public int iRTS;

    public int iMonitorProvideSNMPPort;

    public int iMonitorSNMPAlwaysUseProvide;

    public int iManagerProvideSNMPPort;

    public int iManagerSNMPAlwaysUseProvide;

    public String sFontName = null;

    public int iFontSize = 12;

    public int iFontUse = 0;

    public int iEnableRemoteCtl;

    public int iEnableShutdownFile;

    public int iAcceptRemoteDown;

    public String sRemoteDownAgentIP;

    //短信设置//////////////
    public int smsSendWay; //发送方式

    public int smsURL;

    public String sendPhone;

    public String receivePhone;

    public String smsPassword;

    public String smsPort;

    public int smsBaudrate;

    public int smsTestSendWay;

    public int smsTestURL;

    public String smsTestSendPhone;

    public String smsTestReceivePhone;

    public String smsTestPassword;

    public String smsTestPort;

    public int smsTestBaudrate;

    //传呼机设置////////////
    public int iPagerDialDirectly;

    public int iPagerExteriorWait;

    public int iPagerAccessWait;

    public int iPagerNumberWait;

    public int iPagerMsgWait;

    public int iPagerBeforeMsg;

    public String sPagerBeforeDialing; //传呼机拨号前提示音

    public String CallbackNumber;

    public String AccessNumber;

    public String PagerNumber;

    public int iPagerAfterMsg;

    public String sCodeACFail; //市电断信息码

    public String sCodeBatLow; //电池低电压信息码

    public String sCodeUPSFail; //UPS故障信息码

    public String sCodeOverload; //UPS过载信息码

    public String sPagerPort;

    //测试报告设置////////////
    public String sTestPort;

    public String sPagerTestCfg;

    public String sShutdownBeAgent;
}
