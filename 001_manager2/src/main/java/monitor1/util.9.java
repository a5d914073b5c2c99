package monitor1;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Calendar;

import sclass.Products;
import sclass.SPreferenceClass;

import privozo.ErrorLog;
import privozo.sutil;

public class util 
{
	public static util tool = new util();

	/**
	 * Resets each listed item to 0 and "" in the given buffer; the numbers not listed keep their
	 * values.
	 */
	public void cclClearSNMPUPSData(int bufIndex)
	{
		cclsetData(Monitor1.osName, 4103, 0, "", bufIndex, 0);
		cclsetData(Monitor1.osName, 4104, 0, "", bufIndex, 0);
		cclsetData(Monitor1.osName, 4105, 0, "", bufIndex, 0);
		cclsetData(Monitor1.osName, 4106, 0, "", bufIndex, 0);
		cclsetData(Monitor1.osName, 4107, 0, "", bufIndex, 0);

		cclsetData(Monitor1.osName, 4109, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4110, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4111, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4112, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4113, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4114, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4115, 0,"", bufIndex, 0);

		cclsetData(Monitor1.osName, 4124, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4125, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4126, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4127, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4128, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4129, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4130, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4131, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4132, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4133, 0,"", bufIndex, 0);

		cclsetData(Monitor1.osName, 4136, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4137, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4138, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4139, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4140, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4141, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4142, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4143, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4144, 0,"", bufIndex, 0);
	}

	/**
	 * Returns 1 when the remote call throws; the error is only printed.
	 */
	public static int cclsetData(int index, int dataInt, String dataString, long dataLong, int bufferIndex)
	{
		int cclReturn = 1;
		try
		{
			cclReturn = Monitor1.myServerObject.setData(0,index, dataInt, dataString, dataLong, bufferIndex);
		}
		catch (Exception ee)
		{
			System.err.println(index+" cclsetData error=" + ee.toString());
		}
		return cclReturn;
	}
	
	public static int cclsetDataIntExt(int index, int dataInt,int d1, long dataLong, int bufferIndex)
	{
		int cclReturn = 1;
		try
		{
			cclReturn = Monitor1.myServerObject.setDataIntExt(0,index, dataInt, d1,dataLong, bufferIndex);
		}
		catch (Exception ee)
		{
			System.err.println("cclset IntExt error=" + ee.toString());
		}
		return cclReturn;
	}
	
	public static long cclgetDataLong(int index, int bufferIndex)
	{
		long cclReturn = 1L;
		try
		{
			cclReturn = Monitor1.myServerObject.getDataLong(0,index, bufferIndex);
		}
		catch (Exception ee)
		{
			System.err.println("cclgetDataLong error=" + ee.toString());
		}
		return cclReturn;
	}

