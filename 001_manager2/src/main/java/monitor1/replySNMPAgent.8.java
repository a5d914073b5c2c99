package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

public class replySNMPAgent implements SnmpClient, Runnable
{	
	public void setsusSchTestOperator(String setDataString, int remoteProtocol, int remoteBuffer)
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
			if(new sutil().SNMPSchDownTestStringtoData(1,tmpString)==1) {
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
		
		if(tmpInt==0)
		{
			util.cclsetData(Monitor1.osName, 112, tmpInt, "", portIndex, remoteBuffer); 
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
		util.cclsetData(Monitor1.osName, 263, tmpInt, "", -1, remoteBuffer);
		return;
	}

	public void setsusAcceptRemoteDownIP(String setDataString, int remoteProtocol, int remoteBuffer)
	{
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
		util.cclsetUPSInfoData(Monitor1.osName, 502, -1, setDataString, -1, portIndex, upsIndex, -1, remoteBuffer);
		return;
	}

	public void setupsTestId(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		String s1 = "";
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

	
}
