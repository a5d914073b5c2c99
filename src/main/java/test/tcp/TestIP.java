/*
 * Prints a diagnostic dump of every network interface the JVM reports. For each one it prints the
 * display name with a running count, MTU, name, the loopback, point-to-point, up, virtual and
 * multicast flags, the parent, the hardware address byte by byte, the subinterfaces, and each
 * interface address with its prefix length and broadcast. Two print overloads dump the properties
 * of one InetAddress or of an array of them; main calls only test.
 */
package test.tcp;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import brasanex.tool.Strtool;

public class TestIP {

    public static void main(String[] args) {
        try {
            TestIP.test();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void test() throws Exception {
        // Raw Enumeration, so each element is cast to NetworkInterface.
        Enumeration e = NetworkInterface.getNetworkInterfaces();
        NetworkInterface net;
        int count = 0;
        while (e.hasMoreElements()) {
            net = (NetworkInterface) e.nextElement();
            System.out.println("-----" + net.getDisplayName() + ",count=" + (++count));
            System.out.println(net.getMTU());
            System.out.println(net.getName());
            System.out.println(net.isLoopback());
            System.out.println(net.isPointToPoint());
            System.out.println(net.isUp());
            System.out.println("virtual=" + net.isVirtual());
            System.out.println(net.supportsMulticast());
            System.out.println(net.getParent());
            // Null when the interface has no hardware address or it cannot be read; that case
            // prints a marker line instead.
            byte[] b = net.getHardwareAddress();
            if (b != null) {
                System.out.println("Hardware len=" + b.length);
                for (int i = 0; i < b.length; i++) {
                    // Each byte goes on its own line, prefixed by its index.
                    System.out.println(i + "=" + Strtool.twoHexString(b[i]));
                }
            } else {
                System.out.println("Hardware null");
            }
            System.out.println(net.getSubInterfaces());
            List l = net.getInterfaceAddresses();
            InterfaceAddress subnet;
            for (Iterator it = l.iterator(); it.hasNext();) {
                subnet = (InterfaceAddress) it.next();
                System.out.println("mask len=" + subnet.getNetworkPrefixLength());
                // getBroadcast returns null for IPv6 addresses.
                System.out.println("broad=" + subnet.getBroadcast());
                System.out.println("sub addr=" + subnet.getAddress());
            }
        }
    }

    /**
     * getCanonicalHostName and getHostName may do reverse name lookups, and isReachable blocks for
     * up to 2000 ms.
     */
    public static void print(InetAddress addr) throws Exception {
        System.out.println(addr.getCanonicalHostName());
        System.out.println(addr.getHostAddress());
        System.out.println(addr.getHostName());
        System.out.println(addr.getAddress());
        System.out.println(addr.getClass());
        System.out.println(addr.isAnyLocalAddress());
        System.out.println(addr.isLinkLocalAddress());
        System.out.println(addr.isLoopbackAddress());
        System.out.println(addr.isMCGlobal());
        System.out.println(addr.isMCLinkLocal());
        System.out.println(addr.isMCOrgLocal());
        System.out.println(addr.isMCSiteLocal());
        System.out.println(addr.isMulticastAddress());
        System.out.println(addr.isReachable(2000));
    }

    /**
     * Prints each address with its local, link-local, loopback and site-local flags, without any
     * network calls.
     */
    public static void print(InetAddress[] ips) {
        for (int i = 0; i < ips.length; i++) {
            InetAddress addr = ips[i];
            System.out.println(addr);
            System.out.println(addr.isAnyLocalAddress());
            System.out.println(addr.isLinkLocalAddress());
            System.out.println(addr.isLoopbackAddress());
            System.out.println(addr.isSiteLocalAddress());
        }
    }

}
