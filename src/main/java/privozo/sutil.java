/*
 * Converts timestamps and split date parts into display strings, and parses date, time and
 * comma-separated schedule strings back into numbers. It also checks and expands IPv4 and IPv6
 * address text, sets and tests status bit masks, maps system properties to an operating-system
 * code, fills "#...#" message placeholders and sends mail through JavaMail with optional CSV
 * attachments. The parse methods return 1 on success and -1 on failure and hand their values back
 * through the public static fields, so a caller must copy those fields before the next parse call
 * overwrites them. The schedule parsers call getDateData and getTimeData and copy their results
 * into locals at once for that reason. Date handling uses the deprecated Date getters and
 * constructor, so it works in the JVM's default time zone.
 */
package privozo;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import monitor1.util;

import sclass.SVersionClass;

public  class sutil {
	/**
	 * Shared instance through which the static getPath reaches the instance method replaceAll.
	 */
	public static sutil tool=new sutil();

	/**
	 * Output fields of the parsing methods: each successful parse writes the values it read here,
	 * and callers copy them out before another parse call overwrites them.
	 */
	public static int sutilYear;
	public static int sutilMonth;
	public static int sutilDay;
	/**
	 * sutilFirst and sutilSecond are reused: getDateData and getTimeData leave separator positions
	 * in them, while the schedule parsers store the action code and the frequency there.
	 * sutilDelay is set only by the down-test schedule parser.
	 */
	public static int sutilFirst,sutilSecond,sutilDelay;
	/**
	 * getDateData stores the day of week from Date.getDay here (0 is Sunday), while the schedule
	 * parsers store their parsed weekday field.
	 */
	public static int sutilWeek;
	/**
	 * Epoch milliseconds of local midnight for the last date accepted by getDateData.
	 */
	public static long sutilMinSecs;
	public static int sutilHour;
	public static int sutilMin;
	public static int sutilSec;

	/**
	 * sutilString1 to sutilString3 receive the action, the file name and the ALL or RANGE mode
	 * from the history-operator parser.
	 */
	public static String sutilString1,sutilString2;
	public static String sutilString3,sutilString4;
	public static String sutilString5,sutilString6;
	public static String sutilString7;

	/**
	 * sutilInt1 receives the outlet number from the outlet schedule parser.
	 */
	public static int sutilInt1,sutilInt2;
	public static int sutilInt3,sutilInt4;
	public static int sutilInt5,sutilInt6;
	/**
	 * Day count and UPS list from the down-test schedule parser; the list is the raw remainder of
	 * the parsed string.
	 */
	public static int sutilDays;
	public static String sutilUPSList;

	/**
	 * Builds the text from the deprecated Date getters, so the fields are in the default time
	 * zone, and zero or negative tmpLong returns the empty string. getMonth is zero-based, hence
	 * the +1 and the <9 test: month index 8 gives "09" and index 9 gives "10". ff 2 joins date and
	 * time with a comma, 3 and 4 with one space, and any other value with two spaces.
	 */
	public String dateLongToString(int dateFormat,long tmpLong,int ff,int language){
		//dateFormat=1:mm/dd/yyyy,2:dd/mm/yyyy,other:yyyy/mm/dd; ff selects the separator between date and time
		String cclReturn="";
		String yyyyF="";
		String mmF="";
		String ddF="";
		String HF="";
		String MF="";
		String SF="";
		String yyyymmdd="";
		String HHMMSS="";
		if(tmpLong>0){

		Date today=new Date(tmpLong);
		yyyyF=String.valueOf(today.getYear()+1900);
		if (today.getMonth()<9)
			mmF="0"+String.valueOf(today.getMonth()+1);
		else
			mmF=String.valueOf(today.getMonth()+1);
		if (today.getDate()<=9)
			ddF="0"+String.valueOf(today.getDate());
		else
			ddF=String.valueOf(today.getDate());
		if (today.getHours()<=9)
			HF="0"+String.valueOf(today.getHours());
		else
			HF=String.valueOf(today.getHours());
		if (today.getMinutes()<=9)
			MF="0"+String.valueOf(today.getMinutes());
		else
			MF=String.valueOf(today.getMinutes());
		if (today.getSeconds()<=9)
			SF="0"+String.valueOf(today.getSeconds());
		else
			SF=String.valueOf(today.getSeconds());
		// The time part is always hh:mm:ss on a 24-hour clock, since getHours returns 0 to 23.
		HHMMSS=HF+":";
		HHMMSS=HHMMSS+MF;
		HHMMSS=HHMMSS+":";
		HHMMSS=HHMMSS+SF;

		switch(dateFormat){
		case 1:
			yyyymmdd=mmF+"/";
			yyyymmdd=yyyymmdd+ddF;
			yyyymmdd=yyyymmdd+"/";
			yyyymmdd=yyyymmdd+yyyyF;
			break;
		case 2:
			yyyymmdd=ddF+"/";
			yyyymmdd=yyyymmdd+mmF;
			yyyymmdd=yyyymmdd+"/";
			yyyymmdd=yyyymmdd+yyyyF;
			break;
		default:
			yyyymmdd=yyyyF+"/";
			yyyymmdd=yyyymmdd+mmF;
			yyyymmdd=yyyymmdd+"/";
			yyyymmdd=yyyymmdd+ddF;
			break;
		}
		switch(ff){
		case 2:
			cclReturn=yyyymmdd+",";
			cclReturn=cclReturn+HHMMSS;
			break;
		case 3:
		case 4:
			cclReturn=yyyymmdd+" ";
			cclReturn=cclReturn+HHMMSS;
			break;
		default:
			cclReturn=yyyymmdd+"  ";
			cclReturn=cclReturn+HHMMSS;
			break;
		}
		}
		return (cclReturn);
		}

	  /**
	   * Shorthand for the dash-separated yyyy-mm-dd form.
	   */
	  public static String dateLongToString2(long tmpLong){
		  return dateLongToString2(tmpLong, "-");
	  }

	  /**
	   * Date-only variant that always orders year, month, day and joins them with slash, which may
	   * be any string. It uses the local time zone and returns the empty string when tmpLong is
	   * zero or negative.
	   */
	  public static String dateLongToString2(long tmpLong, String slash){
			String cclReturn="";
			String yyyyF="";
			String mmF="";
			String ddF="";
			String yyyymmdd="";

			if (tmpLong>0){
			Date today=new Date(tmpLong);
			yyyyF=String.valueOf(today.getYear()+1900);
			if (today.getMonth()<9)
				mmF="0"+String.valueOf(today.getMonth()+1);
			else
				mmF=String.valueOf(today.getMonth()+1);
			if (today.getDate()<=9)
				ddF="0"+String.valueOf(today.getDate());
			else
				ddF=String.valueOf(today.getDate());

			yyyymmdd=yyyyF+slash;
			yyyymmdd=yyyymmdd+mmF;
			yyyymmdd=yyyymmdd+slash;
			yyyymmdd=yyyymmdd+ddF;
			cclReturn=yyyymmdd;
			}
			return(cclReturn);
	  }

	  /**
	   * An empty separator yields the compact eight-character yyyymmdd form.
	   */
	  public static String getDateString(long tmpLong){
		  return dateLongToString2(tmpLong, "");
	  }


