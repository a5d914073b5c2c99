/*
 * Lets Dialog_DataLog handle Close through an instance method bound to the dialog given at
 * construction.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Close button's action to the dialog.
 */
class Dialog_DataLog_jButtonClose_actionAdapter implements ActionListener {
	Dialog_DataLog adaptee;

	Dialog_DataLog_jButtonClose_actionAdapter(Dialog_DataLog adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * No work is done here beyond the call.
	 */
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonClose_actionPerformed(e);
	}
}
