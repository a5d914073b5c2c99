package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;

import privozo.sutil;

/**
 * The schedule dialog of the Control menu: mode 0 lists the scheduled self-tests, mode 1 the
 * scheduled UPS off/on entries, mode 2 both, with a month calendar that marks the days they fall
 * on. Entries are added and modified through Dialog_TestAdd and Dialog_OnOffAdd, which take their
 * starting values from cd1 and leave the result there (cd1.Year1 is 0 when they were cancelled or
 * refused), and check for conflicts against the cd2 rows of their own kind. Every change is
 * written to the service at once: tests to items 1601-1613, off/on entries to 1501-1512.
 */
public class Dialog_Calendar2 extends JDialog {
	/**
	 * One schedule entry. A test starts at Year1..Sec1 (Week1 its weekday) and runs for 10 secs
	 * (DelayType 0), until battery low (1) or Delay minutes (2); a monthly test (Freq 4) falls on
	 * day Days of each month. An off/on entry turns the UPS off at Year1..Sec1 and on again at
	 * Year2..Sec2, Delay minutes later, once (Freq 1) or weekly (Freq 3). RecordType is 0 for a
	 * test, 1 for an off/on entry. sUPSList holds "ups,port;" for each UPS it applies to.
	 */
	public static class CalendarData {
		/**
		 * Years are full years and months run 1-12. Week fields run 0-6 from Sunday, as
		 * Date.getDay returns them.
		 */
		public int Year1, Month1, Day1, Hour1, Min1, Sec1, Week1;
		public int Year2, Month2, Day2, Hour2, Min2, Sec2, Week2;
		public int Freq, Days, Delay, DelayType, RecordType;
		public String sUPSList = "";

		/**
		 * Every field is copied, so editing the copy in cd1 leaves a listed entry untouched until
		 * it is stored.
		 */
		CalendarData copy() {
			CalendarData c = new CalendarData();
			c.Year1 = Year1; c.Month1 = Month1; c.Day1 = Day1;
			c.Hour1 = Hour1; c.Min1 = Min1; c.Sec1 = Sec1; c.Week1 = Week1;
			c.Year2 = Year2; c.Month2 = Month2; c.Day2 = Day2;
			c.Hour2 = Hour2; c.Min2 = Min2; c.Sec2 = Sec2; c.Week2 = Week2;
			c.Freq = Freq; c.Days = Days; c.Delay = Delay; c.DelayType = DelayType;
			c.RecordType = RecordType; c.sUPSList = sUPSList;
			return c;
		}

		Date getStart() {
			// Date takes the year minus 1900 and a 0-based month. Month1 12 becomes month index
			// 11.
			return new Date(Year1 - 1900, Month1 - 1, Day1, Hour1, Min1, Sec1);
		}
	}

	static final int MAX_TEST = 20;
	/**
	 * cd2 is sized to the larger cap so the rows of either kind fit.
	 */
	static final int MAX_ONOFF = 40;

	/**
	 * The entry being added or modified.
	 */
	public static CalendarData cd1 = new CalendarData();
	/**
	 * The stored entries of the kind being added or modified, rows of them.
	 */
	public static CalendarData[] cd2 = new CalendarData[MAX_ONOFF];
	/**
	 * Only the first rows slots of cd2 are current. setRows never clears later slots, so they may
	 * still hold entries of the other kind.
	 */
	public static int rows = 0;
	/**
	 * The agent entry of the LAN or WAN agent being viewed, whose UPS list the add dialogs show.
	 */
	public static int entryIndex = 0;

	/**
	 * Indexes titles and helpIds, so only 0, 1 and 2 are valid.
	 */
	int mode;
	/**
	 * In service record order: element i is written as record i.
	 */
	ArrayList<CalendarData> tests = new ArrayList<CalendarData>();
	ArrayList<CalendarData> onoffs = new ArrayList<CalendarData>();
	/**
	 * The rows of the task list, tests first.
	 */
	ArrayList<CalendarData> shown = new ArrayList<CalendarData>();

