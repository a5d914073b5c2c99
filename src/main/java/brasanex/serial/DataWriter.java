package brasanex.serial;

/**
 * Sends control commands to a device.
 */
public interface DataWriter {

    /**
     * cmd is a ConstCommand key; param is added to the command as it is ("" for none).
     */
    public void sendCommand(Integer cmd, String param);
}
