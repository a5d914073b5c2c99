package trayicon2;

import java.awt.Canvas;
import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.text.JTextComponent;

/**
 * Test support, run in a JVM of its own: starts the tray program (TrayIcon2.main) and, for each
 * line read from standard input, acts on its icon in the system tray as a user would and answers
 * one line starting with "> ":
 * "state" shows the tool tip and the check/enabled marks of Start Agent and Stop Agent;
 * "menu LABEL" chooses that menu entry; "click" clicks the icon with the left button;
 * "warn" shows the warning dialog's texts, or "none".
 */
public class TrayDriver {

	public static void main(String[] args) throws Exception {
		// Daemon thread, so the program's own thread does not keep this JVM alive.
		Thread program = new Thread() {
			public void run() {
				TrayIcon2.main(new String[0]);
			}
		};
		program.setDaemon(true);
		program.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// One answer line per command; end of input ends the driver.
		for (String line; (line = in.readLine()) != null;) {
			final String command = line;
			// An array lets the event-thread runnable hand its answer back to this thread.
			final String[] answer = { "" };
			// Every action runs on the AWT event thread, and invokeAndWait makes this thread wait
			// for its answer.
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					answer[0] = act(command);
				}
			});
			System.out.println("> " + answer[0]);
		}
		// Ends the whole JVM, including AWT and tray program threads that would otherwise keep
		// running.
		System.exit(0);
	}

	static String act(String command) {
		TrayIcon[] icons = SystemTray.getSystemTray().getTrayIcons();
		// "warn" is answered before the icon is looked up, so it works even when no icon is in the
		// tray.
		if (command.equals("warn"))
			return TrayIcon2.warnFrame == null || !TrayIcon2.warnFrame.isVisible() ? "none" : texts(TrayIcon2.warnFrame);
		if (icons.length == 0)
			return "no icon";
		TrayIcon icon = icons[0];
		PopupMenu menu = icon.getPopupMenu();
		if (command.equals("state")) {
			// Start Agent and Stop Agent must be the first two entries; the casts fail otherwise.
			CheckboxMenuItem start = (CheckboxMenuItem) menu.getItem(0);
			CheckboxMenuItem stop = (CheckboxMenuItem) menu.getItem(1);
			return icon.getToolTip() + "|start " + start.getState() + " " + start.isEnabled() + "|stop " + stop.getState() + " " + stop.isEnabled();
		}
		if (command.equals("click")) {
			// MouseEvent needs a Component as source, so a Canvas is used and then replaced by the
			// icon. The event is a single left-button click, delivered straight to the icon's
			// listeners.
			MouseEvent e = new MouseEvent(new Canvas(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 0, 0, 1, false, MouseEvent.BUTTON1);
			e.setSource(icon);
			for (MouseListener l : icon.getMouseListeners())
				l.mouseClicked(e);
			return "clicked";
		}
		if (command.startsWith("menu ")) {
			for (int i = 0; i < menu.getItemCount(); i++) {
				MenuItem item = menu.getItem(i);
				// substring(5) drops "menu "; the label must match exactly.
				if (!item.getLabel().equals(command.substring(5)))
					continue;
				if (!item.isEnabled())
					return "disabled";
				if (item instanceof CheckboxMenuItem) {
					CheckboxMenuItem c = (CheckboxMenuItem) item;
					// The state is flipped first so the event carries the new state, as a user's
					// click would.
					c.setState(!c.getState());
					c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(), c.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
				} else
					item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand()));
				return "chosen";
			}
			return "no such entry";
		}
		return "unknown command";
	}

	/**
	 * Texts of all text components under c, depth first, each followed by a space; other
	 * components add nothing.
	 */
	static String texts(Component c) {
		if (c instanceof JTextComponent)
			return ((JTextComponent) c).getText() + " ";
		StringBuilder b = new StringBuilder();
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				b.append(texts(child));
		return b.toString();
	}
}
