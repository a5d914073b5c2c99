/*
 * Lets an administrator view and edit the per-outlet (load segment) settings of the selected UPS:
 * a minimum battery level, shutdown and startup timers, and manual shutdown or startup. init reads
 * the current values into parallel arrays indexed by outlet number, and slot 0 holds the
 * apply-to-all values. The combo box and the apply-all checkbox change which slot the form shows:
 * saveLastSelect first saves the form into the previous slot, then updateOneOutlet loads the next
 * one. On OK the values are either packed into one command string for masnmputil or sent outlet by
 * outlet through sendCommandToOutlet.
 */
package manager2;

import gui.tool.SButton;
import gui.tool.SCheckBox;
import user.dlg.SComboBox;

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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.SNumericField;
import manager2.gui.common.STextField;

import sclass.SVersionClass;

public class Dialog_OutletControl extends JDialog implements ActionListener
{
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new SButton();
	JButton jButtonCancel = new SButton();
	JComboBox jComboBoxOutlet = new SComboBox(10);
	JCheckBox jCheckBoxApplyAll = new SCheckBox(mautil.getResourceMsg("ApplyAllOutlets"));

	JCheckBox jCheckBoxOffLevel = new SCheckBox(mautil.getResourceMsg("MinimunBatteryChargeLevel"));
	JTextField jTextFieldOffLevel = new SNumericField(3, 0,100);

	JCheckBox jCheckBoxOffDelay = new SCheckBox(mautil.getResourceMsg("ShutdownTimer"));
	JTextField jTextFieldOffDelay = new STextField(5);

	JCheckBox jCheckBoxOnDelay = new SCheckBox(mautil.getResourceMsg("StartupTimer"));
	JTextField jTextFieldOnDelay = new STextField(5);

	JCheckBox jCheckBoxManualOff = new SCheckBox(mautil.getResourceMsg("ManualShutdown"));
	JCheckBox jCheckBoxManualOn = new SCheckBox(mautil.getResourceMsg("ManualStartup"));

	int outletNumber = 0;
	/**
	 * These parallel arrays have length outletNumber+1 and are created by init. Slot 0 holds the
	 * apply-all settings and slots 1..outletNumber hold one outlet each. The isSelected flags
	 * record whether the matching value is to be sent at all.
	 */
	boolean[] isSelectedoffLevel;
	int[] offLevel;
	boolean[] isSelectedoffDelay;
	int[] offDelay;
	boolean[] isSelectedonDelay;
	int[] onDelay;
	int[] manualOff;
	int[] manualOn;

	/**
	 * This is the combo index of the outlet the form shows, so its data lives in slot
	 * lastSelect+1. It is -1 while apply-all is checked, which maps to slot 0.
	 */
	int lastSelect = 0;

