package monitor1.snmpm;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import monitor1.snmpm.event.Trapid2Epid;

/**
 * The small programs monitor1.snmpm.Test (event text with the device put in for
 * "UPS") and monitor1.snmpm.event.Trapid2Epid (the ids of a failed battery test) run.
 */
public class SnmpSmallProgramsTest {

	/**
	 * Runs main with System.out captured and restores it even if main throws. Carriage returns are
	 * dropped so the expected texts hold with either line end.
	 */
	private static String run(Runnable main) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return buf.toString().replace("\r", "");
	}

	@Test
	public void testProgramPutsTheDeviceForUps() {
		String out = run(new Runnable() {
			public void run() {
				monitor1.snmpm.Test.main(new String[0]);
			}
		});
		assertEquals("*** event happen\n*** event UPS happen\nevent *** happen\nevent happen ***\n", out);
	}

	@Test
	public void trapid2EpidGivesTheTestOverIds() {
		String out = run(new Runnable() {
			public void run() {
				Trapid2Epid.main(new String[0]);
			}
		});
		assertEquals("epid=17\nepid=8\nepid=64\n", out);
	}
}
