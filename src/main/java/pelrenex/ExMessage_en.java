/*
 * Supplies the English text for the base name pelrenex.ExMessage as key and value pairs, for
 * ResourceBundle.getBundle to load. The array is built once when the class is initialized.
 * getContents hands that array to ListResourceBundle, which reads it once, on the first lookup,
 * into its own hash table. Every later getString or getObject call on that bundle instance is
 * served from that table. Many values hold tokens such as #HOST#, #TIME#, #UPS#, #NAME#, #NUM# or
 * #PORT#. The bundle returns these tokens unchanged, so callers must replace them after lookup.
 */
package pelrenex;

import java.util.ListResourceBundle;

/**
 * English strings for the base name pelrenex.ExMessage. ResourceBundle.getBundle finds this class
 * by the "_en" suffix for an English locale. The class must stay public and keep its implicit
 * public no-argument constructor, or the lookup cannot create it. A key not found here falls
 * through to the parent bundle, if one exists. Only when no bundle in the chain has the key does
 * getString throw MissingResourceException.
 */
public class ExMessage_en extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this method when it builds its lookup table, and it does that only
     * once per bundle instance, on the first key lookup. Each row's first element is cast to
     * String as the key, and the second element is stored as the value. A null key or null value
     * in any row makes that first lookup throw NullPointerException. If a key appears in more than
     * one row, the later row's value replaces the earlier one. For example, "SNMP_PopupAlarm"
     * resolves to "Pop-up warning", not "Pop-up warning(V)".
     */
    public Object[][] getContents()
    {
		// Returns the shared static array itself, not a copy. The lookup table is filled from it
		// only once, so a change made to the array elements after the first lookup does not show
		// up in that bundle instance's results.
		return contents;
    }


    /**
     * Each inner array is one {key, value} pair, and all values here are Strings. Keys are
     * case-sensitive: "cancel" and "CANCEL" are separate entries with the same text, and "OK" is
     * separate from "DialogOK". Row order does not affect lookup except when a key repeats, and
     * getKeys does not return keys in row order. A key whose value is the empty string still
     * counts as found, so getString returns that value instead of asking a parent bundle. Values
     * containing "\n" keep the line break, so the text spans several lines wherever the display
     * honors line breaks. final fixes only the array reference; the rows and their elements can
     * still be changed.
     */
    static final Object[][] contents = {

	 {"NO_UPS_FOUND","No Connection"}  
,{"COMMUNICATION_LOST","Communication Lost: Check connection and port setting."}
,{"POWER_RESTORE","Power restored. Host #HOST# is on UPS power."}
,{"COMMUNICATION_RESTORE","Communication Restored."}
,{"POWER_FAILURE","Power failure. Host #HOST# will be shut down in #TIME#."}
,{"BATTERY_LOW","Battery low. Host #HOST# is being shut down now."}
,{"ALARM","Alarm. Host #HOST# will be down in #TIME#."}
,{"SHUTDOWN","Host #HOST# is being shut down."}
,{"START_CLIENT_DELAY","Shutdown: Notifying workstations to shut down, waiting for #TIME# seconds."}
	,{"EVENT_NONE",""}
	,{"UPS_FAIL","UPS Failure"}
	,{"EVENT_POWER_FAILURE","AC Power Failure"}
	,{"EVENT_COMM_LOST","Communication with UPS lost"}
	,{"EVENT_COMM_NORMAL","Communication with UPS normal"}
	,{"EVENT_POWER_RESTORE","AC Power Restored"}
	,{"EVENT_BATTERY_LOW","UPS Battery Low"}
	,{"EVENT_BATTERY_EXHAUST","UPS Battery Time Exhausted"}
	,{"EVENT_SHUTDOWN","System shutdown complete"}
	,{"EVENT_MONITOR_BOOT","Agent Start"}
	,{"EVENT_MONITOR_STOP","Agent Stop"}
	,{"EVENT_OUTPUT_NORMAL","Output: Normal Mode"}
	,{"EVENT_OUTPUT_OFF","Output: Output Off"}
	,{"EVENT_ON_BATTERY","UPS Output: On Battery"}
	,{"EVENT_OVERLOAD","UPS Load: Overload"}
	,{"EVENT_LOAD_NORMAL","UPS Load: Normal"}
	,{"EVENT_BOOST","UPS Output: Boost Mode"}
	,{"EVENT_BUCK","UPS Output: Buck Mode"}
	,{"EVENT_BATTERY_RETURN_NORMAL","UPS Battery: Returned to Normal Mode"}
	,{"EVENT_TEST_PASSED","UPS Self-Test: End"}
	,{"EVENT_TEST_FAILED","UPS Self-Test: Failed"}
	,{"EVENT_TEST_ABORTED","UPS Self-Test: Aborted"}
	,{"EVENT_TESTING","UPS Self-Test: Testing"} 
	,{"EVENT_BYPASS","UPS Output: Bypass Mode"}
	,{"EVENT_BYPASS_ABNORMAL","UPS Bypass Utility failure"}
	,{"EVENT_DAYWARNCLOSE","Begin UPS Specific Date Shutdown Warning"}
	,{"EVENT_WEEKWARNCLOSE","Begin UPS Weekly Shutdown Warning"}
	,{"EVENT_SITEFAULT","UPS Site Fault"}
	,{"EVENT_AGENTSTOP","Agent Stop"}
	,{"EVENT_SHUTDOWNBYOTHER","Shutdown: System was shut down by another agent"}
	,{"EVENT_DAYCLOSE","Specific Date UPS Shutdown"}
	,{"EVENT_WEEKCLOSE","Weekly UPS Shutdown"}	
	,{"EVENT_TESTSTART","UPS Self-Test: Begin"}
	,{"EVENT_TESTCANCEL","UPS Self-Test: Cancel"}
	,{"EVENT_DAYTESTSTART","UPS Specific Date Self-Test: Begin"}
	,{"EVENT_DAYTESTCANCEL","UPS Specific Date Self-Test: Cancel"}
	,{"EVENT_DAYTESTEND","UPS Specific Date Self-Test: End"}
	,{"EVENT_MONTHTESTBEGIN","UPS Monthly Self-Test: Begin"}
	,{"EVENT_MONTHTESTCANCEL","UPS Monthly Self-Test: Cancel"}
	,{"EVENT_MONTHTESTEND","UPS Monthly Self-Test: End"}
 	,{"MenuPreference","Preferences(P)"}
	,{"MenuBottomImage","Background Image(B)"}
	,{"MenuBINone","None(N)"}
	,{"MenuBIColor","Color(O)"}
	,{"MenuBIGradient","Gradient(A)"}
	,{"MenuBIText","Text(X)"}
	,{"MenuBIGrid","Grid(R)"}
	,{"MenuBIPicture","Picture(P)"}
	,{"MenuPreferenceTemp","Temp(E)"}
	,{"MenuTempC","C(C)"}
	,{"MenuTempF","F(F)"}
	,{"MenuPreferenceDateFormat","DateFormat(F)"}
	,{"MenuYYMMDD","YY/MM/DD(R)"}
	,{"MenuMMDDYY","MM/DD/YY(M)"}
	,{"MenuDDMMYY","DD/MM/YY(D)"}
	,{"MenuHelp","Help(H)"}
	,{"MenuHelpAbout","About(A)"}
	,{"MenuUPSExit","Exit(X)"}
	,{"ToolBarDownPara","Shutdown Parameters"}
	,{"ToolBarCalendar","View Schedule"}
	,{"ToolBarEvtAct","Event Action"}
	,{"ToolBarEvtLog","Event Log"}
	,{"ToolBarPrint","Print"}
	,{"ToolBarDataLog","Data Log"}
	,{"ToolBarHelp","Help"}
	,{"MainIdentModel","Model :"}
	,{"MainInputVolt","Volt:"}
	,{"MainInputFreq","Freq:"}
	,{"MainBatteryV","V"}
	,{"MainBatteryTemp","Temp:"}
	,{"MainBatteryC","C"}
	,{"MainBatteryF","F"}
	,{"MainBatteryCapacity","Capacity"}
	,{"MainOutputLoad","Load"}
	,{"MainOnBattery","On Battery"}
	,{"ButtonTest","Test(T)"}
	,{"StatusInputNormal","Input Normal"}
	,{"StatusInputBad","Input Bad"}
	,{"StatusNoLocalAgent","No Local Agent"}
	,{"StatusNoRemoteAgent","No Remote Agent"}
	,{"StatusCommLost","Communication Lost"}
	,{"StatusOutputOnBattery","On Battery"}
	,{"StatusOutputOverload","Output Overload"}
	,{"StatusOutputNormal","Output Normal"}
	,{"StatusOutputBypass","Bypass Mode"}
	,{"StatusBatteryBad","Bad Battery"}
	,{"StatusBatteryLow","Battery Low"}
	,{"StatusBatteryNormal","Battery Normal"}
	,{"StatusUpsOutputOff","UPS Output Off"}
	,{"StatusUpsAbnormal","UPS Bypass Utility failure"}
	,{"DialogOK","OK(O)"}
	,{"DialogCancel","Cancel(C)"}
	,{"DialogChangeIdentify","UPS Alias Information"}
	,{"DialogChangeSettings","Shutdown Settings"}
	,{"DialogCommPort","COM Port:"}
	,{"DialogCommPortTitle","Communication Port Settings"}
	,{"DialogTimeGroup","Time Settings"}
	,{"DialogUPSOffDelay","Time needed for system shutdown"}
	,{"DialogAlarmInterval","Shutdown Alarm Interval"}
	,{"DialogAlarmDelay","Start Warning before Scheduled Shutdown"}
	,{"DialogMin","min"}
	,{"DialogSec","sec"}
	,{"DialogDefault","Default(D)"}
	,{"DialogShutdownGroup","Shutdown Options"}
	,{"DialogShutdownByAgent","Remote Shutdown by Agent"}
	,{"DialogShutdownFile","Run Command File before Shutdown"}
	,{"DialogMaxExecTime","Shutdown File Max Execution Time"}
	,{"DialogShutdownParameter","Shutdown Conditions"}
	,{"DialogAlarmParameter","Shutdown Alarm Parameters"}
	,{"DialogAdvance","Advanced"}
	,{"DialogBrowse","Browse(W).."}
	,{"DialogFileDialog","File Dialog"}
	,{"DialogEMailSettings","E-mail Settings"}
	,{"DialogMailTo","SMTP User"}
	,{"DialogSMTPServer","SMTP Server"}
	,{"DialogAdvanceSettings","Advanced Settings"}
	,{"DialogGeneral","General"}
	,{"DialogToolBar","Tool Bar"}
	,{"DialogBottomImage","Background Image"}
	,{"DialogTime","Time"}
	,{"DialogSendCommandTime","Send Command Time"}
	,{"DialogMS","ms"}
	,{"DialogToolBarAdvance","Advanced Settings(V)"}
	,{"DialogBIColor","Color(L)"}
	,{"DialogBITextBackground","Background"}
	,{"DialogBIGridOffset","Offset"}
	,{"DialogBIGridBackground","Background"}
	,{"DialogBIApply","Apply(A)"}
	,{"DialogGeneralText","General Text Color"}
	,{"DialogDataText","Data Text Color"}
	,{"DialogWarnText","Warning Text Color"}
	,{"DialogAutoSearch","Auto Search"}
	,{"DialogSunday","Sunday"}
	,{"DialogMonday","Monday"}
	,{"DialogTuesday","Tuesday"}
	,{"DialogWednesday","Wednesday"}
	,{"DialogThursday","Thursday"}
	,{"DialogFriday","Friday"}
	,{"DialogSaturday","Saturday"}
	,{"DialogOnce","Once"}
	,{"DialogOnce2","Once"}
	,{"DialogDaily","Daily"}
	,{"DialogWeekly","Weekly"}
	,{"DialogMonthly","Monthly"}
	,{"ScheduleCancel","Shutdown schedule has been canceled."}
	,{"ScheduleText1","System will be shut down in "}
	,{"ScheduleText2"," on schedule.\nYou can click the Cancel button to cancel the scheduled shutdown."}
	,{"DialogTestNow","Test Now"}
	,{"DialogHistory","Record Setting"}
	,{"DialogEventLog","Event Log"}
	,{"DialogDataLog","Data Log"}
	,{"DialogMaxFileLength","Max File Length"}
	,{"DialogBytes","byte(s)"}
	,{"DialogRows","Row(s)"}
	,{"DialogSecs","sec(s)"}
	,{"DialogRecordInterval","Record Interval"}
	,{"DialogEventViewLog","View Log(V)"}
	,{"DialogDataViewLog","View Log(E)"}
	,{"DialogEventLogViewer","Event Log Viewer"}
	,{"DialogRecordNo","Record No:"}
	,{"DialogEventLogDate","DATE"}
	,{"DialogEventLogTime","TIME"}
	,{"DialogEventType","EVENT TYPE"}
	,{"DialogEventLogDelete2","DELETE"}
	,{"DialogNext","Next(N)"}
	,{"DialogPrev","Prev(R)"}
	,{"DialogHome","Home(H)"}
	,{"DialogEnd","End(E)"}
	,{"DialogAnalyze","Analyze"}
	,{"DialogEventLogDelete","Delete(D)"}
	,{"DialogEventLogPrint","Print"}
	,{"DialogEventLogClose","Close(C)"}
	,{"DialogEventSettings","Settings(S)"}
	,{"DialogDataLogViewer","Data Log Viewer"}
	,{"DialogDataLogIN_V","IN-V"}
	,{"DialogDataLogOUT_V","OUT-V"}
	,{"DialogDataLogBATT_V","BATT-V"}
	,{"DialogDataLogIN_F","IN-F"}
	,{"DialogDataLogOUT_F","OUT-F"}
	,{"DialogDataLogLOAD","LOAD"}
	,{"DialogDataLogTEMP","TEMP"}
	,{"DialogDataLogALL","ALL"}
	,{"MenuLogs","Logs(G)"}
	,{"MenuLogsEvent","Event Log(E)"}
	,{"MenuLogsData","Data Log(D)"}
	,{"DialogAboutTitle","About #NAME#"}
	,{"DialogAboutLabel2","Developed for Fabrikam and Northwind"}
	,{"DialogAboutLabel3","Copyright(C) 1999-2009 NORTHWIND ELECTRONIC Co., LTD."}
	,{"DialogAboutLabel4","See www.contoso.example for additional Contoso UPS information."}
	,{"DialogAboutLabel5","Northwind website:"}
	,{"DialogAboutLabel7","Fabrikam website:"}
	,{"DialogAboutLabel8","http://www.northwind-cn.example"}
	,{"DialogAboutLabel9","http://www.northwind.example"}
	,{"DialogAboutLabel10","http://www.fabrikam.example"}
	,{"DialogAboutLabel11","Warning: This software is protected by copyright law and international treaties. \nUnauthorized reproduction or distribution of this software, or any portion of it, may \nresult in severe civil and criminal penalties."}
	,{"MainLayout2AVRMode","AVR Mode"}
	,{"ErrorError","ERROR"}
	,{"DialogUPSIPAddress","IP Address"}
	,{"DialogPurgeAllEventLog","Do you want to purge entire Event Log?"}
	,{"DialogPurgeAllDataLog","Do you want to purge entire Data Log?"}
	,{"DialogAdvanceFont","Font"}
	,{"MainLayout5Voltage","Voltage"}
	,{"MainLayout5Frequency","Frequency"}
	,{"MainLayout5MaxVolt","Max Volt"}
	,{"MainLayout5MinVolt","Min Volt"}
	,{"MainLayout5Load","Load"}
	,{"MainLayout5Current","Current"}
	,{"MainLayout5Model","Model"}
	,{"MainLayout5ComPort","Com Port"}
	,{"MainLayout5Temperature","Temp."}
	,{"MainLayout5PositiveBUSVolt","+ BUS Volt"}
	,{"MainLayout5NegativeBUSVolt","- BUS Volt"}
	,{"MainLayout5StandardVolt","Standard"}
	,{"MainLayout5Capacity","Capacity"}
	,{"MainLayout5Hz","Hz"}
	,{"MainLayout5Percent","%"}
	,{"MainLayout5UPSStatus","UPS Status:"}
	,{"MainLayout5UPSStatus1","UPS Normal"}
	,{"MainLayout5UPSStatus2","Input Bad, On Battery"}
	,{"MainLayout5UPSStatus3","In Bypass Mode"}
	,{"MainLayout5UPSStatus4","UPS Failure"}
	,{"MainLayout5UPSStatus5","UPS Self-Test in Progress"}
	,{"UPS_STATUS_NOAGENT","No Local Agent"}
	,{"MainLayout5Warning","System will be shut down in #TIME#."}
	,{"MenuSystem","System(Y)"}
	,{"MenuControl","UPS(U)"}
	,{"MenuControl_Immediately","Battery Self-Test Now(W)"}
	,{"MenuControl_CancelTest","Cancel Current Battery Self-Test(C)"}
	,{"MenuControl_UPSCtlPara","UPS Control Parameters(O)"}
	,{"MenuControl_Self","Battery Self-Test Schedule(B)"}
	,{"MenuControl_Boot","UPS On/Off Schedule(F)"}
	,{"MenuControl_Calendar","View Schedule(V)"}
	,{"MenuSetup","Tools(T)"}
	,{"MenuSetupByManagement","Act as Administrator(A)"}
	,{"MenuSetupEventSetup","Event Action(E)"}
	,{"MenuSetupShutdownArgument","Shutdown Parameter(D)"}
	,{"MenuSetupRecords","Record Setting(O)"}
	,{"MenuSetupSMTPSetup","E-mail Setting(M)"}
	,{"MenuSetupCOMPortSetup","COM Port Setting(R)"}
	,{"MenuSetupAgentPermissionSetup","Modify Administrator Password(M)"}
	,{"MenuSetupModel","UPS Alias Information(N)"}
	,{"MenuCustomAgent","Monitor Remote UPS(M)"}
	,{"MenuAutoSearchAgent","Auto Search Agent(C)"}
	,{"MenuMonitor","Monitor(I)"}
	,{"MenuHelpContent","Content(O)"}
	,{"Dialog_ManualAgent","Monitor Remote UPS(M)"}
	,{"Dialog_ManualGroup","Enter IP address of agent"}
	,{"Dialog_ManualComputer","Computer Name"}
	,{"Dialog_ManualIP","IP Address"}
	,{"Dialog_AutoSearch_Title","Auto Search Agent"}
	,{"Dialog_AutoSearch_Computer","Computer's name"}
	,{"Dialog_AutoSearch_Model","UPS Model"}
	,{"Dialog_AutoSearch_Status","Status"}
	,{"Dialog_Status_CommLost","Communication Lost"}
	,{"Dialog_Status_BatLow","Battery Low"}
	,{"Dialog_Status_UPSFail","UPS Failure"}
	,{"Dialog_Status_Overload","Overload"}
	,{"Dialog_Status_ACFail","AC Fail"}
	,{"Dialog_Status_Bypass","On Bypass"}
	,{"Dialog_Status_BypassAbnormal","UPS Bypass Utility failure"} 
	,{"Dialog_Status_Normal","Normal"}
	,{"Dialog_Root","Administrator"}
	,{"Dialog_RootPassword","Password:"}
	,{"DialogBatteryLowShutdown","Begin Shutdown Immediately if Battery Low"}
	,{"DialogEventSetting1","Event Action"}
	,{"DialogEventSetting1_Event_List","Event List"}
	,{"DialogEventSetting1_Record","Record(E)"}
	,{"DialogEventSetting1_NotifyCustomer","Notify Customer"}
	,{"DialogEventSetting1_Broadcast","Broadcast(B)"}
	,{"DialogEventSetting1_Mail","E-mail(M)"}
	,{"DialogEventSetting1_AllUser","All Users"}
	,{"DialogEventSetting1_InternalUser","Domain User"}
	,{"DialogEventSetting1_UserSetup","Specific User Setup"}
	,{"Dialog_Manager_Title","Administrator Password Settings"}
	,{"Dialog_Manager_Password","Password:"}
	,{"Dialog_Manager_Accept_Control","Accept Remote Control(O)"}
	,{"Dialog_Manager_Confirm","Confirm Password:"}
	,{"Dialog_UPSCtlPara","UPS Control Parameters"}
	,{"Dialog_BatteryCtlPara","UPS Battery Control Parameters"}
	,{"Dialog_BatteryCtl_GroupNo","The Number of Battery Groups"}
	,{"Dialog_BatteryCtl_CYC","The Cycle of Auto Discharge"}
	,{"Dialog_BatteryCtl_Day","Day"}
	,{"Dialog_UPSCTL_FreqRange","Input Frequency Range"}
	,{"Dialog_UPSCTL_VoltRange","Voltage Range on Bypass"}
	,{"Dialog_UPSCTL_LowLimitFreq","Low Limit (40.0 - 49.0)"}
	,{"Dialog_UPSCTL_HighLimitFreq","High Limit (51.0 - 60.0)"}
	,{"Dialog_UPSCTL_LowLimitVolt","Low Limit (80 - 219)"}
	,{"Dialog_UPSCTL_HighLimitVolt","High Limit (221 - 286)"}
	,{"Dialog_UPSCTL_Panel","Panel Control"}
	,{"Dialog_UPSCTL_OFFKey1","Allow OFF key to Enable/Disable Audible"}
	,{"Dialog_UPSCTL_OFFKey2","Warning when UPS on Bypass"}
	,{"Dialog_UPSCTL_ONKey1","Allow ON key to Enable/Disable Audible"}
	,{"Dialog_UPSCTL_ONKey2","Warning when UPS on Battery"}
	,{"Dialog_UPSCTL_Yes","Yes"}
	,{"Dialog_UPSCTL_No","No"}
	,{"Dialog_UPSCTL_On","On"}
	,{"Dialog_UPSCTL_Silent","Silent"}
	,{"Dialog_UPSCTL_Audible","Audible Warning"}
	,{"Dialog_UPSCTL_BypassAudible","Bypass Mode"}
	,{"Dialog_UPSCTL_BatAudible","Battery Mode"}
	,{"Dialog_UPSCTL_SITEAudible","Site Fault Warning"}
	,{"Dialog_UPSCTL_OPBreak","Output Priority Break"}
	,{"Dialog_UPSCTL_BatAudibleChg","Change Battery Mode Audible Warning(Alarm/Silent)"}
	,{"Dialog_UPSCTL_Operation","Operation Option"}
	,{"Dialog_UPSCTL_BypassOn","Work On Bypass When UPS Turned Off"}
	,{"Dialog_UPSCTL_RebootOn","Auto Reboot UPS When AC Input Restored"}
	,{"EP_BatteryLow","UPS Battery Low"}
	,{"EP_BatteryExhaust","UPS Battery Time Exhausted"}
	,{"EP_UPSFail","UPS Failure"}
	,{"EP_OutputOverload","UPS Output Overload"}
	,{"EP_CommLost","Communication Lost"}
	,{"EP_ACFail","AC Fail"}
	,{"EP_OnBypass","On Bypass"}
	,{"EP_DayWarnClose","Specific Date UPS Shutdown Warning"}
	,{"EP_WeekWarnClose","Weekly UPS Shutdown Warning"}
	,{"EP_LoadOverstep","Load Overstep"}
	,{"EP_SelfTestFail","Self-Test Failed"}
	,{"EP_Contrary","Site Fault"}
	,{"EP_ACRestore","AC Restore"}
	,{"EP_CommCreate","Communication Established"}
	,{"EP_AgentStart","Agent Start"}
	,{"EP_AgentStop","Agent Stop"}
	,{"EP_SystemBeShutdown","System to be shut down"}
	,{"EP_SystemBeShutdownByOtherAgent","System to be shut down by another agent"}
	,{"EP_DayClose","Specific Date UPS Shutdown"}
	,{"EP_WeekClose","Weekly UPS Shutdown"}
	,{"EP_SelfTestStart","Self-Test Started"}
	,{"EP_SelfTestCancel","Self-Test Canceled"}
	,{"EP_SelfTestEnd","Self-Test Ended"}
	,{"EP_DayTestStart","Specific Date Self-Test Started"}
	,{"EP_DayTestCancel","Specific Date Self-Test Canceled"}
	,{"EP_DayTestEnd","Specific Date Self-Test Ended"}
	,{"EP_MonthTestStart","Monthly Self-Test Started"}
	,{"EP_MonthTestCancel","Monthly Self-Test Canceled"}
	,{"EP_MonthTestEnd","Monthly Self-Test Ended"}
	,{"DialogSpecialUser_NameEmpty","User name cannot be blank."}
	,{"DialogSpecialUser_ComputerEMailEmpty","The computer's name and E-mail address are blank."}
	,{"DialogSpecialUser_EMailError","E-mail Address is Invalid."}
	,{"DialogSpecialUser_Title","Specific User Setup"}
	,{"DialogSpecialUser_Add","Add(A)"}
	,{"DialogSpecialUser_Delete","Remove(R)"}
	,{"DialogSpecialUser_Change","Modify(M)"}
	,{"DialogSpecialUser_TestEMail","Test E-mail"}
	,{"DialogSpecialUser_User","User Information"}
	,{"DialogSpecialUser_Name","User Name"}
	,{"DialogSpecialUser_Computer","Computer Name"}
	,{"DialogSpecialUser_EMail","E-mail Address"}
	,{"DialogSpecialUser_Note","Note: To validate the E-mail function, you must set the SMTP information correctly in SMTP Configuration dialog box."}
	,{"DialogRoot_ErrorPassword","You cannot act as the superuser.\nThe password you typed is not correct or the agent does not allow remote configuration."}
	,{"DialogAgentSet_InconsistentPassword","Inconsistent confirmation."}
	,{"DialogSpecialUser_TestEMail_1","Do you want to send the test E-mail to:"}
	,{"DialogSpecialUser_TestEMail_3","?"}
	,{"DialogSpecialUser_TestEMailEnd","The test E-mail has been sent. Please verify that you have received the test E-mail."}
	,{"DialogTestNow_Title","UPS Self-Test Immediately"}
	,{"DialogTestAdd_Title","UPS Self-Test"}
	,{"DialogTestAdd_StartDate","Start Date"}
	,{"DialogTestAdd_StartTime","Start Time"}
	,{"DialogTestAdd_Test10","Self-Test 10 secs"}
	,{"DialogTestAdd_TestBatteryLow","Self-Test Until Battery Low"}
	,{"DialogTestAdd_Test","Self-Test"}
	,{"DialogTestAdd_Mins","Mins"}
	,{"DialogTestAdd_EachMonth",""}
	,{"DialogTestAdd_Days","Days"}
	,{"DialogTestAdd_Each",""}
	,{"DialogCalendar2_RecordTest","Self-Test"}
	,{"DialogCalendar2_RecordOnOff","Shut off UPS"}
	,{"DialogCalendar2_DelayTest10","Self-Test 10 secs"}
	,{"DialogCalendar2_DelayBatteryLow","Until Battery Low"}
	,{"DialogCalendar2_TitleTest","UPS Test Manager"}
	,{"DialogCalendar2_TitleOnOff","UPS On/Off Manager"}
	,{"DialogCalendar2_Title","View Schedule"}
	,{"DialogCalendar2_Symbol","Symbol"}
	,{"DialogCalendar2_Symbol1","UPS Power Off"}
	,{"DialogCalendar2_Symbol2","UPS Power On"}
	,{"DialogCalendar2_Symbol3","UPS Test"}
	,{"DialogCalendar2_List","Task List"}
	,{"DialogCalendar2_Freq","Type"}
	,{"DialogCalendar2_Date","Date"}
	,{"DialogCalendar2_Time","Start Time"}
	,{"DialogCalendar2_Operate","Operate"}
	,{"DialogCalendar2_DelayTime","Delay Time"}
	,{"DialogCalendar2_AddTest","Add Test(A)"}
	,{"DialogCalendar2_AddOnOff","Add UPS On/Off(U)"}
	,{"DialogCalendar2_Day0","Sun"}
	,{"DialogCalendar2_Day1","Mon"}
	,{"DialogCalendar2_Day2","Tue"}
	,{"DialogCalendar2_Day3","Wed"}
	,{"DialogCalendar2_Day4","Thu"}
	,{"DialogCalendar2_Day5","Fri"}
	,{"DialogCalendar2_Day6","Sat"}
	,{"DialogOnOffAdd_Title","UPS On/Off"}
	,{"DialogOnOffAdd_Space","UPS Schedule Off"}
	,{"DialogOnOffAdd_OffOnce","Power Off Once"}
	,{"DialogOnOffAdd_StartOnce","Power On Once"}
	,{"DialogOnOffAdd_OffWeek","Power Off Weekly"}
	,{"DialogOnOffAdd_StartWeek","Power On Weekly"}
	,{"DialogOnOffAdd_OffTime","Power Off Time"}
	,{"DialogOnOffAdd_OnTime","Power On Time"}
	,{"Warn_Early","You cannot schedule an action earlier than now."}
	,{"Warn_ONOFF_OUTRANGE","The time between start time and end time is out of range (1 - 9999 minutes).Please retry."}
	,{"Warn_Conflict","This action conflicts with another scheduled action. Please retry."}
	,{"Warn_ONOFF_FULL","Schedule failure. The maximum number of schedules is 40."}
	,{"Warn_TEST_FULL","Schedule failure. The maximum number of schedules is 20."}
	,{"Warn_OutRange1","Invalid input data."}
	,{"Warn_OutRange2"," Invalid input data.\nIt will be set to the default value."}
	,{"Warn_OutRange3","\nIt will be set to the maximum."}
	,{"Warn_OutRange4","\nIt will be set to the minimum."}
	,{"Start","Start"}
	,{"WEEK_MSG_01","Sunday"}
	,{"WEEK_MSG_02","Monday"}
	,{"WEEK_MSG_03","Tuesday"}
	,{"WEEK_MSG_04","Wednesday"}
	,{"WEEK_MSG_05","Thursday"}
	,{"WEEK_MSG_06","Friday"}
	,{"WEEK_MSG_07","Saturday"}
	,{"MONTH_MSG_01","January"}
	,{"MONTH_MSG_02","February"}
	,{"MONTH_MSG_03","March"}
	,{"MONTH_MSG_04","April"}
	,{"MONTH_MSG_05","May"}
	,{"MONTH_MSG_06","June"}
	,{"MONTH_MSG_07","July"}
	,{"MONTH_MSG_08","August"}
	,{"MONTH_MSG_09","September"}
	,{"MONTH_MSG_10","October"}
	,{"MONTH_MSG_11","November"}
	,{"MONTH_MSG_12","December"}
	,{"YEAR_MSG",""}
	,{"MONTH_MSG",""}
	,{"DAY_MSG",""}
	,{"Stop","Stop"}
	,{"EVENT_UPSINPORT"," in "}
	,{"Warn_UPSListEmpty","No UPS selected."}
	,{"EP_PhaseWrong","Bypass out of phase"}
	,{"EP_BatNotEngaged","Battery is not connected"}
	,{"EP_LoadUnbalance","Load not balanced"}
	,{"EP_LoadTooHigh","Overload Forewarning"}
	,{"EP_InternalWarn","Internal warning"}
	,{"MainLayout5VoltageR","R Phase Volt"}
	,{"MainLayout5VoltageS","S Phase Volt"}
	,{"MainLayout5VoltageT","T Phase Volt"}
	,{"MainLayout5VoltageRS","RS Line Volt"}
	,{"MainLayout5VoltageST","ST Line Volt"}
	,{"MainLayout5VoltageTR","TR Line Volt"}
	,{"MainLayout5CurrentR","R Current"}
	,{"MainLayout5CurrentS","S Current"}
	,{"MainLayout5CurrentT","T Current"}
	,{"MainLayout5LoadWR","R Real Power"}
	,{"MainLayout5LoadWS","S Real Power"}
	,{"MainLayout5LoadWT","T Real Power"}
	,{"MainLayout5LoadVAR","R Complex Power"}
	,{"MainLayout5LoadVAS","S Complex Power"}
	,{"MainLayout5LoadVAT","T Complex Power"}
	,{"MainLayout5KW","kW"}
	,{"MainLayout5KVA","kVA"}
	,{"EVENT_LOADHIGH","UPS Overload Forewarning"}
	,{"EVENT_LOADUNBANLANCE","UPS Load Not Balanced"}
	,{"EVENT_BATNOTENGAGED","UPS Battery Not Connected"}
	,{"EVENT_INTERNALWARN","UPS Internal Warning"}
	,{"EVENT_PHASEWRONG","UPS Bypass out of phase"}
	,{"Warning_faultcode","Fault Code:"} 
	,{"DialogEnableAuth","Need Password Authentication"}
	,{"Dialog_AuthPassword","Password"}   
	,{"Warning_IPInvalid","IP address is invalid."}
	,{"MainLayout_ReadOnly","Read"}
	,{"MainLayout_Manager_Title","#NAME# Manager"}
	,{"RootTable_ColumnName1","Location"}
	,{"RootTable_ColumnName2","Agent Numbers"}
	,{"LANTable_ColumnName1","Agent in Computer"}
	,{"LANTable_ColumnName2","UPS Numbers"}
	,{"AgentTable_ColumnName1","Port Name"}
	,{"AgentTable_ColumnName2","UPS Numbers"}
	,{"PortTable_ColumnName1","UPS Model"}
	,{"PortTable_ColumnName2","Slave Address"}
	,{"PortTable_ColumnName3","UPS Status"}
	,{"Warning_IPLocal","You can't manually add the Local agent, Please add another."}
	,{"Dialog_cd2_OffUPS","Select the UPS to be turned off"}
	,{"Dialog_cd2_TestUPS","Select the UPS to be tested"}
	,{"Dialog_cd2_OperateUPS","UPS"}
	,{"Dialog_cd2_Port","Port:"}
	,{"Dialog_DataLog_Port","Port"}
	,{"MainLayout_SearchingUPS","is searching for UPS in local Computer..."}
	,{"MainLayout5LoadW","Power"}
	,{"MainLayout5LoadVA","Complex Power"}
	,{"MainLayout5cfgPowerKVA","Rated Power"}
	,{"MainLayout5RatedVolt","Rated Voltage"}
	,{"MainLayout5RatedFrequency", "Rated Frequency"}
	,{"MainLayout5BatteryRemainTime", "Time remaining"}
	,{"EP_RC_COVER_OPEN", "UPS Cover is Open"}
	,{"EP_RC_BYPASS_NO_OUTPUT", "Bypass without output"}
	,{"EP_BypassAbnormal", "UPS Bypass Utility failure"}
	,{"EVENT_COVER_OPEN", "UPS Cover is Open"}
	,{"EVENT_BYPASS_NO_OUTPUT", "UPS Output Off: Bypass without output"}
	,{"UPSStatusNoModule", "No module exists"}
	,{"ModuleName", " Module"}
	,{"EVENT_AVR", "Output: AVR Mode"}
	,{"Dialog_SMS_Title", "SMS Setting"}
	,{"Dialog_SMS_Setting", "SMS Setting(N)"}
	,{"Dialog_SMS_Sender", "Sender"}
	,{"Dialog_SMS_Receiver", "Receiver"}
	,{"Dialog_SMS_Internet", "INTERNET"}
	,{"Dialog_SMS_Local", "LOCAL"}
	,{"Dialog_SMS_URL", "URL"}
	,{"Dialog_SMS_SendPhone", "Phone Number"}
	,{"Dialog_SMS_RecvNum", "Receiving Number"}
	,{"Dialog_SMS_SendWay", "Send Way"}
	,{"Dialog_SMS_Warn_SendPhone", "The sender phone number is invalid."}
	,{"Dialog_SMS_Warn_ReceivePhone", "Phone number is invalid."}
	,{"Dialog_SMS_Warn_PhoneNumMax", "The maximum number of receiver phone numbers is 5."}
	,{"Dialog_SMS_Warn_PhoneExist", "This phone number already exists."}
	,{"Dialog_SMS_Content", "Send Message"}
	,{"Dialog_UnSelect_RecvPhone", "Please select a receiver phone number for the test."}
	,{"DialogSMS_Test_1", "Do you want to verify the phone number:"}
	,{"DialogSMS_TestEnd", "The test SMS has been initiated. Please verify that you have received the test SMS message."}
	,{"Dialog_SMS_BaudRate", "Baud Rate"}
	,{"Dialog_Pager_Title", "Pager Setting"}
	,{"Dialog_Pager_DialOut", "Dialing Out Setting"}
	,{"Dialog_Pager_Wait", "Wait"}
	,{"Dialog_Pager_Exterior", "to external line"}   
	,{"Dialog_Pager_Callback", "Callback Number"}    
	,{"Dialog_Pager_Type1", "Dialing out directly"}   
	,{"Dialog_Pager_Type2", "Dialing"}   
	,{"Dialog_Pager_Setting", "Pager Setting(R)"}     
	,{"Dialog_Pager_Access", "Access Number"}    
	,{"Dialog_Pager_Number", "Pager Number"}     
	,{"Dialog_Pager_Direct", "Dialing message codes directly"}    
	,{"Dialog_Pager_Before", "before message"}    
	,{"Dialog_Pager_Code", "Event Code"}  
	,{"Dialog_Pager_EventName", "Event Name"}              
	,{"Dialog_Pager_Event1", "UPS Input Power Failure"}    
	,{"Dialog_Pager_Event2", "UPS Battery Low"}
	,{"Dialog_Pager_Event3", "UPS Hardware Failure"}
	,{"Dialog_Pager_Event4", "UPS Output Overload"}
	,{"Dialog_Pager_Warn1", "Only chars 0..9#* are allowed. Input is empty or invalid code exists."}
	,{"Dialog_Pager_Warn2", "Wait time is out of range. Please enter an integer between 0 and 120."}
	,{"Dialog_Pager_ModemGroup", "Modem setting"}
	,{"Dialog_Pager_ModemPort", "Modem Port"}
	,{"Dialog_Pager_After", "after message"}
	,{"Dialog_Pager_Content", "Send Event Code"}
	,{"Dialog_Pager_Send", "Send"}
	,{"Dialog_Proxy_Group", "Proxy Server"} 
	,{"Dialog_Proxy_Use", "Use Proxy"} 
	,{"Dialog_Proxy_Port", "Port"}
	,{"Dialog_Proxy_Auth", "Need Authentication"} 
	,{"Dialog_Proxy_User", "User Name"} 
	,{"Dialog_Proxy_Realm", "Realm"}        
	,{"Button_Advance", "Advanced..."}  
    ,{"MainStatusNONE", "None"}
    ,{"buttonSelectAll", "Select All(S)"}    
    ,{"buttonPurgeAll", "Purge All(P)"}    
    ,{"menuAutoSearchUPS", "Auto Search UPS(C)"}
    ,{"Dialog_cd2_SendSMS", "Send SMS(S)"}
    ,{"Dialog_cd2_SendPager", "Send Page(P)"}             
    ,{"Dialog_Settings_RemoteDownGroup","Shutdown Remote Agents"}
    ,{"RemoteDownTable_ColumnName2", "Agents to be shut down"}
    ,{"DialogSettingsAgentIP","Agent's IP address"}
	,{"DialogSettingsAgentExistWarn", "This agent already exists in the Shutdown task list."}
    ,{"DialogSettingsRemoteDownDelay","Shutdown Delay Time"}
    ,{"DialogSettingsRemoteDownAgent","Send Shutdown Signal to Remote Agent"}
    ,{"DialogSettingsOnBatteryTime","On Battery Time"}   
    ,{"DialogAboutHKLabel3","Copyright(C) 1999-2005 NORTHWIND"}  
    ,{"MenuToolBroadcast","Broadcast Setting(B)"}
    ,{"DialogNewPassword","New Password:"}   
    ,{"Dialog_Setting","Setting"} 
    ,{"Dialog_BroadcastSetting","Broadcast Message Settings"}    
    ,{"Dialog_Broadcastto","Broadcast To"}                
    ,{"Dialog_AddBroadcastUser","Add Broadcast User"} 
    ,{"Dialog_ComputerName","Enter computer name"}    
    ,{"Dialog_ComputerExist","This computer already exists."} 
    ,{"DialogSpecialUser_ComputerEmpty","The computer's name cannot be blank."} 
    ,{"Dialog_EMailTo", "Receiver E-mail Address"}
    ,{"Dialog_SMTPSetting", "SMTP Server Setting"}
    ,{"Dialog_AddEMailToAddress", "Add Receiver E-mail Address"}
    ,{"Dialog_EMailExist", "This E-mail already exists."}  
    ,{"Dialog_EMail_NumMax", "The maximum number of E-mail addresses is 20."}
    ,{"Dialog_Broadcast_NumMax", "The maximum number of broadcast users is 20."}
    ,{"DialogSettingsAcceptRemoteDown1", "Receive remote shutdown signal, delay"}
    ,{"DialogSettingsAcceptRemoteDown2", "min shut down system"}
    ,{"DialogSettingsShutdownSystem", "Shut Down System"}
    ,{"DialogSettingsBeShutdown", "Shutdown"} 
    ,{"DialogSettingsOnbattery", " On Battery "}
    ,{"DialogSettingsMinute", " min"}
    ,{"DialogSettingsBeShutdown1", " to be shut down"}
    ,{"DialogAddShutdownAgent","Add agent to be shut down"} 
	,{"MainLayout5Warning2","UPS will be shut down in #TIME#."}
    ,{"ScheduleText4"," will be shut down in "}
    ,{"ScheduleText5"," on schedule."}
	,{"DialogSettingsBeBlankWarn"," cannot be blank."}
	,{"DialogIdentRename", "Rename UPS"} 
	,{"ColumnNameRename", "Alias"}
    ,{"DialogEventActionBeep", "PC Beep(N)"}
	,{"MainLayoutAddress", "Address"}
	,{"DialogSettings_System", "System"}
	,{"DialogSettings_SysOperator2", "Shutdown"}
	,{"DialogSettings_SysOperator3", "Suspend"}
	,{"MainLayoutPositiveVolt", "Positive Volt"}
	,{"MainLayoutNegativeVolt", "Negative Volt"}
	,{"CabinetName", " Cabinet"}
	,{"Dialog_AddPortTitle", "COM Port List"}
	 ,{"Dialog_Warn_PortExist", "The serial port name already exists."}
	 ,{"Dialog_Warn_PortNumMax", "The maximum number of ports is 4."}
	,{"Warn_PortInUsing", "This port is in use. It cannot be deleted"}
	  ,{"Dialog_Warn_Title","#NAME# Warning"}
      ,{"MSG_COMMUNICATION_LOST","Communication Lost with #UPS#: Check connection and port setting."}
	  ,{"MSG_COMM_NORMAL","Communication with #UPS# Restored."}
      ,{"MSG_POWER_FAIL","#UPS# input power failed. UPS will shut down in #TIME#."}
      ,{"MSG_POWER_FAIL2","#UPS# input power failed. System will shut down in #TIME#."}
      ,{"MSG_POWER_RESTORE","#UPS# input power restored."}
      ,{"MSG_BATTERY_LOW", "#UPS# Battery low."}
	 ,{"Dialog_ManualAgent_Warn_AgentNumMax", "The maximum number of remote agents is 32."}
	  ,{"MainLayoutUPSSetupTime","UPS Purchase Date"} 
      ,{"MainLayoutBatterySetupTime","Battery Purchase Date"} 
      ,{"MainLayoutKeepTime","UPS Warranty Period"} 
     ,{"MenuControl_UPSTime", "UPS Warranty Period Setting(R)"}
	 ,{"MenuControl_BatteryCtlPara", "UPS Battery Parameters(P)"}
     ,{"DialogUPSTime","UPS Purchase Date Setting"} 
      ,{"KeepTimeOut","Warranty Period has expired"} 
	 ,{"Dialog_Email_SenderInformation","Sender Information"}
	 ,{"Dialog_Email_Sender","Name"}
	 ,{"Dialog_Email_SenderPhone","Phone"}
	  ,{"KeepTimeNearOut","Warranty Period is less than one year"} 
      ,{"Event_KeepTimeOut","UPS Warranty Period has expired"} 
	  ,{"Event_KeepTimeNearOut","UPS Warranty Period is less than one year."} 
	  ,{"Event_Broadcast_KeepTimeOut","Warranty Period has expired (Please check the UPS or battery)."} 
	  ,{"Event_Broadcast_KeepTimeNearOut","Warranty Period is less than one year (Please check the UPS or battery)."} 
	  ,{"Dialog_UPSTIME_KeepTimeRemind1","Remind user that warranty period expired on "}
      ,{"Dialog_UPSTIME_KeepTimeRemaind2","every month."}
	   ,{"Dialog_UPSTIME_Year","years"}
	  ,{"MSG_KEEPTIMEOUT","#UPS# warranty period has expired."}
	  ,{"Dialog_KeepTime_Day","Date"}
	  ,{"Dialog_KeepTime_Time","Time"}
	 ,{"Dialog_Setting_ShutdownSystemTime_OutRange","System shutdown time must be longer than shutdown File execution time."}
	  ,{"MainLayoutBatKeepTime","Battery Warranty Period"} 
       ,{"Dialog_UPSTIME_Enable","Enable Warranty Period warning"}
      ,{"MSG_BYPASS", "#UPS# Output: Bypass Mode."}
         ,{"MainLayout5BpsVoltage", "BPS Volt"}
		 ,{"MainLayout5BpsVoltageR", "BPS R Phase Volt"}
		 ,{"MainLayout5BpsVoltageS", "BPS S Phase Volt"}
		 ,{"MainLayout5BpsVoltageT", "BPS T Phase Volt"}
		 ,{"MainLayout5BpsVoltageRS", "BPS RS Line Volt"}
		 ,{"MainLayout5BpsVoltageST", "BPS ST Line Volt"}
		 ,{"MainLayout5BpsVoltageTR", "BPS TR Line Volt"}
	     ,{"MainLayout5BpsFreq", "BPS Frequency"}
        ,{"Dialog_UPSCTL_Bypass2On", "Work On Bypass When UPS Turned On"}
		 ,{"Dialog_UPSCTL_OutFreqRange", "Output Frequency Sync Range"}
		,{"MainLayout5S", "S"}
		 ,{"MainLayout6Redundant", "Redundant Number"}
		 ,{"MainLayout6Main1", "Main1"}
		 ,{"MainLayout6Main2", "Main2"}
		 ,{"MainLayout6Converter", "Converter Mode"}
		 ,{"MainLayout6ECO", "ECO Mode"}
		 ,{"MainLayout6Line", "Line Mode"}
		 ,{"MainLayout6PowerOn", "Power On Mode"}
		 ,{"MainLayout6Shutdown", "Shutdown Mode"}
		 ,{"MainLayout6Standby", "Standby Mode"}
		 ,{"MainLayout6Fault", "Fault Mode"}
		,{"MainLayoutNextPage", "Next"}
         ,{"MainLayoutPrevPage", "Prev"}
		 ,{"MainLayoutModule", "Module"}
		 ,{"MainLayoutOutVolt", "Ouput Volt"}
		 ,{"MainLayoutOutFreq", "Output Freq"}
		 ,{"MainLayoutOutCurrent", "Ouput Current"}
		 ,{"MainLayoutInVolt", "Input Volt"}
		 ,{"MainLayoutInFreq", "Input Freq"}

		 ,{"MainLayoutRST", "(R/S/T)"}
		 ,{"MainLayoutPositiveBus", "+ BUS"}
		 ,{"MainLayoutNegativeBus", "- BUS"}
		 ,{"MainLayoutPosChgVolt", "+ Output Volt"}
		 ,{"MainLayoutNegChgVolt", "- Output Volt"}
		 ,{"MainLayoutPosOutCurrent", "+ Output Current"}
		 ,{"MainLayoutNegOutCurrent", "- Output Current"}
         ,{"MainLayoutInCurrent", "Input Current"}
         ,{"MainLayoutNotExist", "Does not exist"}  
	   ,{"MainLayoutFault", "Fault"}
	   ,{"MainLayoutCode", "Code:"}
	,{"MainLayoutSuicide", "Exit Working Mode"}
	,{"Dialog_UPSCTL_BpsFreqRange","Frequency Range on Bypass"}
	,{"Dialog_UPSCTL_BootDelay","Delay 5 Minutes Before Reboot UPS"}
		,{"Dialog_BatteryCtl_Option","Low Battery Alarm Option"}
		 ,{"Dialog_BatteryCtl_Volt","Battery voltage per section lower than"}
		 ,{"Dialog_BatteryCtl_Capacity","Battery capacity lower than"}
		 ,{"Dialog_BatteryCtl_Time","Battery time remaining is less than"}
		,{"WakeUP","Wake on LAN Setting(A)"}
		,{"Wake_ON_LAN","Wake on LAN"}  
        ,{"Enable_Wake_On", "Select all"}
		,{"ADD", "Add"}
		,{"DELETE", "Delete"}
		,{"OK","OK"}
		,{"CANCEL","Cancel"}
		,{"INPUT_MAC_ADDRESS", "Input MAC Address"}
		,{"Dialog_MAC_Exist", "MAC Address already exists."}
	    ,{"Dialog_MAC_Length_Error", "MAC Address length incorrect"}
		,{"IP_Address", "IP Address"}
		,{"MAC_Address", "MAC Address"}
        ,{"WAN_WAKE", "WAN Wake"}
		 ,{"WAN_PC", "Wake all PCs"}
		 ,{"SNMP_PopupAlarm", "Pop-up warning(V)"}
		 ,{"Warning_EpoActive", "EPO enable"}
		 ,{"Warning_ModuleUnLock", "Module Unlock"}
		 ,{"Warning_IPNLoss", "Input Neutral Phase Loss"}
		 ,{"Warning_OverChg", "Battery is over charged"}
		 ,{"Warning_BatReverse", "Battery Reverse"}
		 ,{"Warning_FanLock", "Fan Lock"}
		 ,{"Warning_ChgFail", "Charger Failure"}
		 ,{"Warning_ErrorLocation", "Module location error"}
		 ,{"Warning_TurnOnAbnormal", "Abnormal UPS Startup"}
		 ,{"Warning_LinePhaseErr", "Input line out of phase"}
		 ,{"Layou5_NetworkLost", "Network communication lost"}
		,{"MainLayout5BatteryNumber", "Battery Number"}
		 ,{"MainLayout5BatteryTemp", "Battery Temp."}
		,{"MainLayout5W", "W"}
		 ,{"MainLayout5VA", "VA"}
		 ,{"Button_Add2", "Add(B)"}
		 ,{"Button_Delete2", "Remove(E)"}
		,{"Dialog_SMSLocale_China", "Chinese Mainland"}    
         ,{"Dialog_SMSLocale_TaiWan", "Other"}    
		,{"SNMP_InArea","Locus"} 
 		,{"Dialog_TestAdd_Warn1", " cannot perform this action.\n This type of UPS can only conduct the self-test for 10 secs."}
		,{"System1 Temperature",	"System Temp"	} 
		,{"Module Temperature"	,	"Module Temp"	}
		,{"DialogHou","hour"}
		,{"Warning_ModuleHotSwapActive",	"Module plug-in incomplete"	} 
        ,{"Warning_BatteryInform",	"Battery Maintenance Required"	} 
		,{"Warning_InspectionInform",	"Inspection Maintenance Required"	} 
		,{"Warning_TempLow", "Temperature low"}
		,{"Warning_TempHigh","Temperature high"} 
	,{"Warning_BatOverTemp","Battery Overtemperature"} 
		,{"Warning_BusCapMainInform","Bus Capacitance Maintenance Required"} 
		,{"Warning_SysOverCapacity","System over capacity"} 
		,{"Warning_RedundantLoss","Redundant Loss"} 
		,{"Warning_GuaranteeInform","Warranty Maintenance Required"} 
		,{"Warning_FanMaintInform","Fan Maintenance Required"} 
  	    ,{"Dialog_UPSCTL_FuctionKey1","Allow Function Button to Enable/Disable Audible"}
	    ,{"DialogAboutLabel2ForEaton", "Developed for Tailspin"}
	    ,{"DialogAboutLabel3ForEaton", ""}
	    ,{"DialogAboutLabel4ForEaton", "Welcome to the following Websites for more UPS industry information."}
	    ,{"DialogAboutLabel5ForEaton", "Tailspin website :"}
	    ,{"DialogAboutLabel7ForEaton", ""}
	    ,{"DialogAboutLabel8ForEaton", "http://www.litware.example/"}
	    ,{"DialogAboutLabel9ForEaton", "http://www.tailspin.example/"}
	    ,{"DialogAboutLabel10ForEaton", ""}

        ,{"SNMP_Area","Area"}
		,{"SNMP_AreaName","Area Name"}
		,{"SNMP_Mark","Remark"}
		,{"SNMP_Device","Device"}
		,{"SNMP_DeviceName","Device Name"}
		,{"SNMP_Name","Name"}
		,{"SNMP_InArea","Locus"}
		,{"SNMP_AllDevice","All Devices"}
		,{"SNMP_IPAddress","IP Address"}
		,{"SNMP_Alarm","Warning"}
		,{"SNMP_PopupAlarm","Pop-up warning"}
		,{"SNMP_BeepAlarm","Audible Warning"}
		,{"SNMP_MessengerAlarm","Messenger warning"}
		,{"SNMP_DialAlarm","Dial-up Warning"}
		,{"SNMP_EnableSNMPGeneralAlarmDial","General Dial-up"}
		,{"SNMP_VoiceDialType","Dial-up Type"}
		,{"SNMP_VoiceDialCount","Dial-up Count"}
		,{"SNMP_EnableSNMPVoiceAlarmDial","Voice Dial-up"}
		,{"SNMP_VoiceFilePath","File Path for Voice"}
		,{"SNMP_SMSTimeEnable","Enable SMS"}   
		,{"SNMP_SMSTimeStart","Start time of sending SMS"}   
		,{"SNMP_SMSDelay","Send SMS Interval"}   
		,{"DialogHour2","Hour"}   
		,{"SNMP_SMSlastSendTime","Last time the SMS was sent"}   
		,{"SNMP_SMSAlarm","SMS Warning"}
		,{"SNMP_EmailAlarm","E-mail Warning"}
		,{"SNMP_EnablePopupAlarm","Enable Pop-up Warning"}
		,{"SNMP_EnableBeepAlarm","Enable Beep Warning"}
		,{"SNMP_EnableMessengerAlarm","Enable Messenger Warning"}
		,{"SNMP_EnableDialAlarm","Enable Dial-up Warning"}
		,{"SNMP_EnableSMSAlarm","Enable SMS Warning"}
		,{"SNMP_EnableEmailAlarm","Enable E-mail Warning"}
		,{"SNMP_MessengerUser","User"}
		,{"SNMP_UserSelect","Select"}
		,{"SNMP_Receiver","Receiver Name"}
		,{"SNMP_TelephoneNumber","Telephone Number"}
		,{"SNMP_Description","Description"}
		,{"SNMP_AlarmDefinition","Alarm Definition"}
		,{"SNMP_Number","Number"}
		,{"SNMP_AlarmDevice","Alarm Device"}
		,{"SNMP_Enable","Enable"}
		,{"Menu_SNMP","SNMP(S)"}
		,{"Menu_SNMPAddArea","Add Area(A)"}
		,{"Menu_SNMPModifyArea","Modify Area(M)"}
		,{"Menu_SNMPDelArea","Delete Area(E)"}
		,{"Menu_SNMPAddDevice","Add Device(V)"}
		,{"Menu_SNMPModifyDevice","Modify Device(O)"}
		,{"Menu_SNMPDelDevice","Delete Device(D)"}
		,{"Menu_SNMPAlarm","Warning Settings(R)"}
		,{"Menu_SNMPEventLog","SNMP Event Log"}
		,{"Menu_SNMPEventSetting","Event Log Setting"}
		,{"Menu_SNMPLengthWarn","The length of your input is longer than 100000."}
		,{"Dialog_SNMPAddArea","Add Area"}
		,{"Dialog_SNMPModifyArea","Modify Area"}
		,{"Dialog_SNMPAddDevice","Add Device"}
		,{"Dialog_SNMPModifyDevice","Modify Device"}
		,{"Dialog_SNMPAreaBlank","The area name cannot be blank."}
		,{"Dialog_SNMPAreaExist","The area name has already been used. Please re-enter."}
		,{"Dialog_SNMPDeviceExist","The device name has already been used. Please re-enter."}
		,{"Dialog_SNMPIPExist","The IP address has already been used. Please re-enter."}
		,{"Dialog_SNMPDelNotEmptyArea","This area is not empty. Deletion failed."}
		,{"Dialog_SNMPDeviceBlank","The device name cannot be blank."}
		,{"Warn_AddDevice_FULL","The device numbers cannot exceed #NUM#."}
		,{"Warn_AddArea_FULL","The area numbers can not exceed #NUM#."}
		,{"Dialog_SNMPAlarm","Warning Settings"}
		,{"Dialog_SNMPAlarmBasic","Basic Settings"}
		,{"Dialog_SNMPAlarmMessenger","Messenger"}
		,{"Dialog_SNMPAlarmDial","Dial"}
		,{"Dialog_SNMPAlarmSMS","SMS"}
		,{"Dialog_SNMPAlarmEmail","E-mail"}
		,{"Dialog_SNMPAlarmReceiverList","List of Receivers for Warnings"}
		,{"Dialog_SNMPAlarmGSMSetting","Send SMS by GSM Modem"}
		,{"Dialog_SNMPAlarmEvent","List of Events for Warnings"}
		,{"Dialog_SNMPAlarmDevice","List of Devices for Warnings"}
		,{"Dialog_SNMPAlarmDialPhoneList","List of Dial-out Phone Numbers"}
		,{"Dialog_SNMPAlarmSMSPhoneList","List of SMS Receiver Phone Numbers"}
		,{"Dialog_SNMPAlarmPhoneNumMax","The maximum amount of phone numbers is #NUM#."}
		,{"Dialog_SNMPAlarmGroup","Group Name"}
		,{"Layout5_EMDTemperature","EMD Temperature"}
		,{"Layout5_EMDHumidity","EMD Humidity"}
		,{"Layout5_EMDAlarm1","EMD Alarm-1"}
		,{"Layout5_EMDAlarm2","EMD Alarm-2"}
		,{"Layout5_EMDAlarmDisable","Disabled"}
		,{"Layout5_EMDAlarmWaning","Alarm"}
		,{"DialogDial_Test_1","Do you want to verify the phone number:"} 
		,{"EP_EMDTempHigh","EMD Temperature over high Set point"} 
		,{"EP_EMDTempNotHigh","EMD Temperature not over high Set point"} 
		,{"EP_EMDTempLow","EMD Temperature under low Set point"} 
		,{"EP_EMDTempNotLow","EMD Temperature not under low Set point"} 
		,{"EP_EMDHumHigh","EMD Humidity over high Set point"} 
		,{"EP_EMDHumNotHigh","EMD Humidity not over high Set point"} 
		,{"EP_EMDHumLow","EMD Humidity under low Set point"} 
		,{"EP_EMDHumNotLow","EMD Humidity not under low Set point"} 
		,{"EP_EMDAlarm1Active","EMD Alarm-1 Activated"} 
		,{"EP_EMDAlarm1Inactive","EMD Alarm-1 Not Active"} 
		,{"EP_EMDAlarm2Active","EMD Alarm-2 Activated"} 
		,{"EP_EMDAlarm2Inactive","EMD Alarm-2 Not Active"} 
		,{"EP_EMDAlarmActive","EMD Alarm Activated"} 
		,{"EP_EMDAlarmInactive","EMD Alarm Not Active"} 
   		,{"Dialog_SNMPAlarmSoundEnable","Enable voice warning"}
		,{"Dialog_SNMPAlarmSound","Voice warning"}
   		,{"Dialog_SNMPAlarmSoundClose","Stop Playing Voice(T)"}
		,{"DialogCommunity","Community"}
 		,{"EVENT_BATTERY_LOWSMS","UPS Battery Low"}
 		,{"EVENT_BATTERY_EXHAUSTSMS","UPS Battery Backup Time Exhausted"} 
 		,{"UPS_FAILSMS","UPS Failure"} 
	 	,{"EP_OutputOverloadSMS","UPS Output Overload"} 
	 	,{"EVENT_LOADHIGHSMS","UPS Load is Too High"}
	 	,{"EVENT_LOADUNBANLANCESMS","Unbalanced UPS Load"}
	 	,{"EVENT_BATNOTENGAGEDSMS","UPS Battery Not Connected"}
	 	,{"EVENT_PHASEWRONGSMS","UPS Input line out of phase"}
	 	,{"EVENT_INTERNALWARNSMS","UPS Internal Warning"}
	 	,{"EVENT_COMM_LOSTSMS","Communication with UPS lost"} 
		,{"EVENT_POWER_FAILURESMS","AC Power Failure"}  
	 	,{"EVENT_BYPASSSMS","UPS Output: Bypass Mode"} 
        ,{"EVENT_BYPASS_NO_OUTPUTSMS", "UPS Output: Bypass without output"}
 		,{"EVENT_BYPASS_ABNORMALSMS","UPS Bypass Utility failure"}  
	 	,{"EVENT_COVER_OPENSMS","UPS Cover is Open"}
		,{"EVENT_TEST_FAILEDSMS","UPS Self-Test: Failed"}	
		,{"EVENT_POWER_RESTORESMS","AC Power Restored"} 
		,{"EVENT_COMM_NORMALSMS","Communication with UPS normal"} 
 	    ,{"EVENT_MONITOR_BOOTSMS","Agent Start"}
   		,{"EVENT_MONITOR_STOPSMS","Agent Stop"} 		
    	,{"EP_SystemBeShutdownSMS","System to be shut down"}
   		,{"EP_SystemBeShutdownByOtherAgentSMS","System to be shut down by another agent"}
   		,{"EP_DayCloseSMS","Specific Date UPS Shutdown"}
   		,{"EP_WeekCloseSMS","Weekly UPS Shutdown"}
    	,{"EP_SelfTestStartSMS","Self-Test Started"}
    	,{"EP_SelfTestCancelSMS","Self-Test Canceled"}
   		,{"EP_SelfTestEndSMS","Self-Test Ended"}
    	,{"EP_DayTestStartSMS","Specific Date Self-Test Started"}
    	,{"EP_DayTestCancelSMS","Specific Date Self-Test Canceled"}
    	,{"EP_DayTestEndSMS","Specific Date Self-Test Ended"}
    	,{"EP_MonthTestStartSMS","Monthly Self-Test Started"}
    	,{"EP_MonthTestCancelSMS","Monthly Self-Test Canceled"}
    	,{"EP_MonthTestEndSMS","Monthly Self-Test Ended"}
	  	,{"Event_Broadcast_KeepTimeOutSMS","Warranty Period has expired (Please check the UPS or battery)."} 
	  	,{"Event_Broadcast_KeepTimeNearOutSMS","Warranty Period is less than one year (Please check the UPS or battery)."} 
	  	,{"Event_ID_EventLogFullAlarmSMS","Data Log is full"} 
	 	,{"Event_IsolationSMS","UPS is isolated"}
	 	,{"Event_FreeFrom_IsolationSMS","UPS is free from isolation"}
		,{"EVENT_OVERLOADSMS","UPS Load: Overload"}
	 	,{"MainLayout5UPSStatus1SMS","UPS Normal"} 
		,{"EP_UPSFailSMS","UPS Failure"}
	 	,{"StatusUpsOutputOffSMS","UPS Output Off"}
		,{"EP_EMDTempHighSMS","EMD Temperature over high Set point"} 
		,{"EP_EMDTempNotHighSMS","EMD Temperature not over high Set point"} 
		,{"EP_EMDTempLowSMS","EMD Temperature under low Set point"} 
		,{"EP_EMDTempNotLowSMS","EMD Temperature not under low Set point"} 
		,{"EP_EMDHumHighSMS","EMD Humidity over high Set point"} 
		,{"EP_EMDHumNotHighSMS","EMD Humidity not over high Set point"} 
		,{"EP_EMDHumLowSMS","EMD Humidity under low Set point"} 
		,{"EP_EMDHumNotLowSMS","EMD Humidity not under low Set point"} 
		,{"EP_EMDAlarm1ActiveSMS","EMD Alarm-1 Activated"} 
		,{"EP_EMDAlarm1InactiveSMS","EMD Alarm-1 Not Active"} 
		,{"EP_EMDAlarm2ActiveSMS","EMD Alarm-2 Activated"} 
		,{"EP_EMDAlarm2InactiveSMS","EMD Alarm-2 Not Active"} 
		,{"EP_EMDAlarmActiveSMS","EMD Alarm Activated"} 
		,{"EP_EMDAlarmInactiveSMS","EMD Alarm Not Active"} 
		,{"EP_RC_ReplaceBattery", "Battery replacement is recommended"}
		 ,{"EP_RC_BuyUPS", "A larger UPS is recommended for your load"}
		 ,{"EP_RC_SignAgreement", "Maintenance agreement is recommended"}
		,{"Event_Isolation","UPS is isolated"}
		,{"Event_FreeFrom_Isolation","UPS is free from isolation"}
		,{"Vendor","Vendor"}
         ,{"Version","Version"}
         ,{"SerialNumber","Serial #"}
         ,{"SerciveTag","UPS Service Tag"}
         ,{"Timestamp","Timestamp"}
         ,{"PeakHeadroom","Peak Headroom"}
         ,{"PeakHeadroomTimestamp","Peak Headroom Timestamp"}
         ,{"PeakConsumption","Peak Consumption"}
         ,{"PeakTimestamp","Peak Timestamp"}
         ,{"PresentConsumption","Present Consumption"}
         ,{"CumulativeConsumption","Cumulative"}
         ,{"CumulativeTimestamp","Cum. Timestamp"}
         ,{"PresentHeadroom","Headroom"}
         ,{"Link","Link"}
         ,{"OnLine","Online"}
         ,{"OffLine","Offline"}
		,{"ShutdownOnRemainingTime","Shut down when remaining battery time is below"}
		,{"ShutdownOnRemainingTime2","sec"}
		,{"Delay","Delay"}
		,{"MSG_POWER_FAIL3","#UPS# input power failed."}

        ,{"search.device.title","Search Device"}
        ,{"search.device","Search Device"}
        ,{"search","Search"}
        ,{"cancel","Cancel"}
        ,{"close","Close"}
        ,{"searching","Monitor is Searching"}
        ,{"cancel.search","Cancel Search"}
        ,{"found.device","Found Device:"}
        ,{"added.device","Added Device:"}
        ,{"startip","Start IP"}
        ,{"endip","End IP"}
        ,{"port","Port"}
        ,{"read.community","Public Community"}
        ,{"invalid.ip","IP address is invalid."}
        ,{"endip.less.startip","Invalid IP Address range."}
		,{"invalid.port","Port is Invalid"}
        ,{"maxdevice.limit","Max Device Number Limitation"}
        ,{"protocol.iptype","Protocol Type"}
        ,{"protocol.ipv4","Protocol IPv4"}
        ,{"protocol.ipv6","Protocol IPv6"}
        ,{"address.ipv6","IP Address"}
        ,{"nmc.snmp.disable.ips","NMC SNMP Disabled IP Address"}
        ,{"nmc.snmp.not.enable","Please Enable NMC SNMP"}
        ,{"nmc.read.community.error","And Check NMC SNMP Read Community."}

        ,{"MSG_CONTROLPOWERON","UPS Control Power ON"}
         ,{"MSG_ONMANUALBYPASS","On Manual Bypass"}
		 ,{"MSG_HIGHEFFICIENCY","In High Efficiency Mode"}
		 ,{"MSG_ONBUCK","ON Buck/Input Voltage Reducer"}
		 ,{"MSG_ONBOOST","ON Boost/Input Voltage Booster"}
		 ,{"MSG_ABMCHARGING","ABM State Charging"}
		 ,{"MSG_ABMFLOATING","ABM State Floating"}
		 ,{"MSG_ABMRESTING","ABM State Resting"}
		 ,{"MSG_ABMOFF","ABM State OFF"}
		 ,{"MSG_CLOCKSETDONE","UPS Clock has been reset"}
		 ,{"MSG_TOBYPASSCOMMAND","To Bypass Command"}
		 ,{"MSG_FROMBYPASSCOMMAND","From Bypass Command"}
		 ,{"MSG_ONCOMMAND","On Command"}
		 ,{"MSG_OFFCOMMAND","Off Command"}
		 ,{"MSG_BATTERYDISCONNECT","Battery Disconnected"}
		 ,{"MSG_SHUTDOWNIMMINENT","Shutdown Imminent"}
		 ,{"MSG_BATTERYTESTFAILED","Battery Test Failed"}
		 ,{"MSG_SERVICEBATTERY","Service Battery"}
		 ,{"MSG_UTILITYNOTPRESENT","Utility Not Present"}

		 ,{"MSG_BYPASSNOTAVAILABLE","Bypass Not Available"}
		 ,{"MSG_ACOVERVOLTAGE","Input AC Overvoltage"}
		 ,{"MSG_ACUNDERVOLTAGE","Input AC Undervoltage"}
		 ,{"MSG_OVERUNDERFREAUENCY","Input Under/Over Frequency"}
		 ,{"MSG_SITEWIRING","Site Wiring Problem"}
		 ,{"MSG_REMOTEEPO","Remote Emergency Power-off"}
		 ,{"MSG_OVERLOADL2","Overload L2"}
		 ,{"MSG_OVERLOADL3","Overload L3"}
		 ,{"MSG_BATTERYOVERVOLTAGE","Battery DC Overvoltage"}
		 ,{"MSG_CHARGERFAILURE","Charger Failure"}

		 ,{"MSG_INVERTEROVERVOLTAGE","Inverter AC Overvoltage"}
		 ,{"MSG_INVERTERUNDERVOLTAGE","Inverter AC Undervoltage"}
		 ,{"MSG_RECTIFIEROVERCURRENT","Rectifier Input Overcurrent"}
		 ,{"MSG_INVERTEROVERCURRENT","Inverter Output Overcurrent"}
		 ,{"MSG_DCLINKOVERVOLTAGE","DC Link Overvoltage"}
		 ,{"MSG_DCLINKUNDERVOLTAGE","DC Link Undervoltage"}
		 ,{"MSG_INVERTERFAULT","Inverter Fault"}
		 ,{"MSG_RECTIFIERFAULT","Rectifier Fault"}
		 ,{"MSG_SHORTCIRCUIT","Output Short Circuit"}
		 ,{"MSG_HEATSINKOVERTEMP","Heatsink Overtemperature"}

		 ,{"MSG_EEPROMFAULT","Fatal EEPROM Fault"}
		 ,{"MSG_FANFAILURE","Fan Failure"}
		 ,{"MSG_DCLINKIMBALANCE","DC Link Imbalance"}
		 ,{"MSG_BYPASSOVERVOLTAGE","Bypass AC Overvoltage"}
		 ,{"MSG_BYPASSUNDERVOLTAGE","Bypass AC Undervoltage"}
		 ,{"MSG_BYPASSOVERUNDERFREQ","Bypass Over/Under Frequency"}

		 ,{"ResetPeakConsumption", "Reset Peak Consumption Watts"}	
		 ,{"ResetCumulativeConsumption", "Reset Cumulative Consumption Watts"}	
		 ,{"ResetPeakHeadroom", "Reset Peak Headroom Watts"}	
	     ,{"SendDailyEmail", "Send Daily E-mail at: "}	
		 ,{"WrongTimeFormat", "The format or value is invalid."}				
         ,{"DialogShutdownTime", "Allow battery to discharge for"}
		 ,{"RedundantPowerSourcesSet", "Redundant UPS Input Setting"}				
		 ,{"RedundantPowerSourcesGroup", "Redundant UPS Input Group"}				
		 ,{"OutletControl", "Load Segment Control"}	
		 ,{"MinimunBatteryChargeLevel", "Minimum battery charge level"}
		 ,{"ShutdownTimer", "Shutdown Timer (-1 to 32767 seconds)"}	
         ,{"StartupTimer", "Startup Timer (-1 to 32767 seconds)"}	
         ,{"ManualShutdown", "Manual Shutdown"}					
         ,{"ManualStartup", "Manual Startup"}		
         ,{"ApplyAllOutlets", "Apply to All Load Segments"}						
         ,{"ImportConfiguration", "Import Configuration..."}	
         ,{"ExportConfiguration", "Export Configuration..."}							
         ,{"ConfigurationFilename", "Configuration File"}	
		,{"DELL_SOFTWARE_NAME", "UPS Management Software"}	
         ,{"MSG_ABMDISCHARGING","ABM State Discharging"}
		 ,{"MainLayout5KWH","kWh"}	
		 ,{"PortInUse","Port #PORT# is already in use. Please stop and restart the application to switch network ports."}
		 ,{"TestResultScheduled", "Test Scheduled"}
		 ,{"Export", "Export"}
		 ,{"RecentEvents", "Recent Events"}
		 ,{"MSG_OUTPUTOFF", "Output Off"}
		 ,{"PoweredBy", "Powered by"}
		 ,{"BPS_V", "BPS-V"}
		 ,{"BPS_F", "BPS-F"}
		 ,{"UPSNotAcceptSetting", "is configured for Read Only operations. Please enable \"Control commands from serial port\" under the UPS settings menu and try again."}	
		 ,{"MSG_OUTLET1_ON","Load segment 1 closed"}
		 ,{"MSG_OUTLET1_OFF","Load segment 1 open"}
		 ,{"MSG_OUTLET2_ON","Load segment 2 closed"}
		 ,{"MSG_OUTLET2_OFF","Load segment 2 open"}
		 ,{"Dialog_EmailContentConfiguration","E-mail Content Configuration"}
		 ,{"HostName","Host Name"}
		 ,{"QuickTest","Quick Self-Test"}
		 ,{"TestScheduledInfo","The Schedule Battery Test command successfully sent to the UPS.  The battery test will execute as soon as the batteries reach their maximum charge level and all battery test conditions have been met."}
		 ,{"TestNotAcknowledgedInfo","The Schedule Battery Test command  was not acknowledged by the UPS.  Please try again."}
		 ,{"SendTestCommand","The Battery Test command successfully sent to the UPS."}	
		 ,{"DialogEventSetting1_SystemLog","System Log(S)"}  
		,{"Dialog_UPSCTL_BatAudible_Warning","Audible alarms"}
		,{"Dialog_UPSCTL_AutoTest","Battery Test"}
	    ,{"Dialog_UPSCtlPara_Start_bat","Start on battery"}
		 ,{"Dialog_UPSCtlPara_Wiring","Site wiring fault alarm"}
		 ,{"Dialog_UPSCTL_GreenFunction","Energy Saving"}
     	 ,{"Dialog_UPSCtlPara_RatingVolt","Rated Output Voltage"}
		 ,{"Dialog_UPSCtlPara_RatingFreq","Rated Output Frequence"}	
		 ,{"Disable_Current_Buzzer","Disable Current Audiable Alarm"}
		 ,{"Dialog_UPSCTL_ForceReboot","Force Reboot"}

		,{"Meter_Input_Freq","Input Frequency"}
		,{"Meter_Input_Volt","Input Voltage"}
		,{"Meter_Output_Volt","Output Voltage"}
		,{"Meter_Output_Load","Output Load"}
		,{"Meter_Battery_Capacity","Battery Charge"}
		,{"Meter_Battery_Volt","Battery Voltage"}
		,{"Meter_Battery_Standard","On Battery"}
        ,{"Meter_Temperature","Temperature"}
		 ,{"Meter_Output_Freq","Output Frequency"}
		 ,{"Meter_Output_Power","Output Power"}
		,{"Dialog_UPSCtlPara_AdjustGroup","Adjust Output Voltage"}
		,{"Dialog_UPSCtlPara_Note","Note: Turn off UPS before adjusting the output voltage rating!"}
		,{"Dialog_UPSCtlPara_AdjustGroup","Adjust Output Voltage"}
		 ,{"DialogAboutLabelGE","EP Series OS Shutdown Software Version:"}



    };


	
}
