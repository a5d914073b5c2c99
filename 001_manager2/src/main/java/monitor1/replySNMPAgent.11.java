package monitor1;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;

/**
 * Answers agent requests by building reply PDUs from values read through util and sending them
 * back to the requester.
 */
public class replySNMPAgent implements SnmpClient , Runnable{


	/**
	 * Only the string "1" triggers mWriteCFG; a non-numeric string returns at once, and any value
	 * outside 0..1 is treated as 0.
	 */
	public  void setsusWriteCFG(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		int tmpInt=0;
		try{
			tmpInt= Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe)
		{
			return;
		}
		
		// Out-of-range input is forced to 0, so it never writes the configuration.
		if(tmpInt<0||tmpInt>1)
			tmpInt=0;
		
		if(tmpInt==1)
		{
			new util().mWriteCFG(Monitor1.osName);
		}

	}
	
	/**
	 * Returns "public" for every address and flag.
	 */
	public String getGeneralCommunity(String ipString,int flag)
	{
		String cclReturn="public";

		return cclReturn;
	}
	


	// Collects server and device information into string varbinds and sends them back to the requester.
	void replyAgentInfo(SnmpPDU pdu)
	{
		// A fresh PDU is built for the reply; the request PDU is only read for its address and
		// port.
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

        // Summary layout: host,count,name,ppsNum,...#idx;idx;...#ip,ip, with the IP section added
        // only when at least one IP exists.
        String tmpString=tmpStr2+",";
        int tmpInt=util.cclgetDataInt(Monitor1.osName,2201,-1,0);

        tmpStr2=String.valueOf(tmpInt);
        tmpString+=tmpStr2;
        tmpString+=",";
        
        String	serverTypeString="";
        // With 2 servers the summary grows like "host,2,A,3,B,1,#0;4;" before the IP part.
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

		// All 1.6.1 text goes out as a single varbind ahead of the per-server varbinds.
		addvarbind(pdu2,new SnmpOID(".1.3.6.1.4.1.1437.1.6.1.0"),"STRING",tmpString,(byte)(0xff));
	
		// The server count is read again here, so the per-server varbinds follow this second read,
		// not the count written into the summary.
		int k=util.cclgetDataInt(Monitor1.osName,2201,-1,0);
        // Each pass adds one group of varbinds per server, so the same OIDs repeat once per server
        // in the reply, in server order.
        for(int i=0;i<k;i++)
        {
        	tmpStr2=util.cclgetDataString(Monitor1.osName,2202,i,0);
			
			int serverInfoIndex=util.cclgetDataInt(Monitor1.osName,2209,i,0);
			int ppsNum=util.cclgetDataInt(Monitor1.osName,2203,serverInfoIndex,0);

			// Every per-server value starts with "index,ppsNum" so the receiver can tell which
			// server and how many entries follow.
			tmpString=String.valueOf(serverInfoIndex)+",";
			tmpString+=String.valueOf(ppsNum);
			tmpString+=";";
			
			tmpBuffer=new StringBuffer(tmpString);
		
			for(int j=0;j<ppsNum;j++)
			{
				tmpInt=util.cclgetDataIntExt(Monitor1.osName,2204,serverInfoIndex,0,j);

				tmpStr2=String.valueOf(tmpInt);
				tmpBuffer.append(tmpStr2+",");
				
				// A stored value of 999 is logged as is in the text, but entry 0 is used for the
				// two lookups that follow.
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
			// For type 8 or 17 a fixed 129 values are sent and the header holds 129 instead of
			// ppsNum.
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

			// This reread value is overwritten in the loop and does not affect the output.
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
			// The 1.28.4 varbind exists only for type 8 or 17 and holds index, one value, 8
			// values, then one more value, e.g. "3,v,a0,...,a7,w,".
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
			
			// The entries in this and the next string end with ";", not ",", because the items are
			// strings.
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

			// This string uses ";" after the index and count, and between entries; fields within
			// an entry use ",", e.g. "2;1;s,s,n,s,L;".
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
        // The reply goes to the request's source address and port.
        SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort());

	}
}
