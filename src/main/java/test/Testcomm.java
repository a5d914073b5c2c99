/*
 * Drives a serial exchange on COM1 and times it. run closes any open port and reopens it at 2400
 * baud. It sends two commands, toggles RTS, then prints the elapsed milliseconds. Replies arrive
 * on the javax.comm event thread through serialEvent and read, which gather bytes into the shared
 * buffer at endPos and notify this object's monitor once a whole reply is in; sendCommand waits on
 * that same monitor after each write. main instead opens the port at 9600 baud and detaches the
 * listener.
 */
package test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

import brasanex.tool.Tool;

public class Testcomm extends Thread implements SerialPortEventListener{
	private static final int BUFFER_LENGTH = 1024;
	SerialPort serialPort = null;
	
	InputStream inputStream;
	OutputStream outputStream;
	/**
	 * Filled by read from index endPos onward, and made reusable by sendCommand resetting endPos
	 * after each wait.
	 */
	byte[] buffer = new byte[BUFFER_LENGTH]; 
	int endPos;
	
	private int isend = 0;
	String commandEnd = "\r";
	
	public void run(){
		// Releases a port left open by an earlier run, since open acquires COM1 again.
		close();
		try{
			this.open(2400);
			long starttime = System.currentTimeMillis(); 
			sendCommand("Q1");
			sendCommand("Q1");
			Tool.sleep(1000);
			// Drops RTS and raises it again, so the peer sees one RTS pulse between the pauses.
			serialPort.setRTS(false);
			Tool.sleep(1000);
			serialPort.setRTS(true);
			System.out.println("time=" + (System.currentTimeMillis() - starttime));
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public void close(){
		if(null != serialPort){
			serialPort.removeEventListener();
			serialPort.close();
			serialPort = null;
			inputStream = null;
			outputStream = null;
		}
	}
	
	public boolean open(int baudrate)throws Exception{	
		CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier("COM1");
		if (portId == null) {
			System.out.println("null identifier!!");
			return false;
		}
		// Claims the port with a 2000 ms timeout, after which javax.comm reports it as already in
		// use.
		serialPort = (SerialPort)portId.open("Winpower", 2000);
		
		inputStream = serialPort.getInputStream();
		
		outputStream = serialPort.getOutputStream();
		
		// Registers this object for port events; of the kinds enabled below (data available, CTS,
		// DSR), serialEvent only reads on data available and just prints the others.
		serialPort.addEventListener(this);
		
		serialPort.notifyOnDataAvailable(true);
		serialPort.notifyOnCTS(true);
		serialPort.notifyOnDSR(true);
		serialPort.setSerialPortParams(baudrate,
				SerialPort.DATABITS_8, SerialPort.STOPBITS_1,
				SerialPort.PARITY_NONE);
		serialPort.setDTR(true);
		serialPort.setRTS(true);
		
		return true;
	}
	
	public void sendCommand(String command){
		try{
			System.out.println("***send Command " +  (++isend) + ":" + command);
			command += commandEnd;
			byte[] buf = command.getBytes();
			outputStream.write(buf);
			outputStream.flush();
			// wait up to 800 ms for a complete reply from read()
			synchronized(this){
				try{
					// Returns on read's notify or after 800 ms, whichever comes first; either way
					// endPos goes back to 0, so the next reply starts at buffer[0].
					this.wait(800);
					endPos = 0;
				}catch(Exception e){
					
				}
			}
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	public void serialEvent(SerialPortEvent event) {
		switch (event.getEventType()) {
		case SerialPortEvent.DATA_AVAILABLE:
			read(event);
			break;			
		default:
			System.out.println("eventtype:" + event.getEventType());
		}
	}
	
	private void read(SerialPortEvent event){
		int numBytes;
		try{
			// Reads only into the free tail of the buffer, so several partial events build up one
			// reply.
			if((numBytes  = inputStream.read(buffer, endPos, BUFFER_LENGTH - endPos)) > 0){
				endPos += numBytes;
			
				// A reply counts as complete only when it begins with '(' and ends with a carriage
				// return; until then bytes keep accumulating.
				if(buffer[endPos - 1] == '\r' && buffer[0] == '('){
					String str = new String(buffer, 0, endPos);
					System.out.print("lenth=" +str.length() + " " + str);
					synchronized(this){
						this.notify();			
					}
				}
			}
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	public static void main(String args[]){
		Testcomm test1 = new Testcomm();
		
		try{
			int rate = 9600;
			test1.open(rate);
			
			test1.serialPort.removeEventListener();
			test1.serialPort.removeEventListener();
			test1.serialPort.removeEventListener();
		}catch(Exception e){e.printStackTrace();}
		
		Tool.sleep(5000);
	}
}
