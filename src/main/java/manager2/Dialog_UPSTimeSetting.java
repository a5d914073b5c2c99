/*
 * Edits, for each serial port and each attached UPS, the purchase dates and warranty years of the
 * UPS and its battery, plus a monthly reminder (a day of the month and a time) and a separate
 * enable flag. The constructor runs jbInit, which calls initData. initData reads the values into
 * per-port arrays from one of three sources, chosen by Manager2.ViewBuffer. Choosing a port
 * rebuilds the UPS list. Choosing a UPS first copies the on-screen values back into the arrays for
 * the previous port/UPS pair and then shows the new pair. OK commits the current pair, writes
 * every array entry and the reminder settings through mautil, saves the configuration and disposes
 * the dialog.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.SNumericField;
import manager2.gui.common.STextField;
import manager2.gui.common.TextScrollBar;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_UPSTimeSetting extends JDialog implements ActionListener{
	JButton jButtonOK = new SButton();
	JButton jButtonCancel = new SButton();
	JLabel jLabelComPort = new JLabel();
	JLabel jLabelUPSModel = new JLabel();
	JLabel jLabelUPSUseTime = new JLabel();
	JLabel jLabelUPSBatUseTime = new JLabel();
	JLabel jLabelUPSKeepTime = new JLabel();
	JComboBox jComboBoxUPSUseTimeYear = new JComboBox();
	JComboBox jComboBoxUPSUseTimeMonth = new JComboBox();
	JComboBox jComboBoxUPSUseTimeDay = new JComboBox();
	JComboBox jComboBoxUPSBatUseTimeYear = new JComboBox();
	JComboBox jComboBoxUPSBatUseTimeMonth = new JComboBox();
	JComboBox jComboBoxUPSBatUseTimeDay = new JComboBox();

	JComboBox jComboBoxPort = new JComboBox();
	JComboBox jComboBoxUPS = new JComboBox();
	JComboBox jComboBoxKeepTime = new JComboBox();
	JLabel jLabelYear = new JLabel();

	JCheckBox jCheckBoxRemindUser = new JCheckBox();
	JTextField jTextFieldDay = new SNumericField(2,1,28);
	JScrollBar jScrollBarDay = new TextScrollBar();
	JLabel jLabelDay = new JLabel();
	JTextField jTextFieldTime = new STextField(8);
	JScrollBar jScrollBarTime = new TextScrollBar();
	JLabel jLabelRemind2 = new JLabel();
	/**
	 * Last seen values of the two scroll bars. The adjustment handlers compare each new value with
	 * these to tell an up step from a down step, then store the new value.
	 */
	int scrollBarValueTime = 0;
	int scrollBarValueDay = 0;

	JLabel jLabelBatKeepTime = new JLabel();
	JComboBox jComboBoxBatKeepTime = new JComboBox();
	JLabel jLabelBatKeepYear = new JLabel();

	JCheckBox jCheckBoxEnable = new JCheckBox();

	/**
	 * Row of the viewed remote entry in the per-entry tables, found in initData by matching
	 * Manager2.ViewBufferIP. It stays 0 when nothing matches or when ViewBuffer is 0.
	 */
	int entryIndex = 0;
	/**
	 * Maps a position in the port combo to the port index used as the first subscript of the
	 * per-UPS arrays. It has five slots, so at most five ports are tracked.
	 */
	int portIndexArray[] = { 0, 1, 2, 3, 4 };
	int portNo = 0;
	/**
	 * UPS count per port, indexed by combo position rather than by port index.
	 * saveUPSTimeParameter uses it to bound its inner loop.
	 */
	int upsNo[] = { 0, 0, 0, 0, 0 };
	/**
	 * Indexed by port index and then UPS index; up to 256 UPS fit per port. Dates are
	 * dash-separated strings, which checkUPSTimeParameter writes as yyyy-MM-dd, and warranty
	 * periods are whole years. initData fills these arrays, checkUPSTimeParameter updates them and
	 * saveUPSTimeParameter writes them out.
	 */
	String sUPSUseTime[][] = new String[5][256];
	String sUPSBatUseTime[][] = new String[5][256];
	int iKeepTime[][] = new int[5][256];
	int iBatKeepTime[][] = new int[5][256];
	/**
	 * Combo positions of the port and UPS whose values are on screen but not yet copied back into
	 * the arrays. The UPS handler and the OK handler commit under these before the selection moves
	 * on.
	 */
	int oldselPortIndex = 0;
	int oldselUPSIndex = 0;

	/**
	 * Window events are enabled so processWindowEvent sees the close request and disposes through
	 * cancel(). An exception from jbInit is only printed, so the dialog still opens with whatever
	 * was built before it.
	 */
	public Dialog_UPSTimeSetting(Frame parent){
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try{
			jbInit();
		}
		catch(Exception e){
			e.printStackTrace();
		}

		Helper helper=new Helper();
		helper.enableHelpKey(getRootPane(),"upskeeptime_htm");

		// pack() sizes the dialog from the overridden getPreferredSize: height 300 and a width of
		// at least 490.
		this.pack();
		this.setResizable(false);

	}

	/**
	 * The English texts set here are defaults; initData later replaces most of them with resource
	 * messages.
	 */
	private void jbInit() throws Exception{
		this.setTitle("Confirmation");
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setNextFocusableComponent(jButtonCancel);
		jButtonOK.setMargin(new Insets(2,2,2,2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_UPSTimeSetting_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setNextFocusableComponent(jButtonOK);
		jButtonCancel.setMargin(new Insets(2,2,2,2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_UPSTimeSetting_jButtonCancel_actionAdapter(this));
		jLabelComPort.setText("Port:");
		jLabelUPSModel.setText("UPS:");
		jLabelUPSUseTime.setText("UPS Purchase Data:");
		jLabelUPSBatUseTime.setText("Battery Purchase Data:");
		jLabelUPSKeepTime.setText("Warranty Period:");
		jLabelYear.setText("Years");
		// The bars span -1000 to 1000 around a start value of 0, leaving room to step either way.
		// The handlers use only whether the value rose or fell, never by how much.
		jScrollBarDay.setUnitIncrement(-1);
		jScrollBarDay.setMaximum(1000);
		jScrollBarDay.setMinimum(-1000);
		jScrollBarDay.addAdjustmentListener(new AdjustmentListener(){
		   public void adjustmentValueChanged(AdjustmentEvent e){
			jScrollBarDay_adjustmentValueChanged(e);
		   }
		});
		jScrollBarTime.setUnitIncrement(-1);
		jScrollBarTime.setMaximum(1000);
		jScrollBarTime.setMinimum(-1000);
		jScrollBarTime.addAdjustmentListener(new AdjustmentListener(){
		  public void adjustmentValueChanged(AdjustmentEvent e){
			jScrollBarTime_adjustmentValueChanged(e);
		   }
		});
		jCheckBoxRemindUser.setText("After Warranty period expired,remind user at ");
		jLabelDay.setText("days");
		jLabelRemind2.setText("every month");
		// initData fills the combos, texts and data before addComponents places the controls in
		// the grid.
		initData();
		addComponents();
	}

	/**
	 * Lays out rows of labels and combos. The day and time fields each sit in a nested
	 * GridBagPanel with their stepping scroll bar, so field and bar share one cell. The OK and
	 * Cancel buttons go in a separate panel at the south.
	 */
	private void addComponents(){
		GridBagPanel pane1 = new GridBagPanel();
		pane1.addObject(jLabelComPort);
		pane1.addObject(jComboBoxPort);
		pane1.addObject(jLabelUPSModel);
		pane1.addObjectbyWidth(jComboBoxUPS,2);
		pane1.addObjectNewRow(jLabelUPSUseTime,0,2);
		pane1.addObject(jComboBoxUPSUseTimeYear);
		pane1.addObject(jComboBoxUPSUseTimeMonth);
		pane1.addObjectNoFill(jComboBoxUPSUseTimeDay);
		pane1.addObjectNewRow(jLabelUPSBatUseTime,0,2);
		pane1.addObject(jComboBoxUPSBatUseTimeYear);
		pane1.addObject(jComboBoxUPSBatUseTimeMonth);
		pane1.addObjectNoFill(jComboBoxUPSBatUseTimeDay);
		pane1.addObjectNewRow(jLabelUPSKeepTime,0,2);
		pane1.addObject(jComboBoxKeepTime);
		pane1.addObject(jLabelYear);
		pane1.addObjectNewRow(jLabelBatKeepTime,0,2);
		pane1.addObject(jComboBoxBatKeepTime);
		pane1.addObject(jLabelBatKeepYear);
		pane1.addObjectNewRow(jCheckBoxRemindUser,0,6);
		GridBagPanel dayPane = new GridBagPanel();
		dayPane.addObjectNoInsert(jTextFieldDay);
		dayPane.addObjectNoInsertNoFill(jScrollBarDay);
		pane1.addObjectNewRowNoFill(dayPane,0,1,1);
		pane1.addObject(jLabelDay);
		GridBagPanel timePane = new GridBagPanel();
		timePane.addObjectNoInsert(jTextFieldTime);
		timePane.addObjectNoInsertNoFill(jScrollBarTime);
		pane1.addObjectNoFill(timePane);
		pane1.addObjectbyWidth(jLabelRemind2,2);
		pane1.addObjectNewRow(jCheckBoxEnable,0,6);
		JPanel pane2 = new JPanel();
		pane2.add(jButtonOK);
		pane2.add(jButtonCancel);
		JPanel jPanel1 = new JPanel();
		jPanel1.setLayout(new BorderLayout(5,5));
		jPanel1.add(pane1,BorderLayout.CENTER);
		jPanel1.add(pane2,BorderLayout.SOUTH);
		getContentPane().add(jPanel1,null);
	}

	/**
	 * The height is fixed at 300; only the width is computed.
	 */
	public Dimension getPreferredSize(){
		return new Dimension(getPreferredWidth(),300);
	}

	/**
	 * Estimates three column widths. c1 is the widest left-hand label, or the port label plus its
	 * combo plus 10. c2 is the time field plus its bar plus 10. c3 is two month combos plus 10, or
	 * the second reminder label or the UPS combo if either is wider. The sum plus 40 is used
	 * unless it falls below 490; for example, columns of 150, 90 and 120 sum to 400, so 490 is
	 * returned.
	 */
	private int getPreferredWidth(){
		int c1 = Math.max
			(jLabelComPort.getPreferredSize().width+jComboBoxPort.getPreferredSize().width+10,jLabelUPSUseTime.getPreferredSize().width);
		c1 = Math.max(jLabelUPSBatUseTime.getPreferredSize().width,c1);
		c1 = Math.max(jLabelUPSKeepTime.getPreferredSize().width,c1);
		c1 = Math.max(jLabelBatKeepTime.getPreferredSize().width,c1);
		int c2 = jTextFieldTime.getPreferredSize().width+jScrollBarTime.getPreferredSize().width+10;
		int c3 = jComboBoxUPSBatUseTimeMonth.getPreferredSize().width*2+10;
		c3 = Math.max(jLabelRemind2.getPreferredSize().width,c3);
		c3 = Math.max(jComboBoxUPS.getPreferredSize().width,c3);
		int w = c1+c2+c3+40;
		return Math.max(490,w);
	}

	/**
	 * For a remote view (ViewBuffer non-zero), two masnmputil calls run before the lookup.
	 * entryIndex is then found by comparing Manager2.ViewBufferIP with Manager2.sIpAddress when
	 * ViewBuffer is 1, or with a list read through mautil otherwise. When several rows match, the
	 * last one wins.
	 */
	private void initData(){
		if(Manager2.ViewBuffer!=0){
			new masnmputil().magetUPSTimePara();
			new masnmputil().magetRemoteGroupData(25,0,0);
			if(Manager2.ViewBuffer==1){
				int j = Manager2.iNetworkEntry;
				for(int i=0;i<j;i++){
					String tmpString = Manager2.sIpAddress[i];
					if(tmpString.equals(Manager2.ViewBufferIP))
						entryIndex = i;
				}
			}
			else{
				int j = mautil.magetDataInt(Manager2.osName,1928,-1,0);
				for(int i=0;i<j;i++){
					String tmpString = mautil.magetDataString(Manager2.osName,1930,i,0);
					if(tmpString.equals(Manager2.ViewBufferIP))
						entryIndex = i;
				}
			}
		}
		this.setTitle(mautil.magetResourceMsg("DialogUPSTime"));
		jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
		jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
		jLabelComPort.setText(mautil.magetResourceMsg("Dialog_cd2_Port"));
		jLabelUPSUseTime.setText(mautil.magetResourceMsg("MainLayoutUPSSetupTime"));
		jLabelUPSBatUseTime.setText(mautil.magetResourceMsg("MainLayoutBatterySetupTime"));
		jLabelUPSKeepTime.setText(mautil.magetResourceMsg("MainLayoutKeepTime"));
		jLabelYear.setText(mautil.magetResourceMsg("Dialog_UPSTIME_Year"));
		jCheckBoxRemindUser.setText(mautil.magetResourceMsg("Dialog_UPSTIME_KeepTimeRemind1"));
		jLabelDay.setText(mautil.magetResourceMsg("DialogTestAdd_Days"));
		jLabelRemind2.setText(mautil.magetResourceMsg("Dialog_UPSTIME_KeepTimeRemaind2"));
		jLabelBatKeepTime.setText(mautil.magetResourceMsg("MainLayoutBatKeepTime"));
		jLabelBatKeepYear.setText(mautil.magetResourceMsg("Dialog_UPSTIME_Year"));
		jCheckBoxEnable.setText(mautil.magetResourceMsg("Dialog_UPSTIME_Enable"));

		// The year combos list 2002 through 2035 (34 items) with 2009 preselected. Months 1-12 and
		// days 1-31 have no leading zeros, which is why updateUPSTimeData strips one before
		// selecting. The warranty combos offer 1-10 years, defaulting to 3.
		int i;
		for(i=0;i<34;i++)
			jComboBoxUPSUseTimeYear.addItem(String.valueOf(2002+i));
		jComboBoxUPSUseTimeYear.setSelectedItem("2009");
		for(i=1;i<13;i++)
			jComboBoxUPSUseTimeMonth.addItem(String.valueOf(i));
		for(i=1;i<32;i++)
			jComboBoxUPSUseTimeDay.addItem(String.valueOf(i));
		for(i=0;i<34;i++)
			jComboBoxUPSBatUseTimeYear.addItem(String.valueOf(2002+i));
		jComboBoxUPSBatUseTimeYear.setSelectedItem("2009");
		for(i=1;i<13;i++)
			jComboBoxUPSBatUseTimeMonth.addItem(String.valueOf(i));
		for(i=1;i<32;i++)
			jComboBoxUPSBatUseTimeDay.addItem(String.valueOf(i));
		for(i=1;i<11;i++)
			jComboBoxKeepTime.addItem(String.valueOf(i));
		jComboBoxKeepTime.setSelectedItem("3");
		for(i=1;i<11;i++)
			jComboBoxBatKeepTime.addItem(String.valueOf(i));
		jComboBoxBatKeepTime.setSelectedItem("3");

		// OK is enabled only when Manager2.administrator is set; Cancel always stays active.
		jButtonOK.setEnabled(Manager2.administrator);
		// Both bars already sit at 0, matching the stored start values, so the first real movement
		// counts as exactly one step.
		jScrollBarDay.setValue(scrollBarValueDay);
		jScrollBarTime.setValue(scrollBarValueTime);
		// A stored value of 1 under 2214 checks the reminder box and enables the day and time
		// controls; any other value leaves them disabled and grey. The OK handler writes the box
		// state back under the same code.
		int tmpInt = mautil.magetDataInt(Manager2.osName,2214,-1,Manager2.ViewBuffer);
		if(tmpInt==1){
			jCheckBoxRemindUser.setSelected(true);
			jTextFieldDay.setEnabled(true);
			jScrollBarDay.setEnabled(true);
			jTextFieldDay.setBackground(SystemColor.white);
			jLabelDay.setEnabled(true);
			jTextFieldTime.setEnabled(true);
			jTextFieldTime.setBackground(SystemColor.white);
			jScrollBarTime.setEnabled(true);
			jLabelRemind2.setEnabled(true);
		}
		else{
			jCheckBoxRemindUser.setSelected(false);
			jTextFieldDay.setEnabled(false);
			jScrollBarDay.setEnabled(false);
			jTextFieldDay.setBackground(SystemColor.menu);
			jLabelDay.setForeground(Color.gray);
			jTextFieldTime.setEnabled(false);
			jTextFieldTime.setBackground(SystemColor.menu);
			jScrollBarTime.setEnabled(false);
			jLabelRemind2.setForeground(Color.gray);
		}
		// The day comes from 2215 and the time from the three parts 2216-2218, joined by
		// sutil.toTimeFormat. The OK handler writes each back under the same code.
		tmpInt = mautil.magetDataInt(Manager2.osName,2215,-1,Manager2.ViewBuffer);
		jTextFieldDay.setText(String.valueOf(tmpInt));
		int tmpHour = mautil.magetDataInt(Manager2.osName,2216,-1,Manager2.ViewBuffer);
		int tmpMin = mautil.magetDataInt(Manager2.osName,2217,-1,Manager2.ViewBuffer);
		int tmpSec = mautil.magetDataInt(Manager2.osName,2218,-1,Manager2.ViewBuffer);
		jTextFieldTime.setText(new sutil().toTimeFormat(tmpHour,tmpMin,tmpSec));

		jCheckBoxRemindUser.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			jCheckBoxRemindUser_actionPerformed(e);
			}
		});
		tmpInt = mautil.magetDataInt(Manager2.osName,2219,-1,Manager2.ViewBuffer);
		if(tmpInt==1)
			jCheckBoxEnable.setSelected(true);
		else
			jCheckBoxEnable.setSelected(false);

		// Both combo listeners are attached before the port list is filled, so adding and
		// selecting ports below already drives the port and UPS handlers.
		jComboBoxPort.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			jComboBoxPort_actionPerformed(e);
			}
		});
		jComboBoxUPS.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			jComboBoxUPS_actionPerformed(e);
			}
		});

		// All three sources fill the same shape. For each port position i, the loop adds the port
		// name, stores its port index in portIndexArray[i] and its UPS count in upsNo[i], then
		// copies four values per UPS into the arrays at [portIndex][j]. ViewBuffer 0 reads local
		// data through mautil. A value of 1 copies Manager2's cached tables for entryIndex. Any
		// other value reads through mautil with entryIndex.
		if(Manager2.ViewBuffer==0){
			portNo = mautil.magetDataInt(Manager2.osName,2201,-1,0);
			for(i=0;i<portNo;i++){
				String tmpString = mautil.magetDataString(Manager2.osName,2202,i,0);
				jComboBoxPort.addItem(tmpString);
				int portIndex = mautil.magetDataInt(Manager2.osName,2209,i,0);
				portIndexArray[i] = portIndex;
				upsNo[i] = mautil.magetDataInt(Manager2.osName,2203,portIndex,0);
				for(int j=0;j<upsNo[i];j++){
					sUPSUseTime[portIndex][j] = mautil.magetUPSInfoString(Manager2.osName,2210,portIndex,j,-1,0);
					sUPSBatUseTime[portIndex][j] = mautil.magetUPSInfoString(Manager2.osName,2211,portIndex,j,-1,0);
					iKeepTime[portIndex][j] = mautil.magetUPSInfoInt(Manager2.osName,2212,portIndex,j,-1,0);
					iBatKeepTime[portIndex][j] = mautil.magetUPSInfoInt(Manager2.osName,2220,portIndex,j,-1,0);
				}
			}
		}
		else if(Manager2.ViewBuffer==1){
			portNo = Manager2.agentPortNo[entryIndex];
			for(i=0;i<portNo;i++){
				String tmpString = Manager2.sComPort[entryIndex][i];
				jComboBoxPort.addItem(tmpString);
				int portIndex = Manager2.lanPortIndex[entryIndex][i];
				portIndexArray[i] = portIndex;
				upsNo[i] = Manager2.UPSNumber[entryIndex][i];
				for(int j=0;j<upsNo[i];j++){
					sUPSUseTime[portIndex][j] = Manager2.sUPSUseTime[entryIndex][portIndex][j];
					sUPSBatUseTime[portIndex][j] = Manager2.sUPSBatUseTime[entryIndex][portIndex][j];
					iKeepTime[portIndex][j] = Manager2.iUPSKeepTime[entryIndex][portIndex][j];
					iBatKeepTime[portIndex][j] = Manager2.iUPSBatKeepTime[entryIndex][portIndex][j];
				}
			}
		}
		else{
			portNo = mautil.magetDataInt(Manager2.osName,1931,entryIndex,0);
			for(i=0;i<portNo;i++){
				String tmpString = mautil.magetDataStringExt(Manager2.osName,1932,entryIndex,0,i);
				jComboBoxPort.addItem(tmpString);
				int portIndex = (mautil.magetDataIntExt(Manager2.osName,1946,entryIndex,0,i));
				portIndexArray[i] = portIndex;
				upsNo[i] = (mautil.magetDataIntExt(Manager2.osName,1933,entryIndex,0,i));
				for(int j=0;j<upsNo[i];j++){
					sUPSUseTime[portIndex][j] = mautil.magetUPSInfoString(Manager2.osName,1947,portIndex,j,entryIndex,0);
					sUPSBatUseTime[portIndex][j] = mautil.magetUPSInfoString(Manager2.osName,1948,portIndex,j,entryIndex,0);
					iKeepTime[portIndex][j] = mautil.magetUPSInfoInt(Manager2.osName,1949,portIndex,j,entryIndex,0);
					iBatKeepTime[portIndex][j] = mautil.magetUPSInfoInt(Manager2.osName,1950,portIndex,j,entryIndex,0);
				}
			}
		}
		// With ports present, position 0 is selected and recorded as the on-screen port. With
		// none, every data combo is disabled, and the OK handler then skips committing the
		// on-screen values.
		if(jComboBoxPort.getItemCount()>0){
			jComboBoxPort.setSelectedIndex(0);
			oldselPortIndex=0;
		}
		else {
			jComboBoxPort.setEnabled(false);
			jComboBoxUPS.setEnabled(false);
			jComboBoxUPSUseTimeYear.setEnabled(false);
			jComboBoxUPSUseTimeMonth.setEnabled(false);
			jComboBoxUPSUseTimeDay.setEnabled(false);
			jComboBoxUPSBatUseTimeYear.setEnabled(false);
			jComboBoxUPSBatUseTimeMonth.setEnabled(false);
			jComboBoxUPSBatUseTimeDay.setEnabled(false);
			jComboBoxKeepTime.setEnabled(false);
			jComboBoxBatKeepTime.setEnabled(false);
		}
	}

	/**
	 * Closing the window goes through cancel(), so nothing is written on close.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if(e.getID()==WindowEvent.WINDOW_CLOSING){
			cancel();
	 	}
		super.processWindowEvent(e);
	}

	/**
	 * Discards all edits without writing anything; System.gc() only requests a collection.
	 */
	void cancel(){
		System.gc();
		this.dispose();
	}

	/**
	 * Reacts only to Cancel, and only if this dialog is registered as a listener; jbInit wires
	 * both buttons to their own adapter classes.
	 */
	public void actionPerformed(ActionEvent e){
		if(e.getSource() == jButtonCancel)
			cancel();
	}

	void jButtonCancel_actionPerformed(ActionEvent e){
		cancel();
	}

	/**
	 * The steps run in a fixed order. First the on-screen values are committed for the current
	 * pair and every port/UPS entry is written. Then the enable and reminder flags are written,
	 * each only when it differs from the stored value. A day above 31 shows a warning and returns
	 * with the dialog still open, but the UPS entries and both flags have already been passed to
	 * mautil and no configuration save has happened.
	 */
	void jButtonOK_actionPerformed(ActionEvent e){
		int tmpInt;
		String tmpString;
		if(jComboBoxPort.getItemCount()>0)
			checkUPSTimeParameter(oldselPortIndex,oldselUPSIndex);
		saveUPSTimeParameter();

		if(jCheckBoxEnable.isSelected())
			tmpInt = 1;
		else
			tmpInt = 0;
		if(tmpInt!=mautil.magetDataInt(Manager2.osName,2219,-1,Manager2.ViewBuffer))
			mautil.masetData(Manager2.osName,2219,tmpInt,"",-1,Manager2.ViewBuffer);

		if(jCheckBoxRemindUser.isSelected())
			tmpInt = 1;
		else
			tmpInt = 0;
		if(tmpInt!=mautil.magetDataInt(Manager2.osName,2214,-1,Manager2.ViewBuffer))
			mautil.masetData(Manager2.osName,2214,tmpInt,"",-1,Manager2.ViewBuffer);

		// Empty or unparseable text becomes 1. For example, "abc" is stored as 1 and "15" as 15,
		// while "32" is rejected by the check below.
		tmpString = jTextFieldDay.getText();
		if((tmpString.equals(""))||(tmpString==null)){
			tmpInt=1;
		}
		else{
			try{
				tmpInt=Integer.parseInt(tmpString);
			}
			catch(Exception ee){tmpInt=1;}
			if(tmpInt>31){
				tmpString=mautil.magetResourceMsg("Dialog_KeepTime_Day")+mautil.magetResourceMsg("Warn_OutRange1");
				tmpString+=".";
				JOptionPane.showMessageDialog(this,tmpString,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
				return;
			}
		}
		if(tmpInt!=mautil.magetDataInt(Manager2.osName,2215,-1,Manager2.ViewBuffer))
			mautil.masetData(Manager2.osName,2215,tmpInt,"",-1,Manager2.ViewBuffer);
		// getTimeData returns 1 when the text parses and leaves the hour, minute and second in
		// sutil's static fields. Only then are the three parts written (each only if it changed),
		// the configuration saved and the dialog closed; otherwise a warning shows and the dialog
		// stays open.
		tmpString = jTextFieldTime.getText();
		if(tmpString==null)
			tmpString="";
		if(new sutil().getTimeData(tmpString)==1){
			if(sutil.sutilHour!=mautil.magetDataInt(Manager2.osName,2216,-1,Manager2.ViewBuffer))
				mautil.masetData(Manager2.osName,2216,sutil.sutilHour,"",-1,Manager2.ViewBuffer);
			if(sutil.sutilMin!=mautil.magetDataInt(Manager2.osName,2217,-1,Manager2.ViewBuffer))
				mautil.masetData(Manager2.osName,2217,sutil.sutilMin,"",-1,Manager2.ViewBuffer);
			if(sutil.sutilSec!=mautil.magetDataInt(Manager2.osName,2218,-1,Manager2.ViewBuffer))
				mautil.masetData(Manager2.osName,2218,sutil.sutilSec,"",-1,Manager2.ViewBuffer);

			// A remote view pushes the data through masnmputil with the same group number, 25,
			// that initData read, then calls masetsusWriteCFG. The local view writes through
			// mautil.maWriteCFG.
			if(Manager2.ViewBuffer!=0){
			new masnmputil().masetRemoteGroupData(25,-1);
			masnmputil.masetsusWriteCFG();
			   }
			else
			//write configuration to file
			new mautil().maWriteCFG(Manager2.osName);
			cancel();
		}
		else{
			tmpString=mautil.magetResourceMsg("Dialog_KeepTime_Time")+mautil.magetResourceMsg("Warn_OutRange1");
			tmpString+=".";
			JOptionPane.showMessageDialog(this,tmpString,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * A selection of -1 (empty list) or 5 and above (portIndexArray has five slots) only repacks.
	 * Otherwise the UPS list is rebuilt, with each entry's text followed by its address in
	 * two-digit uppercase hex: address 10 gives "(0A)", 200 gives "(C8)", and values outside 0-255
	 * get no suffix. The UPS count is looked up by port index for ViewBuffer 0 and by combo
	 * position (cfgIndex) otherwise.
	 */
	void jComboBoxPort_actionPerformed(ActionEvent e){
		String tmpString;
		int portIndex=0;
		int upsNo=0;
		int tmpInt = jComboBoxPort.getSelectedIndex();
		if((tmpInt<0)||(tmpInt>=5)){
			pack();
			return;
		}
		int cfgIndex = tmpInt;
		// Clearing the list sets the UPS selection to -1, which the UPS handler ignores. Adding
		// the first item selects it; since the port position now differs from oldselPortIndex, the
		// UPS handler copies the on-screen values into the previous pair before the new pair is
		// shown.
		jComboBoxUPS.removeAllItems();
		portIndex = portIndexArray[(jComboBoxPort.getSelectedIndex())];
		if(Manager2.ViewBuffer==0){
			upsNo=mautil.magetDataInt(Manager2.osName,2203,portIndex,0);
			for(int i=0; i<upsNo; i++){
				tmpString = mautil.magetUPSInfoString(Manager2.osName,502,portIndex,i,-1,0);
				tmpInt=mautil.magetDataIntExt(Manager2.osName,2204,portIndex,0,i);
				String hex;
				try{ hex = Integer.toHexString(tmpInt).toUpperCase(); }
				catch(Exception ee){ hex=""; }
				if((tmpInt>=0)&&(tmpInt<16)){
					tmpString+="(0";
					tmpString+=hex;
					tmpString+=")";
				}
				else if((tmpInt>=16)&&(tmpInt<256)){
					tmpString+="(";
					tmpString+=hex;
					tmpString+=")";
				}
				jComboBoxUPS.addItem(tmpString);
			}
		}
		else if(Manager2.ViewBuffer==1){
			upsNo = Manager2.UPSNumber[entryIndex][cfgIndex];
			for(int i=0;i<upsNo;i++){
				tmpString = Manager2.sUPSModel[entryIndex][portIndex][i];
				tmpInt = Manager2.UPSAddress[entryIndex][portIndex][i];
				String hex;
				try{ hex = Integer.toHexString(tmpInt).toUpperCase(); }
				catch(Exception ee){ hex=""; }
				if((tmpInt>=0)&&(tmpInt<16)){
					tmpString+="(0";
					tmpString+=hex;
					tmpString+=")";
				}
				else if((tmpInt>=16)&&(tmpInt<256)){
					tmpString+="(";
					tmpString+=hex;
					tmpString+=")";
				}
				jComboBoxUPS.addItem(tmpString);
			}
		}
		else{
			upsNo = mautil.magetDataIntExt(Manager2.osName,1933,entryIndex,0,cfgIndex);
			for(int i=0;i<upsNo;i++){
				tmpString = mautil.magetUPSInfoString(Manager2.osName,1937,portIndex,i,entryIndex,0);
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName,1934,portIndex,i,entryIndex,0);
				String hex;
				try{ hex = Integer.toHexString(tmpInt).toUpperCase(); }
				catch(Exception ee){ hex=""; }
				if((tmpInt>=0)&&(tmpInt<16)){
					tmpString+="(0";
					tmpString+=hex;
					tmpString+=")";
				}
				else if((tmpInt>=16)&&(tmpInt<256)){
					tmpString+="(";
					tmpString+=hex;
					tmpString+=")";
				}
				jComboBoxUPS.addItem(tmpString);
			}
		}
		// Selecting the first UPS and calling updateUPSTimeData shows its stored values. The
		// recorded on-screen pair is updated by the UPS handler, not here.
		if(jComboBoxUPS.getItemCount()!=0){
			jComboBoxUPS.setSelectedIndex(0);
			updateUPSTimeData();
		}
		pack();
	}

	/**
	 * The index is -1 while the list is empty. When the selected pair differs from the recorded
	 * one, the controls still hold the old pair's values, so they are copied into the arrays under
	 * the old pair first. Only then is the new pair recorded and loaded; reversing these steps
	 * would overwrite the edits with the new pair's data.
	 */
	void jComboBoxUPS_actionPerformed(ActionEvent e){
		if(jComboBoxUPS.getSelectedIndex()>=0){
			if((oldselPortIndex!=jComboBoxPort.getSelectedIndex())||
				(oldselUPSIndex!=jComboBoxUPS.getSelectedIndex())){
				checkUPSTimeParameter(oldselPortIndex,oldselUPSIndex);
				oldselPortIndex = jComboBoxPort.getSelectedIndex();
				oldselUPSIndex = jComboBoxUPS.getSelectedIndex();
				}
			updateUPSTimeData();
		}
	}

	/**
	 * Enables or disables the day and time controls to follow the checkbox, with grey label text
	 * marking them inactive.
	 */
	void jCheckBoxRemindUser_actionPerformed(ActionEvent e){
		if(jCheckBoxRemindUser.isSelected()){
			jTextFieldDay.setEnabled(true);
			jTextFieldDay.setBackground(SystemColor.white);
			jLabelDay.setForeground(SystemColor.black);
			jScrollBarDay.setEnabled(true);
			jTextFieldTime.setBackground(Color.white);
			jTextFieldTime.setEnabled(true);
			jScrollBarTime.setEnabled(true);
			jLabelRemind2.setForeground(SystemColor.black);
		}
		else{
			jTextFieldDay.setEnabled(false);
			jTextFieldDay.setBackground(SystemColor.menu);
			jLabelDay.setForeground(SystemColor.gray);
			jScrollBarDay.setEnabled(false);
			jTextFieldTime.setBackground(SystemColor.menu);
			jTextFieldTime.setEnabled(false);
			jScrollBarTime.setEnabled(false);
			jLabelRemind2.setForeground(SystemColor.gray);
		}
	}

	/**
	 * Steps the day by one in the direction the bar moved, clamped to 1..28; text that is not a
	 * number is treated as 1. For example, "28" with an up step stays 28, and "1" with a down step
	 * stays 1. The bar value is stored for the next comparison.
	 */
	void jScrollBarDay_adjustmentValueChanged(AdjustmentEvent e){
		String text = jTextFieldDay.getText();
		int value;
		try{
			value = Integer.parseInt(text);
		}
		catch(NumberFormatException nfe){
			text="01";
			value=01;
		}
		int tmpInt = jScrollBarDay.getValue();
		if(tmpInt>scrollBarValueDay){
			value++;
		if(value>28)
			value = 28;
	}
	else if(tmpInt<scrollBarValueDay){
		value--;
		if(value<1)
			value = 1;
	}
	text = String.valueOf(value);
	jTextFieldDay.setText(text);
	scrollBarValueDay = tmpInt;
	}

	/**
	 * Acts only when the time text parses. The caret position, clamped to 0..8, picks the part to
	 * step: up to sutilFirst the hour, up to sutilSecond the minute, and beyond that the second.
	 * Each part wraps, so hour 23 stepped up becomes 0 and minute 0 stepped down becomes 59. The
	 * caret is restored after the rewrite so repeated steps keep changing the same part. If the
	 * text does not parse, the stored bar value is not updated either.
	 */
	void jScrollBarTime_adjustmentValueChanged(AdjustmentEvent e){
		int tmpInt;
		int whereFocus = 0;
		String tmpString;
		String tmpString1;
		tmpString = jTextFieldTime.getText();
		sutil util = new sutil();
		if(util.getTimeData(tmpString)==1){
			tmpInt = jScrollBarTime.getValue();
			whereFocus = jTextFieldTime.getCaretPosition();
			if(whereFocus<0)
				whereFocus = 0;
			if(whereFocus>8)
				whereFocus = 8;
			if(tmpInt>scrollBarValueTime){
				if(whereFocus<=util.sutilFirst){
					util.sutilHour++;
					if(util.sutilHour>23)
						util.sutilHour = 0;
				}
				else if((whereFocus>util.sutilFirst)&&(whereFocus<=util.sutilSecond)){
					util.sutilMin++;
					if(util.sutilMin>59)
						util.sutilMin = 0;
				}
				else{
					util.sutilSec++;
					if(util.sutilSec>59)
						util.sutilSec = 0;
				}
		}
		else if(tmpInt<scrollBarValueTime){
			if(whereFocus<=util.sutilFirst){
				util.sutilHour--;
				if(util.sutilHour<0)
					util.sutilHour = 23;
			}
			else if((whereFocus>util.sutilFirst)&&(whereFocus<=util.sutilSecond)){
				util.sutilMin--;
				if(util.sutilMin<0)
					util.sutilMin = 59;
			}
			else{
				util.sutilSec--;
				if(util.sutilSec<0)
					util.sutilSec = 59;
			}
			}
			tmpString1 = util.toTimeFormat(util.sutilHour,util.sutilMin,util.sutilSec);
			jTextFieldTime.setText(tmpString1);
			jTextFieldTime.setCaretPosition(whereFocus);
			scrollBarValueTime = tmpInt;
		}
	}

	/**
	 * Copies the on-screen combos into the arrays for the given combo positions. Dates are built
	 * as yyyy-MM-dd with one-digit months and days padded; for example, 2009, 3 and 7 become
	 * "2009-03-07". A warranty item that fails to parse leaves its stored value untouched.
	 */
	void checkUPSTimeParameter(int selPortIndex,int selUPSIndex){
		int portIndex = portIndexArray[selPortIndex];
		int upsIndex = selUPSIndex;

		String year = (jComboBoxUPSUseTimeYear.getSelectedItem()).toString();
		String month = (jComboBoxUPSUseTimeMonth.getSelectedItem()).toString();
		if(month.length()==1)
			month = "0"+month;
		String day = (jComboBoxUPSUseTimeDay.getSelectedItem()).toString();
		if(day.length()==1)
			day = "0"+day;
		String text = year+"-";
		text+=month;
		text+="-";
		text+=day;
		sUPSUseTime[portIndex][upsIndex] = text;

		year = (jComboBoxUPSBatUseTimeYear.getSelectedItem()).toString();
		month = (jComboBoxUPSBatUseTimeMonth.getSelectedItem()).toString();
		if(month.length()==1)
			month = "0"+month;
		day = (jComboBoxUPSBatUseTimeDay.getSelectedItem()).toString();
		if(day.length()==1)
			day = "0"+day;
		text = year+"-";
		text+=month;
		text+="-";
		text+=day;
		sUPSBatUseTime[portIndex][upsIndex] = text;

		text = jComboBoxKeepTime.getSelectedItem().toString();
		int tmpInt;
		try{
			tmpInt = Integer.parseInt(text);
			iKeepTime[portIndex][upsIndex] = tmpInt;
		}
		catch(Exception e){ }

		text = jComboBoxBatKeepTime.getSelectedItem().toString();
		try{
			tmpInt = Integer.parseInt(text);
			iBatKeepTime[portIndex][upsIndex] = tmpInt;
			}
		catch(Exception e){ }
	}

	/**
	 * Reverses checkUPSTimeParameter for the current selection. It splits each date at its two
	 * dashes and drops one leading zero, so "2009-03-07" selects "2009", "3" and "7"; a year
	 * outside 2002-2035 leaves the year combo unchanged. A null or empty purchase date skips both
	 * date sections. A date missing either dash returns early, which also skips the warranty
	 * updates.
	 */
	void updateUPSTimeData(){
		int portIndex = portIndexArray[(jComboBoxPort.getSelectedIndex())];
		int upsIndex = jComboBoxUPS.getSelectedIndex();
		String text,year,month,day;
		text = sUPSUseTime[portIndex][upsIndex];
		if((text!=null)&&(text!="")){
			int first=0,second;
			second = text.indexOf("-",first);
			if(second==-1)
				return;
			year = text.substring(first,second);
			first = second+1;
			second = text.indexOf("-",first);
			if(second==-1)
				return;
			month = text.substring(first,second);
			if((month.substring(0,1)).equals("0"))
				month = month.substring(1,month.length());
			first = second+1;
			day = text.substring(first,text.length());
			if((day.substring(0,1)).equals("0"))
				day = day.substring(1,day.length());
			jComboBoxUPSUseTimeYear.setSelectedItem(year);
			jComboBoxUPSUseTimeMonth.setSelectedItem(month);
			jComboBoxUPSUseTimeDay.setSelectedItem(day);

			text = sUPSBatUseTime[portIndex][upsIndex];
			first=0;
			second = text.indexOf("-",first);
			if(second==-1)
				return;
			year = text.substring(first,second);
			first = second+1;
			second = text.indexOf("-",first);
			if(second==-1)
				return;
			month = text.substring(first,second);
			if((month.substring(0,1)).equals("0"))
				month = month.substring(1,month.length());
			first = second+1;
			day = text.substring(first,text.length());
			if((day.substring(0,1)).equals("0"))
				day = day.substring(1,day.length());
			jComboBoxUPSBatUseTimeYear.setSelectedItem(year);
			jComboBoxUPSBatUseTimeMonth.setSelectedItem(month);
			jComboBoxUPSBatUseTimeDay.setSelectedItem(day);
		}

		// Warranty years are applied only when above 0, so an unset entry keeps whatever the combo
		// already shows (3 at start).
		int tmpInt = iKeepTime[portIndex][upsIndex];
		if(tmpInt>0)
			jComboBoxKeepTime.setSelectedItem(String.valueOf(tmpInt));

		tmpInt = iBatKeepTime[portIndex][upsIndex];
		if(tmpInt>0)
			jComboBoxBatKeepTime.setSelectedItem(String.valueOf(tmpInt));
	}

	/**
	 * Writes every loaded entry, edited or not, for each port position and each of its UPS. It
	 * uses the same codes as the ViewBuffer 0 read (2210, 2211, 2212, 2220) and passes ViewBuffer
	 * on each call.
	 */
	void saveUPSTimeParameter(){
		int portIndex;
		for(int i=0;i<portNo;i++){
			portIndex = portIndexArray[i];
			for(int j=0;j<upsNo[i];j++){
				mautil.masetUPSInfoData(Manager2.osName,2210,-1,sUPSUseTime[portIndex][j],-1,portIndex,j,-1,Manager2.ViewBuffer);
				mautil.masetUPSInfoData(Manager2.osName,2211,-1,sUPSBatUseTime[portIndex][j],-1,portIndex,j,-1,Manager2.ViewBuffer);
				mautil.masetUPSInfoData(Manager2.osName,2212,iKeepTime[portIndex][j],"",-1,portIndex,j,-1,Manager2.ViewBuffer);
				mautil.masetUPSInfoData(Manager2.osName,2220,iBatKeepTime[portIndex][j],"",-1,portIndex,j,-1,Manager2.ViewBuffer);
			}
		}
	}
}
