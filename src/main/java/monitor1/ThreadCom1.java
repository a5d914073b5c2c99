package monitor1;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

import privozo.ErrorLog;
import privozo.sutil;

/**
 * Polls the UPSs on one serial port (port index 0 to 3; upsCounter runs over the 2203 UPSs of the
 * port). The thread opens the port when openPortFlag is set, looks for the UPS when autoSearch is
 * set, and then sends the commands of the Brasanex1Class table one after another, each reply
 * parsed by ReturnData into the RMI data.
 * Commands queued with addImmediateCommand, or by the clients through 112/119, go first.
 * Protocol 1 (the Q1 status query, each good one followed by the WC warning query, with the F
 * rating and MD model) is polled here; a subclass polls protocol 25 through getCmdIndex,
 * processCmdString and processReceiveData.
 */
public class ThreadCom1 extends Thread {

	// 1 sends each command one byte at a time, Brasanex1Class.charDelay ms apart
	static int OneByteOnce = 0;

	long minPrime = 0;
	int cclportIndex = 0;
	int cclProtocol = 0;
	int cclIndex = -1;
	int cclMode1 = 0;
	int delay = 0;
	int readTime2 = 2000;
	String messageString = null;
	String str3 = "";
	String sPortName = "";
	int nBaudRate = 2400;
	/**
	 * These flags are read on every pass of the loop and are volatile, so values written by other
	 * threads are seen.
	 */
	volatile int foundUPS = 0;
	volatile int autoSearch = 0;
	volatile int openPortFlag = 0;
	volatile int portOpen = 0;
	volatile int portOpening = 0;
	int upsCounter = 0;
	int smartCounter = 0;
	int moduleCounter = 0;
	int cabinetCounter = 0;
	int ArrayIndex = 0;
	int LowArrayCounter = 0;
	int old_ups_status = 0;
	int UPSTurnOffRelay = 0;
	// 0 link normal, 1 lost (the probes are sent), 2 lost but the UPS answers again
	int commStatus = 0;

	// commands queued by the monitor itself, read before the clients' commands (112)
	int [] cclImmediateBuffer = new int[120];
	/**
	 * Ring indexes: both move on before use and wrap to 0 at 120, and equal indexes mean empty. A
	 * 120th unread command therefore makes the queue look empty.
	 */
	int cclImmediateWrite = 0;
	int cclImmediateRead = 0;
	// replies handed in with addRecvBufferData, used before anything read from the port
	String [] recvBuffer = new String[10];
	/**
	 * Same ring scheme with 10 slots, so at most 9 replies can wait.
	 */
	int recvWrite = 0;
	int recvRead = 0;

	// protocol 1: status query, and the model and rating read once after the UPS is found
	static final int CMD_STATUS = 1;
	static final int [] command_model = {4, 19};
	// status bits of 701 that the Q1 status bits b7..b0 set; 0 where a bit has no status. "UPS
	// failed" (b4) sets 0x4000, the internal warning that util.setUPSStatusInfo raises the event of
	static final int [] q1StatusBits = {32, 2, 64, 0x4000, 0, 512, 8, 0};
	// the warning query WC, sent after each good status reply: of its eight warning bits the
	// overload (the second) sets 4, as the overload bit of protocol 25's QWARN does
	static final int CMD_WARNING = 68;
	/**
	 * Index 0 is the first bit character, b7, in both tables. For example "01000000" sets only 4
	 * here, and "10000000" sets only 32 in q1StatusBits.
	 */
	static final int [] wcStatusBits = {0, 4, 0, 0, 0, 0, 0, 0};

	SerialPort serialPort = null;
	InputStream inputStream = null;
	OutputStream outputStream = null;

	public ThreadCom1(long minPrime, int portIndex) {
		this.minPrime = minPrime;
		this.cclportIndex = portIndex;
	}

