package monitor1;
import monitor1.fuji.EventItem;
import monitor1.fuji.EventMessage;

import privozo.ErrorLog;
import privozo.SutilIpv6;
import privozo.sutil;

public class util {

	/**
	 * Builds a localized event message and records it; nothing is recorded when no message text is
	 * found for Event_ID. The UPS description built in s2 replaces the first "UPS" token (or "KGK"
	 * or "USV", depending on language) found in the message text.
	 */
	public static void writeEventLogEx(int Event_ID,String sPort, String sUPS, String sFaultCode, int iModuleIndex,int protocol, long timeValue)
	{
		String s1 = "";
		String s2;
		// A null or empty sUPS falls back to the literal "UPS" as the device name.
		if (null != sUPS && !sUPS.equals(""))
		{
			// Only event 16 includes cabinet/module numbers in the device description, and only
			// when protocol is not 11.
			if (Event_ID == 16)
			{
				if (protocol == 11)
				{
					s2 = sUPS;
					s2 += mgetResourceMsg("EVENT_UPSINPORT"); 
					s2 += sPort;
				}
				else
				{
					// Indexes above 100 encode a cabinet and module pair, with 16 modules per
					// cabinet, both numbered from 1. For example, 133 gives 33, which is cabinet
					// (32/16)+1 = 3 and module (32%16)+1 = 1.
					if (iModuleIndex > 100)
					{
						int tmpInt = iModuleIndex - 100;
						int tmpInt1 = (tmpInt - 1) / 16 + 1;
						int tmpInt2 = (tmpInt - 1) % 16 + 1;
						s2 = sUPS;
						s2 += mgetResourceMsg("CabinetName");
						s2 += String.valueOf(tmpInt1);
						s2 += mgetResourceMsg("ModuleName");
						s2 += String.valueOf(tmpInt2);
						s2 += mgetResourceMsg("EVENT_UPSINPORT");
						s2 += sPort;
					}
					else
					{
						s2 = sUPS;
						s2 += mgetResourceMsg("ModuleName");
						s2 += String.valueOf(iModuleIndex);
						s2 += mgetResourceMsg("EVENT_UPSINPORT");
						s2 += sPort;
					}
				}
			}
			else
			{
				s2 = sUPS;
				s2 += mgetResourceMsg("EVENT_UPSINPORT"); 
				s2 += sPort;
			}
		}
		else
		{
			s2 = "UPS"; 
			s2 += mgetResourceMsg("EVENT_UPSINPORT"); 
			s2 += sPort;
		}
		
		switch (Event_ID)
		{
		case 0:
			s1 = mgetResourceMsg("EVENT_POWER_FAILURE");
			break;
		case 1:
			s1 = mgetResourceMsg("EVENT_BATTERY_LOW");
			break;
		case 2:
			s1 = mgetResourceMsg("EVENT_SHUTDOWN");
			break;
		case 3:
			s1 = mgetResourceMsg("EVENT_POWER_RESTORE");
			break;
		case 4:
			s1 = mgetResourceMsg("EVENT_COMM_LOST");
			break;
		case 5:
			s1 = mgetResourceMsg("EVENT_COMM_NORMAL");
			break;
		case 6:
			s1 = mgetResourceMsg("EVENT_OVERLOAD");
			break;
		case 7:
			s1 = "UPS " + mgetResourceMsg("StatusOutputNormal");
			break;
		case 8:
			s1 = mgetResourceMsg("EVENT_BATTERY_EXHAUST");
			break;
		case 9:
			s1 = mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
			break;
		case 10:
			s1 = mgetResourceMsg("EVENT_BYPASS");
			break;
		case 11:
			s1 = mgetResourceMsg("EVENT_ON_BATTERY");
			break;
		case 12:
			s1 = mgetResourceMsg("EVENT_TEST_PASSED");
			break;
		case 13:
			s1 = mgetResourceMsg("EVENT_TEST_FAILED");
			break;
		case 14:
			s1 = mgetResourceMsg("EVENT_TEST_ABORTED");
			break;
		case 15:
			s1 = mgetResourceMsg("EVENT_MONITOR_BOOT");
			break;
		case 16:
			s1 = mgetResourceMsg("EP_UPSFail");
			// The fault code is appended only when both the resource text and the port are
			// non-empty. A null sPort throws here.
			if (!(s1.equals("") || sPort.equals("")))
			{
				s1 += sFaultCode;
			}
			break;
		case 17:
			s1 = mgetResourceMsg("EVENT_AGENTSTOP");
			break;
		case 18:
			s1 = mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
			break;
		case 19:
			s1 = mgetResourceMsg("EVENT_DAYCLOSE");
			break;
		case 20:
			s1 = mgetResourceMsg("EVENT_WEEKCLOSE");
			break;
		case 21:
			s1 = mgetResourceMsg("EVENT_TESTSTART");
			break;
		case 22:
			s1 = mgetResourceMsg("EVENT_TESTCANCEL");
			break;
		case 23:
			s1 = mgetResourceMsg("EVENT_DAYTESTSTART");
			break;
		case 24:
			s1 = mgetResourceMsg("EVENT_DAYTESTCANCEL");
			break;
		case 25:
			s1 = mgetResourceMsg("EVENT_DAYTESTEND");
			break;		
		case 26:
			s1 = mgetResourceMsg("EVENT_MONTHTESTBEGIN");
			break;
		case 27:
			s1 = mgetResourceMsg("EVENT_MONTHTESTCANCEL");
			break;
		case 28:
			s1 = mgetResourceMsg("EVENT_MONTHTESTEND");
			break;
		case 29:
			s1 = mgetResourceMsg("EVENT_LOADHIGH");
			break;
		case 30:
			s1 = mgetResourceMsg("EVENT_LOADUNBANLANCE");
			break;
		case 31:
			s1 = mgetResourceMsg("EVENT_PHASEWRONG");
			break;
		case 32:
			s1 = mgetResourceMsg("EVENT_BATNOTENGAGED");
			break;
		case 33:
			s1 = mgetResourceMsg("EVENT_INTERNALWARN");
			break;
		case 34:
			s1 = mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
			break;
		case 35:
			s1 = mgetResourceMsg("EVENT_COVER_OPEN");
			break;
		case 36:
			s1 = mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
			break;
		case 37:
			s1 = mgetResourceMsg("Event_KeepTimeOut");
			break;
		case 38:
			s1 = mgetResourceMsg("Event_KeepTimeNearOut");
			break;
		case 39:
			s1 = mgetResourceMsg("EVENT_SITEFAULT");
			break;
		case 40:
			s1 = "UPS " + mgetResourceMsg("Warning_EpoActive");
			break;
		case 41:
			s1 = "UPS " + mgetResourceMsg("Warning_ModuleUnLock");
			break;
		case 42:
			s1 = "UPS " + mgetResourceMsg("Warning_IPNLoss");
			break;
		case 43:
			s1 = "UPS " + mgetResourceMsg("Warning_LinePhaseErr");
			break;
		case 44:
			s1 = "UPS " + mgetResourceMsg("Warning_OverChg");
			break;
		case 45:
			s1 = "UPS " + mgetResourceMsg("Warning_BatReverse");
			break;
		case 46:
			s1 = "UPS " + mgetResourceMsg("Warning_FanLock");
			break;
		case 47:
			s1 = "UPS " + mgetResourceMsg("Warning_ChgFail");
			break;
		case 48:
			s1 = "UPS " + mgetResourceMsg("Warning_ErrorLocation");
			break;
		case 49:
			s1 = "UPS " + mgetResourceMsg("Warning_TurnOnAbnormal");
			break;
		case 50:
			s1 = "UPS " + mgetResourceMsg("Warning_ModuleHotSwapActive");
			break;
		case 51:
			s1 = "UPS " + mgetResourceMsg("Warning_BatteryInform");
			break;
		case 52:
			s1 = "UPS " + mgetResourceMsg("Warning_InspectionInform");
			break;
		case 53:
			s1 = "UPS " + mgetResourceMsg("Warning_TempLow");
			break;
		case 54:
			s1 = "UPS " + mgetResourceMsg("Warning_TempHigh");
			break;
		case 55:
			s1 = "UPS " + mgetResourceMsg("Warning_BatOverTemp");
			break;
		case 56:
			s1 = "UPS " + mgetResourceMsg("Warning_BusCapMainInform");
			break;
		case 57:
			s1 = "UPS " + mgetResourceMsg("Warning_SysOverCapacity");
			break;
		case 58:
			s1 = "UPS " + mgetResourceMsg("Warning_RedundantLoss");
			break;
		case 59:
			s1 = "UPS " + mgetResourceMsg("Warning_GuaranteeInform");
			break;
		case 60:
			s1 = "UPS " + mgetResourceMsg("Warning_FanMaintInform");
			break;
		case 61:
			s1 = "UPS " + mgetResourceMsg("MSG_ONMANUALBYPASS");
			break;
		case 62:
			s1 = "UPS " + mgetResourceMsg("MSG_BATTERYDISCONNECT");
			break;
		case 63:
			s1 = "UPS " + mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
			break;
		case 64:
			s1 = "UPS " + mgetResourceMsg("MSG_BATTERYTESTFAILED");
			break;
		case 65:
			s1 = "UPS " + mgetResourceMsg("MSG_SERVICEBATTERY");
			break;
		case 66:
			s1 = "UPS " + mgetResourceMsg("MSG_UTILITYNOTPRESENT");
			break;
		case 67:
			s1 = "UPS " + mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");
			break;
		case 68:
			s1 = "UPS " + mgetResourceMsg("MSG_ACOVERVOLTAGE");
			break;
		case 69:
			s1 = "UPS " + mgetResourceMsg("MSG_ACUNDERVOLTAGE");
			break;
		case 70:
			s1 = "UPS " + mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
			break;
		case 71:
			s1 = "UPS " + mgetResourceMsg("MSG_SITEWIRING");
			break;
		case 72:
			s1 = "UPS " + mgetResourceMsg("MSG_REMOTEEPO");
			break;
		case 73:
			s1 = "UPS " + mgetResourceMsg("MSG_OVERLOADL2");
			break;
		case 74:
			s1 = "UPS " + mgetResourceMsg("MSG_OVERLOADL3");
			break;
		case 75:
			s1 = "UPS " + mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
			break;
		case 76:
			s1 = "UPS " + mgetResourceMsg("MSG_CHARGERFAILURE");
			break;
		case 77:
			s1 = "UPS " + mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
			break;
		case 78:
			s1 = "UPS " + mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
			break;
		case 79:
			s1 = "UPS " + mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
			break;
		case 80:
			s1 = "UPS " + mgetResourceMsg("MSG_INVERTEROVERCURRENT");
			break;
		case 81:
			s1 = "UPS " + mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
			break;
		case 82:
			s1 = "UPS " + mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
			break;
		case 83:
			s1 = "UPS " + mgetResourceMsg("MSG_INVERTERFAULT");
			break;
		case 84:
			s1 = "UPS " + mgetResourceMsg("MSG_RECTIFIERFAULT");
			break;
		case 85:
			s1 = "UPS " + mgetResourceMsg("MSG_SHORTCIRCUIT");
			break;
		case 86:
			s1 = "UPS " + mgetResourceMsg("MSG_HEATSINKOVERTEMP");
			break;
		case 87:
			s1 = "UPS " + mgetResourceMsg("MSG_EEPROMFAULT");
			break;
		case 88:
			s1 = "UPS " + mgetResourceMsg("MSG_FANFAILURE");
			break;
		case 89:
			s1 = "UPS " + mgetResourceMsg("MSG_DCLINKIMBALANCE");
			break;
		case 90:
			s1 = "UPS " + mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
			break;
		case 91:
			s1 = "UPS " + mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
			break;
		case 92:
			s1 = "UPS " + mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
			break;
		case 93:
			s1 = "UPS " + mgetResourceMsg("MSG_OUTPUTOFF");
			break;
		case 94:
			s1 = "UPS " + mgetResourceMsg("MSG_OUTLET1_ON");
			break;
		case 95:
			s1 = "UPS " + mgetResourceMsg("MSG_OUTLET1_OFF");
			break;
		case 96:
			s1 = "UPS " + mgetResourceMsg("MSG_OUTLET2_ON");
			break;
		case 97:
			s1 = "UPS " + mgetResourceMsg("MSG_OUTLET2_OFF");
			break;
		case 98:
			// Events 98 and 99 carry no "UPS " prefix. They are substituted only if the resource
			// text itself contains the token.
			s1 = mgetResourceMsg("SendTestCommand");
			break;
		case 99:
			s1 = mgetResourceMsg("EVENT_TEST_ABORTED");
			break;
		case 100:
			s1 = "UPS " + mgetResourceMsg("TestResultScheduled");
			break;			
		default:
			break;
		}
		
		// IDs outside the switch, or with empty resource text, fall back to the EventMessage table
		// and are then prefixed with "UPS " so the device name can be substituted.
		if (s1 == null || s1.length() == 0)
		{
			EventItem pEventItem = EventMessage.getByLogId(Event_ID);
			if (null != pEventItem)
			{
				s1 = "UPS " + mgetResourceMsg(pEventItem.getCapId());
			}
		}

		// Throws NullPointerException if mgetResourceMsg returned null and the fallback found no
		// item.
		if(!s1.equals(""))
		{
			// Setting 1101 selects which token marks the device-name slot. Language 9 uses "KGK",
			// language 4 uses "USV", and all others use "UPS".
			int languageID = cclgetDataInt(Monitor1.osName, 1101, -1, 0);
			int i;
			if (9 == languageID)
			{
				i = s1.indexOf("KGK", 0);
			}
			else if (4 == languageID)
			{
				i = s1.indexOf("USV", 0);
			}
			else
			{
				i = s1.indexOf("UPS", 0);
			}
			// Only the first occurrence is replaced. The substring offset of 3 relies on every
			// token being three characters long.
			if(-1 != i)
			{
				String tmpStr = s1.substring(0, i);
				tmpStr += s2;
				tmpStr += s1.substring(i + 3, s1.length());
				s1 = tmpStr;
			}
			
			mEventLogRecord(Monitor1.osName, Event_ID, s1, sPort, sUPS, sFaultCode, iModuleIndex, protocol, timeValue);
		}
	}
	
	
	
