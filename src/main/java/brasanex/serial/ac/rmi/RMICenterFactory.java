package brasanex.serial.ac.rmi;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

/**
 * Finds the remote data center, e.g. by looking it up in a registry.
 */
public interface RMICenterFactory {

    /**
     * Throws when the lookup fails: the name is not bound, the URL is bad, or there is no
     * connection.
     */
    public RMICenter createRMICenter() throws NotBoundException, MalformedURLException, RemoteException;
}
