package brasanex.serial.xcp;

/**
 * The XCP calls a UPS connection answers: search or open it, read values (i_Get, i_IS), change
 * settings (i_Set) and send controls (i_Control). Return codes are those of XCPConst_Error, codes
 * those of XCPConst_I.
 */
public interface XcpApi {

	public boolean open(String commName, int baudrate);

	public boolean isOpen();

	public int close();

	public int search(int connStyle, String address, String password, int baudrate, int optFlags, int timeout);

	/**
	 * Values of the block are read from the device again on their next get.
	 */
	public int expireBlock(int blockID, int paramLength, byte[] paramData);

	/**
	 * The value comes back in data, which the caller supplies; the int returned is an
	 * XCPConst_Error code.
	 */
	public int i_Get(int getCode, int option1, int option2, int refreshFlag, XCPData data);

	public int i_IS(int isCode, long option1, long option2, int refreshFlag, XCPData data);

	/**
	 * option1 and option2 are used as XCPConst_I gives for each set code.
	 */
	public int i_Set(int setCode, long option1, long option2) throws XCPException;

	public int i_Control(int controlCode, int loadSeg, long powerOffDelay, long powerOnDelay) throws XCPException;

	public String getConnectionAddress() throws XCPException;

	public String getConnectionPassword() throws XCPException;

	public int getConnectionRate() throws XCPException;

	public int getConnectionStyle() throws XCPException;

	public String getVersion() throws XCPException;

	public int getXCPDeviceType();

	public boolean isXcpDriver();

	public void setDebug();

	public int setDefaultTimeout(int timeout);

	/**
	 * Fills deviceDatas with the USB devices found, at most size; returns how many.
	 */
	public int findAllUsb(XCPDeviceData[] deviceDatas, int size, int vendorId);

	/**
	 * Opens one of the devices findAllUsb listed; 0 when it is open and its descriptor parsed.
	 */
	public int searchOneUsb(int vendorId, int deviceIndex, String serialNumber);
}
