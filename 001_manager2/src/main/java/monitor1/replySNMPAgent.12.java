package monitor1;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;

/**
 * Answers a monitoring request by rebuilding every reply string from util lookups each time;
 * nothing from an earlier reply is kept.
 */
public class replySNMPAgent implements SnmpClient, Runnable
{
	
	/*
	 * Builds a reply PDU with the monitored hosts, their sockets and the per-socket
	 * UPS details, and sends it back to the requesting address and port.
	 */
	void replyInternetAgentInfo(SnmpPDU pdu)
	{
		SnmpPDU pdu2=new SnmpPDU();
        String oidstr;
        
        oidstr = pdu.getAddress().getHostAddress();
        
        SnmpAPI api=SNMPAgent.api;
        // -93 as a signed byte is 0xA3, the SNMP SET request PDU tag; the reply carries this
        // command, not a GET-RESPONSE.
        pdu2.setCommand((byte)-93);   
        StringBuffer tmpBuffer;
        String tmpName;
        int j,i,cn,k;
        int num,num1,tmpInt;
        String tmpStr1,tmpStr2;
        long tmpLong;
        String tmpString;
       
        // The try block turns any failure reading the local host name into an empty host field, so
        // the leading "," still keeps later fields in position.
        try
        { tmpStr2=Monitor1.localHostName;}
         catch (Exception e)
         {tmpStr2="";}
        tmpString=tmpStr2+",";

        // The host count is read again for the per-host loop below; both loops assume it stays the
        // same between the two reads.
        tmpInt=util.cclgetDataInt(Monitor1.osName,2201,-1,0);
        tmpStr2=String.valueOf(tmpInt);
        tmpString=tmpString+tmpStr2;
       
        tmpString=tmpString+",";

        tmpStr1="";
        // Each host adds "name,socketCount," and its index goes into a ";" list after "#". For two
        // hosts with indexes 0 and 3 the tail reads "#0;3;".
        for(i=0;i<tmpInt;i++)
        {
        	  tmpStr2=util.cclgetDataString(Monitor1.osName,2202,i,0);
        	  tmpString=tmpString+tmpStr2;
        	  tmpString=tmpString+",";
          
              // A host's position k and the index i it maps to are different numbers; all later
              // lookups and every string prefix use the mapped index.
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
 
         // The second "#" section appears only when at least one name exists, so a reader must
         // accept one "#" or two.
         if(!tmpStr1.equals(""))
         {
        	 tmpString=tmpString+"#";
        	 tmpString=tmpString+tmpStr1;
         }

        oidstr=".1.3.6.1.4.1.1437.1.2.2.0";
        SnmpOID UPS_MON_INFO_OID=new SnmpOID(oidstr);
        addvarbind(pdu2,UPS_MON_INFO_OID,"STRING",tmpString,(byte)-1);

        num=util.cclgetDataInt(Monitor1.osName,2201,-1,0);
        // Every variable binding below goes out once per host under the same fixed OID, so the
        // reply holds repeated OIDs. The receiver tells them apart only by the leading index
        // field.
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
                // 999 is still written into the reply as read, but lookups use socket 0 in its
                // place, so 999 never reaches the UPS info calls.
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
            
            // Types 8 and 17 are decided from socket 0 only. For them exactly 129 values are sent,
            // whatever the socket count; other types send one value per socket.
            if(cn==8||cn==17)
            {
            	tmpString=String.valueOf(i)+",";
          
            	tmpString=tmpString+String.valueOf(129);
            	tmpString=tmpString+",";
    
            	// The index here is a value slot, not a socket, so the 701 lookup runs up to slot
            	// 128 even when num1 is smaller.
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

           // The result of this lookup, and the matching one before the 771 block, is overwritten
           // before use. Only the read at the 726/728 block decides anything.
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
        	 // This OID is added only for types 8 and 17. It holds two scalars around exactly 8
        	 // slot values, and it is missing for other types.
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

        	// The string fields use ";" as separator, so a value holding "," stays in one field; a
        	// value holding ";" would still split it.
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
        	// This record uses ";" both after the index and after the count. Each socket gives
        	// five ","-separated fields ending in ";", for example "2;1;a,b,5,c,100;".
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
                // A new util instance is made for each socket because this long lookup is called
                // on an object, unlike the static calls around it.
                tmpLong=new util().cclgetUPSInfoLong(Monitor1.osName,744,i,j,0);
                tmpString=tmpString+Long.toString(tmpLong);
        		tmpString=tmpString+";";
        	}
        	oidstr=".1.3.6.1.4.1.1437.1.9.11.0";
            SnmpOID UPS_MON_INFO35_OID=new SnmpOID(oidstr);
        	addvarbind(pdu2,UPS_MON_INFO35_OID,"STRING",tmpString,(byte)-1);
         }

		  
	  // The reply goes to the source address and port of the request, so a request arriving
	  // through a relay or NAT is answered at the outside address.
	  SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort()); 

	}
}
