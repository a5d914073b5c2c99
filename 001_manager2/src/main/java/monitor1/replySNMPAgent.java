package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.net.DatagramSocket;
import sclass.SSNMPProt1Class2;

import privozo.ErrorLog;
import privozo.sutil;

public class replySNMPAgent implements SnmpClient, Runnable{

  static int snmpTimerFlag = 0;

  static int EventLogLines = 0;
  static int DataLogLines = 0;
  static int snmpSendFlag = 0;

  static replySNMPAgent snmpSmart = null;

  static StringBuffer sDownAgents = new StringBuffer("");

  public static void start()
  {

    DatagramSocket theServer1 = null;  
    DatagramSocket theServer2 = null;
    int i = 0;

    SNMPAgent.replySession = new SnmpSession(SNMPAgent.api);
    SNMPAgent.replySession.addSnmpClient(new replySNMPAgent());
    SNMPAgent.replySession.setLocalPort(2199);
    SNMPAgent.replySession.setCommunity("public");    
    try{
 
      SNMPAgent.replySession.open();
    } 
    catch(SnmpException e)
    {
        }

    snmpSmart = new replySNMPAgent();
    (new Thread(snmpSmart)).start();
    i = util.cclgetDataInt(1959,-1,0);
    if ((i == 2) || (i == 3))
    {
      new IPv6MuticastThread();
    }
  
  }
  
  public static void stop()
  {
    if (snmpSmart != null)
    {
      (new Thread(snmpSmart)).stop();
      snmpSmart = null;
    }  
  }  
  
  public boolean authenticate(SnmpPDU pdu, String community)
  {
    return true;
  }

