/*
 * Holds area and device configuration in 100-slot arrays, with counts and an event-log length;
 * being Serializable, these travel together. Unset names, addresses and communities are null.
 * freeBufNum starts at 0, iEventLogLength at 5000, and sEvent starts as a non-null String.
 */
package pelrenex;

import java.io.Serializable;

/**
 * <p>Title:SNMPConfigClass.java</p>
 *
 * <p>Description: multi ups snmp configuration parameter</p>
 *
 */

public class  SNMPConfigClass  implements Serializable{

  /**
   * These codes are distinct int constants between 4001 and 4007.
   */
  public final static int  AREA_NO      = 4001;
  public final static int  AREA_NAME    = 4002;
  public final static int  DEVICE_NO    = 4004;
  public final static int  DEVICE_NAME  = 4005;
  public final static int  DEVICE_IP    = 4006;
  public final static int  DEVICE_IN_AREA_INDEX  = 4007;

  public int    iAreaNo;
  public String[] sAreaName       = new String[100];
  public int    iDeviceNo;
  public String[] sDeviceName     = new String[100];
  /**
   * The device arrays share length 100, so one device slot from 0 to 99 reaches the matching name,
   * address, type, area index and community.
   */
  public String[] sDeviceIP       = new String[100];
  public int[]    iDeviceType     = new int[100];
  public int[]    iDeviceInAreaIndex   = new int[100];
  public String[] sCommunity      = new String[100];
  public int      freeBufNum      = 0;

  public int      iEventLogLength = 5000;
  public String   sEvent          = "";


}
