/*
 * Device stand-in: an SNMP UPS card on loopback. It answers SNMPv1/v2c get, get-next and set for
 * the standard UPS MIB (RFC 1628, .1.3.6.1.2.1.33) and the system group, with SNMP4J, on port 161
 * (or another) of one or more addresses (127.0.0.x, ::1), from a UPS state of its own: mains on
 * or off, the battery draining on battery and charging on mains (low below a level, depleted at
 * 0%), the load, the battery test asked for through upsTestId, and the output switched off by
 * upsShutdownAfterDelay and on again by upsStartupAfterDelay. The state can be changed while it
 * runs, from standard input or a control port, so mains loss and battery low can be made to
 * happen.
 *
 * Start:   java sim.snmp.SnmpCard [--address 127.0.0.2,::1] [--port 161] [--community public]
 *          [--control 9761] [--battery PCT] [--drain PCT_PER_S] [--charge PCT_PER_S] [--low PCT]
 *          [--model NAME] [--quiet]
 * Control (one per line, on stdin or the control port; each answers "ok" and the state):
 *   mains on|off     battery PCT     drain PCT_PER_S     charge PCT_PER_S     low PCT
 *   load PCT         silent on|off (no answers, as a card unplugged)          state     quit
 */
package sim.snmp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpCard implements CommandResponder {

	static final String UPS = "1.3.6.1.2.1.33.1";
	static final OID TEST_QUICK = new OID("1.3.6.1.2.1.33.1.7.7.3");
	static final OID TEST_NONE = new OID("1.3.6.1.2.1.33.1.7.7.1");

	// ---- state (guarded by this) ----
	boolean mains = true;
	double capacity = 100.0;
	double drainPerSecond = 1.0;
	double chargePerSecond = 0.5;
	double lowLevel = 25.0;
	int load = 30;
	boolean silent = false;
	String model = "SIM-SNMP-UPS 3000";
	String community = "public";
	long secondsOnBattery = 0;
	int inputLineBads = 0;
	OID testId = TEST_NONE;
	int testResult = 6; // noTestsInitiated
	int testLeft = 0;
	int shutdownAfterDelay = -1;
	int startupAfterDelay = -1;
	boolean outputOn = true;
	final long start = System.currentTimeMillis();

	private final List<Snmp> sessions = new ArrayList<Snmp>();
	/** print each request (the program does, unless --quiet; a card opened in a test does not) */
	private boolean verbose = false;

	public SnmpCard() {
	}

	/**
	 * Opens the card on each address at the port.
	 */
	public void open(String[] addresses, int port) throws IOException {
		for (String a : addresses) {
			DefaultUdpTransportMapping t = new DefaultUdpTransportMapping(
					new UdpAddress(InetAddress.getByName(a.trim()), port), true);
			MessageDispatcherImpl md = new MessageDispatcherImpl();
			md.addMessageProcessingModel(new MPv1());
			md.addMessageProcessingModel(new MPv2c());
			Snmp snmp = new Snmp(md, t);
			snmp.addCommandResponder(this);
			snmp.listen();
			sessions.add(snmp);
		}
		Thread clock = new Thread("SnmpCard clock") {
			public void run() {
				while (true) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						return;
					}
					tick();
				}
			}
		};
		clock.setDaemon(true);
		clock.start();
	}

	public void close() {
		for (Snmp s : sessions) {
			try {
				s.close();
			} catch (IOException e) {
			}
		}
		sessions.clear();
	}

	/**
	 * One second of the UPS: the battery drains on battery (the output goes off when it is empty)
	 * and charges on mains, the test and the delays count down.
	 */
	synchronized void tick() {
		if (!mains) {
			secondsOnBattery++;
			if (outputOn) {
				capacity = Math.max(0.0, capacity - drainPerSecond);
				if (capacity <= 0.0) {
					outputOn = false;
				}
			}
		} else {
			capacity = Math.min(100.0, capacity + chargePerSecond);
		}
		if (testLeft > 0 && --testLeft == 0) {
			testResult = capacity > lowLevel ? 1 : 3; // donePass, doneError
		}
		if (shutdownAfterDelay > 0 && --shutdownAfterDelay == 0) {
			shutdownAfterDelay = -1;
			outputOn = false;
		}
		if (startupAfterDelay > 0 && --startupAfterDelay == 0) {
			startupAfterDelay = -1;
			outputOn = true;
		}
	}

	synchronized void setMains(boolean on) {
		if (mains && !on) {
			inputLineBads++;
			secondsOnBattery = 0;
		}
		if (on) {
			// the output is fed from the mains again (unless a shutdown delay is counting)
			secondsOnBattery = 0;
			if (shutdownAfterDelay < 0) {
				outputOn = true;
			}
		}
		mains = on;
	}

	synchronized void setCapacity(double pct) {
		capacity = Math.max(0, Math.min(100, pct));
	}

	synchronized int batteryStatus() {
		if (capacity <= 0.0) {
			return 4; // batteryDepleted
		}
		return capacity < lowLevel ? 3 : 2; // batteryLow, batteryNormal
	}

	synchronized int outputSource() {
		if (!outputOn) {
			return 2; // none
		}
		return mains ? 3 : 5; // normal, battery
	}

	/**
	 * The objects of the card now, by OID.
	 */
	synchronized TreeMap<OID, Variable> mib() {
		TreeMap<OID, Variable> m = new TreeMap<OID, Variable>();
		int inV = mains ? 230 : 0;
		int outV = outputOn ? 230 : 0;
		int outLoad = outputOn ? load : 0;
		int watts = 2700 * outLoad / 100;
		put(m, "1.3.6.1.2.1.1.1.0", new OctetString("SNMP UPS card stand-in"));
		put(m, "1.3.6.1.2.1.1.2.0", new OID("1.3.6.1.2.1.33"));
		put(m, "1.3.6.1.2.1.1.3.0", new TimeTicks((System.currentTimeMillis() - start) / 10));
		put(m, "1.3.6.1.2.1.1.5.0", new OctetString("simcard"));
		// upsIdent
		put(m, UPS + ".1.1.0", new OctetString("Sim Power"));
		put(m, UPS + ".1.2.0", new OctetString(model));
		put(m, UPS + ".1.3.0", new OctetString("UPS 1.00"));
		put(m, UPS + ".1.4.0", new OctetString("card 1.00"));
		put(m, UPS + ".1.5.0", new OctetString("sim-ups"));
		put(m, UPS + ".1.6.0", new OctetString("server"));
		// upsBattery
		put(m, UPS + ".2.1.0", new Integer32(batteryStatus()));
		put(m, UPS + ".2.2.0", new Integer32(mains ? 0 : (int) secondsOnBattery));
		put(m, UPS + ".2.3.0", new Integer32((int) (capacity * 30 / 100 * (100 - outLoad / 2) / 100)));
		put(m, UPS + ".2.4.0", new Integer32((int) Math.round(capacity)));
		put(m, UPS + ".2.5.0", new Integer32((int) Math.round(480 + capacity * 0.6))); // 0.1 V
		put(m, UPS + ".2.6.0", new Integer32(mains ? 0 : outLoad / 2)); // 0.1 A
		put(m, UPS + ".2.7.0", new Integer32(25));
		// upsInput, one line
		put(m, UPS + ".3.1.0", new org.snmp4j.smi.Counter32(inputLineBads));
		put(m, UPS + ".3.2.0", new Integer32(1));
		put(m, UPS + ".3.3.1.1.1", new Integer32(1));
		put(m, UPS + ".3.3.1.2.1", new Integer32(mains ? 500 : 0)); // 0.1 Hz
		put(m, UPS + ".3.3.1.3.1", new Integer32(inV));
		put(m, UPS + ".3.3.1.4.1", new Integer32(mains ? watts * 10 / 230 : 0)); // 0.1 A
		put(m, UPS + ".3.3.1.5.1", new Integer32(mains ? watts : 0));
		// upsOutput, one line
		put(m, UPS + ".4.1.0", new Integer32(outputSource()));
		put(m, UPS + ".4.2.0", new Integer32(outputOn ? 500 : 0));
		put(m, UPS + ".4.3.0", new Integer32(1));
		put(m, UPS + ".4.4.1.1.1", new Integer32(1));
		put(m, UPS + ".4.4.1.2.1", new Integer32(outV));
		put(m, UPS + ".4.4.1.3.1", new Integer32(watts * 10 / 230));
		put(m, UPS + ".4.4.1.4.1", new Integer32(watts));
		put(m, UPS + ".4.4.1.5.1", new Integer32(outLoad));
		// upsBypass
		put(m, UPS + ".5.1.0", new Integer32(mains ? 500 : 0));
		put(m, UPS + ".5.2.0", new Integer32(1));
		put(m, UPS + ".5.3.1.1.1", new Integer32(1));
		put(m, UPS + ".5.3.1.2.1", new Integer32(inV));
		// upsAlarm: the alarms present, by the well-known alarm OIDs
		List<String> alarms = new ArrayList<String>();
		if (!mains) {
			alarms.add(UPS + ".6.3.2"); // upsAlarmOnBattery
		}
		if (batteryStatus() != 2) {
			alarms.add(UPS + ".6.3.3"); // upsAlarmLowBattery
		}
		if (!outputOn) {
			alarms.add(UPS + ".6.3.8"); // upsAlarmOutputOff
		}
		put(m, UPS + ".6.1.0", new org.snmp4j.smi.Gauge32(alarms.size()));
		for (int i = 0; i < alarms.size(); i++) {
			// The alarm ids are only the positions in this list and every alarm time is 0, whereas
			// in the UPS MIB an id stays with its alarm and upsAlarmTime is the sysUpTime when the
			// alarm began.
			put(m, UPS + ".6.2.1.1." + (i + 1), new Integer32(i + 1));
			put(m, UPS + ".6.2.1.2." + (i + 1), new OID(alarms.get(i)));
			put(m, UPS + ".6.2.1.3." + (i + 1), new TimeTicks(0));
		}
		// upsTest
		put(m, UPS + ".7.1.0", new OID(testId));
		put(m, UPS + ".7.2.0", new Integer32(1));
		put(m, UPS + ".7.3.0", new Integer32(testLeft > 0 ? 5 : testResult));
		// upsControl
		put(m, UPS + ".8.1.0", new Integer32(1));
		put(m, UPS + ".8.2.0", new Integer32(shutdownAfterDelay));
		put(m, UPS + ".8.3.0", new Integer32(startupAfterDelay));
		put(m, UPS + ".8.5.0", new Integer32(1));
		// upsConfig
		put(m, UPS + ".9.1.0", new Integer32(230));
		put(m, UPS + ".9.2.0", new Integer32(500));
		put(m, UPS + ".9.3.0", new Integer32(230));
		put(m, UPS + ".9.4.0", new Integer32(500));
		put(m, UPS + ".9.5.0", new Integer32(3000));
		put(m, UPS + ".9.6.0", new Integer32(2700));
		put(m, UPS + ".9.7.0", new Integer32(2));
		return m;
	}

	private static void put(Map<OID, Variable> m, String oid, Variable v) {
		m.put(new OID(oid), v);
	}

	/**
	 * A set of one object: upsTestId starts a test, the shutdown/startup delays start counting
	 * (-1 stops). Returns the SNMP error status (0 = noError).
	 */
	synchronized int set(OID oid, Variable v) {
		String o = oid.toDottedString();
		if (o.equals(UPS + ".7.1.0")) {
			if (!(v instanceof OID)) {
				return PDU.badValue;
			}
			testId = (OID) v;
			if (!testId.equals(TEST_NONE)) {
				testLeft = 5;
			}
			return 0;
		}
		if (o.equals(UPS + ".8.2.0") || o.equals(UPS + ".8.3.0")) {
			if (!(v instanceof Integer32)) {
				return PDU.badValue;
			}
			int d = ((Integer32) v).getValue();
			if (o.endsWith(".8.2.0")) {
				shutdownAfterDelay = d;
				if (d == 0) {
					shutdownAfterDelay = -1;
					outputOn = false;
				}
			} else {
				startupAfterDelay = d;
				if (d == 0) {
					startupAfterDelay = -1;
					outputOn = true;
				}
			}
			return 0;
		}
		// Both versions get v1 statuses here: noSuchName for an unknown object and, above,
		// badValue for a value of the wrong type, whereas a v2c agent answers noCreation and
		// wrongType.
		return mib().containsKey(oid) ? PDU.notWritable : PDU.noSuchName;
	}

	public synchronized <A extends org.snmp4j.smi.Address> void processPdu(CommandResponderEvent<A> event) {
		PDU req = event.getPDU();
		if (req == null || silent) {
			return;
		}
		if (!community.equals(new String(event.getSecurityName()))) {
			return; // a wrong community gets no answer
		}
		boolean v1 = event.getMessageProcessingModel() == org.snmp4j.mp.MessageProcessingModel.MPv1;
		PDU resp = (PDU) req.clone();
		resp.setType(PDU.RESPONSE);
		resp.setErrorStatus(0);
		resp.setErrorIndex(0);
		TreeMap<OID, Variable> m = mib();
		for (int i = 0; i < resp.size(); i++) {
			VariableBinding vb = resp.get(i);
			int err = 0;
			if (req.getType() == PDU.GET) {
				Variable v = m.get(vb.getOid());
				if (v != null) {
					vb.setVariable(v);
				} else if (v1) {
					err = PDU.noSuchName;
				} else {
					vb.setVariable(Null.noSuchObject);
				}
			} else if (req.getType() == PDU.GETNEXT) {
				Map.Entry<OID, Variable> next = m.higherEntry(vb.getOid());
				if (next != null) {
					vb.setOid(next.getKey());
					vb.setVariable(next.getValue());
				} else if (v1) {
					err = PDU.noSuchName;
				} else {
					vb.setVariable(Null.endOfMibView);
				}
			} else if (req.getType() == PDU.SET) {
				// Each binding of a SET takes effect before the next is checked, so an error
				// leaves the earlier ones applied, whereas an SNMP agent sets all bindings of a
				// request or none.
				err = set(vb.getOid(), vb.getVariable());
				if (err == PDU.notWritable && v1) {
					err = PDU.readOnly;
				}
			} else {
				// Any other request type, GETBULK among them, gets no answer here, whereas a v2c
				// agent answers GETBULK.
				return;
			}
			if (err != 0) {
				resp = (PDU) req.clone();
				resp.setType(PDU.RESPONSE);
				resp.setErrorStatus(err);
				resp.setErrorIndex(i + 1);
				break;
			}
		}
		if (verbose) {
			System.out.println("request " + PDU.getTypeString(req.getType()) + " from " + event.getPeerAddress()
					+ " " + req.getVariableBindings());
		}
		event.setProcessed(true);
		try {
			event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
					event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), resp,
					event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
		} catch (Exception e) {
			System.out.println("answer failed: " + e);
		}
	}

	synchronized String state() {
		return "mains=" + (mains ? "on" : "off") + " battery=" + Math.round(capacity) + " batteryStatus="
				+ batteryStatus() + " outputSource=" + outputSource() + " load=" + load + " drain=" + drainPerSecond
				+ " charge=" + chargePerSecond + " low=" + lowLevel + " test=" + (testLeft > 0 ? 5 : testResult)
				+ " silent=" + (silent ? "on" : "off");
	}

	/**
	 * One control line; the answer to print.
	 */
	public String control(String line) {
		String[] w = line.trim().split("\\s+");
		if (w.length == 0 || w[0].length() == 0) {
			return "";
		}
		try {
			String c = w[0].toLowerCase();
			String a = w.length > 1 ? w[1] : "";
			synchronized (this) {
				if (c.equals("mains")) {
					setMains(a.equalsIgnoreCase("on"));
				} else if (c.equals("battery")) {
					setCapacity(Double.parseDouble(a));
				} else if (c.equals("drain")) {
					drainPerSecond = Double.parseDouble(a);
				} else if (c.equals("charge")) {
					chargePerSecond = Double.parseDouble(a);
				} else if (c.equals("low")) {
					lowLevel = Double.parseDouble(a);
				} else if (c.equals("load")) {
					load = Integer.parseInt(a);
				} else if (c.equals("silent")) {
					silent = a.equalsIgnoreCase("on");
				} else if (c.equals("quit")) {
					close();
					System.exit(0);
				} else if (!c.equals("state")) {
					return "unknown command: " + line;
				}
			}
			return "ok " + state();
		} catch (NumberFormatException e) {
			return "bad number: " + line;
		}
	}

	private void serve(InputStream in, OutputStream out) {
		PrintStream ps = new PrintStream(out, true);
		BufferedReader r = new BufferedReader(new InputStreamReader(in));
		try {
			String line;
			while ((line = r.readLine()) != null) {
				ps.println(control(line));
			}
		} catch (IOException e) {
		}
	}

	public static void main(String[] args) throws Exception {
		final SnmpCard card = new SnmpCard();
		card.verbose = true;
		String addresses = "127.0.0.2";
		int port = 161;
		int controlPort = -1;
		for (int i = 0; i + 1 < args.length || (i < args.length && args[i].equals("--quiet")); i++) {
			String k = args[i];
			if (k.equals("--quiet")) {
				card.verbose = false;
				continue;
			}
			String v = args[++i];
			if (k.equals("--address")) {
				addresses = v;
			} else if (k.equals("--port")) {
				port = Integer.parseInt(v);
			} else if (k.equals("--community")) {
				card.community = v;
			} else if (k.equals("--control")) {
				controlPort = Integer.parseInt(v);
			} else if (k.equals("--battery")) {
				card.capacity = Double.parseDouble(v);
			} else if (k.equals("--drain")) {
				card.drainPerSecond = Double.parseDouble(v);
			} else if (k.equals("--charge")) {
				card.chargePerSecond = Double.parseDouble(v);
			} else if (k.equals("--low")) {
				card.lowLevel = Double.parseDouble(v);
			} else if (k.equals("--model")) {
				card.model = v;
			}
		}
		card.open(addresses.split(","), port);
		System.out.println("SNMP UPS card on " + addresses + " port " + port + ": " + card.state());
		if (controlPort > 0) {
			final ServerSocket ss = new ServerSocket(controlPort, 5, InetAddress.getByName("127.0.0.1"));
			Thread t = new Thread("SnmpCard control") {
				public void run() {
					while (true) {
						try {
							final Socket s = ss.accept();
							new Thread() {
								public void run() {
									try {
										card.serve(s.getInputStream(), s.getOutputStream());
										s.close();
									} catch (IOException e) {
									}
								}
							}.start();
						} catch (IOException e) {
							return;
						}
					}
				}
			};
			t.setDaemon(true);
			t.start();
		}
		card.serve(System.in, System.out);
		// stdin closed: keep answering until killed
		Thread.sleep(Long.MAX_VALUE);
	}
}
