package manager2;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pelrenex.SNMPSettingClass;

import privozo.ErrorLog;
import privozo.sutil;

public class replySNMPMgr implements SnmpClient,Runnable
{
  static int snmpSendFlag = 0;

  /**
   * set sus headroom
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPresentHeadroom(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;
    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1022,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus peak headroom
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPeakHeadroom(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;
    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1023,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);


  }

  /**
   * set sus peak consumption
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPeakConsumption(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1024,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus present consumption
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPresentConsumption(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1026,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus cumulative consumption
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusCumulativeConsumption(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1027,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus peak time stamp
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPeakTimestamp(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    long tmpLong = 0;

    try
    {
      tmpLong = Long.parseLong(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1025,-1,"",tmpLong,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus peak headroom time stamp
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusPeakHeadroomTimestamp(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    long tmpLong = 0;

    try
    {
      tmpLong = Long.parseLong(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1035,-1,"",tmpLong,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus cumulative time stamp
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusCumulativeTimestamp(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    long tmpLong = 0;

    try
    {
      tmpLong = Long.parseLong(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 1028,-1,"",tmpLong,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus RTC
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusRTC(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    long tmpLong = 0;

    try
    {
      tmpLong = Long.parseLong(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 518,-1,"",tmpLong,rtcChannelIndex,actualUPSNum,-1,replyID);

  }

  /**
   * set sus extend status
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusExtendStatus(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    long tmpLong = 0;

    try
    {
      tmpLong = Long.parseLong(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 744,-1,"",tmpLong,rtcChannelIndex,actualUPSNum,-1,replyID);

  }


  /**
   * set sus shutdown timer
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusShutdownRemainingTime(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;
    int iPos1 = 0,iPos2 = 0,iPos3 = 0;
    int upsTotalNum = 0 ;
    String tmpStr ;
    upsTotalNum = 0 ;
    iPos1 = 0;

    // one pair of comma separated values per UPS, counted from UPS 0
    iPos2 = setDataString.indexOf(',',iPos1);
    iPos3 = setDataString.indexOf(',',iPos2+1);

    while(iPos2!=-1 && iPos3!=-1)
    {
      tmpStr= setDataString.substring(iPos1,iPos2);

      try
      {
         tmpInt =  Integer.parseInt(tmpStr);
      }catch (NumberFormatException nfe)
      {
          return ;
      }

      mautil.masetUPSInfoData(Manager2.osName, 849,tmpInt,"",-1L,rtcChannelIndex,upsTotalNum,-1,replyID);

      tmpStr= setDataString.substring(iPos2+1,iPos3);

      try
      {
         tmpInt =  Integer.parseInt(tmpStr);
      }catch (NumberFormatException nfe)
      {
          return ;
      }

      mautil.masetUPSInfoData(Manager2.osName, 848,tmpInt,"",-1L,rtcChannelIndex,upsTotalNum,-1,replyID);

      upsTotalNum++;

      iPos1 = iPos3+1;

      iPos2 = setDataString.indexOf(',',iPos1);
      iPos3 = setDataString.indexOf(',',iPos2+1);

    }


  }


  /**
   * set sus email enable
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusTimerEmailEnable(String setDataString,int remoteProtocol,int replyID)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData(Manager2.osName, 2127,tmpInt,"",-1L,replyID);

  }


  /**
   * set sus email timer
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusTimerEmailTime(String setDataString,int remoteProtocol,int replyID)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData(Manager2.osName, 2128,tmpInt,"",-1L,replyID);

  }

  /**
   * set sus ups outlet control setting
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setupsOutletControl(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;
    int iPos1 = 0,iPos2 = 0,iPos3 = 0;
    int totalNum ;
    String tmpStr ;

    try
    {
      iPos1 = 0;
      iPos2 = setDataString.indexOf(';',iPos1);
      iPos3 = setDataString.indexOf(';',iPos2+1);

      if(iPos2 == -1 || iPos3 == -1)
      {
        return ;
      }

      tmpStr= setDataString.substring(0,iPos2);
      tmpInt =  Integer.parseInt(tmpStr);
      mautil.masetUPSInfoData(1029,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

      totalNum = tmpInt;

      if(totalNum != 0)
      {
        tmpStr= setDataString.substring(iPos2+1,iPos3);
        tmpInt =  Integer.parseInt(tmpStr);
        mautil.masetUPSInfoData(1030,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

        // four values per outlet: three ended by ',', the last one ended by ';'
        for(int i = 1;i<= totalNum;i++)
        {
          iPos1 = iPos3 + 1;
          iPos3 = setDataString.indexOf(',',iPos1);
          tmpStr= setDataString.substring(iPos1,iPos3);
          tmpInt =  Integer.parseInt(tmpStr);
          mautil.masetUPSInfoData(1033,tmpInt,"",-1L,actualUPSNum,i,rtcChannelIndex,replyID);

          iPos1 = iPos3 + 1;
          iPos3 = setDataString.indexOf(',',iPos1);
          tmpStr= setDataString.substring(iPos1,iPos3);
          tmpInt =  Integer.parseInt(tmpStr);
          mautil.masetUPSInfoData(1031,tmpInt,"",-1L,actualUPSNum,i,rtcChannelIndex,replyID);

          iPos1 = iPos3 + 1;
          iPos3 = setDataString.indexOf(',',iPos1);
          tmpStr= setDataString.substring(iPos1,iPos3);
          tmpInt =  Integer.parseInt(tmpStr);
          mautil.masetUPSInfoData(1032,tmpInt,"",-1L,actualUPSNum,i,rtcChannelIndex,replyID);

          iPos1 = iPos3 + 1;
          iPos3 = setDataString.indexOf(';',iPos1);
          tmpStr= setDataString.substring(iPos1,iPos3);
          tmpInt =  Integer.parseInt(tmpStr);
          mautil.masetUPSInfoData(1034,tmpInt,"",-1L,actualUPSNum,i,rtcChannelIndex,replyID);

        }//for(int i...)
      }//if(totalNum ..)


    }
    catch (Exception e)
    {
      return ;
    }

  }


  /**
   * set sus redundant list
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusRedundantList(String setDataString,int remoteProtocol,int replyID)
  {

    Map redundantMap = SNMPSettingClass.stringToMap( 1, setDataString  );

    if(redundantMap != null)
    {
        mautil.setMapData(redundantMap,1,replyID);
    }

  }



  /**
   * set sus redundant count down
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusRedundantCountdown(String setDataString,int remoteProtocol,int replyID)
  {
    try
    {
     mautil.redundantCountDown = Integer.parseInt(setDataString);
    }
    catch (Exception e)
    {
    }

  }


  /**
   * set sus load segment count down
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusSegmentCountdown(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    try
    {
     mautil.loadSegmentCountDown = Integer.parseInt(setDataString);
    }
    catch (Exception e)
    {
    }

  }


  /**
   * set sus serial loadsegment
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusLoadSegment(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    List paraList = new ArrayList();

    paraList.add(new Integer(852));

    unpackParameters(setDataString,rtcChannelIndex,paraList,replyID);

  }

  /**
   * set sus enable UPS setting
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusEnableUPSSetting(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;

    try
    {
      tmpInt =  Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return ;
    }

    mautil.masetUPSInfoData(519,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }


  /**
   * set sus enable redundant ups setting
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusEnableUPSSettingAgent(String setDataString,int remoteProtocol,int replyID)
  {
    int iPos1 = 0,iPos2 = 0;
    int tmpPos1 = 0,tmpPos2 = 0;
    int totalPortNum = 0 ;
    String tmpStr = "";
    int portIndex=0;
    int upsTotalNum=0;
    int upsEnable=0;

    // format: portCount;portIndex:upsCount,enable,...,enable,;...
    try
    {
      iPos2 = setDataString.indexOf(";",iPos1);

      if(iPos2 == -1)
      {
        return;
      }

      totalPortNum = Integer.parseInt(setDataString.substring(iPos1,iPos2));

      for(int i = 0; i< totalPortNum;i++)
      {
        iPos1 = iPos2 + 1;

        iPos2 = setDataString.indexOf(";",iPos1);

        if(iPos2 == -1)
        {
          return;
        }

        tmpStr = setDataString.substring(iPos1,iPos2);

        tmpPos1 = 0;

        tmpPos2 = tmpStr.indexOf(':');

        if(tmpPos2 == -1)
        {
          return;
        }

        portIndex =  Integer.parseInt(tmpStr.substring(tmpPos1,tmpPos2));

        tmpPos1 = tmpPos2 + 1;

        tmpPos2 = tmpStr.indexOf(',',tmpPos1);

        if(tmpPos2 == -1)
        {
          return;
        }

        upsTotalNum =  Integer.parseInt(tmpStr.substring(tmpPos1,tmpPos2));

        tmpPos1 = tmpPos2 + 1;

        for(int j = 0;j< upsTotalNum;j++)
        {
          tmpPos2 = tmpStr.indexOf(',',tmpPos1);

          if(tmpPos2 == -1)
          {
            return;
          }

          upsEnable =  Integer.parseInt(tmpStr.substring(tmpPos1,tmpPos2));

          mautil.masetUPSInfoData(519,upsEnable,"",-1L,portIndex,j,-1,replyID);

          tmpPos1 = tmpPos2 + 1;
        }

      }//for(int i=0;i<totalPortNum;i++)
    }
    catch (Exception nfe)
    {
      return ;
    }

  }

  /**
   * set sus Email config
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   */
  public void setsusEmailConfig(String setDataString,int remoteProtocol,int replyID)
  {
    mautil.masetData(Manager2.osName, 205,-1,setDataString,-1L,replyID);
  }

