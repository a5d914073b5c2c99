/*
 * Selects COM1, searches it and selects the UPS found, then opens Send Command on another thread
 * because the dialog blocks the caller until it closes. On the event thread it picks UPS_OFF,
 * types the parameter and presses OK, and finally polls the simulated UPS until the command's
 * frame shows up.
 */
package user;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import manager2.DialogFixture;
import manager2.ManagerSession;
import user.dlg.CommandDlg;
import user.dlg.SantDlg;

/**
 * ComView: Send Command opens the command dialog, which lists the control commands by
 * their names, and the one chosen reaches the UPS with its parameter when OK is pressed.
 */
public class ComViewCommandTest {

	private ComViewFixture f = new ComViewFixture();

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		f.start();
	}

	@After
	public void tearDown() {
		f.stop();
	}

	@Test
	public void chosenCommandReachesTheUps() throws Exception {
		TreeNode com1 = ComViewFixture.child(ComViewFixture.root(), "COM1");
		ComViewFixture.select(com1);
		ComViewFixture.menu("Search");
		ComViewFixture.select(com1.getChildAt(0));
		// The answer is dropped here; the later poll appends each answer into received, so the
		// frame is found even when it arrives across several reads.
		f.ups.control("received");

		AtomicBoolean closed = DialogFixture.later(() -> ComViewFixture.menu("Send Command"));
		final CommandDlg dlg = DialogFixture.window(CommandDlg.class);
		// btOk is a private field of SantDlg, the class that declares it, so it is reached by
		// reflection.
		final Field ok = SantDlg.class.getDeclaredField("btOk");
		ok.setAccessible(true);
		SwingUtilities.invokeAndWait(() -> {
			try {
				JComboBox combo = DialogFixture.field(dlg, "combo");
				for (int i = 0; i < combo.getItemCount(); i++)
					if ("UPS_OFF".equals(combo.getItemAt(i).toString()))
						combo.setSelectedIndex(i);
				// The parameter is typed with spaces around it; with UPS_OFF chosen, " 02R0001 "
				// must reach the UPS as text containing "S02R0001".
				DialogFixture.<JTextField> field(dlg, "field").setText(" 02R0001 ");
				((JButton) ok.get(dlg)).doClick(0);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// Returns once the Send Command call has come back, that is once the dialog has closed
		// after OK.
		DialogFixture.waitFor(closed);
		final StringBuilder received = new StringBuilder();
		assertTrue(ComViewFixture.waitFor(3000, () -> received.append(f.ups.control("received")).indexOf("S02R0001") >= 0));
	}
}
