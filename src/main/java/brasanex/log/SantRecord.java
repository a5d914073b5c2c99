package brasanex.log;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * A log record of the library's logs, at level INFO.
 */
public class SantRecord extends LogRecord {

    private static final long serialVersionUID = 1L;

    public SantRecord(String message) {
        // Every record is at INFO, so a logger set above INFO drops all trace lines.
        super(Level.INFO, message);
    }
}
