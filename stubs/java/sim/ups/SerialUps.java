/*
 * Device stand-in: a simulated UPS on a serial line, reached through the javax.comm stand-in
 * (stubs/java/javax/comm) over loopback TCP. It answers the ASCII serial commands the monitor
 * and the brasanex.serial library send ("CMD[,HH]\r"), from a reply table filled from its own
 * state (mains, battery, load, fault, test, UPS off/restart), and its state can be changed while
 * it runs, from standard input or a control port, so mains loss, battery low, a fault or a lost
 * link can be made to happen.
 *
 * Start:   java sim.ups.SerialUps [--port 9601] [--control 9701] [--table FILE] [--minute SECONDS]
 *          [--model NAME] [--address HH] [--battery PCT] [--drain PCT_PER_S] [--quiet]
 * Control (one per line, on stdin or the control port; each answers "ok ..." or the state):
 *   mains on|off          battery PCT        drain PCT_PER_S     charge PCT_PER_S
 *   low PCT               load PCT           inv VOLTS           freq HZ        temp C
 *   fault CODE|off        bypass on|off      silent on|off       garble on|off
 *   address HH|none       model NAME         minute SECONDS      protocol 1|25
 *   reply CMD TEMPLATE    (adds or replaces a reply; "reply CMD" alone: no reply to CMD)
 *   param NAME VALUE      (a protocol-25 parameter, e.g. "param LSASD01 11": outlet 1's off delay)
 *   state                 received (commands received since the last "received")   quit
 * Reply templates: text with {name} or {name:format} (java.util.Formatter) taken from the state;
 * "state" lists the names. A table key ending in '*' matches every command starting with it.
 */
