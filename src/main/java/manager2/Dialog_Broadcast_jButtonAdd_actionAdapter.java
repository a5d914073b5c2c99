/*
 * Delegates each Add action to Dialog_Broadcast, keeping the listener free of logic of its own.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Add button's action to the dialog.
 */
class Dialog_Broadcast_jButtonAdd_actionAdapter implements ActionListener {
	Dialog_Broadcast adaptee;

	/**
	 * A null adaptee would fail only when the button fires.
	 */
	Dialog_Broadcast_jButtonAdd_actionAdapter(Dialog_Broadcast adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonAdd_actionPerformed(e);
	}
}
