package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the OK button's action to the dialog.
 */
class Dialog_Identify_jButtonOK_actionAdapter implements ActionListener {
	Dialog_Identify adaptee;

	Dialog_Identify_jButtonOK_actionAdapter(Dialog_Identify adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Forwards to the dialog's OK handler, which writes the settings, saves and closes.
	 */
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}
