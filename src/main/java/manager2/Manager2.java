/*
 * Runs the main window for monitoring UPS units. main builds the frame, connects to or starts an
 * RMI server through mautil, and loads configuration into a shared data buffer. It then builds the
 * menu bar, toolbar, device tree and a card panel that switches between a device table and a
 * chart. Nearly all state is static: ViewBuffer and ViewBufferIP name the viewed machine (0 local,
 * 1 LAN agent, 2 WAN agent, 3 SNMP), and selPortIndex, selUPSIndex and Protocol name the unit in
 * the chart. Tree selections flow through jTree1_valueChanged to updateViewBuffer and one of the
 * update*Drawing methods, which set those fields and write refresh items into the buffer. Menu
 * handlers open modal dialogs centred on the frame or write values through mautil, and focus
 * listeners enable menu items from the current view and the administrator flag.
 */
package manager2;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import manager2.gui.common.ToolbarButton;
import manager2.gui.style.Style;
import manager2.table.DeviceListPane;

import sclass.Products;
import sclass.SVersionClass;

import jalnono.SimpleRMIInterface;
import java.net.URL;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import manager2.gui.fuji.UpsControlDlg;
import monitor1.snmpm.RmiTool;
import monitor1.snmpm.gui.ActionTool;
import privozo.sutil;
import java.awt.event.FocusEvent;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.BorderFactory;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;
import javax.swing.ImageIcon;
import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import monitor1.snmpm.WinpSearchIO;
import java.awt.Component;
import javax.swing.tree.DefaultTreeCellRenderer;

