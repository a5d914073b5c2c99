package monitor1;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import jalnono.ServerProcess;
import privozo.sutil;

/**
 * The event queue (code 138) of a real data server: events the monitor queues while its timer
 * thread takes them (ThreadTimer.EventHandle) each come out once and whole, the first one too
 * ("Agent Start", queued at the end of the monitor's start).
 */
public class EventQueueTest {

	private ServerProcess server = new ServerProcess();
	/**
	 * volatile, so the reader thread sees the false written by the test thread or by tearDown.
	 */
	private volatile boolean reading = true;

	@After
	public void tearDown() throws Exception {
		reading = false;
		server.stop();
	}

	@Test
	public void eventsQueuedWhileReadAreEachTakenOnce() throws Exception {
		Monitor1.osName = sutil.getosName();
		Monitor1.myServerObject = server.start();
		// Synchronized because the reader thread adds while the test thread reads the size.
		final List<String> taken = Collections.synchronizedList(new ArrayList<String>());
		Thread reader = new Thread(() -> {
			while (reading) {
				String event = util.cclgetDataString(Monitor1.osName, 138, -1, 0);
				// "-1" is what code 138 gives when the queue is empty.
				if (!"-1".equals(event)) {
					taken.add(event);
				}
			}
		});
		reader.start();
		// Lets the reader start taking before the first event is queued, so queuing and taking
		// overlap.
		Thread.sleep(200);
		List<String> queued = new ArrayList<String>();
		for (int i = 0; i < 20; i++) {
			util.cclsetUPSInfoData(Monitor1.osName, 138, 40 + i % 2, "", -1, -1, 0, -1, 0);
			// Values alternate between 40 and 41, so a lost, doubled or reordered event changes
			// the list.
			queued.add((40 + i % 2) + ",-1,0,-1");
		}
		// The result is ignored; the assertEquals below reports what was missing or extra.
		SerialFixture.waitFor(3000, () -> taken.size() >= 20);
		reading = false;
		reader.join(2000);
		assertEquals(queued, taken);
	}
}
