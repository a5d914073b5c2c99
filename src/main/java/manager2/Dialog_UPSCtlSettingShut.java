/*
 * Dialog with three check boxes that reset a UPS's peak consumption, cumulative consumption and
 * peak headroom figures when OK is pressed. The constructor builds the layout through jbInit and
 * addComponents, then localizes the captions and binds the help key. OK is enabled only when
 * Manager2.administrator is true. On OK, jButtonOK_actionPerformed either makes one direct
 * masetData call per ticked box when Manager2.ViewBuffer is 0, or packs all three choices into one
 * comma-separated string sent through masnmputil. OK, Cancel and the window close box all end in
 * cancel, which disposes the dialog.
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

public class Dialog_UPSCtlSettingShut extends JDialog implements ActionListener {

        JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new SButton();
	JButton jButtonCancel = new SButton();	
        JCheckBox jCheckBoxPeakConsumptionReset=new JCheckBox(mautil.getResourceMsg("ResetPeakConsumption"));
        JCheckBox jCheckBoxCumulativeConsumptionReset=new JCheckBox(mautil.getResourceMsg("ResetCumulativeConsumption"));
        JCheckBox jCheckBoxPeakHeadroomReset=new JCheckBox(mautil.getResourceMsg("ResetPeakHeadroom"));

	public Dialog_UPSCtlSettingShut(Frame parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		// Helper throws IllegalStateException if the help URL is malformed or the help set fails
		// to load; this call is outside the try, so such a failure aborts construction.
		Helper helper = new Helper();
		helper.enableHelpKey(this.getRootPane(), "upscontrol_htm");
		
		this.setTitle(mautil.magetResourceMsg("Dialog_UPSCtlPara"));
		// These localized captions overwrite the English defaults set in jbInit, so jbInit has to
		// run first.
		jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O')); 
		jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"),'C'));
		jButtonOK.setEnabled(Manager2.administrator);
		// pack takes the size from the overridden getPreferredSize, so the dialog always opens at
		// 460 by 160.
		pack();
		setResizable(false);
	}
	
	private void jbInit() throws Exception {
	    this.setTitle("UPS Parameter Setting");

	    jButtonOK.setText("OK");
	    jButtonOK.setMnemonic('O');
	    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
	    jButtonOK.addActionListener(new Dialog_UPSCtlSettingShut_jButtonOK_actionAdapter(this));
	    jButtonOK.setEnabled(Manager2.administrator);
            // actionPerformed ignores any event whose source is not jButtonOK, so the dialog is
            // closed on Cancel by the adapter registered below.
            jButtonCancel.addActionListener(this);
	    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
	    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
	    jButtonCancel.setMnemonic('C');
	    jButtonCancel.setText("Cancel");
	    jButtonCancel.addActionListener(new Dialog_UPSCtlSettingShut_jButtonCancel_actionAdapter(this));
            addComponents();            
	}
        
        /**
         * Stacks the three check boxes one per row in a GridBagPanel above a row holding OK and
         * Cancel; the local jPanel1 here shadows the field of the same name.
         */
        private void addComponents(){
              GridBagPanel pane1=new GridBagPanel();
              pane1.addObject(jCheckBoxPeakConsumptionReset);
              pane1.addObjectNewRow(jCheckBoxCumulativeConsumptionReset);
              pane1.addObjectNewRow(jCheckBoxPeakHeadroomReset);
              JPanel pane2 = new JPanel();
              pane2.add(jButtonOK);
              pane2.add(jButtonCancel);
              JPanel jPanel1 = new JPanel();
              jPanel1.setLayout(new BorderLayout(5,5));
              jPanel1.add(pane1,BorderLayout.CENTER);
              jPanel1.add(pane2,BorderLayout.SOUTH);
              getContentPane().add(jPanel1, null);
        }

  public Dimension getPreferredSize(){
    return new Dimension(460,160);
  }

  /**
   * enableEvents in the constructor is what routes window events here; the close box goes through
   * cancel before normal processing.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }
  /**
   * Single close path for OK, Cancel and the close box; dispose releases the dialog's native
   * window resources.
   */
  void cancel() {
    System.gc();
    dispose();
  }
  public void actionPerformed(ActionEvent e) {
    if(e.getSource() == jButtonOK){
        cancel();
    }
  }
  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  /**
   * Handles the boxes in the fixed order peak consumption, cumulative consumption, peak headroom.
   * With ViewBuffer non-zero each box appends "1," if ticked or "0," otherwise, so ticking only
   * the first gives "1,0,0,". With ViewBuffer 0 each ticked box instead triggers its own masetData
   * call with code 112 and item 73, 74 or 75, and the built string is never sent.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
        String settingString = "";
        
        if ( jCheckBoxPeakConsumptionReset.isSelected() )
        {
                if ( Manager2.ViewBuffer != 0 ) {
                        settingString = "1,";
                } else {
                        mautil.masetData(Manager2.osName, 112, 73, "", Manager2.selPortIndex, Manager2.ViewBuffer);
                }
        }
        else
                settingString = "0,";
                
        if ( jCheckBoxCumulativeConsumptionReset.isSelected() )
        {
                if ( Manager2.ViewBuffer != 0 ) {
                        settingString += "1,";
                } else {
                        mautil.masetData(Manager2.osName, 112, 74, "", Manager2.selPortIndex, Manager2.ViewBuffer);
                }
        }
        else
                settingString += "0,";

        if ( jCheckBoxPeakHeadroomReset.isSelected() )
        {
                if ( Manager2.ViewBuffer != 0 ) {
                        settingString += "1,";
                } else {
                        mautil.masetData(Manager2.osName, 112, 75, "", Manager2.selPortIndex, Manager2.ViewBuffer);
                }
        }
        else
                settingString += "0,";
        
        
        // Only the non-zero ViewBuffer path sends the accumulated string, addressed by the
        // selected port and UPS indexes.
        if ( Manager2.ViewBuffer != 0 ) {
                masnmputil remote;
                remote = new masnmputil();
                remote.masetRemoteLongCommand(settingString, Manager2.selPortIndex, Manager2.selUPSIndex);
        }       
    	cancel();        
  }
}
