/*
 * Binds native shared-memory and operating system calls; at class load it loads smemoryi386 when
 * Monitor1.osName is 6 and os.arch is i386, and smemory otherwise.
 */
package monitor1;

/**
* Native shared-memory and operating system functions.
*/

class ShareMemFuns {

	static {
		if ( (Monitor1.osName == 6) && 
				(System.getProperty("os.arch").equalsIgnoreCase("i386")) ) {
			System.loadLibrary("smemoryi386");
		}
		else {
			System.loadLibrary("smemory");
		}
	}

	public native static void SaveAndQuit(int type);

	public native static void ShutdownOS(String slaveIP, int shutdownType);

	public native static void ShutdownOS();

	public native static void SuspendOS();

	public native static String getDomainName(int protocol);

	public native static void Beep(int repeat);

}
