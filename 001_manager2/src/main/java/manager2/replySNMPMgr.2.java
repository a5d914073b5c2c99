package manager2;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import sclass.SSNMPProt1Class;
import sclass.SSNMPProt1Class2;
import privozo.sutil;

public class replySNMPMgr implements SnmpClient,Runnable {
	//////////////////////////////////////////////////////////////////
	//////////////Special for 5 seconds to Check Status////////////////
	//////////////When UPS Critical Status, shutdown it///////////////
	private int Count5Sec=0;
	//////////////////////////////////////////////////////////////////
	int[] Brasanex_3A3_Send = {15,81,87,90,91,92,93,94,95,96,112,104,113,4,20,34,72,100,9,23,25,26,106,105,136,43,24,89,142,143,144,145,152,187};
	/**
	 * Each _No constant must equal the length of its array: a larger value reads past the end, and
	 * a smaller one never polls the tail entries.
	 */
	static int Brasanex_3A3_Send_No = 34;
	int[] Brasanex_ARRAY_Send = {15,81,87,89,90,91,92,93,94,95,96,107,
									  108,109,110,111,112,104,113,4,20,34,72,67,100,9,23,24,25,26,106,105,43,142,143,144,145,152};
	static int Brasanex_ARRAY_Send_No = 38;

	static int Brasanex_Send_No = 50;
	int MiniARRAY_SYS_Send[] = {15,81,87,89,90,91,92,93,94,95,96,
									   112,104,113,4,20,34,72,67,100,9,23,24,25,26,106,105,43,142,143,158,154,136,167,187};
	static int MiniARRAY_SYS_Send_No = 35;
			
	int MiniARRAY_Module_Send[] = {15,81,87,90,91,92,93,94,95,96,
			                              110,111,112,104,113,4,20,72,9,23,24,25,26,106,105,43,136,177,178,179,187};			   
	static int MiniARRAY_Module_Send_No = 31;

