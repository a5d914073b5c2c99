/*
 * Edits per-UPS and global shutdown and alarm settings in a Swing dialog. Values are read through
 * mautil, or through the Manager2 arrays and masnmputil for a remote view, and written back when
 * OK is pressed. The constructor builds the components in jbInit, picks a data buffer from
 * Manager2.ViewBuffer, loads the global values into fields, then fills the port combo; each port
 * selection refills the UPS combo and shows that UPS's cached parameters. Per-UPS values live in
 * the [port][ups] arrays: readOneUPSParameters fills them, checkShutdownParameter copies the UI
 * back whenever the selection leaves a UPS, and saveShutdownParameter writes every cached entry on
 * OK. Scroll bars act as spinners beside numeric fields, and the agent list and remote-shutdown
 * table are arrays replaced whole on each edit and re-read by their models.
 */
package manager2;

import com.borland.jbcl.layout.XYLayout;

import gui.tool.SButton;
import gui.tool.SCheckBox;
import user.dlg.SComboBox;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.gui.common.FieldScrollBar;
import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;
import manager2.gui.common.SNumericField;
import manager2.gui.common.STextField;

import brasanex.tool.Tool;

import sclass.Products;
import sclass.SVersionClass;

public class Dialog_Settings extends JDialog implements ActionListener {

	XYLayout xYLayout1 = new XYLayout();

	JPanel jPanel1 = new JPanel();

	JButton jButtonOK = new SButton();

	JButton jButtonCancel = new SButton();

	JLabel jLabelTimeSpace = new JLabel();

	/**
	 * Turns the per-UPS backup-time shutdown on or off; its state is cached in isShutdownACFail
	 * and saved under UPS key 847 by saveShutdownParameter.
	 */
	JCheckBox checkBoxBackupTime = new SCheckBox(mautil
			.getResourceMsg("DialogShutdownTime"));

	JLabel jLabelAppOffDelay = new JLabel();

	JLabel jLabelUPSOffDelay = new JLabel();

	JLabel jLabelAgentOffDelay = new JLabel();

	JLabel jLabelAlarmInterval = new JLabel();

	JLabel jLabelAlarmDelay = new JLabel();

	/**
	 * Lists the ports found by initPortList; its selected index, not a port number, is mapped
	 * through portIndexArray to reach the cached per-UPS arrays.
	 */
	JComboBox jComboBoxPort1 = new SComboBox(5);
	
	/**
	 * Lists the UPS units of the selected port; jComboBoxPort1_actionPerformed rebuilds it on
	 * every port change, and its index is the second subscript of the per-UPS arrays.
	 */
	JComboBox jComboBoxUPS1 = new SComboBox(10);

	/**
	 * Minutes part of the backup time; getBackupTimeFromUI combines it with the seconds in
	 * jTextFieldShutdownTime2 into a single value in seconds.
	 */
	JTextField jTextFieldShutdownTime = new SNumericField(4, 0, 4320);

	JTextField jTextFieldShutdownTime2 = new SNumericField(2, 0, 59);

	JTextField jTextFieldAppOffDelay = new SNumericField(2, 1, 60);

	JTextField jTextFieldUPSOffDelay = new SNumericField(2, 1, 99);

	JTextField jTextFieldAlarmInterval = new SNumericField(2, 1, 60);

	JTextField jTextFieldAlarmDelay = new SNumericField(2, 1, 60);

	/**
	 * Shown in minutes and multiplied by 60 on OK, where it is clamped to 0..259200, that is
	 * 0..4320 minutes.
	 */
	JTextField jTextFieldAgentOffDelay = new SNumericField(4, 0, 4320);

	JLabel jLabelShutdownTime2 = new JLabel();

	JLabel jLabelShutdownTime3 = new JLabel();

	JLabel jLabelAppOffDelay2 = new JLabel();

	JLabel jLabelUPSOffDelay2 = new JLabel();

	JLabel jLabelAlarmInterval2 = new JLabel();

	JLabel jLabelAlarmDelay2 = new JLabel();

	JLabel jLabelAgentOffDelay2 = new JLabel();

	/**
	 * The list and scroll pane created here are replaced in jbInit by createAllowShutdownList, so
	 * only the replacements reach the screen and the button handlers.
	 */
	JList jListAllowShutdownAgents = new JList();
	JScrollPane jListBoxAllowShutdownAgents = new JScrollPane();

	JButton jButtonAgentShutdownAdd = new SButton();

	JButton jButtonAgentShutdownDel = new SButton();

	/**
	 * Each FieldScrollBar works as a spinner for the text field beside it; after every adjustment
	 * its handler moves it back onto the field's value.
	 */
	JScrollBar jScrollBarShutdownTime = new FieldScrollBar();

	JScrollBar jScrollBarShutdownTime2 = new FieldScrollBar();

	JScrollBar jScrollBarAppOffDelay = new FieldScrollBar();

	JScrollBar jScrollBarUPSOffDelay = new FieldScrollBar();

	JScrollBar jScrollBarAlarmInterval = new FieldScrollBar();

	JScrollBar jScrollBarAlarmDelay = new FieldScrollBar();

	JScrollBar jScrollBarAgentOffDelay = new FieldScrollBar();

	/**
	 * Per-UPS flag cached as iShutdownSystem; when it is checked together with
	 * jCheckBoxShutdownExeFile, getUPSOffDelayFromUI keeps the UPS-off delay above the
	 * application-off delay.
	 */
	JCheckBox jCheckBoxSysDownByUPS = new SCheckBox(mautil.getResourceMsg("DialogSettings_System"));

	/**
	 * The constructor puts this pair in one ButtonGroup; OK saves 1 under key 204 when the second
	 * is selected and 0 otherwise.
	 */
	JRadioButton jRadioButtonSysType1 = new JRadioButton();
	
	JRadioButton jRadioButtonSysType2 = new JRadioButton();

	/**
	 * Last value written by the ShutdownTime scroll handler; the next adjustment compares the bar
	 * position with it to decide whether to step up or down. The other scrollBarValue fields play
	 * the same role for their own bars.
	 */
	int scrollBarValueDown = 0;

	int scrollBarValueDown2 = 0;

	int scrollBarValueAppOff = 0;

	int scrollBarValueUPSOff = 0;

	int scrollBarValueAlarmInterval = 0;

	int scrollBarValueAlarmDelay = 0;

	int scrollBarValueAgentOffDelay = 0;

	/**
	 * Entry index from mautil.magetNetEntryIndex for a remote view; it stays 0 for the local view
	 * and indexes the Manager2 per-agent arrays and the Ext lookups.
	 */
	int entryIndex = 0;

	/**
	 * Static, so the values are shared beyond this instance; the add and modify handlers read
	 * sCondition and sAgentIP after their modal child dialog returns, and jButtonAgentShutdownAdd
	 * reads AllowagentIP the same way.
	 */
	static String sCondition = "";

	static String sAgentIP = "";

	static String AllowagentIP = "";

	/**
	 * Allowed agents as plain strings. The constructor parses them from space-separated key 299,
	 * the add and remove handlers edit them, and OK joins them back with a trailing space. The
	 * list model reads this array directly, so each edit replaces the whole array.
	 */
	String[] sAllowShutdownAgentList = new String[0];

	/**
	 * Maps a port combo index to the port index used by the data calls and the [port][ups] arrays;
	 * with five entries, at most five ports can be listed.
	 */
	int[] portIndexArray = new int[] {0,1,2,3,4};

	int portNo = 0;

	/**
	 * UPS count per port combo index; initPortList fills it and saveShutdownParameter uses it to
	 * bound its loops.
	 */
	int[] upsNo = new int[] {0,0,0,0,0};

	/**
	 * Per-UPS cache indexed [port index][UPS index], 5 ports by 256 units. readOneUPSParameters
	 * loads it, checkShutdownParameter refreshes it from the UI, and saveShutdownParameter writes
	 * it out; the arrays after it use the same layout.
	 */
	int[][] isShutdownACFail = new int[5][256];
	
	int[][] iBackupTime = new int[5][256];

	int[][] iUPSOffDelay = new int[5][256];

	int[][] iBatteryLowShutdown = new int[5][256];

	int[][] iShutdownSystem = new int[5][256];
	
	int[][] iRemainingTime = new int[5][256];
	
	int[][] enableRemainingTime = new int[5][256];
	
	int[][] loadSegment = new int[5][256];
	
	/**
	 * Combo indexes of the UPS whose values are currently in the UI; checkShutdownParameter saves
	 * into these before the selection moves on, so edits made before a switch are kept.
	 */
	int oldselPortIndex = 0;
	
	int oldselUPSIndex = 0;
	
	/**
	 * Stays empty in this class; if it holds text, OK shows that text ahead of the
	 * UPSNotAcceptSetting warning.
	 */
	String disabledUPS = "";

