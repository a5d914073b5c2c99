package manager2;
import com.adventnet.snmp.snmp2.SnmpClient;

/*
 * Setter handlers that parse a string value from an SNMP set request and
 * pass it on to the mautil store methods for UPS information and remote
 * control settings.
 */
public class replySNMPMgr implements SnmpClient, Runnable
{

	/*
	*设置输出电压
	*/
	public void setupsOutputVoltage(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp;

		int i,j;

		j=0;
		i=setDataString.indexOf(',',j);
		if(i==-1 || i>=setDataString.length()) return;
		szTemp=setDataString.substring(j,i);
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}
		// The first of four comma-separated integers. Each field is stored as soon as it parses,
		// so a bad or missing later field stops the walk but leaves the earlier ones already
		// written. For example "220,221,219,50" stores 1003=220, 1006=221, 1007=219 and 1008=50.
		mautil.masetUPSInfoData(Manager2.osName,1003,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);

		j=i+1;
		i=setDataString.indexOf(',',j);
		if(i==-1 || i>=setDataString.length() ) return;
		szTemp=setDataString.substring(j,i);
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,1006,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);

		j=i+1;
		i=setDataString.indexOf(',',j);
		if(i==-1 || i>=setDataString.length() ) return;
		szTemp=setDataString.substring(j,i);
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,1007,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);

		j=i+1;
		// The last field runs to the end of the string. A trailing comma leaves it empty, and the
		// method returns after storing only the first three values.
		if(j>=setDataString.length()) return;
		szTemp=setDataString.substring(j,setDataString.length());
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,1008,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}


	public void setupsOutputPercentLoad(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;

		tmpInt=0;
		try {
			// Every single-value setter below follows this pattern: parse the whole string as one
			// signed decimal int. An empty string, surrounding spaces or an out-of-range number
			// throw NumberFormatException, and the method returns without storing anything. A null
			// string is also caught here, because parseInt reports null as a
			// NumberFormatException.
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		// Per-UPS values go through masetUPSInfoData with the port and UPS indexes, while
		// system-wide settings use masetData with only the buffer. remoteProtocol is not used by
		// either path.
		mautil.masetUPSInfoData(Manager2.osName,1004,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}


	public void setupsTestResultsSummary(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;

		tmpInt=0;
		try {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,601,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	*设置UPS状态信息
	*/
	public void setupsStatus(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0,i=0,j;
		String szTemp;

		i=0;
		szTemp="";
		i=setDataString.indexOf(",",i);

		// With no comma the whole string is a bare status value and goes to 701 alone. The
		// protocol filter below is not applied in this case.
		if(i==-1) 
		{
			try {
				tmpInt=Integer.parseInt(setDataString);
			} catch(NumberFormatException nfe) {  return;}
			mautil.masetUPSInfoData(Manager2.osName,701,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
			return;
		}

		szTemp=setDataString.substring(0,i);

		// first field is the protocol; only these protocols carry the status values
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}

		
		// Only protocols 13, 15, 17 and 18 go on to the status fields. Any other protocol number
		// returns without storing anything, including 701.
		if(!(tmpInt==13||tmpInt==15||tmpInt==18||tmpInt==17)) return;

		j=i;
		i=setDataString.indexOf(",",i+1);
		if(i==-1) return;
		szTemp=setDataString.substring(j+1,i);
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}

		mautil.masetUPSInfoData(Manager2.osName,701,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);

		j=i+1;
		i=setDataString.length();
		// j can equal the length when the string ends with a comma. Then the substring is empty,
		// parseInt throws, and only 701 is kept. For example "13,5," stores 701=5 and no 731
		// value.
		if(j>i) return;
		szTemp=setDataString.substring(j,i);
		try {
			tmpInt=Integer.parseInt(szTemp);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,731,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}


	public void setupsStatus2(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		// 771 is a separate key from the 701 and 731 fields that setupsStatus writes.
		mautil.masetUPSInfoData(Manager2.osName,771,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     *远程控制开关机
     */
	public void setsusRemoteCtl(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		int tmpInt=0;
		String szTemp;

		szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		// The value is stored before the administrator check. A 0 is therefore written even when
		// administrator mode is already off.
		mautil.masetData(Manager2.osName,261,tmpInt,"",-1L,remoteBuffer);

		// Setting the remote control value to 0 on the view buffer also drops administrator mode.
		// The flag is cleared before the title is redrawn from ViewBufferName, so the new title
		// reflects the non-administrator state. Values other than 0, and writes to other buffers,
		// leave the mode unchanged.
		if(remoteBuffer==Manager2.ViewBuffer && tmpInt==0 && Manager2.administrator==true)
		{
			Manager2.administrator=false;
			new mautil().maSetTitle(Manager2.ViewBufferName);
		}
	}
    public void setsusEnableShutdownFile(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		int tmpInt=0;
		String szTemp;

		szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetData(Manager2.osName,262,tmpInt,"",-1L,remoteBuffer);
	}
	/*
	*接受远程关机设置
	*/
    public void setsusAcceptRemoteDown(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		int tmpInt=0;
		String szTemp;

		szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetData(Manager2.osName,263,tmpInt,"",-1L,remoteBuffer);
	}
	/*
	*远程关机代理IP
	*/
    public void setsusRemoteDownAgentIP(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		// The string is passed on as is, without parsing. The integer slot carries -1, the same
		// filler the numeric setters put in the string slot as "".
		mautil.masetData(Manager2.osName,264,-1,setDataString,-1L,remoteBuffer);
	}
	/*
	*接受远程关机IP
	*/ 
    public void setsusAcceptRemoteDownIP(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		// Stored the same way as the agent IP, but under key 299.
		mautil.masetData(Manager2.osName,299,-1,setDataString,-1L,remoteBuffer);
	}
	/*
	*频率下限
	*/
    public void setsusFreqLowLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,713,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	*频率上限
	*/
    public void setsusFreqHighLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,714,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	*电压下限
	*/
    public void setsusVoltLowLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,715,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	* 电压上限
	*/
    public void setsusVoltHighLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,716,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	* 输出频率下限
	*/
    public void setsusOutFreqLowLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,733,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	* 输出频率上限 
	*/
    public void setsusOutFreqHighLimit(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,734,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	*  设置旁路电压类型
	*/
    public void setsusBypVoltType(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,510,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
	*UPS控制参数使能设置
	*/
    public void setsusenableUPSCtlPara(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,511,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     *关机方式设置
     */
    public void setsusSystemDownType(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		// This is system-wide and has no port or UPS index, unlike the limit and alarm setters
		// around it.
		mautil.masetData(Manager2.osName,204,tmpInt,"",-1L,remoteBuffer);
	}
	public void setsusKeyOff(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,717,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	public void setsusKeyOn(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,718,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 旁路报警设置
     */
	public void setsusBypassAlarm(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,719,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/**
     *电池模式报警设置
     */
	public void setsusBatAlarm(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,720,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 旁路使能设置
     */
	public void setsusEnableBypass(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
	int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,721,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	public void setsusEnableBypass2(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
	int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		// This writes key 738, which is distinct from the 721 written by setsusEnableBypass.
		mautil.masetUPSInfoData(Manager2.osName,738,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 频率配置
     */
	public void setsusConfigFreq(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,512,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 电压配置
     */
	public void setsusConfigVolt(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,513,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     *掉电重启使能设置
	 */
	public void setsusEnableReboot(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,722,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 短信发送方式设置
     */
    public void setsusSMSSendWay(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetData(Manager2.osName,265,tmpInt,"",-1L,remoteBuffer);
	}
	/**
     *短信地区选择设置
     */
    public void setsusSMSLocale(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		// This setter writes to key 2124, outside the 26x range the other short message settings
		// use.
		mautil.masetData(Manager2.osName,2124,tmpInt,"",-1L,remoteBuffer);
	}
	/*
     * 短信接口设置
     */
    public void setsusSMSURL(String setDataString,int remoteProtocol,int remoteBuffer)
	{
		int tmpInt=0;
		String szTemp="";
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		// This handler parses the value as an integer, and a non-numeric string is dropped rather
		// than stored as text.
		mautil.masetData(Manager2.osName,266,tmpInt,"",-1L,remoteBuffer);
	}
	/*
	 * 配置电池组数
     */
	public void setsusBatGroup(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,813,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 设置放电周期，两个值以逗号分隔
     */
	public void setsusDischargeCyc(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int i,tmpInt;
		String tempString;

		 
		i=setDataString.indexOf(",");
		// Both values are required to be comma-separated. Without a comma neither 820 nor 822 is
		// written.
		if(i==-1) return;
		tempString=setDataString.substring(0,i);
		try {
			tmpInt=Integer.parseInt(tempString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,820,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);

		// Everything after the first comma becomes the second value, so "7,30,1" fails to parse
		// and leaves 820=7 stored alone. A trailing comma also fails here, after 820 has been
		// written.
		tempString=setDataString.substring(i+1,setDataString.length());
		try {
			tmpInt=Integer.parseInt(tempString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,822,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * 设置电池报警电压
     */
	public void setsusBatAlarmVolt(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt;

		try {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,817,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	/*
     * SITE报警使能设置
     */
	public void setsusEnableSITEAlarm(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,735,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}
	public void setsusEnableOPBreak(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
	{
		int tmpInt=0;
		try  {
			tmpInt=Integer.parseInt(setDataString);
		} catch(NumberFormatException nfe) {  return;}
		mautil.masetUPSInfoData(Manager2.osName,736,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
	}

}
