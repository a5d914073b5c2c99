package brasanex.log;

import java.util.HashMap;
import java.util.Map;

/**
 * The trace printers, one per name.
 */
public class DebugLog {

    /**
     * Guarded by the class lock in getOut. A name always gets the same printer, so SantLog's
     * printers and later lookups share one.
     */
    private static Map printers = new HashMap();
    private static boolean logRemote;

    public static synchronized SantPrinter getOut(String name) {
        SantPrinter printer = (SantPrinter) printers.get(name);
        if (printer == null) {
            printer = new SantPrinter(name);
            printers.put(name, printer);
        }
        return printer;
    }

    /**
     * While on, every printer also writes its lines to the log of its name.
     */
    public static void setLogRemote(boolean remote) {
        // Every printer reads this on each println, so the change applies to the next line
        // printed.
        logRemote = remote;
    }

    public static boolean isLogRemote() {
        return logRemote;
    }
}
