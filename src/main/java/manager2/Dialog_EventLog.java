/*
 * Shows an event log as a dialog with fifteen rows per page, loading entries from a local log file
 * when viewBuffer is 0 and through masnmputil requests otherwise. Raw entry strings sit in the
 * static EventData array with a parallel DeleteFlag array of per-entry marks, and Count, start and
 * end (1-based, inclusive) give how many entries exist and which page is shown. Display, sorting
 * and export each parse an entry with magetEventLogData and use it only when that returns 1, then
 * read the parsed date, time, type and code from static fields of mautil and sutil. Header buttons
 * re-sort both arrays together and redraw. Delete and Purge rewrite the log through a temporary
 * file, and Export writes a CSV copy chosen in a save dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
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
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import manager2.table.model.EventidToSortid;

import sclass.SPreferenceClass;

import privozo.sutil;

public class Dialog_EventLog extends JDialog implements ActionListener
{
	/**
	 * Static, so every instance of the dialog shares this array and the value left by the previous
	 * dialog. It holds one raw log line per entry, and the literal "" marks a slot not yet loaded:
	 * initEventData writes it and checkData looks for it. cancel replaces the array with a
	 * one-slot array when the dialog closes.
	 */
	static String EventData[] = {" " , " " , " "};
	/**
	 * Delete mark per entry, parallel to EventData, so index i always belongs to EventData[i]; 1
	 * means marked and 0 means not. Every sort swaps both arrays in the same step so that marks
	 * stay with their entries, and the constructor and Delete rebuild it with Count zeroed slots.
	 */
	int DeleteFlag[] = {0, 0, 0};
	/**
	 * Path of the local log file from getFilename. It is set only on the local path and is read by
	 * getCount, getData, Delete and Purge.
	 */
	String fileName;
	/**
	 * Number of entries in use, static like EventData. On the remote path it can end up smaller
	 * than EventData.length, because entries that fail to parse are dropped after the array has
	 * been sized to the remote count.
	 */
	static int Count;
	/**
	 * 1-based number of the first record on the current page; together with end it is 0 when the
	 * log is empty. Example with 40 entries: Next gives pages 1-15, 16-30 and 31-40, while End
	 * jumps straight to 26-40.
	 */
	int start;
	/**
	 * Last record shown, inclusive; each paging handler clamps it so it never passes Count.
	 */
	int end;
	/**
	 * Each direction flag is flipped before sorting whenever its header is clicked. From these
	 * starting values the first click sorts ID, event type and delete mark descending, and
	 * date/time ascending, because the constructor has already sorted by date/time descending.
	 */
	int sortID = 1;			//0:descending   1:ascending
	int sortTime = 0;		//0:descending   1:ascending
	int sortEventType = 1;	//0:descending   1:ascending
	int sortDeleteFlag = 1;	//0:descending   1:ascending
	/**
	 * Remembered so that Delete can re-apply the last chosen sort without flipping its direction.
	 * It starts at 1 to match the initial date/time sort done in the constructor.
	 */
	int sortByWhat = 1;     //0:ID			1:Time		2:EventType 3:DeleteFlag

	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JLabel jLabelEventLog = new JLabel();
	JButton jButtonIocn = new JButton();
	JButton jButtonDate = new JButton();
	/**
	 * Row widgets are named jLabelC_R and jCheckBoxR, with R the row from 1 to 15. Column 1 holds
	 * the icon, 2 the date, 3 the time, 4 the event type and 5 the cell under the delete header,
	 * and the check box holds the delete mark.
	 */
	JLabel jLabel1_1 = new JLabel();
	JLabel jLabel2_1 = new JLabel();
	JLabel jLabel3_1 = new JLabel();
	JButton jButtonTime = new JButton();
	JButton jButtonNext = new JButton();
	JButton jButtonPrev = new JButton();
	JButton jButtonClose = new JButton();
	JButton jButtonHome = new JButton();
	JButton jButtonEnd = new JButton();
	JButton jButtonDelete = new JButton();
	JButton jButtonPurge = new JButton();
	JButton jButtonExport = new JButton();
    JLabel jLabel4_1 = new JLabel();
    JCheckBox jCheckBox1 = new JCheckBox();
    Border border1;
    JLabel jLabel5_1 = new JLabel();
    JButton jButtonType = new JButton();
    JButton jButtonDeleteFlag = new JButton();
    JLabel jLabel4_2 = new JLabel();
    JCheckBox jCheckBox2 = new JCheckBox();
    JLabel jLabel3_2 = new JLabel();
    JLabel jLabel2_2 = new JLabel();
    JLabel jLabel5_2 = new JLabel();
    JLabel jLabel1_2 = new JLabel();
    JLabel jLabel4_3 = new JLabel();
    JCheckBox jCheckBox3 = new JCheckBox();
    JLabel jLabel3_3 = new JLabel();
    JLabel jLabel2_3 = new JLabel();
    JLabel jLabel5_3 = new JLabel();
    JLabel jLabel1_3 = new JLabel();
    JLabel jLabel4_4 = new JLabel();
    JCheckBox jCheckBox4 = new JCheckBox();
    JLabel jLabel3_4 = new JLabel();
    JLabel jLabel2_4 = new JLabel();
    JLabel jLabel5_4 = new JLabel();
    JLabel jLabel1_4 = new JLabel();
    JLabel jLabel4_5 = new JLabel();
    JCheckBox jCheckBox5 = new JCheckBox();
    JLabel jLabel3_5 = new JLabel();
    JLabel jLabel2_5 = new JLabel();
    JLabel jLabel5_5 = new JLabel();
    JLabel jLabel1_5 = new JLabel();
    JLabel jLabel4_6 = new JLabel();
    JCheckBox jCheckBox6 = new JCheckBox();
    JLabel jLabel3_6 = new JLabel();
    JLabel jLabel2_6 = new JLabel();
    JLabel jLabel5_6 = new JLabel();
    JLabel jLabel1_6 = new JLabel();
    JLabel jLabel4_7 = new JLabel();
    JCheckBox jCheckBox7 = new JCheckBox();
    JLabel jLabel3_7 = new JLabel();
    JLabel jLabel2_7 = new JLabel();
    JLabel jLabel5_7 = new JLabel();
    JLabel jLabel1_7 = new JLabel();
    JLabel jLabel4_8 = new JLabel();
    JCheckBox jCheckBox8 = new JCheckBox();
    JLabel jLabel3_8 = new JLabel();
    JLabel jLabel2_8 = new JLabel();
    JLabel jLabel5_8 = new JLabel();
    JLabel jLabel1_8 = new JLabel();
    JLabel jLabel4_9 = new JLabel();
    JCheckBox jCheckBox9 = new JCheckBox();
    JLabel jLabel3_9 = new JLabel();
    JLabel jLabel2_9 = new JLabel();
    JLabel jLabel5_9 = new JLabel();
    JLabel jLabel1_9 = new JLabel();
    JLabel jLabel4_10 = new JLabel();
    JCheckBox jCheckBox10 = new JCheckBox();
    JLabel jLabel3_10 = new JLabel();
    JLabel jLabel2_10 = new JLabel();
    JLabel jLabel5_10 = new JLabel();
    JLabel jLabel1_10 = new JLabel();
    JLabel jLabel4_11 = new JLabel();
    JCheckBox jCheckBox11 = new JCheckBox();
    JLabel jLabel3_11 = new JLabel();
    JLabel jLabel2_11 = new JLabel();
    JLabel jLabel5_11 = new JLabel();
    JLabel jLabel1_11 = new JLabel();
    JLabel jLabel4_12 = new JLabel();
    JCheckBox jCheckBox12 = new JCheckBox();
    JLabel jLabel3_12 = new JLabel();
    JLabel jLabel2_12 = new JLabel();
    JLabel jLabel5_12 = new JLabel();
    JLabel jLabel1_12 = new JLabel();
    JLabel jLabel4_13 = new JLabel();
    JCheckBox jCheckBox13 = new JCheckBox();
    JLabel jLabel3_13 = new JLabel();
    JLabel jLabel2_13 = new JLabel();
    JLabel jLabel5_13 = new JLabel();
    JLabel jLabel1_13 = new JLabel();
    JLabel jLabel4_14 = new JLabel();
    JCheckBox jCheckBox14 = new JCheckBox();
    JLabel jLabel3_14 = new JLabel();
    JLabel jLabel2_14 = new JLabel();
    JLabel jLabel5_14 = new JLabel();
    JLabel jLabel1_14 = new JLabel();
    JLabel jLabel4_15 = new JLabel();
    JCheckBox jCheckBox15 = new JCheckBox();
    JLabel jLabel3_15 = new JLabel();
    JLabel jLabel2_15 = new JLabel();
    JLabel jLabel5_15 = new JLabel();
    JLabel jLabel1_15 = new JLabel();
    JLabel jLabelRecordNo2 = new JLabel();
    /**
     * jLabelRecordNo2 shows "start - end / Count" once showData runs, and "0 - 0 of 0" when the
     * log is empty.
     */
    JLabel jLabelRecordNo = new JLabel();

	/**
	 * 0 selects the local file. Any other value is the buffer number passed to the mautil data
	 * calls, and it selects the remote path, where Delete and Purge are switched off.
	 */
	int viewBuffer = 0;

	/**
	 * Loads entries, builds the widgets, sets button states and shows the first page sorted by
	 * date/time, newest first. Loading has to come before jbInit, because getExtraLength measures
	 * the type text of every entry to size the event column.
	 */
	public Dialog_EventLog(Frame parent)
    {
        super(parent);
        // Without this mask processWindowEvent would get no window events, because no
        // WindowListener is added; with it, closing the window runs cancel.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        viewBuffer = mautil.snmpBufferToLocalBuffer();

        // if remote then connect
        if (viewBuffer != 0) {
            new masnmputil().magetRemoteGroupData(12, 0, 0);
            // remote event count
            Count = mautil.magetDataInt(Manager2.osName, 309, -1, viewBuffer);
            // Sized to the remote count, with every slot set to "" so that checkData treats it as
            // unloaded until it is filled.
            EventData = new String[Count];
            initEventData(Count);

            new masnmputil().magetRemoteGroupDataNext(39, Count);

            // search in the scope of this Count (event count remote buffer)
            int j = 0;
            // Compacts in place. Entries that parse move to the front in their original order, so
            // with 5 entries where only the 2nd fails, slots 0 to 3 end up holding entries 1, 3, 4
            // and 5, and Count becomes 4. Slots past the new Count keep their old strings.
            for (int i = 0; i < Count; i++) {
                if (new mautil().magetEventLogData(EventData[i]) == 1) {
                    if(i != j)
                          EventData[j] = EventData[i];
                    j++;
                }
            }
            // new scope
            Count = j;
        }

        // if local (file)
        else
        {
            // Local path. Parseable lines are counted first and the array is sized to exactly that
            // many. With no file, or no valid lines, Count is 0 and EventData keeps whatever the
            // static array already held.
            fileName = getFilename();
            Count = getCount(Manager2.osName);
            if (Count != 0) {
                EventData = new String[Count];
                initEventData(Count);
            }
        }

        // Checks the whole array for "" slots and loads them if any are found. On the local path
        // every slot matches, because initEventData has just set them all, so the file is read
        // once here.
        if (checkData(Manager2.osName, 1, EventData.length) == -1) {
            getData(Manager2.osName, 1, EventData.length);
        }

        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setHelper();

        // A remote log cannot be changed from this dialog, so Delete and Purge stay off. For a
        // local log they, like Export in every case, follow Manager2.administrator.
        if (viewBuffer != 0) {
            jButtonDelete.setEnabled(false);
            jButtonPurge.setEnabled(false);
        } else {
            jButtonDelete.setEnabled(Manager2.administrator);
            jButtonPurge.setEnabled(Manager2.administrator);
        }
        jButtonExport.setEnabled(Manager2.administrator);

        // Pages hold 15 rows and the first page is 1 to min(15, Count). For example, Count 9 shows
        // 1-9 with all paging buttons off, and Count 40 shows 1-15 with only Next and End active.
        if (Count != 0) {
            DeleteFlag = new int[Count];
            for (int i = 0; i < Count; i++) {
                DeleteFlag[i] = 0;
            }

            start = 1;
            if (Count >= 15)
                end = 15;
            else
                end = Count;

            showData(start - 1, end - 1);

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
        } else {
            // Empty log: paging, Delete and Purge are switched off. Export keeps the state set
            // above.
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
        // initial sort by date/time
        sortByDateTime(false);
        // pack sizes the dialog from the width and height that jbInit gave the XYLayout. The sort
        // before it redraws only when there are at least two entries.
        pack();
        setResizable(false);
    }
	/**
	 * Protected, like the three hooks below it, so a subclass can give another file, help topic,
	 * title or export name. This one asks mautil.magetDataString for the file path of the current
	 * buffer.
	 */
	protected String getFilename()
	{
		return mautil.magetDataString(103, -1, viewBuffer);
	}
	protected void setHelper()
	{
		new Helper().enableHelpKey(getRootPane(), "eventlog_htm");
	}
	protected void setDialogTitle()
	{
		setTitle(mautil.magetResourceMsg("DialogEventLogViewer"));
	}
	/**
	 * The name is the fixed prefix, a hyphen, sutil's date string for the current time and ".CSV".
	 */
	protected String getDefaultExportFilename()
	{
		return "UPSEVENT" + '-' + sutil.getDateString(System.currentTimeMillis()) + ".CSV";
	}

	/**
	 * Extra pixels to add to the 340 px event column and the 616 px base width. The event width is
	 * the widest parsed type text, measured in jLabel4_1's font plus 20 px. Example: the widest
	 * type measures 400, which gives 420 - 340 = 80; if the button row needs 650, that gives 650 -
	 * 616 = 34; the method returns 80. It never returns less than 0 from the first term, and it
	 * re-parses every entry on each call.
	 */
	private int getExtraLength()
	{
		int maxEventLen = 340;

		for(int i = 0; i < EventData.length;i++)
			if(new mautil().magetEventLogData(EventData[i]) == 1)
				maxEventLen = Math.max(maxEventLen,mautil.getDisplayWidth(jLabel4_1,mautil.schType)+ 20);

		return Math.max(maxEventLen - 340,getButtonWidth() - 616);
	}

	/**
	 * Wires every listener, replaces literal texts with resource messages, then places all widgets
	 * at fixed coordinates. Button texts are set before the layout part, because getButtonWidth,
	 * through getExtraLength, reads the buttons' preferred sizes.
	 */
	private void jbInit() throws Exception
	{
		border1 = new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(148, 145, 140));
		jPanel1.setLayout(xYLayout1);
		jLabelEventLog.setText("Event Log");
		jButtonIocn.setForeground(Color.blue);
		jButtonIocn.setBorder(BorderFactory.createEtchedBorder());
		jButtonIocn.setMargin(new Insets(2, 2, 2, 2));
		jButtonIocn.setText("~");
		jButtonIocn.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonIocn_actionPerformed(e);
			}
		});
		jButtonDate.setForeground(Color.blue);
		jButtonDate.setBorder(BorderFactory.createEtchedBorder());
		jButtonDate.setMargin(new Insets(2, 2, 2, 2));
		jButtonDate.setText("DATE");
		jButtonDate.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonDate_actionPerformed(e);
			}
		});
		jLabel2_1.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3_1.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_1.setHorizontalAlignment(SwingConstants.CENTER);
		jButtonTime.setForeground(Color.blue);
		jButtonTime.setBorder(BorderFactory.createEtchedBorder());
		jButtonTime.setMargin(new Insets(2, 2, 2, 2));
		jButtonTime.setText("TIME");
		jButtonTime.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonTime_actionPerformed(e);
			}
		});
		jButtonNext.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonNext.setMargin(new Insets(2, 2, 2, 2));
		jButtonNext.setMnemonic('N');
		jButtonNext.setText("Next");
		jButtonNext.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonNext_actionPerformed(e);
			}
		});
		jButtonPrev.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonPrev.setMargin(new Insets(2, 2, 2, 2));
		jButtonPrev.setMnemonic('R');
		jButtonPrev.setText("Prev");
		jButtonPrev.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonPrev_actionPerformed(e);
			}
		});
		jButtonClose.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonClose.setMargin(new Insets(2, 2, 2, 2));
		jButtonClose.setMnemonic('C');
		jButtonClose.setText("Close");
		jButtonClose.addActionListener(new Dialog_EventLog_jButtonClose_actionAdapter(this));
		jButtonHome.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonHome.setMargin(new Insets(2, 2, 2, 2));
		jButtonHome.setMnemonic('H');
		jButtonHome.setText("Home");
		jButtonHome.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonHome_actionPerformed(e);
			}
		});
		jButtonEnd.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonEnd.setMargin(new Insets(2, 2, 2, 2));
		jButtonEnd.setMnemonic('E');
		jButtonEnd.setText("End");
		jButtonEnd.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonEnd_actionPerformed(e);
			}
		});
		jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
		jButtonDelete.setMnemonic('D');
		jButtonDelete.setText("Delete");
		jButtonDelete.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonDelete_actionPerformed(e);
			}
		});
		jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonPurge.setMargin(new Insets(2, 2, 2, 2));
		jButtonPurge.setMnemonic('P');
		jButtonPurge.setText("Purge");
		jButtonPurge.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonPurge_actionPerformed(e);
			}
		});
		jButtonExport.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonExport.setMargin(new Insets(2, 2, 2, 2));
		jButtonExport.setMnemonic('X');
		jButtonExport.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Export"),'X'));
		jButtonExport.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonExport_actionPerformed(e);
			}
		});
        jLabel4_1.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox1.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox1_actionPerformed(e);
			}
		});
        jLabel5_1.setBorder(BorderFactory.createEtchedBorder());
        jButtonType.setForeground(Color.blue);
        jButtonType.setBorder(BorderFactory.createEtchedBorder());
        jButtonType.setHorizontalAlignment(SwingConstants.LEFT);
        jButtonType.setMargin(new Insets(2, 2, 2, 2));
        jButtonType.setText("EVENT TYPE");
        jButtonType.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonType_actionPerformed(e);
			}
		});
        jButtonDeleteFlag.setForeground(Color.blue);
        jButtonDeleteFlag.setBorder(BorderFactory.createEtchedBorder());
        // Tab from the last header button moves focus to Next.
        jButtonDeleteFlag.setNextFocusableComponent(jButtonNext);
        jButtonDeleteFlag.setMargin(new Insets(2, 2, 2, 2));
        jButtonDeleteFlag.setText("DELETE");
        jButtonDeleteFlag.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jButtonDeleteFlag_actionPerformed(e);
			}
		});
        jLabel4_2.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox2.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox2_actionPerformed(e);
			}
		});
        jLabel3_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_3.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox3.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox3.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox3_actionPerformed(e);
			}
		});
        jLabel3_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_4.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox4.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox4.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox4_actionPerformed(e);
			}
		});
        jLabel3_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_5.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox5.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox5.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox5_actionPerformed(e);
			}
		});
        jLabel3_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_6.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox6.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox6.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox6_actionPerformed(e);
			}
		});
        jLabel3_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_7.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox7.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox7.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox7_actionPerformed(e);
			}
		});
        jLabel3_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_8.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox8.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox8.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox8_actionPerformed(e);
			}
		});
        jLabel3_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_9.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox9.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox9.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox9_actionPerformed(e);
			}
		});
        jLabel3_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_10.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox10.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox10.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox10_actionPerformed(e);
			}
		});
        jLabel3_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_11.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox11.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox11.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox11_actionPerformed(e);
			}
		});
        jLabel3_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_12.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox12.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox12.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox12_actionPerformed(e);
			}
		});
        jLabel3_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_13.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox13.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox13.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox13_actionPerformed(e);
			}
		});
        jLabel3_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_14.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox14.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox14.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox14_actionPerformed(e);
			}
		});
        jLabel3_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_15.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox15.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox15.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				jCheckBox15_actionPerformed(e);
			}
		});
        jLabel3_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel5_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelRecordNo.setText("Record No:");
        // Sample text only; the constructor always replaces it, through showData or with "0 - 0 of
        // 0".
        jLabelRecordNo2.setText("1 - 17 of 127");
        jLabel1_1.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_15.setHorizontalAlignment(SwingConstants.CENTER);
		// The resource lookups below override the literal header and button texts set above, so
		// the visible labels come from mautil's resource messages.
		setDialogTitle();
		jLabelEventLog.setText(mautil.magetResourceMsg("DialogEventLog"));
		jLabelRecordNo.setText(mautil.magetResourceMsg("DialogRecordNo"));
		jButtonDate.setText(mautil.magetResourceMsg("DialogEventLogDate"));
		jButtonTime.setText(mautil.magetResourceMsg("DialogEventLogTime"));
		// The leading space pads the left-aligned type header. It also becomes the start of the
		// third column title in exported files, because getTitleString copies this text.
		jButtonType.setText(" "+mautil.magetResourceMsg("DialogEventType"));
        jButtonDeleteFlag.setText(mautil.magetResourceMsg("DialogEventLogDelete2"));
        jButtonDeleteFlag.setText(mautil.magetResourceMsg("DialogEventLogDelete2"));
		jButtonNext.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("DialogNext"),'N'));
		jButtonPrev.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("DialogPrev"),'R'));
		jButtonHome.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("DialogHome"),'H'));
		jButtonEnd.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("DialogEnd"),'E'));
		jButtonDelete.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("DialogEventLogDelete"),'D'));
		jButtonPurge.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("buttonPurgeAll"),'P'));
		jButtonClose.setText(mautil.setMenuMnemonic(mautil.tool.getResourceMsg("DialogEventLogClose"),'C'));

		getContentPane().add(jPanel1, null);
		// All three positions shift by the same extra amount, so a wider event column pushes the
		// delete column and the check boxes right together. Adjacent cells overlap by 2 px: the
		// event column ends at 204 + 340 = 544, while the delete column starts at 542.
		int eventWidth = 340 + getExtraLength();
		int delStartX = 542 + getExtraLength();
		int checkBoxStartX = 568 + getExtraLength();
        // Headers sit at y = 26 and rows are 18 px apart from y = 44 to y = 296, each 20 px high,
        // which gives the 15 visible rows.
        jPanel1.add(jButtonType, new XYConstraints(204, 26, eventWidth, 20));
        jPanel1.add(jLabel4_1, new XYConstraints(204, 44, eventWidth, 20));
        jPanel1.add(jLabel4_2, new XYConstraints(204, 62, eventWidth, 20));
        jPanel1.add(jLabel4_3, new XYConstraints(204, 80, eventWidth, 20));
        jPanel1.add(jLabel4_4, new XYConstraints(204, 98, eventWidth, 20));
        jPanel1.add(jLabel4_5, new XYConstraints(204, 116, eventWidth, 20));
        jPanel1.add(jLabel4_6, new XYConstraints(204, 134, eventWidth, 20));
        jPanel1.add(jLabel4_7, new XYConstraints(204, 152, eventWidth, 20));
        jPanel1.add(jLabel4_8, new XYConstraints(204, 170, eventWidth, 20));
        jPanel1.add(jLabel4_9, new XYConstraints(204, 188, eventWidth, 20));
        jPanel1.add(jLabel4_10, new XYConstraints(204, 206, eventWidth, 20));
        jPanel1.add(jLabel4_14, new XYConstraints(204, 278, eventWidth, 20));
        jPanel1.add(jLabel4_15, new XYConstraints(204, 296, eventWidth, 20));
        jPanel1.add(jLabel4_11, new XYConstraints(204, 224, eventWidth, 20));
        jPanel1.add(jLabel4_12, new XYConstraints(204, 242, eventWidth, 20));
        jPanel1.add(jLabel4_13, new XYConstraints(204, 260, eventWidth, 20));
        jPanel1.add(jButtonDeleteFlag, new XYConstraints(delStartX, 26, 66, 20));
        jPanel1.add(jLabel5_1, new XYConstraints(delStartX, 44, 66, 20));
        jPanel1.add(jLabel5_2, new XYConstraints(delStartX, 62, 66, 20));
        jPanel1.add(jLabel5_3, new XYConstraints(delStartX, 80, 66, 20));
        jPanel1.add(jLabel5_4, new XYConstraints(delStartX, 98, 66, 20));
        jPanel1.add(jLabel5_5, new XYConstraints(delStartX, 116, 66, 20));
        jPanel1.add(jLabel5_6, new XYConstraints(delStartX, 134, 66, 20));
        jPanel1.add(jLabel5_7, new XYConstraints(delStartX, 152, 66, 20));
        jPanel1.add(jLabel5_8, new XYConstraints(delStartX, 170, 66, 20));
        jPanel1.add(jLabel5_9, new XYConstraints(delStartX, 188, 66, 20));
        jPanel1.add(jLabel5_10, new XYConstraints(delStartX, 206, 66, 20));
        jPanel1.add(jLabel5_11, new XYConstraints(delStartX, 224, 66, 20));
        jPanel1.add(jLabel5_12, new XYConstraints(delStartX, 242, 66, 20));
        jPanel1.add(jLabel5_13, new XYConstraints(delStartX, 260, 66, 20));
        jPanel1.add(jLabel5_14, new XYConstraints(delStartX, 278, 66, 20));
        jPanel1.add(jLabel5_15, new XYConstraints(delStartX, 296, 66, 20));
        // Each check box sits 26 px right of the delete column start and 2 px below its row's top.
        jPanel1.add(jCheckBox1, new XYConstraints(checkBoxStartX, 46, 20, 16));
        jPanel1.add(jCheckBox2, new XYConstraints(checkBoxStartX, 64, 20, 16));
        jPanel1.add(jCheckBox3, new XYConstraints(checkBoxStartX, 82, 20, 16));
        jPanel1.add(jCheckBox4, new XYConstraints(checkBoxStartX, 100, 20, 16));
        jPanel1.add(jCheckBox5, new XYConstraints(checkBoxStartX, 118, 20, 16));
        jPanel1.add(jCheckBox6, new XYConstraints(checkBoxStartX, 136, 20, 16));
        jPanel1.add(jCheckBox7, new XYConstraints(checkBoxStartX, 154, 20, 16));
        jPanel1.add(jCheckBox8, new XYConstraints(checkBoxStartX, 172, 20, 16));
        jPanel1.add(jCheckBox9, new XYConstraints(checkBoxStartX, 190, 20, 16));
        jPanel1.add(jCheckBox10, new XYConstraints(checkBoxStartX, 208, 20, 16));
        jPanel1.add(jCheckBox11, new XYConstraints(checkBoxStartX, 226, 20, 16));
        jPanel1.add(jCheckBox12, new XYConstraints(checkBoxStartX, 244, 20, 16));
        jPanel1.add(jCheckBox13, new XYConstraints(checkBoxStartX, 262, 20, 16));
        jPanel1.add(jCheckBox14, new XYConstraints(checkBoxStartX, 280, 20, 16));
        jPanel1.add(jCheckBox15, new XYConstraints(checkBoxStartX, 298, 20, 16));
        // Fixed columns: icon at x = 6 (24 wide), date at 28 (92 wide) and time at 118 (88 wide),
        // again overlapping their neighbours by 2 px.
        jPanel1.add(jButtonIocn, new XYConstraints(6, 26, 24, 20));
        jPanel1.add(jButtonDate, new XYConstraints(28, 26, 92, 20));
		jPanel1.add(jLabel1_1, new XYConstraints(6, 44, 24, 20));
        jPanel1.add(jLabel2_1, new XYConstraints(28, 44, 92, 20));
		jPanel1.add(jLabel3_1, new XYConstraints(118, 44, 88, 20));
		jPanel1.add(jButtonTime, new XYConstraints(118, 26, 88, 20));
        jPanel1.add(jLabel1_2, new XYConstraints(6, 62, 24, 20));
        jPanel1.add(jLabel2_2, new XYConstraints(28, 62, 92, 20));
        jPanel1.add(jLabel3_2, new XYConstraints(118, 62, 88, 20));
        jPanel1.add(jLabel1_3, new XYConstraints(6, 80, 24, 20));
        jPanel1.add(jLabel2_3, new XYConstraints(28, 80, 92, 20));
        jPanel1.add(jLabel3_3, new XYConstraints(118, 80, 88, 20));
        jPanel1.add(jLabel3_4, new XYConstraints(118, 98, 88, 20));
        jPanel1.add(jLabel2_4, new XYConstraints(28, 98, 92, 20));
        jPanel1.add(jLabel1_4, new XYConstraints(6, 98, 24, 20));
        jPanel1.add(jLabel3_5, new XYConstraints(118, 116, 88, 20));
        jPanel1.add(jLabel2_5, new XYConstraints(28, 116, 92, 20));
        jPanel1.add(jLabel1_5, new XYConstraints(6, 116, 24, 20));
        jPanel1.add(jLabel1_6, new XYConstraints(6, 134, 24, 20));
        jPanel1.add(jLabel2_6, new XYConstraints(28, 134, 92, 20));
        jPanel1.add(jLabel3_6, new XYConstraints(118, 134, 88, 20));
        jPanel1.add(jLabel3_7, new XYConstraints(118, 152, 88, 20));
        jPanel1.add(jLabel2_7, new XYConstraints(28, 152, 92, 20));
        jPanel1.add(jLabel1_7, new XYConstraints(6, 152, 24, 20));
        jPanel1.add(jLabel2_8, new XYConstraints(28, 170, 92, 20));
        jPanel1.add(jLabel3_8, new XYConstraints(118, 170, 88, 20));
        jPanel1.add(jLabel1_8, new XYConstraints(6, 170, 24, 20));
        jPanel1.add(jLabel3_9, new XYConstraints(118, 188, 88, 20));
        jPanel1.add(jLabel2_9, new XYConstraints(28, 188, 92, 20));
        jPanel1.add(jLabel1_9, new XYConstraints(6, 188, 24, 20));
        jPanel1.add(jLabel3_10, new XYConstraints(118, 206, 88, 20));
        jPanel1.add(jLabel2_10, new XYConstraints(28, 206, 92, 20));
        jPanel1.add(jLabel1_10, new XYConstraints(6, 206, 24, 20));
        jPanel1.add(jLabel3_11, new XYConstraints(118, 224, 88, 20));
        jPanel1.add(jLabel2_11, new XYConstraints(28, 224, 92, 20));
        jPanel1.add(jLabel1_11, new XYConstraints(6, 224, 24, 20));
        jPanel1.add(jLabel3_12, new XYConstraints(118, 242, 88, 20));
        jPanel1.add(jLabel2_12, new XYConstraints(28, 242, 92, 20));
        jPanel1.add(jLabel1_12, new XYConstraints(6, 242, 24, 20));
        jPanel1.add(jLabel3_13, new XYConstraints(118, 260, 88, 20));
        jPanel1.add(jLabel2_13, new XYConstraints(28, 260, 92, 20));
        jPanel1.add(jLabel1_13, new XYConstraints(6, 260, 24, 20));
        jPanel1.add(jLabel1_14, new XYConstraints(6, 278, 24, 20));
        jPanel1.add(jLabel2_14, new XYConstraints(28, 278, 92, 20));
        jPanel1.add(jLabel3_14, new XYConstraints(118, 278, 88, 20));
        jPanel1.add(jLabel3_15, new XYConstraints(118, 296, 88, 20));
        jPanel1.add(jLabel2_15, new XYConstraints(28, 296, 92, 20));
        jPanel1.add(jLabel1_15, new XYConstraints(6, 296, 24, 20));
		jPanel1.add(jLabelEventLog, new XYConstraints(6, 4, 214, 22));
        jPanel1.add(jLabelRecordNo2, new XYConstraints(446, 4, 118, 22));
        jPanel1.add(jLabelRecordNo, new XYConstraints(310, 4, 136, 22));
		// use button size
		int x = 10;
		int space = 4;
		int groupSpace = 20;
		// Each button gets its preferred width plus 8 and a 4 px gap, with 20 px more after Prev,
		// End, Purge and Export. getButtonWidth counts the same padding and gaps to decide when
		// the dialog must widen.
		int w = jButtonNext.getPreferredSize().width + 8;
		jPanel1.add(jButtonNext, new XYConstraints(x, 325, w, 24));
		x += w + space;
		w = jButtonPrev.getPreferredSize().width + 8;
		jPanel1.add(jButtonPrev, new XYConstraints(x, 325, w, 24));
		x += w + space + groupSpace;
		w = jButtonHome.getPreferredSize().width + 8;
		jPanel1.add(jButtonHome, new XYConstraints(x, 325, w, 24));
		x += w + space;
		w = jButtonEnd.getPreferredSize().width + 8;
		jPanel1.add(jButtonEnd, new XYConstraints(x, 325, w, 24));
		x += w + space + groupSpace;
		w = jButtonDelete.getPreferredSize().width + 8;
		jPanel1.add(jButtonDelete, new XYConstraints(x, 325, w, 24));
		x += w + space;
		w = jButtonPurge.getPreferredSize().width + 8;
		jPanel1.add(jButtonPurge, new XYConstraints(x, 325, w, 24));
		x += w + space + groupSpace;
		w = jButtonExport.getPreferredSize().width + 8;
		jPanel1.add(jButtonExport, new XYConstraints(x, 325, w, 24));
		x += w + space + groupSpace;
		w = jButtonClose.getPreferredSize().width + 8;
		jPanel1.add(jButtonClose, new XYConstraints(x, 325, w, 24));

		// Height 359 is the button row's y of 325, plus its 24 px height, plus 10 px. The width
		// grows past the base 616 by getExtraLength.
		xYLayout1.setHeight(359);
		xYLayout1.setWidth(616 + getExtraLength());
	}
	/**
	 * Width the button row needs, summed from preferred sizes: a 10 px start, each button's width
	 * plus 12 (the 8 px padding and 4 px gap used in jbInit), 20 px after Prev, End, Purge, Export
	 * and Close, and a final 10. getExtraLength compares it with 616 so that longer translated
	 * labels widen the dialog.
	 */
	private int getButtonWidth()
	{
		int buttonW = 10;
		int space = 12;
		int groupSpace = 20;
		// start from 10, end in +10
		buttonW += jButtonNext.getPreferredSize().width + space;
		buttonW += jButtonPrev.getPreferredSize().width + space + groupSpace;
		buttonW += jButtonHome.getPreferredSize().width + space;
		buttonW += jButtonEnd.getPreferredSize().width + space + groupSpace;
		buttonW += jButtonDelete.getPreferredSize().width + space;
		buttonW += jButtonPurge.getPreferredSize().width + space + groupSpace;
		buttonW += jButtonExport.getPreferredSize().width + space + groupSpace;
		buttonW += jButtonClose.getPreferredSize().width + space + groupSpace + 10;

		return buttonW;
	}
    /**
     * Runs cancel before the default handling, so a window close frees the entries the same way
     * the Close button does.
     */
    protected void processWindowEvent(WindowEvent e)
    {
        if(e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            cancel();
        }
        super.processWindowEvent(e);
    }
	/**
	 * Because EventData is static, this swaps in a one-slot array so the loaded log is no longer
	 * held after the dialog goes away. It then asks for garbage collection and disposes the
	 * window.
	 */
	void cancel()
	{
		EventData = new String[1];
		System.gc();
		dispose();
	}
	/**
	 * Handles only events whose source is jButtonClose.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == jButtonClose)
		{
			cancel();
		}
	}
	void jButtonClose_actionPerformed(ActionEvent e)
	{
		cancel();
	}

      /**
       * Returns -1 if any slot in the 1-based inclusive range data1 to data2 still holds the ""
       * literal written by initEventData, and 1 otherwise. Example: checkData(x, 16, 30) inspects
       * EventData[15] to EventData[29]. String literals are interned, so those placeholder slots
       * compare equal here.
       */
      int checkData(int platform, int data1, int data2)
      {
        int cclRetuen = 1;
        for(int i=data1; i<=data2; i++)
        {
          if(EventData[i-1] == "")
          {
            cclRetuen = -1;
            break;
          }
        }
        return cclRetuen;
      }
      /**
       * Marks the first data1 slots as unloaded so that checkData reports them and getData fills
       * them.
       */
      void initEventData(int data1)
      {
         for(int i=0; i<data1; i++)
          {
              EventData[i] = "";
          }
      }
	/**
	 * Draws records one to two, which are 0-based indices, into rows 1 upward. The load check uses
	 * the 1-based start and end fields instead, so callers pass start-1 and end-1. Every row is
	 * cleared first, so rows past the last record of a short page stay blank.
	 */
	void showData(int one, int two)
	{
		if(checkData(Manager2.osName, start, end) == -1)
		{
			getData(Manager2.osName, start, end);
		}

		clearData();
		// Row i shows EventData[one + i - 1]. Example: one = 15 and two = 29 fill rows 1 to 15
		// with entries 15 to 29, and the same index is passed on for the DeleteFlag lookup.
		for(int i=1; i<=two-one+1; i++)
		{
			showOneData(i, EventData[one + i - 1], one + i - 1);
		}
		// update text
		String tmpString = String.valueOf(start) + " - ";
		tmpString += String.valueOf(end);
		tmpString += " / ";
		tmpString += String.valueOf(Count);
		jLabelRecordNo2.setText(tmpString);
	}
	/**
	 * Fills row no with the entry in string; index is its position in EventData and DeleteFlag. If
	 * the entry does not parse, the row keeps what clearData left. The values shown are read from
	 * mautil and sutil static fields right after the parse call, so no other parse may run in
	 * between.
	 */
	void showOneData(int no, String string, int index)
	{
		ImageIcon tmpIcon;
		if (new mautil().magetEventLogData(string) == 1)
			{
			// The icon depends on the parsed code in mautil.schWeek. Codes in the first case list
			// get the warning icon, 1, 8, 16 and 74 get the error icon, and any other code gets
			// the info icon.
			switch(mautil.schWeek)
			{
				case 0:
				case 4:
				case 6:
				case 10:
				case 11:
				case 13:
				case 29:
				case 30:
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
				case 40:
				case 41:
				case 42:
				case 43:
				case 44:
				case 45:
				case 46:
				case 47:
				case 48:
				case 49:
				case 50:
				case 51:
				case 52:
				case 53:
				case 54:
				case 55:
				case 56:
				case 57:
				case 58:
				case 59:
				case 60:
				case 61:
				case 62:
				case 63:
				case 64:
				case 65:
				case 66:
				case 67:
				case 68:
				case 69:
				case 70:
				case 71:
				case 72:
				case 73:
				case 75:
				case 76:
				case 77:
				case 78:
				case 79:
				case 80:
				case 81:
				case 82:
				case 83:
				case 84:
				case 85:
				case 86:
				case 87:
				case 88:
				case 89:
				case 90:
				case 91:
				case 92:
				case 93:
				case 95:
				case 97:
				case 99:
					    tmpIcon = Manager2.style.getWarnIcon();
					break;
				case 1:
				case 8:
				case 16:
				case 74:
					tmpIcon = Manager2.style.getErrorIcon();
					break;
				default:
				    tmpIcon = Manager2.style.getInfoIcon();
					break;
			}
			// Cases cover rows 2 to 15. Row 1, and any value outside 2 to 15, falls to the default
			// branch, which fills row 1.
			switch(no)
			{
			case 2:
				jLabel1_2.setIcon(tmpIcon);
				// The date text is built by sutil.toDateFormat in the Manager2.DateFormat style
				// from sutil's year, month and day fields.
				jLabel2_2.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_2.setText(mautil.timeString);
				jLabel4_2.setText(mautil.schType);
				// The check box mirrors DeleteFlag, so marks survive paging and sorting, and are
				// redrawn whenever the page changes.
				if(DeleteFlag[index] == 1)
				{
					jCheckBox2.setSelected(true);
				}
				else
				{
					jCheckBox2.setSelected(false);
				}
				break;
			case 3:
				jLabel1_3.setIcon(tmpIcon);
				jLabel2_3.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_3.setText(mautil.timeString);
				jLabel4_3.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox3.setSelected(true);
				}
				else
				{
					jCheckBox3.setSelected(false);
				}
				break;
			case 4:
				jLabel1_4.setIcon(tmpIcon);
				jLabel2_4.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_4.setText(mautil.timeString);
				jLabel4_4.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox4.setSelected(true);
				}
				else
				{
					jCheckBox4.setSelected(false);
				}
				break;
			case 5:
				jLabel1_5.setIcon(tmpIcon);
				jLabel2_5.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_5.setText(mautil.timeString);
				jLabel4_5.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox5.setSelected(true);
				}
				else
				{
					jCheckBox5.setSelected(false);
				}
				break;
			case 6:
				jLabel1_6.setIcon(tmpIcon);
				jLabel2_6.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_6.setText(mautil.timeString);
				jLabel4_6.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox6.setSelected(true);
				}
				else
				{
					jCheckBox6.setSelected(false);
				}
				break;
			case 7:
				jLabel1_7.setIcon(tmpIcon);
				jLabel2_7.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_7.setText(mautil.timeString);
				jLabel4_7.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox7.setSelected(true);
				}
				else
				{
					jCheckBox7.setSelected(false);
				}
				break;
			case 8:
				jLabel1_8.setIcon(tmpIcon);
				jLabel2_8.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_8.setText(mautil.timeString);
				jLabel4_8.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox8.setSelected(true);
				}
				else
				{
					jCheckBox8.setSelected(false);
				}
				break;
			case 9:
				jLabel1_9.setIcon(tmpIcon);
				jLabel2_9.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_9.setText(mautil.timeString);
				jLabel4_9.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox9.setSelected(true);
				}
				else
				{
					jCheckBox9.setSelected(false);
				}
				break;
			case 10:
				jLabel1_10.setIcon(tmpIcon);
				jLabel2_10.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_10.setText(mautil.timeString);
				jLabel4_10.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox10.setSelected(true);
				}
				else
				{
					jCheckBox10.setSelected(false);
				}
				break;
			case 11:
				jLabel1_11.setIcon(tmpIcon);
				jLabel2_11.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_11.setText(mautil.timeString);
				jLabel4_11.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox11.setSelected(true);
				}
				else
				{
					jCheckBox11.setSelected(false);
				}
				break;
			case 12:
				jLabel1_12.setIcon(tmpIcon);
				jLabel2_12.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_12.setText(mautil.timeString);
				jLabel4_12.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox12.setSelected(true);
				}
				else
				{
					jCheckBox12.setSelected(false);
				}
				break;
			case 13:
				jLabel1_13.setIcon(tmpIcon);
				jLabel2_13.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_13.setText(mautil.timeString);
				jLabel4_13.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox13.setSelected(true);
				}
				else
				{
					jCheckBox13.setSelected(false);
				}
				break;
			case 14:
				jLabel1_14.setIcon(tmpIcon);
				jLabel2_14.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_14.setText(mautil.timeString);
				jLabel4_14.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox14.setSelected(true);
				}
				else
				{
					jCheckBox14.setSelected(false);
				}
				break;
			case 15:
				jLabel1_15.setIcon(tmpIcon);
				jLabel2_15.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_15.setText(mautil.timeString);
				jLabel4_15.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox15.setSelected(true);
				}
				else
				{
					jCheckBox15.setSelected(false);
				}
				break;
			default:
				jLabel1_1.setIcon(tmpIcon);
				jLabel2_1.setText(new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
				jLabel3_1.setText(mautil.timeString);
				jLabel4_1.setText(mautil.schType);
				if(DeleteFlag[index] == 1)
				{
					jCheckBox1.setSelected(true);
				}
				else
				{
					jCheckBox1.setSelected(false);
				}
				break;
			}
		}
	}
	/**
	 * Resets all 15 rows: icons removed, texts set to "" and check boxes cleared. It does not
	 * touch DeleteFlag, so marks are kept.
	 */
	void clearData()
	{
        ImageIcon tmpIcon = null;
	    jLabel1_1.setIcon(tmpIcon);
	    jLabel1_2.setIcon(tmpIcon);
	    jLabel1_3.setIcon(tmpIcon);
	    jLabel1_4.setIcon(tmpIcon);
	    jLabel1_5.setIcon(tmpIcon);
	    jLabel1_6.setIcon(tmpIcon);
	    jLabel1_7.setIcon(tmpIcon);
	    jLabel1_8.setIcon(tmpIcon);
	    jLabel1_9.setIcon(tmpIcon);
	    jLabel1_10.setIcon(tmpIcon);
	    jLabel1_11.setIcon(tmpIcon);
	    jLabel1_12.setIcon(tmpIcon);
	    jLabel1_13.setIcon(tmpIcon);
	    jLabel1_14.setIcon(tmpIcon);
	    jLabel1_15.setIcon(tmpIcon);
        jLabel2_1.setText("");
        jLabel2_2.setText("");
        jLabel2_3.setText("");
        jLabel2_4.setText("");
        jLabel2_5.setText("");
        jLabel2_6.setText("");
        jLabel2_7.setText("");
        jLabel2_8.setText("");
        jLabel2_9.setText("");
        jLabel2_10.setText("");
        jLabel2_11.setText("");
        jLabel2_12.setText("");
        jLabel2_13.setText("");
        jLabel2_14.setText("");
        jLabel2_15.setText("");
        jLabel3_1.setText("");
        jLabel3_2.setText("");
        jLabel3_3.setText("");
        jLabel3_4.setText("");
        jLabel3_5.setText("");
        jLabel3_6.setText("");
        jLabel3_7.setText("");
        jLabel3_8.setText("");
        jLabel3_9.setText("");
        jLabel3_10.setText("");
        jLabel3_11.setText("");
        jLabel3_12.setText("");
        jLabel3_13.setText("");
        jLabel3_14.setText("");
        jLabel3_15.setText("");
        jLabel4_1.setText("");
        jLabel4_2.setText("");
        jLabel4_3.setText("");
        jLabel4_4.setText("");
        jLabel4_5.setText("");
        jLabel4_6.setText("");
        jLabel4_7.setText("");
        jLabel4_8.setText("");
        jLabel4_9.setText("");
        jLabel4_10.setText("");
        jLabel4_11.setText("");
        jLabel4_12.setText("");
        jLabel4_13.setText("");
        jLabel4_14.setText("");
        jLabel4_15.setText("");
		jCheckBox1.setSelected(false);
		jCheckBox2.setSelected(false);
		jCheckBox3.setSelected(false);
		jCheckBox4.setSelected(false);
		jCheckBox5.setSelected(false);
		jCheckBox6.setSelected(false);
		jCheckBox7.setSelected(false);
		jCheckBox8.setSelected(false);
		jCheckBox9.setSelected(false);
		jCheckBox10.setSelected(false);
		jCheckBox11.setSelected(false);
		jCheckBox12.setSelected(false);
		jCheckBox13.setSelected(false);
		jCheckBox14.setSelected(false);
		jCheckBox15.setSelected(false);
	}
	/**
	 * Moves forward 15 records. If the new start would pass Count, start is put back and Next is
	 * switched off. Otherwise end becomes start + 14, clamped to Count, which also turns off Next
	 * and End on the last page. Example: Count 40 and start 16 give start 31 and end 45, clamped
	 * to 40.
	 */
	void jButtonNext_actionPerformed(ActionEvent e)
	{
        start = start + 15;
        if(start > Count)
        {
			start = start - 15;
		    jButtonNext.setEnabled(false);
		}
		else
        {
			end = start + 14;
			if(end >= Count)
			{
			    end = Count;
			    jButtonNext.setEnabled(false);
				jButtonEnd.setEnabled(false);
			}
			showData(start-1, end-1);
			jButtonPrev.setEnabled(true);
			jButtonHome.setEnabled(true);
		}
	}
	/**
	 * Moves back 15 records. If that drops below 1, the first page is shown and Prev and Home are
	 * switched off. Example: start 31 and Count 40 give the page 16-30, with Next and End switched
	 * back on.
	 */
	void jButtonPrev_actionPerformed(ActionEvent e)
	{
		start = start - 15;
		if(start < 1)
		{
			start = 1;
			end = start + 14;
			jButtonPrev.setEnabled(false);
			jButtonHome.setEnabled(false);

			jButtonNext.setEnabled(true);
			jButtonEnd.setEnabled(true);

			// Covers the case of 15 or fewer records: the first page is then also the last, so
			// forward paging goes off again.
			if(end >= Count)
			{
				end = Count;
			    jButtonNext.setEnabled(false);
				jButtonEnd.setEnabled(false);
			}

			showData(start-1, end-1);
		}
		else
        {
			end = start + 14;
			if(end >= Count)
			{
				end = Count;
			}
			// start can land exactly on 1 from 16, which resets the first page and turns off
			// backward paging, just as in the branch above.
			if(start <= 1)
			{
				start = 1;
				if(Count <= 15)
					end = Count;
				else
					end = 15;
				jButtonPrev.setEnabled(false);
				jButtonHome.setEnabled(false);
			}
			showData(start-1, end-1);
			jButtonNext.setEnabled(true);
			jButtonEnd.setEnabled(true);
		}

	}
	/**
	 * Jumps to 1 to min(15, Count). Next and End are switched on only when more records follow;
	 * otherwise they keep their current state.
	 */
	void jButtonHome_actionPerformed(ActionEvent e)
	{
        start = 1;
        end = start + 14;
        if(end >= Count)
        {
			end = Count;
		}
        else
        {
		    jButtonNext.setEnabled(true);
			jButtonEnd.setEnabled(true);
		}

        jButtonPrev.setEnabled(false);
	    jButtonHome.setEnabled(false);

        showData(start-1, end-1);
	}
	/**
	 * Shows the last 15 records ending at Count, e.g. 26-40 for Count 40. With Count 10, start
	 * clamps to 1 and Prev and Home are left as they were.
	 */
	void jButtonEnd_actionPerformed(ActionEvent e)
	{
        end = Count;
        start = end - 14;
        if(start < 1)
        {
			start = 1;
		}
        else
        {
		    jButtonPrev.setEnabled(true);
			jButtonHome.setEnabled(true);
		}

		jButtonNext.setEnabled(false);
	    jButtonEnd.setEnabled(false);

        showData(start-1, end-1);
	}
    /**
     * Copies row 1's check box into DeleteFlag for the record shown there. Row r (offset tmpInt =
     * r - 1) maps to DeleteFlag[start - 1 + tmpInt], so with start 16 this row sets index 15,
     * which is record 16.
     */
    void jCheckBox1_actionPerformed(ActionEvent e)
    {
		int tmpInt = 0;
        if(Count != 0)
		{
			// Skips rows beyond the last record on a short page. Example: on page 31-40, row 11
			// has start + 10 = 41 > 40, so ticking it changes nothing.
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox1.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox2_actionPerformed(ActionEvent e)
    {
		int tmpInt = 1;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox2.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox3_actionPerformed(ActionEvent e)
    {
		int tmpInt = 2;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox3.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox4_actionPerformed(ActionEvent e)
    {
		int tmpInt = 3;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox4.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox5_actionPerformed(ActionEvent e)
    {
		int tmpInt = 4;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox5.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox6_actionPerformed(ActionEvent e)
    {
		int tmpInt = 5;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox6.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox7_actionPerformed(ActionEvent e)
    {
		int tmpInt = 6;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox7.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox8_actionPerformed(ActionEvent e)
    {
		int tmpInt = 7;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox8.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox9_actionPerformed(ActionEvent e)
    {
		int tmpInt = 8;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox9.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox10_actionPerformed(ActionEvent e)
    {
		int tmpInt = 9;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox10.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox11_actionPerformed(ActionEvent e)
    {
		int tmpInt = 10;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox11.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox12_actionPerformed(ActionEvent e)
    {
		int tmpInt = 11;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox12.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox13_actionPerformed(ActionEvent e)
    {
		int tmpInt = 12;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox13.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    void jCheckBox14_actionPerformed(ActionEvent e)
    {
		int tmpInt = 13;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox14.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
    /**
     * Same as the row 1 handler with offset 14: with start 16, row 15 sets DeleteFlag[29], which
     * is record 30.
     */
    void jCheckBox15_actionPerformed(ActionEvent e)
    {
		int tmpInt = 14;
        if(Count != 0)
		{
			if((start + tmpInt) <= end)
			{
		        if(jCheckBox15.isSelected() == true)
		        {
					DeleteFlag[start - 1 + tmpInt] = 1;
				}
		        else
		        {
					DeleteFlag[start - 1 + tmpInt] = 0;
				}
			}
		}
	}
	/**
	 * Removes every marked entry from memory and rewrites the local log without them. Paging is
	 * adjusted, the last chosen sort is applied again without changing its direction, and the file
	 * is replaced only when the temporary copy was written without error.
	 */
	void jButtonDelete_actionPerformed(ActionEvent e)
	{
		int i;
		int newCount = 0;

		if(Count <= 0)
		{
			clearData();
			return;
		}

		// All entries must be loaded first, because only the strings in EventData are copied into
		// the file that is written back.
		if(checkData(Manager2.osName, 1, Count) == -1)
		{
			getData(Manager2.osName, 1, Count);
		}
		// Scans for at least one mark; with none, it only redraws the current page and leaves the
		// file untouched.
		for(i=0; i<Count; i++)
		{
			if(DeleteFlag[i] == 1)
			{
				newCount = 1;
			}
		}
		if(newCount == 0)
		{
			showData(start-1, end-1);
			return;
		}

		newCount = 0;
		// Survivors are collected in their current order; newCount ends as their number.
		String tmpData[] = new String[Count] ;

		for(i=0; i<Count; i++)
		{
			if(DeleteFlag[i] == 0)
			{
				tmpData[newCount] = EventData[i];
				newCount++;
			}
		}
		Count = newCount;

		// Every entry was marked: the dialog switches to the empty state and the log is replaced
		// by an empty file.
		if(Count <= 0)
		{
			jButtonNext.setEnabled(false);
			jButtonPrev.setEnabled(false);
			jButtonHome.setEnabled(false);
			jButtonEnd.setEnabled(false);
			jButtonDelete.setEnabled(false);
			start = 0;
			end = 0;
			Count = 0;

			jLabelRecordNo2.setText("0 - 0 of 0");
			clearData();

			File fff1 = new File(fileName);
			// temporary event log file name
			String tmpfile = mautil.magetDataString(Manager2.osName, 105, -1, viewBuffer);
			File fff2 = new File(tmpfile);

			// Creates or truncates the temporary file and writes nothing to it; errors are
			// ignored.
			try
			{
				FileOutputStream fos = new FileOutputStream(tmpfile, false);
				PrintWriter pw = new PrintWriter(fos);
				pw.flush();
				pw.close();
				fos.close();
			} catch (Exception ee)
			{
			}

			// When Manager2.osName equals 29, the rewrite is left to mautil.maWriteEventLog with
			// the log path. For any other value the original file is deleted and the temporary
			// file is renamed onto its path.
			if (Manager2.osName == 29)
		 		new mautil().maWriteEventLog(Manager2.osName, fileName);
		 	else
			{
    			fff1.delete();
	    	   	fff2.renameTo(fff1);
	    	}
			return;
	   	}

       	// Fresh arrays of the new size; all marks are cleared, since every marked entry is gone.
       	EventData = new String[Count];
		DeleteFlag = new int[Count];

 		for(i=0; i<Count; i++)
	    {
			EventData[i] = tmpData[i];
			DeleteFlag[i] = 0;
		}

		// Pulls the page back when it now runs past the end. Example: 40 entries showing 31-40,
		// minus 5 deleted, gives end 35 and start 21. If end is still within Count, the same page
		// is kept.
		if(end > Count)
		{
			jButtonNext.setEnabled(false);
			end = Count;
			start = end - 14;
			if(start < 1)
				start = 1;
		}

		// resort by the current sort type
		if(sortByWhat == 0)
			sortByID(false);
		else if(sortByWhat == 2)
			sortByEventType(false);
		else if(sortByWhat == 3)
			sortByDeleteFlag(false);
		else if(sortByWhat == 1)
			sortByDateTime(false);

		showData(start-1, end-1);

       	File fff1, fff2;
		// temporary event log file name
		String tmpfile = mautil.magetDataString(Manager2.osName, 105, -1, viewBuffer);
       	fff1 = new File(fileName);
       	fff2 = new File(tmpfile);

		// Becomes true only if no exception was thrown and checkError reports no write error.
		boolean written = false;
	   	try
        {
           	FileOutputStream fos = new FileOutputStream(tmpfile, false);
           	PrintWriter pw = new PrintWriter(fos);
        	for(i=0; i<Count; i++)
        	{
				pw.println(EventData[i]);
			}

			pw.flush();
			pw.close();
			fos.close();
			written = !pw.checkError();
 		} catch (Exception ee)
 		{
		}

	   	// A failed write leaves the original log in place; the in-memory list has already been
	   	// updated.
	   	if(!written)
	   		return;
	   	if(Manager2.osName == 29)
		   new mautil().maWriteEventLog(Manager2.osName, fileName);
		else
		{
			fff1.delete();
	    	fff2.renameTo(fff1);
		}
	}
	/**
	 * Empties the whole log: the dialog switches to the empty state and the log file is replaced
	 * by an empty temporary file. It returns early with only a clear when there are no entries.
	 */
	void jButtonPurge_actionPerformed(ActionEvent e)
	{
		int i;
		int newCount = 0;

		if(Count <= 0)
		{
			clearData();
			return;
		}

		jButtonNext.setEnabled(false);
		jButtonPrev.setEnabled(false);
		jButtonHome.setEnabled(false);
		jButtonEnd.setEnabled(false);
		jButtonDelete.setEnabled(false);
		start = 0;
		end = 0;
		Count = 0;

		jLabelRecordNo2.setText("0 - 0 of 0");
		clearData();

		File fff1 = new File(fileName);
		// temporary event log file name
		String tmpfile = mautil.magetDataString(Manager2.osName, 105, -1, viewBuffer);
		File fff2 = new File(tmpfile);

		try
		{
			FileOutputStream fos = new FileOutputStream(tmpfile, false);
			PrintWriter pw = new PrintWriter(fos);
			// Count was set to 0 above, so this loop writes no lines and the temporary file is
			// created empty.
			for(i=0; i<Count; i++)
			{
				pw.println(EventData[i]);
			}

			pw.flush();
			pw.close();
			fos.close();
		} catch (Exception ee)
		{
		}

		// Same replacement rule as in Delete: osName 29 goes through maWriteEventLog, and any
		// other value uses delete and rename.
		if (Manager2.osName == 29)
			new mautil().maWriteEventLog(Manager2.osName, fileName);
		else
		{
			fff1.delete();
			fff2.renameTo(fff1);
		}
	 }
	/**
	 * Writes a CSV copy to a file chosen in a save dialog: a header line from the column titles,
	 * then one "date,time,type" line per parseable entry. Nothing happens when the dialog is
	 * cancelled. Open and write errors are caught and ignored, so a failed export gives no
	 * message.
	 */
	void jButtonExport_actionPerformed(ActionEvent e)
	{
		FileDialog chooser = new FileDialog(Manager2.f, mautil.getResourceMsg("DialogFileDialog"), FileDialog.SAVE);
		Date now = new Date();
		chooser.setFile(getDefaultExportFilename());
		chooser.show();

		// Concatenating null would give the text "null", so the check below tests the directory
		// and file parts instead of this string.
		String fileName = chooser.getDirectory() + chooser.getFile();
		// dialog cancelled when no file was chosen
		if(chooser.getDirectory() != null && chooser.getFile() != null)
		{
			// add extension(csv) if not exist
			if (!(fileName.toLowerCase()).endsWith(".csv"))
				fileName += ".CSV";
			File file = null;
			file = new File(fileName);
            
			FileOutputStream fos = null;
			PrintWriter pw = null;
			if (file != null) {
				try {
					// The encoding name comes from SPreferenceClass.charset at the current
					// Manager2.Language index. A name the JVM does not support throws
					// UnsupportedEncodingException, which is an IOException and is caught silently
					// below.
					String charset = SPreferenceClass.charset[Manager2.Language];
					fos = new FileOutputStream(file);
					OutputStreamWriter ow = new OutputStreamWriter(fos, charset);
					pw = new PrintWriter(ow);

					pw.println(getTitleString());
					// length is never -1, so this check always passes and every entry up to
					// Count is looked at.
					if(EventData.length != -1) {
						// Entries that do not parse return null from getExportString and are
						// skipped.
						for(int i = 0;i < Count;i++) {
							String exportString = getExportString(EventData[i]);
							if (null != exportString)
								pw.println(exportString);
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
	}
	/**
	 * Returns date, time and type joined by commas, or null if the entry does not parse. Fields
	 * are not quoted, so a comma inside the type text adds an extra column in the CSV.
	 */
	String getExportString(String string)
	{
		String exportString = null;
		if(mautil.tool.magetEventLogData(string) == 1)
		{
			exportString = new sutil().toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay) + ",";
			exportString += mautil.timeString + ",";
			exportString += mautil.schType;
		}
		return exportString;
	}
	/**
	 * Uses the current header button texts, so the title row matches the dialog's language,
	 * including the leading space on the type title.
	 */
	String getTitleString()
	{
		String ret = jButtonDate.getText() + ",";
		ret += jButtonTime.getText() + ",";
		ret += jButtonType.getText();

		return ret;
	}

	/**
	 * The icon header sorts by event code order and flips the direction each time it is clicked.
	 */
	void jButtonIocn_actionPerformed(ActionEvent e)
	{
  		sortByID(true);
	}
	/**
	 * Orders entries by the rank that EventidToSortid gives each parsed event code. With fewer
	 * than two entries, or any entry that fails to parse, nothing is reordered or redrawn, but a
	 * header click still flips sortID and sets sortByWhat.
	 */
	void sortByID(boolean isTitleClick)
	{
		int cclError = 0;
		int sort[];
		sort = new int[Count];
		if(Count > 1)
		{
			if(checkData(Manager2.osName, 1, Count) == -1)
			{
				getData(Manager2.osName, 1, Count);
			}
			for(int i=0; i<Count; i++)
			{
				String tmpString = EventData[i];
				if(new mautil().magetEventLogData(tmpString) == 1)
				{
					// The sort key is the rank from EventidToSortid, not the raw code.
					sort[i] = EventidToSortid.getEventSortedIndex(mautil.schWeek);
				}
				else
				{
					cclError = 1;
				}
			}
		}
		else
		{
			cclError = 1;
		}

		if(isTitleClick)
		{
			if(sortID == 1) sortID = 0;
			else sortID = 1;
			sortByWhat = 0;
		}

		if(cclError != 1)
		{
			// Bubble sort: Count - 1 passes over every adjacent pair, O(Count squared). Only
			// strictly out-of-order pairs swap, so entries with equal keys keep their relative
			// order. EventData and DeleteFlag move with each key.
			for(int i=0; i<Count-1; i++)
			{
				for(int j=0; j<Count-1; j++)
				{
					if(sortID == 1)
					{
						if(sort[j] > sort[j+1])
						{
							int tmpInt = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];
							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];
							sort[j+1] = tmpInt;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
					else
					{
						if(sort[j] < sort[j+1])
						{
							int tmpInt = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];
							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];
							sort[j+1] = tmpInt;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
				}
			}
			// Redraws the same record range, which now holds the reordered entries.
			showData(start-1, end-1);
		}
	}
    /**
     * Sorts ascending by date/time like sortByDateTime, but it loads no missing entries, does not
     * read or change sortTime or sortByWhat, and does not redraw.
     */
    void sortDateTime()
    {
		int cclError = 0;
		long sort2[];
		sort2 = new long[Count];

		if(Count > 1)
		{
			for(int i=0; i<Count; i++)
			{
				String tmpString = EventData[i];
				if(new mautil().magetEventLogData(tmpString) == 1)
				{
					// java.util.Date's deprecated constructor takes the year minus 1900 and a
					// 0-based month, hence the adjustments. The result is read in the default time
					// zone, and getTime gives milliseconds for comparison.
					Date ddd = new Date(mautil.schYear - 1900, mautil.schMonth - 1, mautil.schDay, mautil.schHour, mautil.schMin, mautil.schSec);
					sort2[i] = ddd.getTime();
				}
				else
				{
					cclError = 1;
				}
			}
		}
		else
		{
			cclError = 1;
		}
		if(cclError != 1)
		{
			for(int i=0; i<Count-1; i++)
			{
				for(int j=0; j<Count-1; j++)
				{
					if(sort2[j] > sort2[j+1])
					{
						long tmpLong = sort2[j];
						String tmpString = EventData[j];
						int tmpDelete = DeleteFlag[j];
						sort2[j] = sort2[j+1];
						EventData[j] = EventData[j+1];
						DeleteFlag[j] = DeleteFlag[j+1];
						sort2[j+1] = tmpLong;
						EventData[j+1] = tmpString;
						DeleteFlag[j+1] = tmpDelete;
					}
				}
			}
		}
	}
	/**
	 * The Date and Time headers share the single sortTime flag, so clicking either one flips the
	 * same direction.
	 */
	void jButtonDate_actionPerformed(ActionEvent e)
	{
  		sortByDateTime(true);
	}
	void jButtonTime_actionPerformed(ActionEvent e)
	{
		sortByDateTime(true);
	}
	/**
	 * Orders entries by their parsed date and time as millisecond values, in the direction of
	 * sortTime. A header click flips that direction and sets sortByWhat to 1; internal calls with
	 * false keep it. With fewer than two entries, or any unparseable entry, nothing moves.
	 */
	private void sortByDateTime(boolean isTitleClick)
	{
		int cclError = 0;

		long sort2[];
		sort2 = new long[Count];
		if(Count > 1)
		{
			if(checkData(Manager2.osName, 1, Count) == -1)
			{
				getData(Manager2.osName, 1, Count);
			}
			for(int i=0; i<Count; i++)
			{
				String tmpString = EventData[i];
				if(new mautil().magetEventLogData(tmpString) == 1)
				{
					Date ddd = new Date(mautil.schYear - 1900, mautil.schMonth - 1, mautil.schDay, mautil.schHour, mautil.schMin, mautil.schSec);
					sort2[i] = ddd.getTime();
				}
				else
				{
					cclError = 1;
				}
			}
		}
		else
		{
			cclError = 1;
		}

		if(isTitleClick)
		{
			if(sortTime == 1) sortTime = 0;
			else sortTime = 1;
            sortByWhat = 1;
		}

		if(cclError != 1)
		{
			for(int i=0; i<Count-1; i++)
			{
				for(int j=0; j<Count-1; j++)
				{
					if(sortTime == 1)
					{
						if(sort2[j] > sort2[j+1])
						{
							long tmpLong = sort2[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];
							sort2[j] = sort2[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];
							sort2[j+1] = tmpLong;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
					else
					{
						if(sort2[j] < sort2[j+1])
						{
							long tmpLong = sort2[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];
							sort2[j] = sort2[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];
							sort2[j+1] = tmpLong;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
				}
			}
			showData(start-1, end-1);
		}
	}
    void jButtonType_actionPerformed(ActionEvent e)
    {
	  sortByEventType(true);
	}
    /**
     * Orders entries by the parsed type text. Toggling and the error cases follow the same rules
     * as the other sorts.
     */
    void sortByEventType(boolean isTitleClick)
    {
		int cclError = 0;
		String sort[];

		sort = new String[Count];
		if(Count > 1)
		{
			if(checkData(Manager2.osName, 1, Count) == -1)
			{
				getData(Manager2.osName, 1, Count);
			}

			for(int i=0; i<Count; i++)
			{
				String tmpString = EventData[i];
				if(new mautil().magetEventLogData(tmpString) == 1)
				{
					sort[i] = mautil.schType;
				}
				else
				{
					cclError = 1;
				}
			}
		}
		else
		{
			cclError = 1;
		}

		if(isTitleClick)
		{
			if(sortEventType == 1) sortEventType = 0;
			else sortEventType = 1;
			sortByWhat = 2;
		}

		if(cclError != 1)
		{
			for(int i=0; i<Count-1; i++)
			{
				for(int j=0; j<Count-1; j++)
				{
					if(sortEventType == 1)
					{
						// String.compareTo compares UTF-16 code units, so the order is
						// case-sensitive: for example "B" (66) sorts before "b" (98) when
						// ascending.
						if(sort[j].compareTo(sort[j+1]) > 0)
						{
							String tmpString2 = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];
							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];
							sort[j+1] = tmpString2;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
					else
					{
						if(sort[j].compareTo(sort[j+1]) < 0)
						{
							String tmpString2 = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];
							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];
							sort[j+1] = tmpString2;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
				}
			}
			showData(start-1, end-1);
		}
	}
    void jButtonDeleteFlag_actionPerformed(ActionEvent e)
    {
	  sortByDeleteFlag(true);
	}
    /**
     * Groups marked and unmarked entries, marked first when descending. Every entry must still
     * parse, even though the key is only its DeleteFlag value.
     */
    void sortByDeleteFlag(boolean isTitleClick)
    {
		int cclError = 0;
		int sort[];

		sort = new int[Count];
		if(Count > 1)
		{
			if(checkData(Manager2.osName, 1, Count) == -1)
			{
				getData(Manager2.osName, 1, Count);
			}

			for(int i=0; i<Count; i++)
			{
				String tmpString = EventData[i];
				if(new mautil().magetEventLogData(tmpString) == 1)
				{
					sort[i] = DeleteFlag[i];
				}
				else
				{
					cclError = 1;
				}
			}
		}
		else
		{
			cclError = 1;
		}

		if(isTitleClick)
		{
			if(sortDeleteFlag == 1) sortDeleteFlag = 0;
			else sortDeleteFlag = 1;
			sortByWhat = 3;
		}

		if(cclError != 1)
		{
			for(int i=0; i<Count-1; i++)
			{
				for(int j=0; j<Count-1; j++)
				{
					if(sortDeleteFlag == 1)
					{
						if(sort[j] > sort[j+1])
						{
							int tmpInt = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];
							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];
							sort[j+1] = tmpInt;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
					else
					{
						if(sort[j] < sort[j+1])
						{
							int tmpInt = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];
							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];
							sort[j+1] = tmpInt;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
				}
			}
			showData(start-1, end-1);
		}
	}
    /**
     * Counts the lines of fileName that parse, which become the entries of a local log. A missing
     * file gives 0, and a read error stops the count at the lines read so far. Readers are closed
     * only on the normal path.
     */
    int getCount(int platform)
    {
        String cclReturn = null;
        int j = 0;

        try
        {
            FileInputStream fis = new FileInputStream(fileName);
            InputStreamReader isr = new InputStreamReader(fis);
            LineNumberReader lnr = new LineNumberReader(isr);
			try
			{
	        	for(cclReturn = lnr.readLine(); cclReturn != null; cclReturn = lnr.readLine())
	        	{
					if(new mautil().magetEventLogData(cclReturn) == 1)
					{
						j++;
					}
	        	}
			} catch (IOException io)
			{
			}
            lnr.close();
            isr.close();
            fis.close();
        }
		catch (FileNotFoundException f) {}
		catch (IOException io) {}
		return j;
	}
     /**
      * Loads the parsed entries numbered data1 to data2 (1-based, inclusive) into their slots.
      * Locally, the whole file is read, and valid line k goes to EventData[k - 1] only when it is
      * inside the range. Remotely, the range is passed to masnmputil.
      */
     void getData(int platform, int data1, int data2)
     {
        String cclReturn = null;
        int j=0;

		if (viewBuffer == 0) {
	        try
	        {
	            FileInputStream fis = new FileInputStream(fileName);
	            InputStreamReader isr = new InputStreamReader(fis);
	            LineNumberReader lnr = new LineNumberReader(isr);
				try
				{
			        for(cclReturn = lnr.readLine(); cclReturn != null; cclReturn = lnr.readLine())
			        {
						if(new mautil().magetEventLogData(cclReturn) == 1)
						{
			                // Example: data1 16 and data2 30 store only the 16th to 30th valid
			                // lines, at EventData[15] to EventData[29]. Lines that do not parse
			                // are not numbered, which keeps slots in step with getCount's total.
			                if(((j+1) >= data1) && ((j+1) <= data2))
			                {
			                    EventData[j] = cclReturn;
			                }
			                j++;
						}
			        }
				} catch (IOException io)
				{
				}
	            lnr.close();
	            isr.close();
	            fis.close();
	        }

			catch (FileNotFoundException f) {}
			catch (IOException io){}
		}
		else
			new masnmputil().magetRemoteGroupDataNextRange(39, data1, data2);
	 }

}
