package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import brasanex.serial.ConstData;
import brasanex.serial.IofileData;
import manager2.DialogFixture;
import manager2.ManagerSession;
import manager2.OptionPanes;
import test.ac.TCPAcServer232;

/**
 * ComView: Add TCP Port registers the IP with TCP port 3333, and searching it finds the
 * AC monitor of test.ac.TCPAcServer232 behind it.
 */
public class ComViewTcpPortTest {

	private ComViewFixture f = new ComViewFixture();

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		f.start();
	}

	@After
	public void tearDown() {
		f.stop();
	}

	@Test
	public void addedTcpPortFindsTheAcMonitor() throws Exception {
		final TCPAcServer232 server = new TCPAcServer232();
		Thread t = new Thread(() -> server.listen());
		// Daemon, so the listening thread does not keep the test JVM alive after the test.
		t.setDaemon(true);
		t.start();

		// Add TCP Port, with the address typed into its input box
		ComViewFixture.select(ComViewFixture.root());
		// The answer is set up before the menu runs; the menu goes through DialogFixture.later
		// because the input box blocks its caller until answered.
		OptionPanes panes = OptionPanes.answer();
		panes.type("127.0.0.1");
		DialogFixture.waitFor(DialogFixture.later(() -> ComViewFixture.menu("Add TCP Port")));
		panes.finish();
		// take() gives the messages of the boxes shown; a single "IP address" prompt means only
		// the one input box came up.
		assertEquals("[IP address]", panes.take().toString());

		TreeNode tcp = ComViewFixture.child(ComViewFixture.root(), "127.0.0.1 TCP232");
		assertNotNull(tcp);
		ComViewFixture.select(tcp);
		assertTrue(ComViewFixture.menu("Search"));
		assertEquals("-- AC Monitor", tcp.getChildAt(0).toString());
		final IofileData data = ((DeviceNode) tcp.getChildAt(0)).getDevice().getGenData();
		// The device's data fills in after Search returns, so AC_XS is polled for up to 3 s before
		// its text is checked.
		assertTrue(ComViewFixture.waitFor(3000, () -> data.getData(ConstData.AC_XS) != null));
		assertTrue(String.valueOf(data.getData(ConstData.AC_XS)).endsWith(" 04 04 04"));
	}
}
