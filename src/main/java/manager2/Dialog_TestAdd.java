/*
 * Builds the dialog that adds or edits one scheduled test and keeps it in step with the shared
 * record Dialog_Calendar2.cd1. The constructors call jbInit, which creates the widgets, the device
 * table and the listeners, and then init, which copies cd1 into the controls and fills the table
 * through updateTable and addTable1. The date combos, the monthly-day field and three scroll bars
 * used as spin buttons rebuild or adjust one another through listeners, and the addYear, addMonth
 * and addDay flags and the scroll baselines keep those handlers from reacting to their own
 * changes. On OK, jButtonOK_actionPerformed validates the input and writes it back into cd1. Every
 * failure, Cancel and init itself leave cd1.Year1 at 0. CheckedData, IsOverTime and GetStartTime
 * test a schedule for time overlaps against the other rows in Dialog_Calendar2.cd2 and the entries
 * read through mautil.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.extend.JScrollBarExtend;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_TestAdd extends JDialog implements ActionListener
{
	/**
	 * Owner is a Frame. When addOREdit is true the dialog edits row iEditItem, otherwise it adds a
	 * row. A failure in jbInit is only printed, and init still runs on whatever widgets were
	 * built.
	 */
	public Dialog_TestAdd(Frame frame, boolean addOREdit, int iEditItem)
	{
		super(frame);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try
		{
			jbInit();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		init(addOREdit, iEditItem);
	}

	/**
	 * Same as the Frame constructor, with a Dialog as owner.
	 */
	public Dialog_TestAdd(Dialog dialog, boolean addOREdit, int iEditItem)
	{
		super(dialog);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try
		{
			jbInit();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		init(addOREdit, iEditItem);
	}

	/**
	 * Must run after jbInit, because it selects items in combos, sets scroll bars and fills
	 * tableUPS, which jbInit creates and wires.
	 */
	void init(boolean addOREdit, int iEditItem)
	{
		Helper helper = new Helper();
		helper.enableHelpKey(getRootPane(), "testschedule_htm");
		isEdit = addOREdit;
		Date ddd = new Date(System.currentTimeMillis());
		int j = ddd.getYear() + 1900;
		// While addYear is true, the year listener ignores the 34 additions, which cover 2002
		// through 2035.
		addYear = true;
	        for (int k = 0; k < 34; k++)
		    jComboBoxYear.addItem(String.valueOf(2002 + k));

		addYear = false;
		// old_year, old_month and old_day start at -1, so this first call always passes its change
		// test and fills the month and day lists.
		updateComboDateItems();
		// OK is clickable only when Manager2.administrator is true, so users without it can look
		// but not save.
		jButtonOK.setEnabled(Manager2.administrator);
		jScrollBarTime.setValue(scrollBarValueTime);
		jScrollBarTime2.setValue(scrollBarValueTime2);
		jScrollBarDays.setValue(scrollBarValueMin);
		// The current time is shown first and is replaced further down by the stored time from
		// cd1.
		String s1 = (new sutil()).toTimeFormat(ddd.getHours(), ddd.getMinutes(), ddd.getSeconds());
		jTextFieldTime.setText(s1);
		ButtonGroup bottomType = new ButtonGroup();
		bottomType.add(jRadioButtonType1);
		bottomType.add(jRadioButtonType2);
		bottomType.add(jRadioButtonType3);
		jTextFieldTime.setCaretPosition(0);
		// In edit mode the frequency cannot change, and nEditItem lets CheckedData skip the row
		// being edited. Add mode uses -1, so no row is skipped.
		if(addOREdit)
		{
			jComboBoxFreq.setEnabled(false);
			nEditItem = iEditItem;
		} else
		{
			nEditItem = -1;
		}
		// Each selection fires the combo listener, which reruns updateComboDateItems and may
		// rebuild the month and day lists before the next line selects in them.
		jComboBoxYear.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Year1));
		jComboBoxMonth.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Month1));
		jComboBoxDay.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Day1));
		// Freq 1 maps to index 0 and Freq 4 to index 1. Any other value keeps the current
		// selection of the frequency combo.
		switch(Dialog_Calendar2.cd1.Freq)
		{
		default:
			break;

		case 1: // '\001'
			jComboBoxFreq.setSelectedIndex(0);
			break;

		case 4: // '\004'
			jComboBoxFreq.setSelectedIndex(1);
			break;
		}
		jTextFieldMin2.setText(String.valueOf(Dialog_Calendar2.cd1.Days));
		// The baseline is set to the same value the bar gets next. The adjustment listener then
		// sees no change and only rewrites the number it parses from the field.
		scrollBarValueMin = Dialog_Calendar2.cd1.Days;
		jScrollBarDays.setValue(scrollBarValueMin);
		jTextFieldTime.setText((new sutil()).toTimeFormat(Dialog_Calendar2.cd1.Hour1, Dialog_Calendar2.cd1.Min1, Dialog_Calendar2.cd1.Sec1));
		jTextFieldTime2.setText(String.valueOf(Dialog_Calendar2.cd1.Delay));
		// DelayType 1 selects the second radio button and 2 the third. Any other value, including
		// 0, selects the first.
		switch(Dialog_Calendar2.cd1.DelayType)
		{
		default:
			jRadioButtonType1.setSelected(true);
			break;

		case 1: // '\001'
			jRadioButtonType2.setSelected(true);
			break;

		case 2: // '\002'
			jRadioButtonType3.setSelected(true);
			break;
		}
		// Index 0 shows the date combos and any other index shows the monthly-day controls.
		if(jComboBoxFreq.getSelectedIndex() == 0)
			setFreqVisible(0);
		else
			setFreqVisible(1);
		updateTable();
		tableUPS.repaint();
		// Year1 is cleared once its value has been read into the controls, so it is non-zero again
		// only when OK completes.
		Dialog_Calendar2.cd1.Year1 = 0;
		pack();
		setResizable(false);
	}

	/**
	 * Sets hard-coded texts first and later overwrites most of them with mautil resource strings.
	 * It then places every control on an absolute XYLayout.
	 */
	private void jbInit()
		throws Exception
	{
		scrollUPS = createTable1();
		setTitle("Confirmation");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(447);
		xYLayout1.setWidth(440);
		jButtonOK.setText("OK");
		jButtonOK.setMnemonic('O');
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.addActionListener(new Dialog_TestAdd_jButtonOK_actionAdapter(this));
		// Cancel gets both this dialog's actionPerformed, which acts only when the source is
		// jButtonOK, and the adapter that calls jButtonCancel_actionPerformed.
		jButtonCancel.addActionListener(this);
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new Dialog_TestAdd_jButtonCancel_actionAdapter(this));
		jLabelDate.setText("Start Date");
		jLabelTime.setText("\u5f00\u59cb\u65f6\u95f4");
		// Each spin bar spans -1000 to 1000 with unit increment -1. Its handler looks only at
		// whether the value rose or fell against the stored baseline, never at the value itself.
		jScrollBarTime.setUnitIncrement(-1);
		jScrollBarTime.setMaximum(1000);
		jScrollBarTime.setMinimum(-1000);
		jScrollBarTime.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent adjustmentevent)
			{
				Dialog_TestAdd.this.jScrollBarTime_adjustmentValueChanged(adjustmentevent);
			}
		}
		);
		jRadioButtonType1.setSelected(true);
		jRadioButtonType1.setText("\u81ea\u6211\u6d4b\u8bd510\u79d2");
		jRadioButtonType2.setText("\u81ea\u6211\u6d4b\u8bd5\u81f3\u7535\u6c60\u4f4e\u7535\u4f4d");
		jRadioButtonType3.setText("\u81ea\u6211\u6d4b\u8bd5");
		jLabelMin.setText("\u5206\u949f");
		jScrollBarTime2.setUnitIncrement(-1);
		jScrollBarTime2.setMaximum(1000);
		jScrollBarTime2.setMinimum(-1000);
		jScrollBarTime2.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent adjustmentevent)
			{
				Dialog_TestAdd.this.jScrollBarTime2_adjustmentValueChanged(adjustmentevent);
			}
		}
		);
		jTextFieldTime.setText("19:42");
		jTextFieldTime2.setText("10");
		jComboBoxYear.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				Dialog_TestAdd.this.jComboBoxYear_actionPerformed(actionevent);
			}
		}
		);
		jComboBoxMonth.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				Dialog_TestAdd.this.jComboBoxMonth_actionPerformed(actionevent);
			}
		}
		);
		jComboBoxDay.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				Dialog_TestAdd.this.jComboBoxDay_actionPerformed(actionevent);
			}
		}
		);
		jTextFieldMin2.setText("10");
		jLabelDays.setText("\u5929");
		jLabelEachMonth.setText("\u6bcf\u6708\u7b2c");
		jComboBoxFreq.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				Dialog_TestAdd.this.jComboBoxFreq_actionPerformed(actionevent);
			}
		}
		);
		jScrollBarDays.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent adjustmentevent)
			{
				Dialog_TestAdd.this.jScrollBarDays_adjustmentValueChanged(adjustmentevent);
			}
		}
		);
		jScrollBarDays.setUnitIncrement(-1);
		jScrollBarDays.setMaximum(1000);
		jScrollBarDays.setMinimum(-1000);
		jLabelUPSList.setText(mautil.magetResourceMsg("Dialog_cd2_TestUPS"));
		jButtonSelect.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("buttonSelectAll"), 'S'));
		jButtonSelect.setMnemonic('S');
		jButtonSelect.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonSelect.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				Dialog_TestAdd.this.jButtonSelAll_actionPerformed(actionevent);
			}
		}
		);
		jButtonPurge.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("buttonPurgeAll"), 'P'));
		jButtonPurge.setMnemonic('P');
		jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonPurge.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				Dialog_TestAdd.this.jButtonPurge_actionPerformed(actionevent);
			}
		}
		);
		tableUPS.addMouseListener(new DialogTestAddClosure10(this));
		setTitle(mautil.magetResourceMsg("DialogTestAdd_Title"));
		jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
		jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
		jComboBoxFreq.addItem(mautil.magetResourceMsg("DialogOnce2"));
		jComboBoxFreq.addItem(mautil.magetResourceMsg("DialogMonthly"));
		jLabelDate.setText(mautil.magetResourceMsg("DialogTestAdd_StartDate"));
		jLabelTime.setText(mautil.magetResourceMsg("DialogTestAdd_StartTime"));
		// When ShowStyle.showShutStyle returns true for Manager2.Protocol, only the first test
		// type can be chosen and the delay field, its spin bar and its label are disabled. The
		// first button's text also differs between the two cases.
		if(ShowStyle.showShutStyle(Manager2.Protocol))
		{
			jRadioButtonType1.setText(mautil.magetResourceMsg("DialogTestAdd_Test"));
			jRadioButtonType2.setEnabled(false);
			jRadioButtonType3.setEnabled(false);
			jTextFieldTime2.setEnabled(false);
			jScrollBarTime2.setEnabled(false);
			jLabelMin.setEnabled(false);
		} else
		{
			jRadioButtonType1.setText(mautil.magetResourceMsg("DialogTestAdd_Test10"));
		}
		jRadioButtonType2.setText(mautil.magetResourceMsg("DialogTestAdd_TestBatteryLow"));
		jRadioButtonType3.setText(mautil.magetResourceMsg("DialogTestAdd_Test"));
		jLabelMin.setText(mautil.magetResourceMsg("DialogTestAdd_Mins"));
		jLabelDays.setText(mautil.magetResourceMsg("DialogTestAdd_Days"));
		jLabelEachMonth.setText(mautil.magetResourceMsg("DialogTestAdd_EachMonth"));
		getContentPane().add(jPanel1, null);
		// XYConstraints take x, y, width and height in pixels. The date combos and the monthly-day
		// controls share the row at y 58 and are swapped by setFreqVisible instead of being laid
		// out side by side.
		jPanel1.add(jComboBoxFreq, new XYConstraints(10, 10, 130, 24));
		jPanel1.add(jTextFieldMin2, new XYConstraints(210, 58, 30, 24));
		jPanel1.add(jLabelEachMonth, new XYConstraints(152, 58, 60, 24));
		jPanel1.add(jScrollBarDays, new XYConstraints(240, 58, 12, 24));
		jPanel1.add(jLabelDays, new XYConstraints(258, 58, 46, 24));
		jPanel1.add(jLabelMin, new XYConstraints(220, 178, 60, 24));
		// Buttons are at least 75 pixels wide, or 120 for Select and Purge, or their preferred
		// width plus 20 when that is larger.
		jPanel1.add(jButtonOK, new XYConstraints(112, 416, Math.max(75, jButtonOK.getPreferredSize().width + 20), 24));
		jPanel1.add(jRadioButtonType1, new XYConstraints(10, 126, 390, 24));
		jPanel1.add(jRadioButtonType2, new XYConstraints(10, 152, 390, 24));
		jPanel1.add(jRadioButtonType3, new XYConstraints(10, 178, 150, 24));
		jPanel1.add(jTextFieldTime2, new XYConstraints(162, 178, 30, 24));
		jPanel1.add(jScrollBarTime2, new XYConstraints(192, 178, 12, 24));
		jPanel1.add(jComboBoxYear, new XYConstraints(162, 58, 80, 24));
		jPanel1.add(jComboBoxMonth, new XYConstraints(244, 58, 70, 24));
		jPanel1.add(jComboBoxDay, new XYConstraints(316, 58, 70, 24));
		jPanel1.add(jLabelTime, new XYConstraints(10, 88, 150, 24));
		jPanel1.add(jTextFieldTime, new XYConstraints(162, 88, 66, 24));
		jPanel1.add(jScrollBarTime, new XYConstraints(228, 88, 12, 24));
		jPanel1.add(jLabelDate, new XYConstraints(10, 58, 150, 24));
		jPanel1.add(jLabelUPSList, new XYConstraints(10, 216, 360, 24));
		jPanel1.add(scrollUPS, new XYConstraints(10, 240, 280, 120));
		jPanel1.add(jButtonSelect, new XYConstraints(300, 300, Math.max(120, jButtonSelect.getPreferredSize().width + 20), 24));
		jPanel1.add(jButtonPurge, new XYConstraints(300, 340, Math.max(120, jButtonPurge.getPreferredSize().width + 20), 24));
		jPanel1.add(jButtonCancel, new XYConstraints(252, 416, Math.max(75, jButtonCancel.getPreferredSize().width + 20), 24));
	}

	/**
	 * Builds tableUPS on the DialogTestAddClosure11 model, sets column widths and row look, and
	 * returns the scroll pane that jbInit places.
	 */
	public JScrollPane createTable1()
	{
		TableModel dataModel2 = new DialogTestAddClosure11(this);
		tableUPS = new JTable(dataModel2);
		// Mode 0 is AUTO_RESIZE_OFF, so the preferred widths 20, 120 and 280 hold, and the
		// 280-pixel pane scrolls sideways.
		tableUPS.setAutoResizeMode(0);
		// JTable.getColumn throws IllegalArgumentException when no column has the given
		// identifier, so the model's header texts must match "~" and the two resource strings used
		// below.
		TableColumn selectColumn = tableUPS.getColumn("~");
		selectColumn.setPreferredWidth(20);
		TableColumn portColumn = tableUPS.getColumn(mautil.magetResourceMsg("AgentTable_ColumnName1"));
		portColumn.setPreferredWidth(120);
		TableColumn upsColumn = tableUPS.getColumn(mautil.magetResourceMsg("PortTable_ColumnName1"));
		upsColumn.setPreferredWidth(280);
		tableUPS.setShowHorizontalLines(false);
		tableUPS.setShowVerticalLines(false);
		// Mode 0 is single selection, so tableUPS_mouseReleased only ever sees one selected row to
		// toggle.
		tableUPS.setSelectionMode(0);
		tableUPS.setRowHeight(20);
		JTableHeader tableHeader = new JTableHeader();
		tableHeader.setSize(tableUPS.getWidth(), 0);
		tableUPS.setTableHeader(tableHeader);
		tableUPS.setBackground(SystemColor.menu);
		scrollUPS = new JScrollPane(tableUPS);
		return scrollUPS;
	}

	/**
	 * A value of 1 shows the day-of-month field with its spin bar and labels. Any other value,
	 * including -1 from an empty combo, shows the year, month and day combos. validate lays out
	 * the panel again after the visibility change.
	 */
	void setFreqVisible(int freq)
	{
		switch(freq)
		{
		case 1: // '\001'
			jComboBoxYear.setVisible(false);
			jComboBoxMonth.setVisible(false);
			jComboBoxDay.setVisible(false);
			jLabelEachMonth.setVisible(true);
			jTextFieldMin2.setVisible(true);
			jScrollBarDays.setVisible(true);
			jLabelDays.setVisible(true);
			break;

		default:
			jLabelEachMonth.setVisible(false);
			jTextFieldMin2.setVisible(false);
			jScrollBarDays.setVisible(false);
			jLabelDays.setVisible(false);
			jComboBoxYear.setVisible(true);
			jComboBoxMonth.setVisible(true);
			jComboBoxDay.setVisible(true);
			break;
		}
		validate();
	}

	/**
	 * Reads the three selected strings into year, month and day. Empty or unparsable text falls
	 * back to today. The lists are rebuilt only when the triple differs from old_year, old_month
	 * and old_day.
	 */
	void updateComboDateItems()
	{
		Date ddd = new Date(System.currentTimeMillis());
		String s1 = (String)jComboBoxYear.getSelectedItem();
		if(s1 == null)
			s1 = "";
		if(s1.equals(""))
			year = ddd.getYear() + 1900;
		else
			try
			{
				// Only the first four characters count as the year, so "2024" and "2024x" both
				// give 2024. A string shorter than four characters throws
				// StringIndexOutOfBoundsException, which this catch does not handle.
				year = Integer.parseInt(s1.substring(0, 4));
			}
			catch(NumberFormatException nfe)
			{
				year = ddd.getYear() + 1900;
			}
		s1 = (String)jComboBoxMonth.getSelectedItem();
		if(s1 == null)
			s1 = "";
		if(s1.equals(""))
			month = ddd.getMonth() + 1;
		else
			try
			{
				// Month and day take two leading digits when the second character is a digit,
				// otherwise one. For example "12" gives 12, "3" gives 3 and "3x" gives 3.
				if(s1.length() < 2)
					month = Integer.parseInt(s1.substring(0, 1));
				else
				if(s1.charAt(1) >= '0' && s1.charAt(1) <= '9')
					month = Integer.parseInt(s1.substring(0, 2));
				else
					month = Integer.parseInt(s1.substring(0, 1));
			}
			catch(NumberFormatException nfe)
			{
				month = ddd.getMonth() + 1;
			}
		s1 = (String)jComboBoxDay.getSelectedItem();
		if(s1 == null)
			s1 = "";
		if(s1.equals(""))
			day = ddd.getDate();
		else
			try
			{
				if(s1.length() < 2)
					day = Integer.parseInt(s1.substring(0, 1));
				else
				if(s1.charAt(1) >= '0' && s1.charAt(1) <= '9')
					day = Integer.parseInt(s1.substring(0, 2));
				else
					day = Integer.parseInt(s1.substring(0, 1));
			}
			catch(NumberFormatException nfe)
			{
				day = ddd.getDate();
			}
		if(ddd.after(new Date(year, month, day)))
		{
			year = ddd.getYear() + 1900;
			month = ddd.getMonth() + 1;
			day = ddd.getDate();
		}
		if(year != old_year || month != old_month || day != old_day)
		{
			old_year = year;
			old_month = month;
			old_day = day;
			// If the chosen year is not after the current one, the month list starts at the
			// current month. The day list then starts at today only when the chosen month is not
			// after the current month. For example, on March 15 of the current year, choosing
			// March gives days 15 through the month's end, and choosing April gives days from 1.
			if(year <= ddd.getYear() + 1900)
			{
				updateComboBoxMonth(0);
				if(month <= ddd.getMonth() + 1)
					updateComboBoxDay(0, year, month);
				else
					updateComboBoxDay(1, year, month);
			}
			else
			{
				updateComboBoxMonth(1);
				updateComboBoxDay(1, year, month);
			}
		}
	}

	/**
	 * Mode 1 lists months 1 to 12, and any other mode lists the current month to 12. The earlier
	 * selection is put back by its text. addMonth silences the month listener while items are
	 * removed and added.
	 */
	void updateComboBoxMonth(int mode)
	{
		Date ddd = new Date(System.currentTimeMillis());
		addMonth = true;
		String s1 = (String)jComboBoxMonth.getSelectedItem();
		if(jComboBoxMonth.getItemCount() > 0)
			jComboBoxMonth.removeAllItems();
		int m;
		if(mode == 1)
			m = 1;
		else
			m = ddd.getMonth() + 1;
		for(int i = 1; i <= 12; i++)
			if(i >= m)
				jComboBoxMonth.addItem(String.valueOf(i));

		// With no earlier selection, the first listed month is chosen. Otherwise the old text is
		// selected again, and if that text is no longer listed, setSelectedItem on this
		// non-editable combo leaves the selection where it is.
		if(s1 == null)
			jComboBoxMonth.setSelectedIndex(0);
		else
			jComboBoxMonth.setSelectedItem(s1);
		addMonth = false;
	}

	/**
	 * Works like updateComboBoxMonth for days. Mode 1 starts at 1 and any other mode starts at
	 * today's date. The last day is the count sutil.getMonthDays returns for month1 and year1.
	 */
	void updateComboBoxDay(int mode, int year1, int month1)
	{
		Date ddd = new Date(System.currentTimeMillis());
		addDay = true;
		String s1 = (String)jComboBoxDay.getSelectedItem();
		if(jComboBoxDay.getItemCount() > 0)
			jComboBoxDay.removeAllItems();
		int m;
		if(mode == 1)
			m = 1;
		else
			m = ddd.getDate();
		for(int i = 1; i <= (new sutil()).getMonthDays(month1, year1); i++)
			if(i >= m)
				jComboBoxDay.addItem(String.valueOf(i));

		if(s1 == null)
			jComboBoxDay.setSelectedIndex(0);
		else
			jComboBoxDay.setSelectedItem(s1);
		addDay = false;
	}

	protected void processWindowEvent(WindowEvent windowevent)
	{
		// ID 201 is WindowEvent.WINDOW_CLOSING, so closing the window disposes the dialog through
		// cancel before default handling. Year1 is not touched on this path.
		if(windowevent.getID() == 201)
			cancel();
		super.processWindowEvent(windowevent);
	}

	/**
	 * Shared exit path for OK, Cancel and window close. It only disposes the dialog. Whether cd1
	 * holds a result is decided by Year1 before this is called.
	 */
	void cancel()
	{
		System.gc();
		dispose();
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		// Acts only for jButtonOK. Of the buttons in this class, only Cancel has this dialog
		// registered as an action listener.
		if(actionevent.getSource() == jButtonOK)
			cancel();
	}

	void jButtonCancel_actionPerformed(ActionEvent actionevent)
	{
		// Zeroing Year1 tells the caller that no schedule was accepted.
		Dialog_Calendar2.cd1.Year1 = 0;
		cancel();
	}

	/**
	 * Cells are changed directly in data1, which fires no model event, so repaint is needed for
	 * the table to show the new state.
	 */
	void jButtonSelAll_actionPerformed(ActionEvent actionevent)
	{
		for(int i = 0; i < data1.length; i++)
			data1[i][0] = new Boolean(true);

		tableUPS.repaint();
	}

	void jButtonPurge_actionPerformed(ActionEvent actionevent)
	{
		for(int i = 0; i < data1.length; i++)
			data1[i][0] = new Boolean(false);

		tableUPS.repaint();
	}

	/**
	 * Validates the controls and copies them into cd1 field by field. Any check that fails shows a
	 * message, sets Year1 to 0 and returns with the dialog still open. Success closes the dialog
	 * with Year1 non-zero.
	 */
	void jButtonOK_actionPerformed(ActionEvent actionevent)
	{
		int i = 0;
		String s1 = "";
		Date ddd = new Date(System.currentTimeMillis());
		i = jComboBoxFreq.getSelectedIndex();
		// An index outside 0 and 1, such as -1 from an empty combo, counts as 0. Index 0 means
		// Freq 1 and index 1 means Freq 4.
		if(i < 0 || i > 1)
			i = 0;
		if(i == 0)
			Dialog_Calendar2.cd1.Freq = 1;
		else
			Dialog_Calendar2.cd1.Freq = 4;
		// Freq 1 takes the date from the combos, and each unparsable part falls back to today's
		// value. Days is stored as 0 for this frequency.
		if(Dialog_Calendar2.cd1.Freq == 1)
		{
			s1 = (String)jComboBoxYear.getSelectedItem();
			if(s1 == null)
				s1 = "";
			try
			{
				Dialog_Calendar2.cd1.Year1 = Integer.parseInt(s1);
			}
			catch(NumberFormatException nfe)
			{
				Dialog_Calendar2.cd1.Year1 = ddd.getYear() + 1900;
			}
			s1 = (String)jComboBoxMonth.getSelectedItem();
			if(s1 == null)
				s1 = "";
			try
			{
				Dialog_Calendar2.cd1.Month1 = Integer.parseInt(s1);
			}
			catch(NumberFormatException nfe)
			{
				Dialog_Calendar2.cd1.Month1 = ddd.getMonth() + 1;
			}
			s1 = (String)jComboBoxDay.getSelectedItem();
			if(s1 == null)
				s1 = "";
			try
			{
				Dialog_Calendar2.cd1.Day1 = Integer.parseInt(s1);
			}
			catch(NumberFormatException nfe)
			{
				Dialog_Calendar2.cd1.Day1 = ddd.getDate();
			}
			Dialog_Calendar2.cd1.Days = 0;
		} else
		{
			// Monthly frequency reads the day of the month from the text field. A non-number shows
			// a warning built from the date label and aborts.
			s1 = jTextFieldMin2.getText();
			if(s1 == null)
				s1 = "";
			try
			{
				Dialog_Calendar2.cd1.Days = Integer.parseInt(s1);
			}
			catch(NumberFormatException nfe)
			{
				s1 = (new StringBuffer()).append(jLabelDate.getText()).append(mautil.magetResourceMsg("Warn_OutRange1")).toString();
				s1 = (new StringBuffer()).append(s1).append(".").toString();
				JOptionPane.showMessageDialog(this, s1, SVersionClass.getProductName(), 2);
				Dialog_Calendar2.cd1.Year1 = 0;
				return;
			}
			// The day is clamped to 1..31, so 0 becomes 1 and 45 becomes 31. The stored date is
			// today's year and month with Day1 equal to that day.
			if(Dialog_Calendar2.cd1.Days < 1)
				Dialog_Calendar2.cd1.Days = 1;
			if(Dialog_Calendar2.cd1.Days > 31)
				Dialog_Calendar2.cd1.Days = 31;
			Dialog_Calendar2.cd1.Year1 = ddd.getYear() + 1900;
			Dialog_Calendar2.cd1.Month1 = ddd.getMonth() + 1;
			Dialog_Calendar2.cd1.Day1 = Dialog_Calendar2.cd1.Days;
		}
		s1 = jTextFieldTime.getText();
		if(s1 == null)
			s1 = "";
		// A result of 1 means the time text was accepted, and the parsed hour, minute and second
		// are then read from sutil's static fields.
		if((new sutil()).getTimeData(s1) == 1)
		{
			Dialog_Calendar2.cd1.Hour1 = sutil.sutilHour;
			Dialog_Calendar2.cd1.Min1 = sutil.sutilMin;
			Dialog_Calendar2.cd1.Sec1 = sutil.sutilSec;
			Date ddd1 = new Date(Dialog_Calendar2.cd1.Year1 - 1900, Dialog_Calendar2.cd1.Month1 - 1, Dialog_Calendar2.cd1.Day1);
			// Date.getDay gives the weekday, 0 for Sunday through 6 for Saturday.
			Dialog_Calendar2.cd1.Week1 = ddd1.getDay();
			// The three radio buttons map to DelayType 0, 1 and 2. Only type 2 checks the delay
			// field, which must hold a whole number from 1 to 99. A non-number and an out-of-range
			// value both get the same "(1 ~ 99 ...)" warning and abort.
			if(jRadioButtonType1.isSelected())
				Dialog_Calendar2.cd1.DelayType = 0;
			else
			if(jRadioButtonType2.isSelected())
				Dialog_Calendar2.cd1.DelayType = 1;
			else
			if(jRadioButtonType3.isSelected())
			{
				Dialog_Calendar2.cd1.DelayType = 2;
				int value = 0;
				String s2 = jTextFieldTime2.getText();
				try
				{
					value = Integer.parseInt(s2);
				}
				catch(NumberFormatException nfe)
				{
					String s3 = (new StringBuffer()).append(jLabelMin.getText()).append(mautil.magetResourceMsg("Warn_OutRange1")).toString();
					s3 = (new StringBuffer()).append(s3).append("(").toString();
					s3 = (new StringBuffer()).append(s3).append("1").toString();
					s3 = (new StringBuffer()).append(s3).append(" ~ ").toString();
					s3 = (new StringBuffer()).append(s3).append("99").toString();
					s3 = (new StringBuffer()).append(s3).append(jLabelMin.getText()).toString();
					s3 = (new StringBuffer()).append(s3).append(").").toString();
					JOptionPane.showMessageDialog(this, s3, SVersionClass.getProductName(), 2);
					Dialog_Calendar2.cd1.Year1 = 0;
					return;
				}
				if(value > 99 || value < 1)
				{
					String s3 = (new StringBuffer()).append(jLabelMin.getText()).append(mautil.magetResourceMsg("Warn_OutRange1")).toString();
					s3 = (new StringBuffer()).append(s3).append("(").toString();
					s3 = (new StringBuffer()).append(s3).append("1").toString();
					s3 = (new StringBuffer()).append(s3).append(" ~ ").toString();
					s3 = (new StringBuffer()).append(s3).append("99").toString();
					s3 = (new StringBuffer()).append(s3).append(jLabelMin.getText()).toString();
					s3 = (new StringBuffer()).append(s3).append(").").toString();
					JOptionPane.showMessageDialog(this, s3, SVersionClass.getProductName(), 2);
					Dialog_Calendar2.cd1.Year1 = 0;
					return;
				}
			}
			// For any type other than 0, the first checked row whose protocol is 4, 12 or 255
			// aborts with a warning naming its port and device.
			if(Dialog_Calendar2.cd1.DelayType != 0)
			{
				for(i = 0; i < data1.length; i++)
					if(((Boolean)data1[i][0]).booleanValue() && (protocol[i] == 4 || protocol[i] == 12 || protocol[i] == 255))
					{
						String s3 = (new StringBuffer()).append(data1[i][1]).append(" ").toString();
						s3 = (new StringBuffer()).append(s3).append(data1[i][2]).toString();
						s3 = (new StringBuffer()).append(s3).append(mautil.magetResourceMsg("Dialog_TestAdd_Warn1")).toString();
						JOptionPane.showMessageDialog(this, s3, SVersionClass.getProductName(), 2);
						Dialog_Calendar2.cd1.Year1 = 0;
						return;
					}

			}
			// Delay is stored from the text field whatever the type. A non-number becomes 10.
			s1 = jTextFieldTime2.getText();
			if(s1 == null)
				s1 = "";
			try
			{
				Dialog_Calendar2.cd1.Delay = Integer.parseInt(s1);
			}
			catch(NumberFormatException nfe)
			{
				Dialog_Calendar2.cd1.Delay = 10;
			}
			Dialog_Calendar2.cd1.RecordType = 0;
			s1 = "";
			mautil.magetResourceMsg("EVENT_UPSINPORT");
			// The selection is saved as "device,port;" for each checked row. updateTable later
			// marks a row as selected when this string holds the entry "device,port;".
			for(i = 0; i < data1.length; i++)
				if(((Boolean)data1[i][0]).booleanValue())
				{
					s1 = (new StringBuffer()).append(s1).append(data1[i][2]).toString();
					s1 = (new StringBuffer()).append(s1).append(",").toString();
					s1 = (new StringBuffer()).append(s1).append(data1[i][1]).toString();
					s1 = (new StringBuffer()).append(s1).append(";").toString();
				}

			Dialog_Calendar2.cd1.sUPSList = s1;
			// At least one device must be checked, otherwise an error is shown and the dialog
			// stays open.
			if(s1.equals(""))
			{
				mautil tool = mautil.tool;
				String s = mautil.magetResourceMsg("Warn_UPSListEmpty");
				mautil tool1 = mautil.tool;
				JOptionPane.showMessageDialog(this, s, mautil.magetResourceMsg("ErrorError"), 0);
				Dialog_Calendar2.cd1.Year1 = 0;
				return;
			}
			// A one-time schedule may not lie before ddd, the moment OK was pressed. For example,
			// a start 5 seconds earlier gives a negative difference and is refused.
			if(Dialog_Calendar2.cd1.Freq == 1)
			{
				ddd1 = new Date(Dialog_Calendar2.cd1.Year1 - 1900, Dialog_Calendar2.cd1.Month1 - 1, Dialog_Calendar2.cd1.Day1, Dialog_Calendar2.cd1.Hour1, Dialog_Calendar2.cd1.Min1, Dialog_Calendar2.cd1.Sec1);
				long tmpLong = ddd1.getTime() - ddd.getTime();
				if(tmpLong < 0)
				{
					mautil tool = mautil.tool;
					String s = mautil.magetResourceMsg("Warn_Early");
					mautil tool1 = mautil.tool;
					JOptionPane.showMessageDialog(this, s, mautil.magetResourceMsg("ErrorError"), 0);
					Dialog_Calendar2.cd1.Year1 = 0;
					return;
				}
			}
			// When adding and Dialog_Calendar2.rows is 19 or more, an error is shown and Year1 is
			// set to 0. There is no return here, so the dialog still closes through cancel.
			if(Dialog_Calendar2.rows + 1 >= 20 && !isEdit)
			{
				mautil tool = mautil.tool;
				String s = mautil.magetResourceMsg("Warn_TEST_FULL");
				mautil tool1 = mautil.tool;
				JOptionPane.showMessageDialog(this, s, mautil.magetResourceMsg("ErrorError"), 0);
				Dialog_Calendar2.cd1.Year1 = 0;
			}
			String disabledUPS = "";
			cancel();
		} else
		{
			// An unreadable start time shows a warning built from the time label, and the dialog
			// stays open.
			s1 = (new StringBuffer()).append(jLabelTime.getText()).append(mautil.magetResourceMsg("Warn_OutRange1")).toString();
			s1 = (new StringBuffer()).append(s1).append(".").toString();
			JOptionPane.showMessageDialog(this, s1, SVersionClass.getProductName(), 2);
			Dialog_Calendar2.cd1.Year1 = 0;
		}
	}

	void jComboBoxYear_actionPerformed(ActionEvent actionevent)
	{
		// Skipped while init adds the year items, so the partly built year list does not trigger
		// rebuilds.
		if(!addYear)
			updateComboDateItems();
	}

	void jComboBoxMonth_actionPerformed(ActionEvent actionevent)
	{
		// addMonth is true while updateComboBoxMonth rebuilds the list, which stops a rebuild from
		// recursing into itself.
		if(!addMonth)
			updateComboDateItems();
	}

	void jComboBoxDay_actionPerformed(ActionEvent actionevent)
	{
		// addDay is true while updateComboBoxDay rebuilds the list, which stops a rebuild from
		// recursing into itself.
		if(!addDay)
			updateComboDateItems();
	}

	/**
	 * Spins the part of the time field under the caret. The caret is clamped to 0..8. A position
	 * up to sutilFirst picks the hour, up to sutilSecond the minute, and anything past that the
	 * second. Each part wraps on its own with no carry, so minute 59 stepped up becomes 0 and the
	 * hour stays. If the text does not parse, nothing changes, not even the baseline.
	 */
	void jScrollBarTime_adjustmentValueChanged(AdjustmentEvent adjustmentevent)
	{
		int whereFocus = 0;
		String tmpString = jTextFieldTime.getText();
		if((new sutil()).getTimeData(tmpString) == 1)
		{
			int tmpInt = jScrollBarTime.getValue();
			whereFocus = jTextFieldTime.getCaretPosition();
			if(whereFocus < 0)
				whereFocus = 0;
			if(whereFocus > 8)
				whereFocus = 8;
			if(tmpInt > scrollBarValueTime)
				if(whereFocus <= sutil.sutilFirst)
				{
					sutil.sutilHour++;
					if(sutil.sutilHour > 23)
						sutil.sutilHour = 0;
				} else
				if(whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond)
				{
					sutil.sutilMin++;
					if(sutil.sutilMin > 59)
						sutil.sutilMin = 0;
				} else
				{
					sutil.sutilSec++;
					if(sutil.sutilSec > 59)
						sutil.sutilSec = 0;
				}
			else
			if(tmpInt < scrollBarValueTime)
				if(whereFocus <= sutil.sutilFirst)
				{
					sutil.sutilHour--;
					if(sutil.sutilHour < 0)
						sutil.sutilHour = 23;
				} else
				if(whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond)
				{
					sutil.sutilMin--;
					if(sutil.sutilMin < 0)
						sutil.sutilMin = 59;
				} else
				{
					sutil.sutilSec--;
					if(sutil.sutilSec < 0)
						sutil.sutilSec = 59;
				}
			String tmpString1 = (new sutil()).toTimeFormat(sutil.sutilHour, sutil.sutilMin, sutil.sutilSec);
			jTextFieldTime.setText(tmpString1);
			// The caret is put back after setText so the next spin steps the same part.
			jTextFieldTime.setCaretPosition(whereFocus);
			// The baseline now holds the bar's value, so the next event compares against it and
			// only its direction matters.
			scrollBarValueTime = tmpInt;
		}
	}

	/**
	 * Steps the delay field by one per bar movement and clamps it to 1..99. Text that is not a
	 * number restarts from 10, so "abc" stepped up becomes 11.
	 */
	void jScrollBarTime2_adjustmentValueChanged(AdjustmentEvent adjustmentevent)
	{
		String s1 = jTextFieldTime2.getText();
		int value;
		try
		{
			value = Integer.parseInt(s1);
		}
		catch(NumberFormatException nfe)
		{
			s1 = "10";
			value = 10;
		}
		int tmpInt = jScrollBarTime2.getValue();
		if(tmpInt > scrollBarValueTime2)
		{
			if(++value > 99)
				value = 99;
		} else
		if(tmpInt < scrollBarValueTime2)
			if(--value < 1)
				value = 1;
		s1 = String.valueOf(value);
		jTextFieldTime2.setText(s1);
		scrollBarValueTime2 = tmpInt;
	}

	void jComboBoxFreq_actionPerformed(ActionEvent actionevent)
	{
		setFreqVisible(jComboBoxFreq.getSelectedIndex());
	}

	/**
	 * Steps the day-of-month field. The floor is 1 and the ceiling is the count sutil.getMonthDays
	 * gives for old_month and old_year. A non-number restarts from 10. If that count is 30, the
	 * value 30 stepped up stays 30.
	 */
	void jScrollBarDays_adjustmentValueChanged(AdjustmentEvent adjustmentevent)
	{
		String s1 = jTextFieldMin2.getText();
		int value;
		try
		{
			value = Integer.parseInt(s1);
		}
		catch(NumberFormatException nfe)
		{
			s1 = "10";
			value = 10;
		}
		int tmpInt = jScrollBarDays.getValue();
		if(tmpInt > scrollBarValueMin)
		{
			value++;
			if(value > (new sutil()).getMonthDays(old_month, old_year))
				value = (new sutil()).getMonthDays(old_month, old_year);
		} else
		if(tmpInt < scrollBarValueMin)
			if(--value < 1)
				value = 1;
		s1 = String.valueOf(value);
		jTextFieldMin2.setText(s1);
		scrollBarValueMin = tmpInt;
	}

	/**
	 * Toggles the checkbox of the selected row in data1. The range check skips the case of no
	 * selection, where the row is -1.
	 */
	void tableUPS_mouseReleased(MouseEvent mouseevent)
	{
		int rowIndex = tableUPS.getSelectedRow();
		if(rowIndex >= 0 && rowIndex < data1.length)
		{
			if(((Boolean)data1[rowIndex][0]).booleanValue())
				data1[rowIndex][0] = new Boolean(false);
			else
				data1[rowIndex][0] = new Boolean(true);
			tableUPS.repaint();
		}
	}

	/**
	 * Returns false as soon as the schedule in cd1 clashes with another one. It checks first the
	 * rows in Dialog_Calendar2.cd2, skipping nEditItem, then the entries read from mautil.
	 * compType stays 0 for any pair of frequencies not listed in the switches.
	 */
	boolean CheckedData()
	{
		int itemNumbers = Dialog_Calendar2.rows;
		int year = Dialog_Calendar2.cd1.Year1;
		int month = Dialog_Calendar2.cd1.Month1;
		int day = Dialog_Calendar2.cd1.Day1;
		int hour = Dialog_Calendar2.cd1.Hour1;
		int minute = Dialog_Calendar2.cd1.Min1;
		int second = Dialog_Calendar2.cd1.Sec1;
		Date T1B = new Date(year - 1900, month - 1, day, hour, minute, second);
		// A test span lasts Delay minutes times 60 seconds for type 2, and 10 seconds for every
		// other type.
		int delay1;
		if(Dialog_Calendar2.cd1.DelayType == 2)
			delay1 = Dialog_Calendar2.cd1.Delay * 60;
		else
			delay1 = 10;
		int i;
		for(i = 0; i < itemNumbers; i++)
		{
			if(i == nEditItem)
				continue;
			int compType = 0;
			if(Dialog_Calendar2.cd1.Freq == 1)
			{
				switch(Dialog_Calendar2.cd2[i].Freq)
				{
				default:
					break;

				case 1: // '\001'
					compType = 0;
					break;

				case 4: // '\004'
					compType = 2;
					break;
				}
			} else
			if(Dialog_Calendar2.cd1.Freq == 4)
				switch(Dialog_Calendar2.cd2[i].Freq)
				{
				default:
					break;

				case 1: // '\001'
					compType = 7;
					break;

				case 4: // '\004'
					compType = 6;
					break;
				}
			year = Dialog_Calendar2.cd2[i].Year1;
			month = Dialog_Calendar2.cd2[i].Month1;
			day = Dialog_Calendar2.cd2[i].Day1;
			hour = Dialog_Calendar2.cd2[i].Hour1;
			minute = Dialog_Calendar2.cd2[i].Min1;
			second = Dialog_Calendar2.cd2[i].Sec1;
			Date T2B = new Date(year - 1900, month - 1, day, hour, minute, second);
			int delay2;
			if(Dialog_Calendar2.cd2[i].DelayType == 2)
				delay2 = Dialog_Calendar2.cd2[i].Delay * 60;
			else
				delay2 = 10;
			if(IsOverTime(compType, T1B, delay1, T2B, delay2))
				return false;
		}
		// Entries read through mautil keep their delay in minutes, so it is always multiplied by
		// 60 whatever their type.
		itemNumbers = mautil.magetDataInt(Manager2.osName, 1501, -1, Manager2.ViewBuffer);
		for(i = 0; i < itemNumbers; i++)
		{
			int freq = mautil.magetDataInt(Manager2.osName, 1510, i, Manager2.ViewBuffer);
			int delay2 = mautil.magetDataInt(Manager2.osName, 1511, i, Manager2.ViewBuffer);
			delay2 *= 60;
			year = mautil.magetDataInt(Manager2.osName, 1503, i, Manager2.ViewBuffer);
			month = mautil.magetDataInt(Manager2.osName, 1504, i, Manager2.ViewBuffer);
			day = mautil.magetDataInt(Manager2.osName, 1505, i, Manager2.ViewBuffer);
			hour = mautil.magetDataInt(Manager2.osName, 1506, i, Manager2.ViewBuffer);
			minute = mautil.magetDataInt(Manager2.osName, 1507, i, Manager2.ViewBuffer);
			second = mautil.magetDataInt(Manager2.osName, 1508, i, Manager2.ViewBuffer);
			Date T2B = new Date(year - 1900, month - 1, day, hour, minute, second);
			int compType = 0;
			if(Dialog_Calendar2.cd1.Freq == 1)
			{
				switch(freq)
				{
				default:
					break;

				case 1: // '\001'
					compType = 0;
					break;

				case 3: // '\003'
					compType = 1;
					break;
				}
			} else
			if(Dialog_Calendar2.cd1.Freq == 4)
				switch(freq)
				{
				default:
					break;

				case 1: // '\001'
					compType = 7;
					break;

				case 4: // '\004'
					compType = 8;
					break;
				}
			if(IsOverTime(compType, T1B, delay1, T2B, delay2))
				return false;
		}

		return true;
	}

	/**
	 * Treats each start as the beginning of a span lasting its delay in seconds. Two spans clash
	 * when they share a start or when one starts strictly inside the other. For example, 10:00:00
	 * with 10 s and 10:00:05 clash because 10:00:10 is after 10:00:05. Starts are first aligned by
	 * compareType, then checked again after one shift.
	 */
	boolean IsOverTime(int compareType, Date t1, int delay1, Date t2, int delay2)
	{
		boolean bRes = false;
		Date t1B = t1;
		Date t2B = t2;
		Date t1E, t2E;
		switch(compareType)
		{
		default:
			break;

		case 0: // '\0'
			t1B = t1;
			t2B = t2;
			break;

		case 1: // '\001'
			t1B = t1;
			t2B = GetStartTime(t1, 3, t2);
			break;

		case 2: // '\002'
			t1B = t1;
			t2B = GetStartTime(t1, 4, t2);
			break;

		case 6: // '\006'
			t1B = t1;
			t2B = GetStartTime(t1, 4, t2);
			break;

		case 7: // '\007'
		case 8: // '\b'
			t2B = t2;
			t1B = GetStartTime(t2, 4, t1);
			break;
		}
		long tmpLong = t1B.getTime();
		// delay1 and delay2 are at most 99 minutes, so 5,940 s times 1000 is 5,940,000 and stays
		// well inside int range.
		tmpLong += delay1 * 1000;
		t1E = new Date(tmpLong);

		tmpLong = t2B.getTime() + delay2 * 1000;
		t2E = new Date(tmpLong);
		bRes = ((t1B.before(t2B) && t1E.after(t2B)) || (t2B.before(t1B) && t2E.after(t1B)) || t1B.equals(t2B));
		if(bRes)
			return bRes;
		int year, month;
		switch(compareType)
		{
		// Type 1 checks again with the second start one week earlier, since 604,800,000 ms is 7
		// days.
		case 1: // '\001'
			tmpLong = t2B.getTime() - 604800000L;
			t2B = new Date(tmpLong);
			break;

		// Types 2 and 6 move the second start one month ahead. If its day does not exist in that
		// month, they move one month further, so Jan 31 becomes Mar 31 when the second count is
		// below 31.
		case 2: // '\002'
		case 6: // '\006'
			year = t2B.getYear() + 1900;
			month = t2B.getMonth() + 1;
			if(++month > 12)
			{
				month = 1;
				year++;
			}
			if(t2B.getDate() > (new sutil()).getMonthDays(month, year) && ++month > 12)
			{
				month = 1;
				year++;
			}
			t2B.setYear(year - 1900);
			t2B.setMonth(month - 1);
			break;
		case 7: // '\007'
			// Type 7 works on 0-based months and years since 1900 straight from Date. Month 11
			// steps to 12, which wraps to 0 of the next year.
			year = t1B.getYear();
			month = t1B.getMonth();
			if(++month == 12)
			{
				month = 0;
				year++;
			}
			t1B.setYear(year);
			t1B.setMonth(month);
			break;
		}
		tmpLong = t1B.getTime() + delay1 * 1000;
		t1E = new Date(tmpLong);
		tmpLong = t2B.getTime() + delay2 * 1000;
		t2E = new Date(tmpLong);
		bRes = ((t1B.before(t2B) && t1E.after(t2B)) || (t2B.before(t1B) && t2E.after(t1B)) || t1B.equals(t2B));
		return bRes;
	}

	/**
	 * Mode 3 moves tfTime onto tfRef's date and then adds days, changing the passed tfTime itself.
	 * Mode 4 returns a new Date with tfTime's day and clock placed in tfRef's month or an earlier
	 * one. Any other mode returns tfTime unchanged.
	 */
	Date GetStartTime(Date tfRef, int byID, Date tfTime)
	{
		Date ctCurrent = tfRef;
		Date ctStartTime = tfTime;
		long tmpLong = ctCurrent.getTime();
		tmpLong = tfTime.getTime();
		switch(byID)
		{
		case 3: // '\003'
			// Example: tfRef is a Wednesday (3) and tfTime a Monday (1). Then i is -2, plus 7
			// gives 5, so the result is 5 days after tfRef's date. The same weekday moves 7 days
			// only when its time of day is before tfRef.
			int i = ctStartTime.getDay() - ctCurrent.getDay();
			ctStartTime.setYear(ctCurrent.getYear());
			ctStartTime.setMonth(ctCurrent.getMonth());
			ctStartTime.setDate(ctCurrent.getDate());
			if(i == 0)
			{
				if(ctStartTime.before(ctCurrent))
					i = 7;
			} else
			{
				i += 7;
			}
			// One day is 24 times 0x3c times 0x3c times 1000 ms, which is 86,400,000. i is at most
			// 13, so the int product stays below its limit.
			tmpLong = ctStartTime.getTime() + i * 24 * 0x3c * 0x3c * 1000;
			ctStartTime = new Date(tmpLong);
			break;
		case 4: // '\004'
			int year = ctCurrent.getYear() + 1900;
			int month = ctCurrent.getMonth() + 1;
			int day = ctStartTime.getDate();
			int hour = ctStartTime.getHours();
			int minute = ctStartTime.getMinutes();
			int second = ctStartTime.getSeconds();
			// If the day does not exist in tfRef's month, the month before is used. If that passes
			// January, the result is December of the year before, with no further check.
			if(day > (new sutil()).getMonthDays(month, year))
				month--;
			if(month < 1)
			{
				month = 12;
				year--;
				ctStartTime = new Date(year - 1900, month - 1, day, hour, minute, second);
				break;
			}
			ctStartTime = new Date(year - 1900, month - 1, day, hour, minute, second);
			// A start after tfRef moves back one more month, unless the day does not exist there.
			// For example, with tfRef May 10 and day 20, May 20 is after tfRef, so April 20 is
			// returned.
			if(ctStartTime.after(ctCurrent))
			{
				if(--month < 1)
				{
					year--;
					month = 12;
				}
				if(day > (new sutil()).getMonthDays(month, year))
					break;
				ctStartTime = new Date(year - 1900, month - 1, day, hour, minute, second);
			}
			break;
		}
		return ctStartTime;
	}

	/**
	 * Lists the devices of every port whose index is not -1, from one of three sources chosen by
	 * Manager2.ViewBuffer: 0, 1 or anything else. Protocols 3 and 0 are skipped. A protocol 9
	 * device adds one row under its bare name and ends the scan of that port.
	 */
	void updateTable()
	{
		int counter = 0;
		int portNo, portIndex;
		if(Manager2.ViewBuffer == 0)
		{
			portNo = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
			for(int i = 0; i < portNo; i++)
			{
				String sPort = mautil.magetDataString(Manager2.osName, 2202, i, 0);
				portIndex = mautil.magetDataInt(Manager2.osName, 2209, i, 0);
				if(portIndex == -1)
					continue;
				int upsNo = mautil.magetDataInt(Manager2.osName, 2203, portIndex, 0);
				for(int j = 0; j < upsNo; j++)
				{
					int iProtocol, tmpInt = mautil.magetDataIntExt(Manager2.osName, 2205, portIndex, 0, j);
					if(tmpInt == 3 || tmpInt == 0)
						continue;
					iProtocol = tmpInt;
					String sUPS = mautil.magetUPSInfoString(Manager2.osName, 502, portIndex, j, -1, 0);
					if(tmpInt == 9)
					{
						String tmpString = (new StringBuffer()).append(sUPS).append(",").toString();
						tmpString = (new StringBuffer()).append(tmpString).append(sPort).toString();
						boolean bSelected;
						// The list is wrapped in semicolons so the first and last entries match
						// too, and a name cannot match inside a longer one.
						if((";" + Dialog_Calendar2.cd1.sUPSList + ";").indexOf(";" + tmpString + ";", 0) != -1)
							bSelected = true;
						else
							bSelected = false;
						addTable1(bSelected, sPort, sUPS, tmpInt);
						// The index is data1.length - 1, which is the row addTable1 has just
						// appended.
						upsEnableSetting[data1.length -1] = mautil.magetUPSInfoInt(Manager2.osName, 519, portIndex, j, -1, Manager2.ViewBuffer);
						break;
					}
					tmpInt = mautil.magetDataIntExt(Manager2.osName, 2204, portIndex, 0, j);
					String s1;
					try
					{
						s1 = Integer.toHexString(tmpInt).toUpperCase();
					}
					catch(Exception ee)
					{
						s1 = "";
					}
					// Addresses 0..15 get a leading zero and 16..255 two hex digits, so 10 becomes
					// "(0A)" and 200 "(C8)". Other values get no suffix.
					if(tmpInt >= 0 && tmpInt < 16)
					{
						sUPS = (new StringBuffer()).append(sUPS).append("(0").toString();
						sUPS = (new StringBuffer()).append(sUPS).append(s1).toString();
						sUPS = (new StringBuffer()).append(sUPS).append(")").toString();
					} else
					if(tmpInt >= 16 && tmpInt < 256)
					{
						sUPS = (new StringBuffer()).append(sUPS).append("(").toString();
						sUPS = (new StringBuffer()).append(sUPS).append(s1).toString();
						sUPS = (new StringBuffer()).append(sUPS).append(")").toString();
					}
					String tmpString = (new StringBuffer()).append(sUPS).append(",").toString();
					tmpString = (new StringBuffer()).append(tmpString).append(sPort).toString();
					boolean bSelected;
					if((";" + Dialog_Calendar2.cd1.sUPSList + ";").indexOf(";" + tmpString + ";", 0) != -1)
						bSelected = true;
					else
						bSelected = false;
					addTable1(bSelected, sPort, sUPS, iProtocol);
					upsEnableSetting[data1.length -1] = mautil.magetUPSInfoInt(Manager2.osName, 519, portIndex, j, -1, Manager2.ViewBuffer);
				}
			}
		} else
		if(Manager2.ViewBuffer == 1)
		{
			// ViewBuffer 1 reads the ports and devices from Manager2 arrays at
			// Dialog_Calendar2.entryIndex instead of calling mautil.
			portNo = Manager2.agentPortNo[Dialog_Calendar2.entryIndex];
			for(int i = 0; i < portNo; i++)
			{
				String sPort = Manager2.sComPort[Dialog_Calendar2.entryIndex][i];
				portIndex = Manager2.lanPortIndex[Dialog_Calendar2.entryIndex][i];
				if(portIndex == -1)
					continue;
				int upsNo = Manager2.UPSNumber[Dialog_Calendar2.entryIndex][i];
				for(int j = 0; j < upsNo; j++)
				{
					int iProtocol, tmpInt = Manager2.upsProtocol[Dialog_Calendar2.entryIndex][portIndex][j];
					if(tmpInt == 3 || tmpInt == 0)
						continue;
					iProtocol = tmpInt;
					String sUPS = Manager2.sUPSModel[Dialog_Calendar2.entryIndex][portIndex][j];
					if(tmpInt == 9)
					{
						String tmpString = (new StringBuffer()).append(sUPS).append(",").toString();
						tmpString = (new StringBuffer()).append(tmpString).append(sPort).toString();
						boolean bSelected;
						if((";" + Dialog_Calendar2.cd1.sUPSList + ";").indexOf(";" + tmpString + ";", 0) != -1)
							bSelected = true;
						else
							bSelected = false;
						addTable1(bSelected, sPort, sUPS, tmpInt);
						upsEnableSetting[data1.length -1] = mautil.magetUPSInfoInt(Manager2.osName, 519, portIndex, j, -1, Manager2.ViewBuffer);
						break;
					}
					tmpInt = Manager2.UPSAddress[Dialog_Calendar2.entryIndex][portIndex][j];
					String s1;
					try
					{
						s1 = Integer.toHexString(tmpInt).toUpperCase();
					}
					catch(Exception ee)
					{
						s1 = "";
					}
					if(tmpInt >= 0 && tmpInt < 16)
					{
						sUPS = (new StringBuffer()).append(sUPS).append("(0").toString();
						sUPS = (new StringBuffer()).append(sUPS).append(s1).toString();
						sUPS = (new StringBuffer()).append(sUPS).append(")").toString();
					} else
					if(tmpInt >= 16 && tmpInt < 256)
					{
						sUPS = (new StringBuffer()).append(sUPS).append("(").toString();
						sUPS = (new StringBuffer()).append(sUPS).append(s1).toString();
						sUPS = (new StringBuffer()).append(sUPS).append(")").toString();
					}
					String tmpString = (new StringBuffer()).append(sUPS).append(",").toString();
					tmpString = (new StringBuffer()).append(tmpString).append(sPort).toString();
					boolean bSelected;
					if((";" + Dialog_Calendar2.cd1.sUPSList + ";").indexOf(";" + tmpString + ";", 0) != -1)
						bSelected = true;
					else
						bSelected = false;
					addTable1(bSelected, sPort, sUPS, iProtocol);
					upsEnableSetting[data1.length -1] = mautil.magetUPSInfoInt(Manager2.osName, 519, portIndex, j, -1, Manager2.ViewBuffer);
				}
			}
		}else
		{
			// Any other ViewBuffer reads the same details through mautil for
			// Dialog_Calendar2.entryIndex.
			portNo = mautil.magetDataInt(Manager2.osName, 1931, Dialog_Calendar2.entryIndex, 0);
			for(int i = 0; i < portNo; i++)
			{
				String sPort = mautil.magetDataStringExt(Manager2.osName, 1932, Dialog_Calendar2.entryIndex, 0, i);
				portIndex = mautil.magetDataIntExt(Manager2.osName, 1946, Dialog_Calendar2.entryIndex, 0, i);
				if(portIndex == -1)
					continue;
				int upsNo = mautil.magetDataIntExt(Manager2.osName, 1933, Dialog_Calendar2.entryIndex, 0, i);
				for(int j = 0; j < upsNo; j++)
				{
					int iProtocol, tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1935, portIndex, j, Dialog_Calendar2.entryIndex, 0);
					if(tmpInt == 3 || tmpInt == 0)
						continue;
					iProtocol = tmpInt;
					String sUPS = mautil.magetUPSInfoString(Manager2.osName, 1937, portIndex, j, Dialog_Calendar2.entryIndex, 0);
					if(tmpInt == 9)
					{
						String tmpString = (new StringBuffer()).append(sUPS).append(",").toString();
						tmpString = (new StringBuffer()).append(tmpString).append(sPort).toString();
						boolean bSelected;
						if((";" + Dialog_Calendar2.cd1.sUPSList + ";").indexOf(";" + tmpString + ";", 0) != -1)
							bSelected = true;
						else
							bSelected = false;
						addTable1(bSelected, sPort, sUPS, tmpInt);
						upsEnableSetting[data1.length -1] = mautil.magetUPSInfoInt(Manager2.osName, 519, portIndex, j, -1, Manager2.ViewBuffer);
						break;
					}
					tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1934, portIndex, j, Dialog_Calendar2.entryIndex, 0);
					String s1;
					try
					{
						s1 = Integer.toHexString(tmpInt).toUpperCase();
					}
					catch(Exception ee)
					{
						s1 = "";
					}
					if(tmpInt >= 0 && tmpInt < 16)
					{
						sUPS = (new StringBuffer()).append(sUPS).append("(0").toString();
						sUPS = (new StringBuffer()).append(sUPS).append(s1).toString();
						sUPS = (new StringBuffer()).append(sUPS).append(")").toString();
					} else
					if(tmpInt >= 16 && tmpInt < 256)
					{
						sUPS = (new StringBuffer()).append(sUPS).append("(").toString();
						sUPS = (new StringBuffer()).append(sUPS).append(s1).toString();
						sUPS = (new StringBuffer()).append(sUPS).append(")").toString();
					}
					String tmpString = (new StringBuffer()).append(sUPS).append(",").toString();
					tmpString = (new StringBuffer()).append(tmpString).append(sPort).toString();
					boolean bSelected;
					if((";" + Dialog_Calendar2.cd1.sUPSList + ";").indexOf(";" + tmpString + ";", 0) != -1)
						bSelected = true;
					else
						bSelected = false;
					addTable1(bSelected, sPort, sUPS, iProtocol);
					upsEnableSetting[data1.length -1] = mautil.magetUPSInfoInt(Manager2.osName, 519, portIndex, j, -1, Manager2.ViewBuffer);
				}
			}
		}
	}

	/**
	 * Appends one row by copying data1 and protocol into arrays one longer. protocol[i] always
	 * belongs to row i of data1. Cells 1 and 2 hold StringBuffers, whose text is what appears in
	 * the string OK builds.
	 */
	void addTable1(boolean selected, String portName, String upsName, int iProtocol)
	{
		Object datatmp[][] = new Object[data1.length + 1][names1.length];
		for(int i = 0, m = 0; i < data1.length; i++)
		{
			for(int l = 0; l < names1.length; l++)
				datatmp[i][l] = data1[i][l];

		}
		int tmpProtocol[] = new int[data1.length + 1];
		for(int i = 0; i < data1.length; i++)
			tmpProtocol[i] = protocol[i];

		datatmp[data1.length][0] = new Boolean(selected);
		datatmp[data1.length][1] = new StringBuffer(portName);
		datatmp[data1.length][2] = new StringBuffer(upsName);
		tmpProtocol[data1.length] = iProtocol;
		data1 = datatmp;
		protocol = tmpProtocol;
	}

	/**
	 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
	 */
	static Class class$(String param)
	{
		try {
			return Class.forName(param);
		}
		catch(ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JComboBox jComboBoxFreq = new JComboBox();
	JComboBox jComboBoxYear = new JComboBox();
	JComboBox jComboBoxMonth = new JComboBox();
	JComboBox jComboBoxDay = new JComboBox();
	JLabel jLabelDate = new JLabel();
	JLabel jLabelTime = new JLabel();
	JTextField jTextFieldTime = new JTextField();
	JScrollBar jScrollBarTime = new JScrollBarExtend();
	JRadioButton jRadioButtonType1 = new JRadioButton();
	JRadioButton jRadioButtonType2 = new JRadioButton();
	JRadioButton jRadioButtonType3 = new JRadioButton();
	JTextField jTextFieldTime2 = new JTextField();
	JScrollBar jScrollBarTime2 = new JScrollBarExtend();
	JLabel jLabelMin = new JLabel();
	JLabel jLabelUPSList = new JLabel();
	JButton jButtonSelect = new JButton();
	JButton jButtonPurge = new JButton();
	/**
	 * Column headers. "~" is the checkbox column, and createTable1 looks columns up by these same
	 * texts.
	 */
	String names1[] = {"~", mautil.magetResourceMsg("AgentTable_ColumnName1"),
			mautil.magetResourceMsg("PortTable_ColumnName1")};
	/**
	 * One row per listed device: the checked flag as a Boolean, the port and the device text. It
	 * starts empty and grows only through addTable1.
	 */
	Object data1[][] = new Object[0][];
	int protocol[] = new int[0];
	JTable tableUPS = new JTable();
	JScrollPane scrollUPS;
	/**
	 * Index of the cd2 row being edited. It is -1 when adding, and CheckedData then skips no row.
	 */
	int nEditItem = -1;
	/**
	 * Last seen values of the three spin bars. Each handler compares the bar's new value against
	 * these to tell up from down.
	 */
	int scrollBarValueTime = 0;
	int scrollBarValueTime2 = 0;
	int scrollBarValueMin = 0;
	JTextField jTextFieldMin2 = new JTextField();
	JScrollBar jScrollBarDays = new JScrollBarExtend();
	JLabel jLabelDays = new JLabel();
	JLabel jLabelEachMonth = new JLabel();
	/**
	 * Value fetched with id 519 for each table row, indexed like data1.
	 */
	int upsEnableSetting[] = new int[1280];
	int year = 0;
	int month = 0;
	int day = 0;
	/**
	 * Last triple for which the month and day lists were built. Starting at -1 forces the first
	 * rebuild.
	 */
	int old_year = -1;
	int old_month = -1;
	int old_day = -1;
	/**
	 * Set while a date combo is being repopulated, so that combo's listener does nothing.
	 */
	boolean addMonth = false;
	boolean addYear = false;
	boolean addDay = false;
	/**
	 * Copy of addOREdit. When true, the row cap on OK is not enforced.
	 */
	boolean isEdit;
	static Class class$java$lang$String;
}