	public void run() {
		while (true) {
			try {
				if (openPortFlag == 1) {
					// portOpening is raised before openPortFlag drops, so the opener always sees
					// one of them while the port is being opened
					portOpening = 1;
					openPortFlag = 0;
					openBBPort(nBaudRate);
					// With search off, the port goes back to the UPS recorded in the configuration
					// without probing it.
					if (portOpen == 1 && autoSearch != 1) {
						reopenConfiguredUPS();
					}
					portOpening = 0;
				}
				if (portOpen == 1) {
					if (UPSTurnOffRelay == 1) {
						// the turn-off relay of a contact-closure UPS is driven by RTS
						serialPort.setRTS(true);
						UPSTurnOffRelay = 0;
					}
					if (autoSearch == 1) {
						searchUPS();
					} else if (foundUPS == 1) {
						pollUPS();
					}
				}
			} catch (RuntimeException e) {
				debugLog("ThreadCom1 " + sPortName + " " + e);
			}
			// Setting 234 is the wait in ms between passes. 0, negative values and values over
			// 10000 give 400.
			int wait = util.cclgetDataInt(Monitor1.osName, 234, -1, 0);
			if (wait <= 0 || wait > 10000) {
				wait = 400;
			}
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * A port opened from the saved configuration polls the UPS recorded for it.
	 */
	void reopenConfiguredUPS() {
		if (util.cclgetDataInt(Monitor1.osName, 2203, cclportIndex, 0) > 0) {
			cclProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, cclportIndex, 0, 0);
			upsCounter = smartCounter = moduleCounter = cabinetCounter = 0;
			foundUPS = 1;
		}
	}

	/**
	 * Opens sPortName at the baud rate, 8 data bits, 1 stop bit, no parity; portOpen tells the
	 * result.
	 */
	void openBBPort(int baudRate) {
		// portOpen is cleared first, so a port name that is not listed leaves it at 0 without an
		// exception.
		portOpen = 0;
		try {
			Enumeration ports = CommPortIdentifier.getPortIdentifiers();
			while (ports != null && ports.hasMoreElements()) {
				CommPortIdentifier portId = (CommPortIdentifier) ports.nextElement();
				if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL && portId.getName().equals(sPortName)) {
					// The port is opened under the owner name "monitor1", waiting up to 2000 ms
					// for it.
					serialPort = (SerialPort) portId.open("monitor1", 2000);
					serialPort.setSerialPortParams(baudRate, 8, 1, 0);
					// Settings 250 and 251 set the starting DTR and RTS levels; 1 raises the line.
					serialPort.setDTR(util.cclgetDataInt(Monitor1.osName, 250, -1, 0) == 1);
					serialPort.setRTS(util.cclgetDataInt(Monitor1.osName, 251, -1, 0) == 1);
					inputStream = serialPort.getInputStream();
					outputStream = serialPort.getOutputStream();
					nBaudRate = baudRate;
					portOpen = 1;
					break;
				}
			}
		} catch (Exception e) {
			debugLog("open " + sPortName + " failed: " + e);
			// A partly opened port is closed so that no stream from a failed open stays in use.
			closeBBPort();
		}
	}

	void closeBBPort() {
		portOpen = 0;
		if (serialPort != null) {
			serialPort.close();
		}
		serialPort = null;
		inputStream = null;
		outputStream = null;
	}

	String getPortName() {
		return sPortName;
	}

	void setUPSTurnOffRelay(int value) {
		UPSTurnOffRelay = value;
	}

