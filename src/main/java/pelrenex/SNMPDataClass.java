/*
 * Holds per-device readings in parallel arrays of 100 slots, one array per value, plus int codes.
 * One index picks the same slot in every array; this matches the 100-slot device arrays in
 * SNMPConfigClass. Values start at 0, 0L or null, except that SNMPClass.initBuffer sets the four
 * shutdown-timing arrays to -1. The class has no methods and does not implement Serializable, so
 * readers and writers share the arrays directly.
 */
package pelrenex;

/**
 * <p>Title: SNMPDataClass.java</p>
 *
 * <p>Description: snmp data information</p>
 *
 */

public class  SNMPDataClass {
  /**
   * Every array here has length 100, so valid slots are 0 to 99 and index 100 throws
   * ArrayIndexOutOfBoundsException.
   */
  public int[] iDeviceIndex       = new int[100];
  public String[] upsModel        = new String[100];
  public int[] iInputVolt         = new int[100];
  public int[] iInputFreq         = new int[100];
  public int[] iOutputFreq        = new int[100];
  public int[] iOutputVolt        = new int[100];
  public int[] iOutputLoad        = new int[100];
  public int[] iOutputSource      = new int[100];
  public int[] iBatteryVolt       = new int[100];
  public int[] iBatteryTemperature= new int[100];
  public int[] iSecsOnBattery     = new int[100];
  public int[] iEstMinsRemaining  = new int[100];
  public int[] iEstChargeRemaining= new int[100];
  public int[] upsBatteryStatus   = new int[100];
  public int[] iTestResultsSummary= new int[100];
  public int[] iUPSStatus         = new int[100];
  public int[] iLayout_Low        = new int[100];
  public int[] iLayout_High       = new int[100];
  public int[] iInputLines        = new int[100];
  public int[] iOutputLines       = new int[100];
  /**
   * The S and T voltage and current arrays share the slot index of iInputVolt and iOutputVolt, so
   * a three-phase device fills more arrays at the same slot.
   */
  public int[] iInputVoltS        = new int[100];
  public int[] iInputVoltT        = new int[100];
  public int[] iOutputVoltS       = new int[100];
  public int[] iOutputVoltT       = new int[100];
  public int[] iOutputCurrentR    = new int[100];
  public int[] iOutputCurrentS    = new int[100];
  public int[] iOutputCurrentT    = new int[100];
  public int[] iOutputPowerR      = new int[100];
  public int[] iOutputPowerS      = new int[100];
  public int[] iOutputPowerT      = new int[100];
  public int[] iInputCurrentR     = new int[100];
  public int[] iInputCurrentS     = new int[100];
  public int[] iInputCurrentT     = new int[100];
  public int[] iOutputLoadS       = new int[100];
  public int[] iOutputLoadT       = new int[100];
  public int[] iInputVoltBpsR     = new int[100];
  public int[] iInputVoltBpsS     = new int[100];
  public int[] iInputVoltBpsT     = new int[100];
  public int[] iInputBpsFreq      = new int[100];
  public int[] freeBuf            = new int[100];
  /**
   * lastEventId1 and lastEventId2 are int arrays, while lastEventTime1 and lastEventTime2 are long
   * arrays with the same slots.
   */
  public int[] lastEventId1       = new int[100];
  public int[] lastEventId2       = new int[100];
  public long[] lastEventTime1    = new long[100];
  public long[] lastEventTime2    = new long[100];
  /**
   * Timestamp arrays are long while the readings beside them are int, so a timestamp can exceed
   * 2,147,483,647 without overflow.
   */
  public  long peakConsumptionWattsTimestamp[]=new long[100];
  public  int presentConsumptionKWH[]=new int[100];
  public  int cumulativeKWH[]=new int[100];
  public  long cumulativeKWHTimestamp[]=new long[100];
  public int peakConsumptionWatts[]=new int[100];


  /**
   * The codes in this class are all distinct: 4101 to 4107, 4116, 4180 to 4183, 4185 to 4199 and
   * 4300 to 4307.
   */
  public final static int DATA_BUFFER_INDRX = 4101;
  public final static int MODEL             = 4102;
  public final static int IN_VOLT           = 4103;
  public final static int IN_FREQ           = 4104;
  public final static int OUT_FREQ          = 4105;
  public final static int OUT_VOLT          = 4106;
  public final static int LOAD              = 4107;
  public final static int UPSSTATUS               =  4116;
  //for new RMI interface
  public final static int VENDER            = 4180;
  public final static int VERSION           = 4181;
  public final static int TYPE              = 4182;
  public final static int SERIALNO          = 4183;
  public final static int PBUSVOLT          = 4185;
  public final static int NBUSVOLT          = 4186;
  public final static int UPSRTC            = 4187;
  public final static int OUTPUTVAR         = 4188;
  public final static int OUTPUTVAS         = 4189;
  public final static int OUTPUTVAT         = 4190;
  public final static int PRESENTHEADROOMWATTS= 4191;
  public final static int PEAKHEADROOMWATTS = 4192;
  public final static int PEAKCONSUMPTIONWATTS= 4193;
  public final static int PEAKCONSUMPTIONWATTSTIMESTAMP= 4194;

  public final static int PRESENTCONSUMPTIONKWH= 4195;
  public final static int CUMULATIVEKWH     = 4196;
  public final static int CUMULATIVEKWHTIMESTAMP= 4197;
  /**
   * vendor, version and serialNo are String arrays that start as null, so a slot never written
   * reads as null rather than as text.
   */
  public  String vendor[]=new String[100];
  public  String version[]=new String[100];
  public  int  type[]=new int[100];

  public  String  serialNo[]=new String[100];
  public  int  pBusVolt[]=new int[100];
  public  int  nBusVolt[]=new int[100];
  public  long  upsRTC[]=new long[100];
  public  int    iOutputVAR []=new int[100];
  public  int    iOutputVAS []=new int[100];
  public  int    iOutputVAT []=new int[100];
  public  int  presentHeadroomWatts[]=new int[100];
  public  int  peakHeadroomWatts[]=new int[100];
  /**
   * lUPSStatusLong is a long array beside the int array iUPSStatus, so its values can use more
   * than 32 bits.
   */
  public final static int RMI_lUPSStatusLong = 4198;
  public final static int RMI_peakHeadroomWattsTimestamp= 4199;
  public  long lUPSStatusLong[]=new long[100];
  public  long peakHeadroomWattsTimestamp[]=new long[100];

  public final static int RMI_lastEventId1 = 4300;
  public final static int RMI_lastEventId2 = 4301;
  public final static int RMI_lastEventTime1 = 4302;
  public final static int RMI_lastEventTime2 = 4303;

  public final static int RMI_shutdownRemainSecT = 4304;
  public final static int RMI_shutdownRemainSec1 = 4305;
  public final static int RMI_shutdownRemainSec2 = 4306;
  public final static int RMI_upsOffDelay = 4307;

  /**
   * SNMPClass.initBuffer fills these four arrays with -1. After that call, a 0 here means a
   * written zero rather than an untouched slot. Without that call, an untouched slot also reads 0.
   */
  public  int shutdownRemainSecT[]=new int[100];
  public  int shutdownRemainSec1[]=new int[100];
  public  int shutdownRemainSec2[]=new int[100];
  public  int upsOffDelay[]=new int[100];


}
