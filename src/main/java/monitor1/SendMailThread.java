/*
 * Runs a background loop that sends one daily mail about events and data once the configured time
 * of day has passed. The constructor starts the thread itself, so creating an instance is enough.
 * Each second, toSend decides whether a send is due. If it is, the day of the year is stored
 * first, then the mail is sent and the two CSV attachment files are deleted.
 */
package monitor1;

import java.io.File;
import java.util.Calendar;

import sclass.SVersionClass;

import privozo.sutil;

public class SendMailThread extends Thread {
	public SendMailThread() {
		start();
	}

	public void run() {
		while (true) {
			try {
				boolean isSendTime = toSend();
				if(isSendTime) {
					setLastTimeValue();
					sendDataMail();
				}
				Thread.sleep(1000);
			} catch (InterruptedException ex) {
			}
		}
	}

	/**
	 * A send is due only when mailing is enabled (2127 is non-zero), the current hhmmss is at or
	 * past setting 2128, today's day of the year is later than the stored last-send day (or no day
	 * is stored), and at least one destination is usable.
	 */
	private boolean toSend() {
		//is Send Mail
		int isSend = 0;
		boolean returnValue = false;
		isSend = util.cclgetDataInt(Monitor1.osName,2127,-1,0);
		if (isSend == 0)
			return false;

		//is already sent today
		long lTime = System.currentTimeMillis();
		java.lang.String strConvertDate = new sutil().dateLongToString(1, lTime,
					2,0);
		// Takes characters 11-12, 14-15 and 17-18 of the formatted date and joins them, so a time
		// part 08:30:15 becomes 83015, which is compared numerically with setting 2128.
		String strCurrentTimeNormol = strConvertDate.substring(11, 13) +
					 strConvertDate.substring(14, 16) +
					 strConvertDate.substring(17, 19); //hhmmss
		int iCurrentTime = Integer.parseInt(strCurrentTimeNormol);

		int currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		int iLastSendTime = util.cclgetDataInt(Monitor1.osName,2129,-1,0);
		// A stored last-send day later than today is from the old year and is cleared so that the
		// comparison by day-of-year can work again.
		if (currentDayOfYear < iLastSendTime)
			iLastSendTime = 0;

		//current time >= set time && today is after the last send day
		int iSetTime = util.cclgetDataInt(Monitor1.osName,2128,-1,0);

		if (iLastSendTime <= 0) {
			if (iCurrentTime >= iSetTime) {
				returnValue = true;
			}
		}
		else{
			if ((iCurrentTime >= iSetTime) && (currentDayOfYear > iLastSendTime)) {
				returnValue = true;
			}
		}

		try {
			Calendar.getInstance();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		//is there an in-use mail destination
		if (returnValue) {
	 		String to = "";
	 		int tmpInt = util.cclgetDataInt(Monitor1.osName,2106,-1,0);
	 		int j = 0;
	 		// Scans the 2106 destinations for the first one whose 2108 flag is 1 and whose 2107
	 		// address is non-empty; if none matches, j reaches tmpInt and the send is dropped.
	 		// With zero destinations nothing is sent.
	 		while (j<tmpInt) {
	 			if (util.cclgetDataInt(Monitor1.osName,2108,j,0) == 1) {
					to = util.cclgetDataString(Monitor1.osName,2107,j,0);
					if ((to != null) && (!to.equals("")))
						break;
				}
				j++;
			}
			if (j == tmpInt) {
				returnValue = false;
			}
			return returnValue;
		}

		return returnValue;
	}

	private void setLastTimeValue() {
		// This runs before sending, and sendDataMail swallows its exceptions, so a failed send
		// still counts as today's send and is not retried until the next day.
		int todayOfyear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		try {
			util.cclsetData(Monitor1.osName,2129,todayOfyear,"",-1,0);
			new util().mWriteCFG(Monitor1.osName);

		}catch (Exception ex) {
		}
	}

	private void sendDataMail() {
		try {
			util.sendEMail2(SVersionClass.getProductName(), "Daily Email about Events and Data", -1);
			deleteAttachment("TodayEvent.CSV");
			deleteAttachment("TodayData.CSV");
		}
		catch (Exception ex) {
		}
	}

	private void deleteAttachment(String file) {
		if (file == null) return;
		if (file.equals("")) return;
		try {
			File fileToDelete = new File(file);
			if (fileToDelete.exists())
				fileToDelete.delete();
		}
		catch (Exception e) {
		}
	}

}
