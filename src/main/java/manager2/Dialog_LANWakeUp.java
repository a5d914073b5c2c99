/*
 * A dialog that edits a list of 12-character addresses, each with an on/off flag, plus one global
 * checkbox, all kept in the settings store reached through mautil. jbInit loads the stored list
 * into data2 through updateTable2. The anonymous table model reads data2 and names2 directly, so
 * every change replaces or mutates data2 and then repaints. Add, OK and Test each write back the
 * whole list, the checkbox state and the configuration; Delete changes only data2 until one of
 * those runs. When Manager2.ViewBuffer is nonzero the data is read from and written to a remote
 * group through masnmputil, and Test is disabled.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.gui.common.GridBagPanel;

import monitor1.UDPSocket;

import sclass.SVersionClass;

public class Dialog_LANWakeUp extends JDialog {
	JTable tableView ;
	private JButton buttonAdd = new SButton();
	private JButton buttonOk = new SButton();
	private JTextField jTextField1 = new JTextField();
	private JCheckBox jCheckBox2 = new JCheckBox();
	private JButton buttonCancel = new SButton();
	private JLabel jLabel1 = new JLabel();
	private JButton buttonDelete = new SButton();
	/**
	 * Column headers; createTable2 looks columns up by these names, so "~" and "Address" must
	 * match its getColumn calls.
	 */
	String[] names2;
	/**
	 * Row data shared with the table model: column 0 holds a Boolean flag and column 1 a
	 * StringBuffer address. Methods replace the whole array rather than resizing it.
	 */
	Object[][] data2 ;
	private JScrollPane scrollpane2 = new JScrollPane ();
	private JScrollPane tableAggregate ;
	/**
	 * Holds the text last entered through Add; it is static, so all instances of the dialog share
	 * it.
	 */
	static String sMACAddress = "";
	private JButton buttonTest = new SButton();
	
/**
 * Does the same setup as the no-argument constructor, plus the title, position and help-key
 * binding. If jbInit throws, the exception is printed and the dialog is still packed.
 */
public Dialog_LANWakeUp(Frame parent) {
	super(parent);
	tableView = new JTable();
	names2 = new String[] {"~", "Address"};
	data2 = new Object[0][];
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	setTitle(mautil.magetResourceMsg("Wake_ON_LAN"));
	setLocation(300,200);
	try {
		jbInit();  
	} catch (Exception e) {
		e.printStackTrace();
	}
			new Helper().enableHelpKey(getRootPane(), "WakeLan_htm");
	this.pack() ;
	setResizable(false);		
}

public Dialog_LANWakeUp() {
	tableView = new JTable();
	names2 = new String[] {"~", "Address"};
	data2 = new Object[0][];
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	try {
		jbInit();
	} catch (Exception e) {
		e.printStackTrace();
	}
	this.pack() ;
	setResizable(false);		
}

private void jbInit() throws Exception {
	int i;

	// With a nonzero ViewBuffer the remote group is fetched first, so the reads below see its
	// values. The second call passes the stored row count.
	if (Manager2.ViewBuffer != 0) {
		new masnmputil().magetRemoteGroupData(29, 0, 0); 
		new masnmputil().magetRemoteGroupDataNext(181, mautil.magetDataInt(Manager2.osName, 2111, -1, Manager2.ViewBuffer));
		buttonTest.setEnabled(false);
	}
	// createTable2 must run before addComponents, because it replaces scrollpane2 with the pane
	// that wraps the table, and addComponents then sizes and places that pane.
	tableAggregate = createTable2();
	buttonAdd.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogSpecialUser_Add"), 'A'));
	buttonAdd.setMnemonic('A');
	buttonAdd.setEnabled(Manager2.administrator);
	buttonAdd.addActionListener(	new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jButton1_actionPerformed(e);
		}
	});
	buttonOk.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogOK"), 'O'));
	buttonOk.setEnabled(Manager2.administrator);
	buttonOk.setMnemonic('O');
	buttonOk.addActionListener(	new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jButton2_actionPerformed(e);
		}
	});
	jCheckBox2.addActionListener(	new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jCheckBox2_actionPerformed(e);
		}
	});
	jCheckBox2.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("Enable_Wake_On"), 'E'));
	jCheckBox2.setMnemonic('E');

	// Both 1 and -1 select the box; any other stored value clears it.
	i = mautil.magetDataInt(Manager2.osName, 2112, -1, Manager2.ViewBuffer);
	if( i == 1){
		jCheckBox2.setSelected(true);
	}else if(i == -1){
		jCheckBox2.setSelected(true);
	}else{
		jCheckBox2.setSelected(false);
	}
	buttonCancel.addActionListener(	new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jButton3_actionPerformed(e);
		}
	});
	buttonCancel.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogCancel"), 'C'));
	buttonCancel.setMnemonic('C');
	jLabel1.setText(mautil.magetResourceMsg("INPUT_MAC_ADDRESS"));
	buttonDelete.addActionListener(	new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jButton4_actionPerformed(e);
		}
	});
	buttonDelete.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogEventLogDelete"), 'D'));
	buttonDelete.setMnemonic('D');
	buttonDelete.setEnabled(Manager2.administrator);
	buttonTest.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("ButtonTest"), 'T'));
	buttonTest.setMnemonic('T');
	// Test stays disabled for remote views, even for administrators.
	buttonTest.setEnabled(Manager2.administrator && Manager2.ViewBuffer == 0);
	buttonTest.addActionListener(	new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jButton5_actionPerformed(e);
		}
	});
	addComponents() ;
	updateTable2() ; 
}

