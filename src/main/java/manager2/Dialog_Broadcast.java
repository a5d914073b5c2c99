/*
 * A Swing dialog that edits broadcast settings: a recipient table whose first two rows are fixed
 * ("all users" and "internal users") and whose remaining rows are added computer names, and an
 * event table with one check flag per message. The constructor picks the view buffer and, for a
 * remote view, fetches the remote group data first. It then fills both tables through
 * mautil.magetDataInt/magetDataString under numeric keys 2101–2105 and 315. Mouse releases toggle
 * the flags, Add and Remove change the recipient rows, and OK writes every value back with
 * masetData before saving the configuration locally or remotely.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;

import sclass.SVersionClass;

/**
 * Both table models read the row arrays data and data2 directly, so any method that replaces those
 * arrays must repaint the matching table afterwards.
 */
public class Dialog_Broadcast extends JDialog implements ActionListener
{
	JButton    jButtonOK            = new SButton();
	JButton    jButtonCancel        = new SButton();
	JLabel     jLabelEventList      = new JLabel();
	JTable     tableView            = new JTable();
	JScrollPane tableAggregate;
	JScrollPane scrollpane;
	TableSorter sorter;
	JTable     tableView2		    = new JTable();
	JScrollPane tableAggregate2;
	JScrollPane scrollpane2;
	JButton    jButtonAdd   = new SButton();
	JButton    jButtonDelete   = new SButton();

	/**
	 * The Add handler reads this static only after the modal add dialog has closed; an empty value
	 * means nothing was chosen.
	 */
	static String sNewComputer = "";

	/**
	 * Event ids and their texts share indexes: messageString[i] belongs to messageIndex[i], and
	 * row i of data holds that pair's flag.
	 */
	static int[]    messageIndex;
	static String[] messageString;
	/**
	 * The header strings double as column identifiers, so the getColumn("~") and
	 * getColumn("Event") lookups depend on them.
	 */
	final String[] names = { "~", "Event" };
	Object[][] data = (Object[][])null;

	/**
	 * Each row of data2 is {Boolean checked, StringBuffer text}. Rows 0 and 1 are the fixed
	 * all-user and internal-user entries, and rows from 2 on are computers.
	 */
	String[] names2 = { "~", "Event" };
	Object[][] data2 = new Object[0][];

	/**
	 * Passed as the last argument to every magetData/masetData call, and a non-zero value also
	 * switches to the remote fetch and save paths.
	 */
	private int viewBuffer;

    // cached class lookups
    static Class managerClass;
    /**
     * Lazily filled by the ternaries in loadIcon and isCellEditable so that classForName runs once
     * per name.
     */
    static Class stringClass;

    public Dialog_Broadcast(Frame frame)
	{
	    super(frame);
	    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
				// A buffer value of 3 is handled like the local buffer 0.
				viewBuffer = Manager2.ViewBuffer;
				if(viewBuffer==3)
					viewBuffer=0;
	    try
	    {
		jbInit();
	    }
	    catch (Exception exception)
	    {
		exception.printStackTrace();
	    }

		Helper helputi = new Helper();
		helputi.enableHelpKey( getRootPane(), "broadcast_htm" );

		// remote view: fetch the remote group data
		if (viewBuffer!=0)
	    {
		// The number of computer rows requested next is read from key 2103 in the same view
		// buffer.
		new masnmputil().magetRemoteGroupData(24, 0, 0);

			new masnmputil().magetRemoteGroupDataNext(130, mautil.magetDataInt(
				Manager2.osName, 2103, -1, viewBuffer));
	    }

	    setTitle(mautil.magetResourceMsg("Dialog_BroadcastSetting"));
	    jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
	    jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
	    jButtonAdd.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogSpecialUser_Add"),'A'));
	    jButtonDelete.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogSpecialUser_Delete"),'R'));
	    jLabelEventList.setText(mautil.magetResourceMsg("Dialog_SMS_Content"));

	    // Only an administrator can press OK, so other users can view the settings but never save
	    // them.
	    if (Manager2.administrator)
		jButtonOK.setEnabled(true);
	    else
		jButtonOK.setEnabled(false);
		// Stays disabled until tableView2_mouseReleased sees a removable row (index 2 or higher)
		// selected.
		jButtonDelete.setEnabled(false);


		// event table column widths
		tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// jbInit has already swapped tableView for the sorter-backed table from createTable, so
		// these settings reach the table that is shown.
		TableColumn col0 = tableView.getColumn("~");
		col0.setPreferredWidth(20);
		TableColumn col1 = tableView.getColumn("Event");
		col1.setPreferredWidth(410);
		tableView.setRowHeight(20);
		tableView.setShowHorizontalLines(false);
		tableView.setShowVerticalLines(false);

		tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// setRowSelectionInterval throws IllegalArgumentException when the table has no rows, so
		// this needs at least one event id.
		tableView.setRowSelectionInterval(0,0);
		tableView.repaint();
		// updateTable2 rebuilds data2 from the stored values, and updateTable then overwrites the
		// flags that jbInit set to false.
		updateTable2();
		updateTable();
		pack();
		setResizable(false);

	}

