/*
 * Forwards Cancel-button action events to Dialog_UPSCtlSettingShut.jButtonCancel_actionPerformed,
 * which closes the dialog without sending any reset request.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSettingShut_jButtonCancel_actionAdapter implements ActionListener {
  Dialog_UPSCtlSettingShut adaptee;

  Dialog_UPSCtlSettingShut_jButtonCancel_actionAdapter(Dialog_UPSCtlSettingShut adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