	/**
	 * Looks for a UPS on the open port: the protocol 1 status query at the open baud rate, then
	 * the probe of protocol 25. Sets foundUPS and the port settings, and clears autoSearch.
	 */
	void searchUPS() {
		foundUPS = 0;
		upsCounter = 0;
		cclProtocol = 1;
		// The second query is sent only when the first one fails.
		if (OrderUPS(CMD_STATUS, "") == 1 || OrderUPS(CMD_STATUS, "") == 1) {
			util.cclsetData(Monitor1.osName, 2203, 1, "", cclportIndex, 0);
			// Address 999 is outside 0..255, so getAddress appends nothing.
			util.cclsetDataIntExt(Monitor1.osName, 2204, cclportIndex, 999, 0, 0);
			util.cclsetDataIntExt(Monitor1.osName, 2205, cclportIndex, cclProtocol, 0, 0);
			util.cclsetData(Monitor1.osName, 2206, nBaudRate, "", cclportIndex, 0);
			String tmpString = util.cclgetUPSInfoString(Monitor1.osName, 2210, cclportIndex, 0, -1, 0);
			if (tmpString == null || tmpString.equals("")) {
				util.tool.resetKeepTime(cclportIndex);
			}
			upsCounter = smartCounter = moduleCounter = cabinetCounter = 0;
			foundUPS = 1;
		} else {
			cclProtocol = 0;
			if (foundFujitsuUps()) {
				util.cclsetDataIntExt(Monitor1.osName, 2205, cclportIndex, cclProtocol, 0, 0);
			} else {
				cclProtocol = 0;
			}
		}
		// autoSearch is cleared whether or not a UPS was found. Another search needs autoSearch
		// set again.
		autoSearch = 0;
	}

	/**
	 * The protocol 25 probe; a subclass that speaks protocol 25 answers it.
	 */
	public boolean foundFujitsuUps() {
		return false;
	}

	/**
	 * One step of the polling: picks the next command, sends it and handles the reply.
	 */
	void pollUPS() {
		int upsNumber = util.cclgetDataInt(Monitor1.osName, 2203, cclportIndex, 0);
		// Math.max keeps one UPS polled when 2203 is 0. With 2 UPSs, a counter of 2 goes back to
		// 0.
		if (upsCounter < 0 || upsCounter >= Math.max(upsNumber, 1)) {
			upsCounter = 0;
		}
		old_ups_status = util.cclgetUPSInfoInt(Monitor1.osName, 701, cclportIndex, upsCounter, -1, 0);
		// Flag 16 of 701 is the flag processOwnReply clears on a good status reply. A set flag
		// moves commStatus from 0 to 1 but leaves 1 and 2 as they are.
		if (sutil.sCheckUPSStatus(old_ups_status, 16) == 0) {
			commStatus = 0;
		} else if (commStatus == 0) {
			commStatus = 1;
		}
		int status = commStatus;
		boolean fromClient = false;
		// Priority is the monitor's own queue, then the client's command in 112, then the
		// subclass, then the protocol 1 sequence.
		cclIndex = readImmediateCommand();
		if (cclIndex < 0) {
			cclIndex = util.cclgetDataInt(Monitor1.osName, 112, cclportIndex, 0);
			fromClient = cclIndex >= 0;
		}
		if (cclIndex < 0) {
			cclIndex = getCmdIndex(status);
		}
		// Protocol 25 has no fallback, so -1 from the subclass skips this pass.
		if (cclIndex < 0 && cclProtocol != 25) {
			cclIndex = getOwnCmdIndex(status);
		}
		if (cclIndex < 0) {
			return;
		}
		messageString = null;
		processCmdString();
		// For protocols other than 25, buildCmdString sets messageString, replacing anything
		// processCmdString wrote.
		if (cclProtocol != 25) {
			buildCmdString(fromClient);
		}
		if (messageString == null) {
			return;
		}
		sendCommand();
		// while the link is lost (1) an answer of the UPS brings the normal commands back (2)
		// until a good status reply clears the loss
		if (commStatus == 1 && str3.length() > 0) {
			commStatus = 2;
		}
		processReceiveData();
		if (cclProtocol != 25) {
			processOwnReply();
		}
		// once no follow-up command is queued for this UPS, the next poll goes to the next UPS
		// (protocol 25 moves on at the end of its own command cycle)
		if (cclProtocol != 25 && cclImmediateRead == cclImmediateWrite) {
			upsCounter++;
		}
	}

	/**
	 * Protocol 1: the model and rating once after the UPS is found or comes back, then the status
	 * query; only the status query while the link is lost.
	 */
	int getOwnCmdIndex(int status) {
		// Resetting smartCounter makes the model and rating be read again once the link is back.
		if (status == 1) {
			smartCounter = 0;
			return CMD_STATUS;
		}
		if (smartCounter >= 0 && smartCounter < command_model.length) {
			return command_model[smartCounter++];
		}
		return CMD_STATUS;
	}

