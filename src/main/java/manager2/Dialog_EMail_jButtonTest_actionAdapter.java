package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Test button's action to the dialog.
 */
class Dialog_EMail_jButtonTest_actionAdapter implements ActionListener {
	Dialog_EMail adaptee;

	/**
	 * Keeps the dialog passed in, and forwards every Test click to its handler.
	 */
	Dialog_EMail_jButtonTest_actionAdapter(Dialog_EMail adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonTest_actionPerformed(e);
	}
}
