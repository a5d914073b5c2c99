package brasanex.shut.imp;

import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import brasanex.shut.parser.HIDPathData;
import brasanex.shut.xcp.XcpPath2HidPath;

/**
 * Values known from the parsed descriptor alone, answered without asking the device.
 */
public class NamePlate implements XCPConst_I {

	/**
	 * Stays 0 until setNumOutlets runs, so i_Get reports no outlets before the descriptor is
	 * parsed.
	 */
	private int numOutlets;

	/**
	 * Answers the codes it knows and returns true; false leaves the call to the device.
	 */
	public boolean i_Get(int getCode, XCPData data) {
		if (getCode == I_GET_OUTLET_COUNT) {
			data.varType = XCPData.TYPE_LONG;
			data.lValue = numOutlets;
			return true;
		}
		return false;
	}

	/**
	 * Counts the outlets (1 to 4) whose on/off state the descriptor has.
	 */
	public void setNumOutlets(HIDPathData pathData) {
		numOutlets = 0;
		for (int i = 1; i <= 4; i++) {
			// Outlets are counted, not numbered: with only outlets 1 and 3 present, the count is
			// 2.
			if (XcpPath2HidPath.getParsedHidData(pathData, "XCPMGE_OUTLET" + i + "_SWITCHONOFF") != null) {
				numOutlets++;
			}
		}
	}
}
