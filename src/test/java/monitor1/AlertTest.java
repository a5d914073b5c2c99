/*
 * Tests the monitor's alert senders against local servers. SerialFixture starts before each test
 * and stops after it, and f.modem.control("received") returns what its modem got. Mail goes to a
 * Wiser SMTP server on port 25, and gateway SMS posts go to an HttpServer on a free port. Settings
 * are written through util.cclsetData before each send, and the sms.gateway.N system properties
 * point the gateway sender at the local server.
 */
package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.subethamail.wiser.Wiser;

import com.sun.net.httpserver.HttpServer;

/**
 * Jobs 1 to 3 of the monitor's actions: the alert e-mail reaches an SMTP server on 127.0.0.1, an
 * SMS goes out through the GSM modem on /dev/ttyS1 or through the HTTP gateway of setting
 * sms.gateway.0, and the pager is dialled through the same modem.
 */
public class AlertTest {

	private SerialFixture f = new SerialFixture();

	@Before
	public void setUp() throws Exception {
		f.start();
	}

	@After
	public void tearDown() throws Exception {
		f.stop();
	}

	@Test
	public void eMailReachesTheSmtpServer() throws Exception {
		int os = Monitor1.osName;
		// Keys 216 and 217 tell the sender where to deliver, and the recipient address goes in key
		// 2107 at index 0, which the envelope check confirms.
		Wiser smtp = Wiser.port(25);
		smtp.start();
		try {
			util.cclsetData(os, 214, -1, "monitor@127.0.0.1", -1, 0);
			util.cclsetData(os, 216, -1, "127.0.0.1", -1, 0);
			util.cclsetData(os, 217, 0, "", -1, 0);
			util.cclsetData(os, 2106, 1, "", -1, 0);
			util.cclsetData(os, 2107, -1, "admin@127.0.0.1", 0, 0);
			util.cclsetData(os, 2108, 1, "", 0, 0);
			util.sendEMail2("UPS event", "AC Power Failure", -1);
			assertEquals(1, smtp.getMessages().size());
			assertEquals("admin@127.0.0.1", smtp.getMessages().get(0).getEnvelopeReceiver());
			assertEquals("UPS event", smtp.getMessages().get(0).getMimeMessage().getSubject());
			assertTrue(new String(smtp.getMessages().get(0).getData()).contains("AC Power Failure"));
		} finally {
			smtp.stop();
		}
	}

	@Test
	public void smsGoesThroughTheModemAndTheGateway() throws Exception {
		util.SendModemCommand("SMS", "/dev/ttyS1", 9600, "AC Power Failure", "0123456789", 0);
		StringBuffer got = new StringBuffer();
		// Each poll appends to got, so text returned across several readings is still matched as
		// one string; polling stops when the SMS line appears or after 15 s.
		assertTrue(SerialFixture.waitFor(15000, () -> got.append(f.modem.control("received")).indexOf("SMS 0123456789: AC Power Failure") >= 0));

		List<String> bodies = new ArrayList<String>();
		// Port 0 lets the system pick a free port; the gateway URL reads the actual port back.
		HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		gateway.createContext("/send", exchange -> {
			InputStream in = exchange.getRequestBody();
			bodies.add(new String(in.readAllBytes()));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		gateway.start();
		try {
			System.setProperty("sms.gateway.0", "http://127.0.0.1:" + gateway.getAddress().getPort() + "/send");
			util.netSendSMS(0, "111", "222", "pw", "AC Power Failure");
			assertEquals(1, bodies.size());
			// Form encoding turns the spaces into +.
			assertTrue(bodies.get(0), bodies.get(0).startsWith("message=AC+Power+Failure&tonumber=222&"));
		} finally {
			gateway.stop(0);
		}
	}

	@Test
	public void smsFieldsArriveWhole() throws Exception {
		List<String> bodies = new ArrayList<String>();
		HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		gateway.createContext("/send", exchange -> {
			bodies.add(new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		gateway.start();
		try {
			System.setProperty("sms.gateway.0", "http://127.0.0.1:" + gateway.getAddress().getPort() + "/send");
			System.setProperty("sms.gateway.1", "http://127.0.0.1:" + gateway.getAddress().getPort() + "/send");
			util.netSendSMS(0, "111", "222", "pw", "Battery Low & Shutdown");
			util.netSendSMS(1, "111", "222", "pw", "Battery Low & Shutdown");
			// Gateways 0 and 1 use different field names and orders; the & in the message is
			// encoded as %26, so it cannot split the form fields.
			assertEquals("message=Battery+Low+%26+Shutdown&tonumber=222&username= &usernumber=111&password=pw", bodies.get(0));
			assertEquals("phone=222&content=Battery+Low+%26+Shutdown&mycode=111&mypw=pw", bodies.get(1));
		} finally {
			gateway.stop(0);
		}
	}

	@Test
	public void pagerIsDialled() throws Exception {
		int os = Monitor1.osName;
		util.cclsetData(os, 281, 0, "", -1, 0);
		util.cclsetData(os, 289, -1, "555", -1, 0);
		util.cclsetData(os, 283, 0, "", -1, 0);
		util.cclsetData(os, 290, -1, "77", -1, 0);
		util.cclsetData(os, 284, 1, "", -1, 0);
		util.cclsetData(os, 291, 1, "", -1, 0);
		// Key 289 holds 555 and key 290 holds 77, and the dial string begins with them joined as
		// 55577.
		DialModem pager = new DialModem(123, "/dev/ttyS1", 9600, 1);
		pager.sendPager();
		pager.closeSerialPort();
		String received = f.modem.control("received");
		assertTrue(received, received.contains("DIAL 55577,,102#"));
	}
}
