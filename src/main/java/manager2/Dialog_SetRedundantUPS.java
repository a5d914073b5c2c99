/*
 * Lets the user tick which power devices count as redundant sources. updateTable fills upsList
 * with RowItem rows from one of three data sources chosen by Manager2.ViewBuffer, and in modes 0
 * and 3 also adds SNMP devices when the product supports them. RedundantUPSTableModel shows that
 * list and flips each row's check box. The stored map of redundant entries, keyed by
 * RowItem.getKey, decides which rows start checked. OK adds newly checked rows to the map, drops
 * unchecked ones, stores the map and writes a configuration chosen by the view mode.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;

import sclass.Products;

import pelrenex.bean.RedundantUPS;

public class Dialog_SetRedundantUPS extends JDialog {

    /**
     * Column headers; the first, "~", heads the check box column, and createTable looks columns up
     * by these header texts.
     */
    String[] names1 = new String[] {
                      "~",
                      mautil.getResourceMsg("AgentTable_ColumnName1"), //Locus
                      mautil.getResourceMsg("PortTable_ColumnName1") // Device Name
    };
    /**
     * Rows of RowItem, shared with RedundantUPSTableModel, which reads this list on every call
     * rather than keeping a copy.
     */
    ArrayList upsList = new ArrayList();
    /**
     * Redundant entries for the current view buffer, keyed by RowItem.getKey; ok_action edits it
     * in place and stores it back with setMapData.
     */
    private Map redundantUPSs;
    int[] protocol = new int[0];

    JScrollPane scrollPaneUPS;
    SButton buttonOK = new SButton();
    SButton buttonCancel = new SButton();

    public Dialog_SetRedundantUPS(Dialog parent) {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        }
        catch (Exception e) {
        }
        // jbInit has already built the table, but the model reads upsList on demand, so rows added
        // here still appear; the rows must exist before the stored selection is applied below.
        updateTable();
        if ( Manager2.ViewBuffer == 0 ||
             Manager2.ViewBuffer == 3 )
            redundantUPSs = mautil.getMapData(1,  Manager2.ViewBuffer);
        else
            redundantUPSs = mautil.getMapData(1,  Manager2.ViewBuffer);

        // Any row whose key is already in the stored map starts checked; stored keys with no
        // matching row are ignored here.
        Set keys = redundantUPSs.keySet();
        for ( int i = 0; i < upsList.size(); i++ ) {
            RowItem item = (RowItem)upsList.get(i);
            if ( keys.contains(item.getKey()) ) {
                item.setSelected(true);
            }
        }

        buttonOK.setEnabled(Manager2.administrator);
        this.pack();
        this.setResizable(false);
    }

    private void jbInit() {
        this.setTitle(mautil.getResourceMsg("RedundantPowerSourcesSet"));

        scrollPaneUPS = createTable();
        buttonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
        buttonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        buttonOK.setMnemonic('O');
        buttonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ok_action();
            }
        });
        buttonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        buttonCancel.setMargin(new Insets(2, 2, 2, 2));
        buttonCancel.setMnemonic('C');
        buttonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
        buttonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel_action();
            }
        });
        addComponents();
    }
    private void addComponents() {
        scrollPaneUPS.setPreferredSize(new Dimension(350, 150));
        GridBagPanel upsPane = new GridBagPanel();
        upsPane.setBorder(new GuiTitledBorder(mautil.getResourceMsg("RedundantPowerSourcesGroup")));
        upsPane.addObject(scrollPaneUPS);
        JPanel pane2 = new JPanel();
        pane2.add(buttonOK);
        pane2.add(buttonCancel);
        JPanel jPanel1 = new JPanel();
        jPanel1.setLayout(new BorderLayout());
        jPanel1.add(upsPane, BorderLayout.CENTER);
        jPanel1.add(pane2, BorderLayout.SOUTH);
        this.getContentPane().add(jPanel1, null);
    }
    public Dimension getPreferredSize() {
        return new Dimension(400, 260);
    }
    public JScrollPane createTable() {

        TableModel dataModel2 = new RedundantUPSTableModel(this);
        JTable tableUPS = new JTable(dataModel2);

        tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // JTable.getColumn matches header values, so these lookups depend on the texts used in
        // names1.
        TableColumn selectColumn = tableUPS.getColumn("~");
        selectColumn.setPreferredWidth(20);
        new mautil();
        TableColumn portColumn = tableUPS.getColumn(mautil.magetResourceMsg("AgentTable_ColumnName1"));
        portColumn.setPreferredWidth(170);
        new mautil();
        TableColumn upsColumn = tableUPS.getColumn(mautil.magetResourceMsg("PortTable_ColumnName1"));
        upsColumn.setPreferredWidth(250);

        tableUPS.setShowHorizontalLines(false);
        tableUPS.setShowVerticalLines(false);
        tableUPS.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tableUPS.setRowHeight(20);

        // Swaps in a new JTableHeader sized zero pixels high in place of the table's own header.
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableUPS.getWidth(), 0);
        tableUPS.setTableHeader(aaa);

        tableUPS.setBackground(SystemColor.menu);
        return new JScrollPane(tableUPS);
    }
    /**
     * Adds a row with an empty IP, so its key is built from protocol, port and device text.
     */
    void addTable1(boolean b1, String s1, String s2, int iProtocol) {
        upsList.add(new RowItem(b1, s1, s2, iProtocol));
    }
    void updateTable() {

        // Index of the selected network entry; only the branches for ViewBuffer values other than
        // 0 and 3 use it.
        int entryIndex = mautil.magetNetEntryIndex(Manager2.ViewBuffer,
                                                   Manager2.ViewBufferIP);

        // Modes 0 and 3 read ports and units from the data store for osName without an entry
        // index; this is also the only branch that adds SNMP devices.
        if ( Manager2.ViewBuffer == 0 ||
             Manager2.ViewBuffer == 3 ) {
            int portNo = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
            for (int i = 0; i < portNo; i++) {
                String sPort = mautil.magetDataString(Manager2.osName, 2202, i, 0);
                int portIndex = mautil.magetDataInt(Manager2.osName, 2209, i, 0);
                // Ports whose mapped index is -1 are skipped and add no rows; the unit lookups
                // below use portIndex, not the loop position i.
                if (portIndex == -1) {
                    continue;
                }
                int upsNo = mautil.magetDataInt(Manager2.osName, 2203, portIndex, 0);
                for (int j = 0; j < upsNo; j++) {
                    // Get protocol
                    int tmpInt = mautil.magetDataIntExt(Manager2.osName, 2205, portIndex, 0, j);
                    int iProtocol = tmpInt;
                    String sUPS = mautil.magetUPSInfoString(Manager2.osName, 502, portIndex, j, -1, 0);
                    // Protocol 9 adds a single row with the bare model name, and break leaves the
                    // unit loop, so any further units on that port are not listed.
                    if (tmpInt == 9) {
                        addTable1(false, sPort, sUPS, tmpInt);
                        break;
                    }
                    // Get Unit ID
                    tmpInt = mautil.magetDataIntExt(Manager2.osName, 2204, portIndex, 0, j);
                    String s1;
                    try {
                        s1 = Integer.toHexString(tmpInt).toUpperCase();
                    }
                    catch (Exception ee) {
                        s1 = "";
                    }
                    // The unit ID is shown in upper-case hex, padded to two digits: 10 gives
                    // "(0A)" and 200 gives "(C8)"; negative IDs or IDs of 256 and above get no
                    // suffix. The suffix becomes part of the row key.
                    if (tmpInt >= 0 && tmpInt < 16) {
                        sUPS += ("(0" + s1 + ")");
                    }
                    else if (tmpInt >= 16 && tmpInt < 256) {
                        sUPS += ("(" + s1 + ")");
                    }

                    addTable1(false, sPort, sUPS, iProtocol);
                }
            }

            if ( Products.supportSnmpDevice() ) {
                addSNMPDevices();
            }
        }
        else if ( Manager2.ViewBuffer == 1 ) {
            int portNo = Manager2.agentPortNo[entryIndex];
            for (int i = 0; i < portNo; i++) {
                String sPort = Manager2.sComPort[entryIndex][i];
                int portIndex = Manager2.lanPortIndex[entryIndex][i];

                if (portIndex == -1) {
                    continue;
                }
                int upsNo = Manager2.UPSNumber[entryIndex][i];
                for (int j = 0; j < upsNo; j++) {
                    // Get protocol
                    int tmpInt = Manager2.upsProtocol[entryIndex][portIndex][j];
                    int iProtocol = tmpInt;
                    String sUPS = Manager2.sUPSModel[entryIndex][portIndex][j];
                    if (tmpInt == 9) {
                        addTable1(false, sPort, sUPS, tmpInt);
                        break;
                    }
                    // Get Unit ID
                    tmpInt = Manager2.UPSAddress[entryIndex][portIndex][j];
                    String s1;
                    try {
                        s1 = Integer.toHexString(tmpInt).toUpperCase();
                    }
                    catch (Exception ee) {
                        s1 = "";
                    }
                    if (tmpInt >= 0 && tmpInt < 16) {
                        sUPS += ("(0" + s1 + ")");
                    }
                    else if (tmpInt >= 16 && tmpInt < 256) {
                        sUPS += ("(" + s1 + ")");
                    }
                    addTable1(false, sPort, sUPS, iProtocol);
                }
            }
        }
        else {
            int portNo = mautil.magetDataInt(Manager2.osName, 1931, entryIndex, 0);
            for (int i = 0; i < portNo; i++) {
                String sPort = mautil.magetDataStringExt(Manager2.osName, 1932, entryIndex, 0, i);
                int portIndex = mautil.magetDataIntExt(Manager2.osName, 1946, entryIndex,
                                                       0, i);

                if (portIndex == -1) {
                    continue;
                }
                int upsNo = mautil.magetDataIntExt(Manager2.osName, 1933, entryIndex, 0, i);
                for (int j = 0; j < upsNo; j++) {
                    // Get protocol
                    int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1935, portIndex, j,
                                                        entryIndex, 0);
                    int iProtocol = tmpInt;
                    String sUPS = mautil.magetUPSInfoString(Manager2.osName, 1937, portIndex, j,
                        entryIndex, 0);
                    if (tmpInt == 9) {
                        addTable1(false, sPort, sUPS, tmpInt);
                        break;
                    }
                    // Get Unit ID
                    tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1934, portIndex, j,
                                                    entryIndex, 0);
                    String s1;
                    try {
                        s1 = Integer.toHexString(tmpInt).toUpperCase();
                    }
                    catch (Exception ee) {
                        s1 = "";
                    }
                    if (tmpInt >= 0 && tmpInt < 16) {
                        sUPS += ("(0" + s1 + ")");
                    }
                    else if (tmpInt >= 16 && tmpInt < 256) {
                        sUPS += ("(" + s1 + ")");
                    }
                    addTable1(false, sPort, sUPS, iProtocol);
                }
            }
        }
    }

    /**
     * Adds one unchecked row per SNMP device with locus "SNMP" and protocol 99, so getKey returns
     * its IP; the device count comes from item 4004, and names and IPs from items 4005 and 4006.
     */
    private void addSNMPDevices() {
        String deviceName, ip;
        int deviceNo = mautil.magetDataInt(4004, -1, 0);
        boolean select = false;
        for ( int i = 0; i < deviceNo; i++ ) {
            deviceName = mautil.magetDataString(Manager2.osName, 4005, i, 0);
            ip = mautil.magetDataString(Manager2.osName, 4006, i, 0);
            upsList.add(new RowItem(select, "SNMP", deviceName, 99, ip));
        }
    }

    /**
     * Syncs the map with the check boxes: newly checked rows get a fresh RedundantUPS, rows
     * already in the map keep their stored object unchanged, and unchecked rows are removed. Map
     * keys with no row in the list are left as they are.
     */
    private void ok_action() {

        RowItem item;
        RedundantUPS ups;
        for ( int i = 0; i < upsList.size(); i++ ) {
            item = (RowItem)upsList.get(i);
            if ( item.getSelected() ) {
                if ( !redundantUPSs.keySet().contains(item.getKey()) ) {
                    ups = new RedundantUPS();
                    ups.setProtocol(item.getProtocol());
                    ups.setComPort(item.getLocus());
                    ups.setIp(item.getIp());
                    ups.setModel(item.getDevice());
                    redundantUPSs.put(item.getKey(), ups);
                }
            }
            else {
                redundantUPSs.remove(item.getKey());
            }
        }
        // The map is stored back first; then modes 0 and 3 write the configuration through
        // maWriteCFG, while other modes call setremoteGroupRedundants and then masetsusWriteCFG.
        mautil.setMapData(redundantUPSs, 1, Manager2.ViewBuffer);
        if ( Manager2.ViewBuffer == 0 ||
             Manager2.ViewBuffer == 3 ) {
            mautil.tool.maWriteCFG(Manager2.osName);
        }
        else {
            masnmputil snmpUtil = new masnmputil();
            snmpUtil.setremoteGroupRedundants();
            masnmputil.masetsusWriteCFG();
        }
        cancel_action();
    }

    private void cancel_action() {
        System.gc();
        dispose();
    }

    /**
     * Closing the window disposes the dialog; this override does not pass events on to JDialog's
     * own handling.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel_action();
        }
    }

    /**
     * One table row: check state, locus (a port name or "SNMP"), device text and protocol, plus an
     * IP for SNMP devices.
     */
    class RowItem {

        private boolean select;
        private String locus;
        private String device;
        private String ip = "";
        private int protocol;

        public RowItem(boolean select, String locus, String device, int protocol) {
            this(select, locus, device, protocol, "");
        }

        public RowItem(boolean select, String locus, String device, int protocol, String ip) {
            this.select = select;
            this.locus = locus;
            this.device = device;
            this.protocol = protocol;
            this.ip = ip;
        }
        /**
         * Returns a Boolean object so the table model reports column 0 as Boolean, which makes it
         * the one editable column and lets JTable render it as a check box.
         */
        public Boolean getSelected() {
            return (new Boolean(select));
        }
        public void setSelected(boolean select) {
            this.select = select;
        }
        public String getLocus() {
            return (locus);
        }
        public void setLocus(String locus) {
            this.locus = locus;
        }
        public String getDevice() {
            return (device);
        }
        public void setDevice(String device) {
            this.device = device;
        }
        public int getProtocol() {
            return (protocol);
        }
        public void setProtocol(int protocol) {
            this.protocol = protocol;
        }
        public String getIp() {
            return (ip);
        }
        /**
         * Key used in the redundant map: the IP for protocol 99, otherwise protocol, locus and
         * device joined by commas; for example, protocol 3 on port P with device D(0A) gives
         * "3,P,D(0A)".
         */
        public String getKey() {
            if ( protocol == 99 )
                return ip;
            else
                return String.valueOf(protocol) + "," + locus + "," + device;
        }
    }
}
