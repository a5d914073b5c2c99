package monitor1;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import monitor1.snmpm.RmiDevice;

import pelrenex.bean.ShutdownParameter;
import privozo.sutil;

/*
 * This file is an excerpt of the ThreadTimer class. It holds the shutdown-related
 * checks and helpers: cancelling a UPS shutdown, checking keep-time dates, waking
 * machines over LAN, and the local, segment, SNMP and battery-level shutdown checks.
 * Members used here but declared elsewhere in the class:
 *   void checkShutdownSystem(int portIndex, int upsIndex)
 *   private void setShutdownSystemFlag()
 *   void ShutdownUPS(int portIndex, int upsIndex, int type)
 */
public class ThreadTimer extends Thread {
    static int AlarmFlag = 0;
    static int AcAlarmRefresh = 0;
    static int shutdownNowFlag = 0;
    public static List haveDownSNMPList = new ArrayList();
    public static List loadSegmentDown = new ArrayList();

    /**
     * Sends a cancel request for one UPS on a port and then waits 3 seconds so the device can act
     * before the next poll.
     */
    void CancelShutdownUPS(int portIndex, int upsIndex) {
        String sAddress;
        String tmpStr;

        int tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
        String s1;
        try {
            s1 = Integer.toHexString(tmpInt).toUpperCase();
        } catch (Exception e) {
            s1 = "";
        }
        // The device address is written as a comma plus two upper-case hex digits. Values 0 to 15
        // get a leading zero, so 10 becomes ",0A".
        if (tmpInt >= 0 && tmpInt < 16) {
            sAddress = new StringBuffer().append(",0").append(s1).toString();
        } else {
            // Values 16 to 255 already have two hex digits, so 200 becomes ",C8". Any other value,
            // including a negative one, leaves the address empty.
            if (tmpInt >= 16 && tmpInt < 256) {
                sAddress = new StringBuffer().append(",").append(s1).toString();
            } else {
                sAddress = "";
            }
        }

        tmpStr = "C";

        tmpStr = new StringBuffer().append(tmpStr).append(sAddress).toString();

        util.cclsetData(Monitor1.osName, 112, 13, "", portIndex, 0);

        // An interrupt during the wait is ignored, and the method still returns normally.
        try {
            sleep(3000);
        } catch (Exception e) {
        }
    }

    /**
     * Returns 1 if today is past either expiry date, 2 if today is within the last year before
     * either expiry, and 0 otherwise. The UPS expiry is checked before the battery expiry at each
     * level.
     */
    int CheckKeepTime(String sUPSUseTime, String sUPSBatUseTime, int iKeepTime, int iBatKeepTime) {
        int first;
        int second;
        Date currentTime = new Date();
        // Date.getYear counts from 1900 and getMonth counts from 0, so both are shifted to
        // calendar values.
        int iCurrentYear = (int) (currentTime.getYear() + 1900);
        int iCurrentMonth = (int) (currentTime.getMonth() + 1);
        int iCurrentDay = currentTime.getDate();

        // Every parsed field starts at today's value. A string with no "-" therefore gives an
        // expiry year of the current year with no keep time added, and today's month and day.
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
        // The expected form is year-month-day. Only the year gets the keep time added. For
        // example, "10-5-20" with keep time 3 gives an expiry of year 13, month 5, day 20.
        second = sUPSUseTime.indexOf("-", first);

        if (second != -1) {
            try {
                sUPSUseTimeYear = sUPSUseTime.substring(first, second);
                iUPSUseTimeYear = Integer.parseInt(sUPSUseTimeYear) + iKeepTime;

                first = second + 1;
                second = sUPSUseTime.indexOf("-", first);

                // With only one "-", the year is still shifted but the month and day stay at
                // today's values.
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

        // Dates are compared field by field: year, then month, then day. A date equal to the
        // expiry day does not count as past it.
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
        // Subtracting 1 from the year moves the warning point one year before expiry. With an
        // expiry of year 13, month 5, day 20, the warning starts after year 12, month 5, day 20.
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
     * Sends a wake packet for each stored MAC address, either all of them or only the ones marked
     * as selected. A negative count makes the array allocation throw.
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
                // Entries that are not selected stay null in the array and get no packet.
                l = util.cclgetDataInt(Monitor1.osName, 2109, j, 0);

                if (l == 1) {
                    macAddress[j] = macAddress[j] = util.cclgetDataString(Monitor1.osName, 2110, j, 0);
                    new UDPSocket(macAddress[j]);
                }

            }
        }
    }

