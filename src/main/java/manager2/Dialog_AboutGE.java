/*
 * Shows a minimal about dialog with one label and an OK button at absolute positions in a 380 by
 * 100 XYLayout panel. The constructor runs jbInit for layout and defaults, then overwrites the
 * title, button and label from resource messages and packs at a fixed size. The OK button reaches
 * cancel through Dialog_AboutGE_jButtonOK_actionAdapter, and the close box reaches it through
 * processWindowEvent; both dispose the dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_AboutGE
extends JDialog
implements ActionListener {
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JLabel jLabel1 = new JLabel();

    public Dialog_AboutGE(Frame parent) {
        super(parent);
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        setTitle(sutil.replaceProductName(mautil.magetResourceMsg(
            "DialogAboutTitle")));
        // Unlike Dialog_About, no mnemonic marker is applied to this text; the 'O' mnemonic set in
        // jbInit stays.
        jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
        // The resource prefix is followed directly by the version, with no separator added.
        jLabel1.setText(mautil.magetResourceMsg("DialogAboutLabelGE") +
                        SVersionClass.getVersion());
        pack();
        this.setResizable(false);
    }

    //Component initialization
    private void jbInit() throws Exception {
        this.setTitle("Confirmation");
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(100);
        xYLayout1.setWidth(380);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new
                                    Dialog_AboutGE_jButtonOK_actionAdapter(this));
        this.getContentPane().add(jPanel1, null);
        // The button spans x 140 to 215 in the 380-wide layout, below the label row at y 20.
        jPanel1.add(jButtonOK, new XYConstraints(140, 70, 75, 24));
        jPanel1.add(jLabel1, new XYConstraints(20, 20, 350, 22));
    }

    //Overridden so the dialog is closed when the window is closed
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            this.cancel();
        }
        super.processWindowEvent(e);
    }

    //Close the dialog
    void cancel() {
        System.gc();
        dispose();
    }

    //Close the dialog on a button event
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonOK) {
            cancel();
        }
    }

    void jButtonOK_actionPerformed(ActionEvent e) {
        cancel();
    }
}


/**
 * <p>Title: 一般性对话框功用显示系统讯息</p>
 * <p>Description: 让用户获知此系统版本资料</p>
 */
