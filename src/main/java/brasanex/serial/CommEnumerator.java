package brasanex.serial;

/**
 * The ports of this machine, by name.
 */
public interface CommEnumerator {

    public String[] getCommNames();

    /**
     * null when no port has this name.
     */
    public CommPort getCommPort(String comm);

    /**
     * Looks for the ports again; new ones are added, serial ports that went away are dropped.
     */
    public void enumerateComms();

    /**
     * Drops the port of this name; getCommPort then returns null for it.
     */
    public void removeCommPort(String comm);
}
