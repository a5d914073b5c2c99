/*
 * Lets FujiRmiData write its int and string items in one loop.
 */
package monitor1.fuji;

public interface RmiDataItem {

  public void writeToRmi(int portIndex,int upsIndex);
  
}
