package brasanex.serial.ac.rmi;

import brasanex.serial.data.DataCenter;

/**
 * The data center as a remote object.
 */
public interface RMICenter extends DataCenter {
}
