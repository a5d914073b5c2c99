/*
 * Takes device values and traps from the SNMP layer and writes them into that device's data buffer
 * slot. Test results and traps also become last-event records and warnings. writeInteger and
 * writeString write through the shared dSite, so locate must succeed for the device before its
 * values are written. writeEvent finds its device with its own DeviceSite. Each warning is a clone
 * of a template from WarningData, filled in for the device and event and submitted to a LevelPool.
 */
package monitor1.snmpm;

import monitor1.snmpm.event.StatusIO;
import monitor1.snmpm.event.Trapid2Alarmid;
import monitor1.snmpm.event.Trapid2Epid;
import monitor1.snmpm.event.Trapid2Evid;
import monitor1.snmpm.event.Warning;
import monitor1.snmpm.event.WarningData;
import monitor1.util;

import brasanex.event.ConstTrap;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.data.ConstSnmpData;
import brasanex.snmpm.io.DeviceIO;
import brasanex.snmpm.mib.EventItem;
import brasanex.tool.LevelPool;

public class WinpDeviceIO implements DeviceIO {

  /**
   * Holds the device most recently passed to locate; writeInteger and writeString use its buffer
   * index.
   */
  private DeviceSite dSite = new DeviceSite();
  private LevelPool threadPool = new LevelPool(1);

  public boolean locate(Device device){
    return dSite.locate(device);
  }

  public WinpDeviceIO() {
  }

  public void readInteger(Integer key, Integer value) {
  }

  public void readString(Integer key, String value) {
  }

  /**
   * Items that RmiData does not know are ignored. For the test result item, the raw value is
   * stored first and then used to decide on an event.
   */
  public void writeInteger(Device device,Integer key, Integer value) {
    int iValue = value;
    RmiItem item = RmiData.getItem(key);
    if(item != null){
      item.writeInt(dSite.getBufIndex(),iValue);
      // 2 becomes 3 before any check. An unchanged value does nothing. A first reading, with the
      // old value at -1, is only recorded. For example, old 5 and new 1 gives evId 12, epId 48 and
      // alarmId 15. A value with no branch, such as 6, leaves all three ids at -1, so processEvent
      // does nothing.
      if(item.getSnmpId() == ConstSnmpData.DATA_TESTRESULT){
        if(iValue == 2){
          iValue = 3;
        }
        int oldTestresult = device.getOldTestresult();
        if(iValue == oldTestresult){
          return;
        }
        device.setOldTestresult(iValue);
        if(oldTestresult == -1){
         return;
        }
        int epId = -1;
        int alarmId = -1;
        int evId = -1;
        if(iValue == 4){
          evId = 14;
          epId = 95;
        }
        else if(iValue == 3 || iValue == 2){
          evId = 13;
          epId = 8;
          alarmId = 17;
        }
        else if(iValue == 1){
          evId = 12;
          epId = 48;
          if(oldTestresult == 5){
            alarmId = 15;
          }
        }
        else if(iValue == 5){
          evId = 21;
          epId = 46;
        }
        else if(iValue == 7){
          evId = 100;
          epId = 96;
        }
        processEvent(epId,alarmId,evId,dSite);
      }
    }
  }

  public void writeString(Integer key, String value) {
    RmiItem item = RmiData.getItem(key);
    if(item != null){
      item.writeString(dSite.getBufIndex(),value);
    }
  }

  /**
   * A separate DeviceSite leaves dSite untouched, and events for devices without a valid row or
   * slot are dropped.
   */
  public void writeEvent(Device device, EventItem event) {
    DeviceSite eventSite = new DeviceSite();
    if(!eventSite.locate(device)){
      return;
    }
    Integer trapId = event.getTrapid();
    StatusIO.writeUpsStatus(eventSite.getBufIndex(),trapId,event.getStatus());
    // test progress traps only update the status
    if(trapId != ConstTrap.ID_ushaTestOver && trapId != ConstTrap.ID_ushaTestInProgress){
      int epId = Trapid2Epid.getEpId(trapId);
      int alarmId = Trapid2Alarmid.getAlarmId(trapId);//报警状态写入
      int evId = Trapid2Evid.getEvId(trapId);
      processEvent(epId,alarmId,evId, eventSite);
    }
  }

  /**
   * Alarm ids above 0 are written as the slot's last event even when there is no warning. The
   * warning template is cloned so that setting the device and event id never changes the shared
   * copy.
   */
  private void processEvent(int epId,int alarmId,int evId, DeviceSite eventSite) {
    if(alarmId > 0){
      util.tool.writeSnmpLastEvent(alarmId,eventSite.getBufIndex());
    }
    if(epId < 0){
      return;// has no warn priority.
    }
    Warning warn = WarningData.instance().getWarning(epId);
    if(warn != null){
      Warning copyWarning = (Warning)warn.clone();
      copyWarning.setDeviceIndex(eventSite.getDeviceIndex());
      copyWarning.setEvId(evId);
      threadPool.submit(copyWarning);
    }
  }

  /**
   * locate succeeds only when both the device index and its buffer index are in the range 0 to 99.
   * When the device index fails that check, bufIndex keeps its value from an earlier call.
   */
  private class DeviceSite{

    private String ip;
    private int deviceIndex = -1;
    private int bufIndex = -1;

    public DeviceSite() {
    }

    public boolean locate(Device device){
      ip = device.getPAgent().getIp();
      deviceIndex = RmiDevice.getDeviceIndex(ip);
      if(deviceIndex >= 0 && deviceIndex < 100){
        bufIndex = RmiDevice.getBufIndex(deviceIndex);
        if(bufIndex >= 0 && bufIndex < 100){
          return true;
        }
      }
      return false;
    }

    public String getIp() {
      return ip;
    }

    public int getDeviceIndex() {
      return deviceIndex;
    }

    public int getBufIndex() {
      return bufIndex;
    }

}

}
