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

public class Manager2
implements Runnable {
  public static SimpleRMIInterface myServerObject = null;
  /**
   * The single instance is created during class initialisation, before the static block below
   * runs. Its constructor therefore must not depend on f, toolBar or the other widgets built
   * there.
   */
  public static Manager2 instance = new Manager2();

  public static String rmiPath;
  public static int debugOutput = 0;
  public static int osName = 0;

  static Locale     currentLocale;
  static ResourceBundle resManager=null;

  /**
   * 0 means the local view. Other values select a remote buffer and are passed as the last
   * argument to every mautil call.
   */
  public static int ViewBuffer=0; //Local or Remote IP
  static String ViewBufferIP=""; 
  static String ViewBufferIPSrc=""; 
  static String ViewBufferName=""; 
  static int testManagerExit = 0;

  public static JFrame  f = null;
  public static String localHostAddress = "";
  public static String localHostName = "";

  public static DemoPanel dp = null;
  static int BottomImage = 0;

  private Thread thread;

  JPanel contentPane;

  public static DefaultMutableTreeNode top = null;
  static DefaultTreeModel treeModel;
  public static JTree  jTree1=null;
  static JScrollPane treeView; 
  static TreePath selectionPath=null; 

  static int iMonitorRunning=0; 
  static JPanel toolBarPanel = null;

  static JButton DownParaB = null;
  static JButton CalendarB = null;
  static JButton EvtActB = null;
  static JButton EvtLogB = null;
  static JButton DataLogB = null;
  static JButton HelpB = null;

  static JLabel labelSearching = null;
  static JLabel labelLogo = null;

  public static int Language=3;
  static int Protocol=0;
  static int Protocoltmp=0;

  static int DateFormat=0; 

  public static int selPortIndex=0; 
  public static int selUPSIndex=0; 

  static int selCabinetIndex=0; 
  static int selCabinetSelect=0; 

  static String sPortName="";
  public static JToolBar toolBar = null;
  public static Color color_general = Color.black; 
  public static Color color_data = Color.blue;
  public static Color color_warn = Color.red;
  public static Color color_disable = Color.gray; 

  static JMenuItem menuUPSExit = null;
  static JMenu menuSystem = null; 
  static JMenu menuMonitor = null; 
  static JMenuItem menuCustomAgent = null; 
  static JMenuItem menuAutoSearchUPS = null; 
  static JMenuItem menuCOMPortSetting = null; 
  static JMenuItem menuImport = null; 
  static JMenuItem menuExport = null; 
  static JMenu menuSetup = null;
  static JMenuItem menuSetupByManagement = null; 
  static JMenuItem menuSetupEventSetup = null; 
  static JMenuItem menuSetupShutdownArgument = null; 
  static JMenuItem menuSetupRecords = null; 
  static JMenuItem menuToolBroadcast = null; 
  static JMenuItem menuSetupSMTPSetup = null; 
  static JMenuItem menuSetupSMSSetup = null; 
  static JMenuItem menuLANWakeUp = null; 
  static JMenuItem menuSetupPagerSetup = null; 
  static JMenuItem menuSetupAgentPermissionSetup = null; 
  static JMenuItem menuSetupModel = null; 
  static JMenu menuPreference = null; 
  static JMenu menuPreferenceBottomImage = null; 
  static JRadioButtonMenuItem menuBottomImage1 = null; 
  static JRadioButtonMenuItem menuBottomImage2 = null; 
  static JRadioButtonMenuItem menuBottomImage3 = null; 
  static JRadioButtonMenuItem menuBottomImage4 = null; 
  static JRadioButtonMenuItem menuBottomImage5 = null; 
  static JRadioButtonMenuItem menuBottomImage6 = null; 
  static JMenu menuPreferenceTemp = null; 
  static JRadioButtonMenuItem menuTempC = null; 
  static JRadioButtonMenuItem menuTempF = null; 
  static JMenu menuPreferenceDateFormat = null; 
  static JRadioButtonMenuItem menuDateFormat1 = null;
  static JRadioButtonMenuItem menuDateFormat2 = null;
  static JRadioButtonMenuItem menuDateFormat3 = null;
  static JMenuItem menuPreferenceAdvance = null; 
  static JMenu menuHelp = null; 
  static JMenuItem menuHelpAbout = null; 
  static JMenuItem menuHelpContent = null; 

  static JMenu menuControl = null; 
  static JMenuItem menuScheduleShutdown = null; 
  static JMenuItem menuControlImmediately = null; 
  static JMenuItem menuControlCancelTest = null; 
  static JMenuItem menuControlUPSCtlPara = null; 
  static JMenuItem menuControlCalendar = null; 
  static JMenuItem menuScheduleTest = null; 
  static JMenuItem menuControlUPSTime = null; 
  static JMenuItem menuControlBatteryCtlPara = null;
  static JMenuItem menuOutletControl = null;  
  static JMenu menuLogs = null;
  static JMenuItem menuLogsEvent = null;  
  static JMenuItem menuLogsData = null;  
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

  public static JPopupMenu popupDelete=null;
  static JMenuItem menuDelAgent=null;
  static JCheckBoxMenuItem menuSystemRemoteCtl = null;
  public static Font cclFont=null;
  static JMenuBar menuBar1=null;

  public static boolean administrator=false;
  public static int iNetworkEntry=0;
  /**
   * These arrays start with length 1 and are indexed as [entry][port 0..4][address 0..255].
   * Writers must keep that shape, or lookups throw ArrayIndexOutOfBoundsException.
   */
  public static String []sHostName=new String[1];
  public static String []sIpAddress=new String[1];
  public static String sAllIpAddresses[]=new String[1];
  public static int agentPortNo[]=new int[1];  
  public static String sComPort[][]=new String[1][5];
  public static int lanPortIndex[][]=new int[1][5];

  public static int UPSNumber[][]=new int[1][5];
  public static int UPSAddress[][][]=new int[1][5][256];
  public static int upsProtocol[][][]=new int[1][5][256];  
  public static int upsStatus[][][]=new int[1][5][256];  
  public static int upsStatus2[][][]=new int[1][5][256];  

  public static int upsWarn[][][]=new int[1][5][256];

  public static String sUPSModel[][][]=new String[1][5][256];
  public static String sLocalIpAddress[]=new String[1];
  public static int enableRename[][][]=new int[1][5][256];
  public static String sRename[][][]=new String[1][5][256];
  public static int upsLoadPercent[][][]=new int[1][5][256];
  public static int cabinetStatus[][]=new int[1][5];
  public static int moduleStatus[][][]=new int[1][5][256]; 
  public static int cabinetShow[][]=new int[1][5];

  public static String warnIconPath[] = new String[0];

  public static String sUPSUseTime[][][]=new String[1][5][256];
  public static String sUPSBatUseTime[][][]=new String[1][5][256];
  public static int iUPSKeepTime[][][]=new int[1][5][256];
  public static int iUPSBatKeepTime[][][]=new int[1][5][256];
  public static int upsType[][][]=new int[1][5][256];
  public static String upsSerialNo[][][]=new String[1][5][256];
  public static String upsFirmwareVersion[][][]=new String[1][5][256];
  public static String upsVendor[][][]=new String[1][5][256];
  public static long lExtendStatus[][][]=new long[1][5][256];
  static int iTreeIniting=0;
  static int iTreeUpdateDelay=0;

  static JSplitPane mainPane = null;
  static CardLayout cardLayout;
  static JPanel paneRight;
  static String currentCardName;
  public static final String CARD_NAME_CHART = "chart";
  public static final String CARD_NAME_TABLE = "table";

  static JMenuItem menuManualSetUPS = null; 
  static JMenu menuSNMP = null; 
  static JMenuItem menuAddArea = null;
  static JMenuItem menuModifyArea = null;
  static JMenuItem menuDelArea = null;
  static JMenuItem menuModifyDevice = null;
  static JMenuItem menuDelDevice = null;
  static JMenuItem menuSNMPAlarm = null;
  static JMenuItem menuEventLog  = null;
  static JMenuItem menuEventSetting = null;

  public static JPopupMenu popupSNMPNode=null;
  public static JPopupMenu popupAreaNode=null;
  public static JPopupMenu popupDeviceNode=null;
  public static JMenuItem popupmenuAddArea=null;
  public static JMenuItem popupmenuModifyArea=null;
  public static JMenuItem popupmenuDelArea=null;
  public static JMenuItem popupmenuModifyDevice=null;
  public static JMenuItem popupmenuDelDevice=null;

  static int isDeling=0;
  public static int deletOrNo = 0;

  static String snmpNodePath[] = new String[0];
  static int snmpIPBufIndex[];
  static int   snmpNodeType[];
  static int   snmpNodeWarn[];
  static String snmpNodeIP[]  = new String[0];

  public static treeNode selectNode = null;
  public static DeviceListPane deviceTable;

  public static Style style;

  private static Image dellIcon=null;
  private static maTimer matimer;
  private static Image geIcon=null;

  static {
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
   * dp must already be set, because the thread name reads dp.surface.name. A null dp or surface
   * throws here before the thread starts.
   */
  public void start() {
    thread = new Thread(this);
    thread.setPriority(Thread.MAX_PRIORITY);
    thread.setName("Printing " + dp.surface.name);
    thread.start();
  }

  /**
   * Clearing thread and calling notifyAll signals any code waiting on this monitor. run itself
   * never waits, so it finishes on its own.
   */
  public synchronized void stop() {
    thread = null;
    notifyAll();
  }

  /**
   * run only checks whether the surface thread exists, then clears its own thread reference. The
   * local flag is never used afterwards.
   */
  public void run() {
    boolean stopped = false;
    if (Manager2.dp.surface.thread != null) {
      stopped = true;
    }
    thread = null;
  }

  /**
   * Returns the name of the last selected tree node, or null if nothing is selected. The node's
   * user object must be a treeNode, or the cast throws ClassCastException.
   */
  public static String getSelectedSnmpArea() {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();
    if (node != null) {
      treeNode uo = (treeNode) node.getUserObject();
      return uo.getName();
    }
    return null;
  }

  public void menuSetupByManagement_actionPerformed(ActionEvent e) {
    // Each dialog is centred on the frame: position = (frame size − dialog size) / 2 + frame
    // origin. For example, a 800x600 frame at (100,50) with a 400x300 dialog gives (300,200). A
    // dialog larger than the frame ends up with a smaller or negative offset.
    Dialog_Root dlg = new Dialog_Root(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Because the dialog is modal, show() blocks this handler until the dialog closes.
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

  public void menuSetupShutdownArgument_actionPerformed(ActionEvent e) {
    Dialog_Settings dlg;

    // Products.useDellId() switches to the Dell variant of the dialog. It is held in a
    // Dialog_Settings variable, so the centring code below is shared by both.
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
   * This dialog is not centred, so it appears wherever its own code places it.
   */
  public void menuLANWakeUp_actionPerformed(ActionEvent e) {
    Dialog_LANWakeUp dlg = new Dialog_LANWakeUp(f);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupAgentPermissionSetup_actionPerformed(ActionEvent e) {
    // Without administrator rights the root dialog is shown first. The second check runs
    // afterwards rather than as an else, so if that dialog sets administrator to true, the agent
    // settings dialog opens straight away. If it stays false, nothing further is shown.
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

  public void menuAutoSearchUPS_actionPerformed(ActionEvent e) {
    // This whole method runs on the caller's thread and can block for up to about 4 s locally or
    // about 14 s remotely. When called from the Swing event thread, the UI stops repainting for
    // that time, and the wait cursor may not show until it returns.
    dp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // ViewBuffer 0 selects the local path. Any other value is treated as a remote agent.
      if (ViewBuffer == 0) {
//Local UPS Search
        if ((mautil.magetDataInt(osName, 113, -1, ViewBuffer) == 0) && 
            (mautil.magetDataInt(osName, 101, -1, ViewBuffer) == 1)) {
          // Writing 1 to key 113 raises the search request. The loop below waits for it to drop
          // back to 0. Key 116 is reset to 0 before the wait begins.
          mautil.masetData(osName, 113, 1, "", -1L, ViewBuffer);
          mautil.masetData(osName, 116, 0, "", -1L, ViewBuffer);
          long ddd = System.currentTimeMillis();
          // wait up to 3 s until the search request has been handled
          while (System.currentTimeMillis() - ddd < 3000) {
            // The loop keeps polling while either key 114 or key 113 is still nonzero. It exits as
            // soon as both read 0, or once 3000 ms have passed. A timeout is not reported, so the
            // code continues as if the search finished.
            if ( (mautil.magetDataInt(osName, 114, -1, ViewBuffer)
                  != 0) ||
                (mautil.magetDataInt(osName, 113, -1, ViewBuffer)
                  != 0)
                ) {
              // Polling every 500 ms allows about six checks inside the 3 s window. An interrupt
              // is swallowed and polling goes on, so the deadline still holds.
              try {
                Thread.sleep(500);
              }
              catch (InterruptedException ie) {}
            }
            else {
              break;
            }
          }
          // After the wait there is one more fixed 1 s pause, whether the search ended or timed
          // out.
          try {
            Thread.sleep(1000);
          }
          catch (InterruptedException ie) {}
        }
      }
      else { //Remote agent search
        // Remote search first sends the request to the agent, then waits a fixed 3 s before
        // polling. Only after that does it start watching key 113 on the remote view buffer.
        new masnmputil().masetRemoteAutoSearchComPort();
        try {
          Thread.sleep(3000);
        }
        catch (InterruptedException ie) {}
        long ddd = System.currentTimeMillis();
        // Only key 113 is watched here, not 114. The total remote worst case is 3 s + 10 s + 1 s =
        // 14 s.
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
    // The cursor reset has no finally block. If anything above throws, the panel stays on the wait
    // cursor.
    dp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

}
