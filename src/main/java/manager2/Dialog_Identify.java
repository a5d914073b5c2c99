/*
 * A modal-style dialog for viewing and changing the model name and custom name of the currently
 * selected UPS. All reads and writes go through mautil key numbers, indexed by the Manager2 port,
 * UPS and view-buffer globals. The constructor first pulls remote group data when a remote view
 * buffer is active, then jbInit styles the widgets and calls initData to fill them, and
 * addComponents lays them out. On OK, jButtonOK_actionPerformed writes the chosen model, cell
 * counts, rename flag and name back, saves the configuration locally or remotely, and disposes the
 * dialog.
 */
package manager2;

import gui.tool.SButton;
import gui.tool.SCheckBox;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.STextField;

public class Dialog_Identify extends JDialog implements ActionListener
{
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();
  JLabel jLabel1 = new JLabel();
  JCheckBox jCheckBoxRename = new SCheckBox(mautil.getResourceMsg("DialogIdentRename"));
  JTextField jTextFieldRename = new STextField(20);
  JComboBox jComboBoxModel = new JComboBox();

  /**
   * Entries are matched by exact string, so a name that appears twice is resolved to its first
   * index by the loop in jButtonOK_actionPerformed.
   */
  String sModelList[]   = {"C700", "C1000","C1000R","C1000S","C1500", "C3000","C3000S","C6000","C8000","C10000",
                           "C12000","3C10000","3C12000","3C15000","3C20000",
                           "A600R",
                           "A1000","PRO500","MT500","MT1000","MT1000S","B-1000","B-1000R","B-600","LEMEL","A-500 Plus",
                           "C-1000RN","C-1500RN","C-3000RN","C-3000RNS","B-1400R","Pro500","MT500","MT1000","MT1000S"
                           ,"C1K", "C1KS","C2K","C2KS","C3K","C3KS","C6K","C6KS","C10K","C10KS","3C10KS","3C15KS","3C20KS"
                           , "N700", "N1000","N1400","N2200","N1000S","N2000S","N3KS","N5KS","BLAZER", "K500", "BLAZER1000",
                           "BLAZER1400",  "BLAZER2000",  "K1000", "BLAZER 600", "BLAZER 800"};

  // battery cell count for each entry of sModelList
  int    iCellNo[]      = {2,       3,       3,       3,       4,      8,      8,      20,      20,    20,
                            20,       20,     20,     20,      20,
                            1,
                            2,          1,      1,       2,      2,      2,      2,       1,       1,   1,
                            4,4,6,6,4,
                            2,2,2,2,3,3,
                            8,8,8,8,20,20,20,20,20,20,20,
                            2,3,4,4,4,4,16,16,1,1,2,2,2,2,1,1};
                           
  public Dialog_Identify(Frame parent)
  {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);