    /**
     * Triggers shutdown when the remaining runtime falls to the configured limit or below. The
     * check is skipped while the feature is disabled.
     */
    private void checkLocalRemainingTimeShutdown(int portIndex, int upsIndex) {
        int enableRemaintimeShutdown = util.cclgetUPSInfoInt(849, portIndex, upsIndex);
        if (enableRemaintimeShutdown == 0) {
            return;
        }
        int tmpCounter = util.cclgetUPSInfoInt(702, portIndex, upsIndex);
        // A counter value of -100 or lower means this shutdown has already fired for this UPS, so
        // it runs only once until the counter is reset.
        if (tmpCounter <= -100) {
            return;
        }

        int shutdownValue = util.cclgetUPSInfoInt(848, portIndex, upsIndex);
        int remainingTime = util.cclgetUPSInfoInt(805, portIndex, upsIndex);

        if (remainingTime <= shutdownValue) {
            // The counter is marked before the shutdown starts, so the next timer pass does not
            // start it again.
            util.cclsetUPSInfoData(702, -100, "", -1L, portIndex, upsIndex, -1, 0);
            acFailShutdown(portIndex, upsIndex);
        }

    }

    /**
     * The UPS itself is always told to shut down, even when the system shutdown is skipped for a
     * redundant UPS.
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
     * Runs the system shutdown once per UPS ID while its load segment calls for it. The ID is
     * removed when the condition clears, so the shutdown can run again later.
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
     * Handles shutdown for SNMP devices. haveDownSNMPList holds the IPs that have already
     * triggered a shutdown, so each device triggers only once until its power returns.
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
            int bufferIndex = util.cclgetDataInt(Monitor1.osName, 4101, i, 0);
            int status = util.cclgetDataInt(Monitor1.osName, 4116, bufferIndex, 0);
            ShutdownParameter sdPara = util.getShutdownParameter(ip);
            if(sdPara == null) {
                continue;
            }
            // A device whose load-segment rule fires is added to the list before the redundancy
            // check. A skipped redundant device is still counted as handled.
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
                    boolean batlowSd = false;
                    if (sutil.sCheckUPSStatus(status, 2) == 1 && sdPara != null) {
                        if (sdPara.getShutdownSystem() == 1) {
                            if (sdPara.getShutdownBatteryLow() == 1) {
                                batlowSd = true;
                            }
                        }
                    }

                    int countdown = util.getSNMPShutdownCountdown(i);
                    // A positive countdown below Integer.MAX_VALUE only raises a warning, and only
                    // while an alarm flag is set. Integer.MAX_VALUE means no countdown is running
                    // and leads to no action.
                    if (countdown > 0 && (!batlowSd)) {
                        if (countdown < Integer.MAX_VALUE) {
                            if (AcAlarmRefresh == 1 || AlarmFlag == 1) {

                                snmpACFailShutdownWarning(countdown, i);
                            }
                        }
                    } else {
                        // Reached when the countdown is zero or less, or when the battery-low
                        // shutdown applies.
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
                    // A device leaves the list only when power is back and its segment rule no
                    // longer fires. Otherwise it would trigger again on the next pass.
                    if (!segmentSd) {
                        haveDownSNMPList.remove(ip);
                    }
                }
            }

        }
        // Redundant remote agents are checked once after all devices, not once per device.
        if (needCheckShutdownRemoteAgent) {
            util.checkRedundantRemoteShutdown();
        }
    }

    /**
     * Builds and broadcasts the shutdown warning. The popup uses type 3 with the device countdown,
     * or type 4 with the redundant countdown when one is pending.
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
     * For every UPS on every valid port, checks each outlet group for a battery-level shutdown.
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
            // Ports with no UPS, or with more than 256 UPS units, are skipped.
            if (upsNo <= 0 || upsNo > 256) {
                continue;
            }
            for (l = 0; l < upsNo; l++) {
                tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, l);
                status = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, l, -1, 0);
                // A UPS with status bit 0x10 set is skipped, as is any UPS whose protocol value is
                // not 255.
                if (sutil.sCheckUPSStatus(status, 0x10) == 1) {
                    continue;
                }
                if (tmpProtocol != 255) {
                    continue;
                }

                if (util.cclgetUPSInfoInt(1030, portIndex, l, -1, 0) == 1) {//only one output group
                    // Group 0 stands for all outlets when the UPS has a single output group.
                    // Otherwise the groups are numbered from 1 to the outlet count.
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
