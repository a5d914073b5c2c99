package manager2;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import monitor1.snmpm.RmiTool;
import monitor1.snmpm.gui.ActionTool;

import sclass.Products;
import sclass.SVersionClass;

public class Manager2 implements Runnable {
	public static int osName;

	public static int ViewBuffer = 0;
	static String ViewBufferIP = "";
	static String ViewBufferName = "";
	public static JFrame f;

	public static DefaultMutableTreeNode top;
	static DefaultTreeModel treeModel;

	public static JTree jTree1;
	static TreePath selectionPath;
	static int Protocol;

	public static int selPortIndex;//选中的port的位置
	public static int selUPSIndex;
	static int selCabinetSelect;//选中的UPS节点
	public static boolean administrator;

	static JMenuItem menuAddArea;
	static JMenuItem menuModifyArea;
	static JMenuItem menuDelArea;
	static JMenuItem menuModifyDevice;
	static JMenuItem menuDelDevice;
	static JMenuItem menuSNMPAlarm;
	static JMenuItem menuEventLog;
	static JMenuItem menuEventSetting;

	public static JMenuItem popupmenuAddArea;
	public static JMenuItem popupmenuModifyArea;
	public static JMenuItem popupmenuDelArea;
	public static JMenuItem popupmenuModifyDevice;
	public static JMenuItem popupmenuDelDevice;

	static int isDeling; //0-not deling device, 1-deling dev
	public static int deletOrNo;  //0-not update SNMP tree, 1 - update SNMP Tree status now.

	static String snmpNodePath[];
	static int snmpIPBufIndex[];
	static int[] snmpNodeType;
	static int[] snmpNodeWarn;
	static String[] snmpNodeIP;

