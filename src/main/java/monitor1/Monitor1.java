/*
 * Starts, supervises and shuts down an agent whose shared state lives in numbered entries, read
 * with util.cclgetDataInt or cclgetDataString and written with util.cclsetData. Startup gets an
 * RMI client connection, starting a server first if needed, and refuses to run when entry 101
 * already reads 1. It then records data file paths, loads or initializes the configuration, opens
 * the configured ports, and starts a ThreadMonitorAction and a ThreadTimer. main either cycles
 * startMonitor and stopMonitor when osName is 29, or runs the same startup inline and then waits
 * in checkExit until entry 115 or 149 calls for exit or restart.
 */
package monitor1;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.util.Locale;
import java.util.ResourceBundle;

import sclass.Products;
import sclass.SVersionClass;

import privozo.ErrorLog;
import privozo.sutil;

import jalnono.SimpleRMIInterface;

public class Monitor1 {
    public static String rmiPath;
    /**
     * Null means no RMI connection yet; each startup attempt is followed by a null check, and the
     * agent exits if it is still null after all attempts.
     */
    public static SimpleRMIInterface myServerObject;
    /**
     * OS code from sutil.getosName; 0 is treated as unknown and ends the process during startup.
     */
    public static int osName = 0;
    static int osVersion = 0; // used for ESX
    static Locale currentLocale;
    public static ResourceBundle resMonitor = null;
    /**
     * Parsed in main from the first line of debugMonitor.txt as a base-2 number, for example "101"
     * gives 5; any failure leaves it 0.
     */
    public static int debugOutput = 0;

    static String localHostAddress="";
    static String localHostName="";
    /**
     * Set by startMonitor and cleared by stopMonitor or exitMonitor. main's non-29 path keeps its
     * own threads in locals instead.
     */
    static ThreadTimer tTimer=null;
    static ThreadMonitorAction tAction=null;

