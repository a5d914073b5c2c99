/*
 * Receives SNMP PDUs on a session bound to local port 2200 and parses the comma- and
 * semicolon-delimited strings in their variable bindings, storing each sending agent's data either
 * in the arrays of Manager2 or in items read and written through mautil. It also runs a
 * once-per-second loop that ages out agents that have gone quiet and sends requests to the agents.
 * start opens the shared session SNMPMgr.trap3Session and registers one instance as its client,
 * and that client's callback hands each PDU to AddNetworkList; a second instance runs the loop in
 * run, which calls reDraw. The two instances share only static fields: the busy flags
 * snmpCallBack, snmpSendFlag and snmpTimerFlag, the tick counter cclCount, and the per-entry
 * counters in SNMPMgr, which AddNetworkList zeroes whenever an agent sends and reDraw increments
 * on every tick. getCommandNo turns each binding's OID into a numeric code through the tables in
 * SSNMPMibClass, and that code chooses the parser for the binding.
 */
package manager2;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import sclass.SSNMPMibClass;

import privozo.ErrorLog;

/**
 * Implements SnmpClient so the session can call authenticate, callback and debugPrint on a
 * registered instance, and Runnable so another instance can drive the timer loop. The two roles
 * use separate objects. start creates both the client and the timer instance, while openSession
 * creates only a new client. All state that matters between calls is static or lives in SNMPMgr
 * and Manager2, so it does not matter which instance handles which role.
 */
public class trap3SNMPMgr implements SnmpClient, Runnable
{
    int             tmpProtocol = -1;
    /**
     * Set to 1 by run for the length of each reDraw call. A tick that finds the flag already set
     * skips reDraw. run puts it back to 0 after a normal return and also in its exception handler,
     * so a failing reDraw does not block later ticks.
     */
    static int      snmpTimerFlag = 0;
    /**
     * Busy flag for SNMPSend. It is set before the shared session's peer and port are changed and
     * cleared after send returns. A caller that finds it set polls every 100 ms for at most 3000
     * ms and then goes ahead whether or not the flag has cleared.
     */
    static int      snmpSendFlag = 0;
    /**
     * Busy flag for callback, handled like snmpSendFlag. A callback that finds it at 1 waits in
     * 100 ms sleeps for up to 3000 ms, then sets it to 1 itself and parses the PDU.
     */
    static int      snmpCallBack = 0;
    /**
     * Local address the session binds to; start reads it when it opens the session. AddNetworkList
     * records it against every agent it hears from, in sLocalIpAddress and in item 1938. reDraw
     * compares it with those records to choose which entries this manager ages.
     */
    static String   bindIP = "";
    /**
     * Destination of the periodic request reDraw sends when cclCount reaches 1. This is the
     * limited-broadcast address, so the request goes to every host on the local segment.
     */
    static String   bcastIP = "255.255.255.255";
    /**
     * Timer tick counter that reDraw advances on each call. It runs 1 to 60, wraps to 0, and
     * reDraw acts on the values 1 and 30.
     */
    static int      cclCount = 0;

    /**
     * Builds and opens the shared session, then starts the timer thread. The instance passed to
     * addSnmpClient receives the session's callbacks, and snmpSmart only runs run. The session is
     * stored in SNMPMgr.trap3Session, where SNMPSend, openSession and closeSession find it.
     */
    public static void start()
    {
        SNMPMgr.trap3Session = new SnmpSession(SNMPMgr.api);
        SNMPMgr.trap3Session.addSnmpClient(new trap3SNMPMgr());
        // setLocalAddresses takes an array. Its single element is whatever bindIP holds at this
        // moment, which is empty unless it was assigned before start.
        String []tmpIP = {bindIP};
        SNMPMgr.trap3Session.setLocalAddresses(tmpIP);
        // Fixed local port for receiving. openSession repeats the same port, community and client
        // registration when it rebinds to another address.
        SNMPMgr.trap3Session.setLocalPort(2200);
        SNMPMgr.trap3Session.setCommunity("public");
        try
        {
            // An SnmpException from open is swallowed. start then goes on to launch the timer
            // thread even though the session may not be open.
            SNMPMgr.trap3Session.open();
        }
        catch(SnmpException e)
        {
        }
        // This second object is not registered with the session. It reaches the session only
        // through SNMPMgr.trap3Session, inside SNMPSend.
        trap3SNMPMgr snmpSmart = new trap3SNMPMgr();
        (new Thread(snmpSmart)).start();
    }

    /**
     * Accepts every PDU whatever its community string. As a result callback is offered every PDU
     * the session receives.
     */
    public boolean authenticate(SnmpPDU pdu, String community)
    {
        return true;
    }

