package monitor1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import monitor1.bean.RedundantShutdownAgent;
import monitor1.snmpm.RmiDevice;
import monitor1.snmpm.RmiTool;

import pelrenex.bean.RedundantUPS;
import pelrenex.bean.ShutdownParameter;
import privozo.sutil;

public class util {
    public static util tool = new util();

    public static String formatVistaWarnPopupParas(int id, int desNo, int portIndex, int upsIndex) {
        String returnString = "[" + Integer.toString(id) + ",0,";
        returnString += Integer.toString(desNo);
        returnString += ",1][";
        returnString += Integer.toString(portIndex);
        returnString += ",";
        returnString += Integer.toString(upsIndex);
        returnString += "]";

        String curTime = new sutil().dateLongToString(
                cclgetDataInt(1102, -1, 0), System.currentTimeMillis(), 3, 0);
        returnString += curTime;
        return returnString;
    }

    /**
     * Acts only while the outlet is on, and only when capacity is positive and below the outlet's
     * trigger value.
     */
    public static void checkShutOneOutlet(int portIndex, int upsIndex, int outletIndex) {
        int upsRemainCapacity =
                cclgetUPSInfoInt(Monitor1.osName, 806, portIndex, upsIndex, -1, 0);
        int triggerValue =
                cclgetUPSInfoInt(1033, upsIndex, outletIndex, portIndex, 0);

        //check monitoring outlet turn on
        boolean isOutletOn = true;
        if (outletIndex == 0) //outlet 0 follows the ups status
        {
            int upsStatus = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
            if (sutil.sCheckUPSStatus(upsStatus, 8) == 1) {
                isOutletOn = false;
            }
        } else {
            int outletStatus = cclgetUPSInfoInt(1034, upsIndex, outletIndex, portIndex, 0);
            if (outletStatus != 1) {
                isOutletOn = false;
            }
        }

        if (isOutletOn == false)
            return;

        if (upsRemainCapacity < triggerValue && upsRemainCapacity > 0) {
            //turn off outlet
            String data = "";
            // Outlet 0 is addressed as 255 in the command string, e.g. "255,1;" and "3,1;" for
            // outlet 3.
            if (outletIndex == 0)
                data = "255,";
            else
                data = Integer.toString(outletIndex) + ",";
            data += Integer.toString(1);

            data += ";";
            // The first setData call is made before the outlet command is sent.
            cclsetData(Monitor1.osName, 112, 79, "", portIndex, 0);
            cclsetData(Monitor1.osName, 119, -1, data, portIndex, 0);
        }

    }

    /**
     * Any remote failure yields an empty map, which callers treat the same as having no entries.
     */
    public static Map getMapData(int type) {
        try {
            return Monitor1.myServerObject.getMap(type, 0);
        } catch (Exception ee) {
            return new HashMap();
        }
    }

    /**
     * Failures are discarded, so a lost write is not reported to the caller.
     */
    public static void setMapData(Map map, int type) {
        try {
            Monitor1.myServerObject.setMap(map, type, 0);
        } catch (Exception ee) {

        }
    }

