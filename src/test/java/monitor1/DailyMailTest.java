/*
 * Tests the daily mail sender against a Wiser SMTP server on port 25, with SerialFixture running
 * the monitor for each test. The first test gathers real log data: it auto searches a device,
 * waits for a reading, and records a data line and an event. It then sets the mail settings,
 * starts SendMailThread and checks the one message sent. The second test starts from a stored
 * last-mail day later than today and expects the thread to send and then store today.
 */
package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jakarta.mail.BodyPart;
import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.subethamail.wiser.Wiser;

import sclass.SVersionClass;

/**
 * A monitor action, the daily mail: once the set time of day has passed,
 * SendMailThread mails today's data and event logs (TodayData.CSV, TodayEvent.CSV) to the
 * enabled addresses, records the day and removes the attachments.
 */
public class DailyMailTest {

	private SerialFixture f = new SerialFixture();
	private Wiser smtp = Wiser.port(25);

	@Before
	public void setUp() throws Exception {
		f.start();
		smtp.start();
	}

	@After
	public void tearDown() throws Exception {
		smtp.stop();
		f.stop();
	}

	@Test
	public void dailyMailCarriesTheLogs() throws Exception {
		int os = Monitor1.osName;
		// One device is found by auto search; waiting until key 902 reads 230 makes sure the data
		// record below holds that device's values.
		assertEquals(1, f.autoSearch());
		assertTrue(SerialFixture.waitFor(5000, () -> SerialFixture.value(902) == 230));
		new util().mDataLogRecord(os);
		util.writeEventLog(0, "/dev/ttyS0", "SIM-1000", "", -1, 1);
		util.cclsetData(os, 214, -1, "monitor@127.0.0.1", -1, 0);
		util.cclsetData(os, 216, -1, "127.0.0.1", -1, 0);
		util.cclsetData(os, 217, 0, "", -1, 0);
		util.cclsetData(os, 2106, 1, "", -1, 0);
		util.cclsetData(os, 2107, -1, "admin@127.0.0.1", 0, 0);
		util.cclsetData(os, 2108, 1, "", 0, 0);
		util.cclsetData(os, 2128, 0, "", -1, 0);
		util.cclsetData(os, 2129, 0, "", -1, 0);
		// Key 2129 holds the day of the year of the last mail, so 0 means none was sent yet; 2127
		// is set last, once all other settings are in place.
		util.cclsetData(os, 2127, 1, "", -1, 0);

		new SendMailThread();
		assertTrue(SerialFixture.waitFor(10000, () -> smtp.getMessages().size() == 1));
		MimeMessage mail = smtp.getMessages().get(0).getMimeMessage();
		assertEquals(SVersionClass.getProductName(), mail.getSubject());
		Multipart parts = (Multipart) mail.getContent();
		List<String> names = new ArrayList<String>();
		String data = "";
		for (int i = 0; i < parts.getCount(); i++) {
			BodyPart part = parts.getBodyPart(i);
			names.add(part.getFileName());
			if ("TodayData.CSV".equals(part.getFileName())) {
				data = new String(part.getInputStream().readAllBytes());
			}
		}
		assertTrue(names.toString(), names.contains("TodayData.CSV") && names.contains("TodayEvent.CSV"));
		assertTrue(data, data.contains("/dev/ttyS0,SIM-1000"));
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), util.cclgetDataInt(os, 2129, -1, 0));
		// The attachments may be removed a moment after sending, so the test polls for the first;
		// once it is gone, the second is checked directly.
		assertTrue(SerialFixture.waitFor(3000, () -> !new File("TodayData.CSV").exists()));
		assertFalse(new File("TodayEvent.CSV").exists());
		// sent once a day
		Thread.sleep(2500);
		// Still one message after the pause, because 2129 now equals today.
		assertEquals(1, smtp.getMessages().size());
	}

	@Test
	public void firstMailOfTheYearAfterOneLateInTheOldYear() throws Exception {
		int os = Monitor1.osName;
		int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		util.cclsetData(os, 214, -1, "monitor@127.0.0.1", -1, 0);
		util.cclsetData(os, 216, -1, "127.0.0.1", -1, 0);
		util.cclsetData(os, 217, 0, "", -1, 0);
		util.cclsetData(os, 2106, 1, "", -1, 0);
		util.cclsetData(os, 2107, -1, "admin@127.0.0.1", 0, 0);
		util.cclsetData(os, 2108, 1, "", 0, 0);
		util.cclsetData(os, 2128, 0, "", -1, 0);
		// the last mail went on a later day of the old year, while the monitor was off on January 1
		util.cclsetData(os, 2129, today + 1, "", -1, 0);
		util.cclsetData(os, 2127, 1, "", -1, 0);

		SendMailThread mail = new SendMailThread();
		try {
			assertTrue(SerialFixture.waitFor(10000, () -> !smtp.getMessages().isEmpty()));
			assertEquals(today, util.cclgetDataInt(os, 2129, -1, 0));
		} finally {
			// Stopped in finally so the thread does not keep running into later tests.
			mail.stop();
		}
	}
}
