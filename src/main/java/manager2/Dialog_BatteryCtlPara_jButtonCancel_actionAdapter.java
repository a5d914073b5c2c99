/*
 * Forwards Cancel button clicks to jButtonCancel_actionPerformed on the Dialog_BatteryCtlSetting
 * given at construction, which holds the cancel logic.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_BatteryCtlPara_jButtonCancel_actionAdapter
		implements ActionListener {
	Dialog_BatteryCtlSetting adaptee;

	Dialog_BatteryCtlPara_jButtonCancel_actionAdapter(
			Dialog_BatteryCtlSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
