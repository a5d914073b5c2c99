package brasanex.shut.imp;

import javax.comm.SerialPortEvent;

import brasanex.lib.DeviceUsb;
import brasanex.serial.CommPort;
import brasanex.serial.command.ComCommand;
import brasanex.shut.parser.ConstDescriptor;
import brasanex.shut.parser.HIDParser;
import brasanex.shut.parser.Report;
import brasanex.ups.CAddress;

/**
 * Makes the commands that read the descriptors, the feature reports and the strings of a HID UPS,
 * as control requests over the serial line (CommPortShut) or as USB calls (HidPortShut). A
 * command is received when the device answered in full.
 */
public class ComFactory implements ConstDescriptor {

	/** language id of the string requests: US English */
	private static final int LANGUAGE_ID = 0x0409;

	/**
	 * Fixed for the factory's life: every command it makes uses only that link type.
	 */
	private boolean serial;
	/** length of the report descriptor, as the HID descriptor gives it */
	private int reportDescLength = HIDParser.REPORT_DSC_SIZE;

	public ComFactory(boolean serial) {
		this.serial = serial;
	}

	/**
	 * Reads the HID class descriptor and keeps the report descriptor length it gives.
	 */
	public ComCommand createDesc_Hid() {
		return new ShutCommand() {
			boolean sendSerial(CommPortShut port) {
				// wValue carries the descriptor type in the high byte and index 0 in the low byte.
				return takeHidDesc(port.transfer(RT_GET_DESCRIPTOR_HID, R_GET_DESCRIPTOR, HID_DESCRIPTOR << 8, 0,
						LENGTH_HID_DESCRIPTOR, null));
			}

			boolean sendUsb(DeviceUsb device) {
				byte[] buf = new byte[LENGTH_HID_DESCRIPTOR];
				int n = device.getHidDesc(buf, buf.length);
				// A short read is a failure, so a partial descriptor never sets the report length.
				return n == buf.length && takeHidDesc(buf);
			}
		};
	}

	/**
	 * Reads the report descriptor into the parser and makes it ready to parse.
	 */
	public ComCommand createDesc_Report(final HIDParser parser) {
		return new ShutCommand() {
			boolean sendSerial(CommPortShut port) {
				// Run the createDesc_Hid command first; until then descLength asks for the full
				// REPORT_DSC_SIZE.
				byte[] desc = port.transfer(RT_GET_DESCRIPTOR_HID, R_GET_DESCRIPTOR, REPORT_DESCRIPTOR << 8, 0,
						descLength(), null);
				if (desc == null) {
					return false;
				}
				// Cut to the parser's buffer so that a longer answer cannot overrun it.
				int n = Math.min(desc.length, HIDParser.REPORT_DSC_SIZE);
				System.arraycopy(desc, 0, parser.getReportDesc(), 0, n);
				return ready(n);
			}

			boolean sendUsb(DeviceUsb device) {
				return ready(device.getReportDesc(parser.getReportDesc(), descLength()));
			}

			private boolean ready(int n) {
				// A count of 0, or a negative one from the USB call, leaves the parser as it was.
				if (n <= 0) {
					return false;
				}
				parser.reset();
				parser.setReportDescSize(n);
				return true;
			}
		};
	}

	/**
	 * GET_REPORT of the feature report; the report is valid after it.
	 */
	public ComCommand createGet_Int(final Report report) {
		return new ShutCommand() {
			boolean sendSerial(CommPortShut port) {
				// << binds tighter than |, so wValue is (RT_FEATURE << 8) | report id.
				byte[] answer = port.transfer(RT_GET_REPORT, R_GET_REPORT, RT_FEATURE << 8 | report.getReportId(), 0,
						report.getLength(), null);
				// The answer's first byte must match the first byte of the report's buffer;
				// otherwise the report is left unchanged and not marked valid.
				if (answer == null || answer.length < report.getLength() || answer[0] != report.getBuffer()[0]) {
					return false;
				}
				System.arraycopy(answer, 0, report.getBuffer(), 0, report.getLength());
				report.setValid(true);
				return true;
			}

			boolean sendUsb(DeviceUsb device) {
				int n = device.getReport(DeviceUsb.TYPE_FEATURE, report.getReportId(), report.getBuffer(),
						report.getLength());
				// A short read marks the report invalid even if it was valid before.
				report.setValid(n >= report.getLength());
				return report.isValid();
			}
		};
	}

