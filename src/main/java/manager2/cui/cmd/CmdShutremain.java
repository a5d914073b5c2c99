/*
 * Implements the shutremain command, which shows or sets, per device, shutdown on remaining time:
 * an enable flag and a time given as minute:second. If neither -e nor -m is given, it lists the
 * device's current values. Otherwise the inherited processParam validates the options and the
 * device must exist. Only values other than -1 are then stored, so -m alone keeps the stored
 * enable flag and -e alone keeps the stored time.
 */
package manager2.cui.cmd;

import java.util.Map;

import manager2.Manager2;
import manager2.cui.CuiDevices;
import manager2.mautil;

import pelrenex.bean.ShutdownParameter;

public class CmdShutremain extends AbstractShutdown {

    @Override
    public String getCommand() {
        return "shutremain";
    }

    @Override
    protected String[] getHelp() {
        String[] mes = {
            HELP_SHOW_SET + "\"" + mautil.getResourceMsg("ShutdownOnRemainingTime") + "\"",
            HELP_USAGE + "shutremain [-ip target_ip] [-e boolean] [-m time]",
            HELP_OPTIONS,
            HELP_IP,
            HELP_ENABLE,
            HELP_TIME,
            HELP_LIST_NOPARAM,
            HELP_EXAMPLE + "shutremain -ip 172.18.127.123 -e true -m 10:10"
        };
        return mes;
    }

    @Override
    protected void processCmd(String[] commands) {
        ip = getParamValue(PARAM_IP, commands);
        sEnable = getParamValue(PARAM_ENABLE, commands);
        sTime = getParamValue(PARAM_TIME, commands);
        if (sEnable == null && sTime == null) {
            showShutdownMes(ip, 2);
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
            sdPara.setEnableRemaingTimeShutdown(enable);
        }
        if (timeSec != -1) {
            sdPara.setShutdownRemainingTime(timeSec);
        }
        // The map and both configuration files are saved even when only one of the two values
        // changed.
        mautil.setMapData(snmpShutdownParas, 2, 0);
        mautil.writeSNMPCFG(Manager2.osName);
        mautil.tool.maWriteCFG(Manager2.osName);
    }
}
