package brasanex.serial;

import java.io.Serializable;

/**
 * Settings of one port: its name, baud rate, kind and the protocol found on it. For a TCP port
 * (comm type 4) the name is the IP address and the baud rate field holds the TCP port number.
 */
public class CommMessage implements Serializable {

    private static final long serialVersionUID = 1L;
    /** Comm type of a port reached over TCP. */
    public static final int COMMTYPE_TCP = 4;
    /** Baud rates an RS485 line is switched between. */
    private static final int[] BAUDRATES = {2400, 9600};

    private String comm;
    /**
     * Defaults to 2400, the first of BAUDRATES. For a TCP port this field holds the TCP port
     * number, e.g. 3333.
     */
    private int baudrate = 2400;
    /** 0 serial port, 4 TCP */
    private int commtype;
    /** 0 unknown, 1 RS232, 2 USB, 3 RS485, 4 AS400, 5 Relay, 6 TCP232, 7 TCP485 */
    private int protocol;

    public CommMessage(String comm) {
        this.comm = comm;
    }

    public static int[] getBaudrates() {
        // Returns a copy, so callers cannot change the shared rates.
        return BAUDRATES.clone();
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public int getBaudrate() {
        return baudrate;
    }

    public void setBaudrate(int baudrate) {
        this.baudrate = baudrate;
    }

    public int getCommtype() {
        return commtype;
    }

    public void setCommtype(int commtype) {
        this.commtype = commtype;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String toString() {
        return comm + ";baudrate=" + baudrate + ";commtype=" + commtype + ";protocol=" + protocol;
    }
}
