/*
 * Shows a fixed-size warning dialog with an icon chosen by severity level, an event-time line, and
 * a message whose #TIME# placeholder is refilled from a seconds value. Each dialog starts its own
 * thread that wakes once per second and calls reDraw. reDraw either counts the seconds locally or
 * reads them from util for an agent, SNMP or redundant countdown. The static timer holds the
 * thread of the newest dialog, and Secs is static, so all open dialogs share one value.
 * warnDialogFlag lets only one thread redraw at a time; OK, closing the window, or a
 * MAX_VALUE/MIN_VALUE reading disposes the dialog and stops its thread.
 */
package monitor1;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import privozo.ErrorLog;
import privozo.sutil;

public class WarnDialog extends JDialog implements Runnable {

    /**
     * Modes for useTimer; reDraw picks how Secs is updated from these, and any other value leaves
     * Secs as it is but still rewrites the message.
     */
    public final static int TIMER_UNCHANGED = 0;
    public final static int TIMER_COUNTDOWN = 1;
    public final static int TIMER_READ_FROM_AGENT = 2;
    public final static int TIMER_READ_FROM_SNMP = 3;
    public final static int TIMER_READ_FROM_REDUNDANT = 4;

    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    JButton okButton = new JButton();
    JTextPane jTextPane1 = new JTextPane();
    JTextPane jTextPane2 = new JTextPane();
    String message;
    int UpDown;
    int useTimer;
    /**
     * Static, so every dialog reads and overwrites the same count; the constructor's this.Secs
     * assignment also resets it for older dialogs.
     */
    static int Secs;
    /**
     * Thread of the most recently constructed dialog; the constructor stops whatever thread it
     * held before replacing it.
     */
    public static Thread timer;
    /**
     * This dialog's own thread, compared with timer and with the current thread when the dialog
     * closes.
     */
    private Thread ownTimer;
    /**
     * Set to 1 while some thread is inside reDraw; another dialog's thread that sees 1 skips that
     * second's redraw.
     */
    static int warnDialogFlag = 0;
    private int portIndex;
    private int upsIndex;
    private int level = 0;
    /**
     * Resolved on first use in getIconLabel and reused as the anchor for image resource lookups.
     */
    static Class manager2Class;

    public WarnDialog(String message, int useTimer, int UpDown, int Secs, String eventTime, int level) {
        this(message, useTimer, UpDown, Secs, 0, 0, eventTime, level);
    }

    public WarnDialog(String message, int useTimer, int UpDown, int Secs, int portIndex, int upsIndex, int level) {
        this(message, useTimer, UpDown, Secs, portIndex, upsIndex,
                System.currentTimeMillis(), level);
    }

    public WarnDialog(String message, int useTimer, int UpDown, int Secs, int level) {
        this(message, useTimer, UpDown, Secs, 0, 0,
                System.currentTimeMillis(), level);
    }

    /**
     * Formats eventTime with sutil.dateLongToString, passing a setting read through
     * util.cclgetDataInt, then hands the text to the main constructor.
     */
    public WarnDialog(String message, int useTimer, int UpDown, int Secs,
                      int portIndex, int upsIndex, long eventTime, int level) {
        this(message, useTimer, UpDown, Secs, portIndex, upsIndex,
                new sutil().dateLongToString(
                        util.cclgetDataInt(Monitor1.osName, 1102, -1, 0),
                        eventTime, 3, 0), level);
    }

