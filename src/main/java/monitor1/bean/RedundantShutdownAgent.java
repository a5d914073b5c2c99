/*
 * Holds a redundant-shutdown setting: a type (TYPE_OFF or TYPE_ONBATTERY), an on-battery time and
 * a downIPs string. The constructor sets them and the getters return them.
 */
package monitor1.bean;

public class RedundantShutdownAgent {
    public final static int TYPE_OFF = 0;
    public final static int TYPE_ONBATTERY = 1;
    private int type=0;
    private int onBattery=0;
    private String downIPs="";
    public RedundantShutdownAgent(int type,int onBattery,String downIPs) {
        this.type = type;
        this.onBattery = onBattery;
        this.downIPs = downIPs;
    }
    public int getType(){
        return type;
    }
    public int getOnBatteryTime(){
        return onBattery;
    }
    public String getIps(){
        return downIPs;
    }
}
