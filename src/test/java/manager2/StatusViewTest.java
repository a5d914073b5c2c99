package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import jalnono.SimpleRMIInterface;
import manager2.table.DeviceListPane;
import manager2.table.model.DeviceData;
import manager2.table.model.DeviceDataHandler;

/**
 * The manager window (Manager2.main) shows the UPS selected in its tree, and its diagram
 * values (Variables, filled by maTimer each second) follow the UPS status the monitor records in
 * jalnoNo: mains lost shows the UPS on battery, mains back shows it normal again.
 */
public class StatusViewTest {

	private static ManagerSession session = new ManagerSession();

	/** One window for the class: a second Manager2.main in the JVM would be refused and exit. */
	@BeforeClass
	public static void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		session.start();
		Manager2.main(new String[0]);
	}

	@AfterClass
	public static void tearDown() throws Exception {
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
		// a pass of maTimer may read the volts before they change and the status after: wait for both
		assertTrue("mains off shows on battery", waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(Variables.UpsStatusData.contains("On Battery") && Variables.InputStatusData == 4
						&& "0".equals(Variables.InputVoltString));
			}
		}));

		rmi.setUPSInfoData(os, 902, 230, "", -1, 0, 0, -1, 0);
		rmi.setUPSInfoData(os, 701, 0, "", -1, 0, 0, -1, 0);
		assertTrue("mains on shows normal", waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf("UPS Normal".equals(Variables.UpsStatusData) && Variables.InputStatusData == 3);
			}
		}));
	}

	/**
	 * A modular UPS (protocol 8) with two cabinets shows a node for each; selecting one selects
	 * that cabinet (its first slot, 13 + 16 per cabinet before it) for the diagram.
	 */
	@Test
	public void cabinetNodeSelectsTheCabinet() throws Exception {
		final SimpleRMIInterface rmi = session.rmi;
		final int os = session.os;
		session.addLocalUps("/dev/ttyS0", "SIM-1000");
		rmi.setDataIntExt(os, 2205, 0, 8, 0, 0);					// protocol 8
		rmi.setData(os, 726, 3, "", 0, 0);							// cabinets 1 and 2
		rmi.setUPSInfoData(os, 727, 1, "", -1, 0, 0, -1, 0);		// a module in each
		rmi.setUPSInfoData(os, 727, 1, "", -1, 0, 1, -1, 0);
		rmi.setData(os, 101, 1, "", -1, 0);
		rmi.setData(os, 135, 1, "", -1, 0);
		try {
			assertTrue("the cabinet shows in the tree", waitFor(new Callable<Boolean>() {
				public Boolean call() throws Exception {
					return Boolean.valueOf(select(8, "Cabinet2"));
				}
			}));
			assertTrue("the cabinet is selected", waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return Boolean.valueOf(Manager2.selCabinetSelect == 1 && Manager2.selCabinetIndex == 29);
				}
			}));
		} finally {
			rmi.setDataIntExt(os, 2205, 0, 1, 0, 0);
			rmi.setData(os, 726, 0, "", 0, 0);
			rmi.setData(os, 135, 1, "", -1, 0);
		}
	}

	static boolean select(final int type, final String name) throws Exception {
		final boolean[] found = { false };
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JTree tree = Manager2.jTree1;
				for (int i = 0; i < tree.getRowCount(); i++)
					tree.expandRow(i);
				for (int i = 0; i < tree.getRowCount() && !found[0]; i++) {
					TreePath path = tree.getPathForRow(i);
					Object node = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
					if (node instanceof treeNode && ((treeNode) node).getType() == type
							&& name.equals(((treeNode) node).getName())) {
						tree.setSelectionPath(path);
						found[0] = true;
					}
				}
			}
		});
		return found[0];
	}

	/**
	 * The device table, built off the event thread as Manager2.main builds it while the event
	 * thread is busy, keeps the columns it made: each field of the model once, with its renderer.
	 */
	@Test
	public void deviceTableShowsEachFieldOnce() throws Exception {
		final CountDownLatch busy = new CountDownLatch(1);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					busy.await();
				} catch (InterruptedException e) {
				}
			}
		});
		JTable table = new DeviceListPane().getTable();
		busy.countDown();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		List<Object> fields = new ArrayList<Object>();
		List<Object> shown = new ArrayList<Object>();
		for (int i = 0; i < table.getModel().getColumnCount(); i++)
			fields.add(table.getModel().getColumnName(i));
		for (int i = 0; i < table.getColumnCount(); i++) {
			shown.add(table.getColumnModel().getColumn(i).getHeaderValue());
			assertNotNull(table.getColumnModel().getColumn(i).getCellRenderer());
		}
		assertEquals(fields, shown);
	}

	/**
	 * Two SNMP areas and one card, in the second: selecting that area, or the SNMP node, lists
	 * the card under its area, though the areas outnumber the cards.
	 */
	@Test
	public void areaNodeListsTheCardsOfTheArea() throws Exception {
		final SimpleRMIInterface rmi = session.rmi;
		final int os = session.os;
		treeNode selected = Manager2.selectNode;
		rmi.setData(os, 101, 1, "", -1, 0);
		rmi.setData(os, 4001, 2, "", -1, 0);						// two areas
		rmi.setData(os, 4002, -1, "Hall", 0, 0);
		rmi.setData(os, 4002, -1, "Lab", 1, 0);
		rmi.setData(os, 4004, 1, "", -1, 0);						// one card
		rmi.setData(os, 4005, -1, "Card1", 0, 0);
		rmi.setData(os, 4006, -1, "127.0.0.1", 0, 0);
		rmi.setData(os, 4007, 2, "", 0, 0);						// in area 2, "Lab"
		try {
			Manager2.selectNode = new treeNode("Lab", "", 9);
			List<?> records = new DeviceDataHandler().getRecords();
			assertEquals(1, records.size());
			assertEquals("SNMP->Lab", ((DeviceData) records.get(0)).getLocus());
			Manager2.selectNode = new treeNode("SNMP", "", 3);
			records = new DeviceDataHandler().getRecords();
			assertEquals(1, records.size());
			assertEquals("SNMP->Lab", ((DeviceData) records.get(0)).getLocus());
		} finally {
			Manager2.selectNode = selected;
			rmi.setData(os, 4004, 0, "", -1, 0);
			rmi.setData(os, 4001, 0, "", -1, 0);
		}
	}

	/**
	 * While the device table polls, its rows change only on the event thread: a paint that takes
	 * longer than a poll sees the same rows from its start to its end, and the new card shows after.
	 */
	@Test
	public void polledDeviceTableChangesOnlyOnTheEventThread() throws Exception {
		final SimpleRMIInterface rmi = session.rmi;
		final int os = session.os;
		treeNode selected = Manager2.selectNode;
		rmi.setData(os, 101, 1, "", -1, 0);
		rmi.setData(os, 4001, 0, "", -1, 0);
		rmi.setData(os, 4004, 0, "", -1, 0);						// no card yet
		rmi.setData(os, 4005, -1, "Card1", 0, 0);
		rmi.setData(os, 4006, -1, "127.0.0.1", 0, 0);
		rmi.setData(os, 4007, 0, "", 0, 0);
		Manager2.selectNode = new treeNode("SNMP", "", 3);
		final DeviceListPane pane = new DeviceListPane();
		final JTable table = pane.getTable();
		final int[] rows = new int[2];
		pane.setRunning(true);
		try {
			Thread.sleep(1000);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					rows[0] = table.getRowCount();
					try {
						rmi.setData(os, 4004, 1, "", -1, 0);			// a card comes
						Thread.sleep(4000);							// longer than a poll
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
					rows[1] = table.getRowCount();
				}
			});
			assertEquals(0, rows[0]);
			assertEquals("rows changed under the event thread", 0, rows[1]);
			assertTrue("the card shows after", waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return Boolean.valueOf(table.getRowCount() == 1);
				}
			}));
		} finally {
			pane.setRunning(false);
			Manager2.selectNode = selected;
			rmi.setData(os, 4004, 0, "", -1, 0);
		}
	}
}
