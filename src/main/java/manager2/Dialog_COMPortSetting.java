/*
 * Lets the user edit a list of up to four communication port names and saves the list only when OK
 * is pressed. The constructor reads the stored count (item 2207) and each name (item 2208) into
 * sPortList. The JList's model reads that array live, and Add and Remove rebuild it while keeping
 * CountPort equal to its length. OK writes the count and the names back, then writes the
 * configuration remotely or locally depending on Manager2.ViewBuffer. Cancel and window closing
 * dispose the dialog without saving, and four small adapter classes forward each button's click to
 * the dialog's matching handler.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;

import sclass.SVersionClass;

public class Dialog_COMPortSetting extends JDialog implements ActionListener
{
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JButton jButtonAdd = new JButton();
    JButton jButtonDelete = new JButton();
    JLabel jLabelPortList = new JLabel();
    JTextField jTextFieldAddPort = new JTextField();
    JList jListPort = new JList();
    JScrollPane jListBoxPort = new JScrollPane();

    /**
     * Number of ports in sPortList; Add and Remove keep it equal to sPortList.length, and the
     * loops in OK, Add and Remove rely on that.
     */
    int CountPort = 0;

    /**
     * The constructor replaces this with an array sized to the stored count; the list model reads
     * whichever array this field holds at the moment it is asked.
     */
    String[] sPortList = {"","","",""};

    public Dialog_COMPortSetting(Frame frame)
    {
        super(frame);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            jbInit();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }

        Helper helper = new Helper();
        helper.enableHelpKey(this.getRootPane(),"comportset_htm");

        // When ViewBuffer is nonzero, group 18 is fetched from the remote side before the values
        // below are read.
        if(Manager2.ViewBuffer != 0)
            new masnmputil().magetRemoteGroupData(18,0,0);

        //only administrator can use.
        jButtonOK.setEnabled(Manager2.administrator);

        // A stored count below zero or above four is treated as no ports, so the array below never
        // holds more than the four that Add allows.
        CountPort = mautil.magetDataInt(Manager2.osName,2207,-1,Manager2.ViewBuffer);
        if(CountPort < 0 || CountPort > 4)
            CountPort = 0;

        sPortList = new String[CountPort];
        for(int i = 0; i < CountPort; i++)
        {
            // Each name is read by index; with a count of 3, indices 0, 1 and 2 fill sPortList[0]
            // to sPortList[2].
            sPortList[i] = new mautil().magetDataString(Manager2.osName,2208,i,Manager2.ViewBuffer);
        }

        // updateUI makes the list redraw from the newly assigned array.
        jListPort.updateUI();

        pack();
        this.setResizable(false);
    }

    /** Component initialization */
    private void jbInit() throws Exception
    {
        this.setTitle("Communication Port Settings");

        // XYLayout places each child at absolute pixel coordinates inside a 285 by 170 panel.
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setWidth(285);
        xYLayout1.setHeight(170);

        // This replaces the jListPort created with the field, so list settings and listeners must
        // be applied to the list that createList builds.
        jListBoxPort = createList();

        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setNextFocusableComponent(jButtonCancel);
        jButtonOK.setMargin(new Insets(2,2,2,2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_COMPortSetting_jButtonOK_actionAdapter(this));

        jButtonCancel.setText("Cancel");
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2,2,2,2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.addActionListener(new Dialog_COMPortSetting_jButtonCancel_actionAdapter(this));

        jButtonAdd.setText("Add");
        jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonAdd.setMargin(new Insets(2,2,2,2));
        jButtonAdd.setMnemonic('A');
        jButtonAdd.addActionListener(new Dialog_COMPortSetting_jButtonAdd_actionAdapter(this));

        jButtonDelete.setText("Remove");
        jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonDelete.setMargin(new Insets(2,2,2,2));
        jButtonDelete.setMnemonic('R');
        jButtonDelete.addActionListener(new Dialog_COMPortSetting_jButtonDelete_actionAdapter(this));

        jLabelPortList.setText("COM Port List");

        jTextFieldAddPort.setText("");

        // These resource strings overwrite the fixed English texts set above and keep the same
        // mnemonic letters.
        this.setTitle(mautil.magetResourceMsg("DialogCommPortTitle"));
        jButtonOK.setText(mautil.tool.setMenuMnemonic(mautil.tool.getResourceMsg("DialogOK"), 'O'));
        jButtonCancel.setText(mautil.tool.setMenuMnemonic(mautil.tool.getResourceMsg("DialogCancel"), 'C'));
        jButtonAdd.setText(mautil.tool.setMenuMnemonic(mautil.tool.getResourceMsg("DialogSpecialUser_Add"), 'A'));
        jButtonDelete.setText(mautil.tool.setMenuMnemonic(mautil.tool.getResourceMsg("DialogSpecialUser_Delete"), 'R'));
        jLabelPortList.setText(mautil.magetResourceMsg("Dialog_AddPortTitle"));

        getContentPane().add(jPanel1, null);
        // Button widths are at least 95 pixels, or the preferred width plus 20 when the localized
        // text is longer; for example, a preferred width of 90 gives 110.
        jPanel1.add(jButtonCancel, new XYConstraints(160, 140, Math.max(95, jButtonCancel.getPreferredSize().width + 20), 24));
        jPanel1.add(jButtonOK, new XYConstraints(20, 140, Math.max(95, jButtonOK.getPreferredSize().width + 20), 24));
        jPanel1.add(jLabelPortList, new XYConstraints(10, 7, 251, 22));
        jPanel1.add(jListBoxPort, new XYConstraints(10, 30, 151, 100));
        jPanel1.add(jTextFieldAddPort, new XYConstraints(170, 30, 100, 22));
        jPanel1.add(jButtonAdd, new XYConstraints(170, 63, Math.max(95, jButtonAdd.getPreferredSize().width + 20), 24));
        jPanel1.add(jButtonDelete, new XYConstraints(170, 93, Math.max(95, jButtonDelete.getPreferredSize().width + 20), 24));

    }

    //Overridden so the dialog is disposed when the window is closed
    protected void processWindowEvent(WindowEvent e)
    {
        // Closing the window takes the same path as Cancel, so nothing edited is saved.
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
            cancel();

        super.processWindowEvent(e);
    }

    /**
     * Discards the edits by disposing the dialog; nothing is written unless OK ran first.
     */
    void cancel()
    {
        System.gc();
        dispose();
    }

    public void actionPerformed(ActionEvent e)
    {
        // Only Cancel is handled here; the buttons' own adapters route clicks to the
        // _actionPerformed methods.
        if (e.getSource() == jButtonCancel)
            cancel();
    }

    void jButtonCancel_actionPerformed(ActionEvent e)
    {
        cancel();
    }

    void jButtonOK_actionPerformed(ActionEvent e)
    {
        // The count is written first, then each name at index i, so stored slots at or beyond the
        // new count are not rewritten here.
        mautil.masetData(Manager2.osName,2207,CountPort,"",-1,Manager2.ViewBuffer);
        for(int i =0; i < CountPort; i++)
        {
            mautil.masetData(Manager2.osName,2208,-1,sPortList[i],i,Manager2.ViewBuffer);
        }

        // With a remote view, group 18 is sent and the remote configuration is written; otherwise
        // the local configuration for osName is written.
        if(Manager2.ViewBuffer != 0)
        {
            new masnmputil().masetRemoteGroupData(18,-1);
            masnmputil.masetsusWriteCFG();
        }
        else
        {
            new mautil().maWriteCFG(Manager2.osName);
        }

        // The dialog closes only after saving.
        cancel();
    }

    void jButtonAdd_actionPerformed(ActionEvent e)
    {
        String[] sTempList = {""};
        int i;
        String tmpString = jTextFieldAddPort.getText();

        // Blank or whitespace-only input is ignored without a message, but the text that is stored
        // is not trimmed.
        if (tmpString == null || "".equals(tmpString.trim()))
        {
            return;
        }



        // The duplicate check is an exact, case-sensitive match against the current names, so "
        // COM1" and "COM1" count as different.
        for(i=0;i<CountPort;i++)
        {
            if(tmpString.equals(sPortList[i]))
            {
                 String warning = mautil.magetResourceMsg("Dialog_Warn_PortExist");
                 javax.swing.JOptionPane.showMessageDialog(this,
                     warning,
                     SVersionClass.getProductName(),
                     JOptionPane.WARNING_MESSAGE);
                 return;
            }
        }

        // At most four ports are allowed; a fifth Add shows a warning and changes nothing.
        if(CountPort >= 4)
        {
             String warning = mautil.magetResourceMsg("Dialog_Warn_PortNumMax");
             javax.swing.JOptionPane.showMessageDialog(this,
                 warning,
                 SVersionClass.getProductName(),
                 JOptionPane.WARNING_MESSAGE);
             return;
        }

        // Grows the array by one: with ports [A, B] and input C, CountPort becomes 3 and sPortList
        // becomes [A, B, C].
        CountPort = CountPort + 1;
        sTempList = new String[CountPort ];
        for(i=0;i<(CountPort - 1);i++)
        {
            sTempList[i] = sPortList[i];
        }
        sTempList[CountPort - 1] = tmpString;
        sPortList = new String[CountPort];
        for(i=0;i<CountPort;i++)
        {
            sPortList[i] = sTempList[i];
        }
        jListPort.updateUI();
    }

    void jButtonDelete_actionPerformed(ActionEvent e)
    {
        String[] sTempList = {""};
        // getSelectedIndex returns -1 when nothing is selected, and the first check below turns
        // that into a no-op.
        int tmpInt = jListPort.getSelectedIndex();
        int i;

        if(tmpInt < 0 || tmpInt >= sPortList.length)
            return;
        if(CountPort <= 0)
            return;

        // A port reported as in use cannot be removed.
        if(new mautil().portIsUsing(jListPort.getSelectedValue().toString()))
        {
             String warning = mautil.magetResourceMsg("Warn_PortInUsing");
             javax.swing.JOptionPane.showMessageDialog(this,
                 warning,
                 SVersionClass.getProductName(),
                 JOptionPane.WARNING_MESSAGE);
             return;
        }

        // Copies every entry except the selected one; removing index 1 from [A, B, C] gives [A, C]
        // with CountPort 2.
        CountPort = CountPort - 1;
        sTempList = new String[CountPort];

        for(i=0;i<tmpInt;i++)
        {
            sTempList[i] = sPortList[i];
        }
        for(i=tmpInt+1;i<(CountPort+1);i++)
        {
            sTempList[i-1] = sPortList[i];
        }

        sPortList = new String[CountPort];
        for(i=0;i<CountPort;i++)
        {
            sPortList[i] = sTempList[i];
        }

       jListPort.updateUI();
    }

    /**
     * Builds the port list as a JList whose model reads sPortList on every call, so reassigning
     * the field and calling updateUI is enough to refresh it. It returns the list wrapped in a
     * scroll pane for jbInit to place.
     */
    public JScrollPane createList()
   {

      // list model backed directly by sPortList
      ListModel sPort_ListModel = new AbstractListModel()
      {
         public int getSize()
         {
            return sPortList.length;
         }

         public Object getElementAt(int index)
         {
            return sPortList[index];
         }
      };
      jListPort.setSelectionMode(0);
      jListPort = new JList(sPort_ListModel);
      jListPort.setAutoscrolls(true);
      return new JScrollPane(jListPort);
   }
}

