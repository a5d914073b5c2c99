package manager2;
import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

/**
 * Callback target for SNMP replies: each setsus method parses one reply string and stores the
 * result through mautil under the given port. A reply that cannot be parsed either leaves the
 * stored value untouched or stores a fallback, depending on the method.
 */
public class replySNMPMgr implements SnmpClient,Runnable {
	public void setsusEventNumRecords(String string, int cmdID, int nPortID) {
		// Text that is not a number returns without writing; negative counts are stored as 0.
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		if (int1 < 0) {
			int1 = 0;
		}
		mautil.masetData(Manager2.osName, 309, int1, "", -1L, nPortID);
	}

	public void setsusEventRecord(String string, int cmdID, int nPortID) {
		// The entry is stored at SNMPMgr.dataIndex minus one.
		Dialog_EventLog.EventData[SNMPMgr.dataIndex - 1] = string;
	}

	public void setsusDataRecordInterval(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		// Any value outside 1 to 3600 is replaced by 60, for example 0 or 5000.
		if ((int1 < 1) || (int1 > 3600)) {
			int1 = 60; /* default to 60 */
		}
		mautil.masetData(Manager2.osName, 302, int1, "", -1L, nPortID);
	}

	public void setsusMaxDataFileLength(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		// Any value outside 20 to 10000 is replaced by 10000, so 15 becomes 10000.
		if ((int1 < 20) || (int1 > 10000)) {
			int1 = 10000; /* default to 10000 */
		}
		mautil.masetData(Manager2.osName, 303, int1, "", -1L, nPortID);
	}

	public void setsusDataNumRecords(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		if (int1 < 0) {
			int1 = 0;
		}
		mautil.masetData(Manager2.osName, 310, int1, "", -1L, nPortID);
	}

	public void setsusRemoteDownTaskNumber(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		// Limited to 0 to 200: -4 becomes 0 and 250 becomes 200.
		if (int1 < 0) {
			int1 = 0;
		} else if (int1 > 200) {
			int1 = 200;
		}
		mautil.masetData(Manager2.osName, 219, int1, "", -1L, nPortID);
	}

	public void setsusDataRecord(String string, int cmdID, int nPortID) {
		// The entry is stored at SNMPMgr.dataIndex minus one.
		Dialog_DataLog.DataLog[SNMPMgr.dataIndex - 1] = string;
	}

	public void setsusNoTestEntry(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		// No range check: any parsed value, negative included, becomes the entry count.
		mautil.masetData(Manager2.osName, 1601, int1, "", -1L, nPortID);
	}

	public void setsusSchTestOperator(String string, int cmdID, int nPortID) {
		String str = "";
		String tmpString = "";
		// Strings of 3 characters or fewer match neither ADD nor DELETE and change nothing.
		if (string.length() > 3)
			str = string.substring(0, 3);
		else
			str = "";
		if (str.equals("ADD")) {
			tmpString = string.substring(5, string.length());
			if (new sutil().SNMPSchDownTestStringtoData(1, tmpString) == 1) {
				// The current entry count is used as the slot for the new entry, so the fields
				// land at the old count and the count is raised only afterwards. For example, with
				// a count of 2, the entry goes to slot 2 and the count becomes 3.
				int int1 = mautil.magetDataInt(Manager2.osName, 1601, -1, nPortID);
				mautil.masetData(Manager2.osName, 1602, sutil.sutilFirst, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1603, sutil.sutilYear, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1604, sutil.sutilMonth, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1605, sutil.sutilDay, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1606, sutil.sutilHour, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1607, sutil.sutilMin, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1608, sutil.sutilSec, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1609, sutil.sutilWeek, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1610, sutil.sutilSecond, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1611, sutil.sutilDelay, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1612, sutil.sutilDays, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1613, -1, sutil.sutilUPSList, int1, nPortID);

				// This must stay after the field writes: raising the count first would point the
				// new entry one slot past where its fields were written.
				mautil.masetData(Manager2.osName, 1601, int1 + 1, "", -1L, nPortID);
				mautil.masetData(Manager2.osName, 116, 5, "", -1L, nPortID);
			}
		} else {
			if (string.length() > 6)
				tmpString = string.substring(0, 6);
			else
				tmpString = "";
			// DELETE drops every entry by resetting the count to 0, not just one entry.
			if (tmpString.equals("DELETE"))
				mautil.masetData(Manager2.osName, 1601, 0, "", -1L, nPortID);
		}
	}

