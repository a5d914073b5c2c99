package brasanex.lib;

import brasanex.serial.xcp.XCPDeviceData;

/**
 * The native USB HID calls (library shutusb). A handle of 0 means no device; the calls on a
 * handle return -1 when the device does not answer. matchers holds n pairs of vendor id and
 * product id, -1 as product id matching any product of the vendor.
 */
public class LibUsb {
	static {
		// The library loads once, when the class is first used. If it cannot be loaded, loading
		// the class fails with UnsatisfiedLinkError and no native call can be made.
		System.loadLibrary("shutusb");
	}

	/**
	 * Opens the first device that matches.
	 */
	protected native long open(short[] matchers, int n);

	/**
	 * handle comes from open or openUsb; 0 means no device.
	 */
	protected native void close(long handle);

	/**
	 * USB ids are unsigned 16-bit values, but a Java short is signed. Ids above 0x7FFF come back
	 * negative, so mask with 0xFFFF before comparing.
	 */
	protected native short getVendorId(long handle);

	protected native short getProductId(long handle);

	/**
	 * The HID class descriptor into buffer; returns its length.
	 */
	protected native int getHidDesc(long handle, byte[] buffer, int bufLen);

	/**
	 * The report descriptor into buffer; returns its length.
	 */
	protected native int getReportDesc(long handle, byte[] buffer, int bufLen);

	/**
	 * GET_REPORT of type (DeviceUsb.TYPE_REPORT, TYPE_FEATURE) with the report id in byte 0 of
	 * buffer; returns the bytes read.
	 */
	protected native int getReport(long handle, int type, int reportId, byte[] buffer, int bufLen);

	protected native int setReport(long handle, int type, int reportId, byte[] buffer, int bufLen);

	/**
	 * String descriptor index as text bytes; returns their count.
	 */
	protected native int getIndexString(long handle, int index, byte[] buffer, int bufLen);

	/**
	 * Fills deviceDatas with the matching devices, at most size; returns how many.
	 */
	protected native int findUsb(XCPDeviceData[] deviceDatas, int size, short[] matchers, int n);

	/**
	 * Opens the deviceIndex-th matching device of vendorId (0 any) with serialNumber ("" any).
	 */
	protected native long openUsb(int vendorId, int deviceIndex, String serialNumber, short[] matchers, int n);
}
