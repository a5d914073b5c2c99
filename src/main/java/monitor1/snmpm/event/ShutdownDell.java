/*
 * On a warning with epid 5 from a device IP that util reports as a redundant UPS, triggers util's
 * redundant remote-down-agent update.
 */
package monitor1.snmpm.event;

import monitor1.util;

/**
 * power off the dell server
 */
public class ShutdownDell implements Shutdown{

    public void processShutdown(Warning warn){

        if( warn.getEpId() == 5
            && util.isRedundantUPS( warn.getDeviceIp() ) ){
            util.updateRedundantRemoteDownAgents();         
        }           
      
    }
}
