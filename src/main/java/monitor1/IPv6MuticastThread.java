/*
 * Runs a thread that joins the IPv6 all-nodes multicast group ff02::1 on port 4567 and answers
 * discovery datagrams. The constructor opens the socket and starts the thread itself. Each
 * datagram whose text equals SNetwork.mutilcastContent gets an SnmpPDU addressed to the sender,
 * which is passed to SNMPAgent.replysnmp.replyAgentInfo.
 */
package monitor1;

import com.adventnet.snmp.snmp2.SnmpPDU;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

import privozo.ErrorLog;
import privozo.sutil;

public class IPv6MuticastThread extends Thread {
    MulticastSocket mutilcastClass = null;
    public IPv6MuticastThread(){
        try {
              mutilcastClass = new MulticastSocket(4567);
              mutilcastClass.joinGroup(InetAddress.getByName("ff02::1"));
          } catch (IOException e) {
              e.printStackTrace();
          }
        // The thread starts inside the constructor, so callers must not call start() again; a
        // second call throws IllegalThreadStateException.
        start();
    }

    public void run(){
        while(true){
            try {
                // Uses a fresh 1024-byte buffer on every pass, and a longer datagram is truncated
                // to that size.
                byte[] RecvBuf = new byte[1024];
                DatagramPacket dataRecvPacket = new DatagramPacket(RecvBuf, RecvBuf.length);
                mutilcastClass.receive(dataRecvPacket);
                // Decodes only the received length with the platform default charset, so the
                // comparison below is an exact string match.
                String Message = new String(dataRecvPacket.getData(), 0, dataRecvPacket.getLength());

                // Only the exact payload SNetwork.mutilcastContent (the manager's greeting) triggers a
                // reply; the reply goes to the sender's address on port 2200, not the source port.
                if (Message.equals(sclass.SNetwork.mutilcastContent)){
                      SnmpPDU pdu = new SnmpPDU();
                      // Rebuilds the InetAddress from the sender's host address string.
                      pdu.setAddress(InetAddress.getByName(dataRecvPacket.getAddress()
                              .getHostAddress()));
                    pdu.setRemotePort(2200);
                      // Logs the target address only when
                      // sutil.sCheckUPSStatus(Monitor1.debugOutput, 16) returns 1.
                      if (sutil.sCheckUPSStatus(Monitor1.debugOutput, 16)  == 1) {
                        ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 30000,
                              "IPv6MuticastThread will send pdu to:"+InetAddress.getByName(dataRecvPacket.getAddress()
                              .getHostAddress()));
                      }
                      SNMPAgent.replysnmp.replyAgentInfo(pdu);
                }

            }
            catch (Exception ex) {
            }
        }

    }
}
