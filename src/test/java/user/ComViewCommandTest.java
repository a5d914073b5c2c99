package user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import brasanex.serial.Device;
import brasanex.serial.protocol.SantCtrlCmds;

/**
 * Job 4 of ComView: the command dialog lists the control commands by their names, and the one
 * chosen reaches the UPS with its parameter (what the dialog's OK does).
 */
public class ComViewCommandTest {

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
	public void chosenCommandReachesTheUps() throws Exception {
		TreeNode com1 = ComViewFixture.child(ComViewFixture.root(), "COM1");
		ComViewFixture.select(com1);
		ComViewFixture.menu("Search");
		Device device = ((DeviceNode) com1.getChildAt(0)).getDevice();

		Integer upsOff = null;
		for (Iterator it = SantCtrlCmds.ctrlCmdSet().iterator(); it.hasNext();) {
			Integer key = (Integer) it.next();
			MessageDesc desc = Description.getCmd().getDescription(key.toString());
			if (desc != null && "UPS_OFF".equals(desc.getKeyDesc())) {
				upsOff = key;
			}
		}
		assertNotNull(upsOff);
		f.ups.control("received");
		device.getDataWriter().sendCommand(upsOff, " 02R0001 ".trim());
		final StringBuilder received = new StringBuilder();
		assertTrue(ComViewFixture.waitFor(3000, () -> received.append(f.ups.control("received")).indexOf("S02R0001") >= 0));
	}
}
