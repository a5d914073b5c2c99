/*
 * Forwards each mouse release to tableView2_mouseReleased of the given e-mail dialog, the
 * counterpart of DialogEMailClosure3 for the second table.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DialogEMailClosure4 extends MouseAdapter{
	private final Dialog_EMail dialog;
	
	DialogEMailClosure4 (Dialog_EMail mail)
    {
    	dialog = mail;
    }

    public void mouseReleased(MouseEvent e) {
      dialog.tableView2_mouseReleased(e);
    }
}
