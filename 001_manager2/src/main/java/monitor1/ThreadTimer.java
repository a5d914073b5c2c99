package monitor1;
import java.util.ArrayList;
import java.util.List;

import privozo.ErrorLog;

/*
 * Timer thread holding the shared timer state; it redraws once per second.
 */
public class ThreadTimer extends Thread {
	private boolean shutdownNowExecuted = false;

	long minPrime;

	static int cclredraw = 0;
	static int messageQueueWrite = 0;
	static int messageQueueRead = 0;
	/**
	 * Fixed at 32 entries.
	 */
	static String messageQueueBuffer[]=new String[32];	

	static int cclSec = 0;
	static int ccl3Sec = 0, ccl10Sec = 0;
	static int cclMin = 0, cclHour = 0;
	static int AlarmIntervalCounter = -1;
	static int AlarmFlag = 0;
	static int BeepFlag = 0;
	static int AlarmDelayCounter = 0;
	static int AcAlarmRefresh = 0;
	static long oldTime = System.currentTimeMillis();
	static long decTime = 0;
	static int DataLogRecordInterval = -1;

	static int offNumber = -1;
	static long schOffTime = -1;
	static int onNumber = -1;
	static long schOnTime = -1;
	static String schOffUPSList = "";
	static String OffUPSList = "";
	static int testNumber = -1;
	static long schTestTime = -1;

	static int ClientDelayCounter = -100;
	static int shutdownNowFlag = 0;
	static int startClientDelay = 0;
	static int scheduleShutdown = 0;

	static StringBuffer sRemoteDownAgents[][] = new StringBuffer[5][256];
	static int remoteShutdownFlag = 0;
	static int startRemoteDownDelay = 0;
	static int remoteDownDelayCounter = 0;
	static int remoteDownAlarmIntervalCounter = -1;
	static String sRemoteDownIP = "";

	public static List haveDownSNMPList = new ArrayList<>();
	public static List redundantRemoteDown = new ArrayList<>();
	public static List loadSegmentDown = new ArrayList<>();

	public String disabledUPSList;

	ThreadTimer(long min) {
		disabledUPSList = "";
		minPrime = min;
		int lanFlag = util.cclgetDataInt(Monitor1.osName, 2113, -1, 0);
		// Wake-on-LAN runs only when setting 2113 equals 1; it is then set to 0 and the config is
		// written, so it fires once per request.
		if (lanFlag == 1) {
			wakeOnLAN();
			util.cclsetData(Monitor1.osName, 2113, 0, "", -1, 0);
			new util().mWriteCFG(Monitor1.osName);
		}
	} // End of ThreadTimer Constructor

	public void run() {
		new SendMailThread();
		while (true) {
			try {
				// The flag is set before reDraw() and cleared after, so a redraw that is still
				// running is never started again; the catch clears it too, so an exception cannot
				// leave redraws blocked for good.
				if (cclredraw == 0) {
					cclredraw = 1;
					reDraw();
					cclredraw = 0;
				}
				// Sleep is outside the flag check, so the loop waits about one second per pass
				// whether or not a redraw ran.
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
				}
			}
			catch (Exception e) {
				// Reset here because the exception skipped the clear after reDraw().
				cclredraw = 0;
				e.printStackTrace();
				ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000,
								"ThreadTimer error:" + e.toString());
			}
		}
	}
	// void run()
	
}