	/**
	 * Formats date parts that are already split, without checking them. Month and day below 10 get
	 * one leading zero, so month 3 and day 5 in format 1 give "03/05/" followed by the year, which
	 * is written as given with no padding.
	 */
	public String toDateFormat (int DateFormat,int year,int month,int day)
	{
	String MF="";
	String SF="";
	String yyyymmdd="";
	String cclReturn="";
	yyyymmdd=String.valueOf(year);
	if (month>=10)
		MF=String.valueOf(month);
	else
		MF="0"+String.valueOf(month);
	if (day>=10)
		SF=String.valueOf(day);
	else
		SF="0"+String.valueOf(day);

	switch(DateFormat){
	case 1:
		cclReturn=MF+"/";
		cclReturn=cclReturn+SF;
		cclReturn=cclReturn+"/";
		cclReturn=cclReturn+yyyymmdd;
		break;
	case 2:
		cclReturn=SF+"/";
		cclReturn=cclReturn+MF;
		cclReturn=cclReturn+"/";
		cclReturn=cclReturn+yyyymmdd;
		break;
	default:
		cclReturn=yyyymmdd+"/";
		cclReturn=cclReturn+MF;
		cclReturn=cclReturn+"/";
		cclReturn=cclReturn+SF;
		break;
	}
	return cclReturn;
	}
	/**
	 * Pads each value below 10 to two digits and joins them with colons, so 7, 5, 30 gives
	 * "07:05:30"; the values are not range-checked.
	 */
	public String toTimeFormat  (int hour,int min,int sec)
	{
	String HF="";
	String MF="";
	String SF="";
	String cclReturn="";

	if (hour>=10)
		HF=String.valueOf(hour);
	else
		HF="0"+String.valueOf(hour);
	if (min>=10)
		MF=String.valueOf(min);
	else
		MF="0"+String.valueOf(min);
	if (sec>=10)
		SF=String.valueOf(sec);
	else
		SF="0"+String.valueOf(sec);
	cclReturn=HF+":";
	cclReturn=cclReturn+MF;
	cclReturn=cclReturn+":";
	cclReturn=cclReturn+SF;
	return cclReturn;
	}

	/**
	 * Parses a date in the order DateFormat selects (other values mean year/month/day) and returns
	 * 1 or -1. On success it writes sutilYear, sutilMonth, sutilDay, sutilWeek and sutilMinSecs.
	 * Once the length check passes, the positions of the slashes are left in sutilFirst and
	 * sutilSecond, whatever the result.
	 */
	public  int getDateData(int DateFormat,String string)
	{//1:mm/dd/yyyy,2:dd/mm/yyyy
	int cclReturn=-1;
	String split="/";
	String dayString="";
	String monthString="";
	String yearString="";
	String tmpString="";
	int year=0;
	int month=0;
	int day=0;
	if (string.length()<4){
		cclReturn=-1;
		return cclReturn;
	}
	string=string.trim();
	tmpString=string;

	// Only the first and last slash are used. The test below rejects strings with fewer than two
	// slashes or with an empty first, middle or last part.
	sutilFirst=tmpString.indexOf(split);
	sutilSecond=tmpString.lastIndexOf(split);

	if (sutilFirst==-1||sutilSecond==-1||sutilFirst==sutilSecond||sutilFirst==0||sutilSecond==tmpString.length()-1||sutilSecond==sutilFirst+1){
		cclReturn=-1;
		return cclReturn;
	}
	switch(DateFormat){
	case 1:
		monthString=tmpString.substring(0,sutilFirst);
		dayString=tmpString.substring(sutilFirst+1,sutilSecond);
		yearString=tmpString.substring(sutilSecond+1,tmpString.length());
		break;
	case 2:
		dayString=tmpString.substring(0,sutilFirst);
		monthString=tmpString.substring(sutilFirst+1,sutilSecond);
		yearString=tmpString.substring(sutilSecond+1,tmpString.length());
		break;
	default:
		yearString=tmpString.substring(0,sutilFirst);
		monthString=tmpString.substring(sutilFirst+1,sutilSecond);
		dayString=tmpString.substring(sutilSecond+1,tmpString.length());
		break;
	}

	// The year must be exactly four characters and month and day at most two, so a one-digit month
	// and day pass but a two-digit year fails.
	if ((yearString.length()!=4)||(monthString.length()>2)||(dayString.length()>2)){
		cclReturn=-1;
	}

	else{
		// Non-numeric parts become 0, which the range test below rejects.
		year=TransToInt(yearString,0);
		month=TransToInt(monthString,0);
		day=TransToInt(dayString,0);
		if ((year<2100&&year>1900)&&(month>0&&month<=12)&&(day>0&&day<=31))
		{
		// Round-trips through the deprecated Date constructor, which rolls an out-of-range day
		// into the next month. Day 31 with month 4 becomes the first of month 5, the month no
		// longer matches, and the date is rejected. This is how month lengths and leap years are
		// enforced.
		Date ddd=new Date(year-1900,month-1,day);
		if (ddd.getYear()+1900==year&&(ddd.getMonth()+1)==month&&(ddd.getDate())==day)
			{
			cclReturn=1;
			sutilYear=year;
			sutilMonth=month;
			sutilDay=day;
			sutilWeek=ddd.getDay();
			// getTime of a Date built only from year, month and day is local midnight of that day.
			sutilMinSecs=ddd.getTime();
			}
		else
			cclReturn=-1;
		}
		else
			cclReturn=-1;
		}

	return cclReturn;
	}

	/**
	 * Parses h:m:s with one or two digits per field on a 24-hour range, so "7:05:30" yields 7, 5
	 * and 30 in sutilHour, sutilMin and sutilSec with a return of 1. Any other input returns -1.
	 * The colon positions overwrite sutilFirst and sutilSecond.
	 */
	public int getTimeData(String string)
	{
	int cclReturn=-1;
	String split=":";
	String secString="";
	String minString="";
	String hourString="";
	String tmpString="";
	int second1=-1;//sec
	int minute1=-1;//min
	int hour1=-1;//hour
	if (string.length()<4){
		cclReturn=-1;
		return cclReturn;
		}
	string=string.trim();
	tmpString=string;

	sutilFirst=tmpString.indexOf(split);
	sutilSecond=tmpString.lastIndexOf(split);

	if (sutilFirst==-1||sutilSecond==-1||sutilFirst==sutilSecond||sutilFirst==0||sutilSecond==tmpString.length()-1||sutilSecond==sutilFirst+1)
		cclReturn=-1;
	else
		{
		hourString=tmpString.substring(0,sutilFirst);
		minString=tmpString.substring(sutilFirst+1,sutilSecond);
		secString=tmpString.substring(sutilSecond+1,tmpString.length());
		if ((hourString.length()>2)||(minString.length()>2)||(secString.length()>2)){
			cclReturn=-1;
			}
		else
			{
			// The default of -1 makes a non-numeric field fail the range test below.
			hour1=TransToInt(hourString,-1);
			minute1=TransToInt(minString,-1);
			second1=TransToInt(secString,-1);

			if ((hour1<=23&&hour1>=0)&&(minute1>=0&&minute1<=59)&&(second1>=0&&second1<=59))
				{
				cclReturn=1;
				sutilHour=hour1;
				sutilMin=minute1;
				sutilSec=second1;
				}
			else cclReturn=-1;
			}
		}
	return cclReturn;
	}

	/**
	 * Returns defaultValue instead of throwing when tmpString is null, empty, not a decimal
	 * integer or outside the int range.
	 */
	public int TransToInt(String tmpString,int defaultValue){
		int i=defaultValue;
		try {
			i=Integer.parseInt(tmpString);
		}catch (NumberFormatException nfe){
			i=defaultValue;
		}
	return i;
	}

		/**
		 * Serializes a down-test schedule as fields joined by ", " in this order: type, date,
		 * time, weekday, frequency, delay, days, and the UPS list last.
		 * SNMPSchDownTestStringtoData reads the same order but always reads the date as
		 * mm/dd/yyyy, so a string built for it must use dateFormat 1.
		 */
		public String toSNMPSchTestString(int dateFormat,int testType,int testWeek,int testYear,int testMonth,int testDay,int testHour,int testMin,int testSec,int testFreq,int testDelay,int iDays,String sUPSList){
			String returnString="";
			String dateString="";
			String timeString="";
			dateString=toDateFormat(dateFormat,testYear,testMonth,testDay);//"mm/dd/yyyy(1),dd/mm/yyyy(2) or yyyy/mm/dd(other Number);"
			timeString=toTimeFormat(testHour,testMin,testSec);//"hh:mm:ss";
			returnString=String.valueOf(testType)+", ";
			returnString=returnString+dateString+", ";
			returnString=returnString+timeString+", ";
			returnString=returnString+String.valueOf(testWeek)+", ";
			returnString=returnString+String.valueOf(testFreq)+", ";
			returnString=returnString+String.valueOf(testDelay)+", ";
			returnString=returnString+String.valueOf(iDays)+", ";
			returnString=returnString+sUPSList;
			return returnString;
		}

