package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jalnono.SimpleRMIInterface;

/**
 * The Preferences menu of the manager window (Manager2.main) saves the background
 * image, the temperature unit and the date format, Dialog_Advance its colours, and the Language
 * menu switches the window's texts, each kept in the configuration file; Help > Contents opens
 * the help window. The window's background surface keeps repainting when restored at once after
 * being iconified, and paints an empty text or an undecodable picture without failing.
 */
public class PreferencesTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static ManagerSession session = new ManagerSession();
	private static File cfg;

	/** One window for the class: a second Manager2.main in the JVM would end it. */
	@BeforeClass
	public static void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		SimpleRMIInterface rmi = session.start();
		Manager2.main(new String[0]);
		// the configuration goes to a file of this test, not to the install folder's
		cfg = new File(tmp.getRoot(), "UPSPILOT.CFG");
		rmi.setData(session.os, 104, -1, cfg.getPath(), -1, 0);
	}

	@AfterClass
	public static void tearDown() throws Exception {
		session.stop();
	}

	Properties saved() throws Exception {
		Properties p = new Properties();
		FileInputStream in = new FileInputStream(cfg);
		p.load(in);
		in.close();
		return p;
	}

	@Test
	public void preferencesSavedAndLanguageSwitched() throws Exception {
		final Manager2 m = Manager2.instance;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				m.menuBottomImage3_actionPerformed(null);
				m.menuTempF_actionPerformed(null);
				m.menuDateFormat2_actionPerformed(null);
			}
		});
		Properties p = saved();
		assertEquals("2", p.getProperty("Run.iBottomImage"));
		assertEquals("1", p.getProperty("Preference.iTempCF"));
		assertEquals("1", p.getProperty("Preference.iDateFormat"));

		final Dialog_Advance[] dlg = new Dialog_Advance[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				dlg[0] = new Dialog_Advance(Manager2.f);
				dlg[0].jRadioButtonColor.setSelected(true);
				dlg[0].jTextFieldColorR.setText("10");
				dlg[0].jTextFieldWarnTextR.setText("300");		// held to 255
				dlg[0].jTextFieldWarnTextG.setText("x");		// no number: 255
				dlg[0].jButtonOK_actionPerformed(null);
			}
		});
		p = saved();
		assertEquals("1", p.getProperty("Run.iBottomImage"));
		assertEquals("10", p.getProperty("Run.iBottomImageColorR"));
		assertEquals("255", p.getProperty("Run.iWarnTextR"));
		assertEquals("255", p.getProperty("Run.iWarnTextG"));
		assertEquals(255, Manager2.color_warn.getGreen());

		String english = Manager2.f.getTitle();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				m.languageChineseTW_actionPerformed(null);
			}
		});
		assertEquals("1", saved().getProperty("Preference.iLanguageIndex"));
		assertTrue(Manager2.f.getTitle(), !Manager2.f.getTitle().equals(english));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				m.languageEnglish_actionPerformed(null);
			}
		});
		assertEquals(english, Manager2.f.getTitle());

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				m.menuHelpContent_actionPerformed();
			}
		});
		boolean help = false;
		for (Frame frame : Frame.getFrames())
			help |= frame.isShowing() && frame != Manager2.f && frame.getTitle().contains("Help");
		assertTrue("the help window opens", help);
	}

	/** A stored grid offset is shown when the dialog opens and kept by Apply. */
	@Test
	public void gridOffsetKeptByAdvanceDialog() throws Exception {
		mautil.masetData(Manager2.osName, 434, 20, "", -1L, 0);
		mautil.masetData(Manager2.osName, 433, 7, "", -1L, 0);
		final Dialog_Advance[] dlg = new Dialog_Advance[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				dlg[0] = new Dialog_Advance(Manager2.f);
				dlg[0].jButtonApply_actionPerformed(null);
			}
		});
		assertEquals("7", dlg[0].jTextFieldGridOffset.getText());
		assertEquals(7, mautil.magetDataInt(Manager2.osName, 433, -1, 0));
	}

	/** An empty background text opens the dialog, takes Enter, and paints the window. */
	@Test
	public void emptyBackgroundText() throws Exception {
		String text = mautil.magetDataString(Manager2.osName, 427, -1, 0);
		mautil.masetData(Manager2.osName, 427, -1, "", -1L, 0);
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					Dialog_Advance dlg = new Dialog_Advance(Manager2.f);
					dlg.jTextFieldTextString.postActionEvent();
					Manager2.BottomImage = 3;
					assertNotNull(Manager2.dp.surface.createBottomImage(100, 100));
				}
			});
		} finally {
			mautil.masetData(Manager2.osName, 427, -1, text, -1L, 0);
		}
	}

	/** Iconified and at once restored, the window's surface keeps its repaint thread. */
	@Test
	public void surfaceRestartedAtOnceKeepsRepainting() throws Exception {
		final DemoSurface surface = Manager2.dp.surface;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				surface.stop();
				surface.start();
			}
		});
		Thread.sleep(1500);
		assertTrue("the repaint thread runs", surface.thread != null && surface.thread.isAlive());
	}

	/** A background picture that cannot be decoded paints as a missing one does. */
	@Test
	public void undecodablePicture() throws Exception {
		new File(tmp.getRoot(), "images").mkdir();
		for (String name : new String[] { "winpower2k.jpg", "bad.jpg" }) {
			FileOutputStream out = new FileOutputStream(new File(tmp.getRoot(), "images/" + name));
			out.write("no picture".getBytes());
			out.close();
		}
		String folder = mautil.magetDataString(Manager2.osName, 124, -1, 0);
		mautil.masetData(Manager2.osName, 124, -1, tmp.getRoot().getPath() + File.separator, -1L, 0);
		mautil.masetData(Manager2.osName, 438, -1, "bad.jpg", -1L, 0);
		try {
			for (int style : new int[] { 0, 5 }) {
				Manager2.BottomImage = style;
				assertNotNull(Manager2.dp.surface.createBottomImage(100, 100));
			}
		} finally {
			mautil.masetData(Manager2.osName, 124, -1, folder, -1L, 0);
		}
	}
}
