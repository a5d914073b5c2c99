package monitor1;

import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import brasanex.serial.xcp.XCPDeviceData;
import brasanex.serial.xcp.XcpApi;
import brasanex.shut.xcp.XcpApiWrapperHid;

import privozo.ErrorLog;
import privozo.sutil;

/**
 * Polls the USB HID UPS (port index 4, protocol 255) through the XCP calls: HIDPowerDevice on the
 * platforms that load it, the XCP API over the HID reports (XcpApiWrapperHid) elsewhere. The
 * thread looks for the UPS when autoSearch is set, or polls the UPS of the saved configuration
 * once openPortFlag is set; its values, status bits (701) and alarms (744) go to the RMI data,
 * and the clients' commands (112/119) and the monitor's own (addImmediateCommand) become XCP
 * controls.
 */
public class ThreadUSB extends CommBase implements XCPConst_I {

	static final int PORT_INDEX = 4;
	static final int PROTOCOL = 255;
	static final long POLL_TIME = 2000L;
	// HID battery test value while a test runs
	static final int TEST_IN_PROGRESS = 5;

	/**
	 * Volatile because another thread sets these flags and this thread must see the write on its
	 * next round.
	 */
	static volatile int openPortFlag = 0;
	static volatile int foundUPS = 0;
	static int UPSTurnOffRelay = 0;
	// commands queued with util.addImmediateCommand for port 4
	static int[] cclImmediateBuffer = new int[120];
	static int cclImmediateWrite = 0;
	static String[] recvBuffer = new String[10];
	static int recvWrite = 0;

	volatile int autoSearch = 0;
	long minPrime = 0;
	/**
	 * Ring buffer read index: equal to cclImmediateWrite means the buffer is empty. It is advanced
	 * before reading, so it always points at the last slot taken.
	 */
	private int cclImmediateRead = 0;

	private HIDPowerDevice hid;
	private XcpApi xcp;
	private boolean deviceOpen = false;
	private XCPData data = new XCPData();

	// status bits of 701 and the alarm that sets each
	static final int[][] statusAlarms = {
		{ ALARM_UTILITY_FAIL, 32 }, { ALARM_BATTERY_LOW, 2 }, { ALARM_OUTPUT_OVERLOAD, 4 },
		{ ALARM_OUTPUT_OFF, 8 }, { ALARM_ON_BYPASS, 64 } };
	/**
	 * These are the bits of 701 that setStatus owns. Bit 512 comes from the test result, not from
	 * an alarm. Bit 16 lies outside the mask, so setStatus keeps it and only commFailed and
	 * commRestored change it.
	 */
	static final int STATUS_MASK = 32 | 2 | 4 | 8 | 64 | 512;
	// extended status bits of 744 and the alarm that sets each
	static final long[][] longStatusAlarms = {
		{ ALARM_BYPASS_MANUAL_ON, 2L }, { ALARM_SHUTDOWN_IMMINENT, 32768L },
		{ ALARM_BATTERY_TEST_FAILED, 131072L }, { ALARM_UTILITY_NOT_PRESENT, 262144L },
		{ ALARM_BYPASS_OUT_OF_TOLERANCE, 524288L }, { ALARM_INPUT_AC_OVERVOLTAGE, 1048576L },
		{ ALARM_INPUT_AC_UNDERVOLTAGE, 2097152L }, { ALARM_INPUT_FREQUENCY, 4194304L },
		{ ALARM_REMOTE_EMERGENCY_POWER_OFF, 16777216L }, { ALARM_OVERLOAD_L2, 33554432L },
		{ ALARM_OVERLOAD_L3, 67108864L }, { ALARM_BATTERY_DC_OVERVOLTAGE, 134217728L },
		{ ALARM_INVERTER_AC_OVERVOLTAGE, 536870912L }, { ALARM_INVERTER_AC_UNDERVOLTAGE, 1073741824L },
		{ ALARM_RECTIFIER_INPUT_OVERCURRENT, 2147483648L }, { ALARM_INVERTER_OUTPUT_OVERCURRENT, 1L << 32 },
		{ ALARM_DC_LINK_OVERVOLTAGE, 1L << 33 }, { ALARM_DC_LINK_UNDERVOLTAGE, 1L << 34 },
		{ ALARM_INVERTER_FAULT, 1L << 35 }, { ALARM_CHECK_RECTIFIER, 1L << 36 },
		{ ALARM_OUTPUT_SHORT_CIRCUIT, 1L << 37 }, { ALARM_HEATSINK_OVERTEMPERATURE, 1L << 38 },
		{ ALARM_NONVOLATILE_MEMORY_FAILURE, 1L << 39 }, { ALARM_CHECK_FAN, 1L << 40 },
		{ ALARM_CURRENT_BALANCE_FAILURE, 1L << 41 }, { ALARM_BYPASS_VOLTAGE_OUT_OF_RANGE, 1L << 42 },
		{ ALARM_BYPASS_FREQUENCY, 1L << 44 } };

