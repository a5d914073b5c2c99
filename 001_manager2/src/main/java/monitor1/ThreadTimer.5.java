package monitor1;
import privozo.sutil;

/**
 * Shutdown and suspend handling of the ThreadTimer class: closing the application,
 * shutting down or suspending the operating system for each platform, and sending
 * the UPS turn-off and timed commands.
 */
public class ThreadTimer extends Thread	{
	static long schOffTime = -1L;
	static long schOnTime = -1L;
	static int ClientDelayCounter = -100;
	static int shutdownNowFlag = 0;
	static int startClientDelay = 0;
	private boolean shutdownNowExecuted = false;

	/**
	 *replaces the %d in source with value
	 */
	String mTransferNumber(String source,int value)	{
		String tmpString,transString="%d";
		int start,end,index;

		start=0;
		end = source.length();

		index = source.indexOf(transString,0);
		// Every "%d" is replaced, searching again from the start each time; for example, "wait %d
		// s" with 5 gives "wait 5 s".
		while(index != -1)	{
			tmpString =new StringBuffer().append(source.substring(start,index)).append(String.valueOf(value)).toString();
			tmpString =new StringBuffer().append(tmpString).append(source.substring(index+transString.length(),end)).toString();
			source = tmpString;
			index = source.indexOf(transString,0);
			end = source.length();
		}
		return source;
	}

	/**
	 *close application
	 *called by ShutdownNow
	 *@param enableSaveFile save file or not
	 */
	public void CloseAP(int enableSaveFile)	{
		int realSaveFile=0;

		realSaveFile = enableSaveFile;
		switch(Monitor1.osName)	{//platforms handled by the native library
		case 1:
		case 2:
		case 3:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			ShareMemFuns shareMemFuns =new ShareMemFuns();
			shareMemFuns.SaveAndQuit(realSaveFile);
			break;

	default:
		break;
		}

	}

