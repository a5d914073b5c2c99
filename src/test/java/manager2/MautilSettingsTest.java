/*
 * Each test starts a real data server and connects mautil to it, then points the configuration
 * file path (item 104) into a temporary folder. It sets the date format to 2 through mautil,
 * checks that the same value reads back, saves with maWriteCFG and looks for the matching property
 * line in the written file.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jalnono.ServerProcess;
import privozo.sutil;

/**
 * A setting written through mautil is read back through it and saved to the
 * configuration file with maWriteCFG.
 */
public class MautilSettingsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private ServerProcess server = new ServerProcess();

	@Before
	public void connect() throws Exception {
		server.start();
		Manager2.osName = sutil.getosName();
		mautil.startRMIClient();
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	@Test
	public void settingIsReadBackAndSaved() throws Exception {
		String cfg = new File(tmp.getRoot(), "UPSPILOT.CFG").getPath();
		// The path must be set before maWriteCFG so the file is written in the temporary folder.
		mautil.masetData(Manager2.osName, 104, -1, cfg, -1L, 0);
		mautil.masetData(Manager2.osName, 1102, 2, "", -1L, 0);		// date format
		assertEquals(2, mautil.magetDataInt(Manager2.osName, 1102, -1, 0));
		// 1 means the file was written; without a server the same call returns 0.
		assertEquals(1, mautil.tool.maWriteCFG(Manager2.osName));
		String text = new String(Files.readAllBytes(new File(cfg).toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("Preference.iDateFormat = 2"));
	}
}
