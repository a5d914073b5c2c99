package manager2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import manager2.gui.style.Style;
import monitor1.snmpm.gui.ActionTool;

import sclass.Products;

/**
 * Holds the main frame and the application's menu bar, menus and popup menus as static fields, so
 * the menu objects are shared by every instance.
 */
public class Manager2 implements Runnable {
	public static JFrame f;

	/**
	 * Index of the selected bottom image. createMenuBar maps 0 to 5 onto menuBottomImage1 to
	 * menuBottomImage6; any other value leaves no bottom image item selected.
	 */
	static int BottomImage;

	static JMenuItem menuUPSExit;

	// Menu

	static JMenu menuSystem;

	static JMenu menuMonitor;

	static JMenuItem menuCustomAgent;

	static JMenuItem menuAutoSearchUPS;

	static JMenuItem menuCOMPortSetting;

	static JMenuItem menuImport;

	static JMenuItem menuExport;

	static JMenu menuSetup;

	static JMenuItem menuSetupByManagement; // setup - by management

	static JMenuItem menuSetupEventSetup; // event setup

	static JMenuItem menuSetupShutdownArgument; // shutdown argument

	static JMenuItem menuSetupRecords; // event and data record

	static JMenuItem menuToolBroadcast; // broadCast information

	static JMenuItem menuSetupSMTPSetup; // SMTP setup

	static JMenuItem menuSetupSMSSetup; // SMS setup

	static JMenuItem menuLANWakeUp;

	static JMenuItem menuSetupPagerSetup; // Pager setup

	static JMenuItem menuSetupAgentPermissionSetup; // Agent permission setup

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

	// Logs
	static JMenu menuLogs;

	static JMenuItem menuLogsEvent;

	static JMenuItem menuLogsData;

	// Language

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

	static JMenuBar menuBar1;

	static JMenu menuSNMP;

	static JMenuItem menuAddArea;

	static JMenuItem menuModifyArea;

	static JMenuItem menuDelArea;

	static JMenuItem menuModifyDevice;

	static JMenuItem menuDelDevice;

	static JMenuItem menuEventLog;

	static JMenuItem menuEventSetting;

	public static JPopupMenu popupSNMPNode;

	public static JPopupMenu popupAreaNode;

	public static JPopupMenu popupDeviceNode;

	public static JMenuItem popupmenuAddArea;

	public static JMenuItem popupmenuModifyArea;

	public static JMenuItem popupmenuDelArea;

	public static JMenuItem popupmenuModifyDevice;

	public static JMenuItem popupmenuDelDevice;

	public static Style style;