	int[] SHUT_Send = {4,9,15,20,25,26,34,43,72,81,87,89,90,91,92,93,94,95,96,100,104,212,105,107,110,111,112,113,167,196,199,200,201,202,
							  203,204,205,206,207,219,208,222};//for Shutdown power
	static int Send_Count=0;
	void reDraw() {
		
		SnmpPDU pdu = null;
		SnmpPDU pdu2 = null;
		SnmpOID	oid = null;

		String	tmpString = "",tmpString2 =""; 
		int	tmpInt;
	// With ViewBuffer 0 or 3 no polling request is built, but the status check below still runs.
	if((Manager2.ViewBuffer!=0)&&(Manager2.ViewBuffer!=3)){
		pdu2 = null;
		pdu2 = new SnmpPDU();
		pdu2.setCommand(SnmpAPI.GET_REQ_MSG);
		//the loop counter counts the oids added, about 20 per request
		for(int i=0;i<20;i++){
		if(Manager2.Protocol==6){
				// Send_Count is static, so one cursor is shared by every instance and every
				// protocol table; it is reset here because the previous table may have been longer
				// than this one.
				if(Send_Count<0||Send_Count>=Brasanex_ARRAY_Send_No)Send_Count=0;
				switch(Brasanex_ARRAY_Send[Send_Count]){
					case 9:
					case 89:
					case 90:
					case 91:
					case 112:
					case 24:
					case 95:
					case 92:
					case 93:
					case 96:
					case 104:
					case 25:
					case 26:
					case 187:
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_ARRAY_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					// This adds seven OIDs, indexes 0 to 6, while i moves on by eight, counting
					// the outer increment.
					for(int j=0;j<7;j++){
						tmpString2 = tmpString+".";
						tmpString2 += String.valueOf(j);
						oid = new SnmpOID(tmpString2);
						pdu2.addNull(oid);
						i++;
					}
					Send_Count++;		
					break;
				default:
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_ARRAY_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString += ".";
					tmpString += String.valueOf(Manager2.selUPSIndex);
					oid = new SnmpOID(tmpString);
					pdu2.addNull(oid);
					Send_Count++;
					break;
				}
			}else if((Manager2.Protocol==8)	||	(Manager2.Protocol==17)){
				if(Send_Count<0||Send_Count>=Brasanex_3A3_Send_No)Send_Count=0;
				switch(Brasanex_3A3_Send[Send_Count]){
				case 24:
				case 25:
				case 26:
				case 112:
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString2 = tmpString+".";
					// For these entries the last index is the cabinet when a cabinet is selected,
					// and the UPS otherwise.
					if(Manager2.selCabinetSelect==1){
						tmpString2 += String.valueOf(Manager2.selCabinetIndex);
					}else{
						tmpString2 += String.valueOf(Manager2.selUPSIndex);
					}
					oid = new SnmpOID(tmpString2);
					pdu2.addNull(oid);
					Send_Count++;
					break;
				case 104:
				case 187:
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString += ".";
					// This asks for both index 0 and the selected UPS index, two OIDs, so i is
					// bumped once extra.
					tmpString2 = tmpString;
					tmpString2 += String.valueOf(0);
					oid = new SnmpOID(tmpString2);
					pdu2.addNull(oid);
					i++;
					tmpString2 = tmpString;
					tmpString2 += String.valueOf(Manager2.selUPSIndex);
					oid = new SnmpOID(tmpString2);
					pdu2.addNull(oid);
					Send_Count++;
					break;		
					case 4:
					case 43:
					case 106:
					case 105:
					case 23:
					case 81:
					case 87:
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString2 = tmpString+".";
					tmpString2 += String.valueOf(0);
					oid = new SnmpOID(tmpString2);
					pdu2.addNull(oid);
					Send_Count++;		
					break;
				default:
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString += ".";
					tmpString += String.valueOf(Manager2.selUPSIndex);
					oid = new SnmpOID(tmpString);
					pdu2.addNull(oid);
					Send_Count++;
					break;
				}
			}else if(Manager2.Protocol==11){
				if(Variables.Layout_Page_Index!=1){
					if(Send_Count<0||Send_Count>=MiniARRAY_SYS_Send_No)Send_Count=0;
						switch(MiniARRAY_SYS_Send[Send_Count]){
						case 9:
						case 104:
						case 187:
							tmpString = SSNMPProt1Class.OID_ARRAY[MiniARRAY_SYS_Send[Send_Count]];
							tmpString += ".999.";
							tmpString += String.valueOf(Manager2.selPortIndex);
							// This adds indexes 0 to 8 and then the module address, ten OIDs in
							// all, so i moves on by eleven.
							for(int j=0;j<=8;j++){
								tmpString2 = tmpString+".";
								tmpString2 += String.valueOf(j);
								oid = new SnmpOID(tmpString2);
								pdu2.addNull(oid);
								i++;
							}
							tmpString2 = tmpString+".";
							tmpString2 += String.valueOf(Variables.stsModuleAddress);
							oid = new SnmpOID(tmpString2);
							pdu2.addNull(oid);
							i++;
							Send_Count++;		
						break;
						default:
						tmpString = SSNMPProt1Class.OID_ARRAY[MiniARRAY_SYS_Send[Send_Count]];
						tmpString += ".999.";
						tmpString += String.valueOf(Manager2.selPortIndex);
						tmpString += ".";
						tmpString += String.valueOf(Manager2.selUPSIndex);
						oid = new SnmpOID(tmpString);
						pdu2.addNull(oid);
						Send_Count++;
						break;
				}
				}else{//Module Status
					if(Send_Count<0||Send_Count>=MiniARRAY_Module_Send_No)Send_Count=0;
					switch(MiniARRAY_Module_Send[Send_Count]){
							case 25:
							case 26:
							case 136:
							case 177:
							case 178:
							case 179:							
							case 90:
							case 91:
							case 92:
							case 93:
							case 94:
							case 95:
							case 96:
							case 110:
							case 111:
							case 112:
								tmpString = SSNMPProt1Class.OID_ARRAY[MiniARRAY_Module_Send[Send_Count]];
								tmpString += ".999.";
								tmpString += String.valueOf(Manager2.selPortIndex);
								// Module rows start at 1 rather than 0, so eight OIDs are added,
								// indexes 1 to 8.
								for(int j=1;j<=8;j++){
									tmpString2 = tmpString+".";
									tmpString2 += String.valueOf(j);
									oid = new SnmpOID(tmpString2);
									pdu2.addNull(oid);
									i++;
								}
								Send_Count++;		
							break;
							case 9:
							case 104:
							case 187:
								tmpString = SSNMPProt1Class.OID_ARRAY[MiniARRAY_Module_Send[Send_Count]];
								tmpString += ".999.";
								tmpString += String.valueOf(Manager2.selPortIndex);
								for(int j=0;j<=8;j++){
									tmpString2 = tmpString+".";
									tmpString2 += String.valueOf(j);
									oid = new SnmpOID(tmpString2);
									pdu2.addNull(oid);
									i++;
								}
								tmpString2 = tmpString+".";
								tmpString2 += String.valueOf(Variables.stsModuleAddress);
								oid = new SnmpOID(tmpString2);
								pdu2.addNull(oid);
								i++;
								Send_Count++;		
							break;
							default:
							tmpString = SSNMPProt1Class.OID_ARRAY[MiniARRAY_Module_Send[Send_Count]];
							tmpString += ".999.";
							tmpString += String.valueOf(Manager2.selPortIndex);
							tmpString += ".";
							tmpString += String.valueOf(Manager2.selUPSIndex);
							oid = new SnmpOID(tmpString);
							pdu2.addNull(oid);
							Send_Count++;
							break;
					}
				}			

			}else if(!((Manager2.Protocol==255)||(Manager2.Protocol==25))){
				if(Send_Count<0||Send_Count>=Brasanex_Send_No)Send_Count=0;
					tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_Send[Send_Count]];
					tmpString += ".999.";
					tmpString += String.valueOf(Manager2.selPortIndex);
					tmpString += ".";
					tmpString += String.valueOf(Manager2.selUPSIndex);
					oid = new SnmpOID(tmpString);
					pdu2.addNull(oid);
					Send_Count++;				
			}else{
				// This runs on wrap-around, so for protocol 25 the fixed OID is requested once per
				// full pass over SHUT_Send, in the same PDU as the first entry.
				if((Send_Count<0)||(Send_Count>=SHUT_Send.length)){
					Send_Count=0;
					if(Manager2.Protocol==25){
						tmpString = ".1.3.6.1.4.1.1437.2.1.1.0"+SSNMPProt1Class2.getSuffixOid(Manager2.selPortIndex, Manager2.selUPSIndex);
						oid = new SnmpOID(tmpString);
						pdu2.addNull(oid);
					}
				}
				tmpString = SSNMPProt1Class.OID_ARRAY[SHUT_Send[Send_Count]];
				tmpString += ".999.";
				tmpString += String.valueOf(Manager2.selPortIndex);
				tmpString += ".";
				tmpString += String.valueOf(Manager2.selUPSIndex);
				oid = new SnmpOID(tmpString);
				pdu2.addNull(oid);
				Send_Count++;
			}
		}
		// The PDU is built even with no target IP, and it is then dropped, while the cursor has
		// still advanced.
		if(Manager2.ViewBufferIP != null){
			SNMPSend(Manager2.ViewBufferIP, pdu2);
		}
	}

