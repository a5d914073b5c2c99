/*
 * Builds a fixed-size, non-resizable about dialog showing the product name and version,
 * resource-text labels, a logo, a read-only warning text and three clickable link labels. The
 * constructor first runs jbInit, which sets default texts and places each component at absolute
 * XYLayout coordinates. It then replaces most label texts with resource messages, so the resource
 * texts win. The OK button and the window close box both end in cancel, which disposes the dialog.
 * Clicking a link label launches an external command with that label's text, but only for certain
 * values of Manager2.osName; hovering over a link switches the cursor to a hand.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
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

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_About
    extends JDialog
    implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabelImage = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JTextArea jTextArea1 = new JTextArea();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();

  public Dialog_About(Frame parent) {
    super(parent);
    // Window events must be enabled so processWindowEvent receives the close request even though
    // no WindowListener is registered.
    this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // A failure in jbInit, for example getResource returning null for the logo so ImageIcon fails,
    // is only printed; the constructor goes on to set titles and texts on whatever was built.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Runs after jbInit so the resource title replaces the default set there; jLabel1 is not
    // reassigned, so it keeps the product name and version from jbInit.
    setTitle(sutil.replaceProductName(mautil.getResourceMsg(
        "DialogAboutTitle")));
    jButtonOK.setText(mautil.setMenuMnemonic(mautil.tool.magetResourceMsg(
        "DialogOK"), 'O'));

    jLabel2.setText(mautil.magetResourceMsg("DialogAboutLabel2"));
    jLabel3.setText(mautil.magetResourceMsg("DialogAboutLabel3"));
    jLabel4.setText(mautil.magetResourceMsg("DialogAboutLabel4ForEaton"));
    jLabel5.setText(mautil.magetResourceMsg("DialogAboutLabel5"));
    jLabel7.setText(mautil.magetResourceMsg("DialogAboutLabel7"));
    jLabel8.setText(mautil.magetResourceMsg("DialogAboutLabel8"));
    jLabel9.setText(mautil.magetResourceMsg("DialogAboutLabel9"));
    jLabel10.setText(mautil.magetResourceMsg("DialogAboutLabel10"));
    jTextArea1.setText(mautil.magetResourceMsg("DialogAboutLabel11"));

    // pack comes after all texts are set so final preferred sizes are used; resizing is then
    // locked because components sit at fixed coordinates and would not move with the window.
    pack();
    this.setResizable(false);
  }

  //Component initialization
  private void jbInit() throws Exception {
    this.setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    // Every XYConstraints below must fit inside 575 by 285; for example the text area ends at x
    // 55+500=555 and y 166+96=262.
    xYLayout1.setHeight(285);
    xYLayout1.setWidth(575);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_About_jButtonOK_actionAdapter(this));
    // Name and version are joined with no separator, so any space must come from the strings
    // themselves.
    jLabel1.setText(SVersionClass.getProductName() +
                    SVersionClass.getVersion());
    jLabel2.setText("专为北辰公司与南岳公司制作");
    jLabel3.setText("版权所有(C) 1999-2009 南岳科技有限公司");
    jLabel4.setText("欢迎到以下网站查询UPS业界讯息!");
    jLabelImage.setHorizontalAlignment(SwingConstants.CENTER);
    // Resolved relative to the manager2 package on the class path; Dialog_AboutForEaton loads the
    // same image through this class.
    jLabelImage.setIcon(new ImageIcon(Dialog_About.class.getResource(
        "images/inlet_2.gif")));
    jLabel5.setText("南岳网站 :");
    jLabel7.setText("北辰网站 :");
    jTextArea1.setLineWrap(true);
    // The menu background lets the read-only text area blend into the dialog like a label.
    jTextArea1.setBackground(SystemColor.menu);
    jTextArea1.setFont(new java.awt.Font("Serif", 0, 14));
    jTextArea1.setText(
        "警告: 本软件受版权法及有关国际公约的保护, 未经授权复制或分发本软件, 或是其中的任一部分, 将导致严厉的民事甚至刑事惩罚。");
    jTextArea1.setEditable(false);
    // Keeps focus from landing on the text area when it is clicked.
    jTextArea1.setRequestFocusEnabled(false);
    jLabel8.setForeground(Color.blue);
    jLabel8.setText("http://www.nanyue.example");
    // Each link label forwards click, enter and exit to its own handlers below; the three sets
    // differ only in which label's text they read.
    jLabel8.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jLabel8_mouseClicked(e);
      }

      public void mouseEntered(MouseEvent e) {
        jLabel8_mouseEntered(e);
      }

      public void mouseExited(MouseEvent e) {
        jLabel8_mouseExited(e);
      }
    });
    jLabel9.setText("http://www.nanyue-ups.example");
    jLabel9.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jLabel9_mouseClicked(e);
      }

      public void mouseEntered(MouseEvent e) {
        jLabel9_mouseEntered(e);
      }

      public void mouseExited(MouseEvent e) {
        jLabel9_mouseExited(e);
      }
    });
    jLabel9.setForeground(Color.blue);
    jLabel10.setForeground(Color.blue);
    jLabel10.setText("http://www.beichen.example");
    jLabel10.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jLabel10_mouseClicked(e);
      }

      public void mouseEntered(MouseEvent e) {
        jLabel10_mouseEntered(e);
      }

      public void mouseExited(MouseEvent e) {
        jLabel10_mouseExited(e);
      }
    });
    this.getContentPane().add(jPanel1, null);
    // Constraints are x, y, width, height in pixels; link labels sit at x 260 beside caption
    // labels at x 57, in rows 96, 118 and 140, each 22 pixels apart.
    jPanel1.add(jButtonOK, new XYConstraints(450, 16, 75, 24));
    jPanel1.add(jLabelImage, new XYConstraints(6, 6, 46, 64));
    jPanel1.add(jLabel4, new XYConstraints(57, 74, 510, 22));
    jPanel1.add(jTextArea1, new XYConstraints(55, 166, 500, 96));
    jPanel1.add(jLabel8, new XYConstraints(260, 96, 168, 22));
    jPanel1.add(jLabel9, new XYConstraints(260, 118, 168, 22));
    jPanel1.add(jLabel10, new XYConstraints(260, 140, 222, 22));
    jPanel1.add(jLabel3, new XYConstraints(57, 52, 500, 22));
    jPanel1.add(jLabel1, new XYConstraints(57, 8, 300, 22));
    jPanel1.add(jLabel2, new XYConstraints(57, 30, 410, 22));
    jPanel1.add(jLabel5, new XYConstraints(57, 96, 200, 22));
    jPanel1.add(jLabel6, new XYConstraints(57, 118, 200, 22));
    jPanel1.add(jLabel7, new XYConstraints(57, 140, 200, 22));
  }

  //Overridden so the dialog is closed when the window is closed
  protected void processWindowEvent(WindowEvent e) {
    // cancel disposes the dialog before the event reaches the superclass, so the close box and the
    // OK button end the same way.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      this.cancel();
    }
    super.processWindowEvent(e);
  }

  // Close the dialog
  void cancel() {
    // Asks the JVM to collect garbage, then dispose releases the window's native resources.
    System.gc();
    dispose();
  }

  // Close the dialog on a button event
  public void actionPerformed(ActionEvent e) {
    // Acts only on events from the OK button; any other source is ignored.
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  /**
   * Reached through the adapter registered on the OK button in jbInit.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
    cancel();
  }

  // Opens the link in explorer on Windows systems only
  void jLabel8_mouseClicked(MouseEvent e) {
    // The URL is the label's current text, which the constructor may have replaced with a resource
    // message.
    String url = jLabel8.getText();

    // Only the listed codes launch anything; there is no default branch, so any other value makes
    // the click do nothing.
    switch (Manager2.osName) {
      case 1:
      case 2:
      case 10:
      case 11:
      case 12:
      case 23:
      case 29:
        url = "explorer " + url;
        Runtime run = Runtime.getRuntime();
        try {
          // exec splits the string on whitespace, so explorer runs with the URL as its argument; a
          // URL with a space would become several arguments. A launch failure is only printed.
          run.exec(url);
        }
        catch (IOException ioe) {
          ioe.printStackTrace();
        }
    }
  }

  void jLabel8_mouseEntered(MouseEvent e) {
    // The hand cursor shows while over the link; the matching exit handler restores the default.
    Cursor cu = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    e.getComponent().setCursor(cu);
  }

  void jLabel8_mouseExited(MouseEvent e) {
    Cursor cu = Cursor.getDefaultCursor();
    e.getComponent().setCursor(cu);
  }

  /**
   * Same launch logic as jLabel8_mouseClicked, reading jLabel9's text.
   */
  void jLabel9_mouseClicked(MouseEvent e) {
    String url = jLabel9.getText();
    switch (Manager2.osName) {
      case 1:
      case 2:
      case 10:
      case 11:
      case 12:
      case 23:
      case 29:
        url = "explorer " + url;
        Runtime run = Runtime.getRuntime();
        try {
          run.exec(url);
        }
        catch (IOException ioe) {
          ioe.printStackTrace();
        }
    }
  }

  void jLabel9_mouseEntered(MouseEvent e) {
    Cursor cu = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    e.getComponent().setCursor(cu);
  }

  void jLabel9_mouseExited(MouseEvent e) {
    Cursor cu = Cursor.getDefaultCursor();
    e.getComponent().setCursor(cu);
  }

  /**
   * Same launch logic again, reading jLabel10's text.
   */
  void jLabel10_mouseClicked(MouseEvent e) {
    String url = jLabel10.getText();
    switch (Manager2.osName) {
      case 1:
      case 2:
      case 10:
      case 11:
      case 12:
      case 23:
      case 29:
        url = "explorer " + url;
        Runtime run = Runtime.getRuntime();
        try {
          run.exec(url);
        }
        catch (IOException ioe) {
          ioe.printStackTrace();
        }
    }
  }

  void jLabel10_mouseEntered(MouseEvent e) {
    Cursor cu = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    e.getComponent().setCursor(cu);
  }

  void jLabel10_mouseExited(MouseEvent e) {
    Cursor cu = Cursor.getDefaultCursor();
    e.getComponent().setCursor(cu);
  }
}


/**
 * <p>Title: 一般性对话框功用显示系统讯息</p>
 * <p>Description: 让用户获知此系统版本资料</p>
 */
