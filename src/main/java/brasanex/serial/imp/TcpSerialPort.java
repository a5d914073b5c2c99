/*
 * Makes a TCP socket look like a javax.comm serial port. The constructor connects and starts a
 * daemon thread that copies incoming bytes into a shared buffer under this object's monitor. The
 * exposed input stream blocks on that monitor until bytes arrive or the port closes. Each arrival
 * also fires the data listener, but only after notifyOnDataAvailable(true). close can run from a
 * caller or from the reader thread when the peer ends the connection.
 */
package brasanex.serial.imp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

/**
 * The serial line of a TCP port (comm type 4): a TCP connection to a TCP-serial converter. Bytes
 * that arrive raise DATA_AVAILABLE like on a serial port; the converter sets the line's baud rate,
 * and there are no modem lines.
 */
class TcpSerialPort extends SerialPort {

    /**
     * Connect timeout in ms; the constructor throws an IOException when it is exceeded.
     */
    private static final int CONNECT_TIMEOUT = 3000;

    private Socket socket;
    private OutputStream out;
    /**
     * Bytes received but not yet read; only the first count bytes are valid.
     */
    private byte[] received = new byte[1024];
    private int count;
    /**
     * Once set, read still hands out the buffered bytes and returns -1 only after they are gone.
     */
    private boolean closed;
    private SerialPortEventListener listener;
    private boolean notifyData;

    private InputStream in = new InputStream() {
        public int read() throws IOException {
            byte[] one = new byte[1];
            // The mask keeps a 0xFF byte from being returned as -1, which would mean end of
            // stream.
            return read(one, 0, 1) <= 0 ? -1 : one[0] & 0xff;
        }

        /**
         * Waits for at least one byte; -1 once the connection is closed.
         */
        public int read(byte[] b, int off, int len) throws IOException {
            synchronized (TcpSerialPort.this) {
                while (count == 0 && !closed) {
                    try {
                        TcpSerialPort.this.wait();
                    } catch (InterruptedException e) {
                        throw new IOException(e.toString());
                    }
                }
                if (count == 0) {
                    return -1;
                }
                int n = Math.min(len, count);
                System.arraycopy(received, 0, b, off, n);
                // Moves the unread rest to the front; for example, with count 10 and len 4, n is
                // 4, bytes 4 to 9 move to 0 to 5 and count becomes 6.
                System.arraycopy(received, n, received, 0, count - n);
                count -= n;
                return n;
            }
        }

        public int available() {
            synchronized (TcpSerialPort.this) {
                return count;
            }
        }
    };

    public TcpSerialPort(String host, int port) throws IOException {
        name = host + ":" + port;
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
        // Sends short command frames at once instead of holding them back to be merged.
        socket.setTcpNoDelay(true);
        out = socket.getOutputStream();
        Thread reader = new Thread(new Runnable() {
            public void run() {
                readLoop();
            }
        }, "TcpSerialPort " + name);
        reader.setDaemon(true);
        reader.start();
    }

    private void readLoop() {
        byte[] buf = new byte[512];
        try {
            InputStream sin = socket.getInputStream();
            int n;
            // Ends when the peer closes the stream (read returns -1) or on an IOException.
            while ((n = sin.read(buf)) > 0) {
                SerialPortEventListener l;
                synchronized (this) {
                    // Bytes nobody read are dropped from the front when the buffer is full.
                    if (count + n > received.length) {
                        // For example, with count 1000 and n 100, drop is 76: the oldest 76 bytes
                        // go, 924 remain and the new 100 fill the buffer to 1024.
                        int drop = count + n - received.length;
                        System.arraycopy(received, drop, received, 0, count - drop);
                        count -= drop;
                    }
                    System.arraycopy(buf, 0, received, count, n);
                    count += n;
                    notifyAll();
                    // The listener is read under the lock but called after it is released, so a
                    // slow listener does not hold up close or blocked readers.
                    l = notifyData ? listener : null;
                }
                if (l != null) {
                    // A listener that fails must not end the reading, as with a serial port.
                    try {
                        l.serialEvent(new SerialPortEvent(this, SerialPortEvent.DATA_AVAILABLE, false, true));
                    } catch (RuntimeException e) {
                        LogComm.comm().log(LogComm.message(e));
                    }
                }
            }
        } catch (IOException e) {
        }
        // Closing here wakes any blocked read so it returns -1 when the peer ends the connection.
        close();
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public void setSerialPortParams(int baudrate, int dataBits, int stopBits, int parity) {
    }

    public synchronized void addEventListener(SerialPortEventListener lsnr) {
        listener = lsnr;
    }

    public synchronized void removeEventListener() {
        listener = null;
    }

    public synchronized void notifyOnDataAvailable(boolean enable) {
        notifyData = enable;
    }

    /**
     * Always false, so a TCP port never counts as having DSR.
     */
    public boolean isDSR() {
        return false;
    }

    public void close() {
        synchronized (this) {
            // Both the reader thread and callers may close, and the guard makes the socket close
            // only once.
            if (closed) {
                return;
            }
            closed = true;
            listener = null;
            // Wakes readers waiting in read so they return -1 instead of blocking for good.
            notifyAll();
        }
        try {
            // Closing the socket makes the reader thread's blocked read fail, which ends readLoop.
            socket.close();
        } catch (IOException e) {
        }
    }
}
