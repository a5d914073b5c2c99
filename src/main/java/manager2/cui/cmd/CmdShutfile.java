/*
 * Implements the shutfile command, which shows or changes the shutdown-file settings: whether the
 * file runs, its name and its maximum run time. processCmd reads the -f, -e and -m options into
 * fields and asks processParam to validate them. It then stores each value that was given through
 * mautil.masetData and rewrites both the SNMP configuration and the main configuration. A time
 * also sets the UPS off delay of every RMI device to a minute longer than the file may run. With
 * no options it only lists the current setting.
 */
package manager2.cui.cmd;

import java.util.Map;

import manager2.Manager2;
import manager2.cui.CuiTool;
import manager2.mautil;

import monitor1.snmpm.RmiDevice;

import pelrenex.bean.ShutdownParameter;

public class CmdShutfile extends AbstractShutdown {

    /**
     * Kept as a field because processParam takes no arguments and reads it together with the
     * inherited sEnable and sTime.
     */
    private String file;

    @Override
    public String getCommand() {
        return "shutfile";
    }

    @Override
    protected String[] getHelp() {
        String[] mes = {
            HELP_SHOW_SET + "\"" + mautil.getResourceMsg("DialogShutdownFile") + "\"",
            HELP_USAGE + "shutfile [-e boolean] [-f file] [-m time]",
            HELP_OPTIONS,
            HELP_ENABLE,
            HELP_FILE,
            HELP_TIME60,
            HELP_LIST_NOPARAM,
            HELP_EXAMPLE + "shutfile -e true -f abc.bat -m 2"
        };
        return mes;
    }

    @Override
    protected void processCmd(String[] commands) {
        file = getParamValue(PARAM_FILE, commands);
        sEnable = getParamValue(PARAM_ENABLE, commands);
        sTime = getParamValue(PARAM_TIME, commands);

        // With no options at all the command shows the setting and changes nothing.
        if (sEnable == null && file == null && sTime == null) {
            showShutdownMes(null, 5);
            return;
        }
        if (!processParam()) {
            return;
        }
        if (enable != -1) {
            // shutdown file enable flag
            mautil.masetData(Manager2.osName, 262, enable, "", -1, 0);
        }
        if (file != null) {
            // shutdown file name
            mautil.masetData(Manager2.osName, 235, -1, file, -1, 0);
        }
        if (sTime != null && timeSec > 0) {
            // shutdown file max execution time in seconds
            mautil.masetData(Manager2.osName, 236, timeSec, "", -1, 0);
            // A device without an entry gets a new ShutdownParameter, so every RMI device receives
            // the delay. Example: -m 2 gives timeSec 120 and an off delay of 180 seconds.
            Map snmpShutdownParas = mautil.getMapData(2, 0);
            int rmiDeviceNo = RmiDevice.getDeviceNo();
            for (int i = 0; i < rmiDeviceNo; i++) {
                String rmiIp = RmiDevice.getDeviceIp(i);
                ShutdownParameter sdPara = (ShutdownParameter) snmpShutdownParas.get(rmiIp);
                if (sdPara == null) {
                    sdPara = new ShutdownParameter();
                    snmpShutdownParas.put(rmiIp, sdPara);
                }
                sdPara.setUpsOffDelayTime(timeSec + (1 * 60));
            }
            mautil.setMapData(snmpShutdownParas, 2, 0);
        }
        mautil.writeSNMPCFG(Manager2.osName);
        mautil.tool.maWriteCFG(Manager2.osName);
    }

    @Override
    protected void showShutdownMes(String ip, int type) {
        CmdListshut.listOne(ip, type);
    }

    @Override
    protected boolean processParam() {
        // Settings can only be edited while the manager is not running. Below, -1 means the option
        // was not given.
        if (CuiTool.managerRunning()) {
            return false;
        }
        enable = -1;
        if (sEnable != null) {
            if (VALUE_TRUE.equals(sEnable)) {
                enable = 1;
            } else if (VALUE_FALSE.equals(sEnable)) {
                enable = 0;
            } else {
                CuiTool.println(INVALID_COMMAND_PARAM);
                return false;
            }
        }
        timeSec = -1;
        if (sTime != null) {
            try {
                // Minutes become seconds. If the text is not a number, timeSec stays -1 and the
                // range check below rejects it, as it rejects 0 and anything above 60 minutes.
                timeSec = Integer.parseInt(sTime) * 60;
            } catch (Exception e) {
            }
            if (timeSec <= 0 || timeSec > 3600) {
                CuiTool.println(INVALID_COMMAND_PARAM);
                return false;
            }
        }
        if (file == null && enable == -1 && timeSec == -1) {
            CuiTool.println(INVALID_COMMAND_PARAM);
            return false;
        }
        return true;
    }
}
