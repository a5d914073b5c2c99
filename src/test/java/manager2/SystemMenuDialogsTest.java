package manager2;

import static manager2.DialogFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Issue 9, job 8: the administrator login refuses a wrong password, the agent permission dialog
 * sets a new one, the COM port list and a manually added agent are saved, and a configuration is
 * exported and imported through the file dialog; malformed entries are refused.
 */
public class SystemMenuDialogsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private DialogFixture fx = new DialogFixture();

	@Before
	public void setUp() throws Exception {
		fx.start();
		Manager2.administrator = false;
	}

	@After
	public void tearDown() throws Exception {
		fx.stop();
	}

	static AtomicBoolean login(String password) throws Exception {
		Dialog_Root root = new Dialog_Root(Manager2.f);
		root.jPasswordField1.setText(password);
		return press(root.jButtonOK);
	}

	@Test
	public void systemSettingsAreSaved() throws Exception {
		waitFor(login(""));				// no password set yet
		assertTrue(Manager2.administrator);
		Dialog_AgentSetting permission = new Dialog_AgentSetting(Manager2.f);
		permission.jPasswordField.setText("secret");
		permission.jConfirmField.setText("secret");
		click(permission.jButtonOK);
		assertEquals("secret", getString(1304, -1));
		assertTrue(fx.cfg().contains("Control.sAdministratorPassword = secret"));
		login("");
		assertTrue(answer(JOptionPane.OK_OPTION).length() > 0);
		assertFalse(Manager2.administrator);
		waitFor(login("secret"));
		assertTrue(Manager2.administrator);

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
		exported = new File(tmp.getRoot(), "saved.ini");
		assertTrue(exported.length() > 0);
		mautil.masetData(Manager2.osName, 1304, -1, "changed", -1L, 0);
		done = later(() -> Manager2.instance.menuImport_actionPerformed(null));
		chooseFile(exported);
		waitFor(done);
		assertEquals("secret", getString(1304, -1));
		assertTrue(fx.cfg().contains("Control.sAdministratorPassword = secret"));
	}

	@Test
	public void malformedEntriesAreRefused() throws Exception {
		Manager2.administrator = true;
		Dialog_AgentSetting permission = new Dialog_AgentSetting(Manager2.f);
		permission.jPasswordField.setText("secret");
		permission.jConfirmField.setText("secrte");
		press(permission.jButtonOK);
		answer(JOptionPane.OK_OPTION);
		assertEquals("", getString(1304, -1));

		Dialog_COMPortSetting ports = new Dialog_COMPortSetting(Manager2.f);
		int count = ports.CountPort;
		ports.jTextFieldAddPort.setText(ports.sPortList[0]);
		press(ports.jButtonAdd);
		answer(JOptionPane.OK_OPTION);			// already listed
		assertEquals(count, ports.CountPort);

		for (String ip : new String[] {"abc", "127.0.0.1"}) {
			Dialog_ManualAgent agent = new Dialog_ManualAgent(Manager2.f);
			agent.jTextFieldIP.setText(ip);
			press(agent.jButtonOK);
			answer(JOptionPane.OK_OPTION);		// invalid, this computer
		}
		assertEquals(0, getInt(1928, -1));
	}
}
