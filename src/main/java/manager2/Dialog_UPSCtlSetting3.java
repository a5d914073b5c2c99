/*
 * Shows a dialog that reads the UPS control settings for the selected port and UPS index through
 * mautil, lets the user edit three pairs of limits and a set of yes/no switches, and writes the
 * result back when OK is pressed. The constructor builds the widgets in jbInit and addComponents,
 * replaces their texts from resources, picks limit ranges from Manager2.Protocol and a
 * frequency-type reading, and then loads the stored values into the fields, combos and radio
 * buttons. Under protocol 18, combo boxes replace the text-field-and-scroll-bar pairs and several
 * operation switches are left off the layout. Scroll bars and Enter in a field step or clamp
 * numbers against the MIN_/MAX_ fields, and the OK handler clamps again, stores changed values and
 * sends text commands either through masnmputil, when Manager2.ViewBuffer is nonzero, or through
 * mautil.masetData otherwise. Manager2's static protocol, port, UPS index and buffer fields are
 * shared state that every step reads.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;
import manager2.gui.common.SRadioButton;
import manager2.gui.common.TextScrollBar;

/**
 * Editing dialog whose tmpIndex and MIN_/MAX_/DEF_ limits are fixed by the constructor and then
 * read by every handler, so any handler that runs before construction finishes would see the
 * initial field values.
 */
public class Dialog_UPSCtlSetting3 extends JDialog implements ActionListener {

  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();
  JLabel jLabelInputFreqRange = new JLabel();
  JLabel jLabelInputVoltRange = new JLabel();
  JLabel jLabelFreqLowLimit = new JLabel();
  JLabel jLabelVoltLowLimit = new JLabel();
  JLabel jLabelFreqHighLimit = new JLabel();
  JLabel jLabelVoltHighLimit = new JLabel();
  JLabel jLabelFreqLowLimit2 = new JLabel();
  JLabel jLabelVoltLowLimit2 = new JLabel();
  JLabel jLabelFreqHighLimit2 = new JLabel();
  JLabel jLabelVoltHighLimit2 = new JLabel();
  /**
   * These fields hold the limits as plain integers. jbInit seeds them with placeholder decimals
   * that the constructor overwrites with the stored integers, and all parsing here uses
   * Integer.parseInt, so text such as "46.0" would fall back to the matching default.
   */
  JTextField jTextFieldLowFreq = new JTextField();
  JTextField jTextFieldHighFreq = new JTextField();
  JTextField jTextFieldLowVolt = new JTextField();
  JTextField jTextFieldHighVolt = new JTextField();
  /**
   * Each TextScrollBar only steps its paired text field by one. The field, not the bar, holds the
   * value; the bar's position matters only relative to its last position.
   */
  JScrollBar jScrollBarLowFreq = new TextScrollBar();
  JScrollBar jScrollBarHighFreq = new TextScrollBar();
  JScrollBar jScrollBarLowVolt = new TextScrollBar();
  JScrollBar jScrollBarHighVolt = new TextScrollBar();

  JLabel jLabelPanelGroup=new JLabel();  
  JLabel jLabelPanelKeyOn=new JLabel();  
  JLabel jLabelPanelKeyOff=new JLabel();  
  JLabel jLabelPanelKeyOn2=new JLabel();  
  JLabel jLabelPanelKeyOff2=new JLabel();  
  JRadioButton jRadioButtonKeyOnYes=new SRadioButton();  
  JRadioButton jRadioButtonKeyOnNo=new SRadioButton();  
  JRadioButton jRadioButtonKeyOffYes=new SRadioButton();  
  JRadioButton jRadioButtonKeyOffNo=new SRadioButton();
  /**
   * Each pair of radio buttons joins its group only at the end of the constructor, after both
   * buttons of the pair have been set explicitly.
   */
  ButtonGroup buttontypeKeyOn = new ButtonGroup();
  ButtonGroup buttontypeKeyOff = new ButtonGroup();

  JLabel jLabelAudibleGroup=new JLabel();    
  JLabel jLabelAlarmBypass=new JLabel();        
  JLabel jLabelAlarmBattery=new JLabel();            
  JRadioButton jRadioButtonBypassAlarmOn=new SRadioButton();    
  JRadioButton jRadioButtonBypassAlarmOff=new SRadioButton();        
  JRadioButton jRadioButtonBatAlarmOn=new SRadioButton();            
  JRadioButton jRadioButtonBatAlarmOff=new SRadioButton();                
  ButtonGroup buttontypeBypassAlarm = new ButtonGroup();
  ButtonGroup buttontypeBatAlarm = new ButtonGroup();

  JLabel jLabelSITEAlarm=new JLabel();
  JLabel jLabelOperationOPBreak=new JLabel();
  JRadioButton jRadioButtonSITEAlarmOn=new SRadioButton();
  JRadioButton jRadioButtonSITEAlarmOff=new SRadioButton();  
  JRadioButton jRadioButtonOPBreakOn=new SRadioButton();
  JRadioButton jRadioButtonOPBreakOff=new SRadioButton();
  ButtonGroup buttontypeSITEAlarm = new ButtonGroup();
  ButtonGroup buttontypeOPBreak = new ButtonGroup();

  JLabel jLabelOperationGroup=new JLabel();
  JLabel jLabelOperationReboot=new JLabel();        
  JLabel jLabelOperationBypass=new JLabel();        
  JRadioButton jRadioButtonBypassOn=new SRadioButton();
  JRadioButton jRadioButtonBypassOff=new SRadioButton();   
  JRadioButton jRadioButtonRebootOn=new SRadioButton();
  JRadioButton jRadioButtonRebootOff=new SRadioButton(); 
  ButtonGroup buttontypeBypass = new ButtonGroup();
  ButtonGroup buttontypeReboot = new ButtonGroup();

  /**
   * These combos replace the text-field and scroll-bar pairs only when Manager2.Protocol is 18.
   * Only in that case are they filled, selected and placed in the layout.
   */
  JComboBox jComboBoxLowFreq = new JComboBox();
  JComboBox jComboBoxHighFreq = new JComboBox();
  JComboBox jComboBoxLowVolt = new JComboBox();
  JComboBox jComboBoxHighVolt = new JComboBox();
  JComboBox jComboBoxLowFreq2 = new JComboBox();
  JComboBox jComboBoxHighFreq2 = new JComboBox();



	/**
	 * Last position seen by each scroll bar's handler, used only to tell whether the bar moved up
	 * or down. They start at 0 to match the setValue(0) calls in jbInit.
	 */
	int scrollBarFreqLow = 0;
	int scrollBarFreqHigh = 0;
	int scrollBarVoltLow = 0;
	int scrollBarVoltHigh = 0;
	int scrollBarFreqLow2 = 0;
	int scrollBarFreqHigh2 = 0;
	int iVoltType = 0;
	/**
	 * Set to 0 when key 512 reads exactly 5000 and to 1 for any other value. Type 1 narrows the
	 * frequency limits in the constructor.
	 */
	int iFreqType = 0;
	/**
	 * Inclusive bounds and defaults used by every clamp, scroll step and parse fallback. The
	 * constructor may change them according to protocol and frequency type before any handler can
	 * run.
	 */
	int MIN_LOW_FREQ = 2;
	int MAX_LOW_FREQ = 20;
	int DEF_LOW_FREQ = 8;
	int MIN_HIGH_FREQ = 2;
	int MAX_HIGH_FREQ = 20;
	int DEF_HIGH_FREQ = 8;
	int MIN_LOW_VOLT = 0;
	int MAX_LOW_VOLT = 63;
	int DEF_LOW_VOLT = 18;
	int MIN_HIGH_VOLT = 0;
	int MAX_HIGH_VOLT = 29;
	int DEF_HIGH_VOLT = 20;
	int MIN_LOW_FREQ2	= 1;
	int MAX_LOW_FREQ2 = 8;
	int DEF_LOW_FREQ2 = 8;
	int MIN_HIGH_FREQ2 = 1;
	int MAX_HIGH_FREQ2 = 8;
	int DEF_HIGH_FREQ2 = 8;
	/**
	 * UPS index passed to every read and write in this class. It is 0 under protocol 9 and
	 * Manager2.selUPSIndex otherwise.
	 */
	int tmpIndex;
	
  JButton jButtonDefault = new SButton();
	JLabel jLabelOperationBypass2 = new JLabel();
	JLabel jLabelOutputFreqRange = new JLabel();
  JLabel jLabelOutFreqHighLimit = new JLabel();
	JLabel jLabelOutFreqLowLimit = new JLabel();
  JLabel jLabelOutFreqHighLimit2 = new JLabel();
	JLabel jLabelOutFreqLowLimit2 = new JLabel();
  JTextField jTextFieldLowFreq2 = new JTextField();
  JTextField jTextFieldHighFreq2 = new JTextField();
  JScrollBar jScrollBarLowFreq2 = new TextScrollBar();
  JScrollBar jScrollBarHighFreq2 = new TextScrollBar();

	JRadioButton jRadioButtonBypass2On=new SRadioButton();
	JRadioButton jRadioButtonBypass2Off=new SRadioButton();   
  ButtonGroup buttontypeBypass2 = new ButtonGroup();


