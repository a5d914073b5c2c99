/*
 * Starts an RMI registry on the port of rmiUtil's server URL and exports a SimpleRMIImpl there,
 * then runs AgentStatus.main in this process with standard output captured, so its printed line
 * can be compared before and after a client writes 1 into word 101.
 */
package belteno;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.rmi.registry.LocateRegistry;

import org.junit.Test;

import jalnono.SimpleRMIImpl;
import jalnono.SimpleRMIInterface;
import jalnono.rmiUtil;

/**
 * AgentStatus reports the monitor-running word (101) of a real SimpleRMIImpl in a real
 * registry on 127.0.0.1.
 */
public class AgentStatusTest {

	@Test
	public void reportsStoppedThenRunning() throws Exception {
		String url = rmiUtil.getServerURL();
		LocateRegistry.createRegistry(new URI(url).getPort());
		new SimpleRMIImpl(url);

		assertEquals("Agent is stopped", agentStatus());
		SimpleRMIInterface client = rmiUtil.connectRMIServer(1000, 3);
		client.setData(0, 101, 1, "", -1, 0);
		assertEquals("Agent is running...", agentStatus());
	}

	private static String agentStatus() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			AgentStatus.main(new String[0]);
		} finally {
			// Restored in finally so that the real System.out comes back even when main throws,
			// and later output is not lost in the buffer.
			System.setOut(out);
		}
		return buf.toString().trim();
	}
}
