package manager2;
import com.adventnet.snmp.snmp2.SnmpClient;

// Setter handlers that parse incoming text values (comma-separated lists or single numbers) and pass them on
// to the UPS and mail data store through mautil, for the mail, MAC address, and UPS information fields.
public class replySNMPMgr
        implements SnmpClient, Runnable {
	
	/**
	 * Parses a comma-terminated list of integers and stores each one at list position i under item
	 * 316. Only values followed by a comma are read: "5,7,9" stores 5 and 7 and drops the trailing
	 * 9, while "5,7,9," stores all three. At most 97 entries are taken, and an unparsable entry is
	 * stored as 0 instead of aborting.
	 */
	public void setsusEMailEPRC(String setDataString, int remoteProtocol, int remoteBuffer) {

		String string = setDataString;
		int first = 0;

		// The bound of 97 caps the indexes written at 0 through 96, however long the input is.
		for (int i = 0; i < 97; i++) {
			int second = string.indexOf(",", first);
			if (second == -1) {
				break;
			}
			String tmpString = string.substring(first, second);
			int tmpInt;
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 0;
			}
			mautil.masetData(Manager2.osName, 316, tmpInt, "", i, remoteBuffer);
			first = second + 1;
		}
	}

	/**
	 * Splits "address,number" at the first comma. The text before it goes to item 2107 and the
	 * rest is parsed as an integer for item 2108, with 0 used if it is not a number. With no comma
	 * nothing is stored. Both writes use slot SNMPMgr.dataIndex - 1, so that index must already
	 * point one past the target entry.
	 */
	public void setsusEMailToAddress(String setDataString, int remoteProtocol, int remoteBuffer) {

		String string = setDataString;
		int first = string.indexOf(",");
		if (first == -1)
			return;

		String tmpString = string.substring(0, first);
		mautil.masetData(Manager2.osName, 2107, -1, tmpString, SNMPMgr.dataIndex - 1, remoteBuffer);

		// Later commas stay in this part, so "a,1,2" makes parseInt fail and stores 0.
		tmpString = string.substring(first + 1, string.length());
		int tmpInt;
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (Exception e) {
			tmpInt = 0;
		}
		mautil.masetData(Manager2.osName, 2108, tmpInt, "", SNMPMgr.dataIndex - 1, remoteBuffer);
	}


    /**
     * Same split as setsusEMailToAddress. The text goes to item 2110 and the number to item 2109,
     * both at SNMPMgr.dataIndex - 1.
     */
    public void setsusMACAddress(String setDataString, int remoteProtocol, int remoteBuffer) {
        String string = setDataString;
        int first = string.indexOf(",");
        
        if (first == -1) return;
        
        String tmpString = string.substring(0, first);
        mautil.masetData(Manager2.osName, 2110, -1, tmpString, SNMPMgr.dataIndex - 1, remoteBuffer);

        tmpString = string.substring(first + 1, string.length());
        int tmpInt;
        try
        {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 0;
        }
            
        mautil.masetData(Manager2.osName, 2109, tmpInt, "", SNMPMgr.dataIndex - 1, remoteBuffer);
    } 
  
	/**
	 * The single-value UPS setters below parse the whole string as an int. Input that is not a
	 * number, including an empty string or surrounding spaces, leaves the stored value unchanged.
	 */
	public void setsusConfigBatteryVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 808, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	/**
	 * The string is stored as given, without parsing or a comma check, at index -1.
	 */
	public void setsusMailFrom(String setDataString, int remoteProtocol, int remoteBuffer) {
		mautil.masetData(Manager2.osName, 214, -1, setDataString, -1, remoteBuffer);
	}
	
	public void setsusLineType(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 712, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusPhaseType(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 911, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	public void setsusOutputPhaseType(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1020, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	public void setsusMaxVolt(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 904, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	public void setsusMinVolt(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 905, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	public void setsusPositiveBUSVolt(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 906, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	public void setsusNegativeBUSVolt(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 907, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	/**
	 * Expects four comma-separated integers and stores them under items 1005, 1009, 1010 and 1011,
	 * in that order. Parsing stops at the first missing comma or bad number, so fields already
	 * stored stay written. For example, "1,2,x,4" stores 1 and 2 and then returns.
	 */
	public void setsusOutputCurrent(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		String tmpString;

		int first = 0;
		int second = setDataString.indexOf((int)',',first);

		// indexOf never returns a position at or past the length, so only the -1 test can be true
		// here.
		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1005, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		first = second+1;
		second = setDataString.indexOf((int)',',first);
		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1009, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		first = second+1;
		second = setDataString.indexOf((int)',',first);
		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1010, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		// second is a valid comma index at this point, so this test never returns. The last field
		// is the rest of the string, so an extra comma such as "1,2,3,4,5" makes parseInt fail on
		// "4,5" and skips item 1011.
		if(second >= setDataString.length())
			return;

		tmpString = setDataString.substring(second+1,setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		
		mautil.masetUPSInfoData(Manager2.osName, 1011, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}

	public void setupsIdentCellNo(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 807, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	
	/**
	 * Besides storing item 501, this raises SNMPMgr.GROUP_READ_END_FLAG, so this setter has a side
	 * effect outside the data store.
	 */
	public void setupsIdentAutoDetect(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 501, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
    	SNMPMgr.GROUP_READ_END_FLAG = 1;
    }    
    
    
	/**
	 * The model text is stored unparsed, so commas and empty strings pass through as they are.
	 */
	public void setupsIdentModel(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		mautil.masetUPSInfoData(Manager2.osName, 502, -1, setDataString, -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	
	/**
	 * The name is stored against the box address read from item 2204, not against the upsIndex
	 * argument. The result is always written to Manager2.ViewBuffer, whatever remoteBuffer is.
	 */
	public void setupsIdentRename(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {	
		
		int tmpAddress; // box address
		
		tmpAddress = mautil.magetDataIntExt(Manager2.osName, 2204, portIndex, remoteBuffer, upsIndex);
	
		// A read-back of 999 or 0 is folded into address 0, so both map to the same slot.
		if (tmpAddress == 999 || tmpAddress == 0) {
			tmpAddress = 0;
		}

		mautil.masetUPSInfoData(Manager2.osName, 509, -1, setDataString, -1, portIndex, tmpAddress, -1, Manager2.ViewBuffer);		
	}
	
	
	/**
	 * Stores each comma-terminated text field as item 2210 for UPS index 0, 1, 2 and so on.
	 * Numbering restarts at 0 on every call, so the upsNo parameter has no effect. Text after the
	 * last comma is ignored, and empty fields such as ",," are stored as empty strings.
	 */
	public void setsusUPSUseTime(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsNo) {
		int tmpInt = 0;
		String string;
		
		int first = 0;
		int upsIndex = 0;
		int second = setDataString.indexOf((int)',', first);
		while (second != -1) {
			string = setDataString.substring(first, second);

			mautil.masetUPSInfoData(Manager2.osName, 2210, -1, string, -1, portIndex, upsIndex, -1, remoteBuffer);

			upsIndex++;
			first = second + 1;
			second = setDataString.indexOf((int)',', first);
		}
	}
	
	
	/**
	 * Same list handling as setsusUPSUseTime, stored under item 2211.
	 */
	public void setsusUPSBatUseTime(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsNo) {
		int tmpInt = 0;
		String string;
		
		int first = 0;
		int upsIndex = 0;
		int second = setDataString.indexOf((int)',', first);
		while (second != -1) {
			string = setDataString.substring(first, second);

			mautil.masetUPSInfoData(Manager2.osName, 2211, -1, string, -1, portIndex, upsIndex, -1, remoteBuffer);

			upsIndex++;
			first = second + 1;
			second = setDataString.indexOf((int)',', first);
		}
	}
	
	
	/**
	 * Like setsusUPSUseTime, but each field is parsed as an integer under item 2212. The first bad
	 * field ends the call, so entries before it stay written and entries after it are not touched.
	 */
	public void setsusKeepTime(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsNo) {
		int tmpInt = 0;
		String string;
		
		int first = 0;
		int upsIndex = 0;
		int second = setDataString.indexOf((int)',', first);
		while (second != -1) {
			string = setDataString.substring(first, second);
			
			try
			{
				tmpInt = Integer.parseInt(string);
			}
			catch(NumberFormatException nfe)
			{
				return;
			}
			mautil.masetUPSInfoData(Manager2.osName, 2212, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
			
			upsIndex++;
			first = second + 1;
			second = setDataString.indexOf((int)',', first);
		}		
	}
	
	
	/**
	 * Same integer list handling as setsusKeepTime, stored under item 2220.
	 */
	public void setsusBatKeepTime(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsNo) {
		int tmpInt = 0;
		String string;
		
		int first = 0;
		int upsIndex = 0;
		int second = setDataString.indexOf((int)',', first);
		while (second != -1) {
			string = setDataString.substring(first, second);
			
			try
			{
				tmpInt = Integer.parseInt(string);
			}
			catch(NumberFormatException nfe)
			{
				return;
			}
			mautil.masetUPSInfoData(Manager2.osName, 2220, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
			
			upsIndex++;
			first = second + 1;
			second = setDataString.indexOf((int)',', first);
		}		
	}
	

	/**
	 * A non-numeric value is stored as 0 here instead of being skipped, and the write goes through
	 * masetDataIntExt rather than masetUPSInfoData.
	 */
	public void setsusUPSAddressBak(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {

		int tmpInt;

		try
		{
			tmpInt = Integer.parseInt(setDataString);
		} catch (Exception e) {
			tmpInt = 0;
		}
		
		mautil.masetDataIntExt(Manager2.osName, 2213, portIndex, tmpInt, upsIndex , remoteBuffer);
			
	}
	
	
	/**
	 * The flag value is stored against the box address from item 2204, in the same way as
	 * setupsIdentRename, but this one writes to remoteBuffer. Unlike most setters here, a
	 * non-numeric value is stored as 0 instead of being skipped.
	 */
	public void setupsIdentEnableRename(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {

			int tmpInt;
	
			try
			{
				tmpInt = Integer.parseInt(setDataString);
			} catch (Exception e) {
				tmpInt = 0;
			}
			
			int tmpAddress; // box address
			
			tmpAddress = mautil.magetDataIntExt(Manager2.osName, 2204, portIndex, remoteBuffer, upsIndex);

			if (tmpAddress == 999 || tmpAddress == 0) {
				tmpAddress = 0;
			}
						
			mautil.masetUPSInfoData(Manager2.osName, 508, tmpInt, "", -1, portIndex, tmpAddress, -1, remoteBuffer);

	}
	
	
	public void setupsSecondsOnBattery(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 804, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}

	public void setupsEstimatedChargeRemaining(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 806, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	public void setupsEstimatedMinsRemaining(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 805, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	public void setupsBatteryVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 802, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	public void setsusBatteryVoltNeg(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 801, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	public void setupsBatteryTemperature(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 803, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);		
	}
	
	public void setupsBatteryTemperature2(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 821, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	public void setupsInputFrequency(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 901, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	
	/**
	 * Same four-field layout as setsusOutputCurrent, but stored under items 902, 908, 909 and 910.
	 * A missing comma or bad number stops at that field and leaves the earlier fields in place.
	 */
	public void setupsInputVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		String tmpString;

		int first = 0;
		int second = setDataString.indexOf((int)',',first);

		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 902, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		first = second+1;
		second = setDataString.indexOf((int)',',first);
		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 908, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		first = second+1;
		second = setDataString.indexOf((int)',',first);
		if(second == -1 || second >= setDataString.length())
			return;

		tmpString = setDataString.substring(first,second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 909, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);

		if(second >= setDataString.length())
			return;

		tmpString = setDataString.substring(second+1,setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		
		mautil.masetUPSInfoData(Manager2.osName, 910, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}
	
	public void setupsOutputFrequency(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1002, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
	}	
}
