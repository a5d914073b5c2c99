/*
 * A console check of the serial library. It reads the enumerated port list, searches COM1 at 9600
 * baud, and takes the first device found. When that device's data object is a DataReader, a
 * background thread prints its input voltage every two seconds without end, and the main thread
 * then requests the device's data writer. Any exception is printed.
 */
package user;

import brasanex.serial.CommEnumerator;
import brasanex.serial.CommPort;
import brasanex.serial.DataReader;
import brasanex.serial.Device;
import brasanex.serial.DeviceManager;
import brasanex.serial.imp.CCommEnumerator;
import brasanex.tool.Tool;

public class TestSerial
{
    public static void main(String[] args)
    {
        try
        {
            CommEnumerator de = CCommEnumerator.getInstance();
            String[] comms = de.getCommNames();
            // Stops quietly when no ports are listed; the search below always uses COM1, not
            // comms[0].
            if (comms.length == 0)
                return;
            System.out.println("com num=" + comms.length + ":" + comms[0]);
            CommPort commPort = de.getCommPort("COM1");
            commPort.search(1, 9600);
            DeviceManager deviceMan = commPort.getDeviceManager();
            Device[] devices = deviceMan.getDevices();
            System.out.println("devices:" + devices[0]);
            
            Device device = devices[0];
            Object o = device.getGenData();
            if (o instanceof DataReader)
            {
                DataReader reader = (DataReader)o;
                Thread t = new Thread(new MyReader(reader));
                t.start();
                
                device.getDataWriter();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    static class MyReader implements Runnable
    {
        DataReader reader;
        
        public MyReader(DataReader reader)
        {
            this.reader = reader;
        }
        
        public void run()
        {
            // Loops until the process ends, printing getInVoltR and then sleeping 2000 ms on each
            // pass.
            while (true)
            {
                System.out.println("involts=" + reader.getInVoltR());
                Tool.sleep(2000L);
            }
        }
    }
}
