package user;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * TestSerial finds the UPS on COM1 and prints its input voltage; DescReader and DescConst
 * print a description from the description files of the install folder.
 */
public class TestSerialTest {

	private ComViewFixture f = new ComViewFixture();
	private PrintStream out = System.out;
	private ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void setUp() throws Exception {
		f.start();
		// Autoflush makes each println reach the captured buffer at once, so the assertions and
		// the polling in the test see it.
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void tearDown() {
		// System.out is restored before f.stop(), so it is back even if stop throws.
		System.setOut(out);
		f.stop();
	}

	@Test
	public void printsInputVoltageAndDescriptions() throws Exception {
		TestSerial.main(new String[0]);
		// Polls for up to 5000 ms, so a voltage printed after main returns still counts.
		assertTrue(printed.toString(), ComViewFixture.waitFor(5000, () -> printed.toString().contains("involts=2300")));
		DescReader.main(new String[0]);
		DescConst.main(new String[0]);
		assertTrue(printed.toString(), printed.toString().contains("outCurT= Output current, phase T (0.1 A)"));
		assertTrue(printed.toString(), printed.toString().contains("23===UPS_OFF,"));
	}
}
