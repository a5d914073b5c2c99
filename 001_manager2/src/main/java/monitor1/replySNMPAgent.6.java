package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

/*
 * SNMP reply handlers that read UPS, SMS, pager and port data and store the
 * result in SNMPAgent.dataString and SNMPAgent.dataType.
 */
public class replySNMPAgent implements SnmpClient, Runnable {
    /**
     * Reads four UPS values in the order 1018, 1012, 1013, 1014 and joins them with commas and no
     * trailing comma, e.g. "300,100,100,100"; a reader that splits the string relies on this
     * order.
     */
    public void funsusOutputTotalPowerW(int portID , int upsID)
    {
	int tmpInt=0;
	String tmpString="";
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
    /**
     * Same layout as the watts handler, using values 1019, 1015, 1016 and 1017.
     */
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
	// Settings without a port or UPS index pass -1 as the index argument.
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
	// The text read here is passed through unchanged, with no line breaks stripped.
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

		// The loop always appends a comma after every value, so the string ends with a trailing
		// comma and carries 97 entries; with every setting 0 it reads "0,0,...,0," with 97 zeros.
		for(int i = 0; i < 97; i++){
		    // The index argument selects one event setting of value 319; the handlers that read a
		    // single setting pass -1 instead.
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
		// Only event indexes 0, 2, 3 and 5 are read, in that order, and each is followed by a
		// comma, so the result ends with a comma, e.g. "1,0,1,0,".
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
    	// The count read here both leads the string and bounds the loop that follows; a count of 0
    	// or less gives just "0," or "-1," with no names.
    	tmpInt = util.cclgetDataInt(Monitor1.osName,2201,-1, 0);
    	tmpString +=String.valueOf(tmpInt);
    	tmpString += ","; 
    	String sPortName="";
    	// Every port name gets a comma after it, so two ports give "2,COM1,COM2,"; a name that
    	// itself holds a comma would shift later fields for whoever splits the string.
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
    	// Built the same way as the UPS port list, from settings 2207 for the count and 2208 for
    	// each name.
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
    	int tmpInt=0;
    	String tmpString="";
    	// The six values are joined with commas and no trailing comma, so the string always has
    	// exactly five commas, e.g. "1,0,30,0,0,5".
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
	// Three values 912..914 joined with commas and no trailing comma.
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
	// Unlike the other three-value handlers, this one ends with a trailing comma, giving "a,b,c,";
	// a reader that splits on commas sees a fourth, empty field.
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
	// Line breaks are stripped from the text read from the UPS before it is reported.
	tmpString = new sutil().cutCRLF(tmpString);
	SNMPAgent.dataString = tmpString;
	SNMPAgent.dataType ="STRING";
    }
    public void funsusUPSVersion(int portID , int upsID)
    {
    	String tmpString="";
    	// Line breaks are stripped from the version text, the same as for the manufacturer.
    	tmpString = util.cclgetUPSInfoString(Monitor1.osName,515,portID,upsID, -1, 0);
    	tmpString = new sutil().cutCRLF(tmpString);
    	SNMPAgent.dataString = tmpString;
    	SNMPAgent.dataType ="STRING";
    }
    public void funsusUPSSerialNumber(int portID , int upsID)
    {
    	String tmpString="";
    	// Line breaks are stripped from the serial number, the same as for the manufacturer.
    	tmpString = util.cclgetUPSInfoString(Monitor1.osName,516,portID,upsID, -1, 0);
    	tmpString = new sutil().cutCRLF(tmpString);
    	SNMPAgent.dataString = tmpString;
    	SNMPAgent.dataType ="STRING";
    }
	
    public void funsusPresentHeadroom(int portID , int upsID){
    	int tmpInt=0;
    	String tmpString="";
    	// Only the integer reading is used; tmpString stays empty.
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
    	// The value is read as a long and reported with the STRING type, so it goes out as decimal
    	// text rather than as an SNMP integer.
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
    	// The value is read as a long and reported as decimal text of type STRING.
    	long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,518,portID,upsID, 0);
    	SNMPAgent.dataString = String.valueOf(tmpLong);
    	SNMPAgent.dataType ="STRING";
    }
    
    public void funsusExtendStatus(int portID , int upsID){
    	// The extended status is read as a long and reported as decimal text of type STRING.
    	long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,744,portID,upsID, 0);
    	SNMPAgent.dataString = String.valueOf(tmpLong);
    	SNMPAgent.dataType ="STRING";
    }
}
