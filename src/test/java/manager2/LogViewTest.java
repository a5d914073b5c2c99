/*
 * Points the data log, the event log and the temporary file of a data server at a JUnit temporary
 * folder, and registers one UPS on /dev/ttyS0. Records are written through EventLogRecord and
 * DataLogRecord before a dialog opens. Handlers are called directly. For export, a daemon thread
 * from answerFileDialog fills in the save dialog and hides it. Results are checked in the dialogs'
 * labels and counters and in the files' lines, read as ISO-8859-1.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jalnono.SimpleRMIInterface;
import monitor1.snmpm.RmiTool;

/**
 * The event log and data log dialogs show the records jalnoNo wrote for the monitor,
 * export them to the CSV file chosen in the file dialog, and clear them from the log file.
 */
public class LogViewTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private ManagerSession session = new ManagerSession();
	private SimpleRMIInterface rmi;
	private int os;

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		rmi = session.start();
		os = session.os;
		// 102 names the data log, 103 the event log and 105 the temporary file; the purge and
		// rewrite checks below read these same files.
		rmi.setData(os, 102, -1, new File(tmp.getRoot(), "PELRENEX.CSV").getPath(), -1, 0);
		rmi.setData(os, 103, -1, new File(tmp.getRoot(), "UPSEVENT.CSV").getPath(), -1, 0);
		rmi.setData(os, 105, -1, new File(tmp.getRoot(), "UPSPILOT.TMP").getPath(), -1, 0);
		session.addLocalUps("/dev/ttyS0", "SIM-1000");
		// as Manager2.main: the manager's language (also for the event texts of monitor1.util),
		// and the main frame made displayable before a dialog opens over it
		RmiTool.setMonitor(false);
		mautil.masetLanguage(0);
		Manager2.f.pack();
	}

	@After
	public void tearDown() throws Exception {
		session.stop();
	}

	/** Answers the next save dialog with the given file, as a user choosing it does. */
	static void answerFileDialog(final File file) {
		// A separate thread is needed because the export handler blocks in the modal file dialog
		// until that dialog is hidden. The thread polls 100 times at 100 ms, about ten seconds,
		// and then gives up without a word.
		Thread t = new Thread() {
			public void run() {
				for (int i = 0; i < 100; i++) {
					for (Window w : Window.getWindows())
						if (w instanceof FileDialog && w.isShowing()) {
							FileDialog fd = (FileDialog) w;
							fd.setDirectory(file.getParent() + File.separator);
							fd.setFile(file.getName());
							fd.setVisible(false);
							return;
						}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		// As a daemon, a thread still polling cannot keep the JVM alive once the tests end.
		t.setDaemon(true);
		t.start();
	}

	static List<String> lines(File f) throws Exception {
		return Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void eventLogShownExportedAndPurged() throws Exception {
		// Months count from 0 in GregorianCalendar, so 2 is March; the checks look only at the
		// time of day.
		long time = new GregorianCalendar(2024, 2, 4, 10, 11, 12).getTimeInMillis();
		rmi.EventLogRecord(os, 0, "AC Power Failure", "/dev/ttyS0", "SIM-1000", "", -1, 1, time);
		// This record comes 15000 ms after the first, so its time shows as 10:11:27.
		rmi.EventLogRecord(os, 3, "AC Power Restored", "/dev/ttyS0", "SIM-1000", "", -1, 1, time + 15000);

		Dialog_EventLog dlg = new Dialog_EventLog(Manager2.f);
		// Two records are shown as 1 to 2 of 2.
		assertEquals("1 - 2 / 2", dlg.jLabelRecordNo2.getText());
		assertEquals("SIM-1000 in /dev/ttyS0 AC Power Restored", dlg.jLabel4_1.getText().trim());	// newest first
		assertEquals("10:11:27", dlg.jLabel3_1.getText().trim());

		File export = new File(tmp.getRoot(), "events");
		answerFileDialog(export);
		dlg.jButtonExport_actionPerformed(null);
		// The name chosen has no extension, and the file read is events.CSV.
		List<String> csv = lines(new File(tmp.getRoot(), "events.CSV"));
		assertEquals(3, csv.size());
		assertTrue(csv.get(2), csv.get(2).endsWith(",10:11:12,SIM-1000 in /dev/ttyS0 AC Power Failure"));

		dlg.jButtonPurge_actionPerformed(null);
		assertEquals(0, new File(tmp.getRoot(), "UPSEVENT.CSV").length());
		assertEquals("0 - 0 of 0", dlg.jLabelRecordNo2.getText());
	}

	@Test
	public void dataLogShownExportedAndPurged() throws Exception {
		rmi.setUPSInfoData(os, 902, 230, "", -1, 0, 0, -1, 0);		// input volts
		rmi.setUPSInfoData(os, 1004, 30, "", -1, 0, 0, -1, 0);		// load %
		// DataLogRecord returns 0 here, and the dialog then counts one record.
		assertEquals(0, rmi.DataLogRecord(os));

		Dialog_DataLog dlg = new Dialog_DataLog(Manager2.f);
		assertEquals(1, dlg.Count);
		File export = new File(tmp.getRoot(), "data.csv");
		answerFileDialog(export);
		dlg.jButtonExport_actionPerformed(null);
		List<String> csv = lines(export);
		assertEquals(2, csv.size());
		// The record holds the port, the model and then the input volts 230, in that order.
		assertTrue(csv.get(1), csv.get(1).contains(",/dev/ttyS0,SIM-1000,230,"));

		dlg.jButtonPurge_actionPerformed(null);
		assertEquals(0, new File(tmp.getRoot(), "PELRENEX.CSV").length());
	}

	/** Deleting a record while the temporary file cannot be written leaves both logs as they were. */
	@Test
	public void logsKeptWhenTheirRewriteFails() throws Exception {
		long time = new GregorianCalendar(2024, 2, 4, 10, 11, 12).getTimeInMillis();
		rmi.EventLogRecord(os, 0, "AC Power Failure", "/dev/ttyS0", "SIM-1000", "", -1, 1, time);
		rmi.EventLogRecord(os, 3, "AC Power Restored", "/dev/ttyS0", "SIM-1000", "", -1, 1, time + 15000);
		rmi.setUPSInfoData(os, 902, 230, "", -1, 0, 0, -1, 0);
		rmi.DataLogRecord(os);
		rmi.DataLogRecord(os);
		File events = new File(tmp.getRoot(), "UPSEVENT.CSV");
		File data = new File(tmp.getRoot(), "PELRENEX.CSV");
		List<String> eventLines = lines(events);
		List<String> dataLines = lines(data);
		// Item 105 now names a file in a folder that does not exist, so the temporary file that
		// Delete writes cannot be created.
		rmi.setData(os, 105, -1, new File(tmp.getRoot(), "missing/UPSPILOT.TMP").getPath(), -1, 0);

		Dialog_EventLog eventLog = new Dialog_EventLog(Manager2.f);
		// The first record is marked for deletion directly in the flag array, as a ticked row
		// would mark it.
		eventLog.DeleteFlag[0] = 1;
		eventLog.jButtonDelete_actionPerformed(null);
		// The whole list of lines is compared, so a lost record or a partial rewrite would both
		// fail.
		assertEquals(eventLines, lines(events));

		Dialog_DataLog dataLog = new Dialog_DataLog(Manager2.f);
		// The two DataLogRecord calls above give two records.
		assertEquals(2, dataLog.Count);
		dataLog.DeleteFlag[0] = 1;
		dataLog.jButtonDelete_actionPerformed(null);
		assertEquals(dataLines, lines(data));
	}
}
