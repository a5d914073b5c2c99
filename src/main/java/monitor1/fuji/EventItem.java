/*
 * Applies one event's ids to the UPS status words held in a FujiRmiData. addEvent sets bits when
 * the event is raised, clearEvent clears them, and writeLog records the event under logId with a
 * port name and UPS label. A few xcpIds work on the int status word; the other events, chosen by
 * type, use statusId as a mask on the long extended word. Both methods copy both words, change the
 * copies, and write both back at the end; events for ignored ids return before any write-back.
 */
package monitor1.fuji;

import monitor1.Monitor1;
import monitor1.util;

import privozo.sutil;

public class EventItem implements ConstFujiEvent {
    /**
     * type selects the generic branch in addEvent and clearEvent. It starts at 0, which is
     * TYPE_WARNING, if setType is never called; TYPE_OTHER matches neither branch, so it changes
     * no bits.
     */
    public final static int TYPE_WARNING = 0;
    public final static int TYPE_STATUS = 1;
    public final static int TYPE_OTHER = 3;
    private int xcpId;
    private int logId;
    private int alarmId;
    private int lastId;
    private String capId;
    /**
     * The bit mask this event sets or clears; it is used as a long on the extended word and cast
     * to int for the standard word.
     */
    private long statusId;
    private int broadcastId;

    private int type;
    private int q1Index;
    private boolean extStatus;

    public EventItem(int xcpId, int logId, int alarmId, int lastId, String capId,
                     long statusId, int broadcastId) {
        this.xcpId = xcpId;
        this.logId = logId;
        this.alarmId = alarmId;
        this.lastId = lastId;
        this.capId = capId;
        this.statusId = statusId;
        this.broadcastId = broadcastId;
    }

