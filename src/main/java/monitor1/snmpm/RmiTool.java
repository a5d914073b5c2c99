package monitor1.snmpm;

import java.rmi.Naming;

import manager2.mautil;

import monitor1.util;

import brasanex.snmpm.gui.GuiTool;
import brasanex.snmpm.rmi.SearchUps;
import brasanex.snmpm.rmi.SearchUpsImp;

import privozo.sutil;

/**
 * Static facade that routes every data access to either the monitor1 or the manager2 back end,
 * chosen by isMonitor; each call passes that side's osName as its first argument.
 */
public class RmiTool {

  /**
   * Defaults to the monitor back end until setMonitor(false) is called; one flag is shared by
   * every caller in the process.
   */
  private static boolean isMonitor = true;

  static{
    // Runs once, when the class is first used, so GuiTool gets its caption source before any
    // caption lookup through this class.
    GuiTool.setCaption(new CaptionImp());
  }

  private RmiTool() {
  }

  public static void setMonitor(boolean monitor){
    isMonitor = monitor;
  }

  public static boolean getMonitor(){
    return isMonitor;
  }

  /**
   * Looks up the SearchUps remote object under "<rmiPath>/<name>", using the rmiPath of whichever
   * side isMonitor selects. Lookup or naming failures propagate to the caller.
   */
  public static SearchUps getSearchUps() throws Exception {
    String path;
    if(isMonitor){
      path = monitor1.Monitor1.rmiPath;
    }
    else{
      path = manager2.Manager2.rmiPath;
    }
    // The client must look up exactly the name SearchUpsImp registers, or Naming.lookup fails.
    path = path + "/" + SearchUpsImp.getRmiName(); //定义远程服务的名字，客户端连接名字要与这里定义的一样
    SearchUps search = (SearchUps) Naming.lookup(path);
    return search;
  }


  public static int getDataInt(int field, int arrayIndex) {

    if (isMonitor) {
      return util.cclgetDataInt(monitor1.Monitor1.osName, field, arrayIndex, 0);
    }
    else{
      return mautil.magetDataInt(manager2.Manager2.osName, field, arrayIndex,0);
    }

  }

   /**
    * Set the information to the proper structure
    *
    * @param field , Field into which you want to write the data.
    *        This constant should be one of the structure ints defined as constants.
    * @param arrayIndex ,Index for the array. Wherever applicable, you will get the start index
    *        and end index for the same.
    * @param value ,Data to be set
    */
  public static void setDataInt(int field, int arrayIndex, int value){

    if (isMonitor) {
      util.cclsetData(monitor1.Monitor1.osName, field, value, "", arrayIndex, 0);
    }
    else{
      mautil.masetData(manager2.Manager2.osName, field, value, "", arrayIndex, 0);
    }

  }

   /**
    * Get the Long from the struct uiINFOBUFDATA at the given index.
    *
    * @param field , Field from which you want to retrieve the data.
    *        This constant should be one of the structure ints defined as constants.
    * @param arrayIndex ,Index for the array. Wherever applicable, you will get the start index
    *        and end index for the same.
    *
    * @return Returns the long data.
    */
  public static long getDataLong(int field, int arrayIndex){

    if (isMonitor) {
      return util.cclgetDataLong(monitor1.Monitor1.osName, field, arrayIndex);
    }
    else{
      return mautil.tool.magetDataLong(manager2.Manager2.osName, field, arrayIndex);
    }

  }

   /**
    * Set the Long to the struct uiINFOBUFDATA at the given index.
    *
    * @param field , Field into which you want to write the data.
    *        This constant should be one of the structure ints defined as constants.
    * @param arrayIndex ,Index for the array. Wherever applicable, you will get the start index
    *        and end index for the same.
    * @param value ,Data to be set
    */
  public static void setDataLong(int field, int arrayIndex, long value){
    if (isMonitor) {
      // Unlike setDataInt, this passes arrayIndex in the int slot and the value in the long slot
      // of cclsetData.
      util.cclsetData(monitor1.Monitor1.osName, field, arrayIndex, "", value, 0);
    }
    else{
      mautil.masetData(manager2.Manager2.osName, field, arrayIndex, "", value, 0);
    }
  }

  public static String getDataString(int field,int arrayIndex){
    if (isMonitor) {
      return util.cclgetDataString(monitor1.Monitor1.osName,field,arrayIndex, 0);
    }
    else{
      return mautil.magetDataString(manager2.Manager2.osName,field,arrayIndex, 0);
    }
  }

  public static void setDataString(int field,int arrayIndex,String value){
    if (isMonitor) {
      // For strings the int slot is -1 and the array index goes in the long slot, so the argument
      // order differs from the int and long setters.
      util.cclsetData(monitor1.Monitor1.osName,field,-1,value,arrayIndex, 0);
    }
    else{
      mautil.masetData(manager2.Manager2.osName,field,-1,value,arrayIndex, 0);
    }
  }

