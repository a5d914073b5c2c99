/*
 * Shows one numeric field for the maximum SNMP event log length in rows, loaded from data item
 * 4057 when the dialog opens. OK checks the text, stores it back under 4057, writes the SNMP
 * configuration and closes. Cancel or the window close box only disposes the dialog. The buttons
 * reach their handlers through separate adapter classes, and OK is enabled only for
 * administrators.
 */
package manager2;

import gui.tool.NumericField;
import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;

import sclass.SVersionClass;

public class Dialog_SNMPEventSetting
    extends JDialog
    implements ActionListener {

    JButton jButtonOK = new SButton();

    JButton jButtonCancel = new SButton();
    JLabel jLabelLengSetting = new JLabel();
    JTextField jTextFieldLengSetting = new NumericField(6, 0, 100000);
    JLabel jLabelRows = new JLabel();

    public Dialog_SNMPEventSetting(Frame parent) {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Non-administrators can view the value but cannot save it.
        jButtonOK.setEnabled(Manager2.administrator);
        Helper helper = new Helper();
        helper.enableHelpKey(this.getRootPane(), "Snmpeventset_htm");
        setTitle(mautil.magetResourceMsg("Menu_SNMPEventSetting"));
        //Default Button Setting
        jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),
            'O'));
        jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg(
            "DialogCancel"), 'C'));

        //NumericField Setting
        int tmpInt = mautil.magetDataInt(Manager2.osName, 4057, -1, 0);
        String tmpString = String.valueOf(tmpInt);
        jTextFieldLengSetting.setText(tmpString);

        this.pack();
        this.setResizable(false);

    }

    private void jbInit() throws Exception {
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_SNMPEventSetting_jButtonOK_actionAdapter(this));

        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new
                                        Dialog_SNMPEventSetting_jButtonCancel_actionAdapter(this));
        jLabelLengSetting.setText(mautil.magetResourceMsg("DialogMaxFileLength"));
        jLabelRows.setText(mautil.magetResourceMsg("DialogRows"));
        addComponents();
    }

    protected void addComponents()
    {
        // First row
        GridBagPanel typePane = new GridBagPanel();
        typePane.addObject(jLabelLengSetting, 3);
        typePane.addObject(jTextFieldLengSetting);
        typePane.addObject(jLabelRows);
        
        JPanel pane2 = new JPanel();
        pane2.add(jButtonOK);
        pane2.add(jButtonCancel);
        JPanel jPanel1 = new JPanel(new BorderLayout(5, 5));
        jPanel1.add(typePane, BorderLayout.CENTER);
        jPanel1.add(pane2, BorderLayout.SOUTH);
        getContentPane().add(jPanel1, null);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(getPreferredWidth(), 140);
    }
    
    /**
     * Width is the sum of the three row components plus 40 pixels of slack, never below 300; for
     * example 120+70+50+40 = 280 becomes 300.
     */
    protected int getPreferredWidth()
    {
        int strWidth = jLabelLengSetting.getPreferredSize().width + jTextFieldLengSetting.getPreferredSize().width + jLabelRows.getPreferredSize().width + 40;
        return Math.max(strWidth, 300); // set the minimum width 300
    }

    // WINDOW CLOSE
    protected void processWindowEvent(WindowEvent e) {
        // Closing the window disposes the dialog the same way Cancel does, and the event is then
        // still passed on to JDialog.
        switch (e.getID()) {
            case WindowEvent.WINDOW_CLOSING:
                cancel();
                break;
        }

        super.processWindowEvent(e);
    }

    /**
     * Shared exit path for the buttons and the close box; nothing is saved in this method.
     */
    void cancel() {
        System.gc();
        dispose();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonOK) {
            cancel();
        }
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        cancel();
    }

    void jButtonOK_actionPerformed(ActionEvent e) {
        // Unreadable input is not rejected: a leading minus sign, or text Integer.parseInt cannot
        // read such as "abc" or an empty field, falls back to 5000.
        String EventLength = this.jTextFieldLengSetting.getText();
        int tmpInt;
        if (EventLength.startsWith("-")) {
            tmpInt = 5000;
        }
        else {
            try {
                tmpInt = Integer.parseInt(EventLength);
            }
            catch (Exception ee) {
                tmpInt = 5000;
            }
        }

        // Values above 100000, such as 200000, show an error and return without saving, leaving
        // the dialog open; 0 and anything up to 100000 pass.
        if (tmpInt > 100000) {
            JOptionPane.showMessageDialog(this,
                                          mautil.magetResourceMsg("Menu_SNMPLengthWarn"),
                                          SVersionClass.getProductName(),
                                          JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The new length is set before writeSNMPCFG runs for the same osName, so the configuration
        // write happens after the value is in place.
        mautil.masetData(Manager2.osName, 4057, tmpInt, "", -1L, 0);
        mautil.writeSNMPCFG(Manager2.osName);

        cancel();
    }
}
