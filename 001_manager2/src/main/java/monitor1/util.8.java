package monitor1;

import apple.dts.samplecode.osxadapter.OSXAdapter;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.comm.CommPortIdentifier;
import monitor1.snmp.SNMPEvent;
import privozo.sutil;

public class util {

	static ThreadComEx tCom1 = null;
	static ThreadComEx tCom2 = null;
	static ThreadComEx tCom3 = null;
	static ThreadComEx tCom4 = null;
	static List snmpEvents = new ArrayList();

	/**
	 * Parses "ipconfig" output line by line, storing each valid IP under 1925 and the broadcast
	 * derived from the following subnet mask under 1927, both at slot bcastNo. The slot only
	 * advances when a mask is accepted, so an address line without a valid mask is overwritten by
	 * the next one. At most 100 entries are kept.
	 */
	void cclsetWinBCastIP() {
		Runtime rt = null;
		Process child = null;
		InputStream is = null;
		int i, bcastNo, first, second;
		int c;
		String sIP = "";
		String ccltmp = "";
		String[] cmdArray = { "ipconfig" };
		String tmpString = "";
		bcastNo = 0;
		try {
			rt = Runtime.getRuntime();
			child = rt.exec(cmdArray);
			is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					first = ccltmp.indexOf("IP Address", 0);
					if (first != -1) {
						second = ccltmp.indexOf(":", first);
						if (second != -1) {
							String strtmp = "";
							// Strips the line ending from the value; on osName 29 two trailing
							// characters are dropped, otherwise three.
							if (Monitor1.osName == 29) {
								strtmp = ccltmp.substring(second + 2, ccltmp
										.length() - 2);
							} else
								strtmp = ccltmp.substring(second + 2, ccltmp
										.length() - 3);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
					} else {
						first = ccltmp.indexOf("Subnet Mask", 0);
						if (first != -1) {
							second = ccltmp.indexOf(":", first);
							if (second != -1) {
								String strtmp = "";
								if (Monitor1.osName == 29) {
									strtmp = ccltmp.substring(second + 2, ccltmp
											.length() - 2);
								} else
									strtmp = ccltmp.substring(second + 2, ccltmp
											.length() - 3);
								// sutilCheckIPAddress = 1 means valid IPAddress
								if (sutil.sutilCheckIPAddress(strtmp) == 1) {
									// Relies on the IP line having been stored at the same slot
									// before its mask line arrives; the mask only ever pairs with
									// the IP stored at the current bcastNo.
									tmpString = cclgetDataString(Monitor1.osName,
											1925, bcastNo, 0);
									tmpString = getBcastIP(tmpString, strtmp);
									cclsetData(Monitor1.osName, 1927, -1,
											tmpString, bcastNo, 0);

									bcastNo++;
									if (bcastNo >= 100)
										break;
								}
							}
						}
					}
					// The buffer holds one line at a time and is reset after each newline, so
					// indexOf only searches the current line.
					ccltmp = "";
				}
			}
			// This runs only when the 100-entry limit was reached; the local host address then
			// replaces slot 0 if none of the stored addresses contain it, with a /24 broadcast
			// assumed.
			if (bcastNo >= 100) {
				tmpString = "";
				for (i = 0; i < bcastNo; i++) {
					tmpString += cclgetDataString(Monitor1.osName, 1925,
							i, 0);
					tmpString += ",";
				}
				sIP = InetAddress.getLocalHost().getHostAddress();
				if (tmpString.indexOf(sIP) == -1) {
					cclsetData(Monitor1.osName, 1925, -1, sIP, 0, 0);
					tmpString = getBcastIP(sIP, "255.255.255.0");
					cclsetData(Monitor1.osName, 1927, -1, tmpString, 0, 0);
				}
			}

			// The count is stored last, so readers see the final number of entries whether the
			// loop ended normally or at the limit. Any exception skips this, leaving the count
			// unchanged.
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}

	}

	String getBcastIP(String sIP, String sNetMask) {
		int i, dotPosition1, dotPosition2, dotPosition3, dotPosition4;
		int k1, k2, k3;
		String s1, s2;
		StringBuffer sBcastIP = new StringBuffer("");
		if ((sutil.sutilCheckIPAddress(sIP) == 1)
				&& (sutil.sutilCheckIPAddress(sNetMask) == 1)) {
			dotPosition3 = dotPosition2 = dotPosition1 = 0;
			for (i = 0; i < 3; i++) {
				dotPosition4 = sIP.indexOf('.', dotPosition1);
				dotPosition2 = sNetMask.indexOf('.', dotPosition3);
				if ((dotPosition4 == -1) || (dotPosition2 == -1)) {
					return "255.255.255.255";
				}
				s1 = sIP.substring(dotPosition1, dotPosition4);
				s2 = sNetMask.substring(dotPosition3, dotPosition2);
				try {
					k1 = Integer.parseInt(s1);
				} catch (Exception e) {
					return "255.255.255.255";
				}
				try {
					k2 = Integer.parseInt(s2);
				} catch (Exception e) {
					return "255.255.255.255";
				}
				// Only the low 8 bits of ~mask are kept, so a mask octet of 255 contributes 0 and
				// one of 0 contributes 255; e.g. ip octet 10 with mask octet 240 gives 10 | 15 =
				// 15.
				k3 = (k1 | (0x000000ff & (~k2)));
				sBcastIP.append(String.valueOf(k3) + ".");
				dotPosition1 = dotPosition4 + 1;
				dotPosition3 = dotPosition2 + 1;
			}
			s1 = sIP.substring(dotPosition1, sIP.length());
			s2 = sNetMask.substring(dotPosition3, sNetMask.length());
			try {
				k1 = Integer.parseInt(s1);
			} catch (Exception e) {
				return "255.255.255.255";
			}
			try {
				k2 = Integer.parseInt(s2);
			} catch (Exception e) {
				return "255.255.255.255";
			}
			k3 = (k1 | (0x000000ff & (~k2)));
			sBcastIP.append(String.valueOf(k3));
		}
		// Also covers the case where either input failed the check above: the buffer is then
		// empty, fails the check, and the limited broadcast is returned.
		if (sutil.sutilCheckIPAddress(sBcastIP.toString()) == 1) {
			return sBcastIP.toString();
		} else
			return "255.255.255.255";
	}

	/**
	 * Parses "ifconfig" output where an "inet addr:" line may carry "Bcast:" on the same line.
	 * Without Bcast, the value after the last colon is taken as the broadcast, or, if it ends in
	 * ".0", as a netmask from which the broadcast is computed using the IP stored at this slot.
	 */
	public void cclsetLinuxBCastIP() {
		int c;
		String sBcastIP = "";
		String ccltmp = "";
		String[] cmdArray = { "ifconfig" };
		int bcastNo = 0;
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			InputStream is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet addr:", 0);
					if (first != -1) {
						// The value starts after the 10 characters of "inet addr:" and ends at the
						// next space.
						int second = ccltmp.indexOf(" ", first + 10);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 10, second);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
						first = ccltmp.indexOf("Bcast:", 0);
						if (first != -1) {
							second = ccltmp.indexOf(" ", first);
							if (second != -1) {
								String strtmp = ccltmp.substring(first + 6,
										second);
								// sutilCheckIPAddress = 1 means valid IPAddress
								if (sutil.sutilCheckIPAddress(strtmp) == 1) {
									cclsetData(Monitor1.osName, 1927, -1,
											strtmp, bcastNo, 0);
									bcastNo++;
									if (bcastNo >= 100)
										break;
								}
							}
						} else {
							first = ccltmp.lastIndexOf(":");
							if (first != -1) {
								second = ccltmp.indexOf(" ", first);
								if (second == -1)
									second = ccltmp.indexOf("\r", first);
								if (second == -1)
									second = ccltmp.indexOf("\n", first);
								if (second != -1) {
									String strtmp = ccltmp.substring(first + 1,
											second);
									// sutilCheckIPAddress = 1 means valid
									// IPAddress
									if (sutil.sutilCheckIPAddress(strtmp) == 1) {
										first = strtmp.lastIndexOf(".");
										String string = strtmp.substring(
												first + 1, strtmp.length());
										// A last octet of 0 marks the value as a mask rather than
										// a broadcast address.
										if (string.equals("0")) {
											string = cclgetDataString(Monitor1.osName,
													1925,
													bcastNo, 0);
											strtmp = new util().getBcastIP(
													string, strtmp);
											cclsetData(Monitor1.osName, 1927,
													-1, strtmp, bcastNo, 0);
										} else
											cclsetData(Monitor1.osName, 1927,
													-1, strtmp, bcastNo, 0);
										bcastNo++;
										if (bcastNo >= 100)
											break;
									}
								}
							}
						}
					}
					ccltmp = "";
				}
			}
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}
	}

	/**
	 * Same scheme for "ifconfig -a" output with "inet " and "broadcast " fields; the broadcast
	 * value runs to the end of the line minus its newline.
	 */
	public void cclsetAIXBCastIP() {
		int c;
		String sBcastIP = "";
		String ccltmp = "";
		String[] cmdArray = { "ifconfig", "-a" };
		int bcastNo = 0;
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			InputStream is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet ", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 5);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 5, second);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
					}
					// Checked on every line, not only on lines with "inet ", so a broadcast field
					// on its own line is still paired with the current slot.
					first = ccltmp.indexOf("broadcast ", 0);
					if (first != -1) {
						String strtmp = ccltmp.substring(first + 10, ccltmp
								.length() - 1);
						// sutilCheckIPAddress = 1 means valid IPAddress
						if (sutil.sutilCheckIPAddress(strtmp) == 1) {
							cclsetData(Monitor1.osName, 1927, -1, strtmp,
									bcastNo, 0);
							bcastNo++;
							if (bcastNo >= 100)
								break;
						}
					}
					ccltmp = "";
				}
			}
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}
	}

	public void cclsetTRU64BCastIP() {
		int c;
		String sBcastIP = "";
		String ccltmp = "";
		String[] cmdArray = { "ifconfig", "-a" };
		int bcastNo = 0;
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			InputStream is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet ", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 5);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 5, second);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
					}
					first = ccltmp.indexOf("broadcast ", 0);
					if (first != -1) {
						// Here the broadcast may be followed by more fields, so it ends at the
						// next space, or at the newline when none follows.
						int second = ccltmp.indexOf(" ", first + 10);
						if (second == -1) {
							second = ccltmp.length() - 1;
						}
						String strtmp = ccltmp.substring(first + 10, second);
						// sutilCheckIPAddress = 1 means valid IPAddress
						if (sutil.sutilCheckIPAddress(strtmp) == 1) {
							cclsetData(Monitor1.osName, 1927, -1, strtmp,
									bcastNo, 0);
							bcastNo++;
							if (bcastNo >= 100)
								break;
						}
					}
					ccltmp = "";
				}
			}
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}
	}

	/**
	 * Queries lan0 and then lan1; bcastNo carries over so lan1 entries continue after lan0's, and
	 * the count is rewritten after each pass.
	 */
	public void cclsetHpUxBCastIP() {
		int c;
		String sBcastIP = "";
		String ccltmp = "";
		String[] cmdArray = { "ifconfig", "lan0" };
		int bcastNo = 0;
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			InputStream is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet ", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 5);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 5, second);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
					}
					first = ccltmp.indexOf("broadcast ", 0);
					if (first != -1) {
						String strtmp = ccltmp.substring(first + 10, ccltmp
								.length() - 1);
						// sutilCheckIPAddress = 1 means valid IPAddress
						if (sutil.sutilCheckIPAddress(strtmp) == 1) {
							cclsetData(Monitor1.osName, 1927, -1, strtmp,
									bcastNo, 0);
							bcastNo++;
							if (bcastNo >= 100)
								break;
						}
					}
					ccltmp = "";
				}
			}
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}

		// ccltmp is not cleared between the two commands, so any partial last line from lan0 is
		// prefixed to lan1's first line.
		cmdArray = new String[] { "ifconfig", "lan1" };
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			InputStream is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet ", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 5);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 5, second);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
					}
					first = ccltmp.indexOf("broadcast ", 0);
					if (first != -1) {
						String strtmp = ccltmp.substring(first + 10, ccltmp
								.length() - 1);
						// sutilCheckIPAddress = 1 means valid IPAddress
						if (sutil.sutilCheckIPAddress(strtmp) == 1) {
							cclsetData(Monitor1.osName, 1927, -1, strtmp,
									bcastNo, 0);
							bcastNo++;
							if (bcastNo >= 100)
								break;
						}
					}
					ccltmp = "";
				}
			}
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}

	}

	// Replaces "UPS" (or the control menu name) in s1 with upsName
	public static String utilTransferUPS(String s1, String upsName) {
		int i, len;
		String tmpStr = "";
		tmpStr = "UPS";
		len = tmpStr.length();
		i = s1.indexOf(tmpStr, 0);
		if (i == -1) {
			tmpStr = filterMenuMnemonic(mgetResourceMsg("MenuControl"));
			len = tmpStr.length();
			i = s1.indexOf(tmpStr, 0);
		}
		if (i != -1) {
			tmpStr = s1.substring(0, i);
			tmpStr = tmpStr + upsName;
			tmpStr = tmpStr + s1.substring(i + len, s1.length());
		} else
			tmpStr = upsName + " " + s1;
		return tmpStr;
	}

	/**
	 * Returns the port index stored for the UPS whose port name matches exactly, or -1 if no UPS
	 * uses that port.
	 */
	int utilGetPortIndex(String sPortName) {
		String tmpString;
		int portIndex = -1;
		int upsNo = cclgetDataInt(Monitor1.osName, 2201, -1, 0);
		for (int i = 0; i < upsNo; i++) {
			tmpString = cclgetDataString(Monitor1.osName, 2202, i, 0);
			if (tmpString.equals(sPortName)) {
				portIndex = cclgetDataInt(Monitor1.osName, 2209, i, 0);
				break;
			}
		}
		return portIndex;
	}

	void updateCOMPort() {
		int pcPortNo;
		int i;
		String sPCPortName;
		boolean bFound;
		CommPortIdentifier autoportId;

		// On osName 6 with an i386 architecture, serial ports are left as the comm library
		// enumerates them.
		if ((Monitor1.osName == 6)
				&& System.getProperty("os.arch").equalsIgnoreCase("i386")) {
			return;
		}
		pcPortNo = cclgetDataInt(Monitor1.osName, 2207, -1, 0);
		for (i = 0; i < pcPortNo; i++) {
			bFound = false;
			sPCPortName = cclgetDataString(Monitor1.osName, 2208, i, 0);
			Enumeration autoports = CommPortIdentifier.getPortIdentifiers();

			if (autoports != null) {
				while (autoports.hasMoreElements()) {
					autoportId = (CommPortIdentifier) autoports.nextElement();
					if (autoportId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
						if (autoportId.getName().equals(sPCPortName)) {
							bFound = true;
							break;
						}
					}
				}
			}
			// Each configured port name the comm library does not already list as a serial port is
			// registered, so later lookups by name can succeed.
			if (bFound != true) {
				CommPortIdentifier.addPortName(sPCPortName,
						CommPortIdentifier.PORT_SERIAL, null);
			}
		}
	}

	boolean checkPortExist(String sPortName) {
		int i;
		int pcPortNo;
		boolean bReturn = false;
		String sPCPortName;
		pcPortNo = cclgetDataInt(Monitor1.osName, 2207, -1, 0);
		for (i = 0; i < pcPortNo; i++) {
			sPCPortName = cclgetDataString(Monitor1.osName, 2208, i, 0);
			if (sPCPortName.equals(sPortName)) {
				bReturn = true;
				break;
			}
		}
		return bReturn;
	}

	public void GetBroadCastIP() {
		switch (Monitor1.osName) {
			case 1:
			case 2:
			case 10:
			case 11:
			case 12:
			case 23:
				cclsetWinBCastIP();
				break;
			case 8:
			case 24:
				cclsetLinuxBCastIP();
				break;
			case 6:
			case 9:
			case 13:
			case 15:
			case 17:
			case 20:
			case 28:
				cclsetAIXBCastIP();
				break;
			case 14:
				cclsetHpUxBCastIP();
				break;
			case 16:
				cclsetTRU64BCastIP();
				break;
		}
	}

	// Bit (address - 1) of existStatus tells whether the module at that address exists
	public boolean checkModuleExist(int existStatus, int address) {
		boolean exist = false;
		if ((address >= 1) && (address <= 32)) {
			// Bit positions run 0..31, so addresses outside 1..32 would shift out of range and are
			// rejected.
			int tmpInt2 = 1 << (address - 1);
			if (sutil.sCheckUPSStatus(existStatus, tmpInt2) == 1)
				exist = true;
			return exist;
		}
		return false;
	}

	/**
	 * Indexes 0 to 3 go to the matching serial thread if it exists; index 4 writes into the USB
	 * ring of 10 slots.
	 */
	void addRecvBufferData(String sdata, int portIndex) {
		switch (portIndex) {
			case 0:
				if (tCom1 != null)
					tCom1.addRecvBufferData(sdata);
				break;
			case 1:
				if (tCom2 != null)
					tCom2.addRecvBufferData(sdata);
				break;
			case 2:
				if (tCom3 != null)
					tCom3.addRecvBufferData(sdata);
				break;
			case 3:
				if (tCom4 != null)
					tCom4.addRecvBufferData(sdata);
				break;
			case 4:
				// recvWrite points at the last written slot; once the next slot would reach 10 it
				// wraps to slot 0, overwriting the oldest entry.
				if ((ThreadUSB.recvWrite + 1 < 10)
						&& (ThreadUSB.recvWrite + 1 >= 0)) {
					ThreadUSB.recvBuffer[ThreadUSB.recvWrite + 1] = sdata;
					ThreadUSB.recvWrite += 1;
				} else {
					ThreadUSB.recvBuffer[0] = sdata;
					ThreadUSB.recvWrite = 0;
				}
				break;
		}

	}

	public void registerForMacOSXEvents() {
		try {
			// Register quit() as the handler for the OS X quit event
			OSXAdapter.setQuitHandler(this,
					getClass().getDeclaredMethod("quit", (Class[]) null));
		} catch (Exception e) {
			System.err.println("Error while loading the OSXAdapter:");
			e.printStackTrace();
		}
	}

	/**
	 * Returns the position of the SNMP device whose address matches exactly, or -1 when none does.
	 */
	public int cclgetSNMPDeviceIndex(String sDeviceIP) {
		int index = -1;
		int deviceNo = cclgetDataInt(Monitor1.osName, 4004, -1, 0);
		for (int i = 0; i < deviceNo; i++) {
			String str = cclgetDataString(Monitor1.osName, 4006, i, 0);
			if (str.equals(sDeviceIP)) {
				index = i;
				break;
			}
		}
		return index;
	}

	// Maps an SNMP event id to its message text
	public String cclgetSNMPEventString(int Event_ID) {
		String s1 = "";
		switch (Event_ID) {
			case 0:
				s1 = mgetResourceMsg("EVENT_POWER_FAILURESMS");
				break;
			case 1:
				s1 = mgetResourceMsg("EVENT_BATTERY_LOWSMS");
				break;
			case 6:
				s1 = mgetResourceMsg("EVENT_OVERLOADSMS");
				break;
			case 7:
				s1 = mgetResourceMsg("MainLayout5UPSStatus1SMS");
				break;
			case 3:
				s1 = mgetResourceMsg("EVENT_POWER_RESTORESMS");
				break;
			case 5:
				s1 = mgetResourceMsg("EVENT_COMM_NORMALSMS");
				break;
			case 4:
				s1 = mgetResourceMsg("EVENT_COMM_LOSTSMS");
				break;
			case 16:
				s1 = mgetResourceMsg("EP_UPSFailSMS");
				break;
			case 34:
				s1 = mgetResourceMsg("EVENT_OUTPUT_OFF");
				break;
			case 10:
				s1 = mgetResourceMsg("EVENT_BYPASSSMS");
				break;
			case 13:
				s1 = mgetResourceMsg("EVENT_TEST_FAILEDSMS");
				break;
			case 36:
				s1 = mgetResourceMsg("EP_BypassAbnormal");
				break;
		}
		return s1;
	}

	/**
	 * Failures from the server object are swallowed and reported as 0.
	 */
	public static int readSNMPCFG(int platform) {
		int cclReturn = 0;
		try {
			cclReturn = Monitor1.myServerObject.ReadSNMPCFG(platform);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	public static void initSNMPCFG(int platform) {
		try {
			Monitor1.myServerObject.InitSNMPCFG(platform);
		} catch (Exception ee) {
		}
	}

	public static int writeSNMPCFG(int platform) {
		int cclReturn = 0;
		try {
			cclReturn = Monitor1.myServerObject.WriteSNMPCFG(platform);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	/**
	 * Each device's web buffer index is reset to its own position, and the 4056 value is reset to
	 * 0.
	 */
	public void initSNMPDataBufIndex() {
		int deviceNo = cclgetDataInt(Monitor1.osName, 4004, -1, 0);
		int i;
		for (i = 0; i < deviceNo; i++)
			cclsetData(Monitor1.osName, 4101, i, "", i, 0);
		cclsetData(Monitor1.osName, 4056, 0, "", -1, 0);
	}

	/**
	 * Returns the web buffer index of the device with this address, or -1 when none matches.
	 */
	public int getWebBuffer(String sIP) {
		int index = -1;
		int deviceNo = cclgetDataInt(Monitor1.osName, 4004, -1, 0);
		for (int i = 0; i < deviceNo; i++) {
			String str = cclgetDataString(Monitor1.osName, 4006, i, 0);
			if (str.equals(sIP)) {
				index = cclgetDataInt(Monitor1.osName, 4101, i, 0);
				break;
			}
		}
		return index;
	}

	public void cclWriteSNMPEvent(String sIP, int nEventID) {
		snmpEvents.add(new SNMPEvent(sIP, nEventID));
	}
}