   /**
    * Write the data pertaining to snmp into the uiSNMPEVENTLOG structure.
    *
    * @param areaName , Area Name
    * @param deviceName , Device Name
    * @param sIP , Ip Address
    * @param sEvent , Event text
    * @param evId , Event Id
    *
    * @return the result of the event log write.
    */
  public static int uSNMPEventLog(String areaName,String deviceName,String sIP,String sEvent, int evId){
    // Splits the formatted timestamp at its first comma into a date part and a time part. If no
    // comma is present, both stay empty and the log call still runs.
    long tmpLong = System.currentTimeMillis();
    String sdateTime = sutil.tool.dateLongToString(1,tmpLong,2,0);
    int commaPos = sdateTime.indexOf(",",0);
    String sDate = "";
    String sTime = "";
    if(commaPos != -1){
      sDate = sdateTime.substring(0,commaPos);
      sTime = sdateTime.substring(commaPos + 1,sdateTime.length());
    }
    // Always writes through the monitor1 util, whatever isMonitor is set to.
    return util.tool.uSNMPEventLog(monitor1.Monitor1.osName,areaName, deviceName, sIP, sDate, sTime, sEvent, evId);
  }

  public static int writeSNMPCFG() {
    if (isMonitor) {
      return util.writeSNMPCFG(monitor1.Monitor1.osName);
    }
    else{
      return mautil.writeSNMPCFG(manager2.Manager2.osName);
    }
  }

  /**
   * In monitor mode, copies the monitor osName into Manager2 first, because mautil.isWin and
   * isLinux only read manager2.Manager2.osName.
   */
  public static boolean isWin(){
    if(isMonitor){
      manager2.Manager2.osName = monitor1.Monitor1.osName;
    }
    return mautil.isWin();
  }

  public static boolean isLinux(){
    if(isMonitor){
      manager2.Manager2.osName = monitor1.Monitor1.osName;
    }
    return mautil.isLinux();
  }

  public static String getCaption(String capid) {
    String caption;
    if (isMonitor) {
      caption = util.mgetResourceMsg(capid);
    }
    else{
      caption = mautil.magetResourceMsg(capid);
    }

    // A null or empty resource message falls back to the caption id itself, so callers never
    // receive null or "".
    if (caption == null || caption.length() == 0) {
      caption = capid;
    }
    return caption;
  }
  public static String getRootAreaName(){
    return getCaption("SNMP_AllDevice");
  }

  public static int getUPSInfoInt(int index,int portIndex, int upsIndex, int arrayIndex,int bufferIndex){
    // Keeps -1 only if neither branch assigns; both branches do assign, so the back end's result
    // is always returned.
    int value = -1;
    if (isMonitor) {
      value = util.cclgetUPSInfoInt(monitor1.Monitor1.osName,index, portIndex, upsIndex, arrayIndex, bufferIndex);
    }
    else{
      value = mautil.magetUPSInfoInt(manager2.Manager2.osName,index, portIndex, upsIndex, arrayIndex, bufferIndex);
    }
    return value;
  }

  public static int setUPSInfoData(int index, int dataInt, String dataString, long dataLong,int portIndex, int upsIndex, int arrayIndex, int bufferIndex) {
    int rt = 1;
    if (isMonitor) {
      rt = util.cclsetUPSInfoData(monitor1.Monitor1.osName,index, dataInt,dataString,dataLong, portIndex, upsIndex, arrayIndex, bufferIndex);
    }
    else{
      rt = mautil.masetUPSInfoData(manager2.Manager2.osName,index, dataInt,dataString,dataLong, portIndex, upsIndex, arrayIndex, bufferIndex);
    }
    return rt;
  }

  public static void setData(int index, int dataInt, String dataString, long dataLong,int bufferIndex) {
    if (isMonitor) {
      util.cclsetData(monitor1.Monitor1.osName,index, dataInt,dataString,dataLong, bufferIndex);
    }
    else{
      mautil.masetData(manager2.Manager2.osName,index, dataInt,dataString,dataLong, bufferIndex);
    }
  }

  public static String getUPSInfoString(int index, int portIndex, int UPSIndex, int arrayIndex,int bufferIndex) {
    if (isMonitor) {
      return util.cclgetUPSInfoString(monitor1.Monitor1.osName,index, portIndex, UPSIndex, arrayIndex, bufferIndex);
    }
    else{
      return mautil.magetUPSInfoString(manager2.Manager2.osName,index, portIndex, UPSIndex, arrayIndex, bufferIndex);
    }
  }


}