/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed on the dialog it was built with.
 */
class Dialog_COMPortSetting_jButtonCancel_actionAdapter implements java.awt.event.ActionListener
{
    Dialog_COMPortSetting adaptee;

    Dialog_COMPortSetting_jButtonCancel_actionAdapter(Dialog_COMPortSetting adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards OK clicks to the dialog's save handler.
 */
class Dialog_COMPortSetting_jButtonOK_actionAdapter implements
        java.awt.event.ActionListener {
  Dialog_COMPortSetting adaptee;

  Dialog_COMPortSetting_jButtonOK_actionAdapter(Dialog_COMPortSetting adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}

/**
 * Forwards Add clicks to jButtonAdd_actionPerformed.
 */
class Dialog_COMPortSetting_jButtonAdd_actionAdapter implements
		java.awt.event.ActionListener {
  Dialog_COMPortSetting adaptee;

  Dialog_COMPortSetting_jButtonAdd_actionAdapter(Dialog_COMPortSetting adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAdd_actionPerformed(e);
  }
}

/**
 * Forwards Remove clicks to jButtonDelete_actionPerformed.
 */
class Dialog_COMPortSetting_jButtonDelete_actionAdapter implements
		java.awt.event.ActionListener {
  Dialog_COMPortSetting adaptee;

  Dialog_COMPortSetting_jButtonDelete_actionAdapter(Dialog_COMPortSetting adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDelete_actionPerformed(e);
  }
}
