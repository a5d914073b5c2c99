/*
 * Starts the manager twice, as separate processes from the install folder. Through the data server
 * it checks that the first run sets item 131 to 1. It also checks that a second start exits with a
 * nonzero code within 20 seconds, without stopping the first run or clearing the flag.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import jalnono.ServerProcess;
import jalnono.SimpleRMIInterface;
import privozo.sutil;

/**
 * The manager window started from the install folder (./run manager2.Manager2) connects to
 * the data server and marks itself running (item 131); a second start is refused and ends.
 */
public class StartTest {

	private ServerProcess server = new ServerProcess();
	private Process first;

	@After
	public void tearDown() throws Exception {
		// first stays null when the display assumption skips the test.
		if (first != null)
			first.destroy();
		server.stop();
	}

	Process startManager(String log) throws Exception {
		// Output and errors go to one file in the temp folder, named per run so the two starts do
		// not overwrite each other.
		return new ProcessBuilder("./run", "manager2.Manager2").directory(new File(sutil.getPath()))
				.redirectErrorStream(true).redirectOutput(new File(System.getProperty("java.io.tmpdir"), log)).start();
	}

	@Test
	public void secondStartRefused() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", System.getenv("DISPLAY") != null);
		SimpleRMIInterface rmi = server.start();
		int os = sutil.getosName();
		// Clearing 131 first stops a 1 left over from an earlier run from passing the wait.
		rmi.setData(os, 131, 0, "", -1, 0);
		first = startManager("manager-first.out");
		// Polls up to 100 times at 200 ms, so it waits at most 20 seconds.
		for (int i = 0; i < 100 && rmi.getDataInt(os, 131, -1, 0) != 1; i++)
			Thread.sleep(200);
		assertEquals(1, rmi.getDataInt(os, 131, -1, 0));

		Process second = startManager("manager-second.out");
		// waitFor returns false if the process is still running after 20 seconds.
		assertTrue(second.waitFor(20, TimeUnit.SECONDS));
		assertTrue(second.exitValue() != 0);
		assertTrue(first.isAlive());
		assertEquals(1, rmi.getDataInt(os, 131, -1, 0));
	}
}
