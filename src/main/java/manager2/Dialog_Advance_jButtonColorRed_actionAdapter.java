/*
 * Hands ColorRed clicks to Dialog_Advance through the stored dialog reference.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the ColorRed button's action to the dialog.
 */
class Dialog_Advance_jButtonColorRed_actionAdapter implements ActionListener {
	Dialog_Advance adaptee;

	Dialog_Advance_jButtonColorRed_actionAdapter(Dialog_Advance adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Only the red handler is called; the other colour adapters call their own.
		adaptee.jButtonColorRed_actionPerformed(e);
	}
}
