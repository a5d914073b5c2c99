/*
 * Contract for per-protocol command selection, request building and reply handling.
 */
package monitor1;

public interface ProtocolProcessor {

    public int getCmdIndex(int status);

    public void processCmdString();

    public void processReceiveData();
}
