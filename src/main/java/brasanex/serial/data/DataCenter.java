package brasanex.serial.data;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;

import brasanex.serial.CommMessage;
import brasanex.serial.ac.rmi.AcGenData;
import brasanex.serial.ac.rmi.AcModelData;
import brasanex.ups.CAddress;

/**
 * The ports and the AC monitors on them with their data, kept in one place for several programs;
 * it can be a remote object.
 */
public interface DataCenter extends Remote {

    /**
     * null for a port not added.
     */
    public CommMessage getCommMes(String comm) throws RemoteException;

    /**
     * Every call can throw RemoteException because this is a java.rmi.Remote, so callers must
     * handle failed calls.
     */
    public void addCommMes(CommMessage commMes) throws RemoteException;

    /**
     * This is a raw type, so callers cast the elements themselves.
     */
    public ArrayList getCommNames() throws RemoteException;

    /**
     * The addresses on the port.
     */
    public Collection getAddrs(String comm) throws RemoteException;

    public void addAddr(CAddress address, AcModelData modelData, AcGenData genData)
            throws RemoteException;

    /**
     * null for an address not added.
     */
    public Object getGenData(CAddress address) throws RemoteException;

    /**
     * Written as AcGenData, but getGenData returns it as Object, so readers must cast.
     */
    public void writeGenData(CAddress address, AcGenData genData) throws RemoteException;
}
