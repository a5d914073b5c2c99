package brasanex.log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A named trace printer. Lines go to standard output while debugging is on (Debug.isDebug), and
 * to the log of the same name while remote logging is on (DebugLog.setLogRemote).
 */
public class SantPrinter {

    private String name;

    SantPrinter(String name) {
        this.name = name;
    }

    public void println(Object message) {
        // String.valueOf turns a null message into "null" instead of throwing.
        String line = String.valueOf(message);
        if (Debug.isDebug()) {
            System.out.println(line);
        }
        if (DebugLog.isLogRemote()) {
            // The log is looked up by name for each line, so the printer holds no logger itself.
            Log.getLog(name).log().log(new SantRecord(line));
        }
    }

    /**
     * Prints the line with the time in front.
     */
    public void log(Object message) {
        // A new format is made per call because SimpleDateFormat is not thread-safe. Output looks
        // like "14:03:07.250 message".
        println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + message);
    }
}
