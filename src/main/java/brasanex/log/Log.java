/*
 * Caches one Log per name, each wrapping the java.util.logging Logger of that name.
 */
package brasanex.log;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A named log; one instance per name.
 */
public class Log {

    private static Map logs = new HashMap();
    private Logger logger;

    private Log(String name) {
        logger = Logger.getLogger(name);
    }

    /**
     * Synchronized so that concurrent first calls for a name share one Log.
     */
    public static synchronized Log getLog(String name) {
        Log log = (Log) logs.get(name);
        if (log == null) {
            log = new Log(name);
            logs.put(name, log);
        }
        return log;
    }

    public Logger log() {
        return logger;
    }
}
