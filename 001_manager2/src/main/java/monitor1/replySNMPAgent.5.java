package monitor1;
import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

/*
 * Handlers that read UPS and system values and store each result as a string
 * and a data type in the SNMP agent's shared fields.
 */
public class replySNMPAgent implements SnmpClient, Runnable {

	/**
	 * Every handler here writes its result into the shared SNMPAgent.dataString and
	 * SNMPAgent.dataType instead of returning it. The caller must read both fields right after the
	 * call, before another handler overwrites them.
	 */
	public void funupsStatus2(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,771,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusRemoteCtl()
	{
	    int temp=0;

		    // Calls to cclgetDataInt without a port read a setting that is not tied to any UPS.
		    // Calls to cclgetUPSInfoInt take a port and a UPS index instead.
		    temp=util.cclgetDataInt(Monitor1.osName,261,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableShutdownFile()
	{
	    int temp=0;

		    temp=util.cclgetDataInt(Monitor1.osName,262,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusAcceptRemoteDown()
	{
	    int temp=0;

		    temp=util.cclgetDataInt(Monitor1.osName,263,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusRemoteDownAgentIP()
	{
	   String temp="";

		    // STRING handlers pass the library's result through unchanged. Only funupsIdentModel
		    // strips line breaks.
		    temp=util.cclgetDataString(Monitor1.osName,264,-1,0);
	  SNMPAgent.dataString=temp;
	  SNMPAgent.dataType="STRING";
 	}
	public void funsusAcceptRemoteDownIP()
	{
	   String temp="";

		    temp=util.cclgetDataString(Monitor1.osName,299,-1,0);
	  SNMPAgent.dataString=temp;
	  SNMPAgent.dataType="STRING";
 	}
	public void funsusFreqLowLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,713,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusFreqHighLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,714,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusVoltLowLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,715,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusVoltHighLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,716,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusOutFreqLowLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,733,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusOutFreqHighLimit(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,734,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusBypVoltType(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,510,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusenableUPSCtlPara(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,511,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusSystemDownType()
	{
	    int temp=0;

		    temp=util.cclgetDataInt(Monitor1.osName,204,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusKeyOff(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,717,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusKeyOn(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,718,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusBypassAlarm(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,719,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusBatAlarm(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,720,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableBypass(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,721,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableBypass2(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,738,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusConfigFreq(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,512,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusConfigVolt(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,513,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableSITEAlarm(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,735,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableOPBreak(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,736,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusBatGroup(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,813,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusDischargeCyc(int port,int UPSCount)
	{
	    int temp=0;
	   String temp2="";

		    // Items 820 and 822 are joined as "a,b", for example "3,12", and sent as a STRING. The
		    // second read reuses temp after its first value has already been copied into temp2.
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,820,port, UPSCount,-1,0);
            temp2=String.valueOf(temp);
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,822,port, UPSCount,-1,0);
            temp2+=","+String.valueOf(temp);
	  SNMPAgent.dataString=temp2;
	  SNMPAgent.dataType="STRING";
 	}
	public void funsusBatAlarmVolt(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,817,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusEnableReboot(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,722,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsIdentCellNo(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,807,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsIdentAutoDetect(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,501,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsIdentModel(int port,int UPSCount)
	{
	   String temp="";

		    temp=util.cclgetUPSInfoString(Monitor1.osName,502,port, UPSCount,-1,0);
		    // cutCRLF strips line-break characters from the model string before it is stored, so
		    // they do not reach the SNMP reply.
		    temp=new sutil().cutCRLF(temp);
	  SNMPAgent.dataString=temp;
	  SNMPAgent.dataType="STRING";
 	}
	public void funupsIdentRename(int port,int UPSCount)
	{
	   String temp="";

		    // 999 means no address is set; fall back to address 0
		    int upsAddress;
		    // The address comes from item 2204 for this port, looked up by UPSCount. The name is
		    // then read at that address, not at UPSCount. This differs from most handlers here,
		    // which pass UPSCount as the UPS index directly.
		    upsAddress=util.cclgetDataIntExt(Monitor1.osName,2204,port,0,UPSCount);
		    if  (upsAddress==999) upsAddress=0;
		    temp=util.cclgetUPSInfoString(Monitor1.osName,509,port, upsAddress,-1,0);
	  SNMPAgent.dataString=temp;
	  SNMPAgent.dataType="STRING";
 	}
	public void funupsIdentEnableRename(int port,int UPSCount)
	{
	    int temp=0;

		    int upsAddress;
		    // This uses the same address lookup as funupsIdentRename, including the fallback from
		    // 999 to 0. The two handlers must stay in step so that the name and its enable flag
		    // come from the same UPS.
		    upsAddress=util.cclgetDataIntExt(Monitor1.osName,2204,port,0,UPSCount);
		    if  (upsAddress==999) upsAddress=0;
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,508,port, upsAddress,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsSecondsOnBattery(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,804,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsEstimatedChargeRemaining(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,806,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsEstimatedMinsRemaining(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,805,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsBatteryVoltage(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,802,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusBatteryVoltNeg(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,801,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsBatteryTemperature(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,803,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsBatteryTemperature2(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,821,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsInputFrequency(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,901,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsInputVoltage(int port,int UPSCount)
	{
	    int temp=0;
	   String temp2="";

		    // Four readings are joined with commas in a fixed order: 902, 908, 909, 910. The
		    // result is sent as a STRING, not an INTEGER, so a reader splits on commas and relies
		    // on this order.
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,902,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,908,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,909,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,910,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
	  SNMPAgent.dataString=temp2;
	  SNMPAgent.dataType="STRING";
 	}
	public void funupsOutputFrequency(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1002,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsOutputVoltage(int port,int UPSCount)
	{
	    int temp=0;
	   String temp2="";

		    // Four readings are joined with commas in a fixed order: 1003, 1006, 1007, 1008.
		    // Changing the order or the count breaks the consumers that split this string.
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1003,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1006,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1007,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1008,port, UPSCount,-1,0);
		    temp2+=String.valueOf(temp);
	  SNMPAgent.dataString=temp2;
	  SNMPAgent.dataType="STRING";
 	}
	public void funupsOutputPercentLoad(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,1004,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsTestId()
	{
	    int temp=0;

		    temp=util.cclgetDataInt(Monitor1.osName,603,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funupsTestResultsSummary(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,601,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
 	}
	public void funsusAUPSModuleInfo(int port)
	{
	    int temp=0;
	    String temp2="";

	    	int protocol=0;
	    	// The reply opens with the protocol and the value of item 726, each followed by a
	    	// comma. Only protocols 8, 17 and 11 add the per-module data that comes after.
	    	protocol=util.cclgetDataIntExt(Monitor1.osName,2205,port,0,0);
		    temp=util.cclgetDataInt(Monitor1.osName,726,port,0);
		    temp2+=String.valueOf(protocol);
		    temp2+=",";
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    if  (protocol==8||protocol==17)
		   {
		    // For protocols 8 and 17, item 727 is read for UPS indexes 0 through 7. Every value is
		    // followed by a comma, so the string always ends with one.
		    for  (int jj=0;jj<8;jj++)
		    {
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,727,port, jj,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    }
		   }
		   else if  (protocol==11)
		   {
		    // Items 740 and 741 are read per port with index 0 and come before the module list.
		    // Readers of this string rely on their position.
		    temp=util.cclgetDataInt(Monitor1.osName,740,port,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetDataInt(Monitor1.osName,741,port,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    int jj;
		    // For protocol 11 the bound is inclusive, so nine modules (0 through 8) are sent. Each
		    // module adds its index, then item 730, then item 731, which gives three fields per
		    // module.
		    for  (jj=0;jj<=8;jj++)
		    {
		    temp2+=String.valueOf(jj);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,730,port,jj,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,731,port,jj,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    }
		    // module 61 is reported after modules 0..8
		    jj=61;
		    temp2+=String.valueOf(jj);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,730,port,jj,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    temp=util.cclgetUPSInfoInt(Monitor1.osName,731,port,jj,-1,0);
		    temp2+=String.valueOf(temp);
		    temp2+=",";
		    }
			// For protocols other than 8, 11 and 17, the reply holds only the two leading fields,
			// for example "5,0,".
			SNMPAgent.dataString=temp2;
	  SNMPAgent.dataType="STRING";
	}
	public void funsusConfigPowerVA(int port,int UPSCount)
	{
	    int temp=0;

		    temp=util.cclgetUPSInfoInt(Monitor1.osName,507,port, UPSCount,-1,0);
	  SNMPAgent.dataString=String.valueOf(temp);
	  SNMPAgent.dataType="INTEGER";
	}
}
