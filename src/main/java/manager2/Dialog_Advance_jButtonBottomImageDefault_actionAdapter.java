/*
 * Hands BottomImageDefault clicks to Dialog_Advance through the dialog reference given at
 * construction.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the BottomImageDefault button's action to the dialog.
 */
class Dialog_Advance_jButtonBottomImageDefault_actionAdapter implements ActionListener {
	Dialog_Advance adaptee;

	Dialog_Advance_jButtonBottomImageDefault_actionAdapter(Dialog_Advance adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// The handler is called from this separate class, so it cannot be private.
		adaptee.jButtonBottomImageDefault_actionPerformed(e);
	}
}
