package manager2;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import manager2.table.DeviceListPane;

import sclass.Products;

public class Manager2 implements Runnable{

    public static int ViewBuffer = 0;

    public static JFrame	f;
    private Thread			   thread;

    public static DefaultMutableTreeNode top;
    static DefaultTreeModel treeModel;
    public static JTree jTree1;
    static JScrollPane treeView;

    static TreePath selectionPath;


    static int Protocol;

    public static int selPortIndex;   //port index 0-4
    public static int selUPSIndex;
    static int selCabinetSelect;

    static String 	sPortName;

    public static int iNetworkEntry = 0;
    public static String[] sHostName ;
    public static int[][] lanPortIndex;

    public static int[][][] upsProtocol;
    public static int[][] cabinetStatus;
    public static int[][][] moduleStatus ;


    public static int osName;

    public static String[] warnIconPath;

    static int		iTreeIniting;         //	树初始化标记

    static CardLayout cardLayout;
    static JPanel paneRight;
    static String currentCardName;
    public static DeviceListPane deviceTable;

    private void setLanguageMenuItemStyle() {
    }

    private void setMenuItemStyle(JMenuItem item, char shortcutChar) {
        item.setMnemonic(shortcutChar);
    }

    public void DownParaB_actionPerformed(ActionEvent e) {
        Dialog_Settings dlg = null;
        if(Products.useDellId()) {
            dlg = new Dialog_DellShutdownSettings(f);
        } else {
            dlg = new Dialog_Settings(f);
        }
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        // Centres the dialog on the frame. For example, a 400-wide frame at x=100 and a 200-wide
        // dialog give x = (400-200)/2 + 100 = 200.
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    public void CalendarB_actionPerformed(ActionEvent e) {
        if(!isCalendarBEnable())
        return;
        Dialog_Calendar2 dlg = null;
        dlg = new Dialog_Calendar2(f, 2);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();

    }

    private boolean isCalendarBEnable() {
        // Buffer 3 is the SNMP view; calendar and data log are disabled there, and the event log
        // opens the SNMP variant.
        if(ViewBuffer == 3) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isDataLogBEnable() {
        if(ViewBuffer == 3) {
            return false;
        } else {
            return true;
        }
    }
    public void EvtActB_actionPerformed(ActionEvent e) {
        Dialog_EventSetting1 dlg = new Dialog_EventSetting1(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    public void EvtLogB_actionPerformed(ActionEvent e) {
        if(ViewBuffer == 3) {
            Dialog_SNMPEventLog dlg = new Dialog_SNMPEventLog(f);
            Dimension dlgSize = dlg.getPreferredSize();
            Dimension frmSize = f.getSize();
            Point loc = f.getLocation();
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            dlg.setModal(true);
            dlg.show();
        } else {
            Dialog_EventLog dlg = new Dialog_EventLog(f);
            Dimension dlgSize = dlg.getPreferredSize();
            Dimension frmSize = f.getSize();
            Point loc = f.getLocation();
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            dlg.setModal(true);
            dlg.show();
        }
    }

    public void DataLogB_actionPerformed(ActionEvent e) {
        if(!isDataLogBEnable())
        return;
        showDataLog();

    }

    public void HelpB_actionPerformed(ActionEvent e) {
        menuHelpContent_actionPerformed();
    }

    public void menuPreferenceAdvance_actionPerformed(ActionEvent e) {
        Dialog_Advance dlg = new Dialog_Advance(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    /**
     * Index 0 reuses the existing tree and just clears its children. Any other index builds a new
     * root, model, JTree and scroll pane, so top must already exist before index 0 is used.
     * Listeners and renderer are attached only for index 1; calling with another non-zero index
     * yields a tree without them.
     */
    public void updateTreeBar(int index) {

        // Raised for the whole rebuild so that selection events fired while nodes are replaced can
        // be recognised as coming from initialisation; it is cleared at the end even if a step
        // throws.
        iTreeIniting = 1;

        if (index == 0) {
            try {
                top.removeAllChildren();
            }
            catch (Exception e) {}

        }
        else {
            treeNode rootObj = new treeNode("Root", "", 0);
            top = new DefaultMutableTreeNode(rootObj);
            treeModel = new DefaultTreeModel(top);
            jTree1 = new JTree(treeModel);
            treeView = new JScrollPane(jTree1);
           

        }
        createNodes();           //建立Node节点

        try {


            if (index == 1) {

                jTree1.setCellRenderer(new MyRenderer(this));
                jTree1.setEditable(false);
                jTree1.getSelectionModel()
                    .setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
                jTree1.setExpandsSelectedPaths(true);
                jTree1.setShowsRootHandles(true);

                jTree1.addTreeSelectionListener(new TreeSelectionListener() {
                    public void valueChanged(TreeSelectionEvent e) {
                        jTree1_valueChanged(e);
                    }
                });

                jTree1.addMouseListener(new Manager2Closure79(this));

                treeView.setViewportBorder(BorderFactory.createEtchedBorder());
                treeView.setPreferredSize(new Dimension(160, 460));

            }
            // reload() tells the JTree the structure changed after createNodes edited nodes
            // directly; without it the view keeps showing the old children.
            treeModel.reload();
            if (selectionPath != null){
             // Tries to restore the previous selection by its string form; if it no longer
             // resolves, updateTreeList falls back to row 0.
             updateTreeList(selectionPath.toString());
            }
            else{
             jTree1.setSelectionPath(jTree1.getPathForRow(0));
            }       
            try {
                // sleep is static, so this pauses the calling thread for 500 ms whatever thread
                // holds. If called on the event thread, the UI is frozen for that time.
                thread.sleep(500);
            }
            catch (Exception ee){}
            jTree1.expandPath(jTree1.getPathForRow(0));
        }
        catch (Exception e) {}
        iTreeIniting = 0;


    }

    /**
     * Builds LAN and WAN under top, then optional SNMP nodes, so top's children are always LAN at
     * index 0 and WAN at index 1. Any exception stops building silently and leaves a partial tree.
     */
    public void createNodes() {
        int localPCNo = 0;
        int netPCNo = 0;
        try {
 
            warnIconPath = null;
            int i;
            DefaultMutableTreeNode nodeLocal = null;
            DefaultMutableTreeNode nodeInternet = null;
            DefaultMutableTreeNode nodePC[] = null;
            DefaultMutableTreeNode nodeInternetPC[] = null;
            int agentIndex = 0;
            treeNode nodeObj = new treeNode("LAN", "", 1);
            nodeLocal = new DefaultMutableTreeNode(nodeObj);

            top.add(nodeLocal);
            nodeObj = new treeNode("WAN", "", 2);
            nodeInternet = new DefaultMutableTreeNode(nodeObj);
            top.add(nodeInternet);
            localPCNo =    iNetworkEntry;
            netPCNo = mautil.magetDataInt(osName, 1928,-1, 0);
            int N = localPCNo;
            // The local agent node is counted only when query 101 returns 1, and then takes slot 0
            // so LAN agents start at slot 1. For example, 3 network entries plus the local agent
            // give an array of 4.
            if (mautil.magetDataInt(osName, 101, -1, 0)==1)
                N ++;
            nodePC = new DefaultMutableTreeNode[N];
            nodeInternetPC = new DefaultMutableTreeNode[netPCNo];
           
            if (mautil.magetDataInt(osName, 101, -1, 0) == 1) {
                nodePC[agentIndex] = CreateLocalNode();

                nodeLocal.add(nodePC[agentIndex]);
                agentIndex++;
            }
      
            int iEntry =   localPCNo;
            for (i = 1; i <= iEntry; i++) {
                nodePC[agentIndex] = CreateLANAgentNode(i-1);
                // A null LAN agent node is skipped from the tree but still uses its slot, keeping
                // agentIndex aligned with the entry number.
                if (nodePC[agentIndex]!=null)
                    nodeLocal.add(nodePC[agentIndex]);
                agentIndex++;
            }         

           

            // WAN slots restart at 0; their count comes from query 1928 instead of iNetworkEntry.
            agentIndex = 0;
            iEntry = netPCNo;
            for (i = 1; i <= iEntry; i++) {
                nodeInternetPC[agentIndex] = CreateWANAgentNode(i-1);
                nodeInternet.add(nodeInternetPC[agentIndex]);
                agentIndex++;
            }
            // SNMP 设备节点
            if(Products.supportSnmpDevice()) {
                updateSNMPNode();
            }
        }
        catch (Exception e) {
        }
    }


    /**
     * Parses the string form of a TreePath, "[a, b, c]": the selected node names joined by ", ".
     * Each name is matched by position against the live tree, and any mismatch falls back to
     * selecting row 0. Names that themselves contain a comma will be split wrongly, because only
     * comma positions are counted.
     */
    void 	updateTreeList(String streePath){
        boolean bselectionOK = false;
        boolean bFoundNodeError = false;

        // Offsets of the first five commas; level = number of commas found, so level 0 is the root
        // alone and level 5 is six names deep.
        int first, second, third, fourth, fifth;
        int level;			//	路径中逗号的个数，即节点层级
        first = 0;
        second = 0;
        third = 0;
        fourth = 0;
        fifth = 0;
        level = 0;
        String sValue1 = null;
        String sValue2 = null;
        String sValue3 = null;
        String sValue4 = null;
        String sValue5 = null;
        String sValue6 = null;


        if (streePath != null) {
            // Only a string wrapped in brackets is parsed. Anything else, including null, leaves
            // bselectionOK false and selects row 0. An empty string is not checked here; charAt(0)
            // on it would throw.
            if (streePath.charAt(0) == '[' && streePath.charAt(streePath.length() - 1) == ']') {
                bselectionOK = true;
                first = streePath.indexOf(',', 0);
                if (first != -1) {
                    level++;
                    second = streePath.indexOf(',', first + 1);
                    if (second != -1) {
                        level++;
                        third = streePath.indexOf(',', second + 1);
                        if (third != -1) {
                            level++;
                            fourth = streePath.indexOf(',', third + 1);
                            if (fourth != -1) {
                                level++;
                                fifth = streePath.indexOf(',', fourth + 1);
                                if (fifth != -1) {
                                    level++;
                                }
                            }
                        }
                    }
                }
            }

        }
        if (bselectionOK == false) {
            TreePath path = jTree1.getPathForRow(0);
            jTree1.clearSelection();
            jTree1.setSelectionPath(path);
            return;
        }



        if (level == 0) {
            sValue1 = streePath.substring(1, streePath.length() - 1);

            if (sValue1.equals(top.getRoot().toString())) {

                TreePath path = jTree1.getPathForRow(0);
                jTree1.clearSelection();
                jTree1.setSelectionPath(path);

            }
            else
                bFoundNodeError = true;
        }
        else if (level == 1) {
            int i, j;
            sValue1 = streePath.substring(1, first);
            // The +2 skips the comma and the space that TreePath.toString puts between elements;
            // the -1 drops the closing bracket.
            sValue2 = streePath.substring(first + 2, streePath.length() - 1);

            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())){
                        break;
                    }
                }
                // The children of top were added in the order LAN, WAN, then the SNMP nodes from
                // createNodes. So index 1 is WAN and index 2 is the first SNMP node. Reordering
                // createNodes changes which branch runs here.
                if (i == j)
                    bFoundNodeError = true;
                else if (i == 2) {
                    try {
                        DefaultMutableTreeNode node=
                            (DefaultMutableTreeNode) top.getChildAt(2);
                        updateViewBuffer(node);
                        showTable();
                    }
                    catch (Exception ee) {
                    }
                }
                else if (i == 1){
                    showTable();
                }   
                else {
                    TreePath path = jTree1.getPathForRow(0);
                    jTree1.clearSelection();
                    jTree1.setSelectionPath(path);
                }

            }
            else
                bFoundNodeError = true;
        }
        else if (level == 2) {
            int i, j;
            sValue1 = streePath.substring(1, first);

            sValue2 = streePath.substring(first + 2, second);

            sValue3 = streePath.substring(second + 2, streePath.length() - 1);

            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())){
                        break;
                    }
                }
                if (i == j)
                    bFoundNodeError = true;
                else if (i == 0) {
                    j = top.getChildAt(0).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString())){
                            break;
                        }
                    }
                    if (i < j) {
                        DefaultMutableTreeNode node =
                        (DefaultMutableTreeNode) top.getChildAt(0).getChildAt(i);
                        showTable();
                    }
                    else
                        bFoundNodeError = true;
                }
                else if (i == 1) {
                    j = top.getChildAt(1).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString())){
                            break;
                        }
                    }
                    if (i < j) {
                        DefaultMutableTreeNode node1 =
                            (DefaultMutableTreeNode) top.getChildAt(1).getChildAt(i);

                        showTable();
                    }
                    else
                        bFoundNodeError = true;
                }
                else if (i == 2) {
                    j = top.getChildAt(2).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(2).getChildAt(i).toString())){
                            break;
                        }
                    }

                    if (i < j) {

                        DefaultMutableTreeNode node1 =
                            (DefaultMutableTreeNode) top.getChildAt(2).getChildAt(i);

                        String tmpStr = "[" + node1.getParent().toString();
                        tmpStr += ",";
                        tmpStr += node1.toString();
                        tmpStr += "]";
                        // An SNMP node whose "[parent,name]" string is found by getSnmpNodeIndex
                        // gets no table refresh here. Only a result of -1 switches the view buffer
                        // and shows the table.
                        if(new mautil().getSnmpNodeIndex(tmpStr) == -1) {
                            updateViewBuffer(node1);
                            showTable();
                        }

                    }
                }
                else
                    bFoundNodeError = true;
            }
            else
                bFoundNodeError = true;
        }
        else if (level == 3) {
            int i, j, k;
            sValue1 = streePath.substring(1, first);

            sValue2 = streePath.substring(first + 2, second);

            sValue3 = streePath.substring(second + 2, third);

            sValue4 = streePath.substring(third + 2, streePath.length() - 1);

            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())){
                        break;
                    }
                }
                if (i == j)
                    bFoundNodeError = true;
                else if (i == 0) {
                    j = top.getChildAt(0).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString())){
                            break;
                        }
                    }
                    if (i < j) {
                        k = top.getChildAt(0).getChildAt(i).getChildCount();
                        for (j = 0; j < k; j++) {
                            if (sValue4.equals(top.getChildAt(0).getChildAt(i).getChildAt(j).toString())){
                                break;
                            }
                        }
                        if (j < k) {
                            DefaultMutableTreeNode node1 =
                                (DefaultMutableTreeNode) top.getChildAt(0).getChildAt(i).getChildAt(j);

                            showTable();
                        }
                        else
                            bFoundNodeError = true;
                    }
                    else
                        bFoundNodeError = true;
                }
                else if (i == 1) {
                    j = top.getChildAt(1).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString())){
                            break;
                        }
                    }
                    if (i < j) {
                        k = top.getChildAt(1).getChildAt(i).getChildCount();
                        for (j = 0; j < k; j++) {
                            if (sValue4.equals(top.getChildAt(1).getChildAt(i).getChildAt(j).toString())){
                                break;
                            }
                        }
                        if (j < k) {
                            DefaultMutableTreeNode node1 =
                                (DefaultMutableTreeNode) top.getChildAt(1).getChildAt(i).getChildAt(j);
                            showTable();

                        }
                        else
                            bFoundNodeError = true;
                    }
                    else
                        bFoundNodeError = true;
                }
                else if (i == 2) {

                }
                else
                    bFoundNodeError = true;
            }
            else
                bFoundNodeError = true;
        }
        else if (level == 4 || level == 5) {
            int i, j, k, p, q, m, n;

            sValue1 = streePath.substring(1, first);

            sValue2 = streePath.substring(first + 2, second);

            sValue3 = streePath.substring(second + 2, third);

            sValue4 = streePath.substring(third + 2, fourth);
            if (level == 4) {
                sValue5 = streePath.substring(fourth + 2, streePath.length() - 1);
            }
            else {
                sValue5 = streePath.substring(fourth + 2, fifth);
                sValue6 = streePath.substring(fifth + 2, streePath.length() - 1);
            }
            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())){
                        break;
                    }
                }
                // Unlike the shallower levels, this branch searches whichever top-level child
                // matched instead of special-casing LAN/WAN by index.
                if (i < j) {
                    k = top.getChildAt(i).getChildCount();
                    for (j = 0; j < k; j++) {
                        if (sValue3.equals(top.getChildAt(i).getChildAt(j).toString())){
                            break;
                        }
                    }
                    if (j < k) {
                        p = top.getChildAt(i).getChildAt(j).getChildCount();

                        for (k = 0; k < p; k++) {
                            if (sValue4.equals(top.getChildAt(i).getChildAt(j).getChildAt(k).toString())){
                                break;
                            }
                        }

                        if (k < p) {
                            q = top.getChildAt(i).getChildAt(j).getChildAt(k).getChildCount();

                            if (level == 4) {
                                // For a five-name path, only the UPS index is bounds-checked
                                // against the port node's child count. An out-of-range index is
                                // reset to 0 and the selection falls back to row 0.
                                if (selUPSIndex >= q) {
                                    selUPSIndex = 0;
                                    bFoundNodeError = true;
                                }
                            }
                            else {
                                // The sixth name is looked up under the first child of the matched
                                // node (getChildAt(0)), not under a child matched by sValue5.
                                m = top.getChildAt(i).getChildAt(j).getChildAt(k).getChildAt(0).getChildCount();
                                for (n = 0; n < m; n++) {
                                    if (sValue6.equals(top.getChildAt(i).getChildAt(j).getChildAt(k).getChildAt(0).getChildAt(n).toString())){
                                        break;
                                    }
                                }
                                if (n == m)
                                    bFoundNodeError = true;
                            }

                        }
                        else
                            bFoundNodeError = true;
                    }
                    else
                        bFoundNodeError = true;
                }
                else
                    bFoundNodeError = true;
            }
            else
                bFoundNodeError = true;
        }
        else
            bFoundNodeError = true;
        if (bFoundNodeError == true) {
            TreePath path = jTree1.getPathForRow(0);
            jTree1.clearSelection();
            jTree1.setSelectionPath(path);
        }
    }

    /**
     * Switching to the table card sets the device table running and refreshes it; switching to the
     * chart card stops it, so only the visible view keeps updating.
     */
    void  showTable(){
        cardLayout.show(paneRight, "table");
        currentCardName = "table";
        deviceTable.setRunning(true);
        deviceTable.update();

    }

    void  showChart(){
        cardLayout.show(paneRight, "chart");
        currentCardName = "chart";
        deviceTable.setRunning(false);

    }

    /**
     * node is a UPS leaf; its parent is a port and its grandparent is a host, whose parent is LAN
     * or WAN. So the node must be at least four levels deep, or the getParent chain throws a
     * NullPointerException.
     */
    void updateUPSDrawing(TreeNode node)
    {
        int i;
        int iEntry = 0;
        int portNo =0;
        int entryIndex = 0;
        int portItemIndex = -1;

        // Position of the port among its host's children. It is mapped to a real port index per
        // host below.
        portItemIndex = node.getParent().getParent().getIndex(node.getParent());

        if (node.getParent().getParent().getParent().toString().equals("LAN")) {
            sPortName = node.getParent().toString();
            String tmpStr = node.getParent().getParent().toString();
            String tmpStr2;
            try {
                tmpStr2 = mautil.getLocalHostNameFromBuffer();
            }
            catch (Exception ee) {
                tmpStr2 = "localhost";
            }
            // Remote LAN hosts are found by name in sHostName. If no name matches, entryIndex
            // stays 0 and selPortIndex keeps its previous value.
            if (!tmpStr.equals(tmpStr2)) { // not localhost
                int tmpInt2 = iNetworkEntry;

                for (i = 0; i < tmpInt2; i++) {

                    tmpStr2 = sHostName[i];
                    if (tmpStr.equals(tmpStr2)) {
                        entryIndex = i;
                        selPortIndex = lanPortIndex[i][portItemIndex];
                        break;
                    }
                }

            }
            else {
                // 获取本机的端口值
                selPortIndex = mautil.magetDataInt(osName, 2209, portItemIndex, 0);
            }

            tmpStr =  node.getParent().toString();
            // Port indexes are valid only from 0 to 4; anything else, such as a -1 from a failed
            // lookup, is forced to 0 before it indexes the arrays.
            if (selPortIndex < 0 || selPortIndex >= 5) {
                selPortIndex = 0;
            }

            selUPSIndex = node.getParent().getIndex(node);
            selCabinetSelect = 0;


            // Buffer 1 reads the protocol from the cached upsProtocol array. Buffer 0 asks through
            // mautil instead. Other values leave Protocol unchanged.
            if (ViewBuffer == 1) {
                Protocol = upsProtocol[entryIndex][selPortIndex][selUPSIndex];
                // Only protocols 8 and 17 push cabinet status and the 8 module status slots before
                // drawing.
                if(Protocol == 8 || Protocol == 17) {
                    // get Cabinet status
                    mautil.masetData(osName, 726, cabinetStatus[entryIndex][selPortIndex],
                        "", selPortIndex, ViewBuffer);
                    for (i = 0; i < 8; i++)
                        mautil.masetUPSInfoData(osName, 727, moduleStatus[entryIndex][selPortIndex][i],
                            "", -1L, selPortIndex, i,-1, ViewBuffer);
                }
            }
            else if (ViewBuffer == 0) {
                Protocol = mautil.magetDataIntExt(osName, 2205, selPortIndex,0,selUPSIndex);
            }

            // The frame position is saved before the card switch and repaint and put back
            // afterwards, so the window stays where it was.
            Point position = f.getLocation();
            showChart();


            mautil.masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex,
                selUPSIndex,-1, ViewBuffer);
            mautil.masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                selUPSIndex, -1,ViewBuffer);
            f.getContentPane().repaint();
            f.setLocation(position);
        }
        else if (node.getParent().getParent().getParent().toString().equals("WAN")) {
            int tmpInt;
            sPortName = node.getParent().toString();
            String tmpStr = node.getParent().getParent().toString();

            tmpInt = mautil.magetDataInt(osName, 1928,-1, 0);

            // WAN hosts are matched by the name from query 1929 and their port from query 1946. As
            // for LAN, no match leaves entryIndex at 0.
            for (i = 0; i < tmpInt; i++) {
                String tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);

                if (tmpStr.equals(tmpStr2)) {
                    entryIndex = i;

                    selPortIndex = mautil.magetDataIntExt(osName, 1946, i, 0,portItemIndex);
                    break;

                }
            }

            tmpStr =  node.getParent().toString();
            if (selPortIndex < 0 || selPortIndex >= 5) {
                selPortIndex = 0;
            }

            selUPSIndex = node.getParent().getIndex(node);
            selCabinetSelect = 0;

            Protocol = mautil.magetUPSInfoInt(osName, 1935, selPortIndex, selUPSIndex,entryIndex, 0);
            Point position = f.getLocation();
            showChart();


            mautil.masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex,
                selUPSIndex,-1, ViewBuffer);
            mautil.masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                selUPSIndex,-1, ViewBuffer);
            f.getContentPane().repaint();
            f.setLocation(position);
            return;
        }
    }
}
