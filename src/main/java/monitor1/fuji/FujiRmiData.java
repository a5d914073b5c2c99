/*
 * Buffers the values parsed from one UPS, then pushes them all out in a single submitToRmi pass.
 * That pass first reads the stored status words 701 and 744. It then writes the buffered items,
 * applies the warning string through WarningProcessor, and lets processTestResult update both
 * status words through the setters. Next it replays the queued event log entries and writes the
 * merged status words back. The setters only buffer values, so nothing reaches the store until
 * submitToRmi runs. The log queue is shared with other callers under this object's lock.
 */
package monitor1.fuji;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import monitor1.Monitor1;
import monitor1.util;

import brasanex.log.Debug;
import brasanex.serial.fuji.RmiPelreNex;
import brasanex.tool.Strtool;

public class FujiRmiData implements RmiPelreNex{
  
  /**
   * Holds int and string items together. A key must always stay with one item type, because each
   * setter casts the value it looks up.
   */
  private Map items=new HashMap();
  
  /**
   * Expected as three space-separated words: a mode word, the warning hex field and the status hex
   * field.
   */
  private String warning;
  private boolean outOn;
  private int abmStatus;
  private int testResult;
  
  private WarningProcessor wProcessor=new WarningProcessor();
  
  private int upsStatus;
  private long exUpsStatus;
  
  /**
   * Never changed here. It is passed to processTestResult as the protocol code.
   */
  private int protocol=25;
  
  private ArrayList logList=new ArrayList();
  private String sPortName;
    
  /**
   * A single pending item. Each submitIntValue replaces the one before it.
   */
  private RmiIntItem submitItem;
  
  public FujiRmiData(String sPortName) {
  	this.sPortName=sPortName;
  }
  
  public void setTestCommandAlreadySend() {
    wProcessor.setTestCommandAlreadySend();
  }
  public void clearTestCommandAlreadySend() {
    wProcessor.clearTestCommandAlreadySend();
  }
  
  public int getUpsStatus() {
    return upsStatus;
  }

  public void setUpsStatus(int upsStatus) {
    this.upsStatus = upsStatus;
  }

  public long getExUpsStatus() {
    return exUpsStatus;
  }

  public void setExUpsStatus(long exUpsStatus) {
    this.exUpsStatus = exUpsStatus;
  }

  public int getProtocol() {
    return protocol;
  }
  
  /**
   * A subIndex of -1 means the item is unindexed and keyed by the field number alone.
   */
  public void setIntValue(Integer rmiField, int value) {
    setIntValue(rmiField, value, -1);
    
  }
  public void setIntValue(Integer rmiField, int value, int subIndex) {
    Integer key=getKey(rmiField, subIndex);
    // The first set for a key creates the item. Later sets update it in place, so the item keeps
    // its subIndex.
    RmiIntItem item=(RmiIntItem)items.get(key);
    if(item==null) {
      item=new RmiIntItem(rmiField,value,subIndex);
      items.put(key, item);
    } else {
      item.setValue(value);
    }
  }
  
  private Integer getKey(Integer rmiField,int subIndex) {
    if(subIndex<0) {
      return rmiField;
    } else {
      // Field 12 with subIndex 3 keys as 40012; this stays unique only while field numbers are
      // below 10000.
      return new Integer(rmiField.intValue()+10000*(subIndex+1));
    }
  }
  
  public void submitIntValue(Integer rmiField, int value) {
    submitItem=new RmiIntItem(rmiField,value,-1);
  }
  public void submitIntValue(Integer rmiField, int value, int subIndex) {
    submitItem=new RmiIntItem(rmiField,value,subIndex);
  }
  /**
   * Does nothing if nothing is pending. Otherwise it writes the pending item once and drops it.
   */
  public void writeOneToRmi(int portIndex,int upsIndex) {
    if(submitItem!=null) {
      submitItem.writeToRmi( portIndex, upsIndex);
      submitItem=null;
    }
  }

  
  public void setStringValue(Integer rmiField, String value) {
    // String items are always keyed by the bare field number.
    RmiStringItem item=(RmiStringItem)items.get(rmiField);
    if(item==null) {
      item=new RmiStringItem(rmiField,value);
      items.put(rmiField, item);
    } else {
      item.setValue(value);
    }
  }
  
