package sclass;

/**
 * this class define device's constants
 */
public class DeviceConstants {

    // 负荷段
    public static final int LoadSegment1 = 1;
    /**
     * Load segment numbers begin at 1.
     */
    public static final int LoadSegment2 = 2;

    public static final String LoadSegmentName = "Load Segment";
}
