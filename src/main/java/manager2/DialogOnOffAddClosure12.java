/*
 * Mouse adapter that passes each mouse release to tableUPS_mouseReleased on the Dialog_OnOffAdd
 * given at construction.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DialogOnOffAddClosure12 extends MouseAdapter {
    private final Dialog_OnOffAdd dialog;
    
    DialogOnOffAddClosure12(Dialog_OnOffAdd dialog) {
        this.dialog = dialog;
    }
    
    public void mouseReleased(MouseEvent e) {
        this.dialog.tableUPS_mouseReleased(e);
    }
}
