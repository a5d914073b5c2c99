/*
 * Bundles one config holder, one data holder and one setting holder, each created along with the
 * instance. initBuffer writes -1 into all 100 slots of four shutdown-timing arrays in the data
 * holder. After that call, a slot still at -1 has not been written since.
 */
package pelrenex;

/**
 * <p>Title: SNMPClass.java</p>
 *
 * <p>Description: snmp parameter information</p>
 *
 */

public class  SNMPClass {
  public SNMPConfigClass SNMPConfig = new SNMPConfigClass();
  public SNMPDataClass   SNMPData   = new SNMPDataClass();
  public SNMPSettingClass  SNMPSetting = new SNMPSettingClass();

  public void initBuffer(){
    for (int i=0;i<100;i++){
      SNMPData.shutdownRemainSecT[i]=-1;
      SNMPData.shutdownRemainSec1[i]=-1;
      SNMPData.shutdownRemainSec2[i]=-1;
      SNMPData.upsOffDelay[i]=-1;
    }

  }

}
