/*
 * Starts a data server through ManagerSession and stores the password s3cret under item 1304. It
 * then builds two login dialogs and calls their OK handler directly on the test thread.
 * OptionPanes records every message box, so each step can check what it showed.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The administrator login (Dialog_Root) grants the rights with the agent password (item
 * 1304) and refuses, with its message, a wrong one.
 */
public class AdministratorTest {

	private ManagerSession session = new ManagerSession();
	private OptionPanes panes;

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		// The password is stored in the server before any dialog is built, because the login is
		// judged against this stored item.
		session.start().setData(session.os, 1304, -1, "s3cret", -1, 0);
		panes = OptionPanes.answer();
	}

	@After
	public void tearDown() throws Exception {
		if (panes != null)
			panes.finish();
		session.stop();
	}

	@Test
	public void loginChecksPassword() throws Exception {
		Dialog_Root wrong = new Dialog_Root(Manager2.f);
		wrong.jPasswordField1.setText("guess");
		wrong.jButtonOK_actionPerformed(null);
		assertFalse(Manager2.administrator);
		// take hands back the messages collected since the last take, so the wrong password yields
		// exactly its error message.
		assertEquals("[" + mautil.magetResourceMsg("DialogRoot_ErrorPassword") + "]", panes.take().toString());

		Dialog_Root right = new Dialog_Root(Manager2.f);
		right.jPasswordField1.setText("s3cret");
		right.jButtonOK_actionPerformed(null);
		assertTrue(Manager2.administrator);
		// The right password shows no message at all, so this take returns an empty list.
		assertEquals("[]", panes.take().toString());
	}
}
