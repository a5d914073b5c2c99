/*
 * Each test starts a jalnoNo server through ServerProcess and drives it only by RMI calls. The
 * configuration files live under a JUnit temporary folder. The path is handed to the server
 * through item 104 before WriteCFG or ReadCFG, and through the method argument for ImportCFG and
 * ExportCFG. The return codes checked are 1 on success and -1 for a file that does not exist.
 */
package jalnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Settings set through RMI and saved with WriteCFG are read back by a restarted jalnoNo
 * with ReadCFG; ImportCFG/ExportCFG copy a configuration file in and out.
 */
public class SettingsPersistTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * If a server already answers, start returns it without launching a process, and stop then has
	 * no process to end.
	 */
	private ServerProcess server = new ServerProcess();

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	@Test
	public void writtenSettingsAreReadBackAfterRestart() throws Exception {
		String cfg = new File(tmp.getRoot(), "UPSPILOT.CFG").getPath();
		SimpleRMIInterface rmi = server.start();
		// The temporary path is set first so that WriteCFG writes there; reading that same file
		// below shows it did.
		rmi.setData(0, 104, -1, cfg, -1, 0);
		rmi.setData(0, 1101, 4, "", -1, 0);			// language
		rmi.setData(0, 1304, 0, "secret", -1, 0);	// administrator password
		rmi.setData(0, 1502, 7, "", 1, 0);			// on/off schedule 1: action
		// After a write that returns 1, the file is read as UTF-8 and searched for the key = value
		// lines of two of the settings.
		assertEquals(1, rmi.WriteCFG(0));
		String text = new String(Files.readAllBytes(new File(cfg).toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("Preference.iLanguageIndex = 4"));
		assertTrue(text.contains("Control.sAdministratorPassword = secret"));

		// Stopping and starting again gives a new process whose settings hold nothing set over RMI
		// before.
		server.stop();
		rmi = server.start();
		// The restarted server reports language 0 before ReadCFG, so the 4 seen afterwards can
		// only come from the file.
		assertEquals(0, rmi.getDataInt(0, 1101, -1, 0));
		// The path has to be set again because item 104 was given only to the stopped process.
		rmi.setData(0, 104, -1, cfg, -1, 0);
		assertEquals(1, rmi.ReadCFG(0));
		assertEquals(4, rmi.getDataInt(0, 1101, -1, 0));
		assertEquals("secret", rmi.getDataString(0, 1304, -1, 0));
		// Index 1 reads schedule 1, the same index used when the action 7 was set.
		assertEquals(7, rmi.getDataInt(0, 1502, 1, 0));
	}

	@Test
	public void exportedFileIsImportedBack() throws Exception {
		String file = new File(tmp.getRoot(), "export.cfg").getPath();
		SimpleRMIInterface rmi = server.start();
		rmi.setData(0, 1102, 2, "", -1, 0);			// date format
		assertEquals(1, rmi.ExportCFG(file));
		// The value is changed after the export, so reading 2 after the import can only come from
		// the file.
		rmi.setData(0, 1102, 1, "", -1, 0);
		assertEquals(1, rmi.ImportCFG(file));
		assertEquals(2, rmi.getDataInt(0, 1102, -1, 0));
	}

	@Test
	public void missingFileIsNotReadAndKeepsSettings() throws Exception {
		String missing = new File(tmp.getRoot(), "none.cfg").getPath();
		SimpleRMIInterface rmi = server.start();
		rmi.setData(0, 1102, 2, "", -1, 0);
		rmi.setData(0, 104, -1, missing, -1, 0);
		// Both ReadCFG and ImportCFG return -1 for the absent file, and the date format set above
		// is left at 2.
		assertEquals(-1, rmi.ReadCFG(0));
		assertEquals(-1, rmi.ImportCFG(missing));
		assertEquals(2, rmi.getDataInt(0, 1102, -1, 0));
	}
}