		/**
		 * Removes one trailing CR LF pair only; a lone LF or CR is kept. Null or empty input gives
		 * the empty string.
		 */
		public String cutCRLF(String string)
		{
		String returnString="";
		if ((string!=null)&&(!string.equals(""))){
			if (string.endsWith("\r\n")){
				returnString=string.substring(0,string.length()-2);
				}
			else
				returnString=string;
			}
		return returnString;
		}

		/**
		 * Reads the string built by toSNMPSchTestString. Fields are located by the first seven
		 * commas and each value starts two characters after its comma, so the ", " separator is
		 * required. The UPS list is everything after the seventh comma and may itself contain
		 * commas. Returns 1 or -1, and copies the values to the static output fields only when
		 * every field parses.
		 */
		public int SNMPSchDownTestStringtoData(int dateFormat,String string)
		{
		int cclReturn=1;
		int first,second,three,four,five,six,seven;
		String split=",";

		String strAction="";
		String strUPSList="";
		String strDate="";
		String strTime="";
		String strWDay="";
		String strFreq="";
		String strDelay="";
		String strDays="";


		int intAction=0;
		int intYear=0;
		int intMonth=0;
		int intDay=0;
		int intHour=0;
		int intMin=0;
		int intSec=0;
		int intWDay=0;
		int intFreq=0;
		int intDelay=0;
		int intDays=0;

		// Each search starts after the previous comma. Once one is missing, later searches restart
		// from position 0, but the -1 test below still rejects the string.
		first=string.indexOf(split);
		second=string.indexOf(split,first+1);
		three=string.indexOf(split,second+1);
		four=string.indexOf(split,three+1);
		five=string.indexOf(split,four+1);
		six=string.indexOf(split,five+1);
		seven=string.indexOf(split,six+1);

		if (first==-1||second==-1||three==-1||four==-1||five==-1||six==-1||seven==-1) cclReturn=-1;

		if (cclReturn!=-1)
			{
			strAction=string.substring(0,first);
			// first+2 skips both the comma and the space of the ", " separator.
			strDate=string.substring(first+2,second);
			strTime=string.substring(second+2,three);
			strWDay=string.substring(three+2,four);
			strFreq=string.substring(four+2,five);
			strDelay=string.substring(five+2,six);
			strDays=string.substring(six+2,seven);
			strUPSList=string.substring(seven+2,string.length());

			try {
				intAction=Integer.parseInt(strAction);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}

			// The date is always parsed as format 1, whatever dateFormat holds. Its results are
			// copied to locals at once because getTimeData next overwrites sutilFirst and
			// sutilSecond, and the final block rewrites every output field.
			intYear=intMonth=intDay=-1;
			if (new sutil().getDateData(1,strDate)==1){
				intYear=sutilYear;
				intMonth=sutilMonth;
				intDay=sutilDay;
			}
			else cclReturn=-1;

			intSec=intMin=intHour=-1;
			if (new sutil().getTimeData(strTime)==1){
				intHour=sutilHour;
				intMin=sutilMin;
				intSec=sutilSec;
			}
			else cclReturn=-1;

			try {
				intWDay=Integer.parseInt(strWDay);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}

			try {
				intFreq=Integer.parseInt(strFreq);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}

			try {
				intDelay=Integer.parseInt(strDelay);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}

			try {
				intDays=Integer.parseInt(strDays);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}

			}

		// A failure leaves these fields untouched here, although getDateData or getTimeData may
		// already have updated their own fields if they succeeded.
		if (cclReturn!=-1){
			sutilFirst=intAction;
			sutilYear=intYear;
			sutilMonth=intMonth;
			sutilDay=intDay;
			sutilHour=intHour;
			sutilMin=intMin;
			sutilSec=intSec;
			sutilWeek=intWDay;
			sutilSecond=intFreq;
			sutilDelay=intDelay;
			sutilDays=intDays;
			sutilUPSList=strUPSList;
			}

		return cclReturn;
		}

		/**
		 * Parses an outlet schedule: action, outlet number, date (mm/dd/yyyy), time, weekday and
		 * frequency, found by the first five commas with each value starting two characters after
		 * its comma. The frequency is the rest of the string, so trailing text makes its parseInt
		 * fail. On success the outlet number goes to sutilInt1, the action to sutilFirst and the
		 * frequency to sutilSecond. Returns 1 or -1.
		 */
		public int SNMPSchOutletStringtoData(int dateFormat,String string)
		{
		int cclReturn=1;
		int first,second,three,four,five;
		String split=",";

		String strAction="";
		String strNo="";
		String strDate="";
		String strTime="";
		String strWDay="";
		String strFreq="";


		int intAction=0;
		int intYear=0;
		int intMonth=0;
		int intDay=0;
		int intHour=0;
		int intMin=0;
		int intSec=0;
		int intWDay=0;
		int intFreq=0;
		int intNo=0;

		first=string.indexOf(split);
		second=string.indexOf(split,first+1);
		three=string.indexOf(split,second+1);
		four=string.indexOf(split,three+1);
		five=string.indexOf(split,four+1);

		if (first==-1||second==-1||three==-1||four==-1||five==-1) cclReturn=-1;

		if (cclReturn!=-1)
			{
			strAction=string.substring(0,first);
			strNo=string.substring(first+2,second);
			strDate=string.substring(second+2,three);
			strTime=string.substring(three+2,four);
			strWDay=string.substring(four+2,five);
			strFreq=string.substring(five+2,string.length());

			try {
				intAction=Integer.parseInt(strAction);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}

			try {
				intNo=Integer.parseInt(strNo);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}

			intYear=intMonth=intDay=-1;
			if (new sutil().getDateData(1,strDate)==1){
				intYear=sutilYear;
				intMonth=sutilMonth;
				intDay=sutilDay;
			}
			else cclReturn=-1;

			intSec=intMin=intHour=-1;
			if (new sutil().getTimeData(strTime)==1){
				intHour=sutilHour;
				intMin=sutilMin;
				intSec=sutilSec;
			}
			else cclReturn=-1;

			try {
				intWDay=Integer.parseInt(strWDay);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}

			try {
				intFreq=Integer.parseInt(strFreq);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}


			}

		if (cclReturn!=-1){
			sutilFirst=intAction;
			sutilInt1=intNo;
			sutilYear=intYear;
			sutilMonth=intMonth;
			sutilDay=intDay;
			sutilHour=intHour;
			sutilMin=intMin;
			sutilSec=intSec;
			sutilWeek=intWDay;
			sutilSecond=intFreq;
			}

		return cclReturn;
		}

