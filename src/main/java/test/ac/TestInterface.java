/*
 * Remote interface through which a client fetches the server's RMICenter.
 */
package test.ac;

import java.rmi.Remote;
import java.rmi.RemoteException;

import brasanex.serial.ac.rmi.RMICenter;

public interface TestInterface extends Remote{
	public RMICenter getRMICenter() throws RemoteException;
}
