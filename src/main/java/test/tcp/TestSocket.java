/*
 * Keeps one TCP connection to a device, sends a command, and waits up to 50 ms for a background
 * Receiver to gather a reply of an expected length. The receiver polls available() and appends
 * into recBuf at recPos. Once recPos reaches replyLen it sets received and notifies lock. connect,
 * close and both send methods synchronize on the instance, so they run one at a time.
 */
package test.tcp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

/**
 * 用于测试TCP通信
 * 
 */
public class TestSocket {
    private static final int BUF_LEN = 256;
    private String ip = "";
    private int port;
    private Socket socket;
    private boolean running;
    private byte[] sendData;
    private boolean received;
    // 发送线程与接收线程同步
    private Object lock = new Object();
    // 接收处理变量
    private int replyLen;
    /**
     * Reply bytes from several reads gather here, up to 256 in total; recPos is the fill level.
     */
    private byte[] recBuf = new byte[BUF_LEN];
    private int recPos;

    // 如果IP或端口改变了重新连接
    public void connectIfChange(String ip, int port) throws Exception {
        // Returns without touching the socket when both values match the last connect call.
        if (this.ip.equals(ip) && this.port == port)
            return;
        connect(ip, port);
    }

    public Socket getSocket() {
        return socket;
    }

    public synchronized void connect(String ip, int port) throws Exception {
        close();
        this.ip = ip;
        this.port = port;
        connect();
    }

    // 连接
    private void connect() throws Exception {
        socket = new Socket();
        SocketAddress remoteAddr = new InetSocketAddress(ip, port);
        // Gives up with an exception if the device does not answer within 3000 ms.
        socket.connect(remoteAddr, 3000);
        running = true;
        new Receiver(this, socket).start();
    }

    // 关闭连接
    public synchronized void close() {
        if (socket != null) {
            running = false;// 可以通过socket.isClosed判断?
            try {
                socket.close();
            } catch (Exception e) {
            }
            // Nulling the socket makes a second close a no-op. The receiver keeps its own
            // reference and exits when running is false or a read throws.
            socket = null;
        }
    }

    /**
     * Sets the expected reply length and empties the buffer before writing. Example: replyLen 47
     * with reads of 30 and then 20 bytes gives recPos 50, and 50 >= 47 sets received.
     */
    public synchronized void send(byte[] data, int replyLen) throws Exception {
        this.replyLen = replyLen;
        recPos = 0;
        send(data, 0, data.length);
    }

    /**
     * Called directly, it keeps replyLen and recPos from the previous request.
     */
    public synchronized void send(byte[] buf, int pos, int length) throws Exception {
        sendData = buf;
        received = false;
        OutputStream out = socket.getOutputStream();
        out.write(sendData, pos, length);
        out.flush();

        synchronized (lock) { // 等待接收线程通知
            // If the reply is not complete within 50 ms, received is still false on return, and
            // later bytes still gather in recBuf.
            lock.wait(50);
        }
    }

    public boolean isReceived() {
        return received;
    }

    public boolean isRunning() {
        return running;
    }

    static class Receiver extends Thread {
        Socket socket;
        final TestSocket owner;

        public Receiver(TestSocket owner, Socket socket) {
            this.owner = owner;
            this.socket = socket;
        }

        public void run() {
            InputStream in;
            int readLen;
            while (owner.running) {
                try {
                    in = socket.getInputStream();
                    // 有数据时才读取
                    if (in.available() > 0) {
                        // Reads only into the space left, BUF_LEN - recPos.
                        readLen = in.read(owner.recBuf, owner.recPos, BUF_LEN - owner.recPos);
                        owner.recPos += readLen;
                        if (owner.recPos >= owner.replyLen) {
                            owner.received = true;
                            System.out.println("receive OK = " + new String(owner.recBuf, 0, owner.recPos));
                            synchronized (owner.lock) { // 通知发送线程
                                owner.lock.notify();
                            }
                        }
                        System.out.println("receive one = " + new String(owner.recBuf, 0, owner.recPos));
                    }

                } catch (SocketException n) {
                    break;
                } catch (Exception e) {
                    break;
                }
            }// end of while
        }
    }

    public static void main(String[] args) {
        TestSocket socket = new TestSocket();
        try {
            // The device address comes from the test.tcp.ups property; the port is 50000.
            socket.connect(System.getProperty("test.tcp.ups", "172.18.127.222"), 50000);
            while (true) {
                try {
                    String command = "Q1\r";
                    socket.send(command.getBytes(), 47);
                    socket.isReceived();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Thread.sleep(3000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

    }

}
