package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ComView: Search on a port finds the simulated UPS and shows it under the port with its
 * protocol; a UPS that does not answer leaves the port empty.
 */
public class ComViewSearchTest {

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
	public void searchShowsTheUpsUnderItsPort() {
		TreeNode com1 = ComViewFixture.child(ComViewFixture.root(), "COM1");
		ComViewFixture.select(com1);
		assertTrue(ComViewFixture.menu("Search"));
		assertEquals(1, com1.getChildCount());
		// On a plain port the label has "--" in place of the RS485 address, as in "05 Castle
		// Protocol 1-3k".
		assertEquals("-- Castle Protocol 1-3k", com1.getChildAt(0).toString());

		// A silent UPS makes a repeated search drop the device found before.
		f.ups.control("silent on");
		assertTrue(ComViewFixture.menu("Search"));
		assertEquals(0, com1.getChildCount());
	}
}