    public WarnDialog(String message, int useTimer, int UpDown, int Secs, int portIndex, int upsIndex, String dateString, int level) {
        // Window events must be enabled for processWindowEvent to receive WINDOW_CLOSING when no
        // listener is registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // level must be set before jbInit, because getIconLabel reads it to pick the image.
        this.level = level;
        try {
            jbInit();
        } catch (Exception e) {
            // A layout failure is only printed, so construction continues with a partly built
            // dialog.
            e.printStackTrace();
        }
        this.message = message;
        this.UpDown = UpDown;
        this.Secs = Secs;
        this.useTimer = useTimer;
        this.portIndex = portIndex;
        this.upsIndex = upsIndex;
        // Overwrites the text jbInit put in the pane, using the starting Secs.
        jTextPane1.setText(new sutil().sutilTransferTIME(message, Secs));
        jTextPane2.setText(dateString);
        // Stops the previous dialog's thread so that only the newest dialog keeps updating the
        // shared Secs; the older dialog stays on screen.
        if (timer != null) {
            timer.stop();
        }
        // Both fields get the same thread so that okButton_actionPerformed can tell later whether
        // the static slot still belongs to this dialog.
        timer = ownTimer = new Thread(this);
        timer.start();
    }

    /**
     * Uses absolute XY positions derived from width; with width 372 the text panes are 272 wide
     * and the OK button sits at x = (372 - 84) / 2 = 144.
     */
    private void jbInit() throws Exception {
        int width = 372;
        this.getContentPane().setLayout(borderLayout1);
        this.setSize(new Dimension(width, 200));
        new util();
        setTitle(sutil.replaceProductName(util.mgetResourceMsg("Dialog_Warn_Title")));
        this.setResizable(false);
        jPanel1.setLayout(xYLayout1);
        okButton.setBorder(BorderFactory.createRaisedBevelBorder());
        okButton.setActionCommand("okButton");
        okButton.setMargin(new Insets(2, 2, 2, 2));
        okButton.setMnemonic('O');
        okButton.setSelected(true);
        new util();
        okButton.setText(util.filterMenuMnemonic(util.mgetResourceMsg("DialogOK"), 'O'));
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                okButton_actionPerformed();
            }
        });
        jTextPane1.setDoubleBuffered(true);
        jTextPane1.setBackground(SystemColor.scrollbar);
        jTextPane1.setBorder(null);
        jTextPane1.setText(
                "fdhgfdsjhfgjdfgjdfgjdfgkgfhkfaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbb");
        jTextPane1.setEditable(false);
        jTextPane2.setEditable(false);
        jTextPane2.setText("3");
        jTextPane2.setBorder(null);
        jTextPane2.setBackground(SystemColor.scrollbar);
        jTextPane2.setDoubleBuffered(true);
        xYLayout1.setHeight(170);
        xYLayout1.setWidth(width - 30);
        jPanel1.setMinimumSize(new Dimension(width - 40, 180));
        this.getContentPane().add(jPanel1, "Center");
        jPanel1.add(getIconLabel(), new XYConstraints(16, 27, 32, 32));
        jPanel1.add(this.jTextPane1, new XYConstraints(70, 27, width - 100, 104));
        jPanel1.add(this.jTextPane2, new XYConstraints(70, 9, width - 100, 20));
        jPanel1.add(okButton, new XYConstraints((width - 84) / 2, 135, 84, 24));

        // These white backgrounds replace the SystemColor.scrollbar set on both panes above.
        jPanel1.setBackground(Color.white);
        jTextPane1.setBackground(Color.white);
        jTextPane2.setBackground(Color.white);


        // setFocusable exists only from Java 1.4, so this block runs only when sutil.isJRE1_3 is
        // false; it keeps the text panes out of focus so OK receives the keys.
        if (!sutil.isJRE1_3()) {
            this.okButton.setFocusable(true);
            this.okButton.requestFocus();

            this.jTextPane1.setFocusable(false);
            this.jTextPane2.setFocusable(false);
        }


    }

    /**
     * level 2 selects the critical image and 1 the non-critical image; any other value, including
     * 0, selects info.
     */
    private JLabel getIconLabel() {
        ImageIcon icon;
        if (level == 2) {
            icon = new ImageIcon((manager2Class == null ? (manager2Class = classForName(
                    "manager2.Manager2")) : manager2Class).getResource("images/critical.jpg"));
        } else if (level == 1) {
            icon = new ImageIcon((manager2Class == null ? (manager2Class = classForName(
                    "manager2.Manager2")) : manager2Class).getResource("images/nonCritical.jpg"));
        } else {
            icon = new ImageIcon((manager2Class == null ? (manager2Class = classForName(
                    "manager2.Manager2")) : manager2Class).getResource("images/info.jpg"));
        }
        JLabel iconLabel = new JLabel("");

        iconLabel.setIcon(icon);
        return iconLabel;
    }

    /**
     * Only WINDOW_CLOSING is acted on, and the superclass handler is not called.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // Closing the window does what OK does.
            okButton_actionPerformed();
        }
    }


    /**
     * timer is cleared only if it still holds this dialog's thread, so closing an older dialog
     * keeps a newer one's thread reachable. The flag is reset only when reDraw triggered the close
     * on this thread, because run never reaches its own reset. Calling stop on the current thread
     * then ends the run loop.
     */
    void okButton_actionPerformed() {
        if (timer == ownTimer) {
            timer = null;
        }
        dispose();
        if (ownTimer == Thread.currentThread()) {
            warnDialogFlag = 0;
        }
        ownTimer.stop();
    }

    /**
     * The loop has no exit of its own; it ends only when the thread is stopped.
     */
    public void run() {
        while (true) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ie) {
            }

            // An exception during the redraw resets the flag, so later ticks can still redraw, and
            // the error is written to the error log.
            try {
                if (warnDialogFlag == 0) {
                    warnDialogFlag = 1;
                    reDraw();
                    warnDialogFlag = 0;
                }
            } catch (Exception e) {
                warnDialogFlag = 0;
                ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "monitor1-WarnDialog error:" + e.toString());
            }
        }

    }

    /**
     * In countdown mode with UpDown 0, a value of 1 becomes 0 and then stays 0; any other UpDown
     * value counts upward. The three reading modes take the value from util.
     */
    void reDraw() {
        if (useTimer == this.TIMER_COUNTDOWN) {
            if (UpDown == 0)
            {
                Secs--;
                if (Secs < 0)
                    Secs = 0;
            } else
            {
                Secs++;
            }
            updateMessage(message);
        } else if (useTimer == this.TIMER_UNCHANGED) {
            return;
        } else if (useTimer == this.TIMER_READ_FROM_AGENT) {
            Secs = util.getShutdownCountdown(portIndex, upsIndex);
        } else if (useTimer == this.TIMER_READ_FROM_REDUNDANT) {
            Secs = util.getRedundantCountDown();
        } else if (useTimer == this.TIMER_READ_FROM_SNMP) {
            Secs = util.getSNMPShutdownCountdown(upsIndex);
        }

        // A reading of Integer.MAX_VALUE or MIN_VALUE closes the dialog; other negative readings
        // show as 0.
        if (Secs == Integer.MAX_VALUE || Secs == Integer.MIN_VALUE) {
            okButton_actionPerformed();
            return;
        } else {
            if (Secs < 0)
                Secs = 0;
            updateMessage(message);
        }
    }


    /**
     * The pane is rewritten only when the message contains #TIME#, so null, empty or fixed
     * messages keep their first text.
     */
    private void updateMessage(String msg) {
        if (msg != null && !msg.equals("") &&
            msg.indexOf("#TIME#") != -1) {
            String tmpString = new sutil().
                               sutilTransferTIME(msg, Secs);
            if (jTextPane1 != null) {
                jTextPane1.setText(tmpString);
            }
        }
    }

    public void okButtonGetFocus() {
        if (!sutil.isJRE1_3()) {
            this.okButton.setFocusable(true);
            this.okButton.requestFocus();
            this.okButton.grabFocus();
        }
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so getIconLabel's inline
     * calls need no try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exc) {
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }

}
