/*
 * Holds fixed limits, defaults and codes used by the settings dialog. Many numeric settings come
 * as MIN, MAX and DEF groups, in seconds unless marked otherwise. The email subject titles are
 * built once, at class initialization, from SVersionClass.getProductName(). Two methods supply
 * defaults that are computed on each call.
 */
package sclass;

import privozo.sutil;

/**
@Description
 * 存放setting dialog 會用到的常數值,用於設定到'settings.dat'裡的參數.
*/

public class SSettingsClass {

//--------------------------------------------------------------------------------
// 以下為掉電後或排程停電後自動關機的參數資料值
//--------------------------------------------------------------------------------

/**
@Description     關機倒數時間.
*/
    public static final int MAX_REMOTEDOWN_TASK=200;
    public static final int MIN_DOWN_TIME=0;
    /**
     * 72*60*60 is 259200 seconds, so the countdown can range from 0 up to 72 hours. The default of
     * 600 is 10 minutes.
     */
    public static final int MAX_DOWN_TIME=72*60*60;		//單位:(秒)
    public static final int DEF_DOWN_TIME=10*60;		//單位:(秒)=10 (分)

/**
@Descrption      下列各字串之後會被代入所表示的字串.<br>
HOST_STR => 主機 <br>
TIME_STR => "yyyy/MM/dd hh:mm:ss"格式的時間字串 <br>
UPS_STR => UPS <br>
*/
    public static final String   HOST_STR = "#HOST#";
    public static final String   TIME_STR = "#TIME#";
    public static final String     UPS_STR = "#UPS#";

//--------------------------------------------------------------------------------
// 以下為警報處理的參數資料值
//--------------------------------------------------------------------------------

    public static final int MIN_ALARM_INTERVAL_TIME=60;
    /**
     * The interval range is 60 to 3600 seconds, and the default sits at the minimum of one minute.
     */
    public static final int MAX_ALARM_INTERVAL_TIME=60*60; //unit=second
    public static final int DEF_ALARM_INTERVAL_TIME=60;    //unit=second

    public static final int MIN_ALARM_DELAY_TIME=60;
    /**
     * The delay shares the 60 to 3600 second range but defaults to 600 seconds, which is ten
     * minutes.
     */
    public static final int MAX_ALARM_DELAY_TIME=60*60; //unit=second
    public static final int DEF_ALARM_DELAY_TIME=60*10;    //unit=second


/**
@Description    掉電後啟動關機前的預設剩餘時間,單位(秒)
*/
    public static final int DEF_DOWN_REMAINING_TIME=120;


//--------------------------------------------------
//  警報處理MAIL通訊的參數值
//--------------------------------------------------

/**
@Description 通報電子郵件主旨的字串
*/
    public static final String   EMAIL_COMMUNICATION_LOST_TITLE =new StringBuffer().append( "Communication Lost Message From ").append(SVersionClass.getProductName()).toString();
    public static final String   EMAIL_COMMUNICATION_RESTORE_TITLE =new StringBuffer().append( "Communication Restore Message From ").append(SVersionClass.getProductName()).toString();

    public static final String   EMAIL_POWER_FAILURE_TITLE =new StringBuffer().append( "Power Failure Message From ").append(SVersionClass.getProductName()).toString();
    public static final String   EMAIL_POWER_RESTORE_TITLE =new StringBuffer().append( "Power Restore Message From ").append(SVersionClass.getProductName()).toString();
    public static final String   EMAIL_BATTERY_LOW_TITLE =new StringBuffer().append( "Battery Low Message From ").append(SVersionClass.getProductName()).toString();
    public static final String   EMAIL_ALARM_TITLE =new StringBuffer().append( "Alarm Message From ").append(SVersionClass.getProductName()).toString();

    public static final String   EMAIL_SHUTDOWN_TITLE =new StringBuffer().append( "Shutdown Message From ").append(SVersionClass.getProductName()).toString();
    public static final String   EMAIL_GENERAL_TITLE =new StringBuffer().append( "General Message From ").append(SVersionClass.getProductName()).toString();

/**
@Description 預設的smtp server.
*/
    public static final String DEF_SMTP_SERVER = "smtp.example";


//-------------------------------------------
//短訊通知參數資料—MODEM
//-------------------------------------------
/**
@Description 主MODEM端的Send等待時間,單位(秒)
*/
    public static final int MIN_MODEM_SEND_TIME = 5;
    /**
     * The modem send wait ranges from 5 to 600 seconds, with a default of 20.
     */
    public static final int MAX_MODEM_SEND_TIME = 600;
    public static final int DEF_MODEM_SEND_TIME = 20;

    public static final String   MODEM_DEF_POWER_FAILURE = "";

    public static final String   MODEM_DEF_POWER_RESTORE = "";

    public static final String   MODEM_DEF_BATTERY_LOW = "";

    public static final String   MODEM_DEF_SHUTDOWN = "";

//----------------------------------------------------------------
// 以下為SOUND參數資料
//----------------------------------------------------------------
    public static final String   SOUND_DEF_POWER_FAILURE = "";

