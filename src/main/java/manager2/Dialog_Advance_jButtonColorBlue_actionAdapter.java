/*
 * Hands ColorBlue clicks to Dialog_Advance through the stored dialog reference.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the ColorBlue button's action to the dialog.
 */
class Dialog_Advance_jButtonColorBlue_actionAdapter implements ActionListener {
	Dialog_Advance adaptee;

	Dialog_Advance_jButtonColorBlue_actionAdapter(Dialog_Advance adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// The event goes to the blue handler unchanged; nothing is read from it here.
		adaptee.jButtonColorBlue_actionPerformed(e);
	}
}
