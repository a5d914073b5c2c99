package sclass;

public class SCustomerClass {
    
    /**
     * Limits on customer entries and on the MAC addresses listed for each customer.
     */
    public final static int MAX_CUSTOMER_ENTRY = 20;  //max number of customer entries.
    public final static int MAX_MAC_ADDRESS = 100;  //max number of mac address for each customer.

}
