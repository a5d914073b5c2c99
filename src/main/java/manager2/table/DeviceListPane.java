/*
 * Shows a sortable, single-selection table of devices whose rows come from a data source built by
 * DeviceDataHandler, wrapped in a sortable model over an array model. Construction creates the
 * column policy first, then lays out the table, gives every column a renderer that colours rows by
 * device status, and attaches status and load comparators to columns found by their localized
 * captions. A click either opens a browser at a linked device's address or selects the matching
 * node in the main device tree. Column widths and captions are exchanged with FieldsConfig and
 * FieldsFactory by column id, and an optional background thread rebuilds the data source every
 * three seconds.
 */
package manager2.table;

import gui.common.GuiScrollPane;
import gui.common.GuiTable;
import gui.common.table.GuiArrayTableModel;
import gui.common.table.GuiBasicSortableTableModel;
import gui.common.table.GuiBasicTablePolicy;
import gui.common.table.GuiColumnSpec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import manager2.Manager2;
import manager2.mautil;
import manager2.table.model.DataHandler;
import manager2.table.model.DeviceData;
import manager2.table.model.DeviceDataHandler;
import manager2.table.model.EventidToSortid;
import manager2.table.model.FieldsConfig;
import manager2.table.model.FieldsFactory;
import manager2.treeNode;

import brasanex.snmp.SnmpTool;
import brasanex.tool.Tool;

public class DeviceListPane extends JPanel {	
    public static String COMPONENT_NAME_DEVICE_LIST_PANE = "DeviceListPane";

    GuiTable guiTable = new GuiTable();
    /**
     * Stays null until createTablePolicy runs; jbInit passes it to the table, so init must create
     * it before laying out.
     */
    private GuiBasicTablePolicy policy = null;
    private GuiArrayTableModel tableModel = new GuiArrayTableModel();
    /**
     * The renderer and the click handler both fetch row objects through this model's getRow with
     * view row indices, so they see rows in sorted order.
     */
    GuiBasicSortableTableModel sortedModel =
	new GuiBasicSortableTableModel(tableModel);
    private GuiScrollPane guiScrollPane1 = new GuiScrollPane();
    
    public DeviceListPane() { init(); }
    
    private void init() {
	createTablePolicy();
	
	// Any exception during layout is swallowed, which can leave the pane only partly built.
	try {jbInit();} catch (Exception e) {}
    }

