/*
 * Each test runs the tray program in a child JVM and talks to it by lines. serve() starts an RMI
 * registry and server in this JVM and writes shell launchers that append one line to a ".runs"
 * file per run. startTray launches the child with the launchers' folder first on PATH, and
 * ask/await send commands to TrayDriver and read back only lines starting with "> ". stopTray
 * kills the child and puts items 101 and 115 back to 0 on the shared server, so each test starts
 * from a stopped agent.
 */
package trayicon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.SystemTray;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URI;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jeans.trayicon.WindowsTrayIcon;

import jalnono.SimpleRMIImpl;
import jalnono.SimpleRMIInterface;
import jalnono.rmiUtil;

/**
 * The tray program's jobs: the tray program runs in a JVM of its own (TrayDriver) against a real
 * SimpleRMIImpl in a registry on 127.0.0.1, with Agent.exe and manager.exe on its PATH as
 * launchers that only count their runs. All but the last test need a display with a system tray
 * (e.g. Xvfb with a tray host) and are skipped where there is none, as in a headless build.
 */
public class TrayIcon2Test {

	/**
	 * Shared by every test in the class; the tray in the child JVM reaches this same server
	 * through the registry, so data set here is what the tray reads.
	 */
	static SimpleRMIInterface server;
	static File launchers;
	Process tray;
	PrintWriter toTray;
	BufferedReader fromTray;

	@BeforeClass
	public static void serve() throws Exception {
		String url = rmiUtil.getServerURL();
		// The registry listens on the port of the URL that rmiUtil gives, the URL SimpleRMIImpl is
		// built with on the next line.
		LocateRegistry.createRegistry(new URI(url).getPort());
		new SimpleRMIImpl(url);
		server = rmiUtil.connectRMIServer(1000, 3);
		launchers = Files.createTempDirectory("tray").toFile();
		for (String name : new String[] { "Agent.exe", "manager.exe" }) {
			File f = new File(launchers, name);
			// Each launcher is a /bin/sh script that appends "run" to NAME.runs beside it, so
			// runs() counts launches by counting that file's lines.
			Files.write(f.toPath(), ("#!/bin/sh\necho run >> " + f + ".runs\n").getBytes());
			f.setExecutable(true);
		}
	}

	@AfterClass
	public static void removeLaunchers() {
		for (File f : launchers.listFiles())
			f.delete();
		launchers.delete();
	}

	/**
	 * Gives 0 when the launcher never ran, because the script creates the .runs file only on its
	 * first run.
	 */
	static int runs(String name) throws IOException {
		File f = new File(launchers, name + ".runs");
		return f.exists() ? Files.readAllLines(f.toPath()).size() : 0;
	}

	static boolean trayHere() {
		return !GraphicsEnvironment.isHeadless() && SystemTray.isSupported();
	}

	void startTray() throws IOException {
		startTray("trayicon2.TrayDriver");
	}

	void startTray(String mainClass) throws IOException {
		ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djava.rmi.server.hostname=127.0.0.1", "-cp", System.getProperty("java.class.path"), mainClass);
		// The launchers come ahead of the inherited PATH, so Agent.exe and manager.exe started by
		// the tray resolve to the counting scripts.
		pb.environment().put("PATH", launchers + File.pathSeparator + System.getenv("PATH"));
		// Error output is merged into the read stream so it cannot fill an unread pipe; ask skips
		// those lines because they lack the "> " prefix.
		pb.redirectErrorStream(true);
		tray = pb.start();
		toTray = new PrintWriter(tray.getOutputStream(), true);
		fromTray = new BufferedReader(new InputStreamReader(tray.getInputStream()));
	}

	String ask(String command) throws IOException {
		toTray.println(command);
		// Lines without "> ", such as program output or stack traces, are skipped; null comes back
		// when the child ends before answering.
		for (String line; (line = fromTray.readLine()) != null;)
			if (line.startsWith("> "))
				return line.substring(2);
		return null;
	}

	/** Asks until the answer starts with expected, for up to 15 s; returns the last answer. */
	String await(String command, String expected) throws Exception {
		String answer = null;
		// 60 tries with 250 ms sleeps make the 15 s limit.
		for (int i = 0; i < 60; i++) {
			answer = ask(command);
			// A null answer means the child is gone, so asking again would only read end of
			// stream.
			if (answer == null || answer.startsWith(expected))
				break;
			Thread.sleep(250);
		}
		return answer;
	}

