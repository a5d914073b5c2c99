/*
 * Starts one shared SNMP API with UTF-8 encoding and a reply agent thread, plus the SNMP device
 * monitor when the product supports SNMP devices. Later constructions reuse the running instance.
 */
package monitor1;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

import monitor1.snmpm.SnmpMonitor;

import sclass.Products;

import privozo.ErrorLog;

public class SNMPAgent {

    public static SnmpAPI api = null;
    public static SnmpSession webSession = null;
    static SnmpSession replySession = null;
    static String dataType = "";
    static String dataString = "";
    static int dataIndex = 0;
    static String dataOID = "";
    static String dataIP = "";
    static int SNMPPort = 2199;
    static int TRAPPort = 2200;
    static replySNMPAgent replysnmp = null;

    public SNMPAgent() {
        // The static api also serves as the started flag; apiStop nulls it, so a later constructor
        // runs this whole setup again.
        if (api == null) {
            api = new SnmpAPI();
            api.setCharacterEncoding("UTF-8");
            api.start();
            replySession = null;
            replysnmp = new replySNMPAgent();
            replysnmp.start();
            webSession = null;
            try {
                if (Products.supportSnmpDevice()) {
                    SnmpMonitor.startMonitor();
                }
            } catch (Exception e) {
                // A monitor start failure is only logged and does not undo the API start.
                ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "Snmp start error: " + e.toString());
            }
        }

    }

    public void apiStop() {
        if (api != null) {
            api.stop();
            api = null;
        }
    }
}