	public void setsusSchTestSetting(String string, int cmdID, int nPortID) {
		String str = "";
		// Unlike the ADD path, this overwrites the slot given by SNMPMgr.dataIndex and leaves the
		// entry count unchanged.
		if (new sutil().SNMPSchDownTestStringtoData(1, string) == 1) {
			int int1 = SNMPMgr.dataIndex - 1;
			mautil.masetData(Manager2.osName, 1602, sutil.sutilFirst, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1603, sutil.sutilYear, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1604, sutil.sutilMonth, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1605, sutil.sutilDay, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1606, sutil.sutilHour, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1607, sutil.sutilMin, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1608, sutil.sutilSec, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1609, sutil.sutilWeek, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1610, sutil.sutilSecond, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1611, sutil.sutilDelay, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1612, sutil.sutilDays, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1613, -1, sutil.sutilUPSList, int1, nPortID);
		}
	}

	public void setsusNoOnOffEntry(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			int1 = Integer.parseInt(string);
		} catch (NumberFormatException n) {
			return;
		}
		// No range check: any parsed value becomes the entry count.
		mautil.masetData(Manager2.osName, 1501, int1, "", -1L, nPortID);
	}

	public void setsusSchOnOffOperator(String string, int cmdID, int nPortID) {
		String str = "";
		String tmpString = "";
		if (string.length() > 3)
			str = string.substring(0, 3);
		else
			str = "";
		if (str.equals("ADD")) {
			// The payload starts at index 5, skipping the three-letter keyword and the two
			// characters after it.
			tmpString = string.substring(5, string.length());
			if (new sutil().SNMPSchDownTestStringtoData(1, tmpString) == 1) {
				int int1 = mautil.magetDataInt(Manager2.osName, 1501, -1, nPortID);
				mautil.masetData(Manager2.osName, 1502, sutil.sutilFirst, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1503, sutil.sutilYear, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1504, sutil.sutilMonth, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1505, sutil.sutilDay, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1506, sutil.sutilHour, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1507, sutil.sutilMin, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1508, sutil.sutilSec, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1509, sutil.sutilWeek, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1510, sutil.sutilSecond, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1511, sutil.sutilDelay, "", int1, nPortID);
				mautil.masetData(Manager2.osName, 1512, -1, sutil.sutilUPSList, int1, nPortID);

				// The count is raised after the field writes so the new entry occupies the old
				// count's slot.
				mautil.masetData(Manager2.osName, 1501, int1 + 1, "", -1L, nPortID);
				mautil.masetData(Manager2.osName, 116, 3, "", -1L, nPortID);
			}
		} else {
			if (string.length() > 6)
				tmpString = string.substring(0, 6);
			else
				tmpString = "";
			if (tmpString.equals("DELETE"))
				mautil.masetData(Manager2.osName, 1501, 0, "", -1L, nPortID);
		}
	}

	public void setsusRemoteDownTaskData(String string, int cmdID, int nPortID) {
		int int1 = 0;
		String tmpString = "";
		int f1 = string.indexOf(',', 0);
		int f2 = string.indexOf(',', f1 + 1);
		int f3 = string.indexOf(',', f2 + 1);
		int f4 = string.indexOf(',', f3 + 1);
		// SNMPMgr.dataIndex counts from 1, so the stored slot is one less. For example, an index
		// of 3 writes slot 2.
		int ri = SNMPMgr.dataIndex - 1;
		// All four commas must be present or nothing is stored; any text after the fourth comma is
		// ignored.
		if ((f1 == -1) || (f2 == -1) || (f3 == -1) || (f4 == -1))
			return;
		tmpString = string.substring(0, f1);
		try {
			int1 = Integer.parseInt(tmpString);
		} catch (Exception e) {
			return;
		}
		// Only 1 is kept; any other number is stored as 0.
		if (int1 != 1)
			int1 = 0;
		mautil.masetData(Manager2.osName, 220, int1, "", ri, nPortID);

		tmpString = string.substring(f1 + 1, f2);
		try {
			int1 = Integer.parseInt(tmpString);
		} catch (Exception e) {
			// If this fails, the first field has already been stored and the two text fields are
			// not.
			return;
		}
		mautil.masetData(Manager2.osName, 221, int1, "", ri, nPortID);

		tmpString = string.substring(f2 + 1, f3);
		mautil.masetData(Manager2.osName, 222, -1, tmpString, ri, nPortID);
		tmpString = string.substring(f3 + 1, f4);
		mautil.masetData(Manager2.osName, 223, -1, tmpString, ri, nPortID);
	}

	public void setsusSchOnOffSetting(String string, int cmdID, int nPortID) {
		String str = "";
		// Overwrites the slot given by SNMPMgr.dataIndex and leaves the entry count unchanged.
		if (new sutil().SNMPSchDownTestStringtoData(1, string) == 1) {
			int int1 = SNMPMgr.dataIndex - 1;
			mautil.masetData(Manager2.osName, 1502, sutil.sutilFirst, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1503, sutil.sutilYear, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1504, sutil.sutilMonth, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1505, sutil.sutilDay, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1506, sutil.sutilHour, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1507, sutil.sutilMin, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1508, sutil.sutilSec, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1509, sutil.sutilWeek, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1510, sutil.sutilSecond, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1511, sutil.sutilDelay, "", int1, nPortID);
			mautil.masetData(Manager2.osName, 1512, -1, sutil.sutilUPSList, int1, nPortID);
		}
	}

	public void setsusEPRC(String string, int cmdID, int nPortID) {
		int f1 = 0, f2 = 0;
		int int1 = 0;

		// Each field counts only when a comma follows it, so the last value needs a trailing
		// comma. A field that fails to parse is stored with its own fallback instead of being
		// skipped.
		f1 = string.indexOf(",", 0);
		if (f1 != -1) {
			String tmpString = string.substring(0, f1);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				// The fallback is 1 for this first field, 2 for the middle fields and 0 for the
				// last one.
				int1 = 1;
			}
			mautil.masetData(Manager2.osName, 312, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 315, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 316, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 319, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 320, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 321, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 2;
			}
			mautil.masetData(Manager2.osName, 323, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
		f1 = f2;
		f2 = string.indexOf(",", f1 + 1);
		if (f2 != -1) {
			String tmpString = string.substring(f1 + 1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				int1 = 0;
			}
			mautil.masetData(Manager2.osName, 324, int1, "", SNMPMgr.dataIndex - 1, nPortID);
		}
	}

	public void setsusCustomerCnt(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			// Unlike the count setters above, a value that fails to parse still writes 0 instead
			// of returning.
			int1 = Integer.parseInt(string);
		} catch (Exception e) {
		}
		mautil.masetData(Manager2.osName, 2103, int1, "", -1L, nPortID);
	}

	public void setsusCustomer(String string, int cmdID, int nPortID) {
		int int1 = 0;
		String tmpString = "";
		int f1 = string.indexOf(",");

		if (f1 == -1)
			return;
		tmpString = string.substring(0, f1);
		// The name is stored before the number is parsed, so a bad number still leaves the name
		// written, with 0 as its number.
		mautil.masetData(Manager2.osName, 2104, -1, tmpString, SNMPMgr.dataIndex - 1, nPortID);

		tmpString = string.substring(f1 + 1, string.length());
		try {
			int1 = Integer.parseInt(tmpString);
		} catch (Exception e) {
			int1 = 0;
		}
		mautil.masetData(Manager2.osName, 2105, int1, "", SNMPMgr.dataIndex - 1, nPortID);
	}

	public void setsusEMailToCnt(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			// A value that fails to parse writes 0.
			int1 = Integer.parseInt(string);
		} catch (Exception e) {
		}
		mautil.masetData(Manager2.osName, 2106, int1, "", -1L, nPortID);
	}

	public void setsusMACCnt(String string, int cmdID, int nPortID) {
		int int1 = 0;
		try {
			// A value that fails to parse writes 0.
			int1 = Integer.parseInt(string);
		} catch (Exception e) {
		}
		mautil.masetData(Manager2.osName, 2111, int1, "", -1L, nPortID);
	}

	public void setsusBroadcastEPRC(String string, int cmdID, int nPortID) {
		int f1 = 0, f2 = 0;
		int int1 = 0;
		String tmpString = "";

		f1 = 0;
		// At most 97 values are read, each ending in a comma, and stored at indexes 0 to 96.
		// Reading stops at the first field with no closing comma.
		for (int i = 0; i < 97; i++) {
			f2 = string.indexOf(",", f1);
			if (f2 == -1)
				break;
			tmpString = string.substring(f1, f2);
			try {
				int1 = Integer.parseInt(tmpString);
			} catch (Exception e) {
				// A value that fails to parse is stored as 0 so the following indexes stay
				// aligned.
				int1 = 0;
			}
			mautil.masetData(Manager2.osName, 315, int1, "", i, nPortID);
			f1 = f2 + 1;
		}
	}
}
