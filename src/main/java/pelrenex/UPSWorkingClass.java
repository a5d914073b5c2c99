/*
 * Holds the working state of up to 5 by 256 UPS units as public arrays, with no methods, so
 * callers read and write the fields directly. Nearly every field is a 5-by-256 array, so one index
 * pair addresses the same slot in each of them. The few one-dimensional arrays hold one value per
 * first index only. Because the class is Serializable, a whole snapshot of its instance fields can
 * be written or sent as one object. Its three static constants belong to the class, not the
 * instance, so they are never part of that serialized state.
 */
package pelrenex;

import java.io.Serializable;

public class  UPSWorkingClass implements Serializable {
	static public final int  NO_LOAD_SD = 745;

	/**
	 * Java zero-fills every int array, so a unit that has never been written reads as status 0.
	 */
	public int[][] iUPSStatus = new int[5][256];
	  public int[][] iCountdownTimer = new int[5][256];
	  public int[][] iLastEvent1 = new int[5][256]; 
	  public int[][] iLastEvent2 = new int[5][256];
	  /**
	   * Event times are kept in long arrays, unlike the int status fields beside them, so a full
	   * millisecond clock value fits without truncation.
	   */
	  public long[][] lLastEventTime1 = new long[5][256];
	  public long[][] lLastEventTime2 = new long[5][256];    // last event 1,2's time
	public int[][] 	iLostCount= new int[5][256];

	public int[][] 	iLineType = new int [5][256];
	public int[][]   iInputFreqLow =  new int[5][256] ;
	public int[][]   iInputFreqHigh = new int[5][256] ;
	public int[][]   iInputVoltLow =  new int[5][256] ;
	public int[][]   iInputVoltHigh = new int[5][256] ;
	public int[][]   iEnableOffKey =  new int[5][256] ;
	public int[][]   iEnableOnKey =  new int[5][256] ;

    public int[][]   iAudibleBypAlarm = new int[5][256] ;
    public int[][]   iAudibleBatAlarm = new int[5][256] ;
    public int[][]   iEnableBypass =  new int[5][256] ;            // 1(on) or 0(off)
    public int[][]   iEnableReboot = new int[5][256] ;            // 1(on) or 0(off)
    public int[][]   iLayout_Low =  new int[5][256] ;              // layout[0]
    public int[][]   iLayout_High = new int[5][256] ;              // layout[1]
    /**
     * Unlike the int arrays, this one starts with every slot null, so readers must handle null
     * before the first assignment.
     */
    public String[][]   sFaultCode =  new String[5][256] ;        // hexadecimal
    /**
     * This array is one-dimensional, so it holds a single value per first index and is shared by
     * all 256 slots under it.
     */
    public int[]   bModuleStatus =  new int[5] ;        // view byte 80 bit1-5 on(1) off(0) module or load

    public int[][] bModuleStatus2 =  new int[5][256] ;        //view byte 80 bit0 (0 busbar type,1 transformer type)
    public int[] iCabinetShow = new int[5];
    
	public int[][]   iLostAbnormalCount = new int[5][256] ;

	public int[][]   iModuleType =  new int[5][256] ;
	public int[][]   iWorkingMode =  new int[5][256] ;
	public int[][]   iRebootDelay =  new int[5][256] ;

	public int[][]   iOutputFreqLow =  new int[5][256] ;
	public int[][]   iOutputFreqHigh = new int[5][256] ;

    public int [][]   iEnableSITEAlarm =  new int[5][256];          // 1(on) or 0(off);
    public int[][]   iEnableOPBreak = new int[5][256] ;            // 1(on) or 0(off);
    public int[][]   iEnableBypass2 =  new int[5][256] ;            // 1(on) or 0(off);

    /**
     * These four arrays also hold one value per first index, so their valid index range is 0 to 4.
     */
    public int[] iMaxUPSNumber = new int[5];
	public int[] iRedundantNum = new int[5];
	public int[] iMaxModuleNum = new int[5];
	public int[] iEnableQueryModule = new int[5];

	/**
	 * This long array has the same 5-by-256 shape as iUPSStatus but a wider element type.
	 */
	public long[][] lUPSStatusLong = new long[5][256];
	
	static public final int  extendStatus = 744;
	
	public int[][] iUPSStatus2 =  new int[5][256] ;  
	
	static public final int  TYPE = 712;
	public int[][] iEnableNoLoadSd = new int[5][256] ;
}
