/*
 * Supplies German display text for a Java ResourceBundle whose base name is this class name
 * without the "_de" suffix. ResourceBundle.getBundle picks this class for a German locale, creates
 * it through the public no-argument constructor and, on the first lookup, calls getContents once
 * to build its key-to-value table. Callers then fetch text by key with getString or getObject. A
 * key missing here is looked up in the parent bundles of the same base name. A key found here is
 * answered from this table alone.
 */
package pelrenex;

import java.util.ListResourceBundle;


public class ExMessage_de extends ListResourceBundle
{

    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates the bundle
     * reflectively through a public no-argument constructor. Removing it or narrowing its access
     * makes loading fail, and lookups fall back to another locale's bundle or throw
     * MissingResourceException. It sets no state: the text lives in the static contents table.
     */
    public ExMessage_de()
    {
    }

    /**
     * ListResourceBundle calls this lazily, on the first key lookup, and copies each key and value
     * pair in array order into a private hash table that later lookups use. Editing the array
     * after that first lookup has no effect on an already loaded bundle. A null key or value in
     * any pair makes that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Hands out the shared static array itself, not a copy, so a caller that writes into it
        // changes the table for every instance that has not yet built its lookup table.
        return contents;
    }
    static final Object[][] contents = {
        {
            "NO_UPS_FOUND", "keine Verbindung"
        },
        {
            "COMMUNICATION_LOST", "Kommunikation verloren: Pr\u00fcfen Sie die Verbindung und die Port Einstellung."
        },
        {
            "POWER_RESTORE", "Energieversorgung wieder hergestellt. Host #HOST# wird mit USV Strom versorgt."
        },
        {
            "COMMUNICATION_RESTORE", "Kommunikation wieder hergestellt."
        },
        {
            "POWER_FAILURE", "Netzspannung ausgefallen. Host #HOST# wird in #TIME# heruntergefahren."
        },
        {
            "BATTERY_LOW", "Batteriespannung niedrig. Host #HOST# wurde jetzt abgeschalten."
        },
        {
            "ALARM", "Alarm. Host #HOST# wird in #TIME# heruntergefahren."
        },
        {
            "SHUTDOWN", "Host #HOST# wurde herunterfefahren."
        },
        {
            "START_CLIENT_DELAY", "Shutdown: Warten f\u00fcr #TIME# Sekunden bis zum Shutdonwnbefehl der Workstations."
        },
        {
            "UPS_FAIL", "USV Fehler"
        },
        {
            "EVENT_POWER_FAILURE", "Eingangsspannungs Fehler"
        },
        {
            "EVENT_COMM_LOST", "Kommunikation mit USV verloren"
        },
        {
            "EVENT_COMM_NORMAL", "Kommunikation mit USV normal"
        },
        {
            "EVENT_POWER_RESTORE", "Eingangsspannung ist wieder hergestellt"
        },
        {
            "EVENT_BATTERY_LOW", "USV Batteriespannung niedrig"
        },
        {
            "EVENT_BATTERY_EXHAUST", "USV Batteriezeit abgelaufen"
        },
        {
            "EVENT_SHUTDOWN", "System Shutdown vollst\u00e4ndig"
        },
        {
            "EVENT_MONITOR_BOOT", "Agent gestartet"
        },
        {
            "EVENT_MONITOR_STOP", "Agent gestoppt"
        },
        {
            "EVENT_OUTPUT_NORMAL", "Ausgang: Normalbetrieb"
        },
        {
            "EVENT_OUTPUT_OFF", "Ausgang: Ausgang Aus"
        },
        {
            "EVENT_ON_BATTERY", "USV Ausgang: Batteriebetrieb"
        },
        {
            "EVENT_OVERLOAD", "USV Last: \u00dcberlast"
        },
        {
            "EVENT_LOAD_NORMAL", "USV Last: Normal"
        },
        {
            "EVENT_BOOST", "USV Ausgang: Boost Modus"
        },
        {
            "EVENT_BUCK", "USV Ausgang: Buck Modus"
        },
        {
            "EVENT_BATTERY_RETURN_NORMAL", "USV Batterie: In den Normal Modus zur\u00fcckgekehrt"
        },
        {
            "EVENT_TEST_PASSED", "USV Selbsttest: Ende"
        },
        {
            "EVENT_TEST_FAILED", "USV Selbsttest: gescheitert"
        },
        {
            "EVENT_TEST_ABORTED", "USV Selbsttest: Abgebrochen"
        },
        {
            "EVENT_TESTING", "USV Selbsttest: Testen"
        },
        {
            "EVENT_BYPASS", "USV Ausgang: Bypass-Betrieb"
        },
        {
            "EVENT_BYPASS_ABNORMAL", "Stromausfall am USV Bypass"
        },
        {
            "EVENT_DAYWARNCLOSE", "Beginn Shutdownwarnung f\u00fcr geplanten Shutdown"
        },
        {
            "EVENT_WEEKWARNCLOSE", "Beginn USV Warnung f\u00fcr w\u00f6chentlichen Shutdown"
        },
        {
            "EVENT_SITEFAULT", "USV Phasenerkennung fehlgeschlagen"
        },
        {
            "EVENT_AGENTSTOP", "Agent gestoppt"
        },
        {
            "EVENT_SHUTDOWNBYOTHER", "Shutdown: Das System wurde von einem anderen Agenten heruntergefahren"
        },
        {
            "EVENT_DAYCLOSE", "USV Shutdown zu einem bestimmten Datum"
        },
        {
            "EVENT_WEEKCLOSE", "W\u00f6chentlicher USV Shutdown"
        },
        {
            "EVENT_TESTSTART", "USV Selbsttest: Beginn"
        },
        {
            "EVENT_TESTCANCEL", "USV Selbsttest: Annullieren"
        },
        {
            "EVENT_DAYTESTSTART", "USV Selbsttest zu einem bestimmten Datum: Beginn"
        },
        {
            "EVENT_DAYTESTCANCEL", "USV Selbsttest zu einem bestimmten Datum: Annullieren"
        },
        {
            "EVENT_DAYTESTEND", "USV Selbsttest zu einem bestimmten Datum: Ende"
        },
        {
            "EVENT_MONTHTESTBEGIN", "USV monatlicher Selbsttest: Beginn"
        },
        {
            "EVENT_MONTHTESTCANCEL", "USV monatlicher Selbsttest: Annullieren"
        },
        {
            "EVENT_MONTHTESTEND", "USV monatlicher Selbsttest: Ende"
        },
        {
            "MenuPreference", "Einstellungen(P)"
        },
        {
            "MenuBottomImage", "Unteres Bild(B)"
        },
        {
            "MenuBINone", "Keine(N)"
        },
        {
            "MenuBIColor", "Farbe(O)"
        },
        {
            "MenuBIGradient", "Messkurve(A)"
        },
        {
            "MenuBIText", "Text(X)"
        },
        {
            "MenuBIGrid", "Raster(R)"
        },
        {
            "MenuBIPicture", "Bild(P)"
        },
        {
            "MenuPreferenceTemp", "Temp(E)"
        },
        {
            "MenuTempC", "C(C)"
        },
        {
            "MenuTempF", "F(F)"
        },
        {
            "MenuPreferenceDateFormat", "Datum Format(F)"
        },
        {
            "MenuYYMMDD", "JJ/MM/TT(R)"
        },
        {
            "MenuMMDDYY", "MM/TT/JJ(M)"
        },
        {
            "MenuDDMMYY", "TT/MM/JJ(D)"
        },
        {
            "MenuHelp", "Hilfe(H)"
        },
        {
            "MenuHelpAbout", "\u00dcber(A)"
        },
        {
            "MenuUPSExit", "Ausgang(X)"
        },
        {
            "ToolBarDownPara", "Shutdownparameter"
        },
        {
            "ToolBarCalendar", "Zeitplan anschauen"
        },
        {
            "ToolBarEvtAct", "Ereignis Aktion"
        },
        {
            "ToolBarEvtLog", "Ereignisprotokoll"
        },
        {
            "ToolBarPrint", "Drucken"
        },
        {
            "ToolBarDataLog", "Datenprotokoll"
        },
        {
            "ToolBarHelp", "Hilfe"
        },
        {
            "MainIdentModel", "Modell:"
        },
        {
            "MainInputVolt", "Volt:"
        },
        {
            "MainInputFreq", "Freq:"
        },
        {
            "MainBatteryV", "V"
        },
        {
            "MainBatteryTemp", "Temp:"
        },
        {
            "MainBatteryC", "C"
        },
        {
            "MainBatteryF", "F"
        },
        {
            "MainBatteryCapacity", "Kapazit\u00e4t"
        },
        {
            "MainOutputLoad", "Last"
        },
        {
            "MainOnBattery", "Im Batterie Betrieb"
        },
        {
            "ButtonTest", "Test(T)"
        },
        {
            "StatusInputNormal", "Eingangsspannung/Strom Normal"
        },
        {
            "StatusInputBad", "Eingangsspannung/Strom Schlecht"
        },
        {
            "StatusNoLocalAgent", "Kein lokaler Agent"
        },
        {
            "StatusNoRemoteAgent", "Kein Fernbedienungsagent"
        },
        {
            "StatusCommLost", "Kommunikation verloren"
        },
        {
            "StatusOutputOnBattery", "Im Batteriebetrieb"
        },
        {
            "StatusOutputOverload", "Ausgangs \u00dcberlast"
        },
        {
            "StatusOutputNormal", "Ausgang Nomal"
        },
        {
            "StatusOutputBypass", "Bypass-Betrieb"
        },
        {
            "StatusBatteryBad", "Schlechte Batterien"
        },
        {
            "StatusBatteryLow", "Batteriespannung niedrig"
        },
        {
            "StatusBatteryNormal", "Batterie Normal"
        },
        {
            "StatusUpsOutputOff", "USV Ausgang Aus"
        },
        {
            "StatusUpsAbnormal", "Stromausfall am USV Bypass"
        },
        {
            "DialogOK", "OK(O)"
        },
        {
            "DialogCancel", "Annullieren(C)"
        },
        {
            "DialogChangeIdentify", "USV Informationen"
        },
        {
            "DialogChangeSettings", "Shutdown Einstellungen"
        },
        {
            "DialogCommPort", "Kommunikationsschnittstelle:"
        },
        {
            "DialogCommPortTitle", "Einstellungen der Kommunikationsschnittstelle"
        },
        {
            "DialogTimeGroup", "Zeiteinstellungen"
        },
        {
            "DialogUPSOffDelay", "Zeit die f\u00fcr den Systemshutdown ben\u00f6tigt wird"
        },
        {
            "DialogAlarmInterval", "Alarm Intervall bei Shutdown"
        },
        {
            "DialogAlarmDelay", "Start der Warnungen vor geplantem Shutdown"
        },
        {
            "DialogMin", "Min"
        },
        {
            "DialogSec", "Sek"
        },
        {
            "DialogDefault", "Default(D)"
        },
        {
            "DialogShutdownGroup", "Shutdownoptionen"
        },
        {
            "DialogShutdownByAgent", "Fernshutdown durch den Agent"
        },
        {
            "DialogShutdownFile", "Datei vor dem Shutdown ausf\u00fchren"
        },
        {
            "DialogMaxExecTime", "Maximale Ausf\u00fchrungszeit f\u00fcr die Datei"
        },
        {
            "DialogShutdownParameter", "Shutdownbedingungen"
        },
        {
            "DialogAlarmParameter", "Alarm Parameter f\u00fcr Shutdown"
        },
        {
            "DialogAdvance", "Weitere Einstellungen"
        },
        {
            "DialogBrowse", "Durchsuchen(W).."
        },
        {
            "DialogFileDialog", "Datei Dialog"
        },
        {
            "DialogEMailSettings", "E-Mail Einstellungen"
        },
        {
            "DialogMailTo", "SMTP Benutzername"
        },
        {
            "DialogSMTPServer", "SMTP Server"
        },
        {
            "DialogAdvanceSettings", "Weitere Einstellungen"
        },
        {
            "DialogGeneral", "Allgemein"
        },
        {
            "DialogToolBar", "Werkzeugleiste"
        },
        {
            "DialogBottomImage", "Bild unten"
        },
        {
            "DialogTime", "Zeit"
        },
        {
            "DialogSendCommandTime", "Senden Kommando Zeit"
        },
        {
            "DialogMS", "ms"
        },
        {
            "DialogToolBarAdvance", "Weitere Einstellungen(V)"
        },
        {
            "DialogBIColor", "Farbe(L)"
        },
        {
            "DialogBITextBackground", "Hintergrund"
        },
        {
            "DialogBIGridOffset", "Offset"
        },
        {
            "DialogBIGridBackground", "Hintergrund"
        },
        {
            "DialogBIApply", "Anwenden(A)"
        },
        {
            "DialogGeneralText", "Allgemeine Textfarben"
        },
        {
            "DialogDataText", "Datentext Farbe"
        },
        {
            "DialogWarnText", "Textfarben f\u00fcr Warnmeldungen"
        },
        {
            "DialogAutoSearch", "Automatische Suche"
        },
        {
            "DialogSunday", "Sonntag"
        },
        {
            "DialogMonday", "Montag"
        },
        {
            "DialogTuesday", "Dienstag"
        },
        {
            "DialogWednesday", "Mittwoch"
        },
        {
            "DialogThursday", "Donnerstag"
        },
        {
            "DialogFriday", "Freitag"
        },
        {
            "DialogSaturday", "Samstag"
        },
        {
            "DialogOnce", "einmal"
        },
        {
            "DialogOnce2", "einmal"
        },
        {
            "DialogDaily", "t\u00e4glich"
        },
        {
            "DialogWeekly", "w\u00f6chentlich"
        },
        {
            "DialogMonthly", "monatlich"
        },
        {
            "ScheduleCancel", "Der Shutdownzeitplan wurde annulliert."
        },
        {
            "ScheduleText1", "Das System wird herunterfefahren "
        },
        {
            "ScheduleText2", " planm\u00e4\u00dfig. " + "\n" + "Sie k\u00f6nnen auf den Knopf annullieren dr\u00fccken, um den geplanten Shutdown zu annulieren."
        },
        {
            "DialogTestNow", "Jetzt testen"
        },
        {
            "DialogHistory", "Einstellung der Aufzeichnung"
        },
        {
            "DialogEventLog", "Ereignisprotokoll"
        },
        {
            "DialogDataLog", "Datenprotokoll"
        },
        {
            "DialogMaxFileLength", "maximale Dateil\u00e4nge"
        },
        {
            "DialogBytes", "Byte(s)"
        },
        {
            "DialogRows", "Reihe(n)"
        },
        {
            "DialogSecs", "Sek(s)"
        },
        {
            "DialogRecordInterval", "Aufzeichnungsintervall"
        },
        {
            "DialogEventViewLog", "Protokoll ansehen(V)"
        },
        {
            "DialogDataViewLog", "Protokoll ansehen(E)"
        },
        {
            "DialogEventLogViewer", "Ereignisprotokoll Anzeige"
        },
        {
            "DialogRecordNo", "Nr. der Aufzeichnung:"
        },
        {
            "DialogEventLogDate", "DATUM"
        },
        {
            "DialogEventLogTime", "ZEIT"
        },
        {
            "DialogEventType", "EREIGNISTYP"
        },
        {
            "DialogEventLogDelete2", "L\u00d6SCHEN"
        },
        {
            "DialogNext", "N\u00e4chster(N)"
        },
        {
            "DialogPrev", "Vorhersage(R)"
        },
        {
            "DialogHome", "Home(H)"
        },
        {
            "DialogEnd", "Ende(E)"
        },
        {
            "DialogAnalyze", "Analysieren"
        },
        {
            "DialogEventLogDelete", "L\u00f6schen(D)"
        },
        {
            "DialogEventLogPrint", "Drucken"
        },
        {
            "DialogEventLogClose", "Schlie\u00dfen(C)"
        },
        {
            "DialogEventSettings", "Einstellungen(S)"
        },
        {
            "DialogDataLogViewer", "Datenprotokoll Anzeige"
        },
        {
            "DialogDataLogIN_V", "IN-V"
        },
        {
            "DialogDataLogOUT_V", "OUT-V"
        },
        {
            "DialogDataLogBATT_V", "BATT-V"
        },
        {
            "DialogDataLogIN_F", "IN-F"
        },
        {
            "DialogDataLogOUT_F", "OUT-F"
        },
        {
            "DialogDataLogLOAD", "LAST"
        },
        {
            "DialogDataLogTEMP", "TEMP"
        },
        {
            "DialogDataLogALL", "ALLE"
        },
        {
            "MenuLogs", "Protokolle(G)"
        },
        {
            "MenuLogsEvent", "Ereignisprotokoll(E)"
        },
        {
            "MenuLogsData", "Datenprotokoll(D)"
        },
        {
            "DialogAboutTitle", "\u00fcber #NAME#"
        },
        {
            "DialogAboutLabel4", "Siehe www.northwind.example f\u00fcr zus\u00e4tzliche Northwind USV Informationen."
        },
        {
            "DialogAboutLabel11", "Wichtiger Warnhinweis: Diese Software ist durch Urheberrechtsgesetz und internationale Vertr\u00e4ge gesch\u00fctzt. " + "\n" +"Ungenehmigte Vervielf\u00e4ltigung oder Vertrieb dieser Software oder jeden Teil davon, kann zu Zivil- oder Haftstrafen f\u00fchren."
        },
        {
            "MainLayout2AVRMode", "AVR Modus"
        },
        {
            "ErrorError", "FEHLER"
        },
        {
            "DialogUPSIPAddress", "IP Adresse"
        },
        {
            "DialogPurgeAllEventLog", "M\u00f6chten Sie das gesamte Ereignisprotokoll l\u00f6schen?"
        },
        {
            "DialogPurgeAllDataLog", "M\u00f6chten Sie das gesamte Datenprotokoll l\u00f6schen?"
        },
        {
            "DialogAdvanceFont", "Schriftart"
        },
        {
            "MainLayout5Voltage", "Spannung"
        },
        {
            "MainLayout5Frequency", "Frequenz"
        },
        {
            "MainLayout5MaxVolt", "max. Volt"
        },
        {
            "MainLayout5MinVolt", "min. Volt"
        },
        {
            "MainLayout5Load", "Last"
        },
        {
            "MainLayout5Current", "Strom"
        },
        {
            "MainLayout5Model", "Modell"
        },
        {
            "MainLayout5ComPort", "Kommunikationsschnittstelle"
        },
        {
            "MainLayout5Temperature", "Temp."
        },
        {
            "MainLayout5PositiveBUSVolt", "+ BUS Volt"
        },
        {
            "MainLayout5NegativeBUSVolt", "- BUS Volt"
        },
        {
            "MainLayout5StandardVolt", "Standard"
        },
        {
            "MainLayout5Capacity", "Kapazit\u00e4t"
        },
        {
            "MainLayout5Hz", "Hz"
        },
        {
            "MainLayout5Percent", "%"
        },
        {
            "MainLayout5UPSStatus", "USV-Status:"
        },
        {
            "MainLayout5UPSStatus1", "USV normal"
        },
        {
            "MainLayout5UPSStatus2", "Eingangsspannung / Strom schlecht, Im Batteriebetrieb"
        },
        {
            "MainLayout5UPSStatus3", "Im Bypass- Betrieb"
        },
        {
            "MainLayout5UPSStatus4", "USV Fehler"
        },
        {
            "MainLayout5UPSStatus5", "USV Selbst-Test wird durchgef\u00fchrt"
        },
        {
            "UPS_STATUS_NOAGENT", "Kein lokaler (Service) Agent auffindbar"
        },
        {
            "MainLayout5Warning", "Das System wird in #TIME# heruntergefahren."
        },
        {
            "MenuSystem", "System(Y)"
        },
        {
            "MenuControl", "USV(U)"
        },
        {
            "MenuControl_Immediately", "Battery Selbst-Test jetzt(W)"
        },
        {
            "MenuControl_CancelTest", "Annullieren Strom BatterySelbst-Test(C)"
        },
        {
            "MenuControl_UPSCtlPara", "USV Steuerparameter(O)"
        },
        {
            "MenuControl_Self", "Batterie Selbst-Test Zeitplan(B)"
        },
        {
            "MenuControl_Boot", "USV Ein/Aus Zeitplan(F)"
        },
        {
            "MenuControl_Calendar", "Zeitplan anschauen(V)"
        },
        {
            "MenuSetup", "Werkzeuge(T)"
        },
        {
            "MenuSetupByManagement", "Als Administrator handeln(A)"
        },
        {
            "MenuSetupEventSetup", "Ereignis Aktion(E)"
        },
        {
            "MenuSetupShutdownArgument", "Shutdownparameter(D)"
        },
        {
            "MenuSetupRecords", "Einstellung der Aufzeichnung"
        },
        {
            "MenuSetupSMTPSetup", "E-Mail Einstellung(M)"
        },
        {
            "MenuSetupCOMPortSetup", "Namen COM Typ Port Einstellung(R)"
        },
        {
            "MenuSetupAgentPermissionSetup", "\u00c4ndern Sie das Administartor Kennwort(M)"
        },
        {
            "MenuSetupModel", "USV Informationen(N)"
        },
        {
            "MenuCustomAgent", "USV Fern\u00fcberwachung(M)"
        },
        {
            "MenuAutoSearchAgent", "Automatische Suche Agent(C)"
        },
        {
            "MenuMonitor", "Monitor(I)"
        },
        {
            "MenuHelpContent", "Inhalt(O)"
        },
        {
            "Dialog_ManualAgent", "USV Fern\u00fcberwachung(M)"
        },
        {
            "Dialog_ManualGroup", "IP Adresse des Agenten eingeben"
        },
        {
            "Dialog_ManualComputer", "Computer Name"
        },
        {
            "Dialog_ManualIP", "IP Adresse"
        },
        {
            "Dialog_AutoSearch_Title", "Automatische Suche Agent"
        },
        {
            "Dialog_AutoSearch_Computer", "Computernamen"
        },
        {
            "Dialog_AutoSearch_Model", "USV-Modell"
        },
        {
            "Dialog_AutoSearch_Status", "Status"
        },
        {
            "Dialog_Status_CommLost", "Kommunikation verloren"
        },
        {
            "Dialog_Status_BatLow", "Batteriespannung niedrig"
        },
        {
            "Dialog_Status_UPSFail", "USV Fehler"
        },
        {
            "Dialog_Status_Overload", "\u00dcberlast"
        },
        {
            "Dialog_Status_ACFail", "Stromausfall"
        },
        {
            "Dialog_Status_Bypass", "Im Bypass-Betrieb"
        },
        {
            "Dialog_Status_BypassAbnormal", "Stromausfall am USV Bypass"
        },
        {
            "Dialog_Status_Normal", "Normal"
        },
        {
            "Dialog_Root", "Administrator"
        },
        {
            "Dialog_RootPassword", "Kennwort:"
        },
        {
            "DialogBatteryLowShutdown", "Mit dem Shutdown sofort beginnen, wenn Batteriespannung niedrig ist"
        },
        {
            "DialogEventSetting1", "Ereignis Aktion"
        },
        {
            "DialogEventSetting1_Event_List", "Ereignisliste"
        },
        {
            "DialogEventSetting1_Record", "Aufzeichnung(E)"
        },
        {
            "DialogEventSetting1_NotifyCustomer", "Kunden benachrichtigen"
        },
        {
            "DialogEventSetting1_Broadcast", "Broadcast(B)"
        },
        {
            "DialogEventSetting1_Mail", "E-Mail(M)"
        },
        {
            "DialogEventSetting1_AllUser", "Alle Benutzer"
        },
        {
            "DialogEventSetting1_InternalUser", "Domain Benutzer"
        },
        {
            "DialogEventSetting1_UserSetup", "Benutzereinstellung"
        },
        {
            "Dialog_Manager_Title", "Administrator Kennwort Einstellungen"
        },
        {
            "Dialog_Manager_Password", "Kennwort:"
        },
        {
            "Dialog_Manager_Accept_Control", "Ferndienung akzeptieren(O)"
        },
        {
            "Dialog_Manager_Confirm", "Kennwort best\u00e4tigen:"
        },
        {
            "Dialog_UPSCtlPara", "USV Steuerparameter"
        },
        {
            "Dialog_BatteryCtlPara", "Steuerparameter der USV Batterien"
        },
        {
            "Dialog_BatteryCtl_GroupNo", "Die Anzahl der Batteriekreise"
        },
        {
            "Dialog_BatteryCtl_CYC", "Der Zyklus der automatischen Entladung"
        },
        {
            "Dialog_BatteryCtl_Day", "Tag"
        },
        {
            "Dialog_UPSCTL_FreqRange", "Eingangsfrequenz-Bereich"
        },
        {
            "Dialog_UPSCTL_VoltRange", "Spannnungsbereich-Bypass"
        },
        {
            "Dialog_UPSCTL_LowLimitFreq", "Untergrenze (40,0 - 49,0)"
        },
        {
            "Dialog_UPSCTL_HighLimitFreq", "Obergrenze (51,0 -60,0)"
        },
        {
            "Dialog_UPSCTL_LowLimitVolt", "Untergrenze (80 -219)"
        },
        {
            "Dialog_UPSCTL_HighLimitVolt", "Obergrenze (221 - 286)"
        },
        {
            "Dialog_UPSCTL_Panel", "Panel Steuerung"
        },
        {
            "Dialog_UPSCTL_OFFKey1", "AUS Taste erlauben, um aktivieren/deaktivieren h\u00f6rbar"
        },
        {
            "Dialog_UPSCTL_OFFKey2", "Warnung wenn USV auf Bypass"
        },
        {
            "Dialog_UPSCTL_ONKey1", "Erlaube On Taste um "+ "\""+ "h\u00f6rbar"+"\""+" zu aktivieren/deaktivieren"
        },
        {
            "Dialog_UPSCTL_ONKey2", "Warnung wenn USV auf Batteriebetrieb"
        },
        {
            "Dialog_UPSCTL_Yes", "Ja"
        },
        {
            "Dialog_UPSCTL_No", "Nein"
        },
        {
            "Dialog_UPSCTL_On", "Ein"
        },
        {
            "Dialog_UPSCTL_Silent", "Lautlos"
        },
        {
            "Dialog_UPSCTL_Audible", "Akustischer Alarm"
        },
        {
            "Dialog_UPSCTL_BypassAudible", "Bypass-Betrieb"
        },
        {
            "Dialog_UPSCTL_BatAudible", "Batteriebetrieb"
        },
        {
            "Dialog_UPSCTL_SITEAudible", "Phasenfehler , Netzstecker drehen!"
        },
        {
            "Dialog_UPSCTL_OPBreak", "Ausgabe Priorit\u00e4tspause"
        },
        {
            "Dialog_UPSCTL_BatAudibleChg", "Akustischen Alarm f\u00fcr Batteriebetrieb \u00e4ndern (Ein/Aus)"
        },
        {
            "Dialog_UPSCTL_Operation", "Betriebsoptionen"
        },
        {
            "Dialog_UPSCTL_BypassOn", "In Bypassbetrieb, wenn USV ausgeschaltet"
        },
        {
            "Dialog_UPSCTL_RebootOn", "automatischer USV Neustart bei Stromr\u00fcckkehr"
        },
        {
            "EP_BatteryLow", "Batteriespannung niedrig"
        },
        {
            "EP_BatteryExhaust", "Zeit im Batteriebetrieb abgelaufen"
        },
        {
            "EP_UPSFail", "USV Fehler"
        },
        {
            "EP_OutputOverload", "USV Ausgang \u00dcberlast"
        },
        {
            "EP_CommLost", "Kommunikation verloren"
        },
        {
            "EP_ACFail", "Stromausfall"
        },
        {
            "EP_OnBypass", "Im Bypass-Betrieb"
        },
        {
            "EP_DayWarnClose", "Shutdown Warnung f\u00fcr geplanten Shutdown"
        },
        {
            "EP_WeekWarnClose", "Shutdownwarnung f\u00fcr w\u00f6chentlichen USV Shutdown"
        },
        {
            "EP_LoadOverstep", "Last\u00fcberschreitung"
        },
        {
            "EP_SelfTestFail", "Selbsttest fehlgeschlagen"
        },
        {
            "EP_Contrary", "Phasenfehler , Netzstecker drehen!"
        },
        {
            "EP_ACRestore", "AC wieder herstellen"
        },
        {
            "EP_CommCreate", "Kommunikation hergestellt"
        },
        {
            "EP_AgentStart", "Agent gestartet"
        },
        {
            "EP_AgentStop", "Agent gestoppt"
        },
        {
            "EP_SystemBeShutdown", "System wird heruntergefahren"
        },
        {
            "EP_SystemBeShutdownByOtherAgent", "System wird von anderem Agenten heruntergefahren"
        },
        {
            "EP_DayClose", "USV Shutdown zu einem bestimmten Datum"
        },
        {
            "EP_WeekClose", "W\u00f6chentlicher USV-Shutdown"
        },
        {
            "EP_SelfTestStart", "Selbsttest gestartet"
        },
        {
            "EP_SelfTestCancel", "Selbsttest annulliert"
        },
        {
            "EP_SelfTestEnd", "Selbsttest beendet"
        },
        {
            "EP_DayTestStart", "Bestimmtes Datum Selbsttest gestartet"
        },
        {
            "EP_DayTestCancel", "Bestimmtes Datum Selbsttest annulliert"
        },
        {
            "EP_DayTestEnd", "Bestimmtes Datum Selbsttest beendet"
        },
        {
            "EP_MonthTestStart", "monatlicher Selbsttest gestartet"
        },
        {
            "EP_MonthTestCancel", "monatlicher Selbsttest annulliert"
        },
        {
            "EP_MonthTestEnd", "monatlicher Selbsttest beendet"
        },
        {
            "DialogSpecialUser_NameEmpty", "Benutzername darf nicht leer sein."
        },
        {
            "DialogSpecialUser_ComputerEMailEmpty", "Der Name des Computers und der E-Mail d\u00fcrfen nicht leer sein."
        },
        {
            "DialogSpecialUser_EMailError", "E-Mail Adresse ist ung\u00fcltig."
        },
        {
            "DialogSpecialUser_Title", "Benutzereinstellung"
        },
        {
            "DialogSpecialUser_Add", "Hinzuf\u00fcgen(A)"
        },
        {
            "DialogSpecialUser_Delete", "Entfernen(R)"
        },
        {
            "DialogSpecialUser_Change", "\u00c4ndern(M)"
        },
        {
            "DialogSpecialUser_TestEMail", "Test E-Mail"
        },
        {
            "DialogSpecialUser_User", "Benutzerinformationen"
        },
        {
            "DialogSpecialUser_Name", "Benutzername"
        },
        {
            "DialogSpecialUser_Computer", "Computer Name"
        },
        {
            "DialogSpecialUser_EMail", "E-Mail Adresse"
        },
        {
            "DialogSpecialUser_Note", "Hinweis: Um die E-Mail Funktion zu \u00fcberpr\u00fcfen, m\u00fcssen Sie die SMTP Informationen bei dem SMTP Konfigurations-Dialogk\u00e4stchen richtig einstellen."
        },
        {
            "DialogRoot_ErrorPassword", "Sie k\u00f6nnen nicht als Superuser agieren. Das Kennwort, das Sie eingegeben haben" +"\n"+" ist nicht richtig oder der Agent erlaubt keine Fernkonfiguration."
        },
        {
            "DialogAgentSet_InconsistentPassword", "Inkonsistente Best\u00e4tigung."
        },
        {
            "DialogSpecialUser_TestEMail_1", "M\u00f6chten Sie die E-Mail senden an:"
        },
        {
            "DialogSpecialUser_TestEMail_3", "?"
        },
        {
            "DialogSpecialUser_TestEMailEnd", "Die Test E-Mail wurde gesendet. Bitte pr\u00fcfen, ob Sie diese Test E-Mail erhalten haben."
        },
        {
            "DialogTestNow_Title", "USV Selbsttest sofort"
        },
        {
            "DialogTestAdd_Title", "USV Selbsttest"
        },
        {
            "DialogTestAdd_StartDate", "Startdatum"
        },
        {
            "DialogTestAdd_StartTime", "Startzeit"
        },
        {
            "DialogTestAdd_Test10", "Selbsttest 10 s"
        },
        {
            "DialogTestAdd_TestBatteryLow", "Selbsttest bis Batteriespannung niedrig"
        },
        {
            "DialogTestAdd_Test", "Selbsttest"
        },
        {
            "DialogTestAdd_Mins", "Minuten"
        },
        {
            "DialogTestAdd_Days", "Tage"
        },
        {
            "DialogCalendar2_RecordTest", "Selbsttest"
        },
        {
            "DialogCalendar2_RecordOnOff", "USV abschalten"
        },
        {
            "DialogCalendar2_DelayTest10", "Selbsttest 10 s"
        },
        {
            "DialogCalendar2_DelayBatteryLow", "bis Batteriespannung niedrig"
        },
        {
            "DialogCalendar2_TitleTest", "USV-Test Manager"
        },
        {
            "DialogCalendar2_TitleOnOff", "USV Ein/Aus Manager"
        },
        {
            "DialogCalendar2_Title", "Zeitplan anschauen"
        },
        {
            "DialogCalendar2_Symbol", "Symbol"
        },
        {
            "DialogCalendar2_Symbol1", "USV Stromversorgung Aus"
        },
        {
            "DialogCalendar2_Symbol2", "USV Stromversorgung Ein"
        },
        {
            "DialogCalendar2_Symbol3", "USV Test"
        },
        {
            "DialogCalendar2_List", "Aufgabenliste"
        },
        {
            "DialogCalendar2_Freq", "Typ"
        },
        {
            "DialogCalendar2_Date", "Datum"
        },
        {
            "DialogCalendar2_Time", "Startzeit"
        },
        {
            "DialogCalendar2_Operate", "Ausf\u00fchren"
        },
        {
            "DialogCalendar2_DelayTime", "Verz\u00f6gerungszeit"
        },
        {
            "DialogCalendar2_AddTest", "Test hinzuf\u00fcgen(A)"
        },
        {
            "DialogCalendar2_AddOnOff", "USV hinzuf\u00fcgen Ein/Aus(U)"
        },
        {
            "DialogCalendar2_Day0", "So"
        },
        {
            "DialogCalendar2_Day1", "Mo"
        },
        {
            "DialogCalendar2_Day2", "Di"
        },
        {
            "DialogCalendar2_Day3", "Mi"
        },
        {
            "DialogCalendar2_Day4", "Do"
        },
        {
            "DialogCalendar2_Day5", "Fr"
        },
        {
            "DialogCalendar2_Day6", "Sa"
        },
        {
            "DialogOnOffAdd_Title", "USV Ein/Aus"
        },
        {
            "DialogOnOffAdd_Space", "USV Zeitplan Aus"
        },
        {
            "DialogOnOffAdd_OffOnce", "Stromversorgung Aus einmal"
        },
        {
            "DialogOnOffAdd_StartOnce", "Stromversorgung Ein Einmal"
        },
        {
            "DialogOnOffAdd_OffWeek", "Stromversorgung Aus W\u00f6chentlich"
        },
        {
            "DialogOnOffAdd_StartWeek", "Stromversorgung Ein w\u00f6chentlich"
        },
        {
            "DialogOnOffAdd_OffTime", "Stromversorgung Aus Zeit"
        },
        {
            "DialogOnOffAdd_OnTime", "Stromversorgung Ein Zeit"
        },
        {
            "Warn_Early", "Sie k\u00f6nnen keine Aktion f\u00fcr die Vergangenheit planen."
        },
        {
            "Warn_ONOFF_OUTRANGE", "Die Zeit zwischen Startzeit und Endzeit ist au\u00dferhalb des Bereiches (1 - 9999 Minuten). Bitte noch einmal versuchen."
        },
        {
            "Warn_Conflict", "Die Aktion steht im Konflikt mit einer anderen geplanten Aktion. Bitte versuchen Sie es noch einmal."
        },
        {
            "Warn_ONOFF_FULL", "Zeitplan Fehler. Die maximale Anzahl der Zeitpl\u00e4ne ist 40."
        },
        {
            "Warn_TEST_FULL", "Zeitplan Fehler. Die maximale Anzahl der Zeitpl\u00e4ne ist 20."
        },
        {
            "Warn_OutRange1", "Ung\u00fcltige Dateneingabe."
        },
        {
            "Warn_OutRange2", " Ung\u00fcltige Dateneingabe." + "\n" +" Es wird auf den Defaultwert gesetzt."
        },
        {
            "Warn_OutRange3", "\n" +" Es wird auf das Maximum gesetzt."
        },
        {
            "Warn_OutRange4", "\n" +" Es wird auf das Minimum gesetzt."
        },
        {
            "Start", "Start"
        },
        {
            "WEEK_MSG_01", "Sonntag"
        },
        {
            "WEEK_MSG_02", "Montag"
        },
        {
            "WEEK_MSG_03", "Dienstag"
        },
        {
            "WEEK_MSG_04", "Mittwoch"
        },
        {
            "WEEK_MSG_05", "Donnerstag"
        },
        {
            "WEEK_MSG_06", "Freitag"
        },
        {
            "WEEK_MSG_07", "Samstag"
        },
        {
            "MONTH_MSG_01", "Januar"
        },
        {
            "MONTH_MSG_02", "Februar"
        },
        {
            "MONTH_MSG_03", "M\u00e4rz"
        },
        {
            "MONTH_MSG_04", "April"
        },
        {
            "MONTH_MSG_05", "Mai"
        },
        {
            "MONTH_MSG_06", "Juni"
        },
        {
            "MONTH_MSG_07", "Juli"
        },
        {
            "MONTH_MSG_08", "August"
        },
        {
            "MONTH_MSG_09", "September"
        },
        {
            "MONTH_MSG_10", "Oktober"
        },
        {
            "MONTH_MSG_11", "November"
        },
        {
            "MONTH_MSG_12", "Dezember"
        },
        {
            "Stop", "Stop"
        },
        {
            "EVENT_UPSINPORT", " in "
        },
        {
            "Warn_UPSListEmpty", "Kein USV ausgew\u00e4hlt."
        },
        {
            "EP_PhaseWrong", "Bypass phasenverschoben"
        },
        {
            "EP_BatNotEngaged", "Batterie ist nicht angeschlossen"
        },
        {
            "EP_LoadUnbalance", "Schieflast"
        },
        {
            "EP_LoadTooHigh", "Vorwarnung \u00dcberlast"
        },
        {
            "EP_InternalWarn", "Interne Warnung"
        },
        {
            "MainLayout5VoltageR", "R Phase Volt"
        },
        {
            "MainLayout5VoltageS", "S Phase Volt"
        },
        {
            "MainLayout5VoltageT", "T Phase Volt"
        },
        {
            "MainLayout5VoltageRS", "RS Leitung Volt"
        },
        {
            "MainLayout5VoltageST", "ST Leitung Volt"
        },
        {
            "MainLayout5VoltageTR", "TR Leitung Volt"
        },
        {
            "MainLayout5CurrentR", "R Strom"
        },
        {
            "MainLayout5CurrentS", "S Strom"
        },
        {
            "MainLayout5CurrentT", "T Strom"
        },
        {
            "MainLayout5LoadWR", "R Wirkleistung"
        },
        {
            "MainLayout5LoadWS", "S Wirkleistung"
        },
        {
            "MainLayout5LoadWT", "T Wirkleistung"
        },
        {
            "MainLayout5LoadVAR", "R Scheinleistung"
        },
        {
            "MainLayout5LoadVAS", "S Scheinleistung"
        },
        {
            "MainLayout5LoadVAT", "T Scheinleistung"
        },
        {
            "MainLayout5KW", "kW"
        },
        {
            "MainLayout5KVA", "kVA"
        },
        {
            "EVENT_LOADHIGH", "USV \u00dcberlastung Vorwarnung"
        },
        {
            "EVENT_LOADUNBANLANCE", "USV-Schieflast"
        },
        {
            "EVENT_BATNOTENGAGED", "USV Batterien nicht angeschlossen"
        },
        {
            "EVENT_INTERNALWARN", "Interne USV Warnung"
        },
        {
            "EVENT_PHASEWRONG", "USV Bypass phasenverschoben"
        },
        {
            "Warning_faultcode", "Fehlercode:"
        },
        {
            "DialogEnableAuth", "Kennwort Authentifikation erforderlich"
        },
        {
            "Dialog_AuthPassword", "Kennwort"
        },
        {
            "Warning_IPInvalid", "IP Adresse ung\u00fcltig."
        },
        {
            "MainLayout_ReadOnly", "Lesen"
        },
        {
            "MainLayout_Manager_Title", "#NAME# Manager"
        },
        {
            "RootTable_ColumnName1", "Lokation"
        },
        {
            "RootTable_ColumnName2", "Nummern der Agents"
        },
        {
            "LANTable_ColumnName1", "Agent in Computer"
        },
        {
            "LANTable_ColumnName2", "USV Nummern"
        },
        {
            "AgentTable_ColumnName1", "Port Name"
        },
        {
            "AgentTable_ColumnName2", "USV Nummern"
        },
        {
            "PortTable_ColumnName1", "USV-Ger\u00e4tetyp"
        },
        {
            "PortTable_ColumnName2", "Slave Adresse"
        },
        {
            "PortTable_ColumnName3", "USV-Status"
        },
        {
            "Warning_IPLocal", "Sie k\u00f6nnen den lokalen Agenten nicht manuell hinzuf\u00fcgen. Bitte f\u00fcgen Sie einen anderen hinzu."
        },
        {
            "Dialog_cd2_OffUPS", "W\u00e4hlen Sie die USV aus, die ausgeschaltet werden soll"
        },
        {
            "Dialog_cd2_TestUPS", "W\u00e4hlen Sie die USV aus, die getestet werden soll"
        },
        {
            "Dialog_cd2_OperateUPS", "USV"
        },
        {
            "Dialog_cd2_Port", "Port:"
        },
        {
            "Dialog_DataLog_Port", "Port"
        },
        {
            "MainLayout_SearchingUPS", "sucht nach USV im lokalen Computer..."
        },
        {
            "MainLayout5LoadW", "Leistung"
        },
        {
            "MainLayout5LoadVA", "Scheinleistung"
        },
        {
            "MainLayout5cfgPowerKVA", "Nennleistung"
        },
        {
            "MainLayout5RatedVolt", "Nennspannung"
        },
        {
            "MainLayout5RatedFrequency", "Nennfrequenz"
        },
        {
            "MainLayout5BatteryRemainTime", "verbleibende Zeit"
        },
        {
            "EP_RC_COVER_OPEN", "USV Abdeckung ist offen"
        },
        {
            "EP_RC_BYPASS_NO_OUTPUT", "Bypass ohne Ausgangsspannung"
        },
        {
            "EP_BypassAbnormal", "Stromausfall am USV Bypass"
        },
        {
            "EVENT_COVER_OPEN", "USV Abdeckung ist offen"
        },
        {
            "EVENT_BYPASS_NO_OUTPUT", "USV Ausgang Aus: Bypass ohne Ausgangsspannung"
        },
        {
            "UPSStatusNoModule", "Kein Modul vorhanden"
        },
        {
            "ModuleName", " Modul"
        },
        {
            "EVENT_AVR", "Ausgang: AVR Modus"
        },
        {
            "Dialog_SMS_Title", "SMS Einstellung"
        },
        {
            "Dialog_SMS_Setting", "SMS Einstellung(N)"
        },
        {
            "Dialog_SMS_Sender", "Sender"
        },
        {
            "Dialog_SMS_Receiver", "Empf\u00e4nger"
        },
        {
            "Dialog_SMS_Internet", "INTERNET"
        },
        {
            "Dialog_SMS_Local", "LOKAL"
        },
        {
            "Dialog_SMS_URL", "URL"
        },
        {
            "Dialog_SMS_SendPhone", "Telefonnummer"
        },
        {
            "Dialog_SMS_RecvNum", "Empfangene Nummer"
        },
        {
            "Dialog_SMS_SendWay", "Stra\u00dfenadresse Versandweg"
        },
        {
            "Dialog_SMS_Warn_SendPhone", "Der Absender Telefonnummer ist ung\u00fcltig."
        },
        {
            "Dialog_SMS_Warn_ReceivePhone", "Die Telefonnummer ist ung\u00fcltig."
        },
        {
            "Dialog_SMS_Warn_PhoneNumMax", "Die maximale Anzahl der Empf\u00e4ngertelefonnummern ist 5."
        },
        {
            "Dialog_SMS_Warn_PhoneExist", "Diese Telefonnummer ist bereits vorhanden."
        },
        {
            "Dialog_SMS_Content", "Nachricht senden"
        },
        {
            "Dialog_UnSelect_RecvPhone", "Bitte w\u00e4hlen Sie eine Empf\u00e4ngertelefonnummer f\u00fcr den Test aus."
        },
        {
            "DialogSMS_Test_1", "M\u00f6chten Sie diese Telefonnummer pr\u00fcfen:"
        },
        {
            "DialogSMS_TestEnd", "Die Test SMS wurde gestartet. Bitte pr\u00fcfen Sie, ob Sie die Test SMS erhalten haben."
        },
        {
            "Dialog_SMS_BaudRate", "Baudrate"
        },
        {
            "Dialog_Pager_Title", "Einstellung Funkrufempf\u00e4nger (Pager)"
        },
        {
            "Dialog_Pager_DialOut", "Einstellung abgehender Ruf"
        },
        {
            "Dialog_Pager_Wait", "Warten"
        },
        {
            "Dialog_Pager_Exterior", "zur externen Leitung"
        },
        {
            "Dialog_Pager_Callback", "R\u00fcckruf Nummer"
        },
        {
            "Dialog_Pager_Type1", "Direktes Herausw\u00e4hlen"
        },
        {
            "Dialog_Pager_Type2", "W\u00e4hlen"
        },
        {
            "Dialog_Pager_Setting", "Einstellung Funkrufempf\u00e4nger (Pager)(R)"
        },
        {
            "Dialog_Pager_Access", "Zugangsnummer"
        },
        {
            "Dialog_Pager_Number", "Funkrufempf\u00e4nger (Pager) Nummer"
        },
        {
            "Dialog_Pager_Direct", "W\u00e4hle Nachrichtencodes direkt"
        },
        {
            "Dialog_Pager_Before", "vor der Nachricht"
        },
        {
            "Dialog_Pager_Code", "Ereigniscode"
        },
        {
            "Dialog_Pager_EventName", "Ereignisname"
        },
        {
            "Dialog_Pager_Event1", "Stromausfall am USV Eingang"
        },
        {
            "Dialog_Pager_Event2", "USV Batteriespannung niedrig"
        },
        {
            "Dialog_Pager_Event3", "USV Hardware Fehler"
        },
        {
            "Dialog_Pager_Event4", "USV Ausgangs\u00fcberlast"
        },
        {
            "Dialog_Pager_Warn1", "Nur die Zeichen 0..9#* sind erlaubt. Eingabe fehlt oder ung\u00fcltiger Code."
        },
        {
            "Dialog_Pager_Warn2", "Wartezeit ist au\u00dferhalb des zul\u00e4ssigen Bereiches. Bitte geben Sie eine ganze Zahl zwischen 0 und 120 ein."
        },
        {
            "Dialog_Pager_ModemGroup", "Modem Einstellung"
        },
        {
            "Dialog_Pager_ModemPort", "Modem Port"
        },
        {
            "Dialog_Pager_After", "nach der Nachricht"
        },
        {
            "Dialog_Pager_Content", "Ereigniscode senden"
        },
        {
            "Dialog_Pager_Send", "Senden"
        },
        {
            "Dialog_Proxy_Group", "Proxy Server"
        },
        {
            "Dialog_Proxy_Use", "Proxy Server benutzen"
        },
        {
            "Dialog_Proxy_Port", "Port"
        },
        {
            "Dialog_Proxy_Auth", "Authentifizierung notwendig"
        },
        {
            "Dialog_Proxy_User", "Benutzername"
        },
        {
            "Dialog_Proxy_Realm", "Bereich"
        },
        {
            "Button_Advance", "Fortgeschritten..."
        },
        {
            "MainStatusNONE", "Keine"
        },
        {
            "buttonSelectAll", "Alle Ausw\u00e4hlen(S)"
        },
        {
            "buttonPurgeAll", "Alle l\u00f6schen(P)"
        },
        {
            "menuAutoSearchUPS", "Automatische Suche USV(C)"
        },
        {
            "Dialog_cd2_SendSMS", "SMS senden(S)"
        },
        {
            "Dialog_cd2_SendPager", "Seite senden(P)"
        },
        {
            "Dialog_Settings_RemoteDownGroup", "Shutdown der Remote Agents"
        },
        {
            "RemoteDownTable_ColumnName2", "Agents werden heruntergefahren"
        },
        {
            "DialogSettingsAgentIP", "IP Adresse Agent"
        },
        {
            "DialogSettingsAgentExistWarn", "Dieser Agent ist bereits in der Shutdownliste vorhanden."
        },
        {
            "DialogSettingsRemoteDownDelay", "Shutdown Verz\u00f6gerungszeit"
        },
        {
            "DialogSettingsRemoteDownAgent", "Shutdownsignal zum Remote Agent senden"
        },
        {
            "DialogSettingsOnBatteryTime", "Zeit im Batteriebetrieb"
        },
        {
            "MenuToolBroadcast", "Einstellung der \u00dcbertragung(B)"
        },
        {
            "DialogNewPassword", "Neues Kennwort:"
        },
        {
            "Dialog_Setting", "Einstellung"
        },
        {
            "Dialog_BroadcastSetting", "Einstellung der \u00dcbertragungsnachricht"
        },
        {
            "Dialog_Broadcastto", "\u00dcbertragung nach"
        },
        {
            "Dialog_AddBroadcastUser", "Benutzer der \u00dcbertragung hinzuf\u00fcgen"
        },
        {
            "Dialog_ComputerName", "Geben Sie den Computernamen ein"
        },
        {
            "Dialog_ComputerExist", "Dieser Computer ist bereits vorhanden."
        },
        {
            "DialogSpecialUser_ComputerEmpty", "Der Computername darf nicht leer sein."
        },
        {
            "Dialog_EMailTo", "Empf\u00e4nger E-mail Adresse"
        },
        {
            "Dialog_SMTPSetting", "SMTP Server Einstellung"
        },
        {
            "Dialog_AddEMailToAddress", "Empf\u00e4nger E-Mail Adresse hinzuf\u00fcgen"
        },
        {
            "Dialog_EMailExist", "Diese E-Mail ist bereits vorhanden."
        },
        {
            "Dialog_EMail_NumMax", "Die maximale Anzahl der E-Mail Adressen betr\u00e4gt 20."
        },
        {
            "Dialog_Broadcast_NumMax", "Die maximale Anzahl der Benutzer der \u00dcbertragung betr\u00e4gt 20."
        },
        
        {"DialogSettingsAcceptRemoteDown1", "Empfang des verz\u00f6gerten Fern-Shutdownsignals"},
        {"DialogSettingsAcceptRemoteDown2", "Minunten zum System-Shutdown"},
        {"DialogSettingsShutdownSystem", "System Shutdown"},
        {"DialogSettingsBeShutdown", "Shutdown"},
        {"DialogSettingsOnbattery", " Batteriebetrieb "},
        {"DialogSettingsMinute", " Min"},
        {"DialogSettingsBeShutdown1", " wird heruntergefahren"},
        {"DialogAddShutdownAgent", "Agent dem Shutdown hinzuf\u00fcgen"},
        {"MainLayout5Warning2", "USV wird in #TIME# heruntergefahren."},
         {"ScheduleText4", " wird heruntergefahren in "},
        {"ScheduleText5", " planm\u00e4\u00dfig."},
        {"DialogSettingsBeBlankWarn", " darf nicht leer sein."}, 
        {"DialogIdentRename", "USV umbenennen"},        
        {"ColumnNameRename", "Alias"}, 
        
        {"DialogEventActionBeep", "PC Beep (akust. Zeichen)(N)"},           
        {"MainLayoutAddress", "Adresse"},   
        
        {"DialogSettings_System", "System"},   
        {"DialogSettings_SysOperator2", "Shutdown"},   
        {"DialogSettings_SysOperator3", "Unterbrechen"},   
        {"MainLayoutPositiveVolt","Positive Volt"},
        {"MainLayoutNegativeVolt","Negative Volt"},
        {"CabinetName"," Kabinett"},
        {"Dialog_AddPortTitle" , "Liste der Kommunikationsschnittstellen"},
	
	{"Dialog_Warn_PortExist", "Der serielle Schnittstellen-Name ist bereits vorhanden."},
	{"Dialog_Warn_PortNumMax", "Die maximale Anzahl der Ports ist 4."},
        {"Warn_PortInUsing", "Dieser Port wird benutzt. Kann nicht gel\u00f6scht werden"},
        {"Dialog_Warn_Title" , "#NAME# Warnung"},
        {"MSG_COMMUNICATION_LOST", "Kommunikation mit  #UPS# verloren gegangen: Pr\u00fcfen Sie die Verbindung und die Port Einstellung."},
        {"MSG_COMM_NORMAL", "Kommunikation mit #UPS# wieder hergestellt."},
        {"MSG_POWER_FAIL", "#UPS# input power failed. USV wird in #TIME# herungtergefahren."},
        {"MSG_POWER_FAIL2", "#UPS# input power failed. System wird in #TIME# heruntergefahren."},
        {"MSG_POWER_RESTORE", "#UPS# Eingangsversorgung wieder hergestellt."},
        {"MSG_BATTERY_LOW", "#UPS# Batterie schwach."},
        {"Dialog_ManualAgent_Warn_AgentNumMax", "Die maximale Anzahl der Remote Agents ist 32."},
        {"MainLayoutUPSSetupTime", "USV Kaufdatum"},
        {"MainLayoutBatterySetupTime", "Batterie Kaufdatum"},
        {"MainLayoutKeepTime", "USV Gew\u00e4hrleistungszeit"},
        {"MenuControl_UPSTime", "USV Gew\u00e4hrleistungszeit Einstellung(R)"},
        {"MenuControl_BatteryCtlPara", "USV Batterie Parameter(P)"},
        {"DialogUPSTime", "USV Einkaufsdatum Einstellung"},
        {"KeepTimeOut", "Gew\u00e4hrleistungszeit ist abgelaufen"},
        {"Dialog_Email_SenderInformation", "Absender Informationen"},
	{"Dialog_Email_Sender", "Name"},
        {"Dialog_Email_SenderPhone", "Telefon"},
        {"KeepTimeNearOut", "Garantiezeitraum ist kleiner als ein Jahr"},
        {"Event_KeepTimeOut", "USV Garantiezeitraum ist abgelaufen"},
        {"Event_KeepTimeNearOut", "USV Garantiezeitraum ist geringer als ein Jahr."},
        {"Event_Broadcast_KeepTimeOut", "Die Garantiezeitraum ist abgelaufen (Bitte pr\u00fcfen Sie die USV oder Batterie)."},
        {"Event_Broadcast_KeepTimeNearOut", "USV Garantiezeitraum ist geringer als ein Jahr. (Bitte pr\u00fcfen Sie die USV oder die Batterie)."},
        {"Dialog_UPSTIME_KeepTimeRemind1", "Erinnern Sie den Benutzer daran, dass die Garantiezeitraum abgelaufen ist, am: "},
        {"Dialog_UPSTIME_KeepTimeRemaind2", "jeden Monat."},
        {"Dialog_UPSTIME_Year", "Jahre"},
        {"MSG_KEEPTIMEOUT", "#UPS# Garantiezeitraum ist abgelaufen."},
        {"Dialog_KeepTime_Day", "Datum"},
        {"Dialog_KeepTime_Time", "Zeit"},
        {"Dialog_Setting_ShutdownSystemTime_OutRange", "Die SystemShutdownzeit muss gr\u00f6\u00dfer sein als die Zeit, die zur Ausf\u00fchrung der Shutdowndatei notwendig ist."},
        {"MainLayoutBatKeepTime", "placeBattery Garantiezeitraum"},
        {"Dialog_UPSTIME_Enable", "Aktivieren der Warnung f\u00fcr die Garantiezeitraum"},
        {"MSG_BYPASS", "#UPS# Ausgabe: Bypass-Betrieb."}, 
		{"MainLayout5BpsVoltage","BPS Volt"},
		{"MainLayout5BpsVoltageR","BPS R Phase Volt"},
		{"MainLayout5BpsVoltageS","BPS S Phase Volt"},
		{"MainLayout5BpsVoltageT","BPS T Phase Volt"},
		{"MainLayout5BpsVoltageRS","BPS RS Leitung Volt"},
		{"MainLayout5BpsVoltageST","BPS ST Leitung Volt"},
		{"MainLayout5BpsVoltageTR","BPS TR Leitung Volt"},
		{"MainLayout5BpsFreq","BPS Frequenz"},
		{"Dialog_UPSCTL_Bypass2On","An Bypass arbeiten wenn USV angeschaltet ist"},
		{"Dialog_UPSCTL_OutFreqRange", "Ausgang Frequenz Synchronisation Bereich"},
		{"MainLayout5S", "S"},
                {"MainLayout6Redundant", "Redundante Nummer"},
		{"MainLayout6Main1", "Haupt1"},
		{"MainLayout6Main2", "Haupt2"},
		{"MainLayout6Converter", "Konverter Betriebsart"},
		{"MainLayout6ECO", "ECO Mode"},
		{"MainLayout6Line", "Betriebsart der Leitung"},
		{"MainLayout6PowerOn", "Stromzufuhr im Modus AN"},
		{"MainLayout6Shutdown", "Betriebsart Shutdown"},
		{"MainLayout6Standby", "Standby-Betrieb"},
		{"MainLayout6Fault", "Fehler Betrieb"},
		{"MainLayoutNextPage", "N\u00e4chster"},
		{"MainLayoutPrevPage", "Vorheriger"},
		{"MainLayoutModule", "Modul"},
		{"MainLayoutOutVolt", "Ausgang Volt"},
		{"MainLayoutOutFreq", "Ausgang Frequenz"},
		{"MainLayoutOutCurrent", "Ausgang Strom"},
		{"MainLayoutInVolt", "Eingang Volt"},
		{"MainLayoutInFreq", "Eingang Frequenz"},
		{"MainLayoutRST", "(R/S/T)"},
		{"MainLayoutPositiveBus", "+ BUS"},
		{"MainLayoutNegativeBus", "- BUS"},
		{"MainLayoutPosChgVolt", "+ Ausgang Volt"},
		{"MainLayoutNegChgVolt", "- Ausgang Volt"},
		{"MainLayoutPosOutCurrent", "+ Ausgang Strom"},
		{"MainLayoutNegOutCurrent", "- Ausgang Strom"},
		{"MainLayoutInCurrent", "Eingang Strom"},
		{"MainLayoutNotExist", "Ist nicht vorhanden"},
		{"MainLayoutFault", "Fehler"},
		{"MainLayoutCode", "Code:"},
		{"MainLayoutSuicide", "Verlasse Arbeits Modus"},
		{"Dialog_UPSCTL_BpsFreqRange", "Freequenzbereich Bypass"},
		{"Dialog_UPSCTL_BootDelay", "Versp\u00e4tung 5 Minuten vor USV Reboot"},
		{"Dialog_BatteryCtl_Option", "Schwache Batterie Alarm Option"},
		{"Dialog_BatteryCtl_Volt", "Batteriespannung pro Abschnitt geringer als"},
		{"Dialog_BatteryCtl_Capacity", "Batterie Kapazit\u00e4t niedriger als"},
		{"Dialog_BatteryCtl_Time", "Verbleibende Batteriezeit geringer als"},
                
               {"WakeUP", "Wake on LAN Einstellung(A)"},
        {"Wake_ON_LAN", "WOL"},
        {"Enable_Wake_On", "Alle ausw\u00e4hlen"},
        {"ADD", "Hinzuf\u00fcgen"},
        {"DELETE", "L\u00f6schen"},
        {"OK", "OK"},
        {"CANCEL", "Annullieren"},
        {"INPUT_MAC_ADDRESS", "Eingabe MAC Adresse"},
        {"Dialog_MAC_Exist", "MAC Adresse bereits vorhanden."},
        {"Dialog_MAC_Length_Error", "L\u00e4nge der MAC Adresse falsch"},
        {"IP_Address", "IP Adresse"},
        {"MAC_Address", "MAC Adresse"},
        {"WAN_WAKE", "WAN Wake"},
        {"WAN_PC", "Alle PC's starten"},
		{"SNMP_PopupAlarm", "Pop-up Warnung(V)"},
		{"Warning_EpoActive", "EPO aktiv"},
		{"Warning_ModuleUnLock", "Modul \u00f6ffnen"},
		{"Warning_IPNLoss", "Eingabe Neutral Phasenverlust"},
		{"Warning_OverChg", "Batterie ist \u00fcberladen"},
		{"Warning_BatReverse", "Batteriepole vertauscht"},
		{"Warning_FanLock", "Ventilator Verriegelung"},
		{"Warning_ChgFail", "Ladeger\u00e4t Fehler"},
		{"Warning_ErrorLocation", "Modul Lage Fehler"},
		{"Warning_TurnOnAbnormal", "Abnormaler USV Start"},
		{"Warning_LinePhaseErr", "Eingang au\u00dferhalb der Phase"},
		{"Layou5_NetworkLost", "Netzwerkkommunikaton verloren"},
		{"MainLayout5BatteryNumber", "Batterie Nummer"},
		{"MainLayout5BatteryTemp", "Batterie Temp."},
		{"MainLayout5W", "W"},
		{"MainLayout5VA", "VA"},
		{"Button_Add2", "Hinzuf\u00fcgen(B)"},
		{"Button_Delete2", "Entfernen(E)"},
		{"Dialog_SMSLocale_China", "Chinesisches Festland"},
		{"Dialog_SMSLocale_TaiWan", "Andere"},
		{"SNMP_InArea", "Ort"},
		{"Dialog_TestAdd_Warn1", " Diese Aktion kann nicht ausgef\u00fchrt werden. " + "\n" + "Diese Art von USV kann den Selbsttest nur f\u00fcr 10 Sekunden durchf\u00fchren."},
		{"System1 Temperature", "System Temp"},
		{"Module Temperature", "Modul Temp"},
		{"DialogHou", "Stunde"},
		{"Warning_ModuleHotSwapActive", "Modul Plugin unvollst\u00e4ndig"},
		{"Warning_BatteryInform", "Batterie Wartung erforderlich"},
		{"Warning_InspectionInform", "Inspektion Wartung erforderlich"},
		{"Warning_TempLow", "Temperatur niedrig"},
		{"Warning_TempHigh", "Temperatur hoch"},
		{"Warning_BatOverTemp", "Batterie \u00dcbertemperatur"},
		{"Warning_BusCapMainInform", "Bus Kapazit\u00e4t Wartung erforderlich"},
		{"Warning_SysOverCapacity", "System \u00dcberkapazit\u00e4t"},
		{"Warning_RedundantLoss", "Redundanz Verlust"},
		{"Warning_GuaranteeInform", "Garantie Wartung Erforderlich"},
		{"Warning_FanMaintInform", "Ventilator Wartung Erforderlich"},
		{"Dialog_UPSCTL_FuctionKey1", "Funktionstaste: H\u00f6rbar aktivieren/deaktivieren"},
                {"DialogAboutLabel4ForEaton", "Willkommen zu den folgenden Webseiten f\u00fcr weiterf\u00fchrende USV Industrie-Informationen."},
                {"SNMP_Area", "Gebiet"},
                {"SNMP_AreaName", "Gebietsname"},
                {"SNMP_Mark", "Bemerkung"},
                {"SNMP_Device", "Ger\u00e4t"},
                {"SNMP_DeviceName", "Ger\u00e4tename"},
                {"SNMP_Name", "Name"},
                {"SNMP_InArea", "Ort"},
                {"SNMP_AllDevice", "Alle Ger\u00e4te"},
                {"SNMP_IPAddress", "IP Adresse"},
                {"SNMP_Alarm", "Warnung"},
                {"SNMP_PopupAlarm", "Pop-up Warnung"},
                {"SNMP_BeepAlarm", "Akustischer Alarm"},
                {"SNMP_MessengerAlarm", "Messenger Warnung"},
                {"SNMP_DialAlarm", "Warnung W\u00e4hlverbindung"},
                {"SNMP_EnableSNMPGeneralAlarmDial", "Allgemeine W\u00e4hlverbindung"},
                {"SNMP_VoiceDialType", "Art der W\u00e4hlverbindung"},
                {"SNMP_VoiceDialCount", "W\u00e4hlverbindung Anzahl"},
                {"SNMP_EnableSNMPVoiceAlarmDial", "W\u00e4hlverbindung Stimme"},
                {"SNMP_VoiceFilePath", "Dateipfad f\u00fcr Stimme"},
                {"SNMP_SMSTimeEnable", "SMS aktivieren"},
                {"SNMP_SMSTimeStart", "Startzeit der SMS Sendung"},
                {"SNMP_SMSDelay", "SMS Intervall senden"},
                {"DialogHour2", "Stunde"},
                {"SNMP_SMSlastSendTime", "Letztes Mal an dem die SMS gesendet wurde"},
                {"SNMP_SMSAlarm", "SMS Warnung"},
                {"SNMP_EmailAlarm", "E-Mail Warnung"},
                {"SNMP_EnablePopupAlarm", "Pop-up Warnung aktivieren"},
                {"SNMP_EnableBeepAlarm", "Summer Warnung aktivieren"},
                {"SNMP_EnableMessengerAlarm", "Messenger Warnung aktivieren"},
                {"SNMP_EnableDialAlarm", "W\u00e4hlverbindungs-Warnung aktivieren"},
                {"SNMP_EnableSMSAlarm", "SMS Warnung aktivieren"},
                {"SNMP_EnableEmailAlarm", "E-Mail Warnung aktivieren"},
                {"SNMP_MessengerUser", "Benutzer"},
                {"SNMP_UserSelect", "Ausw\u00e4hlen"},
                {"SNMP_Receiver", "Name des Empf\u00e4ngers"},
                {"SNMP_TelephoneNumber", "Telefonnummer"},
                {"SNMP_Description", "Beschreibung"},
                {"SNMP_AlarmDefinition", "Definition des Alarms"},
                {"SNMP_Number", "Nummer"},
                {"SNMP_AlarmDevice", "Alarm Ger\u00e4t"},
                {"SNMP_Enable", "Aktivieren"},
                {"Menu_SNMP", "SNMP(S)"},
                {"Menu_SNMPAddArea", "Gebiet hinzuf\u00fcgen(A)"},
                {"Menu_SNMPModifyArea", "Gebiet \u00e4ndern(M)"},
                {"Menu_SNMPDelArea", "Gebiet l\u00f6schen(E)"},
                {"Menu_SNMPAddDevice", "Ger\u00e4t hinzuf\u00fcgen(V)"},
                {"Menu_SNMPModifyDevice", "Ger\u00e4t \u00e4ndern(O)"},
                {"Menu_SNMPDelDevice", "Ger\u00e4t l\u00f6schen(D)"},
                {"Menu_SNMPAlarm", "Einstellungen der Warnung(R)"},
                {"Menu_SNMPEventLog", "SNMP Ereignisprotokoll"},
                {"Menu_SNMPEventSetting", "Einstellungen  Ereignisprotokoll"},
                {"Menu_SNMPLengthWarn", "Die L\u00e4nge Ihrer Eingabe ist l\u00e4nger als 100000."},
                {"Dialog_SNMPAddArea", "Gebiet hinzuf\u00fcgen"},
                {"Dialog_SNMPModifyArea", "Gebiet \u00e4ndern"},
                {"Dialog_SNMPAddDevice", "Ger\u00e4t hinzuf\u00fcgen"},
                {"Dialog_SNMPModifyDevice", "Ger\u00e4t \u00e4ndern"},
                {"Dialog_SNMPAreaBlank", "Der Gebietsname darf nicht leer sein."},
                {"Dialog_SNMPAreaExist", "Der Gebietsname wurde bereits benutzt. Bitte erneut eingeben."},
                {"Dialog_SNMPDeviceExist", "Der Ger\u00e4tename wurde bereits benutzt. Bitte erneut eingeben."},
                {"Dialog_SNMPIPExist", "Die IP Adresse wurde bereits benutzt. Bitte erneut eingeben."},
                {"Dialog_SNMPDelNotEmptyArea", "Dieses Gebiet ist nicht leer. L\u00f6schung fehlgeschlagen."},
                {"Dialog_SNMPDeviceBlank", "Der Ger\u00e4tename darf nicht leer sein."},
                {"Warn_AddDevice_FULL", "Der Ger\u00e4tename darf nicht #NUM# \u00fcberschreiten."},
                {"Warn_AddArea_FULL", "Die Gebietsnummern d\u00fcrfen #NUM# nicht \u00fcberschreiten."},
                {"Dialog_SNMPAlarm", "Einstellungen der Warnung"},
                {"Dialog_SNMPAlarmBasic", "Grundeinstellungen"},
                {"Dialog_SNMPAlarmMessenger", "Messenger"},
                {"Dialog_SNMPAlarmDial", "W\u00e4hlen"},
                {"Dialog_SNMPAlarmSMS", "SMS"},
                {"Dialog_SNMPAlarmEmail", "E-Mail"},
                {"Dialog_SNMPAlarmReceiverList", "Empf\u00e4ngerliste f\u00fcr Warnungen"},
                {"Dialog_SNMPAlarmGSMSetting", "SMS per GSM Modem senden"},
                {"Dialog_SNMPAlarmEvent", "Ereignisliste f\u00fcr Warnungen"},
                {"Dialog_SNMPAlarmDevice", "Ger\u00e4teliste f\u00fcr Warnungen"},
                {"Dialog_SNMPAlarmDialPhoneList", "Liste der Telefonnummern zum Hinausw\u00e4hlen"},
                {"Dialog_SNMPAlarmSMSPhoneList", "Liste von SMS Empf\u00e4nger Telefonnummern"},
                {"Dialog_SNMPAlarmPhoneNumMax", "Die maximale Gesamtanzahl an Telefonnummern ist #NUM#."},
                {"Dialog_SNMPAlarmGroup", "Gruppenname"},
		{"Layout5_EMDTemperature", "EMD Temperatur"},
		{"Layout5_EMDHumidity", "EMD Feuchtigkeit"},
		{"Layout5_EMDAlarm1", "EMD Alarm-1"},
		{"Layout5_EMDAlarm2", "EMD Alarm-2"},
		{"Layout5_EMDAlarmDisable", "Deaktiviert"},
		{"Layout5_EMDAlarmWaning", "Warnsignal"},
		{"DialogDial_Test_1", "M\u00f6chten Sie diese Telefonnummer pr\u00fcfen:"},
		{"EP_EMDTempHigh", "EMD Temperatur \u00fcber hohem Sollwert"},
		{"EP_EMDTempNotHigh", "EMD Temperatur nicht \u00fcber hohem Sollwert"},
		{"EP_EMDTempLow", "EMD Temperatur unter niedrigem Sollwert"},
		{"EP_EMDTempNotLow", "EMD Temperatur nicht unter niedrigem Sollwert"},
		{"EP_EMDHumHigh", "EMD Feuchtigkeit \u00fcber hohem Sollwert"},
		{"EP_EMDHumNotHigh", "EMD Feuchtigkeit nicht \u00fcber hohem Sollwert"},
		{"EP_EMDHumLow", "EMD Feuchtigkeit unter niedrigem Sollwert"},
		{"EP_EMDHumNotLow", "EMD Feuchtigkeit nicht unter niedrigem Sollwert"},
		{"EP_EMDAlarm1Active", "EMD Alarm-1 Aktiviert"},
		{"EP_EMDAlarm1Inactive", "EMD Alarm-1 Nicht aktiv"},
		{"EP_EMDAlarm2Active", "EMD Alarm-2 Aktiviert"},
		{"EP_EMDAlarm2Inactive", "EMD Alarm-2 Nicht aktiv"},
		{"EP_EMDAlarmActive", "EMD Alarm aktiviert"},
		{"EP_EMDAlarmInactive", "EMD Alarm Nicht aktiv"},
		{"Dialog_SNMPAlarmSoundEnable", "Stimmwarnung aktivieren"},
		{"Dialog_SNMPAlarmSound", "Stimmwarnung"},
		{"Dialog_SNMPAlarmSoundClose", "Abspielen der Stimme stoppen(T)"},
		{"DialogCommunity", "Gemeinschaft"},
            {"EVENT_BATTERY_LOWSMS", "USV Batterie schwach"},
            {"EVENT_BATTERY_EXHAUSTSMS", "USV Batterie-\u00dcberbr\u00fcckungszeit abgelaufen"},
            {"UPS_FAILSMS", "USV Fehler"},
            {"EP_OutputOverloadSMS", "USV Ausgang \u00fcberlastet"},
            {"EVENT_LOADHIGHSMS", "USV Last ist zu hoch"},
            {"EVENT_LOADUNBANLANCESMS", "Unsymmetrische USV-Last"},
            {"EVENT_BATNOTENGAGEDSMS", "USV Batterien nicht angeschlossen"},
            {"EVENT_PHASEWRONGSMS", "USV-Eingang ausserhalb der Phase"},
            {"EVENT_INTERNALWARNSMS", "Interne USV Warnung"},
            {"EVENT_COMM_LOSTSMS", "Kommunikation mit USV verloren"},
            {"EVENT_POWER_FAILURESMS", "Eingangsspannung Fehler"},
            {"EVENT_BYPASSSMS", "USV Ausgang: Bypass-Betrieb"},
                {"EVENT_BYPASS_NO_OUTPUTSMS", "USV Ausgang: Bypass ohne Ausgangsspannung"},
            {"EVENT_BYPASS_ABNORMALSMS", "Stromausfall am USV Bypass"},
	    {"EVENT_COVER_OPENSMS",  "USV Abdeckung ist offen"},
	    {"EVENT_TEST_FAILEDSMS",  "USV Selbsttest: gescheitert"},
            {"EVENT_POWER_RESTORESMS", "Eingangsspannung wieder hergestellt"},
            {"EVENT_COMM_NORMALSMS",    "Kommunikation mit USV normal"},
            {"EVENT_MONITOR_BOOTSMS", "Agent gestartet"},
            {"EVENT_MONITOR_STOPSMS", "Agent gestoppt"},
            {"EP_SystemBeShutdownSMS", "System wird herunterfahren"},
            {"EP_SystemBeShutdownByOtherAgentSMS", "System wird von anderem Agents heruntergefahren"},
            {"EP_DayCloseSMS", "Bestimmtes Datum USV Shutdown"},
            {"EP_WeekCloseSMS", "W\u00f6chentlicher USV Shutdown"},
            {"EP_SelfTestStartSMS", "Selbsttest gestartet"},
            {"EP_SelfTestCancelSMS", "Selbsttest annulliert"},
            {"EP_SelfTestEndSMS", "Selbsttest beendet"},
            {"EP_DayTestStartSMS", "Bestimmtes Datum Selbsttest gestartet"},
            {"EP_DayTestCancelSMS", "Bestimmtes Datum Selbsttest annulliert"},
            {"EP_DayTestEndSMS", "Bestimmtes Datum Selbsttest beendet"},
            {"EP_MonthTestStartSMS", "monatlicher Selbsttest gestartet"},
            {"EP_MonthTestCancelSMS", "monatlicher Selbsttest annulliert"},
            {"EP_MonthTestEndSMS", "monatlicher Selbsttest beendet"},
			{"Event_Broadcast_KeepTimeOutSMS", "Die Garantiezeitraum ist abgelaufen (Bitte pr\u00fcfen Sie die USV oder Batterie)."},
			{"Event_Broadcast_KeepTimeNearOutSMS", "USV Garantiezeitraum ist geringer als ein Jahr. (Bitte pr\u00fcfen Sie die USV oder die Batterie)."},
                        {"Event_ID_EventLogFullAlarmSMS", "Datenprotokoll hat maximale Eintr\u00e4ge erreicht"},
		
                        { "Event_IsolationSMS", "USV ist getrennt"},
                        { "Event_FreeFrom_IsolationSMS", "USV Trennung aufgehoben"},
                        {"EVENT_OVERLOADSMS", "USV Last: \u00dcberlast"},
			{"MainLayout5UPSStatus1SMS", "USV normal"},
                        {"EP_UPSFailSMS", "USV Fehler"},
                        {"StatusUpsOutputOffSMS", "USV Ausgang Aus"},
                        {"EP_EMDTempHighSMS", "EMD Temperatur \u00fcber hohem Einstellwert"},
                        {"EP_EMDTempNotHighSMS", "EMD Temperatur nicht \u00fcber hohem Einstellwert"},
                        {"EP_EMDTempLowSMS", "EMD Temperatur unter niedrigem Einstellwert"},
                        {"EP_EMDTempNotLowSMS", "EMD Temperatur nicht unter niedrigem Einstellwert"},
                        {"EP_EMDHumHighSMS", "EMD Feuchtigkeit \u00fcber hohem Einstellwert"},
                        {"EP_EMDHumNotHighSMS", "EMD Feuchtigkeit nicht \u00fcber hohem Einstellwert"},
                        {"EP_EMDHumLowSMS", "EMD Feuchtigkeit unter niedrigem Einstellwert"},
                        {"EP_EMDHumNotLowSMS", "EMD Feuchtigkeit nicht unter niedrigem Einstellwert"},
                        {"EP_EMDAlarm1ActiveSMS", "EMD Alarm-1 Aktiviert"},
                        {"EP_EMDAlarm1InactiveSMS", "EMD Alarm-1 Nicht aktiv"},
                        {"EP_EMDAlarm2ActiveSMS", "EMD Alarm-2 Aktiviert"},
                        {"EP_EMDAlarm2InactiveSMS", "EMD Alarm-2 Nicht aktiv"},
                        {"EP_EMDAlarmActiveSMS", "EMD Alarm aktiviert"},
                        {"EP_EMDAlarmInactiveSMS", "EMD Alarm Nicht aktiv"},
                        {"EP_RC_ReplaceBattery", "Batterie Austausch wird empfohlen"},
                        {"EP_RC_BuyUPS", "Eine gr\u00f6\u00dfere USV wird f\u00fcr Ihre Leistung empfohlen"},
                        {"EP_RC_SignAgreement", "Wartungsvertrag wird empfohlen"},
                        {"Event_Isolation", "USV ist isoliert"},
                        {"Event_FreeFrom_Isolation", "USV Trennung aufgehoben"},
			{"Vendor", "Lieferant"},
			{"Version", "Version"},
			{"SerialNumber", "Seriennummer #"},
			{"SerciveTag", "USV Service Tag"},
			{"Timestamp", "Zeitstempel"},
			{"PeakHeadroom", "Spitzenwert Leistungsreserve"},
			{"PeakHeadroomTimestamp", "Spitzenwert Leistungsreserve Zeitstempel"},
			{"PeakConsumption", "Spitzenverbrauch"},
			{"PeakTimestamp", "Spitzenwert Zeitstempel"},
			{"PresentConsumption", "Aktueller Verbrauch"},
			{"CumulativeConsumption", "Kumuliert"},
			{"CumulativeTimestamp", "Kum. Zeitstempel"},
			{"PresentHeadroom", "Leistungsreserve"},
			{"Link", "Link"},
			{"OnLine", "Online"},
			{"OffLine", "Offline"},
    	        {"ShutdownOnRemainingTime", "Shutdown wenn die restliche Batteriezeit niedrig ist"},
    	        {"ShutdownOnRemainingTime2", "Sek"},
    		{"Delay", "Verz\u00f6gerung"},
		{"MSG_POWER_FAIL3", "#UPS# Eingangsversorgung fehlgeschlagen."},
    	{"search.device.title", "Ger\u00e4t suchen"},
    	{"search.device", "Ger\u00e4t suchen"},
    	{"search", "Suche"},
    	{"cancel", "Annullieren"},
    	{"close", "Schlie\u00dfen"},
    	{"searching", "Monitor sucht gerade"},
    	{"cancel.search", "Suche annullieren"},
    	{"found.device", "Ger\u00e4t wurde gefunden:"},
    	{"added.device", "Hinzugef\u00fcgtes Ger\u00e4t:"},
    	{"startip", "IP Starten"},
    	{"endip", "IP Ende"},
    	{"port", "Port"},
    	{"read.community", "\u00d6ffentliche Gemeinschaft"},
    	{"invalid.ip", "IP Adresse ung\u00fcltig."},
    	{"endip.less.startip", "Ung\u00fcltiger IP Adressbereich."},
    	{"invalid.port", "Port ist ung\u00fcltig"},
    	{"maxdevice.limit", "Begrenzung der max. Ger\u00e4teanzahl"},

    	{"protocol.iptype", "Protokollart"},
    	{"protocol.ipv4", "Protokoll IPv4"},
    	{"protocol.ipv6", "Protokoll IPv6"},
    	{"address.ipv6", "IP Adresse"},

		{"MSG_CONTROLPOWERON", "USV Steuerung Stromversorgung EIN"},
		{"MSG_ONMANUALBYPASS", "Manueller Bypass aktiv"},
		{"MSG_HIGHEFFICIENCY", "Wirkungsgradoptimierung aktiv"},
		{"MSG_ONBUCK", "Buck / Einangs-Spannungsreduzierung aktiv"},
		{"MSG_ONBOOST", "Boost / Eingangs-Spannungsverst\u00e4rkung aktiv"},
		{"MSG_ABMCHARGING", "ABM-Status: Ladung"},
		{"MSG_ABMFLOATING", "ABM-Status: Schwebeladung"},
		{"MSG_ABMRESTING", "ABM-Status: Ruhezustand"},
		{"MSG_ABMOFF", "ABM-Status: AUS"},
		{"MSG_CLOCKSETDONE", "USV-Uhr wurde zur\u00fcckgestellt"},
		{"MSG_TOBYPASSCOMMAND", "Wechsle auf Bypass"},
		{"MSG_FROMBYPASSCOMMAND", "Verlasse Bypass"},
		{"MSG_ONCOMMAND", "Ein Kommando"},
		{"MSG_OFFCOMMAND", "Aus Kommando"},
		{"MSG_BATTERYDISCONNECT", "Batterie getrennt"},
		{"MSG_SHUTDOWNIMMINENT", "Shutdown bevorstehend"},
		{"MSG_BATTERYTESTFAILED", "Batterie Test gescheitert"},
		{"MSG_SERVICEBATTERY", "Service Batterie"},
		{"MSG_UTILITYNOTPRESENT", "Kein Eingangsstrom verhanden"},
		{"MSG_BYPASSNOTAVAILABLE", "Bypass nicht verf\u00fcgbar"},
		{"MSG_ACOVERVOLTAGE", "Eingang AC \u00dcberspannung"},
		{"MSG_ACUNDERVOLTAGE", "Eingang AC Unterspannung"},
		{"MSG_OVERUNDERFREAUENCY", "Eingang Unter-/\u00dcberfrequenz"},
		{"MSG_SITEWIRING", "Problem mit Verkabelung"},
		{"MSG_REMOTEEPO", "Fern-Not-Aus (Remote Emergency Power-off, REPO)"},
		{"MSG_OVERLOADL2", "\u00dcberlastung L2"},
		{"MSG_OVERLOADL3", "\u00dcberlastung L3"},
		{"MSG_BATTERYOVERVOLTAGE", "Batterie DC \u00dcberspannung"},
		{"MSG_CHARGERFAILURE", "Ladeger\u00e4t Fehler"},
		{"MSG_INVERTEROVERVOLTAGE", "Wechselrichter AC \u00dcberspannung"},
		{"MSG_INVERTERUNDERVOLTAGE", "Wechselrichter AC Unterspannung"},
		{"MSG_RECTIFIEROVERCURRENT", "\u00dcberstrom Gleichrichter Eingang"},
		{"MSG_INVERTEROVERCURRENT", "\u00dcberstrom Inverter Ausgang"},
		{"MSG_DCLINKOVERVOLTAGE", "DC Zwischenkreis-\u00dcberspannung"},
		{"MSG_DCLINKUNDERVOLTAGE", "DC Zwischenkreis-\u00dcnterspannung"},
		{"MSG_INVERTERFAULT", "Inverter Fehler"},
		{"MSG_RECTIFIERFAULT", "Gleichrichter Fehler"},
		{"MSG_SHORTCIRCUIT", "Kurzschluss Ausgang"},
		{"MSG_HEATSINKOVERTEMP", "K\u00fchlk\u00f6rper \u00dcbertemperatur"},
		{"MSG_EEPROMFAULT", "schwerwiegender EEPROM Fehler"},
		{"MSG_FANFAILURE", "Ventilatorfehler"},
		{"MSG_DCLINKIMBALANCE", "DC Zwischenverkreis unausgeglichen"},
		{"MSG_BYPASSOVERVOLTAGE", "Bypass AC \u00dcberspannung"},
		{"MSG_BYPASSUNDERVOLTAGE", "Bypass AC Unterspannung"},
		{"MSG_BYPASSOVERUNDERFREQ", "Bypass Unter-/\u00dcberfrequenz"},

		{"ResetPeakConsumption", "Reset Spitzenverbrauch Watt"},
		{"ResetCumulativeConsumption", "Reset kummulativen Verbrauch Watt"},
		{"ResetPeakHeadroom", "Reset Spitzenwerte Leistungsreserve Watt"},
		{"SendDailyEmail", "t\u00e4glich E-Mail senden an: "},
		{"WrongTimeFormat", "Das Format oder der Wert ist ung\u00fcltig."},
		{"DialogShutdownTime", "Batterie-Entlade-Erlaubnis f\u00fcr"},
		{"RedundantPowerSourcesSet", "Redundante USV-Eingangs-Einstellung"},
		{"RedundantPowerSourcesGroup", "Redundante USV-Eingangs-Gruppe"},
		{"OutletControl", "Steuerung Lastsegmente"},
		{"MinimunBatteryChargeLevel", "Minimale Ladekapazit\u00e4t Batteri"},
		{"ShutdownTimer", "Shutdown-Timer (-1 bis 32767 Sekunden)"},
		{"StartupTimer", "Start-Timer (-1 bis 32767 Sekunden)"},
		{"ManualShutdown", "Manueller Shutdown"},
		{"ManualStartup", "Manueller Start"},
		{"ApplyAllOutlets", "Anwenden auf alle Lastsegmente"},
		{"ImportConfiguration", "Import Konfiguration..."},
		{"ExportConfiguration", "Export Konfiguration..."},
		{"ConfigurationFilename", "Konfigurationsdatei"},
		{"DELL_SOFTWARE_NAME", "USV Management Software"},
		{"MSG_ABMDISCHARGING", "ABM-Status Entladen"},
		{"MainLayout5KWH", "kWh"},
		{"PortInUse", "Port #PORT# wird bereits verwendet. Bitte beenden Sie das Programm und f\u00fchren einen Neustart der Anwendung durch, um die Netzwerk-Ports zu wechseln."},
                {"TestResultScheduled", "geplante Pr\u00fcfung"},
                {"Export", "Export"},
                {"RecentEvents", "Letzte Ereignisse"},
                {"DialogAboutLabel5", "Contoso website:"},
                {"DialogAboutLabel7", "Fabrikam website:"},
                {"DialogAboutLabel8", "http://www.contoso-cn.example"},
                {"DialogAboutLabel9", "http://www.contoso.example"},
                {"DialogAboutLabel10", "http://www.fabrikam.example"},
                {"DialogAboutLabel2", "Developed for Fabrikam and Contoso"},
		{"DialogAboutLabel3", "Copyright(C) 1999-2009 CONTOSO INDUSTRIES"},
                {"DialogAboutHKLabel3", "Copyright(C) 1999-2005 CONTOSO"},
		{"DialogAboutLabel2ForEaton", "Developed for Tailspin"},
		{"DialogAboutLabel3ForEaton", ""},
		{"DialogAboutLabel5ForEaton", "Tailspin website :"},
		{"DialogAboutLabel7ForEaton", ""},
		{"DialogAboutLabel8ForEaton", "http://www.litware.example/"},
		{"DialogAboutLabel9ForEaton", "http://www.tailspin.example/"},
		{"DialogAboutLabel10ForEaton", ""},
                {"DELL_SOFTWARE_NAME", "UPS Management Software"},
                {"EVENT_NONE", ""},
                {"DialogTestAdd_EachMonth", ""},
                {"DialogTestAdd_Each", ""},
                {"YEAR_MSG", ""},
                {"MONTH_MSG", ""},
                {"DAY_MSG", ""},
                {"MSG_OUTPUTOFF", "Ausgang Aus"},
                {"BPS_V", "BPS-V"},
                {"BPS_F", "BPS-F"},
                {"PoweredBy", "Versorgt durch"},
                {"UPSNotAcceptSetting", "ist f\u00fcr schreibgesch\u00fctzte Vorg\u00e4nge konfiguriert. Aktivieren Sie \"Befehle von serieller Schnittstelle steuern\" \nim Men?\"USV-Einstellungen\" und versuchen Sie es erneut."},
                {"MSG_OUTLET1_ON", "Lastsegment 1 geschlossen"},
                {"MSG_OUTLET1_OFF", "Lastsegment 1 offen"},
                 {"MSG_OUTLET2_ON", "Lastsegment 2 geschlossen"},
                 {"MSG_OUTLET2_OFF", "Lastsegment 2 offen"},
                {"Dialog_EmailContentConfiguration", "Inhaltskonfiguration per E-Mail senden"},
                {"HostName", "Host-Name"},
                {"QuickTest", "Quick Selbsttest"},
                
                {"nmc.snmp.disable.ips", "NMK SNMP Deaktivierte IP-Adressen"},
                {"nmc.snmp.not.enable", "Aktivieren Sie NMK SNMP"},
                { "nmc.read.community.error", "Pr\u00fcfen Sie NMK SNMP Lese-Community."},
                {"TestScheduledInfo", "Der Befehl Batterietest planen wurde erfolgreich an die USV gesendet.  Der Batterietest wird ausgef\u00fchrt, sobald die Batterien ihren maximalen Ladestand erreicht haben und alle Voraussetzungen f\u00fcr den Batterietest erf\u00fcllt sind."},
                {"TestNotAcknowledgedInfo", "Der Befehl Batterietest planen wurde von der USV nicht erkannt.  Versuchen Sie es erneut."},
                {"SendTestCommand", "Der Befehl Batterietest wurde erfolgreich an die USV gesendet."},
                {"DialogEventSetting1_SystemLog", "System Log(S)"},
                {"Meter_Input_Freq", "Input Frequency"},
                {"Meter_Input_Volt", "Input Voltage"},
                {"Meter_Output_Volt", "Output Voltage"},
                {"Meter_Output_Load", "Output Load"},
                {"Meter_Battery_Capacity", "Battery Charge"},
                {"Meter_Battery_Volt", "Battery Voltage"},
                {"Meter_Battery_Standard", "On Battery"},
                {"Meter_Temperature", "Temperature"},
                {"Meter_Output_Freq", "Output Frequency"},
                {"Meter_Output_Power", "Output Power"},
        {"Dialog_UPSCtlPara_AdjustGroup", "Adjust Output Voltage"},
        {"Dialog_UPSCtlPara_Note", "Note: Turn off UPS before adjusting the output voltage rating!"},
        {"DialogAboutLabelGE", "EP Series OS Shutdown Software Version:"},

    };
}
