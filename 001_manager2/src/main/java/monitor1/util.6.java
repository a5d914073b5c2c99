package monitor1;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.applet.AudioClip;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import monitor1.fuji.EventItem;
import monitor1.fuji.EventMessage;
import sclass.SVersionClass;

public class util {

	public static void updateRemoteDownAgents(int portIndex, int upsIndex) {
		// 備援 UPS 的情況要特別處理
		if( isRedundantUPS(portIndex, upsIndex) )
			updateRedundantRemoteDownAgents();
		// The list is rebuilt from scratch on every call. Each entry has the form
		// "seconds[segment],ip;" or "off[segment],ip;", and checkShutdownOnBattery reads that
		// format.
		ThreadTimer.sRemoteDownAgents[portIndex][upsIndex] = new StringBuffer("");
		String sUPS = getPortName(portIndex);
		if( "".equals(sUPS) )
			return;
		String tmpString = cclgetUPSInfoString(Monitor1.osName,502,portIndex,upsIndex,-1,0);
		int tmpInt = cclgetDataIntExt(Monitor1.osName,2204,portIndex,0,upsIndex);
		String tmpStr1 = "";
		try {
			tmpStr1 = Integer.toHexString(tmpInt).toUpperCase();
		}
		catch(Exception ee) {
			tmpStr1 = "";
		}
		// Negative values also pass the "< 256" test below, so -1 gives the suffix "(FFFFFFFF)". A
		// value of 10 gives "(0A)" and 171 gives "(AB)". Only values of 256 or more get no hex
		// suffix.
		if( tmpInt >= 0 && tmpInt < 16 ) {
			sUPS += " ";
			sUPS += tmpString;
			sUPS += "(0";
			sUPS += tmpStr1;
			sUPS += ")";
		}
		else if( tmpInt < 256 ) {
			sUPS += " ";
			sUPS += tmpString;
			sUPS += "(";
			sUPS += tmpStr1;
			sUPS += ")";
		}
		else {
			sUPS += " ";
			sUPS += tmpString;
		}
		// Only entries whose name, with the segment text cut off, equals the composed "port
		// model(XX)" string are collected.
		int count = cclgetDataInt(Monitor1.osName,219,-1,0);
		for( int i=0; i<count; i++ ) {
			tmpString = cclgetDataString(Monitor1.osName,222,i,0);
			// 名稱可能含有 [Load Segment %d]
			// 因此先將跟 segment 有關的字串拿掉再做比較
			int segmentIndex = getSegmentIndex(tmpString);
			tmpString = removeSegment(tmpString);
			String segment = "";
			if( segmentIndex == -1 )
				segment = "";
			else
				segment = "[" + String.valueOf(segmentIndex) + "]";
			if( tmpString.equals(sUPS) ) {
				tmpInt = cclgetDataInt(Monitor1.osName,220,i,0);
				if( tmpInt == 0 )
					tmpString = "off" + segment + ",";
				else if( tmpInt == 1 ) {
					tmpInt = cclgetDataInt(Monitor1.osName,221,i,0);
					tmpString = String.valueOf(tmpInt) + segment + ",";
				}
				else
					continue;
				tmpString += cclgetDataString(Monitor1.osName,223,i,0); // ip
				tmpString += ";"; // 每一筆 remote down 用 ; 區隔

				ThreadTimer.sRemoteDownAgents[portIndex][upsIndex].append(tmpString);
			}
		}
	}

	void PlaySound(String filestring) {
		java.net.URL codeBase = null;
		try {
			codeBase = new java.net.URL("file",
			"localhost",
			filestring);
		}catch( java.net.MalformedURLException ee) {
		}

		// Any clip still playing is stopped first, so only one sound plays at a time.
		if( mus != null ){
			mus.stop();
			mus = null;
		}
		mus = java.applet.Applet.newAudioClip(codeBase);
		mus.play();
	}

	int mSendLongCommand(int platform, int index, String longCommand, int bufferIndex, int portIndex) {
		int cclReturn = 0;
		try {
			cclReturn = Monitor1.myServerObject.SendLongCommand(platform, index, longCommand, bufferIndex, portIndex);
		} catch (Exception ee) {
			System.err.println("mSendLongCommand error=" + ee.toString());
		}
		return cclReturn;
	}

