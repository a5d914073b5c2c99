package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's action to the dialog.
 */
class Dialog_Root_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_Root adaptee;

	Dialog_Root_jButtonCancel_actionAdapter(Dialog_Root adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Runs on the Swing event thread when Cancel fires; the dialog does all the work.
	 */
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
