package monitor1;
import java.applet.AudioClip;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import sclass.SVersionClass;

import privozo.ErrorLog;
import privozo.sutil;

import jalnono.SimpleRMIInterface;

/**
 * Common static helpers: RMI server start/stop/exit, RMI client connect and data access through RMI.
 */
public class util {
	public static util tool = new util();
	// save warn dialog into global warnFrame
	static WarnDialog warnFrame;

	static SchDialog schframe;
	// for matrix COM port
	static int portOpen1 = 0, portOpen2 = 0, portOpen3 = 0, portOpen4 = 0;
	// for USB
	static int usbOpen = 0;
	
	// for matrix COM port
	static ThreadComEx tCom1 = null, tCom2 = null, tCom3 = null, tCom4 = null;
	static ThreadUSB tUSB = null;
	// for modem
	static ModemCom modemCom = null;
	// for serial port connect with modem
	static DialModem dialmodem = null;
	// sound device
	static AudioClip mus = null;
	// SNMP events
	static List snmpEvents = new ArrayList();

	static final String MULTI_UPS = "Multi-UPS";

	private static ResourceBundle resEnglish = null;
	
	/**
	 * Starts the RMI server.
	 */
	void startRMIServer(int osName) {
		// The second element is only a placeholder here; non-service platforms that reach
		// exec(cmdArray) get "&" passed to the program as a literal argument, because exec uses no
		// shell.
		String[] cmdArray = { SVersionClass.getRMIAppName() + ".exe", "  " };
		switch (osName) {
		case 1:
		case 2:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			break;
		case 6:
			// Code 6 runs the executable inside the application bundle; any code not listed gets
			// "./" plus the bare name.
			cmdArray[0] = "./" + SVersionClass.getRMIAppName() + ".app/Contents/MacOS/" + SVersionClass.getRMIAppName();
			cmdArray[1] = "&";
			break;
		default:
			cmdArray[0] = "./" + SVersionClass.getRMIAppName();
			cmdArray[1] = "&";
			break;
		}

		try {
			Runtime rt = Runtime.getRuntime();
			// on these platforms the RMI server is started as a service
			if (osName == 11 || osName == 23 || osName == 1 || osName == 29 || osName == 12)
				rt.exec("Net Start " + SVersionClass.getRMIServerName());
			else {
				rt.exec(cmdArray);
			}
		} catch (Exception e) {
			// A failed start is logged and printed but not rethrown, so callers cannot tell
			// whether the server started.
			ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "agent start RMI Server error: " + e.toString());
			System.out.println(e);
		}
	}

	/**
	 * RMI server stop
	 */
	void stopRMIServer(int platform) {
		try {
			// Failures are swallowed; stopping while not connected does nothing.
			Monitor1.myServerObject.RMIServerStop(platform);
		} catch (Exception ee) {
		}
	}

	/**
	 * Asks the RMI server to exit.
	 */
	void exitRMIServer(int platform) {
		try {
			Monitor1.myServerObject.RMIServerExit(platform);
		} catch (Exception ee) {
			ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "Monitor1.myServerObject.RMIServerExit error:" + ee.toString());
		}
	}

	/**
	 * Connects the RMI client, retrying up to twenty times.
	 */
	void startRMIClientTwenty() {
		String serverName = "";
		serverName = "127.0.0.1";
		String filePath = "", cclReturn = "";
		String port = "2099";
		filePath = sutil.getPath();
		filePath = filePath + "portConfig.rmi";
		try {
			FileInputStream fis = new FileInputStream(filePath);
			InputStreamReader isr = new InputStreamReader(fis);
			LineNumberReader lnr = new LineNumberReader(isr);

			try {
				cclReturn = lnr.readLine();
				if (cclReturn == null)
					cclReturn = "";
				// Port is the text between the first '=' and the first '.' of the first line; for
				// "port=2099." that gives "2099". Without both characters, or with '.' before '=',
				// the default 2099 stays.
				int first = cclReturn.indexOf("=");
				int second = cclReturn.indexOf(".");
				if (first != -1 && second != -1) {
					first = first + 1;
					try {
						// substring throws when '.' comes before '='; the exception is swallowed
						// and the default port is kept.
						port = cclReturn.substring(first, second);
					} catch (Exception e) {
					}
				}
			} catch (IOException io) {
			}
			lnr.close();
			isr.close();
			fis.close();
		} catch (FileNotFoundException f) {
		} catch (IOException io) {
		}

		String tmpString = "rmi://" + serverName;
		tmpString = tmpString + ":";
		tmpString = tmpString + port;
		Monitor1.rmiPath = tmpString;
		tmpString = tmpString + "/SimpleRMIImpl";

		int count = 0;
		// The loop ends either on a successful lookup or once count passes 20, so at most 21
		// lookups are made, with a 3 second wait after each failure.
		while (true) {

			if (count > 20)
				break;
			try {
				Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
				ErrorLog.log.logAndWait("connect to RMI again success:" + count);
				break;
			} catch (Exception e1) {
				ErrorLog.log.logAndWait("can not connect to RMI again:" + e1.toString());
				count++;
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
				}
			}
		} // end while (true) {
	}

	/**
	 * Connects the RMI client, retrying twice.
	 */
	void startRMIClient1() {
		String serverName = "";
		serverName = "127.0.0.1";
		String cclReturn = "";
		String portString = "2099";
		int port = 2099;
		String tmpString;
		String filePath = sutil.getPath() + "portConfig.rmi";
		try {
			FileInputStream fis = new FileInputStream(filePath);
			InputStreamReader isr = new InputStreamReader(fis);
			LineNumberReader lnr = new LineNumberReader(isr);
			try {
				cclReturn = lnr.readLine();
				if (cclReturn == null)
					cclReturn = "";
				// Same parsing as startRMIClientTwenty; here the text is also parsed as an int,
				// but the URL below is built from portString, so a non-numeric value still ends up
				// in the path.
				int first = cclReturn.indexOf("=");
				int second = cclReturn.indexOf(".");
				if (first != -1 && second != -1) {
					first = first + 1;
					try {
						portString = cclReturn.substring(first, second);
					} catch (Exception e) {
					}
					try {
						port = Integer.parseInt(portString);
					} catch (NumberFormatException nfe) {
					}
				}
			} catch (IOException io) {
			}
			lnr.close();
			isr.close();
			fis.close();
		} catch (FileNotFoundException f) {
		} catch (IOException io) {
		}
		tmpString = "rmi://" + serverName;
		tmpString = tmpString + ":";
		tmpString = tmpString + portString;
		Monitor1.rmiPath = tmpString;
		tmpString = tmpString + "/SimpleRMIImpl";
		// At most three lookups, 1 second apart; every failure is swallowed, so callers must cope
		// with myServerObject left unchanged.
		try {
			long tmpLong = System.currentTimeMillis();
			new sutil().dateLongToString(0, tmpLong, 1, 0);
			Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
		} catch (Exception ee) {
			long tmpLong = System.currentTimeMillis();
			new sutil().dateLongToString(0, tmpLong, 1, 0);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			try {
				Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
			} catch (Exception eeee) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
				}
				try {
					Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
				} catch (Exception e4) {
				}
			}
		}
	}

	/**
	 * Connects the RMI client, retrying up to five times and logging each attempt.
	 */
	void startRMIClient() {
		String serverName = "";
		serverName = "127.0.0.1";
		String filePath = "", cclReturn = "";

		String port = "2099";
		filePath = sutil.getPath();
		filePath = filePath + "portConfig.rmi";

		try {
			FileInputStream fis = new FileInputStream(filePath);
			InputStreamReader isr = new InputStreamReader(fis);
			LineNumberReader lnr = new LineNumberReader(isr);

			try {
				cclReturn = lnr.readLine();
				if (cclReturn == null)
					cclReturn = "";
				int first = cclReturn.indexOf("=");
				int second = cclReturn.indexOf(".");
				if (first != -1 && second != -1) {
					first = first + 1;
					try {
						port = cclReturn.substring(first, second);
					} catch (Exception e) {
					}
				}
			} catch (IOException io) {
			}
			lnr.close();
			isr.close();
			fis.close();
		} catch (FileNotFoundException f) {
		} catch (IOException io) {
		}

		String tmpString = "rmi://" + serverName;
		tmpString = tmpString + ":";
		tmpString = tmpString + port;
		Monitor1.rmiPath = tmpString;
		tmpString = tmpString + "/SimpleRMIImpl";
		// Up to six lookups, 3 seconds apart; the final failure is only logged and myServerObject
		// keeps its previous value.
		try {
			Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
			ErrorLog.log.logAndWait("connect to RMI 1st time success");
		} catch (Exception e1) {
			ErrorLog.log.logAndWait("can not connect to RMI 1th time:" + e1.toString());

			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
			}

			try {
				Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
				ErrorLog.log.logAndWait("connect to RMI 2nd time success");
			} catch (Exception e2) {
				ErrorLog.log.logAndWait("can not connect to RMI 2th time:" + e2.toString());

				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
				}

				try {
					Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
					ErrorLog.log.logAndWait("connect to RMI 3th time success");
				} catch (Exception e3) {
					ErrorLog.log.logAndWait("can not connect to RMI 3th time:" + e3.toString());

					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
					}
					try {
						Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
						ErrorLog.log.logAndWait("connect to RMI 4th time success");
					} catch (Exception e4) {
						ErrorLog.log.logAndWait("can not connect to RMI 4th time:" + e4.toString());

						try {
							Thread.sleep(3000);
						} catch (InterruptedException e) {
						}
						try {
							Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
							ErrorLog.log.logAndWait("connect to RMI 5th time success");
						} catch (Exception e5) {
							ErrorLog.log.logAndWait("can not connect to RMI 5th time:" + e5.toString());

							try {
								Thread.sleep(3000);
							} catch (InterruptedException e) {
							}
							try {
								Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
								ErrorLog.log.logAndWait("connect to RMI 6th time success");
							} catch (Exception e6) {
								ErrorLog.log.logAndWait("can not connect to RMI 6th time:" + e6.toString());
							}
						}
					}

				}
			}

		}
	}

	void setAUPSMasterData(int portIndex) {
		try {
			// Failures, including a missing server object, are ignored silently.
			Monitor1.myServerObject.setAUPSMasterData(portIndex);
		} catch (Exception ee) {
		}
	}

	void cclInitPelreNex() {
		try {
			Monitor1.myServerObject.initPelreNex();
		} catch (Exception ee) {
		}
	}

	void cclcopy3A3ModuleData(int portIndex, int upsIndex, int totalCnt) {
		try {
			Monitor1.myServerObject.copy3A3ModuleData(portIndex, upsIndex, totalCnt);
		} catch (Exception ee) {
		}
	}

	void setGeneralLastEvent(int eventID, int viewBuffer) {
		int portNo, portIndex, i, j, upsNo, tmpInt;
		long currentTime = System.currentTimeMillis();
		long tmpLong;

		portNo = cclgetDataInt(Monitor1.osName, 2201, -1, viewBuffer);
		
		// Only 1 to 5 ports are processed; a failed read returns 1 from cclgetDataInt, so one port
		// is still tried.
		if (portNo <= 0 || portNo > 5)
			return;

		for (i = 0; i < portNo; i++) {
			portIndex = cclgetDataInt(Monitor1.osName, 2209, i, viewBuffer);
			// A port index of -1 marks an unused slot and is skipped.
			if (portIndex != -1) {
				upsNo = cclgetDataInt(Monitor1.osName, 2203, portIndex, viewBuffer);
				for (j = 0; j < upsNo; j++) {
					// store last event to previous last event
					tmpInt = cclgetUPSInfoInt(Monitor1.osName, 706, portIndex, j, -1, viewBuffer);
					cclsetUPSInfoData(Monitor1.osName, 705, tmpInt, "", -1, portIndex, j, -1, viewBuffer);

					// store last event time to previous last event time
					tmpLong = cclgetUPSInfoLong(Monitor1.osName, 710, portIndex, j, viewBuffer);
					cclsetUPSInfoData(Monitor1.osName, 709, -1, "", tmpLong, portIndex, j, -1, viewBuffer);

					cclsetUPSInfoData(Monitor1.osName, 706, eventID, "", -1, portIndex, j, -1, viewBuffer);
					// All UPS units on all ports get the same timestamp, taken once before the
					// loop.
					cclsetUPSInfoData(Monitor1.osName, 710, -1, "", currentTime, portIndex, j, -1, viewBuffer);

				} // end for j
			}
		}
	}

	/**
	 * Adds addCount to the UPS remaining run time (countdown timer) when it lies between 1 and oldBackup,
	 * not going below zero.
	 */
	void updateCountdownTimer(int oldBackup, int addCount, int viewBuffer, int portIndex, int upsIndex) {
		System.currentTimeMillis();
		int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, viewBuffer);
		// Only a timer already running (1..oldBackup) is adjusted; zero, negative or larger values
		// are left as they are.
		if (tmpInt <= 0 || tmpInt > oldBackup)
			return;
		tmpInt = tmpInt + addCount;
		// A negative addCount can drive the timer below zero; it is clamped to 0. Example: 5 +
		// (-8) becomes 0.
		if (tmpInt < 0)
			tmpInt = 0;

		cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, portIndex, upsIndex, -1, viewBuffer);
	}

	/**
	 * This is general method of setting data by Java RMI.
	 */
	public static int cclsetData(int platform, int index, int dataInt, String dataString, long dataLong, int bufferIndex) {
		// Returned unchanged when the remote call fails, so 1 also means "call failed".
		int cclReturn = 1;

		try {
			cclReturn = Monitor1.myServerObject.setData(platform, index, dataInt, dataString, dataLong, bufferIndex);
		} catch (Exception ee) {
			System.err.println(index + " cclsetData error=" + ee.toString());
		}
		return cclReturn;
	}

	/**
	 * Sets data on the server side with an extra int parameter.
	 */
	public static int cclsetDataIntExt(int platform, int index, int dataInt, int d1, long dataLong, int bufferIndex) {
		int cclReturn = 1;

		try {
			cclReturn = Monitor1.myServerObject.setDataIntExt(platform, index, dataInt, d1, dataLong, bufferIndex);
		} catch (Exception ee) {
			System.err.println("cclset IntExt error=" + ee.toString());
		}
		return cclReturn;
	}

	/**
	 * Return a long.
	 */
	public static long cclgetDataLong(int platform, int index, int bufferIndex) {
		// On failure the caller gets 1, which cannot be told apart from a real value of 1.
		long cclReturn = 1;
		try {
			cclReturn = Monitor1.myServerObject.getDataLong(platform, index, bufferIndex);
		} catch (Exception ee) {
			System.err.println("cclgetDataLong error=" + ee.toString());
			if (cclgetDataInt(platform, 239, -1, 0) == 1)
				;
		}
		return cclReturn;
	}

	/**
	 * Return a int data.
	 */
	public static int cclgetDataInt(int platform, int index, int arrayIndex, int bufferIndex) {
		// Failed reads return 1, except for index 115, which returns -1 so callers can detect the
		// failure.
		int cclReturn = 1;
		try {
			cclReturn = Monitor1.myServerObject.getDataInt(platform, index, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			// The error is not printed on platform code 6.
			if (Monitor1.osName != 6)
				System.err.println("cclgetDataInt error=" + ee.toString());
			if (index == 115) {
				// cclReturn is still the default 1 here, so the logged value is always 1.
				ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "get 115 value error: " + cclReturn+ee.toString());
				return -1;
			}
		}
		return cclReturn;
	}

	/**
	 * Return a string data
	 */
	public static String cclgetDataString(int platform, int index, int arrayIndex, int bufferIndex) {
		String cclReturn = "";

		try {
			cclReturn = Monitor1.myServerObject.getDataString(platform, index, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			if (cclgetDataInt(platform, 239, -1, 0) == 1)
				;
		}
		// A null from the server is turned into "", so callers never get null.
		if (cclReturn == null)
			cclReturn = "";
		return cclReturn;
	}

	/**
	 * Return a string data from server side with an extra parameter.
	 */
	public static String cclgetDataStringExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
		String cclReturn = "";
		try {
			cclReturn = Monitor1.myServerObject.getDataStringExt(platform, index, arrayIndex, bufferIndex, ext);
		} catch (Exception ee) {
			System.err.println("cclgetDataStringExt error=" + ee.toString());
			if (cclgetDataInt(platform, 239, -1, 0) == 1);
		}
		return (cclReturn == null) ? "" : cclReturn;
	}

	/**
	 * Return a int data from server side with an extra parameter.
	 */
	public static int cclgetDataIntExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
		// Unlike cclgetDataInt, a failed call here returns -1.
		int cclReturn = -1;
		try {
			cclReturn = Monitor1.myServerObject.getDataIntExt(platform, index, arrayIndex, bufferIndex, ext);
		} catch (Exception ee) {
			System.err.println("cclgetDataIntExt error=" + ee.toString());
			if (cclgetDataInt(platform, 239, -1, 0) == 1);
		}
		return cclReturn;
	}

	/**
	 * This is a int value get from server.
	 */
	public static int cclgetUPSInfoInt(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
		// Failed calls return -1; updateCountdownTimer treats that as "timer not running" and
		// leaves it unchanged.
		int cclReturn = -1;

		try {
			cclReturn = Monitor1.myServerObject.getUPSInfoInt(platform, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			if (cclgetDataInt(platform, 239, -1, 0) == 1);
		}
		return cclReturn;
	}

	public static long cclgetUPSLong(int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
		// Always sends platform 0, whatever Monitor1.osName is; failures return 1 silently.
		long cclReturn = 1;

		try {
			cclReturn = Monitor1.myServerObject.getUPSLong(0, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	/**
	 * Instance method, unlike the other accessors; on failure it returns 1, which
	 * setGeneralLastEvent would then store as the previous event time.
	 */
	public long cclgetUPSInfoLong(int platform, int index, int portIndex, int UPSIndex, int bufferIndex) {
		long cclReturn = 1;

		try {
			cclReturn = Monitor1.myServerObject.getUPSInfoLong(platform, index, portIndex, UPSIndex, bufferIndex);
		} catch (Exception ee) {
			System.err.println("cclgetUPSInfoLong error=" + ee.toString());
			if (cclgetDataInt(platform, 239, -1, 0) == 1);
		}
		return cclReturn;
	}

	/**
	 * This is a string value get from server.
	 */
	public static String cclgetUPSInfoString(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
		// Returns "" both on failure and when the server sends null.
		String cclReturn = "";

		try {
			cclReturn = Monitor1.myServerObject.getUPSInfoString(platform, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			System.err.println("cclgetUPSInfoString error=" + ee.toString());
			if (cclgetDataInt(platform, 239, -1, 0) == 1);
		}
		return (cclReturn == null) ? "" : cclReturn;
	}

	/**
	 * Set data to server side.
	 */
	public static int cclsetUPSInfoData(int platform, int index, int d1, String s1, long L1, int portIndex, int UPSIndex, int i1, int bufferIndex) {
		// The value goes in d1, s1 or L1 depending on index; callers pass -1 or "" for the unused
		// ones, as in setGeneralLastEvent.
		int cclReturn = 1;

		try {
			cclReturn = Monitor1.myServerObject.setUPSInfoData(platform, index, d1, s1, L1, portIndex, UPSIndex, i1, bufferIndex);
		} catch (Exception ee) {
			System.err.println("cclsetUPSInfoData error=" + ee.toString());
			if (cclgetDataInt(platform, 239, -1, 0) == 1);
		}
		return cclReturn;
	}
}
