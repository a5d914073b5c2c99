/*
 * Edits pager dialing settings. The constructor reads each value through mautil with viewBuffer,
 * fills the port list, the dial texts, the wait fields and the four-row event table, and disables
 * OK and Test unless Manager2.administrator is set. While the dialog is open, the scroll bars step
 * their wait fields by one, the checkboxes enable or gray out their dependent controls, and mouse
 * releases on the table flip a row's send flag in data1. OK runs CheckValue, writes every value
 * back with the same viewBuffer and saves through masnmputil or maWriteCFG. Test builds a single
 * dial string from the fields without saving the other settings, and the three adapter classes at
 * the end forward button clicks to the dialog's handlers.
 */
package manager2;

import gui.tool.SButton;
import gui.tool.SCheckBox;
import user.dlg.SComboBox;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.SNumericField;
import manager2.gui.common.STextField;
import manager2.gui.common.TextScrollBar;

import sclass.SVersionClass;

/**
 * The fields below are the controls the constructor fills from stored values and that
 * jButtonOK_actionPerformed reads back, so adding a setting means touching both places.
 */
public class Dialog_PagerSettings extends JDialog
    implements ActionListener{
  
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();
  JLabel jLabelDialOutGroup = new JLabel();
  JLabel jLabelDialOutSpace = new JLabel();
  JLabel jLabelToExterior = new JLabel();
  JLabel jLabelWait1 = new JLabel();
  JLabel jLabelSecond1 = new JLabel();
  JLabel jLabelSendContent = new JLabel();
  JCheckBox jCheckBoxDialToExterior = new SCheckBox(
      mautil.getResourceMsg("Dialog_Pager_Type2"));
  JTextField jTextFieldDialFirst = new JTextField();
  JTextField jTextFieldWaitTime1 = new SNumericField(3, 0, 120);
  JTextField jTextFieldCallback = new JTextField();
  JScrollBar jScrollBarSecond1 = new TextScrollBar();
  /**
   * Holds the last scroll bar position, not the wait time. The adjustment handler compares against
   * it to learn only the direction of a move. The constructor overwrites the starting value with
   * the loaded wait.
   */
  int scrollbarValueSecond1 = 1;
  JLabel jLabelPortGroup = new JLabel();
  JLabel jLabelPortSpace = new JLabel();
  JLabel jLabelPort = new JLabel();
  JComboBox jComboBoxPort = new SComboBox(10);
  JLabel jLabelPagerGroup = new JLabel();
  JLabel jLabelPagerSpace = new JLabel();
  JLabel jLabelAccessNumber = new JLabel();
  JLabel jLabelPagerNumber = new JLabel();
  JLabel jLabelWait2 = new JLabel();
  JLabel jLabelWait3 = new JLabel();
  JLabel jLabelSecond2 = new JLabel();
  JLabel jLabelSecond3 = new JLabel();
  JLabel jLabelDialingBefore = new JLabel();
  JTextField jTextFieldAccessNumber = new STextField (16);
  JTextField jTextFieldPagerNumber = new STextField (16);
  JTextField jTextFieldWaitTime2 = new SNumericField(3, 0, 120);
  JTextField jTextFieldWaitTime3 = new SNumericField(3, 0, 120);
  JScrollBar jScrollBarSecond2 = new TextScrollBar();
  JScrollBar jScrollBarSecond3 = new TextScrollBar();
  JButton jButtonTest = new SButton();
  int scrollbarValueSecond2 = 0;
  int scrollbarValueSecond3 = 0;
  JCheckBox jCheckBoxDialAfterMsg = new SCheckBox(
      mautil.getResourceMsg("Dialog_Pager_Type2"));
  JComboBox jComboBoxDialAfter = new SComboBox(1);
  JLabel jLabelDialingAfter = new JLabel();
  JTable tableCode = new JTable();
  JScrollPane scrollCode;
  /**
   * Column headers for the event table. createTable looks its columns up by these exact strings.
   */
  String[] names1 =
      new String[] {
      mautil.magetResourceMsg("Dialog_Pager_Send"),
      mautil.magetResourceMsg("Dialog_Pager_Code"),
      mautil.magetResourceMsg("Dialog_Pager_EventName")
  };

	/**
	 * Four rows of {send flag, event code, event name}. Only column 0 changes: selectTable
	 * replaces its Boolean, and OK reads it back. Rows map to index 5, 0, 2 and 3 of setting 320,
	 * in that order.
	 */
	Object[][] data1 = new Object[][] {
      {
      new Boolean(false),
      new StringBuffer("101"),
      new StringBuffer(mautil.magetResourceMsg("Dialog_Pager_Event1"))},
      {
      new Boolean(false),
      new StringBuffer("102"),
      new StringBuffer(mautil.magetResourceMsg("Dialog_Pager_Event2"))},
      {
      new Boolean(false),
      new StringBuffer("103"),
      new StringBuffer(mautil.magetResourceMsg("Dialog_Pager_Event3"))},
      {
      new Boolean(false),
      new StringBuffer("104"),
      new StringBuffer(mautil.magetResourceMsg("Dialog_Pager_Event4"))}
	};

  /**
   * A copy of Manager2.ViewBuffer with 3 folded into 0. It is passed as the last argument of every
   * read and write, and a value of 0 selects the local save and test path instead of masnmputil.
   */
  private int viewBuffer;


  /**
   * Order matters here: jbInit builds and wires the controls first, so that the stored values
   * loaded afterwards land in the final table and in scroll bars that already have listeners.
   */
  public Dialog_PagerSettings(Frame parent) {
    super(parent);
    // Without this mask processWindowEvent would not receive WINDOW_CLOSING, and closing the
    // window would skip cancel().
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    viewBuffer = Manager2.ViewBuffer;
    if (viewBuffer == 3){
      viewBuffer = 0;
    }

    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    new Helper().enableHelpKey(this.getRootPane(),"pager_htm");


    // For a nonzero viewBuffer, remote group data is fetched before any reads, so that the
    // magetData calls below see it.
    if (viewBuffer != 0)
    {
      new masnmputil().magetRemoteGroupData (20, 0, 0);
    }

    // These resource texts replace the literal titles and captions that jbInit set a moment
    // earlier.
    setTitle(mautil.magetResourceMsg("Dialog_Pager_Title"));

    jButtonOK.setText(
              mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
    jButtonCancel.setText(
              mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
    jButtonTest.setText(
              mautil.setMenuMnemonic(mautil.getResourceMsg("ButtonTest"), 'T'));

    jLabelPortGroup.setText(mautil.magetResourceMsg("Dialog_Pager_ModemGroup"));
    jLabelPort.setText(mautil.magetResourceMsg("Dialog_Pager_ModemPort"));
    jLabelDialOutGroup.setText(mautil.magetResourceMsg("Dialog_Pager_DialOut"));
    jLabelToExterior.setText(mautil.magetResourceMsg("Dialog_Pager_Exterior"));
    jLabelWait1.setText(mautil.magetResourceMsg("Dialog_Pager_Wait"));
    jLabelSecond1.setText(mautil.magetResourceMsg("DialogSec"));
    jLabelSendContent.setText(mautil.magetResourceMsg("Dialog_Pager_Content"));
    jLabelPagerGroup.setText(mautil.magetResourceMsg("Dialog_Pager_Title"));
    jLabelAccessNumber.setText(mautil.magetResourceMsg("Dialog_Pager_Access"));
    jLabelPagerNumber.setText(mautil.magetResourceMsg("Dialog_Pager_Number"));
    jLabelWait2.setText(mautil.magetResourceMsg("Dialog_Pager_Wait"));
    jLabelWait3.setText(mautil.magetResourceMsg("Dialog_Pager_Wait"));
    jLabelSecond2.setText(mautil.magetResourceMsg("DialogSec"));
    jLabelSecond3.setText(mautil.magetResourceMsg("DialogSec"));
    jLabelDialingBefore.setText(mautil.magetResourceMsg("Dialog_Pager_Before"));
    jLabelDialingAfter.setText(mautil.magetResourceMsg("Dialog_Pager_After"));

    jButtonOK.setEnabled(Manager2.administrator);
    jButtonTest.setEnabled(Manager2.administrator);

    // The value at 2207 is used as a count of port names stored at 2208 under indices 0 to
    // count-1. A count of 0 or less leaves the combo empty.
    int tmpInt = mautil.magetDataInt(Manager2.osName, 2207, -1, viewBuffer);

    String tmpString;

    for (int i = 0; i < tmpInt; i++){
      tmpString = mautil.magetDataString(Manager2.osName, 2208, i, viewBuffer);
      jComboBoxPort.addItem(tmpString);
    }

    // CommPort Name
    tmpString = mautil.magetDataString(Manager2.osName, 296, -1, viewBuffer);
    // If setSelectedItem throws, the first port is selected instead. A name missing from the list
    // does not by itself reach this branch.
    try{
      jComboBoxPort.setSelectedItem(tmpString);
    }catch(Exception ee){
      jComboBoxPort.setSelectedIndex(0);
    }

    // A stored 0 leaves the checkbox clear and grays out the prefix field, its wait field and
    // scroll bar, as jCheckBoxDialToExterior_actionPerformed does. Any other value checks it and
    // leaves them enabled.
    tmpInt = mautil.magetDataInt(Manager2.osName, 281, -1, viewBuffer);

    if (tmpInt == 0){
    	jCheckBoxDialToExterior.setSelected(false);
      jTextFieldDialFirst.setEnabled(false);
      jTextFieldWaitTime1.setEnabled(false);
      jScrollBarSecond1.setEnabled(false);
      jTextFieldDialFirst.setBackground(SystemColor.menu);
      jTextFieldWaitTime1.setBackground(SystemColor.menu);
    }else{
    	jCheckBoxDialToExterior.setSelected(true);
    }

    tmpString = mautil.magetDataString(Manager2.osName, 287, -1, viewBuffer);
    jTextFieldDialFirst.setText(tmpString);

    tmpInt = mautil.magetDataInt(Manager2.osName, 282, -1, viewBuffer);
    jTextFieldWaitTime1.setText(String.valueOf(tmpInt));
    // The remembered position is set before setValue, so the adjustment event that setValue may
    // fire sees equal values and does not step the text just loaded.
    scrollbarValueSecond1 = tmpInt;
    jScrollBarSecond1.setValue(tmpInt);

    tmpInt = mautil.magetDataInt(Manager2.osName, 283, -1, viewBuffer);
    jTextFieldWaitTime2.setText(String.valueOf(tmpInt));
    scrollbarValueSecond2 = tmpInt;
    jScrollBarSecond2.setValue(tmpInt);

    tmpInt = mautil.magetDataInt(Manager2.osName, 284, -1, viewBuffer);
    jTextFieldWaitTime3.setText(String.valueOf(tmpInt));
    scrollbarValueSecond3 = tmpInt;
    jScrollBarSecond3.setValue(tmpInt);

    tmpString = mautil.magetDataString(Manager2.osName, 288, -1, viewBuffer);
    jTextFieldCallback.setText(tmpString);

    tmpString = mautil.magetDataString(Manager2.osName, 289, -1, viewBuffer);
    jTextFieldAccessNumber.setText(tmpString);

    tmpString = mautil.magetDataString(Manager2.osName, 290, -1, viewBuffer);
    jTextFieldPagerNumber.setText(tmpString);

    jComboBoxDialAfter.addItem("#");
    jComboBoxDialAfter.addItem("*");

    // Setting 291 holds 1 for '#' and 2 for '*', matching combo indices 0 and 1. Any other value
    // leaves the checkbox clear and the combo disabled. OK writes the same codes back.
    tmpInt = mautil.magetDataInt(Manager2.osName, 291, -1, viewBuffer);
    if (tmpInt == 2){
    	jCheckBoxDialAfterMsg.setSelected(true);
		jComboBoxDialAfter.setSelectedIndex(1);
    }else if (tmpInt == 1){
    	jCheckBoxDialAfterMsg.setSelected(true);
		jComboBoxDialAfter.setSelectedIndex(0);
    }else{
		jComboBoxDialAfter.setEnabled(false);
    }

    // Only a stored 1 sets a row's flag; any other value leaves the default false. For example, if
    // index 5 holds 1 and the others hold 0, only the first row shows as sent.
    tmpInt = mautil.magetDataInt(Manager2.osName, 320, 5, viewBuffer);
    if (tmpInt == 1)
      data1[0][0] = new Boolean(true);

    tmpInt = mautil.magetDataInt(Manager2.osName, 320, 0, viewBuffer);
    if (tmpInt == 1)
      data1[1][0] = new Boolean(true);

    tmpInt = mautil.magetDataInt(Manager2.osName, 320, 2, viewBuffer);
    if (tmpInt == 1)
      data1[2][0] = new Boolean(true);

    tmpInt = mautil.magetDataInt(Manager2.osName, 320, 3, viewBuffer);
    if (tmpInt == 1)
      data1[3][0] = new Boolean(true);

    // The flags were changed directly in data1, so the table is repainted to show them.
    tableCode.repaint();

    tmpInt = mautil.magetDataInt(Manager2.osName, 291, -1, viewBuffer);
    if (tmpInt == 1)
      jCheckBoxDialAfterMsg.setSelected(true);
    else if (tmpInt == 2)
      jCheckBoxDialAfterMsg.setSelected(true);
    else
      jCheckBoxDialAfterMsg.setSelected(false);

		// pack() sizes the dialog from the overridden getPreferredSize, which gives 610 by 360.
		this.pack();
    setResizable(false);
  }

  /**
   * createTable must run first: it replaces tableCode with a new JTable, so the mouse listener
   * added near the end is attached to the table that is actually shown.
   */
  private void jbInit() throws Exception {

	  scrollCode = createTable();
		
    this.setTitle("Pager Settings");
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_PagerSettings_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_PagerSettings_jButtonCancel_actionAdapter(this));
    
    jButtonTest.setText("Test");
    jButtonTest.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonTest.setMargin(new Insets(2, 2, 2, 2));
    jButtonTest.setMnemonic('T');
    jButtonTest.addActionListener(new Dialog_PagerSettings_jButtonTest_actionAdapter(this));
    jLabelDialOutGroup.setText("Dialing Out");
    jLabelPagerSpace.setBorder(BorderFactory.createEtchedBorder());

    jCheckBoxDialToExterior.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxDialToExterior_actionPerformed(e);
      }
    });

    jCheckBoxDialAfterMsg.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxDialAfterMsg_actionPerformed(e);
      }
    });


    // Each bar's range is set wide, and the handlers never use its absolute value. They only
    // compare it with the remembered position, so the wait field stays inside 0 to 120 whatever
    // the bar shows.
    jScrollBarSecond1.setUnitIncrement(-1);
    jScrollBarSecond1.setMaximum(1000);
    jScrollBarSecond1.setMinimum(-1000);
    jScrollBarSecond1.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarSecond1_adjustmentValueChanged(e);
      }
    });

    jScrollBarSecond2.setUnitIncrement(-1);
    jScrollBarSecond2.setMaximum(1000);
    jScrollBarSecond2.setMinimum(-1000);
    jScrollBarSecond2.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarSecond2_adjustmentValueChanged(e);
      }
    });

    jScrollBarSecond3.setUnitIncrement(-1);
    jScrollBarSecond3.setMaximum(1000);
    jScrollBarSecond3.setMinimum(-1000);
    jScrollBarSecond3.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarSecond3_adjustmentValueChanged(e);
      }
    });
    
    // Clicks on the table reach selectTable through this listener, via tableCode_mouseReleased.
    tableCode.addMouseListener(new DialogPagerSettingsClosure6(this));
    
    addComponents();
  }

	/**
	 * Places the port, number, wait and dial-option controls in one grid at the top, the event
	 * table in the centre and the OK, Test and Cancel buttons at the bottom of a BorderLayout.
	 */
	private void addComponents(){
		
		scrollCode.setPreferredSize(new Dimension(550, 120));

    GridBagPanel sendtoPane = new GridBagPanel();
    
		sendtoPane.addObject(jLabelPort);
    sendtoPane.addObject(jComboBoxPort);
		
    sendtoPane.addObjectNewRow(jLabelAccessNumber);
    sendtoPane.addObject(jTextFieldAccessNumber);
    
		sendtoPane.addObjectbyWidth(jLabelWait2,2);
    sendtoPane.addObjectNoInsert(jTextFieldWaitTime2);
    sendtoPane.addObjectNoInsert(jScrollBarSecond2);
		
		sendtoPane.addObject(jLabelSecond2);
		
		
    sendtoPane.addObjectNewRow(jLabelPagerNumber);
    sendtoPane.addObject(jTextFieldPagerNumber);
    sendtoPane.addObjectbyWidth(jLabelWait3,2);
    sendtoPane.addObjectNoInsert(jTextFieldWaitTime3);
    sendtoPane.addObjectNoInsert(jScrollBarSecond3);
    sendtoPane.addObject(jLabelSecond3);
		
		
		sendtoPane.addObjectNewRow(jCheckBoxDialToExterior);
		sendtoPane.addObject(jTextFieldDialFirst);
		sendtoPane.addObject(jLabelToExterior);
		sendtoPane.addObject(jLabelWait1);
    sendtoPane.addObjectNoInsert(jTextFieldWaitTime1);
    sendtoPane.addObjectNoInsert(jScrollBarSecond1);
		sendtoPane.addObject(jLabelSecond1);
		
		
    sendtoPane.addObjectNewRow(jCheckBoxDialAfterMsg);
    sendtoPane.addObject(jComboBoxDialAfter);
    sendtoPane.addObject(jLabelDialingAfter);
    
    
		GridBagPanel messagePane = new GridBagPanel();
		messagePane.addObjectNewRow(scrollCode);
		
		JPanel pane2 = new JPanel();
    pane2.add(jButtonOK);
    pane2.add(jButtonTest);
    pane2.add(jButtonCancel);
		
		JPanel jPanel1 = new JPanel();
		
		jPanel1.setLayout(new BorderLayout(5, 5));
		jPanel1.add(sendtoPane, BorderLayout.NORTH);
		jPanel1.add(messagePane, BorderLayout.CENTER);
		jPanel1.add(pane2, BorderLayout.SOUTH);
		
		getContentPane().add( jPanel1, null);
	}

	/**
	 * A fixed size, which pack() in the constructor uses for the whole dialog.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(610, 360);
	}

  /**
   * Closing the window disposes the dialog through cancel() but, unlike the Cancel button, leaves
   * Dialog_EventSetting1.updatePager untouched.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Shared exit path for OK, Cancel and window closing.
   */
  void cancel() {
    System.gc();
    dispose();
  }

