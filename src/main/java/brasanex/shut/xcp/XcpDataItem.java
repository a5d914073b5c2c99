package brasanex.shut.xcp;

import brasanex.serial.xcp.XCPData;
import brasanex.shut.parser.HIDData;
import brasanex.shut.parser.HIDPathData;

/**
 * One XCP value: the ConstXcpPath key it is read from (or one key per phase or outlet, chosen by
 * option1 from 1 up) and how the HID value becomes XCP data.
 */
public class XcpDataItem {

	/**
	 * XcpShutDevice.i_Get reads TYPE_INT values as integers; any other type goes through
	 * getString.
	 */
	public static final int TYPE_INT = 1;
	public static final int TYPE_STRING = 2;

	/** the HID value as it is */
	public static final int FILL_VALUE = 0;
	/** a flag, true when the HID value is not 0 */
	public static final int FILL_FLAG = 1;
	/** a flag, true when the HID value is 0 */
	public static final int FILL_NOT = 2;

	private int mesType;
	private int getCode;
	private int option;
	private int valueType;
	private int fill;
	private String[] keys;
	private boolean indexed;

	/**
	 * mesType is the call as XcpApiMessage names it (1 i_Get, 3 i_Set), code its code and option
	 * the option1 it answers; with indexed, keys[0] answers option1 1 (or less), keys[1] 2 and so
	 * on, otherwise keys[0] answers.
	 */
	public XcpDataItem(int mesType, int code, int option, int valueType, int fill, String[] keys, boolean indexed) {
		this.mesType = mesType;
		this.getCode = code;
		this.option = option;
		this.valueType = valueType;
		this.fill = fill;
		this.keys = keys;
		this.indexed = indexed;
	}

	public int getGetCode() {
		return getCode;
	}

	public int getValueType() {
		return valueType;
	}

	public String getKey(int index) {
		if (!indexed) {
			return keys[0];
		}
		// Index 0 and below act as 1; past the end gives null, e.g. three keys and index 4.
		if (index < 1) {
			index = 1;
		}
		return index <= keys.length ? keys[index - 1] : null;
	}

	/**
	 * The first parsed HID field among the key's paths, or null.
	 */
	public HIDData getParsedHidData(HIDPathData pathData, int index) {
		String key = getKey(index);
		if (key == null) {
			return null;
		}
		return XcpPath2HidPath.getParsedHidData(pathData, key);
	}

	public void fillData(int value, XCPData data) {
		if (fill == FILL_VALUE) {
			data.varType = XCPData.TYPE_LONG;
			// The int widens to long unchanged.
			data.lValue = value;
		} else {
			data.varType = XCPData.TYPE_BOOL;
			// FILL_NOT turns 0 into true; lValue mirrors the flag as 1 or 0.
			data.boolValue = (fill == FILL_FLAG) == (value != 0);
			data.lValue = data.boolValue ? 1 : 0;
		}
	}

	public void fillData(String value, XCPData data) {
		data.varType = XCPData.TYPE_STRING;
		data.str = value;
	}

	/**
	 * The code, its key(s) and their HID paths, for the log.
	 */
	public String getPathMes() {
		StringBuffer buf = new StringBuffer(XcpApiMessage.getMes(mesType, getCode, option));
		for (int i = 0; i < keys.length; i++) {
			// Keys are separated by "; " and each key's paths by " | ".
			buf.append(i == 0 ? " " : "; ").append(keys[i]).append(':');
			String[] paths = XcpPath2HidPath.getHidPaths(keys[i]);
			// A key with no HID paths is logged with nothing after its colon.
			for (int j = 0; paths != null && j < paths.length; j++) {
				buf.append(j == 0 ? " " : " | ").append(paths[j]);
			}
		}
		return buf.toString();
	}
}
