package brasanex.serial.xcp;

/**
 * One USB device found by findAllUsb; the native HID library fills the public fields.
 */
public class XCPDeviceData {

	public int vendorId;
	public String serialNumber;

	public String toString() {
		// Vendor id in hex, e.g. 1234 shows as 4d2.
		return "vendorId=" + Integer.toHexString(vendorId) + ",serialNumber=" + serialNumber;
	}
}