	public void menuEventLog_actionPerformed(ActionEvent e) {
		Dialog_SNMPEventLog dlg = new Dialog_SNMPEventLog(f);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		// The dialog is centred over the main frame, e.g. frame 800 wide at x=100 and dialog 300
		// wide gives x=(800-300)/2+100=350.
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void menuEventSetting_actionPerformed(ActionEvent e) {
		Dialog_SNMPEventSetting dlg = new Dialog_SNMPEventSetting(f);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	private void updateSNMPNode() {
		if (!Products.supportSnmpDevice()) {
			return;
		}

		// The SNMP subtree is expected as the third child of top; a count of 3 means an older copy
		// exists and is dropped before rebuilding.
		if (top.getChildCount() == 3) {
			top.remove(2);
		}
		if (mautil.magetDataInt(osName, 101, -1, 0) == 1) {
			createSNMPNode();
		}
	}

	private void createSNMPNode() {
		// The node arrays are cleared first; addSNMPDeviceNode refills them through
		// AddSNMPNodePath, one entry per device.
		snmpNodePath = null;
		snmpNodeType = null;
		snmpNodeWarn = null;
		snmpNodeIP = null;
		snmpIPBufIndex = null;

		DefaultMutableTreeNode nodeSNMP = null;
		int i;
		int iEntry = mautil.magetDataInt(osName, 4004, -1, 0);
		treeNode nodeObj = new treeNode("SNMP", "", 3);
		nodeSNMP = new DefaultMutableTreeNode(nodeObj);
		top.add(nodeSNMP);

		int areaNo = mautil.magetDataInt(osName, 4001, -1, 0);
		// Area nodes are added before any device so that addSNMPDeviceNode can find a device's
		// area by name among the SNMP children.
		DefaultMutableTreeNode nodeArea[] = new DefaultMutableTreeNode[ (areaNo)];
		DefaultMutableTreeNode nodeSNMPAgent[] = new DefaultMutableTreeNode[ (iEntry)];
		for (i = 0; i < areaNo; i++) {
			String tmpStr2 = mautil.magetDataString(osName, 4002, i, 0);
			nodeArea[i] = new DefaultMutableTreeNode(new treeNode(tmpStr2, "", 9));
			nodeSNMP.add(nodeArea[i]);
		}
		for (i = 0; i < iEntry; i++) {
			String sIP = mautil.magetDataString(osName, 4006, i, 0);

			addSNMPDeviceNode(sIP);
		}
	}

	private void addSNMPDeviceNode(String ip) {

		int index = mautil.magetSNMPDeviceIndex(ip);
		DefaultMutableTreeNode nodeSNMP = (DefaultMutableTreeNode) top.getChildAt(2);
		int inAreaIndex = mautil.magetDataInt(4007, index, 0);
		String deviceName = mautil.magetDataString(osName, 4005, index, 0);
		DefaultMutableTreeNode nodeDevice = new DefaultMutableTreeNode(new treeNode(deviceName, ip, 10));

		// The path has the form "[SNMP,area,device]" or "[SNMP,device]"; getSnmpNodeIndex later
		// looks nodes up by this exact text.
		String path = "[SNMP,";
		int type;
		// A nonzero area value is 1-based, so area 1 reads name slot 0.
		if (inAreaIndex != 0) {
			// area node
			type = 1; // belongs to area node
			String areaName = mautil.magetDataString(4002, inAreaIndex - 1, 0);
			for (int i = 0; i < nodeSNMP.getChildCount(); i++) {
				DefaultMutableTreeNode nodeArea = (DefaultMutableTreeNode) nodeSNMP.getChildAt(i);
				// A device is added under the first area with a matching name and type 9; if none
				// matches, the device is not added to the tree but its path still gets the device
				// name.
				if (areaName.equals(nodeArea.toString()) && ( (treeNode) (nodeArea.getUserObject())).getType() == 9) {
					nodeArea.add(nodeDevice);
					path += areaName + ",";
					break;
				}
			}
		}
		else {
			nodeSNMP.add(nodeDevice);
			type = 0;
		}

		path += deviceName + "]";
		int p = mautil.magetDataInt(osName, 4101, index, 0);
		int tmpInt = mautil.magetDataInt(osName, 4116, p, 0);
		long extendStatus = RmiTool.getDataLong(4198, p);
		int isWarn = checkWarnIcon(tmpInt, extendStatus) ? 1 : 0;
		(new mautil()).AddSNMPNodePath(path, ip, type, isWarn, p);
	}

	void menuSNMP_focusGained(FocusEvent e) {
		updateSNMPMenu();
	}

	private void updateSNMPMenu() {
		boolean bEnable = false;
		DefaultMutableTreeNode node;
		node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();

		// check selected element
		int nodeType = 5;
		try {
			nodeType = (int) getSNMPNodeType(node);
		}
		catch (Exception ee) {
			nodeType = 5;
		}

		// active only if selected element is SNMP root or node and administrator is enabled
		if (ViewBuffer == 3 || isSNMPNode(node)) {
			if (mautil.isLocalAgentRunning()) {
				menuEventLog.setEnabled(true);
				menuEventSetting.setEnabled(true);
			}
			else {
				menuEventLog.setEnabled(false);
				menuEventSetting.setEnabled(false);
			}
			bEnable = administrator;
		}

		if (bEnable && mautil.isLocalAgentRunning()) {
			menuAddArea.setEnabled(true);
			menuSNMPAlarm.setEnabled(true);
			if (nodeType == 6) {
				menuModifyArea.setEnabled(true);
				menuDelArea.setEnabled(true);
			}
			else {
				menuModifyArea.setEnabled(false);
				menuDelArea.setEnabled(false);
			}
			ActionTool.updateAdminAction(nodeType == 6 || isSNMPRoot(node));

			// Type 4 also comes back for nodes outside the SNMP subtree, so the extra isSNMPNode
			// test limits device edits to SNMP devices.
			if (nodeType == 4 && isSNMPNode(node)) {
				menuModifyDevice.setEnabled(true);
				menuDelDevice.setEnabled(true);
			}
			else {
				menuModifyDevice.setEnabled(false);
				menuDelDevice.setEnabled(false);
			}
		}
		else {
			menuAddArea.setEnabled(false);
			menuModifyArea.setEnabled(false);
			ActionTool.updateAdminAction(false);
			menuDelArea.setEnabled(false);

			menuModifyDevice.setEnabled(false);
			menuDelDevice.setEnabled(false);

			menuSNMPAlarm.setEnabled(false);
		}
	}

	/**
	 * Updates the admin action and the SNMP popup menu items.
	 */
	void updateSNMPMenuStatus() {
		boolean bEnable = false;
		// Views 0 and 3 are the only ones in which the popup edit items follow administrator
		// rights; every other view disables them.
		if (ViewBuffer == 0 || ViewBuffer == 3) {
			bEnable = administrator;
		}
		ActionTool.updateAdminAction(bEnable);
		popupmenuAddArea.setEnabled(bEnable);
		popupmenuModifyArea.setEnabled(bEnable);
		popupmenuDelArea.setEnabled(bEnable);
		popupmenuModifyDevice.setEnabled(bEnable);
		popupmenuDelDevice.setEnabled(bEnable);
	}

	boolean isSNMPNode(DefaultMutableTreeNode node) {
		boolean isSnmp = false;
		if (node == null) {
			return false;
		}
		// Membership is decided by the name "SNMP" at level 1 or on the ancestor at the matching
		// depth, up to level 3.
		if (node.getLevel() == 1 && node.toString().equals("SNMP")) {
			isSnmp = true;
		}
		else if (node.getLevel() == 2 && node.getParent().toString().equals("SNMP")) {
			isSnmp = true;
		}
		else if (node.getLevel() == 3 && node.getParent().getParent().toString().equals("SNMP")) {
			isSnmp = true;
		}
		return isSnmp;
	}

	private boolean isSNMPRoot(DefaultMutableTreeNode node) {
		if (node == null) {
			return false;
		}
		if (node.getLevel() == 1 && node.toString().equals("SNMP")) {
			return true;
		}
		return false;
	}

	void updateSNMPUPS(DefaultMutableTreeNode node) {
		int i = 0;
		int nodeIndex = 0;
		int deviceIndex = -1;
		int bufIndex;
		String tmpStr;
		// The lookup key is built in the same "[SNMP,...]" form used when nodes were added: level
		// 2 is a direct child, deeper nodes use their parent as the area.
		if (node.getLevel() == 2) {
			tmpStr = "[SNMP," + node.toString();
			tmpStr += "]";
		}
		else {
			tmpStr = "[SNMP," + node.getParent().toString();
			tmpStr += ",";
			tmpStr += node.toString();
			tmpStr += "]";
		}
		nodeIndex = (new mautil()).getSnmpNodeIndex(tmpStr);
		if (nodeIndex == -1) {
			return;
		}

		// Outside views 0 and 3 the administrator flag is cleared.
		if (!(ViewBuffer == 0 || ViewBuffer == 3)) {
			administrator = false;
		}

		int deviceNo = mautil.magetDataInt(osName, 4004, -1, 0);
		for (i = 0; i < deviceNo; i++) {
			String tmpStr2 = mautil.magetDataString(osName, 4006, i, 0);
			if (snmpNodeIP[nodeIndex].equals(tmpStr2)) {
				deviceIndex = i;
				break;
			}
		}
		if (deviceIndex == -1) {
			return;
		}
		bufIndex = mautil.magetDataInt(osName, 4101, deviceIndex, 0);

		// When the same node is shown again in view 3 the cached name, IP and title are kept.
		if (ViewBufferName.equals(tmpStr) && ViewBuffer == 3) {
			// redraw the same view
		}
		else {
			// update the cached view name and the title
			ViewBuffer = 3;
			if (node.getLevel() == 2) {
				tmpStr = "SNMP->" + node.toString();
			}
			else {
				tmpStr = "SNMP->" + node.getParent().toString();
				tmpStr += "->";
				tmpStr += node.toString();
			}

			ViewBufferName = tmpStr;
			ViewBufferIP = snmpNodeIP[nodeIndex];

			(new mautil()).maSetTitle(ViewBufferName);
		}

		selPortIndex = 0;
		selUPSIndex = 0;
		selCabinetSelect = 0;

		Protocol = 99;
		showChart();
		// The window location is saved before the chart is shown and restored after the repaint.
		Point position = f.getLocation();

		// Both 4120 and 4121 are set to 1 for the shown device's buffer slot.
		mautil.masetData(osName, 4120, 1, "", bufIndex, 0);
		mautil.masetData(osName, 4121, 1, "", bufIndex, 0);

		//State part display
		f.getContentPane().repaint();
		f.setLocation(position);
	} //end updateSNMPUPS

	/**
	 * Check status of every device in snmpIPBufIndex[] to see if any of
	 * which has breakdown, ie unusual.
	 */
	public void updateTreeSNMPStatus() {
		int len = 0;
		int tmpInt = 0;
		int index = -1;
		long extendStatus = 0;

		try {
			// snmpNodePath is null before createSNMPNode has filled it, and reading length then
			// throws; that case is treated as having no nodes to refresh.
			len = snmpNodePath.length;
		}
		catch (Exception e) {
			return;
		}

		if (isDeling != 0) { //正在删除 设备
			return;
		}

		if (len < 1) {
			return;
		}

		int deviceNo = mautil.magetDataInt(osName, 4004, -1, 0);

		// Raised for the whole warn-flag loop so that menuDelDevice_actionPerformed refuses to run
		// until the flags are rewritten; it is lowered again right after the loop.
		deletOrNo = 1;
		for (int i = 0; i < len; i++) {
			// An entry of -1 has no buffer slot, so its warn flag keeps its last value.
			index = snmpIPBufIndex[i];
			if (index != -1) {
				tmpInt = mautil.magetDataInt(osName, 4116, index, 0);
				extendStatus = RmiTool.getDataLong(4198, index);
				if (checkWarnIcon(tmpInt, extendStatus)) {
					snmpNodeWarn[i] = 1;
				}
				else {
					snmpNodeWarn[i] = 0;
				}
			}
		}
		deletOrNo = 0;
		try {
			jTree1.repaint();
		}
		catch (Exception e) {
			System.out.println("jTree1.repaint() ERR:" + e.toString());
		}

		// In SNMP view the current selection is redrawn after the status refresh: device nodes
		// (type 10) through updateSNMPUPS, others as a table; any failure here ends the refresh
		// silently.
		if (ViewBuffer == 3) { //Display SNMP table information
			try {
				Object nodes[] = selectionPath.getPath();
				if (nodes != null) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes[ (nodes.length - 1)];
					treeNode obj1 = (treeNode) (node.getUserObject());
					if (obj1.getType() == 10) { //展开list的UPS
						updateSNMPUPS(node);
					}
					else {
						updateViewBuffer(node);
						showTable();
					}

					jTree1.setSelectionPath(selectionPath);
				}
			}
			catch (Exception e) {
				return;
			}
		}
	}

	/**
	 * Returns 5 for level 1, 6 for an area node (type 9) at level 2, and 4 for everything else.
	 */
	public int getSNMPNodeType(DefaultMutableTreeNode node) {
		if (node.getLevel() == 1) {
			return 5;
		}
		else if (node.getLevel() == 2) {
			treeNode obj1 = (treeNode) (node.getUserObject());
			if (obj1.getType() == 9) {
				return 6;
			}
			else {
				return 4;
			}
		}
		else {
			return 4;
		}
	}

	//Action When menu item Add Area clicked.
	public void menuAddArea_actionPerformed(ActionEvent e) {
		Dialog_AddArea dlg = new Dialog_AddArea(f, 0, 0, selectionPath);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void menuModifyArea_actionPerformed(ActionEvent e) {
		int areaIndex = getAreaEditItem();
		if (areaIndex == -1) {
			return;
		}

		Dialog_AddArea dlg = new Dialog_AddArea(f, 1, areaIndex, selectionPath);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	/**
	 * The selected node is matched to an area by name; the first equal name wins and -1 means no
	 * area has that name.
	 */
	int getAreaEditItem() {
		String str;
		int iEditItem = -1;
		int areaNo = mautil.magetDataInt(osName, 4001, -1, 0);

		Object nodes[] = selectionPath.getPath();
		if (nodes == null) {
			return -1;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes[ (nodes.length - 1)];
		str = node.toString(); //selected node name

		for (int i = 0; i < areaNo; i++) {
			String str2 = mautil.magetDataString(osName, 4002, i, 0);
			if (str2.equals(str)) {
				iEditItem = i;
				break;
			}
		}
		return iEditItem;
	}

	public void menuDelArea_actionPerformed(ActionEvent e) {
		int areaIndex = getAreaEditItem();
		if (areaIndex == -1) {
			return;
		}
		Object nodes[] = selectionPath.getPath();
		if (nodes == null) {
			return;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes[ (nodes.length - 1)];
		// Only an empty area may be removed; the count and device references below assume no
		// device still sits in it.
		if (node.getChildCount() > 0) {
			String s1 = mautil.magetResourceMsg("Dialog_SNMPDelNotEmptyArea");
			JOptionPane.showMessageDialog(f, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE );
			return;
		}

		node.removeFromParent();
		treeModel.nodeStructureChanged(top.getChildAt(2));
		// The new selection is the old path minus its last element, i.e. the parent of the removed
		// area.
		Object nodes2[] = new Object[nodes.length - 1];
		int i;
		for (i = 0; i < nodes.length - 1; i++) {
			nodes2[i] = nodes[i];
		}
		TreePath selPath = new TreePath(nodes2);

		jTree1.setSelectionPath(selPath);

		int areaNo = mautil.magetDataInt(osName, 4001, -1, 0);

		// Area names and the 4003 values are shifted down one slot to close the gap, e.g. deleting
		// index 1 of 4 copies 2->1 and 3->2, then the count is set to 3.
		for (i = areaIndex; i < areaNo - 1; i++) {
			String tmpString = mautil.magetDataString(osName, 4002, i + 1, 0);
			mautil.masetData(osName, 4002, -1, tmpString, i, 0);

			tmpString = mautil.magetDataString(osName, 4003, i + 1, 0);
			mautil.masetData(osName, 4003, -1, tmpString, i, 0);
		}
		if ( (areaNo - 1) >= 0) {
			mautil.masetData(osName, 4001, areaNo - 1, "", -1L, 0);
		}
		int deviceNo = mautil.magetDataInt(osName, 4004, -1, 0);
		// Devices store their area as 1-based index with 0 meaning no area: devices in the deleted
		// area fall back to 0 and devices in later areas move down one, e.g. with areaIndex 1,
		// stored 2 becomes 0 and 3 becomes 2.
		for (i = 0; i < deviceNo; i++) {
			int tmpInt = mautil.magetDataInt(osName, 4007, i, 0);

			if (tmpInt > areaIndex + 1) {
				mautil.masetData(osName, 4007, tmpInt - 1, "", i, 0);
			}
			else if (tmpInt == areaIndex + 1) {
				mautil.masetData(osName, 4007, 0, "", i, 0);
			}
		}
		mautil.writeSNMPCFG(osName); //Write to SNMP.CFG
	}

	public void menuAddDevice_actionPerformed(ActionEvent e) {
		Dialog_AddDevice dlg = new Dialog_AddDevice(f, false, 0, selectionPath);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void menuModifyDevice_actionPerformed(ActionEvent e) {
		TreePath tempSelectionPath;
		tempSelectionPath = jTree1.getSelectionPath();
		if (tempSelectionPath == null) {
			return;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();

		String tmpStr = "";
		String tempViewBufferIP = "";
		int nodeIndex = 0;
		if (node.getLevel() == 2) { //entry node
			tmpStr = "[SNMP," + node.toString();
			tmpStr += "]";
		}
		else { //Sub Node
			tmpStr = "[SNMP," + node.getParent().toString();
			tmpStr += ",";
			tmpStr += node.toString();
			tmpStr += "]";
		}
		nodeIndex = (new mautil()).getSnmpNodeIndex(tmpStr);
		if (nodeIndex == -1) {
			return;
		}
		tempViewBufferIP = snmpNodeIP[nodeIndex];

		int iEditItem = (new mautil()).magetSNMPDeviceIndex(tempViewBufferIP);
		Dialog_AddDevice dlg = new Dialog_AddDevice(f, true, iEditItem, selectionPath);
		Dimension dlgSize = dlg.getPreferredSize();

		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

	public void menuDelDevice_actionPerformed(ActionEvent e) {
		// deletOrNo is 1 only while updateTreeSNMPStatus is rewriting snmpNodeWarn, so deleting is
		// refused during that loop rather than changing the node arrays under it.
		if (deletOrNo == 1) {
			JOptionPane.showMessageDialog(f, mautil.magetResourceMsg("TreeIsUpDateWarning"), SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE  );
			return;
		}

		isDeling = 1; //Set delete status.
		TreePath tempSelectionPath;
		tempSelectionPath = jTree1.getSelectionPath();
		if (tempSelectionPath == null) {
			isDeling = 0;
			return;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();
		String tmpStr = "";
		// The delete flag is set before any early return, so every exit path below must reset it
		// to 0; updateTreeSNMPStatus skips its refresh while it is nonzero.
		String tempViewBufferIP = "";
		int nodeIndex = 0;
		if (node.getLevel() == 2) { //Entry Node
			tmpStr = "[SNMP," + node.toString();
			tmpStr += "]";
		}
		else { //sub Node
			tmpStr = "[SNMP," + node.getParent().toString();
			tmpStr += ",";
			tmpStr += node.toString();
			tmpStr += "]";
		}
		nodeIndex = (new mautil()).getSnmpNodeIndex(tmpStr);
		if (nodeIndex == -1) {
			isDeling = 0;
			return;
		}
		tempViewBufferIP = snmpNodeIP[nodeIndex];

		(new mautil()).maDelSNMPDeviceNode(tempSelectionPath, tempViewBufferIP);
		mautil.writeSNMPCFG(osName); //Write to SNMP.CFG
		isDeling = 0; //Set delete status.
	}

}
