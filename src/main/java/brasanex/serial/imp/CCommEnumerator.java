/*
 * Keeps one shared map of named ports, sorted by name, together with the port settings read from
 * the config file. Construction reads the file first, then enumerates, so settings saved earlier
 * are there when each port object is built. enumerateComms merges three sources: the serial names
 * javax.comm reports, the USB device if one is found, and the saved TCP entries. It also closes
 * and drops each non-TCP port that is no longer reported. createPort turns a message's protocol
 * number into a port class. write saves every current port and brings the in-memory saved map up
 * to date, and every public method locks the single instance.
 */
package brasanex.serial.imp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.comm.CommPortIdentifier;

import brasanex.serial.CommEnumerator;
import brasanex.serial.CommMessage;
import brasanex.serial.CommPort;
import brasanex.tool.Tool;

/**
 * The ports: the serial ports of javax.comm, "USB" while a UPS is on the USB, and the TCP ports
 * added. The kind of each port is kept in config/commport.cfg (written by write()), so a TCP port
 * and a port's protocol stay known from one start to the next. A serial port seen for the first
 * time is an RS485 port when its DSR line follows DTR, else an RS232 port.
 */
public class CCommEnumerator implements CommEnumerator {

    /**
     * Name of the settings file inside the work directory's config folder; getFile builds the full
     * path.
     */
    private static final String FILE = "commport.cfg";
    private static final String USB = "USB";
    /**
     * The one instance, made on the first call to getInstance.
     */
    private static CCommEnumerator instance;

    /** name -> CommPort, sorted by name */
    private Map ports = new TreeMap();
    /** name -> CommMessage, as read from the file */
    private Map saved = new LinkedHashMap();

    /**
     * read must come before enumerateComms, or every port would be built from a fresh CommMessage
     * and its stored baud rate and protocol would be lost.
     */
    private CCommEnumerator() {
        read();
        enumerateComms();
    }

    /**
     * Being static and synchronized, two threads calling at once still get one shared instance,
     * and the constructor's probing of the ports runs only once.
     */
    public static synchronized CCommEnumerator getInstance() {
        if (instance == null) {
            instance = new CCommEnumerator();
        }
        return instance;
    }

    /**
     * The array comes out in name order because the map is a TreeMap; it is empty when no port
     * exists.
     */
    public synchronized String[] getCommNames() {
        return (String[]) ports.keySet().toArray(new String[ports.size()]);
    }

    /**
     * Returns null for a name that is not currently in the map.
     */
    public synchronized CommPort getCommPort(String comm) {
        return (CommPort) ports.get(comm);
    }

