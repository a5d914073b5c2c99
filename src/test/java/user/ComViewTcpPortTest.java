package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import brasanex.serial.CommMessage;
import brasanex.serial.ConstData;
import brasanex.serial.IofileData;
import brasanex.serial.imp.CCommEnumerator;
import test.ac.TCPAcServer232;

/**
 * Job 5 of ComView: Add TCP Port registers the IP with TCP port 3333, and searching it finds the
 * AC monitor of test.ac.TCPAcServer232 behind it.
 */
public class ComViewTcpPortTest {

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
	public void addedTcpPortFindsTheAcMonitor() throws Exception {
		final TCPAcServer232 server = new TCPAcServer232();
		Thread t = new Thread(() -> server.listen());
		t.setDaemon(true);
		t.start();

		// what Add TCP Port does with the address typed in
		ComViewFixture.select(ComViewFixture.root());
		CommMessage commMes = new CommMessage("127.0.0.1");
		commMes.setBaudrate(3333);
		commMes.setCommtype(4);
		CCommEnumerator.getInstance().addCommPort(commMes);
		ComViewFixture.tree().enumComm();

		TreeNode tcp = ComViewFixture.child(ComViewFixture.root(), "127.0.0.1 TCP232");
		assertNotNull(tcp);
		ComViewFixture.select(tcp);
		assertTrue(ComViewFixture.menu("Search"));
		assertEquals("-- AC Monitor", tcp.getChildAt(0).toString());
		final IofileData data = ((DeviceNode) tcp.getChildAt(0)).getDevice().getGenData();
		assertTrue(ComViewFixture.waitFor(3000, () -> data.getData(ConstData.AC_XS) != null));
		assertTrue(String.valueOf(data.getData(ConstData.AC_XS)).endsWith(" 04 04 04"));
	}
}
