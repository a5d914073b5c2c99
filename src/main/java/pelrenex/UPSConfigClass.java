/*
 * Holds UPS connection configuration as public arrays. Per-port values use 5 entries, and
 * two-dimensional values use [5][256], where the first index matches the per-port arrays and the
 * second selects one of 256 entries.
 */
package pelrenex;

import java.io.Serializable;

public class UPSConfigClass implements Serializable
{

    public int iPortNo;

    public String[] sComPort = new String[5];

    public int[] UPSNumber = new int[5];

    public int[][] UPSAddress = new int[5][256];

    public int[][] Protocol = new int[5][256];

    public int[] iBaudRate = new int[5];

    public int iPCPortNo;
    
    public String[] sPCPortList = new String[100];

    public int[] iPortIndex = new int[5];

    public String[][] sUPSusetime = new String[5][256];

    public String[][] sUPSBatUsetime = new String[5][256];

    public int[][] iKeepTime = new int[5][256];

    public int[][] UPSAddressBak = new int[5][256];

    public int iCheckKeepTimeOutRemind = 0;

    /**
     * The timeout parts default to 1, while the enable flags default to 0.
     */
    public int iKeepTimeOutDays = 1;

    public int iKeepTimeOutHour = 1;

    public int iKeepTimeOutMin = 1;

    public int iKeepTimeOutSec = 1;

    public int iEnableKeepTime = 0;

    public int[][] iBatKeepTime = new int[5][256];
    
	public int[][] UPSProtocolFlag = new int[5][256];
}
