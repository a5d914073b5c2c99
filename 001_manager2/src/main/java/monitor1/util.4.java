package monitor1;
import sclass.SPreferenceClass;
import privozo.sutil;

public class util{
	
	/**
	 * Swaps each pair of digits, padding odd lengths with 'F' first. Example "12345" becomes
	 * "12345F" and then "214354". A null number throws.
	 */
	String SmsPhoneTranslate(String number){
		String csNum = "";
		if(number.length() % 2 == 1) number += "F";
		int len = number.length();
		
		// Steps by two; the padding above keeps i+1 within range.
		for(int i = 0; i < len ; i++, i++){
			String first = number.substring(i, i + 1);
			String second = number.substring(i + 1, i + 2);
			csNum += second + first;
		}
		return csNum;
	}
	
	/**
	 * Encodes each char as four uppercase hex digits (UCS-2 style). Example 'A' gives "0041" and
	 * U+4E2D gives "4E2D". Any exception, such as null Content, returns "".
	 */
	String SmsMessageTranslateU(String Content){
		try{
			StringBuffer sb = new StringBuffer(500);
			sb.setLength(0);
			
			for( int i = 0; i < Content.length(); i++ ) {
				String tmp;
				char c = Content.charAt(i);
				int j;
				// Chars above 0xff have both bytes written, each padded to two digits, so every
				// char yields exactly four digits.
				if ( c > 0xff ) {
					j = (c>>>8);         // 取字符高8位
					tmp = Integer.toHexString(j);
					if ( tmp.length() == 1 )
						sb.append("0");
					sb.append(tmp);
					j = (c & 0xff); // 取字符低8位
					tmp = Integer.toHexString(j);
					if ( tmp.length() == 1 )
						sb.append("0");
					sb.append(tmp);
				} else if ( c >= 0x10 ) { // 加 0
					sb.append("00" + Integer.toHexString(c));
				} else {
					sb.append("000" + Integer.toHexString(c));
				}
			}
			
			return (new String(sb)).toUpperCase();
		}catch(Exception e){
			e.printStackTrace();
			return "";
		}
	}
	
	// packs 7-bit characters into octets, as hex text
	String SmsMessageTranslateE(String Content){   
		int len = Content.length();
		// strRst is never read; output is built in Tranmessage.
		char strRst[] = new char[50];
		String Tranmessage = "";
		int i = 0;
		int j = 0;
		
		while(i < len) {
			int Cur = Content.charAt(i);
			int asc;
			if(i < len-1){
				int Next = Content.charAt(i+1);
				// Takes the 7-j bits of Cur still unsent, then fills the top j+1 bits with the low
				// bits of Next. Example "ab" (0x61,0x62) at j=0: 0x61 | ((0x62<<7)&0xff) =
				// 0x61|0x00 = 0x61, then j=1 gives 0x62>>1 = 0x31.
				asc = (Cur>>j)|((Next<<(7-j))&0xff);
			}else{
				// The last character has no successor, so only its remaining bits are sent, masked
				// to 7.
				asc = ((Cur>>j))&0x7f;
			}
			String strtemp = Integer.toHexString(asc);
			strtemp = strtemp.toUpperCase();
			if(strtemp.length() == 1) strtemp = "0"+strtemp;
			Tranmessage += strtemp;
			i++;
			j = (j+1)%7;
			// every eighth character is already held in the previous octets
			if(j == 0) i++;
		}
		Tranmessage =  Tranmessage .toUpperCase();
		return Tranmessage;
	}
	
