/*
 * Listens on local UDP port 2200 for SNMP set-request PDUs from peer agents. It copies the comma-
 * and semicolon-delimited values they carry into the shared Manager2 arrays for LAN peers, or into
 * the mautil data store for internet peers. start opens the shared SNMPMgr.trapSession and
 * launches a once-a-second thread. callback passes set requests to AddNetworkList, which maps each
 * varbind OID to a command number through getCommandNo, and announces changes by writing a text
 * record under mautil key 145. Each tick, reDraw ages peers, drops or deactivates silent ones, and
 * periodically sends discovery PDUs through SNMPSend.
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

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import sclass.SSNMPMibClass;

import privozo.ErrorLog;
import privozo.sutil;

/**
 * Registered with the SNMP session as its client, so received PDUs reach authenticate and
 * callback, and also run on its own thread as the periodic timer. start builds a separate instance
 * for each role. The two instances share nothing but the static fields below and the globals in
 * SNMPMgr and Manager2, so any state that both the receiving side and the timer side need must
 * stay static.
 */
public class trapSNMPMgr implements SnmpClient , Runnable
{
    /**
     * Set to 1 while reDraw runs. run skips a pass while it is 1. run resets it to 0 after a
     * normal pass and also in its catch block, so an exception thrown inside reDraw cannot leave
     * the timer permanently blocked.
     */
    static int snmpTimerFlag = 0;  
    int tmpProtocol = -1;
    
    /**
     * Busy marker for SNMPSend, shared by every instance. A caller that finds it at 1 polls every
     * 100 ms and stops waiting after 3000 ms, then proceeds and sets it itself. It therefore
     * limits overlapping sends on the shared session rather than strictly excluding them.
     */
    static int snmpSendFlag = 0;
    /**
     * Busy marker for callback, with the same 100 ms poll and 3000 ms limit as snmpSendFlag. It is
     * set before a set request is handled and cleared once AddNetworkList returns.
     */
    static int snmpCallBack = 0;
    /**
     * Local address recorded against each peer. It is copied into Manager2.sLocalIpAddress when a
     * LAN entry is added, and stored under mautil key 1938 whenever a known internet entry
     * reports. It starts as an empty string, which is what gets recorded until something assigns
     * it.
     */
    static String bindIP = "";
    static String bcastIP = "255.255.255.255";
    /**
     * Tick counter for reDraw's probe schedule. reDraw increments it once per pass and wraps it to
     * 0 after it passes 60, so it runs 1..60, 0, 1, ... in a 61-pass cycle. Broadcast and
     * multicast probes go out when it is 1, and per-entry queries when it is 30.
     */
    static int cclCount = 0;
    
