/*
 * Listens for SNMP PDUs on local UDP port 2200 and writes their comma- and semicolon-delimited
 * payloads into the shared tables of Manager2 and the mautil data store. A once-a-second timer
 * ages out silent devices and periodically sends discovery PDUs. start opens SNMPMgr.trap2Session
 * and registers one instance as the receive callback. It then runs a second instance as the timer
 * thread, and the two share only static busy flags, SNMPMgr and Manager2. callback hands each
 * accepted PDU to AddNetworkList, which uses getCommandNo to turn every varbind OID into a command
 * number, first to tell UPS agents from Internet gateways and then to pick a parser per record.
 * Changes are reported by writing a three-field string that ends in the device IP under key 145.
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
 * Implements SnmpClient so the session can hand received PDUs to callback, and Runnable so the
 * same class can drive the timer loop. All state that must survive between calls or cross between
 * the two running instances is static or lives in SNMPMgr and Manager2.
 */
public class trap2SNMPMgr implements SnmpClient, Runnable 
{
	/**
	 * Set to 1 while run is inside reDraw. A pass that finds it still set skips its tick instead
	 * of nesting, and the catch in run clears it so one exception does not block every later tick.
	 */
	static int 				snmpTimerFlag = 0;
	int							tmpProtocol = -1; 
	/**
	 * Plain int busy flag, not a lock. SNMPSend polls it every 100 ms for at most 3 seconds and
	 * then sends anyway, so it only spaces out overlapping sends on the one shared session.
	 */
	static int					snmpSendFlag = 0;		// SNMP send mutex flag 
	/**
	 * Busy flag for callback with the same 3-second polling scheme as snmpSendFlag. It keeps two
	 * deliveries from running AddNetworkList at once only as long as the first finishes within the
	 * wait.
	 */
	static int					snmpCallBack = 0;		// SNMP receive mutex flag
	
 	/**
 	 * Local address the session binds to, and the value recorded as sLocalIpAddress for each new
 	 * agent. reDraw ages only entries whose stored local address equals this value or is empty.
 	 */
 	static String bindIP		=	"";// local IP
	/**
	 * Destination of the discovery PDU that reDraw sends once per 61-pass cycle.
	 */
	static String bcastIP 	= 	"255.255.255.255";// broadcast IP

	//------------------------------------------------------------------------------
	static int cclCount = 0;

	/**
	 * Must run before any trap can be received. It builds SNMPMgr.trap2Session on SNMPMgr.api,
	 * binds it to bindIP on local port 2200 with community public, and registers a fresh instance
	 * whose callback receives PDUs. A SnmpException from open is swallowed, so the method returns
	 * normally and the timer thread starts even when the session did not open.
	 */
	public static void start()
	{
		SNMPMgr.trap2Session = new SnmpSession(SNMPMgr.api);
		SNMPMgr.trap2Session.addSnmpClient(new trap2SNMPMgr());
		String [] tmpIP = new String[1];
		tmpIP[0] = bindIP;
		// setLocalAddresses takes an array, so the single bind address is wrapped in a one-element
		// array.
		SNMPMgr.trap2Session.setLocalAddresses(tmpIP);
		SNMPMgr.trap2Session.setLocalPort(2200);
		SNMPMgr.trap2Session.setCommunity("public");
		try
		{
			SNMPMgr.trap2Session.open();
		} catch(SnmpException e){}
		// This instance is separate from the one registered as client and only executes run. It
		// coordinates with the callback instance through the static fields.
		trap2SNMPMgr snmpSmart = new trap2SNMPMgr();
		new Thread(snmpSmart).start();
	}

	// --------------------------------------------------------------------------
	// I n t e r f a c e   M e t h o d s
	// --------------------------------------------------------------------------
	/* (non-Javadoc)
	 * @see com.adventnet.snmp.snmp2.SnmpClient#authenticate(com.adventnet.snmp.snmp2.SnmpPDU, java.lang.String)
	 */
	public boolean authenticate(SnmpPDU pdu,String community) {
		// Accepts every PDU whatever its community string, so any filtering happens later in
		// callback and AddNetworkList.
		return true;
	}

	//=============================================================================
	// SNMP receive handler
	//=============================================================================
	/* (non-Javadoc)
	 * @see com.adventnet.snmp.snmp2.SnmpClient#callback(com.adventnet.snmp.snmp2.SnmpSession, com.adventnet.snmp.snmp2.SnmpPDU, int)
	 */
	public boolean callback(SnmpSession session,SnmpPDU pdu,int requestID) 
	{
		byte 	command;
		int i=0;
		
		String tmpString = null;
		int tmpInt=0, tmpInt2=0;
		int remoteProtocol = -1; 
		int portIndex=0,upsIndex=0;
		String tmpString2 = "";
		int remoteBuffer=-1;
		int dataOK = -1;
		
		// A null PDU returns false before the busy flag is touched, so this path never leaves
		// snmpCallBack set.
		if( pdu == null	)
		{
			return false;
		}
		
		// wait up to 3 seconds for a running callback to finish
		if( snmpCallBack == 1 )
		{
			// Polls every 100 ms. After 3 seconds the loop gives up and this call proceeds even if
			// another callback still holds the flag.
			long ddd = System.currentTimeMillis();
			while( System.currentTimeMillis() - ddd < 3000 )
			{
				if( snmpCallBack == 0 )
				{
					break;
				}
				try{
					Thread.sleep(100);
				} catch(InterruptedException e){}
			}
		}
	 	// Set before dispatch and cleared right after AddNetworkList returns. AddNetworkList
	 	// catches every Exception itself, so the clearing step is reached for any ordinary failure
	 	// during parsing.
	 	snmpCallBack = 1;
		command = pdu.getCommand();
		SnmpAPI api = SNMPMgr.api;
		// Only PDUs whose command byte is (byte)-93 are parsed. Any other command is dropped, and
		// the method still returns true.
		if( command == (byte)-93 )
		{
	 		AddNetworkList(pdu);
		}
	 	snmpCallBack = 0;
		return true;
	}

	/* (non-Javadoc)
	 * @see com.adventnet.snmp.snmp2.SnmpClient#debugPrint(java.lang.String)
	 */
	public void debugPrint(String debugOutput) 
	{
	}

	// ----------------------------------------------------------------------
	// varbind add 
	// ----------------------------------------------------------------------
	static void addvarbind(SnmpPDU pdu2, SnmpOID oid, String type, String value, byte realByte)
	{
		// Builds one varbind from a textual value and appends it to pdu2. The type comes from
		// realByte when given, otherwise from the type name.
		byte 	dataType;
		// ----- an explicit type byte overrides the type name
		if( realByte != (byte )-1 )
		{
			// Any realByte other than (byte)-1 is used as is, so callers pass -1 to select the
			// type by name.
			dataType = realByte;
		}else{
			// Name matching uses equals, so it is exact and case-sensitive. For example "STRING"
			// gives 4, while "string" falls through to the final else and adds nothing.
			if( type.equals("INTEGER") )
			{
				dataType = 2;
			}else if( type.equals("STRING") )
			{
				dataType = 4;
			}else if( type.equals("GAUGE") )
			{
				dataType = 66;
			}else if( type.equals("TIMETICKS") )
			{
				dataType = 67;
			}else if( type.equals("OPAQUE") )
			{
				dataType = 68;
			}else if( type.equals("IPADDRESS") )
			{
				dataType = 64;
			}else if( type.equals("COUNTER") )
			{
				dataType = 65;
			}else if( type.equals("OID") )
			{
				dataType = 6;
			}else if( type.equals("BITS") )
			{
				// BITS is encoded with the same type byte as STRING.
				dataType = 4;
			}else if( type.equals("NULL") )
			{
				dataType = 5;
			}else 
			{
				// An unknown type name adds nothing and reports nothing to the caller.
				return;
			}
		}
		
		// -----
		SnmpVar var = null;
		try {
			// createVariable parses value according to dataType. If it rejects the text, the
			// method returns without touching pdu2, so a bad value is skipped silently.
			var = SnmpVar.createVariable(value,dataType);
		} catch (SnmpException e){
			return ;
		}
		SnmpVarBind varbind = new SnmpVarBind(oid,var);
		pdu2.addVariableBinding(varbind);
	}

