package monitor1;
import sclass.SHistoryClass;
import sclass.SVersionClass;
import privozo.sutil;

/**
 * Background thread class. The shown method turns one pending event record into event-log, e-mail,
 * message, SMS, pager and system-log output.
 */
public class ThreadTimer extends Thread {

	/**
	 * Handles at most one event per call. Every parse failure returns before anything is sent or
	 * logged, so a bad record produces no output at all.
	 */
	void EventHandle() {
		String tmpString;
		String tmpString2;
		String content;
		String content2;
		String sEmailTitle;
		String sEmailContent;
		String sPort = "";
		String sUPS = "";
		String sUPS2 = "";
		int protocol = -1;
		int i;
		int ppCode = -1, ppCode2 = -1, ppCode3 = -1, ppCode4 = -1, ppCode5 = -1;

		// Get Data, decode event data (four comma-separated numbers).

		tmpString = util.cclgetDataString(Monitor1.osName, 138, -1, 0);
		// A null record means no event is pending. Return before any field is touched.
		if (tmpString == null)
			return;

		// The record must hold four fields, so three commas are required. For "5,1,0,-1" the
		// fields are event code 5, port 1, address 0 and module -1. Fewer commas drop the event.
		int i1 = tmpString.indexOf(',', 0);
		if (i1 == -1)
			return;

		int i2 = tmpString.indexOf(',', i1 + 1);
		if (i2 == -1)
			return;

		int i3 = tmpString.indexOf(',', i2 + 1);
		if (i3 == -1)
			return;

		// Get decoded data. get event code.

		try {
			// Each field goes through Integer.parseInt. A blank, non-numeric or out-of-int-range
			// field drops the whole event.
			content = tmpString.substring(0, i1);
			ppCode = Integer.parseInt(content);
		} catch (Exception e) {
			ppCode = -1;
			return;
		}

		// Get Portno.

		try {
			content = tmpString.substring(i1 + 1, i2);
			ppCode2 = Integer.parseInt(content);
		} catch (Exception e) {
			ppCode2 = -1;
			return;
		}

		// Get Address

		try {
			content = tmpString.substring(i2 + 1, i3);
			ppCode3 = Integer.parseInt(content);
		} catch (Exception e) {
			ppCode3 = -1;
			return;
		}

		// Get module no

		try {
			// The module field runs to the end of the string. A fourth comma, as in "5,1,0,3,7",
			// makes this field "3,7", which fails to parse and drops the event.
			content = tmpString.substring(i3 + 1, tmpString.length());
			ppCode4 = Integer.parseInt(content);
		} catch (Exception e) {
			ppCode4 = -1;
			return;
		}

		// Names are resolved only for port 0..4 and address 0..255. Outside that range sPort and
		// sUPS stay empty, and the test further down falls back to the plain "UPS" label.
		if (ppCode2 >= 0 && ppCode2 < 5 && ppCode3 >= 0 && ppCode3 < 256) {
			// protocol is passed to every writeEventLog call. It stays -1 when the port or address
			// range check fails.
			protocol = util.cclgetDataIntExt(Monitor1.osName, 2205, ppCode2, 0, ppCode3); // Get UPS Protocol.

			// sPort must be non-empty for the "in <port>" wording below to be used.
			sPort = util.getPortName(ppCode2); // Get Port Name.

			// Get UPS Name.

			tmpString = util.cclgetUPSInfoString(Monitor1.osName, 502, ppCode2, ppCode3, -1, 0);
			// A missing or empty name is replaced by "UPS", so the address suffix below always has
			// a name in front of it.
			if (tmpString == null || tmpString.equals(""))
				tmpString = "UPS";

			// ppCode5 is the address shown in the name. It can differ from ppCode3, the address
			// used to look the unit up.
			ppCode5 = util.cclgetDataIntExt(Monitor1.osName, 2204, ppCode2, 0, ppCode3);

			// Get UPS address in hex.
			String upsAddr = "";
			try {
				// toHexString of a negative number gives eight hex digits. That text is used only
				// when the range checks below pass, so it never reaches the name.
				upsAddr = Integer.toHexString(ppCode5);
				upsAddr = upsAddr.toUpperCase();
			} catch (Exception ex) {
			}

			// Single-digit addresses are padded to two digits: 10 gives "UPS(0A)". Values outside
			// 0..255, such as 999, add no suffix.
			if (ppCode5 >= 0 && ppCode5 < 16) {
				// UPS address is 0~15, so pad to two hex digits.
				tmpString = tmpString + "(0";
				tmpString = tmpString + upsAddr;
				tmpString = tmpString + ")";
			}
			else if (ppCode5 >= 0x10 && ppCode5 < 256) {
				// UPS adress is 0x10~0xFF.
				tmpString = tmpString + "(";
				// Two-digit addresses are used as is: 200 gives "UPS(C8)".
				tmpString = tmpString + upsAddr;
				tmpString = tmpString + ")";
			}

			// UPS name with address.
			sUPS = tmpString;

			// sub units type
			int ppCode6 = ppCode5;
			// Address 999 falls back to the first unit.
			if (ppCode6 == 999)
				ppCode6 = 0;
			// The sub-unit lookup uses ppCode6, so address 999 is queried as unit 0 rather than
			// 999.
			int subNumType = util.cclgetUPSInfoInt(Monitor1.osName, 508, ppCode2, ppCode6, -1, 0);// subnum type
			if (subNumType == 1) {

				String subUpsAddr = "";
				subUpsAddr = util.cclgetUPSInfoString(Monitor1.osName, 509, ppCode2, ppCode6, -1, 0);
				// An empty sub-address leaves sUPS as the name with only the hex suffix.
				if (subUpsAddr.equals("") == false) {
					tmpString = tmpString + "(";
					tmpString = tmpString + subUpsAddr;
					tmpString = tmpString + ")";
					sUPS = tmpString;

				}

			}

			// This re-reads the same value that was stored in protocol above.
			i = util.cclgetDataIntExt(Monitor1.osName, 2205, ppCode2, 0, ppCode3);
			// For protocol 9, sUPS is reset to the bare name without the hex or sub-address
			// suffix. tmpString keeps the suffixes, so the display texts still carry them; only
			// the event-log name changes.
			if (i == 9) { // Protocol 9: these events use the plain UPS name.
				switch (ppCode) {
					case 1:
					case 44:
					case 45:
					case 46:
					case 47:
					case 48:
					case 49:
					case 50:
					case 51:
					case 52:
					case 53:
					case 54:

						sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, ppCode2, ppCode3, -1, 0);
						break;

					default:
						break;

				}
			}

		}

