package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

/*
 * Index-based lookup methods that return an integer setting for a given
 * index. A bIndex from 1 to 20 selects the remote UPS data set, any other
 * value the local one. Unknown indexes are passed on to the next lookup.
 */
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

	/**
	 * First stage of the lookup chain. The platform argument is not read here; it is only passed
	 * on so that later stages receive the arguments unchanged.
	 */
	public int getDataInt4(int platform, int index, int arrayIndex, int bIndex) {
		// Every case and the default branch assign Ret before returning, so this starting value of
		// 1 is never the one returned.
		int	Ret = 1;

		switch (index)
		{
			case 1101:
			{
				// The test is inclusive at both ends: a bIndex of 1 or 20 reads UpsRemote, while
				// 0, 21 or a negative value reads Local. Every case in both methods repeats this
				// same range, so a change to it has to be made everywhere.
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Preference.iLanguageIndex : UB.Local.Preference.iLanguageIndex);
				break;
			}
			case 1102:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Preference.iDateFormat : UB.Local.Preference.iDateFormat);
				break;
			}
			case 1103:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Preference.iTempCF : UB.Local.Preference.iTempCF);
				break;
			}
			case 1501:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iNumber : UB.Local.SchOnOff.iNumber);
				break;
			}
			case 1502:
			{
				// Here arrayIndex picks the schedule slot. It is not range-checked, so a value
				// outside the array length ends in an ArrayIndexOutOfBoundsException instead of a
				// return value. Cases that read a single field, such as 1501, ignore arrayIndex.
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iAction[arrayIndex] : UB.Local.SchOnOff.iAction[arrayIndex]);
				break;
			}
			case 1503:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iYear[arrayIndex] : UB.Local.SchOnOff.iYear[arrayIndex]);
				break;
			}
			case 1504:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iMonth[arrayIndex] : UB.Local.SchOnOff.iMonth[arrayIndex]);
				break;
			}
			case 1505:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iDay[arrayIndex] : UB.Local.SchOnOff.iDay[arrayIndex]);
				break;
			}
			case 1506:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iHour[arrayIndex] : UB.Local.SchOnOff.iHour[arrayIndex]);
				break;
			}
			case 1507:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iMin[arrayIndex] : UB.Local.SchOnOff.iMin[arrayIndex]);
				break;
			}
			case 1508:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iSec[arrayIndex] : UB.Local.SchOnOff.iSec[arrayIndex]);
				break;
			}
			case 1509:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iWeek[arrayIndex] : UB.Local.SchOnOff.iWeek[arrayIndex]);
				break;
			}
			case 1510:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iFrequency[arrayIndex] : UB.Local.SchOnOff.iFrequency[arrayIndex]);
				break;
			}
			case 1511:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iDelay[arrayIndex] : UB.Local.SchOnOff.iDelay[arrayIndex]);
				break;
			}
			// Indexes 1101-1103 and 1501-1511 are served here; any other value, including gaps
			// such as 1104, falls through to getDataInt5.
			default:
			{
				Ret = getDataInt5(platform, index, arrayIndex, bIndex);
				break;
			}
		}
		return Ret;
	}

	/**
	 * Second stage of the lookup chain, reached from getDataInt4's default branch; an index it
	 * does not know goes on to getDataInt6 with the same four arguments, so each index should be
	 * handled in only one stage of the chain.
	 */
	public int getDataInt5(int platform, int index, int arrayIndex, int bIndex) {
		int	Ret = 1;

		switch (index)
		{
			case 1601:
			{
				// Cases 1601-1612 follow the SchOnOff layout of 1501-1511 with SchTest fields,
				// plus 1612 for iDays, which has no SchOnOff counterpart here.
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iNumber : UB.Local.SchTest.iNumber);
				break;
			}
			case 1602:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iAction[arrayIndex] : UB.Local.SchTest.iAction[arrayIndex]);
				break;
			}
			case 1603:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iYear[arrayIndex] : UB.Local.SchTest.iYear[arrayIndex]);
				break;
			}
			case 1604:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iMonth[arrayIndex] : UB.Local.SchTest.iMonth[arrayIndex]);
				break;
			}
			case 1605:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iDay[arrayIndex] : UB.Local.SchTest.iDay[arrayIndex]);
				break;
			}
			case 1606:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iHour[arrayIndex] : UB.Local.SchTest.iHour[arrayIndex]);
				break;
			}
			case 1607:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iMin[arrayIndex] : UB.Local.SchTest.iMin[arrayIndex]);
				break;
			}
			case 1608:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iSec[arrayIndex] : UB.Local.SchTest.iSec[arrayIndex]);
				break;
			}
			case 1609:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iWeek[arrayIndex] : UB.Local.SchTest.iWeek[arrayIndex]);
				break;
			}
			case 1610:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iFrequency[arrayIndex] : UB.Local.SchTest.iFrequency[arrayIndex]);
				break;
			}
			case 1611:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iDelay[arrayIndex] : UB.Local.SchTest.iDelay[arrayIndex]);
				break;
			}
			case 1612:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iDays[arrayIndex] : UB.Local.SchTest.iDays[arrayIndex]);
				break;
			}
			// Network and Customer indexes skip numbers (1927, 1929, 2104, 2107 and so on); a
			// skipped number is not an error, it reaches getDataInt6.
			case 1926:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Network.iBcastNo : UB.Local.Network.iBcastNo);

				break;
			}
			case 1928:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Network.iInternetEntry : UB.Local.Network.iInternetEntry);
				break;
			}
			case 1931:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Network.iRemotePortNo[arrayIndex] : UB.Local.Network.iRemotePortNo[arrayIndex]);
				break;
			}
			case 1952:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Network.iRemoteAgentNetworkLost[arrayIndex] : UB.Local.Network.iRemoteAgentNetworkLost[arrayIndex]);

				break;
			}
			case 1959:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Network.iLocalIPType : UB.Local.Network.iLocalIPType);
				break;
			}
			case 2101:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iBroadcastAllUser : UB.Local.Customer.iBroadcastAllUser);

				break;
			}
			case 2102:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iBroadcastDomainUser : UB.Local.Customer.iBroadcastDomainUser);
				break;
			}
			case 2103:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iBroadcastUserNo : UB.Local.Customer.iBroadcastUserNo);
				break;
			}
			case 2105:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iBroadcastEnable[arrayIndex] : UB.Local.Customer.iBroadcastEnable[arrayIndex]);
				break;
			}
			case 2106:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iEmailToNumber : UB.Local.Customer.iEmailToNumber);
				break;
			}
			case 2108:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iEMailToEnable[arrayIndex] : UB.Local.Customer.iEMailToEnable[arrayIndex]);
				break;
			}
			case 2109:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWakeUpOnLANEnable[arrayIndex] : UB.Local.Customer.iWakeUpOnLANEnable[arrayIndex]);
				break;
			}
			case 2111:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWakeUpNumber : UB.Local.Customer.iWakeUpNumber);
				break;
			}
			case 2112:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWakeAllEnable : UB.Local.Customer.iWakeAllEnable);
				break;
			}
			case 2113:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iAcfailShutDown : UB.Local.Customer.iAcfailShutDown);
				break;
			}
			case 2116:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWANWakable[arrayIndex] : UB.Local.Customer.iWANWakable[arrayIndex]);
				break;
			}
			case 2117:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWANWakeAllEnable : UB.Local.Customer.iWANWakeAllEnable);
				break;
			}
			case 2118:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWANWakeNum : UB.Local.Customer.iWANWakeNum);
				break;
			}
			case 2124:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iSMSLocale : UB.Local.Customer.iSMSLocale);
				break;
			}
			case 2126:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iTestLocale : UB.Local.Customer.iTestLocale);
				break;
			}
			case 2127:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.isTimerEmail : UB.Local.Customer.isTimerEmail);
				break;
			}
			case 2128:
			{
				// dataSendTime and lastSendTime are assigned straight to an int, so whatever time
				// value they hold must already fit in the int range.
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.dataSendTime : UB.Local.Customer.dataSendTime);
				break;
			}
			case 2129:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.lastSendTime : UB.Local.Customer.lastSendTime);
				break;
			}
			case 2201:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iPortNo : UB.Local.UPSConfig.iPortNo);
				break;
			}
			case 2203:
			{
				// UPSConfig mixes whole-set values (2201, 2207, 2214-2219) with per-entry arrays
				// read at arrayIndex (2203, 2206, 2209). A caller must pass a valid arrayIndex
				// only for the array cases.
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.UPSNumber[arrayIndex] : UB.Local.UPSConfig.UPSNumber[arrayIndex]);
				break;
			}
			case 2206:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iBaudRate[arrayIndex] : UB.Local.UPSConfig.iBaudRate[arrayIndex]);
				break;
			}
			case 2207:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iPCPortNo : UB.Local.UPSConfig.iPCPortNo);
				break;
			}
			case 2209:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iPortIndex[arrayIndex] : UB.Local.UPSConfig.iPortIndex[arrayIndex]);
				break;
			}
			case 2214:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iCheckKeepTimeOutRemind : UB.Local.UPSConfig.iCheckKeepTimeOutRemind);
				break;
			}
			case 2215:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iKeepTimeOutDays : UB.Local.UPSConfig.iKeepTimeOutDays);
				break;
			}
			case 2216:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iKeepTimeOutHour : UB.Local.UPSConfig.iKeepTimeOutHour);
				break;
			}
			case 2217:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iKeepTimeOutMin : UB.Local.UPSConfig.iKeepTimeOutMin);
				break;
			}
			case 2218:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iKeepTimeOutSec : UB.Local.UPSConfig.iKeepTimeOutSec);
				break;
			}
			case 2219:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iEnableKeepTime : UB.Local.UPSConfig.iEnableKeepTime);
				break;
			}
			default:
			{
				// Indexes not matched in either stage are left to getDataInt6; what it returns for
				// an index it does not know cannot be told from these two methods.
				Ret = getDataInt6(platform, index, arrayIndex, bIndex);
				break;
			}
		}
		return Ret;
	}

}
