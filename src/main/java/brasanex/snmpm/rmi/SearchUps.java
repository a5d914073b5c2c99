package brasanex.snmpm.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import brasanex.snmpm.api.SearchData;

/**
 * The shared SNMP search record, served by the data server next to SimpleRMIImpl.
 */
public interface SearchUps extends Remote {

    /**
     * Over RMI the caller gets its own serialized copy, so changing it does not change the record.
     */
    public SearchData readSearchData() throws RemoteException;

    /** Replaces the whole record; false (and nothing stored) when its addresses are not valid. */
    public boolean writeSearchData(SearchData sdata) throws RemoteException;

    /** Stores only the message of what is being sent. */
    public void writeSendMes(SearchData sdata) throws RemoteException;

    /** Stores the message of what was received and the counts found and added so far. */
    public void writeReceiveMes(SearchData sdata) throws RemoteException;

    /**
     * This touches only the cancel flag. Running stays set until writeComplete.
     */
    public void writeCancel(boolean cancel) throws RemoteException;

    /** Stores the result (status, counts) and marks the search complete and no longer running. */
    public void writeComplete(SearchData sdata) throws RemoteException;
}