	/**
	 * Wires mnemonics and listeners on the menu fields, adds items to their menus and radio
	 * groups, attaches the bar to f and fills the delete popup. It dereferences the static menu
	 * fields, style and f without null checks, so they must be set before this runs. Calling it
	 * twice adds every listener again, so each action would fire twice.
	 */
	public void createMenuBar() {
		// These groups live only for this call. Each keeps its radio items mutually exclusive, and
		// only items added below are grouped.
		ButtonGroup languageGroup = new ButtonGroup();
		ButtonGroup bottomImgGroup = new ButtonGroup();
		ButtonGroup tempGroup = new ButtonGroup();
		ButtonGroup dateformatGroup = new ButtonGroup();

		// Runs before any mnemonic or item is added, so the menu fields are in place before they
		// are configured here.
		updateMessages();

		// The return value is discarded, so this call changes no menu here.
		style.getMenubarBackground();

		menuSystem.setMnemonic('y');
		// Focus listeners on the top-level menus refresh their contents through the closure
		// classes, which get this instance.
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

		// Import, Export and the Russian, Japanese and Korean items go through setMenuItemStyle
		// instead of setMnemonic alone.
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
		// Items set up further down are added to System here. Only the order of add calls fixes
		// the order shown, not the order in which items are configured.
		menuSystem.add(menuSetupByManagement);
		// menuSetupAgentPermissionSetup and menuSetupByManagement show under System although their
		// names say Setup.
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

		// 'O' is also the mnemonic of menuSystemRemoteCtl, but the two items sit in different
		// menus (Logs and Monitor), so they do not clash.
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

		// 'A' is also used by menuSetupByManagement. They land in different menus (Control and
		// System), so each mnemonic stays unique within its menu.
		menuLANWakeUp.setMnemonic('A');
		menuLANWakeUp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuLANWakeUp_actionPerformed(e);
			}
		});

		// menuSetupModel shares 'N' with menuSetupSMSSetup, but it is shown under Control, not
		// Setup.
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

		// Only these four items go under Setup. The other Setup-named items are placed under
		// System, Control or Logs.
		menuSetup.add(menuToolBroadcast);
		menuSetup.add(menuSetupSMTPSetup);
		menuSetup.add(menuSetupSMSSetup);
		menuSetup.add(menuSetupPagerSetup);

		menuPreference.setMnemonic('P');
		menuPreferenceBottomImage.setOpaque(true);
		menuPreferenceBottomImage.setMnemonic('B');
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

		// Selecting after the items are grouped lets the group deselect the others. An
		// out-of-range BottomImage leaves all six cleared.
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

		// Only English and the two Chinese items are added here and grouped. The other language
		// items get mnemonics and listeners but are not added to menuLanguage or languageGroup in
		// this method.
		menuLanguage.add(menuLanguageEnglish);
		menuLanguage.add(menuLanguageChineseTW);
		menuLanguage.add(menuLanguageChineseCN);

		languageGroup.add(menuLanguageEnglish);
		languageGroup.add(menuLanguageChineseTW);
		languageGroup.add(menuLanguageChineseCN);
		// Runs after the group is built, so styling and the selection update below see the grouped
		// items.
		setLanguageMenuItemStyle();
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

		// Lowercase 'u' as mnemonic. Swing matches mnemonic keys regardless of case.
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

		// The battery parameter item is left out when Products.useDellId() is true, so Control
		// then has one item fewer.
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
		// Search items come from ActionTool, keyed by a distinct name for the SNMP menu and for
		// each popup, so each menu gets its own item. A Swing component can only be in one parent
		// at a time.
		menuSNMP.add(ActionTool.getSearchMenuItem("search"));
		menuSNMP.add(menuModifyDevice);
		menuSNMP.add(menuDelDevice);
		menuSNMP.add(menuAddArea);
		menuSNMP.add(menuModifyArea);
		menuSNMP.add(menuDelArea);
		menuSNMP.add(menuEventLog);
		menuSNMP.add(menuEventSetting);

		// Popup items call the same handlers as their menubar counterparts, so area and device
		// actions behave the same from both places.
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

		popupSNMPNode.add(popupmenuAddArea);
		popupSNMPNode.add(ActionTool.getSearchMenuItem("popsnmp"));
		popupAreaNode.add(popupmenuModifyArea);
		popupAreaNode.add(popupmenuDelArea);
		popupAreaNode.add(ActionTool.getSearchMenuItem("poparea"));
		// The device popup has no search item, unlike the SNMP and area popups.
		popupDeviceNode.add(popupmenuModifyDevice);
		popupDeviceNode.add(popupmenuDelDevice);

		// Insertion order sets the left-to-right order of the bar.
		menuBar1.add(menuSystem);
		menuBar1.add(menuLogs);
		menuBar1.add(menuControl);
		menuBar1.add(menuSetup);
		menuBar1.add(menuMonitor);
		// The SNMP menu is fully built above even when the product does not support SNMP devices;
		// it is only left off the bar.
		if (Products.supportSnmpDevice())
			menuBar1.add(menuSNMP);
		menuBar1.add(menuPreference);
		menuBar1.add(menuLanguage);
		menuBar1.add(menuHelp);
		// The bar is attached before menuDelAgent is set up, so this step does not depend on the
		// delete popup.
		f.setJMenuBar(menuBar1);

		menuDelAgent.setMnemonic('M');
		menuDelAgent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDelAgent_actionPerformed(e);
			}
		});

		popupDelete.add(menuDelAgent);
	}

}
