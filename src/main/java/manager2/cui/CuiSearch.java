/*
 * Starts an SNMP device search by writing a request that the monitor process reads through
 * WinpSearchIO. search parses and checks the arguments into sdata. It refuses if the monitor is
 * stopped or a search is already active, writes the request, then starts a CuiSearchThread that
 * reports the result later. Failures leave a message in error rather than printing it.
 */
package manager2.cui;

import manager2.cui.cmd.ConstCommand;
import manager2.cui.cmd.ConstParam;
import manager2.mautil;

import monitor1.snmpm.WinpSearchIO;

import brasanex.snmp.SnmpTool;
import brasanex.snmpm.api.RangeIPv4;
import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.gui.GuiTool;
import brasanex.tool.Strtool;
import brasanex.tool.Tool;

public class CuiSearch implements ConstCommand,ConstParam
{
	private WinpSearchIO searchIo=new WinpSearchIO();
	private SearchData sdata=new SearchData();
	private boolean version6;
	private String community="public";
	private String startip="";
	private String endip="";
	private String[] command;
	/**
	 * Null until a step fails, then the message for that failure.
	 */
	private String error;
	
	public String getError()
	{
		return error;
	}
	
	/**
	 * Only sets the shared cancel flag, which a running CuiSearchThread sees on its next poll. It
	 * is skipped while the GUI manager is running.
	 */
	public static void stopSearch()
	{
    	try
        {
    		if(CuiTool.managerRunning())
    			return;
    		
    		new WinpSearchIO().writeCancel(true);
			CuiTool.println("Stop Searching...");
			Tool.sleep(2*1000L);
        }
        catch(Exception e)
        {
	        e.printStackTrace();
        }
	}

	public boolean search(String[] command)
	{
		this.command=command;
		if(!preSearch())
			return false;
		
		if(!startSearch())
			return false;
		
		waitSearch();
		return true;
	}
	
	private boolean preSearch()
	{
		int index=0;
		String cmd=command[index++];			
		if(cmd.equalsIgnoreCase("search6"))
			version6=true;
		else if(cmd.equalsIgnoreCase("search4"))
			version6=false;
		else
		{
			error="Invalid Command Parameters.";
			return false;
		}
		
		if(version6)
		{
			if(!SnmpTool.supportIpv6())
			{
				error="Not Support IPv6";
				return false;
			}
		}
		else
		{
			if(!SnmpTool.supportIpv4())
			{
				error="Not Support IPv4";
				return false;
			}
		}
						
		// Arguments come as option/value pairs, so an option without a value fails. The first -ip
		// sets the start and the second the end; further ones are ignored. Matching is by prefix,
		// so "-ipaddr" also counts. startip and endip are not reset between calls.
		while(index<command.length)
		{
			String param=command[index++];
			if(index>=command.length)
			{
				error="Invalid Command Parameters.";
				return false;
			}
			
			String value=command[index++];				
			
			if(param.startsWith("-ip"))
			{
				if(startip.length()==0)
					startip=value;
				else
				{
					if(endip.length()==0)
						endip=value;
				}
			}
			else if(param.startsWith("-c"))
			{
				community=value;
			}
			else
			{
				error="Invalid Command Parameters.";
				return false;
			}
		}
		
		// A single given address becomes both ends of the range.
		if(startip.length()==0)
			startip=endip;
		
		if(endip.length()==0)
			endip=startip;
		
		// IPv6 searches cover one address, so any second address is dropped.
		if(version6)
			endip=startip;
		
		fillEmptyIp();
			
		sdata.setUpsareaid(0);
		sdata.setVersion6(version6);
		sdata.setAuthpassword(community);
		sdata.setPrivpassword("");
		sdata.setSnmpport(161);
		sdata.setStartip(startip);
		sdata.setEndip(endip);
		sdata.setCancel(false);
		sdata.setComplete(false);
		sdata.setRunning(true);
		sdata.setDisableIp("");
		
		if(!sdata.validIP())
		{
			error=GuiTool.getCaption("invalid.ip");
			return false;
		}
		
		if(!version6)
		{
			String[] ss=Strtool.split(startip,"[.]");
			String[] es=Strtool.split(endip,"[.]");
			
			for(int i=0;i<2;i++)
				if(!ss[i].equals(es[i]))
				{
					error="First Two Addresses are not Equal.";
					return false;
				}
			
			RangeIPv4 range=new RangeIPv4(startip,endip);
			if(range.getIpCount()==0)
			{
				error=GuiTool.getCaption("endip.less.startip");
				return false;
			}
		}
		
		return true;
	}
	
	// with no address given, search the broadcast / all-nodes multicast address
	private void fillEmptyIp()
	{
		if(startip.length()==0 && endip.length()==0)
		{
			if(version6)
				startip="ff02::1";
			else
				startip="255.255.255.255";
			
			endip=startip;
		}
	}
	
	private boolean startSearch()
	{
		if(mautil.magetDataInt(0,101,-1,0)!=1)
		{
			error="Monitor is Stop.";
			return false;
		}
		
		try
        {
			searchIo.readSearchData(sdata);
			// Active means running and not cancelled. A read error is only printed, and the new
			// request is written anyway.
			if(!sdata.getCancel() && sdata.getRunning())
			{
				error="Monitor is in Searching.";
				return false;
			}
        }
        catch(Exception e)
        {
	        e.printStackTrace();
        }
		
		// Rebuilt because readSearchData overwrote sdata with the monitor's current state.
		sdata.clear();
		sdata.setUpsareaid(0);
		sdata.setVersion6(version6);
		sdata.setAuthpassword(community);
		sdata.setPrivpassword("");
		sdata.setSnmpport(161);
		sdata.setStartip(startip);
		sdata.setEndip(endip);
		sdata.setCancel(false);
		sdata.setComplete(false);
		sdata.setRunning(true);
		sdata.setDisableIp("");
		try
        {
	        searchIo.writeSearchData(sdata);
        }
        catch(Exception e)
        {
       	 e.printStackTrace();
        }
		
		if(startip.equalsIgnoreCase(endip))
			CuiTool.println("Searching SNMP "+startip);
		else
			CuiTool.println("Searching SNMP from "+startip+" to "+endip);	
		return true;
	}
	
	private void waitSearch()
	{
		// This returns after a two second pause while the thread keeps polling, and the thread
		// prints the outcome later.
		CuiSearchThread thread=new CuiSearchThread(searchIo,sdata);
		thread.start();
		CuiTool.println("Start Searching Thread...");
		Tool.sleep(2*1000L);
	}
}
