package manager2;

import static manager2.DialogFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import monitor1.Monitor1;
import monitor1.snmpm.RmiTool;

/**
 * The SNMP dialogs, which the window offers only in an edition that supports
 * SNMP devices (sclass.Products.supportSnmpDevice(), false in this one), work on their own: an
 * area is added and renamed in the device tree, the data server and SNMPCFG.CSV, a blank or
 * repeated area name is refused; the SNMP event log length is saved and a longer one refused;
 * the SNMP event log shows the monitor's SNMP events.
 */
public class SnmpDialogsTest {

	private DialogFixture fx = new DialogFixture();
	/**
	 * Kept as a field so the test can check the areas added under this node.
	 */
	private DefaultMutableTreeNode snmp = new DefaultMutableTreeNode("SNMP");

	@Before
	public void setUp() throws Exception {
		fx.start();
		// the device tree as the window builds it in an edition with SNMP devices
		Manager2.top = new DefaultMutableTreeNode("Root");
		Manager2.top.add(new DefaultMutableTreeNode("LAN"));
		Manager2.top.add(new DefaultMutableTreeNode("WAN"));
		Manager2.top.add(snmp);
		Manager2.treeModel = new DefaultTreeModel(Manager2.top);
		Manager2.jTree1 = new JTree(Manager2.treeModel);
	}

	@After
	public void tearDown() throws Exception {
		fx.stop();
	}

	@Test
	public void areasAndEventLogSaved() throws Exception {
		TreePath snmpPath = new TreePath(snmp.getPath());
		// A blank name is refused, the first "Room1" is added, and the second "Room1" is refused
		// as used already.
		for (String name : new String[] {" ", "Room1", "Room1"}) {
			// Mode 0 adds an area under the given path; mode 1 renames the node at the path.
			Dialog_AddArea add = new Dialog_AddArea(Manager2.f, 0, 0, snmpPath);
			add.jTextFieldArea.setText(name);
			click(add.jButtonOK);
		}
		List<String> shown = fx.panes.take();
		assertEquals(shown.toString(), 2, shown.size());	// blank, used already
		assertEquals(1, getInt(4001, -1));
		assertEquals(1, snmp.getChildCount());
		assertTrue(fx.file("SNMPCFG.CSV").contains("Room1"));

		TreePath areaPath = new TreePath(((DefaultMutableTreeNode) snmp.getChildAt(0)).getPath());
		Dialog_AddArea rename = new Dialog_AddArea(Manager2.f, 1, 0, areaPath);
		rename.jTextFieldArea.setText("Room2");
		click(rename.jButtonOK);
		assertEquals("Room2", getString(4002, 0));
		assertEquals("Room2", snmp.getChildAt(0).toString());

		Dialog_SNMPEventSetting length = new Dialog_SNMPEventSetting(Manager2.f);
		// Over the allowed length: one message, nothing saved; 300 is then accepted into 4057.
		length.jTextFieldLengSetting.setText("200000");
		click(length.jButtonOK);
		assertEquals(1, fx.panes.take().size());
		length.jTextFieldLengSetting.setText("300");
		click(length.jButtonOK);
		assertEquals(300, getInt(4057, -1));

		// RmiTool writes with Monitor1.osName, so it must match the manager's for the dialog to
		// read the event.
		Monitor1.osName = Manager2.osName;
		RmiTool.uSNMPEventLog("Room2", "SIM-SNMP-UPS", "127.0.0.2", "AC Power Failure", 0);
		Dialog_SNMPEventLog log = new Dialog_SNMPEventLog(Manager2.f);
		// Exactly the one event logged above.
		assertEquals(1, log.Count);
		assertTrue(log.EventData[0], log.EventData[0].contains("AC Power Failure"));
	}
}