    public static final String   SOUND_DEF_BATTERY_LOW = "";
    public static final String   SOUND_DEF_POWER_RESTORE = "";
    public static final String   SOUND_DEF_ALARM = "";
    public static final String   SOUND_DEF_SHUTDOWN = "";

//----------------------------------------------------------------
// 以下為通訊問題發生IOException時,在多次重試後,確認真
//的發生IOEXCEPTION後,才作判斷,而不是只要發生一次就判斷,為此我們必須定下重試
//的次數
//----------------------------------------------------------------
    public static final int DEF_LOST_CHECK_NUMBERS=3;

    /**
     * The abnormal case allows 10 failed checks, against 3 by default, before the loss is
     * accepted.
     */
    public static final int ABNORMAL_LOST_CHECK_NUMBERS=10;

//----------------------------------------------------------------
// 以下為定時重新激活的時間參數
//----------------------------------------------------------------
    public static final int MIN_OFFUPS_TIME=60;  //==1分鐘
    /**
     * 99*60 is 5940 seconds, so the range spans one to 99 minutes.
     */
    public static final int MAX_OFFUPS_TIME=99*60;		 //==99分鐘
    public static final int DEF_OFFUPS_TIME=2*60;		 //==2分鐘

//---------------指定上次定時關閉與激活的時間,到這次激活至少要多於MIN_OFFAPP_TIME--
    public static final int MIN_OFFAPP_TIME=60;  //==1分鐘
    /**
     * The range is 60 to 3600 seconds, and the default equals the minimum.
     */
    public static final int MAX_OFFAPP_TIME=60*60;       //==60分鐘
    public static final int DEF_OFFAPP_TIME=60;          //==1分鐘

//----------------送指令到通訊的時間間隔,單位(毫秒).----
    public static final int MIN_SEND_COMMAND_TIME=100;               //0.1 秒
    public static final int MAX_SEND_COMMAND_TIME=3000;		//3   秒
    public static final int DEF_SEND_COMMAND_TIME=400;                 //0.4 秒


//--------------------------------------------------------------------------
//--------------------------------------------------------------------------
// 接下來接為設定參數text,color, font 字串
//--------------------------------------------------------------------------
//--------------------------------------------------------------------------

    public static final String   DEF_FONT_NAME = "Serif";
    /**
     * The default size of 12 lies inside the 6 to 128 range below.
     */
    public static final int DEF_FONT_SIZE = 12;

    public static final int MAX_FONT_SIZE = 128;
    public static final int MIN_FONT_SIZE = 6;

    public static final int DEF_BAUD_RATE = 2400;
    /**
     * The default baud rate equals the minimum. The four fixed rates below double at each step
     * from 2400 to 19200, covering exactly the MIN to MAX span.
     */
    public static final int MIN_BAUD_RATE = 2400;
    public static final int MAX_BAUD_RATE = 19200;

//此為Rs232,baudrate設定的常數值
    public static final int BAUD_RATE_2400=2400;
    public static final int BAUD_RATE_4800=4800;
    public static final int BAUD_RATE_9600=9600;
    public static final int BAUD_RATE_19200=19200;

//此為頻率設定的常數值
    public static final int MIN_LOW_FREQ=400, MAX_LOW_FREQ=490, DEF_LOW_FREQ=460;
    public static final int MIN_HIGH_FREQ=510, MAX_HIGH_FREQ=600, DEF_HIGH_FREQ=540;

//此為電壓設定的常數值
    public static final int MIN_LOW_VOLT=80, MAX_LOW_VOLT=219, DEF_LOW_VOLT=80;
    public static final int MIN_HIGH_VOLT=221, MAX_HIGH_VOLT=286, DEF_HIGH_VOLT=264;

/**
@Description 如下的變數為Pager所用到的常數．
**/
    public static final int PAGER_ACTION_TEST=0;
    public static final int PAGER_ACTION_BATLOW=1;
    public static final int PAGER_ACTION_UPSFAIL=2;
    public static final int PAGER_ACTION_ACFAIL=3;
    public static final int PAGER_ACTION_OVERLOAD=4;

    /**
     * The pager wait runs from 0 to 120 seconds.
     */
    public static final int MAX_PAGER_WAIT_TIME=2*60;		//秒
    public static final int MIN_PAGER_WAIT_TIME=0;		//秒

/**
@Description 如下是設定時使用的參數值
**/
    public static final int NO_SET=-2;
    public static final int IMMEDIATE_DELAY=1;

/**
@Description 作為初次啟動電腦，所使用的預設值。<br>
*/
    public static int getDefaultKeepTime() {
        // Returns the fixed value 3, not a value read from stored settings.
        return 3;
    }

/**
@Description 作為初次啟動電腦，所使用的預設值。<br>
*/
    public static String getDefaultStartUseTime() {
        // Formats the current system time through sutil.dateLongToString2, so each call returns
        // the moment of that call. Wrapping the time in a Long and unboxing it passes the same
        // long value through unchanged.
        return sutil.dateLongToString2(new Long(System.currentTimeMillis()).longValue());
    }
}
