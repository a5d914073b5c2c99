/*
 * Sets up a simulated UPS through SerialFixture and drives the monitor's message handling by hand:
 * a queued message is handled by ThreadTimer.MessagesHandle, its text lands in UPSPILOT.TRA in the
 * fixture folder, and a sound, when one is played, shows up in util.mus. The second test runs
 * WindowsMessage.sendMessage in a child JVM whose PATH finds a shell script named net, and checks
 * the arguments it received.
 */
package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A monitor action: an event message is broadcast to the logged-in users (on Linux
 * the message file, UPSPILOT.TRA, is handed to wall; on Windows net send takes it to the user or
 * computer named), and the battery-low sound of setting 225 is played.
 */
public class BroadcastSoundTest {

	/**
	 * A fresh fixture per test; setUp starts it and tearDown stops it.
	 */
	private SerialFixture f = new SerialFixture();

	@Before
	public void setUp() throws Exception {
		f.start();
		// Exactly one UPS must be found, and the model (502) may not be read yet when autoSearch
		// returns, so the wait allows up to 5000 ms for it to read SIM-1000.
		assertEquals(1, f.autoSearch());
		assertTrue(SerialFixture.waitFor(5000, () -> "SIM-1000".equals(util.cclgetUPSInfoString(Monitor1.osName, 502, 0, 0, -1, 0))));
	}

	@After
	public void tearDown() throws Exception {
		f.stop();
	}

	@Test
	public void powerFailIsBroadcastAndBatteryLowSounds() throws Exception {
		int os = Monitor1.osName;
		File sound = new File(f.dir, "batterylow.wav");
		// 8000 Hz, 16 bits, mono, signed little-endian: 8000 zero bytes make 4000 two-byte frames,
		// half a second of silence, enough for a valid WAVE file.
		AudioFormat format = new AudioFormat(8000f, 16, 1, true, false);
		AudioSystem.write(new AudioInputStream(new java.io.ByteArrayInputStream(new byte[8000]), format, 4000),
				AudioFileFormat.Type.WAVE, sound);
		util.cclsetData(os, 225, -1, sound.getAbsolutePath(), -1, 0);
		// Setting 811 to 0, as the events test does, keeps battery low from leading to a shutdown
		// here.
		util.cclsetUPSInfoData(os, 811, 0, "", -1L, 0, 0, -1, 0);
		File message = new File(f.dir, "UPSPILOT.TRA");
		ThreadTimer timer = new ThreadTimer(124);

		// Message 2 is expected to give the power-failed text and no sound, so util.mus stays
		// null.
		util.WriteMessageQueue(2, 0, 0);
		timer.MessagesHandle();
		String text = new String(Files.readAllBytes(message.toPath()));
		assertTrue(text, text.contains("SIM-1000 in /dev/ttyS0 input power failed"));
		assertNull(util.mus);

		// Message 4 gives the battery-low text and plays the sound of setting 225, so util.mus is
		// set afterwards.
		util.WriteMessageQueue(4, 0, 0);
		timer.MessagesHandle();
		text = new String(Files.readAllBytes(message.toPath()));
		assertTrue(text, text.contains("SIM-1000 in /dev/ttyS0 Battery low!"));
		assertNotNull(util.mus);
	}

	@Test
	public void windowsMessageToAUserOfAnotherComputerReachesTheUser() throws Exception {
		// a net command that notes its arguments, first on the PATH of a JVM that sends the message
		File bin = Files.createTempDirectory("netsend").toFile();
		File args = new File(bin, "args");
		File net = new File(bin, "net");
		// The script writes each argument on its own line into args, so the check below compares
		// argument by argument; it needs /bin/sh.
		Files.write(net.toPath(), ("#!/bin/sh\nprintf '%s\\n' \"$@\" > " + args + "\n").getBytes());
		net.setExecutable(true);
		File send = new File(bin, "Send.java");
		Files.write(send.toPath(), ("class Send { public static void main(String[] a) throws Exception {"
				+ " monitor1.WindowsMessage.sendMessage(a[0], a[1], a[2], a[3]); } }").getBytes());
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Launched as a single-file source program, with bin resolved against the test's working
		// directory as class path.
		ProcessBuilder pb = new ProcessBuilder(java, "-cp", "bin", send.getPath(), "OFFICE", "UPSHOST", "alice", "Battery low!");
		// Putting bin first on PATH makes the child's net call find the script.
		pb.environment().put("PATH", bin + File.pathSeparator + System.getenv("PATH"));
		assertEquals(0, pb.inheritIO().start().waitFor());
		// OFFICE is not passed on, and the computer name is put in brackets before the text.
		assertEquals(Arrays.asList("send", "alice", "[UPSHOST] Battery low!"), Files.readAllLines(args.toPath()));
	}
}
