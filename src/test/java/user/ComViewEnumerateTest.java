package user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ComView: the tree lists the ports of javax.comm, each with its protocol; a port whose
 * DSR follows DTR is an RS485 port.
 */
public class ComViewEnumerateTest {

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
	public void portsAreListedWithTheirProtocol() {
		// Each label is the port name followed by its protocol. COM2 is RS485 because its DSR
		// follows DTR, and COM3 is not in the port list.
		assertNotNull(ComViewFixture.child(ComViewFixture.root(), "COM1 RS232"));
		assertNotNull(ComViewFixture.child(ComViewFixture.root(), "COM2 RS485"));
		assertNull(ComViewFixture.child(ComViewFixture.root(), "COM3"));
	}
}
