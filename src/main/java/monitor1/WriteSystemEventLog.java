/*
 * When the class is first initialised, loads a native system-log library chosen by
 * Monitor1.osName, and exposes native methods that register an event source and write a message
 * with an event id and level.
 */
package monitor1;

class WriteSystemEventLog {
	static {
		// For osName codes not listed here, no library is loaded, and calling the native methods
		// then throws UnsatisfiedLinkError.
		switch (Monitor1.osName) {
		case 1:
		case 2:
		case 3:
		case 10:
                case 11:
                case 12:
		case 23:
		case 29:
			System.loadLibrary("writeSystemLogDll");
			break;
		case 8:
		case 24:
                    if(System.getProperty("os.arch").equalsIgnoreCase("amd64")){
                        System.loadLibrary("writeLinuxSystemLogamd");
                    }else{
                        System.loadLibrary("writeLinuxSystemLog");
                    }
			break;
		}
	}
        public native static void registerSource(String Source);
        public native static void writeSystemLog(String Msg,String Source,int eventId,int level);


}