	public Dialog_OutletControl(Frame parent)
	{
		super(parent);
		// Needed so processWindowEvent receives window-closing events.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		new Helper().enableHelpKey(getRootPane(), "UPSOutletControl_htm");
		setTitle(mautil.getResourceMsg("OutletControl"));
		jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
		jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));

		// init runs after jbInit so the controls exist before values are loaded and listeners
		// attached. pack then sizes the dialog through the getPreferredSize override.
		init();

		pack();
		setResizable(false);
	}

	private void init() 
	{
		int viewBuffer = Manager2.ViewBuffer;
		// A view buffer of 3 is treated like 0 here, so no parameter fetch is made for it. The
		// reads below still pass the raw Manager2.ViewBuffer.
		if ( viewBuffer == 3 )
			viewBuffer = 0;

		// For a nonzero buffer the outlet parameters are requested through masnmputil before any
		// of them are read below.
		if ( viewBuffer != 0 )
			new masnmputil().magetOutletControlPara(Manager2.selPortIndex, Manager2.selUPSIndex);
		jButtonOK.setEnabled( Manager2.administrator );

		outletNumber = mautil.magetUPSInfoInt(1029
											,Manager2.selPortIndex
											,Manager2.selUPSIndex
											,-1
											,Manager2.ViewBuffer);
		try
		{
		// With no outlets the arrays stay null, so the OK button, combo box and checkboxes are
		// disabled.
		if ( outletNumber ==  0 )
		{
			jButtonOK.setEnabled(false);

			jComboBoxOutlet.setEnabled(false);
			jCheckBoxApplyAll.setEnabled(false);

			jCheckBoxOffLevel.setEnabled(false);
			jCheckBoxOffDelay.setEnabled(false);
			jCheckBoxOnDelay.setEnabled(false);
			jCheckBoxManualOff.setEnabled(false);
			jCheckBoxManualOn.setEnabled(false);
		}
		else
		{
			isSelectedoffLevel = new boolean[outletNumber+1];
			offLevel = new int [outletNumber+1];
			isSelectedoffDelay = new boolean[outletNumber+1];
			offDelay = new int [outletNumber+1];
			isSelectedonDelay = new boolean[outletNumber+1];
			onDelay = new int [outletNumber+1];
			manualOff = new int [outletNumber+1];
			manualOn = new int [outletNumber+1];


			// Slot 0 is read from the UPS too, though the apply-all listener zeroes it again when
			// that mode is chosen.
			for ( int j=0;j<=outletNumber;j++ )
			{
				offLevel[j] = mautil.magetUPSInfoInt(1033
													, Manager2.selUPSIndex
													, j
													, Manager2.selPortIndex	
													, Manager2.ViewBuffer );
				offDelay[j] = mautil.magetUPSInfoInt(1032
													, Manager2.selUPSIndex
													, j
													, Manager2.selPortIndex	
													, Manager2.ViewBuffer );
				onDelay[j]  = mautil.magetUPSInfoInt(1031
													, Manager2.selUPSIndex
													, j
													, Manager2.selPortIndex	
													, Manager2.ViewBuffer );
				manualOff[j] = 0;
				manualOff[j] = 0;
				isSelectedoffLevel[j] = false;
				isSelectedoffDelay[j] =false;
				isSelectedonDelay[j] = false;
			}

			// Combo labels are 1-based: index k shows outlet k+1.
			for ( int i=1;i<=outletNumber;i++ )
			{
				String itemString = new StringBuffer().append("Load Segment").append ( Integer.toString(i) ).toString();
				jComboBoxOutlet.addItem(itemString);
			}
			jComboBoxOutlet.setSelectedIndex(0);
			// Outlet 1 matches combo index 0, and lastSelect is set to match so the first switch
			// saves into slot 1.
			updateOneOutlet(1);
			lastSelect = 0;
		}
		// The text fields start disabled, matching the unchecked flags loaded above, and this also
		// covers the case with no outlets.
		jTextFieldOffLevel.setEnabled(false);
		jTextFieldOffDelay.setEnabled(false);
		jTextFieldOnDelay.setEnabled(false);

		}
		catch ( Exception e ) { }

		jComboBoxOutlet.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				// Saves the form into the outlet being left, then shows the newly chosen one. A
				// failed save only warns; the switch still happens.
				if ( jComboBoxOutlet.getItemCount() > 0 )
				{
					saveLastSelect(lastSelect);
					lastSelect = jComboBoxOutlet.getSelectedIndex();
					updateOneOutlet(jComboBoxOutlet.getSelectedIndex()+1);
				}
			}
		});

		jCheckBoxApplyAll.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				if ( jCheckBoxApplyAll.isSelected() )
				{
					jComboBoxOutlet.setEnabled(false);
					jCheckBoxManualOff.setEnabled(true);
					jCheckBoxManualOn.setEnabled(true);
					// The form is saved into the outlet last shown before lastSelect becomes -1.
					// Slot 0 is then cleared, so apply-all always starts from unchecked zeros.
					saveLastSelect(lastSelect);
					lastSelect = -1;

					isSelectedoffLevel[0] = false;
					isSelectedoffDelay[0] =false;
					isSelectedonDelay[0] = false;
					offLevel[0] = 0;
					offDelay[0] = 0;
					onDelay[0] = 0;

					updateOneOutlet(0);
				}
				else
				{
					jComboBoxOutlet.setEnabled(true);
					if ( jComboBoxOutlet.getItemCount() > 0 )
					{
						// Leaving apply-all saves the form into slot 0 (lastSelect -1) before
						// showing the combo's current outlet.
						saveLastSelect(lastSelect);
						lastSelect = jComboBoxOutlet.getSelectedIndex();
						updateOneOutlet(jComboBoxOutlet.getSelectedIndex()+1);
					}
				}
			}
		});

		jCheckBoxOffLevel.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				if ( jCheckBoxOffLevel.isSelected() )
				{
					jTextFieldOffLevel.setEnabled(true);
				}
				else
				{
					jTextFieldOffLevel.setEnabled(false);
				}
			}
		});

		jCheckBoxOffDelay.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				if ( jCheckBoxOffDelay.isSelected() )
				{
					jTextFieldOffDelay.setEnabled(true);
				}
				else
				{
					jTextFieldOffDelay.setEnabled(false);
				}
			}
		});

		jCheckBoxOnDelay.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				if ( jCheckBoxOnDelay.isSelected() )
				{
					jTextFieldOnDelay.setEnabled(true);
				}
				else
				{
					jTextFieldOnDelay.setEnabled(false);
				}
			}
		});
	}

	/**
	 * Copies the form into slot i+1 and validates each number: the off level must be 0..100 and
	 * each timer -1..32767. An out-of-range value is not stored; its field is reset to the stored
	 * value and a warning is shown. For example, 150 as off level with a stored 20 reverts the
	 * field to 20 and returns false. Non-numeric text throws at parseInt and ends the copy there,
	 * so the later values keep their old slot contents.
	 */
	private boolean saveLastSelect(int i) 
	{
		boolean formatValid = true;
		int tmpInt;

		String text = jTextFieldOffLevel.getText();
		try
		{
			isSelectedoffLevel[i+1] = jCheckBoxOffLevel.isSelected();
			tmpInt = Integer.parseInt(text);
			if ( tmpInt >=0 && tmpInt <=100 )
				offLevel[i+1] = tmpInt;
			else
			{
				formatValid =false;
				jTextFieldOffLevel.setText(Integer.toString(offLevel[i+1]));
			}

			isSelectedoffDelay[i+1] = jCheckBoxOffDelay.isSelected();
			text = jTextFieldOffDelay.getText();
			tmpInt = Integer.parseInt(text);
			if ( tmpInt < -1 || tmpInt > 32767 )
			{
				formatValid = false;
				jTextFieldOffDelay.setText(Integer.toString(offDelay[i+1]));
			}
			else 
				offDelay[i+1] = tmpInt;

			isSelectedonDelay[i+1] = jCheckBoxOnDelay.isSelected();
			text = jTextFieldOnDelay.getText();
			tmpInt = Integer.parseInt(text);
			if ( tmpInt < -1 || tmpInt > 32767 )
			{
				formatValid = false;
				jTextFieldOnDelay.setText(Integer.toString(onDelay[i+1]));
			}
			else
				onDelay[i+1] = tmpInt;

			if ( jCheckBoxManualOn.isSelected() )
				manualOn[i+1] = 1;
			else
				manualOn[i+1] = 0;

			if ( jCheckBoxManualOff.isSelected() )
				manualOff[i+1] = 1;
			else
				manualOff[i+1] = 0;
		}
		catch ( Exception e ) { formatValid = false; }

		if ( !formatValid )
		{
			JOptionPane.showMessageDialog(this,mautil.getResourceMsg("WrongTimeFormat")
									,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
		}
		return formatValid;
	}

	/**
	 * Loads slot i into the form, where 0 means apply-all and any other value is the outlet
	 * number. An out-of-range i does nothing.
	 */
	private void updateOneOutlet(int i) 
	{
		if ( i < 0 || i > outletNumber )
			return;
		try
		{
		int value;
		jCheckBoxOffLevel.setSelected(isSelectedoffLevel[i]);
		jCheckBoxOffDelay.setSelected(isSelectedoffDelay[i]);
		jCheckBoxOnDelay.setSelected(isSelectedonDelay[i]);

		value = offLevel[i];
		jTextFieldOffLevel.setText(Integer.toString(value));

		value = offDelay[i];
		jTextFieldOffDelay.setText(Integer.toString(value));
		
		value = onDelay[i];
		jTextFieldOnDelay.setText(Integer.toString(value));

		// Each text field is editable only while its checkbox is set.
		jTextFieldOffLevel.setEnabled( jCheckBoxOffLevel.isSelected() );
		jTextFieldOffDelay.setEnabled( jCheckBoxOffDelay.isSelected() );
		jTextFieldOnDelay.setEnabled( jCheckBoxOnDelay.isSelected() );

		// The value read with code 1034 for this outlet decides which manual action may be chosen.
		// 1 or 3 allow only shutdown, and 2 or 4 allow only startup. Any other value leaves the
		// enabled state as it was.
		value = mautil.magetUPSInfoInt( 1034
									, Manager2.selUPSIndex
									, i
									, Manager2.selPortIndex	
									, Manager2.ViewBuffer);

		if ( value == 1 || value == 3 )
		{
			jCheckBoxManualOff.setEnabled(true);
			jCheckBoxManualOn.setEnabled(false);
		}
		else if ( value == 2 || value == 4 )
		{
			jCheckBoxManualOff.setEnabled(false);
			jCheckBoxManualOn.setEnabled(true);
		}

		// In apply-all mode both manual actions are offered and shown unchecked, whatever was
		// saved in slot 0.
		if ( i == 0 )
		{
			jCheckBoxManualOff.setEnabled(true);
			jCheckBoxManualOff.setSelected(false);
			jCheckBoxManualOn.setEnabled(true);
			jCheckBoxManualOn.setSelected(false);
		}
		else
		{
			if ( manualOn[i] == 1 )
				jCheckBoxManualOn.setSelected(true);
			else
				jCheckBoxManualOn.setSelected(false);

			if ( manualOff[i] == 1 )
				jCheckBoxManualOff.setSelected(true);
			else
				jCheckBoxManualOff.setSelected(false);
		}
		}
		catch ( Exception e ) {}
	}

	/**
	 * Sets default labels and wires up the buttons. The constructor then replaces these texts with
	 * localized ones.
	 */
	private void jbInit() throws Exception
	{
		setTitle("Load Segment Control");
		jButtonOK.setText("OK");
		jButtonOK.setMnemonic('O');
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.addActionListener(
			new Dialog_OutletControl_jButtonOK_actionAdapter(this));
		jButtonOK.setEnabled(Manager2.administrator);

		jButtonCancel.addActionListener(this);

		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(
			new Dialog_OutletControl_jButtonCancel_actionAdapter(this));

		addComponents();
	}

	/**
	 * Lays out the setting rows in a GridBagPanel above a row holding the two buttons.
	 */
	private void addComponents()
	{
		GridBagPanel pane1 = new GridBagPanel();
		pane1.addObject(jComboBoxOutlet);
		pane1.addObject(jCheckBoxApplyAll);

		// Protocol 25 gets no minimum-battery row, and getPreferredSize shrinks the height by 20
		// to match.
		if ( Manager2.Protocol !=25 )
		{
			pane1.addObjectNewRow(jCheckBoxOffLevel);
			pane1.addObject(jTextFieldOffLevel);
			pane1.addObject(new JLabel("%"));
		}

		pane1.addObjectNewRow(jCheckBoxOffDelay);
		pane1.addObject(jTextFieldOffDelay);
		pane1.addObject(new JLabel("S"));

		pane1.addObjectNewRow(jCheckBoxOnDelay);
		pane1.addObject(jTextFieldOnDelay);
		pane1.addObject(new JLabel("S"));

		pane1.addObjectNewRow(jCheckBoxManualOff);
		pane1.addObjectNewRow(jCheckBoxManualOn);

		JPanel pane2 = new JPanel();
		pane2.add(jButtonOK);
		pane2.add(jButtonCancel);

		JPanel jPanel1  = new JPanel();
		jPanel1.setLayout(new BorderLayout(5, 5));
		jPanel1.add(pane1,  BorderLayout.CENTER);
		jPanel1.add(pane2, BorderLayout.SOUTH);

		this.getContentPane().add(jPanel1, null);
	}

	public Dimension getPreferredSize()
	{
		int high = 250;
		if ( Manager2.Protocol == 25 )
			high -= 20;
		return new Dimension(getPreferredWidth(), high );
	}

	/**
	 * The width is the widest left-column checkbox plus the apply-all checkbox plus 60, but never
	 * less than 460. For example, 200 + 150 + 60 = 410, which gives 460.
	 */
	protected int getPreferredWidth()
	{
		int columnOneLen =Math.max(jCheckBoxOffLevel.getPreferredSize().width,
					jCheckBoxOffDelay.getPreferredSize().width);
		columnOneLen = Math.max( jCheckBoxOnDelay.getPreferredSize().width,columnOneLen);
		columnOneLen = Math.max( jCheckBoxManualOff.getPreferredSize().width,columnOneLen);
		columnOneLen = Math.max( jCheckBoxManualOn.getPreferredSize().width,columnOneLen);

		int totalLen = columnOneLen + jCheckBoxApplyAll.getPreferredSize().width +60;

		return Math.max(totalLen,460);
	}

	// Overridden so we can exit the dialog if the window close button is clicked.
	protected void processWindowEvent(WindowEvent e)
	{
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			// Closing the window goes through cancel, so nothing is sent.
			cancel();
		}
		super.processWindowEvent(e);
	}

	/**
	 * Disposes the dialog without sending any of the edited values.
	 */
	void cancel()
	{
		System.gc();
		dispose();
	}

	public void actionPerformed(ActionEvent e)
	{
		if ( e.getSource() == jButtonOK )
			cancel();
	}

	void jButtonCancel_actionPerformed(ActionEvent e) 
	{
		cancel();		
	}

	/**
	 * Saves the form into the current slot first, and if validation fails the dialog stays open
	 * with the warning. Otherwise it sends the settings and closes the dialog.
	 */
	void jButtonOK_actionPerformed(ActionEvent e)
	{
		if ( !saveLastSelect(lastSelect)  )
			return;
		if ( jCheckBoxApplyAll.isSelected() )
		{
			// Unlike init, this tests the raw ViewBuffer, so a buffer of 3 takes the
			// command-string path.
			if ( Manager2.ViewBuffer != 0 )
			{
				// The command gives the outlet count, then 1 for apply-all, then one group
				// offLevel,onDelay,offDelay,manualOff,manualOn, with -2 for an unchecked value.
				// For 4 outlets with only a 30 % off level checked and no manual action, this
				// gives 4;1;30,-2,-2,0,0;.
				String commandString = new StringBuffer().append(Integer.toString(outletNumber)).append(";1;").toString();
				
				if ( isSelectedoffLevel[0] )
					commandString = new StringBuffer().append(commandString).append(Integer.toString(offLevel[0])).toString();
				else
					commandString = new StringBuffer().append(commandString).append(Integer.toString(-2)).toString();
				commandString = new StringBuffer().append(commandString).append(",").toString();

				if ( isSelectedonDelay[0] )
					commandString = new StringBuffer().append(commandString).append(Integer.toString(onDelay[0])).toString();
				else
					commandString = new StringBuffer().append(commandString).append(Integer.toString(-2)).toString();
				commandString = new StringBuffer().append(commandString).append(",").toString();

				if ( isSelectedoffDelay[0] )
					commandString = new StringBuffer().append(commandString).append(Integer.toString(offDelay[0])).toString();
				else
					commandString = new StringBuffer().append(commandString).append(Integer.toString(-2)).toString();
				commandString = new StringBuffer().append(commandString).append(",").toString();

				commandString = new StringBuffer().append(commandString).append(Integer.toString(manualOff[0])).toString();
				commandString = new StringBuffer().append(commandString).append(",").toString();
				commandString = new StringBuffer().append(commandString).append(Integer.toString(manualOn[0])).toString();
				commandString = new StringBuffer().append(commandString).append(";").toString();

				new masnmputil().masetRemoteOutletControl(commandString,Manager2.selPortIndex, Manager2.selUPSIndex);
			}
			else
			{
				// Locally, code 1030 is set to 1 to mark apply-all, and the settings go out once
				// to the broadcast address.
				mautil.masetUPSInfoData(1030, 1, ""
									,-1L
									,Manager2.selPortIndex
									,Manager2.selUPSIndex
									,-1, Manager2.ViewBuffer );
				//Set all the Outlets
				sendCommandToOutlet(0);
			}
		}
		else
		{
			if ( Manager2.ViewBuffer != 0 )
			{
				// Same format, but with 0 for per-outlet mode and one group per outlet in order.
				// For example, 2 outlets where outlet 2 has a startup timer of 10 checked give
				// 2;0;-2,-2,-2,0,0;-2,10,-2,0,0;.
				String commandString = new StringBuffer().append(Integer.toString(outletNumber)).append(";0;").toString();
				for ( int i=1;i<=outletNumber;i++ )
				{
					if ( isSelectedoffLevel[i] )
						commandString = new StringBuffer().append(commandString).append(Integer.toString(offLevel[i])).toString();
					else
						commandString = new StringBuffer().append(commandString).append(Integer.toString(-2)).toString();
					commandString = new StringBuffer().append(commandString).append(",").toString();

					if ( isSelectedonDelay[i] )
						commandString = new StringBuffer().append(commandString).append(Integer.toString(onDelay[i])).toString();
					else
						commandString = new StringBuffer().append(commandString).append(Integer.toString(-2)).toString();
					commandString = new StringBuffer().append(commandString).append(",").toString();

					if ( isSelectedoffDelay[i] )
						commandString = new StringBuffer().append(commandString).append(Integer.toString(offDelay[i])).toString();
					else
						commandString = new StringBuffer().append(commandString).append(Integer.toString(-2)).toString();
					commandString = new StringBuffer().append(commandString).append(",").toString();

					commandString = new StringBuffer().append(commandString).append(Integer.toString(manualOff[i])).toString();
					commandString = new StringBuffer().append(commandString).append(",").toString();
					commandString = new StringBuffer().append(commandString).append(Integer.toString(manualOn[i])).toString();
					commandString = new StringBuffer().append(commandString).append(";").toString();
				}
				new masnmputil().masetRemoteOutletControl(commandString, Manager2.selPortIndex, Manager2.selUPSIndex);
				// Only the per-outlet command path calls masetsusWriteCFG after sending.
				masnmputil.masetsusWriteCFG();
			}
			else
			{
				// Code 1030 is set to 0 to mark per-outlet mode before each outlet is sent.
				mautil.masetUPSInfoData(1030, 0, ""
								,-1L
								,Manager2.selPortIndex
								,Manager2.selUPSIndex
								, -1, Manager2.ViewBuffer );
				for ( int i=1;i<=outletNumber;i++ )
					sendCommandToOutlet(i);
			}
		}
		cancel();
	}

	/**
	 * Writes outlet i's settings, where 0 means all outlets via address 255. Each setting is a
	 * pair of masetData calls: a 'p' call with a letter selecting the parameter, then a 'w' call
	 * carrying address,value; such as 2,30; for outlet 2. A value goes out only if its checkbox
	 * was set and, for a single outlet, it differs from the value read back with the matching
	 * code. For 0, every checked value is sent.
	 */
	void sendCommandToOutlet( int i ) 
	{
		String outletAddress = "";

		if ( i == 0 )
			outletAddress = "255,";
		else
			outletAddress = new StringBuffer().append (Integer.toString(i) ).append(",").toString();

		String commandString="";
		if ( ( i==0 || offLevel[i] != mautil.magetUPSInfoInt(1033
									,Manager2.selUPSIndex
									,i
									,Manager2.selPortIndex
									,Manager2.ViewBuffer) )
			&& (isSelectedoffLevel[i]) )

		{
			//Set Low Battery Setpoint
			mautil.masetData(Manager2.osName, 'p', 'P', "", Manager2.selPortIndex, Manager2.ViewBuffer);
			commandString = outletAddress;

			commandString = new StringBuffer().append(commandString).append( Integer.toString(offLevel[i]) ).toString();
			commandString = new StringBuffer().append(commandString).append(";").toString();

			mautil.masetData( Manager2.osName, 'w', -1, commandString, Manager2.selPortIndex, 0);
		}

		if ( ( i==0 || onDelay[i] != mautil.magetUPSInfoInt(1031
									,Manager2.selUPSIndex
									,i
									,Manager2.selPortIndex
									,Manager2.ViewBuffer) )
			&& ( isSelectedonDelay[i] ) )
		{
			//Set Startup Delay
			mautil.masetData(Manager2.osName, 'p', 'L', "", Manager2.selPortIndex, Manager2.ViewBuffer);

			commandString = outletAddress;

			commandString = new StringBuffer().append(commandString).append( Integer.toString(onDelay[i]) ).toString();
			commandString = new StringBuffer().append(commandString).append(";").toString();

			mautil.masetData( Manager2.osName, 'w', -1, commandString, Manager2.selPortIndex, 0);
		}

		if ( ( i==0 || offDelay[i] != mautil.magetUPSInfoInt(1032
									,Manager2.selUPSIndex
									,i
									,Manager2.selPortIndex
									,Manager2.ViewBuffer) )
			&& (isSelectedoffDelay[i]) )
		{
			//Set Shutdown Delay
			mautil.masetData(Manager2.osName, 'p', 'M', "", Manager2.selPortIndex, Manager2.ViewBuffer);

			commandString = outletAddress;
			commandString = new StringBuffer().append(commandString).append( Integer.toString(offDelay[i]) ).toString();
			commandString = new StringBuffer().append(commandString).append(";").toString();

			mautil.masetData( Manager2.osName, 'w', -1, commandString, Manager2.selPortIndex, 0);
		}


		// Both manual actions carry address,1;, and startup is sent before shutdown when both are
		// set.
		commandString = new StringBuffer().append(outletAddress).append( Integer.toString(1) ).toString();
		commandString = new StringBuffer().append(commandString).append(";").toString();
		if ( manualOn[i] == 1 )
		{
			//ManualStartup
			mautil.masetData(Manager2.osName, 'p', 'N', "", Manager2.selPortIndex, Manager2.ViewBuffer);
			mautil.masetData( Manager2.osName, 'w', -1, commandString, Manager2.selPortIndex, 0);
		}

		if ( manualOff[i] == 1 )
		{
			//ManualShutdown
			mautil.masetData(Manager2.osName, 'p', 'O', "", Manager2.selPortIndex, Manager2.ViewBuffer);
			mautil.masetData( Manager2.osName, 'w', -1, commandString, Manager2.selPortIndex, 0);
		}
	}
}
