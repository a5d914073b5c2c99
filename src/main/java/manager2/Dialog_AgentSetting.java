/*
 * Lets an administrator set the agent password. The two password fields must match; the value is
 * then stored as entry 1304 through mautil.masetData, and the configuration for Manager2.osName is
 * written before the dialog closes. OK, or Enter in either field, leads to apply_ok. For
 * non-administrators the OK button is disabled and apply_ok returns at once, so Enter saves
 * nothing either. Cancel and the close box dispose without saving.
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import manager2.gui.common.GridBagPanel;

import sclass.SVersionClass;

//
// set agent's password
//

public class Dialog_AgentSetting extends JDialog implements ActionListener
{
  JPasswordField jPasswordField = new JPasswordField();
  JPasswordField jConfirmField = new JPasswordField();
  JLabel jLabelPassword = new JLabel();
  JLabel jLabelConfirm = new JLabel();
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();

  public Dialog_AgentSetting( Frame f )
  {
    super( f );
    // Lets window events reach the overridden processWindowEvent without registering a
    // WindowListener.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    // Registers help for this dialog under the "setpassword_htm" key.
    new Helper().enableHelpKey( this.getRootPane(), "setpassword_htm" );

    // Replaces the fixed "OK" and "Cancel" placeholders from jbInit with resource texts that carry
    // the mnemonics.
    jButtonOK.setText( mautil.setMenuMnemonic( mautil.getResourceMsg( "DialogOK" ), 'O' ) );
    jButtonCancel.setText( mautil.setMenuMnemonic( mautil.getResourceMsg( "DialogCancel" ), 'C' ) );

    /* 修改 password 須有 Admin權限 */
    jButtonOK.setEnabled( Manager2.administrator );

    pack();
    setResizable( false );
  }

  private void jbInit() throws Exception
  {
    setTitle( mautil.magetResourceMsg( "Dialog_Manager_Title" ) );
    jLabelPassword.setText( mautil.magetResourceMsg( "DialogNewPassword" ) );
    jLabelConfirm.setText(   mautil.magetResourceMsg( "Dialog_Manager_Confirm" ) );
    jButtonOK.setText( "OK" );
    jButtonOK.setMnemonic( 'O' );
    jButtonOK.setBorder( BorderFactory.createRaisedBevelBorder() );
    jButtonOK.addActionListener( new Dialog_AgentSetting_jButtonOK_actionAdapter( this ) );
    jButtonCancel.addActionListener( this );
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic( 'C' );
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_AgentSetting_jButtonCancel_actionAdapter(this));
    jPasswordField.addActionListener( new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jPasswordField_actionPerformed(e);
      }
    });
    jConfirmField.addActionListener( new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jConfirmField_actionPerformed(e);
      }
    });
    addComponents();
  }

  private void addComponents()
  {
    GridBagPanel pane1 = new GridBagPanel();

    // Only the first field gets an explicit size; the confirm field keeps its default preferred
    // size.
    jPasswordField.setPreferredSize( new Dimension( 120, 22 ) );

    pane1.addObject( jLabelPassword );
    pane1.addObject( jPasswordField );
    pane1.addObjectNewRow( jLabelConfirm );
    pane1.addObject( jConfirmField );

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
   * Fixed size that pack() in the constructor takes as the dialog size.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension( 340, 130 );
  }

  protected void processWindowEvent(WindowEvent e)
  {
    // Closing from the title bar disposes through cancel() before the default handling runs.
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
      cancel();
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

  public void actionPerformed( ActionEvent e )
  {
    if( e.getSource() == jButtonOK )
      cancel();
  }

  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    apply_ok();
  }

  void jPasswordField_actionPerformed( ActionEvent e )
  {
    apply_ok();
  }

  void jConfirmField_actionPerformed( ActionEvent e )
  {
    apply_ok();
  }

  void apply_ok()
  {
    // Checked here as well because Enter in either password field reaches this method even while
    // the OK button is disabled.
    if( !Manager2.administrator )
      return;
    String s1 = jPasswordField.getText();
    String s2 = jConfirmField.getText();

    // The null guards let the equals comparison below run without throwing.
    if( s1 == null )
      s1 = "";
    if( s2 == null )
      s2 = "";

    // Any equal pair is accepted, including two empty fields, which store an empty password.
    if( s2.equals( s1 ) )
    {
      // 1304: agent password entry
      mautil.masetData( Manager2.osName, 1304, -1, s1, -1L, 0 );
      // Saves the configuration for the current osName once the entry is set, and closes the
      // dialog only after both calls return.
      new mautil().maWriteCFG( Manager2.osName );
      cancel();
    }
    else
    {
      // On a mismatch the dialog stays open with both fields unchanged so they can be retyped.
      JOptionPane.showMessageDialog( this, mautil.magetResourceMsg( "DialogAgentSet_InconsistentPassword" ), SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE );
    }
  }
}
