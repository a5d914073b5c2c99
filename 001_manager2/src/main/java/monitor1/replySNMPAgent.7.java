package monitor1;
import com.adventnet.snmp.snmp2.SnmpClient;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pelrenex.SNMPSettingClass;

public class replySNMPAgent implements SnmpClient, Runnable {
  public void funupsOutletControl(int i, int k) {
    //	get an all mapped number of outlets
    int max = util.cclgetUPSInfoInt(1029, i, k, -1, 0);
    SNMPAgent.dataString = String.valueOf(max) + ";";
    int number = max;
    max = util.cclgetUPSInfoInt(1030, i, k, -1, 0);
    SNMPAgent.dataString += String.valueOf(max);
    SNMPAgent.dataString += ";";

    //	get outlets information
    for (int j=1; j<=number; j++) {
      max = util.cclgetUPSInfoInt(1033, k, j, i, 0);
      SNMPAgent.dataString += String.valueOf(max);
      SNMPAgent.dataString += ",";
      max = util.cclgetUPSInfoInt(1031, k, j, i, 0);
      SNMPAgent.dataString += String.valueOf(max);
      SNMPAgent.dataString += ",";
      max = util.cclgetUPSInfoInt(1032, k, j, i, 0);
      SNMPAgent.dataString += String.valueOf(max);
      SNMPAgent.dataString += ",";
      max = util.cclgetUPSInfoInt(1034, k, j, i, 0);
      SNMPAgent.dataString += String.valueOf(max);
      SNMPAgent.dataString += ";";
    }

    SNMPAgent.dataType = "STRING";         
  }

  private void funsusShutdownRemainingTime(int j, int k) {
    List toGet = new ArrayList();
    toGet.add(new Integer(849));
    toGet.add(new Integer(848));
    packParameters(j, k, toGet);
  }

  public void funsusTimerEmailEnable() {
    int max = 0;
    max = util.cclgetDataInt(Monitor1.osName, 2127, -1, 0);
    SNMPAgent.dataString = String.valueOf(max);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusTimerEmailTime() {
    int max = 0;
    max = util.cclgetDataInt(Monitor1.osName, 2128, -1, 0);
    SNMPAgent.dataString = String.valueOf(max);
    SNMPAgent.dataType = "INTEGER";
  }

  private void packParameters(int port, int limit, List toGet) {
    int max = 0;
    StringBuffer data = new StringBuffer("");

    for (int k=0; k<limit; k++) {
      for (int j=0; j<toGet.size(); j++) {
        max = util.cclgetUPSInfoInt(Monitor1.osName, ((Integer)toGet.get(j)).intValue(), port, k, -1, 0);
        data.append(String.valueOf(max) + ",");
      }
    }
    SNMPAgent.dataString = String.valueOf(data.toString());
    SNMPAgent.dataType = "STRING";
  }

	//	list of redundant
  private void funsusRedundantList() {
    StringBuffer sb = new StringBuffer("");
		Map map = util.getMapData(1);
		SNMPAgent.dataString = SNMPSettingClass.mapToString(1, map);
    SNMPAgent.dataType = "STRING";
  }

  private void funsusRedundantCountdown() {
    int value = util.getRedundantCountDown();
    SNMPAgent.dataString = String.valueOf(value);
    SNMPAgent.dataType = "INTEGER";
  }

  private void funsusSegmentCountdown(int port, int index) {
    int value = util.tool.getSegmentCountdown(port, index);
    SNMPAgent.dataString = String.valueOf(value);
    SNMPAgent.dataType = "INTEGER";
  }

  private void funsusLoadSegment(int port, int limit) {
    List toGet = new ArrayList();
    toGet.add(new Integer(852));
    packParameters(port, limit, toGet);
  }

  //	get specify ups is enable
  private void funsusEnableUPSSetting(int port, int index) {
    int max = util.cclgetUPSInfoInt(Monitor1.osName, 519, port, index, -1, 0);
    SNMPAgent.dataString = String.valueOf(max);
    SNMPAgent.dataType = "INTEGER";
  }

  //	enable ups list
  private void funsusEnableUPSSettingAgent() {
    String string = "";

    int max = util.cclgetDataInt(Monitor1.osName, 2201, -1, 0);
    string = String.valueOf(max);
    string += ";";

    for (int i=0; i<max; i++) {
      int index = util.cclgetDataInt(Monitor1.osName, 2209, i, 0);
      string += String.valueOf(index);
      string += ":";
      int pnum = util.cclgetDataInt(Monitor1.osName, 2203, index, 0);
      string += String.valueOf(pnum);
    	string += ",";

      for (int j=0; j<pnum; j++) {
        int enable = util.cclgetUPSInfoInt(Monitor1.osName, 519, index, j, -1, 0);
        string += String.valueOf(enable);
        string += ",";
      }
      string += ";";
    }

    SNMPAgent.dataString = string;
    SNMPAgent.dataType = "STRING";
  }

  private void funsusEMailConfig(int port, int index) {
    String max = "";
    max = util.cclgetDataString(Monitor1.osName, 205, -1, 0);
    SNMPAgent.dataString = max;
    SNMPAgent.dataType = "STRING";
  }

  private void funsusEnableNoLoadSd(int port, int index) {
    int max = util.cclgetUPSInfoInt(Monitor1.osName, 745, port, index, -1, 0);
    SNMPAgent.dataString = String.valueOf(max);
    SNMPAgent.dataType = "INTEGER";
  }

  private void funupsConfigInputVoltage(int port, int index) {
    int max = util.cclgetUPSInfoInt(Monitor1.osName, 504, port, index, -1, 0);
    SNMPAgent.dataString = String.valueOf(max);
    SNMPAgent.dataType = "INTEGER";
  }

  public void setsusBroadcastAllUser(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
      return;
    }
    util.cclsetData(Monitor1.osName, 2101, value, "", -1L, pindex);
  }

