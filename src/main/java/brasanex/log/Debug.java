package brasanex.log;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Debug output switch. While debugging is off, out swallows what is printed and printTrace prints
 * nothing.
 */
public class Debug {

    /**
     * This is a compile-time constant, so while it is false the debug branches are left out of the
     * class.
     */
    private static final boolean debug = false;

    /**
     * While debugging is off, this is a null stream, so callers can print to it without checking.
     */
    public static final PrintStream out = debug ? System.out : new PrintStream(OutputStream.nullOutputStream());

    public static boolean isDebug() {
        return debug;
    }

    public static void printTrace(Throwable e) {
        if (debug) {
            e.printStackTrace(out);
        }
    }
}