	// 傳入 onbattery 的秒數
	// 將設定秒數小於或等於 onbattery 秒數的 ip 加到 downAgent 列表, 其餘留在列表中
	void checkShutdownOnBattery(int portIndex, int upsIndex, int onbatteryTime) {
		StringBuffer tmpBuffer = new StringBuffer("");
		String tmpString;
		if( ThreadTimer.sRemoteDownAgents[portIndex][upsIndex] == null )
			tmpString = "";
		else
			tmpString = ThreadTimer.sRemoteDownAgents[portIndex][upsIndex].toString();
		// This walks the ';'-separated entries. Text after the last ';' is never read.
		int first = 0;
		int second = tmpString.indexOf( ';', 0 );
		// 各 segment 是否已被 shutdown
		boolean[] segmentOff = new boolean[2];
		// Only segments 1 and 2 are known, so a segment number outside 1..2 is treated as having
		// no segment.
		segmentOff[0] = isSegmentShutdown(portIndex, upsIndex, 1);
		segmentOff[1] = isSegmentShutdown(portIndex, upsIndex, 2);
		int segmentIndex = -1;
		String tmpStr1;
		while( first != -1 && second != -1 ) {
			String tmpStr2 = tmpString.substring(first,second);
			// 要先將 , 前的秒數拿來跟 onbattery 秒數比較
			// 並將小於或等於 onbattery 秒數的 ip 加入 downAgent 列表中
			int third = tmpStr2.indexOf( ',', 0 );
			if( third != -1 ) {
				String offType = tmpStr2.substring(0,third);
				tmpStr1 = "";
				segmentIndex = -1;
				// Here tmpStr1 is the offType with "[i]" removed. If neither segment matches, it
				// holds the text left by the last try, i.e. the offType itself unless it ends in
				// "[2]".
				for( int i=1; i<=2; i++ ) {
					tmpStr1 = removeSegment(offType,i);
					if( !tmpStr1.equals(offType) ) {
						segmentIndex = i;
						break;
					}
				}
				// If the entry's segment is already shut down, its IP goes down at once, whatever
				// its delay.
				if( segmentIndex != -1 && segmentOff[segmentIndex-1] ) { // segment 已被 shutdown, 直接加入 downAgent 列表
					String sIP = tmpStr2.substring(third+1,tmpStr2.length());
					replySNMPAgent.sDownAgents.append(sIP);
				}
				else if( tmpStr1.equals("off") )
					tmpBuffer.append(tmpStr2 + ";");
				else {
					int tmpInt;
					try {
						tmpInt = Integer.parseInt(tmpStr1);
					}
					catch( Exception e ) {
						// An entry whose delay is neither "off" nor a number is dropped from the
						// list without being sent down.
						tmpInt = -1;
					}
					if( tmpInt != -1 ) {
						// Example: with onbatteryTime 30, "30,ip" is sent down now, and "60,ip"
						// stays for a later call.
						if( tmpInt <= onbatteryTime ) {
							String sIP = tmpStr2.substring(third+1,tmpStr2.length());
							replySNMPAgent.sDownAgents.append(sIP);
						}
						else
							tmpBuffer.append(tmpStr2 + ";");
					}
				}
			}
			first = second + 1;
			second = tmpString.indexOf( ';', first );
		}
		// Entries without a ',' and entries sent down are not carried over. Only the entries still
		// waiting remain.
		ThreadTimer.sRemoteDownAgents[portIndex][upsIndex] = tmpBuffer;
	}

	/**
	 * This strips the trailing "[n]" only when n equals segIndex. For example, "120[2]" with
	 * segIndex 2 gives "120", and with segIndex 1 it gives back "120[2]".
	 */
	private String removeSegment(String s, int segIndex) {
		int p1 = s.indexOf('[',0);
		int p2 = s.indexOf(']',p1);
		if( p1 == -1 || p2 == -1 )
			return s;
		try {
			int index = Integer.parseInt(s.substring(p1+1,p2));
			if( index != segIndex )
				return s;
			return s.substring(0,p1);
		}
		catch( Exception e ) {
			return s;
		}
	}

	/**
	 * This cuts at the first '['. "UPS1[Load Segment 1]" becomes "UPS1".
	 */
	private static String removeSegment(String s) {
		int p1 = s.indexOf('[',0);
		if( p1 == -1 )
			return s;
		else
			return s.substring(0,p1);
	}

	private static int getSegmentIndex(String s) {
		String before = "[Load Segment";
		int p1 = s.indexOf(before,0);
		int p2 = s.indexOf(']',p1);
		if( p1 == -1 || p2 == -1 )
			return -1;
		try {
			return Integer.parseInt(s.substring(p1+before.length(),p2));
		}
		catch( Exception e ) {
			return -1;
		}
	}

