/*
 * Holds record-keeping limits as int scalars and eight int arrays of 97 entries each, all zero
 * until written and read or set directly by other code.
 */
package pelrenex;

import java.io.Serializable;

/**
 * <p>Title: HistoryClass.java</p>
 *
 * <p>Description: to record data</p>
 *
 */

public class HistoryClass implements Serializable{
    
    public int iMaxErrorFileLength;
    public int iDataRecordInterval;
    public int iMaxDataFileLength;
    public int iMaxEventFileLength;
    public int iEventFileNumbers;
    public int iDataFileNumbers;
    /**
     * All eight arrays share length 97, so valid indexes are 0 to 96 and one index reaches the
     * same slot in each.
     */
    public int iEP_RC_Record[] = new int[97];
    public int iEP_RC_Broadcast[] = new int[97];
    public int iEP_RC_EMail[] = new int[97];
    public int iEP_RC_SMS[] = new int[97];
    public int iEP_RC_Pager[] = new int[97];
    public int iEP_RC_Beep[] = new int[97];
    public int iEP_RC_Popup[] = new int[97];
    public int iEP_RC_SystemLog[] = new int[97];

}
