/*
 * Forwards each mouse release from the component it is attached to onto tableView_mouseReleased of
 * the e-mail dialog it was given.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DialogEMailClosure3 extends MouseAdapter{
	private final Dialog_EMail dialog;
	
    DialogEMailClosure3 (Dialog_EMail mail)
    {
    	dialog = mail;
    }

    public void mouseReleased(MouseEvent e) {
      dialog.tableView_mouseReleased(e);
    }
}
