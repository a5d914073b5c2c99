/*
 * Bridges a UPS monitor front end to its data server over Java RMI: most methods forward an
 * index-addressed get or set to Monitor1.myServerObject, catch any exception and return a fixed
 * fallback, so a lost connection shows up as default values. Around these accessors sit the serial
 * and USB port lifecycle, status-bit to last-event mapping feeding a 32-entry message ring in
 * ThreadTimer, SMS, e-mail, network and wall notifications, broadcast-address discovery from
 * ipconfig or ifconfig output, one-day log extraction and redundant-UPS shutdown decisions. Ports,
 * flags and queues are static and shared, and a startRMIClient method must look up the server
 * before accessors return real data.
 */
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
import java.util.Enumeration;
import javax.comm.CommPortIdentifier;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import javax.swing.UIManager;
import sclass.SPreferenceClass;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import java.util.MissingResourceException;
import monitor1.fuji.EventItem;
import monitor1.fuji.EventMessage;
import privozo.SutilIpv6;
import apple.dts.samplecode.osxadapter.OSXAdapter;
import java.io.InputStream;
import java.net.InetAddress;
import monitor1.snmp.SNMPEvent;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import sclass.Products;
import java.util.Map;
import monitor1.snmpm.RmiTool;
import pelrenex.bean.ShutdownParameter;
import java.util.HashMap;
import java.util.Iterator;
import monitor1.bean.RedundantShutdownAgent;
import monitor1.snmpm.RmiDevice;
import pelrenex.bean.RedundantUPS;
import java.awt.Font;
import brasanex.tool.Tool;
import sclass.SSettingsClass;
import trayicon2.TrayIcon2;

/**
 * Common static helpers: RMI server start/stop/exit, RMI client connect and data access through RMI.
 */
public class util {
	/**
	 * Shared instance that static methods use to reach instance methods such as cclgetUPSInfoLong,
	 * getWebBuffer, getSegmentCountdown and the platform-0 cclgetDataString. Every field of the
	 * class is static, so this instance carries no state of its own and any new util() sees the
	 * same ports, threads and dialogs.
	 */
	public static util tool = new util();
	// save warn dialog into global warnFrame
	static WarnDialog warnFrame;

	/**
	 * Single scheduler dialog; mPopupSch disposes the one held here before creating the next, so
	 * at most one is open through this field.
	 */
	static SchDialog schframe;
	// for matrix COM port
	static int portOpen1 = 0, portOpen2 = 0, portOpen3 = 0, portOpen4 = 0;
	// for USB
	static int usbOpen = 0;
	
	// for matrix COM port
	static ThreadComEx tCom1 = null, tCom2 = null, tCom3 = null, tCom4 = null;
	/**
	 * The USB worker, or null while USB is closed; openUSB creates and starts it on first use and
	 * closeUSB stops it and clears it, together with the flag usbOpen.
	 */
	static ThreadUSB tUSB = null;
	// for modem
	static ModemCom modemCom = null;
	// for serial port connect with modem
	static DialModem dialmodem = null;
	// sound device
	static AudioClip mus = null;
	// SNMP events
	static List snmpEvents = new ArrayList();

	/**
	 * Marker text for remote-shutdown entries that belong to a redundant group;
	 * updateRedundantRemoteDownAgents compares the first word of each entry name against the same
	 * text.
	 */
	static final String MULTI_UPS = "Multi-UPS";

	/**
	 * English message bundle, loaded on the first call to getEnglishResourceMsg and reused
	 * afterwards; it stays null if the bundle cannot be found.
	 */
	private static ResourceBundle resEnglish = null;
	
	/**
	 * Starts the RMI server.
	 */
	void startRMIServer(int osName) {
		// The default command is the server executable name with a filler argument. Codes 1, 2,
		// 10, 11, 12, 23 and 29 keep it, code 6 points into an application bundle path, and every
		// other code runs the binary by relative path with "&" as the second element.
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
			cmdArray[0] = "./" + SVersionClass.getRMIAppName() + ".app/Contents/MacOS/" + SVersionClass.getRMIAppName();
			cmdArray[1] = "&";
			break;
		default:
			cmdArray[0] = "./" + SVersionClass.getRMIAppName();
			cmdArray[1] = "&";
			break;
		}