		// The counter is reset only when an IP is set; without one it stays at 5 or more, so the
		// check runs on the first call after an IP appears.
		Count5Sec++;
		if(Count5Sec>=5){
			if(Manager2.ViewBufferIP!=null){
				Count5Sec=0;
				pdu = null;
				//check the UPS status every fifth call
				tmpInt = (int)mautil.magetUPSInfoInt(Manager2.osName, 701, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
				// Bit 32 of status 701 triggers the shutdown-parameter request.
				if(sutil.sCheckUPSStatus(tmpInt, 32)==1){
					pdu = masnmputil.getShutdownParaPDU();
					// The status request is added to the shutdown PDU, so it only happens when bit
					// 32 is set.
					if(mautil.isRedundantAgentUPS()){
						masnmputil.addPDU(pdu, 0, 0, 218);// for Redundant Agent UPS, status should be sent too.
					}
				}
				if(Manager2.Protocol==255){
					long extendStatus = mautil.magetUPSInfoLong(744, Manager2.selPortIndex, Manager2.selUPSIndex, Manager2.ViewBuffer);
					//8192: extended status flag for control regulation
					if(sutil.sCheckUPSStatus(tmpInt, 32)==1||sutil.sCheckUPSStatus(extendStatus, 8192L)==1){
						if(pdu==null){
							pdu = new SnmpPDU();
							pdu.setCommand(SnmpAPI.GET_REQ_MSG);
						}
						masnmputil.addPDU(pdu, Manager2.selPortIndex, Manager2.selUPSIndex, 220);
					}else{
						// Whenever item 220 is not requested, the countdown is parked at
						// Integer.MAX_VALUE, which keeps it from expiring.
						mautil.loadSegmentCountDown = Integer.MAX_VALUE;
					}
				}else{
					mautil.loadSegmentCountDown = Integer.MAX_VALUE;
				}
				// pdu stays null when nothing needed asking, so no empty request is sent.
				if(pdu != null){
					SNMPSend(Manager2.ViewBufferIP, pdu);
				}
			}
		}
	}	
}
