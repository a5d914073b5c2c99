package manager2;
import java.awt.event.FocusEvent;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

public class Manager2 implements Runnable{
	
	public static int osName; // 當前作業系統
	
	public static int ViewBuffer = 0; //本地=0
	
	static int BottomImage;
	static int Protocol; //現在之選擇UPS的協定
	public static int selPortIndex; //現在Port
	public static int selUPSIndex; //現在UPS
	
	
	//for enable/Disable Menu JMenuItem 

	static JMenuItem menuAutoSearchUPS;//自動搜尋裝置
	static JMenuItem menuCOMPortSetting;//com port setting
	static JMenuItem menuImport;//匯入檔案
	static JMenuItem menuExport;//匯出檔案
	static JMenuItem menuSetupByManagement;//管理者設及存取(本機)
	static JMenuItem menuSetupRecords;//事件及資料設定(本機/遠端)
	static JMenuItem menuToolBroadcast;//廣播時間設定
	static JMenuItem menuLANWakeUp;//網路喚醒
	static JMenuItem menuSetupAgentPermissionSetup;
	static JMenuItem menuSetupModel;
	static JRadioButtonMenuItem menuBottomImage1;
	static JRadioButtonMenuItem menuBottomImage2;
	static JRadioButtonMenuItem menuBottomImage3;
	static JRadioButtonMenuItem menuBottomImage4;
	static JRadioButtonMenuItem menuBottomImage5;
	static JRadioButtonMenuItem menuBottomImage6;
	static JRadioButtonMenuItem menuTempC;
	static JRadioButtonMenuItem menuTempF;
	static JMenuItem menuScheduleShutdown;//排程關機-無排程
	static JMenuItem menuControlImmediately;//UPS即時資訊設定
	static JMenuItem menuControlCancelTest;
	static JMenuItem menuControlUPSCtlPara;
	static JMenuItem menuControlCalendar;
	static JMenuItem menuScheduleTest;
	static JMenuItem menuControlUPSTime;
	static JMenuItem menuControlBatteryCtlPara;
	static JMenuItem menuOutletControl; //插座群組設定
	static JMenuItem menuLogsEvent;
	static JMenuItem menuLogsData;
	static JCheckBoxMenuItem menuSystemRemoteCtl; // 遠端控制
	public static boolean administrator = false; //是否為管理者權限使用者
	
	static String currentCardName;
	static JMenuItem menuManualSetUPS;//手動選取裝置
	
	
	void menuPreferenceBottomImage_focusGained(FocusEvent e)//改變底圖
	{
		updateMenuBottomImage();
	}

	/**更新在輔助功能表單的底圖選單之ButtionGroup狀態
	 * 
	 */
	public static void updateMenuBottomImage()
	{
		// BottomImage runs 0 to 5 and maps to menuBottomImage1 to 6; any other value leaves the
		// selection unchanged.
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
	
	void menuPreferenceTemp_focusGained(FocusEvent e)
	{
		// BatteryCFData 0 selects Celsius and 1 Fahrenheit; other values leave the radio group as
		// it was.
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
			// When item 261 is 1, a non-administrator may open management setup, but permission
			// setup stays disabled.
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
			menuAutoSearchUPS.setEnabled(false);//自動搜尋裝置
			menuManualSetUPS.setEnabled(false);//手動選取裝置
			menuCOMPortSetting.setEnabled(false);
		}
		else
		{
			menuAutoSearchUPS.setEnabled(administrator);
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
		// Import and export follow the local administrator check, not the administrator field.
		menuImport.setEnabled(mautil.isLocalAdministrator());//匯入
		menuExport.setEnabled(mautil.isLocalAdministrator());//匯出
		
	}
	
	void menuLogs_focusGained(FocusEvent e)
	{
		// View 3 disables all log items; any other view enables them.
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
	
	private void updateMonitorMenu()
	{
		// Returning early in view 3 leaves the check state from the last refresh, because item 261
		// is not read.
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
		
		// The check mark shows item 261 from the current view, apart from whether the item is
		// enabled.
		if(acceptCtl==1)
			menuSystemRemoteCtl.setSelected(true);
		else
			menuSystemRemoteCtl.setSelected(false);
	}

	void menuSetup_focusGained(FocusEvent e)
	{
		//廣播時間
		int osname = mautil.magetDataInt(Manager2.osName,
			107,-1,Manager2.ViewBuffer);
		// Broadcast time is enabled only for these OS codes from item 107; every other code
		// disables it.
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
	 * Every branch sets each control item, so nothing carries over from the last opening, except
	 * the battery item in view 3.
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
					tmpInt = mautil.magetUPSInfoInt(osName,
						601,selPortIndex,0,-1,ViewBuffer);
				}	
				else
				{
					tmpInt = mautil.magetUPSInfoInt(osName,
						601,selPortIndex,selUPSIndex,-1,ViewBuffer);
				}
				// Only a result of 5 can enable test cancellation, and only for an administrator
				// on a protocol other than 4; every other outcome leaves it disabled.
				if(tmpInt == 5 ) 
				{
					if(administrator && Protocol !=4)
						menuControlCancelTest.setEnabled(true); //排程測試取消
					else
						menuControlCancelTest.setEnabled(false); //排程測試取消
				}
				else
					menuControlCancelTest.setEnabled(false); //排程測試取消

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
			
			// Battery control parameters need the "chart" card and protocol 13 or 18, even in
			// branches above that disable other control items.
			if( "chart".equals(currentCardName) && (Protocol==13 || Protocol==18))
				menuControlBatteryCtlPara.setEnabled(true); //電池效期管理使用
			else
				menuControlBatteryCtlPara.setEnabled(false); //電池效期管理使用
		}
	   	
	}




}
