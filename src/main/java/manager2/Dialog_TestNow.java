/*
 * Lets the user pick one of three self-test types and, on OK, sends the matching test command for
 * the selected port and UPS. jbInit builds the widgets with default labels and lays them out. The
 * constructor then swaps in resource texts and disables options by protocol. When
 * Manager2.ViewBuffer is non-zero, the command goes out through masnmputil.masetRemoteTestNow.
 * Otherwise a command string is built and written through a fixed sequence of mautil calls. The
 * scrollbar steps the minutes field within 1 to 99, and the close box, Cancel and a finished OK
 * all end in cancel().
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
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.SRadioButton;
import manager2.gui.common.STextField;
import manager2.gui.common.TextScrollBar;

import sclass.SVersionClass;

import privozo.ErrorLog;

public class Dialog_TestNow extends JDialog implements ActionListener
{
	JButton jButtonOK     = new SButton();
	JButton jButtonCancel = new SButton();

	JRadioButton jRadioButtonType1 = new SRadioButton();
	JRadioButton jRadioButtonType2 = new SRadioButton();
	JRadioButton jRadioButtonType3 = new SRadioButton();

	JTextField jTextFieldTime2 = new STextField(2);
	JScrollBar jScrollBarTime2 = new TextScrollBar();
	JLabel     jLabelMin       = new JLabel();

	int scrollBarValueTime  = 0;
	/**
	 * Last scrollbar position seen by the adjustment handler; it starts at 0, matching the bar's
	 * initial value, so the first move is read as a step up or down.
	 */
	int scrollBarValueTime2 = 0;
	int scrollBarValueMin   = 0;

	/**
	* Constructor
	*/
	public Dialog_TestNow( Frame parent )
	{
		super(parent);
		// Window events must be enabled for the processWindowEvent override to see WINDOW_CLOSING
		// and route it through cancel().
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		try
		{
			// A failure while building the widgets is only printed, and construction goes on with
			// whatever was built.
			jbInit();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}

		Helper h	= new Helper();
		h.enableHelpKey( getRootPane(), "testnow_htm" );

		// These resource texts overwrite the defaults set in jbInit, so jbInit has to run before
		// this point.
		this.setTitle( mautil.magetResourceMsg( "DialogTestNow_Title" ) );
		jButtonOK.setText( mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O') ) ;
		jButtonCancel.setText( mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"),'C') ) ;
		// When showShutStyle is true, type 1 gets the same plain test label as type 3; otherwise
		// it gets the ten-second test label.
		if(ShowStyle.showShutStyle(Manager2.Protocol) == true){
			jRadioButtonType1.setText( mautil.magetResourceMsg("DialogTestAdd_Test") );
		}else{
			jRadioButtonType1.setText( mautil.magetResourceMsg("DialogTestAdd_Test10") );
		}
		jRadioButtonType2.setText( mautil.magetResourceMsg("DialogTestAdd_TestBatteryLow") );
		jRadioButtonType3.setText( mautil.magetResourceMsg("DialogTestAdd_Test") );

		jLabelMin.setText( mautil.magetResourceMsg("DialogTestAdd_Mins") );

		// Only administrators can start a test; Cancel stays usable for everyone.
		jButtonOK.setEnabled( Manager2.administrator );

		// Only the first test type is available for these protocols.
		if(Manager2.Protocol == 4
			|| ShowStyle.showShutStyle(Manager2.Protocol) == true){
			// Type 1 was preselected in jbInit, so a choice is still selected after the other two
			// are disabled.
			jRadioButtonType2.setEnabled( false );
			jRadioButtonType3.setEnabled( false );
			jTextFieldTime2.setEditable( false );
			jScrollBarTime2.setEnabled( false );
			jLabelMin.setEnabled( false );
		}

		// The group makes the three radio buttons mutually exclusive, which the if/else chain in
		// jButtonOK_actionPerformed relies on.
		ButtonGroup bottomType = new ButtonGroup();
		bottomType.add( jRadioButtonType1 );
		bottomType.add( jRadioButtonType2 );
		bottomType.add( jRadioButtonType3 );

		// pack sizes the window from the overridden getPreferredSize, so the dialog comes out 300
		// by 180 whatever the label lengths.
		this.pack();
		this.setResizable( false );
	}

	/**
	* Initialize the dialog, add components to interface.
	*/
	private void jbInit() throws Exception
	{
		this.setTitle("Confirmation");

		// Add OK button
		jButtonOK.setBorder( BorderFactory.createRaisedBevelBorder() );
		jButtonOK.setText( "OK" );
		jButtonOK.setMnemonic( 'O' );
		jButtonOK.addActionListener( new Dialog_TestNow_jButtonOK_actionAdapter(this) );

		//Add Cancel button
		jButtonCancel.addActionListener( this );
		jButtonCancel.setBorder( BorderFactory.createRaisedBevelBorder() );
		jButtonCancel.setMargin( new Insets(2,2,2,2) );
		jButtonCancel.setMnemonic( 'C' );
		jButtonCancel.setText( "Cancel" );
		jButtonCancel.addActionListener( new Dialog_TestNow_jButtonCancel_actionAdapter( this ) );

		// Radio buttons for the test types
		jRadioButtonType1.setSelected( true );
		// These labels are placeholders that the constructor replaces with resource texts.
		jRadioButtonType1.setText( "自我测试10秒" );
		jRadioButtonType2.setText( "自我测试至电池低电位" );
		jRadioButtonType3.setText( "自我测试" );

		jLabelMin.setText( "分钟" );

		//Add scrollbar
		jScrollBarTime2.setUnitIncrement( -1 );
		jScrollBarTime2.setMaximum( 1000 );
		jScrollBarTime2.setMinimum( -1000 );
		jScrollBarTime2.addAdjustmentListener( new AdjustmentListener()
		{
			public void adjustmentValueChanged( AdjustmentEvent e )
			{
				jScrollBarTime2_adjustmentValueChanged( e );
			}
		} );

		// Starts at 10 minutes, inside the 1 to 99 range that OK enforces.
		jTextFieldTime2.setText( "10" );

		addComponents( );
	}

	/**
	* Adds components to interface.
	*/
	protected void addComponents( )
	{
		// Type 1 spans three columns, and the minutes field and scrollbar sit on the same row as
		// type 3.
		GridBagPanel typePane = new GridBagPanel( );
		typePane.addObjectbyWidth( jRadioButtonType1,3 );
		typePane.addObjectNewRow( jRadioButtonType2,0,3,1 );
		typePane.addObjectNewRow( jRadioButtonType3 );
		typePane.addObjectNoInsert( jTextFieldTime2 );
		typePane.addObjectNoInsertNoFill( jScrollBarTime2 );

		JPanel pane2 = new JPanel();
		pane2.add( jButtonOK );
		pane2.add( jButtonCancel );

		JPanel jPanel1 = new JPanel( new BorderLayout(5,5) );
		jPanel1.add( typePane, "Center" );
		jPanel1.add( pane2, "South" );

		getContentPane().add( jPanel1, null );
	}


	public Dimension getPreferredSize()
	{
		// A fixed size is returned, so pack() ignores content size.
		return new Dimension( 300, 180 );
	}

	/* This is the handler of this Dialog. If you click the Close button,
	 * the cancel() method will be invoked.
	 */
	protected void processWindowEvent( WindowEvent e )
	{
		// cancel() runs before the superclass sees the event, so the dialog is disposed whichever
		// way it is closed.
		if( e.getID() == WindowEvent.WINDOW_CLOSING )
		{
			cancel();
		}

		super.processWindowEvent(e);
	}


	/**
	* method cancel()
	*/
	void cancel()
	{
		// Every close path ends here: Cancel, the close box, and a completed OK.
		System.gc();
		dispose();
	}

	/**
	* method actionPerformed()
	*/
	public void actionPerformed( ActionEvent e )
	{
		// Only an event whose source is jButtonOK closes the dialog here; any other source does
		// nothing.
		if( e.getSource() == jButtonOK )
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
		String tmpString = null, s1 = null;
		int upsIndex ;
		// Protocols 8, 17 and 9 always address UPS index 0; all others use the currently selected
		// UPS.
		if(Manager2.Protocol == 8
				|| Manager2.Protocol == 17
				|| Manager2.Protocol == 9){
			upsIndex = 0;
		}else{
			upsIndex = Manager2.selUPSIndex;
		}

		if( jRadioButtonType1.isSelected() )
		{
			// A non-zero ViewBuffer sends the test remotely with type code 0; the local path below
			// writes the command itself.
			if( Manager2.ViewBuffer != 0 )
				new masnmputil().masetRemoteTestNow( 0, "", Manager2.selPortIndex, upsIndex );
			else
			{
				// The local path writes item 112 with 8, reads item 2204 for this port and UPS,
				// then builds the command from "T" plus that value.
				mautil.masetData( Manager2.osName, 112, 8,
						"", Manager2.selPortIndex, Manager2.ViewBuffer );
				int tmpInt = mautil.magetDataIntExt( Manager2.osName, 2204, Manager2.selPortIndex, 0, upsIndex );

				tmpString = "T";
				try{
					s1 = java.lang.Integer.toHexString( tmpInt ).toUpperCase();
				}catch( Exception ee ) { s1 = ""; }

				if( Manager2.Protocol != 9){
					// Unless the protocol is 9, a value from 0 to 255 is appended as a comma and
					// two uppercase hex digits, e.g. 5 gives "T,05" and 26 gives "T,1A"; values
					// outside that range leave plain "T".
					if( tmpInt >= 0 && tmpInt < 0x10 ) { tmpString += ",0"; tmpString += s1; }
					else if( tmpInt >= 0x10 && tmpInt < 0x100 ) { tmpString += ","; tmpString += s1; }
				}
				// The finished string goes out as item 119, then item 604 is set to 1 for this
				// UPS.
				mautil.masetData( Manager2.osName, 119, -1, tmpString, Manager2.selPortIndex, 0 );
				mautil.masetUPSInfoData( Manager2.osName, 604, 1, "", -1L, Manager2.selPortIndex, upsIndex, -1, Manager2.ViewBuffer );
			}
		}
		else if( jRadioButtonType2.isSelected() )
		{
			// Same flow as type 1, with remote code 1, value 9 for item 112 and the prefix "TL",
			// e.g. "TL,05".
			if( Manager2.ViewBuffer != 0 )
				new masnmputil().masetRemoteTestNow( 1, "", Manager2.selPortIndex, upsIndex );
			else
			{
				mautil.masetData( Manager2.osName, 112, 9,
						"", Manager2.selPortIndex, Manager2.ViewBuffer );
				int tmpInt = mautil.magetDataIntExt( Manager2.osName, 2204, Manager2.selPortIndex, 0, upsIndex );

				tmpString = "TL";
				try{
					s1 = java.lang.Integer.toHexString( tmpInt ).toUpperCase();
				}catch( Exception ee ) { s1 = ""; }

				if( Manager2.Protocol != 9){
					if( tmpInt >= 0 && tmpInt < 0x10 ) { tmpString += ",0"; tmpString += s1; }
					else if( tmpInt >= 0x10 && tmpInt < 0x100 ) { tmpString += ","; tmpString += s1; }
				}

				mautil.masetData( Manager2.osName, 119, -1, tmpString, Manager2.selPortIndex, 0 );
				mautil.masetUPSInfoData( Manager2.osName, 604, 1, "", -1L, Manager2.selPortIndex, upsIndex, -1, Manager2.ViewBuffer );
			}
		}
		else if( jRadioButtonType3.isSelected() )
		{
			int value = 0;

			s1 = jTextFieldTime2.getText();

			try
			{
				// Non-numeric minutes show the range warning and return, leaving the dialog open
				// and sending nothing.
				value = Integer.parseInt( s1 );
			}
			catch( NumberFormatException nfe )
			{
				s1 = jLabelMin.getText() +
						mautil.magetResourceMsg( "Warn_OutRange1" ) +
						"(" + "1" + " ~ " + "99" + jLabelMin.getText() + ").";
				JOptionPane.showMessageDialog( this, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE );

				return;
			}
			// Minutes must be 1 to 99; e.g. 0 or 120 shows the same warning and returns.
			if( value > 99 || value < 1 )
			{
				s1 = jLabelMin.getText() +
						mautil.magetResourceMsg( "Warn_OutRange1" ) +
						"(" + "1" + " ~ " + "99" + jLabelMin.getText() + ").";
				JOptionPane.showMessageDialog( this, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE );

				return;
			}
			s1 = jTextFieldTime2.getText();
			// Pads the minutes to two digits after "T": "5" becomes "T05" and "45" becomes "T45".
			if( s1.length() == 1 )
				s1 = "T0" + s1;
			else
				s1 = "T" + s1;

			if( Manager2.ViewBuffer != 0 )
				new masnmputil().masetRemoteTestNow( 2, s1, Manager2.selPortIndex, upsIndex );
			else
			{
				mautil.masetData( Manager2.osName, 112, 10,
						"", Manager2.selPortIndex, Manager2.ViewBuffer );
				int tmpInt = mautil.magetDataIntExt( Manager2.osName, 2204, Manager2.selPortIndex, 0, upsIndex );

				String hexString;
				try{
					hexString = java.lang.Integer.toHexString( tmpInt ).toUpperCase();
				}catch( Exception ee ) { hexString = ""; }

				if( Manager2.Protocol != 9){
					// Appends the same two-digit hex suffix as the other types, e.g. "T05" with a
					// value of 3 becomes "T05,03".
					if( tmpInt >= 0 && tmpInt < 0x10 ) { s1 += ",0"; s1 += hexString; }
					else if( tmpInt >= 0x10 && tmpInt < 0x100 ) { s1 += ","; s1 += hexString; }
				}
				mautil.masetData( Manager2.osName, 119, -1, s1, Manager2.selPortIndex, 0 );
				mautil.masetUPSInfoData( Manager2.osName, 604, 1, "", -1L, Manager2.selPortIndex, upsIndex, -1, Manager2.ViewBuffer );
			}
		}//if( jRadioButtonType3.isSelected() )
		// Concatenation writes an unset tmpString or s1 as the text null; e.g. a remote type-1
		// test logs "Send command null or null".
		String tmpString1 = "someone click the test button to start a self test,so Send command " ;
		tmpString1 += tmpString ;
		tmpString1 += " or " ;
		tmpString1 += s1 ;
		ErrorLog.WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",10000,tmpString1);
		// The dialog closes only after a command has been sent; the validation failures above
		// return earlier and keep it open.
		cancel();
	}

	/**
	 * Each scrollbar move steps the minutes text by one in the direction of the move and clamps it
	 * to 1 to 99; text that is not a number restarts from 10, so "abc" followed by a downward move
	 * gives 9.
	 */
	void jScrollBarTime2_adjustmentValueChanged( AdjustmentEvent e )
	{
		// Sync value of scrollbar and textfield
		String s1 = jTextFieldTime2.getText();
		int value;

		try
		{
			value = Integer.parseInt( s1 );
		}
		catch( NumberFormatException nfe )
		{
			s1 = "10";
			value = 10;
		}
		int tmpInt = jScrollBarTime2.getValue();
		if( tmpInt > scrollBarValueTime2  )
		{
			value++;
			if( value > 99 ) value = 99;
		}
		else if( tmpInt < scrollBarValueTime2 )
		{
			value--;
			if( value < 1 ) value = 1;
		}

		s1 = String.valueOf( value );
		jTextFieldTime2.setText( s1 );

		// Stores this position so the next event can tell its direction.
		scrollBarValueTime2 = tmpInt;
	}
}


/**
 * Passes OK button presses to jButtonOK_actionPerformed, which sends the test and closes the
 * dialog.
 */
class Dialog_TestNow_jButtonOK_actionAdapter implements java.awt.event.ActionListener
{
	Dialog_TestNow adaptee;

	Dialog_TestNow_jButtonOK_actionAdapter( Dialog_TestNow adaptee )
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonOK_actionPerformed(e);
	}
}


/**
 * Passes Cancel button presses to jButtonCancel_actionPerformed, which disposes the dialog.
 */
class Dialog_TestNow_jButtonCancel_actionAdapter implements java.awt.event.ActionListener
{
	Dialog_TestNow adaptee;

	Dialog_TestNow_jButtonCancel_actionAdapter( Dialog_TestNow adaptee )
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
