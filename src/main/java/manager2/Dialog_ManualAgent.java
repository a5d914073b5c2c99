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
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;
import manager2.gui.common.STextField;

import sclass.SVersionClass;

import privozo.sutil;

public class  Dialog_ManualAgent extends     JDialog
                                         implements ActionListener{
	JButton        jButtonOK    = new SButton();
	JButton        jButtonCancel = new SButton();
	JLabel         jLabelIP      = new JLabel();
	JTextField     jTextFieldIP  = new STextField(20);

	public Dialog_ManualAgent(Frame frame){
		super(frame);
		// Needed so processWindowEvent below receives WINDOW_CLOSING and can route it to cancel().
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try{
			jbInit();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		new Helper().enableHelpKey(getRootPane(), "remoteups_htm");
		// Runs after jbInit, so these resource texts replace the English title and button labels
		// set there.
		this.setTitle(mautil.tool.filterMenuMnemonic(mautil.getResourceMsg("Dialog_ManualAgent")));
		jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O'));
		jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"),'C'));
		// pack() takes its size from the getPreferredSize override, so the dialog comes out 300 by
		// 140 and cannot then be resized.
		pack();
		setResizable(false);
	}
	//Component initialization
	private void jbInit() throws Exception{
		this.setTitle(mautil.magetResourceMsg("Dialog_ManualAgent"));
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_ManualAgent_jButtonOK_actionAdapter(this));
		jButtonCancel.addActionListener(this);
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2,  2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new Dialog_ManualAgent_jButtonCancel_actionAdapter(this));
		jLabelIP.setText(mautil.magetResourceMsg("Dialog_ManualIP"));
		// Pressing Enter in the field runs the same check and add as the OK button.
		jTextFieldIP.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent e){
						jButtonOK_actionPerformed(e);
					}
				}
				);
		addComponents();
	}
    private void addComponents(){
    	GridBagPanel  Panel1 = new GridBagPanel();
		Panel1.setBorder(new GuiTitledBorder(mautil.getResourceMsg("Dialog_ManualGroup")));

		Panel1.addObject(jLabelIP);
		Panel1.addObject(jTextFieldIP);
		
		JPanel Panel2 = new JPanel();
		Panel2.add(jButtonOK);
		Panel2.add(jButtonCancel);

		JPanel jPanel1 = new JPanel();
		jPanel1.setLayout(new BorderLayout());
		jPanel1.add(Panel1, BorderLayout.CENTER);
		jPanel1.add(Panel2, BorderLayout.SOUTH);
		this.getContentPane().add( jPanel1, null );
    }

    /**
     * Fixed size used by pack(); the sizes of the child components are not consulted.
     */
    public Dimension getPreferredSize(){
		return new Dimension( 300, 140 );
    }

	protected void processWindowEvent(WindowEvent e){
		// Closing the window from its frame disposes it without adding anything.
		if (e.getID() == WindowEvent.WINDOW_CLOSING ){
			cancel();
		}
		super.processWindowEvent(e);
    }
	//cancel
	void cancel(){
		// Shared exit for the window close, Cancel, and the OK paths that finish.
		System.gc();
		dispose();
	}
	//ActionListener
	public void actionPerformed(ActionEvent e){
		if ( e.getSource() == jButtonOK ){
			cancel();
		}
	}
	//jButtonCancel_actionPerformed(ActionEvent e)
	void jButtonCancel_actionPerformed( ActionEvent e ){
    	cancel();
	}

	//jButtonOK_actionPerformed(ActionEvent e)
	void jButtonOK_actionPerformed(ActionEvent e){
		String	sIP = "";

		sIP = jTextFieldIP.getText();
		// Trimming keeps stray spaces from failing the address check or from defeating the
		// duplicate tests below.
		sIP = sIP.trim();

		// Only a result of 1 is accepted; any other result shows Warning_IPInvalid below and
		// leaves the dialog open for correction.
		if (sutil.sutilCheckIPAddress(sIP) == 1){
			// Non-IPv4 input is rewritten to the form convertToStandardIPv6 returns, so the
			// comparisons below and the stored entry use that one form.
			if(!(new sutil().isIPv4Address(sIP))){
				// For IPv6
				sIP = sutil.convertToStandardIPv6(sIP);
			}
    		
			int i, k;
			int iRemoteAgentNo;
			String tmpString, IPArray;
			// The count under 1926 bounds the loop over entries under 1925, and a negative count
			// skips it; a match rejects the address with Warning_IPLocal.
			k = mautil.magetDataInt( Manager2.osName , 1926 , -1, 0 );
			for ( i = 0; k > i; i++  ){
				tmpString = mautil.magetDataString( Manager2.osName ,   1925 , i, 0 );
				if ( sIP.equals( tmpString ) ){
					JOptionPane.showMessageDialog( this , mautil.magetResourceMsg("Warning_IPLocal") , SVersionClass.getProductName() , JOptionPane.ERROR_MESSAGE );
					return;
				}
			}
			// Loopback is rejected even when no entry under 1925 lists it.
			if (sIP.equals("127.0.0.1")){
				JOptionPane.showMessageDialog( this , mautil.magetResourceMsg("Warning_IPLocal") , SVersionClass.getProductName() , JOptionPane.ERROR_MESSAGE );
				return;
			}
			// The count under 1928 gives the filled agent slots; slot i matches if its address
			// under 1930 is equal or if isContainThisIP finds the address in its comma list under
			// 1961.
			iRemoteAgentNo = mautil.magetDataInt( Manager2.osName , 1928 , -1, 0 );
			for ( i = 0; iRemoteAgentNo > i; i++  ){
				tmpString = mautil.magetDataString( Manager2.osName , 1930 , i, 0 );
				IPArray = mautil.magetDataString( Manager2.osName , 1961 , i, 0);
				if ( sIP.equals( tmpString )||mautil.isContainThisIP(IPArray, sIP))
					break;
			}
			// The loop ran to the end without a break, or no count is stored, so the address matches
			// no stored agent entry; a duplicate falls through to cancel() with nothing written.
			if ( i == iRemoteAgentNo || iRemoteAgentNo < 0 ){
				// Slots run from 0 to 31: the new agent takes index iRemoteAgentNo and the count
				// goes up by one, e.g. with 3 agents the address goes to slot 3 and 1928 becomes
				// 4.
				if(iRemoteAgentNo >= 0 && iRemoteAgentNo < 32){
					mautil.masetData( Manager2.osName , 1930 , -1 , sIP , iRemoteAgentNo, 0);
					// The list under 1961 starts as the address followed by a comma.
					mautil.masetData( Manager2.osName , 1961 , -1 , sIP+"," ,  iRemoteAgentNo, 0);
					mautil.masetData( Manager2.osName , 1929 , -1 , sIP , iRemoteAgentNo, 0);
					mautil.masetData( Manager2.osName , 1931 , 0 , "" , iRemoteAgentNo, 0);
					mautil.masetData( Manager2.osName , 1928 , iRemoteAgentNo+1 , "" , -1, 0);
					mautil.masetData( Manager2.osName , 1952 , 0 , "" , iRemoteAgentNo, 0);
					// Starts this slot's counter at zero.
					SNMPMgr.INFORM_INTERNET_COUNT[iRemoteAgentNo] = 0;
					String s1 = "" + 1 + ",";
					s1 += 2;
					s1 += ",";
					s1 += sIP;
					mautil.masetData( Manager2.osName , 145 , -1 , s1 , -1, 0);
					new mautil().maWriteCFG( Manager2.osName );
				}
				else if(iRemoteAgentNo >= 32){
					JOptionPane.showMessageDialog( this , mautil.magetResourceMsg("Dialog_ManualAgent_Warn_AgentNumMax") , SVersionClass.getProductName() , JOptionPane.ERROR_MESSAGE );
					return;
				}
				else{
					// A negative count means no count is stored: the address goes to slot 0 and
					// the count is set to 1, with an extra write under 1938.
					mautil.masetData( Manager2.osName , 1930 , -1 , sIP , 0, 0);
					mautil.masetData( Manager2.osName , 1961 , -1 , sIP+',' , 0, 0);
					mautil.masetData( Manager2.osName , 1929 , -1 , sIP , 0, 0);
					mautil.masetData( Manager2.osName , 1931 , 0 , "" , 0, 0);
					mautil.masetData( Manager2.osName , 1928 , 1 , "" , -1, 0);
					mautil.masetData( Manager2.osName , 1938 , -1 , "" , 0, 0);
					mautil.masetData( Manager2.osName , 1952 , 0 , "" , 0, 0);
					SNMPMgr.INFORM_INTERNET_COUNT[0] = 0;
					String s1 = "" + 1 + ",";
					s1 += 2;
					s1 += ",";
					s1 += sIP;
					mautil.masetData( Manager2.osName , 145 , -1 , s1 , -1, 0);
				}
				trapSNMPMgr.cclCount = 29;
				trap2SNMPMgr.cclCount = 29;
				trap3SNMPMgr.cclCount = 29;
				trap4SNMPMgr.cclCount = 29;
				// Writes the configuration after either add branch.
				new mautil().maWriteCFG( Manager2.osName );
			}
			// Reached after a successful add or when the address matched a stored agent; both
			// close the dialog.
			cancel();
		}
		else{
			JOptionPane.showMessageDialog( this , mautil.magetResourceMsg("Warning_IPInvalid") , SVersionClass.getProductName() , JOptionPane.ERROR_MESSAGE );
		}
	}
}
