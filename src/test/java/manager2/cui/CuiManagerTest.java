package manager2.cui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import jalnono.SimpleRMIInterface;
import jalnono.ServerProcess;
import privozo.sutil;

/**
 * Console manager as a program (it ends with System.exit): without a running monitor it
 * says so and ends; with one it shows the prompt and "quit" ends it.
 */
public class CuiManagerTest {

	private ServerProcess server = new ServerProcess();

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	private Process start() throws Exception {
		// The console runs with the same Java as the test, because it ends with System.exit, which
		// would end the test JVM too.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		return new ProcessBuilder(java, "-Djava.rmi.server.hostname=127.0.0.1", "-cp", "bin" + File.pathSeparator + "lib/*",
				"manager2.cui.CuiManager").directory(new File(sutil.getPath())).redirectErrorStream(true).start();
	}

	private String output(Process p) throws Exception {
		// Reads to end of stream, so call it only after the process has ended.
		return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	public void withoutMonitorItSaysSoAndEnds() throws Exception {
		server.start();
		Process p = start();
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		assertTrue(output(p).contains("Monitor Stopped, Please Start it."));
	}

	@Test
	public void quitEndsTheConsole() throws Exception {
		SimpleRMIInterface rmi = server.start();
		// The console reads the running flag (101) at start; left unset, it would end as in the
		// test above.
		rmi.setData(0, 101, 1, "", -1, 0);		// the monitor runs
		Process p = start();
		Thread.sleep(8000);						// it waits 5 s before the prompt
		OutputStream in = p.getOutputStream();
		in.write("quit\n".getBytes(StandardCharsets.UTF_8));
		in.flush();
		assertTrue(p.waitFor(20, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
		assertTrue(output(p).contains("Acme Manager>"));
	}
}