    public static boolean isRedundantUPS(int portIndex, int upsIndex) {
        Map redUPS = getMapData(1);
        if (redUPS == null || redUPS.isEmpty())
            return false;

        int protocol = cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
        int upsAddress = cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
        String portName = getPortName(portIndex);
        String model = util.tool.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);
        // The key must be built the same way the redundant map keys were stored: protocol, port
        // name, then formatted model.
        String key = protocol + "," + portName + "," + sutil.formatUPSModel(model, upsAddress);
        return redUPS.containsKey(key);
    }

    public static boolean isRedundantUPS(String ip) {
        Map redUPS = getMapData(1);
        if (redUPS == null || redUPS.isEmpty())
            return false;

        return redUPS.containsKey(ip);
    }

    public static boolean isRedundantShutdown() {
        final int IGNORE = 0;
        final int SHUTDOWN = 1;
        final int NOTSHUTDOWN = -1;
        final int NOTEXIST = 2;

        int shutdownNo = 0;
        int ignoreNo = 0;
        int notShutdownNo = 0;
        int notExistNo = 0;
        Map redUPS = getMapData(1);
        if (redUPS == null || redUPS.isEmpty())
            return false;

        // Removals go into a copy because the map being iterated must not change during the loop;
        // the copy is written back only when something was dropped.
        Map newMap = new HashMap();
        newMap.putAll(redUPS);
        Iterator redUPSIt = redUPS.values().iterator();
        while (redUPSIt.hasNext()) {
            RedundantUPS rdup = (RedundantUPS) redUPSIt.next();
            int result = checkShutdownOS(rdup);
            // A UPS that can no longer be found, or whose protocol changed, is removed from the
            // stored redundant set.
            if (result == NOTEXIST) {
                newMap.remove(rdup.getKey());
                notExistNo++;
            } else if (result == SHUTDOWN) {
                shutdownNo++;
            } else if (result == NOTSHUTDOWN) {
                notShutdownNo++;
            } else if (result == IGNORE) {
                ignoreNo++;
            }
        }

        if (notExistNo > 0) {
            setMapData(newMap, 1);
        }

        // Shutdown needs at least one UPS voting SHUTDOWN and none voting NOTSHUTDOWN; an
        // all-ignored group returns false.
        if (notShutdownNo == 0 && shutdownNo > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns IGNORE (0), SHUTDOWN (1), NOTSHUTDOWN (-1) or NOTEXIST (2); protocol 99 entries are
     * looked up by IP, others by COM port and formatted model.
     */
    public static int checkShutdownOS(RedundantUPS rup) {
        final int IGNORE = 0;
        final int SHUTDOWN = 1;
        final int NOTSHUTDOWN = -1;
        final int NOTEXIST = 2;

        if (rup.getProtocol() == 99) {
            int upsW = tool.getWebBuffer(rup.getIp());
            if (upsW == -1) {
                return NOTEXIST;
            }
            int ss = cclgetDataInt(Monitor1.osName, 4116, upsW, 0);
            // The map lookup may return null, which this method does not check before use.
            ShutdownParameter sdp = getShutdownParameter(rup.getIp());

            //status bit 16 or 8 set, or system shutdown disabled: ignore this ups
            if (sutil.sCheckUPSStatus(ss, 16) == 1 ||
                    sutil.sCheckUPSStatus(ss, 8) == 1 ||
                    sdp.getShutdownSystem() != 1) {
                return IGNORE;
            }

            if (ThreadTimer.haveDownSNMPList.contains(rup.getIp()))
                return SHUTDOWN;

            if (tool.checkSnmpSegmentShutdown(sdp.getLoadSegment(), upsW)) {
                return SHUTDOWN;
            }
        } else {
            int util_portIndex = tool.utilGetPortIndex(rup.getComPort());
            if (util_portIndex == -1) {
                return NOTEXIST;
            }
            int uitl_upsIndex = getUPSIndex(util_portIndex, rup.getModel());
            if (uitl_upsIndex == -1) {
                return NOTEXIST;
            }
            int curProtocol = cclgetDataIntExt(Monitor1.osName, 2205, util_portIndex, 0, uitl_upsIndex);
            // The port and model still match but the protocol differs, so the stored entry no
            // longer describes this device.
            if (curProtocol != rup.getProtocol()) {
                return NOTEXIST;
            }

            int remainTime_r =
                    cclgetUPSInfoInt(Monitor1.osName, 702, util_portIndex, uitl_upsIndex, -1, 0);
            int upsStatus_r =
                    cclgetUPSInfoInt(Monitor1.osName, 701, util_portIndex, uitl_upsIndex, -1, 0);
            int enableShutdown_r =
                    cclgetUPSInfoInt(Monitor1.osName, 812, util_portIndex, uitl_upsIndex, -1, 0);

            if (sutil.sCheckUPSStatus(upsStatus_r, 16) == 1 ||
                    sutil.sCheckUPSStatus(upsStatus_r, 8) == 1 ||
                    enableShutdown_r != 1) {
                return IGNORE;
            }

            // A remaining time of -100 is taken as an immediate shutdown condition.
            if (remainTime_r == -100) {
                return SHUTDOWN;
            }

            if (tool.checkSegmentShutdown(util_portIndex, uitl_upsIndex)) {
                return SHUTDOWN;
            }
        }
        return NOTSHUTDOWN;
    }

    public boolean checkSegmentShutdown(int portIndex, int upsIndex) {
        int loadSegment =
                util.tool.cclgetUPSInfoInt(Monitor1.osName, 852, portIndex, upsIndex, -1, 0);

        return isSegmentShutdown(portIndex, upsIndex, loadSegment);
    }

    /**
     * Starts from the segment's remaining time (1038 for segment 2, 1037 otherwise); zero or less
     * marks it shut down.
     */
    public boolean isSegmentShutdown(int portIndex, int upsIndex, int segNo) {
        boolean isShutdown = false;
        int remainTime = 0;

        if (segNo == 2) {
            remainTime =
                    util.tool.cclgetUPSInfoInt(Monitor1.osName, 1038, portIndex, upsIndex, -1, 0);
        } else {
            remainTime =
                    util.tool.cclgetUPSInfoInt(Monitor1.osName, 1037, portIndex, upsIndex, -1, 0);
        }
        if (remainTime <= 0) {
            isShutdown = true;
        }

        int upsStatus =
                cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
        // With status bit 32 set, the segment also counts as shut down when capacity is within 20
        // of its low-battery trigger, e.g. 35 < 20 + 20.
        if (sutil.sCheckUPSStatus(upsStatus, 32) == 1) {
            int poweBatteryLevel =
                    util.tool.cclgetUPSInfoInt(Monitor1.osName, 806, portIndex, upsIndex, -1, 0);
            int lowBatteryLevel =
                    util.tool.cclgetUPSInfoInt(1033, upsIndex, segNo, portIndex, 0);
            if (poweBatteryLevel < lowBatteryLevel + 20) {
                isShutdown = true;
            }
        } else {
            // Otherwise the remaining-time result is cleared unless extended status bit 8192 is
            // set.
            long extendUPSStatus = util.tool.cclgetUPSInfoLong(744, portIndex, upsIndex, 0);
            if (sutil.sCheckUPSStatus(extendUPSStatus, 8192L) != 1) {
                isShutdown = false;
            }
        }
        return isShutdown;
    }

    public int getSegmentCountdown(int portIndex, int upsIndex) {
        return cclgetUPSInfoInt(Monitor1.osName, 1039, portIndex, upsIndex, -1, 0);
    }

    public boolean checkSnmpSegmentShutdown(int segNo, int upsW) {
        int remainTime = 0;
        if (segNo == 2) {
            remainTime = cclgetDataInt(Monitor1.osName, 4210, upsW, 0);
        } else {
            remainTime = cclgetDataInt(Monitor1.osName, 4209, upsW, 0);
        }
        if (remainTime <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the first index on the port whose formatted model matches, or -1.
     */
    public static int getUPSIndex(int portIndex, String model) {
        int amount = cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
        for (int i = 0; i < amount; i++) {
            int upsAddress = cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, i);
            String model_r = util.tool.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, i, -1, 0);
            String address_r = sutil.formatUPSModel(model_r, upsAddress);
            if (address_r.equals(model)) {
                return i;
            }
        }
        return -1;
    }

    public static ShutdownParameter getShutdownParameter(String ip) {
        Map shut = getMapData(2);
        if (shut == null || shut.isEmpty())
            return null;

        return (ShutdownParameter) shut.get(ip);
    }

    public static void checkRedundantRemoteShutdown() {
        final int IGNORE = 0;
        final int SHUTDOWN = 1;
        final int NOTSHUTDOWN = -1;
        final int NOTEXIST = 2;
        int minimumOnbatteryTime = Integer.MAX_VALUE;
        boolean needToShutdown = false;

        if (ThreadTimer.redundantRemoteDown.isEmpty())
            return;

        Map redUPS = getMapData(1);
        if (redUPS == null || redUPS.isEmpty())
            return;

        int shutdownCount = 0;
        int notShutdownCount = 0;
        Iterator redUPSIt = redUPS.values().iterator();
        while (redUPSIt.hasNext()) {
            RedundantUPS rdup = (RedundantUPS) redUPSIt.next();
            minimumOnbatteryTime = Math.min(getOnBatteryTime(rdup), minimumOnbatteryTime);
            int result = checkUPSShutdown(rdup);
            if (result == SHUTDOWN) {
                shutdownCount++;
            } else if (result == NOTSHUTDOWN) {
                notShutdownCount++;
            }
        }

        // All counted UPSs must agree: one NOTSHUTDOWN vetoes the shutdown, and IGNORE or NOTEXIST
        // results count for neither side.
        if (shutdownCount > 0 && notShutdownCount == 0) {
            needToShutdown = true;
        }

        // Walks backwards so that removing entry i does not shift the entries still to be visited.
        for (int i = ThreadTimer.redundantRemoteDown.size() - 1; i >= 0; i--) {
            RedundantShutdownAgent rsa = (RedundantShutdownAgent)
                    ThreadTimer.redundantRemoteDown.get(i);
            if (needToShutdown) {
                replySNMPAgent.sDownAgents.append(rsa.getIps());
                ThreadTimer.redundantRemoteDown.remove(i);
            } else {
                // A type 1 agent is released on its own once the shortest on-battery time among
                // the redundant UPSs reaches its threshold; MAX_VALUE means no UPS reported a
                // time, so nothing is released.
                if (rsa.getType() == 1 &&
                        minimumOnbatteryTime != Integer.MAX_VALUE &&
                        minimumOnbatteryTime >= rsa.getOnBatteryTime()) {
                    replySNMPAgent.sDownAgents.append(rsa.getIps());
                    ThreadTimer.redundantRemoteDown.remove(i);
                }
            }
        }
    }

    /**
     * Returns minutes, using integer division by 60; MAX_VALUE for unknown or excluded UPSs, so
     * they never become the minimum.
     */
    public static int getOnBatteryTime(RedundantUPS rup) {
        if (rup.getProtocol() == 99) {
            int upsW = tool.getWebBuffer(rup.getIp());
            if (upsW == -1) {
                return Integer.MAX_VALUE;
            }
            int ss = cclgetDataInt(Monitor1.osName, 4116, upsW, 0);

            //status bit 16 or 8 set: this ups is not counted
            if (sutil.sCheckUPSStatus(ss, 16) == 1 ||
                    sutil.sCheckUPSStatus(ss, 8) == 1) {
                return Integer.MAX_VALUE;
            }

            return cclgetDataInt(Monitor1.osName, 4111, upsW, 0) / 60;
        } else {
            int util_portIndex = tool.utilGetPortIndex(rup.getComPort());
            if (util_portIndex == -1) {
                return Integer.MAX_VALUE;
            }
            int uitl_upsIndex = getUPSIndex(util_portIndex, rup.getModel());
            if (uitl_upsIndex == -1) {
                return Integer.MAX_VALUE;
            }
            int curProtocol = cclgetDataIntExt(Monitor1.osName, 2205, util_portIndex, 0, uitl_upsIndex);
            if (curProtocol != rup.getProtocol()) {
                return Integer.MAX_VALUE;
            }

            int upsStatus_r =
                    cclgetUPSInfoInt(Monitor1.osName, 701, util_portIndex, uitl_upsIndex, -1, 0);

            if (sutil.sCheckUPSStatus(upsStatus_r, 16) == 1 ||
                    sutil.sCheckUPSStatus(upsStatus_r, 8) == 1) {
                return Integer.MAX_VALUE;
            }

            return cclgetUPSInfoInt(Monitor1.osName, 804, util_portIndex, uitl_upsIndex, -1, 0) / 60;
        }
    }

    public static int checkUPSShutdown(RedundantUPS rup) {
        final int IGNORE = 0;
        final int SHUTDOWN = 1;
        final int NOTSHUTDOWN = -1;
        final int NOTEXIST = 2;

        if (rup.getProtocol() == 99) {
            int upsW = tool.getWebBuffer(rup.getIp());
            if (upsW == -1) {
                return NOTEXIST;
            }
            int ss = cclgetDataInt(Monitor1.osName, 4116, upsW, 0);

            //status bit 16 or 8 set: ignore this ups
            if (sutil.sCheckUPSStatus(ss, 16) == 1 ||
                    sutil.sCheckUPSStatus(ss, 8) == 1) {
                return IGNORE;
            }

            Map shut = getMapData(2);
            if (shut == null || shut.isEmpty())
                return NOTSHUTDOWN;

            ShutdownParameter sdp = (ShutdownParameter) shut.get(rup.getIp());
            if (sdp == null)
                return NOTSHUTDOWN;

            if (tool.checkSnmpSegmentShutdown(sdp.getLoadSegment(), upsW))
                return SHUTDOWN;

            // Only with status bit 32 set and bit 64 clear are the remaining-time and backup-time
            // limits applied; otherwise the UPS does not vote to shut down.
            if (sutil.sCheckUPSStatus(ss, 32) == 1 &&
                    sutil.sCheckUPSStatus(ss, 64) != 1) {
                boolean batteryLow = false;
                if (sutil.sCheckUPSStatus(ss, 2) == 1 &&
                        sdp.getShutdownBatteryLow() == 1) {
                    batteryLow = true;
                }

                // MAX_VALUE means no limit is enabled; each enabled limit gives a time left, and
                // the smaller one wins.
                int shutdownTime = Integer.MAX_VALUE;
                if (sdp.getEnableRemaingTimeShutdown() == 1) {
                    int setRemainTime = sdp.getShutdownRemainingTime();
                    int remainTime = RmiTool.getDataInt(4112, upsW);
                    // E.g. 600 remaining minus a 300 setting leaves 300; zero or below triggers
                    // shutdown.
                    shutdownTime = remainTime - setRemainTime;
                }
                if (sdp.getEnableBackupTime() == 1) {
                    int setBackupTime = sdp.getBatteryBackupTime();
                    int runtime = RmiTool.getDataInt(4111, upsW);
                    // Time left before the configured backup time is used up, e.g. setting 600
                    // with 650 elapsed gives -50, so shutdown.
                    runtime = setBackupTime - runtime;
                    shutdownTime = Math.min(shutdownTime, runtime);
                }
                if (shutdownTime <= 0 || batteryLow) {
                    return SHUTDOWN;
                }
            } else {
                return NOTSHUTDOWN;
            }
        } else {
            int util_portIndex = tool.utilGetPortIndex(rup.getComPort());
            if (util_portIndex == -1) {
                return NOTEXIST;
            }
            int uitl_upsIndex = getUPSIndex(util_portIndex, rup.getModel());
            if (uitl_upsIndex == -1) {
                return NOTEXIST;
            }
            int curProtocol = cclgetDataIntExt(Monitor1.osName, 2205, util_portIndex, 0, uitl_upsIndex);
            if (curProtocol != rup.getProtocol()) {
                return NOTEXIST;
            }

            int remainTime_r =
                    cclgetUPSInfoInt(Monitor1.osName, 702, util_portIndex, uitl_upsIndex, -1, 0);
            int upsStatus_r =
                    cclgetUPSInfoInt(Monitor1.osName, 701, util_portIndex, uitl_upsIndex, -1, 0);

            if (sutil.sCheckUPSStatus(upsStatus_r, 16) == 1 ||
                    sutil.sCheckUPSStatus(upsStatus_r, 8) == 1) {
                return IGNORE;
            }

            if (remainTime_r == -100) {
                return SHUTDOWN;
            }

            if (tool.checkSegmentShutdown(util_portIndex, uitl_upsIndex)) {
                return SHUTDOWN;
            }
        }
        return NOTSHUTDOWN;
    }

    public static void updateRedundantRemoteDownAgents() {
        // The agent list is rebuilt from scratch on every call, so entries already released are
        // not kept.
        int count = cclgetDataInt(Monitor1.osName, 219, -1, 0);
        ThreadTimer.redundantRemoteDown.clear();
        for (int i = 0; i < count; i++) {
            String comm = cclgetDataString(Monitor1.osName, 222, i, 0);
            int first = comm.indexOf(" ", 0);
            if (first == -1) {
                continue;
            }
            // Only the first space-separated word of the description is compared.
            comm = comm.substring(0, first);
            if (comm.equals("Multi-UPS")) {
                int type = cclgetDataInt(Monitor1.osName, 220, i, 0);
                int onBattery = cclgetDataInt(Monitor1.osName, 221, i, 0);
                String ip = cclgetDataString(Monitor1.osName, 223, i, 0);
                ThreadTimer.redundantRemoteDown.add(new RedundantShutdownAgent(type, onBattery, ip));
            }
        }
    }

    /**
     * Takes the largest countdown over all redundant UPSs; MIN_VALUE marks a UPS that does not
     * count, and MAX_VALUE means none is counting down. An empty set gives MAX_VALUE.
     */
    public static int getRedundantCountDown() {
        int countdown = Integer.MIN_VALUE;
        Map redUPS = getMapData(1);
        if (redUPS == null || redUPS.isEmpty())
            return Integer.MAX_VALUE;

        Iterator redUPSIt = redUPS.values().iterator();
        while (redUPSIt.hasNext()) {
            RedundantUPS rdup = (RedundantUPS) redUPSIt.next();
            countdown = Math.max(countdown, getRedundantCountDown(rdup));
        }
        return countdown;
    }

    public static int getRedundantCountDown(RedundantUPS rup) {
        if (rup.getProtocol() == 99) {
            int deviceIndex = RmiDevice.getDeviceIndex(rup.getIp());
            if (deviceIndex == -1) {
                return Integer.MIN_VALUE;
            }
            String ip = cclgetDataString(Monitor1.osName, 4006, deviceIndex, 0);

            Map shut = getMapData(2);
            if (shut == null || shut.isEmpty())
                return Integer.MIN_VALUE;

            ShutdownParameter sdp = (ShutdownParameter) shut.get(ip);
            if (sdp == null || sdp.getShutdownSystem() != 1) {
                return Integer.MIN_VALUE;
            }
            return getSNMPShutdownCountdown(deviceIndex);
        } else {
            int util_portIndex = tool.utilGetPortIndex(rup.getComPort());
            if (util_portIndex == -1) {
                return Integer.MIN_VALUE;
            }
            int uitl_upsIndex = getUPSIndex(util_portIndex, rup.getModel());
            if (uitl_upsIndex == -1) {
                return Integer.MIN_VALUE;
            }
            int curProtocol = cclgetDataIntExt(Monitor1.osName, 2205, util_portIndex, 0, uitl_upsIndex);
            if (curProtocol != rup.getProtocol()) {
                return Integer.MIN_VALUE;
            }

            int enableShutdown_r =
                    cclgetUPSInfoInt(812, util_portIndex, uitl_upsIndex, -1, 0);

            if (enableShutdown_r != 1) {
                return Integer.MIN_VALUE;
            }

            int upsStatus =
                    cclgetUPSInfoInt(Monitor1.osName, 701, util_portIndex, uitl_upsIndex, -1, 0);
            long extendUPSStatus = cclgetUPSInfoLong(744, util_portIndex, uitl_upsIndex, 0);

            // && binds tighter than ||: a countdown is read when bit 32 is set and bit 64 clear,
            // or when extended bit 8192 is set alone.
            if (sutil.sCheckUPSStatus(upsStatus, 32) == 1 &&
                    sutil.sCheckUPSStatus(upsStatus, 64) != 1 ||
                    sutil.sCheckUPSStatus(extendUPSStatus, 8192L) == 1) {
                return getShutdownCountdown(util_portIndex, uitl_upsIndex);
            } else if (sutil.sCheckUPSStatus(upsStatus, 16) == 1 ||
                    sutil.sCheckUPSStatus(upsStatus, 8) == 1) {
                return Integer.MIN_VALUE;
            }
            // A running UPS that is neither counting down nor excluded returns MAX_VALUE, which
            // dominates the maximum.
            return Integer.MAX_VALUE;
        }
    }

    public static String filterMenuMnemonic(String name, char m) {
        String returnString = filterMenuMnemonic(name);
        int language =
                cclgetDataInt(Monitor1.osName, 1101, -1, 0);
        // When language is not 0 the mnemonic is added back as "(m)" after the name.
        if (language != 0) {
            returnString += "(" + m + ")";
        }
        return returnString;
    }

    public static String filterMenuMnemonic(String menuName) {

        if (menuName == null || menuName.equals("")) {
            return menuName;
        }
        // This result is not used; the trimmed value comes from the next line.
        menuName.trim();

        String returnString = menuName.trim();
        if (returnString.length() < 3) {
            return returnString;
        }

        //find mnemonic
        int pos1 = -1;
        int pos2 = -1;

        pos1 = returnString.lastIndexOf('(');
        pos2 = returnString.lastIndexOf(')');
        if (pos1 == -1 || pos2 == -1) {
            return returnString;
        }
        if (pos1 > pos2) {
            return returnString;
        }

        String resultString = "";
        resultString = returnString.substring(pos1 + 1, pos2);
        resultString = resultString.trim();

        // Strips a single ASCII letter in the last parentheses, e.g. "Open (O)..." becomes "Open
        // ..."; longer or non-letter contents are kept.
        if (resultString.length() == 1) {
            if (resultString.charAt(0) <= 'Z' && resultString.charAt(0) >= 'A' ||
                    resultString.charAt(0) <= 'z' && resultString.charAt(0) >= 'a') {
                String temp = returnString.substring(0, pos1);

                if (pos2 < returnString.length() - 1) {
                    temp += returnString.substring(pos2 + 1, returnString.length());
                }

                returnString = temp;
            }
        }
        return returnString;

    }

}
