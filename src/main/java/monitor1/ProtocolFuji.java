/*
 * Drives polling and command exchange for UPS units on protocol 25. It picks the next command key,
 * builds the outgoing request into the shared comm object, and routes each reply either to a
 * parser object or to comm.ReturnData. Keys from 1000 up are parser objects in the commands map,
 * while lower keys mix map parsers with request text from the Brasanex1Class tables. Each exchange
 * reads its state from comm: processCmdString builds the request for comm.cclIndex, and
 * processReceiveData parses comm.str3 for that same key. Parsed values collect in one lazily
 * created FujiRmiData.
 */
package monitor1;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import monitor1.fuji.FujiRmiData;

import brasanex.SantLog;
import brasanex.log.Debug;
import brasanex.serial.command.ComOldWinpower;
import brasanex.serial.command.get.ComARq;
import brasanex.serial.command.get.ComATq;
import brasanex.serial.command.get.ComGRq;
import brasanex.serial.fuji.ComBSq;
import brasanex.serial.fuji.ComCFq;
import brasanex.serial.fuji.ComFRq;
import brasanex.serial.fuji.ComLSARDq;
import brasanex.serial.fuji.ComLSASDq;
import brasanex.serial.fuji.ComQBAT;
import brasanex.serial.fuji.ComQIN;
import brasanex.serial.fuji.ComQLOG;
import brasanex.serial.fuji.ComQOUT;
import brasanex.serial.fuji.ComQUPS;
import brasanex.serial.fuji.ComQWARN;
import brasanex.serial.fuji.ComSOBq;
import brasanex.serial.fuji.ComVq;
import brasanex.serial.fuji.ComWFDq;
import brasanex.tool.Strtool;

import privozo.sutil;

public class ProtocolFuji implements ProtocolProcessor {

    /**
     * Number of outlets that have their own delay queries; it matches the length of the two
     * per-outlet key arrays and bounds the loop in init.
     */
    public final static int MAX_OUTLET = 4;
    /**
     * Keys from 1000 up stand for parser-backed queries; isGeneralDataIndex tests exactly that
     * bound.
     */
    public final static int GET_QBAT = 1000;
    public final static int GET_QIN = 1001;
    public final static int GET_QLOG = 1002;
    public final static int GET_QOUT = 1003;
    public final static int GET_QUPS = 1004;
    public final static int GET_QWARN = 1005;
    /**
     * GET_LSASD and GET_LSARD have no map entry, so processCmdString sends nothing for them.
     * Instead it expands each into one per-outlet delay query.
     */
    public final static int GET_LSASD = 1006;
    public final static int GET_LSARD = 1007;
    /**
     * Element i is the query for outlet i+1. All these keys are at or above 1100, so they pass
     * isDelayQuery and their replies are written out one by one.
     */
    public final static int[] GET_AUTO_OFF_DEALY = {1101, 1102, 1103, 1104};
    public final static int[] GET_AUTO_ON_DEALY = {1111, 1112, 1113, 1114};

    /**
     * The three lists form the start-up sequence walked by getFirstCmdIndex: model, then data,
     * then parameters, 2 + 5 + 11 = 18 keys in all. 0x5F is a table command that carries the
     * current time.
     */
    private static int[] command_model = {GET_QUPS, 0x5F};
    /**
     * Query keys at 1000 and above are fetched from the commands map, not from the Brasanex1Class
     * tables.
     */
    private static int[] command_data = {GET_QLOG, GET_QIN, GET_QOUT, GET_QBAT, GET_QWARN,};
    /**
     * Sent while status is 1. All three entries are 0x1D, which processCmdString builds from the
     * tables with only the address appended.
     */
    private static int[] command_lost = {0x1D, 0x1D, 0x1D};
    /**
     * Parameter queries; the steady-state rotation takes one of these after each full pass of the
     * data list.
     */
    private static int[] command_para = {GET_QUPS, 0x52, 0x54, 0x56, 0x58, 0X5A, 0X5c, 0x39,
        0X60, GET_LSASD, GET_LSARD};
    /**
     * Maps Integer keys to ComOldWinpower parsers. Each parser keeps its own received flag between
     * the send and the reply.
     */
    private Map commands = new HashMap();
    private ThreadComEx comm;
    /**
     * Stays 0 until the start-up sequence runs out; firstIndex is the position within that
     * sequence, and both return to 0 when communication is found lost.
     */
    private int sendCycleCount;
    private int firstIndex;
    /**
     * Refreshed on each outlet-delay expansion and reused when set command 76 or 77 asks for
     * re-queries; before the first expansion it is 0, so nothing is re-queried.
     */
    private int outletNumber;
    private FujiRmiData fujiData;

