/*
 * Holds one integer value for a store field, with an optional sub-index.
 */
package monitor1.fuji;

import monitor1.snmpm.RmiTool;

public class RmiIntItem implements RmiDataItem{
  private Integer rmiField;
  /**
   * A negative subIndex marks an unindexed item.
   */
  private int subIndex;
  private int value;
  
  public RmiIntItem(Integer rmiField,int value) {
    this(rmiField,value,-1);
  }
  
  public RmiIntItem(Integer rmiField,int value,int subIndex) {
    this.rmiField = rmiField;
    this.value = value;
    this.subIndex=subIndex;
  }

  public Integer getRmiField() {
    return rmiField;
  }

  public void setRmiField(Integer rmiField) {
    this.rmiField = rmiField;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }
  
  public void writeToRmi(int portIndex, int upsIndex)
  {
    // For an indexed item, the argument slots shift: upsIndex, subIndex and portIndex fill the
    // three index positions in that order. For an unindexed item they take portIndex, upsIndex and
    // the negative subIndex.
    if(subIndex>=0) {
      RmiTool.setUPSInfoData(rmiField, value, "", -1L, upsIndex,subIndex,portIndex, 0);
    } else {
      RmiTool.setUPSInfoData(rmiField, value, "", -1L, portIndex,upsIndex,subIndex, 0);
    }
  }
  
  /**
   * Reads use the same slot layout as writeToRmi, so a value written and then read uses the same
   * positions.
   */
  public void readFromRmi( int portIndex, int upsIndex) {
    if(subIndex>=0) {
      value=RmiTool.getUPSInfoInt(rmiField, upsIndex,subIndex,portIndex, 0);
    } else {
      value=RmiTool.getUPSInfoInt(rmiField,  portIndex, upsIndex,subIndex, 0);
    }
    
  }
  
  public String toString() {
    return "rmiField="+rmiField+", subIndex="+subIndex+", value="+value;
  }

}
