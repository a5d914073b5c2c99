/*
 * Prompts for one e-mail address and hands it back through the static
 * Dialog_EMail.sNewEMailAddress rather than a return value. The constructors build the widgets
 * through jbInit and addComponents, then replace the placeholder texts with resource messages
 * before pack(). OK, or Enter in the text field, accepts the entry only when it is non-empty and
 * contains '@', stores it and disposes the dialog. Cancel stores an empty string and disposes.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dialog;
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
import manager2.gui.common.STextField;

import sclass.SVersionClass;

//
// email address for user interface
//

public class Dialog_AddEMailTo extends JDialog implements ActionListener
{
 
 
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();
  JLabel jLabelEMailTo = new JLabel();
  JTextField jTextFieldEMail = new STextField(30);

  public Dialog_AddEMailTo( Frame parent )
  {
    super( parent );
    // Lets window events reach the overridden processWindowEvent without registering a
    // WindowListener.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // A setup failure is only printed; the constructor still goes on to set texts and pack the
      // dialog.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    // Resource texts set here overwrite the fixed English placeholders and the title set in
    // jbInit, so this must run after jbInit.
    setTitle( mautil.magetResourceMsg( "Dialog_AddEMailToAddress" ) );
    jLabelEMailTo.setText( mautil.magetResourceMsg( "DialogSpecialUser_EMail" ) );
    jButtonOK.setText( mautil.magetResourceMsg( "DialogOK" ) );
    jButtonCancel.setText( mautil.magetResourceMsg( "DialogCancel" ) );
    pack();
    setResizable( false );
  }

  /**
   * Same as the Frame constructor, except that the button texts are built by setMenuMnemonic from
   * getResourceMsg.
   */
  public Dialog_AddEMailTo( Dialog parent )
  {
    super( parent );
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    setTitle( mautil.magetResourceMsg( "Dialog_AddEMailToAddress" ) );
    jLabelEMailTo.setText( mautil.magetResourceMsg( "DialogSpecialUser_EMail" ) );
    jButtonOK.setText( mautil.setMenuMnemonic( mautil.getResourceMsg( "DialogOK" ), 'O' ) );
    jButtonCancel.setText( mautil.setMenuMnemonic( mautil.getResourceMsg( "DialogCancel" ), 'C' ) );
    pack();
    setResizable( false );
  }

  private void jbInit() throws Exception
  {
    setTitle(mautil.magetResourceMsg( "Dialog_AddBroadcastUser" ));
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_AddEMailTo_jButtonOK_actionAdapter(this));
    jButtonCancel.addActionListener( this );
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_AddEMailTo_jButtonCancel_actionAdapter(this));
    // Pressing Enter in the field runs the same check as the OK button.
    jTextFieldEMail.addActionListener( new java.awt.event.ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        jButtonOK_actionPerformed(e);
      }
    });
    addComponents();
  }

  private void addComponents()
  {
    GridBagPanel pane1 = new GridBagPanel();

    pane1.addObject( jLabelEMailTo );
    pane1.addObject( jTextFieldEMail );

    JPanel pane2 = new JPanel();

    pane2.add( jButtonOK );
    pane2.add( jButtonCancel );

    JPanel jPanel1 = new JPanel();

    jPanel1.setLayout( new BorderLayout(5, 5) );

    jPanel1.add( pane1, BorderLayout.CENTER );
    jPanel1.add( pane2, BorderLayout.SOUTH );
    this.getContentPane().add( jPanel1, null );
  }

  /**
   * Fixed size that pack() in the constructors takes as the dialog size.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension( 500, 120 );
  }

  protected void processWindowEvent(WindowEvent e)
  {
    // Closing from the title bar disposes through cancel() before the default handling runs.
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
    {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Shared close path that requests a garbage collection and then disposes the dialog.
   */
  void cancel()
  {
    System.gc();
    dispose();
  }

  public void actionPerformed(ActionEvent e)
  {
    if( e.getSource() == jButtonOK )
      cancel();
  }

  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    // Clears the shared result, so it holds no address after Cancel.
    Dialog_EMail.sNewEMailAddress = "";
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    String email = "";

    email = jTextFieldEMail.getText();
    // Guards against a null text so the equals and indexOf calls below cannot throw.
    if( email == null )
      email = "";

    // This is only a light check: the '@' may be anywhere, so "x@y" is accepted, while "xy" or an
    // empty field shows the error and leaves the dialog open for another try.
    if( !email.equals("") && email.indexOf('@',0) != -1 )
    {
      Dialog_EMail.sNewEMailAddress = email;
      cancel();
    }
    else
    {
      /* 對EMail地址進行有效性檢查 */
      JOptionPane.showMessageDialog( this, mautil.magetResourceMsg( "DialogSpecialUser_EMailError" ), SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE );
    }
  }
}