    public synchronized void enumerateComms() {
        Set serials = new HashSet();
        Enumeration ids = CommPortIdentifier.getPortIdentifiers();
        while (ids.hasMoreElements()) {
            CommPortIdentifier id = (CommPortIdentifier) ids.nextElement();
            if (id.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                serials.add(id.getName());
            }
        }
        // A UPS found on the USB is the port "USB".
        if (CommPortUSB.getUsb().findUSBDevices()) {
            serials.add(USB);
        }
        // The names are copied first because the loop removes entries, and removing through the
        // live key set while walking it would fail.
        List names = new ArrayList(ports.keySet());
        for (int i = 0; i < names.size(); i++) {
            String name = (String) names.get(i);
            CommPort port = (CommPort) ports.get(name);
            // A TCP port is kept even though javax.comm never lists it; any other port that has
            // vanished is closed before it is dropped.
            if (port.getCommMes().getCommtype() != CommMessage.COMMTYPE_TCP && !serials.contains(name)) {
                port.close();
                ports.remove(name);
            }
        }
        Iterator it = serials.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            if (!ports.containsKey(name)) {
                // Settings from the file are reused, so a port seen again keeps its baud rate and
                // protocol; a new USB port starts with protocol 2, which createPort maps to the
                // USB class.
                CommMessage commMes = (CommMessage) saved.get(name);
                if (commMes == null) {
                    commMes = new CommMessage(name);
                    if (name.equals(USB)) {
                        commMes.setProtocol(2);
                    }
                }
                ports.put(name, createPort(commMes));
            }
        }
        // TCP ports exist only in the saved map, so at start-up this is where they get created;
        // ones already in the map are left as they are.
        it = saved.values().iterator();
        while (it.hasNext()) {
            CommMessage commMes = (CommMessage) it.next();
            if (commMes.getCommtype() == CommMessage.COMMTYPE_TCP && !ports.containsKey(commMes.getComm())) {
                ports.put(commMes.getComm(), createPort(commMes));
            }
        }
    }

    /**
     * Registers the port of this message, e.g. a TCP port, in place of one with the same name.
     */
    public synchronized CommPort addCommPort(CommMessage commMes) {
        // An existing port with the same name is closed before it is replaced, so its line is not
        // left open.
        CommPort old = (CommPort) ports.get(commMes.getComm());
        if (old != null) {
            old.close();
        }
        CommPort port = createPort(commMes);
        ports.put(commMes.getComm(), port);
        write();
        return port;
    }

    public synchronized void removeCommPort(String comm) {
        // Removing the name from saved as well keeps a TCP port from coming back on the next
        // enumeration; a serial port that is still present returns with fresh settings.
        CommPort port = (CommPort) ports.remove(comm);
        if (port != null) {
            port.close();
        }
        saved.remove(comm);
        write();
    }

    /**
     * Protocols 2, 3 and 4 pick their classes directly, and protocol 0 on a non-TCP port is probed
     * for RS485. Everything else, including 0 on TCP, falls to RS232; for example, a saved
     * protocol of 3 gives an RS485 port without any probing.
     */
    private CommPort createPort(CommMessage commMes) {
        switch (commMes.getProtocol()) {
        case 2:
            return new CommPortUSB(commMes);
        case 3:
            return new CommPortRS485(commMes);
        case 4:
            return new CommPortAS400(commMes);
        case 0:
            if (commMes.getCommtype() != CommMessage.COMMTYPE_TCP && isRS485(commMes)) {
                return new CommPortRS485(commMes);
            }
        }
        return new CommPortRS232(commMes);
    }

    private boolean isRS485(CommMessage commMes) {
        CommPortRS232 port = new CommPortRS232(commMes);
        // The short-circuit means the DSR check runs only on a port that opened; a port that fails
        // to open counts as RS232.
        boolean rs485 = port.open() && port.isCommRS485();
        port.close();
        // The CommPortRS232 constructor had set the protocol to 1 or 6, so it is put back to 0
        // here, letting createPort still read the port as undetected.
        commMes.setProtocol(0);
        return rs485;
    }

    private File getFile() {
        return new File(Tool.getWorkDir() + Tool.separator() + "config" + Tool.separator() + FILE);
    }

    /**
     * Saves each port as "name=commtype,baudrate,protocol".
     */
    public synchronized void write() {
        File file = getFile();
        // Creates the config folder if it is missing, so the first write on a fresh work directory
        // does not fail.
        file.getParentFile().mkdirs();
        PrintWriter out = null;
        try {
            out = new PrintWriter(new FileWriter(file));
            Iterator it = ports.values().iterator();
            while (it.hasNext()) {
                CommMessage commMes = ((CommPort) it.next()).getCommMes();
                // Each saved entry is replaced by the live message, so a port that disappears and
                // returns later keeps its current settings; only ports in the map are written to
                // the file.
                saved.put(commMes.getComm(), commMes);
                out.println(commMes.getComm() + "=" + commMes.getCommtype() + ","
                        + commMes.getBaudrate() + "," + commMes.getProtocol());
            }
        } catch (IOException e) {
            LogComm.comm().log(LogComm.message(e));
        } finally {
            Tool.closeStream(out);
        }
    }

    private void read() {
        File file = getFile();
        if (!file.exists()) {
            return;
        }
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(file));
            String line;
            while ((line = in.readLine()) != null) {
                // Because the last '=' is used, a name that itself contains '=' stays whole; for
                // example, "COM2=0,9600,3" gives pos 4, name "COM2" and values 0, 9600 and 3.
                int pos = line.lastIndexOf('=');
                String[] values = line.substring(pos + 1).split(",");
                // pos -1 (no '=') and pos 0 (empty name) are skipped, as is any line without
                // exactly three values.
                if (pos <= 0 || values.length != 3) {
                    continue;
                }
                CommMessage commMes = new CommMessage(line.substring(0, pos));
                commMes.setCommtype(Integer.parseInt(values[0].trim()));
                commMes.setBaudrate(Integer.parseInt(values[1].trim()));
                commMes.setProtocol(Integer.parseInt(values[2].trim()));
                saved.put(commMes.getComm(), commMes);
            }
        } catch (Exception e) {
            // A number that does not parse ends the reading, but the lines already read stay in
            // saved.
            LogComm.comm().log(LogComm.message(e));
        } finally {
            Tool.closeStream(in);
        }
    }
}
