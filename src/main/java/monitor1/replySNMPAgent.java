/*
 * Serves SNMP for the monitor on UDP port 2199. callback answers get, get-next and set requests,
 * applies response and report PDUs as settings, and reacts to two kinds of trap, while a
 * one-second background loop sends traps to addresses queued in sDownAgents. A get goes from
 * callback through getCommandNo or getNextCommandNo, which turn the OID into a command number and
 * leave SNMPAgent.dataOID and SNMPAgent.dataIndex behind, then through getCommandNoData to one
 * fun* handler, which leaves its answer in SNMPAgent.dataString and SNMPAgent.dataType for
 * addvarbind to pack into the reply. A set goes through setCommandNoData to a set* handler that
 * parses the value text and stores it with util.cclsetData or util.cclsetUPSInfoData. Because
 * these values travel in static SNMPAgent fields, each lookup must be followed by its own handler
 * and addvarbind before the next varbind is handled; every packet leaves through SNMPSend on the
 * shared SNMPAgent.replySession.
 */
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
import sclass.SSNMPMibClass;
import privozo.LogClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import pelrenex.SNMPSettingClass;
import com.adventnet.snmp.snmp2.SnmpAPI;

public class replySNMPAgent implements SnmpClient, Runnable{

  /**
   * Guard for run(). It is set to 1 just before reDraw and back to 0 after reDraw returns or
   * throws, so a tick that finds it at 1 skips its reDraw instead of starting a second pass.
   */
  static int snmpTimerFlag = 0;

  /**
   * Event-log line count cached by funsusEventNumRecords. funsusEventRecord answers NULL for any
   * index above it, so a manager must read the count before walking the records; while the count
   * is still 0, only index 0 can pass.
   */
  static int EventLogLines = 0;
  /**
   * Data-log line count cached by funsusDataNumRecords and checked by funsusDataRecord in the same
   * way as EventLogLines.
   */
  static int DataLogLines = 0;
  /**
   * Busy flag for SNMPSend, set to 1 while a send is in progress. A caller that finds it at 1
   * polls every 100 ms for at most 3000 ms and then sends anyway, so it orders sends only loosely
   * and does not exclude them.
   */
  static int snmpSendFlag = 0;

  /**
   * Instance whose run() loop is driven by snmpThread; the session callbacks go to a different
   * instance made in start(). All fields are static, so both instances see the same state. stop()
   * treats a non-null value as proof that the loop was started.
   */
  static replySNMPAgent snmpSmart = null;
  static Thread snmpThread = null;

  /**
   * Addresses that reDraw sends a trap to, each ended by a space: "hostA hostB " yields two sends.
   * A final entry without a trailing space is never picked up, and reDraw empties the buffer after
   * each pass.
   */
  static StringBuffer sDownAgents = new StringBuffer("");

  /**
   * Creates and opens the reply session, registers a callback instance on it, then starts the
   * one-second loop thread. The session must exist before the thread runs, because reDraw sends
   * through SNMPAgent.replySession. An SnmpException from open() is swallowed, and start still
   * goes on to launch the thread.
   */
  public static void start()
  {

    DatagramSocket theServer1 = null;  
    DatagramSocket theServer2 = null;
    int i = 0;

    // SNMPAgent.api has to be set up before start() is called. The new session is stored in
    // SNMPAgent.replySession, and SNMPSend reconfigures it for every packet.
    SNMPAgent.replySession = new SnmpSession(SNMPAgent.api);
    SNMPAgent.replySession.addSnmpClient(new replySNMPAgent());
    // Local port 2199 is also the destination port reDraw uses for its traps, so peers running
    // this code receive them on their own listening port.
    SNMPAgent.replySession.setLocalPort(2199);
    SNMPAgent.replySession.setCommunity("public");    
    try{
 
      SNMPAgent.replySession.open();
    } 
    catch(SnmpException e)
    {
        }

    snmpSmart = new replySNMPAgent();
    snmpThread = new Thread(snmpSmart);
    snmpThread.start();
    // Setting 1959 decides whether IPv6MuticastThread is created: only the values 2 and 3 start
    // it, and any other value leaves it off.
    i = util.cclgetDataInt(1959,-1,0);
    if ((i == 2) || (i == 3))
    {
      new IPv6MuticastThread();
    }
  
  }
  
  /**
   * Stops the loop thread only when start() made one, and clears snmpSmart so that a second call
   * does nothing. The reply session and its registered callback are left as they are.
   */
  public static void stop()
  {
    if (snmpSmart != null)
    {
      snmpThread.stop();
      snmpSmart = null;
    }  
  }  
  
  /**
   * Returns true to accept a PDU. Only the three write-capable commands are checked; get, get-next
   * and both trap kinds are accepted with any community string.
   */
  public boolean authenticate(SnmpPDU pdu, String community)
  {
    // set, response and report write settings: taken only with the agent's community
    if ((pdu.getCommand() == -93) || (pdu.getCommand() == -94) || (pdu.getCommand() == -88))
    {
      // getGeneralCommunity returns "public" for every address. A set carrying community "public"
      // therefore passes, and one carrying any other string, such as "private", is refused.
      return getGeneralCommunity(pdu.getAddress().getHostAddress(),0).equals(community);
    }
    return true;
  }

