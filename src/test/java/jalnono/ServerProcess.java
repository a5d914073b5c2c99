package jalnono;

import java.io.File;
import java.util.concurrent.TimeUnit;

import privozo.sutil;

/**
 * Test support: the data server started the way monitor1.util starts it, as ./jalnoNo in the
 * install folder (sutil.getPath()) when none answers, and reached the way its clients reach it
 * (rmiUtil).
 */
public class ServerProcess {

	private Process process;

	public SimpleRMIInterface start() throws Exception {
		// as the monitor does, a server that answers already is used
		SimpleRMIInterface running = rmiUtil.connectRMIServer(0, 1);
		if (running != null)
			return running;
		File folder = new File(sutil.getPath());
		// Output goes to a file in the temp folder so the child never blocks on a full pipe, and
		// the file can be read when the start fails.
		process = new ProcessBuilder("./jalnoNo").directory(folder).redirectErrorStream(true)
				.redirectOutput(new File(System.getProperty("java.io.tmpdir"), "jalnoNo-test.out")).start();
		// Up to 50 tries 200 ms apart, about 10 seconds. A process that has died ends the wait
		// early.
		for (int i = 0; i < 50; i++) {
			SimpleRMIInterface server = rmiUtil.connectRMIServer(0, 1);
			if (server != null)
				return server;
			if (!process.isAlive())
				break;
			Thread.sleep(200);
		}
		throw new IllegalStateException("jalnoNo did not answer at " + rmiUtil.getServerURL());
	}

	/** True when the server process ended within the given seconds. */
	public boolean exited(int seconds) throws InterruptedException {
		return process.waitFor(seconds, TimeUnit.SECONDS);
	}

	public void stop() throws InterruptedException {
		// process stays null when a server that was already running was used, and that server is
		// left running.
		if (process != null && process.isAlive()) {
			process.destroy();
			// Waiting for the end keeps a following start from finding the old server still
			// answering.
			process.waitFor(5, TimeUnit.SECONDS);
		}
	}
}
