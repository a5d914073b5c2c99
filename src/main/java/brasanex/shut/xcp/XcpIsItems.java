/*
 * Answers an i_IS code by mapping it to one ConstXcpPath key and finding the first parsed HID
 * field for that key. The field is read through the device and its number turned into a boolean.
 */
package brasanex.shut.xcp;

import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import brasanex.shut.parser.HIDData;

/**
 * The i_IS questions, each answered by one HID value as a boolean.
 */
public class XcpIsItems implements XCPConst_I, ConstXcpPath {

	/** HID battery test value while a test runs */
	private static final int TEST_IN_PROGRESS = 5;

	public static int i_IS(int isCode, XCPData data, XcpShutDevice device) {
		String key;
		switch (isCode) {
			case IS_UPS_OFF:
				key = XCPHID_UPS_OFF;
				break;
			case IS_AC_PRESENT:
				key = XCPHID_AC_PRESENT;
				break;
			case IS_CHARGING:
				key = XCPHID_CHARGING;
				break;
			case IS_BOOST:
				key = XCPHID_BOOST_MODE;
				break;
			case IS_BUCK:
				key = XCPHID_BUCK_MODE;
				break;
			case IS_BYPASS:
				key = XCPHID_BYPASS_MODE;
				break;
			case IS_FLOATING:
				key = XCPHID_CHARGER_FLOATING_MGE;
				break;
			case IS_TEST_IN_PROGRESS:
				key = XCPHID_BATTERY_TEST;
				break;
			case IS_ON_BATTERY:
				key = XCPHID_UPS_ON_BATTERY1;
				break;
			case IS_SWITCHABLE:
				key = XCPMGE_SWITCHABLE;
				break;
			default:
				// Code 25 is returned both for a code with no key here and, below, for a key the
				// descriptor lacks.
				return 25;
		}
		HIDData hdata = XcpPath2HidPath.getParsedHidData(device.getPathData(), key);
		if (hdata == null) {
			return 25;
		}
		int rcode = device.getInt(0, hdata, data);
		if (rcode != 0) {
			return rcode;
		}
		boolean value;
		if (isCode == IS_UPS_OFF) {
			// the key's path is the Good flag
			value = data.lValue == 0;
		} else if (isCode == IS_TEST_IN_PROGRESS) {
			// Only the value 5 counts as in progress; any other value, such as 1, gives false.
			value = data.lValue == TEST_IN_PROGRESS;
		} else {
			value = data.lValue != 0;
		}
		// Only varType and boolValue are set; lValue keeps the raw HID number read above.
		data.varType = XCPData.TYPE_BOOL;
		data.boolValue = value;
		return 0;
	}
}