  /**
   * Dispatches each incoming PDU on its command byte and returns true for every non-null PDU. For
   * get, get-next and set it builds a response PDU with the request id copied, so the sender can
   * match it, and sends it to the sender's address and port. Traps, responses and reports send
   * nothing back from this method.
   */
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
    // Both stay 0 for the whole call. They are what every set* handler reached from here receives
    // as its protocol and buffer arguments.
    remoteProtocol = 0;
    remoteBuffer = 0;  
    // SNMPv1 trap
    if (pdu.getCommand() == -92)
    {
      i = 0;
      // Walks the varbinds until getObjectID returns null. Each OID is looked up on its own, so
      // one trap may carry several.
      while (pdu.getObjectID(i) != null)
      {
          tmpString = pdu.getObjectID(i).toString();   
         
          i = i + 1;    
          // Only an OID that getCommandNo maps to 2527 acts, and the debug line below logs it as
          // upsRemoteShutdown. Other OIDs in the trap are ignored.
          tmpInt = getCommandNo(tmpString);
          if (tmpInt == 2527)
          {
 
            // sCheckUPSStatus(debugOutput,16)==1 gates every debug line in this class. The
            // messages go to the MonitorDebugOutput log and nothing else depends on them.
            if (sutil.sCheckUPSStatus(Monitor1.debugOutput,16) == 1)
            {
              ErrorLog.WriteErrorLog("MonitorDebugOutput","UPSPILOT.TMP",30000,"replySNMPAgent get upsRemoteShutdown from:"+pdu.getAddress().getHostAddress());
            }

            // Acts only when setting 263 is 1 (the value setsusAcceptRemoteDown writes) and
            // neither ThreadTimer.remoteShutdownFlag nor ThreadTimer.shutdownNowFlag is already 1.
            // A repeat trap while one is pending therefore changes nothing.
            if ((util.cclgetDataInt(Monitor1.osName,263,-1,0) == 1) && (ThreadTimer.remoteShutdownFlag != 1) && (ThreadTimer.shutdownNowFlag != 1))
            {
              // The sender is recorded before the allow-list test, so ThreadTimer.sRemoteDownIP
              // holds it even when no entry matches.
              ThreadTimer.sRemoteDownIP = pdu.getAddress().getHostAddress();

              // space separated list of hosts allowed to request a remote shutdown
              tmpString2 = util.cclgetDataString(Monitor1.osName,299,-1,0);
              // Splits setting 299 at spaces; this is the same text funsusAcceptRemoteDownIP
              // reports and setsusAcceptRemoteDownIP writes. Each entry must end with a space:
              // "hostA hostB " gives two entries, while the same list without the trailing space
              // gives only hostA.
              portIndex = 0;
              tmpInt2 = tmpString2.indexOf(' ',portIndex);
              while (tmpInt2 != -1)
              {
                tmpString = tmpString2.substring(portIndex, tmpInt2);

                // An entry matches on exact text. It also matches when neither the sender nor the
                // entry is IPv4 and isIPV6AddressEqual reports them equal, so two spellings of one
                // IPv6 address match. IPv4 entries are compared as text only.
                if ((ThreadTimer.sRemoteDownIP.equals(tmpString)) || 
                   ((new sutil().isIPv4Address(ThreadTimer.sRemoteDownIP) == false) && 
                    (new sutil().isIPv4Address(tmpString) == false) && 
                    (new sutil().isIPV6AddressEqual(ThreadTimer.sRemoteDownIP,tmpString) == true)))
                {
                  // A match sets the flag and zeroes startRemoteDownDelay. The loop keeps
                  // scanning, but further matches only set the same values again.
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
        // Command 102 (logged as a broadcast) is answered by replyAgentInfo and 200 (logged as a
        // wan agent) by replyInternetAgentInfo. Each matching varbind sends its own reply, so a
        // trap carrying both sends two.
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
      // The reply uses command -94, the same code this method handles as a response, and copies
      // the request id so the manager can pair it with its get.
      SnmpPDU pdu2 = new SnmpPDU();
     
      // Stored before any handler runs, so the handlers and util can see which address asked.
      SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
      pdu2.setCommand((byte)-94);
      pdu2.setReqid(pdu.getReqid());   
      
      while (pdu.getObjectID(i) != null)
      {        
        tmpString = pdu.getObjectID(i).toString();        
        i = i + 1;   
      
        // SSNMPProt1Class2 gets the first look at each OID. When it returns true, the OID is
        // skipped here and this method adds no varbind for it.
        if (SSNMPProt1Class2.processAgentGet_REQ(pdu2, tmpString))
          continue;

        // An OID whose toValue() is null gets no varbind at all in the reply, not an error entry.
        SnmpOID oid = new SnmpOID(tmpString);
        if (oid.toValue() != null)
        {
          // an OID may carry ".999.<port>.<ups>" after the base OID
          tmpInt = tmpString.indexOf(".999.",0);
          if (tmpInt != -1)
          { 
            // Trace for "X.999.2.5": the port text runs from just after ".999." to the next dot,
            // giving portIndex 2, and the rest gives upsIndex 5; X alone is then looked up. Text
            // that is not a number becomes 0.
            tmpInt2 = tmpString.indexOf('.',tmpInt + 5);
            // Without a dot after the port part, as in "X.999.2", neither index is parsed. Both
            // then keep the values from an earlier varbind of this PDU, which start at 0.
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
            // The suffix is cut off even when the indexes were not parsed, so the lookup below
            // always sees the bare base OID.
            tmpString = tmpString.substring(0,tmpInt);
          }

          // Besides returning the command number, getCommandNo sets SNMPAgent.dataOID and
          // SNMPAgent.dataIndex, which table handlers such as funsusEventRecord read as the row.
          tmpInt = getCommandNo(tmpString);              
          if (tmpInt != -1)
          {               
            // The two indexes arrive as getCommandNoData's second and third arguments. Some
            // handlers read the third as a single UPS index and others as a count of UPSs to list.
            getCommandNoData(tmpInt, portIndex, upsIndex);   
            // A handler sets "CCLCCL" when its object is not readable (funsusSchTestOperator
            // does), and the varbind is then left out.
            if (SNMPAgent.dataString.equals("CCLCCL"))
            {
              continue;
            }
          
            // Type byte -1 makes addvarbind derive the tag from the dataType name. An unknown
            // name, or a value that does not fit that type, drops the varbind without any error.
            addvarbind(pdu2, oid, SNMPAgent.dataType, SNMPAgent.dataString,(byte)-1);
          }    
        }   
      } 
      // The community is set on the reply here, but SNMPSend sets "public" on every PDU it sends.
      pdu2.setCommunity(getGeneralCommunity(pdu.getAddress().getHostAddress(),0));
      // Sent to the sender's own source port, so managers using any port get the answer.
      SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort());      
    }
    // response
    else if (pdu.getCommand() == -94)
    {
      // A response PDU is applied as settings. Each varbind whose exact OID maps through
      // getCommandNo is handed to setCommandNoData with port and UPS index 0. No .999 suffix is
      // parsed and nothing is sent back.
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
          // i was already advanced, so i - 1 is the varbind whose OID was just read.
          tmpString2 = pdu.getVariable(i - 1).toString();          
          tmpInt2 = setCommandNoData(tmpInt,tmpString2,remoteProtocol,remoteBuffer,0,0);
        }        
      }
    }    
    // get-next request
    else if (pdu.getCommand() == -95)
    {
      // For get-next, each OID is mapped with getNextCommandNo, which moves SNMPAgent.dataOID and
      // SNMPAgent.dataIndex to the following object. The reply carries that new OID, not the one
      // asked for.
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
            // The reply OID is the row OID plus the new index. For a table row B, a request for
            // "B.3" yields dataIndex 4 and the reply OID "B.4".
            tmpString = SNMPAgent.dataOID + ".";                    
            tmpString += String.valueOf(SNMPAgent.dataIndex);
            oid = new SnmpOID(tmpString);         
            // Handlers get port and UPS index 0 here, so the per-UPS list handlers report an empty
            // string. Table handlers read the row from SNMPAgent.dataIndex, set just above.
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
      // Report PDUs are applied like responses, but the OID goes through getNextCommandNo. The
      // value therefore lands on the command a get-next for that OID would select, with port and
      // UPS index 0.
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
      // For a set, the reply echoes every accepted varbind with the value and type it arrived
      // with, before the value is applied. The echo shows what was asked for, not what was stored
      // after any clamping.
      dataOK = 1;
      i = 0;
      SNMPAgent.dataIP = pdu.getAddress().getHostAddress();      
      SnmpPDU pdu2 = new SnmpPDU();      
      pdu2.setCommand((byte)-94);
      pdu2.setReqid(pdu.getReqid());        
      while (pdu.getObjectID(i) != null)
      {            
        tmpString = pdu.getObjectID(i).toString();  
        // Read before i is advanced, so getVariable(i) here and getVariable(i - 1) below are the
        // same varbind.
        tmpString2 = pdu.getVariable(i).toString();     
               
        i = i + 1;        
        // SSNMPProt1Class2 may claim the OID first; when it does, no echo is added here and no
        // setter below runs.
        if (SSNMPProt1Class2.processAgentSet_REQ(pdu2, tmpString,tmpString2))
        {
          continue;
        }

        SnmpOID oid = new SnmpOID(tmpString);
        if (oid.toValue() == null)
        {
          continue;
        }

        // The incoming variable's own type byte is passed, so the "NULL" name is consulted only if
        // that byte is -1.
        addvarbind(pdu2, oid, "NULL",pdu.getVariable(i - 1).toString(), pdu.getVariable(i - 1).getType());


        // Uses the same .999.<port>.<ups> suffix parsing as get. The indexes carry over from
        // earlier varbinds when the suffix has no second dot.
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
          
        // For flagged table rows, getCommandNo also sets SNMPAgent.dataIndex from the OID's last
        // arc. Row setters such as setsusEPRC and setsusSchTestSetting use it as a 1-based row
        // number.
        tmpInt = getCommandNo(tmpString);
        if (tmpInt != -1)
        {  
          tmpString2 = pdu.getVariable(i - 1).toString();            
          // The buffer argument is 0 here, while portIndex and upsIndex come from the suffix.
          // setCommandNoData's return value is not checked.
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

  /**
   * Adds one varbind to pdu2. With realByte -1 the type name picks the tag: INTEGER 2, STRING and
   * BITS 4, NULL 5, OID 6, IPADDRESS 64, COUNTER 65, GAUGE 66, TIMETICKS 67, OPAQUE 68; any other
   * realByte is used directly. (byte)0xff equals -1, so callers passing it get the name mapping.
   * An unknown name, or a value createVariable rejects (such as "abc" as INTEGER), adds nothing
   * and reports nothing.
   */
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
      // createVariable parses the text for the chosen type, so a handler must leave digits in
      // dataString whenever it sets INTEGER.
      var = SnmpVar.createVariable(value,dataType);      
    }
    catch(SnmpException e)
    {
      return;
    }
    SnmpVarBind varbind = new SnmpVarBind(oid, var);
    pdu2.addVariableBinding(varbind);    
  } 
  
  /**
   * Background loop of snmpThread: once a second it calls reDraw unless snmpTimerFlag is set. Any
   * exception from reDraw is written to UPSPILOT.ERR and the loop goes on. An interrupt during
   * sleep is ignored, so interrupting the thread does not end it.
   */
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
  
  /**
   * Sends one SNMPv1 trap to port 2199 for each space-ended address in sDownAgents, then replaces
   * the buffer with an empty one. Addresses that fail sutilCheckIPAddress are dropped without a
   * send.
   */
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
          // A fresh PDU is built for each address, so no varbinds carry over from the previous
          // send.
          pdu2 = null;
          pdu2 = new SnmpPDU();  
          pdu2.setCommand((byte)-92);
          // The same OID serves as the enterprise and as the single varbind, whose value is an
          // empty string of type 4 (STRING in addvarbind's mapping).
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
            // Sent to port 2199, the same port start() binds locally.
            SNMPSend(string2,pdu2,2199);
          }        
        start = end + 1;
        end = string.indexOf(" ",start);
      }
      sDownAgents = new StringBuffer("");
    }      
  }
  /**
   * Sends sendPDU to IP:iPort through SNMPAgent.replySession, setting the peer name and remote
   * port for each packet, so callers must not rely on those session settings between calls.
   * Returns 1 on success, and -1 when the PDU is null or a send threw.
   */
  public int SNMPSend(String IP,SnmpPDU sendPDU,int iPort)
  {
    String destinationIP = null;
    int tmpInt = 0;
    int tmpInt2 = 1;
    int cclReturn = 1;
    String scopeIDString = null;
    
    // Waits for a concurrent sender for at most 3000 ms, in 100 ms sleeps, then takes the flag
    // whatever its state.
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
    // Every outgoing PDU gets community "public" here, replacing whatever the caller set.
    sendPDU.setCommunity("public");

    // getSendScopeID returns a ';'-terminated list of scope ids for IP, such as "4;7;". An empty
    // string means none.
    scopeIDString = util.getSendScopeID(IP);

    // link-local and site-local IPv6 addresses are tried with each scope id in turn
    if ((Monitor1.osName != 8) && (Monitor1.osName != 24) && 
        ((IP.startsWith("FE80") == true) || (IP.startsWith("fe80") == true) || (IP.startsWith("FEC0") == true) || (IP.startsWith("fec0") == true)) && 
        !scopeIDString.equals(""))
    {
      // The address prefix is recognised only in all-upper or all-lower case, and the scope path
      // is skipped when Monitor1.osName is 8 or 24. Trace for scopes "4;7;": IP+"%4" is tried
      // first; if it throws, "4;" is cut off and IP+"%7" is tried. When no ';' remains, the loop
      // ends without a successful send.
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
          // The first scope that sends without an exception ends the loop, and the remaining scope
          // ids are not tried.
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
        // Without scope ids, a failed send is written to UPSPILOT.ERR and to stderr. The scope-id
        // path logs its failures only in debug mode.
        ErrorLog.WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",10000,"replySNMPAgent send a pdu to:"+IP+" error:"+e.toString());
       
        String tmpStringError = "send PDU to "+IP;
        tmpStringError += " error :";
        tmpStringError += e.toString();
        System.err.println(tmpStringError);
      }
    }

    // Cleared on both paths once the send attempts are over.
    snmpSendFlag = 0;
    
    return cclReturn;
  }

	/**
	根據不同的廠商，共用mib定義檔
	*/
	public int getCommandNo(String mibData){
		// Maps an exact OID to a command number from SSNMPMibClass. An OID containing "1437"
		// anywhere is looked up in Sinetec1Mibs, one containing "33" in RFC1628Mibs, and any other
		// returns -1 with no side effects. Rows are {OID, number, flag} and are searched in order
		// up to the row whose OID starts with "mibEnd"; the first row whose OID plus "." is a
		// prefix wins. A non-integer number column also gives -1.
		int 		returnInt = -1;
		int			i = 0;
		String		tmpString = "";
		String		tmpString2 = "";
		int 		tmpInt = 0;
		int			cclFound = 0;
		// 私有定義
		if(mibData.indexOf("1437") != -1) {
			i=0;
			tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString = tmpString + ".";
			while(!tmpString.startsWith("mibEnd")){
				// The trailing dot keeps a row from matching a longer sibling. Request "B.10.0"
				// does not match row "B.1", because "B.1." is not its prefix, but it does match
				// row "B.10".
				if(! mibData.startsWith(tmpString)){	
					i++;
					tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
					tmpString = tmpString + ".";
				} else {
					try {
						returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
					} catch(NumberFormatException ee) {
						returnInt = -1;
					}
					break;
				}
			}
			// When no row matched, i rests on the mibEnd row, so that row's flag column is read
			// here. A flag of "1" marks a row whose last arc is an instance index: dataOID becomes
			// the row OID and dataIndex the last arc, so "B.5" gives 5. A non-numeric or negative
			// arc gives 0.
			if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")){
				SNMPAgent.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
				// tmpString still holds the matched row plus "." here, or "mibEnd." when no row
				// matched; in that case dataIndex is 0.
				if(mibData.startsWith(tmpString)){
					tmpString2 = mibData.substring(mibData.lastIndexOf(".")+1,mibData.length());
					try{
						tmpInt = Integer.parseInt(tmpString2);
					} catch(NumberFormatException ee){
						tmpInt = 0;
					}
					if(tmpInt < 0){	tmpInt = 0;	}
					SNMPAgent.dataIndex = tmpInt;
				} else {
					SNMPAgent.dataIndex = 0;
				}
			}
		// RFC1628定義
		} else if(mibData.indexOf("33") != -1) {
			i=0;
			tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString = tmpString + ".";
			while(!tmpString.startsWith("mibEnd")){
				if(! mibData.startsWith(tmpString)){	
					i++;
					tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
					tmpString = tmpString + ".";
				} else {
					try {
						returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
					} catch(NumberFormatException ee) {
						returnInt = -1;
					}
					cclFound = 1;
					break;
				}
			}
			// Second pass, for an OID given without an instance: ".0" is appended, so request "R"
			// matches row "R" as "R.0". mibData keeps the ".0" for the index step below.
			if(cclFound == 0){
				i=0;
				tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString = tmpString + ".";
				mibData = mibData + ".0";
				while(!tmpString.startsWith("mibEnd")){
					if(mibData.startsWith(tmpString)){	
						try {
							returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
						} catch(NumberFormatException ee) {
							returnInt = -1;
						}
						cclFound = 1;
						break;
					} else {
						i++;
						tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
						tmpString = tmpString + ".";
					}
				}
			}
			// For a matched row flagged "1", the last arc sets dataIndex; after the ".0" pass that
			// arc is always 0.
			if(cclFound == 1){
				if(SSNMPMibClass.RFC1628Mibs[i][2].equals("1")){
					SNMPAgent.dataOID = (String)SSNMPMibClass.RFC1628Mibs[i][0];
					if(mibData.startsWith(tmpString)){
						tmpString2 = mibData.substring(mibData.lastIndexOf(".")+1,mibData.length());
						try{
							tmpInt = Integer.parseInt(tmpString2);
						} catch(NumberFormatException ee){
							tmpInt = 0;
						}
						if(tmpInt < 0){	tmpInt = 0;	}
						SNMPAgent.dataIndex = tmpInt;
					} else {
						SNMPAgent.dataIndex = 0;
					}
				}
			} else {
				// When nothing matched, dataOID and dataIndex are reset here. The private branch
				// does not reset them when the mibEnd row's flag is not "1".
				SNMPAgent.dataOID = "";
				SNMPAgent.dataIndex = 0;
			}
		}
		return returnInt;	
	}
	/**
	根據不同的廠商，共用mib定義檔
	*/
	public int getNextCommandNo(String mibData){
		// Finds the object a get-next should answer by comparing OID text with String.compareTo,
		// not arc by arc, so each table must be sorted in that string order ("B.10." sorts before
		// "B.2."). It walks Sinetec1Mibs and, when needed, RFC1628Mibs, sets SNMPAgent.dataOID and
		// SNMPAgent.dataIndex for the answer, and returns that object's command number or -1.
		int 		returnInt = -1;
		int			i = 0;
		String		tmpString = "";
		String		tmpString2 = "";
		int 		tmpInt = 0;
		// 私有定義
		i=0;
		tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
		tmpString = tmpString + ".";
		// Stops at the first row not below mibData. returnInt keeps the number of the last row
		// that was below it, or -1 when even the first row was not.
		while((!tmpString.startsWith("mibEnd"))&&(mibData.compareTo(tmpString) > 0)){
			try {
				returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			} catch(NumberFormatException ee) {
				returnInt = -1;
			}
			i++;
			tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString = tmpString + ".";
		}
		// Steps back to the last row that sorted below mibData, which is the row mibData falls
		// under. If even the first row did not sort below it, i stays 0 and returnInt -1.
		if(i > 0) i--;
		tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
		// For a flagged row, the answer is the next instance of the same row: request "B.3" gives
		// dataIndex 4. An arc above 100000 or below 0 restarts at 0, and an OID not under this row
		// also gives 0.
		if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")){
			SNMPAgent.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			if(mibData.startsWith(tmpString)){
				tmpString2 = mibData.substring(mibData.lastIndexOf(".")+1,mibData.length());
				try{
					tmpInt = Integer.parseInt(tmpString2);
				} catch(NumberFormatException ee){
					tmpInt = 0;
				}
				if( (tmpInt < 0)||(tmpInt > 100000) ){
					SNMPAgent.dataIndex = 0;
				} else {
					SNMPAgent.dataIndex = tmpInt + 1;
				}
			} else {
				SNMPAgent.dataIndex = 0;
			}
		} else {
			// For a scalar row (column 2 not "1"), the next object is the following table row, or
			// the first row when mibData sorts before it. If the current row is the last real one,
			// this picks the "mibEnd" terminator row.
			if(returnInt != -1) i++;
			SNMPAgent.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			SNMPAgent.dataIndex = 0;
			try {
				returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			} catch(NumberFormatException ee) {
				returnInt = -1;
			}
			// A 0 in the number column of the selected row ends the walk for this OID, and
			// callback then leaves the varbind out.
			if(returnInt == 0){
				returnInt = -1; // disable next value
			}
		}
		// RFC1628定義
		// An OID outside the private tree is looked up here, in the same way as above.
		if((returnInt == -1) || (mibData.indexOf("1437") == -1)){
			// This pass also runs for any OID without "1437", even after the private pass found a
			// row, and then overwrites dataOID and dataIndex. RFC1628Mibs must be sorted in the
			// same string order.
			returnInt = -1;
			i=0;
			tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString = tmpString + ".";
			while((!tmpString.startsWith("mibEnd"))&&(mibData.compareTo(tmpString) > 0)){
				try {
					returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
				} catch(NumberFormatException ee) {
					returnInt = -1;
				}
				i++;
				tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString = tmpString + ".";
			}
			if(i > 0) i--;
			tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
			if(SSNMPMibClass.RFC1628Mibs[i][2].equals("1")){
				SNMPAgent.dataOID = (String)SSNMPMibClass.RFC1628Mibs[i][0];
				if(mibData.startsWith(tmpString)){
					tmpString2 = mibData.substring(mibData.lastIndexOf(".")+1,mibData.length());
					try{
						tmpInt = Integer.parseInt(tmpString2);
					} catch(NumberFormatException ee){
						tmpInt = 0;
					}
					if( (tmpInt < 0)||(tmpInt > 100000) ){
						SNMPAgent.dataIndex = 0;
					} else {
						SNMPAgent.dataIndex = tmpInt + 1;
					}
				} else {
					SNMPAgent.dataIndex = 0;
				}
			} else {
				if(returnInt != -1) i++;
				SNMPAgent.dataOID = (String)SSNMPMibClass.RFC1628Mibs[i][0];
				SNMPAgent.dataIndex = 0;
				try {
					returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
				} catch(NumberFormatException ee) {
					returnInt = -1;
				}
				if(returnInt == 0){
					returnInt = -1; // disable next value
				}
			}
		}
		return returnInt;
	}
	/**
	依 mib 編號呼叫對應的處理函式
	*/	
	public void getCommandNoData(int mibNo, int snmpValueType, int isNumberInt){
		// Calls the fun* handler for mibNo. Despite their names, snmpValueType and isNumberInt
		// carry the port index and UPS index parsed from a .999.<port>.<ups> suffix; both are 0
		// for get-next. Handlers that take no arguments ignore them.
		switch(mibNo) {
			case	100: // "1.1	Enable User Name	OctetString	rw	S"
					funsusBroadcastAllUser(); break;
			case	101: // "1.2	Domain User Name	OctetString	rw	S"
					funsusBroadcastDomainUser(); break;
			case	103: // "2.1	Countdown Setting	Integer	rw	Y"
					funsusCountdownSetting(snmpValueType, isNumberInt); break;
			case	104: // "2.2	Countdown Timer	Integer	r		"
					funsusCountdownTimer(snmpValueType, isNumberInt); break;
			case	106: // "2.4	Power Off Delay Time	Integer32	rw		"
					funsusOffDelayTime(snmpValueType, isNumberInt); break;
			case	107: // "2.5	Alarm Delay	Integer32	rw		"
					funsusAlarmDelay(); break;
			case	108: // "2.6	Alarm Interval	Integer32	rw		"
					funsusAlarmInterval(); break;
			case	109: // "2.6	Fault Code	Integer	r		"
					funsusFaultCode(snmpValueType, isNumberInt); break;
			case	110: // "3.1	Shutdown File	DisplayString	rw	Y"
					funsusShutdownFile(); break;
			case	111: // "3.2	Application Offline Delay	Integer	rw	Y"
					funsusAppOffDelay(); break;
			case	113: // "3.3	Remote Down Delay	Integer	rw	Y"
					funsusRemoteDownDelay(); break;
			case	114: // "3.3	Enable Batlow Shutdown	Integer	rw	Y"
					funsusEnableBatlowShutdown(snmpValueType, isNumberInt); break;
			case	115: // "3.4	OS Name	Integer	rw	Y"
					funsusOsName(); break;
			case	116: // "3.5  Enable Shutdown File	Integer	rw		"
					funsusEnableShutdownFile(); break;
			case	117: // "3.6  Accept Remote Down	Integer	rw		"
					funsusAcceptRemoteDown(); break;
			case	118: // "3.7  Remote Down Agent IP	IpAddress	rw		"
					funsusRemoteDownAgentIP(); break;
			case	119: // "3.8  Accept Remote Down IP	IpAddress	rw		"
					funsusAcceptRemoteDownIP(); break;
			case	120: // "4.1.1	UPS Add Time	Integer	rw	Y"
					// For 103, 106, 114, 120, 121, 122, 123, 125 and 307, the second index is a
					// count: "X.999.1.3" lists UPS 0, 1 and 2 of port 1, each value followed by a
					// comma.
					funsusUPSUseTime(snmpValueType, isNumberInt); break;
			case	121: // "4.1.2	Battery Add Time	Integer	rw	Y"
					funsusUPSBatUseTime(snmpValueType, isNumberInt); break;
			case	122: // "4.1.3	Keep Time	Integer	rw	Y"
					funsusKeepTime(snmpValueType, isNumberInt); break;
			case	123: // "4.1.4	UPS Address	Integer	rw	Y"
					funsusUPSAddressBak(snmpValueType, isNumberInt); break;
			case	124: // "4.2.1	Battery Keep Time Check Remind	Integer	rw	Y"
					funsusKeepTimeCheckRemindSetting(); break;
			case	125: // "4.2.1	Battery Keep Time Setting	Integer	rw	Y"
					funsusBatKeepTime(snmpValueType, isNumberInt); break;
			case	126: // "4.2.2	Battery Group Setting	Integer	rw	Y"
					funsusBatGroup(snmpValueType, isNumberInt); break;
			case	127: // "4.2.3	Suggest Discharge Cycle Setting	Integer	rw	Y"
					funsusDischargeCyc(snmpValueType, isNumberInt); break;
			case	128: // "4.2.4	Enable Battery Alarm Voltage Setting	Integer	rw	Y"
					funsusBatAlarmVolt(snmpValueType, isNumberInt); break;
			case	129: // "4.2.5	Enable Battery Alarm Capacity Setting	Integer	rw	Y"
					funsusBatAlarmCapacity(snmpValueType, isNumberInt); break;
			case	130: // "4.2.6	Enable Battery Alarm Remind Time Setting	Integer	rw	Y"
					funsusBatAlarmTime(snmpValueType, isNumberInt); break;
			case	131: // "4.2.7	Enable Battery Fail Alarm	Integer	rw	Y"
					funsusBatAlarmMode(snmpValueType, isNumberInt); break;
			case	204: // "5.4	Administrator Password	OctetString	rw	S"
					funsusAdministratorPassword(); break;
			case	207: // "5.7	AUPS Module Info	OctetString	ro	Y"
					// Only the port index is passed; the module list is keyed by port.
					funsusAUPSModuleInfo(snmpValueType); break;
			case	208: // "	Configuration Power VA	Integer32	ro	B"
					funsusConfigPowerVA(snmpValueType, isNumberInt); break;
			case	209: // "5.18	Output Total Power W	Integer32	ro	B"
					funsusOutputTotalPowerW(snmpValueType, isNumberInt); break;
			case	210: // "5.19	Output Total Power VA	Integer32	ro	B"
					funsusOutputTotalPowerVA(snmpValueType, isNumberInt); break;
			case	211: // "6	MessagerSetting	DisplayString	rw	Y"
					funsusPagerContentCFG(); break;
			case	214: // "7.7	Enable AUTH	Integer	ro	D"
					funsusEnableEMailAuth(); break;
			case	215: // "7.8	E-Mail Password	OctetString	rw	S"
					funsusEMailPassword(); break; 
			case	216: // "7.9	E-Mail Address	OctetString	rw	D"
					funsusEMailAddress(); break;
			case	217: // "7.10	E-Mail To Count	Integer	rw	D"
					funsusEMailToCnt(); break;
			case	218: // "8.1.3	Last Event Time	DisplayString	ro		"
					funsusLastEvent2(snmpValueType, isNumberInt); break;
			case	219: // "Email Server IP"
					funsusEMailSMTPServer(); break;
			case	223: // "Email Sender Name"
					funsusEMailSenderName(); break;
			case	224: // "Email Sender Phone"
					funsusEMailSenderPhone(); break;
			case	226: // "MAC Count"
					funsusMACCnt(); break;
			case	228: // "7.1	Enable E-mail, SMS and Pager"
					funsusALLEnable(); break;
			case	300: // 8.2.1	Maximum Event File Length	Integer	rw		
					funsusMaxEventFileLength(); break;
			case	301: // 8.2.2	Event Number Records	Integer	rw		
					funsusEventNumRecords(); break;
			case	302: // 8.2.3	EmailFile To Address
					funsusEMailToAddress(); break;
			case	303: // 8.2.4	Event Records	DisplayString	r	D	
					funsusEventRecord(); break;
			case	304: // 8.3.1	Data Record Interval Time	Integer	rw		
					funsusDataRecordInterval(); break;
			case	305: // 8.3.2	Maximum Data File Length	Integer	rw		
					funsusMaxDataFileLength(); break;
			case	306: // 8.3.3	Data Number Records	Integer	rw		
					funsusDataNumRecords(); break;
			case	307: // 2.3	Enable Shutdown System	int	rw	Y	
					funsusEnableShutdownSystem(snmpValueType, isNumberInt); break;
			case	308: // 8.3.4	Data Records	DisplayString	r	D	
					funsusDataRecord(); break;
			case	309: // "8.4	Broadcast Event Records	DisplayString	r	D"
					funsusBroadcastEPRC();
				break;
			case	310: // "8.5	E-MailFile To Address	OctetString	r	D	"
					funsusEMailEPRC(); break;
			case	311: // "8.6	Broadcast Mac Address Count"
					funsusMACAddress(); break;
			case	312: // "8.7	MacFile To Address"
					funsusEMailConfig(snmpValueType, isNumberInt); break;
			case	400: // 9.1	No test Entry	Integer	r			
					funsusNoTestEntry(); break;
			case	401:
					funsusSchTestOperator(); break;
			case	402: // 9.2.1 	Remote Down Task Number	int	r		
					funsusRemoteDownTaskNumber(); break;
			case	403: // 9.2.2 	Scheduled Test Setting	OctetString	rw	D	
					funsusSchTestSetting(); break;
			case	500: // 9.3.1	No On Off Entry	Integer	r		
					funsusNoOnOffEntry(); break;
			case	502: // 9.3.2	Remote Down Task Data	OctetString	r	D	
					funsusRemoteDownTaskData(); break;
			case	503: // 9.3.3	Schedule On Off Setting	OctetString	r	D	
					funsusSchOnOffSetting(); break;
			case	605: // "10	SMS Setting	DisplayString	rw	Y	"
					funsusSMSSendWay(); break;
			case	606:
					funsusSMSURL(); break;
			case	607:
					funsusSMSSendPhone(); break;
			case	608:
					funsusSMSRecvPhone(); break;
			case	609:
					funsusSMSPassword(); break;
			case	610:
					funsusSMSPort(); break;
			case	611:
					funsusSMSBaudrate(); break;
			case	613:
					funsusSMSLocale(); break;
			case	700: // "6	Config Battery Voltage	Integer32	ro	B"
					funsusConfigBatteryVoltage(snmpValueType, isNumberInt); break;
			case	701: // "13	Sms Content Setting	DisplayString	rw	Y		"
					funsusSMSContentCFG(); break;
			case	801: // "SSNMPMibClass.pagerCFG.addPhoneDialModeChar	0	rw	D		"
					funsusPagerDialOutWay(); break;
			case	900: // "SSNMPMibClass.pagerCFG.addPhoneDialExtWaitSec	3	rw	D "
					funsusPagerExteriorWait(); break;
			case	901: // "SMS Protocol"
					funsusProtocol(snmpValueType, isNumberInt); break;
			case	902: // "SSNMPMibClass.pagerCFG.addPhoneRecWaitSec"
					funsusPagerAccessWait(); break;
			case	903: // "SSNMPMibClass.pagerCFG.preMessageWaitSec"
					funsusPagerMsgBeforeWait(); break;
			case	904: // "SSNMPMibClass.pagerCFG.DialExtNumber"
					funsusPagerExteriorCode(); break;
			case	905: // "SSNMPMibClass.pagerCFG.addPhone	0	rw	S	"
					funsusPagerAccessNumber(); break;
			case	906: // "SSNMPMibClass.pagerCFG.senddPhone	0	rw	S	"
					funsusPagerNumber(); break;
			case	907: // "SSNMPMibClass.pagerCFG.messageEndChar	0	rw	D	"
					funsusPagerMsgEndCode(); break;
			case	1000: // "SSNMPMibClass.pagerCFG.comPort	0	rw	D		"
					funsusPagerPort(); break;
			case	1100: // "2.2	Shutdown Remaining Time	Integer	r	Y	
					funsusShutdownRemainingTime(snmpValueType, isNumberInt); break;
			case	1101:
					funsusRedundantList(); break;
			case	1102:
					funsusRedundantCountdown(); break;
			case	1103:
					funsusSegmentCountdown(snmpValueType, isNumberInt); break;
			case	1104:
					funsusLoadSegment(snmpValueType, isNumberInt); break;
			case	2000: // "1.2	UPS Cell Num	Integer32	ro	Y	
					funupsIdentCellNo(snmpValueType, isNumberInt); break;
			case	2001: // "1.3	UPS Model Name	DisplayString	ro		"
					funupsIdentModel(snmpValueType, isNumberInt); break;
			case	2002: // "2.2	Enable Auto Detect	Integer	rw	S	
					funupsIdentAutoDetect(snmpValueType, isNumberInt); break;
			case	2003: // "2.3	PORT Device Name	DisplayString	rw		"
					funupsIdentRename(snmpValueType, isNumberInt); break;
			case	2005: // "2.5	Enable Rename Feature	Integer	rw	D	
					funupsIdentEnableRename(snmpValueType, isNumberInt); break;
			case	2006: // "2.6	UPS Manufacture	DisplayString	rw	S	"
					funupsManufacture(snmpValueType, isNumberInt); break;
			case	2101: // "3.1.2	Battery Last On Battery Time (Sec)	Integer	ro	B	
					funupsSecondsOnBattery(snmpValueType, isNumberInt); break;
			case	2103: // "3.1.4	Battery Remaining Charge Rate (%)	Integer	ro	B	
					funupsEstimatedChargeRemaining(snmpValueType, isNumberInt); break;
			case	2104: // "3.4.1	Battery Voltage	Integer	ro	B	
					funupsBatteryVoltage(snmpValueType, isNumberInt); break;
			case	2105: // "	Battery Temperature	Integer	ro	B	
					funupsBatteryTemperature(snmpValueType, isNumberInt); break;
			case	2106: // "3.1.5	Battery Estimated Remaining Time (Min)	Integer	ro	B	
					funupsEstimatedMinsRemaining(snmpValueType, isNumberInt); break;
			case	2107: // "	Battery Positive Charge Current	Integer	ro	B	"
					funupsPositiveChargeCurrent(snmpValueType, isNumberInt); break;
			case	2108: // "	Battery Negative Charge Current	Integer	ro	B	"
					funupsNegativeChargeCurrent(snmpValueType, isNumberInt); break;
			case	2109: // "	Battery Temperature	Integer32	ro	B	"
					funupsBatteryTemperature2(snmpValueType, isNumberInt); break;
			case	2203: // "4.2.1	Input Current Frequency (HZ)	Integer	ro	B	
					funupsInputFrequency(snmpValueType, isNumberInt); break;
			case	2204: // "4.2.2	Input Current Voltage (V)	Integer	ro	B	
					funupsInputVoltage(snmpValueType, isNumberInt); break;
			case	2205: // "4.2.8	Input Bypass Voltage	Integer	ro	B	
					funupsInputBpsVoltage(snmpValueType, isNumberInt); break;
			case	2206: // "4.2.9	Input Bypass Frequency	Integer	ro	B	
					funupsInputBpsFrequency(snmpValueType, isNumberInt); break;
			case	2207: // "4.2.3	Input Bypass Line Mode Flag	Integer	ro	B	
					funupsInputBpsFlag(snmpValueType, isNumberInt); break;
			case	2208: // "4.2.7	Input Current Voltage Flag	Integer	ro	B	
					funupsInputVoltFlag(snmpValueType, isNumberInt); break;
			case	2209: // "	Input Current Line	Integer	ro	B	"
					funupsInputCurrent(snmpValueType, isNumberInt); break;
			case	2301: // "5.1.1	Output Current Frequency (HZ)	Integer	ro	B	
					funupsOutputFrequency(snmpValueType, isNumberInt); break;
			case	2304: // "5.1.2	Output Current Status	Integer	ro	B	
					funupsOutputVoltage(snmpValueType, isNumberInt); break;
			case	2307: // "5.2.3	Output Percent Load (%)	Integer	ro	B	
					funupsOutputPercentLoad(snmpValueType, isNumberInt); break;
			case	2308: // "5.1.3	Output Current Voltage Flag	Integer	ro	B	"
					funupsOutputVoltFlag(snmpValueType, isNumberInt); break;
			case	2600: // "7.1	Operation Test ID	Integer	rw	Y	"
					funupsTestId(); break;
			case	2602: // "7.2	Battery Test Results Summary	Integer	ro	Y	"
					funupsTestResultsSummary(snmpValueType, isNumberInt); break;
			case	2705: // "tSMSReceived	12	rw	D	OL RS232 only
					funsusRemoteCtl(); break;
			case	5000:
					funsusAutoSearchComPort(); break;
			case	5100:
					funsusMailFrom(); break;
			case	5114: // "扩展E04
					funupsStatus(snmpValueType, isNumberInt); break;
			case	5115: // "扩展E04
					funsusOutputPhaseType(snmpValueType, isNumberInt); break;
			case	5116: // "扩展E04
					funsusPhaseType(snmpValueType, isNumberInt); break;
			case	5117: // "扩展E04
					funsusLineType(snmpValueType, isNumberInt); break;
			case	5118: // "扩展E04
					funsusMaxVolt(snmpValueType, isNumberInt); break;
			case	5119: // "扩展E04
					funsusMinVolt(snmpValueType, isNumberInt); break;
			case	5120: // "扩展E04
					funsusPositiveBUSVolt(snmpValueType, isNumberInt); break;
			case	5121: // "扩展E04
					funsusNegativeBUSVolt(snmpValueType, isNumberInt); break;
			case	5122: // "扩展E04
					funsusOutputCurrent(snmpValueType, isNumberInt); break;
			case	5123: // "扩展E04
					funupsStatus2(snmpValueType, isNumberInt); break;
			case	5500: // "4.2.4	Input Freq Down Limit	Integer	ro"
					funsusFreqLowLimit(snmpValueType, isNumberInt); break;
			case	5501: // "4.2.5	Input Freq Up Limit	Integer	ro"
					funsusFreqHighLimit(snmpValueType, isNumberInt); break;
			case	5502: // "4.2.6	Input Voltage Down Limit	Integer	ro"
					funsusVoltLowLimit(snmpValueType, isNumberInt); break;
			case	5503: // "4.2.7	Input Voltage Up Limit	Integer	ro"
					funsusVoltHighLimit(snmpValueType, isNumberInt); break;
			case	5504: // "No.1 Enable Inverter RS-232 ( low / high )"
					funsusKeyOff(snmpValueType, isNumberInt); break;
			case	5505: // "No.3 Enable Inverter RS-232 ( low / high )"
					funsusKeyOn(snmpValueType, isNumberInt); break;
			case	5506: // "No.2 Enable Inverter RS-232 ( low / high )"
					funsusBypassAlarm(snmpValueType, isNumberInt); break;
			case	5507: // "No.4 Enable Inverter RS-232 ( low / high )"
					funsusBatAlarm(snmpValueType, isNumberInt); break;
			case	5508: // "Enable Power Off Period Setting"
					funsusEnableBypass(snmpValueType, isNumberInt); break;
			case	5509: // "Enable Power On Delay"
					funsusEnableReboot(snmpValueType, isNumberInt); break;
			case	5510: // "Enable bypass to Battery Feature"
					funsusEnableBypass2(snmpValueType, isNumberInt); break;
			case	5511: // "Output Frequency Down Limit"
					funsusOutFreqLowLimit(snmpValueType, isNumberInt); break;
			case	5512: // "Output Frequency Up Limit"
					funsusOutFreqHighLimit(snmpValueType, isNumberInt); break;
			case	5513: // "Enable Bat-OK Service Mass"
					funsusEnableSITEAlarm(snmpValueType, isNumberInt); break;
			case	5514: // "Enable Overloaded Warning/ Open"
					funsusEnableOPBreak(snmpValueType, isNumberInt); break;
			case	5515: // "Power On Delay Timer"
					funsusRebootDelay(snmpValueType, isNumberInt); break;
			case	5517: // "Enable No-Load Shutdown"
					funsusEnableNoLoadSd(snmpValueType, isNumberInt); break;
			case	5518: // "Configuration Voltage"
					funupsConfigInputVoltage(snmpValueType, isNumberInt); break;
			case	5700: // "Event Public Records"
					funsusEPRC(); break;
			case	5800: // "Broadcast Customer Count"
					funsusCustomerCnt(); break;
			case	5801: // "Broadcast Customer"
					funsusCustomer(); break;
			case	5900: // "Config Bypass Voltage Type"
					funsusBypVoltType(snmpValueType, isNumberInt); break;
			case	5901: // "Enable UPS Control Parameter"
					funsusenableUPSCtlPara(snmpValueType, isNumberInt); break;
			case	5902: // "System Down Type"
					funsusSystemDownType(); break;
			case	5905: // "Battery Voltage Negtive"
					funsusBatteryVoltNeg(snmpValueType, isNumberInt); break;
			case	5908: // "System UPS Install Port"
					funsusUPSPortInfo(); break;
			case	5909: // "System PC Install Port"
					funsusPCPortInfo(); break;
			case	5910: // "Config Freq"
					funsusConfigFreq(snmpValueType, isNumberInt); break;
			case	5911: // "Config Volt"
					funsusConfigVolt(snmpValueType, isNumberInt); break;
			case	6000: // "	Version"
					funsusUPSVersion(snmpValueType, isNumberInt); break;
			case	6001:
					funsusUPSSerialNumber(snmpValueType, isNumberInt); break;
			case	6002: // "	status - presentHeadroom"
					funsusPresentHeadroom(snmpValueType, isNumberInt); break;
			case	6003: // "	status - peakHeadroom"
					funsusPeakHeadroom(snmpValueType, isNumberInt); break;
			case	6004: // "	status - peakConsumption"
					funsusPeakConsumption(snmpValueType, isNumberInt); break;
			case	6005: // "	status - peakTimestamp"
					funsusPeakTimestamp(snmpValueType, isNumberInt); break;
			case	6006: // "	status - presentConsumption"
					funsusPresentConsumption(snmpValueType, isNumberInt); break;
			case	6007: // "	status - cumulativeConsumption"
					funsusCumulativeConsumption(snmpValueType, isNumberInt); break;
			case	6008: // "	status - cumulativeTimestamp"
					funsusCumulativeTimestamp(snmpValueType, isNumberInt); break;
			case	6009: // "	status - RTC"
					funsusRTC(snmpValueType, isNumberInt); break;
			case	6012: // "	status - extendStatus"
					funsusExtendStatus(snmpValueType, isNumberInt); break;
			case	6013: // "	Timer Email Enable"
					funsusTimerEmailEnable(); break;
			case	6014: // "	Timer Email Time"
					funsusTimerEmailTime(); break;
			case	6015: // "	status - ups outlet Output Control"
					funupsOutletControl(snmpValueType, isNumberInt); break;
			case	6017: // "	status - peakHeadroomTimestamp"
					funsusPeakHeadroomTimestamp(snmpValueType, isNumberInt); break;
			case	6018: // "	Enable UPS Control Setting"
					funsusEnableUPSSetting(snmpValueType, isNumberInt); break;
			case	6019: // "	Enable UPS Control Setting Agent"
					funsusEnableUPSSettingAgent(); break;
			default:
				break;
		}
	}

    /**
     * Calls the set* handler for commandIndex with the value text and returns 1, or -1 when the
     * number has no case. Some handlers also receive portIndex, upsIndex or both. The buffer
     * argument is named pindex, device or m_remotebuffer in the handlers, and most pass it on as
     * the last argument of util's set calls.
     */
    public int setCommandNoData(int commandIndex, String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        int returnInt = 1;
        switch (commandIndex) {
            case 107:
                setsusAlarmDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 108:
                setsusAlarmInterval(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 111:
                setsusAppOffDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 112:
                setsusDownAgentList(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 204:
                setsusAdministratorPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 216:
                setsusEMailAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 217:
                setsusEMailToCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 219:
                setsusEMailSMTPServer(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 223:
                setsusEMailSenderName(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 224:
                setsusEMailSenderPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 228:
                setsusALLEnable(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 302:
                setsusEMailToAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 304:
                setsusDataRecordInterval(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 306:
                setsusDataNumRecords(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 309:
                setsusBroadcastEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 310:
                setsusEMailEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 312:
                setsusEMailConfig(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 606:
                setsusSMSURL(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 609:
                setsusSMSPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 611:
                setsusSMSBaudrate(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 613:
                setsusSMSLocale(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 701:
                setsusSMSContentCFG(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 801:
                setsusPagerDialOutWay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 903:
                setsusPagerMsgBeforeWait(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 905:
                setsusPagerAccessNumber(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 906:
                setsusPagerNumber(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 907:
                setsusPagerMsgEndCode(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 2000:
                setupsIdentCellNo(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5000:
                setsusAutoSearchComPort(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5100:
                setsusMailFrom(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5700:
                setsusEPRC(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5902:
                setsusSystemDownType(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5909:
                setsusPCPortInfo(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 6013:
                setsusTimerEmailEnable(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 6014:
                setsusTimerEmailTime(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 6016:
                setOutletControl(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 100:
                setsusBroadcastAllUser(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 101:
                setsusBroadcastDomainUser(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 103:
                setsusCountdownSetting(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 105:
                setsusEventActionID(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 106:
                // setsusOffDelayTime and the two shutdown-flag setters take only the port. The
                // number of UPSs comes from how many values the text holds.
                setsusOffDelayTime(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 110:
                setsusShutdownFile(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 113:
                setsusRemoteDownDelay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 114:
                setsusEnableBatlowShutdown(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 116:
                setsusEnableShutdownFile(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 117:
                setsusAcceptRemoteDown(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 118:
                setsusRemoteDownAgentIP(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 119:
                setsusAcceptRemoteDownIP(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 120:
                setsusUPSUseTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 121:
                setsusUPSBatUseTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 122:
                setsusKeepTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 123:
                setsusUPSAddressBak(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 124:
                setsusKeepTimeCheckRemindSetting(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 125:
                setsusBatKeepTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 126:
                setsusBatGroup(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 127:
                setsusDischargeCyc(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 128:
                setsusBatAlarmVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 131:
                setsusBatAlarmMode(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 211:
                setsusPagerContentCFG(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 212:
                setsusTestPager(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 213:
                setsusTestEMail(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 214:
                setsusEnableEMailAuth(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 215:
                setsussEMailPassword(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 218:
                setsusLastEvent2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 226:
                setsusMACCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 300:
                setsusMaxEventFileLength(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 301:
                setsusEventNumRecords(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 305:
                setsusMaxDataFileLength(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 307:
                setsusEnableShutdownSystem(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 311:
                setsusMACAddress(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 400:
                setsusNoTestEntry(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 401:
                setsusSchTestOperator(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 402:
                setsusRemoteDownTaskNumber(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 403:
                setsusSchTestSetting(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 500:
                setsusNoOnOffEntry(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 501:
                setsusSchOnOffOperator(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 503:
                setsusSchOnOffSetting(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 605:
                setsusSMSSendWay(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 607:
                setsusSMSSendPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 608:
                setsusSMSRecvPhone(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 610:
                setsusSMSPort(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 700:
                setsusConfigBatteryVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 800:
                setsusSMSTest(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 900:
                setsusPagerExteriorWait(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 902:
                setsusPagerAccessWait(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 904:
                setsusPagerExteriorCode(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1000:
                setsusPagerPort(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1100:
                setsusShutdownRemainingTime(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 1101:
                setsusRedundantList(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 1104:
                setsusLoadSegment(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2001:
                setupsIdentModel(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2003:
                setupsIdentRename(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2005:
                setupsIdentEnableRename(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2600:
                setupsTestId(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2601:
                setupsTestSpinLock(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 2705:
                setsusRemoteCtl(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5105:
                setsusChgBatAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            case 5510:
                setsusEnableBypass2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5511:
                setsusOutFreqLowLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5512:
                setsusOutFreqHighLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5513:
                this.setsusEnableSITEAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5514:
                setsusEnableOPBreak(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5516:
                // setsusLongCommand uses upsIndex as the value it writes, not as a UPS index.
                this.setsusLongCommand(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5519:
                setsusWriteCFG(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5600:
                setsusUPSCtlPara(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break;
            case 5800:
                setsusCustomerCnt(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5801:
                setsusCustomer(setDataString, remoteProtocol, remoteBuffer);
                break;
            case 5913:
                setsusQueryModule(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break;
            default:
                returnInt = -1;
        }
        return returnInt;
    }

    /**
     * Lists setting 2210 for UPS 0..upsNo-1 of the port, each followed by a comma: upsNo 3 gives
     * "a,b,c,". upsNo 0, which a get without a .999 suffix passes, gives an empty string.
     * setsusUPSUseTime reads back the same layout.
     */
    public void funsusUPSUseTime(int portIndex, int upsNo) {
        int i = 0;
        String tmpString = "";
        for (i = 0; i < upsNo; i++) {
            tmpString += util.cclgetUPSInfoString(Monitor1.osName, 2210, portIndex, i, -1, 0);
            tmpString += ",";
        }
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Same layout as funsusUPSUseTime for setting 2211, read back by setsusUPSBatUseTime.
     */
    public void funsusUPSBatUseTime(int portIndex, int upsNo) {
        String tmpString = "";
        for (int i = 0; i < upsNo; i++) {
            tmpString += util.cclgetUPSInfoString(Monitor1.osName, 2211, portIndex, i, -1, 0);
            tmpString += ",";
        }
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Integer list of setting 2212, one comma-ended value per UPS, parsed back by setsusKeepTime.
     */
    public void funsusKeepTime(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 2212, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = tmpBuffer.toString();
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Integer list of setting 2220 in the same layout, parsed back by setsusBatKeepTime.
     */
    public void funsusBatKeepTime(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 2220, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = tmpBuffer.toString();
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Reads 2213 through cclgetDataIntExt with the UPS position as the last argument and buffer 0.
     * setsusUPSAddressBak uses the same read to compare before writing.
     */
    public void funsusUPSAddressBak(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2213, portIndex, 0, i);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = tmpBuffer.toString();
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Single UPS: portIndex and upsIndex address one unit, unlike the list handlers above.
     */
    public void funsusFaultCode(int portIndex, int upsIndex) {
        String tmpString = "";
        tmpString = util.cclgetUPSInfoString(Monitor1.osName, 725, portIndex, upsIndex, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusBroadcastAllUser() {
        int tmpInt = 0;
        // Setting 2101 as a plain integer; setsusBroadcastAllUser writes any integer back.
        tmpInt = util.cclgetDataInt(Monitor1.osName, 2101, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusBroadcastDomainUser() {
        int tmpInt = 0;
        tmpInt = util.cclgetDataInt(Monitor1.osName, 2102, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Two comma-ended values per UPS, 847 then 809, so two UPSs give "a0,b0,a1,b1,". This is the
     * pair layout setsusCountdownSetting parses.
     */
    public void funsusCountdownSetting(int portIndex, int upsIndex) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsIndex; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 847, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 809, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING";
    }

    public void funsusCountdownTimer(int portIndex, int upsIndex) {
        int tmpInt = 0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * One 810 value per UPS. setsusOffDelayTime writes the same layout and clamps each entry to
     * 60..5940.
     */
    public void funsusOffDelayTime(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 810, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING";
    }

    public void funsusRemoteDownDelay() {
        int tmpInt = 0;
        // Setting 210, which setsusRemoteDownDelay keeps within 0..259200.
        tmpInt = util.cclgetDataInt(Monitor1.osName, 210, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusAlarmDelay() {
        int tmpInt = 0;
        // Setting 212, which setsusAlarmDelay keeps within 60..3600.
        tmpInt = util.cclgetDataInt(Monitor1.osName, 212, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusAlarmInterval() {
        int cclLookTimeout = 0;
        cclLookTimeout = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
        SNMPAgent.dataString = String.valueOf(cclLookTimeout);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusShutdownFile() {
        String tmpString = "";
        // Setting 235 is returned as stored text; setsusShutdownFile writes it unchecked.
        tmpString = util.cclgetDataString(Monitor1.osName, 235, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusAppOffDelay() {
        int tmpInt = 0;
        tmpInt = util.cclgetDataInt(Monitor1.osName, 236, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusOsName() {
        int tmpInt = 0;
        tmpInt = util.cclgetDataInt(Monitor1.osName, 107, -1, 0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Per-UPS 811 flags, written back as 1 or 0 by setsusEnableBatlowShutdown.
     */
    public void funsusEnableBatlowShutdown(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 811, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Per-UPS 812 flags, written back by setsusEnableShutdownSystem.
     */
    public void funsusEnableShutdownSystem(int portIndex, int upsNo) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        for (int i = 0; i < upsNo; i++) {
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, i, -1, 0);
            tmpBuffer.append(String.valueOf(tmpInt) + ",");
        }
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING";
    }

    public void funsusAdministratorPassword() {
        // the password is only set over SNMP; a get answers it empty, never the stored one
        String tmpString = "";
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusEMailAddress() {
        String tmpString = "";
        tmpString = util.cclgetDataString(Monitor1.osName, 215, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusLastEvent2(int portIndex, int upsIndex) {
        // joins two event codes, each followed by its time
        int tmpInt = 0;
        // Items 705 and 706 are read as ints and 709 and 710 as longs. The result has no trailing
        // comma, unlike the list handlers.
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 705, portIndex, upsIndex, -1, 0);
        String tmpString = String.valueOf(tmpInt) + ",";
        long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName, 709, portIndex, upsIndex, 0);
        tmpString += String.valueOf(tmpLong);
        tmpString += ",";
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 706, portIndex, upsIndex, -1, 0);
        tmpString += String.valueOf(tmpInt);
        tmpString += ",";
        tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName, 710, portIndex, upsIndex, 0);
        tmpString += String.valueOf(tmpLong);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusEMailSenderName() {
        String tmpString = "";
        tmpString = util.cclgetDataString(Monitor1.osName, 208, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

  /*
   * Answers SNMP requests. These handlers read data values and log-record counts, build
   * comma-separated strings for UPS, protocol, customer, e-mail and MAC settings,
   * and store the result in the shared SNMP agent fields.
   */

  public void funsusEMailSenderPhone () {
    // Settings 209, 216 and 218 below are returned as stored text, and their setters write them
    // unchanged.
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

    // The integer is sent with type STRING, so managers receive the digits as an octet string.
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

    // Counts the lines of the log file named by setting 103, writes the count to setting 309 and
    // caches it in EventLogLines. A get of this object therefore changes stored data and lets
    // funsusEventRecord serve indexes up to that count.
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

    // SNMPAgent.dataIndex comes from the OID's last arc. An index above the cached count, or a
    // record that is null or empty, answers type NULL with text "NULL".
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

    // Counts the lines of the file named by setting 102 and caches them in DataLogLines. Unlike
    // the event count, the result is not written back; setsusDataNumRecords writes setting 310.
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

    // Rows are 1-based in the OID: arc 1 is slot 0, and arcs outside 1..200 answer NULL. The
    // 200-slot limit matches setsusDownAgentList and setsusRemoteDownTaskNumber.
    index = SNMPAgent.dataIndex - 1;

    if ( (index < 0) || (index >= 200)) {
      SNMPAgent.dataString = "NULL";
      SNMPAgent.dataType = "NULL";
      return;
    }

    tmpInt = util.cclgetDataInt (Monitor1.osName, 220, index, 0);
    // Layout "a,b,c,d,": two ints from 220 and 221 and two strings from 222 and 223, the four
    // fields that the "ADD:" form of setsusDownAgentList stores.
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

    // Count 1601 is the row count that setsusSchTestOperator appends to and its DELETE form
    // zeroes.
    tmpInt = util.cclgetDataInt (Monitor1.osName, 1601, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusSchTestOperator () {
    // The sentinel tells callback to omit the varbind. This object is written through
    // setsusSchTestOperator but never read.
    SNMPAgent.dataString = "CCLCCL";
    SNMPAgent.dataType = "STRING";
  }

  public void funsusSchTestSetting () {
    String tmpString = "";

    // Passes row dataIndex - 1 of items 1602 to 1613, in the argument order shown with 1609
    // second, to toSNMPSchTestString with a leading 1. setsusSchTestSetting and
    // setsusSchTestOperator write the same items.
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

    // Count 1501 is the row count that setsusSchOnOffOperator appends to and its DELETE form
    // zeroes.
    tmpInt = util.cclgetDataInt (Monitor1.osName, 1501, -1, 0);
    SNMPAgent.dataString = String.valueOf (tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusSchOnOffSetting () {
    String tmpString = "";

    // Same as funsusSchTestSetting for items 1502 to 1512, with 0 in the slot where that method
    // passes item 1612 and 1512 as the text argument. setsusSchOnOffOperator writes these eleven
    // items.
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

    // Eight comma-ended ints from row dataIndex - 1 of items 312, 315, 316, 319, 320, 321, 323 and
    // 324, in the order setsusEPRC parses. Items 315, 316 and 319 are also listed whole by
    // funsusBroadcastEPRC, funsusEMailEPRC and funsusSMSContentCFG.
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

    // Count 2103 is written by setsusCustomerCnt; funsusCustomer reads its rows 1-based from the
    // OID.
    tmpInt = util.cclgetDataInt (Monitor1.osName, 2103, -1, 0);
    tmpString = String.valueOf (tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusCustomer () {
    String tmpString = "";
    String tmpString2 = "";

    // Row dataIndex - 1 as "text,number". setsusCustomer splits the same form at its first comma.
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

    // Count 2111 is written by setsusMACCnt; funsusMACAddress reads its rows 1-based from the OID.
    tmpInt = util.cclgetDataInt (Monitor1.osName, 2111, -1, 0);
    tmpString = String.valueOf (tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusEMailToAddress () {
    String tmpString = "";
    String tmpString2 = "";

    // Row dataIndex - 1 as "text,number" from 2107 and 2108, the form setsusEMailToAddress splits.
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

    // Row dataIndex - 1 as "text,number", from 2110 and then 2109, the same order setsusMACAddress
    // writes.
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

    // Lists rows 0 to 96 of item 315 as 97 comma-ended values; setsusBroadcastEPRC writes back the
    // same rows in order.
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

    // Finds the port's position in the configured port list (count 2201, names 2202) using the
    // name getPortName gives, then reads 2205 at that position. A port not in the list reports 0.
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
    // Always answers 0; the setter's state is not reported here.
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

    // Managers must accept two types from this object: STRING for the listed protocols and INTEGER
    // otherwise. The protocol is read per UPS with both indexes, so units of one port may answer
    // in different forms.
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

	/*
	 * Handlers that read UPS and system values and store each result as a string
	 * and a data type in the SNMP agent's shared fields.
	 */

	public void funupsStatus2(int port,int UPSCount)
	{
	    int temp=0;

		    // Single-unit read, like the other handlers in this group: port and UPSCount name one
		    // UPS, not a count.
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,771,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusRemoteCtl()
	{
	    int temp=0;

		    temp=util.cclgetDataInt(Monitor1.osName,261,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableShutdownFile()
	{
	    int temp=0;

		    temp=util.cclgetDataInt(Monitor1.osName,262,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusAcceptRemoteDown()
	{
	    int temp=0;

		    // Setting 263 is the gate callback checks before acting on an SNMPv1 trap mapped to
		    // 2527.
		    temp=util.cclgetDataInt(Monitor1.osName,263,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusRemoteDownAgentIP()
	{
	   String temp="";

		    temp=util.cclgetDataString(Monitor1.osName,264,-1,0);
	  SNMPAgent.dataString=temp;
	  SNMPAgent.dataType="STRING";
 	}
	public void funsusAcceptRemoteDownIP()
	{
	   String temp="";

		    // Setting 299 is the space-ended list callback matches trap senders against.
		    temp=util.cclgetDataString(Monitor1.osName,299,-1,0);
	  SNMPAgent.dataString=temp;
	  SNMPAgent.dataType="STRING";
 	}
	public void funsusFreqLowLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,713,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusFreqHighLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,714,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusVoltLowLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,715,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusVoltHighLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,716,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusOutFreqLowLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,733,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusOutFreqHighLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,734,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusBypVoltType(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,510,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusenableUPSCtlPara(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,511,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusSystemDownType()
	{
	    int temp=0;

		    temp=util.cclgetDataInt(Monitor1.osName,204,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusKeyOff(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,717,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusKeyOn(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,718,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusBypassAlarm(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,719,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusBatAlarm(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,720,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableBypass(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,721,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableBypass2(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,738,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusConfigFreq(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,512,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusConfigVolt(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,513,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableSITEAlarm(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,735,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableOPBreak(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,736,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusBatGroup(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,813,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusDischargeCyc(int port,int UPSCount)
	{
	    int temp=0;
	   String temp2="";

		    // Produces "a,b" from 820 and 822 with no trailing comma, the form setsusDischargeCyc
		    // splits.
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,820,port, UPSCount,-1,0);
            temp2=String.valueOf(temp);
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,822,port, UPSCount,-1,0);
            temp2+=","+String.valueOf(temp);
	  SNMPAgent.dataString=temp2;
	  SNMPAgent.dataType="STRING";
 	}
	public void funsusBatAlarmVolt(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,817,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableReboot(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,722,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsIdentCellNo(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,807,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsIdentAutoDetect(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,501,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsIdentModel(int port,int UPSCount)
	{
	   String temp="";

		    temp=util.cclgetUPSInfoString(Monitor1.osName,502,port, UPSCount,-1,0);
		    // cutCRLF strips line breaks from the stored model text before it goes out.
		    temp=new sutil().cutCRLF(temp);
	  SNMPAgent.dataString=temp;
	  SNMPAgent.dataType="STRING";
 	}
	public void funupsIdentRename(int port,int UPSCount)
	{
	   String temp="";

		    // 999 means no address is set; fall back to address 0
		    int upsAddress;
		    // Rename data is keyed by the unit's configured address from 2204, not by its
		    // position.
		    upsAddress=util.cclgetDataIntExt(Monitor1.osName,2204,port,0,UPSCount);
		    if  (upsAddress==999) upsAddress=0;
		    temp=util.cclgetUPSInfoString(Monitor1.osName,509,port, upsAddress,-1,0);
	  SNMPAgent.dataString=temp;
	  SNMPAgent.dataType="STRING";
 	}
	public void funupsIdentEnableRename(int port,int UPSCount)
	{
	    int temp=0;

		    int upsAddress;
		    upsAddress=util.cclgetDataIntExt(Monitor1.osName,2204,port,0,UPSCount);
		    if  (upsAddress==999) upsAddress=0;
		    // Uses the same 2204 address mapping as funupsIdentRename and reads flag 508, which
		    // setupsIdentEnableRename writes.
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,508,port, upsAddress,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsSecondsOnBattery(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,804,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsEstimatedChargeRemaining(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,806,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsEstimatedMinsRemaining(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,805,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsBatteryVoltage(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,802,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusBatteryVoltNeg(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,801,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsBatteryTemperature(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,803,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsBatteryTemperature2(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,821,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsInputFrequency(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,901,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsInputVoltage(int port,int UPSCount)
	{
	    int temp=0;
	   String temp2="";

		    // Four values, 902, 908, 909 and 910, comma-separated with no trailing comma.
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,902,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,908,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,909,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,910,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
	  SNMPAgent.dataString=temp2;
	  SNMPAgent.dataType="STRING";
 	}
	public void funupsOutputFrequency(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1002,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsOutputVoltage(int port,int UPSCount)
	{
	    int temp=0;
	   String temp2="";

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1003,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1006,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1007,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1008,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
	  SNMPAgent.dataString=temp2;
	  SNMPAgent.dataType="STRING";
 	}
	public void funupsOutputPercentLoad(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1004,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsTestId()
	{
	    int temp=0;

		    temp=util.cclgetDataInt(Monitor1.osName,603,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsTestResultsSummary(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,601,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusAUPSModuleInfo(int port)
	{
	    int temp=0;
	    String temp2="";

	    	int protocol=0;
	    	// Takes only a port, and the protocol is 2205 of its first unit. The layout starts
	    	// "protocol,<726>,". Protocols 8 and 17 add eight comma-ended 727 values for units
	    	// 0..7. Protocol 11 adds 740 and 741, then "n,<730>,<731>," for modules 0..8 and 61.
	    	// Other protocols add nothing.
	    	protocol=util.cclgetDataIntExt(Monitor1.osName,2205,port,0,0);
		    temp=util.cclgetDataInt(Monitor1.osName,726,port,0);
		    temp2+=String.valueOf(protocol);
		    temp2+=",";
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    if  (protocol==8||protocol==17)
		   {
		    for  (int jj=0;jj<8;jj++)
		    {
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,727,port, jj,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    }
		   }
		   else if  (protocol==11)
		   {
		    temp=util.cclgetDataInt(Monitor1.osName,740,port,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetDataInt(Monitor1.osName,741,port,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    int jj;
		    for  (jj=0;jj<=8;jj++)
		    {
		    temp2+=String.valueOf(jj);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,730,port,jj,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,731,port,jj,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    }
		    // module 61 is reported after modules 0..8
		    jj=61;
		    temp2+=String.valueOf(jj);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,730,port,jj,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,731,port,jj,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    }
			SNMPAgent.dataString=temp2;
	  SNMPAgent.dataType="STRING";
	}
	public void funsusConfigPowerVA(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,507,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
	}

    /*
     * SNMP reply handlers that read UPS, SMS, pager and port data and store the
     * result in SNMPAgent.dataString and SNMPAgent.dataType.
     */
    public void funsusOutputTotalPowerW(int portID , int upsID)
    {
	int tmpInt=0;
	String tmpString="";
	// Four values from 1018, 1012, 1013 and 1014, comma-separated without a trailing comma;
	// funsusOutputTotalPowerVA reads 1019, 1015, 1016 and 1017 the same way.
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1018,portID,upsID, -1, 0);
	tmpString +=String.valueOf(tmpInt);
	tmpString += ","; 
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1012,portID,upsID, -1, 0);
	tmpString += String.valueOf(tmpInt);
	tmpString += ","; 
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1013,portID,upsID, -1, 0);
	tmpString += String.valueOf(tmpInt);
	tmpString += ","; 
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1014,portID,upsID, -1, 0);
	tmpString += String.valueOf(tmpInt);
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="STRING";
    }
    public void funsusOutputTotalPowerVA(int portID , int upsID)
    {
	int tmpInt=0;
	String tmpString="";
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1019,portID,upsID, -1, 0);
	tmpString +=String.valueOf(tmpInt);
	tmpString += ","; 
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1015,portID,upsID, -1, 0);
	tmpString += String.valueOf(tmpInt);
	tmpString += ","; 
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1016,portID,upsID, -1, 0);
	tmpString += String.valueOf(tmpInt);
	tmpString += ","; 
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1017,portID,upsID, -1, 0);
	tmpString += String.valueOf(tmpInt);
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="STRING";
    }
    public void funsusSMSSendWay()
    {
	int tmpInt=0;
	tmpInt = util.cclgetDataInt(Monitor1.osName,265,-1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusSMSLocale()
    {
	int tmpInt=0;
	tmpInt = util.cclgetDataInt(Monitor1.osName,2124,-1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusSMSURL()
    {
	int tmpInt=0;
	// Setting 266 is read and written as an integer; setsusSMSURL rejects non-numeric text.
	tmpInt = util.cclgetDataInt(Monitor1.osName,266,-1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusSMSBaudrate()
    {
	int tmpInt=0;
	tmpInt = util.cclgetDataInt(Monitor1.osName,271,-1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusSMSSendPhone()
    {
	String tmpString="";
	tmpString = util.cclgetDataString(Monitor1.osName,267,-1, 0);
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="STRING";
    }
    public void funsusSMSRecvPhone()
    {
	String tmpString="";
	tmpString = util.cclgetDataString(Monitor1.osName,268,-1, 0);
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="STRING";
    }
    public void funsusSMSPassword()
    {
	String tmpString="";
	tmpString = util.cclgetDataString(Monitor1.osName,269,-1, 0);
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="STRING";
    }
    public void funsusSMSPort()
    {
	String tmpString="";
	tmpString = util.cclgetDataString(Monitor1.osName,270,-1, 0);
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="STRING";
    }

	/**
	 * SMS event settings 0..96, comma separated.
	 */
	public void funsusSMSContentCFG(){
		StringBuffer tmpString = new StringBuffer( "");

		// Row i here is row i that setsusSMSContentCFG writes. The same item at row dataIndex - 1
		// is also the fourth field of funsusEPRC.
		for(int i = 0; i < 97; i++){
		    tmpString.append( String.valueOf(util.cclgetDataInt(Monitor1.osName, 319, i, 0)) + ",");
		}
		SNMPAgent.dataString = tmpString.toString();
		SNMPAgent.dataType ="STRING";
    }
	
	public void funsusPagerDialOutWay(){
		int tmpInt = util.cclgetDataInt(Monitor1.osName, 281, -1, 0);
		SNMPAgent.dataString = String.valueOf(tmpInt);
		SNMPAgent.dataType = "INTEGER";
	}
	
	public void funsusPagerExteriorWait(){
		int tmpInt = util.cclgetDataInt(Monitor1.osName, 282, -1, 0);
		SNMPAgent.dataString = String.valueOf(tmpInt);
		SNMPAgent.dataType = "INTEGER";
	}
	
	public void funsusPagerAccessWait(){
		int tmpInt = util.cclgetDataInt(Monitor1.osName, 283, -1, 0);
		SNMPAgent.dataString = String.valueOf(tmpInt);
		SNMPAgent.dataType = "INTEGER";
	}
	
	public void funsusPagerMsgBeforeWait(){
		int tmpInt = util.cclgetDataInt(Monitor1.osName, 284, -1, 0);
		SNMPAgent.dataString = String.valueOf(tmpInt);
		SNMPAgent.dataType = "INTEGER";
	}
	
	public void funsusPagerExteriorCode(){
		String tmpString = util.cclgetDataString(Monitor1.osName, 287, -1, 0);
		SNMPAgent.dataString = tmpString;
		SNMPAgent.dataType = "STRING";
	}
	
	public void funsusPagerAccessNumber(){
		String tmpString = util.cclgetDataString(Monitor1.osName, 289, -1, 0);
		SNMPAgent.dataString = tmpString;
		SNMPAgent.dataType = "STRING";
	}
	
	public void funsusPagerNumber(){
		String tmpString = util.cclgetDataString(Monitor1.osName, 290, -1, 0);
		SNMPAgent.dataString = tmpString;
		SNMPAgent.dataType = "STRING";
	}
	
	public void funsusPagerMsgEndCode(){
		int tmpInt = util.cclgetDataInt(Monitor1.osName, 291, -1, 0);
		SNMPAgent.dataString = String.valueOf(tmpInt);
		SNMPAgent.dataType = "INTEGER";
	}
	
	public void funsusPagerPort(){
		String tmpString = util.cclgetDataString(Monitor1.osName, 296, -1, 0);
		SNMPAgent.dataString = tmpString;
		SNMPAgent.dataType = "STRING";
	}
	
	/**
	 * Pager event settings 0, 2, 3 and 5, comma separated.
	 */
	public void funsusPagerContentCFG(){
		// setsusPagerContentCFG writes exactly these four rows of item 320, and row dataIndex - 1
		// of 320 is also the fifth field of funsusEPRC.
		int tmpInt = util.cclgetDataInt(Monitor1.osName, 320, 0, 0);
		String tmpString = String.valueOf(tmpInt) + ",";
		
		tmpInt = util.cclgetDataInt(Monitor1.osName, 320, 2, 0);
		tmpString += String.valueOf(tmpInt) + ",";
		
		tmpInt = util.cclgetDataInt(Monitor1.osName, 320, 3, 0);
		tmpString += String.valueOf(tmpInt) + ",";
		
		tmpInt = util.cclgetDataInt(Monitor1.osName, 320, 5, 0);
		tmpString += String.valueOf(tmpInt) + ",";
		
		SNMPAgent.dataString = tmpString;
		SNMPAgent.dataType ="STRING";
	}
	
	/**
	 * Port count followed by each port name, comma separated.
	 */
    public void funsusUPSPortInfo()
    {
    	int tmpInt=0;
    	String tmpString="";
    	// Layout "n,name0,name1,...," from 2201 and 2202. funsusPCPortInfo gives the same form for
    	// 2207 and 2208, which setsusPCPortInfo parses.
    	tmpInt = util.cclgetDataInt(Monitor1.osName,2201,-1, 0);
    	tmpString +=String.valueOf(tmpInt);
    	tmpString += ","; 
    	String sPortName="";
    	for(int i=0;i<tmpInt;i++)
    	{	
    		sPortName = util.cclgetDataString(Monitor1.osName,2202,i,0);
    		tmpString +=sPortName;
    		tmpString += ",";
    	}
    	SNMPAgent.dataString = tmpString;
    	SNMPAgent.dataType ="STRING";
    }
    public void funsusPCPortInfo()
    {
    	int tmpInt=0;
    	String tmpString="";
    	tmpInt = util.cclgetDataInt(Monitor1.osName,2207,-1, 0);
    	tmpString +=String.valueOf(tmpInt);
    	tmpString += ","; 
    	String sPortName="";
    	for(int i=0;i<tmpInt;i++)
    	{	
    		sPortName = util.cclgetDataString(Monitor1.osName,2208,i,0);
    		tmpString +=sPortName;
    		tmpString += ",";
    	}
    	SNMPAgent.dataString = tmpString;
    	SNMPAgent.dataType ="STRING";
    }
    // settings 2214..2219, comma separated
    public void funsusKeepTimeCheckRemindSetting()
    {
    	// Six values with no trailing comma, as setsusKeepTimeCheckRemindSetting expects: five
    	// comma-ended fields and a last one running to the end.
    	int tmpInt=0;
    	String tmpString="";
    	tmpInt = util.cclgetDataInt(Monitor1.osName,2214,-1, 0);
    	tmpString +=String.valueOf(tmpInt);
    	tmpString += ","; 
    	tmpInt = util.cclgetDataInt(Monitor1.osName,2215,-1, 0);
    	tmpString += String.valueOf(tmpInt);
    	tmpString += ","; 
    	tmpInt = util.cclgetDataInt(Monitor1.osName,2216,-1, 0);
    	tmpString += String.valueOf(tmpInt);
    	tmpString += ","; 
    	tmpInt = util.cclgetDataInt(Monitor1.osName,2217,-1, 0);
    	tmpString += String.valueOf(tmpInt);
    	tmpString += ","; 
    	tmpInt = util.cclgetDataInt(Monitor1.osName,2218,-1, 0);
    	tmpString += String.valueOf(tmpInt);
    	tmpString += ","; 
    	tmpInt = util.cclgetDataInt(Monitor1.osName,2219,-1, 0);
    	tmpString += String.valueOf(tmpInt);
    	SNMPAgent.dataString = tmpString;
    	SNMPAgent.dataType ="STRING";
    }
    public void funupsInputBpsVoltage(int portID , int upsID)
    {
	int tmpInt=0;
	String tmpString="";
	// Three values, 912, 913 and 914, comma-separated with no trailing comma.
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,912,portID,upsID, -1, 0);
	tmpString +=String.valueOf(tmpInt);
	tmpString += ","; 
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,913,portID,upsID, -1, 0);
	tmpString += String.valueOf(tmpInt);
	tmpString += ","; 
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,914,portID,upsID, -1, 0);
	tmpString += String.valueOf(tmpInt);
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="STRING";
    }
    public void funupsInputBpsFrequency(int portID , int upsID)
    {
	int tmpInt=0;
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,915,portID,upsID, -1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funupsInputBpsFlag(int portID , int upsID)
    {
	int tmpInt=0;
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,916,portID,upsID, -1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funupsInputVoltFlag(int portID , int upsID)
    {
	int tmpInt=0;
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,917,portID,upsID, -1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funupsOutputVoltFlag(int portID , int upsID)
    {
	int tmpInt=0;
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1021,portID,upsID, -1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusRebootDelay(int portID , int upsID)
    {
	int tmpInt=0;
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,732,portID,upsID, -1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusBatAlarmCapacity(int portID , int upsID)
    {
	int tmpInt=0;
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,818,portID,upsID, -1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusBatAlarmTime(int portID , int upsID)
    {
	int tmpInt=0;
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,819,portID,upsID, -1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusBatAlarmMode(int portID , int upsID)
    {
	int tmpInt=0;
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,816,portID,upsID, -1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funupsPositiveChargeCurrent(int portID , int upsID)
    {
	int tmpInt=0;
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,814,portID,upsID, -1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funupsNegativeChargeCurrent(int portID , int upsID)
    {
	int tmpInt=0;
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,815,portID,upsID, -1, 0);
	SNMPAgent.dataString = String.valueOf(tmpInt);
	SNMPAgent.dataType ="INTEGER";
    }
    public void funupsInputCurrent(int portID , int upsID)
    {
	int tmpInt=0;
	String tmpString="";
	// Three values, 918, 919 and 920, each followed by a comma, unlike the voltage lists.
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,918,portID,upsID, -1, 0);
	tmpString +=String.valueOf(tmpInt);
	tmpString += ","; 
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,919,portID,upsID, -1, 0);
	tmpString += String.valueOf(tmpInt);
	tmpString += ","; 
	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,920,portID,upsID, -1, 0);
	tmpString += String.valueOf(tmpInt);
	tmpString += ","; 
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="STRING";
    }
    public void funsusALLEnable()
    {
	int tmpInt=0;
	String tmpString="";
	tmpInt = util.cclgetDataInt(Monitor1.osName,2112,-1, 0);
	tmpString = String.valueOf(tmpInt);
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="INTEGER";
    }
    public void funupsManufacture(int portID , int upsID)
    {
	String tmpString="";
	tmpString = util.cclgetUPSInfoString(Monitor1.osName,503,portID,upsID, -1, 0);
	// cutCRLF trims line breaks as it does for the model text; 515 and 516 below are treated the
	// same way.
	tmpString = new sutil().cutCRLF(tmpString);
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="STRING";
    }
    public void funsusUPSVersion(int portID , int upsID)
    {
    	String tmpString="";
    	tmpString = util.cclgetUPSInfoString(Monitor1.osName,515,portID,upsID, -1, 0);
    	tmpString = new sutil().cutCRLF(tmpString);
    	SNMPAgent.dataString = tmpString;
    	SNMPAgent.dataType ="STRING";
    }
    public void funsusUPSSerialNumber(int portID , int upsID)
    {
    	String tmpString="";
    	tmpString = util.cclgetUPSInfoString(Monitor1.osName,516,portID,upsID, -1, 0);
    	tmpString = new sutil().cutCRLF(tmpString);
    	SNMPAgent.dataString = tmpString;
    	SNMPAgent.dataType ="STRING";
    }
	
    public void funsusPresentHeadroom(int portID , int upsID){
    	int tmpInt=0;
    	String tmpString="";
    	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1022,portID,upsID, -1, 0);
    	SNMPAgent.dataString = String.valueOf(tmpInt);
    	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusPeakHeadroom(int portID , int upsID){
    	int tmpInt=0;
    	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1023,portID,upsID, -1, 0);
    	SNMPAgent.dataString = String.valueOf(tmpInt);
    	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusPeakConsumption(int portID , int upsID){
    	int tmpInt=0;
    	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1024,portID,upsID, -1, 0);
    	SNMPAgent.dataString = String.valueOf(tmpInt);
    	SNMPAgent.dataType ="INTEGER";
    }
    public void funsusPresentConsumption(int portID , int upsID){
    	int tmpInt=0;
    	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1026,portID,upsID, -1, 0);
    	SNMPAgent.dataString = String.valueOf(tmpInt);
    	SNMPAgent.dataType ="INTEGER";
    }
    
    public void funsusCumulativeConsumption(int portID , int upsID){
    	int tmpInt=0;
    	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName,1027,portID,upsID, -1, 0);
    	SNMPAgent.dataString = String.valueOf(tmpInt);
    	SNMPAgent.dataType ="INTEGER";
    }
    
    //long
    public void funsusPeakTimestamp(int portID , int upsID){
    	// These long items go out as decimal text of type STRING.
    	long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,1025,portID,upsID, 0);
    	SNMPAgent.dataString = String.valueOf(tmpLong);
    	SNMPAgent.dataType ="STRING";
    }
    
    public void funsusPeakHeadroomTimestamp(int portID , int upsID){
    	long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,1035,portID,upsID, 0);
    	SNMPAgent.dataString = String.valueOf(tmpLong);
    	SNMPAgent.dataType ="STRING";
    }
    
    public void funsusCumulativeTimestamp(int portID , int upsID){
    	long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,1028,portID,upsID, 0);
    	SNMPAgent.dataString = String.valueOf(tmpLong);
    	SNMPAgent.dataType ="STRING";
    }
    
    public void funsusRTC(int portID , int upsID){
    	long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,518,portID,upsID, 0);
    	SNMPAgent.dataString = String.valueOf(tmpLong);
    	SNMPAgent.dataType ="STRING";
    }
    
    public void funsusExtendStatus(int portID , int upsID){
    	long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,744,portID,upsID, 0);
    	SNMPAgent.dataString = String.valueOf(tmpLong);
    	SNMPAgent.dataType ="STRING";
    }


  /**
   * Uses util overloads without Monitor1.osName. The layout is "count;mode;" and then, for outlets
   * 1..count, four comma-joined values from 1033, 1031, 1032 and 1034 ended by ";". The header
   * reads take (port i, ups k), while the outlet reads take (k, outlet j, i).
   */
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
    // Pairs of 849 and 848 for UPS 0..k-1, with k a count as in the list handlers;
    // setsusShutdownRemainingTime unpacks the same order.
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

    // UPS is the outer loop and item the inner one: items [849, 848] with limit 2 give
    // "a0,b0,a1,b1,", and limit 0 gives an empty string.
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
		// Map 1 is turned into text by SNMPSettingClass.mapToString; setsusRedundantList feeds the
		// text back through stringToMap.
		Map map = util.getMapData(1);
		SNMPAgent.dataString = SNMPSettingClass.mapToString(1, map);
    SNMPAgent.dataType = "STRING";
  }

  private void funsusRedundantCountdown() {
    // util.getRedundantCountDown takes no port or index.
    int value = util.getRedundantCountDown();
    SNMPAgent.dataString = String.valueOf(value);
    SNMPAgent.dataType = "INTEGER";
  }

  private void funsusSegmentCountdown(int port, int index) {
    // Here the second index is a single segment index, unlike funsusLoadSegment, where it is a
    // count.
    int value = util.tool.getSegmentCountdown(port, index);
    SNMPAgent.dataString = String.valueOf(value);
    SNMPAgent.dataType = "INTEGER";
  }

  private void funsusLoadSegment(int port, int limit) {
    // One 852 value per UPS 0..limit-1, unpacked by setsusLoadSegment through unpackParameters.
    List toGet = new ArrayList();
    toGet.add(new Integer(852));
    packParameters(port, limit, toGet);
  }

  //	get specify ups is enable
  private void funsusEnableUPSSetting(int port, int index) {
    // The second index is a single unit here; funsusEnableUPSSettingAgent lists the same 519 flag
    // for every unit.
    int max = util.cclgetUPSInfoInt(Monitor1.osName, 519, port, index, -1, 0);
    SNMPAgent.dataString = String.valueOf(max);
    SNMPAgent.dataType = "INTEGER";
  }

  //	enable ups list
  private void funsusEnableUPSSettingAgent() {
    String string = "";

    // Layout "count;" followed, for each port position, by "index:units,", one comma-ended 519
    // flag per unit, and ";". Trace: one port at index 0 with two units flagged 1 and 0 gives
    // "1;0:2,1,0,;".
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
    // Port and index are ignored. Setting 205 is returned as stored and written back whole by
    // setsusEMailConfig.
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

  /**
   * Pattern for the simple setters: the text must parse as an int or nothing is written. The ver
   * argument is not used, and pindex is passed on as util's last argument.
   */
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

  /**
   * The text is "flag,seconds," per UPS from 0 up: "1,300,0,90," sets UPS 0 to flag 1 and 300 s
   * and UPS 1 to flag 0 and 90 s. A flag other than 1 is stored as 0, and seconds outside
   * 0..259200 become 600. A non-number stops the loop with earlier UPSs already updated; the limit
   * argument does not bound the loop.
   */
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
				// A time is written only when it changed, and updateCountdownTimer gets the old
				// value and the difference: old 600 and new 300 pass 600 and -300.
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
      // Each entry outside 60..5940 seconds (99 minutes) becomes 120. The text holds one
      // comma-ended value per UPS.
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

		// Setting 116 is set to 7 before parsing, so it is written even when the value text is
		// rejected. Values outside 0..259200 are stored as 0.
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
    // Values outside 60..3600 are replaced by 600; setsusAlarmInterval and setsusAppOffDelay use
    // the same range but replace with 60.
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
    // Text values go in the fourth argument with -1 in the third, the reverse of the numeric
    // setters.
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

  /**
   * "DELETE" empties the list by setting count 219 to 0 without clearing the slots. "ADD:a,b,c,d,"
   * writes slot n = current count and is refused when n is 200 or more; a must be 0 or 1, b an
   * int, and c and d are text. The count becomes n + 1 last, so count 3 with "ADD:1,30,x,y," fills
   * slot 3 and sets count 4.
   */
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
      // Any value other than 1 is stored as 0, one comma-ended entry per UPS; a non-number stops
      // the loop.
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

  /**
   * Stored in setting 1304, which funsusAdministratorPassword never reads back.
   */
  public void setsusAdministratorPassword(String dString, int ver, int pindex) {
    util.cclsetData(Monitor1.osName, 1304, -1, dString, -1L, pindex);
  }

  /**
   * idx is the port and coindex the UPS from the OID suffix. Port 100 sets the general last event.
   * Otherwise the port must be 0..4 and the UPS below the unit count in setting 2203 for that
   * port, or nothing happens.
   */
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
    // Setting 138 for the unit is also written by setupsTestId after a "3" request.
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
    // Stores the address as setsusEMailAddress does, then sets 116 to 14.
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
    // Lengths outside 20..10000 become 600; setsusMaxDataFileLength uses the same range but
    // replaces with 10000.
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
    // Writes 309, the same setting funsusEventNumRecords overwrites with the counted line total on
    // each read.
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
    // Writes 310, which funsusDataNumRecords does not read; that handler counts the file instead.
    util.cclsetData(Monitor1.osName, 310, value, "", -1L, pindex);
  }

  public void setsusRemoteDownTaskNumber(String dString, int ver, int pindex) {
    int value = 0;
    try {
      value = Integer.parseInt(dString);
    } catch (NumberFormatException e) {
			return;
    }
		// Clamped to 0..200, the slot range of setsusDownAgentList and funsusRemoteDownTaskData.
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

	
	public void setsusSchTestOperator(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		int tmpInt=0;
		String tmpString="";
		// Accepts two forms: text starting "ADD" adds a row and text starting "DELETE" empties the
		// table. Only strings longer than three characters are tested for "ADD", and only strings
		// longer than six for "DELETE".
		if(setDataString.length()>3) {
		  tmpString = setDataString.substring(0,3);
		}
		else {
		  tmpString = "";
		}
		
		if(tmpString.equals("ADD")) {
			// The row data starts at index 5, skipping the two characters after "ADD".
			// SNMPSchDownTestStringtoData fills sutil's static fields, which the writes below
			// read, so nothing may run between the parse and the writes.
			tmpString = setDataString.substring(5,setDataString.length());
			if(new sutil().SNMPSchDownTestStringtoData(1,tmpString)==1) {
				// The new row goes at index = current count from 1601. The count is raised by one
				// after the twelve items are written, and 116 is set to 5.
				tmpInt = util.cclgetDataInt(Monitor1.osName, 1601, -1, remoteBuffer);		
				util.cclsetData(Monitor1.osName, 1602, sutil.sutilFirst, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1603, sutil.sutilYear, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1604, sutil.sutilMonth, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1605, sutil.sutilDay, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1606, sutil.sutilHour, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1607, sutil.sutilMin, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1608, sutil.sutilSec, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1609, sutil.sutilWeek, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1610, sutil.sutilSecond, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1611, sutil.sutilDelay, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1612, sutil.sutilDays, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1613, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1601, tmpInt+1, "", -1, remoteBuffer);
				util.cclsetData(Monitor1.osName, 116, 5, "", -1, remoteBuffer);
			}
			return;
		}
		
    	if(setDataString.length()>6) {
      		tmpString = setDataString.substring(0,6);
    	}
    	else {
      	tmpString = "";
    	}
		
		 if(tmpString.equals("DELETE")) {
			// Only the count is zeroed; row items stay until a later ADD overwrites them.
			util.cclsetData(Monitor1.osName, 1601, 0, "", -1, remoteBuffer);
			return;
		}
		
	}

	public void setsusSchTestSetting(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		int dataIndex;
		String tmpString = "";
		if(new sutil().SNMPSchDownTestStringtoData(1,setDataString)==1)
		{
			// Edits row dataIndex - 1 in place, where dataIndex comes from the OID's last arc
			// through getCommandNo in callback for a flagged row, so "B.3" edits row 2. The count
			// in 1601 is not changed.
			dataIndex = SNMPAgent.dataIndex;
			dataIndex = dataIndex - 1;
			util.cclsetData(Monitor1.osName, 1602, sutil.sutilFirst, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1603, sutil.sutilYear, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1604, sutil.sutilMonth, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1605, sutil.sutilDay, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1606, sutil.sutilHour, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1607, sutil.sutilMin, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1608, sutil.sutilSec, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1609, sutil.sutilWeek, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1610, sutil.sutilSecond, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1611, sutil.sutilDelay, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1612, sutil.sutilDays, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1613, -1, sutil.sutilUPSList, dataIndex, remoteBuffer);
		}
		return;
	}

	public void setsusNoOnOffEntry(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		
		int tmpInt=0;
		try {
        	tmpInt = Integer.parseInt(setDataString);
    	} catch (NumberFormatException nfe) {
        	return;
    	}
		util.cclsetData(Monitor1.osName, 1501,tmpInt,"",-1, remoteBuffer);
		return;
	}

	public void setsusSchOnOffOperator(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		int tmpInt=0;
		String tmpString="";
		if(setDataString.length()>3) {
		  tmpString = setDataString.substring(0,3);
		}
		else {
		  tmpString = "";
		}
		if(tmpString.equals("ADD")) {
			tmpString = setDataString.substring(5,setDataString.length());
			if(new sutil().SNMPSchDownTestStringtoData(1,tmpString)==1)
			{
				// Same scheme as setsusSchTestOperator for items 1501 to 1512, with eleven data
				// items and 116 set to 3.
				tmpInt = util.cclgetDataInt(Monitor1.osName, 1501, -1, remoteBuffer);		
				util.cclsetData(Monitor1.osName, 1502, sutil.sutilFirst, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1503, sutil.sutilYear, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1504, sutil.sutilMonth, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1505, sutil.sutilDay, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1506, sutil.sutilHour, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1507, sutil.sutilMin, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1508, sutil.sutilSec, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1509, sutil.sutilWeek, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1510, sutil.sutilSecond, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1511, sutil.sutilDelay, "",tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1512, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
				util.cclsetData(Monitor1.osName, 1501, tmpInt+1, "", -1, remoteBuffer);
				util.cclsetData(Monitor1.osName, 116, 3, "", -1, remoteBuffer);
			}
			return;
		}

	    if(setDataString.length()>6) {
    	    tmpString = setDataString.substring(0,6);
    	}
    	else {
        	tmpString = "";
    	}
		if(tmpString.equals("DELETE")) {
			util.cclsetData(Monitor1.osName, 1501, 0, "", -1, remoteBuffer);
		    return;
		}
		return;
	}

	public void setsusSchOnOffSetting(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		int dataIndex = 0;
		String tmpString = "";
		if(new sutil().SNMPSchDownTestStringtoData(1,setDataString)==1)
		{
			// Same in-place row edit as setsusSchTestSetting, for items 1502 to 1512.
			dataIndex = SNMPAgent.dataIndex;
			dataIndex = dataIndex - 1;
			util.cclsetData(Monitor1.osName, 1502, sutil.sutilFirst, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1503, sutil.sutilYear, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1504, sutil.sutilMonth, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1505, sutil.sutilDay, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1506, sutil.sutilHour, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1507, sutil.sutilMin, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1508, sutil.sutilSec, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1509, sutil.sutilWeek, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1510, sutil.sutilSecond, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1511, sutil.sutilDelay, "",dataIndex, remoteBuffer);
			util.cclsetData(Monitor1.osName, 1512, -1, sutil.sutilUPSList, dataIndex, remoteBuffer);
		}
		return;
	}

	public void setsusConfigBatteryVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		
		int tmpInt=0;
		try {
        	tmpInt = Integer.parseInt(setDataString);
    	} catch (NumberFormatException nfe) {
        	return;
    	}
		util.cclsetUPSInfoData(Monitor1.osName, 808,tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
		return;
	}

	public void setsusAutoSearchComPort(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		int tmpInt=0;
		try {
        	tmpInt = Integer.parseInt(setDataString);
    	} catch (NumberFormatException nfe) {
        	return;
    	}
		// Only 1 acts, and only while setting 113 is 0. It sets 113 to 1 and 116 to 0, polls 113
		// every 500 ms until it reads 0 or 60 s pass, then forces 113 back to 0. This runs inside
		// the session callback, so the set reply goes out only afterwards, up to about a minute
		// later.
		if((tmpInt<0)||(tmpInt>1)) {
			tmpInt=0;
		}

		if(tmpInt==1) {
		if( util.cclgetDataInt(Monitor1.osName,113, -1, remoteBuffer)==0) {
			util.cclsetData(Monitor1.osName, 113, 1, "", -1, remoteBuffer);
			util.cclsetData(Monitor1.osName, 116, 0, "", -1, remoteBuffer);
			long ddd = System.currentTimeMillis();
			// wait up to a minute for the search to finish
			while(1==1)
			{
				if((System.currentTimeMillis()-ddd)>=60000) {
					break;
				}
				if( util.cclgetDataInt(Monitor1.osName,113, -1, remoteBuffer)==0) {
				        break;
				}
				try {
        				Thread.sleep(500);
    			}
				catch (InterruptedException ie)
				{
				
				}
			}
		   util.cclsetData(Monitor1.osName, 113, 0, "", -1, remoteBuffer);
		   }
		}
		return;
	}

	public void setsusMailFrom(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		util.cclsetData(Monitor1.osName, 214, -1, setDataString, -1, remoteBuffer);
		return;
	}


	public void setsusChgBatAlarm(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex)
	{
		
		int tmpInt=0;
		try {
        	tmpInt = Integer.parseInt(setDataString);
    	} catch (NumberFormatException nfe) {
        	return;
    	}
		
		// Only 0 acts: setting 112 of the port gets 0, and 119 gets -1 with empty text. Other
		// numbers are ignored.
		if(tmpInt==0)
		{
			util.cclsetData(Monitor1.osName, 112, tmpInt, "", portIndex, remoteBuffer); 
			util.cclsetData(Monitor1.osName, 119, -1, "", portIndex, remoteBuffer);
		}
		return;
	}

	public void setsusRemoteCtl(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		
		int tmpInt=0;
		try {
        	tmpInt = Integer.parseInt(setDataString);
    	} catch (NumberFormatException nfe) {
        	return;
    	}
		// Setting 261, read back by funsusRemoteCtl.
		util.cclsetData(Monitor1.osName, 261, tmpInt, "", -1, remoteBuffer);
		return;
	}

	public void setsusEnableShutdownFile(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		
		int tmpInt=0;
		try {
        	tmpInt = Integer.parseInt(setDataString);
    	} catch (NumberFormatException nfe) {
        	return;
    	}
		util.cclsetData(Monitor1.osName, 262, tmpInt, "", -1, remoteBuffer);
		return;
	}

	public void setsusAcceptRemoteDown(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		
		int tmpInt=0;
		try {
        	tmpInt = Integer.parseInt(setDataString);
    	} catch (NumberFormatException nfe) {
        	return;
    	}
		// Any integer is stored in 263, but callback acts on a 2527 trap only when it reads 1.
		util.cclsetData(Monitor1.osName, 263, tmpInt, "", -1, remoteBuffer);
		return;
	}

	public void setsusAcceptRemoteDownIP(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		// Stored as given. callback splits it at spaces and needs a trailing space after the last
		// entry.
		util.cclsetData(Monitor1.osName, 299, -1, setDataString, -1, remoteBuffer);
		return;
	}


	public void setsusSystemDownType(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		
		int tmpInt=0;
		try {
        	tmpInt = Integer.parseInt(setDataString);
    	} catch (NumberFormatException nfe) {
        	return;
    	}
		util.cclsetData(Monitor1.osName, 204, tmpInt, "", -1, remoteBuffer); 
		return;
	}

	public void setsusRemoteDownAgentIP(String setDataString, int remoteProtocol, int remoteBuffer)
	{
		util.cclsetData(Monitor1.osName, 264, -1, setDataString, -1, remoteBuffer);
		return;
	}

	public void setsusFreqLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
    	try {
        	int values = Integer.parseInt(setDataString);
			util.cclsetUPSInfoData(Monitor1.osName, 713,values, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
    	} catch (NumberFormatException nfe) {
        	// Not an integer.
    	}
		return;
    
	}	

	public void setsusFreqHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
    	try {
        	int values = Integer.parseInt(setDataString);
			util.cclsetUPSInfoData(Monitor1.osName, 714,values, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
    	} catch (NumberFormatException nfe) {
        	// Not an integer.
    	}
		return;
	}
	
	public void setsusVoltLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
    	try {
        	int values = Integer.parseInt(setDataString);
			util.cclsetUPSInfoData(Monitor1.osName, 715,values, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
    	} catch (NumberFormatException nfe) {
        	// Not an integer.
    	}
		return;
    
	}	

	public void setsusVoltHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
    	try {
        	int values = Integer.parseInt(setDataString);
			util.cclsetUPSInfoData(Monitor1.osName, 716,values, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
    	} catch (NumberFormatException nfe) {
        	// Not an integer.
    	}
		return;
	}
	
	/**
	 * setsusOutFreqLowLimit and setsusOutFreqHighLimit store any integer with no range check;
	 * non-numeric text is ignored.
	 */
	public void setsusOutFreqLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
    	try {
        	int values = Integer.parseInt(setDataString);
			util.cclsetUPSInfoData(Monitor1.osName, 733, values, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
    	} catch (NumberFormatException nfe) {
        	// Not an integer.
    	}
		return;
    
	}

	public void setsusOutFreqHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
    	try {
        	int values = Integer.parseInt(setDataString);
			util.cclsetUPSInfoData(Monitor1.osName, 734, values, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
    	} catch (NumberFormatException nfe) {
        	// Not an integer.
    	}
		return;
	}

	public void setupsIdentCellNo(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
    	try {
        	int values = Integer.parseInt(setDataString);
			util.cclsetUPSInfoData(Monitor1.osName, 807, values, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
    	} catch (NumberFormatException nfe) {
        	// Not an integer.
    	}
		return;
	}

	public void setupsIdentModel(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		// Stores the model text as given; funupsIdentModel strips line breaks only on the way out.
		util.cclsetUPSInfoData(Monitor1.osName, 502, -1, setDataString, -1, portIndex, upsIndex, -1, remoteBuffer);
		return;
	}

	public void setupsTestId(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		String s1 = "";
		int tmpInt1;
		String hexStr = "";
		// The unit address comes from 2205 and 2204. Protocol 9 on the port's first unit forces
		// address 999 and UPS 0; otherwise 2204 gives the address of upsIndex.
		int type = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, 0);
		if(type == 9) {
			tmpInt1 = 999;
			upsIndex = 0;
		}
		else {
			tmpInt1 = util.cclgetDataIntExt(Monitor1.osName, 2204,portIndex, remoteBuffer, upsIndex);
		}
		try {
			hexStr = Integer.toHexString(tmpInt1).toUpperCase();
	    	}
	    catch(Exception e)
	    {
        	hexStr = "";
    	}
		

		// The suffix is the address as two upper-case hex digits: 10 gives ",0A" and 200 gives
		// ",C8". 999, or any value outside 0..255, gives no suffix.
		if((tmpInt1>=0)&&(tmpInt1<16))
		{
			s1=",0"+hexStr;
		}
		else if((tmpInt1>=16)&&(tmpInt1<256))
		{
			s1=","+hexStr;
		}
		else
		{
			s1 = "";
		}

		// "0" writes code 8 and "T<suffix>", and "1" writes code 9 and "TL<suffix>", each also
		// setting 604 to 1. "3" writes code 14 and "CT<suffix>", and any other value writes no
		// code. Item 112 is written before 119 in every case.
		if(setDataString.equals("0"))
		{
			util.cclsetData(Monitor1.osName, 112,8,"",portIndex,remoteBuffer);
			s1 = "T"+s1;
			util.cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
			util.cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
		}
		else if(setDataString.equals("1"))
		{
			util.cclsetData(Monitor1.osName, 112,9,"",portIndex,remoteBuffer);
			s1 = "TL"+s1;
			util.cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
			util.cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
		}
		else if(setDataString.equals("3"))
		{
			util.cclsetData(Monitor1.osName, 112,14,"",portIndex,remoteBuffer);
			s1 = "CT"+s1;
			util.cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
			util.cclwriteLastEvent(18, portIndex, upsIndex);
			
			// For "3", the 604 value picks the 138 value: 1 gives 47, 2 gives 50, 3 gives 53, and
			// anything else leaves 138 alone. 604 is then reset to 0; last event 18 was already
			// written above.
			tmpInt1 = util.cclgetUPSInfoInt(Monitor1.osName, 604, portIndex, upsIndex, -1, remoteBuffer);
			if(tmpInt1==1) 
			{
				util.cclsetUPSInfoData(Monitor1.osName, 138, 47, "", -1, portIndex, upsIndex, -1, remoteBuffer);
			}
			else if(tmpInt1 ==2)
			{
				util.cclsetUPSInfoData(Monitor1.osName, 138, 50, "", -1, portIndex, upsIndex, -1, remoteBuffer);
			}
			else if(tmpInt1 == 3)
			{
				util.cclsetUPSInfoData(Monitor1.osName, 138, 53, "", -1, portIndex, upsIndex, -1, remoteBuffer);
			}
			util.cclsetUPSInfoData(Monitor1.osName, 604, 0, "", -1, portIndex, upsIndex, -1, remoteBuffer);
			
		}
		
		tmpInt1 = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex,remoteBuffer, upsIndex);
		// For protocols 8 and 17, units 1..128 of the port are scanned whatever value was sent.
		// Each unit whose 601 reads 5 gets last event 18 and has 601 set to 1.
		if((tmpInt1 == 8)||(tmpInt1==17))
		{
			for(int i=1;i<129;i++)
			{
				int chargerStatus = util.cclgetUPSInfoInt(Monitor1.osName, 601, portIndex, i, -1, 0);
				if(chargerStatus==5)
				{
					util.cclwriteLastEvent(18, portIndex, i); 
					util.cclsetUPSInfoData(Monitor1.osName, 601, 1,"",-1,portIndex,i,-1,0);
				}
			}
		}
		return;
	}

	public void setupsTestSpinLock(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		// Code 10 is written first. Then 119 gets the sent text plus the same two-digit hex
		// address: value "5" for address 3 gives "5,03", and for address 999 just "5".
		util.cclsetData(Monitor1.osName, 112,10,"",portIndex,remoteBuffer);
		String s1 = "";
		String tmpString = "";
		int tmpInt1;
		String hexStr = "";
		
		int type = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, 0);
		if(type == 9) {
			tmpInt1 = 999;
			upsIndex = 0;
		}
		else {
			tmpInt1 = util.cclgetDataIntExt(Monitor1.osName, 2204,portIndex, remoteBuffer, upsIndex);
		}

		try {
			hexStr = Integer.toHexString(tmpInt1).toUpperCase();
	    	}
	    catch(Exception e)
	    {
        	hexStr = "";
    	}
		

    	if((tmpInt1>=0)&&(tmpInt1<16))
		{
				
			tmpString = setDataString + ",0";
			s1=tmpString+hexStr;
		}
		else if((tmpInt1>=16)&&(tmpInt1<256))
		{
		s1 = setDataString + ",";
			s1=s1+hexStr;
		}
		else
		{
		 s1 = setDataString;
		}

		util.cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
		util.cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1, portIndex, upsIndex, -1, remoteBuffer); 
		return;
	}

	/*
	 * Setter handlers that parse comma-separated setting strings and write the parsed values
	 * through the util data routines.
	 */
	public void setsusEPRC(String data, int IsWrite, int device)
	{
		// Up to eight comma-ended fields go to row dataIndex - 1 of items 312, 315, 316, 319, 320,
		// 321, 323 and 324, the order funsusEPRC reads. A non-number is stored as a default
		// instead of being skipped: 1 for the first field, 0 for the last, 2 for the others.
		int pos1 = 0;
		int pos2 = data.indexOf("," , pos1);
		if (pos2 != -1) {
			String stringData = data.substring(0, pos2);
			int iData = 0;
			try {
				iData = Integer.parseInt(stringData);
    		}catch(Exception e) {
    			iData = 1;
    		}
			util.cclsetData(Monitor1.osName, 312, iData, "", SNMPAgent.dataIndex-1, device);
		}
		pos1 = pos2 + 1;
		pos2 = data.indexOf("," , pos1);
		if (pos2 != -1) {
			String stringData = data.substring(pos1, pos2);
			int iData = 0;
			try {
				iData = Integer.parseInt(stringData);
    		}catch(Exception e) {
    			iData = 2;
    		}
			util.cclsetData(Monitor1.osName, 315, iData, "", SNMPAgent.dataIndex-1, device);
		}
		pos1 = pos2 + 1;
		pos2 = data.indexOf("," , pos1);
		if (pos2 != -1) {
			String stringData = data.substring(pos1, pos2);
			int iData = 0;
			try {
				iData = Integer.parseInt(stringData);
    		}catch(Exception e) {
    			iData = 2;
    		}
			util.cclsetData(Monitor1.osName, 316, iData, "", SNMPAgent.dataIndex-1, device);
		}
		pos1 = pos2 + 1;
		pos2 = data.indexOf("," , pos1);
		if (pos2 != -1) {
			String stringData = data.substring(pos1, pos2);
			int iData = 0;
			try {
				iData = Integer.parseInt(stringData);
    		}catch(Exception e) {
    			iData = 2;
    		}
			util.cclsetData(Monitor1.osName, 319, iData, "", SNMPAgent.dataIndex-1, device);
		}
		pos1 = pos2 + 1;
		pos2 = data.indexOf("," , pos1);
		if (pos2 != -1) {
			String stringData = data.substring(pos1, pos2);
			int iData = 0;
			try {
				iData = Integer.parseInt(stringData);
    		}catch(Exception e) {
    			iData = 2;
    		}
			util.cclsetData(Monitor1.osName, 320, iData, "", SNMPAgent.dataIndex-1, device);
		}
		pos1 = pos2 + 1;
		pos2 = data.indexOf("," , pos1);
		if (pos2 != -1) {
			String stringData = data.substring(pos1, pos2);
			int iData = 0;
			try {
				iData = Integer.parseInt(stringData);
    		}catch(Exception e) {
    			iData = 2;
    		}
			util.cclsetData(Monitor1.osName, 321, iData, "", SNMPAgent.dataIndex-1, device);
		}
		pos1 = pos2 + 1;
		pos2 = data.indexOf("," , pos1);
		if (pos2 != -1) {
			String stringData = data.substring(pos1, pos2);
			int iData = 0;
			try {
				iData = Integer.parseInt(stringData);
    		}catch(Exception e) {
    			iData = 2;
    		}
			util.cclsetData(Monitor1.osName, 323, iData, "", SNMPAgent.dataIndex-1, device);
		}
		pos1 = pos2 + 1;
		pos2 = data.indexOf("," , pos1);
		if (pos2 != -1) {
			String stringData = data.substring(pos1, pos2);
			int iData = 0;
			try {
				iData = Integer.parseInt(stringData);
    		}catch(Exception e) {
    			iData = 0;
    		}
			util.cclsetData(Monitor1.osName, 324, iData, "", SNMPAgent.dataIndex-1, device);
		}
	}
    public void setsusCustomerCnt(String data, int IsWrite, int device)
   	{
   		// A non-number is stored as 0 rather than rejected; setsusEMailToCnt, setsusMACCnt and
   		// setsusALLEnable behave the same.
   		int iData = 0;
   		try {
   			iData = Integer.parseInt(data);
   		}catch(Exception e) {}
   		util.cclsetData(Monitor1.osName, 2103, iData, "", -1, device);
   	}
    public void setsusCustomer(String data, int IsWrite, int device)
   	{
   		int pos1 = 0;
   		// The text "abc,5" stores "abc" in 2104 and 5 in 2105, both at row dataIndex - 1. Text
   		// without a comma writes nothing, and a non-numeric second part stores 0.
   		int pos2 = data.indexOf("," , pos1);
   		if (pos2 == -1) return;
   		String stringData = data.substring(0, pos2);
   		util.cclsetData(Monitor1.osName, 2104, -1, stringData, SNMPAgent.dataIndex-1, device);
   		pos1 = pos2; pos1++;
   		stringData = data.substring(pos1, data.length());
   		int iData = 0;
   		try {
   			iData = Integer.parseInt(stringData);
   		}catch(Exception e) {}
   		util.cclsetData(Monitor1.osName, 2105, iData, "", SNMPAgent.dataIndex-1, device);
   	}
    public void setsusEMailToCnt(String data, int IsWrite, int device)
   	{
   		int iData = 0;
   		try {
   			iData = Integer.parseInt(data);
   		}catch(Exception e) {}
   		util.cclsetData(Monitor1.osName, 2106, iData, "", -1, device);
   	}
    public void setsusMACCnt(String data, int IsWrite, int device)
   	{
   		int iData = 0;
   		try {
   			iData = Integer.parseInt(data);
   		}catch(Exception e) {}
   		util.cclsetData(Monitor1.osName, 2111, iData, "", -1, device);
   	}
    public void setsusMACAddress(String data, int IsWrite, int device)
   	{
   		int pos1 = 0;
   		// Same split as setsusCustomer, for items 2110 and 2109.
   		int pos2 = data.indexOf("," , pos1);
   		if (pos2 == -1) return;
   		String stringData = data.substring(0, pos2);
   		util.cclsetData(Monitor1.osName, 2110, -1, stringData, SNMPAgent.dataIndex-1, device);
   		pos1 = pos2; pos1++;
   		stringData = data.substring(pos1, data.length());
   		int iData = 0;
   		try {
   			iData = Integer.parseInt(stringData);
   		}catch(Exception e) {}
   		util.cclsetData(Monitor1.osName, 2109, iData, "", SNMPAgent.dataIndex-1, device);
   	}
    public void setsusEMailToAddress(String data, int IsWrite, int device)
   	{
   		int pos1 = 0;
   		// Same split as setsusCustomer, for items 2107 and 2108.
   		int pos2 = data.indexOf("," , pos1);
   		if (pos2 == -1) return;
   		String stringData = data.substring(0, pos2);
   		util.cclsetData(Monitor1.osName, 2107, -1, stringData, SNMPAgent.dataIndex-1, device);
   		pos1 = pos2; pos1++;
   		stringData = data.substring(pos1, data.length());
   		int iData = 0;
   		try {
   			iData = Integer.parseInt(stringData);
   		}catch(Exception e) {}
   		util.cclsetData(Monitor1.osName, 2108, iData, "", SNMPAgent.dataIndex-1, device);
   	}
    //广播设置EPRC监控项
    public void setsusBroadcastEPRC(String data, int IsWrite, int device)
    {
    	 // Writes rows of item 315 from 0 up, at most 97, from comma-ended ints. The first missing
    	 // comma stops the loop and leaves later rows as they were; a non-number is stored as 0.
    	 int pos1 = 0, pos2;
    	 int i=0;
    	 for (i=0; i<97; i++) {
    		 pos2 = data.indexOf(",", pos1);
    		 if (pos2 == -1) break;
    		 String stringData = data.substring(pos1, pos2);
    		 int iData;
    		 try {
    			 iData = Integer.parseInt(stringData);
    		 }catch(Exception e) {
    			 iData = 0;
    		 }
    		 util.cclsetData(Monitor1.osName, 315, iData, "", i, device);
    		 pos1 = pos2 + 1;
    	 }
    }
    //广播设置邮件告警EPRC配置
    public void setsusEMailEPRC(String data, int IsWrite, int device)
    {
    	// Same as setsusBroadcastEPRC, for item 316.
    	int pos1 = 0, pos2;
   	 int i=0;
   	 for (i=0; i<97; i++) {
   		 pos2 = data.indexOf(",", pos1);
   		 if (pos2 == -1) break;
   		 String stringData = data.substring(pos1, pos2);
   		 int iData;
   		 try {
   			 iData = Integer.parseInt(stringData);
   		 }catch(Exception e) {
   			 iData = 0;
   		 }
   		 util.cclsetData(Monitor1.osName, 316, iData, "", i, device);
   		 pos1 = pos2 + 1;
   	 }
    }
    //UPS模块重命名启用设置
    public void setupsIdentEnableRename(String data, int IsWrite, int device, int upsIndex, int moduleIndex)
    {
   		// upsIndex here is the port and moduleIndex the unit position. The unit's 2204 address,
   		// with 999 read as 0, selects where 508 goes. A sent 1 stores 1, and any other number
   		// stores 0.
   		int iData = 0;
   		try {
   			iData = Integer.parseInt(data);
   		}catch(Exception e) {return;}

    	int index = util.cclgetDataIntExt(Monitor1.osName, 2204, upsIndex, device, moduleIndex);
    	if (index == 999) index = 0;
   		if (iData == 1)
   			util.cclsetUPSInfoData(Monitor1.osName, 508, 1, "", -1, upsIndex, index, -1, device);
   		else
   			util.cclsetUPSInfoData(Monitor1.osName, 508, 0, "", -1, upsIndex, index, -1, device);
    }
    //UPS模块重命名
    public void setupsIdentRename(String data, int IsWrite, int device, int upsIndex, int moduleIndex)
    {
    	// Stores the name as given, under the same 2204 address mapping.
    	int index = util.cclgetDataIntExt(Monitor1.osName, 2204, upsIndex, device, moduleIndex);
    	if (index == 999) index = 0;
   		util.cclsetUPSInfoData(Monitor1.osName, 509, -1, data, -1, upsIndex, index, -1, device);
    }
    //UPS使用时间
    public void setsusUPSUseTime(String data, int IsWrite, int device, int upsIndex, int nouse)
    {
    	int iData = 0;
    	int pos1,pos2;
    	// One comma-ended text per UPS from 0 up. A value equal to the stored 2210 text is not
    	// rewritten.
    	pos1 = 0; pos2 = data.indexOf(',', pos1);
    	int index = 0;
    	while (pos2!=-1) {
    		String string = data.substring(pos1, pos2);
    		String last_time=util.cclgetUPSInfoString(Monitor1.osName, 2210, upsIndex, index, -1, device);
    		if (!string.equals(last_time))
        		util.cclsetUPSInfoData(Monitor1.osName, 2210, -1, string, -1, upsIndex, index, -1, device);
    		
    		index++; 
    		pos1 = pos2+1; pos2 = data.indexOf(',', pos1);
    	}
    }
    //电池使用时间
    public void setsusUPSBatUseTime(String data, int IsWrite, int device, int upsIndex, int nouse)
    {
    	int iData = 0;
    	int pos1,pos2;
    	pos1 = 0; pos2 = data.indexOf(',', pos1);
    	int index = 0;
    	while (pos2!=-1) {
    		String string = data.substring(pos1, pos2);
    		String bat_time=util.cclgetUPSInfoString(Monitor1.osName, 2211, upsIndex, index, -1, device);
    		if (!string.equals(bat_time))
        		util.cclsetUPSInfoData(Monitor1.osName, 2211, -1, string, -1, upsIndex, index, -1, device);
    		
    		index++; 
    		pos1 = pos2+1; pos2 = data.indexOf(',', pos1);
    	}
    }
    //Keep时间设定
    public void setsusKeepTime(String data, int IsWrite, int device, int upsIndex, int nouse)
    {
    	int iData = 0;
    	int pos1,pos2;
    	// Each comma-ended int is compared with the stored 2212 value and written only when
    	// different. A non-number stops the loop with earlier UPSs already updated.
    	pos1 = 0; pos2 = data.indexOf(',', pos1);
    	int index = 0;
    	while (pos2!=-1) {
    		String string = data.substring(pos1, pos2);
    		try {
    			iData = Integer.parseInt(string);
    		}catch(NumberFormatException e) {return;}
    		int cacheData = util.cclgetUPSInfoInt(Monitor1.osName, 2212, upsIndex, index, -1, device);
    		if (iData != cacheData)
    		{
    			util.cclsetUPSInfoData(Monitor1.osName, 2212, iData, "", -1, upsIndex, index, -1, device);
    		}
    		index++; 
    		pos1 = pos2+1; pos2 = data.indexOf(',', pos1);
    	}
    }
    //电池Keep时间设定
    public void setsusBatKeepTime(String data, int IsWrite, int device, int upsIndex, int nouse)
    {
    	int iData = 0;
    	int pos1,pos2;
    	pos1 = 0; pos2 = data.indexOf(',', pos1);
    	int index = 0;
    	while (pos2 != -1) {
    		String string = data.substring(pos1, pos2);
    		try {
    			iData = Integer.parseInt(string);
    		}catch(NumberFormatException e) {return;}
    		int cacheData = util.cclgetUPSInfoInt(Monitor1.osName, 2220, upsIndex, index, -1, device);
    		if (iData != cacheData)
    		{
    			util.cclsetUPSInfoData(Monitor1.osName, 2220, iData, "", -1, upsIndex, index, -1, device);
    		}
    		index++; 
    		pos1 = pos2+1; pos2 = data.indexOf(',', pos1);
    	}
    }
    //设置模块备份地址
    public void setsusUPSAddressBak(String data, int IsWrite, int device, int upsIndex, int nouse)
    {
    	int iData = 0;
    	int pos1,pos2;
    	pos1 = 0; pos2 = data.indexOf(',', pos1);
    	int index = 0;
    	while (pos2 != -1) {
    		String string = data.substring(pos1, pos2);
    		try {
    			iData = Integer.parseInt(string);
    		}catch(NumberFormatException e) {return;}
    		// Writes through cclsetDataIntExt, the counterpart of the cclgetDataIntExt read in
    		// funsusUPSAddressBak.
    		int cacheData = util.cclgetDataIntExt(Monitor1.osName, 2213, upsIndex, 0, index);
    		if (iData != cacheData)
    		{
    			util.cclsetDataIntExt(Monitor1.osName, 2213, upsIndex, iData, index, device);
    		}
    		index++; 
    		pos1 = pos2+1; pos2 = data.indexOf(',', pos1);
    	}
    }
    //设置模块控制参数
    public void setsusUPSCtlPara(String data, int IsWrite, int device, int upsIndex, int nouse)
    {
    	// When the port's first unit has protocol 255, the text is "a,b,c,", and each of a, b and
    	// c equal to 1 writes 112 code 73, 74 or 75 in that order; a parse error stops silently.
    	// Other protocols write code 6 and the whole text to 119.
    	int mode = util.cclgetDataIntExt(Monitor1.osName, 2205, upsIndex, 0, 0);
    	if (mode == 255) {
    		int pos1=0, pos2=-1;
    		try {
    			pos2 = data.indexOf(",", pos1);
    			if (pos2 != -1) {
    				int value = Integer.parseInt(data.substring(pos1, pos2));
    				if (value == 1)
    					util.cclsetData(Monitor1.osName, 112, 73, "", upsIndex, device);
    				pos1 = pos2+1;
    				pos2 = data.indexOf(",", pos1);
    				if(pos2 != -1) {
    					value = Integer.parseInt(data.substring(pos1, pos2));
    					if (value == 1)
    						util.cclsetData(Monitor1.osName, 112, 74, "", upsIndex, device);
    					pos1 = pos2+1;
        				pos2 = data.indexOf(",", pos1);
        				if(pos2 != -1) {
        					value = Integer.parseInt(data.substring(pos1, pos2));
        					if (value == 1)
        						util.cclsetData(Monitor1.osName, 112, 75, "", upsIndex, device);
        				}
    				}
    			}
    		}catch(Exception e) {}
    	}else{
	    	util.cclsetData(Monitor1.osName, 112, 6, "", upsIndex, device);
			util.cclsetData(Monitor1.osName, 119, -1, data, upsIndex, device);
			util.cclsetData(Monitor1.osName, 112, 6, "", upsIndex, device);
			util.cclsetData(Monitor1.osName, 119, -1, data, upsIndex, device);
    	}
    }
    // SMS sendway
    public void setsusSMSSendWay(String data, int IsWrite, int device)
    {
    	int iData = 0;
    	try {
    		iData = Integer.parseInt(data);
    	}catch(NumberFormatException e) {return;}
		util.cclsetData(Monitor1.osName, 265, iData, "", -1, device);
    }
    // SMS locale
    public void setsusSMSLocale(String data, int IsWrite, int device)
    {
    	int iData = 0;
    	try {
    		iData = Integer.parseInt(data);
    	}catch(NumberFormatException e) {return;}
		util.cclsetData(Monitor1.osName, 2124, iData, "", -1, device);
    }
    // SMS URL
    public void setsusSMSURL(String data, int IsWrite, int device)
    {
    	int iData = 0;
    	try {
    		iData = Integer.parseInt(data);
    	}catch(NumberFormatException e) {return;}
		util.cclsetData(Monitor1.osName, 266, iData, "", -1, device);
    }
    // SMS baudrate
    public void setsusSMSBaudrate(String data, int IsWrite, int device)
    {
    	int iData = 0;
    	try {
    		iData = Integer.parseInt(data);
    	}catch(NumberFormatException e) {return;}
		util.cclsetData(Monitor1.osName, 271, iData, "", -1, device);
    }
    // SMS SendPhone
    public void setsusSMSSendPhone(String data, int IsWrite, int device)
    {
		util.cclsetData(Monitor1.osName, 267, -1, data, -1, device);
    }
    // SMS RecvPhone
    public void setsusSMSRecvPhone(String data, int IsWrite, int device)
    {
		util.cclsetData(Monitor1.osName, 268, -1, data, -1, device);
    }
    // SMS Password
    public void setsusSMSPassword(String data, int IsWrite, int device)
    {
		util.cclsetData(Monitor1.osName, 269, -1, data, -1, device);
    }
    // SMS Port
    public void setsusSMSPort(String data, int IsWrite, int device)
    {
		util.cclsetData(Monitor1.osName, 270, -1, data, -1, device);
    }
    public void setsusSMSContentCFG(String data, int IsWrite, int device)
    {
    	int pos1 = 0, pos2;
	   	for (int i=0; i<97; i++) {
	   		 pos2 = data.indexOf(",", pos1);
	   		 if (pos2 == -1) break;
	   		 String stringData = data.substring(pos1, pos2);
	   		 int iData;
	   		try {
	   			iData = Integer.parseInt(stringData);
	   		}catch(Exception e) {
	   			iData = 0;
	   		}
	   		util.cclsetData(Monitor1.osName, 319, iData, "", i, device);
	   		pos1 = pos2 + 1;
	   	 }
    }
    
    // SMS test: needs eight comma-terminated fields
    public void setsusSMSTest(String data, int IsWrite, int device)
    {
    	// Eight comma-ended fields must be present before anything is written. Fields 1 and 2 go
    	// to 272 and 273, and fields 7 and 8 to 278 and 2126, as ints; fields 3 to 6 go to
    	// 274..277 as text; then 116 is set to 15. A non-number returns midway with earlier fields
    	// stored and 116 unchanged.
    	int pos[] = new int[9];
    	for (int i=0; i<8; i++) {
    		pos[i] = data.indexOf(",", i==0?0:pos[i-1]+1);
    		if (pos[i] == -1) return;
    	}
    	
    	String str = data.substring(0, pos[0]);
    	int data_int;
    	try {
    		data_int = Integer.parseInt(str);
    	}catch (Exception e) {
    		return;
    	}
    	util.cclsetData(Monitor1.osName, 272, data_int, "", -1, device);
    	
    	str = data.substring(pos[0]+1, pos[1]);
    	try {
    		data_int = Integer.parseInt(str);
    	}catch (Exception e) {
    		return;
    	}
    	util.cclsetData(Monitor1.osName, 273, data_int, "", -1, device);
    	
    	str = data.substring(pos[1]+1, pos[2]);
    	util.cclsetData(Monitor1.osName, 274, -1, str, -1, device);

    	str = data.substring(pos[2]+1, pos[3]);
    	util.cclsetData(Monitor1.osName, 275, -1, str, -1, device);    	
    	
    	str = data.substring(pos[3]+1, pos[4]);
    	util.cclsetData(Monitor1.osName, 276, -1, str, -1, device);    	
    	
    	str = data.substring(pos[4]+1, pos[5]);
    	util.cclsetData(Monitor1.osName, 277, -1, str, -1, device);    	
    	
    	str = data.substring(pos[5]+1, pos[6]);
       	try {
    		data_int = Integer.parseInt(str);
    	}catch (Exception e) {
    		return;
    	} 
       	util.cclsetData(Monitor1.osName, 278, data_int, "", -1, device);    	
       	
       	str = data.substring(pos[6]+1, pos[7]);
       	try {
    		data_int = Integer.parseInt(str);
    	}catch (Exception e) {
    		return;
    	} 
       	util.cclsetData(Monitor1.osName, 2126, data_int, "", -1, device);    	
       	
       	util.cclsetData(Monitor1.osName, 116, 15, "", -1, device);
    }
   // pager
   public void setsusPagerDialOutWay(String data, int IsWrite, int device)
   {
	   // The pager setters store ints or text unchecked; non-numeric text for an int item writes
	   // nothing.
	   int iData = 0;
  	   try {
  		   iData = Integer.parseInt(data);
  	   }catch(NumberFormatException e) {return;}
  	   util.cclsetData(Monitor1.osName, 281, iData, "", -1, device);  	    
   }
   public void setsusPagerExteriorWait(String data, int IsWrite, int device)
   {
	  int iData = 0;
   	  try {
   		 iData = Integer.parseInt(data);
   	  }catch(NumberFormatException e) {return;}
   	  util.cclsetData(Monitor1.osName, 282, iData, "", -1, device); 	   
   }
    public void setsusBatGroup(String data, int IsWrite, int device, int upsIndex, int moduleIndex)
    {
    	int iData = 0;
    	try {
    		iData = Integer.parseInt(data);
    	}catch(NumberFormatException e) {return;}
		util.cclsetUPSInfoData(Monitor1.osName, 813, iData, "", -1, upsIndex, moduleIndex, -1, device);
    }
    public void setsusDischargeCyc(String data, int IsWrite, int device, int upsIndex, int moduleIndex)
    {
    	// For text "a,b", a goes to 820 and b to 822. Text with no comma writes nothing, and a bad
    	// b leaves a stored.
    	int pos1 = 0, pos2 = data.indexOf(",");
    	if (pos2 == -1) return;
    	int iData = 0;
    	String tempString = data.substring(0, pos2);
    	try {
    		iData = Integer.parseInt(tempString);
    	}catch(NumberFormatException e) {return;}
		util.cclsetUPSInfoData(Monitor1.osName, 820, iData, "", -1, upsIndex, moduleIndex, -1, device);
		
    	pos1 = pos2+1; tempString = data.substring(pos1, data.length());
    	try {
    		iData = Integer.parseInt(tempString);
    	}catch(NumberFormatException e) {return;}
		util.cclsetUPSInfoData(Monitor1.osName, 822, iData, "", -1, upsIndex, moduleIndex, -1, device);
    }
    public void setsusBatAlarmVolt(String data, int IsWrite, int device, int upsIndex, int moduleIndex)
    {
    	int iData = 0;
    	try {
    		iData = Integer.parseInt(data);
    	}catch(NumberFormatException e) {return;}
		util.cclsetUPSInfoData(Monitor1.osName, 817, iData, "", -1, upsIndex, moduleIndex, -1, device);
    }

	public void setsusEnableBypass2(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		int tmpInt=0;
		String tmpString="";

		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}

		// Stores any integer in 738 for that unit; getCommandNoData case 5510 reads it back.
		util.cclsetUPSInfoData(Monitor1.osName,738,tmpInt,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
	}

	public void setsusEnableSITEAlarm(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetUPSInfoData(Monitor1.osName,735,tmpInt,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
	}

	public void setsusEnableOPBreak(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetUPSInfoData(Monitor1.osName,736,tmpInt,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
	}

	public void setsusPagerAccessWait(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetData(Monitor1.osName,283,tmpInt,"",-1L,m_remotebuffer);
	}

	public void setsusPagerMsgBeforeWait(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetData(Monitor1.osName,284,tmpInt,"",-1L,m_remotebuffer);
	}

	public void setsusPagerExteriorCode(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		util.cclsetData(Monitor1.osName,287,-1,setDataString,-1L,m_remotebuffer);
	}


	public void setsusPagerAccessNumber(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		util.cclsetData(Monitor1.osName,289,-1,setDataString,-1L,m_remotebuffer);
	}

	public void setsusPagerNumber(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		util.cclsetData(Monitor1.osName,290,-1,setDataString,-1L,m_remotebuffer);
	}
	public void setsusPagerMsgEndCode(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetData(Monitor1.osName,291,tmpInt,"",-1L,m_remotebuffer);
	}

	public void setsusPagerPort(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		util.cclsetData(Monitor1.osName,296,-1,setDataString,-1L,m_remotebuffer);
	}

	public void setsusPagerContentCFG(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// Four comma-ended ints go to rows 0, 2, 3 and 5 of item 320, the rows
		// funsusPagerContentCFG reports. All four commas must be present, and a non-number stops
		// the method with earlier rows written.
		int pos1=setDataString.indexOf(",",0);
		int pos2=setDataString.indexOf(",",pos1+1);
		int pos3=setDataString.indexOf(",",pos2+1);
		int pos4=setDataString.indexOf(",",pos3+1);
		
		if(pos1==-1 || pos2==-1 || pos3==-1 || pos4== -1)
			return ;

		String tmpString=setDataString.substring(0,pos1);
		int tmpInt=0;
		try
		{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			return ;		}

		util.cclsetData(Monitor1.osName,320,tmpInt,"",0L,m_remotebuffer);
	
		tmpString=setDataString.substring(pos1+1,pos2);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			return ;}
		util.cclsetData(Monitor1.osName,320,tmpInt,"",2L,m_remotebuffer);

		tmpString=setDataString.substring(pos2+1,pos3);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			return ;}
		util.cclsetData(Monitor1.osName,320,tmpInt,"",3L,m_remotebuffer);

		tmpString=setDataString.substring(pos3+1,pos4);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			return ;}
		util.cclsetData(Monitor1.osName,320,tmpInt,"",5L,m_remotebuffer);

	}

	public void setsusTestPager(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// The text "a;b;" stores a in 297 and b in 298, then sets 116 to 6. Both semicolons are
		// required.
		int pos1=setDataString.indexOf(";",0);
		int pos2=setDataString.indexOf(";",pos1+1);
		if(pos1==-1 || pos2==-1)	return;

		String tmpString=setDataString.substring(0,pos1);
		util.cclsetData(Monitor1.osName,297,-1,tmpString,-1L,m_remotebuffer);

		tmpString=setDataString.substring(pos1+1,pos2);
		util.cclsetData(Monitor1.osName,298,-1,tmpString,-1L,m_remotebuffer);

		util.cclsetData(Monitor1.osName,116,6,"",-1L,m_remotebuffer);
	}


	public void setsusPCPortInfo(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// The text "count,name0,name1,...," stores count in 2207 and each comma-ended name in 2208
		// rows from 0 up. The count is not checked against the number of names.
		int pos1=setDataString.indexOf(",",0);
		int pos2=0,data_idx=0;
		String tmpString;
		int tmpInt=0;

		if(pos1==-1)	return;

		tmpString=setDataString.substring(0,pos1);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			return ;}
		util.cclsetData(Monitor1.osName,2207,tmpInt,"",-1L,m_remotebuffer);

		pos1++;
		pos2=setDataString.indexOf(",",pos1);
		data_idx=0;

		while(pos2!=-1)
		{
			tmpString=setDataString.substring(pos1,pos2);
			util.cclsetData(Monitor1.osName,2208,-1,tmpString,data_idx,m_remotebuffer);
			data_idx++;
			pos1=pos2+1;
			pos2=setDataString.indexOf(",",pos1);
		}
	}

	public void setsusKeepTimeCheckRemindSetting(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// Needs five commas; the sixth field runs to the end of the text, and any non-number is
		// stored as 1.
		int pos1=setDataString.indexOf(",",0);
		if(pos1==-1)	return;
		int pos2=setDataString.indexOf(",",pos1+1);
		if(pos2==-1)	return;
		int pos3=setDataString.indexOf(",",pos2+1);
		if(pos3==-1)	return;
		int pos4=setDataString.indexOf(",",pos3+1);
		if(pos4==-1)	return;
		int pos5=setDataString.indexOf(",",pos4+1);
		if(pos5==-1)	return;


		String tmpString=setDataString.substring(0,pos1);
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2214,tmpInt,"",-1L,m_remotebuffer);
	
		tmpString=setDataString.substring(pos1+1,pos2);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2215,tmpInt,"",-1L,m_remotebuffer);

		tmpString=setDataString.substring(pos2+1,pos3);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2216,tmpInt,"",-1L,m_remotebuffer);

		tmpString=setDataString.substring(pos3+1,pos4);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2217,tmpInt,"",-1L,m_remotebuffer);

		tmpString=setDataString.substring(pos4+1,pos5);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2218,tmpInt,"",-1L,m_remotebuffer);


		tmpString=setDataString.substring(pos5+1,setDataString.length());
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2219,tmpInt,"",-1L,m_remotebuffer);
	
	}

	public void setsusQueryModule(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype)
	{
		// Only writes 743 = 1 for the port; the sent text is not used.
		util.cclsetData(Monitor1.osName,743,1,"",m_upstype,m_remotebuffer);
	}

	public void setsusLongCommand(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		// The UPS index parsed from the OID suffix is written as the 112 code and the text goes to
		// 119: a set on "X.999.2.56" writes code 56 and the text for port 2.
		util.cclsetData(Monitor1.osName,112,ups_idx,"",m_upstype,m_remotebuffer);
		util.cclsetData(Monitor1.osName,119,-1,setDataString,m_upstype,m_remotebuffer);
	}

	public void setsusBatAlarmMode(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		// The text is "mode,volt,capacity,time," with mode 0..2, volt 100..130 in tenths, capacity
		// 0..100 and time 0..99999; any value out of range writes nothing. Trace: "1,120,50,300,"
		// builds "BA1 12.0 050 00300", writes code 56 and that text, then stores the four values
		// in 816..819.
		int pos1=setDataString.indexOf(",",0);
		int pos2=setDataString.indexOf(",",pos1+1);
		int pos3=setDataString.indexOf(",",pos2+1);
		int pos4=setDataString.indexOf(",",pos3+1);
		
		if(pos1==-1 || pos2==-1 || pos3==-1 || pos4== -1)
			return ;
		int alarmMode=0;
		try
		{
			alarmMode=Integer.parseInt(setDataString.substring(0,pos1));
		}catch(Exception e){
			return ;		}

		if(alarmMode<0 || alarmMode>2)	return;
		String commandString=new String("BA"+String.valueOf(alarmMode));
		commandString+=" ";
	
		int alarmVolt=0;
		try{
			alarmVolt=Integer.parseInt(setDataString.substring(pos1+1,pos2));
		}catch(Exception e){
			return ;}
		if(alarmVolt<100 || alarmVolt>130)	return;
		commandString+=String.valueOf((float)(alarmVolt/10.0));
		commandString+=" ";

		int alarmCapacity=0;
		try{
			alarmCapacity=Integer.parseInt(setDataString.substring(pos2+1,pos3));
		}catch(Exception e){
			return ;}
		if(alarmCapacity<0 || alarmCapacity>100)	return;
		if(alarmCapacity<10)	commandString+="00";
		else if(alarmCapacity<100)	commandString+="0";
		commandString+=String.valueOf(alarmCapacity);
		commandString+=" ";

		int alarmTime=0;
		try{
			alarmTime=Integer.parseInt(setDataString.substring(pos3+1,pos4));
		}catch(Exception e){
			return ;}
		if(alarmTime <0 || alarmTime>99999)	return;

		if(alarmTime<10)	commandString+="0000";
		else if(alarmTime<100)	commandString+="000";
		else if(alarmTime<1000)	commandString+="00";
		else if(alarmTime<10000)	commandString+="0";
		commandString+=String.valueOf(alarmTime);

		util.cclsetData(Monitor1.osName,112,56,"",m_upstype,m_remotebuffer);
		util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
		util.cclsetUPSInfoData(Monitor1.osName,816,alarmMode,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
		util.cclsetUPSInfoData(Monitor1.osName,817,alarmVolt,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
		util.cclsetUPSInfoData(Monitor1.osName,818,alarmCapacity,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
		util.cclsetUPSInfoData(Monitor1.osName,819,alarmTime,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);

	}

	public void setsusALLEnable(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(Exception e){
		}
		util.cclsetData(Monitor1.osName,2112,tmpInt,"",-1L,m_remotebuffer);
	}

	public void setsusShutdownRemainingTime(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		// Pairs per UPS, as in funsusShutdownRemainingTime: "10,20,30,40," sets UPS 0 to 849 = 10
		// and 848 = 20, and UPS 1 to 30 and 40.
		List list=new ArrayList();
		list.add(new Integer(849));
		list.add(new Integer(848));
		unpackParameters(setDataString,m_upstype,list);
	}

	// Comma-separated values cycle through indexList; after each full round the next UPS is addressed.
	private void unpackParameters(String setDataString, int m_upstype,List indexList)
	{
		// Writes use buffer 0 whatever the caller's buffer is. A non-number stops the loop with
		// earlier values stored. With a single item, as setsusLoadSegment passes, each value goes
		// to the next UPS.
		int tmpInt=0,tmpUPS_idx=0,pos1=0;
		int pos2=setDataString.indexOf(',',pos1);
		int param_no=0;
		String tmpStr;
		
		while(pos2!=-1)
		{
			tmpStr	=	setDataString.substring(pos1,pos2);
			try{
				tmpInt=Integer.parseInt(tmpStr);
			}catch(NumberFormatException nfe){
				return ;
			}
			util.cclsetUPSInfoData(Monitor1.osName,((Integer)indexList.get(param_no)).intValue(),tmpInt,"",-1L,m_upstype,tmpUPS_idx,-1,0);
		
			param_no++;
			if(param_no >= indexList.size())
			{
				param_no=0;
				tmpUPS_idx++;
			}
			pos1	=	pos2 + 1;
			pos2	=	setDataString.indexOf(',',pos1);
		}
	}

	public void setsusTimerEmailEnable(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return;
		}
		util.cclsetData(Monitor1.osName,2127,tmpInt,"",-1L,m_remotebuffer);
	}

	public void setsusTimerEmailTime(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetData(Monitor1.osName,2128,tmpInt,"",-1L,m_remotebuffer);
	}

	// First field: outlet count; second: mode (1 sends one setting to address 255, otherwise one set per outlet).
	public void setOutletControl(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		// A first field of 0 writes nothing, not even the mode; otherwise the mode goes to 1030
		// first. Mode 1 reads "a,b,c,d,e;": a, b and c are sent as "255,<value>;" under codes 80,
		// 76 and 77, with -2 skipping one, and d or e equal to 1 sends "255,1;" under 79 or 78. A
		// missing separator or a non-number ends the method silently and keeps what was already
		// written.
		int tmpInt=0,dev_num=0,out_idx=0,pos1=0,pos2=0,pos3=0;
		String tmpStr="";
		try
		{
			pos2	=	setDataString.indexOf(';',pos1);
			pos3	=	setDataString.indexOf(';',pos2+1);
			if(pos2==-1 || pos3==-1)	return ;

			tmpStr	=	setDataString.substring(0,pos2);
			tmpInt	=	Integer.parseInt(tmpStr);
			if(tmpInt !=  0){
				dev_num	=	tmpInt;
				tmpStr	=	setDataString.substring(pos2+1,pos3);
				tmpInt	=	Integer.parseInt(tmpStr);
				util.cclsetUPSInfoData(1030,tmpInt,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
				if(tmpInt==1)
				{
					pos2	=	pos3+1;
					pos3	=	setDataString.indexOf(',',pos2);
					tmpStr	=	setDataString.substring(pos2,pos3);
					tmpInt	=	Integer.parseInt(tmpStr);
					String commandString="255,"+Integer.toString(tmpInt);
					commandString+=";";
					if(tmpInt!=-2)
					{
						util.cclsetData(Monitor1.osName,112,80,"",m_upstype,m_remotebuffer);
						util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
					}

					pos2	=	pos3+1;
					pos3	=	setDataString.indexOf(',',pos2);
					tmpStr	=	setDataString.substring(pos2,pos3);
					tmpInt	=	Integer.parseInt(tmpStr);

					commandString="255,"+Integer.toString(tmpInt);
					commandString+=";";
					if(tmpInt!=-2)
					{
						util.cclsetData(Monitor1.osName,112,76,"",m_upstype,m_remotebuffer);
						util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
					}
					pos2	=	pos3+1;
					pos3	=	setDataString.indexOf(',',pos2);
					tmpStr	=	setDataString.substring(pos2,pos3);
					tmpInt	=	Integer.parseInt(tmpStr);

					commandString="255,"+Integer.toString(tmpInt);
					commandString+=";";
					if(tmpInt!=-2)
					{
						util.cclsetData(Monitor1.osName,112,77,"",m_upstype,m_remotebuffer);
						util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
					}

					commandString="255,"+Integer.toString(1);
					commandString+=";";

					pos2	=	pos3+1;
					pos3	=	setDataString.indexOf(',',pos2);
					tmpStr	=	setDataString.substring(pos2,pos3);
					tmpInt	=	Integer.parseInt(tmpStr);
					if(tmpInt==1)
					{
						util.cclsetData(Monitor1.osName,112,79,"",m_upstype,m_remotebuffer);
						util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
					}
					pos2	=	pos3+1;
					pos3	=	setDataString.indexOf(';',pos2);
					tmpStr	=	setDataString.substring(pos2,pos3);
					tmpInt	=	Integer.parseInt(tmpStr);
					if(tmpInt==1)
					{
						util.cclsetData(Monitor1.osName,112,78,"",m_upstype,m_remotebuffer);
						util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
					}

				}
				else
				{
					String commandString;
					for(out_idx=1;out_idx<=dev_num;out_idx++)
					{
						// For each outlet, five fields "a,b,c,d,e" have the same roles, but a, b
						// and c are sent only when they differ from the stored 1033, 1031 and
						// 1032. Outlet 2 with a = 30 sends "2,30;" under code 80. Each outlet's
						// group ends with ';', and the next group starts after it.
						commandString	=	Integer.toString(out_idx);
						commandString	+=	",";

						pos2	=	pos3+1;
						pos3	=	setDataString.indexOf(',',pos2);
						tmpStr	=	setDataString.substring(pos2,pos3);
						tmpInt	=	Integer.parseInt(tmpStr);

						commandString+=Integer.toString(tmpInt);
						commandString+=";";


						if(tmpInt!=-2)
						{
							if(tmpInt!=util.cclgetUPSInfoInt(1033,ups_idx,out_idx,m_upstype,0))
							{
								util.cclsetData(Monitor1.osName,112,80,"",m_upstype,m_remotebuffer);
								util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
							}
						}
						
						pos2	=	pos3+1;
						pos3	=	setDataString.indexOf(',',pos2);
						tmpStr	=	setDataString.substring(pos2,pos3);
						tmpInt	=	Integer.parseInt(tmpStr);

						commandString	=	Integer.toString(out_idx);
						commandString	+=	",";

						commandString+=Integer.toString(tmpInt);
						commandString+=";";
						if(tmpInt!=-2)
						{
							if(tmpInt!=util.cclgetUPSInfoInt(1031,ups_idx,out_idx,m_upstype,0))
							{
								util.cclsetData(Monitor1.osName,112,76,"",m_upstype,m_remotebuffer);
								util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
							}
						}

						pos2	=	pos3+1;
						pos3	=	setDataString.indexOf(',',pos2);
						tmpStr	=	setDataString.substring(pos2,pos3);
						tmpInt	=	Integer.parseInt(tmpStr);

						commandString	=	Integer.toString(out_idx);
						commandString	+=	",";

						commandString+=Integer.toString(tmpInt);
						commandString+=";";
						if(tmpInt!=-2)
						{
							if(tmpInt!=util.cclgetUPSInfoInt(1032,ups_idx,out_idx,m_upstype,0))
							{
								util.cclsetData(Monitor1.osName,112,77,"",m_upstype,m_remotebuffer);
								util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
							}
						}

						commandString=Integer.toString(out_idx);
						commandString+=",";
						commandString+=Integer.toString(1);
						commandString+=";";

						pos2	=	pos3+1;
						pos3	=	setDataString.indexOf(',',pos2);
						tmpStr	=	setDataString.substring(pos2,pos3);
						tmpInt	=	Integer.parseInt(tmpStr);
						if(tmpInt==1)
						{
							util.cclsetData(Monitor1.osName,112,79,"",m_upstype,m_remotebuffer);
							util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
						}
						pos2	=	pos3+1;
						pos3	=	setDataString.indexOf(';',pos2);
						tmpStr	=	setDataString.substring(pos2,pos3);
						tmpInt	=	Integer.parseInt(tmpStr);
						if(tmpInt==1)
						{
							util.cclsetData(Monitor1.osName,112,78,"",m_upstype,m_remotebuffer);
							util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
						}

					}

				}

			}

		}catch(Exception e){
		}
	}

	public void setsusRedundantList(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// Text that stringToMap cannot turn into a map (a null result) changes nothing.
		Map map	=	SNMPSettingClass.stringToMap(1,setDataString);
		if(map!=null)
		{
			util.setMapData(map,1);
		}
	}

	public void setsusLoadSegment(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		List list=new ArrayList();
		list.add(new Integer(852));
		unpackParameters(setDataString,m_upstype,list);
	}

	public void setsusEMailConfig(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// Stores the text unchecked; funsusEMailConfig returns it.
		util.cclsetData(Monitor1.osName,205,-1,setDataString,-1L,m_remotebuffer);
	}



	public  void setsusWriteCFG(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		int tmpInt=0;
		try{
			tmpInt= Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe)
		{
			return;
		}
		
		// Only 1 calls mWriteCFG; 0, any other number and non-numbers do nothing.
		if(tmpInt<0||tmpInt>1)
			tmpInt=0;
		
		if(tmpInt==1)
		{
			new util().mWriteCFG(Monitor1.osName);
		}

	}
	
	public String getGeneralCommunity(String ipString,int flag)
	{
		// Returns "public" for every address and flag, and authenticate compares incoming
		// communities against this single value.
		String cclReturn="public";

		return cclReturn;
	}

	// Collects server and device information into string varbinds and sends them back to the requester.
	void replyAgentInfo(SnmpPDU pdu)
	{
		// Builds one PDU with command -93 and sends it to the trap's sender. The first varbind is
		// "host,portCount,name0,units0,...,#index0;index1;", plus "#ip0,ip1," when setting 1926
		// lists any. Each port then adds twelve varbinds (thirteen for protocols 8 and 17) under
		// fixed OIDs, so an OID repeats once per port and the receiver must read the varbinds in
		// order.
		SnmpPDU pdu2 = new SnmpPDU();
        pdu.getAddress().getHostAddress();
        SnmpAPI api=SNMPAgent.api;
        pdu2.setCommand((byte) (-93));
		StringBuffer tmpBuffer=new StringBuffer("");

        String tmpStr2="";
        try{
        	tmpStr2=Monitor1.localHostName;
    	}catch(Exception e)
    	{
    		tmpStr2="";
    	}

        String tmpString=tmpStr2+",";
        int tmpInt=util.cclgetDataInt(Monitor1.osName,2201,-1,0);

        tmpStr2=String.valueOf(tmpInt);
        tmpString+=tmpStr2;
        tmpString+=",";
        
        String	serverTypeString="";
        for(int i=0;i<tmpInt;i++)
        {
        	tmpStr2=util.cclgetDataString(Monitor1.osName,2202,i,0);
			tmpString+=tmpStr2;
			tmpString+=",";

			int serverInfoIndex=util.cclgetDataInt(Monitor1.osName,2209,i,0);
			int ppsNum=util.cclgetDataInt(Monitor1.osName,2203,serverInfoIndex,0);
			tmpStr2=String.valueOf(ppsNum);
			tmpString+=tmpStr2;
			tmpString+=",";

			serverTypeString+=String.valueOf(serverInfoIndex);
			serverTypeString+=";";
        }
    	

        tmpString+="#";
        tmpString+=serverTypeString;

		
		int ipNo=util.cclgetDataInt(Monitor1.osName,1926,-1,0);
		String IPs="";
		for(int i=0;i<ipNo;i++)
		{
			String tmpIP=util.cclgetDataString(Monitor1.osName,1925,i,0);
			IPs+=tmpIP;
			IPs+=",";
		}
		if(!IPs.equals(""))
		{
			tmpString+="#";
			tmpString+=IPs;
		}

		addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.6.1.0"),"STRING",tmpString,(byte)(0xff));
	
		int k=util.cclgetDataInt(Monitor1.osName,2201,-1,0);
        for(int i=0;i<k;i++)
        {
        	tmpStr2=util.cclgetDataString(Monitor1.osName,2202,i,0);
			
			int serverInfoIndex=util.cclgetDataInt(Monitor1.osName,2209,i,0);
			int ppsNum=util.cclgetDataInt(Monitor1.osName,2203,serverInfoIndex,0);

			tmpString=String.valueOf(serverInfoIndex)+",";
			tmpString+=String.valueOf(ppsNum);
			tmpString+=";";
			
			tmpBuffer=new StringBuffer(tmpString);
		
			for(int j=0;j<ppsNum;j++)
			{
				tmpInt=util.cclgetDataIntExt(Monitor1.osName,2204,serverInfoIndex,0,j);

				tmpStr2=String.valueOf(tmpInt);
				tmpBuffer.append(tmpStr2+",");
				
				// Address 999 is read as 0 for the rename lookups, as in funupsIdentRename.
				if(tmpInt==999)tmpInt=0;
				tmpStr2=String.valueOf(util.cclgetUPSInfoInt(Monitor1.osName,508,serverInfoIndex,tmpInt,-1,0));
				tmpBuffer.append(tmpStr2+",");
				
				tmpStr2=util.cclgetUPSInfoString(Monitor1.osName,509,serverInfoIndex,tmpInt,-1,0);
				tmpBuffer.append(tmpStr2+";");
			}

			tmpString=tmpBuffer.toString();
			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.6.2.0"),"STRING",tmpString,(byte)(0xff));

			tmpString=String.valueOf(serverInfoIndex)+",";
			tmpString+=String.valueOf(ppsNum);
			tmpString+=",";
			for(int j=0;j<ppsNum;j++)
			{
				tmpInt=util.cclgetDataIntExt(Monitor1.osName,2205,serverInfoIndex,0,j);
				
				tmpStr2=String.valueOf(tmpInt);
				tmpString+=tmpStr2;
				tmpString+=",";
			}

			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.1.0"),"STRING",tmpString,(byte)(0xff));
			
			tmpInt=util.cclgetDataIntExt(Monitor1.osName,2205,serverInfoIndex,0,0);
			// Protocols 8 and 17 report 129 status values whatever the unit count; other protocols
			// report one per unit.
			if(tmpInt==8||tmpInt==17)
			{
				tmpString=String.valueOf(serverInfoIndex)+",";
				tmpString+=String.valueOf(129);
				tmpString+=",";
				for(int j=0;j<129;j++)
				{
					tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,701,serverInfoIndex,j,-1,0);
				
					tmpStr2=String.valueOf(tmpInt);
					tmpString+=tmpStr2;
					tmpString+=",";
				}
			}
			else
			{
				tmpString=String.valueOf(serverInfoIndex)+",";
				tmpString+=String.valueOf(ppsNum);
				tmpString+=",";
				for(int j=0;j<ppsNum;j++)
				{
					tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,701,serverInfoIndex,j,-1,0);
				
					tmpStr2=String.valueOf(tmpInt);
					tmpString+=tmpStr2;
					tmpString+=",";
				}
			}

			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.2.0"),"STRING",tmpString,(byte)(0xff));

			tmpInt=util.cclgetDataIntExt(Monitor1.osName,2205,serverInfoIndex,0,0);
				tmpString=String.valueOf(serverInfoIndex)+",";
				tmpString+=String.valueOf(ppsNum);
				tmpString+=",";
				for(int j=0;j<ppsNum;j++)
				{
					tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,771,serverInfoIndex,j,-1,0);
				
					tmpStr2=String.valueOf(tmpInt);
					tmpString+=tmpStr2;
					tmpString+=",";
				}
			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.4.0"),"STRING",tmpString,(byte)(0xff));

			tmpInt=util.cclgetDataIntExt(Monitor1.osName,2205,serverInfoIndex,0,0);
				tmpString=String.valueOf(serverInfoIndex)+",";
				tmpString+=String.valueOf(ppsNum);
				tmpString+=",";
				for(int j=0;j<ppsNum;j++)
				{
					tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,731,serverInfoIndex,j,-1,0);
				
					tmpStr2=String.valueOf(tmpInt);
					tmpString+=tmpStr2;
					tmpString+=",";
				}
			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.3.0"),"STRING",tmpString,(byte)(0xff));

			tmpString=String.valueOf(serverInfoIndex)+",";
			tmpString+=String.valueOf(ppsNum);
			tmpString+=",";
			for(int j=0;j<ppsNum;j++)
			{
				tmpStr2=util.cclgetUPSInfoString(Monitor1.osName,502,serverInfoIndex,j,-1,0);
				tmpString+=tmpStr2;
				tmpString+=",";
			}
			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.6.4.0"),"STRING",tmpString,(byte)(0xff));

			tmpString=String.valueOf(serverInfoIndex)+",";
			tmpString+=String.valueOf(ppsNum);
			tmpString+=",";
			for(int j = 0; j < ppsNum; j ++){
				tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1004, serverInfoIndex, j, -1, 0);
				tmpStr2 = String.valueOf(tmpInt);
				tmpString += tmpStr2 + ",";
			}
			addvarbind(pdu2,new SnmpOID(".1.3.6.1.2.1.33.1.1.5.0"),"STRING",tmpString,(byte)(0xff));
			
			tmpInt=util.cclgetDataIntExt(Monitor1.osName,2205,serverInfoIndex,0,0);
			if(tmpInt==8||tmpInt==17)
			{
				tmpString=String.valueOf(serverInfoIndex)+",";
				int tmpInt1 = util.cclgetDataInt(Monitor1.osName, 726, serverInfoIndex, 0);
				tmpString += String.valueOf(tmpInt1) + ",";
				
				for(int j=0;j<8;j++)
				{
					tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,727,serverInfoIndex,j,-1,0);
				
					tmpStr2=String.valueOf(tmpInt);
					tmpString+=tmpStr2;
					tmpString+=",";
				}
				
				tmpInt1 = util.cclgetDataInt(Monitor1.osName, 728, serverInfoIndex, 0);
				tmpString += String.valueOf(tmpInt1) + ",";
				addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0"),"STRING",tmpString,(byte)(0xff));
			}
			
			tmpString=String.valueOf(serverInfoIndex)+",";
			tmpString+=String.valueOf(ppsNum);
			tmpString+=";";
			
			tmpBuffer=new StringBuffer(tmpString);
		
			for(int j=0;j<ppsNum;j++)
			{
				tmpStr2=util.cclgetUPSInfoString(Monitor1.osName,2210,serverInfoIndex,j,-1,0);
				tmpBuffer.append(tmpStr2+";");
			}

			tmpString=tmpBuffer.toString();
			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.29.1.0"),"STRING",tmpString,(byte)(0xff));

			tmpString=String.valueOf(serverInfoIndex)+",";
			tmpString+=String.valueOf(ppsNum);
			tmpString+=";";
			
			tmpBuffer=new StringBuffer(tmpString);
		
			for(int j=0;j<ppsNum;j++)
			{
				tmpStr2=util.cclgetUPSInfoString(Monitor1.osName,2211,serverInfoIndex,j,-1,0);
				tmpBuffer.append(tmpStr2+";");
			}

			tmpString=tmpBuffer.toString();
			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.29.2.0"),"STRING",tmpString,(byte)(0xff));

			tmpString=String.valueOf(serverInfoIndex)+",";
			tmpString+=String.valueOf(ppsNum);
			tmpString+=",";
			for(int j=0;j<ppsNum;j++)
			{
				tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,2212,serverInfoIndex,j,-1,0);
				
				tmpStr2=String.valueOf(tmpInt);
				tmpString+=tmpStr2;
				tmpString+=",";
			}

			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.29.3.0"),"STRING",tmpString,(byte)(0xff));

			tmpString=String.valueOf(serverInfoIndex)+",";
			tmpString+=String.valueOf(ppsNum);
			tmpString+=",";
			for(int j=0;j<ppsNum;j++)
			{
				tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,2220,serverInfoIndex,j,-1,0);
				
				tmpStr2=String.valueOf(tmpInt);
				tmpString+=tmpStr2;
				tmpString+=",";
			}

			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.29.11.0"),"STRING",tmpString,(byte)(0xff));

			// Uses ';' after the index and count and after each unit's five fields: 503, 515, the
			// 712 int, 516, and the long 744.
			tmpString=String.valueOf(serverInfoIndex)+";";
			tmpString+=String.valueOf(ppsNum);
			tmpString+=";";
			for(int j=0;j<ppsNum;j++)
			{
				tmpString+=util.cclgetUPSInfoString(Monitor1.osName,503,serverInfoIndex,j,-1,0);
				tmpString+=",";
				tmpString+=util.cclgetUPSInfoString(Monitor1.osName,515,serverInfoIndex,j,-1,0);
				tmpString+=",";
				tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,712,serverInfoIndex,j,-1,0);
				
				tmpStr2=String.valueOf(tmpInt);
				tmpString+=tmpStr2;
				tmpString+=",";
				tmpString+=util.cclgetUPSInfoString(Monitor1.osName,516,serverInfoIndex,j,-1,0);
				tmpString+=",";
				long tmpLong=new util().cclgetUPSInfoLong(Monitor1.osName, 744, serverInfoIndex, j, 0);
				tmpString+=Long.toString(tmpLong);

			
				tmpString+=";";
			}
			addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.9.10.0"),"STRING",tmpString,(byte)(0xff));
		}
        // The reply goes to the trap sender's own port, not to a fixed port.
        SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort());

	}

	
	/*
	 * Builds a reply PDU with the monitored hosts, their sockets and the per-socket
	 * UPS details, and sends it back to the requesting address and port.
	 */
	void replyInternetAgentInfo(SnmpPDU pdu)
	{
		// Same layout as replyAgentInfo, but under the OIDs shown here, and also sent back to the
		// trap's sender. Each port adds twelve varbinds, thirteen for protocols 8 and 17, in the
		// order the receiver must read them.
		SnmpPDU pdu2=new SnmpPDU();
        String oidstr;
        
        oidstr = pdu.getAddress().getHostAddress();
        
        SnmpAPI api=SNMPAgent.api;
        pdu2.setCommand((byte)-93);   
        StringBuffer tmpBuffer;
        String tmpName;
        int j,i,cn,k;
        int num,num1,tmpInt;
        String tmpStr1,tmpStr2;
        long tmpLong;
        String tmpString;
       
        try
        { tmpStr2=Monitor1.localHostName;}
         catch (Exception e)
         {tmpStr2="";}
        tmpString=tmpStr2+",";

        tmpInt=util.cclgetDataInt(Monitor1.osName,2201,-1,0);
        tmpStr2=String.valueOf(tmpInt);
        tmpString=tmpString+tmpStr2;
       
        tmpString=tmpString+",";

        tmpStr1="";
        for(i=0;i<tmpInt;i++)
        {
        	  tmpStr2=util.cclgetDataString(Monitor1.osName,2202,i,0);
        	  tmpString=tmpString+tmpStr2;
        	  tmpString=tmpString+",";
          
              j=util.cclgetDataInt(Monitor1.osName,2209,i,0);
         	  num1=util.cclgetDataInt(Monitor1.osName,2203,j,0);
        	  tmpStr2=String.valueOf(num1);
        	  tmpString=tmpString+tmpStr2;
        	  tmpString=tmpString+",";
        	  tmpStr1=tmpStr1+String.valueOf(j);
        	  tmpStr1=tmpStr1+";";
        }
       
        tmpString=tmpString+"#";
        tmpString=tmpString+tmpStr1;

         num=util.cclgetDataInt(Monitor1.osName,1926,-1,0);
         tmpStr1="";
         for(i=0;i<num;i++)
         {
         	  tmpName=util.cclgetDataString(Monitor1.osName,1925, i, 0);
         	  tmpStr1=tmpStr1+tmpName;
         	  tmpStr1=tmpStr1+",";
         }
 
         if(!tmpStr1.equals(""))
         {
        	 tmpString=tmpString+"#";
        	 tmpString=tmpString+tmpStr1;
         }

        oidstr=".1.3.6.1.4.1.1437.1.2.2.0";
        SnmpOID UPS_MON_INFO_OID=new SnmpOID(oidstr);
        addvarbind(pdu2,UPS_MON_INFO_OID,"STRING",tmpString,(byte)-1);

        num=util.cclgetDataInt(Monitor1.osName,2201,-1,0);
        for(k=0;k<num;k++)
        {
        	tmpName=util.cclgetDataString(Monitor1.osName,2202,k,0);
        	i=util.cclgetDataInt(Monitor1.osName,2209,k,0);
        	num1=util.cclgetDataInt(Monitor1.osName,2203,i,0);
        	tmpString=String.valueOf(i)+",";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+";";
        	tmpBuffer=new StringBuffer(tmpString);
           
        	for(j=0;j<num1;j++)
        	{
        	    cn=util.cclgetDataIntExt(Monitor1.osName,2204,i,0,j);
        	    tmpStr2=String.valueOf(cn);
                tmpBuffer.append(tmpStr2+",");
                if(cn==999)
                  cn=0;
                   
                tmpStr2=String.valueOf(util.cclgetUPSInfoInt(Monitor1.osName,508,i, cn, -1, 0));
                tmpBuffer.append(tmpStr2+",");
	   
                tmpStr2 = util.cclgetUPSInfoString(Monitor1.osName,509,i, cn, -1, 0);
                tmpBuffer.append(tmpStr2+";");
        	}

        	tmpString=tmpBuffer.toString();

          	oidstr=".1.3.6.1.4.1.1437.1.2.3.0";
            SnmpOID UPS_MON_INFO1_OID=new SnmpOID(oidstr); 
        	addvarbind(pdu2,UPS_MON_INFO1_OID,"STRING",tmpString,(byte)-1);

        	tmpString=String.valueOf(i)+",";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+",";

        	for(j=0;j<num1;j++)
        	{
        		cn=util.cclgetDataIntExt(Monitor1.osName,2205,i,0,j);
        		tmpStr2=String.valueOf(cn);
        		tmpString=tmpString+tmpStr2;
        		tmpString=tmpString+",";
        	}

        	oidstr=".1.3.6.1.4.1.1437.1.2.4.0";
            SnmpOID UPS_MON_INFO2_OID=new SnmpOID(oidstr); 
        	addvarbind(pdu2,UPS_MON_INFO2_OID,"STRING",tmpString,(byte)-1);
        		  
        	cn=util.cclgetDataIntExt(Monitor1.osName,2205,i,0,0);
            
            // As in replyAgentInfo, protocols 8 and 17 report 129 status values whatever the unit
            // count.
            if(cn==8||cn==17)
            {
            	tmpString=String.valueOf(i)+",";
          
            	tmpString=tmpString+String.valueOf(129);
            	tmpString=tmpString+",";
    
            	for(j=0;j<129;j++)
            	{
                 	tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,701,i,j,-1,0);
       
                   	tmpStr2=String.valueOf(tmpInt);
                	tmpString=tmpString+tmpStr2;
                	tmpString=tmpString+",";
            	}
            }
    	    else
    	    {
    		   tmpString=String.valueOf(i)+",";
    		   tmpString=tmpString+String.valueOf(num1);
    		   tmpString=tmpString+",";

    		   for(j=0;j<num1;j++)
    		   {
    			   tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,701,i,j,-1,0);
    			   tmpStr2=String.valueOf(tmpInt);
    			   tmpString=tmpString+tmpStr2;
    			   tmpString=tmpString+",";
    		   }
    	    }
            oidstr=".1.3.6.1.4.1.1437.1.2.6.0";
            SnmpOID UPS_SOCKET_INDEX_OID=new SnmpOID(oidstr);
            addvarbind(pdu2,UPS_SOCKET_INDEX_OID,"STRING",tmpString,(byte)-1);

           cn=util.cclgetDataIntExt(Monitor1.osName,2205,i,0, 0);

        	tmpString=String.valueOf(i)+",";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+",";

        	for(j=0;j<num1;j++)
        	{
        		tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,731,i,j,-1, 0);
        		tmpStr2=String.valueOf(tmpInt);
        		tmpString=tmpString+tmpStr2;
           		tmpString=tmpString+",";
        	}
          	oidstr=".1.3.6.1.4.1.1437.1.2.22.0";
            SnmpOID UPS_MON_INFO3_OID=new SnmpOID(oidstr); 
        	addvarbind(pdu2,UPS_MON_INFO3_OID,"STRING", tmpString,(byte)-1);

           	cn=util.cclgetDataIntExt(Monitor1.osName,2205,i,0, 0);

        	tmpString=String.valueOf(i)+",";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+",";

        	for(j=0;j<num1;j++)
        	{
        		tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,771,i,j,-1, 0);
        		tmpStr2=String.valueOf(tmpInt);
        		tmpString=tmpString+tmpStr2;
           		tmpString=tmpString+",";
        	}
          	oidstr=".1.3.6.1.4.1.1437.1.2.24.0";
            SnmpOID UPS_MON_INFO4_OID=new SnmpOID(oidstr); 
        	addvarbind(pdu2,UPS_MON_INFO4_OID,"STRING", tmpString,(byte)-1);
            
        	tmpString=String.valueOf(i)+",";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+",";

        	for(j=0;j<num1;j++)
        	{
        		tmpStr1=util.cclgetUPSInfoString(Monitor1.osName,502,i,j,-1,0);
        	    tmpString=tmpString+tmpStr1;
        	    tmpString=tmpString+",";
        	}
           	oidstr=".1.3.6.1.4.1.1437.1.2.7.0";
            SnmpOID UPS_MON_INFO5_OID=new SnmpOID(oidstr); 
        	addvarbind(pdu2,UPS_MON_INFO5_OID,"STRING", tmpString,(byte)-1);
  
        	tmpString=String.valueOf(i)+",";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+",";

        	for(j=0;j<num1;j++)
        	{
         		tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1004,i,j,-1,0);
        		tmpStr2=String.valueOf(tmpInt);
          		tmpString=tmpString+tmpStr2;
        		tmpString=tmpString+",";
         	}
           	 oidstr=".1.3.6.1.2.1.33.1.4.4.1.10.0";
             SnmpOID UPS_MON_INFO6_OID=new SnmpOID(oidstr); 
        	addvarbind(pdu2,UPS_MON_INFO6_OID,"STRING", tmpString,(byte)-1);

        	 cn=util.cclgetDataIntExt(Monitor1.osName,2205,i,0,0);
        	 if(cn==8||cn==17)
       	     {
        		 tmpString=String.valueOf(i)+",";
        		 tmpInt=util.cclgetDataInt(Monitor1.osName,726,i,0);
        		 tmpString=tmpString+String.valueOf(tmpInt);
        		 tmpString=tmpString+",";
        		 for(j=0;j<8;j++)
        		 {
        			  tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,727,i,j,-1,0);
        			  tmpStr2=String.valueOf(tmpInt);
           			  tmpString=tmpString+tmpStr2;
        			  tmpString=tmpString+",";
        		  }
        		  tmpInt=util.cclgetDataInt(Monitor1.osName,728,i,0);
        		  tmpString=tmpString+String.valueOf(tmpInt);
        		  tmpString=tmpString+",";
        		  
            	 oidstr=".1.3.6.1.4.1.1437.1.28.5.0";
                 SnmpOID UPS_MON_INFO27_OID=new SnmpOID(oidstr); 
        		 addvarbind(pdu2,UPS_MON_INFO27_OID,"STRING", tmpString,(byte)-1);
        	}

        	tmpString=String.valueOf(i)+",";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+";";
        	tmpBuffer=new StringBuffer(tmpString);

        	for(j=0;j<num1;j++)
        	{
        		tmpStr2=util.cclgetUPSInfoString(Monitor1.osName,2210,i,j,-1,0);
        		tmpBuffer.append(tmpStr2+";");
        	}
        	tmpString=tmpBuffer.toString();
        	oidstr=".1.3.6.1.4.1.1437.1.29.5.0";
            SnmpOID UPS_MON_INFO29_OID=new SnmpOID(oidstr);
        	addvarbind(pdu2,UPS_MON_INFO29_OID,"STRING", tmpString,(byte)-1);

        	tmpString=String.valueOf(i)+",";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+";";
        	tmpBuffer=new StringBuffer(tmpString);

        	for(j=0;j<num1;j++)
        	{
        		tmpStr2=util.cclgetUPSInfoString(Monitor1.osName,2211,i,j,-1,0);
        		tmpBuffer.append(tmpStr2+";");
        	}
        	tmpString=tmpBuffer.toString();
        	oidstr=".1.3.6.1.4.1.1437.1.29.6.0";
            SnmpOID UPS_MON_INFO30_OID=new SnmpOID(oidstr);
        	addvarbind(pdu2,UPS_MON_INFO30_OID,"STRING", tmpString,(byte)-1);

        	tmpString=String.valueOf(i)+",";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+",";

        	for(j=0;j<num1;j++)
        	{
        		 tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,2212,i,j,-1,0);
        		 tmpStr2=String.valueOf(tmpInt);
        		 tmpString=tmpString+tmpStr2;
        		 tmpString=tmpString+",";
        	}
        	oidstr=".1.3.6.1.4.1.1437.1.29.7.0";
            SnmpOID UPS_MON_INFO31_OID=new SnmpOID(oidstr);
        	addvarbind(pdu2,UPS_MON_INFO31_OID,"STRING",tmpString,(byte)-1);

        	tmpString=String.valueOf(i)+",";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+",";

        	for(j=0;j<num1;j++)
        	{
        		tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,2220,i,j,-1,0);
        		tmpStr2=String.valueOf(tmpInt);
        		tmpString=tmpString+tmpStr2;
        		tmpString=tmpString+",";
        	}
        	oidstr=".1.3.6.1.4.1.1437.1.29.12.0";
            SnmpOID UPS_MON_INFO23_OID=new SnmpOID(oidstr);
        	addvarbind(pdu2,UPS_MON_INFO23_OID,"STRING",tmpString,(byte)-1);
        	tmpString=String.valueOf(i)+";";
        	tmpString=tmpString+String.valueOf(num1);
        	tmpString=tmpString+";";

        	for(j=0;j<num1;j++)
        	{
         		tmpString=tmpString+util.cclgetUPSInfoString(Monitor1.osName,503,i,j,-1,0);
        		tmpString=tmpString+",";
        		tmpString=tmpString+util.cclgetUPSInfoString(Monitor1.osName,515,i,j,-1,0);
        		tmpString=tmpString+",";
        		tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,712,i,j,-1,0);
        		tmpStr2=String.valueOf(tmpInt);
        		tmpString=tmpString+tmpStr2;
        		tmpString=tmpString+",";
        		tmpString=tmpString+util.cclgetUPSInfoString(Monitor1.osName,516,i,j,-1,0);
                tmpString=tmpString+",";
                tmpLong=new util().cclgetUPSInfoLong(Monitor1.osName,744,i,j,0);
                tmpString=tmpString+Long.toString(tmpLong);
        		tmpString=tmpString+";";
        	}
        	oidstr=".1.3.6.1.4.1.1437.1.9.11.0";
            SnmpOID UPS_MON_INFO35_OID=new SnmpOID(oidstr);
        	addvarbind(pdu2,UPS_MON_INFO35_OID,"STRING",tmpString,(byte)-1);
         }

		  
	  // Sent as a -93 PDU to the sender's address and port through SNMPSend.
	  SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort()); 

	}
}
