package manager2;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test support: answers the message and confirm boxes the dialogs show (JOptionPane), as a user
 * pressing OK would, and keeps what they said.
 */
public class OptionPanes extends Thread {

	private final List<String> messages = new ArrayList<String>();
	/**
	 * Only the polling thread touches this list, so it needs no lock.
	 */
	private final List<JOptionPane> answered = new ArrayList<JOptionPane>();
	private volatile boolean running = true;
	private volatile Object input;
	/**
	 * The boxes whose own shown event has been dispatched: JOptionPane resets its value then, so an
	 * answer given before it would be lost and the box would return CLOSED_OPTION.
	 */
	private final Set<Object> shown = Collections.synchronizedSet(new HashSet<Object>());
	private final AWTEventListener onShown = new AWTEventListener() {
		public void eventDispatched(AWTEvent e) {
			if (e.getID() == ComponentEvent.COMPONENT_SHOWN)
				shown.add(e.getSource());
			else if (e.getID() == ComponentEvent.COMPONENT_HIDDEN)
				shown.remove(e.getSource());
		}
	};

	public static OptionPanes answer() {
		OptionPanes panes = new OptionPanes();
		// The listener is added before the thread starts, so no shown event is missed.
		Toolkit.getDefaultToolkit().addAWTEventListener(panes.onShown, AWTEvent.COMPONENT_EVENT_MASK);
		// As a daemon thread it cannot keep the JVM alive if finish is never called.
		panes.setDaemon(true);
		panes.start();
		return panes;
	}

	public void run() {
		while (running) {
			for (Window w : Window.getWindows()) {
				// A box is skipped until its shown event has gone through, since an earlier answer
				// would be reset.
				if (!(w instanceof JDialog) || !w.isShowing() || !shown.contains(w))
					continue;
				final JOptionPane pane = find(((JDialog) w).getContentPane());
				if (pane != null) {
					// each box is kept once, though answered until it has closed
					if (!answered.contains(pane)) {
						answered.add(pane);
						// take() runs on the test thread, so both sides lock the list.
						synchronized (messages) {
							messages.add(String.valueOf(pane.getMessage()));
						}
					}
					// answered on the event thread, inside the box's modal loop, after its shown event
					try {
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								// Only input boxes take a value; before type() is called it is
								// null.
								if (pane.getWantsInput())
									pane.setInputValue(input);
								// This repeats every 50 ms until the box hides, in case one answer
								// is lost.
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

	/**
	 * This is a depth-first search that returns the first pane found, or null.
	 */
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
			// The copy and clear happen under one lock, so each message is returned once.
			List<String> shown = new ArrayList<String>(messages);
			messages.clear();
			return shown;
		}
	}

	/** The text input boxes are answered with from now on, as typed in before OK. */
	public void type(String text) {
		input = text;
	}

	public void finish() {
		// The loop ends within one 50 ms sleep; finish does not wait for it.
		running = false;
		Toolkit.getDefaultToolkit().removeAWTEventListener(onShown);
	}
}