	/**
	 * Publishes the local network interfaces into settings 1925/1960/1927. Counts 1926 and type
	 * 1959 are cleared first, so a parse failure or early return leaves them at 0.
	 */
	void cclsetNetInfo()
	{
		String netInfo = SutilIpv6.getAllNetInfoLocal();
		cclsetData(Monitor1.osName, 1926, 0, "", -1, 0);
		cclsetData(1959, 0, "", -1, 0);

		if (!(null == netInfo || netInfo.equals("")))
		{
			try
			{
				// netInfo is "count;type;address;address;..."
				int netNumInLocal = 0;
				// Stops with counts left at 0 when there is no separator, a zero count, or a zero
				// type.
				int index = netInfo.indexOf(';', 0);
				if (-1 == index)
				{
					return ;
				}
				netNumInLocal = Integer.parseInt(netInfo.substring(0, index));
				if (0 == netNumInLocal)
				{
					return ;
				}
				
				int iEntries = netInfo.indexOf(';', index + 1);
				if (-1 == iEntries)
				{
					return ;
				}
				int ipType = Integer.parseInt(netInfo.substring(index + 1, iEntries));
				if (0 == ipType)
				{
					return ;
				}
				
				// Moves past the type's ';' to the first address. Each address, including the last
				// one, must be followed by ';'. Otherwise indexOf returns -1, substring throws,
				// and the outer catch leaves the counts at 0.
				iEntries++;
				for (int i = 0; i < netNumInLocal; i++)
				{
					int nextEntry = -1;
					nextEntry = netInfo.indexOf(';', iEntries);
					String strNetNameInLocal = netInfo.substring(iEntries, nextEntry);
					
					int iAndSign = -1;
					// A '%' marks an IPv6 scope ID. The address and scope are stored separately,
					// with no broadcast address.
					iAndSign = strNetNameInLocal.indexOf('%');
					if (-1 != iAndSign)
					{
						cclsetData(1925, -1, strNetNameInLocal.substring(0, iAndSign), i, 0);
						cclsetData(1960,
								-1,
								strNetNameInLocal.substring(iAndSign + 1,strNetNameInLocal.length()),
								i,
								0);
						cclsetData(Monitor1.osName, 1927, -1, "", i, 0);
						if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 16) == 1)
						{
							ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "IPv6 address:" + strNetNameInLocal.substring(0, iAndSign));
							ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "scope ID:" + strNetNameInLocal.substring(iAndSign + 1,strNetNameInLocal.length()));
							ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "index:" + i);
						}
					}
					else
					{
						cclsetData(1925, -1, strNetNameInLocal, i, 0);
						cclsetData(1960, -1, "", i, 0);
						
						if(strNetNameInLocal.indexOf(':') == -1)
						{
							String strBroadCast = "";
							if ((8 == Monitor1.osName) || (24 == Monitor1.osName))
							{
								strBroadCast = new sutil().cclGetOneSubnetLinux(strNetNameInLocal);
							}
							else
							{
								strBroadCast = "255.255.255.255";
							}
							cclsetData(Monitor1.osName, 1927, -1, strBroadCast, i, 0);
							if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 16) == 1)
							{
								ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "IPv4 address:" + strNetNameInLocal);
								ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "cast IP:" + strBroadCast);
								ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "index:" + i);
							}
						}
						else
						{
							cclsetData(Monitor1.osName, 1927, -1, "", i, 0);		
							if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 16) == 1)
							{
								ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "IPv6 address:" + strNetNameInLocal);
								ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "index:" + i);
							}
						}
					}
					
					iEntries = nextEntry + 1;
				}
				// The type and count are written only after every entry has parsed, so readers
				// never see a count larger than the number of entries actually stored.
				cclsetData(1959, ipType, "", -1, 0);
				cclsetData(1926, netNumInLocal, "", -1, 0);
				
				if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 16) == 1)
				{
					ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "LOCALIPTYPE:" + ipType);
					ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "IP number:" + netNumInLocal);
				}
			}
			catch(Exception ex)
			{
			}
		}
	}
	
}
