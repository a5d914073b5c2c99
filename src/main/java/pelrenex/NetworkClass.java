/*
 * Holds network settings and remote-host state in public arrays. There are 100 slots for local
 * addresses and broadcast addresses, and 32 slots for remote hosts. Each remote host has 5 by 256
 * tables for addresses, protocols, status, names and timing. Cells start at 0, 0L or null until
 * written. The class has no methods, so callers keep index ranges and consistency. The static int
 * codes are not serialized.
 */
package pelrenex;

import java.io.Serializable;

/**
 * <p>Title: NetworkClass.java</p>
 *
 * <p>Description: network configuration parameter</p>
 *
 */

public class  NetworkClass implements Serializable{

  public String[] sLocalIP = new String[100];
  public int iBcastNo;
  public String[] sBcastIP = new String[100];
  public int iInternetEntry;
  public String[] sRemoteHostName = new String[32];
  public String[] sRemoteIpAddress = new String[32];
  public int[] iRemotePortNo = new int[32];
  //for com port
  public String[][] sRemoteComPort=new String[32][5];
  //for com port support multi ups
  public int[][] RemoteUPSNumber=new int[32][5];
  /**
   * Three-dimensional tables are indexed by remote host (0 to 31), then 0 to 4, then 0 to 255,
   * giving 32 × 5 × 256 = 40,960 cells each. As ints, that is at least 163,840 bytes of data per
   * table; the long table extendStatus needs twice that.
   */
  public int[][][] RemoteUPSAddress=new int[32][5][256];
  public int[][][] RemoteProtocol=new int[32][5][256];
  public int[][][] RemoteupsStatus=new int[32][5][256];
  public String[][][] sRemoteUPSModel=new String[32][5][256];
  public String[] sRemoteSrcIpAddress = new String[32];
  public int[][][] RemoteupsenableRename=new int[32][5][256];
  public String[][][] sRemoteUPSRename=new String[32][5][256];
  public int[][][] RemoteupsLoadPercent=new int[32][5][256];
  public int[][] RemoteCabinetStatus=new int[32][5];
  public int[][][] RemoteModuleStatus=new int[32][5][256];
  public int[][] RemoteCabinetShow=new int[32][5];
  public int[][] RemotePortIndex=new int[32][5];

  public String[][][] sRemoteUPSusetime = new String[32][5][256];
  public String[][][] sRemoteUPSBatUsetime = new String[32][5][256];
  public int[][][] iRemoteKeepTime = new int[32][5][256];
  public int[][][] iRemoteBatKeepTime = new int[32][5][256];
  //for new rmi interface
  public int[][][] RemoteupsStatus2=new int[32][5][256];
  public int[] iRemoteAgentNetworkLost=new int[32];
  public int[][][] RemoteupsWarn = new int[32][5][256];

  //for control
  public int[][][] type=new int[32][5][256];
  public String[][][] version=new String[32][5][256];
  public String[][][] serialNo=new String[32][5][256];
  public String[][][] vendor=new String[32][5][256];
  /**
   * TYPE to VENDOR, EXTENDSTATUS, LOCALIPTYPE and LOCALSCOPEID form seven consecutive codes, 1954
   * to 1960.
   */
  public final static int TYPE=1954;
  public final static int VERSION=1955;
  public final static int SERIALNO=1956;
  public final static int VENDOR=1957;
  public long [][][]extendStatus=new long[32][5][256];
  public final static int EXTENDSTATUS=1958;
  public int iLocalIPType;
  public  String[] sLocalScopeID = new String[100];
  public final static int LOCALIPTYPE=1959;
  public final static int LOCALSCOPEID=1960;
  // for long ipv6 display
  public String[] sAllRemoteIpAddress = new String[32];

}
