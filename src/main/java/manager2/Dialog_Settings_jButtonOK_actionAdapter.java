package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the OK button's action to the dialog.
 */
class Dialog_Settings_jButtonOK_actionAdapter implements ActionListener {
	/**
	 * Set once by the constructor; every click goes to the dialog's OK handler.
	 */
	Dialog_Settings adaptee;

	Dialog_Settings_jButtonOK_actionAdapter(Dialog_Settings adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}
