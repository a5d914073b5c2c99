package manager2;

import static org.junit.Assert.assertTrue;

import java.net.URL;

import javax.help.HelpSet;

import org.junit.Assume;
import org.junit.Test;

/**
 * The help set the manager opens (mautil.getHelpURL(), under help/ of the install
 * folder) loads and knows the topics the window and its dialogs ask for on F1.
 */
public class HelpTest {

	@Test
	public void helpSetKnowsTopics() throws Exception {
		// mautil reads the language from Manager2, whose class builds the main frame
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		// The help set resolves its map and topics from this URL; a missing or malformed set
		// throws here and fails the test.
		HelpSet hs = new HelpSet(ClassLoader.getSystemClassLoader(), new URL(mautil.getHelpURL()));
		String[] ids = { "manager_window_introduction_htm", "testschedule_htm", "onoffschedule_htm",
				"calendar_htm", "sms_htm", "email_htm", "eventlog_htm", "administrator_htm", "advance_htm" };
		for (String id : ids)
			assertTrue(id, hs.getCombinedMap().isValidID(id, hs));
		// The home ID is the topic the help window shows first when no other topic is asked for.
		assertTrue(hs.getHomeID().getIDString().equals("manager_window_introduction_htm"));
	}
}