		/**
		 * Parses an operator history request: action, file name, then either the literal ALL or a
		 * range of two mm/dd/yyyy dates. sutilString1 to sutilString3 are set as soon as the two
		 * commas are found, even if a date then fails.
		 */
		public int SNMPHistoryOperatorStringtoData(int dateFormat,String string)
			{
			int cclReturn=1;
			int first,second;
			String split=",";

			String tmpString;

			String strAction="";
			String strFile="";
			String strDate1="";
			String strDate2="";

			int intYear1=0;
			int intMonth1=0;
			int intDay1=0;

			int intYear2=0;
			int intMonth2=0;
			int intDay2=0;

			first=string.indexOf(split);
			second=string.indexOf(split,first+1);

			if (first==-1||second==-1) cclReturn=-1;

			if (cclReturn!=-1)
				{
				strAction=string.substring(0,first);
				strFile=string.substring(first+2,second);
				strDate1=string.substring(second+2,string.length());

				sutilString1=strAction;
				sutilString2=strFile;
				intDay2=intMonth2=intYear2=-1;
				intDay1=intMonth1=intYear1=-1;
				// For ALL, both dates stay -1 and are stored as -1 below.
				if (strDate1.equals("ALL"))
					sutilString3="ALL";
				else {
					sutilString3="RANGE";
					tmpString=strDate1;
					// Fixed offsets: characters 0 to 9 hold the first date and 10 to 11 the ", "
					// separator, so the second date starts at 12.
					strDate1=tmpString.substring(0,10);
					strDate2=tmpString.substring(12,tmpString.length());
					if (new sutil().getDateData(1,strDate1)==1){
						intYear1=sutilYear;
						intMonth1=sutilMonth;
						intDay1=sutilDay;
						if (new sutil().getDateData(1,strDate2)==1){
							intYear2=sutilYear;
							intMonth2=sutilMonth;
							intDay2=sutilDay;
							}
						else cclReturn=-1;
						}
					else cclReturn=-1;
					}
				}

			if (cclReturn!=-1){
				sutilString1=strAction;
				sutilString2=strFile;

				// The second date has no fields of its own, so its year, month and day go into
				// sutilHour, sutilMin and sutilSec.
				sutilYear=intYear1;
				sutilMonth=intMonth1;
				sutilDay=intDay1;

				sutilHour=intYear2;
				sutilMin=intMonth2;
				sutilSec=intDay2;
				}

			return cclReturn;
			}


		/**
		 * Checks IPv4 or IPv6 text and returns 1 or -1. Text with no colon is checked as dotted
		 * IPv4. Otherwise it is split on colons into groups of zero to four hex digits. A pure
		 * IPv6 form needs one to seven colons, and exactly seven without "::". A form with dots
		 * treats the text after the last colon as an IPv4 tail and allows one to six colons before
		 * it, exactly six without "::".
		 */
		public static int sutilCheckIPAddress(String string)
		{
		int cclReturn=1;

		if (string==null){
			cclReturn=-1;
			return cclReturn;
		}
		if (string.equals("")){
			cclReturn=-1;
			return cclReturn;
		}

		if (string.length()>=2){
			// A single leading colon is rejected, while a leading "::" passes.
			if (string.charAt(0)==':'&&(string.charAt(1)!=':')){
				cclReturn=-1;
				return cclReturn;
			}
		}

		int first=-1;
		int second=-1;
		// More than one "::" is rejected. Searching again from first+1 also catches ":::", because
		// the second match overlaps the first.
		first=string.indexOf("::");
		if (first!=-1){
			second=string.indexOf("::",first+1);
			if (second!=-1){
				cclReturn=-1;
				return cclReturn;
			}
		}

		if (string.indexOf(":")==-1){
			cclReturn=checkIPv4Address(string);
		}
		else {
			int i=0;
			int colonNum=0;
			if (string.indexOf(".")==-1){
				while (i<string.length())
				{
					int j=string.indexOf(":",i);
					if (j==-1){
						// Empty groups pass isValidIPv6Part, so the empty text on either side of
						// "::" is accepted and the colon count decides the rest. For h:h::h the
						// groups are h, h, empty and h, colonNum is 3, and the "::" allows fewer
						// than seven colons.
						if (!isValidIPv6Part(string.substring(i,string.length())))
							cclReturn=-1;
						break;
					}
					else{
						if (!isValidIPv6Part(string.substring(i,j))){
							cclReturn=-1;
							break;
						}
						else {
							i=j+1;
							colonNum++;
						}
					}
				}
				if (colonNum>0&&colonNum<=7){
					if (cclReturn!=-1){
						if ((string.indexOf("::")==-1)&&(colonNum!=7)){
							cclReturn=-1;
							return cclReturn;
						}
					}
				}
				else{
					cclReturn=-1;
					return cclReturn;
				}
			}
			else
			{
				// IPv6 address with an embedded IPv4 tail
				first=string.lastIndexOf(":");
				String tmpString=string.substring(first+1,string.length());
				// colonNum is still zero here, since this branch never runs the loop above.
				cclReturn=checkIPv4Address(tmpString);

				if (cclReturn!=-1)
				{
					i=0;
					// The prefix keeps its trailing colon, so the loop stops at its end without
					// testing an empty last group, and that colon is counted. Six colons mean six
					// full groups, plus the two groups the IPv4 tail stands for.
					tmpString=string.substring(0,first+1);
					while (i<tmpString.length())
					{
						int j=tmpString.indexOf(":",i);
						if (j==-1){
							if (!isValidIPv6Part(tmpString.substring(i,tmpString.length())))
								cclReturn=-1;
							break;
						}
						else{
							if (!isValidIPv6Part(tmpString.substring(i,j))){
								cclReturn=-1;
								break;
							}
							else {
								i=j+1;
								colonNum++;
							}
						}
					}
					if (colonNum>0&&colonNum<=6){
						if (cclReturn!=-1){
							if ((tmpString.indexOf("::")==-1)&&(colonNum!=6)){
								cclReturn=-1;
								return cclReturn;
							}
						}
					}
					else{
						cclReturn=-1;
						return cclReturn;
					}
				}
			}
		}

		return cclReturn;
		}

		/**
		 * Splits on the first three dots and requires each part to be a decimal number from 0 to
		 * 255. An extra dot ends up in the fourth part, which then fails parseInt, and an empty
		 * part fails it as well. Returns 1 or -1.
		 */
		static int checkIPv4Address(String string)
		{
		int cclReturn=1;
		int first,second,three;
		String split=".";

		String strData1="";
		String strData2="";
		String strData3="";
		String strData4="";

		int tmpInt=0;

		first=string.indexOf(split);
		second=string.indexOf(split,first+1);
		three=string.indexOf(split,second+1);

		if (first==-1||second==-1||three==-1) cclReturn=-1;

		if (cclReturn!=-1)
			{
			strData1=string.substring(0,first);
			strData2=string.substring(first+1,second);
			strData3=string.substring(second+1,three);
			strData4=string.substring(three+1,string.length());

			try {
				tmpInt=Integer.parseInt(strData1);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}
			// tmpInt keeps the previous part's value after a failed parse, but cclReturn is
			// already -1 and the range test cannot reset it.
			if ((tmpInt<0)||(tmpInt>255)) cclReturn=-1;

			try {
				tmpInt=Integer.parseInt(strData2);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}
			if ((tmpInt<0)||(tmpInt>255)) cclReturn=-1;

			try {
				tmpInt=Integer.parseInt(strData3);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}
			if ((tmpInt<0)||(tmpInt>255)) cclReturn=-1;

			try {
				tmpInt=Integer.parseInt(strData4);
			}catch (NumberFormatException nfe){
				cclReturn=-1;
			}
			if ((tmpInt<0)||(tmpInt>255)) cclReturn=-1;
			}

		return cclReturn;
		}


		/**
		 * Only tests for the absence of a colon; the text is not otherwise checked.
		 */
		public boolean isIPv4Address(String ipAddress)
		{
			if (ipAddress.indexOf(":") != -1){
				return false;
			}
			else
				return true;
		}

		/**
		 * Accepts zero to four hex digits of either case, so the empty text around "::" passes.
		 * Null is rejected.
		 */
		static boolean isValidIPv6Part(String part)
		{
			if (part == null)
				return false;
			else{
				int length = part.length();
				if (length < 0 || length > 4)
					return false;
			}

			for (int i = 0; i < part.length(); i++){
				char ch = part.charAt(i);

				if (!((ch >= '0') && (ch <= '9') ||
							(ch >= 'A') && (ch <= 'F') ||
	                        (ch >= 'a') && (ch <= 'f'))) {
					return false;
				}
			}
		return true;
		}

		/**
		 * Compares two IPv6 texts after expanding both to eight groups. Case is ignored, but
		 * leading zeros inside a group are not removed before the comparison.
		 */
		public boolean isIPV6AddressEqual(String address1, String address2){
			String fullAddress1 = convertToStandardIPv6(address1);
			String fullAddress2 = convertToStandardIPv6(address2);

			if (fullAddress1.equalsIgnoreCase(fullAddress2))
				return true;
			else
				return false;
		}