    /**
     * Built on first use from comm's port name, so comm must already be assigned; the constructor
     * assigns it right after init.
     */
    private FujiRmiData getFujiData() {
        if (fujiData == null) {
            fujiData = new FujiRmiData(comm.sPortName);
        }
        return fujiData;
    }
    private long oldTime = System.currentTimeMillis();

    /**
     * Compares only the day of month of the stored time with now, and moves oldTime forward on a
     * change, so it reports true once per new day. Example: a stored time on the 14th and a call
     * on the 15th give true, and later calls that day give false.
     */
    private boolean dayChanged() {
        Calendar oldC = Calendar.getInstance();
        Calendar newC = Calendar.getInstance();
        oldC.setTimeInMillis(oldTime);
        if (oldC.get(Calendar.DATE) != newC.get(Calendar.DATE)) {
            oldTime = newC.getTimeInMillis();
            return true;
        }
        return false;
    }

    /**
     * Keys below 1000 here (0x39, 0x3B and 0x52 to 0x60) are parameter queries whose request text
     * comes from the tables but whose replies these objects parse. Outlet parsers get the 1-based
     * outlet number.
     */
    private void init() {
        commands.put(new Integer(GET_QBAT), new ComQBAT());
        commands.put(new Integer(GET_QIN), new ComQIN());
        commands.put(new Integer(GET_QLOG), new ComQLOG());
        commands.put(new Integer(GET_QOUT), new ComQOUT());
        commands.put(new Integer(GET_QUPS), new ComQUPS());
        commands.put(new Integer(GET_QWARN), new ComQWARN());

        commands.put(new Integer(0x52), new ComVq());
        commands.put(new Integer(0x54), new ComCFq());
        commands.put(new Integer(0x56), new ComGRq());
        commands.put(new Integer(0x58), new ComATq());
        commands.put(new Integer(0x5A), new ComSOBq());
        commands.put(new Integer(0x5c), new ComWFDq());
        commands.put(new Integer(0x39), new ComBSq());
        commands.put(new Integer(0x3B), new ComARq());
        commands.put(new Integer(0x60), new ComFRq());

        for (int i = 0; i < MAX_OUTLET; i++) {
            commands.put(new Integer(GET_AUTO_OFF_DEALY[i]), new ComLSASDq(i + 1));
            commands.put(new Integer(GET_AUTO_ON_DEALY[i]), new ComLSARDq(i + 1));
        }
    }

    public ProtocolFuji(ThreadComEx comm) {
        init();
        this.comm = comm;
    }

    /**
     * Returns null for keys without a parser, and callers then treat the key as a table-only
     * command.
     */
    public ComOldWinpower getCommand(int cmdIndex) {
        return (ComOldWinpower) commands.get(new Integer(cmdIndex));
    }

    /**
     * Makes the next getCmdIndex call restart the full start-up sequence.
     */
    private void resetCommunicationLost() {
        sendCycleCount = 0;
        firstIndex = 0;
    }

