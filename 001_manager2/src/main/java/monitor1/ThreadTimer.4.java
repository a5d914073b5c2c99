package monitor1;

import sclass.Products;
import privozo.sutil;

/**
 * Thread that turns queued UPS event entries into a broadcast message and, when that event's
 * switch is on, a localized log entry. The two static counters are shared by every instance, so
 * all of them work on one queue.
 */
public class ThreadTimer extends Thread
{

    /**
     * Write and read counters of the message queue. The queue is treated as non-empty exactly when
     * they differ, and MessagesHandle checks only that before reading.
     */
    static int messageQueueWrite = 0;
    static int messageQueueRead = 0;

    /**
     * Address of the remote agent that asked for a shutdown. It is only read here, in case 9, so
     * it must be set before a message 9 entry is queued or the text names whoever was set last.
     */
    static String sRemoteDownIP = "";

    /**
     * Handles at most one queued entry per call and returns. An entry that fails to parse is still
     * consumed, because the read happens before any check. For each event it always sends a
     * broadcast. When that event's switch (323 with an event-specific index) is 1, it also writes
     * a localized log entry, which cases 7 and 9 build differently. Cases 2, 3 and 4 also drive
     * shutdown handling.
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
        
        // The time zone is read on every call, so a setting change is picked up without a restart.
        timeZone = util.cclgetDataInt(Monitor1.osName, 1102, -1, 0);

        sutil sutilTemp;
        sutilTemp = new sutil();
        // The timestamp is taken once, before the queue is checked. Every log entry written by
        // this call carries the same time, even one built well after the entry was read.
        dateString = sutilTemp.dateLongToString(timeZone, tmpLong, 3, 0);

        // With no pending entry the method does nothing beyond the date work above.
        if (messageQueueWrite != messageQueueRead)
        {
            util utilTemp2;
            utilTemp2 = new util();

            // queue entry format: "messageIndex,portIndex,upsIndex"
            tmpString = utilTemp2.ReadMessageQueue();

            int indexStart, indexEnd;
            // The entry must hold two commas, e.g. "2,1,0" gives message 2, port 1, UPS 0. With
            // fewer commas the entry is dropped without any message.
            indexStart = tmpString.indexOf(',', 0);
            if (indexStart == -1)
                return ;
            // The second comma is searched from just past the first, so ",," yields an empty
            // middle field, which then fails to parse and drops the entry.
            indexEnd = tmpString.indexOf(',', indexStart + 1);
            if (indexEnd == -1)
                return;

            // Integer.parseInt accepts no spaces or other padding, so "2, 1,0" is rejected. Each
            // failed field returns at once and drops the whole entry.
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

            // The third field runs to the end of the string. A fourth comma therefore becomes part
            // of the UPS number, which then fails to parse and drops the entry.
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

            // Only ports 0 to 4 and UPS numbers 0 to 255 get a real name. Outside that range both
            // names stay the plain "UPS", yet the message is still sent. Cases 2, 4, 3 and 9 still
            // pass the raw port and UPS numbers on to the shutdown calls and log text.
            if (portIndex >= 0 && portIndex < 5 && upsIndex >= 0 && upsIndex <= 255)
            {
                // sUPS starts as the base name, and the address suffix and port are appended
                // below. Anything that reads sUPS before the append sees only the base name.
                sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);

                tmpInt = util.cclgetDataIntExt(
                							Monitor1.osName, 2204, portIndex, 0, upsIndex);

                try
                {
                    // The value from 2204 is rendered as upper-case hex. A suffix is added only
                    // for 0 to 255, so negative or larger values leave the name without one.
                    string = Integer.toHexString(tmpInt).toUpperCase() ;
                }
                catch(Exception e)
                {
                    string = "";
                }

                // A single hex digit is padded to two, so 10 becomes "(0A)" and 200 becomes
                // "(C8)". Names of different UPS units therefore keep a fixed width.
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

                // When 2205 reports 9, the name is re-read for messages 0 to 3, which drops the
                // hex suffix just added for those events. The port part is still appended
                // afterwards. The inner if has no braces and is the only statement governed by the
                // outer one.
                if (tmpInt == 9)
                    if(messageIndex == 2 || messageIndex == 3
                       || messageIndex == 0 || messageIndex == 1)
                        sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);

                // Two names are kept. sUPS is for the English broadcast text and ends in " in
                // <port>". sUPS2 is for the localized log text and ends in the resource text
                // followed by the port. Product builds that use their own id take the sUPS2 base
                // from a separate lookup instead of sUPS.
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
                // The sUPS2 base must be derived from sUPS before this line appends " in ", or the
                // localized name would carry the English connector too.
                sUPS += " in ";
                sUPS += util.getPortName(portIndex);
                sUPS2 += util.getPortName(portIndex);
            }

            // This is always true once parsing has succeeded, because every parse failure has
            // already returned.
            if (messageIndex != -1)
            {
                // Message numbers not listed here fall to default and are silently consumed. Cases
                // 0, 1, 2, 3, 4, 9, 10, 11 and 45 use braces and so have their own locals. The
                // unbraced cases share the switch scope.
                switch (messageIndex)
                {
                    // Communication lost. The broadcast uses the English text with host and UPS
                    // filled in. The log uses the localized text with only the UPS filled in, then
                    // "[1,1,0,1]" and the date.
                    case 0:
                        {
                            tmpString = "Communication Lost with #UPS#: Check connection and port setting.";

                            tmpString = sutil.sutilTransferHOST(tmpString);
                            tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                            String sss = "";
                            sss = util.mgetResourceMsg("MSG_COMMUNICATION_LOST");
                            sss = sutil.sutilTransferUPS(sss, sUPS2);
                            // Every logging case checks its own switch at 323: index 4 here, and a
                            // different index per event below. An event whose switch is off is
                            // still broadcast.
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
                    // Communication restored. The pattern is the same as case 0, with switch index
                    // 39 and a trailing 0 in the bracket instead of 1.
                    case 1:
                        {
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
                    // Input power failure. This is the only case whose text depends on a
                    // countdown. The value that replaces #TIME# comes from either the UPS
                    // countdown or the redundant countdown.
                    case 2:
                        {
                        	int i,i2;
                            i = util.getShutdownCountdown(portIndex, upsIndex);

                            int type = 2;

                            // Integer.MAX_VALUE from getShutdownCountdown selects the text without
                            // a time. i still holds MAX_VALUE and is used for the log and the
                            // #TIME# substitution below.
                            if(i == Integer.MAX_VALUE)
                            {

                                tempString2 = "#UPS# input power failed!";
                                tmpString2 = util.mgetResourceMsg("MSG_POWER_FAIL3");

                            }
                            else
                            {
                                i2 = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex, -1, 0);
                                // When 812 is 1, the message says the system, rather than the UPS,
                                // will shut down.
                                if(i2 == 1)
                                {
                                    tempString2 = "#UPS# input power failed, System will be shutdown in #TIME#!";
                                    tmpString2 = util.mgetResourceMsg("MSG_POWER_FAIL2");

                                    // For a redundant UPS the redundant countdown takes over when
                                    // it has a value. The log type then becomes 4 instead of 2,
                                    // and that countdown replaces i. If the redundant countdown is
                                    // MAX_VALUE, the text falls back to the UPS-shutdown wording
                                    // but keeps the UPS countdown.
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
                            // Host and UPS are filled in on both texts here. #TIME# is filled in
                            // only on the broadcast text, and only after the log entry has been
                            // built.
                            tempString2 = sutil.sutilTransferHOST(tempString2);
                            tempString2 = sutil.sutilTransferUPS(tempString2, sUPS);

                            tmpString2 = sutil.sutilTransferHOST(tmpString2);
                            tmpString2 = sutil.sutilTransferUPS(tmpString2, sUPS2);

                            tmpString = tempString2;

                            int tmpi;
                            tmpi = i;

                            String tmpString3 = tmpString2;
                            // The log entry is written only with switch 5 on and a positive
                            // countdown, so a zero or negative countdown gives a broadcast but no
                            // log. Example: type 2, countdown 120, port 1, UPS 0 gives
                            // "...[2,0,120,1][1,0]" followed by the date.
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
                            // #TIME# is replaced from tmpi, which equals i after any redundant
                            // override above.
                            tmpString = sutilTemp.sutilTransferTIME(tmpString, tmpi);
                            if (Monitor1.osName != 29 && util.warnFrame != null)
                            {
                            }

                            new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);

                        }
                        break;
                    // Battery low. Broadcast and sound come first. Only then can the shutdown
                    // below start, so the warning is sent even when shutdown follows at once.
                    case 4:
                        {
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
                            // Sound paths of two characters or fewer are treated as unset and play
                            // nothing.
                            if (soundFile.length() > 2)
                            {
                                new util().PlaySound(soundFile);
                            }

                            if (Monitor1.osName != 29 && util.warnFrame != null)
                            {
                            }
                            // Status 701 is read only here, and only 811 together with bit test 32
                            // on that status triggers the shutdown.
                            int upsStatus;

                            upsStatus = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex,
                                                         upsIndex, -1, 0);

                            if( (util.cclgetUPSInfoInt(Monitor1.osName, 811,
                                                  portIndex, upsIndex, -1, 0)) == 1
                               && (sutil.sCheckUPSStatus(upsStatus, 32) == 1))
                            {
                                // 702 is set to -100 for this port and UPS before acFailShutdown
                                // runs. If the order is swapped, acFailShutdown runs before that
                                // value is set.
                                util.cclsetUPSInfoData(Monitor1.osName, 702, -100, "",
                                                  -1, portIndex, upsIndex, -1, 0);

                                acFailShutdown(portIndex, upsIndex);

                            }
                        }

                        break;
                    // Input power restored. Sound plays before the broadcast. CancelShutdownUPS
                    // runs last, so the restore message goes out even if cancelling fails.
                    case 3:
                        {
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

                            // The restore sound is read from setting 224. The battery-low sound in
                            // case 4 comes from 225.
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
                            CancelShutdownUPS(portIndex, upsIndex);
                        }

                        break;
                    // The cases from here to case 46 share one pattern. Each broadcasts English
                    // text with host and UPS filled in. When its 323 switch is on, each logs the
                    // localized resource text with host and UPS filled in, a "[1,1,0,n]" suffix
                    // and the date. n is 1 for warnings, 0 for normal states, and 2 for case 4,
                    // case 25 and case 46.
                    case 10:
                        {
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
                    // Generic text event. The broadcast text comes from setting 117 as is. The
                    // localized text is chosen only when that setting exactly equals one of two
                    // English sentences. Any other text leaves the localized part empty, so the
                    // log holds just the suffix and the date.
                    case 7:
                        {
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

                            // Unlike the other events, this log entry is written without checking
                            // any 323 switch.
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
                    // Remote shutdown request. The broadcast text names sRemoteDownIP, and its
                    // #TIME# is filled from setting 134. The log keeps the unfilled #TIME# and is
                    // not localized. Its form is "[1,0,<time>,0][<port>,<UPS>]" followed by the
                    // date.
                    case 9:
                        {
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
                                // The delay from setting 134 is written raw into the bracket,
                                // while the broadcast shows it through sutilTransferTIME.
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
                    // Host shutdown. sss is declared here without braces, which puts it in the
                    // switch scope. Cases 22 to 46 assign this same variable. Wrapping this case
                    // in braces, or moving it below them, stops those cases from compiling.
                    case 6:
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
                    // Case 22 is braced, yet it uses sss from case 6. That is legal because the
                    // declaration comes earlier in the same switch block.
                    case 22:
                    {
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
                    // From here on each unbraced case resets sss itself. None of them relies on a
                    // value left over from a previous case.
                    case 16:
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
                        tmpString = "#UPS# Input AC Over Voltage";

                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString, sUPS);

                        // From case 19 onward, sss is overwritten directly by the resource lookup
                        // without first being cleared, with the same result as clearing it.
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
                    // This broadcast text has no #UPS# placeholder, so the UPS substitution leaves
                    // it unchanged. The localized log text still gets sUPS2 if its resource
                    // contains the placeholder.
                    case 36:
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
                    // The overload log uses level 2 and switch index 3, and its resource key
                    // follows the Status naming used by case 45 rather than the MSG_ keys.
                    case 46:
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
                    // Unknown message numbers are dropped with no broadcast and no log.
                    default:
                	break;
                }
            }
        }
    }

}
