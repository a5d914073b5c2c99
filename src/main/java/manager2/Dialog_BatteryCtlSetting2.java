/*
 * Lets a user view and change UPS battery control settings (low-battery alarm type, voltage,
 * capacity and time, battery cell count, and an automatic discharge cycle in days) and sends them
 * to the selected UPS. The constructor builds the widgets in jbInit and addComponents. It then
 * reads current values from the UPS info store through mautil, clamps them into the ranges set by
 * the class constants, and fills the widgets. Scroll bars and Enter in the text fields step or
 * clamp the field text; the scroll handlers keep each bar's last value in a field so they can tell
 * which way it moved. On OK, jButtonOK_actionPerformed rebuilds every value from the widget text,
 * writes it back to the info store, and sends text commands, remotely through masnmputil or
 * locally through paired masetData calls, before disposing the dialog. Port, UPS and view mode all
 * come from Manager2 statics that every read and write shares.
 */
package manager2;

import com.borland.jbcl.layout.XYLayout;

import gui.tool.SButton;
import gui.tool.SCheckBox;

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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;
import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;
import manager2.gui.common.SNumericField;

/**
 * Implements ActionListener, but its actionPerformed reacts only to Cancel; jbInit gives the OK
 * and Cancel buttons their own adapter listener objects built from this dialog.
 */
public class Dialog_BatteryCtlSetting2 extends JDialog implements ActionListener {

    /**
     * Accepted range, in days, for the auto discharge cycle: stored readings, typed text and
     * scroll steps are all clamped to 14..99, and text that will not parse falls back to 14.
     */
    static final int MIN_AUTODISCHARGE = 14;
    static final int MAX_AUTODISCHARGE = 99;

    /**
     * Low battery voltage limits in tenths of a volt, so 100..130 is shown as 10.0..13.0; the
     * float handlers clamp to the same range using the literals 10.0 and 13.0.
     */
    static final int MIN_BAT_VOLT = 100;
    static final int MAX_BAT_VOLT = 130;
    static final int DEF_BAT_VOLT = 105;

    /**
     * Low battery capacity as a percentage, 0..100; 20 is used when the field text will not parse.
     */
    static final int MIN_BAT_CAPACITY = 0;
    static final int MAX_BAT_CAPACITY = 100;
    static final int DEF_BAT_CAPACITY = 20;

    /**
     * Low battery time range 0..99999, which fits the five-digit numeric field and the five-digit
     * zero padding in the OK command; 600 is used when the text will not parse.
     */
    static final int MIN_BAT_TIME = 0;
    static final int MAX_BAT_TIME = 99999;
    static final int DEF_BAT_TIME = 600;

    /**
     * Last seen value of each scroll bar. A handler compares the bar's new value with it only to
     * learn the step direction, then stores the new value.
     */
    int scrollBarLowBatVolt = 0;
    int scrollBarLowBatCapacity = 0;
    int scrollBarLowBatTime = 0;

    XYLayout xYLayout1 = new XYLayout();
    JPanel panel1 = new JPanel();
    JButton jButtonOK = new SButton();
    JButton jButtonCancel = new SButton();
    JLabel jLabelLowBatSpace = new JLabel();
    JLabel jLabelLowBatGroup = new JLabel();
    JRadioButton jRadioButtonLowBatVolt = new JRadioButton();
    JRadioButton jRadioButtonLowBatCapacity = new JRadioButton();
    JLabel jLabelLowBatTime = new JLabel();
    JLabel jLabelVolt = new JLabel();
    JLabel jLabelPercentage = new JLabel();
    JLabel jLabelSecond = new JLabel();
    JTextField jTextFieldLowBatVolt = new JTextField();
    JTextField jTextFieldLowBatCapacity = new JTextField();
    /**
     * Built with 5, 0, 99999, the same bounds as MIN_BAT_TIME and MAX_BAT_TIME.
     */
    JTextField jTextFieldLowBatTime = new SNumericField(5, 0, 99999);
    JScrollBar jScrollBarLowBatVolt = new JScrollBarExtend();
    JScrollBar jScrollBarLowBatCapacity = new JScrollBarExtend();
    JScrollBar jScrollBarLowBatTime = new JScrollBarExtend();
    /**
     * Holds the two alarm-type radio buttons so at most one is selected; the constructor adds them
     * only after setting their starting states.
     */
    ButtonGroup buttonTypeAlarm = new ButtonGroup();
    JLabel jLabelBatteryCellNo = new JLabel();
    JCheckBox jCheckBoxAutoDischargeCYC = new SCheckBox(mautil.getResourceMsg("Dialog_BatteryCtl_CYC"));
    JLabel jLabelDay = new JLabel();
    JComboBox jJComboBoxBatteryGroupNo = new JComboBox();
    /**
     * Built with 2, 0, 99, two digits wide; the handlers narrow the value further to 14..99.
     */
    JTextField jTextFieldAutoDischargeCYC = new SNumericField(2, 0, 99);
    JScrollBar jScrollBarAutoDischargeCYC = new JScrollBarExtend();
    /**
     * Last seen value of the cycle scroll bar, used the same way as the three fields above.
     */
    int scrollBarAutoDischargeCYC = 0;

