/*
 * Runs the interactive console. A static registry maps each command word to its handler, and
 * startCommand reads lines from standard input, looks up the first token in that registry and
 * passes the whole trimmed line to the handler. The prompt is reprinted after every line, blank
 * ones included. Any exception in the loop prints its trace and ends the process.
 */
package manager2.cui;

import java.util.Map;
import java.util.TreeMap;

import manager2.cui.cmd.CmdDel;
import manager2.cui.cmd.CmdHelp;
import manager2.cui.cmd.CmdImport;
import manager2.cui.cmd.CmdList;
import manager2.cui.cmd.CmdListshut;
import manager2.cui.cmd.CmdPowerby;
import manager2.cui.cmd.CmdQuit;
import manager2.cui.cmd.CmdRedundant;
import manager2.cui.cmd.CmdSearch4;
import manager2.cui.cmd.CmdSearch6;
import manager2.cui.cmd.CmdShutbackup;
import manager2.cui.cmd.CmdShutfile;
import manager2.cui.cmd.CmdShutlow;
import manager2.cui.cmd.CmdShutremain;
import manager2.cui.cmd.CmdShutsys;
import manager2.cui.cmd.CmdStopsearch;
import manager2.cui.cmd.Command;
import manager2.cui.cmd.ConstCommand;

public class CuiCommand implements ConstCommand
{
	private byte[] buffer=new byte[1024];
	/**
	 * Filled once when the class loads, keyed by each handler's getCommand. A later handler with
	 * the same key replaces an earlier one, and the TreeMap keeps keys sorted for callers of
	 * getCommands.
	 */
	private static Map cmdMap=new TreeMap();

	static
	{
		init();
	}
	
	private static void init()
	{
		addCommand(new CmdQuit());
		addCommand(new CmdHelp());
		addCommand(new CmdDel());
		addCommand(new CmdList());
		addCommand(new CmdSearch4());
		addCommand(new CmdSearch6());
		addCommand(new CmdStopsearch());
		addCommand(new CmdListshut());
		addCommand(new CmdShutbackup());
		addCommand(new CmdShutlow());
		addCommand(new CmdShutremain());
		addCommand(new CmdShutsys());
		addCommand(new CmdPowerby());
		addCommand(new CmdShutfile());
		addCommand(new CmdImport());
		addCommand(new CmdRedundant());
	}

	private static void addCommand(Command cmd)
	{
		cmdMap.put(cmd.getCommand(),cmd);
	}

	public static Map getCommands()
	{
		return cmdMap;
	}

	public void startCommand()
	{
		CuiTool.printMark();
		
		while(true)
		try
		{
			// Each read takes at most the 1024 bytes of buffer, so longer input is handled as
			// several separate lines. Bytes are decoded with the platform default charset.
			int readLen=System.in.read(buffer);
			
			String readStr=new String(buffer,0,readLen);
			readStr=readStr.trim();
			
			if(readStr.length()==0)
			{
				CuiTool.printMark();
				continue;
			}

			String[] command=CuiTool.getCommand(readStr);
			
			String cmdKey=command[0];
			// Exact match against the first token, which getCommand has already lowercased, so
			// "DEL" and "del" look up the same key.
			Command item=(Command)cmdMap.get(cmdKey);
			if(item!=null)
			{
				// The handler receives the full trimmed line, not the split tokens.
				item.execute(readStr);
			}
			else
				CuiTool.println("Invalid Command.");
			
			CuiTool.printMark();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			System.exit(0);
		}
	}
}