		// Two forms of the label are built. tmpString uses the fixed English " in " and feeds the
		// log text and the system log. tmpString2 uses the localized EVENT_UPSINPORT and feeds
		// e-mail, messages and SMS.
		if (!sPort.equals("") && !sUPS.equals("")) {
			tmpString = sUPS + " in ";
			tmpString = tmpString + sPort;
			tmpString2 = sUPS + util.mgetResourceMsg("EVENT_UPSINPORT");
			tmpString2 = tmpString2 + sPort;
		} else {
			// Without a port or a name, both forms collapse to "UPS". For example, an event on
			// port 7 carries no location.
			tmpString = "UPS";
			tmpString2 = "UPS";
		}

		// This is the default e-mail body for every case. The UPS-fail case replaces it with a
		// module-specific label. The agent and shutdown cases replace it with a single space.
		sEmailContent = tmpString2;

		// Every handled code follows the same order. First content, content2 and the title are
		// set. The event log is written only when setting 312 is 1 for this code. Then e-mail,
		// message and SMS are sent unconditionally. Codes 0, 2, 3 and 5 also page when setting 320
		// is 1.
		switch (ppCode) {
			// AC power fail.
		case 5:
			content2 = util.mgetResourceMsg("EVENT_POWER_FAILURE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			// content is English text. It is used only by the system-log step at the end, and only
			// for the OS ids in the second group there.
			content = tmpString + " Input Power Fail.";
			sEmailTitle = util.mgetResourceMsg("EVENT_POWER_FAILURE");

			// Setting 312 is read per event code, so logging can be enabled for one event and not
			// another.
			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(0, sPort, sUPS, "", -1, protocol); // Write event into event logs.

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode); // Send e-mail.
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			// The pager argument differs per event: 3 here, 1 for battery low, 2 for UPS fail and
			// 4 for overload.
			i = util.cclgetDataInt(Monitor1.osName, 320, ppCode, 0);
			if (i == 1) {
				// SendPager is an instance method, so a util object is created for each page.
				util so = new util();
				so.SendPager(3);
			}

			break;

			// AC power restore.
		case 38:
			content2 = util.mgetResourceMsg("EVENT_POWER_RESTORE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			content = tmpString + " AC Restore.";
			sEmailTitle = util.mgetResourceMsg("EVENT_POWER_RESTORE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(3, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Communication lost
		case 4:
			content2 = util.mgetResourceMsg("EVENT_COMM_LOST");
			content2 = util.utilTransferUPS(content2, tmpString2);
			content = tmpString + " Communication lost.";
			sEmailTitle = util.mgetResourceMsg("EVENT_COMM_LOST");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(4, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 39: // com restore
			content2 = util.mgetResourceMsg("EVENT_COMM_NORMAL");
			content2 = util.utilTransferUPS(content2, tmpString2);
			content = tmpString + " communication establish!";
			sEmailTitle = util.mgetResourceMsg("EVENT_COMM_NORMAL");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(5, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Battery low
		case 0:
			content = tmpString + " Battery Low.";
			sEmailTitle = util.mgetResourceMsg("StatusBatteryLow");
			content2 = util.mgetResourceMsg("EVENT_BATTERY_LOW");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(1, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			i = util.cclgetDataInt(Monitor1.osName, 320, ppCode, 0);
			if (i == 1) {
				util s = new util();
				s.SendPager(1);
			}

			break;

			// Battery exhaust
		case 1:
			content = tmpString + " Battery Exhaust.";
			sEmailTitle = util.mgetResourceMsg("EVENT_BATTERY_EXHAUST");
			content2 = util.mgetResourceMsg("EVENT_BATTERY_EXHAUST");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(8, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);
			break;

			// UPS fail
		case 2:
		{
			// faultCode is assigned on every path below before it is used.
			String faultCode;

			// A module of -1 means the event has no module. The fault code is then looked up by
			// address instead of by module.
			if (ppCode4 != -1)
			{
				// Address 0 with a module number names the module on the UPS itself. A nonzero
				// address takes the cabinet/module numbering in the else branch.
				if (ppCode3 == 0) {

					if (protocol == 11)
					{
						// For protocol 11, module 61 is labelled "STS" and has no number appended.
						// Other modules are labelled "CHG" or "UPS" followed by their number.
						if (ppCode4 == 61) { // Module Number is 61? it's
							// STS.

							tmpString = sUPS + " STS"; // for Log
							// sUPS2 holds the module-qualified name that the protocol 11 branch of
							// the event-log step passes to writeEventLog.
							sUPS2 = sUPS + " STS";

							tmpString = tmpString + " in ";
							tmpString = tmpString + sPort;

							tmpString2 = sUPS + " STS"; // for E-mail.
							tmpString2 = tmpString2 + util.mgetResourceMsg("EVENT_UPSINPORT");
							tmpString2 = tmpString2 + sPort;

						}

						else {
							// Get UPS output mode, is CHG or not?

							i = util.cclgetUPSInfoInt(Monitor1.osName, 730, ppCode2, ppCode4, -1, 0);

							// Output mode 2 labels the module "CHG". Any other mode, including a
							// failed read, labels it "UPS".
							if (i == 2) // Output mode is CHG.
							{
								tmpString = sUPS + " CHG"; // for Log.
								sUPS2 = sUPS + " CHG";
								sUPS2 = sUPS2 + String.valueOf(ppCode4);
								tmpString = tmpString + String.valueOf(ppCode4);

								tmpString = tmpString + " in ";
								tmpString = tmpString + sPort;

								tmpString2 = sUPS + " CHG"; // for E-mail.
								tmpString2 = tmpString2 + String.valueOf(ppCode4);
								tmpString2 = tmpString2 + util.mgetResourceMsg("EVENT_UPSINPORT");
								tmpString2 = tmpString2 + sPort;
							} else {

								tmpString = sUPS + " UPS"; // for Log.
								sUPS2 = sUPS + " UPS";
								sUPS2 = sUPS2 + String.valueOf(ppCode4);
								tmpString = tmpString + String.valueOf(ppCode4);

								tmpString = tmpString + " in ";
								tmpString = tmpString + sPort;

								tmpString2 = sUPS + " UPS"; // for E-mail.
								tmpString2 = tmpString2 + String.valueOf(ppCode4);
								tmpString2 = tmpString2 + util.mgetResourceMsg("EVENT_UPSINPORT");
								tmpString2 = tmpString2 + sPort;
							}

						}

					} else
					{
						// Protocols other than 11 use a generic "Module" label followed by the raw
						// module number.
						tmpString = sUPS + " Module";
						sUPS2 = sUPS + " Module";
						tmpString = tmpString + String.valueOf(ppCode4);
						tmpString = tmpString + " in ";
						tmpString = tmpString + sPort;
						tmpString2 = sUPS + util.mgetResourceMsg("ModuleName");
						tmpString2 = tmpString2 + String.valueOf(ppCode4);
						tmpString2 = tmpString2 + util.mgetResourceMsg("EVENT_UPSINPORT");
						tmpString2 = tmpString2 + sPort;

					}

					// Get UPS fault code.
					faultCode = util.cclgetUPSInfoString(Monitor1.osName, 725, ppCode2, ppCode4, -1, 0);

				}

				else
				{
					// Get UPS info. UPS name.

					sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, ppCode2, 0, -1, 0);
					// In the cabinet branch, sUPS is the name read for unit 0 on this port and has
					// no address suffix. This replaces the name built above.
					if (sUPS == null || sUPS.equals(""))
						sUPS = "UPS";

					// Get Group info. if it's group or not.

					i = util.cclgetDataInt(Monitor1.osName, 728, ppCode2, 0);

					// Multiple Cabinet.
					if (i == 1) {
						// ups + cabinet + module + portname.
						tmpString = sUPS + " Cabinet";
						// Module numbers run 1-based in groups of 16 per cabinet. Module 17 gives
						// "Cabinet 2 Module 1" and module 16 gives "Cabinet 1 Module 16". Module 0
						// gives "Cabinet 1 Module 0", because Java integer division and remainder
						// truncate toward zero.
						tmpString += ((ppCode4 - 1) / 16) + 1;
						tmpString += " Module";
						tmpString += ((ppCode4 - 1) % 16) + 1;
						tmpString += " in ";
						tmpString += sPort;

						tmpString2 = sUPS + util.mgetResourceMsg("CabinetName");
						tmpString2 += ((ppCode4 - 1) / 16) + 1;
						tmpString2 += util.mgetResourceMsg("ModuleName");
						tmpString2 += ((ppCode4 - 1) % 16) + 1;
						tmpString2 += util.mgetResourceMsg("EVENT_UPSINPORT");
						tmpString2 += sPort;

					} else // Not multiple cabinet. UPS name + module + port
					// name.
					{
						tmpString = sUPS + " Module";
						// Without multiple cabinets only the position within the group of 16 is
						// shown, so 17 shows as "Module 1".
						tmpString += ((ppCode4 - 1) % 16) + 1;
						tmpString += " in ";
						tmpString += sPort;

						tmpString2 = sUPS + util.mgetResourceMsg("ModuleName");
						tmpString2 += ((ppCode4 - 1) % 16) + 1;
						tmpString2 += util.mgetResourceMsg("EVENT_UPSINPORT");
						tmpString2 += sPort;
					}

					// Get UPS fault code.

					faultCode = util.cclgetUPSInfoString(Monitor1.osName, 725, ppCode2, ppCode4, -1, 0);
				}

			} else // ppCode4 == -1, no module number.
			{
				// Get UPS fault code.

				faultCode = util.cclgetUPSInfoString(Monitor1.osName, 725, ppCode2, ppCode3, -1, 0);

			}

			// Build message with or without fault code.

			String faultText;
			// A null fault code is turned into "" so that writeEventLog below always receives a
			// string.
			if (faultCode == null) {
				faultText = "";
				faultCode = "";
				content2 = util.mgetResourceMsg("UPS_FAIL");
				content2 = util.utilTransferUPS(content2, tmpString2) + ".";
			} else if (faultCode.equals("")) {
				faultText = "";
				content2 = util.mgetResourceMsg("UPS_FAIL");
				content2 = util.utilTransferUPS(content2, tmpString2) + ".";
			} else {
				// A non-empty fault code is appended to both texts. The log text reads "...
				// Fail(Fault Code:X)." and the message ends with the localized fault-code label.
				faultText = "(Fault Code:" + faultCode;
				faultText = faultText + ")";
				content2 = util.mgetResourceMsg("UPS_FAIL");
				content2 = util.utilTransferUPS(content2, tmpString2) + "(";
				content2 += util.mgetResourceMsg("Warning_faultcode");
				content2 += faultCode;
				content2 += ").";
			}

			// The e-mail body becomes the module-qualified label built above. That overrides the
			// default that was set before the switch.
			content = tmpString + " Fail";
			sEmailContent = tmpString2;
			sEmailTitle = util.mgetResourceMsg("UPS_FAIL");
			content += faultText;
			content += ".";

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0);
			if (i == 1) {
				// This applies when both the address and the module are positive. The name is
				// reloaded without a suffix, and the module value passed to writeEventLog is
				// encoded.
				if (ppCode3 > 0 && ppCode4 > 0) {
					sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, ppCode2, 0, -1, 0);
					if (sUPS == null || sUPS.equals(""))
						sUPS = "UPS";

					// Get Group info.
					i = util.cclgetDataInt(Monitor1.osName, 728, ppCode2, 0);
					// Multiple cabinets pass the raw module plus 100: module 17 is logged as 117.
					// Otherwise the position within the group of 16 is passed: 17 is logged as 1.
					if (i == 1) // Multiple cabinet.
						util.writeEventLog(16, sPort, sUPS, faultCode, ppCode4 + 100, protocol);
					else
						util.writeEventLog(16, sPort, sUPS, faultCode, ((ppCode4 - 1) % 16) + 1, protocol);

				} else if (protocol == 11) {
					// With no module, the plain name is logged. With a module, the
					// STS/CHG/UPS-qualified name from the address 0 branch is logged.
					if (ppCode4 == -1) {
						util.writeEventLog(16, sPort, sUPS, faultCode, ppCode4, protocol);
					} else {
						util.writeEventLog(16, sPort, sUPS2, faultCode, ppCode4, protocol);
					}
				} else // else another.
				{
					// All other protocols log the name with the raw module number, or -1 when
					// there is no module.
					util.writeEventLog(16, sPort, sUPS, faultCode, ppCode4, protocol);
				}
			}

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			// Send Pager.

			i = util.cclgetDataInt(Monitor1.osName, 320, ppCode, 0);
			if (i == 1) {
				util s = new util();
				s.SendPager(2);
			}

			break;
		}

			// Over Load.
		case 3:

			content = tmpString + " Output overload.";

			sEmailTitle = util.mgetResourceMsg("StatusOutputOverload");

			content2 = util.mgetResourceMsg("EP_OutputOverload");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(6, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			i = util.cclgetDataInt(Monitor1.osName, 320, ppCode, 0);
			if (i == 1) {
				util s = new util();
				s.SendPager(4);
			}

			break;

			// Bypass transaction
		case 6:
			content2 = util.mgetResourceMsg("EVENT_BYPASS");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = tmpString + " working on bypass.";
			sEmailTitle = util.mgetResourceMsg("EVENT_BYPASS");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(10, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Output normal
		case 90:
			// Cases written this way build the English text by placing tmpString into a "#UPS#"
			// template rather than by concatenation.
			content = sutil.sutilTransferUPS("#UPS# Output Normal", tmpString);

			content2 = util.mgetResourceMsg("StatusOutputNormal");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("StatusOutputNormal");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(7, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Bypass phase sequence wrong
		case 9:

			content2 = util.mgetResourceMsg("EVENT_PHASEWRONG");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = tmpString + " Phase sequence incorrect in Bypass.";
			sEmailTitle = util.mgetResourceMsg("EVENT_PHASEWRONG");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(31, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Bypass not available.
		case 21:

			content = sutil.sutilTransferUPS("#UPS# Bypass Not Available ", tmpString);

			content2 = util.mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(67, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Shutdown imminent
		case 59:

			content = sutil.sutilTransferUPS("#UPS# Shutdown Imminent", tmpString);

			content2 = util.mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_SHUTDOWNIMMINENT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(63, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// UPS On Manual Bypass
		case 57:

			content = sutil.sutilTransferUPS("#UPS# On Manual Bypass", tmpString);

			content2 = util.mgetResourceMsg("MSG_ONMANUALBYPASS");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_ONMANUALBYPASS");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(61, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// bypass on without output
		case 7:

			content2 = util.mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = tmpString + " working on bypass without output.";
			sEmailTitle = util.mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(34, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Utility is not present
		case 62:

			content = sutil.sutilTransferUPS("#UPS# Utility Not Present", tmpString);

			content2 = util.mgetResourceMsg("MSG_UTILITYNOTPRESENT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_UTILITYNOTPRESENT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(66, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Input Ac Over Voltage
		case 64:

			content = sutil.sutilTransferUPS("#UPS# Input AC Over Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_ACOVERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_ACOVERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(68, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Input Under Voltage
		case 65:

			content = sutil.sutilTransferUPS("#UPS# Input AC Under Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_ACUNDERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_ACUNDERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(69, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Input Over/Under Frequency
		case 66:

			content = sutil.sutilTransferUPS("#UPS# Input Under/Over Frequency", tmpString);

			content2 = util.mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_OVERUNDERFREAUENCY");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(70, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Remote EPO
		case 68:

			content = sutil.sutilTransferUPS("#UPS# Remote Emergency Power Off", tmpString);

			content2 = util.mgetResourceMsg("MSG_REMOTEEPO");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_REMOTEEPO");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(72, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Overload L2
		case 69:

			content = sutil.sutilTransferUPS("#UPS# Overload L2", tmpString);

			content2 = util.mgetResourceMsg("MSG_OVERLOADL2");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_OVERLOADL2");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(73, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Overload L3
		case 70:

			content = sutil.sutilTransferUPS("#UPS# Overload L3", tmpString);

			content2 = util.mgetResourceMsg("MSG_OVERLOADL3");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_OVERLOADL3");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(74, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Battery Over Voltage
		case 71:

			content = sutil.sutilTransferUPS("#UPS# Battery DC Over Voltage ", tmpString);

			content2 = util.mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(75, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Inverter Over Voltage
		case 73:

			content = sutil.sutilTransferUPS("#UPS# Inverter AC Over Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(77, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Inverter Under Voltage
		case 74:

			content = sutil.sutilTransferUPS("#UPS# Inverter AC Under Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(78, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Rectifier Over Current
		case 75:

			content = sutil.sutilTransferUPS("#UPS# Rectifier Input Over Current", tmpString);

			content2 = util.mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(79, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Inverter Over Current
		case 76:

			content = sutil.sutilTransferUPS("#UPS# Inverter Output Over Current", tmpString);

			content2 = util.mgetResourceMsg("MSG_INVERTEROVERCURRENT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_INVERTEROVERCURRENT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(80, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// DC Link Over Voltage
		case 77:

			content = sutil.sutilTransferUPS("#UPS# DC Link Over Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(81, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// DC Link UnderVoltage
		case 78:

			content = sutil.sutilTransferUPS("#UPS# DC Link Under Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(82, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Inverter Failure
		case 79:

			content = sutil.sutilTransferUPS("#UPS# Inverter Fault", tmpString);

			content2 = util.mgetResourceMsg("MSG_INVERTERFAULT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_INVERTERFAULT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(83, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Rectifier Failure
		case 80:

			content = sutil.sutilTransferUPS("#UPS# Rectifier Fault", tmpString);

			content2 = util.mgetResourceMsg("MSG_RECTIFIERFAULT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_RECTIFIERFAULT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(84, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Short-Circuit
		case 81:

			content = sutil.sutilTransferUPS("Output Short Circuit", tmpString);

			content2 = util.mgetResourceMsg("MSG_SHORTCIRCUIT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_SHORTCIRCUIT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(85, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Heatsink Over Temperature
		case 82:

			content = sutil.sutilTransferUPS("#UPS# Heatsink Over Temperature", tmpString);

			content2 = util.mgetResourceMsg("MSG_HEATSINKOVERTEMP");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_HEATSINKOVERTEMP");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(86, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Fatal EEPROM Fault
		case 83:

			content = sutil.sutilTransferUPS("#UPS# Fatal EEPROM Fault", tmpString);

			content2 = util.mgetResourceMsg("MSG_EEPROMFAULT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_EEPROMFAULT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(87, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Service Battery
		case 28:

			content = sutil.sutilTransferUPS("#UPS# Service Battery", tmpString);

			content2 = util.mgetResourceMsg("MSG_SERVICEBATTERY");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_SERVICEBATTERY");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(65, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// DC Link Imbalance
		case 85:

			content = sutil.sutilTransferUPS("#UPS# DC link imbalance", tmpString);

			content2 = util.mgetResourceMsg("MSG_DCLINKIMBALANCE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_DCLINKIMBALANCE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(89, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Bypass Over Voltage
		case 86:

			content = sutil.sutilTransferUPS("#UPS# Bypass AC Over Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(90, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Bypass UnderVoltage
		case 87:

			content = sutil.sutilTransferUPS("#UPS# Bypass AC Under Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(91, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Bypass Over/Under Frequency
		case 88:

			content = sutil.sutilTransferUPS("#UPS# Bypass Under Over Frequency", tmpString);

			content2 = util.mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(92, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Fan Failure
		case 24:

			content = sutil.sutilTransferUPS("#UPS# Fan Failure", tmpString);

			content2 = util.mgetResourceMsg("MSG_FANFAILURE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_FANFAILURE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(88, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Output Off
		case 89:

			content = sutil.sutilTransferUPS("#UPS# Output Off", tmpString);

			content2 = util.mgetResourceMsg("MSG_OUTPUTOFF");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_OUTPUTOFF");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(93, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Self Test Start.

		case 46: // self test start

			// Test start/cancel/end messages put the label in front of the localized text instead
			// of substituting it into a template.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_SelfTestStart");

			content = tmpString + " Self Test Start.";
			sEmailTitle = util.mgetResourceMsg("EP_SelfTestStart");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(21, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Self Test Cancel.

		case 47: // self test cancel

			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_SelfTestCancel");

			content = tmpString + " Self Test is cancel.";
			sEmailTitle = util.mgetResourceMsg("EP_SelfTestCancel");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(22, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Self Test End.

		case 48: // self test end

			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_SelfTestEnd");

			content = tmpString + " Self Test end.";
			sEmailTitle = util.mgetResourceMsg("EP_SelfTestEnd");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(12, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Monthly Test Start.

		case 52: // monthly test start

			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_MonthTestStart");

			content = tmpString + " monthly test start.";
			sEmailTitle = util.mgetResourceMsg("EP_MonthTestStart");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(26, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Monthly Test Cancel.

		case 53: // monthly test cancel

			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_MonthTestCancel");

			content = tmpString + " monthly test is cancel.";
			sEmailTitle = util.mgetResourceMsg("EP_MonthTestCancel");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(27, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Monthly Test End.

		case 54: // monthly test end

			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_MonthTestEnd");

			content = tmpString + " monthly test end.";
			sEmailTitle = util.mgetResourceMsg("EP_MonthTestEnd");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(28, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Week Shutdown

		case 45: // week shutdown.

			// Scheduled shutdown text puts the label after the fixed phrase.
			content2 = util.mgetResourceMsg("EP_WeekClose");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = "Weekly shutdown " + tmpString;
			content = content + " happend.";
			sEmailTitle = util.mgetResourceMsg("EP_WeekClose");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(20, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Special Date Shutdown

		case 44: // special date shutdown.

			content2 = util.mgetResourceMsg("EP_DayClose");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = "Special date shutdown " + tmpString;
			content = content + " happen.";
			sEmailTitle = util.mgetResourceMsg("EP_DayClose");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(19, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Shutdown by other agent.

		case 43: // shutdown by other agent

			content2 = util.mgetResourceMsg("EP_SystemBeShutdownByOtherAgent");
			// This event is system-wide. The log entry gets empty port and UPS fields, and the
			// e-mail body is a single space.
			content = "System is shutdown by other agent.";
			sEmailTitle = util.mgetResourceMsg("EP_SystemBeShutdownByOtherAgent");
			sEmailContent = " ";

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(18, "", "", "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Shutdown.

		case 42: // system shutdown

			content2 = util.mgetResourceMsg("EP_SystemBeShutdown");
			// System-wide like the case above: no port or UPS is logged, and the e-mail body is a
			// single space.
			content = "System is shutdown.";
			sEmailTitle = util.mgetResourceMsg("EP_SystemBeShutdown");
			sEmailContent = " ";

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(2, "", "", "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Agent boot.

		case 40: // agent boot

			content2 = util.mgetResourceMsg("EVENT_MONITOR_BOOT");
			// Agent start and agent stop carry no UPS context, so any label built earlier is
			// ignored.
			content = "Agent Start.";
			sEmailTitle = util.mgetResourceMsg("EVENT_MONITOR_BOOT");
			sEmailContent = " ";

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(15, "", "", "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Agent stop.

		case 41: // Agent stop

			content2 = util.mgetResourceMsg("EVENT_MONITOR_STOP");
			content = "Agent Stop.";
			sEmailTitle = util.mgetResourceMsg("EVENT_MONITOR_STOP");
			sEmailContent = " ";

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(17, "", "", "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Special Date Test Start.

		case 49: // special date test start.

			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_DayTestStart");

			content = tmpString + " special date test start.";
			sEmailTitle = util.mgetResourceMsg("EP_DayTestStart");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(23, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Special Date Test Cancel.

		case 50: // special date test cancel.

			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_DayTestCancel");

			content = tmpString + " special date test is cancel.";
			sEmailTitle = util.mgetResourceMsg("EP_DayTestCancel");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(24, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Special Date Test End.

		case 51: // special date test end.

			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_DayTestEnd");

			content = tmpString + " special date test end.";
			sEmailTitle = util.mgetResourceMsg("EP_DayTestEnd");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(25, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Warranty expired
		case 55:

			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("Event_Broadcast_KeepTimeOut");

			content = tmpString + " warranty period is expired(Please check the UPS or battery).";
			sEmailTitle = util.mgetResourceMsg("Event_Broadcast_KeepTimeOut");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(37, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Warranty near expiry
		case 56:

			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("Event_Broadcast_KeepTimeNearOut");

			content = tmpString + " Warranty Period less than one year(Please check the UPS or battery).";
			sEmailTitle = util.mgetResourceMsg("Event_Broadcast_KeepTimeNearOut");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(38, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Battery Test Failed
		case 8:

			content = sutil.sutilTransferUPS("#UPS# Battery Test Failed", tmpString);

			content2 = util.mgetResourceMsg("MSG_BATTERYTESTFAILED");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BATTERYTESTFAILED");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(64, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Battery Disconnect
		case 13:

			content = sutil.sutilTransferUPS("#UPS# Battery Disconnected ", tmpString);

			content2 = util.mgetResourceMsg("MSG_BATTERYDISCONNECT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BATTERYDISCONNECT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(62, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Charger Failure
		case 16:

			content = sutil.sutilTransferUPS("#UPS# Charger Failure ", tmpString);

			content2 = util.mgetResourceMsg("MSG_CHARGERFAILURE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_CHARGERFAILURE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(76, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Site Wiring Problem
		case 11:

			content = sutil.sutilTransferUPS("#UPS# Site Wiring Problem", tmpString);

			content2 = util.mgetResourceMsg("MSG_SITEWIRING");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_SITEWIRING");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(71, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 10: // input phase sequence incorrect

			content = tmpString + " input phase sequence incorrect.";
			sEmailTitle = util.mgetResourceMsg("Warning_LinePhaseErr");

			// A literal "UPS " is put in front of the localized text before the label is
			// substituted into it.
			content2 = "UPS " + util.mgetResourceMsg("Warning_LinePhaseErr");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(43, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 12: // input N phase loss

			content = tmpString + " input N phase loss.";
			sEmailTitle = util.mgetResourceMsg("Warning_IPNLoss");

			content2 = "UPS " + util.mgetResourceMsg("Warning_IPNLoss");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(42, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 14: // Over charge

			content = tmpString + " battery over charged.";
			sEmailTitle = util.mgetResourceMsg("Warning_OverChg");

			content2 = "UPS " + util.mgetResourceMsg("Warning_OverChg");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(44, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 15: // battery Reverse

			content = tmpString + " battery reverse.";
			sEmailTitle = util.mgetResourceMsg("Warning_BatReverse");

			content2 = "UPS " + util.mgetResourceMsg("Warning_BatReverse");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(45, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 17: // internal warning

			content2 = util.mgetResourceMsg("EVENT_INTERNALWARN");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = tmpString + " Internal warning.";
			sEmailTitle = util.mgetResourceMsg("EVENT_INTERNALWARN");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(33, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 18: // output load unbanlance

			content = tmpString + " Output load unbalance.";

			sEmailTitle = util.mgetResourceMsg("EVENT_LOADUNBANLANCE");
			content2 = util.mgetResourceMsg("EVENT_LOADUNBANLANCE");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(30, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 19: // output over load forewarning

			content = tmpString + " Output overload forewarning.";

			sEmailTitle = util.mgetResourceMsg("EP_LoadTooHigh");
			content2 = util.mgetResourceMsg("EVENT_LOADHIGH");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(29, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 20: // maintain cover open

			content2 = util.mgetResourceMsg("EVENT_COVER_OPEN");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = tmpString + "'s maintain cover is open.";
			sEmailTitle = util.mgetResourceMsg("EVENT_COVER_OPEN");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(35, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 22: // EPO active

			content = tmpString + " EPO Active.";
			sEmailTitle = util.mgetResourceMsg("Warning_EpoActive");
			content2 = "UPS " + util.mgetResourceMsg("Warning_EpoActive");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(40, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 23: // module unlock

			content = tmpString + " Module Unlock.";
			sEmailTitle = util.mgetResourceMsg("Warning_ModuleUnLock");
			content2 = "UPS " + util.mgetResourceMsg("Warning_ModuleUnLock");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(41, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 25: // module error location

			content = tmpString + " module location error.";
			sEmailTitle = util.mgetResourceMsg("Warning_ErrorLocation");
			content2 = "UPS " + util.mgetResourceMsg("Warning_ErrorLocation");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(48, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 26: // turn on abnormal

			content = tmpString + " turn on abnormal.";
			sEmailTitle = util.mgetResourceMsg("Warning_TurnOnAbnormal");
			content2 = "UPS " + util.mgetResourceMsg("Warning_TurnOnAbnormal");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(49, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 27: // module hot swap activity

			content = tmpString + " module plug-in incomplete.";
			sEmailTitle = util.mgetResourceMsg("Warning_ModuleHotSwapActive");
			content2 = "UPS " + util.mgetResourceMsg("Warning_ModuleHotSwapActive");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(50, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 29: // inspection maintenance inform

			content = tmpString + " Inspection maintenance inform.";
			sEmailTitle = util.mgetResourceMsg("Warning_InspectionInform");
			content2 = "UPS " + util.mgetResourceMsg("Warning_InspectionInform");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(52, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 30: // temperature low

			content = tmpString + " Temperature low.";
			sEmailTitle = util.mgetResourceMsg("Warning_TempLow");
			content2 = "UPS " + util.mgetResourceMsg("Warning_TempLow");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(53, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 31: // Over temperature

			content = tmpString + " Temperature high.";
			sEmailTitle = util.mgetResourceMsg("Warning_TempHigh");
			content2 = "UPS " + util.mgetResourceMsg("Warning_TempHigh");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(54, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 32: // Battery over Temperature

			content = tmpString + " Battery over Temperature.";
			sEmailTitle = util.mgetResourceMsg("Warning_BatOverTemp");
			content2 = "UPS " + util.mgetResourceMsg("Warning_BatOverTemp");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(55, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 33: // Bus capacitance maintenance inform

			content = tmpString + " Bus capacitance maintenance inform.";
			sEmailTitle = util.mgetResourceMsg("Warning_BusCapMainInform");
			content2 = "UPS " + util.mgetResourceMsg("Warning_BusCapMainInform");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(56, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 34: // System over capacity
			content = tmpString + " System over capacity.";
			sEmailTitle = util.mgetResourceMsg("Warning_SysOverCapacity");
			content2 = "UPS " + util.mgetResourceMsg("Warning_SysOverCapacity");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(57, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 35: // redundant loss
			content = tmpString + " redundant loss.";
			sEmailTitle = util.mgetResourceMsg("Warning_RedundantLoss");
			content2 = "UPS " + util.mgetResourceMsg("Warning_RedundantLoss");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(58, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 36: // Guarantee maintenance inform

			content = tmpString + " Guarantee maintenance inform.";
			sEmailTitle = util.mgetResourceMsg("Warning_GuaranteeInform");
			content2 = "UPS " + util.mgetResourceMsg("Warning_GuaranteeInform");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(59, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 37: // Fan maintenance inform

			content = tmpString + " Fan maintenance inform.";
			sEmailTitle = util.mgetResourceMsg("Warning_FanMaintInform");
			content2 = "UPS " + util.mgetResourceMsg("Warning_FanMaintInform");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(60, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// default
		default: // else of the above, do nothing.

			// Unknown codes send no notifications. The system-log step below still runs for them.
			break;

		}

		// write system event log.

		i = util.cclgetDataInt(Monitor1.osName, 324, ppCode, 0);

		// Setting 324 is read per event code and controls the OS system log independently of the
		// event log.
		if (i == 1) // enable system event log.
		{

			// For these OS ids the system log gets tmpString, which holds only the location label.
			// In the UPS-fail case tmpString was rebuilt with module and cabinet detail.
			if (Monitor1.osName == 1||Monitor1.osName == 2 ||Monitor1.osName == 10||Monitor1.osName == 11||Monitor1.osName == 12 ||Monitor1.osName == 23||Monitor1.osName == 29) {
				// The message level is taken from allMessageLevel at index ppCode, so every code
				// that reaches here needs an entry at its own index.
				WriteSystemEventLog.writeSystemLog(SVersionClass.getProductName(), tmpString, ppCode,
						SHistoryClass.allMessageLevel[ppCode]);

			}

			else if (Monitor1.osName == 8 ||Monitor1.osName == 24) {
				// For these OS ids the full English event text in content is written. content is
				// assigned only in the handled cases.
				WriteSystemEventLog.writeSystemLog(SVersionClass.getProductName(), content, ppCode,
						SHistoryClass.allMessageLevel[ppCode]);

			}
		}

	}

}
