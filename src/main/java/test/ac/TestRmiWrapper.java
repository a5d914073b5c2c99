/*
 * Remote object, exported on construction through UnicastRemoteObject, that creates one
 * RMICenterServer and returns that same instance from every getRMICenter call.
 */
package test.ac;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import brasanex.serial.ac.rmi.RMICenter;
import brasanex.serial.ac.rmi.RMICenterServer;

public class TestRmiWrapper extends UnicastRemoteObject implements TestInterface{
	private static final long serialVersionUID = 1L;
	private RMICenterServer manager;
	
	public TestRmiWrapper() throws RemoteException {
		manager = new RMICenterServer();
	}
	public RMICenter getRMICenter() throws RemoteException{
		return manager;
	}
}
