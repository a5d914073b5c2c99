/*
 * Forwards each mouse release from the component it is attached to onto tableView_mouseReleased of
 * the event-setting dialog given to the constructor.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DialogEventSetting1Closure extends MouseAdapter {
	private final Dialog_EventSetting1 dialog;
	
    DialogEventSetting1Closure (Dialog_EventSetting1 setting)
    {
    	dialog = setting;
    }

    public void mouseReleased(MouseEvent e) {
      dialog.tableView_mouseReleased(e);
    }
}
