/*
 * Shared console helpers: prompt and printing under the class lock, column padding, RMI
 * connection, state checks against the monitor, and tokenising of input lines.
 */
package manager2.cui;

import java.util.ArrayList;

import manager2.Manager2;
import manager2.mautil;

import monitor1.snmpm.RmiTool;

import brasanex.log.Debug;
import brasanex.tool.Strtool;
import brasanex.tool.Tool;

import privozo.sutil;

public class CuiTool
{
	public final static String DOS_MARK="Acme Manager>";

	public static synchronized void printMark()
    {
	    print(DOS_MARK);
    }
	
	public static synchronized void print(String str)
    {
	    System.out.print(str);
    }
	
	public static synchronized void println(String str)
    {
	    System.out.println(str);
    }
	
	/**
	 * Every value except the last is padded to its width, and values past the end of widths use
	 * the last width. With widths {10,8} and values {"a","b","c"}, "a" fills 10 columns and "b"
	 * fills 8, then "c" follows unpadded.
	 */
	public static void println(int[] widths,String[] values)
    {
		int dwidth=widths[widths.length-1];
		String mes="";
		for(int i=0;i<values.length;i++)
	    {
			int width=dwidth;
			if(i<widths.length)
				width=widths[i];
			
			if (i == values.length - 1)
				mes += values[i];
			else
				mes += format(values[i], width);
	    }
		
		CuiTool.println(mes);
    }

	/**
	 * Pads on the right only, so a longer value is returned whole.
	 */
	public static String format(String v,int width)
    {
		if(v==null)
			v="";
		int len=width-v.length();
		
		if(len>0)
	    	for(int i=0;i<len;i++)
	    		v+=" ";
		
		return v;
    }

	public static boolean connectRmi()
    {
		mautil.masetLanguageCui(0);
    	
        Manager2.localHostAddress=mautil.getLocalHostAddressUpdated();
        Manager2.localHostName=mautil.getLocalHostNameUpdated();
        Manager2.osName=sutil.getosName();
        
		RmiTool.setMonitor(false);
		mautil.startRMIClient();
		
		// Success means the RMI client set the shared server object.
		if(Manager2.myServerObject==null)
			return false;
		else
			return true;
    }
	
	public static boolean managerRunning()
	{
		// In debug mode the GUI check is skipped, so commands proceed.
		if(Debug.isDebug())
			return false;
		if(mautil.magetDataInt(0,131,-1,0)==1)
    	{
			CuiTool.println("Manager is Running, Please Use GUI Interface.");
			return true;
    	}
		return false;
	}
	
	public static boolean monitorRunning()
	{
		boolean rt=false;
		try
        {
	        rt=Manager2.myServerObject.getDataInt(Manager2.osName,101,-1,0)==1;
        }
        catch(Exception e)
        {
	        // The connection is reopened, but this call still reports the monitor as stopped.
	        connectRmi();
        }
		
		if(!rt)
			CuiTool.println("Monitor Stopped, Please Start it.");
		return rt;
	}

	public static String[] getCommand(String str)
	{
		String[] command=Strtool.split(str, " ");
		
		ArrayList tempList=new ArrayList();
		
		for(int i=0;i<command.length;i++)
		{	
			if(command[i].length()>0)
				tempList.add(command[i]);
		}
		
		String[] temp=new String[tempList.size()];
		
		for(int i=0;i<temp.length;i++)
		{
			temp[i]=(String)tempList.get(i);
			
			if(i==0 || temp[i].equalsIgnoreCase("-help"))
				temp[i]=temp[i].toLowerCase();
		}
		return temp;
	}
	
	public static boolean validIp(String ip)
	{
		// A colon after the first character selects IPv6 validation; all else is checked as IPv4.
		if(ip.indexOf(":")>0)
		{
			if(!Tool.validIPv6(ip))
				return false;
		}
		else if(!Tool.validIP(ip))
			return false;
		return true;
	}
}
