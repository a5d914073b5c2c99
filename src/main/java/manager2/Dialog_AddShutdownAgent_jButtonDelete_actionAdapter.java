/*
 * Hands Delete clicks to Dialog_AddShutdownAgent through the stored dialog reference.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Delete button's action to the dialog.
 */
class Dialog_AddShutdownAgent_jButtonDelete_actionAdapter implements ActionListener {
	Dialog_AddShutdownAgent adaptee;

	Dialog_AddShutdownAgent_jButtonDelete_actionAdapter(Dialog_AddShutdownAgent adaptee) {
		// A null dialog is accepted here and fails only when the button fires.
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonDelete_actionPerformed(e);
	}
}