	// 檢查 UPS shutdown agent remote shutdown
	void checkRemoteShutdownByUPS(int portIndex, int upsIndex) {
		String sUPS = getPortName(portIndex);
		if( "".equals(sUPS) )
			return;
		String tmpString = cclgetUPSInfoString(Monitor1.osName,502,portIndex,upsIndex,-1,0);
		int tmpInt;
		// A value of 9 forces 999. That is at least 256, so the name is built without a hex
		// suffix.
		if( cclgetDataIntExt(Monitor1.osName,2205,portIndex,0,upsIndex) == 9 )
			tmpInt = 999;
		else
			tmpInt = cclgetDataIntExt(Monitor1.osName,2204,portIndex,0,upsIndex);
		String tmpStr1 = "";
		try {
			tmpStr1 = Integer.toHexString(tmpInt).toUpperCase();
		}
		catch(Exception ee) {
			tmpStr1 = "";
		}
		if( tmpInt >= 0 && tmpInt < 16 ) {
			sUPS += " ";
			sUPS += tmpString;
			sUPS += "(0";
			sUPS += tmpStr1;
			sUPS += ")";
		}
		else if( tmpInt < 256 ) {
			sUPS += " ";
			sUPS += tmpString;
			sUPS += "(";
			sUPS += tmpStr1;
			sUPS += ")";
		}
		else {
			sUPS += " ";
			sUPS += tmpString;
		}
		int count = cclgetDataInt(Monitor1.osName,219,-1,0);
		for( int i=0; i<count; i++ ) {
			tmpString = cclgetDataString(Monitor1.osName,222,i,0);
			tmpString = removeSegment(tmpString);
			// Unlike updateRemoteDownAgents, every matching IP is sent down here, with no delay or
			// on/off check.
			if( tmpString.equals(sUPS) ) {
				tmpString = cclgetDataString(Monitor1.osName,223,i,0);
				replySNMPAgent.sDownAgents.append(tmpString);
			}
		}
	}

	void clearPortInfo() {
		try {
			Monitor1.myServerObject.initPortInfo();
		} catch (Exception ee) {
			System.err.println("clearPortInfo error=" + ee.toString());
		}
	}

	void mClearCommandBuffer() {
		try{
			Monitor1.myServerObject.ClearCommandBuffer();
		}catch(Exception ee){
			System.err.println("mClearCommandBuffer error=" + ee.toString());
		}
	}

	int mDataLogRecord(int platform) {
		int cclReturn = 0;
		try{
			cclReturn = Monitor1.myServerObject.DataLogRecord(platform);
		}
		catch(Exception ee) {
			System.err.println("mDataLogRecord error=" + ee.toString() );
		}
		return cclReturn;
	}

	private static int mEventLogRecord(int platform, int event_id, String string, String sPort, String sUPS, String sFaultCode, int iModuleIndex, int protocol, long timeValue) {
		int cclReturn = 0;
		try{
			cclReturn = Monitor1.myServerObject.EventLogRecord(platform, event_id, string, sPort, sUPS, sFaultCode, iModuleIndex, protocol, timeValue);
		}
		catch(Exception ee) {
			System.err.println("mEventLogRecord error=" + ee.toString() );
		}
		return cclReturn;
	}

	/**
	 * A null key, a missing key or a null value all give "".
	 */
	public static String mgetResourceMsg(String string) {
		String cclReturn = "";
		if( string == null )
			string = "";
		try{
			cclReturn = Monitor1.resMonitor.getString(string);
			if( cclReturn == null )
				cclReturn = "";
		}catch(MissingResourceException mre){
			cclReturn = "";
		}
		return cclReturn;
	}

	public String getEnglishResourceMsg(String string) {
		// The English bundle is loaded once and kept for later calls.
		if( resEnglish == null ) {
			try {
				resEnglish = ResourceBundle.getBundle("pelrenex.ExMessage",java.util.Locale.ENGLISH);
			}catch(MissingResourceException mre){}
		}
		String cclReturn = "";
		if( string == null )
			return cclReturn;
		try{
			cclReturn = resEnglish.getString(string);
			if( cclReturn == null )
				cclReturn = "";
		}catch(MissingResourceException mre){
			cclReturn = "";
		}
		return cclReturn;
	}