    private void jbInit() throws Exception {
	this.setPreferredSize(new Dimension(600, 400));	    
	this.setLayout(new BorderLayout());	    
	
	this.add(guiScrollPane1, BorderLayout.CENTER);	    	
	guiScrollPane1.setPreferredSize(new Dimension(600, 400));
	guiScrollPane1.setView(guiTable);

	guiTable.setRowCountVisible(true);
	guiTable.setRowNumberVisible(true);
	guiTable.setCustomizable(false);	
	Manager2.style.setTableStyle(guiTable);
	guiTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);	
	guiTable.setTablePolicy(policy);
	guiTable.setModel(sortedModel);
	DataHandler deviceDataHandler = new DeviceDataHandler();
	sortedModel.setDataSource(deviceDataHandler.createGuiDataSource());
	guiTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);	
	
	// Columns are recognised by comparing captions with resource messages, so a column whose
	// caption differs gets no comparator.
	int columnCount = guiTable.getColumnCount();
	for(int i = 0; i < columnCount; i++) {
	    TableColumn column = guiTable.getColumn(guiTable.getColumnName(i));	   	    
	    // Each column gets its own renderer instance, so the icon and centred alignment set for
	    // the link column never carry over to other columns.
	    column.setCellRenderer(new TableRenderer(this));
	    if(guiTable.getColumnName(i).equals(mautil.getResourceMsg(
		"Dialog_AutoSearch_Status"))) {
		sortedModel.setColumnComparator(i, new StatusComparator());
		// The status column also becomes the table's initial sorting column.
		guiTable.setSortingColumn(i, 1);
	    }
	    if(guiTable.getColumnName(i).equals(mautil.getResourceMsg(
		"MainLayout5Load"))) {
		sortedModel.setColumnComparator(i, new LoadComparator());
	    }
	}
	
	guiTable.addMouseListener(new java.awt.event.MouseAdapter() {
	    public void mouseClicked(MouseEvent e) {
		// Works from the current selection rather than the click point; if nothing is selected the
		// handler returns.
		int row = guiTable.getSelectedRow();
		int column = guiTable.getSelectedColumn();
		if (row == -1 || column == -1) return;
		Object obj = sortedModel.getRow(row);
		if (obj instanceof DeviceData) {
		    DeviceData device = (DeviceData)obj;
		    if (isLinkColumn(column) && device.getLink())// 点击链接
			gotoLink((String)device.getFieldValue("IPAddress"));
		    else selectTreeNode(device);
		}
	    }
	});
	guiTable.updateUI();
    }
		
    /**
     * Compares the live header text, so captions rewritten by updateColumnName must still equal
     * the "Link" message for clicks and icons to work.
     */
    final boolean isLinkColumn(int columnIndex) {
	return guiTable.getColumnModel().getColumn(columnIndex).getHeaderValue().
	equals(mautil.getResourceMsg("Link"));
    }
    private boolean isLocusColumn(int columnIndex) {
	return guiTable.getColumnModel().getColumn(columnIndex).getHeaderValue().
	equals(mautil.getResourceMsg("RootTable_ColumnName1"));	
    }	    
    /**
     * 选择设备树点
     * @param device DeviceData
     */
    final void selectTreeNode(DeviceData device) {
	DefaultMutableTreeNode node = searchInTree(device);
	if (node != null) {
	    TreePath path = new TreePath(node.getPath());
	    Manager2.jTree1.setSelectionPath(path);
	}
    }
    /**
     * Walks every node under Manager2.top breadth first and returns the first match. Only the
     * first part of the locus split on "->" is used: "LAN" matches type 6 nodes at location 0,
     * "WAN" those at location 1, and both also need the same IP and a parent whose text equals the
     * device's COM port; "SNMP" matches type 10 nodes by IP alone.
     */
    private DefaultMutableTreeNode searchInTree(DeviceData device) {
	Enumeration e = Manager2.top.breadthFirstEnumeration(); // get all tree node
	String[] locus = mautil.tool.splitString(device.getLocus(), "->");
	if (locus.length < 1) return null;
	while (e.hasMoreElements()) {
	    DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
	    treeNode nodeobj = (treeNode)node.getUserObject();
	    if (nodeobj.getType() == 6) {
		if ("LAN".equals(locus[0]) && nodeobj.getLocation() == 0 ||
		    "WAN".equals(locus[0]) && nodeobj.getLocation() == 1) {
		    String ip;
		    // A node holding the buffered local host address is compared using the real local host
		    // address instead.
		    if (nodeobj.getIP().equals(mautil.
		                               getLocalHostAddressFromBuffer()))
			ip = mautil.getRealLocalHostAddress(mautil.
			                        getLocalHostAddressFromBuffer());
		    else ip = nodeobj.getIP();
		    if (device.getIp().equals(ip) &&
			device.getComPort().equals(node.getParent().toString()))
			return node;
		}
	    }
	    else if (nodeobj.getType() == 10) {
		if ("SNMP".equals(locus[0]) &&
		    device.getIp().equals(nodeobj.getIP())) return node;
	    }
	}
	return null;
    }
		
    /**
     * 打开超级链接
     * @param ip String
     */
    final void gotoLink(String ip) {
	String s1 = "";	
	String newIp = SnmpTool.getScopeIp(ip);// 修正ipv6
	if (newIp.indexOf(':') != -1) {
	    newIp = "[" + newIp + "]";	    
	    int index = newIp.indexOf('%');
	    if(index != -1 && mautil.isWin()) { // fix up % to %25 for Windows OS ipv6
	        newIp = newIp.substring(0, index + 1) + "25" + newIp.substring(index + 1, newIp.length());
	    }
	}
	
        if (mautil.isWin())
	    s1 = "explorer http://" + newIp;
	else if (mautil.isLinux())
	    s1 = "firefox http://" + newIp;
	Runtime run = Runtime.getRuntime();
	// An IOException from starting the browser is ignored, so the user gets no feedback.
	try {
	    run.exec(s1);
	} catch (IOException ioe) {}
    }
    
    /**
     * DefaultTableCellRenderer keeps the colours given to setForeground and setBackground as its
     * unselected colours, so they are set before calling super, which then applies them unless the
     * cell is selected.
     */
    private static class TableRenderer extends DefaultTableCellRenderer {
	private final DeviceListPane listPane;
	private TableRenderer(DeviceListPane pane) { listPane = pane; }
	
	public Component getTableCellRendererComponent(JTable table,
	    Object value, boolean isSelected, boolean hasFocus, int row, int column) {	    	    
	    Object obj = listPane.sortedModel.getRow(row);
	    if(obj instanceof DeviceData) {
		DeviceData device = (DeviceData) obj;
		// Codes other than 0, 1 and 2 keep whatever foreground this reused renderer last had.
		if (device.getStatusColor() == 0)
		    setForeground(Manager2.color_general);
		else if (device.getStatusColor() == 2)
		    setForeground(Color.orange);
		else if (device.getStatusColor() == 1)
		    setForeground(Manager2.color_warn);
		// Stripes follow the view row, so they stay alternating after sorting.
		if (row %2 == 0)
		    setBackground(Manager2.style.getTableRowOneBackgroundColor());
		else setBackground(Manager2.style.getTableRowTwoBackgroundColor());
		// set link column icon
		if(listPane.isLinkColumn(column)) {
		    if(device.getLink()) setIcon(gotogif);
		    else setIcon(na);
		    setHorizontalAlignment(CENTER);
		}
	    }
	    return super.getTableCellRendererComponent(table, value,
		isSelected, hasFocus, row, column);	    
	}
    }	
	
    /**
     * Loaded once when the class initialises and shared by all renderers.
     */
    private static final ImageIcon gotogif = mautil.loadIcon("images/goto.gif");
    private static final ImageIcon na = mautil.loadIcon("images/na.gif");
	
    /**
     * 根据状态等级进行排序
     */
    private class StatusComparator implements Comparator {
	public int compare(Object o1, Object o2) {
	    String s1 = String.valueOf(o1);
	    String s2 = String.valueOf(o2);
	    int l1 = getStatusLevel(s1);
	    int l2 = getStatusLevel(s2);
	    return l1 > l2 ? -1 : l1 == l2 ? 0 : 1;
	}

	/**
	 * The level is the lowest sort index among all status keys whose localized message occurs in
	 * the text; empty or unmatched text gets Integer.MAX_VALUE. String.valueOf turns a null cell
	 * into "null", so it is treated as text.
	 */
	private int getStatusLevel(String status) {
	    int ret = Integer.MAX_VALUE;
	    if (status == null || "".equals(status)) return ret;
	    Iterator it = EventidToSortid.statusID.keySet().iterator();
	    while (it.hasNext()) {
		String resId = (String)it.next(); // key
		if (contain(status, resId)) {
		    int eventId = ((Integer)EventidToSortid.statusID.get(resId));
		    ret = Math.min(ret,
		        EventidToSortid.getEventSortedIndex(eventId));
		}
	    }
	    return ret;
	}
    }
	
    /**
     * A plain substring test against the localized message for the key.
     */
    private boolean contain(String status, String key) {
	if (status.indexOf(mautil.getResourceMsg(key)) != -1) return true;
	else return false;
    }
	
    /**
     * 根据负载情况来排序
     */
    private class LoadComparator implements Comparator {
	/**
	 * Ascending by the parsed load.
	 */
	public int compare(Object o1, Object o2) {
	    String s1 = String.valueOf(o1);
	    String s2 = String.valueOf(o2);
	    int l1 = getLoadNumber(s1);
	    int l2 = getLoadNumber(s2);
	    return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
	}

	/**
	 * Drops the final character before parsing, so "75%" gives 75; empty or unparseable text gives
	 * -1 and sorts before every parsed non-negative load.
	 */
	private int getLoadNumber(String loadString) {
	    int ret = -1;
	    try {
		String load = loadString.substring(0, loadString.length() - 1);
		ret = Integer.parseInt(load);
	    } catch (Exception e) {}
	    return ret;
	}
    }
	
    private void createTablePolicy() {
	policy = FieldsFactory.createTablePolicy();
    }
	
	
    /**
     * 从配置文件中更新列宽度
     */
    public void updateColumnWidthFromFile(){
	try {
	    FieldsConfig.instance.read();
	}
	catch (Exception e1) {
	}
	for(int i = 0; i <sortedModel.getColumnCount(); i++) {
	    TableColumn column = guiTable.getColumnModel().getColumn(i);
	    int modelIndex = column.getModelIndex();
	    GuiColumnSpec spec = policy.getColumnSpec(modelIndex);
	    column.setPreferredWidth(FieldsConfig.instance.getFieldWidth((String)spec.getId()));
	}

	guiTable.updateUI();
    }
	
    /**
     * 更新列名
     */
    public void updateColumnName() {
	// Specs are refreshed in FieldsFactory first so the captions below come from the updated
	// specs.
	FieldsFactory.updateColumnSpecs();
	for(int i = 0; i <sortedModel.getColumnCount(); i++) {
	    TableColumn column = guiTable.getColumnModel().getColumn(i);
	    int modelIndex = column.getModelIndex();
	    GuiColumnSpec spec = policy.getColumnSpec(modelIndex);
	    column.setHeaderValue(FieldsFactory.getFieldCaption(spec));
	}

	guiTable.updateUI();
    }
		
    /**
     * 更新数据
     */
    public void update() {
	DataHandler deviceDataHandler = new DeviceDataHandler();
	sortedModel.setDataSource(deviceDataHandler.createGuiDataSource());
    }
	
    public JTable getTable() { return guiTable; }

    /**
     * 保存列宽度到配置文件
     */
    public void saveColumnWidth(){
	String fields = "";
	for(int i = 0; i <sortedModel.getColumnCount(); i++) {
	    TableColumn column = guiTable.getColumnModel().getColumn(i);
	    int modelIndex = column.getModelIndex();
	    GuiColumnSpec spec = policy.getColumnSpec(modelIndex);
	    FieldsConfig.instance.setFieldWidth((String)spec.getId(),
	        column.getWidth());
	    fields = fields + spec.getId() + ",";
	}
	FieldsConfig.instance.put("FIELDS", fields);
	try {
	    FieldsConfig.instance.write();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Synchronized together with isRunning so checking and replacing runner happen as one step.
     * Asking for the current state does nothing; stopping only signals the thread, which ends
     * after its current sleep.
     */
    public synchronized void setRunning(boolean running) {
	if(running == isRunning()) return;
	if(running) {
	    if(runner != null) runner.stopRun();
	    runner = new TableRun(this);
	    runner.start();
	}
	else if(runner != null) {
	    runner.stopRun();
	    runner = null;
	}
    }

    public synchronized boolean isRunning() { return runner != null; }

    private TableRun runner;
    
    private static class TableRun extends Thread {	
	private final DeviceListPane listPane;

	/**
	 * Volatile so a stopRun call from another thread is seen by the polling loop.
	 */
	private volatile boolean running;

	private TableRun(DeviceListPane pane) {
	    listPane = pane;
	    running = true;
	}

	public void stopRun() { running = false; }

	public boolean getRun() { return running; }

	public void run() {
	    // stopRun only takes effect after the current 3000 ms sleep. Each update runs on the event
	    // thread, where the table paints and looks up clicks; errors in it are ignored so polling
	    // carries on.
	    while(running) {
		try {
		    // invokeAndWait blocks this thread until the update finishes, so updates never queue
		    // up behind one another.
		    SwingUtilities.invokeAndWait(listPane::update);
		}
		catch(Exception e) {
		}
		Tool.sleep(3000);
	    }
	}	
    }
}
