package brasanex.shut.xcp;

import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import brasanex.shut.parser.HIDData;

/**
 * Alarms that no single HID flag gives, worked out from values: the battery is low when its
 * remaining capacity is at or below the capacity limit.
 */
public class AlarmSpecial implements XCPConst_I, ConstXcpPath {

	/**
	 * Only the battery-low alarm is worked out from two values.
	 */
	public static boolean isSpecialItem(int getCode, int option1) {
		return getCode == I_GET_ALARM && option1 == ALARM_BATTERY_LOW_LIMIT;
	}

	/**
	 * hdata is the item's own field (the remaining capacity); the limit is read beside it.
	 */
	public static int getSpecialAlarm(XcpShutDevice device, int option1, XcpDataItem item, HIDData hdata,
			XCPData data) {
		int rcode = device.getInt(item.getGetCode(), hdata, data);
		if (rcode != 0) {
			return rcode;
		}
		// Kept aside because reading the limit below overwrites data.lValue.
		long capacity = data.lValue;
		HIDData limitData = XcpPath2HidPath.getParsedHidData(device.getPathData(), XCPHID_REMAININGCAPACITYLIMIT_MGE);
		if (limitData == null) {
			return device.getNotSupport(item.getGetCode());
		}
		rcode = device.getInt(item.getGetCode(), limitData, data);
		if (rcode != 0) {
			return rcode;
		}
		// Equal counts as low: capacity 20 with limit 20 gives 1, capacity 21 gives 0.
		item.fillData(capacity <= data.lValue ? 1 : 0, data);
		return 0;
	}
}