		/**
		 * Expands IPv6 text toward eight colon-separated groups. An IPv4 tail after the last colon
		 * is first rewritten as two hex groups, then a single "::" is filled with as many "0"
		 * groups as the colon count leaves missing. Groups are not padded or lower-cased, and
		 * input with neither "::" nor a dot is returned as given.
		 */
		public static String convertToStandardIPv6(String original){
			String fullAddress = "";
			String convertedString = "";
			int index = -1;
			int first = -1;
			int second;
			int third;
			String split=".";
			String part;
			String tmpString = "";

			convertedString = original;
			index = original.indexOf(".");

			if (index != -1){
				// turn an embedded IPv4 tail into two hex groups
				first = original.lastIndexOf(":");
				if (first != -1){
					tmpString = original.substring(first+1, original.length());
					convertedString = original.substring(0,first+1);

					first = tmpString.indexOf(split);
					second = tmpString.indexOf(split,first+1);
					third = tmpString.indexOf(split,second+1);

					if (first != -1 && second != -1 && third != -1){
						part = tmpString.substring(0,first);
						try {
							index  = Integer.parseInt(part);
							part = Integer.toHexString(index);
						} catch (Exception e) {
							// A non-numeric octet contributes nothing instead of stopping the
							// conversion.
							part = "";
						}
						convertedString += part;

						part = tmpString.substring(first+1, second);
						try {
							index  = Integer.parseInt(part);
							part = Integer.toHexString(index);
							if (part.length() == 1){
								part = "0" + part;
							}
						} catch (Exception e) {
							part = "";
						}
						convertedString += part;
						convertedString += ":";

						part = tmpString.substring(second+1, third);
						try {
							index  = Integer.parseInt(part);
							part = Integer.toHexString(index);
						} catch (Exception e) {
							part = "";
						}
						convertedString += part;

						part = tmpString.substring(third+1, tmpString.length());
						try {
							index  = Integer.parseInt(part);
							part = Integer.toHexString(index);
							if (part.length() == 1){
								part = "0" + part;
							}
						} catch (Exception e) {
							part = "";
						}
						convertedString += part;
					}
				}

			} else {
					convertedString = original;
			}

			fullAddress = convertedString;
			index = convertedString.indexOf("::");

			if (index != -1){
				// expand "::" to the missing zero groups
				if (index == 0){
					// A leading "::" gets a "0" in front so the first group is not empty; index
					// moves by one so it still points at the first colon of "::", which is now the
					// first character after the added "0".
					tmpString = "0" + convertedString;
					index++;
				}else{
					tmpString = convertedString;
				}

				first = -1;
				first = tmpString.indexOf(":");
				int colonNum = 0;

				// Counts every colon in the text, including both colons of "::". Eight groups need
				// seven colons, so each colon short of seven adds one "0" group.
				while (first != -1){
					first++;
					colonNum++;
					first = tmpString.indexOf(":", first);
				}

				// Worked case "1::2": index is 1 and colonNum is 2, giving "1:" + "0:0:0:0:0:0" +
				// ":2", which is eight groups. A count outside 2 to 7 leaves the text unexpanded.
				if(colonNum == 7){
					fullAddress = tmpString.substring(0, index+1);
					fullAddress += "0";
					fullAddress += tmpString.substring(index+1, tmpString.length());
				}else if(colonNum == 6){
					fullAddress = tmpString.substring(0, index+1);
					fullAddress += "0:0";
					fullAddress += tmpString.substring(index+1, tmpString.length());
				}else if(colonNum == 5){
					fullAddress = tmpString.substring(0, index+1);
					fullAddress += "0:0:0";
					fullAddress += tmpString.substring(index+1, tmpString.length());
				}else if(colonNum == 4){
					fullAddress = tmpString.substring(0, index+1);
					fullAddress += "0:0:0:0";
					fullAddress += tmpString.substring(index+1, tmpString.length());
				}else if(colonNum == 3){
					fullAddress = tmpString.substring(0, index+1);
					fullAddress += "0:0:0:0:0";
					fullAddress += tmpString.substring(index+1, tmpString.length());
				}else if(colonNum == 2){
					fullAddress = tmpString.substring(0, index+1);
					fullAddress += "0:0:0:0:0:0";
					fullAddress += tmpString.substring(index+1, tmpString.length());
				}
			}

			return fullAddress;
		}

		/**
		 * Status words are bit masks. Set ORs the bits of value in, clear ANDs them out, and check
		 * returns 1 when any bit of value is set, so status 5 checks as 1 with value 4 and as 0
		 * with value 2.
		 */
		public static int sSetUPSStatus(int upsStatus,int value)
		{
		int cclReturn=upsStatus|value;
		return cclReturn;
		}

		public static int sClearUPSStatus(int upsStatus,int value)
		{
		int cclReturn=upsStatus&(~value);
		return cclReturn;
		}

		public static int sCheckUPSStatus(int upsStatus,int value)
		{
		int cclReturn;
		if ((upsStatus&value)==0)
			cclReturn=0;
		else
			cclReturn=1;
		return cclReturn;
		}

		/**
		 * The same three operations on 64-bit masks.
		 */
		public static long sSetUPSStatus(long upsStatus,long value)
		{
		long cclReturn=upsStatus|value;
		return cclReturn;
		}

		public static long sClearUPSStatus(long upsStatus,long value)
		{
		long cclReturn=upsStatus&(~value);
		return cclReturn;
		}

		public static long sCheckUPSStatus(long upsStatus,long value)
		{
		long cclReturn;
		if ((upsStatus&value)==0)
			cclReturn=0;
		else
			cclReturn=1;
		return cclReturn;
		}

		/**
		 * Maps the os.name, os.version and os.arch system properties to an integer code. The first
		 * matching branch wins and an unmatched name returns 0. Several names share a code, and
		 * some branches also look at the first character of the version or at the architecture.
		 */
		public static int getosName()
		{
		int osName=0;
		String  osname=System.getProperty("os.name");
		String  osversion=System.getProperty("os.version");
		String  username=System.getProperty("user.name");
		String  osarch=System.getProperty("os.arch");

		if (osname.equalsIgnoreCase("Windows XP")) {
			osName=12;
		}
		else if (osname.equalsIgnoreCase("Windows NT")) {
			if (osversion.charAt(0)<'5')
				osName=1;
			else
				osName=11;
		}
		else if (osname.equalsIgnoreCase("Windows 2000")) {
			osName=11;
		}
		else if (osname.equalsIgnoreCase("Windows 2003")) {
			osName=23;
		}
		else if (osname.equalsIgnoreCase("Windows 98")||osname.equalsIgnoreCase("Windows me")) {
			osName=10;
		}
		else if (osname.equalsIgnoreCase("Windows 95")) {
			if (osversion.charAt(0)<'4')
				osName=2;
			else
				osName=10;
		}
		else if (osname.equalsIgnoreCase("Windows Vista") || osname.equalsIgnoreCase("Windows NT (unknown)")) {
			osName=29;
		}
		else if (osname.equalsIgnoreCase("Windows server 2008")) {
			osName=29;
		}
		else if (osname.indexOf("Windows") != -1){
			osName=29;
		}
		else if (osname.equalsIgnoreCase("Linux")) {
			if (osarch.equals("amd64"))
				osName=24;
			else
				osName=8;
		}
		else if (osname.equalsIgnoreCase("Solaris")||osname.equalsIgnoreCase("SunOS")) {
			if (osarch.equals("x86"))
				osName=9;
			else
				osName=28;
		}
		else if (osname.equalsIgnoreCase("AIX")) {
			osName=13;
		}
		else if (osname.equals("HP-UX")) {
			osName=14;
		}
		else if (osname.equals("UnixWare")||osname.equals("OpenUNIX")||osname.equals("OpenServer")) {
			osName=15;
		}
		else if (osname.equals("Mac OS")||osname.equals("Mac OS X")) {
			osName=6;
		}
		else if (osname.equals("OSF1") && osarch.equals("alpha")) {
			osName=16;
		}
		else if (osname.equals("FreeBSD") && (osarch.equals("i386") ||osarch.equals("x86"))) {
			osName=17;
		}
		else if (osname.equalsIgnoreCase("EPOC")) {
			if (osarch.equals("x86"))
			osName=18;
			else
			osName=19;
		}
		else if (osname.equals("Irix") && osarch.equals("mips")) {
			osName=20;
		}
		else if (osname.toLowerCase().indexOf("netware") != -1) {
			osName=21;
		}
		else if (osname.equalsIgnoreCase("OS/2")) {
			osName=22;
		}



		return osName;
		}