	/**
	 * A client's command brings its text through 119; without one, and for the monitor's own
	 * commands, the table text with the UPS address is sent.
	 */
	void buildCmdString(boolean fromClient) {
		if (cclIndex < 0 || cclIndex >= Brasanex1Class.Brasanex1Numbers || Brasanex1Class.command[cclIndex] == null) {
			messageString = null;
			return;
		}
		String tmpCommand = null;
		if (fromClient) {
			tmpCommand = util.cclgetDataString(Monitor1.osName, 119, cclportIndex, 0);
		}
		if (tmpCommand == null || tmpCommand.length() == 0) {
			tmpCommand = Brasanex1Class.command[cclIndex] + getAddress();
		}
		messageString = tmpCommand + Brasanex1Class.commandEnd;
		delay = Brasanex1Class.readDelay;
		readTime2 = Brasanex1Class.readTime[cclIndex];
		cclMode1 = Brasanex1Class.commandMode[cclIndex];
	}

	/**
	 * The reply to the status query decides whether the link is lost (after 229 failed replies in
	 * a row) or back.
	 */
	void processOwnReply() {
		int ok = ReturnData(cclProtocol, cclIndex, str3);
		// Every reply is parsed, but only status replies outside a search change the link state.
		if (cclIndex != CMD_STATUS || autoSearch == 1) {
			return;
		}
		old_ups_status = util.cclgetUPSInfoInt(Monitor1.osName, 701, cclportIndex, upsCounter, -1, 0);
		if (ok == 1) {
			if (sutil.sCheckUPSStatus(old_ups_status, 16) == 1) {
				old_ups_status = sutil.sClearUPSStatus(old_ups_status, 16);
				util.clearUPSStatusInfo(16, cclProtocol, cclportIndex, upsCounter);
				util.cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1L, cclportIndex, upsCounter, -1, 0);
			}
			clearCommLostCnt(cclportIndex, upsCounter);
			// While WC is queued, upsCounter is not advanced. WC therefore goes to the same UPS on
			// the next pass before polling moves on.
			addImmediateCommand(CMD_WARNING);
		} else if (checkCommLost(str3, cclportIndex, upsCounter)) {
			if (sutil.sCheckUPSStatus(old_ups_status, 16) == 0) {
				util.setUPSStatusInfo(16, cclProtocol, cclportIndex, upsCounter);
			}
		} else {
			// A failure below the limit queues the status query again for this same UPS.
			SendBrasanex1Check();
		}
	}

	/**
	 * Sends command index with param appended and the UPS address, waits for the reply and
	 * parses it; 1 when the reply was good.
	 */
	int OrderUPS(int index, String param) {
		if (index < 0 || index >= Brasanex1Class.Brasanex1Numbers || Brasanex1Class.command[index] == null) {
			return 0;
		}
		cclIndex = index;
		messageString = Brasanex1Class.command[index] + param + getAddress() + Brasanex1Class.commandEnd;
		delay = Brasanex1Class.readDelay;
		readTime2 = Brasanex1Class.readTime[index];
		cclMode1 = Brasanex1Class.commandMode[index];
		sendCommand();
		return ReturnData(cclProtocol, index, str3);
	}

	/**
	 * ",0A"-style address of the current UPS, "" when it has none (999).
	 */
	String getAddress() {
		int tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2204, cclportIndex, 0, upsCounter);
		if (tmpInt >= 0 && tmpInt < 16) {
			// For example, 10 gives ",0A", 26 gives ",1A" and 999 gives "".
			return ",0" + Integer.toHexString(tmpInt).toUpperCase();
		} else if (tmpInt >= 16 && tmpInt < 256) {
			return "," + Integer.toHexString(tmpInt).toUpperCase();
		}
		return "";
	}

	/**
	 * Writes messageString and reads the reply into str3 (without the end character), waiting
	 * up to readTime2 ms; str3 is "" when nothing came back.
	 */
	void sendCommand() {
		str3 = "";
		String injected = readRecvBufferData();
		// A queued reply is used as the answer, and nothing is written to the port.
		if (injected != null) {
			str3 = injected;
			return;
		}
		if (outputStream == null || inputStream == null) {
			return;
		}
		try {
			// Stale bytes are drained first so they are not taken as part of this reply.
			while (inputStream.available() > 0) {
				inputStream.read(new byte[inputStream.available()]);
			}
			// ISO-8859-1 writes each char as one byte.
			byte[] bytes = messageString.getBytes("ISO-8859-1");
			if (OneByteOnce == 1) {
				for (int i = 0; i < bytes.length; i++) {
					outputStream.write(bytes[i]);
					outputStream.flush();
					Thread.sleep(Brasanex1Class.charDelay);
				}
			} else {
				outputStream.write(bytes);
				outputStream.flush();
			}
			if (delay > 0) {
				Thread.sleep(delay);
			}
			int maxLength = 256;
			// 256 is used when the table gives 0 or less for this command.
			if (cclIndex >= 0 && cclIndex < Brasanex1Class.Brasanex1Numbers && Brasanex1Class.maxReplyLength[cclIndex] > 0) {
				maxLength = Brasanex1Class.maxReplyLength[cclIndex];
			}
			StringBuffer reply = new StringBuffer();
			// readTime2 limits the whole reply, not the gap between bytes.
			long end = System.currentTimeMillis() + readTime2;
			while (System.currentTimeMillis() < end) {
				if (inputStream.available() > 0) {
					char c = (char) (inputStream.read() & 0xFF);
					// Any character of upsEnd ends the reply and is not kept.
					if (Brasanex1Class.upsEnd.indexOf(c) >= 0) {
						break;
					}
					reply.append(c);
					if (reply.length() >= maxLength) {
						break;
					}
				} else {
					Thread.sleep(10);
				}
			}
			str3 = reply.toString();
		} catch (Exception e) {
			debugLog("send " + sPortName + " failed: " + e);
		}
		debugLog(sPortName + " send " + messageString.trim() + " receive " + str3);
	}

	/**
	 * Parses the reply to command index; 1 when it was good. Protocol 1 replies are written to
	 * the RMI data of the current UPS.
	 */
	int ReturnData(int protocol, int index, String data) {
		if (data == null || data.length() == 0) {
			return 0;
		}
		if (index == 29) {
			// PI: "(" and the protocol number
			int pi = parseNumber(data.substring(1));
			// For example, "(25" sets cclProtocol to 25. "(" alone or a non-number gives -1 and
			// fails.
			if (data.charAt(0) != '(' || pi <= 0) {
				return 0;
			}
			cclProtocol = pi;
			return 1;
		}
		// Other protocols count any non-empty reply as good here.
		if (protocol != 1) {
			return 1;
		}
		switch (index) {
		case 1:
			return returnQ1(data);
		case 4:
			// MD: "(" and the model name
			if (data.charAt(0) != '(' || data.trim().length() < 2) {
				return 0;
			}
			util.cclsetUPSInfoData(Monitor1.osName, 502, -1, data.substring(1).trim(), -1L, cclportIndex, upsCounter, -1, 0);
			util.cclsetUPSInfoData(Monitor1.osName, 501, 1, "", -1L, cclportIndex, upsCounter, -1, 0);
			return 1;
		case 19:
			return returnRating(data);
		case CMD_WARNING:
			// WC: "(" and eight warning bits
			if (data.charAt(0) != '(' || !data.substring(1).trim().matches("[01]{8}")) {
				return 0;
			}
			setQ1Status(data.substring(1).trim(), wcStatusBits, cclportIndex, upsCounter);
			return 1;
		default:
			return 1;
		}
	}

	/**
	 * "(MMM.M NNN.N PPP.P QQQ RR.R S.SS TT.T b7b6b5b4b3b2b1b0": input, input fault and output
	 * volts, load %, input Hz, battery volts, temperature and the status bits.
	 */
	int returnQ1(String data) {
		if (data.charAt(0) != '(') {
			return 0;
		}
		String[] words = data.substring(1).trim().split(" +");
		if (words.length != 8 || words[7].length() != 8 || !words[7].matches("[01]{8}")) {
			return 0;
		}
		double[] value = new double[7];
		for (int i = 0; i < 7; i++) {
			try {
				value[i] = Double.parseDouble(words[i]);
			} catch (NumberFormatException e) {
				return 0;
			}
		}
		int port = cclportIndex;
		int ups = upsCounter;
		util.cclsetUPSInfoData(Monitor1.osName, 902, (int) Math.round(value[0]), "", -1L, port, ups, -1, 0);
		util.cclsetUPSInfoData(Monitor1.osName, 1003, (int) Math.round(value[2]), "", -1L, port, ups, -1, 0);
		util.cclsetUPSInfoData(Monitor1.osName, 1004, (int) Math.round(value[3]), "", -1L, port, ups, -1, 0);
		// Hz and battery volts are kept in tenths: 50.0 gives 500 and 2.25 gives 23.
		util.cclsetUPSInfoData(Monitor1.osName, 901, (int) Math.round(value[4] * 10), "", -1L, port, ups, -1, 0);
		util.cclsetUPSInfoData(Monitor1.osName, 802, (int) Math.round(value[5] * 10), "", -1L, port, ups, -1, 0);
		util.cclsetUPSInfoData(Monitor1.osName, 803, (int) Math.round(value[6]), "", -1L, port, ups, -1, 0);
		// During a search no status bits are applied, so a probe raises no events.
		if (autoSearch != 1) {
			setQ1Status(words[7], q1StatusBits, port, ups);
		}
		return 1;
	}

	/**
	 * Moves the status bits of the Q1 (or WC) reply into 701 by the table, raising the event of
	 * each bit that comes or goes; the other bits of 701 are kept.
	 */
	void setQ1Status(String bits, int[] statusBits, int port, int ups) {
		int oldStatus = util.cclgetUPSInfoInt(Monitor1.osName, 701, port, ups, -1, 0);
		int newStatus = oldStatus;
		for (int i = 0; i < 8; i++) {
			int bit = statusBits[i];
			if (bit == 0) {
				continue;
			}
			if (bits.charAt(i) == '1') {
				newStatus = sutil.sSetUPSStatus(newStatus, bit);
			} else {
				newStatus = sutil.sClearUPSStatus(newStatus, bit);
			}
		}
		for (int i = 0; i < 8; i++) {
			int bit = statusBits[i];
			// Events are raised only for bits that differ between the old and the new status.
			if (bit == 0 || sutil.sCheckUPSStatus(oldStatus, bit) == sutil.sCheckUPSStatus(newStatus, bit)) {
				continue;
			}
			if (sutil.sCheckUPSStatus(newStatus, bit) == 1) {
				util.setUPSStatusInfo(bit, cclProtocol, port, ups);
			} else {
				util.clearUPSStatusInfo(bit, cclProtocol, port, ups);
			}
		}
		util.cclsetUPSInfoData(Monitor1.osName, 701, newStatus, "", -1L, port, ups, -1, 0);
	}

	/**
	 * F: "#MMM.M QQQ SS.SS RR.R", rated volts, rated current, battery volts and rated Hz.
	 */
	int returnRating(String data) {
		if (data.charAt(0) != '#') {
			return 0;
		}
		String[] words = data.substring(1).trim().split(" +");
		if (words.length != 4) {
			return 0;
		}
		try {
			int volt = (int) Math.round(Double.parseDouble(words[0]));
			// The rated current must parse as an integer or the reply is rejected; it is not
			// stored.
			Integer.parseInt(words[1]);
			int battery = (int) Math.round(Double.parseDouble(words[2]) * 10);
			// Battery volts are kept in tenths and Hz in hundredths: 12.0 gives 120 and 50.00
			// gives 5000.
			int freq = (int) Math.round(Double.parseDouble(words[3]) * 100);
			util.cclsetUPSInfoData(Monitor1.osName, 513, volt, "", -1L, cclportIndex, upsCounter, -1, 0);
			util.cclsetUPSInfoData(Monitor1.osName, 808, battery, "", -1L, cclportIndex, upsCounter, -1, 0);
			util.cclsetUPSInfoData(Monitor1.osName, 512, freq, "", -1L, cclportIndex, upsCounter, -1, 0);
		} catch (NumberFormatException e) {
			return 0;
		}
		return 1;
	}

	private static int parseNumber(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/**
	 * Counts one failed reply of the UPS (711; a reply that came but could not be read also in
	 * 729); true once 229 failures in a row are reached.
	 */
	boolean checkCommLost(String reply, int portIndex, int upsIndex) {
		// 711 counts every failure until clearCommLostCnt resets it. 729 counts only replies that
		// came but were not good.
		int count = util.cclgetUPSInfoInt(Monitor1.osName, 711, portIndex, upsIndex, -1, 0) + 1;
		util.cclsetUPSInfoData(Monitor1.osName, 711, count, "", -1L, portIndex, upsIndex, -1, 0);
		if (reply != null && reply.length() > 0) {
			int abnormal = util.cclgetUPSInfoInt(Monitor1.osName, 729, portIndex, upsIndex, -1, 0) + 1;
			util.cclsetUPSInfoData(Monitor1.osName, 729, abnormal, "", -1L, portIndex, upsIndex, -1, 0);
		}
		int limit = util.cclgetDataInt(Monitor1.osName, 229, -1, 0);
		// A limit of 0 or less means 3, so the third failure in a row returns true.
		if (limit <= 0) {
			limit = 3;
		}
		return count >= limit;
	}

	void clearCommLostCnt(int portIndex, int upsIndex) {
		util.cclsetUPSInfoData(Monitor1.osName, 711, 0, "", -1L, portIndex, upsIndex, -1, 0);
		util.cclsetUPSInfoData(Monitor1.osName, 729, 0, "", -1L, portIndex, upsIndex, -1, 0);
	}

	/**
	 * After a failed status reply the status is asked again at once.
	 */
	void SendBrasanex1Check() {
		addImmediateCommand(CMD_STATUS);
	}

	/**
	 * Synchronized, so other threads can queue commands while the poll thread reads them.
	 */
	synchronized void addImmediateCommand(int command) {
		cclImmediateWrite++;
		if (cclImmediateWrite >= cclImmediateBuffer.length || cclImmediateWrite < 0) {
			cclImmediateWrite = 0;
		}
		cclImmediateBuffer[cclImmediateWrite] = command;
	}

	synchronized int readImmediateCommand() {
		if (cclImmediateRead == cclImmediateWrite) {
			return -1;
		}
		cclImmediateRead++;
		if (cclImmediateRead >= cclImmediateBuffer.length || cclImmediateRead < 0) {
			cclImmediateRead = 0;
		}
		return cclImmediateBuffer[cclImmediateRead];
	}

	synchronized void addRecvBufferData(String sdata) {
		recvWrite++;
		if (recvWrite >= recvBuffer.length || recvWrite < 0) {
			recvWrite = 0;
		}
		recvBuffer[recvWrite] = sdata;
	}

	synchronized String readRecvBufferData() {
		if (recvRead == recvWrite) {
			return null;
		}
		recvRead++;
		if (recvRead >= recvBuffer.length || recvRead < 0) {
			recvRead = 0;
		}
		return recvBuffer[recvRead];
	}

	/**
	 * Next command index of a protocol polled by a subclass; -1 when it has none.
	 */
	protected int getCmdIndex(int status) {
		return -1;
	}

	/**
	 * Sets messageString for cclIndex in a protocol polled by a subclass.
	 */
	protected void processCmdString() {
	}

	/**
	 * Parses str3 for cclIndex in a protocol polled by a subclass.
	 */
	protected void processReceiveData() {
	}

	private void debugLog(String message) {
		if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 1) == 1) {
			ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, message);
		}
	}
}