    /**
     * Walks the three lists as one sequence through firstIndex. Example: firstIndex 3 lies past
     * the 2 model entries, so it yields command_data[1], GET_QIN. Once all 18 are used it returns
     * -1 and bumps sendCycleCount, which ends the start-up phase.
     */
    public int getFirstCmdIndex() {
        int tolcmd = command_model.length + command_data.length + command_para.length;
        if (firstIndex >= tolcmd) {
            sendCycleCount++;
            return -1;
        }
        int cmdIndex = -1;
        if (firstIndex < command_model.length) {
            cmdIndex = command_model[firstIndex];
        } else if (firstIndex < command_model.length + command_data.length) {
            cmdIndex = command_data[firstIndex - command_model.length];
        } else {
            cmdIndex = command_para[firstIndex - command_model.length - command_data.length];
        }
        firstIndex++;
        return cmdIndex;
    }

    /**
     * Returns -1 for other protocols or when no command is due on this call. Statuses 0 and 2
     * share the normal path, and status 1 cycles the lost-communication list; both paths share
     * comm.smartCounter.
     */
    public int getCmdIndex(int status) {
        int cclReturn = -1;
        if (comm.cclProtocol != 25) {
            return cclReturn;
        }
        switch (status) {
            case 0:
            case 2:
                // While the start-up sequence still has entries, they take priority over the
                // rotation.
                if (sendCycleCount == 0) {
                    cclReturn = getFirstCmdIndex();
                    if (cclReturn >= 0) {
                        return cclReturn;
                    }
                }
                // ArrayIndex 1 sends one parameter query and then flips back to data. Wrapping
                // LowArrayCounter keeps it within command_para.
                if (comm.ArrayIndex == 1) {
                    if (comm.LowArrayCounter < 0 || comm.LowArrayCounter >= command_para.length) {
                        comm.LowArrayCounter = 0;
                    }
                    cclReturn = command_para[comm.LowArrayCounter];
                    comm.LowArrayCounter++;
                    comm.ArrayIndex = 0;
                } else {
                    // After the last data query one call returns -1, moves upsCounter to the next
                    // unit and lets a parameter query go next. Example: smartCounter 5 is reset to
                    // 0 and no command is sent.
                    if (comm.smartCounter < command_data.length && comm.smartCounter >= 0) {
                        cclReturn = command_data[comm.smartCounter];
                        comm.smartCounter++;
                    } else {
                        comm.smartCounter = 0;
                        comm.upsCounter++;
                        comm.ArrayIndex = 1;
                    }
                }
                break;
            case 1:
                // Same wrap rule as the data list: three 0x1D sends, then one call that returns -1
                // and advances upsCounter.
                if (comm.smartCounter < command_lost.length && comm.smartCounter >= 0) {
                    cclReturn = command_lost[comm.smartCounter];
                    comm.smartCounter++;
                } else {
                    comm.smartCounter = 0;
                    comm.upsCounter++;
                }
                break;
        }
        return cclReturn;
    }

