/*
 * Stand-in for the Serialio serial/modem library (not served by any registry).
 */
package Serialio.modem;

/**
 * Receives the modem dialogue (commands sent, answers read) as text.
 */
public interface ModemStatusAcceptor {

	public void statusMsgEvent(String msg);
}
