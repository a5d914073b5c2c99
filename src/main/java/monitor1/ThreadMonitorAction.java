/*
 * Polls an action code from setting 116 once a second, queues each value other than -1 in a
 * 32-slot static ring buffer, and carries out at most one queued action per tick. The actions
 * include a communication check with a port search and a reload of locale resources. Others choose
 * the next shutdown or test schedule and store it in ThreadTimer's static fields, or send a test
 * pager message, mail or SMS. Schedule times are moved forward by their frequency, and the
 * earliest time strictly in the future wins.
 */
package monitor1;

import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import sclass.SPreferenceClass;

import privozo.sutil;

class ThreadMonitorAction extends Thread  {
	long minPrime = 0;
	/**
	 * Static and so shared by all instances: run skips reDraw while this marker is 1.
	 */
	static int cclredraw = 0;

	/**
	 * Index of the last slot written, while cclMonitorActionRead is the last slot consumed; equal
	 * indices mean the queue is empty. Both start at 0, so slot 0 is first filled only after a
	 * wrap.
	 */
	static int cclMonitorActionWrite = 0;
	static int cclMonitorActionRead = 0;
	static int [] cclMonitorActionBuffer = new int[32];

	ThreadMonitorAction(long minPrime1) {
		this.minPrime = minPrime1;
	}

	public void run() {
		while(true) {
			if(cclredraw == 0) {
				cclredraw = 1;
				reDraw();
				cclredraw = 0;
			}

			try {
				Thread.sleep(1000);
			}
			catch (InterruptedException e) {
			}
		} //end of while(true)
	} //end of method run

