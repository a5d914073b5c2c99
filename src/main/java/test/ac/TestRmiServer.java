/*
 * Starts an in-process RMI registry on port 2223 and binds a TestRmiWrapper there under the name
 * built by getName. TestCenterFactory uses the same name for its lookup, and a null ip selects the
 * loopback host.
 */
package test.ac;

import java.rmi.Naming;

import sun.rmi.registry.RegistryImpl;

/* start this server before TestRmiClient
*/
public class TestRmiServer {
	public static int getPort(){
		return 2223;
	}
	
	public static String getName(String ip){
		if (ip == null)ip = "127.0.0.1";
		String serverName = "//";
		serverName += ip;
		serverName += ":";
		serverName += getPort();
		serverName += "/Test";
		return serverName;
	}
	public static void main(String[] args){
		try{
			new RegistryImpl(getPort());
			String sName = getName(null);
			Naming.rebind(sName, new TestRmiWrapper());
			System.out.println("server started=" + sName);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