	/**
	 *ShutdownOS
	 *called by ShutdownNow function
	 */
	public void ShutdownOS(String reason,int shutdownForce)	{
        String tmpString;
        util.cclsetData(Monitor1.osName,2113,
					1, "",-1L,0);

		new util().mWriteCFG(Monitor1.osName);

		switch(Monitor1.osName)	{//platforms handled by the native library come first
		case 1:
		case 11:
		case 12:
		case 23:
		case 29:
			ShareMemFuns shareMemFuns = new ShareMemFuns();
			shareMemFuns.ShutdownOS("shutdown",1);

			break;
		case 2:
		case 3:
		case 10:
			shareMemFuns = new ShareMemFuns();
			shareMemFuns.ShutdownOS("shutdown",0);

			break;
		case 6:
			shareMemFuns = new ShareMemFuns();
			shareMemFuns.ShutdownOS();
			break;
		case 7:
		case 15:
		case 17:
		case 20:
			new util().mRunShutdownFile(Monitor1.osName,"init 0",5*60*1000L);
			break;
		case 8:
		case 24:
			new util().mRunShutdownFile(Monitor1.osName,"poweroff",5*60*1000L);
			break;
		case 9:
		case 28:
			{
				tmpString = System.getProperty("os.name");
				// On SunOS, version 5.7 or later uses "init 5" and earlier ones use "init 0". If
				// the version cannot be parsed, it counts as 5.9, so "init 5" is used.
				if(tmpString.equalsIgnoreCase("SunOS"))	{
					tmpString = System.getProperty("os.version");
					float f1;
					try	{	f1 = Float.parseFloat(tmpString);	}
					catch(Exception ex)	{	f1 = 5.9F;	}
					if(f1 >= 5.7)	{
						new util().mRunShutdownFile(Monitor1.osName,"init 5",5*60*1000L);
						break;
					}
					new util().mRunShutdownFile(Monitor1.osName,"init 0",5*60*1000L);
					break;
				}
				// On other systems, version 7.0 or later uses "init 5". If the version cannot be
				// parsed, it counts as 9.0.
				tmpString = System.getProperty("os.version");
				float f1;
				try	{	f1 = Float.parseFloat(tmpString);	}
				catch(Exception ex)	{	f1 = 9.0F;	}
				if(f1 >= 7.0F)	{
					new util().mRunShutdownFile(Monitor1.osName,"init 5",5*60*1000L);
					break;
				}
				new util().mRunShutdownFile(Monitor1.osName,"init 0",5*60*1000L);
				break;
			}
		case 13:
			new util().mRunShutdownFile(Monitor1.osName,"shutdown",5*60*1000L);
			break;
		case 14:
			tmpString = util.cclgetDataString(Monitor1.osName,124,-1,0);
			// The shutdown script name is appended to the directory string read from setting 124.
			tmpString = new StringBuffer().append(tmpString).append("shutdownOS").toString();
			new util().mRunShutdownFile(Monitor1.osName,tmpString,5*60*1000L);
			break;
		case 16:
			new util().mRunShutdownFile(Monitor1.osName,"shutdown -h now",5*60*1000L);
			break;
		default:
			break;
		}
	}
	/**
	 *SuspendOS
	 *called by ShutdownNow function
	 */
	public void SuspendOS()	{
		String tmpString;

		switch(Monitor1.osName)	{//platforms handled by the native library come first
		case 1:
		case 2:
		case 3:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			ShareMemFuns shareMemFuns = new ShareMemFuns();
			shareMemFuns.SuspendOS();

			break;
		// On this platform a suspend request shuts the system down, and a "shutdown -h now"
		// command follows.
		case 6:
			shareMemFuns = new ShareMemFuns();
			shareMemFuns.ShutdownOS();
			new util().mRunShutdownFile(Monitor1.osName,"shutdown -h now",5*60*1000L);
			break;
		case 7:
		case 15:
		case 17:
		case 20:
			new util().mRunShutdownFile(Monitor1.osName,"init 0",5*60*1000L);
			break;
		case 8:
		case 24:
			new util().mRunShutdownFile(Monitor1.osName,"poweroff",5*60*1000L);
			break;
		case 9:
		case 28:
			{
				tmpString = System.getProperty("os.name");
				if(tmpString.equalsIgnoreCase("SunOS"))	{
					tmpString = System.getProperty("os.version");
					float f1;
					try	{	f1 = Float.parseFloat(tmpString);	}
					catch(Exception ex)	{	f1 = 5.9F;	}
					if(f1 >= 5.7)	{
						new util().mRunShutdownFile(Monitor1.osName,"init 5",5*60*1000L);
						break;
					}
					new util().mRunShutdownFile(Monitor1.osName,"init 0",5*60*1000L);
					break;
				}
				tmpString = System.getProperty("os.version");
				float f1;
				try	{	f1 = Float.parseFloat(tmpString);	}
				catch(Exception ex)	{	f1 = 9.0F;	}
				if(f1 >= 7.0F)	{
					new util().mRunShutdownFile(Monitor1.osName,"init 5",5*60*1000L);
					break;
				}
				new util().mRunShutdownFile(Monitor1.osName,"init 0",5*60*1000L);
				break;
			}
		case 13:
			new util().mRunShutdownFile(Monitor1.osName,"shutdown",5*60*1000L);
			break;
		case 14:
			tmpString = util.cclgetDataString(Monitor1.osName,124,-1,0);
			tmpString = new StringBuffer().append(tmpString).append("shutdownOS").toString();
			new util().mRunShutdownFile(Monitor1.osName,tmpString,5*60*1000L);
			break;
		case 16:
			new util().mRunShutdownFile(Monitor1.osName,"shutdown -h now",5*60*1000L);
			break;
		default:
			break;
		}

	}

