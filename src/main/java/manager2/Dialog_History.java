/*
 * Shows and edits three logging settings: maximum event-log rows, maximum data-log rows and the
 * data record interval in seconds. The constructor builds the widgets through jbInit and
 * addComponents, then loads each stored value through mautil.magetDataInt, clamps it and places it
 * in its field. OK parses the fields again, clamps them, writes them back with mautil.masetData
 * and saves the configuration, either locally or through masnmputil depending on
 * Manager2.ViewBuffer. The RecordInterval field holds the last interval value and is shared by the
 * constructor, the Default button and the scroll-bar handler, which use it to tell which way the
 * bar moved.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;
import manager2.gui.common.SNumericField;
import manager2.gui.common.TextScrollBar;

import sclass.Products;

public class Dialog_History
    extends JDialog implements ActionListener {

  /**
   * Last interval pushed into the scroll bar; the adjustment handler compares the bar's new value
   * with it to decide whether to step up or down, so it must be updated whenever the bar's value
   * is set.
   */
  int RecordInterval=0;
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();

  JTextField jTextFieldEventMax = new SNumericField(5,1,10000);
  JButton jButtonEventView = new SButton();

  JLabel jLabelEventLog = new JLabel();
  JLabel jLabelEventMax = new JLabel();
  JLabel jLabelEventBytes = new JLabel();

  JLabel jLabelDataLog = new JLabel();
  JTextField jTextFieldDataMax = new SNumericField(5,1,10000);
  JLabel jLabelDataBytes = new JLabel();
  JLabel jLabelDataMax = new JLabel();

  JLabel jLabelRecordInterval = new JLabel();
  JTextField jTextFieldRecordInterval = new SNumericField(4,1,3600);
  JScrollBar jScrollBarRecordInterval = new TextScrollBar();
  JLabel jLabelSecs = new JLabel();

  JButton jButtonDataView = new SButton();

  JButton jButtonDefault = new SButton();

  JButton jButtonEventSettings = new SButton();

  public Dialog_History(Frame parent) {
    super(parent);
    // Turning on window events lets processWindowEvent see WINDOW_CLOSING without a registered
    // listener, so closing the window goes through cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    //add Help
    Helper helper = new Helper();
    helper.enableHelpKey(getRootPane(), "recordset_htm");

    // When a remote view buffer is selected, group 7 is fetched before the reads below, so the
    // fields show that buffer's values rather than stale ones.
    if (Manager2.ViewBuffer != 0) {
      new masnmputil().magetRemoteGroupData(7, 0, 0);
    }

    String tmpString;
    // These localized texts replace the fixed English texts set in jbInit, which only hold until
    // this point.
    setTitle(mautil.magetResourceMsg("DialogHistory"));
    jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),
                                             'O'));
    jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
        "DialogCancel"), 'C'));
    jButtonDefault.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg(
        "DialogDefault"), 'D'));
    jLabelEventLog.setText(mautil.magetResourceMsg("DialogEventLog"));
    jLabelEventMax.setText(mautil.magetResourceMsg("DialogMaxFileLength"));
    jLabelEventBytes.setText(mautil.magetResourceMsg("DialogRows"));
    jButtonEventView.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg(
        "DialogEventViewLog"), 'V'));
    jButtonEventSettings.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg(
        "DialogEventSettings"), 'S'));
    jLabelDataLog.setText(mautil.magetResourceMsg("DialogDataLog"));
    jLabelDataMax.setText(mautil.magetResourceMsg("DialogMaxFileLength"));
    jLabelDataBytes.setText(mautil.magetResourceMsg("DialogRows"));
    jLabelRecordInterval.setText(mautil.magetResourceMsg(
        "DialogRecordInterval"));
    jLabelSecs.setText(mautil.magetResourceMsg("DialogSecs"));
    jButtonDataView.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg(
        "DialogDataViewLog"), 'E'));

    // Only administrators can save; others can still open the view and settings dialogs and use
    // Default, but those edits are never stored.
    jButtonOK.setEnabled(Manager2.administrator);
    // 304: maximum event log rows
    int tmpInt = mautil.magetDataInt(Manager2.osName,
                                     304, -1,
                                     Manager2.ViewBuffer);
    // A missing or stored value below the range is shown as the lowest allowed value, for example
    // a stored 5 appears as 20 and a stored 50000 as 10000.
    if (tmpInt < 20) {
      tmpInt = 20;
    }
    if (tmpInt > 10000) {
      tmpInt = 10000;
    }
    tmpString = String.valueOf(tmpInt);
    jTextFieldEventMax.setText(tmpString);

    // 303: maximum data log rows
    tmpInt = mautil.magetDataInt(Manager2.osName,
                                 303, -1,
                                 Manager2.ViewBuffer);
    if (tmpInt < 20) {
      tmpInt = 20;
    }
    if (tmpInt > 10000) {
      tmpInt = 10000;
    }
    tmpString = String.valueOf(tmpInt);
    jTextFieldDataMax.setText(tmpString);
    // 302: record interval in seconds
    tmpInt = mautil.magetDataInt(Manager2.osName,
                                 302, -1,
                                 Manager2.ViewBuffer);
    if (tmpInt < 1) {
      tmpInt = 1;
    }
    if (tmpInt > 3600) {
      tmpInt = 3600;
    }
    tmpString = String.valueOf(tmpInt);
    jTextFieldRecordInterval.setText(tmpString);
    // RecordInterval is set before the scroll bar so the adjustment event from setValue sees equal
    // values and does not step the interval.
    RecordInterval = tmpInt;
    jScrollBarRecordInterval.setValue(tmpInt);
    // pack sizes the dialog from getPreferredSize, so the dialog is always 353 by 260 no matter
    // what the panels request.
    pack();
    setResizable(false);
  }

  private void jbInit() throws Exception {
    this.setTitle("Confirmation");

    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_History_jButtonOK_actionAdapter(this));

    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setNextFocusableComponent(jButtonDefault);
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new
                                    Dialog_History_jButtonCancel_actionAdapter(this));
    // Placeholder texts such as 9999999 are overwritten by the constructor once the stored values
    // are loaded.
    jTextFieldEventMax.setText("9999999");
    jButtonEventView.setText("View Log");
    jButtonEventView.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonEventView_actionPerformed(e);
      }
    });
    jButtonEventView.setMnemonic('V');
    jButtonEventView.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonEventView.setMargin(new Insets(2, 2, 2, 2));

    jLabelEventLog.setText("Event Log");

    jLabelEventMax.setText("Max File Length:");

    jLabelEventBytes.setText("row(s)");

    jLabelDataLog.setText("Data Log");

    jTextFieldDataMax.setText("9999999");

    jLabelDataBytes.setText("row(s)");

    jLabelDataMax.setText("Max File Length:");

    jLabelRecordInterval.setText("Record Interval:");

    jTextFieldRecordInterval.setText("9999");
    jTextFieldRecordInterval.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldRecordInterval_actionPerformed(e);
      }
    });

    jLabelSecs.setText("sec(s)");
    jButtonDataView.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDataView.setMargin(new Insets(2, 2, 2, 2));
    jButtonDataView.setMnemonic('E');
    jButtonDataView.setText("View Log");
    jButtonDataView.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonDataView_actionPerformed(e);
      }
    });

    jButtonDefault.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDefault.setMargin(new Insets(2, 2, 2, 2));
    jButtonDefault.setMnemonic('D');
    jButtonDefault.setText("Default");
    jButtonDefault.addActionListener(new
                                     Dialog_History_jButtonDefault_actionAdapter(this));
    jButtonEventSettings.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonEventSettings.setMargin(new Insets(2, 2, 2, 2));
    jButtonEventSettings.setMnemonic('S');
    jButtonEventSettings.setText("Settings");
    jButtonEventSettings.addActionListener(new
                                           Dialog_History_jButtonEventSettings_actionAdapter(this));
    // The bar runs from -10000 to 10000, so its value can move in both directions from any
    // interval; only the direction is used, not the size of the move.
    jScrollBarRecordInterval.setUnitIncrement( -1);

    jScrollBarRecordInterval.setMaximum(10000);
    jScrollBarRecordInterval.setMinimum( -10000);
    jScrollBarRecordInterval.addAdjustmentListener(new java.awt.event.
        AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarRecordInterval_adjustmentValueChanged(e);
      }
    });
    addComponents();
  }

  /**
   * Builds an event-log panel, a data-log panel with the interval row, and a bottom row with
   * Default, OK and Cancel, stacked north to south in a BorderLayout with 5-pixel gaps.
   */
  private void addComponents() {
    GridBagPanel pane1 = new GridBagPanel();
    pane1.setBorder(new
                    GuiTitledBorder(mautil.getResourceMsg("DialogEventLog")));
    pane1.addObject(jLabelEventMax);
    pane1.addObject(jTextFieldEventMax);
    pane1.addObject(jLabelEventBytes);
    pane1.addObjectNewRowNoFill(jButtonEventView, 0, 1, 1);
    pane1.addObjectbyWidthNoFill(jButtonEventSettings, 2);

    GridBagPanel pane3 = new GridBagPanel();
    pane3.setBorder(new GuiTitledBorder(mautil.getResourceMsg("DialogDataLog")));
    pane3.addObject(jLabelDataMax);
    pane3.addObjectbyBothNoInsert(jTextFieldDataMax, 2, 1);
    pane3.addObject(jLabelDataBytes);
    pane3.addObjectNewRow(jLabelRecordInterval);
    pane3.addObjectNoInsert(jTextFieldRecordInterval);
    pane3.addObjectNoInsertNoFill(jScrollBarRecordInterval);
    pane3.addObject(jLabelSecs);
    pane3.addObjectNewRowNoFill(jButtonDataView, 0, 1, 1);

    JPanel pane2 = new JPanel();
    pane2.add(jButtonDefault);
    pane2.add(jButtonOK);
    pane2.add(jButtonCancel);

    JPanel jPanel1 = new JPanel();
    jPanel1.setLayout(new BorderLayout(5, 5));
    jPanel1.add(pane1, BorderLayout.NORTH);
    jPanel1.add(pane3, BorderLayout.CENTER);
    jPanel1.add(pane2, BorderLayout.SOUTH);
    getContentPane().add(jPanel1, null);
  }

  public Dimension getPreferredSize() {
    return new Dimension(353, 255 + 5);
  }

  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Shared by Cancel, window closing and the end of OK; it disposes the dialog without storing
   * anything, so unsaved edits are dropped.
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

  /**
   * Runs when Enter is pressed in the interval field and only corrects the text: non-numeric input
   * becomes 0 and then 1, and 5000 becomes 3600. RecordInterval and the scroll bar are left as
   * they were.
   */
  void jTextFieldRecordInterval_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldRecordInterval.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
      jTextFieldRecordInterval.setText(String.valueOf(values));
    }
    if (values > 3600) {
      values = 3600;
      jTextFieldRecordInterval.setText(String.valueOf(values));
    }
    else if (values < 1) {
      values = 1;
      jTextFieldRecordInterval.setText(String.valueOf(values));
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  /**
   * Each field is parsed on its own; text that cannot be parsed falls back to the same value
   * Default sets (600, 10000, 60), and the result is then clamped, so an empty event field stores
   * 600 and an event entry of 3 stores 20.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
    String tmpString;
    int tmpInt;
    tmpString = jTextFieldEventMax.getText();
    try {
      tmpInt = Integer.parseInt(tmpString);
    }
    catch (NumberFormatException nfe) {
      tmpInt = 600;
    }
    if (tmpInt < 20) {
      tmpInt = 20;
    }
    if (tmpInt > 10000) {
      tmpInt = 10000;
    }
    mautil.masetData(Manager2.osName,
                     304, tmpInt, "", -1L,
                     Manager2.ViewBuffer);
    tmpString = jTextFieldDataMax.getText();
    try {
      tmpInt = Integer.parseInt(tmpString);
    }
    catch (NumberFormatException nfe) {
      tmpInt = 10000;
    }
    if (tmpInt < 20) {
      tmpInt = 20;
    }
    if (tmpInt > 10000) {
      tmpInt = 10000;
    }
    mautil.masetData(Manager2.osName,
                     303,
                     tmpInt, "", -1L, Manager2.ViewBuffer);
    tmpString = jTextFieldRecordInterval.getText();
    try {
      tmpInt = Integer.parseInt(tmpString);
    }
    catch (NumberFormatException nfe) {
      tmpInt = 60;
    }
    if (tmpInt < 1) {
      tmpInt = 1;
    }
    if (tmpInt > 3600) {
      tmpInt = 3600;
    }
    mautil.masetData(Manager2.osName,
                     302, tmpInt, "", -1L,
                     Manager2.ViewBuffer);
    // The values are written for group 7 to the remote side and its configuration is saved there
    // when a view buffer is selected; otherwise the local configuration file for Manager2.osName
    // is written.
    if (Manager2.ViewBuffer != 0) {
      new masnmputil().masetRemoteGroupData(7, -1);

      masnmputil.masetsusWriteCFG();
    } else {
      new mautil().maWriteCFG(Manager2.osName);
    }

    // The dialog closes only after the save step has returned.
    cancel();
  }

  /**
   * Only fills the fields and the scroll bar with 600, 10000 and 60; nothing is stored until OK is
   * pressed.
   */
  void jButtonDefault_actionPerformed(ActionEvent e) {
    String tmpString;
    int tmpInt;
    tmpInt = 600;
    tmpString = String.valueOf(tmpInt);
    jTextFieldEventMax.setText(tmpString);
    tmpInt = 10000;
    tmpString = String.valueOf(tmpInt);
    jTextFieldDataMax.setText(tmpString);
    tmpInt = 60;
    tmpString = String.valueOf(tmpInt);
    jTextFieldRecordInterval.setText(tmpString);
    RecordInterval = tmpInt;
    jScrollBarRecordInterval.setValue(tmpInt);

  }

  /**
   * Centers the modal event-log viewer over this dialog; for example, this dialog 353 by 260 at
   * (100,100) with a 300 by 200 child places it at (126,130). show blocks until the child closes.
   */
  void jButtonEventView_actionPerformed(ActionEvent e) {
    Dialog_EventLog dlg = new Dialog_EventLog(Manager2.f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  /**
   * Reads the current text, not RecordInterval, as the base, so a value typed without Enter is
   * stepped from; for example, with RecordInterval 60, text 100 and the bar moved to 61, the text
   * becomes 101. Unparseable text starts from 60.
   */
  void jScrollBarRecordInterval_adjustmentValueChanged(AdjustmentEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldRecordInterval.getText());
    }
    catch (NumberFormatException nfe) {
      values = 60;
    }
    // step the interval by one in the direction the scroll bar moved
    int tmpInt = jScrollBarRecordInterval.getValue();
    if (tmpInt > RecordInterval) {
      if (++values > 3600) {
        values = 3600;
      }
    }
    else if (tmpInt < RecordInterval) {
      if (--values < 1) {
        values = 1;
      }
    }
    // RecordInterval is updated before setValue so the adjustment event that setValue may fire
    // finds the bar equal to RecordInterval and makes no further step.
    String valueString = String.valueOf(values);
    jTextFieldRecordInterval.setText(valueString);
    RecordInterval = values;
    jScrollBarRecordInterval.setValue(values);
  }

  /**
   * The settings dialog is owned by this dialog rather than the main frame and is centered over it
   * the same way as the log viewers.
   */
  void jButtonEventSettings_actionPerformed(ActionEvent e) {
    Dialog_EventSetting1 dlg = new Dialog_EventSetting1(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);

    dlg.setModal(true);
    dlg.show();
  }

  void jButtonDataView_actionPerformed(ActionEvent e) {
    Dialog_DataLog dlg;
    // The product check picks which data-log dialog subclass is opened; both are then centered
    // over this dialog and shown modally the same way.
    if (Products.useDellId()) {
      dlg = new Dialog_DellDataLog(Manager2.f);
    }
    else {
      dlg = new Dialog_DataLog(Manager2.f);
    }
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);

    dlg.setModal(true);
    dlg.show();

  }
}
