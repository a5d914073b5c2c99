/*
 * Turns the parsed warning and status fields and the battery test result into event and status-bit
 * changes for one UPS. processWarning matches each EventMessage entry against the hex field for
 * its type. processTestResult compares the new test result with the stored one to detect state
 * changes. It sets or clears status bits in the words held by FujiRmiData, and writes an
 * acknowledgement message a few passes after a test command. The parser objects and the
 * test-command counter persist between calls.
 */
package monitor1.fuji;

import java.util.Collection;
import java.util.Iterator;

import monitor1.Monitor1;
import monitor1.util;

import privozo.sutil;

public class WarningProcessor 
{
  /**
   * Codes for the test result passed in from FujiRmiData and stored in field 601.
   */
  public final static int TEST_DONE=1;
  public final static int TEST_WARNING=2;
  public final static int TEST_ERROR=3;
  public final static int TEST_ABORT=4;
  public final static int TEST_IN=5;
  public final static int TEST_NOINIT=6;
  public final static int TEST_SCHEDULE=7;
  
  private ParserWarning pWarning=new ParserWarning("");
  private ParserWarning pStatus=new ParserWarning("");
  private boolean testCommandAlreadySend=false;
  /**
   * Counts processTestResult calls since a test command was marked. The acknowledgement step runs
   * once this count passes 3.
   */
  private int getBatteryTestResultCount=0;
  
  
  public void setTestCommandAlreadySend() {
    testCommandAlreadySend=true;
    getBatteryTestResultCount=0;
  }
  public void clearTestCommandAlreadySend() {
    testCommandAlreadySend=false;
    getBatteryTestResultCount=0;
  }
  public void processWarning(FujiRmiData rmiData,int portIndex,int upsIndex,String warning,String status) {
    pWarning.setValue(warning);
    pStatus.setValue(status);
    
    Collection c=EventMessage.getAllItem();
    Iterator it=c.iterator();
    while(it.hasNext()) {
      EventItem item=(EventItem)it.next();
      // Entries of any other type, such as type 3, keep haveEvent false and get clearEvent on
      // every pass.
      int type=item.getType();
      boolean haveEvent=false;
      // 0 = warning item, 1 = status item
      if(type==0) {
        haveEvent=pWarning.eventHappened(item.getQ1Index());
      } else if (type==1) {
        haveEvent=pStatus.eventHappened(item.getQ1Index());
      }
      if(haveEvent) {
        item.addEvent(rmiData,portIndex, upsIndex);
      } else {
        item.clearEvent(rmiData,portIndex, upsIndex);
      }
    }
    
  }
  
  public void processMode(int portIndex,int upsIndex,char cMode) {
    
  }
  
