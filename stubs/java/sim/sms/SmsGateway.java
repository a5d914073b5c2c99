/*
 * Host stand-in: the HTTP SMS gateways that monitor1.util.netSendSMS posts to (their addresses
 * are fixed in the code). It listens on loopback; the monitor reaches it by its settings
 * -Dsms.gateway.0=http://127.0.0.1:<port>/message/freesend.php and
 * -Dsms.gateway.1=http://127.0.0.1:<port>/sms/sendsms.php, or as an HTTP proxy
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>), so the fixed addresses are never called.
 * Each request's form fields (GET query and POST body) are decoded, and every number of the
 * request gives one line on standard output and in the log file, if one is given:
 *   SMS via <host> to <number> from <sender>: <text>
 * The answer is 200 when number and text are present, else 400.
 *
 * Start: java sim.sms.SmsGateway [--port 8080] [--log FILE] [--quiet]
 */
package sim.sms;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class SmsGateway implements HttpHandler {

	/** Form fields of the number, text and sender, per gateway form. */
	static final String[][] FIELDS = {
		{"tonumber", "message", "usernumber"},
		{"phone", "content", "mycode"},
	};

	private String logFile = null;
	private boolean quiet = false;
	private HttpServer server;

	/**
	 * Starts answering on 127.0.0.1:port (0 picks a free port); returns the port.
	 */
	public int listen(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 10);
		server.createContext("/", this);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public void handle(HttpExchange ex) throws IOException {
		URI uri = ex.getRequestURI();
		// Used as an HTTP proxy, this server answers every request itself, where a real proxy
		// would forward it to the host named in the URL; that host is only logged here.
		String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
		Map form = new LinkedHashMap();
		parse(uri.getRawQuery(), form);
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int n;
		while ((n = in.read(buf)) > 0) {
			body.write(buf, 0, n);
		}
		parse(body.toString("ISO-8859-1").trim(), form);
		int status = 400;
		for (int i = 0; i < FIELDS.length; i++) {
			String numbers = (String) form.get(FIELDS[i][0]);
			String text = (String) form.get(FIELDS[i][1]);
			if (numbers == null || numbers.trim().length() == 0 || text == null) {
				continue;
			}
			String sender = (String) form.get(FIELDS[i][2]);
			String[] to = numbers.split(",");
			for (int j = 0; j < to.length; j++) {
				record("SMS via " + host + " to " + to[j].trim() + " from " + (sender == null ? "" : sender) + ": " + text);
			}
			status = 200;
		}
		byte[] answer = (status == 200 ? "OK\n" : "ERROR\n").getBytes("ISO-8859-1");
		ex.sendResponseHeaders(status, answer.length);
		OutputStream out = ex.getResponseBody();
		out.write(answer);
		out.close();
	}

	/**
	 * Adds the fields of "a=1&b=2" to form. The monitor sends the text as it is, not URL-encoded,
	 * so a field that does not decode is kept as sent.
	 */
	static void parse(String data, Map form) {
		if (data == null || data.length() == 0) {
			return;
		}
		String[] pairs = data.split("&");
		for (int i = 0; i < pairs.length; i++) {
			int eq = pairs[i].indexOf('=');
			if (eq <= 0) {
				continue;
			}
			String value = pairs[i].substring(eq + 1);
			try {
				value = URLDecoder.decode(value, "UTF-8");
			} catch (Exception e) {
			}
			form.put(pairs[i].substring(0, eq).trim(), value.trim());
		}
	}

	private synchronized void record(String text) {
		if (!quiet) {
			System.out.println(text);
			System.out.flush();
		}
		if (logFile != null) {
			try {
				PrintWriter w = new PrintWriter(new FileWriter(logFile, true));
				w.println(text);
				w.close();
			} catch (IOException e) {
				System.err.println("SmsGateway: " + e);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		SmsGateway gateway = new SmsGateway();
		int port = 8080;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--port") && i + 1 < args.length) {
				port = Integer.parseInt(args[++i]);
			} else if (args[i].equals("--log") && i + 1 < args.length) {
				gateway.logFile = args[++i];
			} else if (args[i].equals("--quiet")) {
				gateway.quiet = true;
			}
		}
		port = gateway.listen(port);
		System.out.println("SMS gateway (HTTP proxy) on 127.0.0.1:" + port);
		System.out.flush();
	}
}
