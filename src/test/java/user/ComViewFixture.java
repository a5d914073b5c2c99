package user;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.comm.CommPortIdentifier;
import javax.swing.Action;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import sim.ups.SerialUps;
import user.action.ActionTable;

/**
 * Test support for ComView: a simulated UPS behind COM1 and an RS485 unit with address 05 behind
 * COM2 (its DSR follows DTR), the port list kept in a fresh work folder, and the tree's nodes and
 * menu actions used as a user does.
 */
public class ComViewFixture {

	public SerialUps ups = new SerialUps();
	public SerialUps ups485 = new SerialUps();

	public void start() throws Exception {
		// listen(0) takes free ports, which are given to javax.comm as COM1 and COM2.
		int port = ups.listen(0);
		int port485 = ups485.listen(0);
		ups485.control("address 05");
		System.setProperty(CommPortIdentifier.PORTS_PROPERTY, "COM1=" + port + ",COM2=" + port485);
		System.setProperty("javax.comm.rs485", "COM2");
		// 10 RS485 addresses instead of 256, as the library's own test switch does
		System.setProperty("test485", "true");
		// The port list is read again here, after the properties are set, so it has this start's
		// ports.
		CommPortIdentifier.initAgain();
		// config/commport.cfg goes to a fresh folder, not the install folder
		File dir = Files.createTempDirectory("comview").toFile();
		// Each start gets a new folder, so no port list from an earlier start is read.
		System.setProperty("user.dir", dir.getAbsolutePath());
	}

	public void stop() {
		ups.close();
		ups485.close();
	}

	public static ComTree tree() {
		return ComTree.instance();
	}

	public static TreeNode root() {
		return (TreeNode) tree().getModel().getRoot();
	}

	/**
	 * The child whose label starts with prefix, or null.
	 */
	public static TreeNode child(TreeNode node, String prefix) {
		for (int i = 0; i < node.getChildCount(); i++) {
			if (node.getChildAt(i).toString().startsWith(prefix)) {
				return node.getChildAt(i);
			}
		}
		return null;
	}

	public static void select(TreeNode node) {
		// getPathToRoot needs a node of this tree's model.
		tree().setSelectionPath(new TreePath(((DefaultTreeModel) tree().getModel()).getPathToRoot(node)));
	}

	/**
	 * Runs the menu item of this name, as a click does; false when it is disabled.
	 */
	public static boolean menu(String name) {
		for (Object o : ActionTable.instance().getActions()) {
			Action action = (Action) o;
			if (name.equals(action.getValue(Action.NAME))) {
				if (!action.isEnabled()) {
					return false;
				}
				// Actions get null as their event.
				action.actionPerformed(null);
				return true;
			}
		}
		// An unknown name throws instead of returning false, so a misspelt name is not read as a
		// disabled item.
		throw new IllegalArgumentException(name);
	}

	/**
	 * The value of the row whose name is key in the table, or null.
	 */
	public static String row(ComTable table, String key, int col) {
		try {
			for (int i = 0; i < table.getRowCount(); i++) {
				if (key.equals(table.getValueAt(i, 0))) {
					return String.valueOf(table.getValueAt(i, col));
				}
			}
		} catch (IndexOutOfBoundsException e) {
			// the split pane's refresh thread was adding or removing a row: not readable just now
		}
		return null;
	}

	/**
	 * Polls every 100 ms. The check after time runs out still counts a condition met at the very
	 * end.
	 */
	public static boolean waitFor(long ms, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			if (condition.call().booleanValue()) {
				return true;
			}
			Thread.sleep(100);
		}
		return condition.call().booleanValue();
	}
}
