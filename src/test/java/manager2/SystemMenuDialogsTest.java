package manager2;

import static manager2.DialogFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import privozo.sutil;

/**
 * The agent permission dialog sets the administrator password, the COM port list
 * and a manually added agent are saved, a configuration is exported and imported through the
 * file dialog, auto search asks the monitor to search, and the window started from the install
 * folder ends when told to exit, marked stopped (131, 133); malformed entries are refused.
 */
public class SystemMenuDialogsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private DialogFixture fx = new DialogFixture();

	@Before
	public void setUp() throws Exception {
		fx.start();
	}

	@After
	public void tearDown() throws Exception {
		fx.stop();
	}

	@Test
	public void systemSettingsSaved() throws Exception {
		Dialog_AgentSetting permission = new Dialog_AgentSetting(Manager2.f);
		permission.jPasswordField.setText("secret");
		permission.jConfirmField.setText("secret");
		click(permission.jButtonOK);
		assertEquals("secret", getString(1304, -1));
		assertTrue(fx.file("UPSPILOT.CFG").contains("Control.sAdministratorPassword = secret"));

		Dialog_COMPortSetting ports = new Dialog_COMPortSetting(Manager2.f);
		int count = ports.CountPort;
		ports.jTextFieldAddPort.setText("/dev/ttyS9");
		click(ports.jButtonAdd);
		click(ports.jButtonOK);
		assertEquals(count + 1, getInt(2207, -1));
		assertEquals("/dev/ttyS9", getString(2208, count));

		Dialog_ManualAgent agent = new Dialog_ManualAgent(Manager2.f);
		agent.jTextFieldIP.setText("127.0.0.2");
		click(agent.jButtonOK);
		assertEquals(1, getInt(1928, -1));
		assertEquals("127.0.0.2", getString(1930, 0));

		File exported = new File(tmp.getRoot(), "saved");
		AtomicBoolean done = later(() -> Manager2.instance.menuExport_actionPerformed(null));
		chooseFile(exported);
		waitFor(done);
		exported = new File(tmp.getRoot(), "saved.ini");	// the dialog adds the suffix
		assertTrue(exported.length() > 0);
		mautil.masetData(Manager2.osName, 1304, -1, "changed", -1L, 0);
		done = later(() -> Manager2.instance.menuImport_actionPerformed(null));
		chooseFile(exported);
		waitFor(done);
		assertEquals("secret", getString(1304, -1));
		assertEquals("[]", fx.panes.take().toString());
	}

	@Test
	public void autoSearchAsksTheMonitor() throws Exception {
		Manager2.dp = new DemoPanel(new BezierAnim());
		fx.session.rmi.setData(fx.session.os, 101, 1, "", -1, 0);	// the monitor runs
		fx.session.lastMonitorAction();
		waitFor(later(() -> Manager2.instance.menuAutoSearchUPS_actionPerformed(null)));
		assertEquals(1, getInt(113, -1));				// search asked for
		assertEquals(0, fx.session.lastMonitorAction());		// the monitor's action 0
	}

	@Test
	public void exitEndsTheManager() throws Exception {
		int os = fx.session.os;
		File out = new File(tmp.getRoot(), "manager.out");
		Process manager = new ProcessBuilder("./run", "manager2.Manager2").directory(new File(sutil.getPath()))
				.redirectErrorStream(true).redirectOutput(out).start();
		// a monitor that runs (keeping the data server up) and answers the manager's checks (132) at
		// its start and every ten seconds, which would otherwise mark it stopped
		AtomicBoolean answering = new AtomicBoolean(true);
		Thread monitor = new Thread(() -> {
			while (answering.get()) {
				try { fx.session.rmi.setData(os, 132, 1, "", -1, 0); Thread.sleep(100); } catch (Exception e) { }
			}
		});
		monitor.start();
		try {
			for (int i = 0; i < 300 && fx.session.rmi.getDataInt(os, 131, -1, 0) != 1; i++)
				Thread.sleep(200);
			assertEquals(1, fx.session.rmi.getDataInt(os, 131, -1, 0));
			fx.session.rmi.setData(os, 101, 1, "", -1, 0);
			fx.session.rmi.setData(os, 149, 2, "", -1, 0);		// exit all (belteno.ExitAll)
			assertTrue(new String(Files.readAllBytes(out.toPath())), manager.waitFor(30, TimeUnit.SECONDS));
			assertEquals(0, manager.exitValue());
			assertEquals(0, fx.session.rmi.getDataInt(os, 131, -1, 0));
			assertEquals(0, fx.session.rmi.getDataInt(os, 133, -1, 0));
		} finally {
			answering.set(false);
			manager.destroy();
		}
	}

	/** With no agent count stored (-1), a manually added agent becomes the first one. */
	@Test
	public void manualAgentAddedWithoutStoredCount() throws Exception {
		mautil.masetData(Manager2.osName, 1928, -1, "", -1L, 0);
		Dialog_ManualAgent agent = new Dialog_ManualAgent(Manager2.f);
		agent.jTextFieldIP.setText("127.0.0.2");
		click(agent.jButtonOK);
		assertEquals(1, getInt(1928, -1));
		assertEquals("127.0.0.2", getString(1930, 0));
		assertEquals("[]", fx.panes.take().toString());
	}

	@Test
	public void malformedEntriesRefused() throws Exception {
		Dialog_AgentSetting permission = new Dialog_AgentSetting(Manager2.f);
		permission.jPasswordField.setText("secret");
		permission.jConfirmField.setText("secrte");
		click(permission.jButtonOK);
		assertEquals("", getString(1304, -1));

		Dialog_COMPortSetting ports = new Dialog_COMPortSetting(Manager2.f);
		int count = ports.CountPort;
		ports.jTextFieldAddPort.setText(ports.sPortList[0]);
		click(ports.jButtonAdd);			// listed already
		assertEquals(count, ports.CountPort);

		for (String ip : new String[] {"abc", "127.0.0.1"}) {
			Dialog_ManualAgent agent = new Dialog_ManualAgent(Manager2.f);
			agent.jTextFieldIP.setText(ip);
			click(agent.jButtonOK);			// invalid, this computer
		}
		assertEquals(0, getInt(1928, -1));
		List<String> shown = fx.panes.take();
		assertEquals(shown.toString(), 4, shown.size());
		assertEquals(mautil.magetResourceMsg("Warning_IPLocal"), shown.get(3));
	}
}
