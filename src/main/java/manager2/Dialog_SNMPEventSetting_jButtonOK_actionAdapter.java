/*
 * Forwards OK button clicks to Dialog_SNMPEventSetting.jButtonOK_actionPerformed, which checks the
 * row limit, saves it, writes the SNMP configuration and closes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_SNMPEventSetting_jButtonOK_actionAdapter implements ActionListener {
    Dialog_SNMPEventSetting adaptee;

    Dialog_SNMPEventSetting_jButtonOK_actionAdapter(Dialog_SNMPEventSetting
                                                    adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