    /**
     * The order matters. The session is created on the shared SnmpAPI, then the client instance is
     * registered and the local port and community are set, all before open is called. An
     * SnmpException from open is swallowed, so the timer thread below is started even when the
     * session did not open.
     */
    public static void start(){
        SNMPMgr.trapSession = new SnmpSession(SNMPMgr.api);
        SNMPMgr.trapSession.addSnmpClient(new trapSNMPMgr());
        // Port 2200 is also hard-coded in openSession. Change both together so a reopened session
        // listens on the same port as the first one.
        SNMPMgr.trapSession.setLocalPort(2200);
        SNMPMgr.trapSession.setCommunity("public");
        try {
            SNMPMgr.trapSession.open();
        } 
        catch (com.adventnet.snmp.snmp2.SnmpException snmpe) 
        {
        }     
        trapSNMPMgr snmpSmart = new trapSNMPMgr();
        // setDaemon is not called, so the thread takes the daemon status of whichever thread calls
        // start. Its run method never returns.
        Thread thread = new Thread(snmpSmart);
        thread.start();        
    } 
    /**
     * Returns true for any PDU. The community argument is never examined, so no incoming PDU is
     * refused here on community grounds.
     */
    public boolean authenticate(SnmpPDU pdu, String community)
    {
            return true;
    }    
    /**
     * Returns false only for a null PDU, and true otherwise, whether or not the PDU was a set
     * request that got processed. Each call handles one PDU completely, including all of its
     * varbinds, before clearing the busy flag.
     */
    public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID) 
    {
        int i = 0 ;
        String tmpString = null;
        int tmpInt = 0 ;
        int tmpInt2 = 0 ;
        int remoteProtocol = -1 ;
        int portIndex = 0 ;
        int upsIndex = 0 ;
        String tmpString2 = "";
        int remoteBuffer = -1;
        int dataOK = -1 ;
       
        // A null PDU is refused before the busy flag is read or set.
        if(pdu == null)
           return false;
        // If another delivery is marked active, wait in 100 ms sleeps until it clears or 3000 ms
        // pass. For example, if the flag clears 250 ms in, the loop sees it at the 300 ms check
        // and continues. If it never clears, processing starts anyway after about 3 s.
        if( snmpCallBack == 1 )
        {
            long ddd = System.currentTimeMillis() ;
            while( ( System.currentTimeMillis() - ddd ) < 3000 && snmpCallBack != 0 ) 
            {
                  try
                   {
                        Thread.sleep(100);
                   }
                   catch(InterruptedException ie )
                   {
                   }
            }
        }  
        // Mark this delivery active before the PDU is read, so a concurrent callback waits for it.
        snmpCallBack = 1 ;
        byte command = pdu.getCommand();
        SnmpAPI api = SNMPMgr.api;	 
        
        // Only this command is handed on; every other command is ignored but still answered with
        // true.
        if( command == -93 ) // 0xA3: set request PDU
        {
            // Logged only when sutil.sCheckUPSStatus(Manager2.debugOutput,1) returns 1. The other
            // debug traces in this class use the same test.
            if( sutil.sCheckUPSStatus(Manager2.debugOutput,1) == 1 ) ErrorLog.WriteErrorLog("ManagerDebugOutput","UPSPILOT.TMP",30000,"trapSNMPMgr get a pdu from:"+pdu.getAddress().getHostAddress());
            AddNetworkList(pdu);
        }
        snmpCallBack = 0 ;
        return true;
    }  
    
    public void debugPrint(String debugOutput)
    {
    }  
    /**
     * Appends one varbind built from a text value. With realByte at -1, the type name selects the
     * SNMP tag: INTEGER 2, STRING and BITS 4, NULL 5, OID 6, IPADDRESS 64, COUNTER 65, GAUGE 66,
     * TIMETICKS 67, OPAQUE 68. Any other realByte is used directly as the tag, and type is
     * ignored. For example, type GAUGE with value 42 and realByte -1 adds a tag-66 variable
     * holding 42. An unknown name, or a value createVariable rejects, returns without adding
     * anything, and the void return gives callers no sign of it.
     */
    static void addvarbind(SnmpPDU pdu,SnmpOID oid,String type,String value,byte realByte)
    {
        byte dataType;
        if( realByte == -1 ){
            // Names are compared case-sensitively with equals, so "integer" counts as unknown and
            // the binding is dropped.
            if( type.equals("INTEGER") )
                dataType = 2;
            else if( type.equals("STRING") )
                dataType = 4;
            else if( type.equals("GAUGE") )
                dataType = 66;
            else if( type.equals("TIMETICKS") )
                dataType = 67;
            else if( type.equals("OPAQUE") )
                dataType = 68;
            else if( type.equals("IPADDRESS") )
                dataType = 64;
            else if( type.equals("COUNTER") )
                dataType = 65;
            else if( type.equals("OID") )
                dataType = 6;
            else if( type.equals("BITS") )
                dataType = 4;
            else if( type.equals("NULL") )
                dataType = 5;
            else 
                return;
        }
        else
            dataType = realByte;
        
        SnmpVar var = null;
        try {
            var = SnmpVar.createVariable(value,dataType);
        } 
        catch (SnmpException snmpe) {
            return;
        }
            
        SnmpVarBind varbind = new SnmpVarBind(oid,var);
        pdu.addVariableBinding(varbind);
    }
    /**
     * Records one peer report. The first varbind's command number picks the store: 600 means a LAN
     * peer in the Manager2 arrays at index i, 201 an internet peer in the mautil store at index i,
     * and anything else drops the PDU. Every varbind is then parsed according to its own number. A
     * slot is written when its value differs, and redrawFlag is set (1 for LAN, 2 for internet),
     * so one notification covers the whole PDU. From the local-host check onward, a try swallows
     * every Exception, so a bad field abandons the rest of the PDU but keeps what was already
     * written.
     */
    public void AddNetworkList(SnmpPDU pdu)
    {
        int j = 0 ;
        int redrawFlag = 0 ;
        int updateTableFlag = 0 ; 
        int bInternet = 0 ;
        int k = 0 ;
        int portIndex = 0 ;
        int tmpInt2 = 0 ;
        int upsNo = 0 ;
        
        // getCommandNo also sets SNMPMgr.dataOID and SNMPMgr.dataIndex as side effects. Each later
        // call in the varbind loop overwrites them.
        String tmpString = pdu.getObjectID(0).toString();
        int tmpInt = getCommandNo(tmpString);
        try
        {
            // A report arriving from this host's own address is ignored, so the manager never
            // lists itself as a peer.
            if(mautil.isLocalHostSelf(pdu.getAddress().getHostAddress().toString()))
                return ;
            // The text before the first comma is the sender's host name. If it equals this
            // machine's name, the PDU is ignored as well. This covers a report that names this
            // host but arrives from an address isLocalHostSelf did not match. A failure while
            // looking up the local name is swallowed, and the report is kept.
            if( tmpInt == 600 ) // AddSelf
            {
                bInternet = 0 ;
                tmpString = pdu.getVariable(0).toString();
                int first = 0,second = 0;
                // Without a comma there is no host name to compare, and the report goes on to be
                // processed like any other 600 report.
                second = tmpString.indexOf(',',first);
                if( second != -1 )
                {
                    String tmpStr2 = tmpString.substring(first, second);
                    try
                    {
                        if( mautil.getLocalHostNameFromBuffer().equals(tmpStr2) )
                          return ;
                    }
                    catch(Exception e )
                    {
                    }
                    
                }              
            }
            else
            {
                // Only 201 opens an internet report. bInternet then selects the second branch
                // below.
                if( tmpInt != 201 )
                    return ; 
                bInternet = 1 ;
            }
            if( bInternet == 0 ) // Local 
            {
                // Linear search of the LAN table. An entry matches when its list of all addresses
                // contains the sender (mautil.isContainThisIP) or its primary address equals the
                // sender's. A match resets that entry's age counter, which reDraw increments every
                // tick and uses to delete silent entries. Without a match the loop leaves i equal
                // to iEntry, the index a new entry will take.
                int iEntry = Manager2.iNetworkEntry ;
                int i = 0 ;
                for( i = 0 ; i < iEntry ; i++ )                
                {
                    String sIPAddress = Manager2.sAllIpAddresses[i] ;
                    if( mautil.isContainThisIP(sIPAddress,pdu.getAddress().getHostAddress().toString()) || Manager2.sIpAddress[i].equals(pdu.getAddress().getHostAddress().toString()) )                   
                    {
                         SNMPMgr.INFORM_REQ_COUNT[i] = 0 ;
                         break ;  
                    } 
                }
                // A new sender gets a slot only while fewer than 254 entries exist. iNetworkEntry
                // is raised only after all varbinds are parsed into slot i, so reDraw's loop,
                // which runs up to iNetworkEntry, does not age the slot while it is being filled.
                if( i == iEntry && i < 254  ) // Add new entry
                {
                    mautil tmpUtil = new mautil();
                    tmpUtil.maAddOneNetworkItem();
                }
                // With 254 entries already listed, an unmatched sender is neither parsed nor
                // added. A matched entry always has i below iEntry, which never exceeds 254, so it
                // is always parsed.
                if( i < 254 ) // Less than max
                {               
                    // Walk every varbind from index 0, including the one already inspected above,
                    // until getObjectID returns null. j is advanced before dispatch, so
                    // getVariable(j-1) is the value belonging to the current OID. Malformed fields
                    // in most cases end only that case through continue or an inner break. In the
                    // 600 case, a missing comma after the host name or after the port count ends
                    // this whole walk.
                    while( pdu.getObjectID(j) != null )
                    {
                        // Get Value
                        tmpString = pdu.getObjectID(j).toString();
                        tmpInt = getCommandNo(tmpString);
                        j++;
                        // Payload layout: host,portCount,com,upsCount,...,#lan;lan;...;#LIST. For
                        // "PC1,2,COM1,3,COM2,1,#5;7;#LIST", sHostName becomes PC1 and agentPortNo
                        // 2. sComPort becomes COM1 and COM2, UPSNumber 3 and 1, lanPortIndex 5 and
                        // 7, and sAllIpAddresses LIST. Each device count needs a comma after it,
                        // and each lan number a ';' after it.
                        if( tmpInt == 600 ) // AddSelf
                        {
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second != -1 )
                            {
                                String tmpStr2;
                                tmpStr2 = tmpString.substring(first, second);
                                // An empty host field leaves the stored name unchanged.
                                if( !tmpStr2.equals("") )
                                    Manager2.sHostName[i] = tmpString.substring(first, second);

                                // Each field starts one character past the previous delimiter.
                                // second == -1 means the field has no closing comma.
                                first = second+1;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 )
                                    break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    // A non-numeric count becomes 0, and anything above 5 is cut
                                    // to 5, so at most five port pairs are read. A count of 9, for
                                    // example, reads five pairs. A negative count is stored as is
                                    // and reads none.
                                    tmpInt2 = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    tmpInt2 = 0; 
                                }
                                if( tmpInt2 > 5 )
                                    tmpInt2 = 5 ;
                                if( Manager2.agentPortNo[i] != tmpInt2 )
                                {
                                   Manager2.agentPortNo[i] = tmpInt2;
                                   redrawFlag = 1;
                                }
                                // Each port contributes two fields, its name and then its device
                                // count. A missing comma ends only this port loop, and the '#'
                                // sections below are still parsed.
                                for( k = 0 ; k < tmpInt2 ; k++)
                                {
                                    first = second + 1;
                                    second = tmpString.indexOf(',',first);
                                    if( second == -1 )
                                        break ;
                                    tmpStr2 = tmpString.substring(first, second);
                                    // Port names are stored without comparison and never raise
                                    // redrawFlag. Only a changed device count does.
                                    Manager2.sComPort[i][k] = tmpStr2 ;
                                    first = second + 1;
                                    second = tmpString.indexOf(',',first);
                                    if( second == -1 )
                                        break ;
                                    tmpStr2 = tmpString.substring(first, second);
                                    try
                                    {
                                        tmpInt = Integer.parseInt(tmpStr2);
                                    }
                                    catch(Exception e)
                                    {
                                        // A non-numeric device count is stored as 0.
                                        tmpInt = 0 ; 
                                    }
                                    if( Manager2.UPSNumber[i][k] != tmpInt && i < Manager2.UPSNumber.length )
                                    {   
                                        Manager2.UPSNumber[i][k] = tmpInt ;
                                        redrawFlag = 1 ;
                                    }
                                }
                                // Numbers between the first '#' and each following ';' go into
                                // lanPortIndex[i] in order, starting at slot 0. A non-numeric one
                                // is stored as 0. They are written without comparison and never
                                // raise redrawFlag. A final number with no ';' after it is
                                // ignored.
                                first = tmpString.indexOf('#',0) ;
                                if( first != -1 )
                                {
                                    k = 0 ;
                                    second = tmpString.indexOf(';',first + 1);
                                    while(second != -1 )
                                    {
                                        tmpStr2 = tmpString.substring(first + 1, second);
                                        try
                                        {
                                            tmpInt = Integer.parseInt(tmpStr2);
                                        }
                                        catch(Exception e)
                                        {
                                            tmpInt = 0 ;
                                        }
                                        Manager2.lanPortIndex[i][k] = tmpInt ;
                                        k++ ;
                                        first = second ;
                                        second = tmpString.indexOf(';',first + 1);
                                    }
                                }
                                // IPv6 IP 
                                first = tmpString.indexOf('#',0) ;
                                if( first != -1)
                                {
                                    second = tmpString.indexOf('#',first+1) ;    
                                }
                                // The address list is everything after the second '#'. If there is
                                // no second '#', or the tail is empty, the stored list stays as it
                                // was, so a peer can replace its list but never clear it. The
                                // first != -1 test matters because otherwise second could still
                                // hold a position left over from the lan loop.
                                if( second != -1 && first != -1 )
                                {
								String IPs = "";
								IPs = tmpString.substring(second+1,tmpString.length());
								if( IPs != null && !IPs.equals("") )
                                                                    Manager2.sAllIpAddresses[i] = IPs ;
                                }
                            }
                            else
                                break ;
                        }
                        else if( tmpInt == 601 ) // UPS Address
                        {
                            // Layout: port,count;address,renameFlag,name;... The count ends with
                            // ';', and so does each device. For "0,2;1,0,Room A;2,1,Rack;", port 0
                            // gets UPSAddress 1 and 2, enableRename 0 and 1, and sRename Room A
                            // and Rack. A bad port or count skips only this varbind. A bad device
                            // field ends the device loop but keeps the devices already stored.
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            // continue moves on to the next varbind; j has already been advanced.
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(';',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            // The device count comes from the peer and bounds the loop. Running
                            // out of delimiters ends it earlier.
                            while( k < tmpInt )      
                            { 
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt2 = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }
                                if( Manager2.UPSAddress[i][portIndex][k] != tmpInt2 && i < Manager2.UPSAddress.length )
                                {
                                    Manager2.UPSAddress[i][portIndex][k] = tmpInt2 ;
                                    redrawFlag = 1 ;
                                }
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt2 = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }
                                if( Manager2.enableRename[i][portIndex][k] != tmpInt2 )
                                {
                                    if( i < Manager2.enableRename.length )
                                    Manager2.enableRename[i][portIndex][k] = tmpInt2 ;
                                    redrawFlag = 1 ;
                                }
                                first = second + 1 ;
                                second = tmpString.indexOf(';',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                tmpInt2 = Manager2.UPSAddress[i][portIndex][k] ;
                                if( tmpInt2 < 0 || tmpInt2 > 255 )
                                    tmpInt2 = 0 ;
                                if( tmpStr2 == null )
                                    tmpStr2 = "" ;
                                // The name ends at ';' rather than ',', so a name may contain
                                // commas. It replaces the stored one only when the text differs.
                                if( !Manager2.sRename[i][portIndex][k].equals(tmpStr2) )
                                { 
                                    if( i < Manager2.sRename.length )
                                        Manager2.sRename[i][portIndex][k] = tmpStr2 ; 
                                    redrawFlag = 1 ;
                                 }                                
                                k++;
                            }
                        }
                        else if( tmpInt == 602 ) // UPS Protocol
                        {
                            // Layout: port,count,value,value,... with a comma after every value.
                            // "1,2,3,5," sets upsProtocol[i][1] to 3 and 5. With "1,2,3,5", the
                            // missing final comma means only 3 is stored. A differing value sets
                            // redrawFlag.
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            while( k < tmpInt )
                            {  
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt2 = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }
                                if( Manager2.upsProtocol[i][portIndex][k] != tmpInt2 && i < Manager2.upsProtocol.length )
                                {
                                    Manager2.upsProtocol[i][portIndex][k] = tmpInt2 ;
                                    redrawFlag = 1 ;
                                }
                                k++;
                            }
                        }
                        else if( tmpInt == 603 ) // UPS Status
                        {
                            // Same port,count,value,... layout as the protocol case, filling
                            // upsStatus[i][port] and raising redrawFlag only on changed values.
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            while( k < tmpInt ) 
                            {  
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt2 = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }
                                if( Manager2.upsStatus[i][portIndex][k] != tmpInt2 && i < Manager2.upsStatus.length )
                                {
                                    Manager2.upsStatus[i][portIndex][k] = tmpInt2 ;
                                    redrawFlag = 1 ;
                                }
                                k++;
                            }
                        }
                        else if( tmpInt == 614 ) // UPS Warn
                        {
                            // Same comma layout, filling upsWarn[i][port].
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            while( k < tmpInt )  
                            {
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt2 = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }
                                if( Manager2.upsWarn[i][portIndex][k] != tmpInt2 && i < Manager2.upsStatus.length )
                                {
                                    Manager2.upsWarn[i][portIndex][k] = tmpInt2 ;
                                    redrawFlag = 1 ;
                                }
                                k++;
                            }
                        }
                         else if( tmpInt == 612 ) // UPS Status2
                        {
                            // Same comma layout, filling upsStatus2[i][port].
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            while( k < tmpInt )  
                            {
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt2 = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }
                                if( Manager2.upsStatus2[i][portIndex][k] != tmpInt2 && i < Manager2.upsStatus2.length )
                                {
                                    Manager2.upsStatus2[i][portIndex][k] = tmpInt2 ;
                                    redrawFlag = 1 ;
                                }
                                k++;
                            }
                        }
                        else if( tmpInt == 2004 ) // UPS Load Percent
                        {
                            // Same comma layout, but upsLoadPercent is overwritten without
                            // comparison and redrawFlag is left alone. A PDU whose only change is
                            // load therefore produces no 3,1 notification.
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            while( k < tmpInt )  
                            {
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt2 = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }
                                if( i < Manager2.upsLoadPercent.length )
                                    Manager2.upsLoadPercent[i][portIndex][k] = tmpInt2 ;
                                k++;
                            }
                        }
                        else if( tmpInt == 5903 ) // Cabinet Status
                        {
                            // Layout: port,cabinet,m0,...,m7,show, with exactly eight module
                            // values. For "0,1,2,2,2,2,2,2,2,2,1,", port 0 gets cabinetStatus 1,
                            // moduleStatus 2 in all eight slots, and cabinetShow 1. Every module
                            // value parsed raises redrawFlag whether or not it changed, so any
                            // report that carries a module value triggers a notification.
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }

                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            
                            // The cabinet value is compared first, so only a change raises
                            // redrawFlag.
                            if( Manager2.cabinetStatus[i][portIndex] != tmpInt )
                            {
                               Manager2.cabinetStatus[i][portIndex] = tmpInt ;
                               redrawFlag = 1 ;
                            }

                            k = 0 ;
                            // Reads at most eight values. The next field after them is taken as
                            // the show flag below.
                            while( k < 8 )
                            {
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }
                                if( i < Manager2.moduleStatus.length )
                                   Manager2.moduleStatus[i][portIndex][k] = tmpInt ;
                                redrawFlag = 1 ;
                                k++;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            if( Manager2.cabinetShow[i][portIndex] != tmpInt )
                            {
                                Manager2.cabinetShow[i][portIndex] = tmpInt ;
                                redrawFlag = 1 ;
                            }
                        }
                        else if( tmpInt == 604 ) // UPS-Model
                        {
                            // Layout: port,count,model,model,..., with a comma after each model. A
                            // string replaces the stored model only when it differs.
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            while( k < tmpInt )  
                            {
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                if( !Manager2.sUPSModel[i][portIndex][k].equals(tmpStr2) )
                                { 
                                    if( i < Manager2.sUPSModel.length )
                                        Manager2.sUPSModel[i][portIndex][k] = tmpStr2 ; 
                                    redrawFlag = 1 ;
                                }
                                k++;
                            }
                        }
                        else if( tmpInt == 120 ) // UPS Use Time
                        {
                            // Layout: port,count;text;text;... with ';' after the count and after
                            // every entry, which lets an entry contain commas. For
                            // "2,2;10:05;11:30;", port 2 gets sUPSUseTime 10:05 and 11:30.
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(';',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            while( k < tmpInt )  
                            {
                                first = second + 1 ;
                                second = tmpString.indexOf(';',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                tmpInt2 = Manager2.UPSAddress[i][portIndex][k] ;
                                if( tmpInt2 < 0 || tmpInt2 > 255 )
                                    tmpInt2 = 0 ;
                                if( tmpStr2 == null )
                                    tmpStr2 = "" ;
                                if( !Manager2.sUPSUseTime[i][portIndex][k].equals(tmpStr2) )
                                { 
                                    if( i < Manager2.sUPSUseTime.length )
                                        Manager2.sUPSUseTime[i][portIndex][k] = tmpStr2 ; 
                                    redrawFlag = 1 ;
                                 }                                
                                k++;
                            }
                        }
                        else if( tmpInt == 122 ) // UPS Keep Time
                        {
                            // Comma layout like the protocol case, into iUPSKeepTime[i][port].
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            while( k < tmpInt )  
                            {
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt2 = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }
                                if( Manager2.iUPSKeepTime[i][portIndex][k] != tmpInt2 && i < Manager2.iUPSKeepTime.length )
                                {
                                    Manager2.iUPSKeepTime[i][portIndex][k] = tmpInt2 ;
                                    redrawFlag = 1 ;
                                }
                                k++;
                            }
                        }
                        else if( tmpInt == 125 ) // Battery Keep Time
                        {
                            // Comma layout like the protocol case, into iUPSBatKeepTime[i][port].
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            while( k < tmpInt )  
                            {
                                first = second + 1 ;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt2 = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }
                                if( Manager2.iUPSBatKeepTime[i][portIndex][k] != tmpInt2 && i < Manager2.iUPSBatKeepTime.length )
                                {
                                    Manager2.iUPSBatKeepTime[i][portIndex][k] = tmpInt2 ;
                                    redrawFlag = 1 ;
                                }
                                k++;
                            }
                        }
                        else if( tmpInt == 121 ) // UPS Battery Use Time
                        {
                            // ';' layout like the use-time case, into sUPSBatUseTime[i][port].
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(';',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                            while( k < tmpInt )  
                            {
                                first = second + 1 ;
                                second = tmpString.indexOf(';',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                tmpInt2 = Manager2.UPSAddress[i][portIndex][k] ;
                                if( tmpInt2 < 0 || tmpInt2 > 255 )
                                    tmpInt2 = 0 ;
                                if( tmpStr2 == null )
                                    tmpStr2 = "" ;
                                if( !Manager2.sUPSBatUseTime[i][portIndex][k].equals(tmpStr2) )
                                { 
                                    if( i < Manager2.sUPSBatUseTime.length )
                                        Manager2.sUPSBatUseTime[i][portIndex][k] = tmpStr2 ; 
                                    redrawFlag = 1 ;
                                 }                                
                                k++;
                            }
                        }                       
                        else if( tmpInt == 6010 )  // Vendor, firmware version, type, serial number and extended status
                        {
                            // Layout: port;count;vendor,firmware,type,serial,extended;... Port and
                            // count end with ';'. Each device's first four fields end with ',' and
                            // its extended value with ';'. For "0;1;V,1.2,3,SN9,17;", port 0
                            // device 0 gets upsVendor V, upsFirmwareVersion 1.2, upsType 3,
                            // upsSerialNo SN9 and lExtendStatus 17. Only a changed extended value
                            // raises redrawFlag; the other four update silently.
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(';',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            
                            first = second + 1;
                            second = tmpString.indexOf(';',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            
                            k = 0 ;
                            while( k < tmpInt ) 
                            {
                                int tmpTimeInt = 0 ; 
                                
                                first = second + 1;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                
                                // The empty statement after the if means the value is stored only
                                // when it differs and i lies inside the array.
                                if( Manager2.upsVendor[i][portIndex][k].equals(tmpStr2) || i >= Manager2.upsVendor.length ) ;
                                else
                                    Manager2.upsVendor[i][portIndex][k] = tmpStr2 ;

                                first = second+1;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                
                                if( Manager2.upsFirmwareVersion[i][portIndex][k].equals(tmpStr2) || i >= Manager2.upsFirmwareVersion.length ) ;
                                else
                                    Manager2.upsFirmwareVersion[i][portIndex][k] = tmpStr2 ;

                                first = second + 1;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpTimeInt = Integer.parseInt(tmpStr2); 
                                }
                                catch(Exception e)
                                {
                                    break ;
                                }                            
                                if( Manager2.upsType[i][portIndex][k] != tmpTimeInt && i < Manager2.upsType.length )
                                    Manager2.upsType[i][portIndex][k] = tmpTimeInt;

                                first = second+1;
                                second = tmpString.indexOf(',',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                if( Manager2.upsSerialNo[i][portIndex][k].equals(tmpStr2) || i >= Manager2.upsSerialNo.length);
                                else   
                                    Manager2.upsSerialNo[i][portIndex][k] = tmpStr2;

                                first = second + 1;
                                second = tmpString.indexOf(';',first);
                                if( second == -1 ) break ;
                                tmpStr2 = tmpString.substring(first, second);
                                // A non-numeric extended value throws NumberFormatException, which
                                // is not caught here. The method-wide catch then ends the PDU,
                                // skipping later varbinds, the new-entry commit and the
                                // notification.
                                long tmpLong = Long.parseLong(tmpStr2);
                                if( Manager2.lExtendStatus[i][portIndex][k] != tmpLong ){
                                    Manager2.lExtendStatus[i][portIndex][k] = tmpLong;
                                    redrawFlag = 1;
                                }
                                
                                k++;
                            }
                        }
                    }
                }
                // Commit a new sender only after its data has been parsed into slot i. Its address
                // and bindIP are recorded, the count is raised to i+1, it is announced as
                // 1,1,<address> under key 145, and its age is reset. The return means a new entry
                // sends only this announcement, never the 3,1 change notice.
                if( ( i == iEntry && i < 254 ) )
                {
                    {
                        Manager2.sIpAddress[i] = pdu.getAddress().getHostAddress();    
					Manager2.sLocalIpAddress[i] = bindIP ;
					Manager2.iNetworkEntry = i+1 ;
					tmpString = "" + 1 + "," + 1 + "," + Manager2.sIpAddress[i] ;
					mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L,0);	 
					SNMPMgr.INFORM_REQ_COUNT[i] = 0 ;
					return ;
                    }
                }               
                // For an existing entry with at least one changed value, a single 3,1,<address>
                // record under key 145 covers every change in this PDU.
                if( redrawFlag == 1 )
                {
                    tmpString = "" + 3 + "," + 1 + "," + pdu.getAddress().getHostAddress() ;
                    mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L,0);
                }
            }
            else                                                                            // Internet enlist
            {
                // Internet peers live in the mautil store. Key 1928 holds the entry count, key
                // 1961 each entry's address list, and key 1930 its primary address, matched the
                // same two ways as the LAN table. On a match, the age counter resets and bindIP is
                // saved under key 1938. An entry whose key 1952 value is 1 has it reset and is
                // flagged for a 3,2 notice.
                int iEntry = mautil.magetDataInt(Manager2.osName, 1928,-1,0);
                int i = 0 ;
                for( i = 0 ; i < iEntry ; i++)
                {
                    String sIPAddress = mautil.magetDataString(Manager2.osName, 1961,i,0) ;
                    String oneIP = mautil.magetDataString(Manager2.osName, 1930,i,0) ;
                    if( mautil.isContainThisIP(sIPAddress,pdu.getAddress().getHostAddress().toString())  || oneIP.equals(pdu.getAddress().getHostAddress().toString()) )                     {
                    
                         SNMPMgr.INFORM_INTERNET_COUNT[i] = 0 ;                    
                         mautil.masetData(Manager2.osName, 1938, -1,bindIP,i,0);  
                         
                         tmpInt = mautil.magetDataInt(Manager2.osName, 1952,i,0);  // In Active
                         if( tmpInt == 1 )
                         {
                             mautil.masetData(Manager2.osName, 1952, 0, "",i,0);
                             redrawFlag  = 2 ;
                         }    
                         break ;
                    } 
                }
                // An unknown sender is refused only when 32 or more entries exist. With fewer, i
                // equals iEntry, and the varbinds below are written at index iEntry.
                if( ( i == iEntry && i >= 32 ) ) // No Update
                    return ;    
                    
                // Same walk as the LAN branch: every varbind from index 0, with j advanced before
                // dispatch so getVariable(j-1) is the current value.
                while( pdu.getObjectID(j) != null )
                { 
                    tmpString = pdu.getObjectID(j).toString();
                    j++;
                    tmpInt = getCommandNo(tmpString);
                    // Uses the 600 layout, with three differences. An empty name field is replaced
                    // by the sender's address, and the port count is capped at 4 instead of 5. A
                    // port pair missing a comma returns from the whole method, so the final 3,2
                    // notice is skipped even though earlier fields may have changed.
                    if( tmpInt == 201 ) // Internet Card Info
                    {
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) break ;
                        String tmpStr2 = tmpString.substring(first, second);
                        if( tmpStr2 == null || tmpStr2.equals("") )
                        {
                            tmpStr2 = pdu.getAddress().getHostAddress().toString();
                        }
                        // The name under key 1929 changes only for a differing non-empty value.
                        // Since an empty field was already replaced by the sender's address, the
                        // name is never cleared.
                        if( !tmpStr2.equals(mautil.magetDataString(Manager2.osName, 1929,i,0)) && !tmpStr2.equals("") )
                        {
                            mautil.masetData(Manager2.osName, 1929, -1, tmpStr2, i,0);
                            redrawFlag = 2 ;    
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) break ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            tmpInt2 = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            tmpInt2 = 0 ; 
                        }
                        // A non-numeric count becomes 0, and anything above 4 becomes 4, so at
                        // most four port pairs are read, one fewer than the LAN branch allows.
                        if( tmpInt2 > 4 )
                            tmpInt2 = 4 ;
                        if( tmpInt2 != mautil.magetDataInt(Manager2.osName, 1931,i,0) )
                        {
                            mautil.masetData(Manager2.osName, 1931, tmpInt2, "", i,0);
                            redrawFlag = 2 ;
                        }
                        for( k = 0 ; k < tmpInt2 ; k++)
                        {
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) 
                                return ;
                            tmpStr2 = tmpString.substring(first, second);        // Com Name
                            // Port names and device counts go to keys 1932 and 1933 by port k.
                            // Each is compared first, so only a real change raises redrawFlag. A
                            // non-numeric count is compared and stored as 0.
                            if( !tmpStr2.equals(mautil.magetDataStringExt(Manager2.osName, 1932,i,0,k) ) )
                            {      
                                mautil.masetData(Manager2.osName, 1932,i,tmpStr2,k,0);
                                redrawFlag = 2 ;
                            }    
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) 
                                return ;
                            tmpStr2 = tmpString.substring(first, second);
                                try
                                {
                                    tmpInt = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    tmpInt = 0 ; 
                                }
                                if( tmpInt != mautil.magetDataIntExt(Manager2.osName, 1933,i,0,k) )
                                {   
                                    mautil.masetDataIntExt(Manager2.osName, 1933, i, tmpInt, k, 0) ;
                                    redrawFlag = 2 ;
                                }
                        }

                        first = tmpString.indexOf('#',0) ;
                        if( first != -1 )
                        {
                            k = 0 ;
                            second = tmpString.indexOf(';',first + 1);
                            while(second != -1 )
                            {
                                tmpStr2 = tmpString.substring(first + 1, second);
                                try
                                {
                                    tmpInt = Integer.parseInt(tmpStr2);
                                }
                                catch(Exception e)
                                {
                                    tmpInt = 0 ;
                                }
                                // LAN port numbers after '#' go to key 1946 by position k, without
                                // comparison and without raising redrawFlag.
                                mautil.masetDataIntExt(Manager2.osName, 1946, i,tmpInt, k, 0);
                                k++ ;
                                first = second ;
                                second = tmpString.indexOf(';',first + 1);
                            }
                        }              
                        first = tmpString.indexOf('#',0) ;
                        if( first != -1)
                        {
                            second = tmpString.indexOf('#',first+1) ;    
                        }
                        // As in the LAN branch, the address list after the second '#' replaces key
                        // 1961 only when it is non-empty, and this never raises redrawFlag.
                        if( second != -1 && first != -1 )
                        {
							String IPs = "";
							IPs = tmpString.substring(second+1,tmpString.length());
							if( IPs != null && !IPs.equals("") )
								mautil.masetData(Manager2.osName, 1961, -1, IPs, i,0);  
                        }
                    }
                    else if( tmpInt == 202 ) // UPS Address
                    {
                        // Layout: port,count;address,value,name;... as in the LAN address case.
                        // The address goes to key 1934 at [port][k]. The value and name go to keys
                        // 1939 and 1940, indexed by that address (cut to 0 when outside 0..255)
                        // rather than by k. For "0,1;7,1,Front;", key 1934 [0][0] becomes 7, key
                        // 1939 [0][7] becomes 1, and key 1940 [0][7] becomes Front.
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(';',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            upsNo = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < upsNo )      
                        { 
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }
                            if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1934,portIndex,k,i,0) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1934,tmpInt,"",-1L,portIndex,k,i,0);
                                redrawFlag = 2 ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }    
                            tmpInt2 = mautil.magetUPSInfoInt(Manager2.osName, 1934, portIndex, k, i, 0);
                            if( tmpInt2 < 0 || tmpInt2 > 255 )
                                tmpInt2 = 0 ;
                            if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1939, portIndex, tmpInt2, i, 0) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1939,tmpInt,"",-1L,portIndex,tmpInt2,i,0);
                                redrawFlag = 2 ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(';',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            tmpInt2 = mautil.magetUPSInfoInt(Manager2.osName,1934, portIndex, k, i, 0);
                            if( tmpInt2 < 0 || tmpInt2 > 255 )
                                tmpInt2 = 0 ;
                            if( !tmpStr2.equals(mautil.magetUPSInfoString(Manager2.osName,1940, portIndex, tmpInt2, i, 0)) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1940,-1,tmpStr2,-1L,portIndex,tmpInt2,i,0);
                                redrawFlag = 2 ;
                            }
                            k++;
                        } 
                    }
                    else if( tmpInt == 203 ) // UPS Protocol
                    {
                        // Comma layout port,count,value,... with each value compared against key
                        // 1935 at [port][k].
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            upsNo = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < upsNo )
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }
                            if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1935,portIndex,k,i,0) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1935,tmpInt,"",-1L,portIndex,k,i,0);
                                redrawFlag = 2 ;
                            }
                            k++;
                        }
                    }
                      else if( tmpInt == 229 ) // UPS Warn
                    {
                        // Same comma layout, into key 1953 at [port][k].
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            upsNo = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < upsNo )    
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }
                            if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1953, portIndex, k, i, 0) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName, 1953, tmpInt, "", -1L, portIndex, k, i, 0);
                                redrawFlag = 2 ;
                            }
                            k++;
                        }
                    }
                        else if( tmpInt == 227 )
                        {
                            // Same comma layout, into key 1951 at [port][k].
                            tmpString = pdu.getVariable(j-1).toString();
                            int first = 0,second = 0;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue;
                            String tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                portIndex = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) continue ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                upsNo = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                continue ;
                            }
                            k = 0 ;
                        while( k < upsNo )  
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }
                            if( tmpInt != mautil.magetUPSInfoInt( Manager2.osName,1951, portIndex, k, i, 0) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1951,tmpInt,"",-1L,portIndex, k, i, 0);
                                redrawFlag = 2 ;
                            }
                            k++;
                        }
                    }
                    else if( tmpInt == 205 )
                    {
                        // Same comma layout, into key 1936 at [port][k].
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            upsNo = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < upsNo )
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }
                            if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1936,portIndex,k,i,0) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1936,tmpInt,"",-1L,portIndex,k,i,0);
                                redrawFlag = 2 ;
                            }
                            k++;
                        }
                    }
                    else if( tmpInt == 2102 ) // UPS NetStatus
                    {
                        // Same comma layout, into key 1941. A change sets updateTableFlag rather
                        // than redrawFlag, so net-status changes alone send no 3,2 notice.
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            upsNo = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < upsNo )     
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }
                            if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1941,portIndex,k,i,0) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1941,tmpInt,"",-1L,portIndex,k,i,0);
                                updateTableFlag = 2 ;
                            }
                            k++;
                        }
                    }
                    else if( tmpInt == 5904 ) // Cabinet Status
                    {
                        // Mirrors the LAN cabinet case, with the same layout and the same
                        // eight-module rule. The cabinet value goes to key 1942 by port, up to
                        // eight module values go to key 1943 at [port][k], and the trailing show
                        // flag goes to key 1944.
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }

                        first = second + 1 ;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            tmpInt = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        if( tmpInt != mautil.magetDataIntExt(Manager2.osName,1942,i,0,portIndex) )
                        {
                            mautil.masetDataIntExt(Manager2.osName,1942, i, tmpInt,portIndex, 0);
                            redrawFlag = 2 ;
                        }
                        k = 0 ;
                        while( k < 8 )
                        {
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }
                            // Unlike the LAN cabinet case, module values raise redrawFlag only
                            // when they differ from the stored value.
                            if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1943,portIndex,k,i,0) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1943,tmpInt,"",-1L,portIndex,k,i,0);
                                redrawFlag = 2 ;
                            }
                            k++;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            tmpInt = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        if( tmpInt != mautil.magetDataIntExt(Manager2.ViewBuffer,1944,i,0,portIndex) )
                        {
                            mautil.masetDataIntExt(Manager2.osName,1944, i, tmpInt,portIndex, 0);
                            redrawFlag = 2 ;
                        }
                    }    
                    else if( tmpInt == 206 ) // UPS Model
                    {
                        // Model strings go to key 1937 on every report, with no comparison and no
                        // redraw flag.
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            tmpInt = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < tmpInt )   
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            mautil.masetUPSInfoData(Manager2.osName,1937,-1,tmpStr2,-1L,portIndex,k,i,0);
                            k++;
                        }
                    }
                    else if( tmpInt == 220 ) // UPS Time
                    {
                        // ';' layout like the LAN use-time case, into key 1947 at [port][k]. Each
                        // entry is compared as a string before it is stored.
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(';',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            tmpInt = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < tmpInt )   
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(';',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            if( tmpStr2 == null )
                                tmpStr2 = "" ;
                            if( !tmpStr2.equals(mautil.magetUPSInfoString(Manager2.osName,1947,portIndex,k,i,0)) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1947,-1,tmpStr2,-1L,portIndex,k,i,0);
                                redrawFlag = 2 ;
                            }
                            k++;
                        }
                    }
                    else if( tmpInt == 222 ) // UPS NetAddress
                    {
                        // Comma layout, into key 1949 at [port][k].
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            upsNo = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < upsNo )   
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }
                            if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1949,portIndex,k,i,0) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1949,tmpInt,"",-1L,portIndex,k,i,0);
                                redrawFlag = 2 ;
                            }
                            k++;
                        }
                    }
                    else if( tmpInt == 225 ) // UPS Version
                    {
                        // Comma layout, into key 1950 at [port][k].
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            upsNo = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < upsNo )   
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }
                            if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1950,portIndex,k,i,0) )
                            {
                                mautil.masetUPSInfoData(Manager2.osName,1950,tmpInt,"",-1L,portIndex,k,i,0);
                                redrawFlag = 2 ;
                            }
                            k++;
                        }
                    }
                    else if( tmpInt == 221 ) // UPS Serial No.
                    {
                        // ';' layout, into key 1948 at [port][k]. Because entries end at ';', a
                        // serial text may contain commas.
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(',',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(';',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            tmpInt = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < tmpInt )   
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(';',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            if( tmpStr2 == null )
                                tmpStr2 = "" ;
                                if( !tmpStr2.equals(mautil.magetUPSInfoString(Manager2.osName,1948,portIndex,k,i,0)) )
                                {
                                    mautil.masetUPSInfoData(Manager2.osName,1948,-1,tmpStr2,-1L,portIndex,k,i,0);
                                    redrawFlag = 2 ;
                                }
                            k++;
                        }
                    }
                    else if( tmpInt == 6011 ) // Vendor, firmware version, type, serial number and extended status
                    {
                        // Uses the 6010 layout but stores through the mautil overloads that take
                        // no osName argument. The five fields go to keys 1957, 1955, 1954, 1956
                        // and 1958 in order. As in 6010, only a changed last value raises
                        // redrawFlag, and a non-numeric last value ends the PDU through the
                        // method-wide catch.
                        tmpString = pdu.getVariable(j-1).toString();
                        int first = 0,second = 0;
                        second = tmpString.indexOf(';',first);
                        if( second == -1 ) continue;
                        String tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            portIndex = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        first = second + 1 ;
                        second = tmpString.indexOf(';',first);
                        if( second == -1 ) continue ;
                        tmpStr2 = tmpString.substring(first, second);
                        try
                        {
                            tmpInt = Integer.parseInt(tmpStr2);
                        }
                        catch(Exception e)
                        {
                            continue ;
                        }
                        k = 0 ;
                        while( k < tmpInt )   
                        {  
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            if( tmpStr2 != null && !tmpStr2.equals(mautil.magetUPSInfoString(1957,portIndex,k,i,0)) )
                            {
                                mautil.masetUPSInfoData(1957,-1,tmpStr2,-1L,portIndex,k,i,0);
                            } 
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            if( tmpStr2 != null && !tmpStr2.equals(mautil.magetUPSInfoString(1955,portIndex,k,i,0)) )
                            {
                                mautil.masetUPSInfoData(1955,-1,tmpStr2,-1L,portIndex,k,i,0);
                            } 
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            try
                            {
                                tmpInt2 = Integer.parseInt(tmpStr2);
                            }
                            catch(Exception e)
                            {
                                break ;
                            }
                            if( tmpInt2 != mautil.magetUPSInfoInt(1954,portIndex,k,i,0) )
                            {
                                mautil.masetUPSInfoData(1954,tmpInt2,"",-1L,portIndex,k,i,0);
                            }    
                            first = second + 1 ;
                            second = tmpString.indexOf(',',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            if( tmpStr2 != null && !tmpStr2.equals(mautil.magetUPSInfoString(1956,portIndex,k,i,0)) )
                            {
                                mautil.masetUPSInfoData(1956,-1,tmpStr2,-1L,portIndex,k,i,0);
                            } 
                            first = second + 1 ;
                            second = tmpString.indexOf(';',first);
                            if( second == -1 ) break ;
                            tmpStr2 = tmpString.substring(first, second);
                            long tmpLong1 = Long.parseLong(tmpStr2);
                            if( mautil.magetUPSLong(1958,portIndex,k,i,0) != tmpLong1 )
                            {
                                mautil.masetUPSInfoData(1958,-1,"",tmpLong1,portIndex,k,i,0);
                                redrawFlag = 2 ;
                            } 
                            k++;
                        }
                    }
                }
            }                                              
            // One 3,2,<address> record under key 145 covers the whole internet PDU. A LAN update
            // also reaches this point, but its redrawFlag is 0 or 1, so nothing more is sent.
            if( redrawFlag == 2 )
            {
                tmpString = "" + 3 + "," + 2 + "," + pdu.getAddress().getHostAddress() ;
                mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L,0);
            }
        }
        catch( Exception e )
        {
        }
    }
    /**
     * Timer loop. It sleeps one second, then runs reDraw unless a previous pass is still marked
     * active. Interrupts are swallowed and the loop has no exit. The age limits in reDraw
     * therefore count passes of about one second plus reDraw's own running time.
     */
    public void run()
    {
        
		while( true )
		{
			try
			{
				Thread.sleep(1000);
			}
			catch( InterruptedException ie )
			{
			}
                        try
                        {
                            if( snmpTimerFlag == 0 ){  
                              snmpTimerFlag = 1 ;
                              reDraw();
                              snmpTimerFlag = 0 ;
                            }
                          }
                          catch(Exception e)
                          {
                              snmpTimerFlag = 0 ;
                            // Any exception from reDraw is logged to UPSPILOT.ERR, and the loop
                            // carries on with the next tick.
                            ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000,"trapSNMPMgr error:"+e.toString());			  
                          }
		}
    }
    
    /**
     * One timer tick. It ages LAN entries and deletes those silent for more than 180 ticks, and
     * ages internet entries and marks those silent for more than 360 ticks. On ticks 1 and 30 of
     * cclCount's cycle it also sends probes. AddNetworkList resets the counters whenever a peer
     * reports, so only peers that keep reporting stay listed.
     */
    void reDraw()
    {
        int i = 0 ;
        int j,k,old_entry ;
        String tmpString ;
        int tmpInt ;
        SnmpPDU pdu2 = new SnmpPDU();	
        // Age the local entries and drop the ones that stopped reporting
        j = Manager2.iNetworkEntry ;
        old_entry = j ;
        i = j ;
                      
        // Walk from the last entry downward, so deleting entry i-1 and shifting the counters above
        // it never skips an entry not yet visited. Example: counters 180, 5, 180 become 181, 6,
        // 181. Entries 2 and 0 are deleted, and the surviving entry sits at index 0 with counter
        // 6.
        while( i > 0 )
        {
            SNMPMgr.INFORM_REQ_COUNT[i-1]++ ;
            if( SNMPMgr.INFORM_REQ_COUNT[i-1] > 180 )
            {
                mautil tmpUtil = new mautil();
                // maDeleteOneNetworkItem is given the entry's index. The loop below moves each
                // later counter down one place, so the counters line up with the entries that
                // remain.
                tmpUtil.maDeleteOneNetworkItem(i-1);
                for( k = i - 1 ; k < j - 1 ; k++ )
                {
                    SNMPMgr.INFORM_REQ_COUNT[k] = SNMPMgr.INFORM_REQ_COUNT[k+1] ;
                }
                j-- ;
            }
            i--;
            ; 
        }
        Manager2.iNetworkEntry = j ;
  
        // A changed entry count is announced once per tick under key 135.
        if( old_entry != j )
            mautil.masetData(Manager2.osName, 135, 1, "", -1L,0);
          
        // Age the internet entries and mark the silent ones inactive
        j = mautil.magetDataInt(Manager2.osName, 1928,-1,0);
        old_entry = j ;
        i = j ;                      
        // Internet entries are never removed here. A counter above 360 is held at 360. The first
        // time an entry crosses the limit, its key 1952 value is set to 1, key 1931 is cleared to
        // 0, and a 3,2,<primary address> record is written under key 145. While key 1952 stays 1,
        // nothing is sent again.
        while( i > 0 )
        {
          SNMPMgr.INFORM_INTERNET_COUNT[i-1]++ ;
          if( SNMPMgr.INFORM_INTERNET_COUNT[i-1] > 360 )
          {
                SNMPMgr.INFORM_INTERNET_COUNT[i-1] = 360 ;
              
                tmpInt = mautil.magetDataInt(Manager2.osName, 1952, i-1, 0);
                if( tmpInt != 1 )
                {
                    mautil.masetData(Manager2.osName, 1952,1,"", i-1, 0);
                    mautil.masetData(Manager2.osName, 1931,0,"", i-1, 0);
                    tmpString = "" + 3 + "," + 2 + ",";
                    tmpString += mautil.magetDataString(Manager2.osName, 1930,i-1,0);
                    mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L,0);			
                }
                
          }
          i--;
        } 
          
        // Send discovery requests
        String sbcastIP = "" ;
        int ipv4Number = 0 ;
        // cclCount runs 1..60 and then wraps to 0, so ticks 1 and 30 each come once every 61
        // passes: 29 passes from tick 1 to tick 30, and 31 back.
        cclCount++ ;
        if( cclCount > 60 )
            cclCount = 0 ;
        if( cclCount == 1 )
        {
	    // Each address listed under key 1927, with the count under key 1926, gets an SNMPv2 trap
	    // PDU carrying one null varbind at a fixed OID. It is sent through SNMPSend to
	    // SNMPMgr.SNMPUsePort. The debug log labels these as IPv4 broadcasts.
	    int count = mautil.magetDataInt(Manager2.osName,1926,-1,0);
            for( ipv4Number = 0 ; ipv4Number < count ; ipv4Number++ )
            {
		String castIP = mautil.magetDataString(Manager2.osName,1927,ipv4Number,0);
		// Empty or null addresses are skipped, and the loop continues with the next one.
		if( castIP == null || castIP.equals("") )
				continue ;
			SnmpAPI api = SNMPMgr.api;	 
                        SnmpOID oid;
						pdu2.setCommand((byte)-89); // 0xA7: SNMPv2 trap PDU
                        oid = new SnmpOID(".1.3.6.1.4.1.1437.1.1.3.0");
                        pdu2.addNull(oid);
                        SNMPSend(castIP,pdu2);
                        if( sutil.sCheckUPSStatus(Manager2.debugOutput,1) == 1 ) ErrorLog.WriteErrorLog("ManagerDebugOutput","UPSPILOT.TMP",30000,"trapSNMPMgr send ipv4 boradcast to:"+castIP);
            } 

            // When key 1959 holds 2 or 3, the sclass.SNetwork.mutilcastContent bytes are also sent
            // by UDP to ff02::1, the IPv6 link-local all-nodes multicast group, on port 4567.
            int type =  mautil.magetDataInt(1959,-1,0);
            if( type == 2 || type == 3 )
            {
                DatagramSocket sendSocket = null ;
                try
				{			 
					DatagramPacket dataSendPacket = new DatagramPacket(sclass.SNetwork.mutilcastContent.getBytes(),sclass.SNetwork.mutilcastContent.getBytes().length,InetAddress.getByName("ff02::1"),4567);
					sendSocket = new DatagramSocket();
					sendSocket.send(dataSendPacket);
                                    if( sutil.sCheckUPSStatus(Manager2.debugOutput,1) == 1 ) ErrorLog.WriteErrorLog("ManagerDebugOutput","UPSPILOT.TMP",30000,"trapSNMPMgr send ipv6 muticast.");

				}
				catch(IOException ioe)
				{
					// An IOException is printed to standard error, and the tick goes on to its
					// remaining steps. The finally block closes the socket whether or not the send
					// worked.
					ioe.printStackTrace();
				}
                finally
                {
                    if( sendSocket != null )
                        sendSocket.close();
                }
            }
        }
        // Tick 30 sends a query to every internet entry's primary address, read from key 1930.
        if( cclCount == 30 )
        {
            // Get External Data
            j = mautil.magetDataInt(Manager2.osName, 1928,-1,0);
			 for( i = 0 ; i < j ; i++)
			 {
				// A fresh PDU is built per entry, so each query carries exactly one null varbind
				// at the second fixed OID.
				pdu2 = null ;
				pdu2 = new SnmpPDU();
				SnmpAPI api = SNMPMgr.api;	 
				 pdu2.setCommand((byte)-89); // 0xA7: SNMPv2 trap PDU
				 SnmpOID oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.1.0");
				 pdu2.addNull(oid);
				 tmpString = mautil.magetDataString(Manager2.osName, 1930,i,0);
				 SNMPSend(tmpString,pdu2);
			 }	 
        }
    }
    /**
     * Maps an OID string to the command number listed in the SSNMPMibClass tables, or returns -1.
     * Each table is scanned until its mibEnd row. A row matches when the string starts with the
     * row's OID plus a dot, so row A.1 does not match A.10.3. A non-numeric number column yields
     * -1.
     */
    public int getCommandNo(String string)
    {
        int returnInt = -1 ;
        int i = 0 ;
        String tmpString = "";
        String tmpString2 = "";
        int tmpInt = 0 ;

        // These are plain substring checks anywhere in the string. "1437" is tested first, and a
        // string containing it is looked up only in Sinetec1Mibs. Strings containing "33" but not
        // "1437" go only to RFC1628Mibs.
        if(string.indexOf("1437") != -1)
        {
            i = 0 ;
            tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
            tmpString +=".";
            // The scan depends on each table ending with a row whose OID begins with mibEnd.
            while(!tmpString.startsWith("mibEnd")){
                if(string.startsWith(tmpString))
                {
                    try
                    {
                        returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
                    }
                    catch(NumberFormatException e)
                    {
                        returnInt = -1;
                    }
                    break;
                }
                i++;
                tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
                tmpString +=".";
            }
            // i now points at the matched row, or at the mibEnd row when nothing matched. For a
            // row flagged "1", its OID goes to SNMPMgr.dataOID and the string's last arc goes to
            // SNMPMgr.dataIndex. A non-numeric or negative arc gives 0. For a flagged row A.B and
            // input A.B.4, this returns the row's number and sets dataIndex to 4.
            if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1"))
            {
                SNMPMgr.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0] ;
                if(string.startsWith(tmpString))
                {
                    // The index is the text after the last dot, so only the final arc counts.
                    // A.B.1.2 gives 2.
                    tmpString2 = string.substring(string.lastIndexOf(".")+1,string.length());
                    try
                    {
                        tmpInt = Integer.parseInt(tmpString2);
                    }
                    catch(NumberFormatException e)
                    {
                        tmpInt = 0;
                    }
                    if( tmpInt < 0 )
                        tmpInt = 0 ;
                    SNMPMgr.dataIndex = tmpInt ;
                }
                else
                    SNMPMgr.dataIndex = 0 ;
            }
            return returnInt;
        }
	// The same lookup and dataOID/dataIndex rule as above, applied to RFC1628Mibs.
	if(string.indexOf("33") != -1)
        {
            i = 0 ;
            tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
            tmpString +=".";
            while(!tmpString.startsWith("mibEnd")){
                if(string.startsWith(tmpString))
                {
                    try
                    {
                        returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
                    }
                    catch(NumberFormatException e)
                    {
                        returnInt = -1;
                    }
                    break;
                }
                i++;
                tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
                tmpString +=".";
            }
            if(SSNMPMibClass.RFC1628Mibs[i][2].equals("1"))
            {
                SNMPMgr.dataOID = (String)SSNMPMibClass.RFC1628Mibs[i][0] ;
                if(string.startsWith(tmpString))
                {
                    tmpString2 = string.substring(string.lastIndexOf(".")+1,string.length());
                    try
                    {
                        tmpInt = Integer.parseInt(tmpString2);
                    }
                    catch(NumberFormatException e)
                    {
                        tmpInt = 0;
                    }
                    if( tmpInt < 0 )
                        tmpInt = 0 ;
                    SNMPMgr.dataIndex = tmpInt ;
                }
                else
                    SNMPMgr.dataIndex = 0 ;
            }
            return returnInt;
        }
        return returnInt;
    }
    /**
     * Finds the entry that follows an OID string in Sinetec1Mibs. Rows are compared with
     * String.compareTo, which orders by characters rather than by numeric arcs, so ".1.10." sorts
     * before ".1.9.". The loop passes every leading row the string sorts after, remembering the
     * last one's number.
     */
    public int getNextCommandNo(String string)
    {
        int returnInt = -1 ;
        int i = 0 ;
        String tmpString = "";
        String tmpString2 = "";
        int tmpInt = 0 ;
        
        i = 0 ;
        tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
        tmpString +=".";
        while( !tmpString.startsWith("mibEnd") && string.compareTo(tmpString) > 0 )
        {
                try
                {
                    returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
                }
                catch(NumberFormatException e)
                {
                    returnInt = -1;
                }
                i++;
                tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
                tmpString +=".";
        }
        // Step back to the last row passed. If no row was passed, i becomes -1 and the else branch
        // returns it to row 0.
        i--;
        tmpString = (i >= 0) ? (String)SSNMPMibClass.Sinetec1Mibs[i][0] : "";
        // If that row is flagged "1", its OID becomes dataOID and its number is kept. dataIndex
        // becomes the last arc plus one when the string starts with the row's OID and the arc is
        // between 0 and 30, and 0 otherwise. For a flagged row A.B, input A.B.3 gives dataIndex 4.
        if( (i >= 0) && SSNMPMibClass.Sinetec1Mibs[i][2].equals("1"))
        {
            SNMPMgr.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0] ;
            if(string.startsWith(tmpString))
            {
                tmpString2 = string.substring(string.lastIndexOf(".")+1,string.length());
                try
                {
                    tmpInt = Integer.parseInt(tmpString2);
                }
                catch(NumberFormatException e)
                {
                    tmpInt = 0;
                }
                if( tmpInt >= 0 && tmpInt <= 30 )
                    SNMPMgr.dataIndex = tmpInt+1 ;
                else
                    SNMPMgr.dataIndex = 0 ;
            }
            else
                SNMPMgr.dataIndex = 0 ;
        }
        else
        {
            // For an unflagged row, move on to the first row not passed and return its OID and
            // number. A number of 0 is reported as -1, which sends the search on to RFC1628Mibs.
            i++ ;
            SNMPMgr.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
            try
            {
                returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
            }
            catch(NumberFormatException e)
            {
                returnInt = -1;
            }
            if( returnInt == 0 ) returnInt = -1 ;
        }
        
        // RFC1628Mibs is scanned from its first row while the string sorts at or before each row,
        // returning the number of the last such row. If the string sorts after the first row, the
        // result stays -1.
        if(returnInt == -1)
        {
            i = 0 ;
            tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
            tmpString +=".";
            while( !tmpString.startsWith("mibEnd") && string.compareTo(tmpString) <= 0 )
            {
                try
                {
                    returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
                }
                catch(NumberFormatException e)
                {
                    returnInt = -1;
                }
                i++;
                tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
                tmpString +=".";
            }
        }   
        return returnInt;
    }
    /**
     * Sends a PDU from the shared trapSession to IP on SNMPMgr.SNMPUsePort. Returns -1 for a null
     * PDU or after any send throws, and 1 otherwise. The busy flag makes a concurrent caller wait
     * up to 3000 ms in 100 ms steps, as callback does.
     */
    public int SNMPSend(String IP,SnmpPDU sendPDU)
    {	
        String peerName = "" ;
        int cclReturn = 1 ;
    
        if( snmpSendFlag == 1 )
        {
            long ddd = System.currentTimeMillis() ;
            while( ( System.currentTimeMillis() - ddd ) < 3000 && snmpSendFlag != 0 ) 
            {
                  try
                  {
                        Thread.sleep(100);
                  }
                  catch(InterruptedException ie )
                  {
                  }
            }
        }
        snmpSendFlag = 1 ;
        if( sendPDU == null )
            return -1 ;
        // Every PDU sent here gets the community public, replacing whatever the caller set.
        sendPDU.setCommunity("public");
        // IPv6 link-local and site-local addresses are tried on each scope ID
        String scopeIDString = mautil.getSendScopeID(IP);
        // Scoped IPv6 path. It applies when osName is neither 8 nor 24, the address starts with
        // fe80 or fec0 in either case, and mautil.getSendScopeID returns a non-empty list. The PDU
        // is then sent to IP%scope for each ';'-terminated scope in turn until one send succeeds.
        // With scopes "4;7;", it tries IP%4 and, only if that throws, IP%7.
        if( ( Manager2.osName != 8 && Manager2.osName != 24 ) && ( ( IP.startsWith("FE80") || IP.startsWith("fe80") || IP.startsWith("FEC0") || IP.startsWith("fec0")) && !scopeIDString.equals("")) )
        {
            int scopeIndex = -1 ; 
            scopeIndex = scopeIDString.indexOf(';') ;
            boolean sendError = true ;
            while( scopeIndex != -1 && sendError == true )
            {
                peerName = IP ;
                peerName += "%" ;
                peerName += scopeIDString.substring(0,scopeIndex) ;
                // Peer name and remote port belong to the shared session, so they are set right
                // before each send rather than once.
                SNMPMgr.trapSession.setPeername(peerName);
                SNMPMgr.trapSession.setRemotePort(SNMPMgr.SNMPUsePort);
                try
				{
					SNMPMgr.trapSession.send(sendPDU);
                                        if( sutil.sCheckUPSStatus(Manager2.debugOutput,1) == 1 ) ErrorLog.WriteErrorLog("ManagerDebugOutput","UPSPILOT.TMP",30000,"trapSNMPMgr send pdu to:"+peerName);
                                        // The first send that does not throw ends the scope loop.
                                        break ;
				}
				catch(com.adventnet.snmp.snmp2.SnmpException snmpe)
				{            
					cclReturn = -1 ;
                                        sendError = true ;
                                        // Drop the failed scope and its ';', so the next pass
                                        // tries the following scope. The loop ends once no ';'
                                        // remains.
                                        scopeIDString = scopeIDString.substring(scopeIndex+1,scopeIDString.length());
                                        scopeIndex = scopeIDString.indexOf(';') ;
                                        if( sutil.sCheckUPSStatus(Manager2.debugOutput,1) == 1 ) ErrorLog.WriteErrorLog("ManagerDebugOutput","UPSPILOT.TMP",30000,"trapSNMPMgr send pdu to:"+peerName+" error:"+snmpe.toString());
				}  
            }
        }
        else
        {
	    // Plain path: a single attempt. A failure here is always logged to UPSPILOT.ERR, not only
	    // when debug output is enabled.
	    peerName = IP ;
                SNMPMgr.trapSession.setPeername(peerName);
                SNMPMgr.trapSession.setRemotePort(SNMPMgr.SNMPUsePort);
                try
		{
                    SNMPMgr.trapSession.send(sendPDU);
		}
		catch(com.adventnet.snmp.snmp2.SnmpException snmpe)
		{            
                    cclReturn = -1 ;
                    ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000,"trapSNMPMgr send a pdu to:"+IP+" error:"+snmpe.toString());
		}  
        }
        // Release the busy marker so a waiting sender can proceed without sitting out the full
        // 3000 ms.
        snmpSendFlag = 0 ;
        return cclReturn ;
    }
    /**
     * Replaces the shared trapSession with a new session on local port 2200 that has a new client
     * instance, closing the current session first. Every exception, including a failed open, is
     * swallowed, so the caller gets no sign of failure.
     */
    void openSession(String bindIP)
	{
		
                // Open Session
                if( SNMPMgr.trapSession != null )
                   closeSession();
		String[] sSrcIP = new String[1];; 
		sSrcIP[0] = bindIP ;
 		try 
		{
                        // Same setup order as start: create the session, register the client, set
                        // port and community, then open.
                        SNMPMgr.trapSession = new SnmpSession(SNMPMgr.api);
                        SNMPMgr.trapSession.addSnmpClient(new trapSNMPMgr());
                        SNMPMgr.trapSession.setLocalPort(2200);
                        SNMPMgr.trapSession.setCommunity("public");
                        try {
                            SNMPMgr.trapSession.open();
                        } 
                        catch (com.adventnet.snmp.snmp2.SnmpException snmpe) 
                        {
                        }  
		}
		catch(Exception snmpe)
		{
		}
	}
	/**
	 * Closes the shared session and sets SNMPMgr.trapSession to null. If close throws, the
	 * exception is swallowed and the field still refers to the old session.
	 */
	void closeSession()
	{
		try
		{
                    if( SNMPMgr.trapSession != null )
                    {	
			SNMPMgr.trapSession.close();
                        for( int i = 0; i < 1; i++ )
                            SNMPMgr.trapSession = null ;
                    }
                }
                catch(Exception e){
                }
	}
}
