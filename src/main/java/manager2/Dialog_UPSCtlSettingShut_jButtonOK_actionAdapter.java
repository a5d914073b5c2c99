/*
 * Forwards OK-button action events to Dialog_UPSCtlSettingShut.jButtonOK_actionPerformed, which
 * sends the chosen reset requests and then closes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSettingShut_jButtonOK_actionAdapter implements ActionListener {
  Dialog_UPSCtlSettingShut adaptee;

  Dialog_UPSCtlSettingShut_jButtonOK_actionAdapter(Dialog_UPSCtlSettingShut adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
