package brasanex.serial.command;

import java.io.Serializable;

import javax.comm.SerialPortEvent;

import brasanex.serial.CommPort;
import brasanex.ups.CAddress;

/**
 * A command to a device. A protocol holds one of each as a template; each send uses a clone.
 * Whoever waits for the reply waits on the command itself; whoever waits for the send to start
 * waits on getStartLock().
 */
public abstract class ComCommand implements Cloneable, Serializable {

    private static final long serialVersionUID = 1L;
    /** Time the device takes to start its reply, in ms. */
    private static final long ANSWER_TIME = 200L;
    /** Reply length the wait is sized for: 64 characters of 10 bits. */
    private static final long REPLY_BITS = 640L;
    /** Wait over TCP, where the baud rate is not known. */
    private static final long TCP_WAIT_TIME = 1000L;

    /** Set when a reply was parsed. */
    protected boolean received;
    /**
     * Transient: after deserialization this is null, and getStartLock makes a fresh lock.
     */
    private transient Object startLock;

    public Object clone() {
        try {
            ComCommand result = (ComCommand) super.clone();
            // A clone starts unanswered and with its own start lock, so waiters on the template or
            // on another send are not tied to this one.
            result.received = false;
            result.startLock = null;
            return result;
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since the class implements Cloneable.
            throw new InternalError(e.toString());
        }
    }

    public boolean isReceived() {
        return received;
    }

    /**
     * Synchronized so two threads asking at the same time get the same lock object.
     */
    public synchronized Object getStartLock() {
        if (startLock == null) {
            startLock = new Object();
        }
        return startLock;
    }

    /**
     * Longest wait for a reply over TCP.
     */
    public long getWaitTime() {
        return TCP_WAIT_TIME;
    }

    /**
     * Longest wait for a reply at this baud rate; 0 (TCP) gives getWaitTime().
     */
    public long getWaitTime(int baudrate) {
        // A rate of 0 or below means TCP, which also avoids a division by zero.
        if (baudrate <= 0) {
            return getWaitTime();
        }
        // Uses integer division. At 2400 baud: 200 + 640000 / 2400 = 200 + 266 = 466 ms. At 9600
        // baud: 200 + 66 = 266 ms.
        return ANSWER_TIME + REPLY_BITS * 1000L / baudrate;
    }

    public abstract void setAddress(CAddress address);

    /**
     * Writes the command to the port and waits for the reply.
     */
    public abstract void sendCommand(CommPort commPort);

    /**
     * Takes the reply bytes of the port.
     */
    public abstract void serialEvent(SerialPortEvent event, CommPort commPort);
}
