package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A monitor action: a configuration dropped in as <workdir>/config/UPSPILOT.CFG
 * is loaded by the timer and then removed.
 */
public class ConfigDropInTest {

	private SerialFixture f = new SerialFixture();
	private ThreadTimer timer;
	private File drop = new File(System.getProperty("user.dir"), "config" + File.separator + "UPSPILOT.CFG");

	@Before
	public void setUp() throws Exception {
		f.start();
	}

	@After
	public void tearDown() throws Exception {
		if (timer != null) {
			// The timer is stopped before the drop-in is removed, so it cannot act on a
			// half-cleaned folder.
			timer.stop();
		}
		drop.delete();
		// Deleting the folder succeeds only once it is empty, which the line above ensures.
		drop.getParentFile().delete();
		f.stop();
	}

	@Test
	public void droppedConfigurationIsLoadedAndRemoved() throws Exception {
		// The default of 60 is checked first, so a reading of 7 can only come from the drop-in.
		assertEquals(60, util.cclgetDataInt(Monitor1.osName, 302, -1, 0));
		// The file is written from the current settings and then one line is changed, so every
		// other value matches what is loaded.
		new util().mWriteCFG(Monitor1.osName);
		String cfg = new String(Files.readAllBytes(new File(f.dir, "UPSPILOT.CFG").toPath()), "UTF-8");
		assertTrue(cfg.contains("History.iDataRecordInterval = 60"));
		drop.getParentFile().mkdirs();
		Files.write(drop.toPath(), cfg.replace("History.iDataRecordInterval = 60", "History.iDataRecordInterval = 7").getBytes("UTF-8"));
		// the timer looks for the file once a minute: the next pass is the minute's last
		ThreadTimer.cclMin = 59;
		timer = new ThreadTimer(124);
		timer.start();
		// The file is removed only after it has been loaded; allow up to 10 s.
		assertTrue(SerialFixture.waitFor(10000, () -> !drop.exists()));
		assertEquals(7, util.cclgetDataInt(Monitor1.osName, 302, -1, 0));
	}
}
