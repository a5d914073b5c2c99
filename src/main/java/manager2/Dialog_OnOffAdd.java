package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.extend.JScrollBarExtend;

import sclass.SVersionClass;

import privozo.sutil;

/**
 * Keeps the form state between init and the OK handler; because cd1 is read when the dialog opens
 * and written on OK, the caller has to fill Dialog_Calendar2.cd1 before constructing the dialog
 * and read cd1 once it has closed.
 */
public class Dialog_OnOffAdd extends JDialog implements ActionListener  {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JComboBox jComboBoxFreq = new JComboBox();
  JComboBox jComboBoxYear1 = new JComboBox();
  JComboBox jComboBoxMonth1 = new JComboBox();
  JComboBox jComboBoxDay1 = new JComboBox();
  JLabel jLabelOneClose = new JLabel();
  JTextField jTextFieldTime1 = new JTextField();
  JScrollBar jScrollBarTime1 = new JScrollBarExtend();
  JLabel jLabelUPSList = new JLabel();
  JButton jButtonSelect = new JButton();
  JButton jButtonPurge = new JButton();

  /**
   * Column headers of the UPS table: a check column followed by two resource-named columns;
   * createTable1 looks its columns up with these same strings, so they have to equal the header
   * values the table model reports.
   */
  String[] names1 = {"~"
			,mautil.magetResourceMsg("AgentTable_ColumnName1")
			,mautil.magetResourceMsg("PortTable_ColumnName1")};
  /**
   * Table rows as {Boolean checked, StringBuffer port, StringBuffer UPS name}; starts empty and
   * grows one row per addTable1 call, so row indexes follow the order in which updateTable found
   * the UPS entries.
   */
  Object[][] data1 = { };
  JTable tableUPS = new JTable();
  JScrollPane scrollUPS;

  /**
   * Last parsed year, month and day of the first date; the old_ copies start at -1 so the first
   * updateComboDateItems1 call always sees a change and builds the month and day lists.
   */
  int year1=0,month1=0,day1=0;
  int old_year1=-1,old_month1=-1,old_day1=-1;

  int year2=0,month2=0,day2=0;
  int old_year2=-1,old_month2=-1,old_day2=-1;

  String old_Time1="";
  String old_Time2="";
  
  /**
   * Each flag is true while its combo is being refilled; removeAllItems, addItem and
   * setSelectedItem fire action events, and the handlers check these flags so they do not re-enter
   * updateComboDateItems1 or 2 in the middle of a rebuild.
   */
  boolean addMonth1=false,addYear1=false,addDay1=false;
  boolean addMonth2=false,addYear2=false,addDay2=false;

  boolean isEdit=false;

  /**
   * Last scroll bar value the time handler acted on; only the sign of the difference to the new
   * value matters, telling whether to step the time part up or down.
   */
  int scrollBarValueTime1=0;
  int scrollBarValueTime2=0;
  /**
   * Row in Dialog_Calendar2.cd2 that is being edited, or -1 when adding; CheckedData skips this
   * index so an edited entry is not tested against its own old copy.
   */
  int nEditItem=-1;

  JPanel jPanel2 = new JPanel();
  TitledBorder titledBorder1;
  XYLayout xYLayout2 = new XYLayout();
  JComboBox jComboBoxYear2 = new JComboBox();
  JLabel jLabelOneStart = new JLabel();
  JScrollBar jScrollBarTime2 = new JScrollBarExtend();
  JComboBox jComboBoxMonth2 = new JComboBox();
  JTextField jTextFieldTime2 = new JTextField();
  JComboBox jComboBoxDay2 = new JComboBox();
  JLabel jLabelSpace = new JLabel();
  JComboBox jComboBoxWeek1 = new JComboBox();
  JComboBox jComboBoxWeek2 = new JComboBox();

  /**
   * One value per UPS table row, indexed like data1 and filled by updateTable right after each
   * addTable1 call.
   */
  int[] upsEnableSetting = new int[1280];  

  /**
   * addOREdit true means editing the entry at iEditItem; jbInit has to run before init, since init
   * fills the widgets whose listeners jbInit creates and wires.
   */
  public Dialog_OnOffAdd(Dialog parent,boolean addOREdit,int iEditItem) {
    super(parent);
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	isEdit = addOREdit;

	try  {
	  // A failure in jbInit is printed and construction continues, so init still runs on whatever
	  // was built.
	  jbInit();
	} catch (Exception e) {e.printStackTrace();}

    new Helper().enableHelpKey(getRootPane(), "onoffschedule_htm");

	init(addOREdit,iEditItem);
  }

