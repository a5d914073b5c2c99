/*
 * Reads a UPS's input frequency limits, input voltage limits and six on/off options through
 * mautil, and lets the user edit and apply them in a dialog. The constructor picks the allowed
 * ranges from the reported voltage type, the low-frequency reading and Manager2.Protocol, then
 * fills the fields. Scroll bars and Enter in a text field nudge or clamp the text against those
 * ranges, and the Default button refills the fields without sending anything. OK clamps every
 * value again, stores each under the key it was read from, builds one command string and sends it
 * remotely or through mautil.masetData, then closes the dialog. All handlers share the
 * MIN_/MAX_/DEF_ limit fields, which the constructor must set before any handler runs.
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;
import manager2.gui.common.TextScrollBar;

/**
 * Fields hold both the widgets and the per-device limits; the class also implements
 * ActionListener, but its own actionPerformed reacts only when the Cancel button is the source.
 */
public class Dialog_UPSCtlSetting
    extends JDialog implements ActionListener
{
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

  JTextField jTextFieldLowFreq = new JTextField();
  JTextField jTextFieldHighFreq = new JTextField();
  JTextField jTextFieldLowVolt = new JTextField();
  JTextField jTextFieldHighVolt = new JTextField();

  /**
   * These bars act only as up/down steppers: their absolute position is ignored, and each handler
   * compares the new value with the last one it saw to pick the step direction.
   */
  JScrollBar jScrollBarLowFreq = new TextScrollBar();
  JScrollBar jScrollBarHighFreq = new TextScrollBar();
  JScrollBar jScrollBarLowVolt = new TextScrollBar();
  JScrollBar jScrollBarHighVolt = new TextScrollBar();

  JLabel jLabelPanelKeyOn = new JLabel();
  JLabel jLabelPanelKeyOff = new JLabel();
  JLabel jLabelPanelKeyOn2 = new JLabel();
  JLabel jLabelPanelKeyOff2 = new JLabel();
  JRadioButton jRadioButtonKeyOnYes = new JRadioButton();
  JRadioButton jRadioButtonKeyOnNo = new JRadioButton();
  JRadioButton jRadioButtonKeyOffYes = new JRadioButton();
  JRadioButton jRadioButtonKeyOffNo = new JRadioButton();
  ButtonGroup buttonTypeKeyOn = new ButtonGroup();
  ButtonGroup buttonTypeKeyOff = new ButtonGroup();

  JLabel jLabelAlarmBypass = new JLabel();
  JLabel jLabelAlarmBattery = new JLabel();
  JRadioButton jRadioButtonBypassAlarmOn = new JRadioButton();
  JRadioButton jRadioButtonBypassAlarmOff = new JRadioButton();
  JRadioButton jRadioButtonBatAlarmOn = new JRadioButton();
  JRadioButton jRadioButtonBatAlarmOff = new JRadioButton();
  ButtonGroup buttonTypeBypassAlarm = new ButtonGroup();
  ButtonGroup buttonTypeBatAlarm = new ButtonGroup();
  JLabel jLabelOperationReboot = new JLabel();
  JLabel jLabelOperationBypass = new JLabel();
  JRadioButton jRadioButtonBypassOn = new JRadioButton();
  JRadioButton jRadioButtonBypassOff = new JRadioButton();
  JRadioButton jRadioButtonRebootOn = new JRadioButton();
  JRadioButton jRadioButtonRebootOff = new JRadioButton();
  ButtonGroup buttonTypeBypass  = new ButtonGroup();
  ButtonGroup buttonTypeReboot  = new ButtonGroup();

  /**
   * Last seen value of each scroll bar, updated at the end of its handler; the next event is a
   * step up when the bar value rose above it and a step down when it fell below it.
   */
  int scrollBarFreqLow = 0;
  int scrollBarFreqHigh = 0;
  int scrollBarVoltLow = 0;
  int scrollBarVoltHigh = 0;
  /**
   * iVoltType is the raw reading under key 510: 1 and 2 select their own voltage limits, and any
   * other value keeps the initial limits or the Protocol 9 set. iFreqType is 1 when the
   * low-frequency reading is 500 or more, else 0.
   */
  int iVoltType = 0;
  int iFreqType = 0;

  /**
   * Frequency limits are in tenths, so 400 means 40.0 and comparisons divide by 10.0; voltage
   * limits are whole numbers compared directly. These initial values hold wherever no constructor
   * branch overrides them.
   */
  int MIN_LOW_FREQ = 400;
  int MAX_LOW_FREQ = 490;
  int DEF_LOW_FREQ = 460;
  int MIN_HIGH_FREQ = 510;
  int MAX_HIGH_FREQ = 600;
  int DEF_HIGH_FREQ = 540;
  int MIN_LOW_VOLT = 80;
  int MAX_LOW_VOLT = 219;
  int DEF_LOW_VOLT = 80;
  int MIN_HIGH_VOLT = 221;
  int MAX_HIGH_VOLT = 286;
  int DEF_HIGH_VOLT = 264;
  /**
   * UPS index passed to every read and write: 0 under Protocol 9, otherwise Manager2.selUPSIndex;
   * it is set in the constructor before any data call.
   */
  int tmpIndex;

  /**
   * Order matters: widgets and listeners are built first, then the index and limits are set, and
   * only then are device values read into the fields. This overwrites the placeholder text from
   * jbInit, and the handlers then see the device-specific ranges.
   */
  public Dialog_UPSCtlSetting(Frame parent) {
    super(parent);
    // Window events must be enabled for processWindowEvent below to receive the closing event and
    // route it through cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // A failure inside jbInit is only printed. The constructor still goes on to label and fill the
    // widgets, which already exist from the field initializers.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    // Binds the help key of this dialog's root pane to the "upscontrol_htm" topic through Helper.
    new Helper().enableHelpKey(getRootPane(),"upscontrol_htm");

    if(Manager2.Protocol == 9)
      tmpIndex = 0;
    else
      tmpIndex = Manager2.selUPSIndex;
    
// With a remote view active, the group fetch runs before any magetUPSInfoInt read below, and the
// reads must stay after it.
if(Manager2.ViewBuffer != 0)
          new masnmputil().magetRemoteGroupData(23,Manager2.selPortIndex,tmpIndex);
    
    // These resource texts replace the English fallback text set in jbInit; the mnemonic letters
    // passed here match the ones jbInit registers on the buttons.
    this.setTitle(mautil.magetResourceMsg("Dialog_UPSCtlPara"));
	//Initialize the component
	jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O'));
	jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"),'C'));
	jButtonDefault.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogDefault"),'D'));
	jLabelInputFreqRange.setText(mautil.magetResourceMsg("Dialog_UPSCTL_FreqRange"));
	jLabelInputVoltRange.setText(mautil.magetResourceMsg("Dialog_UPSCTL_VoltRange"));
	jLabelFreqLowLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_LowLimitFreq"));
	jLabelFreqHighLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_HighLimitFreq"));
	jLabelVoltLowLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_LowLimitVolt"));
	jLabelVoltHighLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_HighLimitVolt"));

	jLabelFreqLowLimit2.setText(mautil.magetResourceMsg("MainLayout5Hz"));
	jLabelFreqHighLimit2.setText(mautil.magetResourceMsg("MainLayout5Hz"));
	jLabelVoltLowLimit2.setText(mautil.magetResourceMsg("MainBatteryV"));
	jLabelVoltHighLimit2.setText(mautil.magetResourceMsg("MainBatteryV"));

	jLabelPanelKeyOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_OFFKey1"));
	jLabelPanelKeyOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_ONKey1"));
	jLabelPanelKeyOff2.setText(mautil.magetResourceMsg("Dialog_UPSCTL_OFFKey2"));
	jLabelPanelKeyOn2.setText(mautil.magetResourceMsg("Dialog_UPSCTL_ONKey2"));
	jRadioButtonKeyOnYes.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
	jRadioButtonKeyOnNo.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));
	jRadioButtonKeyOffYes.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
	jRadioButtonKeyOffNo.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));

	jLabelAlarmBypass.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BypassAudible"));
	jLabelAlarmBattery.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BatAudible"));
	jRadioButtonBypassAlarmOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_On"));
	jRadioButtonBypassAlarmOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Silent"));
	jRadioButtonBatAlarmOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_On"));
	jRadioButtonBatAlarmOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Silent"));

    jLabelOperationReboot.setText(mautil.magetResourceMsg("Dialog_UPSCTL_RebootOn"));
	jLabelOperationBypass.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BypassOn"));
	jRadioButtonRebootOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
	jRadioButtonRebootOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));
	jRadioButtonBypassOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
	jRadioButtonBypassOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));

	int tmpInt;
    String tmpString;
    // Each read passes osName, a key, the port, the UPS index, -1 and ViewBuffer; only the key
    // differs between the reads in this constructor.
    iVoltType = mautil.magetUPSInfoInt(Manager2.osName,510,Manager2.selPortIndex
                                       ,tmpIndex,-1,Manager2.ViewBuffer);
    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,713,Manager2.selPortIndex
									,tmpIndex,-1,Manager2.ViewBuffer) ;
	// Low-frequency readings are in tenths, so a reading of 460 (46.0) gives iFreqType 0 and 560
	// (56.0) gives 1.
	if(tmpInt < 500)
		iFreqType = 0;
	else
		iFreqType = 1;

    if(iVoltType == 1){
	// The label text comes from resources; everything from its first "(" is replaced by the range
	// for this type, e.g. "Low (x -- y)" becomes "Low (140 -- 209)". With no "(" the label keeps
	// its text, while the limits below still change.
	tmpInt = jLabelVoltLowLimit.getText().indexOf("(",0);
	if(tmpInt != -1){
		tmpString = jLabelVoltLowLimit.getText().substring(0,tmpInt) + "(140 -- 209)";
	   	jLabelVoltLowLimit.setText(tmpString);
	    }
	tmpInt = jLabelVoltHighLimit.getText().indexOf("(",0);
	if(tmpInt != -1){
		tmpString = jLabelVoltHighLimit.getText().substring(0,tmpInt) + "(231 -- 261)";
	   	jLabelVoltHighLimit.setText(tmpString);
	    }
    	// These limits must agree with the label just written, because every clamp in the handlers
    	// and in OK reads these fields.
    	MIN_LOW_VOLT = 140;
    	MAX_LOW_VOLT = 209;
    	DEF_LOW_VOLT = 176;
    	MIN_HIGH_VOLT = 231;
    	MAX_HIGH_VOLT = 261;
    	DEF_HIGH_VOLT = 261;
      }
    else if (iVoltType == 2){
	tmpInt = jLabelVoltLowLimit.getText().indexOf("(",0);
	if(tmpInt != -1){
		tmpString = jLabelVoltLowLimit.getText().substring(0,tmpInt) + "(40 -- 110)";
	   	jLabelVoltLowLimit.setText(tmpString);
	    }
	tmpInt = jLabelVoltHighLimit.getText().indexOf("(",0);
	if(tmpInt != -1){
		tmpString = jLabelVoltHighLimit.getText().substring(0,tmpInt) + "(110 -- 132)";
	   	jLabelVoltHighLimit.setText(tmpString);
	    }
    	MIN_LOW_VOLT = 40;
    	MAX_LOW_VOLT = 110;
    	DEF_LOW_VOLT = 50;
    	MIN_HIGH_VOLT = 110;
    	MAX_HIGH_VOLT = 132;
    	DEF_HIGH_VOLT = 132;
       }
    else if(Manager2.Protocol == 9){
	tmpInt = jLabelVoltLowLimit.getText().indexOf("(",0);
	if(tmpInt != -1){
		tmpString = jLabelVoltLowLimit.getText().substring(0,tmpInt) + "(100 -- 219)";
	   	jLabelVoltLowLimit.setText(tmpString);
	    }
	tmpInt = jLabelVoltHighLimit.getText().indexOf("(",0);
	if(tmpInt != -1){
		tmpString = jLabelVoltHighLimit.getText().substring(0,tmpInt) + "(221 -- 264)";
	   	jLabelVoltHighLimit.setText(tmpString);
	    }
    	MIN_LOW_VOLT = 100;
    	MAX_LOW_VOLT = 219;
    	DEF_LOW_VOLT = 200;
    	MIN_HIGH_VOLT = 221;
    	MAX_HIGH_VOLT = 264;
    	DEF_HIGH_VOLT = 240;
       }

    // For the higher frequency range, both labels and all six frequency limits are replaced, and
    // Protocol 9 gets a narrower band than other protocols.
    if(iFreqType == 1){
	tmpInt  = jLabelFreqLowLimit.getText().indexOf("(",0);
	if(tmpInt != -1){
		if(Manager2.Protocol == 9)
			tmpString = jLabelFreqLowLimit.getText().substring(0,tmpInt) + "(56.0 -- 59.0)";
		else
			tmpString = jLabelFreqLowLimit.getText().substring(0,tmpInt) + "(50.0 -- 59.0)";
	   	jLabelFreqLowLimit.setText(tmpString);
	    }
	tmpInt  = jLabelFreqHighLimit.getText().indexOf("(",0);
	if(tmpInt != -1){
		if(Manager2.Protocol == 9)
			tmpString = jLabelFreqHighLimit.getText().substring(0,tmpInt) + "(61.0 -- 64.0)";
		else
			tmpString = jLabelFreqHighLimit.getText().substring(0,tmpInt) + "(61.0 -- 70.0)";
	   	jLabelFreqHighLimit.setText(tmpString);
	    }
    	// Example: Protocol 9 in the higher range allows low 56.0 to 59.0 and high 61.0 to 64.0,
    	// stored as 560–590 and 610–640 tenths.
    	if(Manager2.Protocol == 9){
	    	MIN_LOW_FREQ = 560;
	    	MAX_LOW_FREQ = 590;
	    	DEF_LOW_FREQ = 560;
	    	MIN_HIGH_FREQ = 610;
	    	MAX_HIGH_FREQ = 640;
	    	DEF_HIGH_FREQ = 640;
  	}
    	else{
        MIN_LOW_FREQ = 500;
        MAX_LOW_FREQ = 590;
        DEF_LOW_FREQ = 560;
        MIN_HIGH_FREQ = 610;
        MAX_HIGH_FREQ = 700;
        DEF_HIGH_FREQ = 640;
    	    }
       }
    else {
	// In the lower range only Protocol 9 changes anything, and only MIN_LOW_FREQ and MAX_HIGH_FREQ
	// are reassigned. With the initial MAX_LOW_FREQ 490 and MIN_HIGH_FREQ 510, the ranges become
	// 460–490 and 510–540 tenths, matching the labels.
	if(Manager2.Protocol == 9){
		tmpInt = jLabelFreqLowLimit.getText().indexOf("(",0);
		if(tmpInt != -1){
			tmpString = jLabelFreqLowLimit.getText().substring(0,tmpInt) + "(46.0 -- 49.0)";
		   	jLabelFreqLowLimit.setText(tmpString);
	    	}
		tmpInt  = jLabelFreqHighLimit.getText().indexOf("(",0);
		if(tmpInt != -1){
			tmpString = jLabelFreqHighLimit.getText().substring(0,tmpInt) + "(51.0 -- 54.0)";
		   	jLabelFreqHighLimit.setText(tmpString);
	    	}

		MIN_LOW_FREQ = 460;
    		MAX_HIGH_FREQ = 540;
	     	}
       }
    // Only an administrator can apply changes; other users can still open the dialog, edit fields
    // and use Default and Cancel.
    jButtonOK.setEnabled(Manager2.administrator);

	// Frequencies come back in tenths and are shown with one decimal: 465 becomes "46" + "." +
	// "5", i.e. "46.5".
	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,713,Manager2.selPortIndex
                                    ,tmpIndex,-1,Manager2.ViewBuffer);
	tmpString = String.valueOf(tmpInt / 10) + ".";
	tmpString +=String.valueOf(tmpInt % 10);
    	jTextFieldLowFreq.setText(tmpString);

	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,714,Manager2.selPortIndex
                                    ,tmpIndex,-1,Manager2.ViewBuffer);
	tmpString = String.valueOf(tmpInt / 10) + ".";
	tmpString +=String.valueOf(tmpInt % 10);
    	jTextFieldHighFreq.setText(tmpString);

    // Voltages are shown as plain integers.
    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,715,Manager2.selPortIndex
                                    ,tmpIndex,-1,Manager2.ViewBuffer);
	tmpString = String.valueOf(tmpInt);
    	jTextFieldLowVolt.setText(tmpString);

	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,716,Manager2.selPortIndex
                                    ,tmpIndex,-1,Manager2.ViewBuffer);
	tmpString = String.valueOf(tmpInt);
    	jTextFieldHighVolt.setText(tmpString);

	// Each option reading selects Yes or On only when it equals 1; any other value selects No, Off
	// or Silent.
	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,717,Manager2.selPortIndex
                                    ,tmpIndex,-1,Manager2.ViewBuffer);
	if(tmpInt == 1){
		jRadioButtonKeyOffYes.setSelected(true);
		jRadioButtonKeyOffNo.setSelected(false);
	    } else{
		jRadioButtonKeyOffYes.setSelected(false);
		jRadioButtonKeyOffNo.setSelected(true);
	    }

	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,718,Manager2.selPortIndex
                                    ,tmpIndex,-1,Manager2.ViewBuffer);
	if(tmpInt == 1){
		jRadioButtonKeyOnYes.setSelected(true);
		jRadioButtonKeyOnNo.setSelected(false);
	    } else{
		jRadioButtonKeyOnYes.setSelected(false);
		jRadioButtonKeyOnNo.setSelected(true);
	    }

    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,719
                                    ,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
	if(tmpInt == 1){
		jRadioButtonBypassAlarmOn.setSelected(true);
		jRadioButtonBypassAlarmOff.setSelected(false);
	    } else{
		jRadioButtonBypassAlarmOn.setSelected(false);
		jRadioButtonBypassAlarmOff.setSelected(true);
	    }

    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,720,Manager2.selPortIndex
                                    ,tmpIndex,-1,Manager2.ViewBuffer);
	if(tmpInt == 1){
		jRadioButtonBatAlarmOn.setSelected(true);
		jRadioButtonBatAlarmOff.setSelected(false);
	    } else{
		jRadioButtonBatAlarmOn.setSelected(false);
		jRadioButtonBatAlarmOff.setSelected(true);
	    }

    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,721
                                    ,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
	if(tmpInt == 1){
		jRadioButtonBypassOn.setSelected(true);
		jRadioButtonBypassOff.setSelected(false);
	    } else{
		jRadioButtonBypassOn.setSelected(false);
		jRadioButtonBypassOff.setSelected(true);
	    }

    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,722
                                    ,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
	if(tmpInt == 1){
		jRadioButtonRebootOn.setSelected(true);
		jRadioButtonRebootOff.setSelected(false);
	    } else{
		jRadioButtonRebootOn.setSelected(false);
		jRadioButtonRebootOff.setSelected(true);
	    }

    // The buttons are grouped only after their selections are set; because each pair above gets
    // one true and one false, each group starts with exactly one selected button.
    buttonTypeKeyOn.add(jRadioButtonKeyOnYes);
    buttonTypeKeyOn.add(jRadioButtonKeyOnNo);
    buttonTypeKeyOff.add(jRadioButtonKeyOffYes);
    buttonTypeKeyOff.add(jRadioButtonKeyOffNo);
    buttonTypeBypassAlarm.add(jRadioButtonBypassAlarmOn);
    buttonTypeBypassAlarm.add(jRadioButtonBypassAlarmOff);
    buttonTypeBatAlarm.add(jRadioButtonBatAlarmOn);
    buttonTypeBatAlarm.add(jRadioButtonBatAlarmOff);
    buttonTypeBypass.add(jRadioButtonBypassOn);
    buttonTypeBypass.add(jRadioButtonBypassOff);
    buttonTypeReboot.add(jRadioButtonRebootOn);
    buttonTypeReboot.add(jRadioButtonRebootOff);

    // Four columns fit a frequency text such as "46.0".
    jTextFieldLowFreq.setColumns(4);
    jTextFieldHighFreq.setColumns(4);

	// pack sizes the dialog from getPreferredSize, which this class fixes at 500 by 500.
	pack();
	this.setResizable(false);
  }
  /**
   * Sets widget properties, listeners and layout with English fallback text. It runs before the
   * constructor reads device data, so the texts and selections set here are placeholders that the
   * constructor overwrites.
   */
  private void jbInit() throws Exception {
	this.setTitle("UPS Control Parameters");
	//Initialize the component
	jButtonOK.setText("OK");
	jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
	// Focus moves from OK to Cancel to Default and back to OK, forming a cycle among the three
	// buttons.
	jButtonOK.setNextFocusableComponent(jButtonCancel);
	jButtonOK.setMargin(new Insets(2, 2, 2, 2));
	jButtonOK.setMnemonic('O');
	// Button clicks go through the small adapter classes at the end of the file, which forward to
	// the package-private handlers.
	jButtonOK.addActionListener(new Dialog_UPSCtlSetting_jButtonOK_actionAdapter(this));
	jButtonCancel.setText("Cancel");
	jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
	jButtonCancel.setNextFocusableComponent(jButtonDefault);
	jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
	jButtonCancel.setMnemonic('C');
	jButtonCancel.addActionListener(new Dialog_UPSCtlSetting_jButtonCancel_actionAdapter(this));

	jButtonDefault.setText("Default");
	jButtonDefault.setBorder(BorderFactory.createRaisedBevelBorder());
	jButtonDefault.setNextFocusableComponent(jButtonOK);
	jButtonDefault.setMargin(new Insets(2, 2, 2, 2));
	jButtonDefault.setMnemonic('D');
	jButtonDefault.addActionListener(new Dialog_UPSCtlSetting_jButtonDefault_actionAdapter(this));


	// Pressing Enter in a text field fires its ActionListener, which clamps and tidies the text;
	// values that are typed but never confirmed are still clamped by OK.
	jTextFieldLowFreq.setText("46.0");
    jTextFieldLowFreq.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldLowFreq_actionPerformed(e);
      }
    });
	jTextFieldHighFreq.setText("54.0");
    jTextFieldHighFreq.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldHighFreq_actionPerformed(e);
      }
    });

	jTextFieldLowVolt.setText("80");
    jTextFieldLowVolt.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldLowVolt_actionPerformed(e);
      }
    });
	jTextFieldHighVolt.setText("264");
    jTextFieldHighVolt.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldHighVolt_actionPerformed(e);
      }
    });

    // Each adjustment of a bar only steps its text field by one unit; the bar value itself serves
    // only to detect the direction.
    jScrollBarLowFreq.addAdjustmentListener(new AdjustmentListener() {
        public void adjustmentValueChanged(AdjustmentEvent e) {
          jScrollBarLowFreq_adjustmentValueChanged(e);
        }
    });
	// The bars start at 0 in a range of -1000 to 1000, leaving room for many steps either way.
	// Setting a value equal to the current one fires no event, so setup does not step any text.
	jScrollBarLowFreq.setValue(0);
        // The negative unit increment, kept on all four bars, makes each arrow move the value
        // opposite to its usual direction; the handlers follow the value change, not the arrow.
        jScrollBarLowFreq.setUnitIncrement(-1);
	jScrollBarLowFreq.setMaximum(1000);
	jScrollBarLowFreq.setMinimum(-1000);

	jScrollBarHighFreq.setValue(0);
        jScrollBarHighFreq.setUnitIncrement(-1);
	jScrollBarHighFreq.setMaximum(1000);
	jScrollBarHighFreq.setMinimum(-1000);
    jScrollBarHighFreq.addAdjustmentListener(new AdjustmentListener() {
        public void adjustmentValueChanged(AdjustmentEvent e) {
          jScrollBarHighFreq_adjustmentValueChanged(e);
        }
    });

	jScrollBarLowVolt.setValue(0);
        jScrollBarLowVolt.setUnitIncrement(-1);
	jScrollBarLowVolt.setMaximum(1000);
	jScrollBarLowVolt.setMinimum(-1000);
    jScrollBarLowVolt.addAdjustmentListener(new AdjustmentListener() {
        public void adjustmentValueChanged(AdjustmentEvent e) {
          jScrollBarLowVolt_adjustmentValueChanged(e);
        }
    });

	jScrollBarHighVolt.setValue(0);
        jScrollBarHighVolt.setUnitIncrement(-1);
	jScrollBarHighVolt.setMaximum(1000);
	jScrollBarHighVolt.setMinimum(-1000);
    jScrollBarHighVolt.addAdjustmentListener(new AdjustmentListener() {
        public void adjustmentValueChanged(AdjustmentEvent e) {
          jScrollBarHighVolt_adjustmentValueChanged(e);
        }
    });

	// These are placeholder selections; the constructor replaces each pair with the stored device
	// state.
	jRadioButtonKeyOffYes.setSelected(true);
	jRadioButtonKeyOnYes.setSelected(true);
	jRadioButtonBypassAlarmOn.setSelected(true);
	jRadioButtonBatAlarmOn.setSelected(true);
	jRadioButtonBypassOn.setSelected(true);
	jRadioButtonRebootOn.setSelected(true);


    // GridbagLayout Components

    addComponents();

  }

  //=======================================================
  // addComponents()
  // 설명	: 각 Component들을 GridBagLayout에 맞춰서 Layout화 시킨다. 
  //=======================================================

  protected void addComponents()
  {
      // The range pane holds the frequency rows and then the voltage rows; each limit row is
      // label, text field, stepper bar and unit label.
      GridBagPanel	rangePane = new GridBagPanel();
      rangePane.addObject(jLabelInputFreqRange);
      rangePane.addObject(jLabelFreqLowLimit);
      rangePane.addObjectNoInsert(jTextFieldLowFreq);
      rangePane.addObjectNoInsert(jScrollBarLowFreq);      
      rangePane.addObject(jLabelFreqLowLimit2);
      rangePane.addObjectNewRow(jLabelFreqHighLimit, 1);
      rangePane.addObjectNoInsert(jTextFieldHighFreq);
      rangePane.addObjectNoInsert(jScrollBarHighFreq);      
      rangePane.addObject(jLabelFreqHighLimit2);            
      rangePane.addObjectNewRow(jLabelInputVoltRange);
      rangePane.addObject(jLabelVoltLowLimit);
      rangePane.addObjectNoInsert(jTextFieldLowVolt);
      rangePane.addObjectNoInsert(jScrollBarLowVolt);      
      rangePane.addObject(jLabelVoltLowLimit2);
      rangePane.addObjectNewRow(jLabelVoltHighLimit, 1);
      rangePane.addObjectNoInsert(jTextFieldHighVolt);
      rangePane.addObjectNoInsert(jScrollBarHighVolt);      
      rangePane.addObject(jLabelVoltHighLimit2);
      
      // Each of the remaining three panes puts a label beside its pair of radio buttons, under a
      // titled border whose text comes from resources.
      GridBagPanel	controlPane = new GridBagPanel();

	  controlPane.setBorder(new GuiTitledBorder(mautil.getResourceMsg("Dialog_UPSCTL_Panel")));
      controlPane.addObject(jLabelPanelKeyOff);
      controlPane.addObject(jRadioButtonKeyOffYes);
      controlPane.addObject(jRadioButtonKeyOffNo);
      controlPane.addObjectNewRow(jLabelPanelKeyOff2);
      controlPane.addObjectNewRow(jLabelPanelKeyOn);
      controlPane.addObject(jRadioButtonKeyOnYes);
      controlPane.addObject(jRadioButtonKeyOnNo);      
      controlPane.addObjectNewRow(jLabelPanelKeyOn2);

      GridBagPanel	alarmPane = new GridBagPanel();
      alarmPane.setBorder(new GuiTitledBorder(mautil.getResourceMsg("Dialog_UPSCTL_Audible")));
	  
      alarmPane.addObject(jLabelAlarmBypass);
      alarmPane.addObject(jRadioButtonBypassAlarmOn);
      alarmPane.addObject(jRadioButtonBypassAlarmOff);
      alarmPane.addObjectNewRow(jLabelAlarmBattery);
      alarmPane.addObject(jRadioButtonBatAlarmOn);
      alarmPane.addObject(jRadioButtonBatAlarmOff);            
      
      GridBagPanel	operationPane = new GridBagPanel();

	operationPane.setBorder(new GuiTitledBorder(mautil.getResourceMsg("Dialog_UPSCTL_Operation")));

      operationPane.addObject(jLabelOperationBypass);
      operationPane.addObject(jRadioButtonBypassOn);
      operationPane.addObject(jRadioButtonBypassOff);
      operationPane.addObjectNewRow(jLabelOperationReboot);
      operationPane.addObject(jRadioButtonRebootOn);
      operationPane.addObject(jRadioButtonRebootOff);
      
      // Sections are stacked from top to bottom: ranges, front panel keys, audible alarms,
      // operation.
      GridBagPanel panel = new GridBagPanel();
      panel.addObject(rangePane);
      panel.addObjectNewRow(controlPane);

      panel.addObjectNewRow(alarmPane);
      panel.addObjectNewRow(operationPane);
      
      
      // add Buttons
      JPanel	pane2 = new JPanel();
      pane2.add(jButtonDefault);
      pane2.add(jButtonOK);
      pane2.add(jButtonCancel);

      // The buttons sit below the settings with a 5-pixel gap.
      JPanel jPanel1 = new JPanel(new BorderLayout(5,5));
      jPanel1.add(panel, BorderLayout.CENTER);
      jPanel1.add(pane2, BorderLayout.SOUTH);
      
      getContentPane().add(jPanel1, null);
  }


  /**
   * The size is fixed, so pack in the constructor gives a 500 by 500 dialog whatever the content
   * needs.
   */
  public Dimension getPreferredSize() {
	    return new Dimension(500,500);
  }


  /**
   * Closing from the window frame behaves like Cancel: nothing is sent, and the dialog is disposed
   * before the default handling runs.
   */
  protected void processWindowEvent(WindowEvent e) {
    if(e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }
  /**
   * Shared exit for Cancel, window close and the end of OK; it requests garbage collection and
   * releases the dialog.
   */
  void cancel() {
    System.gc();
    dispose();
  }
  /**
   * Reacts only when the Cancel button is the source; any other source is ignored.
   */
  public void actionPerformed(ActionEvent e) {
    if(e.getSource()==jButtonCancel) {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    cancel();
  }

  /**
   * Builds the command in a fixed field order: "PS", low frequency, "G", high frequency, "L", low
   * voltage, "H", high voltage, then the "E" and "D" letter groups and an optional address. With
   * 46.0, 54.0, 80, 264, every option on and address 5, it sends "PS46.0G54.0L080H264EPBKCRO,05".
   * Each value is also stored, under the key the constructor read it from, before anything is
   * sent.
   */
  void jButtonOK_actionPerformed(ActionEvent e)
  {
      String dataString = "PS";
      String tmpString="";
      // Each option adds one letter: options switched on go to enableString and the rest to
      // disableString, so each letter appears in exactly one of them.
      String enableString = "";
      String disableString = "";
	int tmpInt;
	float values;
        // Text that does not parse falls back to the default; for the low frequency that is
        // DEF_LOW_FREQ / 10.0, e.g. 46.0.
        try{
          values = Float.valueOf(jTextFieldLowFreq.getText()).floatValue();
        } catch(NumberFormatException nfe){
          values = (float)(DEF_LOW_FREQ / 10.0);
	  }
	// Clamps to the current range, silently replacing an out-of-range entry with the nearest
	// limit; e.g. 62.5 with a maximum of 490 tenths becomes 49.0.
	if(values > MAX_LOW_FREQ / 10.0)
		values = (float)(MAX_LOW_FREQ / 10.0);
	else if(values < MIN_LOW_FREQ / 10.0)
		values = (float)(MIN_LOW_FREQ / 10.0);
	// Under every branch the clamp keeps the value between 40.0 and 70.0, so String.valueOf gives
	// two digits, a point and at least one decimal. Cutting to four characters keeps one decimal
	// by truncation, e.g. 46.25 becomes "46.2".
	tmpString = String.valueOf(values);
	tmpString = tmpString.substring(0,4);

	dataString += tmpString;
	// Frequencies are stored in tenths, so 46.0 is written as 460. The stored value is rounded
	// from the text placed in the command, so both agree.
	tmpInt = Math.round(Float.valueOf(tmpString).floatValue() * 10.0F);
    // Stores the low frequency in tenths under key 713, the key the constructor read it from.
    mautil.masetUPSInfoData(Manager2.osName,713,tmpInt,"",-1L,Manager2.selPortIndex
                              ,tmpIndex,-1,Manager2.ViewBuffer);

        // The high frequency goes through the same parse, default, clamp and cut steps, and is
        // stored under 714.
        try{
          values = Float.valueOf(jTextFieldHighFreq.getText()).floatValue();
        } catch(NumberFormatException nfe){
          values = (float)(DEF_HIGH_FREQ / 10.0);
	  }
	if(values > MAX_HIGH_FREQ / 10.0)
		values = (float)(MAX_HIGH_FREQ  / 10.0);
	else if(values < MIN_HIGH_FREQ / 10.0)
		values = (float)(MIN_HIGH_FREQ / 10.0);
	tmpString = String.valueOf(values);
	tmpString = tmpString.substring(0,4);

	dataString += "G";
	dataString += tmpString;
	tmpInt = Math.round(Float.valueOf(tmpString).floatValue() * 10.0F);
    mautil.masetUPSInfoData(Manager2.osName,714,tmpInt,"",-1L,Manager2.selPortIndex
                              ,tmpIndex,-1,Manager2.ViewBuffer);

	// Voltages are integers; a non-numeric entry falls back to DEF_LOW_VOLT before the clamp.
	try{
          tmpInt = Integer.parseInt(jTextFieldLowVolt.getText());
        } catch(NumberFormatException nfe){
          tmpInt = DEF_LOW_VOLT;
	  }
	if(tmpInt > MAX_LOW_VOLT)
		tmpInt = MAX_LOW_VOLT;
	else if(tmpInt < MIN_LOW_VOLT)
		tmpInt = MIN_LOW_VOLT;
	// The low voltage is padded to three digits, so 80 is sent as "L080" and 140 as "L140"; the
	// stored value stays unpadded.
	if( tmpInt < 100){
		dataString += "L0";
		dataString += String.valueOf(tmpInt);
	       }
	else {
		dataString += "L";
		dataString += String.valueOf(tmpInt);
	    }
    mautil.masetUPSInfoData(Manager2.osName,715,tmpInt,"",-1L,Manager2.selPortIndex
                              ,tmpIndex,-1,Manager2.ViewBuffer);

        try{
          tmpInt = Integer.parseInt(jTextFieldHighVolt.getText());
        } catch(NumberFormatException nfe){
          tmpInt = DEF_HIGH_VOLT;
	  }
	if(tmpInt > MAX_HIGH_VOLT)
		tmpInt = MAX_HIGH_VOLT;
	else if(tmpInt < MIN_HIGH_VOLT)
		tmpInt = MIN_HIGH_VOLT;
	// After the clamp the high voltage is never below 110 under any branch, so it needs no
	// padding.
	dataString += "H";
	dataString += String.valueOf(tmpInt);
    mautil.masetUPSInfoData(Manager2.osName,716,tmpInt,"",-1L,Manager2.selPortIndex
                              ,tmpIndex,-1,Manager2.ViewBuffer);

	// Each option appends its letter and stores 1 or 0 under its key: P for bypass alarm 719, B
	// for battery alarm 720, K for key-off 717, C for key-on 718, R for reboot 722, O for bypass
	// 721.
	if(jRadioButtonBypassAlarmOn.isSelected()) {
		enableString += "P";
		tmpInt = 1;
    	mautil.masetUPSInfoData(Manager2.osName,719,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
	} else {
		disableString += "P";
		tmpInt = 0;
    	mautil.masetUPSInfoData(Manager2.osName,719,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);}
	if(jRadioButtonBatAlarmOn.isSelected()) {
		enableString += "B";
		tmpInt = 1;
    	mautil.masetUPSInfoData(Manager2.osName,720,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
	} else {
		disableString += "B";
		tmpInt = 0;
    	mautil.masetUPSInfoData(Manager2.osName,720,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);}
	if(jRadioButtonKeyOffYes.isSelected()) {
		enableString += "K";
		tmpInt = 1;
    	mautil.masetUPSInfoData(Manager2.osName,717,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
	} else {
		disableString += "K";
		tmpInt = 0;
    	mautil.masetUPSInfoData(Manager2.osName,717,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);}
	if(jRadioButtonKeyOnYes.isSelected()) {
		enableString += "C";
		tmpInt = 1;
    	mautil.masetUPSInfoData(Manager2.osName,718,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
	} else {
		disableString += "C";
		tmpInt = 0;
    	mautil.masetUPSInfoData(Manager2.osName,718,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);}
	if(jRadioButtonRebootOn.isSelected()) {
		enableString += "R";
		tmpInt = 1;
    	mautil.masetUPSInfoData(Manager2.osName,722,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
	} else {
		disableString += "R";
		tmpInt = 0;
    	mautil.masetUPSInfoData(Manager2.osName,722,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);}
	if(jRadioButtonBypassOn.isSelected()) {
		enableString += "O";
		tmpInt = 1;
    	mautil.masetUPSInfoData(Manager2.osName,721,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
	} else {
		disableString += "O";
		tmpInt = 0;
    	mautil.masetUPSInfoData(Manager2.osName,721,tmpInt,"",-1L
								,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);}
	// A group prefix is added only when the group has letters, so all options on gives "EPBKCRO"
	// with no "D" part, and all off gives "DPBKCRO".
	if(!enableString.equals("")) // Enable command transmit
		enableString = "E" + enableString;
	if(!disableString.equals("")) // Disable command transmit
		disableString = "D" + disableString;
	dataString += enableString;
	dataString += disableString;

    // Under Protocol 9 no address suffix is added.
    if(Manager2.Protocol != 9){
        tmpInt = (new mautil()).magetUPSAddress();
        // Addresses 0 to 15 are sent as a comma, a zero and one upper-case hex digit, e.g. 10
        // gives ",0A"; 16 to 255 give two hex digits, e.g. 200 gives ",C8". Any other value, such
        // as a negative one, adds nothing.
        if(tmpInt >= 0 && tmpInt < 16){ // if ID Address(0~9,A~F) send command
      	try{
      		dataString +=",0";
      		dataString += Integer.toHexString(tmpInt).toUpperCase();
      	}catch(Exception ee){};
            } else if(tmpInt >= 16 && tmpInt < 256){
      	try{
      		dataString +=",";
		dataString += Integer.toHexString(tmpInt).toUpperCase();
      	}catch(Exception ee){};
	    }
       }
    // A remote view sends the whole string in one call; otherwise the local path issues the
    // 112/0x06 call before each 0x77 call that carries the string, and makes that pair twice.
    if(Manager2.ViewBuffer != 0)
      	    new masnmputil().masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
	else {
    mautil.masetData(Manager2.osName,112,0x06,"",Manager2.selPortIndex,Manager2.ViewBuffer);
    mautil.masetData(Manager2.osName,0x77,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
    mautil.masetData(Manager2.osName,112,0x06,"",Manager2.selPortIndex,Manager2.ViewBuffer);
    mautil.masetData(Manager2.osName,0x77,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
	 }

    // The dialog closes once the send calls return.
    cancel();
  }
  /**
   * Refills the fields with defaults for the current voltage and frequency types; nothing is
   * stored or sent until OK is pressed.
   */
  void jButtonDefault_actionPerformed(ActionEvent e)
  {
    // Types 1 and 2 write their defaults as literal text, matching the DEF_LOW_VOLT and
    // DEF_HIGH_VOLT the constructor sets for them. Only the key-off and bypass choices differ by
    // type; the settings below are common to all types.
    if(iVoltType == 1){
	jTextFieldLowVolt.setText("176");
	jTextFieldHighVolt.setText("261");
   	jRadioButtonKeyOffNo.setSelected(true);
   	jRadioButtonBypassOn.setSelected(true);
      }
    else if (iVoltType == 2){
	jTextFieldLowVolt.setText("50");
	jTextFieldHighVolt.setText("132");
	jRadioButtonKeyOffYes.setSelected(true);
   	jRadioButtonBypassOff.setSelected(true);
       }
    else{
	jTextFieldLowVolt.setText(String.valueOf(DEF_LOW_VOLT));
	jTextFieldHighVolt.setText(String.valueOf(DEF_HIGH_VOLT));
	jRadioButtonKeyOffYes.setSelected(true);
   	jRadioButtonBypassOff.setSelected(true);
	}

    // Frequency defaults depend only on iFreqType, not on Protocol: the higher range gets 56.0 and
    // 64.0, the lower range 46.0 and 54.0.
    if(iFreqType == 1){
    	jTextFieldLowFreq.setText("56.0");
    	jTextFieldHighFreq.setText("64.0");
       }
    else {
    	jTextFieldLowFreq.setText("46.0");
    	jTextFieldHighFreq.setText("54.0");
	}

    // Because the radio buttons are grouped, selecting one button of a pair deselects the other.
    jRadioButtonKeyOnYes.setSelected(true);
    jRadioButtonBypassAlarmOn.setSelected(true);
    jRadioButtonBatAlarmOn.setSelected(true);
    jRadioButtonRebootOn.setSelected(true);
  }

  /**
   * Although declared after the constructor, it is initialized before the constructor body runs,
   * as all field initializers are, so jbInit and the constructor can use it.
   */
  JButton jButtonDefault = new SButton();
  
    /**
     * Steps the low-frequency text by 0.1 in the direction the bar moved, clamped to the current
     * range. Unparsable text restarts from the default; if the bar value did not change, the text
     * is only rounded and rewritten.
     */
    void jScrollBarLowFreq_adjustmentValueChanged(AdjustmentEvent e) {
        float value;
        try{
          value = Float.valueOf(jTextFieldLowFreq.getText()).floatValue();
        } catch(NumberFormatException nfe){
          value = (float)(DEF_LOW_FREQ / 10.0);
	  }
        // Comparing with the stored previous value rather than with zero lets the bar sit anywhere
        // in its range.
        int tmpInt = jScrollBarLowFreq.getValue();
        if(tmpInt > scrollBarFreqLow){
                value += 0.1F;
	if(value > MAX_LOW_FREQ/10.0)
		value = (float)(MAX_LOW_FREQ/10.0);
	    }
        else if(tmpInt < scrollBarFreqLow){
                value -= 0.1F;
	if(value < MIN_LOW_FREQ/10.0)
		value = (float)(MIN_LOW_FREQ/10.0);
	    }
        // round to one decimal before cutting to "NN.N"
        value += 0.05F;
    // Example: 46.0 plus 0.1 gives a float just under 46.1; adding 0.05 and cutting to four
    // characters yields "46.1" rather than "46.0".
    String text = String.valueOf(value);
    text = text.substring(0,4);

        jTextFieldLowFreq.setText(text);
        // The position is remembered only after the text is updated, so the next event compares
        // against it.
        scrollBarFreqLow = jScrollBarLowFreq.getValue();

    }
    /**
     * Same stepping as the low-frequency bar, against the high-frequency range.
     */
    void jScrollBarHighFreq_adjustmentValueChanged(AdjustmentEvent e) {
        float value;
        try{
          value = Float.valueOf(jTextFieldHighFreq.getText()).floatValue();
        } catch(NumberFormatException nfe){
          value = (float)(DEF_HIGH_FREQ / 10.0);
	  }
        int tmpInt = jScrollBarHighFreq.getValue();
        if(tmpInt > scrollBarFreqHigh){
                value += 0.1F;
	if(value > MAX_HIGH_FREQ/10.0)
		value = (float)(MAX_HIGH_FREQ/10.0);
	    }
        else if(tmpInt < scrollBarFreqHigh){
                value -= 0.1F;
	if(value < MIN_HIGH_FREQ/10.0)
		value = (float)(MIN_HIGH_FREQ/10.0);
	    }
        value += 0.05F;
    String text = String.valueOf(value);
    text = text.substring(0,4);
        jTextFieldHighFreq.setText(text);
        scrollBarFreqHigh = jScrollBarHighFreq.getValue();

    }
    /**
     * Steps the low voltage by 1 per bar move, clamped; e.g. 219 at a maximum of 219 stays 219.
     * Integer steps need no rounding.
     */
    void jScrollBarLowVolt_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try{
          value = Integer.parseInt(jTextFieldLowVolt.getText());
        } catch(NumberFormatException nfe){
          value = DEF_LOW_VOLT;
	  }
        int tmpInt = jScrollBarLowVolt.getValue();
        if(tmpInt > scrollBarVoltLow){
                value += 1;
	if(value > MAX_LOW_VOLT)
		value = MAX_LOW_VOLT;
	    }
        else if(tmpInt < scrollBarVoltLow){
                value -= 1;
	if(value < MIN_LOW_VOLT)
		value = MIN_LOW_VOLT;
	   }
        String text = String.valueOf(value);
       jTextFieldLowVolt.setText(text);
        scrollBarVoltLow = jScrollBarLowVolt.getValue();
    }

    /**
     * Same stepping as the low-voltage bar, against the high-voltage range.
     */
    void jScrollBarHighVolt_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try{
          value = Integer.parseInt(jTextFieldHighVolt.getText());
        } catch(NumberFormatException nfe){
          value = DEF_HIGH_VOLT;
	  }
        int tmpInt = jScrollBarHighVolt.getValue();
        if(tmpInt > scrollBarVoltHigh){
                value += 1;
	if(value > MAX_HIGH_VOLT)
		value = MAX_HIGH_VOLT;
	    }
        else if(tmpInt < scrollBarVoltHigh){
                value -= 1;
	if(value < MIN_HIGH_VOLT)
		value = MIN_HIGH_VOLT;
		}
        String text = String.valueOf(value);
       jTextFieldHighVolt.setText(text);
        scrollBarVoltHigh = jScrollBarHighVolt.getValue();
    }

    /**
     * Runs on Enter: unparsable text becomes the default, out-of-range values become the nearest
     * limit, and the text is cut to four characters; e.g. "46.27" becomes "46.2", and "75" with a
     * maximum of 590 tenths becomes "59.0".
     */
    void jTextFieldLowFreq_actionPerformed(ActionEvent e) {
            float values;
            try{
              values = Float.valueOf(jTextFieldLowFreq.getText()).floatValue();
            } catch(NumberFormatException nfe){
          	values = (float)(DEF_LOW_FREQ / 10.0);
            	jTextFieldLowFreq.setText(String.valueOf(values));
	    }
	// The text is rewritten only when a limit applies, so an in-range entry such as "47" keeps its
	// own form; only the cut below can change it.
	if(values > MAX_LOW_FREQ / 10.0){
		values = (float)(MAX_LOW_FREQ / 10.0);
            	jTextFieldLowFreq.setText(String.valueOf(values));
		}
	else if(values < MIN_LOW_FREQ / 10.0){
		values = (float)(MIN_LOW_FREQ / 10.0);
            	jTextFieldLowFreq.setText(String.valueOf(values));
		}
        // Works on the current text, which is either the original entry or a value written above.
        String tmpString = jTextFieldLowFreq.getText();
        if(tmpString.length() > 4){
            tmpString = tmpString.substring(0,4);
            jTextFieldLowFreq.setText(tmpString);
        }
    }
    /**
     * Same checks as the low-frequency field, against the high-frequency limits.
     */
    void jTextFieldHighFreq_actionPerformed(ActionEvent e) {
            float values;
            try{
              values = Float.valueOf(jTextFieldHighFreq.getText()).floatValue();
            } catch(NumberFormatException nfe){
          	values = (float)(DEF_HIGH_FREQ / 10.0);
            	jTextFieldHighFreq.setText(String.valueOf(values));
	    }
	if(values > MAX_HIGH_FREQ / 10.0){
		values = (float)(MAX_HIGH_FREQ / 10.0);
            	jTextFieldHighFreq.setText(String.valueOf(values));
		}
	else if(values < MIN_HIGH_FREQ / 10.0){
		values = (float)(MIN_HIGH_FREQ / 10.0);
            	jTextFieldHighFreq.setText(String.valueOf(values));
		}
        String tmpString = jTextFieldHighFreq.getText();
        if(tmpString.length() > 4){
            tmpString = tmpString.substring(0,4);
            jTextFieldHighFreq.setText(tmpString);
        }
    }

    /**
     * Runs on Enter: unparsable text becomes the default and out-of-range values become the
     * nearest limit; integers need no length cut.
     */
    void jTextFieldLowVolt_actionPerformed(ActionEvent e) {
            int values;
            try{
              values = Integer.parseInt(jTextFieldLowVolt.getText());
            } catch(NumberFormatException nfe){
          	values = DEF_LOW_VOLT;
                jTextFieldLowVolt.setText(String.valueOf(values));
	    }
	if(values > MAX_LOW_VOLT){
		values = MAX_LOW_VOLT;
            	jTextFieldLowVolt.setText(String.valueOf(values));
		}
	else if(values < MIN_LOW_VOLT){
		values = MIN_LOW_VOLT;
            	jTextFieldLowVolt.setText(String.valueOf(values));
		}
    }
    /**
     * Same checks as the low-voltage field, against the high-voltage limits.
     */
    void jTextFieldHighVolt_actionPerformed(ActionEvent e) {
            int values;
            try{
              values = Integer.parseInt(jTextFieldHighVolt.getText());
            } catch(NumberFormatException nfe){
          	values = DEF_HIGH_VOLT;
            	jTextFieldHighVolt.setText(String.valueOf(values));
	    }
	if(values > MAX_HIGH_VOLT){
		values = MAX_HIGH_VOLT;
            	jTextFieldHighVolt.setText(String.valueOf(values));
		}
	else if(values < MIN_HIGH_VOLT){
		values = MIN_HIGH_VOLT;
            	jTextFieldHighVolt.setText(String.valueOf(values));
		}
    }
}

/**
 * Forwards Cancel clicks to the dialog's handler; it is one of three adapters registered in
 * jbInit.
 */
class Dialog_UPSCtlSetting_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
  Dialog_UPSCtlSetting adaptee;

  Dialog_UPSCtlSetting_jButtonCancel_actionAdapter(Dialog_UPSCtlSetting adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}

/**
 * Forwards OK clicks to jButtonOK_actionPerformed.
 */
class Dialog_UPSCtlSetting_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
  Dialog_UPSCtlSetting adaptee;

  Dialog_UPSCtlSetting_jButtonOK_actionAdapter(Dialog_UPSCtlSetting adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
/**
 * Forwards Default clicks to jButtonDefault_actionPerformed.
 */
class Dialog_UPSCtlSetting_jButtonDefault_actionAdapter implements java.awt.event.ActionListener {
  Dialog_UPSCtlSetting adaptee;

  Dialog_UPSCtlSetting_jButtonDefault_actionAdapter(Dialog_UPSCtlSetting adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDefault_actionPerformed(e);
  }
}
