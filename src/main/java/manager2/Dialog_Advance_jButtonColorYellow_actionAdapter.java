/*
 * Routes ColorYellow clicks to the dialog instance, so the handler can use the dialog's own state.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the ColorYellow button's action to the dialog.
 */
class Dialog_Advance_jButtonColorYellow_actionAdapter implements ActionListener {
	Dialog_Advance adaptee;

	Dialog_Advance_jButtonColorYellow_actionAdapter(Dialog_Advance adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// The event is passed through unchanged.
		adaptee.jButtonColorYellow_actionPerformed(e);
	}
}
