/*
 * Forwards a button's action event to Dialog_UPSCtlSetting3.jButtonDefault_actionPerformed,
 * keeping the target dialog in the package-visible adaptee field.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSetting3_jButtonDefault_actionAdapter implements ActionListener  {
  Dialog_UPSCtlSetting3 adaptee;

  Dialog_UPSCtlSetting3_jButtonDefault_actionAdapter(Dialog_UPSCtlSetting3 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDefault_actionPerformed(e);
  }
}