	JButton jButtonAddTest = new SButton();
	JButton jButtonAddOnOff = new SButton();
	JButton jButtonModify = new SButton();
	JButton jButtonDelete = new SButton();
	JButton jButtonClose = new SButton();
	JButton jButtonPrev = new SButton();
	JButton jButtonNext = new SButton();
	JLabel jLabelMonth = new JLabel("", SwingConstants.CENTER);
	JTable tableList;
	JTable tableMonth;
	TaskModel taskModel = new TaskModel();
	MonthModel monthModel = new MonthModel();
	int viewYear;
	int viewMonth;

	static final String OFF_MARK = "<font color=red>&#9660;</font>";
	static final String ON_MARK = "<font color=green>&#9650;</font>";
	static final String TEST_MARK = "<font color=blue>&#9679;</font>";

	public Dialog_Calendar2(Frame parent, int mode) {
		super(parent);
		this.mode = mode;
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		Date today = new Date(System.currentTimeMillis());
		// getYear counts from 1900 and getMonth from 0, so viewMonth runs 1-12.
		viewYear = today.getYear() + 1900;
		viewMonth = today.getMonth() + 1;
		// entryIndex is static, so the value left by an earlier dialog is cleared first.
		entryIndex = 0;
		if (Manager2.ViewBuffer == 1 || Manager2.ViewBuffer == 2) {
			entryIndex = mautil.magetAgentEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
			// An agent that is not found falls back to entry 0.
			if (entryIndex < 0)
				entryIndex = 0;
			// A remote agent's schedules are fetched into its buffer before they are read.
			if (mode != 0)
				new masnmputil().magetRemoteGroupData(5, 0, 0);
			// Group 6 holds the tests and group 5 the off/on entries, the same groups written
			// back.
			if (mode != 1)
				new masnmputil().magetRemoteGroupData(6, 0, 0);
		}
		try {
			jbInit();
		}
		catch (Exception e) {
			// A failure here is only printed, and the dialog still opens with whatever was built.
			e.printStackTrace();
		}
		String[] helpIds = { "testschedule_htm", "onoffschedule_htm", "calendar_htm" };
		new Helper().enableHelpKey(getRootPane(), helpIds[mode]);
		// Called after jbInit because updateViews sets the buttons and the month label, and before
		// pack so the label's text counts in the layout.
		readSchedules();
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		String[] titles = { "DialogCalendar2_TitleTest", "DialogCalendar2_TitleOnOff", "DialogCalendar2_Title" };
		setTitle(mautil.magetResourceMsg(titles[mode]));

		// In mode 2 both Add buttons are shown and need their own labels and mnemonics. Otherwise
		// only one is shown, and it uses "Add" with 'A'.
		initButton(jButtonAddTest, mode == 2 ? mautil.getResourceMsg("DialogCalendar2_AddTest")
				: mautil.getResourceMsg("DialogSpecialUser_Add"), 'A');
		initButton(jButtonAddOnOff, mode == 2 ? mautil.getResourceMsg("DialogCalendar2_AddOnOff")
				: mautil.getResourceMsg("DialogSpecialUser_Add"), mode == 2 ? 'U' : 'A');
		initButton(jButtonModify, mautil.getResourceMsg("DialogSpecialUser_Change"), 'M');
		initButton(jButtonDelete, mautil.getResourceMsg("DialogSpecialUser_Delete"), 'R');
		initButton(jButtonClose, mautil.getResourceMsg("DialogEventLogClose"), 'C');
		// Mnemonic 0 means none: the text is used as given.
		initButton(jButtonPrev, "<", (char) 0);
		initButton(jButtonNext, ">", (char) 0);
		jButtonAddTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addTest();
			}
		});
		jButtonAddOnOff.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addOnOff();
			}
		});
		jButtonModify.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				modifySelected();
			}
		});
		jButtonDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				deleteSelected();
			}
		});
		jButtonClose.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancel();
			}
		});
		jButtonPrev.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				moveMonth(-1);
			}
		});
		jButtonNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				moveMonth(1);
			}
		});
		// Only an administrator may change the schedules.
		jButtonAddTest.setEnabled(Manager2.administrator);
		jButtonAddOnOff.setEnabled(Manager2.administrator);
		// Both stay off until a row is selected, and after that only for an administrator.
		jButtonModify.setEnabled(false);
		jButtonDelete.setEnabled(false);

		tableList = new JTable(taskModel);
		tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableList.setRowHeight(20);
		tableList.setShowVerticalLines(false);
		tableList.getSelectionModel().addListSelectionListener(new javax.swing.event.ListSelectionListener() {
			public void valueChanged(javax.swing.event.ListSelectionEvent e) {
				boolean selected = tableList.getSelectedRow() >= 0;
				jButtonModify.setEnabled(selected && Manager2.administrator);
				jButtonDelete.setEnabled(selected && Manager2.administrator);
			}
		});
		tableList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A double click checks the administrator flag itself, since it bypasses the
				// disabled Modify button.
				if (e.getClickCount() == 2 && Manager2.administrator)
					modifySelected();
			}
		});
		JScrollPane scrollList = new JScrollPane(tableList);
		scrollList.setPreferredSize(new Dimension(560, 160));

		GridBagPanel listPane = new GridBagPanel();
		listPane.setBorder(new GuiTitledBorder(mautil.magetResourceMsg("DialogCalendar2_List")));
		listPane.addObjectbyHeight(scrollList, 4);
		if (mode != 1)
			listPane.addObjectNoFill(jButtonAddTest);
		if (mode != 0) {
			if (mode == 2)
				listPane.addObjectNewRowNoFill(jButtonAddOnOff, 1, 1, 1);
			else
				listPane.addObjectNoFill(jButtonAddOnOff);
		}
		listPane.addObjectNewRowNoFill(jButtonModify, 1, 1, 1);
		listPane.addObjectNewRowNoFill(jButtonDelete, 1, 1, 1);

		JPanel root = new JPanel(new BorderLayout());
		// Outside mode 2 tableMonth stays null. updateViews still fires monthModel, which then has
		// no table listening.
		if (mode == 2)
			root.add(createMonthPane(), BorderLayout.NORTH);
		root.add(listPane, BorderLayout.CENTER);
		JPanel bottom = new JPanel();
		bottom.add(jButtonClose);
		root.add(bottom, BorderLayout.SOUTH);
		getContentPane().add(root);
	}

	void initButton(JButton button, String text, char mnemonic) {
		button.setText(mnemonic != 0 ? mautil.setMenuMnemonic(text, mnemonic) : text);
		button.setBorder(BorderFactory.createRaisedBevelBorder());
		button.setMargin(new Insets(2, 2, 2, 2));
		if (mnemonic != 0)
			button.setMnemonic(mnemonic);
	}

	/**
	 * The month calendar: one row per week, Sunday first, each day with the marks of the
	 * entries falling on it, and the legend of the marks beside it.
	 */
	JPanel createMonthPane() {
		tableMonth = new JTable(monthModel);
		tableMonth.setRowHeight(36);
		tableMonth.setRowSelectionAllowed(false);
		tableMonth.getTableHeader().setReorderingAllowed(false);
		tableMonth.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				// Selection and focus are passed as false, so calendar cells never show a
				// highlight.
				super.getTableCellRendererComponent(table, value, false, false, row, column);
				setVerticalAlignment(SwingConstants.TOP);
				// Null cells, the days outside the month, get the menu colour.
				setBackground(value == null ? SystemColor.menu : java.awt.Color.white);
				return this;
			}
		});
		JScrollPane scrollMonth = new JScrollPane(tableMonth);
		// Six rows of 36 pixels plus 24 for the header: 240.
		scrollMonth.setPreferredSize(new Dimension(420, 6 * 36 + 24));

		JPanel header = new JPanel(new BorderLayout());
		header.add(jButtonPrev, BorderLayout.WEST);
		header.add(jLabelMonth, BorderLayout.CENTER);
		header.add(jButtonNext, BorderLayout.EAST);
		JPanel calendar = new JPanel(new BorderLayout());
		calendar.add(header, BorderLayout.NORTH);
		calendar.add(scrollMonth, BorderLayout.CENTER);

		GridBagPanel legend = new GridBagPanel();
		legend.setBorder(new GuiTitledBorder(mautil.magetResourceMsg("DialogCalendar2_Symbol")));
		legend.addObject(new JLabel("<html>" + OFF_MARK + " " + mautil.magetResourceMsg("DialogCalendar2_Symbol1") + "</html>"));
		legend.addObjectNewRow(new JLabel("<html>" + ON_MARK + " " + mautil.magetResourceMsg("DialogCalendar2_Symbol2") + "</html>"));
		legend.addObjectNewRow(new JLabel("<html>" + TEST_MARK + " " + mautil.magetResourceMsg("DialogCalendar2_Symbol3") + "</html>"));

		JPanel pane = new JPanel(new BorderLayout(8, 0));
		pane.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
		pane.add(calendar, BorderLayout.CENTER);
		pane.add(legend, BorderLayout.EAST);
		return pane;
	}

	/**
	 * Reads the stored tests and off/on entries of the agent being viewed.
	 */
	void readSchedules() {
		int viewBuffer = Manager2.ViewBuffer;
		tests.clear();
		onoffs.clear();
		// Index -1 reads the record count. Records past MAX_TEST are not read.
		int n = mautil.magetDataInt(Manager2.osName, 1601, -1, viewBuffer);
		for (int i = 0; i < n && i < MAX_TEST; i++) {
			CalendarData c = new CalendarData();
			c.RecordType = 0;
			c.DelayType = mautil.magetDataInt(Manager2.osName, 1602, i, viewBuffer);
			c.Year1 = mautil.magetDataInt(Manager2.osName, 1603, i, viewBuffer);
			c.Month1 = mautil.magetDataInt(Manager2.osName, 1604, i, viewBuffer);
			c.Day1 = mautil.magetDataInt(Manager2.osName, 1605, i, viewBuffer);
			c.Hour1 = mautil.magetDataInt(Manager2.osName, 1606, i, viewBuffer);
			c.Min1 = mautil.magetDataInt(Manager2.osName, 1607, i, viewBuffer);
			c.Sec1 = mautil.magetDataInt(Manager2.osName, 1608, i, viewBuffer);
			c.Week1 = mautil.magetDataInt(Manager2.osName, 1609, i, viewBuffer);
			c.Freq = mautil.magetDataInt(Manager2.osName, 1610, i, viewBuffer);
			c.Delay = mautil.magetDataInt(Manager2.osName, 1611, i, viewBuffer);
			c.Days = mautil.magetDataInt(Manager2.osName, 1612, i, viewBuffer);
			c.sUPSList = mautil.magetDataString(Manager2.osName, 1613, i, viewBuffer);
			// A missing UPS list becomes "", so sUPSList is never null.
			if (c.sUPSList == null)
				c.sUPSList = "";
			tests.add(c);
		}
		n = mautil.magetDataInt(Manager2.osName, 1501, -1, viewBuffer);
		for (int i = 0; i < n && i < MAX_ONOFF; i++) {
			CalendarData c = new CalendarData();
			c.RecordType = 1;
			// Off/on entries always count Delay in minutes.
			c.DelayType = 2;
			c.Year1 = mautil.magetDataInt(Manager2.osName, 1503, i, viewBuffer);
			c.Month1 = mautil.magetDataInt(Manager2.osName, 1504, i, viewBuffer);
			c.Day1 = mautil.magetDataInt(Manager2.osName, 1505, i, viewBuffer);
			c.Hour1 = mautil.magetDataInt(Manager2.osName, 1506, i, viewBuffer);
			c.Min1 = mautil.magetDataInt(Manager2.osName, 1507, i, viewBuffer);
			c.Sec1 = mautil.magetDataInt(Manager2.osName, 1508, i, viewBuffer);
			c.Week1 = mautil.magetDataInt(Manager2.osName, 1509, i, viewBuffer);
			c.Freq = mautil.magetDataInt(Manager2.osName, 1510, i, viewBuffer);
			c.Delay = mautil.magetDataInt(Manager2.osName, 1511, i, viewBuffer);
			c.sUPSList = mautil.magetDataString(Manager2.osName, 1512, i, viewBuffer);
			if (c.sUPSList == null)
				c.sUPSList = "";
			// The on time is not stored by the service. It is derived here from the off time.
			setOnTime(c);
			onoffs.add(c);
		}
		updateViews();
	}

	/**
	 * The power-on time of an off/on entry is its off time plus Delay minutes.
	 */
	static void setOnTime(CalendarData c) {
		// The L keeps the product in long arithmetic. Off at 23:30 with Delay 60 gives on at 00:30
		// the next day, so the ON mark lands a day later.
		Date on = new Date(c.getStart().getTime() + c.Delay * 60000L);
		c.Year2 = on.getYear() + 1900;
		c.Month2 = on.getMonth() + 1;
		c.Day2 = on.getDate();
		c.Hour2 = on.getHours();
		c.Min2 = on.getMinutes();
		c.Sec2 = on.getSeconds();
		c.Week2 = on.getDay();
	}

	/**
	 * Writes the tests to the service; a remote agent gets them by SNMP and saves its own
	 * configuration, the local monitor saves the configuration and schedules the next test.
	 */
	void writeTests() {
		int viewBuffer = Manager2.ViewBuffer;
		// Read before item 1601 is overwritten, so the remote write also gets the previous count.
		int oldCount = mautil.magetDataInt(Manager2.osName, 1601, -1, viewBuffer);
		mautil.masetData(Manager2.osName, 1601, tests.size(), "", -1L, viewBuffer);
		for (int i = 0; i < tests.size(); i++) {
			CalendarData c = tests.get(i);
			mautil.masetData(Manager2.osName, 1602, c.DelayType, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1603, c.Year1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1604, c.Month1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1605, c.Day1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1606, c.Hour1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1607, c.Min1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1608, c.Sec1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1609, c.Week1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1610, c.Freq, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1611, c.Delay, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1612, c.Days, "", i, viewBuffer);
			// String items pass -1 as the number and carry their value in the string argument.
			mautil.masetData(Manager2.osName, 1613, -1, c.sUPSList, i, viewBuffer);
		}
		// Buffer 0 is the local monitor; any other buffer is a remote agent.
		if (viewBuffer != 0) {
			new masnmputil().masetRemoteGroupData(6, oldCount);
			masnmputil.masetsusWriteCFG();
		}
		else {
			new mautil().maWriteCFG(Manager2.osName);
			mautil.masetData(Manager2.osName, 116, 5, "", -1L, 0);
		}
	}

	/**
	 * Writes the off/on entries the same way; the monitor then finds the next shutdown.
	 */
	void writeOnOffs() {
		int viewBuffer = Manager2.ViewBuffer;
		int oldCount = mautil.magetDataInt(Manager2.osName, 1501, -1, viewBuffer);
		mautil.masetData(Manager2.osName, 1501, onoffs.size(), "", -1L, viewBuffer);
		for (int i = 0; i < onoffs.size(); i++) {
			CalendarData c = onoffs.get(i);
			// Action 1 marks an entry the monitor acts on.
			mautil.masetData(Manager2.osName, 1502, 1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1503, c.Year1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1504, c.Month1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1505, c.Day1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1506, c.Hour1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1507, c.Min1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1508, c.Sec1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1509, c.Week1, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1510, c.Freq, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1511, c.Delay, "", i, viewBuffer);
			mautil.masetData(Manager2.osName, 1512, -1, c.sUPSList, i, viewBuffer);
		}
		if (viewBuffer != 0) {
			new masnmputil().masetRemoteGroupData(5, oldCount);
			masnmputil.masetsusWriteCFG();
		}
		else {
			new mautil().maWriteCFG(Manager2.osName);
			mautil.masetData(Manager2.osName, 116, 3, "", -1L, 0);
		}
	}

	/**
	 * Makes list the rows the add dialogs check against.
	 */
	static void setRows(ArrayList<CalendarData> list) {
		// cd2 holds the lists' own objects, not copies, so changing a cd2 row changes the listed
		// entry.
		rows = list.size();
		for (int i = 0; i < rows; i++)
			cd2[i] = list.get(i);
	}

	/**
	 * A new entry starts at the next full hour; an off/on entry turns the UPS on an hour later.
	 */
	static CalendarData newEntry(int recordType) {
		Date start = new Date(System.currentTimeMillis());
		// Date rolls hour 24 over, so 23:40 gives 00:00 of the next day. Min1 and Sec1 keep their
		// default 0.
		start = new Date(start.getYear(), start.getMonth(), start.getDate(), start.getHours() + 1, 0, 0);
		CalendarData c = new CalendarData();
		c.Year1 = start.getYear() + 1900;
		c.Month1 = start.getMonth() + 1;
		c.Day1 = start.getDate();
		c.Hour1 = start.getHours();
		c.Week1 = start.getDay();
		c.Freq = 1;
		// Days starts on the start day, so a switch to monthly has a day ready.
		c.Days = c.Day1;
		c.RecordType = recordType;
		if (recordType == 0) {
			c.Delay = 10;
			c.DelayType = 0;
		}
		else {
			c.Delay = 60;
			c.DelayType = 2;
			setOnTime(c);
		}
		return c;
	}

	void addTest() {
		editTest(-1);
	}

	void addOnOff() {
		editOnOff(-1);
	}

	/**
	 * Opens Dialog_TestAdd on test index (or a new test for -1) and stores what it returns.
	 */
	void editTest(int index) {
		Dialog_TestAdd dlg = openTest(index);
		showCentered(dlg);
		storeTest(dlg, index);
	}

	Dialog_TestAdd openTest(int index) {
		setRows(tests);
		// A copy, so a cancelled edit leaves the listed entry as it was.
		cd1 = index < 0 ? newEntry(0) : tests.get(index).copy();
		return new Dialog_TestAdd(this, index >= 0, index);
	}

	/**
	 * Stores the test the dialog left in cd1, unless it was cancelled (Year1 0) or conflicts with
	 * another schedule.
	 */
	void storeTest(Dialog_TestAdd dlg, int index) {
		// A Year1 of 0 means the dialog was cancelled or refused the entry.
		if (cd1.Year1 == 0)
			return;
		if (!dlg.CheckedData()) {
			warn(mautil.magetResourceMsg("Warn_Conflict"));
			return;
		}
		// Forced so the table and Delete route the entry to the tests.
		cd1.RecordType = 0;
		if (index < 0)
			tests.add(cd1.copy());
		else
			tests.set(index, cd1.copy());
		// Each store rewrites the whole list to the service at once.
		writeTests();
		updateViews();
	}

	void editOnOff(int index) {
		Dialog_OnOffAdd dlg = openOnOff(index);
		showCentered(dlg);
		storeOnOff(dlg, index);
	}

	Dialog_OnOffAdd openOnOff(int index) {
		setRows(onoffs);
		cd1 = index < 0 ? newEntry(1) : onoffs.get(index).copy();
		return new Dialog_OnOffAdd(this, index >= 0, index);
	}

	void storeOnOff(Dialog_OnOffAdd dlg, int index) {
		if (cd1.Year1 == 0)
			return;
		if (!dlg.CheckedData()) {
			warn(mautil.magetResourceMsg("Warn_Conflict"));
			return;
		}
		cd1.RecordType = 1;
		if (index < 0)
			onoffs.add(cd1.copy());
		else
			onoffs.set(index, cd1.copy());
		writeOnOffs();
		updateViews();
	}

	void modifySelected() {
		int row = tableList.getSelectedRow();
		// The selection can outlast a change to shown, so the row is checked against it.
		if (row < 0 || row >= shown.size())
			return;
		CalendarData c = shown.get(row);
		if (c.RecordType == 0)
			editTest(tests.indexOf(c));
		else
			editOnOff(onoffs.indexOf(c));
	}

	void deleteSelected() {
		int row = tableList.getSelectedRow();
		if (row < 0 || row >= shown.size())
			return;
		CalendarData c = shown.get(row);
		if (c.RecordType == 0) {
			// Removal also goes by identity.
			tests.remove(c);
			writeTests();
		}
		else {
			onoffs.remove(c);
			writeOnOffs();
		}
		updateViews();
	}

	void showCentered(JDialog dlg) {
		dlg.setLocationRelativeTo(this);
		// Modal, so show() blocks until the add dialog closes. The store step after it relies on
		// cd1 being final by then.
		dlg.setModal(true);
		dlg.show();
	}

	void warn(String message) {
		javax.swing.JOptionPane.showMessageDialog(this, message, mautil.magetResourceMsg("ErrorError"),
				javax.swing.JOptionPane.ERROR_MESSAGE);
	}

	void moveMonth(int step) {
		viewMonth += step;
		// Month 0 wraps to 12 of the previous year, and month 13 to 1 of the next.
		if (viewMonth < 1) {
			viewMonth = 12;
			viewYear--;
		}
		else if (viewMonth > 12) {
			viewMonth = 1;
			viewYear++;
		}
		updateViews();
	}

	void updateViews() {
		shown.clear();
		if (mode != 1)
			shown.addAll(tests);
		if (mode != 0)
			shown.addAll(onoffs);
		taskModel.fireTableDataChanged();
		// A full data change drops the table selection, so Modify and Delete go back off to match.
		jButtonModify.setEnabled(false);
		jButtonDelete.setEnabled(false);
		jLabelMonth.setText(viewYear + " / " + viewMonth);
		monthModel.fireTableDataChanged();
	}

	/**
	 * The marks of the entries that fall on the given day: off and on of an off/on entry, the
	 * start of a test. A repeating entry falls on its days from its first date on.
	 */
	String getMarks(int year, int month, int day) {
		// Midnight of that day, the same form fallsOn builds, so times of day never affect a
		// match.
		Date date = new Date(year - 1900, month - 1, day);
		StringBuffer marks = new StringBuffer();
		for (int i = 0; i < onoffs.size(); i++) {
			CalendarData c = onoffs.get(i);
			if (fallsOn(c.Freq, c.Year1, c.Month1, c.Day1, c.Week1, date))
				marks.append(OFF_MARK);
			// The on mark uses the entry's own Freq with the derived on date and weekday.
			if (fallsOn(c.Freq, c.Year2, c.Month2, c.Day2, c.Week2, date))
				marks.append(ON_MARK);
		}
		for (int i = 0; i < tests.size(); i++) {
			CalendarData c = tests.get(i);
			// A monthly test falls on day Days rather than on its start day.
			if (fallsOn(c.Freq, c.Year1, c.Month1, c.Freq == 4 ? c.Days : c.Day1, c.Week1, date))
				marks.append(TEST_MARK);
		}
		return marks.toString();
	}

	static boolean fallsOn(int freq, int year, int month, int day, int week, Date date) {
		// Midnight of the first date. Date.equals compares milliseconds, so both sides must be
		// midnight.
		Date first = new Date(year - 1900, month - 1, day);
		switch (freq) {
		case 1:
			return first.equals(date);
		case 2:
			return !date.before(first);
		case 3:
			return !date.before(first) && date.getDay() == week;
		case 4:
			// Counted from the 1st of the start month, so a day before the start date in that
			// month is still marked. A month without that day, such as day 31 in a 30-day month,
			// gets no mark.
			return !date.before(new Date(year - 1900, month - 1, 1)) && date.getDate() == day;
		default:
			// Any other Freq, 0 included, marks no day.
			return false;
		}
	}

	/**
	 * How often an entry comes: once, daily, weekly, monthly.
	 */
	static String getFreqString(int freq) {
		switch (freq) {
		case 2:
			return mautil.magetResourceMsg("DialogDaily");
		case 3:
			return mautil.magetResourceMsg("DialogWeekly");
		case 4:
			return mautil.magetResourceMsg("DialogMonthly");
		default:
			return mautil.magetResourceMsg("DialogOnce");
		}
	}

	static String getDateString(CalendarData c) {
		switch (c.Freq) {
		case 3:
			// Week1 0-6 selects keys WEEK_MSG_01 to WEEK_MSG_07.
			return mautil.magetResourceMsg("WEEK_MSG_0" + (c.Week1 + 1));
		case 4:
			return String.valueOf(c.Days);
		default:
			return new sutil().toDateFormat(Manager2.DateFormat, c.Year1, c.Month1, c.Day1);
		}
	}

	static String getDelayString(CalendarData c) {
		// DelayType 0 and 1 are read only for tests. Off/on entries always show minutes.
		if (c.RecordType == 0 && c.DelayType == 0)
			return mautil.magetResourceMsg("DialogCalendar2_DelayTest10");
		if (c.RecordType == 0 && c.DelayType == 1)
			return mautil.magetResourceMsg("DialogCalendar2_DelayBatteryLow");
		return c.Delay + " " + mautil.magetResourceMsg("DialogTestAdd_Mins");
	}

	class TaskModel extends AbstractTableModel {
		String[] names = { mautil.magetResourceMsg("DialogCalendar2_Operate"),
				mautil.magetResourceMsg("DialogCalendar2_Freq"), mautil.magetResourceMsg("DialogCalendar2_Date"),
				mautil.magetResourceMsg("DialogCalendar2_Time"), mautil.magetResourceMsg("DialogCalendar2_DelayTime") };

		public int getColumnCount() {
			return names.length;
		}

		public String getColumnName(int column) {
			return names[column];
		}

		public int getRowCount() {
			return shown.size();
		}

		public Object getValueAt(int row, int column) {
			// In mode 2 the tests come first, then the off/on entries.
			CalendarData c = shown.get(row);
			switch (column) {
			case 0:
				return mautil.magetResourceMsg(c.RecordType == 0 ? "DialogCalendar2_RecordTest"
						: "DialogCalendar2_RecordOnOff");
			case 1:
				return getFreqString(c.Freq);
			case 2:
				return getDateString(c);
			case 3:
				return new sutil().toTimeFormat(c.Hour1, c.Min1, c.Sec1);
			default:
				return getDelayString(c);
			}
		}
	}

	/**
	 * The days of the month shown, a week a row from Sunday; cells outside the month are empty.
	 */
	class MonthModel extends AbstractTableModel {
		public int getColumnCount() {
			return 7;
		}

		public String getColumnName(int column) {
			return mautil.magetResourceMsg("DialogCalendar2_Day" + column);
		}

		public int getRowCount() {
			// Six weeks cover any month: a 31-day month starting on Saturday needs 6 + 31 = 37
			// cells.
			return 6;
		}

		public Object getValueAt(int row, int column) {
			// getDay counts from 0 for Sunday, matching column 0. If the 1st is a Wednesday (3),
			// row 0 column 3 gives day 1 and column 0 gives -2, an empty cell.
			int firstDay = new Date(viewYear - 1900, viewMonth - 1, 1).getDay();
			int day = row * 7 + column - firstDay + 1;
			if (day < 1 || day > new sutil().getMonthDays(viewMonth, viewYear))
				return null;
			// The marks are worked out again for each cell render, scanning every entry.
			return "<html>" + day + "<br>" + getMarks(viewYear, viewMonth, day) + "</html>";
		}
	}

	protected void processWindowEvent(WindowEvent e) {
		// Closing the window goes through the same path as the Close button.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
			cancel();
		super.processWindowEvent(e);
	}

	void cancel() {
		// Nothing is saved here, since every change was written to the service when it was made.
		dispose();
	}
}
