package brasanex;

import brasanex.log.DebugLog;
import brasanex.log.SantPrinter;

/**
 * Trace printers shared by the programs.
 */
public class SantLog {

    /** Commands sent to the UPS and their replies. */
    public static SantPrinter testcomm = DebugLog.getOut("testcomm");
}