    /**
     * Builds data before createTable, because the model's getColumnClass reads row 0 to find each
     * column's type.
     */
    private void jbInit() throws Exception
    {
	setTitle("Confirmation");
	messageIndex = mautil.getSortedEpId();
	messageString = mautil.getMessageStrings(messageIndex);
	data = new Object[ messageIndex.length ][2];

	for( int i = 0; i < messageIndex.length; i++ )
	{
	    // Every flag starts false; updateTable loads the stored values afterwards.
	    data[i][0] = new Boolean(false);
	    data[i][1] = new StringBuffer( messageString[i] );
	}
	tableAggregate = createTable();
	tableAggregate2 = createTable2();


	jButtonAdd.setText("Add");
	jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
	jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
	jButtonAdd.setMnemonic('A');
	jButtonAdd.addActionListener( new Dialog_Broadcast_jButtonAdd_actionAdapter(this) );

	jButtonDelete.setText("Remove");
	jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
	jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
	jButtonDelete.setMnemonic('R');
	jButtonDelete.addActionListener( new Dialog_Broadcast_jButtonDelete_actionAdapter(this) );

	jButtonOK.setText("OK");
	jButtonOK.setNextFocusableComponent(jButtonCancel);
	jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
	jButtonOK.setMargin(new Insets(2, 2, 2, 2));
	jButtonOK.setMnemonic('O');
	jButtonOK.addActionListener( new Dialog_Broadcast_jButtonOK_actionAdapter(this));

	jButtonCancel.addActionListener(this);
	jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
	jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
	jButtonCancel.setMnemonic('C');
	jButtonCancel.setText("Cancel");
	jButtonCancel.addActionListener(new Dialog_Broadcast_jButtonCancel_actionAdapter(this));
	// The constructor replaces this text with a resource message.
	jLabelEventList.setText("事件列表");
	tableView.addMouseListener( new MouseAdapter()
	{
	    public void mouseReleased( MouseEvent e )
	    {
		tableView_mouseReleased( e );
	    }
	});

		// Paints the viewport white, so the area below the last recipient row is white too.
		tableAggregate2.getViewport().setBackground(Color.white);
		tableAggregate2.setOpaque(true);
		tableView2.addMouseListener( new MouseAdapter()
		{
			public void mouseReleased( MouseEvent e )
			{
				tableView2_mouseReleased( e );
			}
		});

	  addComponents();
    }

    private void addComponents()
    {
		tableAggregate2.setPreferredSize(new Dimension(218, 120));
		tableAggregate.setPreferredSize(new Dimension(378, 300));

		GridBagPanel pane1 = new GridBagPanel();
		GridBagPanel paneGroup = new GridBagPanel();
		paneGroup.setBorder(new GuiTitledBorder(mautil.getResourceMsg("Dialog_Broadcastto")));
		paneGroup.addObjectbyHeight(tableAggregate2, 2);
		paneGroup.addObject(jButtonAdd);
		paneGroup.addObjectNewRowNoFill(jButtonDelete, 1, 1, 1);
		pane1.addObject(paneGroup);
		pane1.addObjectNewRow(jLabelEventList);
		pane1.addObjectNewRow(tableAggregate);
		JPanel pane2 = new JPanel();
		pane2.add(jButtonOK);
		pane2.add(jButtonCancel);

		JPanel jPanel1 = new JPanel();
		jPanel1.setLayout(new BorderLayout(5,5));
		jPanel1.add(pane1, BorderLayout.CENTER);
		jPanel1.add(pane2, BorderLayout.SOUTH);
		getContentPane().add(jPanel1, null);
    }


    /**
     * A fixed 400x570 size, which pack() in the constructor uses to size the dialog.
     */
    public Dimension getPreferredSize()
    {
		return new Dimension(400, 570);
    }