		/**
		 * True for the seven codes assigned in the Windows branches of getosName. Each call reads
		 * the system properties again.
		 */
		public static boolean isWindowsOS() {
			int os = getosName();
			if(os == 11 || os == 23 || os == 2 || os == 10 || os == 1 || os == 29 || os == 12 )
				return true;
			else
				return false;
		}


		/**
		 * The same set as isWindowsOS minus codes 2 and 10, which only the 95, 98 and Me name
		 * branches produce.
		 */
		public static boolean isWindowsNT() {
			int os = getosName();
			if(os == 11 || os == 23 || os == 1 || os == 29 || os == 12 )
				return true;
			else
				return false;
		}

		/**
		 * Returns the directory holding the application: the path of this class file's resource
		 * URL, cut before the jar name or before bin/privozo/sutil.class, with "%20" turned back
		 * into spaces. Any exception gives the empty string.
		 */
		public static String getPath() {
			String ret = "";
			int start = 0;
			int end = 0;
			try {
				// sutilClass is loaded on first use and reused afterwards.
				ret = (sutilClass == null ? sutilClass = sutil.classForName("privozo.sutil") : sutilClass).getResource("sutil.class").getPath();
				// On the Windows codes the path has a slash before the drive letter, so one
				// character is dropped.
				if(sutil.isWindowsOS()) start = 1;
				// Inside a jar the resource path begins with "file:", and the else below skips
				// those five characters too. Otherwise the bin layout is tried, and if neither is
				// found the whole path is kept.
				end = ret.indexOf("Application.jar!/privozo/sutil.class", 0);
				if(end == -1) end = ret.indexOf("bin/privozo/sutil.class", 0);
				else start += 5;
				if(end == -1) end = ret.length();
				ret = ret.substring(start, end);
				ret = tool.replaceAll(ret, "%20", " ");
			} catch(Exception e) {
				ret = "";
			}
			return ret;
		}


		 /**
		  * Replaces every "#HOST#" with the local host name, or with UNKNOWN when the lookup
		  * throws. Each pass rebuilds the string and searches again from the start, looking the
		  * host up once per occurrence.
		  */
		 public static String sutilTransferHOST(String string)
		 {
		 int index=-1;
		 int start=-1,end=-1,TIMENumber=-1;
		 String tmpString;
		 start=0;end=string.length();
		 index=string.indexOf("#HOST#",0);
		 while (index!=-1){
			 try {
				 tmpString=string.substring(start,index)+InetAddress.getLocalHost().getHostName();
				 tmpString=tmpString+string.substring(index+"#HOST#".length(),end);
			 } catch (UnknownHostException uhe){
           		tmpString=string.substring(start,index)+"UNKNOWN";
           		tmpString=tmpString+string.substring(index+"#HOST#".length(),end);
           	 }
           	 string=tmpString;
           	index=string.indexOf("#HOST#",0);
           	end=string.length();
         	}//end of while
    	 return string;
         }

		 public String sutilTransferTIME(String string,int data1)
		 {
			// Only the first "#TIME#" is replaced, with data1 seconds formatted by formatTime.
			return replace(string, "#TIME#", formatTime(data1));
		 }

		/**
		 * Replaces the first occurrence of token in src with replacement.
		 * @return src unchanged if any argument is null or token is not found.
		 */
		public String replace(String src, String token, String replacement) {
			String ret = "";
			if(src == null || token == null || replacement == null)
				return src;
			int index = src.indexOf(token);
			if(index == -1)
				return src;
			ret = src.substring(0, index) + replacement + src.substring(index + token.length(), src.length());
			return ret;
		}

		/**
		 * Replaces every occurrence of token in src with replacement.
		 * @return src unchanged if any argument is null, or if replacement equals or contains token.
		 */
		public String replaceAll(String src, String token, String replacement) {
			String ret = "";
			if(src == null || token == null || replacement == null)
				return src;
			// Without this guard the loop below would never end, because each replacement would
			// put the token back. An empty token is caught here too, since every string contains
			// the empty string.
			if(token.equals(replacement) || replacement.indexOf(token) != -1)
				return src;
			ret = src;
			// Each pass replaces only the first match and rescans from the start.
			while(ret.indexOf(token) != -1) {
				ret = replace(ret, token, replacement);
			}
			return ret;
		}

		 /**
		  * Splits seconds into hours, minutes and seconds, padding each value below 10, so 3725
		  * gives "01:02:05". Hours do not wrap at 24, so 90000 gives "25:00:00", and negative
		  * input is treated as 0.
		  */
		 public static String formatTime(int seconds){
    	 	if(seconds < 0)
    	 		seconds = 0;
    	 	int hh,mm,ss;
    	 	hh = seconds / 3600;
    	 	mm = seconds % 3600 / 60;
			ss = seconds % 60;

			String string = "";
        	if (hh<10)
        		string+="0";
        	string+=String.valueOf(hh)+':';
        	if (mm<10)
        		string+="0";
        	string+=String.valueOf(mm);
        	string+=":";
        	if (ss<10)
        		string+="0";
        	string+=String.valueOf(ss);
        	return string;
    	 }

		 /**
		  * Replaces every "#UPS#" with sUPS. When the string has none, sUPS and a space are put in
		  * front instead, so the result still carries the UPS text.
		  */
		 public static String sutilTransferUPS(String string,String sUPS)
		 {
		 int index=-1;
		 int start=-1,end=-1,TIMENumber=-1;
		 String tmpString;
		 start=0;end=string.length();
		 index=string.indexOf("#UPS#",0);
		 if (index==-1){
      		 tmpString = sUPS + " ";
          	 tmpString += string;
      		 return tmpString;
      	 }
		 while (index!=-1){
           	 tmpString=string.substring(start,index)+sUPS;
           	 tmpString=tmpString+string.substring(index+"#UPS#".length(),end);
           	 string=tmpString;
           	index=string.indexOf("#UPS#",0);
           	end=string.length();
         	}
    	 return string;
         }

