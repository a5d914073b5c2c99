/*
 * Passes every action event, unchanged, to jButtonPagerSetting_actionPerformed on the
 * Dialog_EventSetting1 given to its constructor. A null dialog makes each event throw
 * NullPointerException.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the PagerSetting button's action to the dialog.
 */
class Dialog_EventSetting1_jButtonPagerSetting_actionAdapter implements ActionListener {
	Dialog_EventSetting1 adaptee;

	Dialog_EventSetting1_jButtonPagerSetting_actionAdapter(Dialog_EventSetting1 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonPagerSetting_actionPerformed(e);
	}
}
