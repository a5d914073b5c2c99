/*
 * Base for serial ports that queue commands on a CommandSender and route serial events to the
 * command currently being sent. Opening the port starts the sender and closing it stops the
 * sender. syncSendCommand enqueues a command and waits on the command's start lock until the
 * sender begins it, then waits on the command itself for up to its reply time. realSendCommand is
 * the sender's callback: it records the current command, wakes the start wait, and writes the
 * command.
 */
package brasanex.serial.imp;

import javax.comm.SerialPortEvent;

import brasanex.log.Debug;
import brasanex.serial.CommMessage;
import brasanex.serial.command.ComCommand;
import brasanex.serial.command.SantCommand;
import brasanex.tool.Tool;
import brasanex.ups.CAddress;

public abstract class CommPortRun extends CommPortSerial implements RealSender {

    /**
     * Created in the constructor, so it exists before any open or close call.
     */
    protected CommandSender sender;
    /**
     * The command to which serialEvent forwards events. It is replaced on each realSendCommand and
     * not cleared in this class.
     */
    protected ComCommand curCommand;

    public CommPortRun(CommMessage commMes) {
        super(commMes);
        this.sender = new CommandSender((CDeviceManager)getDeviceManager(), this);
    }

    /**
     * If the port is open but the sender has stopped, the sender is restarted here, so a true
     * result comes with a running queue.
     */
    public synchronized boolean isOpen() {
        boolean isopen = super.isOpen();
        if(isopen){
            if (!sender.isRunning()) {
                sender.setRunning(true);
            }
            return true;
        }
        return false;
    }

    public synchronized boolean open() {
        if (isOpen())
            return true;
        if (super.open()) {
            sender.setRunning(true);
            return true;
        }
    	sender.setRunning(false);
        return false;
    }
    

    public void close() {
        sender.setRunning(false);
        Tool.sleep(10L);
        super.close();    
    }

    /**
     * The port closes once no devices remain.
     */
    public void deviceRemoved() {
        if (devices.getDeviceCount() == 0) {
            close();
        }
    }

    public void realSendCommand(ComCommand command) {
        curCommand = command;
        long start = System.currentTimeMillis();
        if (Debug.isDebug()) {
            LogComm.debug.println("22 real send start=" + command);
        }
        // Wakes the thread waiting in syncSendCommand before the write, so its 800 ms start wait
        // ends and its reply wait begins.
        synchronized (command.getStartLock()) {
            command.getStartLock().notifyAll();
        }
        curCommand.sendCommand(this);
        if (Debug.isDebug())
            LogComm.debug.println("22 real send after=" + command + ",time="
                    + (System.currentTimeMillis() - start));
    }

    public void serialEvent(SerialPortEvent event) {
        if (curCommand != null)
            curCommand.serialEvent(event, this);
    }


    //异步
    /**
     * add command to send queue,will send the command as soon as possible
     */
    public void sendCommand(ComCommand command) {
        sender.addCommand(command, true);
    }

    /**
     * The one-argument form always queues with high set to true.
     */
    public void sendCommand(ComCommand command, boolean high) {
        sender.addCommand(command, high);
    }
    public void clearLowCommandList() {
        sender.clearLowCommandList();
    }

    public void syncSendCommand(ComCommand command) {
        // The command is enqueued while this thread holds the start lock. realSendCommand needs
        // the same lock to notify, so it cannot signal before this thread is waiting.
        synchronized(command.getStartLock()){ 
            sender.addCommand(command, true); 
            try {//wait
                // If the send has not started within 800 ms, the method moves on to the reply wait
                // anyway.
                command.getStartLock().wait(800L);
            } catch (Exception e) {
                Debug.printTrace(e);
            }
        }
        long start1 = System.currentTimeMillis();
        try {
            synchronized (command) {
                CommMessage m1 = getCommMes();
                // Comm type 4 takes its wait time from getWaitTime(0) instead of the current
                // baudrate.
                if (m1.getCommtype() == 4) {
                    command.wait(command.getWaitTime(0));
                } else {
                    command.wait(command.getWaitTime(getCommMes().getBaudrate()));
                }
            }
        } catch (Exception e) {
            LogComm.comm().log(
                    LogComm.message(e.toString()));
        }
        Debug.out.println("33 sync send after=" + command + ",time="
                + (System.currentTimeMillis() - start1));
    }

    /**
     * The result only reports whether a reply was received within the waits of syncSendCommand.
     */
    public boolean searchCommand(CAddress address, SantCommand command) {
        command.setAddress(address);
        syncSendCommand(command);
        return command.isReceived();
    }

}
