/*
 * Forwards OK button clicks to jButtonOK_actionPerformed on the Dialog_BatteryCtlSetting given at
 * construction, which holds the confirm logic.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_BatteryCtlPara_jButtonOK_actionAdapter
		implements ActionListener {
	Dialog_BatteryCtlSetting adaptee;

	Dialog_BatteryCtlPara_jButtonOK_actionAdapter(
			Dialog_BatteryCtlSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}
