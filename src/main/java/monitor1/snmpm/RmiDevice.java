/*
 * Wraps device and area records kept through RmiTool in static getters and setters. Each one reads
 * or writes a numbered field at a device index, a buffer index, or -1 for a single global value.
 * Devices are addressed by position from 0 up to getDeviceNo. Per-device data such as the auth
 * password lives in a buffer, whose index getBufIndex gives. getFreeSNMPDataBufIndex hands out
 * buffer indexes, taking recycled ones first.
 */
package monitor1.snmpm;

import monitor1.util;

import brasanex.tool.Strtool;

public class RmiDevice {
    private RmiDevice() {
    }
    //根目录下的节点
    public static int getAreaNo(){
        return RmiTool.getDataInt( 4001,-1);
    }
// UPS设备
    public static int getDeviceNo(){
        return RmiTool.getDataInt( 4004,-1);
    }
    public static void setDeviceNo(int deviceNo){
        RmiTool.setDataInt(4004,-1,deviceNo);
    }
    /**
     * Linear scan over all devices comparing stored IPs; returns -1 when Strtool.isEmpty reports
     * the ip empty or no device matches, and with duplicate IPs the lowest index wins.
     */
    public static int getDeviceIndex(String ip){
        if(Strtool.isEmpty(ip)){
            return -1;
        }
        int rmiDeviceNo=getDeviceNo();
        for(int i=0;i<rmiDeviceNo;i++){
            String rmiIp=getDeviceIp(i);
            if(ip.equals(rmiIp)){
                return i;
            }
        }
        return -1;
    }
    public static String getDeviceName(int dIndex){
        return RmiTool.getDataString( 4005,dIndex);
    }
    public static void setDeviceName(int dIndex,String name){
        RmiTool.setDataString(4005,dIndex,name);
    }
    public static String getDeviceIp(int dIndex){
        return RmiTool.getDataString( 4006,dIndex);
    }
    public static void setDeviceIp(int dIndex,String ip){
        RmiTool.setDataString(4006,dIndex,ip);
    }
    public static int getAreaIndex(int dIndex){
           return RmiTool.getDataInt( 4007,dIndex);
    }
    public static void setAreaIndex(int dIndex,int areaid){
        RmiTool.setDataInt(4007,dIndex,areaid);
    }
    public static int getDeviceType(int dIndex){
        return RmiTool.getDataInt( 4008,dIndex);
    }
    public static void setDeviceType(int dIndex,int type){
        RmiTool.setDataInt(4008,dIndex,type);
    }
    public static int getBufIndex(int dIndex){
        return RmiTool.getDataInt(4101,dIndex);
    }
    public static String getDeviceAuthpassword(int bufIndex) {
        return RmiTool.getDataString(4055, bufIndex);
    }
    public static void setDeviceAuthpassword(int bufIndex, String authpassword) {
        RmiTool.setDataString(4055, bufIndex, authpassword);
    }
// 所属区域
    public static String getAreaName(int dIndex){
        // Area indexes are stored 1-based, with 0 or less meaning the root: index 3 reads area
        // name slot 2, while 0 gives the root area name.
        int nameIndex=getAreaIndex(dIndex)-1;
        if(nameIndex<0){
            return RmiTool.getRootAreaName();
        }
        return RmiTool.getDataString(4002,nameIndex);
    }
    public static String getArea_en_Name(int dIndex){
        int nameIndex=getAreaIndex(dIndex)-1;
        // Same mapping, but the root case uses the English resource text instead of the root name.
        if(nameIndex<0){
            return util.tool.getEnglishResourceMsg("SNMP_AllDevice");
        }
        return RmiTool.getDataString(4002,nameIndex);
    }
    // 优先取回收的空闲缓冲区,没有则使用设备数作为新索引
    public static int getFreeSNMPDataBufIndex(){
        int deviceNo=getDeviceNo();
        // Free buffers form a stack: with a count of 2 the entry at position 1 is taken and the
        // count drops to 1; with none free, the device count becomes the new index.
        int freeBufNum=RmiTool.getDataInt(4056,-1);
        int returnValue=-1;
        if(freeBufNum==0){
            returnValue=deviceNo;
        }else{
            int freeBufIndex=RmiTool.getDataInt(4179,freeBufNum-1);
            RmiTool.setDataInt(4056,-1,freeBufNum-1);
            returnValue=freeBufIndex;
        }
        return returnValue;
    }
}
