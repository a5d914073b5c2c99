/*
 * Hands Cancel clicks to Dialog_AddBroadcastUser through the dialog reference kept at
 * construction.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's action to the dialog.
 */
class Dialog_AddBroadcastUser_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_AddBroadcastUser adaptee;

	Dialog_AddBroadcastUser_jButtonCancel_actionAdapter(Dialog_AddBroadcastUser adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// The handler is called from this separate class, so it cannot be private in the dialog.
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
