/*
 * Holds the static "comm" log and debug printer for the monitor. Remote logging is switched on
 * only when isDebug returns true, which it never does here, so logRemote stays false.
 */
package monitor1;

import java.util.logging.Logger;

import brasanex.log.DebugLog;
import brasanex.log.Log;
import brasanex.log.SantPrinter;
import brasanex.log.SantRecord;

public class MonitorLog {
   private static boolean logRemote = false;
   private static Log log = Log.getLog("comm");
   public static SantPrinter comm = DebugLog.getOut("comm");
 /**
  * The private constructor keeps the class from being instantiated, so its members are used
  * statically.
  */
 private MonitorLog() {
  }
  public static void setLogRemote() {
  if(isDebug())
  {
    logRemote = true;
    DebugLog.setLogRemote(logRemote);
  }
  }

  private static boolean isDebug() {
    return false;
  }

  public static boolean getLogRemote() {
    return logRemote;
  }

  public static Logger log() {
    return log.log();
  }

  /**
   * Wraps message.toString() in a SantRecord, so a null message throws NullPointerException.
   */
  public static SantRecord message(Object message) {
    return new SantRecord(message.toString());
  }
}
