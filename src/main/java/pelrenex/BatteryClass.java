/*
 * Holds battery settings and readings as thirty public two-dimensional int tables, each sized 5 by
 * 256, plus a few static int codes. Every table starts filled with zeros and is read and written
 * directly by other code. The class has no methods, so any range or consistency rule is kept by
 * the callers. As a Serializable object, all thirty tables are written together when an instance
 * is serialized.
 */
package pelrenex;

import java.io.Serializable;

/**
 * <p>Title: BatteryClass.java</p>
 *
 * <p>Description: ups battery information</p>
 *
 */

public class  BatteryClass implements Serializable
{
  // for multi ups control
  public final static int REMAINING_TIME = 805;           // remaining time if shutdown
  /**
   * 848, 849 and 850 are plain int constants; as static fields they are not part of an instance's
   * serialized state.
   */
  public final static int SHUTDOWN_REMAINING_TIME = 848;  // shutdown by remaining time if ups power outage
  public final static int ENABLE_REMAINING_TIME_SHUTDOWN = 849; 
  
  public final static int INDEX_ISREDUNDANT=850;
  
  // for ups panel
  public final static int RMI_loadSegment = 852;
  
  /**
   * Indexes run 0 to 4 in the first position and 0 to 255 in the second, so each table holds 5 ×
   * 256 = 1,280 cells. Any other index throws ArrayIndexOutOfBoundsException, and the thirty
   * tables together hold 38,400 ints per instance.
   */
  public int   iBatteryVoltNeg   [][] = new int [5][256];
  public int   iBatteryVolt      [][] = new int [5][256];
  public int   iBatteryTemperature[][] = new int [5][256];
  public int   iSecsOnBattery    [][] = new int [5][256];
  public int   iEstMinsRemaining [][] = new int [5][256];
  public int   iEstChargeRemaining[][]= new int [5][256]; // 继电器电池容量百分比
  public int   iCellNo           [][] = new int [5][256];
  public int   iConfigBattVoltage[][] = new int [5][256];
  public int   iBatteryBackupTime[][] = new int [5][256];
  public int   iUPSOffDelayTime  [][] = new int [5][256];
  public int   iShutdownBatteryLow[][]= new int [5][256];
  public int   iShutdownByUPS    [][] = new int [5][256];
  public int   iBatteryGroup     [][] = new int [5][256];
  public int   iBatteryCurrent   [][] = new int [5][256];
  public int   iBatteryCurrentNeg[][] = new int [5][256];
  
  public int   iBattAlarmMode    [][] = new int [5][256];
  public int   iBattAlarmVolt    [][] = new int [5][256];
  public int   iBattAlarmCapacity[][] = new int [5][256];
  public int   iBattAlarmTime    [][] = new int [5][256];
  public int   iDischangeCycle   [][] = new int [5][256];
  public int   iBattTemp         [][] = new int [5][256];
  public int   isDischargeCycle  [][] = new int [5][256];
  public int   isShutdownACFail  [][] = new int [5][256];
  public int   iShutdownRemainingTime[][] = new int [5][256];
  public int   enableRemaingTimeShutdown[][] = new int [5][256];
  public int   isRedundant       [][] = new int [5][256];
  public int   loadSegment       [][] = new int [5][256];

  public int[][] iAutoTest       = new int [5][256]; //begin timer
  public int[][] iBatStart       = new int [5][256]; //end timer
  public int[][] iForceReboot    = new int [5][256]; //restart timer

}
