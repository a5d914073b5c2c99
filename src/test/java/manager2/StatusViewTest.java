package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import jalnono.SimpleRMIInterface;

/**
 * Job 2: the manager window (Manager2.main) shows the UPS selected in its tree, and its diagram
 * values (Variables, filled by maTimer each second) follow the UPS status the monitor records in
 * jalnoNo: mains lost shows the UPS on battery, mains back shows it normal again.
 */
public class StatusViewTest {

	private ManagerSession session = new ManagerSession();

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		session.start();
		Manager2.main(new String[0]);
	}

	@After
	public void tearDown() throws Exception {
		session.stop();
	}

	static boolean waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 100 && !condition.call().booleanValue(); i++)
			Thread.sleep(100);
		return condition.call().booleanValue();
	}

	/** Expands the tree and selects the first UPS node (type 6), as a click on it does. */
	static boolean selectUps() throws Exception {
		final boolean[] found = { false };
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JTree tree = Manager2.jTree1;
				for (int i = 0; i < tree.getRowCount(); i++)
					tree.expandRow(i);
				for (int i = 0; i < tree.getRowCount() && !found[0]; i++) {
					TreePath path = tree.getPathForRow(i);
					Object node = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
					if (node instanceof treeNode && ((treeNode) node).getType() == 6) {
						tree.setSelectionPath(path);
						found[0] = true;
					}
				}
			}
		});
		return found[0];
	}

	@Test
	public void diagramFollowsMains() throws Exception {
		final SimpleRMIInterface rmi = session.rmi;
		final int os = session.os;
		session.addLocalUps("/dev/ttyS0", "SIM-1000");
		rmi.setUPSInfoData(os, 902, 230, "", -1, 0, 0, -1, 0);		// input volts
		rmi.setData(os, 101, 1, "", -1, 0);						// the monitor runs
		rmi.setData(os, 135, 1, "", -1, 0);						// the tree changed
		assertTrue("the UPS shows in the tree", waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Boolean.valueOf(selectUps());
			}
		}));
		assertTrue("the diagram shows the UPS", waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf("SIM-1000".equals(Variables.IdentModelData) && "230".equals(Variables.InputVoltString));
			}
		}));
		assertEquals("chart", Manager2.currentCardName);
		assertEquals("UPS Normal", Variables.UpsStatusData);

		rmi.setUPSInfoData(os, 902, 0, "", -1, 0, 0, -1, 0);
		rmi.setUPSInfoData(os, 701, 32, "", -1, 0, 0, -1, 0);		// input power failed
		assertTrue("mains off shows on battery", waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(Variables.UpsStatusData.contains("On Battery"));
			}
		}));
		assertEquals(4, Variables.InputStatusData);
		assertEquals("0", Variables.InputVoltString);

		rmi.setUPSInfoData(os, 902, 230, "", -1, 0, 0, -1, 0);
		rmi.setUPSInfoData(os, 701, 0, "", -1, 0, 0, -1, 0);
		assertTrue("mains on shows normal", waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf("UPS Normal".equals(Variables.UpsStatusData));
			}
		}));
		assertEquals(3, Variables.InputStatusData);
	}
}
