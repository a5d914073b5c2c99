/*
 * main only prints the result of a single indexOf call. openBBPort scans the javax.comm port
 * identifiers for a serial port with the given name and opens it with a two-second timeout. It
 * then enables data-available, CTS and DSR notifications and sets 8 data bits, 1 stop bit, no
 * parity and the given baud rate, with DTR and RTS raised.
 */
package test;

import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

public class Test {
    public Test() {
    }

 public static void main(String[] args)
  {
     String oversion="";
     System.out.println(oversion.indexOf("ESX"));
  }
     /**
      * Returns null when no serial port has the given name. Exceptions from the notification and
      * parameter steps are caught and dropped, so a port that is only partly configured can be
      * returned.
      */
     static SerialPort openBBPort(int iBaudRate,String sPortName)
   {

     SerialPort serialPort=null;
     int BaudRate=2400;
     // The 2400 default is always replaced by the argument.
     BaudRate=iBaudRate;
     Enumeration portList = CommPortIdentifier.getPortIdentifiers();
     while (portList.hasMoreElements()) {
       CommPortIdentifier portId =
           (CommPortIdentifier) portList.nextElement();
       if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
           if( portId.getName().equals(sPortName) ){
             try{
                 System.out.println("open port="+sPortName+",baudrate="+BaudRate);
              serialPort = (SerialPort) portId.open("Winpower", 2000);
             }
             catch (Exception e) {
              e.printStackTrace();
             }
             try{
             serialPort.notifyOnDataAvailable(true);
             serialPort.notifyOnCTS(true);
             serialPort.notifyOnDSR(true);
             }catch(Exception nm){
             }
             try{
            serialPort.setSerialPortParams(BaudRate, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
            serialPort.setDTR(true);
            serialPort.setRTS(true);
            }catch(Exception ee){
             }
          }

       }
    }

    return serialPort;
  }
}