	void reDraw() {
		int cclReturn = 0;
		int cclIndex = 0;

		cclReturn = util.cclgetDataInt(Monitor1.osName, 116, -1, 0);
		if(cclReturn != -1) {
			// Advances the write index and wraps after slot 31: with the write index at 31, the
			// value goes into slot 0 and the index becomes 0.
			if( (cclMonitorActionWrite +1 < 32) && (cclMonitorActionWrite +1 >= 0) )  {
				cclMonitorActionBuffer[cclMonitorActionWrite+1] = cclReturn;
				cclMonitorActionWrite ++;
			}
			else {
				cclMonitorActionBuffer[0] = cclReturn;
				cclMonitorActionWrite = 0;
			}
		}

		// Only one action is taken per call, so a burst of codes is worked off at one per second.
		if(cclMonitorActionWrite != cclMonitorActionRead)  {
			cclMonitorActionRead++;
			if( (cclMonitorActionRead >= 32) || (cclMonitorActionRead < 0) )
				cclMonitorActionRead = 0;
			cclIndex = cclMonitorActionBuffer[cclMonitorActionRead];

			int tmpInt;
			Date today;
			long todayTime;
			switch(cclIndex) {
				case 0: //communication check
					// Setting 113 equal to 1 requests the check, and it is cleared to 0 below
					// whatever the outcome, so each request runs once. If 114 is 0 and
					// mAutoSearchComPort returns -1, a lost-communication message is queued, but
					// only when osName is not 6 and the system is not Windows, or when entry 4 of
					// setting 323 is 1.
					if( util.cclgetDataInt(Monitor1.osName, 113, -1, 0) == 1 ) {
						if( util.cclgetDataInt(Monitor1.osName, 114, -1, 0) == 0  ) {
							if( new util().mAutoSearchComPort() == -1 ) {
								if ( ( (Monitor1.osName != 6) && (!sutil.isWindowsOS())) || 
										( util.cclgetDataInt(Monitor1.osName, 323, 4, 0) == 1) )
								{
									util.cclsetData(Monitor1.osName, 117, -1,
											"Communication Lost : Check connection and port setting.", -1, 0);
									util.WriteMessageQueue(7,-1,0);
								}
							}
						}
						util.cclsetData(Monitor1.osName, 113, 0, "", -1, 0);
					}
				break;
				case 1: //reload locale resources
				    // Setting 118 is 1 while the bundle is swapped and goes back to 0 afterwards.
				    // The locale is taken from SPreferenceClass.locales at the index in setting
				    // 1101; a missing bundle leaves the previous resMonitor in place.
				    util.cclsetData(Monitor1.osName, 118, 1, "", -1, 0);
					Monitor1.currentLocale = SPreferenceClass.locales[util.cclgetDataInt(Monitor1.osName, 1101, -1, 0)];
					try {
						Monitor1.resMonitor = ResourceBundle.getBundle("pelrenex.ExMessage", Monitor1.currentLocale);
					}
					catch (MissingResourceException mre) {
					}
					util.cclsetData(Monitor1.osName, 118, 0, "", -1, 0);
				break;
				case 3: //find the next shutdown schedule
					tmpInt = util.cclgetDataInt(Monitor1.osName, 1501, -1, 0);
					today = new Date(System.currentTimeMillis());
					todayTime = today.getTime();

					if(tmpInt > 0) {
						// Starting bound that the first future candidate replaces; the loop keeps
						// the earliest time strictly after now, together with its index.
						long newTime = 62000000000000L;
						int number = -1;
						int tmpInt2;
						int year,month,day,hour,min,sec,freq;

						for(int i=0; i<tmpInt; i++) {
							tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1502, i, 0);
							// Only entries whose 1502 value is 1 take part; SchDialog's cancel
							// sets the chosen entry to -1, which drops it.
							if( tmpInt2 == 1 ) {
								year = util.cclgetDataInt(Monitor1.osName, 1503, i, 0);
								month = util.cclgetDataInt(Monitor1.osName, 1504, i, 0);
								day = util.cclgetDataInt(Monitor1.osName, 1505, i, 0);
								hour = util.cclgetDataInt(Monitor1.osName, 1506, i, 0);
								min = util.cclgetDataInt(Monitor1.osName, 1507, i, 0);
								sec = util.cclgetDataInt(Monitor1.osName, 1508, i, 0);
								freq = util.cclgetDataInt(Monitor1.osName, 1510, i, 0);
								// The month is stored 1-based and the year in full, so both are
								// converted to Date's 0-based month and 1900-based year.
								Date ddd = new Date(year-1900,month-1,day,hour,min,sec);
								long tmpLong = ddd.getTime();

								// Moves a past start forward. Daily adds 86,400,000 ms until the
								// time is no longer before now, so a 02:00 start seen at 10:00
								// moves to 02:00 the next day. Weekly adds 604,800,000 ms, and
								// monthly steps the month, rolling from 12 to 1 of the next year.
								// Other frequency values keep the stored time, so a past time of
								// that kind takes no part.
								switch(freq) {
									case 2: //daily
										while(tmpLong < todayTime)
											tmpLong += 86400000;
										break;
									case 3: //weekly
										while(tmpLong < todayTime)
											tmpLong += 86400000*7;
										break;
									case 4: //monthly
										while(tmpLong < todayTime) {
											month++;
											if(month>12) {
												year++;
												month = 1;
											}
											ddd = new Date(year-1900,month-1,day,hour,min,sec);
											tmpLong = ddd.getTime();
										}
										break;
								} //end of switch(freq)
								// The time must be strictly later than now, so one equal to the
								// current millisecond is passed over.
								if( (tmpLong > todayTime) && (tmpLong < newTime) ) {
									newTime = tmpLong;
									number = i;
								}
							}
						} // end of for(int i=0; i<tmpInt; i++)

						if(number != -1) {
							ThreadTimer.offNumber =	number;
							ThreadTimer.schOffTime = newTime;

							tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1511, number, 0);
							// The power-on time follows the off time by the minutes in setting
							// 1511; for example, 30 gives newTime plus 1,800,000 ms.
							ThreadTimer.schOnTime =	newTime + tmpInt2*60*1000;
							ThreadTimer.schOffUPSList =  util.cclgetDataString(Monitor1.osName, 1512, number, 0);
						}
						else
							ThreadTimer.offNumber = -1;
					}
					else { //no OFF schedule
						// The cancellation message is posted only while a schedule was active;
						// offNumber is then set to -1, so it is not posted again until a schedule
						// is chosen.
						if(ThreadTimer.offNumber >= 0) {
							util.cclsetData(Monitor1.osName, 117, -1,
								"Shutdown schedule has been canceled.", -1, 0);
							util.WriteMessageQueue(7,-1,0);
						}

						ThreadTimer.offNumber = -1;
						ThreadTimer.onNumber = -1;
					}
				break;
				case 5: //find the next test schedule
					tmpInt = util.cclgetDataInt(Monitor1.osName, 1601, -1, 0);
					today = new Date(System.currentTimeMillis());
					todayTime = today.getTime();

					if(tmpInt > 0) {
						long newTime = 62000000000000L;
						int number = -1;
						int tmpInt2;
						int year,month,day,hour,min,sec,freq;

						// Same selection as case 3, except that every test entry takes part and no
						// power-on time is derived.
						for(int i=0; i<tmpInt; i++) {
							tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1602, i, 0);
							year = util.cclgetDataInt(Monitor1.osName, 1603, i, 0);
							month = util.cclgetDataInt(Monitor1.osName, 1604, i, 0);
							day = util.cclgetDataInt(Monitor1.osName, 1605, i, 0);
							hour = util.cclgetDataInt(Monitor1.osName, 1606, i, 0);
							min = util.cclgetDataInt(Monitor1.osName, 1607, i, 0);
							sec = util.cclgetDataInt(Monitor1.osName, 1608, i, 0);
							freq = util.cclgetDataInt(Monitor1.osName, 1610, i, 0);
							tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1611, i, 0);
							Date ddd = new Date(year-1900,month-1,day,hour,min,sec);
							long tmpLong = ddd.getTime();

							switch(freq) {
								case 2: //daily
									while(tmpLong < todayTime)
										tmpLong += 86400000;
									break;
								case 3: //weekly
									while(tmpLong < todayTime)
										tmpLong += 86400000*7;
									break;
								case 4: //monthly
									while(tmpLong < todayTime) {
										month++;
										if(month>12) {
											year++;
											month = 1;
										}
										ddd = new Date(year-1900,month-1,day,hour,min,sec);
										tmpLong = ddd.getTime();
									}
									break;
							} //end of switch(freq)
							if( (tmpLong > todayTime) && (tmpLong < newTime) ) {
								newTime = tmpLong;
								number = i;
							}
						} // end of for(int i=0; i<tmpInt; i++)

						if(number != -1) {
							ThreadTimer.testNumber = number;
							ThreadTimer.schTestTime = newTime;
						}
						else
							ThreadTimer.testNumber = -1;
					}
					else { //no TEST schedule
						ThreadTimer.testNumber = -1;
					}
				break;
				case 6:
					new util().SendTestPager();
				break;
				case 7:
					new util().updateRemoteDownAgents();
					ThreadTimer.AcAlarmRefresh = 1;
				break;
				case 11:
					util.cclsetData(Monitor1.osName, 132, 1, "", -1, 0);
				break;
				case 14:
					String tmpString = "Congratulations! Your email address and SMTP settings are right.";
					new util().SendTestEMail("Software Test Mail",tmpString);
				break;
				case 16:
					// Reopens the port only when no communication check is pending in setting 113.
					if( util.cclgetDataInt(Monitor1.osName, 113, -1, 0) != 1 ) {
						util.tool.mReOpenComPort();
					}
				break;
				case 15:
					new util().SendTestSMS();
				break;
			} //switch(cclIndex)
		} //cclMonitorActionWrite != cclMonitorActionRead
	} //end of method reDraw
} //end of class
