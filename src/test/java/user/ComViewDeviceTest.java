package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ComView: the device's General, Extend Data and Event tables show its values with their
 * descriptions and follow the UPS as it changes.
 */
public class ComViewDeviceTest {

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
	public void tablesShowAndFollowTheUps() throws Exception {
		// the split pane starts the refresh every 3 s
		new ComSplitPane();
		TreeNode com1 = ComViewFixture.child(ComViewFixture.root(), "COM1");
		ComViewFixture.select(com1);
		ComViewFixture.menu("Search");
		ComViewFixture.select(com1.getChildAt(0));
		final ComTable[] tables = ComTable.instance();

		// Waits for the first refresh. Input voltage is in tenths, so 2300 is 230.0 V, as the
		// description column says.
		assertTrue(ComViewFixture.waitFor(3000, () -> "2300".equals(ComViewFixture.row(tables[0], "inVoltR", 1))));
		assertEquals(" Input voltage, phase R (0.1 V)", ComViewFixture.row(tables[0], "inVoltR", 2));
		assertEquals("230.0 004 50.0 024.0", ComViewFixture.row(tables[1], "RT", 1));
		// No event is listed before the mains fail.
		assertEquals(0, tables[2].getRowCount());

		f.ups.control("mains off");
		// Both changes are checked in one wait of up to 8 s, more than two 3 s refreshes.
		assertTrue(ComViewFixture.waitFor(8000, () -> "0".equals(ComViewFixture.row(tables[0], "inVoltR", 1))
				&& String.valueOf(ComViewFixture.row(tables[2], "UTILITY_FAIL", 2)).contains("Utility failed")));
	}
}
