/*
 * Binds a TestRmiWrapper in a new RMI registry and runs TestRmiClient.main, capturing what it
 * prints to check the spur values; the second test queries SocketHandler.getData directly.
 */
package test.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;

import org.junit.Test;

/**
 * The AC data centre over RMI: TestRmiClient, against the wrapper TestRmiServer binds,
 * adds COM1 with spur 02 and reads back the values it wrote.
 */
public class AcRmiTest {

	@Test
	public void clientWritesAndReadsTheSpur() throws Exception {
		LocateRegistry.createRegistry(TestRmiServer.getPort());
		Naming.rebind(TestRmiServer.getName(null), new TestRmiWrapper());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The client reports through System.out, so its output is captured here and restored in
		// finally even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			TestRmiClient.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text, text.contains("null put it!!!!"));
		assertTrue(text, text.contains("spur item:02:volt=123,current=112,status=1"));
	}

	@Test
	public void numberedQ8GetsItsOwnReply() {
		SocketHandler handler = new SocketHandler(null, false);
		String reply = handler.getData("Q8,02");
		assertTrue(reply, reply != null && reply.startsWith("(02 "));
		// QE with and without 01 must give the same reply, while the Q8 reply begins with the
		// number asked for.
		assertEquals(handler.getData("QE"), handler.getData("QE,01"));
	}
}
