/*
 * Holds one string value for an unindexed store field.
 */
package monitor1.fuji;

import monitor1.snmpm.RmiTool;

public class RmiStringItem implements RmiDataItem{
  private Integer rmiField;
  private String value;
  
  public RmiStringItem(Integer rmiField,String value) {
    this.rmiField = rmiField;
    this.value = value;
   
  }

  public Integer getRmiField() {
    return rmiField;
  }

  public void setRmiField(Integer rmiField) {
    this.rmiField = rmiField;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
 
  public void writeToRmi(int portIndex, int upsIndex)
  {
    // The int and long slots are set to -1 and the sub position to -1, so only the string slot
    // carries data.
    RmiTool.setUPSInfoData(rmiField, -1, value, -1L, portIndex,upsIndex,-1, 0);
  }
  
  public void readFromRmi( int portIndex, int upsIndex) {
    value= RmiTool.getUPSInfoString(rmiField, portIndex,upsIndex,-1, 0);
  }
  
  public String toString() {
    return "rmiField="+rmiField+", value="+value;
  }

}