  public void processTestResult(FujiRmiData rmiData,int cclportIndex ,int upsCounter,int cclProtocol,int testResult,String sPortName)
  {
    int upsStatus = rmiData.getUpsStatus();
    long extendStatus=rmiData.getExUpsStatus();
    
    // Read before the new result overwrites it, so transitions such as in-progress to done can be
    // detected.
    int oldTestResult = util.cclgetUPSInfoInt(Monitor1.osName, 601, cclportIndex,upsCounter,-1,0);

    util.cclsetUPSInfoData(Monitor1.osName, 601, testResult, "",-1L, cclportIndex,upsCounter, -1, 0);

    if (testResult == TEST_IN)
    {
      
     // Bit 512 stays set for as long as the test is running. The status info call is made only on
     // the pass where the result first becomes TEST_IN.
     upsStatus = sutil.sSetUPSStatus(upsStatus,512); 
     if (oldTestResult != TEST_IN)
       {
         util.setUPSStatusInfo(512, cclProtocol, cclportIndex,upsCounter);

       }
     
    } else {
     
     upsStatus = sutil.sClearUPSStatus(upsStatus,512); 
    }
    
    //testing aborted
    if (testResult == TEST_ABORT)
    {
     // The abort event is logged only on the first aborted pass, while the abort bit is still
     // clear. The bit is cleared on any pass with another result, so a later abort logs again.
     if (sutil.sCheckUPSStatus(extendStatus,0x400000000000L)!=1)
     { 
       util.writeEventLog( 99 ,  
        util.getPortName(cclportIndex),
        util.getUPSName(cclportIndex,upsCounter),
          "",-1,255);
     
       //test abort
       extendStatus = sutil.sSetUPSStatus(extendStatus,0x400000000000L);
     }
    }
    else extendStatus = sutil.sClearUPSStatus(extendStatus,0x400000000000L);

    //testing done & warning
    if (testResult == TEST_WARNING || testResult == TEST_ERROR)
    {

     // Set for both warning and error results. Last event 17 and field 138 are written only on the
     // pass that follows an in-progress test (code 5).
     extendStatus = sutil.sSetUPSStatus(extendStatus,0x00010000L); 

     if (oldTestResult==5) 
      {
        util.cclwriteLastEvent(17,cclportIndex,upsCounter);
        util.cclsetUPSInfoData(Monitor1.osName,138, 8,"",-1L,cclportIndex,upsCounter,-1,0);
      }
    }
   else
   {
    extendStatus = sutil.sClearUPSStatus(extendStatus,0x00010000L);
   }

   //testing scheduled
  if (testResult == TEST_SCHEDULE)
    {

     // Same one-time pattern as abort: event 100 is logged once, and the bit is cleared when the
     // result changes.
     if (sutil.sCheckUPSStatus(extendStatus,0x800000000000L)!=1)
     { 

        util.writeEventLog(100,  
        util.getPortName(cclportIndex),
        util.getUPSName(cclportIndex,upsCounter),
          "",-1,255);

      extendStatus = sutil.sSetUPSStatus(extendStatus,0x800000000000L);
     }
    }
    else
      extendStatus = sutil.sClearUPSStatus(extendStatus,0x800000000000L);

    //test finished after being in progress
    if (testResult != TEST_NOINIT && testResult == TEST_DONE && oldTestResult == TEST_IN )
        util.clearUPSStatusInfo(512, cclProtocol, cclportIndex,upsCounter);
    
  
    // With the flag set, the counter reaches 4 on the fourth call, for example after counts 1, 2,
    // 3 and 4.
    if(testCommandAlreadySend) {
      getBatteryTestResultCount++;
      if(getBatteryTestResultCount>3) {
        String sUPS = util.cclgetUPSInfoString(Monitor1.osName,502,cclportIndex, 0,-1,0);
        sUPS = sUPS+util.mgetResourceMsg("EVENT_UPSINPORT");
        sUPS = sUPS + sPortName;
        String dateString = new sutil().dateLongToString(util.cclgetDataInt(Monitor1.osName, 1102, -1, 0),System.currentTimeMillis(),3,0);

        // TEST_DONE and TEST_IN results write no message here, but the flag is still cleared
        // below.
        if (testResult == TEST_SCHEDULE)
        {
          String tmpString2 = util.mgetResourceMsg("TestScheduledInfo");
          tmpString2 = sutil.sutilTransferHOST(tmpString2);
          tmpString2 = sutil.sutilTransferUPS(tmpString2,sUPS);
          tmpString2 = tmpString2 + "[1,1,0,1]";
          tmpString2 = tmpString2 + dateString;
          System.out.println("Test ack="+tmpString2);
          util.cclsetUPSInfoData(Monitor1.osName,141,0,tmpString2,0L,0,0 ,0,0);
        }
        else if(testResult==TEST_ERROR ||testResult==TEST_ABORT||
            testResult==TEST_WARNING ||testResult==TEST_NOINIT) {
          String tmpString2 = util.mgetResourceMsg("TestNotAcknowledgedInfo");
          tmpString2 = sutil.sutilTransferHOST(tmpString2);
          tmpString2 = sutil.sutilTransferUPS(tmpString2,sUPS);
          tmpString2 = tmpString2 + "[1,1,0,1]";
          tmpString2 = tmpString2 + dateString;
          System.out.println("Test ack="+tmpString2);
          util.cclsetUPSInfoData(Monitor1.osName,141,0,tmpString2,0L,0,0 ,0,0);
        }
        
        // Resets both the flag and the counter, so acknowledgement happens at most once per marked
        // command.
        clearTestCommandAlreadySend();
      }
    }
    
    // Returns the updated words to rmiData, which writes them to the store after this call.
    rmiData.setUpsStatus(upsStatus);
    rmiData.setExUpsStatus(extendStatus);
    
  }

}
