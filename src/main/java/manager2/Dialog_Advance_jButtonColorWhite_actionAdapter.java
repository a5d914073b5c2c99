/*
 * Hands ColorWhite clicks to Dialog_Advance through the stored dialog reference.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the ColorWhite button's action to the dialog.
 */
class Dialog_Advance_jButtonColorWhite_actionAdapter implements ActionListener {
	Dialog_Advance adaptee;

	Dialog_Advance_jButtonColorWhite_actionAdapter(Dialog_Advance adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Runs on whatever thread fires the action, passing the event on unchanged.
		adaptee.jButtonColorWhite_actionPerformed(e);
	}
}
