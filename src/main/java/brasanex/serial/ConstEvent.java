package brasanex.serial;

/**
 * Keys of the events of a device (IofileData.eventSet).
 * user.DescConst also reads this file as text: the line above each key is its description.
 */
public interface ConstEvent {

    // Status bit 0: Utility failed, the UPS runs on battery
    public static final Integer UTILITY_FAIL = new Integer(1);

    // Status bit 1: Battery low
    public static final Integer BATTERY_LOW = new Integer(2);

    // Status bit 2: Bypass or boost/buck active
    public static final Integer BYPASS_ACTIVE = new Integer(3);

    // Status bit 3: UPS failed
    public static final Integer UPS_FAILED = new Integer(4);

    // Status bit 4: UPS is a standby type (not on-line)
    public static final Integer UPS_STANDBY = new Integer(5);

    // Status bit 5: Battery test in progress
    public static final Integer TEST_IN_PROGRESS = new Integer(6);

    // Status bit 6: Shutdown active
    public static final Integer SHUTDOWN_ACTIVE = new Integer(7);

    // Status bit 7: Beeper on
    public static final Integer BEEPER_ON = new Integer(8);

    // Warning bit 0: Battery not connected
    public static final Integer BATTERY_OPEN = new Integer(11);

    // Warning bit 1: Output overload
    public static final Integer OVERLOAD = new Integer(12);

    // Warning bit 2: Over temperature
    public static final Integer OVER_TEMPERATURE = new Integer(13);

    // Warning bit 3: Fan fault
    public static final Integer FAN_FAULT = new Integer(14);

    // Warning bit 4: Charger fault
    public static final Integer CHARGER_FAULT = new Integer(15);

    // Warning bit 5: Site wiring fault
    public static final Integer SITE_FAULT = new Integer(16);

    // Warning bit 6: Emergency power off active
    public static final Integer EPO_ACTIVE = new Integer(17);

    // Warning bit 7: Battery needs replacing
    public static final Integer BATTERY_REPLACE = new Integer(18);
}
