/*
 * Supplies the product name, data file names and brand codes. It derives the server names by
 * appending a fixed suffix to the product name.
 */
package sclass;

/**
 *  此類別為記錄版本相關訊息與提供Product名稱的取出.<br>
*/
public class SVersionClass {

/**
 * Each derived server name here and each email title in SSettingsClass is built from this value,
 * so changing it renames them all.
 */
public static String getProductName() {
    String prodName = "Winpower";
    return prodName;
}


public static final String CFG_FILE_NAME ="UPSPILOT.CFG";
public static final String EVENT_FILE_NAME ="UPSEVENT.CSV";
public static final String DATA_FILE_NAME ="PELRENEX.CSV";
public static final String TRAP_FILE_NAME ="UPSPILOT.TRA";
public static final String ERROR_FILE_NAME ="UPSPILOT.ERR";

public static final String TMP_FILE_NAME ="UPSPILOT.TMP";
public static final String TSF_FILE_NAME ="UPSPILOT.TSF";

public static final String UPSTIME_FILE_NAME ="UPSTIME.LOG";

public static final String SNMPCFG_FILE_NAME ="SNMPCFG.CSV";
public static final String SNMPEvent_FILE_NAME ="SNMPEVENT.CSV";

    public static final String AREA_VERSION ="PPC";

/**
@Description
指定各個不同的產品系列，方便各種不同產品系列之邏輯代換．
*/
public static final String NO_BRAND="BRAND";
public static final int BRASANEX=1;		//此為Santak
public static final int EATON=2;
public static final int EATON_NOPOWERWARE=3;
public static final int DELL=4;
public static final int FUJI =5;
public static final int GE=6;

/**
 * Its value 1 equals BRASANEX.
 */
public static final int PRODUCTId=1; //當有新增brand時，不要忘了要更新此處．


    public static String getRMIServerName() {
        // Example: a product name P yields "PRMI". The Agent and Manager names follow the same
        // pattern.
        return new StringBuffer().append(getProductName()).append("RMI").toString();
    }

    public static String getMonitorServerName() {
        return new StringBuffer().append(getProductName()).append("Agent").toString();
    }

    public static String getManagerServerName() {
        return new StringBuffer().append(getProductName()).append("Manager").toString();
    }

    public static String getRMIAppName() {
        return "jalnoNo";
    }

    public static String getExitAppName() {
        return "belteNo";
    }

    /**
    @Description 目前版名<br>
   */
    public static String getVersion() {
        // The returned string keeps its leading space.
        return new StringBuffer().append(" 3.0.0.1 100907").toString();
   }

    public static String getMonitorAppName() {
        // Always returns "Agent.exe". Unlike the server names, it does not use the product name.
        return new StringBuffer().append("Agent").append(".exe").toString();
    }


}