  public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID) {
    int i = 0;
    String tmpString = null;
    int tmpInt = 0;
    int tmpInt2 = 0;
    int portIndex = 0;
    int upsIndex = 0;
    int remoteProtocol = -1;
    String tmpString2 = "";
    int remoteBuffer = -1;
    int dataOK = -1;

    if (pdu == null)
    {
      return false;
    }
    remoteProtocol = 0;
    remoteBuffer = 0;  
    // SNMPv1 trap
    if (pdu.getCommand() == -92)
    {
      i = 0;
      while (pdu.getObjectID(i) != null)
      {
          tmpString = pdu.getObjectID(i).toString();   
         
          i = i + 1;    
          tmpInt = getCommandNo(tmpString);
          if (tmpInt == 2527)
          {
 
            if (sutil.sCheckUPSStatus(Monitor1.debugOutput,16) == 1)
            {
              ErrorLog.WriteErrorLog("MonitorDebugOutput","UPSPILOT.TMP",30000,"replySNMPAgent get upsRemoteShutdown from:"+pdu.getAddress().getHostAddress());
            }

            if ((util.cclgetDataInt(Monitor1.osName,263,-1,0) == 1) && (ThreadTimer.remoteShutdownFlag != 1) && (ThreadTimer.shutdownNowFlag != 1))
            {
              ThreadTimer.sRemoteDownIP = pdu.getAddress().getHostAddress();

              // space separated list of hosts allowed to request a remote shutdown
              tmpString2 = util.cclgetDataString(Monitor1.osName,299,-1,0);
              portIndex = 0;
              tmpInt2 = tmpString2.indexOf(' ',portIndex);
              while (tmpInt2 != -1)
              {
                tmpString = tmpString2.substring(portIndex, tmpInt2);

                if ((ThreadTimer.sRemoteDownIP.equals(tmpString)) || 
                   ((new sutil().isIPv4Address(ThreadTimer.sRemoteDownIP) == false) && 
                    (new sutil().isIPv4Address(tmpString) == false) && 
                    (new sutil().isIPV6AddressEqual(ThreadTimer.sRemoteDownIP,tmpString) == true)))
                {
                  ThreadTimer.remoteShutdownFlag = 1;
                  ThreadTimer.startRemoteDownDelay = 0;
                }                 
                portIndex = tmpInt2 + 1;
                tmpInt2 = tmpString2.indexOf(' ',portIndex);
              }
            }
          }
      }
    }
    // SNMPv2 trap
    else if (pdu.getCommand() == -89)
    {
      i = 0;
      while (pdu.getObjectID(i) != null)
      {
        tmpString = pdu.getObjectID(i).toString();   
        
        tmpInt = getCommandNo(tmpString);    
        if (tmpInt == 102)
        {
          if (sutil.sCheckUPSStatus(Monitor1.debugOutput,16) == 1)
          {
            ErrorLog.WriteErrorLog("MonitorDebugOutput","UPSPILOT.TMP",30000,"replySNMPAgent get broadcast from:"+pdu.getAddress().getHostAddress());
          }

          replyAgentInfo(pdu);
        }
        else if (tmpInt == 200)
        {
          if (sutil.sCheckUPSStatus(Monitor1.debugOutput,16) == 1)
          {        
            ErrorLog.WriteErrorLog("MonitorDebugOutput","UPSPILOT.TMP",30000,"replySNMPAgent get wan agent from:"+pdu.getAddress().getHostAddress());
          }
         
          replyInternetAgentInfo(pdu);
        }
        i = i + 1;
      }
    }
    // get request
    else if (pdu.getCommand() == -96)
    {
      dataOK = 1;
      i = 0;
      SnmpPDU pdu2 = new SnmpPDU();
     
      SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
      pdu2.setCommand((byte)-94);
      pdu2.setReqid(pdu.getReqid());   
      
      while (pdu.getObjectID(i) != null)
      {        
        tmpString = pdu.getObjectID(i).toString();        
        i = i + 1;   
      
        if (SSNMPProt1Class2.processAgentGet_REQ(pdu2, tmpString))
          continue;

        SnmpOID oid = new SnmpOID(tmpString);
        if (oid.toValue() != null)
        {
          // an OID may carry ".999.<port>.<ups>" after the base OID
          tmpInt = tmpString.indexOf(".999.",0);
          if (tmpInt != -1)
          { 
            tmpInt2 = tmpString.indexOf('.',tmpInt + 5);
            if ((tmpInt2 != -1) && (tmpInt2 < tmpString.length()))
            {
              tmpString2 = tmpString.substring(tmpInt + 5, tmpInt2);
              try
              {    
                portIndex = Integer.parseInt(tmpString2);
              }
              catch(Exception e)
              {
                portIndex = 0;
              }   
              tmpString2 = tmpString.substring(tmpInt2 + 1, tmpString.length());
              try
              {    
                upsIndex = Integer.parseInt(tmpString2);
              }
              catch(Exception e)
              {
                upsIndex = 0;
              }   
            }        
            tmpString = tmpString.substring(0,tmpInt);
          }

          tmpInt = getCommandNo(tmpString);              
          if (tmpInt != -1)
          {               
            getCommandNoData(tmpInt, portIndex, upsIndex);   
            if (SNMPAgent.dataString.equals("CCLCCL"))
            {
              continue;
            }
          
            addvarbind(pdu2, oid, SNMPAgent.dataType, SNMPAgent.dataString,(byte)-1);
          }    
        }   
      } 
      pdu2.setCommunity(getGeneralCommunity(pdu.getAddress().getHostAddress(),0));
      SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort());      
    }
    // response
    else if (pdu.getCommand() == -94)
    {
      dataOK = 1;
      i = 0;
      SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
      while (pdu.getObjectID(i) != null)
      {        
        tmpString = pdu.getObjectID(i).toString();        
        i = i + 1;
        tmpInt = getCommandNo(tmpString);       
        if (tmpInt != -1)
        { 
          tmpString2 = pdu.getVariable(i - 1).toString();          
          tmpInt2 = setCommandNoData(tmpInt,tmpString2,remoteProtocol,remoteBuffer,0,0);
        }        
      }
    }    
    // get-next request
    else if (pdu.getCommand() == -95)
    {
      dataOK = 1;
      i = 0;
      SnmpPDU pdu2 = new SnmpPDU();
     
      SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
      pdu2.setCommand((byte)-94);
      pdu2.setReqid(pdu.getReqid());   
      
      while (pdu.getObjectID(i) != null)
      {        
        tmpString = pdu.getObjectID(i).toString();        
        i = i + 1;
        SnmpOID oid = new SnmpOID(tmpString);
        if (oid.toValue() != null)
        { 
          tmpInt = getNextCommandNo(tmpString);
          if (tmpInt != -1)
          { 
            tmpString = SNMPAgent.dataOID + ".";                    
            tmpString += String.valueOf(SNMPAgent.dataIndex);
            oid = new SnmpOID(tmpString);         
            getCommandNoData(tmpInt, 0, 0);               
            if (SNMPAgent.dataString.equals("CCLCCL"))
            {                
              continue;
            }
          
            addvarbind(pdu2, oid, SNMPAgent.dataType, SNMPAgent.dataString,(byte)-1);
          }     
        }                               
      }
      pdu2.setCommunity(getGeneralCommunity(pdu.getAddress().getHostAddress(),0));
      SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort());
    }
    // report
    else if (pdu.getCommand() == -88)
    {
      dataOK = 1;
      i = 0;
      SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
      while (pdu.getObjectID(i) != null)
      {        
        tmpString = pdu.getObjectID(i).toString();        
        i = i + 1;
        tmpInt = getNextCommandNo(tmpString);
        if (tmpInt != -1)
        { 
          tmpString2 = pdu.getVariable(i - 1).toString();
          tmpInt2 = setCommandNoData(tmpInt,tmpString2,remoteProtocol,remoteBuffer,0,0);
        }
      }
    } 
    // set request
    else if (pdu.getCommand() == -93)
    {
      dataOK = 1;
      i = 0;
      SNMPAgent.dataIP = pdu.getAddress().getHostAddress();      
      SnmpPDU pdu2 = new SnmpPDU();      
      pdu2.setCommand((byte)-94);
      pdu2.setReqid(pdu.getReqid());        
      while (pdu.getObjectID(i) != null)
      {            
        tmpString = pdu.getObjectID(i).toString();  
        tmpString2 = pdu.getVariable(i).toString();     
               
        i = i + 1;        
        if (SSNMPProt1Class2.processAgentSet_REQ(pdu2, tmpString,tmpString2))
        {
          continue;
        }

        SnmpOID oid = new SnmpOID(tmpString);
        if (oid.toValue() == null)
        {
          continue;
        }

        addvarbind(pdu2, oid, "NULL",pdu.getVariable(i - 1).toString(), pdu.getVariable(i - 1).getType());


        tmpInt = tmpString.indexOf(".999.",0);

        if (tmpInt != -1)
        { 
          tmpInt2 = tmpString.indexOf('.',tmpInt + 5);            
          if ((tmpInt2 != -1) && (tmpInt2 < tmpString.length()))
          {
            tmpString2 = tmpString.substring(tmpInt + 5, tmpInt2);
            try
            {    
              portIndex = Integer.parseInt(tmpString2);
            }
            catch(Exception e)
            {
              portIndex = 0;
            }   
            tmpString2 = tmpString.substring(tmpInt2 + 1, tmpString.length());
            try
            {    
              upsIndex = Integer.parseInt(tmpString2);
            }
            catch(Exception e)
            {
              upsIndex = 0;
            }   
          } 
          tmpString = tmpString.substring(0,tmpInt);
        }
          
        tmpInt = getCommandNo(tmpString);
        if (tmpInt != -1)
        {  
          tmpString2 = pdu.getVariable(i - 1).toString();            
          tmpInt2 = setCommandNoData(tmpInt,tmpString2,remoteProtocol,0,portIndex,upsIndex);
        }        
      }

      pdu2.setCommunity(getGeneralCommunity(pdu.getAddress().getHostAddress(),0));
      SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort());
    }     

    return true;
  }

  public void debugPrint(String debugOutput)
  { 
  }

  public static void addvarbind(SnmpPDU pdu2,SnmpOID oid,String type, String value,byte realByte)
  {
    SnmpVar var = null;  
    byte dataType = 0;
    
    if (realByte == -1)
    {
      if (type.equals("INTEGER"))
      {
        dataType = 2;
      }
      else if (type.equals("STRING"))
      {
        dataType = 4;
      }
      else if (type.equals("GAUGE"))
      {
        dataType = 66;
      }
      else if (type.equals("TIMETICKS"))
      {
        dataType = 67;
      }
      else if (type.equals("OPAQUE"))
      {
        dataType = 68;
      }
      else if (type.equals("IPADDRESS"))
      {
        dataType = 64;
      }
      else if (type.equals("COUNTER"))
      {
        dataType = 65;
      }
      else if (type.equals("OID"))
      {
        dataType = 6;
      }
      else if (type.equals("BITS"))
      {
        dataType = 4;
      }
      else if (type.equals("NULL"))
      {
        dataType = 5;
      }
      else
      {
        return;
      }
    }
    else
    {
      dataType = realByte;
    }
    
    try
    { 
      var = SnmpVar.createVariable(value,dataType);      
    }
    catch(SnmpException e)
    {
      return;
    }
    SnmpVarBind varbind = new SnmpVarBind(oid, var);
    pdu2.addVariableBinding(varbind);    
  } 
  
  public void run()
  {
    while(true)
    {  
      try
      {
        Thread.sleep(1000);
      }
      catch(InterruptedException e)
      {
      }
    
      try
      {
        if (snmpTimerFlag == 0)
        {
          snmpTimerFlag = 1;
          
          reDraw(); 
          snmpTimerFlag = 0;          
        }
      }
      catch(Exception e)
      {
        {
          snmpTimerFlag = 0;
          ErrorLog.WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",10000,"replySNMPAgent error:"+e.toString());
        }        
      }      
    }      
  }
  
  void reDraw()
  {
    SnmpPDU pdu2 = new SnmpPDU();
    
   
    if (!sDownAgents.toString().equals(""))
    {
      String string = sDownAgents.toString();
      int start = 0;
      String string2 = null;
      int end = string.indexOf(" ",0);
      while (end != -1)
      {
        string2 = string.substring(start, end);
          pdu2 = null;
          pdu2 = new SnmpPDU();  
          pdu2.setCommand((byte)-92);
          SnmpOID oid = new SnmpOID(".1.3.6.1.2.1.33.1.6.3.25.0");
          pdu2.setEnterprise(oid);
         
          {
            try
            { 
              byte dataType = 4;
              SnmpVar var = SnmpVar.createVariable("",dataType);
              SnmpVarBind varbind = new SnmpVarBind(oid, var);
              pdu2.addVariableBinding(varbind);            
            }
            catch(Exception ex)
            {              
            }
          }       
           
          if (sutil.sutilCheckIPAddress(string2) == 1)
          {
            SNMPSend(string2,pdu2,2199);
          }        
        start = end + 1;
        end = string.indexOf(" ",start);
      }
      sDownAgents = new StringBuffer("");
    }      
  }
  public int SNMPSend(String IP,SnmpPDU sendPDU,int iPort)
  {
    String destinationIP = null;
    int tmpInt = 0;
    int tmpInt2 = 1;
    int cclReturn = 1;
    String scopeIDString = null;
    
    if (snmpSendFlag == 1)
    {
      long ddd = System.currentTimeMillis();
      while (true)
      {
        if ((System.currentTimeMillis() - ddd) < 3000)
        {
          if (snmpSendFlag != 0)
          {
            try
            {
              Thread.sleep(100);      
            }
            catch(InterruptedException e)
            {
            }        
          }
          else
          {
            break;
          }
        }
        else
        {
          break;
        }
      }
    }
    snmpSendFlag = 1;

    if (sendPDU == null)
    {
      return -1;
    }
    sendPDU.setCommunity("public");

    scopeIDString = util.getSendScopeID(IP);

    // link-local and site-local IPv6 addresses are tried with each scope id in turn
    if ((Monitor1.osName != 8) && (Monitor1.osName != 24) && 
        ((IP.startsWith("FE80") == true) || (IP.startsWith("fe80") == true) || (IP.startsWith("FEC0") == true) || (IP.startsWith("fec0") == true)) && 
        !scopeIDString.equals(""))
    {
      tmpInt = -1;
      tmpInt = scopeIDString.indexOf(';');
      while ((tmpInt != -1) && (tmpInt2 == 1))
      {
        destinationIP = IP;
        destinationIP = destinationIP + "%";        
        destinationIP = destinationIP + scopeIDString.substring(0,tmpInt);

        SNMPAgent.replySession.setPeername(destinationIP);
        SNMPAgent.replySession.setRemotePort(iPort);

        try
        {
          SNMPAgent.replySession.send(sendPDU);      
          if (sutil.sCheckUPSStatus(Monitor1.debugOutput,16) == 1)
          {              
            ErrorLog.WriteErrorLog("MonitorDebugOutput","UPSPILOT.TMP",30000,"replySNMPAgent send pdu to successfully:"+destinationIP);
          }    
          break;
        }
        catch(SnmpException e)
        {
          cclReturn = -1;
          tmpInt2 = 1;
          scopeIDString = scopeIDString.substring(tmpInt + 1,scopeIDString.length());
          tmpInt = scopeIDString.indexOf(';');
          if (sutil.sCheckUPSStatus(Monitor1.debugOutput,16) == 1)
          {              
            ErrorLog.WriteErrorLog("MonitorDebugOutput","UPSPILOT.TMP",30000,"replySNMPAgent send pdu to:"+destinationIP+" error:"+e.toString());
          }            
        }
      }
    }
    else
    {
      SNMPAgent.replySession.setPeername(IP);
      SNMPAgent.replySession.setRemotePort(iPort);

      try
      {
        SNMPAgent.replySession.send(sendPDU);    
        if (sutil.sCheckUPSStatus(Monitor1.debugOutput,16) == 1)
        {              
          ErrorLog.WriteErrorLog("MonitorDebugOutput","UPSPILOT.TMP",30000,"replySNMPAgent send pdu to successfully:"+IP);
        }                        
      }
      catch(SnmpException e)
      {
        cclReturn = -1;
        ErrorLog.WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",10000,"replySNMPAgent send a pdu to:"+IP+" error:"+e.toString());
       
        String tmpStringError = "send PDU to "+IP;
        tmpStringError += " error :";
        tmpStringError += e.toString();
        System.err.println(tmpStringError);
      }
    }

    snmpSendFlag = 0;
    
    return cclReturn;
  }


}
