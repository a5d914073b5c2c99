/*
 * Forwards a Cancel action event to Dialog_AddDevice.jButtonCancel_actionPerformed, which disposes
 * the dialog without writing any data.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AddDevice_jButtonCancel_actionAdapter implements ActionListener {
  Dialog_AddDevice adaptee;

  Dialog_AddDevice_jButtonCancel_actionAdapter(Dialog_AddDevice adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
