/*
 * Connects the OK button to Dialog_AgentSetting by calling its handler each time the button fires.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the OK button's action to the dialog.
 */
class Dialog_AgentSetting_jButtonOK_actionAdapter implements ActionListener {
	Dialog_AgentSetting adaptee;

	/**
	 * The dialog passed in receives every later event.
	 */
	Dialog_AgentSetting_jButtonOK_actionAdapter(Dialog_AgentSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}
