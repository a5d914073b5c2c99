/*
 * Dialog that builds one remote-shutdown rule: a port and UPS, a trigger (the UPS being shut down,
 * or running on battery for a number of minutes), and a list of agent addresses. initData fills
 * the port combo from one of three sources chosen by Manager2.ViewBuffer, and each port selection
 * refills the UPS combo from the matching source through jComboBoxPort_actionPerformed. When
 * opened for editing, updateTable parses the condition and agent strings held in Dialog_Settings
 * back into the controls. OK writes them back as a condition string and a space-terminated address
 * list before disposing. Results leave only through the static Dialog_Settings.sAgentIP and
 * sCondition fields; sAgentIP is cleared when the dialog opens and on Cancel, so an empty value
 * after closing means nothing was accepted.
 */
package manager2;

import gui.tool.SButton;
import user.dlg.SComboBox;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;
import manager2.gui.common.SNumericField;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_AddShutdownAgent
        extends JDialog
        implements ActionListener {
    JButton jButtonOK = new SButton();
    JButton jButtonCancel = new SButton();
    JRadioButton jRadioButtonOnBattery = new JRadioButton();
    JLabel jLabelAgentOffDelay2 = new JLabel();
    JLabel jLabelConditionGroup = new JLabel();
    JLabel jLabelDownAgentGroup = new JLabel();
    JRadioButton jRadioButtonUPSDown = new JRadioButton();
    JTextField jTextFieldAgentOffDelay = new SNumericField(4, 0, 4320);
    JComboBox jComboBoxPort = new SComboBox(16);
    JComboBox jComboBoxUPS = new SComboBox(16);
    JButton jButtonAdd = new SButton();
    JButton jButtonDelete = new SButton();
    JList jListAgents = new JList();
    JScrollPane jListBoxAgents = new JScrollPane();
    JTextField jTextFieldAddShutdownIp = new JTextField();
    /**
     * Position of the viewed network entry, found in initData and reused by the port listener to
     * index per-entry data; stays 0 when no entry matches.
     */
    int entryIndex = 0;
    /**
     * Agent addresses shown in the list; add and delete replace the whole array with a new one
     * rather than changing it in place.
     */
    String[] sAgentList = new String[0];
    /**
     * Static, so the last added address is shared by every instance of this dialog.
     */
    static String agentIP = "";
    /**
     * Maps a port combo position to the port index used by the data lookups; only five slots, and
     * the port listener refuses positions of five or more.
     */
    int[] portIndexArray = {0,1,2,3,4};
    /**
     * Pseudo-port always appended after the real ports; selecting it empties and disables the UPS
     * combo.
     */
    final String MULTI_UPS = "Multi-UPS";
    /**
     * When true the dialog preloads the rule stored in Dialog_Settings, so it edits that rule
     * instead of starting empty.
     */
    private boolean addOEdit;
    final StringBuffer segments[] = {new StringBuffer("Load Segment1"),
                                     new StringBuffer("Load Segment2")};
    JComboBox comboSegents = new SComboBox(segments);

    /**
     * init must finish before pack so that getPreferredSize sees filled combos; an exception from
     * init is only printed, and the dialog still packs with whatever was built.
     */
    public Dialog_AddShutdownAgent(Frame frame,boolean addOEdit) {
        super(frame);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        this.addOEdit = addOEdit;
        try {
            init();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        pack();
        this.setResizable(false);
    }

    /**
     * Loads texts and the port list, picks the first port, and in edit mode restores the stored
     * rule; runs from init after createList and before addComponents.
     */
    private void initData() {
            this.setTitle((new mautil()).magetResourceMsg(
                "Dialog_Settings_RemoteDownGroup"));
            // These texts replace the plain "OK", "Cancel" and "min" set in init, because initData
            // runs after those lines.
            jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
                "DialogOK"), 'O'));
            jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
                "DialogCancel"), 'C'));
            jRadioButtonOnBattery.setText((new mautil()).magetResourceMsg(
                "MainOnBattery"));
            jLabelAgentOffDelay2.setText(mautil.magetResourceMsg(
                "DialogMin"));
            // Registered before the combo is filled, so the selection made further down fires it
            // and fills the UPS combo.
            jComboBoxPort.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jComboBoxPort_actionPerformed(e);
                }
            });

            if (Manager2.ViewBuffer == 0 || Manager2.ViewBuffer == 3) {
                String tmpString;
                // Each port name is paired with its port index in portIndexArray; a count above
                // five would overflow that five-slot array with ArrayIndexOutOfBoundsException.
                int tmpInt = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
                for (int i = 0; i < tmpInt; i++) {
                    tmpString = mautil.magetDataString(Manager2.osName, 2202, i, 0);
                    jComboBoxPort.addItem(tmpString);
                    portIndexArray[i] = mautil.magetDataInt(Manager2.osName, 2209, i, 0);
                }
            }
            else {
                if (Manager2.ViewBuffer == 1) {
                    String tmpString;
                    int i = 0;
                    // Finds the entry whose address equals ViewBufferIP and stops at the first
                    // match; with no match entryIndex stays 0 and the first entry's ports are
                    // listed.
                    int j = Manager2.iNetworkEntry;

                    for (; i < j; i++) {
                        tmpString = Manager2.sIpAddress[i];
                        if (tmpString.equals(Manager2.ViewBufferIP)) {
                            entryIndex = i;
                            break;
                        }
                    }
                    int tmpInt = Manager2.agentPortNo[entryIndex];
                    for (i = 0; i < tmpInt; i++) {
                        tmpString = Manager2.sComPort[entryIndex][i];
                        jComboBoxPort.addItem(tmpString);
                        portIndexArray[i] = Manager2.lanPortIndex[entryIndex][i];
                    }
                }
                else {
                    String tmpString;
                    int i = 0;
                    int j = mautil.magetDataInt(Manager2.osName,
                                                         1928, -1, 0);
                    // This loop does not stop at a match, so when several entries match, the last
                    // one wins.
                    for (; i < j; i++) {
                        tmpString = mautil.magetDataString(Manager2.
                            osName, 1930, i, 0);
                        if (tmpString.equals(Manager2.ViewBufferIP)) {
                            entryIndex = i;
                        }
                    }

                    int tmpInt = mautil.magetDataInt(Manager2.
                        osName, 1931, entryIndex, 0);
                    for (i = 0; i < tmpInt; i++) {
                        tmpString = mautil
                            .
                            magetDataStringExt(Manager2.
                                               osName, 1932, entryIndex, 0, i);
                        jComboBoxPort.addItem(tmpString);

                        portIndexArray[i] = mautil
                            .
                            magetDataIntExt(Manager2.
                                            osName, 1946, entryIndex, 0, i);
                    }

                }
            }
            //添加Multi-UPS
            jComboBoxPort.addItem(MULTI_UPS);

            // setSelectedIndex fires an action event even when index 0 is already selected, so the
            // port listener has filled the UPS combo before its count is checked.
            if (jComboBoxPort.getItemCount() > 0) {
                jComboBoxPort.setSelectedIndex(0);
                if (jComboBoxUPS.getItemCount() > 0) {
                    jComboBoxUPS.setSelectedIndex(0);
                }
            }

            ButtonGroup bottomType = new ButtonGroup();
            bottomType.add(jRadioButtonUPSDown);
            bottomType.add(jRadioButtonOnBattery);
            // UPS-down is the default trigger; updateTable may switch it to on-battery in edit
            // mode.
            jRadioButtonUPSDown.setSelected(true);

            // Must follow the port fill so the stored port name can be matched against real items
            // before any unknown name is appended.
            if (addOEdit) {
                updateTable(Dialog_Settings.sCondition,
                            Dialog_Settings.sAgentIP);
                jListAgents.updateUI();
            }

            jTextFieldAddShutdownIp.setText("");

            // Cleared after parsing so that closing by any path other than OK leaves it empty for
            // the caller.
            Dialog_Settings.sAgentIP = "";
    }

    /**
     * Sets labels and button wiring, then builds the list, loads data, and lays out, in that
     * order; createList must come before initData because updateTable refreshes jListAgents.
     */
    private void init() throws Exception {
        this.setTitle((new mautil()).magetResourceMsg(
            "Dialog_Settings_RemoteDownGroup"));

        jRadioButtonUPSDown.setText((new mautil()).magetResourceMsg(
            "DialogSettingsBeShutdown"));
        jRadioButtonOnBattery.setText((new mautil()).magetResourceMsg(
            "MainOnBattery"));
        jLabelDownAgentGroup.setText((new mautil()).magetResourceMsg(
            "RemoteDownTable_ColumnName2"));
        jLabelAgentOffDelay2.setText("min");
        jTextFieldAgentOffDelay.setText("10");

        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new
                                    Dialog_AddShutdownAgent_jButtonOK_actionAdapter(this));
        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new
                                        Dialog_AddShutdownAgent_jButtonCancel_actionAdapter(this));

        jButtonAdd.setText(mautil.setMenuMnemonic((new mautil()).magetResourceMsg(
            "DialogSpecialUser_Add"), 'A'));
        jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
        jButtonAdd.setMnemonic('A');
        jButtonAdd.addActionListener(new Dialog_AddShutdownAgent_jButtonAdd_actionAdapter(this));
        jButtonDelete.setText(mautil.setMenuMnemonic((new mautil()).magetResourceMsg(
            "DialogSpecialUser_Delete"), 'R'));
        jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
        jButtonDelete.setMnemonic('R');
        jButtonDelete.addActionListener(new Dialog_AddShutdownAgent_jButtonDelete_actionAdapter(this) );

        // Replaces the jListAgents instance with the one created inside createList.
        jListBoxAgents = createList();

        initData();
        addComponents();

    }

    /**
     * Top grid holds port, UPS, trigger and delay; the centre holds the agent list, address field
     * and Add/Delete; the bottom holds OK and Cancel.
     */
    private void addComponents() {
        GridBagPanel pane1 = new GridBagPanel();
        pane1.setBorder(new GuiTitledBorder(mautil.getResourceMsg(
                "DialogShutdownParameter")));
        pane1.addObject(jComboBoxPort);
        pane1.addObjectbyWidth(jComboBoxUPS,2);
        pane1.addObjectNewRow(jRadioButtonUPSDown);
        // Segment hook placed between the two trigger rows; it adds nothing here.
        addSegmentComponent(pane1);
        pane1.addObjectNewRow(jRadioButtonOnBattery);
        pane1.addObject(jTextFieldAgentOffDelay);
        pane1.addObject(jLabelAgentOffDelay2);

        GridBagPanel pane3 = new GridBagPanel();
        pane3.addObject(jLabelDownAgentGroup);
        jListBoxAgents.setMinimumSize(new Dimension(150, 60));
        jTextFieldAddShutdownIp.setMinimumSize(new Dimension(120, 22));
        pane3.addObjectNewRow(jListBoxAgents,0,1,3);
        pane3.addObject(jTextFieldAddShutdownIp);
        pane3.addObjectNewRow(jButtonAdd, 1, 1);
        pane3.addObjectNewRow(jButtonDelete, 1, 1);

        JPanel pane2 = new JPanel();
        pane2.add(jButtonOK);
        pane2.add(jButtonCancel);

        JPanel jPanel1 = new JPanel();
        jPanel1.setLayout(new BorderLayout(5, 5));
        jPanel1.add(pane1, BorderLayout.NORTH);
        jPanel1.add(pane3, BorderLayout.CENTER);
      jPanel1.add(pane2, BorderLayout.SOUTH);

        getContentPane().add(jPanel1, null);
    }

    /**
     * Height is fixed at 300 and width comes from getPreferredWidth, so pack sizes the dialog to
     * its widest row.
     */
    public Dimension getPreferredSize() {
        return new Dimension(getPreferredWidth(), 300);
    }
    /**
     * Takes the wider of the agent header row and the two parameter columns, never less than 300;
     * e.g. label 100 + delete 80 + 60 = 240, columns max(150,120)+40 = 190 plus max(50+30+10, 150)
     * = 150 give 340, so 340 is used.
     */
    private int getPreferredWidth() {
        int len1 = jLabelDownAgentGroup.getPreferredSize().width +
                   jButtonDelete.getPreferredSize().width + 60;
        int p1_c1 = Math.max(jComboBoxPort.getPreferredSize().width,
                             jRadioButtonUPSDown.getPreferredSize().width) + 40;
        p1_c1 = Math.max(p1_c1, jRadioButtonOnBattery.getPreferredSize().width);
        int p1_c2 = jTextFieldAgentOffDelay.getPreferredSize().width +
                    jLabelAgentOffDelay2.getPreferredSize().width + 10;
        p1_c2 = Math.max(p1_c2, jComboBoxUPS.getPreferredSize().width);
        int len2 = p1_c1 + p1_c2;
        return Math.max(Math.max(len1, len2), 300);
    }

    /**
     * The close box takes the same path as cancel; it does not touch Dialog_Settings.sAgentIP,
     * which initData already emptied.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**
     * Disposes without writing any result; the handlers that must set or clear Dialog_Settings
     * fields do so before calling this.
     */
    void cancel() {

        System.gc();
        dispose();
    }

    /**
     * Closes the dialog only for events whose source is jButtonOK.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonOK) {
            cancel();
        }
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        Dialog_Settings.sAgentIP = "";
        cancel();
    }

    /**
     * Builds "port UPS" + segment name + trigger text; e.g. port "COM1", UPS "UPS(0A)" and
     * UPS-down give "COM1 UPS(0A)" followed by the DialogSettingsBeShutdown1 text, which
     * updateTable later splits on that text and the first space.
     */
    void jButtonOK_actionPerformed(ActionEvent e) {
         String sIP = "";
         String port = "";
         String ups = "";
         if(jComboBoxPort.getSelectedItem() != null)
             port = jComboBoxPort.getSelectedItem().toString();
         if(jComboBoxUPS.getSelectedItem() != null)
             ups = jComboBoxUPS.getSelectedItem().toString();
         String sCondition;

        if (jRadioButtonUPSDown.isSelected() == true) {
            sCondition = port+ " ";
            sCondition = sCondition+ ups;
            sCondition += getSegmentName();
            sCondition += (new mautil()).magetResourceMsg("DialogSettingsBeShutdown1");
        }
        else {
            int tmpInt;
            // The text is kept as typed for the condition string; only the parsed number is
            // range-checked.
            String sDelay = jTextFieldAgentOffDelay.getText();
            try {
                tmpInt = Integer.parseInt(sDelay);
            }
            catch (NumberFormatException nfe) {
                tmpInt = 0;
                String message = jRadioButtonOnBattery.getText()
                    +mautil.magetResourceMsg("Warn_OutRange1")+"(0";
                message += " ~ ";
                message += ""+4320;
                message += jLabelAgentOffDelay2.getText() + ").";
                JOptionPane.showMessageDialog(this,
                                              message,
                                              SVersionClass.getProductName(),
                                              JOptionPane.WARNING_MESSAGE);
                return;
            }
            // Minutes to seconds, with 4320 minutes = 259200 seconds as the upper limit; "10"
            // gives 600 and passes, "5000" gives 300000 and "-1" gives -60, both rejected with the
            // dialog left open.
            tmpInt *= 60;
            if (tmpInt > 259200 || tmpInt < 0) {
                String message = jRadioButtonOnBattery.getText()
                    +mautil.magetResourceMsg("Warn_OutRange1")+"(0";
                message += " ~ ";
                message += ""+4320;
                message += jLabelAgentOffDelay2.getText() + ").";
                JOptionPane.showMessageDialog(this,
                                              message,
                                              SVersionClass.getProductName(),
                                              JOptionPane.WARNING_MESSAGE);
                return;
            }
            sCondition = port+ " ";
            sCondition = sCondition+ ups;
            sCondition += getSegmentName();
            sCondition += (new mautil()).magetResourceMsg("DialogSettingsOnbattery");
            sCondition += sDelay;
            sCondition += (new mautil()).magetResourceMsg("DialogSettingsMinute");
        }

        // Every address is followed by a space, including the last, because updateTable only takes
        // addresses that end in a space.
        for (int i = 0; i < sAgentList.length; i++) {
            sIP += sAgentList[i];
            sIP += " ";
        }
        // An empty agent list keeps the dialog open after the warning and writes nothing.
        if (sIP.equals("")) {
            String message = (new mautil())
                .magetResourceMsg("RemoteDownTable_ColumnName2")+
                             (new mautil()).magetResourceMsg("DialogSettingsBeBlankWarn");
            JOptionPane.showMessageDialog(this,
                                          message,
                                          SVersionClass.getProductName(),
                                          JOptionPane.WARNING_MESSAGE);
            return;
        }
        Dialog_Settings.sAgentIP = sIP;
        Dialog_Settings.sCondition = sCondition;
        cancel();
    }

    /**
     * Refills the UPS combo for the selected port and repacks; also fires during initData and
     * updateTable when they select a port.
     */
    void jComboBoxPort_actionPerformed(ActionEvent e) {
        int tmpInt;
        int portIndex = 0;
        int cfgIndex;
        int upsNo=0;
        updateSegmentUI();
        // Multi-UPS has no single UPS, so the combo is emptied and disabled and the rule carries
        // an empty UPS name.
        if(MULTI_UPS.equals(jComboBoxPort.getSelectedItem())){
            jComboBoxUPS.removeAllItems();
            jComboBoxUPS.setEnabled(false);
            this.pack();
            return;
        }
        jComboBoxUPS.setEnabled(true);
        tmpInt = jComboBoxPort.getSelectedIndex();
        // Positions of five or more have no portIndexArray slot, so the UPS combo is left as it
        // was.
        if (tmpInt < 0 || tmpInt >= 5) {
            this.pack();
            return;
        }
        // cfgIndex is the combo position and portIndex the mapped port index; each source below is
        // indexed by one or the other exactly as written.
        cfgIndex = tmpInt;

        jComboBoxUPS.removeAllItems();
        portIndex = portIndexArray[jComboBoxPort.getSelectedIndex()];

        if (Manager2.ViewBuffer == 0 || Manager2.ViewBuffer == 3) {
            String tmpString;
            String hexValue = "";
            int tmpAddress = 0;
            tmpInt = mautil.magetDataInt(Manager2.osName, 2203, portIndex, 0);
            upsNo = tmpInt;
            for (int i = 0; i < tmpInt; i++) {
                tmpString = mautil.magetUPSInfoString(Manager2.
                    osName, 502, portIndex, i, -1, 0);
                // protocol 9: only the first UPS is listed, without an address
                if(mautil.magetDataIntExt(Manager2.
                    osName, 2205, portIndex, 0, 0) == 9){
                     if(i!=0){
                         break;
                     }else{
                         // 999 lies outside 0..255, so neither suffix branch applies and the
                         // single UPS is listed by name only.
                         tmpAddress = 999;
                     }
                 }else{
                     tmpAddress = (mautil.magetDataIntExt(Manager2.
                        osName, 2204, portIndex, 0, i));
                 }
                 try {
                   hexValue = Integer.toHexString(tmpAddress).toUpperCase();
                 }
                 catch (Exception e2) {
                     hexValue = "";
                 }
                 // Addresses 0-15 are padded to two hex digits, e.g. 10 gives "(0A)"; 16-255 use
                 // plain hex, e.g. 200 gives "(C8)"; other values get no suffix.
                 if (tmpAddress >= 0 && tmpAddress < 16) {
                     tmpString += "(0";
                     tmpString += hexValue;
                     tmpString += ")";
                 }
                 else if (tmpAddress >= 16 && tmpAddress < 256) {
                     tmpString += "(";
                     tmpString += hexValue;
                     tmpString += ")";
                 }
                 jComboBoxUPS.addItem(tmpString);
            }
        }
        else {
            if (Manager2.ViewBuffer == 1) {
                // The UPS count is read by combo position, while models, protocol and addresses
                // are read by mapped port index.
                upsNo = Manager2.UPSNumber[entryIndex][cfgIndex];
                for (int i = 0; i < upsNo; i++) {
                    String tmpString = Manager2.sUPSModel[entryIndex][portIndex][i];
                    String hexValue = "";
                    int tmpAddress = 0;
                    if (Manager2.upsProtocol[entryIndex][portIndex][0] == 9){
                        if(i!=0){
                            break;
                        }else{
                            tmpAddress = 999;
                        }
                    }else{
                        tmpAddress = Manager2.UPSAddress[entryIndex][portIndex][i];
                    }
                    try {
                        hexValue = Integer.toHexString(tmpAddress).toUpperCase();
                    }
                    catch (Exception e1) {
                        hexValue = "";
                    }
                    if (tmpAddress >= 0 && tmpAddress < 16) {
                        tmpString += "(0";
                        tmpString += hexValue;
                        tmpString += ")";
                    }
                    else if (tmpAddress >= 16 && tmpAddress < 256) {
                        tmpString += "(";
                        tmpString += hexValue;
                        tmpString += ")";
                    }
                    jComboBoxUPS.addItem(tmpString);
                }
            }
            else {

                // Count read by combo position; the names and addresses below are read by mapped
                // port index, as in the other two branches.
                upsNo = mautil.magetDataIntExt(Manager2.osName, 1933,
                                           entryIndex, 0, cfgIndex);

                for (int i = 0; i < upsNo; i++) {
                    String tmpString = mautil.magetUPSInfoString(Manager2.
                        osName, 1937, portIndex, i, entryIndex, 0);
                    String hexValue = "";
                    int tmpAddress = 0;
                     if(mautil.magetUPSInfoInt(Manager2.
                        osName, 1935, portIndex, 0, entryIndex, 0) == 9){
                         if(i!=0){
                             break;
                         }else{
                             tmpAddress = 999;
                         }
                     }else{
                         tmpAddress = (mautil.magetUPSInfoInt(Manager2.
                            osName, 1934, portIndex, i, entryIndex, 0));
                     }

                    try {
                        hexValue = Integer.toHexString(tmpAddress).toUpperCase();
                    }
                    catch (Exception e2) {
                        hexValue = "";
                    }
                    if (tmpAddress >= 0 && tmpAddress < 16) {
                        tmpString += "(0";
                        tmpString += hexValue;
                        tmpString += ")";
                    }
                    else if (tmpAddress >= 16 && tmpAddress < 256) {
                        tmpString += "(";
                        tmpString += hexValue;
                        tmpString += ")";
                    }
                    jComboBoxUPS.addItem(tmpString);
                }
            }
        }
        // Only a non-empty list gets a selection; a port with no UPS leaves the combo empty.
        if (jComboBoxUPS.getItemCount() != 0) {
            jComboBoxUPS.setSelectedIndex(0);
        }
        this.pack();
    }

    /**
     * Validates, normalises and appends the typed address; rejected input stays in the field so it
     * can be corrected.
     */
    void jButtonAdd_actionPerformed(ActionEvent e) {
        String tmpString = jTextFieldAddShutdownIp.getText();
        tmpString = tmpString.trim();
        if (sutil.sutilCheckIPAddress(tmpString) == 1) {
            sutil sUtil = new sutil();
            // Addresses that are not IPv4 go through convertToStandardIPv6 before the duplicate
            // check, so the comparison and the stored value both use that converted form.
            if (!sUtil.isIPv4Address(tmpString)) {
                tmpString = sutil.convertToStandardIPv6(tmpString);
            }
            agentIP = tmpString;
            if(!agentIP.equals("")){
                // Duplicates are compared on the normalised string; a match warns and leaves the
                // list and the field unchanged.
                for (int i = 0; i < sAgentList.length; i++) {
                    if (agentIP.equals(sAgentList[i])) {
                        String message = (new mautil()).magetResourceMsg(
                            "DialogSettingsAgentExistWarn");
                            JOptionPane.showMessageDialog(this, message,
                            SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                }
                // Copies into an array one longer with the new address last; updateUI then redraws
                // the list from the new array.
                String[] sTempList = new String[sAgentList.length + 1];
                int i;
                for (i = 0; i < sAgentList.length; i++) {
                    sTempList[i] = sAgentList[i];
                }
                sTempList[i] = agentIP;
                sAgentList = sTempList;
                jListAgents.updateUI();
            }
            // Cleared only after valid input, whether or not anything was appended.
            jTextFieldAddShutdownIp.setText("");
        }
        else {
            JOptionPane.showMessageDialog(this, (new mautil()).magetResourceMsg(
                "Warning_IPInvalid"),
                                          SVersionClass.getProductName(),
                                          JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Removes the selected address by copying around it; e.g. [a, b, c] with index 1 selected
     * becomes [a, c]; with no selection (-1) nothing changes.
     */
    void jButtonDelete_actionPerformed(ActionEvent e) {
        String[] sTempList = {""};
        int i, tmpInt;
        tmpInt = jListAgents.getSelectedIndex();
        if (tmpInt >= 0 && tmpInt < sAgentList.length) {
            sTempList = new String[sAgentList.length - 1];
        }
        else {
            return;
        }
        for (i = 0; i < tmpInt; i++) {
            sTempList[i] = sAgentList[i];
        }
        for (i = tmpInt + 1; i < sAgentList.length; i++) {
            sTempList[i - 1] = sAgentList[i];
        }
        sAgentList = sTempList;
        jListAgents.updateUI();
    }

    /**
     * Builds a new JList on a model from DialogAddShutdownAgentClosure2 and assigns it to
     * jListAgents, so this must run before any code that refreshes that field.
     */
    public JScrollPane createList() {
        ListModel dataModel = new DialogAddShutdownAgentClosure2(this);
        jListAgents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jListAgents = new JList(dataModel);
        jListAgents.setAutoscrolls(true);
        return new JScrollPane(jListAgents);
    }

    /**
     * Restores controls from a stored condition and a space-terminated address list in the formats
     * written by jButtonOK_actionPerformed; a condition containing neither trigger text leaves the
     * controls untouched but still loads the agents.
     */
    void updateTable(String condition, String agentList) {
        int first, second, third;
        String sBeShutdown = (new mautil()).magetResourceMsg(
            "DialogSettingsBeShutdown1");
        String sOnBattery = mautil.magetResourceMsg("DialogSettingsOnbattery");
        String sMin = mautil.magetResourceMsg("DialogSettingsMinute");

        if (condition.indexOf(sBeShutdown, 0) != -1) {
            jRadioButtonUPSDown.setSelected(true);
            first = condition.indexOf(sBeShutdown, 0);
            // The port name is everything before the first space, so it cannot itself contain a
            // space; the UPS name is everything from there up to the trigger text.
            second = condition.indexOf(" ", 0);
            if (first != -1 && second != -1) {
                String part = condition.substring(0, second);
                int i = 0;
                for (i = 0; i < jComboBoxPort.getItemCount(); i++) {
                    if (jComboBoxPort.getItemAt(i).toString().equals(part)) {
                        break;
                    }
                }
                // A stored port missing from the current list is appended so the rule still shows
                // it.
                if (i == jComboBoxPort.getItemCount()) {
                    jComboBoxPort.addItem(part);
                }
                try {
                    // Selecting the port fires the port listener, which refills the UPS combo, so
                    // the UPS name must be restored after this and not before.
                    jComboBoxPort.setSelectedItem(part);
                }
                catch (Exception e) {}
                part = condition.substring(second+1, first);
                updateUpsNameToUI(part);
            }
        }
        else if (condition.indexOf(sOnBattery, 0) != -1) {
            jRadioButtonOnBattery.setSelected(true);
            first = condition.indexOf(sOnBattery, 0);
            // The minute text is searched only after the battery text, so a minute word inside the
            // port or UPS name does not cut the delay short.
            second = condition.indexOf(sMin, first + 1);
            third = condition.indexOf(" ", 0);
            if (first == -1 || second == -1 || third == -1) {
                return;
            }
            String part = condition.substring(0, third);
            int i = 0;
            for (i = 0; i < jComboBoxPort.getItemCount(); i++) {
                if (jComboBoxPort.getItemAt(i).toString().equals(part)) {
                    break;
                }
            }
            if (i == jComboBoxPort.getItemCount()) {
                jComboBoxPort.addItem(part);
            }
            try {
                jComboBoxPort.setSelectedItem(part);
            }
            catch (Exception e) {}
            part = condition.substring(third+1, first);
            updateUpsNameToUI(part);
            // e.g. "COM1 UPS(0A)" + battery text + " 15" + minute text yields delay "15" after
            // trimming.
            part = condition.substring(first + sOnBattery.length(), second);
            jTextFieldAgentOffDelay.setText(part.trim());
        }
        first = 0;
        second = agentList.indexOf(' ', first);
        while (second != -1) {
            String part = agentList.substring(first, second);
            addAgent(part);
            first = second + 1;
            second = agentList.indexOf(' ', first);
        }
    }

    /**
     * Appends without validation, duplicate check or list refresh; initData refreshes jListAgents
     * after updateTable calls this.
     */
    void addAgent(String sIP) {
        String[] sTempList = new String[sAgentList.length + 1];
        int i;
        for (i = 0; i < sAgentList.length; i++) {
            sTempList[i] = sAgentList[i];
        }
        sTempList[i] = sIP;
        sAgentList = sTempList;
    }
    /**
     * Selects the named UPS by its toString text, appending it first when the current port did not
     * list it, e.g. a UPS stored for a port whose UPS list has since changed.
     */
    void updateUpsNameToUI(String name) {
        int i = 0;
        for (i = 0; i < jComboBoxUPS.getItemCount(); i++) {
            if (jComboBoxUPS.getItemAt(i).toString().equals(name)) {
                break;
            }
        }
        if (i == jComboBoxUPS.getItemCount()) {
            jComboBoxUPS.addItem(name);
        }
        try {
            jComboBoxUPS.setSelectedItem(name);
        }
        catch (Exception e) {}
    }

    /**
     * Segment hook that adds no controls here.
     */
    void addSegmentComponent(GridBagPanel pane) {

    }

    /**
     * Segment hook called at the start of each port change; it does nothing here.
     */
    void updateSegmentUI() {

    }

    /**
     * Always empty here, so condition strings carry no segment text between the UPS name and the
     * trigger text.
     */
    String getSegmentName() {
        return "";
    }
}
