/*
 * A Swing dialog that edits two UPS battery settings: a battery group number from 1 to 99, and an
 * automatic discharge cycle from 0 to 99 shown beside a day label. The constructor builds the
 * widgets through jbInit and addComponents, then loads both values through mautil for the port and
 * UPS selected in Manager2. Scroll bars and text-field actions only adjust and clamp the text in
 * the fields. Nothing is written until OK, which clamps both values, stores them, and sends a
 * command string for each, either remotely or locally. OK, Cancel and closing the window all end
 * in cancel(), which disposes the dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYLayout;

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
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;
import manager2.gui.common.GridBagPanel;
import manager2.gui.common.SNumericField;

public class Dialog_BatteryCtlSetting
	extends JDialog
	implements ActionListener
{
	XYLayout xYLayout1 = new XYLayout();
	JPanel panel1 = new JPanel();
	JButton jButtonOK = new SButton();
	JButton jButtonCancel = new SButton();
    
	JLabel jLabelBatteryGroupNo = new JLabel();
	JLabel jLabelAutoDischangeCYC = new JLabel();
	JLabel jLabelDay = new JLabel();

	JTextField jTextFieldBatteryGroupNo = new SNumericField(2,1,99);
	JTextField jTextFieldAutoDischangeCYC = new SNumericField(2,0,99);

	/**
	 * Each scroll bar is used only for the direction of a change; its handler compares the new
	 * position with the last position saved in the matching int field below.
	 */
	JScrollBar jScrollBarBatteryGroupNo = new JScrollBarExtend();
	JScrollBar jScrollBarAutoDischangeCYC = new JScrollBarExtend();

	/**
	 * Last seen position of jScrollBarBatteryGroupNo. It is updated at the end of each adjustment,
	 * so the next event can tell up from down.
	 */
	int scrollBarBatteryGroupNo=0;
	int scrollBarAutoDischangeCYC=0;

	/**
	 * These bounds match the ones passed to the two SNumericField constructors above, and every
	 * handler clamps to them.
	 */
	final static int MIN_BATTERYGROUP=1;
	final static int MAX_BATTERYGROUP=99;
	final static int MIN_AUTODISCHANGE=0;
	final static int MAX_AUTODISCHANGE=99;


	public Dialog_BatteryCtlSetting(Frame parent) 
	{
		super(parent);

		// Window events must be enabled so that processWindowEvent sees WINDOW_CLOSING and can
		// route it through cancel().
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		try 
		{
			jbInit();
        }
		catch(Exception exception) 
		{
			// A failure in jbInit is only printed, and construction carries on with whatever
			// widgets were set up.
			exception.printStackTrace();
        }

	     Helper helper=new Helper();
        helper.enableHelpKey(getRootPane(), "BatteryControl_htm");

		// With a nonzero ViewBuffer, remote group data is fetched before the values are read
		// below.
		if (Manager2.ViewBuffer!=0) new masnmputil().magetRemoteGroupData(26,Manager2.selPortIndex,Manager2.selUPSIndex);
	    
    	// Localized texts replace the English defaults that jbInit set.
    	setTitle(mautil.magetResourceMsg("Dialog_BatteryCtlPara"));
    	jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O'));
    	jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"),'C'));
		jLabelBatteryGroupNo.setText(mautil.magetResourceMsg("Dialog_BatteryCtl_GroupNo")); 
		jLabelAutoDischangeCYC.setText(mautil.magetResourceMsg("Dialog_BatteryCtl_CYC"));
		jLabelDay.setText(mautil.magetResourceMsg("Dialog_BatteryCtl_Day"));

		// Only an administrator can apply changes; everyone else can only view the values and
		// cancel.
		jButtonOK.setEnabled(Manager2.administrator);

		// The value for key 813 fills the group field, and the value for key 820 fills the cycle
		// field, replacing the jbInit defaults of "3" and "0".
		int tmpInt=mautil.magetUPSInfoInt(Manager2.osName, 813, Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		String tmpString=String.valueOf(tmpInt);
      	jTextFieldBatteryGroupNo.setText(tmpString);
		tmpInt=mautil.magetUPSInfoInt(Manager2.osName, 820,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString=String.valueOf(tmpInt);
		jTextFieldAutoDischangeCYC.setText(tmpString);

		jTextFieldBatteryGroupNo.setColumns(2);
		jTextFieldAutoDischangeCYC.setColumns(2);
		// pack() sizes the window from the overridden getPreferredSize, so the dialog comes out
		// 350 by 140 and is then locked at that size.
		pack();

//讓[視窗大小=固定]
			setResizable(false);

	}

//	Component initialization
	private void jbInit() throws Exception  
	{
		this.setTitle("UPS Battery Control Parameters");
		panel1.setLayout(xYLayout1);
		xYLayout1.setHeight(200);
		xYLayout1.setWidth(300);
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setText("OK");
		jButtonOK.setMnemonic('O');
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.addActionListener(new Dialog_BatteryCtlPara_jButtonOK_actionAdapter(this));
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new Dialog_BatteryCtlPara_jButtonCancel_actionAdapter(this));
		
		jTextFieldBatteryGroupNo.setText("3");
		jTextFieldBatteryGroupNo.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){jTextFieldBatteryGroupNo_actionPerformed(e);}});

		jTextFieldAutoDischangeCYC.setText("0");
		jTextFieldAutoDischangeCYC.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){jTextFieldAutoDischangeCYC_actionPerformed(e);}});	

		// The scroll bars start at 0 inside the range -1000 to 1000, which leaves room to move
		// either way for many steps.
		jScrollBarBatteryGroupNo.addAdjustmentListener(new AdjustmentListener(){public void adjustmentValueChanged(AdjustmentEvent e){jScrollBarBatteryGroupNo_adjustmentValueChanged(e);}});
		jScrollBarBatteryGroupNo.setValue(0);
		jScrollBarBatteryGroupNo.setUnitIncrement(-1);
		jScrollBarBatteryGroupNo.setMaximum(1000);
		jScrollBarBatteryGroupNo.setMinimum(-1000);

		jScrollBarAutoDischangeCYC.addAdjustmentListener(new AdjustmentListener(){public void adjustmentValueChanged(AdjustmentEvent e){jScrollBarAutoDischangeCYC_adjustmentValueChanged(e);}});
		jScrollBarAutoDischangeCYC.setValue(0);
		jScrollBarAutoDischangeCYC.setUnitIncrement(-1);
		jScrollBarAutoDischangeCYC.setMaximum(1000);
		jScrollBarAutoDischangeCYC.setMinimum(-1000);

		addComponents();
    }




	/**
	 * Builds a grid with the group label and field on one row, and the cycle label, field and day
	 * label on the next. The buttons sit in a separate panel below it.
	 */
	private void addComponents()
	{
		// Labels and fields
		GridBagPanel pane1 = new GridBagPanel();

		pane1.addObject(jLabelBatteryGroupNo);
		pane1.addObject(jTextFieldBatteryGroupNo);
		

		pane1.addObjectNewRow(jLabelAutoDischangeCYC);
		pane1.addObject(jTextFieldAutoDischangeCYC);
		pane1.addObject(jLabelDay);


 		JPanel pane2 = new JPanel();
		pane2.add(jButtonOK);
		pane2.add(jButtonCancel);


		JPanel jPanel1 = new JPanel();

		jPanel1.setLayout(new BorderLayout(5, 5));
		jPanel1.add(pane1, BorderLayout.CENTER);
		jPanel1.add(pane2,BorderLayout.SOUTH);

		getContentPane().add(jPanel1, null);
	}

    public Dimension getPreferredSize() 
	{
        return new Dimension(350,140); //set dialog size here. 
    }
    /**
     * Closing the window disposes the dialog through cancel() before the normal window-event
     * handling runs.
     */
    protected void processWindowEvent(WindowEvent e) 
	{
        if (e.getID() == WindowEvent.WINDOW_CLOSING) 
		{
            this.cancel();           
        }
        super.processWindowEvent(e);
    }
    void cancel() 
	{
            System.gc();
            dispose();
    }
    
    /**
     * Only events whose source is the Cancel button are acted on here; any other source is
     * ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonCancel) {
            this.cancel();
        }
    }
 	void jButtonCancel_actionPerformed(ActionEvent e) {
		this.cancel();
    }
    /**
     * Each field is parsed, with a default of 1 or 0 when it is not a number, then clamped and
     * stored under key 813 or 820. It is also appended as two digits to a prefix, so group 3 gives
     * "EB03" and cycle 12 gives "TD12".
     */
    void jButtonOK_actionPerformed(ActionEvent e)
    {
		int values;
		
		String tmpString=new String("EB");
		String tmpString2=new String("TD");

		try 
		{
	      		values = Integer.parseInt(jTextFieldBatteryGroupNo.getText()); 
    		} catch (NumberFormatException nfe) 
    {
            		values=1;
    		}

		if(values>MAX_BATTERYGROUP){ values=MAX_BATTERYGROUP;}
		else if(values<MIN_BATTERYGROUP){ values=MIN_BATTERYGROUP;}
		if(values<10){tmpString+="0"+String.valueOf(values);}
		else {tmpString+=String.valueOf(values);}
		mautil.masetUPSInfoData(Manager2.osName,813,values,"",-1,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);

		try 
		{
	      		values = Integer.parseInt(jTextFieldAutoDischangeCYC.getText()); 
    		} catch (NumberFormatException nfe) 
    {
                	values = 0;
    		}

		if(values>MAX_AUTODISCHANGE)
		{ 
			values=MAX_AUTODISCHANGE;
		}
		else if(values<MIN_AUTODISCHANGE)
		{ 
			values=MIN_AUTODISCHANGE;
		}
		if(values<10){tmpString2+="0"+String.valueOf(values);}
		else {tmpString2+=String.valueOf(values);}

		mautil.masetUPSInfoData(Manager2.osName,820,values,"",-1,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);

		// User in LAN/WAN
		if (Manager2.ViewBuffer!=0)
		{
			new masnmputil().masetRemoteGroupData(26,-1);
			masnmputil.masetsusWriteCFG();
			new masnmputil().masetRemoteLongCommand2(tmpString,33,Manager2.selPortIndex);
			new masnmputil().masetRemoteLongCommand2(tmpString2,35,Manager2.selPortIndex);
		}
    // User in same PC
		else 
		{
			// For a local UPS, each command string is passed with code 119 right after a 112 call
			// that carries its matching number, 33 for the group and 35 for the cycle.
			mautil.masetData(Manager2.osName,112,33,"",Manager2.selPortIndex,Manager2.ViewBuffer);
			mautil.masetData(Manager2.osName,119,-1,tmpString,Manager2.selPortIndex,Manager2.ViewBuffer);
			mautil.masetData(Manager2.osName,112,35,"",Manager2.selPortIndex,Manager2.ViewBuffer);
			mautil.masetData(Manager2.osName,119,-1,tmpString2,Manager2.selPortIndex,Manager2.ViewBuffer);
		}
		// The dialog closes after the values have been sent.
		this.cancel();
    }
	/**
	 * Steps the group number by one in the direction the scroll bar moved, clamped to 1 to 99.
	 * Text that is not a number counts as 1.
	 */
	void jScrollBarBatteryGroupNo_adjustmentValueChanged(AdjustmentEvent e)
	{
		int tmpInt;
		String s1;
		float value;
		try 
		{
	      		value = Integer.parseInt(jTextFieldBatteryGroupNo.getText()); 
    		} catch (NumberFormatException nfe) 
    		{
                		value = MIN_BATTERYGROUP;
    		}
		tmpInt=jScrollBarBatteryGroupNo.getValue();

		if(tmpInt>scrollBarBatteryGroupNo) //up
		{
			value=value+1;
			if(value>MAX_BATTERYGROUP)value = (float) MAX_BATTERYGROUP;
		}
		else  if(tmpInt<scrollBarBatteryGroupNo) //down
		{
			value=value-1;
			if(value<MIN_BATTERYGROUP)value =(float) MIN_BATTERYGROUP;
		}
		// The value is a float, so String.valueOf gives something like "7.0" or "12.0". Taking the
		// first one or two characters leaves "7" or "12".
		if(value<10)
		{
			s1=String.valueOf(value);
			s1=s1.substring(0,1);
		}
		else
		{
			s1=String.valueOf(value);
			s1=s1.substring(0,2);
		}
      	jTextFieldBatteryGroupNo.setText(s1);
		scrollBarBatteryGroupNo=jScrollBarBatteryGroupNo.getValue();
	}

	/**
	 * Same stepping as for the group number, but clamped to 0 to 99, and text that is not a number
	 * counts as 0.
	 */
	void jScrollBarAutoDischangeCYC_adjustmentValueChanged(AdjustmentEvent e)
	{
		int tmpInt;
		String s1;
		float value;

		try {
	      		value = Integer.parseInt(jTextFieldAutoDischangeCYC.getText()); 
    		} catch (NumberFormatException nfe) 
    		{
                		value = MIN_AUTODISCHANGE;
    		}

		tmpInt=jScrollBarAutoDischangeCYC.getValue();

		if(tmpInt>scrollBarAutoDischangeCYC) //up
		{
			value=value+1;
			if(value>MAX_AUTODISCHANGE)value = (float) MAX_AUTODISCHANGE;
		}
		else  if(tmpInt<scrollBarAutoDischangeCYC) //down
		{
			value=value-1;
			if(value<MIN_AUTODISCHANGE)value =(float) MIN_AUTODISCHANGE;
		}
		if(value<10)
		{
			s1=String.valueOf(value);
			s1=s1.substring(0,1);
		}
		else
		{
			s1=String.valueOf(value);
			s1=s1.substring(0,2);
		}
      	jTextFieldAutoDischangeCYC.setText(s1);

		scrollBarAutoDischangeCYC=jScrollBarAutoDischangeCYC.getValue();


	}

	/**
	 * When Enter is pressed in the group field, text that is not a number is reset to 1 and
	 * out-of-range values are replaced with the nearest bound. For example, 150 becomes 99.
	 */
	void jTextFieldBatteryGroupNo_actionPerformed(ActionEvent e)
	{
		int values;
		
		try 
		{
	      		values = Integer.parseInt(jTextFieldBatteryGroupNo.getText()); 
    		} catch (NumberFormatException nfe) 
    		{
            		values=MIN_BATTERYGROUP;
			jTextFieldBatteryGroupNo.setText(String.valueOf(values));
    		}
		if(values>MAX_BATTERYGROUP)
		{ 
			values=MAX_BATTERYGROUP;
			jTextFieldBatteryGroupNo.setText(String.valueOf(values));
		}
		else if(values<MIN_BATTERYGROUP)
		{ 
			values=MIN_BATTERYGROUP;
			jTextFieldBatteryGroupNo.setText(String.valueOf(values));
		}

		String tmpString= jTextFieldBatteryGroupNo.getText();

		if(tmpString.length()>2)
		{
			tmpString.substring(0,2);
			jTextFieldBatteryGroupNo.setText(tmpString);
		}
	}
	/**
	 * When Enter is pressed in the cycle field, text that is not a number is reset to 0 and
	 * out-of-range values are replaced with the nearest bound.
	 */
	void jTextFieldAutoDischangeCYC_actionPerformed(ActionEvent e)
	{
		int values;
		
		try 
		{
	      		values = Integer.parseInt(jTextFieldAutoDischangeCYC.getText()); 
    		} catch (NumberFormatException nfe) 
    		{
            		values=MIN_AUTODISCHANGE;
			jTextFieldAutoDischangeCYC.setText(String.valueOf(values));
    		}
		if(values>MAX_AUTODISCHANGE)
		{ 
			values=MAX_AUTODISCHANGE;
			jTextFieldAutoDischangeCYC.setText(String.valueOf(values));
		}
		else if(values<MIN_AUTODISCHANGE)
		{ 
			values=MIN_AUTODISCHANGE;
			jTextFieldAutoDischangeCYC.setText(String.valueOf(values));
		}

		String tmpString= jTextFieldAutoDischangeCYC.getText();


		if(tmpString.length()>2)
		{
			tmpString.substring(0,2);
			jTextFieldAutoDischangeCYC.setText(tmpString);
		}
	}

	/**
	 * Cuts the cycle field's text down to its first four characters.
	 */
	void jTextFieldDischangeVolt_actionPerformed(ActionEvent e)
	{
		String tmpString= jTextFieldAutoDischangeCYC.getText();
		if(tmpString.length()>4)tmpString=tmpString.substring(0,4);
		jTextFieldAutoDischangeCYC.setText(tmpString);
	}

}
