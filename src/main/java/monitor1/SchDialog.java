/*
 * Shows a warning dialog with a message that contains a running count of seconds and a date line,
 * and keeps the count ticking from a background thread. The constructor lays out the panel, fills
 * both text panes and starts a thread that calls reDraw once a second. The thread reference and
 * the count are static, so building a new dialog stops the previous dialog's thread. Each close
 * path clears the shared reference only while it still points at this dialog's thread. Cancel also
 * drops the current shutdown schedule entry and asks ThreadMonitorAction to choose the next one.
 */
package monitor1;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import privozo.ErrorLog;
import privozo.sutil;

public class SchDialog extends JDialog implements Runnable{
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	XYLayout xYLayout1 = new XYLayout();
	JButton okButton = new JButton();
	JTextPane jTextPane1 = new JTextPane();
	JTextPane jTextPane2 = new JTextPane();
	JButton cancelButton = new JButton();
	String message;
	int UpDown;
	int useTimer;
	/**
	 * Static, so all dialogs share one count: the newest constructor overwrites it, and the reDraw
	 * of whichever thread is running changes it.
	 */
	static int Secs;
	/**
	 * Static handle to the thread of the most recently built dialog; ownTimer keeps this dialog's
	 * own thread, so closing an older dialog leaves a newer dialog's thread running.
	 */
	static Thread timer;
	Thread ownTimer;

	/**
	 * Static busy marker: run calls reDraw only when it is 0, sets it to 1 for the call, and sets
	 * it back to 0 afterwards or on an exception.
	 */
	static int schDialogFlag = 0;

	public SchDialog(String mesg,int useTmer,int updown,int secs) {
		//Enable window events so processWindowEvent is called.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try  {
			jbInit();
		} catch(Exception e)  {
			e.printStackTrace();
		}
		message = mesg;
		UpDown = updown;
		Secs = secs;
		useTimer = useTmer;

		okButton.setText(util.filterMenuMnemonic(util.mgetResourceMsg("DialogOK"),'O'));
		cancelButton.setText(util.filterMenuMnemonic(util.mgetResourceMsg("DialogCancel"),'C'));

		// Fills in the message at the starting count before the first tick, so the text is already
		// right when the count is zero or when useTimer is not 1.
		jTextPane1.setText(new sutil().sutilTransferTIME(message,Secs));