	/**
	 * Reads one comma-separated setting holding to, from, server, auth flag and password, in that
	 * order; a sixth comma must follow the password.
	 */
	void SendTestEMail(String title,String content)
	{
		String charset = SPreferenceClass.charset[cclgetDataInt (monitor1.Monitor1.osName, 1101,-1,0)];;
		String tmpString =  cclgetDataString(monitor1.Monitor1.osName,215,-1,0);
		int first = tmpString.indexOf(',', 0);
		int second = tmpString.indexOf(',', first + 1);
		int third = tmpString.indexOf(',', second + 1);
		int fourth = tmpString.indexOf(',', third + 1);
		int fifth = tmpString.indexOf(',', fourth + 1);
		// Any missing comma ends the call silently with no mail sent.
		if(first == -1|| second == -1 || third == -1 ||fourth ==- 1|| fifth == -1 ) return;
		String toAddress = tmpString.substring(0, first);
		String fromAddress = tmpString.substring(first + 1, second);
		String serverName = tmpString.substring(second + 1, third);
		String string = tmpString.substring(third + 1, fourth);
		int AuthEnable;
		try{
				// A non-numeric auth field falls back to 0.
				AuthEnable = Integer.parseInt(string);
		} catch(Exception e){
				AuthEnable = 0;
		}
		String password = tmpString.substring(fourth + 1, fifth);	
		
		new sutil().SendEMail(  monitor1.Monitor1.osName,
				title,//title,
  						content,//content,
  						serverName,//SMTPHost,
  						fromAddress,//sFrom,
  						toAddress,//To,
  						AuthEnable,//iEnableAuth,
  						password,//SMTPPassword
  						charset,
  						true);
	}
	
	public static void sendEMail2(String title,String content,int index) {
		sendEMail2(title,content,index,true);
	}
	
	/**
	 * Sends the same message once to each enabled recipient in the list; nothing is sent when
	 * index is not -1 and that index has email off, or when the list is empty.
	 */
	public static void sendEMail2(String title,String content,int index,boolean isNeedAttachment) {
		String charset = SPreferenceClass.charset[cclgetDataInt (monitor1.Monitor1.osName, 1101,-1,0)];;
		
		// check email is enabled for this index...
   		if(index!=-1){
	   		int tmpInt =  cclgetDataInt(monitor1.Monitor1.osName,
	   					316, index, 0
	   					);
	   		if(tmpInt!=1){
	   			return;
	   		}
   		}
		int i = cclgetDataInt(monitor1.Monitor1.osName, 2106, -1, 0);
		// A count of zero or less means no recipients, so setup is skipped.
		if(i<=0) {
			return;
		}
		String fromAddress = cclgetDataString(monitor1.Monitor1.osName, 214, -1, 0);
		String serverName = cclgetDataString(monitor1.Monitor1.osName, 216, -1, 0);
		int iEnableAuth = cclgetDataInt(monitor1.Monitor1.osName,  217, -1, 0);
		String SMTPPassword =  cclgetDataString(monitor1.Monitor1.osName,  218, -1, 0);
		// Null or empty content is passed through without the extra header and footer lines.
		if(content!=null&&!content.equals("")) {
			content = createEmailContent(content);
		}
		String to="";
		int  tmpInt =  cclgetDataInt(monitor1.Monitor1.osName, 2106, -1, 0);
		// Each recipient needs its enable flag set to 1 and a non-empty address; others are
		// skipped without error.
		for(int j=0; j<tmpInt; j++) {
			if( cclgetDataInt(monitor1.Monitor1.osName, 2108, j, 0)==1) {
				 to = cclgetDataString(monitor1.Monitor1.osName,2107 , j, 0);
				 if(to!=null&&!to.equals("")) {
					 new sutil().SendEMail(  monitor1.Monitor1.osName,
							title,//title,
							content,//content,
							serverName,//SMTPHost,
							fromAddress,//sFrom,
							to,//To,
							iEnableAuth,//iEnableAuth,
							SMTPPassword,//SMTPPassword
							charset,
							isNeedAttachment);
				 }
			}
		}
	}
	
