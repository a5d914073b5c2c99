/*
 * Hands each action event, unchanged, to jButtonOK_actionPerformed of the Dialog_ManualAgent
 * passed to its constructor. A null dialog makes every event throw NullPointerException.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the OK button's action to the dialog.
 */
class Dialog_ManualAgent_jButtonOK_actionAdapter implements ActionListener {
	Dialog_ManualAgent adaptee;

	Dialog_ManualAgent_jButtonOK_actionAdapter(Dialog_ManualAgent adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}
