/*
 * Exercises a DataCenter obtained through TestCenterFactory. It makes sure COM1 has a CommMessage.
 * If address (COM1, "") has no generator data, it registers connected data with spur item "02". It
 * then prints the stored comm names, addresses, connection flags and spur items. The loop runs
 * twice: after the first listing it rewrites spur "02" with current 112, volt 123 and status 1,
 * and the second listing shows the result.
 */
package test.ac;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import brasanex.serial.CommMessage;
import brasanex.serial.ac.rmi.AcGenData;
import brasanex.serial.ac.rmi.AcModelData;
import brasanex.serial.ac.rmi.RMICenterFactory;
import brasanex.serial.ac.rmi.SpurItem;
import brasanex.serial.data.DataCenter;
import brasanex.serial.data.DataFactory;
import brasanex.tool.Tool;
import brasanex.ups.CAddress;

public class TestRmiClient {
	public static void main(String[] args){
		try{
			RMICenterFactory f = new TestCenterFactory();
			DataCenter dataCenter = DataFactory.getDataCenter(f);
			System.out.println("center class=" + dataCenter);
			
			String commName = "COM1";
			CommMessage commMes = dataCenter.getCommMes(commName);
			if(null != commMes){
				System.out.println("already exist, commMess=" + commMes);
			}else{
				dataCenter.addCommMes(new CommMessage(commName));
			}
			
			CAddress addr = new CAddress(commName, "");
			AcGenData genData = (AcGenData)dataCenter.getGenData(addr);
			if(null == genData){
				System.out.println("null put it!!!!");
				genData = new AcGenData();
				genData.setConnected(true);
				AcModelData modelData = new AcModelData();
				dataCenter.addAddr(addr, modelData, genData);
				
				genData.putSpurItem(new SpurItem("02"));
				dataCenter.writeGenData(addr, genData);
			}
			int count = 0;
			while(true){
				ArrayList comms = dataCenter.getCommNames();
				for(int i = 0; i < comms.size(); i ++){
					System.out.println("COMM:" + comms.get(i));
				}
				
				Collection addrs = dataCenter.getAddrs(commName);
				Iterator it = addrs.iterator();
				while(it.hasNext()){
					addr = (CAddress)it.next();
					System.out.println("ADDR:" + addr);
					genData = (AcGenData)dataCenter.getGenData(addr);
					System.out.println("connect = " + genData.getConnected());
					Set spurs = genData.getSpurSet();
					Iterator spurIt = spurs.iterator();
					while(spurIt.hasNext()){
						System.out.println("spur item:" + genData.getSpurItem((String)spurIt.next()));
					}
				}
				Tool.sleep(3000);
				// count is 0 on the first pass, so the update below runs once; on the second pass
				// the loop exits right after printing.
				if (count != 0) break;
				SpurItem item = new SpurItem("02");
				item.setCurrent(112);
				item.setVolt(123);
				item.setStatus(1);
				// addr and genData here are the last ones visited by the listing above, so the
				// update goes to that address.
				genData.putSpurItem(item);
				dataCenter.writeGenData(addr, genData);
				count++;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
