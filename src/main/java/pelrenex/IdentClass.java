package pelrenex;

import java.io.Serializable;

/**
 * <p>Title: IdentClass.java</p>
 *
 * <p>Description: ups nameplate rating,uniquely identifies the ups</p>
 *
 */

public class  IdentClass implements Serializable{

  /**
   * Same [5][256] per-UPS layout as the other data classes; String cells stay null until filled.
   */
  public int[][] iAutoDetectModel = new int[5][256];
  public String[][] sModel = new String[5][256];
  public String[][] sManufacturer = new String[5][256];
  // if slave is not configured local user can not configure it slave
  //slave do not have VA
  public int[][] iConfigVolt       = new int[5][256];
   //to get ups model,monitor and ups may not in one type
  public int[][]iModelDetected=new int[5][256];


  public int[][] iConfigPowerW     = new int[5][256];
  public int[][] iConfigPowerVA    = new int[5][256];
  public int[][] enableRename	   = new int[5][256];
  public String[][] sRename		   = new String[5][256];
  public int[][]iBypVoltType = new int[5][256];
  public int[][]enableUPSCtlPara = new int[5][256];
  public int[][] iConfigFreqHz     = new int[5][256];
  public int[][] iConfigVoltV      = new int[5][256];
  public int[][] iConfigPowerVAperUPS     = new int[5][256];
  
  // for new rmi interface
  public String[][] sVersion        = new String[5][256];
  public String[][] sSerialNumber   = new String[5][256];
  public  long [][]lCurrentTime =new long[5][256];
  public  int[][] enableSetting             = new int[5][256];

  /**
   * Fixed item ids for the fields above; stored values keyed by them break if a number changes.
   */
  public final static int VENDER = 503;
  public final static int VERSION = 515;
  public final static int SERIALNO = 516;
  public final static int CURRENT_TIME = 518;
  public final static int ENABLE_SETTING = 519;

}
