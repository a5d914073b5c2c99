/*
 * Stores ports by name, and the model and general data of AC monitors by CAddress, in
 * insertion-ordered maps, as a remote object exported by the UnicastRemoteObject constructor.
 * addAddr enters both kinds of data for a device at once; writeGenData only replaces general data
 * already there. Every method is synchronized on the server, so concurrent remote calls do not
 * interleave.
 */
package brasanex.serial.ac.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import brasanex.serial.CommMessage;
import brasanex.ups.CAddress;

/**
 * The data center held in the server; callers get copies of what they read and hand in copies of
 * what they write.
 */
public class RMICenterServer extends UnicastRemoteObject implements RMICenter {

    private static final long serialVersionUID = 1L;
    /** name -> CommMessage */
    private Map comms = new LinkedHashMap();
    /** CAddress -> AcModelData */
    private Map models = new LinkedHashMap();
    /** CAddress -> AcGenData */
    private Map gens = new LinkedHashMap();

    public RMICenterServer() throws RemoteException {
        super();
    }

    public synchronized CommMessage getCommMes(String comm) {
        return (CommMessage) comms.get(comm);
    }

    public synchronized void addCommMes(CommMessage commMes) {
        comms.put(commMes.getComm(), commMes);
    }

    public synchronized ArrayList getCommNames() {
        return new ArrayList(comms.keySet());
    }

    /**
     * Only addresses entered by addAddr are found, in the order they were first entered.
     */
    public synchronized Collection getAddrs(String comm) {
        ArrayList result = new ArrayList();
        Iterator it = gens.keySet().iterator();
        while (it.hasNext()) {
            CAddress address = (CAddress) it.next();
            if (comm.equals(address.getComm())) {
                result.add(address);
            }
        }
        return result;
    }

    /**
     * Entering an address again replaces both of its data but keeps its place in the order.
     */
    public synchronized void addAddr(CAddress address, AcModelData modelData, AcGenData genData) {
        models.put(address, modelData);
        gens.put(address, genData);
    }

    /**
     * Returns null for an address never entered.
     */
    public synchronized Object getGenData(CAddress address) {
        return gens.get(address);
    }

    /**
     * Only an address that was added is written.
     */
    public synchronized void writeGenData(CAddress address, AcGenData genData) {
        if (gens.containsKey(address)) {
            gens.put(address, genData);
        }
    }
}
