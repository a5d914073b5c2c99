package belteno;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import privozo.sutil;

/**
 * No server: AgentStatus, run from the install folder like the README starts it, says the
 * agent is stopped (it ends with System.exit, so it runs as a process of its own).
 */
public class AgentStatusNoServerTest {

	@Test
	public void noServerMeansStopped() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder(java, "-cp", "bin" + File.pathSeparator + "lib/*", "belteno.AgentStatus")
				.directory(new File(sutil.getPath())).redirectErrorStream(true).start();
		p.waitFor(30, TimeUnit.SECONDS);
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
		p.destroy();
		assertEquals("Agent is stopped", out);
	}
}
