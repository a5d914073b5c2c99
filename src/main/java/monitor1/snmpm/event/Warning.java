/*
 * Carries one UPS alarm and, when run, fans it out to every notification channel. A caller builds
 * it with an epid, a resource key and an optional Shutdown handler, then calls setDeviceIndex to
 * copy device data from RmiDevice and RmiTool and setEvId for the log entry, before running it.
 * run builds localized messages, writes the event log, and unless the epid is a load-segment event
 * submits email, SMS and other tasks to three static single-size pools. The other task sends the
 * OS message, pager, popup and broadcast, then calls the Shutdown handler last.
 */
package monitor1.snmpm.event;

import manager2.mautil;

import monitor1.Monitor1;
import monitor1.snmpm.RmiDevice;
import monitor1.snmpm.RmiTool;
import monitor1.util;

import brasanex.log.Debug;
import brasanex.tool.LevelPool;

import privozo.sutil;

/**
 * 一个报警事件将触发各种报警动作.
 */
public class Warning implements Runnable , Cloneable{

    /**
     * Any negative pagerAct, not only this value, makes sendPager return without paging.
     */
    public static final int PAGER_ACTION_NO = -1;
    private int epId;
    private String capid;
    private int pagerAct;
    private int deviceIndex;
    private String deviceIp;
    /**
     * Only called from OtherTask after all other notices, so the handler sees a fully built
     * Warning.
     */
    private Shutdown shutdown; //如果没有这个实例,将为null.

    private String areaName;
    private String deviceName;
    private String eventMes;
    private String eventMes_en;
    private String area_en;
    private String allMes;
    private int evId;
    private String serialNo;
    private String popupMes;

    /**
     * Shared by every Warning; created once in the static block at the end of the class.
     */
    private static LevelPool smsPool;
    private static LevelPool emailPool;

    private static LevelPool otherPool;


    /**
     * 
     * @param pagerAct 当是PAGER_ACTION_NO时,将不发pager.
     *        否则就发相应的pagerAction.
     */
    public Warning( int epId , String capid , Shutdown shutdown , int pagerAct 
                  ){
        this.epId = epId;
        this.capid = capid;
        this.shutdown = shutdown;
        this.pagerAct = pagerAct;
    }

    public void setEvId(int evId ){
        this.evId = evId;
    }

    /**
     * Object.clone copies fields shallowly, so a clone shares the Shutdown handler and strings;
     * the catch cannot fire because the class implements Cloneable.
     */
    public Object clone(){

        try{
           return super.clone();
        }catch( CloneNotSupportedException e ){
           return null;
        }

    }

    public int getEpId(){
       return epId;
    }

    /**
     * Must be called before run, since run and the tasks read deviceIp, deviceName, areaName,
     * area_en and serialNo set here.
     */
    public void setDeviceIndex( int deviceIndex ){
       this.deviceIndex = deviceIndex;
       this.deviceIp = RmiDevice.getDeviceIp( deviceIndex );
       this.areaName = RmiDevice.getAreaName( deviceIndex );
       this.area_en = RmiDevice.getArea_en_Name( deviceIndex );
       this.deviceName = RmiDevice.getDeviceName( deviceIndex );
       int bufferIndex = RmiDevice.getBufIndex(deviceIndex);
       serialNo = RmiTool.getDataString(4183 , bufferIndex);
    }

    public int getDeviceIndex(){
        return deviceIndex;
    }

    public String getDeviceIp(){
        return deviceIp;
    }

    public String getAreaName(){
        return areaName;
    }

