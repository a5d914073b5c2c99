/*
 * Serves one TCP client on its own thread, answering each command that ends in a carriage return
 * with a canned reply from AcMonitorData. getData counts XS commands as rounds, which drives the
 * data-set switch. Each reply goes back with a trailing carriage return. The loop ends on an
 * exception or after three end-of-stream reads in a row, then closes the socket.
 */
package test.ac;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

class SocketHandler extends Thread {
	private static final int BUF_LEN = 256;
	private Socket socket;
	private InputStream in;
	private OutputStream out;
	
	private String serverCmc = "";
	private int negCount;
	private AcMonitorData testData = new AcMonitorData();
	private boolean rs485;
	private int round;

	
	public SocketHandler(Socket s, boolean rs485){
		socket = s;
		this.rs485 = rs485;
	}
	
	/**
	 * Strips a trailing ",x" suffix before lookup unless the whole command has its own reply, so
	 * "Q8,01" keeps its entry and "QE,01" is looked up as "QE"; round counts XS commands only.
	 */
	public String getData(String command){
		if (command == null){
			return null;
		}
		if (command.equals("XS")){
			round++;
		}
		
		int pos = command.lastIndexOf(",");
		String cmc = null;
		// The lookup at the end uses the same round as this check, so the check causes no extra
		// data-set switch.
		if (pos > 0 && pos < command.length() && testData.getData(command, round) == null){
			cmc = command.substring(pos + 1, command.length());
			command = command.substring(0, pos);
		}
		
		return testData.getData(command, round);
	}
	
	public void run(){
		byte[] buf = new byte[BUF_LEN];
		int pos = 0;
		
		try{		
			while(true){
				in = socket.getInputStream();
				out = socket.getOutputStream();
				
				int len = 0;					
				pos = 0;
		
				// read until a command terminated by '\r' has arrived
				do{
					len = in.read(buf, pos, BUF_LEN - pos);
					
					if (len < 0){
						negCount ++;
						break;
					}
					pos += len;
					negCount = 0;
				}while(pos <= 0 || buf[pos - 1] != '\r');
				
				// negCount is reset by every successful read, so only three consecutive
				// end-of-stream results end the connection.
				if (negCount > 2){
					break;
				}
				
				// The trailing carriage return is dropped from the command; a bare carriage return
				// leaves nothing to answer.
				if (pos > 1){
					String cmd = new String(buf, 0, pos - 1);
					String data = this.getData(cmd);	
					// Example: "Q8,04" has no entry and strips to "Q8", which has none either, so
					// the reply is built here as "(04 220.4 014.4 1".
					if (data == null && cmd.startsWith("Q8") && cmd.length() == 5){
						String model = cmd.substring(3, 5);
						data = "(" + model + " 220.4 014.4 1";
					}
					
					if (data != null){
						data += '\r';
						if (!cmd.startsWith("Q8") || cmd.equals("Q8,01")){
							System.out.print(round + " receive=" + cmd + ",reply=" + data);
						}
						
						byte[] b = data.getBytes();
						out.write(b, 0, b.length);
						out.flush();

					}else{
						System.out.println("!!!!set receive=" + cmd);
					}
				}
			
				Thread.sleep(100);
			}
		}catch(SocketException n){
			n.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		try{
			if (socket !=null){
				socket.close();
				socket = null;
			}
		}catch(Exception e){
			
		}
		System.out.println("!!!!!!!!!!one connect over");
	}

}