	/**
	 * SET_REPORT of the feature report as it is.
	 */
	public ComCommand createPut_Int(final Report report) {
		return new ShutCommand() {
			boolean sendSerial(CommPortShut port) {
				// Only a complete framed answer counts; its data, empty for SET_REPORT, is
				// dropped.
				return port.transfer(RT_SET_REPORT, R_SET_REPORT, RT_FEATURE << 8 | report.getReportId(), 0,
						report.getLength(), report.getBuffer()) != null;
			}

			boolean sendUsb(DeviceUsb device) {
				// Succeeds only when the device took the whole report.
				return device.setReport(DeviceUsb.TYPE_FEATURE, report.getReportId(), report.getBuffer(),
						report.getLength()) >= report.getLength();
			}
		};
	}

	/**
	 * Reads string descriptor index into buf: over the serial line the descriptor itself (length,
	 * type, then UTF-16LE), over USB the text bytes.
	 */
	public ComCommand createGet_Str(final int index, final byte[] buf, final int bufLen) {
		return new StrCommand() {
			boolean sendSerial(CommPortShut port) {
				byte[] answer = port.transfer(RT_GET_DESCRIPTOR, R_GET_DESCRIPTOR, STRING_DESCRIPTOR << 8 | index,
						LANGUAGE_ID, bufLen, null);
				// At least the length and type bytes must come back.
				if (answer == null || answer.length < 2) {
					return false;
				}
				// pos is the count of bytes kept, capped at bufLen: a 40-byte answer with bufLen
				// 32 keeps 32. buf must hold at least bufLen bytes.
				pos = Math.min(answer.length, bufLen);
				System.arraycopy(answer, 0, buf, 0, pos);
				return true;
			}

			boolean sendUsb(DeviceUsb device) {
				pos = device.getIndexString(index, buf, bufLen);
				// A negative count is a failure and stays in pos.
				return pos >= 0;
			}
		};
	}

	private boolean takeHidDesc(byte[] desc) {
		// Byte 1 of a USB descriptor is its type, so any other descriptor is rejected.
		if (desc == null || desc.length < LENGTH_HID_DESCRIPTOR || desc[1] != HID_DESCRIPTOR) {
			return false;
		}
		// Bytes 7 and 8, low byte first: 0x4f, 0x02 give 591.
		reportDescLength = (desc[7] & 0xff) | (desc[8] & 0xff) << 8;
		return true;
	}

	private int descLength() {
		// Never more than the parser's buffer, whatever length the device claims.
		return Math.min(reportDescLength, HIDParser.REPORT_DSC_SIZE);
	}

	/**
	 * Sent on a CommPortShut when the factory is for a serial device, else on a HidPortShut.
	 */
	private abstract class ShutCommand extends ComCommand {

		private static final long serialVersionUID = 1L;

		public void setAddress(CAddress address) {
		}

		public void serialEvent(SerialPortEvent event, CommPort commPort) {
		}

		public void sendCommand(CommPort commPort) {
			// The port must match the factory's link type, or the cast throws ClassCastException.
			if (serial) {
				received = sendSerial((CommPortShut) commPort);
			} else {
				received = sendUsb(((HidPortShut) commPort).getDevice());
			}
		}

		abstract boolean sendSerial(CommPortShut port);

		abstract boolean sendUsb(DeviceUsb device);
	}

	private abstract class StrCommand extends ShutCommand implements ShutStrPos {

		private static final long serialVersionUID = 1L;

		/**
		 * Bytes placed in buf by the last send, or negative when the USB read failed.
		 */
		protected int pos;

		public int getPos() {
			return pos;
		}
	}
}
