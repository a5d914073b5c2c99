/*
 * Implements the shutsys command, which shows or sets, per device, the shutdown-system flag. It
 * extends CmdShutlow to reuse its processParam, so setting needs both -ip and -e and a valid
 * address. It overrides processCmd to store the flag with setShutdownSystem and to list with
 * message type 4 instead of 3.
 */
package manager2.cui.cmd;

import java.util.Map;

import manager2.Manager2;
import manager2.cui.CuiDevices;
import manager2.mautil;

import pelrenex.bean.ShutdownParameter;

public class CmdShutsys extends CmdShutlow {

    @Override
    public String getCommand() {
        return "shutsys";
    }

    @Override
    protected String[] getHelp() {
        String[] mes = {
            HELP_SHOW_SET + "\"" + mautil.getResourceMsg("DialogSettings_System") + "\"",
            HELP_USAGE + "shutsys [-ip target_ip] [-e boolean]",
            HELP_OPTIONS,
            HELP_IP,
            HELP_ENABLE,
            HELP_LIST_NOPARAM,
            HELP_EXAMPLE + "shutsys -ip 172.18.127.123 -e true"
        };
        return mes;
    }

    @Override
    protected void processCmd(String[] commands) {
        ip = getParamValue(PARAM_IP, commands);
        sEnable = getParamValue(PARAM_ENABLE, commands);
        // An -ip alone, or no options, only lists. Without -ip the listing is asked for with a
        // null ip.
        if (sEnable == null) {
            showShutdownMes(ip, 4);
            return;
        }
        if (!processParam()) {
            return;
        }
        if (!CuiDevices.ipExist(ip)) {
            return;
        }
        Map snmpShutdownParas = mautil.getMapData(2, 0);
        ShutdownParameter sdPara = (ShutdownParameter) snmpShutdownParas.get(ip);
        if (sdPara == null) {
            sdPara = new ShutdownParameter();
            snmpShutdownParas.put(ip, sdPara);
        }
        if (enable != -1) {
            sdPara.setShutdownSystem(enable);
            mautil.setMapData(snmpShutdownParas, 2, 0);
            mautil.writeSNMPCFG(Manager2.osName);
            mautil.tool.maWriteCFG(Manager2.osName);
        }
    }
}
