/*
 * Runs a background thread that about once a second turns elapsed time into whole seconds and
 * drives UPS monitoring through values behind util's cclget and cclset keys. Each reDraw tick
 * advances per-unit on-battery counters and countdowns, fires due shutdown and test schedules, and
 * runs the remote, segment, SNMP and outlet checks. It then consumes one queued message and
 * reports the event string under key 138. Shutdown is staged: checks set the static
 * shutdownNowFlag, and a later tick calls ShutdownNow, which suspends or closes the application
 * and shuts the OS down per platform. Schedule slots and the remote-shutdown flag are only reset
 * to idle here, so their active values come from outside.
 */
package monitor1;
import java.util.ArrayList;
import java.util.List;

import privozo.ErrorLog;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Date;
import brasanex.tool.Tool;
import privozo.sutil;
import sclass.SHistoryClass;
import sclass.SVersionClass;
import sclass.Products;
import java.util.Map;
import monitor1.snmpm.RmiDevice;
import pelrenex.bean.ShutdownParameter;

/*
 * Timer thread holding the shared timer state; it redraws once per second.
 */
public class ThreadTimer extends Thread {
	/**
	 * Guards ShutdownNow against running twice. It is set as ShutdownNow starts and cleared only
	 * on its suspend path, so once a real OS shutdown has been issued, later calls return at once.
	 */
	private boolean shutdownNowExecuted = false;

	long minPrime;

	/**
	 * Reentrancy guard for reDraw in run. It is set to 1 around the call and reset to 0 both after
	 * the call and in run's exception handler, so a tick that throws never leaves it stuck at 1.
	 */
	static int cclredraw = 0;
	/**
	 * Write index of the message queue. MessagesHandle treats the queue as non-empty whenever this
	 * differs from messageQueueRead, and util.WriteMessageQueue is the call this class uses to add
	 * entries.
	 */
	static int messageQueueWrite = 0;
	/**
	 * Read index that pairs with messageQueueWrite; equal indices mean nothing is waiting, so
	 * MessagesHandle returns without reading.
	 */
	static int messageQueueRead = 0;
	/**
	 * Backing slots for the message queue, 32 of them. Entries are strings of the form
	 * "messageIndex,portIndex,upsIndex", as MessagesHandle parses them.
	 */
	static String messageQueueBuffer[]=new String[32];	

	/**
	 * Seconds counter for the main per-second block of reDraw. It is reset whenever that block
	 * runs, so the block runs on every tick where at least one whole second elapsed.
	 */
	static int cclSec = 0;
	/**
	 * Counters for the 3-second and 10-second blocks that raise the warning frames and, on some
	 * platforms, beep. Each grows by the whole seconds of a tick and is reset to 0 when its block
	 * runs.
	 */
	static int ccl3Sec = 0, ccl10Sec = 0;
	/**
	 * cclMin triggers the once-a-minute block at 60 accumulated seconds. cclHour is compared with
	 * 3, so the keep-time pass it guards runs about every three seconds.
	 */
	static int cclMin = 0, cclHour = 0;
	/**
	 * Seconds left until the next alarm reminder. It starts at -1, so the first tick with elapsed
	 * seconds reloads it from key 211 and raises AlarmFlag straight away.
	 */
	static int AlarmIntervalCounter = -1;
	/**
	 * Raised for a single tick when the alarm interval expires. It is cleared after the port loop,
	 * checkSNMPShutdown and checkShutOutletByBatteryLevel, so only those see it set.
	 */
	static int AlarmFlag = 0;
	/**
	 * Result of util's checkBeep on the 3-second tick; 1 makes the native library beep.
	 */
	static int BeepFlag = 0;
	static int AlarmDelayCounter = 0;
	/**
	 * When 1, every on-battery unit queues message 2 on the next tick whatever the alarm interval,
	 * and checkSNMPShutdown shows SNMP warnings. reDraw clears it after that tick's checks.
	 */
	static int AcAlarmRefresh = 0;
	/**
	 * Timestamp of the previous tick in milliseconds. It starts at class load, so the first reDraw
	 * counts the time since then.
	 */
	static long oldTime = System.currentTimeMillis();
	/**
	 * Sub-second remainder in milliseconds carried between ticks, so fractions of a second aren't
	 * lost. Example: 0.6 s plus 0.6 s makes one whole second with 200 ms left over.
	 */
	static long decTime = 0;
	/**
	 * Seconds until the next data-log record. -1 means the interval hasn't been loaded from key
	 * 302 yet.
	 */
	static int DataLogRecordInterval = -1;

	/**
	 * Slot index of the pending shutdown schedule, which keys 1502 to 1512 are indexed by, or -1
	 * for none. reDraw resets it to -1 once the shutdown has fired.
	 */
	static int offNumber = -1;
	/**
	 * Scheduled off time in epoch milliseconds, compared against currentTimeMillis. ShutdownUPS
	 * also subtracts it from schOnTime to work out the restart delay.
	 */
	static long schOffTime = -1;
	static int onNumber = -1;
	/**
	 * Scheduled on time in epoch milliseconds. It is used only in ShutdownUPS type 1 to compute
	 * how long the UPS stays off.
	 */
	static long schOnTime = -1;
	/**
	 * Units to shut down on schedule, as "model,port;" entries. Models carry a two-digit hex
	 * address suffix, such as "X(0A)", except on type-9 ports.
	 */
	static String schOffUPSList = "";
	static String OffUPSList = "";
	/**
	 * Slot index of the pending test schedule, which keys 1602 to 1613 are indexed by, or -1 for
	 * none.
	 */
	static int testNumber = -1;
	/**
	 * Time in epoch milliseconds at or after which the pending test is issued.
	 */
	static long schTestTime = -1;

	/**
	 * Client delay countdown; ShutdownNow parks it at -100.
	 */
	static int ClientDelayCounter = -100;
	/**
	 * 1 means a local OS shutdown has been requested. The next tick with an elapsed second calls
	 * ShutdownNow. Only ShutdownNow's suspend path sets it back to 0.
	 */
	static int shutdownNowFlag = 0;
	/**
	 * Reset to 0 whenever a local shutdown is requested or started.
	 */
	static int startClientDelay = 0;
	static int scheduleShutdown = 0;

	static StringBuffer sRemoteDownAgents[][] = new StringBuffer[5][256];
	/**
	 * When 1, reDraw starts or continues the remote-shutdown countdown. It is cleared when that
	 * countdown expires or when the configured delay is zero or less.
	 */
	static int remoteShutdownFlag = 0;
	/**
	 * 0 until the remote countdown has been started on a first tick, then 1.
	 */
	static int startRemoteDownDelay = 0;
	/**
	 * Seconds left in the remote-shutdown countdown. It is parked at -100 once the shutdown has
	 * been requested.
	 */
	static int remoteDownDelayCounter = 0;
	/**
	 * Seconds until message 9 is queued again during a remote countdown. It is reloaded from key
	 * 211 each time it expires.
	 */
	static int remoteDownAlarmIntervalCounter = -1;
	/**
	 * Address of the remote agent, shown in the text of message 9.
	 */
	static String sRemoteDownIP = "";

	/**
	 * IP addresses of SNMP devices that have already requested a local shutdown. An address stays
	 * listed so the request isn't repeated, and it is removed only once status bit 32 clears and
	 * its segment condition is no longer met.
	 */
	public static List haveDownSNMPList = new ArrayList<>();
	public static List redundantRemoteDown = new ArrayList<>();
	/**
	 * UPS IDs whose load-segment shutdown has already been requested. checkSegmentShutdownOS adds
	 * an ID on first detection and removes it when the condition clears, so a later recurrence
	 * requests again.
	 */
	public static List loadSegmentDown = new ArrayList<>();

	/**
	 * Sends wake-on-LAN packets once after a restart. ShutdownOS stores 1 under key 2113 and
	 * writes the config before shutting the OS down. The next construction sees 1, wakes the
	 * configured machines, then stores 0 and writes the config so the wake isn't repeated.
	 */
	ThreadTimer(long min) {
		disabledUPSList = "";
		minPrime = min;
		int lanFlag = util.cclgetDataInt(Monitor1.osName, 2113, -1, 0);
		if (lanFlag == 1) {
			wakeOnLAN();
			util.cclsetData(Monitor1.osName, 2113, 0, "", -1, 0);
			new util().mWriteCFG(Monitor1.osName);
		}
	} // End of ThreadTimer Constructor

