package brasanex.shut.parser;

/**
 * A cached feature report. The buffer holds the report id in byte 0 and the report data after it,
 * as GET_REPORT and SET_REPORT carry it; field bit offsets count from byte 1, least significant
 * bit first.
 */
public class Report implements Cloneable {

	private int reportId;
	private byte[] buffer;
	private boolean valid;

	/**
	 * bitLength is the sum of the field sizes of this report id.
	 */
	public Report(int reportId, int bitLength) {
		this.reportId = reportId;
		// One byte for the report id plus the field bits rounded up to whole bytes; 12 bits give 1
		// + 2 = 3 bytes.
		buffer = new byte[1 + (bitLength + 7) / 8];
		buffer[0] = (byte) reportId;
	}

	public int getReportId() {
		return reportId;
	}

	public byte[] getBuffer() {
		return buffer;
	}

	/**
	 * Bytes on the wire, report id included.
	 */
	public int getLength() {
		return buffer.length;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	/**
	 * The field's bits as a number; sign-extended when the logical minimum is negative.
	 */
	public int getValue(HIDData data) {
		int size = data.getSize();
		// Bit 8 is the first bit after the id byte, so an offset of 4 lands on byte 1, bit 4.
		int start = 8 + data.getOffset();
		long value = 0;
		for (int i = 0; i < size; i++) {
			int bit = start + i;
			if (bit / 8 >= buffer.length) {
				break;
			}
			if ((buffer[bit / 8] & (1 << (bit % 8))) != 0) {
				value |= 1L << i;
			}
		}
		// With size 4, a raw 12 (binary 1100) has its top bit set and becomes 12 - 16 = -4. Fields
		// of 32 bits or more are not extended.
		if (data.getLogMin() < 0 && size > 0 && size < 32 && (value & (1L << (size - 1))) != 0) {
			value -= 1L << size;
		}
		return (int) value;
	}

	/**
	 * Writes the low bits of value into the field; the other fields are left as they are.
	 */
	public void setValue(HIDData data, int value) {
		int size = data.getSize();
		int start = 8 + data.getOffset();
		for (int i = 0; i < size && i < 32; i++) {
			int bit = start + i;
			if (bit / 8 >= buffer.length) {
				break;
			}
			if ((value & (1 << i)) != 0) {
				buffer[bit / 8] |= (byte) (1 << (bit % 8));
			} else {
				buffer[bit / 8] &= (byte) ~(1 << (bit % 8));
			}
		}
	}

	public Object clone() {
		try {
			Report report = (Report) super.clone();
			report.buffer = buffer.clone();
			return report;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
}