		long tmpLong = System.currentTimeMillis();
		String dateString = null;
		// Date text for the moment the dialog is built, formatted with the value of setting 1102;
		// reDraw never refreshes it.
		dateString = new sutil().dateLongToString(util.cclgetDataInt(Monitor1.osName, 1102, -1, 0),tmpLong,3,0);
		jTextPane2.setText(dateString);
		// Only one ticking thread is kept: a thread left by an earlier dialog is stopped before
		// this dialog's thread replaces it.
		if(timer != null) timer.stop();
		timer = ownTimer = new Thread(this);
		timer.start();
	} //constructor

	//Component initialization
	private void jbInit() throws Exception  {
		int xxx = 0, yyy = 0;

		getContentPane().setLayout( borderLayout1 );
		this.setSize(new Dimension(286+xxx, 178+yyy));
		this.setTitle(sutil.replaceProductName(util.mgetResourceMsg("Dialog_Warn_Title")));
		this.setResizable(false);
		jPanel1.setLayout( xYLayout1 );
		okButton.setBorder( BorderFactory.createRaisedBevelBorder() );
		okButton.setActionCommand( "okButton" );
		okButton.setMargin( new Insets( 2, 2, 2, 2 ) );
		okButton.setMnemonic('O');
		okButton.setSelected(true);
		okButton.setText("OK");
		okButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e)
			{
				okButton_actionPerformed( e );
			}
		}
	);
	jTextPane1.setDoubleBuffered( true );
	jTextPane1.setBackground( SystemColor.scrollbar );
	jTextPane1.setBorder( null );
	jTextPane1.setText( "fdhgfdsjhfgjdfgjdfgjdfgkgfhkfaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbccccccccccccccccccccccccccccccccccccccccccc" );
	jTextPane1.setEditable( false );
	jTextPane2.setEditable( false );
	jTextPane2.setText( "3" );
	jTextPane2.setBorder( null );
	jTextPane2.setBackground( SystemColor.scrollbar );
	jTextPane2.setDoubleBuffered( true );
	xYLayout1.setHeight( 153 );
	xYLayout1.setWidth( 254 );
	cancelButton.setBorder( BorderFactory.createRaisedBevelBorder() );
	cancelButton.setMargin( new Insets( 2, 2, 2, 2 ) );
	cancelButton.setMnemonic('C');
	cancelButton.setText( "Cancel" );
	cancelButton.addActionListener( new ActionListener()
	{
		public void actionPerformed( ActionEvent e )
		{
			cancelButton_actionPerformed( e );
		}
	}
);
	jPanel1.setMinimumSize( new Dimension( 282+xxx, 140+yyy ) );
	getContentPane().add(jPanel1, BorderLayout.CENTER);
	jPanel1.add(jTextPane1, new XYConstraints(12, 28, 228, 82));
	jPanel1.add(jTextPane2, new XYConstraints(12, 10, 228, 20));
	jPanel1.add(okButton,new XYConstraints(87, 116, 80, 24));

	}  //jbInit

	//Overridden so the timer is stopped when the window is closed
	protected void processWindowEvent(WindowEvent e)
	{
		super.processWindowEvent(e);

		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			// The shared thread is stopped only if it is still this dialog's own; if a newer
			// dialog has replaced it, that dialog keeps counting.
			if (timer == ownTimer) {
				timer.stop();
				timer = null;
			}
			dispose();
		}
	} //processWindowEvent

	void okButton_actionPerformed(ActionEvent e) {
		if (timer == ownTimer) {
			timer.stop();
			timer = null;
		}
		dispose();
	}

	void cancelButton_actionPerformed(ActionEvent e) {
		// Sets the ThreadTimer.offNumber entry of setting 1502 to -1; when ThreadMonitorAction
		// chooses the next shutdown schedule, it only considers entries whose 1502 value is 1.
		util.cclsetData(Monitor1.osName, 1502, -1, "", (long)ThreadTimer.offNumber, 0);
		// Writes 3 to setting 116. ThreadMonitorAction reads that value and queues it as action 3,
		// which recomputes the next shutdown schedule from the remaining entries.
		util.cclsetData(Monitor1.osName, 116, 3, "", -1, 0);
		if (timer == ownTimer) {
			timer.stop();
			timer = null;
		}
		dispose();
	}

	/**
	 * Sleeps before each redraw, so the first update comes one second after construction; the loop
	 * ends only when the thread is stopped by a close path or by a newer dialog.
	 */
	public void run() {
		while(true) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}

			try {
				if(schDialogFlag == 0) {
					schDialogFlag = 1;
					reDraw();
					schDialogFlag = 0;
				}
			}
			catch(Exception e) {
				// Clears the busy marker so that one failed redraw does not block later ticks,
				// then logs the exception.
				schDialogFlag =0;
				ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "SchDialog error:" + e.toString());
			}
		} //end of while(true)
	} //end of method run

	void reDraw() {
		// When useTimer is anything other than 1, the count and the text stay as the constructor
		// set them.
		if(useTimer == 1) {
			// UpDown 0 counts down and stops at zero, for example 2, 1, 0, 0; any other value
			// counts up without limit.
			if(UpDown == 0) {
				Secs--;
				if(Secs < 0)
					Secs = 0;
			}
			else
				Secs++;

			if ( (message != null) && !message.equals("") ) {
				// The text is rebuilt only when the message holds the #TIME# marker; otherwise the
				// count changes with no visible effect.
				if (message.indexOf("#TIME#") != -1) {
					String tmpString = new sutil().sutilTransferTIME(message,Secs);
					if (jTextPane1 != null) {
						jTextPane1.setText(tmpString);
					}
				}
			}
		}
	}
} //class