    private  ImageIcon loadIcon( String name, String description )
    {

	// Resolves the resource relative to the manager2.Manager2 class, caching the Class object in
	// managerClass.
	ImageIcon img = new ImageIcon( ((managerClass == null) ? (managerClass = classForName("manager2.Manager2" )) : managerClass).getResource( name ));
	return img;
    }

    public  JScrollPane  createTable()
    {

	TableModel dataModel = new AbstractTableModel()
	{
	    public int getColumnCount() { return names.length; }
	    public int getRowCount() { return data.length;}
	    public Object getValueAt(int row, int col) {
		return data[row][col];
	    }
	    public String getColumnName(int column) {
		return names[column];
	    }
	    public Class getColumnClass(int c) {
		// Takes the type from row 0, so the model must hold at least one row whenever Swing asks
		// for a column class.
		return getValueAt(0, c).getClass();
	    }
	    public boolean isCellEditable(int row, int col) {
		// The cells hold Boolean and StringBuffer values, never String, so no cell is editable and
		// the flags change only through the mouse handlers.
		return (getColumnClass(col) == ((stringClass  == null) ? (stringClass = classForName("java.lang.String")) : stringClass));
	    }
	    public void setValueAt(Object aValue, int row, int column) {
		data[row][column] = aValue;
	    }
	};


	// The sorter wraps the model and adds click-to-sort on the header of tableView.
	sorter = new TableSorter(dataModel);
	tableView = new JTable( sorter );
	sorter.addMouseListenerToHeaderInTable(tableView);
	tableView.setBackground(SystemColor.menu);

	// A fresh header sized to zero height replaces the table's default one.
	JTableHeader aaa = new JTableHeader();
	aaa.setSize(tableView.getWidth(), 0);
	tableView.setTableHeader(aaa);


	scrollpane = new JScrollPane( tableView );

	return scrollpane;

    }     // createTable

    public  JScrollPane  createTable2()
    {
	TableModel dataModel2 = new AbstractTableModel()
	{
	    public int getColumnCount() { return names2.length; }
	    public int getRowCount() { return data2.length;}
	    public Object getValueAt(int row, int col) {
		return data2[row][col];
	    }
	    public String getColumnName(int column) {
		return names2[column];
	    }
	    public Class getColumnClass(int c) {
		// Same row-0 rule as the event model: data2 starts empty and is filled by updateTable2
		// during construction.
		return getValueAt(0, c).getClass();
	    }
	    public boolean isCellEditable(int row, int col) {
		return (getColumnClass(col) == ((stringClass  == null) ? (stringClass = classForName("java.lang.String")) : stringClass));
	    }
	    public void setValueAt(Object aValue, int row, int column) {
		data2[row][column] = aValue;
	    }
	};


	tableView2 = new JTable(dataModel2);
	tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	TableColumn col0 = tableView2.getColumn("~");
	col0.setPreferredWidth(20);
	TableColumn col1 = tableView2.getColumn("Event");
	col1.setPreferredWidth(92);
	tableView2.setShowHorizontalLines(false);
	tableView2.setShowVerticalLines(false);
	tableView2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableView2.setRowHeight(20);


	JTableHeader aaa = new JTableHeader();
	aaa.setSize(tableView2.getWidth(), 0);
	tableView2.setTableHeader(aaa);
	tableView2.setBackground(SystemColor.menu);


	scrollpane2 = new JScrollPane( tableView2 );

	return scrollpane2;
    }     // createTable2