	void mRunShutdownFile(int platform, String filename, long maxRunTime) {
		int runStatus = -1;
		try{
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(filename);
			try {
				try {
					runStatus = child.exitValue();
				} catch( Exception e ) {
					runStatus = -1;
				}
				long ddd = System.currentTimeMillis();
				// exitValue throws while the child is still running. Catching that on each call
				// keeps polling every 100 ms until exit code 0 or until maxRunTime ms pass.
				while( runStatus != 0 && ((System.currentTimeMillis() - ddd) < maxRunTime) ) { // wait for run shutdown done
					try {
						Thread.sleep(100);
					}
					catch( InterruptedException ie ) {}
					try {
						runStatus = child.exitValue();
					} catch( Exception e ) {
						runStatus = -1;
					}
				}
			} catch( IllegalThreadStateException itse ) {}
		}catch( IOException e ) {
		}
	}

	// maxRunTime: maximum milliseconds to wait for the broadcast command
	public void mBroadcastMsg(int platform, String msg, int maxRunTime) {
		int runStatus = -1;
		String tmpString = SVersionClass.getProductName() + " Message: " + msg;
		String cmdArray[] = { "wall", tmpString };

		// These platforms never broadcast. Platforms not listed fall through and run "wall" with
		// the message text itself.
		switch (platform) {
		case 1:
		case 2:
		case 3:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			return;
		case 6:
		case 16:
		case 17:
		case 20:
			try {
				Monitor1.myServerObject.WriteMsgFile(tmpString);
			} catch (Exception ee) {
				System.err.println("mBroadcastMsgWrite error=" + ee.toString());
				return;
			}
			cmdArray[0] = "wall";
			cmdArray[1] = cclgetDataString(Monitor1.osName,108,-1,0);
			break;
		case 14:
		case 15:
		case 28:
			try {
				Monitor1.myServerObject.WriteMsgFile(tmpString);
			} catch (Exception ee) {
				System.err.println("mBroadcastMsg error=" + ee.toString());
				return;
			}
			cmdArray = new String[3];
			cmdArray[0] = "wall";
			cmdArray[1] = "-a";
			cmdArray[2] = cclgetDataString(Monitor1.osName,108,-1,0);
			break;
		}

		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			try {
				runStatus = child.exitValue();
				long ddd = System.currentTimeMillis();
				// An exitValue call on a still-running child throws IllegalThreadStateException,
				// which is caught outside this loop and ends the wait.
				while( runStatus != 0 && ((System.currentTimeMillis() - ddd) < maxRunTime) ) { // wait for broadcast done
					try {
						Thread.sleep(100);
					}
					catch( InterruptedException ie ) {}
					runStatus = child.exitValue();
				}
			} catch( IllegalThreadStateException itse ) {}
		} catch( Exception e ) {
		}

