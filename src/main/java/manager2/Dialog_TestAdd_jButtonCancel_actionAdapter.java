/*
 * Hands each action event, unchanged, to jButtonCancel_actionPerformed of the Dialog_TestAdd
 * passed to its constructor. A null dialog makes every event throw NullPointerException.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's action to the dialog.
 */
class Dialog_TestAdd_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_TestAdd adaptee;

	Dialog_TestAdd_jButtonCancel_actionAdapter(Dialog_TestAdd adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
