/*
 * Echoes every chunk read from one client socket back to that client until the peer closes the
 * stream or an exception occurs, then closes the socket. Each read takes up to 256 bytes and
 * writes back exactly the bytes read.
 */
package test.tcp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

class SocketHandler extends Thread {
    Socket socket;
    InputStream in;
    OutputStream out;

    public SocketHandler(Socket s) {
        socket = s;
    }

    public void run() {
        byte[] buf = new byte[256];
        try {
            while (true) {
                in = socket.getInputStream();
                out = socket.getOutputStream();
                int readLen = in.read(buf);
                // A read of 0 bytes neither echoes nor exits, so the loop reads again.
                if (readLen > 0) {
                    System.out.println("receive=" + new String(buf, 0, readLen));
                    out.write(buf, 0, readLen);
                    out.flush();
                } else if (readLen < 0) {
                    // 对方已关闭连接
                    break;
                }
            }// end of while
        } catch (SocketException n) {
            System.out.println("Server receive SocketException:" + n);
        } catch (Exception e) {
            System.out.println("Server receive Exception:" + e);
        }
        // Runs however the loop ended, so the socket is closed once; close errors are ignored.
        try {
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (Exception e) {
        }
        System.out.println("!!!!!!!!!!Server receive one connect over");
    }

}