    /**
     * Builds the widgets first and fills them afterwards, so the resource texts and stored values
     * replace the initial texts set in jbInit. A failure inside jbInit is only printed, and
     * loading still goes on.
     */
    public Dialog_BatteryCtlSetting2(Frame parent) {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        Helper helper = new Helper();
        helper.enableHelpKey(getRootPane(), "BatteryControl_htm");
        // When ViewBuffer is non-zero, the remote group fetches 28 and 26 for the selected port
        // and UPS run before any info value is read below.
        if (Manager2.ViewBuffer != 0) {
            new masnmputil().magetRemoteGroupData(28, Manager2.selPortIndex, Manager2.selUPSIndex);
            new masnmputil().magetRemoteGroupData(26, Manager2.selPortIndex, Manager2.selUPSIndex);
        }
        setTitle(mautil.magetResourceMsg("Dialog_BatteryCtlPara"));
        jButtonOK.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("DialogOK"), 'O'));
        jButtonCancel.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("DialogCancel"), 'C'));
        jLabelLowBatGroup.setText(mautil.magetResourceMsg("Dialog_BatteryCtl_Option"));
        jRadioButtonLowBatVolt.setText(mautil.magetResourceMsg("Dialog_BatteryCtl_Volt"));
        jRadioButtonLowBatCapacity.setText(mautil.magetResourceMsg("Dialog_BatteryCtl_Capacity"));
        jLabelLowBatTime.setText(mautil.magetResourceMsg("Dialog_BatteryCtl_Time"));
        jLabelPercentage.setText(mautil.magetResourceMsg("MainLayout5Percent"));
        jLabelVolt.setText(mautil.magetResourceMsg("MainBatteryV"));
        jLabelSecond.setText(mautil.magetResourceMsg("DialogSec"));
        jLabelBatteryCellNo.setText(mautil.magetResourceMsg("MainLayout5BatteryNumber"));
        jLabelDay.setText(mautil.magetResourceMsg("Dialog_BatteryCtl_Day"));

        //設定 電壓組數
        int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 807, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
        // Info 807 holds the cell count. The combo lists only "16" and "20", and a non-editable
        // JComboBox ignores setSelectedItem for a value not in its list, so any other reading
        // leaves the first item, "16", selected.
        String tmpString = String.valueOf(tmpInt);
        try {
            // Protocol 18 forces 16 cells and disables the combo so the user cannot change it.
            if (Manager2.Protocol == 18) {
                jJComboBoxBatteryGroupNo.setSelectedItem("16");
                jJComboBoxBatteryGroupNo.setEnabled(false);
            }
            else
                jJComboBoxBatteryGroupNo.setSelectedItem(tmpString);
        }
        catch (Exception ee) {
            jJComboBoxBatteryGroupNo.setSelectedIndex( -1);
        }

        //* Set Auto Change CYC Battery Parameters
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 820, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
        // Info 820 is the cycle length in days, clamped before display; for example, a stored 7 is
        // shown as 14 and 150 as 99.
        if (tmpInt < MIN_AUTODISCHARGE)
            tmpInt = MIN_AUTODISCHARGE;
        if (tmpInt > MAX_AUTODISCHARGE)
            tmpInt = MAX_AUTODISCHARGE;
        tmpString = String.valueOf(tmpInt);
        jTextFieldAutoDischargeCYC.setText(tmpString);

        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 822, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
        // Only a stored value of exactly 1 ticks the auto discharge box; 0 or any other value
        // clears it.
        switch (tmpInt) {
        case 1:
            jCheckBoxAutoDischargeCYC.setSelected(true);
            break;
        default:
            jCheckBoxAutoDischargeCYC.setSelected(false);
            break;

        }
        
        // Non-administrators can still see every value, but OK stays disabled, so nothing is
        // written or sent.
        this.jButtonOK.setEnabled(Manager2.administrator);

        //設定 低電壓
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 817, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
        // Info 817 is stored in tenths of a volt: it is clamped to 100..130 and then divided by
        // 10, so 112 is shown as "11.2" and 95 as "10.0".
        if (tmpInt < MIN_BAT_VOLT)
            tmpInt = MIN_BAT_VOLT;
        else if (tmpInt > MAX_BAT_VOLT)
            tmpInt = MAX_BAT_VOLT;
        tmpString = String.valueOf( (double) tmpInt / 10);
        jTextFieldLowBatVolt.setText(tmpString);
        //設定剩餘電量
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 818, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
        // Info 818, the capacity percentage, is clamped to 0..100 and shown as a plain integer.
        if (tmpInt < MIN_BAT_CAPACITY)
            tmpInt = MIN_BAT_CAPACITY;
        else if (tmpInt > MAX_BAT_CAPACITY)
            tmpInt = MAX_BAT_CAPACITY;
        tmpString = String.valueOf(tmpInt);
        jTextFieldLowBatCapacity.setText(tmpString);
        //設定剩餘時間
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 819, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
        // Info 819, the time value, is clamped to 0..99999, the same range the time field accepts.
        if (tmpInt < MIN_BAT_TIME)
            tmpInt = MIN_BAT_TIME;
        else if (tmpInt > MAX_BAT_TIME)
            tmpInt = MAX_BAT_TIME;
        tmpString = String.valueOf(tmpInt);
        jTextFieldLowBatTime.setText(tmpString);

        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 816, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
        // Info 816 chooses the alarm type: 1 selects capacity, 2 leaves both radios clear, and any
        // other value selects voltage.
        if (tmpInt == 1) {
            jRadioButtonLowBatVolt.setSelected(false);
            jRadioButtonLowBatCapacity.setSelected(true);
        }
        else if (tmpInt == 2) {
            jRadioButtonLowBatVolt.setSelected(false);
            jRadioButtonLowBatCapacity.setSelected(false);
        }
        else {
            jRadioButtonLowBatVolt.setSelected(true);
            jRadioButtonLowBatCapacity.setSelected(false);
        }
        // The buttons join the group only after their states are set, so the state loaded from
        // 816, including none selected, is kept.
        buttonTypeAlarm.add(jRadioButtonLowBatVolt);
        buttonTypeAlarm.add(jRadioButtonLowBatCapacity);

        // pack takes the fixed 380x200 from getPreferredSize, and the size is then locked.
        pack();
        setResizable(false);
        // Matches the enabled state of the day field and its scroll bar to the checkbox just
        // loaded from 822; setSelected fires no action event, so the listener alone would not do
        // it.
        jCheckBoxAutoDischargeCYC_actionPerformed();
    }


    /**
     * Sets initial texts, listeners and scroll bar ranges, then hands off to addComponents; the
     * title and the button texts set here are replaced by resource strings in the constructor.
     */
    private void jbInit() throws Exception {
        setTitle("UPS Battery Control Parameters");
        panel1.setLayout(xYLayout1);
        xYLayout1.setHeight(210);
        xYLayout1.setWidth(420);
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setText("OK");
        jButtonOK.setMnemonic('O');
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.addActionListener(new Dialog_BatteryCtlSetting2_jButtonOK_actionAdapter(this));
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new Dialog_BatteryCtlSetting2_jButtonCancel_actionAdapter(this));
        // Only these two cell counts can be chosen; the OK handler sends the chosen one as the NB
        // command.
        jJComboBoxBatteryGroupNo.addItem(Integer.toString(16));
        jJComboBoxBatteryGroupNo.addItem(Integer.toString(20));

        jScrollBarAutoDischargeCYC.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarAutoDischargeCYC_adjustmentValueChanged(e);
            }
        });
        // Each scroll bar starts at 0 inside -1000..1000, which leaves room for many steps either
        // way. The bar's position has no meaning of its own; only its movement against the stored
        // last value matters.
        jScrollBarAutoDischargeCYC.setValue(0);
        jScrollBarAutoDischargeCYC.setUnitIncrement( -1);
        jScrollBarAutoDischargeCYC.setMaximum(1000);
        jScrollBarAutoDischargeCYC.setMinimum( -1000);

        // Initial texts matching the fallback values; the constructor overwrites them with stored
        // readings.
        jTextFieldLowBatVolt.setText("11.0");
        jTextFieldLowBatVolt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldLowBatVolt_actionPerformed(e);
            }
        });
        jTextFieldLowBatCapacity.setText("20");
        jTextFieldLowBatCapacity.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldLowBatCapacity_actionPerformed(e);
            }
        });
        jTextFieldLowBatTime.setText("600");
        jTextFieldLowBatTime.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldLowBatTime_actionPerformed(e);
            }
        });
        jScrollBarLowBatVolt.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarLowBatVolt_adjustmentValueChanged(e);
            }
        });
        jScrollBarLowBatVolt.setValue(0);
        jScrollBarLowBatVolt.setUnitIncrement( -1);
        jScrollBarLowBatVolt.setMaximum(1000);
        jScrollBarLowBatVolt.setMinimum( -1000);
        jScrollBarLowBatCapacity.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarLowBatCapacity_adjustmentValueChanged(e);
            }
        });
        jScrollBarLowBatCapacity.setValue(0);
        jScrollBarLowBatCapacity.setUnitIncrement( -1);
        jScrollBarLowBatCapacity.setMaximum(1000);
        jScrollBarLowBatCapacity.setMinimum( -1000);
        jScrollBarLowBatTime.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarLowBatTime_adjustmentValueChanged(e);
            }
        });
        // Each click re-enables or disables the day field and its scroll bar to match the
        // checkbox.
        this.jCheckBoxAutoDischargeCYC.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxAutoDischargeCYC_actionPerformed();
            }
        });
        jScrollBarLowBatTime.setValue(0);
        jScrollBarLowBatTime.setUnitIncrement( -1);
        jScrollBarLowBatTime.setMaximum(1000);
        jScrollBarLowBatTime.setMinimum( -1000);
        jLabelLowBatSpace.setBorder(BorderFactory.createEtchedBorder());

        addComponents();
    }
    
    /**
     * Lays out the time row inside a titled group box, then the cell count row and the auto cycle
     * row beneath it, with OK and Cancel in a row at the bottom of a BorderLayout panel.
     */
    private void addComponents() {
        // A narrow 12x22 size keeps these scroll bars as small spinner-like arrows beside their
        // fields.
        jScrollBarAutoDischargeCYC.setPreferredSize(new Dimension(12, 22));
        jScrollBarLowBatTime.setPreferredSize(new Dimension(12, 22));

        GridBagPanel pane1 = new GridBagPanel();
        GridBagPanel paneGroup =  new GridBagPanel();
        
        paneGroup.setBorder(new GuiTitledBorder(mautil.getResourceMsg("Dialog_BatteryCtl_Option")));
        paneGroup.addObject(this.jLabelLowBatTime);
        paneGroup.addObjectNoInsert(this.jTextFieldLowBatTime);
        paneGroup.addObjectNoInsert(this.jScrollBarLowBatTime);        
        paneGroup.addObject(this.jLabelSecond);  
        pane1.addObjectbyWidth(paneGroup, 4);
        pane1.addObjectNewRow(this.jLabelBatteryCellNo);
        pane1.addObject(this.jJComboBoxBatteryGroupNo);        
        pane1.addObjectNewRow(this.jCheckBoxAutoDischargeCYC);
        pane1.addObjectNoInsert(this.jTextFieldAutoDischargeCYC);
        pane1.addObjectNoInsert(this.jScrollBarAutoDischargeCYC);
        pane1.addObject(this.jLabelDay);
         
        JPanel pane2 = new JPanel();
        pane2.add(jButtonOK);
        pane2.add(jButtonCancel);
        
        JPanel jPanel1 = new JPanel();
        jPanel1.setLayout(new BorderLayout(5, 5));
        jPanel1.add(pane1, BorderLayout.CENTER);
        jPanel1.add(pane2, BorderLayout.SOUTH);
        
        this.getContentPane().add(jPanel1, null);
       
    }
    
    /**
     * Returns a fixed size whatever the content; the constructor's pack uses it as the dialog
     * size.
     */
    public Dimension getPreferredSize() {
        return new Dimension(380,200);
    }

    /**
     * Closing the window takes the same path as Cancel before normal processing; these events
     * arrive here because the constructor enabled WINDOW_EVENT_MASK.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**
     * Shared exit for Cancel, window close and the end of OK: it requests garbage collection and
     * then disposes the dialog.
     */
    void cancel() {
        System.gc();
        dispose();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonCancel) {
            cancel();
        }
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        cancel();
    }

    /**
     * Works in two parts. The first builds the battery alarm command "BA<index> <volt> <capacity>
     * <time> " and sends it only when some value differs from the stored one. The second stores
     * the cell count, cycle days and auto cycle flag and sends them every time.
     */
    void jButtonOK_actionPerformed(ActionEvent e) {
        int selectIndex = -1;
        boolean bSendCommand = false;
        if (jRadioButtonLowBatVolt.isSelected())
            selectIndex = 0;
        else if (jRadioButtonLowBatCapacity.isSelected())
            selectIndex = 1;
        selectIndex = 2;
        if (selectIndex != -1) {
            // Reads stored info 816 before the new value is written further down; every comparison
            // in this block must come before the masetUPSInfoData calls, or the new values would
            // always match.
            int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 816, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                                Manager2.ViewBuffer);
            // The command starts with "BA", then the index digit, then a space separator.
            String sCommand = new StringBuffer().append("BA").append(String.valueOf(selectIndex)).toString(); //BA index
            sCommand = new StringBuffer().append(sCommand).append(" ").toString();
            if (tmpInt != selectIndex)
                bSendCommand = true;

            String tmpString = jTextFieldLowBatVolt.getText().trim(); //BA index BatVolt
            float values;
            try {
                // Parses the raw field text; text that will not parse becomes 10.5, and the result
                // is clamped to 10.0..13.0.
                values = Float.valueOf(jTextFieldLowBatVolt.getText()).floatValue();
            }
            catch (NumberFormatException nfe) {
                values = 10.5f;
            }
            if (values > 13.0)
                values = 13.0f;
            else if (values < 10.0)
                values = 10.0f;
            // Converted to tenths and split so one decimal digit is always sent. For example,
            // 11.26 becomes 112.6, rounds to 113, and gives voltInt 11 and voltDoc 3, so "11.3" is
            // appended.
            int batVolt = (int) Math.round(values * 10.0);
            int voltInt = batVolt / 10;
            int voltDoc = (batVolt % 10);
            sCommand = new StringBuffer().append(sCommand).append(String.valueOf(voltInt)).append(".").append(String.valueOf(
                voltDoc)).toString();
            sCommand = new StringBuffer().append(sCommand).append(" ").toString();

            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 817, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
            // Compared in tenths, the same unit as stored info 817.
            if (tmpInt != batVolt) {
                bSendCommand = true;
            }
            tmpString = jTextFieldLowBatCapacity.getText(); //BA index BatVolt Capacity
            int batCapacity;
            try {
                batCapacity = Integer.parseInt(tmpString);
            }
            catch (NumberFormatException nfe) {
                batCapacity = DEF_BAT_CAPACITY;
            }
            if (batCapacity > MAX_BAT_CAPACITY)
                batCapacity = MAX_BAT_CAPACITY;
            else if (batCapacity < MIN_BAT_CAPACITY)
                batCapacity = MIN_BAT_CAPACITY;
            // Capacity is zero-padded to three digits: 5 becomes "005", 20 becomes "020", and 100
            // stays "100".
            if (batCapacity < 10)
                sCommand = new StringBuffer().append(sCommand).append("00").toString();
            else if (batCapacity < 100)
                sCommand = new StringBuffer().append(sCommand).append("0").toString();
            sCommand = new StringBuffer().append(sCommand).append(String.valueOf(batCapacity)).toString();

            sCommand = new StringBuffer().append(sCommand).append(" ").toString();

            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 818, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
            if (tmpInt != batCapacity) {
                bSendCommand = true;
            }
            tmpString = jTextFieldLowBatTime.getText().trim(); //BA index BatVolt Capacity Time
            int batTime;
            try {
                batTime = Integer.parseInt(tmpString);
            }
            catch (NumberFormatException nfe) {
                batTime = DEF_BAT_TIME;
            }
            if (batTime > MAX_BAT_TIME)
                batTime = MAX_BAT_TIME;
            else if (batTime < MIN_BAT_TIME)
                batTime = MIN_BAT_TIME;
            // Time is zero-padded to five digits: 600 becomes "00600", 7 becomes "00007", and
            // 99999 is unchanged.
            if (batTime < 10)
                sCommand = new StringBuffer().append(sCommand).append("0000").toString();
            else if (batTime < 100)
                sCommand = new StringBuffer().append(sCommand).append("000").toString();
            else if (batTime < 1000)
                sCommand = new StringBuffer().append(sCommand).append("00").toString();
            else if (batTime < 10000)
                sCommand = new StringBuffer().append(sCommand).append("0").toString();
            sCommand = new StringBuffer().append(sCommand).append(String.valueOf(batTime)).toString();

            sCommand = new StringBuffer().append(sCommand).append(" ").toString();
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 819, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
            if (tmpInt != batTime) {
                bSendCommand = true;
            }

            // All four values are stored whether or not any of them changed.
            mautil.masetUPSInfoData(Manager2.osName, 816, selectIndex, "", -1, Manager2.selPortIndex, Manager2.selUPSIndex,
                                    -1,
                                    Manager2.ViewBuffer);
            mautil.masetUPSInfoData(Manager2.osName, 817, batVolt, "", -1, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                    Manager2.ViewBuffer);
            mautil.masetUPSInfoData(Manager2.osName, 818, batCapacity, "", -1, Manager2.selPortIndex, Manager2.selUPSIndex,
                                    -1,
                                    Manager2.ViewBuffer);
            mautil.masetUPSInfoData(Manager2.osName, 819, batTime, "", -1, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                    Manager2.ViewBuffer);

            // Remote mode sends the whole string, for example "BA<index> 11.3 020 00600 ", as long
            // command 56. Local mode makes two masetData calls: 112 with the command number 56,
            // then 119 with the text.
            if (bSendCommand) {
                if (Manager2.ViewBuffer != 0) {
                    new masnmputil().masetRemoteLongCommand2(sCommand, 56, Manager2.selPortIndex);
                }
                else {
                    mautil.masetData(Manager2.osName, 112, 56, "", Manager2.selPortIndex, Manager2.ViewBuffer);
                    mautil.masetData(Manager2.osName, 119, -1, sCommand, Manager2.selPortIndex, Manager2.ViewBuffer);
                }
            }

        }

        // Second part: the NB, TD and BB commands are built and sent whether or not their values
        // changed.
        int tempValues = 0;
        //Set Battery Cell Count
        String tmpString = new String("NB");

        //Set CYC Battery 
        String tmpString2 = new String("TD");

        //Set Auto Battery CYC 
        String BB = new String("BB");

        //set Battery Cell
        try {
            // The cell count comes from the combo text; if it will not parse it becomes 16. It is
            // formatted as "NB" plus at least two digits, for example "NB20".
            tempValues = Integer.parseInt(jJComboBoxBatteryGroupNo.getSelectedItem().toString());
        }
        catch (java.lang.NumberFormatException nfe) {
            tempValues = 16;
        }
        if (tempValues < 10)
            tmpString = new StringBuffer().append(tmpString).append("0").append(String.valueOf(tempValues)).toString();
        else
            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tempValues)).toString();
        //SET Battery Cell No
        mautil.masetUPSInfoData(Manager2.osName, 807, tempValues, "", -1, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                Manager2.ViewBuffer);

        //SET AUTO CYC BATTERY
        //set CYC
        try {
            // The cycle days fall back to 14 on bad text and are clamped to 14..99, so 30 gives
            // "TD30" and an empty field gives "TD14".
            tempValues = Integer.parseInt(jTextFieldAutoDischargeCYC.getText());
        }
        catch (java.lang.NumberFormatException nfe) {
            tempValues = MIN_AUTODISCHARGE;
        }
        if (tempValues > MAX_AUTODISCHARGE)
            tempValues = MAX_AUTODISCHARGE;
        else if (tempValues < MIN_AUTODISCHARGE)
            tempValues = MIN_AUTODISCHARGE;
        //SET CYC Battery
        if (tempValues < 10)
            tmpString2 = new StringBuffer().append(tmpString2).append("0").append(String.valueOf(tempValues)).toString();
        else
            tmpString2 = new StringBuffer().append(tmpString2).append(String.valueOf(tempValues)).toString();

        //Set Auto CYC
        if (jCheckBoxAutoDischargeCYC.isSelected()) {
            // The checkbox becomes "BB1" or "BB0" and is also stored as 822, so the box shows the
            // same state the next time the dialog opens.
            BB = new StringBuffer().append(BB).append("1").toString();
            mautil.masetUPSInfoData(Manager2.osName, 822, 1, "", -1, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                    Manager2.ViewBuffer);
        }
        else {
            BB = new StringBuffer().append(BB).append("0").toString();
            mautil.masetUPSInfoData(Manager2.osName, 822, 0, "", -1, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                    Manager2.ViewBuffer);
        }

        //SET CYC Battery
        mautil.masetUPSInfoData(Manager2.osName, 820, tempValues, "", -1, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
                                Manager2.ViewBuffer);

        /********
         SAVE CFG
         */
        if (Manager2.ViewBuffer != 0) {
            // Remote mode sends group 26 and calls masetsusWriteCFG before sending the NB, BB and
            // TD strings as long commands 70, 72 and 35.
            new masnmputil().masetRemoteGroupData(26, -1);
            masnmputil.masetsusWriteCFG();
            new masnmputil().masetRemoteLongCommand2(tmpString, 70, Manager2.selPortIndex);
            new masnmputil().masetRemoteLongCommand2(BB, 72, Manager2.selPortIndex);
            new masnmputil().masetRemoteLongCommand2(tmpString2, 35, Manager2.selPortIndex);
        }
        else {
            // Local mode uses the same 112-then-119 pair for each command as the BA command does,
            // in the order NB, BB, TD.
            mautil.masetData(Manager2.osName, 112, 70, "", Manager2.selPortIndex, Manager2.ViewBuffer);
            mautil.masetData(Manager2.osName, 119, -1, tmpString, Manager2.selPortIndex, Manager2.ViewBuffer);

            mautil.masetData(Manager2.osName, 112, 72, "", Manager2.selPortIndex, Manager2.ViewBuffer);
            mautil.masetData(Manager2.osName, 119, -1, BB, Manager2.selPortIndex, Manager2.ViewBuffer);

            mautil.masetData(Manager2.osName, 112, 35, "", Manager2.selPortIndex, Manager2.ViewBuffer);
            mautil.masetData(Manager2.osName, 119, -1, tmpString2, Manager2.selPortIndex, Manager2.ViewBuffer);
        }

        // OK always closes the dialog after sending, even when the battery command was skipped.
        cancel();
    }

    /**
     * Steps the day count by one in the direction the bar moved, clamped to 14..99. Because value
     * is a float, String.valueOf gives text such as "31.0", and the substring keeps only the
     * integer digits, here "31".
     */
    private void jScrollBarAutoDischargeCYC_adjustmentValueChanged(AdjustmentEvent e) {
        float value;
        try {
            value = Integer.parseInt(jTextFieldAutoDischargeCYC.getText());
        }
        catch (NumberFormatException nfe) {
            value = MIN_AUTODISCHARGE;
        }
        int tmpInt = jScrollBarAutoDischargeCYC.getValue();
        if (tmpInt > this.scrollBarAutoDischargeCYC) {
            value++;
            if (value > MAX_AUTODISCHARGE)
                value = MAX_AUTODISCHARGE;
        }
        else if (tmpInt < this.scrollBarAutoDischargeCYC) {
            value--;
            if (value < MIN_AUTODISCHARGE)
                value = MIN_AUTODISCHARGE;
        }
        String s1;
        if (value < 10) {
            s1 = String.valueOf(value);
            s1 = s1.substring(0, 1); //負責格式
        }
        else {
            s1 = String.valueOf(value);
            s1 = s1.substring(0, 2); //負責格式
        }
        jTextFieldAutoDischargeCYC.setText(s1);
        // Remembers the bar's position so the next event can be compared against it.
        scrollBarAutoDischargeCYC = jScrollBarAutoDischargeCYC.getValue();
    }

    /**
     * Steps by 0.1 V, clamped to 10.0..13.0, then adds 0.05 before cutting to four characters so
     * float error cannot lose a digit. For example, 10.5 plus 0.1 may print just under 10.6, but
     * after adding 0.05 it is about 10.65 and cuts to "10.6".
     */
    void jScrollBarLowBatVolt_adjustmentValueChanged(AdjustmentEvent e) {
        float value;
        try {
            value = Float.valueOf(jTextFieldLowBatVolt.getText()).floatValue();
        }
        catch (NumberFormatException nfe) {
            value = 10.5f;
        }
        int tmpInt = jScrollBarLowBatVolt.getValue();
        if (tmpInt > scrollBarLowBatVolt) {
            value += 0.1f;
            if (value > 13.0) {
                value = 13.0f;
            }
        }
        else if (tmpInt < scrollBarLowBatVolt) {
            value -= 0.1f;
            if (value < 10.0)
                value = 10.0f;
        }
        value += 0.05f;
        String s1 = String.valueOf(value);
        s1 = s1.substring(0, 4); //負責格式
        jTextFieldLowBatVolt.setText(s1);
        scrollBarLowBatVolt = jScrollBarLowBatVolt.getValue();
    }

    /**
     * Steps the capacity by one percent in the bar's direction, clamped to 0..100; text that will
     * not parse restarts from 20.
     */
    void jScrollBarLowBatCapacity_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldLowBatCapacity.getText());
        }
        catch (NumberFormatException nfe) {
            value = 20;
        }
        int tmpInt = jScrollBarLowBatCapacity.getValue();
        if (tmpInt > scrollBarLowBatCapacity) {
            value += 1;
            if (value > MAX_BAT_CAPACITY)
                value = MAX_BAT_CAPACITY;
        }
        else if (tmpInt < scrollBarLowBatCapacity) {
            value -= 1;
            if (value < MIN_BAT_CAPACITY)
                value = MIN_BAT_CAPACITY;
        }
        String s1 = String.valueOf(value);
        jTextFieldLowBatCapacity.setText(s1);
        scrollBarLowBatCapacity = jScrollBarLowBatCapacity.getValue();
    }

    /**
     * Steps the time by one in the bar's direction, clamped to 0..99999; text that will not parse
     * restarts from 600.
     */
    void jScrollBarLowBatTime_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldLowBatTime.getText());
        }
        catch (NumberFormatException nfe) {
            value = DEF_BAT_TIME;
        }
        int tmpInt = jScrollBarLowBatTime.getValue();
        if (tmpInt > scrollBarLowBatTime) {
            value += 1;
            if (value > MAX_BAT_TIME)
                value = MAX_BAT_TIME;
        }
        else if (tmpInt < scrollBarLowBatTime) {
            value -= 1;
            if (value < MIN_BAT_TIME)
                value = MIN_BAT_TIME;
        }
        String s1 = String.valueOf(value);
        jTextFieldLowBatTime.setText(s1);
        scrollBarLowBatTime = jScrollBarLowBatTime.getValue();
    }

    /**
     * Runs when Enter is pressed in the field. Bad text is replaced by "10.5", out-of-range values
     * by "10.0" or "13.0", and anything longer than four characters is cut, so "12.345" becomes
     * "12.3".
     */
    void jTextFieldLowBatVolt_actionPerformed(ActionEvent e) {
        float values;
        try {
            values = Float.valueOf(jTextFieldLowBatVolt.getText()).floatValue();
        }
        catch (NumberFormatException nfe) {
            values = 10.5f;
            jTextFieldLowBatVolt.setText(String.valueOf(values));
        }
        if (values > 13.0) {
            values = 13.0f;
            jTextFieldLowBatVolt.setText(String.valueOf(values));
        }
        else if (values < 10.0) {
            values = 10.0f;
            jTextFieldLowBatVolt.setText(String.valueOf(values));
        }
        String tmpString = jTextFieldLowBatVolt.getText();
        if (tmpString.length() > 4) {
            tmpString = tmpString.substring(0, 4);
            jTextFieldLowBatVolt.setText(tmpString);
        }
    }

    /**
     * Runs when Enter is pressed in the field. Bad text becomes "20", values above 100 become
     * "100", values below 0 become "0", and text longer than three characters is cut.
     */
    void jTextFieldLowBatCapacity_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldLowBatCapacity.getText());
        }
        catch (NumberFormatException nfe) {
            values = 20;
            jTextFieldLowBatCapacity.setText(String.valueOf(values));
        }
        if (values > MAX_BAT_CAPACITY) {
            values = MAX_BAT_CAPACITY;
            jTextFieldLowBatCapacity.setText(String.valueOf(values));
        }
        else if (values < MIN_BAT_CAPACITY) {
            values = MIN_BAT_CAPACITY;
            jTextFieldLowBatCapacity.setText(String.valueOf(values));
        }
        String tmpString = jTextFieldLowBatCapacity.getText();
        if (tmpString.length() > 3) {
            tmpString = tmpString.substring(0, 3);
            jTextFieldLowBatCapacity.setText(tmpString);
        }
    }

    /**
     * Runs when Enter is pressed in the field. Bad text becomes "600", values are clamped to
     * 0..99999, and text longer than five characters is cut to five.
     */
    void jTextFieldLowBatTime_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldLowBatTime.getText());
        }
        catch (NumberFormatException nfe) {
            values = DEF_BAT_TIME;
            jTextFieldLowBatTime.setText(String.valueOf(values));
        }
        if (values > MAX_BAT_TIME) {
            values = MAX_BAT_TIME;
            jTextFieldLowBatTime.setText(String.valueOf(values));
        }
        else if (values < MIN_BAT_TIME) {
            values = MIN_BAT_TIME;
            jTextFieldLowBatTime.setText(String.valueOf(values));
        }
        String tmpString = jTextFieldLowBatTime.getText();
        if (tmpString.length() > 5) {
            tmpString = tmpString.substring(0, 5);
            jTextFieldLowBatTime.setText(tmpString);
        }
    }
    
    /**
     * The day field and its scroll bar are editable only while the auto cycle box is ticked; this
     * is called at the end of the constructor and on every click.
     */
    private void jCheckBoxAutoDischargeCYC_actionPerformed() {
        boolean isSelected = this.jCheckBoxAutoDischargeCYC.isSelected();
        this.jTextFieldAutoDischargeCYC.setEnabled(isSelected);
        this.jScrollBarAutoDischargeCYC.setEnabled(isSelected);        
    }
}
