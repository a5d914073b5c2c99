/*
 * Asks for one remote agent address, validates it and hands it back by writing a static field of
 * the dialog that opened it. The iParentType value given to the constructor picks the target: 0
 * writes Dialog_AddShutdownAgent.agentIP, any other value writes Dialog_Settings.AllowagentIP. OK,
 * or Enter in the text field, runs the validation; a valid address is stored, IPv6 converted to
 * standard form, and the dialog closes, while an invalid one shows an error and keeps it open. The
 * Cancel button stores an empty string in the same field, whereas the window close box disposes
 * without writing anything.
 */
package manager2;

import com.borland.jbcl.layout.XYLayout;

import gui.tool.SButton;
import user.dlg.StringField;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;

import privozo.sutil;

public class Dialog_AddAgentIP extends JDialog implements ActionListener
{
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new SButton();
  JButton jButtonCancel = new SButton();
  JPanel jPanel2 = new JPanel();
  XYLayout xYLayout2 = new XYLayout();
  TitledBorder titledBorder;
  JLabel jLabelIP = new JLabel();
  JTextField jTextFieldIP = new StringField( 39);
  /**
   * Selects which static field receives the result: 0 for the shutdown agent field, any other
   * value for the settings field.
   */
  int    iParentType = 0 ;

  public Dialog_AddAgentIP( Frame frame, int iType)
  {
    super(frame);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);

    iParentType = iType ;

    try  {
      // The resource texts below replace the default title and captions jbInit sets, so jbInit has
      // to run first.
      jbInit();
    }
    catch (Exception ex)  {
      ex.printStackTrace();
    }

    this.setTitle( mautil.magetResourceMsg( "DialogSettingsAgentIP"));
    jButtonOK.setText( mautil.setMenuMnemonic( mautil.magetResourceMsg( "DialogOK"), 'O'));
    jButtonCancel.setText( mautil.setMenuMnemonic( mautil.magetResourceMsg( "DialogCancel"), 'C'));
    pack();
    this.setResizable( false);
  }

  private void jbInit() throws Exception {
    titledBorder = new TitledBorder(mautil.magetResourceMsg("Dialog_ManualGroup"));
    this.setTitle("Add Remote Shutdown Agent");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(105);
    xYLayout1.setWidth(494);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_AddAgentIP_jButtonOK_actionAdapter(this));
    // Cancel has two listeners; this dialog's actionPerformed reacts only to the OK source, so the
    // adapter added below is what clears the target field and closes.
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_AddAgentIP_jButtonCancel_actionAdapter(this));
    jPanel2.setLayout(xYLayout2);
    jPanel2.setBorder(titledBorder);

    jLabelIP.setText(mautil.magetResourceMsg("Dialog_ManualIP"));
    ButtonGroup bg = new ButtonGroup();
    // Pressing Enter in the address field runs the same handling as the OK button.
    jTextFieldIP.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonOK_actionPerformed(e);
      }
    });

    // addComponents replaces jPanel1's XY layout with a BorderLayout, so the XY sizes above do not
    // shape the final dialog.
    addComponents();
  }
  /**
   * 添加组件
   */
  private void addComponents(){
    //IP 地址
    GridBagPanel optionPane = new GridBagPanel();
    // Label and field sit in a titled grid panel in the centre; the two buttons go in a flow panel
    // at the bottom.
    TitledBorder tb = new GuiTitledBorder(mautil.getResourceMsg("Dialog_ManualGroup"));
    optionPane.setBorder(tb);
    optionPane.addObject(jLabelIP);
    optionPane.addObject(jTextFieldIP);

    //确定和取消按钮
    JPanel buttonPane = new JPanel();
    buttonPane.add(jButtonOK);
    buttonPane.add(jButtonCancel);
    //对话框
    jPanel1.setLayout(new BorderLayout(5, 5));
    jPanel1.add(optionPane, BorderLayout.CENTER);
    jPanel1.add(buttonPane, BorderLayout.SOUTH);

    this.getContentPane().add(jPanel1, null);
  }

  /**
   * 获取需要的窗口尺寸
   * @return  Dimension 对话框尺寸
   */
  public Dimension getPreferredSize()
  {
    // Fixed preferred size, so pack in the constructor makes the dialog 500 by 140 whatever its
    // contents request.
    return new Dimension(500, 140);
  }
  /**
   * 窗体监听器
   * @param e 窗体事件
   */
  protected void processWindowEvent(WindowEvent e)
  {
    // Closing through the window frame calls cancel directly, disposing without writing the target
    // field, unlike the Cancel button.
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
  public void actionPerformed(ActionEvent e) {
    // Cancel events also arrive here but fail this test, so nothing happens for them in this
    // method.
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e)  {
    // An empty string is written to the selected field, so a cancelled dialog leaves no address
    // there.
    if ( iParentType == 0 )
      Dialog_AddShutdownAgent.agentIP = "" ;
    else
      Dialog_Settings.AllowagentIP = "" ;
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {

    String sIP = "" ;

    sIP = jTextFieldIP.getText() ;

    // 去前后空格
    sIP = sIP.trim();
             //首先检查地址是否是直接的 IP 地址
    if( sutil.sutilCheckIPAddress( sIP) == 1)
    {      
        // 判断 IP 地址是 IPv4 地址还是 IPv6 地址
       if( !(new sutil().isIPv4Address(sIP)))
       {// 是 IPv6 地址
        //转换成规范的形式 
        sIP = sutil.convertToStandardIPv6( sIP);
       }
       // Same target choice as Cancel; the stored value is the trimmed address, rewritten to
       // standard form when it is not IPv4.
       if( iParentType == 0 )
      Dialog_AddShutdownAgent.agentIP = sIP ;
    else
      Dialog_Settings.AllowagentIP = sIP ;
       cancel() ;
    }
    else
        // 弹出对话框, 地址不合法
    JOptionPane.showMessageDialog(
      this,
      mautil.magetResourceMsg("Warning_IPInvalid"),
      sclass.SVersionClass.getProductName(),
      JOptionPane.ERROR_MESSAGE);
  }
}

/**
 * Forwards OK button events to jButtonOK_actionPerformed for validation.
 */
class Dialog_AddAgentIP_jButtonOK_actionAdapter
  implements ActionListener {
  private Dialog_AddAgentIP adaptee;
  Dialog_AddAgentIP_jButtonOK_actionAdapter(Dialog_AddAgentIP adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)   {
    adaptee.jButtonOK_actionPerformed(e);
  }
}

/**
 * Forwards Cancel button events to jButtonCancel_actionPerformed, which clears the target field
 * and closes.
 */
class Dialog_AddAgentIP_jButtonCancel_actionAdapter
  implements ActionListener   {
  private Dialog_AddAgentIP adaptee;
  Dialog_AddAgentIP_jButtonCancel_actionAdapter(Dialog_AddAgentIP adaptee)   {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)   {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
