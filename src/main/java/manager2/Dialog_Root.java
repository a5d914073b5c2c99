/*
 * Shows a password prompt whose OK button or Enter key compares the typed text with a stored
 * password and sets the shared Manager2.administrator flag; Cancel or closing the window just
 * disposes the dialog. The constructor builds components in jbInit, then replaces their
 * placeholder texts with resource messages and packs to a fixed preferred size. apply_ok picks
 * which buffer to read the stored password from, shows an error on mismatch, refreshes the main
 * title and then closes the dialog in every case.
 */
package manager2;

import gui.tool.SButton;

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
import javax.swing.JPasswordField;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiPasswordField;

import sclass.SVersionClass;

/**
 * Authentication settings for Admnister account.
 * 
 * @see manager2.Manager2
 */
public class Dialog_Root extends JDialog implements ActionListener {
    /**
     * The button to confirm this password authentication.
     */
    JButton jButtonOK = new SButton();
    /**
     * The password label.
     */
    JLabel jLabel1 = new JLabel();
    /**
     * The button to cancel this password authentication.
     */
    JButton jButtonCancel = new SButton();
    /**
     * The password field.
     */
    JPasswordField jPasswordField1 = new GuiPasswordField(20);

    /**
     * Creates the administrator password dialog.
     */
    public Dialog_Root(final Frame parent) {
        super(parent);
        enableEvents(64L);
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Runs after jbInit so these resource texts replace the fixed English labels set there;
        // the mnemonics stay as jbInit assigned them.
        new Helper().enableHelpKey(getRootPane(), "administrator_htm");
        setTitle(mautil.magetResourceMsg("Dialog_Root"));
        jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
        jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
        jLabel1.setText(mautil.magetResourceMsg("Dialog_RootPassword"));
        // Sizes the dialog from the getPreferredSize override below, so it always comes out 300 by
        // 110.
        pack();
        setResizable(false);
    }

    /**
     * Initialize GUI components
     */
    private void jbInit() throws Exception {
        setTitle("Confirmation");
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_Root_jButtonOK_actionAdapter(this));
        jLabel1.setText("Password:");
        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new Dialog_Root_jButtonCancel_actionAdapter(this));
        // Pressing Enter in the field takes the same path as clicking OK.
        jPasswordField1.addActionListener(new ActionListener() {
                                              public void actionPerformed(ActionEvent e) {
                                                  jPasswordField1_actionPerformed(e);
                                              }
                                          });
        addComponents();

    }

    /**
     * Add components to GUI
     */
    private void addComponents() {
	GridBagPanel pane1 = new GridBagPanel();
	pane1.addObject(jLabel1);
	pane1.addObject(jPasswordField1);
	JPanel pane2 = new JPanel();
	pane2.add(jButtonOK);
	pane2.add(jButtonCancel);

	JPanel jPanel1 = new JPanel();
	jPanel1.setLayout(new BorderLayout());
	jPanel1.add(pane1, BorderLayout.CENTER);
	jPanel1.add(pane2, BorderLayout.SOUTH);

	getContentPane().add(jPanel1, null);
    }

    /**
     * Define the window's preferred size.
     */
    @Override
    public Dimension getPreferredSize() {
        return new Dimension(300, 110);
    }

    /**
     * Calls cancel() when the window is closing.
     */
    @Override
    protected void processWindowEvent(final WindowEvent e) {
        // Closing from the window frame disposes the dialog without checking the password, leaving
        // the administrator flag as it was.
        if(e.getID()==WindowEvent.WINDOW_CLOSING){
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**
     * cancel this dialog.
     */
    void cancel() {
        // Requests a collection before releasing the dialog's native resources.
        System.gc();
        dispose();
    }

    /**
     * ActionEvent process
     */
    public void actionPerformed(final ActionEvent e) {
        if (e.getSource() == jButtonOK) {
            cancel();
        }
    }

    /**
     * When this "Confirmation" is canceled.
     */
    void jButtonCancel_actionPerformed(final ActionEvent e) {
        cancel();
    }

    /**
     * When the password for this "Confirmation" is inputted and OK button is
     * pushed.
     */
    void jButtonOK_actionPerformed(final ActionEvent e) {
        apply_ok();
    }

    /**
     * When the password for this "Confirmation" is inputted and Enter key is
     * pushed.
     */
    void jPasswordField1_actionPerformed(final ActionEvent e) {
        apply_ok();
    }

    /**
     * process for administration user
     */
    void apply_ok() {
        String str1= null;
        String str2 = null;
	str1 =jPasswordField1.getText();
	// View buffers 0 and 3 read the password from buffer 0
	if(Manager2.ViewBuffer != 0 && Manager2.ViewBuffer != 3){
	    str2 = mautil.magetDataString(Manager2.osName, 1304,-1, Manager2.ViewBuffer);
	}else{
	    str2 = mautil.magetDataString(Manager2.osName, 1304,-1, 0);
	}
	// Null on either side becomes empty so equals cannot throw; as a result, no stored password
	// plus an empty field counts as a match.
	if(str1 == null){str1="";}
	if(str2 == null){str2="";}
        if(str2.equals(str1) ){
            // This is a static flag shared across the application, not a per-dialog result.
            Manager2.administrator = true;
        } else {
            // A wrong password also clears any administrator rights granted earlier.
            Manager2.administrator = false;
            JOptionPane.showMessageDialog(this,
                                          mautil.magetResourceMsg("DialogRoot_ErrorPassword"),
                                          SVersionClass.getProductName(),
                                          JOptionPane.ERROR_MESSAGE);
        }
        // The main window title is rebuilt from the current view buffer name after both outcomes.
        new mautil().maSetTitle(Manager2.ViewBufferName);
        // The dialog closes even after a failed attempt, so retrying means opening it again.
        cancel();
    }
}
