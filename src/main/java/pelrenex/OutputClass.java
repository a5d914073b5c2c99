/*
 * Holds output readings, energy figures and outlet settings as public tables in the same 5 by 256
 * shape as the other data holders. It also has static int codes and SEGMENT_ state values. Long
 * tables sit beside int tables with related names, such as lPeakConsumptionWT next to
 * iPeakConsumptionW. The outlet tables add a third index for up to ten outlets. All cells are zero
 * until written, and the class has no methods.
 */
package pelrenex;

import java.io.Serializable;

/**
 * <p>Title: OutputClass.java</p>
 *
 * <p>Description: output information</p>
 *
 */

public class  OutputClass implements Serializable {
    public int[][] iOutputFreq = new int[5][256];
    public int[][] iOutputVolt = new int[5][256];
    public int[][] iOutputLoad = new int[5][256];
    public int[][] iOutputCurrent = new int[5][256];
    public int[][] iOutputVoltR = new int[5][256];
    public int[][] iOutputVoltS = new int[5][256];
    public int[][] iOutputVoltT = new int[5][256];
    public int[][] iOutputCurrentR = new int[5][256];
    public int[][] iOutputCurrentS = new int[5][256];
    public int[][] iOutputCurrentT = new int[5][256];
    public int[][] iOutputWR = new int[5][256];
    public int[][] iOutputWS = new int[5][256];
    public int[][] iOutputWT = new int[5][256];
    public int[][] iOutputVAR = new int[5][256];
    public int[][] iOutputVAS = new int[5][256];
    public int[][] iOutputVAT = new int[5][256];
    public int[][] iOutputTotalKW = new int[5][256];
    public int[][] iOutputTotalKVA = new int[5][256];
    public int[][] iOutputPhase = new int[5][256];
    /**
     * One value per cell in the same [5][256] shape as iOutputVolt, so both are read with the same
     * pair of indexes.
     */
    public int[][] iOutputVoltFlag = new int[5][256]; //for output voltage type 0--phase volt, 1-- line volt
    //for new RMI interface
    public int[][] iInstantaneousHeadroomW = new int[5][256];
    public int[][] iPeakHeadroomW = new int[5][256];
    public int[][] iPeakConsumptionW = new int[5][256];
    public long[][] lPeakConsumptionWT = new long[5][256];
    public int[][] iPresentKWHConsumption = new int[5][256];
    public int[][] iCumulativeKWH = new int[5][256];
    public long[][] lCumulativeKWHT = new long[5][256];
    //following interface use for outlet setting
    public int [][]iOutletNumber=new int[5][256];
    public int [][]iApplyAllOutlet=new int[5][256];
    /**
     * Outlet tables take a third index of 0 to 9, giving 5 × 256 × 10 = 12,800 cells each; an
     * outlet index of 10 or more throws ArrayIndexOutOfBoundsException.
     */
    public int [][][]iAutoOnDelay=new int[5][256][10];
    public int [][][]iAutoOffDelay=new int[5][256][10];
    public int [][][]iOffLevel=new int[5][256][10];
    public int [][][]iOutletStaus=new int[5][256][10];
    /**
     * OUTLET_NUMBER to OUTLET_STATUS run consecutively from 1029 to 1034; as static constants they
     * are not serialized with an instance.
     */
    public static final int OUTLET_NUMBER=1029;
    
    public static final int APPLY_ALL_OUTLET=1030;
    public static final int AUTOON_DELAY=1031;
    public static final int AUTOOFF_DELAY=1032;
    public static final int OFF_LEVEL=1033;
    public static final int OUTLET_STATUS=1034;
    public long [][]lPeakHeadroomWT=new long[5][256];
    
    public static final int TIME_UNTIL_POWEROFF=1036;
    /**
     * Shaped like the other outlet tables, so its third index is also limited to 0 to 9.
     */
    public int [][][]iTimeUntilPowerOff=new int[5][256][10];
    public static final int RMI_Segment1ShutdownTime = 1037;
    public static final int RMI_Segment2ShutdownTime = 1038;
    public static final int RMI_SegmentCountdown= 1039;
    
    /**
     * The SEGMENT_ values run 1 to 8 with no 0, so a cell that was never written, which holds 0,
     * matches none of them.
     */
    public static final int  SEGMENT_ON = 1;
    public static final int  SEGMENT_OFF = 2;
    public static final int  SEGMENT_PENDINGOFF = 3;
    public static final int  SEGMENT_PENDINGON = 4;
    public static final int  SEGMENT_UNKNOWN = 5;
    public static final int  SEGMENT_RESERVED = 6;
    public static final int  SEGMENT_FAILEDANDCLOSED = 7;
    public static final int  SEGMENT_FAILEDANDOPEN = 8;
    /**
     * iOutRateVolt, iOutRateFreq and iSavingMode follow the common [5][256] shape and start at 0.
     */
    public int iOutRateVolt[][] = new int[5][256];
    public int iOutRateFreq[][] = new int[5][256];
    public int  iSavingMode[][] = new int[5][256];

}