	//============================================================================
	// Updates the network tables from a received trap.
	// Command 600 comes from UPS agents, command 201 from Internet gateways.
	//============================================================================
	public void AddNetworkList(SnmpPDU pdu)
	{
		int i,j,k;
		// Set to 1 when an agent field changes, or to 2 when a gateway field changes. The value
		// decides which notification, if any, is posted at the end.
		int agentGetFlag = 0;
		// Set only by gateway command 2102. Unlike agentGetFlag, it leads to no notification here.
		int updateTableFlag = 0;
		int bInternet = 0;
		
		// Only the first varbind's OID chooses between the UPS-agent path and the gateway path.
		// Later varbinds are examined inside the chosen path.
		String tmpString = pdu.getObjectID(0).toString();
		
		int tmpInt;
		int tmpInt2;
		int tmpInt3;
		int portIndex;
		int upsNo;
		
		// j is the varbind cursor. Both paths start it at 0, so the first varbind, already used
		// for routing, is parsed again as a data record.
		j = 0;
		
		tmpInt = getCommandNo(tmpString);

		int fIndex=0;
		int sIndex=0;
		int iEntry=0;
		String sIPAddress;
		String hostName;
		// Every runtime exception inside ends in the outer catch, which returns without posting a
		// notification. This includes a non-numeric extended status passed to the unwrapped
		// Long.parseLong. Values already written by then stay in the tables.
		try{
			// PDUs whose source address is the loopback address are ignored entirely.
			if( pdu.getAddress().getHostAddress().toString().equals("127.0.0.1"))
			{
				return;
			}
			
			if( tmpInt == 600 )
			{
				// UPS agent trap 
				bInternet = 0;
				
				// The text of the first variable up to its first comma is the sender's host name.
				// If it equals mautil.getLocalHostNameUpdated, the PDU came from this host and is
				// dropped. If that lookup throws, the exception is swallowed and the PDU is
				// processed.
				tmpString = pdu.getVariable(0).toString();
				fIndex = 0;
				sIndex = tmpString.indexOf( ',', fIndex);
				if( sIndex != -1)
				{	
					hostName = tmpString.substring( fIndex, sIndex);
					try{
						// ignore traps sent by this host
						if (mautil.getLocalHostNameUpdated().equals(hostName))
							return;	
					}catch(Exception e){}
				}
			}else if( tmpInt == 201 )
			{
				// Internet gateway trap 
				bInternet = 1;
			}else 
			{
				return;
			}
			
			if( bInternet == 0 )
			{
				// ---------------------------------------------
				// trap from a UPS agent  
				// ---------------------------------------------
				iEntry = Manager2.iNetworkEntry;
				// Linear search of the first iNetworkEntry addresses for the source IP. On a
				// match, the silence counter that reDraw increments is reset and i keeps the slot.
				// With no match, i ends equal to iEntry, which marks the sender as new for the
				// rest of the branch.
				for(i=0;i<iEntry;i++)
				{
					sIPAddress = Manager2.sIpAddress[i];
					if( pdu.getAddress().getHostAddress().toString().equals(sIPAddress))
					{
						SNMPMgr.INFORM_REQ_COUNT[i] = 0;
						break;
					}
				}

				// unknown agent: add an entry 
				if( i == iEntry )
				{
					// A new agent gets a slot only while fewer than 254 are known. At 254 the
					// whole parse and the add step are skipped, and with agentGetFlag still 0 the
					// method returns without notifying.
					if( i < 254 )
					{
						mautil maU = new mautil();
						// maAddOneNetworkItem is called before slot i is filled, while
						// iNetworkEntry still excludes it. The count is raised to include the slot
						// only after parsing, at the end of this branch.
						maU.maAddOneNetworkItem();
					}
				}
				if( i < 254 )
				{
					// Walks the varbinds until getObjectID returns null. j is advanced right after
					// reading the OID, which is why each record's value is read at j-1.
					while( pdu.getObjectID( j ) != null )
					{
						tmpString = pdu.getObjectID(j).toString();
						j++;

						// getCommandNo also updates SNMPMgr.dataOID and SNMPMgr.dataIndex for
						// indexed MIB rows. This method uses only the returned number.
						tmpInt = getCommandNo(tmpString);

						if( tmpInt == 600 )
						{
							// host name, port count, then COM port name and UPS count per port
							tmpString = pdu.getVariable(j-1).toString();
							// Format is host,portCount, then a COM name and a UPS count for each
							// port, then optionally #id;id; . For "pc1,2,COM1,3,COM2,1,#0;1;" the
							// host is pc1, sComPort[i][0] is COM1 with UPSNumber 3, sComPort[i][1]
							// is COM2 with 1, and lanPortIndex[i] gets 0 then 1. A missing comma
							// before the port count ends the whole varbind loop, not just this
							// record.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) break;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							Manager2.sHostName[i] = tmpStr2;	
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) break;
							
							// port count
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								// A non-numeric port count counts as 0, and anything above 5 is
								// capped at 5, so at most five port pairs are read.
								tmpInt2 = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								tmpInt2 = 0;
							}
							if( tmpInt2 > 5 ) tmpInt2 = 5;
							// Only an actual change sets agentGetFlag, so repeating identical data
							// posts no notification.
							if( Manager2.agentPortNo[i] != tmpInt2 )
							{
								Manager2.agentPortNo[i] = tmpInt2;
								agentGetFlag = 1;
							}
							for( k = 0; k < tmpInt2; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								// Inside the port loop, a missing comma stops only the remaining
								// pairs. The # list below is still parsed.
								if( sIndex == -1) break;
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								Manager2.sComPort[i][k] = tmpStr2;
								
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									// A non-numeric UPS count is stored as 0 rather than skipping
									// the pair.
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									tmpInt = 0;
								}
								if( (Manager2.UPSNumber[i][k] != tmpInt) && (i < Manager2.UPSNumber.length) ) 
								{
									Manager2.UPSNumber[i][k] = tmpInt;
									agentGetFlag = 1;
								}
							}
							// "#id;id;...;" lists the LAN port indexes
							fIndex = tmpString.indexOf( '#', 0);
							if( fIndex != -1 )
							{
								// Each id is the text between the previous delimiter and the next
								// semicolon, so "#3;7;" yields 3 and then 7. A final id without a
								// trailing semicolon is not read, and non-numeric ids are stored
								// as 0.
								k = 0;
								sIndex = tmpString.indexOf( ';', fIndex+1);
								while( sIndex != -1)
								{
									tmpStr2 = tmpString.substring( fIndex+1, sIndex);
									try{
										tmpInt = Integer.parseInt( tmpStr2 );
									} catch( Exception e1 )
									{
										tmpInt = 0;
									}
									Manager2.lanPortIndex[i][k] = tmpInt;
									k++;
									fIndex = sIndex;
									sIndex = tmpString.indexOf( ';', fIndex+1);
								}
							}
								
						}else if( tmpInt == 601 )
						{
							// port,count;address,rename flag,name;...
							tmpString = pdu.getVariable(j-1).toString();
							// Format is port,count; then address,renameFlag,name; for each UPS.
							// For "0,2;1,0,Main;2,1,Aux;" port 0 gets address 1, flag 0 and name
							// Main at k=0, then 2, 1 and Aux at k=1. A bad port or count skips
							// only this varbind through continue, while a bad field inside stops
							// the remaining UPS entries of the record.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ';', fIndex);
							if( sIndex == -1) continue;
							
							// UPS count
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								// UPS address
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								// Addresses are stored per agent, port and UPS position k. The
								// same [i][portIndex][k] indexing is used by every per-UPS array
								// in this path.
								if( (Manager2.UPSAddress[i][portIndex][k] != tmpInt) && (i < Manager2.UPSAddress.length) ) 
								{
									Manager2.UPSAddress[i][portIndex][k] = tmpInt;
									agentGetFlag = 1;
								}
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								// rename flag
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								if( Manager2.enableRename[i][portIndex][k] != tmpInt ) 
								{
									if( i < Manager2.enableRename.length)
										Manager2.enableRename[i][portIndex][k] = tmpInt;
									agentGetFlag = 1;
								}
								
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ';', fIndex);
								if( sIndex == -1) break;
								
								// name
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								tmpInt = Manager2.UPSAddress[i][portIndex][k];
								if( (tmpInt < 0) || (tmpInt > 255) ) tmpInt = 0;
								if( tmpStr2 == null ) tmpStr2 = "";
								
								// The stored name is compared with equals, so
								// sRename[i][portIndex][k] must already hold a non-null string
								// before a record arrives.
								if( Manager2.sRename[i][portIndex][k].equals(tmpStr2) == false )
								{
									if( i < Manager2.sRename.length)
										Manager2.sRename[i][portIndex][k] = tmpStr2;
									agentGetFlag = 1;
								}
							}
						}else if( tmpInt ==602 )
						{
							// UPS protocol
							tmpString = pdu.getVariable(j-1).toString();
							// Format is port,count,v1,...,vN with a comma after every value. For
							// "1,3,2,0,2," port 1 gets upsProtocol 2, 0 and 2 at k=0, 1 and 2, and
							// a final value without its trailing comma is not read. Commands 603,
							// 614, 612, 2004, 122 and 125 use the same layout, differing only in
							// the target array.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								if( (Manager2.upsProtocol[i][portIndex][k] != tmpInt) && (i < Manager2.upsProtocol.length) ) 
								{
									Manager2.upsProtocol[i][portIndex][k] = tmpInt;
									agentGetFlag = 1;
								}
							}
						}else if( tmpInt ==603 )
						{
							// UPS status
							tmpString = pdu.getVariable(j-1).toString();
							// Same port,count,values layout as the protocol record, stored in
							// upsStatus.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								if( (Manager2.upsStatus[i][portIndex][k] != tmpInt) && (i < Manager2.upsStatus.length) ) 
								{
									Manager2.upsStatus[i][portIndex][k] = tmpInt;
									agentGetFlag = 1;
								}
							}
						}else if( tmpInt == 614 )
						{
							// UPS warning
							tmpString = pdu.getVariable(j-1).toString();
							// Same layout again, stored in upsWarn.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								if( (Manager2.upsWarn[i][portIndex][k] != tmpInt) && (i < Manager2.upsStatus.length) ) 
								{
									Manager2.upsWarn[i][portIndex][k] = tmpInt;
									agentGetFlag = 1;
								}
							}
						}else if( tmpInt == 612 )
						{
							// UPS status 2
							tmpString = pdu.getVariable(j-1).toString();
							// Same layout again, stored in upsStatus2.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								if( (Manager2.upsStatus2[i][portIndex][k] != tmpInt) && (i < Manager2.upsStatus2.length) ) 
								{
									Manager2.upsStatus2[i][portIndex][k] = tmpInt;
									agentGetFlag = 1;
								}
							}
						}else if( tmpInt ==2004 )
						{
							// UPS load percent
							tmpString = pdu.getVariable(j-1).toString();
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								// Load percent is written even when unchanged and does not set
								// agentGetFlag, so a load change alone posts no notification.
								if( i < Manager2.upsLoadPercent.length )
								{
									Manager2.upsLoadPercent[i][portIndex][k] = tmpInt;
								}
							}
						}else if( tmpInt ==5903 )
						{
							// cabinet status, 8 module states, cabinet show flag
							tmpString = pdu.getVariable(j-1).toString();
							// Format is port,cabinetStatus,m0,...,m7,show with a trailing comma.
							// For "0,1,0,0,0,0,0,0,0,0,1," cabinetStatus[i][0] becomes 1, all
							// eight moduleStatus entries become 0 and cabinetShow becomes 1.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							
							// cabinet status
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								tmpInt = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							if( Manager2.cabinetStatus[i][portIndex] != tmpInt ) 
							{
								Manager2.cabinetStatus[i][portIndex] = tmpInt;
								agentGetFlag = 1;
							}
							// module status
							for( k=0; k<8; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								if( i < Manager2.moduleStatus.length )
								{
									Manager2.moduleStatus[i][portIndex][k] = tmpInt;
								}
								// agentGetFlag is set for every module value parsed, changed or
								// not, so any record with at least one module value triggers the
								// change notification.
								agentGetFlag = 1;
							}
								
							// cabinet show flag
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								tmpInt = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							if( Manager2.cabinetShow[i][portIndex] != tmpInt ) 
							{
								Manager2.cabinetShow[i][portIndex] = tmpInt;
								agentGetFlag = 1;
							}
						}else if( tmpInt == 604 )
						{
							// UPS model names
							tmpString = pdu.getVariable(j-1).toString();
							// Model names are free text in port,count,name1,name2, form. Each
							// stored name must be non-null for the equals comparison.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								if( Manager2.sUPSModel[i][portIndex][k].equals(tmpStr2) == false )
								{
									if( i < Manager2.sUPSModel.length )
										Manager2.sUPSModel[i][portIndex][k] = tmpStr2;
									agentGetFlag = 1;
								}
							}
						}else if( tmpInt == 120 )
						{
							// UPS use time
							tmpString = pdu.getVariable(j-1).toString();
							// Use times are semicolon-delimited after the count, as
							// port,count;t1;t2; , so a time string may itself contain commas. For
							// "0,2;10:00;11:30;" k=0 gets 10:00 and k=1 gets 11:30.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ';', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ';', fIndex);
								if( sIndex == -1) break;
								
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								tmpInt = Manager2.UPSAddress[i][portIndex][k];
								if( (tmpInt < 0) || (tmpInt > 255) ) tmpInt = 0;
								if( tmpStr2 == null ) tmpStr2 = "";
								if( Manager2.sUPSUseTime[i][portIndex][k].equals(tmpStr2) == false )
								{
									if( i < Manager2.sUPSUseTime.length )
										Manager2.sUPSUseTime[i][portIndex][k] = tmpStr2;
									agentGetFlag = 1;
								}
							}
						}else if( tmpInt == 122 )
						{
							// UPS keep time
							tmpString = pdu.getVariable(j-1).toString();
							// Comma layout port,count,v1,...,vN stored in iUPSKeepTime. Only
							// changed values set agentGetFlag.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								if( (Manager2.iUPSKeepTime[i][portIndex][k] != tmpInt) && (i < Manager2.iUPSKeepTime.length ) ) 
								{
									Manager2.iUPSKeepTime[i][portIndex][k] = tmpInt;
									agentGetFlag = 1;
								}
							}
						}else if( tmpInt == 125 )
						{
							// battery keep time
							tmpString = pdu.getVariable(j-1).toString();
							// Comma layout stored in iUPSBatKeepTime, parsed the same way as the
							// keep-time record.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								try{
									tmpInt = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								if( (Manager2.iUPSBatKeepTime[i][portIndex][k] != tmpInt) && (i < Manager2.iUPSBatKeepTime.length ) ) 
								{
									Manager2.iUPSBatKeepTime[i][portIndex][k] = tmpInt;
									agentGetFlag = 1;
								}
							}
						}else if( tmpInt == 121 )
						{
							// battery use time
							tmpString = pdu.getVariable(j-1).toString();
							// Semicolon layout identical to the use-time record, stored in
							// sUPSBatUseTime.
							fIndex = 0;
							sIndex = tmpString.indexOf( ',', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ';', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ';', fIndex);
								if( sIndex == -1) break;
								
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								tmpInt = Manager2.UPSAddress[i][portIndex][k];
								if( (tmpInt < 0) || (tmpInt > 255) ) tmpInt = 0;
								if( tmpStr2 == null ) tmpStr2 = "";
								if( Manager2.sUPSBatUseTime[i][portIndex][k].equals(tmpStr2) == false )
								{
									if( i < Manager2.sUPSBatUseTime.length )
										Manager2.sUPSBatUseTime[i][portIndex][k] = tmpStr2;
									agentGetFlag = 1;
								}
							}
						}else if( tmpInt == 6010 )
						{
							// UPS revision report: vendor,firmware,type,serial,extended status;
							tmpString = pdu.getVariable(j-1).toString();
							// Format is port;count; then vendor,firmware,type,serial,extStatus;
							// for each UPS. Only an extended-status change sets agentGetFlag, so
							// vendor, firmware, type and serial are updated without a
							// notification. A non-numeric extended status throws to the outer
							// catch and abandons the rest of the PDU.
							fIndex = 0;
							sIndex = tmpString.indexOf( ';', fIndex);
							if( sIndex == -1) continue;
							String tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								portIndex = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							// UPS count
							fIndex = sIndex + 1;
							sIndex = tmpString.indexOf( ';', fIndex);
							if( sIndex == -1) continue;
							tmpStr2 = tmpString.substring( fIndex, sIndex);
							try{
								upsNo = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								continue;
							}
							for( k = 0; k < upsNo; k++ )
							{
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								// vendor
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								if( (Manager2.upsVendor[i][portIndex][k].equals(tmpStr2) == false) && (i < Manager2.upsVendor.length ) )
								{
									Manager2.upsVendor[i][portIndex][k] = tmpStr2;
								}
								
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								// firmware version
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								if( (Manager2.upsFirmwareVersion[i][portIndex][k].equals(tmpStr2) == false) && (i < Manager2.upsFirmwareVersion.length ) )
								{
									Manager2.upsFirmwareVersion[i][portIndex][k] = tmpStr2;
								}
								
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								
								// type
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								int type = 0;
								try{
									type = Integer.parseInt( tmpStr2 );
								} catch( Exception e1 )
								{
									break;
								}
								if( (Manager2.upsType[i][portIndex][k] != type) && (i < Manager2.upsType.length ) ) 
								{
									Manager2.upsType[i][portIndex][k] = type;
								}								
								
								// serial no 
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ',', fIndex);
								if( sIndex == -1) break;
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								if( (Manager2.upsSerialNo[i][portIndex][k].equals(tmpStr2) == false) && (i < Manager2.upsSerialNo.length ) )
								{
									Manager2.upsSerialNo[i][portIndex][k] = tmpStr2;
								}
								
								// extended status
								fIndex = sIndex + 1;
								sIndex = tmpString.indexOf( ';', fIndex);
								if( sIndex == -1) break;
								tmpStr2 = tmpString.substring( fIndex, sIndex);
								long tmpLong = Long.parseLong( tmpStr2 );
								if( Manager2.lExtendStatus[i][portIndex][k] != tmpLong )
								{
									Manager2.lExtendStatus[i][portIndex][k] = tmpLong;
									agentGetFlag = 1;
								}
							}
						}
					}
				}
				// Reached for a new agent. The slot is committed by storing the source IP and
				// bindIP and raising iNetworkEntry to i+1. The add notification 1,1,<ip> is then
				// posted and the method returns, so a new agent never also gets the 3,1 change
				// notification.
				if( (i == iEntry) && (i < 254) )
				{
					Manager2.sIpAddress[i] = pdu.getAddress().getHostAddress();
					Manager2.sLocalIpAddress[i] = bindIP;
					Manager2.iNetworkEntry = i+1;
					
					// notify: agent added
					tmpString = "";
					tmpString = tmpString + String.valueOf(1) + ",";
					tmpString = tmpString + String.valueOf(1) + ",";
					tmpString = tmpString + Manager2.sIpAddress[i];
					mautil.masetData(Manager2.osName,145,-1,tmpString,-1L,0);
					
					// Starts the new agent's silence count at zero so reDraw gives it the full 180
					// passes.
					SNMPMgr.INFORM_REQ_COUNT[i] = 0;
					return;
				}
				// For a known agent, 3,1,<ip> is posted only when at least one compared field
				// changed in this PDU.
				if( agentGetFlag == 1 )
				{
					// notify: agent data changed
					tmpString = "";
					tmpString = tmpString + String.valueOf(3) + ",";
					tmpString = tmpString + String.valueOf(1) + ",";
					tmpString = tmpString + pdu.getAddress().getHostAddress();
					mautil.masetData(Manager2.osName,145,-1,tmpString,-1L,0);
				}
				return;
			}
			
			// ---------------------------------------------
			// trap from an Internet gateway 
			// ---------------------------------------------
			iEntry = mautil.magetDataInt(Manager2.osName,1928,-1,0);
			for(i=0;i<iEntry;i++)
			{
				sIPAddress=mautil.magetDataString(Manager2.osName,1930,i,0);
				if( pdu.getAddress().getHostAddress().toString().equals(sIPAddress))
				{
					// On a match, the silence counter is reset and this bind address is recorded
					// with key 1938. If reDraw had set the key 1952 flag for this gateway, the
					// flag is cleared and agentGetFlag becomes 2, so the 3,2 notification is
					// posted at the end.
					SNMPMgr.INFORM_INTERNET_COUNT[i] = 0;
					mautil.masetData(Manager2.osName,1938,-1,bindIP,i,0);
					tmpInt = mautil.magetDataInt(Manager2.osName,1952,i,0);
					if( tmpInt == 1 )
					{
 						mautil.masetData(Manager2.osName,1952,0,"",i,0);
						agentGetFlag = 2;
					}
					break;
				}
			}
			// table full
			if( (i == iEntry) && (i >= 32) )
			{
				// An unknown gateway is ignored once 32 are known. Below that, records are written
				// to slot i, which equals iEntry for an unknown sender.
				return;
			}
			
			// Same cursor scheme as the agent path: read the OID, advance j, then read the value
			// at j-1.
			while( pdu.getObjectID( j ) != null )
			{
				tmpString = pdu.getObjectID(j).toString();
				j++;
					
				tmpInt = getCommandNo(tmpString);
				
				if( tmpInt == 201 )
				{
					// gateway info: name,port count,MAC,state,...#protocol;...
					tmpString = pdu.getVariable(j-1).toString();
					// Format is name,portCount, then a string and a number for each port, then
					// optionally #p;p; . An empty name is replaced with the source IP. Unlike the
					// agent path, a missing comma inside the port pairs returns from the method,
					// skipping later varbinds and the notification.
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) break;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					if( tmpStr2 == null || tmpStr2.equals("") )
					{
						tmpStr2 = pdu.getAddress().getHostAddress().toString();
					}
					if( !tmpStr2.equals(mautil.magetDataString(Manager2.osName,1929,i,0)) )
					{
						mautil.masetData(Manager2.osName,1929,-1,tmpStr2,i,0);
						agentGetFlag = 2;
					}
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) break;
					
					// port count
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						tmpInt2 = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						tmpInt2 = 0;
					}
					// A non-numeric port count becomes 0, and values above 4 are capped at 4.
					if( tmpInt2 > 4 ) tmpInt2 = 4;
					if( tmpInt2 != mautil.magetDataInt(Manager2.osName,1931,i,0))
					{
						mautil.masetData(Manager2.osName,1931,tmpInt2,"",i,0);
						agentGetFlag = 2;
					}
					for( k = 0; k < tmpInt2; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) return;
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						// Per-port values go through the Ext accessors, which take the port
						// position k as an extra index under keys 1932 and 1933.
						if( !(tmpStr2.equals(mautil.magetDataStringExt(Manager2.osName,1932,i,0,k))) )
						{
							mautil.masetData(Manager2.osName,1932,i,tmpStr2,k,0);
							agentGetFlag = 2;
						}
						
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) return;
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							tmpInt = 0;
						}
						if( tmpInt != mautil.magetDataIntExt(Manager2.osName,1933,i,0,k) )
						{
							mautil.masetDataIntExt(Manager2.osName,1933,i,tmpInt,k,0);
							agentGetFlag = 2;
						}
					}
				
					// "#id;id;...;" lists the port protocols
					fIndex = tmpString.indexOf( '#', 0);
					// Protocol ids under key 1946 are written on every PDU without comparison and
					// do not set agentGetFlag.
					if( fIndex != -1 )
					{
						k = 0;
						sIndex = tmpString.indexOf( ';', fIndex+1);
						while( sIndex != -1)
						{
							tmpStr2 = tmpString.substring( fIndex+1, sIndex);
							try{
								tmpInt = Integer.parseInt( tmpStr2 );
							} catch( Exception e1 )
							{
								tmpInt = 0;
							}
							mautil.masetDataIntExt(Manager2.osName,1946,i,tmpInt,k,0);
							k++;
							fIndex = sIndex;
							sIndex = tmpString.indexOf( ';', fIndex+1);
						}
					}
					
				}else if( tmpInt == 202 )
				{
					// port,count;reg no,address,name;...
					tmpString = pdu.getVariable(j-1).toString();
					// Format is port,count; then reg,addr,name; for each UPS. Key 1934 is indexed
					// by position k, but keys 1939 and 1940 are indexed by the reg number just
					// stored, with values outside 0..255 mapped to 0. For "0,1;5,3,Rack;" position
					// 0 under 1934 gets 5, and entry 5 under 1939 and 1940 gets 3 and Rack.
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ';', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
							
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						if( (tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1934, portIndex,k,i,0)) )
						{
							mautil.masetUPSInfoData(Manager2.osName,1934,tmpInt,"",-1L,portIndex,k,i,0);
							agentGetFlag = 2;
						}
						
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						
						// Reads the reg number back from the store rather than reusing the parsed
						// value, so it reflects the write made just before.
						tmpInt3 = mautil.magetUPSInfoInt(Manager2.osName,1934, portIndex,k,i,0);
						if( (tmpInt3<0)||(tmpInt3>255)) tmpInt3 = 0;
						if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1939, portIndex,tmpInt3,i,0) )
						{
 							mautil.masetUPSInfoData(Manager2.osName,1939,tmpInt,"",-1L,portIndex,tmpInt3,i,0);
							agentGetFlag = 2;
						}
						
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ';', fIndex);
						if( sIndex == -1) break;
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						tmpInt3 = mautil.magetUPSInfoInt(Manager2.osName,1934, portIndex,k,i,0);
						if( (tmpInt3<0)||(tmpInt3>255)) tmpInt3 = 0;
						if( !tmpStr2.equals(mautil.magetUPSInfoString(Manager2.osName,1940, portIndex,tmpInt3,i,0)) )
						{
 							mautil.masetUPSInfoData(Manager2.osName,1940,-1,tmpStr2,-1L,portIndex,tmpInt3,i,0);
							agentGetFlag = 2;
						}
					}
				}else if( tmpInt == 203 )
				{
					// Plain port,count,v1,...,vN list stored under key 1935 by position k.
					// Commands 229, 227, 205, 222 and 225 use the same layout with their own keys.
					tmpString = pdu.getVariable(j-1).toString();
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
							
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						if( (tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1935, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(Manager2.osName,1935,tmpInt,"",-1L,portIndex,k,i,0);
							agentGetFlag = 2;
						}
					}
				}else if( tmpInt == 229 )
				{
					// Same comma list stored under key 1953.
					tmpString = pdu.getVariable(j-1).toString();
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
							
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						if( (tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1953, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(Manager2.osName,1953,tmpInt,"",-1L,portIndex,k,i,0);
							agentGetFlag = 2;
						}
					}
				}else if( tmpInt == 227 )
				{
					// Same comma list stored under key 1951.
					tmpString = pdu.getVariable(j-1).toString();
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
							
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						if( (tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1951, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(Manager2.osName,1951,tmpInt,"",-1L,portIndex,k,i,0);
							agentGetFlag = 2;
						}
					}
				}else if( tmpInt == 205 )
				{
					// Same comma list stored under key 1936.
					tmpString = pdu.getVariable(j-1).toString();
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
							
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						if( (tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1936, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(Manager2.osName,1936,tmpInt,"",-1L,portIndex,k,i,0);
							agentGetFlag = 2;
						}
					}
				}else if( tmpInt ==2102 )
				{
					// Stored under key 1941. Changes set only updateTableFlag, so they are saved
					// without a notification.
					tmpString = pdu.getVariable(j-1).toString();
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
							
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						if( (tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1941, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(Manager2.osName,1941,tmpInt,"",-1L,portIndex,k,i,0);
							updateTableFlag = 2;
						}				
					}
				}else if( tmpInt == 5904 )
				{
					// host port no, 8 module states, module show flag
					tmpString = pdu.getVariable(j-1).toString();
					// Format is port,hostPort,m0,...,m7,show with a trailing comma. hostPort and
					// show go to the per-port keys 1942 and 1944, and the eight module values go
					// to key 1943 by position k. The record ends with continue, which simply
					// resumes the varbind loop.
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						tmpInt = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					if( tmpInt != mautil.magetDataIntExt(Manager2.osName, 1942, i, 0,portIndex )) 
					{
						mautil.masetDataIntExt(Manager2.osName, 1942, i, tmpInt, portIndex, 0);
						agentGetFlag = 2;
					}
					
					for( k = 0; k < 8; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						if( (tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1943, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(Manager2.osName,1943,tmpInt,"",-1L,portIndex,k,i,0);
							agentGetFlag = 2;
						}
					}
					
					// module show flag 
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						tmpInt = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					if( (tmpInt != mautil.magetDataIntExt(Manager2.ViewBuffer,1944,i,0,portIndex)) )
					{
						mautil.masetDataIntExt(Manager2.osName,1944,i,tmpInt,portIndex,0);
						agentGetFlag = 2;
					}
					continue;
				}else if( tmpInt==206 )
				{
					// Strings are written under key 1937 on every PDU, without comparison and
					// without setting agentGetFlag.
					tmpString = pdu.getVariable(j-1).toString();
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						mautil.masetUPSInfoData(Manager2.osName,1937,-1,tmpStr2,-1L,portIndex,k,i,0);
					}
					continue;
				}else if( tmpInt==220 )
				{
					// Semicolon list port,count;s1;s2; of strings for key 1947, each compared with
					// the stored string before writing.
					tmpString = pdu.getVariable(j-1).toString();
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ';', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ';', fIndex);
						if( sIndex == -1) break;
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						if( tmpStr2 == null ) tmpStr2 = "";
						if( !(tmpStr2.equals(mautil.magetUPSInfoString(Manager2.osName,1947, portIndex,k,i,0))) )
						{
							mautil.masetUPSInfoData(Manager2.osName,1947,-1,tmpStr2,-1L,portIndex,k,i,0);
							agentGetFlag = 2;
						}
					}
					continue;
				}else if( tmpInt == 222 )
				{
					// Comma list stored under key 1949.
					tmpString = pdu.getVariable(j-1).toString();
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
						
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						if( (tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1949, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(Manager2.osName,1949,tmpInt,"",-1L,portIndex,k,i,0);
							agentGetFlag = 2;
 						}
					}
				}else if( tmpInt == 225 )
				{
					// Comma list stored under key 1950.
					tmpString = pdu.getVariable(j-1).toString();
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
						
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						try{
							tmpInt = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						if( (tmpInt != mautil.magetUPSInfoInt(Manager2.osName,1950, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(Manager2.osName,1950,tmpInt,"",-1L,portIndex,k,i,0);
							agentGetFlag = 2;
 						}
					}
				}else if( tmpInt == 221 )
				{
					// Semicolon list like the key 1947 record, stored under key 1948.
					tmpString = pdu.getVariable(j-1).toString();
					fIndex = 0;
					sIndex = tmpString.indexOf( ',', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ';', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ';', fIndex);
						if( sIndex == -1) break;
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						if( tmpStr2 == null ) tmpStr2 = "";
						if( !(tmpStr2.equals(mautil.magetUPSInfoString(Manager2.osName,1948, portIndex,k,i,0))) )
						{
							mautil.masetUPSInfoData(Manager2.osName,1948,-1,tmpStr2,-1L,portIndex,k,i,0);
							agentGetFlag = 2;
						}
					}
				}else if( tmpInt == 6011 )
				{
					// UPS revision report: vendor,firmware,type,serial,extended status;
					tmpString = pdu.getVariable(j-1).toString();
					// Same layout as agent command 6010, but stored through the mautil overloads
					// that take no data-buffer argument, under keys 1957, 1955, 1954, 1956 and
					// 1958. Only the extended-status key sets agentGetFlag, and a non-numeric
					// extended status ends the method through the outer catch.
					fIndex = 0;
					sIndex = tmpString.indexOf( ';', fIndex);
					if( sIndex == -1) continue;
					String tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						portIndex = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					// UPS count
					fIndex = sIndex + 1;
					sIndex = tmpString.indexOf( ';', fIndex);
					if( sIndex == -1) continue;
					tmpStr2 = tmpString.substring( fIndex, sIndex);
					try{
						upsNo = Integer.parseInt( tmpStr2 );
					} catch( Exception e1 )
					{
						continue;
					}
					for( k = 0; k < upsNo; k++ )
					{
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
						
						// vendor
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						if( tmpStr2 != null && !tmpStr2.equals(mautil.magetUPSInfoString(1957, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(1957,-1,tmpStr2,-1L,portIndex,k,i,0);
						}
						
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
						
						// firmware version
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						if( tmpStr2 != null && !tmpStr2.equals(mautil.magetUPSInfoString(1955, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(1955,-1,tmpStr2,-1L,portIndex,k,i,0);
						}
						
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
						
						// type
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						int type = 0;
						try{
							type = Integer.parseInt( tmpStr2 );
						} catch( Exception e1 )
						{
							break;
						}
						if( type != mautil.magetUPSInfoInt(1954, portIndex,k,i,0) )
						{
 							mautil.masetUPSInfoData(1954,type,"",-1L,portIndex,k,i,0);
						}								
						
						// serial no 
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ',', fIndex);
						if( sIndex == -1) break;
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						if( tmpStr2 != null && !tmpStr2.equals(mautil.magetUPSInfoString(1956, portIndex,k,i,0)) )
						{
 							mautil.masetUPSInfoData(1956,-1,tmpStr2,-1L,portIndex,k,i,0);
						}
						
						// extended status
						fIndex = sIndex + 1;
						sIndex = tmpString.indexOf( ';', fIndex);
						if( sIndex == -1) break;
						tmpStr2 = tmpString.substring( fIndex, sIndex);
						long tmpLong = Long.parseLong( tmpStr2 );
						if( mautil.magetUPSLong(1958,portIndex,k,i,0) != tmpLong )
						{
 							mautil.masetUPSInfoData(1958,-1,"",tmpLong,portIndex,k,i,0);
							agentGetFlag = 2;
						}
					}
				}
			}
			
			// Posts 3,2,<ip> when any gateway field changed, including the reconnect case flagged
			// during the address search.
			if( agentGetFlag == 2 )
			{
				// notify: gateway data changed
				tmpString = "";
				tmpString = tmpString + String.valueOf(3) + ",";
				tmpString = tmpString + String.valueOf(2) + ",";
				tmpString = tmpString + pdu.getAddress().getHostAddress();
				
				mautil.masetData(Manager2.osName,145,-1,tmpString,-1L,0);
			}
			return;
		}catch(Exception e)
		{
			// Any exception drops the rest of the PDU silently. Values already written stay in
			// place.
			return;
		}
	}	

	// --------------------------------------------------------------------------
	// timer thread, runs reDraw once a second
	// --------------------------------------------------------------------------
	public void run()
	{
		// Runs forever on the thread that start creates. Each pass sleeps one second first, so the
		// first reDraw comes about a second after start.
		while(true)
		{
			try {
				Thread.sleep(1000);
			} catch( InterruptedException e){}
			try {
				// A pass that finds a previous reDraw still marked as running skips this tick
				// instead of overlapping it.
				if( snmpTimerFlag == 0 )
				{
					snmpTimerFlag = 1;
					reDraw();
					snmpTimerFlag = 0;
				}
			} catch( Exception e )
			{
				// Clearing the flag in the catch keeps one failing pass from blocking all later
				// ones. The error is written to the log and the loop continues.
				snmpTimerFlag = 0;
				ErrorLog.WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",10000,"trap2SNMPMgr error:" + e.toString() );
			}
		}	
	}

	// --------------------------------------------------------------------------
	// Re draw timer 
	// --------------------------------------------------------------------------
	void reDraw( )
	{
		int i,j,k,old_entry,tmpInt;
		// One PDU object serves the broadcast. The per-gateway polls replace it with fresh ones.
		SnmpPDU pdu2 = new SnmpPDU();
		String tmpString;
		String sbcastIP;
		SnmpOID oid;
		
		// count silent agents on this bind IP and remove the ones silent too long
		j = Manager2.iNetworkEntry;
		// Kept to detect whether any agent was removed during this pass.
		old_entry = j;

		// Walks from the last entry down, so deleting slot i-1 and shifting later counters left
		// never moves an entry that is still to be visited. Each pass adds one to the counter of
		// every entry bound to this address or to none. AddNetworkList resets the counter on each
		// PDU, so an agent silent for more than 180 passes, about three minutes, is removed.
		for( i=j; i>0; i-- )
		{
			tmpString = Manager2.sLocalIpAddress[i-1];
			if( bindIP.equals(tmpString) || tmpString.equals("") )
			{
				SNMPMgr.INFORM_REQ_COUNT[i-1]++;
  				if( SNMPMgr.INFORM_REQ_COUNT[i-1] > 180 )
				{
					mautil  maU = new mautil();
					maU.maDeleteOneNetworkItem(i-1);
					// Keeps INFORM_REQ_COUNT aligned with the entries after maDeleteOneNetworkItem
					// removes slot i-1. With 4 entries and slot 1 deleted, counters 2 and 3 move
					// to 1 and 2, and j drops to 3.
					for( k=(i-1); k<(j-1); k++ )
						SNMPMgr.INFORM_REQ_COUNT[k] = SNMPMgr.INFORM_REQ_COUNT[k+1];
					j--;
				}
			}
		}
		
		// The new count is stored once after the loop. A change is signalled by writing 1 under
		// key 135.
		Manager2.iNetworkEntry = j;
		if( old_entry != j )
		{
			mautil.masetData(Manager2.osName,135,1,"",-1L,0);
		}
		//------------------------------------------------------------------------
		// Internet IP Address 
		//------------------------------------------------------------------------
		int iEntry =0;
		String tmpString1;
		iEntry = mautil.magetDataInt(Manager2.osName,1928,-1,0);
		old_entry = iEntry;
		// Gateways are never removed here. After more than 360 silent passes the counter is pinned
		// at 360. The first time only, key 1952 is set to 1, the port count under key 1931 is
		// zeroed and 3,2,<ip> is posted. The 1952 check keeps later passes quiet until a PDU from
		// that gateway clears the flag.
		for( i=iEntry; i>0; i-- )
		{
			tmpString1 = mautil.magetDataString(Manager2.osName,1938,i-1,0);
			if( bindIP.equals(tmpString1) || tmpString1.equals("") )
			{
				SNMPMgr.INFORM_INTERNET_COUNT[i-1]++;
				if( SNMPMgr.INFORM_INTERNET_COUNT[i-1] > 360 )
				{
					// gateway silent too long: mark it disconnected
					SNMPMgr.INFORM_INTERNET_COUNT[i-1] = 360;
					tmpInt = mautil.magetDataInt(Manager2.osName,1952,i-1,0);
					if( tmpInt != 1 )
					{
						mautil.masetData(Manager2.osName,1952, 1,"",i-1,0);
						mautil.masetData(Manager2.osName,1931,0,"",i-1,0);

						tmpString = "";
						tmpString = tmpString + String.valueOf(3) + ",";
						tmpString = tmpString + String.valueOf(2) + ",";
						tmpString = tmpString + mautil.magetDataString(Manager2.osName,1930,i-1,0);
						mautil.masetData(Manager2.osName,145,-1,tmpString,-1L,0);
					}
				}
			}
		}
	
		sbcastIP = "";
		// cclCount runs from 1 to 60 and wraps to 0 on the pass that would make it 61, so a full
		// cycle is 61 passes. The broadcast goes out when the count is 1, which includes the first
		// pass after start. The per-gateway polls go out when it is 30, so each happens about once
		// a minute, half a cycle apart.
		cclCount++;
		if(cclCount>60)
		{
			cclCount = 0;
		}
		if( cclCount == 1 )
		{
	 		// broadcast PDU
			SnmpAPI api = SNMPMgr.api;
			// Each discovery PDU carries a single OID with a null value and the command byte
			// (byte)-89.
			pdu2.setCommand((byte)-89);
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.1.3.0");
			pdu2.addNull(oid);
			
			// Sent through SNMPSend, whose result is ignored, so a failed broadcast is simply
			// retried next cycle.
			SNMPSend(bcastIP,pdu2);
		}
		if( cclCount == 30 )
		{
			// The gateway count is read again here, so gateways added since the aging loop are
			// polled too.
			iEntry = mautil.magetDataInt(Manager2.osName,1928,-1,0);
			for( i = 0; i < iEntry; i++ )
			{
				pdu2 = null;
				pdu2 = new SnmpPDU();
				SnmpAPI api = SNMPMgr.api;
				pdu2.setCommand((byte)-89);
				oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.1.0");
				pdu2.addNull(oid);
				
				// Target address is the entry read with key 1930 for position i.
				tmpString = mautil.magetDataString(Manager2.osName,1930,i,0);
				SNMPSend(tmpString,pdu2);
			}
		}
		
	}
	
	
	// --------------------------------------------------------------------------
	// looks up the command No for an OID in the MIB tables 
	// --------------------------------------------------------------------------

	public int getCommandNo(String string) 
	{
		// Maps an OID string to a command number by prefix lookup. -1 means no match or a number
		// column that does not parse.
		int returnInt = -1, i = 0;
		String tmpString = "", tmpString2 = "";
		int tmpInt = 0;
		
		// Routing is by substring. Any OID containing "1437" is looked up only in Sinetec1Mibs and
		// returns from that branch. Otherwise any OID containing "33" is looked up only in
		// RFC1628Mibs, and anything else returns -1.
		if( string.indexOf("1437") != -1 )
		{
			i = 0;
			tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			// Appending a dot makes the prefix test stop at an arc boundary. Row .1.2.3 becomes
			// .1.2.3., which matches .1.2.3.7 but not .1.2.30.1.
			tmpString = tmpString + ".";
			while(true)
			{
				// Each table ends with a row whose OID starts with mibEnd. The scan stops there
				// with returnInt still -1.
				if( tmpString.startsWith("mibEnd") )  
				{
					break;
				}
				if( string.startsWith(tmpString) )
				{
					try{
						returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
					}catch(NumberFormatException e){returnInt = -1;};
					break;
				}
				i++;
				tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
				tmpString = tmpString + ".";
			}
			
			// indexed entry: remember OID and index
			if( SSNMPMibClass.Sinetec1Mibs[i][2].equals("1"))
			{
				// Rows whose third column is "1" are indexed. The row OID goes to SNMPMgr.dataOID
				// and the last arc of the incoming OID to SNMPMgr.dataIndex, with non-numeric or
				// negative arcs stored as 0. For .1.2.3.7 against row .1.2.3 the index is 7.
				SNMPMgr.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
				if( string.startsWith(tmpString) )
				{
					tmpString2 = string.substring( (string.lastIndexOf(".")+1),string.length());
					try{
						tmpInt = Integer.parseInt( tmpString2 );
					}catch(NumberFormatException e){tmpInt = 0;};
					if( tmpInt < 0 ) tmpInt = 0;
					SNMPMgr.dataIndex = tmpInt;
				}else{
					SNMPMgr.dataIndex = 0;
				}
			}
			return returnInt;
		}
		if( string.indexOf("33") != -1 )
		{
			i = 0;
			tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString = tmpString + ".";
			while(true)
			{
				if( tmpString.startsWith("mibEnd") )  
				{
					break;
				}
				if( string.startsWith(tmpString) )
				{
					try{
						returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
					}catch(NumberFormatException e){returnInt = -1;};
					break;
				}
				i++;
				tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString = tmpString + ".";
			}
			if( SSNMPMibClass.RFC1628Mibs[i][2].equals("1"))
			{
				// Same indexed-row handling as the Sinetec1Mibs branch, applied to the RFC1628Mibs
				// row that matched.
				SNMPMgr.dataOID = (String)SSNMPMibClass.RFC1628Mibs[i][0];
				if( string.startsWith(tmpString) )
				{
					tmpString2 = string.substring( (string.lastIndexOf(".")+1),string.length());
					try{
						tmpInt = Integer.parseInt( tmpString2 );
					}catch(NumberFormatException e){tmpInt = 0;};
					if( tmpInt < 0 ) tmpInt = 0;
					SNMPMgr.dataIndex = tmpInt;
				}else{
					SNMPMgr.dataIndex = 0;
				}
			}

			return returnInt;
		}
		return returnInt;
	}
	
	public int getNextCommandNo(String string) 
	{
		// Looks up Sinetec1Mibs by text order rather than by prefix. It leaves the chosen row in
		// SNMPMgr.dataOID and an index in SNMPMgr.dataIndex, and falls back to RFC1628Mibs when no
		// number results.
		int returnInt = -1, i = 0;
		String tmpString = "",tmpString2 = "";
		int tmpInt = 0;
		
		i = 0;
		tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
		tmpString = tmpString + ".";
		while(true)
		{
			if( tmpString.startsWith("mibEnd") )  
			{
				break;
			}
			// Rows are compared as strings with compareTo. The loop advances while the OID sorts
			// after the row prefix, keeping that row's number, and stops at the first row the OID
			// does not sort after, or at mibEnd.
			if( string.compareTo(tmpString) > 0 )
			{
				try{
					returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
				}catch(NumberFormatException e){returnInt = -1;};
				i++;
				tmpString = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
				tmpString = tmpString + ".";
				continue;
			}
			break;
		}
		// Steps back to the last row the OID sorts after. i becomes -1 when the OID sorts before
		// the first row, and the guards below then skip the indexed case.
		i--;
		tmpString = (i >= 0) ? (String)SSNMPMibClass.Sinetec1Mibs[i][0] : "";
		if( (i >= 0) && SSNMPMibClass.Sinetec1Mibs[i][2].equals("1"))
		{
			SNMPMgr.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			// Here the prefix has no trailing dot. For an indexed row whose index is 0..30, the
			// stored index is the OID's last arc plus one, so .1.2.3.4 gives dataIndex 5. Any
			// other index, or an OID not under the row, gives 0.
			if( string.startsWith(tmpString) )
			{
				tmpString2 = string.substring( (string.lastIndexOf(".")+1),string.length());
				try{
					tmpInt = Integer.parseInt( tmpString2 );
				}catch(NumberFormatException e){tmpInt = 0;};
				if( (tmpInt < 0)||(tmpInt>30) )
					SNMPMgr.dataIndex = 0;
				else{
					tmpInt++;
					SNMPMgr.dataIndex = tmpInt;		// next index 
				}
			}else{
				SNMPMgr.dataIndex = 0;
			}
		}else {
			// For a non-indexed row, the lookup moves forward to the following row, makes it the
			// dataOID and returns its number, with a number of 0 turned into -1.
			i++;
			SNMPMgr.dataOID = (String)SSNMPMibClass.Sinetec1Mibs[i][0];
			try{
				returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			}catch(NumberFormatException e){returnInt = -1;};
			if( returnInt == 0 ) returnInt = -1;
		}
		// When no Sinetec1Mibs number was found, RFC1628Mibs is scanned. Each leading row the OID
		// does not sort after contributes its number, and the scan stops at the first row the OID
		// sorts after or at mibEnd. The last number taken is returned.
		if( returnInt == -1 )
		{
			i = 0;
			tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString = tmpString + ".";
			while(true)
			{
				if( tmpString.startsWith("mibEnd") )  
				{
					break;
				}
				if( string.compareTo(tmpString) > 0 )
				{
					break;
				}
				try{
					returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
				}catch(NumberFormatException e){returnInt = -1;};
				
				i++;
				tmpString = (String)SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString = tmpString + ".";
			}
		}
		return returnInt;
	}

	
	public int SNMPSend(String IP, SnmpPDU sendPDU ) 
	{
		// Sends sendPDU to IP on port SNMPMgr.SNMPUsePort through the shared session. Returns 1 on
		// success, or -1 if the PDU is null or send throws.
		int cclReturn = 1;
		
		// Peer and port are properties of the one shared session. The busy flag keeps one caller's
		// setPeername from being replaced by another's before send, but after 3 seconds of waiting
		// this call proceeds regardless.
		if( snmpSendFlag == 1 )
		{
			// wait up to 3 seconds for a send in progress
			long ddd = System.currentTimeMillis();
			while( System.currentTimeMillis() - ddd < 3000 )
			{
				if( snmpSendFlag == 0 )
				{
					break;
				}
				try{
					Thread.sleep(100);
				} catch(InterruptedException e){}
			}
		}
		snmpSendFlag = 1;
		
		if( sendPDU == null	)	return -1;
		
		// The community is set on each PDU, so every send uses public however the PDU was built.
		sendPDU.setCommunity("public");
		SNMPMgr.trap2Session.setPeername(IP);						// IP address setting
		SNMPMgr.trap2Session.setRemotePort(SNMPMgr.SNMPUsePort);								// Port number setting
		
		try {
			SNMPMgr.trap2Session.send(sendPDU);
		} catch(SnmpException e){cclReturn = -1;};
		snmpSendFlag = 0;
		return cclReturn;
	}

	void openSession(String bindIP)
	{
		// Replaces the shared session with one bound to the given address on local port 2200,
		// closing any existing session first.
		if( SNMPMgr.trap2Session != null )
		{
			closeSession();
		}
					
		String [] sSrcIP = new String[1];
		sSrcIP[0] = "";
		sSrcIP[0] = bindIP;
		
		try{
		SNMPMgr.trap2Session = new SnmpSession(SNMPMgr.api);
		// Registers a fresh instance as the callback client. The timer thread started by start
		// keeps running unchanged.
		SNMPMgr.trap2Session.addSnmpClient(new trap2SNMPMgr());
		SNMPMgr.trap2Session.setLocalAddresses(sSrcIP);
		SNMPMgr.trap2Session.setLocalPort(2200);
		SNMPMgr.trap2Session.setCommunity("public");
		try
		{
			// A failed open and any other exception during setup are swallowed, so callers get no
			// signal that the session is unusable.
			SNMPMgr.trap2Session.open();
		}catch(SnmpException e){ 	}
		}
		catch(Exception ee){}
	}

	void closeSession()
	{
		try{
		// Nulls the shared reference after closing, so a later openSession skips its own close
		// step. Exceptions from close are swallowed.
		if( SNMPMgr.trap2Session != null )
		{
			SNMPMgr.trap2Session.close();
			SNMPMgr.trap2Session = null;
		}
		}catch(Exception e){}
	}
	
}
