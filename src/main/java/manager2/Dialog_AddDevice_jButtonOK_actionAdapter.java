/*
 * Forwards an OK action event to Dialog_AddDevice.jButtonOK_actionPerformed, which validates and
 * saves; the dialog stays open when input is rejected.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AddDevice_jButtonOK_actionAdapter implements ActionListener {
  Dialog_AddDevice adaptee;

  Dialog_AddDevice_jButtonOK_actionAdapter(Dialog_AddDevice adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