	/**
	 * Trims the text around the EVENT_UPSINPORT marker according to flags 0 and 1, then appends
	 * host name, address, time and sender lines as flags 2 to 5 select. getSelectedFromFlag must
	 * return at least six entries.
	 */
	private static String createEmailContent(String content) {
		String flagString = cclgetDataString(monitor1.Monitor1.osName,  205 , -1, 0);
		boolean[] flags = sutil.getSelectedFromFlag(flagString);
		String spilt = mgetResourceMsg("EVENT_UPSINPORT");
		int index = content.indexOf(spilt);
		if(index>=0){
			// Without flag 0, everything up to and including the marker is dropped, so index below
			// then refers to the already shortened text.
			if(!flags[0]){
				content = content.substring(index+spilt.length());
			}
			if(flags[0]&&!flags[1]){
				int index2 = content.indexOf(" ", index+spilt.length());
				if(index2>=0){
					content = content.substring(0, index)+content.substring(index2);
				}else{
					content = content.substring(0, index);
				}
			}else if(!flags[0]&&!flags[1]){
				int index2 = content.indexOf(" ");
				if(index2>=0){
					content = content.substring(index2+1);
				}else{
					content = "";
				}
			}
		}
		try {
			// A line break is added only when something precedes it, so an empty body does not
			// start with a blank line.
			if(!content.equals("")&&(flags[2]||flags[3])) {
				content += "\n";
			}
			if(flags[2]) {
				content += monitor1.Monitor1.localHostName;
			}
			if(flags[3]) {
				// When the host name is present the address follows it in brackets; otherwise it
				// stands alone.
				if(flags[2]) {
					content +="("+monitor1.Monitor1.localHostAddress+")";
				}else {
					content += monitor1.Monitor1.localHostAddress;
				}
			}
		} catch (Exception e) {}
		if(flags[4]) {
			if(!content.equals("")) {
				content += "\n";
			}
			String dateString=sutil.tool.dateLongToString(1,System.currentTimeMillis(),2,0);
			// Commas in the date text become spaces.
			content += dateString.replace(',',' ');
		}
		if(flags[5]) {
			String sender = cclgetDataString(monitor1.Monitor1.osName,  208 , -1, 0);
			String senderPhone = cclgetDataString(monitor1.Monitor1.osName,  209 , -1, 0);
			// Sender name and phone are each added only when non-empty, each on its own line.
			if(sender!=null&&!sender.equals("")) {
				if(!content.equals("")) {
					content +="\n";
				}
				content +=mgetResourceMsg("Dialog_Email_Sender")+":";
				content += sender;
			}
			if(senderPhone!=null&&!senderPhone.equals("")) {
				if(!content.equals("")) {
					content +="\n";
				}
				content +=mgetResourceMsg("Dialog_Email_SenderPhone")+":";
				content += senderPhone;
			}
		}
		return content;
	}
	

	/**
	 * Only the os values listed are handled; others return at once, as does an index whose message
	 * flag is not 1.
	 */
	public static void sendMessage(int os, String content, int index) {
		String sComputer="";
		if(os!=11&&os!=12&&os!=29
				&&os!=23&&os!=1&&os!=2&&
				os!=10) {
			return;
		}
		int tmpInt = cclgetDataInt(os,315,index,0);
		if(tmpInt!=1){
			return;
		}
		String  from="";
		try {
			from= monitor1.Monitor1.localHostName;
		} catch (Exception ee) {}
		
		tmpInt = cclgetDataInt(monitor1.Monitor1.osName, 2101, -1, 0);
		// Setting 2101 sends to "*" for all machines; 2102 sends to the domain of os; 2103 to 2105
		// hold a list of single targets. All three may fire for one call.
		if(tmpInt==1) {
			String to = "*";
			sComputer = "*";
			try {
					// A failed send is ignored so the remaining targets are still tried.
					WindowsMessage.sendMessage(sComputer, from, to, content);
			} catch (Exception e) {}
		}
		tmpInt =  cclgetDataInt(monitor1.Monitor1.osName, 2102, -1, 0);
		if(tmpInt==1) {
			String to ;
			new ShareMemFuns();
			sComputer = to=ShareMemFuns.getDomainName(os);
			try {
				WindowsMessage.sendMessage(sComputer, from, to, content);
			} catch (Exception e) {}
		}
		int j = cclgetDataInt(monitor1.Monitor1.osName, 2103, -1, 0);
		for(int i=0; i<j; i++) {
			 tmpInt =  cclgetDataInt(monitor1.Monitor1.osName, 2105, i, 0);
			 if(tmpInt==1) {
				String tmpString = cclgetDataString(monitor1.Monitor1.osName, 2104,i,0);
				// Empty or null targets are skipped.
				if(tmpString==null||tmpString.equals("")) {
				} else {
					String to = tmpString;
					sComputer = tmpString;
					try {
						WindowsMessage.sendMessage(sComputer, from, to, content);
					} catch (Exception e) {}
				}
			 }
		}
	}
	