	/**
	 *ShutdownOS and SuspendOS
	 */
	public void ShutdownNow(int times)	{
		String shutdownFileName;

		// This guard makes repeated calls do nothing until a suspend finishes and clears the flag
		// again; after a full shutdown the flag stays set.
		if(shutdownNowExecuted) {
			return;
		}
		shutdownNowExecuted = true;
		int shutdownForce = 1;

		new util().mWriteCFG(Monitor1.osName);
		ClientDelayCounter=-100;
		startClientDelay = 0;
		// The user command runs only when one is set and setting 262 is 1; setting 236 gives its
		// wait in seconds, converted to milliseconds.
		if(util.cclgetDataString(Monitor1.osName, 235, -1, 0).length() >0
				&& util.cclgetDataInt(Monitor1.osName, 262, -1, 0) ==1) {
			new util().mRunShutdownFile(Monitor1.osName,util.cclgetDataString(Monitor1.osName, 235, -1, 0), util.cclgetDataInt(Monitor1.osName,236,-1,0)*1000L);
		}

		// Here the platform code comes from sutil.getosName(), not from Monitor1.osName.
		int osName = sutil.getosName();
		if(osName == 8 || osName == 24  ) {
			shutdownFileName = util.cclgetDataString(Monitor1.osName, 124, -1, 0);
			if(util.isESXi_4_0()) {
				shutdownFileName = new StringBuffer().append(shutdownFileName).append("shutdownESXi.sh").toString();
			} else {
				shutdownFileName = new StringBuffer().append(shutdownFileName).append("shutdown.sh").toString();
			}
			// The platform script runs only when setting 262 is 1, with setting 236 giving the
			// wait in seconds.
			if(util.cclgetDataInt(Monitor1.osName, 262, -1, 0) ==1) {
				new util().mRunShutdownFile(Monitor1.osName, shutdownFileName, util.cclgetDataInt(Monitor1.osName,236,-1,0)*1000L);
			}
		}

		// In suspend mode the method returns and resets the shutdown state so that monitoring can
		// go on after resume; in shutdown mode the application is closed first with saving, then
		// the operating system is shut down.
		if(util.cclgetDataInt(Monitor1.osName,204,-1,0) ==1)	{
			SuspendOS();//Suspend OS, need't call CloseAP()

			long currentTime1=System.currentTimeMillis();
			long currentTime2=0;
			//wait 0.1s in a circle
			for(int n=0;n<3000;n++)	{
				try	{   sleep(100);/*sleep for 0.1s*/	}
				catch(Exception ex)	{}

				currentTime2=System.currentTimeMillis();
				// currentTime1 never changes, so the loop ends about one second after suspend is
				// requested, or after 3000 sleeps at most.
				if(currentTime2>currentTime1+1000)//stop after about 1 second
					break;
				currentTime2=currentTime1;
			}
			util.tool.setAllLocalUPSCommost();
			shutdownNowFlag=0;
			shutdownNowExecuted = false;
			return;
		}
		else	{
			CloseAP(1);
			ShutdownOS("shutdown",shutdownForce);
		}

	}

