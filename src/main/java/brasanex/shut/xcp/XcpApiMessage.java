/*
 * Builds log text for an XCP call by reflecting over the public constants of XCPConst_I. The call
 * type picks a name prefix, the code is matched to a constant with that prefix, and for the alarm,
 * nominal, setting and timer codes option1 is named the same way. Nothing is cached, so each call
 * scans the fields again.
 */
package brasanex.shut.xcp;

import java.lang.reflect.Field;

import brasanex.serial.xcp.XCPConst_I;

/**
 * Names XCP calls for the log from the constants of XCPConst_I, e.g. "I_GET_ALARM(1)
 * ALARM_UTILITY_FAIL(138)".
 */
public class XcpApiMessage {

	public static final int MES_GET = 1;
	public static final int MES_IS = 2;
	public static final int MES_SET = 3;
	public static final int MES_CONTROL = 4;

	/**
	 * Indexed by the MES_ type; index 0 or an out-of-range type gives "", which any constant name
	 * starts with, so the code is matched by value alone.
	 */
	private static final String[] PREFIX = { "", "I_GET_", "IS_", "S_SET_", "C_" };

	public static String getGetMes(int getCode, int option1) {
		return getMes(MES_GET, getCode, option1);
	}

	public static String getMes(int type, int code) {
		return getMes(type, code, 0);
	}

	/**
	 * option1 is named when it selects an alarm, nominal value, setting or timer.
	 */
	public static String getMes(int type, int code, int option1) {
		String prefix = type > 0 && type < PREFIX.length ? PREFIX[type] : "";
		String mes = name(prefix, code) + "(" + code + ")";
		String optionPrefix = null;
		if (type == MES_GET) {
			switch (code) {
				case XCPConst_I.I_GET_ALARM:
					optionPrefix = "ALARM_";
					break;
				case XCPConst_I.I_GET_NOMINAL:
					optionPrefix = "NOM_";
					break;
				case XCPConst_I.I_GET_SETTING:
					optionPrefix = "SET_";
					break;
				case XCPConst_I.I_GET_TIMER:
					optionPrefix = "TIMER_";
					break;
			}
		} else if (type == MES_SET) {
			if (code == XCPConst_I.S_SET_SETTING) {
				optionPrefix = "SET_";
			} else if (code == XCPConst_I.S_SET_TIMER) {
				optionPrefix = "TIMER_";
			}
		}
		// Without an option prefix, a nonzero option1 is appended raw after a comma and 0 is left
		// out; option1 7 gives "...(code),7".
		if (optionPrefix != null) {
			mes += " " + name(optionPrefix, option1) + "(" + option1 + ")";
		} else if (option1 != 0) {
			mes += "," + option1;
		}
		return mes;
	}

	private static String name(String prefix, int value) {
		Field[] fields = XCPConst_I.class.getFields();
		for (int i = 0; i < fields.length; i++) {
			try {
				// The first match in getFields order wins.
				if (fields[i].getName().startsWith(prefix) && fields[i].getInt(null) == value) {
					return fields[i].getName();
				}
			} catch (IllegalAccessException e) {
			}
		}
		// With no match the number in parentheses still identifies the value, as in "ALARM_?(n)".
		return prefix + "?";
	}
}
