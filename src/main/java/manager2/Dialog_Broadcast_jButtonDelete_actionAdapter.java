/*
 * Passes every Delete action straight on to the Dialog_Broadcast handler, adding no checks.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Delete button's action to the dialog.
 */
class Dialog_Broadcast_jButtonDelete_actionAdapter implements ActionListener {
	/**
	 * Fixed per adapter; one adapter serves one dialog.
	 */
	Dialog_Broadcast adaptee;

	Dialog_Broadcast_jButtonDelete_actionAdapter(Dialog_Broadcast adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonDelete_actionPerformed(e);
	}
}
