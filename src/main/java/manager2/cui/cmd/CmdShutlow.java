/*
 * Implements the shutlow command, which shows or sets, for one monitored device, whether a low
 * battery triggers shutdown. Without -e it lists the current value for the given ip. With -e,
 * processParam requires both -ip and a true or false value, and a well-formed address. The device
 * must also be known. The flag is written into that device's ShutdownParameter in the map read
 * with mautil.getMapData(2, 0), and then the map and both configuration files are saved.
 */
package manager2.cui.cmd;

import java.util.Map;

import manager2.Manager2;
import manager2.cui.CuiDevices;
import manager2.cui.CuiTool;
import manager2.mautil;

import pelrenex.bean.ShutdownParameter;

public class CmdShutlow extends AbstractShutdown {

    @Override
    public String getCommand() {
        return "shutlow";
    }

    @Override
    protected String[] getHelp() {
        String[] mes = {
            HELP_SHOW_SET + "\"" + mautil.getResourceMsg("DialogBatteryLowShutdown") + "\"",
            HELP_USAGE + "shutlow [-ip target_ip] [-e boolean]",
            HELP_OPTIONS,
            HELP_IP,
            HELP_ENABLE,
            HELP_LIST_NOPARAM,
            HELP_EXAMPLE + "shutlow -ip 172.18.127.123 -e true"
        };
        return mes;
    }

    @Override
    protected void processCmd(String[] commands) {
        ip = getParamValue(PARAM_IP, commands);
        sEnable = getParamValue(PARAM_ENABLE, commands);
        if (sEnable == null) {
            showShutdownMes(ip, 3);
            return;
        }
        if (!processParam()) {
            return;
        }
        if (!CuiDevices.ipExist(ip)) {
            return;
        }
        // The map is keyed by device ip. A device with no entry yet gets a new ShutdownParameter
        // so the flag has somewhere to be stored.
        Map snmpShutdownParas = mautil.getMapData(2, 0);
        ShutdownParameter sdPara = (ShutdownParameter) snmpShutdownParas.get(ip);
        if (sdPara == null) {
            sdPara = new ShutdownParameter();
            snmpShutdownParas.put(ip, sdPara);
        }
        if (enable != -1) {
            sdPara.setShutdownBatteryLow(enable);
            mautil.setMapData(snmpShutdownParas, 2, 0);
            mautil.writeSNMPCFG(Manager2.osName);
            mautil.tool.maWriteCFG(Manager2.osName);
        }
    }

    @Override
    protected boolean processParam() {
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
        if (ip == null || enable == -1) {
            CuiTool.println(INVALID_COMMAND_PARAM);
            return false;
        } else if (!CuiTool.validIp(ip)) {
            CuiTool.println(INVALID_IP + ip);
            return false;
        }
        return true;
    }
}
