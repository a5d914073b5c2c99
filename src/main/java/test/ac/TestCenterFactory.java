/*
 * Builds the client-side RMI center by looking up the TestInterface object that TestRmiServer
 * binds in its local registry, then asking it for its RMICenter.
 */
package test.ac;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import brasanex.serial.ac.rmi.RMICenter;
import brasanex.serial.ac.rmi.RMICenterFactory;

public class TestCenterFactory implements RMICenterFactory{


	public RMICenter createRMICenter() throws NotBoundException, MalformedURLException, RemoteException {
		TestInterface t = (TestInterface)Naming.lookup(TestRmiServer.getName(null));
		return t.getRMICenter();
	}
}
