/*
 * Searching COM2 as an RS485 port at address 07 finds nothing, while 05, the address
 * ComViewFixture gives the simulated unit, adds one node labelled with that address. Delete on the
 * device node then removes it from both the tree and the port's device manager, and Delete on the
 * port node removes the port from the tree.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import brasanex.serial.CommPort;

/**
 * ComView on an RS485 port: Search One finds the unit at its address only, and Delete
 * removes the device, then the port.
 */
public class ComViewSearchOneTest {

	private ComViewFixture f = new ComViewFixture();

	@Before
	public void setUp() throws Exception {
		f.start();
	}

	@After
	public void tearDown() {
		f.stop();
	}

	@Test
	public void searchOneFindsTheAddressAndDeleteRemoves() throws Exception {
		ComNode com2 = (ComNode) ComViewFixture.child(ComViewFixture.root(), "COM2 RS485");
		com2.searchOne("07");
		assertEquals(0, com2.getChildCount());
		com2.searchOne("05");
		assertEquals(1, com2.getChildCount());
		assertEquals("05 Castle Protocol 1-3k", com2.getChildAt(0).toString());

		// The port is taken before the deletes, so its device manager can still be checked once
		// the device node is gone.
		CommPort port = com2.getPort();
		ComViewFixture.select(com2.getChildAt(0));
		assertTrue(ComViewFixture.menu("Delete"));
		assertEquals(0, com2.getChildCount());
		assertEquals(0, port.getDeviceManager().getDevices().length);

		ComViewFixture.select(com2);
		assertTrue(ComViewFixture.menu("Delete"));
		assertNull(ComViewFixture.child(ComViewFixture.root(), "COM2"));
	}
}