package sim.ups;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import sim.Control;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SerialUps implements Control.Device {

	/**
	 * Default replies, in the forms the parsers read: Q1 is 46 characters plus CR (input, fault,
	 * output volts, load %, input Hz, battery volts, temperature, 8 status bits b7..b0), F is the
	 * rating "#volts amps battery-volts Hz", QF has 12 fields with a 2-character fault code first,
	 * Q4 has 13 fields with the status bits last.
	 */
	static final String[][] DEFAULT_REPLIES = {
		{"Q1", "({inV:%05.1f} {faultV:%05.1f} {outV:%05.1f} {load:%03d} {inF:%04.1f} {batV:%04.1f} {temp:%04.1f} {bits}"},
		{"F", "#{ratedV:%05.1f} {ratedI:%03d} {ratedBatV:%05.2f} {ratedF:%04.1f}"},
		{"I", "#{company:%-15.15s} {model:%-10.10s} {version:%-10.10s}"},
		{"MD", "({model}"},
		{"WH", "(00 {protocolId}"},
		{"QF", "({faultCode} {inV:%05.1f} {outV:%05.1f} {inF:%04.1f} {load:%03d} {batV:%04.1f} {temp:%04.1f} {cap:%03d} 000 000 000 000"},
		{"Q4", "({inV:%05.1f} 000.0 000.0 {cap:%03d} {outV:%05.1f} {load:%03d} {load:%03d} {inF:%04.1f} {busV:%05.1f} {busV:%05.1f} {batV:%05.1f} {temp:%04.1f} {bits}"},
		{"WA", "({inV:%05.1f} {inV:%05.1f} {inV:%05.1f} {outV:%05.1f} {outV:%05.1f} {outV:%05.1f} {load:%03d} {load:%03d} {load:%03d} {inF:%04.1f} {outF:%04.1f} {batV:%05.1f} {cap:%03d} {temp:%04.1f} {bits}"},
		{"QMT", "({inV:%05.1f} {outV:%05.1f}"},
		{"PI", "({protocolId}"},
		// actions: no reply
		{"T*", ""}, {"CT", ""}, {"S*", ""}, {"C", ""}, {"CB", ""}, {"PE", ""}, {"PD", ""}, {"PF", ""},
		// brasanex.serial: the Castle protocol (0D) and the RS485 baud rate
		{"Q6", "({inV:%05.1f} {inF:%04.1f} {outV:%05.1f} {outF:%04.1f} {outI:%05.1f} {load:%03d} {batV:%05.1f} {cap:%03d} {temp:%04.1f} {bits}"},
		{"WC", "({wcBits}"},
		{"RT", "({ratedV:%05.1f} {ratedI:%03d} {ratedF:%04.1f} {ratedBatV:%05.1f}"},
		{"ENSD?", "(1"}, {"QP", "(0"}, {"EB?", "(00"}, {"TD?", "(10"}, {"CU?", "(1"}, {"LM?", "(0"},
		{"SL?", "(0000000"}, {"BM?", "(0"}, {"BO?", "(0"}, {"SF?", "(0000000"}, {"BV?", "(0000000"},
		{"CB?", "(96"}, {"CB24", "(24"}, {"CB96", "(96"},
	};

	/**
	 * Replies of protocol 25 ("protocol 25"): PI gives the protocol, QUPS the identity
	 * (model outlets VA volts Hz firmware serial), QIN/QOUT/QBAT the measures, QWARN the mode
	 * letter, the warning bits (hex, bit 0 the lowest bit of the last digit: 1 battery low,
	 * 5 overload, 13 utility not present, 16 shutdown imminent), the status bits (0 normal,
	 * 1 on battery, 2 output off) and the test result; QLOG hands over one log record a time
	 * ("(event yyyyMMddHHmmss", "(0" when none is left: 59 mains lost, 237 back, 25 overload,
	 * 56 battery low); the parameters answer "(value".
	 */
	static final String[][] FUJI_REPLIES = {
		{"PI", "(25"},
		{"QUPS", "({model} {outlets} {va} {ratedV:%03.0f} {ratedF:%04.1f} {version} {serial}"},
		{"QIN", "({inV:%05.1f} {inF:%04.1f}"},
		{"QOUT", "({outV:%05.1f} {outF:%04.1f} {load:%03d} {outOn}"},
		{"QBAT", "({batV:%05.1f} {cap:%03d} {runtime:%05d} {temp:%04.1f} {abm}"},
		{"QWARN", "({mode} {fwarn} {fstatus} {test}"},
		{"V?", "({ratedV:%03.0f}"}, {"CF?", "({ratedF:%02.0f}"},
		{"RTC?", "({clock}"},
		{"T*", ""}, {"CT", ""}, {"S*", ""}, {"C", ""}, {"BAT*", ""}, {"RTC*", ""},
		{"LS*", ""},
	};

	// ---- state (guarded by this) ----
	boolean mains = true;
	double capacity = 100.0;
	double drainPerSecond = 1.0;
	double chargePerSecond = 0.5;
	double lowLevel = 25.0;
	int load = 30;
	double mainsVolt = 230.0;
	double mainsFreq = 50.0;
	double temperature = 25.0;
	String faultCode = null;
	boolean bypass = false;
	boolean silent = false;
	boolean garble = false;
	int address = -1;
	String model = "SIM-1000";
	String company = "SIMULATED";
	String version = "V1.0";
	String protocolId = "0D";
	double ratedVolt = 230.0;
	int ratedCurrent = 4;
	double ratedBatteryVolt = 24.0;
	double ratedFreq = 50.0;
	/** Seconds in one UPS minute (S, R and T<n> timing); lowered for fast runs. */
	double minuteSeconds = 60.0;

	boolean outputOn = true;
	/** Time the output goes off after an S command, 0 when none is pending. */
	long shutdownAt = 0;
	/** Time the output comes back after S..R.., 0 when none is pending. */
	long restartAt = 0;
	/** A battery test runs until this time; Long.MAX_VALUE for "until battery low"; 0: none. */
	long testUntil = 0;
	boolean testToLow = false;

	int protocol = 1;
	int outlets = 4;
	int va = 1000;
	String serialNumber = "SN0001";
	/** Parameters of protocol 25 answered as "(value": GR AT SOB WFD BS AR FR, outlet delays. */
	Map params = new TreeMap();
	/** Protocol 25 log records not read yet: {event, time}. */
	List log = new ArrayList();
	int lastTest = 6;
	long clockOffset = 0;
	/** Overload and battery low as at the last tick: each start is a log record, as mains loss is. */
	boolean overloaded = false;
	boolean batteryLow = false;

	Map replies = new LinkedHashMap();
	List received = new ArrayList();
	boolean quiet = false;

	public SerialUps() {
		setProtocol(1);
		String[] names = {"GR", "AT", "SOB", "WFD", "BS", "AR", "FR"};
		for (int i = 0; i < names.length; i++) {
			params.put(names[i], "0");
		}
		params.put("BS", "2"); // buzzer: 1..3 are the values the protocol-25 dialog knows
		for (int i = 1; i <= 4; i++) {
			params.put("LSASD" + (i < 10 ? "0" : "") + i, "0");
			params.put("LSARD" + (i < 10 ? "0" : "") + i, "0");
		}
	}

	/**
	 * Speaks protocol 1 (the Q1 family) or 25: the reply table is set anew.
	 */
	synchronized void setProtocol(int p) {
		protocol = p;
		replies.clear();
		String[][] table = p == 25 ? FUJI_REPLIES : DEFAULT_REPLIES;
		for (int i = 0; i < table.length; i++) {
			replies.put(table[i][0], table[i][1]);
		}
	}

	synchronized void logEvent(int event, long now) {
		if (protocol == 25) {
			log.add(new long[] {event, now});
		}
	}

	// ---------------------------------------------------------------- time

	/**
	 * Moves the battery and the timers on by dt seconds.
	 */
	synchronized void tick(double dt, long now) {
		if (testUntil != 0 && (now >= testUntil || (testToLow && capacity <= lowLevel) || !mains)) {
			lastTest = mains ? 1 : 4;
			testUntil = 0;
			testToLow = false;
		}
		if (shutdownAt != 0 && now >= shutdownAt) {
			shutdownAt = 0;
			outputOn = false;
		}
		if (restartAt != 0 && now >= restartAt && shutdownAt == 0) {
			restartAt = 0;
			if (mains) {
				outputOn = true;
			}
		}
		if (onBattery()) {
			capacity = Math.max(0.0, capacity - drainPerSecond * dt);
			if (capacity <= 0.0) {
				outputOn = false;
			}
		} else if (mains) {
			capacity = Math.min(100.0, capacity + chargePerSecond * dt);
		}
		boolean over = load > 100, low = onBattery() && capacity <= lowLevel;
		if (over && !overloaded) {
			logEvent(25, now);
		}
		if (low && !batteryLow) {
			logEvent(56, now);
		}
		overloaded = over;
		batteryLow = low;
	}

	synchronized boolean onBattery() {
		return outputOn && (!mains || testUntil != 0);
	}

	// ---------------------------------------------------------------- values for the replies

	/**
	 * The state as named values for the reply templates.
	 */
	synchronized Map values() {
		Map v = new TreeMap();
		boolean batteryMode = onBattery();
		double in = mains ? mainsVolt : 0.0;
		v.put("inV", Double.valueOf(in));
		v.put("faultV", Double.valueOf(mains ? mainsVolt : 0.0));
		v.put("outV", Double.valueOf(outputOn ? ratedVolt : 0.0));
		v.put("load", Integer.valueOf(outputOn ? load : 0));
		v.put("inF", Double.valueOf(mains ? mainsFreq : 0.0));
		v.put("outF", Double.valueOf(outputOn ? ratedFreq : 0.0));
		v.put("cap", Integer.valueOf((int) Math.round(capacity)));
		// battery volts of 12 V blocks, 10.4 V empty to 13.0 V full per block
		double blocks = ratedBatteryVolt / 12.0;
		v.put("batV", Double.valueOf(blocks * (10.4 + 2.6 * capacity / 100.0)));
		v.put("busV", Double.valueOf(380.0));
		v.put("temp", Double.valueOf(temperature));
		v.put("ratedV", Double.valueOf(ratedVolt));
		v.put("ratedI", Integer.valueOf(ratedCurrent));
		v.put("ratedBatV", Double.valueOf(ratedBatteryVolt));
		v.put("ratedF", Double.valueOf(ratedFreq));
		v.put("model", model);
		v.put("company", company);
		v.put("version", version);
		v.put("protocolId", protocolId);
		v.put("faultCode", faultCode == null ? "0" : faultCode);
		v.put("mains", mains ? "on" : "off");
		v.put("output", outputOn ? "on" : "off");
		v.put("testing", testUntil != 0 ? "yes" : "no");
		v.put("silent", silent ? "on" : "off");
		v.put("garble", garble ? "on" : "off");
		v.put("outlets", Integer.valueOf(outlets));
		v.put("va", Integer.valueOf(va));
		v.put("serial", serialNumber);
		v.put("outOn", outputOn ? "1" : "0");
		v.put("runtime", Integer.valueOf((int) (capacity / Math.max(drainPerSecond, 0.01))));
		v.put("abm", Integer.valueOf(batteryMode ? 4 : (capacity < 100 ? 1 : 2)));
		v.put("mode", batteryMode ? "B" : (outputOn ? "L" : "S"));
		long fwarn = 0;
		if (batteryMode && capacity <= lowLevel) {
			fwarn |= 1L << 1;
		}
		if (load > 100) {
			fwarn |= 1L << 5;
		}
		if (!mains) {
			fwarn |= 1L << 13;
		}
		if (shutdownAt != 0) {
			fwarn |= 1L << 16;
		}
		v.put("fwarn", String.format("%06X", new Object[] {Long.valueOf(fwarn)}));
		int fstatus = 0;
		if (mains && outputOn && !batteryMode) {
			fstatus |= 1;
		}
		if (batteryMode) {
			fstatus |= 2;
		}
		if (!outputOn) {
			fstatus |= 4;
		}
		v.put("fstatus", String.format("%03X", new Object[] {Integer.valueOf(fstatus)}));
		v.put("test", Integer.valueOf(testUntil != 0 ? 5 : lastTest));
		v.put("clock", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(System.currentTimeMillis() + clockOffset)));
		v.put("protocol", Integer.valueOf(protocol));
		StringBuffer bits = new StringBuffer();
		bits.append(!mains ? '1' : '0'); // b7 utility fail
		bits.append(batteryMode && capacity <= lowLevel ? '1' : '0'); // b6 battery low
		bits.append(bypass ? '1' : '0'); // b5 bypass active
		bits.append(faultCode != null ? '1' : '0'); // b4 UPS failed
		bits.append('0'); // b3 standby type (this UPS is on-line)
		bits.append(testUntil != 0 ? '1' : '0'); // b2 test in progress
		bits.append(shutdownAt != 0 || !outputOn ? '1' : '0'); // b1 shutdown active / output off
		bits.append(batteryMode ? '1' : '0'); // b0 beeper on
		v.put("bits", bits.toString());
		// brasanex.serial: output current and the warning bits of WC
		v.put("outI", Double.valueOf(outputOn ? ratedCurrent * load / 100.0 : 0.0));
		StringBuffer wcBits = new StringBuffer("0"); // battery not connected
		wcBits.append(outputOn && load > 100 ? '1' : '0'); // overload
		wcBits.append(temperature >= 55.0 ? '1' : '0'); // over temperature
		wcBits.append("00000"); // fan, charger, site wiring, EPO, battery replace
		v.put("wcBits", wcBits.toString());
		return v;
	}

	private static final Pattern FIELD = Pattern.compile("\\{(\\w+)(?::([^}]+))?\\}");

	static String fill(String template, Map values) {
		Matcher m = FIELD.matcher(template);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			Object val = values.get(m.group(1));
			String text;
			if (val == null) {
				text = m.group(0);
			} else if (m.group(2) != null) {
				try {
					text = String.format(Locale.US, m.group(2), new Object[] {val});
				} catch (RuntimeException e) {
					text = String.valueOf(val);
				}
			} else {
				text = String.valueOf(val);
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(text));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	// ---------------------------------------------------------------- serial commands

	/**
	 * Answers one command line (without its CR); null when the UPS sends nothing back.
	 */
	String answer(String line) {
		long now = System.currentTimeMillis();
		String cmd = line.trim();
		synchronized (this) {
			received.add(cmd);
			// ",HH" at the end is the UPS address in hex
			Matcher a = Pattern.compile("^(.*),([0-9A-Fa-f]{2})$").matcher(cmd);
			if (a.matches()) {
				cmd = a.group(1);
				int to = Integer.parseInt(a.group(2), 16);
				if (address >= 0 && to != address) {
					return null;
				}
			}
			if (silent) {
				return null;
			}
			act(cmd, now);
			if (protocol == 25) {
				String r = answer25(cmd);
				if (r != null) {
					return garble ? garble(r) : r;
				}
			}
			String template = lookup(cmd);
			// A command with no table entry, or with an empty one, gets nothing back here, whereas
			// in the Q1 protocol a UPS echoes back a command it cannot handle.
			if (template == null || template.length() == 0) {
				return null;
			}
			String reply = fill(template, values());
			if (garble) {
				reply = garble(reply);
			}
			return reply;
		}
	}

	private String lookup(String cmd) {
		String t = (String) replies.get(cmd);
		if (t != null) {
			return t;
		}
		String best = null;
		int bestLen = -1;
		for (Iterator it = replies.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			if (key.endsWith("*") && cmd.startsWith(key.substring(0, key.length() - 1)) && key.length() > bestLen) {
				best = key;
				bestLen = key.length();
			}
		}
		return best == null ? null : (String) replies.get(best);
	}

	/**
	 * Makes the first field of a reply unreadable as a number, e.g. "(230.0 ..." to "(xxxxx ...".
	 */
	static String garble(String reply) {
		int start = (reply.startsWith("(") || reply.startsWith("#")) ? 1 : 0;
		int end = reply.indexOf(' ', start);
		if (end < 0) {
			end = reply.length();
		}
		StringBuffer sb = new StringBuffer(reply);
		for (int i = start; i < end; i++) {
			sb.setCharAt(i, 'x');
		}
		return sb.toString();
	}

	/**
	 * The effect of a control command on the state: tests, UPS off, restart and cancel.
	 */
	private void act(String cmd, long now) {
		long minute = (long) (minuteSeconds * 1000.0);
		try {
			if (cmd.equals("T")) {
				startTest(now + 10000L, false);
			} else if (cmd.equals("TL")) {
				startTest(Long.MAX_VALUE, true);
			} else if (cmd.matches("T\\d{1,2}")) {
				startTest(now + Integer.parseInt(cmd.substring(1)) * minute, false);
			} else if (cmd.equals("BAT1")) {
				startTest(now + 10000L, false);
			} else if (cmd.equals("CT") || cmd.equals("BAT3")) {
				if (testUntil != 0) {
					lastTest = 4;
				}
				testUntil = 0;
				testToLow = false;
			} else if (cmd.equals("C")) {
				if (shutdownAt != 0 || !outputOn) {
					shutdownAt = 0;
					restartAt = 0;
					if (mains) {
						outputOn = true;
					}
				}
			} else if (cmd.startsWith("S") && cmd.length() > 1) {
				// S<n> or S.<n> (minutes, or tenths of a minute), then optional R<mmmm> minutes
				Matcher m = Pattern.compile("S(\\d*\\.?\\d+)(?:R(\\d{1,4}))?").matcher(cmd);
				if (m.matches()) {
					double delay = Double.parseDouble(m.group(1));
					shutdownAt = now + Math.max(1L, (long) (delay * minute));
					restartAt = m.group(2) != null ? shutdownAt + Integer.parseInt(m.group(2)) * minute : 0;
				}
			}
		} catch (NumberFormatException e) {
		}
	}

	/**
	 * Protocol 25 log records, parameters and outlet delays; null for the table replies.
	 */
	private String answer25(String cmd) {
		if (cmd.equals("QLOG")) {
			if (log.isEmpty()) {
				return "(0";
			}
			long[] r = (long[]) log.remove(0);
			return "(" + r[0] + " " + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(r[1]));
		}
		if (cmd.endsWith("?") && params.containsKey(cmd.substring(0, cmd.length() - 1))) {
			return "(" + params.get(cmd.substring(0, cmd.length() - 1));
		}
		Matcher q = Pattern.compile("(LSA[SR]D)\\?(\\d\\d)").matcher(cmd);
		if (q.matches()) {
			return "(" + params.get(q.group(1) + q.group(2));
		}
		Matcher d = Pattern.compile("(LSA[SR]D)(\\d\\d),(\\d{5})").matcher(cmd);
		if (d.matches()) {
			params.put(d.group(1) + d.group(2), String.valueOf(Integer.parseInt(d.group(3))));
			return null;
		}
		Matcher p = Pattern.compile("(GR|AT|SOB|WFD|BS|AR|FR)(\\d+)").matcher(cmd);
		if (p.matches()) {
			params.put(p.group(1), p.group(2));
		}
		return null;
	}

	private void startTest(long until, boolean toLow) {
		if (mains && outputOn) {
			testUntil = until;
			testToLow = toLow;
		}
	}

	// ---------------------------------------------------------------- control

	/**
	 * Runs one control line; returns the text to print.
	 */
	public String control(String line) {
		String[] w = line.trim().split("\\s+", 3);
		String c = w[0].toLowerCase(Locale.US);
		String a = w.length > 1 ? w[1] : "";
		try {
			synchronized (this) {
				if (c.length() == 0) {
					return "";
				} else if (c.equals("mains")) {
					boolean on = isOn(a);
					if (on && !mains && !outputOn && shutdownAt == 0 && restartAt == 0) {
						outputOn = true;
					}
					if (on != mains) {
						logEvent(on ? 237 : 59, System.currentTimeMillis());
					}
					mains = on;
				} else if (c.equals("protocol")) {
					setProtocol(Integer.parseInt(a));
				} else if (c.equals("battery")) {
					capacity = Double.parseDouble(a);
				} else if (c.equals("drain")) {
					drainPerSecond = Double.parseDouble(a);
				} else if (c.equals("charge")) {
					chargePerSecond = Double.parseDouble(a);
				} else if (c.equals("low")) {
					lowLevel = Double.parseDouble(a);
				} else if (c.equals("load")) {
					load = Integer.parseInt(a);
				} else if (c.equals("inv")) {
					mainsVolt = Double.parseDouble(a);
				} else if (c.equals("freq")) {
					mainsFreq = Double.parseDouble(a);
				} else if (c.equals("temp")) {
					temperature = Double.parseDouble(a);
				} else if (c.equals("fault")) {
					faultCode = (a.length() == 0 || a.equalsIgnoreCase("off")) ? null : a;
				} else if (c.equals("bypass")) {
					bypass = isOn(a);
				} else if (c.equals("silent")) {
					silent = isOn(a);
				} else if (c.equals("garble")) {
					garble = isOn(a);
				} else if (c.equals("address")) {
					address = a.equalsIgnoreCase("none") ? -1 : Integer.parseInt(a, 16);
				} else if (c.equals("model")) {
					model = a;
				} else if (c.equals("minute")) {
					minuteSeconds = Double.parseDouble(a);
				} else if (c.equals("reply")) {
					replies.put(a, w.length > 2 ? w[2] : "");
				} else if (c.equals("param")) {
					params.put(a, w[2]);
				} else if (c.equals("received")) {
					String r = "received " + received;
					received.clear();
					return r;
				} else if (c.equals("state")) {
					return "state " + values();
				} else if (c.equals("quit")) {
					return null;
				} else {
					return "error unknown command: " + c;
				}
			}
		} catch (RuntimeException e) {
			return "error " + e;
		}
		return "ok " + line.trim();
	}

	private static boolean isOn(String a) {
		return a.equalsIgnoreCase("on") || a.equals("1") || a.equalsIgnoreCase("true") || a.equalsIgnoreCase("yes");
	}

	void loadTable(String file) throws IOException {
		BufferedReader r = new BufferedReader(new FileReader(file));
		try {
			String line;
			while ((line = r.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] w = line.split("\\s+", 2);
				synchronized (this) {
					replies.put(w[0], w.length > 1 ? w[1] : "");
				}
			}
		} finally {
			r.close();
		}
	}

	// ---------------------------------------------------------------- sockets

	private ServerSocket serial;
	private List connections = new ArrayList();
	private boolean ticking = false;

	/**
	 * Starts answering on 127.0.0.1:port (0 picks a free port) and returns the port; the state
	 * moves on in the background.
	 */
	public synchronized int listen(int port) throws IOException {
		serial = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
		final ServerSocket server = serial;
		if (!ticking) {
			ticking = true;
			Control.daemon(new Runnable() {
				public void run() {
					long last = System.currentTimeMillis();
					while (true) {
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
						}
						long now = System.currentTimeMillis();
						tick((now - last) / 1000.0, now);
						last = now;
					}
				}
			}, "tick");
		}
		Control.daemon(new Runnable() {
			public void run() {
				while (true) {
					try {
						final Socket s = server.accept();
						s.setTcpNoDelay(true);
						synchronized (SerialUps.this) {
							connections.add(s);
						}
						Control.daemon(new Runnable() {
							public void run() {
								serveSerial(s);
							}
						}, "serial");
					} catch (IOException e) {
						return;
					}
				}
			}
		}, "serial-accept");
		return serial.getLocalPort();
	}

	/**
	 * Stops answering: the port closes and the connected lines drop, as when the UPS is switched
	 * off; listen starts it again.
	 */
	public synchronized void close() {
		try {
			if (serial != null) {
				serial.close();
			}
		} catch (IOException e) {
		}
		for (int i = 0; i < connections.size(); i++) {
			try {
				((Socket) connections.get(i)).close();
			} catch (IOException e) {
			}
		}
		connections.clear();
	}

	/**
	 * Serves one serial connection: bytes up to CR make a command; the reply goes back with CR.
	 */
	void serveSerial(Socket s) {
		try {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			StringBuffer line = new StringBuffer();
			int b;
			while ((b = in.read()) >= 0) {
				if (b == '\r') {
					String reply = answer(line.toString());
					if (!quiet) {
						System.out.println("< " + line + (reply == null ? "" : "  > " + reply));
					}
					line.setLength(0);
					if (reply != null) {
						out.write((reply + "\r").getBytes("ISO-8859-1"));
						out.flush();
					}
				} else if (b != '\n') {
					line.append((char) b);
				}
			}
		} catch (IOException e) {
		} finally {
			try {
				s.close();
			} catch (IOException e) {
			}
		}
	}

	public static void main(String[] args) throws Exception {
		final SerialUps ups = new SerialUps();
		int port = 9601;
		int controlPort = -1;
		for (int i = 0; i < args.length; i++) {
			String a = args[i];
			String next = i + 1 < args.length ? args[i + 1] : "";
			if (a.equals("--port")) {
				port = Integer.parseInt(next);
				i++;
			} else if (a.equals("--control")) {
				controlPort = Integer.parseInt(next);
				i++;
			} else if (a.equals("--table")) {
				ups.loadTable(next);
				i++;
			} else if (a.equals("--quiet")) {
				ups.quiet = true;
			} else if (a.startsWith("--")) {
				// the other options are control commands: --minute 1, --model X, --battery 50 ...
				ups.control(a.substring(2) + " " + next);
				i++;
			}
		}
		ups.listen(port);
		Control.listen(ups, controlPort);
		System.out.println("serial UPS simulator on 127.0.0.1:" + port
				+ (controlPort > 0 ? ", control on 127.0.0.1:" + controlPort : ""));
		Control.serveInput(ups);
	}
}
