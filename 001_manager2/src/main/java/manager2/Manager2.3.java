package manager2;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

import monitor1.snmpm.RmiTool;
import monitor1.snmpm.gui.ActionTool;

import privozo.sutil;

public class Manager2 implements Runnable {
    public static int osName;
    public static int ViewBuffer = 0;
    static String ViewBufferIP = "";
    static String ViewBufferName = "";
    public static int Language;
    static int Protocol;
    static int DateFormat;
    public static int selPortIndex;
    public static int selUPSIndex;


    //MenuBar
    static JMenuItem menuUPSExit;//menu of "UPS Exit"
    static JMenu menuSystem;//menu of "System"
    static JMenu menuMonitor;//menu of "Monitor"
    static JMenuItem menuCustomAgent;
    static JMenuItem menuAutoSearchUPS;
    static JMenuItem menuCOMPortSetting;
    static JMenuItem menuImport;
    static JMenuItem menuExport;
    static JMenu menuSetup;
    static JMenuItem menuSetupByManagement;
    static JMenuItem menuSetupEventSetup;
    static JMenuItem menuSetupShutdownArgument;
    static JMenuItem menuSetupRecords;
    static JMenuItem menuToolBroadcast;
    static JMenuItem menuSetupSMTPSetup;
    static JMenuItem menuSetupSMSSetup;
    static JMenuItem menuLANWakeUp;
    static JMenuItem menuSetupPagerSetup;
    static JMenuItem menuSetupAgentPermissionSetup;
    static JMenuItem menuSetupModel;
    static JMenu menuPreference;//menu of "Preference"
    static JMenu menuPreferenceBottomImage;
    static JRadioButtonMenuItem menuBottomImage1;
    static JRadioButtonMenuItem menuBottomImage2;
    static JRadioButtonMenuItem menuBottomImage3;
    static JRadioButtonMenuItem menuBottomImage4;
    static JRadioButtonMenuItem menuBottomImage5;
    static JRadioButtonMenuItem menuBottomImage6;

    static JMenu menuPreferenceTemp;//menu of Temperature in preference menu
    static JRadioButtonMenuItem menuTempC;
    static JRadioButtonMenuItem menuTempF;

    static JMenu menuPreferenceDateFormat;//menu of Date Format in Preference menu
    static JRadioButtonMenuItem menuDateFormat1;
    static JRadioButtonMenuItem menuDateFormat2;
    static JRadioButtonMenuItem menuDateFormat3;
    static JMenuItem menuPreferenceAdvance;
    static JMenu menuHelp;//menu of "Help"
    static JMenuItem menuHelpAbout;
    static JMenuItem menuHelpContent;

    static JMenu menuControl;//menu of "Control"
    static JMenuItem menuScheduleShutdown;
    static JMenuItem menuControlImmediately;
    static JMenuItem menuControlCancelTest;
    static JMenuItem menuControlUPSCtlPara;
    static JMenuItem menuControlCalendar;
    static JMenuItem menuScheduleTest;
    static JMenuItem menuControlUPSTime;
    static JMenuItem menuControlBatteryCtlPara;
    static JMenuItem menuOutletControl;
    static JMenu menuLogs;//menu of "Log"
    static JMenuItem menuLogsEvent;
    static JMenuItem menuLogsData;
    static JMenu menuLanguage;
    static JRadioButtonMenuItem menuLanguageEnglish;
    static JRadioButtonMenuItem menuLanguageChineseTW;
    static JRadioButtonMenuItem menuLanguageChineseCN;
    static JRadioButtonMenuItem  menuLanguageGerman;
    static JRadioButtonMenuItem  menuLanguageFrench;
    static JRadioButtonMenuItem  menuLanguageItalian;
    static JRadioButtonMenuItem  menuLanguageSpanish;
    static JRadioButtonMenuItem  menuLanguagePolish;
    static JRadioButtonMenuItem  menuLanguageTurkish;
    static JRadioButtonMenuItem  menuLanguagePortuguese;
    static JRadioButtonMenuItem menuLanguageRussian;
    static JRadioButtonMenuItem menuLanguageKorean;
    static JRadioButtonMenuItem menuLanguageJapanese;
    static JMenuItem menuDelAgent;
    static JCheckBoxMenuItem menuSystemRemoteCtl;