private void addComponents() {
	
	this.buttonTest.setBorder(BorderFactory.createRaisedBevelBorder());
	this.buttonOk.setBorder(BorderFactory.createRaisedBevelBorder());
	this.buttonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
	this.buttonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
	this.buttonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
	
	scrollpane2.setPreferredSize(new Dimension(170, 202));
	GridBagPanel pane1 = new GridBagPanel();
	// Button Panel
	GridBagPanel buttonGroup = new GridBagPanel();

	buttonGroup.addObject(buttonTest,1) ;
	buttonGroup.addObjectNewRow(buttonAdd);
	buttonGroup.addObject(buttonDelete);
	buttonGroup.addObjectNewRow(buttonOk);
	buttonGroup.addObject(buttonCancel);
	pane1.addObject(jLabel1) ;
	pane1.addObjectbyHeight(scrollpane2,4);
	pane1.addObjectNewRow(jTextField1) ;
	pane1.addObjectNewRow(jCheckBox2);
	pane1.addObjectNewRow(buttonGroup) ;
	JPanel jPanel1 = new JPanel();
	jPanel1.setLayout(new BorderLayout() );
	jPanel1.add(pane1,BorderLayout.CENTER) ;
	this.getContentPane().add( jPanel1, null) ;
}

/**
 * pack() in the constructors uses this fixed size, so the dialog opens at 450 by 240 whatever the
 * layout asks for.
 */
public Dimension getPreferredSize(){
	return new Dimension(450 ,240);
}
/**
 * Rebuilds data2 from the store. The count is read and forced to 0 if it is below 0 or above 100.
 * Each index with a non-empty address becomes a row whose flag is true only when the stored flag
 * is 1. For example, a stored count of 150 yields an empty table.
 */
void updateTable2(){
	int i, j;
	String s1;
	Object data1[][]= new Object[0][];
	data2 = data1;
	
	j = mautil.magetDataInt(Manager2.osName, 2111, -1, Manager2.ViewBuffer);
	if(j < 0 || j > 100) j = 0;
	for(i = 0;i < j;i++){
		s1	= mautil.magetDataString(Manager2.osName, 2110, i, Manager2.ViewBuffer) ;
		int tmpInt = mautil.magetDataInt(Manager2.osName, 2109, i, Manager2.ViewBuffer);
		if(s1 == null) s1 = "";
		if(!s1.equals("")){
			addTable2(tmpInt == 1,s1);
		}
	}
}

public JScrollPane createTable2() {  
	// The model holds no copy of its own and reads names2 and data2 on every call, so assigning a
	// new data2 array takes effect at the next repaint.
	TableModel dataModel2 = new AbstractTableModel() {
		public int getColumnCount() {
			return names2.length;
		}

		public int getRowCount() {
			return data2.length;
		}

		public Object getValueAt(int row, int col) {
			return data2[row][col];
		}

		public String getColumnName(int column) {
			return names2[column];
		}

		// Column 0 yields Boolean, so JTable draws and edits that column as a checkbox.
		public Class getColumnClass(int c) {
			return getValueAt(0, c).getClass();
		}

		public boolean isCellEditable(int row, int col) {
			return (true);
		}

		public void setValueAt(Object aValue, int row, int column) {
			data2[row][column] = aValue;
		}
	};
	tableView= new JTable(dataModel2);   
	tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	TableColumn iconColumn = tableView.getColumn("~");
	iconColumn.setPreferredWidth(35);
	TableColumn eventColumn = tableView.getColumn("Address");
	eventColumn.setPreferredWidth(85);
	tableView.setShowHorizontalLines(true) ;
	tableView.setShowVerticalLines(true) ;
	tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);   
	tableView.setRowHeight(20) ;
	// A fresh header given zero height replaces the default one.
	JTableHeader aaa = new JTableHeader() ;
	aaa.setSize(tableView.getWidth(),0) ;
	tableView.setTableHeader(aaa) ;
	tableView.setBackground(SystemColor.menu) ;
	scrollpane2 = new JScrollPane(tableView) ;
	return scrollpane2;
}
	
