package pelrenex;

import java.io.Serializable;

/**
 * <p>Description: scheduled UPS on/off (codes 15xx)</p>
 */

public class SchOnOffClass implements Serializable
{
    /**
     * iNumber entries are in use; entry i of each array belongs to the same schedule.
     */
    public int iNumber;
    /**
     * All eleven arrays have 40 slots, so at most 40 on/off schedules fit, and every index below
     * iNumber must stay under 40.
     */
    public int iAction[] = new int[40];
    public int iYear[] = new int[40];
    public int iMonth[] = new int[40];
    public int iDay[] = new int[40];
    public int iHour[] = new int[40];
    public int iMin[] = new int[40];
    public int iSec[] = new int[40];
    public int iWeek[] = new int[40];
    public int iFrequency[] = new int[40];
    public int iDelay[] = new int[40];
    public String sUPSList[] = new String[40];
}
