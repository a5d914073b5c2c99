package monitor1;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Date;

import brasanex.tool.Tool;
import privozo.sutil;

/**
 * Timer thread whose reDraw pass turns elapsed wall-clock time into whole seconds and drives the
 * per-second, 3-second, 10-second and 60-second work from shared counters. All counters are
 * static, so every instance shares them.
 */
public class ThreadTimer extends Thread {
    static int cclSec = 0;
    static int ccl3Sec = 0;
    static int ccl10Sec = 0;
    static int cclMin = 0;
    static int cclHour = 0;

    /**
     * Starts at -1 so the first one-second pass reloads the interval from key 211 and raises
     * AlarmFlag at once.
     */
    static int AlarmIntervalCounter = -1;
    static int AlarmFlag = 0;

    static int BeepFlag = 0;
    static int AcAlarmRefresh = 0;

    static long oldTime = System.currentTimeMillis();
    static long decTime = 0;
    /**
     * -1 means "not loaded yet"; the first pass reads key 302 before counting down.
     */
    static int DataLogRecordInterval = -1;
    /**
     * Index of the pending scheduled shutdown entry; -1 means none is pending and the shutdown
     * block is skipped.
     */
    static int offNumber = -1;
    static long schOffTime = -1;
    static String schOffUPSList = "";
    /**
     * Index of the pending scheduled test entry; -1 means none is pending.
     */
    static int testNumber = -1;
    static long schTestTime = -1;
    static int shutdownNowFlag = 0;
    static int startClientDelay = 0;
    static int remoteShutdownFlag = 0;
    static int startRemoteDownDelay = 0;
    static int remoteDownDelayCounter = 0;
    static int remoteDownAlarmIntervalCounter = -1;

    public String disabledUPSList = "";

