package brasanex.snmpm.io;

import brasanex.snmpm.api.SearchData;

/**
 * Where a device search reads its request and writes its progress: the search dialog and the
 * console write the request, the monitor's search reads it and writes messages and the result.
 */
public interface SearchIO {

    /** The areas a found device can be put in; the selected one is preset. */
    public AreaItems getAreas();

    public int getMaxDevices();

    /** Copies the shared search record into sdata. */
    public void readSearchData(SearchData sdata) throws Exception;

    /** Copies only the shared cancel flag into sdata. */
    public void readCancel(SearchData sdata) throws Exception;

    /**
     * false means the request was refused and nothing was stored. SearchDlg reports this as an
     * invalid address.
     */
    public boolean writeSearchData(SearchData sdata) throws Exception;

    public void writeSendMes(SearchData sdata) throws Exception;

    public void writeReceiveMes(SearchData sdata) throws Exception;

    /**
     * This sets only the cancel flag. The search ends when the monitor writes its completion.
     */
    public void writeCancel(boolean cancel) throws Exception;

    public void writeComplete(SearchData sdata) throws Exception;
}
