package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import privozo.sutil;

public class Dialog_AboutHK extends JDialog implements ActionListener
{
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabelImage = new JLabel();
  JTextArea jTextArea1 = new JTextArea();
  JLabel jLabel9 = new JLabel();

  /**
   * 构造函数
   * 初始化界面, 显示关于对话框
   * @param frame 父窗口
   */
  public Dialog_AboutHK(Frame frame)
  {
    super(frame);
    
    // Enabling window events is what lets processWindowEvent see WINDOW_CLOSING, so the close box
    // runs cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try  {
      // jbInit must run before the resource calls below, because it assigns default texts that
      // those calls replace; a failure here is only printed and the constructor carries on with
      // whatever was built.
      jbInit();
    }
    catch (Exception ex)  {
      ex.printStackTrace();
    }
    
    //set title, mnemonic key for dialog accelerator.
    this.setTitle(sutil.replaceProductName(mautil.getResourceMsg("DialogAboutTitle")));
    // The localized OK caption gets the 'O' mnemonic marker, matching the mnemonic jbInit set on
    // the button.
    jButtonOK.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogOK"), 'O'));
    jLabel3.setText(mautil.magetResourceMsg("DialogAboutHKLabel3"));
    jLabel4.setText(mautil.magetResourceMsg("DialogAboutLabel4"));
    jLabel9.setText(mautil.magetResourceMsg("DialogAboutLabel9"));
    // jLabel1 is not overwritten here, so it keeps the product name and version text built in
    // jbInit.
    jTextArea1.setText(mautil.magetResourceMsg("DialogAboutLabel11"));
    
    //将窗口调整到适合其内容所需的大小
    pack();
    //设置窗口是否可由用户调整大小
    this.setResizable(false);
  }

  /**
   * 处理界面布置
   * @throws Exception 处理异常
   */
  private void jbInit() throws Exception {
    this.setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    // This 575 by 253 area is where the fixed coordinates below are placed; the text area at y 166
    // with height 64 ends at y 230, inside it.
    xYLayout1.setHeight(253);
    xYLayout1.setWidth(575);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_AboutHK_jButtonOK_actionAdapter(this));
    // Product name and version are joined directly, with no separator added.
    jLabel1.setText(sclass.SVersionClass.getProductName() + sclass.SVersionClass.getVersion());
    jLabel3.setText("版权所有(C) 1999-2008 示例公司");
    jLabel4.setText("欢迎到以下网站查询UPS业界讯息!");
    jLabelImage.setHorizontalAlignment(SwingConstants.CENTER);
    // The image path is resolved relative to the package of this class.
    jLabelImage.setIcon(new ImageIcon(Dialog_AboutHK.class.getResource("images/inlet_2.gif")));
    jTextArea1.setLineWrap(true);
    // Menu background, no editing and no focus make the wrapped text area behave like a multi-line
    // label.
    jTextArea1.setBackground(SystemColor.menu);
    jTextArea1.setText("警告: 本软件受版权法及有关国际公约的保护, 未经授权复制或分发本软件, 或是其中的任一部分, 将导致严厉的民事甚至刑事惩罚。");
    jTextArea1.setEditable(false);
    jTextArea1.setRequestFocusEnabled(false);
    jLabel9.setText("http://www.vendor.example");
    // The adapter forwards click, enter and exit on the address label to the three jLabel9_
    // handlers below.
    jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {

      public void mouseClicked(MouseEvent e) {
        jLabel9_mouseClicked(e);
      }

      public void mouseEntered(MouseEvent e)
      {
        jLabel9_mouseEntered(e);
      }

      public void mouseExited(MouseEvent e)
      {
        jLabel9_mouseExited(e);
      }
    });
    jLabel9.setForeground(Color.blue);
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jButtonOK, new XYConstraints(450, 16, 75, 24));
    jPanel1.add(jLabelImage, new XYConstraints(6, 6, 46, 64));
    jPanel1.add(jLabel1, new XYConstraints(57, 8, 300, 22));
    jPanel1.add(jLabel3, new XYConstraints(57, 30, 410, 22));
    jPanel1.add(jLabel4, new XYConstraints(57, 52, 510, 22));
    jPanel1.add(jTextArea1, new XYConstraints(57, 166, 500, 64));
    jPanel1.add(jLabel9, new XYConstraints(57, 74, 168, 22));
  }

  protected void processWindowEvent(WindowEvent e)
  {
    // cancel runs before super, so the dialog is already disposed when the default close handling
    // continues.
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
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonOK_actionPerformed(ActionEvent e)  {
    cancel();
  }
  /**
   * 鼠标单击事件, 打开网址
   * @param e 鼠标事件
   */
  void jLabel9_mouseClicked(MouseEvent e)  {
    // The command target is the label's current text, which is the resource string set in the
    // constructor, not the default from jbInit.
    String sHomePageCmd = jLabel9.getText();
    String cmd = null;
    // Only the listed osName values build "explorer " followed by that text and run it through
    // Runtime.exec; for any other value a click does nothing. A launch failure is printed, not
    // shown to the user.
    switch ( Manager2.osName)
    {
    // platforms that open the address through explorer
    case 1:
    case 2:
    case 10:
    case 11:
    case 12:
    case 23:
    case 29:
      cmd = "explorer "+sHomePageCmd;
      Runtime run = Runtime.getRuntime() ;
      try {
        run.exec( cmd) ;
      }
      catch( IOException ioe) {
         ioe.printStackTrace() ;
      }  ///~ try ... catch( IOException ioe)
      break;
    default:
       break;
    }   //~ switch ( osName)
  }  //~ void jLabel9_mouseClicked( MouseEvent e)
  /**
   * 鼠标进入事件
   * @param e 鼠标事件
   */
  void jLabel9_mouseEntered(MouseEvent e)  {
    // The hand cursor on entry and the default cursor on exit are set on the component that fired
    // the event, so the link look covers only the label area.
    Cursor cu = Cursor.getPredefinedCursor( Cursor.HAND_CURSOR) ;
    e.getComponent().setCursor( cu) ;
  }
  /**
   * 鼠标离开事件
   * @param e 鼠标事件
   */
  void jLabel9_mouseExited(MouseEvent e)  {
    Cursor cu = Cursor.getDefaultCursor() ;
    e.getComponent().setCursor( cu) ;
  }
}

/**
 * Forwards OK button action events to jButtonOK_actionPerformed, which disposes the dialog.
 */
class Dialog_AboutHK_jButtonOK_actionAdapter implements ActionListener {
  private Dialog_AboutHK adaptee;
  Dialog_AboutHK_jButtonOK_actionAdapter(Dialog_AboutHK adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