    static JButton DownParaB;
    static JButton CalendarB;
    static JButton EvtActB;
    static JButton EvtLogB;
    static JButton DataLogB;
    static JButton HelpB;
    static JLabel labelSearching;

    //the menu and popupmenu in the tree in the left frame
    static JMenu menuSNMP;//menu of "SNMP"
    static JMenuItem menuAddArea;
    static JMenuItem menuModifyArea;
    static JMenuItem menuDelArea;
    static JMenuItem menuModifyDevice;
    static JMenuItem menuDelDevice;
    static JMenuItem menuEventLog;
    static JMenuItem menuEventSetting;
    public static JMenuItem popupmenuAddArea;
    public static JMenuItem popupmenuModifyArea;
    public static JMenuItem popupmenuDelArea;
    public static JMenuItem popupmenuModifyDevice;
    public static JMenuItem popupmenuDelDevice;

    /**
     * Re-reads every user-visible string from the resource lookups and refreshes the menus, tool
     * tips, title and the shared Variables texts, so it must run again after each language change.
     * It also recomputes the status and warning texts for the currently viewed unit, chosen by
     * Protocol, selPortIndex, selUPSIndex and ViewBuffer.
     */
    public void updateMessages()
    {
        ActionTool.updateLanguage();

        menuPreference.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuPreference"),'P'));
        menuPreferenceBottomImage.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuBottomImage"),'B'));
        menuBottomImage1.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuBINone"),'N'));
        menuBottomImage2.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuBIColor"),'O'));
        menuBottomImage3.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuBIGradient"),'A'));
        menuBottomImage4.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuBIText"),'X'));
        menuBottomImage5.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuBIGrid"),'R'));
        menuBottomImage6.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuBIPicture"),'C'));
        menuPreferenceTemp.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuPreferenceTemp"),'E'));
        menuPreferenceAdvance.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("DialogToolBarAdvance"),'V'));
        menuTempC.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuTempC"),'C'));
        menuTempF.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuTempF"),'F'));
        menuPreferenceDateFormat.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuPreferenceDateFormat"),'F'));
        menuDateFormat1.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuYYMMDD"),'Y'));
        menuDateFormat2.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuMMDDYY"),'M'));
        menuDateFormat3.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuDDMMYY"),'D'));

        menuHelp.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuHelp"),'H'));
        menuHelpAbout.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuHelpAbout"),'A'));
        menuHelpContent.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuHelpContent"),'O'));
        menuControl.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuControl"),'U'));
        menuControlUPSTime.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuControl_UPSTime"),'R'));
        menuControlBatteryCtlPara.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuControl_BatteryCtlPara"),'P'));
        menuControlImmediately.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuControl_Immediately"),'W'));
        menuControlCancelTest.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuControl_CancelTest"),'C'));
        menuControlUPSCtlPara.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuControl_UPSCtlPara"),'O'));
        // This item is read through getResourceMsg, not magetResourceMsg like its neighbours.
        menuOutletControl.setText(new mautil().setMenuMnemonic(mautil.getResourceMsg("OutletControl"),'L'));
        menuControlCalendar.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuControl_Calendar"),'V'));
        menuScheduleShutdown.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuControl_Boot"),'F'));
        menuScheduleTest.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuControl_Self"),'B'));
        menuLogs.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuLogs"),'G'));
        menuLogsEvent.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuLogsEvent"),'E'));
        menuLogsData.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuLogsData"),'D'));
        menuUPSExit.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuUPSExit"),'X'));
        menuSystem.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuSystem"),'Y'));
        menuMonitor.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuMonitor"),'I'));
        menuCustomAgent.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuCustomAgent"),'M'));
        menuAutoSearchUPS.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("menuAutoSearchUPS"),'S'));
        menuCOMPortSetting.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuSetupCOMPortSetup"),'C'));
        // Import and export use the static form of setMenuMnemonic, while most items above build a
        // new mautil for the same call.
        menuImport.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("ImportConfiguration"),'I'));
        menuExport.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("ExportConfiguration"),'E'));
        menuSetup.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuSetup"),'T'));
        menuSetupByManagement.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuSetupByManagement"),'A'));
        menuSetupEventSetup.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuSetupEventSetup"),'E'));
        menuSetupShutdownArgument.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuSetupShutdownArgument"),'D'));
        menuSetupRecords.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuSetupRecords"),'O'));
        menuSetupSMTPSetup.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuSetupSMTPSetup"),'M'));
        menuSetupSMSSetup.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("Dialog_SMS_Setting"),'N'));
        menuSetupPagerSetup.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("Dialog_Pager_Setting"),'R'));
        menuLANWakeUp.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("WakeUP"),'A'));
        menuToolBroadcast.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuToolBroadcast"),'B'));
        menuSetupAgentPermissionSetup.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuSetupAgentPermissionSetup"),'M'));
        menuSetupModel.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("MenuSetupModel"),'N'));
        menuSystemRemoteCtl.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("Dialog_Manager_Accept_Control"),'O'));
        menuDelAgent.setText(new mautil().setMenuMnemonic(mautil.magetResourceMsg("DialogEventLogDelete"),'D'));

        // The language menu and its entries keep fixed English names, so they read the same
        // whatever language is selected.
        menuLanguage.setText("Language");
        menuLanguageEnglish.setText("English");
        menuLanguageChineseCN.setText("Chinese(Simplified)");
        menuLanguageChineseTW.setText("Chinese(Traditional)");
        menuLanguageGerman.setText("German");
        menuLanguageFrench.setText("French");
        menuLanguageItalian.setText("Italian");
        menuLanguageSpanish.setText("Spanish");
        menuLanguagePolish.setText("Polish");
        menuLanguageTurkish.setText("Turkish");
        menuLanguagePortuguese.setText("Portuguese");
        menuLanguageJapanese.setText("Japanese");
        menuLanguageRussian.setText("Russian");
        menuLanguageKorean.setText("Korean");

        // The SNMP menu texts come from mautil.tool rather than magetResourceMsg. The main menu
        // and the popup menu share the same keys and mnemonics, so change both together.
        menuSNMP.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMP"),'S'));
        menuAddArea.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPAddArea"),'A'));
        menuModifyArea.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPModifyArea"),'M'));
        menuDelArea.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPDelArea"),'E'));
        menuModifyDevice.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPModifyDevice"),'O'));
        menuDelDevice.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPDelDevice"),'D'));
        menuEventLog.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPEventLog"),'V'));
        menuEventSetting.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPEventSetting"),'L'));
        popupmenuAddArea.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPAddArea"),'A'));
        popupmenuModifyArea.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPModifyArea"),'M'));
        popupmenuDelArea.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPDelArea"),'E'));
        popupmenuModifyDevice.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPModifyDevice"),'O'));
        popupmenuDelDevice.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("Menu_SNMPDelDevice"),'D'));
        DownParaB.setToolTipText(mautil.magetResourceMsg("ToolBarDownPara"));
        CalendarB.setToolTipText(mautil.magetResourceMsg("ToolBarCalendar"));
        EvtActB.setToolTipText(mautil.magetResourceMsg("ToolBarEvtAct"));
        EvtLogB.setToolTipText(mautil.magetResourceMsg("ToolBarEvtLog"));
        DataLogB.setToolTipText(mautil.magetResourceMsg("ToolBarDataLog"));
        HelpB.setToolTipText(mautil.magetResourceMsg("ToolBarHelp"));

        // The searching label is retranslated only while it shows text. An empty label stays
        // empty, so a finished search is not shown again.
        if (labelSearching.getText() !=null && labelSearching.getText().equals("")==false)
                        labelSearching.setText(mautil.magetResourceMsg("MainLayout_SearchingUPS"));

        // The window title is rebuilt for the currently viewed device name so it follows the new
        // language.
        new mautil().maSetTitle(ViewBufferName);

        Variables.IdentModel = mautil.magetResourceMsg("MainIdentModel");

        // DateFormat is reloaded here because the last-event lines further down format their
        // timestamps with it, so this read must stay ahead of them.
        DateFormat = mautil.magetDataInt(osName, 1102, -1,0);
        Variables.LastEvent1String = new mautil().getLastEventString(Variables.LastEvent1Data);
        Variables.LastEvent2String = new mautil().getLastEventString(Variables.LastEvent2Data);
        Variables.InputVolt = mautil.magetResourceMsg("MainInputVolt");
        Variables.InputFreq = mautil.magetResourceMsg("MainInputFreq");
        Variables.BatteryV = mautil.magetResourceMsg("MainBatteryV");
        Variables.BatteryTemp = mautil.magetResourceMsg("MainBatteryTemp");
        // The temperature unit setting picks the suffix and the displayed value; 0 means Celsius
        // and any other value means Fahrenheit.
        if (mautil.magetDataInt(osName,1103,-1,0)==0){
            Variables.BatteryCFData=0;
            Variables.BatteryCF = "\u00B0" + mautil.magetResourceMsg("MainBatteryC");
            Variables.BatteryTempString = String.valueOf(Variables.BatteryTempData );
        } else {
            Variables.BatteryCFData=1;
            Variables.BatteryCF = "\u00B0"+mautil.magetResourceMsg("MainBatteryF");
            // The multiply runs before the divide, so the ratio is not truncated to 1 when the
            // data is an int. For 25 degrees: 25*9 = 225, 225/5 = 45, 45+32 = 77.
            Variables.BatteryTempString = String.valueOf((Variables.BatteryTempData * 9/5) + 32);
        }
        Variables.BatteryCapacity = mautil.magetResourceMsg("MainBatteryCapacity");
        Variables.OutputLoad = mautil.magetResourceMsg("MainOutputLoad");
        Variables.OnBattery = mautil.magetResourceMsg("MainOnBattery");
        Variables.VoltageString = mautil.magetResourceMsg("MainLayout5Voltage");
        Variables.VoltageStringR = mautil.magetResourceMsg("MainLayout5VoltageR");
        Variables.VoltageStringS = mautil.magetResourceMsg("MainLayout5VoltageS");
        Variables.VoltageStringT = mautil.magetResourceMsg("MainLayout5VoltageT");
        Variables.BpsVoltageString = mautil.magetResourceMsg("MainLayout5BpsVoltage");
        Variables.BpsVoltageStringR = mautil.magetResourceMsg("MainLayout5BpsVoltageR");
        Variables.BpsVoltageStringS = mautil.magetResourceMsg("MainLayout5BpsVoltageS");
        Variables.BpsVoltageStringT = mautil.magetResourceMsg("MainLayout5BpsVoltageT");
        Variables.BpsFrequencyString = mautil.magetResourceMsg("MainLayout5BpsFreq");
        Variables.BpsVoltageStringRS = mautil.magetResourceMsg("MainLayout5BpsVoltageRS");
        Variables.BpsVoltageStringST = mautil.magetResourceMsg("MainLayout5BpsVoltageST");
        Variables.BpsVoltageStringTR = mautil.magetResourceMsg("MainLayout5BpsVoltageTR");
        Variables.VoltageStringRS = mautil.magetResourceMsg("MainLayout5VoltageRS");
        Variables.VoltageStringST = mautil.magetResourceMsg("MainLayout5VoltageST");
        Variables.VoltageStringTR = mautil.magetResourceMsg("MainLayout5VoltageTR");
        Variables.FrequencyString = mautil.magetResourceMsg("MainLayout5Frequency");
        Variables.PositiveVolt = mautil.magetResourceMsg("MainLayoutPositiveVolt");
        Variables.NegativeVolt = mautil.magetResourceMsg("MainLayoutNegativeVolt");
        Variables.MaxVolt = mautil.magetResourceMsg("MainLayout5MaxVolt");
        Variables.MinVolt = mautil.magetResourceMsg("MainLayout5MinVolt");
        Variables.LoadString = mautil.magetResourceMsg("MainLayout5Load");
        Variables.CurrentString = mautil.magetResourceMsg("MainLayout5Current");
        Variables.CurrentStringR = mautil.magetResourceMsg("MainLayout5CurrentR");
        Variables.CurrentStringS = mautil.magetResourceMsg("MainLayout5CurrentS");
        Variables.CurrentStringT = mautil.magetResourceMsg("MainLayout5CurrentT");
        Variables.LoadWStringR = mautil.magetResourceMsg("MainLayout5LoadWR");
        Variables.LoadWStringS = mautil.magetResourceMsg("MainLayout5LoadWS");
        Variables.LoadWStringT = mautil.magetResourceMsg("MainLayout5LoadWT");
        Variables.LoadVAStringR = mautil.magetResourceMsg("MainLayout5LoadVAR");
        Variables.LoadVAStringS = mautil.magetResourceMsg("MainLayout5LoadVAS");
        Variables.LoadVAStringT = mautil.magetResourceMsg("MainLayout5LoadVAT");
        Variables.LoadWString = mautil.magetResourceMsg("MainLayout5LoadW");
        Variables.LoadVAString = mautil.magetResourceMsg("MainLayout5LoadVA");
        Variables.ModelString = mautil.magetResourceMsg("MainLayout5Model");
        Variables.AddressString = mautil.magetResourceMsg("MainLayoutAddress");
        Variables.RenameString = mautil.magetResourceMsg("ColumnNameRename");
        Variables.ComPortString = mautil.magetResourceMsg("MainLayout5ComPort");
        Variables.TemperatureString = mautil.magetResourceMsg("MainLayout5Temperature");
        Variables.PositiveBUSVolt = mautil.magetResourceMsg("MainLayout5PositiveBUSVolt");
        Variables.NegativeBUSVolt = mautil.magetResourceMsg("MainLayout5NegativeBUSVolt");
        Variables.StandardVolt = mautil.magetResourceMsg("MainLayout5StandardVolt");
        Variables.CapacityString = mautil.magetResourceMsg("MainLayout5Capacity");
        Variables.cfgPowerKVAString = mautil.magetResourceMsg("MainLayout5cfgPowerKVA");
        Variables.ratedVolt = mautil.magetResourceMsg("MainLayout5RatedVolt");
        Variables.ratedFrequency = mautil.magetResourceMsg("MainLayout5RatedFrequency");
        Variables.batteryRemainTime = mautil.magetResourceMsg("MainLayout5BatteryRemainTime");
        Variables.batterynumberDataString = mautil.magetResourceMsg("MainLayout5BatteryNumber");
        Variables.batterytmpDataString= mautil.magetResourceMsg("MainLayout5BatteryTemp");

        Variables.HzString = mautil.magetResourceMsg("MainLayout5Hz");
        Variables.PercentString = mautil.magetResourceMsg("MainLayout5Percent");
        Variables.KWString = mautil.magetResourceMsg("MainLayout5KW");
        Variables.SecString =  mautil.magetResourceMsg("MainLayout5S");
        Variables.KVAString = mautil.magetResourceMsg("MainLayout5KVA");
        Variables.WString = mautil.magetResourceMsg("MainLayout5W");
        Variables.VAString = mautil.magetResourceMsg("MainLayout5VA");
        // The ampere unit is fixed and not localized.
        Variables.AString = "A";
        // The kWh unit is read through getResourceMsg, unlike the other units here.
        Variables.KWHString = mautil.getResourceMsg("MainLayout5KWH");

        Variables.UpsStatusString = mautil.magetResourceMsg("MainLayout5UPSStatus");
        Variables.RedundantNumString = mautil.magetResourceMsg("MainLayout6Redundant");
        Variables.Main1String = mautil.magetResourceMsg("MainLayout6Main1");
        Variables.Main2String = mautil.magetResourceMsg("MainLayout6Main2");



        // warnStatus and extendStatus start at 0. Only the branch for the active Protocol fills
        // them, so the other branches pass the zero.
        int tmpInt, snmpBufIndex;
        int warnStatus = 0;
        long extendStatus = 0;
        // Protocol 99 units are found through a web buffer index looked up from ViewBufferIP, not
        // through the port and unit indexes. The extended status is then read by RMI.
        if (Protocol == 99) {
            snmpBufIndex = (new mautil().getWebBuffer(ViewBufferIP));
            tmpInt = mautil.magetDataInt(osName,4116, snmpBufIndex,0);
            extendStatus = RmiTool.getDataLong(4198, snmpBufIndex);
        } else if (Protocol == 6) {
            // Protocol 6 takes the unit index from Layout5.aups_sel_index instead of selUPSIndex,
            // and no separate warning word is read.
            tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex, Layout5.aups_sel_index,-1,ViewBuffer);
        } else {
            tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,selUPSIndex,-1,ViewBuffer);
            warnStatus = mautil.magetUPSInfoInt(osName,771,selPortIndex,selUPSIndex,-1,ViewBuffer);
        }

        // For these three protocols the status text is built without the raw status values.
        if (Protocol == 13 || Protocol == 15 || Protocol == 18) {
            Variables.UpsStatusData = new mautil().maGetLayout5StatusString();
        } else {
            // Protocol 255 reads its extended status here, so the value set earlier is only kept
            // for Protocol 99.
            if (Protocol == 255) {
                extendStatus = mautil.magetUPSInfoLong(744,selPortIndex,selUPSIndex,ViewBuffer);
                Variables.UpsStatusData = new mautil().maGetLayout5StatusString(tmpInt,extendStatus);
            } else if (Protocol == 99) {
                Variables.UpsStatusData = new mautil().maGetLayout5StatusString(tmpInt,extendStatus);
            } else {
                Variables.UpsStatusData = new mautil().maGetLayout5StatusString(tmpInt, warnStatus, Protocol);
            }
        }

        // This runs after UpsStatusData is set, and its result is not used here.
        new mautil().maGetStatusArrayString();

        // Protocol 11 covers up to eight modules, numbered 1 to 8. Each module's state goes into
        // moduleStatusData[i-1], so that array must hold at least eight entries.
        if (Protocol==11)
            for (int i=1;i<=8 ; i++)
            {
                int tmpModType = mautil.magetUPSInfoInt(osName,730,selPortIndex,i,-1,ViewBuffer);
                int tmpModStatus = mautil.magetUPSInfoInt(osName,701,selPortIndex,i,-1,ViewBuffer);
                int tmpModWarn = mautil.magetUPSInfoInt(osName,771,selPortIndex,i,-1,ViewBuffer);
                new mautil().maGetModulWarningeString(tmpModType,tmpModWarn,tmpModStatus,Variables.moduleStatusData[i-1],selPortIndex,i);
            }

        // A zero event code means there is no event. The line is then a single space, and no date
        // is formatted.
        if (Variables.LastEvent1_1Data != 0) {
            // Two spaces separate the formatted time from the event text.
            Variables.LastEvent1_1String = new sutil().dateLongToString(DateFormat,Variables.LastEvent1_1Time,4,Language)+"  ";
            Variables.LastEvent1_1String += Variables.LastEvent1String;
        } else
            Variables.LastEvent1_1String = " ";

        if (Variables.LastEvent2_1Data != 0) {
            Variables.LastEvent2_1String = new sutil().dateLongToString(DateFormat,Variables.LastEvent2_1Time,4,Language)+"  ";
            Variables.LastEvent2_1String+= Variables.LastEvent2String;
        } else
            Variables.LastEvent2_1String = " ";

        // In every branch below, the warning text is exactly one space when there is nothing to
        // show, never an empty string.
        if(Protocol == 6){
            // For Protocol 6 the shutdown check reads unit 0. The fault-code check then reads the
            // unit chosen in Layout5.
            tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,0,-1,ViewBuffer);

            // The shutdown warning needs status bit 32 set and both bits 64 and 8 clear. The same
            // test is repeated for the other protocols below.
            if (sutil.sCheckUPSStatus(tmpInt,32) == 1 && sutil.sCheckUPSStatus(tmpInt,64) != 1 &&
                    sutil.sCheckUPSStatus(tmpInt,8) != 1){
                Variables.WarningString = mautil.getShutdownWarningString(selPortIndex,0);
            } else {
                tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,Layout5.aups_sel_index,-1,ViewBuffer);

                if (sutil.sCheckUPSStatus(tmpInt,1)== 1){
                    String tmpWString = mautil.magetUPSInfoString(osName,725,selPortIndex,Layout5.aups_sel_index,-1,ViewBuffer);
                    // A null or empty fault code gives a blank line rather than an empty "()"
                    // after the label.
                    if(tmpWString == null)
                        Variables.WarningString = " ";
                    else if(tmpWString.equals(""))
                        Variables.WarningString = " ";
                    else{
                        // Result format: localized fault-code label, then the code in parentheses.
                        Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode") + "(";
                        Variables.WarningString += tmpWString;
                        Variables.WarningString += ")";
                    }
                }else{
                    Variables.WarningString = " ";
                }

            }
        }else if(Protocol == 8 || Protocol == 17){

            tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,selUPSIndex,-1,ViewBuffer);

            if (sutil.sCheckUPSStatus(tmpInt,1)== 1){
                String tmpWString = mautil.magetUPSInfoString(osName,725,selPortIndex,selUPSIndex,-1,ViewBuffer);
                if(tmpWString == null)
                    Variables.WarningString = " ";
                else if(tmpWString.equals(""))
                    Variables.WarningString = " ";
                else{
                    Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode") + "(";
                    Variables.WarningString += tmpWString;
                    Variables.WarningString += ")";
                }
            }else{
                tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,0,-1,ViewBuffer);

                if (sutil.sCheckUPSStatus(tmpInt,32) == 1 && sutil.sCheckUPSStatus(tmpInt,64) != 1 &&
                        sutil.sCheckUPSStatus(tmpInt,8) != 1){
                    Variables.WarningString = mautil.getShutdownWarningString(selPortIndex,0);
                }else{
                    Variables.WarningString = " ";
                }
            }
        }else{

            // Default order is the reverse of the branch above: the shutdown condition on the
            // selected unit is checked first, then its fault bit.
            tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,selUPSIndex,-1,ViewBuffer);
            if (sutil.sCheckUPSStatus(tmpInt,32) == 1 && sutil.sCheckUPSStatus(tmpInt,64) != 1 &&
                    sutil.sCheckUPSStatus(tmpInt,8) != 1){

                // Protocol 9 needs both this unit and unit 0 to agree. Unit 0 is tested with bit
                // 524288 in place of bit 32, and bits 64 and 8 must still be clear.
                if(Protocol == 9){  // the status of unit 0 decides the shutdown warning here
                    tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,0,-1,ViewBuffer);
                    if (sutil.sCheckUPSStatus(tmpInt,524288) == 1 && sutil.sCheckUPSStatus(tmpInt,64) != 1 &&
                            sutil.sCheckUPSStatus(tmpInt,8) != 1){
                        Variables.WarningString = mautil.getShutdownWarningString(selPortIndex,0);
                    }else{
                        Variables.WarningString = " ";
                    }
                }else{
                    // Other protocols build the shutdown warning for the selected unit, not unit
                    // 0.
                    Variables.WarningString = mautil.getShutdownWarningString(selPortIndex,selUPSIndex);
                }
            }else if(sutil.sCheckUPSStatus(tmpInt,1)== 1){
                // The fault code is read only when the shutdown condition above does not hold, so
                // a shutdown warning hides any fault code.
                String tmpWString = mautil.magetUPSInfoString(osName,725,selPortIndex,selUPSIndex,-1,ViewBuffer);
                if(tmpWString == null)
                    Variables.WarningString = " ";
                else if(tmpWString.equals(""))
                    Variables.WarningString = " ";
                else{
                    Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode") + "(";
                    Variables.WarningString += tmpWString;
                    Variables.WarningString += ")";
                }
            }else{
                Variables.WarningString = " ";
            }

        }
    }
}