public void actionPerformed(ActionEvent e) {
  if (e.getSource() == jButtonCancel)
    cancel();
}

  /**
   * Marks that pager settings did not change before closing. Nothing is written.
   */
  void jButtonCancel_actionPerformed(ActionEvent e) {
  	Dialog_EventSetting1.updatePager = 0;
    cancel();
  }

  /**
   * Validation runs before any write, so a rejected entry leaves every stored value as it was. A
   * result of 1 means a number field holds a character other than a digit, '#' or '*'; 2 means a
   * wait is not an integer from 0 to 120.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {

    int tmpInt = CheckValue();

    if (tmpInt == 1){
      String message = mautil.magetResourceMsg("Dialog_Pager_Warn1");
      jTextFieldDialFirst.getText();
      JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }

    if (tmpInt == 2){
      String message = mautil.magetResourceMsg("Dialog_Pager_Warn2");
      JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }


    // CommPort Name
    String text;
    // A missing selection makes getSelectedItem() return null, and the resulting exception stores
    // an empty port name.
    try{
      text = jComboBoxPort.getSelectedItem().toString();
    }catch(Exception ee){
      text = "";
    }

    // The port name is written with viewBuffer, like the other fields.
    mautil.masetData(Manager2.osName, 296, -1, text, -1, viewBuffer);

    // Stored as 1 or 0, the same encoding the constructor tests for.
    if (jCheckBoxDialToExterior.isSelected())
      tmpInt = 1;
    else
      tmpInt = 0;

    mautil.masetData(Manager2.osName, 281, tmpInt, "", -1, viewBuffer);

    text = jTextFieldDialFirst.getText();
    mautil.masetData(Manager2.osName, 287, -1, text, -1, viewBuffer);

    text = jTextFieldWaitTime1.getText();
    try{
      tmpInt = Integer.parseInt(text);
    }catch(Exception ee){
      tmpInt = 1;
    }
      
    mautil.masetData(Manager2.osName, 282, tmpInt, "", -1, viewBuffer);

    text = jTextFieldWaitTime2.getText();
    try{
      tmpInt = Integer.parseInt(text);
    }catch(Exception ee){
      tmpInt = 0;
    }

    mautil.masetData(Manager2.osName, 283, tmpInt, "", -1, viewBuffer);

    text = jTextFieldWaitTime3.getText();
    try{
      tmpInt = Integer.parseInt(text);
    }catch(Exception ee){
      tmpInt = 0;
    }
      
    mautil.masetData(Manager2.osName, 284, tmpInt, "", -1, viewBuffer);

    text = jTextFieldCallback.getText();
    mautil.masetData(Manager2.osName, 288, -1, text, -1, viewBuffer);

    text = jTextFieldAccessNumber.getText();
    mautil.masetData(Manager2.osName, 289, -1, text, -1, viewBuffer);

    text = jTextFieldPagerNumber.getText();
    mautil.masetData(Manager2.osName, 290, -1, text, -1, viewBuffer);

    // Unchecked stores 0. Checked stores 1 for '#' or 2 for '*', so the constructor can restore
    // both the checkbox and the symbol.
    tmpInt = 0;
    if (jCheckBoxDialAfterMsg.isSelected()){
    	if (jComboBoxDialAfter.getSelectedItem().toString().equals("#"))
    		tmpInt = 1;
    	else if (jComboBoxDialAfter.getSelectedItem().toString().equals("*"))
    		tmpInt = 2;
        
      mautil.masetData(Manager2.osName, 291, tmpInt, "", -1, viewBuffer);
    }else{
      mautil.masetData(Manager2.osName, 291, tmpInt, "", -1, viewBuffer);
    }

    // Each row's flag is written as 1 or 0 to the index it was loaded from. Row 0 goes to index 5,
    // so this order has to stay in step with the constructor.
    if ( ((Boolean)data1[0][0]).booleanValue())
      mautil.masetData(Manager2.osName, 320, 1, "", 5, viewBuffer);
    else
      mautil.masetData(Manager2.osName, 320, 0, "", 5, viewBuffer);

    if ( ((Boolean)data1[1][0]).booleanValue())
      mautil.masetData(Manager2.osName, 320, 1, "", 0, viewBuffer);
    else
      mautil.masetData(Manager2.osName, 320, 0, "", 0, viewBuffer);

    if ( ((Boolean)data1[2][0]).booleanValue())
      mautil.masetData(Manager2.osName, 320, 1, "", 2, viewBuffer);
    else
      mautil.masetData(Manager2.osName, 320, 0, "", 2, viewBuffer);

    if ( ((Boolean)data1[3][0]).booleanValue())
      mautil.masetData(Manager2.osName, 320, 1, "", 3, viewBuffer);
    else
      mautil.masetData(Manager2.osName, 320, 0, "", 3, viewBuffer);

    // A nonzero viewBuffer sends the group through masnmputil and saves there. Otherwise the
    // configuration is written locally for Manager2.osName.
    if (viewBuffer != 0)
		{
      new masnmputil().masetRemoteGroupData (20, -1);
			masnmputil.masetsusWriteCFG();
		}
    else
      new mautil().maWriteCFG(Manager2.osName);

    // Set only after a successful save, so the caller can tell that pager settings changed.
    Dialog_EventSetting1.updatePager = 1;
    cancel();
    
  }

  
  /**
   * Keeps the prefix field, its wait field and scroll bar usable only while dialing to the
   * exterior is checked. Disabled fields get the menu background, the same gray the constructor
   * uses.
   */
  void jCheckBoxDialToExterior_actionPerformed(ActionEvent e) {

    if (jCheckBoxDialToExterior.isSelected()){
      jTextFieldDialFirst.setEnabled(true);
      jTextFieldWaitTime1.setEnabled(true);
  	  jScrollBarSecond1.setEnabled(true);
      jTextFieldDialFirst.setBackground(Color.white);
      jTextFieldWaitTime1.setBackground(Color.white);
    }
    else{
      jTextFieldDialFirst.setEnabled(false);
      jTextFieldWaitTime1.setEnabled(false);
  	  jScrollBarSecond1.setEnabled(false);
      jTextFieldDialFirst.setBackground(SystemColor.menu);
      jTextFieldWaitTime1.setBackground(SystemColor.menu);
    }
  }

  /**
   * The symbol combo is only editable while the checkbox is set. OK ignores the symbol when the
   * box is clear.
   */
  void jCheckBoxDialAfterMsg_actionPerformed(ActionEvent e) {
    if (jCheckBoxDialAfterMsg.isSelected())
    	jComboBoxDialAfter.setEnabled(true);
    else
    	jComboBoxDialAfter.setEnabled(false);
 }

  // The scroll bar only gives the direction; the wait time steps by one within 0..120.
  void jScrollBarSecond1_adjustmentValueChanged(AdjustmentEvent e) {

    String text = jTextFieldWaitTime1.getText();

    int value;

    // Text that is not a number restarts from 1 before stepping, so an upward move from "abc"
    // gives "2".
    try{
      value = Integer.parseInt(text);
    }catch(NumberFormatException nfe){
      text = "1";
      value = 1;
    }

    int tmpInt = jScrollBarSecond1.getValue();
    if (tmpInt > scrollbarValueSecond1){
      if (++value > 120)
        value = 120;
    } else if (tmpInt < scrollbarValueSecond1){
      if (--value < 0)
        value = 0;
    }

    text = String.valueOf(value);

    jTextFieldWaitTime1.setText(text);
    // The new position is remembered even when the value was clamped, so the next move is measured
    // from here.
    scrollbarValueSecond1 = tmpInt;
  }


  /**
   * Works like the first wait handler, except that text which is not a number restarts from 0, so
   * an upward move from "abc" gives "1".
   */
  void jScrollBarSecond2_adjustmentValueChanged(AdjustmentEvent e) {
    String text = jTextFieldWaitTime2.getText();

    int value;

    try{
      value = Integer.parseInt(text);
    }catch(NumberFormatException nfe){
      text = "0";
      value = 0;
    }

    int tmpInt = jScrollBarSecond2.getValue();
    if (tmpInt > scrollbarValueSecond2){
      if (++value > 120)
        value = 120;
    } else if (tmpInt < scrollbarValueSecond2){
      if (--value < 0)
        value = 0;
    }

    text = String.valueOf(value);

    jTextFieldWaitTime2.setText(text);
    scrollbarValueSecond2 = tmpInt;
  }

  /**
   * Same stepping as the second wait field, within 0 to 120 and restarting from 0 on text that is
   * not a number.
   */
  void jScrollBarSecond3_adjustmentValueChanged(AdjustmentEvent e) {
    String text = jTextFieldWaitTime3.getText();

    int value;

    try{
      value = Integer.parseInt(text);
    }catch(NumberFormatException nfe){
      text = "0";
      value = 0;
    }

    int tmpInt = jScrollBarSecond3.getValue();
    if (tmpInt > scrollbarValueSecond3){
      if (++value > 120)
        value = 120;
    } else if (tmpInt < scrollbarValueSecond3){
      if (--value < 0)
        value = 0;
    }

    text = String.valueOf(value);

    jTextFieldWaitTime3.setText(text);
    scrollbarValueSecond3 = tmpInt;
  }


	/**
	 * Builds the event table on a model from DialogPagerSettingsClosure7 and stores it in
	 * tableCode and scrollCode. getColumn finds columns by the header values in names1, so the
	 * model must report exactly those names or the lookup throws.
	 */
	public JScrollPane createTable(){		

      TableModel dataModel = new DialogPagerSettingsClosure7(this);

			tableCode = new JTable(dataModel);

			// With auto-resize off, the three preferred widths of 70, 120 and 355 are kept as set,
			// and wider content scrolls sideways inside the scroll pane.
			tableCode.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    	TableColumn iconColumn = tableCode.getColumn(names1[0]);
    	iconColumn.setPreferredWidth(70);

    	TableColumn codeColumn = tableCode.getColumn(names1[1]);
    	codeColumn.setPreferredWidth(120);

    	TableColumn eventColumn = tableCode.getColumn(names1[2]);
    	eventColumn.setPreferredWidth(355);

			
//	appearance of table
			tableCode.setShowHorizontalLines(false);
			tableCode.setShowVerticalLines(false);
			tableCode.setRowHeight(20);
			tableCode.setBackground(SystemColor.menu);
      scrollCode = new JScrollPane(tableCode);

			return scrollCode;
	}


  /**
   * Runs the same checks as OK, then composes a dial string from the current fields rather than
   * from stored values. Only that string and the port name are written, so the other settings stay
   * unsaved.
   */
  void jButtonTest_actionPerformed(ActionEvent e) {

    int tmpInt = CheckValue();

    if (tmpInt == 1){
      String message = mautil.magetResourceMsg("Dialog_Pager_Warn1");
      jTextFieldDialFirst.getText();

      JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }

    if (tmpInt == 2){
      String message = mautil.magetResourceMsg("Dialog_Pager_Warn2");
      JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }

    String dialString = "";
    int i;
    String text;
    
    // With the exterior option checked, the prefix is followed by two commas per second of its
    // wait. For example, prefix "9" with wait 2 gives "9,,,,".
    if (jCheckBoxDialToExterior.isSelected() == true){
      dialString = jTextFieldDialFirst.getText();
        
      text = jTextFieldWaitTime1.getText();
      try{
        tmpInt = Integer.parseInt(text);
      }catch(Exception ee){
        tmpInt = 1;
      }
    
      for(i = 0; i < tmpInt; i++)
        dialString = new StringBuffer().append(dialString).append(",,").toString();
    }
    
    // The access number, two commas per second of the second wait, the pager number and two commas
    // per second of the third wait follow. For example, access "123", waits 1 and 0 and pager
    // "456" add "123,,456", and with the example prefix give "9,,,,123,,456".
    dialString = new StringBuffer().append(dialString).append(jTextFieldAccessNumber.getText()).toString();
    
    text = jTextFieldWaitTime2.getText();
    try{
      tmpInt = Integer.parseInt(text);
    }catch(Exception ee){
      tmpInt = 1;
    }
    
    for(i = 0; i < tmpInt; i++)
      dialString = new StringBuffer().append(dialString).append(",,").toString();
    
    
    dialString = new StringBuffer().append(dialString).append(jTextFieldPagerNumber.getText()).toString();
    
    text = jTextFieldWaitTime3.getText();
    try{
      tmpInt = Integer.parseInt(text);
    }catch(Exception ee){
      tmpInt = 1;
    }
    
    for(i = 0; i < tmpInt; i++)
      dialString = new StringBuffer().append(dialString).append(",,").toString();
    
    // The fixed suffix and, when checked, the chosen '#' or '*' end the string. The example above
    // becomes "9,,,,123,,456000#".
    dialString = new StringBuffer().append(dialString).append("000").toString();
    
    if (jCheckBoxDialAfterMsg.isSelected())
    	dialString = new StringBuffer().append(dialString).append(jComboBoxDialAfter.getSelectedItem().toString()).toString();

    mautil.masetData(Manager2.osName, 298, -1, dialString, -1, viewBuffer);

    //Get ifno CommPort
    text = jComboBoxPort.getSelectedItem().toString();
    mautil.masetData(Manager2.osName, 297, -1, text, -1, viewBuffer);

    // With a zero viewBuffer the test is started by writing 6 to setting 116. Otherwise masnmputil
    // runs the remote test.
    if (viewBuffer == 0)
      mautil.masetData(Manager2.osName, 116, 6, "", -1, viewBuffer);
    else
      new masnmputil().masetRemotePagerTest();

    return;

  }

  /**
   * Returns 0 when all fields pass, 1 for the first bad number field and 2 for the first bad wait.
   * All four number fields are checked before any wait, so a bad number hides a bad wait. Empty
   * number fields pass, while an empty wait fails to parse and returns 2.
   */
  int CheckValue(){
    
    String text = jTextFieldDialFirst.getText();

    if (!(NumberValidate(text)))
      return 1; 

    text = jTextFieldCallback.getText();

    if (!(NumberValidate(text)))
      return 1; 

    text = jTextFieldAccessNumber.getText();

    if (!(NumberValidate(text)))
      return 1; 

    text = jTextFieldPagerNumber.getText();

    if (!(NumberValidate(text)))
      return 1; 

    text = jTextFieldWaitTime1.getText();
    int tmpInt;

    // Text that will not parse becomes -1, so it fails the same 0 to 120 range test as a real
    // negative.
    try{
      tmpInt = Integer.parseInt(text);
    }catch(Exception ee){
      tmpInt = -1;
    }
    
    if ((tmpInt < 0) || (tmpInt > 120))
      return 2;

    text = jTextFieldWaitTime2.getText();
    try{
      tmpInt = Integer.parseInt(text);
    }catch(Exception ee){
      tmpInt = -1;
    }
    
    if ((tmpInt < 0) || (tmpInt > 120))
      return 2;

    text = jTextFieldWaitTime3.getText();

    try{
      tmpInt = Integer.parseInt(text);
    }catch(Exception ee){
      tmpInt = -1;
    }
    
    if ((tmpInt < 0) || (tmpInt > 120))
      return 2;

    return 0;

  }

  /**
   * Accepts only the digits '0' to '9' (codes 48 to 57), '#' and '*'. For example "12#" passes and
   * "12-3" fails. An empty string passes because the loop never runs.
   */
  boolean NumberValidate(String sNumber){

    int nLength = sNumber.length();

    for (int i = 0; i < nLength; i++)
    {
      char ch = sNumber.charAt(i);

      if (((ch < 48) || (ch > 57)) && ((ch != '#') && (ch != '*')))
      {
        return false;
      }
    }

    return true;

  }
  
  /**
   * Flips the send flag of the selected row, whichever column was clicked. getSelectedRow()
   * returns -1 when nothing is selected, and the range check skips that case. Changes stay in
   * data1 until OK writes them.
   */
  void selectTable() {

    int tmpRow = 0;
      tmpRow = tableCode.getSelectedRow();
    
    if ((tmpRow >= 0) && (tmpRow < data1.length)) {
      if (((Boolean) data1[tmpRow][0]).booleanValue()) {
        data1[tmpRow][0] = new Boolean(false);
      } else {
        data1[tmpRow][0] = new Boolean(true);
      }
      tableCode.repaint();
    }
  }

  void tableCode_mouseReleased(MouseEvent e) {
    selectTable();
  }
}



/**
 * Forwards OK clicks to jButtonOK_actionPerformed on the dialog it was built with.
 */
class Dialog_PagerSettings_jButtonOK_actionAdapter
    implements java.awt.event.ActionListener {

  Dialog_PagerSettings adaptee;

  Dialog_PagerSettings_jButtonOK_actionAdapter(Dialog_PagerSettings adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}

/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed, which resets
 * Dialog_EventSetting1.updatePager before closing.
 */
class Dialog_PagerSettings_jButtonCancel_actionAdapter
    implements java.awt.event.ActionListener {

  Dialog_PagerSettings adaptee;

  Dialog_PagerSettings_jButtonCancel_actionAdapter(Dialog_PagerSettings adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}

/**
 * Forwards Test clicks to jButtonTest_actionPerformed on the owning dialog.
 */
class Dialog_PagerSettings_jButtonTest_actionAdapter
    implements java.awt.event.ActionListener {

  Dialog_PagerSettings adaptee;

  Dialog_PagerSettings_jButtonTest_actionAdapter(Dialog_PagerSettings adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonTest_actionPerformed(e);
  }
}