  /**
   * Loads cd1 into the widgets, then lays out and packs; addComponents runs only after all texts
   * are set, so the preferred button widths it reads reflect the resource labels.
   */
  void init(boolean addOREdit,int iEditItem) {
	Date ddd = null;
	int i,j;

	this.setTitle(mautil.magetResourceMsg("DialogOnOffAdd_Title"));
	this.jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O'));
	this.jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"),'C'));
	this.jComboBoxFreq.addItem(mautil.magetResourceMsg("DialogOnce2"));
	this.jComboBoxFreq.addItem(mautil.magetResourceMsg("DialogWeekly"));
	jLabelOneClose.setText(mautil.magetResourceMsg("DialogOnOffAdd_OffOnce"));
	jLabelOneStart.setText(mautil.magetResourceMsg("DialogOnOffAdd_StartOnce"));
	titledBorder1 = new TitledBorder(mautil.magetResourceMsg("DialogOnOffAdd_Space"));
	jPanel2.setBorder(titledBorder1);
	jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_01"));
	jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_02"));
	jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_03"));
	jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_04"));
	jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_05"));
	jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_06"));
	jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_07"));
	jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_01"));
	jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_02"));
	jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_03"));
	jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_04"));
	jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_05"));
	jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_06"));
	jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_07"));

	ddd = new Date(System.currentTimeMillis());
	j = ddd.getYear()+1900;
	// The year lists hold 2002 through 2035, 34 entries; addYear1 is held true meanwhile so each
	// addItem does not rebuild the first date's month and day lists.
	this.addYear1=true;
	for(i=0;i<34;i++) {
		this.jComboBoxYear1.addItem(String.valueOf(2002+i));
		this.jComboBoxYear2.addItem(String.valueOf(2002+i));
	}
	this.addYear1=false;
	// On a non-editable JComboBox, setSelectedItem ignores a value that is not in the list, so the
	// month and day lists are built here, before cd1's values are selected further down.
	updateComboDateItems1();
	updateComboDateItems2();

	// Only administrators get an enabled OK button, so others can view the entry but not save it.
	this.jButtonOK.setEnabled(Manager2.administrator);
    this.jScrollBarTime1.setValue(scrollBarValueTime1);
    this.jScrollBarTime2.setValue(scrollBarValueTime2);

	this.jTextFieldTime1.setCaretPosition(0);
	this.jTextFieldTime2.setCaretPosition(0);
	
	// When editing, the frequency combo stays locked on the type loaded from cd1 below.
	if (addOREdit == true) {
		this.jComboBoxFreq.setEnabled(false);
		nEditItem = iEditItem;
	} else
		nEditItem = -1;

	// cd1.Freq 1 maps to index 0 (once) and 3 to index 1 (weekly); any other value leaves the
	// combo's current choice. Selecting fires jComboBoxFreq_actionPerformed, whose updateDate
	// resets dates and times to defaults, so cd1's own values have to be applied after this
	// switch, as the following lines do.
	switch(Dialog_Calendar2.cd1.Freq){
	case 1:
		this.jComboBoxFreq.setSelectedIndex(0);
		break;
	case 3:
		this.jComboBoxFreq.setSelectedIndex(1);
		break;
	}
	
	this.jComboBoxYear1.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Year1));
	this.jComboBoxMonth1.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Month1));
	this.jComboBoxDay1.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Day1));

	this.jComboBoxYear2.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Year2));
	this.jComboBoxMonth2.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Month2));
	this.jComboBoxDay2.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Day2));

	this.jTextFieldTime1.setText(new sutil().toTimeFormat(Dialog_Calendar2.cd1.Hour1,Dialog_Calendar2.cd1.Min1,Dialog_Calendar2.cd1.Sec1));
	this.jTextFieldTime2.setText(new sutil().toTimeFormat(Dialog_Calendar2.cd1.Hour2,Dialog_Calendar2.cd1.Min2,Dialog_Calendar2.cd1.Sec2));

	// cd1.Week1 and Week2 are used directly as combo indexes; the OK handler fills them from
	// Date.getDay, so index 0 stands for Sunday and 6 for Saturday.
	this.jComboBoxWeek1.setSelectedIndex(Dialog_Calendar2.cd1.Week1);
	this.jComboBoxWeek2.setSelectedIndex(Dialog_Calendar2.cd1.Week2);

	// Index 0 shows the date combos, anything else the weekday combos.
	if (this.jComboBoxFreq.getSelectedIndex() == 0)
		this.setFreqVisible(0);
	else this.setFreqVisible(1);

	// updateTable builds data1 and checks each row whose "UPS,port" key appears in cd1.sUPSList,
	// so an edited entry shows its earlier selection.
	updateTable();
	this.tableUPS.repaint();
	Dialog_Calendar2.cd1.Year1 = 0;// stays 0 unless OK succeeds, so callers can tell OK from Cancel
	this.addComponents();
	pack();
	setResizable(false);
  }

  /**
   * Creates the table and wires every listener; most literal texts set here are placeholders that
   * init replaces with resource strings.
   */
  private void jbInit() throws Exception {
    // createTable1 replaces the JTable made by the field initializer, so it has to run before the
    // mouse listener is attached to tableUPS at the end of this method.
    scrollUPS = createTable1();
    titledBorder1 = new TitledBorder("排程设定 关闭UPS");
    setTitle("Confirmation");
	jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(457);
    xYLayout1.setWidth(470);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_OnOffAdd_jButtonOK_actionAdapter(this));
    // actionPerformed reacts only to jButtonOK, so the Cancel work is done by the adapter added
    // below, which calls jButtonCancel_actionPerformed.
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_OnOffAdd_jButtonCancel_actionAdapter(this));
    jLabelOneClose.setText("Power Off Weekly");
    // The bar serves as a spinner: the range -1000 to 1000 just leaves room to move either way,
    // since the handler only compares each new value with the previous one.
    jScrollBarTime1.setUnitIncrement( -1);
    jScrollBarTime1.setMaximum(1000);
    jScrollBarTime1.setMinimum( -1000);
	jScrollBarTime1.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarTime1_adjustmentValueChanged(e);
      }
    });
    jScrollBarTime2.setUnitIncrement( -1);
    jScrollBarTime2.setMaximum(1000);
    jScrollBarTime2.setMinimum( -1000);
	jScrollBarTime2.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarTime2_adjustmentValueChanged(e);
      }
    });
    jComboBoxYear1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxYear1_actionPerformed(e);
      }
    });
    jComboBoxYear2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxYear2_actionPerformed(e);
      }
    });
    jComboBoxMonth1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxMonth1_actionPerformed(e);
      }
    });
    jComboBoxMonth2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxMonth2_actionPerformed(e);
      }
    });
    jComboBoxDay1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxDay1_actionPerformed(e);
      }
    });
    jComboBoxDay2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxDay2_actionPerformed(e);
      }
    });
    jComboBoxFreq.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxFreq_actionPerformed(e);
      }
    });
    jPanel2.setBorder(titledBorder1);
    jPanel2.setLayout(xYLayout2);
    jLabelOneStart.setText("一次关闭于");
    jTextFieldTime2.setText("19:42");
    jLabelSpace.setBorder(BorderFactory.createEtchedBorder());
	jLabelUPSList.setText(mautil.magetResourceMsg("Dialog_cd2_OffUPS"));
    jButtonSelect.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("buttonSelectAll"),'S'));
    jButtonSelect.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonSelect.setMnemonic('S');
    jButtonSelect.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonSelect_actionPerformed(e);
      }
    });
    jButtonPurge.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("buttonPurgeAll"),'P'));
    jButtonPurge.setMnemonic('P');
    jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonPurge.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonPurge_actionPerformed(e);
      }
    });
    tableUPS.addMouseListener(new DialogOnOffAddClosure12(this));
  }
  /**
   * Places widgets at fixed XYLayout positions; the date combos and the weekday combos share the
   * spots at x 212, and setFreqVisible keeps only one set visible.
   */
  private void addComponents() {
    this.getContentPane().add(jPanel1,  null);
    jPanel1.add(jComboBoxFreq,       new XYConstraints(10, 10, 130, 24));
    jPanel1.add(jPanel2,           new XYConstraints(9, 47, 453, 174));
    jPanel2.add(jLabelOneClose,   new XYConstraints(4, 2, 206, 24));
    jPanel2.add(jLabelSpace,  new XYConstraints(14, 65, 395, 2));
    jPanel2.add(jLabelOneStart,  new XYConstraints(4, 78, 206, 24));
    jPanel2.add(jComboBoxMonth1,    new XYConstraints(294, 2, 70, 24));
    jPanel2.add(jComboBoxDay1,    new XYConstraints(366, 2, 70, 24));
    jPanel2.add(jComboBoxYear1,   new XYConstraints(212, 2, 80, 24));
    jPanel2.add(jTextFieldTime1,  new XYConstraints(212, 32, 66, 24));
    jPanel2.add(jScrollBarTime1,      new XYConstraints(278, 32, 12, 24));
    jPanel2.add(jComboBoxWeek1,      new XYConstraints(212, 2, 120, 24));
    jPanel2.add(jComboBoxWeek2,      new XYConstraints(212, 78, 120, 24));
    jPanel2.add(jComboBoxDay2,     new XYConstraints(366, 78, 70, 24));
    jPanel2.add(jComboBoxMonth2,    new XYConstraints(294, 78, 70, 24));
    jPanel2.add(jComboBoxYear2,     new XYConstraints(212, 78, 80, 24));
    jPanel2.add(jTextFieldTime2,  new XYConstraints(212, 112, 66, 24));
    jPanel2.add(jScrollBarTime2,      new XYConstraints(278, 112, 12, 24));
    // Button widths are at least 75 pixels, or the label's preferred width plus 20 when a
    // translated label is longer.
    jPanel1.add(jButtonOK,           new XYConstraints(132, 410, Math.max(75,jButtonOK.getPreferredSize().width+20), 24));
    jPanel1.add(jButtonCancel,         new XYConstraints(257, 410, Math.max(75,jButtonCancel.getPreferredSize().width+20), 24));
    jPanel1.add(jLabelUPSList,      new XYConstraints(10, 231, 380, 24));
    jPanel1.add(scrollUPS,      new XYConstraints(10, 255, 280, 120));
    jPanel1.add(jButtonSelect,           new XYConstraints(300, 310, Math.max(120,jButtonSelect.getPreferredSize().width+20), 24));
    jPanel1.add(jButtonPurge,        new XYConstraints(300, 350, Math.max(120,jButtonPurge.getPreferredSize().width+20), 24));
  }

  /**
   * freq 1 selects the weekly layout and any other value the once layout; validate re-runs the
   * layout after the visibility changes.
   */
  void setFreqVisible(int freq) {
	switch(freq){
	case 1:
		// Remembers the time texts as they were before switching to weekly.
		old_Time1=jTextFieldTime1.getText();
		old_Time2=jTextFieldTime2.getText();
		jLabelOneClose.setText(mautil.magetResourceMsg("DialogOnOffAdd_OffWeek"));
		jLabelOneStart.setText(mautil.magetResourceMsg("DialogOnOffAdd_StartWeek"));
		jComboBoxYear1.setVisible(false);
		jComboBoxMonth1.setVisible(false);
		jComboBoxDay1.setVisible(false);
		jComboBoxYear2.setVisible(false);
		jComboBoxMonth2.setVisible(false);
		jComboBoxDay2.setVisible(false);
		jComboBoxWeek1.setVisible(true);
		jComboBoxWeek2.setVisible(true);

		break;
	default:
		jLabelOneClose.setText(mautil.magetResourceMsg("DialogOnOffAdd_OffOnce"));
		jLabelOneStart.setText(mautil.magetResourceMsg("DialogOnOffAdd_StartOnce"));
		jComboBoxYear1.setVisible(true);
		jComboBoxMonth1.setVisible(true);
		jComboBoxDay1.setVisible(true);
		jComboBoxYear2.setVisible(true);
		jComboBoxMonth2.setVisible(true);
		jComboBoxDay2.setVisible(true);
		jComboBoxWeek1.setVisible(false);
		jComboBoxWeek2.setVisible(false);
		break;
	}
	validate();
  }

  /**
   * Sets default values for the current frequency. Once: the first point is now plus 10 minutes
   * and the second 75 minutes after that, so at 09:00:00 they become 09:10:00 and 10:25:00, with
   * the dates following if midnight is crossed. Weekly: weekday indexes 5 and 1 with times
   * 18:00:00 and 08:00:00.
   */
  void updateDate() {
	Date ddd;
	long lll;
	
	if (this.jComboBoxFreq.getSelectedIndex() == 0) {
		lll = System.currentTimeMillis()+10*60*1000;
		ddd = new Date(lll);
		this.jComboBoxYear1.setSelectedItem(String.valueOf(ddd.getYear()+1900));
		this.jComboBoxMonth1.setSelectedItem(String.valueOf(ddd.getMonth()+1));
		this.jComboBoxDay1.setSelectedItem(String.valueOf(ddd.getDate()));
		this.jTextFieldTime1.setText(new sutil().toTimeFormat(ddd.getHours(),ddd.getMinutes(),ddd.getSeconds()));
		lll = ddd.getTime()+75*60*1000;
		ddd = new Date(lll);
		this.jComboBoxYear2.setSelectedItem(String.valueOf(ddd.getYear()+1900));
		this.jComboBoxMonth2.setSelectedItem(String.valueOf(ddd.getMonth()+1));
		this.jComboBoxDay2.setSelectedItem(String.valueOf(ddd.getDate()));
		this.jTextFieldTime2.setText(new sutil().toTimeFormat(ddd.getHours(),ddd.getMinutes(),ddd.getSeconds()));
	} else {
		this.jComboBoxWeek1.setSelectedIndex(5);
		this.jComboBoxWeek2.setSelectedIndex(1);
		this.jTextFieldTime1.setText("18:00:00");
		this.jTextFieldTime2.setText("08:00:00");
	}
  }

  /**
   * Reads the first date from its combos, using today's part when a combo is empty or unparsable,
   * and rebuilds the month and day lists only when the parsed date changed.
   */
  void updateComboDateItems1() {
	String str;
	Date ddd;

	ddd = new Date(System.currentTimeMillis());

	str = (String) this.jComboBoxYear1.getSelectedItem();
	if (str == null)
		str="";
	if(str.equals(""))
		year1 = ddd.getYear()+1900;
	else 
	try {
		// Year items are four-digit strings, so the first four characters hold the whole year.
		year1 = Integer.parseInt(str.substring(0,4));
	} catch(NumberFormatException nfe) {
		year1 = ddd.getYear()+1900;
	}

	str = (String) this.jComboBoxMonth1.getSelectedItem();
	if (str == null)
		str="";
	if(str.equals(""))
		month1 = ddd.getMonth()+1;
	else try {
		// Month text is read as one or two leading digits: "7" gives 7, "12" gives 12, and "3x"
		// gives 3 because its second character is not a digit.
		if (str.length()<2)
			month1 = Integer.parseInt(str.substring(0,1));
		else {
			if ((str.charAt(1)>='0')&&(str.charAt(1)<='9'))
				month1 = Integer.parseInt(str.substring(0,2));
			else
				month1 = Integer.parseInt(str.substring(0,1));
		}
	} catch(NumberFormatException nfe) {
		month1 = ddd.getMonth()+1;
	}

	str = (String) this.jComboBoxDay1.getSelectedItem();
	if (str == null)
		str="";
	if(str.equals(""))
		day1 = ddd.getDate();
	else try {
		if (str.length()<2)
			day1 = Integer.parseInt(str.substring(0,1));
		else {
			if ((str.charAt(1)>='0')&&(str.charAt(1)<='9'))
				day1 = Integer.parseInt(str.substring(0,2));
			else
				day1 = Integer.parseInt(str.substring(0,1));
		}
	} catch(NumberFormatException nfe) {
		day1 = ddd.getDate();
	}

	if (ddd.after(new Date(year1,month1,day1))) {
		year1 = ddd.getYear()+1900;
		month1 = ddd.getMonth()+1;
		day1 = ddd.getDate();
	}
	
	// The old_ values act as a cache: rebuilding fires combo events that call back here, and
	// without this check each rebuild would start another. For the current year or earlier, months
	// start at this month, and within this month days start at today; later years and later months
	// list from 1.
	if((year1!=old_year1)||(month1!=old_month1)||(day1!=old_day1)) {
		old_year1=year1;
		old_month1=month1;
		old_day1=day1;
		if(year1<=ddd.getYear()+1900) {
			this.updateComboBoxMonth1(0);
			if(month1<=ddd.getMonth()+1)
				this.updateComboBoxDay1(0,year1,month1);
			else this.updateComboBoxDay1(1,year1,month1);
		} else {
			this.updateComboBoxMonth1(1);
			this.updateComboBoxDay1(1,year1,month1);
		}
	} 
  }

  /**
   * Same steps as updateComboDateItems1 for the second date, with its own fields, flags and
   * combos; nothing here ties the second date to the first.
   */
  void updateComboDateItems2() {
	String str;
	Date ddd;

	ddd = new Date(System.currentTimeMillis());

	str = (String) this.jComboBoxYear2.getSelectedItem();
	if (str == null)
		str="";
	if(str.equals(""))
		year2 = ddd.getYear()+1900;
	else 
	try {
		year2 = Integer.parseInt(str.substring(0,4));
	} catch(NumberFormatException nfe) {
		year2 = ddd.getYear()+1900;
	}

	str = (String) this.jComboBoxMonth2.getSelectedItem();
	if (str == null)
		str="";
	if(str.equals(""))
		month2 = ddd.getMonth()+1;
	else try {
		if (str.length()<2)
			month2 = Integer.parseInt(str.substring(0,1));
		else {
			if ((str.charAt(1)>='0')&&(str.charAt(1)<='9'))
				month2 = Integer.parseInt(str.substring(0,2));
			else
				month2 = Integer.parseInt(str.substring(0,1));
		}
	} catch(NumberFormatException nfe) {
		month2 = ddd.getMonth()+1;
	}

	str = (String) this.jComboBoxDay2.getSelectedItem();
	if (str == null)
		str="";
	if(str.equals(""))
		day2 = ddd.getDate();
	else try {
		if (str.length()<2)
			day2 = Integer.parseInt(str.substring(0,1));
		else {
			if ((str.charAt(1)>='0')&&(str.charAt(1)<='9'))
				day2 = Integer.parseInt(str.substring(0,2));
			else
				day2 = Integer.parseInt(str.substring(0,1));
		}
	} catch(NumberFormatException nfe) {
		day2 = ddd.getDate();
	}

	if (ddd.after(new Date(year2,month2,day2))) {
		year2 = ddd.getYear()+1900;
		month2 = ddd.getMonth()+1;
		day2 = ddd.getDate();
	}
	
	if((year2!=old_year2)||(month2!=old_month2)||(day2!=old_day2)) {
		old_year2=year2;
		old_month2=month2;
		old_day2=day2;
		if(year2<=ddd.getYear()+1900) {
			this.updateComboBoxMonth2(0);
			if(month2<=ddd.getMonth()+1)
				this.updateComboBoxDay2(0,year2,month2);
			else this.updateComboBoxDay2(1,year2,month2);
		} else {
			this.updateComboBoxMonth2(1);
			this.updateComboBoxDay2(1,year2,month2);
		}
	} 
  }

  /**
   * Refills the first month list with 1 to 12 when fromStart is 1, or with the current month to 12
   * when it is 0. The previous choice is kept if it is still listed; otherwise the first listed
   * month stays selected, e.g. with the current month 9 a previous "3" leaves "9" selected.
   */
  void updateComboBoxMonth1(int fromStart) {
	String str;
	Date ddd;
	int i,m;

	ddd = new Date(System.currentTimeMillis());
	
	// Raised before removeAllItems so the events from clearing and refilling do not reach
	// updateComboDateItems1.
	this.addMonth1 = true;
	str = (String) this.jComboBoxMonth1.getSelectedItem();
	if (this.jComboBoxMonth1.getItemCount() > 0)
		this.jComboBoxMonth1.removeAllItems();

	if (fromStart == 1)
		m = 1;
	else m = ddd.getMonth()+1;
	for(i=1;i<=12;i++) {
		if (i>=m) {
			this.jComboBoxMonth1.addItem(String.valueOf(i));
		}
	}
	// With no previous choice, index 0 is selected explicitly.
	if(str == null)
		this.jComboBoxMonth1.setSelectedIndex(0);
	else this.jComboBoxMonth1.setSelectedItem(str);
	this.addMonth1 = false;
  }

  /**
   * Month list refill for the second date, with the same rules and example as
   * updateComboBoxMonth1.
   */
  void updateComboBoxMonth2(int fromStart) {
	String str;
	Date ddd;
	int i,m;

	ddd = new Date(System.currentTimeMillis());
	
	this.addMonth2 = true;
	str = (String) this.jComboBoxMonth2.getSelectedItem();
	if (this.jComboBoxMonth2.getItemCount() > 0)
		this.jComboBoxMonth2.removeAllItems();

	if (fromStart == 1)
		m = 1;
	else m = ddd.getMonth()+1;
	for(i=1;i<=12;i++) {
		if (i>=m) {
			this.jComboBoxMonth2.addItem(String.valueOf(i));
		}
	}
	if(str == null)
		this.jComboBoxMonth2.setSelectedIndex(0);
	else this.jComboBoxMonth2.setSelectedItem(str);
	this.addMonth2 = false;
  }

  /**
   * Refills the first day list with days 1 up to sutil.getMonthDays(month, year), starting at
   * today's day when fromStart is 0; on the 20th, for instance, it lists 20 onward. The previous
   * day stays selected if it is still present.
   */
  void updateComboBoxDay1(int fromStart,int year,int month) {
	Date ddd;
	int i,m;
	String str;
	
	ddd = new Date(System.currentTimeMillis());
	
	this.addDay1 = true;
	str = (String) this.jComboBoxDay1.getSelectedItem();
	if (this.jComboBoxDay1.getItemCount() > 0)
		this.jComboBoxDay1.removeAllItems();

	if (fromStart == 1)
		m = 1;
	else m = ddd.getDate();
	for(i=1;i<=new sutil().getMonthDays(month,year);i++) {
		if (i>=m) {
			this.jComboBoxDay1.addItem(String.valueOf(i));
		}
	}
	if(str == null)
		this.jComboBoxDay1.setSelectedIndex(0);
	else this.jComboBoxDay1.setSelectedItem(str);
	this.addDay1 = false;
  }

  /**
   * Day list refill for the second date, with the same rules as updateComboBoxDay1.
   */
  void updateComboBoxDay2(int fromStart,int year,int month) {
	Date ddd;
	int i,m;
	String str;
	
	ddd = new Date(System.currentTimeMillis());
	
	this.addDay2 = true;
	str = (String) this.jComboBoxDay2.getSelectedItem();
	if (this.jComboBoxDay2.getItemCount() > 0)
		this.jComboBoxDay2.removeAllItems();

	if (fromStart == 1)
		m = 1;
	else m = ddd.getDate();
	for(i=1;i<=new sutil().getMonthDays(month,year);i++) {
		if (i>=m) {
			this.jComboBoxDay2.addItem(String.valueOf(i));
		}
	}
	if(str == null)
		this.jComboBoxDay2.setSelectedIndex(0);
	else this.jComboBoxDay2.setSelectedItem(str);
	this.addDay2 = false;
  }

  /**
   * Closing the window goes through cancel, so cd1.Year1 keeps the 0 set by init and the caller
   * sees a cancelled dialog.
   */
  protected void processWindowEvent(WindowEvent e) {
	if (e.getID() == WindowEvent.WINDOW_CLOSING)
		cancel();
	super.processWindowEvent(e);
  }
  /**
   * Shared exit for Cancel, window closing and an accepted OK; System.gc is only a request to the
   * JVM, while dispose releases the dialog's window.
   */
  void cancel() {
	java.lang.System.gc();
	dispose();
  }

  public void actionPerformed(ActionEvent e) {
	if (e.getSource() == jButtonOK) {
		//OK
		cancel();
	}
  }
  //Call when button cancel
  void jButtonCancel_actionPerformed(ActionEvent e) {
	// Guarantees Year1 is 0 on Cancel, the value callers read as no result.
	if(Dialog_Calendar2.cd1.Year1!=0)
		Dialog_Calendar2.cd1.Year1 = 0;
	cancel();
  }

  //Call when button OK
  void jButtonOK_actionPerformed(ActionEvent e) {
	// Checks run in order: first time text, second time text, dates or weekdays, at least one UPS
	// checked, a once entry lying in the future, the delay range, and table capacity. cd1 fields
	// are written as they are parsed, so a rejected attempt can leave them partly changed; Year1 =
	// 0 is the marker of failure, and each rejection but the capacity one returns with the dialog
	// still open.
	String text="",disabledUPS;
	int i;
	Date ddd,ddd1,ddd2;
	long lll;

	ddd = new Date(System.currentTimeMillis());

	// getSelectedIndex is -1 with no selection; anything outside 0 to 1 is treated as once.
	i = this.jComboBoxFreq.getSelectedIndex();
	if (i<0||i>1)
		i = 0;

	if (i == 0)
		Dialog_Calendar2.cd1.Freq = 1;
	else Dialog_Calendar2.cd1.Freq = 3;

	text = jTextFieldTime1.getText();
	if (text == null)	text="";
	// getTimeData returns 1 when the text parses and leaves the parts in sutil's static sutilHour,
	// sutilMin and sutilSec, which are copied out at once because the next getTimeData call
	// overwrites them.
	if (new sutil().getTimeData(text) == 1) {
		Dialog_Calendar2.cd1.Hour1 = sutil.sutilHour;
		Dialog_Calendar2.cd1.Min1 = sutil.sutilMin;
		Dialog_Calendar2.cd1.Sec1 = sutil.sutilSec;
		text = jTextFieldTime2.getText();
		if (text == null)	text="";
		if (new sutil().getTimeData(text) == 1) {
			Dialog_Calendar2.cd1.Hour2 = sutil.sutilHour;
			Dialog_Calendar2.cd1.Min2 = sutil.sutilMin;
			Dialog_Calendar2.cd1.Sec2 = sutil.sutilSec;
			if (Dialog_Calendar2.cd1.Freq == 1) {
				// Once: each combo value is parsed, and an empty or unparsable value falls back to
				// the matching part of today's date.
				text = (String) this.jComboBoxYear1.getSelectedItem();
				if (text == null)	text="";
				try {
					Dialog_Calendar2.cd1.Year1 = Integer.parseInt(text);
				} catch(NumberFormatException nfe) {
					Dialog_Calendar2.cd1.Year1 = ddd.getYear()+1900;
				}
				text = (String) this.jComboBoxMonth1.getSelectedItem();
				if (text == null)	text="";
				try {
					Dialog_Calendar2.cd1.Month1 = Integer.parseInt(text);
				} catch(NumberFormatException nfe) {
					Dialog_Calendar2.cd1.Month1 = ddd.getMonth()+1;
				}
				text = (String) this.jComboBoxDay1.getSelectedItem();
				if (text == null)	text="";
				try {
					Dialog_Calendar2.cd1.Day1 = Integer.parseInt(text);
				} catch(NumberFormatException nfe) {
					Dialog_Calendar2.cd1.Day1 = ddd.getDate();
				}
				text = (String) this.jComboBoxYear2.getSelectedItem();
				if (text == null)	text="";
				try {
					Dialog_Calendar2.cd1.Year2 = Integer.parseInt(text);
				} catch(NumberFormatException nfe) {
					Dialog_Calendar2.cd1.Year2 = ddd.getYear()+1900;
				}
				text = (String) this.jComboBoxMonth2.getSelectedItem();
				if (text == null)	text="";
				try {
					Dialog_Calendar2.cd1.Month2 = Integer.parseInt(text);
				} catch(NumberFormatException nfe) {
					Dialog_Calendar2.cd1.Month2 = ddd.getMonth()+1;
				}
				text = (String) this.jComboBoxDay2.getSelectedItem();
				if (text == null)	text="";
				try {
					Dialog_Calendar2.cd1.Day2 = Integer.parseInt(text);
				} catch(NumberFormatException nfe) {
					Dialog_Calendar2.cd1.Day2 = ddd.getDate();
				}
				// Week1 and Week2 are derived from the chosen dates with Date.getDay, where 0 is
				// Sunday, the same numbering as the weekday combo indexes.
				ddd1 = new Date(Dialog_Calendar2.cd1.Year1-1900,Dialog_Calendar2.cd1.Month1-1,Dialog_Calendar2.cd1.Day1);
				Dialog_Calendar2.cd1.Week1 = ddd1.getDay();
				ddd2 = new Date(Dialog_Calendar2.cd1.Year2-1900,Dialog_Calendar2.cd1.Month2-1,Dialog_Calendar2.cd1.Day2);
				Dialog_Calendar2.cd1.Week2 = ddd2.getDay();
			} else {
				// Weekly: the first point starts from today and moves forward to the chosen
				// weekday. Example: today's getDay 2 and Week1 5 give 3 days ahead; Week1 1 gives
				// -1, plus 7, so 6 days.
				Dialog_Calendar2.cd1.Week1 = this.jComboBoxWeek1.getSelectedIndex();
				Dialog_Calendar2.cd1.Year1 = ddd.getYear()+1900;
				Dialog_Calendar2.cd1.Month1 = ddd.getMonth()+1;
				Dialog_Calendar2.cd1.Day1 = ddd.getDate();

				i = Dialog_Calendar2.cd1.Week1 - ddd.getDay();
				if (i<0)	i+=7;// weekday already passed this week
				//If today's time has already passed, then change to next week.
				else if (i==0) {
					ddd1 = new Date(Dialog_Calendar2.cd1.Year1-1900,Dialog_Calendar2.cd1.Month1-1,Dialog_Calendar2.cd1.Day1,Dialog_Calendar2.cd1.Hour1,Dialog_Calendar2.cd1.Min1,Dialog_Calendar2.cd1.Sec1);
					if (ddd1.before(ddd))
						i+=7;
				}
					
				// The shift is at most 7 days, so one subtraction is enough; e.g. day 29 plus 5 in
				// a month where getMonthDays gives 31 becomes day 3 of the next month, and month
				// 12 wraps to 1 of the next year.
				Dialog_Calendar2.cd1.Day1 = Dialog_Calendar2.cd1.Day1+i;
				i = new sutil().getMonthDays(Dialog_Calendar2.cd1.Month1,Dialog_Calendar2.cd1.Year1);
				if (Dialog_Calendar2.cd1.Day1 > i) {
					Dialog_Calendar2.cd1.Day1 = Dialog_Calendar2.cd1.Day1-i;
					Dialog_Calendar2.cd1.Month1++;
					if(Dialog_Calendar2.cd1.Month1>12) {
						Dialog_Calendar2.cd1.Month1 = 1;
						Dialog_Calendar2.cd1.Year1 = Dialog_Calendar2.cd1.Year1+1;
					}
				}

				// The second point starts on the first point's date and moves forward to Week2, so
				// it falls 0 to 7 days later. Example: Week1 5 and Week2 1 give 1 - 5 = -4, plus
				// 7, so 3 days after the first point.
				Dialog_Calendar2.cd1.Week2 = this.jComboBoxWeek2.getSelectedIndex();
				Dialog_Calendar2.cd1.Year2 = Dialog_Calendar2.cd1.Year1;
				Dialog_Calendar2.cd1.Month2 = Dialog_Calendar2.cd1.Month1;
				Dialog_Calendar2.cd1.Day2 = Dialog_Calendar2.cd1.Day1;

				i = Dialog_Calendar2.cd1.Week2 - Dialog_Calendar2.cd1.Week1;//排程开始时间
				if (i<0)	i+=7;
				//Start on the same weekday but before the off time: change to next week.
				else if (i==0) {
					ddd1 = new Date(Dialog_Calendar2.cd1.Year1-1900,Dialog_Calendar2.cd1.Month1-1,Dialog_Calendar2.cd1.Day1,Dialog_Calendar2.cd1.Hour1,Dialog_Calendar2.cd1.Min1,Dialog_Calendar2.cd1.Sec1);
					ddd2 = new Date(Dialog_Calendar2.cd1.Year2-1900,Dialog_Calendar2.cd1.Month2-1,Dialog_Calendar2.cd1.Day2,Dialog_Calendar2.cd1.Hour2,Dialog_Calendar2.cd1.Min2,Dialog_Calendar2.cd1.Sec2);
					if (ddd2.before(ddd1))
						i+=7;
				}

				Dialog_Calendar2.cd1.Day2 = Dialog_Calendar2.cd1.Day2+i;

				i = new sutil().getMonthDays(Dialog_Calendar2.cd1.Month2,Dialog_Calendar2.cd1.Year2);
				if (Dialog_Calendar2.cd1.Day2 > i) {
					Dialog_Calendar2.cd1.Day2 = Dialog_Calendar2.cd1.Day2-i;
					Dialog_Calendar2.cd1.Month2++;
					if(Dialog_Calendar2.cd1.Month2>12) {
						Dialog_Calendar2.cd1.Month2 = 1;
						Dialog_Calendar2.cd1.Year2 = Dialog_Calendar2.cd1.Year2+1;
					}
				}
			}
			// Fixed values written for every entry this dialog saves.
			Dialog_Calendar2.cd1.Days = 0;
			Dialog_Calendar2.cd1.RecordType = 1;
			Dialog_Calendar2.cd1.DelayType = 2;

			// Delay is the gap from the first to the second point in whole minutes, truncated:
			// Friday 18:00:00 to Monday 08:00:00 is 62 hours, so 3720 minutes; the once defaults
			// from updateDate give 75.
			ddd1 = new Date(Dialog_Calendar2.cd1.Year1-1900,Dialog_Calendar2.cd1.Month1-1,Dialog_Calendar2.cd1.Day1,Dialog_Calendar2.cd1.Hour1,Dialog_Calendar2.cd1.Min1,Dialog_Calendar2.cd1.Sec1);
			ddd2 = new Date(Dialog_Calendar2.cd1.Year2-1900,Dialog_Calendar2.cd1.Month2-1,Dialog_Calendar2.cd1.Day2,Dialog_Calendar2.cd1.Hour2,Dialog_Calendar2.cd1.Min2,Dialog_Calendar2.cd1.Sec2);
			lll = 0;
			lll = ddd2.getTime()-ddd1.getTime();
			Dialog_Calendar2.cd1.Delay=(int)((lll/1000)/60);
			text="";
			mautil.magetResourceMsg("EVENT_UPSINPORT");
			// Each checked row adds "UPS,port;" to the list, the same key format updateTable
			// searches for; e.g. checked rows with port P1, UPS A(0A) and port P2, UPS B give
			// "A(0A),P1;B,P2;".
			for(i=0;i<data1.length;i++) {
				if (((Boolean) data1[i][0]).booleanValue()) {
					text = text+data1[i][2];
					text = text+",";
					text = text+data1[i][1];
					text = text+";";
				}
			}
			Dialog_Calendar2.cd1.sUPSList = text;
			// An empty list means no row is checked.
			if (text.equals("")) {
				JOptionPane.showMessageDialog(this,mautil.magetResourceMsg("Warn_UPSListEmpty"),mautil.magetResourceMsg("ErrorError"),JOptionPane.ERROR_MESSAGE);
				Dialog_Calendar2.cd1.Year1 = 0;
				return;
			}
			// Only once entries are tested against the clock here; weekly dates were just computed
			// forward from today.
			if (Dialog_Calendar2.cd1.Freq == 1) {
				ddd1 = new Date(Dialog_Calendar2.cd1.Year1-1900,Dialog_Calendar2.cd1.Month1-1,Dialog_Calendar2.cd1.Day1,Dialog_Calendar2.cd1.Hour1,Dialog_Calendar2.cd1.Min1,Dialog_Calendar2.cd1.Sec1);
				lll = ddd1.getTime()-System.currentTimeMillis();
				if (lll<0) {
					JOptionPane.showMessageDialog(this,mautil.magetResourceMsg("Warn_Early"),mautil.magetResourceMsg("ErrorError"),JOptionPane.ERROR_MESSAGE);
					Dialog_Calendar2.cd1.Year1 = 0;
					return;
				}
			}
			// Accepted gaps are 1 to 9999 minutes; a second point less than a minute after the
			// first, or before it, gives 0 or a negative value and is rejected.
			if (Dialog_Calendar2.cd1.Delay<1 || Dialog_Calendar2.cd1.Delay>9999) {
				JOptionPane.showMessageDialog(this,mautil.magetResourceMsg("Warn_ONOFF_OUTRANGE"),mautil.magetResourceMsg("ErrorError"),JOptionPane.ERROR_MESSAGE);
				Dialog_Calendar2.cd1.Year1 = 0;
				return;
			}
			
			// Adding is refused once Dialog_Calendar2.rows reaches 39, while edits pass. Unlike
			// the other checks this one does not return, so the dialog still closes, with Year1 at
			// 0.
			if (Dialog_Calendar2.rows+1>=40 && !isEdit) {
				JOptionPane.showMessageDialog(this,mautil.magetResourceMsg("Warn_ONOFF_FULL"),mautil.magetResourceMsg("ErrorError"),JOptionPane.ERROR_MESSAGE);
				Dialog_Calendar2.cd1.Year1 = 0;
			}
			disabledUPS="";
			cancel();
			return;
		}
		// Reached when the second time text does not parse.
		text = mautil.magetResourceMsg("DialogOnOffAdd_OnTime")+mautil.magetResourceMsg("Warn_OutRange1");
		text = text+".";
		JOptionPane.showMessageDialog(this, text, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
		Dialog_Calendar2.cd1.Year1 = 0;
		return;
	}
	// Reached when the first time text does not parse.
	text = mautil.magetResourceMsg("DialogOnOffAdd_OffTime")+mautil.magetResourceMsg("Warn_OutRange1");
	text = text+".";
	JOptionPane.showMessageDialog(this, text, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
	Dialog_Calendar2.cd1.Year1 = 0;
	return;
  }

  /**
   * Each combo handler rebuilds its date's lists unless that combo is being refilled, which its
   * add flag signals.
   */
  void jComboBoxYear1_actionPerformed(ActionEvent e) {
	if(!this.addYear1)
		updateComboDateItems1();
  }
  void jComboBoxYear2_actionPerformed(ActionEvent e) {
	if(!this.addYear2)
		updateComboDateItems2();
  }
  void jComboBoxMonth1_actionPerformed(ActionEvent e) {
	if(!this.addMonth1)
		updateComboDateItems1();
  }
  void jComboBoxMonth2_actionPerformed(ActionEvent e) {
	if(!this.addMonth2)
		updateComboDateItems2();
  }
  void jComboBoxDay1_actionPerformed(ActionEvent e) {
	if(!this.addDay1)
		updateComboDateItems1();
  }
  void jComboBoxDay2_actionPerformed(ActionEvent e) {
	if(!this.addDay2)
		updateComboDateItems2();
  }

  /**
   * Steps one part of the first time when the bar moves: the caret position picks hours up to
   * sutil.sutilFirst, minutes up to sutil.sutilSecond and seconds after that. A rise in value adds
   * one and a fall subtracts one, wrapping hours 23 to 0 and minutes or seconds 59 to 0, and back.
   * If the text does not parse, nothing changes.
   */
  void jScrollBarTime1_adjustmentValueChanged(AdjustmentEvent e) {
	String tmpString;
	int tmpInt,whereFocus = 0;

	tmpString = this.jTextFieldTime1.getText();
	if (new sutil().getTimeData(tmpString) == 1){
		tmpInt = this.jScrollBarTime1.getValue();
		whereFocus = this.jTextFieldTime1.getCaretPosition();
		// The caret is clamped to 0 to 8, the length of a text such as 18:00:00.
		if (whereFocus < 0 ) whereFocus = 0;
		if (whereFocus > 8) whereFocus = 8;
		if (tmpInt > scrollBarValueTime1) {
			if (whereFocus <= sutil.sutilFirst) {
				sutil.sutilHour++;
				if (sutil.sutilHour > 23) 
					sutil.sutilHour = 0;
			} else if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond)	{
					sutil.sutilMin++;
					if (sutil.sutilMin > 59) 
						sutil.sutilMin = 0;
			} else {
				sutil.sutilSec++;		
				if (sutil.sutilSec > 59) 
					sutil.sutilSec = 0;
			}
		} else if (tmpInt < scrollBarValueTime1) { 
			if (whereFocus <= sutil.sutilFirst) {
				sutil.sutilHour--;
				if (sutil.sutilHour < 0) 
					sutil.sutilHour = 23;
			} else if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond) {
					sutil.sutilMin--;
					if (sutil.sutilMin < 0) 
						sutil.sutilMin = 59;
			} else {
				sutil.sutilSec--;		
				if (sutil.sutilSec < 0)
					sutil.sutilSec = 59;
			}
		}	
		// The caret is put back after setText so repeated clicks keep stepping the same part.
		String tmpString1 = new sutil().toTimeFormat(sutil.sutilHour,sutil.sutilMin,sutil.sutilSec);
		this.jTextFieldTime1.setText(tmpString1);
		this.jTextFieldTime1.setCaretPosition(whereFocus);
		// Stored only after a successful parse, so after an invalid text the next step compares
		// against the last value acted on.
		scrollBarValueTime1 = tmpInt;
	}
  }

  /**
   * Same stepping for the second time field, with its own stored bar value.
   */
  void jScrollBarTime2_adjustmentValueChanged(AdjustmentEvent e) {
	String tmpString;
	int tmpInt,whereFocus = 0;

	tmpString = this.jTextFieldTime2.getText();
	if (new sutil().getTimeData(tmpString) == 1){
		tmpInt = this.jScrollBarTime2.getValue();
		whereFocus = this.jTextFieldTime2.getCaretPosition();
		if (whereFocus < 0 ) whereFocus = 0;
		if (whereFocus > 8) whereFocus = 8;
		if (tmpInt > scrollBarValueTime2) {
			if (whereFocus <= sutil.sutilFirst) {
				sutil.sutilHour++;
				if (sutil.sutilHour > 23) 
					sutil.sutilHour = 0;
			} else if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond)	{
					sutil.sutilMin++;
					if (sutil.sutilMin > 59) 
						sutil.sutilMin = 0;
			} else {
				sutil.sutilSec++;		
				if (sutil.sutilSec > 59) 
					sutil.sutilSec = 0;
			}
		} else if (tmpInt < scrollBarValueTime2) { 
			if (whereFocus <= sutil.sutilFirst) {
				sutil.sutilHour--;
				if (sutil.sutilHour < 0) 
					sutil.sutilHour = 23;
			} else if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond) {
					sutil.sutilMin--;
					if (sutil.sutilMin < 0) 
						sutil.sutilMin = 59;
			} else {
				sutil.sutilSec--;		
				if (sutil.sutilSec < 0)
					sutil.sutilSec = 59;
			}
		}	
		String tmpString1 = new sutil().toTimeFormat(sutil.sutilHour,sutil.sutilMin,sutil.sutilSec);
		this.jTextFieldTime2.setText(tmpString1);
		this.jTextFieldTime2.setCaretPosition(whereFocus);
		scrollBarValueTime2 = tmpInt;
	}
  }

  /**
   * Resets dates and times to the frequency's defaults before switching which combos are shown.
   */
  void jComboBoxFreq_actionPerformed(ActionEvent e) {
	this.updateDate();
    this.setFreqVisible(this.jComboBoxFreq.getSelectedIndex());
  }

  /**
   * data1 is changed directly, without table model events, so repaint is what shows the new check
   * marks.
   */
  void jButtonSelect_actionPerformed(ActionEvent e) {
  	int i;
  	
  	for(i=0;i<data1.length;i++)
		data1[i][0] = new Boolean(true);
	tableUPS.repaint();
  }

  void jButtonPurge_actionPerformed(ActionEvent e) {
  	int i;
  	
  	for(i=0;i<data1.length;i++)
		data1[i][0] = new Boolean(false);
	tableUPS.repaint();
  }

  /**
   * Toggles the check of the selected row; rows outside data1, including -1 for no selection, are
   * ignored.
   */
  void tableUPS_mouseReleased(MouseEvent e) {
  	int row;

	row = tableUPS.getSelectedRow();
	if (row<0 || row>=data1.length)
		return;
	if (((Boolean) data1[row][0]).booleanValue())
		data1[row][0] = new Boolean(false);
	else data1[row][0] = new Boolean(true);
	tableUPS.repaint();
  }
  
  /**
   * Builds the UPS table on a DialogOnOffAddClosure13 model with single-row selection and no grid
   * lines. Columns are 20, 120 and 280 pixels with auto-resize off, 420 in all, wider than the
   * 280-pixel scroll pane addComponents gives it, so the pane can scroll sideways.
   */
  public JScrollPane createTable1() {
    TableModel dataModel2 = new DialogOnOffAddClosure13(this);

    tableUPS = new JTable(dataModel2);

	tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	TableColumn selectColumn = tableUPS.getColumn(names1[0]);
	selectColumn.setPreferredWidth(20);
	TableColumn portColumn = tableUPS.getColumn(mautil.magetResourceMsg("AgentTable_ColumnName1"));
	portColumn.setPreferredWidth(120);
	TableColumn upsColumn = tableUPS.getColumn(mautil.magetResourceMsg("PortTable_ColumnName1"));
	upsColumn.setPreferredWidth(280);
	
    tableUPS.setShowHorizontalLines(false);
    tableUPS.setShowVerticalLines(false);
    tableUPS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	tableUPS.setRowHeight(20);
	
    // The default header is swapped for a new JTableHeader set to zero height.
    JTableHeader header = new JTableHeader();
    header.setSize(tableUPS.getWidth(),0) ;
    tableUPS.setTableHeader(header);
	tableUPS.setBackground(SystemColor.menu);
    scrollUPS = new JScrollPane(tableUPS);
    return scrollUPS;
  }
  
  /**
   * Returns false as soon as the entry in cd1 overlaps another schedule, true otherwise. It
   * compares first against the rows of Dialog_Calendar2.cd2 except nEditItem, then against entries
   * read through mautil.magetDataInt for Manager2.ViewBuffer. Delays are turned from minutes into
   * seconds, the unit IsOverTime adds to the start times.
   */
  boolean CheckedData() {
	int i,itemNumbers,month,day,year,delay1,delay2,hour,minute,second,compType,freq,actionType;
	boolean bRes = false;
	Date T1B,T2B;

	itemNumbers = Dialog_Calendar2.rows;
	year = Dialog_Calendar2.cd1.Year1;
	month = Dialog_Calendar2.cd1.Month1;
	day = Dialog_Calendar2.cd1.Day1;
	hour = Dialog_Calendar2.cd1.Hour1;
	minute = Dialog_Calendar2.cd1.Min1;
	second = Dialog_Calendar2.cd1.Sec1;
	T1B = new Date(year-1900,month-1,day,hour,minute,second);
	delay1 = Dialog_Calendar2.cd1.Delay*60;
	for(i=0;i<itemNumbers;i++) {
		if (i!=nEditItem) {
			compType =0;
			// compType combines both frequencies: cd1 once with a once row gives 0, with a weekly
			// row 1; cd1 weekly with a once row gives 3, with a weekly row 5; other values leave
			// 0.
			if (Dialog_Calendar2.cd1.Freq == 1) {
				switch(Dialog_Calendar2.cd2[i].Freq){
				case 1:
					compType = 0;
					break;
				case 3:
					compType = 1;
					break;
				}
			} else if (Dialog_Calendar2.cd1.Freq == 3) {
				switch(Dialog_Calendar2.cd2[i].Freq){
				case 1:
					compType = 3;
					break;
				case 3:
					compType = 5;
					break;
				}
			}
			
			year = Dialog_Calendar2.cd2[i].Year1;
			month = Dialog_Calendar2.cd2[i].Month1;
			day = Dialog_Calendar2.cd2[i].Day1;
			hour = Dialog_Calendar2.cd2[i].Hour1;
			minute = Dialog_Calendar2.cd2[i].Min1;
			second = Dialog_Calendar2.cd2[i].Sec1;
			T2B = new Date(year-1900,month-1,day,hour,minute,second);
			delay2 = Dialog_Calendar2.cd2[i].Delay*60;

			if (IsOverTime(compType,T1B,delay1,T2B,delay2))
				return bRes;
		}
	}
	itemNumbers = mautil.magetDataInt(Manager2.osName,1601,-1,Manager2.ViewBuffer);
	for(i=0;i<itemNumbers;i++) {
		freq = mautil.magetDataInt(Manager2.osName,1610,i,Manager2.ViewBuffer);
		delay2 = mautil.magetDataInt(Manager2.osName,1611,i,Manager2.ViewBuffer);
		actionType = mautil.magetDataInt(Manager2.osName,1602,i,Manager2.ViewBuffer);
		// Entries of action type 2 use their own delay converted to seconds; any other type gets a
		// 10-second window.
		if (actionType==2)
			delay2*=60;
		else delay2=10;
		year = mautil.magetDataInt(Manager2.osName,1603,i,Manager2.ViewBuffer);
		month = mautil.magetDataInt(Manager2.osName,1604,i,Manager2.ViewBuffer);
		day = mautil.magetDataInt(Manager2.osName,1605,i,Manager2.ViewBuffer);
		hour = mautil.magetDataInt(Manager2.osName,1606,i,Manager2.ViewBuffer);
		minute = mautil.magetDataInt(Manager2.osName,1607,i,Manager2.ViewBuffer);
		second = mautil.magetDataInt(Manager2.osName,1608,i,Manager2.ViewBuffer);
		T2B = new Date(year-1900,month-1,day,hour,minute,second);
		compType =0;
		// Here the other entry's frequency can be 1 or 4: cd1 once gives 0 or 2, cd1 weekly gives
		// 3 or 4.
		if (Dialog_Calendar2.cd1.Freq == 1) {
			switch(freq){
			case 1:
				compType = 0;
				break;
			case 4:
				compType = 2;
				break;
			}
		} else if (Dialog_Calendar2.cd1.Freq == 3) {
			switch(freq){
			case 1:
				compType = 3;
				break;
			case 4:
				compType = 4;
				break;
			}
		}
		if (IsOverTime(compType,T1B,delay1,T2B,delay2))
			return bRes;
	}
  	return true;
  }
  
  /**
   * Treats each schedule as the window from its start tB to tB plus d seconds and reports overlap
   * when one start falls strictly inside the other's window or both starts are equal. Example: t1
   * at 10:00 with d1 3600 and t2 at 10:30 overlap; t2 at 11:00 does not, since t1E has to be after
   * t2B.
   */
  boolean IsOverTime(int nS, Date t1, int d1, Date t2, int d2) {
	boolean bRes = false;
	int i=-1,j;
	Date t1B = t1;
	Date t2B = t2;
	Date t1E;
	Date t2E;
	long lll;

	// nS selects which start times repeat weekly (3) or monthly (4)
	switch (nS) {
	case 0:
		t1B = t1;
		t2B = t2;
		break;
	case 1:
		t1B = t1;
		// Case 1: t2 repeats weekly, so it is moved onto a date derived from t1 by GetStartTime
		// with byID 3.
		t2B = GetStartTime(t1,3,t2);
		break;
	case 2:
	case 4:
		t1B = t1;
		t2B = GetStartTime(t1,4,t2);
		break;
	case 3:
		t2B = t2;
		// t1 is passed as a copy because GetStartTime with byID 3 changes the Date given as its
		// third argument.
		t1B = GetStartTime(t2,3,new Date(t1.getTime()));
		break;
	case 5:
		// Case 5: both starts are moved; the first call also changes t2 itself before it serves as
		// the reference for t1.
		t2B = GetStartTime(t1,3,t2);
		t1B = GetStartTime(t2,3,new Date(t1.getTime()));
		break;
	case 6:
		t1B = t1;
		t2B = GetStartTime(t1,4,t2);
		break;
	case 7:
	case 8:
		t2B = t2;
		t1B = GetStartTime(t2,4,t1);
		break;
	}
	lll = t1B.getTime();
	lll = lll+d1*1000;
	t1E = new Date(lll);
	lll = t2B.getTime()+d2*1000;
	t2E = new Date(lll);
	// Equal starts count as overlap even with zero delays.
	bRes=((t1B.before(t2B) && t1E.after(t2B)) || (t2B.before(t1B) && t2E.after(t1B)) || t1B.equals(t2B));
	if (bRes)
		return bRes;
	// check once more against the previous repetition
	switch(nS) {
	// The repeating start is shifted by one period and tested again: back 7 days for cases 1, 3
	// and 5 (t2B, t1B, or the later of the two), forward one month for cases 2 and 6 (t2B) and 7
	// (t1B); cases 0 and 4 retest the same starts. 7 days is 604,800,000 ms, which fits in int.
	case 1:
		//排程重复时，两排程开始时间差距至少一周。
		lll=t2B.getTime()-7*24*60*60*1000;
		t2B = new Date(lll);
		break;
	case 2:
	case 6:
		i = t2B.getYear()+1900;
		j = t2B.getMonth()+1;
		++j;
		if (j>12) {
			j=1;
			++i;
		}
		// If the day does not exist in the next month, one more month is skipped, e.g. day 31 when
		// the next month has 30 days; the year rolls over in both steps.
		if (t2B.getDate() > new sutil().getMonthDays(j,i))
			++j;
		if (j>12) {
			j=1;
			++i;
		}
		t2B.setYear(i-1900);
		t2B.setMonth(j-1);
		break;
	case 3:
		//排程重复时，两排程开始时间差距至少一周。
		lll=t1B.getTime()-7*24*60*60*1000;
		t1B = new Date(lll);
		break;
	case 5:
		if (t1B.before(t2B)) {
			lll=t2B.getTime()-7*24*60*60*1000;
			t2B = new Date(lll);
		} else {
			lll=t1B.getTime()-7*24*60*60*1000;
			t1B = new Date(lll);
		}
		break;
	case 7:
		// Uses Date's raw fields: getYear counts from 1900 and getMonth runs 0 to 11, so the wrap
		// is from 12 to 0.
		i = t1B.getYear();
		j = t1B.getMonth();
		++j;
		if (j==12) {
			j=0;
			++i;
		}
		t1B.setYear(i);
		t1B.setMonth(j);
		break;
	}
	lll = t1B.getTime()+d1*1000;
	t1E = new Date(lll);
	lll = t2B.getTime()+d2*1000;
	t2E = new Date(lll);
	bRes=((t1B.before(t2B) && t1E.after(t2B)) || (t2B.before(t1B) && t2E.after(t1B)) || t1B.equals(t2B));
	return bRes;
  }
  
  /**
   * Moves tfTime's time onto a date taken from tfRef and returns it. ctStartTime refers to the
   * caller's tfTime, so setYear, setMonth and setDate change that object too.
   */
  Date GetStartTime(Date tfRef, int byID, Date tfTime) {
	int year,month,day,minute,hour,second;
	Date ctCurrent = tfRef;
	Date ctStartTime = tfTime;
	long lll;

	lll=ctCurrent.getTime();
	lll=tfTime.getTime();

	switch(byID) {
	case 3: 
		//+7days
		int i;
		// byID 3: i is tfTime's weekday minus tfRef's; after the time is copied onto tfRef's date,
		// equal weekdays stay on that date unless the time is before tfRef, then move 7 days, and
		// any other difference gets 7 added, giving 1 to 13 days. Example: tfRef weekday 4 and
		// tfTime weekday 2 give -2 plus 7, so 5 days ahead.
		i=ctStartTime.getDay() - ctCurrent.getDay();
		ctStartTime.setYear(ctCurrent.getYear());
		ctStartTime.setMonth(ctCurrent.getMonth());
		ctStartTime.setDate(ctCurrent.getDate());
		if (i==0) {
			if (ctStartTime.before(ctCurrent)) {
				i=7;
			}
		} else i+=7;
		// Day offsets are at most 13, and 13 * 86,400,000 = 1,123,200,000 ms still fits in int.
		lll=ctStartTime.getTime()+i*24*60*60*1000;
		ctStartTime = new Date(lll);
		break;

	// byID 4: puts tfTime's day and time into tfRef's month, falling back a month when the day
	// exceeds that month; a result after tfRef is moved back one more month if the day exists
	// there. Example: tfRef on the 15th and tfTime day 20 give the 20th of the previous month.
	case 4:
		year = ctCurrent.getYear()+1900;
		month= ctCurrent.getMonth()+1;
		//get start date,ex 29、30、31
		day = ctStartTime.getDate();
		hour = ctStartTime.getHours();
		minute = ctStartTime.getMinutes();
		second = ctStartTime.getSeconds();
		//日期超过当月最大的日期时，往前推一个月
		if (day > new sutil().getMonthDays(month,year))
			--month;	
		//前一个月必须在年往前推。
		if (month<1) {
			// January falling back becomes December of the previous year and is returned without
			// the after-tfRef check.
			month=12;
			--year;
			ctStartTime = new Date(year-1900,month-1,day,hour,minute,second);
			break;
		}
		ctStartTime = new Date(year-1900,month-1,day,hour,minute,second);
		//排程开始时间不大于目前时间。
		if (ctStartTime.after(ctCurrent)) {
			//前一个月必须在年往前推。
			if ((--month)<1) {
				--year;
				month=12;
			}
			// If the day does not exist in the earlier month, the date built above is returned
			// unchanged.
			if (day > new sutil().getMonthDays(month,year))
				break;
			ctStartTime = new Date(year-1900,month-1,day,hour,minute,second);
		}
		break;
	}
	return ctStartTime;
  }

  /**
   * Fills data1 with one row per UPS from one of three sources chosen by Manager2.ViewBuffer: 0
   * reads through mautil with buffer 0, 1 reads Manager2's arrays for Dialog_Calendar2.entryIndex,
   * and any other value reads through mautil for that entry. Ports with index -1 and UPS of
   * protocol 3 or 0 are skipped. A protocol 9 UPS adds one row with its bare name and ends that
   * port's scan; others add their name with the address in hex.
   */
  void updateTable() {
  	String addr,sPort,sUPS;
  	boolean bFind;
  	int counter=0;

    if (Manager2.ViewBuffer==0) {
		int portNo = mautil.magetDataInt(Manager2.osName,2201,-1,0);//SLS Server port...
		for(int j=0;j<portNo;j++) {
			sPort = mautil.magetDataString(Manager2.osName,2202,j,0);
			int portIndex = mautil.magetDataInt(Manager2.osName,2209, j , 0);
			if(portIndex==-1)
				continue;
			int upsNo = mautil.magetDataInt(Manager2.osName, 2203 ,portIndex, 0);//UPS number in SLS Server
			for (int k = 0; k < upsNo; k++) { 
				int tmpInt = mautil.magetDataIntExt(Manager2.osName,2205, portIndex, 0 , k); //SLS UPS PSEUDO protocol
				if(tmpInt==3||tmpInt==0)
					continue; 
				sUPS = mautil.magetUPSInfoString(Manager2.osName,502,portIndex,k,-1,0);
				if (tmpInt==9) { 
					addr = sUPS+",";
					addr = addr+sPort;
					bFind=false;
					// Wrapping both list and key in ";" makes only whole entries match:
					// ";A(01),P1;" is found in ";A(01),P1;B,P2;" but not in a list holding only
					// "XA(01),P1;".
					if ((";"+Dialog_Calendar2.cd1.sUPSList+";").indexOf(";"+addr+";",0)!=-1)
						bFind=true;
					addTable1(bFind,sPort,sUPS);
					// addTable1 has just appended, so data1.length - 1 is the new row's index.
					upsEnableSetting[data1.length - 1] = mautil.magetUPSInfoInt(Manager2.osName,519,portIndex,k,-1,Manager2.ViewBuffer);
					break;
				}
				else {//SLS UPS is not PSEUDO protocol
					tmpInt = mautil.magetDataIntExt(Manager2.osName,2204,portIndex,0 ,k);
					String hex = "";           
					try { 
						hex = Integer.toHexString(tmpInt).toUpperCase();
					}
					catch(Exception ee){ 
						hex="";
					}
					// Addresses 0 to 255 get a two-digit hex suffix: 10 becomes "(0A)" and 200
					// becomes "(C8)"; other values add nothing.
					if(tmpInt>=0&&tmpInt<16) {
						sUPS = sUPS+"(0";
						sUPS = sUPS+hex;
						sUPS = sUPS+")";
					}
					else if(tmpInt>=16&&tmpInt<256) {
						sUPS = sUPS+"(";
						sUPS = sUPS+hex;
						sUPS = sUPS+")";
					}
					addr = sUPS+",";
					addr = addr+sPort;
					bFind=false;
					if ((";"+Dialog_Calendar2.cd1.sUPSList+";").indexOf(";"+addr+";",0)!=-1)
						bFind=true;
					addTable1(bFind,sPort,sUPS);
					upsEnableSetting[data1.length - 1] = mautil.magetUPSInfoInt(Manager2.osName,519,portIndex,k,-1,Manager2.ViewBuffer);
				}
			}
		}
	}
	else if(Manager2.ViewBuffer==1){
    	// Same row building, from Manager2 arrays indexed [entryIndex][j] for ports and
    	// [entryIndex][portIndex][k] for UPS data.
    	int portNo = Manager2.agentPortNo[Dialog_Calendar2.entryIndex];
		for(int j=0;j<portNo;j++) {
			sPort = Manager2.sComPort[Dialog_Calendar2.entryIndex][j];
			int portIndex = Manager2.lanPortIndex[Dialog_Calendar2.entryIndex][j];
			if(portIndex==-1)
				continue;
			int upsNo = Manager2.UPSNumber[Dialog_Calendar2.entryIndex][j];
			for (int k = 0; k < upsNo; k++) { 
				int tmpInt = Manager2.upsProtocol[Dialog_Calendar2.entryIndex][portIndex][k];
				if(tmpInt==3||tmpInt==0)
					continue; 
				sUPS = Manager2.sUPSModel[Dialog_Calendar2.entryIndex][portIndex][k];
				if (tmpInt==9) {
					addr = sUPS+",";
					addr = addr+sPort;
					bFind=false;
					if ((";"+Dialog_Calendar2.cd1.sUPSList+";").indexOf(";"+addr+";",0)!=-1)
						bFind=true;
					addTable1(bFind,sPort,sUPS);
					upsEnableSetting[data1.length - 1] = mautil.magetUPSInfoInt(Manager2.osName,519,portIndex,k,-1,Manager2.ViewBuffer);
					break;
				}
				else {
					tmpInt = Manager2.UPSAddress[Dialog_Calendar2.entryIndex][portIndex][k];
					String hex = "";           
					try { 
						hex = Integer.toHexString(tmpInt).toUpperCase();
					}
					catch(Exception ee){ 
						hex="";
					}
					if(tmpInt>=0&&tmpInt<16) {
						sUPS = sUPS+"(0";
						sUPS = sUPS+hex;
						sUPS = sUPS+")";
					}
					else if(tmpInt>=16&&tmpInt<256) {
						sUPS = sUPS+"(";
						sUPS = sUPS+hex;
						sUPS = sUPS+")";
					}
					addr = sUPS+",";
					addr = addr+sPort;
					bFind=false;
					if ((";"+Dialog_Calendar2.cd1.sUPSList+";").indexOf(";"+addr+";",0)!=-1)
						bFind=true;
					addTable1(bFind,sPort,sUPS);
					upsEnableSetting[data1.length - 1] = mautil.magetUPSInfoInt(Manager2.osName,519,portIndex,k,-1,Manager2.ViewBuffer);
				}
			}
		}
	}
	else{
		// Same row building, with every mautil read scoped to Dialog_Calendar2.entryIndex.
		int portNo = mautil.magetDataInt(Manager2.osName,1931,Dialog_Calendar2.entryIndex,0);
		for(int j=0;j<portNo;j++) {			
			sPort = mautil.magetDataStringExt(Manager2.osName,1932,Dialog_Calendar2.entryIndex,0,j);
			int portIndex = mautil.magetDataIntExt(Manager2.osName,1946,Dialog_Calendar2.entryIndex,0,j);
			if(portIndex==-1)
				continue;
			int upsNo = mautil.magetDataIntExt(Manager2.osName,1933,Dialog_Calendar2.entryIndex,0,j);
			for (int k = 0; k < upsNo; k++) { 
				int tmpInt = mautil.magetUPSInfoInt(Manager2.osName,1935,portIndex,k,Dialog_Calendar2.entryIndex,0);
				if(tmpInt==3||tmpInt==0)
					continue; 
				sUPS = mautil.magetUPSInfoString(Manager2.osName,1937,portIndex,k,Dialog_Calendar2.entryIndex,0);
				if (tmpInt==9) {
					addr = sUPS+",";
					addr = addr+sPort;
					bFind=false;
					if ((";"+Dialog_Calendar2.cd1.sUPSList+";").indexOf(";"+addr+";",0)!=-1)
						bFind=true;
					addTable1(bFind,sPort,sUPS);
					upsEnableSetting[data1.length - 1] = mautil.magetUPSInfoInt(Manager2.osName,519,portIndex,k,-1,Manager2.ViewBuffer);
					break;
				}
				else {
					tmpInt = mautil.magetUPSInfoInt(Manager2.osName,1934,portIndex,k,Dialog_Calendar2.entryIndex,0);
					String hex = "";           
					try { 
						hex = Integer.toHexString(tmpInt).toUpperCase();
					}
					catch(Exception ee){ 
						hex="";
					}
					if(tmpInt>=0&&tmpInt<16) {
						sUPS = sUPS+"(0";
						sUPS = sUPS+hex;
						sUPS = sUPS+")";
					}
					else if(tmpInt>=16&&tmpInt<256) {
						sUPS = sUPS+"(";
						sUPS = sUPS+hex;
						sUPS = sUPS+")";
					}
								
					addr = sUPS+",";
					addr = addr+sPort;
					bFind=false;
					if ((";"+Dialog_Calendar2.cd1.sUPSList+";").indexOf(";"+addr+";",0)!=-1)
						bFind=true;
					addTable1(bFind,sPort,sUPS);
					upsEnableSetting[data1.length - 1] = mautil.magetUPSInfoInt(Manager2.osName,519,portIndex,k,-1,Manager2.ViewBuffer);
				}
			}
		}
    }
  }

  /**
   * Appends one row by copying data1 into an array one row longer, so each call costs the current
   * row count, and the existing cell objects are shared rather than copied.
   */
  void addTable1(boolean selected,String port,String ups) {
	Object[][] datatmp = new Object[data1.length + 1][names1.length];
	int i,l,m=0;

	
	for (i = 0; i < data1.length; i++)
		for (l = 0; l < names1.length; l++)
			datatmp[i][l] = data1[i][l];
	// The new row holds StringBuffer copies of the port and UPS text plus the initial check state.
	datatmp[data1.length][0] = new Boolean(selected);
	datatmp[data1.length][1] = new StringBuffer(port);
	datatmp[data1.length][2] = new StringBuffer(ups);
	data1 = datatmp;
  }
}
