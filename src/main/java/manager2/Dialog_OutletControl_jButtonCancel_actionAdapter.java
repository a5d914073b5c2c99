/*
 * Forwards Cancel button clicks to the dialog's jButtonCancel_actionPerformed handler, which
 * closes it without sending any values.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_OutletControl_jButtonCancel_actionAdapter implements ActionListener
{
	Dialog_OutletControl adaptee;

	Dialog_OutletControl_jButtonCancel_actionAdapter(Dialog_OutletControl adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
