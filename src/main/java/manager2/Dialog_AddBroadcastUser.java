/*
 * Shows a small dialog that asks for one computer name or IP address and passes the result back
 * through the static field Dialog_Broadcast.sNewComputer. OK, or Enter in the text field, runs
 * jButtonOK_actionPerformed, which validates the text, normalizes non-IPv4 addresses, stores the
 * text and disposes the dialog. jButtonCancel_actionPerformed sets the field to an empty string
 * before disposing. Closing the window calls cancel() directly, so sNewComputer is left as it was.
 * Callers read sNewComputer once the dialog has gone.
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
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;
import manager2.gui.common.STextField;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_AddBroadcastUser extends JDialog implements ActionListener{
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();
  
  JTextField jTextFieldIP = new STextField( 16 );

  public Dialog_AddBroadcastUser(Frame parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    // Runs after jbInit, so these localized texts replace the English placeholders set there.
    setTitle(mautil.magetResourceMsg("Dialog_AddBroadcastUser"));
    jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
    jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
    // pack() takes its size from the getPreferredSize override, so the dialog always opens at
    // 300x140 whatever the layout asks for.
    pack();
    setResizable(false);
  }

  private void jbInit() throws Exception {

    this.setTitle(mautil.magetResourceMsg("Dialog_AddBroadcastUser"));
    
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_AddBroadcastUser_jButtonOK_actionAdapter(this));
    
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_AddBroadcastUser_jButtonCancel_actionAdapter(this));
    
    // Pressing Enter in the field goes through the same validation path as the OK button.
    jTextFieldIP.addActionListener( new ActionListener(){
      public void actionPerformed( ActionEvent e ){
        jButtonOK_actionPerformed( e );
      }
    });

    addComponents();
  }
  
  private void addComponents(){
    GridBagPanel pane1 = new GridBagPanel();
    
    pane1.setBorder( new GuiTitledBorder( mautil.getResourceMsg("Dialog_AddBroadcastUser") ) );
    
    pane1.addObject( jTextFieldIP );
    
    
    JPanel pane2 = new JPanel();
    pane2.add(jButtonOK);
    pane2.add(jButtonCancel);
    
    JPanel jPanel1 = new JPanel();
    jPanel1.setLayout(new BorderLayout(5, 5));
    jPanel1.add(pane1, BorderLayout.CENTER);
    jPanel1.add(pane2, BorderLayout.SOUTH);
    getContentPane().add(jPanel1, null);
  }

  /**
   * A fixed size: the GridBag and Border layouts cannot grow or shrink the packed dialog.
   */
  public Dimension getPreferredSize(){
    return new Dimension(300, 140);
  }

  /**
   * The close box is routed through cancel() before Swing's default handling, so closing behaves
   * like dispose without writing a result.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  void cancel() {
    System.gc();
    dispose();
  }

  /**
   * This listener is registered only on the Cancel button. Its source is never jButtonOK, so for
   * Cancel events it does nothing.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    Dialog_Broadcast.sNewComputer = "";
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e) {
    String sIP = "";
    
    sIP = jTextFieldIP.getText();
    // Guards against a null from getText so that the equals check below cannot throw.
    if( sIP == null ) sIP = "";
    if( sIP.equals("") ){
        	JOptionPane.showMessageDialog(this ,
        	mautil.magetResourceMsg("DialogSpecialUser_ComputerEmpty"), 
         	SVersionClass.getProductName() , JOptionPane.ERROR_MESSAGE);
         	return;
    }

    // Text without '.' or ':' is taken as a computer name; anything else must be a valid address
    if( ( sIP.indexOf('.', 0) != -1 || sIP.indexOf(':', 0) != -1 ) && sutil.sutilCheckIPAddress(sIP) != 1 ){
    	JOptionPane.showMessageDialog(this ,
	      mautil.magetResourceMsg("Warning_IPInvalid"), 
	      SVersionClass.getProductName() , JOptionPane.ERROR_MESSAGE);
	      return;
    }else{
    	// Trimming happens only after the checks above, so the validity test sees the untrimmed
    	// text.
    	sIP = sIP.trim();
    	// Only text that validates as an address and is not IPv4 is rewritten by
    	// convertToStandardIPv6. Two spellings of the same IPv6 address are therefore stored in
    	// one format.
    	if( sutil.sutilCheckIPAddress(sIP) == 1 ){
    		if(!new sutil().isIPv4Address(sIP)){
    			sIP = sutil.convertToStandardIPv6(sIP);	
    		}
    	}
    }
    // This is the only place a non-empty result is handed back; every rejection path returns
    // before it, with the dialog still open.
    Dialog_Broadcast.sNewComputer = sIP;
    cancel();
  }
}
