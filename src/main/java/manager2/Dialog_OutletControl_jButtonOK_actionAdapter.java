/*
 * Passes the OK button's action event to the outlet control dialog's jButtonOK_actionPerformed
 * handler.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_OutletControl_jButtonOK_actionAdapter implements ActionListener {
    Dialog_OutletControl adaptee;

    Dialog_OutletControl_jButtonOK_actionAdapter(Dialog_OutletControl adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
