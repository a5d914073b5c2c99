/*
 * Forwards each key release from the component it is attached to onto tableView_keyReleased of the
 * event-setting dialog passed in.
 */
package manager2;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class DialogEventSetting1Closure2 extends KeyAdapter {
	
	private final Dialog_EventSetting1 dialog;
	
    DialogEventSetting1Closure2 (Dialog_EventSetting1 setting)
    {
    	dialog = setting;
    }

    public void keyReleased(KeyEvent e) {
      dialog.tableView_keyReleased(e);
    }

}
