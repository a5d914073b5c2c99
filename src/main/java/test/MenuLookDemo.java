/*
 * Builds a Swing window with one menu and a read-only scrolling text area, creating them on the
 * event dispatch thread. The menu holds a plain text item, an item bound to testAction, and a
 * SetAction item. Choosing SetAction flips testAction's enabled flag, and the menu item bound to
 * that action follows the change. createImageIcon resolves a resource path relative to this class
 * and caches the Class object in demoClass.
 */
package test;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class MenuLookDemo {
    JTextArea output;
    JScrollPane scrollPane;
    JMenuBar menuBar;
    JMenuItem testMenuItem;
    /**
     * Shared with SetAction, which toggles its enabled state, so createMenuBar must assign it
     * before any SetAction can fire.
     */
    Action testAction;

    public JMenuBar createMenuBar() {
        menuBar = new JMenuBar();

        //Build the one and only menu.
        JMenu menu = new JMenu("A Menu");
        menu.setMnemonic(KeyEvent.VK_A);
        menu.getAccessibleContext().setAccessibleDescription(
                                     "The only menu in this program that has menu items");
        menuBar.add(menu);

        //a group of JMenuItems
        JMenuItem menuItem = new JMenuItem("A text-only menu item",
                                           KeyEvent.VK_T);
        menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, ActionEvent.ALT_MASK));
        menuItem.getAccessibleContext().setAccessibleDescription(
                "This doesn't really do anything");
        menu.add(menuItem);

        // Assigned before the SetAction item is added, so owner.testAction is non-null whenever
        // the toggle runs.
        testAction = new testMenuItem();
        testMenuItem = new JMenuItem(testAction);
        menu.add(testMenuItem);


        menu.add(new SetAction(this));

        return menuBar;
    }
    static class SetAction extends AbstractAction{
        final MenuLookDemo owner;

        /**
         * Overridden only to log every query of the enabled state; the value returned is the
         * inherited one, unchanged.
         */
        public boolean isEnabled() {
            System.out.println("get isEnabled");
            return super.isEnabled();
        }
       public void setEnabled(boolean newValue) {
           super.setEnabled(newValue);
       }

        public SetAction(MenuLookDemo demo) {
            super("SetAction");
            owner=demo;
        }


        public void actionPerformed(ActionEvent e) {
            // Reads the current flag, inverts it, then prints the flag read back: if it was true,
            // it becomes false and "enable=false" is printed.
            owner.testAction.setEnabled(!owner.testAction.isEnabled());
             System.out.println("SetAction!!!,testAction enable="+owner.testAction.isEnabled());
        }
    }

    public Container createContentPane() {
        //Create a content pane, set layout
        JPanel contentPane = new JPanel(new BorderLayout());
        contentPane.setOpaque(true);

        //Create a scrolled text area.
        output = new JTextArea(5, 30);
        // Read-only, so only code can add text; the 5-row by 30-column size sets the preferred
        // size, and the scroll pane handles anything larger.
        output.setEditable(false);
        scrollPane = new JScrollPane(output);
        contentPane.add(scrollPane, BorderLayout.CENTER);
        return contentPane;
    }

    /**
     * Loads the class by name once and caches it in demoClass. It returns null and logs to stderr
     * when the resource is missing, and rethrows ClassNotFoundException as NoClassDefFoundError.
     */
    protected static ImageIcon createImageIcon(String path) {
        Class c=demoClass;
	    if (c == null) {
			try {
				c = Class.forName("test.MenuLookDemo");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			demoClass = c;
	    }

        java.net.URL imgURL = c.getResource(path);
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            System.err.println("Couldn't find file: " + path);
            return null;
        }
    }

    /**
     * Filled lazily by createImageIcon and reused on later calls.
     */
    static Class demoClass;
    private static void createAndShowGUI() {
    JFrame frame = new JFrame("MenuLookDemo");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    MenuLookDemo demo = new MenuLookDemo();

    frame.setJMenuBar(demo.createMenuBar());
    frame.setContentPane(demo.createContentPane());

    frame.setSize(450, 260);
    // Made visible only after the menu bar, content pane and size are all set.
    frame.setVisible(true);
    }

    public static void main(String[] args) {
    // Defers GUI creation to the event dispatch thread through invokeLater instead of building it
    // on the main thread.
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
        createAndShowGUI();
        }
    });
    }
}
