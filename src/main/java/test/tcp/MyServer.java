/*
 * Listens on a fixed TCP port and hands each accepted connection to its own SocketHandler thread,
 * which echoes data back. The accept loop never returns. SERVER_IP comes from the test.tcp.server
 * system property and is used by the client as its target, not for binding.
 */
package test.tcp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class MyServer {
    public static String SERVER_IP = System.getProperty("test.tcp.server", "172.18.127.65");
    public static int LISTEN_ON_PORT = 3567;
    private ServerSocket server;

    public MyServer() {
        try {
            // Binds the port on all local addresses; a failure is only printed.
            server = new ServerSocket(LISTEN_ON_PORT);
            System.out.println("ip=" + InetAddress.getLocalHost().getHostAddress() + ",port=" + LISTEN_ON_PORT);
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    public void listen() {
        while (true) {
            try {
                Socket s = server.accept();
                System.out.println("...........One socket from: "
                        + s.getInetAddress().getHostAddress());
                new SocketHandler(s).start();
            } catch (IOException e) {
                // An accept error is printed and the loop keeps accepting.
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {
        MyServer server = new MyServer();
        server.listen();
    }

}
