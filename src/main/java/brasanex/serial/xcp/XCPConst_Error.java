package brasanex.serial.xcp;

/**
 * Return codes of the XCP calls.
 */
public interface XCPConst_Error {

	/**
	 * The codes are sparse; a new code must not reuse a listed value.
	 */
	public static final int XCP_OK = 0;
	/**
	 * No device open, or it could not be opened.
	 */
	public static final int XCP_ERR_NOT_CONNECTED = 7;
	/**
	 * The device did not answer (and the link could not be synchronised again).
	 */
	public static final int XCP_ERR_NO_ANSWER = 9;
	public static final int XCP_ERR_SET_FAILED = 16;
	public static final int XCP_ERR_NOT_SUPPORTED = 25;
	/**
	 * A nominal value or setting (get codes 22 and 23) the device does not have.
	 */
	public static final int XCP_ERR_CONFIG_NOT_SUPPORTED = 31;
	/**
	 * An alarm (get code 1) the device does not report.
	 */
	public static final int XCP_ERR_ALARM_NOT_SUPPORTED = 32;
}
