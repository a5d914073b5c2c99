package brasanex.serial.ac;

import brasanex.serial.CommMessage;
import brasanex.serial.CommPort;
import brasanex.serial.Device;
import brasanex.serial.imp.CCommEnumerator;

/**
 * Searches AC monitors behind TCP-serial links: each IP of the setting brasanex.ac.ips
 * (comma-separated, 127.0.0.1 when not set) on TCP port 3333 is added as a TCP port and searched.
 */
public class IPSearchTask implements Runnable {

    public static final int AC_PORT = 3333;

    public void run() {
        String[] ips = System.getProperty("brasanex.ac.ips", "127.0.0.1").split(",");
        for (int i = 0; i < ips.length; i++) {
            CommMessage commMes = new CommMessage(ips[i].trim());
            // For a TCP port, the baud rate field carries the TCP port number.
            commMes.setBaudrate(AC_PORT);
            commMes.setCommtype(CommMessage.COMMTYPE_TCP);
            CommPort port = CCommEnumerator.getInstance().addCommPort(commMes);
            // The IPs are searched one after another, so an IP that does not answer delays the
            // search of the next.
            if (port.search(1, AC_PORT)) {
                Device[] devices = port.getDeviceManager().getDevices();
                for (int j = 0; j < devices.length; j++) {
                    System.out.println("AC monitor found: " + devices[j]);
                }
            } else {
                System.out.println("No AC monitor at " + commMes.getComm() + ":" + AC_PORT);
            }
        }
    }
}
