/*
 * Forwards OK-button action events to the jButtonOK_actionPerformed handler of the
 * Dialog_UPSCtlSettingGE instance given to its constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSettingGE_jButtonOK_actionAdapter implements ActionListener {
  Dialog_UPSCtlSettingGE adaptee;

  Dialog_UPSCtlSettingGE_jButtonOK_actionAdapter(Dialog_UPSCtlSettingGE adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