public class Manager2
implements Runnable {
  /**
   * main tests this after each startRMIClient call and exits with status -1 if it is still null
   * after both the client attempt and the server start.
   */
  public static SimpleRMIInterface myServerObject = null;
  /**
   * Shared instance on which main calls showTable once the card panel exists. Most other entry
   * points create a fresh Manager2, which works because the handlers read static state.
   */
  public static Manager2 instance = new Manager2();

  public static String rmiPath;
  public static int debugOutput = 0;
  // 當前作業系統
  public static int osName = 0;

  static Locale     currentLocale;
  static ResourceBundle resManager=null;

  // 0: local
  //本地=0
  // 顯示內容        // display information
  public static int ViewBuffer=0; //Local or Remote IP
  // Now display specified computer ip
  static String ViewBufferIP=""; 
  /**
   * Source address of the viewed agent. main seeds it with the local address, and restartSNMP
   * binds the SNMP reply listener to it.
   */
  static String ViewBufferIPSrc=""; 
  // Now display specified computer name
  static String ViewBufferName=""; 
  static int testManagerExit = 0;

  /**
   * Main application window, created in the static block so every dialog and handler can use it as
   * owner before main runs.
   */
  public static JFrame  f = null;
  /**
   * Filled by main from the updated local lookup before any tree node is built; the tree builders
   * read their own fresh copies.
   */
  public static String localHostAddress = "";
  public static String localHostName = "";

  // demomainpanel
  public static DemoPanel dp = null;
  // bottom image
  static int BottomImage = 0;

  /**
   * Worker started by start(); stop() clears it and wakes threads waiting on this instance.
   */
  private Thread thread;

  JPanel contentPane;

  /**
   * Root of the device tree. Child 0 is LAN and child 1 is WAN; when SNMP devices are supported
   * and item 101 equals 1, child 2 is SNMP. Several methods address these children by index, so
   * the order must stay as createNodes builds it.
   */
  public static DefaultMutableTreeNode top = null;
  static DefaultTreeModel treeModel;
  /**
   * Tree shown in the left split pane; a nonzero index to updateTreeBar replaces it with a new
   * tree on a new model.
   */
  public static JTree  jTree1=null;
  static JScrollPane treeView; 
  /**
   * Last selection recorded by the tree listener. updateTreeBar replays its string form to restore
   * the selection after a rebuild, and the SNMP area and device handlers use it to find the
   * selected node.
   */
  static TreePath selectionPath=null; 

  // whether running at background
  static int iMonitorRunning=0; 
  static JPanel toolBarPanel = null;

  static JButton DownParaB = null;
  static JButton CalendarB = null;
  static JButton EvtActB = null;
  static JButton EvtLogB = null;
  static JButton DataLogB = null;
  static JButton HelpB = null;

  /**
   * Added to the toolbar only while buffer item 114 equals 1; updateMessages retranslates it only
   * when it already shows text.
   */
  static JLabel labelSearching = null;
  static JLabel labelLogo = null;

  /**
   * Language index stored as buffer item 1101. The menu handlers map English to 0, Chinese
   * (Traditional) to 1, Japanese to 2, Chinese (Simplified) to 3, and German through Korean to 4
   * to 12.
   */
  public static int Language=3;
  //現在之選擇UPS的協定
  static int Protocol=0;
  /**
   * Scratch protocol value written while building tree nodes, so the selected unit's Protocol is
   * not disturbed by tree building.
   */
  static int Protocoltmp=0;

  /**
   * 0, 1 or 2 as set by the three date format items; stored as item 1102 and passed to
   * sutil.dateLongToString when event times are formatted.
   */
  static int DateFormat=0; 

  //現在Port
  //port index 0-4
  //选中的port的位置
  public static int selPortIndex=0; 
  //現在UPS
  public static int selUPSIndex=0; 

  /**
   * Set by updateCabinetDrawing to (cabinet number - 1) * 16 + 13, so Cabinet1 gives 13 and
   * Cabinet3 gives 45.
   */
  static int selCabinetIndex=0; 
  //选中的UPS节点
  static int selCabinetSelect=0; 

  /**
   * Display name of the port node above the selected unit, set by each drawing method.
   */
  static String sPortName="";
  // tool bar
  public static JToolBar toolBar = null;
  /**
   * The general, data and warning colours are replaced in main by RGB triples read from buffer
   * items 439 to 447; color_disable keeps its default.
   */
  public static Color color_general = Color.black; 
  public static Color color_data = Color.blue;
  public static Color color_warn = Color.red;
  public static Color color_disable = Color.gray; 

  //menu of "UPS Exit"
  static JMenuItem menuUPSExit = null;
  //menu of "System"
  static JMenu menuSystem = null; 
  //menu of "Monitor"
  static JMenu menuMonitor = null; 
  /**
   * Like the other menu fields, this stays null until main creates it; createMenuBar and
   * updateMessages dereference these fields, so they must run after main's assignment block.
   */
  static JMenuItem menuCustomAgent = null; 
  //自動搜尋裝置
  static JMenuItem menuAutoSearchUPS = null; 
  //com port setting
  static JMenuItem menuCOMPortSetting = null; 
  //匯入檔案
  static JMenuItem menuImport = null; 
  //匯出檔案
  static JMenuItem menuExport = null; 
  static JMenu menuSetup = null;
  //管理者設及存取(本機)
  // setup - by management
  static JMenuItem menuSetupByManagement = null; 
  // event setup
  static JMenuItem menuSetupEventSetup = null; 
  // shutdown argument
  static JMenuItem menuSetupShutdownArgument = null; 
  //事件及資料設定(本機/遠端)
  // event and data record
  static JMenuItem menuSetupRecords = null; 
  //廣播時間設定
  // broadCast information
  static JMenuItem menuToolBroadcast = null; 
  // SMTP setup
  static JMenuItem menuSetupSMTPSetup = null; 
  // SMS setup
  static JMenuItem menuSetupSMSSetup = null; 
  //網路喚醒
  static JMenuItem menuLANWakeUp = null; 
  // Pager setup
  static JMenuItem menuSetupPagerSetup = null; 
  // Agent permission setup
  static JMenuItem menuSetupAgentPermissionSetup = null; 
  /**
   * Added to the Control menu by createMenuBar; its action opens Dialog_Identify, the same dialog
   * as ConfigurationIdentification_actionPerformed.
   */
  static JMenuItem menuSetupModel = null; 
  //menu of "Preference"
  static JMenu menuPreference = null; 
  /**
   * Radio items for BottomImage values 0 to 5 in this order; createMenuBar puts all six in one
   * ButtonGroup.
   */
  static JMenu menuPreferenceBottomImage = null; 
  static JRadioButtonMenuItem menuBottomImage1 = null; 
  static JRadioButtonMenuItem menuBottomImage2 = null; 
  static JRadioButtonMenuItem menuBottomImage3 = null; 
  static JRadioButtonMenuItem menuBottomImage4 = null; 
  static JRadioButtonMenuItem menuBottomImage5 = null; 
  static JRadioButtonMenuItem menuBottomImage6 = null; 
  //menu of Temperature in preference menu
  static JMenu menuPreferenceTemp = null; 
  /**
   * Celsius item, matching Variables.BatteryCFData 0; menuTempF matches 1. Both share one
   * ButtonGroup.
   */
  static JRadioButtonMenuItem menuTempC = null; 
  static JRadioButtonMenuItem menuTempF = null; 
  //menu of Date Format in Preference menu
  static JMenu menuPreferenceDateFormat = null; 
  static JRadioButtonMenuItem menuDateFormat1 = null;
  static JRadioButtonMenuItem menuDateFormat2 = null;
  static JRadioButtonMenuItem menuDateFormat3 = null;
  /**
   * Opens Dialog_Advance from the Preference menu.
   */
  static JMenuItem menuPreferenceAdvance = null; 
  //menu of "Help"
  static JMenu menuHelp = null; 
  static JMenuItem menuHelpAbout = null; 
  static JMenuItem menuHelpContent = null; 

  //menu of "Control"
  static JMenu menuControl = null; 
  //排程關機-無排程
  static JMenuItem menuScheduleShutdown = null; 
  //UPS即時資訊設定
  static JMenuItem menuControlImmediately = null; 
  /**
   * Enabled by menuControl_focusGained only while the unit reads 5 in item 601 and the user is
   * administrator, and never for protocol 4.
   */
  static JMenuItem menuControlCancelTest = null; 
  /**
   * Enabled per protocol in menuControl_focusGained; the action picks one of several dialogs by
   * Protocol.
   */
  static JMenuItem menuControlUPSCtlPara = null; 
  static JMenuItem menuControlCalendar = null; 
  static JMenuItem menuScheduleTest = null; 
  static JMenuItem menuControlUPSTime = null; 
  /**
   * Left out of the Control menu when the product identity check in Products selects the alternate
   * product set.
   */
  static JMenuItem menuControlBatteryCtlPara = null;
  //插座群組設定
  static JMenuItem menuOutletControl = null;  
  //menu of "Log"
  // Logs
  static JMenu menuLogs = null;
  static JMenuItem menuLogsEvent = null;  
  static JMenuItem menuLogsData = null;  
  /**
   * Language labels are fixed English strings; createMenuBar places only English and the two
   * Chinese entries in it.
   */
  static JMenu menuLanguage = null;
  static JRadioButtonMenuItem menuLanguageEnglish = null;
  static JRadioButtonMenuItem menuLanguageChineseTW = null;
  static JRadioButtonMenuItem menuLanguageChineseCN = null;
  static JRadioButtonMenuItem menuLanguageGerman = null;
  static JRadioButtonMenuItem menuLanguageFrench = null;
  static JRadioButtonMenuItem menuLanguageItalian = null;
  static JRadioButtonMenuItem menuLanguageSpanish = null;
  static JRadioButtonMenuItem menuLanguagePolish = null;
  static JRadioButtonMenuItem menuLanguageTurkish = null;
  static JRadioButtonMenuItem menuLanguagePortuguese = null;
  static JRadioButtonMenuItem menuLanguageRussian = null;
  static JRadioButtonMenuItem menuLanguageKorean = null;
  static JRadioButtonMenuItem menuLanguageJapanese = null;

  /**
   * Holds the delete-agent item wired to menuDelAgent_actionPerformed.
   */
  public static JPopupMenu popupDelete=null;
  static JMenuItem menuDelAgent=null;
  // 遠端控制
  static JCheckBoxMenuItem menuSystemRemoteCtl = null;
  /**
   * Base font for tree cells; MyRenderer derives a bold copy for nodes at levels 0 and 1.
   */
  public static Font cclFont=null;
  static JMenuBar menuBar1=null;

  //是否為管理者權限使用者
  public static boolean administrator=false;
  /**
   * Number of LAN agent entries. createNodes and the drawing methods scan sHostName and the other
   * LAN tables up to this count.
   */
  public static int iNetworkEntry=0;
  // Multi LAN + Com Mode: element of LAN mode
  // Agent connection data
  public static String []sHostName=new String[1];
  public static String []sIpAddress=new String[1];
  public static String sAllIpAddresses[]=new String[1];
  public static int agentPortNo[]=new int[1];  
  /**
   * Port names per agent and port position; lanPortIndex maps the same position to the slot used
   * by the per-unit tables.
   */
  public static String sComPort[][]=new String[1][5];
  public static int lanPortIndex[][]=new int[1][5];

  /**
   * Units per agent and port position; tree building and UpdateAgentNode loop over this count.
   */
  public static int UPSNumber[][]=new int[1][5];
  /**
   * Per-unit address. Tree labels append it in hex, and UpdateAgentNode uses it to match existing
   * nodes and keep them sorted.
   */
  public static int UPSAddress[][][]=new int[1][5][256];
  public static int upsProtocol[][][]=new int[1][5][256];  
  /**
   * Status words passed to checkWarnIcon. For modular units, slot p*16+q+1 holds module q+1 of
   * cabinet p+1.
   */
  public static int upsStatus[][][]=new int[1][5][256];  
  //extended status
  public static int upsStatus2[][][]=new int[1][5][256];  

  public static int upsWarn[][][]=new int[1][5][256];

  public static String sUPSModel[][][]=new String[1][5][256];
  public static String sLocalIpAddress[]=new String[1];
  /**
   * 1 means the node shows sRename instead of the model name with its hex address.
   */
  public static int enableRename[][][]=new int[1][5][256];
  public static String sRename[][][]=new String[1][5][256];
  public static int upsLoadPercent[][][]=new int[1][5][256];
  /**
   * Bit p set means cabinet p+1 is present. Tree building lists modules directly under the UPS
   * only when exactly one bit is set and cabinetShow is 0.
   */
  public static int cabinetStatus[][]=new int[1][5];
  /**
   * For cabinet p, bit q set means module q+1 is present.
   */
  public static int moduleStatus[][][]=new int[1][5][256]; 
  public static int cabinetShow[][]=new int[1][5];

  //UPS alarm icon
  public static String warnIconPath[] = new String[0];

  public static String sUPSUseTime[][][]=new String[1][5][256];
  public static String sUPSBatUseTime[][][]=new String[1][5][256];
  public static int iUPSKeepTime[][][]=new int[1][5][256];
  public static int iUPSBatKeepTime[][][]=new int[1][5][256];
  public static int upsType[][][]=new int[1][5][256];
  public static String upsSerialNo[][][]=new String[1][5][256];
  public static String upsFirmwareVersion[][][]=new String[1][5][256];
  public static String upsVendor[][][]=new String[1][5][256];
  //extended status bits
  public static long lExtendStatus[][][]=new long[1][5][256];
  //	树初始化标记
  static int iTreeIniting=0;
  static int iTreeUpdateDelay=0;

  // 分割面板             // divide panel
  static JSplitPane mainPane = null;
  /**
   * Switches paneRight between the deviceTable card "table" and the chart card "chart".
   * currentCardName mirrors the last card shown and gates the chart-only Control menu items.
   */
  static CardLayout cardLayout;
  static JPanel paneRight;
  static String currentCardName;
  /**
   * Card names; showTable and showChart pass the same strings as literals, and the Control menu
   * checks compare against "chart".
   */
  public static final String CARD_NAME_CHART = "chart";
  public static final String CARD_NAME_TABLE = "table";

  //手動選取裝置
  // 手動設定 SNMP UPS 新增
  static JMenuItem menuManualSetUPS = null; 
  //menu of "SNMP"
  static JMenu menuSNMP = null; 
  /** EasyPower area menu*/
  static JMenuItem menuAddArea = null;
  static JMenuItem menuModifyArea = null;
  static JMenuItem menuDelArea = null;
  static JMenuItem menuModifyDevice = null;
  static JMenuItem menuDelDevice = null;
  static JMenuItem menuSNMPAlarm = null;
  static JMenuItem menuEventLog  = null;
  static JMenuItem menuEventSetting = null;

  /**
   * Context menus for the SNMP root, area and device nodes, filled in createMenuBar with the same
   * handlers as the SNMP menu.
   */
  public static JPopupMenu popupSNMPNode=null;
  public static JPopupMenu popupAreaNode=null;
  public static JPopupMenu popupDeviceNode=null;
  public static JMenuItem popupmenuAddArea=null;
  public static JMenuItem popupmenuModifyArea=null;
  public static JMenuItem popupmenuDelArea=null;
  public static JMenuItem popupmenuModifyDevice=null;
  public static JMenuItem popupmenuDelDevice=null;

  //0-not deling device, 1-deling dev
  static int isDeling=0;
  //0-not update SNMP tree, 1 - update SNMP Tree status now.
  public static int deletOrNo = 0;

  /**
   * Parallel arrays indexed alike: path string, buffer index, type, warning flag and IP of each
   * SNMP tree node. createSNMPNode sets them to null before rebuilding. The renderer,
   * updateTreeSNMPStatus and the device handlers read entry i of several arrays at once, so they
   * must keep equal lengths.
   */
  static String snmpNodePath[] = new String[0];
  static int snmpIPBufIndex[];
  static int   snmpNodeType[];
  static int   snmpNodeWarn[];
  static String snmpNodeIP[]  = new String[0];

  /**
   * User object of the last visible tree selection, set in jTree1_valueChanged.
   */
  public static treeNode selectNode = null;
  /**
   * Created in main after the tree; showTable tells it to run and update, and showChart tells it
   * to stop.
   */
  public static DeviceListPane deviceTable;

  public static Style style;

  private static Image dellIcon=null;
  /**
   * Created with 131L and started at the end of main, after the window is visible.
   */
  private static maTimer matimer;
  private static Image geIcon=null;

  static {
    // An exception stops the remaining creations in this try but not class loading. style is
    // created after the try and always exists.
    try {
      f = new JFrame(SVersionClass.getProductName()+" - Manager2");
      toolBarPanel = new DellMastheadPanel();
      DownParaB=new ToolbarButton();
      CalendarB=new ToolbarButton();
      EvtActB=new ToolbarButton();
      EvtLogB=new ToolbarButton();
      DataLogB=new ToolbarButton();
      HelpB=new ToolbarButton();

      labelSearching = new JLabel();
      labelLogo = new JLabel();
      toolBar = new JToolBar();
      mainPane   = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);

      dellIcon=Toolkit.getDefaultToolkit().createImage(Manager2.class.getResource("images/Dell.gif"));
    } catch (Exception e) {
    }
    style = new Style();
  }

  /**
   * Needs dp to exist, since the thread name is taken from dp.surface.name.
   */
  public void start() {
    thread = new Thread(this);
    thread.setPriority(Thread.MAX_PRIORITY);
    thread.setName("Printing " + dp.surface.name);
    thread.start();
  }

  /**
   * Synchronized so notifyAll runs while holding this instance's lock, as Object.notifyAll
   * requires.
   */
  public synchronized void stop() {
    thread = null;
    notifyAll();
  }

  public void run() {
    boolean stopped = false;
    if (Manager2.dp.surface.thread != null) {
      stopped = true;
    }
    thread = null;
  }

  /**
   * Returns the name of the last selected tree node, or null when nothing is selected. Every node
   * built in this class carries a treeNode user object, so the cast holds for them.
   */
  public static String getSelectedSnmpArea() {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();
    if (node != null) {
      treeNode uo = (treeNode) node.getUserObject();
      return uo.getName();
    }
    return null;
  }

  /**
   * Like every dialog opener here, centres the dialog over the frame: an 800x600 frame at (100,50)
   * and a 400x300 dialog give an origin of (300,200). A dialog larger than the frame gets a
   * negative offset. setModal(true) makes show() block until the dialog closes.
   */
  public void menuSetupByManagement_actionPerformed(ActionEvent e) {
    Dialog_Root dlg = new Dialog_Root(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupEventSetup_actionPerformed(ActionEvent e) {
    Dialog_EventSetting1 dlg = new Dialog_EventSetting1(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  /**
   * Picks the shutdown settings dialog by the product identity check; the alternate class is
   * stored in a Dialog_Settings variable, so it must be a subclass of it.
   */
  public void menuSetupShutdownArgument_actionPerformed(ActionEvent e) {
    Dialog_Settings dlg;

    if (Products.useDellId()) {
      dlg = new Dialog_DellShutdownSettings(f);
    } else {
      dlg = new Dialog_Settings(f);
    }

    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupRecords_actionPerformed(ActionEvent e) {
    Dialog_History dlg = new Dialog_History(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuToolBroadcast_actionPerformed(ActionEvent e) {
    Dialog_Broadcast dlg = new Dialog_Broadcast(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupSMTPSetup_actionPerformed(ActionEvent e) {
    Dialog_EMail dlg = new Dialog_EMail(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupSMSSetup_actionPerformed(ActionEvent e) {
    Dialog_SMSSettings2 dlg = new Dialog_SMSSettings2(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupPagerSetup_actionPerformed(ActionEvent e) {
    Dialog_PagerSettings dlg = new Dialog_PagerSettings(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  /**
   * Unlike the other openers, this dialog is not positioned here, so it appears wherever its
   * constructor places it.
   */
  public void menuLANWakeUp_actionPerformed(ActionEvent e) {
    Dialog_LANWakeUp dlg = new Dialog_LANWakeUp(f);
    dlg.setModal(true);
    dlg.show();
  }

  /**
   * Non-administrators first get the login dialog. The second test reads administrator again after
   * that modal dialog has closed, so the permission dialog opens in the same click only when the
   * flag became true meanwhile.
   */
  public void menuSetupAgentPermissionSetup_actionPerformed(ActionEvent e) {
    if(administrator==false) {
      Dialog_Root dlg = new Dialog_Root(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                      (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    if(administrator==true) {
      Dialog_AgentSetting dlg = new Dialog_AgentSetting(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                      (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }
  }

  public void menuSetupModel_actionPerformed(ActionEvent e) {
    Dialog_Identify dlg =  new Dialog_Identify(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  } 

  /**
   * Starts a device search and waits for it. The local branch runs only when item 113 reads 0 and
   * item 101 reads 1; the remote branch asks the agent through masnmputil and polls the remote
   * buffer. All sleeps run on the thread that dispatched the menu action, and the wait cursor is
   * shown for the whole call.
   */
  public void menuAutoSearchUPS_actionPerformed(ActionEvent e) {
    // Wait cursor is set on the chart panel; the last line restores the default cursor.
    dp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if (ViewBuffer == 0) {
//Local UPS Search
        if ((mautil.magetDataInt(osName, 113, -1, ViewBuffer) == 0) && 
            (mautil.magetDataInt(osName, 101, -1, ViewBuffer) == 1)) {
          // Raises item 113 and clears item 116 before polling; the loop below waits until items
          // 113 and 114 both read 0 again.
          mautil.masetData(osName, 113, 1, "", -1L, ViewBuffer);
          mautil.masetData(osName, 116, 0, "", -1L, ViewBuffer);
          long ddd = System.currentTimeMillis();
          // wait up to 3 s until the search request has been handled
          while (System.currentTimeMillis() - ddd < 3000) {
            if ( (mautil.magetDataInt(osName, 114, -1, ViewBuffer)
                  != 0) ||
                (mautil.magetDataInt(osName, 113, -1, ViewBuffer)
                  != 0)
                ) {
              try {
                Thread.sleep(500);
              }
              catch (InterruptedException ie) {}
            }
            else {
              break;
            }
          }
          try {
            Thread.sleep(1000);
          }
          catch (InterruptedException ie) {}
        }
      }
      else { //Remote agent search
        // Remote search request, followed by a fixed 3 s pause before polling starts.
        new masnmputil().masetRemoteAutoSearchComPort();
        try {
          Thread.sleep(3000);
        }
        catch (InterruptedException ie) {}
        long ddd = System.currentTimeMillis();
        // Polls only item 113 of the viewed remote buffer, every 500 ms, for at most 10 s.
        while (System.currentTimeMillis() - ddd < 10000) { //wait up to 10 s
          if (mautil.magetDataInt(osName, 113, -1, ViewBuffer) !=
              0) {
            try {
              Thread.sleep(500);
            }
            catch (InterruptedException ie) {}
          }
          else {
            break;
          }
        }
        try {
          Thread.sleep(1000);
        }
        catch (InterruptedException ie) {}
      }
    // Reached on every normal path, since no branch returns early and InterruptedException is
    // caught at each sleep.
    dp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

	public void menuCustomAgent_actionPerformed(ActionEvent e) {
		Dialog_ManualAgent dlg = new Dialog_ManualAgent(f);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void menuCOMPortSetting_actionPerformed(ActionEvent e) {
		Dialog_COMPortSetting dlg = new Dialog_COMPortSetting(f);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	/**
	 * Configuration load and save both go through ConfigImportAndExport with the main frame as
	 * owner.
	 */
	public void menuImport_actionPerformed(ActionEvent e) {
		ConfigImportAndExport.loadConfig(f);
	}

	public void menuExport_actionPerformed(ActionEvent e) {
		ConfigImportAndExport.saveConfig(f);
	}

	/**
	 * Writes 1 or 0 to item 261 from the check box state, into the local buffer or the viewed one.
	 * Remote views also notify the agent through masnmputil.
	 */
	public void acceptRemoteCtl_actionPerformed(ActionEvent e) {
		int tmpInt=0;

		if( menuSystemRemoteCtl.isSelected() )
			tmpInt=1;

		if( ViewBuffer==0 ) {
			mautil.masetData(osName, 261, tmpInt, "", -1, 0);
		}
		else {
			mautil.masetData(osName, 261, tmpInt, "", -1, ViewBuffer);
			// Turning remote control off also drops administrator rights for the viewed agent and
			// refreshes the window title.
			if( (tmpInt==0) && administrator) {
				administrator = false;
				(new mautil()).maSetTitle(ViewBufferName);
			}
			(new masnmputil()).setAcceptRemoteCtl();
		}
	}

	public void fileExit_actionPerformed(ActionEvent e) {
		stopManager();
	}
	/**
	 * Saves the table column widths, asks mautil to stop the RMI server, clears items 133 and 131
	 * and exits. main refuses to start while item 131 reads 1, so clearing it here lets the next
	 * launch proceed.
	 */
	public void stopManager() {
		deviceTable.saveColumnWidth();
		mautil.tool.exitRMIServer( osName );

		mautil.masetData(osName, 133, 0, "", -1, 0);
		mautil.masetData(osName, 131, 0, "", -1, 0);

		System.exit(0);
	}
	/**
	 * Opens help: builds a HelpSet from the URL that mautil returns and shows it through a
	 * HelpBroker. Any failure, including a malformed URL, is printed and the method returns.
	 */
	public void menuHelpContent_actionPerformed() {
		HelpSet hs = null;

		try {
			ClassLoader loader = this.getClass().getClassLoader();
			// Language is re-read from item 1101 just before mautil.getHelpURL is called.
			Language = mautil.magetDataInt( osName, 1101, -1, 0 );

			URL url = new URL(mautil.getHelpURL());
   		// HelpSet loads the help set from the URL using this class's loader; the broker displays
   		// it.
   		hs = new HelpSet(loader, url);
   		HelpBroker hb = hs.createHelpBroker();
   		hb.setDisplayed(true);
		}
      catch (Exception ee){
				ee.printStackTrace();
      }

	}

	public void helpAbout_actionPerformed(ActionEvent e) {
		Dialog_About dlg = new Dialog_About(f);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void LogsEvent_actionPerformed(ActionEvent e) {
		Dialog_EventLog dlg = new Dialog_EventLog(f);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void LogsData_actionPerformed(ActionEvent e) {
		showDataLog();
	}

	/**
	 * Shared by the Logs menu and the toolbar button; the subclass choice follows the same product
	 * identity check as the shutdown settings.
	 */
	private void showDataLog()
	{
		Dialog_DataLog dlg;
		if(Products.useDellId()) {
			dlg = new Dialog_DellDataLog(f);
		} else {
			dlg = new Dialog_DataLog(f);
		}

		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void ScheduleShutdown_actionPerformed(ActionEvent e) {
		// Dialog_Calendar2 takes a mode: 1 here, 0 for scheduled test, and 2 for the calendar item
		// and the toolbar button.
		Dialog_Calendar2 dlg = new Dialog_Calendar2(f, 1);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void ScheduleTest_actionPerformed(ActionEvent e) {
		Dialog_Calendar2 dlg = new Dialog_Calendar2(f, 0);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void TestNow_actionPerformed(ActionEvent e) {
		Dialog_TestNow dlg = new Dialog_TestNow(f);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void menuControlCalendar_actionPerformed(ActionEvent e) {
		Dialog_Calendar2 dlg = new Dialog_Calendar2(f, 2);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	/**
	 * Cancels a running battery test. In the local view it sends a CT command with the unit
	 * address to the port, records event 18 and moves the unit's test state on; in a remote view
	 * the request goes to the agent through masnmputil.
	 */
	public void menuControlCancelTest_actionPerformed(ActionEvent e) {
		int upsIndex;
		// These protocols address unit 0 of the port, so the command and the state writes go to
		// slot 0 whatever unit is selected.
		if( (Protocol==8) || (Protocol==9) || (Protocol==17) )
			 upsIndex=0;
		else upsIndex=selUPSIndex;

		if( ViewBuffer==0 )
		{
			mautil.masetData(osName, 112, 14, "", selPortIndex, ViewBuffer);
			int tmpInt;
			// Protocol 9 forces 999, which falls outside both ranges below, so the command stays
			// plain CT.
			if (Protocol == 9)
				tmpInt = 999;
			else
				tmpInt = mautil.magetDataIntExt(osName, 2204, selPortIndex, 0, upsIndex);

			String tmpString="CT";
			String s1;
			try{
				s1=Integer.toHexString(tmpInt).toUpperCase();
			}catch( Exception ee ) { s1=""; }
			// Pads to two hex digits: address 5 gives CT,05 and address 26 gives CT,1A. Negative
			// values and values of 0x100 or more add no suffix.
			if(tmpInt>=0 && tmpInt< 0x10)
				tmpString=tmpString+",0"+s1;
			else if( tmpInt>=0x10 && tmpInt<0x100 )
				tmpString=tmpString+","+s1;

			// Item 119 receives the command string for the port; the last-event write then records
			// event 18 for the unit.
			mautil.masetData(osName, 119, -1, tmpString, selPortIndex, 0);
			(new mautil()).mawriteLastEvent(18, selPortIndex, upsIndex);
			// Maps the unit's item 604 state 1, 2 or 3 to item 138 value 47, 50 or 53, then sets
			// 604 to 4 whatever it was.
			tmpInt = mautil.magetUPSInfoInt(osName, 604, selPortIndex, upsIndex, -1, 0);
			if( tmpInt==1 )
				mautil.masetUPSInfoData(osName, 138, 47, "", -1, selPortIndex, upsIndex, -1, 0);
			else if( tmpInt==2 )
				mautil.masetUPSInfoData(osName, 138, 50, "", -1, selPortIndex, upsIndex, -1, 0);
			else if( tmpInt==3 )
				mautil.masetUPSInfoData(osName, 138, 53, "", -1, selPortIndex, upsIndex, -1, 0);
			mautil.masetUPSInfoData(osName, 604, 4, "", -1, selPortIndex, upsIndex, -1, 0);

			// For these protocols units 1 to 128 are also scanned: each one whose item 601 reads 5
			// gets event 18 and has 601 reset to 1.
			if ((Protocol == 8) || (Protocol == 17))
			{
				for (int i=1; i<129; i++)
					if( mautil.magetUPSInfoInt(osName, 601, selPortIndex, i, -1, 0) == 5 )
					{
						(new mautil()).mawriteLastEvent(18, selPortIndex, i);
						mautil.masetUPSInfoData(osName, 601, 1, "", -1, selPortIndex, i, -1, 0);
					}
			}
		}
		else
		{
			(new masnmputil()).masetRemoteCancelTest(selPortIndex, upsIndex);
		}
	}

	/**
	 * Picks the control dialog by Protocol: 1, 7 and 9 share one, while 4, 13/18, 255 and 25 each
	 * have their own; any other protocol opens nothing. The protocol 25 dialog is shown with
	 * setVisible and is not centred here.
	 */
	public void menuControlUPSCtlPara_actionPerformed(ActionEvent e) {
		if ((Protocol == 1) || (Protocol == 7) || (Protocol == 9))
		{
			Dialog_UPSCtlSetting dlg = new Dialog_UPSCtlSetting(f);
			Dimension dlgSize = dlg.getPreferredSize();
			Dimension frmSize = f.getSize();
			Point loc = f.getLocation();
			dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
			dlg.setModal(true);
			dlg.show();
		}
		else if (Protocol == 4)
		{
			Dialog_UPSCtlSetting2 dlg = new Dialog_UPSCtlSetting2(f);
			Dimension dlgSize = dlg.getPreferredSize();
			Dimension frmSize = f.getSize();
			Point loc = f.getLocation();
			dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
			dlg.setModal(true);
			dlg.show();
		}
		else if( (Protocol==13)||(Protocol==18) ) {
			Dialog_UPSCtlSetting3 dlg = new Dialog_UPSCtlSetting3(f);
			Dimension dlgSize = dlg.getPreferredSize();
			Dimension frmSize = f.getSize();
			Point loc = f.getLocation();
			dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
			dlg.setModal(true);
			dlg.show();
		} else if(Protocol == 255) {
			Dialog_UPSCtlSettingShut dlg = new Dialog_UPSCtlSettingShut(f);
			Dimension dlgSize = dlg.getPreferredSize();
			Dimension frmSize = f.getSize();
			Point loc = f.getLocation();
			dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
			dlg.setModal(true);
			dlg.show();
		} else if(Protocol == 25) {

			UpsControlDlg dlg = new UpsControlDlg(f);
			dlg.setVisible(true);
		}
	}

	/**
	 * Opens only for protocols 255 and 25, the same two for which menuControl_focusGained enables
	 * the item.
	 */
	public void menuOutletControl_actionPerformed(ActionEvent e) {
		if (Protocol == 255 || Protocol == 25) {
			Dialog_OutletControl dlg=new Dialog_OutletControl(f);
			Dimension dlgSize = dlg.getPreferredSize();
			Dimension frmSize = f.getSize();
			Point loc = f.getLocation();
			dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
			dlg.setModal(true);
			dlg.show();
		}
	}

	/**
	 * Protocols 11 and 18 get the second battery dialog, every other protocol the first.
	 */
	public void menuControlBatteryCtlPara_actionPerformed(ActionEvent e) {
		if( (Protocol==11)||(Protocol==18) ) {
			Dialog_BatteryCtlSetting2 dlg = new Dialog_BatteryCtlSetting2(f);
			Dimension dlgSize = dlg.getPreferredSize();
			Dimension frmSize = f.getSize();
			Point loc = f.getLocation();
			dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
			dlg.setModal(true);
			dlg.show();
		} else {
			Dialog_BatteryCtlSetting dlg = new Dialog_BatteryCtlSetting(f);
			Dimension dlgSize = dlg.getPreferredSize();
			Dimension frmSize = f.getSize();
			Point loc = f.getLocation();
			dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
			dlg.setModal(true);
			dlg.show();
		}
	}

	/**
	 * Same dialog as menuSetupModel_actionPerformed.
	 */
	public void ConfigurationIdentification_actionPerformed(ActionEvent e) {
		Dialog_Identify dlg = new Dialog_Identify(f);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void menuControlUPSTime_actionPerformed(ActionEvent e) {
		Dialog_UPSTimeSetting dlg = new Dialog_UPSTimeSetting(f);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	/**
	 * BottomImage holds the option index 0 to 5, stored as item 404 of the local buffer. The
	 * config file is written only while the local machine is viewed; otherwise only the buffer
	 * changes.
	 */
	public void menuBottomImage1_actionPerformed(ActionEvent e) 
	{
		BottomImage = 0;
		mautil.masetData(osName, 404, BottomImage, "", -1, 0);
		if (ViewBuffer == 0)
			new mautil().maWriteCFG(osName);
	}

	public void menuBottomImage2_actionPerformed(ActionEvent e) 
	{
		BottomImage = 1;
		mautil.masetData(osName, 404, BottomImage, "", -1, 0);
		if (ViewBuffer == 0)
			new mautil().maWriteCFG(osName);
	}

	public void menuBottomImage3_actionPerformed(ActionEvent e) 
	{
		BottomImage = 2;
		mautil.masetData(osName, 404, BottomImage, "", -1, 0);
		if (ViewBuffer == 0)
			new mautil().maWriteCFG(osName);
	}
	
	public void menuBottomImage4_actionPerformed(ActionEvent e) 
	{
		BottomImage = 3;
		mautil.masetData(osName, 404, BottomImage, "", -1, 0);
		if (ViewBuffer == 0)
			new mautil().maWriteCFG(osName);
	}
	
	public void menuBottomImage5_actionPerformed(ActionEvent e) 
	{
		BottomImage = 4;
		mautil.masetData(osName, 404, BottomImage, "", -1, 0);
		if (ViewBuffer == 0)
			new mautil().maWriteCFG(osName);
	}
	
	public void menuBottomImage6_actionPerformed(ActionEvent e) 
	{
		BottomImage = 5;
		mautil.masetData(osName, 404, BottomImage, "", -1, 0);
		if (ViewBuffer == 0)
			new mautil().maWriteCFG(osName);
	}

	/**
	 * Acts only on a change. Item 1103 stores the unit choice for updateMessages; if the chart is
	 * showing, items 723 and 724 are set for the selected unit, the same pair the drawing methods
	 * set after a selection.
	 */
	public void menuTempC_actionPerformed(ActionEvent e) {
		if( Variables.BatteryCFData!=0 ) {
			Variables.BatteryCFData=0;
			mautil.masetData(osName, 1103, Variables.BatteryCFData, "", -1, 0);
			if( "chart".equals(currentCardName) ) {
				mautil.masetUPSInfoData(osName, 723, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
				mautil.masetUPSInfoData(osName, 724, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
			}
			if( ViewBuffer==0 )
				new mautil().maWriteCFG(osName);
		}
	}

	/**
	 * Mirror of menuTempC_actionPerformed for value 1.
	 */
	public void menuTempF_actionPerformed(ActionEvent e) {
		if( Variables.BatteryCFData!=1 ) {
			Variables.BatteryCFData=1;
			mautil.masetData(osName, 1103, Variables.BatteryCFData, "", -1, 0);
			if( "chart".equals(currentCardName) ) {
				mautil.masetUPSInfoData(osName, 723, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
				mautil.masetUPSInfoData(osName, 724, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
			}
			if( ViewBuffer==0 )
				new mautil().maWriteCFG(osName);
		}
	}

	/**
	 * updateMessages re-reads item 1102 into DateFormat and rebuilds the event strings, so the new
	 * format appears at once.
	 */
	public void menuDateFormat1_actionPerformed(ActionEvent e) {
		if( DateFormat!=0 ) {
			DateFormat=0;
			mautil.masetData(osName, 1102, DateFormat, "", -1, 0);
			updateMessages();
			if( ViewBuffer==0 )
				new mautil().maWriteCFG(osName);
		}
	}

	public void menuDateFormat2_actionPerformed(ActionEvent e) {
		if( DateFormat!=1 ) {
			DateFormat=1;
			mautil.masetData(osName, 1102, DateFormat, "", -1, 0);
			updateMessages();
			if( ViewBuffer==0 )
				new mautil().maWriteCFG(osName);
		}
	}

	public void menuDateFormat3_actionPerformed(ActionEvent e) {
		if( DateFormat!=2 ) {
			DateFormat=2;
			mautil.masetData(osName, 1102, DateFormat, "", -1, 0);
			updateMessages();
			if( ViewBuffer==0 )
				new mautil().maWriteCFG(osName);
		}
	}

	/**
	 * Each language handler acts only when the index changes, then updateLanguage stores and
	 * applies it.
	 */
	public void languageEnglish_actionPerformed(ActionEvent e) {
		if( Language!=0 ) {
			Language=0;
			updateLanguage();
		}
	}

	public void languageChineseTW_actionPerformed(ActionEvent e) {
		if( Language!=1 ) {
			Language=1;
			updateLanguage();
		}
	}

	public void languageChineseCN_actionPerformed(ActionEvent e) {
		if (Language!=3) {
			Language=3;
			updateLanguage();
		}
	}
	
	
	public void languageGerman_actionPerformed(ActionEvent e) {
		if (Language!=4) {
			Language=4;
			updateLanguage();
		}
	}	
	
	public void languageFrench_actionPerformed(ActionEvent e) {
		if (Language!=5) {
			Language=5;
			updateLanguage();
		}
	}	
	
	public void languageItalian_actionPerformed(ActionEvent e) {
		if (Language!=6) {
			Language=6;
			updateLanguage();
		}
	}	
	
	
	public void languageSpanish_actionPerformed(ActionEvent e) {
		if (Language!=7) {
			Language=7;
			updateLanguage();
		}
	}	
	
	
	public void languagePolish_actionPerformed(ActionEvent e) {
		if (Language!=8) {
			Language=8;
			updateLanguage();
		}
	}
	
	
	public void languageTurkish_actionPerformed(ActionEvent e) {
		if (Language!=9) {
			Language=9;
			updateLanguage();
		}
	}	
	
	
	public void languagePortuguese_actionPerformed(ActionEvent e) {
		if (Language!=10) {
			Language=10;
			updateLanguage();
		}
	}	
	
	
	public void languageRussian_actionPerformed(ActionEvent e) {
		if (Language!=11) {
			Language=11;
			updateLanguage();
		}
	}
	
	
	public void languageKorean_actionPerformed(ActionEvent e) {
		if (Language!=12) {
			Language=12;
			updateLanguage();
		}
	}
	
	
	/**
	 * Japanese uses index 2, out of the menu order.
	 */
	public void languageJapanese_actionPerformed(ActionEvent e) {
		if (Language!=2) {
			Language=2;
			updateLanguage();
		}
	}
	
	
	/**
	 * Stores the language as item 1101, sets item 116 to 1, passes the index to mautil, refreshes
	 * all texts and the table column names, sets DemoSurface.Layout_Low to 1, writes the config
	 * file and rebinds the help key to the introduction topic.
	 */
	public void updateLanguage() 
	{
		mautil.masetData(osName, 1101, Language, "", -1, 0);
		mautil.masetData(osName, 116, 1, "", -1, 0);
		mautil.masetLanguage(Language);

		updateMessages();
		updateColumnNames();

		DemoSurface.Layout_Low = 1;
		(new mautil()).maWriteCFG(osName);
		
		(new Helper()).enableHelpKey(f.getRootPane(), "manager_window_introduction_htm");		
	}

	/**
	 * Deletes a WAN agent entry from the configuration.
	 */
	public void menuDelAgent_actionPerformed(ActionEvent e) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();

		if (node == null) return;
		// Only a level-2 node directly under WAN qualifies; any other selection returns silently.
		if (node.getLevel() != 2) return;
		if (!node.getParent().toString().equals("WAN")) return;

		int i, j;
		// The node's position under WAN is used as the agent entry index, which relies on WAN
		// children being added in entry order as createNodes does.
		i=(node.getParent()).getIndex(node);
		j = mautil.magetDataInt(osName, 1928, -1, 0);
		// The count in item 1928 is lowered only when positive; the config file is written in
		// either case.
		if (j > 0)
		{
			(new mautil()).deleteWanAgent(i, j);
			j--;
			mautil.masetData(osName, 1928, j, "", -1, 0);
		}
		(new mautil()).maWriteCFG(osName);
	}

    //MenuBar

    //the menu and popupmenu in the tree in the left frame

    public void updateMessages()
    {
        // Refreshes every text after a language or format change. Menu labels and tooltips come
        // from resource keys through mautil, and the Variables strings feed the chart. It then
        // recomputes the status and warning strings for the selected unit, so it reads Protocol,
        // selPortIndex, selUPSIndex and ViewBuffer and must run after those are set.
        ActionTool.updateLanguage();

        // Each label passes through setMenuMnemonic with the same letter that createMenuBar also
        // sets with setMnemonic.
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
        // This label is fetched with getResourceMsg rather than magetResourceMsg, unlike the
        // labels around it.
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

        // Language labels stay in English whatever Language holds, and only the text changes here.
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

        // SNMP menu and popup texts come from mautil.tool's resource lookup, with the same letters
        // as createMenuBar.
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

        // Retranslated only while the label shows text, so a hidden search label stays empty.
        if (labelSearching.getText() !=null && labelSearching.getText().equals("")==false)
                        labelSearching.setText(mautil.magetResourceMsg("MainLayout_SearchingUPS"));

        // Title is rebuilt for the current view name after the language switch.
        new mautil().maSetTitle(ViewBufferName);

        Variables.IdentModel = mautil.magetResourceMsg("MainIdentModel");

        // DateFormat is re-read from item 1102 before the event times below are formatted.
        DateFormat = mautil.magetDataInt(osName, 1102, -1,0);
        Variables.LastEvent1String = new mautil().getLastEventString(Variables.LastEvent1Data);
        Variables.LastEvent2String = new mautil().getLastEventString(Variables.LastEvent2Data);
        Variables.InputVolt = mautil.magetResourceMsg("MainInputVolt");
        Variables.InputFreq = mautil.magetResourceMsg("MainInputFreq");
        Variables.BatteryV = mautil.magetResourceMsg("MainBatteryV");
        Variables.BatteryTemp = mautil.magetResourceMsg("MainBatteryTemp");
        // Item 1103 selects the unit: 0 uses the MainBatteryC label and the raw reading, anything
        // else MainBatteryF and (t * 9 / 5) + 32, so 25 shows 77 and 30 shows 86.
        if (mautil.magetDataInt(osName,1103,-1,0)==0){
            Variables.BatteryCFData=0;
            Variables.BatteryCF = "\u00B0" + mautil.magetResourceMsg("MainBatteryC");
            Variables.BatteryTempString = String.valueOf(Variables.BatteryTempData );
        } else {
            Variables.BatteryCFData=1;
            Variables.BatteryCF = "\u00B0"+mautil.magetResourceMsg("MainBatteryF");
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
        // Ampere symbol is fixed rather than taken from the resources.
        Variables.AString = "A";
        Variables.KWHString = mautil.getResourceMsg("MainLayout5KWH");

        Variables.UpsStatusString = mautil.magetResourceMsg("MainLayout5UPSStatus");
        Variables.RedundantNumString = mautil.magetResourceMsg("MainLayout6Redundant");
        Variables.Main1String = mautil.magetResourceMsg("MainLayout6Main1");
        Variables.Main2String = mautil.magetResourceMsg("MainLayout6Main2");

        int tmpInt, snmpBufIndex;
        int warnStatus = 0;
        long extendStatus = 0;
        // The status word comes from a different source per protocol: 99 reads the SNMP buffer of
        // the viewed IP and its extended long, 6 uses Layout5.aups_sel_index instead of the
        // selected unit, and the rest also read the warn word from item 771.
        if (Protocol == 99) {
            snmpBufIndex = (new mautil().getWebBuffer(ViewBufferIP));
            tmpInt = mautil.magetDataInt(osName,4116, snmpBufIndex,0);
            extendStatus = RmiTool.getDataLong(4198, snmpBufIndex);
        } else if (Protocol == 6) {
            tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex, Layout5.aups_sel_index,-1,ViewBuffer);
        } else {
            tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,selUPSIndex,-1,ViewBuffer);
            warnStatus = mautil.magetUPSInfoInt(osName,771,selPortIndex,selUPSIndex,-1,ViewBuffer);
        }

        // The status text builder is chosen by protocol; 255 first reads the extended status from
        // item 744.
        if (Protocol == 13 || Protocol == 15 || Protocol == 18) {
            Variables.UpsStatusData = new mautil().maGetLayout5StatusString();
        } else {
            if (Protocol == 255) {
                extendStatus = mautil.magetUPSInfoLong(744,selPortIndex,selUPSIndex,ViewBuffer);
                Variables.UpsStatusData = new mautil().maGetLayout5StatusString(tmpInt,extendStatus);
            } else if (Protocol == 99) {
                Variables.UpsStatusData = new mautil().maGetLayout5StatusString(tmpInt,extendStatus);
            } else {
                Variables.UpsStatusData = new mautil().maGetLayout5StatusString(tmpInt, warnStatus, Protocol);
            }
        }

        // Called without using a result.
        new mautil().maGetStatusArrayString();

        // For protocol 11, modules 1 to 8 each get warning text built from type 730, status 701
        // and warn 771, written against Variables.moduleStatusData[i-1].
        if (Protocol==11)
            for (int i=1;i<=8 ; i++)
            {
                int tmpModType = mautil.magetUPSInfoInt(osName,730,selPortIndex,i,-1,ViewBuffer);
                int tmpModStatus = mautil.magetUPSInfoInt(osName,701,selPortIndex,i,-1,ViewBuffer);
                int tmpModWarn = mautil.magetUPSInfoInt(osName,771,selPortIndex,i,-1,ViewBuffer);
                new mautil().maGetModulWarningeString(tmpModType,tmpModWarn,tmpModStatus,Variables.moduleStatusData[i-1],selPortIndex,i);
            }

        // A zero event code leaves a single space; otherwise the formatted time, two spaces and
        // the event text.
        if (Variables.LastEvent1_1Data != 0) {
            Variables.LastEvent1_1String = new sutil().dateLongToString(DateFormat,Variables.LastEvent1_1Time,4,Language)+"  ";
            Variables.LastEvent1_1String += Variables.LastEvent1String;
        } else
            Variables.LastEvent1_1String = " ";

        if (Variables.LastEvent2_1Data != 0) {
            Variables.LastEvent2_1String = new sutil().dateLongToString(DateFormat,Variables.LastEvent2_1Time,4,Language)+"  ";
            Variables.LastEvent2_1String+= Variables.LastEvent2String;
        } else
            Variables.LastEvent2_1String = " ";

        // Warning line rules: the shutdown warning when sutil.sCheckUPSStatus reports 1 for mask
        // 32 but not for 64 or 8; the fault label with item 725 in parentheses when it reports 1
        // for mask 1 and 725 is non-empty; a single space otherwise. The branches differ in which
        // unit they test and which rule comes first.
        if(Protocol == 6){
            tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,0,-1,ViewBuffer);

            // Protocol 6 tests unit 0 for the shutdown rule, then the Layout5 selected unit for
            // the fault rule.
            if (sutil.sCheckUPSStatus(tmpInt,32) == 1 && sutil.sCheckUPSStatus(tmpInt,64) != 1 &&
                    sutil.sCheckUPSStatus(tmpInt,8) != 1){
                Variables.WarningString = mautil.getShutdownWarningString(selPortIndex,0);
            } else {
                tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,Layout5.aups_sel_index,-1,ViewBuffer);

                if (sutil.sCheckUPSStatus(tmpInt,1)== 1){
                    String tmpWString = mautil.magetUPSInfoString(osName,725,selPortIndex,Layout5.aups_sel_index,-1,ViewBuffer);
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
        }else if(Protocol == 8 || Protocol == 17){

            // Protocols 8 and 17 check the fault rule on the selected unit first and fall back to
            // the shutdown rule on unit 0.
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

            // Other protocols test the selected unit: the shutdown rule first, then the fault
            // rule.
            tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,selUPSIndex,-1,ViewBuffer);
            if (sutil.sCheckUPSStatus(tmpInt,32) == 1 && sutil.sCheckUPSStatus(tmpInt,64) != 1 &&
                    sutil.sCheckUPSStatus(tmpInt,8) != 1){

                if(Protocol == 9){  // the status of unit 0 decides the shutdown warning here
                    tmpInt = mautil.magetUPSInfoInt(osName,701,selPortIndex,0,-1,ViewBuffer);
                    // Mask 524288 takes the place of mask 32 in the unit-0 test.
                    if (sutil.sCheckUPSStatus(tmpInt,524288) == 1 && sutil.sCheckUPSStatus(tmpInt,64) != 1 &&
                            sutil.sCheckUPSStatus(tmpInt,8) != 1){
                        Variables.WarningString = mautil.getShutdownWarningString(selPortIndex,0);
                    }else{
                        Variables.WarningString = " ";
                    }
                }else{
                    Variables.WarningString = mautil.getShutdownWarningString(selPortIndex,selUPSIndex);
                }
            }else if(sutil.sCheckUPSStatus(tmpInt,1)== 1){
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

	//for enable/Disable Menu JMenuItem 

	void menuPreferenceBottomImage_focusGained(FocusEvent e)//改變底圖
	{
		// Resyncs the radio items from BottomImage whenever the submenu gains focus.
		updateMenuBottomImage();
	}

	/**更新在輔助功能表單的底圖選單之ButtionGroup狀態
	 * 
	 */
	public static void updateMenuBottomImage()
	{
		// Selecting one radio item deselects the others through the ButtonGroup; values outside 0
		// to 5 leave the selection as it is.
		switch(BottomImage)
		{
			case 0:
				menuBottomImage1.setSelected(true);
				break;
			case 1:
				menuBottomImage2.setSelected(true);
				break;
			case 2:
				menuBottomImage3.setSelected(true);
				break;
			case 3:
				menuBottomImage4.setSelected(true);
				break;
			case 4:
				menuBottomImage5.setSelected(true);
				break;
			case 5:
				menuBottomImage6.setSelected(true);
				break;
		}
	}
	
	/**
	 * Resyncs the temperature radio items from Variables.BatteryCFData on focus; values other than
	 * 0 and 1 leave both items as they are.
	 */
	void menuPreferenceTemp_focusGained(FocusEvent e)
	{
		switch (Variables.BatteryCFData)
		{
		case 0:
			menuTempC.setSelected(true);
			break;
		
		case 1:
			menuTempF.setSelected(true);
			break;
		}
	}

	/**
	 * Enables System menu items by view. Local and SNMP views allow the management login only when
	 * not yet administrator and always allow permission setup. A remote agent allows the login
	 * only when item 261 reads 1 and never allows permission setup. Search follows administrator,
	 * and COM port setup is turned off for the listed OS codes.
	 */
	void menuSystem_focusGained(FocusEvent e)
	{

		//是否為機房管理者
		boolean bEnable;
		boolean enableModify;
		
		//此改Access Level可以寫
		if(ViewBuffer == 0 || ViewBuffer==3)
		{			
			bEnable = !administrator;
			enableModify = true;	
		}
		else
		{
			//是否接受遠端L1控制
			int tmpInt = mautil.magetDataInt(Manager2.osName,
				261,-1,Manager2.ViewBuffer);
			if(tmpInt==1)
			{
				//是機房管理者,遠端允許接受L1控制,故可改Access Level Manager
				bEnable = !administrator;
				enableModify = false;
			}
			else
			{
				bEnable = false;
				enableModify = false;
			}	
		}
		
		menuSetupByManagement.setEnabled(bEnable);

		menuSetupAgentPermissionSetup.setEnabled(enableModify);
			

		//Administrator認證

		if(ViewBuffer == 3)
		{
			// SNMP view: no search, manual device setup or COM port setup.
			menuAutoSearchUPS.setEnabled(false);//自動搜尋裝置
			menuManualSetUPS.setEnabled(false);//手動選取裝置
			menuCOMPortSetting.setEnabled(false);
		}
		else
		{
			menuAutoSearchUPS.setEnabled(administrator);
			// OS code from item 107 of the viewed buffer, not the local osName.
			int osname = mautil.magetDataInt(Manager2.osName,
				107,-1,Manager2.ViewBuffer);
			//這些作業系統不可設定COM port
			switch(osname)
			{
				case 1:
				case 2:
				case 6:
				case 10:
				case 11:
				case 12:
				case 23:
				case 29:
					menuCOMPortSetting.setEnabled(false);
					break;
				default:
					menuCOMPortSetting.setEnabled(true);
					break;
			}
		}
		// Import and export depend on local administrator rights only, whatever is viewed.
		menuImport.setEnabled(mautil.isLocalAdministrator());//匯入
		menuExport.setEnabled(mautil.isLocalAdministrator());//匯出
		
	}
	
	/**
	 * Log items and the records setup are off only in the SNMP view.
	 */
	void menuLogs_focusGained(FocusEvent e)
	{
		if(ViewBuffer == 3)
		{
			menuLogsEvent.setEnabled(false);//記錄事件
			menuLogsData.setEnabled(false);//觀看歷史資料
			menuSetupRecords.setEnabled(false);//事件及資料設定(本機)
		}
		else
		{
			menuLogsEvent.setEnabled(true);//記錄事件
			menuLogsData.setEnabled(true);//觀看歷史資料
			menuSetupRecords.setEnabled(true);//事件及資料設定(本機)
		}
	}

	void menuMonitor_focusGained(FocusEvent e)
	{
		updateMonitorMenu();
	}
	
	/**
	 * In SNMP view the remote-control check box is disabled and keeps its last tick. Otherwise it
	 * is enabled for administrators, and its tick mirrors item 261 of the viewed buffer.
	 */
	private void updateMonitorMenu()
	{
		if(ViewBuffer == 3)
		{
			menuSystemRemoteCtl.setEnabled(false);//要遠端
			return;
		}
			
		//管理者
		if(administrator)
		{
			menuSystemRemoteCtl.setEnabled(true);
		}
		else
		{
			menuSystemRemoteCtl.setEnabled(false);
		}
	
		int acceptCtl;
		acceptCtl = mautil.magetDataInt(osName,
			261,-1,ViewBuffer);
		
		if(acceptCtl==1)
			menuSystemRemoteCtl.setSelected(true);
		else
			menuSystemRemoteCtl.setSelected(false);
	}

	/**
	 * Broadcast setup is enabled only for the listed OS codes of the viewed machine; this list
	 * includes 3 and leaves out 6, unlike the COM port list.
	 */
	void menuSetup_focusGained(FocusEvent e)
	{
		//廣播時間
		int osname = mautil.magetDataInt(Manager2.osName,
			107,-1,Manager2.ViewBuffer);
		switch(osname)
		{
			case 1:
			case 2:
			case 3:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
				menuToolBroadcast.setEnabled(true);
				break;
			default:
				menuToolBroadcast.setEnabled(false);
				break;
		}
	}

	/**
	 * Sets Control menu items. All are off in SNMP view. Otherwise scheduling, time, calendar and
	 * wake-up are on, and the unit-specific items need the chart card with one of the listed
	 * protocols.
	 */
	void menuControl_focusGained()
	{
		if(ViewBuffer == 3)
		{
			menuControlImmediately.setEnabled(false);//UPS即時資訊設定
			menuControlCancelTest.setEnabled(false);
			menuControlUPSCtlPara.setEnabled(false);
			menuSetupModel.setEnabled(false);//自我偵測
			menuLANWakeUp.setEnabled(false);//網路喚醒
			menuControlUPSTime.setEnabled(false);//UPS時鐘設定
			menuControlCalendar.setEnabled(false);//UPS開機日期設定
			menuScheduleTest.setEnabled(false);//排程測試
			menuScheduleShutdown.setEnabled(false);//排程關機
			menuOutletControl.setEnabled(false);//插座群組設定
		}
		else
		{
			menuLANWakeUp.setEnabled(true);//網路喚醒
			menuControlUPSTime.setEnabled(true);//UPS時鐘設定
			menuControlCalendar.setEnabled(true);//UPS開機日期設定
			menuScheduleTest.setEnabled(true);//排程測試
			menuScheduleShutdown.setEnabled(true);//排程關機			

			//是否有選定UPS,可做控制
			if( "chart".equals(currentCardName) && (Protocol==1 ||
				Protocol==9 || Protocol==5 ||
				Protocol==4 || Protocol==2 ||
				Protocol==6 || Protocol==8 ||
				Protocol==7 || Protocol==11 ||
				Protocol==15 || Protocol==18 ||
				Protocol==13 || Protocol==255 ||
				Protocol==25 || Protocol==17 ))
			{
				menuControlImmediately.setEnabled(true);//及時資訊設定
				int tmpInt;
				
				//這些協定的Index部份直接用零即可
				if((Protocol == 8) || (Protocol == 17))
				{
					// These protocols keep the test state on unit 0 of the port.
					tmpInt = mautil.magetUPSInfoInt(osName,
						601,selPortIndex,0,-1,ViewBuffer);
				}	
				else
				{
					tmpInt = mautil.magetUPSInfoInt(osName,
						601,selPortIndex,selUPSIndex,-1,ViewBuffer);
				}
				// Cancel test is offered only while the unit reads 5 in item 601, for
				// administrators, and never for protocol 4.
				if(tmpInt == 5 ) 
				{
					if(administrator && Protocol !=4)
						menuControlCancelTest.setEnabled(true); //排程測試取消
					else
						menuControlCancelTest.setEnabled(false); //排程測試取消
				}
				else
					menuControlCancelTest.setEnabled(false); //排程測試取消

				// Control parameters: protocols 1, 4, 18, 25, 9 and 13 always, 7 only when item
				// 511 of the unit reads 1, others never. Protocol 255 passes the outer check but
				// gets no control parameters here.
				if(Protocol==1 || Protocol==4 ||
					Protocol == 18)
					menuControlUPSCtlPara.setEnabled(true);//UPS之控制參數設定
				else
				{
					if(Protocol == 255) {}
					if(Protocol == 25 || Protocol == 9 || Protocol == 13)
						menuControlUPSCtlPara.setEnabled(true);//UPS之控制參數設定
					else if(Protocol == 7 && 
						mautil.magetUPSInfoInt(osName,
							511,selPortIndex,selUPSIndex,-1,ViewBuffer)==1)
						menuControlUPSCtlPara.setEnabled(true);//UPS之控制參數設定
					else 
						menuControlUPSCtlPara.setEnabled(false);//UPS之控制參數設定
				}
					
				//Outlet群組控制
				if(Protocol==255 || Protocol==25)
					menuOutletControl.setEnabled(true);//輸出插座群組控制
				else
					menuOutletControl.setEnabled(false);
						
			}
			else
			{
				menuControlImmediately.setEnabled(false); //IUPS即時資訊設定
				menuControlCancelTest.setEnabled(false); //排程測試取消
				menuControlUPSCtlPara.setEnabled(false);
				menuOutletControl.setEnabled(false);//輸出插座群組控制
			}
		
			//自我偵測
			if("chart".equals(currentCardName))
				menuSetupModel.setEnabled(true);//自我偵測
			else
				menuSetupModel.setEnabled(false); //自我偵測
			
			// Battery parameters need the chart card and protocol 13 or 18.
			if( "chart".equals(currentCardName) && (Protocol==13 || Protocol==18))
				menuControlBatteryCtlPara.setEnabled(true); //電池效期管理使用
			else
				menuControlBatteryCtlPara.setEnabled(false); //電池效期管理使用
		}
	   	
	}


	// Menu

	// Language

	public void createMenuBar() {
		// Wires listeners, mnemonics and containment for every menu and popup, then installs the
		// bar on the frame. It must run once, after main has created the items, because each call
		// adds another listener to every item. updateMessages runs first so labels and status
		// strings are set before the items are shown.
		ButtonGroup languageGroup = new ButtonGroup();
		ButtonGroup bottomImgGroup = new ButtonGroup();
		ButtonGroup tempGroup = new ButtonGroup();
		ButtonGroup dateformatGroup = new ButtonGroup();

		updateMessages();

		style.getMenubarBackground();

		menuSystem.setMnemonic('y');
		// Focus listener object built on this instance, as for the other top-level menus below.
		menuSystem.addFocusListener(new Manager2Closure(this));

		menuMonitor.setMnemonic('I');
		menuMonitor.addFocusListener(new Manager2Closure2(this));

		menuCustomAgent.setMnemonic('m');
		menuCustomAgent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuCustomAgent_actionPerformed(e);
			}
		});

		menuAutoSearchUPS.setMnemonic('S');
		menuAutoSearchUPS.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuAutoSearchUPS_actionPerformed(e);
			}
		});

		setMenuItemStyle(menuImport, 'I');
		menuImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuImport_actionPerformed(e);
			}
		});

		setMenuItemStyle(menuExport, 'E');
		menuExport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuExport_actionPerformed(e);
			}
		});

		menuCOMPortSetting.setMnemonic('C');
		menuCOMPortSetting.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuCOMPortSetting_actionPerformed(e);
			}
		});

		menuUPSExit.setMnemonic('x');
		menuUPSExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fileExit_actionPerformed(e);
			}
		});

		menuSystemRemoteCtl.setMnemonic('O');
		menuSystemRemoteCtl.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				acceptRemoteCtl_actionPerformed(e);
			}
		});
		// System menu order: login, permission, search, COM port, import, export, exit.
		menuSystem.add(menuSetupByManagement);
		menuSystem.add(menuSetupAgentPermissionSetup);
		menuSystem.add(menuAutoSearchUPS);
		menuSystem.add(menuCOMPortSetting);
		menuSystem.add(menuImport);
		menuSystem.add(menuExport);
		menuSystem.add(menuUPSExit);

		menuMonitor.add(menuCustomAgent);
		menuMonitor.add(menuSystemRemoteCtl);

		menuSetup.setMnemonic('T');
		menuSetup.addFocusListener(new Manager2Closure10(this));

		menuSetupByManagement.setMnemonic('A');
		menuSetupByManagement.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupByManagement_actionPerformed(e);
			}
		});

		menuSetupEventSetup.setMnemonic('E');
		menuSetupEventSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupEventSetup_actionPerformed(e);
			}
		});

		menuSetupShutdownArgument.setMnemonic('D');
		menuSetupShutdownArgument.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupShutdownArgument_actionPerformed(e);
			}
		});

		menuSetupRecords.setMnemonic('O');
		menuSetupRecords.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupRecords_actionPerformed(e);
			}
		});

		menuToolBroadcast.setMnemonic('B');
		menuToolBroadcast.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuToolBroadcast_actionPerformed(e);
			}
		});

		menuSetupSMTPSetup.setMnemonic('M');
		menuSetupSMTPSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupSMTPSetup_actionPerformed(e);
			}
		});

		menuSetupSMSSetup.setMnemonic('N');
		menuSetupSMSSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupSMSSetup_actionPerformed(e);
			}
		});

		menuSetupPagerSetup.setMnemonic('R');
		menuSetupPagerSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupPagerSetup_actionPerformed(e);
			}
		});

		menuLANWakeUp.setMnemonic('A');
		menuLANWakeUp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuLANWakeUp_actionPerformed(e);
			}
		});

		menuSetupModel.setMnemonic('N');
		menuSetupModel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupModel_actionPerformed(e);
			}
		});

		menuSetupAgentPermissionSetup.setMnemonic('M');
		menuSetupAgentPermissionSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupAgentPermissionSetup_actionPerformed(e);
			}
		});

		// Only broadcast, SMTP, SMS and pager go in the Setup menu; the event, shutdown and model
		// items are added to the Control menu below, and the records item to Logs.
		menuSetup.add(menuToolBroadcast);
		menuSetup.add(menuSetupSMTPSetup);
		menuSetup.add(menuSetupSMSSetup);
		menuSetup.add(menuSetupPagerSetup);

		menuPreference.setMnemonic('P');
		menuPreferenceBottomImage.setOpaque(true);
		menuPreferenceBottomImage.setMnemonic('B');
		// Focus on the submenu resyncs the radio selection from BottomImage.
		menuPreferenceBottomImage.addFocusListener(new Manager2Closure22(this));
		menuBottomImage1.setMnemonic('N');
		menuBottomImage1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage1_actionPerformed(e);
			}
		});
		menuBottomImage2.setMnemonic('O');
		menuBottomImage2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage2_actionPerformed(e);
			}
		});
		menuBottomImage3.setMnemonic('A');
		menuBottomImage3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage3_actionPerformed(e);
			}
		});
		menuBottomImage4.setMnemonic('X');
		menuBottomImage4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage4_actionPerformed(e);
			}
		});
		menuBottomImage5.setMnemonic('r');
		menuBottomImage5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage5_actionPerformed(e);
			}
		});
		menuBottomImage6.setMnemonic('C');
		menuBottomImage6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage6_actionPerformed(e);
			}
		});

		menuPreferenceTemp.setOpaque(true);
		menuPreferenceTemp.setMnemonic('E');
		menuPreferenceTemp.addFocusListener(new Manager2Closure29(this));
		menuTempC.setMnemonic('C');
		menuTempC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTempC_actionPerformed(e);
			}
		});
		menuTempF.setMnemonic('F');
		menuTempF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTempF_actionPerformed(e);
			}
		});

		menuPreferenceDateFormat.setOpaque(true);
		menuPreferenceDateFormat.setMnemonic('F');
		menuDateFormat1.setMnemonic('Y');
		menuDateFormat1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat1_actionPerformed(e);
			}
		});
		menuDateFormat2.setMnemonic('M');
		menuDateFormat2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat2_actionPerformed(e);
			}
		});
		menuDateFormat3.setMnemonic('D');
		menuDateFormat3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat3_actionPerformed(e);
			}
		});
		// Each radio item goes both into its submenu and into one ButtonGroup, which keeps a
		// single item selected.
		menuPreferenceBottomImage.add(menuBottomImage1);
		menuPreferenceBottomImage.add(menuBottomImage2);
		menuPreferenceBottomImage.add(menuBottomImage3);
		menuPreferenceBottomImage.add(menuBottomImage4);
		menuPreferenceBottomImage.add(menuBottomImage5);
		menuPreferenceBottomImage.add(menuBottomImage6);

		bottomImgGroup.add(menuBottomImage1);
		bottomImgGroup.add(menuBottomImage2);
		bottomImgGroup.add(menuBottomImage3);
		bottomImgGroup.add(menuBottomImage4);
		bottomImgGroup.add(menuBottomImage5);
		bottomImgGroup.add(menuBottomImage6);

		// Initial radio selection from BottomImage, which main read from item 404.
		switch (BottomImage) {
		case 0:
			menuBottomImage1.setSelected(true);
			break;
		case 1:
			menuBottomImage2.setSelected(true);
			break;
		case 2:
			menuBottomImage3.setSelected(true);
			break;
		case 3:
			menuBottomImage4.setSelected(true);
			break;
		case 4:
			menuBottomImage5.setSelected(true);
			break;
		case 5:
			menuBottomImage6.setSelected(true);
			break;
		}

		menuPreferenceAdvance.setMnemonic('V');
		menuPreferenceAdvance.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuPreferenceAdvance_actionPerformed(e);
			}
		});

		menuPreferenceTemp.add(menuTempC);
		menuPreferenceTemp.add(menuTempF);

		tempGroup.add(menuTempC);
		tempGroup.add(menuTempF);

		menuPreferenceDateFormat.add(menuDateFormat1);
		menuPreferenceDateFormat.add(menuDateFormat2);
		menuPreferenceDateFormat.add(menuDateFormat3);

		dateformatGroup.add(menuDateFormat1);
		dateformatGroup.add(menuDateFormat2);
		dateformatGroup.add(menuDateFormat3);

		menuPreference.add(menuPreferenceBottomImage);
		menuPreference.add(menuPreferenceTemp);
		menuPreference.add(menuPreferenceDateFormat);
		menuPreference.add(menuPreferenceAdvance);

		menuLanguage.setMnemonic('L');
		menuLanguageEnglish.setMnemonic('E');
		menuLanguageEnglish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageEnglish_actionPerformed(e);
			}
		});
		menuLanguageChineseTW.setMnemonic('R');
		menuLanguageChineseTW.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageChineseTW_actionPerformed(e);
			}
		});
		menuLanguageChineseCN.setMnemonic('N');
		menuLanguageChineseCN.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageChineseCN_actionPerformed(e);
			}
		});
		menuLanguageGerman.setMnemonic('M');
		menuLanguageGerman.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageGerman_actionPerformed(e);
			}
		});
		menuLanguageFrench.setMnemonic('F');
		menuLanguageFrench.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageFrench_actionPerformed(e);
			}
		});
		menuLanguageItalian.setMnemonic('T');
		menuLanguageItalian.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageItalian_actionPerformed(e);
			}
		});
		menuLanguageSpanish.setMnemonic('A');
		menuLanguageSpanish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageSpanish_actionPerformed(e);
			}
		});
		menuLanguagePolish.setMnemonic('O');
		menuLanguagePolish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languagePolish_actionPerformed(e);
			}
		});
		menuLanguageTurkish.setMnemonic('u');
		menuLanguageTurkish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageTurkish_actionPerformed(e);
			}
		});
		menuLanguagePortuguese.setMnemonic('S');
		menuLanguagePortuguese.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languagePortuguese_actionPerformed(e);
			}
		});
		// These three use setMenuItemStyle, which only sets the mnemonic.
		setMenuItemStyle(menuLanguageRussian, 'I');
		menuLanguageRussian.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageRussian_actionPerformed(e);
			}
		});
		setMenuItemStyle(menuLanguageJapanese, 'J');
		menuLanguageJapanese.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageJapanese_actionPerformed(e);
			}
		});
		setMenuItemStyle(menuLanguageKorean, 'K');
		menuLanguageKorean.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageKorean_actionPerformed(e);
			}
		});

		// Only English and the two Chinese items are added to the menu and grouped; the other
		// language items keep their listeners but are not placed here.
		menuLanguage.add(menuLanguageEnglish);
		menuLanguage.add(menuLanguageChineseTW);
		menuLanguage.add(menuLanguageChineseCN);

		languageGroup.add(menuLanguageEnglish);
		languageGroup.add(menuLanguageChineseTW);
		languageGroup.add(menuLanguageChineseCN);
		setLanguageMenuItemStyle();
		// Selection state of the language items is left to mautil.updateMenuItemSelection.
		mautil.updateMenuItemSelection(false);

		menuHelp.setMnemonic('H');
		menuHelpContent.setMnemonic('O');
		menuHelpContent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuHelpContent_actionPerformed();
			}
		});
		menuHelpAbout.setMnemonic('A');
		menuHelpAbout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				helpAbout_actionPerformed(e);
			}
		});
		menuHelp.add(menuHelpContent);
		menuHelp.add(menuHelpAbout);

		menuControl.setMnemonic('u');
		menuControl.addFocusListener(new Manager2Closure51(this));
		menuControlImmediately.setMnemonic('W');
		menuControlImmediately.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				TestNow_actionPerformed(e);
			}
		});
		menuScheduleTest.setMnemonic('B');
		menuScheduleTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ScheduleTest_actionPerformed(e);
			}
		});
		menuScheduleShutdown.setMnemonic('F');
		menuScheduleShutdown.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ScheduleShutdown_actionPerformed(e);
			}
		});

		menuControlCalendar.setMnemonic('V');
		menuControlCalendar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlCalendar_actionPerformed(e);
			}
		});

		menuControlCancelTest.setMnemonic('C');
		menuControlCancelTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlCancelTest_actionPerformed(e);
			}
		});

		menuControlUPSCtlPara.setMnemonic('O');
		menuControlUPSCtlPara.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlUPSCtlPara_actionPerformed(e);
			}
		});

		menuControlUPSTime.setMnemonic('R');
		menuControlUPSTime.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlUPSTime_actionPerformed(e);
			}
		});

		menuControlBatteryCtlPara.setMnemonic('P');
		menuControlBatteryCtlPara.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlBatteryCtlPara_actionPerformed(e);
			}
		});

		menuOutletControl.setMnemonic('L');
		menuOutletControl.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuOutletControl_actionPerformed(e);
			}
		});

		menuControl.add(menuControlUPSCtlPara);
		menuControl.add(menuOutletControl);

		// Battery parameters are left out for the alternate product identity.
		if (!Products.useDellId()) {
			menuControl.add(menuControlBatteryCtlPara);
		}
		menuControl.add(menuSetupModel);
		menuControl.add(menuSetupEventSetup);
		menuControl.add(menuSetupShutdownArgument);
		menuControl.add(menuLANWakeUp);
		menuControl.add(menuControlUPSTime);
		menuControl.add(menuControlImmediately);
		menuControl.add(menuControlCancelTest);
		menuControl.add(menuScheduleTest);
		menuControl.add(menuScheduleShutdown);
		menuControl.add(menuControlCalendar);

		menuLogs.setMnemonic('g');
		menuLogs.addFocusListener(new Manager2Closure61(this));
		menuLogsEvent.setMnemonic('E');
		menuLogsEvent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LogsEvent_actionPerformed(e);
			}
		});
		menuLogsData.setMnemonic('D');
		menuLogsData.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LogsData_actionPerformed(e);
			}
		});
		menuLogs.add(menuLogsEvent);
		menuLogs.add(menuLogsData);
		menuLogs.add(menuSetupRecords);

		menuSNMP.setMnemonic('S');
		menuSNMP.addFocusListener(new Manager2Closure64(this));
		menuAddArea.setMnemonic('A');
		menuAddArea.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuAddArea_actionPerformed(e);
			}
		});
		menuModifyArea.setMnemonic('M');
		menuModifyArea.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuModifyArea_actionPerformed(e);
			}
		});
		menuDelArea.setMnemonic('E');
		menuDelArea.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDelArea_actionPerformed(e);
			}
		});
		menuModifyDevice.setMnemonic('O');
		menuModifyDevice.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuModifyDevice_actionPerformed(e);
			}
		});
		menuDelDevice.setMnemonic('D');
		menuDelDevice.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDelDevice_actionPerformed(e);
			}
		});
		menuEventLog.setMnemonic('V');
		menuEventLog.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuEventLog_actionPerformed(e);
			}
		});
		menuEventSetting.setMnemonic('L');
		menuEventSetting.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuEventSetting_actionPerformed(e);
			}
		});
		// The search item comes from ActionTool, which main prepares before changing the look and
		// feel.
		menuSNMP.add(ActionTool.getSearchMenuItem("search"));
		menuSNMP.add(menuModifyDevice);
		menuSNMP.add(menuDelDevice);
		menuSNMP.add(menuAddArea);
		menuSNMP.add(menuModifyArea);
		menuSNMP.add(menuDelArea);
		menuSNMP.add(menuEventLog);
		menuSNMP.add(menuEventSetting);

		popupmenuAddArea.setMnemonic('A');
		popupmenuAddArea.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuAddArea_actionPerformed(e);
			}
		});
		popupmenuModifyArea.setMnemonic('M');
		popupmenuModifyArea.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuModifyArea_actionPerformed(e);
			}
		});
		popupmenuDelArea.setMnemonic('E');
		popupmenuDelArea.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDelArea_actionPerformed(e);
			}
		});
		popupmenuModifyDevice.setMnemonic('O');
		popupmenuModifyDevice.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuModifyDevice_actionPerformed(e);
			}
		});

		popupmenuDelDevice.setMnemonic('D');
		popupmenuDelDevice.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDelDevice_actionPerformed(e);
			}
		});

		// Area and device items appear both in the SNMP menu and in these node popups, calling the
		// same handlers.
		popupSNMPNode.add(popupmenuAddArea);
		popupSNMPNode.add(ActionTool.getSearchMenuItem("popsnmp"));
		popupAreaNode.add(popupmenuModifyArea);
		popupAreaNode.add(popupmenuDelArea);
		popupAreaNode.add(ActionTool.getSearchMenuItem("poparea"));
		popupDeviceNode.add(popupmenuModifyDevice);
		popupDeviceNode.add(popupmenuDelDevice);

		menuBar1.add(menuSystem);
		menuBar1.add(menuLogs);
		menuBar1.add(menuControl);
		menuBar1.add(menuSetup);
		menuBar1.add(menuMonitor);
		// The SNMP menu is shown only when the product supports SNMP devices, the same condition
		// that gates the SNMP tree branch.
		if (Products.supportSnmpDevice())
			menuBar1.add(menuSNMP);
		menuBar1.add(menuPreference);
		menuBar1.add(menuLanguage);
		menuBar1.add(menuHelp);
		// Installs the finished bar on the main frame.
		f.setJMenuBar(menuBar1);

		menuDelAgent.setMnemonic('M');
		menuDelAgent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDelAgent_actionPerformed(e);
			}
		});

		popupDelete.add(menuDelAgent);
	}

    private void setLanguageMenuItemStyle() {
    }

    /**
     * Only sets the mnemonic.
     */
    private void setMenuItemStyle(JMenuItem item, char shortcutChar) {
        item.setMnemonic(shortcutChar);
    }

    /**
     * Toolbar shutdown settings button; same dialog choice as the Control menu item.
     */
    public void DownParaB_actionPerformed(ActionEvent e) {
        Dialog_Settings dlg = null;
        if(Products.useDellId()) {
            dlg = new Dialog_DellShutdownSettings(f);
        } else {
            dlg = new Dialog_Settings(f);
        }
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    /**
     * Does nothing in SNMP view; otherwise opens the calendar dialog in mode 2.
     */
    public void CalendarB_actionPerformed(ActionEvent e) {
        if(!isCalendarBEnable())
        return;
        Dialog_Calendar2 dlg = null;
        dlg = new Dialog_Calendar2(f, 2);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();

    }

    /**
     * False only in SNMP view; updateToolBar also uses it to choose the calendar and data log
     * icons.
     */
    private boolean isCalendarBEnable() {
        if(ViewBuffer == 3) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isDataLogBEnable() {
        if(ViewBuffer == 3) {
            return false;
        } else {
            return true;
        }
    }
    public void EvtActB_actionPerformed(ActionEvent e) {
        Dialog_EventSetting1 dlg = new Dialog_EventSetting1(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    /**
     * In SNMP view the button opens the SNMP event log instead of the agent event log.
     */
    public void EvtLogB_actionPerformed(ActionEvent e) {
        if(ViewBuffer == 3) {
            Dialog_SNMPEventLog dlg = new Dialog_SNMPEventLog(f);
            Dimension dlgSize = dlg.getPreferredSize();
            Dimension frmSize = f.getSize();
            Point loc = f.getLocation();
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            dlg.setModal(true);
            dlg.show();
        } else {
            Dialog_EventLog dlg = new Dialog_EventLog(f);
            Dimension dlgSize = dlg.getPreferredSize();
            Dimension frmSize = f.getSize();
            Point loc = f.getLocation();
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            dlg.setModal(true);
            dlg.show();
        }
    }

    public void DataLogB_actionPerformed(ActionEvent e) {
        if(!isDataLogBEnable())
        return;
        showDataLog();

    }

    public void HelpB_actionPerformed(ActionEvent e) {
        menuHelpContent_actionPerformed();
    }

    public void menuPreferenceAdvance_actionPerformed(ActionEvent e) {
        Dialog_Advance dlg = new Dialog_Advance(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    /**
     * Builds or rebuilds the device tree. Index 0 empties the existing root and refills it,
     * keeping the tree, model and listeners; any other index creates a new root, model, tree and
     * scroll pane, and index 1 also installs the renderer, selection mode and listeners.
     * iTreeIniting is 1 throughout so updateTreeView stays out. After reloading, the previous
     * selection is restored through updateTreeList, or row 0 is selected.
     */
    public void updateTreeBar(int index) {

        iTreeIniting = 1;

        if (index == 0) {
            try {
                // A failure here is ignored so createNodes still runs.
                top.removeAllChildren();
            }
            catch (Exception e) {}

        }
        else {
            // New root with type 0, which MyRenderer draws with the root icon.
            treeNode rootObj = new treeNode("Root", "", 0);
            top = new DefaultMutableTreeNode(rootObj);
            treeModel = new DefaultTreeModel(top);
            // A new tree replaces jTree1 and treeView; main adds treeView to the split pane after
            // this call.
            jTree1 = new JTree(treeModel);
            treeView = new JScrollPane(jTree1);
           

        }
        createNodes();           //建立Node节点

        try {


            if (index == 1) {

                // MyRenderer chooses icons from node type and warning state.
                jTree1.setCellRenderer(new MyRenderer(this));
                jTree1.setEditable(false);
                // Single selection, so the last selected path component is the one chosen node.
                jTree1.getSelectionModel()
                    .setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
                jTree1.setExpandsSelectedPaths(true);
                jTree1.setShowsRootHandles(true);

                jTree1.addTreeSelectionListener(new TreeSelectionListener() {
                    public void valueChanged(TreeSelectionEvent e) {
                        jTree1_valueChanged(e);
                    }
                });

                jTree1.addMouseListener(new Manager2Closure79(this));

                treeView.setViewportBorder(BorderFactory.createEtchedBorder());
                treeView.setPreferredSize(new Dimension(160, 460));

            }
            // reload tells the JTree the whole model changed, so the nodes added by createNodes
            // appear.
            treeModel.reload();
            // The string form of the old TreePath is matched by name against the new nodes.
            if (selectionPath != null){
             updateTreeList(selectionPath.toString());
            }
            else{
             jTree1.setSelectionPath(jTree1.getPathForRow(0));
            }       
            try {
                // Static sleep of 500 ms on the calling thread before the root row is expanded.
                thread.sleep(500);
            }
            catch (Exception ee){}
            jTree1.expandPath(jTree1.getPathForRow(0));
        }
        catch (Exception e) {}
        iTreeIniting = 0;


    }

    /**
     * Fills top with LAN and WAN nodes, the local agent when item 101 equals 1, one node per LAN
     * entry and per WAN entry, and the SNMP branch when supported. LAN must be added before WAN
     * because other methods find them as children 0 and 1. An exception stops building and leaves
     * the tree partly filled.
     */
    public void createNodes() {
        int localPCNo = 0;
        int netPCNo = 0;
        try {
 
            // Clears the warning path list; addWarnIcon and the renderer treat a null array as
            // empty.
            warnIconPath = null;
            int i;
            DefaultMutableTreeNode nodeLocal = null;
            DefaultMutableTreeNode nodeInternet = null;
            DefaultMutableTreeNode nodePC[] = null;
            DefaultMutableTreeNode nodeInternetPC[] = null;
            int agentIndex = 0;
            treeNode nodeObj = new treeNode("LAN", "", 1);
            nodeLocal = new DefaultMutableTreeNode(nodeObj);

            top.add(nodeLocal);
            nodeObj = new treeNode("WAN", "", 2);
            nodeInternet = new DefaultMutableTreeNode(nodeObj);
            top.add(nodeInternet);
            localPCNo =    iNetworkEntry;
            netPCNo = mautil.magetDataInt(osName, 1928,-1, 0);
            // One extra slot when the local agent node is added: with 2 LAN entries and item 101
            // equal to 1 the array holds 3.
            int N = localPCNo;
            if (mautil.magetDataInt(osName, 101, -1, 0)==1)
                N ++;
            nodePC = new DefaultMutableTreeNode[N];
            nodeInternetPC = new DefaultMutableTreeNode[netPCNo];
           
            if (mautil.magetDataInt(osName, 101, -1, 0) == 1) {
                nodePC[agentIndex] = CreateLocalNode();

                nodeLocal.add(nodePC[agentIndex]);
                agentIndex++;
            }
      
            int iEntry =   localPCNo;
            for (i = 1; i <= iEntry; i++) {
                nodePC[agentIndex] = CreateLANAgentNode(i-1);
                // A null node from CreateLANAgentNode is skipped, but agentIndex still advances so
                // slots stay aligned with entries.
                if (nodePC[agentIndex]!=null)
                    nodeLocal.add(nodePC[agentIndex]);
                agentIndex++;
            }         

            agentIndex = 0;
            iEntry = netPCNo;
            for (i = 1; i <= iEntry; i++) {
                nodeInternetPC[agentIndex] = CreateWANAgentNode(i-1);
                // WAN nodes are added in entry order, which menuDelAgent_actionPerformed relies on
                // when it maps a child position to an entry.
                nodeInternet.add(nodeInternetPC[agentIndex]);
                agentIndex++;
            }
            // SNMP 设备节点
            if(Products.supportSnmpDevice()) {
                updateSNMPNode();
            }
        }
        catch (Exception e) {
        }
    }


    /**
     * Restores a selection from a TreePath string such as [root, LAN, host1, COM1]. It counts the
     * separators to get the depth, up to five, cuts out each name and walks the tree comparing
     * toString values. Depending on the match it shows the table, switches the view buffer for
     * SNMP entries, or keeps the current selection; a failed lookup selects row 0 instead.
     */
    void 	updateTreeList(String streePath){
        boolean bselectionOK = false;
        boolean bFoundNodeError = false;

        int first, second, third, fourth, fifth;
        int level;			//	路径中逗号的个数，即节点层级
        first = 0;
        second = 0;
        third = 0;
        fourth = 0;
        fifth = 0;
        level = 0;
        String sValue1 = null;
        String sValue2 = null;
        String sValue3 = null;
        String sValue4 = null;
        String sValue5 = null;
        String sValue6 = null;


        if (streePath != null) {
            // Only bracketed strings are parsed; anything else selects row 0, as does a null path.
            if (streePath.charAt(0) == '[' && streePath.charAt(streePath.length() - 1) == ']') {
                bselectionOK = true;
                // first to fifth hold comma positions, and each name starts two characters after a
                // comma because TreePath.toString separates elements with a comma and a space.
                // Example [r, LAN, h1]: first=2, second=7, level 2, names r, LAN and h1.
                first = streePath.indexOf(',', 0);
                if (first != -1) {
                    level++;
                    second = streePath.indexOf(',', first + 1);
                    if (second != -1) {
                        level++;
                        third = streePath.indexOf(',', second + 1);
                        if (third != -1) {
                            level++;
                            fourth = streePath.indexOf(',', third + 1);
                            if (fourth != -1) {
                                level++;
                                fifth = streePath.indexOf(',', fourth + 1);
                                if (fifth != -1) {
                                    level++;
                                }
                            }
                        }
                    }
                }
            }

        }
        if (bselectionOK == false) {
            TreePath path = jTree1.getPathForRow(0);
            jTree1.clearSelection();
            jTree1.setSelectionPath(path);
            return;
        }

        if (level == 0) {
            sValue1 = streePath.substring(1, streePath.length() - 1);

            if (sValue1.equals(top.getRoot().toString())) {

                TreePath path = jTree1.getPathForRow(0);
                jTree1.clearSelection();
                jTree1.setSelectionPath(path);

            }
            else
                bFoundNodeError = true;
        }
        else if (level == 1) {
            int i, j;
            sValue1 = streePath.substring(1, first);
            sValue2 = streePath.substring(first + 2, streePath.length() - 1);

            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())){
                        break;
                    }
                }
                // At level 1, child 2 (SNMP) switches the view buffer and shows the table, child 1
                // (WAN) shows the table, and child 0 reselects row 0.
                if (i == j)
                    bFoundNodeError = true;
                else if (i == 2) {
                    try {
                        DefaultMutableTreeNode node=
                            (DefaultMutableTreeNode) top.getChildAt(2);
                        updateViewBuffer(node);
                        showTable();
                    }
                    catch (Exception ee) {
                    }
                }
                else if (i == 1){
                    showTable();
                }   
                else {
                    TreePath path = jTree1.getPathForRow(0);
                    jTree1.clearSelection();
                    jTree1.setSelectionPath(path);
                }

            }
            else
                bFoundNodeError = true;
        }
        else if (level == 2) {
            int i, j;
            sValue1 = streePath.substring(1, first);

            sValue2 = streePath.substring(first + 2, second);

            sValue3 = streePath.substring(second + 2, streePath.length() - 1);

            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())){
                        break;
                    }
                }
                if (i == j)
                    bFoundNodeError = true;
                else if (i == 0) {
                    // Level 2 under LAN or WAN: a matching agent shows the table. Under SNMP, an
                    // entry with no SNMP node index switches the view buffer and shows the table,
                    // while a registered device keeps the selection.
                    j = top.getChildAt(0).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString())){
                            break;
                        }
                    }
                    if (i < j) {
                        DefaultMutableTreeNode node =
                        (DefaultMutableTreeNode) top.getChildAt(0).getChildAt(i);
                        showTable();
                    }
                    else
                        bFoundNodeError = true;
                }
                else if (i == 1) {
                    j = top.getChildAt(1).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString())){
                            break;
                        }
                    }
                    if (i < j) {
                        DefaultMutableTreeNode node1 =
                            (DefaultMutableTreeNode) top.getChildAt(1).getChildAt(i);

                        showTable();
                    }
                    else
                        bFoundNodeError = true;
                }
                else if (i == 2) {
                    j = top.getChildAt(2).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(2).getChildAt(i).toString())){
                            break;
                        }
                    }

                    if (i < j) {

                        DefaultMutableTreeNode node1 =
                            (DefaultMutableTreeNode) top.getChildAt(2).getChildAt(i);

                        String tmpStr = "[" + node1.getParent().toString();
                        tmpStr += ",";
                        tmpStr += node1.toString();
                        tmpStr += "]";
                        // Paths registered as SNMP device nodes return an index and are left to
                        // the selection listener.
                        if(new mautil().getSnmpNodeIndex(tmpStr) == -1) {
                            updateViewBuffer(node1);
                            showTable();
                        }

                    }
                }
                else
                    bFoundNodeError = true;
            }
            else
                bFoundNodeError = true;
        }
        else if (level == 3) {
            int i, j, k;
            sValue1 = streePath.substring(1, first);

            sValue2 = streePath.substring(first + 2, second);

            sValue3 = streePath.substring(second + 2, third);

            sValue4 = streePath.substring(third + 2, streePath.length() - 1);

            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())){
                        break;
                    }
                }
                if (i == j)
                    bFoundNodeError = true;
                else if (i == 0) {
                    j = top.getChildAt(0).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString())){
                            break;
                        }
                    }
                    if (i < j) {
                        k = top.getChildAt(0).getChildAt(i).getChildCount();
                        for (j = 0; j < k; j++) {
                            if (sValue4.equals(top.getChildAt(0).getChildAt(i).getChildAt(j).toString())){
                                break;
                            }
                        }
                        if (j < k) {
                            DefaultMutableTreeNode node1 =
                                (DefaultMutableTreeNode) top.getChildAt(0).getChildAt(i).getChildAt(j);

                            showTable();
                        }
                        else
                            bFoundNodeError = true;
                    }
                    else
                        bFoundNodeError = true;
                }
                else if (i == 1) {
                    j = top.getChildAt(1).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString())){
                            break;
                        }
                    }
                    if (i < j) {
                        k = top.getChildAt(1).getChildAt(i).getChildCount();
                        for (j = 0; j < k; j++) {
                            if (sValue4.equals(top.getChildAt(1).getChildAt(i).getChildAt(j).toString())){
                                break;
                            }
                        }
                        if (j < k) {
                            DefaultMutableTreeNode node1 =
                                (DefaultMutableTreeNode) top.getChildAt(1).getChildAt(i).getChildAt(j);
                            showTable();

                        }
                        else
                            bFoundNodeError = true;
                    }
                    else
                        bFoundNodeError = true;
                }
                else if (i == 2) {

                }
                else
                    bFoundNodeError = true;
            }
            else
                bFoundNodeError = true;
        }
        else if (level == 4 || level == 5) {
            // Levels 4 and 5 point at a unit or a module and are only validated here. At level 4 a
            // selUPSIndex beyond the port's unit count is reset to 0 and the selection falls back
            // to row 0.
            int i, j, k, p, q, m, n;

            sValue1 = streePath.substring(1, first);

            sValue2 = streePath.substring(first + 2, second);

            sValue3 = streePath.substring(second + 2, third);

            sValue4 = streePath.substring(third + 2, fourth);
            if (level == 4) {
                sValue5 = streePath.substring(fourth + 2, streePath.length() - 1);
            }
            else {
                sValue5 = streePath.substring(fourth + 2, fifth);
                sValue6 = streePath.substring(fifth + 2, streePath.length() - 1);
            }
            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())){
                        break;
                    }
                }
                if (i < j) {
                    k = top.getChildAt(i).getChildCount();
                    for (j = 0; j < k; j++) {
                        if (sValue3.equals(top.getChildAt(i).getChildAt(j).toString())){
                            break;
                        }
                    }
                    if (j < k) {
                        p = top.getChildAt(i).getChildAt(j).getChildCount();

                        for (k = 0; k < p; k++) {
                            if (sValue4.equals(top.getChildAt(i).getChildAt(j).getChildAt(k).toString())){
                                break;
                            }
                        }

                        if (k < p) {
                            q = top.getChildAt(i).getChildAt(j).getChildAt(k).getChildCount();

                            if (level == 4) {
                                if (selUPSIndex >= q) {
                                    selUPSIndex = 0;
                                    bFoundNodeError = true;
                                }
                            }
                            else {
                                // Level 5 searches for the last name only among the children of
                                // the unit's first child.
                                m = top.getChildAt(i).getChildAt(j).getChildAt(k).getChildAt(0).getChildCount();
                                for (n = 0; n < m; n++) {
                                    if (sValue6.equals(top.getChildAt(i).getChildAt(j).getChildAt(k).getChildAt(0).getChildAt(n).toString())){
                                        break;
                                    }
                                }
                                if (n == m)
                                    bFoundNodeError = true;
                            }

                        }
                        else
                            bFoundNodeError = true;
                    }
                    else
                        bFoundNodeError = true;
                }
                else
                    bFoundNodeError = true;
            }
            else
                bFoundNodeError = true;
        }
        else
            bFoundNodeError = true;
        // Every failed lookup ends with row 0 selected.
        if (bFoundNodeError == true) {
            TreePath path = jTree1.getPathForRow(0);
            jTree1.clearSelection();
            jTree1.setSelectionPath(path);
        }
    }

    /**
     * Shows the table card and tells deviceTable to run and refresh; showChart tells it to stop.
     */
    void  showTable(){
        cardLayout.show(paneRight, "table");
        currentCardName = "table";
        deviceTable.setRunning(true);
        deviceTable.update();

    }

    void  showChart(){
        cardLayout.show(paneRight, "chart");
        currentCardName = "chart";
        deviceTable.setRunning(false);

    }

    /**
     * Selects a UPS node (type 6) for the chart. Its parent is the port, its grandparent the
     * agent, and its great-grandparent LAN or WAN. It sets sPortName, selPortIndex, selUPSIndex
     * and Protocol from the agent's tables, switches to the chart card and sets items 723 and 724
     * for the unit. The frame position is saved and restored around the repaint.
     */
    void updateUPSDrawing(TreeNode node)
    {
        int i;
        int iEntry = 0;
        int portNo =0;
        int entryIndex = 0;
        int portItemIndex = -1;

        // Position of the port among the agent's ports, later mapped to a port slot.
        portItemIndex = node.getParent().getParent().getIndex(node.getParent());

        if (node.getParent().getParent().getParent().toString().equals("LAN")) {
            sPortName = node.getParent().toString();
            String tmpStr = node.getParent().getParent().toString();
            String tmpStr2;
            try {
                tmpStr2 = mautil.getLocalHostNameFromBuffer();
            }
            catch (Exception ee) {
                tmpStr2 = "localhost";
            }
            // A LAN agent other than the local host is found by name in sHostName. If no entry
            // matches, entryIndex stays 0 and selPortIndex keeps its previous value until the
            // clamp below.
            if (!tmpStr.equals(tmpStr2)) { // not localhost
                int tmpInt2 = iNetworkEntry;

                for (i = 0; i < tmpInt2; i++) {

                    tmpStr2 = sHostName[i];
                    if (tmpStr.equals(tmpStr2)) {
                        entryIndex = i;
                        selPortIndex = lanPortIndex[i][portItemIndex];
                        break;
                    }
                }

            }
            else {
                // 获取本机的端口值
                selPortIndex = mautil.magetDataInt(osName, 2209, portItemIndex, 0);
            }

            tmpStr =  node.getParent().toString();
            // Keeps the slot inside the five-slot port dimension of the buffer tables.
            if (selPortIndex < 0 || selPortIndex >= 5) {
                selPortIndex = 0;
            }

            // The unit index is the node's position under its port, so it assumes the port's
            // children are in slot order.
            selUPSIndex = node.getParent().getIndex(node);
            selCabinetSelect = 0;


            // LAN agents take Protocol from upsProtocol. For protocols 8 and 17 the agent's
            // cabinet bits are also copied to item 726 and the module bits of cabinets 0 to 7 to
            // item 727, so the chart reads them from the buffer.
            if (ViewBuffer == 1) {
                Protocol = upsProtocol[entryIndex][selPortIndex][selUPSIndex];
                if(Protocol == 8 || Protocol == 17) {
                    // get Cabinet status
                    mautil.masetData(osName, 726, cabinetStatus[entryIndex][selPortIndex],
                        "", selPortIndex, ViewBuffer);
                    for (i = 0; i < 8; i++)
                        mautil.masetUPSInfoData(osName, 727, moduleStatus[entryIndex][selPortIndex][i],
                            "", -1L, selPortIndex, i,-1, ViewBuffer);
                }
            }
            else if (ViewBuffer == 0) {
                // Local agent: protocol from item 2205 for the port slot and unit.
                Protocol = mautil.magetDataIntExt(osName, 2205, selPortIndex,0,selUPSIndex);
            }

            Point position = f.getLocation();
            showChart();


            mautil.masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex,
                selUPSIndex,-1, ViewBuffer);
            mautil.masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                selUPSIndex, -1,ViewBuffer);
            f.getContentPane().repaint();
            f.setLocation(position);
        }
        else if (node.getParent().getParent().getParent().toString().equals("WAN")) {
            int tmpInt;
            sPortName = node.getParent().toString();
            String tmpStr = node.getParent().getParent().toString();

            // WAN agents are found by name in item 1929, and their port slot comes from item 1946
            // for that entry and port position.
            tmpInt = mautil.magetDataInt(osName, 1928,-1, 0);

            for (i = 0; i < tmpInt; i++) {
                String tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);

                if (tmpStr.equals(tmpStr2)) {
                    entryIndex = i;

                    selPortIndex = mautil.magetDataIntExt(osName, 1946, i, 0,portItemIndex);
                    break;

                }
            }

            tmpStr =  node.getParent().toString();
            if (selPortIndex < 0 || selPortIndex >= 5) {
                selPortIndex = 0;
            }

            selUPSIndex = node.getParent().getIndex(node);
            selCabinetSelect = 0;

            // WAN protocol comes from item 1935 for the agent entry.
            Protocol = mautil.magetUPSInfoInt(osName, 1935, selPortIndex, selUPSIndex,entryIndex, 0);
            Point position = f.getLocation();
            showChart();


            mautil.masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex,
                selUPSIndex,-1, ViewBuffer);
            mautil.masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                selUPSIndex,-1, ViewBuffer);
            f.getContentPane().repaint();
            f.setLocation(position);
            return;
        }
    }

  /**
   * Selects a cabinet node (type 8) under a modular UPS. It resolves the port slot and unit as
   * updateUPSDrawing does, one level higher, and sets selCabinetIndex from the number after
   * "Cabinet": Cabinet2 gives (2-1)*16+13 = 29. An absent or unparsable number counts as 1.
   */
  void updateCabinetDrawing(TreeNode node) {
    int i = 0;
    String tmpStr, tmpStr2;
    int iEntry = 0;
    int portNo = 0;
    int tmpInt2;
    int entryIndex = 0;
    // Port position: index of the port node among the agent's children, two levels above the
    // cabinet.
    int portItemIndex = node.getParent().getParent().getParent()
        .getIndex(node.getParent().getParent());

    if (node.getParent().getParent().getParent()
        .getParent().toString().equals("LAN")) {
      sPortName = node.getParent().getParent().toString();
      tmpStr = node.getParent().getParent().getParent().toString();

      try {
        tmpStr2 = mautil.getLocalHostNameFromBuffer();
      } catch (Exception ee) {
        tmpStr2 = "localhost";
      }

      if (!tmpStr.equals(tmpStr2)) {
        tmpInt2 = this.iNetworkEntry;
        for (i = 0; i < tmpInt2; i++) {
          tmpStr2 = sHostName[i];
          if (tmpStr.equals(tmpStr2)) {
            entryIndex = i;
            this.selPortIndex = lanPortIndex[i][portItemIndex];
            break;
          }
        }
      } else {
        this.selPortIndex = mautil.magetDataInt(osName,
            2209, portItemIndex, 0);
      }

      tmpStr = node.getParent().getParent().toString();
      if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
        this.selPortIndex = 0;

      // Unit index is the UPS node's position under the port.
      this.selUPSIndex = node.getParent().getParent().getIndex(node.getParent());
      tmpStr = node.toString();

      i = tmpStr.indexOf("Cabinet", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Cabinet".length(), (tmpStr.length()));
        try {
          tmpInt2 = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt2 = 1;
        }
      } else {
        tmpInt2 = 1;
      }

      // selCabinetSelect 1 marks that a cabinet rather than a unit is selected.
      this.selCabinetIndex = (tmpInt2 - 1) * 16 + 13;
      this.selCabinetSelect = 1;

      if (ViewBuffer == 1) {
        this.Protocol = upsProtocol[entryIndex][this.selPortIndex][this.selUPSIndex];
      } else if (ViewBuffer == 0) {
        this.Protocol = mautil.magetDataIntExt(osName, 2205,
            this.selPortIndex, 0, this.selUPSIndex);
      }

      Point position = f.getLocation();
      showChart();

      mautil.masetUPSInfoData(osName, 723,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      mautil.masetUPSInfoData(osName, 724, 1,
          "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      
      f.getContentPane().repaint();
      f.setLocation(position);
    }
    else if (node.getParent().getParent().getParent()
        .getParent().toString().equals("WAN")) {
      sPortName = node.getParent().getParent().toString();
      tmpStr = node.getParent().getParent().getParent().toString();

      tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
      for (i = 0; i < tmpInt2; i++) {
        tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);
        if (tmpStr.equals(tmpStr2)) {
          entryIndex = i;
          this.selPortIndex = mautil.magetDataIntExt(osName, 1946,
              i, 0, portItemIndex);
          break;
        }
      }

      tmpStr = node.getParent().getParent().toString();
      if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
        this.selPortIndex = 0;

      this.selUPSIndex = node.getParent().getParent().getIndex(node.getParent());
      tmpStr = node.toString();

      i = tmpStr.indexOf("Cabinet", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Cabinet".length(), (tmpStr.length()));
        try {
          tmpInt2 = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt2 = 1;
        }
      } else {
        tmpInt2 = 1;
      }

      this.selCabinetIndex = (tmpInt2 - 1) * 16 + 13;
      this.selCabinetSelect = 1;

      this.Protocol = mautil.magetUPSInfoInt(osName,
          1935, this.selPortIndex, this.selUPSIndex, entryIndex, 0);

      Point position = f.getLocation();
      showChart();

      mautil.masetUPSInfoData(osName, 723,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      mautil.masetUPSInfoData(osName, 724, 1,
          "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);

      f.getContentPane().repaint();
      f.setLocation(position);
    }
  }

  /**
   * Selects a module listed directly under a UPS, which tree building does when exactly one
   * cabinet is present. The module number follows "Module", and the cabinet is the single set bit
   * of item 726: with only bit 2 set and Module3, selUPSIndex becomes 2*16+3 = 35. When item 726
   * has zero or several bits set, selUPSIndex keeps its old value. Protocol is read for unit 0 of
   * the port.
   */
  void updateOneCabModuleDrawing(TreeNode node) {
    int i = 0;
    String tmpStr, tmpStr2 = null;
    int iEntry = 0;
    int portNo = 0;
    int tmpInt, tmpInt2;
    int entryIndex = 0;
    int portItemIndex = node.getParent().getParent().getParent()
        .getIndex(node.getParent().getParent());
    if (node.getParent().getParent().getParent()
        .getParent().toString().equals("LAN")) {
      {
        sPortName = node.getParent().getParent().toString();
        tmpStr = node.getParent().getParent().getParent().toString();

        try {
          tmpStr2 = mautil.getLocalHostNameFromBuffer();
        } catch (Exception ee) {
          tmpStr2 = "localhost";
        }

        if (!tmpStr.equals(tmpStr2)) {
          tmpInt2 = iNetworkEntry;
          for (i = 0; i < tmpInt2; i++) {
            tmpStr2 = sHostName[i];
            if (tmpStr.equals(tmpStr2)) {
              entryIndex = i;
              this.selPortIndex = lanPortIndex[i][portItemIndex];
              break;
            }
          }
        } else {
          this.selPortIndex = mautil.magetDataInt(osName,
              2209, portItemIndex, 0);
        }

        if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
          this.selPortIndex = 0;
        tmpStr = node.toString();
        i = tmpStr.indexOf("Module", 0);
        if (i != -1) {
          tmpStr2 = tmpStr.substring("Module".length(), (tmpStr.length()));
          try {
            tmpInt = Integer.parseInt(tmpStr2);
          } catch (Exception e) {
            tmpInt = 0;
          }
        } else {
          tmpInt = 0;
        }

        tmpInt2 = mautil.magetDataInt(osName, 726, this.selPortIndex, ViewBuffer);

        // Use the cabinet only when exactly one bit is set in the status mask
        int tmpintx = 0, tmpinty = -1, p = 0;
        // tmpintx counts the set bits among bits 0 to 7, and tmpinty keeps the highest one.
        for (p = 0; p < 8; p++) {
          if ((tmpInt2 & (1 << p)) != 0) {
            tmpintx++;
            tmpinty = p;
          }
        }

        if (tmpintx == 1)
          this.selUPSIndex = tmpinty * 16 + tmpInt;

        this.selCabinetSelect = 0;

        if (ViewBuffer == 1)
          this.Protocol = upsProtocol[entryIndex][this.selPortIndex][0];
        else if (ViewBuffer == 0)
          this.Protocol = mautil.magetDataIntExt(osName, 2205,
              this.selPortIndex, 0, 0);

        Point position = f.getLocation();
        showChart();

        mautil.masetUPSInfoData(osName, 723,
            1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
        mautil.masetUPSInfoData(osName, 724,
            1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);

        f.getContentPane().repaint();
        f.setLocation(position);
      }
    } else if (node.getParent().getParent().getParent()
        .getParent().toString().equals("WAN")) {
      sPortName = node.getParent().getParent().toString();
      tmpStr = node.getParent().getParent().getParent().toString();

      tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
      for (i = 0; i < tmpInt2; i++) {
        tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);
        if (tmpStr.equals(tmpStr2)) {
          entryIndex = i;
          this.selPortIndex = mautil.magetDataIntExt(osName, 1946,
              i, 0, portItemIndex);
          break;
        }
      }

      if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
        this.selPortIndex = 0;
      tmpStr = node.toString();
      i = tmpStr.indexOf("Module", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Module".length(), (tmpStr.length()));
        try {
          tmpInt = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt = 0;
        }
      } else {
        tmpInt = 0;
      }

      tmpInt2 = mautil.magetDataInt(osName, 726, this.selPortIndex, ViewBuffer);

      int tmpintx = 0, tmpinty = -1, p = 0;
      for (p = 0; p < 8; p++) {
        if ((tmpInt2 & (1 << p)) != 0) {
          tmpintx++;
          tmpinty = p;
        }
      }

      if (tmpintx == 1)
        this.selUPSIndex = tmpinty * 16 + tmpInt;

      this.selCabinetSelect = 0;
      this.Protocol = mautil.magetUPSInfoInt(osName,
          1935, this.selPortIndex, 0, entryIndex, 0);
      // For modular WAN agents, the cabinet and module bits from items 1942 and 1943 are copied
      // into items 726 and 727 of the viewed buffer before drawing.
      if ((this.Protocol == 8) | (this.Protocol == 17)) {
        tmpInt = mautil.magetDataIntExt(osName, 1942,
            entryIndex, 0, this.selPortIndex);
        mautil.masetData(osName, 726, tmpInt, "",
            this.selPortIndex, ViewBuffer);
        for (i = 0; i < 8; i++) {
          tmpInt = mautil.magetUPSInfoInt(osName, 1943,
              this.selPortIndex, i, entryIndex, 0);
          mautil.masetUPSInfoData(osName, 727, tmpInt, "",
              -1, this.selPortIndex, i, -1, ViewBuffer);
        }
      }

      Point position = f.getLocation();
      showChart();

      mautil.masetUPSInfoData(osName, 723,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      mautil.masetUPSInfoData(osName, 724,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);

      f.getContentPane().repaint();
      f.setLocation(position);
    }
  }

  /**
   * Selects a module under a cabinet node: selUPSIndex = (cabinet - 1) * 16 + module, so Cabinet2
   * Module3 gives 19. This matches the status slot p*16+q+1 used when the tree was built (p=1, q=2
   * gives 19). Protocol is read for unit 0 of the port.
   */
  void updateModuleDrawing(TreeNode node) {
    int i = 0;
    String tmpStr, tmpStr2;
    int iEntry = 0;
    int portNo = 0;
    int tmpInt, tmpInt2;
    int entryIndex = 0;
    int portItemIndex = node.getParent().getParent().getParent().getParent()
        .getIndex(node.getParent().getParent().getParent());
    if (node.getParent().getParent().getParent().getParent()
        .getParent().toString().equals("LAN")) {
      sPortName = node.getParent().getParent().getParent().toString();
      tmpStr = node.getParent().getParent().getParent().getParent().toString();
      try {
        tmpStr2 = mautil.getLocalHostNameFromBuffer();
      } catch (Exception ee) {
        tmpStr2 = "localhost";
      }

      if (!tmpStr.equals(tmpStr2)) {
        tmpInt2 = iNetworkEntry;
        for (i = 0; i < tmpInt2; i++) {
          tmpStr2 = sHostName[i];
          if (tmpStr.equals(tmpStr2)) {
            entryIndex = i;
            this.selPortIndex = lanPortIndex[i][portItemIndex];
            break;
          }
        }
      } else {
        this.selPortIndex = mautil.magetDataInt(osName,
            2209, portItemIndex, 0);
      }

      if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
        this.selPortIndex = 0;
      tmpStr = node.toString();
      i = tmpStr.indexOf("Module", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Module".length(), (tmpStr.length()));
        try {
          tmpInt = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt = 0;
        }
      } else {
        tmpInt = 0;
      }

      tmpStr = node.getParent().toString();
      i = tmpStr.indexOf("Cabinet", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Cabinet".length(), (tmpStr.length()));
        try {
          tmpInt2 = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt2 = 1;
        }
      } else {
        tmpInt2 = 1;
      }

      this.selUPSIndex = (tmpInt2 - 1) * 16 + tmpInt;

      this.selCabinetSelect = 0;

      if (ViewBuffer == 1)
        this.Protocol = upsProtocol[entryIndex][this.selPortIndex][0];
      else if (ViewBuffer == 0)
        this.Protocol = mautil.magetDataIntExt(osName, 2205,
            this.selPortIndex, 0, 0);

      Point position = f.getLocation();
      showChart();

      mautil.masetUPSInfoData(osName, 723,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      mautil.masetUPSInfoData(osName, 724,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);

      f.getContentPane().repaint();
      f.setLocation(position);
    } else if (node.getParent().getParent().getParent()
        .getParent().getParent().toString().equals("WAN")) {
      sPortName = node.getParent().getParent().getParent().toString();
      tmpStr = node.getParent().getParent().getParent().getParent().toString();

      tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
      for (i = 0; i < tmpInt2; i++) {
        tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);
        if (tmpStr.equals(tmpStr2)) {
          entryIndex = i;
          this.selPortIndex = mautil.magetDataIntExt(osName, 1946,
              i, 0, portItemIndex);
          break;
        }
      }

      // The WAN agent is matched by name; if no entry matches, selPortIndex keeps the value from
      // the previous selection and is only clamped to 0..4.
      if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
        this.selPortIndex = 0;
      tmpStr = node.toString();
      i = tmpStr.indexOf("Module", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Module".length(), (tmpStr.length()));
        try {
          tmpInt = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt = 0;
        }
      } else {
        tmpInt = 0;
      }

      tmpStr = node.getParent().toString();
      i = tmpStr.indexOf("Cabinet", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Cabinet".length(), (tmpStr.length()));
        try {
          tmpInt2 = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt2 = 1;
        }
      } else {
        tmpInt2 = 1;
      }
      this.selUPSIndex = (tmpInt2 - 1) * 16 + tmpInt;

      this.selCabinetSelect = 0;

      this.Protocol = mautil.magetUPSInfoInt(osName,
          1935, this.selPortIndex, 0, entryIndex, 0);

      if ((this.Protocol == 8) | (this.Protocol == 17)) {
        tmpInt = mautil.magetDataIntExt(osName, 1942,
            entryIndex, 0, this.selPortIndex);
        mautil.masetData(osName, 726, tmpInt, "",
            this.selPortIndex, ViewBuffer);

        for (i = 0; i < 8; i++) {
          tmpInt = mautil.magetUPSInfoInt(osName, 1943,
              this.selPortIndex, i, entryIndex, 0);
          mautil.masetUPSInfoData(osName, 727, tmpInt, "",
              -1, this.selPortIndex, i, -1, ViewBuffer);
        }
      }

      Point position = f.getLocation();
      showChart();

      mautil.masetUPSInfoData(osName, 723,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      mautil.masetUPSInfoData(osName, 724,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);

      f.getContentPane().repaint();
      f.setLocation(position);
    }
  }

  /**
   * Selection listener: records the path, updates the view buffer for the node, then hands off by
   * node type (10 SNMP device, 6 UPS, 8 cabinet, 7 module) or shows the table for agents, ports
   * and group nodes. Exceptions are swallowed, and updateToolBar(0) rebuilds the toolbar
   * afterwards unless an early return was taken.
   */
  void jTree1_valueChanged(TreeSelectionEvent e) {
    DefaultMutableTreeNode node1;
    try {
      node1 = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();
      if (node1 == null) {
        // Nothing is selected.     
        return;
      }

      TreePath pathnode = jTree1.getSelectionPath();
      if (pathnode == null)
        return;
      selectionPath = pathnode;

      // Acts only when the selected path is visible in the tree.
      if (jTree1.isVisible(pathnode)) {
        selectNode = (treeNode) (node1.getUserObject());
        updateViewBuffer(node1);

        if (selectNode.getType() == 10) {
          updateSNMPUPS(node1);
        } else if (selectNode.getType() == 6) {
          updateUPSDrawing(node1);
        } else if (selectNode.getType() == 8) {
          updateCabinetDrawing(node1);
        } else if (selectNode.getType() == 7) {
          // For modular protocols a module is first handled as a direct child of the UPS;
          // updateModuleDrawing still runs after it.
          if ((this.Protocol == 17) || (this.Protocol == 8)) {
            updateOneCabModuleDrawing(node1);
          }
          updateModuleDrawing(node1);
        } else {
          showTable();
        }
      }
    } catch (Exception ee) {
    }

    updateToolBar(0);
  }

  /**
   * Switches ViewBuffer, its name and its IP to the machine behind a node. SNMP root and area
   * nodes (types 3 and 9) set view 3. Agent, port, UPS, module and cabinet nodes (4 to 8) set view
   * 2 for WAN nodes (location 1), 0 for the local address and 1 for a LAN agent found by IP.
   * Moving to another machine drops administrator and in most cases resets the port and unit
   * selection. Other types change nothing.
   */
  private void updateViewBuffer(DefaultMutableTreeNode node1) {
    treeNode nodeObject = (treeNode) node1.getUserObject();

    switch (nodeObject.getType()) {
      case 3:
      case 9:
        // Leaving a remote agent for SNMP clears administrator; coming from the local or SNMP view
        // keeps it.
        if (ViewBuffer == 0 || ViewBuffer == 3) {
        } else {
          administrator = false;
        }

        String newTitle;
        if (9 == nodeObject.getType()) {
          newTitle = "SNMP->" + nodeObject.getName();
        } else {
          newTitle = nodeObject.getName();
        }

        // Title and IP change only when entering SNMP view or moving to a different area name.
        if (ViewBuffer != 3 || !(ViewBufferName.equals(newTitle))) {
          ViewBuffer = 3;
          ViewBufferName = newTitle;

          // The SNMP view uses the local address as its IP.
          ViewBufferIP = mautil.getLocalHostAddressFromBuffer();

          new mautil().maSetTitle(ViewBufferName);
        }
        break;
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
        // Location 1 is set only on nodes built by CreateWANAgentNode.
        if (nodeObject.getLocation() == 1) {
          int iEntry = mautil.magetAgentEntryIndex(2, nodeObject.getIP());
          String newTitle2 = mautil.magetDataString(osName, 1929, iEntry, 0);
          ViewBuffer = 2;

          String oldViewIP = ViewBufferIP;
          if (!oldViewIP.equals(nodeObject.getIP())) {
            administrator = false;
            // The selection is reset only when the agent or a port node is chosen; UPS, module and
            // cabinet nodes set their own selection afterwards.
            if (nodeObject.getType() == 4 || nodeObject.getType() == 5) {
              selPortIndex = 0;
              selUPSIndex = 0;
            }
          }

          ViewBufferName = newTitle2;
          ViewBufferIP = mautil.magetDataString(osName, 1930, iEntry, 0);
          ViewBufferIPSrc = mautil.magetDataString(osName, 1938, iEntry, 0);

          new mautil().maSetTitle(ViewBufferName);

        } else if (nodeObject.getIP().equals(mautil.getLocalHostAddressFromBuffer())) {
          int oldViewBuffer = ViewBuffer;
          // Staying on the local host, or arriving from the SNMP view, keeps the administrator
          // flag and the selection.
          if (ViewBuffer == 0 && ViewBufferIP.equals(nodeObject.getIP())) {
          } else if (oldViewBuffer == 3) {
          } else {
            administrator = false;
            selPortIndex = 0;
            selUPSIndex = 0;
          }
          ViewBuffer = 0;
          ViewBufferName = mautil.getLocalHostNameFromBuffer();
          ViewBufferIP = mautil.getLocalHostAddressFromBuffer();
          new mautil().maSetTitle(ViewBufferName);

        } else {
          int iEntry = mautil.magetAgentEntryIndex(1, nodeObject.getIP());
          // An IP not found among LAN entries leaves the view unchanged.
          if (iEntry != -1) {
            ViewBuffer = 1;
            String oldViewIP = ViewBufferIP;
            if (!oldViewIP.equals(nodeObject.getIP())) {
              administrator = false;
              selPortIndex = 0;
              selUPSIndex = 0;
            }
            ViewBufferName = sHostName[iEntry];
            ViewBufferIP = sIpAddress[iEntry];
            ViewBufferIPSrc = sLocalIpAddress[iEntry];
            new mautil().maSetTitle(ViewBufferName);
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Re-reads the column names after a language change and refreshes the table.
   */
  void updateColumnNames() {
    deviceTable.updateColumnName();
    deviceTable.update();
  }

    /**
     * Refills the toolbar with the six buttons and, while item 114 equals 1, the red searching
     * label. Index 1 also sets icons and adds action listeners, each running its handler on a new
     * Manager2; every call with 1 adds more listeners, so main makes it once. Any other index
     * first removes all toolbar components so the adds below do not duplicate them.
     */
    public void updateToolBar(int index)
    {

        ImageIcon CloseParaIcon = style.getCloseParaIcon();
        ImageIcon CalendarIcon = style.getCalendarIcon();
        ImageIcon EventActIcon = style.getEventActIcon();
        ImageIcon EventLogIcon = style.getEventLogIcon();
        ImageIcon DataLogIcon = style.getDataLogIcon();
        ImageIcon HelpIcon = style.getHelpIcon();
        ImageIcon SearchIcon = style.getSearchIcon();
        ImageIcon pic = new ImageIcon(Manager2.class.getResource("images/logo_dell.gif"));

        int tmpInt = 0;
        switch (index)
        {
        case 1:

            DownParaB.setIcon(CloseParaIcon);
            DownParaB.setToolTipText(mautil.magetResourceMsg("ToolBarDownPara"));
            DownParaB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().DownParaB_actionPerformed(e);
                }
            });

            // Disabled icon in SNMP view; the listener is added either way and the handler itself
            // returns early.
            if(isCalendarBEnable())
                CalendarB.setIcon(CalendarIcon);
            else
                CalendarB.setIcon(style.getCalendarDisableIcon());
            CalendarB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().CalendarB_actionPerformed(e);
                }
            });

            EvtActB.setIcon(EventActIcon);
            EvtActB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().EvtActB_actionPerformed(e);
                }
            });

            EvtLogB.setIcon(EventLogIcon);
            EvtLogB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().EvtLogB_actionPerformed(e);
                }
            });

            // The data log icon follows the same SNMP-view test as the calendar icon.
            if(isCalendarBEnable())
                DataLogB.setIcon(DataLogIcon);
            else
                DataLogB.setIcon(style.getDataLogDisableIcon());
            DataLogB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().DataLogB_actionPerformed(e);
                }
            });

            HelpB.setIcon(HelpIcon);
            HelpB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().HelpB_actionPerformed(e);
                }
            });

            break;
        default:
            // Clears the toolbar so the buttons are added back exactly once below.
            toolBar.removeAll();
            break;
        }

        HelpB.setBorder(null);
        toolBar.setBorder(null);
        toolBar.setDoubleBuffered(true);
        toolBar.setBorderPainted(false);
        toolBar.setEnabled(false);

        HelpB.setBorder(null);
        toolBar.setBorder(null);
        toolBar.setDoubleBuffered(true);
        toolBar.setBorderPainted(false);
        toolBar.setEnabled(false);

        toolBar.add(DownParaB);
        toolBar.add(CalendarB);
        toolBar.add(EvtActB);
        toolBar.add(EvtLogB);
        toolBar.add(DataLogB);
        toolBar.add(HelpB);
        labelSearching.setIcon(SearchIcon);
        // Item 114 of the local buffer decides whether the searching label is added.
        tmpInt = mautil.magetDataInt(osName, 114, -1, 0);
        if (tmpInt == 1)
        {//searching ups
            labelSearching.setText(mautil.magetResourceMsg("MainLayout_SearchingUPS"));
            labelSearching.setForeground(Color.red);
            toolBar.add(labelSearching);
        }
        else
        {
            labelSearching.setText("");
        }

        // updateUI and repaint make the rebuilt toolbar show at once.
        toolBar.updateUI();
        toolBar.repaint();
    }

    /**
     * Recomputes every menu item's enabled state in one pass for the current view and selected
     * node. SNMP view or an SNMP node disables the agent items; otherwise the agent items are
     * enabled, the SNMP items disabled, and the rules of menuControl_focusGained,
     * updateMonitorMenu and the OS code lists applied.
     */
    public void updateMenuItem()
    {

        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();

    	menuImport.setEnabled(mautil.isLocalAdministrator());
    	menuExport.setEnabled(mautil.isLocalAdministrator());
        //
        //update EasyPower menu
        //
        boolean bEnable;
        boolean enableModify;

        // Same login and permission rules as menuSystem_focusGained, with SNMP nodes treated like
        // the local view.
        if (ViewBuffer == 0 || ViewBuffer == 3 || isSNMPNode(node))
        {
            bEnable = !administrator;
            enableModify = true;
        }
        else
        {
            int tmpInt = mautil.magetDataInt(osName, 261, -1, ViewBuffer);

            switch (tmpInt)
            {
            case 1:
                bEnable = !administrator;
                enableModify = false;
                break;
            default:
                bEnable = false;
                enableModify = false;
                break;
            }

        }
        menuSetupByManagement.setEnabled(bEnable);
        menuSetupAgentPermissionSetup.setEnabled(enableModify);


    	//SNMP menu
    	updateSNMPMenu();

        if(ViewBuffer == 3 || isSNMPNode(node))
        {
        	menuAutoSearchUPS.setEnabled(false);
        	menuCOMPortSetting.setEnabled(false);
            menuLogsEvent.setEnabled(false);
            menuLogsData.setEnabled(false);
            menuSetupRecords.setEnabled(false);
            menuControlImmediately.setEnabled(false);
            menuControlCancelTest.setEnabled(false);
            menuControlUPSCtlPara.setEnabled(false);
            menuOutletControl.setEnabled(false);
            menuControlBatteryCtlPara.setEnabled(false);
            menuSetupModel.setEnabled(false);
            menuLANWakeUp.setEnabled(false);
            menuControlUPSTime.setEnabled(false);
            menuControlCalendar.setEnabled(false);
            menuScheduleTest.setEnabled(false);
            menuScheduleShutdown.setEnabled(false);
            menuSystemRemoteCtl.setEnabled(false);

        }
        else
        {
            menuLogsEvent.setEnabled(true);
            menuLogsData.setEnabled(true);
            menuSetupRecords.setEnabled(true);
            menuLANWakeUp.setEnabled(true);
            menuControlUPSTime.setEnabled(true);
            menuControlCalendar.setEnabled(true);
            menuScheduleTest.setEnabled(true);
            menuScheduleShutdown.setEnabled(true);

            menuAddArea.setEnabled(false);
            menuModifyArea.setEnabled(false);
            ActionTool.updateAdminAction(false);
            menuDelArea.setEnabled(false);
            menuModifyDevice.setEnabled(false);
            menuDelDevice.setEnabled(false);
            menuSNMPAlarm.setEnabled(false);
            menuEventLog.setEnabled(false);
            menuEventSetting.setEnabled(false);

            menuAutoSearchUPS.setEnabled(administrator);
            // no COM port setting for these operating systems
            int osname = mautil.magetDataInt(osName, 107, -1, ViewBuffer);
            switch (osname)
            {
            case 1:
            case 2:
            case 6:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                menuCOMPortSetting.setEnabled(false);
                break;
            default:
                menuCOMPortSetting.setEnabled(true);
                break;
            }

            // Reuses the Control menu rules, which read currentCardName and Protocol.
            menuControl_focusGained();

            //
            // update monitor menu
            //
            updateMonitorMenu();


            // broadcast only for these operating systems
            osname = mautil.magetDataInt(osName, 107, -1, ViewBuffer);
            switch (osname)
            {
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                menuToolBroadcast.setEnabled(true);
                break;
            default:
                menuToolBroadcast.setEnabled(false);
                break;
            }

        }
    }

  // 現在顯示指定電腦 的 ip         //  display specified ip
    
    // 現在顯示指定電腦 的 名字         // display  specified computer name

    // 下端圖形            //  bottom image
    
    // 是否在背景執行             // is running at background

    // 其他

    public static void main(String[] argv) {
        
        // Start-up runs in this order: menu objects, look and feel, a progress window, the RMI
        // connection (starting a server if none answers), a single-instance check, file paths and
        // configuration in the shared buffer, broadcast and SNMP settings, colours and font, then
        // the chart panel, menus, toolbar, tree, table, SNMP manager and frame layout. The
        // progress bar has 11 steps. The menu fields must be created before createMenuBar, and the
        // tree before the split pane uses treeView.
        RmiTool.setMonitor(false);
        
        JLabel progressLabel = null;
        JProgressBar progressBar = null;
        
        int PROGRESS_INITIAL_WIDTH = 400;
        int PROGRESS_INITIAL_HEIGHT= 200;
        
        int currentProgressValue=0;
        int total_progress=11;
        
        int startRMIServer=0;
        
        String filePath="";
        
        int tmpInt=0;
        
        String tmpString="";
        
      try {
         
        // jTree1 and treeView are still null at this point; exceptions from this block are
        // ignored.
        style.setDefaultUI();
        SwingUtilities.updateComponentTreeUI(jTree1);
        SwingUtilities.updateComponentTreeUI(treeView);
         
      } catch (Exception e) {}
      
      
      // Built before the look and feel changes below.
      ActionTool.createSearchMenuBeforeLookAndFeel();
      
      
        menuUPSExit                 = new JMenuItem();
        menuSystem                  = new JMenu();

        menuMonitor                 = new JMenu();

        menuCustomAgent             = new JMenuItem();
        menuAutoSearchUPS           = new JMenuItem();
        menuCOMPortSetting          = new JMenuItem();
        menuImport                  = new JMenuItem();
        menuExport                  = new JMenuItem();
        menuSetup                   = new JMenu();
        menuSetupByManagement       = new JMenuItem();

        menuSetupEventSetup         = new JMenuItem();
        menuSetupShutdownArgument   = new JMenuItem();
        menuSetupRecords            = new JMenuItem();
        menuToolBroadcast           = new JMenuItem();
        menuSetupSMTPSetup          = new JMenuItem();
        menuSetupSMSSetup           = new JMenuItem();
        menuLANWakeUp               = new JMenuItem();
        menuSetupPagerSetup         = new JMenuItem();
        menuSetupAgentPermissionSetup = new JMenuItem();
        menuSetupModel              = new JMenuItem();
        menuPreference              = new JMenu();
        menuPreferenceBottomImage   = new JMenu();
        menuBottomImage1            = new JRadioButtonMenuItem();
        menuBottomImage2            = new JRadioButtonMenuItem();
        menuBottomImage3            = new JRadioButtonMenuItem();
        menuBottomImage4            = new JRadioButtonMenuItem();
        menuBottomImage5            = new JRadioButtonMenuItem();
        menuBottomImage6            = new JRadioButtonMenuItem();
        menuPreferenceTemp          = new JMenu();
        menuTempC                   = new JRadioButtonMenuItem();
        menuTempF                   = new JRadioButtonMenuItem();
        menuPreferenceDateFormat    = new JMenu();
        menuDateFormat1             = new JRadioButtonMenuItem();
        menuDateFormat2             = new JRadioButtonMenuItem();
        menuDateFormat3             = new JRadioButtonMenuItem();
        menuPreferenceAdvance       = new JMenuItem();
        menuHelp                    = new JMenu();

        menuHelpAbout               = new JMenuItem();
        menuHelpContent             = new JMenuItem();
        menuControl                 = new JMenu();
        menuScheduleShutdown        = new JMenuItem();
        menuControlImmediately      = new JMenuItem();
        menuControlCancelTest       = new JMenuItem();
        menuControlUPSCtlPara       = new JMenuItem();
        menuControlCalendar         = new JMenuItem();
        menuScheduleTest            = new JMenuItem();
        menuControlUPSTime          = new JMenuItem();
        menuControlBatteryCtlPara   = new JMenuItem();
        menuOutletControl           = new JMenuItem();
        menuLogs                    = new JMenu();
        menuLogsEvent               = new JMenuItem();
        menuLogsData                = new JMenuItem();
        menuLanguage                = new JMenu();
        menuLanguageEnglish         = new JRadioButtonMenuItem();
        menuLanguageChineseTW       = new JRadioButtonMenuItem();
        menuLanguageChineseCN       = new JRadioButtonMenuItem();
        menuLanguageGerman          = new JRadioButtonMenuItem();
        menuLanguageFrench          = new JRadioButtonMenuItem();
        menuLanguageItalian         = new JRadioButtonMenuItem();
        menuLanguageSpanish         = new JRadioButtonMenuItem();
        menuLanguagePolish          = new JRadioButtonMenuItem();
        menuLanguageTurkish          = new JRadioButtonMenuItem();
        menuLanguagePortuguese = new JRadioButtonMenuItem();
        menuLanguageRussian = new JRadioButtonMenuItem();
        menuLanguageKorean = new JRadioButtonMenuItem();
        menuLanguageJapanese = new JRadioButtonMenuItem();
        
        popupDelete                 = new JPopupMenu();
        menuDelAgent                = new JMenuItem();
        menuSystemRemoteCtl         = new JCheckBoxMenuItem();

        // menu bar
        menuBar1                = new JMenuBar();

        // 其他
        // 手動設定 SNMP UPS 新增  
        menuManualSetUPS        = new JMenuItem();

        // menu SNMP
        menuSNMP                = new JMenu();
        menuAddArea             = new JMenuItem();
        menuModifyArea          = new JMenuItem();
        menuDelArea             = new JMenuItem();
        menuModifyDevice        = new JMenuItem();
        menuDelDevice           = new JMenuItem();
        menuSNMPAlarm           = new JMenuItem();
        menuEventLog            = new JMenuItem();
        menuEventSetting        = new JMenuItem();

        // pop-up menu of the SNMP node
        popupSNMPNode = new JPopupMenu();
        
        // 選了Area時的pop選單
        popupAreaNode = new JPopupMenu();
        
        // 選了Device時的pop選單
        popupDeviceNode = new JPopupMenu();
        
        // area
        popupmenuAddArea        = new JMenuItem();
        popupmenuModifyArea     = new JMenuItem();
        popupmenuDelArea        = new JMenuItem();
        
        // device
        popupmenuModifyDevice= new JMenuItem();
        popupmenuDelDevice= new JMenuItem();
        
        try{
            // System look and feel for every OS code except 8 and 24.
            if (sutil.getosName() != 8 && sutil.getosName() != 24) {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            }
        }catch (Exception e) {
        }
                                            
        // Separate frame used as the progress window and as JOptionPane's root until the main
        // frame is ready.
        JFrame progressFrame = new JFrame( new StringBuffer().append( SVersionClass.getProductName()).append(" Manager").toString());
 
                progressFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         progressFrame.getAccessibleContext().setAccessibleDescription("A sample application to demonstrate the Swing UI components");

         JOptionPane.setRootFrame(progressFrame);

         // Alright, create a panel and put some borders on it and add components
         JPanel progressPanel = new JPanel() {
            // Padding of 40 top, 30 left, 20 bottom and 30 right around the label and bar.
            public Insets getInsets() {
               return new Insets(40, 30, 20, 30);
            }
         };

         // about as simple a layout as we get..a vertical BoxLayout
         progressPanel.setLayout(new BoxLayout(progressPanel, BoxLayout.Y_AXIS));

         // Put our JPanel in the frame's 'center' section (the only section)
         progressFrame.getContentPane().add(progressPanel, BorderLayout.CENTER);
        
        
         // Create our progress bar, set it's maximum value
         // and add it to our panel
         Dimension progress_d = new Dimension(PROGRESS_INITIAL_WIDTH, 20);
         
         // The label text changes before each loading step.
         progressLabel =  new JLabel("Loading, please wait...");
         progressLabel.setMaximumSize(progress_d);
         progressLabel.setPreferredSize(progress_d);
         progressPanel.add(progressLabel);
         progressPanel.add(Box.createRigidArea(new Dimension(1, 20)));
        
         // Bar runs from 0 to 11; each step raises currentProgressValue by one.
         progressBar = new JProgressBar(0, total_progress);
         progressBar.setStringPainted(true);
         progressLabel.setLabelFor(progressBar);
         progressBar.getAccessibleContext().setAccessibleName("SwingSet loading progress");
         progressPanel.add(progressBar);
        
         // Size the loading frame, then get the computer's screen
         // dimensions and move the loading frame to the center of the screen
         progressFrame.setSize( PROGRESS_INITIAL_WIDTH, PROGRESS_INITIAL_HEIGHT );
         Dimension progress_screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Centres the 400x200 window: on a 1920x1080 screen its origin is (760, 440).
            progressFrame.setLocation(progress_screenSize.width/2 - PROGRESS_INITIAL_WIDTH/2,
                             progress_screenSize.height/2 - PROGRESS_INITIAL_HEIGHT/2);
         progressFrame.show();

        progressFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        //get getLocalHostAddress
      localHostAddress = mautil.getLocalHostAddressUpdated(); // 避免用快取替读取系统的ip
      localHostName = mautil.getLocalHostNameUpdated(); // 避免用快取替读取系统的name
        
        progressLabel.setText("Loading:OS Data...");
        // OS code from sutil; 0 ends the program below.
        osName=sutil.getosName();

        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        try {Thread.sleep(500);} catch (Exception e) {} 
              
        // OS code 0 ends the program with status -1.
        if(osName==0){
            System.exit(-1);
        }

        progressLabel.setText("Loading:Start RMI Server...");

        try {Thread.sleep(500);} catch (Exception e) {} 
        
        // First tries an existing server; only if that fails is a server started, followed by one
        // more client attempt after 1 s. startRMIServer records that this process started the
        // server, and item 130 is set later when it did.
        if (myServerObject == null){
            new mautil().startRMIClient();
        }

        if (myServerObject == null){
            startRMIServer=1;
            
            new mautil().startRMIServer(osName);
            
            try {Thread.sleep(1000);} catch (InterruptedException err) { }

            new mautil().startRMIClient();
        }
        
        if (myServerObject == null) {
            System.exit(-1);
        }
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        // check monitor run or not
        if( mautil.magetDataInt(osName, 131, -1, 0) == 1 ) {
            progressLabel.setText("monitor can't run twice");
            try {Thread.sleep(2000);} catch (Exception e) {} 
            System.exit(-1);
        }
        mautil.masetData(osName, 133, 2, "", -1L, 0);
        mautil.masetData(osName, 131, 1, "", -1L, 0);
        
        try{
            if(Products.supportSnmpDevice()){
                
                // When SNMP devices are supported, a pending polling search is cancelled through
                // WinpSearchIO.
                WinpSearchIO pollingTools = new WinpSearchIO();
                pollingTools.writeCancel(true);
            }
        }catch(Exception e) {}

        progressLabel.setText("Loading:Get Install path...");
        filePath = sutil.getPath();
        // Stores file paths in buffer items 102 to 147, each the install path with a fixed file
        // name appended.
        mautil.masetData(osName, 102, -1, new StringBuffer().append(filePath).append("PELRENEX.CSV").toString(), -1L, 0);
        mautil.masetData(osName, 103, -1, new StringBuffer().append(filePath).append("UPSEVENT.CSV").toString(), -1L, 0);
        mautil.masetData(osName, 104, -1, new StringBuffer().append(filePath).append("UPSPILOT.CFG").toString(), -1L, 0);
        // OS code 29 puts the temporary file in java.io.tmpdir with a backslash separator; the
        // others use the install path.
        if (osName == 29) {
            // the temporary file goes to the system temp directory here
            tmpString = System.getProperty("java.io.tmpdir");
            tmpString = new StringBuffer().append(tmpString).append("\\").toString();
            mautil.masetData(osName, 105, -1, new StringBuffer().append(tmpString).append("UPSPILOT.TMP").toString(), -1L, 0);
        } else {
            mautil.masetData(osName, 105, -1, new StringBuffer().append(filePath).append("UPSPILOT.TMP").toString(), -1L, 0);
        }
        mautil.masetData(osName, 106, -1, new StringBuffer().append(filePath).append("UPSPILOT.ERR").toString(), -1L, 0);
        mautil.masetData(osName, 108, -1, new StringBuffer().append(filePath).append("UPSPILOT.TRA").toString(), -1L, 0);
        mautil.masetData(osName, 109, -1, new StringBuffer().append(filePath).append("SNMPCFG.CSV").toString(), -1L, 0);
        mautil.masetData(osName, 147, -1, new StringBuffer().append(filePath).append("SNMPEVENT.CSV").toString(), -1L, 0);
        mautil.masetData(osName, 139, -1, new StringBuffer().append(filePath).append("UPSTIME.LOG").toString(), -1L, 0);
        // Records the OS code as item 107; later reads of 107, including the re-read of osName
        // below, see this value.
        mautil.masetData(osName, 107, osName, "", -1L, 0);
        mautil.masetData(osName, 124, -1, filePath, -1L, 0);
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        progressLabel.setText("Loading:Get Monitor run status...");
        // When item 101 equals 1, clears 132, writes 11 to 116 and waits up to 5 s in 500 ms steps
        // for 132 to become 1.
        if (mautil.magetDataInt(osName, 101, -1, 0) == 1) {
            mautil.masetData(osName, 132, 0, "", -1L, 0);
            mautil.masetData(osName, 116, 11, "", -1L, 0);
            long ddd = System.currentTimeMillis();
            // wait up to 5 seconds for the reply
            while (System.currentTimeMillis() - ddd < 5000L && mautil.magetDataInt(osName, 132, -1, 0) != 1) {
                try {Thread.sleep(500);} catch (InterruptedException e) {}
            }
        }
        long ddd = System.currentTimeMillis();
        // Then waits up to 5 s more while item 120 reads 1; this method sets 120 to 1 while it
        // loads the configuration and back to 0 afterwards.
        while (System.currentTimeMillis() - ddd < 5000L && mautil.magetDataInt(osName, 120, -1, 0) == 1) {
            try {Thread.sleep(500);} catch (InterruptedException e) {}
        }
        
        // Configuration is loaded only when 132 is still 0 and item 114 is not 1. A config file
        // read returning 1 fills memory from it; otherwise defaults are set, COM ports
        // initialised, and items 249 to 251 seeded per OS code.
        if (mautil.magetDataInt(osName, 132, -1, 0) == 0 && mautil.magetDataInt(osName, 114, -1, 0) != 1) {
            mautil.masetData(osName, 101, 0, "", -1L, 0);
            if (Products.supportSnmpDevice()) {
                mautil.readSNMPCFG(osName);
                mautil.initSNMPDataBufIndex();
            }
            mautil.masetData(osName, 120, 1, "", -1L, 0);
            if (new mautil().maReadCFG(osName) == 1) {
                new mautil().maInitMemoryWithCFG(osName);
            } else {
                new mautil().maInitMemoryWithoutCFG(osName);
                new mautil().InitComPort(osName);
                switch (osName) {
                    case 8:
                    case 13:
                    case 17:
                    case 20:
                    case 24:
                        mautil.masetData(osName, 249, 0, "", -1L, 0);
                        mautil.masetData(osName, 250, 1, "", -1L, 0);
                        mautil.masetData(osName, 251, 1, "", -1L, 0);
                        break;
                    case 10:
                        mautil.masetData(osName, 249, 1, "", -1L, 0);
                        mautil.masetData(osName, 250, 1, "", -1L, 0);
                        mautil.masetData(osName, 251, 1, "", -1L, 0);
                        break;
                    default:
                        mautil.masetData(osName, 249, 0, "", -1L, 0);
                        mautil.masetData(osName, 250, 0, "", -1L, 0);
                        mautil.masetData(osName, 251, 0, "", -1L, 0);
                        break;
                }
            }
            mautil.masetData(osName, 120, 0, "", -1L, 0);
        }
      
        // Network and broadcast data come from an OS-specific mautil call; unlisted codes skip
        // this step.
        switch(osName)
        {
          case 1:
          case 2:
          case 10:
          case 11:
          case 12:
          case 23:
          case 29:
            new mautil().masetNetInfo();
            break;

          case 6:
          case 9:
          case 13:
          case 15:
          case 17:
          case 20:
          case 28:
            new mautil().masetAIXBCastIP();
            break;

          case 8:
          case 24:
            new mautil().masetNetInfo();
            break;

          case 14:
            new mautil().masetHpUxBCastIP();
            break;

            case 16:
                new mautil().masetTRU64BCastIP();
                break;

            default:
                break;
        }
      
      
        int bcastNo = mautil.magetDataInt(osName, 1926, -1, 0);
                
                if(bcastNo==0){
                    
                    try{

                        String sIP=mautil.getLocalHostAddressFromBuffer();
                        mautil.masetData(osName, 1925, -1, sIP, bcastNo, 0);

                        String sBcastIP = new mautil().getBcastIP(sIP, "255.255.255.0");
                        mautil.masetData(osName, 1927, -1, sBcastIP, bcastNo, 0);
                        
                        mautil.masetData(osName, 1926, 1, "", -1L, 0);
                        
                    }catch (Exception ee){}
                        
                }
        
      // Read after the configuration step above, which may have written item 101.
      iMonitorRunning = mautil.magetDataInt(osName, 101, -1, 0);
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        progressLabel.setText("Loading:Init remote buffer...");
        
        // Only a server started by this process gets item 130 set to 1.
        if(startRMIServer==1){
              mautil.masetData(osName, 130, 1, "", -1L, 0);
        }

        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        progressLabel.setText("Loading:Init local datas...");
        
        // Start-up always begins in the local view.
        ViewBuffer = 0;
        
        try {
            ViewBufferIP = mautil.getLocalHostAddressFromBuffer();
            ViewBufferIPSrc = mautil.getLocalHostAddressFromBuffer();
            
            SNMPMgr.replyBindIP = ViewBufferIPSrc; // 設定預設ip
            
        } catch (Exception e) {
          // Falls back to the loopback address when the local lookup fails.
          ViewBufferIP = "127.0.0.1";
              ViewBufferIPSrc = "127.0.0.1";
        }
        try{
            ViewBufferName = mautil.getLocalHostNameFromBuffer();
        }catch(Exception e) {
            ViewBufferName = "localhost";
        }
        // osName is re-read from item 107 of the local buffer, passing 1 as the OS argument.
        osName = mautil.magetDataInt(1, 107, -1, ViewBuffer);
        
        BottomImage = mautil.magetDataInt(osName, 404, -1, 0);
        Language=mautil.magetDataInt(osName, 1101, -1, 0);
        
        new mautil().masetLanguage(Language); 
        
        // set title to the local host name
        new mautil().maSetTitle(ViewBufferName);
        
        // SNMP port: 2199 unless item 255 equals 1, in which case the port from item 254 is used.
        SNMPMgr.SNMPProvidePort                = mautil.magetDataInt(osName, 254, -1, ViewBuffer);
        SNMPMgr.SNMPAlwaysUseProvide        = mautil.magetDataInt(osName, 255, -1, ViewBuffer);
        if ( SNMPMgr.SNMPAlwaysUseProvide == 1) SNMPMgr.SNMPUsePort = SNMPMgr.SNMPProvidePort;
        else SNMPMgr.SNMPUsePort = 2199;

        // Each colour is an RGB triple from three consecutive items; java.awt.Color accepts only
        // components from 0 to 255.
        int rrr=mautil.magetDataInt(osName, 439, -1, ViewBuffer);
        int ggg=mautil.magetDataInt(osName, 440, -1, ViewBuffer);
        int bbb=mautil.magetDataInt(osName, 441, -1, ViewBuffer);
        color_general=new Color(rrr,ggg,bbb);
        
        rrr=mautil.magetDataInt(osName, 442, -1, ViewBuffer);
        ggg=mautil.magetDataInt(osName, 443, -1, ViewBuffer);
        bbb=mautil.magetDataInt(osName, 444, -1, ViewBuffer);
        color_data=new Color(rrr,ggg,bbb);

    
        rrr=mautil.magetDataInt(osName, 445, -1, ViewBuffer);
        ggg=mautil.magetDataInt(osName, 446, -1, ViewBuffer);
        bbb=mautil.magetDataInt(osName, 447, -1, ViewBuffer);
        color_warn=new Color(rrr,ggg,bbb);
  
        
        // Plain 12-point font from mautil, used by the tree renderer.
        cclFont = new mautil().cclSetFont(Font.PLAIN,Font.PLAIN,12);
      
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
         try {
            // The look and feel is applied again for the re-read OS code, except 8 and 24.
            switch( osName) {
                  case 8:
                  case 24:
                    break;
                  default:
                        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                    break;
            }
            SwingUtilities.updateComponentTreeUI(jTree1);
            SwingUtilities.updateComponentTreeUI(treeView);
         } catch (Exception e) {}
        
        progressLabel.setText("Loading:DemoPanel...");
        // Created before the window listener and the card panel below, which both use dp.
        dp = new DemoPanel(new BezierAnim());
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        JOptionPane.setRootFrame(f);
        
        progressLabel.setText("Loading:Create Menu Bar...");
        // Menus are built on a fresh instance; the handlers read static fields, so the instance
        // used does not matter.
        new Manager2().createMenuBar();
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        progressLabel.setText("Loading:Create Tools Bar...");
        // Index 1 sets the button icons and adds the button listeners.
        new Manager2().updateToolBar(1);
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        progressLabel.setText("Loading:Create TreeView...");
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        // Builds the tree, model and renderer; treeView is placed in the split pane below.
        new Manager2().updateTreeBar(1);
        // Created after the tree is built and before the card panel that holds it.
        deviceTable = new DeviceListPane();
        
        progressLabel.setText("Loading:start SNMP Manager...");
        new SNMPMgr();
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        // Finish setting up the frame, and show it.
        f.addWindowListener(
            new WindowAdapter() {
                // Closing the window runs stopManager, which ends the process; minimising stops
                // the chart surface and restoring starts it again.
                public void windowClosing(WindowEvent e) {
                    new Manager2().stopManager();
                }
                public void windowDeiconified(WindowEvent e) {
                    dp.surface.start();
                }
                public void windowIconified(WindowEvent e) {
                    dp.surface.stop();
                }
            }
        );
        
        progressLabel.setText("Loading:get Content...");
        paneRight = new JPanel();
        paneRight.setMinimumSize(new Dimension(300, 300));
        cardLayout = new CardLayout();
        paneRight.setLayout(cardLayout);
        // Card names match those passed by showTable and showChart.
        paneRight.add(deviceTable, "table");
        paneRight.add(dp, "chart");

        // Starts on the table card.
        instance.showTable();
        
        mainPane.setLeftComponent(treeView);
        mainPane.setRightComponent(paneRight);
        
        // A 1-pixel divider at 150; the left side takes 28% of any extra width.
        mainPane.setDividerSize(1);
        mainPane.setDividerLocation(150);
        mainPane.setResizeWeight(0.28);
        
        f.getContentPane().add("Center", mainPane);
        f.getContentPane().add("North", toolBar);
        
        f.getContentPane().setBackground(dp.getBackground());
        mautil.updateFont();
        // pack lays out the content; the frame is then resized to the style's default size and
        // centred.
        f.pack();
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        //close progress frame
        progressFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        progressFrame.dispose();
        
        f.setSize(new Dimension(style.getDefaultWidth(), style.getDefaultHeight()));
        
        
        //Centered the window
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            
        // Centring example: a 1024x768 default on a 1920x1080 screen gives (448, 156).
        f.setLocation(screenSize.width/2 - style.getDefaultWidth()/2,
                        screenSize.height/2 - style.getDefaultHeight()/2);

        f.show();
        
        // Fixed chart size and bounds are set after the frame is shown and before the surface
        // starts.
        dp.setSize(666, 387);
        dp.surface.setSize(666, 387);
        dp.setBounds(160,39, 666, 387);
        dp.getSize();
        dp.surface.start(); //chart
        
      // Created and started last, after the window is visible.
      matimer = new maTimer(131L);
      matimer.start();
    
      // Help key for the main window's root pane, with the same topic that updateLanguage binds.
      new Helper().enableHelpKey(f.getRootPane(),"manager_window_introduction_htm");

    }


	/**
	 * Replaces the SNMP reply listener so it binds to the current ViewBufferIPSrc. The old session
	 * is closed and the old listener stopped before a new one is created and started; both must be
	 * non-null on entry.
	 */
	void restartSNMP() {
	    SNMPMgr.replySession.close();
	    SNMPMgr.replySession = null;
	    
	    SNMPMgr.replysnmp.stop();
	    SNMPMgr.replysnmp = null;
	    
	    SNMPMgr.replyBindIP = ViewBufferIPSrc;
	    
	    SNMPMgr.replysnmp = new replySNMPMgr();

	    SNMPMgr.replysnmp.start();
	}
	//用于判断是否需要显示故障告警图标，根据iStatus
	boolean checkWarnIcon(int iStatus,long extendStatus){
		// True when the base status word warns, or when sutil.sCheckUPSStatus reports 1 for any
		// listed mask of the 64-bit extended word.
		if (checkWarnIcon(iStatus)) return true;
		else if ((sutil.sCheckUPSStatus(extendStatus, 0x02L) == 1) ||		//EPO触发
			(sutil.sCheckUPSStatus(extendStatus, 0x4000L) == 1) ||	//绝缘故障
			(sutil.sCheckUPSStatus(extendStatus, 0x8000L) == 1) ||	//模块冗余错误
			(sutil.sCheckUPSStatus(extendStatus, 0x10000L) == 1) ||	//逆变开关故障
			(sutil.sCheckUPSStatus(extendStatus, 0x20000L) == 1) ||	//YD故障
			(sutil.sCheckUPSStatus(extendStatus, 0x40000L) == 1) ||	//YC故障
			(sutil.sCheckUPSStatus(extendStatus, 0x80000L) == 1) ||	//CHOP故障
			(sutil.sCheckUPSStatus(extendStatus, 0x100000L) == 1) ||	//ECO关闭
			(sutil.sCheckUPSStatus(extendStatus, 0x200000L) == 1) ||	//BYPASS模块故障
			(sutil.sCheckUPSStatus(extendStatus, 0x400000L) == 1) ||	//电池充电报警
			(sutil.sCheckUPSStatus(extendStatus, 0x800000L) == 1) ||	//电容充电报警
			(sutil.sCheckUPSStatus(extendStatus, 0x1000000L) == 1) ||	//电容温度升高
			(sutil.sCheckUPSStatus(extendStatus, 0x2000000L) == 1) ||	//直流电压升高
			(sutil.sCheckUPSStatus(extendStatus, 0x4000000L) == 1) ||	//系统请求转旁路
			(sutil.sCheckUPSStatus(extendStatus, 0x8000000L) == 1) ||	//输出过载关闭
			(sutil.sCheckUPSStatus(extendStatus, 0x10000000L) == 1) ||	//电池运行时间到
			(sutil.sCheckUPSStatus(extendStatus, 0x20000000L) == 1) ||	//直流接地
			(sutil.sCheckUPSStatus(extendStatus, 0x40000000L) == 1) ||	//逆变器关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x80000000L) == 1) ||	//开机关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x100000000L) == 1) ||	//操作关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x200000000L) == 1) ||	//旁路关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x400000000L) == 1) ||	//旁路频率关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x800000000L) == 1) ||	//旁路序列关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x1000000000L) == 1) ||	//主路序列关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x2000000000L) == 1) ||	//电池电压过低
			(sutil.sCheckUPSStatus(extendStatus, 0x4000000000L) == 1) ||	//参数指令错误
			(sutil.sCheckUPSStatus(extendStatus, 0x8000000000L) == 1) ||	//参数指令错误
			(sutil.sCheckUPSStatus(extendStatus, 0x10000000000L) == 1) ||	//参数指令错误
			(sutil.sCheckUPSStatus(extendStatus, 0x20000000000L) == 1) ||	//EOD
			(sutil.sCheckUPSStatus(extendStatus, 0x40000000000L) == 1) ||	//机芯BYPASS同步丢失
			(sutil.sCheckUPSStatus(extendStatus, 0x80000000000L) == 1) ||	//机芯旁路停电
			(sutil.sCheckUPSStatus(extendStatus, 0x100000000000L) == 1))	//机芯市电掉电
			return true;
		else return false;
	}
	//用于判断是否需要显示故障告警图标，根据iStatus
	boolean checkWarnIcon(int iStatus){
		// True when sutil.sCheckUPSStatus reports 1 for any of the listed masks; the list skips
		// 0x100, 0x200, 0x20000, 0x40000 and 0x80000.
		if ((sutil.sCheckUPSStatus(iStatus, 0x10) == 1) ||  //EPO触发告警
            (sutil.sCheckUPSStatus(iStatus, 0x20) == 1) || //过温告警
            (sutil.sCheckUPSStatus(iStatus, 0x02) == 1) || //电池未连接
            (sutil.sCheckUPSStatus(iStatus, 0x01) == 1) || //电池掉电
            (sutil.sCheckUPSStatus(iStatus, 0x40) == 1) || //充电过流
            (sutil.sCheckUPSStatus(iStatus, 0x04) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x800) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x8000) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x1000) == 1)|| //输出过载
            (sutil.sCheckUPSStatus(iStatus, 0x08) == 1) || //旁路不可用
            (sutil.sCheckUPSStatus(iStatus, 0x400) == 1) || //输出鼓载
            (sutil.sCheckUPSStatus(iStatus, 0x4000) == 1)|| //旁路鼓载
            (sutil.sCheckUPSStatus(iStatus, 0x2000) == 1) || //装置关机
            (sutil.sCheckUPSStatus(iStatus, 0x80) == 1) || //维修旁路
            (sutil.sCheckUPSStatus(iStatus, 0x10000) == 1) || //电池充电电流过大告警
            (sutil.sCheckUPSStatus(iStatus, 0x08000000) == 1) || //电池故障
            (sutil.sCheckUPSStatus(iStatus, 0x00100000) == 1)	// 电池电压过低动作
		    || (sutil.sCheckUPSStatus(iStatus, 0x00200000) == 1) //输出短路
		    || (sutil.sCheckUPSStatus(iStatus, 0x00400000) == 1) //旁路异常
		    || (sutil.sCheckUPSStatus(iStatus, 0x00800000) == 1) //散热器温度过高
            || (sutil.sCheckUPSStatus(iStatus, 0x01000000) == 1) //EOD
            || (sutil.sCheckUPSStatus(iStatus, 0x02000000) == 1) //输出超载
            || (sutil.sCheckUPSStatus(iStatus, 0x04000000) == 1) //电池过压
            || (sutil.sCheckUPSStatus(iStatus, 0x10000000) == 1)  //环境温湿度故障
            || (sutil.sCheckUPSStatus(iStatus, 0x20000000) == 1)  //UPS过载延迟
            || (sutil.sCheckUPSStatus(iStatus, 0x40000000) == 1)  //UPS主路异常
            || (sutil.sCheckUPSStatus(iStatus, 0x80000000) == 1)  //防雷器故障
            || (sutil.sCheckUPSStatus(iStatus, 0x80000000) == 1)  //防雷器故障
            || (sutil.sCheckUPSStatus(iStatus, 0x100000) == 1) //一般告警
        	)	  
		    return true;
		else return false;
	}
	/**
	 * Same masks as the one-argument form, plus a second code: istatus values 0, 1, 2, 4, 6 and 9
	 * are accepted and any other counts as a warning, so istatus 3 alone returns true.
	 */
	boolean checkWarnIcon(int iStatus,int istatus){
		if ((sutil.sCheckUPSStatus(iStatus, 0x10) == 1) ||  //EPO触发告警
            (sutil.sCheckUPSStatus(iStatus, 0x20) == 1) || //过温告警
            (sutil.sCheckUPSStatus(iStatus, 0x02) == 1) || //电池未连接
            (sutil.sCheckUPSStatus(iStatus, 0x01) == 1) || //电池掉电
            (sutil.sCheckUPSStatus(iStatus, 0x40) == 1) || //充电过流
            (sutil.sCheckUPSStatus(iStatus, 0x04) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x800) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x8000) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x1000) == 1)|| //输出过载
            (sutil.sCheckUPSStatus(iStatus, 0x08) == 1) || //旁路不可用
            (sutil.sCheckUPSStatus(iStatus, 0x400) == 1) || //输出鼓载
            (sutil.sCheckUPSStatus(iStatus, 0x4000) == 1)|| //旁路鼓载
            (sutil.sCheckUPSStatus(iStatus, 0x2000) == 1) || //装置关机
            (sutil.sCheckUPSStatus(iStatus, 0x80) == 1) || //维修旁路
            (sutil.sCheckUPSStatus(iStatus, 0x10000) == 1) || //电池充电电流过大告警
            (sutil.sCheckUPSStatus(iStatus, 0x08000000) == 1) || //电池故障
        	(sutil.sCheckUPSStatus(iStatus, 0x00100000) == 1) // 电池电压过低动作
        	|| (!((istatus == 4)
            || (istatus == 2) || ((istatus == 6)) || (istatus == 0) || (istatus== 9) || (istatus== 1)))
        	|| (sutil.sCheckUPSStatus(iStatus, 0x00800000) == 1) //散热器温度过高
            || (sutil.sCheckUPSStatus(iStatus, 0x1000000) == 1)  //EOD告警
            || (sutil.sCheckUPSStatus(iStatus, 0x2000000) == 1)  //输出超载
            || (sutil.sCheckUPSStatus(iStatus, 0x04000000) == 1) //电池过压
            || (sutil.sCheckUPSStatus(iStatus, 0x00400000) == 1) //旁路异常
            || (sutil.sCheckUPSStatus(iStatus, 0x01000000) == 1) //EOD
            || (sutil.sCheckUPSStatus(iStatus, 0x10000000) == 1)  //环境温湿度故障
            || (sutil.sCheckUPSStatus(iStatus, 0x20000000) == 1)  //UPS过载延迟
            || (sutil.sCheckUPSStatus(iStatus, 0x40000000) == 1)  //UPS主路异常
            || (sutil.sCheckUPSStatus(iStatus, 0x80000000) == 1) // 防雷器故障
            || (sutil.sCheckUPSStatus(iStatus, 0x100000) == 1) //一般告警
            || (sutil.sCheckUPSStatus(iStatus, 0x00200000) == 1) //短路告警
        	)          	
        	return true;
		else return false;
	}
	/**
	 * Appends a path by copying into an array one longer; a null array counts as empty.
	 */
	void addWarnIcon(String sPath){
		int len = 0;
		try{
		    len = warnIconPath.length;
		} catch (Exception e) {}
		String[] tmpPath = new String[len + 1];
		for(int i = 0; i < len; i++) {
		    tmpPath[i] = warnIconPath[i];
		}
		tmpPath[len] = sPath;
		warnIconPath = tmpPath;
	}
	/**
	 * Builds a LAN agent subtree from the static LAN tables at entry index: an agent node (type
	 * 4), one port node (5) per port position, one UPS node (6) per unit, and cabinet (8) and
	 * module (7) nodes for protocols 8 and 17. Returns null when index is past sHostName. A
	 * warning on any unit or module sets the icon status of every ancestor up to the agent.
	 */
	DefaultMutableTreeNode CreateLANAgentNode(int index) {
            DefaultMutableTreeNode[] nodePort = new DefaultMutableTreeNode[5];
            DefaultMutableTreeNode[][] nodeUPS = new DefaultMutableTreeNode[5][256];
            if(index >= sHostName.length) return null;
            String tmpStr2 = sHostName[index];
            // Name falls back to the IP and then to Unknown Host.
            if((tmpStr2 == null) || (tmpStr2.equals("")))
                tmpStr2 = sIpAddress[index];
            if((tmpStr2 == null) || (tmpStr2.equals("")))
                tmpStr2 = "Unknown Host";
            String sNodeIP = sIpAddress[index];
            int iNodeStatus = 0;
            treeNode nodeAgentObj = new treeNode(tmpStr2, sNodeIP, 4);
            DefaultMutableTreeNode nodePC = new DefaultMutableTreeNode(nodeAgentObj);
            int iPortNo = agentPortNo[index];
            for(int j = 0; j < iPortNo; j++) {
                tmpStr2 = sComPort[index][j];
                if((tmpStr2 == null) || (tmpStr2.equals("")))
                    tmpStr2 = "Unknown Port";
                int portIndex = lanPortIndex[index][j];
                // Port slot is clamped to 0 to 4 before it indexes the per-unit tables.
                if((portIndex < 0) || (portIndex >= 5))
                    portIndex = 0;
                treeNode nodePortObj = new treeNode(tmpStr2, sNodeIP, 5);
                nodePort[j] = new DefaultMutableTreeNode(nodePortObj);
                nodePC.add(nodePort[j]);
                int iUPSNo = UPSNumber[index][j];
                for(int k = 0; k < iUPSNo; k++) {
                    String tmpString;
                    // A renamed unit shows its new name alone. Otherwise the model gets its
                    // address in two-digit hex, so 10 gives (0A) and 31 gives (1F); addresses
                    // outside 0 to 255 add nothing.
                    if(enableRename[index][portIndex][k] == 1) {
                        tmpString = sRename[index][portIndex][k];
                        if((tmpString == null) || (tmpString.equals("")))
                            tmpString = "Unknown UPS";
                    } else {
                        tmpString = sUPSModel[index][portIndex][k];
                        if((tmpString == null) || (tmpString.equals("")))
                            tmpString = "Unknown UPS";
                        int tmpInt3 = UPSAddress[index][portIndex][k];
                        if((tmpInt3 >= 0) && (tmpInt3 <= 15)) {
                            try { tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase(); } catch (Exception e) { tmpStr2 = ""; }
                            if (!tmpStr2.equals("")) {
                                tmpString = tmpString + "(0";
                                tmpString = tmpString + tmpStr2;
                                tmpString = tmpString + ")";
                            }
                        } else if((tmpInt3 >= 16) && (tmpInt3 <= 255)) {
                            try { tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase(); } catch (Exception e) { tmpStr2 = ""; }
                            if (!tmpStr2.equals("")) {
                                tmpString = tmpString + "(";
                                tmpString = tmpString + tmpStr2;
                                tmpString = tmpString + ")";
                            }
                        } else {
                            tmpStr2 = "";
                        }
                    }
                    treeNode nodeUPSObj = new treeNode(tmpString, sNodeIP, 6);
                    nodeUPSObj.setUPSAddress(UPSAddress[index][portIndex][k]);
                    nodeUPS[j][k] = new DefaultMutableTreeNode(nodeUPSObj);
                    nodePort[j].add(nodeUPS[j][k]);
                    int tmpInt3 = upsStatus[index][portIndex][k];
                    // Protocols 13, 15, 11, 18 and -1 use the second status code, 255 the extended
                    // long, and the rest the status word alone.
                    if((upsProtocol[index][portIndex][k] == 13
                            || upsProtocol[index][portIndex][k] == 15
                            || upsProtocol[index][portIndex][k] == 11 || upsProtocol[index][portIndex][k] == -1
                            || upsProtocol[index][portIndex][k] == 18)) {
                        if (checkWarnIcon(tmpInt3,  upsStatus2[index][portIndex][k])) {
                            nodeUPSObj.setIconStatus(1);
                            nodePortObj.setIconStatus(1);
                            nodeAgentObj.setIconStatus(1);
                        }
                    } else if(upsProtocol[index][portIndex][k] == 255) {
                        if (checkWarnIcon(tmpInt3, lExtendStatus[index][portIndex][k])) {
                            nodeUPSObj.setIconStatus(1);
                            nodePortObj.setIconStatus(1);
                            nodeAgentObj.setIconStatus(1);
                        }
                    } else {
                        if (checkWarnIcon(tmpInt3)) {
                            nodeUPSObj.setIconStatus(1);
                            nodePortObj.setIconStatus(1);
                            nodeAgentObj.setIconStatus(1);
                        }
                    }

                    tmpInt3 = upsProtocol[index][portIndex][k];
                    // Modular protocols: count the present cabinets in the bit mask. With exactly
                    // one and cabinetShow 0, its modules hang directly under the UPS; otherwise
                    // each present cabinet gets a node with its modules.
                    if((tmpInt3 == 8) || (tmpInt3 == 17)) {
                        int canbStatus = cabinetStatus[index][portIndex];
                        int tmpintx = 0, tmpinty = -1;
                        int p;
                        for(p = 0; p < 8; p++) {
                            if((canbStatus & (1 << p)) != 0) {
                                tmpintx++;
                                tmpinty = p;
                            }
                        }
                        int canbShow = cabinetShow[index][portIndex];
                        if((tmpintx == 1) && (canbShow == 0)) {
                            p = tmpinty;
                            int modStatus = moduleStatus[index][portIndex][p];
                            for(int q = 0; q < 16; q++) {
                                if((modStatus & (1 << q)) != 0) {
                                    tmpString = "Module" + String.valueOf(q + 1);
                                    treeNode nodeModuleObj = new treeNode(tmpString, sNodeIP, 7);
                                    nodeModuleObj.setUPSAddress(q + 1);
                                    DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(nodeModuleObj);
                                    nodeUPS[j][k].add(modNode);
                                    // Module status lives at unit slot p*16+q+1: cabinet 1 module
                                    // 1 is slot 1, cabinet 2 module 3 is slot 19.
                                    tmpInt3 = upsStatus[index][portIndex][p * 16 + q + 1];
                                    if (checkWarnIcon(tmpInt3)) {
                                        nodeModuleObj.setIconStatus(1);
                                        nodeUPSObj.setIconStatus(1);
                                        nodePortObj.setIconStatus(1);
                                        nodeAgentObj.setIconStatus(1);
                                    }
                                }
                            }
                        } else {
                            for(p = 0; p < 8; p++) {
                                if((canbStatus & (1 << p)) != 0) {
                                    int modStatus = moduleStatus[index][portIndex][p];
                                    tmpString = "Cabinet" + String.valueOf(p + 1);
                                    treeNode nodeCabinetObj = new treeNode(tmpString, sNodeIP, 8);
                                    nodeCabinetObj.setUPSAddress(p + 1);
                                    DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(nodeCabinetObj);
                                    for(int q = 0; q < 16; q++) {
                                        if((modStatus & (1 << q)) != 0) {
                                            tmpString = "Module" + String.valueOf(q + 1);
                                            treeNode nodeModuleObj = new treeNode(tmpString, sNodeIP, 7);
                                            nodeModuleObj.setUPSAddress(q + 1);
                                            DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(nodeModuleObj);
                                            canbNode.add(modNode);
                                            tmpInt3 = upsStatus[index][portIndex][p * 16 + q + 1];
                                            if (checkWarnIcon(tmpInt3)) {
                                                nodeModuleObj.setIconStatus(1);
                                                nodeCabinetObj.setIconStatus(1);
                                                nodePortObj.setIconStatus(1);
                                                nodeAgentObj.setIconStatus(1);
                                            }
                                        }
                                    }
                                    nodeUPS[j][k].add(canbNode);
                                }
                            }
                        }
                    }
                }
            }
            return nodePC;
	}

	public void updateTreeView(String sInfo) {
		if ((sInfo == null) || (sInfo.equals("")) == true) {
			return;
		}

		// format: action,position,IP
		int ipos = sInfo.indexOf(',', 0);
		// Needs at least two commas; the IP is everything after the second one, so an IPv6 address
		// with colons is kept whole.
		if ((ipos != -1) && ((ipos = sInfo.indexOf(',', ipos + 1)) != -1)) {
			int iAction; // add,delete,edit
			int iPos; // 0 is local,1 is LAN,2 is WAN, 3 is SNMP

			String sIP; // agent IP address

			try {
				String sTmp = null;
				ipos = sInfo.indexOf(',', 0);
				sTmp = sInfo.substring(0, ipos);
				iAction = Integer.parseInt(sTmp);

				int iPosTemp = sInfo.indexOf(',', ipos + 1);
				sTmp = sInfo.substring(ipos + 1, iPosTemp);

				iPos = Integer.parseInt(sTmp);

				ipos = iPosTemp;

				sTmp = sInfo.substring(ipos + 1, sInfo.length());
				sIP = sTmp;
			} catch (Exception e) {
				return;
			}

			// An empty IP ends processing.
			if (sIP == null || sIP.equals(""))
				return;

			// The placeholder CURRENT_VIEW_IP stands for the IP now in view.
			if (sIP.equals("CURRENT_VIEW_IP")) {
				sIP = ViewBufferIP;
			}

			// If the tree is being rebuilt, this waits once for 50 ms and gives up if it is still
			// building.
			if (iTreeIniting == 1) {
				/** sleep wait */
				long nowTime = System.currentTimeMillis();

				if ((iTreeIniting != 1)
						|| ((System.currentTimeMillis() - nowTime) < 5000)) {
					try {
						Thread.sleep(50);
					} catch (Exception e) {
					}
				}
			}

			if (iTreeIniting == 1) {
				return;
			}

			try {
				// LAN and WAN must both exist, since they are taken as children 0 and 1.
				if (top.getChildCount() < 2) {
					return;
				}
			} catch (Exception e) {
				return;
			}

			DefaultMutableTreeNode nodeLAN = (DefaultMutableTreeNode) top
					.getChildAt(0);

			DefaultMutableTreeNode nodeWAN = (DefaultMutableTreeNode) top
					.getChildAt(1);

			switch (iPos) {
			// Local add builds a fresh local node and inserts it first unless a node with the same
			// label is already first; the SNMP branch is rebuilt either way.
			case 0: // local
				switch (iAction) {
				case 1:
					DefaultMutableTreeNode nodeTemp = null;
					nodeTemp = CreateLocalNode();

					updateSNMPNode();

					if (nodeLAN.getChildCount() > 0) {
						if (nodeTemp.toString().equals(
								nodeLAN.getChildAt(0).toString())) {
							break;
						}
					}

					nodeLAN.insert(nodeTemp, 0);

					break;

				// Local delete removes the first LAN child only when it carries the local address,
				// then rebuilds the SNMP branch.
				case 2:
					if (nodeLAN.getChildCount() > 0) {
						// check whether the node is the ip
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeLAN
								.getChildAt(0);
						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP())
								.equals(mautil.getLocalHostAddressFromBuffer())) {
							nodeLAN.remove(0);
						}
					}

					updateSNMPNode();

					break;

				// Local refresh updates the first LAN child in place when it carries the local
				// address.
				case 3:
					if (nodeLAN.getChildCount() > 0) {
						// check whether the node is the ip
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeLAN
								.getChildAt(0);
						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP())
								.equals(mautil.getLocalHostAddressFromBuffer())) {
							UpdateAgentNode(nodeTemp2, 0);
						}
					}

					break;
				}

				break;

			case 1: // LAN
				switch (iAction) {
				case 1:
					// Add looks the IP up among LAN entries; an unknown IP or a null node adds
					// nothing.
					int iUPSIndex = mautil.magetAgentEntryIndex(1, sIP);

					if (iUPSIndex == -1)
						break;

					DefaultMutableTreeNode nodeTemp = CreateLANAgentNode(iUPSIndex);

					if (nodeTemp == null)
						break;

					nodeLAN.add(nodeTemp);
					break;

				case 2:
					int iCountLAN = nodeLAN.getChildCount();

					// Delete removes the first LAN child with the IP; refresh below updates it in
					// place.
					for (int i = 0; i < iCountLAN; i++) {
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeLAN
								.getChildAt(i);

						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP()).equals(sIP)) {
							nodeLAN.remove(i);
							break;
						}
					}

					break;

				case 3:
					int iCountLAN2 = nodeLAN.getChildCount();

					for (int i = 0; i < iCountLAN2; i++) {
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeLAN
								.getChildAt(i);

						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP()).equals(sIP)) {
							UpdateAgentNode(nodeTemp2, 1);
							break;
						}
					}

					break;
				}

				break;

			case 2: // WAN
				switch (iAction) {
				case 1:
					int iUPSIndex = mautil.magetAgentEntryIndex(2, sIP);

					if (iUPSIndex == -1)
						break;

					DefaultMutableTreeNode nodeTemp = CreateWANAgentNode(iUPSIndex);

					if (nodeTemp == null)
						break;

					nodeWAN.add(nodeTemp);
					break;

				case 2:
					int iCountWAN = nodeWAN.getChildCount();

					for (int i = 0; i < iCountWAN; i++) {
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeWAN
								.getChildAt(i);

						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP()).equals(sIP)) {
							nodeWAN.remove(i);
							break;
						} else {
							// Two non-IPv4 addresses are also compared as IPv6 addresses, so
							// differing textual forms of one address still match.
							if ((!new sutil().isIPv4Address(nodeObjTemp.getIP())) && (!new sutil().isIPv4Address(sIP))) {
								if (new sutil().isIPV6AddressEqual(sIP, nodeObjTemp.getIP())) {
									nodeWAN.remove(i);
									break;
								}
							}
						}
					}

					break;

				case 3:
					int iCountWAN2 = nodeWAN.getChildCount();

					for (int i = 0; i < iCountWAN2; i++) {
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeWAN
								.getChildAt(i);

						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP()).equals(sIP)) {
							UpdateAgentNode(nodeTemp2, 2);
							break;
						} else {
							if ((!new sutil().isIPv4Address(nodeObjTemp.getIP())) && (!new sutil().isIPv4Address(sIP))) {
								if (new sutil().isIPV6AddressEqual(sIP, nodeObjTemp.getIP())) {
									UpdateAgentNode(nodeTemp2, 2);
									break;
								}
							}
						}
					}

					break;
				}

				break;

			// SNMP notices support only add; delete and refresh do nothing here.
			case 3: // SNMP
				switch (iAction) {
				case 1:
					addSNMPDeviceNode(sIP);
					break;

				case 2:
					break;

				case 3:
					break;
				}
				break;
			}
		}
	}

	/**
	 * Builds the local agent subtree from the local buffer: port names from item 2202, port slots
	 * from 2209, unit counts from 2203, addresses from 2204, names from 508/509 or 502, status
	 * from 701 and protocol from 2205. Warnings propagate to the port and agent nodes as in
	 * CreateLANAgentNode, and cabinet or module nodes are added for protocols 8 and 17 only when
	 * the port has exactly one unit.
	 */
	DefaultMutableTreeNode CreateLocalNode() {
		DefaultMutableTreeNode[] nodePort = new DefaultMutableTreeNode[5];
		DefaultMutableTreeNode[][] nodeUPS = new DefaultMutableTreeNode[5][256];

		String tmpString = null;
		try {
			tmpString = mautil.getLocalHostNameUpdated();
		} catch (Exception e) {
			tmpString = "localhost";
		}

		String sNodeIP = mautil.getLocalHostAddressUpdated();

		treeNode nodeAgentObj = new treeNode(tmpString, sNodeIP, 4);
		DefaultMutableTreeNode nodePC = new DefaultMutableTreeNode(nodeAgentObj);

		// Port count from item 2201; the port name is read by position i and the unit data by slot
		// k.
		int tmpInt = mautil.magetDataInt(osName, 2201, -1, 0);
		for (int i = 0; i < tmpInt; i++) {

			tmpString = mautil.magetDataString(osName, 2202, i, 0);

			int k = mautil.magetDataInt(osName, 2209, i, 0);

			if ((k < 0) || (k >= 5))
				k = 0;

			if (tmpString == null)
				tmpString = "Unknown Port";
			else if (tmpString.equals(""))
				tmpString = "Unknown Port";

			treeNode nodePortObj = new treeNode(tmpString, sNodeIP, 5);
			nodePort[i] = new DefaultMutableTreeNode(nodePortObj);

			nodePC.add(nodePort[i]);

			int tmpInt2 = mautil.magetDataInt(osName, 2203, k, 0);

			for (int j = 0; j < tmpInt2; j++) {
				int tmpAddress = mautil.magetDataIntExt(osName, 2204, k, 0, j);

				// Address clamped to 0 when outside 0 to 256 before it keys the rename lookup.
				if (tmpAddress > 256 || (tmpAddress < 0))
					tmpAddress = 0;

				int tmpInt3 = mautil.magetUPSInfoInt(osName, 508, k,
						tmpAddress, -1, 0);

				// Rename flag and name are looked up by address, the model name by unit position.
				if (tmpInt3 == 1) {
					tmpString = mautil.magetUPSInfoString(osName, 509, k,
							tmpAddress, -1, 0);
				} else {
					tmpString = mautil.magetUPSInfoString(osName, 502, k, j,
							-1, 0);

					if (tmpString == null)
						tmpString = "Unknown UPS";
					else if (tmpString.equals(""))
						tmpString = "Unknown UPS";

					tmpInt3 = mautil.magetDataIntExt(osName, 2204, k, 0, j);

					if ((tmpInt3 >= 0) && (tmpInt3 <= 15)) {
						String tmpStr2;
						try {
							tmpStr2 = Integer.toHexString(tmpInt3)
									.toUpperCase();
						} catch (Exception e) {
							tmpStr2 = "";
						}

						if (!tmpStr2.equals("")) {
							tmpString = tmpString + "(0";
							tmpString = tmpString + tmpStr2;
							tmpString = tmpString + ")";
						}
					} else if ((tmpInt3 >= 16) && (tmpInt3 <= 255)) {
						String tmpStr2;
						try {
							tmpStr2 = Integer.toHexString(tmpInt3)
									.toUpperCase();
						} catch (Exception e) {
							tmpStr2 = "";
						}

						if (!tmpStr2.equals("")) // tmpInt3:16--255 idx
						{
							tmpString = tmpString + "(";
							tmpString = tmpString + tmpStr2;
							tmpString = tmpString + ")";
						}
					} else {
						String s = "";
					}
				}

				treeNode nodeUPSObj = new treeNode(tmpString, sNodeIP, 6);

				tmpInt3 = mautil.magetDataIntExt(osName, 2204, k, 0, j);
				nodeUPSObj.setUPSAddress(tmpInt3);

				nodeUPS[i][j] = new DefaultMutableTreeNode(nodeUPSObj);

				nodePort[i].add(nodeUPS[i][j]);

				/** check UPS status */
				tmpInt3 = mautil.magetDataIntExt(osName, 2204, k, 0, j);

				if (tmpInt3 < 0 || tmpInt3 >= 256)
					tmpInt3 = 0;

				// Status word of the unit at position j.
				tmpInt3 = mautil.magetUPSInfoInt(osName, 701, k, j, -1, 0);

				Protocoltmp = mautil.magetDataIntExt(osName, 2205, k, 0, j);

				// Protocols 13, 15, 11 and 18 use the second code from item 731; 255 uses the
				// extended status from 744.
				if (Protocoltmp == 13
						|| Protocoltmp == 15
						|| Protocoltmp == 11
						|| Protocoltmp == 18) {
					int tmpBypassStatus = mautil.magetUPSInfoInt(osName,
							731, k, j, -1, 0);

					if ((checkWarnIcon(tmpInt3, 
							tmpBypassStatus))){
								nodeUPSObj
										.setIconStatus(1);
								nodePortObj
										.setIconStatus(1);
								nodeAgentObj
										.setIconStatus(1);
							}
				} else if (Protocoltmp == 255) {
					long extendStatus = mautil.magetUPSInfoLong(744, k, j, 0);

					if ((checkWarnIcon(tmpInt3, extendStatus))) {
						nodeUPSObj.setIconStatus(1);
						nodePortObj.setIconStatus(1);
						nodeAgentObj.setIconStatus(1);
					}

				} else {
					if ((checkWarnIcon(tmpInt3))) {
						nodeUPSObj.setIconStatus(1);
						nodePortObj.setIconStatus(1);
						nodeAgentObj.setIconStatus(1);
					}
				}

				/** check cabinet and module status */
				if (tmpInt2 == 1) // only one UPS on the port
				{
					// Cabinet bits from item 726, the show flag from 728 and module bits per
					// cabinet from 727, all for the port slot.
					tmpInt3 = mautil.magetDataIntExt(osName, 2205, k, 0, j);

					if ((tmpInt3 == 8)
							|| (tmpInt3 == 17)) {
						int canbStatus = mautil.magetDataInt(osName, 726, k, 0);

						int tmpintx = 0;
						int tmpinty = -1;
						for (int p = 0; p < 8; p++) {
							if ((canbStatus & (0x01 << p)) != 0) {
								tmpintx++;
								tmpinty = p;
							}
						}
						int canbShow = mautil.magetDataInt(osName, 728, k, 0);

						if ((tmpintx == 1) && (canbShow == 0))
						{
							int p = tmpinty;
							int modStatus = mautil.magetUPSInfoInt(osName,
									727, k, p, -1, 0);

							for (int q = 0; q < 16; q++) {
								if ((modStatus & (0x01 << q)) != 0) {
									tmpString = "Module" + String.valueOf(q + 1);
									treeNode nodeModuleObj = new treeNode(
											tmpString, sNodeIP, 7);
									nodeModuleObj.setUPSAddress(q + 1);

									DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(
											nodeModuleObj);

									nodeUPS[i][j].add(modNode);

									tmpInt3 = mautil.magetUPSInfoInt(osName,
											701, k, p * 16 + q + 1, -1, 0);

									if ((checkWarnIcon(tmpInt3))) {
										nodeModuleObj
												.setIconStatus(1);

										nodeUPSObj
												.setIconStatus(1);
										nodePortObj
												.setIconStatus(1);
										nodeAgentObj
												.setIconStatus(1);
									}

									tmpInt3 = mautil.magetDataIntExt(osName,
											2204, k, 0, p * 16 + q + 1);

									if (tmpInt3 < 0 || tmpInt3 >= 256)
										tmpInt3 = 0;

								}
							}
						} else {
							for (int p = 0; p < 8; p++) {
								if ((canbStatus & (0x01 << p)) != 0) {
									int modStatus = mautil.magetUPSInfoInt(
											osName, 727, k, p, -1, 0);

									tmpString = "Cabinet" + String.valueOf(p + 1);
									treeNode nodeCabinetObj = new treeNode(
											tmpString, sNodeIP, 8);
									nodeCabinetObj.setUPSAddress(p + 1);

									DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(
											nodeCabinetObj);

									for (int q = 0; q < 16; q++) {
										if ((modStatus & (0x01 << q)) != 0) {
											tmpString = "Module" + String.valueOf(q + 1);
											treeNode nodeModuleObj = new treeNode(
													tmpString, sNodeIP, 7);
											nodeModuleObj.setUPSAddress(q + 1);

											DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(
													nodeModuleObj);

											canbNode.add(modNode);

											tmpInt3 = mautil.magetUPSInfoInt(
													osName, 701,
													k, p * 16 + q + 1, -1, 0);

											if ((checkWarnIcon(tmpInt3))) {
												nodeModuleObj
														.setIconStatus(1);

												nodeCabinetObj
														.setIconStatus(1);

												nodeUPSObj
														.setIconStatus(1);
												nodePortObj
														.setIconStatus(1);
												nodeAgentObj
														.setIconStatus(1);
											}

											tmpInt3 = mautil.magetDataIntExt(
													osName, 2204,
													k, 0, p * 16 + q + 1);

											if (tmpInt3 < 0 || tmpInt3 >= 256)
												tmpInt3 = 0;

										}
									}

									nodeUPS[i][j].add(canbNode);

								}
							}
						}
					}
				}

			}

		}

		return nodePC;
	}

    // Builds the tree node for a network agent, including its ports, UPS units, and the
    // cabinet and module nodes under each UPS, and sets warning icons where the status
    // checks require it. 


    DefaultMutableTreeNode CreateWANAgentNode(int ID) {

        // WAN nodes read the agent's data from buffer items indexed by entry ID and get location
        // 1, which updateViewBuffer uses to pick view 2.
        DefaultMutableTreeNode nodePC;
        DefaultMutableTreeNode[] nodePort = new DefaultMutableTreeNode[5];
        DefaultMutableTreeNode[][] nodeUPS = new DefaultMutableTreeNode[5][256];

        // for gereating tree
        int j,k,p,q ; // for control looping 
        treeNode nodeAgentObj, nodePortObj, nodeUPSObj, nodeModuleObj, nodeCabinetObj; 
        String tmpStr2; // temp string 

        String tmpString; // for some string operation
        // Name from item 1929, falling back to the IP in 1930 and then Unknown Host.
        tmpStr2 = mautil.magetDataString(osName,1929,ID, 0);
        // this agent name use hostname 
        if(tmpStr2 == null || tmpStr2.equals("")){
            tmpStr2 = mautil.magetDataString(osName,1930,ID, 0);
        }    
        if(tmpStr2 == null || tmpStr2.equals("")){
            tmpStr2 = "Unknown Host";
        }

        // create agent object 
        String  sNodeIP =mautil.magetDataString(osName,1930,ID, 0);
        nodeAgentObj = new treeNode(tmpStr2, sNodeIP, 4);

        nodeAgentObj.setLocation(1);
        nodePC = new DefaultMutableTreeNode(nodeAgentObj);

        // for each PC, it has one or more ports, defined in the Config table
        int iPortNo;
        // Item 1952 equal to 1 gives an agent node with no ports and a warning icon.
        if((iPortNo = mautil.magetDataInt(osName,1952 ,ID, 0)) == 1)  { 
            // disconnected already
            iPortNo = 0; // no other info
            nodeAgentObj.setIconStatus(1);
        } else  // get port no for this agent 
            iPortNo = mautil.magetDataInt(osName,1931,ID, 0);

        for(j =0; j < iPortNo; j++) { // for every port, create port object
            // read port name and port index from table
            tmpStr2 = mautil.magetDataStringExt(osName,1932, ID, 
                        0,j);
            if(tmpStr2 == null || tmpStr2.equals(""))
                tmpStr2 = "Unknown Port"; 

            // Port slot from item 1946, clamped to 0 to 4.
            int portIndex = mautil.magetDataIntExt(osName,1946, ID, 
                        0,j);

            if(portIndex < 0 || portIndex >= 5){
                portIndex = 0; // default is port1
            }

            nodePortObj = new treeNode(tmpStr2, sNodeIP,5);
            nodePortObj.setLocation(1);
            nodePort[j] = new DefaultMutableTreeNode(nodePortObj);
            nodePC.add(nodePort[j]);

            // Add childs of port ==> UPS
            int iUPSNo =  mautil.magetDataIntExt(osName,1933, ID, 
                    0,j);
            // for UPS linked on this PC port
            for(k=0; k<iUPSNo; k++) {
                // create UPS node as its child
                // if the UPS has user define name use user define name
                int tmpInt3 ; 
                // The unit's address, clamped to 0 to 255, keys the rename flag in 1939 and the
                // name in 1940; otherwise the model name from 1937 gets the hex address.
                tmpInt3 = mautil.magetUPSInfoInt(osName, 1934, portIndex, 
                        k, ID, 0);
                if(tmpInt3 < 0 || tmpInt3 > 255)
                    tmpInt3 = 0;

                tmpInt3 = mautil.magetUPSInfoInt(osName, 1939, portIndex, tmpInt3, ID, 0);
                if(tmpInt3 == 1)
                {
                     tmpInt3 = mautil.magetUPSInfoInt(osName, 1934, portIndex, k, 
                      ID, 0);
                      if(tmpInt3 < 0 || tmpInt3 > 255){
                              tmpInt3 = 0; // default value
                      }
                      tmpString  = mautil.magetUPSInfoString(osName,1940, portIndex, 
                              tmpInt3, ID, 0);
                      if(tmpString == null || tmpString.equals(""))
                              tmpString = "Unknown UPS";  
                }
                else
                {
                     tmpString = mautil.magetUPSInfoString(osName,1937, portIndex, k, ID, 0);
                   // if the UPS donot has user define name, user default UPS name
                    if(tmpString == null || tmpString.equals("")) 
                     tmpString = "Unknown UPS";

                //  append the UPS address in hex behind UPS string
                 tmpInt3 = mautil.magetUPSInfoInt(osName, 1934, portIndex, k, ID, 0);
                if(tmpInt3 >= 0 && tmpInt3 <= 0x0f) {
                        // if address is from 00 to 0f, add a leading 0
                        try
                        {
                        tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                        }
                        catch(Exception e1)
                        {
                        tmpStr2 ="";
                        }

                        if (!tmpStr2.equals("")){
                           tmpString = tmpString + "(0" + tmpStr2 + ")" ;
                        }
                }
                else if(tmpInt3 >= 0x10 && tmpInt3 <= 0xff) {
                        // if address is from 10 to ff, use it as is
                        try
                        {
                        tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                        }
                        catch(Exception e1)
                        {
                        tmpStr2 ="";
                        }

                        if (!tmpStr2.equals("")){
                            tmpString = tmpString + "(" + tmpStr2 + ")" ;
                        }
                }
                else
                {
                  tmpStr2 ="";
                }
                 }
                nodeUPSObj = new treeNode(tmpString,sNodeIP,6);
                nodeUPSObj.setLocation(1);

                // set UPS ID into it 
                nodeUPSObj.setUPSAddress(mautil.magetUPSInfoInt(osName, 1934, portIndex, k, ID, 0));
                nodeUPS[j][k] = new DefaultMutableTreeNode(nodeUPSObj);
                nodePort[j].add(nodeUPS[j][k]);

                // check UPS communication status
                tmpInt3 = mautil.magetUPSInfoInt(osName, 1934,portIndex,k,ID,0);
                if(tmpInt3 < 0 || tmpInt3 >= 256) {
                    // invalid UPS, do not concern it
                    tmpInt3 = 0;
                }
                
                // Status word from 1936 and protocol from 1935. 0x0D, 0x0F, 0x0B, -1 and 0x12 are
                // 13, 15, 11, -1 and 18, the group that goes to the two-code check with item 1951.
                tmpInt3 = mautil.magetUPSInfoInt(osName, 1936,portIndex,k,ID,0);

                Protocoltmp = mautil.magetUPSInfoInt(osName,1935,portIndex,k,ID,0);

                if(Protocoltmp != 0x0D && Protocoltmp != 0x0F && Protocoltmp != 0x0B &&
                        Protocoltmp != -1  && Protocoltmp != 0x12){
                    if(Protocoltmp == 0xFF){ // this protocol also reports an extended status
                       long extendStatus = 0;
                        extendStatus = mautil.magetUPSLong(1958, portIndex, k, ID, 0);
                       if(checkWarnIcon( tmpInt3,extendStatus)) {

                          nodeUPSObj.setIconStatus(1);
                          nodePortObj.setIconStatus(1);
                          nodeAgentObj.setIconStatus(1);

		       }
                     }
                      else if(checkWarnIcon( tmpInt3)) {

                        nodeUPSObj.setIconStatus(1);
                        nodePortObj.setIconStatus(1);
                        nodeAgentObj.setIconStatus(1);

                     }
                } else {
                    if(checkWarnIcon(tmpInt3, mautil.magetUPSInfoInt(osName, 1951, 
                                portIndex, k, ID, 0))) { 

                        nodeUPSObj.setIconStatus(1);
                        nodePortObj.setIconStatus(1);
                        nodeAgentObj.setIconStatus(1);
                    }
                }
                    // for those UPS has multi cabinet, show cabinet info instead of one UPS
                    if (iUPSNo == 1){ // check if current UPS as multi cabinet
                        // Cabinet and module nodes only for a single unit on the port with
                        // protocol 0x08 or 0x11 (8 or 17), built from items 1942, 1944 and 1943.
                        tmpInt3 = mautil.magetUPSInfoInt(osName,
                                1935,
                                portIndex,k,ID,0);
                        if(tmpInt3==0x08 || tmpInt3==0x11)
                        {
                                int canbStatus = mautil.magetDataIntExt(osName,1942,ID,
                                           0,portIndex);


                                int tmpintx=0;
                                int tmpinty=-1;
                                for(p=0;p<8;p++)
                                      {
                                              if((canbStatus & (1<<p))!=0)
                                              {
                                                      tmpintx++;
                                                      tmpinty=p;
                                              }
                                      }
                                int canbShow = mautil.magetDataIntExt(osName,1944, ID,
                                                   0,portIndex);
                                if(tmpintx==1 && canbShow==0)// only one ups
                                {
                                       p=tmpinty;
                                       int modStatus = mautil.magetUPSInfoInt(osName,1943,
                                                     portIndex,p,ID,0);
                                      for(q = 0;q < 16; q++){ // create its child node===> modules
                                                    if((modStatus & (1<<q))!=0)
                                                    {
                                                      tmpString  = "Module" + String.valueOf(q + 1);
                                                      nodeModuleObj = new treeNode(tmpString, sNodeIP,
                                                                     7);
                                                      nodeModuleObj.setLocation(1);
                                                      nodeModuleObj.setUPSAddress(q + 1);

                                                      DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(nodeModuleObj);
                                                      nodeUPS[j][k].add(modNode);
                                                                        // Module status comes from item 1936 at slot
                                                                        // p*16+q+1, as in the other builders.
                                                                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex,
                                                                               p*16+q+1,ID,0);
                                                                        if(checkWarnIcon(tmpInt3)){
                                                                                nodeModuleObj.setIconStatus(1);
                                                                                nodeUPSObj.setIconStatus(1);
                                                                                nodePortObj.setIconStatus(1);
                                                                                nodeAgentObj.setIconStatus(1);
                                                                        }
                                                     }
                                          }
                                }

                                else
                                  {
                                        for(p=0;p<8;p++)
                                        {
                                              if((canbStatus & (1<<p))==0)continue;
                                              int modStatus = mautil.magetUPSInfoInt(osName,1943,
                                                      portIndex,p,ID,0);
                                              tmpString  = "Cabinet" + String.valueOf(p + 1);
                                              nodeCabinetObj = new treeNode(tmpString, sNodeIP,
               								    8);
                                              nodeCabinetObj.setLocation(1);
                                              nodeCabinetObj.setUPSAddress(p + 1);

                                              DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(nodeCabinetObj);
                                                      for(q = 0;q < 16; q++){ // create its child node===> modules
                                                              if((modStatus & (1<<q))==0)continue;
                                                               tmpString  = "Module" + String.valueOf(q + 1);
                                                               nodeModuleObj = new treeNode(tmpString, sNodeIP,
                                                                                            7);
                                                               nodeModuleObj.setLocation(1);
                                                               nodeModuleObj.setUPSAddress(q + 1);

                                                               DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(nodeModuleObj);
                                                               canbNode.add(modNode);
                                                               tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex, p*16+q+1,ID,0);
                                                               if(checkWarnIcon(tmpInt3)){
                                                                       nodeModuleObj.setIconStatus(1);
                                                                       nodeCabinetObj.setIconStatus(1);
                                                                       nodeUPSObj.setIconStatus(1);
                                                                       nodePortObj.setIconStatus(1);
                                                                       nodeAgentObj.setIconStatus(1);
                                                               }
                                                      }
                                                      nodeUPS[j][k].add(canbNode);
                                              }
                                 }
                        }
                    }

            }
        } 

    return nodePC;
    }

	/**
	 * Refreshes an existing agent subtree in place instead of rebuilding it. It first gathers port
	 * names, slots, unit addresses, names, statuses and protocols for a WAN entry (2), a LAN entry
	 * (1) or the local host (any other value) into local arrays. It then merges them into the
	 * child nodes: matched nodes are updated, absent ones inserted in address order, and nodes no
	 * longer reported are removed.
	 */
	void UpdateAgentNode(DefaultMutableTreeNode nodePC, int iAgentLocation)
		//agentLocation=0: local host; 1: LAN agent; 2: remote agent
	{
		int iAgentIconStatus = 0; // 0 or 1

		int iInsertIndex = 0;
		int iPortNo;
		String [] sPort = new String[5];
		int [] iUPSNo = new int[5];
		int [][] iUPSAddress = new int[5][256];
		String [][] sModel= new String[5][256];
		int [][] iProtocol =new int[5][256];
		int [] iPortIndex = new int[5];
		int [][] iUPSStatus = new int[5][256];
		int [][] iUPSStatus2 = new int[5][256];

		int [] iCabinetStatus = new int[5]; 
		int [][] iModuleStatus = new int[5][256]; 
		int [] iCabinetShow = new int[5];
		long [][] lExtendStatus = new long[5][256];

		String sNodeIP;
		String sAgentName;
		if(iAgentLocation == 2)
		{
			treeNode nodeAgentObj = (treeNode) nodePC.getUserObject();
			sNodeIP = nodeAgentObj.getIP();

			int j = 0;
			int iEntry = -1;
			String tmpStr2;
			// WAN agents are matched by IP against item 1930; an unknown IP leaves the node
			// untouched.
			int tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
			for(j = 0; j < tmpInt2; j++)
			{
				tmpStr2 = mautil.magetDataString(osName, 1930, j, 0);
				if(sNodeIP.equals(tmpStr2))
				{
					iEntry = j;
					break;
				}
			}
			if(iEntry == -1)
				return;
			sAgentName = mautil.magetDataString(osName, 1929, iEntry, 0);
			iPortNo = mautil.magetDataInt(osName, 1931, iEntry, 0);


			int tmpAddress;
			int tmpInt3;
			String tmpString;
		
			for(int iPort = 0; iPort < iPortNo; iPort++)
			{
				sPort[iPort] = mautil.magetDataStringExt(osName, 1932, iEntry, 0, iPort);
				iPortIndex[iPort] = mautil.magetDataIntExt(osName, 1946, iEntry, 0, iPort);	//index
				if(iPortIndex[iPort] < 0 || iPortIndex[iPort] >= 5)
					iPortIndex[iPort] = 0;		// keep the index within the array bounds
				if(sPort[iPort] == null)
					sPort[iPort] = "Unknown Port";
				else if(sPort[iPort].equals(""))
					sPort[iPort] = "Unknown Port";

				iUPSNo[iPort] = mautil.magetDataIntExt(osName, 1933, iEntry, 0, iPort);

				iCabinetStatus[iPort] = mautil.magetDataIntExt(osName, 1942, iEntry, 0, iPortIndex[iPort]);

				iCabinetShow[iPort] = mautil.magetDataIntExt(osName, 1944, iEntry,0, iPortIndex[iPort]);

				for(j = 0; j < iUPSNo[iPort]; j++)
				{
					iUPSAddress[iPort][j] = mautil.magetUPSInfoInt(osName, 1934, iPortIndex[iPort], j, iEntry, 0);
					
					// Address outside 0 to 256 uses 0 for the rename lookup.
					if(iUPSAddress[iPort][j] > 256 || iUPSAddress[iPort][j] < 0)
						tmpAddress = 0;
					else
						tmpAddress = iUPSAddress[iPort][j];
					tmpInt3 = mautil.magetUPSInfoInt(osName, 1939, iPortIndex[iPort], tmpAddress, iEntry, 0);
					if(tmpInt3 == 1)
					{
						tmpString = mautil.magetUPSInfoString(osName, 1940, iPortIndex[iPort], tmpAddress, iEntry, 0);
					}
					else
					{
						tmpString = mautil.magetUPSInfoString(osName, 1937, iPortIndex[iPort], j, iEntry, 0);
						if(tmpString == null)
							tmpString = "Unknown UPS";
						else if(tmpString.equals(""))
							tmpString = "Unknown UPS";
						String tmpStr2_3;
						if(iUPSAddress[iPort][j] >= 0x00 && iUPSAddress[iPort][j] <= 0x0F)
						{
							try
							{
								tmpStr2_3 = Integer.toHexString(iUPSAddress[iPort][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString += "(0";
								tmpString += tmpStr2_3;
								tmpString += ")";
							}
						}
						else if(iUPSAddress[iPort][j] >= 0x10 && iUPSAddress[iPort][j] <= 0xFF)
						{
							try
							{
								tmpStr2_3 = Integer.toHexString(iUPSAddress[iPort][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString += "(";
								tmpString += tmpStr2_3;
								tmpString += ")";
							}
						}
						else
							tmpStr2_3 = "";
					}
					sModel[iPort][j] = tmpString;
					iUPSStatus[iPort][j] = mautil.magetUPSInfoInt(osName, 1936, iPortIndex[iPort], j, iEntry, 0);
					iUPSStatus2[iPort][j] = mautil.magetUPSInfoInt(osName, 1951, iPortIndex[iPort], j, iEntry, 0);
					iProtocol[iPort][j] = mautil.magetUPSInfoInt(osName, 1935, iPortIndex[iPort], j, iEntry, 0);
					lExtendStatus[iPort][j] = mautil.magetUPSLong(1958, iPortIndex[iPort], j, iEntry, 0);
				}
				//check whether the first UPS in the port is a modular model
				if(iProtocol[iPort][0] == 0x08 || iProtocol[iPort][0] == 0x11)
				{
					for(int k = 0; k < 256; k++)
					{
						iModuleStatus[iPort][k] = mautil.magetUPSInfoInt(osName, 1943, iPortIndex[iPort], k, iEntry, 0);
						iUPSStatus[iPort][k] = mautil.magetUPSInfoInt(osName, 1936, iPortIndex[iPort], k, iEntry, 0);
					}
				}
			}
		}
		else if(iAgentLocation == 1)	//LAN
		{
			treeNode nodeAgentObj = (treeNode) nodePC.getUserObject();
			sNodeIP = nodeAgentObj.getIP();
			int j = 0;
			int iEntry = -1;
			// LAN entries are matched by IP across sIpAddress.
			int tmpInt2 = sIpAddress.length;
			for(j = 0; j < tmpInt2; j++)
			{
				if(sIpAddress[j].equals(sNodeIP))
				{
					iEntry = j;
					break;
				}
			}
			if(iEntry == -1)
				return;
			sAgentName = sHostName[iEntry];
			iPortNo = agentPortNo[iEntry];

			int tmpAddress;
			int tmpInt3;
			String tmpString;
			
			for(int iPort = 0; iPort < iPortNo; iPort++)
			{
				sPort[iPort] = sComPort[iEntry][iPort];
				iPortIndex[iPort] = lanPortIndex[iEntry][iPort];	// index
				if(iPortIndex[iPort] < 0 || iPortIndex[iPort] >= 5)
					iPortIndex[iPort] = 0;		// keep the index within the array bounds
				if(sPort[iPort] == null)
					sPort[iPort] = "Unknown Port";
				else if(sPort[iPort].equals(""))
					sPort[iPort] = "Unknown Port";
				iUPSNo[iPort] = UPSNumber[iEntry][iPort];

				iCabinetStatus[iPort] = cabinetStatus[iEntry][iPortIndex[iPort]];
				iCabinetShow[iPort] = cabinetShow[iEntry][iPortIndex[iPort]];

				for(j = 0; j < iUPSNo[iPort]; j++)
				{
					iUPSAddress[iPort][j] = UPSAddress[iEntry][iPortIndex[iPort]][j];
					if(iUPSAddress[iPort][j] > 256 || iUPSAddress[iPort][j] < 0)
						tmpAddress = 0;
					else
						tmpAddress = iUPSAddress[iPort][j];

					tmpInt3 = enableRename[iEntry][iPortIndex[iPort]][j];
					if(tmpInt3 == 1)
						tmpString = sRename[iEntry][iPortIndex[iPort]][j];
					else
					{
						tmpString = sUPSModel[iEntry][iPortIndex[iPort]][j];
						if(tmpString == null)
							tmpString = "Unknown UPS";
						else if(tmpString.equals(""))
							tmpString = "Unknown UPS";
						String tmpStr2_3;
						if(iUPSAddress[iPort][j] >= 0x00 && iUPSAddress[iPort][j] <= 0x0F)
						{
							try
							{
								tmpStr2_3 = Integer.toHexString(iUPSAddress[iPort][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString += "(0";
								tmpString += tmpStr2_3;
								tmpString += ")";
							}
						}
						else if(iUPSAddress[iPort][j] >= 0x10 && iUPSAddress[iPort][j] <= 0xFF)
						{
							try
							{
								tmpStr2_3 = Integer.toHexString(iUPSAddress[iPort][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString+="(";
								tmpString+=tmpStr2_3;
								tmpString+=")";
							}
						}
						else
							tmpStr2_3 = "";
					}
					sModel[iPort][j] = tmpString;
					iUPSStatus[iPort][j] = upsStatus[iEntry][iPortIndex[iPort]][j];
					iUPSStatus2[iPort][j] = upsStatus2[iEntry][iPortIndex[iPort]][j];
					iProtocol[iPort][j] = upsProtocol[iEntry][iPortIndex[iPort]][j];
					lExtendStatus[iPort][j] = Manager2.lExtendStatus[iEntry][iPortIndex[iPort]][j];
				}

				//check whether the first UPS in the port is a modular model
				if(iProtocol[iPort][0] == 0x08 || iProtocol[iPort][0] == 0x11)
				{
					for(int k = 0; k < 256; k++)
					{
						iModuleStatus[iPort][k] = moduleStatus[iEntry][iPortIndex[iPort]][k];
						iUPSStatus[iPort][k] = upsStatus[iEntry][iPortIndex[iPort]][k];
					}
				}
			}
		}
		else		//Local host
		{
			sNodeIP = mautil.getLocalHostAddressFromBuffer();

			try
			{
				sAgentName = mautil.getLocalHostNameFromBuffer();
			}
			catch(Exception e)
			{
				sAgentName = "Localhost";
			}

			int tmpAddress;
			int tmpInt3;
			String tmpString;
			iPortNo = mautil.magetDataInt(osName, 2201, -1, 0);
			for(int i = 0; i < iPortNo; i++)
			{
				sPort[i] = mautil.magetDataString(osName, 2202, i, 0);
				iPortIndex[i] = mautil.magetDataInt(osName, 
				2209, i, 0);	//index
				if(iPortIndex[i] < 0 || iPortIndex[i] >= 5)
					iPortIndex[i] = 0;		// keep the index within the array bounds
				if(sPort[i] == null)
					sPort[i] = "Unknown Port";
				else if(sPort[i].equals(""))
					sPort[i] = "Unknown Port";

				iUPSNo[i] = mautil.magetDataInt(osName, 2203, iPortIndex[i], 0);

				iCabinetStatus[i] = mautil.magetDataInt(osName, 726, iPortIndex[i], 0);
				iCabinetShow[i] = mautil.magetDataInt(osName, 728, iPortIndex[i], 0);
				
				for(int j = 0; j < iUPSNo[i]; j++)
				{
					iUPSAddress[i][j] = mautil.magetDataIntExt(osName, 2204, iPortIndex[i], 0, j);
					if(iUPSAddress[i][j] > 256 || iUPSAddress[i][j] < 0)
						tmpAddress = 0;
					else
						tmpAddress = iUPSAddress[i][j];
					tmpInt3 = mautil.magetUPSInfoInt(osName, 508, iPortIndex[i], tmpAddress, -1, 0);
					if(tmpInt3 == 1)
					{
						tmpString = mautil.magetUPSInfoString(osName, 509, iPortIndex[i], tmpAddress, -1, 0);

					}
					else
					{
						tmpString = mautil.magetUPSInfoString(osName, 502, iPortIndex[i], j, -1, 0);
						if(tmpString == null)
							tmpString = "Unknown UPS";
						else if(tmpString.equals(""))
							tmpString = "Unknown UPS";
						
						String tmpStr2_3;
						if(iUPSAddress[i][j] >= 0x00 && iUPSAddress[i][j] <= 0x0F)
						{
							try
							{
								tmpStr2_3 = Integer.toHexString(iUPSAddress[i][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString += "(0";
								tmpString += tmpStr2_3;
								tmpString += ")";
							}
						}
						else if(iUPSAddress[i][j] >= 0x10 && iUPSAddress[i][j] <= 0xFF)
						{
							try
							{
								tmpStr2_3 =Integer.toHexString(iUPSAddress[i][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString += "(";
								tmpString += tmpStr2_3;
								tmpString += ")";
							}
						}
						else
							tmpStr2_3 = "";
					}
					sModel[i][j] = tmpString;
					iUPSStatus[i][j] = mautil.magetUPSInfoInt(osName, 701, iPortIndex[i], j, -1, 0);
					iUPSStatus2[i][j] = mautil.magetUPSInfoInt(osName, 731, iPortIndex[i], j, -1, 0);
					iProtocol[i][j] = mautil.magetDataIntExt(osName, 2205, iPortIndex[i], 0, j);
					lExtendStatus[i][j] = new mautil().magetUPSInfoLong(osName, 744, iPortIndex[i], j, 0);
				}
				
				//check whether the first UPS in the port is a modular model
				if(iProtocol[i][0] == 0x08 || iProtocol[i][0] == 0x11)
				{
					for(int k = 0; k < 256; k++) 
					{
						iModuleStatus[i][k] = mautil.magetUPSInfoInt(osName, 727, iPortIndex[i], k, -1, 0);
						iUPSStatus[i][k] = mautil.magetUPSInfoInt(osName, 701, iPortIndex[i], k, -1, 0);
					}
				}
			}
		}

		// Merge phase: the agent name is replaced only by a non-empty name that differs.
		treeNode nodeAgentObj = (treeNode) nodePC.getUserObject();

		if(sAgentName != null)
			if(!sAgentName.equals(""))
				if(!sAgentName.equals(nodeAgentObj.getName()))
					nodeAgentObj.setName(sAgentName);

		int iUPSNodeNo;
		int iPortNodeNo;
		for(int i = 0; i < iPortNo; i++)	// Port
		{
			treeNode portObj = null;
			DefaultMutableTreeNode portNode = null;
			int j;
			iPortNodeNo = nodePC.getChildCount();
			// Port nodes are matched by name.
			for(j = 0; j < iPortNodeNo; j++)
			{
				portNode = (DefaultMutableTreeNode) nodePC.getChildAt(j);
				portObj = (treeNode) portNode.getUserObject();
				if(sPort[i].equals(portObj.m_sName))
					break;
			}
			int iPortIconStatus = 0;
			if(j == iPortNodeNo)	// not exist
			{
				portObj = new treeNode(sPort[i], sNodeIP, 5);
				portNode = new DefaultMutableTreeNode(portObj);
				nodePC.add(portNode);
			}
			else					// correspond portObj
			{
				portNode = (DefaultMutableTreeNode) nodePC.getChildAt(j);
				portObj = (treeNode) portNode.getUserObject();
			}

			int p;
			for(p = 0; p < iUPSNo[i]; p++)		// UPS
			{
				iUPSNodeNo = portNode.getChildCount();
				iInsertIndex = 0;
				treeNode upsObj = null;
				DefaultMutableTreeNode upsNode = null;
				// UPS nodes are matched by address. iInsertIndex ends one past the last existing
				// node with a smaller address, keeping children sorted: with nodes at addresses 1
				// and 5, a new address 3 is inserted at index 1.
				for(j = 0; j < iUPSNodeNo; j++)	// compare each existing node
				{
					upsNode = (DefaultMutableTreeNode) portNode.getChildAt(j);
					treeNode nodeUPSObj = (treeNode) upsNode.getUserObject();
					int tmpAddress = nodeUPSObj.getUPSAddress();
					if(iUPSAddress[i][p] == tmpAddress)
						break;
					else if(tmpAddress < iUPSAddress[i][p])
						iInsertIndex = j + 1;
				}
				if(j == iUPSNodeNo)	// not exist
				{
					upsObj = new treeNode(sModel[i][p], sNodeIP, 6);
					upsObj.setUPSAddress(iUPSAddress[i][p]);
					upsNode = new DefaultMutableTreeNode(upsObj);
					portNode.insert(upsNode, iInsertIndex);
				}
				else					// correspond nodeUPSObj
				{
					upsNode = (DefaultMutableTreeNode) portNode.getChildAt(j);
					upsObj = (treeNode) upsNode.getUserObject();
					upsObj.setName(sModel[i][p]);	// refresh the displayed UPS name
				}

				int iUPSIconStatus = 0;

				// The warning check uses the protocol of the port's first unit for every unit on
				// it.
				if(iProtocol[i][0] == 0x0D
					|| iProtocol[i][0] == 0x0F
					|| iProtocol[i][0] == 0x0B
					|| iProtocol[i][0] ==-0x01
					|| iProtocol[i][0] == 0x12)
				{
					if(checkWarnIcon(iUPSStatus[i][p], iUPSStatus2[i][p]) == true)
					{
						iUPSIconStatus = 1;
						iPortIconStatus = 1;
						iAgentIconStatus = 1;
					}
				}
				else if(iProtocol[i][0] == 0xFF)
				{
					if(checkWarnIcon(iUPSStatus[i][p], lExtendStatus[i][p]) == true)
					{
						iUPSIconStatus = 1;
						iPortIconStatus = 1;
						iAgentIconStatus = 1;
					}
				}
				else
				{
					if(checkWarnIcon(iUPSStatus[i][p]) == true)
					{
						iUPSIconStatus = 1;
						iPortIconStatus = 1;
						iAgentIconStatus = 1;
					}
				}

				// insert UPS's modules(01,02) or cabinets(01-08), it only happens when the port contains only one ups connected
				if(iUPSNo[i] == 1			// only one ups in port
					&& (iProtocol[i][p] == 0x08 || iProtocol[i][p] == 0x11))
				{
					// Counts present cabinets as the builders do.
					int tmpintx = 0;
					int tmpinty = -1;
					for(int r = 0; r < 8; r++)
					{
						if((iCabinetStatus[i] & (1 << r)) != 0)
						{
							tmpintx++;
							tmpinty = r;
						}
					}
					if(tmpintx == 1 && iCabinetShow[i] == 0)	// only one cabinet present: list its modules directly
					{
						int modNodeNo = upsNode.getChildCount();
						// Switching from the cabinet layout to direct modules drops the old
						// cabinet nodes first.
						if(modNodeNo > 0)	//cabinet nodes may exist under the UPS node
						{
							if(upsNode.getChildAt(0).toString().indexOf("Cabinet", 0) != -1)
							{
								upsNode.removeAllChildren();
								modNodeNo = 0;

							}
						}

						int r = tmpinty;
						{
							for(int t = 0; t < 16; t++)
							{
								if((iModuleStatus[i][r] & (1 << t)) != 0)
								{
									iInsertIndex = 0;
									DefaultMutableTreeNode modNode = null;
									treeNode modObj = null;
									modNodeNo = upsNode.getChildCount();
									int m = 0;
									int tmpAddress = 0;
									for(m = 0; m < modNodeNo; m++)	// compare each existing node
									{
										modNode = (DefaultMutableTreeNode) upsNode.getChildAt(m);
										treeNode nodeModuleObj = (treeNode) modNode.getUserObject();
										tmpAddress = nodeModuleObj.getUPSAddress();
										if((t + 1) == tmpAddress)
											break;
										else if(tmpAddress < (t + 1))
											iInsertIndex = m + 1;
									}
									if(m == modNodeNo)	// not exist
									{
										String tmpString = "Module" + String.valueOf(t + 1);
										modObj = new treeNode(tmpString, sNodeIP, 7);
										modObj.setUPSAddress(t + 1);
										modNode = new DefaultMutableTreeNode(modObj);
										upsNode.insert(modNode, iInsertIndex);
									}
									else				// correspond nodeModuleObj
									{
										modNode = (DefaultMutableTreeNode) upsNode.getChildAt(m);
										modObj = (treeNode) modNode.getUserObject();
									}
									if(checkWarnIcon(iUPSStatus[i][r * 16 + t + 1]) == true)
									{
										iUPSIconStatus = 1;
										iPortIconStatus = 1;
										iAgentIconStatus = 1;
										modObj.setIconStatus(1);
									}
									else
										modObj.setIconStatus(0);
								}
							}
							modNodeNo = upsNode.getChildCount();
							// Walks backwards so a removal does not shift children not yet
							// checked; a module whose bit is now clear is removed.
							for(int m = modNodeNo; m > 0; m--)
							{
								DefaultMutableTreeNode modNode = (DefaultMutableTreeNode) upsNode.getChildAt(m - 1);
								treeNode modObj = (treeNode) modNode.getUserObject();
								int tmpAddress = modObj.getUPSAddress();
								// Module address n maps to bit n-1.
								if(((iModuleStatus[i][r] & (1 << (tmpAddress - 1)))) == 0)	// no longer present
								{
									upsNode.remove(modNode);
								}
							}
						}
					}
					else	// otherwise list the cabinets, each with its modules
					{
						int cabNodeNo = upsNode.getChildCount(); //can't include sub-nodes
						if(cabNodeNo > 0)	//module nodes may exist directly under the UPS node
						{
							// Switching from direct modules to the cabinet layout drops the old
							// module nodes first.
							if(upsNode.getChildAt(0).toString().indexOf("Cabinet", 0) == -1)
							{
								upsNode.removeAllChildren();
								cabNodeNo = 0;
							}
						}
						for(int r = 0; r < 8; r++)
						{
							if((iCabinetStatus[i] & (1 << r)) != 0)
							{
								DefaultMutableTreeNode cabNode = null;
								treeNode cabObj = null;
								int tmpAddress = 0;
								cabNodeNo = upsNode.getChildCount();
								int m = 0;
								iInsertIndex = 0;
								int iCabinetIconStatus = 0;
								for(m = 0; m < cabNodeNo; m++)
								{
									cabNode = (DefaultMutableTreeNode) upsNode.getChildAt(m);
									treeNode nodeCabinetObj = (treeNode) cabNode.getUserObject();
									tmpAddress = nodeCabinetObj.getUPSAddress();
									if((r + 1) == tmpAddress)
										break;
									else if(tmpAddress < (r + 1))
										iInsertIndex = m + 1;
								}
								if(m == cabNodeNo)	// not exist
								{
									String tmpString = "Cabinet" + String.valueOf(r + 1);
									cabObj = new treeNode(tmpString, sNodeIP, 8);
									cabObj.setUPSAddress(r + 1);
									cabNode = new DefaultMutableTreeNode(cabObj);
									upsNode.insert(cabNode, iInsertIndex);
								}
								else					// correspond nodeCabinetObj
								{
									cabNode = (DefaultMutableTreeNode) upsNode.getChildAt(m);
									cabObj = (treeNode) cabNode.getUserObject();
								}
								iCabinetIconStatus = 0;
								for(int t = 0; t < 16; t++)
								{
									if((iModuleStatus[i][r] & (1 << t)) != 0)
									{
										DefaultMutableTreeNode modNode = null;
										treeNode modObj = null;
										iInsertIndex = 0;
										int modNodeNo = cabNode.getChildCount();
										for(m = 0; m < modNodeNo; m++) 	// traverse Module node //sub nodes of subnode are not counted
										{
											modNode = (DefaultMutableTreeNode) cabNode.getChildAt(m);
											treeNode nodeModuleObj = (treeNode) modNode.getUserObject();
											tmpAddress = nodeModuleObj.getUPSAddress();
											if((t + 1) == tmpAddress)
												break;
											else if(tmpAddress < (t + 1))
												iInsertIndex = m + 1;
										}

										if(m == modNodeNo)	// module node not exist
										{
											String tmpString = "Module" + String.valueOf(t + 1);
											modObj = new treeNode(tmpString, sNodeIP, 7);
											modObj.setUPSAddress(t + 1);
											modNode = new DefaultMutableTreeNode(modObj);
											cabNode.insert(modNode, iInsertIndex);
										}
										else				// correspond nodeModuleObj
										{
											modNode = (DefaultMutableTreeNode) cabNode.getChildAt(m);
											modObj = (treeNode) modNode.getUserObject();
										}

										if(checkWarnIcon(iUPSStatus[i][r * 16 + t + 1]) == true)
										{
											iUPSIconStatus = 1;
											iPortIconStatus = 1;
											iAgentIconStatus = 1;
											iCabinetIconStatus = 1;
											modObj.setIconStatus(1);
										}
										else
											modObj.setIconStatus(0);
									}
								}
								// A cabinet's icon reflects only its own modules; the higher
								// levels collect the same flags.
								cabObj.setIconStatus(iCabinetIconStatus);
							}
						}
						try
						{
							cabNodeNo = upsNode.getChildCount();
						}
						catch(Exception ee)
						{
							cabNodeNo = 0;
						}
						// Backward pass removes cabinets whose bit is clear and, inside present
						// cabinets, modules whose bit is clear.
						for(int m = cabNodeNo; m > 0; m--)		 // remove not-exist cabinet node
						{
							DefaultMutableTreeNode cabNode = (DefaultMutableTreeNode) upsNode.getChildAt(m - 1);
							treeNode cabObj = (treeNode) cabNode.getUserObject();
							int r = cabObj.getUPSAddress() - 1;
							if((iCabinetStatus[i] & (1 << r)) != 0) // check module node if it is valid in target cabinet node
							{
								int modNodeNo = cabNode.getChildCount();
								for(int n = modNodeNo; n > 0; n--)	// remove not-exist module node
								{
									DefaultMutableTreeNode modNode = (DefaultMutableTreeNode) cabNode.getChildAt(n - 1);
									treeNode nodeModuleObj = (treeNode) modNode.getUserObject();
									int tmpAddress = nodeModuleObj.getUPSAddress();
									if(((iModuleStatus[i][r] & (1 << (tmpAddress - 1)))) == 0)	// no longer present
									{
										cabNode.remove(modNode);
									}
								}
							}
							else
							{
								upsNode.remove(cabNode); // remove invalid cabinet node
							}
						}
					}
				}
				else if(upsNode.getChildCount() > 0) //can't include sub-nodes
				{
					upsNode.removeAllChildren();	// remove cab/mod nodes, only done for regular UPS
				}

				upsObj.setIconStatus(iUPSIconStatus);	//update ups node icon

			}
			portObj.setIconStatus(iPortIconStatus);	//update serial port node icon

			iUPSNodeNo = portNode.getChildCount();	// except module/cabinet
			// Removes unit nodes whose address is not among the reported ones; the empty-bodied
			// loop only advances p to the match or to iUPSNo[i].
			for(int q = iUPSNodeNo; q > 0; q--)	// remove not-exist ups node
			{
				DefaultMutableTreeNode upsNode = (DefaultMutableTreeNode) portNode.getChildAt(q - 1);
				treeNode upsObj = (treeNode) upsNode.getUserObject();
				int tmpAddress = upsObj.getUPSAddress();

					for(p = 0; p < iUPSNo[i] && iUPSAddress[i][p] != tmpAddress; p++)
					;

				if(p == iUPSNo[i]) // no longer present
				{
					portNode.remove(upsNode);
				}
			}
		}
		nodeAgentObj.setIconStatus(iAgentIconStatus);

		try
		{
			iPortNodeNo = nodePC.getChildCount();
		}
		catch(Exception ee)
		{
			iPortNodeNo = 0;
		}
		
		// Removes port nodes whose name is no longer reported, walking backwards for the same
		// reason as above.
		for(int j = iPortNodeNo; j > 0; j--)	// remove not-exist port node
		{
			DefaultMutableTreeNode portNode = (DefaultMutableTreeNode) nodePC.getChildAt(j - 1);
			treeNode portObj = (treeNode) portNode.getUserObject();
			int i = 0;
			for(i = 0; i < iPortNo; i++)
			{
				if(sPort[i].equals(portObj.m_sName))
					break;
			}
			if(i == iPortNo) // not exist
			{
				nodePC.remove(portNode);
			}
		}
	}

	/**
	 * Opens the SNMP event log dialog centred over the frame.
	 */
	public void menuEventLog_actionPerformed(ActionEvent e) {
		Dialog_SNMPEventLog dlg = new Dialog_SNMPEventLog(f);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void menuEventSetting_actionPerformed(ActionEvent e) {
		Dialog_SNMPEventSetting dlg = new Dialog_SNMPEventSetting(f);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	/**
	 * Rebuilds the SNMP branch as child 2 of the root: the old one is removed when the root has
	 * three children, and a new one is built only when item 101 equals 1. Does nothing when SNMP
	 * devices are not supported.
	 */
	private void updateSNMPNode() {
		if (!Products.supportSnmpDevice()) {
			return;
		}

		if (top.getChildCount() == 3) {
			top.remove(2);
		}
		if (mautil.magetDataInt(osName, 101, -1, 0) == 1) {
			createSNMPNode();
		}
	}

	/**
	 * Clears the SNMP path arrays, then adds the SNMP node, one area node (type 9) per name in
	 * item 4002, and one device node per IP in item 4006. Areas are added first so
	 * addSNMPDeviceNode can find them.
	 */
	private void createSNMPNode() {
		snmpNodePath = null;
		snmpNodeType = null;
		snmpNodeWarn = null;
		snmpNodeIP = null;
		snmpIPBufIndex = null;

		DefaultMutableTreeNode nodeSNMP = null;
		int i;
		int iEntry = mautil.magetDataInt(osName, 4004, -1, 0);
		treeNode nodeObj = new treeNode("SNMP", "", 3);
		nodeSNMP = new DefaultMutableTreeNode(nodeObj);
		top.add(nodeSNMP);

		int areaNo = mautil.magetDataInt(osName, 4001, -1, 0);
		DefaultMutableTreeNode nodeArea[] = new DefaultMutableTreeNode[ (areaNo)];
		DefaultMutableTreeNode nodeSNMPAgent[] = new DefaultMutableTreeNode[ (iEntry)];
		for (i = 0; i < areaNo; i++) {
			String tmpStr2 = mautil.magetDataString(osName, 4002, i, 0);
			nodeArea[i] = new DefaultMutableTreeNode(new treeNode(tmpStr2, "", 9));
			nodeSNMP.add(nodeArea[i]);
		}
		for (i = 0; i < iEntry; i++) {
			String sIP = mautil.magetDataString(osName, 4006, i, 0);

			addSNMPDeviceNode(sIP);
		}
	}

	/**
	 * Adds one device node (type 10) for an IP under its area or directly under SNMP, and passes
	 * its path, IP, type, warning flag and buffer index to mautil.AddSNMPNodePath. The SNMP node
	 * must already be child 2 of the root.
	 */
	private void addSNMPDeviceNode(String ip) {

		int index = mautil.magetSNMPDeviceIndex(ip);
		DefaultMutableTreeNode nodeSNMP = (DefaultMutableTreeNode) top.getChildAt(2);
		int inAreaIndex = mautil.magetDataInt(4007, index, 0);
		String deviceName = mautil.magetDataString(osName, 4005, index, 0);
		DefaultMutableTreeNode nodeDevice = new DefaultMutableTreeNode(new treeNode(deviceName, ip, 10));

		String path = "[SNMP,";
		int type;
		// Area reference 4007 is 1-based and 0 means no area, so reference 2 selects area name
		// index 1. If no area node has that name, the device node is not attached and its path has
		// no area part.
		if (inAreaIndex != 0) {
			// area node
			type = 1; // belongs to area node
			String areaName = mautil.magetDataString(4002, inAreaIndex - 1, 0);
			for (int i = 0; i < nodeSNMP.getChildCount(); i++) {
				DefaultMutableTreeNode nodeArea = (DefaultMutableTreeNode) nodeSNMP.getChildAt(i);
				if (areaName.equals(nodeArea.toString()) && ( (treeNode) (nodeArea.getUserObject())).getType() == 9) {
					nodeArea.add(nodeDevice);
					path += areaName + ",";
					break;
				}
			}
		}
		else {
			nodeSNMP.add(nodeDevice);
			type = 0;
		}

		// Paths look like [SNMP,room1,ups1] or [SNMP,ups1], the same forms updateSNMPUPS and the
		// renderer build for lookups.
		path += deviceName + "]";
		// Buffer index from item 4101; its status word 4116 and extended status 4198 decide the
		// initial warning flag.
		int p = mautil.magetDataInt(osName, 4101, index, 0);
		int tmpInt = mautil.magetDataInt(osName, 4116, p, 0);
		long extendStatus = RmiTool.getDataLong(4198, p);
		int isWarn = checkWarnIcon(tmpInt, extendStatus) ? 1 : 0;
		(new mautil()).AddSNMPNodePath(path, ip, type, isWarn, p);
	}

	void menuSNMP_focusGained(FocusEvent e) {
		updateSNMPMenu();
	}

	/**
	 * Enables the SNMP menu items from the selection. Event log and event setting need the local
	 * agent running and an SNMP view or node; adding areas also needs administrator; modify and
	 * delete area need an area node (code 6); modify and delete device need a device node under
	 * SNMP.
	 */
	private void updateSNMPMenu() {
		boolean bEnable = false;
		DefaultMutableTreeNode node;
		node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();

		// check selected element
		int nodeType = 5;
		try {
			nodeType = getSNMPNodeType(node);
		}
		catch (Exception ee) {
			nodeType = 5;
		}

		// active only if selected element is SNMP root or node and administrator is enabled
		if (ViewBuffer == 3 || isSNMPNode(node)) {
			if (mautil.isLocalAgentRunning()) {
				menuEventLog.setEnabled(true);
				menuEventSetting.setEnabled(true);
			}
			else {
				menuEventLog.setEnabled(false);
				menuEventSetting.setEnabled(false);
			}
			bEnable = administrator;
		}

		if (bEnable && mautil.isLocalAgentRunning()) {
			menuAddArea.setEnabled(true);
			menuSNMPAlarm.setEnabled(true);
			if (nodeType == 6) {
				menuModifyArea.setEnabled(true);
				menuDelArea.setEnabled(true);
			}
			else {
				menuModifyArea.setEnabled(false);
				menuDelArea.setEnabled(false);
			}
			// The search action counts as administrative only on an area or the SNMP root.
			ActionTool.updateAdminAction(nodeType == 6 || isSNMPRoot(node));

			if (nodeType == 4 && isSNMPNode(node)) {
				menuModifyDevice.setEnabled(true);
				menuDelDevice.setEnabled(true);
			}
			else {
				menuModifyDevice.setEnabled(false);
				menuDelDevice.setEnabled(false);
			}
		}
		else {
			menuAddArea.setEnabled(false);
			menuModifyArea.setEnabled(false);
			ActionTool.updateAdminAction(false);
			menuDelArea.setEnabled(false);

			menuModifyDevice.setEnabled(false);
			menuDelDevice.setEnabled(false);

			menuSNMPAlarm.setEnabled(false);
		}
	}

	/**
	 * Updates the admin action and the SNMP popup menu items.
	 */
	void updateSNMPMenuStatus() {
		// Enables every SNMP popup item and the admin search action only for an administrator in
		// the local or SNMP view.
		boolean bEnable = false;
		if (ViewBuffer == 0 || ViewBuffer == 3) {
			bEnable = administrator;
		}
		ActionTool.updateAdminAction(bEnable);
		popupmenuAddArea.setEnabled(bEnable);
		popupmenuModifyArea.setEnabled(bEnable);
		popupmenuDelArea.setEnabled(bEnable);
		popupmenuModifyDevice.setEnabled(bEnable);
		popupmenuDelDevice.setEnabled(bEnable);
	}

	/**
	 * True for the SNMP node at level 1 and its descendants at levels 2 and 3, tested by the names
	 * of the node and its ancestors; null gives false.
	 */
	boolean isSNMPNode(DefaultMutableTreeNode node) {
		boolean isSnmp = false;
		if (node == null) {
			return false;
		}
		if (node.getLevel() == 1 && node.toString().equals("SNMP")) {
			isSnmp = true;
		}
		else if (node.getLevel() == 2 && node.getParent().toString().equals("SNMP")) {
			isSnmp = true;
		}
		else if (node.getLevel() == 3 && node.getParent().getParent().toString().equals("SNMP")) {
			isSnmp = true;
		}
		return isSnmp;
	}

	/**
	 * True only for the level-1 node named SNMP.
	 */
	private boolean isSNMPRoot(DefaultMutableTreeNode node) {
		if (node == null) {
			return false;
		}
		if (node.getLevel() == 1 && node.toString().equals("SNMP")) {
			return true;
		}
		return false;
	}

	/**
	 * Shows an SNMP device in the chart. Its path string must be known to getSnmpNodeIndex and its
	 * IP must be among the devices in item 4006; otherwise nothing changes. It then sets view 3
	 * with an SNMP-> title, selects port 0 unit 0, sets Protocol to 99 so updateMessages reads the
	 * SNMP buffer, shows the chart and sets items 4120 and 4121 for the device's buffer.
	 */
	void updateSNMPUPS(DefaultMutableTreeNode node) {
		int i = 0;
		int nodeIndex = 0;
		int deviceIndex = -1;
		int bufIndex;
		String tmpStr;
		if (node.getLevel() == 2) {
			tmpStr = "[SNMP," + node.toString();
			tmpStr += "]";
		}
		else {
			tmpStr = "[SNMP," + node.getParent().toString();
			tmpStr += ",";
			tmpStr += node.toString();
			tmpStr += "]";
		}
		nodeIndex = (new mautil()).getSnmpNodeIndex(tmpStr);
		if (nodeIndex == -1) {
			return;
		}

		// Leaving a remote agent view clears administrator.
		if (!(ViewBuffer == 0 || ViewBuffer == 3)) {
			administrator = false;
		}

		int deviceNo = mautil.magetDataInt(osName, 4004, -1, 0);
		for (i = 0; i < deviceNo; i++) {
			String tmpStr2 = mautil.magetDataString(osName, 4006, i, 0);
			if (snmpNodeIP[nodeIndex].equals(tmpStr2)) {
				deviceIndex = i;
				break;
			}
		}
		if (deviceIndex == -1) {
			return;
		}
		bufIndex = mautil.magetDataInt(osName, 4101, deviceIndex, 0);

		if (ViewBufferName.equals(tmpStr) && ViewBuffer == 3) {
			// redraw the same view
		}
		else {
			// update the cached view name and the title
			ViewBuffer = 3;
			if (node.getLevel() == 2) {
				tmpStr = "SNMP->" + node.toString();
			}
			else {
				tmpStr = "SNMP->" + node.getParent().toString();
				tmpStr += "->";
				tmpStr += node.toString();
			}

			ViewBufferName = tmpStr;
			ViewBufferIP = snmpNodeIP[nodeIndex];

			(new mautil()).maSetTitle(ViewBufferName);
		}

		// SNMP devices have no port or unit, so the selection is reset.
		selPortIndex = 0;
		selUPSIndex = 0;
		selCabinetSelect = 0;

		Protocol = 99;
		showChart();
		Point position = f.getLocation();

		// Set to 1 for the device's buffer index, as 723 and 724 are for agent units.
		mautil.masetData(osName, 4120, 1, "", bufIndex, 0);
		mautil.masetData(osName, 4121, 1, "", bufIndex, 0);

		//State part display
		f.getContentPane().repaint();
		f.setLocation(position);
	} //end updateSNMPUPS

	/**
	 * Check status of every device in snmpIPBufIndex[] to see if any of
	 * which has breakdown, ie unusual.
	 */
	public void updateTreeSNMPStatus() {
		// Returns at once while the path arrays are null or empty or a device is being deleted.
		// deletOrNo stays 1 during the scan so menuDelDevice refuses to start. Each entry gets its
		// warning flag from its status word and extended status, and the tree is repainted so the
		// renderer shows it. In SNMP view the selected node is then redrawn and reselected.
		int len = 0;
		int tmpInt = 0;
		int index = -1;
		long extendStatus = 0;

		try {
			len = snmpNodePath.length;
		}
		catch (Exception e) {
			return;
		}

		if (isDeling != 0) { //正在删除 设备
			return;
		}

		if (len < 1) {
			return;
		}

		int deviceNo = mautil.magetDataInt(osName, 4004, -1, 0);

		deletOrNo = 1;
		// Entries with buffer index -1 keep their previous flag.
		for (int i = 0; i < len; i++) {
			index = snmpIPBufIndex[i];
			if (index != -1) {
				tmpInt = mautil.magetDataInt(osName, 4116, index, 0);
				extendStatus = RmiTool.getDataLong(4198, index);
				if (checkWarnIcon(tmpInt, extendStatus)) {
					snmpNodeWarn[i] = 1;
				}
				else {
					snmpNodeWarn[i] = 0;
				}
			}
		}
		deletOrNo = 0;
		try {
			jTree1.repaint();
		}
		catch (Exception e) {
			System.out.println("jTree1.repaint() ERR:" + e.toString());
		}

		if (ViewBuffer == 3) { //Display SNMP table information
			try {
				Object nodes[] = selectionPath.getPath();
				if (nodes != null) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes[ (nodes.length - 1)];
					treeNode obj1 = (treeNode) (node.getUserObject());
					if (obj1.getType() == 10) { //展开list的UPS
						updateSNMPUPS(node);
					}
					else {
						updateViewBuffer(node);
						showTable();
					}

					jTree1.setSelectionPath(selectionPath);
				}
			}
			catch (Exception e) {
				return;
			}
		}
	}

	/**
	 * Codes used by updateSNMPMenu: 5 for a level-1 node, 6 for an area (type 9) at level 2, and 4
	 * for anything else.
	 */
	public int getSNMPNodeType(DefaultMutableTreeNode node) {
		if (node.getLevel() == 1) {
			return 5;
		}
		else if (node.getLevel() == 2) {
			treeNode obj1 = (treeNode) (node.getUserObject());
			if (obj1.getType() == 9) {
				return 6;
			}
			else {
				return 4;
			}
		}
		else {
			return 4;
		}
	}

	//Action When menu item Add Area clicked.
	public void menuAddArea_actionPerformed(ActionEvent e) {
		// Mode 0 means add; menuModifyArea passes 1 with the area index.
		Dialog_AddArea dlg = new Dialog_AddArea(f, 0, 0, selectionPath);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void menuModifyArea_actionPerformed(ActionEvent e) {
		int areaIndex = getAreaEditItem();
		if (areaIndex == -1) {
			return;
		}

		Dialog_AddArea dlg = new Dialog_AddArea(f, 1, areaIndex, selectionPath);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	/**
	 * Finds the area index whose name in item 4002 equals the selected node's text, or -1.
	 * Requires selectionPath to be set.
	 */
	int getAreaEditItem() {
		String str;
		int iEditItem = -1;
		int areaNo = mautil.magetDataInt(osName, 4001, -1, 0);

		Object nodes[] = selectionPath.getPath();
		if (nodes == null) {
			return -1;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes[ (nodes.length - 1)];
		str = node.toString(); //selected node name

		for (int i = 0; i < areaNo; i++) {
			String str2 = mautil.magetDataString(osName, 4002, i, 0);
			if (str2.equals(str)) {
				iEditItem = i;
				break;
			}
		}
		return iEditItem;
	}

	/**
	 * Deletes an empty area; a non-empty one only gets a warning. The node is removed, the model
	 * notified for the SNMP branch and the parent selected; names and item 4003 shift down one
	 * slot, the count drops, and device references are adjusted before the SNMP config is written.
	 */
	public void menuDelArea_actionPerformed(ActionEvent e) {
		int areaIndex = getAreaEditItem();
		if (areaIndex == -1) {
			return;
		}
		Object nodes[] = selectionPath.getPath();
		if (nodes == null) {
			return;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes[ (nodes.length - 1)];
		if (node.getChildCount() > 0) {
			String s1 = mautil.magetResourceMsg("Dialog_SNMPDelNotEmptyArea");
			JOptionPane.showMessageDialog(f, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE );
			return;
		}

		node.removeFromParent();
		treeModel.nodeStructureChanged(top.getChildAt(2));
		Object nodes2[] = new Object[nodes.length - 1];
		int i;
		for (i = 0; i < nodes.length - 1; i++) {
			nodes2[i] = nodes[i];
		}
		TreePath selPath = new TreePath(nodes2);

		jTree1.setSelectionPath(selPath);

		int areaNo = mautil.magetDataInt(osName, 4001, -1, 0);

		// Shift example: with areas A, B and C and B deleted (index 1), C moves to slot 1 and the
		// count becomes 2.
		for (i = areaIndex; i < areaNo - 1; i++) {
			String tmpString = mautil.magetDataString(osName, 4002, i + 1, 0);
			mautil.masetData(osName, 4002, -1, tmpString, i, 0);

			tmpString = mautil.magetDataString(osName, 4003, i + 1, 0);
			mautil.masetData(osName, 4003, -1, tmpString, i, 0);
		}
		if ( (areaNo - 1) >= 0) {
			mautil.masetData(osName, 4001, areaNo - 1, "", -1L, 0);
		}
		int deviceNo = mautil.magetDataInt(osName, 4004, -1, 0);
		// References are 1-based: deleting index 1 (reference 2) turns 3 into 2 and 2 into 0, and
		// leaves 1.
		for (i = 0; i < deviceNo; i++) {
			int tmpInt = mautil.magetDataInt(osName, 4007, i, 0);

			if (tmpInt > areaIndex + 1) {
				mautil.masetData(osName, 4007, tmpInt - 1, "", i, 0);
			}
			else if (tmpInt == areaIndex + 1) {
				mautil.masetData(osName, 4007, 0, "", i, 0);
			}
		}
		mautil.writeSNMPCFG(osName); //Write to SNMP.CFG
	}

	/**
	 * Mode false means add; menuModifyDevice passes true with the device index.
	 */
	public void menuAddDevice_actionPerformed(ActionEvent e) {
		Dialog_AddDevice dlg = new Dialog_AddDevice(f, false, 0, selectionPath);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	/**
	 * Finds the device IP through the node's path string and the parallel snmpNodeIP array, then
	 * opens the device dialog in edit mode for that device.
	 */
	public void menuModifyDevice_actionPerformed(ActionEvent e) {
		TreePath tempSelectionPath;
		tempSelectionPath = jTree1.getSelectionPath();
		if (tempSelectionPath == null) {
			return;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();

		String tmpStr = "";
		String tempViewBufferIP = "";
		int nodeIndex = 0;
		if (node.getLevel() == 2) { //entry node
			tmpStr = "[SNMP," + node.toString();
			tmpStr += "]";
		}
		else { //Sub Node
			tmpStr = "[SNMP," + node.getParent().toString();
			tmpStr += ",";
			tmpStr += node.toString();
			tmpStr += "]";
		}
		nodeIndex = (new mautil()).getSnmpNodeIndex(tmpStr);
		if (nodeIndex == -1) {
			return;
		}
		tempViewBufferIP = snmpNodeIP[nodeIndex];

		int iEditItem = (new mautil()).magetSNMPDeviceIndex(tempViewBufferIP);
		Dialog_AddDevice dlg = new Dialog_AddDevice(f, true, iEditItem, selectionPath);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	/**
	 * Refused while updateTreeSNMPStatus is scanning (deletOrNo 1). isDeling is 1 for the rest of
	 * the method so the scan skips its work, and it is reset on each early return. The device node
	 * is removed through mautil and the SNMP config written.
	 */
	public void menuDelDevice_actionPerformed(ActionEvent e) {
		if (deletOrNo == 1) {
			JOptionPane.showMessageDialog(f, mautil.magetResourceMsg("TreeIsUpDateWarning"), SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE  );
			return;
		}

		isDeling = 1; //Set delete status.
		TreePath tempSelectionPath;
		tempSelectionPath = jTree1.getSelectionPath();
		if (tempSelectionPath == null) {
			isDeling = 0;
			return;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();
		String tmpStr = "";
		String tempViewBufferIP = "";
		int nodeIndex = 0;
		if (node.getLevel() == 2) { //Entry Node
			tmpStr = "[SNMP," + node.toString();
			tmpStr += "]";
		}
		else { //sub Node
			tmpStr = "[SNMP," + node.getParent().toString();
			tmpStr += ",";
			tmpStr += node.toString();
			tmpStr += "]";
		}
		nodeIndex = (new mautil()).getSnmpNodeIndex(tmpStr);
		if (nodeIndex == -1) {
			isDeling = 0;
			return;
		}
		tempViewBufferIP = snmpNodeIP[nodeIndex];

		(new mautil()).maDelSNMPDeviceNode(tempSelectionPath, tempViewBufferIP);
		mautil.writeSNMPCFG(osName); //Write to SNMP.CFG
		isDeling = 0; //Set delete status.
	}

	/**
	 * Tree cell renderer choosing an icon by node type and warning state. LAN-side nodes use their
	 * treeNode icon status, while SNMP area and device nodes look up snmpNodePath and snmpNodeWarn
	 * by path string. Port nodes named USB get the USB icons.
	 */
	private static class MyRenderer extends DefaultTreeCellRenderer
	{
		ImageIcon upsIcon,portIcon,pcIcon,lanIcon,netIcon,rootIcon;

		ImageIcon pcwarnIcon,upswarnIcon,portwarnIcon,moduleIcon,canbIcon,modwarnIcon,canbwarnIcon,USBportwarnIcon,USBportIcon;

		treeNode obj1;
		
		ImageIcon snmpIcon;
		
		ImageIcon areaIcon;
		
		ImageIcon areawarnIcon;

		private final Manager2 owner;

		/**
		 * Loads every icon once from the images folder beside this class when the renderer is
		 * created.
		 */
		public MyRenderer(Manager2 manager)
		{
			owner = manager;
			moduleIcon = new ImageIcon(Manager2.class.getResource("images/module.gif"));
			canbIcon = new ImageIcon(Manager2.class.getResource("images/canb.gif"));

			upsIcon = new ImageIcon(Manager2.class.getResource("images/upsicon.gif"));
			portIcon = new ImageIcon(Manager2.class.getResource("images/porticon.gif"));
			pcIcon = new ImageIcon(Manager2.class.getResource("images/pcicon.gif"));
			lanIcon = new ImageIcon(Manager2.class.getResource("images/lanicon.gif"));
			netIcon = new ImageIcon(Manager2.class.getResource("images/neticon.gif"));
			rootIcon = new ImageIcon(Manager2.class.getResource("images/rooticon.gif"));

			upswarnIcon = new ImageIcon(Manager2.class.getResource("images/upsAlarm.gif"));
			portwarnIcon = new ImageIcon(Manager2.class.getResource("images/portAlarm.gif"));
			pcwarnIcon = new ImageIcon(Manager2.class.getResource("images/agentAlarm.gif"));
			modwarnIcon = new ImageIcon(Manager2.class.getResource("images/moduleAlarm.gif"));
			canbwarnIcon = new ImageIcon(Manager2.class.getResource("images/canbAlarm.gif"));
			USBportIcon= new ImageIcon(Manager2.class.getResource("images/usbicon.gif"));
			USBportwarnIcon = new ImageIcon(Manager2.class.getResource("images/usbportAlarm.gif"));
			snmpIcon = new ImageIcon(Manager2.class.getResource("images/snmp.gif"));
			areaIcon = new ImageIcon(Manager2.class.getResource("images/area.gif"));
			areawarnIcon = new ImageIcon(Manager2.class.getResource("images/areaAlarm.gif"));
		}

		public Component getTreeCellRendererComponent(JTree tree,Object value,boolean sel,boolean expanded,boolean leaf,int row,boolean hasFocus)
		{
			DefaultMutableTreeNode node1 = (DefaultMutableTreeNode) value;
			// The default renderer sets text, colours and selection look first; only the icon and
			// font are replaced afterwards.
			super.getTreeCellRendererComponent(tree,value,sel,expanded,leaf,row,hasFocus);
			treeNode nodeObject = (treeNode)node1.getUserObject();
			if(nodeObject.getType() == 0)
			{
				setIcon(rootIcon);
			}
			else if(nodeObject.getType() == 1)
			{
				setIcon(lanIcon);
			}
			else if(nodeObject.getType() == 2)
			{
				setIcon(netIcon);
			}
			else if(nodeObject.getType() == 3)
			{
				setIcon(snmpIcon);
			}
			else if(nodeObject.getType() == 9)
			{
				// area node: prefix "[parent,name," matched against the SNMP node paths
				String tmpString = "[" + node1.getParent().toString();
				tmpString += ",";
				tmpString += node1.toString();
				tmpString += ",";
				if(isWarnIcon2(tmpString))
				{
					setIcon(areawarnIcon);
				}
				else
				{
					setIcon(areaIcon);
				}
			}
			else if(nodeObject.getType() == 10)
			{
				// SNMP device node: full path "[grandparent,parent,name]" or "[parent,name]"
				String tmpString = "[";
				// Devices under an area sit at level 3 and include the area in their path.
				if(node1.getLevel() == 3){
					tmpString += node1.getParent().getParent().toString();
					tmpString += ",";
				}
				tmpString += node1.getParent().toString();
				tmpString += ",";
				tmpString += node1.toString();
				tmpString += "]";
				int tempInt = isWarnIcon2ForUPS(tmpString);
				if(tempInt == 1)
				{
					setIcon(upswarnIcon);
				}
				else
				{
					setIcon(upsIcon);
				}
			}
			else if(nodeObject.getType() == 4)
			{
				obj1 = (treeNode)node1.getUserObject();
				if(obj1.getIconStatus() == 1)
				{
					setIcon(pcwarnIcon);
				}
				else
				{
					setIcon(pcIcon);
				}
			}
			else if(nodeObject.getType() == 5)
			{
				obj1 = (treeNode)node1.getUserObject();
				if(obj1.getIconStatus() == 1)
				{
					if(obj1.getName().equals("USB"))
					{
						setIcon(USBportwarnIcon);
					}
					else
					{
						setIcon(portwarnIcon);
					}
				}
				else
				{
					if(obj1.getName().equals("USB"))
					{
						setIcon(USBportIcon);
					}
					else
					{
						setIcon(portIcon);
					}
				}
			}
			else if(nodeObject.getType() == 6)
			{
				obj1 = (treeNode)node1.getUserObject();
				if(obj1.getIconStatus() == 1)
				{
					setIcon(upswarnIcon);
				}
				else
				{
					setIcon(upsIcon);
				}
			}else if(nodeObject.getType() == 8)
			{
				obj1 = (treeNode)node1.getUserObject();
				if(obj1.getIconStatus()==1)
				{
					setIcon(canbwarnIcon);
				}
				else
				{
					setIcon(canbIcon);
				}
			}else if(nodeObject.getType() == 7)
			{
				obj1 = (treeNode)node1.getUserObject();
				if(obj1.getIconStatus()==1)
				{
					setIcon(modwarnIcon);
				}
				else
				{
					setIcon(moduleIcon);
				}
			}
			// Root and level-1 group nodes are drawn bold.
			if(node1.getLevel() <= 1)
			{
				setFont((cclFont.deriveFont(Font.BOLD)));
			}
			else
			{
				setFont(cclFont);
			}
			return this;
		}

		// returns the warn state of the first SNMP node path containing sPath, 0 if none
		protected int isWarnIcon2ForUPS(String sPath){
			int len = 0;
            try
			{
				len = snmpNodePath.length;
			}
            catch (Exception e)
			{}
			// Substring match: the first path containing sPath decides the result.
			for(int i = 0; i < len; i++)
			{
				if(snmpNodePath[i].indexOf(sPath,0) != -1){
					return snmpNodeWarn[i];
				}
			}
			return 0;
		}

		/**
		 * Area check: true when any path containing the prefix [parent,name, has warning flag 1.
		 */
		protected boolean isWarnIcon2(String sPath){
			int len = 0;
            try
			{
				len = snmpNodePath.length;
			}
            catch (Exception e)
			{}
			for(int i = 0; i < len; i++)
			{
				if(snmpNodePath[i].indexOf(sPath,0) != -1 && snmpNodeWarn[i] == 1){
					return true;
				}
			}
			return false;
		}

		/**
		 * Substring match against warnIconPath, which addWarnIcon fills.
		 */
		protected boolean isWarnIcon(String sPath)
		{
			int len = 0;
            try
			{
				len = warnIconPath.length;
			}
            catch (Exception e)
			{}
			for(int i = 0; i < len; i++)
			{
				if(warnIconPath[i].indexOf(sPath,0) != -1)
					return true;
			}
			return false;
		}

		/**
		 * Exact match after appending the closing bracket.
		 */
		protected boolean isWarnIcon1(String sPath)
		{
			int len = 0;
			sPath += "]";
            try
			{
				len = warnIconPath.length;
			}
            catch (Exception e)
			{}
			for(int i = 0; i < len; i++)
			{
				if(warnIconPath[i].equals(sPath))
					return true;
			}
			return false;
		}
	}
}
