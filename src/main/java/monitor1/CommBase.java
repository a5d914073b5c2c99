/*
 * Supplies the XCP command sequences and single-command codes that subclasses send to a UPS, and
 * logs each command's outcome. The getters are protected instance methods, so a subclass can
 * override them to send different sequences. xcpLog is called after a command with its return code
 * and reply, and writes to the debug file only when debug output is enabled.
 */
package monitor1;

import brasanex.serial.xcp.XCPData;

import privozo.ErrorLog;
import privozo.sutil;

public class CommBase extends Thread {
  // XCP UPS commands
    private static final int command_XCP_SHUT_Config[] = {0x40,(int)'1',(int)'1',(int)'6',(int)'1',0x3c,(int)'1',0x43};
    private static final int command_XCP_SHUT_Data[] = {(int)'3',(int)'4',(int)'5',(int)';',0x41};
    boolean isXCPConfigFinished = false;
    
    private static final int command_XCP_POWERWARE_Config[] = {(int)'1',(int)'1',(int)'6',(int)'1',(int)'1',(int)'C'};
    private static final int command_XCP_POWERWARE_Data[] = {(int)'3', (int)'4', (int)'5', (int)';', (int)'A'};
  
  protected int[] getXCPConfigCmd(){
   return command_XCP_POWERWARE_Config;
  }
  protected int[] getXCPDataCmd(){
   return command_XCP_POWERWARE_Data;
  }
  
  protected int xcpModelCmd(){
   // Evaluates to 12, the Ctrl-L control code, the same value that xcpTestCmd returns.
   return 'L'-('A'-1);
  }
  protected int xcpVersionCmd(){
   return 92;
  }
  protected int xcpTestCmd(){
   return 'L'-('A'-1); // ^L (form-feed)
  }
  /**
   * A retval of 0 logs the command with the reply's long value; any other retval logs the code
   * itself. Either entry is written only when sutil.sCheckUPSStatus(Monitor1.debugOutput, 1)
   * returns 1.
   */
  protected void xcpLog(int retval,String command,XCPData xcp) throws Exception {
      if (retval ==0 )     {     //ok
      if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 1)  == 1) {
        ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, command + ":" +  xcp.getLongValue());
      }
    } else {
      if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 1)  == 1) {
        ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, command + " error:" +  retval);
      }
    }
  }
  
}