	// Maps a UPS status bit to its last event, status info and message queue entry.
	public static void setUPSStatusInfo(long statusID, int protocol, int portIndex, int upsIndex) {
		if(statusID == 2L){
			// Each branch writes the last event first, then the status info under item 138, then
			// queues the message.
			cclwriteLastEvent(76, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 57,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(12, portIndex, upsIndex);
		}else if(statusID == 16384L){
			cclwriteLastEvent(77, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 13,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(13, portIndex, upsIndex);
		}else if(statusID == 32768L){
			cclwriteLastEvent(78, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 59,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(14, portIndex, upsIndex);
		}else if(statusID == 65536L){
			cclwriteLastEvent(79, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 8,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(15, portIndex, upsIndex);
		}else if(statusID == 131072L){
			cclwriteLastEvent(80, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 28,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(16, portIndex, upsIndex);
		}else if(statusID == 262144L){
			cclwriteLastEvent(81, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 62,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(17, portIndex, upsIndex);
		}else if(statusID == 524288L){
			cclwriteLastEvent(82, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 21,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(18, portIndex, upsIndex);
		}else if(statusID == 1048576L){
			cclwriteLastEvent(83, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 64,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(19, portIndex, upsIndex);
		}else if(statusID == 2097152L){
			cclwriteLastEvent(84, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 65,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(20, portIndex, upsIndex);
		}else if(statusID == 4194304L){
			cclwriteLastEvent(85, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 66,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(21, portIndex, upsIndex);
		}else if(statusID == 8388608L){
			cclwriteLastEvent(86, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 11,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(22, portIndex, upsIndex);
		}else if(statusID == 16777216L){
			cclwriteLastEvent(87, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 68,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(23, portIndex, upsIndex);
		}else if(statusID == 33554432L){
			cclwriteLastEvent(88, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 69,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(24, portIndex, upsIndex);
		}else if(statusID == 67108864L){
			cclwriteLastEvent(89, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 70,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(25, portIndex, upsIndex);
		}else if(statusID == 134217728L){
			cclwriteLastEvent(90, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 71,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(26, portIndex, upsIndex);
		}else if(statusID == 268435456L){
			cclwriteLastEvent(91, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 16,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(27, portIndex, upsIndex);
		}else if(statusID == 536870912L){
			cclwriteLastEvent(92, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 73,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(28, portIndex, upsIndex);
		}else if(statusID == 1073741824L){
			cclwriteLastEvent(93, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 74,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(29, portIndex, upsIndex);
		}else if(statusID == 2147483648L){
			cclwriteLastEvent(94, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 75,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(30, portIndex, upsIndex);
		}else if(statusID == 4294967296L){
			cclwriteLastEvent(95, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 76,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(31, portIndex, upsIndex);
		}else if(statusID == 8589934592L){
			cclwriteLastEvent(96, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 77,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(32, portIndex, upsIndex);
		}else if(statusID == 17179869184L){
			cclwriteLastEvent(97, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 78,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(33, portIndex, upsIndex);
		}else if(statusID == 34359738368L){
			cclwriteLastEvent(98, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 79,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(34, portIndex, upsIndex);
		}else if(statusID == 68719476736L){
			cclwriteLastEvent(99, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 80,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(35, portIndex, upsIndex);
		}else if(statusID == 137438953472L){
			cclwriteLastEvent(100, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 81,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(36, portIndex, upsIndex);
		}else if(statusID == 274877906944L){
			cclwriteLastEvent(101, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 82,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(37, portIndex, upsIndex);
		}else if(statusID == 549755813888L){
			cclwriteLastEvent(102, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 83,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(38, portIndex, upsIndex);
		}else if(statusID == 1099511627776L){
			cclwriteLastEvent(103, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 24,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(39, portIndex, upsIndex);
		}else if(statusID == 2199023255552L){
			cclwriteLastEvent(104, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 85,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(40, portIndex, upsIndex);
		}else if(statusID == 4398046511104L){
			cclwriteLastEvent(105, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 86,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(41, portIndex, upsIndex);
		}else if(statusID == 8796093022208L){
			cclwriteLastEvent(106, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 87,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(42, portIndex, upsIndex);
		}else if(statusID == 17592186044416L){
			cclwriteLastEvent(107, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 88,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(43, portIndex, upsIndex);
		}
	}
	
}