    // A nonzero ViewBuffer means a remote view, so the group data must be fetched before jbInit
    // runs initData, which reads from that buffer; protocols 8 and 17 use UPS index 0 instead of
    // the selected one.
    if(Manager2.ViewBuffer != 0)
    {
      if((Manager2.Protocol != 8) && (Manager2.Protocol != 17))
        new masnmputil().magetRemoteGroupData(2,Manager2.selPortIndex,Manager2.selUPSIndex);
      else
        new masnmputil().magetRemoteGroupData(2,Manager2.selPortIndex,0);
    }

    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    // pack() comes after jbInit so the size is taken from the overridden getPreferredSize with the
    // components already added and filled.
    new Helper().enableHelpKey(getRootPane(),"model_htm");
    pack();
    setResizable(false);
  }

  private void initData()
  {
    int tmpAddress;
    int tmpInt;
    String sCurrentModel;
    // Only administrators can commit changes; others may still browse the values.
    jButtonOK.setEnabled(Manager2.administrator);

    if((Manager2.Protocol != 8) && (Manager2.Protocol != 17))
      sCurrentModel = mautil.magetUPSInfoString(Manager2.osName,502,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
    else
      sCurrentModel = mautil.magetUPSInfoString(Manager2.osName,502,Manager2.selPortIndex,0,-1,Manager2.ViewBuffer);
    if(sCurrentModel == null)
      sCurrentModel = "";

    // The current model goes in first and is selected, and the loop below skips equal list
    // entries, so it appears at the top just once; an unreadable model shows as an empty first
    // item.
    jComboBoxModel.addItem(sCurrentModel);
    jComboBoxModel.setSelectedItem(sCurrentModel);

    for(int i=0; i < sModelList.length; i++)
    {
      if(!sModelList[i].equals(sCurrentModel))
        jComboBoxModel.addItem(sModelList[i]);
    }
    jComboBoxModel.setEditable(false);

    // For these protocols, or when key 501 reads 1, the model cannot be changed here, so the OK
    // handler will find the old model still selected and skip the model write.
    if((Manager2.Protocol == 8) || (Manager2.Protocol == 6) || (Manager2.Protocol == 9) || (Manager2.Protocol == 17) || (Manager2.Protocol == 5))
    {
      jComboBoxModel.setEnabled(false);
    }
    else if(mautil.magetUPSInfoInt(Manager2.osName,501,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer) == 1)
    {
      jComboBoxModel.setEnabled(false);
    }

    // Both 999 and 0 collapse to 0, and the result is then passed as the UPS index for keys 508
    // and 509.
    tmpAddress = mautil.magetDataIntExt(Manager2.osName,2204,Manager2.selPortIndex,Manager2.ViewBuffer,Manager2.selUPSIndex);
    if((tmpAddress == 999) || (tmpAddress == 0))
      tmpAddress = 0;

    if((Manager2.Protocol != 8) && (Manager2.Protocol != 17))
      tmpInt = mautil.magetUPSInfoInt(Manager2.osName,508,Manager2.selPortIndex,tmpAddress,-1,Manager2.ViewBuffer);
    else
      tmpInt = mautil.magetUPSInfoInt(Manager2.osName,508,Manager2.selPortIndex,0,-1,Manager2.ViewBuffer);

    // Key 508 equal to 1 starts the dialog with renaming on; the field's editability and colour
    // follow the checkbox the same way jCheckBoxRename_actionPerformed sets them later.
    if(tmpInt == 1)
    {
      jCheckBoxRename.setSelected(true);
      jTextFieldRename.setEditable(true);
      jTextFieldRename.setBackground(Color.white);
    }
    else
    {
      jCheckBoxRename.setSelected(false);
      jTextFieldRename.setEditable(false);
      jTextFieldRename.setBackground(SystemColor.menu);
    }

    sCurrentModel = mautil.magetUPSInfoString(Manager2.osName,509,Manager2.selPortIndex,tmpAddress,-1,Manager2.ViewBuffer);
    jTextFieldRename.setText(sCurrentModel);
  }

  private void jbInit()  throws Exception
  {
    this.setTitle("UPS Model Setting");
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2,2,2,2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_Identify_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2,2,2,2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_Identify_jButtonCancel_actionAdapter(this));
    jLabel1.setText("Model:");
    jCheckBoxRename.setText("Rename UPS");
    jCheckBoxRename.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxRename_actionPerformed(e);
      }
    });
    jComboBoxModel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxModel_actionPerformed(e);
      }
    });

    // These resource strings replace the literal texts set above, so only the localized text is
    // shown.
    this.setTitle(mautil.magetResourceMsg("DialogChangeIdentify"));
    jLabel1.setText(mautil.magetResourceMsg("MainIdentModel"));
    jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O'));
    jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"),'C'));
    jCheckBoxRename.setText(mautil.getResourceMsg("DialogIdentRename"));
    // initData must run before addComponents and before the constructor calls pack, so the combo
    // and text field already hold their widest contents when sizes are measured.
    initData();
    addComponents();
  }

  private void addComponents()
  {
    GridBagPanel pane1=new GridBagPanel();
    pane1.addObject(jLabel1);
    pane1.addObject(jComboBoxModel);
    pane1.addObjectNewRow(jCheckBoxRename);
    pane1.addObject(jTextFieldRename);

    JPanel pane2=new JPanel();
    pane2.add(jButtonOK);
    pane2.add(jButtonCancel);

    JPanel jPanel1=new JPanel();
    jPanel1.setLayout(new BorderLayout());
    jPanel1.add(pane1,BorderLayout.CENTER);
    jPanel1.add(pane2,BorderLayout.SOUTH);

    getContentPane().add(jPanel1, null);
  }

  /**
   * The height is fixed at 160; only the width adapts to the content.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(getPreferredWidth(),160);
  }

  /**
   * The widest control in each of the two grid columns is summed with 40 of padding, with a floor
   * of 385; e.g. col1 90 and col2 230 give 360, so 385 is returned.
   */
  private int getPreferredWidth()
  {
    int col1=Math.max(jLabel1.getPreferredSize().width,jCheckBoxRename.getPreferredSize().width);
    int col2=Math.max(jTextFieldRename.getPreferredSize().width,jComboBoxModel.getPreferredSize().width);

    return (Math.max(385,col1+col2+40));
  }

  protected void processWindowEvent(WindowEvent e)
  {
    // cancel disposes the dialog on the close box, the same as the Cancel button; these events
    // arrive only because the constructor enabled WINDOW_EVENT_MASK.
    if(e.getID() == WindowEvent.WINDOW_CLOSING)
    {
      cancel();
    }
    super.processWindowEvent(e);
  }

  void cancel()
  {
    System.gc();
    dispose();
  }

  /**
   * Reacts only to the Cancel button as source; every other source is ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == jButtonCancel)
      cancel();
  }

  void jCheckBoxRename_actionPerformed(ActionEvent e)
  {
    if(jCheckBoxRename.isSelected())
    {
      jTextFieldRename.setEditable(true);
      jTextFieldRename.setBackground(Color.white);
    }
    else
    {
      jTextFieldRename.setEditable(false);
      jTextFieldRename.setBackground(SystemColor.menu);
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    cancel();
  }

  void jComboBoxModel_actionPerformed(ActionEvent e)
  {
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    int i = 0;
    boolean bfound = false;
    String string;
    String sOldModel;
    // The model is read again here rather than kept from initData, and the same 999/0-to-0 rule
    // decides the address used for keys 508 and 509.
    int tmpAddress = mautil.magetDataIntExt(Manager2.osName,2204,Manager2.selPortIndex,Manager2.ViewBuffer,Manager2.selUPSIndex);
    if((tmpAddress == 999) || (tmpAddress == 0))
      tmpAddress = 0;
    if((Manager2.Protocol != 8) && (Manager2.Protocol != 17))
      sOldModel = mautil.magetUPSInfoString(Manager2.osName,502,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
    else
      sOldModel = mautil.magetUPSInfoString(Manager2.osName,502,Manager2.selPortIndex,0,-1,Manager2.ViewBuffer);
    if(sOldModel == null)
      sOldModel = "";

    try
    {
      // With no selected item getSelectedItem returns null, and the resulting exception falls back
      // to the old model, which makes the comparison below equal so no model is written.
      string = jComboBoxModel.getSelectedItem().toString();
    }
    catch(Exception ee)
    {
      string = sOldModel;
    }

    // The model is written only when it changed and matches a list entry; a match also writes the
    // cell count to key 807 and the count times 120 to key 808, e.g. 8 cells give 960, except for
    // exactly "BLAZER", which keeps its existing values.
    if(!sOldModel.equals(string))
    {
      for(i = 0; i < sModelList.length; i++)
      {
        if(sModelList[i].equals(string))
        {
          bfound = true;
          mautil.masetUPSInfoData(Manager2.osName,502,-1,string,-1L,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
          if(!string.equals("BLAZER"))
          {
            mautil.masetUPSInfoData(Manager2.osName,807,iCellNo[i],"",-1L,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
            mautil.masetUPSInfoData(Manager2.osName,808,iCellNo[i]*120,"",-1L,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
          }
          break;
        }
      }
    }

    // The rename flag and name are always written, whether or not the checkbox is on, so
    // unchecking still stores whatever text the field holds.
    if((Manager2.Protocol != 8) && (Manager2.Protocol != 17))
    {
      if(jCheckBoxRename.isSelected())
        mautil.masetUPSInfoData(Manager2.osName,508,1,"",-1L,Manager2.selPortIndex,tmpAddress,-1,Manager2.ViewBuffer);
      else
        mautil.masetUPSInfoData(Manager2.osName,508,0,"",-1L,Manager2.selPortIndex,tmpAddress,-1,Manager2.ViewBuffer);

      string=jTextFieldRename.getText();
      mautil.masetUPSInfoData(Manager2.osName,509,-1,string,-1L,Manager2.selPortIndex,tmpAddress,-1,Manager2.ViewBuffer);
    }
    else
    {
      if(jCheckBoxRename.isSelected())
        mautil.masetUPSInfoData(Manager2.osName,508,1,"",-1L,Manager2.selPortIndex,0,-1,Manager2.ViewBuffer);
      else
        mautil.masetUPSInfoData(Manager2.osName,508,0,"",-1L,Manager2.selPortIndex,0,-1,Manager2.ViewBuffer);

      string=jTextFieldRename.getText();
      mautil.masetUPSInfoData(Manager2.osName,509,-1,string,-1L,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
    }
    //if(remote) write the remote table to the configuration
    if(Manager2.ViewBuffer != 0)
    {
      if((Manager2.Protocol != 8) && (Manager2.Protocol != 17))
        new masnmputil().setremoteGroupDataModel(sModelList[i],iCellNo[i],Manager2.selPortIndex,Manager2.selUPSIndex,bfound);
      else
        new masnmputil().setremoteGroupDataModel(sModelList[i],iCellNo[i],Manager2.selPortIndex,0,bfound);

      masnmputil.masetsusWriteCFG();
    }
    else  //write to local file
      new mautil().maWriteCFG(Manager2.osName);

    // The dialog is closed only after the values are saved.
    cancel();
  }
}
