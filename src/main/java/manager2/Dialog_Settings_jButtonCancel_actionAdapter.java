/*
 * Passes every action event, unchanged, to jButtonCancel_actionPerformed on the Dialog_Settings
 * given to its constructor. A null dialog makes each event throw NullPointerException.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's action to the dialog.
 */
class Dialog_Settings_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_Settings adaptee;

	Dialog_Settings_jButtonCancel_actionAdapter(Dialog_Settings adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
