/*
 * Base for ports backed by a javax.comm SerialPort. Opening gets the port from CommPortTool and
 * registers this object as its event listener, and closing unregisters the listener, releases the
 * port and clears the field. isOpen only tests whether that field is set. Subclasses handle events
 * in serialEvent and can call isCommRS485 on an open port to probe the modem lines.
 */
package brasanex.serial.imp;

import javax.comm.CommPort;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

import brasanex.log.Debug;
import brasanex.serial.CommMessage;

abstract class CommPortSerial extends CommPortBase implements SerialPortEventListener {

    protected SerialPort serialPort;

    public CommPortSerial(CommMessage commMes) {
        super(commMes);
    }

    public boolean isOpen() {
        if(serialPort != null){
            return true;
        }
        return false;
    }
    
    /**
     * A null from CommPortTool returns false without closing. An exception closes the port and
     * logs before returning false.
     */
    public synchronized boolean open() {
        if (isOpen())
            return true;
        try {
            serialPort = CommPortTool.openSerialPort(super.commMes);
            if(serialPort==null){
                return false;
            }
            serialPort.addEventListener(this);
            return true;
        } catch (Exception e) {
            close();
            LogComm.comm().log(
                    LogComm.message(e.toString()));
            Debug.printTrace(e);
            return false;
        }
    }

    public void close() {
        if (serialPort != null) {
            serialPort.removeEventListener();
            ((CommPort) serialPort).close();
            serialPort = null;
        }
        // Devices are cleared on every close, even when no port was open.
        clearDevices();
    }

    public SerialPort getSerialPort() {
        return serialPort;
    }

    public abstract void serialEvent(SerialPortEvent arg0);


    /**
     * Treats the line as RS485 when DSR follows DTR: after RTS is raised, DTR high must read DSR
     * high and DTR low must read DSR low, with a 10 ms settle before each read. Failures while
     * enabling notifications are ignored, but an exception during the toggling returns false.
     */
    protected boolean isCommRS485() {
        boolean bRet = true;
        try {
            serialPort.notifyOnCTS(true);
            serialPort.notifyOnDSR(true);
            serialPort.notifyOnRingIndicator(true);
            serialPort.notifyOnCarrierDetect(true);
        } catch (Exception e) {
        }
        try {
            serialPort.setRTS(true);
            Thread.sleep(10L);
            serialPort.setDTR(true);
            Thread.sleep(10L);
            if (!serialPort.isDSR()) {
                Debug.out.println("rs485=false");
                return false;
            }
            serialPort.setDTR(false);
            Thread.sleep(10L);
            if (serialPort.isDSR()) {
                Debug.out.println("rs485=false");
                return false;
            }
        } catch (Exception e) {
            bRet = false;
        }
        Debug.out.println("rs485=" + bRet);
        return bRet;
    }

}