	public ThreadUSB(long minPrime) {
		this.minPrime = minPrime;
	}

	public void run() {
		while (true) {
			try {
				if (openPortFlag == 1) {
					// Cleared before acting, so a set made by another thread during this round is
					// handled on the next round.
					openPortFlag = 0;
					// a USB port of the saved configuration polls the UPS recorded for it
					if (autoSearch != 1 && util.cclgetDataInt(Monitor1.osName, 2203, PORT_INDEX, 0) > 0) {
						foundUPS = 1;
					}
				}
				if (autoSearch == 1) {
					searchUPS();
				} else if (foundUPS == 1) {
					pollUPS();
				}
			} catch (RuntimeException e) {
				debugLog("ThreadUSB " + e);
			}
			try {
				Thread.sleep(POLL_TIME);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Looks for the USB UPS; when found it is recorded as the one UPS of port 4. Clears autoSearch.
	 */
	void searchUPS() {
		// Cleared first so polling stays off when no UPS is found.
		foundUPS = 0;
		if (openDevice()) {
			util.cclsetData(Monitor1.osName, 2203, 1, "", PORT_INDEX, 0);
			util.cclsetDataIntExt(Monitor1.osName, 2204, PORT_INDEX, 999, 0, 0);
			util.cclsetDataIntExt(Monitor1.osName, 2205, PORT_INDEX, PROTOCOL, 0, 0);
			String tmpString = util.cclgetUPSInfoString(Monitor1.osName, 2210, PORT_INDEX, 0, -1, 0);
			if (tmpString == null || tmpString.equals("")) {
				util.tool.resetKeepTime(PORT_INDEX);
			}
			readConfig();
			foundUPS = 1;
		}
		// Cleared whether or not a UPS was found, so each request makes one search.
		autoSearch = 0;
	}

	/**
	 * One round: the commands, then the values and the status; a UPS that does not answer is
	 * opened again on the next round, and counts as lost after 229 rounds.
	 */
	void pollUPS() {
		if (!deviceOpen) {
			if (!openDevice()) {
				commFailed();
				return;
			}
			readConfig();
		}
		doCommands();
		if (hid != null) {
			hid.ExpiredAllData();
		} else {
			int[] blocks = getXCPDataCmd();
			for (int i = 0; i < blocks.length; i++) {
				xcp.expireBlock(blocks[i], 0, new byte[0]);
			}
		}
		// the battery capacity is read first: when it does not come, the UPS is not answering
		if (get(I_GET_BATTERY_PERCENT, 0) != 0) {
			// Closing sets deviceOpen false, so the next round opens the device again and rereads
			// the configuration.
			closeDevice();
			commFailed();
			return;
		}
		commRestored();
		// the data server works a capacity out of the battery volts (802), so the UPS's own
		// capacity is written after them
		setValue(802, I_GET_BATTERY_VOLTAGE, 0);
		setValue(806, I_GET_BATTERY_PERCENT, 0);
		setValue(902, I_GET_INPUT_VOLTS, 1);
		setValue(901, I_GET_INPUT_FREQUENCY, 0);
		setValue(1003, I_GET_OUTPUT_VOLTS, 1);
		setValue(1002, I_GET_OUTPUT_FREQUENCY, 0);
		setValue(1004, I_GET_OUTPUT_LOAD, 1);
		setValue(1005, I_GET_OUTPUT_CURRENT, 1);
		setValue(1012, I_GET_OUTPUT_WATTS, 0);
		setValue(805, I_GET_BATTERY_TIME, 0);
		// A reading of 0 K counts as no reading. For example, 298 K is stored as 25.
		if (get(I_GET_BATTERY_TEMPERATURE, 0) == 0 && data.lValue > 0) {
			// kelvin to degrees
			util.cclsetUPSInfoData(Monitor1.osName, 803, (int) data.lValue - 273, "", -1L, PORT_INDEX, 0, -1, 0);
		}
		setStatus();
		readOutlets();
	}

	/**
	 * The name plate and ratings, read after each opening.
	 */
	void readConfig() {
		if (hid == null) {
			int[] blocks = getXCPConfigCmd();
			for (int i = 0; i < blocks.length; i++) {
				xcp.expireBlock(blocks[i], 0, new byte[0]);
			}
		}
		setString(502, xcpModelCmd());
		util.cclsetUPSInfoData(Monitor1.osName, 501, 1, "", -1L, PORT_INDEX, 0, -1, 0);
		setString(503, I_GET_MANUFACTURER);
		setString(515, xcpVersionCmd());
		setString(516, I_GET_SERIAL_NUMBER);
		setValue(507, I_GET_NOMINAL_VA, 0);
		setValue(506, I_GET_NOMINAL_WATTS, 0);
		setValue(513, I_GET_NOMINAL, NOM_INPUT_VOLTS);
		setValue(808, I_GET_NOMINAL, NOM_BATTERY_VOLTS);
		if (get(I_GET_NOMINAL, NOM_FREQUENCY) == 0) {
			// hundredths of Hz
			util.cclsetUPSInfoData(Monitor1.osName, 512, (int) data.lValue * 100, "", -1L, PORT_INDEX, 0, -1, 0);
		}
		setValue(1029, I_GET_OUTLET_COUNT, 0);
		isXCPConfigFinished = true;
	}

	/**
	 * Each outlet's startup and shutdown timers, low-battery level and state (1 on, 2 off) in
	 * 1031-1034, slot n for outlet n; slot 0, every outlet at once, as outlet 1 answers it.
	 */
	void readOutlets() {
		int count = util.cclgetUPSInfoInt(Monitor1.osName, 1029, PORT_INDEX, 0, -1, 0);
		// Slots 0 to count, inclusive. A count of 0 reads only slot 0.
		for (int i = 0; i <= count; i++) {
			setOutletValue(1031, I_GET_OUTLET_STARTUP_TIMER, i);
			setOutletValue(1032, I_GET_OUTLET_SHUTDOWN_TIMER, i);
			setOutletValue(1033, I_GET_OUTLET_LOW_BATTERY, i);
			if (get(I_GET_OUTLET_STATE, i) == 0) {
				// Any state other than 1 is stored as 2. The outlet index goes in the same
				// argument position as in setOutletValue, not as in setValue.
				util.cclsetUPSInfoData(Monitor1.osName, 1034, data.lValue == 1 ? 1 : 2, "", -1L, 0, i, PORT_INDEX, 0);
			}
		}
	}

	/**
	 * The status bits from the alarms, raising the event of each bit that comes or goes; the
	 * other bits of 701 are kept. New extended alarms raise their events too.
	 */
	void setStatus() {
		int oldStatus = util.cclgetUPSInfoInt(Monitor1.osName, 701, PORT_INDEX, 0, -1, 0);
		// Bits outside STATUS_MASK carry over unchanged from the stored status.
		int newStatus = oldStatus & ~STATUS_MASK;
		for (int i = 0; i < statusAlarms.length; i++) {
			if (getAlarm(statusAlarms[i][0])) {
				newStatus |= statusAlarms[i][1];
			}
		}
		if (get(I_GET_TEST_RESULT, 0) == 0 && data.lValue == TEST_IN_PROGRESS) {
			newStatus |= 512;
		}
		// Walks 1, 2, 4 … 512. An event is raised or cleared only for a mask bit whose value
		// differs between the old and new status.
		for (int bit = 1; bit <= 512; bit <<= 1) {
			if ((STATUS_MASK & bit) == 0 || sutil.sCheckUPSStatus(oldStatus, bit) == sutil.sCheckUPSStatus(newStatus, bit)) {
				continue;
			}
			if (sutil.sCheckUPSStatus(newStatus, bit) == 1) {
				util.setUPSStatusInfo(bit, PROTOCOL, PORT_INDEX, 0);
			} else {
				util.clearUPSStatusInfo(bit, PROTOCOL, PORT_INDEX, 0);
			}
		}
		util.cclsetUPSInfoData(Monitor1.osName, 701, newStatus, "", -1L, PORT_INDEX, 0, -1, 0);

		long oldLong = util.tool.cclgetUPSInfoLong(Monitor1.osName, 744, PORT_INDEX, 0, 0);
		// Rebuilt from zero each round, so a cleared alarm drops its bit without raising any
		// event. Only newly set bits raise one.
		long newLong = 0L;
		for (int i = 0; i < longStatusAlarms.length; i++) {
			if (getAlarm((int) longStatusAlarms[i][0])) {
				newLong |= longStatusAlarms[i][1];
				if ((oldLong & longStatusAlarms[i][1]) == 0L) {
					util.setUPSStatusInfo(longStatusAlarms[i][1], PROTOCOL, PORT_INDEX, 0);
				}
			}
		}
		util.cclsetUPSInfoData(Monitor1.osName, 744, -1, "", newLong, PORT_INDEX, 0, -1, 0);
	}

	/**
	 * The monitor's own commands first, then the clients' (112, with their text in 119).
	 */
	void doCommands() {
		// Only one command runs per round, and queued monitor commands go before client commands.
		int index = readImmediateCommand();
		String text = null;
		if (index < 0) {
			index = util.cclgetDataInt(Monitor1.osName, 112, PORT_INDEX, 0);
			if (index >= 0) {
				text = util.cclgetDataString(Monitor1.osName, 119, PORT_INDEX, 0);
			}
		}
		if (index >= 0) {
			int rcode = doCommand(index, text);
			debugLog("USB command " + index + " " + text + ":" + rcode);
		}
	}

	/**
	 * Command index of the Brasanex1Class table (T, TL, T<n>, S<n>R<m>, C, CT) as an XCP control;
	 * the delays of S are in minutes ("S.5R0001": off in 30 s, on again 60 s later). 76-80 are
	 * the load segment commands (outletCommand).
	 */
	int doCommand(int index, String text) {
		try {
			switch (index) {
			case 8:
				return control(xcpTestCmd(), 0, 0);
			case 9:
			case 10:
				return control(C_DEEP_BATTERY_TEST, 0, 0);
			case 11:
			case 12:
				if (text == null || !text.startsWith("S")) {
					return 25;
				}
				int comma = text.indexOf(',');
				String s = comma < 0 ? text.substring(1) : text.substring(1, comma);
				int r = s.indexOf('R');
				// For "S.5R0001": s is ".5R0001" and r is 2, so off = round(0.5 × 60) = 30 and on
				// = 1 × 60 = 60. Text after the first comma is ignored. "S5" with no R gives a 300
				// s shutdown and no restart (-1).
				long off = Math.round(Double.parseDouble(r < 0 ? s : s.substring(0, r)) * 60);
				if (r < 0) {
					return control(C_SHUTDOWN, off, -1);
				}
				return control(C_SHUTDOWN_RESTART, off, Long.parseLong(s.substring(r + 1).trim()) * 60);
			case 13:
				return control(C_CANCEL_SHUTDOWN, -1, -1);
			case 14:
				return control(C_CANCEL_TEST, 0, 0);
			case 76:
			case 77:
			case 78:
			case 79:
			case 80:
				return outletCommand(index, text);
			default:
				return 25;
			}
		} catch (Exception e) {
			debugLog("USB command " + text + " " + e);
			return 25;
		}
	}

	/**
	 * A load segment command with its text "segment,value;", segment 255 being every outlet: 76
	 * and 77 set the outlet's startup and shutdown timers, 80 its low-battery level; 78 (manual
	 * startup) switches it on after its startup timer, 79 (manual shutdown) off after its shutdown
	 * timer. An outlet off or already going off is left as it is: the timer repeats 79 until the
	 * outlet is off, and each write would start its delay again.
	 */
	int outletCommand(int index, String text) throws Exception {
		// The text needs a comma before a ';'. Without them, substring or parseInt throws and
		// doCommand returns 25.
		int comma = text.indexOf(',');
		int segment = Integer.parseInt(text.substring(0, comma).trim());
		long value = Long.parseLong(text.substring(comma + 1, text.indexOf(';')).trim());
		int last = segment == 255 ? util.cclgetUPSInfoInt(Monitor1.osName, 1029, PORT_INDEX, 0, -1, 0) : segment;
		int rcode = 25;
		// For segment 255, outlets 1 to the count in 1029 are handled. A count of 0 runs no pass
		// and returns 25. Otherwise the code of the last outlet is returned.
		for (int i = segment == 255 ? 1 : segment; i <= last; i++) {
			if (index == 76) {
				rcode = xcp.i_Set(S_SET_OUTLET_STARTUP_TIMER, i, value);
			} else if (index == 77) {
				rcode = xcp.i_Set(S_SET_OUTLET_SHUTDOWN_TIMER, i, value);
			} else if (index == 80) {
				rcode = xcp.i_Set(S_SET_OUTLET_LOW_BATTERY, i, value);
			} else if (index == 78) {
				// The startup timer just read is passed as the on delay.
				rcode = get(I_GET_OUTLET_STARTUP_TIMER, i) != 0 ? 25 : xcp.i_Control(C_STARTUP, i, -1, data.lValue);
			} else if ((get(I_GET_OUTLET_STATE, i) == 0 && data.lValue == 0) || (get(I_GET_OUTLET_OFF_DELAY, i) == 0 && data.lValue >= 0)) {
				rcode = 0;
			} else {
				rcode = get(I_GET_OUTLET_SHUTDOWN_TIMER, i) != 0 ? 25 : xcp.i_Control(C_SHUTDOWN, i, data.lValue, -1);
			}
		}
		return rcode;
	}

	/**
	 * i_Control; through HIDPowerDevice as the writes the XCP controls make.
	 */
	int control(int code, long offDelay, long onDelay) throws Exception {
		if (hid == null) {
			return xcp.i_Control(code, 0, offDelay, onDelay);
		}
		switch (code) {
		case C_SHUTDOWN_RESTART:
		case C_SHUTDOWN:
		case C_CANCEL_SHUTDOWN:
			// Both timers are written, startup first, but only the shutdown write's code is
			// returned. Cancel writes -1 to both.
			hid.SetLongValue(S_SET_TIMER, TIMER_STARTUP_DELAY, onDelay);
			return hid.SetLongValue(S_SET_TIMER, TIMER_SHUTDOWN_DELAY, offDelay);
		case C_BATTERY_TEST:
			return hid.SetLongValue(S_SET_BATTERY_TEST, 1, 0);
		case C_DEEP_BATTERY_TEST:
			return hid.SetLongValue(S_SET_BATTERY_TEST, 2, 0);
		case C_CANCEL_TEST:
			return hid.SetLongValue(S_SET_BATTERY_TEST, 3, 0);
		default:
			return 25;
		}
	}

	void closeBBPort() {
		closeDevice();
	}

	private boolean openDevice() {
		// Closes any open handle first, and marks the configuration unread until readConfig runs
		// again.
		closeDevice();
		if (usesHIDPowerDevice()) {
			if (hid == null) {
				hid = new HIDPowerDevice();
			}
			deviceOpen = hid.FindHIDPowerDevice();
		} else {
			if (xcp == null) {
				xcp = new XcpApiWrapperHid();
			}
			XCPDeviceData[] found = { new XCPDeviceData() };
			// Only the first USB device found is tried. searchOneUsb runs only if findAllUsb found
			// one.
			deviceOpen = xcp.findAllUsb(found, 1, 0) > 0
				&& xcp.searchOneUsb(found[0].vendorId, 0, found[0].serialNumber) == 0;
		}
		isXCPConfigFinished = false;
		return deviceOpen;
	}

	private void closeDevice() {
		if (hid != null) {
			hid.Close();
		}
		if (xcp != null) {
			xcp.close();
		}
		deviceOpen = false;
	}

	/**
	 * The platforms on which HIDPowerDevice loads its library.
	 */
	private static boolean usesHIDPowerDevice() {
		switch (Monitor1.osName) {
		case 1:
		case 2:
		case 3:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			return true;
		default:
			return false;
		}
	}

	/**
	 * i_Get into data; 0 or the XCP error.
	 */
	private int get(int code, int option) {
		int rcode;
		// Reset so getAlarm does not read a type left from an earlier call. When the HID
		// connection is lost, lValue keeps its old value.
		data.varType = 0;
		if (hid != null) {
			if (hid.IsUPSConnectLost()) {
				rcode = 9;
			} else {
				data.varType = XCPData.TYPE_LONG;
				data.lValue = hid.GetLongValue(code, option);
				rcode = 0;
			}
		} else {
			rcode = xcp.i_Get(code, option, 0, 0, data);
		}
		// A failure while logging must not turn a good read into an error.
		try {
			xcpLog(rcode, "get " + code + "," + option, data);
		} catch (Exception e) {
		}
		return rcode;
	}

	private boolean getAlarm(int alarm) {
		if (get(I_GET_ALARM, alarm) != 0) {
			return false;
		}
		return data.varType == XCPData.TYPE_BOOL ? data.boolValue : data.lValue > 0;
	}

	private void setValue(int key, int code, int option) {
		if (get(code, option) == 0) {
			util.cclsetUPSInfoData(Monitor1.osName, key, (int) data.lValue, "", -1L, PORT_INDEX, 0, -1, 0);
		}
	}

	private void setOutletValue(int key, int code, int outlet) {
		if (get(code, outlet) == 0) {
			util.cclsetUPSInfoData(Monitor1.osName, key, (int) data.lValue, "", -1L, 0, outlet, PORT_INDEX, 0);
		}
	}

	private void setString(int key, int code) {
		String value = null;
		if (hid != null) {
			value = hid.GetString(code);
		} else if (xcp.i_Get(code, 0, 0, 0, data) == 0) {
			value = data.str;
		}
		if (value != null) {
			util.cclsetUPSInfoData(Monitor1.osName, key, -1, value.trim(), -1L, PORT_INDEX, 0, -1, 0);
		}
	}

	/**
	 * Counts one round without an answer (711); at 229 rounds in a row the UPS is lost.
	 */
	private void commFailed() {
		int count = util.cclgetUPSInfoInt(Monitor1.osName, 711, PORT_INDEX, 0, -1, 0) + 1;
		util.cclsetUPSInfoData(Monitor1.osName, 711, count, "", -1L, PORT_INDEX, 0, -1, 0);
		int limit = util.cclgetDataInt(Monitor1.osName, 229, -1, 0);
		// An unset or non-positive limit falls back to 3. With 3, the third failed round in a row
		// sets bit 16.
		if (limit <= 0) {
			limit = 3;
		}
		int status = util.cclgetUPSInfoInt(Monitor1.osName, 701, PORT_INDEX, 0, -1, 0);
		// The event is raised once, on the transition; later failed rounds only raise the count.
		if (count >= limit && sutil.sCheckUPSStatus(status, 16) == 0) {
			util.setUPSStatusInfo(16, PROTOCOL, PORT_INDEX, 0);
		}
	}

	private void commRestored() {
		util.cclsetUPSInfoData(Monitor1.osName, 711, 0, "", -1L, PORT_INDEX, 0, -1, 0);
		int status = util.cclgetUPSInfoInt(Monitor1.osName, 701, PORT_INDEX, 0, -1, 0);
		if (sutil.sCheckUPSStatus(status, 16) == 1) {
			util.clearUPSStatusInfo(16, PROTOCOL, PORT_INDEX, 0);
			util.cclsetUPSInfoData(Monitor1.osName, 701, sutil.sClearUPSStatus(status, 16), "", -1L, PORT_INDEX, 0, -1, 0);
		}
	}

	private synchronized int readImmediateCommand() {
		if (cclImmediateRead == cclImmediateWrite) {
			return -1;
		}
		cclImmediateRead++;
		// Wraps at the buffer's 120 slots. A negative index also restarts at 0.
		if (cclImmediateRead >= cclImmediateBuffer.length || cclImmediateRead < 0) {
			cclImmediateRead = 0;
		}
		return cclImmediateBuffer[cclImmediateRead];
	}

	private void debugLog(String message) {
		if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 1) == 1) {
			ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, message);
		}
	}
}
