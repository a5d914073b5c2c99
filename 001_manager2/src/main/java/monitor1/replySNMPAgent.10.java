package monitor1;
import com.adventnet.snmp.snmp2.SnmpClient;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pelrenex.SNMPSettingClass;

public class replySNMPAgent implements SnmpClient, Runnable
{

	public void setsusEnableBypass2(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		int tmpInt=0;
		String tmpString="";

		// A value that is not an integer is ignored and nothing is written.
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}

		util.cclsetUPSInfoData(Monitor1.osName,738,tmpInt,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
	}

	public void setsusEnableSITEAlarm(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetUPSInfoData(Monitor1.osName,735,tmpInt,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
	}

	public void setsusEnableOPBreak(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetUPSInfoData(Monitor1.osName,736,tmpInt,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
	}

	public void setsusPagerAccessWait(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetData(Monitor1.osName,283,tmpInt,"",-1L,m_remotebuffer);
	}

	public void setsusPagerMsgBeforeWait(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetData(Monitor1.osName,284,tmpInt,"",-1L,m_remotebuffer);
	}

	public void setsusPagerExteriorCode(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		util.cclsetData(Monitor1.osName,287,-1,setDataString,-1L,m_remotebuffer);
	}


	public void setsusPagerAccessNumber(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		util.cclsetData(Monitor1.osName,289,-1,setDataString,-1L,m_remotebuffer);
	}

	public void setsusPagerNumber(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		util.cclsetData(Monitor1.osName,290,-1,setDataString,-1L,m_remotebuffer);
	}
	public void setsusPagerMsgEndCode(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetData(Monitor1.osName,291,tmpInt,"",-1L,m_remotebuffer);
	}

	public void setsusPagerPort(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		util.cclsetData(Monitor1.osName,296,-1,setDataString,-1L,m_remotebuffer);
	}

	public void setsusPagerContentCFG(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// The input needs four commas, and text after the fourth is ignored. The four numbers go
		// to 320 at indexes 0, 2, 3 and 5.
		int pos1=setDataString.indexOf(",",0);
		int pos2=setDataString.indexOf(",",pos1+1);
		int pos3=setDataString.indexOf(",",pos2+1);
		int pos4=setDataString.indexOf(",",pos3+1);
		
		if(pos1==-1 || pos2==-1 || pos3==-1 || pos4== -1)
			return ;

		String tmpString=setDataString.substring(0,pos1);
		int tmpInt=0;
		try
		{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			// A bad field stops here. Fields parsed before it have already been written.
			return ;		}

		util.cclsetData(Monitor1.osName,320,tmpInt,"",0L,m_remotebuffer);
	
		tmpString=setDataString.substring(pos1+1,pos2);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			return ;}
		util.cclsetData(Monitor1.osName,320,tmpInt,"",2L,m_remotebuffer);

		tmpString=setDataString.substring(pos2+1,pos3);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			return ;}
		util.cclsetData(Monitor1.osName,320,tmpInt,"",3L,m_remotebuffer);

		tmpString=setDataString.substring(pos3+1,pos4);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			return ;}
		util.cclsetData(Monitor1.osName,320,tmpInt,"",5L,m_remotebuffer);

	}

	public void setsusTestPager(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// Two ';'-terminated strings are stored under 297 and 298. Only after that is value 6
		// written to 116.
		int pos1=setDataString.indexOf(";",0);
		int pos2=setDataString.indexOf(";",pos1+1);
		if(pos1==-1 || pos2==-1)	return;

		String tmpString=setDataString.substring(0,pos1);
		util.cclsetData(Monitor1.osName,297,-1,tmpString,-1L,m_remotebuffer);

		tmpString=setDataString.substring(pos1+1,pos2);
		util.cclsetData(Monitor1.osName,298,-1,tmpString,-1L,m_remotebuffer);

		util.cclsetData(Monitor1.osName,116,6,"",-1L,m_remotebuffer);
	}


	public void setsusPCPortInfo(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int pos1=setDataString.indexOf(",",0);
		int pos2=0,data_idx=0;
		String tmpString;
		int tmpInt=0;

		// The first field goes to 2207. Each later comma-terminated field goes to 2208 at index 0,
		// 1, 2, and so on. Any trailing text without a comma is dropped.
		if(pos1==-1)	return;

		tmpString=setDataString.substring(0,pos1);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			return ;}
		util.cclsetData(Monitor1.osName,2207,tmpInt,"",-1L,m_remotebuffer);

		pos1++;
		pos2=setDataString.indexOf(",",pos1);
		data_idx=0;

		while(pos2!=-1)
		{
			tmpString=setDataString.substring(pos1,pos2);
			util.cclsetData(Monitor1.osName,2208,-1,tmpString,data_idx,m_remotebuffer);
			data_idx++;
			pos1=pos2+1;
			pos2=setDataString.indexOf(",",pos1);
		}
	}

	public void setsusKeepTimeCheckRemindSetting(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// Six fields are required. The last one runs to the end of the string and needs no
		// trailing comma.
		int pos1=setDataString.indexOf(",",0);
		if(pos1==-1)	return;
		int pos2=setDataString.indexOf(",",pos1+1);
		if(pos2==-1)	return;
		int pos3=setDataString.indexOf(",",pos2+1);
		if(pos3==-1)	return;
		int pos4=setDataString.indexOf(",",pos3+1);
		if(pos4==-1)	return;
		int pos5=setDataString.indexOf(",",pos4+1);
		if(pos5==-1)	return;


		String tmpString=setDataString.substring(0,pos1);
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			// A field that does not parse is stored as 1 instead of aborting.
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2214,tmpInt,"",-1L,m_remotebuffer);
	
		tmpString=setDataString.substring(pos1+1,pos2);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2215,tmpInt,"",-1L,m_remotebuffer);

		tmpString=setDataString.substring(pos2+1,pos3);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2216,tmpInt,"",-1L,m_remotebuffer);

		tmpString=setDataString.substring(pos3+1,pos4);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2217,tmpInt,"",-1L,m_remotebuffer);

		tmpString=setDataString.substring(pos4+1,pos5);
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2218,tmpInt,"",-1L,m_remotebuffer);


		tmpString=setDataString.substring(pos5+1,setDataString.length());
		try{
			tmpInt=Integer.parseInt(tmpString);
		}catch(Exception e){
			tmpInt=1;}
		util.cclsetData(Monitor1.osName,2219,tmpInt,"",-1L,m_remotebuffer);
	
	}

	public void setsusQueryModule(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype)
	{
		util.cclsetData(Monitor1.osName,743,1,"",m_upstype,m_remotebuffer);
	}

	public void setsusLongCommand(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		// The UPS index is written to 112 first, then the raw text is written to 119 as its
		// argument.
		util.cclsetData(Monitor1.osName,112,ups_idx,"",m_upstype,m_remotebuffer);
		util.cclsetData(Monitor1.osName,119,-1,setDataString,m_upstype,m_remotebuffer);
	}

	public void setsusBatAlarmMode(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		// The input needs four commas. Text after the fourth comma is ignored.
		int pos1=setDataString.indexOf(",",0);
		int pos2=setDataString.indexOf(",",pos1+1);
		int pos3=setDataString.indexOf(",",pos2+1);
		int pos4=setDataString.indexOf(",",pos3+1);
		
		if(pos1==-1 || pos2==-1 || pos3==-1 || pos4== -1)
			return ;
		int alarmMode=0;
		try
		{
			alarmMode=Integer.parseInt(setDataString.substring(0,pos1));
		}catch(Exception e){
			return ;		}

		if(alarmMode<0 || alarmMode>2)	return;
		// This builds "BA<mode> <volt> <capacity> <time>". For example "1,120,5,30," becomes "BA1
		// 12.0 005 00030".
		String commandString=new String("BA"+String.valueOf(alarmMode));
		commandString+=" ";
	
		int alarmVolt=0;
		try{
			alarmVolt=Integer.parseInt(setDataString.substring(pos1+1,pos2));
		}catch(Exception e){
			return ;}
		// The voltage is given in tenths, 100 to 130, and is sent as 10.0 to 13.0.
		if(alarmVolt<100 || alarmVolt>130)	return;
		commandString+=String.valueOf((float)(alarmVolt/10.0));
		commandString+=" ";

		int alarmCapacity=0;
		try{
			alarmCapacity=Integer.parseInt(setDataString.substring(pos2+1,pos3));
		}catch(Exception e){
			return ;}
		if(alarmCapacity<0 || alarmCapacity>100)	return;
		// The capacity is padded to three digits and the time to five. The range checks keep each
		// value within that width.
		if(alarmCapacity<10)	commandString+="00";
		else if(alarmCapacity<100)	commandString+="0";
		commandString+=String.valueOf(alarmCapacity);
		commandString+=" ";

		int alarmTime=0;
		try{
			alarmTime=Integer.parseInt(setDataString.substring(pos3+1,pos4));
		}catch(Exception e){
			return ;}
		if(alarmTime <0 || alarmTime>99999)	return;

		if(alarmTime<10)	commandString+="0000";
		else if(alarmTime<100)	commandString+="000";
		else if(alarmTime<1000)	commandString+="00";
		else if(alarmTime<10000)	commandString+="0";
		commandString+=String.valueOf(alarmTime);

		// Each range is checked before anything is sent. Any bad field returns with nothing
		// written.
		util.cclsetData(Monitor1.osName,112,56,"",m_upstype,m_remotebuffer);
		util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
		// The stored values under 816–819 are written only after the command has been sent, and
		// they keep the raw integers, not the formatted text.
		util.cclsetUPSInfoData(Monitor1.osName,816,alarmMode,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
		util.cclsetUPSInfoData(Monitor1.osName,817,alarmVolt,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
		util.cclsetUPSInfoData(Monitor1.osName,818,alarmCapacity,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
		util.cclsetUPSInfoData(Monitor1.osName,819,alarmTime,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);

	}

	public void setsusALLEnable(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// A value that does not parse is still written, as 0.
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(Exception e){
		}
		util.cclsetData(Monitor1.osName,2112,tmpInt,"",-1L,m_remotebuffer);
	}

	public void setsusShutdownRemainingTime(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		List list=new ArrayList();
		list.add(new Integer(849));
		list.add(new Integer(848));
		unpackParameters(setDataString,m_upstype,list);
	}

	// Comma-separated values cycle through indexList; after each full round the next UPS is addressed.
	private void unpackParameters(String setDataString, int m_upstype,List indexList)
	{
		// Each value must be followed by a comma; text after the last comma is never read. For
		// "5,6," with two indexes, 5 goes to the first index and 6 to the second, both for UPS 0.
		int tmpInt=0,tmpUPS_idx=0,pos1=0;
		int pos2=setDataString.indexOf(',',pos1);
		int param_no=0;
		String tmpStr;
		
		while(pos2!=-1)
		{
			tmpStr	=	setDataString.substring(pos1,pos2);
			try{
				tmpInt=Integer.parseInt(tmpStr);
			}catch(NumberFormatException nfe){
				// A field that is not a number stops the scan, but the values before it have
				// already been stored.
				return ;
			}
			// The last argument is a literal 0, so m_remotebuffer from the caller is never passed
			// on here.
			util.cclsetUPSInfoData(Monitor1.osName,((Integer)indexList.get(param_no)).intValue(),tmpInt,"",-1L,m_upstype,tmpUPS_idx,-1,0);
		
			param_no++;
			// Once every index has one value the list starts again for the next UPS. Three indexes
			// and seven values end on UPS 2 with only the first index set.
			if(param_no >= indexList.size())
			{
				param_no=0;
				tmpUPS_idx++;
			}
			pos1	=	pos2 + 1;
			pos2	=	setDataString.indexOf(',',pos1);
		}
	}

	public void setsusTimerEmailEnable(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return;
		}
		util.cclsetData(Monitor1.osName,2127,tmpInt,"",-1L,m_remotebuffer);
	}

	public void setsusTimerEmailTime(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		int tmpInt=0;
		try{
			tmpInt=Integer.parseInt(setDataString);
		}catch(NumberFormatException nfe){
			return ;
		}
		util.cclsetData(Monitor1.osName,2128,tmpInt,"",-1L,m_remotebuffer);
	}

	// First field: outlet count; second: mode (1 sends one setting to address 255, otherwise one set per outlet).
	public void setOutletControl(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		// The string is "count;mode;" and then comma-separated fields, each group ending with ';'.
		// Any malformed piece throws, and the empty catch at the end drops what remains, leaving
		// earlier commands already sent.
		int tmpInt=0,dev_num=0,out_idx=0,pos1=0,pos2=0,pos3=0;
		String tmpStr="";
		try
		{
			pos2	=	setDataString.indexOf(';',pos1);
			pos3	=	setDataString.indexOf(';',pos2+1);
			if(pos2==-1 || pos3==-1)	return ;

			tmpStr	=	setDataString.substring(0,pos2);
			tmpInt	=	Integer.parseInt(tmpStr);
			// A count of 0 skips everything, including the mode value stored under 1030.
			if(tmpInt !=  0){
				dev_num	=	tmpInt;
				tmpStr	=	setDataString.substring(pos2+1,pos3);
				tmpInt	=	Integer.parseInt(tmpStr);
				util.cclsetUPSInfoData(1030,tmpInt,"",-1L,m_upstype,ups_idx,-1,m_remotebuffer);
				// Mode 1 reads a single group of five fields for every outlet and sends it to
				// address 255. Any other mode reads one group of five fields per outlet, numbered
				// from 1.
				if(tmpInt==1)
				{
					pos2	=	pos3+1;
					pos3	=	setDataString.indexOf(',',pos2);
					tmpStr	=	setDataString.substring(pos2,pos3);
					tmpInt	=	Integer.parseInt(tmpStr);
					String commandString="255,"+Integer.toString(tmpInt);
					commandString+=";";
					// A value of -2 leaves this setting out, and no command is sent for it.
					if(tmpInt!=-2)
					{
						// Every command needs two writes: 112 selects the command and 119 carries
						// its arguments. The order of these two writes must not change.
						util.cclsetData(Monitor1.osName,112,80,"",m_upstype,m_remotebuffer);
						util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
					}

					pos2	=	pos3+1;
					pos3	=	setDataString.indexOf(',',pos2);
					tmpStr	=	setDataString.substring(pos2,pos3);
					tmpInt	=	Integer.parseInt(tmpStr);

					commandString="255,"+Integer.toString(tmpInt);
					commandString+=";";
					if(tmpInt!=-2)
					{
						util.cclsetData(Monitor1.osName,112,76,"",m_upstype,m_remotebuffer);
						util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
					}
					pos2	=	pos3+1;
					pos3	=	setDataString.indexOf(',',pos2);
					tmpStr	=	setDataString.substring(pos2,pos3);
					tmpInt	=	Integer.parseInt(tmpStr);

					commandString="255,"+Integer.toString(tmpInt);
					commandString+=";";
					if(tmpInt!=-2)
					{
						util.cclsetData(Monitor1.osName,112,77,"",m_upstype,m_remotebuffer);
						util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
					}

					// The fourth and fifth fields are flags. When a flag is 1, command "255,1;" is
					// sent; otherwise nothing is sent.
					commandString="255,"+Integer.toString(1);
					commandString+=";";

					pos2	=	pos3+1;
					pos3	=	setDataString.indexOf(',',pos2);
					tmpStr	=	setDataString.substring(pos2,pos3);
					tmpInt	=	Integer.parseInt(tmpStr);
					if(tmpInt==1)
					{
						util.cclsetData(Monitor1.osName,112,79,"",m_upstype,m_remotebuffer);
						util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
					}
					pos2	=	pos3+1;
					pos3	=	setDataString.indexOf(';',pos2);
					tmpStr	=	setDataString.substring(pos2,pos3);
					tmpInt	=	Integer.parseInt(tmpStr);
					if(tmpInt==1)
					{
						util.cclsetData(Monitor1.osName,112,78,"",m_upstype,m_remotebuffer);
						util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
					}

				}
				else
				{
					String commandString;
					// Each outlet's group has the same five fields in the same order as in mode 1,
					// so the cursor has to move through them in exactly this sequence.
					for(out_idx=1;out_idx<=dev_num;out_idx++)
					{
						commandString	=	Integer.toString(out_idx);
						commandString	+=	",";

						pos2	=	pos3+1;
						pos3	=	setDataString.indexOf(',',pos2);
						tmpStr	=	setDataString.substring(pos2,pos3);
						tmpInt	=	Integer.parseInt(tmpStr);

						commandString+=Integer.toString(tmpInt);
						commandString+=";";


						if(tmpInt!=-2)
						{
							// A command is sent only when the new value differs from the value
							// stored for this outlet, so repeated settings produce no traffic.
							if(tmpInt!=util.cclgetUPSInfoInt(1033,ups_idx,out_idx,m_upstype,0))
							{
								util.cclsetData(Monitor1.osName,112,80,"",m_upstype,m_remotebuffer);
								util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
							}
						}
						
						pos2	=	pos3+1;
						pos3	=	setDataString.indexOf(',',pos2);
						tmpStr	=	setDataString.substring(pos2,pos3);
						tmpInt	=	Integer.parseInt(tmpStr);

						commandString	=	Integer.toString(out_idx);
						commandString	+=	",";

						commandString+=Integer.toString(tmpInt);
						commandString+=";";
						if(tmpInt!=-2)
						{
							if(tmpInt!=util.cclgetUPSInfoInt(1031,ups_idx,out_idx,m_upstype,0))
							{
								util.cclsetData(Monitor1.osName,112,76,"",m_upstype,m_remotebuffer);
								util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
							}
						}

						pos2	=	pos3+1;
						pos3	=	setDataString.indexOf(',',pos2);
						tmpStr	=	setDataString.substring(pos2,pos3);
						tmpInt	=	Integer.parseInt(tmpStr);

						commandString	=	Integer.toString(out_idx);
						commandString	+=	",";

						commandString+=Integer.toString(tmpInt);
						commandString+=";";
						if(tmpInt!=-2)
						{
							if(tmpInt!=util.cclgetUPSInfoInt(1032,ups_idx,out_idx,m_upstype,0))
							{
								util.cclsetData(Monitor1.osName,112,77,"",m_upstype,m_remotebuffer);
								util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
							}
						}

						commandString=Integer.toString(out_idx);
						commandString+=",";
						commandString+=Integer.toString(1);
						commandString+=";";

						pos2	=	pos3+1;
						pos3	=	setDataString.indexOf(',',pos2);
						tmpStr	=	setDataString.substring(pos2,pos3);
						tmpInt	=	Integer.parseInt(tmpStr);
						if(tmpInt==1)
						{
							util.cclsetData(Monitor1.osName,112,79,"",m_upstype,m_remotebuffer);
							util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
						}
						pos2	=	pos3+1;
						pos3	=	setDataString.indexOf(';',pos2);
						tmpStr	=	setDataString.substring(pos2,pos3);
						tmpInt	=	Integer.parseInt(tmpStr);
						if(tmpInt==1)
						{
							util.cclsetData(Monitor1.osName,112,78,"",m_upstype,m_remotebuffer);
							util.cclsetData(Monitor1.osName,119,-1,commandString,m_upstype,m_remotebuffer);
						}

					}

				}

			}

		}catch(Exception e){
		}
	}

	public void setsusRedundantList(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		// Nothing is written when stringToMap returns null.
		Map map	=	SNMPSettingClass.stringToMap(1,setDataString);
		if(map!=null)
		{
			util.setMapData(map,1);
		}
	}

	public void setsusLoadSegment(String setDataString,int m_remoteprotocol,int m_remotebuffer,int m_upstype,int ups_idx)
	{
		List list=new ArrayList();
		list.add(new Integer(852));
		unpackParameters(setDataString,m_upstype,list);
	}

	public void setsusEMailConfig(String setDataString,int m_remoteprotocol,int m_remotebuffer)
	{
		util.cclsetData(Monitor1.osName,205,-1,setDataString,-1L,m_remotebuffer);
	}
	

}
