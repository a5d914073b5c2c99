/*
 * Gathers program-wide working state in public fields: file names, run and stop flags, a language
 * setting, and several message buffers. Most buffers sit beside a pair of Write and Read int
 * counters. Nothing here advances those counters or checks them against the buffer lengths, so
 * callers must keep each index inside its buffer. The class is not Serializable, unlike
 * UPSWorkingClass.
 */
package pelrenex;

public class  WorkingClass {
 public int    iMonitorRunning =0;
public String sDataLogFile = null;
public String sEventLogFile = null;
public String sCfgFile= "UPSPILOT.CFG";
public String sTempFile=null;
public String sErrorFile=null;
public int    iOSName;
public String sTrapFile=null;
public String sSNMPFile=null;
/**
 * Each element is documented as 0 or 1, one flag per first index; the buffer below gives each
 * index 128 ints.
 */
public int[]  iImmediateWrite =new int[5]; // 0 or 1
public int[]    iImmediateRead =new int[5]; // 0 or 1
public int[][] iImmediateBuffer= new int[5][128];
public int iSearchComPort;
public int iSearchingComPort;
public int    iStopMonitor;
public int    iMonitorActionWrite=0;
public int    iMonitorActionRead=0;

/**
 * With 32 slots, any index used on this buffer must stay between 0 and 31.
 */
public int[] iMonitorActionBuffer =  new int[32];
public String sGeneralMessage;
// 1--KOREAN
//2-------SIMPLECH
// 3---TRIDCHINESE
 public int    iSettingLanguage;
public int[]  iLongCommandWrite= new int[5]; // 0 or 1
 public int[]  iLongCommandRead= new int[5]; // 0 or 1
 /**
  * Its String slots start null, so an entry has no content until a caller fills it.
  */
 public String[][]  sLongCommandBuffer= new String[5][128];
public int    iRunningInitCFGFile=0;
public int    iInitedCFGFile=0;
public int    iMonitorIniting=0;
public String sFilePath;
public int    iManagerRunning=0;
public int    iMonitorRunTest=0;
public int    iManagerRunTest=0;
public int    iGeneralMessageTime; //2s a count;
public int    iLayout_Tree;   //Layout for tree
public int    iLineType;      //line type    0-norm  2 bypass
public int    iEventActionWrite=0;
public int    iEventActionRead=0;
public String[] sEventActionBuffer=new String[128];
public String sUpsTimeFile=null;
public int    iPopMessageWrite=0;
public int    iPopMessageRead=0;
/**
 * The tree-action buffer below is ten times larger, at 1280 slots, so the same index bound does
 * not carry over between buffers.
 */
public String[] sPopMessageBuffer=new String[128]; //GUI log always < 128
public int iTreeActionWrite=0;
public int iTreeActionRead =0;
public String[]  sTreeActionBuffer = new String[1280];
public int iUpdate_TreeSNMP;     //is begin updata SNMP status
/**
 * It starts as an empty string rather than null, so it can be appended to or measured before
 * anything is stored.
 */
public String SNMPEventLog = "";  //SNMP event log's content
/**
 * It starts at the largest int, so it compares greater than any real countdown until a caller sets
 * it.
 */
public int redundantCountdown = Integer.MAX_VALUE;
public final static int REDUNDANTCOUNTDOWN = 148;

  public int isExitAll;
  public int trayIconRunning;
  public final static int RMI_isExitAll          =   149;
  public final static int RMI_trayIconRunning    =   150;

  public int iRefreshManager = 0;//if Manager has been refreshed when having more than one client
}
