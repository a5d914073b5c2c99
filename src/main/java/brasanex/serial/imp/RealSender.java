package brasanex.serial.imp;

import brasanex.serial.command.ComCommand;

/**
 * Writes one command to the device and handles its reply; called by CommandSender's thread.
 */
public interface RealSender {

    /**
     * This runs without the CommandSender lock. The next command waits until it returns.
     */
    public void realSendCommand(ComCommand command);
}
