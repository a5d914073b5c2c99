/*
 * Hands ColorCyan clicks to Dialog_Advance through the stored dialog reference.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the ColorCyan button's action to the dialog.
 */
class Dialog_Advance_jButtonColorCyan_actionAdapter implements ActionListener {
	/**
	 * Package-visible, so other manager2 classes can read or replace the dialog this adapter
	 * calls.
	 */
	Dialog_Advance adaptee;

	Dialog_Advance_jButtonColorCyan_actionAdapter(Dialog_Advance adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonColorCyan_actionPerformed(e);
	}
}
