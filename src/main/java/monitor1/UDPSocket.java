package monitor1;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * Wake-on-LAN sender. Packets are 102 bytes: 6 bytes of 0xFF followed by 16 copies of the MAC
 * address.
 */
public class UDPSocket{
    byte magicA[] = new byte[6];
	byte magicP[] = new byte[102];
	byte receivebyte[] = new byte[102];
	byte sb[]= new byte[102];
	public final static  int PORT = 9;
	private DatagramSocket cli;
	private DatagramPacket pac;

    public UDPSocket(String sMACAddress){
    	Init(sMACAddress);
    }

	public void Init(String macAddress)
	{
		try
		{
			
			sb = strToByte(macAddress);
			InetAddress multiAddr = InetAddress.getByName("226.5.6.7");  
				MulticastSocket multiSocket = new MulticastSocket();
				multiSocket.joinGroup(multiAddr);
				DatagramPacket pac = new DatagramPacket(sb, sb.length, multiAddr, PORT);
				multiSocket.send(pac);
				multiSocket.leaveGroup(multiAddr);
				multiSocket.close();
			}
			catch(Exception e)
			{
				System.out.println(e.toString());
			}
	}

    /**
     * @param IPString - string - client IP Address
     * @param MACString - string - client Mac Address
     */
    public void wakeInternetPC(String IPString, String MACString) {
        sb = strToByte(MACString);
		try
		{
            // Binds any free local port and sends to port 9 on the target. Any exception is
            // ignored.
            cli = new DatagramSocket();
			pac = new DatagramPacket(sb, sb.length,
						InetAddress.getByName(IPString), PORT);
			cli.send(pac);
		}
		catch (Exception ee) {
		}
		finally {
			if (cli != null)
				cli.close();
		}
    }

    /** 
     * Builds a wake-on-LAN magic packet.
     * @param macString - MAC address as 12 hex digits without separators
     * @return byte array: 6 bytes of 0xFF followed by the MAC address repeated
     */     
    public byte[] strToByte(String macString){
    int i = 0;
	int j = 0;   
    
    for (i = 0; i < 6;i++) {
    	magicP[i] = (byte)0xFF;
    }  
    
    for(j = 0; j < 6; j++){  
           // Each pair of hex digits gives one byte, for example "0A" gives 10. The string must
           // have at least 12 characters or substring throws.
           magicA[j] = (byte)Integer.parseInt(macString.substring(j*2,2*(j+1)),16);     
    }

	// Fills bytes 6 through 101 with the MAC address, six bytes at a time: 96 / 6 = 16 copies.
	for(i = 6; i < magicP.length;i += magicA.length){   
           System.arraycopy(magicA,0,magicP,i,magicA.length);   
    } 
    // Returns the shared buffer held in the field, so each call overwrites the array returned by
    // the previous one.
    return magicP;
  }
}