    /**
     * Brings the agent up for the loop in main when osName is 29. The steps run in a fixed order:
     * RMI connection, single-instance check, file paths, configuration, ports, protocol, then
     * worker threads. Entry 122 is set to 1 at the start of this sequence and back to 0 at the
     * end.
     */
    public static void startMonitor(){
    	
    	String tmpFilePath = "";
        int mautoSearchComPort = 0;
    	int startRMIServer = 0;
    	int tmpInt = 0;
    	
        // OS system
        osName=sutil.getosName();
        
        if (osName == 0){
            // unknown, exit!
			ErrorLog.log.logAndWait("Agent exit for OS UNKNOWN");
          	System.exit(-1);
        }

        // Only for osName 8 or 24. osVersion becomes the third character of os.version read as a
        // digit, so "2.4.21" gives 4. A shorter string leaves the old value. A null property or a
        // non-digit throws and resets it to 0.
        if (osName == 8 || osName == 24) {
            String s1 = System.getProperty("os.version");
            try {
                if (s1.length() >= 3) {
                    osVersion = Integer.parseInt(s1.substring(2,3));
                }
            }
            catch (Exception e) {
                osVersion = 0;
            }
        }

    	// First attempt to connect to an RMI server that is already running.
    	if (myServerObject == null) {
    		new util().startRMIClient1();
    	}

    	// No server answered, so one is started. Each client attempt is followed by a one-second
    	// pause before myServerObject is checked again.
    	if (myServerObject == null) {
    		// start the RMI server
    		startRMIServer = 1;
    		new util().startRMIServer(osName);
    		// now start client again
    		try{
    			Thread.sleep(1000);
    		}catch(InterruptedException e) {}

    		new util().startRMIClient();
    		try{
    			Thread.sleep(1000);
    		}catch(InterruptedException e) {}

    		// This third client attempt runs only here; main's inline startup stops after the
    		// second attempt.
    		if (myServerObject == null) {
    			new util().startRMIClientTwenty();
    			try{
    				Thread.sleep(1000);
    			}catch(InterruptedException e) {}
    		}

    	}

    	if ( myServerObject == null) {
			ErrorLog.log.logAndWait("Agent exit because cannot connect with rmi");
    		System.exit(-1);
    	}

    	// Entry 101 reads 1 while an instance is running. stopMonitor writes 2 and exitMonitor
    	// writes 0, so a restart after either of them passes this check.
    	if( util.cclgetDataInt(osName,101,-1,0) == 1 ) {
			ErrorLog.log.logAndWait("Agent can't start twice!");
            System.exit(-1);
        }
        // Claims the running flag before any other state is written, so a second start that
        // reaches the check above exits.
        util.cclsetData(osName,101,1,"",-1,0);
        util.cclsetData(osName,122,1,"",-1,0);
        mautoSearchComPort = 0;

        // data file name
        String filePath = sutil.getPath();
        util.cclsetData(osName,102,-1,filePath+"PELRENEX.CSV",-1,0);
        util.cclsetData(osName,103,-1,filePath+"UPSEVENT.CSV",-1,0);
        util.cclsetData(osName,104,-1,filePath+"UPSPILOT.CFG",-1,0);
        // use tmpdir rather than current directory for UPSPILOT.TMP
        tmpFilePath = System.getProperty("java.io.tmpdir");
        tmpFilePath = tmpFilePath+"\\";
        util.cclsetData(osName,105,-1,tmpFilePath+"UPSPILOT.TMP",-1,0);
        util.cclsetData(osName,106,-1,filePath+"UPSPILOT.ERR",-1,0);
        util.cclsetData(osName,108,-1,filePath+"UPSPILOT.TRA",-1,0);
        util.cclsetData(osName,107,osName,"",-1,0);
        util.cclsetData(osName,124,-1,filePath,-1,0);

        util.cclsetData(osName, 109,-1, filePath+"SNMPCFG.CSV", -1, 0);
	util.cclsetData(osName, 147, -1, filePath+"SNMPEVENT.CSV", -1, 0);

        // wait up to 5 seconds while 120 is set
        long ddd = System.currentTimeMillis();
        // Polls every 500 ms for up to 5 s while entry 120 reads 1, which is the value written
        // below for the duration of configuration loading. The loop stops as soon as it reads
        // anything else.
        while ( System.currentTimeMillis()- ddd < 5000 ) {
            if (util.cclgetDataInt(osName,120,-1,0) != 1)
                break;
            try{
            	Thread.sleep(500);
            }catch(InterruptedException e) {}
        }
        // Configuration is loaded only when entry 121 is not yet 1. Entry 120 is held at 1 during
        // loading, and 121 is set to 1 once it is done, so a later start skips this block.
        if (util.cclgetDataInt(osName,121,-1,0) !=1)  {
            util.cclsetData(osName,120,1,"",-1,0);
            // A result of 1 from mReadCFG means the configuration file was read; any other result
            // falls back to defaults and turns on automatic port search.
            if (new util().mReadCFG(osName) == 1) {
                new util().mInitMemoryWithCFG(osName);
            }else {
                new util().mInitMemoryWithoutCFG(osName);
                mautoSearchComPort = 1;

                // On this path, entries 249, 250 and 251 are all 0 whatever osName is, whereas
                // main picks their values per OS.
                util.cclsetData(osName,249,0,"",-1,0);
                util.cclsetData(osName,250,0,"",-1,0);
                util.cclsetData(osName,251,0,"",-1,0);
            }
            util.cclsetData(osName,130,1,"",-1,0);
            util.cclsetData(osName,120,0,"",-1,0);
            util.cclsetData(osName,121,1,"",-1,0);
        }

        // Read after the configuration block so that it sees either the loaded value or the
        // default just written.
        ThreadCom1.OneByteOnce = util.cclgetDataInt(osName,249,-1,0);

        // clear UPS data
        new util().cclInitPelreNex();

	readSNMPCFG();

        new util().cclsetNetInfo();

        int bcastNo = util.cclgetDataInt(osName, 1926,-1,0);
        if (bcastNo == 0) {
            try{
                String sIP = InetAddress.getLocalHost().getHostAddress();
                util.cclsetData(osName,1925,-1,sIP,bcastNo,0);

                String sBcastIP = new util().getBcastIP(sIP, "255.255.255.0");
                util.cclsetData(osName,1927,-1,sBcastIP,bcastNo,0);

                util.cclsetData(osName, 1926,1,"",-1,0);
            }catch(Exception ee) {}
        }

        // open comPort
        // initialize ...
        new util().InitComPort(osName);
        // initial protocol
        new UpsProt().initProtocol();

        // wait until 116 reads -1
	while (tmpInt != -1) {
    		// Repeats the read with no pause, so startup blocks here until entry 116 reads -1.
    		tmpInt = util.cclgetDataInt(osName,116,-1,0);
    	}
        // start the x-functions
        tAction = new ThreadMonitorAction(125);
        tAction.start();

        // After the action thread starts, entry 116 is written three times in a row, 1 then 3 then
        // 5. Each write replaces the previous one.
        util.cclsetData(osName,132,1,"",-1,0);
        util.cclsetData(osName,116,1,"",-1,0);
        util.cclsetData(osName,116,3,"",-1,0);
        util.cclsetData(osName,116,5,"",-1,0);
        // start SNMP Agent
        new SNMPAgent();

        // wait up to 5 seconds for the resources
        ddd = System.currentTimeMillis();
        // Continues as soon as resMonitor is non-null; otherwise it goes on after about 5 s with
        // resMonitor still null.
        while (resMonitor == null && System.currentTimeMillis()-ddd < 5000 ) {
            try{
            	Thread.sleep(500);
            }catch(InterruptedException e) {}
        }

        tTimer = new ThreadTimer(124);
        tTimer.start();

		// Without a configuration file, port search is requested through entries 113 and 116 and
		// no port is opened here.
		if (mautoSearchComPort == 1) {
			// autoSearchCom1
			util.cclsetData(osName,113,1,"",-1,0);
			util.cclsetData(osName,116,0,"",-1,0);
        }
        else {
		tmpInt = util.cclgetDataInt(osName,2201,-1,0);
		// Port counts from 1 to 5 are handled entry by entry. Any other count, including 0, resets
		// the count to 0 and clears the enable entry 2203 for slots 0 through 4.
		if (tmpInt > 0 && tmpInt <=5) {
			// open configured ports
			for(int i=0; i < tmpInt; i++) {
				// Each list entry i holds a port name in 2202[i] and a slot in 2209[i]. The baud
				// rate is read from 2206 using the slot, not i.
				String sPortName = util.cclgetDataString(osName,2202,i,0);
				int portIndex = util.cclgetDataInt(osName,2209,i,0);
				int BaudRate = util.cclgetDataInt(osName,2206,portIndex,0);
                // open port
				if (portIndex == 0) {
					// Slots 0 to 3 open serial ports 1 to 4, and slot 4 opens USB. A port whose
					// open flag is already set is left alone, so two entries naming the same slot
					// open it only once.
					if (util.portOpen1 == 0) {
						new util().openBBPort1(BaudRate, sPortName);
					}
				}else if (portIndex == 1) {
					if (util.portOpen2 == 0) {
						new util().openBBPort2(BaudRate, sPortName);
					}
				}else if (portIndex == 2) {
					if (util.portOpen3 == 0) {
						new util().openBBPort3(BaudRate, sPortName);
					}
				}else if (portIndex == 3) {
					if (util.portOpen4 == 0) {
						new util().openBBPort4(BaudRate, sPortName);
					}
				}else if (portIndex == 4) {
                			if (util.usbOpen == 0) {
                    			    new util().openUSB();
                			}
				}
			}

			// check ports again, delete entries of ports that are not open
			tmpInt = util.cclgetDataInt(osName,2201,-1,0);
			int portNo = tmpInt;
			// Walks the list backward so that removing an entry only shifts entries already
			// checked. The start value tmpInt-1 is fixed when the loop begins, so reusing tmpInt
			// inside the shift does not change how many entries are visited.
			for(int i=tmpInt-1; i >=0; i--) {
				String sPortName = util.cclgetDataString(osName,2202,i,0);
				int portIndex = util.cclgetDataInt(osName,2209,i,0);
				if (portIndex == 0) {
					if (util.portOpen1 == 0) {
						// need open but not open, delete this port entry
						util.cclsetData(osName,2203,0,"",portIndex,0);

						// Removes entry i by copying each later name and slot down one place. The
						// bound uses portNo, which already reflects earlier removals. Example:
						// slots [0,2,1] with slot 2 failed; i=2 keeps slot 1, i=1 copies entry 2
						// to 1, giving [0,1] and a count of 2.
						for(int j=i; j<portNo-1; j++) {
							String tmpString = util.cclgetDataString(osName,2202,j+1,0);
							util.cclsetData(osName,2202,-1,tmpString,j,0);

							tmpInt = util.cclgetDataInt(osName,2209,j+1,0);
							util.cclsetData(osName,2209,tmpInt,"",j,0);
						}
						// The stale last slot stays in the list, but it falls outside the reduced
						// count that is stored below.
						portNo--;
					}
				}else if (portIndex == 1) {
					if (util.portOpen2 == 0) {
						// need open but not open, delete this port entry

						util.cclsetData(osName,2203,0,"",portIndex,0);
						for(int j=i; j<portNo-1; j++) {
							String tmpString = util.cclgetDataString(osName,2202,j+1,0);
							util.cclsetData(osName,2202,-1,tmpString,j,0);

							tmpInt = util.cclgetDataInt(osName,2209,j+1,0);
							util.cclsetData(osName,2209,tmpInt,"",j,0);
						}
						portNo--;
					}
				}else if (portIndex == 2) {
					if (util.portOpen3 == 0) {
						// need open but not open, delete this port entry

						util.cclsetData(osName,2203,0,"",portIndex,0);
						for(int j=i; j<portNo-1; j++) {
							String tmpString = util.cclgetDataString(osName,2202,j+1,0);
							util.cclsetData(osName,2202,-1,tmpString,j,0);

							tmpInt = util.cclgetDataInt(osName,2209,j+1,0);
							util.cclsetData(osName,2209,tmpInt,"",j,0);
						}
						portNo--;
					}
				}else if (portIndex == 3) {
					if (util.portOpen4 == 0) {
						// need open but not open, delete this port entry

						util.cclsetData(osName,2203,0,"",portIndex,0);
						for(int j=i; j<portNo-1; j++) {
							String tmpString = util.cclgetDataString(osName,2202,j+1,0);
							util.cclsetData(osName,2202,-1,tmpString,j,0);

							tmpInt = util.cclgetDataInt(osName,2209,j+1,0);
							util.cclsetData(osName,2209,tmpInt,"",j,0);
						}
						portNo--;
					}
				}else if (portIndex == 4) {
                                        if (util.usbOpen == 0) {
                                               // need open but not open, delete this port entry

                                                util.cclsetData(osName,2203,0,"",portIndex,0);
                                                for(int j=i; j<portNo-1; j++) {
                                                        String tmpString = util.cclgetDataString(osName,2202,j+1,0);
                                                        util.cclsetData(osName,2202,-1,tmpString,j,0);

                                                        tmpInt = util.cclgetDataInt(osName,2209,j+1,0);
                                                        util.cclsetData(osName,2209,tmpInt,"",j,0);
                                                }
                                                portNo--;
                                        }
                                }
			}
			// Clamps the count so it never goes below zero before it is stored back in 2201.
			if (portNo <0) portNo=0;
			util.cclsetData(osName,2201,portNo,"",-1,0);
		}else {
			// invalid port count, reset com port setting
			// com port count
			util.cclsetData(osName,2201,0,"",-1,0);
			// com port enable
			util.cclsetData(osName,2203,0,"",0,0);
			util.cclsetData(osName,2203,0,"",1,0);
			util.cclsetData(osName,2203,0,"",2,0);
			util.cclsetData(osName,2203,0,"",3,0);
			util.cclsetData(osName,2203,0,"",4,0);

                }
        }

        // log event for start point
	util.cclwriteLastEvent(21,-1,-1);
        // set UPSInfo index 138 = 40
        util.cclsetUPSInfoData(osName,138,40,"",-1,-1,0,-1,0);
        // set 115=0
        util.cclsetData(osName,115,0,"",-1,0);

        // Clearing 122 marks the end of startup.
        util.cclsetData(osName,122,0,"",-1,0);

    }
    