	/**
	 * Loops forever with reDraw, then a one-second sleep. The period is one second plus the tick's
	 * own work, which is why reDraw measures real elapsed time instead of assuming one second. Any
	 * exception from a tick is printed, appended to UPSPILOT.ERR, and followed by a one-second
	 * pause before the loop continues.
	 */
	public void run() {
		new SendMailThread();
		while (true) {
			try {
				if (cclredraw == 0) {
					cclredraw = 1;
					reDraw();
					cclredraw = 0;
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
				}
			}
			catch (Exception e) {
				// The guard must be reset here as well: the exception skipped the reset after
				// reDraw, and without this line reDraw would never run again.
				cclredraw = 0;
				e.printStackTrace();
				ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000,
								"ThreadTimer error:" + e.toString());
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
				}
			}
		}
	}
	// void run()
	


    public String disabledUPSList = "";

    /**
     * Does one tick of work. It converts elapsed time into whole seconds, then runs the per-second
     * block, the 3-second, 10-second and 60-second blocks and the keep-time pass, each gated by
     * its own counter. MessagesHandle and EventHandle run on every tick, even when no whole second
     * passed. Blocks that ShutdownUPS or CancelShutdownUPS call into sleep 3 seconds per command,
     * which delays the whole tick.
     */
    void reDraw() {
        long newTime = System.currentTimeMillis();
        int porttmp;
        String Port;
        int upstmp;
        int cclReturn;
        int UnitID = -1;
        String cclReturnStr = null;
        int i, j, k; //For loop
        int iAddress = -1;
        int cclQuotient;

        // Cleared at the start of each tick, so the report near the end of this method lists only
        // entries appended between here and there.
        disabledUPSList = "";

        if (newTime >= oldTime)
        {
            // Example: decTime holds 800 ms and 1300 ms have passed, so decTime becomes 2100,
            // cclQuotient becomes 2 and 100 ms carry over. A tick after only 400 ms from a zero
            // remainder gives a quotient of 0, and the per-second work is skipped.
            decTime += (newTime - oldTime);
            oldTime = newTime;
            // whole seconds elapsed since the last call
            cclQuotient = (int) (decTime / 1000);
            decTime %= 1000;
        } else {
            // the clock went backwards: restart the measurement
            oldTime = newTime;
            decTime = 0;
            // Returning here skips every handler for this tick, including MessagesHandle and
            // EventHandle.
            return;
        }

        if (cclQuotient < 0) {
            decTime = 0;
            return;
        }

        // Because cclSec resets whenever this block runs, the block runs on every tick with at
        // least one whole second. Counters inside must move by cclQuotient rather than by 1, since
        // a slow tick can cover several seconds.
        cclSec += cclQuotient;
        if (cclSec >= 1) {
            cclSec = 0;
            // Key 132 is forced from 0 to 1 on each such tick; any other value is left alone.
            cclReturn = util.cclgetDataInt(Monitor1.osName, 132, -1, 0);
            if (cclReturn == 0) {
                util.cclsetData(Monitor1.osName, 132, 1, "", -1, 0);
            }

            //start the shutdown
            if (shutdownNowFlag == 1) {
                // Acts on a shutdown requested on an earlier tick. ShutdownNow returns at once on
                // repeat calls while shutdownNowExecuted is set.
                ShutdownNow(cclQuotient);
            }
            // Counts the reminder interval down by the elapsed seconds. On expiry it reloads from
            // key 211 and raises AlarmFlag for this tick. With key 211 at 30, on-battery reminders
            // are queued about every 30 seconds.
            AlarmIntervalCounter -= cclQuotient;
            if (AlarmIntervalCounter <= 0) {
                AlarmIntervalCounter = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                AlarmFlag = 1;
            }
            // Walks each configured port slot (count in key 2201), mapping slot to port index
            // through key 2209. Slots mapped to -1, and ports whose unit count from key 2203 is
            // outside 1 to 256, are skipped.
            final int portNo = util.cclgetDataInt(Monitor1.osName, 2201, -1, 0);
            int portIndex = -1;
            int upsNo = -1;
            int upsIndex = -1;
            int upsHardType = -1;
            long upsLongStatus = -1L;
            boolean needCheckRedundantShutdownRemoteAgent = false;
            for (i = 0; i < portNo; i++) {
                util.cclgetDataString(Monitor1.osName, 2202, i, 0);
                portIndex = util.cclgetDataInt(Monitor1.osName, 2209, i, 0);
                if (portIndex == -1) continue;

                upsNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                if (upsNo <= 0 || upsNo > 256) {
                    continue;
                }
                for (upsIndex = 0; upsIndex < upsNo; upsIndex++) {
                    // Type 9 is special below: only the first unit, and only with status bit
                    // 524288 set, runs the countdown, but its battery event is written for every
                    // unit on the port. Types 255 and 25 get the segment checks.
                    upsHardType = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
                    final int upsStatus = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
                    // The on-battery path runs when status bit 32 is set and bits 64 and 8 are
                    // clear. Each such tick adds the elapsed seconds to the unit's counter under
                    // key 804, so it grows by real seconds while the condition holds.
                    if ((sutil.sCheckUPSStatus(upsStatus, 32) == 1) &&
                            (sutil.sCheckUPSStatus(upsStatus, 64) != 1) &&
                            (sutil.sCheckUPSStatus(upsStatus, 8) != 1)) {
                        cclReturn = util.cclgetUPSInfoInt(Monitor1.osName, 804, portIndex, upsIndex, -1, 0);
                        cclReturn += cclQuotient;
                        util.cclsetUPSInfoData(Monitor1.osName, 804, cclReturn, "", -1, portIndex, upsIndex, -1, 0);
                        // Type-9 units other than the first, or a first unit without bit 524288,
                        // keep the counter update above but skip the checks and countdown below.
                        if ((upsHardType == 9) && (upsIndex != 0 || sutil.sCheckUPSStatus(upsStatus, 524288) != 1)) {
                            continue;
                        }
                        checkLocalRemainingTimeShutdown(portIndex, upsIndex);
                        // checkShutdownOnBattery receives whole minutes; 150 accumulated seconds
                        // pass as 2.
                        new util().checkShutdownOnBattery(portIndex,upsIndex, cclReturn/60);
                        // Key 702 is the unit's shutdown countdown in seconds. Positive values are
                        // counted down here. -100 marks an AC-fail shutdown already started, so
                        // this block and checkLocalRemainingTimeShutdown both leave the unit alone
                        // afterwards.
                        cclReturn = util.cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, 0);
                        final int isShutdownACFail = util.cclgetUPSInfoInt(Monitor1.osName, 847, portIndex, upsIndex, -1, 0);
                        if (cclReturn <= 0) {
                            // Fires once when the countdown is at or below zero and key 847
                            // enables AC-fail shutdown. The countdown is latched to -100 first, so
                            // later ticks still take this branch but fail the > -100 test.
                            if ((cclReturn > -100) && (isShutdownACFail == 1)) {
                                util.cclsetUPSInfoData(Monitor1.osName, 702, -100, "", -1, portIndex, upsIndex, -1, 0);
                                if (upsHardType == 9) {
                                    for (j = 0; j < upsNo; j++) {
                                        util.cclwriteLastEvent(11, portIndex, j);
                                    }
                                } else {
                                    util.cclwriteLastEvent(11, portIndex, upsIndex);
                                }
                                // Records event code 1 under key 138, the key EventHandle parses,
                                // where code 1 is reported through its case 1.
                                util.cclsetUPSInfoData(Monitor1.osName, 138, 1, "", -1, portIndex, upsIndex, -1, 0);
                                acFailShutdown(portIndex, upsIndex);
                            }
                        } else {
                            // Example: a countdown of 120 with 2 elapsed seconds stores 118. Zero
                            // is reached on a later tick and handled in the branch above.
                            cclReturn -= cclQuotient;
                            util.cclsetUPSInfoData(Monitor1.osName, 702, cclReturn, "", -1, portIndex, upsIndex, -1, 0);
                        }
                        // Message 2, the power-fail message in MessagesHandle, is queued every
                        // tick while AcAlarmRefresh is 1. Otherwise it is queued only on reminder
                        // ticks, and only when AC-fail shutdown (key 847) or remaining-time
                        // shutdown (key 849) is enabled.
                        if (AcAlarmRefresh == 1) {
                            util.WriteMessageQueue(2, portIndex, upsIndex);
                        } else if (AlarmFlag == 1) {
                            final int enableRemainingTimeShutdown = util.cclgetUPSInfoInt(849, portIndex, upsIndex);
                            if ((isShutdownACFail == 1) || (enableRemainingTimeShutdown == 1)) {
                                util.WriteMessageQueue(2, portIndex, upsIndex);
                            }
                        }
                        // Collected here so that checkRedundantRemoteShutdown runs once after the
                        // loop rather than once per redundant unit.
                        if (util.isRedundantUPS(portIndex, upsIndex)) {
                            needCheckRedundantShutdownRemoteAgent = true;
                        }
                    }
                    // Types 255 and 25 get the load-segment check on every tick whatever their
                    // status. When bit 32 of the short status is clear but bit 8192 of the long
                    // status from key 744 is set, checkShutdownOnBattery is called with
                    // Integer.MAX_VALUE in place of minutes.
                    if (upsHardType == 255 || upsHardType == 25) {
                        checkSegmentShutdownOS(portIndex, upsIndex);

                        upsLongStatus = util.cclgetUPSInfoLong(744, portIndex, upsIndex, 0);
                        if ((sutil.sCheckUPSStatus(upsStatus, 32) != 1) &&
                                (sutil.sCheckUPSStatus(upsLongStatus, 8192L) == 1)) {
                            util.tool.checkShutdownOnBattery(portIndex, upsIndex, Integer.MAX_VALUE);
                        }
                    }

                    // raise the alert once at the configured day and time
                    if (sutil.sCheckUPSStatus(upsStatus, 131072) == 1 && util.cclgetDataInt(Monitor1.osName, 2214, -1, 0) == 1) {
                        // The date parts come from the deprecated Date getters, so they use the
                        // local time zone. Day of month, hour and minute must equal keys 2215 to
                        // 2217. The two second tests together leave only one allowed value: the
                        // current second must be exactly one more than key 2218. With ticks at
                        // least a second apart this matches at most one tick, and a tick that
                        // jumps over that second misses the alert.
                        final Date currentTime = new Date();
                        final int iCurrentDay = currentTime.getDate();
                        final int iCurrentHour = currentTime.getHours();
                        final int iCurrentMin = currentTime.getMinutes();
                        final int iCurrentSec = currentTime.getSeconds();
                        if (iCurrentDay == util.cclgetDataInt(Monitor1.osName, 2215, -1, 0)
                                && iCurrentHour == util.cclgetDataInt(Monitor1.osName, 2216, -1, 0)
                                && iCurrentMin == util.cclgetDataInt(Monitor1.osName, 2217, -1, 0)
                                && iCurrentSec - util.cclgetDataInt(Monitor1.osName, 2218, -1, 0) < 2
                                && iCurrentSec - util.cclgetDataInt(Monitor1.osName, 2218, -1, 0) > 0) {
                            util.WriteMessageQueue(10, portIndex, upsIndex);
                        }
                    }
                }
            }

            // Runs once per tick if any on-battery unit in the loop was redundant.
            if (needCheckRedundantShutdownRemoteAgent) {
                util.checkRedundantRemoteShutdown();
            }

            // These run before AlarmFlag and AcAlarmRefresh are cleared below, because
            // checkSNMPShutdown reads both to decide whether to show its countdown warning.
            checkSNMPShutdown();
            checkShutOutletByBatteryLevel();

            // Clearing here keeps AlarmFlag to one tick; it comes back only when
            // AlarmIntervalCounter next expires.
            if (AlarmFlag == 1) {
                AlarmFlag = 0;
            }
            //Update the alarm refresh
            AcAlarmRefresh = 0;

            //determine whether it is time to record the data log
            if (DataLogRecordInterval == -1) {
                // -1 means not loaded yet. Key 302 gives the record interval in seconds.
                DataLogRecordInterval = util.cclgetDataInt(Monitor1.osName, 302, -1, 0);
            }

            // Example with key 302 at 60: the counter loads as 60 and counts down to 0 one second
            // at a time. The tick that finds it at or below 0 records and reloads 59, so a record
            // is written every 60 seconds.
            if (DataLogRecordInterval <= 0) {
                DataLogRecordInterval = util.cclgetDataInt(Monitor1.osName, 302, -1, 0) - 1;
                new util().mDataLogRecord(Monitor1.osName);
            } else {
                DataLogRecordInterval -= cclQuotient;
            }
            // Scheduled shutdown: nothing happens until the off time is within the warning lead
            // from key 212, given in seconds and multiplied to milliseconds here. From then on the
            // unit list is resolved again every tick, warnings are shown, and the shutdown fires
            // on the first tick at or after schOffTime.
            if (offNumber >= 0) {
                long tmpLong = util.cclgetDataInt(Monitor1.osName, 212, -1, 0);
                tmpLong = tmpLong * 1000;
                if ((schOffTime - newTime) <= tmpLong) {
                    // The schedule's type from key 1510 picks the event recorded per unit below: 1
                    // records 44 and 3 records 45.
                    final int freq = util.cclgetDataInt(Monitor1.osName, 1510, offNumber, 0);
                    j = schOffUPSList.indexOf(';', 0);
                    String tmpString;
                    String sDownUPSList = "";
                    String sModel;
                    int iUPSFound = 0;
                    int from, comma;
                    boolean isUPSFound = false;
                    from = 0;
                    // entries are "model,port;"; collect "portIndex,upsIndex;" of the UPSes to shut down
                    while ((j != -1) && (j < schOffUPSList.length())) {
                        // Entries without a comma before their ';' are skipped. An entry whose
                        // port name utilGetPortIndex can't resolve (returns -1) is also skipped.
                        comma = schOffUPSList.indexOf(',', from);
                        if ((comma != -1) && (comma < j)) {
                            sModel = schOffUPSList.substring(from, comma);
                            tmpString = schOffUPSList.substring(comma + 1, j);
                            portIndex = new util().utilGetPortIndex(tmpString);
                            if (portIndex == -1) {
                                from = j + 1;
                                j = schOffUPSList.indexOf(';', from);
                                continue;
                            }
                            isUPSFound = false;
                            upsIndex = -1;
                            // The type of unit 0 decides how the model is matched. Type-9 ports
                            // compare the model with the bare stored name of unit 0. Other ports
                            // scan every unit for a name with an address suffix.
                            final int isSerialThreeProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);
                            if (isSerialThreeProtocol != 9) {
                                upsNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                                for (k = 0; k < upsNo; k++) {
                                    tmpString = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, k, -1, 0);
                                    UnitID = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, k);
                                    try {
                                        Port = Integer.toHexString(UnitID).toUpperCase();
                                    } catch (Exception e) {
                                        Port = "";
                                    }
                                    // Address suffixes are two hex digits: name "X" at address 10
                                    // gives "X(0A)", and at 26 gives "X(1A)". An address outside 0
                                    // to 255 adds nothing, so the bare name must match.
                                    if ((UnitID >= 0) && (UnitID < 16)) {
                                        tmpString = tmpString + "(0";
                                        tmpString = tmpString + Port;
                                        tmpString = tmpString + ")";
                                    } else if ((UnitID >= 16) && (UnitID < 256)) {
                                        tmpString = tmpString + "(";
                                        tmpString = tmpString + Port;
                                        tmpString = tmpString + ")";
                                    }
                                    if (tmpString.equals(sModel)) {
                                        upsIndex = k;
                                        isUPSFound = true;
                                        break;
                                    }
                                }
                            } else {
                                tmpString = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, 0, -1, 0);
                                if (tmpString.equals(sModel)) {
                                    upsIndex = 0;
                                    isUPSFound = true;
                                }
                            }
                            if (isUPSFound == false) {
                                from = j + 1;
                                j = schOffUPSList.indexOf(';', from);
                                continue;
                            }
                            int tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
                            // Only units with status bit 16 clear join the shutdown list and count
                            // in iUPSFound. A positive iUPSFound is later required before any
                            // countdown warning is shown.
                            if (sutil.sCheckUPSStatus(tmpInt, 16) == 0) {
                                iUPSFound++;
                                sDownUPSList = sDownUPSList + String.valueOf(portIndex);
                                sDownUPSList = sDownUPSList + ",";
                                sDownUPSList = sDownUPSList + String.valueOf(upsIndex);
                                sDownUPSList = sDownUPSList + ";";
                            }
                        }
                        from = j + 1;
                        j = schOffUPSList.indexOf(';', from);
                    }
                    // Off time reached: each collected "port,ups;" entry is parsed back into
                    // numbers, and an entry with a non-numeric part is skipped.
                    if (schOffTime <= newTime) {
                        j = sDownUPSList.indexOf(';', 0);
                        String tmpString2;
                        from = 0;
                        while ((j > 0) && (j < sDownUPSList.length())) {
                            comma = sDownUPSList.indexOf(',', from);
                            if ((comma != -1) && (comma < j)) {
                                tmpString = sDownUPSList.substring(from, comma);
                                try {
                                    portIndex = Integer.parseInt(tmpString);
                                } catch (Exception e) {
                                    portIndex = -1;
                                    from = j + 1;
                                    j = sDownUPSList.indexOf(';', from);
                                    continue;
                                }
                                tmpString2 = sDownUPSList.substring(comma + 1, j);
                                try {
                                    upsIndex = Integer.parseInt(tmpString2);
                                } catch (Exception e) {
                                    upsIndex = -1;
                                    from = j + 1;
                                    j = sDownUPSList.indexOf(';', from);
                                    continue;
                                }
                                int enable = 1;
                                enable = util.cclgetUPSInfoInt(Monitor1.osName, 519, portIndex, upsIndex, -1, 0);
                                // Records event 44 for a schedule of type 1 or 45 for type 3 under
                                // key 138; EventHandle reports these as special-date and weekly
                                // shutdown. Other types record no event.
                                if (freq == 1)
                                {
                                    util.cclsetUPSInfoData(Monitor1.osName, 138, 44, "", -1, portIndex, upsIndex, -1, 0);
                                }
                                else if (freq == 3)
                                {
                                    util.cclsetUPSInfoData(Monitor1.osName, 138, 45, "", -1, portIndex, upsIndex, -1, 0);
                                }
                                // Per unit, remote agents tied to this UPS are handled first, then
                                // the local shutdown request when key 812 asks for it, then the
                                // off-and-restart command. ShutdownUPS sleeps 3 seconds per unit,
                                // so N units hold this tick for about 3N seconds.
                                new util().checkRemoteShutdownByUPS(portIndex, upsIndex);
                                checkShutdownSystem(portIndex, upsIndex);
                                ShutdownUPS(portIndex, upsIndex, 1);
                            }
                            from = j + 1;
                            j = sDownUPSList.indexOf(';', from);
                        }
                        int scheduleType = util.cclgetDataInt(Monitor1.osName, 1510, offNumber, 0);
                        if (scheduleType == 1)
                        {
                            // one-time schedule: remove it by shifting the later entries down
                            scheduleType = util.cclgetDataInt(Monitor1.osName, 1501, -1, 0);
                            // Example: with 4 slots and offNumber 1, slots 2 and 3 move down to 1
                            // and 2, and the count in key 1501 drops to 3. The last slot's old
                            // values stay in place but lie beyond the count.
                            for (i = offNumber + 1; i < scheduleType; i++) {
                                cclReturn = util.cclgetDataInt(Monitor1.osName, 1502, i, 0);
                                util.cclsetData(Monitor1.osName, 1502, cclReturn, "", i - 1, 0);
                                cclReturn = util.cclgetDataInt(Monitor1.osName, 1503, i, 0);
                                util.cclsetData(Monitor1.osName, 1503, cclReturn, "", i - 1, 0);
                                cclReturn = util.cclgetDataInt(Monitor1.osName, 1504, i, 0);
                                util.cclsetData(Monitor1.osName, 1504, cclReturn, "", i - 1, 0);
                                cclReturn = util.cclgetDataInt(Monitor1.osName, 1505, i, 0);
                                util.cclsetData(Monitor1.osName, 1505, cclReturn, "", i - 1, 0);
                                cclReturn = util.cclgetDataInt(Monitor1.osName, 1506, i, 0);
                                util.cclsetData(Monitor1.osName, 1506, cclReturn, "", i - 1, 0);
                                cclReturn = util.cclgetDataInt(Monitor1.osName, 1507, i, 0);
                                util.cclsetData(Monitor1.osName, 1507, cclReturn, "", i - 1, 0);
                                cclReturn = util.cclgetDataInt(Monitor1.osName, 1508, i, 0);
                                util.cclsetData(Monitor1.osName, 1508, cclReturn, "", i - 1, 0);
                                cclReturn = util.cclgetDataInt(Monitor1.osName, 1509, i, 0);
                                util.cclsetData(Monitor1.osName, 1509, cclReturn, "", i - 1, 0);
                                cclReturn = util.cclgetDataInt(Monitor1.osName, 1510, i, 0);
                                util.cclsetData(Monitor1.osName, 1510, cclReturn, "", i - 1, 0);
                                cclReturn = util.cclgetDataInt(Monitor1.osName, 1511, i, 0);
                                util.cclsetData(Monitor1.osName, 1511, cclReturn, "", i - 1, 0);
                                cclReturnStr = util.cclgetDataString(Monitor1.osName, 1512, i, 0);
                                util.cclsetData(Monitor1.osName, 1512, -1, cclReturnStr, i - 1, 0);
                            }

                            util.cclsetData(Monitor1.osName, 1501, scheduleType - 1, "", -1, 0);
                            new util().mWriteCFG(Monitor1.osName);
                        }
                        // Clearing offNumber ends this schedule whatever its type. Key 116 takes 3
                        // here, where the test path stores 5.
                        offNumber = -1;
                        util.cclsetData(Monitor1.osName, 116, 3, "", -1, 0);
                    } else {
                        String tmpString2;
                        // Before the deadline the remaining time is split for display; 125 seconds
                        // gives "02:05". A warning is shown only when the remaining seconds are an
                        // exact multiple of key 211, so a tick that skips that second shows
                        // nothing until the next multiple.
                        tmpLong = (schOffTime - newTime) / 1000;
                        int timeInSeconds = (int) tmpLong;
                        int minute = timeInSeconds / 60;
                        int sec = timeInSeconds % 60;
                        cclReturn = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                        if (timeInSeconds % cclReturn == 0) {
                            if (minute == 0)
                                tmpString = "00";
                            else if (minute < 10)
                                tmpString = "0" + String.valueOf(minute);
                            else
                                tmpString = String.valueOf(minute);
                            tmpString = tmpString + ":";
                            if (sec < 10)
                                tmpString = tmpString + "0";
                            tmpString = tmpString + String.valueOf(sec);
                            // Excludes "00:00", and requires at least one listed unit found with
                            // bit 16 clear.
                            if (((minute > 0) || (sec > 0)) && (iUPSFound > 0)) {
                                from = 0;
                                StringBuffer tmpBuffer = new StringBuffer("");
                                j = schOffUPSList.indexOf(';', 0);
                                while (j != -1) {
                                    comma = schOffUPSList.indexOf(',', from);
                                    if ((comma != -1) && (comma < j)) {
                                        sModel = schOffUPSList.substring(from, comma);
                                        tmpString2 = schOffUPSList.substring(comma + 1, j);
                                        // Each entry contributes "port model," to the list, and
                                        // the final comma is overwritten with a space; "P1,X(0A);"
                                        // gives "P1 X(0A) ". If no entry parsed, the text falls
                                        // back to "UPS ".
                                        tmpBuffer.append(tmpString2 + " ");
                                        tmpBuffer.append(sModel + ",");
                                    }
                                    from = j + 1;
                                    j = schOffUPSList.indexOf(';', from);
                                }
                                if (tmpBuffer.length() > 1) {
                                    tmpBuffer.setCharAt(tmpBuffer.length() - 1, ' ');
                                } else {
                                    tmpBuffer = new StringBuffer("UPS ");
                                }
                                tmpString2 = tmpBuffer.toString() + Monitor1.resMonitor.getString("ScheduleText4");
                                tmpString2 = tmpString2 + "#TIME#";
                                tmpString2 = tmpString2 + Monitor1.resMonitor.getString("ScheduleText5");
                                // On Windows or platform 6, the localized popup text keeps its
                                // "#TIME#" placeholder. It is followed by "[1,0,seconds,0]" and
                                // the formatted date, then stored under key 141.
                                if (sutil.isWindowsOS() || (Monitor1.osName == 6)) {
                                    long cLong = System.currentTimeMillis();
                                    String tmpDateString = null;

                                    tmpDateString = new sutil().dateLongToString(util.cclgetDataInt(Monitor1.osName, 1102, -1, 0), cLong, 3, 0);
                                    tmpString2 = tmpString2 + "[1,0,";
                                    tmpString2 = tmpString2 + Integer.toString(timeInSeconds);
                                    tmpString2 = tmpString2 + ",0]";
                                    tmpString2 = tmpString2 + tmpDateString;
                                    util.cclsetUPSInfoData(Monitor1.osName, 141, 0, tmpString2, 0L, 0, 0, 0, 0);
                                }
                                // The English broadcast carries the already formatted mm:ss text
                                // rather than a placeholder.
                                tmpString2 = tmpBuffer.toString() + "will be shut down in ";
                                tmpString2 = tmpString2 + tmpString;
                                tmpString2 = tmpString2 + " on schedule.";
                                new util().mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                            }
                        }
                    }
                }
            }
            // Test schedule: unlike the shutdown schedule there is no warning lead. The test is
            // issued on the first tick at or after schTestTime, and then the slot is released.
            if (testNumber >= 0) {
                String testtypeString = "";
                if (schTestTime <= newTime) {
                    int tmpInt = util.cclgetDataInt(Monitor1.osName, 1602, testNumber, 0);
                    // 0 gives "T", 1 gives "TL", and 2 gives "T" plus a two-digit time, for
                    // example 5 gives "T05". Any other value leaves testtypeString empty.
                    int testtime = util.cclgetDataInt(Monitor1.osName, 1611, testNumber, 0);
                    int frequent = util.cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
                    String testList = util.cclgetDataString(Monitor1.osName, 1613, testNumber, 0);
                    j = testList.indexOf(';', 0);
                    String tmpTest;
                    String sModel;
                    int from, comma;
                    from = 0;
                    // entries are "model(address),port;"
                    while ((j > 0) && (j < testList.length())) {
                        comma = testList.indexOf(',', from);
                        if ((comma != -1) && (comma < j)) {
                            tmpTest = testList.substring(from, comma);
                            sModel = tmpTest;
                            // The hex address inside the parentheses is parsed: "X(1A)" gives
                            // model "X" and address 26. A missing or unreadable address leaves
                            // 999, so on ports that aren't type 9 the entry matches only a unit
                            // whose address is 999.
                            porttmp = tmpTest.indexOf('(', 0);
                            upstmp = tmpTest.indexOf(')', porttmp + 1);
                            iAddress = 999;
                            if ((porttmp != -1) && (upstmp != -1)) {
                                tmpTest = tmpTest.substring(porttmp + 1, upstmp);
                                sModel = sModel.substring(0, porttmp);
                                try {
                                    iAddress = Integer.parseInt(tmpTest, 16);
                                } catch (Exception e) {
                                    iAddress = 999;
                                }
                            }
                            tmpTest = testList.substring(comma + 1, j);
                            portIndex = new util().utilGetPortIndex(tmpTest);
                            if (portIndex == -1) {
                                from = j + 1;
                                j = testList.indexOf(';', from);
                                continue;
                            }
                            upsIndex = -1;
                            upsNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                            final int isSerialThreeProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);
                            // Type-9 ports always test unit 0 and skip the address scan.
                            if (isSerialThreeProtocol != 9) {
                                for (k = 0; k < upsNo; k++) {
                                    UnitID = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, k);
                                    if (UnitID == iAddress) {
                                        upsIndex = k;
                                        break;
                                    }
                                }
                                if (upsIndex == -1) {
                                    from = j + 1;
                                    j = testList.indexOf(';', from);
                                    continue;
                                }
                            } else {
                                upsIndex = 0;
                            }
                            tmpTest = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);

                            // An entry whose model differs from the unit's stored name is skipped
                            // even when its address matched.
                            if (!sModel.equals(tmpTest)) {
                                from = j + 1;
                                j = testList.indexOf(';', from);
                                continue;
                            }
                            int enable = 1;
                            enable = util.cclgetUPSInfoInt(Monitor1.osName, 519, portIndex, upsIndex, -1, 0);
                            try {
                                Port = Integer.toHexString(iAddress).toUpperCase();
                            } catch (Exception e) {
                                Port = "";
                                from = j + 1;
                                j = testList.indexOf(';', from);
                                continue;
                            }

                            // Example: test type 2 with time 5 at address 10 gives "T05,0A", and
                            // type 1 at address 26 gives "TL,1A". Type-9 ports get no address
                            // suffix. A test type other than 0, 1 or 2 leaves only the address
                            // part.
                            if (tmpInt == 0) {
                                testtypeString = "T";
                            } else if (tmpInt == 1) {
                                testtypeString = "TL";
                            } else if (tmpInt == 2) {
                                if (testtime < 10) {
                                    testtypeString = "T0" + String.valueOf(testtime);
                                } else {
                                    testtypeString = "T" + String.valueOf(testtime);
                                }
                            }
                            if (isSerialThreeProtocol != 9) {
                                if ((iAddress >= 0) && (iAddress < 16)) {
                                    testtypeString = testtypeString + ",0";
                                    testtypeString = testtypeString + Port;
                                } else if ((iAddress >= 16) && (iAddress < 256)) {
                                    testtypeString = testtypeString + ",";
                                    testtypeString = testtypeString + Port;
                                }
                            }
                            // Key 112 for the port takes 8, 9 or 10 by test type, and key 119
                            // takes the command string. Key 604 of the unit takes 3 when the
                            // frequency is 4, otherwise 2.
                            if (tmpInt == 0) {
                                util.cclsetData(Monitor1.osName, 112, 8, "", portIndex, 0);
                            } else if (tmpInt == 1) {
                                util.cclsetData(Monitor1.osName, 112, 9, "", portIndex, 0);
                            } else if (tmpInt == 2) {
                                util.cclsetData(Monitor1.osName, 112, 10, "", portIndex, 0);
                            }
                            util.cclsetData(Monitor1.osName, 119, -1, testtypeString, portIndex, 0);
                            if (frequent == 4) {
                                util.cclsetUPSInfoData(Monitor1.osName, 604, 3, "", -1, portIndex, upsIndex, -1, 0);
                            } else {
                                util.cclsetUPSInfoData(Monitor1.osName, 604, 2, "", -1, portIndex, upsIndex, -1, 0);
                            }
                        }
                        from = j + 1;
                        j = testList.indexOf(';', from);
                    }
                    // Reads key 1610 again, the value already held in frequent; 1 means a one-time
                    // test whose slot is removed.
                    int freq = util.cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
                    if (freq == 1)
                    {
                        // one-time test: remove it by shifting the later entries down
                        freq = util.cclgetDataInt(Monitor1.osName, 1601, -1, 0);
                        // Same compaction as the shutdown slots, over keys 1602 to 1613.
                        // Afterwards the count in key 1601 drops by one.
                        for (i = testNumber + 1; i < freq; i++) {
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1602, i, 0);
                            util.cclsetData(Monitor1.osName, 1602, cclReturn, "", i - 1, 0);
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1603, i, 0);
                            util.cclsetData(Monitor1.osName, 1603, cclReturn, "", i - 1, 0);
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1604, i, 0);
                            util.cclsetData(Monitor1.osName, 1604, cclReturn, "", i - 1, 0);
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1605, i, 0);
                            util.cclsetData(Monitor1.osName, 1605, cclReturn, "", i - 1, 0);
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1606, i, 0);
                            util.cclsetData(Monitor1.osName, 1606, cclReturn, "", i - 1, 0);
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1607, i, 0);
                            util.cclsetData(Monitor1.osName, 1607, cclReturn, "", i - 1, 0);
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1608, i, 0);
                            util.cclsetData(Monitor1.osName, 1608, cclReturn, "", i - 1, 0);
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1609, i, 0);
                            util.cclsetData(Monitor1.osName, 1609, cclReturn, "", i - 1, 0);
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1610, i, 0);
                            util.cclsetData(Monitor1.osName, 1610, cclReturn, "", i - 1, 0);
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1611, i, 0);
                            util.cclsetData(Monitor1.osName, 1611, cclReturn, "", i - 1, 0);
                            cclReturn = util.cclgetDataInt(Monitor1.osName, 1612, i, 0);
                            util.cclsetData(Monitor1.osName, 1612, cclReturn, "", i - 1, 0);
                            cclReturnStr = util.cclgetDataString(Monitor1.osName, 1613, i, 0);
                            util.cclsetData(Monitor1.osName, 1613, -1, cclReturnStr, i - 1, 0);
                        }

                        util.cclsetData(Monitor1.osName, 1601, freq - 1, "", -1, 0);
                    }
                    // Releases the test slot whatever its frequency.
                    testNumber = -1;
                    util.cclsetData(Monitor1.osName, 116, 5, "", -1, 0);
                }
            }
            // report the UPSes listed as "port,ups;" in disabledUPSList
            if (!disabledUPSList.equals("")) {
                String message = "";
                String shortMessage = "";
                int index = 0;
                int endIndex = disabledUPSList.indexOf(';', index);
                while (endIndex != -1) {
                    // The parts are parsed without a catch, unlike the schedule lists. An entry
                    // that isn't "number,number;" throws out of reDraw, and run logs the exception
                    // and tries again on the next tick.
                    int port = Integer.parseInt(disabledUPSList.substring(index, disabledUPSList.indexOf(',', index)));
                    int ups = Integer.parseInt(disabledUPSList.substring(disabledUPSList.indexOf(',', index) + 1, endIndex));
                    int portNumber = util.cclgetDataInt(Monitor1.osName, 2201, -1, 0);
                    String comPortName = "";
                    String oneRecord = "";
                    // The port name comes from the slot whose key 2209 equals this port index. If
                    // no slot matches, the name stays empty.
                    for (int ii = 0; ii < portNumber; ii++) {
                        if (util.cclgetDataInt(Monitor1.osName, 2209, ii, 0) == port) {
                            comPortName = util.cclgetDataString(Monitor1.osName, 2202, ii, 0);
                            break;
                        }
                    }
                    String upsName = util.cclgetUPSInfoString(Monitor1.osName, 502, port, ups, -1, 0);
                    oneRecord = upsName;
                    oneRecord += util.mgetResourceMsg("EVENT_UPSINPORT");
                    oneRecord += comPortName;
                    // The long message separates records with commas. The short message is
                    // followed by a comma after each record, including the last.
                    if (!message.equals("")) {
                        message += ",";
                    }
                    message += oneRecord;

                    shortMessage += upsName;
                    shortMessage += " in ";
                    shortMessage += comPortName;
                    if (!shortMessage.equals("")) {
                        shortMessage += ",";
                    }
                    index = endIndex + 1;
                    endIndex = disabledUPSList.indexOf(';', index);
                }
                message += " ";
                message += util.mgetResourceMsg("UPSNotAcceptSetting");
                // The fixed "[1,1,0,0]" and the date complete the popup layout that the message
                // handlers also store under key 141.
                message += "[1,1,0,0]";
                message += new sutil().dateLongToString(util.cclgetDataInt(Monitor1.osName, 1102, -1, 0), System.currentTimeMillis(), 3, 0);
                util.cclsetUPSInfoData(Monitor1.osName, 141, 0, message, 0, 0, 0, 0, 0);

                shortMessage += " ";
                shortMessage += "is configured for Read Only operations. Please enable \"Control commands from serial port\" under the UPS settings menu and try again.";
                new util().mBroadcastMsg(Monitor1.osName, shortMessage, 3000);
            }
            if (remoteShutdownFlag == 1) {
                // First tick of a remote request loads the delay from key 210. A positive delay
                // starts a countdown, publishes it under key 134 and queues message 9, which
                // MessagesHandle announces with that countdown. A delay of zero or less requests
                // the local shutdown at once.
                if (startRemoteDownDelay == 0) {
                    startRemoteDownDelay = 1;
                    remoteDownDelayCounter = util.cclgetDataInt(Monitor1.osName, 210, -1, 0);
                    if (remoteDownDelayCounter > 0) {
                        remoteDownAlarmIntervalCounter = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                        util.cclsetData(Monitor1.osName, 134, remoteDownDelayCounter, "", -1, 0);
                        util.WriteMessageQueue(9, -1, 0);
                    } else {
                        remoteShutdownFlag = 0;
                        startClientDelay = 0;
                        // The check keeps message 6 and event 43 from repeating when a local
                        // shutdown is already pending.
                        if (shutdownNowFlag != 1) {
                            shutdownNowFlag = 1;
                            util.WriteMessageQueue(6, -1, 0);
                            util.cclsetUPSInfoData(Monitor1.osName, 138, 43, "", -1, -1, 0, -1, 0);
                        }
                    }
                } else {
                    // Example: delay 60 with reminder interval 20. Message 9 is queued at the
                    // start and again at about 40 and 20 seconds left. When the delay runs out the
                    // counter is parked at -100 and the shutdown flag is set, so ShutdownNow runs
                    // on the next tick.
                    remoteDownDelayCounter -= cclQuotient;
                    if (remoteDownDelayCounter <= 0) {
                        remoteDownDelayCounter = -100;
                        remoteShutdownFlag = 0;
                        startClientDelay = 0;
                        if (shutdownNowFlag != 1) {
                            shutdownNowFlag = 1;
                            util.WriteMessageQueue(6, -1, 0);
                            util.cclsetUPSInfoData(Monitor1.osName, 138, 43, "", -1, -1, 0, -1, 0);
                        }
                    } else {
                        remoteDownAlarmIntervalCounter -= cclQuotient;
                        if (remoteDownAlarmIntervalCounter <= 0) {
                            remoteDownAlarmIntervalCounter = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                            util.cclsetData(Monitor1.osName, 134, remoteDownDelayCounter, "", -1, 0);
                            util.WriteMessageQueue(9, -1, 0);
                        }
                    }
                }
            }
        }

        // Every 3 seconds, the warning and schedule frames are raised if open. On platforms 1, 2,
        // 10, 11, 12, 23 and 29, the native library also beeps when checkBeep returns 1.
        ccl3Sec += cclQuotient;
        if (ccl3Sec >= 3) {
            ccl3Sec = 0;
            if (util.warnFrame != null) {
                util.warnFrame.toFront();
            }
            if (util.schframe != null) {
                util.schframe.toFront();
            }

            switch (Monitor1.osName) {
                case 1:
                case 2:
                case 10:
                case 11:
                case 12:
                case 23:
                case 29:
                    BeepFlag = new util().checkBeep();

                    if (BeepFlag == 1) {
                        try {
                            // The instance is created before the static Beep call. Any failure is
                            // ignored, so a beep problem doesn't end the tick.
                            new ShareMemFuns();
                            ShareMemFuns.Beep(0);
                        } catch (Exception fs) {

                        }
                    }
                    break;
            }
        }

        // Every 10 seconds the same frames are raised again, except on platform 29, which the
        // 3-second block doesn't exclude.
        ccl10Sec += cclQuotient;
        if (ccl10Sec >= 10) {
            ccl10Sec = 0;
            if ((util.warnFrame != null) && (Monitor1.osName != 29)) {
                util.warnFrame.toFront();
            }
            if ((util.schframe != null) && (Monitor1.osName != 29)) {
                util.schframe.toFront();
            }
        }

        cclMin += cclQuotient;
        if (cclMin >= 60) {
            cclMin = 0;
            // Once a minute, key 743 is zeroed for indices 0 to 4.
            util.cclsetData(Monitor1.osName, 743, 0, "", 0, 0);
            util.cclsetData(Monitor1.osName, 743, 0, "", 1, 0);
            util.cclsetData(Monitor1.osName, 743, 0, "", 2, 0);
            util.cclsetData(Monitor1.osName, 743, 0, "", 3, 0);
            util.cclsetData(Monitor1.osName, 743, 0, "", 4, 0);
            // the debug level is read as a binary number from the first line of the file
            String dbgPath = util.cclgetDataString(Monitor1.osName, 124, -1, 0);
            String cclReturnStrDbg = dbgPath + "debugMonitor.txt";
            FileInputStream fStream;
            try {
                fStream = new FileInputStream(cclReturnStrDbg);
                InputStreamReader iStream = new InputStreamReader(fStream);
                LineNumberReader lineReader = new LineNumberReader(iStream);
                String debugLine = lineReader.readLine();
                // Example: a first line of "101" sets debugOutput to 5. A missing file, an empty
                // file or non-binary text sets it to 0.
                Monitor1.debugOutput = Integer.parseInt(debugLine, 2);
                lineReader.close();
                iStream.close();
                fStream.close();
            } catch (Exception f5) {
                Monitor1.debugOutput = 0;
            }

            // Opening the stream is the existence test: if UPSPILOT.CFG is missing, the open
            // throws and the block is skipped. If present, util.loadConfig reloads the
            // configuration and the file is deleted. Only in that case is SNMPCFG.CSV also deleted
            // when present.
            String fileName = Tool.getWorkDir() + "/config/" + "UPSPILOT.CFG";
            try {
                fStream = new FileInputStream(fileName);
                util.loadConfig();
                fStream.close();
                try {
                    File fileToDelete = new File(fileName);
                    if (fileToDelete.exists()) {
                        fileToDelete.delete();
                    }
                } catch (Exception e) {
                }
                fileName = Tool.getWorkDir() + "/config/" + "SNMPCFG.CSV";
                try {
                    fStream = new FileInputStream(fileName);
                    fStream.close();
                    try {
                        File fileToDelete = new File(fileName);
                        if (fileToDelete.exists()) {
                            fileToDelete.delete();
                        }
                    } catch (Exception e) {
                    }
                } catch (Exception f) {
                }

            } catch (Exception f) {
            }
        }

        // cclHour grows by seconds like the other counters, so this keep-time pass runs about
        // every three seconds.
        cclHour += cclQuotient;
        if (cclHour >= 3) {
            cclHour = 0;

            final int portNo = util.cclgetDataInt(Monitor1.osName, 2201, -1, 0);
            int upsNo = -1;
            int old_ups_status=0;
            for (i = 0; i < portNo; i++) {
                util.cclgetDataString(Monitor1.osName, 2202, i, 0);
                final int portIndex = util.cclgetDataInt(Monitor1.osName, 2209, i, 0);
                if (portIndex == -1) continue;

                upsNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                if (upsNo <= 0 || upsNo > 256) {
                    continue;
                }
                for (int upsIndex = 0; upsIndex < upsNo; upsIndex++) {
                    // Keys 2210 and 2211 hold the unit and battery start dates as "year-month-day"
                    // text. Keys 2212 and 2220 hold the keep periods in years that CheckKeepTime
                    // adds to them.
                    String tmpUPSUseTime = util.cclgetUPSInfoString(Monitor1.osName, 2210, portIndex, upsIndex, -1, 0);
                    String tmpUPSBatUseTime = util.cclgetUPSInfoString(Monitor1.osName, 2211, portIndex, upsIndex, -1, 0);
                    int tmpKeepTime = util.cclgetUPSInfoInt(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
                    int tmpBatKeepTime = util.cclgetUPSInfoInt(Monitor1.osName, 2220, portIndex, upsIndex, -1, 0);
                    // Result 1 (a keep date has passed) with key 2219 enabled sets bit 131072 and
                    // clears 262144. It records event 55 and queues message 10, but only if
                    // neither bit 131072 nor bit 16 was set, so this happens once per transition.
                    if (CheckKeepTime(tmpUPSUseTime, tmpUPSBatUseTime, tmpKeepTime, tmpBatKeepTime) == 1 && util.cclgetDataInt(Monitor1.osName, 2219, -1, 0) == 1) {
                         old_ups_status = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
                        if (sutil.sCheckUPSStatus(old_ups_status, 131072) == 0 && sutil.sCheckUPSStatus(old_ups_status, 16) == 0)
                        {
                            old_ups_status = sutil.sSetUPSStatus(old_ups_status, 131072);
                            util.cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1, portIndex, upsIndex, -1, 0);
                            old_ups_status = sutil.sClearUPSStatus(old_ups_status, 262144);
                            util.cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1, portIndex, upsIndex, -1, 0);
                            util.cclsetUPSInfoData(Monitor1.osName, 138, 55, "", -1, portIndex, upsIndex, -1, 0);
                            util.WriteMessageQueue(10, portIndex, upsIndex);
                        }
                    } else if (CheckKeepTime(tmpUPSUseTime, tmpUPSBatUseTime, tmpKeepTime, tmpBatKeepTime) == 2 && util.cclgetDataInt(Monitor1.osName, 2219, -1, 0) == 1) {
                        old_ups_status = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
                        if (sutil.sCheckUPSStatus(old_ups_status, 262144) == 0)
                        {
                            old_ups_status = sutil.sSetUPSStatus(old_ups_status, 262144);
                            util.cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1, portIndex, upsIndex, -1, 0);
                            old_ups_status = sutil.sClearUPSStatus(old_ups_status, 131072);
                            util.cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1, portIndex, upsIndex, -1, 0);
                            util.cclsetUPSInfoData(Monitor1.osName, 138, 56, "", -1, portIndex, upsIndex, -1, 0);
                        }
                    }
                    else {
                        //Update the status
                        old_ups_status = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
                        // Reached for result 0, or whenever key 2219 isn't 1. Both warning bits
                        // are cleared, each write made only if its bit was set.
                        if (sutil.sCheckUPSStatus(old_ups_status, 131072) == 1) {
                            old_ups_status = sutil.sClearUPSStatus(old_ups_status, 131072);
                            util.cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1, portIndex, upsIndex, -1, 0);
                        }
                        if (sutil.sCheckUPSStatus(old_ups_status, 262144) == 1) {
                            old_ups_status = sutil.sClearUPSStatus(old_ups_status, 262144);
                            util.cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1, portIndex, upsIndex, -1, 0);
                        }
                    }
                }
            }

        }
        // Both handlers run on every tick. MessagesHandle consumes at most one queued message, and
        // EventHandle parses and reports whatever event string key 138 holds.
        MessagesHandle();
        EventHandle();

        // Platforms 6, 8 and 24 also get util's popup warning on each tick.
        if ((Monitor1.osName == 6) || (Monitor1.osName == 8) || (Monitor1.osName == 24)) {
            util.popupWarnAtMac();
        }
        return;
    }


	/**
	 * Reports the event string under key 138, laid out as "eventCode,port,unit,module". A missing
	 * comma or a non-numeric field returns without reporting. Each known code writes the event log
	 * when key 312 for that code is 1, always passes email, message and SMS to util, and pages for
	 * codes 0, 2, 3 and 5 when key 320 for the code is 1. After the switch, key 324 for the code
	 * enables the system event log.
	 */
	void EventHandle() {
		String tmpString;
		String tmpString2;
		String content;
		String content2;
		String sEmailTitle;
		String sEmailContent;
		String sPort = "";
		String sUPS = "";
		String sUPS2 = "";
		int protocol = -1;
		int i;
		int ppCode = -1, ppCode2 = -1, ppCode3 = -1, ppCode4 = -1, ppCode5 = -1;

		// Get Data, decode event data (four comma-separated numbers).

		tmpString = util.cclgetDataString(Monitor1.osName, 138, -1, 0);
		if (tmpString == null)
			return;

		int i1 = tmpString.indexOf(',', 0);
		if (i1 == -1)
			return;

		int i2 = tmpString.indexOf(',', i1 + 1);
		if (i2 == -1)
			return;

		int i3 = tmpString.indexOf(',', i2 + 1);
		if (i3 == -1)
			return;

		// Get decoded data. get event code.

		try {
			content = tmpString.substring(0, i1);
			ppCode = Integer.parseInt(content);
		} catch (Exception e) {
			ppCode = -1;
			return;
		}

		// Get Portno.

		try {
			content = tmpString.substring(i1 + 1, i2);
			ppCode2 = Integer.parseInt(content);
		} catch (Exception e) {
			ppCode2 = -1;
			return;
		}

		// Get Address

		try {
			content = tmpString.substring(i2 + 1, i3);
			ppCode3 = Integer.parseInt(content);
		} catch (Exception e) {
			ppCode3 = -1;
			return;
		}

		// Get module no

		try {
			content = tmpString.substring(i3 + 1, tmpString.length());
			ppCode4 = Integer.parseInt(content);
		} catch (Exception e) {
			ppCode4 = -1;
			return;
		}

		// Names are built only for ports 0 to 4 and units 0 to 255. Otherwise sPort and sUPS stay
		// empty, and the texts below fall back to plain "UPS".
		if (ppCode2 >= 0 && ppCode2 < 5 && ppCode3 >= 0 && ppCode3 < 256) {
			protocol = util.cclgetDataIntExt(Monitor1.osName, 2205, ppCode2, 0, ppCode3); // Get UPS Protocol.

			sPort = util.getPortName(ppCode2); // Get Port Name.

			// Get UPS Name.

			tmpString = util.cclgetUPSInfoString(Monitor1.osName, 502, ppCode2, ppCode3, -1, 0);
			if (tmpString == null || tmpString.equals(""))
				tmpString = "UPS";

			// ppCode5 is the unit's address from key 2204. Addresses 0 to 15 get a leading zero,
			// so 5 appends "(05)" and 26 appends "(1A)".
			ppCode5 = util.cclgetDataIntExt(Monitor1.osName, 2204, ppCode2, 0, ppCode3);

			// Get UPS address in hex.
			String upsAddr = "";
			try {
				upsAddr = Integer.toHexString(ppCode5);
				upsAddr = upsAddr.toUpperCase();
			} catch (Exception ex) {
			}

			if (ppCode5 >= 0 && ppCode5 < 16) {
				// UPS address is 0~15, so pad to two hex digits.
				tmpString = tmpString + "(0";
				tmpString = tmpString + upsAddr;
				tmpString = tmpString + ")";
			}
			else if (ppCode5 >= 0x10 && ppCode5 < 256) {
				// UPS adress is 0x10~0xFF.
				tmpString = tmpString + "(";
				tmpString = tmpString + upsAddr;
				tmpString = tmpString + ")";
			}

			// UPS name with address.
			sUPS = tmpString;

			// sub units type
			int ppCode6 = ppCode5;
			// Address 999 falls back to the first unit.
			if (ppCode6 == 999)
				ppCode6 = 0;
			// Keys 508 and 509 are read with the address (or 0 for 999) as index, not with the
			// unit index. When key 508 is 1 and key 509 is non-empty, that text is appended in a
			// second pair of parentheses.
			int subNumType = util.cclgetUPSInfoInt(Monitor1.osName, 508, ppCode2, ppCode6, -1, 0);// subnum type
			if (subNumType == 1) {

				String subUpsAddr = "";
				subUpsAddr = util.cclgetUPSInfoString(Monitor1.osName, 509, ppCode2, ppCode6, -1, 0);
				if (subUpsAddr.equals("") == false) {
					tmpString = tmpString + "(";
					tmpString = tmpString + subUpsAddr;
					tmpString = tmpString + ")";
					sUPS = tmpString;

				}

			}

			i = util.cclgetDataIntExt(Monitor1.osName, 2205, ppCode2, 0, ppCode3);
			if (i == 9) { // Protocol 9: these events use the plain UPS name.
				switch (ppCode) {
					case 1:
					case 44:
					case 45:
					case 46:
					case 47:
					case 48:
					case 49:
					case 50:
					case 51:
					case 52:
					case 53:
					case 54:

						// For these codes on type-9 ports, the name drops the address and sub-unit
						// suffixes built above.
						sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, ppCode2, ppCode3, -1, 0);
						break;

					default:
						break;

				}
			}

		}

		// tmpString becomes the English "name in port" text. tmpString2 is the localized form
		// joined with EVENT_UPSINPORT, which utilTransferUPS puts into the resource texts below.
		if (!sPort.equals("") && !sUPS.equals("")) {
			tmpString = sUPS + " in ";
			tmpString = tmpString + sPort;
			tmpString2 = sUPS + util.mgetResourceMsg("EVENT_UPSINPORT");
			tmpString2 = tmpString2 + sPort;
		} else {
			tmpString = "UPS";
			tmpString2 = "UPS";
		}

		// The email body defaults to the localized unit-and-port text. Codes 40 to 43 replace it
		// with a single space.
		sEmailContent = tmpString2;

		switch (ppCode) {
			// AC power fail.
		case 5:
			// Code 5 goes to the event log as type 0 and also pages with code 3 when key 320 for
			// code 5 is 1. The English content is read only by the system event log below, on
			// platforms 8 and 24.
			content2 = util.mgetResourceMsg("EVENT_POWER_FAILURE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			content = tmpString + " Input Power Fail.";
			sEmailTitle = util.mgetResourceMsg("EVENT_POWER_FAILURE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(0, sPort, sUPS, "", -1, protocol); // Write event into event logs.

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode); // Send e-mail.
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			i = util.cclgetDataInt(Monitor1.osName, 320, ppCode, 0);
			if (i == 1) {
				util so = new util();
				so.SendPager(3);
			}

			break;

			// AC power restore.
		case 38:
			// Code 38 goes to the event log as type 3.
			content2 = util.mgetResourceMsg("EVENT_POWER_RESTORE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			content = tmpString + " AC Restore.";
			sEmailTitle = util.mgetResourceMsg("EVENT_POWER_RESTORE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(3, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Communication lost
		case 4:
			// Code 4 goes to the event log as type 4. MessagesHandle's message 0 gates its popup
			// with key 323 at this same code.
			content2 = util.mgetResourceMsg("EVENT_COMM_LOST");
			content2 = util.utilTransferUPS(content2, tmpString2);
			content = tmpString + " Communication lost.";
			sEmailTitle = util.mgetResourceMsg("EVENT_COMM_LOST");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(4, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		case 39: // com restore
			// Code 39 goes to the event log as type 5.
			content2 = util.mgetResourceMsg("EVENT_COMM_NORMAL");
			content2 = util.utilTransferUPS(content2, tmpString2);
			content = tmpString + " communication establish!";
			sEmailTitle = util.mgetResourceMsg("EVENT_COMM_NORMAL");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(5, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Battery low
		case 0:
			// Code 0 goes to the event log as type 1 and pages with code 1 when key 320 for code 0
			// is enabled.
			content = tmpString + " Battery Low.";
			sEmailTitle = util.mgetResourceMsg("StatusBatteryLow");
			content2 = util.mgetResourceMsg("EVENT_BATTERY_LOW");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(1, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			i = util.cclgetDataInt(Monitor1.osName, 320, ppCode, 0);
			if (i == 1) {
				util s = new util();
				s.SendPager(1);
			}

			break;

			// Battery exhaust
		case 1:
			// Code 1 goes to the event log as type 8. reDraw records this code when an on-battery
			// countdown expires.
			content = tmpString + " Battery Exhaust.";
			sEmailTitle = util.mgetResourceMsg("EVENT_BATTERY_EXHAUST");
			content2 = util.mgetResourceMsg("EVENT_BATTERY_EXHAUST");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(8, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);
			break;

			// UPS fail
		case 2:
		{
			// Code 2 builds module-aware names before reporting. The fault code comes from key
			// 725, indexed by module number when there is one and by unit otherwise.
			String faultCode;

			// A fourth field other than -1 is a module number. With unit 0 the module is labelled
			// within that unit. With any other unit it is labelled within unit 0's name on the
			// port.
			if (ppCode4 != -1)
			{
				if (ppCode3 == 0) {

					// Protocol 11: module 61 is labelled "STS". Other modules read their output
					// mode from key 730 by module number: mode 2 gives " CHG" plus the number,
					// anything else " UPS" plus the number, for example "X(00) UPS3". sUPS2 keeps
					// that label for the event log.
					if (protocol == 11)
					{
						if (ppCode4 == 61) { // Module Number is 61? it's
							// STS.

							tmpString = sUPS + " STS"; // for Log
							sUPS2 = sUPS + " STS";

							tmpString = tmpString + " in ";
							tmpString = tmpString + sPort;

							tmpString2 = sUPS + " STS"; // for E-mail.
							tmpString2 = tmpString2 + util.mgetResourceMsg("EVENT_UPSINPORT");
							tmpString2 = tmpString2 + sPort;

						}

						else {
							// Get UPS output mode, is CHG or not?

							i = util.cclgetUPSInfoInt(Monitor1.osName, 730, ppCode2, ppCode4, -1, 0);

							if (i == 2) // Output mode is CHG.
							{
								tmpString = sUPS + " CHG"; // for Log.
								sUPS2 = sUPS + " CHG";
								sUPS2 = sUPS2 + String.valueOf(ppCode4);
								tmpString = tmpString + String.valueOf(ppCode4);

								tmpString = tmpString + " in ";
								tmpString = tmpString + sPort;

								tmpString2 = sUPS + " CHG"; // for E-mail.
								tmpString2 = tmpString2 + String.valueOf(ppCode4);
								tmpString2 = tmpString2 + util.mgetResourceMsg("EVENT_UPSINPORT");
								tmpString2 = tmpString2 + sPort;
							} else {

								tmpString = sUPS + " UPS"; // for Log.
								sUPS2 = sUPS + " UPS";
								sUPS2 = sUPS2 + String.valueOf(ppCode4);
								tmpString = tmpString + String.valueOf(ppCode4);

								tmpString = tmpString + " in ";
								tmpString = tmpString + sPort;

								tmpString2 = sUPS + " UPS"; // for E-mail.
								tmpString2 = tmpString2 + String.valueOf(ppCode4);
								tmpString2 = tmpString2 + util.mgetResourceMsg("EVENT_UPSINPORT");
								tmpString2 = tmpString2 + sPort;
							}

						}

					} else
					{
						// Other protocols label the module as " Module" plus its number in English
						// and as ModuleName plus the number in the localized text.
						tmpString = sUPS + " Module";
						sUPS2 = sUPS + " Module";
						tmpString = tmpString + String.valueOf(ppCode4);
						tmpString = tmpString + " in ";
						tmpString = tmpString + sPort;
						tmpString2 = sUPS + util.mgetResourceMsg("ModuleName");
						tmpString2 = tmpString2 + String.valueOf(ppCode4);
						tmpString2 = tmpString2 + util.mgetResourceMsg("EVENT_UPSINPORT");
						tmpString2 = tmpString2 + sPort;

					}

					// Get UPS fault code.
					faultCode = util.cclgetUPSInfoString(Monitor1.osName, 725, ppCode2, ppCode4, -1, 0);

				}

				else
				{
					// Get UPS info. UPS name.

					sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, ppCode2, 0, -1, 0);
					// Names are based on unit 0 of the port, falling back to "UPS" when its stored
					// name is null or empty.
					if (sUPS == null || sUPS.equals(""))
						sUPS = "UPS";

					// Get Group info. if it's group or not.

					i = util.cclgetDataInt(Monitor1.osName, 728, ppCode2, 0);

					// Multiple Cabinet.
					if (i == 1) {
						// ups + cabinet + module + portname.
						tmpString = sUPS + " Cabinet";
						// Key 728 equal to 1 splits the module number into cabinets of 16. Module
						// 18 becomes cabinet 2, module 2, from (18-1)/16+1 and (18-1)%16+1.
						tmpString += ((ppCode4 - 1) / 16) + 1;
						tmpString += " Module";
						tmpString += ((ppCode4 - 1) % 16) + 1;
						tmpString += " in ";
						tmpString += sPort;

						tmpString2 = sUPS + util.mgetResourceMsg("CabinetName");
						tmpString2 += ((ppCode4 - 1) / 16) + 1;
						tmpString2 += util.mgetResourceMsg("ModuleName");
						tmpString2 += ((ppCode4 - 1) % 16) + 1;
						tmpString2 += util.mgetResourceMsg("EVENT_UPSINPORT");
						tmpString2 += sPort;

					} else // Not multiple cabinet. UPS name + module + port
					// name.
					{
						// Without cabinets only the module within 16 is shown, so module 18 shows
						// as module 2.
						tmpString = sUPS + " Module";
						tmpString += ((ppCode4 - 1) % 16) + 1;
						tmpString += " in ";
						tmpString += sPort;

						tmpString2 = sUPS + util.mgetResourceMsg("ModuleName");
						tmpString2 += ((ppCode4 - 1) % 16) + 1;
						tmpString2 += util.mgetResourceMsg("EVENT_UPSINPORT");
						tmpString2 += sPort;
					}

					// Get UPS fault code.

					faultCode = util.cclgetUPSInfoString(Monitor1.osName, 725, ppCode2, ppCode4, -1, 0);
				}

			} else // ppCode4 == -1, no module number.
			{
				// Get UPS fault code.

				faultCode = util.cclgetUPSInfoString(Monitor1.osName, 725, ppCode2, ppCode3, -1, 0);

			}

			// Build message with or without fault code.

			String faultText;
			// A null or empty fault code gives the plain UPS_FAIL text ending in ".". Otherwise
			// the localized text gains "(" plus Warning_faultcode, the code and ")." and the
			// English text gains "(Fault Code:code)".
			if (faultCode == null) {
				faultText = "";
				faultCode = "";
				content2 = util.mgetResourceMsg("UPS_FAIL");
				content2 = util.utilTransferUPS(content2, tmpString2) + ".";
			} else if (faultCode.equals("")) {
				faultText = "";
				content2 = util.mgetResourceMsg("UPS_FAIL");
				content2 = util.utilTransferUPS(content2, tmpString2) + ".";
			} else {
				faultText = "(Fault Code:" + faultCode;
				faultText = faultText + ")";
				content2 = util.mgetResourceMsg("UPS_FAIL");
				content2 = util.utilTransferUPS(content2, tmpString2) + "(";
				content2 += util.mgetResourceMsg("Warning_faultcode");
				content2 += faultCode;
				content2 += ").";
			}

			content = tmpString + " Fail";
			sEmailContent = tmpString2;
			sEmailTitle = util.mgetResourceMsg("UPS_FAIL");
			content += faultText;
			content += ".";

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0);
			if (i == 1) {
				// With unit and module both positive, the event log names unit 0 and passes the
				// module as module+100 for cabinet ports or as the module within 16 otherwise.
				// Protocol 11 passes the labelled name from sUPS2 unless there is no module
				// number.
				if (ppCode3 > 0 && ppCode4 > 0) {
					sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, ppCode2, 0, -1, 0);
					if (sUPS == null || sUPS.equals(""))
						sUPS = "UPS";

					// Get Group info.
					i = util.cclgetDataInt(Monitor1.osName, 728, ppCode2, 0);
					if (i == 1) // Multiple cabinet.
						util.writeEventLog(16, sPort, sUPS, faultCode, ppCode4 + 100, protocol);
					else
						util.writeEventLog(16, sPort, sUPS, faultCode, ((ppCode4 - 1) % 16) + 1, protocol);

				} else if (protocol == 11) {
					if (ppCode4 == -1) {
						util.writeEventLog(16, sPort, sUPS, faultCode, ppCode4, protocol);
					} else {
						util.writeEventLog(16, sPort, sUPS2, faultCode, ppCode4, protocol);
					}
				} else // else another.
				{
					util.writeEventLog(16, sPort, sUPS, faultCode, ppCode4, protocol);
				}
			}

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			// Send Pager.

			i = util.cclgetDataInt(Monitor1.osName, 320, ppCode, 0);
			if (i == 1) {
				util s = new util();
				// Unit failures page with code 2 when key 320 for code 2 is enabled.
				s.SendPager(2);
			}

			break;
		}

			// Over Load.
		case 3:

			// Code 3 goes to the event log as type 6 and pages with code 4 when key 320 for code 3
			// is enabled.
			content = tmpString + " Output overload.";

			sEmailTitle = util.mgetResourceMsg("StatusOutputOverload");

			content2 = util.mgetResourceMsg("EP_OutputOverload");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(6, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			i = util.cclgetDataInt(Monitor1.osName, 320, ppCode, 0);
			if (i == 1) {
				util s = new util();
				s.SendPager(4);
			}

			break;

			// Bypass transaction
		case 6:
			// Code 6 goes to the event log as type 10.
			content2 = util.mgetResourceMsg("EVENT_BYPASS");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = tmpString + " working on bypass.";
			sEmailTitle = util.mgetResourceMsg("EVENT_BYPASS");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(10, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Output normal
		case 90:
			// Code 90 goes to the event log as type 7. Its English text is filled through the
			// #UPS# template rather than by concatenation.
			content = sutil.sutilTransferUPS("#UPS# Output Normal", tmpString);

			content2 = util.mgetResourceMsg("StatusOutputNormal");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("StatusOutputNormal");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(7, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Bypass phase sequence wrong
		case 9:

			// Code 9 goes to the event log as type 31. The templated cases that follow use the
			// same report steps, each with its own resource key and log type.
			content2 = util.mgetResourceMsg("EVENT_PHASEWRONG");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = tmpString + " Phase sequence incorrect in Bypass.";
			sEmailTitle = util.mgetResourceMsg("EVENT_PHASEWRONG");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(31, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Bypass not available.
		case 21:

			// Code 21 goes to the event log as type 67.
			content = sutil.sutilTransferUPS("#UPS# Bypass Not Available ", tmpString);

			content2 = util.mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(67, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Shutdown imminent
		case 59:

			// Code 59 goes to the event log as type 63.
			content = sutil.sutilTransferUPS("#UPS# Shutdown Imminent", tmpString);

			content2 = util.mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_SHUTDOWNIMMINENT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(63, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// UPS On Manual Bypass
		case 57:

			// Code 57 goes to the event log as type 61.
			content = sutil.sutilTransferUPS("#UPS# On Manual Bypass", tmpString);

			content2 = util.mgetResourceMsg("MSG_ONMANUALBYPASS");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_ONMANUALBYPASS");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(61, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// bypass on without output
		case 7:

			// Code 7 goes to the event log as type 34.
			content2 = util.mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = tmpString + " working on bypass without output.";
			sEmailTitle = util.mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(34, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Utility is not present
		case 62:

			// Code 62 goes to the event log as type 66.
			content = sutil.sutilTransferUPS("#UPS# Utility Not Present", tmpString);

			content2 = util.mgetResourceMsg("MSG_UTILITYNOTPRESENT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_UTILITYNOTPRESENT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(66, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Input Ac Over Voltage
		case 64:

			// Code 64 goes to the event log as type 68. Codes 64 to 66 and 68 to 71 map to types
			// 68 to 75 in order.
			content = sutil.sutilTransferUPS("#UPS# Input AC Over Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_ACOVERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_ACOVERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(68, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Input Under Voltage
		case 65:

			// Code 65 goes to the event log as type 69.
			content = sutil.sutilTransferUPS("#UPS# Input AC Under Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_ACUNDERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_ACUNDERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(69, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Input Over/Under Frequency
		case 66:

			// Code 66 goes to the event log as type 70.
			content = sutil.sutilTransferUPS("#UPS# Input Under/Over Frequency", tmpString);

			content2 = util.mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_OVERUNDERFREAUENCY");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(70, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Remote EPO
		case 68:

			// Code 68 goes to the event log as type 72.
			content = sutil.sutilTransferUPS("#UPS# Remote Emergency Power Off", tmpString);

			content2 = util.mgetResourceMsg("MSG_REMOTEEPO");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_REMOTEEPO");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(72, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Overload L2
		case 69:

			// Code 69 goes to the event log as type 73.
			content = sutil.sutilTransferUPS("#UPS# Overload L2", tmpString);

			content2 = util.mgetResourceMsg("MSG_OVERLOADL2");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_OVERLOADL2");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(73, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Overload L3
		case 70:

			// Code 70 goes to the event log as type 74.
			content = sutil.sutilTransferUPS("#UPS# Overload L3", tmpString);

			content2 = util.mgetResourceMsg("MSG_OVERLOADL3");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_OVERLOADL3");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(74, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Battery Over Voltage
		case 71:

			// Code 71 goes to the event log as type 75.
			content = sutil.sutilTransferUPS("#UPS# Battery DC Over Voltage ", tmpString);

			content2 = util.mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(75, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Inverter Over Voltage
		case 73:

			// Code 73 goes to the event log as type 77. Codes 73 to 83 map to types 77 to 87 in
			// order.
			content = sutil.sutilTransferUPS("#UPS# Inverter AC Over Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(77, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Inverter Under Voltage
		case 74:

			// Code 74 goes to the event log as type 78.
			content = sutil.sutilTransferUPS("#UPS# Inverter AC Under Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(78, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Rectifier Over Current
		case 75:

			// Code 75 goes to the event log as type 79.
			content = sutil.sutilTransferUPS("#UPS# Rectifier Input Over Current", tmpString);

			content2 = util.mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(79, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Inverter Over Current
		case 76:

			// Code 76 goes to the event log as type 80.
			content = sutil.sutilTransferUPS("#UPS# Inverter Output Over Current", tmpString);

			content2 = util.mgetResourceMsg("MSG_INVERTEROVERCURRENT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_INVERTEROVERCURRENT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(80, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// DC Link Over Voltage
		case 77:

			// Code 77 goes to the event log as type 81.
			content = sutil.sutilTransferUPS("#UPS# DC Link Over Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(81, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// DC Link UnderVoltage
		case 78:

			// Code 78 goes to the event log as type 82.
			content = sutil.sutilTransferUPS("#UPS# DC Link Under Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(82, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Inverter Failure
		case 79:

			// Code 79 goes to the event log as type 83.
			content = sutil.sutilTransferUPS("#UPS# Inverter Fault", tmpString);

			content2 = util.mgetResourceMsg("MSG_INVERTERFAULT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_INVERTERFAULT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(83, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Rectifier Failure
		case 80:

			// Code 80 goes to the event log as type 84.
			content = sutil.sutilTransferUPS("#UPS# Rectifier Fault", tmpString);

			content2 = util.mgetResourceMsg("MSG_RECTIFIERFAULT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_RECTIFIERFAULT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(84, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Short-Circuit
		case 81:

			// Code 81 goes to the event log as type 85. Unlike its neighbours, the English
			// template here has no #UPS# placeholder.
			content = sutil.sutilTransferUPS("Output Short Circuit", tmpString);

			content2 = util.mgetResourceMsg("MSG_SHORTCIRCUIT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_SHORTCIRCUIT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(85, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Heatsink Over Temperature
		case 82:

			// Code 82 goes to the event log as type 86.
			content = sutil.sutilTransferUPS("#UPS# Heatsink Over Temperature", tmpString);

			content2 = util.mgetResourceMsg("MSG_HEATSINKOVERTEMP");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_HEATSINKOVERTEMP");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(86, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Fatal EEPROM Fault
		case 83:

			// Code 83 goes to the event log as type 87.
			content = sutil.sutilTransferUPS("#UPS# Fatal EEPROM Fault", tmpString);

			content2 = util.mgetResourceMsg("MSG_EEPROMFAULT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_EEPROMFAULT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(87, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Service Battery
		case 28:

			// Code 28 goes to the event log as type 65.
			content = sutil.sutilTransferUPS("#UPS# Service Battery", tmpString);

			content2 = util.mgetResourceMsg("MSG_SERVICEBATTERY");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_SERVICEBATTERY");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(65, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// DC Link Imbalance
		case 85:

			// Code 85 goes to the event log as type 89. Codes 85 to 89 map to types 89 to 93
			// except code 24, which takes 88.
			content = sutil.sutilTransferUPS("#UPS# DC link imbalance", tmpString);

			content2 = util.mgetResourceMsg("MSG_DCLINKIMBALANCE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_DCLINKIMBALANCE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(89, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Bypass Over Voltage
		case 86:

			// Code 86 goes to the event log as type 90.
			content = sutil.sutilTransferUPS("#UPS# Bypass AC Over Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(90, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Bypass UnderVoltage
		case 87:

			// Code 87 goes to the event log as type 91.
			content = sutil.sutilTransferUPS("#UPS# Bypass AC Under Voltage", tmpString);

			content2 = util.mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(91, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Bypass Over/Under Frequency
		case 88:

			// Code 88 goes to the event log as type 92.
			content = sutil.sutilTransferUPS("#UPS# Bypass Under Over Frequency", tmpString);

			content2 = util.mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(92, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Fan Failure
		case 24:

			// Code 24 goes to the event log as type 88.
			content = sutil.sutilTransferUPS("#UPS# Fan Failure", tmpString);

			content2 = util.mgetResourceMsg("MSG_FANFAILURE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_FANFAILURE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(88, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Output Off
		case 89:

			// Code 89 goes to the event log as type 93.
			content = sutil.sutilTransferUPS("#UPS# Output Off", tmpString);

			content2 = util.mgetResourceMsg("MSG_OUTPUTOFF");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_OUTPUTOFF");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(93, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Self Test Start.

		case 46: // self test start

			// Self-test and monthly-test codes build the localized text by appending the resource
			// text after the unit-and-port text, without template substitution. Code 46 goes to
			// the event log as type 21.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_SelfTestStart");

			content = tmpString + " Self Test Start.";
			sEmailTitle = util.mgetResourceMsg("EP_SelfTestStart");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(21, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Self Test Cancel.

		case 47: // self test cancel

			// Code 47 goes to the event log as type 22.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_SelfTestCancel");

			content = tmpString + " Self Test is cancel.";
			sEmailTitle = util.mgetResourceMsg("EP_SelfTestCancel");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(22, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Self Test End.

		case 48: // self test end

			// Code 48 goes to the event log as type 12.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_SelfTestEnd");

			content = tmpString + " Self Test end.";
			sEmailTitle = util.mgetResourceMsg("EP_SelfTestEnd");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(12, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Monthly Test Start.

		case 52: // monthly test start

			// Code 52 goes to the event log as type 26.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_MonthTestStart");

			content = tmpString + " monthly test start.";
			sEmailTitle = util.mgetResourceMsg("EP_MonthTestStart");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(26, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Monthly Test Cancel.

		case 53: // monthly test cancel

			// Code 53 goes to the event log as type 27.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_MonthTestCancel");

			content = tmpString + " monthly test is cancel.";
			sEmailTitle = util.mgetResourceMsg("EP_MonthTestCancel");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(27, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Monthly Test End.

		case 54: // monthly test end

			// Code 54 goes to the event log as type 28.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_MonthTestEnd");

			content = tmpString + " monthly test end.";
			sEmailTitle = util.mgetResourceMsg("EP_MonthTestEnd");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(28, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Week Shutdown

		case 45: // week shutdown.

			// Code 45 comes from a weekly scheduled shutdown in reDraw and goes to the event log
			// as type 20.
			content2 = util.mgetResourceMsg("EP_WeekClose");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = "Weekly shutdown " + tmpString;
			content = content + " happend.";
			sEmailTitle = util.mgetResourceMsg("EP_WeekClose");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(20, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Special Date Shutdown

		case 44: // special date shutdown.

			// Code 44 comes from a one-time scheduled shutdown in reDraw and goes to the event log
			// as type 19.
			content2 = util.mgetResourceMsg("EP_DayClose");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = "Special date shutdown " + tmpString;
			content = content + " happen.";
			sEmailTitle = util.mgetResourceMsg("EP_DayClose");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(19, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Shutdown by other agent.

		case 43: // shutdown by other agent

			// Code 43 comes from the remote-shutdown path in reDraw. It isn't tied to a unit, so
			// the event log gets empty port and name and the email body is a single space.
			content2 = util.mgetResourceMsg("EP_SystemBeShutdownByOtherAgent");
			content = "System is shutdown by other agent.";
			sEmailTitle = util.mgetResourceMsg("EP_SystemBeShutdownByOtherAgent");
			sEmailContent = " ";

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(18, "", "", "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Shutdown.

		case 42: // system shutdown

			// Code 42 comes from setShutdownSystemFlag and goes to the event log as type 2, with
			// no port or name.
			content2 = util.mgetResourceMsg("EP_SystemBeShutdown");
			content = "System is shutdown.";
			sEmailTitle = util.mgetResourceMsg("EP_SystemBeShutdown");
			sEmailContent = " ";

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(2, "", "", "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Agent boot.

		case 40: // agent boot

			// Code 40 goes to the event log as type 15, with no port or name.
			content2 = util.mgetResourceMsg("EVENT_MONITOR_BOOT");
			content = "Agent Start.";
			sEmailTitle = util.mgetResourceMsg("EVENT_MONITOR_BOOT");
			sEmailContent = " ";

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(15, "", "", "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Agent stop.

		case 41: // Agent stop

			// Code 41 goes to the event log as type 17, with no port or name.
			content2 = util.mgetResourceMsg("EVENT_MONITOR_STOP");
			content = "Agent Stop.";
			sEmailTitle = util.mgetResourceMsg("EVENT_MONITOR_STOP");
			sEmailContent = " ";

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(17, "", "", "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Special Date Test Start.

		case 49: // special date test start.

			// Special-date test codes 49 to 51 go to the event log as types 23 to 25.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_DayTestStart");

			content = tmpString + " special date test start.";
			sEmailTitle = util.mgetResourceMsg("EP_DayTestStart");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(23, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Special Date Test Cancel.

		case 50: // special date test cancel.

			// Code 50 goes to the event log as type 24.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_DayTestCancel");

			content = tmpString + " special date test is cancel.";
			sEmailTitle = util.mgetResourceMsg("EP_DayTestCancel");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(24, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Special Date Test End.

		case 51: // special date test end.

			// Code 51 goes to the event log as type 25.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("EP_DayTestEnd");

			content = tmpString + " special date test end.";
			sEmailTitle = util.mgetResourceMsg("EP_DayTestEnd");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(25, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Warranty expired
		case 55:

			// Code 55 comes from the keep-time pass in reDraw when a keep date has passed, and
			// goes to the event log as type 37.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("Event_Broadcast_KeepTimeOut");

			content = tmpString + " warranty period is expired(Please check the UPS or battery).";
			sEmailTitle = util.mgetResourceMsg("Event_Broadcast_KeepTimeOut");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(37, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Warranty near expiry
		case 56:

			// Code 56 comes from the keep-time pass when a keep date is less than a year away, and
			// goes to the event log as type 38.
			content2 = tmpString2 + " ";
			content2 = content2 + util.mgetResourceMsg("Event_Broadcast_KeepTimeNearOut");

			content = tmpString + " Warranty Period less than one year(Please check the UPS or battery).";
			sEmailTitle = util.mgetResourceMsg("Event_Broadcast_KeepTimeNearOut");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(38, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Battery Test Failed
		case 8:

			// Code 8 goes to the event log as type 64.
			content = sutil.sutilTransferUPS("#UPS# Battery Test Failed", tmpString);

			content2 = util.mgetResourceMsg("MSG_BATTERYTESTFAILED");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BATTERYTESTFAILED");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(64, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Battery Disconnect
		case 13:

			// Code 13 goes to the event log as type 62.
			content = sutil.sutilTransferUPS("#UPS# Battery Disconnected ", tmpString);

			content2 = util.mgetResourceMsg("MSG_BATTERYDISCONNECT");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_BATTERYDISCONNECT");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(62, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Charger Failure
		case 16:

			// Code 16 goes to the event log as type 76.
			content = sutil.sutilTransferUPS("#UPS# Charger Failure ", tmpString);

			content2 = util.mgetResourceMsg("MSG_CHARGERFAILURE");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_CHARGERFAILURE");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(76, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// Site Wiring Problem
		case 11:

			// Code 11 goes to the event log as type 71.
			content = sutil.sutilTransferUPS("#UPS# Site Wiring Problem", tmpString);

			content2 = util.mgetResourceMsg("MSG_SITEWIRING");
			content2 = util.utilTransferUPS(content2, tmpString2);
			sEmailTitle = util.mgetResourceMsg("MSG_SITEWIRING");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(71, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Codes 10, 12, 14, 15, 22, 23 and 25 to 37 put "UPS " before the resource text before
		// filling it. Code 10 goes to the event log as type 43.
		case 10: // input phase sequence incorrect

			content = tmpString + " input phase sequence incorrect.";
			sEmailTitle = util.mgetResourceMsg("Warning_LinePhaseErr");

			content2 = "UPS " + util.mgetResourceMsg("Warning_LinePhaseErr");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(43, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 12 goes to the event log as type 42.
		case 12: // input N phase loss

			content = tmpString + " input N phase loss.";
			sEmailTitle = util.mgetResourceMsg("Warning_IPNLoss");

			content2 = "UPS " + util.mgetResourceMsg("Warning_IPNLoss");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(42, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 14 goes to the event log as type 44.
		case 14: // Over charge

			content = tmpString + " battery over charged.";
			sEmailTitle = util.mgetResourceMsg("Warning_OverChg");

			content2 = "UPS " + util.mgetResourceMsg("Warning_OverChg");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(44, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 15 goes to the event log as type 45.
		case 15: // battery Reverse

			content = tmpString + " battery reverse.";
			sEmailTitle = util.mgetResourceMsg("Warning_BatReverse");

			content2 = "UPS " + util.mgetResourceMsg("Warning_BatReverse");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(45, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 17 goes to the event log as type 33.
		case 17: // internal warning

			content2 = util.mgetResourceMsg("EVENT_INTERNALWARN");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = tmpString + " Internal warning.";
			sEmailTitle = util.mgetResourceMsg("EVENT_INTERNALWARN");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(33, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 18 goes to the event log as type 30.
		case 18: // output load unbanlance

			content = tmpString + " Output load unbalance.";

			sEmailTitle = util.mgetResourceMsg("EVENT_LOADUNBANLANCE");
			content2 = util.mgetResourceMsg("EVENT_LOADUNBANLANCE");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(30, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 19 goes to the event log as type 29. Its email title and message text use different
		// resource keys.
		case 19: // output over load forewarning

			content = tmpString + " Output overload forewarning.";

			sEmailTitle = util.mgetResourceMsg("EP_LoadTooHigh");
			content2 = util.mgetResourceMsg("EVENT_LOADHIGH");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(29, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 20 goes to the event log as type 35.
		case 20: // maintain cover open

			content2 = util.mgetResourceMsg("EVENT_COVER_OPEN");
			content2 = util.utilTransferUPS(content2, tmpString2);

			content = tmpString + "'s maintain cover is open.";
			sEmailTitle = util.mgetResourceMsg("EVENT_COVER_OPEN");

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(35, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 22 goes to the event log as type 40.
		case 22: // EPO active

			content = tmpString + " EPO Active.";
			sEmailTitle = util.mgetResourceMsg("Warning_EpoActive");
			content2 = "UPS " + util.mgetResourceMsg("Warning_EpoActive");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(40, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 23 goes to the event log as type 41.
		case 23: // module unlock

			content = tmpString + " Module Unlock.";
			sEmailTitle = util.mgetResourceMsg("Warning_ModuleUnLock");
			content2 = "UPS " + util.mgetResourceMsg("Warning_ModuleUnLock");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(41, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 25 goes to the event log as type 48.
		case 25: // module error location

			content = tmpString + " module location error.";
			sEmailTitle = util.mgetResourceMsg("Warning_ErrorLocation");
			content2 = "UPS " + util.mgetResourceMsg("Warning_ErrorLocation");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(48, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 26 goes to the event log as type 49.
		case 26: // turn on abnormal

			content = tmpString + " turn on abnormal.";
			sEmailTitle = util.mgetResourceMsg("Warning_TurnOnAbnormal");
			content2 = "UPS " + util.mgetResourceMsg("Warning_TurnOnAbnormal");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(49, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 27 goes to the event log as type 50.
		case 27: // module hot swap activity

			content = tmpString + " module plug-in incomplete.";
			sEmailTitle = util.mgetResourceMsg("Warning_ModuleHotSwapActive");
			content2 = "UPS " + util.mgetResourceMsg("Warning_ModuleHotSwapActive");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(50, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 29 goes to the event log as type 52. Codes 29 to 37 map to types 52 to 60 in order.
		case 29: // inspection maintenance inform

			content = tmpString + " Inspection maintenance inform.";
			sEmailTitle = util.mgetResourceMsg("Warning_InspectionInform");
			content2 = "UPS " + util.mgetResourceMsg("Warning_InspectionInform");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(52, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 30 goes to the event log as type 53.
		case 30: // temperature low

			content = tmpString + " Temperature low.";
			sEmailTitle = util.mgetResourceMsg("Warning_TempLow");
			content2 = "UPS " + util.mgetResourceMsg("Warning_TempLow");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(53, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 31 goes to the event log as type 54.
		case 31: // Over temperature

			content = tmpString + " Temperature high.";
			sEmailTitle = util.mgetResourceMsg("Warning_TempHigh");
			content2 = "UPS " + util.mgetResourceMsg("Warning_TempHigh");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(54, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 32 goes to the event log as type 55.
		case 32: // Battery over Temperature

			content = tmpString + " Battery over Temperature.";
			sEmailTitle = util.mgetResourceMsg("Warning_BatOverTemp");
			content2 = "UPS " + util.mgetResourceMsg("Warning_BatOverTemp");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(55, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 33 goes to the event log as type 56.
		case 33: // Bus capacitance maintenance inform

			content = tmpString + " Bus capacitance maintenance inform.";
			sEmailTitle = util.mgetResourceMsg("Warning_BusCapMainInform");
			content2 = "UPS " + util.mgetResourceMsg("Warning_BusCapMainInform");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(56, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 34 goes to the event log as type 57.
		case 34: // System over capacity
			content = tmpString + " System over capacity.";
			sEmailTitle = util.mgetResourceMsg("Warning_SysOverCapacity");
			content2 = "UPS " + util.mgetResourceMsg("Warning_SysOverCapacity");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(57, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 35 goes to the event log as type 58.
		case 35: // redundant loss
			content = tmpString + " redundant loss.";
			sEmailTitle = util.mgetResourceMsg("Warning_RedundantLoss");
			content2 = "UPS " + util.mgetResourceMsg("Warning_RedundantLoss");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(58, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 36 goes to the event log as type 59.
		case 36: // Guarantee maintenance inform

			content = tmpString + " Guarantee maintenance inform.";
			sEmailTitle = util.mgetResourceMsg("Warning_GuaranteeInform");
			content2 = "UPS " + util.mgetResourceMsg("Warning_GuaranteeInform");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(59, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

		// Code 37 goes to the event log as type 60.
		case 37: // Fan maintenance inform

			content = tmpString + " Fan maintenance inform.";
			sEmailTitle = util.mgetResourceMsg("Warning_FanMaintInform");
			content2 = "UPS " + util.mgetResourceMsg("Warning_FanMaintInform");
			content2 = util.utilTransferUPS(content2, tmpString2);

			i = util.cclgetDataInt(Monitor1.osName, 312, ppCode, 0); // EventLog Enable?
			if (i == 1)
				util.writeEventLog(60, sPort, sUPS, "", -1, protocol);

			util.sendEMail2(sEmailTitle, sEmailContent, ppCode);
			util.sendMessage(Monitor1.osName, content2, ppCode);
			util.SendSMS(content2, ppCode);

			break;

			// default
		default: // else of the above, do nothing.

			// Unknown codes send nothing here, but still reach the system event log check below.
			break;

		}

		// write system event log.

		i = util.cclgetDataInt(Monitor1.osName, 324, ppCode, 0);

		// Platforms 1, 2, 10, 11, 12, 23 and 29 log tmpString, the unit-and-port text or the
		// module text for code 2. Platforms 8 and 24 log the English content. The message level is
		// looked up by event code in allMessageLevel.
		if (i == 1) // enable system event log.
		{

			if (Monitor1.osName == 1||Monitor1.osName == 2 ||Monitor1.osName == 10||Monitor1.osName == 11||Monitor1.osName == 12 ||Monitor1.osName == 23||Monitor1.osName == 29) {
				WriteSystemEventLog.writeSystemLog(SVersionClass.getProductName(), tmpString, ppCode,
						SHistoryClass.allMessageLevel[ppCode]);

			}

			else if (Monitor1.osName == 8 ||Monitor1.osName == 24) {
				WriteSystemEventLog.writeSystemLog(SVersionClass.getProductName(), content, ppCode,
						SHistoryClass.allMessageLevel[ppCode]);

			}
		}

	}



    /**
     * Consumes at most one queued message per call. It parses "messageIndex,portIndex,upsIndex",
     * builds the unit's English and localized names, broadcasts an English text, and, when key 323
     * enables it, stores a localized popup with bracket parameters and the date under key 141. Key
     * 323 is indexed by the EventHandle event code for the condition, not by the queue index. Any
     * parse failure returns and drops the entry.
     */
    void MessagesHandle()
    {
        int messageIndex = -1;
        int portIndex, upsIndex;
        String tmpCommand = "";
        String tmpString = "";
        String string, soundFile = "";
        String sUPS = "UPS";
        String sUPS2 = "UPS";
        
        long tmpLong = System.currentTimeMillis();
        int timeZone = 0, tmpInt;
        String dateString = null;
        String tmpString2;
        String tempString2;
        
        // The time zone from key 1102 formats the timestamp once per call, and every popup stored
        // by this call uses it.
        timeZone = util.cclgetDataInt(Monitor1.osName, 1102, -1, 0);

        sutil sutilTemp;
        sutilTemp = new sutil();
        dateString = sutilTemp.dateLongToString(timeZone, tmpLong, 3, 0);

        // With one call per tick, a burst of N queued messages takes about N seconds to be shown.
        if (messageQueueWrite != messageQueueRead)
        {
            util utilTemp2;
            utilTemp2 = new util();

            // queue entry format: "messageIndex,portIndex,upsIndex"
            tmpString = utilTemp2.ReadMessageQueue();

            int indexStart, indexEnd;
            indexStart = tmpString.indexOf(',', 0);
            if (indexStart == -1)
                return ;
            indexEnd = tmpString.indexOf(',', indexStart + 1);
            if (indexEnd == -1)
                return;

            tmpCommand = tmpString.substring(0, indexStart);
            
            try
            {
                messageIndex = Integer.parseInt(tmpCommand);
            }
            catch (Exception e)
            {
                messageIndex = -1;
                return;
            }

            tmpCommand = tmpString.substring(indexStart + 1, indexEnd);

            try
            {
                portIndex = Integer.parseInt(tmpCommand);
            }
            catch (Exception e)
            {
                portIndex = -1;
                return;
            }

            tmpCommand = tmpString.substring(indexEnd + 1, tmpString.length());

            try
            {
                upsIndex = Integer.parseInt(tmpCommand);
            }
            catch (Exception e)
            {
                upsIndex = -1;
                return;
            }

            // Ports 0 to 4 and units 0 to 255 give "name(0A) in port" and its localized variant.
            // Otherwise sUPS and sUPS2 stay "UPS". Messages 6 and 9 are queued with port -1, so
            // they always use those defaults.
            if (portIndex >= 0 && portIndex < 5 && upsIndex >= 0 && upsIndex <= 255)
            {
                sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);

                tmpInt = util.cclgetDataIntExt(
                							Monitor1.osName, 2204, portIndex, 0, upsIndex);

                try
                {
                    string = Integer.toHexString(tmpInt).toUpperCase() ;
                }
                catch(Exception e)
                {
                    string = "";
                }

                if (tmpInt >= 0 && tmpInt < 16)
                {
                    sUPS += "(0";
                    sUPS += string;
                    sUPS += ")";
                }
                else if (tmpInt >= 16 && tmpInt < 256)
                {
                    sUPS += "(";
                    sUPS += string;
                    sUPS += ")";
                }

                tmpInt = util.cclgetDataIntExt(
                						Monitor1.osName, 2205, portIndex, 0, upsIndex);

                // On type-9 ports, messages 0 to 3 use the bare stored name without the address
                // suffix.
                if (tmpInt == 9)
                    if(messageIndex == 2 || messageIndex == 3
                       || messageIndex == 0 || messageIndex == 1)
                        sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);

                // When the product check in Products is true, the localized name comes from util's
                // pop string for the unit instead of the name with address.
                if(Products.useDellId())
                {
                    String tmpDellStr;
                    tmpDellStr = util.getDELLUPSPopString(portIndex,upsIndex);
                    sUPS2 = tmpDellStr + util.mgetResourceMsg("EVENT_UPSINPORT");
                }
                else
                {
                    sUPS2 = sUPS + util.mgetResourceMsg("EVENT_UPSINPORT");
                }
                sUPS += " in ";
                sUPS += util.getPortName(portIndex);
                sUPS2 += util.getPortName(portIndex);
            }

            if (messageIndex != -1)
            {
                switch (messageIndex)
                {
                    case 0:
                        {
                            // Message 0 popup is gated by key 323 at event code 4 and ends with
                            // "[1,1,0,1]".
                            tmpString = "Communication Lost with #UPS#: Check connection and port setting.";

                            tmpString = sutil.sutilTransferHOST(tmpString);
                            tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                            String sss = "";
                            sss = util.mgetResourceMsg("MSG_COMMUNICATION_LOST");
                            sss = sutil.sutilTransferUPS(sss, sUPS2);
                            if (util.cclgetDataInt(Monitor1.osName, 323, 4, 0) == 1)
                            {
                                sss += "[1,1,0,1]";
                                sss += dateString;
                                util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                                  0, 0, 0, 0);
                            }
                            if (Monitor1.osName != 29 && util.warnFrame != null)
                            {
                            }

                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        }
                        break;
                    case 1:
                        {
                            // Message 1 popup is gated by key 323 at event code 39 and ends with
                            // "[1,1,0,0]".
                            tmpString = "Communication with #UPS# Restored.";

                            tmpString = sutil.sutilTransferHOST(tmpString);
                            tmpString = sutil.sutilTransferUPS(tmpString, sUPS);
                            String tempString;
                            tempString = util.mgetResourceMsg("MSG_COMM_NORMAL");
                            tempString = sutil.sutilTransferUPS(tempString, sUPS2);
                            if (util.cclgetDataInt(Monitor1.osName, 323, 39, 0) == 1)
                            {
                                tempString += "[1,1,0,0]";
                                tempString += dateString;

                                util.cclsetUPSInfoData(Monitor1.osName, 141, 0, tempString, 0,
                                                  0, 0, 0, 0);
                            }
                            if (Monitor1.osName != 29 && util.warnFrame != null)
                            {
                            }

                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        }
                        break;
                    case 2:
                        {
                        	int i,i2;
                            // Integer.MAX_VALUE from the countdown means no shutdown is pending
                            // and gives the plain power-fail text. Otherwise key 812 equal to 1
                            // picks the system-shutdown text. A redundant unit with a finite
                            // redundant countdown switches to that countdown and type 4. Remaining
                            // cases use the unit-shutdown text with type 2.
                            i = util.getShutdownCountdown(portIndex, upsIndex);

                            int type = 2;

                            if(i == Integer.MAX_VALUE)
                            {

                                tempString2 = "#UPS# input power failed!";
                                tmpString2 = util.mgetResourceMsg("MSG_POWER_FAIL3");

                            }
                            else
                            {
                                i2 = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex, -1, 0);
                                if(i2 == 1)
                                {
                                    tempString2 = "#UPS# input power failed, System will be shutdown in #TIME#!";
                                    tmpString2 = util.mgetResourceMsg("MSG_POWER_FAIL2");

                                    if( util.isRedundantUPS(portIndex,upsIndex))
                                    {
                                        i2 = util.getRedundantCountDown();

                                        if(i2 == Integer.MAX_VALUE)
                                        {
                                            tempString2 = "#UPS# input power failed, it will be shutdown in #TIME#!";
                                            tmpString2 = util.mgetResourceMsg("MSG_POWER_FAIL");
                                        }
                                        else
                                        {
                                            type = 4;
                                            i = i2;
                                        }
                                    }
                                }
                                else
                                {
                                    tempString2 = "#UPS# input power failed, it will be shutdown in #TIME#!";
                                    tmpString2 = util.mgetResourceMsg("MSG_POWER_FAIL");
                                }
                            }
                            tempString2 = sutil.sutilTransferHOST(tempString2);
                            tempString2 = sutil.sutilTransferUPS(tempString2, sUPS);

                            tmpString2 = sutil.sutilTransferHOST(tmpString2);
                            tmpString2 = sutil.sutilTransferUPS(tmpString2, sUPS2);

                            tmpString = tempString2;

                            int tmpi;
                            tmpi = i;

                            String tmpString3 = tmpString2;
                            // The popup needs key 323 at event code 5 and a positive countdown.
                            // Its layout is "[type,0,seconds,1][port,ups]" before the date, for
                            // example "[2,0,120,1][0,3]".
                            if (util.cclgetDataInt(Monitor1.osName, 323, 5, 0) == 1  &&
                                tmpi > 0)
                            {
                                tmpString3 = tmpString3 + "[";
                                tmpString3 = tmpString3 + String.valueOf(type);
                                tmpString3 = tmpString3 + ",";
                                tmpString3 = tmpString3 + "0";
                                tmpString3 = tmpString3 + ",";
                                tmpString3 = tmpString3 + Integer.toString(tmpi);
                                tmpString3 = tmpString3 + ",";
                                tmpString3 = tmpString3 + "1";
                                tmpString3 = tmpString3 + "]";

                                tmpString3 = tmpString3 + "[";
                                tmpString3 = tmpString3 + Integer.toString(portIndex);
                                tmpString3 = tmpString3 + ",";
                                tmpString3 = tmpString3 + Integer.toString(upsIndex);
                                tmpString3 = tmpString3 + "]";

                                tmpString3 += dateString;
                                util.cclsetUPSInfoData(Monitor1.osName, 141, 0, tmpString3, 0, 0,
                                                  0, 0, 0);

                            }

                            sutilTemp = new sutil();
                            // The broadcast's #TIME# is filled with the same seconds the popup
                            // carries.
                            tmpString = sutilTemp.sutilTransferTIME(tmpString, tmpi);
                            if (Monitor1.osName != 29 && util.warnFrame != null)
                            {
                            }

                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);

                        }
                        break;
                    case 4:
                        {
                            // Message 4 popup is gated by key 323 at event code 0 and ends with
                            // "[1,1,0,2]".
                            tmpString = "#UPS# Battery low!";

                            tmpString = sutil.sutilTransferHOST(tmpString);
                            tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                            String sss = "";
                            sss = util.mgetResourceMsg("MSG_BATTERY_LOW");
                            sss = sutil.sutilTransferHOST(sss);
                            sss = sutil.sutilTransferUPS(sss, sUPS2);
                            if (util.cclgetDataInt(Monitor1.osName, 323, 0, 0) == 1)
                            {
                                sss += "[1,1,0,2]";
                                sss += dateString;
                                util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                                  0, 0, 0, 0);
                            }

                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                            soundFile = util.cclgetDataString(Monitor1.osName, 225, -1, 0);
                            // A sound path of two characters or fewer counts as unset.
                            if (soundFile.length() > 2)
                            {
                                new util().PlaySound(soundFile);
                            }

                            if (Monitor1.osName != 29 && util.warnFrame != null)
                            {
                            }
                            int upsStatus;

                            upsStatus = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex,
                                                         upsIndex, -1, 0);

                            // When key 811 is 1 and status bit 32 is set, battery low starts the
                            // AC-fail shutdown at once. The countdown under key 702 is latched to
                            // -100, which stops reDraw's countdown for the unit, and then
                            // acFailShutdown runs.
                            if( (util.cclgetUPSInfoInt(Monitor1.osName, 811,
                                                  portIndex, upsIndex, -1, 0)) == 1
                               && (sutil.sCheckUPSStatus(upsStatus, 32) == 1))
                            {
                                util.cclsetUPSInfoData(Monitor1.osName, 702, -100, "",
                                                  -1, portIndex, upsIndex, -1, 0);

                                acFailShutdown(portIndex, upsIndex);

                            }
                        }

                        break;
                    case 3:
                        {
                            // Message 3 popup is gated by key 323 at event code 38, and the sound
                            // comes from key 224.
                            tmpString = "#UPS# input power restored.";

                            tmpString = sutil.sutilTransferHOST(tmpString);
                            tmpString = sutil.sutilTransferUPS(tmpString, sUPS);
                            String sss = "";

                            sss = util.mgetResourceMsg("MSG_POWER_RESTORE");
                            sss = sutil.sutilTransferHOST(sss);
                            sss = sutil.sutilTransferUPS(sss, sUPS2);
                            if (util.cclgetDataInt(Monitor1.osName, 323, 38, 0) == 1)
                            {
                                sss += "[1,1,0,0]";
                                sss += dateString;

                                util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                                  0, 0, 0, 0);
                            }

                            soundFile = util.cclgetDataString(Monitor1.osName, 224, -1, 0);

                            util util3;
                            if (soundFile.length() > 2){
                                util3 = new util();
                                util3.PlaySound(soundFile);
                            }

                            if (Monitor1.osName != 29 && util.warnFrame != null)
                            {
                            }

                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                            // The restore also sends the cancel command to the unit, after the
                            // sound and broadcast. That call blocks for 3 seconds.
                            CancelShutdownUPS(portIndex, upsIndex);
                        }

                        break;
                    case 10:
                        {
                            // Message 10 is queued by the keep-time pass and the timed alert in
                            // reDraw. Its popup is gated by key 323 at event code 55.
                            tmpString = "#UPS# warranty period is expired.";

                            tmpString = sutil.sutilTransferHOST(tmpString);
                            tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                            String sss = "";

                            sss = util.mgetResourceMsg("MSG_KEEPTIMEOUT");
                            sss = sutil.sutilTransferHOST(sss);
                            sss = sutil.sutilTransferUPS(sss, sUPS2);
                            if (util.cclgetDataInt(Monitor1.osName, 323, 55, 0) == 1)
                            {
                                sss += "[1,1,0,1]";
                                sss += dateString;

                                util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                                  0, 0, 0, 0);
                            }

                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);

                        }
                        break;
                    case 11:
                        {
                            // Message 11 popup is gated by key 323 at event code 6.
                            tmpString = "#UPS#  Output: Bypass mode.";

                            tmpString = sutil.sutilTransferHOST(tmpString);
                            tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                            String sss = "";

                            sss = util.mgetResourceMsg("MSG_BYPASS");
                            sss = sutil.sutilTransferHOST(sss);
                            sss = sutil.sutilTransferUPS(sss, sUPS2);

                            if (util.cclgetDataInt(Monitor1.osName, 323, 6, 0) == 1)
                            {
                                sss += "[1,1,0,1]";
                                sss += dateString;
                                util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                                  0, 0, 0, 0);
                            }
                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        }
                        break;
                    case 45:
                        {
                            // Message 45 popup is gated by key 323 at event code 90 and ends with
                            // "[1,1,0,0]".
                            tmpString = "#UPS# Output Normal";

                            tmpString = sutil.sutilTransferHOST(tmpString);
                            tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                            String sss = "";

                            sss = util.mgetResourceMsg("StatusOutputNormal");
                            sss = sutil.sutilTransferHOST(sss);
                            sss = sutil.sutilTransferUPS(sss, sUPS2);

                            if (util.cclgetDataInt(Monitor1.osName, 323, 90, 0) == 1)
                            {
                                sss += "[1,1,0,0]";
                                sss += dateString;
                                util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                                  0, 0, 0, 0);
                            }

                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        }
                        break;
                    case 7:
                        {
                            // Message 7 has no key 323 gate; its popup is always stored. Only the
                            // two English texts checked here have localized forms; any other text
                            // from key 117 leaves the popup text empty before the bracket and
                            // date.
                            tmpString = util.cclgetDataString(Monitor1.osName, 117, -1, 0);
                            tempString2 = "";
                            if (tmpString.equals("Communication Lost : Check connection and port setting."))
                            {
                                tempString2 = util.mgetResourceMsg("COMMUNICATION_LOST");
                            }
                            else
                            {
                                if (tmpString.equals("Shutdown schedule has been canceled."))
                                    tempString2 = util.mgetResourceMsg("ScheduleCancel");
                            }

                            tempString2 = sutil.sutilTransferHOST(tempString2);
                            tempString2 = sutil.sutilTransferUPS(tempString2, sUPS2);

                            tmpString = sutil.sutilTransferHOST(tmpString);
                            tmpString = sutil.sutilTransferUPS(tmpString, sUPS);
                            tmpString2 = tempString2;

                            tmpString2 = tmpString2 + "[1,1,0,1]";
                            tmpString2 += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, tmpString2, 0,
                                              0, 0, 0, 0);

                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                            if (Monitor1.osName != 29 && util.warnFrame != null)
                            {
                            }
                        }
                        break;
                    case 9:
                        {
                            // Message 9 shows the remote countdown published under key 134. The
                            // popup is gated by key 323 at event code 43, with layout
                            // "[1,0,seconds,0][port,ups]"; port and unit are -1 and 0 as queued by
                            // reDraw.
                            tmpString = "Receive shutdown signal from remote agent "
                                        + sRemoteDownIP
                                        + ".\nSystem will be shutdown in #TIME#!";

                            int remoteShutdownTimeLong;
                            remoteShutdownTimeLong =
                                util.cclgetDataInt(Monitor1.osName, 134,
                                              -1,
                                              0);
                            if (util.cclgetDataInt(Monitor1.osName, 323, 43, 0) == 1)
                            {
                                string = tmpString;
                                string = string + "[1,0,";
                                string = string +
                                         Integer.toString(
                                                 remoteShutdownTimeLong);
                                string = string + ",0]";

                                string = string + "[";
                                string = string + Integer.toString(portIndex);
                                string = string + ",";
                                string = string + Integer.toString(upsIndex);
                                string = string + "]";

                                string = string + dateString;
                                util.cclsetUPSInfoData(Monitor1.osName,
                                                  141, 0,
                                                  string, 0, 0, 0, 0,
                                                  0);

                            }

                            sutil sutilTemp2;
                            sutilTemp2 = new sutil();
                            tmpString = sutilTemp2.sutilTransferTIME(
                                                                     tmpString,
                                                                     remoteShutdownTimeLong);

                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                            if (Monitor1.osName != 29 && util.warnFrame != null)
                            {
                            }

                        }
                        break;
                    case 6:
                        // Message 6 is queued whenever a local shutdown is requested. Its popup is
                        // gated by key 323 at event code 42. sss declared here stays in scope for
                        // the cases after it, which assign it before use.
                        tmpString = "HOST #HOST# is being shut down.";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);
                        String sss = "";
                        sss = util.mgetResourceMsg("SHUTDOWN");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 42, 0) == 1)
                        {
                            sss += "[1,1,0,0]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0, 0, 0, 0,
                                              0);
                        }
                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        if (Monitor1.osName != 29 && util.warnFrame != null)
                        {
                        }
                        break;
                    case 22:
                    {
                        // The remaining cases pair queue index with event code for the key 323
                        // gate: 22 with 11, 16 with 28, 13 with 13, 14 with 59, 15 with 8, 17 with
                        // 62, 18 with 21, 12 with 57. Then 19 to 21 pair with 64 to 66, 23 to 26
                        // with 68 to 71, and 27 with 16.
                        tmpString = "#UPS# Site Wiring Problem";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = "";
                        sss = util.mgetResourceMsg("MSG_SITEWIRING");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 11, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                    }
                    break;
                    case 16:
                        // Message 16 popup is gated by key 323 at event code 28.
                        tmpString = "#UPS# Service Battery";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = "";
                        sss = util.mgetResourceMsg("MSG_SERVICEBATTERY");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 28, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);

                        break;

                    case 13:
                        // Message 13 popup is gated by key 323 at event code 13.
                        tmpString = "#UPS# Battery Disconnected ";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = "";
                        sss = util.mgetResourceMsg("MSG_BATTERYDISCONNECT");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 13, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);

                        break;
                    case 14:
                        // Message 14 popup is gated by key 323 at event code 59.
                        tmpString = "#UPS# Shutdown Imminent";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = "";
                        sss = util.mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 59, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 15:
                        // Message 15 popup is gated by key 323 at event code 8.
                        tmpString = "#UPS# Battery Test Failed";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = "";
                        sss = util.mgetResourceMsg("MSG_BATTERYTESTFAILED");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 8, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);

                        break;
                    case 17:
                        // Message 17 popup is gated by key 323 at event code 62.
                        tmpString = "#UPS# Utility Not Present";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = "";
                        sss = util.mgetResourceMsg("MSG_UTILITYNOTPRESENT");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 62, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);

                        break;
                    case 18:
                        // Message 18 popup is gated by key 323 at event code 21.
                        tmpString = "#UPS# Bypass Not Available ";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = "";
                        sss = util.mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 21, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);

                        break;
                    case 12:
                        // Message 12 popup is gated by key 323 at event code 57.
                        tmpString = "#UPS# On Manual Bypass";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = "";
                        sss = util.mgetResourceMsg("MSG_ONMANUALBYPASS");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 57, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;

                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 19:
                        // Message 19 popup is gated by key 323 at event code 64.
                        tmpString = "#UPS# Input AC Over Voltage";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_ACOVERVOLTAGE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 64, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 20:
                        // Message 20 popup is gated by key 323 at event code 65.
                        tmpString = "#UPS# Input AC Under Voltage";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_ACUNDERVOLTAGE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 65, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 21:
                        // Message 21 popup is gated by key 323 at event code 66.
                        tmpString = "#UPS# Input Under/Over Frequency";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 66, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 23:
                        // Message 23 popup is gated by key 323 at event code 68.
                        tmpString = "#UPS# Remote Emergency Power Off";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_REMOTEEPO");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 68, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 24:
                        // Message 24 popup is gated by key 323 at event code 69.
                        tmpString = "#UPS# Overload L2";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_OVERLOADL2");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 69, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 25:
                        // Message 25 popup is gated by key 323 at event code 70 and ends with
                        // "[1,1,0,2]", unlike most warnings here, which end with 1.
                        tmpString = "#UPS# Overload L3";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_OVERLOADL3");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 70, 0) == 1)
                        {
                            sss += "[1,1,0,2]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 26:
                        // Message 26 popup is gated by key 323 at event code 71.
                        tmpString = "#UPS# Battery DC Over Voltage ";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 71, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 27:
                        // Message 27 popup is gated by key 323 at event code 16.
                        tmpString = "#UPS# Charger Failure ";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_CHARGERFAILURE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 16, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 28:
                        // Messages 28 to 38 pair with event codes 73 to 83 in order. Message 28 is
                        // gated at event code 73.
                        tmpString = "#UPS# Inverter AC Over Voltage";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 73, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 29:
                        // Message 29 popup is gated by key 323 at event code 74.
                        tmpString = "#UPS# Inverter AC Under Voltage";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 74, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 30:
                        // Message 30 popup is gated by key 323 at event code 75.
                        tmpString = "#UPS# Rectifier Input Over Current";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 75, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 31:
                        // Message 31 popup is gated by key 323 at event code 76.
                        tmpString = "#UPS# Inverter Output Over Current";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_INVERTEROVERCURRENT");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 76, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 32:
                        // Message 32 popup is gated by key 323 at event code 77.
                        tmpString = "#UPS# DC Link Over Voltage";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 77, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 33:
                        // Message 33 popup is gated by key 323 at event code 78.
                        tmpString = "#UPS# DC Link Under Voltage";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 78, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 34:
                        // Message 34 popup is gated by key 323 at event code 79.
                        tmpString = "#UPS# Inverter Fault";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_INVERTERFAULT");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 79, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 35:
                        // Message 35 popup is gated by key 323 at event code 80.
                        tmpString = "#UPS# Rectifier Fault";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_RECTIFIERFAULT");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 80, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 36:
                        // Message 36 popup is gated by key 323 at event code 81. Its English text
                        // has no #UPS# placeholder.
                        tmpString = "Output Short Circuit";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_SHORTCIRCUIT");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 81, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 37:
                        // Message 37 popup is gated by key 323 at event code 82.
                        tmpString = "#UPS# Heatsink Over Temperature";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_HEATSINKOVERTEMP");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 82, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 38:
                        // Message 38 popup is gated by key 323 at event code 83.
                        tmpString = "#UPS# Fatal EEPROM Fault";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_EEPROMFAULT");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 83, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 39:
                        // Message 39 popup is gated by key 323 at event code 24.
                        tmpString = "#UPS# Fan Failure";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_FANFAILURE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 24, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 40:
                        // Messages 40 to 44 pair with event codes 85 to 89 in order. Message 40 is
                        // gated at event code 85.
                        tmpString = "#UPS# DC link imbalance";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_DCLINKIMBALANCE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 85, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 41:
                        // Message 41 popup is gated by key 323 at event code 86.
                        tmpString = "#UPS# Bypass AC Over Voltage";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 86, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 42:
                        // Message 42 popup is gated by key 323 at event code 87.
                        tmpString = "#UPS# Bypass AC Under Voltage";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 87, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 43:
                        // Message 43 popup is gated by key 323 at event code 88.
                        tmpString = "#UPS# Bypass Under Over Frequency";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 88, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 44:
                        // Message 44 popup is gated by key 323 at event code 89.
                        tmpString = "#UPS# Output Off";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("MSG_OUTPUTOFF");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 89, 0) == 1)
                        {
                            sss += "[1,1,0,1]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    case 46:
                        // Message 46 popup is gated by key 323 at event code 3 and ends with
                        // "[1,1,0,2]".
                        tmpString = "#UPS# Overload";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        sss = util.mgetResourceMsg("StatusOutputOverload");
                        sss = sutil.sutilTransferHOST(sss);
                        sss = sutil.sutilTransferUPS(sss, sUPS2);
                        if (util.cclgetDataInt(Monitor1.osName, 323, 3, 0) == 1)
                        {
                            sss += "[1,1,0,2]";
                            sss += dateString;
                            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, sss, 0,
                                              0, 0, 0, 0);
                        }

                        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    default:
                	break;
                }
            }
        }
    }

	/*
	 * Shutdown and suspend handling of the ThreadTimer class: closing the application,
	 * shutting down or suspending the operating system for each platform, and sending
	 * the UPS turn-off and timed commands.
	 */

	/**
	 *replaces the %d in source with value
	 */
	String mTransferNumber(String source,int value)	{
		// Replaces each "%d" with the decimal value, searching again from the start after every
		// replacement. Example: "%d of %d" with 5 gives "5 of 5". A source without "%d" comes back
		// unchanged.
		String tmpString,transString="%d";
		int start,end,index;

		start=0;
		end = source.length();

		index = source.indexOf(transString,0);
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
		// Only platforms 1, 2, 3, 10, 11, 12, 23 and 29 close through the native library's
		// SaveAndQuit, which receives the save flag. On any other platform nothing happens.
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
        // Stores 1 under key 2113 and writes the config before shutting down, so the next
        // ThreadTimer construction sends wake-on-LAN packets. Platforms 1, 11, 12, 23 and 29 call
        // the native library with 1, and platforms 2, 3 and 10 with 0. Most others run a command
        // with a 300000 ms (5 × 60 × 1000) timeout, and unlisted platforms do nothing.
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
				// On platforms 9 and 28, the cut-off depends on os.name. When it equals the
				// literal checked here, versions from 5.7 use "init 5" and older ones "init 0".
				// Otherwise the cut-off is 7.0. An unreadable version defaults to 5.9 or 9.0, both
				// of which choose "init 5".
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
			// Runs "shutdownOS" from the directory in key 124, joined without a separator, so that
			// value must end with one.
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
	 *SuspendOS
	 *called by ShutdownNow function
	 */
	public void SuspendOS()	{
		// Uses the same dispatch as ShutdownOS, except for two platform groups and key 2113.
		// Platforms 1, 2, 3, 10, 11, 12, 23 and 29 call the native SuspendOS. Platform 6 calls the
		// native shutdown and then also runs "shutdown -h now". It leaves key 2113 alone, so no
		// wake-on-LAN follows.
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
		// Runs once per request: the config is written, then an optional user command and a
		// platform script run. The OS is then either suspended, with the guards cleared for a
		// later request, or the application is closed and the OS shut down. Key 204 equal to 1
		// selects suspend.
		String shutdownFileName;

		if(shutdownNowExecuted) {
			return;
		}
		shutdownNowExecuted = true;
		int shutdownForce = 1;

		new util().mWriteCFG(Monitor1.osName);
		ClientDelayCounter=-100;
		startClientDelay = 0;
		// A non-empty user command from key 235 runs first when key 262 is 1. Its timeout is key
		// 236 seconds in milliseconds; 30 gives 30000.
		if(util.cclgetDataString(Monitor1.osName, 235, -1, 0).length() >0
				&& util.cclgetDataInt(Monitor1.osName, 262, -1, 0) ==1) {
			new util().mRunShutdownFile(Monitor1.osName,util.cclgetDataString(Monitor1.osName, 235, -1, 0), util.cclgetDataInt(Monitor1.osName,236,-1,0)*1000L);
		}

		// Platforms 8 and 24 also run a script from the directory in key 124, but only when key
		// 262 is 1. A check in util chooses between the two script names.
		int osName = sutil.getosName();
		if(osName == 8 || osName == 24  ) {
			shutdownFileName = util.cclgetDataString(Monitor1.osName, 124, -1, 0);
			if(util.isESXi_4_0()) {
				shutdownFileName = new StringBuffer().append(shutdownFileName).append("shutdownESXi.sh").toString();
			} else {
				shutdownFileName = new StringBuffer().append(shutdownFileName).append("shutdown.sh").toString();
			}
			if(util.cclgetDataInt(Monitor1.osName, 262, -1, 0) ==1) {
				new util().mRunShutdownFile(Monitor1.osName, shutdownFileName, util.cclgetDataInt(Monitor1.osName,236,-1,0)*1000L);
			}
		}

		if(util.cclgetDataInt(Monitor1.osName,204,-1,0) ==1)	{
			SuspendOS();//Suspend OS, need't call CloseAP()

			long currentTime1=System.currentTimeMillis();
			long currentTime2=0;
			//wait 0.1s in a circle
			for(int n=0;n<3000;n++)	{
				try	{   sleep(100);/*sleep for 0.1s*/	}
				catch(Exception ex)	{}

				currentTime2=System.currentTimeMillis();
				if(currentTime2>currentTime1+1000)//stop after about 1 second
					break;
				currentTime2=currentTime1;
			}
			// After the wait, all local UPS links are marked lost and both guards are cleared, so
			// a later request can suspend again.
			util.tool.setAllLocalUPSCommost();
			shutdownNowFlag=0;
			shutdownNowExecuted = false;
			return;
		}
		else	{
			// The application is saved and closed on native platforms before the OS shutdown is
			// issued.
			CloseAP(1);
			ShutdownOS("shutdown",shutdownForce);
		}

	}

	/**
	 * sets the shutdown flag when the UPS reports a shutdown request
	 */
	void checkShutdownSystem(int portIndex, int upsIndex) {
		// Key 812 equal to 1 for the unit requests the local OS shutdown. The flag check keeps the
		// request, its message and its event from being issued twice.
		int tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex, -1, 0);
		if(tmpInt == 1) {
			if( shutdownNowFlag != 1) {
				setShutdownSystemFlag();
			}
		}

	}

	/**
	 *marks that the system is to be shut down
	 */
	private void setShutdownSystemFlag() {
		// Only records the request: reDraw calls ShutdownNow on the next tick with an elapsed
		// second. It also queues message 6 and records event 42 under key 138.
		shutdownNowFlag = 1;
		startClientDelay = 0;
		util.WriteMessageQueue(6,-1,0);
		util.cclsetUPSInfoData(Monitor1.osName, 138, 42, "", -1L, -1, 0, -1, 0);
	}

	/**
	 *sends the UPS shutdown command
	 */
	void ShutdownUPS(int portIndex, int upsIndex, int type)	{
		// Builds and sends a UPS off command, then sleeps 3 seconds. The delay from key 810, at
		// least 12 seconds, is encoded as whole minutes from 60 seconds up, or tenths of a minute
		// below. Type 1 adds an "R" restart time in minutes derived from schOnTime minus
		// schOffTime. Other types send the off command by protocol; protocol 3 sets a relay flag
		// instead of sending.
		int enable = 1;
		int tmpInt;
		long tmpLong;
		String tmpString="",sAddress,s1,tmpStr;
		enable = util.cclgetUPSInfoInt(Monitor1.osName, 519, portIndex, upsIndex, -1, 0);

		tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,810, 
				portIndex, upsIndex, -1, 0	);//delay in seconds

		if(tmpInt < 12)//at least 12 seconds
			tmpInt = 12;
		tmpString="";
		float tmpFloat=(float)tmpInt;
		tmpFloat=(float)(tmpFloat/60.0);
		// Example: 90 seconds gives 1.5 + 0.5 = 2, sent as "02"; 600 seconds gives "10". Values
		// from 99 minutes up are capped at "99".
		if(tmpInt>=60)	{//whole minutes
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
			// Example: 30 seconds gives (0.5 + 0.05) × 10 = 5.5, truncated to ".5"; 12 seconds
			// gives ".2".
			int tmpInt1=(int)((tmpFloat+0.05)*10.0);
			tmpString=new StringBuffer().append(".").append(String.valueOf(tmpInt1)).toString();
		}
		String tmpString1=tmpString;	//and tmpString1 will not be change!!

		if(type == 1)	{	//schedule shutdown UPS
			tmpLong=System.currentTimeMillis();
			// Example: a one-hour gap between off and on times gives 3600 seconds. Subtracting a
			// 120-second delay leaves 3480, which rounds to 58 minutes, sent as "0058". A gap no
			// longer than the delay becomes 60 seconds, sent as "0001". The restart time is capped
			// at 9999 minutes.
			tmpLong=(schOnTime - schOffTime+500)/1000;//now in seconds
			if(tmpLong - tmpInt <=0) {
				tmpLong = 60;
			} else {
				tmpLong=tmpLong-tmpInt;
			}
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
				// Type-9 ports use 999, which is outside 0 to 255, so no address suffix is added.
				// Otherwise address 10 adds ",0A", and a full command reads "S02R0058,0A".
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
			// Protocol 3 raises the turn-off relay flag on the port's thread: ports 0 to 3 on
			// their serial threads when present, port 4 on ThreadUSB.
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

				// Protocol 4, and other protocols where key 2221 is 4, send "S" plus the delay,
				// "R0001" and the address. Other protocols send "S" plus the delay and the
				// address. All three forms use command 11, where the schedule path uses 12.
				tmpStr = new StringBuffer().append("S").append(tmpString1).toString();
				tmpStr = new StringBuffer().append(tmpStr).append("R0001").toString();
				tmpStr = new StringBuffer().append(tmpStr).append(sAddress).toString();
				new util().mSendLongCommand(Monitor1.osName,11,tmpStr, 0,portIndex);
			} else {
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

			// The 3-second sleep holds the timer thread, so no tick runs meanwhile.
			try{	sleep(3000);	}
			catch(Exception ex)	{}
	 	}
	}

    /*
     * This file is an excerpt of the ThreadTimer class. It holds the shutdown-related
     * checks and helpers: cancelling a UPS shutdown, checking keep-time dates, waking
     * machines over LAN, and the local, segment, SNMP and battery-level shutdown checks.
     * Members used here but declared elsewhere in the class:
     *   void checkShutdownSystem(int portIndex, int upsIndex)
     *   private void setShutdownSystemFlag()
     *   void ShutdownUPS(int portIndex, int upsIndex, int type)
     */

    void CancelShutdownUPS(int portIndex, int upsIndex) {
        String sAddress;
        String tmpStr;

        // Sends "C" plus the address suffix as command 13, then sleeps 3 seconds. Address 10 gives
        // "C,0A" and 26 gives "C,1A". Addresses outside 0 to 255 send just "C". Type-9 ports take
        // no special path here.
        int tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
        String s1;
        try {
            s1 = Integer.toHexString(tmpInt).toUpperCase();
        } catch (Exception e) {
            s1 = "";
        }
        if (tmpInt >= 0 && tmpInt < 16) {
            sAddress = new StringBuffer().append(",0").append(s1).toString();
        } else {
            if (tmpInt >= 16 && tmpInt < 256) {
                sAddress = new StringBuffer().append(",").append(s1).toString();
            } else {
                sAddress = "";
            }
        }

        tmpStr = "C";

        tmpStr = new StringBuffer().append(tmpStr).append(sAddress).toString();

        new util().mSendLongCommand(Monitor1.osName, 13, tmpStr, 0, portIndex);

        try {
            sleep(3000);
        } catch (Exception e) {
        }
    }

    /**
     * Returns 1 when today is after either keep date (start date plus keep years), 2 when today is
     * after the date one year before either keep date, and 0 otherwise. The 1 tests for both dates
     * run before any 2 test. Example: start year Y, month 3, day 15, with a keep of 3 years, is
     * due in Y+3, month 3, day 15. On Y+3, month 3, day 16 it returns 1; on Y+2, month 6, day 1 it
     * returns 2.
     */
    int CheckKeepTime(String sUPSUseTime, String sUPSBatUseTime, int iKeepTime, int iBatKeepTime) {
        int first;
        int second;
        Date currentTime = new Date();
        int iCurrentYear = (currentTime.getYear() + 1900);
        int iCurrentMonth = (currentTime.getMonth() + 1);
        int iCurrentDay = currentTime.getDate();

        int iUPSBatUseTimeYear = iCurrentYear;
        int iUPSUseTimeYear = iCurrentYear;
        int iUPSBatUseTimeMonth = iCurrentMonth;
        int iUPSUseTimeMonth = iCurrentMonth;
        int iUPSBatUseTimeDay = iCurrentDay;
        int iUPSUseTimeDay = iCurrentDay;

        String sUPSUseTimeYear;
        String sUPSUseTimeMonth;
        String sUPSUseTimeDay;
        first = 0;
        second = sUPSUseTime.indexOf("-", first);

        // A string with no "-" keeps today's date. That never counts as passed, but it always
        // falls within the last-year window, so such input yields 2 unless the other date already
        // gave 1. A year with no further dash keeps today's month and day.
        if (second != -1) {
            try {
                sUPSUseTimeYear = sUPSUseTime.substring(first, second);
                iUPSUseTimeYear = Integer.parseInt(sUPSUseTimeYear) + iKeepTime;

                first = second + 1;
                second = sUPSUseTime.indexOf("-", first);

                if (second != -1) {
                    sUPSUseTimeMonth = sUPSUseTime.substring(first, second);
                    iUPSUseTimeMonth = Integer.parseInt(sUPSUseTimeMonth);

                    first = second + 1;
                    sUPSUseTimeDay = sUPSUseTime.substring(first, sUPSUseTime.length());
                    iUPSUseTimeDay = Integer.parseInt(sUPSUseTimeDay);
                }
            } catch (Exception e) {
            }
        }

        String sUPSBatUseTimeYear;
        String sUPSBatUseTimeMonth;
        String sUPSBatUseTimeDay;
        first = 0;
        second = sUPSBatUseTime.indexOf("-", first);

        if (second != -1) {
            try {
                sUPSBatUseTimeYear = sUPSBatUseTime.substring(first, second);
                iUPSBatUseTimeYear = Integer.parseInt(sUPSBatUseTimeYear) + iBatKeepTime;

                first = second + 1;
                second = sUPSBatUseTime.indexOf("-", first);

                if (second != -1) {
                    sUPSBatUseTimeMonth = sUPSBatUseTime.substring(first, second);
                    iUPSBatUseTimeMonth = Integer.parseInt(sUPSBatUseTimeMonth);

                    first = second + 1;
                    sUPSBatUseTimeDay = sUPSBatUseTime.substring(first, sUPSBatUseTime.length());
                    iUPSBatUseTimeDay = Integer.parseInt(sUPSBatUseTimeDay);
                }
            } catch (Exception e) {
            }
        }

        // Compares year, then month, then day: a later year wins outright, and month and day break
        // ties.
        if (iCurrentYear > iUPSUseTimeYear) {
            return 1;
        } else {
            if (iCurrentYear == iUPSUseTimeYear) {
                if (iCurrentMonth > iUPSUseTimeMonth) {
                    return 1;
                } else {
                    if (iCurrentMonth == iUPSUseTimeMonth) {
                        if (iCurrentDay > iUPSUseTimeDay) {
                            return 1;
                        }
                    }
                }
            }
        }
        if (iCurrentYear > iUPSBatUseTimeYear) {
            return 1;
        } else {
            if (iCurrentYear == iUPSBatUseTimeYear) {
                if (iCurrentMonth > iUPSBatUseTimeMonth) {
                    return 1;
                } else {
                    if (iCurrentMonth == iUPSBatUseTimeMonth) {
                        if (iCurrentDay > iUPSBatUseTimeDay) {
                            return 1;
                        }
                    }
                }
            }
        }
        // The same comparison against the date one year earlier flags keep dates less than a year
        // away.
        if (iCurrentYear > iUPSUseTimeYear - 1) {
            return 2;
        } else {
            if (iCurrentYear == iUPSUseTimeYear - 1) {
                if (iCurrentMonth > iUPSUseTimeMonth) {
                    return 2;
                } else {
                    if (iCurrentMonth == iUPSUseTimeMonth) {
                        if (iCurrentDay > iUPSUseTimeDay) {
                            return 2;
                        }
                    }
                }
            }
        }
        if (iCurrentYear > iUPSBatUseTimeYear - 1) {
            return 2;
        } else {
            if (iCurrentYear == iUPSBatUseTimeYear - 1) {
                if (iCurrentMonth > iUPSBatUseTimeMonth) {
                    return 2;
                } else {
                    if (iCurrentMonth == iUPSBatUseTimeMonth) {
                        if (iCurrentDay > iUPSBatUseTimeDay) {
                            return 2;
                        }
                    }
                }
            }

        }

        return 0;
    }

    /**
     * Creates one UDPSocket per chosen MAC string from key 2110. Key 2112 equal to 1 chooses all
     * entries of the key 2111 count. Otherwise only entries whose key 2109 flag is 1 are chosen.
     */
    public void wakeOnLAN() {
        int i, j, k, l;
        String[] macAddress;

        i = util.cclgetDataInt(Monitor1.osName, 2111, -1, 0); //mac_count
        k = util.cclgetDataInt(Monitor1.osName, 2112, -1, 0);//wake all

        macAddress = new String[i];

        if (k == 1) {
            //wake all mac addresses
            for (j = 0; j < i; j++) {
                macAddress[j] = macAddress[j] = util.cclgetDataString(Monitor1.osName, 2110, j, 0);
                new UDPSocket(macAddress[j]);
            }
        } else {
            //wake only the selected mac addresses
            for (j = 0; j < i; j++) {
                l = util.cclgetDataInt(Monitor1.osName, 2109, j, 0);

                if (l == 1) {
                    macAddress[j] = macAddress[j] = util.cclgetDataString(Monitor1.osName, 2110, j, 0);
                    new UDPSocket(macAddress[j]);
                }

            }
        }
    }

    /**
     * Starts the AC-fail shutdown when remaining-time shutdown is enabled (key 849) and the
     * remaining time from key 805 is at or below the threshold in key 848. The countdown under key
     * 702 is latched to -100 first, and the early return on that value makes this fire once.
     */
    private void checkLocalRemainingTimeShutdown(int portIndex, int upsIndex) {
        int enableRemaintimeShutdown = util.cclgetUPSInfoInt(849, portIndex, upsIndex);
        if (enableRemaintimeShutdown == 0) {
            return;
        }
        int tmpCounter = util.cclgetUPSInfoInt(702, portIndex, upsIndex);
        if (tmpCounter <= -100) {
            return;
        }

        int shutdownValue = util.cclgetUPSInfoInt(848, portIndex, upsIndex);
        int remainingTime = util.cclgetUPSInfoInt(805, portIndex, upsIndex);

        if (remainingTime <= shutdownValue) {
            util.cclsetUPSInfoData(702, -100, "", -1L, portIndex, upsIndex, -1, 0);
            acFailShutdown(portIndex, upsIndex);
        }

    }

    /**
     * Handles remote agents for the unit, then requests the local shutdown. A redundant unit whose
     * redundant shutdown isn't yet due skips that request. In every case the unit gets the forced
     * off command (type 0), which blocks for 3 seconds.
     */
    private void acFailShutdown(int portIndex, int upsIndex) {
        util tool = new util();
        tool.checkRemoteShutdownByUPS(portIndex, upsIndex);
        if ((util.isRedundantUPS(portIndex, upsIndex) == true) && (util.isRedundantShutdown() == false)) {
            // do nothing
        } else {
            checkShutdownSystem(portIndex, upsIndex);
        }
        ShutdownUPS(portIndex, upsIndex, 0);
    }

    /**
     * Requests the local shutdown once per UPS while its load-segment condition holds, using
     * loadSegmentDown as the latch. A redundant unit whose redundant shutdown isn't due is never
     * latched. Clearing the condition removes the ID, so a recurrence requests again.
     */
    private void checkSegmentShutdownOS(int portIndex, int upsIndex) {
        boolean shutdownNow = util.tool.checkSegmentShutdown(portIndex, upsIndex);
        if (shutdownNow) {
            if ((util.isRedundantUPS(portIndex, upsIndex) == true) && (util.isRedundantShutdown() == false)) {
                // do nothing
            } else {
                String upsId = util.tool.getUPSID(portIndex, upsIndex);
                if (loadSegmentDown.contains(upsId) == false) {
                    checkShutdownSystem(portIndex, upsIndex);
                    loadSegmentDown.add(upsId);
                }
            }
        } else {
            String upsId = util.tool.getUPSID(portIndex, upsIndex);
            if (loadSegmentDown.contains(upsId) == true) {
                loadSegmentDown.remove(upsId);
            }
        }
    }

    /**
     * Checks each SNMP device with shutdown parameters. A segment condition with system shutdown
     * enabled latches the device's address in haveDownSNMPList and requests the local shutdown
     * once. For power failure, the countdown either warns on reminder ticks or, when it runs out
     * or battery-low shutdown applies, latches and requests the shutdown. Redundant devices defer
     * to the redundant check. An empty or missing parameter map (getMapData(2)) means nothing is
     * checked.
     */
    private void checkSNMPShutdown() {
        int deviceNo = RmiDevice.getDeviceNo();
        boolean needCheckShutdownRemoteAgent = false;
        Map snmpSdParas = util.getMapData(2);
        if (snmpSdParas == null || snmpSdParas.isEmpty()) {
            return;
        }

        for (int i = 0; i < deviceNo; i++) {
            String ip = util.cclgetDataString(Monitor1.osName, 4006, i, 0);
            // The device's buffer index from key 4101 selects its status word under key 4116.
            int bufferIndex = util.cclgetDataInt(Monitor1.osName, 4101, i, 0);
            int status = util.cclgetDataInt(Monitor1.osName, 4116, bufferIndex, 0);
            ShutdownParameter sdPara = util.getShutdownParameter(ip);
            if(sdPara == null) {
                continue;
            }
            boolean segmentSd = util.tool.checkSnmpSegmentShutdown(sdPara.getLoadSegment(), bufferIndex);
            if (segmentSd) {
                if (util.isRedundantUPS(ip)) {
                    needCheckShutdownRemoteAgent = true;
                }
                if (sdPara.getShutdownSystem() == 1) {
                    if (haveDownSNMPList.contains(ip)) {
                        continue;
                    } else {
                        haveDownSNMPList.add(ip);
                        if ((util.isRedundantUPS(ip) == true) && (util.isRedundantShutdown() == false)) {
                            // do nothing
                        } else {
                            if (shutdownNowFlag != 1) {
                                setShutdownSystemFlag();
                            }
                        }
                    }
                }
            }
            //check input power failure
            if (sutil.sCheckUPSStatus(status, 32) == 1 && sutil.sCheckUPSStatus(status, 64) != 1) {

                //if not include the list
                if (haveDownSNMPList.contains(ip)) {
                    continue;
                } else {
                    if (util.isRedundantUPS(ip)) {
                        needCheckShutdownRemoteAgent = true;
                    }
                    // Battery-low shutdown applies when status bit 2 is set and the device's
                    // parameters enable both system shutdown and shutdown on battery low; it
                    // bypasses the countdown.
                    boolean batlowSd = false;
                    if (sutil.sCheckUPSStatus(status, 2) == 1 && sdPara != null) {
                        if (sdPara.getShutdownSystem() == 1) {
                            if (sdPara.getShutdownBatteryLow() == 1) {
                                batlowSd = true;
                            }
                        }
                    }

                    // A positive, finite countdown warns only when AcAlarmRefresh or AlarmFlag is
                    // set; a positive Integer.MAX_VALUE does nothing. A countdown of zero or less,
                    // or battery-low shutdown, latches the address and requests the local
                    // shutdown. A redundant device whose redundant shutdown isn't due is the
                    // exception.
                    int countdown = util.getSNMPShutdownCountdown(i);
                    if (countdown > 0 && (!batlowSd)) {
                        if (countdown < Integer.MAX_VALUE) {
                            if (AcAlarmRefresh == 1 || AlarmFlag == 1) {

                                snmpACFailShutdownWarning(countdown, i);
                            }
                        }
                    } else {
                        haveDownSNMPList.add(ip);

                        if ((util.isRedundantUPS(ip) == true) && (util.isRedundantShutdown() == false)) {
                            // do nothing
                        } else {
                            if (shutdownNowFlag != 1) {
                                setShutdownSystemFlag();
                            }
                        }
                    }
                }

            } else {
                //remove from shutdown list
                if (sutil.sCheckUPSStatus(status, 32) != 1) {
                    // An address is released only when bit 32 is clear and its segment condition
                    // isn't met. A segment-triggered latch survives power returning, and bit 32
                    // with bit 64 both set keeps the latch.
                    if (!segmentSd) {
                        haveDownSNMPList.remove(ip);
                    }
                }
            }

        }
        // Runs once after all devices if any power-failed or segment-triggered device was
        // redundant.
        if (needCheckShutdownRemoteAgent) {
            util.checkRedundantRemoteShutdown();
        }
    }

    /**
     * Fills the localized power-fail text with the device and area names and the countdown, then
     * broadcasts it. The popup uses type 3, or type 4 with the redundant countdown when the device
     * is redundant and that countdown is finite. The popup is stored under key 141 only when key
     * 323 at event code 5 is enabled, with parameters from util's popup formatter.
     */
    private void snmpACFailShutdownWarning(int countdown, int deviceIndex) {
        String tmpString2 = util.mgetResourceMsg("MSG_POWER_FAIL2");
        String tmpString = "#UPS# input power failed, System will be shutdown in #TIME#!";
        String device = RmiDevice.getDeviceName(deviceIndex);
        String area = RmiDevice.getAreaName(deviceIndex);

        tmpString2 = sutil.sutilTransferUPS(tmpString2, util.formatUPS(device, area));
        tmpString2 = new sutil().sutilTransferTIME(tmpString2, countdown);

        tmpString = sutil.sutilTransferUPS(tmpString2, util.formatUPS(device, area));
        tmpString = new sutil().sutilTransferTIME(tmpString2, countdown);
        int type = 3;
        int down = countdown;
        //a redundant UPS with a pending redundant countdown uses type 4
        String ip = RmiDevice.getDeviceIp(deviceIndex);
        if (util.isRedundantUPS(ip)) {
            int tmpInt = util.getRedundantCountDown();
            if (tmpInt != Integer.MAX_VALUE) {
                type = 4;
                down = tmpInt;
            }
        }
        if ( util.cclgetDataInt(Monitor1.osName, 323, 5, 0) == 1) {
            tmpString2 = new StringBuffer().append(tmpString2).append(util.formatVistaWarnPopupParas(type, down, 0, deviceIndex)).toString();
            util.cclsetUPSInfoData(Monitor1.osName, 141, 0, tmpString2, 0L, 0, 0, 0, 0);
        }

        new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);

    }
    /**
     * For each unit of type 255 whose status bit 16 is clear, asks util to check its outlets. Key
     * 1030 equal to 1 checks group 0, which covers all outlets. Otherwise each outlet group from 1
     * to the count in key 1029 is checked in turn. Ports with a unit count outside 1 to 256 are
     * skipped.
     */
    private void checkShutOutletByBatteryLevel() {
        int portNo, portIndex, upsNo, i,k,l;
        portNo = util.cclgetDataInt(Monitor1.osName, 2201, -1, 0);
        int tmpProtocol = 255;
        int status = 0;

        for (k = 0; k < portNo; k++) {
            portIndex = util.cclgetDataInt(Monitor1.osName, 2209, k, 0);
            if (portIndex == -1) {
                continue;
            }
            upsNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0); //EXT_DATA_UPS_NO
            if (upsNo <= 0 || upsNo > 256) {
                continue;
            }
            for (l = 0; l < upsNo; l++) {
                tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, l);
                status = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, l, -1, 0);
                if (sutil.sCheckUPSStatus(status, 0x10) == 1) {
                    continue;
                }
                if (tmpProtocol != 255) {
                    continue;
                }

                if (util.cclgetUPSInfoInt(1030, portIndex, l, -1, 0) == 1) {//only one output group
                    int outletGroup = 0;//all outlets
                    util.checkShutOneOutlet(portIndex, l, outletGroup);
                } else {
                    int outletNumber = util.cclgetUPSInfoInt(1029, portIndex, l, -1, 0);
                    for (i = 1; i <= outletNumber; i++) {
                        int outletGroup = i;
                        util.checkShutOneOutlet(portIndex, l, outletGroup);

                    }

                }
            }

        }
    }
}
