/*
 * Forwards Cancel-button action events to the jButtonCancel_actionPerformed handler of the
 * Dialog_UPSTimeSetting instance given to its constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSTimeSetting_jButtonCancel_actionAdapter implements ActionListener {
  Dialog_UPSTimeSetting adaptee;

  Dialog_UPSTimeSetting_jButtonCancel_actionAdapter(Dialog_UPSTimeSetting adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
