/*
 * Supplies the Portuguese user-interface, event and warning text for the pelrenex.ExMessage bundle
 * as one static table of key/value pairs, which it hands to ListResourceBundle through
 * getContents. The table is the class's only state. The class adds no lookup logic of its own, so
 * key resolution, caching and parent fallback all come from ListResourceBundle. Entries are
 * grouped under comment headers that name a menu, dialog or feature. Several values carry
 * hash-delimited tokens such as #HOST#, #TIME#, #NAME#, #UPS# and #PORT#, which this class keeps
 * only as literal text.
 */
package pelrenex;

import java.util.ListResourceBundle;

/**
 * Portuguese bundle that ResourceBundle.getBundle picks for base name "pelrenex.ExMessage" when the
 * locale's language is "pt". A key missing here is looked up in the parent bundles in the usual
 * fallback chain. getString throws MissingResourceException only when no bundle in that chain
 * holds the key. Keys must match the other language files exactly, including case: "MenuUPSExit"
 * and "menuAutoSearchUPS" are different keys, and so are "ButtonSelectAll" and "buttonSelectAll".
 */
public class ExMessage_pt extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when it first needs a key and builds its internal lookup map
   * from the rows it returns. Later getString or getObject calls on the same bundle instance go to
   * that map rather than back to this method. Keys that are absent from the map are then resolved
   * through the parent bundles, not here.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every call sees the same rows. Any
    // change made to the array before the bundle builds its lookup map would change what the
    // bundle serves. Once that map is built, later edits to the array are not reflected in
    // lookups.
    return contents;
  }

  /**
   * Each row must be a two-element array holding a String key and a non-null value.
   * ListResourceBundle casts the key to String and rejects a null key or value with
   * NullPointerException when it builds its map. Rows go into the map in array order, so when a
   * key appears twice the later row replaces the earlier one. For example, DialogShutdownTime
   * first maps to Portuguese text and later to "Allow battery to discharge for", so the English
   * text is what lookups return. MenuUPSExit, EP_Contrary and the MSG_ communication and power
   * messages repeat in the same way. Tokens such as #TIME# must stay spelled exactly as they are.
   */
  static final Object[][] contents = new Object[][] {

      // Menu UPS(U):
      {
      "NO_UPS_FOUND", " Dispositivo n\u00e3o encontrado"}, {
      "COMMUNICATION_LOST",
      "Comuniaca\u00e7\u00e3o interrompida. Verifique liga\u00e7\u00e3o e configura\u00e7\u00e3o de COM"},
      {
      "POWER_RESTORE", "Retorno de energia, HOST #HOST# alimentado pela rede"},
      {
      "COMMUNICATION_RESTORE", "Retorno de comunica\u00e7\u00e3o."}, {
      "POWER_FAILURE", "Falha de energia, HOST #HOST# ser\u201e1\u00a47 desligado dentro de #TIME#!"},
      {
      "BATTERY_LOW", "Bateria baixa, HOST #HOST# est\u201e1\u00a47 a ser fechado!"}, {
      "ALARM", "ALARME, HOST #HOST# ser\u201e1\u00a47 desligado dentro de #TIME#!"},
      {
      "SHUTDOWN", "HOST #HOST# est\u201e1\u00a47 a ser fechado."}, {
      "START_CLIENT_DELAY", "Fecho: Notifica\u00e7\u00e3o de esta\u00e7\u00f5es de trabalho para fecho, espera de #TIME# seg."},
      {
      "EVENT_NONE", ""}, {"UPS_FAIL", "Falha na UPS"}, {
      "EVENT_POWER_FAILURE", "Falha de energia na entrada da UPS"}, {
      "EVENT_COMM_LOST", "Perdida comunica\u00e7\u00e3o com a UPS"}, {
      "EVENT_COMM_NORMAL", "Comunica\u00e7\u00e3o com a UPS normal"}, {
      "EVENT_POWER_RESTORE", "Retorno de energia na entrada da UPS"}, {
      "EVENT_BATTERY_LOW", "Bateria da UPS baixa"}, {
      "EVENT_BATTERY_EXHAUST", "Fim Tempo Autonomia"}, {
      "EVENT_SHUTDOWN", "Sistema fechado"}, {
      "EVENT_MONITOR_BOOT", "Arranque de Agente"}, {
      "EVENT_MONITOR_STOP", "Paragem de Agente"}, {
      "EVENT_OUTPUT_NORMAL", "Sa\u00edda: Modo normal"}, {
      "EVENT_OUTPUT_OFF", "Sa\u00edda: Sa\u00edda desligada"}, {
      "EVENT_ON_BATTERY", "Sa\u00edda UPS: Em baterias"}, {
      "EVENT_OVERLOAD", "Carga da UPS: Sobrecarga"}, {
      "EVENT_LOAD_NORMAL", "Carga da UPS: Normal"}, {
      "EVENT_BOOST", "Sa\u00edda da UPS: Modo eleva\u00e7\u00e3o"}, {
      "EVENT_BUCK", "Sa\u00edda UPS: Modo redu\u00e7\u00e3o"},
      {
      "EVENT_BATTERY_RETURN_NORMAL", "Baterias da UPS: Retorno a normal"},
      {
      "EVENT_TEST_PASSED", "Auto-Diagn\u00f3stico da UPS: Fim"}, {
      "EVENT_TEST_FAILED", "Auto-Diagn\u00f3stico da UPS: Falha"}, {
      "EVENT_TEST_ABORTED", "Auto-Diagn\u00f3stico da UPS: Abortado"}, {
      "EVENT_TESTING", "Auto-Diagn\u00f3stico da UPS: Em teste"}, {
      "EVENT_BYPASS", "Sa\u00edda da UPS: Modo bypass"}, {
      "EVENT_DAYWARNCLOSE", "Aviso de fecho da UPS em data especial"}, {
      "EVENT_WEEKWARNCLOSE", "Aviso de fecho semanal da UPS"}, {
      "EVENT_AGENTSTOP", "Paragem de Agente"}, {
      "EVENT_SHUTDOWNBYOTHER", "Fecho: Sistema foi fechada por outro agente"}, {
      "EVENT_DAYCLOSE", "Paragem da UPS em data especial"}, {
      "EVENT_WEEKCLOSE", "Parar UPS Semanalmente"},
      {
      "EVENT_TESTSTART", "Auto-Diagn\u00f3stico da UPS: Inicio"}, {
      "EVENT_TESTCANCEL", "Auto-Diagn\u00f3stico da UPS: Cancelar"},
      {
      "EVENT_DAYTESTSTART", "Auto-Diagn\u00f3stico da UPS em data especial: In\u00edcio"}, {
      "EVENT_DAYTESTCANCEL", "Auto-Diagn\u00f3stico da UPS em data especial: Cancelar"}, {
      "EVENT_DAYTESTEND", "Auto-Diagn\u00f3stico da UPS em data especial: Fim"}, {
      "EVENT_MONTHTESTBEGIN", "Auto-Diagn\u00f3stico mensal da UPS: In\u00edcio"},
      {
      "EVENT_MONTHTESTCANCEL", "Auto-Diagn\u00f3stico mensal da UPS: Cancelar"}, {
      "EVENT_MONTHTESTEND", "Auto-Diagn\u00f3stico mensal da UPS: Fim"},

      // Menu Preference
      {
      "MenuPreference", "Prefer\u00eancia(P)"}, {
      "MenuBottomImage", "Imagem Inferior(B)"}, {
      "MenuBINone", "Nenhum(N)"}, {
      "MenuBIColor", "C\u00f4r(O)"}, {
      "MenuBIGradient", "Tonalidade(A)"}, {
      "MenuBIText", "Texto(X)"}, {
      "MenuBIGrid", "Gelha(R)"}, {
      "MenuBIPicture", "Imagem(P)"}, {
      "MenuPreferenceTemp", "Temperatura(E)"}, {
      "MenuTempC", "C"}, {
      "MenuTempF", "F"}, {
      "MenuPreferenceDateFormat", "Formato de Data(F)"}, {
      "MenuYYMMDD", "YY/MM/DD"}, {
      "MenuMMDDYY", "MM/DD/YY"}, {
      "MenuDDMMYY", "DD/MM/YY"}, {
      "MenuHelp", "Ajuda(H)"}, {

      // Menu Help
      "MenuHelpAbout", "Acerca(A)"}, {

      // Menu Exit
      "MenuUPSExit", "Sa\u00edr"}, {

      // ToolBar
      "ToolBarDownPara", "Parametros de Fecho"}, {
      "ToolBarCalendar", "Ver Agendamento"}, {
      "ToolBarEvtAct", "Ac\u00e7\u00e3o de Evento"}, {
      "ToolBarEvtLog", "Ficheiro de Eventos"}, {
      "ToolBarPrint", "Imprimir"}, {
      "ToolBarDataLog", "Registo de Dados"}, {
      "ToolBarHelp", "Ajuda"}, {

      // MainButtom
      "MainIdentModel", "Modelo:"}, {
      "MainInputVolt", "Volt:"}, {
      "MainInputFreq", "Freq:"}, {
      "MainBatteryV", "V"}, {
      "MainBatteryTemp", "Temp:"}, {
      "MainBatteryC", "C"}, {
      "MainBatteryF", "F"},

      // Main Table
      {
      "MainBatteryCapacity", "Capacidade"}, {
      "MainOutputLoad", "Carga"}, {
      "MainOnBattery", "Modo Baterias"},

      // Main Button Area
      {
      "ButtonTest", "Testar"}, {
      "StatusInputNormal", "Entrada de Energia Normal"}, {
      "StatusInputBad", "Entrada Anormal"}, {
      "StatusNoLocalAgent", "Sem Agente Local"}, {
      "StatusNoRemoteAgent", "Sem Agente Remoto"}, {
      "StatusCommLost", "Perdida Comunica\u00e7\u00e3o"}, {
      "StatusOutputOnBattery", " Em Baterias "}, {
      "StatusOutputOverload", "Sobrecarga na Sa\u00edda"}, {
      "StatusOutputNormal", "Sa\u00edda Normal"}, {
      "StatusOutputBypass", "Modo Bypass"}, {
      "StatusBatteryBad", "Baterias Danificadas"}, {
      "StatusBatteryLow", "Bateria baixa"}, {
      "StatusBatteryNormal", "Bateria Normal"}, {
      "StatusUpsOutputOff", "Sa\u00edda da UPS Desligada"},

      // Dialog Buttom
      {
      "DialogOK", "OK"}, {
      "DialogCancel", "Cancelar"}, {

      // Menu Download Settings
      "DialogChangeSettings", "Configura\u00e7\u00e3o de Fecho"}, {
      "DialogCommPort", "Porto COM:"}, {
      "DialogCommPortTitle", "Configura\u00e7\u00e3o Porto Comunica\u00e7\u00e3o"}, {
      "DialogTimeGroup", "Configura\u00e7\u00e3o de Tempos"}, {
      "DialogShutdownTime", "Tempo Autonomia"}, {
      "DialogUPSOffDelay", "Tempo de Fecho de sistema"}, {
      "DialogAlarmInterval", " Tempo de intervalo entre Avisos de Fecho "}, {
      "DialogAlarmDelay", "Aviso inicial antes de Fecho Agendado"}, {
      "DialogMin", "minuto"}, {
      "DialogSec", "segundo"}, {
      "DialogDefault", "Padr\u00e3o"}, {
      "DialogShutdownGroup", "Op\u00e7\u00f5es de Fecho"}, {
      "DialogShutdownByAgent", "Fecho Remoto por Agente"}, {
      "DialogShutdownFile", "Executar Ficheiro de Comandos antes de Fecho"}, {
      "DialogMaxExecTime", "Tempo max. de execu\u00e7\u00e3o Ficheiro de Fecho"}, {
      "DialogShutdownParameter", "Condi\u00e7\u00f5es de Fecho"}, {
      "DialogAlarmParameter", "Parametros de Aviso de Fecho"}, {
      "DialogAdvance", "Avan\u00e7ado"}, {
      "DialogBrowse", "Procura.."}, {
      "DialogFileDialog", "Ficheiro de Di\u00e1logo"},

      // Menu Email Function
      {
      "DialogEMailSettings", "Configura\u00e7\u00e3o EMail"}, {
      "DialogMailTo", "Utilizador SMTP"}, {

      // SMTP Server

      "DialogSMTPServer", "Servidor SMTP"},

      // Menu Advance
      {
      "DialogAdvanceSettings", "Configura\u00e7\u00e3o Avan\u00e7ada"}, {
      "DialogGeneral", "Geral"}, {
      "DialogToolBar", "Barra de Ferramentas"}, {
      "DialogBottomImage", "Imagem Inferior"}, {
      "DialogTime", "Hora"}, {
      "DialogMS", "ms"}, {
      "DialogToolBarAdvance", "Configura\u00e7\u00e3o Avan\u00e7ada(V)"}, {
      "DialogBIColor", "C\u00f4r"}, {
      "DialogBITextBackground", "C\u00f4r de fundo"}, {
      "DialogBIGridOffset", "Offset"}, {
      "DialogBIGridBackground", "C\u00f4r de fundo"}, {
      "DialogBIApply", "Aplicar"}, {
      "DialogGeneralText", "C\u00f4r de Texto Geral"}, {
      "DialogDataText", "C\u00f4r de Texto de Dados"}, {
      "DialogWarnText", "C\u00f4r de Texto de Aviso"}, {
      "DialogAutoSearch", "Auto Procura"},

      // Working calendar
      {
      "DialogSunday", "Domingo"}, {
      "DialogMonday", "Segunda-Feira"}, {
      "DialogTuesday", "Ter\u00e7a-Feira"}, {
      "DialogWednesday", "Quarta-Feira"}, {
      "DialogThursday", "Quinta-Feira"}, {
      "DialogFriday", "Sexta-Feira"}, {
      "DialogSaturday", "S\u00e1bado"}, {

      // Time Cycle For Shutdown
      "DialogOnce", "\u00danico(a)"}, {

      // Time Cycle For Others
      "DialogOnce2", "\u00danico(a)"}, {
      "DialogDaily", "Di\u00e1rio"}, {
      "DialogWeekly", "Semanal"}, {
      "DialogMonthly", "Mansal"}, {

      // Shutdown info
      "ScheduleCancel", "Agenda de fecho foi cancelada."}, {
      "ScheduleText1", "O sistema ser\u201e1\u00a47 fechado dento de "}, {
      "ScheduleText2", " de acordo com agenda."}, {

      // Dialog TestNow
      "DialogTestNow", "Testar Agora"}, {

      // Logs Dialog
      "DialogHistory", "Configura\u00e7\u00e3o de Grava\u00e7\u00e3o"}, {
      "DialogEventLog", "Ficheiro de Eventos"}, {
      "DialogDataLog", "Registo de Dados"}, {

      // Group Display
      "DialogMaxFileLength", "Tamanho m\u00e1x. do ficheiro"}, {
      "DialogBytes", "byte(s)"}, {
      "DialogSecs", "seg(s)"}, {
      "DialogRecordInterval", "Intervalo de grava\u00e7\u00e3o"}, {
      "DialogEventViewLog", "Ver Ficheiro"}, {
      "DialogDataViewLog", "Ver Ficheiro"}, {
      "DialogEventLogViewer", "Visualizador Ficheiro de Eventos"}, {
      "DialogRecordNo", "Registo Num:"}, {
      "DialogEventLogDate", "DATA"}, {
      "DialogEventLogTime", "HORA"}, {
      "DialogEventType", "TIPO EVENTO"}, {
      "DialogEventLogDelete2", "APAGAR"}, {
      "DialogNext", "Seguinte"}, {
      "DialogPrev", "Anterior"}, {
      "DialogHome", "In\u00edcio"}, {
      "DialogEnd", "Fim"}, {
      "DialogAnalyze", "Analisar"}, {
      "DialogEventLogDelete", "Apagar"}, {
      "DialogEventLogPrint", "Imprimir"}, {
      "DialogEventLogClose", "Fechar"}, {
      "DialogEventSettings", "Configura\u00e7\u00f5es"}, {
      "DialogDataLogViewer", " Visualizador Ficheiro de Dados"}, {
      "DialogDataLogIN_V", "IN-V"}, {
      "DialogDataLogOUT_V", "OUT-V"}, {
      "DialogDataLogBATT_V", "BATT-V"}, {
      "DialogDataLogIN_F", "IN-F"}, {
      "DialogDataLogOUT_F", "OUT-F"}, {
      "DialogDataLogLOAD", "LOAD"}, {
      "DialogDataLogTEMP", "TEMP"}, {

      // Menu Logs(G)
      "MenuLogs", "Ficheiro(G)"}, {
      "MenuLogsEvent", "Ficheiro de Eventos(E)"}, {
      "MenuLogsData", "Registo de Dados(D)"}, {

      // About, Please modified for each company
      "DialogAboutTitle", " Acerca #NAME#"}, {
      "DialogAboutLabel1", "#NAME# 1.c"}, {
      "DialogAboutLabel2", "Desenvolvido para Contoso e Northwind"}, {
      "DialogAboutLabel3",
      "Copyright(C) 1999-2000 NORTHWIND POWER SYSTEMS"}, {
      "DialogAboutLabel4",
      "Benvindo aos seguintes Websites para obter mais informa\u00e7\u00f5es acerca da industria de UPS\u00b4s!"}, {
      "DialogAboutLabel5", "Northwind na China Continental:"}, {
      "DialogAboutLabel6", "Northwind em Hongkong:"}, {
      "DialogAboutLabel7", "Contoso em Taiwan:"}, {
      "DialogAboutLabel8", "http://www.northwind-china.example"}, {
      "DialogAboutLabel9", "http://www.northwind.example"}, {
      "DialogAboutLabel10", "http://www.contoso.example"}, {
      "DialogAboutLabel11",
      "Aviso: este software est\u201e1\u00a47 protegido pelas leis de copyright e tratados internacionais. Reprodu\u00e7\u00e3o ou distribui\u00e7\u00e3o n\u00e3o autorizada deste software, ou de qualquer das suas partes, acarreta severa penaliza\u00e7\u00e3o civil e criminal."}, {

      // Other data
      "MainLayout2AVRMode", "Modo AVR"}, {
      "ErrorError", "ERRO"}, {
      "DialogUPSIPAddress", "Endere\u00e7o IP"}, {
      "DialogPurgeAllEventLog", "Pretende apagar todo o ficheiro de Registo de Eventos?"}, {
      "DialogPurgeAllDataLog", "Pretende apagar todo o ficheiro de Registo de Dados?"}, {
      "ButtonSelectAll", "Seleccionar Todos"}, {
      "ButtonSelectNone", "Seleccionar Nenhum(a)"}, {
      "DialogAdvanceFont", "Tipo Letra"},

      // 80PLUS
      {
      "MainLayout5Voltage", "Tens\u00e3o"}, {
      "MainLayout5Frequency", "Frequ\u00eancia"}, {
      "MainLayout5MaxVolt", "Tens\u00e3o Max."}, {
      "MainLayout5MinVolt", "Tens\u00e3o Min."}, {
      "MainLayout5Load", "Carga"}, {
      "MainLayout5Current", "Corrente"}, {
      "MainLayout5Model", "Modelo"}, {
      "MainLayout5ComPort", "Porto COM"}, {
      "MainLayout5Temperature", "Temp."}, {
      "MainLayout5StandardVolt", "Tens\u00e3o Standard"}, {
      "MainLayout5Capacity", "Capacidade"}, {
      "MainLayout5Hz", "Hz"}, {
      "MainLayout5Percent", "%"}, {

      // Status of 80plus

      "MainLayout5UPSStatus",    "Estado da dispositivo:"}, {
      "MainLayout5UPSStatus1",   "Normal"}, {
      "MainLayout5UPSStatus2",   "Entrada Anormal"}, {
      "MainLayout5UPSStatus3",   "Em Bypass"}, {
      "MainLayout5UPSStatus4",   "Falha da UPS"}, {
      "MainLayout5UPSStatus5",   "Auto-Diagn\u00f3tico"}, {
      "MainLayout5Warning",   "O sistema ser\u201e1\u00a47 fechado dentro de #TIME#!"}, {

      // Menu items for 80plus
      "MenuSystem",                "Sistema(Y)"}, {
      "MenuControl",                             " Dispositivo(U)"}, {
      "MenuControl_Immediately",             "Baterias Auto-Diagn\u00f3stico Agora(W)"}, {
      "MenuControl_CancelTest",         "Cancelar Auto-Diagn\u00f3stico da Baterias actual(C)"}, {
      "MenuControl_UPSCtlPara",       "Parametros de Controlo da Dispositivo (O)"}, {
      "MenuControl_Self",     "Baterias Auto-Diagn\u00f3stico Agenda(B)"}, {
      "MenuControl_Boot",  "UPS On/Off Agenda(F)"}, {
      "MenuControl_Calendar",       "Ver Agendamento(V)"}, {

      "MenuSetup",                  "Ferramentas(T)"}, {
      "MenuSetupByManagement", "Utiliza\u00e7\u00e3o como Administrador(A)"}, {
      "MenuSetupEventSetup",          "Ac\u00e7\u00e3o de Evento(E)"}, {
      "MenuSetupShutdownArgument",        "Parametros de Fecho(D)"}, {
      "MenuSetupRecords",                     "Configura\u00e7\u00e3o de Grava\u00e7\u00e3o(O)"}, {
      "MenuSetupSMTPSetup",                  "Configura\u00e7\u00e3o EMail(M)"}, {
      "MenuSetupCOMPortSetup",             "Configura\u00e7\u00e3o Porto COM(R)"}, {
      "MenuSetupAgentPermissionSetup", "Modifique Password de Administrador(M)"}, {

      "MenuCustomAgent",             "Monitorizar dispositivo remota(M)"}, {

"MenuMonitor",            "Monitorizar(I)"}, {
      "MenuUPSExit",        "Sa\u00edr(X)"}, {
      "MenuHelpContent",                      "Conte\u00fado(O)"}, {
      // for Melon Agent, manual add
      "Dialog_ManualAgent",                         "Monitorizar dispositivo remota"}, {
      "Dialog_ManualGroup",                         "Inserir Endere\u00e7o IP do agente"}, {
        "Dialog_ManualComputer",               "Nome do Computador"}, {
        "Dialog_ManualIP",               "Endere\u00e7o IP"}, {
      // for Melon Agent, Status description
      "Dialog_Status_CommLost",                     "Comunica\u00e7\u00e3o Interrompida"}, {
      "Dialog_Status_BatLow",                       "Bateria baixa"}, {
      "Dialog_Status_UPSFail",                      "Falha da UPS"}, {
      "Dialog_Status_Overload",                     "Sobrecarga"}, {
      "Dialog_Status_ACFail",                       "Falha de Energia na Entrada"}, {
      "Dialog_Status_Bypass",                       "Em Bypass"}, {
      "Dialog_Status_Normal",                       "Normal"}, {
        "Dialog_Status_Local",                       "Local"}, {

      "Dialog_Root",          "Administrador"}, {
      "Dialog_RootPassword",              "Password:"}, {

      "DialogBatteryLowShutdown", "Iniciar Fecho Imediatamente se Bateria Baixa"}, {
      "DialogEventSetting1", "Ac\u00e7\u00e3o de Evento"}, {
      "DialogEventSetting1_Event_List", "Lista de Eventos"}, {
      "DialogEventSetting1_Record", "Grava\u00e7\u00e3o"}, {
      "DialogEventSetting1_NotifyCustomer", "Notificar Cliente"}, {
      "DialogEventSetting1_Broadcast", "Difus\u00e3o"}, {
      "DialogEventSetting1_Mail", "EMail"}, {
      "DialogEventSetting1_AllUser", "Todos Utilizadores"}, {
      "DialogEventSetting1_InternalUser", "Domain User"}, {
      "DialogEventSetting1_UserSetup", "Configura\u00e7\u00e3o Utilizador Especial"}, {

      "Dialog_Manager_Title", "Password de Administrador Configura\u00e7\u00e3o"}, {
      "Dialog_Manager_Password", "Password:"}, {
      "Dialog_Manager_Accept_Control", "Aceita Controlo Remoto(O)"}, {
      "Dialog_Manager_Confirm", "Confirmar Password:"}, {

      //for Ctrl
      "Dialog_UPSCtlPara", "Parametros de Controlo da UPS"}, {

      "Dialog_UPSCTL_FreqRange", "Gama Frequ\u00eancia Entrada"}, {
      "Dialog_UPSCTL_VoltRange", "Gama Tens\u00e3o em Bypass"}, {
      "Dialog_UPSCTL_LowLimitFreq", "Limite Inferior(40.0 -- 49.0)"}, {
      "Dialog_UPSCTL_HighLimitFreq", "Limite Superior(51.0 -- 60.0)"}, {
      "Dialog_UPSCTL_LowLimitVolt", "Limite Inferior(80 -- 219)"}, {
      "Dialog_UPSCTL_HighLimitVolt", "Limite Superior(221 -- 286)"}, {
      "Dialog_UPSCTL_Panel", "Painel de Controlo"}, {
      "Dialog_UPSCTL_OFFKey1", "Permite OFF - Tecla que Permite/Rejeita Avisos Sonoros"}, {
      "Dialog_UPSCTL_OFFKey2", "Quando a UPS Trabalha em Bypass"}, {
      "Dialog_UPSCTL_ONKey1", "Permite ON - Tecla que Permite/Rejeita Avisos Sonoros"}, {
      "Dialog_UPSCTL_ONKey2", "Quando a UPS Trabalha em Baterias"}, {
      "Dialog_UPSCTL_Yes", "Sim"}, {
      "Dialog_UPSCTL_No", "N\u00e3o"}, {
      "Dialog_UPSCTL_On", "On"}, {
      "Dialog_UPSCTL_Silent", "Silenciar"}, {
      "Dialog_UPSCTL_Audible", "Aviso Sonoro"}, {
      "Dialog_UPSCTL_BypassAudible", "Aviso Sonoro de Bypass"}, {
      "Dialog_UPSCTL_BatAudible", "Aviso Sonoro de Modo Baterias"}, {
      "Dialog_UPSCTL_BatAudibleChg", "Mudar Aviso Sonoro Modo Baterias(Activo/Silenciado)"}, {
      "Dialog_UPSCTL_Operation", "Op\u00e7\u00e3o de Trabalho"}, {
      "Dialog_UPSCTL_BypassOn", "Trabalhar em Bypass quando UPS \u201e1\u00a47 Desligada"}, {
      "Dialog_UPSCTL_RebootOn", "Auto-Inicia UPS quando a tens\u00e3o de Entrada Regressa"}, {

      // Fixed Alarm IDs
      "EP_BatteryLow", "Bateria da UPS baixa"}, {
      "EP_BatteryExhaust", "Fim Tempo Funcionamento em Baterias"}, {
      "EP_UPSFail", "Falha da UPS"}, {
      "EP_OutputOverload", "Sa\u00edda da UPS em Sobrecarga"}, {
      "EP_CommLost", "Comunica\u00e7\u00e3o Interrompida"}, {
      "EP_ACFail", "Falha de Energia na Entrada"}, {
      "EP_OnBypass", "Em Bypass"}, {
      "EP_DayWarnClose", "Aviso de Paragem da UPS em Data Especial"}, {
      "EP_WeekWarnClose", "Aviso Semanal de Paragem da UPS"}, {
      "EP_LoadOverstep", "Sobrecarga instant\u00e2nea"}, {
      "EP_SelfTestFail", "Auto-Diagn\u00f3stico Falhou"}, {
        "EP_Contrary",  "Site fault"}, {
        "EP_EPROMAccessError",  "EPROM Access Error"}, {

      "EP_ACRestore", "Retorno de Energia"}, {
      "EP_CommCreate", "Criar Comunica\u00e7\u00e3o"}, {
      "EP_AgentStart", "Arranque de Agente"}, {
      "EP_AgentStop", "Paragem de Agente"}, {
      "EP_SystemBeShutdown", "Fecho de Sistema"}, {
      "EP_SystemBeShutdownByOtherAgent", "O Sistema \u201e1\u00a47 Fechado por Outro Agente"}, {
      "EP_DayClose", "Data Especial Paragem da UPS"}, {
      "EP_WeekClose", "Parar UPS Semanalmente"}, {
      "EP_SelfTestStart", "Arranque Auto-Diagn\u00f3stico"}, {
      "EP_SelfTestCancel", "Cancelar Auto-Diagn\u00f3stico"}, {
      "EP_SelfTestEnd", "Fim Auto-Diagn\u00f3stico"}, {
      "EP_DayTestStart", "Arranque Auto-Diagn\u00f3stico em Data Especial"}, {
      "EP_DayTestCancel", "Cancelar Auto-Diagn\u00f3stico em Data Especial"}, {
      "EP_DayTestEnd", "Fim Auto-Diagn\u00f3stico em Data Especial"}, {
      "EP_MonthTestStart", "Arranque Auto-Diagn\u00f3stico Mensal"}, {
      "EP_MonthTestCancel", "Cancelamento Auto-Diagn\u00f3stico Mensal"}, {
      "EP_MonthTestEnd", "Fim Auto-Diagn\u00f3stico Mensal"}, {

      // JDialogSpecialuser
      "DialogSpecialUser_NameEmpty", "Nome de Utilizador n\u00e3o pode estar vazio!"}, {
      "DialogSpecialUser_ComputerEMailEmpty", "O nome do Computador e Endere\u00e7o de Email est\u00e3o vazios!"}, {
      "DialogSpecialUser_EMailError", "Endere\u00e7o de EMail Inv\u00e1lido!"}, {
      "DialogSpecialUser_Title", "Configura\u00e7\u00e3o Utilizador Especial"}, {
      "DialogSpecialUser_Add", "Adicionar"}, {
      "DialogSpecialUser_Delete", "Remover"}, {
      "DialogSpecialUser_Change", "Modificar"}, {
      "DialogSpecialUser_TestEMail", "Testar Email"}, {
      "DialogSpecialUser_User", "Informa\u00e7\u00e3o de Utilizador"}, {
      "DialogSpecialUser_Name", "Nome de Utilizador"}, {
      "DialogSpecialUser_Computer", "Nome do Computador"}, {
      "DialogSpecialUser_EMail", "Endere\u00e7o de EMail"}, {
      "DialogSpecialUser_Note", "Nota: Para validar a fun\u00e7\u00e3o de e-mail, tem de especificar correctamente a informa\u00e7\u00e3o SMTP em Configura\u00e7\u00e3o SMTP"}, {

      // JDialogRoot
      "DialogRoot_ErrorPassword", "N\u00e3o possui permiss\u00e3o de Supervis\u00e3o!\n A Password fornecida n\u00e3o est\u201e1\u00a47 correcta ou o agente n\u00e3o permite configura\u00e7\u00e3o remota."}, {

      // JDialogAgentSet
      "DialogAgentSet_InconsistentPassword", "Confirma\u00e7\u00e3o inconsistente!"}, {

      // Strings in agent mode program
      "DialogSpecialUser_TestEMail_1", "Pretende realizar teste endere\u00e7o de email:"}, {
      "DialogSpecialUser_TestEMail_3", "?"}, {
      "DialogSpecialUser_TestEMailEnd", "O teste de mail foi iniciado. Recomenda-se consulte a sua conta de email para verificar que conseguiu receber."}, {

      // JDialogTest
      "DialogTestNow_Title", "Auto-Diagn\u00f3stico Imediato da UPS"}, {
      "DialogTestAdd_Title", "Auto-Diagn\u00f3stico da UPS"}, {
      "DialogTestAdd_StartDate", "Data de Arranque"}, {
      "DialogTestAdd_StartTime", "Hora de Arranque"}, {
      "DialogTestAdd_Test10", "Auto-Diagn\u00f3stico 10 seg."}, {
      "DialogTestAdd_TestBatteryLow", "Auto-Diagn\u00f3stico at\u201e1\u00a47 Bateria Baixa"}, {
      "DialogTestAdd_Test", "Auto-Diagn\u00f3stico"}, {
      "DialogTestAdd_Mins", "Mins."}, {
      "DialogTestAdd_EachMonth", ""}, {
      "DialogTestAdd_Days", "Dias"}, {
      "DialogTestAdd_Each", ""}, {

      // JDialogCalendar2
      "DialogCalendar2_RecordTest", "Auto-Diagn\u00f3stico"}, {
      "DialogCalendar2_RecordOnOff", "Desligar UPS"}, {
      "DialogCalendar2_DelayTest10", "Auto-Diagn\u00f3stico 10 seg."}, {
      "DialogCalendar2_DelayBatteryLow", "At\u201e1\u00a47 Bateria Baixa"}, {
      "DialogCalendar2_TitleTest", "Gestor de Teste da UPS"}, {
      "DialogCalendar2_TitleOnOff", "Gestor OnOff da UPS"}, {
      "DialogCalendar2_Title", "Visualizador Agendamento"}, {
      "DialogCalendar2_Symbol", "S\u00edmbolo"}, {
      "DialogCalendar2_Symbol1", "Desligar UPS"}, {
      "DialogCalendar2_Symbol2", "Ligar UPS"}, {
      "DialogCalendar2_Symbol3", "Teste da UPS"}, {
      "DialogCalendar2_List", "Lista de Tarefas"}, {
      "DialogCalendar2_Freq", "Tipo"}, {
      "DialogCalendar2_Date", "Data"}, {
      "DialogCalendar2_Time", "Hora de Arranque"}, {
      "DialogCalendar2_Operate", "Ligar"}, {
      "DialogCalendar2_DelayTime", "Tempo de Espera"}, {
      "DialogCalendar2_AddTest", "Adicionar Teste"}, {
      "DialogCalendar2_AddOnOff", "Adicionar UPS OnOff"}, {
      "DialogCalendar2_Day0", "Dom."}, {
      "DialogCalendar2_Day1", "Seg."}, {
      "DialogCalendar2_Day2", "Ter."}, {
      "DialogCalendar2_Day3", "Qua."}, {
      "DialogCalendar2_Day4", "Qui."}, {
      "DialogCalendar2_Day5", "Sex."}, {
      "DialogCalendar2_Day6", "S\u00e1bado"}, {

      // JDialogOnOffAdd
      "DialogOnOffAdd_Title", "On/Off UPS"}, {
      "DialogOnOffAdd_Space", "Agendamento Paragem UPS"}, {
      "DialogOnOffAdd_OffOnce", "Paragem \u00danica"}, {
      "DialogOnOffAdd_StartOnce", "Arranque \u00fanico"}, {
      "DialogOnOffAdd_OffWeek", "Paragem Semanal"}, {
      "DialogOnOffAdd_StartWeek", "Arranque Semanal"}, {
      "DialogOnOffAdd_OffTime", "Tempo de Paragem"}, {
      "DialogOnOffAdd_OnTime", "Tempo de Arranque"}, {

      // Warning
      "Warn_Early", "N\u00e3o pode agendar uma ac\u00e7\u00e3o para data anterior \u201e1\u00a47 actual!"}, {
      "Warn_ONOFF_OUTRANGE", "O tempo entre in\u00edcio e fim est\u201e1\u00a47 fora de limites (1 ~ 9999 minutos)! Corrigir por favor!"}, {
      "Warn_Conflict", "Esta ac\u00e7\u00e3o entra em conflito com outra ac\u00e7\u00e3o agendada! Corrigir por favor."}, {
      "Warn_ONOFF_FULL", "Agendamento abortado por este tipo de agenda ter excedido 40 registos!"}, {
      "Warn_TEST_FULL", "Agendamento abortado por este tipo de agenda ter excedido 20 registos!"}, {

      "Warn_OutRange1", "'s os dados introduzidos est\u00e3o fora de limites "}, {
      "Warn_OutRange2", "s dados inv\u00e1lidos!\nIt ser\u201e1\u00a47 configurado para o valor padr\u00e3o."}, {
      "Warn_OutRange3", "\nIt ser\u201e1\u00a47 configurado para o m\u00e1ximo."}, {
      "Warn_OutRange4", "\nIt ser\u201e1\u00a47 configurado para o m\u00ednimo."}, {

      "Start", "Arranque"}, {

      "WEEK_MSG_01", "Domingo"}, {
      "WEEK_MSG_02", "Segunda-Feira"}, {
      "WEEK_MSG_03", "Ter\u00e7a-Feira"}, {
      "WEEK_MSG_04", "Quarta-Feira"}, {
      "WEEK_MSG_05", "Quinta-Feira"}, {
      "WEEK_MSG_06", "Sexta-Feira"}, {
      "WEEK_MSG_07", "S\u00e1bado"}, {

      "MONTH_MSG_01", "Janeiro"}, {
      "MONTH_MSG_02", "Fevereiro"}, {
      "MONTH_MSG_03", "Mar\u00e7o"}, {
      "MONTH_MSG_04", "Abril"}, {
      "MONTH_MSG_05", "Maio"}, {
      "MONTH_MSG_06", "Junho"}, {
      "MONTH_MSG_07", "Julho"}, {
      "MONTH_MSG_08", "Agosto"}, {
      "MONTH_MSG_09", "Setembro"}, {
      "MONTH_MSG_10", "Outubro"}, {
      "MONTH_MSG_11", "Novembro"}, {
      "MONTH_MSG_12", "Dezembro"}, {

      "YEAR_MSG", "ANO"}, {
      "MONTH_MSG", "M\u00caS"}, {
      "DAY_MSG", "DIA"}, {

      "Stop", "Paragem"}, {

      "EVENT_UPSINPORT", " no "}, {

      // for port search
      "Warn_UPSListEmpty", "Sem UPS em funcionamento!"}, {

      "EP_BatNotEngaged", "Comutador de Baterias da UPS Desligado"}, {
      "EP_LoadUnbalance", "Carga desbalanceada"}, {
      "EP_InternalWarn", "Aviso interno"},

      {
      "MainLayout5VoltageR", "R Tens\u00e3o"}, {
      "MainLayout5VoltageS", "S Tens\u00e3o"}, {
      "MainLayout5VoltageT", "T Tens\u00e3o"}, {
      "MainLayout5VoltageRS", "RS Tens\u00e3o"}, {
      "MainLayout5VoltageST", "ST Tens\u00e3o"}, {
      "MainLayout5VoltageTR", "TR Tens\u00e3o"}, {
      "MainLayout5CurrentR", "R Corrente"}, {
      "MainLayout5CurrentS", "S Corrente"}, {
      "MainLayout5CurrentT", "T Corrente"}, {
      "MainLayout5LoadWR", "R Pot\u00eancia Activa"}, {
      "MainLayout5LoadWS", "S Pot\u00eancia Activa"}, {
      "MainLayout5LoadWT", "T Pot\u00eancia Activa"}, {
      "MainLayout5LoadVAR", "R Pot\u00eancia Aparente"}, {
      "MainLayout5LoadVAS", "S Pot\u00eancia Aparente"}, {
      "MainLayout5LoadVAT", "T Pot\u00eancia Aparente"}, {
      "MainLayout5KW", "KW"}, {
      "MainLayout5KVA", "KVA"}, {

      // New Alarm Events
      "EVENT_LOADUNBANLANCE", "Carga da UPS desbalanceada"}, {
      "EVENT_BATNOTENGAGED", "Comutador de Baterias da UPS Desligado"}, {
      "EVENT_INTERNALWARN", "Ocorr\u00eancia de aviso interno na UPS"}, {

      // Warning
      "Warning_faultcode", "C\u00f3digo de Erro:"},

      // Enable Authentication
      {
      "DialogEnableAuth", "Necessita Autentica\u00e7\u00e3o por Password"}, {
      "Dialog_AuthPassword", "Password"},

      // Check input ip address string
      {
      "Warning_IPInvalid", "Endere\u00e7o IP inv\u00e1lido!"},

      // For situation of read only except for Jdlgagentlist
      {
      "MainLayout_ReadOnly", "S\u201e1\u00a47 de Leitura"},

      // Jdlgagentlist table title
      {
      "RootTable_ColumnName1", "Localiza\u00e7\u00e3o"}, {
      "RootTable_ColumnName2", "N\u00fameros de Agente"}, {
      "LANTable_ColumnName1", "Agente no Computador"}, {
      "LANTable_ColumnName2", "N\u00fameros da dispositivo"}, {
      "AgentTable_ColumnName1", "Nome do Porto"}, {
      "AgentTable_ColumnName2", "N\u00fameros da dispositivo"}, {
      "PortTable_ColumnName1", "Modelo da dispositivo"}, {
      "PortTable_ColumnName2", "Endere\u00e7o Escravo"}, {
      "PortTable_ColumnName3", "Estado da dispositivo "},

      // Disallow to manually add local agent ip address
      {
      "Warning_IPLocal", "N\u00e3o pode especificar manualmente o agente Local. Especifique outro por favor!"},

      // INPortTable
      {
      "Dialog_cd2_OffUPS", "Seleccionar a UPS a parar"}, {
      "Dialog_cd2_TestUPS", "Seleccionar a UPS a testar"}, {
      "Dialog_cd2_OperateUPS", "UPS ligada"}, {
      "Dialog_cd2_Port", "Porto:"},

      // Data log
      {
      "Dialog_DataLog_Port", "Porto"},

      // connect ups
      {
      "MainLayout_SearchingUPS", "Procurando dispositivo no computador local..."},

      // WLoad and VA for 5+
      {
      "MainLayout5LoadW", "Pot\u00eancia Activa"}, {
      "MainLayout5LoadVA", "Pot\u00eancia Aparente"},

      // New alarm string
      {
      "EP_RC_COVER_OPEN", "Tampa de manuten\u00e7\u00e3o est\u201e1\u00a47 aberta"}, {
      "EP_RC_BYPASS_NO_OUTPUT", "Bypass sem sa\u00edda"}, {
      "EVENT_COVER_OPEN", "Tampa de manuten\u00e7\u00e3o da UPS est\u201e1\u00a47 aberta"}, {
      "EVENT_BYPASS_NO_OUTPUT", "Sa\u00edda da UPS: Bypass sem sa\u00edda"}, {

      //UPS Status
      "UPSStatusNoModule", "O m\u00f3dulo n\u00e3o existe"}, {
      "ModuleName", " M\u00f3dulo"}, {
      "EVENT_AVR", "Sa\u00edda: Modo AVR"},

      // SMS Gui

      {
      "Dialog_SMS_Title", "Configura\u00e7\u00e3o SMS"}, {
      "Dialog_SMS_Setting", "Configura\u00e7\u00e3o SMS(N)"}, {
      "Dialog_SMS_Sender", "Remetente"}, {
      "Dialog_SMS_Receiver", "Destino"}, {
      "Dialog_SMS_Internet", "INTERNET"}, {
      "Dialog_SMS_Local", "LOCAL"}, {
      "Dialog_SMS_URL", "URL"}, {
      "Dialog_SMS_SendPhone", "N\u00famero Telefone M\u00f3vel"}, {
      "Dialog_SMS_RecvNum", "N\u00famero Telefone Destino"}, {
      "Dialog_SMS_SendWay", "Meio de envio"},

      // Warning strings
      {
      "Dialog_SMS_Warn_SendPhone", "O n\u00famero do telefone emissor \u201e1\u00a47 inv\u00e1lido!"}, {
      "Dialog_SMS_Warn_ReceivePhone", "N\u00famero Telef\u00f3nico inv\u00e1lido!"}, {
      "Dialog_SMS_Warn_PhoneNumMax", "O n\u00famero m\u00e1ximo de telefones destino \u201e1\u00a47 5!"}, {
      "Dialog_SMS_Warn_PhoneExist", "Este n\u00famero de telefone j\u201e1\u00a47 existe!"}, {

      // Send message

      "Dialog_SMS_Content", "Enviar Mensagem"}, {
      "Dialog_UnSelect_RecvPhone", "Seleccionar telefone receptor para test!"},

      // Test

      {
      "DialogSMS_Test_1", "Pretende realizar teste \u201e1\u00a47 liga\u00e7\u00e3o telef\u00f3nica:"}, {
      "DialogSMS_TestEnd", "O teste SMS foi iniciado. Recomanda-se verifique no telefone de destino que conseguiu receber a mensagem."}, {

     "Dialog_SMS_BaudRate", "Baud Rate"},

      // Pager Gui

      {
      "Dialog_Pager_Title", "Configura\u00e7\u00e3o Pager"}, {
      "Dialog_Pager_DialOut", "Configura\u00e7\u00e3o Marca\u00e7\u00e3o Telef\u00f3nica"}, {
      "Dialog_Pager_Wait", "Espera"}, {
      "Dialog_Pager_Exterior", "para linha externa"}, {
      "Dialog_Pager_Callback", "N\u00famero de Callback"}, {
      "Dialog_Pager_Type1", "Marcar directamente para o exterior"}, {
      "Dialog_Pager_Type2", "Marcar"}, {

      // initial dialog button
      "Dialog_Pager_Setting", "Configura\u00e7\u00e3o Pager(R)"}, {
      "Dialog_Pager_Access", "N\u00famero de Acesso"}, {
      "Dialog_Pager_Number", "N\u00famero Pager"}, {
      "Dialog_Pager_Direct", "Marcar c\u00f3digos de mensagem directamente"}, {
      "Dialog_Pager_Before", "antes de mensagem"}, {

      // modem setup
      "Dialog_Pager_Code", "C\u00f3digo de Evento"}, {
      "Dialog_Pager_EventName", "Nome de Evento"}, {
      "Dialog_Pager_Event1", "Falha de energia na entrada da UPS"}, {
      "Dialog_Pager_Event2", "Bateria da UPS baixa"}, {
      "Dialog_Pager_Event3", "Falha do Hardware da UPS"}, {
      "Dialog_Pager_Event4", "Sa\u00edda da UPS em Sobrecarga"}, {
      "Dialog_Pager_Warn1", "Somente caracteres 0...9#* s\u00e3o permitidos, entrada vazia ou c\u00f3digo inv\u00e1lido detectados!"}, {
      "Dialog_Pager_Warn2", "Tempo de espera est\u201e1\u00a47 fora de limites. Inserir inteiro entre 0 e 120."}, {
      "Dialog_Pager_ModemGroup", "Configura\u00e7\u00e3o Modem"}, {
      "Dialog_Pager_ModemPort", "Porto do Modem"}, {

      "Dialog_Pager_After", "ap\u00f3s mensagem"}, {
      "Dialog_Pager_Content", "Enviar c\u00f3digo de evento"}, {
      "Dialog_Pager_Send", "Enviar"}, {

      //Proxy server dialog
      "Dialog_Proxy_Title", "Configura\u00e7\u00e3o Servidor Proxy"}, {
      "Dialog_Proxy_Group", "Servidor Proxy"}, {
      "Dialog_Proxy_Use", "Utilizar Proxy"}, {
      "Dialog_Proxy_Port", "Porto Proxy"}, {
      "Dialog_Proxy_Auth", "Necessita Autentica\u00e7\u00e3o"}, {
      "Dialog_Proxy_User", "Nome de Utilizador"}, {
      "Dialog_Proxy_Realm", "Realm"},

      // New button in JDialogShutdwonParameter
      {
      "Button_Advance", "Avan\u00e7ado..."},

      // for Small Lite
      {
      "MainStatusNONE", "Nenhum"}, {
      "buttonSelectAll", "Seleccionar Todos"}, {
      "buttonPurgeAll", "Apagar tudo"}, {
      "menuAutoSearchUPS", "Procura Autom\u00e1tica de dispositivo(C)"},

      {
      "Dialog_cd2_SendSMS", "Enviar para Telefone"}, {
      "Dialog_cd2_SendPager", "Enviar para Pager"},

      // for Remote Shutdown Agent
      {
      "Dialog_Settings_RemoteDownGroup", "Fechar Agentes Remotos"}, {
      "RemoteDownTable_ColumnName2", "Agente a Fechar"}, {
      "DialogSettingsAgentIP", "Endere\u00e7o IP de Agentes"}, {
      "DialogSettingsAgentExistWarn", "Este agente j\u201e1\u00a47 existe na lista de fecho!"}, {
      "DialogSettingsRemoteDownDelay", "Tempo de espera para fecho"}, {
      "DialogSettingsRemoteDownAgent", "Enviar sinal de fecho para agente remoto"}, {
      "DialogSettingsOnBatteryTime", "Tempo Autonomia em Baterias"}, {

      "DialogAboutHKLabel3", "Copyright(C) 1999-2000 NORTHWIND"}, {
      "MenuToolBroadcast", "Configura\u00e7\u00e3o de Difus\u00e3o(B)"}, {

        "DialogNewPassword", "Password Nova:"},

      {
      "Dialog_Setting", "Configura\u00e7\u00e3o"}, {
        "Dialog_BroadcastSetting", "Configura\u00e7\u00e3o Difus\u00e3o Mensagens"}, {
      "Dialog_Broadcastto", "Difundir Para"}, {
      "Dialog_AddBroadcastUser", "Adicionar Utilizador de Difus\u00e3o"}, {
        "Dialog_ComputerName", "Inserir Nome Computador"}, {
      "Dialog_ComputerExist", "Este Computador j\u201e1\u00a47 existe!"}, {
      "DialogSpecialUser_ComputerEmpty", "O nome do Computador n\u00e3o pode estar vazio!"}, {

      "Dialog_EMailTo", "Endere\u00e7o Email Destino"}, {
      "Dialog_SMTPSetting", "Configura\u00e7\u00e3o Servidor SMTP"}, {

      "Dialog_AddEMailToAddress", "Adicionar Endere\u00e7o EMail destino"}, {

      "Dialog_EMailExist", "Este endere\u00e7o de Email j\u201e1\u00a47 existe!"},

      {
      "Dialog_EMail_NumMax", "O n\u00famero max. de caracteres do e-mail de destino \u201e1\u00a47 20!"},

      {
      "Dialog_Broadcast_NumMax", "O max. n\u00famero de Utilizadores de Difus\u00e3o \u201e1\u00a47 20!"},

      {
      "DialogSettingsAcceptRemoteDown1", "Recebido sinal de fecho remoto, atraso de"}, {
      "DialogSettingsAcceptRemoteDown2", "min para executar fecho do sistema"}, {
      "DialogSettingsShutdownSystem", "Fecho do sistema"}, {
      "DialogSettingsBeShutdown", "Fecho"}, {
      "DialogSettingsOnbattery", " Em Baterias "}, {
      "DialogSettingsMinute", " min"}, {
      "DialogSettingsBeShutdown1", " a ser fechado"}, {
      "DialogAddShutdownAgent", "Adicionar agente"}, {

      "MainLayout5Warning2", "UPS ser\u201e1\u00a47 desligado dentro de #TIME#!"}, {
      "ScheduleText4", " ser\u201e1\u00a47 desligado dentro de "}, {
      "ScheduleText5", ", de acordo com agenda."}, {
      "DialogSettingsBeBlankWarn", " n\u00e3o pode estar vazio!"}, {
      "DialogSettings_System", "Sistema"}, {
      "DialogSettings_SysOperator2", "Fecho"}, {
      "DialogSettings_SysOperator3", "Suspender"},

      // remote agent warning
      {
      "Dialog_Warn_Title", "Aviso #NAME#"}, {
      "MSG_COMMUNICATION_LOST", "Perdida comunica\u00e7\u00e3o com a #UPS#: Verifique liga\u00e7\u00e3o e configura\u00e7\u00e3o de COM."}, {
      "MSG_COMM_NORMAL", "Comunica\u00e7\u00e3o com a #UPS# normal."}, {
      "MSG_POWER_FAIL", "#UPS# falha de energia na entrada, it ser\u201e1\u00a47 desligado dentro de #TIME#!"}, {
      "MSG_POWER_FAIL2", "#UPS# falha de energia na entrada, Sistema ser\u201e1\u00a47 desligado dentro de #TIME#!"}, {
      "MSG_POWER_RESTORE", "#UPS# retorno de energia na entrada."}, {
      "MSG_BATTERY_LOW", "#UPS# Bateria baixa!"}, {
      "Email_Title", "#NAME#"}, {
      "UPS_NAME", "Dispositivo"}, {
      "Dialog_AddPortTitle", "Lista de portos COM"}, {
      "Dialog_Warn_PortExist", "Este Dispositivo de Comunica\u00e7\u00e3o S\u00e9rie j\u201e1\u00a47 existe!"}, {
      "Dialog_Warn_PortNumMax", "O n\u00famero m\u00e1ximo de portos \u201e1\u00a47 4!"}, {
      "Warn_PortInUsing", "Este porto est\u201e1\u00a47 em uso, n\u00e3o pode ser apagado!"},

      // RS232 ABNORMAL
      {
      "EVENT_BYPASS_ABNORMAL", "Falha de Bypass da UPS"},

      // SMT line
      {
      "StatusUpsAbnormal", "Falha de Bypass da"}, {
      "EP_BypassAbnormal", "Falha de Bypass da UPS"}, {
      "UPS_STATUS_NOAGENT", "Sem Agente Local"}, {

      "MenuAutoSearchAgent", "Auto Procura(O)"}, {

      // for JDialogAutoSearch
      "Dialog_AutoSearch_Title", "Auto Procura"}, {
      "Dialog_AutoSearch_Computer", "Nome do Computador"}, {
      "Dialog_AutoSearch_Model", "Modelo"}, {
      "Dialog_AutoSearch_Status", "Estado da dispositivo"}, {
      "Dialog_Status_BypassAbnormal", "Falha de Bypass da"}, {
      "MainLayout_Manager_Title", "Gestor #NAME#"}, {
      "MSG_COMMUNICATION_LOST", "Perdida comunica\u00e7\u00e3o com a #UPS#: Verifique liga\u00e7\u00e3o e configura\u00e7\u00e3o de COM."}, {
      "MSG_COMM_NORMAL", "Comunica\u00e7\u00e3o com a #UPS# normal."}, {
      "MSG_POWER_FAIL", "#UPS# falha de energia na entrada, it ser\u201e1\u00a47 desligado dentro de #TIME#!"}, {
      "MSG_POWER_FAIL2", "#UPS# falha de energia na entrada, Sistema ser\u201e1\u00a47 desligado dentro de #TIME#!"}, {
      "MSG_POWER_RESTORE", "#UPS# retorno de energia na entrada."}, {
      "MSG_BATTERY_LOW", "#UPS# Bateria baixa!"},

      {
      "Dialog_ManualAgent_Warn_AgentNumMax", "O n\u00famero m\u00e1ximo de agente remoto \u201e1\u00a47 32!"},

      // RS232 Archive
      {
      "MSG_BYPASS", "#UPS#  Sa\u00edda da UPS: Modo bypass."}, {
      "MainLayoutRST", "( R/S/T)"}, {
      "MainLayoutPositiveBus", "+ Tens\u00e3o BUS"}, {
      "MainLayoutNegativeBus", "- Tens\u00e3o BUS"}, {
      "MainLayout5PositiveBUSVolt", "+ Tens\u00e3o BUS"}, {
      "MainLayout5NegativeBUSVolt", "- Tens\u00e3o BUS"}, {
      "Dialog_UPSCTL_BpsFreqRange", "Escala de freq\u00fc\u00eancia do desvio"}, {
      "MainLayout5W", "W"}, {
      "MainLayout5VA", "VA"}, {
      "Button_Add2", "Adicionar (B)"}, {
      "Button_Delete2", "Remover (E)"},

      // RS232
      {
      "Dialog_TestAdd_Warn1", " n\u00e3o consegue executar esta ac\u00e7\u00e3o!\nEste tipo de UPS s\u201e1\u00a47 pode executar Auto-Diagn\u00f3stico durante 10 segs."}, {
      "MenuSetupModel", "UPS Model & Renomear (N)"}, {

      // Dialog identify and rename
      "DialogChangeIdentify", "UPS Model & Renomear"}, {
      "DialogRows", "Fila"}, {
      "DialogDataLogALL", "Todos"},

      // RS232
      {
      "EP_LoadTooHigh", "sobrecarga advert\u00eancia"}, {
      "EVENT_LOADHIGH", "UPS sobrecarga advert\u00eancia"}, {
        "EVENT_PHASEWRONG", "Sequ\u00eancia de Fases da Entrada da UPS incorrecta"}, {
      "EP_PhaseWrong", "Sequ\u00eancia de Fases incorrecta no Bypass"}, {

      "DialogIdentRename", "Renomear UPS"}, {
      "ColumnNameRename", "Alias"}, {
      "DialogEventActionBeep", "PC Beep(N)"},

      {
      "MainLayoutAddress", "Endere\u00e7o"},

      {
      "MainLayoutPositiveVolt", "+ tens\u00e3o"}, {
      "MainLayoutNegativeVolt", "- tens\u00e3o"}, {
      "CabinetName", "Arcas"},
      {
      "Dialog_Email_SenderInformation", "Informa\u00e7\u00f5es"}, {
      "Dialog_Email_Sender", "Nome"}, {
      "Dialog_Email_SenderPhone", "Telefone"}, {

      // For JDialogSetting
      "Dialog_Setting_ShutdownSystemTime_OutRange", "Encerramento do sistema deve ser mais longo do tempo shutdown Arquivo tempo execu\u00e7\u00e3o"}, {

      // New Fuction Of Status Of 80plus
      "MainLayout5BpsVoltage", "BPS Tens\u00e3o"}, {
      "MainLayout5BpsVoltageR", "BPS R Tens\u00e3o"}, {
      "MainLayout5BpsVoltageS", "BPS S Tens\u00e3o"}, {
      "MainLayout5BpsVoltageT", "BPS T Tens\u00e3o"}, {
      "MainLayout5BpsVoltageRS", "BPS RS Tens\u00e3o"}, {
      "MainLayout5BpsVoltageST", "BPS ST Tens\u00e3o"}, {
      "MainLayout5BpsVoltageTR", "BPS TR Tens\u00e3o"}, {
      "MainLayout5BpsFreq", "BPS Freq\u00fc\u00eancia"}, {

      // New Fuction Of Status Of 80plus
      "Warning_ModuleHotSwapActive", "M\u00f3dulo hot swap ativa"}, {
      "Warning_BatteryInform", "Bateria manuten\u00e7\u00e3o informar\u201e1\u00a47"}, {
      "Warning_InspectionInform", "Inspec\u00e7\u00e3o manuten\u00e7\u00e3o informar\u201e1\u00a47"}, {
      "Warning_TempLow", "Temperatura baixa"}, {
      "Warning_TempHigh", "Temperatura elevada"}, {
      "Warning_BatOverTemp", "Bateria Temperatura elevada"}, {
      "Warning_BusCapMainInform", "BUS manuten\u00e7\u00e3o informar\u201e1\u00a47"}, {
      "Warning_SysOverCapacity", "Mais de capacidade"}, {
      "Warning_RedundantLoss", "N\u00e3o redund\u00e2ncia"}, {
      "Warning_GuaranteeInform", "Garantia manuten\u00e7\u00e3o informar\u201e1\u00a47"}, {
      "Warning_FanMaintInform", "Ventilador manuten\u00e7\u00e3o informar\u201e1\u00a47"}, {

      // New JDialog Of UPSCtlPara
      "Dialog_UPSCTL_FuctionKey1", "fuction bot\u00e3o"}, {

      // New Keep Time Item
      "MainLayoutUPSSetupTime", " UPS compra data"}, {
      "MainLayoutBatterySetupTime", "Bateria compra data"}, {
      "MainLayoutKeepTime", "UPS per\u00edodo de garantia"}, {
      "MenuControl_UPSTime", "UPS fixa\u00e7\u00e3o de prazo de garantia(R)"}, {
      "DialogUPSTime", "UPS compra data configura\u00e7\u00e3o"}, {
      "KeepTimeOut", "Garantia \u201e1\u00a47 expirou Per\u00edodo"}, {
      "KeepTimeNearOut", "Garantia per\u00edodo inferior a um ano"}, {

      // New Warn Info Of Keep Time
      "Event_KeepTimeOut", "Garantia \u201e1\u00a47 expirou UPS Per\u00edodo"}, {
      "Event_KeepTimeNearOut", "UPS Garantia per\u00edodo inferior a um ano"}, {
      "Event_Broadcast_KeepTimeOut", "Garantia \u201e1\u00a47 expirou Per\u00edodo (Verifique a UPS ou bateria)."}, {
      "Event_Broadcast_KeepTimeNearOut", "Garantia per\u00edodo inferior a um ano (Confira a UPS ou bateria)."}, {
      "Dialog_UPSTIME_KeepTimeRemind1", " Depois de Garantia prazo expirou, lembrar utilizador em "}, {
      "Dialog_UPSTIME_KeepTimeRemaind2", "Mensalmente."}, {
      "Dialog_UPSTIME_Year", "ano"}, {
      "MSG_KEEPTIMEOUT", "#UPS# per\u00edodo de garantia \u201e1\u00a47 expirou."}, {

      // for JDialogUPSTime
      "Dialog_KeepTime_Day", "Data"}, {
      "Dialog_KeepTime_Time", "Tempo"}, {
      "MainLayoutBatKeepTime", "Bateria per\u00edodo de garantia"}, {
      "Dialog_UPSTIME_Enable", "Ativar advert\u00eancia per\u00edodo de garantia"},

      // Wake on LAN
      {
      "WakeUP", "Acorde a fixa\u00e7\u00e3o de LAN(A)"}, {
      "Wake_ON_LAN", "Wake em LAN"}, {
      "Enable_Wake_On", "Despertar a permitir que todos os"}, {

      "ADD", "Adicionar"}, {
      "DELETE", "Excluir"}, {
      "OK", "OK"}, {
      "Wake_Test", "Teste"}, {
      "CANCEL", "Cancelar"}, {

      "INPUT_MAC_ADDRESS", "Entrada de endere\u00e7o MAC"}, {
      "Dialog_MAC_Exist", "Endere\u00e7o MAC tem existam!"}, {
      "Dialog_MAC_Length_Error", "MAC Address comprimento erro"}, {
      "IP_Address", "Endere\u00e7o IP"}, {
      "MAC_Address", "MAC Address"}, {
      "WAN_WAKE", "Wan Wake"}, {
      "WAN_PC", "despertar todos os PC"}, {

      "EVENT_SITEFAULT", "UPS site culpa"}, {
      "Dialog_BatteryCtlPara", "UPS bateria controlar par\u00e2metros"}, {
      "Dialog_BatteryCtl_GroupNo", "O n\u00famero de bateria grupos"}, {
      "Dialog_BatteryCtl_CYC", "O ciclo de descarga autom\u00e1tica"}, {
      "Dialog_BatteryCtl_Day", "Dia"}, {
      "Dialog_UPSCTL_SITEAudible", "Aviso SITE"}, {
      "Dialog_UPSCTL_OPBreak", "Sa\u00edda prioridade Break"}, {

      "EP_Contrary", "Site culpa"}, {

      "MainLayout5cfgPowerKVA", "Pot\u00eancia nominal"}, {
      "MainLayout5RatedVolt", "Tens\u00e3o"}, {
      "MainLayout5RatedFrequency", "Freq\u00fc\u00eancia Nominal"}, {
      "MainLayout5BatteryRemainTime", "Tempo restante"}, {

      "MenuControl_BatteryCtlPara", "UPS bateria par\u00e2metros(P)"}, {

      "Dialog_UPSCTL_Bypass2On", "Os trabalhos sobre bypass quando electrifica\u00e7\u00e3o"}, {

      // for SysMonitor
      "Dialog_UPSCTL_OutFreqRange", "Sa\u00edda de freq\u00fc\u00eancia sincronizar leque"}, {

      "MainLayout6Redundant", "N\u00famero redundante"}, {
      "MainLayout6Main1", "Main1"}, {
      "MainLayout6Main2", "Main2"}, {
      "MainLayout6Converter", "Converter Mode"}, {
      "MainLayout6ECO", "ECO Mode"}, {
      "MainLayout6Line", "Linha Mode"}, {
      "MainLayout6PowerOn", "Energia no Modo"}, {
      "MainLayout6Shutdown", "Encerrar Mode"}, {
      "MainLayout6Standby", "Modo de espera"}, {
      "MainLayout6Fault", "Fault Mode"}, {
      "MainLayoutNextPage", "Pr\u00f3ximo"}, {
      "MainLayoutPrevPage", "Anterior"}, {
      "MainLayoutModule", "M\u00f3dulo"}, {
      "MainLayoutOutVolt", "Tens\u00e3o Ouput"}, {
      "MainLayoutOutFreq", "Freq\u00fc\u00eancia de sa\u00edda"}, {
      "MainLayoutOutCurrent", "Ouput Atual"}, {
      "MainLayoutInVolt", "Entrada de tens\u00e3o"}, {
      "MainLayoutInFreq", "Frequency Input"}, {
      "MainLayoutPosChgVolt", "+ Tens\u00e3o Ouput"}, {
      "MainLayoutNegChgVolt", "- Tens\u00e3o Ouput"}, {
      "MainLayoutPosOutCurrent", "+ Ouput Atual"}, {
      "MainLayoutNegOutCurrent", "- Ouput Atual"}, {
      "MainLayoutInCurrent", "Corrente de Entrada"}, {
      "MainLayoutNotExist", "N\u00e3o existiria"}, {
      "MainLayoutFault", "Falhas"}, {
      "MainLayoutCode", "C\u00f3digo:"}, {
      "MainLayoutSuicide", "Suic\u00eddio Mode"}, {

      "Dialog_UPSCTL_BootDelay", "Demora 5 minutos antes do reboot UPS"},

      {
      "Dialog_BatteryCtl_Option", "Bateria fraca alarme op\u00e7\u00e3o"}, {
      "Dialog_BatteryCtl_Volt", "Bateria tens\u00e3o por se\u00e7\u00e3o mais baixa do que"}, {
      "Dialog_BatteryCtl_Capacity", "Mais baixa do que a capacidade da bateria"}, {
      "Dialog_BatteryCtl_Time", "Bateria de backup tempo restante inferior a"}, {

      "SNMP_PopupAlarm", "Pop up advert\u00eancia(V)"}, {
      "Warning_EpoActive", "IEP ativar"}, {
      "Warning_ModuleUnLock", "M\u00f3dulo de desbloqueio"}, {
      "Warning_IPNLoss", "Input N fase perda"}, {
      "Warning_OverChg", "Bateria carregada durante"}, {
      "Warning_BatReverse", "Bateria inverter"}, {
      "Warning_FanLock", "Fan lock"}, {
      "Warning_ChgFail", "Carregador falhar"}, {
      "Warning_ErrorLocation", "M\u00f3dulo localiza\u00e7\u00e3o erro"}, {
      "Warning_TurnOnAbnormal", "Ligue o anormal"}, {

      "Layou5_NetworkLost", "Rede de comunica\u00e7\u00e3o perderam"}, {
      "MainLayout5BatteryNumber", "N\u00famero Battery"}, {
      "MainLayout5BatteryTemp", "Temperatura"}, {

      // for JComboBox
      "Dialog_SMSLocale_China", "Continente chin\u00eas"}, {
      "Dialog_SMSLocale_TaiWan", "Outro"}, {

      "SNMP_InArea", "Locus"}, {
      "System1 Temperature", "Sistema Temperatura"}, {
      "Module Temperature", "M\u00f3dulo Temperatura"}, {

      "DialogHou", "horas"}, {

      // for JFrameAbout
      "DialogAboutLabel2ForEaton", "Desenvolvido para Fabrikam"}, {
      "DialogAboutLabel3ForEaton",""}, {
      "DialogAboutLabel4ForEaton", "Bem-vindo ao seguinte Websites ind\u00fastria UPS para mais informa\u00e7\u00f5es!"}, {
      "DialogAboutLabel5ForEaton", "Fabrikam site :"}, {
      "DialogAboutLabel7ForEaton",""}, {
      "DialogAboutLabel8ForEaton", "http://www.tailspin.example/"}, {
      "DialogAboutLabel9ForEaton", "http://www.fabrikam.example/"}, {
      "DialogAboutLabel10ForEaton",""}, {

      // ePDU
      "MainLayout5S", "S"}, {

      // New string for phase sequence of the input power
      "Warning_LinePhaseErr", "Linha de entrada fase seq\u00fc\u00eancia incorreta"},

      // PDU
      {
      "Vendor", "Vendor"}, {
      "Version", "Version"}, {
      "SerialNumber", "Serial #"}, {
      "SerciveTag", "UPS Sercive Tag"}, {
      "Timestamp", "Timestamp"}, {
      "PeakHeadroom", "Peak Headroom"}, {
      "PeakConsumption", "Peak Consumption"}, {
      "PeakTimestamp", "Peak Timestamp"}, {
      "PresentConsumption", "Present Consumption"}, {
      "CumulativeConsumption", "Cumulative"}, {
      "CumulativeTimestamp", "Cum. Timestamp"}, {
      "PresentHeadroom", "Headroom"}, {
      "Link", "Link"}, {
      "OnLine", "ON-LINE"}, {
      "OffLine", "OFF-LINE"},

      {
      "ShutdownOnRemainingTime", "Shutdown when remaining backup time below"}, {
      "ShutdownOnRemainingTime2", "sec"}, {
      "Delay", "Delay"},

      {
      "MSG_POWER_FAIL3", "#UPS# input power failed!"},

      // Device search
      {
      "search.device.title", "Search Device"}, {
      "search.device", "Search Device"}, {
      "search", "Search"}, {
      "cancel", "Cancel"}, {
      "close", "Close"}, {
      "searching", "Monitor is Searching"}, {
      "cancel.search", "Cancel Search"}, {
      "found.device", "Found Device:"}, {
      "added.device", "Added Device:"}, {
      "startip", "Start IP"}, {
      "endip", "End IP"}, {
      "port", "Port"}, {
      "read.community", "Public Community"}, {
      "invalid.ip", "IP is Invalid"}, {
      "endip.less.startip", "End IP Must More Than Start IP"}, {
      "invalid.port", "Port is Invalid"}, {

      // UPS Message
      "MSG_CONTROLPOWERON", "Control Power ON"}, {
      "MSG_ONMANUALBYPASS", "On Manual Bypass"}, {
      "MSG_HIGHEFFICIENCY", "In High Efficiency Mode"}, {
      "MSG_ONBUCK", "ON Buck/Input Voltage Reducer"}, {
      "MSG_ONBOOST", "ON Boost/Input Voltage Booster"}, {
      "MSG_ABMCHARGING", "ABM State Charging"}, {
      "MSG_ABMFLOATING", "ABM State Floating"}, {
      "MSG_ABMRESTING", "ABM State Resting"}, {
      "MSG_ABMOFF", "ABM State OFF"}, {
      "MSG_CLOCKSETDONE", "Clock set done"}, {
      "MSG_TOBYPASSCOMMAND", "To Bypass Command"}, {
      "MSG_FROMBYPASSCOMMAND", "From Bypass Command"}, {
      "MSG_ONCOMMAND", "On Command"}, {
      "MSG_OFFCOMMAND", "Off Command"}, {
      "MSG_BATTERYDISCONNECT", "Battery Disconnected"}, {
      "MSG_SHUTDOWNIMMINENT", "Shutdown Imminent"}, {
      "MSG_BATTERYTESTFAILED", "Battery Test Failed"}, {
      "MSG_SERVICEBATTERY", "Service Battery"}, {
      "MSG_UTILITYNOTPRESENT", "Utility Not Present"}, {
      "MSG_BYPASSNOTAVAILABLE", "Bypass Not Available"}, {
      "MSG_ACOVERVOLTAGE", "Input AC Over Voltage"}, {
      "MSG_ACUNDERVOLTAGE", "Input AC Under Voltage"}, {
      "MSG_OVERUNDERFREAUENCY", "Input Under/Over Frequency"}, {
      "MSG_SITEWIRING", "Site Wiring Problem"}, {
      "MSG_REMOTEEPO", "Remote Emergency Power Off"}, {
      "MSG_OVERLOADL2", "Overload L2"}, {
      "MSG_OVERLOADL3", "Overload L3"}, {
      "MSG_BATTERYOVERVOLTAGE", "Battery DC Over Voltage"}, {
      "MSG_CHARGERFAILURE", "Charger Failure"}, {
      "MSG_INVERTEROVERVOLTAGE", "Inverter AC Over Voltage"}, {
      "MSG_INVERTERUNDERVOLTAGE", "Inverter AC Under Voltage"}, {
      "MSG_RECTIFIEROVERCURRENT", "Rectifier Input Over Current"}, {
      "MSG_INVERTEROVERCURRENT", "Inverter Output Over Current"}, {
      "MSG_DCLINKOVERVOLTAGE", "DC Link Over Voltage"}, {
      "MSG_DCLINKUNDERVOLTAGE", "DC Link Under Voltage"}, {
      "MSG_INVERTERFAULT", "Inverter Fault"}, {
      "MSG_RECTIFIERFAULT", "Rectifier Fault"}, {
      "MSG_SHORTCIRCUIT", "Output Short Circuit"}, {
      "MSG_HEATSINKOVERTEMP", "Heatsink Over Temperature"}, {
      "MSG_EEPROMFAULT", "Fatal EEPROM Fault"}, {
      "MSG_FANFAILURE", "Fan Failure"}, {
      "MSG_DCLINKIMBALANCE", "DC link imbalance"}, {
      "MSG_BYPASSOVERVOLTAGE", "Bypass AC Over Voltage"}, {
      "MSG_BYPASSUNDERVOLTAGE", "Bypass AC Under Voltage"}, {
      "MSG_BYPASSOVERUNDERFREQ", "Bypass Under Over Frequency"},

      // UPS Message
      {
      "ResetPeakConsumption", "Reset Peak Consumption Watts"}, {
      "ResetCumulativeConsumption", "Reset Cumulative Consumption Watts"}, {
      "ResetPeakHeadroom", "Reset Peak Headroom Watts"}, {
      "SendDailyEmail", "Send Daily E-mail at: "}, {
      "WrongTimeFormat", "The format or value is invalid."}, {
      "DialogShutdownTime", "Allow battery to discharge for"}, {
      "RedundantPowerSourcesSet", "Multiple UPS Input Setting"}, {
      "RedundantPowerSourcesGroup", "Multiple UPS Input Group"}, {
      "OutletControl", "Load Segment Control"}, {
      "MinimunBatteryChargeLevel", "Minimum battery charge level"}, {
      "ShutdownTimer", "Shutdown Timer (-1 - 32767)"}, {
      "StartupTimer", "Startup Timer (-1 - 32767)"}, {
      "ManualShutdown", "Manual Shutdown"}, {
      "ManualStartup", "Manual Startup"}, {
      "ApplyAllOutlets", "Apply to All Load Segments"}, {
      "ImportConfiguration", "Import Configuration..."}, {
      "ExportConfiguration", "Export Configuration..."}, {
      "ConfigurationFilename", "Configuration File"}, {
      "DELL_SOFTWARE_NAME", "UPS Management Software"}, {

      // UPS Message
      "MSG_ABMDISCHARGING", "ABM State Discharging"},

      {
      "MainLayout5KWH", "kWh"},

      {
      "PortInUse", "Port #PORT# is already in use. Please stop and restart the application to switch network ports."},

      {
      "TestResultScheduled", "Test Scheduled"}, {
      "Export", "Export"}, {
      "RecentEvents", "Recent Events"},

      {
      "MSG_OUTPUTOFF", "Output Off"},

      {
      "PoweredBy", "Powered by"},

      {
      "BPS_V", "BPS-V"}, {
      "BPS_F", "BPS-F"}, {
      "UPSNotAcceptSetting", " is configured for Read Only operations. Please enable \"Control commands from serial port\" under the UPS settings menu and try again."}, {

      // Load segment messages
      "MSG_OUTLET1_ON", "Load segment 1 closed"}, {
      "MSG_OUTLET1_OFF", "Load segment 1 open"}, {
      "MSG_OUTLET2_ON", "Load segment 2 closed"}, {
      "MSG_OUTLET2_OFF", "Load segment 2 open"},

      {
      "Dialog_EmailContentConfiguration", "E-mail Content Configuration"}, {
      "HostName", "Host Name"},

      {
      "QuickTest", "Quick Auto-Diagn\u00f3stico"},

      {
      "nmc.snmp.disable.ips", "NMC SNMP Disabled IP Address"}, {
      "nmc.snmp.not.enable", "Please Enable NMC SNMP"}, {
      "nmc.read.community.error", "And Check NMC SNMP Read Community."}, {
      "TestScheduledInfo", "The Schedule Battery Test command successfully sent to the UPS.  The battery test will execute as soon as the batteries reach their maximum charge level and all battery test conditions have been met."}, {
      "TestNotAcknowledgedInfo", "The Schedule Battery Test command  was not acknowledged by the UPS.  Please try again."}, {
      "SendTestCommand", "The Battery Test command successfully sent to the UPS."}, {
      "DialogEventSetting1_SystemLog", "System Log(S)"}, {
      "Meter_Input_Freq", "Input Frequency"}, {
      "Meter_Input_Volt", "Input Voltage"}, {
      "Meter_Output_Volt", "Output Voltage"}, {
      "Meter_Output_Load", "Output Load"}, {
      "Meter_Battery_Capacity", "Battery Charge"}, {
      "Meter_Battery_Volt", "Battery Voltage"}, {
      "Meter_Battery_Standard", "On Battery"}, {
      "Meter_Temperature", "Temperature"}, {
      "Meter_Output_Freq", "Output Frequency"}, {
      "Meter_Output_Power", "Output Power"}, {

      "Dialog_UPSCtlPara_AdjustGroup", "Adjust Output Voltage"}, {
      "Dialog_UPSCtlPara_Note", "Note: Turn off UPS before adjusting the output voltage rating!"},

      {
      "DialogAboutLabelGE", "EP Series OS Shutdown Software Version:"},
  };

}
