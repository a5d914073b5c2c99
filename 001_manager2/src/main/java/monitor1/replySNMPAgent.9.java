package monitor1;
import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Setter handlers that parse comma-separated setting strings and write the parsed values
 * through the util data routines.
 */
public class replySNMPAgent implements SnmpClient, Runnable
{
	/**
	 * Reads eight comma-terminated integer fields in a fixed order and writes each to its own item
	 * at row SNMPAgent.dataIndex-1. A field is written only if a comma follows it, so the last
	 * value needs a trailing comma too.
	 */
	public void setsusEPRC(String data, int IsWrite, int device)
	{
		// If a field fails to parse, a default is written instead of skipping it. The first field
		// defaults to 1, the middle six default to 2 and the last defaults to 0.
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
			// The row is SNMPAgent.dataIndex-1, so a dataIndex of 1 writes row 0.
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
    /**
     * On a parse failure this writes 0 rather than skipping the write.
     */
    public void setsusCustomerCnt(String data, int IsWrite, int device)
   	{
   		int iData = 0;
   		try {
   			iData = Integer.parseInt(data);
   		}catch(Exception e) {}
   		util.cclsetData(Monitor1.osName, 2103, iData, "", -1, device);
   	}
    /**
     * Takes "text,number". The text goes to 2104 and everything after the first comma is parsed as
     * 2105, with no trailing comma expected. Input with no comma writes nothing.
     */
    public void setsusCustomer(String data, int IsWrite, int device)
   	{
   		int pos1 = 0;
   		int pos2 = data.indexOf("," , pos1);
   		if (pos2 == -1) return;
   		String stringData = data.substring(0, pos2);
   		// The text is written before the number is parsed, so a bad number still leaves the text
   		// stored and writes 0 to 2105.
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
    /**
     * Same "text,number" layout as setsusCustomer. The text goes to 2110 and the number to 2109,
     * with 0 written if parsing fails.
     */
    public void setsusMACAddress(String data, int IsWrite, int device)
   	{
   		int pos1 = 0;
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
    /**
     * Same "text,number" layout. The text goes to 2107 and the number to 2108, with 0 written if
     * parsing fails.
     */
    public void setsusEMailToAddress(String data, int IsWrite, int device)
   	{
   		int pos1 = 0;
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
    	 // Each comma-terminated field i is written to row i. At most 97 fields are handled; any
    	 // further fields, and a last field with no comma, are ignored. A field that does not
    	 // parse writes 0.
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
    	// Same layout as setsusBroadcastEPRC, but written to item 316.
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
   		// Non-numeric input leaves the setting unchanged. Any number other than 1 disables
   		// renaming.
   		int iData = 0;
   		try {
   			iData = Integer.parseInt(data);
   		}catch(Exception e) {return;}

    	// The module position comes from lookup 2204. A result of 999 is treated as position 0.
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
    	// Uses the same 2204 position lookup as setupsIdentEnableRename, so both setters address
    	// the same module slot.
    	int index = util.cclgetDataIntExt(Monitor1.osName, 2204, upsIndex, device, moduleIndex);
    	if (index == 999) index = 0;
   		util.cclsetUPSInfoData(Monitor1.osName, 509, -1, data, -1, upsIndex, index, -1, device);
    }
    //UPS使用时间
    public void setsusUPSUseTime(String data, int IsWrite, int device, int upsIndex, int nouse)
    {
    	// Field n of the comma-terminated list is compared with the cached string for module n. It
    	// is written only when it differs, which avoids redundant writes. A final field without a
    	// comma is never read.
    	int iData = 0;
    	int pos1,pos2;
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
    	// Same compare-then-write pattern as setsusUPSUseTime, applied to item 2211.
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
    	// The first field that does not parse stops the loop. Modules before it are already
    	// updated, and later ones are left untouched.
    	int iData = 0;
    	int pos1,pos2;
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
    	// Same stop-on-first-bad-field rule as setsusKeepTime, applied to item 2220.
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
    	// Same partial-update rule as setsusKeepTime. The cached read passes 0 where the write
    	// passes device, so the comparison always reads that fixed slot.
    	int iData = 0;
    	int pos1,pos2;
    	pos1 = 0; pos2 = data.indexOf(',', pos1);
    	int index = 0;
    	while (pos2 != -1) {
    		String string = data.substring(pos1, pos2);
    		try {
    			iData = Integer.parseInt(string);
    		}catch(NumberFormatException e) {return;}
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
    	// The input is interpreted according to mode 2205.
    	int mode = util.cclgetDataIntExt(Monitor1.osName, 2205, upsIndex, 0, 0);
    	// Mode 255 reads up to three comma-terminated flags. A flag of 1 sends command 73, 74 or
    	// 75 to item 112, respectively. Any other value for a flag sends nothing for it.
    	if (mode == 255) {
    		int pos1=0, pos2=-1;
    		// A non-numeric flag throws and ends parsing. Commands already sent for earlier flags
    		// stay sent.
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
	    	// In any other mode the raw data is sent as item 119 after command 6. This pair is
	    	// issued twice in the same order.
	    	util.cclsetData(Monitor1.osName, 112, 6, "", upsIndex, device);
			util.cclsetData(Monitor1.osName, 119, -1, data, upsIndex, device);
			util.cclsetData(Monitor1.osName, 112, 6, "", upsIndex, device);
			util.cclsetData(Monitor1.osName, 119, -1, data, upsIndex, device);
    	}
    }
    // SMS sendway
    public void setsusSMSSendWay(String data, int IsWrite, int device)
    {
    	// Non-numeric input leaves the setting unchanged. This applies to the other numeric SMS
    	// and pager setters as well.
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
		// Stored as raw text without validation.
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
    /**
     * Same layout as setsusBroadcastEPRC, but written to item 319. At most 97 rows are handled,
     * and a bad field writes 0 to its row.
     */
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
    	// Nothing is written unless eight commas are present, for example "1,2,a,b,c,d,3,4,". Text
    	// after the eighth comma is ignored.
    	int pos[] = new int[9];
    	for (int i=0; i<8; i++) {
    		pos[i] = data.indexOf(",", i==0?0:pos[i-1]+1);
    		if (pos[i] == -1) return;
    	}
    	
    	// Fields are written in order as they are parsed. A later numeric field that fails to
    	// parse returns early and leaves the earlier fields stored.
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
    	
    	// Fields three to six are stored as text without parsing.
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
       	
       	// Command 15 on item 116 is sent only after all six writes have succeeded.
       	util.cclsetData(Monitor1.osName, 116, 15, "", -1, device);
    }
   // pager
   public void setsusPagerDialOutWay(String data, int IsWrite, int device)
   {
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
    	// Takes "number,number" with no trailing comma. The first value is written to 820 before
    	// the second is parsed, so a bad second value leaves 822 unchanged while 820 is already
    	// updated.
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
}
