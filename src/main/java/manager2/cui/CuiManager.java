/*
 * Console entry point: it connects over RMI, stops unless the monitor reports running, waits five
 * seconds, prints the product banner and then enters the command loop, which does not return.
 */
package manager2.cui;

import brasanex.tool.Tool;

import sclass.SVersionClass;

public class CuiManager
{	
	public static void main(String[] args)
	{
		CuiTool.println("CuiManager is starting...");
		
		if(!CuiTool.connectRmi())
		{
			CuiTool.println("Can't Connect to RMI, Please Start Monitor.");
			return;
		}

		if(!CuiTool.monitorRunning())
			return;

		Tool.sleep(5*1000L);

		String product=SVersionClass.getProductName()+" - only for SNMP Device";
		product+=", version:"+SVersionClass.getVersion();
		
		CuiTool.println(product);
		
		CuiTool.println("Any command using option \"-help\" will show it's messages!!");

		CuiCommand cui=new CuiCommand();
		cui.startCommand();
	}
}