	static boolean awaitTrue(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 60 && !condition.call(); i++)
			Thread.sleep(250);
		// The condition is checked once more after the loop, so the result reflects the state
		// after the last sleep.
		return condition.call();
	}

	@After
	public void stopTray() throws Exception {
		if (tray != null && tray.isAlive()) {
			tray.destroy();
			tray.waitFor(5, TimeUnit.SECONDS);
		}
		// The server object lives for the whole class, so these items must be reset here or a
		// started agent would carry into the next test.
		server.setData(0, 101, 0, "", -1, 0);
		server.setData(0, 115, 0, "", -1, 0);
	}

	@Test
	public void iconFollowsAgentState() throws Exception {
		Assume.assumeTrue(trayHere());
		startTray();
		// Answer format is tool tip, then Start Agent's check and enabled marks, then Stop
		// Agent's; with the agent stopped, Start is unchecked and enabled and Stop is checked and
		// disabled.
		assertEquals("Agent Status--Stop|start false true|stop true false", await("state", "Agent Status--Stop"));
		server.setData(0, 101, 1, "", -1, 0);
		assertEquals("Agent Status--Start|start true false|stop false true", await("state", "Agent Status--Start"));
		server.setData(0, 101, 2, "", -1, 0);
		assertEquals("Agent Status--Stop|start false true|stop true false", await("state", "Agent Status--Stop"));
		// Item 150 reads 1 while the tray runs; exitEndsTheTray sees it at 0 after Exit.
		assertEquals(1, server.getDataInt(0, 150, -1, 0));
	}

	@Test
	public void queuedWarningPopsUp() throws Exception {
		Assume.assumeTrue(trayHere());
		startTray();
		await("state", "Agent Status--Stop");
		// The warn answer joins the dialog's text components, each followed by a space; the
		// bracketed part of this message does not appear in the shown text.
		server.setUPSInfoData(0, 141, 0, "Communication lost[1,1,0,1]2024-01-02 03:04:05", 0L, 0, 0, 0, 0);
		assertEquals("Communication lost 2024-01-02 03:04:05 ", await("warn", "Comm"));
	}

	@Test
	public void startAgentRunsTheAgent() throws Exception {
		Assume.assumeTrue(trayHere());
		startTray();
		await("state", "Agent Status--Stop");
		// Gives the tray time to launch Agent.exe on its own at start, so before counts that
		// launch and the assertion below can require at least one.
		Thread.sleep(1500);
		final int before = runs("Agent.exe");
		assertTrue(before >= 1);
		assertEquals("chosen", ask("menu Start Agent"));
		assertTrue(awaitTrue(() -> runs("Agent.exe") > before));
	}

	@Test
	public void stopAgentStopsTheMonitor() throws Exception {
		Assume.assumeTrue(trayHere());
		// Set before the child starts, so the tray sees a running agent from its first look.
		server.setData(0, 101, 1, "", -1, 0);
		startTray();
		await("state", "Agent Status--Start");
		assertEquals("chosen", ask("menu Stop Agent"));
		// Choosing Stop Agent shows on the server as item 115 set to 2.
		assertTrue(awaitTrue(() -> server.getDataInt(0, 115, -1, 0) == 2));
	}

	@Test
	public void startMonitorAndClickRunTheManager() throws Exception {
		Assume.assumeTrue(trayHere());
		startTray();
		await("state", "Agent Status--Stop");
		final int before = runs("manager.exe");
		assertEquals("chosen", ask("menu Start Monitor"));
		assertTrue(awaitTrue(() -> runs("manager.exe") == before + 1));
		assertEquals("clicked", ask("click"));
		assertTrue(awaitTrue(() -> runs("manager.exe") == before + 2));
	}

	@Test
	public void exitEndsTheTray() throws Exception {
		Assume.assumeTrue(trayHere());
		server.setData(0, 101, 1, "", -1, 0);
		startTray();
		await("state", "Agent Status--Start");
		assertEquals(1, server.getDataInt(0, 150, -1, 0));
		// Written directly instead of through ask, because the child exits and may never send an
		// answer line.
		toTray.println("menu Exit");
		assertTrue(tray.waitFor(10, TimeUnit.SECONDS));
		assertEquals(0, server.getDataInt(0, 150, -1, 0));
		assertEquals(2, server.getDataInt(0, 115, -1, 0));
	}

	/** Runs headless too: the second start never reaches the tray. */
	@Test
	public void secondStartOnlyOpensTheManager() throws Exception {
		// Registers a tray icon under the product name, cut to 16 characters, in this JVM and
		// answers window messages with 4321, so the TrayIcon2 started next meets a program already
		// running; it must end within 15 s having run manager.exe once and Agent.exe not at all.
		String appName = sclass.SVersionClass.getProductName();
		WindowsTrayIcon.initTrayIcon(appName.substring(0, Math.min(16, appName.length())));
		WindowsTrayIcon.setWindowsMessageCallback(m -> 4321);
		try {
			final int before = runs("manager.exe");
			int agent = runs("Agent.exe");
			startTray("trayicon2.TrayIcon2");
			assertTrue(tray.waitFor(15, TimeUnit.SECONDS));
			assertTrue(awaitTrue(() -> runs("manager.exe") == before + 1));
			assertEquals(agent, runs("Agent.exe"));
		} finally {
			// In finally, so the registration made above does not outlive this test when an
			// assertion fails.
			WindowsTrayIcon.cleanUp();
		}
	}
}
