package manager2;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import manager2.gui.style.Style;
import manager2.table.DeviceListPane;

import monitor1.snmpm.RmiTool;
import monitor1.snmpm.WinpSearchIO;
import monitor1.snmpm.gui.ActionTool;

import sclass.Products;
import sclass.SVersionClass;

import privozo.sutil;

import jalnono.SimpleRMIInterface;

public class Manager2 implements java.lang.Runnable {
    
    public static SimpleRMIInterface myServerObject = null;
    
    public static Manager2 instance = new Manager2();
    public static int osName;
    
  // 顯示內容        // display information
    public static int ViewBuffer = 0;
    
  // 現在顯示指定電腦 的 ip         //  display specified ip
  static String ViewBufferIP = "";        // Now display specified computer ip
  static String ViewBufferIPSrc = "";
    
    // 現在顯示指定電腦 的 名字         // display  specified computer name
  static String ViewBufferName = "";      // Now display specified computer name
  public static JFrame f;
    public static String localHostAddress;

    public static String localHostName;

  static public DemoPanel dp;         // demomainpanel
    
    // 下端圖形            //  bottom image
  static int BottomImage;             // bottom image
  public static JTree jTree1;
    
  static JScrollPane treeView;
    
    // 是否在背景執行             // is running at background
  static int iMonitorRunning;         // whether running at background
  public static int Language;
    
    // tool bar
    public static JToolBar toolBar;
    
    public static Color color_general;
    public static Color color_data;
    public static Color color_warn;
    
    static JMenuItem menuUPSExit;
    static JMenu menuSystem;

    static JMenu menuMonitor;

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
    static JMenu menuPreference;
    static JMenu menuPreferenceBottomImage;
    static JRadioButtonMenuItem menuBottomImage1;
    static JRadioButtonMenuItem menuBottomImage2;
    static JRadioButtonMenuItem menuBottomImage3;
    static JRadioButtonMenuItem menuBottomImage4;
    static JRadioButtonMenuItem menuBottomImage5;
    static JRadioButtonMenuItem menuBottomImage6;
    static JMenu menuPreferenceTemp;
    static JRadioButtonMenuItem menuTempC;
    static JRadioButtonMenuItem menuTempF;
    static JMenu menuPreferenceDateFormat;
    static JRadioButtonMenuItem menuDateFormat1;
    static JRadioButtonMenuItem menuDateFormat2;
    static JRadioButtonMenuItem menuDateFormat3;
    static JMenuItem menuPreferenceAdvance;
    static JMenu menuHelp;

    static JMenuItem menuHelpAbout;
    static JMenuItem menuHelpContent;
    static JMenu menuControl;
    static JMenuItem menuScheduleShutdown;
    static JMenuItem menuControlImmediately;
    static JMenuItem menuControlCancelTest;
    static JMenuItem menuControlUPSCtlPara;
    static JMenuItem menuControlCalendar;
    static JMenuItem menuScheduleTest;
    static JMenuItem menuControlUPSTime;
    static JMenuItem menuControlBatteryCtlPara;
    static JMenuItem menuOutletControl;
    static JMenu menuLogs;
    static JMenuItem menuLogsEvent;
    static JMenuItem menuLogsData;
    static JMenu menuLanguage;
    static JRadioButtonMenuItem menuLanguageEnglish;
    static JRadioButtonMenuItem menuLanguageChineseTW;
    static JRadioButtonMenuItem menuLanguageChineseCN;
    static JRadioButtonMenuItem menuLanguageGerman;
    static JRadioButtonMenuItem menuLanguageFrench;
    static JRadioButtonMenuItem menuLanguageItalian;
    static JRadioButtonMenuItem menuLanguageSpanish;
    static JRadioButtonMenuItem menuLanguagePolish;
    static JRadioButtonMenuItem menuLanguageTurkish;
    static JRadioButtonMenuItem menuLanguagePortuguese;
    static JRadioButtonMenuItem menuLanguageRussian;
    static JRadioButtonMenuItem menuLanguageKorean;
    static JRadioButtonMenuItem menuLanguageJapanese;
    public static JPopupMenu popupDelete;
    static JMenuItem menuDelAgent;
    static JCheckBoxMenuItem menuSystemRemoteCtl;

    public static Font cclFont;

    static JMenuBar menuBar1;

    // 分割面板             // divide panel
  static JSplitPane mainPane;

    static CardLayout cardLayout;
    static JPanel paneRight;
    
    // 其他
    // 手動設定 SNMP UPS 新增  
    static JMenuItem menuManualSetUPS;
    
    
    static JMenu menuSNMP;
    

