/*
 * Hands each action event, unchanged, to jButtonBrowse_actionPerformed of the Dialog_Settings
 * passed to its constructor. A null dialog makes every event throw NullPointerException.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Browse button's action to the dialog.
 */
class Dialog_Settings_jButtonBrowse_actionAdapter implements ActionListener {
	Dialog_Settings adaptee;

	Dialog_Settings_jButtonBrowse_actionAdapter(Dialog_Settings adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBrowse_actionPerformed(e);
	}
}
