/*
 * Adds, renames or shows one area name in a stored list of SNMP areas and mirrors the change in
 * the main window's tree. The constructor's mode picks the title and help topic: 0 adds, 1 renames
 * the entry at index nEditItem whose tree node the given path ends in, 2 makes the name read-only.
 * OK validates the trimmed name, rejects duplicates, writes the name and count through mautil and
 * updates Manager2's tree model, selection and selected node; only the add path writes the SNMP
 * configuration. Cancel and the close box just dispose the dialog.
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
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import manager2.gui.common.GridBagPanel;

public class Dialog_AddArea extends JDialog implements ActionListener
{
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();  
  JLabel jLabelArea = new JLabel();
  JTextField jTextFieldArea = new JTextField();

  // 0: 添加, 1: 修改, 2: 只读
  int editType ;
  /**
   * Index of the area being renamed in mode 1; in add mode it is set to the new entry's index
   * after saving.
   */
  int nEditItem = -1 ;
  /**
   * Path to the node being renamed; after a rename it is rebuilt from the updated nodes and
   * applied as the main tree's selection.
   */
  TreePath selectionPath ;

  public Dialog_AddArea( Frame frame, int addOREdit, int iEditItem, TreePath oldPath)
  {

    super( frame);

    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try  {
      jbInit();
    } 
    catch (Exception ex)       {
      ex.printStackTrace();
    }

    // jbInit has already run when the mode fields are assigned here, so it cannot depend on them;
    // the mode-specific title, help key and editability follow.
    editType = addOREdit ;
    nEditItem = iEditItem ;
    selectionPath = oldPath ;

    //make dialog accel help key active.
    if ( editType != 0)
    {
      // Any non-zero mode, including read-only mode 2, gets the modify title and help topic.
      setTitle( new mautil().magetResourceMsg( "Dialog_SNMPModifyArea"));
      new Helper().enableHelpKey( this.getRootPane(), "Modifyarea_htm");
    }
    else
    {
      this.setTitle( mautil.magetResourceMsg( "Dialog_SNMPAddArea"));
      new Helper().enableHelpKey( this.getRootPane(), "Addarea_htm");
    }

    //只读时禁止编辑区域名
    if ( editType == 2)
      jTextFieldArea.setEditable( false) ;

    // Localized captions replace the defaults set in jbInit.
    jButtonOK.setText( mautil.setMenuMnemonic( mautil.getResourceMsg( "DialogOK"), 'O'));
    jButtonCancel.setText( mautil.setMenuMnemonic( mautil.getResourceMsg( "DialogCancel"), 'C'));
    jLabelArea.setText( mautil.magetResourceMsg( "SNMP_Area"));

    pack();
    this.setResizable( false);
  }

  private void jbInit()
  {
    this.setTitle( "Add Device");

    jButtonOK.setText( "OK");
    jButtonOK.setMnemonic( 'O');
    jButtonOK.setBorder( BorderFactory.createRaisedBevelBorder());
    jButtonOK.addActionListener( new Dialog_AddArea_jButtonOK_actionAdapter( this));

    // Cancel events reach both this dialog and the adapter; actionPerformed acts only on the OK
    // source, so the adapter's path is what closes the dialog.
    jButtonCancel.addActionListener( this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin( new Insets( 2, 2, 2, 2));
    jButtonCancel.setMnemonic( 'C');
    jButtonCancel.setText( "Cancel");
    jButtonCancel.addActionListener( new Dialog_AddArea_jButtonCancel_actionAdapter( this));
    
    addComponents();
  }
  /**
   * 添加组件
   */
  private void addComponents(){
    //区域名
    jTextFieldArea.setPreferredSize(new Dimension(120,22));
    GridBagPanel fieldPane = new GridBagPanel();
    fieldPane.addObject(jLabelArea);
    fieldPane.addObject(jTextFieldArea);
    
    //确定和取消按钮
    JPanel buttonPane = new JPanel();
    buttonPane.add(jButtonOK);
    buttonPane.add(jButtonCancel);
    //对话框
    JPanel jPanel1 = new JPanel();
    jPanel1.setLayout(new BorderLayout(5,5));
    jPanel1.add(fieldPane, BorderLayout.CENTER);
    jPanel1.add(buttonPane, BorderLayout.SOUTH);

    this.getContentPane().add(jPanel1, null);
  }
  /**
   * 获取需要的窗口尺寸
   * @return  Dimension 对话框尺寸
   */
  public Dimension getPreferredSize(){
    // Fixed preferred size, so pack in the constructor makes the dialog 235 by 120.
    return new Dimension(235, 120) ;
  }
  /**
   * 窗体监听
   * @param e 窗体事件
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  void cancel() {
    System.gc() ;
    dispose();
  }
  /**
   * 动作监听器, 关闭窗口
   * @param e 动作事件
   */
  public void actionPerformed(ActionEvent e){
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e)  {
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e)  {
    int index = 0 ;
    String text = "" ;
    String sVoicePath = "" ;

    
    // The area count read here bounds both the limit check and the rename duplicate scan.
    text = jTextFieldArea.getText() ;
    // 4001: 区域数量, 4002: 区域名
    int     areaNo = mautil.magetDataInt( Manager2.osName, 4001, -1, 0);

    // Read-only mode skips the blank and limit checks; after trimming, neither the rename nor the
    // add branch matches mode 2, so OK only closes the dialog.
    if( editType != 2)
    {
           //检查用户输入合法性
      if (( text == null) || (text.trim().equals("")))
      {
        // A blank or whitespace-only name shows a warning and returns with the dialog still open.
        text = mautil.magetResourceMsg("Dialog_SNMPAreaBlank") ;
        JOptionPane.showMessageDialog(this,
                                      text,
                                      sclass.SVersionClass.getProductName(),
                                      JOptionPane.WARNING_MESSAGE);
        return;
      }
          //检查数量限制
      if( areaNo >= 100)
      {
        // With 100 or more areas stored, the warning has 100 substituted into it and nothing
        // changes; the test also runs in rename mode, so a rename is refused as well when 100
        // areas exist.
        String message = mautil.magetResourceMsg( "Warn_AddArea_FULL");
        message = ( new mautil()).maReplaceNumber( message, 100);
        JOptionPane.showMessageDialog(this,
                                      message,
                                      sclass.SVersionClass.getProductName(),
                                      JOptionPane.ERROR_MESSAGE);
        return;
      }
    }  //~ if( editType != 2)

    // Names are compared with exact, case-sensitive equals on this trimmed text, so "North "
    // entered again matches a stored "North".
    text = text.trim();
// 修改
    if ( editType == 1)
    {
      // The rename scan skips the entry's own index: with 3 areas and nEditItem 1 it checks
      // indices 0 and 2 only, so keeping the current name passes.
      for (index = 0 ; index < nEditItem;   index++ )
      {
        String area = mautil.magetDataString( Manager2.osName,
                                              4002,
                                              index, 0) ;
        if( area.equals( text) )
        {//重复!
          text = mautil.magetResourceMsg("Dialog_SNMPAreaExist") ;
          JOptionPane.showMessageDialog(this,
                                        text,
                                        sclass.SVersionClass.getProductName(),
                                        JOptionPane.WARNING_MESSAGE);
          return;
        }
      }
      for (index = nEditItem +1; index < areaNo; index++) {
        String area = mautil.magetDataString( Manager2.osName,
                                              4002,
                                              index, 0) ;

        if( area.equals( text))
        { //!重复
          text = mautil.magetResourceMsg("Dialog_SNMPAreaExist") ;
          JOptionPane.showMessageDialog(this,
                                        text,
                                        sclass.SVersionClass.getProductName(),
                                        JOptionPane.WARNING_MESSAGE);
          return;
        } //~ if( area.equals( text))
      }//~ for
      // updateAreaOfSNMPNodePath receives both the old and the new name, so the old one must be
      // read before masetData overwrites index nEditItem.
      String oldArea = mautil.magetDataString( Manager2.osName,
                                               4002,
                                               nEditItem, 0) ;
//改变 Area, 需要更新设备的 Area 成员
      (new mautil()).updateAreaOfSNMPNodePath( oldArea, text);
      mautil.masetData( Manager2.osName,
                        4002,
                        -1, text ,
                        nEditItem, 0);

//更新 Area Tree
      try
      {
        // A null path array returns before cancel, leaving the dialog open; any exception in the
        // tree update is swallowed after the stored rename has already been written.
        Object[] nodes = selectionPath.getPath();
        if ( nodes == null )
          return ;

        //取路径末端节点
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes[nodes.length-1];
        // The last node on the path gets a new treeNode carrying the new name, and
        // nodeStructureChanged makes the model refresh that node.
        treeNode  nodeObj = new treeNode( text, "", 9) ;
        node.setUserObject( nodeObj) ;
          //路径
        nodes[nodes.length-1] = node ;
          //树中
        Manager2.treeModel.nodeStructureChanged( node);
          //重置父窗口选择路径
        selectionPath = new TreePath( nodes) ;
        // Reselecting the rebuilt path and setting Manager2.selectNode keep the main window's
        // selection pointing at the renamed node object.
        Manager2.jTree1.setSelectionPath( selectionPath) ;
          //更新父窗口选择状态
        Manager2.selectNode = nodeObj ;
      }
      catch( Exception the_Ex)
      {
      }
    }  //~ if ( editType == 1)
    else if ( editType == 0)
    {
 //加上本次读取值
      areaNo = mautil.magetDataInt( Manager2.osName, 4001, -1,   0);
      // The add scan checks every stored name from index 0 to areaNo-1 for an exact match.
      for (index = 0; index < areaNo; index++) {
        String area = mautil.magetDataString( Manager2.osName,
                                              4002,
                                              index, 0) ;

        if( area.equals( text))
        { //!重复
          text = mautil.magetResourceMsg("Dialog_SNMPAreaExist") ;
          JOptionPane.showMessageDialog(this,
                                        text,
                                        sclass.SVersionClass.getProductName(),
                                        JOptionPane.WARNING_MESSAGE);
          return;
        } //~ if( area.equals( text))
      }//~ for
 //有效, 加入内部存储
      mautil.masetData( Manager2.osName,
                        4002,
                        -1, text ,
                        areaNo, 0);
      // The name was written at index areaNo, then the count is raised and stored: with 2 areas
      // the new name lands at index 2, the count becomes 3 and nEditItem becomes 2.
      areaNo ++ ;
      mautil.masetData( Manager2.osName,
                        4001,
                        areaNo,
                        "" ,
                        -1L, 0);
      nEditItem = areaNo - 1;
//更新tree
      DefaultMutableTreeNode node  = (DefaultMutableTreeNode)Manager2.top.getChildAt(2);
      // The root's third child is expected to be the SNMP node; if it is null or not named "SNMP",
      // a new SNMP node with the area under it is appended to the root and the whole tree
      // refreshed, otherwise the area is added under that node and only its subtree refreshed.
      if (( node == null) || (!node.toString().equals( "SNMP")))
      {
        DefaultMutableTreeNode  nodeSNMP = null ;
          //创建 SNMP 根节点
        nodeSNMP = new DefaultMutableTreeNode( "SNMP") ;
        Manager2.top.add( nodeSNMP) ;
          //创建 Area 节点
        DefaultMutableTreeNode  nodeArea = null ;
        nodeArea = new DefaultMutableTreeNode( new treeNode( text, "", 9)) ;
        nodeSNMP.add( nodeArea) ;
          //刷新树
        Manager2.treeModel.nodeStructureChanged( Manager2.top);
      }
      else
      {
          //创建 Area 节点
        DefaultMutableTreeNode  nodeArea = null ;
        nodeArea = new DefaultMutableTreeNode( new treeNode( text, "", 9)) ;
        node.add( nodeArea) ;
        Manager2.treeModel.nodeStructureChanged( node);
      }

      // Item 146 is set to 1 and then the SNMP configuration is written; only the add branch calls
      // writeSNMPCFG.
      mautil.masetData( Manager2.osName, 146, 1,"" ,
                          -1L, 0);              
      mautil.writeSNMPCFG( Manager2.osName);
 
    }  //~ else if ( editType == 0)
   // Reached after a successful add, after a rename unless the path array was null, and in
   // read-only mode.
   cancel() ;
  }  //~ void jButtonOK_actionPerformed()

}

/**
 * Forwards OK button events to jButtonOK_actionPerformed for validation and saving.
 */
class Dialog_AddArea_jButtonOK_actionAdapter
  implements ActionListener {
  private Dialog_AddArea adaptee;
  Dialog_AddArea_jButtonOK_actionAdapter(Dialog_AddArea adaptee)  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}

/**
 * Forwards Cancel button events to jButtonCancel_actionPerformed, which disposes the dialog.
 */
class Dialog_AddArea_jButtonCancel_actionAdapter
    implements ActionListener
{
  private Dialog_AddArea adaptee;
  Dialog_AddArea_jButtonCancel_actionAdapter(Dialog_AddArea adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
