/*
 * Keeps one SearchData behind synchronized methods, so remote callers each see whole updates.
 * readSearchData returns a fresh copy, so callers never hold the live record. Writers replace
 * either the whole record or only named fields.
 */
package brasanex.snmpm.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import brasanex.snmpm.api.SearchData;

/**
 * Holds the one shared search record in the data server; bound under getRmiName() beside
 * SimpleRMIImpl.
 */
public class SearchUpsImp extends UnicastRemoteObject implements SearchUps {

    private static final long serialVersionUID = 1L;

    /**
     * The live record. Every method locks this object, so a partial write such as writeReceiveMes
     * never interleaves with a read.
     */
    private final SearchData data = new SearchData();

    public SearchUpsImp() throws RemoteException {
        super();
    }

    public static String getRmiName() {
        return "SearchUps";
    }

    public synchronized SearchData readSearchData() {
        SearchData d = new SearchData();
        d.copy(data);
        return d;
    }

    public synchronized boolean writeSearchData(SearchData sdata) {
        // An invalid record returns false and leaves the stored one untouched, including its
        // running and cancel flags.
        if (!sdata.validIP()) {
            return false;
        }
        data.copy(sdata);
        return true;
    }

    public synchronized void writeSendMes(SearchData sdata) {
        data.setSendMes(sdata.getSendMes());
    }

    public synchronized void writeReceiveMes(SearchData sdata) {
        data.setReceiveMes(sdata.getReceiveMes());
        data.setUpsnum(sdata.getUpsnum());
        data.setUpsadd(sdata.getUpsadd());
    }

    public synchronized void writeCancel(boolean cancel) {
        data.setCancel(cancel);
    }

    /**
     * Complete is set and running cleared together under one lock. A poller therefore never sees
     * running false while complete is still false.
     */
    public synchronized void writeComplete(SearchData sdata) {
        data.setStatus(sdata.getStatus());
        data.setUpsnum(sdata.getUpsnum());
        data.setUpsadd(sdata.getUpsadd());
        data.setComplete(true);
        data.setRunning(false);
    }
}