	/**
	 * sets the shutdown flag when the UPS reports a shutdown request
	 */
	void checkShutdownSystem(int portIndex, int upsIndex) {
		int tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex, -1, 0);
		if(tmpInt == 1) {
			// The flag is set only once, so the message and the stored status are not sent again
			// on each poll.
			if( shutdownNowFlag != 1) {
				setShutdownSystemFlag();
			}
		}

	}

	/**
	 *marks that the system is to be shut down
	 */
	private void setShutdownSystemFlag() {
		shutdownNowFlag = 1;
		startClientDelay = 0;
		util.WriteMessageQueue(6,-1,0);
		util.cclsetUPSInfoData(Monitor1.osName, 138, 42, "", -1L, -1, 0, -1, 0);
	}

	/**
	 *sends the UPS shutdown command
	 */
	void ShutdownUPS(int portIndex, int upsIndex, int type)	{
		int enable = 1;
		int tmpInt;
		long tmpLong;
		String tmpString="",sAddress,s1,tmpStr;
		enable = util.cclgetUPSInfoInt(Monitor1.osName, 519, portIndex, upsIndex, -1, 0);

		tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,810, 
				portIndex, upsIndex, -1, 0	);//delay in seconds

		// Delays under 12 s are raised to 12, so the tenths form below never encodes less than
		// ".2".
		if(tmpInt < 12)//at least 12 seconds
			tmpInt = 12;
		tmpString="";
		float tmpFloat=(float)tmpInt;
		tmpFloat=(float)(tmpFloat/60.0);
		if(tmpInt>=60)	{//whole minutes
			// A delay of 60 s or more is rounded to whole minutes, given two digits and capped at
			// 99; for example, 90 s gives 1.5 minutes, which rounds to 2 and is sent as "02".
			int tmpInt1=(int)(tmpFloat+0.5);
			if(tmpInt1>=99)
				{tmpInt1=99;tmpString=String.valueOf(tmpInt1);}
			else if(tmpInt1>=10)
				{tmpString=String.valueOf(tmpInt1);}
			else	{
				tmpString=new StringBuffer().append("0").append(String.valueOf(tmpInt1)).toString();
			}
		}
		else	{//tenths of a minute
			// A delay under 60 s is sent as tenths of a minute with a leading dot; for example, 12
			// s gives 0.2 minutes, sent as ".2", and 45 s gives ".7".
			int tmpInt1=(int)((tmpFloat+0.05)*10.0);
			tmpString=new StringBuffer().append(".").append(String.valueOf(tmpInt1)).toString();
		}
		// tmpString is reused below for the restart time, so the delay text is kept here for
		// building the command.
		String tmpString1=tmpString;	//and tmpString1 will not be change!!

		if(type == 1)	{	//schedule shutdown UPS
			tmpLong=System.currentTimeMillis();
			// The off-to-on gap (schOnTime - schOffTime) is rounded to whole seconds, and the
			// shutdown delay is taken off it so the restart counts from when the UPS turns off; if
			// nothing is left, 60 seconds is used. For example, a gap of 3,600,500 ms gives 3601
			// s, and a 120 s delay leaves 3481 s.
			tmpLong=(schOnTime - schOffTime+500)/1000;//now in seconds
			if(tmpLong - tmpInt <=0) {
				tmpLong = 60;
			} else {
				tmpLong=tmpLong-tmpInt;
			}
			// The restart time is rounded to whole minutes and padded to four digits, capped at
			// 9999; for example, 3481 s gives 58 minutes, sent as "0058".
			tmpInt = (int) ( (float) tmpLong / 60.0 + 0.5);
			tmpString="";
			if(tmpInt>9999)	tmpInt=9999;
			if(tmpInt>=1000)	{
				tmpString=String.valueOf(tmpInt);
			}
			else if(tmpInt>=100)	{
				tmpString=new StringBuffer().append("0").append(String.valueOf(tmpInt)).toString();
			}
			else if(tmpInt>=10)	{
				tmpString=new StringBuffer().append("00").append(String.valueOf(tmpInt)).toString();
			}
			else	{
				tmpString = new StringBuffer().append("000").append(String.valueOf(tmpInt)).toString();
			}
			
			//UPS address
			if( util.cclgetDataIntExt( Monitor1.osName,2205,portIndex,0, upsIndex ) == 9 ){
				tmpInt = 999;
			}else{
				tmpInt = util.cclgetDataIntExt(	Monitor1.osName,	2204,portIndex,0,upsIndex);
			}
				
			try{	s1=Integer.toHexString(tmpInt).toUpperCase();}
			catch(Exception ex)	{s1="";}
			sAddress="";
			// The address is sent as two upper-case hex digits after a comma, and only when it is
			// 0 to 255; for example, 10 becomes ",0A". Any other value, including 999, adds no
			// address.
			if(tmpInt>=0 && tmpInt<16)	{//append UPS address
				sAddress=new StringBuffer().append(",0").append(s1).toString();
			}
			else if(tmpInt>=16 && tmpInt<256)	{
				sAddress=new StringBuffer().append(",").append(s1).toString();
			}
			tmpStr = new StringBuffer().append("S").append(tmpString1).toString();
			tmpStr = new StringBuffer().append(tmpStr).append("R").toString();
			tmpStr = new StringBuffer().append(tmpStr).append(tmpString).toString();
			tmpStr = new StringBuffer().append(tmpStr).append(sAddress).toString();
			new util().mSendLongCommand(Monitor1.osName,12,tmpStr,0,portIndex);

			try{	sleep(3000);	}
			catch(Exception ex){}
		}
		else	{	//shutdown UPS by force
			if( util.cclgetDataIntExt( Monitor1.osName,2205,portIndex,0, upsIndex ) == 9 ){
				tmpInt = 999;
			}else{
				tmpInt = util.cclgetDataIntExt(	Monitor1.osName,	2204,portIndex,0,upsIndex);
			}
			try{	s1=Integer.toHexString(tmpInt).toUpperCase();}
			catch(Exception ex)	{s1="";}
			sAddress="";
			if(tmpInt>=0 && tmpInt<16)	{//append UPS address
				sAddress=new StringBuffer().append(",0").append(s1).toString();
			}
			else if(tmpInt>=16 && tmpInt<256)	{
				sAddress=new StringBuffer().append(",").append(s1).toString();
			}

			int		Protocol = util.cclgetDataIntExt( Monitor1.osName,2205,portIndex, 0, upsIndex);
			// Protocol 3 sends no command; it sets the turn-off relay on the thread for the port.
			// Ports 0 to 3 are the serial threads, port 4 is USB, and other ports are ignored.
			if(Protocol == 3) {
				switch(portIndex) {
					case 0:
						if(util.tCom1!=null) util.tCom1.setUPSTurnOffRelay(1);
						break;
					case 1:
						if(util.tCom2!=null) util.tCom2.setUPSTurnOffRelay(1);
						break;
					case 2:
						if(util.tCom3!= null) util.tCom3.setUPSTurnOffRelay(1);
						break;
					case 3:
						if(util.tCom4!=null) util.tCom4.setUPSTurnOffRelay(1);
						break;
					case 4:
						ThreadUSB.UPSTurnOffRelay=1;
						break;
					default:
						break;
				}
			} else if(Protocol == 4) {

				tmpStr = new StringBuffer().append("S").append(tmpString1).toString();
				tmpStr = new StringBuffer().append(tmpStr).append("R0001").toString();
				tmpStr = new StringBuffer().append(tmpStr).append(sAddress).toString();
				new util().mSendLongCommand(Monitor1.osName,11,tmpStr, 0,portIndex);
			} else {
				// With protocol 4, or with setting 2221 equal to 4, the command gets a fixed
				// restart field "R0001"; otherwise only the delay and the address are sent.
				tmpInt = util.cclgetDataIntExt( Monitor1.osName, 2221, portIndex, 0,upsIndex);
				if( tmpInt  == 4 ) {
					tmpStr = new StringBuffer().append("S").append(tmpString1).toString();
					tmpStr = new StringBuffer().append(tmpStr).append("R0001").toString();
					tmpStr = new StringBuffer().append(tmpStr).append(sAddress).toString();
					new util().mSendLongCommand(Monitor1.osName,11,tmpStr, 0,portIndex);
				} else {
					tmpStr = new StringBuffer().append("S").append(tmpString1).toString();
					tmpStr = new StringBuffer().append(tmpStr).append(sAddress).toString();
					new util().mSendLongCommand(Monitor1.osName,11,tmpStr, 0,portIndex);
				}
			}

			// The pause gives the UPS time to take the command before the caller goes on.
			try{	sleep(3000);	}
			catch(Exception ex)	{}
	 	}
	}

}
