/*
 * Holds run-time constants: protocol identifiers, bottom-image styles, gradient orientations, size
 * limits for text and grid, animation defaults, selection levels and voltage types. One field
 * takes its value from a method call, and the rest are literals.
 */
package sclass;

public class SRunClass {

  /**
   * Protocol codes are written in hex and are not contiguous. For example, 0x0e, 0x10 and 0x13 to
   * 0x18 are not defined, so code that maps protocols must handle values that match no constant.
   */
  public static final int PROTOCOL_UNKNOWN = 0x00;
  public static final int PROTOCOL_1KNN = 0x01;
  public static final int PROTOCOL_RS232 = 0x02;
  public static final int PROTOCOL_RELAY = 0x03;
  public static final int PROTOCOL_CTLOFFLINE = 0x04;
  public static final int PROTOCOL_3C3 = 0x05;
  public static final int PROTOCOL_ARRAY = 0x06;
  public static final int PROTOCOL_PARALLEL = 0x07;
  public static final int PROTOCOL_3A3 = 0x08;
  public static final int PROTOCOL_XP = 0x09;
  public static final int PROTOCOL_ERD = 0x0a;
  public static final int PROTOCOL_MINIARRAY = 0x0b;
  public static final int PROTOCOL_CLAIRE = 0x0c;
  public static final int PROTOCOL_CASTLE = 0x0d;
  public static final int PROTOCOL_CASTLE24 = 0x0f;
  public static final int PROTOCOL_GRIPOWER = 0X11;
  public static final int PROTOCOL_CASTLE6_20 = 0X12;
  public static final int PROTOCOL_FUJI = 0x19;

  public static final int PROTOCOL_SNMP = 0x63;
  /**
   * 0Xff is 255, the largest protocol value here. 0X and 0x mean the same thing in Java.
   */
  public static final int PROTOCOL_XCP_SHUT = 0Xff;

  /**
   * Bottom-image styles run from 0 to 5, and the text, grid and picture settings below apply to
   * styles 3, 4 and 5.
   */
  public static final int BOTTOMIMAGE_NONE = 0;
  public static final int BOTTOMIMAGE_COLOR = 1;
  public static final int BOTTOMIMAGE_GRADIENT = 2;
  public static final int BOTTOMIMAGE_TEXT = 3;
  public static final int BOTTOMIMAGE_GRID = 4;
  public static final int BOTTOMIMAGE_PICTURE = 5;

  //Gradient fill orientation.
  public static final int RIGHT_LEFT = 0;
  public static final int LEFT_RIGHT = 1;
  public static final int TOP_BOTTOM = 2;
  public static final int BOTTOM_TOP = 3;
  public static final int LT_RB = 4;
  public static final int RB_LT = 5;
  public static final int LB_RT = 6;
  public static final int RT_LB = 7;

  //setting for text
  public static final int DEF_TEXT_SIZE = 16;
  /**
   * Text sizes are bounded from 8 to 200, with 16 as the default inside that range.
   */
  public static final int MIN_TEXT_SIZE = 8;
  public static final int MAX_TEXT_SIZE = 200;
  /**
   * This value comes from a method call, so it is not a compile-time constant. It is set when
   * SRunClass is initialized and is not inlined into callers the way the literal fields are.
   */
  public static final String DEF_TEXT_STRING = SVersionClass.getProductName();
  public static final int DEF_TEXT_GLASSY = 100;

  //setting for grid
  public static final int DEF_GRID_SIZE = 20;
  /**
   * Grid sizes are bounded from 5 to 200, with 20 as the default.
   */
  public static final int MIN_GRID_SIZE = 5;
  public static final int MAX_GRID_SIZE = 200;
  public static final int DEF_GRID_GLASSY = 50;

  //setting for picture
  public static final String DEF_PICTURE_NAME = "clouds.jpg";

  //DEF_BEZIERANIM
  public static final int DEF_BEZIERANIM_POINTS = 6;
  public static final int DEF_BEZIERANIM_STROKE_SIZE = 10;

  /**
   * Selection levels run from 0 to 6 in steps of one.
   */
  public static final int SELECT_ROOT = 0;
  public static final int SELECT_LOCAL = 1;
  public static final int SELECT_COMPUTER = 2;
  public static final int SELECT_PORT = 3;
  public static final int SELECT_UPS = 4;
  public static final int SELECT_SNMP = 5;
  public static final int SELECT_AREA = 6;

  //volt type
  public static final int VOLT_LINE = 0;
  public static final int VOLT_PHASE = 1;


}
