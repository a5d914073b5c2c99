/*
 * Forwards a button's action event to Dialog_UPSCtlSettingGE.jButtonCancel_actionPerformed,
 * keeping the target dialog in the package-visible adaptee field.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSettingGE_jButtonCancel_actionAdapter implements ActionListener	{
	Dialog_UPSCtlSettingGE adaptee;

	Dialog_UPSCtlSettingGE_jButtonCancel_actionAdapter(Dialog_UPSCtlSettingGE adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