    /**
     * Reads a numeric address for the current unit and formats it as a comma plus two uppercase
     * hex digits. Values that need three or more digits give an empty suffix. Example: 10 gives
     * ",0A", 255 gives ",FF", 256 gives "".
     */
    private String getAddress() {
        int tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2204, comm.cclportIndex, 0, comm.upsCounter);
        String tmpString;
        try {
            tmpString = Integer.toHexString(tmpInt).toUpperCase();
        } catch (Exception e) {
            tmpString = "999";
        }
        if (tmpString.length() == 1) {
            tmpString = "," + "0" + tmpString;
        } else {
            if (tmpString.length() == 2) {
                tmpString = "," + tmpString;
            } else {
                tmpString = "";
            }
        }
        return tmpString;
    }

    /**
     * Clears messageString first, so a path that builds nothing leaves it null. Every built
     * message also sets delay, readTime2 and cclMode1.
     */
    public void processCmdString() {
        comm.messageString = null;
        if (comm.cclProtocol != 25) {
            return;
        }
        // On a new day a time-set command 0x5F is handed to addImmediateCommand in addition to the
        // current command.
        if (dayChanged()) {
            new util().addImmediateCommand(0x5F, comm.cclportIndex);
        }
        // Expands into one query per outlet reported for the unit. An outlet count of 0 or less
        // queues nothing.
        if (comm.cclIndex == GET_LSASD || comm.cclIndex == GET_LSARD) {
            outletNumber = getOutletNumber();
            if (outletNumber > 0) {
                for (int i = 0; i < outletNumber; i++) {
                    if (comm.cclIndex == GET_LSASD) {
                        new util().addImmediateCommand(GET_AUTO_OFF_DEALY[i], comm.cclportIndex);
                    } else {
                        new util().addImmediateCommand(GET_AUTO_ON_DEALY[i], comm.cclportIndex);
                    }
                }
            }
            // no message string
        } else {
            String sAddress = getAddress();
            ComOldWinpower cmd = getCommand(comm.cclIndex);
            if (cmd == null) {
                // 0x1D and 0x5F have no parser and are not set commands. 0x5F inserts the time as
                // yyyyMMddHHmmss before the address; any other key without a parser goes to
                // processSetCmdString.
                if (comm.cclIndex == 0x1D) {
                    comm.messageString = Brasanex1Class.command[comm.cclIndex] + sAddress + Brasanex1Class.commandEnd;
                    comm.delay = Brasanex1Class.readDelay;
                    comm.readTime2 = Brasanex1Class.readTime[comm.cclIndex];
                    comm.cclMode1 = Brasanex1Class.commandMode[comm.cclIndex];
                } else if (comm.cclIndex == 0x5F) {
                    comm.messageString = Brasanex1Class.command[comm.cclIndex] + getCurrentTimeStr() + sAddress + Brasanex1Class.commandEnd;
                    comm.delay = Brasanex1Class.readDelay;
                    comm.readTime2 = Brasanex1Class.readTime[comm.cclIndex];
                    comm.cclMode1 = Brasanex1Class.commandMode[comm.cclIndex];
                } else {
                    processSetCmdString();
                }
            } else {
                // Clears the received flag so that processReceiveData can tell whether this reply
                // parsed.
                cmd.setReceived(false);
                // Keys from 1000 up take their text from the parser, with a fixed read time of
                // 1000 and mode 0. Lower keys use the table entry at that index.
                if (isGeneralDataIndex(comm.cclIndex)) {//query+data set
                    comm.messageString = cmd.getCommand() + sAddress + Brasanex1Class.commandEnd;
                    comm.delay = Brasanex1Class.readDelay;
                    comm.readTime2 = 1000;
                    comm.cclMode1 = 0;
                } else if (comm.cclIndex >= 0 && comm.cclIndex < Brasanex1Class.Brasanex1Numbers) {
                    comm.messageString = Brasanex1Class.command[comm.cclIndex] + sAddress + Brasanex1Class.commandEnd;
                    comm.delay = Brasanex1Class.readDelay;
                    comm.readTime2 = Brasanex1Class.readTime[comm.cclIndex];
                    comm.cclMode1 = Brasanex1Class.commandMode[comm.cclIndex];
                }
            }
        }
    }

    private boolean isGeneralDataIndex(int cmdIndex) {
        return cmdIndex >= 1000;
    }

    public boolean isDelayQuery(int cmdIndex) {
        return cmdIndex >= 1100;
    }

    private int getOutletNumber() {
        return util.cclgetUPSInfoInt(Monitor1.osName, 1029, comm.cclportIndex, comm.upsCounter, -1, 0);
    }

    /**
     * Handles keys below Brasanex1Numbers that have no parser. The request text comes from a data
     * string read for the port.
     */
    private void processSetCmdString() {
        if (comm.cclIndex >= 0 && comm.cclIndex < Brasanex1Class.Brasanex1Numbers) {
            String tmpCommand = util.cclgetDataString(Monitor1.osName, 119, comm.cclportIndex, 0);
            // Keys 76 to 79 expect "outlet,time" with one trailing character on the time. Example:
            // "3,120-" gives outlet "03" and time "00120", and outlet 255 maps to "00".
            if (comm.cclIndex == 76 || comm.cclIndex == 77 || comm.cclIndex == 78 || comm.cclIndex == 79) {
                if (tmpCommand == null || tmpCommand.length() == 0) {
                    return;
                }
                String[] words = Strtool.split(tmpCommand, ",");

                //送入標準格式 ----> 設定插座延遲
                //50,99999-
                if (words.length != 2) {
                    return;
                }
                String outlet;
                if ("255".equals(words[0])) {
                    outlet = "00";
                } else {
                    outlet = ("0" + words[0]);
                    outlet = Strtool.right(outlet, 2);
                }
                String time = words[1].substring(0, words[1].length() - 1);
                time = "0000" + time;
                time = Strtool.right(time, 5);
                // A negative time leaves a dash inside the padded field and is replaced by 99999.
                // Example: -1 pads to "000-1".
                if (time.indexOf("-") > 0) {
                    time = "99999";
                }
                comm.messageString = Brasanex1Class.command[comm.cclIndex] + outlet + "," + time;
                comm.messageString = comm.messageString + getAddress() + Brasanex1Class.commandEnd;
            } else if (comm.cclIndex == 8) {
                comm.messageString = "BAT1" + getAddress() + Brasanex1Class.commandEnd;
                getFujiData().setTestCommandAlreadySend();
            } else if (comm.cclIndex == 14) {
                comm.messageString = "BAT3" + getAddress() + Brasanex1Class.commandEnd;
                getFujiData().clearTestCommandAlreadySend();
            } else {
                // Any other set command sends the read string as it is, with no address.
                comm.messageString = tmpCommand + Brasanex1Class.commandEnd;
            }
            comm.delay = Brasanex1Class.readDelay;
            comm.readTime2 = Brasanex1Class.readTime[comm.cclIndex];
            comm.cclMode1 = Brasanex1Class.commandMode[comm.cclIndex];
            // After a set, the paired query key one below it is queued so the stored value is
            // refreshed. For 76 and 77 the per-outlet delay queries are queued instead.
            int getIndex = -1;
            if (comm.cclIndex == 83) {
                getIndex = 82;
            } else if (comm.cclIndex == 85) {
                getIndex = 84;
            } else if (comm.cclIndex == 87) {
                getIndex = 86;
            } else if (comm.cclIndex == 89) {
                getIndex = 88;
            } else if (comm.cclIndex == 91) {
                getIndex = 90;
            } else if (comm.cclIndex == 93) {
                getIndex = 92;
            } else if (comm.cclIndex == 58) {
                getIndex = 57;
            } else if (comm.cclIndex == 60) {
                getIndex = 59;
            } else if (comm.cclIndex == 97) {
                getIndex = 96;
            } else if (comm.cclIndex == 77) {// re-query the auto off delays
                for (int i = 0; i < outletNumber; i++) {
                    new util().addImmediateCommand(GET_AUTO_OFF_DEALY[i], comm.cclportIndex);
                }
            } else if (comm.cclIndex == 76) {// re-query the auto on delays
                for (int i = 0; i < outletNumber; i++) {
                    new util().addImmediateCommand(GET_AUTO_ON_DEALY[i], comm.cclportIndex);
                }
            }

            if (getIndex > 0) {
                new util().addImmediateCommand(getIndex, comm.cclportIndex);
            }
        }
    }

    /**
     * Keys without a parser go to comm.ReturnData. Otherwise the parser fills FujiRmiData from
     * comm.str3.
     */
    public void processReceiveData() {
        if (comm.cclProtocol != 25) {
            return;
        }

        ComOldWinpower cmd = getCommand(comm.cclIndex);
        if (cmd == null) {
            SantLog.testcomm.println("ReceiveData Old(Use comm.ReturnData) cmd index=" + comm.cclIndex + ",value=" + comm.str3
                    + "\n");
            comm.ReturnData(comm.cclProtocol, comm.cclIndex, comm.str3);
        } else {
            cmd.processValue(getFujiData(), comm.str3);

            SantLog.testcomm.println("ReceiveData " + cmd.getCommand() + " index=" + comm.cclIndex + ",rcOK=" + cmd.isReceived() + ",receive:" + comm.str3);
            // Parameter and delay replies are written out one at a time. Bulk data is submitted
            // only after a good QWARN reply, which is the last entry of the data list.
            if (!isGeneralDataIndex(comm.cclIndex) || isDelayQuery(comm.cclIndex)) {
                getFujiData().writeOneToRmi(comm.cclportIndex, comm.upsCounter);
            }

            // A good log reply queues another log read, so reads repeat until a reply fails to
            // parse.
            if (comm.cclIndex == GET_QLOG) {
                if (cmd.isReceived()) {// 取log
                    Debug.out.println("send log again!!!!!!");
                    new util().addImmediateCommand(GET_QLOG, comm.cclportIndex);
                }
            } else if (comm.cclIndex == GET_QWARN) {
                // Unless auto search is on, a good warning reply clears status flag 16 and the
                // lost counter, but only if the flag was set.
                if (cmd.isReceived()) {//回复正确
                    if (comm.autoSearch != 1) {
                        // clear Communication lost status
                        comm.old_ups_status = util.cclgetUPSInfoInt(Monitor1.osName, 701, comm.cclportIndex, comm.upsCounter, -1, 0);
                        if (sutil.sCheckUPSStatus(comm.old_ups_status, 16) == 1) {
                            comm.old_ups_status = sutil.sClearUPSStatus(comm.old_ups_status, 16);
                            util.clearUPSStatusInfo(16, comm.cclProtocol, comm.cclportIndex, comm.upsCounter);
                            comm.clearCommLostCnt(comm.cclportIndex, comm.upsCounter);
                            util.cclsetUPSInfoData(Monitor1.osName, 701, comm.old_ups_status, "", -1L, comm.cclportIndex, comm.upsCounter, -1, 0);
                        }
                    }
                    getFujiData().submitToRmi(comm.cclportIndex, comm.upsCounter);
                } else {//回复有误
                    // A bad reply sets flag 16 only once checkCommLost reports a loss, and it then
                    // restarts the start-up sequence so the unit is queried afresh. Otherwise a
                    // check is sent.
                    if (comm.autoSearch != 1) {
                        if (comm.checkCommLost(comm.str3, comm.cclportIndex, comm.upsCounter)) {
                            comm.old_ups_status = util.cclgetUPSInfoInt(Monitor1.osName, 701, comm.cclportIndex, comm.upsCounter, -1, 0);
                            if (sutil.sCheckUPSStatus(comm.old_ups_status, 16) == 0) {
                                util.setUPSStatusInfo(16, comm.cclProtocol, comm.cclportIndex, comm.upsCounter);
                                resetCommunicationLost();
                            }
                        } else {
                            comm.SendBrasanex1Check();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds yyyyMMddHHmmss from local time. Month gets +1 because Calendar counts months from 0,
     * and each field after the year is zero-padded to two digits.
     */
    public static String getCurrentTimeStr() {
        String time = "";
        Calendar c = Calendar.getInstance();
        time = time + c.get(Calendar.YEAR);
        time = time + Strtool.zeroPrefixString("" + (c.get(Calendar.MONTH) + 1), 2);
        time = time + Strtool.zeroPrefixString("" + c.get(Calendar.DAY_OF_MONTH), 2);
        time = time + Strtool.zeroPrefixString("" + c.get(Calendar.HOUR_OF_DAY), 2);
        time = time + Strtool.zeroPrefixString("" + c.get(Calendar.MINUTE), 2);
        time = time + Strtool.zeroPrefixString("" + c.get(Calendar.SECOND), 2);
        return time;
    }
}
