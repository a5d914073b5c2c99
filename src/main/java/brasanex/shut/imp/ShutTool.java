package brasanex.shut.imp;

/**
 * Helpers for the HID item values.
 */
public class ShutTool {

	/**
	 * Reads the low nBytes bytes of value as a signed number: (0xFF, 1) gives -1, (0x7F, 1) gives
	 * 127, (0xFF, 2) gives 255. Item data of 0 bytes is 0.
	 */
	public static int formatValue(int value, int nBytes) {
		// Any other size, including 4, returns value unchanged; only sizes 1 and 2 are
		// sign-extended.
		switch (nBytes) {
			case 0:
				return 0;
			case 1:
				return (byte) value;
			case 2:
				return (short) value;
			default:
				return value;
		}
	}
}