    public String getDeviceName(){
        return this.deviceName ;
    }

    
    public void run(){

       Debug.out.println("Warning run,ip="+deviceIp+",deviceIndex="+deviceIndex + ",epid="+epId);

       eventMes = util.mgetResourceMsg( capid );
       eventMes_en = util.tool.getEnglishResourceMsg( capid );

       String str_in = util.mgetResourceMsg("EVENT_UPSINPORT");
       // When the resource lookup yields an empty string, the raw capid is shown instead.
       if( eventMes.length() == 0 ){
           eventMes = capid;
       }
       allMes = getTransferUPS( eventMes , deviceName + "("+deviceIp + ")" + str_in + areaName );
       // popupMes differs from allMes only by adding serialNo inside the brackets.
       popupMes = getTransferUPS( eventMes , deviceName + "("+deviceIp + "," + serialNo+ ")" + str_in + areaName );
       
       // The log entry is written synchronously for every epid, including the ones that skip
       // notification.
       writeEvent();

       // These epids are the load-segment off and on events from Trapid2Epid.
       if( epId == 91 || epId == 92||
           epId == 93 || epId == 94 ){
           // load segment events are only logged
       }else{
           emailPool.submit( new EmailTask() );
           smsPool.submit( new SmsTask() );
           otherPool.submit( new OtherTask() );
       }
      
    }

    public static String getTransferUPS( String eventMes , String deviceName ){

        String alias = "UPS";
        int devicePos = eventMes.indexOf( alias );
        if( devicePos >= 0 ){
            return eventMes.substring( 0 , devicePos ) +
                   deviceName +
                   eventMes.substring( devicePos +
                       alias.length() , eventMes.length() );
        }else{
            return deviceName + " " + eventMes;
        }
    }

    private class SmsTask implements Runnable{

        public void run(){
            util.tool.SendSMS( allMes , epId );
        }
    }

    private class EmailTask implements Runnable{

        public void run(){
            util.tool.sendEMail2( eventMes , allMes , epId , false );
        }
    }

    /**
     * Runs the remaining channels in sequence on otherPool, so a Shutdown handler is reached only
     * after the pager, popup and broadcast calls return.
     */
    private class OtherTask implements Runnable{

        public void run(){

            util.tool.sendMessage( Monitor1.osName , allMes , epId);
            sendPager();
            popupWarn();
            broadcastMsg();

            if( shutdown != null ){
                shutdown.processShutdown( Warning.this );
            }           
        }
    }

    public void writeEvent(){
        RmiTool.uSNMPEventLog( area_en , deviceName , deviceIp , eventMes , evId );
    }



    /**
     * Pages only when pagerAct is non-negative and the per-epid setting read with code 320 equals
     * 1.
     */
    public void sendPager(){

        if( pagerAct < 0 ){
          return;
        }

        int tmpInt;
        tmpInt = util.tool.cclgetDataInt( Monitor1.osName,
                  320 ,epId , 0 );
        if( tmpInt == 1 ){
            util.tool.SendPager( pagerAct );
        }
    }

    /**
     * Shows a popup only when the per-epid setting read with code 323 equals 1; the text is
     * popupMes, a bracketed field ending in the epid's event level, then the current time
     * formatted by sutil.
     */
    public void popupWarn(){

      int tmpInt;
      tmpInt = util.tool.cclgetDataInt( Monitor1.osName ,
          323 , epId , 0 );
      if( tmpInt == 1 ){
          long tmpLong = System.currentTimeMillis();
          String dateString = sutil.tool.dateLongToString(
           util.tool.cclgetDataInt(Monitor1.osName ,
             1102 , -1 ,0 ),
                   tmpLong , 3 , 
                   0 );
          String message = popupMes +
           "[1,1,0," + mautil.getEventLevel( epId )+"]" +
               dateString;
          util.tool.cclsetUPSInfoData(Monitor1.osName , 141,
               //141代表UPS事件popup信息.
               0,message,0 , 0,
               0 , 0,0);
      }
    }

    /**
     * Rebuilds the message from the English resources and area_en, since allMes uses the local
     * language.
     */
    public void broadcastMsg(){

        String str_in_en = util.tool.getEnglishResourceMsg("EVENT_UPSINPORT");
        String allMes_en = getTransferUPS( eventMes_en , deviceName + "("+deviceIp + ")" + str_in_en + area_en );

        Debug.out.println("broadcast english="+allMes_en);
        util.tool.mBroadcastMsg( Monitor1.osName ,allMes_en  , 3000);
    }

    static{

        // Each channel gets its own pool, built once when the class loads.
        smsPool = new LevelPool(1);
        emailPool = new LevelPool(1);

        otherPool = new LevelPool(1);
    }

 

}