    /**
     * Called by the session for each received PDU. It returns false only for a null PDU and true
     * otherwise. A PDU whose command byte equals -93 is passed to AddNetworkList, and any other
     * command is acknowledged without being parsed. The busy flag lets only one callback parse at
     * a time, as long as each waits no more than 3000 ms.
     */
    public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID)
    {
        int i=0;
        String tmpString = null;
        int tmpInt=0, tmpInt2=0;
        int remoteProtocol = -1;
        int portIndex = 0;
        int upsIndex = 0;
        String tmpString2 = "";
        int remoteBuffer = -1;
        int dataOK = -1;

        // A null PDU is rejected before the busy flag is checked or set, so it never delays or
        // blocks another callback.
        if(pdu == null)
            return false;

        // If another callback is still marked busy, this one polls every 100 ms until the flag
        // clears or 3000 ms have passed. For example, a PDU that arrives during a long parse waits
        // at most about 30 polls. After the timeout it proceeds anyway.
        if(snmpCallBack == 1)
        {
            long ddd = System.currentTimeMillis();
            while(System.currentTimeMillis() - ddd < 3000 && snmpCallBack != 0)
                try
                {
                    Thread.sleep(100);
                }
                catch(InterruptedException e)
                {
                }
        }

        // Claims the flag for the duration of AddNetworkList, whether the wait above ended because
        // the flag cleared or because it timed out.
        snmpCallBack = 1;

        byte command = pdu.getCommand();
        SnmpAPI api = SNMPMgr.api;
        // getCommand returns a signed byte, so the comparison is made against the negative value
        // -93. Only this one command value reaches the parser.
        if(command == -93)
           AddNetworkList(pdu);

        // Released once AddNetworkList returns normally, which lets the next waiting callback
        // continue without sitting out its full 3000 ms.
        snmpCallBack = 0;

        return true;
    }

    /**
     * Required by SnmpClient. Debug text passed in by the library is discarded.
     */
    public void debugPrint(String debugOutput)
    {
    }

    /**
     * Appends one variable binding to pdu2. When realByte is -1, the type name chooses the tag
     * from the chain below; any other realByte is used as the tag directly and type is not
     * examined. An unknown type name, or a value that SnmpVar.createVariable rejects, adds nothing
     * and reports nothing. Callers therefore cannot tell whether pdu2 gained a binding.
     */
    static void addvarbind(SnmpPDU pdu2, SnmpOID oid, String type, String value, byte realByte)
    {
        byte    dataType = 0;
        // -1 is the sentinel that means the tag should come from type. Because equals is called on
        // type, a null type with realByte -1 throws a NullPointerException to the caller.
        if(realByte == -1)
        {
            // Names match exactly and are case-sensitive, so "integer" falls through to the final
            // return. BITS is mapped to the same tag as STRING.
            if(type.equals("INTEGER"))
                dataType = 2;
            else if(type.equals("STRING"))
               dataType = 4;
            else if(type.equals("GAUGE"))
               dataType = 66;
            else if(type.equals("TIMETICKS"))
               dataType = 67;
            else if(type.equals("OPAQUE"))
               dataType = 68;
            else if(type.equals("IPADDRESS"))
               dataType = 64;
            else if(type.equals("COUNTER"))
              dataType = 65;
            else if(type.equals("OID"))
              dataType = 6;
            else if(type.equals("BITS"))
              dataType = 4;
            else if(type.equals("NULL"))
              dataType = 5;
            else
              return;
        }
        else
            dataType = realByte;
        SnmpVar var = null;

        try
        {
            // createVariable converts the text in value according to dataType. An SnmpException
            // leaves var unset, and the method returns before adding anything.
            var = SnmpVar.createVariable(value,dataType);
        }
        catch (SnmpException e)
        {
            return;
        }
        // The binding is added to the caller's pdu2 and nothing is sent here; the caller decides
        // when to send the PDU.
        SnmpVarBind varbind=new SnmpVarBind(oid,var);
        pdu2.addVariableBinding(varbind);
    }

    /**
     * Parses one received PDU into the data kept for the agent that sent it. The code of the first
     * binding chooses the mode: 600 fills the local-network arrays in Manager2, 201 fills items
     * stored through mautil, and any other code drops the PDU. In both modes the bindings are then
     * walked in order, and each binding's code selects a parser for its string variable. Most
     * values are stored only when they differ from what is already held, and a change leads to a
     * single status string stored under key 145 at the end. Any exception inside the try block
     * ends parsing silently.
     */
    public void AddNetworkList(SnmpPDU pdu)
    {
        int j=0;    
        int redrawFlag=0;
        int updateTableFlag=0;
        int bInternet = 0;

        String tmpString="";
        int tmpInt=0, tmpInt2=0;
        // These two statements run before the try block, so an exception raised while reading the
        // first binding or mapping its OID is not caught by this method.
        tmpString=pdu.getObjectID(0).toString();
        // Besides returning the code, getCommandNo may overwrite SNMPMgr.dataOID and
        // SNMPMgr.dataIndex when the OID matches a table row.
        tmpInt = getCommandNo(tmpString);
        try
        {
            // PDUs from the loopback address are dropped before any table is searched or written.
            if(pdu.getAddress().getHostAddress().toString().equals("127.0.0.1"))
                return;
            // In mode 600 the first binding's variable begins with a host name, which ends at the
            // first comma. If the variable has no comma, the host-name check is skipped.
            if(tmpInt == 600)
            {
                bInternet = 0;            
                tmpString = pdu.getVariable(0).toString();
                int first=0;
                int second = tmpString.indexOf(',', first);
                if(second != -1)
                {
                    String tmpStr2=tmpString.substring(first, second);
                    try
                    {
                        // When that name equals the one mautil.getLocalHostNameUpdated returns,
                        // the whole PDU is skipped. An exception thrown while comparing is
                        // swallowed, and parsing continues as if the names differed.
                        if(mautil.getLocalHostNameUpdated().equals(tmpStr2))
                            return;
                    }
                    catch(Exception e)
                    {
                    }
                }
            }
            else if(tmpInt == 201)
            {
                // Mode 201 keeps its per-agent data in mautil items indexed by entry, not in
                // Manager2 arrays.
                bInternet = 1;            
            }
            else
            {
                // A first binding with any other code discards the whole PDU.
                return;
            }

            if(bInternet == 0)
            {
                // Linear search of the known addresses. On a match, i is that entry's index and
                // its counter is reset so reDraw restarts its count. Otherwise i ends equal to
                // iEntry, which becomes the slot for a new entry.
                int iEntry=Manager2.iNetworkEntry, i;                
                for(i = 0; i < iEntry; i ++)
                {
                   String sIPAddress = Manager2.sIpAddress[i];
                   if(pdu.getAddress().getHostAddress().toString().equals(sIPAddress))
                   {
                       SNMPMgr.INFORM_REQ_COUNT[i] = 0;
                       break;
                   }
                }
                // A new sender gets a slot only while fewer than 254 entries exist.
                // maAddOneNetworkItem is called before the bindings are parsed into index i; the
                // address and entry count themselves are recorded only after parsing, further
                // below.
                if(i == iEntry && i < 254)
                {
                    (new mautil()).maAddOneNetworkItem();
                }
                // With 254 or more entries, an unknown sender is ignored entirely: i equals
                // iEntry, which is at least 254, so neither this block nor the registration below
                // runs.
                if(i < 254)
                {
                    // Bindings are read in order until getObjectID returns null. j is incremented
                    // before dispatch, so every parser reads its variable at j - 1.
                    while(pdu.getObjectID(j) != null)
                    {
                        tmpString=pdu.getObjectID(j).toString();
                        j++;
                        tmpInt = getCommandNo(tmpString);
                        // 600 layout: name,portCount,portName,number,... then #lan;lan;. For
                        // example "h1,2,P1,1,P2,3,#5;7;" sets sHostName to h1, agentPortNo to 2,
                        // sComPort to P1 and P2, UPSNumber to 1 and 3, and lanPortIndex to 5 then
                        // 7.
                        if(tmpInt == 600)
                        {
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second != -1)
                            {
                                Manager2.sHostName[i] = tmpString.substring(first, second);
                                first = second +1;
                                second = tmpString.indexOf(',', first);
                                // A host name with no comma after it ends the whole binding walk,
                                // not just this binding. Any later bindings in the PDU are then
                                // left unparsed.
                                if(second == -1)
                                    break;
                                String tmpStr2=tmpString.substring(first, second);
                                try
                                {
                                    tmpInt2=Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    tmpInt2 = 0;
                                }
                                // A non-numeric port count becomes 0 and any count above 5 is
                                // capped at 5, so at most five name/number pairs are read. For
                                // example, a count of 7 is stored as 5.
                                if(tmpInt2 > 5)
                                    tmpInt2 = 5;                            
                                // Only a change in the port count marks the entry for the redraw
                                // message; unchanged values leave redrawFlag as it was.
                                if(Manager2.agentPortNo[i] != tmpInt2)
                                {
                                    Manager2.agentPortNo[i] = tmpInt2;
                                    redrawFlag = 1;
                                }
                                int k;
                                // Each port contributes two comma-terminated fields. A missing
                                // comma ends only this port loop, and parsing then goes on to the
                                // '#' section of the same string.
                                for(k = 0; k < tmpInt2; k ++)
                                {
                                   first = second +1;
                                   second = tmpString.indexOf(',', first);
                                   if(second == -1)
                                       break;
                                   tmpStr2=tmpString.substring(first, second);
                                   Manager2.sComPort[i][k] = tmpStr2;
                                   first = second +1;
                                   second = tmpString.indexOf(',', first);
                                   if(second == -1)
                                      break;
                                   tmpStr2=tmpString.substring(first, second);
                                   try
                                   {
                                        tmpInt=Integer.parseInt(tmpStr2);
                                   }
                                   catch(Exception e)
                                   {
                                        // A non-numeric number field is stored as 0 rather than
                                        // skipped.
                                        tmpInt = 0;
                                   }
                                   if(Manager2.UPSNumber[i][k] != tmpInt && i < Manager2.UPSNumber.length)
                                   {
                                        Manager2.UPSNumber[i][k] = tmpInt;
                                        redrawFlag=1;
                                   }
                                }
                                // The LAN list is located by searching for '#' from the start of
                                // the string, independent of where the port loop stopped. Each
                                // value ends at the next ';', and the loop stops when no further
                                // ';' is found.
                                first=tmpString.indexOf('#', 0);
                                if(first!=-1)
                                {
                                    k=0;
                                    second=tmpString.indexOf(';', first + 1);
                                    while(second!=-1)
                                    {
                                       tmpStr2=tmpString.substring(first + 1, second);
                                       try
                                       {
                                           tmpInt=Integer.parseInt(tmpStr2);
                                       }
                                       catch(Exception e)
                                       {
                                           tmpInt = 0;
                                       }
                                       // Values are written at consecutive k with no count field
                                       // to limit them. If there are more values than the array
                                       // row holds, the exception is caught by the method's outer
                                       // handler, which also skips the final status string.
                                       Manager2.lanPortIndex[i][k]=tmpInt;
                                       k ++;
                                       // first moves to the ';' just consumed, so the next value
                                       // starts one character after it. This is why each substring
                                       // starts at first + 1.
                                       first=second;
                                       second=tmpString.indexOf(';', first + 1);
                                    }
                                }
                            }
                            else
                                break;
                        }
                        else if(tmpInt == 601)
                        {
                            // 601 layout: port,count; then, for each unit, address,flag,name; with
                            // ';' closing each unit. For example "0,2;1,0,A;2,1,B;" stores
                            // addresses 1 and 2 in UPSAddress, flags 0 and 1 in enableRename, and
                            // names A and B in sRename, all for port 0 at k = 0 and 1.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            // In this parser and the ones after it, header errors skip to the next
                            // binding with continue, whereas the 600 parser stops the whole walk
                            // with break.
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(';', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            // upsNo comes from the string and is not capped. The loop ends early
                            // when a separator is missing or a number does not parse, and values
                            // already stored in earlier iterations remain.
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               if(Manager2.UPSAddress[i][portIndex][k] != tmpInt && i < Manager2.UPSAddress.length)
                               {
                                    Manager2.UPSAddress[i][portIndex][k] = tmpInt;
                                    redrawFlag=1;
                               }
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                  break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               if(Manager2.enableRename[i][portIndex][k] != tmpInt)
                               {
                                    if(i < Manager2.enableRename.length)
                                        Manager2.enableRename[i][portIndex][k] = tmpInt;
                                    redrawFlag=1;
                               }
                               first = second +1;
                               second = tmpString.indexOf(';', first);
                               if(second == -1)
                                  break;
                               tmpStr2=tmpString.substring(first, second);
                               tmpInt = Manager2.UPSAddress[i][portIndex][k];
                               if (tmpInt < 0 || tmpInt > 255)
                                  tmpInt = 0;
                               if(tmpStr2 == null)
                                   tmpStr2="";
                               // The name is stored when it differs and marks the redraw. A name
                               // runs up to the next ';', so it may contain commas.
                               if(!Manager2.sRename[i][portIndex][k].equals(tmpStr2))
                               {
                                    if(i < Manager2.sRename.length) 
                                        Manager2.sRename[i][portIndex][k] = tmpStr2;
                                    redrawFlag=1;
                               }
                            }
                        }
                        else if(tmpInt == 602)
                        {
                            // 602, 603, 614, 612 and 2004 share one layout: port,count, then count
                            // comma-terminated integers. For example "1,3,4,5,6," gives port 1 the
                            // values 4, 5 and 6 at k = 0, 1 and 2. This one fills upsProtocol.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               // A differing value is written and marks the redraw. An equal value
                               // leaves both the array and redrawFlag untouched.
                               if(Manager2.upsProtocol[i][portIndex][k] != tmpInt && i < Manager2.upsProtocol.length)
                               {
                                    Manager2.upsProtocol[i][portIndex][k] = tmpInt;
                                    redrawFlag=1;
                               }
                            }
                        }
                        else if(tmpInt == 603)
                        {
                            // Same layout as 602, filling upsStatus; a value that is unchanged is
                            // not rewritten.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               if(Manager2.upsStatus[i][portIndex][k] != tmpInt && i < Manager2.upsStatus.length)
                               {
                                    Manager2.upsStatus[i][portIndex][k] = tmpInt;
                                    redrawFlag=1;
                               }
                            }
                        }
                        else if(tmpInt == 614)
                        {
                            // Same layout as 602, filling upsWarn.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               if(Manager2.upsWarn[i][portIndex][k] != tmpInt && i < Manager2.upsStatus.length)
                               {
                                    Manager2.upsWarn[i][portIndex][k] = tmpInt;
                                    redrawFlag=1;
                               }
                            }
                        }
                        else if(tmpInt == 612)
                        {
                            // Same layout as 602, filling upsStatus2.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               if(Manager2.upsStatus2[i][portIndex][k] != tmpInt && i < Manager2.upsStatus2.length)
                               {
                                    Manager2.upsStatus2[i][portIndex][k] = tmpInt;
                                    redrawFlag=1;
                               }
                            }
                        }
                        else if(tmpInt == 2004)
                        {
                            // 2004 uses the same layout as 602 to fill upsLoadPercent, but every
                            // parsed value is written without comparison and redrawFlag is left
                            // alone. Changes in these values therefore never cause the final
                            // status string on their own.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               if(i < Manager2.upsLoadPercent.length)
                                  Manager2.upsLoadPercent[i][portIndex][k] = tmpInt;
                            }
                        }
                        else if(tmpInt == 5903)
                        {
                            // 5903 layout: port,cabinetStatus, then eight module values, then a
                            // final field, each comma-terminated. For example
                            // "0,1,2,2,2,2,2,2,2,2,1," sets cabinetStatus to 1, all eight
                            // moduleStatus values to 2 and cabinetShow to 1 for port 0.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            try
                            {
                                tmpInt=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            // The cabinet status has no unit count; it is indexed only by entry
                            // and port.
                            if(Manager2.cabinetStatus[i][portIndex] != tmpInt)
                            {
                               Manager2.cabinetStatus[i][portIndex] = tmpInt;
                               redrawFlag = 1;
                            }

                            // At most eight module values are read. Every one that parses sets
                            // redrawFlag whether or not it changed, so a 5903 binding with at
                            // least one module value leads to the final status string.
                            for(int k = 0; k < 8; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               if(i < Manager2.moduleStatus.length)
                                    Manager2.moduleStatus[i][portIndex][k] = tmpInt;
                               redrawFlag =1;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                               continue;
                            tmpStr2=tmpString.substring(first, second);
                            try
                            {
                                 tmpInt=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                 continue;
                            }
                            // cabinetShow is the field that follows the module values, stored and
                            // marked only when it changed.
                            if(Manager2.cabinetShow[i][portIndex] != tmpInt)
                            {
                               Manager2.cabinetShow[i][portIndex] = tmpInt;
                               redrawFlag = 1;
                            }
                        }
                        else if(tmpInt == 604)
                        {
                            // 604 uses the 602 layout, but the values are strings stored in
                            // sUPSModel. A model string ends at the next comma, so it cannot
                            // contain one.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               if(!Manager2.sUPSModel[i][portIndex][k].equals(tmpStr2))
                               {
                                  if(i < Manager2.sUPSModel.length)
                                    Manager2.sUPSModel[i][portIndex][k] = tmpStr2;
                                  redrawFlag = 1;
                               }
                            }
                        }
                        else if(tmpInt == 120)
                        {
                            // 120 uses ';' after the count and after each value: port,count;v;v;.
                            // For example "0,2;10;20;" stores the strings 10 and 20 in sUPSUseTime
                            // for port 0.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(';', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(';', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               tmpInt = Manager2.UPSAddress[i][portIndex][k];
                               if (tmpInt < 0 || tmpInt > 255)
                                  tmpInt = 0;
                               if(tmpStr2 == null)
                                   tmpStr2="";
                               // A differing string is stored and marks the redraw. Values may
                               // contain commas because each one is cut at ';'.
                               if(!Manager2.sUPSUseTime[i][portIndex][k].equals(tmpStr2))
                               {
                                  if(i < Manager2.sUPSUseTime.length)
                                    Manager2.sUPSUseTime[i][portIndex][k] = tmpStr2;
                                  redrawFlag = 1;
                               }
                            }
                        }
                        else if(tmpInt == 122)
                        {
                            // Same integer layout as 602, filling iUPSKeepTime.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               if(Manager2.iUPSKeepTime[i][portIndex][k] != tmpInt && i < Manager2.iUPSKeepTime.length)
                               {
                                    Manager2.iUPSKeepTime[i][portIndex][k] = tmpInt;
                                    redrawFlag = 1;
                               }
                            }
                        }
                        else if(tmpInt == 125)
                        {
                            // Same integer layout as 602, filling iUPSBatKeepTime.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               if(Manager2.iUPSBatKeepTime[i][portIndex][k] != tmpInt && i < Manager2.iUPSBatKeepTime.length)
                               {
                                    Manager2.iUPSBatKeepTime[i][portIndex][k] = tmpInt;
                                    redrawFlag = 1;
                               }
                            }
                        }
                        else if(tmpInt == 121)
                        {
                            // Same ';' layout as 120, filling sUPSBatUseTime.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(',', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(';', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(';', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               tmpInt = Manager2.UPSAddress[i][portIndex][k];
                               if (tmpInt < 0 || tmpInt > 255)
                                  tmpInt = 0;
                               if(tmpStr2 == null)
                                   tmpStr2="";
                               if(!Manager2.sUPSBatUseTime[i][portIndex][k].equals(tmpStr2))
                               {
                                  if(i < Manager2.sUPSBatUseTime.length)
                                    Manager2.sUPSBatUseTime[i][portIndex][k] = tmpStr2;
                                  redrawFlag = 1;
                               }
                            }
                        }
                        else if(tmpInt == 6010)
                        {
                            // 6010 layout: port;count; then, for each unit,
                            // vendor,firmware,type,serial,status; with ';' closing each unit. For
                            // example "0;1;V,F,2,S,7;" sets upsVendor V, upsFirmwareVersion F,
                            // upsType 2, upsSerialNo S and lExtendStatus 7 for unit 0 of port 0.
                            tmpString = pdu.getVariable(j - 1).toString();
                            int first=0, second = tmpString.indexOf(';', first);
                            if(second == -1)
                                continue;
                            String tmpStr2=tmpString.substring(first, second);
                            int portIndex; 
                            try
                            {
                                portIndex=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            first = second +1;
                            second = tmpString.indexOf(';', first);
                            if(second == -1)
                                continue;
                            tmpStr2=tmpString.substring(first, second);
                            int upsNo = 0;
                            try
                            {
                                upsNo=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue;
                            }
                            int k;
                            for(k = 0; k < upsNo; k ++)
                            {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               // Vendor, firmware, type and serial are updated without marking a
                               // redraw. Only a change in the status value further down sets
                               // redrawFlag.
                               if(!Manager2.upsVendor[i][portIndex][k].equals(tmpStr2) && i < Manager2.upsVendor.length) 
                                   Manager2.upsVendor[i][portIndex][k] = tmpStr2;
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               if(!Manager2.upsFirmwareVersion[i][portIndex][k].equals(tmpStr2) && i < Manager2.upsFirmwareVersion.length)
                                   Manager2.upsFirmwareVersion[i][portIndex][k] = tmpStr2;
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               int type = 0;
                               try
                               {
                                   type = Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                   break;
                               }
                               if(Manager2.upsType[i][portIndex][k] != type && i < Manager2.upsType.length)
                                   Manager2.upsType[i][portIndex][k] = type;
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               if(!Manager2.upsSerialNo[i][portIndex][k].equals(tmpStr2) && i < Manager2.upsSerialNo.length)
                                   Manager2.upsSerialNo[i][portIndex][k] = tmpStr2;
                               first = second +1;
                               second = tmpString.indexOf(';', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               // Long.parseLong has no try of its own here. A non-numeric status
                               // throws to the outer catch, which skips the remaining bindings,
                               // the new-entry registration and the status string.
                               long tmpLong = Long.parseLong(tmpStr2);
                               if(Manager2.lExtendStatus[i][portIndex][k] != tmpLong)
                               {
                                  Manager2.lExtendStatus[i][portIndex][k] = tmpLong;
                                  redrawFlag = 1;
                               }
                            }
                        }
                    }
                }
                // A new sender is registered only after its bindings have been parsed: its
                // address, this manager's bind address and the incremented entry count are stored,
                // and then a "1,1,<address>" string goes under key 145. The method returns before
                // the change check, so a new entry produces only that string.
                if(i == iEntry && i < 254)
                {
                    Manager2.sIpAddress[i] = pdu.getAddress().getHostAddress();
                    Manager2.sLocalIpAddress[i] = bindIP;
                    Manager2.iNetworkEntry = i + 1;
                    tmpString = "" + 1 + ",";
                    tmpString += 1 + ",";
                    tmpString += Manager2.sIpAddress[i];
                    mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L, 0);   
                    // The counter starts at 0 so that reDraw begins aging the new entry from this
                    // moment.
                    SNMPMgr.INFORM_REQ_COUNT[i] = 0;
                    return;
                }
                // For a known sender, a change in any of the tracked values produces a
                // "3,1,<address>" string under key 145; the second field is 1 in this mode.
                if(redrawFlag == 1)
                {
                    tmpString = "" + 3 + ",";
                    tmpString += 1 + ",";
                    tmpString += pdu.getAddress().getHostAddress();
                    mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L, 0);   
                }
            }
            else
            {
                // In mode 201 the entry count comes from item 1928 and each entry's address from
                // item 1930, both read through mautil rather than from Manager2.
                int iEntry = mautil.magetDataInt(Manager2.osName, 1928, -1, 0), i;
                int portIndex;
                for(i = 0; i < iEntry; i ++)
                {
                   String sIPAddress = mautil.magetDataString(Manager2.osName, 1930, i, 0);
                   if(pdu.getAddress().getHostAddress().toString().equals(sIPAddress))
                   {
                       // For a known sender the counter is reset and this manager's bind address
                       // is written to item 1938 for that entry. reDraw later compares item 1938
                       // against bindIP.
                       SNMPMgr.INFORM_INTERNET_COUNT[i] = 0;
                       mautil.masetData(Manager2.osName, 1938, -1, bindIP, i, 0);
                       tmpInt = mautil.magetDataInt(Manager2.osName, 1952, i, 0);
                       // If reDraw set item 1952 to 1 after a long silence, a PDU from the entry
                       // clears it back to 0 and forces the final status string.
                       if(tmpInt == 1)
                       {
                           mautil.masetData(Manager2.osName, 1952, 0, "", i, 0);
                           redrawFlag = 2;
                       }
                       break;
                   }
                }
                // An unknown sender is parsed into index iEntry only while fewer than 32 entries
                // exist. This method does not change item 1928, so the entry count stays the same.
                if(i == iEntry && i >= 32)
                    return;
                while(pdu.getObjectID(j) != null)
                {
                    tmpString=pdu.getObjectID(j).toString();
                    j++;
                    tmpInt = getCommandNo(tmpString);
                    if(tmpInt == 201)
                    {
                        // 201 layout: name,portCount,portName,number,... then #lan;lan;. It
                        // matches the 600 layout, except that the port count is capped at 4 and an
                        // empty name falls back to the sender's address.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                              break;
                        String tmpStr2=tmpString.substring(first, second);
                        // An empty first field, as in ",1,...", is replaced by the sender's
                        // address before the value is compared with item 1929.
                        if(tmpStr2 == null || tmpStr2.equals(""))
                            tmpStr2 = pdu.getAddress().getHostAddress().toString();
                        if(!tmpStr2.equals(mautil.magetDataString(Manager2.osName, 1929, i, 0)))
                        {
                           mautil.masetData(Manager2.osName, 1929, -1, tmpStr2, i, 0);
                           redrawFlag = 2;
                        }
                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                              break;
                        tmpStr2=tmpString.substring(first, second);

                        try
                        {
                           tmpInt2=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                           tmpInt2 = 0;
                        }
                        // The port count is capped at 4, and a non-numeric count becomes 0. It is
                        // stored in item 1931 only when it differs from the stored value.
                        if(tmpInt2 > 4)
                           tmpInt2 = 4;
                        if(tmpInt2 != mautil.magetDataInt(Manager2.osName, 1931, i, 0))
                        {
                           mautil.masetData(Manager2.osName, 1931, tmpInt2, "", i, 0);
                           redrawFlag = 2;
                        }
                        int k;
                        for(k = 0; k < tmpInt2; k ++)
                        {
                           first = second +1;
                           second = tmpString.indexOf(',', first);
                           // In this loop a missing comma returns from the method rather than
                           // breaking, so no status string is sent even if earlier fields of this
                           // PDU changed.
                           if(second == -1)
                                   return;
                           tmpStr2=tmpString.substring(first, second);
                           if(!tmpStr2.equals(mautil.magetDataStringExt(Manager2.osName, 1932, i, 0, k)))
                           {
                               mautil.masetData(Manager2.osName, 1932, i, tmpStr2, k, 0);
                               redrawFlag = 2;
                           }
                           first = second +1;
                           second = tmpString.indexOf(',', first);
                           if(second == -1)
                                   return;
                           tmpStr2=tmpString.substring(first, second);
                          
                           try
                           {
                                tmpInt=Integer.parseInt(tmpStr2);
                           }
                           catch(Exception e)
                           {
                                tmpInt = 0;
                           }

                           if(tmpInt != mautil.magetDataIntExt(Manager2.osName, 1933, i, 0, k))
                           {
                               mautil.masetDataIntExt(Manager2.osName, 1933, i, tmpInt, k, 0);
                               redrawFlag = 2;
                           }
                        }
	                // The same '#' scan as in the 600 parser. Each value is stored in item 1946
	                // for entry i at position k, with no change test and no redraw.
	                first=tmpString.indexOf('#', 0);
        	        if(first!=-1)
                	{
		                k=0;
        		        second=tmpString.indexOf(';', first + 1);
                		while(second!=-1)
		                {
        		           tmpStr2=tmpString.substring(first + 1, second);
                		   try
		                   {
        		                tmpInt=Integer.parseInt(tmpStr2);
	        	           }
                		   catch(Exception e)
		                   {
        		                tmpInt = 0;
	        	           }
		                   mautil.masetDataIntExt(Manager2.osName, 1946, i, tmpInt, k, 0);
        		           k ++;
                		   first=second;
		                   second=tmpString.indexOf(';', first + 1);
        		        }
	                }
                    }
                    else if(tmpInt == 202)
                    {
                        // 202 layout: port,count; then, for each unit, address,value,name; with
                        // ';' closing each unit. The address is stored by unit position k in item
                        // 1934, but the value (1939) and name (1940) are stored at the address
                        // read back from 1934. For example "0,1;3,9,A;" stores 3 at k 0, then 9
                        // and A at address 3.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);

                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                           continue;
                        }

                        first = second +1;
                        second = tmpString.indexOf(';', first);
                        if(second == -1)
                               continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                           upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                           continue;
                        }

                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                break;
                            tmpStr2=tmpString.substring(first, second);
                            try
                            {
                              tmpInt=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                              break;
                            }
                            if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1934, portIndex, k, i, 0))
                            {
                               mautil.masetUPSInfoData(Manager2.osName, 1934, tmpInt, "", -1L, portIndex, k, i, 0);
                               redrawFlag = 2;
                            }
                            first = second +1;
                            second = tmpString.indexOf(',', first);
                            if(second == -1)
                                 break;
                            tmpStr2=tmpString.substring(first, second);
                            try
                            {
                               tmpInt=Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                               break;
                            }
                            // The address written just above is read back, and any value outside
                            // 0..255 is replaced by 0 before it is used as a position for items
                            // 1939 and 1940.
                            int tmpAddress = mautil.magetUPSInfoInt(Manager2.osName, 1934, portIndex, k, i, 0);
                            if(tmpAddress < 0 || tmpAddress > 255)
                                   tmpAddress = 0;
                            if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1939, portIndex,tmpAddress,i, 0))
                            {
                               mautil.masetUPSInfoData(Manager2.osName, 1939, tmpInt, "", -1L, portIndex, tmpAddress, i, 0);
                               redrawFlag = 2;
                            }
                            first = second +1;
                            second = tmpString.indexOf(';', first);
                            if(second == -1)
                                  break;
                            tmpStr2=tmpString.substring(first, second);
                            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1934, portIndex, k, i, 0);
                            if(tmpInt < 0 || tmpInt > 255)
                                 tmpInt = 0;

                            if(!tmpStr2.equals(mautil.magetUPSInfoString(Manager2.osName, 1940, portIndex, tmpInt, i, 0)))
                            {
                               mautil.masetUPSInfoData(Manager2.osName, 1940, -1, tmpStr2, -1L, portIndex, tmpInt, i, 0);
                               redrawFlag = 2;
                            }
                        }
                    }
                    else if(tmpInt == 203)
                    {
                        // 203, 229, 227, 205, 2102, 222 and 225 share the 602 integer layout
                        // port,count,v,v,.... This one stores item 1935 by unit position and marks
                        // a redraw on any change.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }

                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                                continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                              
                               if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1935, portIndex, k, i, 0))
                               {
                                   mautil.masetUPSInfoData(Manager2.osName, 1935, tmpInt, "", -1L, portIndex, k, i, 0);
                                   redrawFlag = 2;
                               }
                        }
                    }
                    else if(tmpInt == 229)
                    {
                        // Same integer layout, stored in item 1953.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                              
                               if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1953, portIndex, k, i, 0))
                               {
                                   mautil.masetUPSInfoData(Manager2.osName, 1953, tmpInt, "", -1L, portIndex, k, i, 0);
                                   redrawFlag = 2;
                               }
                        }
                    }
                    else if(tmpInt == 227)
                    {
                        // Same integer layout, stored in item 1951.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                              
                               if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1951, portIndex, k, i, 0))
                               {
                                   mautil.masetUPSInfoData(Manager2.osName, 1951, tmpInt, "", -1L, portIndex, k, i, 0);
                                   redrawFlag = 2;
                               }
                         }
                    }
                    else if(tmpInt == 205)
                    {
                        // Same integer layout, stored in item 1936.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }
                               if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1936, portIndex, k, i, 0))
                               {
                                   mautil.masetUPSInfoData(Manager2.osName, 1936, tmpInt, "", -1L, portIndex, k, i, 0);
                                   redrawFlag = 2;
                               }
                        }
                    }
                    else if(tmpInt == 2102)
                    {
                        // Same integer layout, stored in item 1941. Changes here set
                        // updateTableFlag rather than redrawFlag, so on their own they produce no
                        // status string.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                               first = second +1;
                               second = tmpString.indexOf(',', first);
                               if(second == -1)
                                   break;
                               tmpStr2=tmpString.substring(first, second);
                               try
                               {
                                    tmpInt=Integer.parseInt(tmpStr2);
                               }
                               catch(Exception e)
                               {
                                    break;
                               }

                               if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1941, portIndex, k, i, 0))
                               {
                                   mautil.masetUPSInfoData(Manager2.osName, 1941, tmpInt, "", -1L, portIndex, k, i, 0);
                                   updateTableFlag  = 2;
                               }
                        }
                    }
                    else if(tmpInt == 5904)
                    {
                        // 5904 mirrors 5903 for this mode: the cabinet value goes to item 1942 by
                        // port, up to eight module values go to item 1943, and one more field goes
                        // to item 1944.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }

                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                               continue;
                        tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           tmpInt=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                           continue;
                        }
                        if(tmpInt != mautil.magetDataIntExt(Manager2.osName, 1942, i, 0, portIndex))
                        {
                           mautil.masetDataIntExt(Manager2.osName, 1942, i, tmpInt, portIndex, 0);
                           redrawFlag = 2;
                        }

                        int k;
                        // At most eight module fields are read. A missing comma or a number that
                        // fails to parse ends the loop early, and the final field is then looked
                        // for from wherever second was left.
                        for(k = 0; k < 8; k ++)
                        {
                           first = second +1;
                           second = tmpString.indexOf(',', first);
                           if(second == -1)
                                  break;
                           tmpStr2=tmpString.substring(first, second);
                           try
                           {
                                tmpInt=Integer.parseInt(tmpStr2);
                           }
                           catch(Exception e)
                           {
                                break;
                           }
                           
                           if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1943, portIndex, k, i, 0))
                           {
                              mautil.masetUPSInfoData(Manager2.osName, 1943, tmpInt, "", -1L, portIndex, k, i, 0);
                              redrawFlag = 2;
                           }
                        }
                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                               continue;
                        tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           tmpInt=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                           continue;
                        }
                        if(tmpInt != mautil.magetDataIntExt(Manager2.ViewBuffer, 1944, i, 0, portIndex))
                        {
                           mautil.masetDataIntExt(Manager2.osName, 1944, i, tmpInt, portIndex, 0);
                           redrawFlag = 2;
                        }
                    }
                    else if(tmpInt == 206)
                    {
                        // 206 stores comma-terminated strings in item 1937 by unit position. They
                        // are written unconditionally and never mark a redraw.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }

                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                               continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                           first = second +1;
                           second = tmpString.indexOf(',', first);
                           if(second == -1)
                                   break;
                           tmpStr2=tmpString.substring(first, second);
                           mautil.masetUPSInfoData(Manager2.osName, 1937, -1, tmpStr2, -1L, portIndex, k, i, 0);
                        }
                    }
                    else if(tmpInt == 220)
                    {
                        // 220 uses the ';' layout of 120 and stores the strings in item 1947;
                        // values may contain commas.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }

                        first = second +1;
                        second = tmpString.indexOf(';', first);
                        if(second == -1)
                               continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                           first = second +1;
                           second = tmpString.indexOf(';', first);
                           if(second == -1)
                                break;
                           tmpStr2=tmpString.substring(first, second);
                           if(tmpStr2 == null)
                                   tmpStr2="";
                           if(!tmpStr2.equals(mautil.magetUPSInfoString(Manager2.osName, 1947, portIndex, k, i, 0)))
                           {
                                   mautil.masetUPSInfoData(Manager2.osName, 1947, -1, tmpStr2, -1L, portIndex, k, i, 0);
                                   redrawFlag = 2;
                           }
                        }
                    }
                    else if(tmpInt == 222)
                    {
                        // Same integer layout, stored in item 1949.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }

                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                               continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                           first = second +1;
                           second = tmpString.indexOf(',', first);
                           if(second == -1)
                                break;
                           tmpStr2=tmpString.substring(first, second);
                           try
                           {
                                tmpInt=Integer.parseInt(tmpStr2);
                           }
                           catch(Exception e)
                           {
                                break;
                           }
                           if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1949, portIndex, k, i, 0))
                           {
                               mautil.masetUPSInfoData(Manager2.osName, 1949, tmpInt, "", -1L, portIndex, k, i, 0);
                               redrawFlag = 2;
                           }
                        }
                    }
                    else if(tmpInt == 225)
                    {
                        // Same integer layout, stored in item 1950.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        first = second +1;
                        second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                           first = second +1;
                           second = tmpString.indexOf(',', first);
                           if(second == -1)
                                break;
                           tmpStr2=tmpString.substring(first, second);
                           try
                           {
                                tmpInt=Integer.parseInt(tmpStr2);
                           }
                           catch(Exception e)
                           {
                                break;
                           }
                           if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1950, portIndex, k, i, 0))
                           {
                               mautil.masetUPSInfoData(Manager2.osName, 1950, tmpInt, "", -1L, portIndex, k, i, 0);
                               redrawFlag = 2;
                           }
                        }
                    }
                    else if(tmpInt == 221)
                    {
                        // Same ';' string layout as 220, stored in item 1948.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(',', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        first = second +1;
                        second = tmpString.indexOf(';', first);
                        if(second == -1)
                            continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                           first = second +1;
                           second = tmpString.indexOf(';', first);
                           if(second == -1)
                                break;
                           tmpStr2=tmpString.substring(first, second);
                           if(tmpStr2 == null)
                                   tmpStr2="";
                           if(!tmpStr2.equals(mautil.magetUPSInfoString(Manager2.osName, 1948, portIndex, k, i, 0)))
                           {
                                mautil.masetUPSInfoData(Manager2.osName, 1948, -1, tmpStr2, -1L, portIndex, k, i, 0);
                                redrawFlag = 2;
                           }
                        }
                    }
                    else if(tmpInt == 6011)
                    {
                        // 6011 mirrors 6010 for this mode, using the mautil overloads that take no
                        // osName. The fields go to items 1957, 1955, 1954 and 1956 and the long
                        // value to 1958, and only a change in 1958 marks a redraw.
                        tmpString = pdu.getVariable(j - 1).toString();
                        int first=0, second = tmpString.indexOf(';', first);
                        if(second == -1)
                            continue;
                        String tmpStr2=tmpString.substring(first, second);
                        try
                        {
                           portIndex=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }
                        first = second +1;
                        second = tmpString.indexOf(';', first);
                        if(second == -1)
                            continue;
                        tmpStr2=tmpString.substring(first, second);
                        int upsNo = 0;
                        try
                        {
                            upsNo=Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue;
                        }

                        int k;
                        for(k = 0; k < upsNo; k ++)
                        {
                           first = second +1;
                           second = tmpString.indexOf(',', first);
                           if(second == -1)
                               break;
                           tmpStr2=tmpString.substring(first, second);
                           if(tmpStr2!=null && !tmpStr2.equals(mautil.magetUPSInfoString(1957, portIndex, k, i, 0)))
                              mautil.masetUPSInfoData(1957, -1, tmpStr2, -1L, portIndex, k, i, 0);
                           first = second +1;
                           second = tmpString.indexOf(',', first);
                           if(second == -1)
                               break;
                           tmpStr2=tmpString.substring(first, second);
                           if(tmpStr2!=null && !tmpStr2.equals(mautil.magetUPSInfoString(1955, portIndex, k, i, 0)))
                              mautil.masetUPSInfoData(1955, -1, tmpStr2, -1L, portIndex, k, i, 0);
                           first = second +1;
                           second = tmpString.indexOf(',', first);
                           if(second == -1)
                               break;
                           tmpStr2=tmpString.substring(first, second);
                           int type = 0;
                           try
                           {
                               type = Integer.parseInt(tmpStr2);
                           }
                           catch(Exception e)
                           {
                               break;
                           }
                           if(type != mautil.magetUPSInfoInt(1954, portIndex, k, i, 0))
                              mautil.masetUPSInfoData(1954, type, "", -1L, portIndex, k, i, 0);
                           first = second +1;
                           second = tmpString.indexOf(',', first);
                           if(second == -1)
                               break;
                           tmpStr2=tmpString.substring(first, second);
                           if(tmpStr2!=null && !tmpStr2.equals(mautil.magetUPSInfoString(1956, portIndex, k, i, 0)))
                              mautil.masetUPSInfoData(1956, -1, tmpStr2, -1L, portIndex, k, i, 0);
                           first = second +1;
                           second = tmpString.indexOf(';', first);
                           if(second == -1)
                               break;
                           tmpStr2=tmpString.substring(first, second);
                           // As in 6010, a status value that does not parse as a long escapes to
                           // the outer catch. The remaining bindings and the status string are
                           // then skipped.
                           long tmpLong = Long.parseLong(tmpStr2);
                           if(mautil.magetUPSLong(1958, portIndex, k, i, 0) != tmpLong)
                           {
                              mautil.masetUPSInfoData(1958, -1, "", tmpLong, portIndex, k, i, 0);
                              redrawFlag = 2;
                           }
                        }
                    }
                }
                // Changes in this mode are reported with a "3,2,<address>" string under key 145.
                // The second field is 2 here and 1 in the local-network mode.
                if(redrawFlag == 2)
                {
                    tmpString = "" + 3 + ",";
                    tmpString += 2 + ",";
                    tmpString += pdu.getAddress().getHostAddress();
                    mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L, 0);   
                }
            }
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Timer loop. About once a second it calls reDraw unless a previous call is still marked as
     * running. An exception from reDraw is logged with its text and the flag is cleared so the
     * next tick can run. The loop has no exit.
     */
    public void run()
    {
        while (true)
        {
            try
            {
                // The sleep comes before the work, so the first reDraw runs about one second after
                // start.
                Thread.sleep(1000);
            }
            catch (InterruptedException e) {}
            try
            {
                if (snmpTimerFlag == 0)
                {
                    snmpTimerFlag = 1;
                    reDraw();
                    snmpTimerFlag = 0;
                }
            }
            catch(Exception e)//thread error
            {
                snmpTimerFlag = 0;
                ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "trap3SNMPMgr error:" + e.toString());
            }
        }
    }

    /**
     * Runs once per timer tick and does two jobs. It ages both kinds of entries: local-network
     * entries recorded with this bind address are deleted after more than 180 ticks without a PDU,
     * and mode-201 entries are flagged after more than 360. It then advances cclCount and, when it
     * reaches 1 or 30, sends the broadcast request or the per-entry requests.
     */
    void reDraw()
    {
        int i=0,j=0, k=0, old_entry=0;
        String tmpString="";
        int tmpInt=0;
        SnmpAPI api = SNMPMgr.api;
        SnmpPDU pdu2 = new SnmpPDU();
        j = Manager2.iNetworkEntry;
        old_entry = j;
        // The loop walks from the last entry down. Deleting entry i - 1 and shifting the counters
        // above it therefore moves only entries that have already been visited.
        for(i = j; i > 0; i --)
        {
           tmpString = Manager2.sLocalIpAddress[i - 1];
           // Only entries recorded with this manager's bind address, or with an empty one, are
           // aged here.
           if(bindIP.equals(tmpString) || tmpString.equals(""))
           {
              SNMPMgr.INFORM_REQ_COUNT[i - 1] ++;
              // AddNetworkList resets the counter on every PDU from the entry, so deletion happens
              // after 181 consecutive ticks without one, roughly three minutes at one tick per
              // second.
              if(SNMPMgr.INFORM_REQ_COUNT[i - 1]  > 180)
              {
                  (new mautil()).maDeleteOneNetworkItem(i - 1);
                  // The counters are shifted down to stay aligned with the entries after the
                  // deletion. For example, with j equal to 4 and a deletion at index 1, the
                  // counters at 2 and 3 move to 1 and 2.
                  for(k = i - 1; k < j - 1; k ++)
                      SNMPMgr.INFORM_REQ_COUNT[k] = SNMPMgr.INFORM_REQ_COUNT[k + 1];
                  j --;
              }
           }        
        }
        Manager2.iNetworkEntry = j;
        // If any entry was deleted, the new count is already in iNetworkEntry and a change is
        // signalled under key 135.
        if(old_entry != j)
        {
             mautil.masetData(Manager2.osName, 135, 1, "", -1L, 0);   
        }
        j = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);   
        old_entry = j;
        for(i = j; i > 0; i --)
        {
           tmpString = mautil.magetDataString(Manager2.osName, 1938, i - 1, 0);
           if(bindIP.equals(tmpString) || tmpString.equals(""))
           {
              SNMPMgr.INFORM_INTERNET_COUNT[i - 1] ++;
              // After 360 silent ticks the counter is held at 360, so it stops growing however
              // long the entry stays silent. The actions below run only while item 1952 is not yet
              // 1, so they happen once per silence.
              if(SNMPMgr.INFORM_INTERNET_COUNT[i - 1]  > 360)
              {
                  SNMPMgr.INFORM_INTERNET_COUNT[i - 1] = 360;
                  tmpInt = mautil.magetDataInt(Manager2.osName, 1952, i - 1, 0);   
                  if(tmpInt != 1)
                  {
                        mautil.masetData(Manager2.osName, 1952, 1, "", i - 1, 0);   
                        // Item 1931, which holds the port count, is reset to 0 for the entry, and
                        // a "3,2,<address>" string announces the change in the same format
                        // AddNetworkList uses.
                        mautil.masetData(Manager2.osName, 1931, 0, "", i - 1, 0);
                        tmpString = "" + 3 + ",";
                        tmpString += 2 + ",";
                        tmpString += mautil.magetDataString(Manager2.osName, 1930, i - 1, 0);
                        mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L, 0);   
                  }
              }
           }        
        }

        String sbcastIP = "";
        // cclCount runs 1, 2, ... 60, then 61 resets it to 0, so the actions at 1 and 30 repeat
        // every 61 ticks. The very first tick reaches 1 and broadcasts at once.
        cclCount ++;
        if(cclCount > 60)
            cclCount = 0;
        if(cclCount == 1)
        {
            // The request carries a single null-valued binding under one fixed OID and is sent to
            // bcastIP through SNMPSend.
            pdu2.setCommand(SnmpAPI.TRP2_REQ_MSG);
            SnmpOID oid=new SnmpOID(".1.3.6.1.4.1.1437.1.1.3.0");
            pdu2.addNull(oid);
            SNMPSend(bcastIP, pdu2);
        }
          
        if(cclCount == 30)
        {
           // At tick 30 every mode-201 entry gets a request sent to the address held in its item
           // 1930. A fresh PDU is built for each address.
           int iEntry = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);   
           for(i = 0; i < iEntry; i ++)
           { 
               pdu2 = null;
               pdu2 = new SnmpPDU();
               pdu2.setCommand(SnmpAPI.TRP2_REQ_MSG);
               SnmpOID oid=new SnmpOID(".1.3.6.1.4.1.1437.1.2.1.0");
               pdu2.addNull(oid);
               tmpString = mautil.magetDataString(Manager2.osName, 1930, i, 0);   
               SNMPSend(tmpString, pdu2);
           }
        }
    }

    /**
     * Maps an OID string to a numeric code by prefix match against a MIB table. Strings containing
     * "1437" use Sinetec1Mibs, other strings containing "33" use RFC1628Mibs, and anything else
     * returns -1. Each row holds a prefix, a code and a table flag, and a table ends at a row
     * whose prefix starts with "mibEnd". When the flag column of the row reached is "1", the row's
     * prefix is recorded in SNMPMgr.dataOID and an index in SNMPMgr.dataIndex.
     */
    public int getCommandNo(String string)
    {
        int i=0;
        int returnInt=-1;
        String tmpString="";
        String tmpString2="";
        int index=0;
        if(string.indexOf("1437")!=-1)
        {
            // A '.' is appended to each prefix before comparing, so a prefix matches only whole
            // components: ".1.2" becomes ".1.2." and does not match ".1.20.0". When no row
            // matches, i is left at the "mibEnd" row and returnInt stays -1.
            for(i=0, tmpString=(String)SSNMPMibClass.Sinetec1Mibs[i][0],
                tmpString=tmpString+".";
                !tmpString.startsWith("mibEnd");
                i++, tmpString=(String)SSNMPMibClass.Sinetec1Mibs[i][0],
                tmpString=tmpString+".")
            {
                if(string.startsWith(tmpString))
                {
                    try
                    {
                        // A code column that does not parse as an integer yields -1 even though
                        // the prefix matched.
                        returnInt=Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
                    }
                    catch(NumberFormatException e)
                    {
                        returnInt=-1;
                    }
                    break;
                }
            }
            // table entry: the index is the last OID component
            if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1"))
            {
                SNMPMgr.dataOID=(String)SSNMPMibClass.Sinetec1Mibs[i][0];
                if(string.startsWith(tmpString))
                {
                    // For an OID ending in ".7" the index is 7. A non-numeric or negative last
                    // component gives 0.
                    tmpString2=string.substring(string.lastIndexOf(".")+1, string.length());
                    try
                    {
                        index=Integer.parseInt(tmpString2);
                    }
                    catch(NumberFormatException e)
                    {
                        index=0;
                    }
                    if(index<0)
                        index=0;
                    SNMPMgr.dataIndex=index;
                }
                else
                    SNMPMgr.dataIndex=0;
            }
            // The code found is returned even after the flag test has updated the SNMPMgr fields.
            return(returnInt);
        }
        else if(string.indexOf("33")!=-1)
        {
            // Same prefix scan and flag handling, over RFC1628Mibs.
            for(i=0, tmpString=(String)SSNMPMibClass.RFC1628Mibs[i][0],
                tmpString=tmpString+".";
                !tmpString.startsWith("mibEnd");
                i++, tmpString=(String)SSNMPMibClass.RFC1628Mibs[i][0],
                tmpString=tmpString+".")
            {
                if(string.startsWith(tmpString))
                {
                    try
                    {
                        returnInt=Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
                    }
                    catch(NumberFormatException e)
                    {
                        returnInt=-1;
                    }
                    break;
                }
            }
            // table entry: the index is the last OID component
            if(SSNMPMibClass.RFC1628Mibs[i][2].equals("1"))
            {
                SNMPMgr.dataOID=(String)SSNMPMibClass.RFC1628Mibs[i][0];
                if(string.startsWith(tmpString))
                {
                    tmpString2=string.substring(string.lastIndexOf(".")+1, string.length());
                    try
                    {
                        index=Integer.parseInt(tmpString2);
                    }
                    catch(NumberFormatException e)
                    {
                        index=0;
                    }
                    if(index<0)
                        index=0;
                SNMPMgr.dataIndex=index;
                }
                else
                    SNMPMgr.dataIndex=0;
            }
            return(returnInt);
        }
        return(returnInt);
    }

    /**
     * Walks Sinetec1Mibs while string sorts after each row's prefix, then decides from the last
     * such row. If that row is a table row it is kept and dataIndex becomes the next index;
     * otherwise the following row is taken. If that still gives -1, a second scan over RFC1628Mibs
     * supplies the code. Ordering is String.compareTo on the dotted text, so ".1.10." sorts before
     * ".1.9.".
     */
    public int getNextCommandNo(String string)
    {
        int i=0;
        int returnInt=-1;
        String tmpString="";
        String tmpString2="";
        int index=0;
        for(i=0, tmpString=(String)SSNMPMibClass.Sinetec1Mibs[i][0],
            tmpString=tmpString+".";
            !tmpString.startsWith("mibEnd") && (string.compareTo(tmpString)>0);
            i++, tmpString=(String)SSNMPMibClass.Sinetec1Mibs[i][0],
            tmpString=tmpString+".")
        {
            try
            {
                returnInt=Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
            }
            catch(NumberFormatException e)
            {
                returnInt=-1;
            }
        }
        // i steps back from the first row that does not sort before string to the last row that
        // does. If no row did, i becomes -1 and the else branch below is taken.
        i--;
        tmpString=(i>=0) ? (String)SSNMPMibClass.Sinetec1Mibs[i][0] : "";
        if((i>=0) && SSNMPMibClass.Sinetec1Mibs[i][2].equals("1"))
        {
            SNMPMgr.dataOID=(String)SSNMPMibClass.Sinetec1Mibs[i][0];
            if(string.startsWith(tmpString))
            {
                tmpString2=string.substring(string.lastIndexOf(".")+1, string.length());
                try
                {
                    index=Integer.parseInt(tmpString2);
                }
                catch(NumberFormatException e)
                {
                    index=0;
                }
                // An index from 0 to 30 is advanced by one, so an OID ending in ".4" gives
                // dataIndex 5. Anything outside that range resets it to 0.
                if(index>=0 && index<=30)
                    SNMPMgr.dataIndex=(index+1);
                else
                    SNMPMgr.dataIndex=0;
            }
            else
                SNMPMgr.dataIndex=0;
        }
        else
        {
            // With no table row to stay on, the following row is taken. For example, a string that
            // sorts before every prefix leaves i at -1, so this picks row 0.
            i++;
            SNMPMgr.dataOID=(String)SSNMPMibClass.Sinetec1Mibs[i][0];
            try
            {
                returnInt=Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
            }
            catch(NumberFormatException e)
            {
                returnInt=-1;
            }
            // A code of 0 counts as no code, which sends the search on to the second table.
            if(returnInt==0)
                returnInt=-1;
        }
        if(returnInt==-1)
        {
            // This scan continues while string sorts at or before each prefix and keeps the code
            // of the last row visited. If string sorts after the first prefix, the body never runs
            // and -1 is returned.
            for(i=0, tmpString=(String)SSNMPMibClass.RFC1628Mibs[i][0],
                tmpString=tmpString+".";
                !tmpString.startsWith("mibEnd") && (string.compareTo(tmpString)<=0);
                i++, tmpString=(String)SSNMPMibClass.RFC1628Mibs[i][0],
                tmpString=tmpString+".")
            {
                try
                {
                    returnInt=Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
                }
                catch(NumberFormatException e)
                {
                    returnInt=-1;
                }
            }
        }
        return(returnInt);
    }

    /**
     * Sends sendPDU to IP on port SNMPMgr.SNMPUsePort through the shared session. It returns 1
     * when send raises no SnmpException, and -1 when it does or when sendPDU is null. Every call
     * rewrites the session's peer and port, and callers are kept apart only by the snmpSendFlag
     * wait.
     */
    public int SNMPSend(String IP, SnmpPDU sendPDU)
    {
        int cclReturn = 1;
        if(snmpSendFlag == 1)
        {
            long ddd = System.currentTimeMillis();
            // Waits in 100 ms steps for at most 3000 ms for another send to finish, then takes the
            // flag either way.
            while(System.currentTimeMillis() - ddd < 3000 && snmpSendFlag != 0)
                try
                {
                    Thread.sleep(100);
                }
                catch(InterruptedException e)
                {
                }
        }
        snmpSendFlag = 1;

        if(sendPDU == null)
            return -1;
        // The community is set on the PDU itself, so every PDU sent here carries it whatever it
        // held before.
        sendPDU.setCommunity("public");

        // The peer and port are set immediately before send because the session object is shared
        // through a static field.
        SNMPMgr.trap3Session.setPeername(IP);
        SNMPMgr.trap3Session.setRemotePort(SNMPMgr.SNMPUsePort);
        try
        {
            SNMPMgr.trap3Session.send(sendPDU);
        }
        catch(SnmpException e)
        {
            cclReturn = -1;
        }
        // The flag is cleared whether send succeeded or threw.
        snmpSendFlag = 0;
        return cclReturn;
    }

    /**
     * Replaces the shared session with one bound to the given local address on port 2200, closing
     * any existing session first. The parameter shadows the static bindIP, which is left
     * unchanged, so later address comparisons still use the static value. Unlike start it launches
     * no timer thread. Errors are swallowed, which can leave an unopened session in
     * SNMPMgr.trap3Session.
     */
    void openSession(String bindIP)
    {
        if (SNMPMgr.trap3Session != null)
            closeSession();
        String []sSrcIP = {""};
        sSrcIP[0] = bindIP;
        try
        {
           SNMPMgr.trap3Session = new SnmpSession(SNMPMgr.api);
           // A new client instance receives this session's callbacks. Its busy flag and the other
           // statics are shared with every earlier instance.
           SNMPMgr.trap3Session.addSnmpClient(new trap3SNMPMgr());
           SNMPMgr.trap3Session.setLocalAddresses(sSrcIP);
           SNMPMgr.trap3Session.setLocalPort(2200);
           SNMPMgr.trap3Session.setCommunity("public");
           try
           {
              SNMPMgr.trap3Session.open();
           }
           catch(SnmpException e)
           {
           }
        }
        catch(Exception ee)
        {
        }
    }

    /**
     * Closes the shared session and clears the reference. Exceptions are swallowed, and because
     * the assignment follows close, a close that throws leaves the old reference in place.
     */
    void closeSession()
    {
        try
        {
            if (SNMPMgr.trap3Session != null)
            {
                SNMPMgr.trap3Session.close();
                SNMPMgr.trap3Session = null;
            }
        }
        catch(Exception e)
        {
        }
    }
}
