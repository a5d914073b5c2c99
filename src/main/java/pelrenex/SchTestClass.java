package pelrenex;

import java.io.Serializable;

/**
 * <p>Description: scheduled UPS tests (codes 16xx)</p>
 */

public class SchTestClass implements Serializable
{
    /**
     * iNumber entries are in use; entry i of each array belongs to the same schedule.
     */
    public int iNumber;
    /**
     * All twelve arrays have 20 slots, half the on/off capacity, so at most 20 test schedules fit.
     * iDays exists only in this class.
     */
    public int iAction[] = new int[20];
    public int iYear[] = new int[20];
    public int iMonth[] = new int[20];
    public int iDay[] = new int[20];
    public int iHour[] = new int[20];
    public int iMin[] = new int[20];
    public int iSec[] = new int[20];
    public int iWeek[] = new int[20];
    public int iFrequency[] = new int[20];
    public int iDelay[] = new int[20];
    public int iDays[] = new int[20];
    public String sUPSList[] = new String[20];
}
