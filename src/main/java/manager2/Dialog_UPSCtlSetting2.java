/*
 * Offers a single checkbox for the battery alarm setting and sends one control command when OK is
 * pressed with the box checked. jbInit wires the two buttons and lays out the panel. The
 * constructor then replaces the default texts with resource strings and enables OK only for
 * administrators. On OK, a non-zero Manager2.ViewBuffer sends the change remotely through
 * masnmputil.masetRemoteCTLAlarm. Otherwise two mautil.masetData writes are made for the selected
 * port. Every path, including the close box, ends in cancel(), which disposes the dialog.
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
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;

public class Dialog_UPSCtlSetting2 extends JDialog implements ActionListener
{
	JButton jButtonOK     = new SButton();
	JButton jButtonCancel = new SButton();
	
	// Only contains one item.
	JCheckBox     jCheckBoxBatAlarm  = new JCheckBox();

	/**
	* Constructor
	*/
	public Dialog_UPSCtlSetting2( Frame parent )
	{
		super(parent);
		// Window events must be enabled for processWindowEvent to see WINDOW_CLOSING and dispose
		// the dialog through cancel().
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		
		try 
		{
			// A failure while building the widgets is only printed; the dialog is still titled,
			// packed and returned.
			jbInit();
		}
		catch( Exception e )
		{	
			e.printStackTrace();
		}
		
		Helper h	= new Helper();
		h.enableHelpKey( getRootPane(), "upscontrol_htm" );
		
		// Resource texts overwrite the English defaults set in jbInit, so jbInit must run first.
		this.setTitle( mautil.magetResourceMsg( "Dialog_UPSCtlPara" ) );
		
		jButtonOK.setText( mautil.setMenuMnemonic( mautil.getResourceMsg("DialogOK"), 'O' ) );
		jButtonCancel.setText( mautil.setMenuMnemonic( mautil.getResourceMsg("DialogCancel"), 'C' ) );
		jCheckBoxBatAlarm.setText( mautil.magetResourceMsg( "Dialog_UPSCTL_BatAudibleChg" ) );
		
		// Only administrators can send the command; everyone else can only cancel.
		jButtonOK.setEnabled( Manager2.administrator );
		
		// The box always starts unchecked and the current setting is never read, so checking it
		// means "send the change" rather than showing a state.
		jCheckBoxBatAlarm.setSelected( false );
				
  		this.pack();
  		this.setResizable( false );
	}
	
	/**
	* Initialize the dialog, add components to interface.
	*/
  	private void jbInit() throws Exception 
  	{
		this.setTitle("UPS Control Parameters");
		
		// Add OK button
		jButtonOK.setText( "OK" ) ;
		jButtonOK.setBorder( BorderFactory.createRaisedBevelBorder() );
		// The two buttons name each other as next focus, so focus moves between OK and Cancel.
		jButtonOK.setNextFocusableComponent( jButtonCancel );
		jButtonOK.setMargin( new Insets(2,2,2,2) );
		jButtonOK.setMnemonic( 'O' );
		jButtonOK.addActionListener( new Dialog_UPSCtlSetting2_jButtonOK_actionAdapter( this ) );
		
		//Add Cancel button
		jButtonCancel.setText( "Cancel" ) ;
		jButtonCancel.setBorder( BorderFactory.createRaisedBevelBorder() );
		jButtonCancel.setNextFocusableComponent( jButtonOK );
		jButtonCancel.setMargin( new Insets(2,2,2,2) );
		jButtonCancel.setMnemonic( 'C' );
		jButtonCancel.addActionListener( new Dialog_UPSCtlSetting2_jButtonCancel_actionAdapter( this ) );
		
		// CheckBox to change the battery alarm flag.
		jCheckBoxBatAlarm.setSelected( false );

		addComponents( );
	}
	
	/**
	* Adds components to interface.
	*/
	protected void addComponents( )
	{
		GridBagPanel alarmPane = new GridBagPanel( );
		// The checkbox sits in a panel with a titled border whose text comes from resources.
		alarmPane.setBorder( new GuiTitledBorder( mautil.getResourceMsg("Dialog_UPSCTL_Audible") ) );
		alarmPane.addObject( jCheckBoxBatAlarm );
		
		JPanel pane2 = new JPanel();
		pane2.add( jButtonOK );
		pane2.add( jButtonCancel );
		
		JPanel jPanel1 = new JPanel( new BorderLayout(5,5) );
		jPanel1.add( alarmPane, "Center" );
		jPanel1.add( pane2, "South" );
		
		getContentPane().add( jPanel1, null );
	}
	
	public Dimension getPreferredSize()
	{
		// pack() uses this fixed 520 by 150 size, whatever the content.
		return new Dimension(520,150);
	}
	
	/*
	* @see java.awt.Component#processWindowEvent(java.awt.event.WindowEvent)
	*/
	protected void processWindowEvent( WindowEvent e )
	{
		// cancel() runs before the superclass handles the close, so the close box disposes the
		// dialog the same way Cancel does.
		if( e.getID() == WindowEvent.WINDOW_CLOSING )
			cancel();
			
		super.processWindowEvent(e);
	}
	
	
	/**
	* method cancel()
	*/
	void cancel()
	{
		System.gc();
		dispose();
	}
	
	/**
	* method actionPerformed()
	*/
	public void actionPerformed( ActionEvent e )
	{
		// Only events from jButtonCancel close the dialog here; other sources are ignored.
		if( e.getSource() == jButtonCancel )
			cancel();
	}
	
	/**
	* Click the cancel button, then invoking this method.
	*/
	void jButtonCancel_actionPerformed( ActionEvent e )
	{
		cancel();
	}
	
	/**
	* Click the OK button, then invoking this method.
	*/
	void jButtonOK_actionPerformed( ActionEvent e )
	{
		boolean bChg = false;
		
		// bChg is true only when the box is checked; unchecked, OK sends nothing and just closes.
		if( jCheckBoxBatAlarm.isSelected() ) bChg = true;
		
		// A non-zero ViewBuffer means the remote path, which passes the selected port and fixed
		// zeros to masetRemoteCTLAlarm.
		if( Manager2.ViewBuffer != 0 )
		{
			if( bChg )
				new masnmputil().masetRemoteCTLAlarm( 0, Manager2.selPortIndex, 0 );
		}
		else
		{
			if( bChg )
			{
				// The local path writes item 112 with 0, then item 119 with an empty string, both
				// for the selected port and view buffer.
				mautil.masetData( Manager2.osName, 112, 
						0, "", 
						Manager2.selPortIndex, Manager2.ViewBuffer );
				mautil.masetData( Manager2.osName, 119, -1, "", Manager2.selPortIndex, Manager2.ViewBuffer );
			}
		}
		// The dialog closes whether or not a command was sent.
		cancel();
	}
}


class Dialog_UPSCtlSetting2_jButtonOK_actionAdapter implements java.awt.event.ActionListener
{
	Dialog_UPSCtlSetting2 adaptee;

	Dialog_UPSCtlSetting2_jButtonOK_actionAdapter(Dialog_UPSCtlSetting2 adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonOK_actionPerformed(e);
	}
}


class Dialog_UPSCtlSetting2_jButtonCancel_actionAdapter implements java.awt.event.ActionListener
{
  Dialog_UPSCtlSetting2 adaptee;

  Dialog_UPSCtlSetting2_jButtonCancel_actionAdapter(Dialog_UPSCtlSetting2 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonCancel_actionPerformed(e);
  }

}
