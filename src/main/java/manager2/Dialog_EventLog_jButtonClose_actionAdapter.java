/*
 * Binds the Close button to Dialog_EventLog's handler, which receives each action event as it
 * arrives.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Close button's action to the dialog.
 */
class Dialog_EventLog_jButtonClose_actionAdapter implements ActionListener {
	/**
	 * The dialog this adapter calls into.
	 */
	Dialog_EventLog adaptee;

	Dialog_EventLog_jButtonClose_actionAdapter(Dialog_EventLog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonClose_actionPerformed(e);
	}
}
