/*
 * Upper bounds held as plain int constants, from 5 for port number to 256 for UPS number; nothing
 * here enforces them.
 */
package sclass;

public class SConfigClass {

    //Used to log the configuration state
    public final static int CONFIG_UPSNUMBER_MAX = 256;
    public final static int CONFIG_MODULE_MAX = 6;
    public final static int CONFIG_PORTNUMBER_MAX = 5;
    public final static int CONFIG_DISCHANGECYC_MAX = 99;
    public final static int CONFIG_BATTERYGROUP_MAX = 99;
    public final static int CONFIG_SNMP_DEVICE_MAX = 100;
    public final static int CONFIG_SNMP_AREA_MAX = 100;
    public final static int CONFIG_OUTLETNUMBRT_MAX = 10;

}
