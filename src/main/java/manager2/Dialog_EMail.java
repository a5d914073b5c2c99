/*
 * Shows and edits the e-mail notification settings: SMTP server, user and optional password,
 * sender name and phone, an optional daily send time, up to twenty recipient addresses each with a
 * check flag, and which event messages trigger mail. Values are read through
 * mautil.magetDataString and magetDataInt by numeric key and the viewBuffer index, then held in
 * Swing fields and the two row arrays data and data2. The main settings are written back when OK
 * is pressed, after which the configuration is saved locally or, for a nonzero viewBuffer, through
 * masnmputil. Construction must run jbInit before init, because init configures the tables and
 * rows that jbInit creates. A nested modal dialog edits a six-flag string that selects which
 * details go into each message.
 */
package manager2;

import gui.tool.SButton;
import gui.tool.SCheckBox;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;
import manager2.gui.common.STextField;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_EMail extends JDialog implements ActionListener {
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();
  JCheckBox jCheckBoxEnableAuth = new JCheckBox();

  JLabel jLabelPassword = new JLabel();
  JLabel jLabelMailTo = new JLabel();
  JLabel jLabelSMTPServer = new JLabel();
  JTextField jTextFieldMailFrom = new STextField(24);
  JTextField jTextFieldSMTPServer = new STextField(24);
  JPasswordField jTextPassword = new JPasswordField();
  JLabel jLabelEventList = new JLabel();
  JTable tableView = new JTable();
  JScrollPane tableAggregate;
  JScrollPane scrollpane;
  TableSorter sorter;
  JTable tableView2 = new JTable();
  JScrollPane tableAggregate2;
  JScrollPane scrollpane2;

  JButton jButtonAdd = new SButton();
  JButton jButtonDelete = new SButton();
  JButton jButtonTest = new SButton();
  JButton jButtonAdvance = new SButton();

  TitledBorder titledBorder4;
  JLabel jLabelMailSender = new JLabel();
  JLabel jLabelSenderPhone = new JLabel();

  JTextField jTextFieldMailSender = new STextField(24);
  JTextField jTextFieldSenderPhone = new STextField(24);

  JCheckBox jCheckBoxTimerEmail = new SCheckBox(mautil.getResourceMsg("SendDailyEmail"));

  JTextField jTextFieldHour = new STextField(2);
  JTextField jTextFieldMin = new STextField(2);
  JTextField jTextFieldSec = new STextField(2);

  /**
   * Static slot read after the modal add dialog closes; nothing is added while it is empty.
   * Because it is static, one value is shared by every instance of this dialog.
   */
  static String sNewEMailAddress = "";
  /**
   * Event-message rows, one per entry of messageIndex and in the same order: column 0 is a Boolean
   * check flag and column 1 a StringBuffer with the message text. Built in jbInit and saved by OK
   * under key 316, indexed by the matching message id.
   */
  Object[][] data = null;
  /**
   * Recipient rows, at most 20: column 0 is a Boolean flag and column 1 a StringBuffer address.
   * Each add, delete or reload replaces the whole array instead of resizing it in place.
   */
  Object[][] data2 = new Object[0][0];

  final String[] names = { "~", "Event" };
  /**
   * Its length gives the column count that addTable2 copies for each row.
   */
  String[] names2 = { "~", "Event" };
  /**
   * Sorted message ids and their texts, shared by all instances and refilled by each jbInit.
   * messageIndex[i] is the key index under which row i of data is read and written.
   */
  static int[] messageIndex;
  static String[] messageString;

  /**
   * Index passed to every data read and write. Zero selects the local configuration path, and any
   * other value fetches and saves through masnmputil. A Manager2.ViewBuffer of 3 is mapped to 0.
   */
  private int viewBuffer;

  public Dialog_EMail(Frame parent) {
    super(parent);
    // Needed so that processWindowEvent receives WINDOW_CLOSING and routes it to cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    viewBuffer = Manager2.ViewBuffer;
    if (viewBuffer == 3) {
      viewBuffer = 0;
    }
    // A failure in jbInit is only printed, and init still runs afterwards.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    new Helper().enableHelpKey(getRootPane(), "email_htm");
    init();

  }

  /**
   * Same steps as the Frame constructor, for an owner that is a dialog. The view index is read
   * before events are enabled, which does not change the result.
   */
  public Dialog_EMail(Dialog parent) {
    super(parent);
    viewBuffer = Manager2.ViewBuffer;
    if (viewBuffer == 3) {
      viewBuffer = 0;
    }
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    new Helper().enableHelpKey(getRootPane(), "email_htm");
    init();
  }

  /**
   * Fills every control from stored values. For a remote view it first calls magetRemoteGroupData
   * and then magetRemoteGroupDataNext, sized by the stored recipient count under key 2106, so the
   * reads below see fetched data. It ends by loading the recipients and message flags and packing
   * the dialog.
   */
  void init() {
    if (viewBuffer != 0) {
      (new masnmputil()).magetRemoteGroupData(11, 0, 0);
      (new masnmputil()).magetRemoteGroupDataNext(38, new mautil().magetDataInt(
              Manager2.osName, 2106, -1, viewBuffer));
    }
    // Resource texts replace the placeholder labels set in jbInit, so this must run after it.
    setTitle(mautil.magetResourceMsg("DialogEMailSettings"));
    jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),
        'O'));
    jButtonCancel.setText(mautil.setMenuMnemonic(mautil
        .getResourceMsg("DialogCancel"), 'C'));
    jButtonAdd.setText(mautil.setMenuMnemonic(mautil
        .getResourceMsg("DialogSpecialUser_Add"), 'A'));
    jButtonAdvance.setText(mautil.setMenuMnemonic(mautil
        .getResourceMsg("Button_Advance"), 'D'));
    jButtonDelete.setText(mautil.setMenuMnemonic(mautil
        .getResourceMsg("DialogSpecialUser_Delete"), 'R'));
    jButtonTest.setText(mautil.setMenuMnemonic(mautil
        .getResourceMsg("ButtonTest"), 'T'));
    jCheckBoxEnableAuth.setText(mautil.magetResourceMsg("DialogEnableAuth"));
    jLabelPassword.setText(mautil.magetResourceMsg("Dialog_AuthPassword"));
    jLabelMailTo.setText(mautil.magetResourceMsg("DialogMailTo"));
    jLabelSMTPServer.setText(mautil.magetResourceMsg("DialogSMTPServer"));
    jLabelEventList.setText(mautil.magetResourceMsg("Dialog_SMS_Content"));
    titledBorder4 = new TitledBorder(null, mautil
        .magetResourceMsg("Dialog_Email_SenderInformation"));
    jLabelMailSender.setText(mautil.magetResourceMsg("Dialog_Email_Sender"));
    jLabelSenderPhone.setText(mautil
        .magetResourceMsg("Dialog_Email_SenderPhone"));
    // Stored text values fill the sender fields; OK compares against these same keys before
    // writing.
    jTextFieldMailSender.setText(mautil.magetDataString(Manager2.osName,
        208, -1, viewBuffer));
    jTextFieldSenderPhone.setText(mautil.magetDataString(Manager2.osName,
        209, -1, viewBuffer));
    // A stored 1 checks the daily send box and enables the three time fields; any other value
    // clears the box and disables them.
    int tmpInt = mautil.magetDataInt(Manager2.osName,
        2127, -1, viewBuffer);
    if (tmpInt == 1) {
      jCheckBoxTimerEmail.setSelected(true);
      jTextFieldHour.setEnabled(true);
      jTextFieldMin.setEnabled(true);
      jTextFieldSec.setEnabled(true);
    }
    else {
      jCheckBoxTimerEmail.setSelected(false);
      jTextFieldHour.setEnabled(false);
      jTextFieldMin.setEnabled(false);
      jTextFieldSec.setEnabled(false);
    }
    int tmpTime = 0;
    tmpTime = mautil.magetDataInt(Manager2.osName,
        2128, -1, viewBuffer);
    // the daily send time is stored as an HHMMSS number; pad it back to six digits
    String tmpStrTime = String.valueOf(tmpTime);
    // Example: 93000 becomes "093000" and shows 09:30:00. OK stores 9:30:00 as 93000 because
    // parseInt drops leading zeros, and this padding restores them. A stored 0 shows 23:59:59
    // instead of midnight.
    if (tmpStrTime.length() != 6) {
      if (tmpStrTime.length() == 5) {
        tmpStrTime = "0" + tmpStrTime;
      }
      else if (tmpStrTime.length() == 4) {
        tmpStrTime = "00" + tmpStrTime;
      }
      else if (tmpStrTime.length() == 3) {
        tmpStrTime = "000" + tmpStrTime;
      }
      else if (tmpStrTime.length() == 2) {
        tmpStrTime = "0000" + tmpStrTime;
      }
      else if ((tmpStrTime.length() == 1) && (tmpTime != 0)) {
        tmpStrTime = "00000" + tmpStrTime;
      }
      else if (tmpTime == 0) {
        tmpStrTime = "235959";
      }
    }
    jTextFieldHour.setText(tmpStrTime.substring(0, 2));
    jTextFieldMin.setText(tmpStrTime.substring(2, 4));
    jTextFieldSec.setText(tmpStrTime.substring(4, tmpStrTime.length()));

    jTextFieldMailFrom.setText(mautil.magetDataString(Manager2.osName,
        214, -1, viewBuffer));
    jTextFieldSMTPServer.setText(mautil.magetDataString(Manager2.osName,
        216, -1, viewBuffer));
    jTextPassword.setText(mautil.magetDataString(Manager2.osName,
        218, -1, viewBuffer));
    tmpInt = mautil.magetDataInt(Manager2.osName,
        217, -1, viewBuffer);
    // The password field and its label follow the auth flag, the same way
    // jCheckBoxEnableAuth_actionPerformed handles later clicks.
    if (tmpInt == 1) {
      jCheckBoxEnableAuth.setSelected(true);
      jTextPassword.setEnabled(true);
      jLabelPassword.setEnabled(true);
    }
    else {
      jCheckBoxEnableAuth.setSelected(false);
      jTextPassword.setEnabled(false);
      jLabelPassword.setEnabled(false);
    }

    // Only administrators can save. Delete and Test stay off until a recipient row is clicked.
    jButtonOK.setEnabled(Manager2.administrator);
    jButtonDelete.setEnabled(false);
    jButtonTest.setEnabled(false);
    tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // getColumn throws IllegalArgumentException if no column has this identifier, so the model's
    // column names must include "~" and "Event".
    TableColumn iconColumn = tableView.getColumn("~");
    iconColumn.setPreferredWidth(20);
    TableColumn eventColumn = tableView.getColumn("Event");
    eventColumn.setPreferredWidth(410);

    tableView.setRowHeight(20);
    tableView.setShowHorizontalLines(false);
    tableView.setShowVerticalLines(false);
    tableView.setSelectionMode(0);
    // The message list opens with its first row selected.
    tableView.setRowSelectionInterval(0, 0);
    tableView.repaint();
    // Recipients are loaded before the message flags.
    updateTable2();
    updateTable();
    pack();
    setResizable(false);

  }

  /**
   * Builds the data rows, both tables and the listeners, then lays out the panels. The English
   * texts set here are placeholders that init overwrites with resource strings.
   */
  private void jbInit() throws Exception {
    setTitle("Confirmation");
    messageIndex = mautil.getSortedEpId();
    messageString = mautil.getMessageStrings(messageIndex);
    // Every message row starts unchecked; updateTable later sets the stored flags.
    data = new Object[messageIndex.length][2];
    for (int i = 0; i < messageIndex.length; i++) {
      data[i][0] = new Boolean(false);
      data[i][1] = new StringBuffer(messageString[i]);
    }
    // createTable and createTable2 replace the JTables created by the field initializers, so the
    // mouse listeners below must be added after these calls to reach the tables that are shown.
    tableAggregate = createTable();
    tableAggregate2 = createTable2();
    jButtonAdd.setText("Add");

    jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
    jButtonAdd.setMnemonic('A');
    jButtonAdd.addActionListener(new Dialog_EMail_jButtonAdd_actionAdapter(
        this));

    jButtonDelete.setText("Remove");

    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
    jButtonDelete.setMnemonic('R');
    jButtonDelete
        .addActionListener(new Dialog_EMail_jButtonDelete_actionAdapter(this));

    jButtonAdvance.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAdvance.setMargin(new Insets(2, 2, 2, 2));
    jButtonAdvance.setMnemonic('D');
    jButtonAdvance
        .addActionListener(new Dialog_EMail_jButtonAdvance_actionAdapter(this));

    jButtonTest.setText("Test");

    jButtonTest.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonTest.setMargin(new Insets(2, 2, 2, 2));
    jButtonTest.setMnemonic('T');
    jButtonTest
        .addActionListener(new Dialog_EMail_jButtonTest_actionAdapter(this));
    
    jButtonOK.setText("OK");

    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_EMail_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");

    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel
        .addActionListener(new Dialog_EMail_jButtonCancel_actionAdapter(this));
    jCheckBoxEnableAuth.setMnemonic('E');
    jCheckBoxEnableAuth.setText("Need Password");
    jCheckBoxEnableAuth
        .addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jCheckBoxEnableAuth_actionPerformed(e);
          }
        });
    jTextFieldHour.setText("00");
    jTextFieldMin.setText("00");
    jTextFieldSec.setText("00");
    // The three time fields are enabled only while the daily send box is checked.
    jCheckBoxTimerEmail.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (jCheckBoxTimerEmail.isSelected() == true) {
          jTextFieldHour.setEnabled(true);
          jTextFieldMin.setEnabled(true);
          jTextFieldSec.setEnabled(true);
        }
        else {
          jTextFieldHour.setEnabled(false);
          jTextFieldMin.setEnabled(false);
          jTextFieldSec.setEnabled(false);
        }
      }
    });
    jLabelPassword.setText("Password:");
    jLabelMailTo.setText("SMTP User");
    jLabelSMTPServer.setText("SMTP Server");
    jLabelEventList.setText("send message");

    tableView.addMouseListener(new DialogEMailClosure3(this));

    tableAggregate2.getViewport().setBackground(Color.white);

    tableAggregate2.setOpaque(true);
    tableView2.addMouseListener(new DialogEMailClosure4(this));

    addComponents();

  }

  /**
   * Stacks three titled groups at the top (SMTP, sender with daily time, recipients), puts the
   * event message list in the center and OK and Cancel at the bottom.
   */
  private void addComponents() {
    // add the components to the dialog
    tableAggregate2.setPreferredSize(new Dimension(262 - 44, 100));
    tableAggregate.setPreferredSize(new Dimension(388 - 10, 130));
    // SMTP settings
    GridBagPanel smtpPane = new GridBagPanel();
    smtpPane.setBorder(new GuiTitledBorder(mautil
        .getResourceMsg("Dialog_SMTPSetting")));
    smtpPane.addObject(jLabelSMTPServer);
    smtpPane.addObject(jTextFieldSMTPServer);
    smtpPane.addObjectNewRow(jLabelMailTo);
    smtpPane.addObject(jTextFieldMailFrom);
    smtpPane.addObjectNewRow(jCheckBoxEnableAuth, 0, 2);
    smtpPane.addObjectNewRow(jLabelPassword);
    smtpPane.addObject(jTextPassword);

    GridBagPanel senderPane = new GridBagPanel();
    senderPane.setBorder(new GuiTitledBorder(mautil
        .getResourceMsg("Dialog_Email_SenderInformation")));
    senderPane.addObject(jLabelMailSender);
    senderPane.addObject(jTextFieldMailSender);
    senderPane.addObjectNewRow(jLabelSenderPhone);
    senderPane.addObject(jTextFieldSenderPhone);
    senderPane.addObjectNewRow(jCheckBoxTimerEmail);
    // The hour, minute and second fields sit in one plain panel with colon labels, so they take a
    // single grid cell beside the checkbox.
    JPanel timePane = new JPanel();
    timePane.add(jTextFieldHour);
    timePane.add(new JLabel(":"));
    timePane.add(jTextFieldMin);
    timePane.add(new JLabel(":"));
    timePane.add(jTextFieldSec);
    senderPane.addObject(timePane);

    //EMail to Tab
    GridBagPanel sendtoPane = new GridBagPanel();
    sendtoPane.setBorder(new GuiTitledBorder(mautil
        .getResourceMsg("Dialog_EMailTo")));
    sendtoPane.addObjectbyHeight(tableAggregate2, 3);
    sendtoPane.addObject(jButtonTest);
    sendtoPane.addObjectNewRowNoFill(jButtonAdd,1,1,1);
    sendtoPane.addObjectNewRowNoFill(jButtonDelete,1,1,1);
    //Event Choice
    GridBagPanel messagePane = new GridBagPanel();
    messagePane.addObject(jLabelEventList);
    messagePane.addObjectByRight(jButtonAdvance);
    messagePane.addObjectNewRow(tableAggregate, 0, 2);

    GridBagPanel pane1 = new GridBagPanel();
    pane1.addObject(smtpPane);
    pane1.addObjectNewRow(senderPane);
    pane1.addObjectNewRow(sendtoPane);
    JPanel pane2 = new JPanel();
    pane2.add(jButtonOK);
    pane2.add(jButtonCancel);
    JPanel jPanel1 = new JPanel();
    jPanel1.setLayout(new BorderLayout());
    jPanel1.add(pane1, BorderLayout.NORTH);
    jPanel1.add(messagePane, BorderLayout.CENTER);
    jPanel1.add(pane2, BorderLayout.SOUTH);

    getContentPane().add(jPanel1, null);

  }

  /**
   * Height is fixed at 620; the width comes from getPreferredWdith.
   */
  public Dimension getPreferredSize() {
    return new Dimension(getPreferredWdith(), 620);
  }

  /**
   * Example: a 150-pixel checkbox and three 30-pixel fields give 150+90+100 = 340, so the 400
   * minimum wins; a 350-pixel checkbox gives 540.
   */
  private int getPreferredWdith() {
    int w1 = jCheckBoxTimerEmail.getPreferredSize().width
        + jTextFieldHour.getPreferredSize().width
        + jTextFieldMin.getPreferredSize().width
        + jTextFieldSec.getPreferredSize().width + 100;
    return Math.max(400, w1);
  }

  /**
   * Closing the window calls cancel directly, so unlike the Cancel button it leaves
   * Dialog_EventSetting1.updateEMail unchanged.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Discards the dialog without writing anything. All edits live only in the controls and row
   * arrays until OK.
   */
  void cancel() {
    System.gc();
    dispose();
  }

  /**
   * Acts only when the Cancel button is the source; events from other sources are ignored here.
   */
  public void actionPerformed(ActionEvent e) {
    Object o = e.getSource();

    if (o == jButtonCancel) {
      cancel();
    }

  }

  void jButtonCancel_actionPerformed(ActionEvent e) {

    // Zero marks that this dialog closed without saving; OK sets 1 instead.
    Dialog_EventSetting1.updateEMail = 0;
    cancel();

  }

  void jCheckBoxEnableAuth_actionPerformed(ActionEvent e) {

    if (jCheckBoxEnableAuth.isSelected() == true) {
      jTextPassword.setEnabled(true);
      jLabelPassword.setEnabled(true);
    }
    else {
      jTextPassword.setEnabled(false);
      jLabelPassword.setEnabled(false);
    }

  }

  /**
   * Wraps the DialogEMailClosure5 model in a TableSorter so that header clicks go to the sorter,
   * and installs a fresh JTableHeader whose height is set to 0.
   */
  public JScrollPane createTable() {

    TableModel dataModel = new DialogEMailClosure5(this);

    sorter = new TableSorter(dataModel);

    tableView = new JTable(sorter);
    sorter.addMouseListenerToHeaderInTable(tableView);
    tableView.setBackground(SystemColor.menu);
    JTableHeader aaa = new JTableHeader();
    aaa.setSize(tableView.getWidth(), 0);
    tableView.setTableHeader(aaa);
    scrollpane = new JScrollPane(tableView);

    return scrollpane;
  }

  /**
   * The recipient table has a 40-pixel flag column and a 178-pixel address column, 218 in total,
   * which matches the 218-pixel scroll pane width set in addComponents.
   */
  public JScrollPane createTable2() {
    TableModel dataModel2 = new DialogEMailClosure6(this);
    tableView2 = new JTable(dataModel2);
    tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn iconColumn = tableView2.getColumn("~");
    iconColumn.setPreferredWidth(40);
    TableColumn eventColumn = tableView2.getColumn("Event");
    eventColumn.setPreferredWidth(218 - 40);

    tableView2.setShowHorizontalLines(false);
    tableView2.setShowVerticalLines(false);
    tableView2.setSelectionMode(0);
    tableView2.setRowHeight(20);
    JTableHeader aaa = new JTableHeader();
    aaa.setSize(tableView2.getWidth(), 0);
    tableView2.setTableHeader(aaa);
    tableView2.setBackground(SystemColor.menu);
    scrollpane2 = new JScrollPane(tableView2);

    return scrollpane2;
  }

  /**
   * Sends a test message to the selected recipient using the values currently typed into the SMTP
   * fields, not the stored ones, so settings can be tried before OK.
   */
  void jButtonTest_actionPerformed(ActionEvent e) {

    int i = tableView2.getSelectedRow();

    if (i >= 0 && i < data2.length) {
      String email = ((StringBuffer) data2[i][1]).toString();
      // The only check is that the address is non-empty and contains '@'.
      if (email.equals("") || email.indexOf('@') == -1) {
        JOptionPane.showMessageDialog(this, mautil
            .magetResourceMsg("DialogSpecialUser_EMailError"), SVersionClass
            .getProductName(), JOptionPane.ERROR_MESSAGE);
        return;
      }
      String tmpString = (mautil
          .magetResourceMsg("DialogSpecialUser_TestEMail_1"))
          + (email);
      tmpString += (mautil.magetResourceMsg("DialogSpecialUser_TestEMail_3"));
      // The end message is shown once the user confirms, before the request below is issued;
      // Cancel returns without sending.
      i = JOptionPane.showConfirmDialog(this, tmpString, SVersionClass
          .getProductName(), JOptionPane.OK_CANCEL_OPTION);
      if (i == JOptionPane.OK_OPTION) {
        JOptionPane.showMessageDialog(this, mautil
            .magetResourceMsg("DialogSpecialUser_TestEMailEnd"), SVersionClass
            .getProductName(), JOptionPane.WARNING_MESSAGE);
      }
      else {
        return;
      }
      // test request: recipient,SMTP user,SMTP server,auth flag,password,
      tmpString = email + ",";
      String string = jTextFieldMailFrom.getText();
      if (string == null) {
        string = " ";
      }
      else if (string.equals(" ")) {
        string = " ";
      }
      tmpString += string;
      tmpString += ",";
      string = jTextFieldSMTPServer.getText();
      if (string == null) {
        string = " ";
      }
      else if (string.equals(" ")) {
        string = " ";
      }
      tmpString += string;
      tmpString += ",";
      // The auth flag is written as 1 or 0 even when the password field is disabled, and the
      // password text is included either way.
      if (jCheckBoxEnableAuth.isSelected() == true) {
        tmpString += "1,";
      }
      else {
        tmpString += "0,";
      }
      string = jTextPassword.getText();
      if (string == null) {
        string = " ";
      }
      tmpString += string;
      tmpString += ",";
      if (viewBuffer == 0) {
        mautil.masetData(Manager2.osName,
            215, -1, tmpString, -1L,
            viewBuffer);
        mautil.masetData(Manager2.osName, 116,
            14, "", -1L, viewBuffer);
      }
      else {
        (new masnmputil()).masetRemoteMailTest(tmpString);
      }
    }

  }

  /**
   * Opens the modal add dialog centered over this one, then appends the address unchecked. It is
   * refused when 20 rows already exist or the same text is already listed.
   */
  void jButtonAdd_actionPerformed(ActionEvent e) {

    Dialog_AddEMailTo dlg1 = new Dialog_AddEMailTo(this);

    Dimension dlgSize = dlg1.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg1.setLocation(((frmSize.width - dlgSize.width) / 2) + loc.x,
        ((frmSize.height - dlgSize.height) / 2) + loc.y);
    dlg1.setModal(true);
    dlg1.show();

    // Nothing is added when the slot is empty.
    if (sNewEMailAddress.equals("")) {
      return;
    }
    int j = data2.length;
    // Twenty is also the upper bound that updateTable2 accepts when loading.
    if (j >= 20) {
	      JOptionPane.showMessageDialog(this, mautil
	          .magetResourceMsg("Dialog_EMail_NumMax"), SVersionClass
	          .getProductName(), JOptionPane.ERROR_MESSAGE);
	      return;
    }
    for (int i = 0; i < j; i++) {
      if (sNewEMailAddress.equals(String.valueOf(data2[i][1]))) {
	      JOptionPane.showMessageDialog(this, mautil
	          .magetResourceMsg("Dialog_EMailExist"), SVersionClass
	          .getProductName(), JOptionPane.ERROR_MESSAGE);
	      return;
      }
    }
    addTable2(false, sNewEMailAddress);
    return;
  }

  /**
   * Example: with rows 0, 1 and 2 and row 1 selected, the new array holds old rows 0 and 2 at
   * indexes 0 and 1. With no valid selection the rows stay as they are and only the column refresh
   * runs.
   */
  void jButtonDelete_actionPerformed(ActionEvent e) {
    int i1 = tableView2.getSelectedRow();

    if (i1 < 0 || i1 >= data2.length) {
      ;
    }
    else {
      Object[][] data1 = new Object[data2.length - 1][2];
      int i;
      for (i = 0; i < i1; i++) {
        data1[i][0] = data2[i][0];
        data1[i][1] = data2[i][1];
      }
      for (i = i1 + 1; i < data2.length; i++) {
        data1[i - 1][0] = data2[i][0];
        data1[i - 1][1] = data2[i][1];
      }
      data2 = data1;
    }
    tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableView2.sizeColumnsToFit(true);
    tableView2.repaint();
  }

  /**
   * setBounds on this window uses screen coordinates, so the content dialog is placed a quarter of
   * this dialog's width and height from the screen corner, not relative to this dialog.
   */
  void jButtonAdvance_actionPerformed(ActionEvent e) {
    Dialog_EmailAdvance dlg = new Dialog_EmailAdvance(this, this);

    Dimension frmSize = this.getSize();
    dlg.setBounds(frmSize.width / 4, frmSize.height / 4, 400, 300);
    dlg.setModal(true);
    dlg.show();
  }

  /**
   * Edits a flag string with one '0' or '1' per checkbox, in jCheckBoxArray order (model, port,
   * host, IP, time, sender). The string is stored under key 205 with the owner's viewBuffer.
   */
  private final static class Dialog_EmailAdvance extends JDialog {

    JButton jButtonInnerOK;
    JButton jButtonInnerCancel;
    JCheckBox jCheckBoxUpsModel;
    JCheckBox jCheckBoxPortName;
    JCheckBox jCheckBoxHostName;
    JCheckBox jCheckBoxIpAddress;
    JCheckBox jCheckBoxTime;
    JCheckBox jCheckBoxSenderInfo;
    /**
     * The order of this array fixes each checkbox's position in the flag string, for both reading
     * and writing.
     */
    JCheckBox[] jCheckBoxArray;

    String emailContentSelection;

    private final Dialog_EMail owner;

    Dialog_EmailAdvance(Dialog_EMail mail, Dialog parentDialog) {
      super(parentDialog);
      owner = mail;
      jButtonInnerOK = new SButton();
      jButtonInnerCancel = new SButton();
      jCheckBoxUpsModel = new SCheckBox(mautil
          .getResourceMsg("Dialog_AutoSearch_Model"));
      jCheckBoxPortName = new SCheckBox(mautil
          .getResourceMsg("AgentTable_ColumnName1"));
      jCheckBoxHostName = new SCheckBox(mautil.getResourceMsg("HostName"));
      jCheckBoxIpAddress = new SCheckBox(mautil
          .getResourceMsg("DialogUPSIPAddress"));
      jCheckBoxTime = new SCheckBox(mautil.getResourceMsg("DialogTime"));
      jCheckBoxSenderInfo = new SCheckBox(mautil
          .getResourceMsg("Dialog_Email_SenderInformation"));
      jCheckBoxArray = new JCheckBox[] { jCheckBoxUpsModel, jCheckBoxPortName,
          jCheckBoxHostName, jCheckBoxIpAddress, jCheckBoxTime,
          jCheckBoxSenderInfo };
      emailContentSelection = "";

      setTitle(mautil.getResourceMsg("Dialog_EmailContentConfiguration"));
      // pack runs before init adds any components; the size actually used comes from the setBounds
      // call in jButtonAdvance_actionPerformed.
      pack();
      setResizable(false);
      init();
    }

    private void init() {
      initSettings();

      JPanel rootPane = new JPanel();
      GridBagPanel topPane = new GridBagPanel();
      topPane.setBorder(new GuiTitledBorder(mautil
          .getResourceMsg("Dialog_EmailContentConfiguration")));
      topPane.addObject(jCheckBoxUpsModel);
      topPane.addObject(jCheckBoxPortName);
      topPane.addObjectNewRow(jCheckBoxHostName);
      topPane.addObject(jCheckBoxIpAddress);
      topPane.addObjectNewRow(jCheckBoxTime);
      topPane.addObject(jCheckBoxSenderInfo);

      // Only administrators can save the content choices.
      jButtonInnerOK.setEnabled(Manager2.administrator);
      jButtonInnerOK.setText(mautil.setMenuMnemonic(mautil
          .getResourceMsg("DialogOK"), 'O'));
      jButtonInnerOK.setBorder(BorderFactory.createRaisedBevelBorder());
      jButtonInnerOK.setMargin(new Insets(2, 2, 2, 2));
      jButtonInnerOK
          .addActionListener(new Dialog_EMailAdvance_jButtonInnerOK_actionAdapter(
              this));
      jButtonInnerCancel.setText(mautil.setMenuMnemonic(mautil
          .getResourceMsg("DialogCancel"), 'C'));
      jButtonInnerCancel.setBorder(BorderFactory.createRaisedBevelBorder());
      jButtonInnerCancel.setMargin(new Insets(2, 2, 2, 2));
      jButtonInnerCancel.setMnemonic('C');
      jButtonInnerCancel
          .addActionListener(new Dialog_EMailAdvance_jButtonInnerCancel_actionAdapter(
              this));
      JPanel bottomPane = new JPanel();
      bottomPane.add(jButtonInnerOK);
      bottomPane.add(jButtonInnerCancel);
      rootPane.setLayout(new BorderLayout());
      rootPane.add(topPane, BorderLayout.NORTH);
      rootPane.add(bottomPane, BorderLayout.SOUTH);
      this.getContentPane().add(rootPane);
    }

    private void initSettings() {
      initEmailContent();
    }

    /**
     * Every box starts checked. The array returned by sutil.getSelectedFromFlag then overrides
     * only the positions it covers, so if it returns three values, boxes four to six stay checked.
     */
    private void initEmailContent() {
      for (int i = 0; i < jCheckBoxArray.length; i++) {
        jCheckBoxArray[i].setSelected(true);
      }
      emailContentSelection = mautil.magetDataString(Manager2.osName,
          205, -1, owner.viewBuffer);
      boolean[] booleans = sutil.getSelectedFromFlag(emailContentSelection);
      for (int i = 0; i < booleans.length && i < jCheckBoxArray.length; i++) {
        jCheckBoxArray[i].setSelected(booleans[i]);
      }
    }

    private int getFlagFromSelected(boolean isSelected) {
      if (!isSelected) {
        return 0;
      }
      return 1;
    }

    class Dialog_EMailAdvance_jButtonInnerOK_actionAdapter implements
        java.awt.event.ActionListener {
      Dialog_EmailAdvance adaptee;

      Dialog_EMailAdvance_jButtonInnerOK_actionAdapter(Dialog_EmailAdvance
          adaptee) {
        this.adaptee = adaptee;
      }

      public void actionPerformed(ActionEvent e) {
        adaptee.jButtonInnerOK_actionPerformed(e);
      }
    }

    class Dialog_EMailAdvance_jButtonInnerCancel_actionAdapter implements
        java.awt.event.ActionListener {
      Dialog_EmailAdvance adaptee;

      Dialog_EMailAdvance_jButtonInnerCancel_actionAdapter(Dialog_EmailAdvance
          adaptee) {
        this.adaptee = adaptee;
      }

      public void actionPerformed(ActionEvent e) {
        adaptee.jButtonInnerCancel_actionPerformed(e);
      }
    }

    /**
     * Example: all boxes checked except the host name gives "110111". The value is written only
     * when it differs from the stored one, and no configuration write call follows here.
     */
    void jButtonInnerOK_actionPerformed(ActionEvent e) {
      String string = "";
      for (int i = 0; i < jCheckBoxArray.length; i++) {
        string += getFlagFromSelected(jCheckBoxArray[i].isSelected());
      }
      if (!string.equals(mautil.magetDataString(Manager2.osName,
          205, -1, owner.viewBuffer))) {
        mautil.masetData(Manager2.osName,
            205, -1, string, -1L, owner.viewBuffer);
      }

      cancel();
    }

    void jButtonInnerCancel_actionPerformed(ActionEvent e) {
      cancel();
    }

    void cancel() {
      System.gc();
      dispose();
    }
  }

  void tableView_mouseReleased(MouseEvent e) {

    selectTable();

  }

  /**
   * Toggles the check flag of the selected message row by replacing its Boolean; a click anywhere
   * on the row flips it.
   */
  void selectTable() {
    int i1 = tableView.getSelectedRow();

    if (i1 < 0 || i1 >= data.length) {
      ;
    }
    else {
      if (((Boolean) (data[i1][0])).booleanValue()) {
        data[i1][0] = new Boolean(false);
      }
      else {
        data[i1][0] = new Boolean(true);
      }
      tableView.repaint();
    }
  }

  /**
   * A release in column 0 toggles the flag. A release anywhere enables Test and Remove when a
   * valid row is selected and disables them otherwise.
   */
  void tableView2_mouseReleased(MouseEvent e) {

    Point point = e.getPoint();
    int i = tableView2.columnAtPoint(point);
    if (i == 0) {
      selectTable2();
    }

    i = tableView2.getSelectedRow();
    if (i < 0 || i >= data2.length) {
      jButtonTest.setEnabled(false);
      jButtonDelete.setEnabled(false);
    }
    else {
      jButtonTest.setEnabled(true);
      jButtonDelete.setEnabled(true);
    }
  }

  void selectTable2() {
    int i1 = tableView2.getSelectedRow();

    if (i1 < 0 || i1 >= data2.length) {
      ;
    }
    else {
      if (((Boolean) (data2[i1][0])).booleanValue()) {
        data2[i1][0] = new Boolean(false);

      }
      else {
        data2[i1][0] = new Boolean(true);

      }
      tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
      tableView2.sizeColumnsToFit(true);

      tableView2.repaint();

    }
  }

  /**
   * Rebuilds data2 from storage: the count comes from key 2106 and is set to 0 when outside 0 to
   * 20, then each index gives an address (2107) and a flag (2108). Empty addresses are skipped, so
   * a stored count of 3 with an empty entry 1 yields two rows, which the next OK saves at indexes
   * 0 and 1 with a count of 2.
   */
  void updateTable2() {
    Object[][] data1 = new Object[0][0];
    data2 = data1;
    int j = mautil.magetDataInt(Manager2.osName,
        2106, -1, viewBuffer);
    if (j < 0 || j > 20) {
      j = 0;
    }
    for (int i = 0; i < j; i++) {
      String s1 = mautil.magetDataString(Manager2.osName,
          2107, i, viewBuffer);
      int tmpInt = mautil.magetDataInt(Manager2.osName,
          2108, i, viewBuffer);
      if (s1 == null) {
        s1 = "";
      }
      if (!s1.equals("")) {
        addTable2(tmpInt == 1 ? true : false, s1);
      }
    }
  }

  /**
   * Sets each message flag from key 316 at that message's id, where 1 means checked. The whole
   * step is skipped if data and messageIndex differ in length.
   */
  void updateTable() {
    int tmpInt;
    if (data.length != messageIndex.length) {
      return;
    }
    for (int i = 0; i < messageIndex.length; i++) {
      tmpInt = mautil.magetDataInt(Manager2.osName,
          316, messageIndex[i], viewBuffer);
      if (tmpInt == 1) {
        data[i][0] = new Boolean(true);
      }
      else {
        data[i][0] = new Boolean(false);
      }
    }
    tableView2.repaint();
  }

  /**
   * Copies every row into an array one row longer, appends the new flag and address last, then
   * resizes the columns to fit.
   */
  void addTable2(boolean b1, String s1) {
    Object[][] data1 = new Object[data2.length + 1][names2.length];
    int m = 0;
    for (int i = 0; i < data2.length; i++) {
      for (int l = 0; l < names2.length; l++) {
        data1[i][l] = data2[i][l];
      }
    }
    data1[data2.length][0] = new Boolean(b1);
    data1[data2.length][1] = new StringBuffer(s1);
    data2 = data1;
    tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableView2.sizeColumnsToFit(true);
    tableView2.repaint();
  }

  /**
   * Saves in this order: sender, phone, SMTP server, user, auth flag, password, daily flag, send
   * time, recipients, message flags. It then writes the configuration and closes. Text values are
   * written only when they differ from what is stored.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {

    String string = jTextFieldMailSender.getText();
    if (!string
        .equals(mautil.magetDataString(Manager2.osName,
            208, -1, viewBuffer))) {
      mautil.masetData(Manager2.osName, 208, -1,
          string, -1L, viewBuffer);
    }
    string = jTextFieldSenderPhone.getText();
    if (!string.equals(mautil.magetDataString(Manager2.osName,
        209, -1, viewBuffer))) {
      mautil.masetData(Manager2.osName, 209, -1,
          string, -1L, viewBuffer);
    }

    string = jTextFieldSMTPServer.getText();
    if (!string.equals(mautil.magetDataString(Manager2.osName,
        216, -1, viewBuffer))) {
      mautil.masetData(Manager2.osName, 216, -1,
          string, -1L, viewBuffer);
    }
    String SMTPServer = string;

    string = jTextFieldMailFrom.getText();
    if (!string.equals(mautil.magetDataString(Manager2.osName,
        214, -1, viewBuffer))) {
      if (string.length() > 0) {
        mautil.masetData(Manager2.osName, 214,
            -1, string, -1L, viewBuffer);
      }
      else {
        mautil.masetData(Manager2.osName, 214,
            -1, "", -1L, viewBuffer);
      }
    }
    // The auth and daily flags are always written, changed or not, with the value in the third
    // argument and an empty text.
    if (jCheckBoxEnableAuth.isSelected() == true) {
      mautil.masetData(Manager2.osName,
          217, 1, "", -1L, viewBuffer);
    }
    else {
      mautil.masetData(Manager2.osName,
          217, 0, "", -1L, viewBuffer);
    }
    string = jTextPassword.getText();
    if (!string.equals(mautil.magetDataString(Manager2.osName,
        218, -1, viewBuffer))) {
      mautil.masetData(Manager2.osName, 218,
          -1, string, -1L, viewBuffer);
    }

    if (jCheckBoxTimerEmail.isSelected() == true) {
      new mautil().masetData(Manager2.osName,
          2127, 1, "", -1L, viewBuffer);
    }
    else {
      new mautil().masetData(Manager2.osName,
          2127, 0, "", -1L, viewBuffer);
    }
    // The settings above are already written when this validation runs, so a rejected time returns
    // with them stored and the dialog still open.
    String tmpStrHour = jTextFieldHour.getText();
    String tmpStrmin = jTextFieldMin.getText();
    String tmpStrsec = jTextFieldSec.getText();

    try {
      // Each part may have 0, 1 or 2 characters: "7" becomes "07", empty becomes "00", and three
      // or more characters are rejected. Non-digits make parseInt throw NumberFormatException,
      // which the catch below handles.
      if (tmpStrHour.length() != 2) {
        if (tmpStrHour.length() == 1) {
          tmpStrHour = "0" + tmpStrHour;
        }
        else if (tmpStrHour.length() == 0) {
          tmpStrHour = "00";
        }
        else {
          throw new Exception();
        }
      }
      if (tmpStrmin.length() != 2) {
        if (tmpStrmin.length() == 1) {
          tmpStrmin = "0" + tmpStrmin;
        }
        else if (tmpStrmin.length() == 0) {
          tmpStrmin = "00";
        }
        else {
          throw new Exception();
        }
      }
      if (tmpStrsec.length() != 2) {
        if (tmpStrsec.length() == 1) {
          tmpStrsec = "0" + tmpStrsec;
        }
        else if (tmpStrsec.length() == 0) {
          tmpStrsec = "00";
        }
        else {
          throw new Exception();
        }
      }
      int tmpInthour = Integer.parseInt(tmpStrHour);
      int tmpIntmin = Integer.parseInt(tmpStrmin);
      int tmpIntsec = Integer.parseInt(tmpStrsec);
      // Accepts 00:00:00 through 23:59:59.
      if (tmpInthour >= 24 || tmpIntmin >= 60 || tmpIntsec >= 60
          || tmpInthour < 0 || tmpIntmin < 0 || tmpIntsec < 0) {
        throw new Exception();
      }
    }
    catch (Exception ex) {
      JOptionPane.showMessageDialog(this, mautil
          .getResourceMsg("WrongTimeFormat"), SVersionClass.getProductName(),
          JOptionPane.ERROR_MESSAGE);
      return;
    }

    // Example: "07", "05" and "00" give "070500", which is stored as the int 70500; init pads it
    // back to six digits.
    String tmpTime = tmpStrHour + tmpStrmin + tmpStrsec;
    int sendTime = 0;

    sendTime = Integer.parseInt(tmpTime);

    mautil.masetData(Manager2.osName,
        2128, sendTime, "", -1L, viewBuffer);

    // The count is written first, then the address and flag at each index from 0 to j-1, which
    // matches how updateTable2 reads them.
    int j = data2.length;
    mautil.masetData(Manager2.osName, 2106, j, "", -1L,
        viewBuffer);
    for (int i = 0; i < j; i++) {
      mautil.masetData(Manager2.osName,
          2107, -1, data2[i][1].toString(), i,
          viewBuffer);
      int tmpInt = 0;
      if (((Boolean) data2[i][0]).booleanValue()) {
        tmpInt = 1;
      }
      mautil.masetData(Manager2.osName,
          2108, tmpInt, "", i, viewBuffer);
    }

    // Message flags go under key 316 at each row's message id, 1 for checked and 0 otherwise.
    j = data.length;
    for (int i = 0; i < j; i++) {
      int tmpInt = 0;
      if (((Boolean) (data[i][0])).booleanValue()) {
        tmpInt = 1;
      }
      mautil.masetData(Manager2.osName, 316, tmpInt,
          "", messageIndex[i], viewBuffer);
    }

    // A nonzero viewBuffer pushes the data through masnmputil and has it write the configuration;
    // otherwise mautil writes the local one.
    if (viewBuffer != 0) {
      (new masnmputil()).masetRemoteGroupData(11, -1);
      masnmputil.masetsusWriteCFG();
    }
    else {
      (new mautil()).maWriteCFG(Manager2.osName);
    }
    // Marks a completed save for Dialog_EventSetting1; Cancel sets 0.
    Dialog_EventSetting1.updateEMail = 1;
    cancel();

  }

  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError carrying the
   * same message.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