		 public void SendEMail(int osName, String title,String content,String serverName,String fromAddress,String toAddress,int bEnableAuth,String Password,String charset, boolean isNeedAttachment) {

			if (toAddress.length()<=0 || fromAddress.length()<=0) return;
			if (serverName.length()<=0) serverName = "smtp.example";
			String userName = fromAddress;
			if (fromAddress.indexOf('@')==-1) {
				fromAddress = fromAddress + "@";
				fromAddress = fromAddress + serverName;
			}
			String toAddr = toAddress;
			if (toAddr.indexOf('@')==-1) {
				toAddr = toAddr + "@";
				toAddr = toAddr + serverName;
			}



			Properties props = new Properties();
			props.put("mail.smtp.host", serverName);
			Session session;

			SimpleAuthenticator auth =
			        new SimpleAuthenticator(userName, Password);
			// With bEnableAuth 1, the session gets the authenticator and the message goes over an
			// explicitly connected transport. Otherwise the static Transport.send is used without
			// credentials.
			if (bEnableAuth==1) {
				props.put("mail.smtp.auth", "true");
				session = Session.getInstance(props, auth);
			} else {
				props.put("mail.smtp.auth", "false");
				session = Session.getInstance(props, null);
			}

	    	try{
		        MimeMessage msg=new MimeMessage(session);
		        msg.setFrom(new InternetAddress(fromAddress));
		        InternetAddress[] address = {new InternetAddress(toAddr)};

		        msg.setRecipients(Message.RecipientType.TO, address);

		        try {
					// encodeText applies the charset to non-ASCII subject text; an unsupported
					// charset falls back to the raw title.
					msg.setSubject(MimeUtility.encodeText(title, charset, null));
				}catch (UnsupportedEncodingException ee) {
					msg.setSubject(title);
				}

		        msg.setSentDate(new Date());

		        // With attachments, the text is the first MIME part, and each CSV file is added
		        // only when its generator returns true.
		        if(isNeedAttachment) {
					MimeBodyPart messageBodyPart = new MimeBodyPart();
			        // Fill the message
			        messageBodyPart.setText(content, charset);
			        // Create a Multipart
			        Multipart multipart = new MimeMultipart();
			        // Add part one
			        multipart.addBodyPart(messageBodyPart);

			        messageBodyPart = new MimeBodyPart();
			        
			        if(util.generateOneDayData() ){
			        	// The files are opened by relative name, so they resolve against the
			        	// process working directory.
			        	DataSource source = new FileDataSource("TodayData.CSV");
				        messageBodyPart.setDataHandler(new DataHandler(source));
				        messageBodyPart.setFileName("TodayData.CSV");
				        multipart.addBodyPart(messageBodyPart);
			        }
			        
			        if(util.generateOneDayEvent()) {
			        	BodyPart messageBodyPart2 = new MimeBodyPart();
				        DataSource source2 = new FileDataSource("TodayEvent.CSV");
				        messageBodyPart2.setDataHandler(new DataHandler(source2));
				        messageBodyPart2.setFileName("TodayEvent.CSV");
				        multipart.addBodyPart(messageBodyPart2);
			        }
			        

			        // Put parts in message
			        msg.setContent(multipart);

				} else {
					msg.setText(content, charset);
				}

		        // Send message
	        	if (bEnableAuth==1) {
		            // Transport.send saves changes itself, but sendMessage on a connected
		            // transport does not, so saveChanges must come before it.
		            Transport tr = session.getTransport("smtp");
		            tr.connect(serverName, userName, Password);
		            msg.saveChanges();   // don't forget this
		            tr.sendMessage(msg, msg.getAllRecipients());
		            tr.close();
	        	} else {
	        		Transport.send(msg);
	        	}

		        try {
		            Thread.sleep(500);
		        } catch (Exception e) {
		            e.printStackTrace();
		        }

		    }catch (MessagingException mex) {
		        System.out.println("\n--Exception handling in msgsendsample.java");
		    }


	    } //end of SendEMail


		/**
		 * Days in months 1 to 12 under Gregorian leap rules: February has 29 days when the year is
		 * divisible by 400, or by 4 but not by 100. Any other month number returns 31.
		 */
		public int getMonthDays(int month,int year) {
			int ret = 31;
			switch(month) {
			case 1 : case 3 : case 5 : case 7 :
			case 8: case 10: case 12:
				ret = 31;
				break;
			case 2:
				if( (year%400 == 0) )
					ret = 29;
				else if( (year%100 == 0) )
					ret = 28;
				else if( (year%4==0) )
					ret = 29;
				else
					ret = 28;
				break;
			case 4 : case 6 : case 9 : case 11:
				ret = 30;
				break;
			default:
				break;
			}
			return ret;
		}


		/**
		 * Parses a date whose parts are separated by dashes or slashes, then one space, then hours
		 * and minutes with optional seconds. Returns 1 with the values in the static output
		 * fields, or -1. The fields are checked only against fixed ranges, not against the length
		 * of the month.
		 */
		public int getDateTime(String string)
		{
		// accepts "yyyy-mm-dd hh:mm[:ss]" or "yyyy/mm/dd hh:mm[:ss]"
		int cclReturn=-1;
		int first,second,three,four,five;
		String secString="";
		String minString="";
		String hourString="";
		String dayString="";
		String monthString="";
		String yearString="";
		String tmpString="";

		int second1=-1;//sec
		int minute1=-1;//min
		int hour1=-1;//hour
		int day1=-1;//day
		int month1=-1;//month
		int year1=-1;//year

		if (string.length()<10){
			cclReturn=-1;
			return cclReturn;
			}

		string=string.trim();
		tmpString=string;
		// A dash is searched first and the slash only when no dash is found, separately for each
		// date separator.
		first=tmpString.indexOf("-",0);
		if (first==-1){
			first=tmpString.indexOf("/",0);
		}
		second=tmpString.indexOf("-",first+1);
		if (second==-1){
			second=tmpString.indexOf("/",first+1);
		}
		three=tmpString.indexOf(" ",second+1);
		four=tmpString.indexOf(":",three+1);
		five=tmpString.indexOf(":",four+1);
		// With no second colon, the minutes run to the end and the seconds default to "0", so a
		// time without seconds is accepted.
		if (five==-1) five=tmpString.length();
		if (first==-1||second==-1||three==-1||four==-1){
			cclReturn=-1;
			return cclReturn;
			}

		yearString=tmpString.substring(0,first);
		monthString=tmpString.substring(first+1,second);
		dayString=tmpString.substring(second+1,three);
		hourString=tmpString.substring(three+1,four);
		minString=tmpString.substring(four+1,five);
		if (five==tmpString.length())
			secString="0";
		else
			secString=tmpString.substring(five+1,tmpString.length());

		if (hourString.length()>2||minString.length()>2||secString.length()>2||yearString.length()>4||monthString.length()>2||dayString.length()>2){
			cclReturn=-1;
			return cclReturn;
			}
		year1=TransToInt(yearString,-1);
		month1=TransToInt(monthString,-1);
		day1=TransToInt(dayString,-1);
		hour1=TransToInt(hourString,-1);
		minute1=TransToInt(minString,-1);
		second1=TransToInt(secString,-1);

		if ((hour1<=23&&hour1>=0)&&(minute1>=0&&minute1<=59)&&(second1>=0&&second1<=59)&&((year1>=1900))&&(month1<=12&&month1>=0)&&(day1<=31&&day1>=0))
			{
			cclReturn=1;
			sutilYear=year1;
			sutilMonth=month1;
			sutilDay=day1;
			sutilHour=hour1;
			sutilMin=minute1;
			sutilSec=second1;
			}
		else cclReturn=-1;

		return cclReturn;
		}

		/**
		 * Returns the first time at or after now reached from lStartTime in steps of delay hours,
		 * or 0 when either argument is not positive. A start five hours ago with delay 2 takes
		 * three steps and lands one hour ahead. A start already in the future is returned
		 * unchanged.
		 */
		public long getTimeSMSSendTime(long lStartTime, int delay){
			long lDelay = delay;
			long lSendTime=0L;
			if(delay<=0||lStartTime<=0)
				return lSendTime;
			long now = System.currentTimeMillis();
			lSendTime = lStartTime;
			// step forward by delay hours until the send time is not in the past
			while(lSendTime < now) {
				// lDelay is a long, so the millisecond product is computed in long arithmetic and
				// does not overflow int.
				lSendTime = lSendTime + lDelay*60*60*1000;
			}
			return lSendTime;
		}


		/**
		 * Replaces the first "#NAME#" in src with the product name.
		 */
		public static String replaceProductName(String src) {
			// SVersionClass.getProductName supplies the text; a string without the placeholder is
			// returned as given.
			String ret = src;
			int beginIndex = src.indexOf("#NAME#", 0);
			if(src.indexOf("#NAME#", 0) != -1) {
				ret = src.substring(0, beginIndex)+ SVersionClass.getProductName()+ src.substring(beginIndex + "#NAME#".length(), src.length());
			}
			return ret;
		}