		// Platforms 8 and 24 run "wall" a second time, this time with the value of item 108 after
		// the message file has been written.
		if( platform == 8 || platform == 24 ) {
			try {
				Monitor1.myServerObject.WriteMsgFile(tmpString);
			} catch (Exception ee) {
				return;
			}
			cmdArray[0] = "wall";
			cmdArray[1] = cclgetDataString(Monitor1.osName,108,-1,0);
			try {
				Runtime rt = Runtime.getRuntime();
				Process child = rt.exec(cmdArray);
				try {
					runStatus = child.exitValue();
					long ddd = System.currentTimeMillis();
					while( runStatus != 0 && ((System.currentTimeMillis() - ddd) < maxRunTime) ) { // wait for broadcast done
						try {
							Thread.sleep(100);
						}
						catch( InterruptedException ie ) {}
						runStatus = child.exitValue();
					}
				} catch( IllegalThreadStateException itse ) {}
			} catch( IOException e ) {
			}
		}
	}

	/**
	 * The codes below are the SNMP type tags: INTEGER 2, OCTET STRING 4, OID 6, IpAddress 64,
	 * Counter 65, Gauge 66, TimeTicks 67, Opaque 68. BITS is sent as an OCTET STRING. This returns
	 * null for an unknown type or a value that cannot be converted, and the PDU is left unchanged.
	 */
	SnmpPDU addvarbind(SnmpPDU pdu2, SnmpOID oid, String type, String value) {
		byte dataType;
		if( type.equals("INTEGER") ) {
			dataType = 2;
		}
		else if( type.equals("STRING") ) {
			dataType = 4;
		}
		else if( type.equals("GAUGE") ) {
			dataType = 66;
		}
		else if( type.equals("TIMETICKS") ) {
			dataType = 67;
		}
		else if( type.equals("OPAQUE") ) {
			dataType = 68;
		}
		else if( type.equals("IPADDRESS") ) {
			dataType = 64;
		}
		else if( type.equals("COUNTER") ) {
			dataType = 65;
		}
		else if( type.equals("OID") ) {
			dataType = 6;
		}
		else if( type.equals("BITS") ) {
			dataType = 4;
		}
		else {
			return null;
		}
		SnmpVar snmpVar = null;
		try {
			snmpVar = SnmpVar.createVariable(value, dataType);
		} catch (SnmpException e) {
			return null;
		}
		SnmpVarBind varbind = new SnmpVarBind(oid, snmpVar);
		pdu2.addVariableBinding(varbind);
		return pdu2;
	}

	void addImmediateCommand( int command, int portIndex ) {
		switch( portIndex ) {
		case 0:
			if( tCom1 != null )
				tCom1.addImmediateCommand(command);
			break;
		case 1:
			if( tCom2 != null )
				tCom2.addImmediateCommand(command);
			break;
		case 2:
			if( tCom3 != null )
				tCom3.addImmediateCommand(command);
			break;
		case 3:
			if( tCom4 != null )
				tCom4.addImmediateCommand(command);
			break;
		case 4:
			// The USB immediate buffer holds 120 slots. The write index moves to the next slot,
			// and when the next slot would be 120 the command goes to slot 0 and the index
			// restarts there.
			if(ThreadUSB.cclImmediateWrite + 1  < 120 && ThreadUSB.cclImmediateWrite + 1 >= 0)
			{
					ThreadUSB.cclImmediateBuffer[ThreadUSB.cclImmediateWrite + 1] = command;
					ThreadUSB.cclImmediateWrite++;
			}else
			{
					ThreadUSB.cclImmediateBuffer[0] = command;
					ThreadUSB.cclImmediateWrite = 0;
			}
			break;
		}
	}

	static ThreadComEx tCom1 = null,tCom2 = null,tCom3 = null,tCom4 = null;
	static AudioClip mus = null;
	private static ResourceBundle resEnglish = null;

	public static void cclwriteLastEvent( int nEventID, int portIndex, int upsIndex ) {
		// A portIndex of -1 means every configured port, and only when the port count is 1..5.
		if( portIndex == -1 ) {
			int portNo = cclgetDataInt(Monitor1.osName,2201,-1,0) ;
			if( portNo > 0 && portNo <= 5 ) {
				for( int i=0; i<portNo; i++ ) {
					int iPortIndex = cclgetDataInt(Monitor1.osName,2209,i,0);
					if( iPortIndex != -1 ) {
						int upsNo = cclgetDataInt(Monitor1.osName,2203,iPortIndex,0);
						for( int j=0; j<upsNo; j++ ) {
							int tmpInt = cclgetUPSInfoInt(Monitor1.osName,706,iPortIndex,j,-1,0);
							cclsetUPSInfoData( Monitor1.osName, 705, tmpInt, "", -1, iPortIndex, j, -1, 0 );
							long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,710,iPortIndex,j,0);
							cclsetUPSInfoData( Monitor1.osName, 709, -1, "", tmpLong, iPortIndex, j, -1, 0 );
							cclsetUPSInfoData( Monitor1.osName, 706, nEventID, "", -1, iPortIndex, j, -1, 0 );
							cclsetUPSInfoData( Monitor1.osName, 710, -1, "", System.currentTimeMillis(), iPortIndex, j, -1, 0 );
						}
					}
				}
			}
		}
		else {
			// The current last event and its time (706/710) are copied to the previous slots
			// (705/709) before they are overwritten, so the order of these calls matters.
			int tmpInt = cclgetUPSInfoInt(Monitor1.osName,706,portIndex,upsIndex,-1,0);
			cclsetUPSInfoData( Monitor1.osName, 705, tmpInt, "", -1, portIndex, upsIndex, -1, 0 );
			long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,710,portIndex,upsIndex,0);
			cclsetUPSInfoData( Monitor1.osName, 709, -1, "", tmpLong, portIndex, upsIndex, -1, 0 );
			cclsetUPSInfoData( Monitor1.osName, 706, nEventID, "", -1, portIndex, upsIndex, -1, 0 );
			cclsetUPSInfoData( Monitor1.osName, 710, -1, "", System.currentTimeMillis(), portIndex, upsIndex, -1, 0 );
		}
	}

	public static void writeEventLog(int Event_ID, String sPort, String sUPS, String sFaultCode, int iModuleIndex, int protocol) {
		// For protocol 25, events known to EventMessage are not written here.
		if( protocol == 25 ) {
			EventItem item = EventMessage.getByLogId(Event_ID);
			if( item != null )
				return;
		}
		writeEventLogEx(Event_ID, sPort, sUPS, sFaultCode, iModuleIndex, protocol, -1);
	}

}
