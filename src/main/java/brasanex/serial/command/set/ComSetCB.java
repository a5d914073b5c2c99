package brasanex.serial.command.set;

import brasanex.serial.CommPort;
import brasanex.serial.command.SantCommand;
import brasanex.serial.imp.CDataBuffer;

/**
 * Sets the baud rate of an RS485 unit: "CB96,05" switches unit 05 to 9600, and it answers "(05 96".
 * "CB?" asks for the rate. Sent to every address, it also tells which units are there.
 */
public class ComSetCB extends SantCommand {

    private static final long serialVersionUID = 1L;

    public ComSetCB(String param) {
        super("CB", 16);
        setParam(param);
    }

    /**
     * The parameter for a rate, the hundreds of it: 9600 gives "96", 2400 "24"; "?" when set is
     * false (the query).
     */
    public static String getCBParam(int baudrate, boolean set) {
        if (!set) {
            return "?";
        }
        // Integer division drops the rest: 1200 gives "12", 115200 gives "1152", and 300 gives
        // "3".
        return String.valueOf(baudrate / 100);
    }

    /**
     * The reply comes before the device is registered, so it is taken here.
     */
    public void processValue(CommPort commPort, String value) {
        // deviceData is null here, so the overload below must not touch it.
        this.commPort = commPort;
        processValue((CDataBuffer) null, value);
    }

    public void processValue(CDataBuffer deviceData, String value) throws NumberFormatException {
        // An empty value throws on charAt(0).
        if (value.charAt(0) != '(') {
            return;
        }
        // An empty value is a reply for another address.
        if (generalTrimCmc(value, 1).length() > 0) {
            // Only the receipt is recorded. The rate in the reply is not stored.
            received = true;
        }
    }
}
