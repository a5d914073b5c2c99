/*
 * Lets the user choose, per event, which actions run when it occurs: record, beep, popup,
 * broadcast, email, SMS, pager and system log. jbInit loads the sorted event IDs and texts, sizes
 * eight parallel code arrays to match and builds a sortable table. init localises labels, reads
 * every stored code and shows slot 0 in the checkboxes. Each table selection goes through
 * table_select, which saves the checkboxes into the event just left before update_EP_RC_statue
 * loads the new one. OK writes all codes back and persists them remotely or locally depending on
 * viewBuffer; Cancel or closing discards edits.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.gui.common.GridBagPanel;

import sclass.Products;

public class Dialog_EventSetting1
    extends JDialog
    implements ActionListener {
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();
  JLabel jLabelEventList = new JLabel();
  JCheckBox jCheckBoxRecord = new JCheckBox();
  JCheckBox jCheckBoxPager = new JCheckBox();
  JCheckBox jCheckBoxSMS = new JCheckBox();
  JCheckBox jCheckBoxEmail = new JCheckBox();
  JCheckBox jCheckBoxBroadcast = new JCheckBox();
  JCheckBox jCheckBoxBeep = new JCheckBox();
  JCheckBox jCheckBoxPopup = new JCheckBox();
  JCheckBox jCheckBoxSystemLog = new JCheckBox();
  JButton jButtonPagerSetting = new SButton();
  JButton jButtonSMSSetting = new SButton();
  JButton jButtonEMAILSetting = new SButton();
  JButton jButtonBroadcastSetting = new SButton();
  /**
   * Array position, not event ID, of the event whose codes the checkboxes currently show;
   * table_select uses it to pick the slot save_EP_RC_status writes before moving on. Starts at 0
   * to match the row selected in init.
   */
  int Now_EP_RC = 0;
  JTable tableView = new JTable();
  JScrollPane tableAggregate;
  JScrollPane scrollpane;

  /**
   * Wraps the table model so header clicks reorder rows; because view rows then differ from array
   * positions, table_select maps a row back to its event by text rather than by index.
   */
  TableSorter sorter;
  /**
   * Static flags shared by every instance; each setting handler checks its flag after its modal
   * child dialog returns, and a value of 1 makes it reset the flag and reload that action's codes
   * from the store.
   */
  static int updateBroadcast = 0;
  static int updateEMail = 0;
  static int updateSMS = 0;
  static int updatePager = 0;
  /**
   * Event IDs in sorted order and their display texts, filled in jbInit; position i here, in the
   * table data and in every iEP_RC array refers to the same event.
   */
  static int[] messageIndex;
  static String[] messageString;
  /**
   * These 97-slot arrays are replaced in jbInit by arrays sized to messageIndex, since field
   * initialisers run before the constructor body.
   */
  int iEP_RC_Record[] = new int[97];
  //0 don't select 1 select 2 Used ReadingOnly
  int iEP_RC_Broadcast[] = new int[97];
  int iEP_RC_EMail[] = new int[97];
  int iEP_RC_SMS[] = new int[97];
  int iEP_RC_Pager[] = new int[97];
  int iEP_RC_Beep[] = new int[97];
  int iEP_RC_Popup[] = new int[97];
  int iEP_RC_SystemLog[] = new int[97];

  /**
   * Copied once from Manager2.ViewBuffer and reset from 3 to 0 in the constructors; 0 makes init
   * skip the remote fetch and setEventDescr write the local configuration, any other value takes
   * the remote path.
   */
  private int viewBuffer = Manager2.ViewBuffer;


  public Dialog_EventSetting1(Frame parent) {
    super(parent);
    if (viewBuffer == 3)
    {
      viewBuffer = 0;
    }
    // Enabling window events lets processWindowEvent see WINDOW_CLOSING, which routes the close
    // box to cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // jbInit must finish before init, which selects, reads into and measures the table and
      // arrays built there. Exceptions are only printed, so init still runs on a partly built
      // dialog.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Only the Frame constructor binds the help key; the Dialog constructor below skips it.
    new Helper().enableHelpKey(this.getRootPane(),
                               "eventaction_htm");
    init();
  }

  public Dialog_EventSetting1(Dialog parent) {
    super(parent);
    // Tests the global rather than the field, which holds the same value here because it was just
    // copied from it.
    if (Manager2.ViewBuffer == 3)
    {
      viewBuffer = 0;
    }
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    init();
  }

  void init() {
    // A nonzero view buffer first requests the remote group data, before any magetDataInt read
    // below.
    if (viewBuffer != 0)
    {
      new
          masnmputil().magetRemoteGroupDataNext(128, 97);
    }
    // Resource texts replace the fixed labels set in jbInit; the four Setting buttons keep the
    // distinct mnemonics T, I, S and E given there.
    setTitle(mautil.magetResourceMsg("DialogEventSetting1"));
    jButtonOK.setText(mautil.
                      setMenuMnemonic(mautil.getResourceMsg(
        "DialogOK"), 'O'));
    jButtonCancel.setText(mautil.
                          setMenuMnemonic(mautil.getResourceMsg(
        "DialogCancel"), 'C'));
    jLabelEventList.setText(mautil.magetResourceMsg(
        "DialogEventSetting1_Event_List"));
    jCheckBoxRecord.setText(mautil.tool.filterMenuMnemonic(mautil.
        magetResourceMsg(
        "DialogEventSetting1_Record")));
    jCheckBoxSMS.setText(mautil.tool.filterMenuMnemonic(mautil.magetResourceMsg(
        "Dialog_cd2_SendSMS")));
    jCheckBoxPager.setText(mautil.tool.filterMenuMnemonic(mautil.
        magetResourceMsg(
        "Dialog_cd2_SendPager")));
    jCheckBoxBroadcast.setText(mautil.tool.filterMenuMnemonic(mautil.
        magetResourceMsg(
        "DialogEventSetting1_Broadcast")));
    jCheckBoxBeep.setText(mautil.tool.filterMenuMnemonic(mautil.magetResourceMsg(
        "DialogEventActionBeep")));
    jCheckBoxPopup.setText(mautil.tool.filterMenuMnemonic(mautil.magetResourceMsg(
        "SNMP_PopupAlarm")));
    jCheckBoxEmail.setText(mautil.tool.filterMenuMnemonic(mautil.
        magetResourceMsg(
        "DialogEventSetting1_Mail")));
    jCheckBoxSystemLog.setText(mautil.tool.filterMenuMnemonic(mautil.
        magetResourceMsg(
        "DialogEventSetting1_SystemLog")));

    jButtonSMSSetting.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("Dialog_Setting"),
                                                     'T'));
    jButtonPagerSetting.setText(mautil.setMenuMnemonic(mautil.
        magetResourceMsg("Dialog_Setting"), 'I'));
    jButtonBroadcastSetting.setText(mautil.setMenuMnemonic(mautil.
        magetResourceMsg("Dialog_Setting"), 'S'));
    jButtonEMAILSetting.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("Dialog_Setting"),
        'E'));
    // Only administrators can apply changes; other users can browse and Cancel.
    jButtonOK.setEnabled(Manager2.administrator);
    tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn iColumn;
    TableColumn nColumn;
    // getColumn looks up the identifiers given in createTable and throws IllegalArgumentException
    // if a name stops matching.
    iColumn = tableView.getColumn("~");
    iColumn.setPreferredWidth(20);
    nColumn = tableView.getColumn("Event");
    nColumn.setPreferredWidth(410);
    // Overrides the row height of 34 set in createTable, since init runs after jbInit.
    tableView.setRowHeight(20);
    tableView.setShowHorizontalLines(false);
    tableView.setShowVerticalLines(false);
    tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Needs at least one event row; on an empty table JTable rejects this interval with
    // IllegalArgumentException.
    tableView.setRowSelectionInterval(0, 0);
    tableView.repaint();
    // Reading must come before update_EP_RC_statue(0), which shows array slot 0; that matches view
    // row 0 only because no sort has happened yet.
    readEPRCSetting();
    update_EP_RC_statue(0);
    // This value decides which action controls stay usable; update_EP_RC_statue reads it again on
    // every row change.
    int osname = mautil.magetDataInt(Manager2.osName, 107,
                                     -1, viewBuffer);
    // Runs after update_EP_RC_statue(0), so it overrides the enabling done there. Listed codes
    // keep every control; code 6 greys beep and broadcast but keeps popup; any other code greys
    // all three. Later row changes never re-enable broadcast for codes outside the list.
    switch (osname) {
      case 1:
      case 2:
      case 10:
      case 11:
      case 12:
      case 23:
      case 29:
        break;
      case 6:
        jCheckBoxBeep.setEnabled(false);
        jCheckBoxBeep.setForeground(Color.gray);
        jCheckBoxBroadcast.setEnabled(false);
        jCheckBoxBroadcast.setForeground(Color.gray);
        jButtonBroadcastSetting.setEnabled(false);
        jButtonBroadcastSetting.setForeground(Color.gray);
        break;
      default:
        jCheckBoxBeep.setEnabled(false);
        jCheckBoxBeep.setForeground(Color.gray);
        jCheckBoxBroadcast.setEnabled(false);
        jCheckBoxBroadcast.setForeground(Color.gray);
        jButtonBroadcastSetting.setEnabled(false);
        jButtonBroadcastSetting.setForeground(Color.gray);
        jCheckBoxPopup.setEnabled(false);
        jCheckBoxPopup.setForeground(Color.gray);
    }

    // pack sizes the dialog to the fixed getPreferredSize below.
    this.pack();
    this.setResizable(false);
  }

  private void jbInit() throws Exception {
    this.setTitle("Confirmation");
    // Must come first: the event list sets the row count for the code arrays and for the table
    // built by createTable.
    messageIndex=mautil.getSortedEpId();
    messageString = mautil.getMessageStrings(messageIndex);
    iEP_RC_Record = new int[messageIndex.length];
    iEP_RC_Broadcast = new int[messageIndex.length];
    iEP_RC_EMail = new int[messageIndex.length];
    iEP_RC_SMS = new int[messageIndex.length];
    iEP_RC_Pager = new int[messageIndex.length];
    iEP_RC_Beep = new int[messageIndex.length];
    iEP_RC_Popup = new int[messageIndex.length];
    iEP_RC_SystemLog = new int[messageIndex.length];
    // createTable replaces tableView with a new sorter-backed JTable, so the table listeners
    // further down must be added after this call to reach the visible table.
    tableAggregate = createTable();

    jButtonOK.setText("OK");
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new
                                Dialog_EventSetting1_jButtonOK_actionAdapter(this));

    // The dialog also listens to Cancel itself; actionPerformed acts only when the source is
    // jButtonOK, so Cancel's closing comes from the adapter below.
    jButtonCancel.addActionListener(this);

    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new
                                    Dialog_EventSetting1_jButtonCancel_actionAdapter(
        this));

    jLabelEventList.setText("事件列表");
    jCheckBoxRecord.setText("纪录");
    jCheckBoxSystemLog.setText("系统日志");
    jCheckBoxSMS.setText("Send SMS");
    jCheckBoxPager.setText("Send Pager");
    jButtonSMSSetting.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonSMSSetting.setMargin(new Insets(2, 2, 2, 2));
    jButtonSMSSetting.setText("Setting");
    jButtonSMSSetting.setMnemonic('T');
    jButtonSMSSetting.addActionListener(new
                                        Dialog_EventSetting1_jButtonSMSSetting_actionAdapter
                                        (this));
    jButtonPagerSetting.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonPagerSetting.setMargin(new Insets(2, 2, 2, 2));
    jButtonPagerSetting.setText("Setting");
    jButtonPagerSetting.setMnemonic('I');
    jButtonPagerSetting.addActionListener(new
                                          Dialog_EventSetting1_jButtonPagerSetting_actionAdapter
                                          (this));

    // init replaces these texts with resource strings.
    jCheckBoxBroadcast.setText("Broadcast");
    jCheckBoxBroadcast.setText("Beep");
    jCheckBoxEmail.setText("Send EMail");
    jButtonBroadcastSetting.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonBroadcastSetting.setMargin(new Insets(2, 2, 2, 2));
    jButtonBroadcastSetting.setText("Setting");
    jButtonBroadcastSetting.setMnemonic('S');
    jButtonBroadcastSetting.addActionListener(new
        Dialog_EventSetting1_jButtonBroadcastSetting_actionAdapter(this));

    jButtonEMAILSetting.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonEMAILSetting.setMargin(new Insets(2, 2, 2, 2));
    jButtonEMAILSetting.setText("Setting");
    jButtonEMAILSetting.setMnemonic('E');
    jButtonEMAILSetting.addActionListener(new
                                          Dialog_EventSetting1_jButtonEMAILSetting_actionAdapter
                                          (this));

    tableView.addMouseListener(new DialogEventSetting1Closure(this));
    tableView.addKeyListener(new DialogEventSetting1Closure2(this));

    addComponents();

  }

  private void addComponents() {
    // Gives the table a fixed viewport size inside the grid, with the checkboxes and Setting
    // buttons beside it.
    tableAggregate.setPreferredSize(new Dimension(300, 362));

    GridBagPanel list = new GridBagPanel();

    list.addObject(jLabelEventList);
    list.addObjectNewRow(tableAggregate, 0, 1, 16);
    // When Products.logAllEvent() is true the record checkbox is not laid out, yet its codes are
    // still read, saved and written like the others.
    if (!Products.logAllEvent())
      list.addObject(jCheckBoxRecord);
    list.addObjectNewRow(jCheckBoxBeep, 1);
    list.addObjectNewRow(jCheckBoxPopup, 1);
    list.addObjectNewRow(jCheckBoxBroadcast, 1);
    list.addObjectNewRowNoFill(jButtonBroadcastSetting, 1, 1, 1);
    list.addObjectNewRow(jCheckBoxEmail, 1);
    list.addObjectNewRowNoFill(jButtonEMAILSetting, 1, 1, 1);
    list.addObjectNewRow(jCheckBoxSMS, 1);
    list.addObjectNewRowNoFill(jButtonSMSSetting, 1, 1, 1);
    list.addObjectNewRow(jCheckBoxPager, 1);
    list.addObjectNewRowNoFill(jButtonPagerSetting, 1, 1, 1);
    list.addObjectNewRow(jCheckBoxSystemLog, 1);

    // OK and Cancel sit in their own panel along the bottom edge.
    JPanel op = new JPanel();
    op.add(jButtonOK);
    op.add(jButtonCancel);

    JPanel main = new JPanel();
    main.setLayout(new BorderLayout(5, 5));
    main.add(list, BorderLayout.CENTER);
    main.add(op, BorderLayout.SOUTH);

    getContentPane().add(main, null);
  }

  /**
   * Fixed size that pack uses, so the dialog does not grow with its contents; 464-4 gives a height
   * of 460.
   */
  public Dimension getPreferredSize() {
    return new Dimension(540, 464-4);
  }

  private ImageIcon loadIcon(String name, String description) {
    // Resolves name against the Manager2 class's resource location and wraps the result in an
    // icon.
    ImageIcon img = new ImageIcon(manager2.Manager2.class.getResource(name));
    return img;
  }

  public JScrollPane createTable() {
    String[] columnNames = {
        "~",
        "Event"}
        ;
    // Each row's first cell is an icon chosen by the event's level.
    ImageIcon error = Manager2.style.getErrorIcon();
    ImageIcon warn = Manager2.style.getWarnIcon();
    ImageIcon info = Manager2.style.getInfoIcon();

    Object[][] data = new Object[messageIndex.length][2];
    for (int i = 0; i < messageIndex.length; i++) {
      int level = mautil.getEventLevel(messageIndex[i]);
      // Level 0 gives the info icon, 1 the warning icon, and any other value, negatives included,
      // the error icon.
      if (level == 0) {
        data[i][0] = info;
      }
      else if (level == 1) {
        data[i][0] = warn;
      }
      else {
        data[i][0] = error;
      }
      // Stored as StringBuffer because table_select casts column 1 back to StringBuffer; a String
      // here would make that cast throw ClassCastException.
      data[i][1] = new StringBuffer(messageString[i]);
    }

    TableModel dataModel = new DialogEventSetting1Closure3(this, columnNames, data);

    // The header mouse listener lets clicks on the header reorder rows through the sorter.
    sorter = new TableSorter(dataModel);
    tableView = new JTable(sorter);
    sorter.addMouseListenerToHeaderInTable(tableView);
    tableView.setRowHeight(34);

    // zero-height header hides the column titles
    JTableHeader jTableHeader1 = new JTableHeader();
    jTableHeader1.setSize(tableView.getWidth(), 0);
    tableView.setTableHeader(jTableHeader1);

    scrollpane = new JScrollPane(tableView);
    return scrollpane;
  }

  protected void processWindowEvent(WindowEvent e) {
    // Closing the window takes the same path as Cancel, so nothing is written.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  void cancel() {
    // Disposing releases the window; no settings are stored on this path.
    System.gc();
    dispose();
  }

  public void actionPerformed(ActionEvent e) {
    // This listener is registered only on jButtonCancel in jbInit, so the source does not match
    // here and applying is left to the OK handler.
    if (e.getSource() == jButtonOK)
    {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e) {
    // Applying must finish before cancel disposes the dialog.
    applyOne();
    cancel();
  }

  void setEventDescr() {
    // A nonzero view buffer pushes the event-action data to the remote group and has it write its
    // configuration; 0 writes the local configuration for Manager2.osName.
    if (viewBuffer != 0) {
      new masnmputil().setremoteGroupDataEPRC();
      masnmputil.masetsusWriteCFG();
    }
    else {
      mautil tool = new mautil();
      tool.maWriteCFG(Manager2.osName);
    }
  }

  void tableView_mouseReleased(MouseEvent e) {
    // Redraws the checkboxes only when the selection moved to another event; table_select has
    // already saved the one just left.
    if (table_select()) {
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  void tableView_keyReleased(KeyEvent e) {
    if (table_select()) {
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  boolean table_select() {
    // The model is the sorter, so iSelectedRow is a view row and its text, not its index,
    // identifies the event.
    TableModel mTModel = tableView.getModel();
    int iSelectedRow = tableView.getSelectedRow();
    StringBuffer selected;
    if (iSelectedRow >= 0)
    {
      selected = (StringBuffer) mTModel.getValueAt(iSelectedRow, 1);
    }
    else
    {
      selected = null;
    }

    String eventName;
    int eventID;
    // With no selected row the event falls back to slot 0. Example: after sorting, view row 3
    // shows messageString[7]; selecting it yields eventID 7.
    if (selected == null) {
      eventName = "";
      eventID = 0;
    }
    else {
      eventName = selected.toString();
      eventID = Select_EP_RC(eventName);
    }
    // Saving before Now_EP_RC changes puts the on-screen states into the event just left; swapping
    // these lines would store them into the new one. Text not found gives -1, which is stored as
    // Now_EP_RC.
    if (eventID != Now_EP_RC) {
      save_EP_RC_status();
      Now_EP_RC = eventID;
      return true;
    }
    return false;
  }

  /**
   * This loads one event's stored codes into the checkboxes. Each box is re-enabled first (beep and
   * popup only where the OS type allows them), so otherwise only a code of 2 leaves it disabled.
   * Codes other than 0, 1 or 2 keep the previous checked state.
   */
  void update_EP_RC_statue(int idx) {
    // osname is re-read on every call and decides which of beep, popup, broadcast and system log
    // may be re-enabled below.
    int iSendStatus = -1;
    int osname = mautil.magetDataInt(Manager2.osName, 107,
                                     -1, viewBuffer);
    iSendStatus = iEP_RC_Record[idx];
    jCheckBoxRecord.setEnabled(true);
    switch (iSendStatus) {
      case 0:
        jCheckBoxRecord.setSelected(false);
        break;
      case 1:
        jCheckBoxRecord.setSelected(true);
        break;
      case 2:
        jCheckBoxRecord.setSelected(false);
        jCheckBoxRecord.setEnabled(false);
        break;
      default:
        break;
    }

    iSendStatus = iEP_RC_Beep[idx];
    jCheckBoxBeep.setEnabled(beepSupported(osname));
    switch (iSendStatus) {
      case 0:
        jCheckBoxBeep.setSelected(false);
        break;
      case 1:
        jCheckBoxBeep.setSelected(true);
        break;
      case 2:
        jCheckBoxBeep.setSelected(false);
        jCheckBoxBeep.setEnabled(false);
        break;
      default:
        break;
    }

    iSendStatus = iEP_RC_Popup[idx];
    // Popup is allowed for code 6 as well as every code beepSupported accepts, mirroring init,
    // where code 6 greys beep but not popup.
    jCheckBoxPopup.setEnabled(osname == 6 || beepSupported(osname));
    switch (iSendStatus) {
      case 0:
        jCheckBoxPopup.setSelected(false);
        break;
      case 1:
        jCheckBoxPopup.setSelected(true);
        break;
      case 2:
        jCheckBoxPopup.setSelected(false);
        jCheckBoxPopup.setEnabled(false);
        break;
      default:
        break;
    }

    iSendStatus = iEP_RC_SMS[idx];
    jCheckBoxSMS.setEnabled(true);
    switch (iSendStatus) {
      case 0:
        jCheckBoxSMS.setSelected(false);
        break;
      case 1:
        jCheckBoxSMS.setSelected(true);
        break;
      case 2:
        jCheckBoxSMS.setSelected(false);
        jCheckBoxSMS.setEnabled(false);
        break;
      default:
        break;
    }

    iSendStatus = iEP_RC_Pager[idx];
    jCheckBoxPager.setEnabled(true);
    switch (iSendStatus) {
      case 0:
        jCheckBoxPager.setSelected(false);
        break;
      case 1:
        jCheckBoxPager.setSelected(true);
        break;
      case 2:
        jCheckBoxPager.setSelected(false);
        jCheckBoxPager.setEnabled(false);
        break;
      default:
        break;
    }

    iSendStatus = iEP_RC_EMail[idx];
    jCheckBoxEmail.setEnabled(true);
    switch (iSendStatus) {
      case 0:
        jCheckBoxEmail.setSelected(false);
        break;
      case 1:
        jCheckBoxEmail.setSelected(true);
        break;
      case 2:
        jCheckBoxEmail.setSelected(false);
        jCheckBoxEmail.setEnabled(false);
        break;
      default:
        break;
    }

    iSendStatus = iEP_RC_Broadcast[idx];
    // Broadcast is enabled only for the listed codes; for other codes its enabled state is left as
    // it was, which init set to disabled.
    switch (osname) {
      case 1:
      case 2:
      case 10:
      case 11:
      case 12:
      case 23:
      case 29:
        jCheckBoxBroadcast.setEnabled(true);
        break;
      default:
        break;
    }
    switch (iSendStatus) {
      case 0:
        jCheckBoxBroadcast.setSelected(false);
        break;
      case 1:
        jCheckBoxBroadcast.setSelected(true);
        break;
      case 2:
        jCheckBoxBroadcast.setSelected(false);
        jCheckBoxBroadcast.setEnabled(false);
        break;
      default:
        break;
    }

    iSendStatus = iEP_RC_SystemLog[idx];
    // System log has its own list, adding codes 8 and 24 to the beep list; any other code disables
    // the box outright.
    switch (osname) {
      case 1:
      case 2:
      case 8:
      case 10:
      case 11:
      case 12:
      case 23:
      case 24:
      case 29:
        jCheckBoxSystemLog.setEnabled(true);
        break;
      default:
        jCheckBoxSystemLog.setEnabled(false);
        break;
    }
    switch (iSendStatus) {
      case 0:
        jCheckBoxSystemLog.setSelected(false);
        break;
      case 1:
        jCheckBoxSystemLog.setSelected(true);
        break;
      case 2:
        jCheckBoxSystemLog.setSelected(false);
        jCheckBoxSystemLog.setEnabled(false);
        break;
      default:
        break;
    }
  }

  /**
   * True for the OS codes where beep is offered; used by the beep and popup checks in
   * update_EP_RC_statue.
   */
  private static boolean beepSupported(int osname) {
    switch (osname) {
      case 1:
      case 2:
      case 10:
      case 11:
      case 12:
      case 23:
      case 29:
        return true;
      default:
        return false;
    }
  }

  /**
   * Linear search returning the position of the first messageString entry equal to the text, so
   * duplicate texts map to the first match; null or no match gives -1.
   */
  int Select_EP_RC(String MessageName) {
    int eventID = 0;
    if (MessageName == null) {
      MessageName = "";
      return -1;
    }

    for (int i = 0; i < messageString.length; i++) {
      if (MessageName.equals(messageString[i])) {
        eventID = i;
        return eventID;
      }
    }
    return -1;
  }

  /**
   * Turns each checkbox into a code for slot Now_EP_RC: checked gives 1, unchecked 0, and a
   * disabled box overrides both with 2. Example: on OS code 6 beep is disabled, so leaving any row
   * stores 2 in its beep slot.
   */
  void save_EP_RC_status() {
    int iPermit = 0;
    if (jCheckBoxRecord.isSelected())
    {
      iPermit = 1;
    }
    else
    {
      iPermit = 0;
    }
    if (!jCheckBoxRecord.isEnabled())
    {
      iPermit = 2;
    }
    iEP_RC_Record[Now_EP_RC] = (iPermit);

    if (jCheckBoxBeep.isSelected())
    {
      iPermit = 1;
    }
    else
    {
      iPermit = 0;
    }
    if (!jCheckBoxBeep.isEnabled())
    {
      iPermit = 2;
    }
    iEP_RC_Beep[Now_EP_RC] = (iPermit);

    if (jCheckBoxPopup.isSelected())
    {
      iPermit = 1;
    }
    else
    {
      iPermit = 0;
    }
    if (!jCheckBoxPopup.isEnabled())
    {
      iPermit = 2;
    }
    iEP_RC_Popup[Now_EP_RC] = (iPermit);

    if (jCheckBoxSMS.isSelected())
    {
      iPermit = 1;
    }
    else
    {
      iPermit = 0;
    }
    if (!jCheckBoxSMS.isEnabled())
    {
      iPermit = 2;
    }
    iEP_RC_SMS[Now_EP_RC] = (iPermit);

    if (jCheckBoxPager.isSelected())
    {
      iPermit = 1;
    }
    else
    {
      iPermit = 0;
    }
    if (!jCheckBoxPager.isEnabled())
    {
      iPermit = 2;
    }
    iEP_RC_Pager[Now_EP_RC] = (iPermit);

    // Email and broadcast store only checked state, 0 or 1; their enabled state never becomes 2
    // here.
    if (jCheckBoxEmail.isSelected())
    {
      iPermit = 1;
    }
    else
    {
      iPermit = 0;
    }
    iEP_RC_EMail[Now_EP_RC] = (iPermit);

    if (jCheckBoxBroadcast.isSelected())
    {
      iPermit = 1;
    }
    else
    {
      iPermit = 0;
    }
    iEP_RC_Broadcast[Now_EP_RC] = (iPermit);

    if (jCheckBoxSystemLog.isSelected())
    {
      iPermit = 1;
    }
    else
    {
      iPermit = 0;
    }
    if (!jCheckBoxSystemLog.isEnabled())
    {
      iPermit = 2;
    }
    iEP_RC_SystemLog[Now_EP_RC] = (iPermit);
  }

  /**
   * Fills each slot i from the store using the event ID at messageIndex[i]; each action has its
   * own item number, which writeEPRCSetting must use too.
   */
  void readEPRCSetting() {
    for (int i = 0; i < messageIndex.length; i++) {
      iEP_RC_Record[i] = mautil.magetDataInt(Manager2.osName, 312,
                                             messageIndex[i], viewBuffer);
      iEP_RC_Broadcast[i] = mautil.magetDataInt(Manager2.osName, 315,
          messageIndex[i], viewBuffer);
      iEP_RC_EMail[i] = mautil.magetDataInt(Manager2.osName, 316,
                                            messageIndex[i], viewBuffer);
      iEP_RC_SMS[i] = mautil.magetDataInt(Manager2.osName, 319,
                                          messageIndex[i], viewBuffer);
      iEP_RC_Pager[i] = mautil.magetDataInt(Manager2.osName, 320,
                                            messageIndex[i], viewBuffer);
      iEP_RC_Beep[i] = mautil.magetDataInt(Manager2.osName, 321,
                                           messageIndex[i], viewBuffer);
      iEP_RC_Popup[i] = mautil.magetDataInt(Manager2.osName, 323,
                                            messageIndex[i], viewBuffer);
      iEP_RC_SystemLog[i] = mautil.magetDataInt(Manager2.osName, 324,
                                                messageIndex[i], viewBuffer);
    }
  }

  /**
   * Writes every event's eight codes, not just edited ones, under the same item numbers that
   * readEPRCSetting reads.
   */
  void writeEPRCSetting() {
    for (int i = 0; i < messageIndex.length; i++) {
      mautil.masetData(Manager2.osName, 312, iEP_RC_Record[i], "",
                       messageIndex[i], viewBuffer);
      mautil.masetData(Manager2.osName, 315, iEP_RC_Broadcast[i], "",
                       messageIndex[i], viewBuffer);
      mautil.masetData(Manager2.osName, 316, iEP_RC_EMail[i], "",
                       messageIndex[i], viewBuffer);
      mautil.masetData(Manager2.osName, 319, iEP_RC_SMS[i], "",
                       messageIndex[i], viewBuffer);
      mautil.masetData(Manager2.osName, 320, iEP_RC_Pager[i], "",
                       messageIndex[i], viewBuffer);
      mautil.masetData(Manager2.osName, 321, iEP_RC_Beep[i], "",
                       messageIndex[i], viewBuffer);
      mautil.masetData(Manager2.osName, 323, iEP_RC_Popup[i], "",
                       messageIndex[i], viewBuffer);
      mautil.masetData(Manager2.osName, 324,
                       iEP_RC_SystemLog[i], "", messageIndex[i], viewBuffer);
    }
  }

  void jButtonEMail_actionPerformed(ActionEvent e) {

  }

  void jButtonBroadcast_actionPerformed(ActionEvent e) {

  }

  void applyOne() {
    // table_select first stores the boxes into the event shown before any pending selection
    // change; save_EP_RC_status then stores them into whichever slot is current, before all slots
    // are written and persisted.
    table_select();
    save_EP_RC_status();
    writeEPRCSetting();
    setEventDescr();
  }

  void jButtonSMSSetting_actionPerformed(ActionEvent e) {
    // The child dialog is owned by Manager2.f but is placed over this dialog.
    Dialog_SMSSettings2 dlg = new Dialog_SMSSettings2(Manager2.f);

    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    // Centers the child over this dialog: for a 540-wide dialog and a 400-wide child, the left
    // edge lands (540-400)/2 = 70 pixels right of this dialog's x.
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Modal, so show blocks until the child closes and the flag test below sees its outcome.
    dlg.setModal(true);
    dlg.show();
    // The reload replaces every event's SMS codes with stored values, dropping unsaved SMS edits,
    // and then redraws the current row.
    if (updateSMS == 1) {
      updateSMS = 0;
      for (int i = 0; i < messageIndex.length; i++) {
        iEP_RC_SMS[i] = mautil.magetDataInt(Manager2.osName, 319,
                                            messageIndex[i], viewBuffer);
      }
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  void jButtonPagerSetting_actionPerformed(ActionEvent e) {
    Dialog_PagerSettings dlg = new Dialog_PagerSettings(Manager2.f);

    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
    // Same pattern as the SMS handler, reloading every event's pager codes after the child dialog
    // sets its flag.
    if (updatePager == 1) {
      updatePager = 0;
      for (int i = 0; i < messageIndex.length; i++) {
        iEP_RC_Pager[i] = mautil.magetDataInt(Manager2.osName, 320,
                                              messageIndex[i], viewBuffer);
      }
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  void jButtonBroadcastSetting_actionPerformed(ActionEvent e) {
    Dialog_Broadcast dlg = new Dialog_Broadcast(Manager2.f);

    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
    // Same pattern again, reloading every event's broadcast codes when the broadcast flag is 1.
    if (updateBroadcast == 1) {
      updateBroadcast = 0;
      for (int i = 0; i < messageIndex.length; i++) {
        iEP_RC_Broadcast[i] = mautil.magetDataInt(Manager2.osName, 315,
            messageIndex[i], viewBuffer);
      }
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  void jButtonEMAILSetting_actionPerformed(ActionEvent e) {
    // Unlike the other setting dialogs, this one is owned by this dialog rather than by
    // Manager2.f.
    Dialog_EMail dlg = new Dialog_EMail(this);

    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();

    // Reloads every event's email codes from the store and redraws the current row, dropping
    // unsaved email edits.
    if (updateEMail == 1) {
      updateEMail = 0;
      for (int i = 0; i < messageIndex.length; i++) {
        iEP_RC_EMail[i] = mautil.magetDataInt(Manager2.osName, 316,
                                              messageIndex[i], viewBuffer);
      }
      update_EP_RC_statue(Now_EP_RC);
    }
  }
}
