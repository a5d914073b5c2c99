/*
 * Stand-in device: a simulated USB HID UPS (Power Device class) for the native stand-ins in
 * stubs/native (shutusb, shuthid, HIDPowerDevice), which call the static methods here.
 *
 * It has a report descriptor with the collections UPS, PowerSummary, PresentStatus, Battery,
 * PowerConverter (Input, Output), Flow and one outlet, and answers GET_REPORT / SET_REPORT on its
 * feature reports from its own state: mains on or off, the battery charging or draining, the
 * output and the outlet switched by their shutdown and startup delays, a battery test. The outlet
 * also keeps the settings a monitor reads and writes: its shutdown and startup timers and its
 * low-battery level.
 *
 * Its inputs are read from a control file of key=value lines, named by the system property
 * hidups.control or the environment variable HIDUPS_CONTROL, re-read when it changes:
 * mains=1|0, load=percent, drain=percent per second on battery, charge=percent per second,
 * capacity=percent (set each time the file changes), present=1|0 (0 unplugs the device),
 * fault=1|0. The file is read again on each call. Each JVM has its own device.
 */
package sim;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HidUps {

	public static final int VENDOR_ID = 0x0463;
	public static final int PRODUCT_ID = 0xffff;
	public static final String SERIAL = "SIM0001";
	private static final String[] STRINGS = { null, "SIM UPS 1000", SERIAL, "Simulated Power", "01.00" };

	private static final int COL_APPLICATION = 1;
	private static final int COL_PHYSICAL = 0;

	/** one report field */
	private static class Item {
		int reportId;
		int page;
		int usage;
		int size;
		int logMin;
		int logMax;
		int unitExp;
		boolean writable;
		String name;
		int offset;
		int[] path;
	}

	private static final HidUps ups = new HidUps();

	private List items = new ArrayList();
	private Map reportBits = new HashMap();
	private byte[] reportDesc;

	// state
	private boolean mains = true;
	private boolean present = true;
	private boolean fault;
	private int load = 30;
	private double drain = 0.5;
	private double charge = 0.2;
	private double capacity = 100;
	private boolean outputOn = true;
	private long shutdownAt = -1;
	private int startupDelay = -1;
	private long startupAt = -1;
	private boolean outletOn = true;
	private long outletShutdownAt = -1;
	private int outletStartupDelay = -1;
	private long outletStartupAt = -1;
	private int outletShutdownTimer = 0;
	private int outletStartupTimer = 0;
	private int outletCapacityLimit = 0;
	/** the output went off with an empty battery: it comes back with the mains */
	private boolean awaitingPower;
	private long testUntil = -1;
	private int testResult = 6;
	private int capacityLimit = 20;
	private int horn = 2;
	private int remainingTimeLimit = 120;
	private long lastUpdate = System.currentTimeMillis();
	private String controlText;

	private HidUps() {
		buildDescriptor();
	}

	// ---- calls of the native stand-ins ----

	public static synchronized boolean present() {
		ups.update();
		return ups.present;
	}

	public static int vendorId() {
		return VENDOR_ID;
	}

	public static int productId() {
		return PRODUCT_ID;
	}

	public static String serialNumber() {
		return SERIAL;
	}

	/**
	 * The 9-byte HID class descriptor; its last two bytes give the report descriptor length.
	 */
	public static byte[] hidDescriptor() {
		int len = ups.reportDesc.length;
		return new byte[] { 9, 0x21, 0x10, 0x01, 0, 1, 0x22, (byte) len, (byte) (len >> 8) };
	}

	public static byte[] reportDescriptor() {
		return ups.reportDesc.clone();
	}

	/**
	 * String descriptor text, or null for an unknown index.
	 */
	public static String string(int index) {
		// Index 0 gives null in this simulated device, so it has no string descriptor 0, while a
		// real USB device answers string index 0 with the list of language IDs it supports;
		// indexes 1 to 4 give the product, serial, manufacturer and version texts.
		if (index <= 0 || index >= STRINGS.length) {
			return null;
		}
		return STRINGS[index];
	}

	/**
	 * GET_REPORT of a feature report into buf (report id in byte 0); the byte count, or -1 for an
	 * unknown report or an unplugged device.
	 */
	public static synchronized int getFeature(int reportId, byte[] buf, int len) {
		ups.update();
		Integer bits = (Integer) ups.reportBits.get(Integer.valueOf(reportId));
		if (!ups.present || bits == null) {
			return -1;
		}
		int n = 1 + (bits.intValue() + 7) / 8;
		// A request for fewer bytes than the whole report gives -1 here, so ShutSerialUps answers
		// NAK. A real USB device answering a control read with a smaller wLength sends the first
		// wLength bytes and does not refuse the request.
		if (len < n || buf.length < n) {
			return -1;
		}
		for (int i = 0; i < n; i++) {
			buf[i] = 0;
		}
		buf[0] = (byte) reportId;
		for (int i = 0; i < ups.items.size(); i++) {
			Item item = (Item) ups.items.get(i);
			if (item.reportId == reportId && item.name != null) {
				putBits(buf, item.offset, item.size, ups.read(item.name));
			}
		}
		return n;
	}

	/**
	 * SET_REPORT of a feature report: every writable field of it is taken from buf.
	 */
	public static synchronized int setFeature(int reportId, byte[] buf, int len) {
		ups.update();
		Integer bits = (Integer) ups.reportBits.get(Integer.valueOf(reportId));
		if (!ups.present || bits == null || len < 1 + (bits.intValue() + 7) / 8 || buf[0] != (byte) reportId) {
			return -1;
		}
		for (int i = 0; i < ups.items.size(); i++) {
			Item item = (Item) ups.items.get(i);
			if (item.reportId == reportId && item.writable) {
				ups.write(item.name, getBits(buf, item.offset, item.size, item.logMin < 0));
			}
		}
		return len;
	}

	/**
	 * Number of value fields (padding left out), for the path walk of the Windows library.
	 */
	public static int itemCount() {
		return ups.valueItems().size();
	}

	/**
	 * Usage path of field i, one int per node (usage page << 16 | usage).
	 */
	public static int[] itemPath(int i) {
		return ((Item) ups.valueItems().get(i)).path;
	}

	public static synchronized int getItem(int i) {
		ups.update();
		return ups.read(((Item) ups.valueItems().get(i)).name);
	}

	public static synchronized boolean setItem(int i, int value) {
		ups.update();
		Item item = (Item) ups.valueItems().get(i);
		if (!ups.present || !item.writable) {
			return false;
		}
		ups.write(item.name, value);
		return true;
	}

	/**
	 * Value of a field by its name (see buildDescriptor), for the stand-ins without report access.
	 */
	public static synchronized int value(String name) {
		ups.update();
		return ups.read(name);
	}

	public static synchronized void setValue(String name, int value) {
		ups.update();
		ups.write(name, value);
	}

	// ---- state ----

	private void update() {
		long now = System.currentTimeMillis();
		readControl();
		double dt = (now - lastUpdate) / 1000.0;
		lastUpdate = now;
		boolean testing = testUntil > 0;
		if (onBattery()) {
			capacity = Math.max(0, capacity - drain * dt);
		} else if (mains) {
			capacity = Math.min(100, capacity + charge * dt);
		}
		if (testing && now >= testUntil) {
			testUntil = -1;
			testResult = capacity >= capacityLimit ? 1 : 3;
		}
		if (testing && !mains) {
			testUntil = -1;
			testResult = 4;
		}
		if (outputOn && !mains && capacity <= 0) {
			switchOff(now);
			awaitingPower = true;
		}
		if (awaitingPower && mains) {
			awaitingPower = false;
			outputOn = true;
			outletOn = true;
		}
		if (shutdownAt > 0 && now >= shutdownAt) {
			shutdownAt = -1;
			switchOff(now);
		}
		if (!outputOn && startupAt > 0 && now >= startupAt && mains) {
			startupAt = -1;
			outputOn = true;
			outletOn = true;
		}
		if (outletShutdownAt > 0 && now >= outletShutdownAt) {
			outletShutdownAt = -1;
			outletOn = false;
			if (outletStartupDelay >= 0) {
				outletStartupAt = now + outletStartupDelay * 1000L;
			}
		}
		if (!outletOn && outletStartupAt > 0 && now >= outletStartupAt && outputOn) {
			outletStartupAt = -1;
			outletOn = true;
		}
	}

	private void switchOff(long now) {
		outputOn = false;
		outletOn = false;
		testUntil = -1;
		if (startupDelay >= 0) {
			startupAt = now + startupDelay * 1000L;
		}
	}

	private boolean onBattery() {
		return outputOn && (!mains || testUntil > 0);
	}

	private void readControl() {
		String name = System.getProperty("hidups.control", System.getenv("HIDUPS_CONTROL"));
		if (name == null) {
			return;
		}
		Map values = new HashMap();
		StringBuffer text = new StringBuffer();
		try {
			BufferedReader in = new BufferedReader(new FileReader(name));
			try {
				String line;
				while ((line = in.readLine()) != null) {
					text.append(line).append('\n');
					int eq = line.indexOf('=');
					if (eq > 0) {
						values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
					}
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return;
		}
		if (text.toString().equals(controlText)) {
			return;
		}
		controlText = text.toString();
		mains = !"0".equals(values.get("mains"));
		present = !"0".equals(values.get("present"));
		fault = "1".equals(values.get("fault"));
		load = number(values, "load", 30);
		drain = number(values, "drain", 0.5);
		charge = number(values, "charge", 0.2);
		capacity = number(values, "capacity", capacity);
	}

	private static int number(Map values, String key, int def) {
		return (int) number(values, key, (double) def);
	}

	private static double number(Map values, String key, double def) {
		try {
			return Double.parseDouble((String) values.get(key));
		} catch (Exception e) {
			return def;
		}
	}

	private static int seconds(long at) {
		if (at <= 0) {
			return -1;
		}
		return (int) Math.max(0, (at - System.currentTimeMillis() + 999) / 1000);
	}

	private int read(String name) {
		int outLoad = outputOn ? load : 0;
		switch (name) {
			case "iProduct": return 1;
			case "iSerialNumber": return 2;
			case "iManufacturer": return 3;
			case "iVersion": return 4;
			case "capacity": return (int) Math.round(capacity);
			case "runtime": return (int) (capacity / 100 * 3600 * 30 / Math.max(load, 10));
			case "batteryVoltage": return (int) Math.round(240 + 30 * capacity / 100);
			case "percentLoad": return outLoad;
			case "ambientTemperature": return 296;
			case "acPresent": return mains ? 1 : 0;
			case "charging": return mains && capacity < 100 ? 1 : 0;
			case "discharging": return onBattery() ? 1 : 0;
			case "fullyCharged": return capacity >= 100 ? 1 : 0;
			case "fullyDischarged": return capacity <= 0 ? 1 : 0;
			case "needReplacement": return testResult == 3 ? 1 : 0;
			case "powerFail": return mains ? 0 : 1;
			case "awaitingPower": return awaitingPower ? 1 : 0;
			case "shutdownImminent": return onBattery() && capacity <= capacityLimit / 2 ? 1 : 0;
			case "good": return outputOn ? 1 : 0;
			case "overload": return outLoad > 100 ? 1 : 0;
			case "voltageOutOfRange": return mains ? 0 : 1;
			case "internalFailure": return fault ? 1 : 0;
			case "belowCapacityLimit": return capacity < capacityLimit ? 1 : 0;
			case "delayBeforeShutdown": return seconds(shutdownAt);
			case "delayBeforeStartup": return startupAt > 0 ? seconds(startupAt) : startupDelay;
			case "capacityLimit": return capacityLimit;
			case "horn": return horn;
			case "test": return testUntil > 0 ? 5 : testResult;
			case "batteryTemperature": return 298;
			case "configBatteryVoltage": return 240;
			case "remainingTimeLimit": return remainingTimeLimit;
			case "inputVoltage": return mains ? 230 : 0;
			case "inputFrequency": return mains ? 500 : 0;
			case "outputVoltage": return outputOn ? 230 : 0;
			case "outputFrequency": return outputOn ? 500 : 0;
			case "outputCurrent": return outLoad * 600 / 100 * 10 / 230;
			case "outputPower": return outLoad * 600 / 100;
			case "configApparentPower": return 1000;
			case "configActivePower": return 600;
			case "configVoltage": return 230;
			case "configFrequency": return 50;
			case "outletSwitchOnOff": return outletOn ? 1 : 0;
			case "outletSwitchable": return 1;
			case "outletDelayBeforeShutdown": return seconds(outletShutdownAt);
			case "outletDelayBeforeStartup": return outletStartupAt > 0 ? seconds(outletStartupAt) : outletStartupDelay;
			case "outletShutdownTimer": return outletShutdownTimer;
			case "outletStartupTimer": return outletStartupTimer;
			case "outletCapacityLimit": return outletCapacityLimit;
			default: return 0;
		}
	}

	private void write(String name, int value) {
		long now = System.currentTimeMillis();
		switch (name) {
			case "delayBeforeShutdown":
				shutdownAt = value < 0 ? -1 : now + value * 1000L;
				if (value < 0) {
					startupAt = -1;
				}
				break;
			case "delayBeforeStartup":
				startupDelay = value;
				startupAt = (value >= 0 && !outputOn) ? now + value * 1000L : -1;
				break;
			case "capacityLimit":
				capacityLimit = value;
				break;
			case "horn":
				horn = value;
				break;
			case "remainingTimeLimit":
				remainingTimeLimit = value;
				break;
			case "test":
				if ((value == 1 || value == 2) && mains && outputOn && testUntil < 0) {
					testUntil = now + (value == 1 ? 10000L : 30000L);
					testResult = 5;
				} else if (value == 3 && testUntil > 0) {
					testUntil = -1;
					testResult = 4;
				}
				break;
			case "outletDelayBeforeShutdown":
				outletShutdownAt = value < 0 ? -1 : now + value * 1000L;
				break;
			case "outletDelayBeforeStartup":
				outletStartupDelay = value;
				outletStartupAt = (value >= 0 && !outletOn) ? now + value * 1000L : -1;
				break;
			case "outletShutdownTimer":
				outletShutdownTimer = value;
				break;
			case "outletStartupTimer":
				outletStartupTimer = value;
				break;
			case "outletCapacityLimit":
				outletCapacityLimit = value;
				break;
			default:
				break;
		}
	}

	// ---- descriptor ----

	private List valueItems() {
		List list = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			if (((Item) items.get(i)).name != null) {
				list.add(items.get(i));
			}
		}
		return list;
	}

	private ByteBuilder desc = new ByteBuilder();
	private int[] colPath = new int[10];
	private int colDepth;

	private void buildDescriptor() {
		open(0x84, 0x04, COL_APPLICATION); // UPS
		open(0x84, 0x24, COL_PHYSICAL); // PowerSummary
		field(1, 0x84, 0xfe, 8, 0, 255, 0, false, "iProduct");
		field(1, 0x84, 0xff, 8, 0, 255, 0, false, "iSerialNumber");
		field(1, 0x84, 0xfd, 8, 0, 255, 0, false, "iManufacturer");
		field(1, 0xffff, 0xf1, 8, 0, 255, 0, false, "iVersion");
		field(2, 0x85, 0x66, 8, 0, 100, 0, false, "capacity");
		field(2, 0x85, 0x68, 16, 0, 65535, 0, false, "runtime");
		field(2, 0x84, 0x30, 16, 0, 65535, -1, false, "batteryVoltage");
		field(2, 0x84, 0x35, 8, 0, 255, 0, false, "percentLoad");
		field(2, 0x84, 0x36, 16, 0, 65535, 0, false, "ambientTemperature");
		open(0x84, 0x02, COL_PHYSICAL); // PresentStatus
		field(3, 0x85, 0xd0, 1, 0, 1, 0, false, "acPresent");
		field(3, 0x85, 0x44, 1, 0, 1, 0, false, "charging");
		field(3, 0x85, 0x45, 1, 0, 1, 0, false, "discharging");
		field(3, 0x85, 0x46, 1, 0, 1, 0, false, "fullyCharged");
		field(3, 0x85, 0x47, 1, 0, 1, 0, false, "fullyDischarged");
		field(3, 0x85, 0x4b, 1, 0, 1, 0, false, "needReplacement");
		field(3, 0x85, 0xd2, 1, 0, 1, 0, false, "powerFail");
		field(3, 0x84, 0x69, 1, 0, 1, 0, false, "shutdownImminent");
		field(3, 0x84, 0x61, 1, 0, 1, 0, false, "good");
		field(3, 0x84, 0x65, 1, 0, 1, 0, false, "overload");
		field(3, 0x84, 0x63, 1, 0, 1, 0, false, "voltageOutOfRange");
		field(3, 0x84, 0x62, 1, 0, 1, 0, false, "internalFailure");
		field(3, 0x84, 0x72, 1, 0, 1, 0, false, "awaitingPower");
		padding(3, 3);
		close();
		field(4, 0x84, 0x57, 16, -1, 32767, 0, true, "delayBeforeShutdown");
		field(5, 0x84, 0x56, 16, -1, 32767, 0, true, "delayBeforeStartup");
		field(6, 0x85, 0x29, 8, 0, 100, 0, true, "capacityLimit");
		field(7, 0x84, 0x5a, 8, 1, 3, 0, true, "horn");
		close();
		open(0x84, 0x02, COL_PHYSICAL); // PresentStatus of the UPS
		field(8, 0x85, 0x42, 1, 0, 1, 0, false, "belowCapacityLimit");
		padding(8, 7);
		close();
		open(0x84, 0x12, COL_PHYSICAL); // Battery
		field(9, 0x84, 0x58, 8, 0, 6, 0, true, "test");
		field(10, 0x84, 0x36, 16, 0, 65535, 0, false, "batteryTemperature");
		field(10, 0x84, 0x40, 16, 0, 65535, -1, false, "configBatteryVoltage");
		field(11, 0x85, 0x2a, 16, 0, 32767, 0, true, "remainingTimeLimit");
		close();
		open(0x84, 0x16, COL_PHYSICAL); // PowerConverter
		open(0x84, 0x1a, COL_PHYSICAL); // Input
		field(12, 0x84, 0x30, 16, 0, 65535, 0, false, "inputVoltage");
		field(12, 0x84, 0x32, 16, 0, 65535, -1, false, "inputFrequency");
		close();
		open(0x84, 0x1c, COL_PHYSICAL); // Output
		field(13, 0x84, 0x30, 16, 0, 65535, 0, false, "outputVoltage");
		field(13, 0x84, 0x32, 16, 0, 65535, -1, false, "outputFrequency");
		field(13, 0x84, 0x31, 16, 0, 65535, -1, false, "outputCurrent");
		field(13, 0x84, 0x34, 16, 0, 65535, 0, false, "outputPower");
		close();
		close();
		open(0x84, 0x1e, COL_PHYSICAL); // Flow
		field(14, 0x84, 0x43, 16, 0, 65535, 0, false, "configApparentPower");
		field(14, 0x84, 0x44, 16, 0, 65535, 0, false, "configActivePower");
		field(14, 0x84, 0x40, 16, 0, 65535, 0, false, "configVoltage");
		field(14, 0x84, 0x42, 8, 0, 255, 0, false, "configFrequency");
		close();
		open(0x84, 0x18, COL_PHYSICAL); // OutletSystem
		open(0x84, 0x20, 0x82); // Outlet, vendor type 0x82: index 2
		open(0x84, 0x02, COL_PHYSICAL); // PresentStatus
		field(15, 0x84, 0x6b, 1, 0, 1, 0, false, "outletSwitchOnOff");
		field(15, 0x84, 0x6c, 1, 0, 1, 0, false, "outletSwitchable");
		padding(15, 6);
		close();
		field(16, 0x84, 0x57, 16, -1, 32767, 0, true, "outletDelayBeforeShutdown");
		field(17, 0x84, 0x56, 16, -1, 32767, 0, true, "outletDelayBeforeStartup");
		field(18, 0xffff, 0x5d, 16, -1, 32767, 0, true, "outletShutdownTimer");
		field(19, 0xffff, 0x5e, 16, -1, 32767, 0, true, "outletStartupTimer");
		field(20, 0x85, 0x29, 8, 0, 100, 0, true, "outletCapacityLimit");
		close();
		close();
		close();
		reportDesc = desc.toArray();
	}

	private void open(int page, int usage, int type) {
		desc.item(0x04, page);
		desc.item(0x08, usage);
		desc.item(0xA0, type);
		colPath[colDepth++] = page << 16 | usage;
		if (type >= 0x80) {
			colPath[colDepth++] = 0xff << 16 | (type & 0x7f);
		}
	}

	private void close() {
		desc.item(0xC0, -1);
		colDepth--;
		if (colDepth > 0 && (colPath[colDepth] >>> 16) == 0xff) {
			colDepth--;
		}
	}

	private void field(int reportId, int page, int usage, int size, int logMin, int logMax, int unitExp,
			boolean writable, String name) {
		Item item = new Item();
		item.reportId = reportId;
		item.page = page;
		item.usage = usage;
		item.size = size;
		item.logMin = logMin;
		item.logMax = logMax;
		item.unitExp = unitExp;
		item.writable = writable;
		item.name = name;
		item.path = new int[colDepth + 1];
		System.arraycopy(colPath, 0, item.path, 0, colDepth);
		item.path[colDepth] = page << 16 | usage;
		add(item);
		desc.item(0x84, reportId);
		desc.item(0x04, page);
		desc.item(0x08, usage);
		desc.item(0x14, logMin);
		desc.item(0x24, logMax);
		desc.item(0x54, unitExp & 0x0f);
		desc.item(0x74, size);
		desc.item(0x94, 1);
		desc.item(0xB0, writable ? 0x02 : 0x03);
	}

	private void padding(int reportId, int size) {
		Item item = new Item();
		item.reportId = reportId;
		item.size = size;
		add(item);
		desc.item(0x84, reportId);
		desc.item(0x74, size);
		desc.item(0x94, 1);
		desc.item(0xB0, 0x01);
	}

	private void add(Item item) {
		Integer bits = (Integer) reportBits.get(Integer.valueOf(item.reportId));
		item.offset = bits == null ? 0 : bits.intValue();
		reportBits.put(Integer.valueOf(item.reportId), Integer.valueOf(item.offset + item.size));
		items.add(item);
	}

	private static void putBits(byte[] buf, int offset, int size, int value) {
		for (int i = 0; i < size; i++) {
			int bit = 8 + offset + i;
			if ((value >> i & 1) != 0) {
				buf[bit / 8] |= (byte) (1 << (bit % 8));
			}
		}
	}

	private static int getBits(byte[] buf, int offset, int size, boolean signed) {
		int value = 0;
		for (int i = 0; i < size; i++) {
			int bit = 8 + offset + i;
			if ((buf[bit / 8] >> (bit % 8) & 1) != 0) {
				value |= 1 << i;
			}
		}
		if (signed && size < 32 && (value >> (size - 1) & 1) != 0) {
			value -= 1 << size;
		}
		return value;
	}

	/** short items: data in the fewest bytes that hold it as a signed number (0 for none) */
	private static class ByteBuilder {
		private java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();

		void item(int tag, int value) {
			if (tag == 0xC0) {
				out.write(0xC0);
				return;
			}
			int n;
			if (value >= -128 && value <= 127) {
				n = 1;
			} else if (value >= -32768 && value <= 32767) {
				n = 2;
			} else {
				n = 4;
			}
			if (tag == 0x04 && value > 0x7fff) {
				n = 2; // usage page 0xffff as two bytes
			}
			out.write(tag | (n == 4 ? 3 : n));
			for (int i = 0; i < n; i++) {
				out.write(value >> (8 * i) & 0xff);
			}
		}

		byte[] toArray() {
			return out.toByteArray();
		}
	}
}
