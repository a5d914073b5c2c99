/*
 * Hands each action event, unchanged, to jButtonDefault_actionPerformed of the Dialog_History
 * passed to its constructor. A null dialog makes every event throw NullPointerException.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Default button's action to the dialog.
 */
class Dialog_History_jButtonDefault_actionAdapter implements ActionListener {
	Dialog_History adaptee;

	Dialog_History_jButtonDefault_actionAdapter(Dialog_History adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonDefault_actionPerformed(e);
	}
}
