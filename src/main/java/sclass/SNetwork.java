/*
 * Holds network limits, buffer indexes, default port numbers, IP-mode codes and multicast settings
 * as constants. The IP-mode codes run from IP_UNKNOWN (0) to IP_MIXED (3).
 */
package sclass;

public class SNetwork {
    public static final int MAX_NETWORK_ENTRY = 254;
    public static final int MAX_INTERNET_ENTRY = 32;

    public static final int MAX_BCAST_NO = 100;

    public static final int BUF_LOCAL = 0;
    public static final int BUF_R1 = 1;
    public static final int BUF_R2 = 2;
    public static final int BUF_R3 = 3;
    public static final int BUF_R20 = 20;

    public static final int DEF_WEB_PORT = 1824;
    public static final int DEF_SNMP_PORT = 2199;
    public static final int DEF_SNMP_TRAP_PORT = 2200;

    public static final int DEF_SNMP_MANAGER_PORT = 2198;
    public static final int DEF_PROVIDE_SNMP_PORT = 11161;

    public static final int IP_UNKNOWN = 0;
    public static final int IP_V4ONLY = 1;
    public static final int IP_V6ONLY = 2;
    public static final int IP_MIXED = 3;

    /**
     * The group is an IPv6 multicast literal. Sockets that join it need IPv6 support. The content
     * string and the receive port are kept beside it as fixed values.
     */
    public static final String mutilcastGroup="ff02::1";
    public static final String mutilcastContent="Hello,Examplecorp";
    public static final int mutilcastRecvPort=4567;
}
