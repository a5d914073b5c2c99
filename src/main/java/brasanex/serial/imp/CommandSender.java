package brasanex.serial.imp;

import java.io.Serializable;
import java.util.LinkedList;

import brasanex.serial.Device;
import brasanex.serial.command.ComCommand;
import brasanex.serial.command.SantCommand;

/**
 * The send thread of a port. High commands go first, then low ones; when both queues are empty it
 * polls: every POLL_TIME it queues the data commands of each device as low commands.
 */
public class CommandSender implements Runnable, Serializable {

    private static final long serialVersionUID = 1L;
    private static final long POLL_TIME = 1000L;

    private CDeviceManager devices;
    private RealSender sender;
    private LinkedList highList = new LinkedList();
    private LinkedList lowList = new LinkedList();
    private transient Thread thread;
    /**
     * The time in ms when the next poll is due. 0 makes the first poll happen at once.
     */
    private long nextPoll;

    public CommandSender(CDeviceManager devices, RealSender sender) {
        this.devices = devices;
        this.sender = sender;
    }

    public synchronized void addCommand(ComCommand command, boolean high) {
        if (high) {
            highList.add(command);
        } else {
            lowList.add(command);
        }
        // This wakes the thread if next() is waiting.
        notifyAll();
    }

    public synchronized void clearLowCommandList() {
        lowList.clear();
    }

    public synchronized boolean isRunning() {
        return thread != null;
    }

    /**
     * Starts or stops the thread; stopping drops the polling queued so far.
     */
    public synchronized void setRunning(boolean running) {
        if (running && thread == null) {
            nextPoll = 0;
            thread = new Thread(this, "CommandSender");
            thread.setDaemon(true);
            thread.start();
        } else if (!running && thread != null) {
            // The running thread ends at its next check, after it finishes any command it is
            // sending. notifyAll ends a wait early.
            thread = null;
            lowList.clear();
            notifyAll();
        }
    }

    public void run() {
        Thread me = Thread.currentThread();
        while (true) {
            ComCommand command;
            synchronized (this) {
                // A thread that was stopped ends even if a new one was started meanwhile.
                if (thread != me) {
                    return;
                }
                // Sending happens outside the lock, so addCommand is never blocked by a slow
                // realSendCommand.
                command = next();
            }
            if (command != null) {
                sender.realSendCommand(command);
                done(command);
            }
        }
    }

    /**
     * The next command, or null after waiting for one or for the next poll.
     */
    private ComCommand next() {
        // High commands always go first. While high commands keep coming, low ones wait.
        if (!highList.isEmpty()) {
            return (ComCommand) highList.removeFirst();
        }
        if (!lowList.isEmpty()) {
            return (ComCommand) lowList.removeFirst();
        }
        long now = System.currentTimeMillis();
        // A new round is queued only once both queues are empty. A round that takes longer than
        // POLL_TIME is followed by the next at once.
        if (now >= nextPoll) {
            nextPoll = now + POLL_TIME;
            Device[] ds = devices.getDevices();
            for (int i = 0; i < ds.length; i++) {
                ComCommand[] cmds = ((CDevice) ds[i]).getDataCommands();
                for (int j = 0; j < cmds.length; j++) {
                    lowList.add(cmds[j]);
                }
            }
            if (!lowList.isEmpty()) {
                return (ComCommand) lowList.removeFirst();
            }
        }
        try {
            // The wait is never 0, because wait(0) would block until notified. With no devices it
            // waits a full POLL_TIME.
            wait(Math.max(1L, nextPoll - now));
        } catch (InterruptedException e) {
        }
        return null;
    }

    /**
     * Tells the device of the command whether it answered.
     */
    private void done(ComCommand command) {
        if (command instanceof SantCommand) {
            SantCommand santCmd = (SantCommand) command;
            // The device may have been removed while the command was sent. Then nothing is
            // counted.
            CDevice device = (CDevice) devices.getDevice(santCmd.getAddress());
            if (device != null) {
                // Either a received reply or getReply counts as an answer.
                device.commandDone(santCmd.isReceived() || santCmd.getReply());
            }
        }
    }
}
