package brasanex.serial.imp;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

import brasanex.serial.CommMessage;

/**
 * Opens the serial line of a port.
 */
public class CommPortTool {

    /** Owner name given to javax.comm. */
    private static final String APP_NAME = "Winpower";
    /** Longest wait for another owner to release the port, in ms. */
    private static final int OPEN_TIMEOUT = 2000;

    /**
     * Opens the port at its baud rate, 8 data bits, 1 stop bit, no parity, with DTR and RTS
     * raised and data events on. A TCP port (comm type 4) connects to its IP and TCP port.
     */
    public static SerialPort openSerialPort(CommMessage commMes) throws Exception {
        if (commMes.getCommtype() == CommMessage.COMMTYPE_TCP) {
            // The baud-rate field is the TCP port number. No serial parameters apply.
            SerialPort port = new TcpSerialPort(commMes.getComm(), commMes.getBaudrate());
            port.notifyOnDataAvailable(true);
            return port;
        }
        CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier(commMes.getComm());
        // This throws when the name is unknown or when the port is still owned by another owner
        // after OPEN_TIMEOUT.
        SerialPort port = (SerialPort) portId.open(APP_NAME, OPEN_TIMEOUT);
        try {
            port.setSerialPortParams(commMes.getBaudrate(), SerialPort.DATABITS_8,
                    SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
            port.setDTR(true);
            port.setRTS(true);
            port.notifyOnDataAvailable(true);
        } catch (Exception e) {
            // A port whose settings fail is closed before the rethrow, so it is not left owned.
            port.close();
            throw e;
        }
        return port;
    }
}
