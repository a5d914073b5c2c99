package manager2;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import manager2.gui.fuji.UpsControlDlg;
import manager2.table.DeviceListPane;

import sclass.Products;

public class Manager2 implements Runnable {

	public static int osName;

	public static int ViewBuffer = 0;                // 0: local
	static String ViewBufferName = "";

	public static JFrame f;

	static int BottomImage;

	public static JTree jTree1;

	public static int Language;
	static int Protocol;
	static int DateFormat;
	public static int selPortIndex;
	public static int selUPSIndex;
	static JCheckBoxMenuItem menuSystemRemoteCtl;
	public static boolean administrator;
	static String currentCardName;
	public static DeviceListPane deviceTable;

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

	public void menuImport_actionPerformed(ActionEvent e) {
		ConfigImportAndExport.loadConfig(f);
	}

	public void menuExport_actionPerformed(ActionEvent e) {
		ConfigImportAndExport.saveConfig(f);
	}

	public void acceptRemoteCtl_actionPerformed(ActionEvent e) {
		int tmpInt=0;

		if( menuSystemRemoteCtl.isSelected() )
			tmpInt=1;

		// The remote-control flag (item 261) is written to the local buffer when ViewBuffer is 0,
		// else to the remote buffer. Only the remote path may also drop administrator rights and
		// push the setting through masnmputil.
		if( ViewBuffer==0 ) {
			mautil.masetData(osName, 261, tmpInt, "", -1, 0);
		}
		else {
			mautil.masetData(osName, 261, tmpInt, "", -1, ViewBuffer);
			// Turning remote control off while holding administrator rights clears them and resets
			// the window title to the remote view name.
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
	 * The column widths are saved and the RMI server is stopped before items 133 and 131 are
	 * cleared and the JVM exits. Nothing after System.exit runs.
	 */
	public void stopManager() {
		deviceTable.saveColumnWidth();
		mautil.tool.exitRMIServer( osName );

		mautil.masetData(osName, 133, 0, "", -1, 0);
		mautil.masetData(osName, 131, 0, "", -1, 0);

		System.exit(0);
	}
	public void menuHelpContent_actionPerformed() {
		HelpSet hs = null;

		try {
			ClassLoader loader = this.getClass().getClassLoader();
			// The language is read back from item 1101 before the help URL is built. If the help
			// set cannot be loaded, the stack trace is printed and no help window appears.
			Language = mautil.magetDataInt( osName, 1101, -1, 0 );

			URL url = new URL(mautil.getHelpURL());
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
	 * When Products.useDellId() is true, the Dell variant of the data-log dialog is shown.
	 * Otherwise the standard dialog is shown.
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

	public void menuControlCancelTest_actionPerformed(ActionEvent e) {
		int upsIndex;
		// For these protocols the UPS index is forced to 0 whatever UPS is selected. Only the
		// bare-protocol paths below use selUPSIndex directly.
		if( (Protocol==8) || (Protocol==9) || (Protocol==17) )
			 upsIndex=0;
		else upsIndex=selUPSIndex;

		// A ViewBuffer of 0 means the local view. Here the cancel command is built and written
		// through mautil. Any other ViewBuffer sends the request through masnmputil instead.
		if( ViewBuffer==0 )
		{
			mautil.masetData(osName, 112, 14, "", selPortIndex, ViewBuffer);
			int tmpInt;
			// Protocol 9 always sends 999. That is 0x3E7, which fails both range checks, so the
			// command stays "CT" with no suffix.
			if (Protocol == 9)
				tmpInt = 999;
			else
				tmpInt = mautil.magetDataIntExt(osName, 2204, selPortIndex, 0, upsIndex);

			String tmpString="CT";
			String s1;
			try{
				s1=Integer.toHexString(tmpInt).toUpperCase();
			}catch( Exception ee ) { s1=""; }
			// Only one or two hex digits are appended, zero-padded to two: 5 gives "CT,05", 0x2A
			// gives "CT,2A". A value of 256 or more, or a negative one, leaves the bare "CT".
			if(tmpInt>=0 && tmpInt< 0x10)
				tmpString=tmpString+",0"+s1;
			else if( tmpInt>=0x10 && tmpInt<0x100 )
				tmpString=tmpString+","+s1;

			mautil.masetData(osName, 119, -1, tmpString, selPortIndex, 0);
			(new mautil()).mawriteLastEvent(18, selPortIndex, upsIndex);
			// The state read from item 604 picks which value (47, 50 or 53) is written to item
			// 138. Item 604 is then set to 4 whatever the earlier state was, including states
			// other than 1 to 3.
			tmpInt = mautil.magetUPSInfoInt(osName, 604, selPortIndex, upsIndex, -1, 0);
			if( tmpInt==1 )
				mautil.masetUPSInfoData(osName, 138, 47, "", -1, selPortIndex, upsIndex, -1, 0);
			else if( tmpInt==2 )
				mautil.masetUPSInfoData(osName, 138, 50, "", -1, selPortIndex, upsIndex, -1, 0);
			else if( tmpInt==3 )
				mautil.masetUPSInfoData(osName, 138, 53, "", -1, selPortIndex, upsIndex, -1, 0);
			mautil.masetUPSInfoData(osName, 604, 4, "", -1, selPortIndex, upsIndex, -1, 0);

			// For protocols 8 and 17, units 1 to 128 are scanned. Each one whose item 601 reads 5
			// gets its own event record and has 601 reset to 1. The loop runs even when the UPS
			// index above was forced to 0.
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
	 * Each protocol group opens its own control-settings dialog. Any protocol not listed here does
	 * nothing.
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

	public void menuOutletControl_actionPerformed(ActionEvent e) {
		// Outlet control is offered only for protocols 255 and 25. For every other protocol the
		// menu action has no effect.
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
	 * The BottomImage actions differ only in the index they store (0 to 5) under item 404. The
	 * config file is written only in the local view, ViewBuffer 0.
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
	 * Item 1103 is written only when the unit actually changes, so choosing the current unit again
	 * does nothing. On the chart card, items 723 and 724 are set to 1 for the selected UPS in the
	 * current view buffer.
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
	 * The DateFormat actions store 0, 1 or 2 in item 1102. The messages are refreshed before the
	 * config is written, and only in the local view.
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
	 * Language values run from 0 to 12, but they are not in menu order: Japanese is 2 and Chinese
	 * (CN) is 3. updateLanguage runs only when the language changes.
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
	
	
	public void languageJapanese_actionPerformed(ActionEvent e) {
		if (Language!=2) {
			Language=2;
			updateLanguage();
		}
	}
	
	
	/**
	 * The language is stored (item 1101) and item 116 is set to 1 before messages and column names
	 * are rebuilt. The config is always written here, even in a remote view, and the help key is
	 * bound again.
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
	 * Only a node at depth 2 whose parent is named "WAN" is deleted. Its position among its
	 * siblings is used as the agent index.
	 */
	public void menuDelAgent_actionPerformed(ActionEvent e) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();

		if (node == null) return;
		if (node.getLevel() != 2) return;
		if (!node.getParent().toString().equals("WAN")) return;

		int i, j;
		i=(node.getParent()).getIndex(node);
		j = mautil.magetDataInt(osName, 1928, -1, 0);
		// The stored count (item 1928) is decremented only when it is positive, so it never goes
		// below 0. The config is written even when nothing was deleted.
		if (j > 0)
		{
			(new mautil()).deleteWanAgent(i, j);
			j--;
			mautil.masetData(osName, 1928, j, "", -1, 0);
		}
		(new mautil()).maWriteCFG(osName);
	}
}