	/**
	 * Construct the frame
	 */
	public Dialog_Settings(Frame parent) {
		super(parent);
		// The window event mask must be enabled, or processWindowEvent never sees the close event
		// and cannot run cancel.
		this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		// A layout failure is only printed, so the dialog still opens with whatever jbInit managed
		// to set up.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Binds the help key on the root pane to the shutdown help topic.
		Helper helper = new Helper();
		helper.enableHelpKey(getRootPane(), "shutdown_htm");

		// ViewBuffer 0 and 3 both read the local buffer. Any other value selects a remote entry,
		// and readRemoteData fills the buffers before the fields below read them.
		if (Manager2.ViewBuffer == 0 || Manager2.ViewBuffer == 3) {
			viewBuffer = 0;
		}
		else {
			entryIndex = mautil.magetNetEntryIndex(Manager2.ViewBuffer,
					Manager2.ViewBufferIP);
			viewBuffer = Manager2.ViewBuffer;
			readRemoteData();
		}

		// Resource strings replace the English placeholder texts set in jbInit; the mnemonic
		// letters passed here match the ones set there.
		setTitle(mautil.magetResourceMsg("DialogChangeSettings"));
		jButtonOK.setText(mautil.setMenuMnemonic(mautil
				.getResourceMsg("DialogOK"), 'O'));
		jButtonCancel.setText(mautil.setMenuMnemonic(mautil
				.getResourceMsg("DialogCancel"), 'C'));
		jLabelAppOffDelay.setText(mautil
				.magetResourceMsg("DialogMaxExecTime"));
		jLabelAgentOffDelay.setText(mautil
				.magetResourceMsg("DialogSettingsRemoteDownDelay"));
		jLabelUPSOffDelay
				.setText(mautil.magetResourceMsg("DialogUPSOffDelay"));
		jLabelAlarmInterval.setText(mautil
				.magetResourceMsg("DialogAlarmInterval"));
		jLabelAlarmDelay.setText(mautil.magetResourceMsg("DialogAlarmDelay"));
		jLabelShutdownTime2.setText(mautil.magetResourceMsg("DialogMin"));
		jLabelShutdownTime3.setText(mautil.magetResourceMsg("DialogSec"));
		jLabelAppOffDelay2.setText(mautil.magetResourceMsg("DialogMin"));
		jLabelUPSOffDelay2.setText(mautil.magetResourceMsg("DialogMin"));
		jLabelAlarmInterval2.setText(mautil.magetResourceMsg("DialogMin"));
		jLabelAlarmDelay2.setText(mautil.magetResourceMsg("DialogMin"));
		jLabelAgentOffDelay2.setText(mautil
				.magetResourceMsg("DialogSettingsAcceptRemoteDown2"));
		jButtonAgentShutdownAdd.setText(mautil.setMenuMnemonic(mautil
				.getResourceMsg("Button_Add2"), 'D'));
		jButtonAgentShutdownDel.setText(mautil.setMenuMnemonic(mautil
				.getResourceMsg("Button_Delete2"), 'E'));
		jLabelShutdownParameter.setText(mautil
				.magetResourceMsg("DialogShutdownGroup"));
		jLabelAlarmParameter.setText(mautil
				.magetResourceMsg("DialogAlarmParameter"));
		jButtonBrowse.setText(mautil.setMenuMnemonic(mautil
				.getResourceMsg("DialogBrowse"), 'W'));
		jLabelRemoteDownGroup.setText(mautil
				.magetResourceMsg("Dialog_Settings_RemoteDownGroup"));
		jButtonAdd.setText(mautil.setMenuMnemonic(mautil
				.getResourceMsg("DialogSpecialUser_Add"), 'A'));
		jButtonModify.setText(mautil.setMenuMnemonic(mautil
				.getResourceMsg("DialogSpecialUser_Change"), 'M'));
		jButtonDelete.setText(mautil.setMenuMnemonic(mautil
				.getResourceMsg("DialogSpecialUser_Delete"), 'R'));
		jRadioButtonSysType1.setText(mautil.magetResourceMsg("DialogSettings_SysOperator2"));
		jRadioButtonSysType2.setText(mautil.magetResourceMsg("DialogSettings_SysOperator3"));
		
		// Only administrators can commit; other users can view the values, but OK stays disabled.
		jButtonOK.setEnabled(Manager2.administrator);

		// Each stored global value is divided by 60 for display, so 300 shows as 5. The field, the
		// spinner's remembered value and the bar position must all start equal, or the first
		// scroll step would jump from a stale value.
		int tmpInt = mautil.magetDataInt(Manager2.osName, 236, -1, viewBuffer);
		jTextFieldAppOffDelay.setText(String.valueOf(tmpInt / 60));
		scrollBarValueAppOff = tmpInt / 60;
		jScrollBarAppOffDelay.setValue(tmpInt / 60);

		tmpInt = mautil.magetDataInt(Manager2.osName, 211, -1, viewBuffer);
		jTextFieldAlarmInterval.setText(String.valueOf(tmpInt / 60));
		scrollBarValueAlarmInterval = tmpInt / 60;
		jScrollBarAlarmInterval.setValue(tmpInt / 60);

		tmpInt = mautil.magetDataInt(Manager2.osName, 212, -1, viewBuffer);
		jTextFieldAlarmDelay.setText(String.valueOf(tmpInt / 60));
		scrollBarValueAlarmDelay = tmpInt / 60;
		jScrollBarAlarmDelay.setValue(tmpInt / 60);

		tmpInt = mautil.magetDataInt(Manager2.osName, 210, -1, viewBuffer);
		jTextFieldAgentOffDelay.setText(String.valueOf(tmpInt / 60));
		scrollBarValueAgentOffDelay = tmpInt / 60;
		jScrollBarAgentOffDelay.setValue(tmpInt / 60);

		// Key 262 drives the shutdown-file checkbox and key 235 fills the path field. A value of 1
		// enables the path, the browse button and the delay controls; any other value greys them.
		tmpInt = mautil.magetDataInt(Manager2.osName, 262, -1, viewBuffer);
		jTextFieldShutdownFile.setText(mautil.magetDataString(
				Manager2.osName, 235, -1, viewBuffer));
		if (tmpInt == 1) {
			jCheckBoxShutdownExeFile.setSelected(true);
			jTextFieldShutdownFile.setEnabled(true);
			jTextFieldShutdownFile.setBackground(SystemColor.white);
			jButtonBrowse.setEnabled(true);
			jTextFieldAppOffDelay.setEnabled(true);
			jScrollBarAppOffDelay.setEnabled(true);
			jLabelAppOffDelay.setForeground(SystemColor.black);
			jLabelAppOffDelay2.setForeground(SystemColor.black);
			jTextFieldAppOffDelay.setBackground(Color.white);
			
		}
		else {
			jCheckBoxShutdownExeFile.setSelected(false);
			jTextFieldShutdownFile.setEnabled(false);
			jTextFieldShutdownFile.setBackground(SystemColor.menu);
			jButtonBrowse.setEnabled(false);
			jTextFieldAppOffDelay.setEnabled(false);
			jScrollBarAppOffDelay.setEnabled(false);
			jLabelAppOffDelay.setForeground(Color.gray);
			jLabelAppOffDelay2.setForeground(Color.gray);
			jTextFieldAppOffDelay.setBackground(SystemColor.menu);
		}

		// Key 263 gates the remote-shutdown controls in the same way; both branches set every
		// control explicitly, because jbInit leaves their enabled state at the defaults.
		tmpInt = mautil.magetDataInt(Manager2.osName, 263, -1, viewBuffer);
		if (tmpInt == 1) {
			jCheckBoxShutdownByOther.setSelected(true);
			jTextFieldAgentOffDelay.setEnabled(true);
			jScrollBarAgentOffDelay.setEnabled(true);

			jLabelAgentOffDelay.setForeground(SystemColor.black);
			jLabelAgentOffDelay2.setForeground(SystemColor.black);
			jTextFieldAgentOffDelay.setBackground(Color.white);

			jButtonAgentShutdownAdd.setEnabled(true);
			jButtonAgentShutdownDel.setEnabled(true);
		}
		else {
			jCheckBoxShutdownByOther.setSelected(false);
			jTextFieldAgentOffDelay.setEnabled(false);
			jScrollBarAgentOffDelay.setEnabled(false);
			jLabelAgentOffDelay.setForeground(Color.gray);
			jLabelAgentOffDelay2.setForeground(Color.gray);

			jButtonAgentShutdownAdd.setEnabled(false);
			jButtonAgentShutdownDel.setEnabled(false);

			jTextFieldAgentOffDelay.setBackground(SystemColor.menu);

		}

		// Splits key 299 on single spaces and grows the array by one for each token. Text after
		// the last space is dropped, which matches OK writing a space after every entry: "a b "
		// gives [a, b]. An empty string gives an empty list, and two spaces in a row give an empty
		// entry.
		String tmpString = mautil.magetDataString(Manager2.osName,
				299, -1, viewBuffer);
		int first = 0;
		int second = tmpString.indexOf(' ', first);
		while (second != -1) {
			String text = tmpString.substring(first, second);
			String[] sTempList = new String[sAllowShutdownAgentList.length + 1];
			int i = 0;
			for (i = 0; i < sAllowShutdownAgentList.length; i++) {
				sTempList[i] = sAllowShutdownAgentList[i];
			}
			sTempList[i] = text;
			sAllowShutdownAgentList = sTempList;
			first = second + 1;
			second = tmpString.indexOf(' ', first);
		}
		// Builds one table row per stored remote-shutdown entry; the first column encodes the
		// entry type in text that the OK handler later parses back.
		tmpInt = mautil.magetDataInt(Manager2.osName, 219, -1,viewBuffer);
		for (int i = 0; i < tmpInt; i++) {
			String shutdownName = mautil.magetDataString(Manager2.osName,
					222, i, viewBuffer);
			int type = mautil.magetDataInt(Manager2.osName, 220, i,
					viewBuffer);
			String sColItem1;
			// A type 0 row reads name followed by the BeShutdown1 text. Any other type reads name
			// + Onbattery text + minutes from key 221 + Minute text; for example, a name with 5
			// minutes gives name, Onbattery text, "5", Minute text.
			if (type == 0) {
				sColItem1 = shutdownName
						+ mautil
								.magetResourceMsg("DialogSettingsBeShutdown1");
			}
			else {
				int tmpInt2 = mautil.magetDataInt(Manager2.osName, 221,
						i, viewBuffer);
				sColItem1 = shutdownName
						+ mautil.magetResourceMsg("DialogSettingsOnbattery");
				sColItem1 += String.valueOf(tmpInt2);
				sColItem1 += mautil.magetResourceMsg("DialogSettingsMinute");
			}
			String sColItem2 = mautil.magetDataString(Manager2.osName,
					223, i, viewBuffer);
			addTable1(sColItem1, sColItem2);
		}
		
		// In a remote view browsing stays disabled whatever the file flag says;
		// jCheckBoxShutdownExeFile_actionPerformed keeps the same rule.
		if (viewBuffer != 0) {
			jButtonBrowse.setEnabled(false);
		}

		// The listeners are attached before initPortList and the initial selection, so filling and
		// selecting the port combo already runs the handlers that fill the UPS combo and load its
		// values.
		jComboBoxPort1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jComboBoxPort1_actionPerformed(e);
			}
		});

		jComboBoxUPS1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jComboBoxUPS1_actionPerformed(e);
			}
		});
		
		initPortList();

		// With no ports, every per-UPS control is disabled, and OK skips checkShutdownParameter
		// because there is no selection to read.
		if (jComboBoxPort1.getItemCount() > 0) {
			jComboBoxPort1.setSelectedIndex(0);
			oldselPortIndex = 0;
		}
		else {
			jComboBoxPort1.setEnabled(false);
			jComboBoxUPS1.setEnabled(false);
			checkBoxBackupTime.setEnabled(false);
			jTextFieldShutdownTime.setEnabled(false);
			jTextFieldShutdownTime.setBackground(SystemColor.menu);
			jTextFieldShutdownTime2.setEnabled(false);
			jTextFieldShutdownTime2.setBackground(SystemColor.menu);
			jLabelShutdownTime2.setEnabled(false);
			jLabelShutdownTime3.setEnabled(false);
			jScrollBarShutdownTime.setEnabled(false);
			jCheckBoxBatteryLowShutdown.setEnabled(false);
			jLabelUPSOffDelay.setEnabled(false);
			jTextFieldUPSOffDelay.setEnabled(false);
			jTextFieldUPSOffDelay.setBackground(SystemColor.menu);
			jScrollBarUPSOffDelay.setEnabled(false);
			jLabelUPSOffDelay2.setEnabled(false);
			jButtonAdd.setEnabled(false);
			jButtonModify.setEnabled(false);
			buttonRedundantSet.setEnabled(false);
			disableRemainingTime();
		}
		
		// Grouping makes the two radio buttons mutually exclusive.
		ButtonGroup bottomType = new ButtonGroup();
		bottomType.add(jRadioButtonSysType1);
		bottomType.add(jRadioButtonSysType2);

		// Only the listed values of key 107 allow the second system type, and for them key 204
		// equal to 1 selects it. Any other value disables the second type and forces the first.
		tmpInt = mautil.magetDataInt(Manager2.osName, 107, -1, viewBuffer);
		switch (tmpInt) {
		case 1:
		case 2:
		case 3:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			tmpInt = mautil.magetDataInt(Manager2.osName, 204, -1,viewBuffer);
			if (tmpInt == 1) {
				jRadioButtonSysType2.setSelected(true);
			}
			else {
				jRadioButtonSysType1.setSelected(true);
			}
			break;
		default:
			jRadioButtonSysType2.setEnabled(false);
			jRadioButtonSysType1.setSelected(true);
		}

		// Layout comes last, so pack measures the final resource texts and any UPS names already
		// loaded.
		addComponents();
		this.pack();
		this.setResizable(false);
	}
	
	/**
	 * Fills the port combo and, for each port, reads every UPS's parameters into the cache. Values
	 * come from three sources: mautil keys in the local buffer for viewBuffer 0, the Manager2
	 * arrays for viewBuffer 1, and the Ext lookups for the current entryIndex otherwise. Each
	 * port's index goes into portIndexArray, so later code can turn a combo index into a data
	 * index; more than five ports would overrun the five-entry arrays.
	 */
	protected void initPortList() {
		String tmpString;
		int portIndex;
		if (viewBuffer == 0) {
			portNo = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
			for (int i = 0; i < portNo; i++) {
				tmpString = mautil.magetDataString(Manager2.osName,
						2202,
						i, 0);
				jComboBoxPort1.addItem(tmpString);
				portIndex = mautil.magetDataInt(Manager2.osName, 2209, i, 0);
				portIndexArray[i] = portIndex;
				// The UPS count is looked up by port index but stored by combo index i, which is
				// how saveShutdownParameter reads it back.
				upsNo[i] = mautil.magetDataInt(Manager2.osName, 2203, portIndex, 0);
				for (int j = 0; j < upsNo[i];j++) {
					readOneUPSParameters(portIndex, j);
				}
			}
		}
		else if (viewBuffer == 1) {
			portNo = Manager2.agentPortNo[entryIndex];
			for (int i = 0; i < portNo; i++) {
				tmpString = Manager2.sComPort[entryIndex][i];
				jComboBoxPort1.addItem(tmpString);
				portIndex = Manager2.lanPortIndex[entryIndex][i];
				portIndexArray[i] = portIndex;
				upsNo[i] = Manager2.UPSNumber[entryIndex][i];
				for (int j = 0; j < upsNo[i];j++) {
					readOneUPSParameters(portIndex, j);
				}
			}
		}
		else {
			portNo = mautil.magetDataInt(Manager2.osName, 1931, entryIndex, 0);
			for (int i = 0; i < portNo; i++) {
				tmpString = mautil.magetDataStringExt(
						Manager2.osName, 1932, entryIndex, 0, i);
				jComboBoxPort1.addItem(tmpString);
				portIndex = mautil.magetDataIntExt(Manager2.osName, 1946, entryIndex, 0, i);
				portIndexArray[i] = portIndex;
				upsNo[i] = mautil.magetDataIntExt(Manager2.osName, 1933, entryIndex, 0, i);
				for (int j = 0; j < upsNo[i];j++) {
					readOneUPSParameters(portIndex, j);
				}
			}
		}
	}

	/**
	 * Component initialization
	 */
	public void jbInit() throws Exception {

		// The placeholder texts and mnemonics set here are overwritten by the constructor with
		// resource strings; each button gets a listener object that is handed this dialog.
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setNextFocusableComponent(jButtonCancel);
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK
				.addActionListener(new Dialog_Settings_jButtonOK_actionAdapter(
						this));
		
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setNextFocusableComponent(jButtonOK);
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel
				.addActionListener(new Dialog_Settings_jButtonCancel_actionAdapter(
						this));
		
		jButtonAdd.setText("Add");
		jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
		jButtonAdd.setMnemonic('A');
		jButtonAdd
				.addActionListener(new Dialog_Settings_jButtonAdd_actionAdapter(this));
		
		jButtonModify.setText("Modify");
		jButtonModify.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonModify.setMargin(new Insets(2, 2, 2, 2));
		jButtonModify.setMnemonic('M');
		jButtonModify
				.addActionListener(new Dialog_Settings_jButtonModify_actionAdapter(
						this));
		
		jButtonDelete.setText("Remove");
		jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
		jButtonDelete.setMnemonic('R');
		jButtonDelete
				.addActionListener(new Dialog_Settings_jButtonDelete_actionAdapter(
						this));
		
		buttonRedundantSet.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("RedundantPowerSourcesSet"), 'S'));
		buttonRedundantSet.setBorder(BorderFactory.createRaisedBevelBorder());
		buttonRedundantSet.setMargin(new Insets(2, 2, 2, 2));
		buttonRedundantSet.setMnemonic('S');
		buttonRedundantSet
				.addActionListener(new Dialog_Settings_buttonRedundantSet_actionAdapter(
						this));
		
		jLabelTimeSpace.setBorder(BorderFactory.createEtchedBorder());
		
		// 999 is only an initial text. updateUPSDownData or the constructor replaces it before the
		// dialog shows; with no ports the per-UPS fields keep it but stay disabled.
		jTextFieldShutdownTime.setText("999");
		// Pressing Enter in a field runs its *_actionPerformed handler, which clamps the text to
		// the field's allowed range.
		jTextFieldShutdownTime.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldShutdownTime_actionPerformed(e);
			}
		});

		jTextFieldShutdownTime2.setText("999");
		jTextFieldShutdownTime2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldShutdownTime2_actionPerformed(e);
			}
		});

		jTextFieldAppOffDelay.setText("999");
		jTextFieldAppOffDelay.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldAppOffDelay_actionPerformed(e);
			}
		});

		// setNextFocusableComponent sets an explicit tab order across the panels.
		jTextFieldUPSOffDelay.setNextFocusableComponent(jTextFieldAlarmDelay);
		jTextFieldUPSOffDelay.setText("999");
		jTextFieldUPSOffDelay.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldUPSOffDelay_actionPerformed(e);
			}
		});

		jTextFieldAlarmInterval.setNextFocusableComponent(jButtonBrowse);
		jTextFieldAlarmInterval.setText("999");
		jTextFieldAlarmInterval.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldAlarmInterval_actionPerformed(e);
			}
		});

		jTextFieldAlarmDelay.setNextFocusableComponent(jButtonOK);
		jTextFieldAlarmDelay.setText("999");
		jTextFieldAlarmDelay.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldAlarmDelay_actionPerformed(e);
			}
		});

		jTextFieldAgentOffDelay.setNextFocusableComponent(jCheckBoxShutdownByOther);
		jTextFieldAgentOffDelay.setText("999");
		jTextFieldAgentOffDelay.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldAgentOffDelay_actionPerformed(e);
			}
		});

		jLabelShutdownTime2.setText("min");
		jLabelShutdownTime3.setText("sec");

		jLabelAppOffDelay2.setText("min");
		jLabelUPSOffDelay2.setText("min");
		jLabelAlarmInterval2.setText("min");
		jLabelAlarmDelay2.setText("min");
		jLabelAgentOffDelay2.setText("min");

		jScrollBarShutdownTime
				.addAdjustmentListener(new AdjustmentListener() {
					public void adjustmentValueChanged(AdjustmentEvent e) {
						jScrollBarShutdownTime_adjustmentValueChanged(e);
					}
				});
		// The bar range is far wider than any field range, so setValue with a field value always
		// stays inside it and the bar never reaches an end. The handler decides the direction only
		// by comparing the position with the remembered value.
		jScrollBarShutdownTime.setUnitIncrement(-1);
		jScrollBarShutdownTime.setMaximum(5000);
		jScrollBarShutdownTime.setMinimum(-5000);

		jScrollBarShutdownTime2
				.addAdjustmentListener(new AdjustmentListener() {
					public void adjustmentValueChanged(AdjustmentEvent e) {
						jScrollBarShutdownTime2_adjustmentValueChanged(e);
					}
				});
		jScrollBarShutdownTime2.setUnitIncrement(-1);
		jScrollBarShutdownTime2.setMaximum(5000);
		jScrollBarShutdownTime2.setMinimum(-5000);

		jScrollBarAppOffDelay.setUnitIncrement(-1);
		jScrollBarAppOffDelay.setMaximum(1000);
		jScrollBarAppOffDelay.setMinimum(-1000);
		jScrollBarAppOffDelay
				.addAdjustmentListener(new AdjustmentListener() {
					public void adjustmentValueChanged(AdjustmentEvent e) {
						jScrollBarAppOffDelay_adjustmentValueChanged(e);
					}
				});

		jScrollBarUPSOffDelay.setUnitIncrement(-1);
		jScrollBarUPSOffDelay.setMaximum(1000);
		jScrollBarUPSOffDelay.setMinimum(-1000);
		jScrollBarUPSOffDelay
				.addAdjustmentListener(new AdjustmentListener() {
					public void adjustmentValueChanged(AdjustmentEvent e) {
						jScrollBarUPSOffDelay_adjustmentValueChanged(e);
					}
				});

		jScrollBarAlarmInterval.setUnitIncrement(-1);
		jScrollBarAlarmInterval.setMaximum(1000);
		jScrollBarAlarmInterval.setMinimum(-1000);
		jScrollBarAlarmInterval
				.addAdjustmentListener(new AdjustmentListener() {
					public void adjustmentValueChanged(AdjustmentEvent e) {
						jScrollBarAlarmInterval_adjustmentValueChanged(e);
					}
				});

		jScrollBarAlarmDelay.setUnitIncrement(-1);
		jScrollBarAlarmDelay.setMaximum(1000);
		jScrollBarAlarmDelay.setMinimum(-1000);
		jScrollBarAlarmDelay
				.addAdjustmentListener(new AdjustmentListener() {
					public void adjustmentValueChanged(AdjustmentEvent e) {
						jScrollBarAlarmDelay_adjustmentValueChanged(e);
					}
				});

		jScrollBarAgentOffDelay.setUnitIncrement(-1);
		jScrollBarAgentOffDelay.setMaximum(5000);
		jScrollBarAgentOffDelay.setMinimum(-5000);
		jScrollBarAgentOffDelay
				.addAdjustmentListener(new AdjustmentListener() {
					public void adjustmentValueChanged(AdjustmentEvent e) {
						jScrollBarAgentOffDelay_adjustmentValueChanged(e);
					}
				});

		jLabelPopupMessagesSpace
				.setBorder(BorderFactory.createEtchedBorder());

		jCheckBoxBatteryLowShutdown.setNextFocusableComponent(jTextFieldAlarmInterval);

		jCheckBoxShutdownExeFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBoxShutdownExeFile_actionPerformed(e);
			}
		});

		checkBoxBackupTime.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				checkBoxBackupTime_actionPerformed(e);
			}
		});

		jCheckBoxShutdownByOther.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBoxShutdownByOther_actionPerformed(e);
			}
		});

		jButtonBrowse.setNextFocusableComponent(jTextFieldShutdownFile);		
		jButtonBrowse.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonBrowse.setMargin(new Insets(2, 2, 2, 2));
		jButtonBrowse.setMnemonic('W');
		jButtonBrowse.setText("Browse");
		jButtonBrowse
				.addActionListener(new Dialog_Settings_jButtonBrowse_actionAdapter(
						this));
		jButtonAgentShutdownAdd.setText("Add");
		jButtonAgentShutdownAdd.setBorder(BorderFactory
				.createRaisedBevelBorder());
		jButtonAgentShutdownAdd.setMargin(new Insets(2, 2, 2, 2));
		jButtonAgentShutdownAdd.setMnemonic('D');
		jButtonAgentShutdownAdd
				.addActionListener(new Dialog_Settings_jButtonAgentShutdownAdd_actionAdapter(
						this));

		jButtonAgentShutdownDel.setText("Remove");
		jButtonAgentShutdownDel.setBorder(BorderFactory
				.createRaisedBevelBorder());
		jButtonAgentShutdownDel.setMargin(new Insets(2, 2, 2, 2));
		jButtonAgentShutdownDel.setMnemonic('E');
		jButtonAgentShutdownDel
				.addActionListener(new Dialog_Settings_jButtonAgentShutdownDel_actionAdapter(
						this));

		// Replaces the placeholder scroll pane with one around a list backed by
		// sAllowShutdownAgentList; addComponents must run after this to place the new pane.
		jListBoxAllowShutdownAgents = createAllowShutdownList();

		// Replaces the placeholder table pane with one whose model reads data1, so later row edits
		// only need to swap data1 and refresh.
		scrollDownAgents = createTable1();
		jLabelRemoteDownSpace.setBorder(BorderFactory.createEtchedBorder());
	}

	/**
	 * Returns a fixed size regardless of content, so pack always sizes the dialog to 680 by 580.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(680, 580);
	}

	/**
	 * Assembles three titled sections above the OK and Cancel row: the per-UPS option grid, the
	 * remote-shutdown table with its buttons, and the alarm fields. Controls go into each
	 * GridBagPanel in reading order, so the order of the calls sets the layout.
	 */
	protected void addComponents() {
		GridBagPanel optionPane = new GridBagPanel();
		optionPane.setBorder(new GuiTitledBorder(
				mautil.getResourceMsg("DialogShutdownGroup")));
		optionPane.addObject(jComboBoxPort1);
		optionPane.addObjectbyWidthNoFill(jComboBoxUPS1, 6);
		optionPane.addObjectNewRow(checkBoxBackupTime);
		optionPane.addObjectbyRight(jTextFieldShutdownTime, 2);
		optionPane.addObject(jLabelShutdownTime2);
		optionPane.addObjectByRight(jTextFieldShutdownTime2);
		optionPane.addObject(jLabelShutdownTime3);
		// Both hooks are empty here; an override inserts extra controls at exactly these points in
		// the grid.
		addRemainingTimeComponents(optionPane);
		optionPane.addObjectNewRow(jCheckBoxBatteryLowShutdown, 0, 4);
		optionPane.addObjectNewRow(jCheckBoxSysDownByUPS);
		optionPane.addObject(jRadioButtonSysType1);
		optionPane.addObject(jRadioButtonSysType2);
		optionPane.addObjectbyWidth(buttonRedundantSet, 3);
		
		optionPane.addObjectNewRow(jLabelUPSOffDelay, 0, 2, 1);
		optionPane.addObjectByRight(jTextFieldUPSOffDelay);
		optionPane.addObject(jLabelUPSOffDelay2);
		addSegmentComponents(optionPane);

		optionPane.addObjectNewRow(jCheckBoxShutdownByOther, 0, 2);
		// The scroll pane and its viewport get the same small preferred size, so the list does not
		// stretch its row.
		jListBoxAllowShutdownAgents.setPreferredSize(new Dimension(120, 40));
		jListBoxAllowShutdownAgents.getViewport().setPreferredSize(new Dimension(120, 40));
		optionPane.addObjectbyBoth(jListBoxAllowShutdownAgents, 2, 2);
		optionPane.addObjectbyWidthNoFill(jButtonAgentShutdownAdd, 2);

		JPanel delayPanel = new JPanel();
		delayPanel.add(jTextFieldAgentOffDelay);
		delayPanel.add(jLabelAgentOffDelay2);
		optionPane.addObjectNewRow(delayPanel, 0, 2);
		optionPane.addObjectNoFill(jButtonAgentShutdownDel, 4, 2);

		optionPane.addObjectNewRow(jCheckBoxShutdownExeFile, 0, 4);
		optionPane.addObjectbyWidth(jButtonBrowse, 2);
		optionPane.addObjectNewRow(jTextFieldShutdownFile, 0, 6);
		optionPane.addObjectNewRow(jLabelAppOffDelay, 0, 3);
		optionPane.addObject(jTextFieldAppOffDelay);
		optionPane.addObject(jLabelAppOffDelay2);

		JPanel remoteShutdownPane = new JPanel(new BorderLayout(5, 5));
		remoteShutdownPane.setBorder(new GuiTitledBorder(mautil
				.getResourceMsg("DialogShutdownParameter")));
		remoteShutdownPane.add(scrollDownAgents, BorderLayout.CENTER);
		GridBagPanel shutdownButtonPane = new GridBagPanel();
		shutdownButtonPane.addObject(jButtonAdd);
		shutdownButtonPane.addObjectNewRow(jButtonModify);
		shutdownButtonPane.addObjectNewRow(jButtonDelete);
		remoteShutdownPane.add(shutdownButtonPane, BorderLayout.EAST);

		GridBagPanel alarmPane = new GridBagPanel();

		alarmPane.addObject(jLabelAlarmInterval);
		alarmPane.addObject(jTextFieldAlarmInterval);
		alarmPane.addObject(jLabelAlarmInterval2);
		alarmPane.addObjectNewRow(jLabelAlarmDelay);
		alarmPane.addObject(jTextFieldAlarmDelay);
		alarmPane.addObject(jLabelAlarmDelay2);

		JPanel alarmPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		alarmPanel2.setBorder(new GuiTitledBorder(mautil
				.getResourceMsg("DialogAlarmParameter")));
		alarmPanel2.add(alarmPane);

		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.add(optionPane, BorderLayout.NORTH);
		panel.add(remoteShutdownPane, BorderLayout.CENTER);
		panel.add(alarmPanel2, BorderLayout.SOUTH);

		JPanel pane2 = new JPanel();
		pane2.add(jButtonOK);
		pane2.add(jButtonCancel);

		jPanel1.setLayout(new BorderLayout(5,5));
		jPanel1.add(panel, BorderLayout.CENTER);
		jPanel1.add(pane2, BorderLayout.SOUTH);
		this.getContentPane().add(jPanel1, null);
	}
	
	/**
	 * Adds nothing in this class; because it is protected, a subclass override can insert
	 * remaining-time controls at this point of the option grid.
	 */
	protected void addRemainingTimeComponents(GridBagPanel optionPane) {
		
	}

	/**
	 * Adds nothing in this class; an override can place load-segment controls here, between the
	 * UPS-off delay row and the remote-shutdown row.
	 */
	protected void addSegmentComponents(GridBagPanel pane) {
	}

	/**
	 * Overridden so we can exit when window is closed
	 */
	protected void processWindowEvent(WindowEvent e) {
		// Closing through the window frame also goes through cancel, so it behaves like Cancel and
		// discards edits.
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	/**
	 * Close the dialog
	 */
	void cancel() {
		// Disposing releases the dialog without writing anything; all saving happens in the OK
		// handler before it calls cancel.
		System.gc();
		this.dispose();
	}

	/**
	 * Close the dialog on a button event
	 */
	public void actionPerformed(ActionEvent e) {
		// Only events from the Cancel button are handled here.
		if (e.getSource() == jButtonCancel) {
			cancel();
		}
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel();
	}

	/**
	 * Commits all settings. First the selected UPS's UI values go into the cache, and
	 * saveShutdownParameter writes every cached UPS. Next each global field is parsed, converted
	 * from minutes, clamped with a warning and written only if it differs from the stored value.
	 * The allow list, the flags and the remote-shutdown rows with their count follow, then the
	 * config is written locally or remotely and the dialog closes.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		String text;
		
		// Skipped when there are no ports, since checkShutdownParameter would map a combo
		// selection that does not exist.
		if (jComboBoxPort1.getItemCount() > 0) {
			checkShutdownParameter(oldselPortIndex, oldselUPSIndex);
		}
		saveShutdownParameter();
		
		// Unparseable text falls back to 1 minute with a warning, and the result in seconds is
		// clamped to 60..3600. For example, "90" gives 5400, which is capped to 3600 with the
		// over-range message, and "0" gives 0, which is raised to 60.
		text = jTextFieldAppOffDelay.getText();
		int tmpInt;
		try {
			tmpInt = Integer.parseInt(text);
		}
		catch (NumberFormatException nfe) {
			tmpInt = 1;
			String message = jLabelAppOffDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange2");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		tmpInt = tmpInt * 60;
		if (tmpInt > 3600) {
			tmpInt = 3600;
			String message = jLabelAppOffDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(1);
			message += " ~ ";
			message += String.valueOf(60);
			message += jLabelAppOffDelay2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange3");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		else if (tmpInt < 60) {
			tmpInt = 60;
			String message = jLabelAppOffDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(1);
			message += " ~ ";
			message += String.valueOf(60);
			message += jLabelAppOffDelay2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange4");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		// The value is written only when it changed, so unchanged settings leave the stored value
		// untouched.
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 236, -1,
				viewBuffer)) {
			mautil.masetData(Manager2.osName, 236, tmpInt, "",
					-1L, viewBuffer);
		}

		// Same parsing, scaling and 60..3600 clamp as above, with 1 minute as the fallback.
		text = jTextFieldAlarmInterval.getText();
		try {
			tmpInt = Integer.parseInt(text);
		}
		catch (NumberFormatException nfe) {
			tmpInt = 1;
			String message = jLabelAlarmInterval.getText()
					+ mautil.magetResourceMsg("Warn_OutRange2");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		tmpInt = tmpInt * 60;
		if (tmpInt > 3600) {
			tmpInt = 3600;
			String message = jLabelAlarmInterval.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(1);
			message += " ~ ";
			message += String.valueOf(60);
			message += jLabelAlarmInterval2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange3");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		else if (tmpInt < 60) {
			tmpInt = 60;
			String message = jLabelAlarmInterval.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(1);
			message += " ~ ";
			message += String.valueOf(60);
			message += jLabelAlarmInterval2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange4");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 211, -1,
				viewBuffer)) {
			mautil.masetData(Manager2.osName, 211, tmpInt, "",
					-1L, viewBuffer);
		}

		// Same pattern, with a fallback of 10 minutes.
		text = jTextFieldAlarmDelay.getText();
		try {
			tmpInt = Integer.parseInt(text);
		}
		catch (NumberFormatException nfe) {
			tmpInt = 10;
			String message = jLabelAlarmDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange2");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		tmpInt = tmpInt * 60;
		if (tmpInt > 3600) {
			tmpInt = 3600;
			String message = jLabelAlarmDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(1);
			message += " ~ ";
			message += String.valueOf(60);
			message += jLabelAlarmDelay2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange3");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		else if (tmpInt < 60) {
			tmpInt = 60;
			String message = jLabelAlarmDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(1);
			message += " ~ ";
			message += String.valueOf(60);
			message += jLabelAlarmDelay2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange4");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 212, -1,
				viewBuffer)) {
			mautil.masetData(Manager2.osName, 212, tmpInt, "",
					-1L, viewBuffer);
		}

		// Fallback 0 and a wider range of 0..259200 seconds, that is 0..4320 minutes; for example,
		// 5000 becomes 300000 and is capped.
		text = jTextFieldAgentOffDelay.getText();
		try {
			tmpInt = Integer.parseInt(text);
		}
		catch (NumberFormatException nfe) {
			tmpInt = 0;
			String message = jLabelAgentOffDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange2");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		tmpInt = tmpInt * 60;
		if (tmpInt > 259200) {
			tmpInt = 259200;
			String message = jLabelAgentOffDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(0";
			message += " ~ ";
			message += String.valueOf(4320);
			message += jLabelAgentOffDelay2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange3");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		else if (tmpInt < 0) {
			tmpInt = 0;
			String message = jLabelAgentOffDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(0";
			message += " ~ ";
			message += String.valueOf(4320);
			message += jLabelAgentOffDelay2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange4");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 210, -1,
				viewBuffer)) {
			mautil.masetData(Manager2.osName, 210, tmpInt, "",
					-1L, viewBuffer);
		}

		// Joins the allow list with a space after each entry, the format the constructor splits;
		// it is written every time, even if unchanged.
		text = "";
		for (int ii = 0; ii < sAllowShutdownAgentList.length; ii++) {
			text += sAllowShutdownAgentList[ii];
			text += " ";
		}
		mautil.masetData(Manager2.osName, 299, -1, text, -1L,
				viewBuffer);

		// Checkbox states are saved as 1 or 0, again only when they differ from the stored value.
		if (jCheckBoxShutdownExeFile.isSelected()) {
			tmpInt = 1;
		}
		else {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 262, -1,
				viewBuffer)) {
			mautil.masetData(Manager2.osName, 262, tmpInt, "",
					-1L, viewBuffer);
		}
		text = jTextFieldShutdownFile.getText();
		if (!text.equals(mautil.magetDataString(Manager2.osName, 235, -1,
				viewBuffer))) {
			mautil.masetData(Manager2.osName, 235, -1, text, -1L,
					viewBuffer);
		}

		if (jCheckBoxShutdownByOther.isSelected()) {
			tmpInt = 1;
		}
		else
			tmpInt = 0;
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 263, -1,
				viewBuffer)) {
			mautil.masetData(Manager2.osName, 263, tmpInt, "",
					-1L, viewBuffer);
		}

		if (!text.equals(mautil.magetDataString(Manager2.osName, 264, -1,
				viewBuffer))) {
			mautil.masetData(Manager2.osName, 264, -1, text, -1L,
					viewBuffer);
		}
		
		// The system type is saved as 1 for the second radio button and 0 for the first, matching
		// how the constructor reads key 204.
		if (jRadioButtonSysType2.isSelected()) {
			tmpInt = 1;
		}
		else {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 204, -1,
				viewBuffer)) {
			mautil.masetData(Manager2.osName, 204, tmpInt, "",
					-1L, viewBuffer);
		}

		// Rebuilds the remote-shutdown entries from the table text. A row containing the
		// BeShutdown1 text becomes type 0, with the text before it as the name. A row containing
		// the Onbattery text becomes type 1, and the digits between that text and the Minute text
		// are parsed as minutes. Rows matching neither are dropped.
		int count = 0;
		int first = 0;
		int second = 0;
		String sBeShutdown = mautil
				.magetResourceMsg("DialogSettingsBeShutdown1");
		String sOnBattery = mautil.magetResourceMsg("DialogSettingsOnbattery");
		String sMin = mautil.magetResourceMsg("DialogSettingsMinute");
		for (int i = 0; i < data1.length; i++) {
			String message = data1[i][0].toString();
			if (message.indexOf(sBeShutdown, 0) != -1) {
				first = message.indexOf(sBeShutdown, 0);
				// count is the storage position, separate from the table row i, so dropped rows
				// leave no gaps in the stored entries.
				mautil.masetData(Manager2.osName, 220, 0, "", count,
						viewBuffer);
				text = message.substring(0, first);
				mautil.masetData(Manager2.osName, 222, -1, text, count,
						viewBuffer);
				mautil.masetData(Manager2.osName, 223, -1, data1[i][1]
						.toString(), count, viewBuffer);
				count++;
			}
			else if (message.indexOf(sOnBattery, 0) != -1) {
				first = message.indexOf(sOnBattery, 0);
				// The Minute text is searched only after the Onbattery text. For example, name +
				// Onbattery + "5" + Minute yields that name, type 1 and 5 minutes.
				second = message.indexOf(sMin, first + 1);
				if (first != -1 && second != -1) {
					mautil.masetData(Manager2.osName, 220, 1, "", count,
							viewBuffer);
					text = message.substring(0, first);
					mautil.masetData(Manager2.osName, 222, -1, text, count,
							viewBuffer);
					text = message.substring(first + sOnBattery.length(), second);
					try {
						tmpInt = Integer.parseInt(text);
					}
					catch (Exception ee) {
						// A row whose minutes do not parse is skipped without advancing count, so
						// the next kept row is written at the same position.
						continue;
					}
					mautil.masetData(Manager2.osName, 221, tmpInt, "",
							count, viewBuffer);
					mautil.masetData(Manager2.osName, 223, -1, data1[i][1]
							.toString(), count, viewBuffer);
					count++;
				}
			}
		}
		// The final count is stored last, so only the first count positions are taken as entries.
		mautil.masetData(Manager2.osName, 219, count, "", -1L, viewBuffer);

		// A remote view pushes the group data and writes the remote config through masnmputil; the
		// local view sets key 116 to 7 before writing its config file.
		if (viewBuffer != 0) {
			new masnmputil().masetRemoteGroupData(3, -1);
			masnmputil.masetsusWriteCFG();
		}
		else {
			// 寫CFG檔案
			mautil.masetData(Manager2.osName, 116, 7, "", -1L, viewBuffer);
			new mautil().maWriteCFG(Manager2.osName);
		}
		
		if(!disabledUPS.equals("")) {
			JOptionPane.showMessageDialog(this, disabledUPS + mautil.magetResourceMsg("UPSNotAcceptSetting"),
					SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		cancel();
	}
	
	/**
	 * Copies the UI into the cache for the given combo indexes, mapping the port through
	 * portIndexArray. It must run before the combos move to another UPS and before saving, or the
	 * last edits are lost. Each getter may show a warning dialog when it has to correct a value.
	 */
	protected void checkShutdownParameter(int selPortIndex, int selUPSIndex) {
		int portIndex = portIndexArray[selPortIndex];
		int upsIndex = selUPSIndex;
		iBackupTime[portIndex][upsIndex] = getBackupTimeFromUI();
		isShutdownACFail[portIndex][upsIndex] = getEnableBackupTimeShutdownFromUI();
		iUPSOffDelay[portIndex][upsIndex] = getUPSOffDelayFromUI();
		iBatteryLowShutdown[portIndex][upsIndex] = getBatteryLowShutdownFromUI();
		iShutdownSystem[portIndex][upsIndex] = getShutdownSystemFromUI();
	}
	
	/**
	 * Returns the backup time in seconds: the minutes field times 60, clamped to 0..259200, plus
	 * the seconds field clamped to 0..59. For example, 5 and 30 give 300 + 30 = 330, and
	 * unparseable minutes with 30 seconds give 600 + 30 plus a warning.
	 */
	protected int getBackupTimeFromUI() {
		String text = jTextFieldShutdownTime.getText();
        int tmpInt;
		try {
			tmpInt = Integer.parseInt(text);
		}
		catch (NumberFormatException nfe) {
			tmpInt = 10;
			String message = checkBoxBackupTime.getText()
					+ mautil.magetResourceMsg("Warn_OutRange2");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		tmpInt = tmpInt * 60;
		if (tmpInt > 259200) {
			tmpInt = 259200;
			String message = checkBoxBackupTime.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(0);
			message += " ~ ";
			message += String.valueOf(4320);
			message += jLabelShutdownTime2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange3");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		else if (tmpInt < 0) {
			tmpInt = 0;
			String message = checkBoxBackupTime.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(0);
			message += " ~ ";
			message += String.valueOf(4320);
			message += jLabelShutdownTime2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange4");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		int tmpIntMin = tmpInt;

		text = jTextFieldShutdownTime2.getText();
		try {
			tmpInt = Integer.parseInt(text);
		}
		catch (NumberFormatException nfe) {
			tmpInt = 59;
			String message = checkBoxBackupTime.getText()
					+ mautil.magetResourceMsg("Warn_OutRange2");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);

		}
		if (tmpInt > 59) {
			tmpInt = 59;
			String message = checkBoxBackupTime.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(0);
			message += " ~";
			message += "59 ";
			message += jLabelShutdownTime3.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange3");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		else if (tmpInt < 0) {
			tmpInt = 0;
			String message = checkBoxBackupTime.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(0";
			message += " ~ ";
			message += "59";
			message += jLabelShutdownTime3.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange4");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		return tmpIntMin + tmpInt;
	}
	
	/**
	 * Returns 1 when checked and 0 otherwise, the same encoding that setEnableBackupTimeUI tests
	 * for.
	 */
	protected int getEnableBackupTimeShutdownFromUI() {
		if (checkBoxBackupTime.isSelected()) {
			return 1;
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Returns 1 or 0 from the battery-low checkbox; setBatteryLowShutdownUI reverses it.
	 */
	protected int getBatteryLowShutdownFromUI() {
		if (jCheckBoxBatteryLowShutdown.isSelected()) {
			return 1;
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Returns 1 or 0 from the system-shutdown checkbox; setShutdownSystemUI reverses it.
	 */
	protected int getShutdownSystemFromUI() {
		if (jCheckBoxSysDownByUPS.isSelected()) {
			return 1;
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Returns the UPS-off delay in seconds, clamped to 60..5940 (1..99 minutes), with a 2-minute
	 * fallback. When system shutdown and the shutdown file are both on, the delay must exceed the
	 * application-off delay: a UPS delay of 2 minutes with an application delay of 5 gives 2 <= 5,
	 * so it becomes (5 + 1) * 60 = 360 with a warning.
	 */
	protected int getUPSOffDelayFromUI() {
		String text = jTextFieldUPSOffDelay.getText();
        int tmpInt;
		try {
			tmpInt = Integer.parseInt(text);
		}
		catch (NumberFormatException nfe) {
			tmpInt = 2;
			String message = jLabelUPSOffDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange2");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		tmpInt = tmpInt * 60;
		if (tmpInt > 5940) {
			tmpInt = 5940;
			String message = jLabelUPSOffDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(1);
			message += " ~ ";
			message += String.valueOf(99);
			message += jLabelUPSOffDelay2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange3");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		else if (tmpInt < 60) {
			tmpInt = 60;
			String message = jLabelUPSOffDelay.getText()
					+ mautil.magetResourceMsg("Warn_OutRange1");
			message += "(";
			message += String.valueOf(1);
			message += " ~ ";
			message += String.valueOf(99);
			message += jLabelUPSOffDelay2.getText();
			message += ").";
			message += mautil.magetResourceMsg("Warn_OutRange4");
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		if (jCheckBoxSysDownByUPS.isSelected() && jCheckBoxShutdownExeFile.isSelected()) {
			text = jTextFieldAppOffDelay.getText();
			int tmpIntAppShutdownTime;
			try {
				tmpIntAppShutdownTime = Integer.parseInt(text);
			}
			catch (NumberFormatException nfe) {
				tmpIntAppShutdownTime = 1;
				String message = jLabelAppOffDelay.getText()
						+ mautil.magetResourceMsg("Warn_OutRange2");
				JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
						JOptionPane.WARNING_MESSAGE);
				// Rewrites the application field as 1, so the OK handler later reads the same
				// fallback value without a parse error.
				jTextFieldAppOffDelay.setText(String.valueOf(tmpIntAppShutdownTime));
			}
			if (tmpInt / 60 <= tmpIntAppShutdownTime) {
				tmpInt = (tmpIntAppShutdownTime + 1) * 60;
				JOptionPane.showMessageDialog(this,
						mautil.magetResourceMsg("Dialog_Setting_ShutdownSystemTime_OutRange"),
						SVersionClass.getProductName(),
						JOptionPane.WARNING_MESSAGE);
			}
		}
		return tmpInt;
	}

	/**
	 * Opens the add-agent dialog modally over this one; its result is read from the static
	 * AllowagentIP. The field is cleared first, so an empty value after the dialog returns means
	 * there is nothing to add.
	 */
	void jButtonAgentShutdownAdd_actionPerformed(ActionEvent e) {
		AllowagentIP = "";
		Dialog_AddAgentIP dlg1 = new Dialog_AddAgentIP(Manager2.f, 1);
		Dimension dlgSize1 = dlg1.getPreferredSize();
		Dimension frmSize1 = this.getSize();
		Point loc1 = this.getLocation();
		// Centres the child over this dialog: with a width of 680 at x 100 and a child 300 wide, x
		// is (680 - 300) / 2 + 100 = 290.
		dlg1.setLocation((frmSize1.width - dlgSize1.width) / 2 + loc1.x,
				(frmSize1.height - dlgSize1.height) / 2 + loc1.y);
		dlg1.setModal(true);
		dlg1.show();

		// A duplicate is rejected with a warning. Otherwise the array is copied one longer and the
		// new entry appended, and updateUI makes the list re-read its model.
		if (!AllowagentIP.equals("")) {
			for (int i = 0; i < sAllowShutdownAgentList.length; i++) {
				if (AllowagentIP.equals(sAllowShutdownAgentList[i])) {
					String message = mautil
							.magetResourceMsg("DialogSettingsAgentExistWarn");
					JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
							JOptionPane.WARNING_MESSAGE);
					return;
				}
			}

			String[] sTempList = new String[sAllowShutdownAgentList.length + 1];
			int i = 0;
			for (i = 0; i < sAllowShutdownAgentList.length; i++) {
				sTempList[i] = sAllowShutdownAgentList[i];
			}
			sTempList[i] = AllowagentIP;
			sAllowShutdownAgentList = sTempList;

			jListAllowShutdownAgents.updateUI();
		}
	}

	/**
	 * Removes the selected entry by copying the entries before and after it into an array one
	 * shorter; no selection (-1) or an index past the end leaves the list unchanged.
	 */
	void jButtonAgentShutdownDel_actionPerformed(ActionEvent e) {
		String[] sTempList = new String[] { "" };
		int tmpInt = jListAllowShutdownAgents.getSelectedIndex();
		if (tmpInt < 0 || tmpInt >= sAllowShutdownAgentList.length) {
			return;
		}
		else {
			sTempList = new String[sAllowShutdownAgentList.length - 1];
			int i = 0;
			for (i = 0; i < tmpInt; i++) {
				sTempList[i] = sAllowShutdownAgentList[i];
			}
			for (i = tmpInt + 1; i < sAllowShutdownAgentList.length; i++) {
				sTempList[i - 1] = sAllowShutdownAgentList[i];
			}
			sAllowShutdownAgentList = sTempList;

			jListAllowShutdownAgents.updateUI();
		}
	}

	/**
	 * Picks one of two add dialogs based on a Products flag. After the modal child returns, a
	 * non-empty static sAgentIP appends a row built from sCondition and sAgentIP; an empty one
	 * adds nothing.
	 */
	void jButtonAdd_actionPerformed(ActionEvent e) {
		Dialog_AddShutdownAgent dlg1;
		if (Products.useDellId()) {
			dlg1 = new Dialog_AddShutdownAgentDell(Manager2.f, false);
		}
		else {
			dlg1 = new Dialog_AddShutdownAgent(Manager2.f, false);
		}
		Dimension dlgSize1 = dlg1.getPreferredSize();
		Dimension frmSize1 = this.getSize();
		Point loc1 = this.getLocation();
		dlg1.setLocation((frmSize1.width - dlgSize1.width) / 2 + loc1.x,
				(frmSize1.height - dlgSize1.height) / 2 + loc1.y);
		dlg1.setModal(true);
		dlg1.show();

		if (!sAgentIP.equals("")) {
			addTable1(sCondition, sAgentIP);
			jtableDownAgents.updateUI();
		}

	}

	/**
	 * Seeds the static sCondition and sAgentIP from the selected row and opens the child in edit
	 * mode (true). On return, non-empty results are written back into the same row; with no
	 * selection the method returns at once.
	 */
	void jButtonModify_actionPerformed(ActionEvent e) {
		int j = jtableDownAgents.getSelectedRow();
		if (j < 0 || j >= data1.length) {
			return;
		}

		int rowIndex = j;
		sCondition = String.valueOf(data1[j][0]);
		sAgentIP = String.valueOf(data1[j][1]);

		Dialog_AddShutdownAgent dlg1;
		if (Products.useDellId()) {
			dlg1 = new Dialog_AddShutdownAgentDell(Manager2.f, true);
		}
		else {
			dlg1 = new Dialog_AddShutdownAgent(Manager2.f, true);
		}
		Dimension dlgSize1 = dlg1.getPreferredSize();
		Dimension frmSize1 = this.getSize();
		Point loc1 = this.getLocation();
		dlg1.setLocation((frmSize1.width - dlgSize1.width) / 2 + loc1.x,
				(frmSize1.height - dlgSize1.height) / 2 + loc1.y);
		dlg1.setModal(true);
		dlg1.show();

		if (!sAgentIP.equals("")) {
			data1[rowIndex][0] = sCondition;
			data1[rowIndex][1] = sAgentIP;
			jtableDownAgents.updateUI();
		}
	}

	/**
	 * Deletes the selected row by building an array one shorter and copying the rows before and
	 * after it; the model reads data1, so replacing it and calling updateUI refreshes the table.
	 */
	void jButtonDelete_actionPerformed(ActionEvent e) {
		String[] sTempList = new String[] { "" };
		int tmpInt = jtableDownAgents.getSelectedRow();
		if (tmpInt < 0 || tmpInt >= data1.length) {
			return;
		}

		Object[][] datatmp = new Object[data1.length - 1][names1.length];
		int m = 0;
		int i = 0;
		for (i = 0; i < tmpInt; i++) {
			for (int l = 0; l < names1.length; l++) {
				datatmp[i][l] = data1[i][l];
			}
		}
		for (i = tmpInt + 1; i < data1.length; i++) {
			for (int l = 0; l < names1.length; l++) {
				datatmp[i - 1][l] = data1[i][l];
			}
		}
		data1 = datatmp;
		jtableDownAgents.updateUI();
	}

	/**
	 * Turns the scroll bar into a spinner. The bar position is compared with the value remembered
	 * last time, one step is applied to the field value within 0..4320, and the bar is moved back
	 * onto the new value. The setValue call fires this handler again, but the position then equals
	 * scrollBarValueDown, so that pass changes nothing. For example, a field of 10 with the bar
	 * moved to 11 gives 11; unparseable text counts as 10.
	 */
	void jScrollBarShutdownTime_adjustmentValueChanged(AdjustmentEvent e) {
		String text;
        int value;
		try {
			value = Integer.parseInt(jTextFieldShutdownTime.getText());
		}
		catch (NumberFormatException nfe) {
			value = 10;
		}
		int tmpInt = jScrollBarShutdownTime.getValue();
		if (tmpInt > scrollBarValueDown) {
			value++;
			if (value > 4320) {
				value = 4320;
			}
		}
		else if (tmpInt < scrollBarValueDown) {
			value--;
			if (value < 0) {
				value = 0;
			}
		}
		text = String.valueOf(value);
		jTextFieldShutdownTime.setText(text);
		scrollBarValueDown = value;
		jScrollBarShutdownTime.setValue(value);
	}

	/**
	 * Same spinner for the seconds, kept within 0..59; unparseable text counts as 59.
	 */
	void jScrollBarShutdownTime2_adjustmentValueChanged(AdjustmentEvent e) {
		String text;
        int value;
		try {
			value = Integer.parseInt(jTextFieldShutdownTime2.getText());
		}
		catch (NumberFormatException nfe) {
			value = 59;
		}
		int tmpInt = jScrollBarShutdownTime2.getValue();
		if (tmpInt > scrollBarValueDown2) {
			value++;
			if (value > 59) {
				value = 59;
			}
		}
		else if (tmpInt < scrollBarValueDown2) {
			value--;
			if (value < 0) {
				value = 0;
			}
		}
		text = String.valueOf(value);
		jTextFieldShutdownTime2.setText(text);
		scrollBarValueDown2 = value;
		jScrollBarShutdownTime2.setValue(value);
	}

	/**
	 * Same spinner for the application-off delay, kept within 1..60 minutes, with 1 as the
	 * fallback.
	 */
	void jScrollBarAppOffDelay_adjustmentValueChanged(AdjustmentEvent e) {
		String text;
		int value;
		try {
			value = Integer.parseInt(jTextFieldAppOffDelay.getText());
		}
		catch (NumberFormatException nfe) {
			value = 1;
		}
		int tmpInt = jScrollBarAppOffDelay.getValue();
		if (tmpInt > scrollBarValueAppOff) {
			value++;
			if (value > 60) {
				value = 60;
			}
		}
		else if (tmpInt < scrollBarValueAppOff) {
			value--;
			if (value < 1) {
				value = 1;
			}
		}
		text = String.valueOf(value);
		jTextFieldAppOffDelay.setText(text);
		scrollBarValueAppOff = value;
		jScrollBarAppOffDelay.setValue(value);
	}

	/**
	 * Same spinner for the UPS-off delay, kept within 1..99 minutes, with 2 as the fallback,
	 * matching the clamp in getUPSOffDelayFromUI.
	 */
	void jScrollBarUPSOffDelay_adjustmentValueChanged(AdjustmentEvent e) {
		String text;
		int value;
		try {
			value = Integer.parseInt(jTextFieldUPSOffDelay.getText());
		}
		catch (NumberFormatException nfe) {
			value = 2;
		}
		int tmpInt = jScrollBarUPSOffDelay.getValue();
		if (tmpInt > scrollBarValueUPSOff) {
			value++;
			if (value > 99) {
				value = 99;
			}
		}
		else if (tmpInt < scrollBarValueUPSOff) {
			value--;
			if (value < 1) {
				value = 1;
			}
		}
		text = String.valueOf(value);
		jTextFieldUPSOffDelay.setText(text);
		scrollBarValueUPSOff = value;
		jScrollBarUPSOffDelay.setValue(value);
	}

	/**
	 * Same spinner for the alarm interval, kept within 1..60 minutes, with 1 as the fallback.
	 */
	void jScrollBarAlarmInterval_adjustmentValueChanged(AdjustmentEvent e) {
		String text;
		int value;
		try {
			value = Integer.parseInt(jTextFieldAlarmInterval.getText());
		}
		catch (NumberFormatException nfe) {
			value = 1;
		}
		int tmpInt = jScrollBarAlarmInterval.getValue();
		if (tmpInt > scrollBarValueAlarmInterval) {
			value++;
			if (value > 60) {
				value = 60;
			}
		}
		else if (tmpInt < scrollBarValueAlarmInterval) {
			value--;
			if (value < 1) {
				value = 1;
			}
		}
		text = String.valueOf(value);
		jTextFieldAlarmInterval.setText(text);
		scrollBarValueAlarmInterval = value;
		jScrollBarAlarmInterval.setValue(value);
	}

	/**
	 * Same spinner for the alarm delay, kept within 1..60 minutes, with 10 as the fallback.
	 */
	void jScrollBarAlarmDelay_adjustmentValueChanged(AdjustmentEvent e) {
		String text;
        int value;
		try {
			value = Integer.parseInt(jTextFieldAlarmDelay.getText());
		}
		catch (NumberFormatException nfe) {
			value = 10;
		}
		int tmpInt = jScrollBarAlarmDelay.getValue();
		if (tmpInt > scrollBarValueAlarmDelay) {
			value++;
			if (value > 60) {
				value = 60;
			}
		}
		else if (tmpInt < scrollBarValueAlarmDelay) {
			value--;
			if (value < 1) {
				value = 1;
			}
		}
		text = String.valueOf(value);
		jTextFieldAlarmDelay.setText(text);
		scrollBarValueAlarmDelay = value;
		jScrollBarAlarmDelay.setValue(value);
	}

	/**
	 * Same spinner for the remote-shutdown delay, kept within 0..4320 minutes, with 0 as the
	 * fallback.
	 */
	void jScrollBarAgentOffDelay_adjustmentValueChanged(AdjustmentEvent e) {
		String text;
        int value;
		try {
			value = Integer.parseInt(jTextFieldAgentOffDelay.getText());
		}
		catch (NumberFormatException nfe) {
			value = 0;
		}
		int tmpInt = jScrollBarAgentOffDelay.getValue();
		if (tmpInt > scrollBarValueAgentOffDelay) {
			value++;
			if (value > 4320) {
				value = 4320;
			}
		}
		else if (tmpInt < scrollBarValueAgentOffDelay) {
			value--;
			if (value < 0) {
				value = 0;
			}
		}
		text = String.valueOf(value);
		jTextFieldAgentOffDelay.setText(text);
		scrollBarValueAgentOffDelay = value;
		jScrollBarAgentOffDelay.setValue(value);
	}

	/**
	 * On Enter, rewrites the field with its value clamped to 0..4320, or 10 if it does not parse.
	 * Only the text changes; the bar's remembered value stays as it was, and the next scroll step
	 * starts from the text.
	 */
	void jTextFieldShutdownTime_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldShutdownTime.getText());
		}
		catch (NumberFormatException nfe) {
			values = 10;
			jTextFieldShutdownTime.setText(String.valueOf(values));
		}
		if (values > 4320) {
			values = 4320;
			jTextFieldShutdownTime.setText(String.valueOf(values));
		}
		else if (values < 0) {
			values = 0;
			jTextFieldShutdownTime.setText(String.valueOf(values));
		}
	}

	/**
	 * On Enter, clamps the seconds to 0..59, using 59 when the text does not parse.
	 */
	void jTextFieldShutdownTime2_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldShutdownTime2.getText());
		}
		catch (NumberFormatException nfe) {
			values = 59;
			jTextFieldShutdownTime2.setText(String.valueOf(values));
		}
		if (values > 59) {
			values = 59;
			jTextFieldShutdownTime2.setText(String.valueOf(values));
		}
		else if (values < 0) {
			values = 0;
			jTextFieldShutdownTime2.setText(String.valueOf(values));
		}
	}

	/**
	 * On Enter, clamps to 1..60, using 1 when the text does not parse.
	 */
	void jTextFieldAppOffDelay_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldAppOffDelay.getText());
		}
		catch (NumberFormatException nfe) {
			values = 1;
			jTextFieldAppOffDelay.setText(String.valueOf(values));
		}
		if (values > 60) {
			values = 60;
			jTextFieldAppOffDelay.setText(String.valueOf(values));
		}
		else if (values < 1) {
			values = 1;
			jTextFieldAppOffDelay.setText(String.valueOf(values));
		}
	}

	/**
	 * On Enter, clamps to 1..99, using 2 when the text does not parse.
	 */
	void jTextFieldUPSOffDelay_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldUPSOffDelay.getText());
		}
		catch (NumberFormatException nfe) {
			values = 2;
			jTextFieldUPSOffDelay.setText(String.valueOf(values));
		}
		if (values > 99) {
			values = 99;
			jTextFieldUPSOffDelay.setText(String.valueOf(values));
		}
		else if (values < 1) {
			values = 1;
			jTextFieldUPSOffDelay.setText(String.valueOf(values));
		}
	}

	/**
	 * On Enter, clamps to 1..60, using 1 when the text does not parse.
	 */
	void jTextFieldAlarmInterval_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldAlarmInterval.getText());
		}
		catch (NumberFormatException nfe) {
			values = 1;
			jTextFieldAlarmInterval.setText(String.valueOf(values));
		}
		if (values > 60) {
			values = 60;
			jTextFieldAlarmInterval.setText(String.valueOf(values));
		}
		else if (values < 1) {
			values = 1;
			jTextFieldAlarmInterval.setText(String.valueOf(values));
		}
	}

	/**
	 * On Enter, clamps to 1..60, using 10 when the text does not parse.
	 */
	void jTextFieldAlarmDelay_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldAlarmDelay.getText());
		}
		catch (NumberFormatException nfe) {
			values = 10;
			jTextFieldAlarmDelay.setText(String.valueOf(values));
		}
		if (values > 60) {
			values = 60;
			jTextFieldAlarmDelay.setText(String.valueOf(values));
		}
		else if (values < 1) {
			values = 1;
			jTextFieldAlarmDelay.setText(String.valueOf(values));
		}
	}

	/**
	 * On Enter, clamps to 0..4320, using 0 when the text does not parse.
	 */
	void jTextFieldAgentOffDelay_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldAgentOffDelay.getText());
		}
		catch (NumberFormatException nfe) {
			values = 0;
			jTextFieldAgentOffDelay.setText(String.valueOf(values));
		}
		if (values > 4320) {
			values = 4320;
			jTextFieldAgentOffDelay.setText(String.valueOf(values));
		}
		else if (values < 0) {
			values = 0;
			jTextFieldAgentOffDelay.setText(String.valueOf(values));
		}
	}

	/**
	 * Opens a load dialog in the directory stored under key 124. When the user cancels, getFile
	 * returns null and the concatenated path contains "null", so the field is left unchanged; any
	 * exception is swallowed.
	 */
	void jButtonBrowse_actionPerformed(ActionEvent e) {
		try {
			FileDialog fd = new FileDialog(Manager2.f, mautil.magetResourceMsg("DialogFileDialog"),
					FileDialog.LOAD);
			fd.setDirectory(mautil.magetDataString(Manager2.osName, 124,
					-1, viewBuffer));
			fd.show();
			String filename = fd.getDirectory() + fd.getFile();
			if (filename.indexOf("null") == -1) {
				jTextFieldShutdownFile.setText(filename);
			}
		}
		catch (Exception ee) {
		}

	}

	/**
	 * Mirrors the constructor's enabling and greying of the file controls; browse is re-enabled
	 * only for the local view.
	 */
	void jCheckBoxShutdownExeFile_actionPerformed(ActionEvent e) {
		if (jCheckBoxShutdownExeFile.isSelected()) {
			jTextFieldShutdownFile.setEnabled(true);
			jTextFieldShutdownFile.setBackground(SystemColor.white);
			jLabelAppOffDelay.setForeground(SystemColor.black);
			jLabelAppOffDelay2.setForeground(SystemColor.black);
			jTextFieldAppOffDelay.setBackground(Color.white);
			jTextFieldAppOffDelay.setEnabled(true);
			jScrollBarAppOffDelay.setEnabled(true);
			if(viewBuffer == 0) {
				jButtonBrowse.setEnabled(true);
			}
		}
		else {
			jTextFieldShutdownFile.setEnabled(false);
			jTextFieldShutdownFile.setBackground(SystemColor.menu);
			jButtonBrowse.setEnabled(false);
			jTextFieldAppOffDelay.setEnabled(false);
			jScrollBarAppOffDelay.setEnabled(false);
			jLabelAppOffDelay.setForeground(Color.gray);
			jLabelAppOffDelay2.setForeground(Color.gray);
			jTextFieldAppOffDelay.setBackground(SystemColor.menu);
		}
	}

	/**
	 * Enables or greys the minutes and seconds fields and their bars; setEnableBackupTimeUI sets
	 * the same state per UPS.
	 */
	private void checkBoxBackupTime_actionPerformed(ActionEvent e) {
		if (checkBoxBackupTime.isSelected()) {
			jTextFieldShutdownTime.setEnabled(true);
			jTextFieldShutdownTime.setBackground(SystemColor.white);
			jTextFieldShutdownTime2.setEnabled(true);
			jTextFieldShutdownTime2.setBackground(SystemColor.white);
			jLabelShutdownTime2.setForeground(SystemColor.black);
			jLabelShutdownTime3.setForeground(SystemColor.black);
			jScrollBarShutdownTime.setEnabled(true);
			jScrollBarShutdownTime2.setEnabled(true);
		}
		else {
			jTextFieldShutdownTime.setEnabled(false);
			jTextFieldShutdownTime.setBackground(SystemColor.menu);
			jTextFieldShutdownTime2.setEnabled(false);
			jTextFieldShutdownTime2.setBackground(SystemColor.menu);
			jLabelShutdownTime2.setForeground(Color.gray);
			jLabelShutdownTime3.setForeground(Color.gray);
			jScrollBarShutdownTime.setEnabled(false);
			jScrollBarShutdownTime2.setEnabled(false);
		}
	}

	/**
	 * Enables the agent list buttons and the delay field only while remote shutdown is allowed.
	 */
	void jCheckBoxShutdownByOther_actionPerformed(ActionEvent e) {
		if (jCheckBoxShutdownByOther.isSelected()) {
			jTextFieldAgentOffDelay.setEnabled(true);
			jScrollBarAgentOffDelay.setEnabled(true);
			jLabelAgentOffDelay.setForeground(Color.black);
			jLabelAgentOffDelay2.setForeground(Color.black);

			jButtonAgentShutdownAdd.setEnabled(true);
			jButtonAgentShutdownDel.setEnabled(true);
			jTextFieldAgentOffDelay.setBackground(Color.white);
		}
		else {
			jTextFieldAgentOffDelay.setEnabled(false);
			jScrollBarAgentOffDelay.setEnabled(false);
			jLabelAgentOffDelay.setForeground(Color.gray);
			jLabelAgentOffDelay2.setForeground(Color.gray);

			jButtonAgentShutdownAdd.setEnabled(false);
			jButtonAgentShutdownDel.setEnabled(false);

			jTextFieldAgentOffDelay.setBackground(SystemColor.menu);
		}
	}

	void addAgentList(String agent) {
		String[] tmpList = new String[agentNo + 1];
		for (int i = 0; i < agentNo; i++) {
			tmpList[i] = agentList[i];
		}
		tmpList[agentNo] = agent;
		agentNo++;
	}

	JCheckBox jCheckBoxShutdownExeFile = new SCheckBox(mautil
			.getResourceMsg("DialogShutdownFile"));

	JTextField jTextFieldShutdownFile = new STextField(80);

	JLabel jLabelShutdownParameter = new JLabel();

	JLabel jLabelAlarmParameter = new JLabel();

	JCheckBox jCheckBoxBatteryLowShutdown = new SCheckBox(mautil
			.getResourceMsg("DialogBatteryLowShutdown"));

	JCheckBox jCheckBoxShutdownByOther = new SCheckBox(mautil
			.getResourceMsg("DialogShutdownByAgent"));

	JLabel jLabelPopupMessagesSpace = new JLabel();

	JButton jButtonBrowse = new SButton();

	JButton jButtonAdd = new SButton();

	JButton jButtonModify = new SButton();

	JButton jButtonDelete = new SButton();

	JLabel jLabelRemoteDownSpace = new JLabel();

	int agentNo = 0;

	String[] agentList = new String[] { "" };

	JCheckBox checkBoxRemainingMin = new SCheckBox(mautil.getResourceMsg("ShutdownOnRemainingTime"));
	
	JTextField fieldRemainingMin = new SNumericField(4, 0, 4320);
	
	JLabel labelRemainMin = new JLabel(mautil
			.getResourceMsg("DialogMin"));

	JTextField fieldRemainingSec = new SNumericField(2, 0, 59);

	JLabel labelRemainSec = new JLabel(mautil.getResourceMsg("ShutdownOnRemainingTime2"));
	
	int viewBuffer;
	
	protected Map snmpShutdownParas;
	protected Map keyNames = new TreeMap();
	
	protected final String PORT_SNMP = "SNMP";
	
	JButton buttonRedundantSet = new SButton();
	
	JLabel labelPoweredBy = new JLabel(mautil.getResourceMsg("PoweredBy"));
	
	private final StringBuffer[] segments = new StringBuffer[]{
			new StringBuffer("Load Segment1"),
			new StringBuffer("Load Segment2")
		};
	
	JComboBox comboBoxSegments = new SComboBox(segments);
	
	/**
	 * The list keeps single selection, which jButtonAgentShutdownDel relies on when it reads
	 * getSelectedIndex.
	 */
	public JScrollPane createAllowShutdownList() {
		// list model backed by sAllowShutdownAgentList
		ListModel dataModel = new DialogSettingsClosure21(this);

		jListAllowShutdownAgents = new JList(dataModel);
		jListAllowShutdownAgents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jListAllowShutdownAgents.setAutoscrolls(true);
		JScrollPane scrollPane2 = new JScrollPane(jListAllowShutdownAgents);
		return scrollPane2;
	}

	JLabel jLabelRemoteDownGroup = new JLabel();

	String[] names1 = new String[] { mautil
			.magetResourceMsg("DialogShutdownParameter"),
			mautil.magetResourceMsg("RemoteDownTable_ColumnName2"), };

	Object[][] data1 = new Object[][] {};

	JTable jtableDownAgents = new JTable();

	JScrollPane scrollDownAgents = new JScrollPane();

	/**
	 * Columns are looked up by their header text, so the names passed here must equal those in
	 * names1. Widths of 320 and 220 with auto-resize off let the table scroll sideways.
	 */
	public JScrollPane createTable1() {
		// table model backed by names1 and data1
		TableModel dataModel = new DialogSettingsClosure20(this);

		jtableDownAgents = new JTable(dataModel);
		jtableDownAgents.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumn timeColumn = jtableDownAgents.getColumn(mautil
				.magetResourceMsg("DialogShutdownParameter"));
		timeColumn.setPreferredWidth(320);
		TableColumn agentColumn = jtableDownAgents.getColumn(mautil
				.magetResourceMsg("RemoteDownTable_ColumnName2"));
		agentColumn.setPreferredWidth(220);

		jtableDownAgents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jtableDownAgents.setRowHeight(20);
		jtableDownAgents.setBackground(SystemColor.menu);
		scrollDownAgents = new JScrollPane(jtableDownAgents);
		return scrollDownAgents;
	}

	/**
	 * Appends one row by copying data1 into an array one longer. The cells are wrapped as
	 * StringBuffer, which the OK handler turns back into text with toString. It does not refresh
	 * the view; the button handlers call updateUI afterwards.
	 */
	void addTable1(String itemName, String itemValue) {
		Object[][] datatmp = new Object[data1.length + 1][names1.length];
		int m = 0;
		for (int i = 0; i < data1.length; i++) {
			for (int l = 0; l < names1.length; l++) {
				datatmp[i][l] = data1[i][l];
			}
		}
		datatmp[data1.length][0] = new StringBuffer(itemName);
		datatmp[data1.length][1] = new StringBuffer(itemValue);
		data1 = datatmp;
	}

	/**
	 * Rebuilds the UPS combo for the newly selected port. Each item is the model text plus the
	 * address in two-digit hex in brackets: address 10 gives "(0A)" and 200 gives "(C8)". When the
	 * port's protocol value is 9, only the first unit is listed, with 999, which falls outside
	 * 0..255 and so gets no suffix. Indexes outside 0..4 leave the combo untouched, while pack
	 * always runs to fit the new item widths.
	 */
	protected void jComboBoxPort1_actionPerformed(ActionEvent e) {
		String tmpString;
		int upsNo = 0;
		int portIndex = 0;
		int tmpInt = jComboBoxPort1.getSelectedIndex();
		// cfgIndex is the combo position, used where counts are kept per listed port; portIndex is
		// the mapped index used for per-UPS lookups.
		if (0 <= tmpInt && tmpInt < 5) {
			int cfgIndex = tmpInt;
			jComboBoxUPS1.removeAllItems();
			portIndex = portIndexArray[jComboBoxPort1.getSelectedIndex()];
			String s1 = "";
			if (viewBuffer == 0) {
				upsNo = mautil.magetDataInt(Manager2.osName, 2203,
						portIndex, 0);
				for (int i = 0; i < upsNo; i++) {
					tmpString = mautil.magetUPSInfoString(
							Manager2.osName, 502, portIndex, i,
							-1, 0);
					if (mautil.magetDataIntExt(Manager2.osName, 2205, portIndex, 0, 0) == 9) {
						if (i == 0) {
							tmpInt = 999;
						}
						else {
							break;
						}
					}
					else {
						tmpInt = mautil.magetDataIntExt(Manager2.osName,
								2204, portIndex, 0, i);
					}
					
					try {
						s1 = Integer.toHexString(tmpInt).toUpperCase();
					}
					catch (Exception ee) {
						s1 = "";
					}
					if (tmpInt >= 0 && tmpInt < 16)
					{
						tmpString += "(";
						tmpString += "0";
						tmpString += s1;
						tmpString += ")";
					}
					else if (tmpInt >= 16 && tmpInt < 256) {
						tmpString += "(";
						tmpString += s1;
						tmpString += ")";
					}
					jComboBoxUPS1.addItem(tmpString);
				}
			}
			else if (viewBuffer == 1) {
				upsNo = Manager2.UPSNumber[entryIndex][cfgIndex];
				for (int i = 0; i < upsNo; i++) {
					tmpString=Manager2.sUPSModel[entryIndex][portIndex][i];// 型號
					if (Manager2.upsProtocol[entryIndex][portIndex][0] == 9) {
						if (i == 0) {
							tmpInt = 999;
						}
						else {
							break;
						}
					}
					else {
						tmpInt = Manager2.UPSAddress[entryIndex][portIndex][i];
					}
					try {
						s1 = Integer.toHexString(tmpInt).toUpperCase();
					}
					catch (Exception ee) {
						s1 = "";
					}
					if (tmpInt >= 0 && tmpInt < 16)
					{
						tmpString += "(";
						tmpString += "0";
						tmpString += s1;
						tmpString += ")";
					}
					else if (tmpInt >= 16 && tmpInt < 256) {
						tmpString += "(";
						tmpString += s1;
						tmpString += ")";
					}
					jComboBoxUPS1.addItem(tmpString);
				}
			}
			else {
				upsNo = mautil.magetDataIntExt(Manager2.osName,
						1933, entryIndex, 0, cfgIndex);
				for (int i = 0; i < upsNo; i++) {
					tmpString = mautil.magetUPSInfoString(
							Manager2.osName, 1937, portIndex, i,
							entryIndex, 0);
					if (mautil.magetUPSInfoInt(Manager2.osName, 1935, portIndex, 0, entryIndex, 0) == 9) {
						if (i == 0) {
							tmpInt = 999;
						}
						else {
							break;
						}
					} else {
						tmpInt = mautil.magetUPSInfoInt(
								Manager2.osName, 1934, portIndex, i,
								entryIndex, 0);
					}
					try {
						s1 = Integer.toHexString(tmpInt).toUpperCase();
					}
					catch (Exception ee) {
						s1 = "";
					}
					if (tmpInt >= 0 && tmpInt < 16)
					{
						tmpString += "(";
						tmpString += "0";
						tmpString += s1;
						tmpString += ")";
					}
					else if (tmpInt >= 16 && tmpInt < 256) {
						tmpString += "(";
						tmpString += s1;
						tmpString += ")";
					}
					jComboBoxUPS1.addItem(tmpString);
				}
			}
			// Selecting the first UPS loads its cached values into the UI.
			if (jComboBoxUPS1.getItemCount() != 0) {
				jComboBoxUPS1.setSelectedIndex(0);
				updateUPSDownData();
			}
		}
		// else 無功能
		this.pack();
	}
	
	/**
	 * When the selection differs from the remembered one, the UI still holds the old UPS's values,
	 * so they are cached first and only then are the remembered indexes moved. For example,
	 * editing port 0 UPS 1 and then picking UPS 2 stores the edits at [portIndexArray[0]][1]
	 * before UPS 2 is shown. A negative index, as when the combo is empty, is ignored.
	 */
	protected void jComboBoxUPS1_actionPerformed(ActionEvent e) {
		if (jComboBoxUPS1.getSelectedIndex() >= 0) {
			if (oldselPortIndex != jComboBoxPort1.getSelectedIndex()
					|| oldselUPSIndex != jComboBoxUPS1.getSelectedIndex()) {
				checkShutdownParameter(oldselPortIndex, oldselUPSIndex);
				oldselPortIndex = jComboBoxPort1.getSelectedIndex();
				oldselUPSIndex = jComboBoxUPS1.getSelectedIndex();
			}
			updateUPSDownData();
		}
		// else 無功能
	}
	
	/**
	 * Loads the cached values of the selected UPS into the UI; both combos must have a selection,
	 * or the array lookups fail.
	 */
	protected void updateUPSDownData() {
		int portIndex = portIndexArray[jComboBoxPort1.getSelectedIndex()];
		int upsIndex = jComboBoxUPS1.getSelectedIndex();
		
		setBackupTimeUI(iBackupTime[portIndex][upsIndex]);
		setEnableBackupTimeUI(isShutdownACFail[portIndex][upsIndex]);
		setUPSOffDelayUI(iUPSOffDelay[portIndex][upsIndex]);
		setBatteryLowShutdownUI(iBatteryLowShutdown[portIndex][upsIndex]);
		setShutdownSystemUI(iShutdownSystem[portIndex][upsIndex]);
	}
	
	/**
	 * Splits seconds into the two fields and their spinners: 330 gives 5 and 30. The remembered
	 * values are set together with the bars, so the next scroll step starts from them.
	 */
	protected void setBackupTimeUI(int seconds) {
		jTextFieldShutdownTime.setText(String.valueOf(seconds / 60));
		scrollBarValueDown = seconds / 60;
		jScrollBarShutdownTime.setValue(seconds / 60);

		jTextFieldShutdownTime2.setText(String.valueOf(seconds % 60));
		scrollBarValueDown2 = seconds % 60;
		jScrollBarShutdownTime2.setValue(seconds % 60);
	}
	
	/**
	 * A value of 1 checks the box and enables the time controls; any other value clears and greys
	 * them.
	 */
	protected void setEnableBackupTimeUI(int enable) {
		if (enable == 1) {
			checkBoxBackupTime.setSelected(true);
			jTextFieldShutdownTime.setEnabled(true);
			jTextFieldShutdownTime.setBackground(SystemColor.white);
			jTextFieldShutdownTime2.setEnabled(true);
			jTextFieldShutdownTime2.setBackground(SystemColor.white);
			jLabelShutdownTime2.setForeground(SystemColor.black);
			jLabelShutdownTime3.setForeground(SystemColor.black);
			jScrollBarShutdownTime.setEnabled(true);
			jScrollBarShutdownTime2.setEnabled(true);
		}
		else {
			checkBoxBackupTime.setSelected(false);
			jTextFieldShutdownTime.setEnabled(false);
			jTextFieldShutdownTime.setBackground(SystemColor.menu);
			jTextFieldShutdownTime2.setEnabled(false);
			jTextFieldShutdownTime2.setBackground(SystemColor.menu);
			jLabelShutdownTime2.setForeground(Color.gray);
			jLabelShutdownTime3.setForeground(Color.gray);
			jScrollBarShutdownTime.setEnabled(false);
			jScrollBarShutdownTime2.setEnabled(false);
		}
	}
	
	/**
	 * Shows the delay in whole minutes: 360 gives 6, and any remainder is dropped.
	 */
	protected void setUPSOffDelayUI(int delay) {
		jTextFieldUPSOffDelay.setText(String.valueOf(delay / 60));
		scrollBarValueUPSOff = delay / 60;
		jScrollBarUPSOffDelay.setValue(delay / 60);
	}
	
	/**
	 * A value of 1 checks the box; any other value clears it.
	 */
	protected void setBatteryLowShutdownUI(int enable) {
		if (enable == 1) {
			jCheckBoxBatteryLowShutdown.setSelected(true);
		}
		else {
			jCheckBoxBatteryLowShutdown.setSelected(false);
		}
	}
	
	/**
	 * A value of 1 checks the box; any other value clears it.
	 */
	protected void setShutdownSystemUI(int enable) {
		if (enable == 1) {
			jCheckBoxSysDownByUPS.setSelected(true);
		}
		else {
			jCheckBoxSysDownByUPS.setSelected(false);
		}
	}
	
	/**
	 * Writes the five cached values of every UPS on every listed port, including units never
	 * selected, which keep the values they were read with. Each key matches the one read in
	 * readOneUPSParameters.
	 */
	protected void saveShutdownParameter() {
		for (int i = 0; i < portNo; i++) {
			int portIndex = portIndexArray[i];
			for (int j = 0; j < upsNo[i]; j++) {
				mautil.masetUPSInfoData(Manager2.osName, 809,
						iBackupTime[portIndex][j], "", -1L, portIndex, j, -1, viewBuffer);
				mautil.masetUPSInfoData(Manager2.osName, 810,
						iUPSOffDelay[portIndex][j], "", -1L, portIndex, j, -1, viewBuffer);
				mautil.masetUPSInfoData(Manager2.osName, 811,
						iBatteryLowShutdown[portIndex][j], "", -1L, portIndex, j, -1, viewBuffer);
				mautil.masetUPSInfoData(Manager2.osName, 812,
						iShutdownSystem[portIndex][j], "", -1L, portIndex, j, -1, viewBuffer);
				mautil.masetUPSInfoData(Manager2.osName, 847,
						isShutdownACFail[portIndex][j], "", -1L, portIndex, j, -1, viewBuffer);
			}
		}
	}

	/**
	 * Reads the five per-UPS values of one unit into the cache. viewBuffer must already be set,
	 * which is why initPortList runs only after the constructor has chosen it.
	 */
	protected void readOneUPSParameters(int portIndex, int upsIndex) {
		iBackupTime[portIndex][upsIndex] = mautil.magetUPSInfoInt(809, portIndex, upsIndex, -1, viewBuffer);
		iUPSOffDelay[portIndex][upsIndex] = mautil.magetUPSInfoInt(810, portIndex, upsIndex, -1, viewBuffer);
		iBatteryLowShutdown[portIndex][upsIndex] = mautil.magetUPSInfoInt(811, portIndex, upsIndex, -1, viewBuffer);
		iShutdownSystem[portIndex][upsIndex] = mautil.magetUPSInfoInt(812, portIndex, upsIndex, -1, viewBuffer);
		isShutdownACFail[portIndex][upsIndex] = mautil.magetUPSInfoInt(847, portIndex, upsIndex, -1, viewBuffer);
	}
	
	/**
	 * Fetches the remote shutdown parameters and group data into the buffers before the
	 * constructor reads them; the last call passes the entry count from key 219 of
	 * Manager2.ViewBuffer.
	 */
	protected void readRemoteData() {
		new masnmputil().magetShutdownPara();
		new masnmputil().magetRemoteGroupData(3, 0, 0);
		new masnmputil().magetRemoteGroupDataNext(53,
				mautil.magetDataInt(Manager2.osName, 219, -1,
						Manager2.ViewBuffer));
	}

	/**
	 * Disables the remaining-time checkbox and greys its fields.
	 */
	void disableRemainingTime() {
		checkBoxRemainingMin.setEnabled(false);
		unselectRemainingTime();
	}
	
	/**
	 * Greys the remaining-time fields, using the style's disabled text colour for their labels.
	 */
	void unselectRemainingTime() {
		fieldRemainingMin.setEnabled(false);
		fieldRemainingMin.setBackground(SystemColor.menu);
		labelRemainMin.setForeground(Manager2.style.getDisabledTextColor());
		fieldRemainingSec.setEnabled(false);
		fieldRemainingSec.setBackground(SystemColor.menu);
		labelRemainSec.setForeground(Manager2.style.getDisabledTextColor());
	}

	/**
	 * Re-enables the remaining-time fields with white backgrounds and black labels, the reverse of
	 * unselectRemainingTime.
	 */
	void selectRemainingTime() {
		fieldRemainingMin.setEnabled(true);
		fieldRemainingMin.setBackground(SystemColor.white);
		labelRemainMin.setForeground(SystemColor.black);
		fieldRemainingSec.setEnabled(true);
		fieldRemainingSec.setBackground(SystemColor.white);
		labelRemainSec.setForeground(SystemColor.black);
	}

	/**
	 * Opens the redundant power sources dialog modally, owned by this dialog; Tool.showDlg
	 * receives the child's own width and height.
	 */
	void buttonRedundantSet_actionPerformed(ActionEvent e) {
		Dialog_SetRedundantUPS dlg = new Dialog_SetRedundantUPS(this);
		dlg.setModal(true);
		Tool.showDlg(dlg, dlg.getWidth(), dlg.getHeight());
	}
}