  public void setWarning(String warning) {
    this.warning = warning;
  }


  public void setOutOn(boolean outOn) {
    this.outOn = outOn;
  }


  public void setAbmStatus(int abmStatus) {
    this.abmStatus = abmStatus;
  }

  public void setTestResult(int testResult) {
    this.testResult = testResult;
  }

  /**
   * Uses the same lock as the drain loop in submitToRmi. A call made during a drain waits, so its
   * entry is not erased by the clear that ends the drain.
   */
  public synchronized void setEventLog(int xcpId,long milliTime) {
    LogData ld=new LogData(xcpId, milliTime);
    logList.add(ld);
    
  }
  
  /**
   * Empties only the buffered items and log entries. The warning, test result, status words and
   * pending item are kept.
   */
  public void clear() {
    items.clear();
    logList.clear();
  }
  
  
  public void submitToRmi(int portIndex,int upsIndex) {
    
    // Both status words must be loaded before processTestResult, which starts from them through
    // the getters and stores its changes back through the setters.
    upsStatus=util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
    exUpsStatus=(new util()).cclgetUPSInfoLong(Monitor1.osName, 744, portIndex, upsIndex, 0);
    
    writeToRmi(portIndex, upsIndex);
    processWarning(portIndex, upsIndex);
    wProcessor.processTestResult(this,portIndex, upsIndex,protocol,testResult,sPortName);
    
    synchronized (this) {
      for(int i=0;i<logList.size();i++) {
        LogData ld=(LogData)logList.get(i);
        EventItem item=EventMessage.getByXcpId(ld.xcpId);
        // Log entries whose xcp id is not in the EventMessage table are dropped without notice.
        if(item!=null) {
          item.writeLog(this, portIndex, upsIndex, ld.timeValue);
        }
      }
      logList.clear();
      
    }
    
    // The final status keeps bits 17 and 18 from the stored word 701 and takes every other bit
    // from the value built during this pass.
    upsStatus=getUpsStatusComm(upsStatus,portIndex, upsIndex);
    util.cclsetUPSInfoData(Monitor1.osName, 701, upsStatus,"",-1L, portIndex, upsIndex, -1,0);
    util.cclsetUPSInfoData(Monitor1.osName, 744,-1, "",exUpsStatus, portIndex, upsIndex, -1,0);
  }
  
  
  private void processWarning(int portIndex,int upsIndex) {
    String[] words=Strtool.split(warning, " ");
    // Any other word count skips both mode and warning handling for this pass.
    if(words.length!=3) {
      Debug.out.println("len error warning="+warning);
      return;
    }
    // The mode is taken as the first character of the whole string, which is also the first
    // character of the first word.
    wProcessor.processMode(portIndex, upsIndex, warning.charAt(0));
    wProcessor.processWarning(this,portIndex, upsIndex, words[1], words[2]);
  }
  
  
  private void writeToRmi(int portIndex,int upsIndex) {
    // Items are written in HashMap order, which has no fixed sequence.
    Collection c=items.values();
    Iterator it=c.iterator();
    int count=0;
    while(it.hasNext()) {
      RmiDataItem item=(RmiDataItem)it.next();
      
      item.writeToRmi(portIndex, upsIndex);
     
    }
  }
  
  private class LogData {
    public int xcpId;
    public long timeValue;
    
    public LogData(int xcpId,long timeValue) {
      this.xcpId=xcpId;
      this.timeValue=timeValue;
    }
    
  }
  
 //=========================================================================
  
  private int getUpsStatusComm(int upsStatusComm,int cclportIndex,int upsCounter)
  {
    /*bits 17 and 18 are kept from the stored status, the rest comes from upsStatusComm*/
    int timeValue = 0x00020000|0x00040000;
    int oldTimeStatus=util.cclgetUPSInfoInt(Monitor1.osName,701,cclportIndex,upsCounter,-1,0);
    oldTimeStatus=oldTimeStatus&timeValue;
    timeValue=timeValue^0xFFFFFFFF;
    upsStatusComm=upsStatusComm&timeValue;
    upsStatusComm=upsStatusComm|oldTimeStatus;
    return  upsStatusComm;
  }
   
 //=================================================================================
}
