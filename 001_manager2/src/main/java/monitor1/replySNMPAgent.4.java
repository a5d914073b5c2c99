package monitor1;
import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.LogClass;
import privozo.sutil;

/**
 * Answers SNMP requests. These handlers read data values and log-record counts, build
 * comma-separated strings for UPS, protocol, customer, e-mail and MAC settings,
 * and store the result in the shared SNMP agent fields.
 */
public class replySNMPAgent implements SnmpClient, Runnable {
  static int EventLogLines = 0;
  static int DataLogLines = 0;

  public void funsusEMailSenderPhone () {
    String tmpString = "";

    tmpString = util.cclgetDataString (Monitor1.osName, 209, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusEMailSMTPServer () {
    String tmpString = "";

    tmpString = util.cclgetDataString (Monitor1.osName, 216, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusEnableEMailAuth () {
    int tmpInt = 0;

    tmpInt = util.cclgetDataInt (Monitor1.osName, 217, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "STRING";
  }

  public void funsusEMailPassword () {
    String tmpString = "";

    tmpString = util.cclgetDataString (Monitor1.osName, 218, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusMaxEventFileLength () {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 304, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusEventNumRecords () {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = new LogClass ().getLogLines2 (Monitor1.osName, util.cclgetDataString (Monitor1.osName, 103, -1, 0));
    util.cclsetData (Monitor1.osName, 309, tmpInt, "", -1l, 0);
    EventLogLines = tmpInt;

    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusEventRecord () {
    int tmpInt = 0;
    String tmpString = "";
    String tmpString2 = "";

    if (SNMPAgent.dataIndex > EventLogLines) {
      SNMPAgent.dataString = "NULL";
      SNMPAgent.dataType = "NULL";
      return;
    }

    tmpString = new LogClass ().getLogRecord (Monitor1.osName,
                                              util.cclgetDataString (Monitor1.osName, 103, -1, 0),
                                              SNMPAgent.dataIndex);
    if (tmpString != null) {
      if (!tmpString.equals ("")) {
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
      }
      else {
        SNMPAgent.dataString = "NULL";
        SNMPAgent.dataType = "NULL";
      }
    }
    else {
      SNMPAgent.dataString = "NULL";
      SNMPAgent.dataType = "NULL";
    }
  }

  public void funsusDataRecordInterval () {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 302, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusMaxDataFileLength () {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 303, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusDataNumRecords () {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = new LogClass ().getLogLines2 (Monitor1.osName,
                                           util.cclgetDataString (Monitor1.osName, 102, -1, 0));
    DataLogLines = tmpInt;

    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusRemoteDownTaskNumber () {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 219, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusDataRecord () {
    int tmpInt = 0;
    String tmpString = "";
    String tmpString2 = "";

    if (SNMPAgent.dataIndex > DataLogLines) {
      SNMPAgent.dataString = "NULL";
      SNMPAgent.dataType = "NULL";
      return;
    }

    tmpString = new LogClass ().getLogRecord (Monitor1.osName,
                                              util.cclgetDataString (Monitor1.osName, 102, -1, 0),
                                              SNMPAgent.dataIndex);

    if (tmpString != null) {
      if (!tmpString.equals ("")) {
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
      }
      else {
        SNMPAgent.dataString = "NULL";
        SNMPAgent.dataType = "NULL";
      }
    }
    else {
      SNMPAgent.dataString = "NULL";
      SNMPAgent.dataType = "NULL";
    }
  }

  public void funsusRemoteDownTaskData () {
    int tmpInt = 0;
    String tmpString = "";
    String tmpString2 = "";
    int index = 0;

    index = SNMPAgent.dataIndex - 1;

    if ( (index < 0) || (index >= 200)) {
      SNMPAgent.dataString = "NULL";
      SNMPAgent.dataType = "NULL";
      return;
    }

    tmpInt = util.cclgetDataInt (Monitor1.osName, 220, index, 0);
    tmpString = String.valueOf (tmpInt) + ",";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 221, index, 0);
    tmpString += String.valueOf (tmpInt);
    tmpString += ",";

    tmpString2 = util.cclgetDataString (Monitor1.osName, 222, index, 0);
    tmpString += tmpString2;
    tmpString += ",";

    tmpString2 = util.cclgetDataString (Monitor1.osName, 223, index, 0);
    tmpString += tmpString2;
    tmpString += ",";

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusNoTestEntry () {
    int tmpInt = 0;

    tmpInt = util.cclgetDataInt (Monitor1.osName, 1601, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusSchTestOperator () {
    SNMPAgent.dataString = "CCLCCL";
    SNMPAgent.dataType = "STRING";
  }

  public void funsusSchTestSetting () {
    String tmpString = "";

    tmpString = new sutil ().toSNMPSchTestString (
        1,
        util.cclgetDataInt (Monitor1.osName, 1602, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1609, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1603, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1604, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1605, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1606, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1607, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1608, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1610, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1611, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1612, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataString (Monitor1.osName, 1613, SNMPAgent.dataIndex - 1, 0)
        );

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusNoOnOffEntry () {
    int tmpInt = 0;

    tmpInt = util.cclgetDataInt (Monitor1.osName, 1501, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusSchOnOffSetting () {
    String tmpString = "";

    tmpString = new sutil ().toSNMPSchTestString (
        1,
        util.cclgetDataInt (Monitor1.osName, 1502, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1509, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1503, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1504, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1505, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1506, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1507, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1508, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1510, SNMPAgent.dataIndex - 1, 0),
        util.cclgetDataInt (Monitor1.osName, 1511, SNMPAgent.dataIndex - 1, 0),
        0,
        util.cclgetDataString (Monitor1.osName, 1512, SNMPAgent.dataIndex - 1, 0)
        );
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusEPRC () {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 312, SNMPAgent.dataIndex - 1, 0);
    tmpString += String.valueOf (tmpInt);
    tmpString += ",";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 315, SNMPAgent.dataIndex - 1, 0);
    tmpString += String.valueOf (tmpInt);
    tmpString += ",";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 316, SNMPAgent.dataIndex - 1, 0);
    tmpString += String.valueOf (tmpInt);
    tmpString += ",";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 319, SNMPAgent.dataIndex - 1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 320, SNMPAgent.dataIndex - 1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 321, SNMPAgent.dataIndex - 1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 323, SNMPAgent.dataIndex - 1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 324, SNMPAgent.dataIndex - 1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusCustomerCnt () {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 2103, -1, 0);
    tmpString = String.valueOf (tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusCustomer () {
    String tmpString = "";
    String tmpString2 = "";

    tmpString2 = util.cclgetDataString (Monitor1.osName, 2104, SNMPAgent.dataIndex - 1, 0);
    tmpString = tmpString2;

    tmpString2 = String.valueOf (util.cclgetDataInt (Monitor1.osName,
                                                     2105, SNMPAgent.dataIndex - 1, 0));
    tmpString += ",";
    tmpString += tmpString2;

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusEMailToCnt () {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 2106, -1, 0);
    tmpString = String.valueOf (tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusMACCnt () {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = util.cclgetDataInt (Monitor1.osName, 2111, -1, 0);
    tmpString = String.valueOf (tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusEMailToAddress () {
    String tmpString = "";
    String tmpString2 = "";

    tmpString2 = util.cclgetDataString (Monitor1.osName, 2107, SNMPAgent.dataIndex - 1, 0);
    tmpString = tmpString2;

    tmpString2 = String.valueOf (util.cclgetDataInt (Monitor1.osName,
                                                     2108, SNMPAgent.dataIndex - 1, 0));
    tmpString += ",";
    tmpString += tmpString2;

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusMACAddress () {
    String tmpString = "";
    String tmpString2 = "";

    tmpString2 = util.cclgetDataString (Monitor1.osName, 2110, SNMPAgent.dataIndex - 1, 0);
    tmpString = tmpString2;

    tmpString2 = String.valueOf (util.cclgetDataInt (Monitor1.osName,
                                                     2109, SNMPAgent.dataIndex - 1,
                                                     0));
    tmpString += ",";
    tmpString += tmpString2;
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusBroadcastEPRC () {
    String tmpStr;
    StringBuffer tmpString = new StringBuffer ("");

    for (int i = 0; i < 97; i++) {

      tmpStr = String.valueOf (util.cclgetDataInt (Monitor1.osName, 315, i, 0));
      tmpString.append (tmpStr + ",");

    }

    SNMPAgent.dataString = tmpString.toString();
    SNMPAgent.dataType = "STRING";
  }

  public void funsusEMailEPRC () {
    String tmpStr;
    StringBuffer tmpString = new StringBuffer ("");

    for (int i = 0; i < 97; i++) {
      tmpStr = String.valueOf (util.cclgetDataInt (Monitor1.osName, 316, i, 0));
      tmpString.append (tmpStr + ",");
    }

    SNMPAgent.dataString = tmpString.toString();
    SNMPAgent.dataType = "STRING";
  }

  public void funsusConfigBatteryVoltage (int portIndex, int upsIndex) {
    int tmpInt = 0;

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 808, portIndex, upsIndex, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusProtocol (int portIndex, int upsIndex) {
    int tmpInt = 0;
    String tmpString = "";
    int tmpInt2 = 0;
    String tmpString2 = "";
    int i = 0;

    tmpString = util.getPortName (portIndex);
    tmpInt2 = util.cclgetDataInt (Monitor1.osName, 2201, -1, 0);

    for (i = 0; i < tmpInt2; i++) {
      tmpString2 = util.cclgetDataString (Monitor1.osName, 2202, i, 0);
      if (tmpString.equals (tmpString2)) {
        break;
      }
    }

    if (i != tmpInt2) {
      tmpInt = util.cclgetDataIntExt (Monitor1.osName, 2205, i, 0, upsIndex);
    }
    else {
      tmpInt = 0;
    }

    tmpString = String.valueOf (tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusAutoSearchComPort () {
    SNMPAgent.dataString = "0";
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusMailFrom () {
    String tmpString = "";

    tmpString = util.cclgetDataString (Monitor1.osName, 214, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funsusLineType (int portIndex, int upsIndex) {
    int tmpInt = 0;

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 712, portIndex, upsIndex, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusPhaseType (int portIndex, int upsIndex) {
    int tmpInt = 0;

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 911, portIndex, upsIndex, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusOutputPhaseType (int portIndex, int upsIndex) {
    int tmpInt = 0;

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 1020, portIndex, upsIndex, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusMaxVolt (int portIndex, int upsIndex) {
    int tmpInt = 0;

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 904, portIndex, upsIndex, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusMinVolt (int portIndex, int upsIndex) {
    int tmpInt = 0;

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 905, portIndex, upsIndex, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusPositiveBUSVolt (int portIndex, int upsIndex) {
    int tmpInt = 0;

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 906, portIndex, upsIndex, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusNegativeBUSVolt (int portIndex, int upsIndex) {
    int tmpInt = 0;

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 907, portIndex, upsIndex, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusOutputCurrent (int portIndex, int upsIndex) {
    int tmpInt = 0;
    String tmpString = "";

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 1005, portIndex, upsIndex, -1, 0);
    tmpString += String.valueOf (tmpInt);
    tmpString += ",";

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 1009, portIndex, upsIndex, -1, 0);
    tmpString += String.valueOf (tmpInt);
    tmpString += ",";

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 1010, portIndex, upsIndex, -1, 0);
    tmpString += String.valueOf (tmpInt);
    tmpString += ",";

    tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 1011, portIndex, upsIndex, -1, 0);
    tmpString += String.valueOf (tmpInt);

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

  public void funupsStatus (int portIndex, int upsIndex) {
    int tmpInt = 0;
    String tmpString = "";

    int protocol = util.cclgetDataIntExt (Monitor1.osName, 2205, portIndex, 0, upsIndex);
    // these protocols report "protocol,status,value" instead of the bare status
    if (protocol == 13 ||
        protocol == 15 ||
        protocol == 18 ||
        protocol == 17
        ) {
      tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
      tmpString += String.valueOf (protocol);
      tmpString += ",";
      tmpString += String.valueOf (tmpInt);
      tmpString += ",";

      tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 731, portIndex, upsIndex, -1, 0);
      tmpString += String.valueOf (tmpInt);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }
    else {
      tmpInt = util.cclgetUPSInfoInt (Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
      SNMPAgent.dataString = String.valueOf (tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }
  }

}