	/**
	 * On a failed remote call this returns 1, except for index 115, which logs the error and
	 * returns -1 so callers can tell the failure apart.
	 */
	public static int cclgetDataInt(int index, int arrayIndex, int bufferIndex)
	{
	    int cclReturn = 1;
	    try
	    {
	        cclReturn = Monitor1.myServerObject.getDataInt(0,index, arrayIndex, bufferIndex);
	    }
	    catch (Exception ee)
	    {
	        if (Monitor1.osName != 6)
	        {
	            System.err.println("cclgetDataInt error=" + ee.toString());
	        }
        
	        if (index == 115)
	        {
		        ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "get 115 value error: " + cclReturn + ee.toString());
		        return (-1);
	        }
	    }
	    return cclReturn;
	}

	public String cclgetDataString(int index, int arrayIndex, int bufferIndex)
	{
	    String cclReturn = "";
	    try
        {
	        cclReturn = Monitor1.myServerObject.getDataString(0,index, arrayIndex, bufferIndex);
        }
        catch (Exception ee)
        {
        }
        
        if (cclReturn == null)
        {
            cclReturn = "";
        }
        
	    return cclReturn;
	}
	
	public static String cclgetDataStringExt(int index, int arrayIndex, int bufferIndex,int ext)
	{
	    String cclReturn = "";
	    try
        {
	        cclReturn = Monitor1.myServerObject.getDataStringExt(0,index, arrayIndex, bufferIndex,ext);
        }
        catch (Exception ee)
        {
            System.err.println("cclgetDataStringExt error=" + ee.toString());
        }
        
        if (cclReturn == null)
        {
            cclReturn = "";
        }
        
	    return cclReturn;
	}
	
	public static int cclgetDataIntExt(int index, int arrayIndex, int bufferIndex,int ext)
	{
	    int cclReturn = -1;
	    try
        {
	        cclReturn = Monitor1.myServerObject.getDataIntExt(0,index, arrayIndex, bufferIndex,ext);
        }
        catch (Exception ee)
        {
            System.err.println("cclgetDataIntExt error=" + ee.toString());
        }
        
	    return cclReturn;
	}
		
	/**
	 * Uses array index -1 and buffer 0.
	 */
	public static int cclgetUPSInfoInt(int index, int portIndex, int UPSIndex)
	{
        return cclgetUPSInfoInt(index, portIndex, UPSIndex, -1, 0);
	}
	
	public static int cclgetUPSInfoInt(int index, int portIndex, int UPSIndex,int arrayIndex,int bufferIndex)
	{
	    int cclReturn = -1;
	    try
        {
	        cclReturn = Monitor1.myServerObject.getUPSInfoInt(0, index, portIndex, UPSIndex,arrayIndex,bufferIndex);
        }
        catch (Exception ee)
        {
            System.err.println("cclgetUPSInfoInt error=" + ee.toString());
        }
        
	    return cclReturn;
	}
	
	public static long cclgetUPSInfoLong(int index, int portIndex, int UPSIndex, int bufferIndex)
	{
	    long cclReturn = 1L;
	    try
        {
	        cclReturn = Monitor1.myServerObject.getUPSInfoLong(0,index, portIndex, UPSIndex, bufferIndex);
        }
        catch (Exception ee)
        {
            System.err.println("cclgetUPSInfoLong error=" + ee.toString());
        }
        
	    return cclReturn;
	}
	
	public static String cclgetUPSInfoString(int index, int portIndex, int UPSIndex,int arrayIndex, int bufferIndex)
	{
	    String cclReturn = "";
	    try
        {
	        cclReturn = Monitor1.myServerObject.getUPSInfoString(0,index, portIndex, UPSIndex, arrayIndex,bufferIndex);
	    }
        catch (Exception ee)
        {
            System.err.println("cclgetUPSInfoString error=" + ee.toString());
        }
        
        if (cclReturn == null)
        {
            cclReturn = "";
        }
        
        return cclReturn;
	}
	
	public static int cclsetUPSInfoData(int index, int d1, String s1, long L1, int portIndex, int UPSIndex, int i1,int bufferIndex)
	{
		int cclReturn = 1;
		try
		{
			cclReturn = Monitor1.myServerObject.setUPSInfoData(0,index,d1, s1, L1, portIndex,UPSIndex, i1,bufferIndex);
		}
		catch (Exception ee)
		{
			System.err.println(index+" cclsetUPSInfoData error=" + ee.toString());
		}
		return cclReturn;		
	}

	/**
	 * Returns the seconds left before shutdown. If the input power has not failed, or neither the
	 * backup-time nor the remaining-time rule is enabled, only the segment countdown applies,
	 * because ret stays Integer.MAX_VALUE.
	 */
	public static int getShutdownCountdown(int portIndex, int upsIndex)
	{
		int ret = Integer.MAX_VALUE;

		int enableBackupTimeShutdown = cclgetUPSInfoInt(847,portIndex,upsIndex);
		int enableRemainingTimeShutdown = cclgetUPSInfoInt(849,portIndex,upsIndex);

		int backupTimeCountdown = cclgetUPSInfoInt(702, portIndex, upsIndex);
		if(backupTimeCountdown < 0)
		{
			backupTimeCountdown = 0;
		}

		int remainingTime = cclgetUPSInfoInt(805, portIndex, upsIndex);
		int shutdownRemainingTime = cclgetUPSInfoInt(848, portIndex, upsIndex);
		// For example, 600 remaining minus a threshold of 120 gives 480. Negative results are
		// clamped to 0.
		int remainingTimeCountdown = remainingTime - shutdownRemainingTime;

		if(remainingTimeCountdown < 0)
		{
			remainingTimeCountdown = 0;
		}

		int status = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex,upsIndex,-1,0);
		boolean acFail = false;

		// AC is counted as failed only when status bit 32 is set and bit 64 is not.
		if(sutil.sCheckUPSStatus(status, 32) == 1 && sutil.sCheckUPSStatus(status, 64) != 1)
		{
			acFail = true;
		}

		if(acFail == true)
		{
			if((enableBackupTimeShutdown == 1) && (enableRemainingTimeShutdown == 1))
			{
				ret = Math.min(backupTimeCountdown, remainingTimeCountdown);
			}
			//backup time shutdown enabled
			else if(enableBackupTimeShutdown == 1)
			{
				ret = backupTimeCountdown;
			}
			//remaining time shutdown enabled
			else if(enableRemainingTimeShutdown == 1)
			{
				ret = remainingTimeCountdown;
			}
		}

		return Math.min(ret, tool.getSegmentCountdown(portIndex, upsIndex));
	}

	public static Calendar stringToCalendar(String dateString, String timeString)
	{
		Calendar returnCalendar = null;
		try
		{
			// Only the fixed layouts MM?DD?YYYY and HH?MM?SS are accepted; the separator
			// characters are never checked, and any other length yields null.
			if ( (dateString.length()==10) && (timeString.length()==8) )
			{
				int month, day, year, hour, minute, second;
				// Calendar months are zero-based, so "03" becomes 2 for March.
				month = Integer.parseInt(dateString.substring(0,2)) - 1;  //月份相差1
				day = Integer.parseInt(dateString.substring(3,5));
				year = Integer.parseInt(dateString.substring(6,10));
				hour = Integer.parseInt(timeString.substring(0,2));
				minute = Integer.parseInt(timeString.substring(3,5));
				second = Integer.parseInt(timeString.substring(6,8));
	
				returnCalendar = Calendar.getInstance();
				returnCalendar.set(year,month,day,hour,minute,second);
				// Forces Calendar to recompute its fields, so lenient out-of-range values such as
				// day 32 are normalised here rather than at first use.
				returnCalendar.getTime();
			}
		} catch(Exception e)
		{
			returnCalendar = null;
		}
		return returnCalendar;
	}
	
	public static Calendar parseEventTime(String oneEvent)
	{
		int spaceIndex = -1;
		Calendar returnCalendar = null;
		String dateString = "";
		String timeString = "";
		try
		{		
		spaceIndex = oneEvent.indexOf(' ', 0);
		if (spaceIndex!=-1)
		{
			spaceIndex++;	  //跳过一个空格字符
			// Skips the character after the first space as well, so the date is read from two
			// characters past that space; this expects the date to be followed by one filler
			// character and a space before the time.
			dateString = oneEvent.substring(spaceIndex+1, spaceIndex+11);
		}
		// If no space was found, spaceIndex goes from -1 to 12, so the time is read at offsets
		// 12-19 while dateString stays empty and stringToCalendar returns null.
		spaceIndex+= 13;
		timeString = oneEvent.substring(spaceIndex, spaceIndex+8);
		returnCalendar = stringToCalendar(dateString, timeString);
		} catch (Exception e)
		{
			returnCalendar = null;
		}

		return returnCalendar;
	}

	public static Calendar parseDataTime(String oneEvent)
	{
		Calendar returnCalendar = null;
		String dateString = "";
		String timeString = "";
		try
		{
			// Data lines must start with a 10-character date, one separator, then an 8-character
			// time (characters 11-18); shorter lines throw and yield null.
			dateString = oneEvent.substring(0,10);
			timeString = oneEvent.substring(11,19);
			returnCalendar = stringToCalendar(dateString, timeString);
		} catch (Exception e)
		{
			returnCalendar = null;
		}

		return returnCalendar;
	}
	/**
	 * Copies only the lines of sourceFile whose timestamp is later than this moment one day ago
	 * into destinateFile, which is overwritten. Lines without '/' or with an unparsable time are
	 * dropped. Returns false if any step throws.
	 */
	public static boolean generateOneDayFile(String sourceFile, String destinateFile, boolean isEvent)
	{
		Calendar lastBeginTime = Calendar.getInstance();  //获取当前时间
		lastBeginTime.add(Calendar.DAY_OF_YEAR, -1);   //取到前一天的此时

		FileInputStream FileStream = null;
		InputStreamReader FileStreamReader = null;
	    LineNumberReader  FileLineReader = null;
	    
		FileOutputStream oneDayFileStream = null;
		PrintWriter pw = null;
		boolean isSuccessGenerated = true;

	    try
	    {
	    	FileStream = new FileInputStream(sourceFile);
	    	FileStreamReader = new InputStreamReader(FileStream);
	        FileLineReader = new LineNumberReader(FileStreamReader);

	    	// Only TodayEvent.CSV is written in the configured charset; every other destination
	    	// uses the platform default encoding.
	    	if (destinateFile.equals("TodayEvent.CSV"))
	    	{
		        // The stored setting is used directly as an index into the charset table; an
		        // out-of-range value throws and the method returns false.
		        String charset = SPreferenceClass.charset[cclgetDataInt(Monitor1.osName,1101,-1, 0)];
		    	oneDayFileStream = new FileOutputStream(destinateFile,false);
		    	OutputStreamWriter ow=new OutputStreamWriter(oneDayFileStream,charset);
		    	pw = new PrintWriter(ow);
	    	} else
	    	{
		    	oneDayFileStream = new FileOutputStream(destinateFile,false);
		    	pw = new PrintWriter(oneDayFileStream);
	    	}

	    	// Event files are copied without a header; data files get a column header that depends
	    	// on the product id.
	    	if (!isEvent)
	    	{
				if (!Products.useDellId())
				{
		    		pw.println("Date,Time,Port,Model,Protocol,IN-V,IN-V,IN-V,IN-F,OUT-V,OUT-V,OUT-V,OUT-F,POSITIVE BATT-V,NEGATIVE BATT-V,LOAD,TEMP,INBPSR-V,INBPSS-V,INBPST-V,INBPS-F");
				} else
				{
		    		pw.println("Date,Time,Port,Model,IN-V,IN-F,OUT-V,OUT-F,BATT-V,LOAD");
				}
	    	}
	    	String oneEvent = FileLineReader.readLine();

	    	while (oneEvent!=null)
	    	{
		    	if (oneEvent.indexOf('/')!=-1)
		    	{
			    	Calendar eventTime = null;
			    	if (isEvent)
			    		eventTime = parseEventTime(oneEvent);
			    	else   eventTime = parseDataTime(oneEvent);
			    	if (eventTime!=null)
			    	{
	    				if (eventTime.after(lastBeginTime))
	    				{
	    					if (isEvent)
	    					{
	    						oneEvent = convertToCurrentCode(oneEvent);
	    					}
	    					pw.println(oneEvent);
	    				}
			    	}				
		    	}
	    		
	    	oneEvent = FileLineReader.readLine();
	    	}
	    	
			// The streams are closed only on the success path; if anything above throws, they stay
			// open until garbage collection.
			pw.flush();
			pw.close();
	    	oneDayFileStream.close();
	    	FileLineReader.close();
	    	FileStreamReader.close();
	    	FileStream.close();
	    } catch (Exception e)
		{
			isSuccessGenerated = false;
		}

		return isSuccessGenerated;
	}
	
	/**
	 * Replaces everything between the first '[' and the first ']' with the text built by
	 * getEventLogData, keeping both brackets. If getEventLogData cannot parse the line, the
	 * brackets end up empty.
	 */
	public static String convertToCurrentCode(String oneEvent)
	{
		//将之前日志中的日志码ID转换到当前的日志码ID
	    String resultString = oneEvent;
	    int first = -1, second = -1, three =-1;

	    if (oneEvent!=null)
	    {
	    	first = oneEvent.indexOf("[");
	    	second = oneEvent.indexOf ("]");
	    	if (first!=-1&&second!=-1)
	    	{
	    		resultString = oneEvent.substring(0, first+1);
	    		resultString = resultString + getEventLogData(oneEvent);
	    		resultString = resultString + oneEvent.substring(second,oneEvent.length());
	    	}
	    }
	    
		return resultString;
	}
	
	public static String getEventLogData(String string)
	{
		String schType = string;

		if (string == null)
		{
			return ("");
		}
	
		if (string.equals(""))
		{
			return ("");
		}
	
		//get data format is scheduler id date time text
		int first = string.indexOf(" ");
		int second = string.indexOf(" ", first+2);
		int three = string.indexOf(" ", second+2);
	
		if (first == -1 || second == -1 ||three == -1)
		{
			return ("");
		}
	
		String strID = string.substring(0, first);
		String strDate = string.substring(first+2, second);

		String strTime = string.substring(second+2, three);
		String strText = string.substring(three+2, string.length());
	
		int schWeek;
		try
		{
			schWeek = Integer.parseInt(strID);
		} catch (NumberFormatException nfe)
		{
			return ("");
		}
	
		// Event codes are valid only in the range 0 to 100 inclusive; anything else yields an
		// empty string.
		if (schWeek<0||schWeek>=101) //如果日志码不在0~100之间的话就是不正确的日志码
		{
			return ("");
		}
	
		int schYear = -1;
		int schMonth = -1;
		int schDay = -1;
		int schHour = -1;
		int schMin = -1;
		int schSec = -1;

		// getDateData and getTimeData report their parsed values through static fields of sutil,
		// so these reads must follow the call directly.
		if (new sutil().getDateData(1, strDate)==1)
		{
			schYear = sutil.sutilYear;
			schMonth = sutil.sutilMonth;
			schDay = sutil.sutilDay;
		}
		else
		{
			return ("");
		}
	
		String timeString = "";
		if (new sutil().getTimeData(strTime)==1)
		{
			schHour = sutil.sutilHour;
			schMin = sutil.sutilMin;
			schSec = sutil.sutilSec;
			timeString = strTime;
		}
		else
		{
			return ("");
		}
	
		int tmpInt = strText.indexOf("]", 1);
		if (tmpInt==-1)
		{
			return ("");
		}
		String tempLogString = strText.substring(0, tmpInt);

		// The text after the first ']' must contain a bracketed group of four comma-separated
		// fields: port, UPS, a numeric code and a fault code. For example, "[1,2,3,F]" gives port
		// "1", UPS "2", code 3, fault "F".
		first = strText.indexOf("[", tmpInt+1);
		second = strText.indexOf(",", first+1);
		three = strText.indexOf(",", second+1);
		int four = strText.indexOf(",", three+1);
		int five = strText.indexOf("]", four+1);

		if (first==-1 || second ==-1 ||three ==-1||four == -1|| five ==-1)
		{
			return ("");
		}
	
		String strPort = strText.substring(first+1, second);
		String strUPS = strText.substring(second+1, three);

		try
		{
			// A non-numeric code becomes -1, which also disables the protocol-11 rewrite below.
			tmpInt = Integer.parseInt(strText.substring(three+1, four));
		} catch (Exception e)
		{
			tmpInt = -1;
		}
		String strFaultCode = strText.substring(four+1, five);

		first = strText.indexOf("[", five+1);
		second = strText.indexOf("]", first+1);
		// The optional trailing "[n]" sets the protocol; if it is missing or not numeric, it stays
		// 6.
		int logProtocol = 6;

		if (first!=-1&&second!=-1)
		{
			try
			{
				logProtocol = Integer.parseInt(strText.substring(first+1, second));
			}
			catch (Exception e)
			{

			}
		}

		// For protocol 11 with event code 16, the UPS name is taken from the log text instead: it
		// runs from character 1 up to 3 characters past the first space.
		if (logProtocol==11&&schWeek==16&&tmpInt!=-1)
		{
			int tempIndex = tempLogString.indexOf(" ");
			strUPS = tempLogString.substring(1, tempIndex+4);
		}

		// The port is compared against the English "all devices" text and replaced with the
		// localised message, so the output is localised whichever language wrote the log.
		if ((new util()).getEnglishResourceMsg("SNMP_AllDevice").endsWith(strPort))
		{
			strPort = mgetResourceMsg("SNMP_AllDevice");
		}
		schType = getEventLogText(schWeek,strPort,strUPS,strFaultCode,tmpInt,logProtocol);
		return schType;
	}
}