    public void setExtStatus(boolean extStatus){
        this.extStatus = extStatus;
    }
    public int getLogId() {
        return logId;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public int getLastId() {
        return lastId;
    }

    public String getCapId() {
        return capId;
    }

    public long getStatusId() {
        return statusId;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public int getXcpId() {
        return xcpId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getQ1Index() {
        return q1Index;
    }

    public void setQ1Index(int q1Index) {
        this.q1Index = q1Index;
    }
    private boolean isIgnoreStatus(){
        if (xcpId == ConstFujiEvent.UpsSystemNormal
            || xcpId == ConstFujiEvent.UpsOnBattery
            || xcpId == ConstFujiEvent.InverterFault
            || xcpId == ConstFujiEvent.ChargerFailure
            || xcpId == ConstFujiEvent.UpsControlPowerOn) {
            return true;
        }
        return false;
    }
    public void addEvent(FujiRmiData data, int portNo, int upsNo) {
        int status = data.getUpsStatus();
        long extStatus = data.getExUpsStatus();

        if(isIgnoreStatus()){
            return;
        }
        // Bit 32 is set only when bits 32 and 64 are both clear. The second test sees the updated
        // status, but after a set bit 64 is still 0, so both cannot fire in one call. With both
        // bits set, only the second fires, clearing 32.
        if (xcpId == ConstFujiEvent.UtilityNotPresent) {
            if (sutil.sCheckUPSStatus(status, 32) == 0
                && sutil.sCheckUPSStatus(status, 64) == 0) {
                status = sutil.sSetUPSStatus(status, 32);
                util.setUPSStatusInfo(32, data.getProtocol(),
                                      portNo, upsNo);

            }
            if (sutil.sCheckUPSStatus(status, 32) == 1
                && sutil.sCheckUPSStatus(status, 64) == 1) {
                status = sutil.sClearUPSStatus(status, 32);
              // When bits 32 and 64 are both set, UPS info codes 804 and 702 are updated; 702
              // receives the model value read from code 809.
              util.cclsetUPSInfoData(Monitor1.osName, 804,
                                       0, "", -1L, portNo, upsNo, -1, 0);
                int upsModel = util.cclgetUPSInfoInt(Monitor1.osName,
                    809, portNo,
                    upsNo, -1, 0);
                util.cclsetUPSInfoData(Monitor1.osName, 702,
                                       upsModel, "", -1L, portNo, upsNo, -1, 0);

            }

        } else if (xcpId == ConstFujiEvent.UpsOff) {
            // Bit 8 is set only if it is not already set and bit 64 is clear; setUPSStatusInfo is
            // given statusId rather than 8.
            if (sutil.sCheckUPSStatus(status, 8) != 1
                && sutil.sCheckUPSStatus(status, 64) == 0) {
                status = sutil.sSetUPSStatus(status, 8);
                util.setUPSStatusInfo((int) statusId, data.getProtocol(),
                                      portNo, upsNo);

            }
        } else if (xcpId == ConstFujiEvent.LowBattery ||
                   xcpId == ConstFujiEvent.OutOverload) {
            if (sutil.sCheckUPSStatus(status, (int) statusId) != 1) {
                status = sutil.sSetUPSStatus(status, (int) statusId);
                util.setUPSStatusInfo((int) statusId, data.getProtocol(),
                                      portNo, upsNo);
            }

        } else if (xcpId == ConstFujiEvent.UpsOffCommand) {
            // Tests bit 8192 of the extended word but sets statusId. Remote down agents are
            // updated only while 8192 is clear.
            if (sutil.sCheckUPSStatus(extStatus,
                                      8192L) != 1) {
                util.updateRemoteDownAgents(portNo, upsNo);
                extStatus = sutil.sSetUPSStatus(extStatus, statusId);
            }
        } else if (type == TYPE_WARNING) {
            // A warning bit is set and reported only on its first rise, so repeated addEvent calls
            // for the same warning do not report again.
            if (sutil.sCheckUPSStatus(extStatus, statusId) == 0) {
                extStatus = sutil.sSetUPSStatus(extStatus, statusId);
                util.setUPSStatusInfo(statusId, data.getProtocol(),
                                      portNo, upsNo);
            }
        } else if (type == TYPE_STATUS) {
            // Status events set their extended bit without any report.
            extStatus = sutil.sSetUPSStatus(extStatus, statusId);
        }

        data.setUpsStatus(status);
        data.setExUpsStatus(extStatus);
    }

    /**
     * Mirrors addEvent. UtilityNotPresent and UpsOff clear and report only if their bit was set.
     * LowBattery, OutOverload, warning and status events clear silently.
     */
    public void clearEvent(FujiRmiData data, int portNo, int upsNo) {
        int status = data.getUpsStatus();
        long extStatus = data.getExUpsStatus();
        if(isIgnoreStatus()){
            return;
        }
        if (xcpId == ConstFujiEvent.UtilityNotPresent) {
            if (sutil.sCheckUPSStatus(status, 32) == 1) {
                status = sutil.sClearUPSStatus(status, 32);
                util.clearUPSStatusInfo(32, data.getProtocol(),
                                        portNo, upsNo);

            }
        } else if (xcpId == ConstFujiEvent.UpsOff) {
            if (sutil.sCheckUPSStatus(status, 8) == 1) {
                status = sutil.sClearUPSStatus(status, 8);
                util.clearUPSStatusInfo(8, data.getProtocol(),
                                        portNo, upsNo);

            }

        } else if (xcpId == ConstFujiEvent.LowBattery ||
                   xcpId == ConstFujiEvent.OutOverload) {
            status = sutil.sClearUPSStatus(status, (int) statusId);
        } else if (type == TYPE_WARNING) {
            extStatus = sutil.sClearUPSStatus(extStatus, statusId);
        } else if (type == TYPE_STATUS) {
            extStatus = sutil.sClearUPSStatus(extStatus, statusId);
        }

        data.setUpsStatus(status);
        data.setExUpsStatus(extStatus);
    }

    /**
     * Port and UPS text are filled only for portNo 0..4 and upsNo 0..255; otherwise the event is
     * logged with both empty.
     */
    public void writeLog(FujiRmiData data, int portNo, int upsNo, long stampTime) {
        String port = "";
        String ups = "";
        int protocol = data.getProtocol();
        if (portNo >= 0 && portNo < 5 &&
            upsNo >= 0 &&
            upsNo < 256) {
            port = util.getPortName(portNo);
            String tmpString = util.cclgetUPSInfoString(
                Monitor1.osName, 502, portNo, upsNo, -1, 0);

            if (tmpString == null || tmpString.equals("")) {
                tmpString = "UPS";
            }

            int address = util.cclgetDataIntExt(Monitor1.osName,
                                                2204, portNo, 0, upsNo);

            String tAddress;

            try {
                tAddress = Integer.toHexString(address);
                tAddress = tAddress.toUpperCase();
            } catch (Exception ex) {
                tAddress = "";
            }

            // The address is shown in hex with two digits: 10 gives "UPS(0A)" and 200 gives
            // "UPS(C8)". Addresses outside 0..255 add no suffix.
            if (address >= 0 && address < 16) {
                tmpString += "(0";
                tmpString += tAddress;
                tmpString += ")";
            } else if (address >= 16 && address < 256) {
                tmpString += "(";
                tmpString += tAddress;
                tmpString += ")";
            }

            ups = tmpString;
            // The multiple-UPS lookup uses the address as its index, with 999 mapped to 0.
            int tmpCircuit = address;
            if (tmpCircuit == 999) {
                tmpCircuit = 0;
            }
            int isMultipleUps = util.cclgetUPSInfoInt(Monitor1.osName,
                    508,
                    portNo,
                    tmpCircuit, -1, 0);

            if (isMultipleUps == 1) {
                tmpString = util.cclgetUPSInfoString(
                    Monitor1.osName, 509, portNo,
                    tmpCircuit, -1, 0);

                if (!tmpString.equals("")) {
                    ups += "(";
                    ups += tmpString;
                    ups += ")";
                }
            }
            int model = util.cclgetDataIntExt(Monitor1.osName,
                                              2205, portNo, 0, upsNo);


            // For model 9 and the listed alarm ids, the label is reset to the plain name from code
            // 502, dropping the address and multiple-UPS suffixes, and is not replaced by "UPS"
            // when empty.
            if (model == 9) {
                switch (alarmId) {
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
                	ups = util.cclgetUPSInfoString(
                            Monitor1.osName, 502, portNo,
                            upsNo, -1, 0);
                default:
                }
            }

        }

        // Every call writes a log entry, with an empty third field and -1 passed alongside the
        // protocol and timestamp.
        util.writeEventLogEx(logId, port, ups, "", -1, protocol, stampTime);
    }

}
