/*
 * Hands back whatever data center the given RMI factory creates, passing its lookup, URL and
 * remote errors on to the caller.
 */
package brasanex.serial.data;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import brasanex.serial.ac.rmi.RMICenterFactory;

/**
 * Gives the data center the factory reaches.
 */
public class DataFactory {

    public static DataCenter getDataCenter(RMICenterFactory factory)
            throws NotBoundException, MalformedURLException, RemoteException {
        return factory.createRMICenter();
    }
}
