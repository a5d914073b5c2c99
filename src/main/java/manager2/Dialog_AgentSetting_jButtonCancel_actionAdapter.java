/*
 * Bridges the Swing listener interface to Dialog_AgentSetting's cancel handler, with one call per
 * event.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's action to the dialog.
 */
class Dialog_AgentSetting_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_AgentSetting adaptee;

	Dialog_AgentSetting_jButtonCancel_actionAdapter(Dialog_AgentSetting adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Does nothing itself; all behaviour lives in the dialog's handler.
	 */
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
