package monitor1;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;

public class util {
	static int portOpen1=0, portOpen2=0, portOpen3=0, portOpen4=0,usbOpen=0;
	static ThreadComEx tCom1=null, tCom2=null, tCom3=null, tCom4=null;
	static ThreadUSB tUSB=null;

    /**
     * Resets the live readings of one UPS on one port to 0 so old values are not shown after a
     * reconnect; 803 is reset to 999 rather than 0, and 702 is given the current value of 809
     * instead of being cleared.
     */
    static void clearUPSInfoData(int portIndex,int UPSIndex) {
    	cclsetUPSInfoData(Monitor1.osName, 902, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 901, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 906, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 907, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 908, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 909, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 910, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 912, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 913, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 914, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 915, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 916, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 918, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 919, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 920, 0, "",  -1, portIndex, UPSIndex, -1, 0);

    	cclsetUPSInfoData(Monitor1.osName, 1003, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1006, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1007, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1008, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1002, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1004, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1005, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1009, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1010, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1011, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1012, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1013, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1014, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1015, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1016, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1017, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1018, 0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 1019, 0, "",  -1, portIndex, UPSIndex, -1, 0);

    	cclsetUPSInfoData( Monitor1.osName, 801 ,0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData( Monitor1.osName, 802 ,0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData( Monitor1.osName, 803 ,999, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData( Monitor1.osName, 805 ,0, "",  -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData( Monitor1.osName, 806 ,0, "",  -1, portIndex, UPSIndex, -1, 0);

    	cclsetUPSInfoData(Monitor1.osName, 505, 0, "", -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 506, 0, "", -1, portIndex, UPSIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 507, 0, "", -1, portIndex, UPSIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 513, 0, "", -1, portIndex, UPSIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 512, 0, "", -1, portIndex, UPSIndex, -1, 0);
		
		cclsetUPSInfoData(Monitor1.osName, 804, 0, "", -1, portIndex, UPSIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 814, 0, "", -1, portIndex, UPSIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 815, 0, "", -1, portIndex, UPSIndex, -1, 0);
		
		int tmpInt=cclgetUPSInfoInt(Monitor1.osName, 809, portIndex, UPSIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, portIndex, UPSIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 731, 0, "", -1, portIndex, UPSIndex, -1, 0);
    }	
    /**
     * Clears the readings, then restores the search settings: 809 to 600, 810 to 120, 811 and 812
     * to 1, 848 to 120, 509 to -1, and 2213 to 999.
     */
    void clearUPSInfoDataAutoSearch(int portIndex, int UPSIndex) {
    	clearUPSInfoData(portIndex, UPSIndex);
    	cclsetUPSInfoData(Monitor1.osName, 508, 0, "", -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 509, -1, "", -1, portIndex, UPSIndex, -1, 0);
		
    	cclsetDataIntExt(Monitor1.osName,2213,portIndex,999,UPSIndex,0);
    	cclsetUPSInfoData(Monitor1.osName, 809, 600, "", -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 810, 120, "", -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 811, 1, "", -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 812, 1, "", -1, portIndex, UPSIndex, -1, 0);

   		cclsetUPSInfoData(Monitor1.osName, 847, 0, "", -1, portIndex, UPSIndex, -1, 0);
   		cclsetUPSInfoData(Monitor1.osName, 849, 0, "", -1, portIndex, UPSIndex, -1, 0);
   		cclsetUPSInfoData(Monitor1.osName, 848, 120, "", -1, portIndex, UPSIndex, -1, 0);
    }

    /**
     * Returns 0 when the server call throws, the same as a failed call, so callers cannot tell the
     * two apart.
     */
    int mWriteCFG(int platform) {
    	int cclReturn=0;
    	try {
	   		cclReturn = Monitor1.myServerObject.WriteCFG(platform);
    	}
    	catch (Exception ee) {
    		System.err.println("mWriteCFG error="+ee.toString());
    	}
    	return cclReturn;
    }
    int mReadCFG(int platform) {
    	int cclReturn=0;
    	try {
	   		cclReturn = Monitor1.myServerObject.ReadCFG(platform);
    	}
    	catch (Exception ee) {
    		System.err.println("mReadCFG error="+ee.toString());
    		ee.printStackTrace();
    	}
    	return cclReturn;
    }
    /**
     * Exceptions are swallowed without logging, and 0 is returned.
     */
    public int uSNMPEventLog(int platform, String areaName, String deviceName, String sIP, String sDate, String sTime, String sEvent, int evId) {
    	int cclReturn=0;
    	try {
	   		cclReturn = Monitor1.myServerObject.SNMPEventLog(platform, areaName, deviceName, sIP, sDate, sTime, sEvent, evId);
    	}
    	catch (Exception ee) {
    	}
    	return cclReturn;
    }
    int mInitMemoryWithCFG(int platform) {
    	int cclReturn=0;
    	try {
	   		cclReturn = Monitor1.myServerObject.InitMemoryWithCFG(platform);
    	}
    	catch (Exception ee) {
    	}
    	return cclReturn;
    }
    int mInitMemoryWithoutCFG(int platform) {
    	int cclReturn=0;
    	try {
	   		cclReturn = Monitor1.myServerObject.InitMemoryWithoutCFG(platform);
    	}
    	catch (Exception ee) {
    	}
    	return cclReturn;
    }
    public static int WriteMessageQueue(int messageIndex, int portIndex, int upsIndex) {
    	int cclReturn=0;
		// the queue is a ring of 32 entries "message,port,ups"
		if ((ThreadTimer.messageQueueWrite + 1) >= 32 || (ThreadTimer.messageQueueWrite + 1) < 0) {
			ThreadTimer.messageQueueBuffer[0] = String.valueOf(messageIndex)+",";
			ThreadTimer.messageQueueBuffer[0] = ThreadTimer.messageQueueBuffer[0] + String.valueOf(portIndex);
			ThreadTimer.messageQueueBuffer[0] = ThreadTimer.messageQueueBuffer[0] + ",";
			ThreadTimer.messageQueueBuffer[0] = ThreadTimer.messageQueueBuffer[0] + String.valueOf(upsIndex);
			ThreadTimer.messageQueueWrite = 0;
		} else {
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] = String.valueOf(messageIndex)+",";
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] = ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] + String.valueOf(portIndex);
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] = ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] + ",";
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] = ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] + String.valueOf(upsIndex);
			ThreadTimer.messageQueueWrite++;
		}
    	return 1;
    }
    String ReadMessageQueue() {
    	int cclReturn=-1;
		// The read index is likewise advanced first, so it names the slot just consumed; reading
		// past 31 wraps to 0. Nothing compares it with the write index, so a read on an empty
		// queue returns an old entry, or null for a slot never written.
		ThreadTimer.messageQueueRead++;
		if (ThreadTimer.messageQueueRead >= 32 || ThreadTimer.messageQueueRead < 0 ) {
			ThreadTimer.messageQueueRead = 0;
		}
    	return ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueRead];
    }
	int mAutoSearchComPort() {
		String tmpString="";
		String[]  PortName;
		String tmpName, tmpName1, tmpName2;
		int tmp1, tmp2;
		int cclReturn=-1;
		long ddd;
		PortName = new String[100];
		int portNo=0, portIndex=0;
		
		// Every open port and the USB link are closed before the UPS data is reset, so no running
		// thread writes into the cleared data.
		cclsetData( Monitor1.osName, 114, 1, "", -1, 0);

    	if (usbOpen == 1) {			closeUSB();		}

    	if (portOpen1 == 1) {		closeBBPort1();	}
    	if (portOpen2 == 1) {		closeBBPort2();	}
    	if (portOpen3 == 1) {		closeBBPort3();	}
    	if (portOpen4 == 1) {		closeBBPort4();	}

		cclInitPelreNex();

		clearPortInfo();
		if(Monitor1.osName!=21) {
			new util().InitComPort(Monitor1.osName);
		}
		switch(Monitor1.osName) {
		case 6:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			openUSB();
			if(usbOpen==1) {
				tUSB.autoSearch =1;
			}
			break;
		case 8:
		case 24:
			if(Monitor1.linuxVersionSupportUsb()) {
				openUSB();
				if(usbOpen==1) {
					tUSB.autoSearch =1;
				}
			}
			break;
			default:
				break;
		}
    	
    		// On osName 6 with an i386 architecture no serial port is scanned, matching the early
    		// return in InitComPort, so only USB can be found there.
    		if(!(Monitor1.osName==6&&System.getProperty("os.arch").equalsIgnoreCase("i386"))) {
    			updateCOMPort();
    	        Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
	            CommPortIdentifier autoportId;
	    		if(autoports==null)	{
	    			cclReturn = -1;
	            } else {
	                while (autoports.hasMoreElements()) {
	                    autoportId = (CommPortIdentifier) autoports.nextElement();
	                    // PortName holds 100 entries; more serial ports than that would overrun
	                    // the array.
	                    if (autoportId.getPortType() == CommPortIdentifier.PORT_SERIAL && checkPortExist(autoportId.getName())) {
	                		PortName[portNo]=autoportId.getName();
	                        portNo++;
	                    }
	                }
	                switch(Monitor1.osName) {
	        		case 1:
	        		case 2:
	        		case 10:
	        		case 11:
	        		case 23:
	        		case 29:
	        		case 12:
	        			// order ports by their COM number
	        			if(portNo>4) {
	        				for(int xj=0;xj<(portNo-1);xj++) {
	        					for(int xk=xj+1;xk<portNo;xk++){
	        						tmp1=PortName[xj].indexOf("COM",0);
	        						if(tmp1!=-1) {
	        							tmpName1=PortName[xj].substring(tmp1+3,PortName[xj].length());
	        							try {
	        								tmp1=Integer.parseInt(tmpName1);
	        							}
	        							catch(Exception e) {
	        								tmp1=0;
	        							}
	        							tmp2=PortName[xk].indexOf("COM",0);
	        							if(tmp2!=-1) {
	        								tmpName2=PortName[xk].substring(tmp2+3,PortName[xk].length());
	        								try {
	        									tmp2=Integer.parseInt(tmpName2);
	        								}
	        								catch(Exception e) {
	        									tmp2=0;
	        								}
				        					if(tmp1>tmp2) {
				        						tmpName = PortName[xj];
				        						PortName[xj]=PortName[xk];
				        						PortName[xk]=tmpName;
				        					}
	        							}
	        						}
	        					}
	        				}
	        			}
	        			break;
	        		default:
	        			break;
	        		}
	        		// portIndex counts only ports that opened, so a port that fails to open leaves
	        		// its slot free for the next name; any names left after four ports open are
	        		// skipped.
	        		portIndex=0;
	        		for(int jj=0;jj<portNo;jj++) {
	        			if(portIndex==0) {
	        				openBBPort1(2400, PortName[jj]);
	        				if(portOpen1!=0) {
	        					if(tCom1!=null) {
	        						tCom1.autoSearch=1;
	        					}
	        					portIndex++;
	        				}
	        			} else if(portIndex==1) {
	        				openBBPort2(2400, PortName[jj]);
	        				if(portOpen2!=0) {
	        					if(tCom2!=null) {
	        						tCom2.autoSearch=1;
	        					}
	        					portIndex++;
	        				}
	        			} else if(portIndex==2) {
	        				openBBPort3(2400, PortName[jj]);
	        				if(portOpen3!=0) {
	        					if(tCom3!=null) {
	        						tCom3.autoSearch=1;
	        					}
	        					portIndex++;
	        				}
	        			} else if(portIndex==3) {
	        				openBBPort4(2400, PortName[jj]);
	        				if(portOpen4!=0) {
	        					if(tCom4!=null) {
	        						tCom4.autoSearch=1;
	        					}
	        					portIndex++;
	        				}
	        			}
	        		}
	            }
	    	}

    	
        ddd=System.currentTimeMillis();
		// wait until every port has finished searching, at most ten minutes
		while(true) {
			if( (tCom1!=null && tCom1.autoSearch==1)||
				(tCom2!=null && tCom2.autoSearch==1)||
				(tCom3!=null && tCom3.autoSearch==1)||
				(tCom4!=null && tCom4.autoSearch==1) ||
				(tUSB !=null && tUSB.autoSearch==1) ) {
				if((System.currentTimeMillis()-ddd)<600000L) {
					try{	Thread.sleep(1000L);	}catch(Exception e){}
				} else {
					break;
				}
			} else {
				break;
			}
		}
		// portIndex is reused here as the count of ports with a UPS, so found ports are packed
		// into consecutive slots; 2209 records which physical port (0 to 3, or 4 for USB) each
		// slot came from, while 2203 clears by physical index.
		portIndex=0;
		if(tCom1!=null && tCom1.foundUPS==1) {
			cclReturn=1;
			cclsetData(Monitor1.osName,2202,-1,tCom1.sPortName,portIndex,0);
			cclsetData(Monitor1.osName,2209,0,"",portIndex,0);
			portIndex++;
		}else {
			cclsetData(Monitor1.osName,2203,0,"",0,0);
			closeBBPort1();
		}
		if(tCom2!=null && tCom2.foundUPS==1) {
			cclReturn=1;
			cclsetData(Monitor1.osName,2202,-1,tCom2.sPortName,portIndex,0);
			cclsetData(Monitor1.osName,2209,1,"",portIndex,0);
			portIndex++;
		}else {
			cclsetData(Monitor1.osName,2203,0,"",1,0);
			closeBBPort2();
		}
		if(tCom3!=null && tCom3.foundUPS==1) {
			cclReturn=1;
			cclsetData(Monitor1.osName,2202,-1,tCom3.sPortName,portIndex,0);
			cclsetData(Monitor1.osName,2209,2,"",portIndex,0);
			portIndex++;
		}else {
			cclsetData(Monitor1.osName,2203,0,"",2,0);
			closeBBPort3();
		}
		if(tCom4!=null && tCom4.foundUPS==1) {
			cclReturn=1;
			cclsetData(Monitor1.osName,2202,-1,tCom4.sPortName,portIndex,0);
			cclsetData(Monitor1.osName,2209,3,"",portIndex,0);
			portIndex++;
		}else {
			cclsetData(Monitor1.osName,2203,0,"",3,0);
			closeBBPort4();
		}
		switch(Monitor1.osName) {
		case 6:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			if(tUSB!=null && tUSB.foundUPS==1) {
				cclReturn=1;
				cclsetData(Monitor1.osName,2202,-1,"USB",portIndex,0);
				cclsetData(Monitor1.osName,2209,4,"",portIndex,0);
				portIndex++;
			}else {
				cclsetData(Monitor1.osName,2203,0,"",4,0);
				closeUSB();
			}
			break;
		case 8:
		case 24:
			if(Monitor1.linuxVersionSupportUsb()) {
				if(tUSB!=null && tUSB.foundUPS==1) {
					cclReturn=1;
					cclsetData(Monitor1.osName,2202,-1,"USB",portIndex,0);
					cclsetData(Monitor1.osName,2209,4,"",portIndex,0);
					portIndex++;
				}else {
					cclsetData(Monitor1.osName,2203,0,"",4,0);
					closeUSB();
				}
			} else {
				cclsetData(Monitor1.osName,2203,0,"",4,0);
				closeUSB();
			}
			break;
			default:
				break;
		}
		// The count written here is the number of ports where a UPS was found; it is written
		// before the configuration is saved so the saved file holds it.
		cclsetData(Monitor1.osName,2201,portIndex,"",-1,0);
		
    	mWriteCFG(Monitor1.osName);
		
		// Flag 114 is set to 1 at the start and cleared only here, after the configuration is
		// written, so it marks that a search is in progress.
		cclsetData( Monitor1.osName, 114, 0, "", -1, 0);
		
		tmpString=String.valueOf(3);
		tmpString = tmpString + ",";
		tmpString = tmpString + String.valueOf(0);
		tmpString = tmpString + ",127.0.0.1";
		cclsetData( Monitor1.osName, 145, -1, tmpString, -1, 0);
		return cclReturn;
	}
	
	public void InitComPort(int osName) {
    	if(osName==6)
    	{
    		if(System.getProperty("os.arch").equalsIgnoreCase("i386")) {
    	    	return;
    		}

    	}
        // The port list is rebuilt before enumeration so ports added since startup are seen.
        CommPortIdentifier.initAgain();
        Enumeration ports = CommPortIdentifier.getPortIdentifiers();
        // With a null enumeration, addComPort runs, but the loop below still calls hasMoreElements
        // on null and throws.
        if (ports == null) {
        	addComPort(osName);
        }
        int i=0;
        while(ports.hasMoreElements()) {
        	CommPortIdentifier portId = (CommPortIdentifier)ports.nextElement();
    		switch(osName) {
    		case 2:
    		case 10:
    		case 11:
    		case 12:
    		case 23:
    		case 29:
    		case 6:
    		case 1:	
    			// Port names are stored in enumeration order under 2208, indexed from 0, only for
    			// the listed osName values; 2207 then gets the count.
    			cclsetData( Monitor1.osName, 2208, -1, portId.getName(), i, 0 );
    			i++;
        		break;
    		}

        	}
        switch(osName) {
        case 2:
        case 10:
        case 11:
        case 12:
        case 23:
        case 29:
        case 6:
        case 1:	
			cclsetData( Monitor1.osName, 2207, i, "", -1, 0 );
            break;
		}

        // i stays 0 for osName values not listed above as well as when no port exists, so
        // addComPort also runs for those systems.
        if(i==0) {
        	addComPort(osName);
        }

        i=0;
        // The enumeration was already used up above, so this loop does not run and i stays 0.
        while(ports.hasMoreElements()) {
        	CommPortIdentifier portId = (CommPortIdentifier)ports.nextElement();
        	i++;
        }
    }
	
}
