/*
 * Listens on TCP port 3333 and hands each accepted connection to a new SocketHandler thread, so
 * clients are served concurrently while listen keeps accepting. The constructor binds the socket
 * and prints the local address; listen loops forever.
 */
package test.ac;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class TCPAcServer232 { 
	public static final int LISTEN_ON_PORT = 3333; 
	private ServerSocket server;
	private boolean rs485;
	
	public TCPAcServer232(){
		this(false);
	}
	
  
	protected TCPAcServer232(boolean rs485) { 
		try{
			// If binding fails, the error is only printed and server stays null.
			server = new ServerSocket(LISTEN_ON_PORT);
			System.out.println("ip=" + InetAddress.getLocalHost().getHostAddress() + ",port=" + LISTEN_ON_PORT);
		}catch(IOException ie){
			ie.printStackTrace();
		}
	} 
	
  
	
	public void listen(){
		Socket s = null; 
		while (true){
			try{
				s = server.accept();			
				System.out.println("...........One socket from: " + s.getInetAddress().getHostAddress());
				new SocketHandler(s, rs485).start(); }
			catch(IOException e){
				e.printStackTrace();
			}
		}
	}
	
	public static void main(String[] argv) { 
		TCPAcServer232 server = new TCPAcServer232(); 
		System.out.println("TCPAcServer232 start!!");
		server.listen();
   }

}
