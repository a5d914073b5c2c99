/*
 * Message dialog that shows a severity icon beside one or more lines of text, with a single OK
 * button, on a white panel laid out at absolute positions. The message is split on newlines.
 * getLayoutSize derives the panel size from the widest line and the line count, and jbInit uses
 * that size to place the icon, one label per line and a centred OK button. OK and the window close
 * box both lead to cancel, which disposes the dialog. The three-argument constructor uses level 2.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dialog_Warn extends JDialog implements ActionListener
{
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JLabel jLabel1 = new JLabel();
    String warnString = "";
    
    // 2 = critical, 1 = non-critical, anything else = information
    private int level = 2;
    
    public Dialog_Warn(Dialog parent, String sTitle, String sMessages)
    {
        this(parent, sTitle, sMessages, 2);
    }

    public Dialog_Warn(Dialog parent, String sTitle, String sMessages, int level)
    {
        super(parent);
        // level and warnString have to be set before jbInit runs, because getIconLabel and
        // getLayoutSize read them.
        this.level = level;
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        warnString = sMessages;
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Replaces the default "Confirmation" title that jbInit sets with the caller's title.
        this.setTitle(sTitle);
        jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O'));
        jLabel1.setText(sMessages);
        pack();
        this.setResizable(false);
    }
    
    /**
     * Loads the icon from the images folder beside the Manager2 class; any level other than 1 or 2
     * gets the information icon.
     */
    private JLabel getIconLabel()
    {
        ImageIcon icon;
        if( level == 2 )
        {
            icon = new ImageIcon(Manager2.class.getResource("images/critical.jpg"));
        }
        else
        if( level == 1 )
        {
            icon = new ImageIcon(Manager2.class.getResource("images/nonCritical.jpg"));
        }
        else
        {
            icon = new ImageIcon(Manager2.class.getResource("images/info.jpg"));
        }
        
        JLabel iconLabel = new JLabel("");
        iconLabel.setIcon(icon);
        
        return iconLabel;
    }
    
    /**
     * Starts from a minimum of 340 by 86 and grows to fit the text. Width is the widest line plus
     * 70 pixels for the icon margin, and height is 20 pixels per line plus 70. For example, three
     * lines give max(86, 130) = 130, and a widest line measuring 300 gives a width of 370.
     */
    private java.awt.Dimension getLayoutSize()
    {
        int height = 86, width = 340;
        
        String[] s = mautil.tool.splitString(warnString, "\n");
        
        if( s != null && s.length != 0 )
        {
            for( int i = 0; i < s.length; i++ )
            {
                int w = mautil.getDisplayWidth(this,s[i]);
                width = Math.max(width, w + 70);
            }
            
            height = Math.max(height, 20 * s.length + 70);
        }
        
        return new java.awt.Dimension(width, height);
    }

    private void jbInit() throws Exception
    {
        this.setTitle("Confirmation");
        this.setResizable(false);
        jPanel1.setLayout(xYLayout1);
        Dimension size = getLayoutSize();
        
        xYLayout1.setHeight(size.height);
        xYLayout1.setWidth(size.width);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_Warn_jButtonOK_actionAdapter(this));
        getContentPane().add(jPanel1, null);
        jPanel1.setBackground(Color.white);
        
        // The icon fills the 32-pixel square at (16, 16), left of the text column that starts at x
        // = 70.
        jPanel1.add(getIconLabel(), new XYConstraints(16, 16, 32, 32));
        
        String[] s = mautil.tool.splitString(warnString, "\n");
        
        if( s != null && s.length != 0 )
        {
            // Each line gets its own label 20 pixels below the one before, spanning the width
            // minus the 70-pixel left margin.
            for( int i = 0; i < s.length; i++ )
                jPanel1.add(new JLabel(s[i]), new XYConstraints(70, 16 + 20 * i, size.width - 70, 20));
        }
        
        // Centres the 75-pixel-wide button and places its top 34 pixels above the bottom edge; at
        // the minimum 340 by 86 size it lands at (132, 52).
        jPanel1.add(jButtonOK, new XYConstraints((size.width - 75)/2, size.height - 34, 75, 24));

    }

    protected void processWindowEvent(WindowEvent e)
    {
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
    
    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == jButtonOK)
        {
            cancel();
        }
    }
    
    void jButtonCancel_actionPerformed(ActionEvent e)
    {
        cancel();
    }

    /**
     * The warning offers no choice, so OK only closes the dialog.
     */
    void jButtonOK_actionPerformed(ActionEvent e)
    {
        cancel();
    }
}