    void jButtonAdd_actionPerformed( ActionEvent e )
    {
		Dialog_AddBroadcastUser dlg1 = new Dialog_AddBroadcastUser( Manager2.f);
		Dimension dlgSize = dlg1.getPreferredSize();
		Dimension frmSize = getSize();
		Point loc = getLocation();
		// Centres the child on this dialog. For example, a 400-wide dialog with a 300-wide child
		// gives x = (400-300)/2 + loc.x = 50 + loc.x.
		dlg1.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
						 (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg1.setModal(true);
		dlg1.show();

		if (sNewComputer.equals(""))
			return;

		int i;
		int j = data2.length;
		// The limit counts the two fixed rows, so at most 18 computers can be added here.
		if( j >= 20 )
		{
			JOptionPane.showMessageDialog(this,
				mautil.magetResourceMsg("Dialog_Broadcast_NumMax"),
					SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
			return;
		}
		for( i = 0; i < j; i++ )
		{
			// Duplicates are found by comparing the text of each existing row's StringBuffer,
			// including the two fixed rows.
			if (sNewComputer.equals(String.valueOf(data2[i][1])))
			{
				JOptionPane.showMessageDialog(this,
				mautil.magetResourceMsg("Dialog_ComputerExist"),
					SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		addTable2(false, sNewComputer);
	}

    void jButtonDelete_actionPerformed( ActionEvent e )
    {
	int row = tableView2.getSelectedRow();
	int i;

	// Rows 0 and 1 can never be removed, and -1 (no selection) fails this test as well.
	if ( (row >= 2) && (row < data2.length) )
	{
	    // Copies every row except the selected one. For example, with 5 rows and row 3 selected,
	    // rows 0–2 keep their places and old row 4 becomes row 3.
	    Object[][] data1 = new Object[data2.length-1][2];

	    for( i = 0; i < row; i++ )
	    {
		data1[i][0] = data2[i][0];
		data1[i][1] = data2[i][1];
	    }
	    for( i = row + 1; i < data2.length; i++ )
	    {
		data1[i-1][0] = data2[i][0];
		data1[i-1][1] = data2[i][1];
	    }
	    data2 = data1;
	}

		tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tableView2.sizeColumnsToFit(true);
		tableView2.repaint();
    }

    void updateTable2()
    {
	int tmpInt;
	int i;
	int j;
	String text;

	// Starts from an empty array, and the fixed rows are then appended in order, so all users is
	// always row 0 and internal users row 1.
	Object[][] data1 = new Object[0][];
	data2 = data1;

	// all users: enabled or not
	tmpInt = mautil.magetDataInt(Manager2.osName, 2101, -1, viewBuffer);
	text = mautil.magetResourceMsg("DialogEventSetting1_AllUser");
	if (tmpInt == 1)
	    addTable2(true, text);
	else
	    addTable2(false, text);

	// internal users: enabled or not
	tmpInt = mautil.magetDataInt(Manager2.osName, 2102, -1, viewBuffer);
	text = mautil.magetResourceMsg("DialogEventSetting1_InternalUser");
	if (tmpInt == 1)
	    addTable2(true, text);
	else
	    addTable2(false, text);

	// number of additional computers; out-of-range counts are treated as none
	j = mautil.magetDataInt(Manager2.osName, 2103, -1, viewBuffer);
	// A stored count outside 0..20 is treated as no computers.
	if ( (j < 0) || (j > 20) )
	    j = 0;

	for (i=0; i<j; i++)
	{
	    text = mautil.magetDataString(Manager2.osName, 2104, i, viewBuffer);
	    tmpInt = mautil.magetDataInt(Manager2.osName, 2105, i, viewBuffer);
	    if (text == null)
		text = "";
	    // Empty names are skipped, so fewer rows than the stored count can appear.
	    if (!text.equals(""))
		addTable2(tmpInt == 1, text);
	}
    }

    void updateTable()
    {
	// Loads nothing when data and messageIndex differ in length, because key 315 is read per event
	// id by row index.
	if (data.length != messageIndex.length)
	    return;

	for( int i = 0; i < messageIndex.length; i++ )
	{
	    int tmpInt = mautil.magetDataInt(
		Manager2.osName, 315, messageIndex[i], viewBuffer);

	    if ( tmpInt == 1 )
		data[i][0] = new Boolean(true);
	    else
		data[i][0] = new Boolean(false);
	}
	tableView2.repaint();
    }

    void addTable2(boolean checked, String text)
    {
	// Grows data2 by one row through a full copy, so the new row always lands last.
	Object[][] data1 = new Object[data2.length+1][names2.length];
	int m = 0;
	for( int i = 0; i < data2.length; i++ )
	{
	    for( int l = 0; l < names2.length; l++ )
	    {
		data1[i][l] = data2[i][l];
	    }
	}

	data1[data2.length][0] = new Boolean(checked);
	data1[data2.length][1] = new StringBuffer(text);
	data2 = data1;

		tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tableView2.sizeColumnsToFit(true);
		tableView2.repaint();
	}

    protected void processWindowEvent(WindowEvent e)
    {
	// Closing the window goes through cancel() the same way the buttons do, and
	// super.processWindowEvent still runs.
	if (e.getID() == WindowEvent.WINDOW_CLOSING)
	    {
		cancel();
	    }
	super.processWindowEvent(e);
    }

    void cancel()
    {
	System.gc();
	dispose();
    }

    public void actionPerformed( ActionEvent e )
    {
	// Only reacts to the OK button; Cancel is handled by its adapter.
	if( e.getSource() == jButtonOK )
	{
	    cancel();
	}
    }

    void jButtonCancel_actionPerformed( ActionEvent e )
    {
	// Clears that flag on Dialog_EventSetting1 before closing without saving anything.
	Dialog_EventSetting1.updateEMail = 0;
	cancel();
    }

    void jButtonOK_actionPerformed( ActionEvent e )
    {
	int tmpInt;
	int i, j;

	// Assumes rows 0 and 1 exist, which holds because updateTable2 always adds them and Remove
	// never deletes them.
	if( (Boolean)data2[0][0] )
	    tmpInt = 1;
	else
	    tmpInt = 0;
	mautil.masetData(Manager2.osName, 2101, tmpInt, "", -1, viewBuffer);

	if( (Boolean)data2[1][0] )
	    tmpInt = 1;
	else
	    tmpInt = 0;
	mautil.masetData(Manager2.osName, 2102, tmpInt, "", -1, viewBuffer);

	// The stored count excludes the two fixed rows. For example, 4 rows gives a count of 2, with
	// row 2 stored at index 0 and row 3 at index 1.
	j = data2.length-2;
	mautil.masetData(Manager2.osName, 2103, j, "", -1, viewBuffer);

	for( i = 0; i < j; i++ )
	{
	    mautil.masetData(Manager2.osName, 2104, -1,
		data2[i+2][1].toString(), i, viewBuffer);

	    if( (Boolean)data2[i+2][0] )
		tmpInt = 1;
	    else
		tmpInt = 0;
	    mautil.masetData(Manager2.osName, 2105, tmpInt, "", i, viewBuffer);
	}

	j = data.length;
	for( i = 0; i < j; i++ )
	{
	    if( (Boolean)data[i][0] )
		tmpInt = 1;
	    else
		tmpInt = 0;
	    // Each event flag is stored under key 315, indexed by that row's event id rather than its
	    // row number.
	    mautil.masetData(Manager2.osName, 315, tmpInt, "", messageIndex[i],
		viewBuffer);
	}

	// A remote view pushes the data and writes the remote configuration, while the local view
	// writes the configuration for Manager2.osName.
	if (viewBuffer != 0)
	{
	    new masnmputil().setremoteGroupDataBroadcast();
	    masnmputil.masetsusWriteCFG();
	}
	else
		new mautil().maWriteCFG(Manager2.osName);

	// Sets that flag on Dialog_EventSetting1 once the save has finished.
	Dialog_EventSetting1.updateBroadcast = 1;
	cancel();
    }

    void tableView_mouseReleased(MouseEvent e)
    {
	selectTable();
    }

    void selectTable()
    {
	// A release anywhere on a row flips its flag, whichever column was hit.
	int row = tableView.getSelectedRow();

	if ( (row >= 0) && (row < data.length) )
	{
	    if( (Boolean)data[row][0] )
		data[row][0] = new Boolean( false );
	    else
		data[row][0] = new Boolean( true );
	    tableView.repaint();
	}
    }

    void tableView2_mouseReleased(MouseEvent e)
    {
		Point point = e.getPoint();
		int i = tableView2.columnAtPoint(point);
		// Only a click in the check column flips a recipient flag, so clicking the name just
		// selects the row.
		if (i==0)
			selectTable2();

		i = tableView2.getSelectedRow();
		if( (i>=2) && (i<data2.length) )
			jButtonDelete.setEnabled(true);
		else
			jButtonDelete.setEnabled(false);
    }

    void selectTable2()
    {
	int row = tableView2.getSelectedRow();

	if ( (row >= 0) && (row < data2.length) )
	{
	    if( (Boolean)data2[row][0] )
		data2[row][0] = new Boolean( false );
	    else
		data2[row][0] = new Boolean( true );

	    tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    tableView2.sizeColumnsToFit(true);
	    tableView2.repaint();
	}
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
     * lookups can run inside expressions.
     */
    static Class classForName(String className)
    {
		try
	    {
			return Class.forName(className);
		}
	    catch (ClassNotFoundException ex)
	    {
			throw new NoClassDefFoundError(ex.getMessage());
		}
    }

}    // end Dialog_Broadcast
