/*
 * Picks one XcpApi backend from the os.name system property when constructed, then forwards every
 * XcpApi call to it with the same arguments. The backend's return value, and any XCPException it
 * throws, come back unchanged. Callers use one type on every platform, and the wrapper keeps no
 * state of its own beyond the backend.
 */
package brasanex.shut.xcp;

import brasanex.serial.xcp.XCPData;
import brasanex.serial.xcp.XCPDeviceData;
import brasanex.serial.xcp.XCPException;
import brasanex.serial.xcp.XcpApi;
import brasanex.shut.winusb.WinHidDevice;

/**
 * The XCP calls on a USB HID UPS: through the Windows HID library (WinHidDevice) on Windows, and
 * through the report parser over the USB library (XcpShutDevice on "USB") elsewhere.
 */
public class XcpApiWrapperHid implements XcpApi {

	/**
	 * Set once in the constructor and never replaced, so a wrapper stays bound to the backend
	 * chosen then.
	 */
	private XcpApi api;

	public XcpApiWrapperHid() {
		// With no os.name the default "" fails the Windows test, so the parser-based backend is
		// used.
		String os = System.getProperty("os.name", "");
		// A case-sensitive prefix test: any name starting with "Windows" selects the Windows HID
		// backend.
		if (os.startsWith("Windows")) {
			api = new WinHidDevice();
		} else {
			api = new XcpShutDevice("USB");
		}
	}

	public boolean open(String commName, int baudrate) {
		return api.open(commName, baudrate);
	}

	public boolean isOpen() {
		return api.isOpen();
	}

	public int close() {
		return api.close();
	}

	public int search(int connStyle, String address, String password, int baudrate, int optFlags, int timeout) {
		return api.search(connStyle, address, password, baudrate, optFlags, timeout);
	}

	public int expireBlock(int blockID, int paramLength, byte[] paramData) {
		return api.expireBlock(blockID, paramLength, paramData);
	}

	public int i_Get(int getCode, int option1, int option2, int refreshFlag, XCPData data) {
		return api.i_Get(getCode, option1, option2, refreshFlag, data);
	}

	public int i_IS(int isCode, long option1, long option2, int refreshFlag, XCPData data) {
		return api.i_IS(isCode, option1, option2, refreshFlag, data);
	}

	/**
	 * XCPException is not caught here; it reaches the caller exactly as the backend throws it.
	 */
	public int i_Set(int setCode, long option1, long option2) throws XCPException {
		return api.i_Set(setCode, option1, option2);
	}

	public int i_Control(int controlCode, int loadSeg, long powerOffDelay, long powerOnDelay) throws XCPException {
		return api.i_Control(controlCode, loadSeg, powerOffDelay, powerOnDelay);
	}

	public String getConnectionAddress() throws XCPException {
		return api.getConnectionAddress();
	}

	public String getConnectionPassword() throws XCPException {
		return api.getConnectionPassword();
	}

	public int getConnectionRate() throws XCPException {
		return api.getConnectionRate();
	}

	public int getConnectionStyle() throws XCPException {
		return api.getConnectionStyle();
	}

	public String getVersion() throws XCPException {
		return api.getVersion();
	}

	public int getXCPDeviceType() {
		return api.getXCPDeviceType();
	}

	public boolean isXcpDriver() {
		return api.isXcpDriver();
	}

	public void setDebug() {
		api.setDebug();
	}

	public int setDefaultTimeout(int timeout) {
		return api.setDefaultTimeout(timeout);
	}

	/**
	 * The caller's array, size and vendor id go to the backend untouched; the count it returns is
	 * passed back as is.
	 */
	public int findAllUsb(XCPDeviceData[] deviceDatas, int size, int vendorId) {
		return api.findAllUsb(deviceDatas, size, vendorId);
	}

	public int searchOneUsb(int vendorId, int deviceIndex, String serialNumber) {
		return api.searchOneUsb(vendorId, deviceIndex, serialNumber);
	}
}
