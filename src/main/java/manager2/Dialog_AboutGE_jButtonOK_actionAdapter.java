/*
 * Holds one Dialog_AboutGE and, on any action event, calls its jButtonOK_actionPerformed, which
 * closes that dialog through cancel.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Forwards OK button clicks to the dialog
class Dialog_AboutGE_jButtonOK_actionAdapter
implements ActionListener {
    Dialog_AboutGE adaptee;

    Dialog_AboutGE_jButtonOK_actionAdapter(Dialog_AboutGE adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }

}
