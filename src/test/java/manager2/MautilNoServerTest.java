package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import monitor1.snmpm.RmiTool;

/**
 * Error paths without a data server: every access returns its failure value instead of
 * throwing, and resource messages still come from the bundles.
 */
public class MautilNoServerTest {

	@Before
	public void noServer() {
		Manager2.myServerObject = null;
		RmiTool.setMonitor(false);		// as the manager and the console start
		mautil.masetLanguageCui(0);
	}

	@Test
	public void readsAndWritesGiveTheirFailureValues() {
		// Item 201 fails to 1, not -1 like the other integer reads.
		assertEquals(1, mautil.magetDataInt(0, 201, -1, 0));
		assertEquals(-1, mautil.magetDataInt(0, 115, -1, 0));
		assertEquals(-1, mautil.magetDataIntExt(0, 2204, 0, 0, 0));
		assertEquals("", mautil.magetDataString(0, 104, -1, 0));
		assertEquals(-1, mautil.magetUPSInfoInt(0, 701, 0, 0, -1, 0));
		// maWriteCFG gives 0 on failure and 1 on success.
		assertEquals(0, mautil.tool.maWriteCFG(0));
		assertEquals(-1, mautil.maImportCFG("none.cfg"));
		assertTrue(mautil.getMapData(2, 0).isEmpty());
	}

	@Test
	public void messagesComeFromTheChosenLanguage() {
		assertEquals("AC Fail", mautil.magetResourceMsg("Dialog_Status_ACFail"));
		// An unknown key gives an empty string and does not throw.
		assertEquals("", mautil.magetResourceMsg("no such key"));
		mautil.masetLanguageCui(1);		// Chinese (Taiwan)
		assertEquals("\u78ba\u5b9a(O)", mautil.magetResourceMsg("DialogOK"));
	}
}
