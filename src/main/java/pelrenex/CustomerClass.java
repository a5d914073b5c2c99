/*
 * Holds notification and wake-up settings as public scalars and fixed-size arrays: 20 slots for
 * broadcast users, mail recipients and wake-on-LAN entries, and 100 slots for WAN wake targets.
 * Int slots start at 0 and String slots at null until written.
 */
package pelrenex;

import java.io.Serializable;

/**
 * <p>Title: CustomerClass.java</p>
 *
 * <p>Description: customer information</p>
 *
 */

public class  CustomerClass implements Serializable
{
    public int iBroadcastAllUser;
    public int iBroadcastDomainUser;
    public int iBroadcastUserNo;
    public String sBroadcastUserName[] = new String[20];
    public int iBroadcastEnable[] = new int[20];
    public int iEmailToNumber;
    public String sEMailTo[] = new String[20];
    public int iEMailToEnable[] = new int[20];
    public int iWakeUpOnLANEnable[]= new int[20];
    public String sWakeUpMAC[]= new String[20];
    public int iWakeUpNumber;
    public int iWakeAllEnable;
    public int iAcfailShutDown;
    /**
     * iWANWakable, sWANIP and sWANMAC are all sized 100, so any index valid in one (0 to 99) is
     * valid in all three.
     */
    public int iWANWakable[]= new int[100];
    public String sWANIP[]= new String[100];
    public String sWANMAC[]= new String[100];
    public int iWANWakeAllEnable;
    public int iWANWakeNum;
    public String sVerify;
    public int iSMSLocale; //1 -- SMS, 2 -- SMTP
    public  int iTestLocale;//0.local 1. text  3.table
    
    public int isTimerEmail;
    public int dataSendTime;
    public int lastSendTime;
}
