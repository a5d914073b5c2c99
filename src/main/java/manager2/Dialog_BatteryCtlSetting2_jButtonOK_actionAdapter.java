/*
 * An ActionListener that forwards each action event to the jButtonOK_actionPerformed method of the
 * Dialog_BatteryCtlSetting2 it was built with.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_BatteryCtlSetting2_jButtonOK_actionAdapter implements ActionListener
{
    Dialog_BatteryCtlSetting2 adaptee;

    Dialog_BatteryCtlSetting2_jButtonOK_actionAdapter(Dialog_BatteryCtlSetting2 adaptee) 
	{
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
