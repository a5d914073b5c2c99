package manager2;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test support: answers the message and confirm boxes the dialogs show (JOptionPane), as a user
 * pressing OK would, and keeps what they said.
 */
public class OptionPanes extends Thread {

	private final List<String> messages = new ArrayList<String>();
	private final List<JOptionPane> answered = new ArrayList<JOptionPane>();
	private volatile boolean running = true;

	public static OptionPanes answer() {
		OptionPanes panes = new OptionPanes();
		panes.setDaemon(true);
		panes.start();
		return panes;
	}

	public void run() {
		while (running) {
			for (Window w : Window.getWindows()) {
				if (!(w instanceof JDialog) || !w.isShowing())
					continue;
				final JOptionPane pane = find(((JDialog) w).getContentPane());
				if (pane != null) {
					// each box is kept once, though answered until it has closed
					if (!answered.contains(pane)) {
						answered.add(pane);
						synchronized (messages) {
							messages.add(String.valueOf(pane.getMessage()));
						}
					}
					// answered on the event thread, inside the box's modal loop
					try {
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
							}
						});
					} catch (Exception e) {
					}
				}
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	static JOptionPane find(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JOptionPane)
				return (JOptionPane) child;
			if (child instanceof Container) {
				JOptionPane pane = find((Container) child);
				if (pane != null)
					return pane;
			}
		}
		return null;
	}

	/** The messages shown since the last call. */
	public List<String> take() {
		synchronized (messages) {
			List<String> shown = new ArrayList<String>(messages);
			messages.clear();
			return shown;
		}
	}

	public void finish() {
		running = false;
	}
}
