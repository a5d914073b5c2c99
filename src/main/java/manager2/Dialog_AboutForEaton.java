/*
 * Shows a compact about dialog: a logo and the product name plus version in a GridBagPanel, with
 * an OK button below in a BorderLayout. jbInit sets texts and the button listener, then calls
 * addComponents to assemble the panels; the constructor then sets the resource title and packs.
 * The OK button's listener calls cancel, which disposes the dialog.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import manager2.gui.common.GridBagPanel;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_AboutForEaton extends JDialog {

    private JButton jButtonOK = new SButton();
    private JLabel about = new JLabel();

    JLabel jLabelImage = new JLabel();

    public Dialog_AboutForEaton(Frame parent) {
        super(parent);
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle(sutil.replaceProductName(mautil.getResourceMsg("DialogAboutTitle")));

        pack();
        this.setResizable(false);
    }

    // Component initialization
    private void jbInit() {
        about.setHorizontalAlignment(SwingConstants.CENTER);
        about.setText(SVersionClass.getProductName() + SVersionClass.getVersion());
        jButtonOK.setText(mautil.setMenuMnemonic(mautil.tool.magetResourceMsg("DialogOK"), 'O'));
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel();
            }
        });

        jLabelImage.setHorizontalAlignment(SwingConstants.CENTER);
        // Loaded through Dialog_About.class, so the path resolves in the manager2 package; a null
        // resource makes ImageIcon fail, and the constructor only prints the exception.
        jLabelImage.setIcon(new ImageIcon(Dialog_About.class.getResource("images/inlet_2.gif")));

        addComponents();
    }

    private void addComponents() {

        GridBagPanel pane1 = new GridBagPanel();

        pane1.addObject(jLabelImage);
        pane1.addObject(about);

        JPanel pane2 = new JPanel();
        pane2.add(jButtonOK);

        JPanel jPanel1 = new JPanel();
        jPanel1.setLayout(new BorderLayout(5, 5));

        // The center holds the image and text, and the south holds the button, with 5-pixel gaps
        // between regions.
        jPanel1.add(pane1, BorderLayout.CENTER);
        jPanel1.add(pane2, BorderLayout.SOUTH);

        this.getContentPane().add(jPanel1, null);
    }

    /**
     * pack sizes the window from this method, so the dialog is always 400 by 120 whatever its
     * contents.
     */
    public Dimension getPreferredSize() {
        return new Dimension(400, 120);
    }

    // Close the dialog
    private void cancel() {
        System.gc();
        dispose();
    }

}


/**
 * <p>Title: 一般性对话框功用显示系统讯息</p>
 * <p>Description: 让用户获知此系统版本资料</p>
 */