  public Dialog_UPSCtlSetting3(Frame parent) {
    super(parent);
		// Needed so that processWindowEvent receives WINDOW_CLOSING and can dispose the dialog
		// through cancel.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // Widgets and layout are built first, so every later step only changes texts, ranges and
      // selections on components that already exist and are already placed.
      jbInit();
    }
    catch (Exception e) {
      // A failure while building is only printed, so construction continues and the dialog may
      // open with parts missing.
      e.printStackTrace();
    }
		new Helper().enableHelpKey( getRootPane(), "upscontrol_htm");

if(Manager2.Protocol == 9){
  tmpIndex=0;
}else{   
		tmpIndex=Manager2.selUPSIndex;
}		
		
    // With a remote buffer selected, group 23 is requested for this port and UPS index. The call
    // comes before any of the value reads below.
    if( Manager2.ViewBuffer != 0 )
      new masnmputil().magetRemoteGroupData( 23, Manager2.selPortIndex, tmpIndex );
		
    // Resource texts replace the English fallbacks set in jbInit. The buttons use the same
    // mnemonic letters that jbInit assigns.
    setTitle( mautil.magetResourceMsg("Dialog_UPSCtlPara") );
    jButtonOK.setText( mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O') );
    jButtonCancel.setText( mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"),'C') );
    jButtonDefault.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogDefault"),'D'));

    jLabelInputFreqRange.setText(mautil.magetResourceMsg("Dialog_UPSCTL_FreqRange"));
    jLabelInputVoltRange.setText(mautil.magetResourceMsg("Dialog_UPSCTL_VoltRange"));
    jLabelFreqLowLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_LowLimitFreq"));
    jLabelFreqHighLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_HighLimitFreq"));
    jLabelVoltLowLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_LowLimitVolt"));
    jLabelVoltHighLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_HighLimitVolt"));
    // All four unit labels of the input ranges share one resource key, as do the two unit labels
    // of the third range further down.
    jLabelFreqLowLimit2.setText(mautil.magetResourceMsg("MainLayout5Percent"));
    jLabelFreqHighLimit2.setText(mautil.magetResourceMsg("MainLayout5Percent"));
    jLabelVoltLowLimit2.setText(mautil.magetResourceMsg("MainLayout5Percent"));
    jLabelVoltHighLimit2.setText(mautil.magetResourceMsg("MainLayout5Percent"));

    jLabelPanelGroup.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Panel"));     
    // Both function-key rows use the same first label. The second label of each row carries the
    // text that tells the rows apart.
    jLabelPanelKeyOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_FuctionKey1"));
    jLabelPanelKeyOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_FuctionKey1"));
    jLabelPanelKeyOff2.setText(mautil.magetResourceMsg("Dialog_UPSCTL_OFFKey2"));
    jLabelPanelKeyOn2.setText(mautil.magetResourceMsg("Dialog_UPSCTL_ONKey2"));
    jRadioButtonKeyOnYes.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonKeyOnNo.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));
    jRadioButtonKeyOffYes.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonKeyOffNo.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));

    jLabelAudibleGroup.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Audible"));   
    jLabelAlarmBypass.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BypassAudible"));
    jLabelAlarmBattery.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BatAudible"));    
    jRadioButtonBypassAlarmOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_On"));
    jRadioButtonBypassAlarmOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Silent"));
    jRadioButtonBatAlarmOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_On"));
    jRadioButtonBatAlarmOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Silent"));

    jLabelOperationGroup.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Operation"));    
    jLabelOperationReboot.setText(mautil.magetResourceMsg("Dialog_UPSCTL_RebootOn"));
    jLabelOperationBypass.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BypassOn"));
    jRadioButtonRebootOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonRebootOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));
    jRadioButtonBypassOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonBypassOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));

		jLabelSITEAlarm.setText(mautil.magetResourceMsg("Dialog_UPSCTL_SITEAudible"));   
    jLabelOperationOPBreak.setText(mautil.magetResourceMsg("Dialog_UPSCTL_OPBreak"));
	  jRadioButtonSITEAlarmOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonSITEAlarmOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));
    jRadioButtonOPBreakOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonOPBreakOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));

		// Under protocol 18 the third range is titled as a bypass frequency range; otherwise it is
		// titled as an output frequency range. The OK handler likewise picks a different command
		// prefix and code for it.
		if(Manager2.Protocol == 18){
	   	jLabelOutputFreqRange.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BpsFreqRange"));
    }else{
    	jLabelOutputFreqRange.setText(mautil.magetResourceMsg("Dialog_UPSCTL_OutFreqRange"));
    }
    jLabelOutFreqHighLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_HighLimitFreq"));
    jLabelOutFreqLowLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_LowLimitFreq"));
    jLabelOutFreqHighLimit2.setText(mautil.magetResourceMsg("MainLayout5Percent"));
    jLabelOutFreqLowLimit2.setText(mautil.magetResourceMsg("MainLayout5Percent"));

		jLabelOperationBypass2.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Bypass2On"));
	  jRadioButtonBypass2On.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonBypass2Off.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));

		// The voltage type from key 510 is stored here, but no branch below reads it.
		iVoltType = mautil.magetUPSInfoInt( Manager2.osName, 510, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
		int tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 512, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
		// Only a reading of exactly 5000 gives type 0 with the wider 2..20 and 1..8 frequency
		// ranges. Any other value, including an error result, gives type 1.
		if (tmpInt == 5000)
			iFreqType = 0;
		else
			iFreqType = 1;
		// Everything from the first '(' onward is replaced with the fixed voltage range. A
		// resource text with no '(' keeps its wording and gets no range hint, so translations
		// decide whether a range is shown.
		tmpInt = jLabelVoltLowLimit.getText().indexOf("(", 0);
		if (tmpInt != -1) {
			String tmpString = jLabelVoltLowLimit.getText().substring(0, tmpInt) + "(0 -- 63)";
			jLabelVoltLowLimit.setText(tmpString);
		}
		tmpInt = jLabelVoltHighLimit.getText().indexOf("(", 0);
		if (tmpInt != -1) {
			String tmpString = jLabelVoltHighLimit.getText().substring(0, tmpInt) + "(0 -- 29)";
			jLabelVoltHighLimit.setText(tmpString);
		}
		
		// Protocol 18 changes only the defaults. The MIN_/MAX_ fields keep their initial values,
		// and in the OK handler the combo choice replaces whatever the clamp produced.
		if(Manager2.Protocol == 18){
			DEF_LOW_FREQ = 8;
			DEF_HIGH_FREQ = 8;
			DEF_LOW_VOLT = 15;
			DEF_HIGH_VOLT = 15;
			DEF_LOW_FREQ2 = 8;
			DEF_HIGH_FREQ2 = 8;
			// The voltage choices are 5, 10, 15 and 20, so the protocol 18 default of 15 matches
			// one of the listed items.
			jComboBoxLowVolt.addItem("5");
			jComboBoxLowVolt.addItem("10");
			jComboBoxLowVolt.addItem("15");
			jComboBoxLowVolt.addItem("20");

			jComboBoxHighVolt.addItem("5");
			jComboBoxHighVolt.addItem("10");
			jComboBoxHighVolt.addItem("15");
			jComboBoxHighVolt.addItem("20");

			// The loop bounds are exclusive, so the input frequency combos list 2 to 16 and the
			// third-range combos list 2 to 10. The first item added becomes the initial selection.
			for (int i=2; i<17; i++) {
				jComboBoxLowFreq.addItem(String.valueOf(i));
				jComboBoxHighFreq.addItem(String.valueOf(i));
			}
			for (int i=2; i<11; i++) {
				jComboBoxLowFreq2.addItem(String.valueOf(i));
				jComboBoxHighFreq2.addItem(String.valueOf(i));
			}
			//strip the range hint from the limit labels
			tmpInt = jLabelFreqLowLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelFreqLowLimit.getText().substring(0, tmpInt);
				jLabelFreqLowLimit.setText(tmpString);
			}
			tmpInt = jLabelFreqHighLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelFreqHighLimit.getText().substring(0, tmpInt);
				jLabelFreqHighLimit.setText(tmpString);
			}
			tmpInt = jLabelVoltLowLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelVoltLowLimit.getText().substring(0, tmpInt);
				jLabelVoltLowLimit.setText(tmpString);
			}
			tmpInt = jLabelVoltHighLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelVoltHighLimit.getText().substring(0, tmpInt);
				jLabelVoltHighLimit.setText(tmpString);
			}			
			tmpInt = jLabelOutFreqLowLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelOutFreqLowLimit.getText().substring(0, tmpInt);
				jLabelOutFreqLowLimit.setText(tmpString);
			}
			tmpInt = jLabelOutFreqHighLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelOutFreqHighLimit.getText().substring(0, tmpInt);
				jLabelOutFreqHighLimit.setText(tmpString);
			}			
		} else if (iFreqType == 1) {
			tmpInt = jLabelFreqLowLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelFreqLowLimit.getText().substring(0, tmpInt) + "(2 -- 16)";
				jLabelFreqLowLimit.setText(tmpString);
			}
			tmpInt = jLabelFreqHighLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelFreqHighLimit.getText().substring(0, tmpInt) + "(2 -- 16)";
				jLabelFreqHighLimit.setText(tmpString);
			}
			tmpInt = jLabelOutFreqLowLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelOutFreqLowLimit.getText().substring(0, tmpInt) + "(1 -- 6)";
				jLabelOutFreqLowLimit.setText(tmpString);
			}
			tmpInt = jLabelOutFreqHighLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelOutFreqHighLimit.getText().substring(0, tmpInt) + "(1 -- 6)";
				jLabelOutFreqHighLimit.setText(tmpString);
			}
			MIN_LOW_FREQ = 2;
			MAX_LOW_FREQ = 16;
			DEF_LOW_FREQ = 6;
			MIN_HIGH_FREQ = 2;
			MAX_HIGH_FREQ = 16;
			DEF_HIGH_FREQ = 6;
			MIN_LOW_FREQ2	= 1;
			MAX_LOW_FREQ2 = 6;
			DEF_LOW_FREQ2 = 6;
			MIN_HIGH_FREQ2 = 1;
			MAX_HIGH_FREQ2 = 6;
			DEF_HIGH_FREQ2 = 6;
		} else {
			tmpInt = jLabelFreqLowLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelFreqLowLimit.getText().substring(0, tmpInt) + "(2 -- 20)";
				jLabelFreqLowLimit.setText(tmpString);
			}
			tmpInt = jLabelFreqHighLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelFreqHighLimit.getText().substring(0, tmpInt) + "(2 -- 20)";
				jLabelFreqHighLimit.setText(tmpString);
			}
			tmpInt = jLabelOutFreqLowLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelOutFreqLowLimit.getText().substring(0, tmpInt) + "(1 -- 8)";
				jLabelOutFreqLowLimit.setText(tmpString);
			}
			tmpInt = jLabelOutFreqHighLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				String tmpString = jLabelOutFreqHighLimit.getText().substring(0, tmpInt) + "(1 -- 8)";
				jLabelOutFreqHighLimit.setText(tmpString);
			}
		}


		// OK is enabled only for administrators. Cancel, Default and the editors stay usable, but
		// without OK nothing is stored or sent.
		jButtonOK.setEnabled( Manager2.administrator );
    
		// Keys 713 to 716 and 733 to 734 supply the six limits. Each value is shown as a plain
		// integer and replaces jbInit's placeholder text, so the Default button and the clamps
		// work on the same units as these stored values.
		tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 713, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		String tmpString = String.valueOf( tmpInt );
    jTextFieldLowFreq.setText(tmpString);

	  tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 714, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		tmpString = String.valueOf( tmpInt );
    jTextFieldHighFreq.setText(tmpString);

	  tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 715, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		tmpString = String.valueOf( tmpInt );
    jTextFieldLowVolt.setText(tmpString);

	  tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 716, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		tmpString = String.valueOf( tmpInt );
    jTextFieldHighVolt.setText(tmpString);

	  tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 733, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		tmpString = String.valueOf( tmpInt );
    jTextFieldLowFreq2.setText(tmpString);
    
		tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 734, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		tmpString = String.valueOf( tmpInt );
    jTextFieldHighFreq2.setText(tmpString);

		// Each combo selects the item whose text equals the loaded value. For an uneditable
		// JComboBox, Swing leaves the selection unchanged when no item matches, so a stored
		// voltage of 25 keeps the first item, 5, selected.
		if(Manager2.Protocol == 18){
			try {
				jComboBoxLowFreq.setSelectedItem(jTextFieldLowFreq.getText());
				jComboBoxHighFreq.setSelectedItem(jTextFieldHighFreq.getText());
				jComboBoxLowVolt.setSelectedItem(jTextFieldLowVolt.getText());
				jComboBoxHighVolt.setSelectedItem(jTextFieldHighVolt.getText());
				jComboBoxLowFreq2.setSelectedItem(jTextFieldLowFreq2.getText());
				jComboBoxHighFreq2.setSelectedItem(jTextFieldHighFreq2.getText());
			} catch (Exception e) {}			
		}		

    // Each switch reads its own key. Exactly 1 selects the yes/on button, and any other value
    // selects the no/off button. Both buttons are set because they are not grouped yet and jbInit
    // may already have selected one of them.
    tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 717, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		if( tmpInt == 1 ){
       jRadioButtonKeyOffYes.setSelected( true );
	     jRadioButtonKeyOffNo.setSelected( false );
		}else{
       jRadioButtonKeyOffYes.setSelected( false );
	     jRadioButtonKeyOffNo.setSelected( true );
		}
  
    tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 718, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		
    if( tmpInt == 1 ){
       jRadioButtonKeyOnYes.setSelected( true );
		   jRadioButtonKeyOnNo.setSelected( false );		
		}else{
       jRadioButtonKeyOnYes.setSelected( false );
	     jRadioButtonKeyOnNo.setSelected( true );		
		}
  	
    tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 719, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		
    if( tmpInt == 1 ){
       jRadioButtonBypassAlarmOn.setSelected( true );
		   jRadioButtonBypassAlarmOff.setSelected( false );		
		}else{
       jRadioButtonBypassAlarmOn.setSelected( false );
	     jRadioButtonBypassAlarmOff.setSelected( true );		
		}
		
    tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 720, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		
    if( tmpInt == 1 ){
       jRadioButtonBatAlarmOn.setSelected( true );
		   jRadioButtonBatAlarmOff.setSelected( false );		
		}else{
       jRadioButtonBatAlarmOn.setSelected( false );
	     jRadioButtonBatAlarmOff.setSelected( true );		
		}
		
    tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 721, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		
    if( tmpInt == 1 ){
       jRadioButtonBypassOn.setSelected( true );
		   jRadioButtonBypassOff.setSelected( false );		
		}else{
       jRadioButtonBypassOn.setSelected( false );
	     jRadioButtonBypassOff.setSelected( true );		
		}
		
    tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 722, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		
    if( tmpInt == 1 ){
       jRadioButtonRebootOn.setSelected( true );
		   jRadioButtonRebootOff.setSelected( false );		
		}else{
       jRadioButtonRebootOn.setSelected( false );
	     jRadioButtonRebootOff.setSelected( true );		
		}

    tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 735, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		
    if( tmpInt == 1 ){
      jRadioButtonSITEAlarmOn.setSelected( true );
		  jRadioButtonSITEAlarmOff.setSelected( false );		
		}else{
      jRadioButtonSITEAlarmOn.setSelected( false );
	    jRadioButtonSITEAlarmOff.setSelected( true );		
		}

	tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 736, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		
    if( tmpInt == 1 ){
      jRadioButtonOPBreakOn.setSelected( true );
		  jRadioButtonOPBreakOff.setSelected( false );		
		}else{
      jRadioButtonOPBreakOn.setSelected( false );
	    jRadioButtonOPBreakOff.setSelected( true );		
		}

	tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 738, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer );
		
    if( tmpInt == 1 ){
      jRadioButtonBypass2On.setSelected( true );
		  jRadioButtonBypass2Off.setSelected( false );		
		}else{
      jRadioButtonBypass2On.setSelected( false );
	    jRadioButtonBypass2Off.setSelected( true );		
		}
		
		// The groups are formed only now, after each pair holds exactly one selected button. From
		// here on, selecting one button clears its partner.
		buttontypeBypass2.add(jRadioButtonBypass2On);
		buttontypeBypass2.add(jRadioButtonBypass2Off);
     
		buttontypeKeyOn.add(jRadioButtonKeyOnYes);
    buttontypeKeyOn.add(jRadioButtonKeyOnNo);
    buttontypeKeyOff.add(jRadioButtonKeyOffYes);
    buttontypeKeyOff.add(jRadioButtonKeyOffNo);
    buttontypeBypassAlarm.add(jRadioButtonBypassAlarmOn);
    buttontypeBypassAlarm.add(jRadioButtonBypassAlarmOff);
    buttontypeBatAlarm.add(jRadioButtonBatAlarmOn);
    buttontypeBatAlarm.add(jRadioButtonBatAlarmOff);
    buttontypeBypass.add(jRadioButtonBypassOn);
    buttontypeBypass.add(jRadioButtonBypassOff);
    buttontypeReboot.add(jRadioButtonRebootOn);
    buttontypeReboot.add(jRadioButtonRebootOff);
    buttontypeSITEAlarm.add(jRadioButtonSITEAlarmOn);
    buttontypeSITEAlarm.add(jRadioButtonSITEAlarmOff);
    buttontypeOPBreak.add(jRadioButtonOPBreakOn);
    buttontypeOPBreak.add(jRadioButtonOPBreakOff);
		// pack takes its size from the overridden getPreferredSize, so the protocol decides the
		// fixed height, and setResizable keeps that size.
		pack();
    setResizable( false );
  }

  /**
   * Sets English fallback texts, focus order and listeners, and seeds the scroll bars and radio
   * buttons before addComponents lays everything out. The constructor later replaces most of these
   * texts and selections.
   */
  private void jbInit() throws Exception  {
    setTitle( "UPS Control Parameters" );
    jButtonOK.setText( "OK" );
		jButtonOK.setBorder( BorderFactory.createRaisedBevelBorder() );
    // The focus order cycles OK, Cancel, Default and back to OK.
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic( 'O' );
    jButtonOK.addActionListener(new Dialog_UPSCtlSetting3_jButtonOK_actionAdapter(this));
    jButtonCancel.setText( "Cancel" );
		jButtonCancel.setBorder( BorderFactory.createRaisedBevelBorder() );
    jButtonCancel.setNextFocusableComponent(jButtonDefault);
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic( 'C' );
    jButtonCancel.addActionListener(new Dialog_UPSCtlSetting3_jButtonCancel_actionAdapter(this));
    jButtonDefault.setText("Default");
		jButtonDefault.setBorder( BorderFactory.createRaisedBevelBorder() );
   	jButtonDefault.setNextFocusableComponent(jButtonOK);    
	  jButtonDefault.setMargin(new Insets(2, 2, 2, 2));
	  jButtonDefault.setMnemonic('D');
    jButtonDefault.addActionListener(new Dialog_UPSCtlSetting3_jButtonDefault_actionAdapter(this));

    jLabelPanelGroup.setText("Panel Control");     
		// These placeholders are replaced with stored integers in the constructor. Until then,
		// parsing them would fall back to the defaults.
		jTextFieldLowFreq.setText("46.0");
    // Pressing Enter in the field runs the matching _actionPerformed method, which clamps the
    // typed value and writes it back.
    jTextFieldLowFreq.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) {
           jTextFieldLowFreq_actionPerformed(e);
        }
      }
    );
		jTextFieldHighFreq.setText("54.0");
    jTextFieldHighFreq.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) {
           jTextFieldHighFreq_actionPerformed(e);
        }
      }
    );
		jTextFieldLowVolt.setText("80");
    jTextFieldLowVolt.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) {
           jTextFieldLowVolt_actionPerformed(e);
        }
      }
    );
		jTextFieldHighVolt.setText("264");
    jTextFieldHighVolt.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) {
           jTextFieldHighVolt_actionPerformed(e);
        }
      }
    );
		jTextFieldLowFreq2.setText("46.0");
    jTextFieldLowFreq2.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) {
           jTextFieldLowFreq2_actionPerformed(e);
        }
      }
    );
		jTextFieldHighFreq2.setText("54.0");
    jTextFieldHighFreq2.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) {
           jTextFieldHighFreq2_actionPerformed(e);
        }
      }
    );
		// The listener is added before setValue(0). If that call fires an event, the handler sees
		// no move against the stored position of 0 and only rewrites the field with its parsed
		// value.
		jScrollBarLowFreq.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
       public void adjustmentValueChanged(AdjustmentEvent e) {
           jScrollBarLowFreq_adjustmentValueChanged(e);
        }
      }
    );
		// A range of -1000..1000 centred on 0 leaves about a thousand steps in each direction. The
		// handler looks only at the direction of each change, not at the position itself.
		jScrollBarLowFreq.setValue(0);
  	jScrollBarLowFreq.setUnitIncrement(-1);
  	jScrollBarLowFreq.setMaximum(1000);
  	jScrollBarLowFreq.setMinimum(-1000);
		jScrollBarHighFreq.setValue(0);
  	jScrollBarHighFreq.setUnitIncrement(-1);
  	jScrollBarHighFreq.setMaximum( 1000 );
  	jScrollBarHighFreq.setMinimum(-1000);
		jScrollBarHighFreq.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
       public void adjustmentValueChanged(AdjustmentEvent e) {
           jScrollBarHighFreq_adjustmentValueChanged(e);
        }
      }
    );
		jScrollBarLowVolt.setValue(0);
  	jScrollBarLowVolt.setUnitIncrement( -1 );
  	jScrollBarLowVolt.setMaximum(1000);
  	jScrollBarLowVolt.setMinimum(-1000);
		jScrollBarLowVolt.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
       public void adjustmentValueChanged(AdjustmentEvent e) {
           jScrollBarLowVolt_adjustmentValueChanged(e);
        }
      }
    );
		jScrollBarHighVolt.setValue(0);
  	jScrollBarHighVolt.setUnitIncrement(-1);
  	jScrollBarHighVolt.setMaximum(1000);
  	jScrollBarHighVolt.setMinimum(-1000);
		jScrollBarHighVolt.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
       public void adjustmentValueChanged(AdjustmentEvent e) {
           jScrollBarHighVolt_adjustmentValueChanged(e);
        }
      }
    );
		jScrollBarLowFreq2.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
       public void adjustmentValueChanged(AdjustmentEvent e) {
           jScrollBarLowFreq2_adjustmentValueChanged(e);
        }
      }
    );
		jScrollBarLowFreq2.setValue(0);
  	jScrollBarLowFreq2.setUnitIncrement(-1);
  	jScrollBarLowFreq2.setMaximum(1000);
  	jScrollBarLowFreq2.setMinimum(-1000);
		jScrollBarHighFreq2.setValue(0);
  	jScrollBarHighFreq2.setUnitIncrement(-1);
  	jScrollBarHighFreq2.setMaximum( 1000 );
  	jScrollBarHighFreq2.setMinimum(-1000);
		jScrollBarHighFreq2.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
       public void adjustmentValueChanged(AdjustmentEvent e) {
           jScrollBarHighFreq2_adjustmentValueChanged(e);
        }
      }
    );
		// Initial selections are made before any group exists, including OPBreak off. The
		// constructor overrides every pair from stored values.
		jRadioButtonKeyOffYes.setSelected( true );
	  jRadioButtonKeyOnYes.setSelected( true );
  	jRadioButtonBypassAlarmOn.setSelected( true );
    jRadioButtonBatAlarmOn.setSelected( true );
    jRadioButtonBypassOn.setSelected( true );
    jRadioButtonRebootOn.setSelected( true );
		jRadioButtonBypass2On.setSelected( true ); 
		jRadioButtonSITEAlarmOn.setSelected( true );
		jRadioButtonOPBreakOff.setSelected( true );
    addComponents();
  }



  /**
   * Places the three limit rows, then the panel, audible and operation groups, then the buttons.
   * Each limit row shows either a combo or a text field with its scroll bar, depending on the
   * protocol.
   */
  protected void addComponents(){

	  GridBagPanel rangePane = new GridBagPanel();
    rangePane.addObject(jLabelInputFreqRange);
    rangePane.addObject(jLabelFreqLowLimit);
		// Under protocol 18 a single combo fills the value cell; otherwise the text field and its
		// scroll bar are both added with addObjectNoInsert.
		if(Manager2.Protocol == 18)
      rangePane.addObject(jComboBoxLowFreq);
    else{
      rangePane.addObjectNoInsert(jTextFieldLowFreq);
      rangePane.addObjectNoInsert(jScrollBarLowFreq);
		}
    rangePane.addObject(jLabelFreqLowLimit2);
		rangePane.addObjectNewRow(jLabelFreqHighLimit,1);
		if(Manager2.Protocol == 18)
		  rangePane.addObject(jComboBoxHighFreq);
    else{
      rangePane.addObjectNoInsert(jTextFieldHighFreq);
      rangePane.addObjectNoInsert(jScrollBarHighFreq);
		}
    rangePane.addObject(jLabelFreqHighLimit2);			
    rangePane.addObjectNewRow(jLabelInputVoltRange);
    rangePane.addObject(jLabelVoltLowLimit);
		if(Manager2.Protocol == 18)
		  rangePane.addObject(jComboBoxLowVolt);
    else{
      rangePane.addObjectNoInsert(jTextFieldLowVolt);
      rangePane.addObjectNoInsert(jScrollBarLowVolt);
		}
    rangePane.addObject(jLabelVoltLowLimit2);
		rangePane.addObjectNewRow(jLabelVoltHighLimit,1);
		if(Manager2.Protocol == 18)
      rangePane.addObject(jComboBoxHighVolt);
    else{
      rangePane.addObjectNoInsert(jTextFieldHighVolt);
      rangePane.addObjectNoInsert(jScrollBarHighVolt);
		}
    rangePane.addObject(jLabelVoltHighLimit2);
		rangePane.addObjectNewRow(jLabelOutputFreqRange);
		rangePane.addObject(jLabelOutFreqLowLimit);
		if(Manager2.Protocol == 18)
      rangePane.addObject(jComboBoxLowFreq2);
    else{
      rangePane.addObjectNoInsert(jTextFieldLowFreq2);
      rangePane.addObjectNoInsert(jScrollBarLowFreq2);
		}
    // The unit label named for the high limit closes the low row, and the one named for the low
    // limit closes the high row. Both show the same resource text, so the display is the same
    // either way.
    rangePane.addObject(jLabelOutFreqHighLimit2);
    rangePane.addObjectNewRow(jLabelOutFreqHighLimit,1);
		if(Manager2.Protocol == 18)
      rangePane.addObject(jComboBoxHighFreq2);
    else{
      rangePane.addObjectNoInsert(jTextFieldHighFreq2);
      rangePane.addObjectNoInsert(jScrollBarHighFreq2);
		}
		rangePane.addObject(jLabelOutFreqLowLimit2);


    GridBagPanel controlPane = new GridBagPanel();
		// The titled borders use getResourceMsg, while the labels above use magetResourceMsg.
		controlPane.setBorder(new GuiTitledBorder(mautil.getResourceMsg("Dialog_UPSCTL_Panel")));
    controlPane.addObject(jLabelPanelKeyOff);    
    controlPane.addObject(jRadioButtonKeyOffYes);
		controlPane.addObject(jRadioButtonKeyOffNo);
		controlPane.addObjectNewRow(jLabelPanelKeyOff2);

		controlPane.addObjectNewRow(jLabelPanelKeyOn);    
    controlPane.addObject(jRadioButtonKeyOnYes);
		controlPane.addObject(jRadioButtonKeyOnNo);
		controlPane.addObjectNewRow(jLabelPanelKeyOn2);


    GridBagPanel alarmPane = new GridBagPanel();
    alarmPane.setBorder(new GuiTitledBorder(mautil.getResourceMsg("Dialog_UPSCTL_Audible")));
 		alarmPane.addObject(jLabelAlarmBypass);    
    alarmPane.addObject(jRadioButtonBypassAlarmOn);
		alarmPane.addObject(jRadioButtonBypassAlarmOff);
		alarmPane.addObjectNewRow(jLabelAlarmBattery);

 		alarmPane.addObject(jRadioButtonBatAlarmOn);
		alarmPane.addObject(jRadioButtonBatAlarmOff);


		// Protocol 18 shows only the reboot and site alarm switches. The bypass, second bypass and
		// OPBreak buttons are not placed, but the OK handler still reads and stores their
		// selections.
		GridBagPanel operationPane = new GridBagPanel();
		operationPane.setBorder(new GuiTitledBorder(mautil.getResourceMsg("Dialog_UPSCTL_Operation")));
		if(Manager2.Protocol != 18){
	 	  operationPane.addObject(jLabelOperationBypass);    
	 	  operationPane.addObject(jRadioButtonBypassOn);
	 	  operationPane.addObject(jRadioButtonBypassOff);
		  operationPane.addObjectNewRow(jLabelOperationReboot);
	 	  operationPane.addObject(jRadioButtonRebootOn);
	 	  operationPane.addObject(jRadioButtonRebootOff);

	 	  operationPane.addObjectNewRow(jLabelOperationBypass2);    
	 	  operationPane.addObject(jRadioButtonBypass2On);
 	    operationPane.addObject(jRadioButtonBypass2Off);
		  operationPane.addObjectNewRow(jLabelSITEAlarm);
		  operationPane.addObject(jRadioButtonSITEAlarmOn);
		  operationPane.addObject(jRadioButtonSITEAlarmOff);
 
	 	  operationPane.addObjectNewRow(jLabelOperationOPBreak);    
	 	  operationPane.addObject(jRadioButtonOPBreakOn);
 	    operationPane.addObject(jRadioButtonOPBreakOff);

		}else{
	 	  operationPane.addObject(jLabelOperationReboot);    
	 	  operationPane.addObject(jRadioButtonRebootOn);
	 	  operationPane.addObject(jRadioButtonRebootOff);
		  operationPane.addObjectNewRow(jLabelSITEAlarm);
		  operationPane.addObject(jRadioButtonSITEAlarmOn);
		  operationPane.addObject(jRadioButtonSITEAlarmOff);
		}

    // The range rows and the three titled groups are stacked one per row in a single column.
    GridBagPanel panel = new GridBagPanel();

    panel.addObject(rangePane);
    
		panel.addObjectNewRow(controlPane);

		panel.addObjectNewRow(alarmPane);    

		panel.addObjectNewRow(operationPane);       

		// The Default, OK and Cancel buttons sit in a flow panel along the south edge.
		JPanel pane2 = new JPanel();
    pane2.add( jButtonDefault);    
		pane2.add( jButtonOK);             
    pane2.add( jButtonCancel );
    
		

    JPanel jPanel1 = new JPanel( new BorderLayout() );
    	jPanel1.add( panel, BorderLayout.CENTER );      
      jPanel1.add( pane2, BorderLayout.SOUTH );
    getContentPane().add( jPanel1, null );
  }

	/**
	 * Protocol 18 uses a shorter height because its operation group has two fewer rows. pack in
	 * the constructor applies this size.
	 */
	public Dimension getPreferredSize(){
		if(Manager2.Protocol == 18){
     return new Dimension( 460, 520 );
		}else
     return new Dimension( 460, 590 );
  }




  /**
   * Closing with the window's X button disposes the dialog through cancel before the default
   * processing runs, so closing and Cancel behave the same.
   */
  protected void processWindowEvent( WindowEvent e ){
    if( e.getID() == WindowEvent.WINDOW_CLOSING )//X button
      cancel();

    super.processWindowEvent(e);
  }

  /**
   * Shared exit path for Cancel, window close and the end of OK.
   */
  void cancel(){
    System.gc();
    dispose();
  }

  /**
   * Reacts only to the Cancel button as the event source; any other source is ignored.
   */
  public void actionPerformed(ActionEvent e){
    if(e.getSource() == jButtonCancel)
      cancel();
  }

  void jButtonCancel_actionPerformed(ActionEvent e){
    cancel();
  }

  /**
   * For each limit pair the handler parses the text, falls back to the default, clamps it, and
   * under protocol 18 replaces it with the combo choice. It stores the value only when it differs
   * from the stored one and flags that a range command is needed. The switch states are always
   * stored. All commands are then sent by the remote or local path, and the dialog closes.
   */
  void jButtonOK_actionPerformed(ActionEvent e){
		boolean bSetBpsVolt = false;
		boolean bSetIntFreq = false;
		boolean bSetOutFreq = false;
		boolean bSetRebootDelay = false;
		int values;
    String dataString = "";
    String enableString = ""; 
    String disableString = ""; 
		String string;
    String sCmdIntFreq;
		String sCmdBpsVolt;
    String sCmdOutFreq;
		String sCmdBps;
		String sCmdBps2;
		String sCmdSite;
		String sCmdOPBreak;


   // The high limit is handled first. For example, "abc" becomes DEF_HIGH_FREQ, and "25" is
   // clamped to MAX_HIGH_FREQ, which is 20 for type 0 and 16 for type 1.
   try {
      values = Integer.parseInt(jTextFieldHighFreq.getText());
	 } catch (NumberFormatException nfe) {
      values = DEF_HIGH_FREQ;
	 }
   if (values > MAX_HIGH_FREQ) {
      values = MAX_HIGH_FREQ;
   } else {
      if (values < MIN_HIGH_FREQ) {
         values = MIN_HIGH_FREQ;
      }
   }
   string = String.valueOf(values);
	 // Under protocol 18 the combo text replaces both the clamped number and the string built from
	 // it.
	 if(Manager2.Protocol == 18){
		 string=jComboBoxHighFreq.getSelectedItem().toString();
		 try {
      	values = Integer.parseInt(string);
		 } catch (NumberFormatException nfe) {
      	values = DEF_HIGH_FREQ;
		 }
	 }
   // Pads to three digits for values up to 99: 8 becomes "008" and 16 becomes "016". The limits
   // above keep values within two digits.
   if (string.length() == 1)
      string = "00" + string;
   else
      string = "0" + string;
	 // The command lists the high limit first and the low limit second, so high 16 and low 8 give
	 // "SF016 008".
	 sCmdIntFreq = "SF" + string;
	 // The value is stored, and the command is flagged, only when it differs from the value under
	 // key 714. An unchanged pair sends no frequency command.
	 int tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 714, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 if (values != tmpInt) {
		 bSetIntFreq = true;
   	 mautil.masetUPSInfoData( Manager2.osName, 714, values, "", -1L, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 }



   // The low limit follows the same parse, default and clamp steps, with its own bounds and key
   // 713. A change to either limit sets the same flag.
   try {
			values = Integer.parseInt(jTextFieldLowFreq.getText());
   } catch (NumberFormatException nfe){
			values = DEF_LOW_FREQ;
	 }

   if (values > MAX_LOW_FREQ){
	    values = MAX_LOW_FREQ;
   }
   else{
	    if (values < MIN_LOW_FREQ) {
         values = MIN_LOW_FREQ;
			}
   }
   string = String.valueOf(values);
	 if(Manager2.Protocol == 18){
     string = jComboBoxLowFreq.getSelectedItem().toString();
		 try {
      	values = Integer.parseInt(string);
		 } catch (NumberFormatException nfe) {
      	values = DEF_LOW_FREQ;
		 }			
	 }
   if (string.length() == 1)
      string = "00" + string;
   else
      string = "0" + string;
	 sCmdIntFreq += " " + string;
	 tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 713, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 if (values != tmpInt){
		 bSetIntFreq = true;
   	 mautil.masetUPSInfoData( Manager2.osName, 713, values, "", -1L, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 }
	 

   // The voltage pair works the same way with keys 716 and 715, high first. For example, high 20
   // and low 18 give "BV020 018".
   try {
      values = Integer.parseInt(jTextFieldHighVolt.getText());
   } catch (NumberFormatException nfe) {
       values = DEF_HIGH_VOLT;
   }
   if (values > MAX_HIGH_VOLT) {
       values = MAX_HIGH_VOLT;
   } else {
       if (values < MIN_HIGH_VOLT) {
           values = MIN_HIGH_VOLT;
       }
   }
   string = String.valueOf(values);
	 if(Manager2.Protocol == 18){
     string = jComboBoxHighVolt.getSelectedItem().toString();
		 try {
      	values = Integer.parseInt(string);
		 } catch (NumberFormatException nfe) {
      	values = DEF_HIGH_VOLT;
		 }		
	 }
   if (string.length() == 1)
      string = "00" + string;
   else
      string = "0" + string;
	 sCmdBpsVolt = "BV" + string;
	 tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 716, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 if (values != tmpInt) {
		 bSetBpsVolt = true;
   	 mautil.masetUPSInfoData( Manager2.osName, 716, values, "", -1L, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 }   

   try {
      values = Integer.parseInt(jTextFieldLowVolt.getText());
   } catch (NumberFormatException nfe) {
      values = DEF_LOW_VOLT;
   }
   if (values > MAX_LOW_VOLT) {
      values = MAX_LOW_VOLT;
   } else {
      if (values < MIN_LOW_VOLT) {
         values = MIN_LOW_VOLT;
      }
   }
   string = String.valueOf(values);
	 if(Manager2.Protocol == 18){
     string = jComboBoxLowVolt.getSelectedItem().toString();
		 try {
      	values = Integer.parseInt(string);
		 } catch (NumberFormatException nfe) {
      	values = DEF_LOW_VOLT;
		 }
	 }		     
   if (string.length() == 1)
      string = "00" + string;
   else
      string = "0" + string;
	 sCmdBpsVolt += " " + string;
	 tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 715, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 if (tmpInt != values) {
			bSetBpsVolt = true;
	 		mautil.masetUPSInfoData( Manager2.osName, 715, values, "", -1L, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 }

   
	 // The third range is built high first as well. Its string is rebuilt from the number after
	 // the combo step, so protocol 18 still gets a padded combo value.
	 try {
			values = Integer.parseInt(jTextFieldHighFreq2.getText());
	 } catch (NumberFormatException nfe){
			values = DEF_HIGH_FREQ2;
	 }
	 if (values > MAX_HIGH_FREQ2){
			values = MAX_HIGH_FREQ2;
	 }else{
	 		if(values < MIN_HIGH_FREQ2){
         	values = MIN_HIGH_FREQ2;
      	}
	 }
	 if(Manager2.Protocol == 18){
		 string = jComboBoxHighFreq2.getSelectedItem().toString();
		 try {
		 	values = Integer.parseInt(string);
		 } catch (NumberFormatException nfe) {
		 	values = DEF_HIGH_FREQ2;
		 }		 
	 }
	 string = String.valueOf(values);
	 if (string.length() == 1)
		string = "00" + string;
	 else
	 	string = "0" + string;
	 // The prefix follows the protocol: "BF" under 18 and "SL" otherwise. For example, high 6 and
	 // low 4 give "SL006 004" on other protocols.
	 if(Manager2.Protocol == 18)
		 sCmdOutFreq = "BF" + string;
	 else
	 	sCmdOutFreq = "SL" + string;
	 tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 734, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 if (tmpInt != values) {
		 bSetOutFreq = true;
		 mautil.masetUPSInfoData( Manager2.osName, 734, values, "", -1L, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 }




	 try {
			values = Integer.parseInt(jTextFieldLowFreq2.getText());
	 } catch (NumberFormatException nfe){
			values = DEF_LOW_FREQ2;
	 }
	 if (values > MAX_LOW_FREQ2){
			values = MAX_LOW_FREQ2;
		} else {
	 		if (values < MIN_LOW_FREQ2) {
		 		values = MIN_LOW_FREQ2;
	 		}
	 }
	 if(Manager2.Protocol == 18){
		 string = jComboBoxLowFreq2.getSelectedItem().toString();
		 try {
		 	values = Integer.parseInt(string);
		 } catch (NumberFormatException nfe) {
		 	values = DEF_LOW_FREQ2;
		 }
	 }		     
	 string = String.valueOf(values);
	 if (string.length() == 1)
   	string = "00" + string;
	 else
	 	string = "0" + string;
	 sCmdOutFreq += " " + string;
	 new mautil();
	 tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 733, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 if (tmpInt != values) {
		 bSetOutFreq = true;
	 	 mautil.masetUPSInfoData( Manager2.osName, 733, values, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);	 
	 }

   // Each switch is stored on every OK, changed or not, and adds its letter to the enable or
   // disable list. The letters are P for bypass alarm, B for battery alarm, K and C for the two
   // panel keys, and R for reboot.
   if( jRadioButtonBypassAlarmOn.isSelected() ){
    enableString = enableString + "P";
		mautil.masetUPSInfoData( Manager2.osName, 719, 1, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
   }else{
       disableString = disableString + "P";
	     mautil.masetUPSInfoData( Manager2.osName, 719, 0, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 }
   if( jRadioButtonBatAlarmOn.isSelected() ){
    enableString = enableString + "B";
		mautil.masetUPSInfoData( Manager2.osName, 720, 1, "", -1L,Manager2.selPortIndex , tmpIndex,-1, Manager2.ViewBuffer);
   }else{
       disableString = disableString + "B";
	     mautil.masetUPSInfoData( Manager2.osName, 720, 0, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 }
   if( jRadioButtonKeyOffYes.isSelected() ){
    enableString = enableString + "K";
		mautil.masetUPSInfoData( Manager2.osName, 717, 1, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
   }else{
       disableString = disableString + "K";
	     mautil.masetUPSInfoData( Manager2.osName, 717, 0, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 }
   if( jRadioButtonKeyOnYes.isSelected() ){
    enableString = enableString + "C";
		mautil.masetUPSInfoData( Manager2.osName, 718, 1, "", -1L,Manager2.selPortIndex, tmpIndex,-1, Manager2.ViewBuffer);
   }else{
       disableString = disableString + "C";
	     mautil.masetUPSInfoData( Manager2.osName, 718, 0, "", -1L, Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 }
   if( jRadioButtonRebootOn.isSelected() ){
     enableString = enableString + "R";
		 mautil.masetUPSInfoData( Manager2.osName, 722, 1, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
   }else{
       disableString = disableString + "R";
	     mautil.masetUPSInfoData( Manager2.osName, 722, 0, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 }

   // A prefix is added only to a non-empty list. For example, with P, K and C enabled and B and R
   // disabled, the lists become "EPKC" and "DBR", giving "PEPKCDBR"; with all five enabled the
   // result is "PEPBKCR".
   if( !enableString.equals(""))
    enableString = "E" + enableString;
   if( !disableString.equals(""))
    disableString = "D" + disableString;

   dataString = "P" + enableString;
   dataString = dataString + disableString;

// The remaining switches each produce a three-character command ending in 1 or 0 and are stored
// unconditionally, whether or not the layout showed them.
if(jRadioButtonBypass2On.isSelected()){
   mautil.masetUPSInfoData( Manager2.osName, 738, 1, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 sCmdBps = "BO1";
}else{
    mautil.masetUPSInfoData( Manager2.osName, 738, 0, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 	sCmdBps = "BO0";
}

if(jRadioButtonBypassOn.isSelected()){
   mautil.masetUPSInfoData( Manager2.osName, 721, 1, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 sCmdBps2 = "BM1";
}else{
    mautil.masetUPSInfoData( Manager2.osName, 721, 0, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 	sCmdBps2 = "BM0";
}

if(jRadioButtonSITEAlarmOn.isSelected()){
   mautil.masetUPSInfoData( Manager2.osName, 735, 1, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 sCmdSite = "LM1";
}else{
    mautil.masetUPSInfoData( Manager2.osName, 735, 0, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 	sCmdSite = "LM0";
}

if(jRadioButtonOPBreakOn.isSelected()){
   mautil.masetUPSInfoData( Manager2.osName, 736, 1, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 sCmdOPBreak = "CU1";
}else{
    mautil.masetUPSInfoData( Manager2.osName, 736, 0, "", -1L,Manager2.selPortIndex, tmpIndex ,-1, Manager2.ViewBuffer);
	 	sCmdOPBreak = "CU0";
}


   // The remote path sends any flagged input frequency and voltage commands first, then the switch
   // list, then any flagged third-range command, and always the site alarm command.
   if( Manager2.ViewBuffer != 0 ){


	   if( bSetIntFreq )
        new masnmputil().masetRemoteLongCommand2( sCmdIntFreq, 66, Manager2.selPortIndex );
	   if( bSetBpsVolt )
	      new masnmputil().masetRemoteLongCommand2( sCmdBpsVolt, 54, Manager2.selPortIndex );

     // The switch list goes out on every OK, even when nothing changed.
     new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, tmpIndex );

		 if( bSetOutFreq ) {
			 // The command code follows the same protocol choice as the "BF"/"SL" prefix: 52 under
			 // protocol 18 and 41 otherwise.
			 if(Manager2.Protocol == 18)
	     		new masnmputil().masetRemoteLongCommand2( sCmdOutFreq, 52, Manager2.selPortIndex );
			 else
	     		new masnmputil().masetRemoteLongCommand2( sCmdOutFreq, 41, Manager2.selPortIndex );
		 }	 	 
     	 	
     new masnmputil().masetRemoteLongCommand2( sCmdSite, 39, Manager2.selPortIndex );

// The OPBreak and the two bypass commands are sent only on other protocols, matching the switches
// that addComponents shows.
if(Manager2.Protocol != 18){
     new masnmputil().masetRemoteLongCommand2( sCmdOPBreak, 37, Manager2.selPortIndex );
     new masnmputil().masetRemoteLongCommand2( sCmdBps, 45, Manager2.selPortIndex );
     new masnmputil().masetRemoteLongCommand2( sCmdBps2, 43, Manager2.selPortIndex );
}

     // After the commands, group 27 is sent and masetsusWriteCFG is called, both only on this
     // remote path.
     new masnmputil().masetRemoteGroupData( 27, -1 );
     masnmputil.masetsusWriteCFG();
        

   }else{

     // On the local path each command goes out as two masetData calls: key 112 carries the numeric
     // command code and key 119 carries the text. The range commands are sent last here, in the
     // reverse of the remote order.
     mautil.masetData( Manager2.osName , 112, 6, "", Manager2.selPortIndex, Manager2.ViewBuffer );
     mautil.masetData( Manager2.osName , 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );

     mautil.masetData( Manager2.osName , 112, 6, "", Manager2.selPortIndex, Manager2.ViewBuffer );
     mautil.masetData( Manager2.osName , 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );

     mautil.masetData( Manager2.osName , 112, 39, "", Manager2.selPortIndex, Manager2.ViewBuffer );
     mautil.masetData( Manager2.osName , 119, -1, sCmdSite, Manager2.selPortIndex, Manager2.ViewBuffer );

if(Manager2.Protocol != 18){
     mautil.masetData( Manager2.osName , 112, 37, "", Manager2.selPortIndex, Manager2.ViewBuffer );
     mautil.masetData( Manager2.osName , 119, -1, sCmdOPBreak, Manager2.selPortIndex, Manager2.ViewBuffer );

     mautil.masetData( Manager2.osName , 112, 45, "", Manager2.selPortIndex, Manager2.ViewBuffer );
     mautil.masetData( Manager2.osName , 119, -1, sCmdBps, Manager2.selPortIndex, Manager2.ViewBuffer );

     mautil.masetData( Manager2.osName , 112, 43, "", Manager2.selPortIndex, Manager2.ViewBuffer );
     mautil.masetData( Manager2.osName , 119, -1, sCmdBps2, Manager2.selPortIndex, Manager2.ViewBuffer );
}

		 // The third-range code is chosen by protocol, as on the remote path, and the command text
		 // follows in a second call.
		 if (bSetOutFreq) {
			 if(Manager2.Protocol == 18)	
       	mautil.masetData( Manager2.osName , 112, 52, "", Manager2.selPortIndex, Manager2.ViewBuffer );
			 else
				mautil.masetData( Manager2.osName , 112, 41, "", Manager2.selPortIndex, Manager2.ViewBuffer );

       mautil.masetData( Manager2.osName , 119, -1, sCmdOutFreq, Manager2.selPortIndex, Manager2.ViewBuffer);
	 		 
		 }
		 if (bSetBpsVolt){
     	 mautil.masetData( Manager2.osName , 112, 54, "", Manager2.selPortIndex, Manager2.ViewBuffer );
       mautil.masetData( Manager2.osName , 119, -1, sCmdBpsVolt, Manager2.selPortIndex, Manager2.ViewBuffer );
		 }
		 if (bSetIntFreq){
       mautil.masetData( Manager2.osName , 112, 66, "", Manager2.selPortIndex, Manager2.ViewBuffer );
       mautil.masetData( Manager2.osName , 119, -1, sCmdIntFreq, Manager2.selPortIndex, Manager2.ViewBuffer );
		 }
   }

   // The dialog closes right after sending. Storing and sending happen only on this path, not in
   // the text or scroll handlers.
   cancel();
 };

  /**
   * Resets the six fields to the DEF_ values chosen in the constructor and selects the default
   * switch pattern: everything on or yes except OPBreak off. Nothing is stored until OK is
   * pressed.
   */
  void jButtonDefault_actionPerformed(ActionEvent e){
    jTextFieldLowVolt.setText(String.valueOf(DEF_LOW_VOLT));
    jTextFieldHighVolt.setText(String.valueOf(DEF_HIGH_VOLT));
    jTextFieldLowFreq.setText(String.valueOf(DEF_LOW_FREQ));
    jTextFieldHighFreq.setText(String.valueOf(DEF_HIGH_FREQ));
		jTextFieldLowFreq2.setText(String.valueOf(DEF_LOW_FREQ2));
   	jTextFieldHighFreq2.setText(String.valueOf(DEF_HIGH_FREQ2));
    jRadioButtonBypassOn.setSelected( true );
		jRadioButtonKeyOffYes.setSelected( true );
	  jRadioButtonKeyOnYes.setSelected( true );
  	jRadioButtonBypassAlarmOn.setSelected( true );
    jRadioButtonBatAlarmOn.setSelected( true );
    jRadioButtonRebootOn.setSelected( true );
		jRadioButtonBypass2On.setSelected( true );
		jRadioButtonSITEAlarmOn.setSelected( true );
		jRadioButtonOPBreakOff.setSelected( true );
	  // Under protocol 18 the combos follow the reset fields. If a default such as 8 for voltage
	  // is not listed, the combo keeps its current choice.
	  if(Manager2.Protocol == 18){
				try {
					jComboBoxLowFreq.setSelectedItem(jTextFieldLowFreq.getText());
					jComboBoxHighFreq.setSelectedItem(jTextFieldHighFreq.getText());
					jComboBoxLowVolt.setSelectedItem(jTextFieldLowVolt.getText());
					jComboBoxHighVolt.setSelectedItem(jTextFieldHighVolt.getText());
					jComboBoxLowFreq2.setSelectedItem(jTextFieldLowFreq2.getText());
					jComboBoxHighFreq2.setSelectedItem(jTextFieldHighFreq2.getText());
				} catch (Exception ee) {}
	  }
 };

  /**
   * Steps the field by one in the direction the bar moved since its last position, clamped to the
   * bounds. For example, field "8" with the bar moving from 0 to 1 gives "9"; at 20 a further move
   * up stays at 20. An unparsable field starts from the default.
   */
  void jScrollBarLowFreq_adjustmentValueChanged(AdjustmentEvent e){
    int value;
    String s1;
    int tmpInt;



		try{
        value = Integer.parseInt(jTextFieldLowFreq.getText());
    } catch (NumberFormatException nfe){
        value = DEF_LOW_FREQ;
    }
    tmpInt = jScrollBarLowFreq.getValue();
    if (tmpInt > scrollBarFreqLow){
			value++;
   	  if (value > MAX_LOW_FREQ)
        value = MAX_LOW_FREQ;
		}else{
		  if (tmpInt < scrollBarFreqLow){
        value--;
    	  if (value < MIN_LOW_FREQ)
          value = MIN_LOW_FREQ;
			}
   	}
    s1 = String.valueOf(value);
    jTextFieldLowFreq.setText(s1);
    // Recording the new position is what allows the next event to detect its direction. An event
    // with no change only rewrites the parsed value.
    scrollBarFreqLow = jScrollBarLowFreq.getValue();
  }

  /**
   * Same stepping as the low frequency bar, using the high frequency bounds and scrollBarFreqHigh.
   */
  void jScrollBarHighFreq_adjustmentValueChanged(AdjustmentEvent e){
    int value;
    String s1;
    int tmpInt;
		try {
      value = Integer.parseInt(jTextFieldHighFreq.getText());
    } catch (NumberFormatException nfe) {
       	value = DEF_HIGH_FREQ;
    }
		tmpInt = jScrollBarHighFreq.getValue();

		if (tmpInt > scrollBarFreqHigh){
				value++;
        if (value > MAX_HIGH_FREQ)
		        value = MAX_HIGH_FREQ;
		}else{
		    if (tmpInt < scrollBarFreqHigh){
            value--;
            if (value < MIN_HIGH_FREQ)
	            value = MIN_HIGH_FREQ;
			  }
    }
    s1 = String.valueOf(value);
    jTextFieldHighFreq.setText(s1);
    scrollBarFreqHigh = jScrollBarHighFreq.getValue();
  }

  /**
   * Voltage steps stay within 0..63. For example, field "63" with an upward move stays "63", and
   * "0" with a downward move stays "0".
   */
  void jScrollBarLowVolt_adjustmentValueChanged(AdjustmentEvent e){
    int value;
    String s1;
    int tmpInt;
     try {
      value = Integer.parseInt(jTextFieldLowVolt.getText());
		 } catch (NumberFormatException nfe) {
      value = DEF_LOW_VOLT;
		 }
		 tmpInt = jScrollBarLowVolt.getValue();
		 if (tmpInt > scrollBarVoltLow){
		     value++;
         if (value > MAX_LOW_VOLT)
           value = MAX_LOW_VOLT;
		}else{
		    if (tmpInt < scrollBarVoltLow){
          value--;
          if (value < MIN_LOW_VOLT)
            value = MIN_LOW_VOLT;
				}
	   }
	 	 s1 = String.valueOf(value);
     jTextFieldLowVolt.setText(s1);
     scrollBarVoltLow = jScrollBarLowVolt.getValue();

  }


  /**
   * High voltage steps stay within 0..29, using scrollBarVoltHigh as the last position.
   */
  void jScrollBarHighVolt_adjustmentValueChanged(AdjustmentEvent e){
    int value;
    String s1;
    int tmpInt;
		try{
      value = Integer.parseInt(jTextFieldHighVolt.getText());
		} catch (NumberFormatException nfe) {
      value = DEF_HIGH_VOLT;
		}
		tmpInt = jScrollBarHighVolt.getValue();
		if (tmpInt > scrollBarVoltHigh){
		     value++;
         if (value > MAX_HIGH_VOLT)
		         value = MAX_HIGH_VOLT;
		}else{
		    if (tmpInt < scrollBarVoltHigh){
		          value--;
		          if (value < MIN_HIGH_VOLT)
			       		value = MIN_HIGH_VOLT;
		 		}
		}
    s1 = String.valueOf(value);
		jTextFieldHighVolt.setText(s1);
		scrollBarVoltHigh = jScrollBarHighVolt.getValue();
  }


	/**
	 * Third-range low steps stay within MIN_LOW_FREQ2..MAX_LOW_FREQ2, which is 1..6 or 1..8
	 * depending on the frequency type.
	 */
	void jScrollBarLowFreq2_adjustmentValueChanged(AdjustmentEvent e){
    int value;
    String s1;
    int tmpInt;

     try {
        value = Integer.parseInt(jTextFieldLowFreq2.getText());
     } catch (NumberFormatException nfe) {
        value = DEF_LOW_FREQ2;
     }
     tmpInt = jScrollBarLowFreq2.getValue();
     if(tmpInt > scrollBarFreqLow2){
				value++;
      	if (value > MAX_LOW_FREQ2) 
         	value = MAX_LOW_FREQ2;
		 } else{
	   	if (tmpInt < scrollBarFreqLow2){
		 			value--;
        	if(value < MIN_LOW_FREQ2)
         		value = MIN_LOW_FREQ2;
     	}
		}
    s1 = String.valueOf(value);
    jTextFieldLowFreq2.setText(s1);
    scrollBarFreqLow2 = jScrollBarLowFreq2.getValue();

  }

	/**
	 * Third-range high steps follow the same rule with its own bounds and last position.
	 */
	void jScrollBarHighFreq2_adjustmentValueChanged(AdjustmentEvent e){
    int value;
    String s1;
    int tmpInt;
		try{
      value = Integer.parseInt(jTextFieldHighFreq2.getText());
		} catch (NumberFormatException nfe) {
      value = DEF_HIGH_FREQ2;
		}
		tmpInt = jScrollBarHighFreq2.getValue();
		if (tmpInt > scrollBarFreqHigh2){
		     value++;
         if (value > MAX_HIGH_FREQ2)
		         value = MAX_HIGH_FREQ2;
		}else{
		    if (tmpInt < scrollBarFreqHigh2){
		          value--;
		          if (value < MIN_HIGH_FREQ2)
			       		value = MIN_HIGH_FREQ2;
		 		}
		}
    s1 = String.valueOf(value);
		jTextFieldHighFreq2.setText(s1);
		scrollBarFreqHigh2 = jScrollBarHighFreq2.getValue();
  }


  /**
   * On Enter, clamps the typed value and writes back only when it changed. For example, "abc"
   * becomes the default, "30" becomes the maximum, and "0" becomes 2.
   */
  void jTextFieldLowFreq_actionPerformed(ActionEvent e){
    int values;
    try {
        values = Integer.parseInt(jTextFieldLowFreq.getText());
    } catch (NumberFormatException nfe) {
        values = DEF_LOW_FREQ;
        jTextFieldLowFreq.setText(String.valueOf(values));
    }
    if (values > MAX_LOW_FREQ) {
       values = MAX_LOW_FREQ;
       jTextFieldLowFreq.setText(String.valueOf(values));
    } else {
         if (values < MIN_LOW_FREQ) {
            values = MIN_LOW_FREQ;
            jTextFieldLowFreq.setText(String.valueOf(values));
         }
    }
    jTextFieldLowFreq.getText();
  }

  /**
   * Same clamp as the low field, applied to the high frequency field with its own bounds and
   * default.
   */
  void jTextFieldHighFreq_actionPerformed(ActionEvent e){
    int values;
    try {
        values = Integer.parseInt(jTextFieldHighFreq.getText());
    } catch (NumberFormatException nfe) {
        values = DEF_HIGH_FREQ;
        jTextFieldHighFreq.setText(String.valueOf(values));
    }
    if (values > MAX_HIGH_FREQ) {
       values = MAX_HIGH_FREQ;
       jTextFieldHighFreq.setText(String.valueOf(values));
    } else {
        if (values < MIN_HIGH_FREQ) {
           values = MIN_HIGH_FREQ;
           jTextFieldHighFreq.setText(String.valueOf(values));
        }
    }
    jTextFieldHighFreq.getText();
  }

  /**
   * Clamps the low voltage to 0..63, so "70" is rewritten as "63" and a negative entry as "0".
   */
  void jTextFieldLowVolt_actionPerformed(ActionEvent e){
    int values;
    try {
        values = Integer.parseInt(jTextFieldLowVolt.getText());
    } catch (NumberFormatException nfe) {
        values = DEF_LOW_VOLT;
        jTextFieldLowVolt.setText(String.valueOf(values));
    }
    if (values > MAX_LOW_VOLT) {
       values = MAX_LOW_VOLT;
       jTextFieldLowVolt.setText(String.valueOf(values));
    } else {
        if (values < MIN_LOW_VOLT) {
             values = MIN_LOW_VOLT;
             jTextFieldLowVolt.setText(String.valueOf(values));
        }
    }
  }

  /**
   * Clamps the high voltage to 0..29, so "35" is rewritten as "29".
   */
  void jTextFieldHighVolt_actionPerformed(ActionEvent e){
    int values;
    try {
            values = Integer.parseInt(jTextFieldHighVolt.getText());
        } catch (NumberFormatException nfe) {
            values = DEF_HIGH_VOLT;
            jTextFieldHighVolt.setText(String.valueOf(values));
        }
        if (values > MAX_HIGH_VOLT) {
		        values = MAX_HIGH_VOLT;
		        jTextFieldHighVolt.setText(String.valueOf(values));
        } else {
		        if (values < MIN_HIGH_VOLT) {
			          values = MIN_HIGH_VOLT;
			          jTextFieldHighVolt.setText(String.valueOf(values));
	      		}
        }
  }

  /**
   * Clamps the third-range low value to its bounds. With type 1, "7" becomes "6".
   */
  void jTextFieldLowFreq2_actionPerformed(ActionEvent e){
    int values;
    try {
  			values = Integer.parseInt(jTextFieldLowFreq2.getText());
    } catch (NumberFormatException nfe) {
        values = DEF_LOW_FREQ2;
	    jTextFieldLowFreq2.setText(String.valueOf(values));
		}
    if (values > MAX_LOW_FREQ2) {
	      values = MAX_LOW_FREQ2;
  	  jTextFieldLowFreq2.setText(String.valueOf(values));
    } else {
      if (values < MIN_LOW_FREQ2){
          values = MIN_LOW_FREQ2;
          jTextFieldLowFreq2.setText(String.valueOf(values));
      }
    }
  	jTextFieldLowFreq2.getText();
  }

	/**
	 * Clamps the third-range high value to its own bounds in the same way.
	 */
	void jTextFieldHighFreq2_actionPerformed(ActionEvent e){
  	int values;
    try {
            values = Integer.parseInt(jTextFieldHighFreq2.getText());
        } catch (NumberFormatException nfe) {
            values = DEF_HIGH_FREQ2;
            jTextFieldHighFreq2.setText(String.valueOf(values));
        }
        if (values > MAX_HIGH_FREQ2) {
            values = MAX_HIGH_FREQ2;
            jTextFieldHighFreq2.setText(String.valueOf(values));
        } else {
            if (values < MIN_HIGH_FREQ2) {
                values = MIN_HIGH_FREQ2;
                jTextFieldHighFreq2.setText(String.valueOf(values));
            }
        }
  jTextFieldHighFreq2.getText();
  };

}

/**
 * Forwards the OK button's action to the dialog's OK handler. jbInit registers it on the OK
 * button.
 */
class Dialog_UPSCtlSetting3_jButtonOK_actionAdapter implements java.awt.event.ActionListener{
  Dialog_UPSCtlSetting3 adaptee;

  Dialog_UPSCtlSetting3_jButtonOK_actionAdapter(Dialog_UPSCtlSetting3 adaptee){
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e){
    adaptee.jButtonOK_actionPerformed(e);
  }
}

/**
 * Forwards the Cancel button's action to the dialog, which disposes it without storing anything.
 */
class Dialog_UPSCtlSetting3_jButtonCancel_actionAdapter implements java.awt.event.ActionListener{
  Dialog_UPSCtlSetting3 adaptee;

  Dialog_UPSCtlSetting3_jButtonCancel_actionAdapter(Dialog_UPSCtlSetting3 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e){
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
