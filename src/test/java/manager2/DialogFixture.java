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
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Assume;

import jalnono.ServerProcess;
import monitor1.SerialFixture;
import privozo.sutil;

/**
 * Test support for the manager's dialogs: a real jalnoNo started from the install folder, the
 * manager's RMI client and buffer set up as Manager2.main sets them (file paths, memory without a
 * CFG file) with the files in a folder of their own, and helpers that press a button on the event
 * thread and answer the modal dialogs it opens.
 */
public class DialogFixture {

	public File dir;
	private ServerProcess server = new ServerProcess();
	private SerialFixture serial;

	public void start() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		server.start();
		int os = Manager2.osName = sutil.getosName();
		mautil.startRMIClient();
		dir = Files.createTempDirectory("dialogtest").toFile();
		String path = dir.getAbsolutePath() + File.separator;
		mautil.masetData(os, 102, -1, path + "PELRENEX.CSV", -1L, 0);
		mautil.masetData(os, 103, -1, path + "UPSEVENT.CSV", -1L, 0);
		mautil.masetData(os, 104, -1, path + "UPSPILOT.CFG", -1L, 0);
		mautil.masetData(os, 105, -1, path + "UPSPILOT.TMP", -1L, 0);
		mautil.masetData(os, 106, -1, path + "UPSPILOT.ERR", -1L, 0);
		mautil.masetData(os, 108, -1, path + "UPSPILOT.TRA", -1L, 0);
		mautil.masetData(os, 109, -1, path + "SNMPCFG.CSV", -1L, 0);
		mautil.masetData(os, 147, -1, path + "SNMPEVENT.CSV", -1L, 0);
		mautil.masetData(os, 139, -1, path + "UPSTIME.LOG", -1L, 0);
		mautil.masetData(os, 107, os, "", -1L, 0);
		mautil.masetData(os, 124, -1, path, -1L, 0);
		new mautil().maInitMemoryWithoutCFG(os);
		Manager2.Language = getInt(1101, -1);
		Manager2.administrator = true;
	}

	/**
	 * The same with the simulated UPS on /dev/ttyS0 found by the monitor's own port search, so the
	 * dialogs list its port and UPS.
	 */
	public void startWithUps() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		serial = new SerialFixture();
		serial.start();
		if (serial.autoSearch() != 1)
			throw new IllegalStateException("the simulated UPS was not found");
		Manager2.osName = sutil.getosName();
		mautil.startRMIClient();
		dir = serial.dir;
		Manager2.Language = getInt(1101, -1);
		Manager2.administrator = true;
	}

	public void stop() throws Exception {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog)
				w.dispose();
		if (serial != null)
			serial.stop();
		else
			server.stop();
	}

	/** The text of the configuration file as the server wrote it (maWriteCFG). */
	public String cfg() throws Exception {
		return new String(Files.readAllBytes(new File(dir, "UPSPILOT.CFG").toPath()), StandardCharsets.UTF_8);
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
				button.doClick(0);
			}
		});
	}

	/** Runs the handler on the event thread without waiting; the flag turns true when it returned. */
	public static AtomicBoolean later(final Runnable handler) {
		final AtomicBoolean done = new AtomicBoolean();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				handler.run();
				done.set(true);
			}
		});
		return done;
	}

	/** Presses the button and waits until its handler has returned. */
	public static void click(AbstractButton button) throws Exception {
		AtomicBoolean done = press(button);
		waitFor(done);
	}

	public static void waitFor(AtomicBoolean done) throws Exception {
		for (int i = 0; i < 100 && !done.get(); i++)
			Thread.sleep(50);
		if (!done.get())
			throw new IllegalStateException("the handler did not return");
	}

	/** Waits for a shown dialog of the class and returns it. */
	public static <T extends Window> T window(Class<T> type) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(50);
		}
		throw new IllegalStateException("no " + type.getSimpleName() + " shown");
	}

	/**
	 * Waits for a shown message or confirm box (JOptionPane), answers it with the option
	 * (e.g. JOptionPane.OK_OPTION) and returns its message.
	 */
	public static String answer(final int option) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					final JOptionPane pane = find(((JDialog) w).getContentPane());
					if (pane != null) {
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								pane.setValue(Integer.valueOf(option));
							}
						});
						return String.valueOf(pane.getMessage());
					}
				}
			}
			Thread.sleep(50);
		}
		throw new IllegalStateException("no message shown");
	}

	/** Picks the file in the shown file dialog, as a user would, and closes it. */
	public static void chooseFile(final File file) throws Exception {
		final FileDialog chooser = window(FileDialog.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				chooser.setDirectory(file.getParent() + File.separator);
				chooser.setFile(file.getName());
				chooser.setVisible(false);
			}
		});
	}

	/** Presses and releases the mouse on a table cell, as a click does. */
	public static void clickCell(final JTable table, final int row, final int column) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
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
		java.lang.reflect.Field f = dialog.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(dialog);
	}

	private static JOptionPane find(java.awt.Container c) {
		for (java.awt.Component child : c.getComponents()) {
			if (child instanceof JOptionPane)
				return (JOptionPane) child;
			if (child instanceof java.awt.Container) {
				JOptionPane p = find((java.awt.Container) child);
				if (p != null)
					return p;
			}
		}
		return null;
	}
}
