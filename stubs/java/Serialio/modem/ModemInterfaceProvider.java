/*
 * Stand-in for the Serialio serial/modem library (not served by any registry).
 */
package Serialio.modem;

import java.io.IOException;

/**
 * The application side of a Modem: its line control and where the modem events go.
 */
public interface ModemInterfaceProvider {

	public void setDTR(boolean onOff) throws IOException;

	public String getDevName();

	public void modemEvent(ModemEvent mev);
}
