/*
 * Polls the shared search state once a second until the search is cancelled or stops running. It
 * then prints how many UPS were found and added, and saves the configuration when any were added.
 */
package manager2.cui;

import manager2.Manager2;
import manager2.mautil;

import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.gui.GuiTool;
import brasanex.snmpm.io.SearchIO;
import brasanex.tool.Tool;

public class CuiSearchThread extends Thread
{
	private SearchIO searchIO;
	private SearchData searchData;
	
	public CuiSearchThread(SearchIO searchIO,SearchData searchData)
	{
		this.searchIO=searchIO; 
		this.searchData=searchData;
	}
	
	public void run()
	{
		try
		{
			while(true)
			{
				searchIO.readSearchData(searchData);
				
				if(!searchData.getCancel() && searchData.getRunning())
					Tool.sleep(1000);
				else
					break;
			}
            
			// The loop exits only on this condition, so after a normal exit it waits two seconds
			// and rereads to get final counts.
			if(searchData.getCancel() || !searchData.getRunning())
			{
				Tool.sleep(2000);
				searchIO.readSearchData(searchData);
			}
			
			if(searchData.getStatus()==1)
				CuiTool.println(GuiTool.getCaption("maxdevice.limit"));
        }
        catch(Exception e)
        {
	        e.printStackTrace();
        }
        
        // Also runs after an exception, using whatever counts were last read.
        CuiTool.println("Search is Completed, Found "+searchData.getUpsnum()+" UPS, Added "+
        		searchData.getUpsadd()+" UPS");
        
        if(searchData.getUpsadd()>0)
        {
        	mautil.writeSNMPCFG(Manager2.osName);
        	mautil.tool.maWriteCFG(Manager2.osName);
        }
        
        CuiTool.printMark();
	}
}
