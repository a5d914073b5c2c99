/*
 * Keeps the AgentBuffer agents and the device table reached through RmiDevice and RmiTool in step,
 * in both directions. addAgent adds a new agent's IP, name, vendor type, area, data buffer slot
 * and password as a new table row, then rewrites the SNMP config. updateAgents treats the table as
 * the master list. It drops buffered agents whose IP is not in the table, builds agents for table
 * rows that are not yet buffered, and updates the password of the rest. The table holds at most
 * 100 devices.
 */
package monitor1.snmpm;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import monitor1.util;

import brasanex.log.Debug;
import brasanex.snmpm.api.Agent;
import brasanex.snmpm.api.AgentBuffer;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.io.AgentIO;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.MibVendorFactory;

public class WinpAgentIO implements AgentIO {

  public WinpAgentIO() {
  }

  /**
   * Returns without change when the table is full or already holds the IP. The name is the IP, so
   * the name check also rejects a row whose name equals this IP.
   */
  public void addAgent(Agent agent){
    String ip = agent.getIp();
    Device device = agent.getDevice();
    String name = ip;
    int rmiDeviceNo = RmiDevice.getDeviceNo();
    if(rmiDeviceNo >= 100){
      return;// can't add anymore.
    }
    for(int i = 0;i < rmiDeviceNo;i ++){
      String rmiIp = RmiDevice.getDeviceIp(i);
      if(rmiIp.equals(ip)){
        return;// already added.
      }
      String rmiName = RmiDevice.getDeviceName(i);
      if(rmiName.equals(name)){
        return;// already added.
      }
    }
    // The new row index is the current count: with 3 devices the agent goes into row 3, and the
    // count becomes 4 below.
    RmiDevice.setDeviceIp(rmiDeviceNo,ip);
    RmiDevice.setDeviceName(rmiDeviceNo,name);
    int type = agent.getVendor().getType();
    Debug.out.println("!!!!append deviceNo,type=" + rmiDeviceNo + "," + type);
    RmiDevice.setDeviceType(rmiDeviceNo,type);

    int areaid = device.getUpsareaid();
    RmiDevice.setAreaIndex(rmiDeviceNo,areaid);

    // The row is linked to a free data buffer slot through field 4101. Several fields of that slot
    // are then zeroed, and it is reset through RmiData, so no values left from an earlier device
    // remain.
    int dataBufIndex = RmiDevice.getFreeSNMPDataBufIndex();
    RmiTool.setDataInt(4101,rmiDeviceNo,dataBufIndex);
    RmiDevice.setDeviceNo(rmiDeviceNo + 1);
    RmiTool.setDataInt(4116,dataBufIndex,0);
    RmiTool.setDataInt(4122,dataBufIndex,0);
    RmiTool.setDataInt(4123,dataBufIndex,0);
    RmiTool.setDataInt(4300,dataBufIndex,0);
    RmiTool.setDataInt(4301,dataBufIndex,0);
    RmiData.reset(dataBufIndex);
    RmiDevice.setDeviceAuthpassword(rmiDeviceNo,agent.getAuthpassword());
    // The config is written only after every field of the new row is set.
    RmiTool.writeSNMPCFG();
  }

  public void updateAgents(AgentBuffer agentBuf){

    // delete agents
    Set rmiIPs = getDeviceIPs();
    Set ips = agentBuf.getIps();
    Iterator itIP = ips.iterator();
    while(itIP.hasNext()){
      String ip = (String)itIP.next();
      if(!rmiIPs.contains(ip)){
        agentBuf.removeAgent(ip);
      }
    }

    // add agents
    Iterator it = rmiIPs.iterator();
    while(it.hasNext()){
      String ip = (String)it.next();
      int dIndex = RmiDevice.getDeviceIndex(ip);
      if(dIndex == -1){
        Debug.out.println("updateAgents deviceIndex=-1,ip=" + ip);
        continue;
      }
      String authpassword = RmiDevice.getDeviceAuthpassword(dIndex);
      // A null password becomes empty, so the comparison below and the new SnmpV1Entry always get
      // a string.
      if(authpassword == null){
        authpassword = "";
      }
      Agent agent = agentBuf.getAgent(ip);
      if(agent == null){
        // New agents use the default port 161.
        SnmpV1Entry entry = new SnmpV1Entry(ip,authpassword);
        int type = RmiDevice.getDeviceType(dIndex);
        MibVendor vendor = MibVendorFactory.instance().getVendor(new Integer(type));
        // A row whose type has no known vendor is skipped. It stays out of the buffer, so the next
        // call tries it again.
        if(vendor == null){
          Debug.out.println("updateAgents no mib type,dIndex,type=" + dIndex + "," + type);
          continue;
        }
        agent = new Agent(entry,vendor,false);
        int bufIndex = RmiDevice.getBufIndex(dIndex);
        // The reset is done only when the buffer index is in the range 0 to 99.
        if(bufIndex >= 0 && bufIndex < 100){
          RmiData.reset(bufIndex);// reset data client side.
        }
        agentBuf.addAgentFromIO(agent);
        continue;
      }
      else{
        // modify only authpassword.
        if(!authpassword.equals(agent.getAuthpassword())){
          agent.setAuthpassword(authpassword);
        }
      }
    }

  }

  private Set getDeviceIPs(){
    Set set = new HashSet();
    new util();

    int rmiDeviceNo = RmiDevice.getDeviceNo();
    for(int i = 0;i < rmiDeviceNo;i ++){
      String rmiIp = RmiDevice.getDeviceIp(i);
      // Rows with a null or empty IP are left out of the set.
      if(rmiIp != null && rmiIp.length() > 0){
          set.add(rmiIp);
      }
    }
    return set;
  }
}
