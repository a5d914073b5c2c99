/*
 * Routes a button's action event to Dialog_Settings.buttonRedundantSet_actionPerformed, keeping
 * the target dialog in the package-visible adaptee field.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Settings_buttonRedundantSet_actionAdapter implements ActionListener {
  Dialog_Settings adaptee;

  Dialog_Settings_buttonRedundantSet_actionAdapter(Dialog_Settings adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonRedundantSet_actionPerformed(e);
  }
}