    /**
     * Runs only when Products.supportSnmpDevice() is true. If util.readSNMPCFG does not return 1,
     * defaults are created and written out before the buffer index is set up.
     */
    private static void readSNMPCFG(){
			if (Products.supportSnmpDevice()) {  
				if (util.readSNMPCFG(osName) != 1) {
					util.initSNMPCFG(osName);
					util.writeSNMPCFG(osName);
				}
				 new util().initSNMPDataBufIndex();
			}
    }
    
    /**
     * Stops the agent so that main's osName-29 loop can start it again. Ports are closed after a
     * 10-second pause that follows the stop event. Unlike exitMonitor, it dereferences tTimer and
     * tAction without checking them, so startMonitor must have run first. It sets 101 to 2 and
     * calls stopRMIServer rather than exitRMIServer.
     */
    public static void stopMonitor(){
		// set UPSInfo index 138 = 41
		util.cclwriteLastEvent( 26, -1, -1 );
        util.cclsetUPSInfoData(osName,138,41,"",-1,-1,0,-1,0);

        try{
        	Thread.sleep( 10000 );
        }catch(InterruptedException e) {}

        if( util.portOpen1 == 1 ) {
            // close port
            new util().closeBBPort1();
        }
        if( util.portOpen2 == 1 ) {
            // close port
            new util().closeBBPort2();
        }
        if( util.portOpen3 == 1 ) {
            // close port
            new util().closeBBPort3();
        }
        if( util.portOpen4 == 1 ) {
            // close port
            new util().closeBBPort4();
        }                       
        if( util.usbOpen == 1 ) {
            // close port
            new util().closeUSB();
        }
        // shut down timer
        tTimer.cclredraw = 0;
        // cclredraw is cleared before the thread is stopped, and the static reference is dropped
        // so that the next startMonitor can create a fresh timer.
        tTimer.stop();
        tTimer=null;
        
        // shutDown ThreadMonitorAction
	tAction.stop();
        tAction=null;
        // shutDown monitor
        util.cclsetData(osName,101,2,"",-1,0);
        util.cclsetData(osName,132,0,"",-1,0);
	// autoSearchCom1
    	util.cclsetData(osName,113,0,"",-1,0);
        util.cclsetData(osName,114,0,"",-1,0);
        // write configuration
        new util().mWriteCFG(osName);
        new util().stopRMIServer(osName);

    }
    
