/*
 * Holds input-side readings as twenty public int tables, each 5 by 256 and zero until written. The
 * class has no methods, so callers read and write cells directly and keep any ranges themselves.
 */
package pelrenex;

import java.io.Serializable;

/**
 * <p>Title: InputClass.java</p>
 *
 * <p>Description: input information</p>
 *
 */

public class  InputClass implements Serializable
{
  public int[][] iInputFreq            = new int[5][256];
  public int[][] iInputVolt            = new int[5][256];
  public int[][] iMaxVolt              = new int[5][256];
  public int[][] iMinVolt              = new int[5][256];
  public int[][] iPositiveBUSVolt      = new int[5][256];
  public int[][] iNegativeBUSVolt      = new int[5][256];
  /**
   * The R, S and T tables share one shape, so the same pair of indexes picks three matching cells,
   * for example [0][3] in each.
   */
  public int[][] iInputVoltR           = new int[5][256];
  public int[][] iInputVoltS           = new int[5][256];
  public int[][] iInputVoltT           = new int[5][256];
  public int[][] iPhaseType            = new int[5][256];
  public int[][] iInputVoltBpsR        = new int[5][256];
  public int[][] iInputVoltBpsS        = new int[5][256];
  public int[][] iInputVoltBpsT        = new int[5][256];
  public int[][] iInputBpsFreq         = new int[5][256];
  public int[][] iInputBpsFlag         = new int[5][256];
  public int[][] iInputVoltFlag        = new int[5][256]; //0 -- phase, 1 -- line
  public int[][] iInputCurrentR        = new int[5][256];
  public int[][] iInputCurrentS        = new int[5][256];
  public int[][] iInputCurrentT        = new int[5][256];
  public int[][] iDetectWire           = new int[5][256];

}