  /**
   * set sus enable No Load Sd
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setsusEnableNoLoadSd(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName,745,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }
  /**
   * set ups config input voltage
   * @param setDataString String
   * @param remoteProtocol int
   * @param replyID int
   * @param rtcChannelIndex int
   * @param actualUPSNum int
   */
  public void setupsConfigInputVoltage(String setDataString,int remoteProtocol,int replyID,int rtcChannelIndex,int actualUPSNum)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt(setDataString);
    }
    catch (NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData(Manager2.osName, 504,tmpInt,"",-1L,rtcChannelIndex,actualUPSNum,-1,replyID);

  }


  /**
   * unpack parameters in setData
   * @param value comma separated values, one group of all parameters per UPS
   * @param UPSIndex int
   * @param para List represent the parameter order of each group
   * @param replyID int
   */
  static public void unpackParameters(String value,int UPSIndex,List para,int replyID)
  {
    int iPos1 = 0,iPos2 = 0;
    int upsTotalNum = 0 ;
    String tmpStr ;

  	int tmpInt = 0 ;
    upsTotalNum = 0 ;
    iPos1 = 0;
  	iPos2 = value.indexOf(',',iPos1);
  	int paraNum=0;

  	while(iPos2!=-1)
  	{
    	tmpStr= value.substring(iPos1,iPos2);

    	try
     	{
       Integer InTmpStr= Integer.valueOf(tmpStr);
       tmpInt =  InTmpStr.intValue();
      	}
    	catch (NumberFormatException nfe)
    	{
      	return ;
    	}

    	mautil.masetUPSInfoData(((Integer)para.get( paraNum )).intValue(),tmpInt,"",-1L,UPSIndex,upsTotalNum,-1,replyID);

    	paraNum++;
    	if(paraNum>=para.size())
    	{
      	paraNum = 0;
     	upsTotalNum++;
    	}
    	iPos1 = iPos2+1;
    	iPos2 = value.indexOf(',',iPos1);
  	}

  }

  /**
   * pack parameters in setdata
   * @param UPSIndex int
   * @param upsTotalNum int
   * @param para List represent the parameter order of each group
   * @param replyID int
   * @return comma separated values, one group of all parameters per UPS
   */
  static public String packParameters(int UPSIndex,int upsTotalNum,List para,int replyID)
  {
    int tmpInt = 0;
    StringBuffer tmpBuffer = new StringBuffer("");

    for(int i = 0;i < upsTotalNum ;i++ )
    {
      for(int j = 0;j<para.size();j++)
      {
        tmpInt = mautil.magetUPSInfoInt(((Integer)para.get( j )).intValue(),UPSIndex,i,-1,replyID);
        tmpBuffer.append(String.valueOf(tmpInt) + ",");
      }
    }

    return tmpBuffer.toString();
  }

  public static int SNMPSend( String IP, SnmpPDU sendPDU )
  {
    int cclReturn = 1;
    // wait up to 3 seconds for a send in progress to finish
    if (snmpSendFlag == 1) {
		long ddd = System.currentTimeMillis();
		while (	(System.currentTimeMillis() - ddd) < 3000L) {
			if (snmpSendFlag == 0) {
				break;
			}

			final int snmpSendSleep = 100;
			try {
				Thread.sleep(snmpSendSleep);
			} catch (InterruptedException ex) {
			}
		}
  	}
   	snmpSendFlag = 1;

    if( sendPDU == null )
    {
      snmpSendFlag = 0;
      return -1;
    }
    sendPDU.setCommunity( getGeneralCommunity(IP, 0) );
    String scopeIDString = "";

    scopeIDString = mautil.getSendScopeID(IP);

    if( (Manager2.osName != 8)
       && (Manager2.osName != 24)
       && (IP.startsWith("FE80") || IP.startsWith("fe80")
         || IP.startsWith("FEC0") || IP.startsWith("fec0"))
       && !scopeIDString.equals("") )
    {
        // try each ';' terminated scope ID until a send succeeds
        int scopeIndex = -1;

        scopeIndex = scopeIDString.indexOf(';');

        boolean needScopeID = true;

        while(scopeIndex != -1 && needScopeID)
        {
          String destinationIP = IP;

          destinationIP += "%";
          destinationIP += scopeIDString.substring(0, scopeIndex);

          SNMPMgr.replySession.setPeername( destinationIP );
          SNMPMgr.replySession.setRemotePort(2199);
          try
          {
            SNMPMgr.replySession.send( sendPDU );
            needScopeID = false;

            break;
          }
          catch(SnmpException ex)
          {
            cclReturn = -1;
            needScopeID = true;
            scopeIDString = scopeIDString.substring(scopeIndex + 1, scopeIDString.length());
            scopeIndex = scopeIDString.indexOf(';');
            if( sutil.sCheckUPSStatus( Manager2.debugOutput, 1) == 1 )
            {
          	  ErrorLog.WriteErrorLog("ManagerDebugOutput","UPSPILOT.TMP",30000,"replySNMPMgr send pdu to:"+ destinationIP +" error:" + ex.toString());
            }
          }
        }
    }
    else
    {
      SNMPMgr.replySession.setPeername( IP );
      SNMPMgr.replySession.setRemotePort(2199);
      try
      {
        SNMPMgr.replySession.send( sendPDU );
      }
      catch(SnmpException ex)
      {
        cclReturn = -1;
      }
    }

    snmpSendFlag = 0;

    return cclReturn;
  }


  public static String getGeneralCommunity(String ipString ,int replyID )
  {
    String cclReturn = "public";

    return cclReturn;

  }

  /**
   * open the reply session on local port 2198
   * @param bindIP String
   */
  public void openSession(String bindIP)
  {
    if(SNMPMgr.replySession != null)
    {
      closeSession();
    }

    String[] sSrcIP =  {""};

    sSrcIP[0] = bindIP;

    try
    {
        SNMPMgr.replySession = new SnmpSession( SNMPMgr.api );

        SNMPMgr.replySession.addSnmpClient(new replySNMPMgr());
        SNMPMgr.replySession.setLocalPort(2198);
        SNMPMgr.replySession.setCommunity("public");

        SNMPMgr.replySession.open();
    }
    catch (Exception ex)
    {
    }
  }

  public void closeSession()
  {
    try
    {
      if (SNMPMgr.replySession != null)
      {
        SNMPMgr.replySession.close();
        SNMPMgr.replySession = null;
      }
    }
    catch (Exception ex)
    {
    }
  }

}