    /**
     * Final shutdown for the osName-29 path. It follows the same order as stopMonitor but skips
     * any thread that was never created, writes 0 to entry 101 and calls exitRMIServer.
     */
    public static void exitMonitor(){

        util.cclwriteLastEvent( 26, -1, -1 );
		// set UPSInfo index 138 = 41
        util.cclsetUPSInfoData(osName,138,41,"",-1,-1,0,-1,0);

        try{
        	Thread.sleep( 10000 );
        }catch(InterruptedException e) {}

        if( util.portOpen1 == 1 ) {
            // close port
            new util().closeBBPort1();
        }
        if( util.portOpen2 == 1 ) {
            // close port
            new util().closeBBPort2();
        }
        if( util.portOpen3 == 1 ) {
            // close port
            new util().closeBBPort3();
        }
        if( util.portOpen4 == 1 ) {
            // close port
            new util().closeBBPort4();
        }                       
        if( util.usbOpen == 1 ) {
            // close port
            new util().closeUSB();
        }
        // shut down timer
        if (tTimer != null){
        tTimer.stop();
        tTimer=null;
        }

        // shutDown ThreadMonitorAction
        if (tAction != null){
        tAction.stop();
        tAction=null;
        }
        // shutDown monitor
        util.cclsetData(osName,101,0,"",-1,0);
        util.cclsetData(osName,132,0,"",-1,0);
	// autoSearchCom1
    	util.cclsetData(osName,113,0,"",-1,0);
        util.cclsetData(osName,114,0,"",-1,0);
        // write configuration
        new util().mWriteCFG(osName);
        new util().exitRMIServer(osName);
    }

