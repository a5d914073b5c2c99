package brasanex.tool;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.Closeable;
import java.io.File;
import java.net.Inet6Address;
import java.net.InetAddress;

import javax.swing.JOptionPane;

/**
 * Small helpers shared by both parts: sleeping, address checks, the work directory, streams and
 * window placement.
 */
public class Tool {

    /**
     * Sleeps without throwing; an interrupt only ends the sleep early.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    /**
     * The directory the program was started from; config/ files are looked up under it.
     */
    public static String getWorkDir() {
        return System.getProperty("user.dir");
    }

    public static String separator() {
        return File.separator;
    }

    public static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (Exception e) {
        }
    }

    /**
     * True for a dotted IPv4 address of four numbers 0..255.
     */
    public static boolean validIP(String ip) {
        if (ip == null) {
            return false;
        }
        String[] parts = ip.trim().split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].length() == 0 || parts[i].length() > 3) {
                return false;
            }
            for (int j = 0; j < parts[i].length(); j++) {
                if (!Character.isDigit(parts[i].charAt(j))) {
                    return false;
                }
            }
            if (Integer.parseInt(parts[i]) > 255) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for an IPv6 literal. A text with a colon is parsed as a literal, never looked up.
     */
    public static boolean validIPv6(String ip) {
        if (ip == null || ip.indexOf(':') < 0) {
            return false;
        }
        try {
            return InetAddress.getByName(ip.trim()) instanceof Inet6Address;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Top-left corner that centres a window of the given size on the screen.
     */
    public static Point getScreenLocation(int width, int height) {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        return new Point(Math.max(0, (screen.width - width) / 2), Math.max(0, (screen.height - height) / 2));
    }

    /**
     * Centres the window with the given size and shows it (a modal dialog blocks here).
     */
    public static void showDlg(Window dlg, int width, int height) {
        Point p = getScreenLocation(width, height);
        dlg.setBounds(p.x, p.y, width, height);
        dlg.setVisible(true);
    }

    public static void showMessage(String message, String title) {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
    }
}
