package manager2;

import java.awt.FileDialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Assume;

import monitor1.snmpm.RmiTool;

/**
 * Test support for the manager's dialogs: the manager joined to a real data server
 * (ManagerSession) with the default settings and its configuration files in a folder of their
 * own, the message boxes answered (OptionPanes), and helpers that act on a dialog as a user
 * does: press a button on the event thread, find the dialog it opens, click a table cell, pick a
 * file.
 */
public class DialogFixture {

	public ManagerSession session = new ManagerSession();
	public OptionPanes panes;
	public File dir;

	public void start() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		session.start();
		// Each start gets its own temporary folder, so files a test writes never reach the install
		// folder or another test.
		dir = Files.createTempDirectory("dialogtest").toFile();
		String path = dir.getAbsolutePath() + File.separator;
		int os = session.os;
		// Every file item points into that folder. The trailing separator on path joins folder and
		// file names.
		session.rmi.setData(os, 104, -1, path + "UPSPILOT.CFG", -1, 0);
		session.rmi.setData(os, 105, -1, path + "UPSPILOT.TMP", -1, 0);
		session.rmi.setData(os, 106, -1, path + "UPSPILOT.ERR", -1, 0);
		session.rmi.setData(os, 109, -1, path + "SNMPCFG.CSV", -1, 0);
		session.rmi.setData(os, 147, -1, path + "SNMPEVENT.CSV", -1, 0);
		// the defaults, whatever configuration the install folder holds
		new mautil().maInitMemoryWithoutCFG(os);
		// the language and the manager side of the shared helpers, as Manager2.main sets them
		RmiTool.setMonitor(false);
		// The language is read after the defaults, so the dialogs show the default language's
		// messages.
		Manager2.Language = getInt(1101, -1);
		mautil.masetLanguage(Manager2.Language);
		panes = OptionPanes.answer();
	}

	public void stop() throws Exception {
		// Message boxes are finished first. Then every JDialog still open is disposed so none
		// carries over to the next test.
		if (panes != null)
			panes.finish();
		for (Window w : Window.getWindows())
			if (w instanceof JDialog)
				w.dispose();
		session.stop();
	}

	/** The text of a file the server wrote in the folder, e.g. UPSPILOT.CFG. */
	public String file(String name) throws Exception {
		return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
	}

	public static int getInt(int code, int index) {
		return mautil.magetDataInt(Manager2.osName, code, index, 0);
	}

	public static String getString(int code, int index) {
		return mautil.magetDataString(Manager2.osName, code, index, 0);
	}

	/**
	 * Presses the button on the event thread without waiting, as a user would; the returned flag
	 * turns true when its handler has returned (after any modal dialog it opened was closed).
	 */
	public static AtomicBoolean press(final AbstractButton button) {
		return later(new Runnable() {
			public void run() {
				// doClick(0) does not hold the button down, so the handler runs at once.
				button.doClick(0);
			}
		});
	}

	/** Runs the handler on the event thread without waiting; the flag turns true when it returned. */
	public static AtomicBoolean later(final Runnable handler) {
		final AtomicBoolean done = new AtomicBoolean();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// If the handler throws, done never turns true, and waitFor fails after its wait.
				handler.run();
				done.set(true);
			}
		});
		return done;
	}

	/** Presses the button and waits until its handler has returned. */
	public static void click(AbstractButton button) throws Exception {
		waitFor(press(button));
	}

	public static void waitFor(AtomicBoolean done) throws Exception {
		// Up to 200 checks 50 ms apart, about 10 seconds.
		for (int i = 0; i < 200 && !done.get(); i++)
			Thread.sleep(50);
		if (!done.get())
			throw new IllegalStateException("the handler did not return");
	}

	/** Waits for a shown dialog of the class and returns it. */
	public static <T extends Window> T window(Class<T> type) throws Exception {
		// Up to 100 checks 50 ms apart, about 5 seconds. Only a showing window counts, so a
		// disposed dialog of the same class is not returned.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(50);
		}
		throw new IllegalStateException("no " + type.getSimpleName() + " shown");
	}

	/** Picks the file in the shown file dialog, as a user would, and closes it. */
	public static void chooseFile(final File file) throws Exception {
		final FileDialog chooser = window(FileDialog.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The directory ends with a separator so that directory plus file name gives the
				// full path.
				chooser.setDirectory(file.getParent() + File.separator);
				chooser.setFile(file.getName());
				// Hiding the modal file dialog returns control to the code that opened it, which
				// then reads the choice.
				chooser.setVisible(false);
			}
		});
	}

	/** Presses and releases the mouse on a table cell, as a click does. */
	public static void clickCell(final JTable table, final int row, final int column) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The press, release and click all go to the cell's centre with the same time,
				// since a table may react to any one of them.
				Rectangle r = table.getCellRect(row, column, true);
				int x = r.x + r.width / 2, y = r.y + r.height / 2;
				long now = System.currentTimeMillis();
				table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
				table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
				table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	/** A component of a dialog that keeps it in a private field. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object dialog, String name) throws Exception {
		// getDeclaredField looks only in the dialog's own class, not in its superclasses.
		java.lang.reflect.Field f = dialog.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(dialog);
	}
}