    /**
     * One timer pass. It carries sub-second remainders between calls, so a late call catches up by
     * the number of whole seconds that passed rather than by one. Messages, events and the popup
     * check at the end run on every call, even when less than a second has passed.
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

        // Emptied at the start of every pass, so the report near the end only covers UPSes added
        // during this same pass.
        disabledUPSList = "";

        if (newTime >= oldTime)
        {
            // Milliseconds accumulate across calls and only whole seconds are used. Example: with
            // 400 ms carried and 1750 ms elapsed, decTime becomes 2150, cclQuotient is 2 and 150
            // ms carries over.
            decTime += (newTime - oldTime);
            oldTime = newTime;
            // whole seconds elapsed since the last call
            cclQuotient = (int) (decTime / 1000);
            decTime %= 1000;
        } else {
            // the clock went backwards: restart the measurement
            oldTime = newTime;
            decTime = 0;
            return;
        }

        if (cclQuotient < 0) {
            decTime = 0;
            return;
        }

        // cclSec is reset to 0 whenever this block runs, so the block runs once per call that saw
        // at least one whole second. Multi-second gaps are handled by subtracting cclQuotient from
        // the individual countdowns.
        cclSec += cclQuotient;
        if (cclSec >= 1) {
            cclSec = 0;
            cclReturn = util.cclgetDataInt(Monitor1.osName, 132, -1, 0);
            if (cclReturn == 0) {
                util.cclsetData(Monitor1.osName, 132, 1, "", -1, 0);
            }

            //start the shutdown
            if (shutdownNowFlag == 1) {
                ShutdownNow(cclQuotient);
            }
            // A countdown by elapsed seconds. When it reaches zero it is reloaded from key 211,
            // and AlarmFlag stays set for every UPS in this pass until it is cleared after the
            // loop.
            AlarmIntervalCounter -= cclQuotient;
            if (AlarmIntervalCounter <= 0) {
                AlarmIntervalCounter = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                AlarmFlag = 1;
            }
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
                // Ports that report no UPS, or more than 256, are skipped entirely.
                if (upsNo <= 0 || upsNo > 256) {
                    continue;
                }
                for (upsIndex = 0; upsIndex < upsNo; upsIndex++) {
                    upsHardType = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
                    final int upsStatus = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
                    // This block runs only when status bit 32 is set and bits 64 and 8 are both
                    // clear.
                    if ((sutil.sCheckUPSStatus(upsStatus, 32) == 1) &&
                            (sutil.sCheckUPSStatus(upsStatus, 64) != 1) &&
                            (sutil.sCheckUPSStatus(upsStatus, 8) != 1)) {
                        cclReturn = util.cclgetUPSInfoInt(Monitor1.osName, 804, portIndex, upsIndex, -1, 0);
                        // Counter 804 grows by the elapsed seconds. It is passed on in whole
                        // minutes, so 150 seconds becomes 2.
                        cclReturn += cclQuotient;
                        util.cclsetUPSInfoData(Monitor1.osName, 804, cclReturn, "", -1, portIndex, upsIndex, -1, 0);
                        // For hardware type 9, only index 0 with status bit 524288 set continues.
                        // A skipped UPS also misses the alarm, redundancy, segment and dated-alert
                        // checks below for this pass.
                        if ((upsHardType == 9) && (upsIndex != 0 || sutil.sCheckUPSStatus(upsStatus, 524288) != 1)) {
                            continue;
                        }
                        checkLocalRemainingTimeShutdown(portIndex, upsIndex);
                        new util().checkShutdownOnBattery(portIndex,upsIndex, cclReturn/60);
                        cclReturn = util.cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, 0);
                        final int isShutdownACFail = util.cclgetUPSInfoInt(Monitor1.osName, 847, portIndex, upsIndex, -1, 0);
                        if (cclReturn <= 0) {
                            // -100 is written back as a marker. Once the AC-fail shutdown has
                            // fired, later passes see -100 and do not fire it again; values
                            // between -99 and 0 still trigger it when key 847 is 1.
                            if ((cclReturn > -100) && (isShutdownACFail == 1)) {
                                util.cclsetUPSInfoData(Monitor1.osName, 702, -100, "", -1, portIndex, upsIndex, -1, 0);
                                if (upsHardType == 9) {
                                    // Type 9 records the event for every UPS on the port, not just
                                    // the current one.
                                    for (j = 0; j < upsNo; j++) {
                                        util.cclwriteLastEvent(11, portIndex, j);
                                    }
                                } else {
                                    util.cclwriteLastEvent(11, portIndex, upsIndex);
                                }
                                util.cclsetUPSInfoData(Monitor1.osName, 138, 1, "", -1, portIndex, upsIndex, -1, 0);
                                acFailShutdown(portIndex, upsIndex);
                            }
                        } else {
                            // A positive value counts down by elapsed seconds. It reaches the
                            // branch above on a later pass once it is 0 or less.
                            cclReturn -= cclQuotient;
                            util.cclsetUPSInfoData(Monitor1.osName, 702, cclReturn, "", -1, portIndex, upsIndex, -1, 0);
                        }
                        // AcAlarmRefresh takes precedence over the interval alarm. Both flags are
                        // cleared only after the port loop, so they apply to every UPS in the
                        // pass.
                        if (AcAlarmRefresh == 1) {
                            util.WriteMessageQueue(2, portIndex, upsIndex);
                        } else if (AlarmFlag == 1) {
                            final int enableRemainingTimeShutdown = util.cclgetUPSInfoInt(849, portIndex, upsIndex);
                            if ((isShutdownACFail == 1) || (enableRemainingTimeShutdown == 1)) {
                                util.WriteMessageQueue(2, portIndex, upsIndex);
                            }
                        }
                        // Collected per UPS but acted on once, after all ports have been scanned.
                        if (util.isRedundantUPS(portIndex, upsIndex)) {
                            needCheckRedundantShutdownRemoteAgent = true;
                        }
                    }
                    // Types 255 and 25 are checked whether or not the block above ran.
                    if (upsHardType == 255 || upsHardType == 25) {
                        checkSegmentShutdownOS(portIndex, upsIndex);

                        upsLongStatus = util.cclgetUPSInfoLong(744, portIndex, upsIndex, 0);
                        if ((sutil.sCheckUPSStatus(upsStatus, 32) != 1) &&
                                (sutil.sCheckUPSStatus(upsLongStatus, 8192L) == 1)) {
                            // Integer.MAX_VALUE is passed in place of minutes on battery.
                            util.tool.checkShutdownOnBattery(portIndex, upsIndex, Integer.MAX_VALUE);
                        }
                    }

                    // raise the alert once at the configured day and time
                    if (sutil.sCheckUPSStatus(upsStatus, 131072) == 1 && util.cclgetDataInt(Monitor1.osName, 2214, -1, 0) == 1) {
                        final Date currentTime = new Date();
                        final int iCurrentDay = currentTime.getDate();
                        final int iCurrentHour = currentTime.getHours();
                        final int iCurrentMin = currentTime.getMinutes();
                        final int iCurrentSec = currentTime.getSeconds();
                        // getDate is the day of the month. The two seconds tests together allow
                        // only a difference of exactly 1, so the alert fires in the one pass that
                        // lands one second after the configured second. A pass that skips that
                        // second sends nothing.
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

            if (needCheckRedundantShutdownRemoteAgent) {
                util.checkRedundantRemoteShutdown();
            }

            checkSNMPShutdown();

            // Cleared only after every UPS has been processed, so all UPSes in one pass see the
            // same flag.
            if (AlarmFlag == 1) {
                AlarmFlag = 0;
            }
            //Update the alarm refresh
            AcAlarmRefresh = 0;

            //determine whether it is time to record the data log
            if (DataLogRecordInterval == -1) {
                DataLogRecordInterval = util.cclgetDataInt(Monitor1.osName, 302, -1, 0);
            }

            // The reload subtracts 1 so that the recording pass counts toward the interval.
            // Example: with key 302 at 5 and one-second passes, the counter runs 4, 3, 2, 1, 0 and
            // a record is written every 5th pass.
            if (DataLogRecordInterval <= 0) {
                DataLogRecordInterval = util.cclgetDataInt(Monitor1.osName, 302, -1, 0) - 1;
                new util().mDataLogRecord(Monitor1.osName);
            } else {
                DataLogRecordInterval -= cclQuotient;
            }
            if (offNumber >= 0) {
                // Key 212 is in seconds and is scaled to milliseconds. The block is entered once
                // the scheduled time is within that lead time, and it stays entered after the time
                // has passed.
                long tmpLong = util.cclgetDataInt(Monitor1.osName, 212, -1, 0);
                tmpLong = tmpLong * 1000;
                if ((schOffTime - newTime) <= tmpLong) {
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
                            final int isSerialThreeProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);
                            if (isSerialThreeProtocol != 9) {
                                upsNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                                for (k = 0; k < upsNo; k++) {
                                    tmpString = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, k, -1, 0);
                                    UnitID = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, k);
                                    try {
                                        // An id of 10 becomes "A" and is padded to "(0A)"; 200
                                        // gives "(C8)". Ids outside 0–255 get no suffix, so the
                                        // bare model name must match.
                                        Port = Integer.toHexString(UnitID).toUpperCase();
                                    } catch (Exception e) {
                                        Port = "";
                                    }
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
                                // With protocol type 9, only the UPS at index 0 is compared.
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
                    // When the scheduled time is reached, each collected UPS is shut down. Before
                    // that time, only the countdown message below is sent.
                    if (schOffTime <= newTime) {
                        j = sDownUPSList.indexOf(';', 0);
                        String tmpString2;
                        from = 0;
                        // sDownUPSList is built only as "port,ups;" pairs, so it never starts with
                        // ';' and j > 0 holds for every real entry.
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
                                // freq 1 writes event code 44 and freq 3 writes 45; other
                                // frequencies write no event code here.
                                if (freq == 1)
                                {
                                    util.cclsetUPSInfoData(Monitor1.osName, 138, 44, "", -1, portIndex, upsIndex, -1, 0);
                                }
                                else if (freq == 3)
                                {
                                    util.cclsetUPSInfoData(Monitor1.osName, 138, 45, "", -1, portIndex, upsIndex, -1, 0);
                                }
                                new util().checkRemoteShutdownByUPS(portIndex, upsIndex);
                                checkShutdownSystem(portIndex, upsIndex);
                                ShutdownUPS(portIndex, upsIndex, 1);
                            }
                            from = j + 1;
                            j = sDownUPSList.indexOf(';', from);
                        }
                        // Only a frequency-1 entry is removed after it runs; other types stay in
                        // the table.
                        int scheduleType = util.cclgetDataInt(Monitor1.osName, 1510, offNumber, 0);
                        if (scheduleType == 1)
                        {
                            // one-time schedule: remove it by shifting the later entries down
                            scheduleType = util.cclgetDataInt(Monitor1.osName, 1501, -1, 0);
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
                        // Cleared whether or not the entry was removed, so the shutdown runs only
                        // once until offNumber is set again.
                        offNumber = -1;
                        util.cclsetData(Monitor1.osName, 116, 3, "", -1, 0);
                    } else {
                        String tmpString2;
                        // Remaining time in whole seconds. The message goes out only on multiples
                        // of the key 211 interval. Example: 125 seconds with an interval of 5
                        // shows "02:05".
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
                            // Nothing is sent at 00:00 or when no listed UPS qualified.
                            if (((minute > 0) || (sec > 0)) && (iUPSFound > 0)) {
                                from = 0;
                                StringBuffer tmpBuffer = new StringBuffer("");
                                j = schOffUPSList.indexOf(';', 0);
                                while (j != -1) {
                                    comma = schOffUPSList.indexOf(',', from);
                                    if ((comma != -1) && (comma < j)) {
                                        sModel = schOffUPSList.substring(from, comma);
                                        tmpString2 = schOffUPSList.substring(comma + 1, j);
                                        tmpBuffer.append(tmpString2 + " ");
                                        tmpBuffer.append(sModel + ",");
                                    }
                                    from = j + 1;
                                    j = schOffUPSList.indexOf(';', from);
                                }
                                // The trailing comma is replaced with a space. When no entry was
                                // parsed, the text falls back to "UPS ".
                                if (tmpBuffer.length() > 1) {
                                    tmpBuffer.setCharAt(tmpBuffer.length() - 1, ' ');
                                } else {
                                    tmpBuffer = new StringBuffer("UPS ");
                                }
                                tmpString2 = tmpBuffer.toString() + Monitor1.resMonitor.getString("ScheduleText4");
                                tmpString2 = tmpString2 + "#TIME#";
                                tmpString2 = tmpString2 + Monitor1.resMonitor.getString("ScheduleText5");
                                // Only on Windows or osName 6 is the countdown also written to key
                                // 141. "#TIME#" is followed by the bracketed seconds and the
                                // formatted current date.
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
                                tmpString2 = tmpBuffer.toString() + "will be shut down in ";
                                tmpString2 = tmpString2 + tmpString;
                                tmpString2 = tmpString2 + " on schedule.";
                                new util().mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                            }
                        }
                    }
                }
            }
            if (testNumber >= 0) {
                String testtypeString = "";
                if (schTestTime <= newTime) {
                    int tmpInt = util.cclgetDataInt(Monitor1.osName, 1602, testNumber, 0);
                    // Converted to 0-based: 0 gives "T", 1 gives "TL", and 2 gives "T" plus a
                    // two-digit time, for example 5 gives "T05". Any other value leaves
                    // testtypeString empty.
                    tmpInt--;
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
                                // With protocol type 9, the address is ignored and index 0 is
                                // used. The model name must still match.
                                upsIndex = 0;
                            }
                            tmpTest = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);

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
                                // The address is appended in two-digit uppercase hex, for example
                                // ",0A", and only when the protocol is not type 9.
                                if ((iAddress >= 0) && (iAddress < 16)) {
                                    testtypeString = testtypeString + ",0";
                                    testtypeString = testtypeString + Port;
                                } else if ((iAddress >= 16) && (iAddress < 256)) {
                                    testtypeString = testtypeString + ",";
                                    testtypeString = testtypeString + Port;
                                }
                            }
                            if (tmpInt == 0) {
                                util.cclsetData(Monitor1.osName, 112, 8, "", portIndex, 0);
                            } else if (tmpInt == 1) {
                                util.cclsetData(Monitor1.osName, 112, 9, "", portIndex, 0);
                            } else if (tmpInt == 2) {
                                util.cclsetData(Monitor1.osName, 112, 10, "", portIndex, 0);
                            }
                            util.cclsetData(Monitor1.osName, 119, -1, testtypeString, portIndex, 0);
                            // Frequency 4 writes 3 to key 604; every other frequency writes 2.
                            if (frequent == 4) {
                                util.cclsetUPSInfoData(Monitor1.osName, 604, 3, "", -1, portIndex, upsIndex, -1, 0);
                            } else {
                                util.cclsetUPSInfoData(Monitor1.osName, 604, 2, "", -1, portIndex, upsIndex, -1, 0);
                            }
                        }
                        from = j + 1;
                        j = testList.indexOf(';', from);
                    }
                    int freq = util.cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
                    // A frequency-1 test is removed by the same downward shift used for shutdown
                    // schedules. Other tests stay and testNumber is still cleared.
                    if (freq == 1)
                    {
                        // one-time test: remove it by shifting the later entries down
                        freq = util.cclgetDataInt(Monitor1.osName, 1601, -1, 0);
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
                    int port = Integer.parseInt(disabledUPSList.substring(index, disabledUPSList.indexOf(',', index)));
                    int ups = Integer.parseInt(disabledUPSList.substring(disabledUPSList.indexOf(',', index) + 1, endIndex));
                    int portNumber = util.cclgetDataInt(Monitor1.osName, 2201, -1, 0);
                    String comPortName = "";
                    String oneRecord = "";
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
                    if (!message.equals("")) {
                        message += ",";
                    }
                    message += oneRecord;

                    shortMessage += upsName;
                    shortMessage += " in ";
                    shortMessage += comPortName;
                    // shortMessage is never empty at this point, so a comma is always appended
                    // after each entry.
                    if (!shortMessage.equals("")) {
                        shortMessage += ",";
                    }
                    index = endIndex + 1;
                    endIndex = disabledUPSList.indexOf(';', index);
                }
                message += " ";
                message += util.mgetResourceMsg("UPSNotAcceptSetting");
                message += "[1,1,0,0]";
                message += new sutil().dateLongToString(util.cclgetDataInt(Monitor1.osName, 1102, -1, 0), System.currentTimeMillis(), 3, 0);
                util.cclsetUPSInfoData(Monitor1.osName, 141, 0, message, 0, 0, 0, 0, 0);

                shortMessage += " ";
                shortMessage += "is configured for Read Only operations. Please enable \"Control commands from serial port\" under the UPS settings menu and try again.";
                new util().mBroadcastMsg(Monitor1.osName, shortMessage, 3000);
            }
            if (remoteShutdownFlag == 1) {
                // The first pass loads the delay from key 210. A delay of 0 or less starts the
                // shutdown immediately, and the shutdownNowFlag test keeps the message from being
                // sent twice.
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
                        if (shutdownNowFlag != 1) {
                            shutdownNowFlag = 1;
                            util.WriteMessageQueue(6, -1, 0);
                            util.cclsetUPSInfoData(Monitor1.osName, 138, 43, "", -1, -1, 0, -1, 0);
                        }
                    }
                } else {
                    // -100 marks the delay as expired, and the shutdown starts once. Until then,
                    // the remaining delay is re-announced every key 211 interval.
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

        ccl3Sec += cclQuotient;
        // Leftover seconds beyond 3 are dropped on reset, so a long gap triggers this block only
        // once.
        if (ccl3Sec >= 3) {
            ccl3Sec = 0;
            if (util.warnFrame != null) {
                util.warnFrame.toFront();
            }
            if (util.schframe != null) {
                util.schframe.toFront();
            }

            // Beeping is tried only for these osName values. Any failure in the beep call is
            // ignored.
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
                            new ShareMemFuns();
                            ShareMemFuns.Beep(0);
                        } catch (Exception fs) {

                        }
                    }
                    break;
            }
        }

        ccl10Sec += cclQuotient;
        if (ccl10Sec >= 10) {
            ccl10Sec = 0;
            // osName 29 raises the windows only on the 3-second tick.
            if ((util.warnFrame != null) && (Monitor1.osName != 29)) {
                util.warnFrame.toFront();
            }
            if ((util.schframe != null) && (Monitor1.osName != 29)) {
                util.schframe.toFront();
            }
        }

        cclMin += cclQuotient;
        // Counts seconds, so this block runs once every 60 seconds of accumulated time.
        if (cclMin >= 60) {
            cclMin = 0;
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
                Monitor1.debugOutput = Integer.parseInt(debugLine, 2);
                lineReader.close();
                iStream.close();
                fStream.close();
            } catch (Exception f5) {
                Monitor1.debugOutput = 0;
            }

            // The config is reloaded only when UPSPILOT.CFG exists, and the file is then deleted
            // so it loads only once. SNMPCFG.CSV is deleted only in that same case.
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

        cclHour += cclQuotient;
        // Runs once at least 3 seconds have accumulated; leftover seconds are dropped on reset.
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
                    String tmpUPSUseTime = util.cclgetUPSInfoString(Monitor1.osName, 2210, portIndex, upsIndex, -1, 0);
                    String tmpUPSBatUseTime = util.cclgetUPSInfoString(Monitor1.osName, 2211, portIndex, upsIndex, -1, 0);
                    int tmpKeepTime = util.cclgetUPSInfoInt(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
                    int tmpBatKeepTime = util.cclgetUPSInfoInt(Monitor1.osName, 2220, portIndex, upsIndex, -1, 0);
                    // Result 1 sets bit 131072 and clears 262144; result 2 does the reverse. Any
                    // other result, or key 2219 not equal to 1, clears both bits, so at most one
                    // of the two is set.
                    if (CheckKeepTime(tmpUPSUseTime, tmpUPSBatUseTime, tmpKeepTime, tmpBatKeepTime) == 1 && util.cclgetDataInt(Monitor1.osName, 2219, -1, 0) == 1) {
                         old_ups_status = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
                        // Not raised when bit 131072 is already set or when status bit 16 is set.
                        // This keeps the event and the queued alert to one occurrence.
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
        // These run on every call, including calls that returned no whole second, but not after a
        // backwards clock step.
        MessagesHandle();
        EventHandle();

        if ((Monitor1.osName == 6) || (Monitor1.osName == 8) || (Monitor1.osName == 24)) {
            util.popupWarnAtMac();
        }
        return;
    }
}