    /**
     * Entry point. When osName is 29 it hands control to the startMonitor/stopMonitor loop and
     * never returns from that branch. Any other OS runs its own startup, waits in checkExit, shuts
     * down, and may relaunch itself.
     */
    public static void main(String[] args) {
    	
    	OSXEventHandler.instance().registerForMacOSXEvents();
        // OS system
        osName=sutil.getosName();
        // Resolved before anything else and kept in static fields for the life of the process.
        localHostAddress = util.getLocalHostAddressUpdated();
        localHostName = util.getLocalHostNameUpdated();
        //debug
        try {
        FileInputStream fis = null;
        InputStreamReader isr = null;
        LineNumberReader lnr = null;
        fis = new FileInputStream("debugMonitor.txt");
        isr = new InputStreamReader(fis);
        lnr = new LineNumberReader(isr);
        String cclReturn = lnr.readLine();
        // Reads the first line as binary. A missing file, empty file or non-binary text lands in
        // the catch and disables debug output.
        debugOutput = Integer.parseInt(cclReturn,2);
        lnr.close();
        isr.close();
        fis.close();
        }catch(Exception f) {
           debugOutput=0;
        }
        if (osName == 8 || osName == 24) {
            String s1 = System.getProperty("os.version");
            try {
                if (s1.length() >= 3) {
                    osVersion = Integer.parseInt(s1.substring(2,3));
                }
            }
            catch (Exception e) {
                osVersion = 0;
            }
            // Runs the esxcfg-module command only if osVersion is at least 4 and os.version
            // contains the text being checked. A failure is printed and startup continues.
            if (linuxVersionSupportUsb()  && s1.indexOf("ESX") >= 0 ) {
                Runtime rt = Runtime.getRuntime();
                try {
                    rt.exec("esxcfg-module -s \"libusb_support=1\" usb.o");
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // For the listed OS codes, registers an event log source under the Application path, named
        // after SVersionClass.getProductName().
        if (osName == 8 || osName == 24 || osName == 3 || osName == 2 || osName == 10 || osName == 11
        		 || osName == 1 || osName == 12 || osName == 23 || osName == 29) {
        	WriteSystemEventLog.registerSource("SYSTEM\\CurrentControlSet\\Services\\Eventlog\\Application\\"+SVersionClass.getProductName());
        }

        if( osName == 29) {
    		
    		startMonitor();
    		int stopTostart = 0;
    		int tmpInt;
    		// Keeps running while neither entry 115 nor 149 reads 2. The sleep at the end of each
    		// pass makes this a one-second poll.
    		while((tmpInt=util.cclgetDataInt(osName,115,-1,0))!= 2 &&
    			  (util.cclgetDataInt(osName,149,-1,0)!= 2)){
    			
    			// stop, start again later
        		if (tmpInt == 1){
        			// A value of 1 in entry 115 requests a stop. The agent stays stopped while 115
        			// remains 1, and stopTostart records that a restart is owed.
        			stopMonitor();
        			
        			// wait while 115 is 1
        			while(util.cclgetDataInt(osName,115,-1,0) == 1){
        				try{
        					Thread.sleep(1000);
        				}catch(InterruptedException e) {}
        			}
        			stopTostart = 1;
        		}else {
        			// Restarts the agent on the first pass after 115 leaves 1.
        			if (stopTostart == 1){
        				startMonitor();
        				stopTostart = 0;
        			}
        			boolean needRestart = false;
        			// A value of -1 is rechecked up to five times, 500 ms apart. A return to 0
        			// skips the one-second sleep, and reaching five rechecks marks the process for
        			// relaunch.
        			if (tmpInt == -1){
        				int count = 0;
        				while((tmpInt=util.cclgetDataInt(osName,115,-1,0))== -1 && count < 5){
        					count++;
        					// recheck
        					try{
        						Thread.sleep(500);
        					}catch(InterruptedException e) {}
        				}
        				if (tmpInt == 0){
        					continue;
        				}
        				if (count >= 5){
        					needRestart = true;
        				}
        			}
        		
        			if (needRestart == true){
        				String [] cmdArray = new String[2];
        				// Launches the monitor application with a blank argument and exits. If
        				// exec throws, the error is ignored and the loop continues.
        				cmdArray[0] = SVersionClass.getMonitorAppName();
        				cmdArray[1] = "  ";
        				try{
        					Runtime rt = Runtime.getRuntime();
        					// restart myself
        					rt.exec(cmdArray);
    						ErrorLog.log.logAndWait("Agent restart for RMI exception!");
        					System.exit(0);

        				}catch(Exception e){
        				}
        			}
        		}
    			
    			try{
    				Thread.sleep(1000);
    			}catch(InterruptedException e) {}
        	
    		}
			// Reached once 115 or 149 reads 2; the process always exits here.
			exitMonitor();
			ErrorLog.log.logAndWait("Agent exit for 115=2!");
    		System.exit(0);
    	}
    	
    	// Startup for every osName except 29. It repeats startMonitor's steps with per-OS
    	// differences and keeps its worker threads in locals.
    	int mautoSearchComPort = 0;
    	int startRMIServer = 0;
    	int tmpInt = 0;
    	
        // OS system
        osName=sutil.getosName();
        
        if (osName == 0){
            // unknown, exit!
			ErrorLog.log.logAndWait("agent exit because of unknown OS.");
        	System.exit(-1);
        }
        
        // data file name
        String filePath = sutil.getPath();
        
		if (myServerObject == null) {
        		new util().startRMIClient1();
    	}
        
		// Only two attempts are made here: the first client, then a server start followed by a
		// second client. There is no third attempt.
		if (myServerObject == null) {
    		// start the RMI server
    		startRMIServer = 1;
    		new util().startRMIServer(osName);
    		// now start client again
    		try{
    			Thread.sleep(1000);
    		}catch(InterruptedException e) {}

    		new util().startRMIClient();
    		try{
    			Thread.sleep(1000);
    		}catch(InterruptedException e) {}

    	}
    	if ( myServerObject == null) {
			ErrorLog.log.logAndWait("agent exit because RMI can not be connected.");
    		System.exit(-1);
    	}
    	
    	// end RMI
    	if( util.cclgetDataInt(osName,101,-1,0) == 1 ) {
			ErrorLog.log.logAndWait("agent exit because agent was started twice.");
            System.exit(-1);
        }
        util.cclsetData(osName,101,1,"",-1,0);
        util.cclsetData(osName,122,1,"",-1,0);
        mautoSearchComPort = 0;

      // data file name
        util.cclsetData(osName,102,-1,filePath+"PELRENEX.CSV",-1,0);
        util.cclsetData(osName,103,-1,filePath+"UPSEVENT.CSV",-1,0);
        util.cclsetData(osName,104,-1,filePath+"UPSPILOT.CFG",-1,0);
        util.cclsetData(osName,105,-1,filePath+"UPSPILOT.TMP",-1,0);
        util.cclsetData(osName,106,-1,filePath+"UPSPILOT.ERR",-1,0);
        util.cclsetData(osName,108,-1,filePath+"UPSPILOT.TRA",-1,0);
        // Only this path records the UPSTIME.LOG path, in entry 139.
        util.cclsetData(osName,139,-1,filePath+"UPSTIME.LOG",-1,0);
        util.cclsetData(osName,107,osName,"",-1,0);
        util.cclsetData(osName,124,-1,filePath,-1,0);

        util.cclsetData(osName, 109,-1, filePath+"SNMPCFG.CSV", -1, 0);
        util.cclsetData(osName, 147, -1, filePath+"SNMPEVENT.CSV", -1, 0);

        // wait up to 5 seconds while 120 is set
        long ddd = System.currentTimeMillis();
        while ( System.currentTimeMillis()- ddd < 5000 ) {
            if (util.cclgetDataInt(osName,120,-1,0) != 1)
                break;
            try{
            	Thread.sleep(500);
            }catch(InterruptedException e) {}
        }
        if (util.cclgetDataInt(osName,121,-1,0) !=1)  {
            util.cclsetData(osName,120,1,"",-1,0);
            if (new util().mReadCFG(osName) == 1) {
                new util().mInitMemoryWithCFG(osName);
            }else {
                new util().mInitMemoryWithoutCFG(osName);
                // auto detect com port
                mautoSearchComPort = 1;
                // The defaults for entries 249 to 251 depend on osName. Codes 8, 13, 17, 20, 21
                // and 24 get 0,1,1; code 10 gets 1,1,1; every other code gets 0,0,0.
                switch (osName) {
                    case 8:
                    case 13:
                    case 17:
                    case 20:
                    case 21:
                    case 24:
                    	{
	                        util.cclsetData(osName,249,0,"",-1,0);
	                        util.cclsetData(osName,250,1,"",-1,0);
	                        util.cclsetData(osName,251,1,"",-1,0);
	                        break;
                    	}
                    case 10:
                    {
                        util.cclsetData(osName,249,1,"",-1,0);
                        util.cclsetData(osName,250,1,"",-1,0);
                        util.cclsetData(osName,251,1,"",-1,0);
                        break;
                    }
                    default:
                    {
                        util.cclsetData(osName,249,0,"",-1,0);
                        util.cclsetData(osName,250,0,"",-1,0);
                        util.cclsetData(osName,251,0,"",-1,0);
                        break;
                    }
                }
            }
            util.cclsetData(osName,130,1,"",-1,0);
            util.cclsetData(osName,120,0,"",-1,0);
            util.cclsetData(osName,121,1,"",-1,0);

        }

        ThreadCom1.OneByteOnce = util.cclgetDataInt(osName,249,-1,0);

        // clear UPS data
        new util().cclInitPelreNex();

	readSNMPCFG();
		
    	// Chooses how network and broadcast information is gathered for each OS code. Codes not
    	// listed gather nothing here, and the fallback on entry 1926 below still applies to them.
    	switch(osName){
        case	1 :
        case	2 :
        case  	10 :
        case	11 :
        case	12 :
        case	23 :
            new util().cclsetNetInfo();
            break;

		case    6 :
        case    9 :
        case	13 :
        case	15 :
        case	17  :
        case	20 :
        case	21 :
        case    28 :
              // get AIX broadcast ip
            new util().cclsetAIXBCastIP();
            break;

         case   8 :
         case	24 :
                new util().cclsetNetInfo();
            break;

         case   14 :
            new util().cclsetHpUxBCastIP();
            break;
        case    16 :
            new util().cclsetTRU64BCastIP();
            break;
        default :
            break;

	}

        int bcastNo = util.cclgetDataInt(osName, 1926,-1,0);
        if (bcastNo == 0) {
            try{
                String sIP = InetAddress.getLocalHost().getHostAddress();
                util.cclsetData(osName,1925,-1,sIP,bcastNo,0);

                String sBcastIP = new util().getBcastIP(sIP, "255.255.255.0");
                util.cclsetData(osName,1927,-1,sBcastIP,bcastNo,0);

                util.cclsetData(osName, 1926,1,"",-1,0);
            }catch(Exception ee) {}
        }

        // open comPort
        // initialize ...
        new util().InitComPort(osName);
        // initial protocol
        new UpsProt().initProtocol();

        // wait until 116 reads -1
    	while (tmpInt != -1) {
    		tmpInt = util.cclgetDataInt(osName,116,-1,0);
    	}
        // start the x-functions
        ThreadMonitorAction tAction = new ThreadMonitorAction(125);
        tAction.start();

        util.cclsetData(osName,132,1,"",-1,0);
        util.cclsetData(osName,116,1,"",-1,0);
        util.cclsetData(osName,116,3,"",-1,0);
        util.cclsetData(osName,116,5,"",-1,0);
        // start SNMP Agent
        new SNMPAgent();
        // wait up to 5 seconds for the resources
        ddd = System.currentTimeMillis();
        while (resMonitor == null && System.currentTimeMillis()-ddd < 5000 ) {
            try{
            	Thread.sleep(500);
            }catch(InterruptedException e) {}
        }

        ThreadTimer tTimer = new ThreadTimer(124);
        tTimer.start();
      
        
        // For osName 6, starts a MacUSBInit thread and gives it 5 s before ports are handled.
        if (osName == 6){
        	MacUSBInit usbInit = new MacUSBInit();
        	usbInit.start();
        	try{
        		Thread.sleep(5000);
        	}catch(Exception e) {}
        }
        
	// Without a configuration file, auto search is requested. Otherwise mReOpenComPort reopens the
	// configured ports, in place of the explicit loop used in startMonitor.
	if (mautoSearchComPort == 1) {
		// autoSearchCom1
		util.cclsetData(osName,113,1,"",-1,0);
		util.cclsetData(osName,116,0,"",-1,0);
        }
        else {
        	// re_open port
                util.tool.mReOpenComPort();
		}
        // log event for start point
        util.cclwriteLastEvent(21,-1,-1);
        // set UPSInfo index 138 = 40
        util.cclsetUPSInfoData(osName,138,40,"",-1,-1,0,-1,0);
        // set 115=0
        util.cclsetData(osName,115,0,"",-1,0);
        util.cclsetData(osName,122,0,"",-1,0);
        // loop
        int run = 0;
        // These values match the results of checkExit: 0 keeps waiting, 1 exits, 2 exits and
        // relaunches.
        int exit=1;
        int restart = 2;
        int exitStatus = 0;
        // checkExit itself blocks while entry 115 reads 0, so this loop only spins again after a
        // -1 spell that recovered.
        while (exitStatus == run) {
            exitStatus = checkExit();
        }
        // The stop event, UPSInfo 138 set to 41, and the 10-second pause come before any port is
        // closed.
        util.cclwriteLastEvent( 26, -1, -1 );
        // set UPSInfo index 138 = 41
        util.cclsetUPSInfoData(osName,138,41,"",-1,-1,0,-1,0);

        try{
        	Thread.sleep( 10000 );
        }catch(InterruptedException e) {}

        if( util.portOpen1 == 1 ) {
            // close port
            new util().closeBBPort1();
        }
        if( util.portOpen2 == 1 ) {
            // close port
            new util().closeBBPort2();
        }
        if( util.portOpen3 == 1 ) {
            // close port
            new util().closeBBPort3();
        }
        if( util.portOpen4 == 1 ) {
            // close port
            new util().closeBBPort4();
        }                       
        if( util.usbOpen == 1 ) {
            // close port
            new util().closeUSB();
        }
        // shut down timer
        tTimer.stop();
        tTimer=null;
        
        // shutDown ThreadMonitorAction
        tAction.stop();
        tAction=null;
        
        // shutDown monitor
        util.cclsetData(osName,101,0,"",-1,0);
        util.cclsetData(osName,132,0,"",-1,0);
	// autoSearchCom1
    	util.cclsetData(osName,113,0,"",-1,0);
        util.cclsetData(osName,114,0,"",-1,0);
        // write configuration
        new util().mWriteCFG(osName);

        new util().exitRMIServer(osName);
        // A restart status logs the reason and then relaunches: the monitor application name on
        // Windows, or the "agent" program in the data path with "start" elsewhere. An exec failure
        // is ignored, and the process exits with 0 either way.
        if (exitStatus == restart) {
            ErrorLog.WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",10000,"monitor exit because of rmi exit then monitor restart");
			String [] cmdArray = new String[2];
			// restart myself
			cmdArray[0] = SVersionClass.getMonitorAppName();
			cmdArray[1] = "  ";
            if (sutil.isWindowsOS() != true) {
			  cmdArray[0] = sutil.getPath() + "agent";
			  cmdArray[1] = "start";
            }

			try{
				Runtime rt = Runtime.getRuntime();
				// restart myself
                rt.exec(cmdArray);
			}catch(Exception e){}
        }
        ErrorLog.log.logAndWait("agent exit.");
		System.exit(0);
    }

    /**
     * Blocks, polling every 500 ms, while entry 115 reads 0 and 149 is not 2. A -1 is rechecked up
     * to 20 times, about 10 s, and the final value is logged. The result is 0 if 115 returned to
     * 0, 2 if all rechecks saw -1, and 1 otherwise. For example, 149 reaching 2 while 115 is still
     * 0 returns 1.
     */
    private static int checkExit() {
        int run = 0;
        int exit=1;
        int restart = 2;
        int maxErrCnt = 20;

        int tmpInt;
        while((tmpInt=util.cclgetDataInt(osName,115,-1,0)) == 0
        		&& util.cclgetDataInt(osName,149,-1,0)!= 2 ) {
            try{
            Thread.sleep(500);
        }catch(InterruptedException e) {}
        }
        
        if (tmpInt == -1) {
            int count = 0;
            while((tmpInt=util.cclgetDataInt(osName,115,-1,0)) == -1
                  && count < maxErrCnt) {
                count++;
                try{
                	Thread.sleep(500);
                }catch(InterruptedException e) {}
            }
            ErrorLog.WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",10000,"115= "+ tmpInt +" count="+count);
            if (tmpInt == 0) return run;
            // Reached on the twentieth recheck, even if that last read was not -1 and not 0.
            if (count >= maxErrCnt) return restart;
        }

        return exit;
    }
    /**
     * True when osVersion, the digit taken from os.version in main or startMonitor, is 4 or more;
     * it is false while osVersion is still 0.
     */
    public static boolean linuxVersionSupportUsb() {
    	
        return (osVersion >= 4);
    }
}
