/*
 * JMenuItem subclass with no added behavior; both constructors simply delegate to JMenuItem's.
 */
package monitor1.snmpm.gui;

import javax.swing.Action;
import javax.swing.JMenuItem;

public class AdminMenuItem extends JMenuItem {

    private static final long serialVersionUID = 1L;

    public AdminMenuItem() {
        super();
    }

    public AdminMenuItem(Action a) {
        super(a);
    }

}
