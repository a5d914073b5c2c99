package sclass;

/**
 * 主要用来判断供货类型
 */
public class Products {

    private Products() {}

    /**
     * false: receive/send via dell's event/event id <br>
     * true: receive/send via snmp trap/event Id
     */
    public static boolean useDellId() {
        // Fixed to false, so events use SNMP traps and ids.
        return false;
    }

    /** is supporting dell's device */
    public static boolean supportDellDevice() {
        return false;
    }
    
    public static boolean supportSnmpDevice() {
        return false;
    }

    /** only supporting brasanex device. dell's device now is not support. */
    public static boolean supportBrasanexDevice() {
        // Because supportDellDevice is always false, this always returns true.
        if (supportDellDevice())
            return false;
        return true;
    }

    /**
     * Only dell's device don't need send/receive log
     */
    public static boolean logAllEvent() {
        // Always true for the same reason, so every event is logged.
        if (supportDellDevice())
            return false;
        return true;
    }

}
