/*
 * Menu bar with a single Comm menu, filled at construction with every action the shared action
 * table holds, in the table's iteration order.
 */
package user;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import user.action.ActionTable;

public class ComMenuBar extends JMenuBar {
	private static final long serialVersionUID = 1L;
	private JMenu comm = new JMenu("Comm");

	public ComMenuBar() {
		initMenu();
		add(comm);
	}

	private void initMenu() {
		Collection actions = ActionTable.instance().getActions();
		Iterator it = actions.iterator();
		while (it.hasNext()) {
			Object action = it.next();
			// Each element is cast to Action, so the table must hold only Action objects.
			comm.add((Action) action);
		}
	}

}
