package brasanex.shut.imp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.comm.SerialPort;

import brasanex.serial.CommMessage;
import brasanex.serial.command.ComCommand;
import brasanex.serial.command.SantCommand;
import brasanex.serial.imp.CommPortBase;
import brasanex.serial.imp.CommPortTool;
import brasanex.serial.imp.LogComm;
import brasanex.ups.CAddress;

/**
 * A HID UPS on a serial line: the USB control requests (GET_DESCRIPTOR, GET_REPORT, SET_REPORT)
 * go over the line in frames, one request and its answer at a time, so a command is done when
 * sendCommand returns.
 *
 * Request: SOH, bmRequestType, bRequest, wValue, wIndex, wLength (16-bit values low byte first),
 * the wLength data bytes of a host-to-device request, and a checksum (sum of the bytes after SOH,
 * low 8 bits). Answer: STX, the data length (2 bytes), the data and a checksum (sum of the bytes
 * after STX), or NAK when the device refuses. SYN is answered with SYN.
 */
public class CommPortShut extends CommPortBase {

	private static final long serialVersionUID = 1L;

	public static final int SOH = 0x01;
	public static final int STX = 0x02;
	public static final int NAK = 0x15;
	public static final int SYN = 0x16;

	/** longest wait for an answer to start, and between its bytes */
	private static final long ANSWER_TIMEOUT = 1000L;

	private transient SerialPort serialPort;

	public CommPortShut(CommMessage commMes) {
		super(commMes);
	}

	public String getProtocolName() {
		return "Shut";
	}

	public synchronized boolean open() {
		// Opening twice keeps the port that is already open.
		if (serialPort != null) {
			return true;
		}
		try {
			serialPort = CommPortTool.openSerialPort(commMes);
		} catch (Exception e) {
			LogComm.comm().log(LogComm.message(e));
			serialPort = null;
		}
		return serialPort != null;
	}

	public synchronized void close() {
		if (serialPort != null) {
			serialPort.close();
			serialPort = null;
		}
		// Runs even when the port was already closed.
		clearDevices();
	}

	public boolean isOpen() {
		return serialPort != null;
	}

	public SerialPort getSerialPort() {
		return serialPort;
	}

	public void deviceRemoved() {
	}

	/**
	 * Opens the line at the baud rate; true when the device answers the sync.
	 */
	public boolean search(int type, int baudrate) {
		// Closed first so that the reopen uses the new baud rate.
		close();
		commMes.setBaudrate(baudrate);
		if (open() && sendShutSync()) {
			return true;
		}
		// A port that opened but got no answer to the sync is not left open.
		close();
		return false;
	}

	public void sendCommand(ComCommand command) {
		command.sendCommand(this);
	}

	/**
	 * high is ignored: every command runs in full in the caller's thread.
	 */
	public void sendCommand(ComCommand command, boolean high) {
		command.sendCommand(this);
	}

	public void syncSendCommand(ComCommand command) {
		command.sendCommand(this);
	}

	public boolean searchCommand(CAddress address, SantCommand command) {
		return false;
	}

	/**
	 * Drops what is pending on the line and checks that the device answers.
	 */
	public synchronized boolean sendShutSync() {
		if (serialPort == null) {
			return false;
		}
		try {
			// Bytes left on the line would otherwise be read as the answer.
			flushInput();
			OutputStream out = serialPort.getOutputStream();
			out.write(SYN);
			out.flush();
			return readByte() == SYN;
		} catch (IOException e) {
			LogComm.comm().log(LogComm.message(e));
			return false;
		}
	}

	/**
	 * One control request; the answer's data (empty for a SET_REPORT), or null when there was
	 * none, it was refused or it was damaged.
	 */
	public synchronized byte[] transfer(int requestType, int request, int value, int index, int length,
			byte[] data) {
		if (serialPort == null) {
			return null;
		}
		// Data goes out only when data is not null; length then counts its bytes, and data must
		// hold that many.
		int dataLen = data == null ? 0 : length;
		// 9 header bytes (SOH, type, request and three 2-byte values), then the data and the
		// checksum, so a request with no data is 10 bytes.
		byte[] frame = new byte[10 + dataLen];
		frame[0] = (byte) SOH;
		frame[1] = (byte) requestType;
		frame[2] = (byte) request;
		frame[3] = (byte) value;
		frame[4] = (byte) (value >> 8);
		frame[5] = (byte) index;
		frame[6] = (byte) (index >> 8);
		frame[7] = (byte) length;
		frame[8] = (byte) (length >> 8);
		if (dataLen > 0) {
			System.arraycopy(data, 0, frame, 9, dataLen);
		}
		// Covers every byte but SOH: 0x81, 0x06, 0x00, 0x22, 0x00, 0x00, 0x40, 0x00 sum to 0xE9.
		frame[9 + dataLen] = (byte) checksum(frame, 1, 8 + dataLen);
		try {
			flushInput();
			OutputStream out = serialPort.getOutputStream();
			out.write(frame);
			out.flush();
			// NAK, a timeout (-1) or any other first byte ends with null.
			if (readByte() != STX) {
				return null;
			}
			byte[] head = new byte[2];
			head[0] = (byte) readByte();
			head[1] = (byte) readByte();
			int len = (head[0] & 0xff) | (head[1] & 0xff) << 8;
			byte[] answer = new byte[len];
			// The answer's checksum covers the two length bytes and the data, not STX.
			int sum = checksum(head, 0, 2);
			for (int i = 0; i < len; i++) {
				int b = readByte();
				if (b < 0) {
					return null;
				}
				answer[i] = (byte) b;
				sum += b;
			}
			// A timeout (-1) never equals sum & 0xff, so it fails too.
			if (readByte() != (sum & 0xff)) {
				return null;
			}
			return answer;
		} catch (IOException e) {
			LogComm.comm().log(LogComm.message(e));
			return null;
		}
	}

	private static int checksum(byte[] buf, int start, int len) {
		int sum = 0;
		for (int i = start; i < start + len; i++) {
			sum += buf[i] & 0xff;
		}
		// Low 8 bits only: a sum of 300 gives 44.
		return sum & 0xff;
	}

	/**
	 * Drops only what has already arrived and does not wait for bytes still on the way.
	 */
	private void flushInput() throws IOException {
		InputStream in = serialPort.getInputStream();
		while (in.available() > 0) {
			in.read();
		}
	}

	/**
	 * The next byte, or -1 when none comes within the timeout.
	 */
	private int readByte() throws IOException {
		InputStream in = serialPort.getInputStream();
		// The timeout counts per byte, not for the whole answer, so a long answer can take well
		// over a second.
		long end = System.currentTimeMillis() + ANSWER_TIMEOUT;
		while (in.available() == 0) {
			if (System.currentTimeMillis() > end) {
				return -1;
			}
			try {
				Thread.sleep(5L);
			} catch (InterruptedException e) {
				// An interrupt counts as a timeout; the thread's interrupt flag is left cleared.
				return -1;
			}
		}
		return in.read();
	}
}
