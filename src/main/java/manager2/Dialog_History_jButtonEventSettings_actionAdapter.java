/*
 * Passes every action event, unchanged, to jButtonEventSettings_actionPerformed on the
 * Dialog_History given to its constructor. A null dialog makes each event throw
 * NullPointerException.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the EventSettings button's action to the dialog.
 */
class Dialog_History_jButtonEventSettings_actionAdapter implements ActionListener {
	Dialog_History adaptee;

	Dialog_History_jButtonEventSettings_actionAdapter(Dialog_History adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonEventSettings_actionPerformed(e);
	}
}
