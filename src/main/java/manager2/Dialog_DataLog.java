/*
 * Displays data-log records in a Swing dialog, fifteen rows at a time, with paging, sorting by
 * column header, filtering by port and UPS, per-row delete marks, Delete and Purge that rewrite
 * the log file, and CSV export. Records are the raw strings in the static DataLog array. They are
 * read from the local log file when Manager2.ViewBuffer is 0 and requested through masnmputil
 * otherwise. Each use passes a string to mautil.magetDataLogData and then reads that record's
 * values from mautil's static fields. DeleteFlag runs parallel to DataLog. selDataLog lists the
 * DataLog positions that pass the filter, in display order, and start and end are 1-based bounds
 * into selDataLog for the visible page. Any step that reorders or shrinks DataLog must call
 * updateSelection before showData, because selDataLog holds positions rather than records.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import sclass.Products;
import sclass.SPreferenceClass;

import privozo.sutil;

/**
 * The dialog is its own ActionListener, but actionPerformed reacts only to jButtonClose. The other
 * controls are wired to their own anonymous listeners in jbInit and in the constructor.
 */
public class Dialog_DataLog
    extends JDialog
    implements ActionListener {

  /**
   * Holds the raw log lines, one per accepted record. The field is static, so every instance
   * shares it, and it outlives the dialog until cancel swaps in a two-slot array. An empty string
   * marks a slot that has not been loaded yet; checkData looks for that before getData fills it.
   */
  static String[] DataLog = {
      " ", " ", " "};

  /**
   * Per-record delete mark, 1 for marked and 0 otherwise, indexed like DataLog. Every sort swaps
   * it together with DataLog, so a mark stays with its record when the order changes. Delete and
   * Purge rebuild it as all zeros at the new size after compacting.
   */
  int[] DeleteFlag = {
      0, 0, 0};

  /**
   * Path of the log file, queried from mautil in the constructor. getCount and getData read it,
   * and Delete and Purge replace it with a rewritten copy.
   */
  String fileName;
  /**
   * Number of valid records in DataLog. Loops over DataLog and DeleteFlag stop at Count, not at
   * the array length, which can be larger after the remote compaction in the constructor.
   */
  static int Count;
  /**
   * PROTOCOL value of the first record that matches the port and UPS filter, or 0 when the filter
   * is ALL. updateComponents picks the visible column set from it.
   */
  static int selProtocol;
  /**
   * Port and UPS filter texts as shown in the combos. The text ALL in selPort turns filtering off.
   */
  static String selPort;
  static String selUPS;
  /**
   * Maps a port combo position to the port index passed to the mautil and Manager2 lookups. Combo
   * index k (k at least 1, after the ALL entry) uses portIndexArray[k - 1]. The five slots match
   * the 1 to 5 range that jComboBoxPort_actionPerformed accepts.
   */
  int[] portIndexArray = {
      0, 1, 2, 3, 4};

  /**
   * Number of records that pass the filter, equal to selDataLog's length after a rebuild. Paging
   * clamps end to it.
   */
  static int selCount;
  /**
   * DataLog positions of the filtered records, in display order. updateSelection or updateShowData
   * rebuilds it from DataLog, so it goes stale whenever DataLog is reordered or compacted.
   */
  static int[] selDataLog = {
      0, 0, 0, 0};

  /**
   * 1-based inclusive record numbers within selDataLog for the visible page; both are 0 when
   * nothing is shown. With 40 records the second page is start 16, end 30, and showData receives
   * 15 and 29.
   */
  int start;
  int end;
  /**
   * Direction flags for the sorts: 1 is ascending, 0 descending. A header click toggles the flag
   * before sorting. sortTime starts at 0, so the constructor's date sort is newest first. Every
   * other column starts at 1 and so sorts descending on its first click.
   */
  int sortTime = 0;
  int sortIN_V = 1;
  int sortOUT_V = 1;
  int sortBATT_V = 1;
  int sortBATT2_V = 1;
  int sortIN_F = 1;
  int sortOUT_F = 1;
  int sortLOAD = 1;
  int sortTEMP = 1;
  int sortDeleteFlag = 1;
  int sortPORT = 1;
  int sortUPS = 1;
  int sortIN_VT = 1;
  int sortIN_VS = 1;
  int sortOUT_VT = 1;
  int sortOUT_VS = 1;
  int sortBPS_VR = 1;
  int sortBPS_VS = 1;
  int sortBPS_VT = 1;
  int sortBPS_F = 1;
  /**
   * Code of the last clicked sort column: 0 for date/time, 1 to 19 for the others, as each sortBy
   * method sets it. jButtonDelete_actionPerformed re-applies that sort after compacting.
   */
  int sortByWhat = 0;
  /**
   * Position of the remote entry whose address string equals Manager2.ViewBufferIP. It stays 0
   * when nothing matches, and it indexes the per-entry port and UPS tables.
   */
  int entryIndex = 0;

  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JLabel jLabelTitle = new JLabel();
  JLabel jLabelCOMPort = new JLabel();
  JLabel jLabelUPS = new JLabel();
  JComboBox jComboBoxPort = new JComboBox();
  JComboBox jComboBoxUPS = new JComboBox();

  JButton jButtonEnd = new JButton();
  JButton jButtonHome = new JButton();
  JButton jButtonPrev = new JButton();
  JButton jButtonNext = new JButton();
  JButton jButtonDelete = new JButton();
  JButton jButtonPurge = new JButton();
  JButton jButtonClose = new JButton();
  JButton jButtonExport = new JButton();

  JButton jButtonDate = new JButton();
  JButton jButtonTime = new JButton();
  JButton jButtonPort = new JButton();
  JButton jButtonUPS = new JButton();

  JButton jButtonIN_V = new JButton();
  JButton jButtonIN_VT = new JButton();
  JButton jButtonIN_VS = new JButton();
  JButton jButtonOUT_V = new JButton();
  JButton jButtonOUT_VT = new JButton();
  JButton jButtonOUT_VS = new JButton();
  JButton jButtonBATT_V = new JButton();
  JButton jButtonBATT2_V = new JButton();
  JButton jButtonIN_F = new JButton();
  JButton jButtonOUT_F = new JButton();
  JButton jButtonLOAD = new JButton();
  JButton jButtonTEMP = new JButton();
  JButton jButtonBPS_VR = new JButton();
  JButton jButtonBPS_VS = new JButton();
  JButton jButtonBPS_VT = new JButton();
  JButton jButtonBPS_F = new JButton();
  JButton jButtonDeleteFlag = new JButton();

  JLabel jLabelRecordNo2 = new JLabel();
  JLabel jLabelRecordNo = new JLabel();

  /**
   * Widest UPS and port names among the records present when the constructor measured them with
   * mautil.getDisplayWidth. They are final, so they are not recomputed after filtering, deleting
   * or purging.
   */
  final int maxModelWidth;
  final int maxPortWidth;

  /**
   * One label per visible row in each column. The length of 15 is the page size that the paging
   * arithmetic (start + 14, end = 15) relies on.
   */
  JLabel[] labelDate = new JLabel[15];
  JLabel[] labelTime = new JLabel[15];
  JLabel[] labelPort = new JLabel[15];
  JLabel[] labelUps = new JLabel[15];

  JLabel[] labelInVR = new JLabel[15];
  JLabel[] labelInVS = new JLabel[15];
  JLabel[] labelInVT = new JLabel[15];
  JLabel[] labelOutVR = new JLabel[15];
  JLabel[] labelOutVS = new JLabel[15];
  JLabel[] labelOutVT = new JLabel[15];
  JLabel[] labelBatVP = new JLabel[15];
  JLabel[] labelBatVN = new JLabel[15];
  JLabel[] labelTemp = new JLabel[15];
  JLabel[] labelInF = new JLabel[15];
  JLabel[] labelOutF = new JLabel[15];
  JLabel[] labelLoad = new JLabel[15];
  JLabel[] labelBpsF = new JLabel[15];
  JLabel[] labelBpsR = new JLabel[15];
  JLabel[] labelBpsS = new JLabel[15];
  JLabel[] labelBpsT = new JLabel[15];
  JLabel[] labelDelete = new JLabel[15];

  /**
   * Row checkboxes for the delete column. The handler for the checkbox at array index k reads and
   * writes the mark of selDataLog[start - 1 + k].
   */
  JCheckBox[] checkBoxDelete = new JCheckBox[15];
  JScrollPane scrollPane1;

  public Dialog_DataLog(Frame parent) {
    super(parent);
    // Needed so that processWindowEvent receives the closing event and can run cancel.
    enableEvents(WindowEvent.WINDOW_EVENT_MASK);
    try {
      // jbInit creates the row labels and checkboxes that showData writes into, so it must run
      // before any data is shown. Its exceptions are only printed, and construction continues.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    new Helper().enableHelpKey(getRootPane(), "datalog_htm");
    // Remote view. After the two masnmputil requests, Count comes from mautil with ViewBuffer as
    // the last argument. DataLog is sized to Count and blanked, and then only entries that
    // magetDataLogData accepts are kept.
    if (Manager2.ViewBuffer != 0) {
      new masnmputil().magetRemoteGroupData(13, 0, 0);
      Count = mautil.magetDataInt(Manager2.osName, 310, -1,
                                  Manager2.ViewBuffer);
      DataLog = new String[Count];
      initDataLog(Count);
      new masnmputil().magetRemoteGroupDataNext(44, Count);
      // Compacts the accepted entries to the front in their order. With five entries where
      // positions 1 and 3 are rejected, positions 0, 2 and 4 move to 0, 1 and 2, and Count becomes
      // 3. Slots past the new Count keep whatever they held.
      int j = 0;
      int i;
      for (i = 0; i < Count; i++) {
        if (mautil.magetDataLogData(DataLog[i]) == 1) {
          if (i != j) {
            DataLog[j] = DataLog[i];
          }
          j++;
        }
      }
      Count = j;
      // Finds entryIndex. For ViewBuffer 1 it searches Manager2's address list, otherwise the list
      // that mautil returns. The first exact string match wins.
      if (Manager2.ViewBuffer == 1) {
        j = Manager2.iNetworkEntry;
        for (i = 0; i < j; i++) {
          String tmpString = Manager2.sIpAddress[i];
          if (tmpString.equals(Manager2.ViewBufferIP)) {
            entryIndex = i;
            break;
          }
        }
      }
      else {
        j = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
        for (i = 0; i < j; i++) {
          String tmpString = mautil.magetDataString(Manager2.osName, 1930, i, 0);
          if (tmpString.equals(Manager2.ViewBufferIP)) {
            entryIndex = i;
            break;
          }
        }
      }
    }
    // Delete and Purge rewrite the local file, so they are off in any remote view and otherwise
    // follow the administrator flag. Export depends only on that flag.
    if (Manager2.ViewBuffer != 0) {
      jButtonDelete.setEnabled(false);
      jButtonPurge.setEnabled(false);
    }
    else {
      jButtonDelete.setEnabled(Manager2.administrator);
      jButtonPurge.setEnabled(Manager2.administrator);
    }
    jButtonExport.setEnabled(Manager2.administrator);
    int i;
    // Fills the port combo with ALL first, so combo index k corresponds to portIndexArray[k - 1].
    // Each branch reads port names and indices from the source that matches ViewBuffer. The loops
    // assume at most five ports, the size of portIndexArray.
    if (Manager2.ViewBuffer == 0) {
      jComboBoxPort.addItem("ALL");
      int tmpInt = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
      for (int i1 = 0; i1 < tmpInt; i1++) {
        String tmpString = mautil.magetDataString(Manager2.osName, 2202, i1, 0);
        jComboBoxPort.addItem(tmpString);
        portIndexArray[i1] = mautil.magetDataInt(Manager2.osName, 2209, i1, 0);
      }
    }
    else if (Manager2.ViewBuffer == 1) {
      jComboBoxPort.addItem("ALL");
      int tmpInt = Manager2.agentPortNo[entryIndex];
      for (int i1 = 0; i1 < tmpInt; i1++) {
        String tmpString = Manager2.sComPort[entryIndex][i1];
        jComboBoxPort.addItem(tmpString);
        portIndexArray[i1] = Manager2.lanPortIndex[entryIndex][i1];
      }
    }
    else {
      jComboBoxPort.addItem("ALL");
      int tmpInt = mautil.magetDataInt(Manager2.osName, 1931, entryIndex, 0);
      for (i = 0; i < tmpInt; i++) {
        String tmpString = mautil.magetDataStringExt(Manager2.osName, 1932,
            entryIndex, 0, i);
        jComboBoxPort.addItem(tmpString);
        portIndexArray[i] = mautil.magetDataIntExt(Manager2.osName, 1946,
            entryIndex, 0, i);
      }
    }
    // The selections are made before the combo listeners are attached, so filling the combos does
    // not trigger filtering during construction.
    jComboBoxPort.setSelectedIndex(0);
    jComboBoxUPS.addItem("ALL");
    jComboBoxUPS.setSelectedIndex(0);
    // The UPS combo stays disabled and shows only ALL until a specific port is chosen.
    jComboBoxUPS.setEnabled(false);
    jComboBoxPort.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxPort_actionPerformed(e);
      }
    });
    jComboBoxUPS.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxUPS_actionPerformed(e);
      }
    });
    // fileName is queried for every view. Only the local view counts records from the file here; a
    // remote view keeps the compacted Count from above.
    fileName = mautil.magetDataString(Manager2.osName, 102, -1,
                                      Manager2.ViewBuffer);
    if (Manager2.ViewBuffer == 0) {
      Count = getCount(Manager2.osName);
    }
    // With records present, DeleteFlag is sized to Count. For a local view DataLog is allocated as
    // blanks, so the first showData triggers a full read through checkData and getData. The filter
    // starts as ALL, with selDataLog as the identity 0..Count-1, and the page covers records 1 to
    // min(15, Count).
    if (Count != 0) {
      DeleteFlag = new int[Count];
      if (Manager2.ViewBuffer == 0) {
        DataLog = new String[Count];
        initDataLog(Count);
      }
      for (i = 0; i < Count; i++) {
        DeleteFlag[i] = 0;
      }
      start = 1;
      if (Count >= 15) {
        end = 15;
      }
      else {
        end = Count;
      }
      selPort = "ALL";
      selUPS = "ALL";
      selProtocol = 0;
      selCount = Count;
      selDataLog = new int[selCount];
      for (i = 0; i < selCount; i++) {
        selDataLog[i] = i;
      }
      showData(start - 1, end - 1);
      // If everything fits on one page, all paging is off. Otherwise only Next and End start
      // enabled.
      if (Count <= 15) {
        jButtonNext.setEnabled(false);
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
        jButtonEnd.setEnabled(false);
      }
      else {
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
      }
    }
    else {
      // Empty log: every navigation and edit button is off, the page bounds are 0 and the rows are
      // blank.
      jButtonNext.setEnabled(false);
      jButtonPrev.setEnabled(false);
      jButtonHome.setEnabled(false);
      jButtonEnd.setEnabled(false);
      jButtonDelete.setEnabled(false);
      jButtonPurge.setEnabled(false);
      start = 0;
      end = 0;
      Count = 0;
      jLabelRecordNo2.setText("0 - 0 of 0");
      clearData();
    }
    // Loads any record still blank at selection positions 1..Count. With Count 0 the check loop
    // never runs and nothing is read.
    if (checkData(Manager2.osName, 1, Count) == -1) {
      getData(Manager2.osName, 1, Count);
    }
    // Measured after loading, so the widths come from the names actually present.
    maxModelWidth = getMaxUPSStringWidth();
    maxPortWidth = getMaxPortStringWidth();
    // The columns must be on the panel before the first sort redraws. sortByDateTime(false) keeps
    // sortTime at 0, so records are ordered newest first and page one is redrawn. This happens
    // only when there are at least two records and all of them parse.
    addComponents();
    sortByDateTime(false);
    pack();
    setResizable(false);
  }

  void setPanelSize() {}

  /**
   * Replaces the literal texts set in jbInit with resource messages. getTitleString builds the CSV
   * header from these button texts, so the header uses the same language. The three input-voltage
   * buttons share one message, as do the three output-voltage and the three BPS-voltage buttons.
   * The two battery buttons differ only by a (+) or (-) prefix.
   */
  void setCaption() {
    setTitle(mautil.magetResourceMsg("DialogDataLogViewer"));
    jLabelTitle.setText(mautil.magetResourceMsg("DialogDataLog"));
    jLabelCOMPort.setText(mautil.magetResourceMsg("Dialog_cd2_Port"));
    jLabelUPS.setText("UPS:");
    jLabelRecordNo.setText(mautil.magetResourceMsg("DialogRecordNo"));
    jButtonDate.setText(mautil.magetResourceMsg("DialogEventLogDate"));
    jButtonTime.setText(mautil.magetResourceMsg("DialogEventLogTime"));
    jButtonPort.setText(mautil.magetResourceMsg("Dialog_DataLog_Port"));
    jButtonUPS.setText(mautil.magetResourceMsg("MainLayout5Model"));
    jButtonIN_V.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
    jButtonIN_VT.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
    jButtonIN_VS.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
    jButtonOUT_V.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
    jButtonOUT_VT.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
    jButtonOUT_VS.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
    jButtonBATT_V.setText("(+)" + mautil.magetResourceMsg("DialogDataLogBATT_V"));
    jButtonBATT2_V.setText("(-)" + mautil.magetResourceMsg("DialogDataLogBATT_V"));
    jButtonIN_F.setText(mautil.magetResourceMsg("DialogDataLogIN_F"));
    jButtonOUT_F.setText(mautil.magetResourceMsg("DialogDataLogOUT_F"));
    jButtonLOAD.setText(mautil.magetResourceMsg("DialogDataLogLOAD"));
    jButtonTEMP.setText(mautil.magetResourceMsg("DialogDataLogTEMP"));
    jButtonBPS_VR.setText(mautil.tool.magetResourceMsg("BPS_V"));
    jButtonBPS_VS.setText(mautil.tool.magetResourceMsg("BPS_V"));
    jButtonBPS_VT.setText(mautil.tool.magetResourceMsg("BPS_V"));
    jButtonBPS_F.setText(mautil.tool.magetResourceMsg("BPS_F"));
  }

  /**
   * Creates and wires every control. The constructor runs it before any data exists, and it ends
   * with setCaption so the resource texts win over the literal defaults set here.
   */
  private void jbInit() throws Exception {
    this.setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    setPanelSize();
    jLabelTitle.setText("Data Log");
    // Each navigation button gets a mnemonic and forwards to its _actionPerformed method. Its text
    // is later replaced through setMenuMnemonic with the same letter.
    jButtonEnd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonEnd.setMargin(new Insets(2, 2, 2, 2));
    jButtonEnd.setMnemonic('E');
    jButtonEnd.setText("End");
    jButtonEnd.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonEnd_actionPerformed(e);
      }
    });

    jButtonHome.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonHome.setMargin(new Insets(2, 2, 2, 2));
    jButtonHome.setMnemonic('H');
    jButtonHome.setText("Home");
    jButtonHome.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonHome_actionPerformed(e);
      }
    });

    jButtonPrev.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonPrev.setMargin(new Insets(2, 2, 2, 2));
    jButtonPrev.setMnemonic('R');
    jButtonPrev.setText("Prev");
    jButtonPrev.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonPrev_actionPerformed(e);
      }
    });

    jButtonNext.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonNext.setMargin(new Insets(2, 2, 2, 2));
    jButtonNext.setMnemonic('N');
    jButtonNext.setText("Next");
    jButtonNext.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonNext_actionPerformed(e);
      }
    });

    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
    jButtonDelete.setMnemonic('D');
    jButtonDelete.setText("Delete");
    jButtonDelete.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonDelete_actionPerformed(e);
      }
    });

    jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonPurge.setMargin(new Insets(2, 2, 2, 2));
    jButtonPurge.setMnemonic('P');
    jButtonPurge.setText("Purge All");
    jButtonPurge.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonPurge_actionPerformed(e);
      }
    });

    // Close is wired through a separate adapter object rather than an inline listener.
    jButtonClose.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonClose.setMargin(new Insets(2, 2, 2, 2));
    jButtonClose.setMnemonic('C');
    jButtonClose.setText("Close");
    jButtonClose.addActionListener(new Dialog_DataLog_jButtonClose_actionAdapter(
        this));

    // Column header buttons are blue with an etched border, and clicking one sorts the table by
    // its column.
    jButtonDate.setForeground(Color.blue);
    jButtonDate.setBorder(BorderFactory.createEtchedBorder());
    jButtonDate.setMargin(new Insets(2, 2, 2, 2));
    jButtonDate.setText("Date");
    jButtonDate.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonDate_actionPerformed(e);
      }
    });

    jButtonExport.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonExport.setMargin(new Insets(2, 2, 2, 2));
    jButtonExport.setMnemonic('X');

    jButtonExport.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
        "Export"), 'X'));

    jButtonExport.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonExport_actionPerformed(e);
      }
    });

    // Builds 15 rows of cells for every column once. Later layout changes add or remove whole
    // columns on jPanel1 and never recreate these labels.
    for (int i = 0; i < 15; i++) {
      labelDate[i] = new JLabel();
      initDataLabel(labelDate[i]);

      labelTime[i] = new JLabel();
      initDataLabel(labelTime[i]);

      labelPort[i] = new JLabel();
      initDataLabel(labelPort[i]);

      labelUps[i] = new JLabel();
      initDataLabel(labelUps[i]);

      labelInVR[i] = new JLabel();
      initDataLabel(labelInVR[i]);

      labelInVS[i] = new JLabel();
      initDataLabel(labelInVS[i]);

      labelInVT[i] = new JLabel();
      initDataLabel(labelInVT[i]);

      labelOutVR[i] = new JLabel();
      initDataLabel(labelOutVR[i]);

      labelOutVS[i] = new JLabel();
      initDataLabel(labelOutVS[i]);

      labelOutVT[i] = new JLabel();
      initDataLabel(labelOutVT[i]);

      labelInF[i] = new JLabel();
      initDataLabel(labelInF[i]);

      labelOutF[i] = new JLabel();
      initDataLabel(labelOutF[i]);

      labelBatVP[i] = new JLabel();
      initDataLabel(labelBatVP[i]);

      labelBatVN[i] = new JLabel();
      initDataLabel(labelBatVN[i]);

      labelLoad[i] = new JLabel();
      initDataLabel(labelLoad[i]);

      labelTemp[i] = new JLabel();
      initDataLabel(labelTemp[i]);

      labelBpsR[i] = new JLabel();
      initDataLabel(labelBpsR[i]);

      labelBpsS[i] = new JLabel();
      initDataLabel(labelBpsS[i]);

      labelBpsT[i] = new JLabel();
      initDataLabel(labelBpsT[i]);

      labelBpsF[i] = new JLabel();
      initDataLabel(labelBpsF[i]);

      labelDelete[i] = new JLabel();
      initDataLabel(labelDelete[i]);

      checkBoxDelete[i] = new JCheckBox();
      checkBoxDelete[i].setBorder(BorderFactory.createEtchedBorder());
    }

    // Each row checkbox needs its own handler because the handler must know its row offset.
    // Checkboxes 0 to 14 call jCheckBox1 to jCheckBox15.
    checkBoxDelete[0].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox1_actionPerformed(e);
      }
    });

    jButtonTime.setForeground(Color.blue);
    jButtonTime.setBorder(BorderFactory.createEtchedBorder());
    jButtonTime.setMargin(new Insets(2, 2, 2, 2));
    jButtonTime.setText("Time");
    jButtonTime.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonTime_actionPerformed(e);
      }
    });

    jButtonPort.setForeground(Color.blue);
    jButtonPort.setBorder(BorderFactory.createEtchedBorder());
    jButtonPort.setMargin(new Insets(2, 2, 2, 2));
    jButtonPort.setText("Port");
    jButtonPort.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonPort_actionPerformed(e);
      }
    });

    jButtonUPS.setForeground(Color.blue);
    jButtonUPS.setBorder(BorderFactory.createEtchedBorder());
    jButtonUPS.setMargin(new Insets(2, 2, 2, 2));
    jButtonUPS.setText("Model");
    jButtonUPS.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonUPS_actionPerformed(e);
      }
    });

    jButtonIN_V.setForeground(Color.blue);
    jButtonIN_V.setBorder(BorderFactory.createEtchedBorder());
    jButtonIN_V.setMargin(new Insets(2, 2, 2, 2));
    jButtonIN_V.setText("IN-V");
    jButtonIN_V.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonIN_V_actionPerformed(e);
      }
    });

    jButtonIN_VT.setForeground(Color.blue);
    jButtonIN_VT.setBorder(BorderFactory.createEtchedBorder());
    jButtonIN_VT.setMargin(new Insets(2, 2, 2, 2));
    jButtonIN_VT.setText("IN-V");
    jButtonIN_VT.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonIN_VT_actionPerformed(e);
      }
    });

    jButtonIN_VS.setForeground(Color.blue);
    jButtonIN_VS.setBorder(BorderFactory.createEtchedBorder());
    jButtonIN_VS.setMargin(new Insets(2, 2, 2, 2));
    jButtonIN_VS.setText("IN-V");
    jButtonIN_VS.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonIN_VS_actionPerformed(e);
      }
    });

    jButtonOUT_V.setForeground(Color.blue);
    jButtonOUT_V.setBorder(BorderFactory.createEtchedBorder());
    jButtonOUT_V.setMargin(new Insets(2, 2, 2, 2));
    jButtonOUT_V.setText("OUT-V");
    jButtonOUT_V.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonOUT_V_actionPerformed(e);
      }
    });

    jButtonOUT_VS.setForeground(Color.blue);
    jButtonOUT_VS.setBorder(BorderFactory.createEtchedBorder());
    jButtonOUT_VS.setMargin(new Insets(2, 2, 2, 2));
    jButtonOUT_VS.setText("OUT-V");
    jButtonOUT_VS.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonOUT_VS_actionPerformed(e);
      }
    });

    jButtonOUT_VT.setForeground(Color.blue);
    jButtonOUT_VT.setBorder(BorderFactory.createEtchedBorder());
    jButtonOUT_VT.setMargin(new Insets(2, 2, 2, 2));
    jButtonOUT_VT.setText("OUT-V");
    jButtonOUT_VT.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonOUT_VT_actionPerformed(e);
      }
    });

    jButtonBATT_V.setForeground(Color.blue);
    jButtonBATT_V.setBorder(BorderFactory.createEtchedBorder());
    jButtonBATT_V.setMargin(new Insets(2, 2, 2, 2));
    jButtonBATT_V.setText("+BATT-V");
    jButtonBATT_V.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonBATT_V_actionPerformed(e);
      }
    });

    jButtonBATT2_V.setForeground(Color.blue);
    jButtonBATT2_V.setBorder(BorderFactory.createEtchedBorder());
    jButtonBATT2_V.setMargin(new Insets(2, 2, 2, 2));
    jButtonBATT2_V.setText("-BATT-V");
    jButtonBATT2_V.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonBATT2_V_actionPerformed(e);
      }
    });

    jButtonIN_F.setForeground(Color.blue);
    jButtonIN_F.setBorder(BorderFactory.createEtchedBorder());
    jButtonIN_F.setMargin(new Insets(2, 2, 2, 2));
    jButtonIN_F.setText("IN-F");
    jButtonIN_F.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonIN_F_actionPerformed(e);
      }
    });

    jButtonOUT_F.setForeground(Color.blue);
    jButtonOUT_F.setBorder(BorderFactory.createEtchedBorder());
    jButtonOUT_F.setMargin(new Insets(2, 2, 2, 2));
    jButtonOUT_F.setText("OUT-F");
    jButtonOUT_F.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonOUT_F_actionPerformed(e);
      }
    });

    jButtonLOAD.setForeground(Color.blue);
    jButtonLOAD.setBorder(BorderFactory.createEtchedBorder());
    jButtonLOAD.setMargin(new Insets(2, 2, 2, 2));
    jButtonLOAD.setText("LOAD");
    jButtonLOAD.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonLOAD_actionPerformed(e);
      }
    });

    jButtonTEMP.setForeground(Color.blue);
    jButtonTEMP.setBorder(BorderFactory.createEtchedBorder());
    jButtonTEMP.setMargin(new Insets(2, 2, 2, 2));
    jButtonTEMP.setText("TEMP");
    jButtonTEMP.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonTEMP_actionPerformed(e);
      }
    });

    jButtonBPS_VR.setForeground(Color.blue);
    jButtonBPS_VR.setBorder(BorderFactory.createEtchedBorder());
    jButtonBPS_VR.setMargin(new Insets(2, 2, 2, 2));
    // The four BPS buttons get no literal text here; setCaption supplies it.
    jButtonBPS_VR.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonBPS_VR_actionPerformed(e);
      }
    });

    jButtonBPS_VS.setForeground(Color.blue);
    jButtonBPS_VS.setBorder(BorderFactory.createEtchedBorder());
    jButtonBPS_VS.setMargin(new Insets(2, 2, 2, 2));
    jButtonBPS_VS.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonBPS_VS_actionPerformed(e);
      }
    });

    jButtonBPS_VT.setForeground(Color.blue);
    jButtonBPS_VT.setBorder(BorderFactory.createEtchedBorder());
    jButtonBPS_VT.setMargin(new Insets(2, 2, 2, 2));
    jButtonBPS_VT.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonBPS_VT_actionPerformed(e);
      }
    });

    jButtonBPS_F.setForeground(Color.blue);
    jButtonBPS_F.setBorder(BorderFactory.createEtchedBorder());
    jButtonBPS_F.setMargin(new Insets(2, 2, 2, 2));
    jButtonBPS_F.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonBPS_F_actionPerformed(e);
      }
    });

    jButtonDeleteFlag.setForeground(Color.blue);
    jButtonDeleteFlag.setBorder(BorderFactory.createEtchedBorder());
    jButtonDeleteFlag.setMargin(new Insets(2, 2, 2, 2));
    jButtonDeleteFlag.setText("DELETE");
    jButtonDeleteFlag.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonDeleteFlag_actionPerformed(e);
      }
    });

    // Always overwritten before display: the constructor either calls showData, which writes the
    // "start - end / total" form, or sets "0 - 0 of 0".
    jLabelRecordNo2.setText("1 - 17 of 127");
    jLabelRecordNo.setText("Record No:");
    checkBoxDelete[1].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox2_actionPerformed(e);
      }
    });
    checkBoxDelete[2].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox3_actionPerformed(e);
      }
    });
    checkBoxDelete[3].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox4_actionPerformed(e);
      }
    });
    checkBoxDelete[4].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox5_actionPerformed(e);
      }
    });
    checkBoxDelete[5].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox6_actionPerformed(e);
      }
    });
    checkBoxDelete[6].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox7_actionPerformed(e);
      }
    });
    checkBoxDelete[7].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox8_actionPerformed(e);
      }
    });
    checkBoxDelete[8].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox9_actionPerformed(e);
      }
    });
    checkBoxDelete[9].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox10_actionPerformed(e);
      }
    });
    checkBoxDelete[10].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox11_actionPerformed(e);
      }
    });
    checkBoxDelete[11].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox12_actionPerformed(e);
      }
    });
    checkBoxDelete[12].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox13_actionPerformed(e);
      }
    });
    checkBoxDelete[13].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox14_actionPerformed(e);
      }
    });
    checkBoxDelete[14].addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox15_actionPerformed(e);
      }
    });
    // Resource texts for the delete column and the bottom buttons. setMenuMnemonic receives the
    // same letters as the setMnemonic calls above.
    jButtonDeleteFlag.setText(mautil.magetResourceMsg(
        "DialogEventLogDelete2"));

    jButtonNext.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
        "DialogNext"), 'N'));
    jButtonPrev.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
        "DialogPrev"), 'R'));
    jButtonHome.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
        "DialogHome"), 'H'));
    jButtonEnd.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
        "DialogEnd"), 'E'));
    jButtonDelete.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
        "DialogEventLogDelete"), 'D'));
    jButtonPurge.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
        "buttonPurgeAll"), 'P'));
    jButtonClose.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
        "DialogEventLogClose"), 'C'));

    setCaption();
  }

  /**
   * Common style for data cells: etched border, centred, empty text.
   */
  private void initDataLabel(JLabel label) {
    label.setBorder(BorderFactory.createEtchedBorder());
    label.setHorizontalAlignment(SwingConstants.CENTER);
    label.setText("");
  }

  /**
   * Uses a default cell height of 20 pixels.
   */
  private void addComponents(JPanel panel, JComponent[] components, int startx,
                             int starty, int width) {
    addComponents(panel, components, startx, starty, width, 20);

  }

  /**
   * Stacks the components in one column starting at (startx, starty), one every 18 pixels, while
   * each is height pixels tall. Neighbouring cells overlap by 2 pixels, so their borders merge.
   * With starty 44 the fifteenth row sits at y 296.
   */
  private void addComponents(JPanel panel, JComponent[] components, int startx,
                             int starty, int width, int height) {
    int x = startx;
    int y = starty;
    for (int i = 0; i < components.length; i++) {
      panel.add(components[i], new XYConstraints(x, y, width, height));
      y += 18;
    }
  }

  /**
   * Container.remove ignores a component that is not on the panel. Any column can therefore be
   * removed whichever layout is active.
   */
  private void removeComponents(JPanel panel, JComponent[] components) {
    for (int i = 0; i < components.length; i++) {
      panel.remove(components[i]);
    }
  }

  /**
   * Puts jPanel1 straight into the content pane when the Products check returns true. Otherwise it
   * wraps the panel in a scroll pane with a preferred size of 800 by 382 and no vertical bar, so
   * wide column sets scroll horizontally.
   */
  void addComponents() {
    if (Products.useDellId()) {
      getContentPane().add(jPanel1, null);
    }
    else {
      scrollPane1 = new JScrollPane(jPanel1);
      scrollPane1.setPreferredSize(new Dimension(800, 382));
      scrollPane1.setVerticalScrollBarPolicy(
          JScrollPane.VERTICAL_SCROLLBAR_NEVER);
      scrollPane1.setBorder(BorderFactory.createEtchedBorder());
      getContentPane().add(scrollPane1, null);
    }

    // Bottom button row at y 327. Each button is its preferred width plus 8, with 4 pixels between
    // buttons and an extra 20 between the groups Next/Prev, Home/End, Delete/Purge, Export and
    // Close.
    addHeadComponents();
    int x = 10;
    int space = 4;
    int groupSpace = 20;
    int w = jButtonNext.getPreferredSize().width + 8;
    jPanel1.add(jButtonNext, new XYConstraints(x, 327, w, 24));
    x += w + space;
    w = jButtonPrev.getPreferredSize().width + 8;
    jPanel1.add(jButtonPrev, new XYConstraints(x, 327, w, 24));
    x += w + space + groupSpace;
    w = jButtonHome.getPreferredSize().width + 8;
    jPanel1.add(jButtonHome, new XYConstraints(x, 327, w, 24));
    x += w + space;
    w = jButtonEnd.getPreferredSize().width + 8;
    jPanel1.add(jButtonEnd, new XYConstraints(x, 327, w, 24));
    x += w + space + groupSpace;
    w = jButtonDelete.getPreferredSize().width + 8;
    jPanel1.add(jButtonDelete, new XYConstraints(x, 327, w, 24));
    x += w + space;
    w = jButtonPurge.getPreferredSize().width + 8;
    jPanel1.add(jButtonPurge, new XYConstraints(x, 327, w, 24));
    x += w + space + groupSpace;
    w = jButtonExport.getPreferredSize().width + 8;
    jPanel1.add(jButtonExport, new XYConstraints(x, 327, w, 24));
    x += w + space + groupSpace;
    w = jButtonClose.getPreferredSize().width + 8;
    jPanel1.add(jButtonClose, new XYConstraints(x, 327, w, 24));
    // Date and time are placed once here, and removeAllData never removes them. Time starts at 96
    // (6 + 92 - 2) and ends at 184, so the variable columns that start at 182 overlap it by 2
    // pixels, like every other pair of columns.
    x = 6;
    w = 92;
    addField(jButtonDate, labelDate, x, w);
    x += w -
        2;
    w = 88;
    addField(jButtonTime, labelTime, x, w);

    // Starts with the full column set, matching the ALL filter the constructor sets.
    addComponentALL();
  }

  /**
   * Top row at y 4: port label (at least 60 wide), a 120-pixel port combo, a 10-pixel gap, the UPS
   * label (at least 40 wide) and a 120-pixel UPS combo. The record counter sits at a fixed x of
   * 480 (360 + 120), not right after the combos.
   */
  void addHeadComponents() {
    int x = 6;
    int w = Math.max(60, jLabelCOMPort.getPreferredSize().width);
    jPanel1.add(jLabelCOMPort, new XYConstraints(x, 4, w, 22));
    x += w;
    w = 120;
    jPanel1.add(jComboBoxPort, new XYConstraints(x, 4, w, 22));
    x += w + 10;
    w = Math.max(40, jLabelUPS.getPreferredSize().width);
    jPanel1.add(jLabelUPS, new XYConstraints(x, 4, w, 22));
    x += w;
    w = 120;
    jPanel1.add(jComboBoxUPS, new XYConstraints(x, 4, w, 22));
    x =
        360 + w;
    w = jLabelRecordNo.getPreferredSize().width;
    jPanel1.add(jLabelRecordNo, new XYConstraints(x, 4, w, 22));
    x += w + 10;
    w = 150;
    jPanel1.add(jLabelRecordNo2, new XYConstraints(x, 4, w, 22));
  }

  /**
   * cancel runs before the superclass handles the closing event, so any window close replaces the
   * static DataLog and disposes the dialog.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Replaces the shared static DataLog with a two-slot array, so the static field no longer holds
   * the loaded log after the dialog closes. It then requests a garbage collection and disposes the
   * window.
   */
  void cancel() {
    DataLog = new String[2];
    System.gc();
    dispose();
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonClose) {
      cancel();
    }
  }

  /**
   * Returns -1 when any record at 1-based selection positions data1..data2 is still blank,
   * otherwise 1. The loop also stops at the end of selDataLog. For data1 16 and data2 30 it tests
   * DataLog[selDataLog[15]] through DataLog[selDataLog[29]]. An empty range, where data2 is below
   * data1, returns 1.
   */
  int checkData(int platform, int data1, int data2) {
    int cclRetuen = 1;
    for (int i = data1; i <= data2 && i - 1 < selDataLog.length; i++) {
      int j = selDataLog[i - 1];
      if (DataLog[j].equals("")) {
        cclRetuen = -1;
        break;
      }
    }

    return cclRetuen;
  }

  /**
   * Marks the first data1 slots as not loaded, which is the state checkData detects.
   */
  void initDataLog(int data1) {
    for (int i = 0; i < data1; i++) {
      DataLog[i] = "";
    }
  }

  /**
   * one and two are 0-based selection positions, always passed as start - 1 and end - 1. The blank
   * check uses the start and end fields, and a hit reloads every record from 1 to Count, not just
   * the page. All rows are cleared first, so rows past the last record stay empty. Row i (1-based)
   * then shows selDataLog[one + i - 1], and the loop stops at the end of selDataLog. The counter
   * reads, for example, 16 - 30 / 40.
   */
  void showData(int one, int two) {
    if (checkData(Manager2.osName, start, end) == -1) {
      getData(Manager2.osName, 1, Count);
    }
    clearData();
    for (int i = 1;
         i <= two - one + 1 && one + i - 1 < selDataLog.length; i++) {
      int j = selDataLog[one + i - 1];
      showOneData(i, DataLog[j], j);
    }
    String tmpString = String.valueOf(start) + " - ";
    tmpString = tmpString + String.valueOf(end);
    tmpString = tmpString + " / ";
    tmpString = tmpString + String.valueOf(selCount);
    jLabelRecordNo2.setText(tmpString);
  }

  /**
   * no is the 1-based row; index is the DataLog position used for the checkbox state. If
   * magetDataLogData rejects the string, the row keeps the blank state left by clearData. The date
   * is built from sutil's year, month and day fields with Manager2.DateFormat. The LOAD and TEMP
   * cells take mautil.schWeek and mautil.schFreq.
   */
  void showOneData(int no, String string, int index) {
    if (mautil.magetDataLogData(string) == 1) {
      labelDate[no - 1].setText(sutil.tool.toDateFormat(Manager2.DateFormat,
          sutil.sutilYear, sutil.sutilMonth,
          sutil.sutilDay));
      labelTime[no - 1].setText(mautil.timeString);
      labelPort[no - 1].setText(mautil.PORTNAME);
      labelUps[no - 1].setText(mautil.UPSNAME);
      labelInVR[no - 1].setText(getDisplayString(mautil.IN_VR));
      labelInVS[no - 1].setText(getDisplayString(mautil.IN_VS));
      labelInVT[no - 1].setText(getDisplayString(mautil.IN_VT));
      labelOutVR[no - 1].setText(getDisplayString(mautil.OUT_VR));
      labelOutVS[no - 1].setText(getDisplayString(mautil.OUT_VS));
      labelOutVT[no - 1].setText(getDisplayString(mautil.OUT_VT));
      labelBatVP[no - 1].setText(getDisplayString(mautil.BATT_V));
      labelBatVN[no - 1].setText(getDisplayString(mautil.BATT2_V));
      labelInF[no - 1].setText(getDisplayString(mautil.IN_F));
      labelOutF[no - 1].setText(getDisplayString(mautil.OUT_F));
      labelLoad[no - 1].setText(getDisplayString(mautil.schWeek));
      labelTemp[no - 1].setText(getDisplayString(mautil.schFreq));
      labelBpsR[no - 1].setText(getDisplayString(mautil.BPS_VR));
      labelBpsS[no - 1].setText(getDisplayString(mautil.BPS_VS));
      labelBpsT[no - 1].setText(getDisplayString(mautil.BPS_VT));
      labelBpsF[no - 1].setText(getDisplayString(mautil.BPS_F));
      if (DeleteFlag[index] == 1) {
        checkBoxDelete[no - 1].setSelected(true);
      }
      else {
        checkBoxDelete[no - 1].setSelected(false);
      }
    }
  }

  // 999 and -1 are shown as "--" (no value)
  private String getDisplayString(int value) {
    return ( (value != 999) && (value != -1))
        ? String.valueOf(value)
        : "--";
  }

  /**
   * Float form of the same rule. 999.0 and -1.0 compare equal to the int constants, so they also
   * show as --, while a reading such as 12.5 prints as 12.5.
   */
  private String getDisplayString(float value) {
    return ( (value != 999) && (value != -1))
        ? String.valueOf(value)
        : "--";
  }

  /**
   * Blanks every data cell and unticks every checkbox without touching DeleteFlag. Marks reappear
   * when their records are shown again.
   */
  void clearData() {
    clearDataLabel(labelDate);
    clearDataLabel(labelTime);
    clearDataLabel(labelPort);
    clearDataLabel(labelUps);
    clearDataLabel(labelInVR);
    clearDataLabel(labelInVS);
    clearDataLabel(labelInVT);
    clearDataLabel(labelOutVR);
    clearDataLabel(labelOutVS);
    clearDataLabel(labelOutVT);
    clearDataLabel(labelInF);
    clearDataLabel(labelOutF);
    clearDataLabel(labelBatVP);
    clearDataLabel(labelBatVN);
    clearDataLabel(labelLoad);
    clearDataLabel(labelTemp);
    clearDataLabel(labelBpsR);
    clearDataLabel(labelBpsS);
    clearDataLabel(labelBpsT);
    clearDataLabel(labelBpsF);
    clearCheckBox(checkBoxDelete);
  }

  private void clearDataLabel(JLabel[] labels) {
    for (int i = 0; i < labels.length; i++) {
      labels[i].setText("");
    }
  }

  private void clearCheckBox(JCheckBox[] check) {
    for (int i = 0; i < check.length; i++) {
      check[i].setSelected(false);
    }
  }

  void jButtonClose_actionPerformed(ActionEvent e) {
    cancel();
  }

  /**
   * Row 1 handler. Offset 0 maps to selection position start - 1, and the mark is stored by
   * DataLog position, so it survives paging and re-sorting. The start + offset <= end guard
   * ignores ticks on rows past the last record of a short page. This handler also requires a
   * nonzero selCount.
   */
  void jCheckBox1_actionPerformed(ActionEvent e) {
    int tmpInt = 0;
    if (selCount != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[0].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  /**
   * Rows 2 to 15 follow the same pattern with offsets 1 to 14 and require a nonzero Count. On a
   * page with start 16 and end 20, row 2 updates selDataLog[16], the 17th record. Rows 6 and later
   * do nothing, because start + 5 = 21 exceeds 20.
   */
  void jCheckBox2_actionPerformed(ActionEvent e) {
    int tmpInt = 1;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[1].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox3_actionPerformed(ActionEvent e) {
    int tmpInt = 2;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[2].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox4_actionPerformed(ActionEvent e) {
    int tmpInt = 3;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[3].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox5_actionPerformed(ActionEvent e) {
    int tmpInt = 4;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[4].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox6_actionPerformed(ActionEvent e) {
    int tmpInt = 5;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[5].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox7_actionPerformed(ActionEvent e) {
    int tmpInt = 6;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[6].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox8_actionPerformed(ActionEvent e) {
    int tmpInt = 7;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[7].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox9_actionPerformed(ActionEvent e) {
    int tmpInt = 8;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[8].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox10_actionPerformed(ActionEvent e) {
    int tmpInt = 9;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[9].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox11_actionPerformed(ActionEvent e) {
    int tmpInt = 10;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[10].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox12_actionPerformed(ActionEvent e) {
    int tmpInt = 11;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[11].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox13_actionPerformed(ActionEvent e) {
    int tmpInt = 12;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[12].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  void jCheckBox14_actionPerformed(ActionEvent e) {
    int tmpInt = 13;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[13].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  /**
   * Last row, offset 14. It acts only on a full page, where start + 14 equals end.
   */
  void jCheckBox15_actionPerformed(ActionEvent e) {
    int tmpInt = 14;
    if (Count != 0 && start + tmpInt <= end) {
      if (checkBoxDelete[14].isSelected()) {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 1;
      }
      else {
        DeleteFlag[selDataLog[start - 1 + tmpInt]] = 0;
      }
    }
  }

  /**
   * Moves one page forward. If the new start passes selCount, the move is undone and Next is
   * disabled. Otherwise end becomes start + 14, clamped to selCount, and reaching the last record
   * disables Next and End. With 40 records the pages are 1-15, 16-30 and 31-40.
   */
  void jButtonNext_actionPerformed(ActionEvent e) {
    start += 15;
    if (start > selCount) {
      start -= 15;
      jButtonNext.setEnabled(false);
    }
    else {
      end = start + 14;
      if (end >= selCount) {
        end = selCount;
        jButtonNext.setEnabled(false);
        jButtonEnd.setEnabled(false);
      }
      showData(start - 1, end - 1);
      jButtonPrev.setEnabled(true);
      jButtonHome.setEnabled(true);
    }

  }

  /**
   * Moves one page back. Stepping below 1 resets to the first page and re-enables Next and End,
   * unless the whole selection fits in one page. End aligns its page to the last record, so Prev
   * after End gives different pages than Next. With 40 records End shows 26-40, Prev gives 11-25,
   * and one more Prev falls below 1 and snaps to 1-15.
   */
  void jButtonPrev_actionPerformed(ActionEvent e) {
    start -= 15;
    if (start < 1) {
      start = 1;
      end = start + 14;
      jButtonPrev.setEnabled(false);
      jButtonHome.setEnabled(false);
      jButtonNext.setEnabled(true);
      jButtonEnd.setEnabled(true);
      if (end >= selCount) {
        end = selCount;
        jButtonNext.setEnabled(false);
        jButtonEnd.setEnabled(false);
      }
      showData(start - 1, end - 1);
    }
    else {
      end = start + 14;
      if (end >= selCount) {
        end = selCount;
      }
      // Landing exactly on 1 is also the first page, so Prev and Home are disabled.
      if (start <= 1) {
        start = 1;
        if (selCount <= 15) {
          end = selCount;
        }
        else {
          end = 15;
        }
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
      }
      showData(start - 1, end - 1);
      jButtonNext.setEnabled(true);
      jButtonEnd.setEnabled(true);
    }
  }

  /**
   * Jumps to records 1 to min(15, selCount). Next and End are enabled only when more records
   * follow.
   */
  void jButtonHome_actionPerformed(ActionEvent e) {
    start = 1;
    end = start + 14;
    if (end >= selCount) {
      end = selCount;
    }
    else {
      jButtonNext.setEnabled(true);
      jButtonEnd.setEnabled(true);
    }

    jButtonPrev.setEnabled(false);
    jButtonHome.setEnabled(false);
    showData(start - 1, end - 1);
  }

  /**
   * Shows the last 15 records: with 40 records start becomes 26. With 10 records, start 10 - 14 =
   * -4 is raised to 1, and Prev and Home keep their state.
   */
  void jButtonEnd_actionPerformed(ActionEvent e) {
    end = selCount;
    start = end - 14;
    if (start < 1) {
      start = 1;
    }
    else {
      jButtonPrev.setEnabled(true);
      jButtonHome.setEnabled(true);
    }

    jButtonNext.setEnabled(false);
    jButtonEnd.setEnabled(false);
    showData(start - 1, end - 1);
  }

  /**
   * Removes every record whose DeleteFlag is set, not only those on the current page or in the
   * current filter, then writes the remaining records back to the log file.
   */
  void jButtonDelete_actionPerformed(ActionEvent e) {
    int newCount = 0;
    if (Count <= 0) {
      clearData();
      return;
    }
    // Makes sure every selected record is loaded before compacting, so the compacted array and the
    // rewritten file hold real lines.
    if (checkData(Manager2.osName, 1, selCount) == -1) {
      getData(Manager2.osName, 1, Count);
    }
    // If nothing is marked, the page is only redrawn, and DataLog and the file stay as they are.
    for (int i = 0; i < Count; i++) {
      if (DeleteFlag[i] == 1) {
        newCount = 1;
      }
    }
    if (newCount == 0) {
      showData(start - 1, end - 1);
      return;
    }
    // Keeps the unmarked records in their current order. With Count 5 and flags 0,1,0,1,0, the
    // records at 0, 2 and 4 become 0, 1 and 2, and Count becomes 3. DeleteFlag is rebuilt as all
    // zeros at the new size.
    newCount = 0;
    String[] tmpData = new String[Count];
    for (int i = 0; i < Count; i++) {
      if (DeleteFlag[i] == 0) {
        tmpData[newCount] = DataLog[i];
        newCount++;
      }
    }
    Count = newCount;
    DataLog = new String[Count];
    DeleteFlag = new int[Count];
    for (int i = 0; i < Count; i++) {
      DataLog[i] = tmpData[i];
      DeleteFlag[i] = 0;
    }
    // The filter must be rebuilt before sorting or paging, because selDataLog still holds
    // positions in the old array.
    updateSelection();
    // Re-applies the last clicked sort with isTitleClick false, so its direction is kept; each
    // sort also rebuilds the selection and redraws. A sort that finds fewer than two records, or
    // one that does not parse, changes nothing and skips the redraw.
    if (sortByWhat == 1) {
      sortByIN_V(false);
    }
    else if (sortByWhat == 2) {
      sortByOUT_V(false);
    }
    else if (sortByWhat == 3) {
      sortByBATT_V(false);
    }
    else if (sortByWhat == 4) {
      sortByBATT2_V(false);
    }
    else if (sortByWhat == 5) {
      sortByIN_F(false);
    }
    else if (sortByWhat == 6) {
      sortByOUT_F(false);
    }
    else if (sortByWhat == 7) {
      sortByLOAD(false);
    }
    else if (sortByWhat == 8) {
      sortByTEMP(false);
    }
    else if (sortByWhat == 9) {
      sortByDeleteFlag(false);
    }
    else if (sortByWhat == 10) {
      sortByPort(false);
    }
    else if (sortByWhat == 11) {
      sortByUPS(false);
    }
    else if (sortByWhat == 12) {
      sortByIN_VT(false);
    }
    else if (sortByWhat == 13) {
      sortByIN_VS(false);
    }
    else if (sortByWhat == 14) {
      sortByOUT_VT(false);
    }
    else if (sortByWhat == 15) {
      sortByOUT_VS(false);
    }
    else if (sortByWhat == 16) {
      sortByBPS_VR(false);
    }
    else if (sortByWhat == 17) {
      sortByBPS_VS(false);
    }
    else if (sortByWhat == 18) {
      sortByBPS_VT(false);
    }
    else if (sortByWhat == 19) {
      sortByBPS_F(false);
    }
    else if (sortByWhat == 0) {
      sortByDateTime(false);
    }
    // No records remain in the current filter, so the view goes to its empty state. Records of
    // other ports and UPS units, if any, are still written to the file below.
    if (selCount <= 0) {
      jButtonNext.setEnabled(false);
      jButtonPrev.setEnabled(false);
      jButtonHome.setEnabled(false);
      jButtonEnd.setEnabled(false);
      jButtonDelete.setEnabled(false);
      jButtonPurge.setEnabled(false);
      start = 0;
      end = 0;
      selCount = 0;
      jLabelRecordNo2.setText("0 - 0 of 0");
      clearData();

      File fff1;
      fff1 = new File(fileName);
      String tmpfile = mautil.magetDataString(Manager2.osName, 105, -1,
                                              Manager2.ViewBuffer);
      File fff2 = new File(tmpfile);

      // The remaining records are written to a separate path (resource 105), which then replaces
      // the log file. If that write fails, the log file is not replaced.
      try {
        FileOutputStream fos = new FileOutputStream(tmpfile, false);
        PrintWriter pw = new PrintWriter(fos);
        for (int i = 0; i < Count; i++) {
          pw.println(DataLog[i]);
        }
        pw.flush();
        boolean failed = pw.checkError();
        pw.close();
        fos.close();
        if (failed) {
          throw new IOException();
        }
      }
      catch (Exception ee) {
        return;
      }

      // When Manager2.osName is 29, the temporary copy is not renamed; mautil.maWriteDataLog is
      // called instead. Otherwise the old log file is deleted and the copy is renamed to its path.
      if (Manager2.osName == 29) {
        new mautil().maWriteDataLog(Manager2.osName);
      }
      else {
        fff1.delete();
        fff2.renameTo(fff1);
      }
      return;
    }
    // If the page now runs past the shortened selection, it moves to the last 15 records. For
    // example, page 31-40 with 38 records left becomes 24-38.
    if (end > selCount) {
      jButtonNext.setEnabled(false);
      end = selCount;
      start = end - 14;
      if (start < 1) {
        start = 1;
      }
    }
    // Redraws with the corrected bounds, then rewrites and replaces the file the same way as the
    // empty-selection branch.
    showData(start - 1, end - 1);
    File fff1 = new File(fileName);
    String tmpfile = mautil.magetDataString(Manager2.osName, 105, -1,
                                            Manager2.ViewBuffer);
    File fff2 = new File(tmpfile);
    try {
      FileOutputStream fos = new FileOutputStream(tmpfile, false);
      PrintWriter pw = new PrintWriter(fos);
      for (int i = 0; i < Count; i++) {
        pw.println(DataLog[i]);
      }
      pw.flush();
      boolean failed = pw.checkError();
      pw.close();
      fos.close();
      if (failed) {
        throw new IOException();
      }
    }
    catch (Exception ee) {
      return;
    }
    if (Manager2.osName == 29) {
      new mautil().maWriteDataLog(Manager2.osName);
    }
    else {
      fff1.delete();
      fff2.renameTo(fff1);
    }
  }

  /**
   * Marks every record in the current selection. With a port and UPS filter only those records are
   * removed, and the rest stay in DataLog and the file; with ALL the log is emptied.
   */
  void jButtonPurge_actionPerformed(ActionEvent e) {
    int newCount = 0;
    if (Count <= 0) {
      clearData();
      return;
    }
    if (checkData(Manager2.osName, 1, selCount) == -1) {
      getData(Manager2.osName, 1, Count);
    }
    for (int i = 0; i < selCount; i++) {
      DeleteFlag[selDataLog[i]] = 1;
    }
    newCount = 0;
    String[] tmpData = new String[Count];
    for (int i = 0; i < Count; i++) {
      if (DeleteFlag[i] == 0) {
        tmpData[newCount] = DataLog[i];
        newCount++;
      }
    }
    Count = newCount;
    DataLog = new String[Count];
    DeleteFlag = new int[Count];
    for (int i = 0; i < Count; i++) {
      DataLog[i] = tmpData[i];
      DeleteFlag[i] = 0;
    }
    // Puts the remaining records in ascending time order without redrawing, then rebuilds the
    // selection. The view is set to its empty state even when records of other ports remain.
    sortDateTime();
    updateSelection();
    jButtonNext.setEnabled(false);
    jButtonPrev.setEnabled(false);
    jButtonHome.setEnabled(false);
    jButtonEnd.setEnabled(false);
    jButtonDelete.setEnabled(false);
    jButtonPurge.setEnabled(false);
    start = 0;
    end = 0;
    selCount = 0;
    jLabelRecordNo2.setText("0 - 0 of 0");
    clearData();
    // The rewrite follows Delete: remaining records go to the temporary path, which then replaces
    // the log file unless osName is 29.
    File fff1;
    fff1 = new File(fileName);
    String tmpfile = mautil.magetDataString(Manager2.osName, 105, -1,
                                            Manager2.ViewBuffer);
    File fff2 = new File(tmpfile);
    try {
      FileOutputStream fos = new FileOutputStream(tmpfile, false);
      PrintWriter pw = new PrintWriter(fos);
      for (int i = 0; i < Count; i++) {
        pw.println(DataLog[i]);
      }
      pw.flush();
      boolean failed = pw.checkError();
      pw.close();
      fos.close();
      if (failed) {
        throw new IOException();
      }
    }
    catch (Exception ee) {
      return;
    }
    if (Manager2.osName == 29) {
      new mautil().maWriteDataLog(Manager2.osName);
    }
    else {
      fff1.delete();
      fff2.renameTo(fff1);
    }
  }

  /**
   * Exports to a CSV file chosen by the user. The default name is PELRENEX-<date>.CSV, and ".CSV"
   * is appended when no .csv extension is given. The text is written in the charset of the current
   * UI language. Every record in DataLog is checked against the selected port and UPS, not just
   * the current page.
   */
  void jButtonExport_actionPerformed(ActionEvent e) {
    FileDialog chooser = new FileDialog(Manager2.f,
                                        mautil.getResourceMsg("DialogFileDialog"),
                                        FileDialog.SAVE);
    Date now = new Date();
    chooser.setFile("PELRENEX-" + sutil.getDateString(System.currentTimeMillis()) +
                    ".CSV");
    chooser.show();
    String fileName = chooser.getDirectory() + chooser.getFile();
    // If the dialog is cancelled, getDirectory or getFile returns null, and string concatenation
    // puts the text null into the path, which ends the export. Any chosen path that contains null
    // is refused the same way.
    if (fileName.indexOf("null") != -1) {
      return;
    }
    // The extension check ignores case, so a name ending in .csv or .Csv is kept as typed.
    if (!fileName.toLowerCase().endsWith(".csv")) {
      fileName = fileName + ".CSV";
    }
    // The filter comes from the combo texts at export time, not from selPort and selUPS.
    String tmpPort = jComboBoxPort.getSelectedItem().toString();
    String tmpUPS = jComboBoxUPS.getSelectedItem().toString();
    File file = null;
    file = new File(fileName);
    FileOutputStream fos = null;
    PrintWriter pw = null;
    String exportString;
    String charset;
    if (file != null) {
      try {
        // The charset is the entry of SPreferenceClass.charset indexed by Manager2.Language. A
        // name the platform does not support raises UnsupportedEncodingException, an IOException,
        // which is caught below and ends the export without a message.
        charset = SPreferenceClass.charset[Manager2.Language];
        fos = new FileOutputStream(file);
        OutputStreamWriter ow = new OutputStreamWriter(fos, charset);
        pw = new PrintWriter(ow);
        // The header is built from the column button texts, so it is in the UI language and names
        // the same fields in the same order as getExportString.
        pw.println(getTitleString());
        if (DataLog.length != -1) {
          for (int i = 0; i < Count; i++) {
            exportString = getExportString(tmpPort, tmpUPS, DataLog[i]);
            if (exportString != null) {
              pw.println(exportString);
            }
          }
        }
        pw.flush();
        pw.close();
        fos.close();
      }
      catch (FileNotFoundException ex) {}
      catch (IOException io) {}
    }
  }

  /**
   * Returns one CSV line for a record, or null when the string does not parse or fails the filter.
   * A port text of ALL exports every record. Otherwise the port text must equal the record's
   * PORTNAME and the UPS text must end with its UPSNAME. The 19 fields are date, time, port, UPS,
   * three input and three output voltages, both battery voltages, IN_F, schWeek, schFreq and the
   * four BPS values, unquoted, with the table's -- substitution.
   */
  String getExportString(String portstring, String upsstring, String string) {
    String exportString = null;
    if (mautil.tool.magetDataLogData(string) == 1) {
      if (portstring.equals("ALL") ||
          (portstring.equals(mautil.PORTNAME) &&
           upsstring.endsWith(mautil.UPSNAME))) {
        exportString = (new sutil()).toDateFormat(Manager2.DateFormat,
                                           sutil.sutilYear, sutil.sutilMonth,
                                           sutil.sutilDay) + ",";
        exportString = exportString + mautil.timeString + ",";
        exportString = exportString + mautil.PORTNAME + ",";
        exportString = exportString + mautil.UPSNAME + ",";
        exportString = exportString + getDisplayString(mautil.IN_VR) + ",";
        exportString = exportString + getDisplayString(mautil.IN_VS) + ",";
        exportString = exportString + getDisplayString(mautil.IN_VT) + ",";
        exportString = exportString + getDisplayString(mautil.OUT_VR) + ",";
        exportString = exportString + getDisplayString(mautil.OUT_VS) + ",";
        exportString = exportString + getDisplayString(mautil.OUT_VT) + ",";
        exportString = exportString + getDisplayString(mautil.BATT_V) + ",";
        exportString = exportString + getDisplayString(mautil.BATT2_V) + ",";
        exportString = exportString + getDisplayString(mautil.IN_F) + ",";
        exportString = exportString + getDisplayString(mautil.schWeek) + ",";
        exportString = exportString + getDisplayString(mautil.schFreq) + ",";
        exportString = exportString + getDisplayString(mautil.BPS_VR) + ",";
        exportString = exportString + getDisplayString(mautil.BPS_VS) + ",";
        exportString = exportString + getDisplayString(mautil.BPS_VT) + ",";
        exportString = exportString + getDisplayString(mautil.BPS_F);
      }
    }

    return exportString;
  }

  /**
   * Nineteen header names joined by commas without quoting, in getExportString's field order.
   */
  String getTitleString() {
    String ret = jButtonDate.getText() + ",";
    ret = ret + jButtonTime.getText() + ",";
    ret = ret + jButtonPort.getText() + ",";
    ret = ret + jButtonUPS.getText() + ",";
    ret = ret + jButtonIN_V.getText() + ",";
    ret = ret + jButtonIN_VS.getText() + ",";
    ret = ret + jButtonIN_VT.getText() + ",";
    ret = ret + jButtonOUT_V.getText() + ",";
    ret = ret + jButtonOUT_VS.getText() + ",";
    ret = ret + jButtonOUT_VT.getText() + ",";
    ret = ret + jButtonBATT_V.getText() + ",";
    ret = ret + jButtonBATT2_V.getText() + ",";
    ret = ret + jButtonIN_F.getText() + ",";
    ret = ret + jButtonLOAD.getText() + ",";
    ret = ret + jButtonTEMP.getText() + ",";
    ret = ret + jButtonBPS_VR.getText() + ",";
    ret = ret + jButtonBPS_VS.getText() + ",";
    ret = ret + jButtonBPS_VT.getText() + ",";
    ret = ret + jButtonBPS_F.getText();
    return ret;
  }

  /**
   * Counts the lines that magetDataLogData accepts. A missing file gives 0, and a read error
   * returns the count reached so far.
   */
  int getCount(int platform) {
    String cclReturn = null;
    int j = 0;
    try {
      FileInputStream fis = new FileInputStream(fileName);
      InputStreamReader isr = new InputStreamReader(fis);
      LineNumberReader lnr = new LineNumberReader(isr);
      try {
        for (cclReturn = lnr.readLine();
             cclReturn != null; cclReturn = lnr.readLine()) {
          if (mautil.magetDataLogData(cclReturn) == 1) {
            j = j + 1;
          }
        }
      }
      catch (IOException io) {}
      lnr.close();
      isr.close();
      fis.close();
    }
    catch (FileNotFoundException f) {}
    catch (IOException io) {}
    return j;
  }

  // local log: read from file; remote log: request the range
  void getData(int platform, int data1, int data2) {
    // Local view: reads the whole file again. Each accepted line whose 1-based number among
    // accepted lines lies in data1..data2 is stored at DataLog[number - 1], so right after loading
    // DataLog is in file order. Every caller passes 1 and Count, so all accepted lines are stored.
    // Remote view: only the range request is sent, and this method writes nothing to DataLog.
    String cclReturn = null;
    int j = 0;
    if (Manager2.ViewBuffer == 0) {
      try {
        FileInputStream fis = new FileInputStream(fileName);
        InputStreamReader isr = new InputStreamReader(fis);
        LineNumberReader lnr = new LineNumberReader(isr);
        try {
          for (cclReturn = lnr.readLine();
               cclReturn != null; cclReturn = lnr.readLine()) {
            if (mautil.magetDataLogData(cclReturn) == 1) {
              if (j + 1 >= data1 && j + 1 <= data2) {
                DataLog[j] = cclReturn;
              }
              j = j + 1;
            }
          }
        }
        catch (IOException io) {}
        lnr.close();
        isr.close();
        fis.close();
      }
      catch (FileNotFoundException f) {}
      catch (IOException io) {}
    }
    else {
      new masnmputil().magetRemoteGroupDataNextRange(44, data1, data2);
    }
  }

  /**
   * Orders DataLog and DeleteFlag oldest first by timestamp without touching sortTime or the
   * display; only Purge calls it. The key comes from the Date(int, ...) constructor, which takes
   * the year minus 1900 and a 0-based month and uses the local time zone. Fewer than two records,
   * or any record that does not parse, leaves the order unchanged.
   */
  void sortDateTime() {
    int cclError = 0;
    long sort[] = new long[Count];

    if (Count > 1) {
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          Date ddd = new Date(mautil.schYear - 1900, mautil.schMonth - 1,
                              mautil.schDay, mautil.schHour, mautil.schMin,
                              mautil.schSec);
          sort[i] = ddd.getTime();
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      // Bubble sort: Count - 1 full passes that swap adjacent out-of-order pairs, moving the key,
      // the record and its mark together. The comparisons are strict, so equal keys keep their
      // order.
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sort[j] > sort[j + 1]) {
            long tmpLong = sort[j];
            String tmpString = DataLog[j];
            int tmpDelete = DeleteFlag[j];
            sort[j] = sort[j + 1];
            DataLog[j] = DataLog[j + 1];
            DeleteFlag[j] = DeleteFlag[j + 1];
            sort[j + 1] = tmpLong;
            DataLog[j + 1] = tmpString;
            DeleteFlag[j + 1] = tmpDelete;
          }
        }
      }
    }
  }

  /**
   * The Date and Time headers share one sort, on the full timestamp, and one direction flag.
   */
  void jButtonDate_actionPerformed(ActionEvent e) {
    sortByDateTime(true);
  }

  void jButtonTime_actionPerformed(ActionEvent e) {
    sortByDateTime(true);
  }

  /**
   * The pattern every sortBy method follows: load any blank records, build one key per DataLog
   * position, then, on a header click only, toggle the direction and set sortByWhat. Key, record
   * and mark are bubble-sorted together, and finally the selection is rebuilt and the same page
   * numbers redrawn. With isTitleClick false the current direction is re-applied; the constructor
   * and Delete call it that way.
   */
  private void sortByDateTime(boolean isTitleClick) {
    int cclError = 0;
    long sort[] = new long[Count];

    if (Count > 1) {
      // Records are loaded before the keys are built, so every position has a record to parse.
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          Date ddd = new Date(mautil.schYear - 1900, mautil.schMonth - 1,
                              mautil.schDay, mautil.schHour, mautil.schMin,
                              mautil.schSec);
          sort[i] = ddd.getTime();
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortTime == 1) {
        sortTime = 0;
      }
      else {
        sortTime = 1;
      }
      sortByWhat = 0;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortTime == 1) {
            if (sort[j] > sort[j + 1]) {
              long tmpLong = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpLong;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              long tmpLong = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpLong;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      // The selection stores positions, so it is rebuilt after the swaps. start and end are kept,
      // so the user stays on the same page numbers while the rows change.
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  /**
   * Sorts on mautil.IN_VR, the first input-voltage column, as an int; sortByWhat 1. Raw values are
   * compared, so -1 sorts below and 999 above any reading between them, although both display as
   * --.
   */
  void sortByIN_V(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.IN_VR;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortIN_V == 1) {
        sortIN_V = 0;
      }
      else {
        sortIN_V = 1;
      }
      sortByWhat = 1;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortIN_V == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonIN_V_actionPerformed(ActionEvent e) {
    sortByIN_V(true);
  }

  /**
   * Same scheme keyed on mautil.IN_VT, sortByWhat 12, with its own direction flag sortIN_VT.
   */
  void sortByIN_VT(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.IN_VT;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortIN_VT == 1) {
        sortIN_VT = 0;
      }
      else {
        sortIN_VT = 1;
      }
      sortByWhat = 12;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortIN_VT == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonIN_VT_actionPerformed(ActionEvent e) {
    sortByIN_VT(true);
  }

  /**
   * Same scheme keyed on mautil.IN_VS, sortByWhat 13.
   */
  void sortByIN_VS(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.IN_VS;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortIN_VS == 1) {
        sortIN_VS = 0;
      }
      else {
        sortIN_VS = 1;
      }
      sortByWhat = 13;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortIN_VS == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonIN_VS_actionPerformed(ActionEvent e) {
    sortByIN_VS(true);
  }

  /**
   * Keyed on mautil.OUT_VR, the first output-voltage column; sortByWhat 2.
   */
  void sortByOUT_V(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.OUT_VR;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortOUT_V == 1) {
        sortOUT_V = 0;
      }
      else {
        sortOUT_V = 1;
      }
      sortByWhat = 2;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortOUT_V == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonOUT_V_actionPerformed(ActionEvent e) {
    sortByOUT_V(true);
  }

  /**
   * Keyed on mautil.OUT_VT; sortByWhat 14.
   */
  void sortByOUT_VT(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.OUT_VT;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortOUT_VT == 1) {
        sortOUT_VT = 0;
      }
      else {
        sortOUT_VT = 1;
      }
      sortByWhat = 14;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortOUT_VT == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonOUT_VT_actionPerformed(ActionEvent e) {
    sortByOUT_VT(true);
  }

  /**
   * Keyed on mautil.OUT_VS; sortByWhat 15.
   */
  void sortByOUT_VS(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.OUT_VS;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortOUT_VS == 1) {
        sortOUT_VS = 0;
      }
      else {
        sortOUT_VS = 1;
      }
      sortByWhat = 15;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortOUT_VS == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonOUT_VS_actionPerformed(ActionEvent e) {
    sortByOUT_VS(true);
  }

  /**
   * The battery voltage is a float scaled by 10 and truncated to int. For example, 13.57 and 13.52
   * both become 135 and keep their relative order. sortByWhat 3.
   */
  void sortByBATT_V(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = (int) (mautil.BATT_V * 10);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortBATT_V == 1) {
        sortBATT_V = 0;
      }
      else {
        sortBATT_V = 1;
      }
      sortByWhat = 3;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortBATT_V == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonBATT_V_actionPerformed(ActionEvent e) {
    sortByBATT_V(true);
  }

  /**
   * Same tenths scaling for mautil.BATT2_V; sortByWhat 4.
   */
  void sortByBATT2_V(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = (int) (mautil.BATT2_V * 10);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortBATT2_V == 1) {
        sortBATT2_V = 0;
      }
      else {
        sortBATT2_V = 1;
      }
      sortByWhat = 4;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortBATT2_V == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonBATT2_V_actionPerformed(ActionEvent e) {
    sortByBATT2_V(true);
  }

  /**
   * The input frequency is scaled by 10 and truncated, so values that differ only past the first
   * decimal tie; sortByWhat 5.
   */
  void sortByIN_F(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = (int) (mautil.IN_F * 10);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortIN_F == 1) {
        sortIN_F = 0;
      }
      else {
        sortIN_F = 1;
      }
      sortByWhat = 5;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortIN_F == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonIN_F_actionPerformed(ActionEvent e) {
    sortByIN_F(true);
  }

  /**
   * The output frequency uses the same tenths scaling; sortByWhat 6.
   */
  void sortByOUT_F(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = (int) (mautil.OUT_F * 10);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortOUT_F == 1) {
        sortOUT_F = 0;
      }
      else {
        sortOUT_F = 1;
      }
      sortByWhat = 6;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortOUT_F == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonOUT_F_actionPerformed(ActionEvent e) {
    sortByOUT_F(true);
  }

  /**
   * Sorts the LOAD column by mautil.schWeek, the field showOneData shows in that column;
   * sortByWhat 7.
   */
  void sortByLOAD(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.schWeek;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortLOAD == 1) {
        sortLOAD = 0;
      }
      else {
        sortLOAD = 1;
      }
      sortByWhat = 7;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortLOAD == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonLOAD_actionPerformed(ActionEvent e) {
    sortByLOAD(true);
  }

  /**
   * Sorts the TEMP column by mautil.schFreq, matching what showOneData displays there; sortByWhat
   * 8.
   */
  void sortByTEMP(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.schFreq;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortTEMP == 1) {
        sortTEMP = 0;
      }
      else {
        sortTEMP = 1;
      }
      sortByWhat = 8;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortTEMP == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonTEMP_actionPerformed(ActionEvent e) {
    sortByTEMP(true);
  }

  /**
   * String keys compared with compareTo, which orders by character code, so COM10 sorts before
   * COM2 and upper-case letters before lower-case. sortByWhat 10.
   */
  void sortByPort(boolean isTitleClick) {
    int cclError = 0;
    String sort[] = new String[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.PORTNAME;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortPORT == 1) {
        sortPORT = 0;
      }
      else {
        sortPORT = 1;
      }
      sortByWhat = 10;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortPORT == 1) {
            if (sort[j].compareTo(sort[j + 1]) > 0) {
              String tmpStr2 = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpStr2;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j].compareTo(sort[j + 1]) < 0) {
              String tmpStr2 = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpStr2;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonPort_actionPerformed(ActionEvent e) {
    sortByPort(true);
  }

  /**
   * UPS names are ordered by compareTo in the same way; sortByWhat 11.
   */
  void sortByUPS(boolean isTitleClick) {
    int cclError = 0;
    String sort[] = new String[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.UPSNAME;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortUPS == 1) {
        sortUPS = 0;
      }
      else {
        sortUPS = 1;
      }
      sortByWhat = 11;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortUPS == 1) {
            if (sort[j].compareTo(sort[j + 1]) > 0) {
              String tmpStr2 = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpStr2;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j].compareTo(sort[j + 1]) < 0) {
              String tmpStr2 = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpStr2;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonUPS_actionPerformed(ActionEvent e) {
    sortByUPS(true);
  }

  /**
   * The key is the mark itself: ascending puts unmarked records first, descending brings marked
   * ones to the top. The sort is still skipped if any record fails to parse. sortByWhat 9.
   */
  void sortByDeleteFlag(boolean isTitleClick) {
    int cclError = 0;
    int sort[] = new int[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = DeleteFlag[i];
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortDeleteFlag == 1) {
        sortDeleteFlag = 0;
      }
      else {
        sortDeleteFlag = 1;
      }
      sortByWhat = 9;
    }

    if (cclError != 1) {
      for (int i = 0; i < Count - 1; i++) {
        for (int j = 0; j < Count - 1; j++) {
          if (sortDeleteFlag == 1) {
            if (sort[j] > sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
          else {
            if (sort[j] < sort[j + 1]) {
              int tmpInt = sort[j];
              String tmpString = DataLog[j];
              int tmpDelete = DeleteFlag[j];
              sort[j] = sort[j + 1];
              DataLog[j] = DataLog[j + 1];
              DeleteFlag[j] = DeleteFlag[j + 1];
              sort[j + 1] = tmpInt;
              DataLog[j + 1] = tmpString;
              DeleteFlag[j + 1] = tmpDelete;
            }
          }
        }
      }
      updateSelection();
      showData(start - 1, end - 1);
    }
  }

  void jButtonDeleteFlag_actionPerformed(ActionEvent e) {
    sortByDeleteFlag(true);
  }

  /**
   * The BPS columns keep float keys unscaled and hand the ordering to executeSort; sortByWhat 16.
   */
  void sortByBPS_VR(boolean isTitleClick) {
    int cclError = 0;
    float sort[] = new float[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.BPS_VR;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortBPS_VR == 1) {
        sortBPS_VR = 0;
      }
      else {
        sortBPS_VR = 1;
      }
      sortByWhat = 16;
    }

    if (cclError != 1) {
      executeSort(sort, sortBPS_VR);
    }
  }

  void jButtonBPS_VR_actionPerformed(ActionEvent e) {
    sortByBPS_VR(true);
  }

  /**
   * Keyed on mautil.BPS_VS; sortByWhat 17.
   */
  void sortByBPS_VS(boolean isTitleClick) {
    int cclError = 0;
    float sort[] = new float[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.BPS_VS;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortBPS_VS == 1) {
        sortBPS_VS = 0;
      }
      else {
        sortBPS_VS = 1;
      }
      sortByWhat = 17;
    }

    if (cclError != 1) {
      executeSort(sort, sortBPS_VS);
    }
  }

  void jButtonBPS_VS_actionPerformed(ActionEvent e) {
    sortByBPS_VS(true);
  }

  /**
   * Keyed on mautil.BPS_VT; sortByWhat 18.
   */
  void sortByBPS_VT(boolean isTitleClick) {
    int cclError = 0;
    float sort[] = new float[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.BPS_VT;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortBPS_VT == 1) {
        sortBPS_VT = 0;
      }
      else {
        sortBPS_VT = 1;
      }
      sortByWhat = 18;
    }

    if (cclError != 1) {
      executeSort(sort, sortBPS_VT);
    }
  }

  void jButtonBPS_VT_actionPerformed(ActionEvent e) {
    sortByBPS_VT(true);
  }

  /**
   * Keyed on mautil.BPS_F; sortByWhat 19.
   */
  void sortByBPS_F(boolean isTitleClick) {
    int cclError = 0;
    float sort[] = new float[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int i = 0; i < Count; i++) {
        String tmpString = DataLog[i];
        if (mautil.tool.magetDataLogData(tmpString) == 1) {
          sort[i] = mautil.BPS_F;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (isTitleClick) {
      if (sortBPS_F == 1) {
        sortBPS_F = 0;
      }
      else {
        sortBPS_F = 1;
      }
      sortByWhat = 19;
    }

    if (cclError != 1) {
      executeSort(sort, sortBPS_F);
    }
  }

  void jButtonBPS_F_actionPerformed(ActionEvent e) {
    sortByBPS_F(true);
  }

  /**
   * Float-key bubble sort shared by the four BPS columns; sortType 1 is ascending. Like the inline
   * sorts it swaps DataLog and DeleteFlag with the key and ends with updateSelection and showData.
   */
  private void executeSort(float[] sort, int sortType) {
    for (int i = 0; i < Count - 1; i++) {
      for (int j = 0; j < Count - 1; j++) {
        if (sortType == 1) {
          if (sort[j] > sort[j + 1]) {
            float tmpFloat = sort[j];
            String tmpString = DataLog[j];
            int tmpDelete = DeleteFlag[j];
            sort[j] = sort[j + 1];
            DataLog[j] = DataLog[j + 1];
            DeleteFlag[j] = DeleteFlag[j + 1];
            sort[j + 1] = tmpFloat;
            DataLog[j + 1] = tmpString;
            DeleteFlag[j + 1] = tmpDelete;
          }
        }
        else {
          if (sort[j] < sort[j + 1]) {
            float tmpFloat = sort[j];
            String tmpString = DataLog[j];
            int tmpDelete = DeleteFlag[j];
            sort[j] = sort[j + 1];
            DataLog[j] = DataLog[j + 1];
            DeleteFlag[j] = DeleteFlag[j + 1];
            sort[j + 1] = tmpFloat;
            DataLog[j + 1] = tmpString;
            DeleteFlag[j + 1] = tmpDelete;
          }
        }
      }
    }
    updateSelection();
    showData(start - 1, end - 1);
  }

  /**
   * Index 0 (ALL) restores the unfiltered identity selection and the full column set. Indices 1 to
   * 5 fill the UPS combo for that port and filter to its first UPS. Any other index is ignored.
   */
  void jComboBoxPort_actionPerformed(ActionEvent e) {
    int portIndex = 0;
    int upsNo = 0;
    int tmpInt = jComboBoxPort.getSelectedIndex();
    if (tmpInt == 0) {
      jComboBoxUPS.removeAllItems();
      jComboBoxUPS.addItem("ALL");
      jComboBoxUPS.setEnabled(false);

      selCount = Count;
      selProtocol = 0;
      selPort = "ALL";
      selUPS = "ALL";
      selDataLog = new int[selCount];
      for (int i = 0; i < Count; i++) {
        selDataLog[i] = i;
      }
      // The columns are removed and re-added so the layout matches the ALL filter again after a
      // protocol-specific layout.
      removeAllData();
      addComponentALL();
      if (selCount != 0) {
        start = 1;
        if (selCount >= 15) {
          end = 15;
        }
        else {
          end = selCount;
        }
        showData(start - 1, end - 1);

        // The button states follow the constructor's rules. Delete and Purge are re-enabled for a
        // local administrator, because an earlier empty filter may have turned them off.
        if (selCount <= 15) {
          jButtonNext.setEnabled(false);
          jButtonPrev.setEnabled(false);
          jButtonHome.setEnabled(false);
          jButtonEnd.setEnabled(false);
          if (Manager2.ViewBuffer != 0) {
            jButtonDelete.setEnabled(false);
            jButtonPurge.setEnabled(false);
          }
          else {
            jButtonDelete.setEnabled(Manager2.administrator);
            jButtonPurge.setEnabled(Manager2.administrator);
          }
        }
        else {
          jButtonPrev.setEnabled(false);
          jButtonHome.setEnabled(false);
          jButtonNext.setEnabled(true);
          jButtonEnd.setEnabled(true);
          if (Manager2.ViewBuffer != 0) {
            jButtonDelete.setEnabled(false);
            jButtonPurge.setEnabled(false);
          }
          else {
            jButtonDelete.setEnabled(Manager2.administrator);
            jButtonPurge.setEnabled(Manager2.administrator);
          }
        }
      }
      else {
        jButtonNext.setEnabled(false);
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
        jButtonEnd.setEnabled(false);
        jButtonDelete.setEnabled(false);
        jButtonPurge.setEnabled(false);
        start = 0;
        end = 0;
        jLabelRecordNo2.setText("0 - 0 of 0");
        clearData();
      }
      // updateUI refreshes the panel after components were removed and added.
      jPanel1.updateUI();
    }
    else if (tmpInt > 0 && tmpInt <= 5) {
      // cfgIndex is the port's combo position minus the ALL entry; portIndex is the value stored
      // for that position when the combo was filled.
      int cfgIndex = tmpInt - 1;
      jComboBoxUPS.removeAllItems();
      String tmpString = jComboBoxPort.getSelectedItem().toString();
      portIndex = portIndexArray[cfgIndex];
      if (Manager2.ViewBuffer == 0) {
        upsNo = mautil.magetDataInt(Manager2.osName, 2203, portIndex, 0);
        for (int i = 0; i < upsNo; i++) {
          tmpString = mautil.magetUPSInfoString(Manager2.osName, 502,
                                                portIndex, i, -1, 0);
          tmpInt = mautil.magetDataIntExt(Manager2.osName, 2204,
                                          portIndex, 0, i);
          String s1;
          try {
            s1 = Integer.toHexString(tmpInt).toUpperCase();
          }
          catch (Exception ee) {
            s1 = "";
          }
          // Appends the UPS address as two upper-case hex digits in parentheses: 10 gives (0A) and
          // 200 gives (C8). Negative addresses, or 256 and above, get no suffix.
          if (tmpInt >= 0 && tmpInt < 16) {
            tmpString = tmpString + "(0";
            tmpString = tmpString + s1;
            tmpString = tmpString + ")";
          }
          else if (tmpInt >= 16 && tmpInt < 256) {
            tmpString = tmpString + "(";
            tmpString = tmpString + s1;
            tmpString = tmpString + ")";
          }
          jComboBoxUPS.addItem(tmpString);
        }
      }
      else if (Manager2.ViewBuffer == 1) {
        // For ViewBuffer 1 the UPS count is read with cfgIndex, while the model and address tables
        // are read with portIndex.
        upsNo = Manager2.UPSNumber[entryIndex][cfgIndex];
        for (int i = 0; i < upsNo; i++) {
          tmpString = Manager2.sUPSModel[entryIndex][portIndex][i];
          tmpInt = Manager2.UPSAddress[entryIndex][portIndex][i];
          String s1;
          try {
            s1 = Integer.toHexString(tmpInt).toUpperCase();
          }
          catch (Exception ee) {
            s1 = "";
          }
          if (tmpInt >= 0 && tmpInt < 16) {
            tmpString = tmpString + "(0";
            tmpString = tmpString + s1;
            tmpString = tmpString + ")";
          }
          else if (tmpInt >= 16 && tmpInt < 256) {
            tmpString = tmpString + "(";
            tmpString = tmpString + s1;
            tmpString = tmpString + ")";
          }
          jComboBoxUPS.addItem(tmpString);
        }
      }
      else {
        // Other remote views query mautil for the current entry, the count keyed by cfgIndex and
        // the model and address by portIndex.
        upsNo = mautil.magetDataIntExt(Manager2.osName, 1933,
                                       entryIndex, 0, cfgIndex);
        for (int i = 0; i < upsNo; i++) {
          tmpString = mautil.magetUPSInfoString(Manager2.osName, 1937,
                                                portIndex, i, entryIndex, 0);
          tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1934,
                                          portIndex, i, entryIndex, 0);
          String s1;
          try {
            s1 = Integer.toHexString(tmpInt).toUpperCase();
          }
          catch (Exception ee) {
            s1 = "";
          }
          if (tmpInt >= 0 && tmpInt < 16) {
            tmpString = tmpString + "(0";
            tmpString = tmpString + s1;
            tmpString = tmpString + ")";
          }
          else if (tmpInt >= 16 && tmpInt < 256) {
            tmpString = tmpString + "(";
            tmpString = tmpString + s1;
            tmpString = tmpString + ")";
          }
          jComboBoxUPS.addItem(tmpString);
        }
      }
      // The first UPS is selected and the filter applied only when the port has UPS entries.
      // Otherwise the previous filter stays in effect and the UPS combo is enabled but empty.
      if (jComboBoxUPS.getItemCount() != 0) {
        jComboBoxUPS.setSelectedIndex(0);
        selPort = jComboBoxPort.getSelectedItem().toString();
        selUPS = jComboBoxUPS.getSelectedItem().toString();
        updateShowData();
      }

      jComboBoxUPS.setEnabled(true);
    }
  }

  void jComboBoxUPS_actionPerformed(ActionEvent e) {
    // Skips the case where nothing is selected, as when the list is empty.
    if (jComboBoxUPS.getSelectedIndex() >= 0) {
      selPort = jComboBoxPort.getSelectedItem().toString();
      selUPS = jComboBoxUPS.getSelectedItem().toString();
      updateShowData();
    }
  }

  /**
   * Builds the same filter as updateSelection, then also swaps the column layout for selProtocol,
   * returns to the first page and resets the buttons.
   */
  void updateShowData() {
    boolean bProtocolSet = false;
    int[] tmpselDataLog = new int[Count];
    if (selPort.equals("ALL")) {
      selCount = Count;
      selProtocol = 0;
      selDataLog = new int[Count];
      for (int i = 0; i < Count; i++) {
        selDataLog[i] = i;
      }
    }
    else {
      // A record matches when its port and UPS names equal the selected texts. The first match
      // fixes selProtocol, and later matches with another PROTOCOL value are left out. With
      // matches of protocol 5, 5 and 8, the first two are kept and the layout for 5 is used. If
      // nothing matches, selProtocol keeps its previous value.
      int j = 0;
      for (int i = 0; i < Count; i++) {
        if (mautil.tool.magetDataLogData(DataLog[i]) == 1) {
          if (mautil.PORTNAME.equals(selPort) &&
              mautil.UPSNAME.equals(selUPS)) {
            if (bProtocolSet == false) {
              selProtocol = mautil.PROTOCOL;
              bProtocolSet = true;
            }
            if (selProtocol == mautil.PROTOCOL) {
              tmpselDataLog[j] = i;
              j = j + 1;
            }
          }
        }
      }
      selCount = j;
      selDataLog = new int[selCount];
      for (int i = 0; i < selCount; i++) {
        selDataLog[i] = tmpselDataLog[i];
      }
    }

    // The layout is rebuilt before showData, so the cells for the chosen protocol are on the panel
    // when the rows are filled.
    updateComponents();

    if (selCount != 0) {
      start = 1;
      if (selCount >= 15) {
        end = 15;
      }
      else {
        end = selCount;
      }
      showData(start - 1, end - 1);

      if (selCount <= 15) {
        jButtonNext.setEnabled(false);
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
        jButtonEnd.setEnabled(false);
        if (Manager2.ViewBuffer != 0) {
          jButtonDelete.setEnabled(false);
          jButtonPurge.setEnabled(false);
        }
        else {
          jButtonDelete.setEnabled(Manager2.administrator);
          jButtonPurge.setEnabled(Manager2.administrator);
        }
      }
      else {
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
        jButtonNext.setEnabled(true);
        jButtonEnd.setEnabled(true);
        if (Manager2.ViewBuffer != 0) {
          jButtonDelete.setEnabled(false);
          jButtonPurge.setEnabled(false);
        }
        else {
          jButtonDelete.setEnabled(Manager2.administrator);
          jButtonPurge.setEnabled(Manager2.administrator);
        }
      }
    }
    else {
      jButtonNext.setEnabled(false);
      jButtonPrev.setEnabled(false);
      jButtonHome.setEnabled(false);
      jButtonEnd.setEnabled(false);
      jButtonDelete.setEnabled(false);
      jButtonPurge.setEnabled(false);
      start = 0;
      end = 0;
      jLabelRecordNo2.setText("0 - 0 of 0");
      clearData();
    }
    jPanel1.updateUI();
  }

  /**
   * Removes all variable columns and adds the set chosen by selProtocol: 0, 25 and 255 get every
   * column, and each other listed value gets its own subset. An unlisted value adds no columns,
   * leaving only date and time.
   */
  void updateComponents() {
    removeAllData();
    switch (selProtocol) {
      case 0:
      case 25:
      case 255:
        addComponentALL();
        break;
      case 1:
      case 2:
      case 7:
      case 9:
        addComponent1KNN();
        break;
      case 4:
        addComponentCTL();
        break;
      case 5:
        addComponent3C3();
        break;
      case 6:
      case 18:
        addComponentCASTLE6_20();
        break;
      case 8:
      case 11:
      case 17:
        addComponent3A3();
        break;
      case 13:
        addComponentCASTLE();
        break;
      case 15:
        addCastle24Component();
        break;
      default:
        break;

    }
  }

  /**
   * The same filter as updateShowData, without layout or paging changes. Sorts, Delete and Purge
   * call it because DataLog positions have changed. Afterwards selCount always equals selDataLog's
   * length.
   */
  void updateSelection() {
    boolean bProtocolSet = false;
    int[] tmpselDataLog = new int[Count];
    if (selPort.equals("ALL")) {
      selCount = Count;
      selProtocol = 0;
      selDataLog = new int[Count];
      for (int i = 0; i < Count; i++) {
        selDataLog[i] = i;
      }
    }
    else {
      int j = 0;
      for (int i = 0; i < Count; i++) {
        if (mautil.tool.magetDataLogData(DataLog[i]) == 1) {
          if (mautil.PORTNAME.equals(selPort) &&
              mautil.UPSNAME.equals(selUPS)) {
            if (bProtocolSet == false) {
              selProtocol = mautil.PROTOCOL;
              bProtocolSet = true;
            }
            if (selProtocol == mautil.PROTOCOL) {
              tmpselDataLog[j] = i;
              j = j + 1;
            }
          }
        }
      }
      selCount = j;
      selDataLog = new int[selCount];
      for (int i = 0; i < selCount; i++) {
        selDataLog[i] = tmpselDataLog[i];
      }
    }
  }

  /**
   * Takes the DELETE header, its cell column and the checkboxes off the panel. The checkboxes are
   * removed with the rest, because addDeleteFields always re-adds them.
   */
  private void removeDeleteFields() {
    jPanel1.remove(jButtonDeleteFlag);
    removeComponents(jPanel1, labelDelete);
    removeComponents(jPanel1, checkBoxDelete);
  }

  private void removeDate() {
    jPanel1.remove(jButtonDate);
    removeComponents(jPanel1, labelDate);
  }

  private void removeTime() {
    jPanel1.remove(jButtonTime);
    removeComponents(jPanel1, labelTime);
  }

  private void removePort() {
    jPanel1.remove(jButtonPort);
    removeComponents(jPanel1, labelPort);
  }

  private void removeUps() {
    jPanel1.remove(jButtonUPS);
    removeComponents(jPanel1, labelUps);
  }

  private void removeInVR() {
    jPanel1.remove(jButtonIN_V);
    removeComponents(jPanel1, labelInVR);
  }

  private void removeInVS() {
    jPanel1.remove(jButtonIN_VS);
    removeComponents(jPanel1, labelInVS);
  }

  private void removeInVT() {
    jPanel1.remove(jButtonIN_VT);
    removeComponents(jPanel1, labelInVT);
  }

  private void removeOutVR() {
    jPanel1.remove(jButtonOUT_V);
    removeComponents(jPanel1, labelOutVR);
  }

  private void removeOutVS() {
    jPanel1.remove(jButtonOUT_VS);
    removeComponents(jPanel1, labelOutVS);
  }

  private void removeOutVT() {
    jPanel1.remove(jButtonOUT_VT);
    removeComponents(jPanel1, labelOutVT);
  }

  private void removeInF() {
    jPanel1.remove(jButtonIN_F);
    removeComponents(jPanel1, labelInF);
  }

  private void removeOutF() {
    jPanel1.remove(jButtonOUT_F);
    removeComponents(jPanel1, labelOutF);
  }

  private void removeBatVP() {
    jPanel1.remove(jButtonBATT_V);
    removeComponents(jPanel1, labelBatVP);
  }

  private void removeBatVN() {
    jPanel1.remove(jButtonBATT2_V);
    removeComponents(jPanel1, labelBatVN);
  }

  private void removeTemp() {
    jPanel1.remove(jButtonTEMP);
    removeComponents(jPanel1, labelTemp);
  }

  private void removeLoad() {
    jPanel1.remove(jButtonLOAD);
    removeComponents(jPanel1, labelLoad);
  }

  /**
   * The four BPS columns are removed as one group, matching how the layouts add them together.
   */
  private void removeBps() {
    jPanel1.remove(jButtonBPS_VR);
    jPanel1.remove(jButtonBPS_VS);
    jPanel1.remove(jButtonBPS_VT);
    jPanel1.remove(jButtonBPS_F);
    removeComponents(jPanel1, labelBpsR);
    removeComponents(jPanel1, labelBpsS);
    removeComponents(jPanel1, labelBpsT);
    removeComponents(jPanel1, labelBpsF);
  }

  /**
   * Date and time are not part of removeAllComponent and stay on the panel.
   */
  void removeAllData() {
    removeDeleteFields();
    removeAllComponent();
  }

  private void removeAllComponent() {
    removePort();
    removeUps();
    removeInVR();
    removeInVS();
    removeInVT();
    removeOutVR();
    removeOutVS();
    removeOutVT();
    removeBatVP();
    removeBatVN();
    removeInF();
    removeOutF();
    removeLoad();
    removeTemp();
    removeBps();
  }

  /**
   * Places the DELETE header and cells at x, then the checkboxes 20 pixels further right, 20 wide
   * and 16 tall, starting at y 46 and stacked every 18 pixels like the cells.
   */
  protected void addDeleteFields(int x, int width) {
    addField(jButtonDeleteFlag, labelDelete, x, width);
    x += 20;
    addComponents(jPanel1, checkBoxDelete, x, 46, 20, 16);
  }

  /**
   * Puts the header button at y 26, 20 pixels high, and stacks its 15 cells from y 44 at the same
   * x and width.
   */
  protected void addField(JButton button,
                          JLabel[] labels,
                          int x,
                          int width) {
    jPanel1.add(button, new XYConstraints(x, 26, width, 20));
    addComponents(jPanel1, labels, x, 44,
                          width);
  }

  /**
   * Each protocol layout starts at x 182 and advances by width - 2, so adjacent columns share a
   * 2-pixel border: 56-pixel columns sit at 182, 236, 290 and so on.
   */
  void addComponentCASTLE6_20() {
    int x = 182;
    int w = 56;
    addField(jButtonIN_V, labelInVR, x, w);
    x += w - 2;
    addField(jButtonIN_VS, labelInVS, x, w);
    x += w - 2;
    addField(jButtonIN_VT, labelInVT, x, w);
    x += w - 2;
    addField(jButtonOUT_V, labelOutVR, x, w);
    x += w - 2;
    addField(jButtonBATT_V, labelBatVP, x, w);
    x += w - 2;
    addField(jButtonIN_F, labelInF, x, w);
    x += w - 2;
    addField(jButtonOUT_F, labelOutF, x, w);
    x += w - 2;
    w = 50;
    addField(jButtonLOAD, labelLoad, x, w);
    x += w - 2;
    w = 42;
    addField(jButtonTEMP, labelTemp, x, w);
    x += w - 2;
    w = 54;
    addDeleteFields(x, w);
  }

  /**
   * Like the layout above but without the IN_VS and IN_VT columns.
   */
  void addComponentCASTLE() {
    int x = 182;
    int w = 56;
    addField(jButtonIN_V, labelInVR, x, w);
    x += w - 2;
    addField(jButtonOUT_V, labelOutVR, x, w);
    x += w - 2;
    addField(jButtonBATT_V, labelBatVP, x, w);
    x += w - 2;
    addField(jButtonIN_F, labelInF, x, w);
    x += w - 2;
    addField(jButtonOUT_F, labelOutF, x, w);
    x += w - 2;
    w = 50;
    addField(jButtonLOAD, labelLoad, x, w);
    x += w - 2;
    w = 42;
    addField(jButtonTEMP, labelTemp, x, w);
    x += w - 2;
    w = 54;
    addDeleteFields(x, w);
  }

  /**
   * Drops OUT_F compared with addComponentCASTLE, leaving one column per reading plus LOAD, TEMP
   * and delete.
   */
  void addComponent1KNN() {
    int x = 182;
    int w = 56;
    addField(jButtonIN_V, labelInVR, x, w);
    x += w - 2;
    addField(jButtonOUT_V, labelOutVR, x, w);
    x += w - 2;
    addField(jButtonBATT_V, labelBatVP, x, w);
    x += w - 2;
    addField(jButtonIN_F, labelInF, x, w);
    x += w - 2;
    w = 50;
    addField(jButtonLOAD, labelLoad, x, w);
    x += w - 2;
    w = 42;
    addField(jButtonTEMP, labelTemp, x, w);
    x += w - 2;
    w = 54;
    addDeleteFields(x, w);
  }

  /**
   * Adds the BPS group after TEMP at widths 61 and 76. w is set to the literal width before each
   * group, so x still advances by w - 2.
   */
  void addComponent3C3() {
    int x = 182;
    int w = 56;
    addField(jButtonIN_V, labelInVR, x, w);
    x += w - 2;
    addField(jButtonIN_VS, labelInVS, x, w);
    x += w - 2;
    addField(jButtonIN_VT, labelInVT, x, w);
    x += w - 2;
    addField(jButtonOUT_V, labelOutVR, x, w);
    x += w - 2;
    addField(jButtonOUT_VS, labelOutVS, x, w);
    x += w - 2;
    addField(jButtonOUT_VT, labelOutVT, x, w);
    x += w - 2;
    addField(jButtonBATT_V, labelBatVP, x, w);
    x += w - 2;
    addField(jButtonIN_F, labelInF, x, w);
    x += w - 2;
    w = 50;
    addField(jButtonLOAD, labelLoad, x, w);
    x += w - 2;
    w = 42;
    addField(jButtonTEMP, labelTemp, x, w);
    x += w - 2;
    w = 61;
    addField(jButtonBPS_VR, labelBpsR, x, 61);
    x += w - 2;
    addField(jButtonBPS_VS, labelBpsS, x, 61);
    x += w - 2;
    addField(jButtonBPS_VT, labelBpsT, x, 61);
    x += w - 2;
    w = 76;
    addField(jButtonBPS_F, labelBpsF, x, 76);
    x += w - 2;

    w = 54;
    addDeleteFields(x, w);
  }
  /**
  * Add Castle24 info value label
  */
  private void addCastle24Component() {
      // The same columns as addComponentALL except the port and UPS name columns, which a
      // single-UPS filter makes constant.
      int x = 182;
      int w = 56;
      addField(jButtonIN_V, labelInVR, x, w);
      x += w - 2;
      addField(jButtonIN_VS, labelInVS, x, w);
      x += w - 2;
      addField(jButtonIN_VT, labelInVT, x, w);
      x += w - 2;
      addField(jButtonOUT_V, labelOutVR, x, w);
      x += w - 2;
      addField(jButtonOUT_VS, labelOutVS, x, w);
      x += w - 2;
      addField(jButtonOUT_VT, labelOutVT, x, w);
      x += w - 2;
      addField(jButtonBATT_V, labelBatVP, x, w);
      x += w - 2;
      addField(jButtonBATT2_V, labelBatVN, x, w);
      x += w - 2;
      addField(jButtonIN_F, labelInF, x, w);
      x += w - 2;
      addField(jButtonOUT_F, labelOutF, x, w);
      x += w - 2;
      w = 50;
      addField(jButtonLOAD, labelLoad, x, w);
      x += w - 2;
      w = 42;
      addField(jButtonTEMP, labelTemp, x, w);
      x += w - 2;
      w = 61;
      addField(jButtonBPS_VR, labelBpsR, x, 61);
      x += w - 2;
      addField(jButtonBPS_VS, labelBpsS, x, 61);
      x += w - 2;
      addField(jButtonBPS_VT, labelBpsT, x, 61);
      x += w - 2;
      w = 76;
      addField(jButtonBPS_F, labelBpsF, x, 76);
      x += w - 2;

      w = 54;
      addDeleteFields(x, 54);
    }

  /**
   * The same as addCastle24Component without the four BPS columns.
   */
  void addComponent3A3() {
    int x = 182;
    int w = 56;
    addField(jButtonIN_V, labelInVR, x, w);
    x += w - 2;
    addField(jButtonIN_VS, labelInVS, x, w);
    x += w - 2;
    addField(jButtonIN_VT, labelInVT, x, w);
    x += w - 2;
    addField(jButtonOUT_V, labelOutVR, x, w);
    x += w - 2;
    addField(jButtonOUT_VS, labelOutVS, x, w);
    x += w - 2;
    addField(jButtonOUT_VT, labelOutVT, x, w);
    x += w - 2;
    addField(jButtonBATT_V, labelBatVP, x, w);
    x += w - 2;
    addField(jButtonBATT2_V, labelBatVN, x, w);
    x += w - 2;
    addField(jButtonIN_F, labelInF, x, w);
    x += w - 2;
    addField(jButtonOUT_F, labelOutF, x, w);
    x += w - 2;
    w = 50;
    addField(jButtonLOAD, labelLoad, x, w);
    x += w - 2;
    w = 42;
    addField(jButtonTEMP, labelTemp, x, w);
    x += w - 2;
    w = 54;
    addDeleteFields(x, w);

  }

  /**
   * IN_V, OUT_V, positive battery, OUT_F, LOAD, TEMP and delete; this set has no input frequency
   * column.
   */
  void addComponentCTL() {
    int x = 182;
    int w = 56;
    addField(jButtonIN_V, labelInVR, x, w);
    x += w - 2;
    addField(jButtonOUT_V, labelOutVR, x, w);
    x += w - 2;
    addField(jButtonBATT_V, labelBatVP, x, w);
    x += w - 2;
    addField(jButtonOUT_F, labelOutF, x, w);
    x += w - 2;
    w = 50;
    addField(jButtonLOAD, labelLoad, x, w);
    x += w - 2;
    w = 42;
    addField(jButtonTEMP, labelTemp, x, w);
    x += w - 2;
    w = 54;
    addDeleteFields(x, w);

  }

  /**
   * The full set: port and UPS names first, then every reading column. The delete column starts at
   * x 1201 and ends at 1255, beyond the scroll pane's 800-pixel width.
   */
  void addComponentALL() {
    int x = 182;
    int w = 56;
    addField(jButtonPort, labelPort, x, w);
    x += w - 2;
    w = 88;
    addField(jButtonUPS, labelUps, x, w);
    x += w - 2;
    w = 56;
    addField(jButtonIN_V, labelInVR, x, w);
    x += w - 2;
    addField(jButtonIN_VS, labelInVS, x, w);
    x += w - 2;
    addField(jButtonIN_VT, labelInVT, x, w);
    x += w - 2;
    addField(jButtonOUT_V, labelOutVR, x, w);
    x += w - 2;
    addField(jButtonOUT_VS, labelOutVS, x, w);
    x += w - 2;
    addField(jButtonOUT_VT, labelOutVT, x, w);
    x += w - 2;
    addField(jButtonBATT_V, labelBatVP, x, w);
    x += w - 2;
    addField(jButtonBATT2_V, labelBatVN, x, w);
    x += w - 2;
    addField(jButtonIN_F, labelInF, x, w);
    x += w - 2;
    addField(jButtonOUT_F, labelOutF, x, w);
    x += w - 2;
    w = 50;
    addField(jButtonLOAD, labelLoad, x, w);
    x += w - 2;
    w = 42;
    addField(jButtonTEMP, labelTemp, x, w);
    x += w - 2;
    w = 61;
    addField(jButtonBPS_VR, labelBpsR, x, 61);
    x += w - 2;
    addField(jButtonBPS_VS, labelBpsS, x, 61);
    x += w - 2;
    addField(jButtonBPS_VT, labelBpsT, x, 61);
    x += w - 2;
    w = 76;
    addField(jButtonBPS_F, labelBpsF, x, 76);
    x += w - 2;
    w = 54;
    addDeleteFields(x, w);
  }

  /**
   * Largest display width of any parsable record's UPS name across the whole DataLog array, or 0
   * when none parses. Only the constructor calls it.
   */
  protected int getMaxUPSStringWidth() {
    int ret = 0;
    if (DataLog.length != -1) {
      for (int i = 0; i < DataLog.length; i++) {
        if (mautil.tool.magetDataLogData(DataLog[i]) == 1) {
          ret = Math.max(ret, mautil.getDisplayWidth(this, mautil.UPSNAME));
        }
      }
    }
    return ret;
  }

  /**
   * Same scan for port names, giving the widest PORTNAME among the parsable records.
   */
  protected int getMaxPortStringWidth() {
    int ret = 0;
    if (DataLog.length != -1) {
      for (int i = 0; i < DataLog.length; i++) {
        if (mautil.tool.magetDataLogData(DataLog[i]) == 1) {
          ret = Math.max(ret, mautil.getDisplayWidth(this, mautil.PORTNAME));
        }
      }
    }
    return ret;
  }

}
