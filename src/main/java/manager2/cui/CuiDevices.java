/*
 * Console operations on monitored SNMP devices: checking that an address is known, printing a
 * padded table of every device with its flags and model, and deleting devices by address. Deletion
 * removes each device's shutdown parameters through the remote server object before dropping it
 * locally. Both configuration files are rewritten once at the end, only if something was removed.
 */
package manager2.cui;

import java.util.ArrayList;

import manager2.Manager2;
import manager2.cui.cmd.ConstCommand;
import manager2.mautil;

import monitor1.snmpm.RmiDevice;
import monitor1.snmpm.RmiTool;

import privozo.sutil;

public class CuiDevices implements ConstCommand
{
	/**
	 * An address counts as present only when it resolves to a device index and that device also
	 * has a buffer index. Either lookup returning -1 prints a message and gives false.
	 */
	public static boolean ipExist(String ip)
	{
		int deviceIndex=RmiDevice.getDeviceIndex(ip);
		if(deviceIndex==-1)
		{
			CuiTool.println("Device doesn't exist, ip: "+ip);
			return false;
		}
		
		int bufferIndex=RmiDevice.getBufIndex(deviceIndex);
		if(bufferIndex==-1)
		{
			CuiTool.println("Device doesn't exist, ip: "+ip);
			return false;
		}
		
		return true;
	}
	
	public static void listDevice()
	{
		ArrayList tempList=new ArrayList();
		int rmiDeviceNo=RmiDevice.getDeviceNo();
		String rmiIp;
		int bufferIndex;
		int upsStatus;
		String status;
		int lenIp=10,lenStatus=8;

		String model;
		
		tempList.add(new Item("ip","statu","model"));
		tempList.add(new Item("--","-----","--------"));
		
		for(int i=0;i<rmiDeviceNo;i++)
		{
			rmiIp=RmiDevice.getDeviceIp(i);
			bufferIndex=RmiDevice.getBufIndex(i);
			
			upsStatus=RmiTool.getDataInt(4116,bufferIndex);
			status="";
			
			// Bits are tested in this order and joined by commas, so bits 16 and 1 together yield
			// "lost,ac fail". With none set the status stays empty.
			if(sutil.sCheckUPSStatus(upsStatus,16)==1)
				status+="lost";
			
			if(sutil.sCheckUPSStatus(upsStatus,2)==1)
			{
				if(status.length()>0)
					status+=",";
				status+="low battery";
			}
			if(sutil.sCheckUPSStatus(upsStatus,1)==1)
			{
				if(status.length()>0)
					status+=",";
				status+="ac fail";
			}
			
			model=RmiTool.getDataString(4102,bufferIndex);
			
			lenIp=Math.max(lenIp,rmiIp.length());
			lenStatus=Math.max(lenStatus,status.length());
			tempList.add(new Item(rmiIp,status,model));
		}
		
		// the first two entries are the header lines
		if(tempList.size()>2)
		{
			for(int i=0;i<tempList.size();i++)
			{
				Item item=(Item)tempList.get(i);
				item.lenIp=lenIp;
				item.lenStatus=lenStatus;
				println(item);
			}
		}
		else
			CuiTool.println("No Device.");
	}
	
	private static void println(Item item)
	{
		CuiTool.println(
			CuiTool.format(item.ip,item.lenIp)+"  "+CuiTool.format(item.status,item.lenStatus)+"  "+item.model);
	}

	public static void delete(String[] command)
	{
		if(command.length<2)
		{
			CuiTool.println("Invalid Command.");
			return;
		}
	
		// Deletion is refused entirely while the GUI manager reports itself running.
		if(CuiTool.managerRunning())
			return;
		
		boolean deletedIp=false;
		String ip;
		
		for(int i=1;i<command.length;i++)
		{
			ip=command[i];
			if(!CuiTool.validIp(ip))
			{
				CuiTool.println("Invalid ip: "+ip);
				continue;
			}
			
			// Invalid or unknown addresses are skipped without stopping the rest.
			if(deleteIp(ip))
			{
				deletedIp=true;
			}
		}
		
		if(deletedIp)
		{
			mautil.writeSNMPCFG(Manager2.osName);
			mautil.tool.maWriteCFG(Manager2.osName);
		}
	}
	
	private static boolean deleteIp(String ip)
	{
		int deviceIndex=mautil.tool.magetSNMPDeviceIndex(ip);
		if(deviceIndex==-1)
		{
			CuiTool.println("Device doesn't exist, ip: "+ip);
			return false;
		}
		
		// If the remote removal throws, the device is left in place and not counted as deleted.
		try
        {
	        Manager2.myServerObject.removeSNMPShutdownParameter(ip);
        }
        catch(Exception ee)
        {
        	CuiTool.println(ee.toString());
        	return false;
        }

		mautil.tool.DeleteSNMPDevice(deviceIndex);
		CuiTool.println("Delete Device, ip: "+ip);
		return true;
	}
	
	private static class Item
	{
		public String ip;
		public String status;
		public String model;
		public int lenIp=10,lenStatus=8;
		
		public Item(String ip,String status,String model)
		{
			this.ip=ip;
			this.status=status;
			this.model=model;
		}
	}
}
