package brasanex.serial;

/**
 * Keys of the control commands (brasanex.serial.protocol.SantCtrlCmds).
 * user.DescConst also reads this file as text: the line above each key is its description.
 */
public interface ConstCommand {

    // Battery test for 10 seconds (T)
    public static final Integer TEST_10S = new Integer(21);

    // Battery test until battery low (TL)
    public static final Integer TEST_LOW = new Integer(22);

    // Turn the output off after the parameter minutes, e.g. 02 or .5, and on again with R, e.g. 02R0001 (S)
    public static final Integer UPS_OFF = new Integer(23);

    // Cancel the shutdown (C)
    public static final Integer CANCEL_SHUTDOWN = new Integer(24);

    // Battery test for the parameter minutes, e.g. 05 (T)
    public static final Integer TEST_MINUTES = new Integer(25);

    // Cancel the battery test (CT)
    public static final Integer CANCEL_TEST = new Integer(26);
}
