package brasanex.serial.imp;

import java.util.logging.Logger;

import brasanex.log.DebugLog;
import brasanex.log.Log;
import brasanex.log.SantPrinter;
import brasanex.log.SantRecord;

/**
 * Logs of the comm library: comm() for errors, debug and out for traces.
 */
public class LogComm {

    /**
     * Errors go to the "comm" log, traces to "debug" and "out".
     */
    private static Log log = Log.getLog("comm");
    public static SantPrinter debug = DebugLog.getOut("debug");
    public static SantPrinter out = DebugLog.getOut("out");

    private LogComm() {
    }

    public static Logger comm() {
        return log.log();
    }

    /**
     * A Throwable is attached to the record as well.
     */
    public static SantRecord message(Object message) {
        // The text is message.toString(), so a null message throws NullPointerException.
        SantRecord record = new SantRecord(message.toString());
        if (message instanceof Throwable) {
            record.setThrown((Throwable) message);
        }
        return record;
    }
}
