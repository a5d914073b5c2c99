package monitor1;

import java.awt.Font;
import java.io.InputStream;
import java.net.InetAddress;
import javax.swing.UIManager;
import monitor1.snmpm.RmiTool;

import brasanex.tool.Tool;
import sclass.SSettingsClass;

import trayicon2.TrayIcon2;
import privozo.sutil;

public class util
{
	public static util tool=new util();
	static int portOpen1=0,portOpen2=0,portOpen3=0,portOpen4=0,usbOpen=0;
	static ThreadComEx tCom1=null,tCom2=null,tCom3=null,tCom4=null;
	static ThreadUSB tUSB=null;
	public void mReOpenComPort()
	{
		int i,iBaudRate;
		String sPortName;
		int tmpInt=0,portNo=0,portIndex=0;
		String tmpString="";
		// Every open port and USB are closed first, so each one is reopened from the current
		// settings.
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
		// Only counts from 1 to 5 are handled here; any other count resets the list length and all
		// five UPS counts to zero.
		if((tmpInt>0)&&(tmpInt<=5))
		{
			
			for(i=0;i<tmpInt;i++)
			{
				sPortName=cclgetDataString(Monitor1.osName, 2202, i,0);
				portIndex=cclgetDataInt(Monitor1.osName, 2209, i,0);
				// The baud rate is looked up by the port's index (0-3 serial, 4 USB), not by its
				// position in the list.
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
					// Only some osName values open USB; 8 and 24 also need the Linux version to
					// support it, and any other value leaves USB closed, so it is later dropped
					// from the list.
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
			// Walks the list from the end so that shifting later entries down over a removed slot
			// never skips an entry still to be checked.
			for(i=(tmpInt-1);i>=0;i--)
			{
				sPortName=cclgetDataString(Monitor1.osName, 2202,i,0);
				portIndex=cclgetDataInt(Monitor1.osName, 2209, i,0);
				if(portIndex==0)
				{
					if(portOpen1==0)
					{
						// A port that did not open gets its UPS count (2203) cleared to zero
						// before its entry is removed from the list.
						cclsetData(Monitor1.osName, 2203,0,"",0,0);
						// Shifts each later entry (its name under 2202 and its index under 2209)
						// down by one over slot i, then portNo shrinks so the last slot drops off
						// the count.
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
			// Clamps the count at zero before it is written back as the new list length under
			// 2201.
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
		// For osName 8 and 24 no scope IDs are collected and an empty string is returned.
		if((Monitor1.osName==8)||(Monitor1.osName==24))
		{
			return scopeIDString;
		}
		if(sutil.sutilCheckIPAddress(IP)==1)
		{
			if(!(new sutil().isIPv4Address(IP)))
			{
				// Only FE80 (link-local) and FEC0 (site-local) IPv6 addresses take a scope ID; the
				// IDs come from entries under 1925 that share the same prefix.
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
								// A value of "0" means no scope ID. Each ID that is used ends with
								// ";", e.g. "4;7;".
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
		// Moves the current event and its time (4301/4303) into the previous slots (4300/4302)
		// before the new event is stored, so the last two events are kept.
		int tmpInt=RmiTool.getDataInt(4301, arrayIndex);
		RmiTool.setDataInt(4300,arrayIndex,tmpInt);
		long tmpLong=RmiTool.getDataLong(4303,arrayIndex);
		RmiTool.setDataLong(4302,arrayIndex,tmpLong);
		RmiTool.setDataInt(4301, arrayIndex,nEventID);
		RmiTool.setDataLong(4303, arrayIndex, System.currentTimeMillis());
	}
	public static int validateOnOffDelayTime(int delay)
	{
		// Delays from -1 to 32767 pass unchanged; any value outside that range becomes -1.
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
		// The address (2204) is added in two-digit upper-case hex, e.g. 10 gives "UPS(0A)" and 200
		// gives "UPS(C8)". Values below 0 or above 255 leave the name without it.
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
		// Resets all 256 UPS slots of the port, whether they are in use or not.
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
		int upsNo=cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
		// This is true only when exactly one UPS is on the port and its protocol (2205) is 255.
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
		// The ID is portIndex*1000+upsIndex, e.g. port 2, UPS 5 gives "2005". This stays unique
		// while upsIndex is below 1000.
		return String.valueOf(((portIndex*1000)+upsIndex));
	}
	protected void setAllLocalUPSCommost()
	{
		int portNo=cclgetDataInt(Monitor1.osName, 2201, -1, 0);
		int portIndex,upsNo,status,protocol;
		for(int i=0;i<portNo;i++)
		{			
			portIndex=cclgetDataInt(Monitor1.osName, 2209, i, 0);
			// List entries whose port index is -1 are skipped, as are UPS counts outside 1..256.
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
				// Sets status flag 16 only on UPSs that do not already have it.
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
		// Stays -1 when the import call throws.
		int ret=-1;
		try
		{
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
		// The file is imported only when the path does not contain "null", as it would if the work
		// dir were null.
		if(fileName.indexOf("null")==-1)
		{
			ImportCFG(fileName);
			// When key 101 is 1, key 116 is set to 16, 7, 3 and 5 in turn.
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
			// A message of "-1" means there is no warning to show. Any error while showing it is
			// ignored.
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
		if((Monitor1.osName==8)||(Monitor1.osName==24))
		{
			// Only osName 8 or 24 with osVersion 6 or higher is checked, and a kernel version
			// containing "ESX" is ruled out.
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
				// True only when ls prints a short output that starts with the file path, which it
				// does only when the file exists.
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