/**
 * Appends one row by copying data2 into an array one row longer. For example, with 2 rows the copy
 * has 3, and the new flag and address go to index 2. Nothing is written to the store here.
 */
void addTable2(boolean b1,String s1){
	int i, l, m;
	Object data1[][]= new Object[data2.length + 1][names2.length];
	m = 0;
	for (i = 0; i < data2.length; i++) {
		for (l = 0; l < names2.length; l++)
			data1[i][l] = data2[i][l];
	}
	data1[data2.length][0] = new Boolean(b1);
	data1[data2.length][1] = new StringBuffer(s1) ;;
	data2 = data1;
	tableView.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	tableView.sizeColumnsToFit(true);
	tableView.repaint();
}

	/**
	 * Sets every row's flag to the checkbox state. Only data2 changes here; the store is written
	 * by Add, OK or Test.
	 */
	void jCheckBox2_actionPerformed(ActionEvent e) {
		int i;
		if(true == jCheckBox2.isSelected()){
			for ( i =0;i < data2.length;i++ ){
				data2[i][0] = new Boolean(true);
			}
		}else{
			for ( i =0;i < data2.length;i++ ){
				data2[i][0] = new Boolean(false);
			}
		}
		tableView.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tableView.sizeColumnsToFit(true);
		tableView.repaint();
	}

	void jButton1_actionPerformed(ActionEvent e) {
	int i, j, k;
	getSize();
	getLocation();

		// Blank input is ignored without a message.
		sMACAddress = jTextField1.getText();
		if(sMACAddress.equals("")) return;
		j =  data2.length;
		// Length is the only format check: "00A0C9123456" passes, while a 17-character
		// colon-separated form is rejected.
		if(sMACAddress.length() != 12){
			javax.swing.JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Dialog_MAC_Length_Error") ,SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE) ;
			return;
		}
		// Duplicates are found by exact, case-sensitive comparison with each address in the table.
		for(i = 0; i < j; i++){
			if(sMACAddress.equals(data2[i][1].toString())){;
				javax.swing.JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Dialog_MAC_Exist"),SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE) ;
				return;
			}
		}
		// New rows start with their flag off. The whole list is then saved at once, so earlier
		// unsaved deletions and flag changes are saved as well.
		addTable2(false, sMACAddress);
		k = data2.length;
		// Uses the same save sequence as OK and Test: the count first, then the checkbox state,
		// then the address and flag for each index.
		mautil.masetData(Manager2.osName, 2111, k, "", -1, Manager2.ViewBuffer);
		if(jCheckBox2.isSelected()){
			mautil.masetData(Manager2.osName, 2112, 1, "", -1, Manager2.ViewBuffer);
			i = mautil.magetDataInt(Manager2.osName, 2112, -1, Manager2.ViewBuffer);
		}else{
			mautil.masetData(Manager2.osName, 2112, 0, "", -1, Manager2.ViewBuffer);
		}
		j = mautil.magetDataInt(Manager2.osName, 2111, -1, Manager2.ViewBuffer);
		for(i = 0;i < k;i++){
			mautil.masetData(Manager2.osName, 2110, -1, data2[i][1].toString(), (long)i, Manager2.ViewBuffer);
			int tmpInt = 0;
			// A flag is stored as 0 only when the cell's text is "false"; any other text stores 1.
			if(data2[i][0].toString().equals("false")) tmpInt = 0;
			else tmpInt = 1;
			mautil.masetData(Manager2.osName, 2109, tmpInt, "", (long)i, Manager2.ViewBuffer);
		}
		// Remote views push the group back and write the remote configuration; local views write
		// the configuration through mautil.
		if (Manager2.ViewBuffer != 0) {
			new masnmputil().masetRemoteGroupData(29, -1);
			masnmputil.masetsusWriteCFG();
		} else
			new mautil().maWriteCFG(Manager2.osName);

	}

	void jButton3_actionPerformed(ActionEvent e) {
		cancel();
	}

	/**
	 * Removes the selected row by copying the rows before and after it into an array one row
	 * shorter. For example, deleting row 1 of 4 moves old rows 2 and 3 to indexes 1 and 2. With no
	 * selection, getSelectedRow returns -1 and data2 is kept unchanged.
	 */
	void jButton4_actionPerformed(ActionEvent e) {
		int i, i1;
		i1 = tableView.getSelectedRow();
		Object data1[][];
		if (i1 >= 0 && i1 < data2.length) {
			data1 = new Object[data2.length - 1][2];
			for (i = 0; i < i1; i++){
				data1[i][0] = data2[i][0];
				data1[i][1] = data2[i][1];
			}
			for (i = i1 + 1; i < data2.length; i++){
				data1[i - 1][0] = data2[i][0];
				data1[i - 1][1] = data2[i][1];
			}
			data2 = data1;
		}
		tableView.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tableView.sizeColumnsToFit(true);
		tableView.repaint();
	}

	/**
	 * Saves the table, the checkbox state and the configuration, then closes the dialog.
	 */
	void jButton2_actionPerformed(ActionEvent e) {
	int i, j, k;
		k = data2.length;
		mautil.masetData(Manager2.osName, 2111, k, "", -1, Manager2.ViewBuffer);
		if(jCheckBox2.isSelected()){
			mautil.masetData(Manager2.osName, 2112, 1, "", -1, Manager2.ViewBuffer);
			i = mautil.magetDataInt(Manager2.osName, 2112, -1, Manager2.ViewBuffer);
		}else{
			mautil.masetData(Manager2.osName, 2112, 0, "", -1, Manager2.ViewBuffer);
		}
		j = mautil.magetDataInt(Manager2.osName, 2111, -1, Manager2.ViewBuffer);		
		for(i= 0;i < k;i++){
			mautil.masetData(Manager2.osName, 2110, -1, data2[i][1].toString(), (long)i, Manager2.ViewBuffer);
			int tmpInt;
			if(data2[i][0].toString().equals("false")) tmpInt = 0;
			else tmpInt = 1;
			mautil.masetData(Manager2.osName, 2109, tmpInt,"", (long)i, Manager2.ViewBuffer);
		}
		if (Manager2.ViewBuffer != 0) {
			new masnmputil().masetRemoteGroupData(29, -1);
			masnmputil.masetsusWriteCFG();
		} else
			new mautil().maWriteCFG(Manager2.osName);
		cancel();
	}

		
	/**
	 * Closes the dialog without saving anything; OK calls it only after its own save.
	 */
	void cancel() {
		System.gc();
		dispose();
	}
	
	/**
	 * Saves exactly as OK does, then reads the count and checkbox state back from the store to
	 * choose the targets.
	 */
	void jButton5_actionPerformed(ActionEvent e) {
		int i, l, m, n, j, k;
		k = data2.length;
		String[] macAddress;
		mautil.masetData(Manager2.osName, 2111, k, "", -1, Manager2.ViewBuffer);
		if(jCheckBox2.isSelected()){
			mautil.masetData(Manager2.osName, 2112, 1, "", -1, Manager2.ViewBuffer);
			l = mautil.magetDataInt(Manager2.osName, 2112, -1, Manager2.ViewBuffer);
		}else{
			mautil.masetData(Manager2.osName, 2112, 0, "", -1, Manager2.ViewBuffer);
		}
		j = mautil.magetDataInt(Manager2.osName, 2111, -1, Manager2.ViewBuffer);		
		for(i= 0;i < k;i++){
			mautil.masetData(Manager2.osName, 2110, -1, data2[i][1].toString(), (long)i, Manager2.ViewBuffer);
			int tmpInt;
			if(data2[i][0].toString().equals("false")) tmpInt = 0;
			else tmpInt = 1;
			mautil.masetData(Manager2.osName, 2109, tmpInt,"", (long)i, Manager2.ViewBuffer);
		}
		if (Manager2.ViewBuffer != 0) {
			new masnmputil().masetRemoteGroupData(29, -1);
			masnmputil.masetsusWriteCFG();
		} else
			new mautil().maWriteCFG(Manager2.osName);
		i = mautil.magetDataInt(Manager2.osName, 2111, -1, Manager2.ViewBuffer);
		m = mautil.magetDataInt(Manager2.osName, 2112, -1, Manager2.ViewBuffer);
		macAddress = new String[i];
		UDPSocket udpobject ;
		// With a stored checkbox state of 1, every stored address gets a UDPSocket. Otherwise only
		// indexes whose stored flag is 1 do, and the other entries of macAddress stay null.
		if(m ==1){
			for(j = 0;j < i;j++){
				macAddress[j] = mautil.magetDataString(Manager2.osName, 2110, j, Manager2.ViewBuffer) ;
				udpobject = new UDPSocket(macAddress[j]);
			}
		}else{
			for(j = 0;j < i;j++){
				n = mautil.magetDataInt(Manager2.osName, 2109, j, Manager2.ViewBuffer);
				if(n == 1){
					macAddress[j] = mautil.magetDataString(Manager2.osName, 2110, j, Manager2.ViewBuffer) ;
					udpobject = new UDPSocket(macAddress[j]);
				}
			}
		}
	}
}
