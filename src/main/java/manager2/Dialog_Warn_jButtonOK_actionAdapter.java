package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the OK button's action to the dialog.
 */
class Dialog_Warn_jButtonOK_actionAdapter implements ActionListener {
	Dialog_Warn adaptee;

	Dialog_Warn_jButtonOK_actionAdapter(Dialog_Warn adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the dialog's OK handler, which disposes it through cancel.
		adaptee.jButtonOK_actionPerformed(e);
	}
}
