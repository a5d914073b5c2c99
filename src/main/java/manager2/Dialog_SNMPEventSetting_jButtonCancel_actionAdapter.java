/*
 * Forwards Cancel button clicks to Dialog_SNMPEventSetting's package-private
 * jButtonCancel_actionPerformed, which disposes the dialog without saving.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_SNMPEventSetting_jButtonCancel_actionAdapter implements ActionListener {
    Dialog_SNMPEventSetting adaptee;

    Dialog_SNMPEventSetting_jButtonCancel_actionAdapter(
        Dialog_SNMPEventSetting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
