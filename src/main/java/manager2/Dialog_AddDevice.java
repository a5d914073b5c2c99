package manager2;

import gui.tool.SButton;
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.STextField;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_AddDevice extends JDialog implements ActionListener {
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();
  JLabel jLabelDevice = new JLabel();
  JLabel jLabelIP = new JLabel();
  JLabel jLabelInArea = new JLabel();
  
  JTextField jTextFieldDevice = new STextField( 16 );
  JTextField jTextFieldIP = new STextField( 16 );
  JComboBox jComboBoxInArea = new SComboBox( 16 );
  JPasswordField jPasswordField = new JPasswordField();
  JLabel jLabelPassword = new JLabel();
  
  /**
   * Set from the constructor: true means record nEditItem is being modified, false means a new
   * record is appended.
   */
  boolean isEdit;
  int nEditItem = -1;
  /**
   * On add, the tree selection is used to preselect an area. On edit, it locates the node to
   * update or move, and the handler finally replaces it with a shorter path.
   */
  TreePath selectionPath;

  public Dialog_AddDevice(Frame parent, boolean addOREdit, int iEditItem, TreePath selPath) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    // These fields are assigned only after jbInit, so nothing built in jbInit may read them.
    isEdit = addOREdit;
    nEditItem = iEditItem;
    selectionPath = selPath;
    if( isEdit ){
        new mautil();
        setTitle(mautil.magetResourceMsg("Dialog_SNMPModifyDevice"));
        new Helper().enableHelpKey( getRootPane(), "Modifydevice_htm" );
        
        // The IP address cannot be changed when editing. The duplicate checks and the node-path
        // rebuild still read whatever the field holds.
        jTextFieldIP.enable(false);
    }else{
        new mautil();
        setTitle(mautil.magetResourceMsg("Dialog_SNMPAddDevice"));
    }
    jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
    jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
    jLabelDevice.setText(mautil.magetResourceMsg("SNMP_Name"));
    jLabelIP.setText(mautil.magetResourceMsg("SNMP_IPAddress"));
    jLabelInArea.setText(mautil.magetResourceMsg("SNMP_InArea"));
    jLabelPassword.setText(mautil.magetResourceMsg("DialogCommunity"));

    // Combo index 0 is the "all devices" entry and area entries follow it. Combo index j therefore
    // maps to area entry j-1; for example, index 2 reads the area name at position 1.
    String s1 = mautil.magetResourceMsg("SNMP_AllDevice");
    jComboBoxInArea.addItem(s1);
    
    // The id 4001 gives the number of areas; each name is read with id 4002 at its position.
    int areaNo = mautil.magetDataInt( Manager2.osName, 4001, -1, 0 );
    for ( int i=0; i<areaNo; ++i ){
    	s1 = mautil.magetDataString( Manager2.osName, 4002, i, 0 );
        jComboBoxInArea.addItem(s1);
    }
    // On add, a selection path exactly three nodes long is taken to end at an area, and that
    // node's text is preselected; other depths select index 0. Any exception, such as a null
    // selection path, is swallowed and leaves the default choice.
    if( isEdit == false ){
    	int i=0;
		try{
		DefaultMutableTreeNode node;
		Object nodes[] = selectionPath.getPath();
		if (nodes == null) return;
		node=(DefaultMutableTreeNode)nodes[nodes.length - 1];

    	if( nodes.length==3 )
    		jComboBoxInArea.setSelectedItem( node.toString() );
    	else
        	jComboBoxInArea.setSelectedIndex(0);
		}catch( Exception eee ){}
    }else
    {
        // On edit, the fields are filled from record nEditItem using the same ids the OK handler
        // writes back: 4005, 4006 and 4055, with 4007 holding the combo index.
        s1 = mautil.magetDataString( Manager2.osName, 4005, nEditItem, 0 );
    	jTextFieldDevice.setText( s1 );

        s1 = mautil.magetDataString( Manager2.osName, 4006, nEditItem, 0 );
    	jTextFieldIP.setText( s1 );

        s1 = mautil.magetDataString( Manager2.osName, 4055, nEditItem, 0 );
    	jPasswordField.setText( s1 );

    	int i = mautil.magetDataInt( Manager2.osName, 4007, nEditItem, 0 );
    	
    	mautil.magetDataInt( Manager2.osName, 4101, nEditItem, 0 );
    	// If the stored area index is outside the combo's range, the exception is swallowed and
    	// the default selection stays.
    	try{
    		jComboBoxInArea.setSelectedIndex(i);
    	}catch( Exception eee ){}
    }
    // pack() uses the fixed 460x160 preferred size.
    pack();
    setResizable(false);
  }

  private void jbInit() throws Exception {
    // Placeholder texts that the constructor replaces with localized strings. The community
    // default "public" survives only in add mode.
    this.setTitle("Add Device");
    jButtonOK.setText("OK");
    jButtonOK.setMnemonic('O');
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.addActionListener(new Dialog_AddDevice_jButtonOK_actionAdapter(this));
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_AddDevice_jButtonCancel_actionAdapter(this));
    jLabelDevice.setText("Name");
    jLabelIP.setText("IP Address");
    jLabelInArea.setText("Locus");
    jPasswordField.setText("public");

    addComponents();
  }

  /**
   * Two rows of label/field pairs: name and area, then, after addObjectNewRow, IP address and
   * community.
   */
  private void addComponents(){
    GridBagPanel pane1 = new GridBagPanel();
    
    pane1.addObject( jLabelDevice );
    pane1.addObject( jTextFieldDevice );
    pane1.addObject( jLabelInArea );
    pane1.addObject( jComboBoxInArea );
    
    pane1.addObjectNewRow( jLabelIP );
    pane1.addObject( jTextFieldIP );
    pane1.addObject( jLabelPassword );
    pane1.addObject( jPasswordField );

    JPanel pane2 = new JPanel();
    pane2.add(jButtonOK);
    pane2.add(jButtonCancel);
    
    JPanel jPanel1 = new JPanel();
    jPanel1.setLayout(new BorderLayout(5, 5));
    jPanel1.add(pane1, BorderLayout.CENTER);
    jPanel1.add(pane2, BorderLayout.SOUTH);
    getContentPane().add(jPanel1, null);
  }

  public Dimension getPreferredSize(){
    return new Dimension(460, 160);
  }

  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  void cancel() {
    System.gc();
    dispose();
  }

  /**
   * Registered only on Cancel, whose source is never jButtonOK, so it has no effect.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e) {
	int i = 0, j=-1;
    String s1="";
    DefaultMutableTreeNode nodeSNMP = null, nodeArea = null, nodeDevice = null;
    
    // The SNMP branch is taken to be the root's child at index 2.
    nodeSNMP = (DefaultMutableTreeNode) Manager2.top.getChildAt(2);
        
    String sDevice = jTextFieldDevice.getText();
    String sCommunity = jPasswordField.getText();
    
    // A blank or whitespace-only name is rejected. Only the name is trimmed; the IP text is
    // checked exactly as typed.
    if( sDevice == null || sDevice.trim().equals("") ){
      s1 = mautil.magetResourceMsg("Dialog_SNMPDeviceBlank");
      JOptionPane.showMessageDialog(this ,
	      s1, SVersionClass.getProductName() , JOptionPane.WARNING_MESSAGE);
      return;
	}else{
		sDevice = sDevice.trim();
	}

    String sIP = jTextFieldIP.getText();
    // Unlike the broadcast dialog, a host name is not accepted here: sutilCheckIPAddress must
    // return 1.
    if( sutil.sutilCheckIPAddress(sIP) != 1 ){
		    new mautil();
    	    JOptionPane.showMessageDialog(this,
			      mautil.magetResourceMsg("Warning_IPInvalid"),
			      SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
    		return;
    }      
    int deviceNo = mautil.magetDataInt( Manager2.osName, 4004, -1, 0 );
    // The store holds at most 100 devices. Adding is refused at 100, for example when deviceNo is
    // 100, while edits proceed because they do not grow the count.
    if( deviceNo>=100 && isEdit==false ){
      String s2 = mautil.magetResourceMsg("Warn_AddDevice_FULL");
	  s2 = new mautil().maReplaceNumber( s2, 100 );
      JOptionPane.showMessageDialog(this ,
	    s2, SVersionClass.getProductName() , JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Device nodes carry type 10. Area nodes are recognized below by type 9 and a matching name.
    nodeDevice = new DefaultMutableTreeNode(new treeNode(sDevice, sIP, 10));
    if( isEdit ){
      // The two loops skip index nEditItem, so a record keeping its own name or IP is not reported
      // as a duplicate. Editing item 3 of 5 checks items 0–2 and 4.
      for ( i=0; i<nEditItem; ++i ){
        String s2 = mautil.magetDataString( Manager2.osName, 4006, i, 0 );
        if( s2.equals( sIP ) ){
            new mautil();
	          JOptionPane.showMessageDialog(this,
			      mautil.magetResourceMsg("Dialog_SNMPIPExist"),
			      SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
            return;
        }
        String oldName = mautil.magetDataString( Manager2.osName, 4005, i, 0 );
        if( oldName.equals(sDevice) ){
            new mautil();
	          JOptionPane.showMessageDialog(this,
			      mautil.magetResourceMsg("Dialog_SNMPDeviceExist"),
			      SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
            return;
        }
      }
      for ( i=nEditItem+1; i<deviceNo; ++i ){
        String s2 = mautil.magetDataString( Manager2.osName, 4006, i, 0 );
        if( s2.equals( sIP ) ){
            new mautil();
	          JOptionPane.showMessageDialog(this,
			      mautil.magetResourceMsg("Dialog_SNMPIPExist"),
			      SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
            return;
        }

        String oldName = mautil.magetDataString( Manager2.osName, 4005, i, 0 );
        if( oldName.equals(sDevice) ){
            new mautil();
	          JOptionPane.showMessageDialog(this,
			      mautil.magetResourceMsg("Dialog_SNMPDeviceExist"),
			      SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
            return;
        }
      }
      
        // The old IP and warning state are read before the record is overwritten, because the node
        // path is deleted by the old IP and re-added with the same warning value.
        String oldIP = mautil.magetDataString( Manager2.osName, 4006, nEditItem, 0 );
        
        int isWarn = new mautil().magetSNMPDeviceWarn( oldIP );
        
        
        // The old area index is compared with the new one below to choose between updating the
        // node in place and moving it.
        int oldAreaIndex =mautil.magetDataInt( Manager2.osName, 4007, nEditItem, 0);

        
          j = jComboBoxInArea.getSelectedIndex();
            
          if( j ==-1 ) j = 0;
          // Builds the node path, for example "[SNMP,Floor1,ups1]" for an area or "[SNMP,ups1]"
          // for index 0. The type is 1 with an area and 0 without.
          String newPath="[SNMP,";         
          
          int type = 0;
          if( j==0 )
            type = 0;
          else{
            type = 1;
            newPath+=mautil.magetDataString( Manager2.osName, 4002, j-1, 0 );
            
            newPath += ",";
          }
          newPath += sDevice;

          newPath+="]";
                    

		  // Record nEditItem is overwritten before the tree is touched, so a failure in the tree
		  // update below still leaves the new values stored.
		  mautil.masetData( Manager2.osName, 4005, -1, sDevice, nEditItem, 0 );
          mautil.masetData( Manager2.osName, 4006, -1, sIP, nEditItem, 0 );
		  mautil.masetData( Manager2.osName, 4055, -1, sCommunity, nEditItem, 0 );

          mautil.masetData( Manager2.osName, 4007,  j, "", nEditItem, 0 );
          
					DefaultMutableTreeNode node;
    			Object nodes[];
				// Any exception in the tree update is swallowed silently, and the method carries
				// on to write the configuration.
				try{
					nodes = selectionPath.getPath();
					if (nodes == null)
						return;
					node = (DefaultMutableTreeNode)nodes[nodes.length - 1];

					// In the same area, only the node's user object is replaced. Otherwise the
					// node is detached and nodeDevice is added under the area node whose name
					// matches, or directly under SNMP for index 0.
					if( oldAreaIndex == j ){
					    node.setUserObject(new treeNode(sDevice, sIP, 10));
					    nodes[nodes.length - 1] = node;
	         			selectionPath = new TreePath(nodes);
					}else{
					  node.removeFromParent();
					  if( j!=0 ){
	              			String s2 = mautil.magetDataString( Manager2.osName, 4002, j-1, 0 );
	
	              			int count = nodeSNMP.getChildCount();
	              			for ( i=0; i<count; ++i ){
	                  			nodeArea = (DefaultMutableTreeNode) nodeSNMP.getChildAt( i );
	                  			treeNode obj = (treeNode)nodeArea.getUserObject();
	                  			if( obj.getType() == 9 && obj.getName().equals(s2) ){
	                    			nodeArea.add( nodeDevice );
	                    			break;
	                  			}
	              			}
	          			}else
	            			nodeSNMP.add(nodeDevice);
					}
					
					// Manager2.isDeling is 1 only for the duration of the delete call. The path is
					// re-added with the record's existing buffer index, so its data buffer stays
					// with the device.
					Manager2.isDeling = 1;
					new mautil().DeleteSNMPNodePath( oldIP );
					Manager2.isDeling = 0;
					int bufIndex =mautil.magetDataInt( Manager2.osName, 4101, nEditItem, 0 );
					new mautil().AddSNMPNodePath( newPath, sIP, type, isWarn, bufIndex );
		      
		      		Manager2.treeModel.nodeStructureChanged(nodeSNMP);
					
					// The device node may have moved, so the selection is reset to the first two
					// elements of the old path.
					Object nodes2[] = new Object[2];
					nodes2[0] = nodes[0];
					nodes2[1] = nodes[1];
					selectionPath = new TreePath(nodes2);
					Manager2.jTree1.setSelectionPath(selectionPath);
				} catch ( Exception er ){
				}

    }else
    {
      // new one
      for ( i=0; i<deviceNo; ++i ){
        String s2 = mautil.magetDataString( Manager2.osName, 4006, i, 0 );
        if( s2.equals( sIP ) ){
    		new mautil();
            JOptionPane.showMessageDialog(this,
			      mautil.magetResourceMsg("Dialog_SNMPIPExist"),
			      SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
            return;
        }
        String oldName = mautil.magetDataString( Manager2.osName, 4005, i, 0 );
        if( oldName.equals(sDevice) ){
    		  new mautil();
            JOptionPane.showMessageDialog(this,
			      mautil.magetResourceMsg("Dialog_SNMPDeviceExist"),
			      SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
            return;
        }
      }

      // The new record is written at index deviceNo. The count under id 4004 is raised to
      // deviceNo+1 only after its fields are set.
      mautil.masetData( Manager2.osName, 4005, -1, sDevice, deviceNo,0 );
      mautil.masetData( Manager2.osName, 4006, -1, sIP, deviceNo,0 );
      mautil.masetData( Manager2.osName, 4055, -1, sCommunity, deviceNo,0 );
      
      j = jComboBoxInArea.getSelectedIndex();
      if( j ==-1 ) j = 0;
        
        // A free data buffer is linked to the record through 4101. Several values for that buffer
        // are set to 0 and maClearSNMPUPSData is called on it before use.
        int dataBufIndex = new mautil().magetFreeSNMPDataBufIndex();
        
        mautil.masetData( Manager2.osName, 4007, j,"", deviceNo ,0);
        mautil.masetData( Manager2.osName, 4101, dataBufIndex,"", deviceNo ,0);
        mautil.masetData( Manager2.osName, 4116, 0,"", dataBufIndex, 0 );
        mautil.masetData( Manager2.osName, 4180, 0,"", dataBufIndex ,0);
        mautil.masetData( Manager2.osName, 4004, deviceNo+1,"",-1 ,0);
        mautil.masetData( Manager2.osName, 4122, 0,"",dataBufIndex,0 );
        mautil.masetData( Manager2.osName, 4123, 0,"",dataBufIndex,0 );
        
        new mautil().maClearSNMPUPSData( dataBufIndex );

        // Recreates the SNMP branch under the root when the lookup above found none.
        if( nodeSNMP==null ){
            nodeSNMP = new DefaultMutableTreeNode("SNMP");
                  Manager2.top.add( nodeSNMP );
                  Manager2.treeModel.nodeStructureChanged(Manager2.top);
        }

          // 更新project tree显示
          if( j==0 ){
              nodeSNMP.add(nodeDevice);
              
              String s2 = "[SNMP,"+sDevice;
              s2 +="]";
              new mautil().AddSNMPNodePath( s2, sIP, 0, 0	,dataBufIndex );
              
              Manager2.treeModel.nodeStructureChanged(nodeSNMP);
        }else{
              s1 = mautil.magetDataString( Manager2.osName, 4002, j-1, 0 );
              String s2 = s1;

              int count = nodeSNMP.getChildCount();
              for ( i=0; i<count; ++i ){
                  nodeArea = (DefaultMutableTreeNode) nodeSNMP.getChildAt( i );
                  treeNode obj = (treeNode)nodeArea.getUserObject();
                  if( obj.getType() == 9 && obj.getName().equals(s2) ){
                    nodeArea.add( nodeDevice );
                    
                    // 更新project tree显示
                    s1 = "[SNMP,"+s2;
                    s1 +=",";
                    s1 +=sDevice;
                    s1 +="]";
                    
                    new mautil().AddSNMPNodePath( s1, sIP, 1, 0,dataBufIndex );
                            
                    Manager2.treeModel.nodeStructureChanged(nodeArea);
                    
                    break;
                  }
              }
          }
          
    }
    // write cfg
    mautil.masetData( Manager2.osName, 146, 1, "", -1 ,0);
    mautil.writeSNMPCFG( Manager2.osName  );
    
    // The dialog closes only after a successful save; rejected input leaves it open for
    // correction.
    cancel();
  }
}
