/*
 * Connects to the echo server, writes a byte buffer, then waits up to 50 ms for a background
 * Receiver thread to read the reply and check that its first 12 bytes match what was sent. Sender
 * and receiver share sendData, received and running, and meet on lock: send clears received and
 * waits, and the receiver sets received on a match and then notifies. connect must run before
 * send, because send writes to the socket that connect opens.
 */
package test.tcp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

public class MyClient {
    /**
     * Only this many leading bytes of a reply are compared with the sent data.
     */
    private static final int ECHO_LENGTH = 12;
    private Socket socket;
    private boolean running;
    private byte[] sendData;
    /**
     * Set by the receiver thread when a reply matches, and cleared at the start of each send.
     */
    private boolean received;
    // 发送线程与接收线程同步
    private Object lock = new Object();

    // 连接
    public void connect(String ip, int port) throws Exception {
        // Any previous socket is shut first, so its blocking read throws and its receiver thread
        // ends.
        close();
        socket = new Socket();
        SocketAddress remoteAddr = new InetSocketAddress(ip, port);
        // Gives up with an exception if the server is not reached within 3000 ms.
        socket.connect(remoteAddr, 3000);
        // running must be true before the receiver starts, or its loop exits at once.
        running = true;
        new Receiver(this, socket).start();
    }

    // 关闭连接
    public void close() throws Exception {
        running = false;
        if (socket != null) {
            socket.close();
            Thread.sleep(10);
        }
    }

    // 发送
    public void send(byte[] buf) throws Exception {
        send(buf, 0, buf.length);
    }

    public void send(byte[] buf, int pos, int length) throws Exception {
        // The receiver compares against this array, and received is reset so a match from an
        // earlier send cannot carry over.
        sendData = buf;
        received = false;
        OutputStream out = null;
        try {
            out = socket.getOutputStream();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            out.write(sendData, pos, length);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        synchronized (lock) { // 等待接收线程通知
            // Returns after at most 50 ms, or earlier when the receiver notifies. A reply that
            // arrives later can still set received after send has returned.
            lock.wait(50);
        }
    }

    public boolean isReceived() {
        return received;
    }

    /**
     * Reads up to 256 bytes at a time and compares the first ECHO_LENGTH of them with
     * owner.sendData.
     */
    static class Receiver extends Thread {
        Socket socket;
        final MyClient owner;

        public Receiver(MyClient client, Socket socket) {
            owner = client;
            this.socket = socket;
        }

        public void run() {
            int i;
            int readLen;
            byte[] buf = new byte[256];
            InputStream in = null;
            while (owner.running) {
                try {
                    try {
                        in = socket.getInputStream();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    readLen = in.read(buf);
                    System.out.println("read len=" + readLen);
                    if (readLen > 0) {
                        System.out.println("client receive=" + new String(buf, 0, readLen));
                        // i reaches ECHO_LENGTH only if all 12 bytes match. Example: "0000002,On
                        // Battery2222" echoed back unchanged gives i == 12, so received becomes
                        // true. The first differing byte prints both values and breaks with i <
                        // 12.
                        for (i = 0; i < ECHO_LENGTH; i++) {
                            if (buf[i] != owner.sendData[i]) {
                                System.out.println(buf[i] + "=" + owner.sendData[i]);
                                break;
                            }
                        }
                        if (i == ECHO_LENGTH) {
                            owner.received = true;
                        }
                    } else {
                        // read gives -1 once the peer has closed, and the loop then retries every
                        // second while running stays true.
                        Thread.sleep(1000);
                    }
                    // The notify happens after every pass, matched or not, so a waiting send wakes
                    // on any read.
                    synchronized (owner.lock) { // 通知发送线程
                        owner.lock.notify();
                    }
                } catch (SocketException n) {
                    n.printStackTrace();
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }// end of while
            System.out.println("Client Thread closed");
        }
    }

    private static void sendStr(MyClient client, String str) throws Exception {
        // Encodes with the GBK charset and reports when no matching echo arrived within send's
        // wait.
        byte[] buf = str.getBytes("gbk");
        client.send(buf);
        if (!client.isReceived()) {
            System.out.println("received error");
        }
    }

    public static void main(String[] args) {
        MyClient client = new MyClient();
        try {
            client.connect(MyServer.SERVER_IP, MyServer.LISTEN_ON_PORT);
            // Sends one message, then two more 2 s apart, and keeps the connection open 30 s
            // before closing.
            sendStr(client, "00000026101013502850394,On Battery");
            for (int i = 0; i < 2; ++i) {
                Thread.sleep(2000);
                sendStr(client, "0000002,On Battery2222");
                System.out.println("!!!!!!!!!!send=0000002,On Battery2222");
            }
            Thread.sleep(1000 * 30);
            client.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
