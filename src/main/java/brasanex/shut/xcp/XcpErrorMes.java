/*
 * Turns an XCP return code into a short text for the log. A code outside the listed cases gives
 * "error " followed by its number, so unknown codes still show in the log.
 */
package brasanex.shut.xcp;

import brasanex.serial.xcp.XCPConst_Error;

public class XcpErrorMes implements XCPConst_Error {

	public static String getErrorMes(int rcode) {
		switch (rcode) {
			case XCP_OK:
				return "ok";
			case XCP_ERR_NOT_CONNECTED:
				return "device not open";
			case XCP_ERR_NO_ANSWER:
				return "no answer from the device";
			case XCP_ERR_SET_FAILED:
				return "the device refused the value";
			case XCP_ERR_NOT_SUPPORTED:
				return "not supported";
			case XCP_ERR_CONFIG_NOT_SUPPORTED:
				return "value not supported";
			case XCP_ERR_ALARM_NOT_SUPPORTED:
				return "alarm not supported";
			default:
				return "error " + rcode;
		}
	}
}