    static JMenuItem menuAddArea;
    static JMenuItem menuModifyArea;

    static JMenuItem menuDelArea;
    static JMenuItem menuModifyDevice;

    static JMenuItem menuDelDevice;
    static JMenuItem menuSNMPAlarm;
    static JMenuItem menuEventLog;
    static JMenuItem menuEventSetting;
    
    public static JPopupMenu popupSNMPNode;
    public static JPopupMenu popupAreaNode;
    public static JPopupMenu popupDeviceNode;

    public static JMenuItem popupmenuAddArea;
    
    public static Style style;

    public static void main(String[] argv) {
        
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
         
        // jTree1 and treeView are still null at this point. Any exception from the style setup or
        // the tree refresh is ignored.
        style.setDefaultUI();
        SwingUtilities.updateComponentTreeUI(jTree1);
        SwingUtilities.updateComponentTreeUI(treeView);
         
      } catch (Exception e) {}
      
      
      // This has to run before the look and feel is changed below.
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
            // The system look and feel is set before the progress frame is built, so the frame
            // uses it. OS codes 8 and 24 skip this, as they do again after the data load.
            if (sutil.getosName() != 8 && sutil.getosName() != 24) {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            }
        }catch (Exception e) {
        }
                                            
        // The progress frame is shown while data loads and is disposed once the main frame f is
        // packed. total_progress is 11, the progress bar's maximum.
        JFrame progressFrame = new JFrame( new StringBuffer().append( SVersionClass.getProductName()).append(" Manager").toString());
 
                progressFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         progressFrame.getAccessibleContext().setAccessibleDescription("A sample application to demonstrate the Swing UI components");

         JOptionPane.setRootFrame(progressFrame);

         // Alright, create a panel and put some borders on it and add components
         JPanel progressPanel = new JPanel() {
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
         
         progressLabel =  new JLabel("Loading, please wait...");
         progressLabel.setMaximumSize(progress_d);
         progressLabel.setPreferredSize(progress_d);
         progressPanel.add(progressLabel);
         progressPanel.add(Box.createRigidArea(new Dimension(1, 20)));
        
         progressBar = new JProgressBar(0, total_progress);
         progressBar.setStringPainted(true);
         progressLabel.setLabelFor(progressBar);
         progressBar.getAccessibleContext().setAccessibleName("SwingSet loading progress");
         progressPanel.add(progressBar);
        
         // Size the loading frame, then get the computer's screen
         // dimensions and move the loading frame to the center of the screen
         progressFrame.setSize( PROGRESS_INITIAL_WIDTH, PROGRESS_INITIAL_HEIGHT );
         Dimension progress_screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Centres the 400x200 frame, e.g. on a 1920x1080 screen the top-left corner goes to
            // (760, 440).
            progressFrame.setLocation(progress_screenSize.width/2 - PROGRESS_INITIAL_WIDTH/2,
                             progress_screenSize.height/2 - PROGRESS_INITIAL_HEIGHT/2);
         progressFrame.show();

        progressFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        //get getLocalHostAddress
      localHostAddress = mautil.getLocalHostAddressUpdated(); // 避免用快取替读取系统的ip
      localHostName = mautil.getLocalHostNameUpdated(); // 避免用快取替读取系统的name
        
        progressLabel.setText("Loading:OS Data...");
        osName=sutil.getosName();

        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        try {Thread.sleep(500);} catch (Exception e) {} 
              
        // An OS code of 0 stops the program before any RMI work is done.
        if(osName==0){
            System.exit(-1);
        }

        progressLabel.setText("Loading:Start RMI Server...");

        try {Thread.sleep(500);} catch (Exception e) {} 
        
        // First try to attach to an RMI server that is already up, so a second start does not
        // spawn a duplicate server.
        if (myServerObject == null){
            new mautil().startRMIClient();
        }

        // No server answered, so start one here, give it one second to register, then connect
        // again. startRMIServer records that this process owns the server.
        if (myServerObject == null){
            startRMIServer=1;
            
            new mautil().startRMIServer(osName);
            
            try {Thread.sleep(1000);} catch (InterruptedException err) { }

            new mautil().startRMIClient();
        }
        
        // Every later call goes through the RMI buffer, so startup cannot continue without a
        // connection.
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
        // Slot 133 is written before 131 is raised to 1, so by the time another process sees this
        // instance as running, 133 already holds 2.
        mautil.masetData(osName, 133, 2, "", -1L, 0);
        mautil.masetData(osName, 131, 1, "", -1L, 0);
        
        // Only products with SNMP support get a WinpSearchIO cancel request. Failures are ignored.
        try{
            if(Products.supportSnmpDevice()){
                
                WinpSearchIO pollingTools = new WinpSearchIO();
                pollingTools.writeCancel(true);
            }
        }catch(Exception e) {}

        progressLabel.setText("Loading:Get Install path...");
        filePath = sutil.getPath();
        // Data, event, configuration and log file paths are stored as install path plus a fixed
        // file name. filePath is used as a prefix, so it must end with a separator.
        mautil.masetData(osName, 102, -1, new StringBuffer().append(filePath).append("PELRENEX.CSV").toString(), -1L, 0);
        mautil.masetData(osName, 103, -1, new StringBuffer().append(filePath).append("UPSEVENT.CSV").toString(), -1L, 0);
        mautil.masetData(osName, 104, -1, new StringBuffer().append(filePath).append("UPSPILOT.CFG").toString(), -1L, 0);
        // On OS code 29, the temporary file goes into java.io.tmpdir with a backslash appended,
        // not into the install directory.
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
        mautil.masetData(osName, 107, osName, "", -1L, 0);
        mautil.masetData(osName, 124, -1, filePath, -1L, 0);
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        progressLabel.setText("Loading:Get Monitor run status...");
        // When slot 101 reads 1, slot 132 is cleared and slot 116 gets 11, then the loop polls 132
        // every 500 ms until it reads 1 or 5 seconds pass. A late reply is not waited for.
        if (mautil.magetDataInt(osName, 101, -1, 0) == 1) {
            mautil.masetData(osName, 132, 0, "", -1L, 0);
            mautil.masetData(osName, 116, 11, "", -1L, 0);
            long ddd = System.currentTimeMillis();
            // wait up to 5 seconds for the reply
            while (System.currentTimeMillis() - ddd < 5000L && mautil.magetDataInt(osName, 132, -1, 0) != 1) {
                try {Thread.sleep(500);} catch (InterruptedException e) {}
            }
        }
        // Waits up to 5 seconds while slot 120 reads 1. The block below raises 120 to 1 itself
        // while it reloads memory, so this waits out a load already running elsewhere.
        long ddd = System.currentTimeMillis();
        while (System.currentTimeMillis() - ddd < 5000L && mautil.magetDataInt(osName, 120, -1, 0) == 1) {
            try {Thread.sleep(500);} catch (InterruptedException e) {}
        }
        
        // Memory is reinitialised only when 132 still reads 0 after the wait above and 114 is not
        // 1. Otherwise the existing buffer is kept.
        if (mautil.magetDataInt(osName, 132, -1, 0) == 0 && mautil.magetDataInt(osName, 114, -1, 0) != 1) {
            mautil.masetData(osName, 101, 0, "", -1L, 0);
            if (Products.supportSnmpDevice()) {
                mautil.readSNMPCFG(osName);
                mautil.initSNMPDataBufIndex();
            }
            // Slot 120 stays at 1 for the whole reload and goes back to 0 at the end. An exception
            // between the two calls would leave it at 1, and the next start would then wait the
            // full 5 seconds.
            mautil.masetData(osName, 120, 1, "", -1L, 0);
            // With a readable configuration, memory comes from it. Otherwise defaults are loaded,
            // the COM port is initialised, and slots 249 to 251 get per-OS defaults.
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
      
        // Network and broadcast information is collected with a per-OS helper. Unlisted OS codes
        // collect nothing here, and only the 1926 fallback below can fill it in.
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
        
      // iMonitorRunning is read after the possible reset of slot 101 above, so it reflects the
      // state after that step.
      iMonitorRunning = mautil.magetDataInt(osName, 101, -1, 0);
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        progressLabel.setText("Loading:Init remote buffer...");
        
        // Slot 130 is set only by the process that started the RMI server itself.
        if(startRMIServer==1){
              mautil.masetData(osName, 130, 1, "", -1L, 0);
        }

        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        progressLabel.setText("Loading:Init local datas...");
        
        ViewBuffer = 0;
        
        try {
            // The view starts on the local machine. If the address cannot be read, it falls back
            // to the loopback address. SNMPMgr.replyBindIP is then left unchanged, because the
            // exception skips that assignment.
            ViewBufferIP = mautil.getLocalHostAddressFromBuffer();
            ViewBufferIPSrc = mautil.getLocalHostAddressFromBuffer();
            
            SNMPMgr.replyBindIP = ViewBufferIPSrc; // 設定預設ip
            
        } catch (Exception e) {
          ViewBufferIP = "127.0.0.1";
              ViewBufferIPSrc = "127.0.0.1";
        }
        try{
            ViewBufferName = mautil.getLocalHostNameFromBuffer();
        }catch(Exception e) {
            ViewBufferName = "localhost";
        }
        // osName is read back from slot 107 with index 1, the value written earlier in this
        // method, so every later call uses the stored value.
        osName = mautil.magetDataInt(1, 107, -1, ViewBuffer);
        
        BottomImage = mautil.magetDataInt(osName, 404, -1, 0);
        // The language is read from the buffer and applied before the title, menus and tool bar
        // are built, so their text uses it.
        Language=mautil.magetDataInt(osName, 1101, -1, 0);
        
        new mautil().masetLanguage(Language); 
        
        // set title to the local host name
        new mautil().maSetTitle(ViewBufferName);
        
        SNMPMgr.SNMPProvidePort                = mautil.magetDataInt(osName, 254, -1, ViewBuffer);
        SNMPMgr.SNMPAlwaysUseProvide        = mautil.magetDataInt(osName, 255, -1, ViewBuffer);
        // The configured SNMP port is used only when slot 255 reads 1. Otherwise the port is
        // always 2199.
        if ( SNMPMgr.SNMPAlwaysUseProvide == 1) SNMPMgr.SNMPUsePort = SNMPMgr.SNMPProvidePort;
        else SNMPMgr.SNMPUsePort = 2199;

        // Each colour takes three consecutive slots as red, green and blue: 439 to 441 general,
        // 442 to 444 data, 445 to 447 warning. The Color constructor throws if a component is
        // outside 0 to 255.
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
  
        
        cclFont = new mautil().cclSetFont(Font.PLAIN,Font.PLAIN,12);
      
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
         // Repeats the look-and-feel step with the stored osName, then refreshes the tree
         // components, which may still be null. Errors are ignored.
         try {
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
        dp = new DemoPanel(new BezierAnim());
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        // f is passed as the dialog root here. The menu, tool bar and tree builders that follow
        // are what must create f and mainPane before they are used below.
        JOptionPane.setRootFrame(f);
        
        progressLabel.setText("Loading:Create Menu Bar...");
        new Manager2().createMenuBar();
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        progressLabel.setText("Loading:Create Tools Bar...");
        new Manager2().updateToolBar(1);
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        progressLabel.setText("Loading:Create TreeView...");
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        new Manager2().updateTreeBar(1);
        // deviceTable is created after updateTreeBar and is added to the card layout as "table".
        // The chart panel is added as "chart".
        deviceTable = new DeviceListPane();
        
        progressLabel.setText("Loading:start SNMP Manager...");
        new SNMPMgr();
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        // Finish setting up the frame, and show it.
        f.addWindowListener(
            new WindowAdapter() {
                // Closing the window stops the manager. Iconifying pauses the chart animation and
                // restoring resumes it.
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
        paneRight.add(deviceTable, "table");
        paneRight.add(dp, "chart");

        // The table card is shown first.
        instance.showTable();
        
        mainPane.setLeftComponent(treeView);
        mainPane.setRightComponent(paneRight);
        
        mainPane.setDividerSize(1);
        mainPane.setDividerLocation(150);
        // Starts the divider at 150 px. When the window resizes, 28% of the extra width goes to
        // the tree side.
        mainPane.setResizeWeight(0.28);
        
        f.getContentPane().add("Center", mainPane);
        f.getContentPane().add("North", toolBar);
        
        f.getContentPane().setBackground(dp.getBackground());
        mautil.updateFont();
        f.pack();
        
        currentProgressValue++;
        progressBar.setValue(currentProgressValue);
        
        //close progress frame
        progressFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        // The progress frame is disposed only after the main frame is packed, so there is no gap
        // with no window on screen.
        progressFrame.dispose();
        
        // Sets the size from the style after pack, which overrides the packed size, and centres
        // the frame the same way as the progress frame.
        f.setSize(new Dimension(style.getDefaultWidth(), style.getDefaultHeight()));
        
        
        //Centered the window
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            
        f.setLocation(screenSize.width/2 - style.getDefaultWidth()/2,
                        screenSize.height/2 - style.getDefaultHeight()/2);

        f.show();
        
        // Fixed bounds are applied after show, then the chart surface starts animating.
        dp.setSize(666, 387);
        dp.surface.setSize(666, 387);
        dp.setBounds(160,39, 666, 387);
        dp.getSize();
        dp.surface.start(); //chart
        
      // maTimer is started with 131L only after the window is visible.
      matimer = new maTimer(131L);
      matimer.start();
    
      new Helper().enableHelpKey(f.getRootPane(),"manager_window_introduction_htm");

    }
    
}