  public void setsusBroadcastDomainUser(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
      return;
    }
    util.cclsetData(Monitor1.osName, 2102, value, "", -1L, pindex);
  }

  public void setsusCountdownSetting(String dString, int ver, int pindex, int port, int limit) {
    int value = 0;
    int index = 0;
    int j=0;
    int i = dString.indexOf(',', j);
    int k = dString.indexOf(',', i + 1);
    while ((i != -1) && (k != -1)) {
      String temp = dString.substring(j, i);
      try {
      	value = Integer.parseInt( temp );
      }
			catch (NumberFormatException e) {
				return;
			}
      if (value != 1) {
      	value = 0;
      }
			int org = util.cclgetUPSInfoInt(Monitor1.osName, 847, port, index, -1, pindex);
			util.cclsetUPSInfoData(Monitor1.osName, 847, value, "", -1L, port, index, -1, pindex);
			temp = dString.substring(i + 1, k);
      try {
      	value = Integer.parseInt( temp );
      }
			catch (NumberFormatException e) {
				return;
			}
			if ((value < 0) ||(value > 259200)) {
				value = 600;
			}
			org = util.cclgetUPSInfoInt(Monitor1.osName, 809, port, index, -1, pindex);
			if (value != org) {
				util.cclsetUPSInfoData(Monitor1.osName, 809, value, "", -1L, port, index, -1, pindex);
				util temp_util = new util();
				temp_util.updateCountdownTimer(org, (value - org), pindex, port, index);
			}
      index++;

  		j = k+1;
			i = dString.indexOf(',', j);
			k = dString.indexOf(',', i + 1);
    }
  }

  public void setsusOffDelayTime(String dString, int ver, int pindex, int port) {
    int value = 0;
    int index = 0;
    int j=0;
    int i = dString.indexOf(',', j);
    while (i != -1) {
      String temp = dString.substring(j, i);
      try {
      	value = Integer.parseInt( temp );
      }
			catch (NumberFormatException e) {
				return;
			}
      if ((value < 60) || (value > (99*60))) {
        value = 120;
      }
      util.cclsetUPSInfoData(Monitor1.osName, 810, value, "", -1L, port, index, -1, pindex);
      index++;

    	j = i + 1;
      i = dString.indexOf(',', j);
    }
  }

  public void setsusRemoteDownDelay(String dString, int ver, int pindex) {
    int value = 0;

		util.cclsetData(Monitor1.osName, 116, 7, "", -1L, pindex);
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    if ((value < 0) || (value > 259200)) {
      value = 0;
    }
    util.cclsetData(Monitor1.osName, 210, value, "", -1L, pindex);
  }

  public void setsusAlarmDelay(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    if ((value < 60) || (value > 3600)) {
      value = 600;
    }
    util.cclsetData(Monitor1.osName, 212, value, "", -1L, pindex);
  }

  public void setsusAlarmInterval(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    if ((value < 60) || (value > 3600)) {
      value = 60;
    }
    util.cclsetData(Monitor1.osName, 211, value, "", -1L, pindex);
  }

  public void setsusShutdownFile(String dString, int ver, int pindex) {
    util.cclsetData(Monitor1.osName, 235, -1, dString, -1L, pindex);
  }

  public void setsusAppOffDelay(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    if ((value < 60) || (value > 3600)) {
      value = 60;
    }
    util.cclsetData(Monitor1.osName, 236, value, "", -1L, pindex);
  }

  public void setsusDownAgentList(String dString, int ver, int pindex) {
		if (dString.equals("DELETE")) {
			util.cclsetData(Monitor1.osName, 219, 0, "", -1L, pindex);
		}
		else {
			if (dString.length() <= 4) {
				return;
			}
			String temp = dString.substring(0, 4);
			if (temp.equals("ADD:")) {
				int j = 4;
				int i = dString.indexOf(',', j);
				int k = dString.indexOf(',', i+1);
				int l = dString.indexOf(',', k+1);
				int m = dString.indexOf(',', l+1);
				if ((i != -1) && (k != -1) && (l != -1)) {
					int index = util.cclgetDataInt(Monitor1.osName, 219, -1, pindex);
					if (index >= 200) {
						return;
					}

					temp = dString.substring(j, i);
					int value = 0;
					try {
						value = Integer.parseInt(temp);
					}
			  	catch (Exception e) {
						return;
					}
					if ((value < 0) || (value > 1)) {
						return;
					}
					util.cclsetData(Monitor1.osName, 220, value, "", index, pindex);

					temp = dString.substring(i+1, k);
					try {
						value = Integer.parseInt(temp);
					}
					catch (Exception e) {
						return;
					}
					util.cclsetData(Monitor1.osName, 221, value, "", index, pindex);

					temp = dString.substring(k+1, l);
					util.cclsetData(Monitor1.osName, 222, -1, temp, index, pindex);

					temp = dString.substring(l+1, m);
					util.cclsetData(Monitor1.osName, 223, -1, temp, index, pindex);

					util.cclsetData(Monitor1.osName, 219, index+1, "", -1L, pindex);
				}
			}
		}
  }

  public void setsusEnableBatlowShutdown(String dString, int ver, int pindex, int port) {
    int value = 0;
    int index = 0;
    int j=0;
    int i = dString.indexOf(',', j);
    while (i != -1) {
      String temp = dString.substring(j, i);
      try {
      	value = Integer.parseInt( temp );
      }
      catch (NumberFormatException e) {
      	return;
      }
      if (value != 1) {
        value = 0;
      }
      util.cclsetUPSInfoData(Monitor1.osName, 811, value, "", -1L, port, index, -1, pindex);
      index++;

    	j = i + 1;
      i = dString.indexOf(',', j);
    }
  }

  public void setsusEnableShutdownSystem(String dString, int ver, int pindex, int port) {
    int value = 0;
    int index = 0;
    int j=0;
    int i = dString.indexOf(',', j);
    while (i != -1) {
      String temp = dString.substring(j, i);
      try {
      	value = Integer.parseInt( temp );
      }
      catch (NumberFormatException e) {
      	return;
      }
      if (value != 1) {
        value = 0;
      }
      util.cclsetUPSInfoData(Monitor1.osName, 812, value, "", -1L, port, index, -1, pindex);
      index++;

    	j = i + 1;
      i = dString.indexOf(',', j);
    }
  }

  public void setsusAdministratorPassword(String dString, int ver, int pindex) {
    util.cclsetData(Monitor1.osName, 1304, -1, dString, -1L, pindex);
  }

  public void setsusLastEvent2(String dString, int ver, int pindex, int idx, int coindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    if (idx == 100) {
    	((new util())).setGeneralLastEvent(value, pindex);
    }
    else if ((idx < 0) || (idx >= 5)) {
      return;
    }
    else {
      if (coindex < 0) {
        return;
      }
      if (coindex >= util.cclgetDataInt(Monitor1.osName, 2203, idx, pindex)) {
        return;
      }
      util.cclwriteLastEvent(value, idx, coindex);
    }
  }

  public void setsusEventActionID(String dString, int ver, int pindex, int port, int index) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    util.cclsetUPSInfoData(Monitor1.osName, 138, value, "", -1L, port, index, -1, pindex);
  }

  public void setsusEMailSenderName(String dString, int ver, int pindex) {
    util.cclsetData(Monitor1.osName, 208, -1, dString, -1L, pindex);
  }

  public void setsusEMailSenderPhone(String dString, int ver, int pindex) {
    util.cclsetData(Monitor1.osName, 209, -1, dString, -1L, pindex);
  }

  public void setsusEMailAddress(String dString, int ver, int pindex) {
    util.cclsetData(Monitor1.osName, 215, -1, dString, -1L, pindex);
  }

  public void setsusTestEMail(String dString, int ver, int pindex) {
    util.cclsetData(Monitor1.osName, 215, -1, dString, -1L, pindex);
    util.cclsetData(Monitor1.osName, 116, 14, "", -1L, pindex);
  }

  public void setsusEMailSMTPServer(String dString, int ver, int pindex) {
    util.cclsetData(Monitor1.osName, 216, -1, dString, -1L, pindex);
  }

  public void setsusEnableEMailAuth(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    util.cclsetData(Monitor1.osName, 217, value, "", -1L, pindex);
  }

  public void setsussEMailPassword(String dString, int ver, int pindex) {
    util.cclsetData(Monitor1.osName, 218, -1, dString, -1L, pindex);
  }

  public void setsusMaxEventFileLength(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    if ((value < 20) || (value > 10000)) {
      value = 600;
    }
    util.cclsetData(Monitor1.osName, 304, value, "", -1L, pindex);
  }

  public void setsusEventNumRecords(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    if (value < 0) {
      value = 0;
    }
    util.cclsetData(Monitor1.osName, 309, value, "", -1L, pindex);
  }

  public void setsusDataRecordInterval(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    if ((value < 1) || (value > 3600)) {
      value = 60;
    }
    util.cclsetData(Monitor1.osName, 302, value, "", -1L, pindex);
  }

  public void setsusMaxDataFileLength(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    if ((value < 20) || (value > 10000)) {
      value = 10000;
    }
    util.cclsetData(Monitor1.osName, 303, value, "", -1L, pindex);
  }

  public void setsusDataNumRecords(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
    if (value < 0) {
      value = 0;
    }
    util.cclsetData(Monitor1.osName, 310, value, "", -1L, pindex);
  }

  public void setsusRemoteDownTaskNumber(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
		if (value < 0) {
    	value = 0;
		}
		else if (value > 200) {
			value = 200;
		}
    util.cclsetData(Monitor1.osName, 219, value, "", -1L, pindex);
  }

	public void setsusNoTestEntry( String dString, int ver, int pindex )
	{
		int value = 0;
		try
		{
			value = Integer.parseInt( dString );
		}
		catch( NumberFormatException e )
		{
			return;
		}

		util.cclsetData( Monitor1.osName, 1601, value, "", -1L, pindex );

	}
}