		// format "xxxxxx(address)" with the address in hex
		public static String formatUPSModel(String model, int address) {
			// Appends the address in upper-case hex inside parentheses, padded to two digits, so
			// model M with address 10 gives "M(0A)" and with 255 gives "M(FF)". An address below 0
			// or above 255 leaves the model unchanged.
			String ret = model;
			String s1 = "";
			try {
				s1 = Integer.toHexString(address).toUpperCase();
			}catch(Exception ee) {
				s1 = "";
			}
			if(address >= 0 && address < 16) {
				ret += "(0";
				ret += s1;
				ret += ")";
			}else if(address >= 16 && address < 256) {
				ret += "(";
				ret += s1;
				ret += ")";
			}
			return ret;
		}


		/**
		 * Maps a trimmed short name to its full display name by exact match. An unknown name
		 * returns the original text untrimmed, and null returns the empty string.
		 */
		public static String DellUPSNameToModel(String name) {
			if(name == null) return "";
			String model = name;
			name = name.trim();
			if(name.equals("T 500")) {
				model = "Acme UPS Tower 500W";
			}else if(name.equals("T 1000")) {
				model = "Acme UPS Tower 1000W";
			}else if(name.equals("R 1000")) {
				model = "Acme UPS Rack 1000W";
			}else if(name.equals("T 1500")) {
				model = "Acme UPS Tower 1500W";
			}else if(name.equals("R 1500")) {
				model = "Acme UPS Rack 1500W";
			}else if(name.equals("T 1920")) {
				model = "Acme UPS Tower 1920W";
			}else if(name.equals("R 1920")) {
				model = "Acme UPS Rack 1920W";
			}else if(name.equals("RT 2700")) {
				model = "Acme UPS Rack/Tower 2700W";
			}else if(name.equals("R 2700")) {
				model = "Acme UPS Short Depth Rack 2700W High Efficiency Online";
			}else if(name.equals("R 3750")) {
				model = "Acme UPS Rack 3750W High Efficiency Online";
			}else if(name.equals("R 4200")) {
				model = "Acme UPS Rack 4200W High Efficiency Online";
			}else if(name.equals("R 5600")) {
				model = "Acme UPS Rack 5600W";
			}

			return model;
		}

		/**
		 * The same lookup keyed by part number. Null returns a fixed default name, and an unknown
		 * number returns the original untrimmed text.
		 */
		public static String DellPartNumberToModel(String name) {
			if(name == null) return "ACME UPS";
			String model = name;
			name = name.trim();
			if(name.equals("H900N")) {
				model = "Acme UPS Tower 500W LV";
			}else if(name.equals("J715N")) {
				model = "Acme UPS Tower 500W HV";
			}else if(name.equals("K788N")) {
				model = "Acme UPS Tower 1000W LV";
			}else if(name.equals("H914N")) {
				model = "Acme UPS Tower 1000W HV";
			}else if(name.equals("J716N")) {
				model = "Acme UPS Tower 1920W/1500W LV";
			}else if(name.equals("K789N")) {
				model = "Acme UPS Tower 1920W HV";
			}else if(name.equals("H919N")) {
				model = "Acme UPS Rack 1000W LV";
			}else if(name.equals("J718N")) {
				model = "Acme UPS Rack 1000W HV";
			}else if(name.equals("K792N")) {
				model = "Acme UPS Rack 1920W/1500W LV";
			}else if(name.equals("H928N")) {
				model = "Acme UPS Rack 1920W HV";
			}else if(name.equals("K802N")) {
				model = "Acme UPS Rack/Tower 2700W/2300W LV";
			}else if(name.equals("H945N")) {
				model = "Acme UPS Rack/Tower 2700W HV";
			}else if(name.equals("J727N")) {
				model = "Acme UPS Rack/Tower 2700W HV - 230V";
			}else if(name.equals("K803N")) {
				model = "Acme UPS Short Depth Rack 2700W High Efficiency Online LV";
			}else if(name.equals("H950N")) {
				model = "Acme UPS Short Depth Rack 2700W High Efficiency Online HV";
			}else if(name.equals("J728N")) {
				model = "Acme UPS Short Depth Rack 2700W High Efficiency Online HV - 230V";
			}else if(name.equals("K804N")) {
				model = "Acme UPS Rack 3750W High Efficiency Online HV";
			}else if(name.equals("H952N")) {
				model = "Acme UPS Rack 3750W High Efficiency Online HV - 230V";
			}else if(name.equals("J730N")) {
				model = "Acme UPS Rack 4200W High Efficiency Online HV";
			}else if(name.equals("K805N")) {
				model = "Acme UPS Rack 4200W High Efficiency Online HV - 230V";
			}else if(name.equals("H955N")) {
				model = "Acme UPS Rack 5600W HV";
			}else if(name.equals("J731N")) {
				model = "Acme UPS Rack 5600W HV - 230V";
			}


			return model;
		}

		public String cclGetOneSubnetWin(String IP){
			String subnet = "255.255.255.255";
			return subnet;
		}

		/**
		 * Runs ifconfig and scans its output for the first line that contains IP as a substring.
		 * Only that line is searched for a "Bcast:" value, because the loop breaks after it. A
		 * value that passes sutilCheckIPAddress is returned; otherwise, or on any exception, the
		 * default mask is returned.
		 */
		public String cclGetOneSubnetLinux(String IP){
			String subnet = "255.255.255.0";
			String[] cmdArray = {"ifconfig"};
			String strtmp="";

			try{
			    Runtime rt = Runtime.getRuntime();
				Process child=rt.exec(cmdArray);
				DataInputStream in=new DataInputStream(child.getInputStream());
				BufferedReader reader=new BufferedReader(new InputStreamReader(in));
				String oneLine = reader.readLine();
				boolean findIP = false;

				// take the broadcast address from the first line at or after the one naming IP
				while(oneLine != null){
					if(oneLine.indexOf(IP) != -1) {
						findIP = true;
					}
					if(!findIP) {
					} else {
						int first = oneLine.indexOf("Bcast:",0);
					    if (first != -1){
					    	int second = oneLine.indexOf(" ", first);
					    	if (second != -1){
						    	// first+6 skips the six characters of "Bcast:". A value with no
						    	// space after it, at the end of the line, is not taken.
						    	strtmp = oneLine.substring(first+6, second);
						    	if (sutilCheckIPAddress(strtmp)==1){
						    		subnet = strtmp;
						    	}
					    	}
					    }
					    break;
					}
					oneLine = reader.readLine();
				}
				in.close();
				reader.close();
			}
			catch(Exception e){
				return subnet;
			}
			return subnet;
		}

		/**
		 * Turns a flag string into one boolean per character: "0" gives false and any other
		 * character gives true, so "101" gives true, false, true.
		 */
		public static boolean[] getSelectedFromFlag(String flags){
			boolean[] booleans = new boolean[flags.length()];
			if((flags == null) || (flags.equals(""))) {
			} else
				for(int i=0; i<flags.length(); i++) {
					if(flags.substring(i, i + 1).equals("0"))
						booleans[i] = false;
					else
						booleans[i] = true;
				}
			return booleans;
		}


		public boolean offlineSupportBypass(String model){
			boolean bAns = false;

			return bAns;
		}

		public static boolean isJRE1_3()
		{
			boolean ret = false;
			String jreVersion = System.getProperty("java.version");
			// True when java.version contains "1.3." anywhere.
			ret = jreVersion.indexOf("1.3.") != -1 ? true : false;
			return ret;
		}
		    /**
		     * Class object for sutil, filled on first use by getPath.
		     */
		    static Class sutilClass;

		    /**
		     * Wraps a ClassNotFoundException in NoClassDefFoundError, an unchecked error, so
		     * callers need no checked-exception handling.
		     */
		    static Class classForName(String className)
		    {
		        try
		        {
		            return Class.forName(className);
		        }
		        catch(ClassNotFoundException e)
		        {
		            throw new NoClassDefFoundError(e.getMessage());
		        }
		    }


}//end of class sutil
