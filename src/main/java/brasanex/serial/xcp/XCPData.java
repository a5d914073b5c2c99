package brasanex.serial.xcp;

/**
 * One value answered by an XCP call; the native HID library fills the public fields directly.
 * varType tells which field holds it: 2 lValue, 5 str, 6 boolValue.
 */
public class XCPData {

	public static final int TYPE_LONG = 2;
	public static final int TYPE_STRING = 5;
	public static final int TYPE_BOOL = 6;

	/**
	 * Read only the field that varType selects; getLongValue and toString go by it alone.
	 */
	public int varType;
	public long lValue;
	public String str;
	public boolean boolValue;

	/**
	 * A boolean counts as 1 or 0; a string or no value at all throws.
	 */
	public long getLongValue() throws XCPException {
		if (varType == TYPE_LONG) {
			return lValue;
		}
		if (varType == TYPE_BOOL) {
			return boolValue ? 1 : 0;
		}
		// Thrown for TYPE_STRING and for any unlisted varType, including 0, which is what an
		// XCPData nothing has filled still holds.
		throw new XCPException("no long value, varType=" + varType);
	}

	public String toString() {
		switch (varType) {
			case TYPE_LONG:
				return String.valueOf(lValue);
			case TYPE_STRING:
				return str;
			case TYPE_BOOL:
				return String.valueOf(boolValue);
			default:
				return "varType=" + varType;
		}
	}
}
