/*
 * An ActionListener bound to a Dialog_AddDevice whose actionPerformed does nothing, so attaching
 * it to a control has no effect.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AddDevice_jButtonBrowse_actionAdapter implements ActionListener {
  Dialog_AddDevice adaptee;

  Dialog_AddDevice_jButtonBrowse_actionAdapter(Dialog_AddDevice adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
  }
}