		try {
			// Codes 1, 11, 12, 23 and 29 start the server as a named service through "Net Start";
			// codes 2 and 10 fall to the else branch and run the .exe from cmdArray directly, as
			// do all other codes with the command built above.
			Runtime rt = Runtime.getRuntime();
			// on these platforms the RMI server is started as a service
			if (osName == 11 || osName == 23 || osName == 1 || osName == 29 || osName == 12)
				rt.exec("Net Start " + SVersionClass.getRMIServerName());
			else {
				rt.exec(cmdArray);
			}
		} catch (Exception e) {
			// A start failure is only logged to the error file and printed; the caller gets no
			// result, so it finds out through a later RMI lookup whether the server came up.
			ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "agent start RMI Server error: " + e.toString());
			System.out.println(e);
		}
	}

	/**
	 * RMI server stop
	 */
	void stopRMIServer(int platform) {
		try {
			// Stop and exit both go through the remote object, so they need a completed client
			// lookup; stop ignores failures entirely while exit records them in the error log.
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
		// The connection target is the local host; only the port can be changed, from the first
		// line of portConfig.rmi in the application path, and 2099 is kept when the file is
		// missing, empty or malformed.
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
				// The port is the text between the first '=' and the first '.', so a line such as
				// "port=2100.x" gives "2100". If the '.' comes before the '=', substring throws
				// and the caught exception leaves the default port in place.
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

		// Monitor1.rmiPath receives the base URL without the service name, so other code can build
		// lookups on the same host and port; the service name is appended only for this lookup.
		String tmpString = "rmi://" + serverName;
		tmpString = tmpString + ":";
		tmpString = tmpString + port;
		Monitor1.rmiPath = tmpString;
		tmpString = tmpString + "/SimpleRMIImpl";

		int count = 0;
		while (true) {

			// The check runs before each attempt and count rises only on failure, so there are at
			// most 21 lookups with three seconds after each failure, about one minute in all; a
			// successful lookup ends the loop at once.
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
					// The sleep sits in the failure branch; an interrupt only cuts the wait short
					// and the next attempt still goes ahead.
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
		// Same configuration parsing as startRMIClientTwenty; the URL below is built from the text
		// form portString.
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
		// Up to three lookups, one second apart. A third failure is swallowed, leaving
		// Monitor1.myServerObject with whatever value it had before, so callers must still cope
		// with a missing server.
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
		// Same port parsing as the other connect methods, but this variant logs every attempt
		// through ErrorLog.log.logAndWait and retries in nested catch blocks.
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
		// Six lookups in total, three seconds apart after each failure, with every outcome logged;
		// after the sixth failure Monitor1.myServerObject keeps its previous value.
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

	/**
	 * This forwarder and the two below pass their arguments straight to the remote object and
	 * ignore any exception, so with a lost connection they do nothing and report nothing.
	 */
	void setAUPSMasterData(int portIndex) {
		try {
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

	/**
	 * Rotates the last-event fields of every UPS on every configured port in the given view
	 * buffer: the current event at 706 and its time at 710 move to 705 and 709, then the new event
	 * and the time captured at entry are stored, so all UPSs receive the same timestamp.
	 */
	void setGeneralLastEvent(int eventID, int viewBuffer) {
		int portNo, portIndex, i, j, upsNo, tmpInt;
		long currentTime = System.currentTimeMillis();
		long tmpLong;

		// The value at 2201 bounds the loop over configured port entries; each entry is mapped to
		// a port index through 2209, and the UPS count for that port comes from 2203.
		portNo = cclgetDataInt(Monitor1.osName, 2201, -1, viewBuffer);
		
		// Counts outside 1..5 write nothing, which keeps the loop within the five port slots used
		// in this class (four serial, one USB).
		if (portNo <= 0 || portNo > 5)
			return;

		for (i = 0; i < portNo; i++) {
			portIndex = cclgetDataInt(Monitor1.osName, 2209, i, viewBuffer);
			if (portIndex != -1) {
				upsNo = cclgetDataInt(Monitor1.osName, 2203, portIndex, viewBuffer);
				for (j = 0; j < upsNo; j++) {
					// store last event to previous last event
					tmpInt = cclgetUPSInfoInt(Monitor1.osName, 706, portIndex, j, -1, viewBuffer);
					// The previous-event copy has to be written before the current event is
					// overwritten below, or the old value would be lost.
					cclsetUPSInfoData(Monitor1.osName, 705, tmpInt, "", -1, portIndex, j, -1, viewBuffer);

					// store last event time to previous last event time
					tmpLong = cclgetUPSInfoLong(Monitor1.osName, 710, portIndex, j, viewBuffer);
					cclsetUPSInfoData(Monitor1.osName, 709, -1, "", tmpLong, portIndex, j, -1, viewBuffer);

					cclsetUPSInfoData(Monitor1.osName, 706, eventID, "", -1, portIndex, j, -1, viewBuffer);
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
		// The value at 702 is adjusted only while it lies in 1..oldBackup. Example: oldBackup 300,
		// stored 120 and addCount -30 give 90; addCount -200 gives -80, clamped to 0; a stored 0
		// or 400 returns without writing.
		int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, viewBuffer);
		if (tmpInt <= 0 || tmpInt > oldBackup)
			return;
		tmpInt = tmpInt + addCount;
		if (tmpInt < 0)
			tmpInt = 0;

		cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, portIndex, upsIndex, -1, viewBuffer);
	}

	/**
	 * This is general method of setting data by Java RMI.
	 */
	public static int cclsetData(int platform, int index, int dataInt, String dataString, long dataLong, int bufferIndex) {
		// Starts at 1, so a failed remote call returns 1, which is also a value a successful call
		// may return; only the stderr line with the index records the failure.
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
		// Same pattern as cclsetData for setters that need a second int; d1 reaches the server as
		// its own argument and a failure also returns 1.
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
		// Fallback is 1 when the remote call fails, with the error printed to stderr.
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
		// Fallback is 1, except for index 115, whose failure is written to the error log and
		// returned as -1 so callers of that index can detect it; on platform code 6 the stderr
		// message is suppressed.
		int cclReturn = 1;
		try {
			cclReturn = Monitor1.myServerObject.getDataInt(platform, index, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			if (Monitor1.osName != 6)
				System.err.println("cclgetDataInt error=" + ee.toString());
			if (index == 115) {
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
		// Fallback is the empty string, and a null from the server is also turned into "", so
		// callers can use String methods on the result without a null check.
		String cclReturn = "";

		try {
			cclReturn = Monitor1.myServerObject.getDataString(platform, index, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			if (cclgetDataInt(platform, 239, -1, 0) == 1)
				;
		}
		if (cclReturn == null)
			cclReturn = "";
		return cclReturn;
	}

	/**
	 * Return a string data from server side with an extra parameter.
	 */
	public static String cclgetDataStringExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
		// Same fallbacks as cclgetDataString with one more argument for the server; null and
		// failure both yield "".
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
		// Unlike cclgetDataInt, the fallback here is -1, so a failed read is distinguishable from
		// small positive values.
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
		// Fallback -1 with no stderr output; a caller that uses the result as a loop bound runs
		// zero times after a failure.
		int cclReturn = -1;

		try {
			cclReturn = Monitor1.myServerObject.getUPSInfoInt(platform, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
		} catch (Exception ee) {
			if (cclgetDataInt(platform, 239, -1, 0) == 1);
		}
		return cclReturn;
	}

	public static long cclgetUPSLong(int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
		// Sends platform 0 to the server regardless of the caller, and returns 1 silently on
		// failure.
		long cclReturn = 1;

		try {
			cclReturn = Monitor1.myServerObject.getUPSLong(0, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	public long cclgetUPSInfoLong(int platform, int index, int portIndex, int UPSIndex, int bufferIndex) {
		// Instance method, so static code reaches it through util.tool or a new util(); the
		// fallback is 1.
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
		// Same null and failure handling as cclgetDataString: the caller receives a non-null
		// string.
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
		// Writes one per-UPS field; d1, s1 and L1 carry the int, string and long forms, and
		// callers fill the form a field uses while passing -1 or "" in the others.
		int cclReturn = 1;

		try {
			cclReturn = Monitor1.myServerObject.setUPSInfoData(platform, index, d1, s1, L1, portIndex, UPSIndex, i1, bufferIndex);
		} catch (Exception ee) {
			System.err.println("cclsetUPSInfoData error=" + ee.toString());
			if (cclgetDataInt(platform, 239, -1, 0) == 1);
		}
		return cclReturn;
	}

    static void clearUPSInfoData(int portIndex,int UPSIndex) {
    	// Resets a fixed set of per-UPS fields for one UPS in buffer 0, mostly to 0; field 803 is
    	// set to 999 instead. setUPSStatusInfo calls this for bit 0x10 events, and
    	// clearUPSInfoDataAutoSearch builds on it.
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
		
		// 702 is not zeroed but reloaded from 809, so after a clear it starts again from the value
		// held at 809; 731 is then set to 0.
		int tmpInt=cclgetUPSInfoInt(Monitor1.osName, 809, portIndex, UPSIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, portIndex, UPSIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 731, 0, "", -1, portIndex, UPSIndex, -1, 0);
    }	
    void clearUPSInfoDataAutoSearch(int portIndex, int UPSIndex) {
    	// Order matters: clearUPSInfoData copies the old 809 value into 702 before 809 is
    	// overwritten with 600 below, so 702 keeps the earlier setting rather than the new
    	// default.
    	clearUPSInfoData(portIndex, UPSIndex);
    	cclsetUPSInfoData(Monitor1.osName, 508, 0, "", -1, portIndex, UPSIndex, -1, 0);
    	cclsetUPSInfoData(Monitor1.osName, 509, -1, "", -1, portIndex, UPSIndex, -1, 0);
		
    	// Writes 999 at 2213 for this port, with the UPS index carried in the long argument;
    	// resetKeepTime makes the same call.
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
     * The configuration wrappers below return 0 when the remote call fails; mWriteCFG and mReadCFG
     * print the error, while uSNMPEventLog and the two memory initialisers stay silent.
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
    	// The queue is a ring of 32 strings in ThreadTimer; messageQueueWrite names the slot last
    	// written, so a new entry goes to the next slot and wraps to 0. Example: write 31 stores
    	// into slot 0 and sets write to 0; write 5 stores into slot 6. There is no comparison with
    	// the read index here.
    	int cclReturn=0;
		// the queue is a ring of 32 entries "message,port,ups"
		if ((ThreadTimer.messageQueueWrite + 1) >= 32 || (ThreadTimer.messageQueueWrite + 1) < 0) {
			ThreadTimer.messageQueueBuffer[0] = String.valueOf(messageIndex)+",";
			ThreadTimer.messageQueueBuffer[0] = ThreadTimer.messageQueueBuffer[0] + String.valueOf(portIndex);
			ThreadTimer.messageQueueBuffer[0] = ThreadTimer.messageQueueBuffer[0] + ",";
			ThreadTimer.messageQueueBuffer[0] = ThreadTimer.messageQueueBuffer[0] + String.valueOf(upsIndex);
			ThreadTimer.messageQueueWrite = 0;
		} else {
			// Each entry is "message,port,ups"; message 2 for port 1, UPS 0 is stored as "2,1,0".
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
		// The read index is advanced before the slot is read and wraps at 32, mirroring the
		// writer. The slot is returned without comparing against messageQueueWrite, so the caller
		// decides whether an unread entry is there.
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
		
		// Index 114 is set to 1 here and back to 0 at the end of the method, bracketing the whole
		// search.
		cclsetData( Monitor1.osName, 114, 1, "", -1, 0);

    	// Every open serial port and the USB worker are closed first, so each search starts from
    	// fresh worker threads with no UPS found.
    	if (usbOpen == 1) {			closeUSB();		}

    	if (portOpen1 == 1) {		closeBBPort1();	}
    	if (portOpen2 == 1) {		closeBBPort2();	}
    	if (portOpen3 == 1) {		closeBBPort3();	}
    	if (portOpen4 == 1) {		closeBBPort4();	}

		// The server's port data is reset and the local serial port list rebuilt before probing;
		// platform code 21 skips the rebuild.
		cclInitPelreNex();

		clearPortInfo();
		if(Monitor1.osName!=21) {
			new util().InitComPort(Monitor1.osName);
		}
		// USB is probed on codes 6, 10, 11, 12, 23 and 29, and on 8 and 24 only when
		// Monitor1.linuxVersionSupportUsb() allows it; autoSearch is set only when the open raised
		// usbOpen.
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
    	
    		// Code 6 on an i386 architecture skips serial probing entirely, so only USB can be
    		// found there.
    		if(!(Monitor1.osName==6&&System.getProperty("os.arch").equalsIgnoreCase("i386"))) {
    			updateCOMPort();
    	        // Candidates are serial ports that the comm library lists and that also appear in
    	        // the server's port list, checked through checkPortExist; PortName has room for
    	        // 100 names.
    	        Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
	            CommPortIdentifier autoportId;
	    		if(autoports==null)	{
	    			cclReturn = -1;
	            } else {
	                while (autoports.hasMoreElements()) {
	                    autoportId = (CommPortIdentifier) autoports.nextElement();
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
	        				// With more than four candidates on codes 1, 2, 10, 11, 12, 23 and 29,
	        				// names are ordered by the number after "COM", so the lowest numbers
	        				// are tried first for the four slots. Example: COM10, COM3, COM5,
	        				// COM2, COM4 becomes COM2, COM3, COM4, COM5, COM10. Swaps happen only
	        				// when both names contain "COM", and a suffix that does not parse
	        				// counts as 0.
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
	        		portIndex=0;
	        		// The slot counter advances only when a port opens, so after a failure the
	        		// next name is tried in the same slot. Example: if the first name fails, the
	        		// second goes into slot 1; once four slots are open, remaining names match no
	        		// branch and are skipped.
	        		for(int jj=0;jj<portNo;jj++) {
	        			if(portIndex==0) {
	        				openBBPort1(2400, PortName[jj]);
	        				// portOpen1 can be 1 even when the open failed, namely when
	        				// isShutProtocol(0) holds; tCom1 is then kept and gets autoSearch too.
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
			// Polls once a second while any worker still has autoSearch set to 1, giving up after
			// 600000 ms (ten minutes); the loop ends as soon as none of them has the flag set.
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
		// Found ports are packed into consecutive entries: 2202 gets the port name and 2209 the
		// fixed slot number, with the entry number passed in the long argument. Example: if only
		// the third serial slot and USB find a UPS, entry 0 is that port's name with slot 2, entry
		// 1 is "USB" with slot 4, and 2201 becomes 2. Slots without a UPS get a UPS count of 0 and
		// are closed.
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
		// USB results are recorded on the platforms that probed USB; on 8 and 24 without USB
		// support the slot is cleared and closed as well.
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
		// The entry count is written and the configuration saved before 114 is cleared, so the
		// stored setup matches the search result.
		cclsetData(Monitor1.osName,2201,portIndex,"",-1,0);
		
    	mWriteCFG(Monitor1.osName);
		
		cclsetData( Monitor1.osName, 114, 0, "", -1, 0);
		
		tmpString=String.valueOf(3);
		tmpString = tmpString + ",";
		tmpString = tmpString + String.valueOf(0);
		tmpString = tmpString + ",127.0.0.1";
		cclsetData( Monitor1.osName, 145, -1, tmpString, -1, 0);
		// 1 when at least one serial port or USB found a UPS, otherwise -1.
		return cclReturn;
	}
	
	public void InitComPort(int osName) {
    	// Code 6 on i386 returns without touching the comm library.
    	if(osName==6)
    	{
    		if(System.getProperty("os.arch").equalsIgnoreCase("i386")) {
    	    	return;
    		}

    	}
        // After initAgain, the names found are written to 2208 with their count at 2207 for codes
        // 1, 2, 6, 10, 11, 12, 23 and 29; other codes only walk the list.
        CommPortIdentifier.initAgain();
        Enumeration ports = CommPortIdentifier.getPortIdentifiers();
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

        // When no port was listed, addComPort registers the names the server already holds, so
        // those ports can still be opened.
        if(i==0) {
        	addComPort(osName);
        }

        i=0;
        while(ports.hasMoreElements()) {
        	CommPortIdentifier portId = (CommPortIdentifier)ports.nextElement();
        	i++;
        }
    }


	// COM port retated code
	
	
	static 
	{
		tCom1 = null;
		tCom2 = null;
		tCom3 = null;
		tCom4 = null;
		
		tUSB = null;
		modemCom = null;
		dialmodem = null;
	}
	
	void addComPort(int osName)
{	
	int tmpInt = 0;
	String sPortName = null;
	
	// The stored count is accepted only in 0..4; anything else is treated as 0 and nothing is
	// registered.
	tmpInt = cclgetDataInt(Monitor1.osName,2207,-1,0);
	if (tmpInt < 0 || tmpInt > 4)
		tmpInt = 0;
	for (int i=0;i<tmpInt;i++)
	{

		sPortName = cclgetDataString(Monitor1.osName,2208,i,0);
		// Each stored name is added to the comm library as a serial port.
		CommPortIdentifier.addPortName(sPortName,CommPortIdentifier.PORT_SERIAL,null);				
	}
}
	
int checkBeep()
{	
	int portNo = 0,upsNo = 0,tmpInt = 0,test_status=0,portIndex = 0;
	
	boolean beepACFail = false,beepCommLost = false,beepUPSFail = false,beepBypass = false,beepOverLoad = false,
	beepBatLow = false,beepBypassAbnormal = false,beepTestFailed = false,beepOutputOff = false;
	
	// Each beep option is read from index 321 at a fixed position: beepACFail at 5, beepCommLost
	// at 4, beepUPSFail at 2, beepBypass at 6, beepOverLoad at 3, beepBatLow at 0,
	// beepBypassAbnormal at 21, beepTestFailed at 8 and beepOutputOff at 89; a value of 1 enables
	// the option.
	if (cclgetDataInt(Monitor1.osName,321,5,0) == 1)
		beepACFail = true;
	
	if (cclgetDataInt(Monitor1.osName,321,4,0) == 1)
		beepCommLost = true;
	
	if (cclgetDataInt(Monitor1.osName,321,2,0) == 1)
		beepUPSFail = true;
	
	if (cclgetDataInt(Monitor1.osName,321,6,0) == 1)
		beepBypass = true;
	
	if (cclgetDataInt(Monitor1.osName,321,3,0) == 1)
		beepOverLoad = true;
	
	if (cclgetDataInt(Monitor1.osName,321,0,0) == 1)
		beepBatLow = true;
	
	if (cclgetDataInt(Monitor1.osName,321,21,0) == 1)
		beepBypassAbnormal = true;
	
	if (cclgetDataInt(Monitor1.osName,321,8,0) == 1)
		beepTestFailed = true;
	
	if (cclgetDataInt(Monitor1.osName,321,89,0) == 1)
		beepOutputOff = true;
	
	// Every UPS on every configured port is then checked, and the first enabled condition found
	// returns 1, so the order of the checks does not change the result.
	portNo = cclgetDataInt(Monitor1.osName,2201,-1,0);
	
	
	for (int i=0;i<portNo;i++)
	{	
		
		portIndex = cclgetDataInt(Monitor1.osName,2209,i,0);
		if (portIndex != -1)
		{	
			upsNo = cclgetDataInt(Monitor1.osName,2203,portIndex,0);
			
			// UPS counts outside 1..256 skip the port, which also covers 0 and -1.
			if (upsNo > 0 && upsNo <= 256)
			{	
				for (int upsIndex=0;upsIndex<upsNo;upsIndex++)
				{
						// The status word at 701 is tested bit by bit: beepACFail with 32,
						// beepCommLost with 16, beepUPSFail with 1, beepBypass with 64, beepBatLow
						// with 2, beepOverLoad with 4, beepBypassAbnormal with 65536 and
						// beepOutputOff with 8.
						tmpInt = cclgetUPSInfoInt(Monitor1.osName,701,portIndex,upsIndex,-1,0);					
	
						if (beepACFail && sutil.sCheckUPSStatus(tmpInt,32) == 1)
							return 1;
						
						if (beepCommLost && sutil.sCheckUPSStatus(tmpInt,16) == 1)
							return 1;
						
						if (beepUPSFail && sutil.sCheckUPSStatus(tmpInt,1) == 1)
							return 1;
						
						if (beepBypass && sutil.sCheckUPSStatus(tmpInt,64) == 1)
							return 1;
						
						if (beepBatLow && sutil.sCheckUPSStatus(tmpInt,2) == 1)
							return 1;
						
						if (beepOverLoad && sutil.sCheckUPSStatus(tmpInt,4) == 1)
							return 1;
						
						if (beepBypassAbnormal && sutil.sCheckUPSStatus(tmpInt,65536) == 1)
							return 1;
						
						
						if (beepOutputOff && sutil.sCheckUPSStatus(tmpInt,8) == 1)
							return 1;
						
						// A test status of 3 at 601 counts as a failed test for beepTestFailed.
						test_status = cclgetUPSInfoInt(Monitor1.osName,601,portIndex,upsIndex,-1,0);					
						if (beepTestFailed && test_status == 3)
							return 1;
						
						// Last comes the extended alarm word, checked against its own per-alarm
						// options.
						if (checkDELLAlarm(portIndex,upsIndex))
							return 1;
							
				}
		}		
		}
		
	}	
	
	// 0 when no enabled condition is active on any UPS, including when no port is configured.
	return 0;	
}

private boolean checkDELLAlarm(int portIndex,int upsIndex)
{
	boolean beep = false;
	// Enable flags for the extended alarms start at position 57 of index 321: entry i normally
	// uses position 57 + i, so entry 2 uses 59 and entry 31 uses 88.
	int baseIndex = 57;
	// Status bit for each alarm; the beep setting is at baseIndex + i except for a few entries
	long[] mapArray = {2L, 16384L, 32768L, 0L, 131072L, 262144L, 0L, 1048576L, 2097152L, 4194304L, 8388608L,
			16777216L, 33554432L, 67108864L, 134217728L, 268435456L, 536870912L, 1073741824L, 2147483648L,
			4294967296L, 8589934592L, 17179869184L, 34359738368L, 68719476736L, 137438953472L, 274877906944L,
			549755813888L, 1099511627776L, 2199023255552L, 4398046511104L, 8796093022208L, 17592186044416L};
	// The extended status is a long read from 744 because the masks reach past bit 31; the last
	// one is 2 to the 44th.
	long currentStatus = new util().cclgetUPSInfoLong(Monitor1.osName,744,portIndex,upsIndex,0);
	
	// Entries 1, 4, 10, 15 and 27 take their enable flag from positions 13, 28, 11, 16 and 24
	// instead of 57 + i; the first enabled alarm whose bit is set returns true.
	for (int i=0;i<mapArray.length;i++)
	{
		if (i == 1)
		{
			if (cclgetDataInt(Monitor1.osName,321,13,0) == 1
					&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
			{
				beep = true;
				return beep;
			}
		}
		else if (i == 4)
		{
			if (cclgetDataInt(Monitor1.osName,321,28,0) == 1
					&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
			{
				beep = true;
				return beep;
			}
		}
		else if (i == 10)
		{
			if (cclgetDataInt(Monitor1.osName,321,11,0) == 1
					&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
			{
				beep = true;
				return beep;
			}
		}
		else if (i == 15)
		{
			if (cclgetDataInt(Monitor1.osName,321,16,0) == 1
					&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
			{
				beep = true;
				return beep;
			}
		}
		else if (i == 27)
		{
			if (cclgetDataInt(Monitor1.osName,321,24,0) == 1
					&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
			{
				beep = true;
				return beep;
			}
		}
		else if (cclgetDataInt(Monitor1.osName,321,i + baseIndex,0) == 1
				&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
		{
			beep = true;
			return beep;
		}
	}
	return beep;
}
	
int mPopupSch(String message,int useTimer,int UpDown,int Secs)
{
	// packFrame stays false, so the dialog is validated at its current size rather than packed.
	boolean packFrame = false;
	
	// No popup on these platforms
	switch (Monitor1.osName)
	{
	// These platform codes show no popup; the method still returns 1.
	case 8:
	case 9:
	case 13:
	case 14:
	case 15:
	case 16:
	case 17:
	case 20:
	case 24:
	case 28:
		return 1;
	}

//	  Set the application Look and Feel according to the OS
	try 
    {
      // Look and feel and default fonts are applied before the dialog is created, so its
      // components are built with them.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      setDefaultUI();
      // A dialog still held from an earlier call is disposed first.
      if (schframe != null)
      {
    	  schframe.dispose();
    	  schframe = null;
      }
      
      schframe = new SchDialog(message,useTimer,UpDown,Secs);
      if (packFrame) 
      {
        schframe.pack();
      } 
      else 
      {
        schframe.validate();
      }
      //Center window
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // The frame size is clamped to the screen before centring. Example: a 1920 by 1080 screen
      // and a 400 by 300 frame give the location (760, 390).
      Dimension frameSize = schframe.getSize();
      if (frameSize.height > screenSize.height) 
      {
    	frameSize.height = screenSize.height;
      }
      
      if (frameSize.width > screenSize.width) 
      {
        frameSize.width = screenSize.width;
      }
      
      schframe.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
      schframe.setVisible(true);
      schframe.show();
      schframe.toFront();
    }
     catch(Exception e) 
     {}
     // Returns 1 whether or not the dialog could be shown; exceptions are swallowed.
     return 1;
}

void openUSB()
{
	// Unlike the serial opens, this neither waits for the worker nor checks whether a device was
	// found; it starts the thread on first use and raises the static open flags.
	if (usbOpen == 0)
	{	
		if (tUSB == null)
		{
			tUSB = new ThreadUSB(123);
			tUSB.start();
		}
			
		isShutProtocol(4);
		ThreadUSB.openPortFlag = 1;
		usbOpen = 1;
	}	
}

void closeUSB()
{
	
	if (usbOpen == 1)
	{
		if (tUSB != null)
		{
			// ThreadUSB.foundUPS is reset before the worker is closed, stopped and dropped, and a
			// 500 ms pause follows; usbOpen is cleared even when no worker existed.
			ThreadUSB.foundUPS = 0;
			tUSB.closeBBPort();
			tUSB.stop();
			tUSB = null;
			
			try 
			{
				Thread.sleep(500);
			} 
			catch (InterruptedException e)
			{}
		}
		usbOpen = 0;
	}
}

void openBBPort1(int iBaudRate,String sPortName)
{
	long timeNow;
	// Nothing happens when slot 1 is already marked open. Otherwise the worker for slot 0 is
	// created on first use, given the port name and baud rate, and asked to open through
	// openPortFlag.
	if (portOpen1 == 0)
	{
		if (tCom1 == null)
		{
			tCom1 = new ThreadComEx(123,0);
			tCom1.start();
		}
		
			
		tCom1.sPortName = sPortName;
		tCom1.nBaudRate = iBaudRate;
		tCom1.openPortFlag = 1;
		
		timeNow = System.currentTimeMillis();
		
		// Polls every 100 ms for up to 100000 ms (100 seconds) while openPortFlag or portOpening
		// on the worker is still 1.
		while ((tCom1.openPortFlag == 1 || tCom1.portOpening == 1) && ((System.currentTimeMillis() - timeNow) < 100000))
		{
			try 
            {
				Thread.sleep(100);
      		} catch (Exception e) {}
		}
		
		if (tCom1.portOpen == 0)//打开失败
		{
			// When isShutProtocol(0) holds (exactly one configured UPS with protocol 255), the
			// slot is still marked open and the worker kept; otherwise the worker is closed,
			// stopped and dropped, and portOpen1 stays 0.
			if (isShutProtocol(0))
			{
				portOpen1 = 1;
				return;
			}	

			tCom1.closeBBPort();
			tCom1.stop();
			tCom1 = null;
			return;
		}
			
		// portOpen1 is set only after a successful open or the protocol-255 case above, so callers
		// can test it as soon as this returns.
		portOpen1 = 1;		
	}
}

void closeBBPort1()
{
	// Mirror of closeUSB for slot 0: foundUPS is cleared, the port closed, the thread stopped and
	// dropped, then a 500 ms pause; portOpen1 is cleared even when no worker existed.
	if (portOpen1 == 1)
	{
		if (tCom1 != null)
		{
			tCom1.foundUPS = 0;
			
			tCom1.closeBBPort();
			tCom1.stop();
			tCom1 = null;
			
			try 
		    {
		    		Thread.sleep(500);
		    } 
			catch (InterruptedException e){}
		}
		portOpen1 = 0;
	}
}

void openBBPort2(int iBaudRate,String sPortName)
{
	long timeNow;
	// Same handshake as openBBPort1, for slot 1 with worker id 1 and the protocol-255 check on
	// port index 1.
	if (portOpen2 == 0)
	{

		if (tCom2 == null)
		{
			tCom2 = new ThreadComEx(123,1);
			tCom2.start();
		}
		
			
		tCom2.sPortName = sPortName;
		tCom2.nBaudRate = iBaudRate;
		tCom2.openPortFlag = 1;
		
		timeNow = System.currentTimeMillis();
		while ((tCom2.openPortFlag == 1 || tCom2.portOpening == 1) && ((System.currentTimeMillis() - timeNow) < 100000))
		{
			try 
            {
				Thread.sleep(100);
      		} catch (Exception e) {}
		}
		
		if (tCom2.portOpen == 0)//打开失败
		{
			
			if (isShutProtocol(1))
			{
				portOpen2 = 1;
				return;
			}	
				
			tCom2.closeBBPort();
			tCom2.stop();
			tCom2 = null;
			return;
		}

			
		portOpen2 = 1;
	}
}

void closeBBPort2()
{
	if (portOpen2 == 1)
	{
		if (tCom2 != null)
		{
			tCom2.foundUPS = 0;
			
			tCom2.closeBBPort();
			tCom2.stop();
			tCom2 = null;
			
			try 
		    {
		    		Thread.sleep(500);
		    } 
			catch (InterruptedException e){}
		}
		portOpen2 = 0;
	}
}

void openBBPort3(int iBaudRate,String sPortName)
{
	long timeNow;
	// Same handshake as openBBPort1, for slot 2 with worker id 2.
	if (portOpen3 == 0)
	{
		if (tCom3 == null)
		{
			tCom3 = new ThreadComEx(123,2);
			tCom3.start();
		}
		
			
		tCom3.sPortName = sPortName;
		tCom3.nBaudRate = iBaudRate;
		tCom3.openPortFlag = 1;
		
		timeNow = System.currentTimeMillis();
		while ((tCom3.openPortFlag == 1 || tCom3.portOpening == 1) && ((System.currentTimeMillis() - timeNow) < 100000))
		{
			try 
            {
				Thread.sleep(100);
      		} catch (Exception e) {}
		}
		
		if (tCom3.portOpen == 0)//打开失败
		{
			if (isShutProtocol(2))
			{
				portOpen3 = 1;
				return;
			}	

			tCom3.closeBBPort();
			tCom3.stop();
			tCom3 = null;
			return;
		}

			
		portOpen3 = 1;		
	}
}

void closeBBPort3()
{
	if (portOpen3 == 1)
	{
		if (tCom3 != null)
		{
			tCom3.foundUPS = 0;
			
			tCom3.closeBBPort();
			tCom3.stop();
			tCom3 = null;
			
			try 
		    {
		    		Thread.sleep(500);
		    } 
			catch (InterruptedException e){}
		}
		portOpen3 = 0;
	}
}

void openBBPort4(int iBaudRate,String sPortName)
{
	long timeNow;
	// Same handshake as openBBPort1, for slot 3 with worker id 3.
	if (portOpen4 == 0)
	{
		if (tCom4 == null)
		{
			tCom4 = new ThreadComEx(123,3);
			tCom4.start();
		}
		
		tCom4.sPortName = sPortName;
		tCom4.nBaudRate = iBaudRate;
		tCom4.openPortFlag = 1;
		
		timeNow = System.currentTimeMillis();
		while ((tCom4.openPortFlag == 1 || tCom4.portOpening == 1) && ((System.currentTimeMillis() - timeNow) < 100000))
		{
			try 
            {
				Thread.sleep(100);
      		} catch (Exception e) {}
		}
		
		if (tCom4.portOpen == 0)//打开失败
		{
			if (isShutProtocol(3))
			{
				portOpen4 = 1;
				return;
			}
			
			tCom4.closeBBPort();
			tCom4.stop();
			tCom4 = null;
			return;
		}
			
		portOpen4 = 1;		
	}
}

void closeBBPort4()
{
	if (portOpen4 == 1)
	{
		if (tCom4 != null)
		{
			tCom4.foundUPS = 0;
			
			tCom4.closeBBPort();
			tCom4.stop();
			tCom4 = null;
			
			try 
		    {
		    		Thread.sleep(500);
		    } 
			catch (InterruptedException e){}
		}
		portOpen4 = 0;
	}
}

String displayText (byte[] bytes, int byteCount) 
{
	// Each input byte becomes at most four output bytes, hence a buffer four times byteCount.
	byte[] nb = new byte[byteCount * 4];
	int idx = 0;
	for (int i = 0; i < byteCount; i++) 
	{
		// Control characters other than whitespace are shown in caret form: 0x03 becomes "<^C>"
		// because 0x03 + 0x40 is 'C'; tabs and line ends are copied unchanged.
		if (Character.isISOControl ((char)bytes[i]) && 
	    	!Character.isWhitespace ((char)bytes[i]))
	    {
			nb[idx++] = '<';
			nb[idx++] = '^';
			nb[idx++] = (byte)(bytes[i] + 0x40);
			nb[idx++] = '>'; 
	    } else 
	    {
	    	nb[idx++] = bytes[i];
	    }
	}
	// Only the filled part of the buffer becomes the string, decoded with the platform default
	// charset.
	String str = new String (nb, 0, idx);
	return str;
}

void SendTestPager()
{
	int nSend = 0;
  String sPort = null;
  
  // The pager port comes from 297; a dialer is started only when dialmodem is null, so a request
  // made while it is set does nothing.
  sPort = cclgetDataString(Monitor1.osName,297,-1,0);
  if (dialmodem == null)
  {
	  new util().updateCOMPort();
	  // The test pager passes 0 as the message id; SendPager passes the caller's id instead.
	  dialmodem = new DialModem(123,sPort,9600,nSend);
	  dialmodem.start();
  }
  
}

public void SendPager(int nID)
{
  String sPort = null;
   
  sPort = cclgetDataString(Monitor1.osName,297,-1,0);
  if (dialmodem == null)
  {
	  new util().updateCOMPort();
	  dialmodem = new DialModem(123,sPort,9600,nID);
	  dialmodem.start();
  }

}

static void SendModemCommand(String tmpCommand,String sPort,
					   int iBaudrate,String sContent,
					   String sPhones,int iSMSLocale)
{
	// An empty command string does nothing.
	if (tmpCommand.length() <= 0)
		return ;
	
	// The first request starts a ModemCom worker carrying the command; later requests only add
	// phones and text to a 128-entry ring in ModemCom, moving the write index before storing and
	// wrapping 127 to 0. The command itself is not queued.
	if (modemCom == null)
	{
		modemCom = new ModemCom(123,sPort,iBaudrate,1000,tmpCommand,sContent,sPhones,iSMSLocale);
		modemCom.start();
	}
	 else
	 {
		 ModemCom.ismsWrite++;
		 if (ModemCom.ismsWrite >= 128)
			 ModemCom.ismsWrite = 0;
		 ModemCom.receivePhones[ModemCom.ismsWrite] = sPhones;
		 ModemCom.sMsg[ModemCom.ismsWrite] = sContent;
	 }
}
		

public static void SendSMS(String sContent,int index)
 {
	int tmpInt = 0;
	String recvPhone = null,sPort = null,sendPhone = null,
		password = null;
  
  int nSend = 0;
  // The per-event switch at 319[index] must be 1. The mode at 265 then picks the path: 0 sends
  // through a web gateway using 266 to 269, any other value goes through the modem with port 270,
  // baud 271 and locale 2124.
  tmpInt = cclgetDataInt(Monitor1.osName,319,index,0);
  if (tmpInt != 1) return ;
  nSend = cclgetDataInt(Monitor1.osName,265,-1,0);
  recvPhone = cclgetDataString(Monitor1.osName,268,-1,0);
  if (nSend == 0)
  {
	  
	  int iURL = cclgetDataInt(Monitor1.osName,266,-1,0);
	  sendPhone = cclgetDataString(Monitor1.osName,267,-1,0);
	  password = cclgetDataString(Monitor1.osName,269,-1,0);
      netSendSMS(iURL,sendPhone,recvPhone,password,sContent);
  }
  else      
  {
	    sPort = cclgetDataString(Monitor1.osName,270,-1,0);
	    int iBaudrate = 0;
	    iBaudrate = cclgetDataInt(Monitor1.osName,271,-1,0);
	    int iSMSLocale = cclgetDataInt(Monitor1.osName,2124,-1,0);
	    
	    SendModemCommand("SMS",sPort,iBaudrate,sContent,recvPhone,iSMSLocale);

  }
  return ;
}

public void SendTestSMS() 
{

  int nSend = 0;
  // The test uses its own settings, 272 to 278 and 2126, with a fixed text.
  nSend = cclgetDataInt(Monitor1.osName,272,-1,0);
  String sContent = "Congratulations! Your SMS settings are right.";
  String recvPhone = cclgetDataString(Monitor1.osName,275,-1,0);
  
  if (nSend == 0)
  {
     
    int iURL = cclgetDataInt(Monitor1.osName,273,-1,0);
    String sendPhone = cclgetDataString(Monitor1.osName,274,-1,0);
    String password = cclgetDataString(Monitor1.osName,276,-1,0);
    
    netSendSMS(iURL,sendPhone,recvPhone,password,sContent);
  }
  else
  {
      
	String  sPort = cclgetDataString(Monitor1.osName,277,-1,0);
    int iBaudrate = cclgetDataInt(Monitor1.osName,278,-1,0);
    
    int iSMSLocale = cclgetDataInt(Monitor1.osName,2126,-1,0);

    SendModemCommand("TESTSMS",sPort,iBaudrate,sContent,recvPhone,iSMSLocale);
  }
}

public static void  netSendSMS(int iURL,String sendPhone,String recvPhone,
				String password,String sContent)
{
	// Gateway 0 sends numbers two at a time joined by a comma, gateway 1 sends them one at a time,
	// and any other value sends nothing. The gateway address can be replaced through a system
	// property.
	if (iURL == 0)
	{
	    URL server = null;
	    String tmpNumber = "";
	    int first=0;
	    int second = 0;
	    // Numbers are sent in pairs, separated by commas
	    second = recvPhone.indexOf(',',0);
	    // A number is taken only when a comma follows it, unless the list has no comma at all, in
	    // which case the whole text is one number. Example: "111,222,333,444," sends "111,222" and
	    // then "333,444"; "111,222" sends only "111".
	    if (second != -1)
	    {
	        tmpNumber = recvPhone.substring(first, second);
	        first = second + 1;
	        second = recvPhone.indexOf(',',first);
	        if (second != -1)
	        {
	          tmpNumber += ",";
	          tmpNumber += recvPhone.substring(first,second);
	        }
	    }
	    else
	      tmpNumber = recvPhone;
	    // the gateway address can be pointed elsewhere with the setting sms.gateway.0
	    String url = System.getProperty("sms.gateway.0", "http://sms.sohu.com/message/freesend.php");
	    try 
	    {
	      while (!tmpNumber.equals(""))
	      {
	        server = new URL(url);
	        // Create the connection.
	        HttpURLConnection connection = (HttpURLConnection) server.openConnection();
	        // The parameters are written to the request body; the response body is then read to
	        // its end and ignored before the connection is closed.
	        connection.setRequestMethod("GET");
	        connection.setDoOutput(true);
	        String tmpString = "message=";
	        tmpString += URLEncoder.encode(sContent);
	        tmpString += "&tonumber=";
	        tmpString += URLEncoder.encode(tmpNumber);
	        tmpString += "&username= ";
	        tmpString += "&usernumber=";
	        tmpString += URLEncoder.encode(sendPhone);
	        tmpString += "&password=";
	        tmpString += URLEncoder.encode(password);
	        PrintWriter out = new PrintWriter(connection.getOutputStream());
	        out.print(tmpString);
	        out.close();
	        // Read and discard the response.
	        
	        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
	          String line = null;
	          while ((line = in.readLine()) != null) 
	          {
	          }
	          in.close();
	          connection.disconnect();
	                
	        // Take the next numbers.
	        tmpNumber = "";
	        if (second != -1)
	        {
	          first = second + 1;
	          second = recvPhone.indexOf(',',first);
	          if (second != -1)
	          {
	            tmpNumber = recvPhone.substring(first,second);
	            first = second + 1;
	            second = recvPhone.indexOf(',',first);
	              if (second != -1)
	              {
	                tmpNumber += ",";
	                tmpNumber += recvPhone.substring(first,second);
	              }
	          }
	        }
	      }
	    } catch (Exception e) {
	      // Any failure ends the whole loop, so numbers after the failing one are not tried.
	      System.out.println("sms exception=" + e.toString());
	    }
	}
	else if (iURL == 1)
	{
	    URL server = null;
	    int first=0;
	    int second = 0;
	    String tmpNumber = "";
	    // Numbers are sent one at a time, separated by commas
	    second = recvPhone.indexOf(',',0);
	    // Gateway 1 follows the same comma rule one number at a time: "111,222," sends "111" and
	    // then "222".
	    if (second != -1)
	    {
	        tmpNumber = recvPhone.substring(first, second);
	    }
	    else
	      tmpNumber = recvPhone;
	    // the gateway address can be pointed elsewhere with the setting sms.gateway.1
	    String url = System.getProperty("sms.gateway.1", "http://www.smschina.com/sms/sendsms.php");
	    try 
	    {
	      while (!tmpNumber.equals(""))
	      {
	        server = new URL(url);
	        // Create the connection.
	        HttpURLConnection connection = (HttpURLConnection) server.openConnection();
	        connection.setRequestMethod("POST");
	        connection.setDoOutput(true);
	        String tmpString = "phone=";
	        tmpString += URLEncoder.encode(tmpNumber);
	        tmpString += "&content=";
	        tmpString += URLEncoder.encode(sContent);
	        tmpString += "&mycode=";
	        tmpString += URLEncoder.encode(sendPhone);
	        tmpString += "&mypw=";
	        tmpString += URLEncoder.encode(password);
	        PrintWriter out = new PrintWriter(connection.getOutputStream());
            out.print(tmpString);
            out.close();
            // Read and discard the response.
            
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
              String line = null;
              while ((line = in.readLine()) != null) 
              {
              }
              in.close();
              connection.disconnect();
	                
	        // Take the next number.
	        tmpNumber = "";
	        if (second != -1)
	        {
	          first = second + 1;
	          second = recvPhone.indexOf(',',first);
	          if (second != -1)
	          {
	            tmpNumber = recvPhone.substring(first,second);
	          }
	        }
	      }
	    } catch (Exception e) {
	      System.out.println("sms exception=" + e.toString());
	    }
	}
}

	String SmsPhoneTranslate(String number){
		String csNum = "";
		// Swaps each pair of digits, padding an odd-length number with 'F'. Example: "13800"
		// becomes "13800F" and then "3108F0".
		if(number.length() % 2 == 1) number += "F";
		int len = number.length();
		
		for(int i = 0; i < len ; i++, i++){
			String first = number.substring(i, i + 1);
			String second = number.substring(i + 1, i + 2);
			csNum += second + first;
		}
		return csNum;
	}
	
	String SmsMessageTranslateU(String Content){
		try{
			StringBuffer sb = new StringBuffer(500);
			sb.setLength(0);
			
			for( int i = 0; i < Content.length(); i++ ) {
				String tmp;
				char c = Content.charAt(i);
				int j;
				// Every character becomes exactly four hex digits, upper-cased at the end: 'A'
				// (0x41) gives "0041", a newline (0x0A) gives "000A", and 0x4E2D gives "4E2D".
				if ( c > 0xff ) {
					j = (c>>>8);         // 取字符高8位
					tmp = Integer.toHexString(j);
					if ( tmp.length() == 1 )
						sb.append("0");
					sb.append(tmp);
					j = (c & 0xff); // 取字符低8位
					tmp = Integer.toHexString(j);
					if ( tmp.length() == 1 )
						sb.append("0");
					sb.append(tmp);
				} else if ( c >= 0x10 ) { // 加 0
					sb.append("00" + Integer.toHexString(c));
				} else {
					sb.append("000" + Integer.toHexString(c));
				}
			}
			
			return (new String(sb)).toUpperCase();
		}catch(Exception e){
			e.printStackTrace();
			return "";
		}
	}
	
	// packs 7-bit characters into octets, as hex text
	String SmsMessageTranslateE(String Content){   
		// Packs 7-bit characters into octets: each output byte is the current character shifted
		// right by j, combined with the low bits of the next character shifted into the top.
		// Example: "AB" gives 0x41 | ((0x42 << 7) & 0xFF) = 0x41, then 0x42 >> 1 = 0x21, so
		// "4121".
		int len = Content.length();
		char strRst[] = new char[50];
		String Tranmessage = "";
		int i = 0;
		int j = 0;
		
		while(i < len) {
			int Cur = Content.charAt(i);
			int asc;
			if(i < len-1){
				int Next = Content.charAt(i+1);
				asc = (Cur>>j)|((Next<<(7-j))&0xff);
			}else{
				asc = ((Cur>>j))&0x7f;
			}
			String strtemp = Integer.toHexString(asc);
			strtemp = strtemp.toUpperCase();
			if(strtemp.length() == 1) strtemp = "0"+strtemp;
			Tranmessage += strtemp;
			i++;
			// j cycles 0..6; when it wraps to 0, seven output bytes have absorbed eight
			// characters, so the next character was already emitted and is skipped.
			j = (j+1)%7;
			// every eighth character is already held in the previous octets
			if(j == 0) i++;
		}
		Tranmessage =  Tranmessage .toUpperCase();
		return Tranmessage;
	}
	
	void SendTestEMail(String title,String content)
	{
		// The charset is chosen by the language setting at 1101, used as an index into
		// SPreferenceClass.charset.
		String charset = SPreferenceClass.charset[cclgetDataInt (monitor1.Monitor1.osName, 1101,-1,0)];;
		String tmpString =  cclgetDataString(monitor1.Monitor1.osName,215,-1,0);
		// The test settings at 215 hold "to,from,server,auth,password," and need all five commas,
		// otherwise nothing is sent; for "t,f,host,1,pw," the auth flag is 1, and an auth field
		// that does not parse becomes 0.
		int first = tmpString.indexOf(',', 0);
		int second = tmpString.indexOf(',', first + 1);
		int third = tmpString.indexOf(',', second + 1);
		int fourth = tmpString.indexOf(',', third + 1);
		int fifth = tmpString.indexOf(',', fourth + 1);
		if(first == -1|| second == -1 || third == -1 ||fourth ==- 1|| fifth == -1 ) return;
		String toAddress = tmpString.substring(0, first);
		String fromAddress = tmpString.substring(first + 1, second);
		String serverName = tmpString.substring(second + 1, third);
		String string = tmpString.substring(third + 1, fourth);
		int AuthEnable;
		try{
				AuthEnable = Integer.parseInt(string);
		} catch(Exception e){
				AuthEnable = 0;
		}
		String password = tmpString.substring(fourth + 1, fifth);	
		
		new sutil().SendEMail(  monitor1.Monitor1.osName,
				title,//title,
  						content,//content,
  						serverName,//SMTPHost,
  						fromAddress,//sFrom,
  						toAddress,//To,
  						AuthEnable,//iEnableAuth,
  						password,//SMTPPassword
  						charset,
  						true);
	}
	
	public static void sendEMail2(String title,String content,int index) {
		// Sends with attachments enabled.
		sendEMail2(title,content,index,true);
	}
	
	public static void sendEMail2(String title,String content,int index,boolean isNeedAttachment) {
		// Index -1 skips the per-event switch; any other index needs 1 at 316[index].
		String charset = SPreferenceClass.charset[cclgetDataInt (monitor1.Monitor1.osName, 1101,-1,0)];;
		
		// check email is enabled for this index...
   		if(index!=-1){
	   		int tmpInt =  cclgetDataInt(monitor1.Monitor1.osName,
	   					316, index, 0
	   					);
	   		if(tmpInt!=1){
	   			return;
	   		}
   		}
		// The recipient count at 2106 must be positive; recipient j is used only when 2108[j] is 1
		// and its address at 2107[j] is non-empty, and each gets its own send call with the same
		// content.
		int i = cclgetDataInt(monitor1.Monitor1.osName, 2106, -1, 0);
		if(i<=0) {
			return;
		}
		String fromAddress = cclgetDataString(monitor1.Monitor1.osName, 214, -1, 0);
		String serverName = cclgetDataString(monitor1.Monitor1.osName, 216, -1, 0);
		int iEnableAuth = cclgetDataInt(monitor1.Monitor1.osName,  217, -1, 0);
		String SMTPPassword =  cclgetDataString(monitor1.Monitor1.osName,  218, -1, 0);
		// Non-empty content is rewritten once by createEmailContent, before the recipient loop.
		if(content!=null&&!content.equals("")) {
			content = createEmailContent(content);
		}
		String to="";
		int  tmpInt =  cclgetDataInt(monitor1.Monitor1.osName, 2106, -1, 0);
		for(int j=0; j<tmpInt; j++) {
			if( cclgetDataInt(monitor1.Monitor1.osName, 2108, j, 0)==1) {
				 to = cclgetDataString(monitor1.Monitor1.osName,2107 , j, 0);
				 if(to!=null&&!to.equals("")) {
					 new sutil().SendEMail(  monitor1.Monitor1.osName,
							title,//title,
							content,//content,
							serverName,//SMTPHost,
							fromAddress,//sFrom,
							to,//To,
							iEnableAuth,//iEnableAuth,
							SMTPPassword,//SMTPPassword
							charset,
							isNeedAttachment);
				 }
			}
		}
	}
	
	private static String createEmailContent(String content) {
		String flagString = cclgetDataString(monitor1.Monitor1.osName,  205 , -1, 0);
		// Flags from 205: flags[0] keeps the part before the in-port separator, flags[1] keeps the
		// word after it, flags[2] and flags[3] add host name and address, flags[4] adds the date
		// and flags[5] adds sender name and phone.
		boolean[] flags = sutil.getSelectedFromFlag(flagString);
		String spilt = mgetResourceMsg("EVENT_UPSINPORT");
		// Example with separator S and content "Low" + S + "COM1 now": flags[0] on and flags[1]
		// off give "Low now"; flags[0] off and flags[1] on give "COM1 now"; both off give "now".
		int index = content.indexOf(spilt);
		if(index>=0){
			if(!flags[0]){
				content = content.substring(index+spilt.length());
			}
			if(flags[0]&&!flags[1]){
				int index2 = content.indexOf(" ", index+spilt.length());
				if(index2>=0){
					content = content.substring(0, index)+content.substring(index2);
				}else{
					content = content.substring(0, index);
				}
			}else if(!flags[0]&&!flags[1]){
				int index2 = content.indexOf(" ");
				if(index2>=0){
					content = content.substring(index2+1);
				}else{
					content = "";
				}
			}
		}
		try {
			// A line break separates the body from the host details only when the body is not
			// empty.
			if(!content.equals("")&&(flags[2]||flags[3])) {
				content += "\n";
			}
			if(flags[2]) {
				content += monitor1.Monitor1.localHostName;
			}
			if(flags[3]) {
				if(flags[2]) {
					// With both host flags the address follows the name in parentheses, as
					// "name(address)".
					content +="("+monitor1.Monitor1.localHostAddress+")";
				}else {
					content += monitor1.Monitor1.localHostAddress;
				}
			}
		} catch (Exception e) {}
		if(flags[4]) {
			if(!content.equals("")) {
				content += "\n";
			}
			// Commas in the formatted date are replaced with spaces.
			String dateString=sutil.tool.dateLongToString(1,System.currentTimeMillis(),2,0);
			content += dateString.replace(',',' ');
		}
		if(flags[5]) {
			String sender = cclgetDataString(monitor1.Monitor1.osName,  208 , -1, 0);
			String senderPhone = cclgetDataString(monitor1.Monitor1.osName,  209 , -1, 0);
			if(sender!=null&&!sender.equals("")) {
				if(!content.equals("")) {
					content +="\n";
				}
				content +=mgetResourceMsg("Dialog_Email_Sender")+":";
				content += sender;
			}
			if(senderPhone!=null&&!senderPhone.equals("")) {
				if(!content.equals("")) {
					content +="\n";
				}
				content +=mgetResourceMsg("Dialog_Email_SenderPhone")+":";
				content += senderPhone;
			}
		}
		return content;
	}
	

	public static void sendMessage(int os, String content, int index) {
		String sComputer="";
		// Network messages go out only on platform codes 1, 2, 10, 11, 12, 23 and 29, and only
		// when 315[index] is 1.
		if(os!=11&&os!=12&&os!=29
				&&os!=23&&os!=1&&os!=2&&
				os!=10) {
			return;
		}
		int tmpInt = cclgetDataInt(os,315,index,0);
		if(tmpInt!=1){
			return;
		}
		String  from="";
		try {
			from= monitor1.Monitor1.localHostName;
		} catch (Exception ee) {}
		
		// Three independent targets: 2101 broadcasts to "*", 2102 sends to the domain from
		// ShareMemFuns, and the list at 2104 with enable flags at 2105 and count at 2103 sends to
		// each named computer; each send has its own catch, so one failure does not stop the
		// others.
		tmpInt = cclgetDataInt(monitor1.Monitor1.osName, 2101, -1, 0);
		if(tmpInt==1) {
			String to = "*";
			sComputer = "*";
			try {
					WindowsMessage.sendMessage(sComputer, from, to, content);
			} catch (Exception e) {}
		}
		tmpInt =  cclgetDataInt(monitor1.Monitor1.osName, 2102, -1, 0);
		if(tmpInt==1) {
			String to ;
			new ShareMemFuns();
			sComputer = to=ShareMemFuns.getDomainName(os);
			try {
				WindowsMessage.sendMessage(sComputer, from, to, content);
			} catch (Exception e) {}
		}
		int j = cclgetDataInt(monitor1.Monitor1.osName, 2103, -1, 0);
		for(int i=0; i<j; i++) {
			 tmpInt =  cclgetDataInt(monitor1.Monitor1.osName, 2105, i, 0);
			 if(tmpInt==1) {
				String tmpString = cclgetDataString(monitor1.Monitor1.osName, 2104,i,0);
				if(tmpString==null||tmpString.equals("")) {
				} else {
					String to = tmpString;
					sComputer = tmpString;
					try {
						WindowsMessage.sendMessage(sComputer, from, to, content);
					} catch (Exception e) {}
				}
			 }
		}
	}
	
	// Maps a UPS status bit to its last event, status info and message queue entry.
	public static void setUPSStatusInfo(long statusID, int protocol, int portIndex, int upsIndex) {
		// Each extended status value must be exactly one bit; values with several bits set match
		// no branch and write nothing. Bit value 2 maps to last event 76 and queue message 12, and
		// each following branch raises both by one, ending at 2 to the 44th with 107 and 43; the
		// code written at 138 differs per branch.
		if(statusID == 2L){
			cclwriteLastEvent(76, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 57,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(12, portIndex, upsIndex);
		}else if(statusID == 16384L){
			cclwriteLastEvent(77, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 13,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(13, portIndex, upsIndex);
		}else if(statusID == 32768L){
			cclwriteLastEvent(78, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 59,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(14, portIndex, upsIndex);
		}else if(statusID == 65536L){
			cclwriteLastEvent(79, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 8,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(15, portIndex, upsIndex);
		}else if(statusID == 131072L){
			cclwriteLastEvent(80, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 28,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(16, portIndex, upsIndex);
		}else if(statusID == 262144L){
			cclwriteLastEvent(81, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 62,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(17, portIndex, upsIndex);
		}else if(statusID == 524288L){
			cclwriteLastEvent(82, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 21,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(18, portIndex, upsIndex);
		}else if(statusID == 1048576L){
			cclwriteLastEvent(83, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 64,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(19, portIndex, upsIndex);
		}else if(statusID == 2097152L){
			cclwriteLastEvent(84, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 65,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(20, portIndex, upsIndex);
		}else if(statusID == 4194304L){
			cclwriteLastEvent(85, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 66,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(21, portIndex, upsIndex);
		}else if(statusID == 8388608L){
			cclwriteLastEvent(86, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 11,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(22, portIndex, upsIndex);
		}else if(statusID == 16777216L){
			cclwriteLastEvent(87, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 68,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(23, portIndex, upsIndex);
		}else if(statusID == 33554432L){
			cclwriteLastEvent(88, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 69,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(24, portIndex, upsIndex);
		}else if(statusID == 67108864L){
			cclwriteLastEvent(89, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 70,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(25, portIndex, upsIndex);
		}else if(statusID == 134217728L){
			cclwriteLastEvent(90, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 71,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(26, portIndex, upsIndex);
		}else if(statusID == 268435456L){
			cclwriteLastEvent(91, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 16,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(27, portIndex, upsIndex);
		}else if(statusID == 536870912L){
			cclwriteLastEvent(92, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 73,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(28, portIndex, upsIndex);
		}else if(statusID == 1073741824L){
			cclwriteLastEvent(93, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 74,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(29, portIndex, upsIndex);
		}else if(statusID == 2147483648L){
			cclwriteLastEvent(94, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 75,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(30, portIndex, upsIndex);
		}else if(statusID == 4294967296L){
			cclwriteLastEvent(95, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 76,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(31, portIndex, upsIndex);
		}else if(statusID == 8589934592L){
			cclwriteLastEvent(96, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 77,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(32, portIndex, upsIndex);
		}else if(statusID == 17179869184L){
			cclwriteLastEvent(97, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 78,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(33, portIndex, upsIndex);
		}else if(statusID == 34359738368L){
			cclwriteLastEvent(98, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 79,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(34, portIndex, upsIndex);
		}else if(statusID == 68719476736L){
			cclwriteLastEvent(99, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 80,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(35, portIndex, upsIndex);
		}else if(statusID == 137438953472L){
			cclwriteLastEvent(100, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 81,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(36, portIndex, upsIndex);
		}else if(statusID == 274877906944L){
			cclwriteLastEvent(101, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 82,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(37, portIndex, upsIndex);
		}else if(statusID == 549755813888L){
			cclwriteLastEvent(102, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 83,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(38, portIndex, upsIndex);
		}else if(statusID == 1099511627776L){
			cclwriteLastEvent(103, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 24,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(39, portIndex, upsIndex);
		}else if(statusID == 2199023255552L){
			cclwriteLastEvent(104, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 85,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(40, portIndex, upsIndex);
		}else if(statusID == 4398046511104L){
			cclwriteLastEvent(105, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 86,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(41, portIndex, upsIndex);
		}else if(statusID == 8796093022208L){
			cclwriteLastEvent(106, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 87,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(42, portIndex, upsIndex);
		}else if(statusID == 17592186044416L){
			cclwriteLastEvent(107, portIndex, upsIndex);
			cclsetUPSInfoData(monitor1.Monitor1.osName,138, 88,"",-1L,portIndex,upsIndex,-1,0);
			WriteMessageQueue(43, portIndex, upsIndex);
		}
	}

    /**
     * Java picks this overload for int arguments and the long version only for long values, so
     * setUPSStatusInfo(16, ...) from setAllLocalUPSCommost lands in the 0x10 case here.
     */
    public static void setUPSStatusInfo(int statusID, int protocol, int portIndex, int upsIndex){
        int i;

        int osName = Monitor1.osName;
        // Only the listed single-bit values do anything; combined or other values fall through the
        // switch without effect.
        switch(statusID){
        case 0x0002:
            cclwriteLastEvent(13,portIndex,upsIndex);
            cclsetUPSInfoData(osName,138,0,"",-1,portIndex,upsIndex,-1,0);
            WriteMessageQueue(4,portIndex,upsIndex);
            break;
        case 0x00010:
            // For protocols other than 9 the UPS gets status 16 alone, its readings are cleared,
            // last event 3 and code 4 are written and message 0 is queued; protocol 255 also
            // zeroes the extended status at 744.
            if(protocol != 9){
                cclsetUPSInfoData(osName,701,16,"",-1,portIndex,upsIndex,-1,0);
                if(protocol == 255)
                    cclsetUPSInfoData(osName,744,-1,"",0,portIndex, upsIndex,-1,0);
                cclwriteLastEvent(3,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,4,"",-1,portIndex, upsIndex,-1,0);
                WriteMessageQueue(0,portIndex,upsIndex);
                clearUPSInfoData(portIndex, upsIndex);
            }
            // Multi-unit protocols spread the state: protocol 6 marks UPS 1..6, protocols 8 and 17
            // clear 727 for 1..7 and set status 0 with cleared readings for 1..255, and protocol
            // 11 marks 1..8 and writes 2 at 730 for units 7 and 8.
            if(protocol == 6){
                cclsetData(osName,726,0,"",portIndex,0);
                for (i = 1; i < 7; i++){
                    cclsetUPSInfoData(osName,701,16,"",-1,portIndex,i,-1,0);
                    clearUPSInfoData(portIndex,i);
                }
            }
            else if(protocol == 8 || protocol == 17){
                cclsetData(osName,726,0,"",portIndex,0);
                for (i=1; i<8; i++){
                    cclsetUPSInfoData(osName,727,0,"",-1,portIndex,i,-1,0);
                }
                for (i=1; i<256; i++){
                    cclsetUPSInfoData(osName,701,0,"",-1,portIndex,i,-1,0);
                    clearUPSInfoData(portIndex,i);
                }
            }
            else if(protocol == 11){
                for (i=1; i<=8; i++){
                    cclsetUPSInfoData(osName,701,16,"",-1,portIndex,i,-1,0);
                    clearUPSInfoData(portIndex,i);
                }
                cclsetUPSInfoData(osName,730,2,"",-1,portIndex,7,-1,0);
                cclsetUPSInfoData(osName,730,2,"",-1,portIndex,8,-1,0);
            }
            else if(protocol == 9){
                // Protocol 9 marks all 256 indexes, writes the last event for the first HIDNum
                // units and queues one message for UPS 0 instead of one per unit.
                for (i=0; i<256; i++){
                    cclsetUPSInfoData(osName,701,16,"",-1,portIndex,i,-1,0);
                    clearUPSInfoData(portIndex,i);
                }

                int HIDNum = cclgetDataInt(osName,2203,portIndex,0);
                for(i=0; i<HIDNum; i++){
                    cclwriteLastEvent(3,portIndex,i);
                    cclsetUPSInfoData(osName,138,4,"",-1,portIndex,i,-1,0);
                }
                WriteMessageQueue(0,portIndex,0);
            }

            break;
        // Protocol 11 only logs event 1; others log event 6, reload 702 from 809 and, except for
        // protocol 9, reset ThreadTimer.AlarmIntervalCounter from 211, rebuild this UPS's
        // remote-down list and queue message 2.
        case 0x00020:
            if (protocol == 11){
                cclwriteLastEvent(1,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,5,"",-1,portIndex, upsIndex,-1,0);
            }
            else{
                cclwriteLastEvent(6,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,5,"",-1,portIndex, upsIndex,-1,0);
                int commtype = cclgetUPSInfoInt(osName,809,portIndex, upsIndex,-1,0);
                cclsetUPSInfoData(osName,702,commtype,"",-1,portIndex, upsIndex,-1,0);
                if(protocol != 9){
                    ThreadTimer.AlarmIntervalCounter = cclgetDataInt(osName, 211,-1,0);
                    updateRemoteDownAgents(portIndex, upsIndex);
                    WriteMessageQueue(2,portIndex, upsIndex);
                }
            }
            break;
        case 0x0080:
            cclwriteLastEvent(34,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,20,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0200:
            if(protocol == 8 || protocol == 17){
                // these protocols only report on the first UPS of the port
                if (upsIndex == 0){
                    // Protocols 8 and 17 act only for UPS 0 and then leave the switch. The type at
                    // 604 picks the code written at 138: 2 gives 49, 3 gives 52, 1 gives 46, other
                    // types none; 601 is then set to 5.
                    cclwriteLastEvent(19,portIndex, 0);

                    int tmpType  = cclgetUPSInfoInt(osName,604,portIndex, 0,-1,0);
                    if (tmpType == 2)
                        cclsetUPSInfoData(osName,138,49,"",-1,portIndex, 0,-1,0);
                    else if (tmpType == 3)
                        cclsetUPSInfoData(osName,138,52,"",-1,portIndex, 0,-1,0);
                    else if (tmpType == 1)
                        cclsetUPSInfoData(osName,138,46,"",-1,portIndex, 0,-1,0);
                    cclsetUPSInfoData(osName,601,5,"",-1,portIndex,0,-1,0);
                }
                break;
            }
            // Protocol 6 first sets bit 512 on UPS 0..6 and then continues with the general steps
            // below.
            if(protocol == 6){
                int temp_i ;
                int temp_upsstatus ;
                for (temp_i = 0; temp_i<7; temp_i++){

                    temp_upsstatus = cclgetUPSInfoInt(osName,701,portIndex, temp_i,-1,0);
                    temp_upsstatus = sutil.sSetUPSStatus(temp_upsstatus, 512);
                    cclsetUPSInfoData(osName,701,temp_upsstatus,"",-1,portIndex, temp_i,-1,0);
                }
            }

            cclwriteLastEvent(19,portIndex, upsIndex);

            int tmpType  = cclgetUPSInfoInt(osName,604,portIndex, upsIndex,-1,0);
            if (tmpType == 2)
                cclsetUPSInfoData(osName,138,49,"",-1,portIndex, upsIndex,-1,0);
            else if (tmpType == 3)
                cclsetUPSInfoData(osName,138,52,"",-1,portIndex, upsIndex,-1,0);
            else if (tmpType == 1)
                cclsetUPSInfoData(osName,138,46,"",-1,portIndex, upsIndex,-1,0);
            cclsetUPSInfoData(osName,601,5,"",-1,portIndex,upsIndex,-1,0);
            break;
        case 0x0400 :
            cclwriteLastEvent(29,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,9,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0800:
            cclwriteLastEvent(31,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,13,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x1000:
            cclwriteLastEvent(30,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,19,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x2000:
            cclwriteLastEvent(33,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,18,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x4000:
            cclwriteLastEvent(32,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,17,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x10000:
            cclwriteLastEvent(44,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,21,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x80000:
            // Only UPS 0 reacts: 702 is reloaded from 809, and the same alarm reset, remote-down
            // rebuild and message 2 follow as in case 0x20, without a last-event write.
            if (upsIndex == 0){
                int tempownerShip  = cclgetUPSInfoInt(osName,809,portIndex, upsIndex,-1,0);
                cclsetUPSInfoData(osName,702,tempownerShip,"",-1,portIndex, upsIndex,-1,0);
                ThreadTimer.AlarmIntervalCounter = cclgetDataInt(osName,211,-1,0);
                updateRemoteDownAgents(portIndex, upsIndex);
                WriteMessageQueue(2,portIndex, upsIndex);
            }
            break;
        case 0x100000:
            cclwriteLastEvent(45,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,11,"",-1,portIndex, upsIndex,-1,0);
            break;

        case 0x200000:
            cclwriteLastEvent(55,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,22,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x400000:
            cclwriteLastEvent(56,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,23,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x800000:
            cclwriteLastEvent(57,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,12,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x1000000:
            cclwriteLastEvent(58,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,10,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x2000000:
            cclwriteLastEvent(59,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,14,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x4000000:
            cclwriteLastEvent(60,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,15,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x8000000:
            cclwriteLastEvent(61,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,24,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x10000000:
            cclwriteLastEvent(62,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,16,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x20000000:
            cclwriteLastEvent(63,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,25,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x40000000:
            cclwriteLastEvent(64,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,26,"",-1,portIndex, upsIndex,-1,0);
            break;


        // Bits 0x8 and 0x4 also queue messages, 44 and 46.
        case 0x0008:
            cclwriteLastEvent(27,portIndex, upsIndex);
            WriteMessageQueue(44,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,89,"",-1,portIndex, upsIndex,-1,0);
            break;

        case 0x0004:
            cclwriteLastEvent(7,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,3,"",-1,portIndex, upsIndex,-1,0);
            WriteMessageQueue(46,portIndex, upsIndex);
            break;
        }


    }

    void setUPSWarnStatusInfo(int statusID, int protocol, int portIndex, int upsIndex){
        int osName = Monitor1.osName;
        // Bit n of the warning word maps to last event 65 + n and code 27 + n at 138: 0x0040 is
        // bit 6, giving event 71 and code 33. Only the single bits 0x0001..0x0400 are handled.
        switch (statusID){
        case 0x0001:
            cclwriteLastEvent(65,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,27,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0002:
            cclwriteLastEvent(66,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,28,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0004:
            cclwriteLastEvent(67,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,29,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0008:
            cclwriteLastEvent(68,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,30,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0010:
            cclwriteLastEvent(69,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,31,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0020:
            cclwriteLastEvent(70,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,32,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0040:
            cclwriteLastEvent(71,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,33,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0080:
            cclwriteLastEvent(72,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,34,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0100:
            cclwriteLastEvent(73,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,35,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0200:
            cclwriteLastEvent(74,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,36,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0400:
            cclwriteLastEvent(75,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,37,"",-1,portIndex, upsIndex,-1,0);
            break;
        default:
            break;
        }
    }

    public static void clearUPSStatusInfo(int statusID, int protocol,int portIndex, int upsIndex){
        int osName = Monitor1.osName;
        int tmpInt;

        // Counterpart of setUPSStatusInfo for bits that have cleared; only 0x8, 0x10, 0x20, 0x200
        // and 0x80000 are handled.
        switch (statusID){

        case 0x0008:
            cclwriteLastEvent(5,portIndex, upsIndex);
            WriteMessageQueue(45,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,90,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0010:
            // Communication restored: for protocols other than 9, event 4, code 39 and message 1
            // for this UPS; bit 16 is then cleared on the sibling units the protocol uses.
            if(protocol != 9){
                cclwriteLastEvent(4,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,39,"",-1,portIndex, upsIndex,-1,0);
                WriteMessageQueue(1,portIndex, upsIndex);
            }

            if(protocol == 6){
                int temp_i ;
                int temp_upsstatus ;
                for (temp_i = 1; temp_i < 7; temp_i++){

                    temp_upsstatus = cclgetUPSInfoInt(osName,701,portIndex, temp_i,-1,0);
                    temp_upsstatus = sutil.sClearUPSStatus(temp_upsstatus, 16);
                    cclsetUPSInfoData(osName,701,temp_upsstatus,"",-1,portIndex,temp_i,-1,0);
                }
            }
            else if(protocol == 9){
                // Protocol 9 clears bit 16 on all 256 indexes, logs event 4 for the first HIDNum
                // units and queues a single message for UPS 0.
                int temp_i ;

                for (temp_i = 0; temp_i < 256; temp_i++){
                    int temp_upsstatus ;
                    temp_upsstatus = cclgetUPSInfoInt(osName,701,portIndex, temp_i,-1,0);
                    temp_upsstatus = sutil.sClearUPSStatus(temp_upsstatus, 16);
                    cclsetUPSInfoData(osName,701,temp_upsstatus,"",-1,portIndex,temp_i,-1,0);
                }

                int HIDNum = cclgetDataInt(osName,2203,portIndex,0);
                for(temp_i = 0; temp_i < HIDNum; temp_i++){
                    cclwriteLastEvent(4,portIndex, temp_i);
                    cclsetUPSInfoData(osName,138,39,"",-1,portIndex, temp_i,-1,0);
                }
                WriteMessageQueue(1,portIndex, 0);
            }

            if(protocol == 11){
                for (int temp_i = 1; temp_i <= 8; temp_i++){
                    int temp_upsstatus = cclgetUPSInfoInt(osName,701,portIndex, temp_i,-1,0);
                    temp_upsstatus = sutil.sClearUPSStatus(temp_upsstatus, 16);
                    cclsetUPSInfoData(osName,701,temp_upsstatus,"",-1,portIndex,temp_i,-1,0);
                }
            }
            // Except for protocol 3, the values 3 and then 5 are written to 116.
            if(protocol != 3){
                cclsetData(osName,116,3,"",-1,0);
                cclsetData(osName,116,5,"",-1,0);
            }

            break;

        case 0x0020:

            // 804 is zeroed and 702 reloaded from 809; the event write is skipped for protocol 9,
            // but code 38 and message 3 are written for every protocol.
            cclsetUPSInfoData(osName,804,0,"",-1,portIndex, upsIndex,-1,0);
            tmpInt = cclgetUPSInfoInt(osName, 809,portIndex,upsIndex,-1,0);
            cclsetUPSInfoData(osName,702,tmpInt,"",-1,portIndex, upsIndex,-1,0);
            {
                if(protocol != 9){
                    cclwriteLastEvent(2,portIndex, upsIndex);
                }
                cclsetUPSInfoData(osName,138,38,"",-1,portIndex, upsIndex,-1,0);
                WriteMessageQueue(3,portIndex, upsIndex);
            }
            break;
        case 0x0200:
            if(protocol == 8 || protocol == 17){
                // these protocols only report on the first UPS of the port
                if (upsIndex == 0){
                    // For protocols 8 and 17 only UPS 0 is handled: 601 becomes 1, event 15 is
                    // logged with code 51, 54 or 48 for types 2, 3 or 1, type 4 logs nothing, and
                    // 604 is reset to 0.
                    cclsetUPSInfoData(osName,601,1,"",-1,portIndex, 0,-1,0);
                    int tmpType = cclgetUPSInfoInt(osName,604,portIndex, 0,-1,0);
                    if (tmpType == 2){
                        cclwriteLastEvent(15,portIndex, 0);
                        cclsetUPSInfoData(osName,138,51,"",-1,portIndex, 0,-1,0);
                    }
                    else if (tmpType == 3){
                        cclwriteLastEvent(15,portIndex, 0);
                        cclsetUPSInfoData(osName,138,54,"",-1,portIndex, 0,-1,0);
                    }
                    else if (tmpType == 1){
                        cclwriteLastEvent(15,portIndex, 0);
                        cclsetUPSInfoData(osName,138,48,"",-1,portIndex, 0,-1,0);
                    }
                    else if (tmpType != 4){
                        cclwriteLastEvent(15,portIndex, 0);
                    }
                    cclsetUPSInfoData(osName,604,0,"",-1,portIndex, 0,-1,0);
                }
                break;
            }
            if(protocol == 6){
                for (int temp_i = 0; temp_i < 7; temp_i++){
                    tmpInt = cclgetUPSInfoInt(osName,701,portIndex, temp_i,-1,0);
                    tmpInt = sutil.sClearUPSStatus(tmpInt, 512);
                    cclsetUPSInfoData(osName,701,tmpInt,"",-1,portIndex,temp_i,-1,0);
                }
            }
            cclsetUPSInfoData(osName,601,1,"",-1,portIndex, upsIndex,-1,0);
            int tmpType = cclgetUPSInfoInt(osName,604,portIndex, upsIndex,-1,0);
            if (tmpType == 2){
                cclwriteLastEvent(15,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,51,"",-1,portIndex, upsIndex,-1,0);
            }
            else if (tmpType == 3){
                cclwriteLastEvent(15,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,54,"",-1,portIndex, upsIndex,-1,0);
            }
            else if (tmpType == 1){
                cclwriteLastEvent(15,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,48,"",-1,portIndex, upsIndex,-1,0);
            }
            else if (tmpType != 4){
                // For types other than 1 to 4, protocol 9 logs against this UPS while other
                // protocols log against UPS 0.
                if(protocol == 9)
                    cclwriteLastEvent(15,portIndex, upsIndex);
                else
                    cclwriteLastEvent(15,portIndex, 0);
            }
            cclsetUPSInfoData(osName,604,0,"",-1,portIndex, upsIndex,-1,0);
            break;
        // Only UPS 0 reacts: 804 zeroed, 702 reloaded from 809 and message 3 queued.
        case 0x80000:
            if (upsIndex == 0){
                cclsetUPSInfoData(osName,804,0,"",-1,portIndex, upsIndex,-1,0);
                tmpInt = cclgetUPSInfoInt(osName,809, portIndex, upsIndex,-1,0);
                cclsetUPSInfoData(osName,702,tmpInt,"",-1,portIndex, upsIndex,-1,0);
                WriteMessageQueue(3,portIndex, upsIndex);
            }
            break;
        default:
            break;
        }
    }

    void updateRemoteDownAgents(){

        // Rebuilds the redundant list first, then the per-UPS list of every UPS on each configured
        // port whose UPS count is 1..256.
        updateRedundantRemoteDownAgents();
        int portNo = cclgetDataInt(Monitor1.osName, 2201, -1, 0);
        for (int pt = 0; pt < portNo; pt++) {
            int port = cclgetDataInt(Monitor1.osName, 2209, pt, 0);
            if (port != -1) {
                int upsNo = cclgetDataInt(Monitor1.osName, 2203, port, 0);
                if ((upsNo > 0) && (upsNo <= 256)) {
                    for (int i = 0; i < upsNo; i++) {
                        updateRemoteDownAgents(port, i);
                    }
                }
            }
        }

    }

	public static void updateRemoteDownAgents(int portIndex, int upsIndex) {
		// 備援 UPS 的情況要特別處理
		if( isRedundantUPS(portIndex, upsIndex) )
			updateRedundantRemoteDownAgents();
		// The list is emptied before the port check, so a slot with no port name leaves an empty
		// list rather than an old one.
		ThreadTimer.sRemoteDownAgents[portIndex][upsIndex] = new StringBuffer("");
		String sUPS = getPortName(portIndex);
		if( "".equals(sUPS) )
			return;
		// The entry name to match is "port model(address)", with the address in upper-case hex:
		// port COM1, model M and address 5 give "COM1 M(05)", address 26 gives "COM1 M(1A)", and
		// 256 or more gives "COM1 M" with no suffix.
		String tmpString = cclgetUPSInfoString(Monitor1.osName,502,portIndex,upsIndex,-1,0);
		int tmpInt = cclgetDataIntExt(Monitor1.osName,2204,portIndex,0,upsIndex);
		String tmpStr1 = "";
		try {
			tmpStr1 = Integer.toHexString(tmpInt).toUpperCase();
		}
		catch(Exception ee) {
			tmpStr1 = "";
		}
		if( tmpInt >= 0 && tmpInt < 16 ) {
			sUPS += " ";
			sUPS += tmpString;
			sUPS += "(0";
			sUPS += tmpStr1;
			sUPS += ")";
		}
		else if( tmpInt < 256 ) {
			sUPS += " ";
			sUPS += tmpString;
			sUPS += "(";
			sUPS += tmpStr1;
			sUPS += ")";
		}
		else {
			sUPS += " ";
			sUPS += tmpString;
		}
		// Each of the entries counted at 219 has a name at 222, a type at 220, a delay at 221 and
		// an IP at 223.
		int count = cclgetDataInt(Monitor1.osName,219,-1,0);
		for( int i=0; i<count; i++ ) {
			tmpString = cclgetDataString(Monitor1.osName,222,i,0);
			// 名稱可能含有 [Load Segment %d]
			// 因此先將跟 segment 有關的字串拿掉再做比較
			int segmentIndex = getSegmentIndex(tmpString);
			// The segment marker is removed before comparing, and its number, when it parses, is
			// carried over as "[n]".
			tmpString = removeSegment(tmpString);
			String segment = "";
			if( segmentIndex == -1 )
				segment = "";
			else
				segment = "[" + String.valueOf(segmentIndex) + "]";
			if( tmpString.equals(sUPS) ) {
				// Type 0 yields "off[n],ip;", type 1 yields "delay[n],ip;", and other types are
				// skipped. Example: type 1, delay 120, segment 1 gives "120[1],<ip>;".
				tmpInt = cclgetDataInt(Monitor1.osName,220,i,0);
				if( tmpInt == 0 )
					tmpString = "off" + segment + ",";
				else if( tmpInt == 1 ) {
					tmpInt = cclgetDataInt(Monitor1.osName,221,i,0);
					tmpString = String.valueOf(tmpInt) + segment + ",";
				}
				else
					continue;
				tmpString += cclgetDataString(Monitor1.osName,223,i,0); // ip
				tmpString += ";"; // 每一筆 remote down 用 ; 區隔

				ThreadTimer.sRemoteDownAgents[portIndex][upsIndex].append(tmpString);
			}
		}
	}

	void PlaySound(String filestring) {
		// The file is played through a file: URL on localhost; a clip held from an earlier call is
		// stopped and replaced, so only one plays through this field.
		java.net.URL codeBase = null;
		try {
			codeBase = new java.net.URL("file",
			"localhost",
			filestring);
		}catch( java.net.MalformedURLException ee) {
		}

		if( mus != null ){
			mus.stop();
			mus = null;
		}
		mus = java.applet.Applet.newAudioClip(codeBase);
		mus.play();
	}

	int mSendLongCommand(int platform, int index, String longCommand, int bufferIndex, int portIndex) {
		int cclReturn = 0;
		try {
			cclReturn = Monitor1.myServerObject.SendLongCommand(platform, index, longCommand, bufferIndex, portIndex);
		} catch (Exception ee) {
			System.err.println("mSendLongCommand error=" + ee.toString());
		}
		return cclReturn;
	}

	// 傳入 onbattery 的秒數
	// 將設定秒數小於或等於 onbattery 秒數的 ip 加到 downAgent 列表, 其餘留在列表中
	void checkShutdownOnBattery(int portIndex, int upsIndex, int onbatteryTime) {
		// Walks the ';'-separated list built by updateRemoteDownAgents and rebuilds it from the
		// entries that stay.
		StringBuffer tmpBuffer = new StringBuffer("");
		String tmpString;
		if( ThreadTimer.sRemoteDownAgents[portIndex][upsIndex] == null )
			tmpString = "";
		else
			tmpString = ThreadTimer.sRemoteDownAgents[portIndex][upsIndex].toString();
		int first = 0;
		int second = tmpString.indexOf( ';', 0 );
		// 各 segment 是否已被 shutdown
		boolean[] segmentOff = new boolean[2];
		// Shutdown state is read once for segments 1 and 2 before the walk.
		segmentOff[0] = isSegmentShutdown(portIndex, upsIndex, 1);
		segmentOff[1] = isSegmentShutdown(portIndex, upsIndex, 2);
		int segmentIndex = -1;
		String tmpStr1;
		while( first != -1 && second != -1 ) {
			String tmpStr2 = tmpString.substring(first,second);
			// 要先將 , 前的秒數拿來跟 onbattery 秒數比較
			// 並將小於或等於 onbattery 秒數的 ip 加入 downAgent 列表中
			int third = tmpStr2.indexOf( ',', 0 );
			// Entries without a comma are dropped. An entry tagged with a segment already shut
			// down sends its IP to replySNMPAgent.sDownAgents at once, "off" entries stay, and
			// numeric delays up to onbatteryTime move their IP to the down list.
			if( third != -1 ) {
				String offType = tmpStr2.substring(0,third);
				tmpStr1 = "";
				segmentIndex = -1;
				// removeSegment(offType, i) strips only a tag whose number equals i, so the first
				// i that changes the text names the segment: "300[2]" is unchanged for 1 and
				// becomes "300" for 2.
				for( int i=1; i<=2; i++ ) {
					tmpStr1 = removeSegment(offType,i);
					if( !tmpStr1.equals(offType) ) {
						segmentIndex = i;
						break;
					}
				}
				if( segmentIndex != -1 && segmentOff[segmentIndex-1] ) { // segment 已被 shutdown, 直接加入 downAgent 列表
					String sIP = tmpStr2.substring(third+1,tmpStr2.length());
					replySNMPAgent.sDownAgents.append(sIP);
				}
				else if( tmpStr1.equals("off") )
					tmpBuffer.append(tmpStr2 + ";");
				else {
					int tmpInt;
					try {
						tmpInt = Integer.parseInt(tmpStr1);
					}
					catch( Exception e ) {
						tmpInt = -1;
					}
					// Example with onbatteryTime 120: "60,A;off,B;300[2],C;" moves A to the down
					// list and keeps "off,B;300[2],C;" while segment 2 is still up. A delay that
					// does not parse drops the entry.
					if( tmpInt != -1 ) {
						if( tmpInt <= onbatteryTime ) {
							String sIP = tmpStr2.substring(third+1,tmpStr2.length());
							replySNMPAgent.sDownAgents.append(sIP);
						}
						else
							tmpBuffer.append(tmpStr2 + ";");
					}
				}
			}
			first = second + 1;
			second = tmpString.indexOf( ';', first );
		}
		// The remaining entries replace the list, so an IP moved to the down list is not released
		// again from it.
		ThreadTimer.sRemoteDownAgents[portIndex][upsIndex] = tmpBuffer;
	}

	private String removeSegment(String s, int segIndex) {
		// Strips the first bracketed tag only when its number equals segIndex; a missing bracket
		// or an unparsable number leaves the text unchanged.
		int p1 = s.indexOf('[',0);
		int p2 = s.indexOf(']',p1);
		if( p1 == -1 || p2 == -1 )
			return s;
		try {
			int index = Integer.parseInt(s.substring(p1+1,p2));
			if( index != segIndex )
				return s;
			return s.substring(0,p1);
		}
		catch( Exception e ) {
			return s;
		}
	}

	private static String removeSegment(String s) {
		// Cuts at the first '[', removing any segment tag and everything after it.
		int p1 = s.indexOf('[',0);
		if( p1 == -1 )
			return s;
		else
			return s.substring(0,p1);
	}

	private static int getSegmentIndex(String s) {
		// Returns the number between "[Load Segment" and the next ']', or -1 when the marker is
		// missing or the number does not parse.
		String before = "[Load Segment";
		int p1 = s.indexOf(before,0);
		int p2 = s.indexOf(']',p1);
		if( p1 == -1 || p2 == -1 )
			return -1;
		try {
			return Integer.parseInt(s.substring(p1+before.length(),p2));
		}
		catch( Exception e ) {
			return -1;
		}
	}

	// 檢查 UPS shutdown agent remote shutdown
	void checkRemoteShutdownByUPS(int portIndex, int upsIndex) {
		// Builds the same "port model(address)" name as updateRemoteDownAgents, except that
		// protocol 9 uses 999 as the address, so no suffix is added.
		String sUPS = getPortName(portIndex);
		if( "".equals(sUPS) )
			return;
		String tmpString = cclgetUPSInfoString(Monitor1.osName,502,portIndex,upsIndex,-1,0);
		int tmpInt;
		if( cclgetDataIntExt(Monitor1.osName,2205,portIndex,0,upsIndex) == 9 )
			tmpInt = 999;
		else
			tmpInt = cclgetDataIntExt(Monitor1.osName,2204,portIndex,0,upsIndex);
		String tmpStr1 = "";
		try {
			tmpStr1 = Integer.toHexString(tmpInt).toUpperCase();
		}
		catch(Exception ee) {
			tmpStr1 = "";
		}
		if( tmpInt >= 0 && tmpInt < 16 ) {
			sUPS += " ";
			sUPS += tmpString;
			sUPS += "(0";
			sUPS += tmpStr1;
			sUPS += ")";
		}
		else if( tmpInt < 256 ) {
			sUPS += " ";
			sUPS += tmpString;
			sUPS += "(";
			sUPS += tmpStr1;
			sUPS += ")";
		}
		else {
			sUPS += " ";
			sUPS += tmpString;
		}
		// The IP of each matching entry goes to the down list regardless of its type or delay.
		int count = cclgetDataInt(Monitor1.osName,219,-1,0);
		for( int i=0; i<count; i++ ) {
			tmpString = cclgetDataString(Monitor1.osName,222,i,0);
			tmpString = removeSegment(tmpString);
			if( tmpString.equals(sUPS) ) {
				tmpString = cclgetDataString(Monitor1.osName,223,i,0);
				replySNMPAgent.sDownAgents.append(tmpString);
			}
		}
	}

	void clearPortInfo() {
		// The wrappers below print failures to stderr and return their defaults.
		try {
			Monitor1.myServerObject.initPortInfo();
		} catch (Exception ee) {
			System.err.println("clearPortInfo error=" + ee.toString());
		}
	}

	void mClearCommandBuffer() {
		try{
			Monitor1.myServerObject.ClearCommandBuffer();
		}catch(Exception ee){
			System.err.println("mClearCommandBuffer error=" + ee.toString());
		}
	}

	int mDataLogRecord(int platform) {
		int cclReturn = 0;
		try{
			cclReturn = Monitor1.myServerObject.DataLogRecord(platform);
		}
		catch(Exception ee) {
			System.err.println("mDataLogRecord error=" + ee.toString() );
		}
		return cclReturn;
	}

	private static int mEventLogRecord(int platform, int event_id, String string, String sPort, String sUPS, String sFaultCode, int iModuleIndex, int protocol, long timeValue) {
		int cclReturn = 0;
		try{
			cclReturn = Monitor1.myServerObject.EventLogRecord(platform, event_id, string, sPort, sUPS, sFaultCode, iModuleIndex, protocol, timeValue);
		}
		catch(Exception ee) {
			System.err.println("mEventLogRecord error=" + ee.toString() );
		}
		return cclReturn;
	}

	public static String mgetResourceMsg(String string) {
		String cclReturn = "";
		// A null key is turned into "" so the bundle throws MissingResourceException, which is
		// caught, rather than NullPointerException.
		if( string == null )
			string = "";
		try{
			cclReturn = Monitor1.resMonitor.getString(string);
			if( cclReturn == null )
				cclReturn = "";
		}catch(MissingResourceException mre){
			cclReturn = "";
		}
		return cclReturn;
	}

	public String getEnglishResourceMsg(String string) {
		// Loaded on first use; later calls reuse the same bundle.
		if( resEnglish == null ) {
			try {
				resEnglish = ResourceBundle.getBundle("pelrenex.ExMessage",java.util.Locale.ENGLISH);
			}catch(MissingResourceException mre){}
		}
		String cclReturn = "";
		if( string == null )
			return cclReturn;
		try{
			cclReturn = resEnglish.getString(string);
			if( cclReturn == null )
				cclReturn = "";
		}catch(MissingResourceException mre){
			cclReturn = "";
		}
		return cclReturn;
	}

	void mRunShutdownFile(int platform, String filename, long maxRunTime) {
		int runStatus = -1;
		try{
			Runtime rt = Runtime.getRuntime();
			// Polls the exit value every 100 ms until it is 0 or maxRunTime milliseconds pass;
			// exitValue throws while the process runs, which counts as -1, so a script that exits
			// with a nonzero code also keeps the wait going until the limit.
			Process child = rt.exec(filename);
			try {
				try {
					runStatus = child.exitValue();
				} catch( Exception e ) {
					runStatus = -1;
				}
				long ddd = System.currentTimeMillis();
				while( runStatus != 0 && ((System.currentTimeMillis() - ddd) < maxRunTime) ) { // wait for run shutdown done
					try {
						Thread.sleep(100);
					}
					catch( InterruptedException ie ) {}
					try {
						runStatus = child.exitValue();
					} catch( Exception e ) {
						runStatus = -1;
					}
				}
			} catch( IllegalThreadStateException itse ) {}
		}catch( IOException e ) {
		}
	}

	// maxRunTime: maximum milliseconds to wait for the broadcast command
	public void mBroadcastMsg(int platform, String msg, int maxRunTime) {
		int runStatus = -1;
		// The broadcast text is the product name followed by " Message: " and msg.
		String tmpString = SVersionClass.getProductName() + " Message: " + msg;
		String cmdArray[] = { "wall", tmpString };

		// Codes 1, 2, 3, 10, 11, 12, 23 and 29 return without broadcasting. Codes 6, 16, 17 and 20
		// have the server write the text to its message file and run wall with the value at 108;
		// 14, 15 and 28 do the same with "wall -a". Other codes run wall with the text itself.
		switch (platform) {
		case 1:
		case 2:
		case 3:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			return;
		case 6:
		case 16:
		case 17:
		case 20:
			try {
				Monitor1.myServerObject.WriteMsgFile(tmpString);
			} catch (Exception ee) {
				System.err.println("mBroadcastMsgWrite error=" + ee.toString());
				return;
			}
			cmdArray[0] = "wall";
			cmdArray[1] = cclgetDataString(Monitor1.osName,108,-1,0);
			break;
		case 14:
		case 15:
		case 28:
			try {
				Monitor1.myServerObject.WriteMsgFile(tmpString);
			} catch (Exception ee) {
				System.err.println("mBroadcastMsg error=" + ee.toString());
				return;
			}
			cmdArray = new String[3];
			cmdArray[0] = "wall";
			cmdArray[1] = "-a";
			cmdArray[2] = cclgetDataString(Monitor1.osName,108,-1,0);
			break;
		}

		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			try {
				runStatus = child.exitValue();
				long ddd = System.currentTimeMillis();
				while( runStatus != 0 && ((System.currentTimeMillis() - ddd) < maxRunTime) ) { // wait for broadcast done
					try {
						Thread.sleep(100);
					}
					catch( InterruptedException ie ) {}
					runStatus = child.exitValue();
				}
			} catch( IllegalThreadStateException itse ) {}
		} catch( Exception e ) {
		}

		// Codes 8 and 24 run wall twice: first with the text through the default command, then
		// with the value at 108 after the server has written the message file.
		if( platform == 8 || platform == 24 ) {
			try {
				Monitor1.myServerObject.WriteMsgFile(tmpString);
			} catch (Exception ee) {
				return;
			}
			cmdArray[0] = "wall";
			cmdArray[1] = cclgetDataString(Monitor1.osName,108,-1,0);
			try {
				Runtime rt = Runtime.getRuntime();
				Process child = rt.exec(cmdArray);
				try {
					runStatus = child.exitValue();
					long ddd = System.currentTimeMillis();
					while( runStatus != 0 && ((System.currentTimeMillis() - ddd) < maxRunTime) ) { // wait for broadcast done
						try {
							Thread.sleep(100);
						}
						catch( InterruptedException ie ) {}
						runStatus = child.exitValue();
					}
				} catch( IllegalThreadStateException itse ) {}
			} catch( IOException e ) {
			}
		}
	}

	SnmpPDU addvarbind(SnmpPDU pdu2, SnmpOID oid, String type, String value) {
		byte dataType;
		// The type names map to the standard SNMP ASN.1 tags: INTEGER 2, STRING 4, OID 6,
		// IPADDRESS 64, COUNTER 65, GAUGE 66, TIMETICKS 67 and OPAQUE 68; BITS is sent as an octet
		// string.
		if( type.equals("INTEGER") ) {
			dataType = 2;
		}
		else if( type.equals("STRING") ) {
			dataType = 4;
		}
		else if( type.equals("GAUGE") ) {
			dataType = 66;
		}
		else if( type.equals("TIMETICKS") ) {
			dataType = 67;
		}
		else if( type.equals("OPAQUE") ) {
			dataType = 68;
		}
		else if( type.equals("IPADDRESS") ) {
			dataType = 64;
		}
		else if( type.equals("COUNTER") ) {
			dataType = 65;
		}
		else if( type.equals("OID") ) {
			dataType = 6;
		}
		else if( type.equals("BITS") ) {
			dataType = 4;
		}
		else {
			// An unknown type, or a value the library cannot convert, returns null and adds
			// nothing, so callers must check for null.
			return null;
		}
		SnmpVar snmpVar = null;
		try {
			snmpVar = SnmpVar.createVariable(value, dataType);
		} catch (SnmpException e) {
			return null;
		}
		SnmpVarBind varbind = new SnmpVarBind(oid, snmpVar);
		// On success the same PDU object is returned with the binding added.
		pdu2.addVariableBinding(varbind);
		return pdu2;
	}

	void addImmediateCommand( int command, int portIndex ) {
		switch( portIndex ) {
		case 0:
			if( tCom1 != null )
				tCom1.addImmediateCommand(command);
			break;
		case 1:
			if( tCom2 != null )
				tCom2.addImmediateCommand(command);
			break;
		case 2:
			if( tCom3 != null )
				tCom3.addImmediateCommand(command);
			break;
		case 3:
			if( tCom4 != null )
				tCom4.addImmediateCommand(command);
			break;
		case 4:
			// USB commands go into ThreadUSB's 120-entry ring: the write index names the last slot
			// used, so 119 wraps to slot 0.
			if(ThreadUSB.cclImmediateWrite + 1  < 120 && ThreadUSB.cclImmediateWrite + 1 >= 0)
			{
					ThreadUSB.cclImmediateBuffer[ThreadUSB.cclImmediateWrite + 1] = command;
					ThreadUSB.cclImmediateWrite++;
			}else
			{
					ThreadUSB.cclImmediateBuffer[0] = command;
					ThreadUSB.cclImmediateWrite = 0;
			}
			break;
		}
	}


	public static void cclwriteLastEvent( int nEventID, int portIndex, int upsIndex ) {
		// Port -1 means every UPS on every configured port (count 1..5); each UPS gets its own
		// timestamp, taken as it is written.
		if( portIndex == -1 ) {
			int portNo = cclgetDataInt(Monitor1.osName,2201,-1,0) ;
			if( portNo > 0 && portNo <= 5 ) {
				for( int i=0; i<portNo; i++ ) {
					int iPortIndex = cclgetDataInt(Monitor1.osName,2209,i,0);
					if( iPortIndex != -1 ) {
						int upsNo = cclgetDataInt(Monitor1.osName,2203,iPortIndex,0);
						for( int j=0; j<upsNo; j++ ) {
							// Same rotation as setGeneralLastEvent in buffer 0: the current event
							// and time move to 705 and 709 before 706 and 710 are overwritten.
							int tmpInt = cclgetUPSInfoInt(Monitor1.osName,706,iPortIndex,j,-1,0);
							cclsetUPSInfoData( Monitor1.osName, 705, tmpInt, "", -1, iPortIndex, j, -1, 0 );
							long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,710,iPortIndex,j,0);
							cclsetUPSInfoData( Monitor1.osName, 709, -1, "", tmpLong, iPortIndex, j, -1, 0 );
							cclsetUPSInfoData( Monitor1.osName, 706, nEventID, "", -1, iPortIndex, j, -1, 0 );
							cclsetUPSInfoData( Monitor1.osName, 710, -1, "", System.currentTimeMillis(), iPortIndex, j, -1, 0 );
						}
					}
				}
			}
		}
		else {
			int tmpInt = cclgetUPSInfoInt(Monitor1.osName,706,portIndex,upsIndex,-1,0);
			cclsetUPSInfoData( Monitor1.osName, 705, tmpInt, "", -1, portIndex, upsIndex, -1, 0 );
			long tmpLong = new util().cclgetUPSInfoLong(Monitor1.osName,710,portIndex,upsIndex,0);
			cclsetUPSInfoData( Monitor1.osName, 709, -1, "", tmpLong, portIndex, upsIndex, -1, 0 );
			cclsetUPSInfoData( Monitor1.osName, 706, nEventID, "", -1, portIndex, upsIndex, -1, 0 );
			cclsetUPSInfoData( Monitor1.osName, 710, -1, "", System.currentTimeMillis(), portIndex, upsIndex, -1, 0 );
		}
	}

	public static void writeEventLog(int Event_ID, String sPort, String sUPS, String sFaultCode, int iModuleIndex, int protocol) {
		// For protocol 25, events known to EventMessage are not logged here.
		if( protocol == 25 ) {
			EventItem item = EventMessage.getByLogId(Event_ID);
			if( item != null )
				return;
		}
		// timeValue -1 is passed on to the server with the record.
		writeEventLogEx(Event_ID, sPort, sUPS, sFaultCode, iModuleIndex, protocol, -1);
	}

	public static void writeEventLogEx(int Event_ID,String sPort, String sUPS, String sFaultCode, int iModuleIndex,int protocol, long timeValue)
	{
		String s1 = "";
		String s2;
		// s2 is the location that replaces the "UPS" word in the message: normally name, in-port
		// separator and port, or "UPS", separator and port when no name is given.
		if (null != sUPS && !sUPS.equals(""))
		{
			if (Event_ID == 16)
			{
				if (protocol == 11)
				{
					s2 = sUPS;
					s2 += mgetResourceMsg("EVENT_UPSINPORT"); 
					s2 += sPort;
				}
				else
				{
					// Module indexes above 100 encode cabinet and module in groups of 16: 117
					// gives offset 17, cabinet 16 / 16 + 1 = 2 and module 16 % 16 + 1 = 1, while
					// 116 gives cabinet 1, module 16.
					if (iModuleIndex > 100)
					{
						int tmpInt = iModuleIndex - 100;
						int tmpInt1 = (tmpInt - 1) / 16 + 1;
						int tmpInt2 = (tmpInt - 1) % 16 + 1;
						s2 = sUPS;
						s2 += mgetResourceMsg("CabinetName");
						s2 += String.valueOf(tmpInt1);
						s2 += mgetResourceMsg("ModuleName");
						s2 += String.valueOf(tmpInt2);
						s2 += mgetResourceMsg("EVENT_UPSINPORT");
						s2 += sPort;
					}
					else
					{
						s2 = sUPS;
						s2 += mgetResourceMsg("ModuleName");
						s2 += String.valueOf(iModuleIndex);
						s2 += mgetResourceMsg("EVENT_UPSINPORT");
						s2 += sPort;
					}
				}
			}
			else
			{
				s2 = sUPS;
				s2 += mgetResourceMsg("EVENT_UPSINPORT"); 
				s2 += sPort;
			}
		}
		else
		{
			s2 = "UPS"; 
			s2 += mgetResourceMsg("EVENT_UPSINPORT"); 
			s2 += sPort;
		}
		
		// Ids 0 to 100 map to fixed resource keys; many messages are built as "UPS " plus text so
		// the location can be spliced in.
		switch (Event_ID)
		{
		case 0:
			s1 = mgetResourceMsg("EVENT_POWER_FAILURE");
			break;
		case 1:
			s1 = mgetResourceMsg("EVENT_BATTERY_LOW");
			break;
		case 2:
			s1 = mgetResourceMsg("EVENT_SHUTDOWN");
			break;
		case 3:
			s1 = mgetResourceMsg("EVENT_POWER_RESTORE");
			break;
		case 4:
			s1 = mgetResourceMsg("EVENT_COMM_LOST");
			break;
		case 5:
			s1 = mgetResourceMsg("EVENT_COMM_NORMAL");
			break;
		case 6:
			s1 = mgetResourceMsg("EVENT_OVERLOAD");
			break;
		case 7:
			s1 = "UPS " + mgetResourceMsg("StatusOutputNormal");
			break;
		case 8:
			s1 = mgetResourceMsg("EVENT_BATTERY_EXHAUST");
			break;
		case 9:
			s1 = mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
			break;
		case 10:
			s1 = mgetResourceMsg("EVENT_BYPASS");
			break;
		case 11:
			s1 = mgetResourceMsg("EVENT_ON_BATTERY");
			break;
		case 12:
			s1 = mgetResourceMsg("EVENT_TEST_PASSED");
			break;
		case 13:
			s1 = mgetResourceMsg("EVENT_TEST_FAILED");
			break;
		case 14:
			s1 = mgetResourceMsg("EVENT_TEST_ABORTED");
			break;
		case 15:
			s1 = mgetResourceMsg("EVENT_MONITOR_BOOT");
			break;
		case 16:
			// For event 16 the fault code is appended only when both the message and the port are
			// non-empty.
			s1 = mgetResourceMsg("EP_UPSFail");
			if (!(s1.equals("") || sPort.equals("")))
			{
				s1 += sFaultCode;
			}
			break;
		case 17:
			s1 = mgetResourceMsg("EVENT_AGENTSTOP");
			break;
		case 18:
			s1 = mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
			break;
		case 19:
			s1 = mgetResourceMsg("EVENT_DAYCLOSE");
			break;
		case 20:
			s1 = mgetResourceMsg("EVENT_WEEKCLOSE");
			break;
		case 21:
			s1 = mgetResourceMsg("EVENT_TESTSTART");
			break;
		case 22:
			s1 = mgetResourceMsg("EVENT_TESTCANCEL");
			break;
		case 23:
			s1 = mgetResourceMsg("EVENT_DAYTESTSTART");
			break;
		case 24:
			s1 = mgetResourceMsg("EVENT_DAYTESTCANCEL");
			break;
		case 25:
			s1 = mgetResourceMsg("EVENT_DAYTESTEND");
			break;		
		case 26:
			s1 = mgetResourceMsg("EVENT_MONTHTESTBEGIN");
			break;
		case 27:
			s1 = mgetResourceMsg("EVENT_MONTHTESTCANCEL");
			break;
		case 28:
			s1 = mgetResourceMsg("EVENT_MONTHTESTEND");
			break;
		case 29:
			s1 = mgetResourceMsg("EVENT_LOADHIGH");
			break;
		case 30:
			s1 = mgetResourceMsg("EVENT_LOADUNBANLANCE");
			break;
		case 31:
			s1 = mgetResourceMsg("EVENT_PHASEWRONG");
			break;
		case 32:
			s1 = mgetResourceMsg("EVENT_BATNOTENGAGED");
			break;
		case 33:
			s1 = mgetResourceMsg("EVENT_INTERNALWARN");
			break;
		case 34:
			s1 = mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
			break;
		case 35:
			s1 = mgetResourceMsg("EVENT_COVER_OPEN");
			break;
		case 36:
			s1 = mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
			break;
		case 37:
			s1 = mgetResourceMsg("Event_KeepTimeOut");
			break;
		case 38:
			s1 = mgetResourceMsg("Event_KeepTimeNearOut");
			break;
		case 39:
			s1 = mgetResourceMsg("EVENT_SITEFAULT");
			break;
		case 40:
			s1 = "UPS " + mgetResourceMsg("Warning_EpoActive");
			break;
		case 41:
			s1 = "UPS " + mgetResourceMsg("Warning_ModuleUnLock");
			break;
		case 42:
			s1 = "UPS " + mgetResourceMsg("Warning_IPNLoss");
			break;
		case 43:
			s1 = "UPS " + mgetResourceMsg("Warning_LinePhaseErr");
			break;
		case 44:
			s1 = "UPS " + mgetResourceMsg("Warning_OverChg");
			break;
		case 45:
			s1 = "UPS " + mgetResourceMsg("Warning_BatReverse");
			break;
		case 46:
			s1 = "UPS " + mgetResourceMsg("Warning_FanLock");
			break;
		case 47:
			s1 = "UPS " + mgetResourceMsg("Warning_ChgFail");
			break;
		case 48:
			s1 = "UPS " + mgetResourceMsg("Warning_ErrorLocation");
			break;
		case 49:
			s1 = "UPS " + mgetResourceMsg("Warning_TurnOnAbnormal");
			break;
		case 50:
			s1 = "UPS " + mgetResourceMsg("Warning_ModuleHotSwapActive");
			break;
		case 51:
			s1 = "UPS " + mgetResourceMsg("Warning_BatteryInform");
			break;
		case 52:
			s1 = "UPS " + mgetResourceMsg("Warning_InspectionInform");
			break;
		case 53:
			s1 = "UPS " + mgetResourceMsg("Warning_TempLow");
			break;
		case 54:
			s1 = "UPS " + mgetResourceMsg("Warning_TempHigh");
			break;
		case 55:
			s1 = "UPS " + mgetResourceMsg("Warning_BatOverTemp");
			break;
		case 56:
			s1 = "UPS " + mgetResourceMsg("Warning_BusCapMainInform");
			break;
		case 57:
			s1 = "UPS " + mgetResourceMsg("Warning_SysOverCapacity");
			break;
		case 58:
			s1 = "UPS " + mgetResourceMsg("Warning_RedundantLoss");
			break;
		case 59:
			s1 = "UPS " + mgetResourceMsg("Warning_GuaranteeInform");
			break;
		case 60:
			s1 = "UPS " + mgetResourceMsg("Warning_FanMaintInform");
			break;
		case 61:
			s1 = "UPS " + mgetResourceMsg("MSG_ONMANUALBYPASS");
			break;
		case 62:
			s1 = "UPS " + mgetResourceMsg("MSG_BATTERYDISCONNECT");
			break;
		case 63:
			s1 = "UPS " + mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
			break;
		case 64:
			s1 = "UPS " + mgetResourceMsg("MSG_BATTERYTESTFAILED");
			break;
		case 65:
			s1 = "UPS " + mgetResourceMsg("MSG_SERVICEBATTERY");
			break;
		case 66:
			s1 = "UPS " + mgetResourceMsg("MSG_UTILITYNOTPRESENT");
			break;
		case 67:
			s1 = "UPS " + mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");
			break;
		case 68:
			s1 = "UPS " + mgetResourceMsg("MSG_ACOVERVOLTAGE");
			break;
		case 69:
			s1 = "UPS " + mgetResourceMsg("MSG_ACUNDERVOLTAGE");
			break;
		case 70:
			s1 = "UPS " + mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
			break;
		case 71:
			s1 = "UPS " + mgetResourceMsg("MSG_SITEWIRING");
			break;
		case 72:
			s1 = "UPS " + mgetResourceMsg("MSG_REMOTEEPO");
			break;
		case 73:
			s1 = "UPS " + mgetResourceMsg("MSG_OVERLOADL2");
			break;
		case 74:
			s1 = "UPS " + mgetResourceMsg("MSG_OVERLOADL3");
			break;
		case 75:
			s1 = "UPS " + mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
			break;
		case 76:
			s1 = "UPS " + mgetResourceMsg("MSG_CHARGERFAILURE");
			break;
		case 77:
			s1 = "UPS " + mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
			break;
		case 78:
			s1 = "UPS " + mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
			break;
		case 79:
			s1 = "UPS " + mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
			break;
		case 80:
			s1 = "UPS " + mgetResourceMsg("MSG_INVERTEROVERCURRENT");
			break;
		case 81:
			s1 = "UPS " + mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
			break;
		case 82:
			s1 = "UPS " + mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
			break;
		case 83:
			s1 = "UPS " + mgetResourceMsg("MSG_INVERTERFAULT");
			break;
		case 84:
			s1 = "UPS " + mgetResourceMsg("MSG_RECTIFIERFAULT");
			break;
		case 85:
			s1 = "UPS " + mgetResourceMsg("MSG_SHORTCIRCUIT");
			break;
		case 86:
			s1 = "UPS " + mgetResourceMsg("MSG_HEATSINKOVERTEMP");
			break;
		case 87:
			s1 = "UPS " + mgetResourceMsg("MSG_EEPROMFAULT");
			break;
		case 88:
			s1 = "UPS " + mgetResourceMsg("MSG_FANFAILURE");
			break;
		case 89:
			s1 = "UPS " + mgetResourceMsg("MSG_DCLINKIMBALANCE");
			break;
		case 90:
			s1 = "UPS " + mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
			break;
		case 91:
			s1 = "UPS " + mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
			break;
		case 92:
			s1 = "UPS " + mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
			break;
		case 93:
			s1 = "UPS " + mgetResourceMsg("MSG_OUTPUTOFF");
			break;
		case 94:
			s1 = "UPS " + mgetResourceMsg("MSG_OUTLET1_ON");
			break;
		case 95:
			s1 = "UPS " + mgetResourceMsg("MSG_OUTLET1_OFF");
			break;
		case 96:
			s1 = "UPS " + mgetResourceMsg("MSG_OUTLET2_ON");
			break;
		case 97:
			s1 = "UPS " + mgetResourceMsg("MSG_OUTLET2_OFF");
			break;
		case 98:
			s1 = mgetResourceMsg("SendTestCommand");
			break;
		case 99:
			s1 = mgetResourceMsg("EVENT_TEST_ABORTED");
			break;
		case 100:
			s1 = "UPS " + mgetResourceMsg("TestResultScheduled");
			break;			
		default:
			break;
		}
		
		// Ids with no text above fall back to the EventMessage catalogue.
		if (s1 == null || s1.length() == 0)
		{
			EventItem pEventItem = EventMessage.getByLogId(Event_ID);
			if (null != pEventItem)
			{
				s1 = "UPS " + mgetResourceMsg(pEventItem.getCapId());
			}
		}

		if(!s1.equals(""))
		{
			// The three-letter word replaced depends on the language: "KGK" for 9, "USV" for 4,
			// "UPS" otherwise, and only its first occurrence. Example: "UPS on battery" becomes s2
			// followed by " on battery".
			int languageID = cclgetDataInt(Monitor1.osName, 1101, -1, 0);
			int i;
			if (9 == languageID)
			{
				i = s1.indexOf("KGK", 0);
			}
			else if (4 == languageID)
			{
				i = s1.indexOf("USV", 0);
			}
			else
			{
				i = s1.indexOf("UPS", 0);
			}
			if(-1 != i)
			{
				String tmpStr = s1.substring(0, i);
				tmpStr += s2;
				tmpStr += s1.substring(i + 3, s1.length());
				s1 = tmpStr;
			}
			
			// An empty message is not logged at all.
			mEventLogRecord(Monitor1.osName, Event_ID, s1, sPort, sUPS, sFaultCode, iModuleIndex, protocol, timeValue);
		}
	}

	void cclsetNetInfo()
	{
		// Local interfaces arrive as "count;type;entry;entry;..." from SutilIpv6.
		String netInfo = SutilIpv6.getAllNetInfoLocal();
		// Count and type are zeroed first and set only after every entry is stored, so a parse
		// failure part way leaves a count of 0.
		cclsetData(Monitor1.osName, 1926, 0, "", -1, 0);
		// This call and the others here without a platform argument use the overload that sends
		// platform 0.
		cclsetData(1959, 0, "", -1, 0);

		if (!(null == netInfo || netInfo.equals("")))
		{
			try
			{
				// netInfo is "count;type;address;address;..."
				int netNumInLocal = 0;
				int index = netInfo.indexOf(';', 0);
				if (-1 == index)
				{
					return ;
				}
				// A count of 0 or an address type of 0 ends parsing with the zeroed values left in
				// place.
				netNumInLocal = Integer.parseInt(netInfo.substring(0, index));
				if (0 == netNumInLocal)
				{
					return ;
				}
				
				int iEntries = netInfo.indexOf(';', index + 1);
				if (-1 == iEntries)
				{
					return ;
				}
				int ipType = Integer.parseInt(netInfo.substring(index + 1, iEntries));
				if (0 == ipType)
				{
					return ;
				}
				
				// An entry with '%' is split into address and scope id, so "a%4" stores "a" at
				// 1925 and "4" at 1960; entries without one get an empty scope.
				iEntries++;
				for (int i = 0; i < netNumInLocal; i++)
				{
					int nextEntry = -1;
					// A missing ';' after an entry makes substring throw, which ends parsing in
					// the catch with the count still 0.
					nextEntry = netInfo.indexOf(';', iEntries);
					String strNetNameInLocal = netInfo.substring(iEntries, nextEntry);
					
					int iAndSign = -1;
					iAndSign = strNetNameInLocal.indexOf('%');
					if (-1 != iAndSign)
					{
						cclsetData(1925, -1, strNetNameInLocal.substring(0, iAndSign), i, 0);
						cclsetData(1960,
								-1,
								strNetNameInLocal.substring(iAndSign + 1,strNetNameInLocal.length()),
								i,
								0);
						cclsetData(Monitor1.osName, 1927, -1, "", i, 0);
						if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 16) == 1)
						{
							ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "IPv6 address:" + strNetNameInLocal.substring(0, iAndSign));
							ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "scope ID:" + strNetNameInLocal.substring(iAndSign + 1,strNetNameInLocal.length()));
							ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "index:" + i);
						}
					}
					else
					{
						cclsetData(1925, -1, strNetNameInLocal, i, 0);
						cclsetData(1960, -1, "", i, 0);
						
						if(strNetNameInLocal.indexOf(':') == -1)
						{
							String strBroadCast = "";
							if ((8 == Monitor1.osName) || (24 == Monitor1.osName))
							{
								strBroadCast = new sutil().cclGetOneSubnetLinux(strNetNameInLocal);
							}
							else
							{
								strBroadCast = "255.255.255.255";
							}
							cclsetData(Monitor1.osName, 1927, -1, strBroadCast, i, 0);
							if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 16) == 1)
							{
								ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "IPv4 address:" + strNetNameInLocal);
								ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "cast IP:" + strBroadCast);
								ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "index:" + i);
							}
						}
						else
						{
							cclsetData(Monitor1.osName, 1927, -1, "", i, 0);		
							if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 16) == 1)
							{
								ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "IPv6 address:" + strNetNameInLocal);
								ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "index:" + i);
							}
						}
					}
					
					iEntries = nextEntry + 1;
				}
				cclsetData(1959, ipType, "", -1, 0);
				cclsetData(1926, netNumInLocal, "", -1, 0);
				
				if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 16) == 1)
				{
					ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "LOCALIPTYPE:" + ipType);
					ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000, "IP number:" + netNumInLocal);
				}
			}
			catch(Exception ex)
			{
			}
		}
	}

	void cclsetWinBCastIP() {
		Runtime rt = null;
		Process child = null;
		InputStream is = null;
		int i, bcastNo, first, second;
		int c;
		String sIP = "";
		String ccltmp = "";
		// Reads ipconfig output byte by byte and handles each line when its newline arrives; only
		// lines with the English labels "IP Address" and "Subnet Mask" are used.
		String[] cmdArray = { "ipconfig" };
		String tmpString = "";
		bcastNo = 0;
		try {
			rt = Runtime.getRuntime();
			child = rt.exec(cmdArray);
			is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					first = ccltmp.indexOf("IP Address", 0);
					if (first != -1) {
						second = ccltmp.indexOf(":", first);
						if (second != -1) {
							String strtmp = "";
							// The value starts two characters after the colon and drops the last
							// two characters of the line on code 29, three on other codes.
							if (Monitor1.osName == 29) {
								strtmp = ccltmp.substring(second + 2, ccltmp
										.length() - 2);
							} else
								strtmp = ccltmp.substring(second + 2, ccltmp
										.length() - 3);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
					} else {
						// A mask line completes the current slot: the broadcast is computed from
						// the address stored for it and the slot number advances, up to 100.
						first = ccltmp.indexOf("Subnet Mask", 0);
						if (first != -1) {
							second = ccltmp.indexOf(":", first);
							if (second != -1) {
								String strtmp = "";
								if (Monitor1.osName == 29) {
									strtmp = ccltmp.substring(second + 2, ccltmp
											.length() - 2);
								} else
									strtmp = ccltmp.substring(second + 2, ccltmp
											.length() - 3);
								// sutilCheckIPAddress = 1 means valid IPAddress
								if (sutil.sutilCheckIPAddress(strtmp) == 1) {
									tmpString = cclgetDataString(Monitor1.osName,
											1925, bcastNo, 0);
									tmpString = getBcastIP(tmpString, strtmp);
									cclsetData(Monitor1.osName, 1927, -1,
											tmpString, bcastNo, 0);

									bcastNo++;
									if (bcastNo >= 100)
										break;
								}
							}
						}
					}
					ccltmp = "";
				}
			}
			if (bcastNo >= 100) {
				tmpString = "";
				for (i = 0; i < bcastNo; i++) {
					tmpString += cclgetDataString(Monitor1.osName, 1925,
							i, 0);
					tmpString += ",";
				}
				sIP = InetAddress.getLocalHost().getHostAddress();
				if (tmpString.indexOf(sIP) == -1) {
					cclsetData(Monitor1.osName, 1925, -1, sIP, 0, 0);
					tmpString = getBcastIP(sIP, "255.255.255.0");
					cclsetData(Monitor1.osName, 1927, -1, tmpString, 0, 0);
				}
			}

			// The number of completed slots goes to 1926.
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}

	}

	String getBcastIP(String sIP, String sNetMask) {
		int i, dotPosition1, dotPosition2, dotPosition3, dotPosition4;
		int k1, k2, k3;
		String s1, s2;
		StringBuffer sBcastIP = new StringBuffer("");
		// Both inputs must pass the address check; each octet is then address OR NOT mask: address
		// octet 20 with mask octet 0 gives 255, address octet 1 with mask octet 255 stays 1.
		if ((sutil.sutilCheckIPAddress(sIP) == 1)
				&& (sutil.sutilCheckIPAddress(sNetMask) == 1)) {
			dotPosition3 = dotPosition2 = dotPosition1 = 0;
			for (i = 0; i < 3; i++) {
				dotPosition4 = sIP.indexOf('.', dotPosition1);
				dotPosition2 = sNetMask.indexOf('.', dotPosition3);
				if ((dotPosition4 == -1) || (dotPosition2 == -1)) {
					return "255.255.255.255";
				}
				s1 = sIP.substring(dotPosition1, dotPosition4);
				s2 = sNetMask.substring(dotPosition3, dotPosition2);
				try {
					k1 = Integer.parseInt(s1);
				} catch (Exception e) {
					return "255.255.255.255";
				}
				try {
					k2 = Integer.parseInt(s2);
				} catch (Exception e) {
					return "255.255.255.255";
				}
				k3 = (k1 | (0x000000ff & (~k2)));
				sBcastIP.append(String.valueOf(k3) + ".");
				dotPosition1 = dotPosition4 + 1;
				dotPosition3 = dotPosition2 + 1;
			}
			s1 = sIP.substring(dotPosition1, sIP.length());
			s2 = sNetMask.substring(dotPosition3, sNetMask.length());
			try {
				k1 = Integer.parseInt(s1);
			} catch (Exception e) {
				return "255.255.255.255";
			}
			try {
				k2 = Integer.parseInt(s2);
			} catch (Exception e) {
				return "255.255.255.255";
			}
			k3 = (k1 | (0x000000ff & (~k2)));
			sBcastIP.append(String.valueOf(k3));
		}
		// Any failure, including a result that does not pass the address check, gives the all-ones
		// broadcast 255.255.255.255.
		if (sutil.sutilCheckIPAddress(sBcastIP.toString()) == 1) {
			return sBcastIP.toString();
		} else
			return "255.255.255.255";
	}

	public void cclsetLinuxBCastIP() {
		int c;
		String sBcastIP = "";
		String ccltmp = "";
		// Parses ifconfig output: "inet addr:" stores the address and "Bcast:" the broadcast for
		// the same slot, and the slot advances only when a broadcast is stored.
		String[] cmdArray = { "ifconfig" };
		int bcastNo = 0;
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			InputStream is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet addr:", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 10);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 10, second);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
						first = ccltmp.indexOf("Bcast:", 0);
						if (first != -1) {
							second = ccltmp.indexOf(" ", first);
							if (second != -1) {
								String strtmp = ccltmp.substring(first + 6,
										second);
								// sutilCheckIPAddress = 1 means valid IPAddress
								if (sutil.sutilCheckIPAddress(strtmp) == 1) {
									cclsetData(Monitor1.osName, 1927, -1,
											strtmp, bcastNo, 0);
									bcastNo++;
									if (bcastNo >= 100)
										break;
								}
							}
						} else {
							// Without "Bcast:", the value after the last colon is used; if its
							// last octet is 0 it is treated as a mask and combined with the stored
							// address through getBcastIP, otherwise it is stored as it is.
							first = ccltmp.lastIndexOf(":");
							if (first != -1) {
								second = ccltmp.indexOf(" ", first);
								if (second == -1)
									second = ccltmp.indexOf("\r", first);
								if (second == -1)
									second = ccltmp.indexOf("\n", first);
								if (second != -1) {
									String strtmp = ccltmp.substring(first + 1,
											second);
									// sutilCheckIPAddress = 1 means valid
									// IPAddress
									if (sutil.sutilCheckIPAddress(strtmp) == 1) {
										first = strtmp.lastIndexOf(".");
										String string = strtmp.substring(
												first + 1, strtmp.length());
										if (string.equals("0")) {
											string = cclgetDataString(Monitor1.osName,
													1925,
													bcastNo, 0);
											strtmp = new util().getBcastIP(
													string, strtmp);
											cclsetData(Monitor1.osName, 1927,
													-1, strtmp, bcastNo, 0);
										} else
											cclsetData(Monitor1.osName, 1927,
													-1, strtmp, bcastNo, 0);
										bcastNo++;
										if (bcastNo >= 100)
											break;
									}
								}
							}
						}
					}
					ccltmp = "";
				}
			}
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}
	}

	public void cclsetAIXBCastIP() {
		int c;
		String sBcastIP = "";
		String ccltmp = "";
		// Variant for "inet " and "broadcast " output; the broadcast runs to the end of the line
		// minus its last character.
		String[] cmdArray = { "ifconfig", "-a" };
		int bcastNo = 0;
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			InputStream is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet ", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 5);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 5, second);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
					}
					first = ccltmp.indexOf("broadcast ", 0);
					if (first != -1) {
						String strtmp = ccltmp.substring(first + 10, ccltmp
								.length() - 1);
						// sutilCheckIPAddress = 1 means valid IPAddress
						if (sutil.sutilCheckIPAddress(strtmp) == 1) {
							cclsetData(Monitor1.osName, 1927, -1, strtmp,
									bcastNo, 0);
							bcastNo++;
							if (bcastNo >= 100)
								break;
						}
					}
					ccltmp = "";
				}
			}
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}
	}

	public void cclsetTRU64BCastIP() {
		int c;
		String sBcastIP = "";
		String ccltmp = "";
		String[] cmdArray = { "ifconfig", "-a" };
		int bcastNo = 0;
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			InputStream is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet ", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 5);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 5, second);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
					}
					// Here the broadcast value ends at the next space, or one character before the
					// end of the line when no space follows.
					first = ccltmp.indexOf("broadcast ", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 10);
						if (second == -1) {
							second = ccltmp.length() - 1;
						}
						String strtmp = ccltmp.substring(first + 10, second);
						// sutilCheckIPAddress = 1 means valid IPAddress
						if (sutil.sutilCheckIPAddress(strtmp) == 1) {
							cclsetData(Monitor1.osName, 1927, -1, strtmp,
									bcastNo, 0);
							bcastNo++;
							if (bcastNo >= 100)
								break;
						}
					}
					ccltmp = "";
				}
			}
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}
	}

	public void cclsetHpUxBCastIP() {
		int c;
		String sBcastIP = "";
		String ccltmp = "";
		// lan0 and lan1 are parsed in turn with one running slot count, so the second run appends
		// after the first and rewrites 1926 with the total.
		String[] cmdArray = { "ifconfig", "lan0" };
		int bcastNo = 0;
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			InputStream is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet ", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 5);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 5, second);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
					}
					first = ccltmp.indexOf("broadcast ", 0);
					if (first != -1) {
						String strtmp = ccltmp.substring(first + 10, ccltmp
								.length() - 1);
						// sutilCheckIPAddress = 1 means valid IPAddress
						if (sutil.sutilCheckIPAddress(strtmp) == 1) {
							cclsetData(Monitor1.osName, 1927, -1, strtmp,
									bcastNo, 0);
							bcastNo++;
							if (bcastNo >= 100)
								break;
						}
					}
					ccltmp = "";
				}
			}
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}

		cmdArray = new String[] { "ifconfig", "lan1" };
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			InputStream is = child.getInputStream();
			while ((c = is.read()) != -1) {
				ccltmp = ccltmp + (char) c;
				if (c == 10) {
					int first = ccltmp.indexOf("inet ", 0);
					if (first != -1) {
						int second = ccltmp.indexOf(" ", first + 5);
						if (second != -1) {
							String strtmp = ccltmp.substring(first + 5, second);
							// sutilCheckIPAddress = 1 means valid IPAddress
							if (sutil.sutilCheckIPAddress(strtmp) == 1) {
								cclsetData(Monitor1.osName, 1925, -1,
										strtmp, bcastNo, 0);
							}
						}
					}
					first = ccltmp.indexOf("broadcast ", 0);
					if (first != -1) {
						String strtmp = ccltmp.substring(first + 10, ccltmp
								.length() - 1);
						// sutilCheckIPAddress = 1 means valid IPAddress
						if (sutil.sutilCheckIPAddress(strtmp) == 1) {
							cclsetData(Monitor1.osName, 1927, -1, strtmp,
									bcastNo, 0);
							bcastNo++;
							if (bcastNo >= 100)
								break;
						}
					}
					ccltmp = "";
				}
			}
			cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);
			is.close();
		} catch (java.lang.Exception e) {
		}

	}

	// Replaces "UPS" (or the control menu name) in s1 with upsName
	public static String utilTransferUPS(String s1, String upsName) {
		int i, len;
		String tmpStr = "";
		// Example: "UPS on battery" with "Rack1" gives "Rack1 on battery"; text with neither word
		// gives "Rack1 " followed by the text.
		tmpStr = "UPS";
		len = tmpStr.length();
		i = s1.indexOf(tmpStr, 0);
		// When "UPS" is absent, the control-menu label without its mnemonic is searched for
		// instead.
		if (i == -1) {
			tmpStr = filterMenuMnemonic(mgetResourceMsg("MenuControl"));
			len = tmpStr.length();
			i = s1.indexOf(tmpStr, 0);
		}
		if (i != -1) {
			tmpStr = s1.substring(0, i);
			tmpStr = tmpStr + upsName;
			tmpStr = tmpStr + s1.substring(i + len, s1.length());
		} else
			tmpStr = upsName + " " + s1;
		return tmpStr;
	}

	int utilGetPortIndex(String sPortName) {
		String tmpString;
		int portIndex = -1;
		// Looks the name up among the configured entries at 2202 and returns that entry's slot
		// from 2209, or -1 when none matches.
		int upsNo = cclgetDataInt(Monitor1.osName, 2201, -1, 0);
		for (int i = 0; i < upsNo; i++) {
			tmpString = cclgetDataString(Monitor1.osName, 2202, i, 0);
			if (tmpString.equals(sPortName)) {
				portIndex = cclgetDataInt(Monitor1.osName, 2209, i, 0);
				break;
			}
		}
		return portIndex;
	}

	void updateCOMPort() {
		int pcPortNo;
		int i;
		String sPCPortName;
		boolean bFound;
		CommPortIdentifier autoportId;

		// Adds each server-listed name that the comm library does not already report as a serial
		// port, so later opens can find it.
		if ((Monitor1.osName == 6)
				&& System.getProperty("os.arch").equalsIgnoreCase("i386")) {
			return;
		}
		pcPortNo = cclgetDataInt(Monitor1.osName, 2207, -1, 0);
		for (i = 0; i < pcPortNo; i++) {
			bFound = false;
			sPCPortName = cclgetDataString(Monitor1.osName, 2208, i, 0);
			Enumeration autoports = CommPortIdentifier.getPortIdentifiers();

			if (autoports != null) {
				while (autoports.hasMoreElements()) {
					autoportId = (CommPortIdentifier) autoports.nextElement();
					if (autoportId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
						if (autoportId.getName().equals(sPCPortName)) {
							bFound = true;
							break;
						}
					}
				}
			}
			if (bFound != true) {
				CommPortIdentifier.addPortName(sPCPortName,
						CommPortIdentifier.PORT_SERIAL, null);
			}
		}
	}

	boolean checkPortExist(String sPortName) {
		int i;
		int pcPortNo;
		boolean bReturn = false;
		String sPCPortName;
		// True only when the name appears in the server's port list at 2208.
		pcPortNo = cclgetDataInt(Monitor1.osName, 2207, -1, 0);
		for (i = 0; i < pcPortNo; i++) {
			sPCPortName = cclgetDataString(Monitor1.osName, 2208, i, 0);
			if (sPCPortName.equals(sPortName)) {
				bReturn = true;
				break;
			}
		}
		return bReturn;
	}

	public void GetBroadCastIP() {
		// Picks the output parser by platform code; unlisted codes store nothing.
		switch (Monitor1.osName) {
			case 1:
			case 2:
			case 10:
			case 11:
			case 12:
			case 23:
				cclsetWinBCastIP();
				break;
			case 8:
			case 24:
				cclsetLinuxBCastIP();
				break;
			case 6:
			case 9:
			case 13:
			case 15:
			case 17:
			case 20:
			case 28:
				cclsetAIXBCastIP();
				break;
			case 14:
				cclsetHpUxBCastIP();
				break;
			case 16:
				cclsetTRU64BCastIP();
				break;
		}
	}

	// Bit (address - 1) of existStatus tells whether the module at that address exists
	public boolean checkModuleExist(int existStatus, int address) {
		boolean exist = false;
		// Addresses 1..32 map to bit address - 1, so address 3 tests mask 4; other addresses give
		// false.
		if ((address >= 1) && (address <= 32)) {
			int tmpInt2 = 1 << (address - 1);
			if (sutil.sCheckUPSStatus(existStatus, tmpInt2) == 1)
				exist = true;
			return exist;
		}
		return false;
	}

	void addRecvBufferData(String sdata, int portIndex) {
		switch (portIndex) {
			case 0:
				if (tCom1 != null)
					tCom1.addRecvBufferData(sdata);
				break;
			case 1:
				if (tCom2 != null)
					tCom2.addRecvBufferData(sdata);
				break;
			case 2:
				if (tCom3 != null)
					tCom3.addRecvBufferData(sdata);
				break;
			case 3:
				if (tCom4 != null)
					tCom4.addRecvBufferData(sdata);
				break;
			case 4:
				// The USB receive ring has 10 entries; the write index names the last slot used
				// and 9 wraps to 0.
				if ((ThreadUSB.recvWrite + 1 < 10)
						&& (ThreadUSB.recvWrite + 1 >= 0)) {
					ThreadUSB.recvBuffer[ThreadUSB.recvWrite + 1] = sdata;
					ThreadUSB.recvWrite += 1;
				} else {
					ThreadUSB.recvBuffer[0] = sdata;
					ThreadUSB.recvWrite = 0;
				}
				break;
		}

	}

	public void registerForMacOSXEvents() {
		// The quit handler is found by reflection on this class as a method named quit with no
		// parameters; a failure is printed and ignored.
		try {
			// Register quit() as the handler for the OS X quit event
			OSXAdapter.setQuitHandler(this,
					getClass().getDeclaredMethod("quit", (Class[]) null));
		} catch (Exception e) {
			System.err.println("Error while loading the OSXAdapter:");
			e.printStackTrace();
		}
	}

	public int cclgetSNMPDeviceIndex(String sDeviceIP) {
		int index = -1;
		// Linear search over the device IPs at 4006, with the count at 4004; -1 when the IP is
		// absent.
		int deviceNo = cclgetDataInt(Monitor1.osName, 4004, -1, 0);
		for (int i = 0; i < deviceNo; i++) {
			String str = cclgetDataString(Monitor1.osName, 4006, i, 0);
			if (str.equals(sDeviceIP)) {
				index = i;
				break;
			}
		}
		return index;
	}

	// Maps an SNMP event id to its message text
	public String cclgetSNMPEventString(int Event_ID) {
		String s1 = "";
		// Only the listed event ids have short texts; others give "".
		switch (Event_ID) {
			case 0:
				s1 = mgetResourceMsg("EVENT_POWER_FAILURESMS");
				break;
			case 1:
				s1 = mgetResourceMsg("EVENT_BATTERY_LOWSMS");
				break;
			case 6:
				s1 = mgetResourceMsg("EVENT_OVERLOADSMS");
				break;
			case 7:
				s1 = mgetResourceMsg("MainLayout5UPSStatus1SMS");
				break;
			case 3:
				s1 = mgetResourceMsg("EVENT_POWER_RESTORESMS");
				break;
			case 5:
				s1 = mgetResourceMsg("EVENT_COMM_NORMALSMS");
				break;
			case 4:
				s1 = mgetResourceMsg("EVENT_COMM_LOSTSMS");
				break;
			case 16:
				s1 = mgetResourceMsg("EP_UPSFailSMS");
				break;
			case 34:
				s1 = mgetResourceMsg("EVENT_OUTPUT_OFF");
				break;
			case 10:
				s1 = mgetResourceMsg("EVENT_BYPASSSMS");
				break;
			case 13:
				s1 = mgetResourceMsg("EVENT_TEST_FAILEDSMS");
				break;
			case 36:
				s1 = mgetResourceMsg("EP_BypassAbnormal");
				break;
		}
		return s1;
	}

	public static int readSNMPCFG(int platform) {
		int cclReturn = 0;
		try {
			// The SNMP configuration wrappers return 0 on failure without any output.
			cclReturn = Monitor1.myServerObject.ReadSNMPCFG(platform);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	public static void initSNMPCFG(int platform) {
		try {
			Monitor1.myServerObject.InitSNMPCFG(platform);
		} catch (Exception ee) {
		}
	}

	public static int writeSNMPCFG(int platform) {
		int cclReturn = 0;
		try {
			cclReturn = Monitor1.myServerObject.WriteSNMPCFG(platform);
		} catch (Exception ee) {
		}
		return cclReturn;
	}

	public void initSNMPDataBufIndex() {
		// Maps each device to the buffer with the same number at 4101 and writes 0 to 4056.
		int deviceNo = cclgetDataInt(Monitor1.osName, 4004, -1, 0);
		int i;
		for (i = 0; i < deviceNo; i++)
			cclsetData(Monitor1.osName, 4101, i, "", i, 0);
		cclsetData(Monitor1.osName, 4056, 0, "", -1, 0);
	}

	public int getWebBuffer(String sIP) {
		int index = -1;
		// Returns the buffer mapped to the device with this IP, or -1 when the IP is not listed.
		int deviceNo = cclgetDataInt(Monitor1.osName, 4004, -1, 0);
		for (int i = 0; i < deviceNo; i++) {
			String str = cclgetDataString(Monitor1.osName, 4006, i, 0);
			if (str.equals(sIP)) {
				index = cclgetDataInt(Monitor1.osName, 4101, i, 0);
				break;
			}
		}
		return index;
	}

	public void cclWriteSNMPEvent(String sIP, int nEventID) {
		// Appends to the static list shared by all instances; nothing in this class removes
		// entries.
		snmpEvents.add(new SNMPEvent(sIP, nEventID));
	}

	public void cclClearSNMPUPSData(int bufIndex)
	{
		// Zeroes a fixed set of data fields for one SNMP buffer; the buffer number travels in the
		// long argument.
		cclsetData(Monitor1.osName, 4103, 0, "", bufIndex, 0);
		cclsetData(Monitor1.osName, 4104, 0, "", bufIndex, 0);
		cclsetData(Monitor1.osName, 4105, 0, "", bufIndex, 0);
		cclsetData(Monitor1.osName, 4106, 0, "", bufIndex, 0);
		cclsetData(Monitor1.osName, 4107, 0, "", bufIndex, 0);

		cclsetData(Monitor1.osName, 4109, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4110, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4111, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4112, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4113, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4114, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4115, 0,"", bufIndex, 0);

		cclsetData(Monitor1.osName, 4124, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4125, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4126, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4127, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4128, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4129, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4130, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4131, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4132, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4133, 0,"", bufIndex, 0);

		cclsetData(Monitor1.osName, 4136, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4137, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4138, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4139, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4140, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4141, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4142, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4143, 0,"", bufIndex, 0);
		cclsetData(Monitor1.osName, 4144, 0,"", bufIndex, 0);
	}

	public static int cclsetData(int index, int dataInt, String dataString, long dataLong, int bufferIndex)
	{
		int cclReturn = 1;
		try
		{
			// Overloads from here on take no platform parameter and send platform 0; their failure
			// values match the platform versions above.
			cclReturn = Monitor1.myServerObject.setData(0,index, dataInt, dataString, dataLong, bufferIndex);
		}
		catch (Exception ee)
		{
			System.err.println(index+" cclsetData error=" + ee.toString());
		}
		return cclReturn;
	}
	
	public static int cclsetDataIntExt(int index, int dataInt,int d1, long dataLong, int bufferIndex)
	{
		int cclReturn = 1;
		try
		{
			cclReturn = Monitor1.myServerObject.setDataIntExt(0,index, dataInt, d1,dataLong, bufferIndex);
		}
		catch (Exception ee)
		{
			System.err.println("cclset IntExt error=" + ee.toString());
		}
		return cclReturn;
	}
	
	public static long cclgetDataLong(int index, int bufferIndex)
	{
		long cclReturn = 1L;
		try
		{
			cclReturn = Monitor1.myServerObject.getDataLong(0,index, bufferIndex);
		}
		catch (Exception ee)
		{
			System.err.println("cclgetDataLong error=" + ee.toString());
		}
		return cclReturn;
	}

	public static int cclgetDataInt(int index, int arrayIndex, int bufferIndex)
	{
	    int cclReturn = 1;
	    try
	    {
	        cclReturn = Monitor1.myServerObject.getDataInt(0,index, arrayIndex, bufferIndex);
	    }
	    catch (Exception ee)
	    {
	        if (Monitor1.osName != 6)
	        {
	            System.err.println("cclgetDataInt error=" + ee.toString());
	        }
        
	        if (index == 115)
	        {
		        ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "get 115 value error: " + cclReturn + ee.toString());
		        return (-1);
	        }
	    }
	    return cclReturn;
	}

	public String cclgetDataString(int index, int arrayIndex, int bufferIndex)
	{
	    String cclReturn = "";
	    try
        {
	        cclReturn = Monitor1.myServerObject.getDataString(0,index, arrayIndex, bufferIndex);
        }
        catch (Exception ee)
        {
        }
        
        if (cclReturn == null)
        {
            cclReturn = "";
        }
        
	    return cclReturn;
	}
	
	public static String cclgetDataStringExt(int index, int arrayIndex, int bufferIndex,int ext)
	{
	    String cclReturn = "";
	    try
        {
	        cclReturn = Monitor1.myServerObject.getDataStringExt(0,index, arrayIndex, bufferIndex,ext);
        }
        catch (Exception ee)
        {
            System.err.println("cclgetDataStringExt error=" + ee.toString());
        }
        
        if (cclReturn == null)
        {
            cclReturn = "";
        }
        
	    return cclReturn;
	}
	
	public static int cclgetDataIntExt(int index, int arrayIndex, int bufferIndex,int ext)
	{
	    int cclReturn = -1;
	    try
        {
	        cclReturn = Monitor1.myServerObject.getDataIntExt(0,index, arrayIndex, bufferIndex,ext);
        }
        catch (Exception ee)
        {
            System.err.println("cclgetDataIntExt error=" + ee.toString());
        }
        
	    return cclReturn;
	}
		
	public static int cclgetUPSInfoInt(int index, int portIndex, int UPSIndex)
	{
        // Short form with array index -1 and buffer 0.
        return cclgetUPSInfoInt(index, portIndex, UPSIndex, -1, 0);
	}
	
	public static int cclgetUPSInfoInt(int index, int portIndex, int UPSIndex,int arrayIndex,int bufferIndex)
	{
	    int cclReturn = -1;
	    try
        {
	        cclReturn = Monitor1.myServerObject.getUPSInfoInt(0, index, portIndex, UPSIndex,arrayIndex,bufferIndex);
        }
        catch (Exception ee)
        {
            System.err.println("cclgetUPSInfoInt error=" + ee.toString());
        }
        
	    return cclReturn;
	}
	
	public static long cclgetUPSInfoLong(int index, int portIndex, int UPSIndex, int bufferIndex)
	{
	    long cclReturn = 1L;
	    try
        {
	        cclReturn = Monitor1.myServerObject.getUPSInfoLong(0,index, portIndex, UPSIndex, bufferIndex);
        }
        catch (Exception ee)
        {
            System.err.println("cclgetUPSInfoLong error=" + ee.toString());
        }
        
	    return cclReturn;
	}
	
	public static String cclgetUPSInfoString(int index, int portIndex, int UPSIndex,int arrayIndex, int bufferIndex)
	{
	    String cclReturn = "";
	    try
        {
	        cclReturn = Monitor1.myServerObject.getUPSInfoString(0,index, portIndex, UPSIndex, arrayIndex,bufferIndex);
	    }
        catch (Exception ee)
        {
            System.err.println("cclgetUPSInfoString error=" + ee.toString());
        }
        
        if (cclReturn == null)
        {
            cclReturn = "";
        }
        
        return cclReturn;
	}
	
	public static int cclsetUPSInfoData(int index, int d1, String s1, long L1, int portIndex, int UPSIndex, int i1,int bufferIndex)
	{
		int cclReturn = 1;
		try
		{
			cclReturn = Monitor1.myServerObject.setUPSInfoData(0,index,d1, s1, L1, portIndex,UPSIndex, i1,bufferIndex);
		}
		catch (Exception ee)
		{
			System.err.println(index+" cclsetUPSInfoData error=" + ee.toString());
		}
		return cclReturn;		
	}

	public static int getShutdownCountdown(int portIndex, int upsIndex)
	{
		// Stays MAX_VALUE unless an enabled trigger applies during AC failure, before the segment
		// countdown is folded in.
		int ret = Integer.MAX_VALUE;

		int enableBackupTimeShutdown = cclgetUPSInfoInt(847,portIndex,upsIndex);
		int enableRemainingTimeShutdown = cclgetUPSInfoInt(849,portIndex,upsIndex);

		// Two candidate countdowns, each clamped at 0: the backup countdown at 702, and the
		// remaining time at 805 minus the threshold at 848. Example: 805 = 600 and 848 = 120 give
		// 480.
		int backupTimeCountdown = cclgetUPSInfoInt(702, portIndex, upsIndex);
		if(backupTimeCountdown < 0)
		{
			backupTimeCountdown = 0;
		}

		int remainingTime = cclgetUPSInfoInt(805, portIndex, upsIndex);
		int shutdownRemainingTime = cclgetUPSInfoInt(848, portIndex, upsIndex);
		int remainingTimeCountdown = remainingTime - shutdownRemainingTime;

		if(remainingTimeCountdown < 0)
		{
			remainingTimeCountdown = 0;
		}

		int status = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex,upsIndex,-1,0);
		boolean acFail = false;

		// AC failure means bit 32 set and bit 64 clear; otherwise both countdowns are ignored.
		if(sutil.sCheckUPSStatus(status, 32) == 1 && sutil.sCheckUPSStatus(status, 64) != 1)
		{
			acFail = true;
		}

		if(acFail == true)
		{
			// With both triggers enabled the sooner wins: 702 = 300 against the 480 above gives
			// 300.
			if((enableBackupTimeShutdown == 1) && (enableRemainingTimeShutdown == 1))
			{
				ret = Math.min(backupTimeCountdown, remainingTimeCountdown);
			}
			//backup time shutdown enabled
			else if(enableBackupTimeShutdown == 1)
			{
				ret = backupTimeCountdown;
			}
			//remaining time shutdown enabled
			else if(enableRemainingTimeShutdown == 1)
			{
				ret = remainingTimeCountdown;
			}
		}

		// The segment countdown at 1039 is folded in unconditionally, so it can decide the result
		// even without AC failure.
		return Math.min(ret, tool.getSegmentCountdown(portIndex, upsIndex));
	}

	public static Calendar stringToCalendar(String dateString, String timeString)
	{
		Calendar returnCalendar = null;
		try
		{
			// Only fixed widths are accepted, a 10-character date laid out as month, day and year
			// with one separator each and an 8-character time; other lengths return null.
			if ( (dateString.length()==10) && (timeString.length()==8) )
			{
				int month, day, year, hour, minute, second;
				// Calendar months start at 0, hence the minus one; the millisecond field keeps the
				// value from getInstance because set does not touch it.
				month = Integer.parseInt(dateString.substring(0,2)) - 1;  //月份相差1
				day = Integer.parseInt(dateString.substring(3,5));
				year = Integer.parseInt(dateString.substring(6,10));
				hour = Integer.parseInt(timeString.substring(0,2));
				minute = Integer.parseInt(timeString.substring(3,5));
				second = Integer.parseInt(timeString.substring(6,8));
	
				returnCalendar = Calendar.getInstance();
				returnCalendar.set(year,month,day,hour,minute,second);
				returnCalendar.getTime();
			}
		} catch(Exception e)
		{
			returnCalendar = null;
		}
		return returnCalendar;
	}
	
	public static Calendar parseEventTime(String oneEvent)
	{
		int spaceIndex = -1;
		Calendar returnCalendar = null;
		String dateString = "";
		String timeString = "";
		try
		{		
		spaceIndex = oneEvent.indexOf(' ', 0);
		if (spaceIndex!=-1)
		{
			spaceIndex++;	  //跳过一个空格字符
			// With the first space at position p, the date is read from p + 2 to p + 11 and the
			// time from p + 14 to p + 21; a line without a space leaves the date empty, so the
			// result is null.
			dateString = oneEvent.substring(spaceIndex+1, spaceIndex+11);
		}
		spaceIndex+= 13;
		timeString = oneEvent.substring(spaceIndex, spaceIndex+8);
		returnCalendar = stringToCalendar(dateString, timeString);
		} catch (Exception e)
		{
			returnCalendar = null;
		}

		return returnCalendar;
	}

	public static Calendar parseDataTime(String oneEvent)
	{
		Calendar returnCalendar = null;
		String dateString = "";
		String timeString = "";
		try
		{
			// Data lines start with the date in positions 0..9, one separator, and the time in
			// 11..18.
			dateString = oneEvent.substring(0,10);
			timeString = oneEvent.substring(11,19);
			returnCalendar = stringToCalendar(dateString, timeString);
		} catch (Exception e)
		{
			returnCalendar = null;
		}

		return returnCalendar;
	}
	public static boolean generateOneDayFile(String sourceFile, String destinateFile, boolean isEvent)
	{
		// The cutoff is exactly 24 hours before now, not the start of the day.
		Calendar lastBeginTime = Calendar.getInstance();  //获取当前时间
		lastBeginTime.add(Calendar.DAY_OF_YEAR, -1);   //取到前一天的此时

		FileInputStream FileStream = null;
		InputStreamReader FileStreamReader = null;
	    LineNumberReader  FileLineReader = null;
	    
		FileOutputStream oneDayFileStream = null;
		PrintWriter pw = null;
		boolean isSuccessGenerated = true;

	    try
	    {
	    	FileStream = new FileInputStream(sourceFile);
	    	FileStreamReader = new InputStreamReader(FileStream);
	        FileLineReader = new LineNumberReader(FileStreamReader);

	    	// Only the "TodayEvent.CSV" target is written in the charset of the language setting;
	    	// the other target uses the platform default. Both are truncated first.
	    	if (destinateFile.equals("TodayEvent.CSV"))
	    	{
		        String charset = SPreferenceClass.charset[cclgetDataInt(Monitor1.osName,1101,-1, 0)];
		    	oneDayFileStream = new FileOutputStream(destinateFile,false);
		    	OutputStreamWriter ow=new OutputStreamWriter(oneDayFileStream,charset);
		    	pw = new PrintWriter(ow);
	    	} else
	    	{
		    	oneDayFileStream = new FileOutputStream(destinateFile,false);
		    	pw = new PrintWriter(oneDayFileStream);
	    	}

	    	// Data files start with one of two headers chosen by a product check; the short header
	    	// matches the columns the column filter further down keeps.
	    	if (!isEvent)
	    	{
				if (!Products.useDellId())
				{
		    		pw.println("Date,Time,Port,Model,Protocol,IN-V,IN-V,IN-V,IN-F,OUT-V,OUT-V,OUT-V,OUT-F,POSITIVE BATT-V,NEGATIVE BATT-V,LOAD,TEMP,INBPSR-V,INBPSS-V,INBPST-V,INBPS-F");
				} else
				{
		    		pw.println("Date,Time,Port,Model,IN-V,IN-F,OUT-V,OUT-F,BATT-V,LOAD");
				}
	    	}
	    	String oneEvent = FileLineReader.readLine();

	    	while (oneEvent!=null)
	    	{
		    	// Only lines containing '/' are candidates, which skips headers; lines whose time
		    	// does not parse are dropped.
		    	if (oneEvent.indexOf('/')!=-1)
		    	{
			    	Calendar eventTime = null;
			    	if (isEvent)
			    		eventTime = parseEventTime(oneEvent);
			    	else   eventTime = parseDataTime(oneEvent);
			    	if (eventTime!=null)
			    	{
	    				if (eventTime.after(lastBeginTime))
	    				{
	    					// Event lines are rewritten with the current message text before
	    					// copying.
	    					if (isEvent)
	    					{
	    						oneEvent = convertToCurrentCode(oneEvent);
	    					}
	    					pw.println(oneEvent);
	    				}
			    	}				
		    	}
	    		
	    	oneEvent = FileLineReader.readLine();
	    	}
	    	
			pw.flush();
			pw.close();
	    	oneDayFileStream.close();
	    	FileLineReader.close();
	    	FileStreamReader.close();
	    	FileStream.close();
	    } catch (Exception e)
		{
			// Any failure returns false, and the target may already be partly written.
			isSuccessGenerated = false;
		}

		return isSuccessGenerated;
	}
	
	public static String convertToCurrentCode(String oneEvent)
	{
		//将之前日志中的日志码ID转换到当前的日志码ID
	    String resultString = oneEvent;
	    int first = -1, second = -1, three =-1;

	    if (oneEvent!=null)
	    {
	    	// The text between the first '[' and the first ']' is replaced by getEventLogData for
	    	// the whole line, which is "" when the line does not parse.
	    	first = oneEvent.indexOf("[");
	    	second = oneEvent.indexOf ("]");
	    	if (first!=-1&&second!=-1)
	    	{
	    		resultString = oneEvent.substring(0, first+1);
	    		resultString = resultString + getEventLogData(oneEvent);
	    		resultString = resultString + oneEvent.substring(second,oneEvent.length());
	    	}
	    }
	    
		return resultString;
	}
	
	public static String getEventLogData(String string)
	{
		String schType = string;

		if (string == null)
		{
			return ("");
		}
	
		if (string.equals(""))
		{
			return ("");
		}
	
		//get data format is scheduler id date time text
		int first = string.indexOf(" ");
		// Each field after the id starts two characters after the space before it, so date, time
		// and text each follow one extra character.
		int second = string.indexOf(" ", first+2);
		int three = string.indexOf(" ", second+2);
	
		if (first == -1 || second == -1 ||three == -1)
		{
			return ("");
		}
	
		String strID = string.substring(0, first);
		String strDate = string.substring(first+2, second);

		String strTime = string.substring(second+2, three);
		String strText = string.substring(three+2, string.length());
	
		int schWeek;
		try
		{
			schWeek = Integer.parseInt(strID);
		} catch (NumberFormatException nfe)
		{
			return ("");
		}
	
		// Ids outside 0..100 are rejected.
		if (schWeek<0||schWeek>=101) //如果日志码不在0~100之间的话就是不正确的日志码
		{
			return ("");
		}
	
		int schYear = -1;
		int schMonth = -1;
		int schDay = -1;
		int schHour = -1;
		int schMin = -1;
		int schSec = -1;

		// Date and time only gate the conversion: if either does not parse, the result is "".
		if (new sutil().getDateData(1, strDate)==1)
		{
			schYear = sutil.sutilYear;
			schMonth = sutil.sutilMonth;
			schDay = sutil.sutilDay;
		}
		else
		{
			return ("");
		}
	
		String timeString = "";
		if (new sutil().getTimeData(strTime)==1)
		{
			schHour = sutil.sutilHour;
			schMin = sutil.sutilMin;
			schSec = sutil.sutilSec;
			timeString = strTime;
		}
		else
		{
			return ("");
		}
	
		// After the message text the line must carry "[port,ups,module,fault]" and may carry
		// "[protocol]", defaulting to 6. Example: "...][COM1,M,3,E1][11]" gives port COM1, UPS M,
		// module 3, fault E1 and protocol 11.
		int tmpInt = strText.indexOf("]", 1);
		if (tmpInt==-1)
		{
			return ("");
		}
		String tempLogString = strText.substring(0, tmpInt);

		first = strText.indexOf("[", tmpInt+1);
		second = strText.indexOf(",", first+1);
		three = strText.indexOf(",", second+1);
		int four = strText.indexOf(",", three+1);
		int five = strText.indexOf("]", four+1);

		if (first==-1 || second ==-1 ||three ==-1||four == -1|| five ==-1)
		{
			return ("");
		}
	
		String strPort = strText.substring(first+1, second);
		String strUPS = strText.substring(second+1, three);

		try
		{
			tmpInt = Integer.parseInt(strText.substring(three+1, four));
		} catch (Exception e)
		{
			tmpInt = -1;
		}
		String strFaultCode = strText.substring(four+1, five);

		first = strText.indexOf("[", five+1);
		second = strText.indexOf("]", first+1);
		int logProtocol = 6;

		if (first!=-1&&second!=-1)
		{
			try
			{
				logProtocol = Integer.parseInt(strText.substring(first+1, second));
			}
			catch (Exception e)
			{

			}
		}

		if (logProtocol==11&&schWeek==16&&tmpInt!=-1)
		{
			// For protocol 11 fault events with a module, the UPS name is taken from the logged
			// text instead, from position 1 up to three characters past its first space.
			int tempIndex = tempLogString.indexOf(" ");
			strUPS = tempLogString.substring(1, tempIndex+4);
		}

		// A port text that ends the English all-devices label is replaced with the localized
		// label.
		if ((new util()).getEnglishResourceMsg("SNMP_AllDevice").endsWith(strPort))
		{
			strPort = mgetResourceMsg("SNMP_AllDevice");
		}
		schType = getEventLogText(schWeek,strPort,strUPS,strFaultCode,tmpInt,logProtocol);
		return schType;
	}

    /**
     * 处理模块事件
     * @param nID int        DefineCode            事件定义值
     * @param sPort String    UPS端口
     * @param sUPS String    UPS名字
     * @param sFaultCode 故障码
     * @param moduleIndex int    模块Id
     * @param protocol int RS485 协议
     * @return String 事件描述
     */
    public static String getEventLogText(int nID, String sPort, String sUPS, String sFaultCode,
            int moduleIndex,int protocol) {
        String strReturn = "";
        String s1 = "";
        String tmpString;
        // Location text: "UPS" when port or name is empty; protocol 11 fault events add the module
        // number unless the name contains "STS"; modules 1..16 add "ModuleName n"; modules above
        // 100 add cabinet and module as in writeEventLogEx.
        if(sPort.equals("")||sUPS.equals("")){
            tmpString = "UPS";
        }else if(protocol == 11 && nID == 16){
            tmpString = sUPS;
            if(sUPS.indexOf("STS")== -1 && moduleIndex != -1){
                tmpString +=String.valueOf(moduleIndex);
            }
            tmpString += mgetResourceMsg("EVENT_UPSINPORT");
            tmpString += sPort;
        }else if(nID == 16 && moduleIndex>0 && moduleIndex<=16 ){
            tmpString = sUPS+mgetResourceMsg("ModuleName");
            tmpString += String.valueOf(moduleIndex);
            tmpString += mgetResourceMsg("EVENT_UPSINPORT");
            tmpString += sPort;
        }else if(nID == 16 && moduleIndex>100 ){
            int tmpInt = moduleIndex - 100;
            int tmpInt1 = (tmpInt-1)/16+1;
            int tmpInt2 = (tmpInt-1)%16+1;
            tmpString = sUPS+mgetResourceMsg("CabinetName");
            tmpString += String.valueOf(tmpInt1);
            tmpString += mgetResourceMsg("ModuleName");
            tmpString += String.valueOf(tmpInt2);
            tmpString += mgetResourceMsg("EVENT_UPSINPORT");
            tmpString += sPort;
        }else{
            tmpString = sUPS;
            tmpString += mgetResourceMsg("EVENT_UPSINPORT");
            tmpString += sPort;
        }
        // UPS holds the localized operate-UPS label plus a space; messages built with it get the
        // location spliced in.
        String UPS = mgetResourceMsg("Dialog_cd2_OperateUPS") + " ";
        switch (nID) {
            case 0:
                s1 = UPS+ mgetResourceMsg("EVENT_POWER_FAILURE");
                break;

            case 1:
                s1 = mgetResourceMsg("EVENT_BATTERY_LOW");
                break;

            case 2:
                s1 = mgetResourceMsg("EVENT_SHUTDOWN");
                break;

            case 3:
                s1 = UPS + mgetResourceMsg("EVENT_POWER_RESTORE");
                break;

            case 4:
                s1 = mgetResourceMsg("EVENT_COMM_LOST");
                break;

            case 5:
                s1 = mgetResourceMsg("EVENT_COMM_NORMAL");
                break;

            case 6:
                s1 = mgetResourceMsg("EVENT_OVERLOAD");
                break;

            case 7:
                s1 = UPS+ mgetResourceMsg("StatusOutputNormal");
                break;

            case 8:
                s1 = mgetResourceMsg("EVENT_BATTERY_EXHAUST");
                break;

            case 9:
                s1 = mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
                break;

            case 10:
                s1 = mgetResourceMsg("EVENT_BYPASS");
                break;

            case 11:
                s1 = mgetResourceMsg("EVENT_ON_BATTERY");
                break;

            case 12:
                s1 = mgetResourceMsg("EVENT_TEST_PASSED");
                break;

            case 13:
                s1 = mgetResourceMsg("EVENT_TEST_FAILED");
                break;

            case 14:
                s1 = mgetResourceMsg("EVENT_TEST_ABORTED");
                break;

            case 15:
                s1 = mgetResourceMsg("EVENT_MONITOR_BOOT");
                break;

            case 16:
                s1 = mgetResourceMsg("EP_UPSFail");
                // The fault code appears in parentheses with its label only when it is non-empty.
                if (sFaultCode!=null && !sFaultCode.equals("")) {
                    s1=s1+"(";
                    s1=s1+mgetResourceMsg("Warning_faultcode");
                    s1=s1+sFaultCode;
                    s1=s1+")";
                }
                break;

            case 17:
                s1 = mgetResourceMsg("EVENT_AGENTSTOP");
                break;

            case 18:
                s1 = mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
                break;

            case 19:
                s1 = mgetResourceMsg("EVENT_DAYCLOSE");
                break;

            case 20:
                s1 = mgetResourceMsg("EVENT_WEEKCLOSE");
                break;

            case 21:
                s1 = mgetResourceMsg("EVENT_TESTSTART");
                break;

            case 22:
                s1 = mgetResourceMsg("EVENT_TESTCANCEL");
                break;

            case 23:
                s1 = mgetResourceMsg("EVENT_DAYTESTSTART");
                break;

            case 24:
                s1 = mgetResourceMsg("EVENT_DAYTESTCANCEL");
                break;

            case 25:
                s1 = mgetResourceMsg("EVENT_DAYTESTEND");
                break;

            case 26:
                s1 = mgetResourceMsg("EVENT_MONTHTESTBEGIN");
                break;

            case 27:
                s1 = mgetResourceMsg("EVENT_MONTHTESTCANCEL");
                break;

            case 28:
                s1 = mgetResourceMsg("EVENT_MONTHTESTEND");
                break;

            case 29:
                s1 = mgetResourceMsg("EVENT_LOADHIGH");
                break;

            case 30:
                s1 = mgetResourceMsg("EVENT_LOADUNBANLANCE");
                break;

            case 31:
                s1 = mgetResourceMsg("EVENT_PHASEWRONG");
                break;

            case 32:
                s1 = mgetResourceMsg("EVENT_BATNOTENGAGED");
                break;

            case 33:
                s1 = mgetResourceMsg("EVENT_INTERNALWARN");
                break;

            case 34:
                s1 = mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
                break;

            case 35:
                s1 = mgetResourceMsg("EVENT_COVER_OPEN");
                break;

            case 36:
                s1 = mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
                break;

            case 37:
                s1 = mgetResourceMsg("Event_KeepTimeOut");
                break;

            case 38:
                s1 = mgetResourceMsg("Event_KeepTimeNearOut");
                break;

            case 39:
                s1 = mgetResourceMsg("EVENT_SITEFAULT");
                break;

            case 40:
                s1 = UPS + mgetResourceMsg("Warning_EpoActive");
                break;

            case 41:
                s1 = UPS + mgetResourceMsg("Warning_ModuleUnLock");
                break;

            case 42:
                s1 = UPS + mgetResourceMsg("Warning_IPNLoss");
                break;

            case 43:
                s1 = UPS + mgetResourceMsg("Warning_LinePhaseErr");
                break;

            case 44:
                s1 = UPS + mgetResourceMsg("Warning_OverChg");
                break;

            case 45:
                s1 = UPS + mgetResourceMsg("Warning_BatReverse");
                break;

            case 46:
                s1 = UPS + mgetResourceMsg("Warning_FanLock");
                break;

            case 47:
                s1 = UPS + mgetResourceMsg("Warning_ChgFail");
                break;

            case 48:
                s1 = UPS + mgetResourceMsg("Warning_ErrorLocation");
                break;

            case 49:
                s1 = UPS + mgetResourceMsg("Warning_TurnOnAbnormal");
                break;

            case 50:
                s1 = UPS + mgetResourceMsg("Warning_ModuleHotSwapActive");
                break;

            case 51:
                s1 = UPS + mgetResourceMsg("Warning_BatteryInform");
                break;

            case 52:
                s1 = UPS + mgetResourceMsg("Warning_InspectionInform");
                break;

            case 53:
                s1 = UPS + mgetResourceMsg("Warning_TempLow");
                break;

            case 54:
                s1 = UPS + mgetResourceMsg("Warning_TempHigh");
                break;

            case 55:
                s1 = UPS + mgetResourceMsg("Warning_BatOverTemp");
                break;

            case 56:
                s1 = UPS + mgetResourceMsg("Warning_BusCapMainInform");
                break;

            case 57:
                s1 = UPS + mgetResourceMsg("Warning_SysOverCapacity");
                break;

            case 58:
                s1 = UPS + mgetResourceMsg("Warning_RedundantLoss");
                break;

            case 59:
                s1 = UPS + mgetResourceMsg("Warning_GuaranteeInform");
                break;

            case 60:
                s1 = UPS + mgetResourceMsg("Warning_FanMaintInform");
                break;

            case 61:
                s1 = UPS + mgetResourceMsg("MSG_ONMANUALBYPASS");
                break;

            case 62:
                s1 = UPS + mgetResourceMsg("MSG_BATTERYDISCONNECT");
                break;

            case 63:
                s1 = UPS + mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
                break;

            case 64:
                s1 = UPS + mgetResourceMsg("MSG_BATTERYTESTFAILED");
                break;

            case 65:
                s1 = UPS + mgetResourceMsg("MSG_SERVICEBATTERY");
                break;

            case 66:
                s1 = UPS + mgetResourceMsg("MSG_UTILITYNOTPRESENT");
                break;

            case 67:
                s1 = UPS + mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");
                break;

            case 68:
                s1 = UPS + mgetResourceMsg("MSG_ACOVERVOLTAGE");
                break;

            case 69:
                s1 = UPS + mgetResourceMsg("MSG_ACUNDERVOLTAGE");
                break;

            case 70:
                s1 = UPS + mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
                break;

            case 71:
                s1 = UPS + mgetResourceMsg("MSG_SITEWIRING");
                break;

            case 72:
                s1 = UPS + mgetResourceMsg("MSG_REMOTEEPO");
                break;

            case 73:
                s1 = UPS + mgetResourceMsg("MSG_OVERLOADL2");
                break;

            case 74:
                s1 = UPS + mgetResourceMsg("MSG_OVERLOADL3");
                break;

            case 75:
                s1 = UPS + mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
                break;

            case 76:
                s1 = UPS + mgetResourceMsg("MSG_CHARGERFAILURE");
                break;

            case 77:
                s1 = UPS + mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
                break;

            case 78:
                s1 = UPS + mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
                break;

            case 79:
                s1 = UPS + mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
                break;

            case 80:
                s1 = UPS + mgetResourceMsg("MSG_INVERTEROVERCURRENT");
                break;

            case 81:
                s1 = UPS + mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
                break;

            case 82:
                s1 = UPS + mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
                break;

            case 83:
                s1 = UPS + mgetResourceMsg("MSG_INVERTERFAULT");
                break;

            case 84:
                s1 = UPS + mgetResourceMsg("MSG_RECTIFIERFAULT");
                break;

            case 85:
                s1 = UPS + mgetResourceMsg("MSG_SHORTCIRCUIT");
                break;

            case 86:
                s1 = UPS + mgetResourceMsg("MSG_HEATSINKOVERTEMP");
                break;

            case 87:
                s1 = UPS + mgetResourceMsg("MSG_EEPROMFAULT");
                break;

            case 88:
                s1 = UPS + mgetResourceMsg("MSG_FANFAILURE");
                break;

            case 89:
                s1 = UPS + mgetResourceMsg("MSG_DCLINKIMBALANCE");
                break;

            case 90:
                s1 = UPS + mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
                break;

            case 91:
                s1 = UPS + mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
                break;

            case 92:
                s1 = UPS + mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
                break;

            case 93:
                s1 = UPS + mgetResourceMsg("MSG_OUTPUTOFF");
                break;

            case 94:
                s1 = UPS + mgetResourceMsg("MSG_OUTLET1_ON");
                break;

            case 95:
                s1 = UPS + mgetResourceMsg("MSG_OUTLET1_OFF");
                break;

            case 96:
                s1 = UPS + mgetResourceMsg("MSG_OUTLET2_ON");
                break;

            case 97:
                s1 = UPS + mgetResourceMsg("MSG_OUTLET2_OFF");
                break;

            case 98:
                s1 = mgetResourceMsg("SendTestCommand");
                break;

            case 99:
                s1 = mgetResourceMsg("EVENT_TEST_ABORTED");
                break;

            case 100:
                s1 = UPS + mgetResourceMsg("TestResultScheduled");
                break;
        }
        if (!s1.equals("")) {

            cclgetDataInt(Monitor1.osName, 1101, -1, 0);

            // 用设备描述替换事件文本中的 UPS 字样
            int i =  s1.indexOf(mgetResourceMsg("Dialog_cd2_OperateUPS"),0);
            // The location replaces the label's first three characters at its first occurrence;
            // without the label the message is returned as it is.
            if (i!= -1) {
                strReturn = s1.substring(0, i) + tmpString;
                strReturn += s1.substring(i + 3, s1.length());
            } else {
                strReturn = s1;
            }
        }
        return strReturn;
    }

    /*
     * 功能说明： 为DellBios主板特别处理
     * 传入：CSV的一行数据
     * 返回：截取后的一行数据
     */
    public static String filterDataForDELL(String oneDataRecord) {
        //当前数据行为空，返回空串
        if (oneDataRecord == null || oneDataRecord.equals("")) {
            return "";
        }
        //数据行不为空，按","处理后返回

        String resultString = "";
        // Keeps the 0-based columns 0, 1, 2, 3, 5, 8, 9, 12, 13 and 15 of a data line, which line
        // up with the short header in generateOneDayFile: date, time, port, model, first IN-V,
        // IN-F, first OUT-V, OUT-F, positive BATT-V and LOAD.
        try {
            int index1 = oneDataRecord.indexOf(',', 0); //当前行获取','的位置
            index1 = oneDataRecord.indexOf(',', index1 + 1); //当前行继续按','分段
            index1 = oneDataRecord.indexOf(',', index1 + 1);
            index1 = oneDataRecord.indexOf(',', index1 + 1);
            resultString = oneDataRecord.substring(0, index1); //获得前四个字段

            int index2 = oneDataRecord.indexOf(',', index1 + 1); //当前行继续按','分段
            index1 = oneDataRecord.indexOf(',', index2 + 1);
            resultString += oneDataRecord.substring(index2, index1);

            index1 = oneDataRecord.indexOf(',', index1 + 1); //当前行继续按','分段
            index2 = oneDataRecord.indexOf(',', index1 + 1);
            index1 = oneDataRecord.indexOf(',', index2 + 1);
            index1 = oneDataRecord.indexOf(',', index1 + 1);
            resultString += oneDataRecord.substring(index2, index1);

            index1 = oneDataRecord.indexOf(',', index1 + 1);
            index2 = oneDataRecord.indexOf(',', index1 + 1);
            index1 = oneDataRecord.indexOf(',', index2 + 1);
            index1 = oneDataRecord.indexOf(',', index1 + 1);
            resultString += oneDataRecord.substring(index2, index1);

            index2 = oneDataRecord.indexOf(',', index1 + 1);
            index1 = oneDataRecord.indexOf(',', index2 + 1);
            resultString += oneDataRecord.substring(index2, index1);
        } catch (Exception e) {
            // A line with too few commas makes indexOf return -1 and substring throw; the columns
            // gathered so far are returned.
            return resultString;
        }
        return resultString;
    }

    /*
     * 功能说明： 生成24小时的事件数据
     * 传入：null
     * 返回：true为成功，false为失败
     */
    public static boolean generateOneDayEvent() {
        // The event source path comes from 103 and the data source path from 102; both outputs go
        // to fixed names in the working directory.
        String eventFilePath = cclgetDataString(Monitor1.osName, 103, -1, 0);
        return generateOneDayFile(eventFilePath, "TodayEvent.CSV", true);
    }

    /*
     * 功能说明： 生成24小时的采集数据
     * 传入：null
     * 返回：true为成功，false为失败
     */
    public static boolean generateOneDayData() {
         String dataFilePath = cclgetDataString(Monitor1.osName, 102, -1, 0);
        return generateOneDayFile(dataFilePath, "TodayData.CSV", false);

    }

    /*
     * 功能说明： 获取DELL bios主板的界面提示信息
     * 传入：当前UPS端口、UPSID号
     * 返回：界面提示字符串
     */
    public static String getDELLUPSPopString(int userPortNum, int userUPSId) {
        String result = "";

        // Builds "name(x)" from 502 and 516, inserting the value at 509 and a comma before x when
        // 508 is 1.
        result = cclgetUPSInfoString(Monitor1.osName, 502, userPortNum, userUPSId, -1, 0);
        result += "(";

        int dellDualFlag = cclgetUPSInfoInt(Monitor1.osName, 508, userPortNum, userUPSId, -1, 0);
        if (dellDualFlag == 1) {
            result += cclgetUPSInfoString(Monitor1.osName, 509, userPortNum, userUPSId, -1, 0);
            result += ",";
        }
        result += cclgetUPSInfoString(Monitor1.osName, 516, userPortNum, userUPSId, -1, 0);
        result += ")";
        return result;
    }

    /**
     *
     * @param deviceName String
     * @param locus String
     * @return String
     */
    public static String formatUPS(String deviceName, String locus){
        // deviceName, the in-port separator and locus, concatenated.
        return deviceName + tool.mgetResourceMsg("EVENT_UPSINPORT")+locus;
    }

    /**
     * 获取SNMP条件关机的倒计时
     * @param nUserUPSId 设备序号
     * @return 倒计时
     */
    public static int getSNMPShutdownCountdown(int nUserUPSId){
        int countdown = Integer.MAX_VALUE;

        // The device's IP keys into the shutdown parameter map (type 2); no map, no entry or
        // system shutdown not enabled gives MAX_VALUE.
        String ip = cclgetDataString(Monitor1.osName, 4006, nUserUPSId, 0);
        Map snmpSdParas = getMapData(2);
         if(snmpSdParas == null ||snmpSdParas.isEmpty()){
            return countdown;
        }
        ShutdownParameter sdPara = (ShutdownParameter) snmpSdParas.get(ip);
        if(sdPara == null || sdPara.getShutdownSystem()!=1){
            return countdown;
        }

        // The device's buffer from 4101 supplies the status word at 4116 and the extended status
        // at 4198.
        int UPSIndex = cclgetDataInt(Monitor1.osName, 4101, nUserUPSId, 0);
        int status = cclgetDataInt(Monitor1.osName, 4116, UPSIndex, 0);
        long extendStatus = cclgetDataLong(4198, UPSIndex);

        boolean acFail = false;
        // Without AC failure, bit 16 or 8 returns MIN_VALUE and a clear extended bit 8192 returns
        // MAX_VALUE; with bit 8192 set only the segment countdown below applies.
        if(sutil.sCheckUPSStatus(status, 32) == 1 && sutil.sCheckUPSStatus(status, 64) != 1){
            acFail = true;
        } else {
            if(sutil.sCheckUPSStatus(status, 16) == 1 || sutil.sCheckUPSStatus(status, 8) == 1){
                return Integer.MIN_VALUE;
            }
            if(sutil.sCheckUPSStatus(extendStatus, 8192L) != 1L){
                return Integer.MAX_VALUE;
            }
        }

        // On AC failure each enabled trigger gives a countdown and the smaller wins. Example:
        // remaining 900 with threshold 300 gives 600, a backup limit of 600 with 100 on battery
        // gives 500, so 500.
        if(acFail){
            if(sdPara.getEnableRemaingTimeShutdown()==1){
                int setValue = sdPara.getShutdownRemainingTime();
                int remainingTime = RmiTool.getDataInt(4112,UPSIndex);
                countdown  = remainingTime - setValue;
            }

            if(sdPara.getEnableBackupTime()==1){
                int setValue = sdPara.getBatteryBackupTime();
                int onBatteryTime = RmiTool.getDataInt(4111,UPSIndex);
                countdown = Math.min(countdown,setValue-onBatteryTime);
            }
        }

        // The segment countdown at 4211 is folded in last in both cases.
        int segmentCountdown = cclgetDataInt(Monitor1.osName, 4211, nUserUPSId, 0);
        countdown = Math.min(countdown,segmentCountdown);
        return countdown;
    }

    public static String formatVistaWarnPopupParas(int id, int desNo, int portIndex, int upsIndex) {
        // Example: id 5, desNo 2, port 0, UPS 1 give "[5,0,2,1][0,1]" followed by the current time
        // in the format chosen at 1102.
        String returnString = "[" + Integer.toString(id) + ",0,";
        returnString += Integer.toString(desNo);
        returnString += ",1][";
        returnString += Integer.toString(portIndex);
        returnString += ",";
        returnString += Integer.toString(upsIndex);
        returnString += "]";

        String curTime = new sutil().dateLongToString(
                cclgetDataInt(1102, -1, 0), System.currentTimeMillis(), 3, 0);
        returnString += curTime;
        return returnString;
    }

    public static void checkShutOneOutlet(int portIndex, int upsIndex, int outletIndex) {
        // The trigger is read through the five-argument platform-0 overload, so upsIndex travels
        // in the port position, outletIndex in the UPS position and portIndex as the array index.
        int upsRemainCapacity =
                cclgetUPSInfoInt(Monitor1.osName, 806, portIndex, upsIndex, -1, 0);
        int triggerValue =
                cclgetUPSInfoInt(1033, upsIndex, outletIndex, portIndex, 0);

        //check monitoring outlet turn on
        boolean isOutletOn = true;
        // Outlet 0 counts as off when the UPS status has bit 8; other outlets count as on only
        // when their status at 1034 is 1.
        if (outletIndex == 0) //outlet 0 follows the ups status
        {
            int upsStatus = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
            if (sutil.sCheckUPSStatus(upsStatus, 8) == 1) {
                isOutletOn = false;
            }
        } else {
            int outletStatus = cclgetUPSInfoInt(1034, upsIndex, outletIndex, portIndex, 0);
            if (outletStatus != 1) {
                isOutletOn = false;
            }
        }

        if (isOutletOn == false)
            return;

        // Off is sent only while capacity is positive and below the trigger: trigger 30 with
        // capacity 25 sends, capacity 0 does not.
        if (upsRemainCapacity < triggerValue && upsRemainCapacity > 0) {
            //turn off outlet
            String data = "";
            // The command text is "outlet,1;" with 255 standing for outlet 0, so outlet 2 gives
            // "2,1;"; 112 receives 79 for this port before the text goes to 119.
            if (outletIndex == 0)
                data = "255,";
            else
                data = Integer.toString(outletIndex) + ",";
            data += Integer.toString(1);

            data += ";";
            cclsetData(Monitor1.osName, 112, 79, "", portIndex, 0);
            cclsetData(Monitor1.osName, 119, -1, data, portIndex, 0);
        }

    }

    public static Map getMapData(int type) {
        // A failure returns an empty map, so callers' isEmpty checks treat a lost server like no
        // data.
        try {
            return Monitor1.myServerObject.getMap(type, 0);
        } catch (Exception ee) {
            return new HashMap();
        }
    }

    public static void setMapData(Map map, int type) {
        try {
            Monitor1.myServerObject.setMap(map, type, 0);
        } catch (Exception ee) {

        }
    }

    public static boolean isRedundantUPS(int portIndex, int upsIndex) {
        Map redUPS = getMapData(1);
        if (redUPS == null || redUPS.isEmpty())
            return false;

        // Serial members are keyed "protocol,port,model", with the model formatted together with
        // the address by sutil.formatUPSModel; network members are keyed by IP.
        int protocol = cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
        int upsAddress = cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
        String portName = getPortName(portIndex);
        String model = util.tool.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);
        String key = protocol + "," + portName + "," + sutil.formatUPSModel(model, upsAddress);
        return redUPS.containsKey(key);
    }

    public static boolean isRedundantUPS(String ip) {
        Map redUPS = getMapData(1);
        if (redUPS == null || redUPS.isEmpty())
            return false;

        return redUPS.containsKey(ip);
    }

    public static boolean isRedundantShutdown() {
        final int IGNORE = 0;
        final int SHUTDOWN = 1;
        final int NOTSHUTDOWN = -1;
        final int NOTEXIST = 2;

        int shutdownNo = 0;
        int ignoreNo = 0;
        int notShutdownNo = 0;
        int notExistNo = 0;
        // Each member is classified; members that no longer exist are removed from a copy, which
        // is written back.
        Map redUPS = getMapData(1);
        if (redUPS == null || redUPS.isEmpty())
            return false;

        Map newMap = new HashMap();
        newMap.putAll(redUPS);
        Iterator redUPSIt = redUPS.values().iterator();
        while (redUPSIt.hasNext()) {
            RedundantUPS rdup = (RedundantUPS) redUPSIt.next();
            int result = checkShutdownOS(rdup);
            if (result == NOTEXIST) {
                newMap.remove(rdup.getKey());
                notExistNo++;
            } else if (result == SHUTDOWN) {
                shutdownNo++;
            } else if (result == NOTSHUTDOWN) {
                notShutdownNo++;
            } else if (result == IGNORE) {
                ignoreNo++;
            }
        }

        if (notExistNo > 0) {
            setMapData(newMap, 1);
        }

        // True only when at least one member wants shutdown and none refuses; ignored members do
        // not count. Example: SHUTDOWN, IGNORE, SHUTDOWN gives true; SHUTDOWN, NOTSHUTDOWN gives
        // false; all IGNORE gives false.
        if (notShutdownNo == 0 && shutdownNo > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static int checkShutdownOS(RedundantUPS rup) {
        final int IGNORE = 0;
        final int SHUTDOWN = 1;
        final int NOTSHUTDOWN = -1;
        final int NOTEXIST = 2;

        // Protocol 99 marks a network device found through its web buffer; other protocols are
        // serial UPSs found by port name and formatted model, and a protocol mismatch counts as
        // not existing.
        if (rup.getProtocol() == 99) {
            int upsW = tool.getWebBuffer(rup.getIp());
            if (upsW == -1) {
                return NOTEXIST;
            }
            // Status bit 16 or 8, or missing or disabled shutdown parameters, make the device
            // ignored.
            int ss = cclgetDataInt(Monitor1.osName, 4116, upsW, 0);
            // The map lookup may return null; such a UPS is ignored below.
            ShutdownParameter sdp = getShutdownParameter(rup.getIp());

            //status bit 16 or 8 set, or system shutdown disabled: ignore this ups
            if (sutil.sCheckUPSStatus(ss, 16) == 1 ||
                    sutil.sCheckUPSStatus(ss, 8) == 1 ||
                    sdp == null ||
                    sdp.getShutdownSystem() != 1) {
                return IGNORE;
            }

            // A device already in ThreadTimer.haveDownSNMPList, or whose segment time has run out,
            // counts as shut down.
            if (ThreadTimer.haveDownSNMPList.contains(rup.getIp()))
                return SHUTDOWN;

            if (tool.checkSnmpSegmentShutdown(sdp.getLoadSegment(), upsW)) {
                return SHUTDOWN;
            }
        } else {
            int util_portIndex = tool.utilGetPortIndex(rup.getComPort());
            if (util_portIndex == -1) {
                return NOTEXIST;
            }
            int uitl_upsIndex = getUPSIndex(util_portIndex, rup.getModel());
            if (uitl_upsIndex == -1) {
                return NOTEXIST;
            }
            int curProtocol = cclgetDataIntExt(Monitor1.osName, 2205, util_portIndex, 0, uitl_upsIndex);
            if (curProtocol != rup.getProtocol()) {
                return NOTEXIST;
            }

            // A serial UPS with bit 16 or 8, or with shutdown disabled at 812, is ignored; 702
            // equal to exactly -100, or a spent segment, counts as shut down.
            int remainTime_r =
                    cclgetUPSInfoInt(Monitor1.osName, 702, util_portIndex, uitl_upsIndex, -1, 0);
            int upsStatus_r =
                    cclgetUPSInfoInt(Monitor1.osName, 701, util_portIndex, uitl_upsIndex, -1, 0);
            int enableShutdown_r =
                    cclgetUPSInfoInt(Monitor1.osName, 812, util_portIndex, uitl_upsIndex, -1, 0);

            if (sutil.sCheckUPSStatus(upsStatus_r, 16) == 1 ||
                    sutil.sCheckUPSStatus(upsStatus_r, 8) == 1 ||
                    enableShutdown_r != 1) {
                return IGNORE;
            }

            if (remainTime_r == -100) {
                return SHUTDOWN;
            }

            if (tool.checkSegmentShutdown(util_portIndex, uitl_upsIndex)) {
                return SHUTDOWN;
            }
        }
        return NOTSHUTDOWN;
    }

    public boolean checkSegmentShutdown(int portIndex, int upsIndex) {
        // The segment to check comes from 852.
        int loadSegment =
                util.tool.cclgetUPSInfoInt(Monitor1.osName, 852, portIndex, upsIndex, -1, 0);

        return isSegmentShutdown(portIndex, upsIndex, loadSegment);
    }

    public boolean isSegmentShutdown(int portIndex, int upsIndex, int segNo) {
        boolean isShutdown = false;
        int remainTime = 0;

        // Segment 2 reads its remaining time from 1038, any other value from 1037; 0 or less means
        // shut down.
        if (segNo == 2) {
            remainTime =
                    util.tool.cclgetUPSInfoInt(Monitor1.osName, 1038, portIndex, upsIndex, -1, 0);
        } else {
            remainTime =
                    util.tool.cclgetUPSInfoInt(Monitor1.osName, 1037, portIndex, upsIndex, -1, 0);
        }
        if (remainTime <= 0) {
            isShutdown = true;
        }

        int upsStatus =
                cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
        // With bit 32 set, a battery level below the segment's low level plus 20 also counts:
        // level 35 with low level 20 is under 40. Without bit 32 and without extended bit 8192 the
        // answer is forced to false.
        if (sutil.sCheckUPSStatus(upsStatus, 32) == 1) {
            int poweBatteryLevel =
                    util.tool.cclgetUPSInfoInt(Monitor1.osName, 806, portIndex, upsIndex, -1, 0);
            // The low level is read with the platform-0 overload, so upsIndex sits in the port
            // position and segNo in the UPS position.
            int lowBatteryLevel =
                    util.tool.cclgetUPSInfoInt(1033, upsIndex, segNo, portIndex, 0);
            if (poweBatteryLevel < lowBatteryLevel + 20) {
                isShutdown = true;
            }
        } else {
            long extendUPSStatus = util.tool.cclgetUPSInfoLong(744, portIndex, upsIndex, 0);
            if (sutil.sCheckUPSStatus(extendUPSStatus, 8192L) != 1) {
                isShutdown = false;
            }
        }
        return isShutdown;
    }

    public int getSegmentCountdown(int portIndex, int upsIndex) {
        return cclgetUPSInfoInt(Monitor1.osName, 1039, portIndex, upsIndex, -1, 0);
    }

    public boolean checkSnmpSegmentShutdown(int segNo, int upsW) {
        int remainTime = 0;
        // Segment 2 uses 4210, other values 4209; 0 or less means shut down.
        if (segNo == 2) {
            remainTime = cclgetDataInt(Monitor1.osName, 4210, upsW, 0);
        } else {
            remainTime = cclgetDataInt(Monitor1.osName, 4209, upsW, 0);
        }
        if (remainTime <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public static int getUPSIndex(int portIndex, String model) {
        // Returns the first UPS on the port whose formatted model equals model, or -1.
        int amount = cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
        for (int i = 0; i < amount; i++) {
            int upsAddress = cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, i);
            String model_r = util.tool.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, i, -1, 0);
            String address_r = sutil.formatUPSModel(model_r, upsAddress);
            if (address_r.equals(model)) {
                return i;
            }
        }
        return -1;
    }

    public static ShutdownParameter getShutdownParameter(String ip) {
        Map shut = getMapData(2);
        if (shut == null || shut.isEmpty())
            return null;

        return (ShutdownParameter) shut.get(ip);
    }

    public static void checkRedundantRemoteShutdown() {
        final int IGNORE = 0;
        final int SHUTDOWN = 1;
        final int NOTSHUTDOWN = -1;
        final int NOTEXIST = 2;
        int minimumOnbatteryTime = Integer.MAX_VALUE;
        boolean needToShutdown = false;

        // Nothing to do without pending agents or redundant members.
        if (ThreadTimer.redundantRemoteDown.isEmpty())
            return;

        Map redUPS = getMapData(1);
        if (redUPS == null || redUPS.isEmpty())
            return;

        int shutdownCount = 0;
        int notShutdownCount = 0;
        Iterator redUPSIt = redUPS.values().iterator();
        while (redUPSIt.hasNext()) {
            RedundantUPS rdup = (RedundantUPS) redUPSIt.next();
            // The minimum on-battery time across members, so an agent is released only after every
            // counted member has been on battery at least that long.
            minimumOnbatteryTime = Math.min(getOnBatteryTime(rdup), minimumOnbatteryTime);
            int result = checkUPSShutdown(rdup);
            if (result == SHUTDOWN) {
                shutdownCount++;
            } else if (result == NOTSHUTDOWN) {
                notShutdownCount++;
            }
        }

        // Same rule as isRedundantShutdown: at least one SHUTDOWN and no NOTSHUTDOWN.
        if (shutdownCount > 0 && notShutdownCount == 0) {
            needToShutdown = true;
        }

        // Walks from the end so removing an entry does not shift the ones still to visit. With a
        // group shutdown every agent is released; otherwise only type 1 agents whose on-battery
        // limit is reached. Example: members at 5 and 8 give a minimum of 5, releasing a limit of
        // 5 but not 10.
        for (int i = ThreadTimer.redundantRemoteDown.size() - 1; i >= 0; i--) {
            RedundantShutdownAgent rsa = (RedundantShutdownAgent)
                    ThreadTimer.redundantRemoteDown.get(i);
            if (needToShutdown) {
                replySNMPAgent.sDownAgents.append(rsa.getIps());
                ThreadTimer.redundantRemoteDown.remove(i);
            } else {
                if (rsa.getType() == 1 &&
                        minimumOnbatteryTime != Integer.MAX_VALUE &&
                        minimumOnbatteryTime >= rsa.getOnBatteryTime()) {
                    replySNMPAgent.sDownAgents.append(rsa.getIps());
                    ThreadTimer.redundantRemoteDown.remove(i);
                }
            }
        }
    }

    public static int getOnBatteryTime(RedundantUPS rup) {
        // The on-battery time is divided by 60 with truncation, so 179 gives 2; missing or ignored
        // members give MAX_VALUE so they do not lower the minimum.
        if (rup.getProtocol() == 99) {
            int upsW = tool.getWebBuffer(rup.getIp());
            if (upsW == -1) {
                return Integer.MAX_VALUE;
            }
            int ss = cclgetDataInt(Monitor1.osName, 4116, upsW, 0);

            //status bit 16 or 8 set: this ups is not counted
            if (sutil.sCheckUPSStatus(ss, 16) == 1 ||
                    sutil.sCheckUPSStatus(ss, 8) == 1) {
                return Integer.MAX_VALUE;
            }

            return cclgetDataInt(Monitor1.osName, 4111, upsW, 0) / 60;
        } else {
            int util_portIndex = tool.utilGetPortIndex(rup.getComPort());
            if (util_portIndex == -1) {
                return Integer.MAX_VALUE;
            }
            int uitl_upsIndex = getUPSIndex(util_portIndex, rup.getModel());
            if (uitl_upsIndex == -1) {
                return Integer.MAX_VALUE;
            }
            int curProtocol = cclgetDataIntExt(Monitor1.osName, 2205, util_portIndex, 0, uitl_upsIndex);
            if (curProtocol != rup.getProtocol()) {
                return Integer.MAX_VALUE;
            }

            int upsStatus_r =
                    cclgetUPSInfoInt(Monitor1.osName, 701, util_portIndex, uitl_upsIndex, -1, 0);

            if (sutil.sCheckUPSStatus(upsStatus_r, 16) == 1 ||
                    sutil.sCheckUPSStatus(upsStatus_r, 8) == 1) {
                return Integer.MAX_VALUE;
            }

            return cclgetUPSInfoInt(Monitor1.osName, 804, util_portIndex, uitl_upsIndex, -1, 0) / 60;
        }
    }

    public static int checkUPSShutdown(RedundantUPS rup) {
        final int IGNORE = 0;
        final int SHUTDOWN = 1;
        final int NOTSHUTDOWN = -1;
        final int NOTEXIST = 2;

        // Network members: a spent segment, or AC failure with the low-battery trigger or a
        // countdown at or below 0, means shutdown; without AC failure the answer is no shutdown.
        if (rup.getProtocol() == 99) {
            int upsW = tool.getWebBuffer(rup.getIp());
            if (upsW == -1) {
                return NOTEXIST;
            }
            int ss = cclgetDataInt(Monitor1.osName, 4116, upsW, 0);

            //status bit 16 or 8 set: ignore this ups
            if (sutil.sCheckUPSStatus(ss, 16) == 1 ||
                    sutil.sCheckUPSStatus(ss, 8) == 1) {
                return IGNORE;
            }

            Map shut = getMapData(2);
            if (shut == null || shut.isEmpty())
                return NOTSHUTDOWN;

            ShutdownParameter sdp = (ShutdownParameter) shut.get(rup.getIp());
            if (sdp == null)
                return NOTSHUTDOWN;

            if (tool.checkSnmpSegmentShutdown(sdp.getLoadSegment(), upsW))
                return SHUTDOWN;

            if (sutil.sCheckUPSStatus(ss, 32) == 1 &&
                    sutil.sCheckUPSStatus(ss, 64) != 1) {
                boolean batteryLow = false;
                if (sutil.sCheckUPSStatus(ss, 2) == 1 &&
                        sdp.getShutdownBatteryLow() == 1) {
                    batteryLow = true;
                }

                // Countdowns as in getSNMPShutdownCountdown: remaining 900 with threshold 300
                // gives 600, and the backup limit minus run time is folded in with min.
                int shutdownTime = Integer.MAX_VALUE;
                if (sdp.getEnableRemaingTimeShutdown() == 1) {
                    int setRemainTime = sdp.getShutdownRemainingTime();
                    int remainTime = RmiTool.getDataInt(4112, upsW);
                    shutdownTime = remainTime - setRemainTime;
                }
                if (sdp.getEnableBackupTime() == 1) {
                    int setBackupTime = sdp.getBatteryBackupTime();
                    int runtime = RmiTool.getDataInt(4111, upsW);
                    runtime = setBackupTime - runtime;
                    shutdownTime = Math.min(shutdownTime, runtime);
                }
                if (shutdownTime <= 0 || batteryLow) {
                    return SHUTDOWN;
                }
            } else {
                return NOTSHUTDOWN;
            }
        } else {
            // Serial members follow checkShutdownOS, but without the enable check at 812.
            int util_portIndex = tool.utilGetPortIndex(rup.getComPort());
            if (util_portIndex == -1) {
                return NOTEXIST;
            }
            int uitl_upsIndex = getUPSIndex(util_portIndex, rup.getModel());
            if (uitl_upsIndex == -1) {
                return NOTEXIST;
            }
            int curProtocol = cclgetDataIntExt(Monitor1.osName, 2205, util_portIndex, 0, uitl_upsIndex);
            if (curProtocol != rup.getProtocol()) {
                return NOTEXIST;
            }

            int remainTime_r =
                    cclgetUPSInfoInt(Monitor1.osName, 702, util_portIndex, uitl_upsIndex, -1, 0);
            int upsStatus_r =
                    cclgetUPSInfoInt(Monitor1.osName, 701, util_portIndex, uitl_upsIndex, -1, 0);

            if (sutil.sCheckUPSStatus(upsStatus_r, 16) == 1 ||
                    sutil.sCheckUPSStatus(upsStatus_r, 8) == 1) {
                return IGNORE;
            }

            if (remainTime_r == -100) {
                return SHUTDOWN;
            }

            if (tool.checkSegmentShutdown(util_portIndex, uitl_upsIndex)) {
                return SHUTDOWN;
            }
        }
        return NOTSHUTDOWN;
    }

    public static void updateRedundantRemoteDownAgents() {
        // The redundant agent list is rebuilt from the remote-down entries whose name starts with
        // "Multi-UPS" followed by a space; names without a space are skipped.
        int count = cclgetDataInt(Monitor1.osName, 219, -1, 0);
        ThreadTimer.redundantRemoteDown.clear();
        for (int i = 0; i < count; i++) {
            String comm = cclgetDataString(Monitor1.osName, 222, i, 0);
            int first = comm.indexOf(" ", 0);
            if (first == -1) {
                continue;
            }
            comm = comm.substring(0, first);
            if (comm.equals("Multi-UPS")) {
                int type = cclgetDataInt(Monitor1.osName, 220, i, 0);
                int onBattery = cclgetDataInt(Monitor1.osName, 221, i, 0);
                String ip = cclgetDataString(Monitor1.osName, 223, i, 0);
                ThreadTimer.redundantRemoteDown.add(new RedundantShutdownAgent(type, onBattery, ip));
            }
        }
    }

    public static int getRedundantCountDown() {
        // The group value is the largest member countdown, and members returning MIN_VALUE do not
        // raise it: 300 and MIN_VALUE give 300. An empty map gives MAX_VALUE.
        int countdown = Integer.MIN_VALUE;
        Map redUPS = getMapData(1);
        if (redUPS == null || redUPS.isEmpty())
            return Integer.MAX_VALUE;

        Iterator redUPSIt = redUPS.values().iterator();
        while (redUPSIt.hasNext()) {
            RedundantUPS rdup = (RedundantUPS) redUPSIt.next();
            countdown = Math.max(countdown, getRedundantCountDown(rdup));
        }
        return countdown;
    }

    public static int getRedundantCountDown(RedundantUPS rup) {
        if (rup.getProtocol() == 99) {
            // Network members resolve through RmiDevice to a device index and reuse
            // getSNMPShutdownCountdown when system shutdown is enabled.
            int deviceIndex = RmiDevice.getDeviceIndex(rup.getIp());
            if (deviceIndex == -1) {
                return Integer.MIN_VALUE;
            }
            String ip = cclgetDataString(Monitor1.osName, 4006, deviceIndex, 0);

            Map shut = getMapData(2);
            if (shut == null || shut.isEmpty())
                return Integer.MIN_VALUE;

            ShutdownParameter sdp = (ShutdownParameter) shut.get(ip);
            if (sdp == null || sdp.getShutdownSystem() != 1) {
                return Integer.MIN_VALUE;
            }
            return getSNMPShutdownCountdown(deviceIndex);
        } else {
            int util_portIndex = tool.utilGetPortIndex(rup.getComPort());
            if (util_portIndex == -1) {
                return Integer.MIN_VALUE;
            }
            int uitl_upsIndex = getUPSIndex(util_portIndex, rup.getModel());
            if (uitl_upsIndex == -1) {
                return Integer.MIN_VALUE;
            }
            int curProtocol = cclgetDataIntExt(Monitor1.osName, 2205, util_portIndex, 0, uitl_upsIndex);
            if (curProtocol != rup.getProtocol()) {
                return Integer.MIN_VALUE;
            }

            int enableShutdown_r =
                    cclgetUPSInfoInt(812, util_portIndex, uitl_upsIndex, -1, 0);

            if (enableShutdown_r != 1) {
                return Integer.MIN_VALUE;
            }

            int upsStatus =
                    cclgetUPSInfoInt(Monitor1.osName, 701, util_portIndex, uitl_upsIndex, -1, 0);
            long extendUPSStatus = cclgetUPSInfoLong(744, util_portIndex, uitl_upsIndex, 0);

            // && binds tighter than ||, so this reads (AC failure) or (extended bit 8192); either
            // uses getShutdownCountdown, bits 16 or 8 give MIN_VALUE and anything else MAX_VALUE.
            if (sutil.sCheckUPSStatus(upsStatus, 32) == 1 &&
                    sutil.sCheckUPSStatus(upsStatus, 64) != 1 ||
                    sutil.sCheckUPSStatus(extendUPSStatus, 8192L) == 1) {
                return getShutdownCountdown(util_portIndex, uitl_upsIndex);
            } else if (sutil.sCheckUPSStatus(upsStatus, 16) == 1 ||
                    sutil.sCheckUPSStatus(upsStatus, 8) == 1) {
                return Integer.MIN_VALUE;
            }
            return Integer.MAX_VALUE;
        }
    }

    public static String filterMenuMnemonic(String name, char m) {
        // The mnemonic is stripped and shown again as "(m)" when the language setting at 1101 is
        // not 0: "File(F)" with 'F' stays "File(F)" for language 1 and becomes "File" for 0.
        String returnString = filterMenuMnemonic(name);
        int language =
                cclgetDataInt(Monitor1.osName, 1101, -1, 0);
        if (language != 0) {
            returnString += "(" + m + ")";
        }
        return returnString;
    }

    public static String filterMenuMnemonic(String menuName) {

        if (menuName == null || menuName.equals("")) {
            return menuName;
        }
        menuName.trim();

        String returnString = menuName.trim();
        if (returnString.length() < 3) {
            return returnString;
        }

        //find mnemonic
        int pos1 = -1;
        int pos2 = -1;

        // Looks at the last parenthesized part and removes it only when it holds a single ASCII
        // letter after trimming: "Exit(X)" becomes "Exit", "Rate (%)" is unchanged, and strings
        // under three characters come back trimmed.
        pos1 = returnString.lastIndexOf('(');
        pos2 = returnString.lastIndexOf(')');
        if (pos1 == -1 || pos2 == -1) {
            return returnString;
        }
        if (pos1 > pos2) {
            return returnString;
        }

        String resultString = "";
        resultString = returnString.substring(pos1 + 1, pos2);
        resultString = resultString.trim();

        if (resultString.length() == 1) {
            if (resultString.charAt(0) <= 'Z' && resultString.charAt(0) >= 'A' ||
                    resultString.charAt(0) <= 'z' && resultString.charAt(0) >= 'a') {
                String temp = returnString.substring(0, pos1);

                if (pos2 < returnString.length() - 1) {
                    temp += returnString.substring(pos2 + 1, returnString.length());
                }

                returnString = temp;
            }
        }
        return returnString;

    }


	public void mReOpenComPort()
	{
		int i,iBaudRate;
		String sPortName;
		int tmpInt=0,portNo=0,portIndex=0;
		String tmpString="";
		// Every port and the USB worker are closed first, then reopened from the saved entries
		// with the baud rate stored at 2206 for each slot.
		if(usbOpen==1)
		{
			closeUSB();
		}
		if(portOpen1==1)
		{
			closeBBPort1();
		}
		if(portOpen2==1)
		{
			closeBBPort2();
		}
		if(portOpen3==1)
		{
			closeBBPort3();
		}
		if(portOpen4==1)
		{
			closeBBPort4();
		}
		tmpInt=cclgetDataInt(Monitor1.osName, 2201, -1, 0);
		// A count outside 1..5 clears the entry count and the UPS count of all five slots instead.
		if((tmpInt>0)&&(tmpInt<=5))
		{
			
			for(i=0;i<tmpInt;i++)
			{
				sPortName=cclgetDataString(Monitor1.osName, 2202, i,0);
				portIndex=cclgetDataInt(Monitor1.osName, 2209, i,0);
				// New util instances serve only as handles; the port flags and threads they change
				// are static and shared.
				iBaudRate=cclgetDataInt(Monitor1.osName, 2206, portIndex,0);
				if(portIndex==0)
				{
					if(portOpen1==0)
						(new util()).openBBPort1(iBaudRate,sPortName);
				}
				else if(portIndex==1)
				{
					if(portOpen2==0)
						(new util()).openBBPort2(iBaudRate,sPortName);
				}
				else if(portIndex==2)
				{
					if(portOpen3==0)
						(new util()).openBBPort3(iBaudRate,sPortName);
				}
				else if(portIndex==3)
				{
					if(portOpen4==0)
						(new util()).openBBPort4(iBaudRate,sPortName);
				}
				else if(portIndex==4)
				{
					switch(Monitor1.osName)
					{
						case 6:
						case 10:
						case 11:
						case 12:
						case 23:
						case 29:
						{
							if(usbOpen==0)
							{
								(new util()).openUSB();
							}
							break;
						}
						case 8:
						case 24:
						{
							if((usbOpen==0)&&(Monitor1.linuxVersionSupportUsb()))
							{
								(new util()).openUSB();
							}
							break;
						}
						default:
						{
							break;
						}
					}
					
				}
			}

			// drop the ports that failed to open from the configured port list
			tmpInt=cclgetDataInt(Monitor1.osName, 2201, -1, 0);
			portNo=tmpInt;
			// Entries whose slot did not open are removed by shifting later entries down; walking
			// from the end keeps unvisited entries in place. Example: COM1 on slot 0, COM2 on slot
			// 1 and USB on slot 4, with slot 1 failing, become COM1 and USB, and the count becomes
			// 2.
			for(i=(tmpInt-1);i>=0;i--)
			{
				sPortName=cclgetDataString(Monitor1.osName, 2202,i,0);
				portIndex=cclgetDataInt(Monitor1.osName, 2209, i,0);
				if(portIndex==0)
				{
					if(portOpen1==0)
					{
						// The failed slot's UPS count is set to 0 as well.
						cclsetData(Monitor1.osName, 2203,0,"",0,0);
						for(int j=i;j<(portNo-1);j++)
						{
							tmpString=cclgetDataString(Monitor1.osName, 2202,j+1,0);
							cclsetData(Monitor1.osName, 2202,-1,tmpString,j,0);
							tmpInt=cclgetDataInt(Monitor1.osName, 2209,j+1,0);
							cclsetData(Monitor1.osName, 2209,tmpInt,"",j,0);
						}
						portNo--;
					}
				}
				else if(portIndex==1)
				{
					if(portOpen2==0)
					{
						cclsetData(Monitor1.osName, 2203,0,"",1,0);
						for(int j=i;j<(portNo-1);j++)
						{
							tmpString=cclgetDataString(Monitor1.osName, 2202,j+1,0);
							cclsetData(Monitor1.osName, 2202,-1,tmpString,j,0);
							tmpInt=cclgetDataInt(Monitor1.osName, 2209,j+1,0);
							cclsetData(Monitor1.osName, 2209,tmpInt,"",j,0);
						}
						portNo--;
					}
				}
				else if(portIndex==2)
				{
					if(portOpen3==0)
					{
						cclsetData(Monitor1.osName, 2203,0,"",2,0);
						for(int j=i;j<(portNo-1);j++)
						{
							tmpString=cclgetDataString(Monitor1.osName, 2202,j+1,0);
							cclsetData(Monitor1.osName, 2202,-1,tmpString,j,0);
							tmpInt=cclgetDataInt(Monitor1.osName, 2209,j+1,0);
							cclsetData(Monitor1.osName, 2209,tmpInt,"",j,0);
						}
						portNo--;
					}
				}
				else if(portIndex==3)
				{
					if(portOpen4==0)
					{
						cclsetData(Monitor1.osName, 2203,0,"",3,0);
						for(int j=i;j<(portNo-1);j++)
						{
							tmpString=cclgetDataString(Monitor1.osName, 2202,j+1,0);
							cclsetData(Monitor1.osName, 2202,-1,tmpString,j,0);
							tmpInt=cclgetDataInt(Monitor1.osName, 2209,j+1,0);
							cclsetData(Monitor1.osName, 2209,tmpInt,"",j,0);
						}
						portNo--;
					}
				}
				else if(portIndex==4)
				{
					if(usbOpen==0)
					{
						cclsetData(Monitor1.osName, 2203,0,"",4,0);
						for(int j=i;j<(portNo-1);j++)
						{
							tmpString=cclgetDataString(Monitor1.osName, 2202,j+1,0);
							cclsetData(Monitor1.osName, 2202,-1,tmpString,j,0);
							tmpInt=cclgetDataInt(Monitor1.osName, 2209,j+1,0);
							cclsetData(Monitor1.osName, 2209,tmpInt,"",j,0);
						}
						portNo--;
					}
				}
			}
			if(portNo<0)
			{
				portNo=0;
			}
			cclsetData(Monitor1.osName, 2201,portNo,"",-1,0);
		}
		else
		{
			cclsetData(Monitor1.osName, 2201, 0, "",-1,0);
			cclsetData(Monitor1.osName, 2203, 0, "",0,0);
			cclsetData(Monitor1.osName, 2203, 0, "",1,0);
			cclsetData(Monitor1.osName, 2203, 0, "",2,0);
			cclsetData(Monitor1.osName, 2203, 0, "",3,0);
			cclsetData(Monitor1.osName, 2203, 0, "",4,0);
		}
		mWriteCFG(Monitor1.osName);
		tmpString=String.valueOf(3)+",";
		tmpString+=String.valueOf(0);
		tmpString+=",";
		tmpString+="127.0.0.1";
		cclsetData(Monitor1.osName, 145, -1, tmpString, -1, 0);
	}
	public static void setDefaultUI()
	{
		// Font name from setting 256, plain 12 point, applied to labels, buttons, text fields and
		// text areas.
		String name=tool.cclgetDataString(256, -1,0);
		Font font=new Font(name,Font.PLAIN,12);
		UIManager.put("Label.font",font);
		UIManager.put("Button.font",font);
		UIManager.put("TextField.font",font);
		UIManager.put("TextArea.font",font);
	}
	public static String getSendScopeID(String IP)
	{
		String scopeIDString="";
		// Codes 8 and 24 get no scope ids.
		if((Monitor1.osName==8)||(Monitor1.osName==24))
		{
			return scopeIDString;
		}
		if(sutil.sutilCheckIPAddress(IP)==1)
		{
			if(!(new sutil().isIPv4Address(IP)))
			{
				// Only link-local (fe80) and site-local (fec0) IPv6 targets get scopes: the scope
				// ids of local addresses of the same kind are joined with ';', skipping "0".
				// Example: two local fe80 addresses with scopes 4 and 7 give "4;7;".
				if((IP.startsWith("FE80"))||(IP.startsWith("fe80"))||(IP.startsWith("FEC0"))||(IP.startsWith("fec0")))
				{
					String sIP="";
					String tmpString="";
					int bcastNo=cclgetDataInt(Monitor1.osName, 1926, -1, 0);
					int j;
					boolean isLinkLocalAddress=false;
					if((IP.startsWith("FE80"))||(IP.startsWith("fe80")))
					{
						isLinkLocalAddress=true;
					}
					for(j=0;j<bcastNo;j++)
					{
						sIP=cclgetDataString(Monitor1.osName, 1925, j, 0);
						if(isLinkLocalAddress)
						{
							if((sIP.startsWith("FE80"))||(sIP.startsWith("fe80")))
							{
								tmpString=cclgetDataString(Monitor1.osName, 1960, j, 0);
								if(!(tmpString.equals("0")))
								{
									scopeIDString+=tmpString;
									scopeIDString+=";";
								}
							}
						}
						else
						{
							if((sIP.startsWith("FEC0"))||(sIP.startsWith("fec0")))
							{
								tmpString=cclgetDataString(Monitor1.osName, 1960, j, 0);
								if(!(tmpString.equals("0")))
								{
									scopeIDString+=tmpString;
									scopeIDString+=";";
								}
							}
						}
					}
				}
			}
		}
		return scopeIDString;
	}
	public static String getLocalHostNameFromBuffer()
	{
		return Monitor1.localHostName;
	}
	public static String getLocalHostAddressFromBuffer()
	{
		return Monitor1.localHostAddress;
	}
	public static String getLocalHostNameUpdated()
	{
		String hostName="";
		try
		{
			hostName=InetAddress.getLocalHost().getHostName();
		}
		catch (Exception ee)
		{
			hostName="localhost";
		}
		Monitor1.localHostName=hostName;
		return hostName;
	}
	public static String getLocalHostAddressUpdated()
	{
		String ipAddress="";
		try
		{
			ipAddress=InetAddress.getLocalHost().getHostAddress();
		}
		catch (Exception ee)
		{
			ipAddress="127.0.0.1";
		}
		Monitor1.localHostAddress=ipAddress;
		return ipAddress;
	}
	public void writeSnmpLastEvent(int nEventID,int arrayIndex)
	{
		// Same rotation as cclwriteLastEvent for SNMP devices: 4301 and 4303 move to 4300 and 4302
		// before the new event and time are stored.
		int tmpInt=RmiTool.getDataInt(4301, arrayIndex);
		RmiTool.setDataInt(4300,arrayIndex,tmpInt);
		long tmpLong=RmiTool.getDataLong(4303,arrayIndex);
		RmiTool.setDataLong(4302,arrayIndex,tmpLong);
		RmiTool.setDataInt(4301, arrayIndex,nEventID);
		RmiTool.setDataLong(4303, arrayIndex, System.currentTimeMillis());
	}
	public static int validateOnOffDelayTime(int delay)
	{
		// Delays from -1 to 32767 pass through, anything else becomes -1, so 40000 gives -1.
		if(delay>=-1&&delay<=32767)
		{
			return delay;
		}
		else
		{
			return -1;
		}
	}
	public static String getPortName(int portIndex)
	{
		String sPort="";
		// Empty when the slot has no worker; slot 4 gives "USB" while the USB worker exists.
		if((portIndex==0)&&(tCom1!=null))
		{
			sPort=tCom1.getPortName();
		}
		else if((portIndex==1)&&(tCom2!=null))
		{
			sPort=tCom2.getPortName();
		}
		else if((portIndex==2)&&(tCom3!=null))
		{
			sPort=tCom3.getPortName();
		}
		else if((portIndex==3)&&(tCom4!=null))
		{
			sPort=tCom4.getPortName();
		}
		else if((portIndex==4)&&(tUSB!=null))
		{
			sPort="USB";
		}
		return sPort;
	}
	public static String getUPSName(int portIndex,int upsIndex)
	{
		// An empty name becomes "UPS"; addresses 0..15 add "(0X)" and 16..255 "(XX)" in upper-case
		// hex, so 10 gives "(0A)"; other addresses add nothing.
		String tmpString=cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);
		if((tmpString==null)||(tmpString.equals("")))
		{
			tmpString="UPS";
		}
		int tmpInt=cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
		String s1="";
		try
		{
			s1=Integer.toHexString(tmpInt).toUpperCase();
		}
		catch(Exception e)
		{
			s1="";
		}
		if((tmpInt>=0)&&(tmpInt<16))
		{
			tmpString+="(0";
			tmpString+=s1;
			tmpString+=")";
		}
		else if((tmpInt>=16)&&(tmpInt<256))
		{
			tmpString+="(";
			tmpString+=s1;
			tmpString+=")";
		}
		return tmpString;
	}
	public static boolean getSelectedFromFlag(int flag)
	{
		if(flag==0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	protected void resetKeepTime(int portIndex,int upsIndex)
	{
		// Start time and keep time come from SSettingsClass defaults; the start time goes to both
		// 2210 and 2211, the keep time to 2212 and 2220, and 2213 gets 999 for this UPS.
		String starttime = SSettingsClass.getDefaultStartUseTime();
		int year = SSettingsClass.getDefaultKeepTime();
		cclsetUPSInfoData(Monitor1.osName, 2210, -1, starttime, -1, portIndex, upsIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 2211, -1, starttime, -1, portIndex, upsIndex, -1, 0);
		cclsetUPSInfoData(Monitor1.osName, 2212, year, "", -1, portIndex, upsIndex, -1, 0);
		cclsetDataIntExt(Monitor1.osName, 2213, portIndex, 999, upsIndex, 0);
		cclsetUPSInfoData(Monitor1.osName, 2220, year, "", -1, portIndex, upsIndex, -1, 0);
	}

	protected void resetKeepTime(int portIndex)
	{
		String starttime = SSettingsClass.getDefaultStartUseTime();
		int year = SSettingsClass.getDefaultKeepTime();
		// The port-wide form resets all 256 UPS indexes, configured or not.
		for(int i=0;i<256;i++)
		{
			cclsetUPSInfoData(Monitor1.osName, 2210, -1, starttime, -1, portIndex, i, -1, 0);
			cclsetUPSInfoData(Monitor1.osName, 2211, -1, starttime, -1, portIndex, i, -1, 0);
			cclsetUPSInfoData(Monitor1.osName, 2212, year, "", -1, portIndex, i, -1, 0);
			cclsetDataIntExt(Monitor1.osName, 2213, portIndex, 999, i, 0);
			cclsetUPSInfoData(Monitor1.osName, 2220, year, "", -1, portIndex, i, -1, 0);
		}
	}
	public boolean isShutProtocol(int portIndex)
	{
		// True only for a port with exactly one UPS whose protocol is 255.
		int upsNo=cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
		if(upsNo!=1)
		{
			return false;
		}
		int protocol=cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);
		if(protocol==255)
		{
			return true;
		}
		return false;
	}
	protected String getUPSID(int portIndex,int upsIndex)
	{
		// port * 1000 + ups, so port 2, UPS 15 gives "2015"; distinct while the UPS index stays
		// below 1000.
		return String.valueOf(((portIndex*1000)+upsIndex));
	}
	protected void setAllLocalUPSCommost()
	{
		// Applies the 0x10 handling of setUPSStatusInfo to every configured UPS that does not
		// already have bit 16, skipping ports whose count is outside 1..256.
		int portNo=cclgetDataInt(Monitor1.osName, 2201, -1, 0);
		int portIndex,upsNo,status,protocol;
		for(int i=0;i<portNo;i++)
		{			
			portIndex=cclgetDataInt(Monitor1.osName, 2209, i, 0);
			if(portIndex==-1)
			{
				continue;
			}
			upsNo=cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
			if((upsNo<=0)||(upsNo>256))
			{
				continue;
			}
			for(int upsIndex=0;upsIndex<upsNo;upsIndex++)
			{
				status=cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
				if(sutil.sCheckUPSStatus(status, 16)==0)
				{
					protocol=cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
					setUPSStatusInfo(16, protocol, portIndex,upsIndex);
				}
			}
		}
	}
	public static int ImportCFG(String filePath)
	{
		int ret=-1;
		try
		{
			// -1 when the server could not be reached.
			ret=Monitor1.myServerObject.ImportCFG(filePath);
		}
		catch (Exception ee)
		{
			ee.printStackTrace();
		}
		return ret;
	}
	public static void loadConfig()
	{
		String fileName=Tool.getWorkDir()+"/config/UPSPILOT.CFG";
		// String concatenation turns a null work directory into "null", so this check skips the
		// import when there is none.
		if(fileName.indexOf("null")==-1)
		{
			ImportCFG(fileName);
			// When 101 is 1, the values 16, 7, 3 and 5 are written to 116 in that order; both
			// configurations are then saved and 151 set to 1.
			if(cclgetDataInt(Monitor1.osName, 101, -1, 0)==1)
			{
				cclsetData(Monitor1.osName, 116, 16, "", -1, 0);
				cclsetData(Monitor1.osName, 116, 7, "", -1, 0);
				cclsetData(Monitor1.osName, 116, 3, "", -1, 0);
				cclsetData(Monitor1.osName, 116, 5, "", -1, 0);
			}
			(new util()).mWriteCFG(Monitor1.osName);
			writeSNMPCFG(Monitor1.osName);
            cclsetData(Monitor1.osName, 151, 1, "", -1, 0);
		}
	}
	
	static void popupWarnAtMac()
	{
		try
		{
			String warnString = cclgetDataString(Monitor1.osName, 141, -1, 0);
			// The value "-1" at 141 skips the popup.
			if ((warnString != null) && (!warnString.equals("-1")))
			{
				TrayIcon2.mPopupWarn(warnString, true);
	
				TrayIcon2.frontWarnDialog();
			}
		}
		catch (Exception e)
		{
			
		}
	}
	// true when /etc/vima-release exists on a non-ESX Linux host
	public static boolean isESXi_4_0()
	{
		// Only codes 8 and 24 with osVersion 6 or more, and whose os.version lacks the text
		// checked below, are examined; ls on a fixed release file counts as success when its
		// output starts with that path and is under 20 characters.
		if((Monitor1.osName==8)||(Monitor1.osName==24))
		{
			if(Monitor1.osVersion<6)
			{
				return false;
			}
			String osVersion=System.getProperty("os.version");
			if(osVersion.indexOf("ESX")>=0)
			{
				return false;
			}
			Runtime rt = java.lang.Runtime.getRuntime();
			String[] cmdArray = { "ls", "/etc/vima-release" };
			int c = 0;
			String resp = "";
			try
			{
				Process child = rt.exec(cmdArray);
				InputStream in = child.getInputStream();
				while ((c = in.read()) != -1)
				{
					resp = resp + (char) c;
				}
				if (resp.length()>0&&resp.length()<20&&resp.indexOf("/etc/vima-release")==0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return false;
	}
}
