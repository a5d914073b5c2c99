/*
 * Starts one SNMP stack for the monitor: a started SnmpAPI, and an opened SnmpSession on it using
 * the "public" community, a 60 second timeout and protocol options from SnmpMTool. start then
 * gives the agent and device IO objects to the AgentBuffer singleton and runs a ThreadBuffer and a
 * ThreadData. Both threads get the same AppService, which hands back this monitor's API, session
 * and three IO objects. startMonitor builds and starts an instance only while the static instance
 * is still null.
 */
package monitor1.snmpm;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

import brasanex.snmpm.api.AgentBuffer;
import brasanex.snmpm.api.SnmpMTool;
import brasanex.snmpm.api.ThreadBuffer;
import brasanex.snmpm.api.ThreadData;
import brasanex.snmpm.io.AgentIO;
import brasanex.snmpm.io.AppService;
import brasanex.snmpm.io.DeviceIO;
import brasanex.snmpm.io.SearchIO;

public class SnmpMonitor {

  private SnmpAPI snmpApi;
  private SnmpSession session;

  private WinpSearchIO searchIO = new WinpSearchIO();
  private WinpAgentIO  agentIO = new WinpAgentIO();
  private WinpDeviceIO deviceIO = new WinpDeviceIO();

  /**
   * 单例SnmpMonitor对象。
   */
  private static SnmpMonitor app = null;

  /**
   * 产生一个SnmpMonitor对象并启动之。如果该对象已经存在，则直接返回。
   * @throws Exception
   */
  public static void startMonitor() throws Exception {
    // Once app is set, later calls return at once, so start runs only on the first call through
    // this method.
    if (app == null) {
      app = new SnmpMonitor();
      app.start();
    }
  }

  /**
   * 启动该Monitor。
   * @throws Exception
   */
  public void start() throws Exception {
    // The API is started before the session built on it is created and opened.
    snmpApi = new SnmpAPI();
    snmpApi.start();

    session = new SnmpSession(snmpApi);
    // The value is in milliseconds, so 60000 means 60 seconds.
    session.setTimeout(60000);
    UDPProtocolOptions option = SnmpMTool.createOptionM();

    session.setProtocolOptions(option);

    session.setCommunity("public");
    session.open();

    AppService service = new MyAppService();
    // Both IO objects are handed to AgentBuffer before either worker thread is started.
    AgentBuffer.instance().setAgentIO(agentIO);
    AgentBuffer.instance().setDeviceIO(deviceIO);
    new ThreadBuffer(service).start();
    new ThreadData(service).start();
  }

  /**
   * As an inner class, each getter reads the enclosing monitor's field when it is called, so the
   * threads see the objects that start assigned.
   */
  class MyAppService implements AppService {

    public SnmpAPI getSnmpAPI() {
      return snmpApi;
    }

    public SnmpSession getSnmpSession() {
      return session;
    }

    public SearchIO getSearchIO() {
      return searchIO;
    }

    public AgentIO getAgentIO() {
      return agentIO;
    }

    public DeviceIO getDeviceIO() {
      return deviceIO;
    }

  }

}
